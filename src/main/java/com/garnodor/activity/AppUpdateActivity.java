package com.garnodor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.garnodor.R;
import com.garnodor.databinding.ActivityUpdateBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.newmodels.UpdateMessage;

public class AppUpdateActivity extends AppCompatActivity {

    private Context context;
    private Activity activity;

    private GeneralHelper generalHelper;

    private ActivityUpdateBinding activityUpdateBinding;
    private UpdateMessage updateMessage;
    /**
     * Defaults to 0; only the value 2 changes behaviour, in the close icon visibility and in
     * onBackPressed.
     */
    private int flagUpdate = 0;//2 for MANDATORY
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The application context supplies the package name and backs GeneralHelper, while the
        // activity field starts the view intents from inside the click listeners.
        context = getApplicationContext();

        // Inflates activity_update and returns the binding whose views are filled in below.
        activityUpdateBinding = DataBindingUtil.setContentView(AppUpdateActivity.this, R.layout.activity_update, null);

        // On API 21 and above, lays content out under a tinted status bar using the fullscreen and
        // stable layout flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#1A000000"));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        }

        Bundle mainIntent = getIntent().getExtras();
        if (mainIntent != null) {
            // Reads the flag only when the key is present, so a missing extra keeps flagUpdate at
            // 0.
            if (mainIntent.get("flag") != null) {
                flagUpdate = mainIntent.getInt("flag", 0);
            }
            if (mainIntent.get("updateMessage") != null) {
                // The extra has to be an UpdateMessage, since the result is cast to that type.
                updateMessage = (UpdateMessage) mainIntent.getSerializable("updateMessage");
            }
        }

        activityUpdateBinding.ivClose.setColorFilter(Color.WHITE);
        // Must be set before the close and back handlers run, because both save the preference
        // through it.
        generalHelper=new GeneralHelper(context);

        if (updateMessage!=null) {
            // Button, message and title each fall back separately, so a message with only a link
            // still shows the default texts.
            if (updateMessage.getButtonTitle()!=null && !updateMessage.getButtonTitle().isEmpty())
                activityUpdateBinding.tvLogout.setText(updateMessage.getButtonTitle());
            else
                activityUpdateBinding.tvLogout.setText("Update App Now");

            if (updateMessage.getMessage()!=null && !updateMessage.getMessage().isEmpty())
                activityUpdateBinding.tvLogoutContent.setText(updateMessage.getMessage());
            else
                activityUpdateBinding.tvLogoutContent.setText("An update with exciting new features is available for download.");

            if (updateMessage.getTitle()!=null && !updateMessage.getTitle().isEmpty())
                activityUpdateBinding.tvTitle.setText(updateMessage.getTitle());
            else
                activityUpdateBinding.tvTitle.setText("New Update Available");

            // With a null or empty link, no click listener is attached to the update button.
            if (updateMessage.getLink()!=null && !updateMessage.getLink().isEmpty())
                activityUpdateBinding.tvLogout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The link is parsed at click time, and ACTION_VIEW lets the system choose
                        // the app that opens it.
                        Uri uri=Uri.parse(updateMessage.getLink());
                        Intent intent=new Intent(Intent.ACTION_VIEW,uri);
                        activity.startActivity(intent);
                    }
                });

        } else {
            // Without an UpdateMessage, all three texts use their defaults and the button targets
            // the store listing.
            activityUpdateBinding.tvLogoutContent.setText("An update with exciting new features is available for download.");
            activityUpdateBinding.tvTitle.setText("New Update Available");
            activityUpdateBinding.tvLogout.setText("Update App Now");

            activityUpdateBinding.tvLogout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final String appPackageName = context.getPackageName(); // getPackageName() from Context or Activity object
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                }
            });

        }

        // In mandatory mode, hiding the icon leaves the update button as the only action on
        // screen.
        if (flagUpdate ==2) {
            activityUpdateBinding.ivClose.setVisibility(View.GONE);
        } else {
            activityUpdateBinding.ivClose.setVisibility(View.VISIBLE);
        }

        activityUpdateBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records "NO" before finishing, so the choice is saved even though the activity
                // closes right after.
                generalHelper.savePreferences(Utility.SHOW_UPDATE_POPUP,"NO");
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When flagUpdate is 2, super is not called, so back presses neither close the activity
        // nor save the preference.
        if (flagUpdate != 2) {
            generalHelper.savePreferences(Utility.SHOW_UPDATE_POPUP, "NO");
            super.onBackPressed();
        }
    }
}
