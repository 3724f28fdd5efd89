/*
 * Shows a non-cancelable dialog with a caller-supplied message and one action that overwrites the
 * saved access token and login entry with empty strings, then opens SplashLoginActivity and
 * finishes the caller's affinity stack. The constructor only stores the activity and message; the
 * views, window styling and click handler are all set up in onCreate.
 */
package com.garnodor.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.garnodor.R;
import com.garnodor.activity.SplashLoginActivity;
import com.garnodor.databinding.LayoutLogoutAuthenticationDialogBinding;

public class LogoutAutenticationErrorDialog  extends Dialog {
    private LayoutLogoutAuthenticationDialogBinding binding;
    /**
     * An Activity, not a plain Context, because the logout handler calls startActivity and
     * finishAffinity on it.
     */
    private Activity context;
    private String messageToShow;
    private String flagPopup = "";

    private TextView tvLogoutContent,tvLogout;

    public LogoutAutenticationErrorDialog(Activity activity, int themeResId,String messageToShow) {
        super(activity, themeResId);
        this.messageToShow = messageToShow;
        this.context = activity;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_logout_authentication_dialog, null, false);
        setContentView(binding.getRoot());
        // FOR STATUS BAR COLOR
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // setStatusBarColor exists only from API 21, hence the nested check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor("#1A000000"));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }

            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        tvLogoutContent = binding.tvLogoutContent;
        tvLogout = binding.tvLogout;
        tvLogoutContent.setText(messageToShow);
        //setting on back pressed false
        setCancelable(false);

        // The session is no longer valid, so tapping clears it and the login screen replaces
        // every open screen.
        tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralHelper generalHelper = new GeneralHelper(context);
                // Both entries are overwritten with empty strings; the second key is the text held
                // in Utility.isLOGGEDIN.
                generalHelper.savePreferences(Utility.LOGGEDIN_USER_ACCESS_TOKEN, "");
                generalHelper.savePreferences(Utility.isLOGGEDIN, "");
                dismiss();
                context.startActivity(new Intent(context, SplashLoginActivity.class));
                // Closes the caller and the activities below it that share its affinity, so back
                // cannot reach screens from the old session.
                context.finishAffinity();
            }
        });

    }
    @Override
    public void onBackPressed() {
        // With setCancelable(false) already applied, the base handler does not cancel, so back
        // presses leave the dialog open.
        super.onBackPressed();
        setCancelable(false);
    }
}
