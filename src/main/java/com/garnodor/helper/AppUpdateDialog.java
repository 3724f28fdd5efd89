/*
 * Shows a full-screen, title-less update prompt whose title, body and button text come from an
 * UpdateMessage, falling back to built-in English text for any missing or empty field. The button
 * opens the message's link in a viewer, or the app's own store page when no message was given.
 * flagUpdate decides whether the user can leave: with value 2 the close icon is hidden and
 * cancelling and back are blocked. Otherwise closing by icon or back records "NO" under
 * Utility.SHOW_UPDATE_POPUP through GeneralHelper before the dialog goes away.
 */
package com.garnodor.helper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.garnodor.R;
import com.garnodor.databinding.ActivityUpdateBinding;
import com.garnodor.newmodels.UpdateMessage;

public class AppUpdateDialog extends Dialog {
    private Context context;
    private LayoutInflater inflater;
    private int flagUpdate;
    private UpdateMessage updateMessage;
    private ActivityUpdateBinding activityUpdateBinding;
    private GeneralHelper generalHelper;

    /**
     * The id is passed on to Dialog as its theme; flagUpdate and updateMessage are only read
     * later, in onCreate and onBackPressed.
     */
    public AppUpdateDialog(Context context, int id,
                           int flagUpdate, UpdateMessage updateMessage) {
        super(context, id);
        this.context = context;
        this.flagUpdate = flagUpdate;
        this.updateMessage = updateMessage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The no-title feature is requested before setContentView, which Android requires for
        // window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        // Inflated with no parent and not attached, so the binding root becomes the whole dialog
        // content on the next line.
        activityUpdateBinding = DataBindingUtil.inflate(inflater, R.layout.activity_update, null, false);
        setContentView(activityUpdateBinding.getRoot());
        // A transparent window background leaves only the layout's own drawing visible instead of
        // the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activityUpdateBinding.ivClose.setColorFilter(Color.WHITE);

        generalHelper = new GeneralHelper(context);

        // Each text field uses the message value only when it is non-null and non-empty; for
        // example a title of "" shows "New Update Available".
        if (updateMessage != null) {
            if (updateMessage.getButtonTitle() != null && !updateMessage.getButtonTitle().isEmpty()) {
                activityUpdateBinding.tvLogout.setText(updateMessage.getButtonTitle());

            } else {
                activityUpdateBinding.tvLogout.setText("Update App Now");

            }
            if (updateMessage.getMessage() != null && !updateMessage.getMessage().isEmpty()) {
                activityUpdateBinding.tvLogoutContent.setText(updateMessage.getMessage());
            } else {
                activityUpdateBinding.tvLogoutContent.setText("An update with exciting new features is available for download.");
            }
            if (updateMessage.getTitle() != null && !updateMessage.getTitle().isEmpty()) {
                activityUpdateBinding.tvTitle.setText(updateMessage.getTitle());
            } else {
                activityUpdateBinding.tvTitle.setText("New Update Available");
            }

            // Within this branch the button gets a click handler only when the link is non-empty.
            if (updateMessage.getLink() != null && !updateMessage.getLink().isEmpty()) {
                activityUpdateBinding.tvLogout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Uri uri = Uri.parse(updateMessage.getLink());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(intent);
                    }
                });
            }
        } else {
            activityUpdateBinding.tvLogoutContent.setText("An update with exciting new features is available for download.");
            activityUpdateBinding.tvTitle.setText("New Update Available");
            activityUpdateBinding.tvLogout.setText("Update App Now");
            activityUpdateBinding.tvLogout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final String appPackageName = context.getPackageName(); // getPackageName() from Context or Activity object
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                }
            });
        }

        // flagUpdate 2 is a forced update: the dialog cannot be closed
        if (flagUpdate == 2) {
            activityUpdateBinding.ivClose.setVisibility(View.GONE);
            setCancelable(false);
        } else {
            activityUpdateBinding.ivClose.setVisibility(View.VISIBLE);
            setCancelable(true);
        }

        // The listener is attached even when the icon is hidden for a forced update.
        activityUpdateBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                generalHelper.savePreferences(Utility.SHOW_UPDATE_POPUP, "NO");
                dismiss();

            }
        });
    }

    @Override
    public void onBackPressed() {
        // For a forced update super is not called, so pressing back leaves the dialog open.
        if (flagUpdate == 2) {
            setCancelable(false);
        } else {
            // Saved before super dismisses the dialog, matching what the close icon records.
            generalHelper.savePreferences(Utility.SHOW_UPDATE_POPUP, "NO");
            super.onBackPressed();
            setCancelable(true);

        }
    }

}
