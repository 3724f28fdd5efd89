/*
 * Collects a new password and its confirmation, then sends them to the "set/password" endpoint
 * together with the email and OTP taken from the launching intent's extras. onCreate wires the
 * views from the data binding and styles both MaterialEditText fields. It also installs a touch
 * listener that toggles the confirmation field's visibility, and a layout listener that restyles
 * the screen while the soft keyboard is open. onClick runs isValidate, swaps the Done button for a
 * loader and issues the call. mainRespApiResponseCallBack then restores the button, and on status
 * "200" with a message it moves to SplashLoginActivity; every other status shows a toast.
 */
package com.garnodor.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.garnodor.R;
import com.garnodor.databinding.ActivitySetPasswordBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.InternetReachability;
import com.garnodor.helper.Utility;
import com.garnodor.newapi.AllApiCalls;
import com.garnodor.newapi.ApiResponseCallBack;
import com.garnodor.newapi.BodyParameters;
import com.garnodor.newmodels.MainResponse;
import com.rengwuxian.materialedittext.MaterialEditText;

public class SetPasswordActivity  extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener {
    private MaterialEditText etPassword, etConfirmPassword;
    private Button btnDone;
    private ProgressBar progressBar;
    private TextView tvMessage;
    private ImageView ivBack;
    /**
     * Both start empty and are filled once in onCreate from the intent extras. They go into the
     * request body as they are, except that the email is trimmed.
     */
    private String email_id = "";
    private String otp = "";
    private GeneralHelper generalHelper;
    private ActivitySetPasswordBinding binding;
    private AllApiCalls allApiCalls;
    private Typeface typeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created here, and every later binding.* access in this class depends on
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_password);
        generalHelper = new GeneralHelper(getApplicationContext());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            View decorView = getWindow().getDecorView();
            // Lay the content out behind the status bar.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Draw a transparent status bar
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().setStatusBarColor(Color.TRANSPARENT);

                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

                // On M and later the light status bar flag is added, so the status bar icons draw
                // dark over the transparent bar.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    getWindow().setStatusBarColor(Color.TRANSPARENT);
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }
        // A negative top margin equal to the status bar height pulls the root layout up under the
        // transparent status bar. The cast requires the root's parent to lay it out with
        // FrameLayout params.
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) binding.relForgotPasswordMain.getLayoutParams();
        layoutParams1.setMargins(0, -generalHelper.getStatusBarHeight(getApplicationContext()), 0, 0);


        Bundle bundle = getIntent().getExtras();
        // Each extra is copied only when it is present. Otherwise the field keeps its empty
        // default.
        if (bundle != null && bundle.getString("email_id") != null) {
            email_id = bundle.getString("email_id", "");
        }

        if (bundle != null && bundle.getString("otp") != null) {
            otp = bundle.getString("otp", "");
        }

        allApiCalls = new AllApiCalls(getApplicationContext());

        btnDone = binding.btnDone;
        etPassword = binding.etPassword;
        etConfirmPassword = binding.etConfirmPassword;
        btnDone.setOnClickListener(this);

        progressBar = binding.progressBar;
        ivBack = binding.ivBackToLogin;

        // Replaces the logo's params with WRAP_CONTENT centred in its RelativeLayout parent. On
        // tablets the logo's width is also capped at the _100sdp dimension.
        RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        logoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        if (GeneralHelper.isTablet(getApplicationContext())) {
            binding.imgLogo.setMaxWidth((int) getResources().getDimension(R.dimen._100sdp));
        }
        binding.imgLogo.setLayoutParams(logoParams);
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);


        typeface = generalHelper.fontTypeFace(Utility.REGULAR_FONT);

        etConfirmPassword.setTypeface(typeface);
        etPassword.setTypeface(typeface);
        btnDone.setTypeface(typeface);

        // 0.52f with black and textPrimary2 is the unfocused style, the same values onFocusChange
        // restores when a field loses focus.
        etConfirmPassword.setFocusFraction(0.52f);
        etConfirmPassword.setBaseColor(getResources().getColor(R.color.black));
        etConfirmPassword.setPrimaryColor(getResources().getColor(R.color.textPrimary2));
        etConfirmPassword.setOnFocusChangeListener(this);


        etPassword.setFocusFraction(0.52f);
        etPassword.setBaseColor(getResources().getColor(R.color.black));
        etPassword.setPrimaryColor(getResources().getColor(R.color.textPrimary2));
        etPassword.setOnFocusChangeListener(this);

        ivBack.setOnClickListener(this);

        // Tapping the right-hand drawable toggles the password visibility
        etConfirmPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable, so a right
                    // drawable must be set. The hit area is a strip that wide at the field's right
                    // edge. For example, with a 600 px field and a 48 px icon, a release at x >=
                    // 552 toggles.
                    if (event.getX() >= (etConfirmPassword.getWidth() - etConfirmPassword.getCompoundDrawables()[2].getBounds().width())) {
                        // Only this exact input type counts as visible. Any other type, including
                        // the initial one, switches the field to visible text and shows the hide
                        // icon.
                        if (etConfirmPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                            etConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            etConfirmPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.passwordshow_icon, 0);
                        } else {
                            etConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                            etConfirmPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.passwordhide_icon, 0);
                        }
                        // Puts the cursor back at the end of the text after the input type change.
                        etConfirmPassword.setSelection(etConfirmPassword.length());
                        // Returning true consumes the tap on the icon. Touches anywhere else
                        // return false and get normal text field handling.
                        return true;
                    }
                }
                return false;
            }
        });

        // This fires on every layout pass, so each branch sets all of the views it changes rather
        // than relying on the previous state.
        binding.relForgotPasswordMain.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        binding.relForgotPasswordMain.getWindowVisibleDisplayFrame(r);
                        int screenHeight = binding.relForgotPasswordMain.getRootView().getHeight();

                        // r.bottom is the position above soft keypad or device button.
                        // if keypad is shown, the r.bottom is smaller than that before.
                        int keypadHeight = screenHeight - r.bottom;

                        // keypadHeight is the root height minus the bottom of the visible frame.
                        // For example, with a 2000 px root and a frame bottom of 1200, 800 > 300
                        // takes the keyboard branch. With no keyboard the difference is only the
                        // height of any system bar, which stays under 15%.
                        if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                            // keyboard is opened
                            ivBack.setColorFilter(getResources().getColor(R.color.colorPrimary));
                            // While typing, the semicircle section takes weight 2, against 1.1
                            // otherwise. The logo and top view are hidden, and the scroll area and
                            // status bar turn white.
                            LinearLayout.LayoutParams paramsSemiCircle = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 2);
                            binding.relSemiCircle.setLayoutParams(paramsSemiCircle);
                            binding.scrollView.setBackgroundColor(getResources().getColor(R.color.white));
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                getWindow().setStatusBarColor(Color.WHITE);
                            }
                            binding.imgLogo.setVisibility(View.GONE);
                            binding.viewTop.setVisibility(View.GONE);
                        } else {
                            // The closed-keyboard branch reapplies the semicircle background,
                            // weight 1.1, transparent backgrounds and the visible logo. It
                            // restores what the keyboard branch changed.
                            ivBack.setColorFilter(Color.WHITE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                binding.relSemiCircle.setBackground(getResources().getDrawable(R.drawable.semicircle_profile1));
                            }
                            LinearLayout.LayoutParams paramsSemiCircle = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.1f);
                            binding.relSemiCircle.setLayoutParams(paramsSemiCircle);
                            binding.scrollView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                            binding.imgLogo.setVisibility(View.VISIBLE);
                            binding.viewTop.setVisibility(View.VISIBLE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                getWindow().setStatusBarColor(Color.TRANSPARENT);
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Only btnDone and ivBackToLogin register this listener.
        switch (view.getId()) {
            case R.id.btnDone:
                // With no connection, or when validation fails, nothing is sent. Without a
                // connection no message is shown either.
                if (InternetReachability.hasConnection(this)) {
                    if (isValidate()) {
                        try {
                            GeneralHelper.hideKeyboard(this);

                            // The Done button stays hidden behind the loader until a callback
                            // shows it again, which blocks a second submit while the request is in
                            // flight.
                            btnDone.setVisibility(View.GONE);
                            binding.relLoader.setVisibility(View.VISIBLE);
                            progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

                            BodyParameters bodyParameters = new BodyParameters(generalHelper);
                            bodyParameters.otp = otp;
                            bodyParameters.email = email_id.trim();
                            // The password is sent exactly as typed, while the email is trimmed.
                            bodyParameters.password = binding.etPassword.getText().toString();
                            // The result arrives in mainRespApiResponseCallBack.
                            allApiCalls.MainResonseApiCall(SetPasswordActivity.this, "set/password", bodyParameters, mainRespApiResponseCallBack);
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;

            case R.id.ivBackToLogin:
                // Both the back icon and onBackPressed close with the panel_close_background exit
                // animation. onBackPressed also hides the keyboard and does not call super.
                overridePendingTransition(0, R.anim.panel_close_background);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        GeneralHelper.hideKeyboard(this);
        overridePendingTransition(0, R.anim.panel_close_background);
        finish();
    }

    /**
     * Checks run in order: empty new password, empty confirmation, then mismatch. Only the first
     * failure is shown. Whitespace counts as content. The match is case-sensitive, so "Abc" and
     * "abc" do not pass.
     */
    private boolean isValidate() {
        if (etPassword.getText().toString().equalsIgnoreCase("")) {
            generalHelper.customToast(SetPasswordActivity.this, getApplicationContext(), true, Toast.LENGTH_SHORT, getResources().getString(R.string.pleaseEnterNewPassMsg)).show();
            return false;
        } else if (etConfirmPassword.getText().toString().equalsIgnoreCase("")) {
            generalHelper.customToast(SetPasswordActivity.this, getApplicationContext(), true, Toast.LENGTH_SHORT, getResources().getString(R.string.pleaseEnterConfirmPassMsg)).show();
            return false;
        } else if (!etPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
            generalHelper.customToast(SetPasswordActivity.this, getApplicationContext(), true, Toast.LENGTH_SHORT, getResources().getString(R.string.newPassAndConfirmPassNotMatchMsg)).show();
            return false;
        }
        System.out.println("Came here after validation ---- ");
        return true;
    }

    /**
     * Every handled outcome shows btnDone again and hides relLoader before anything else, so the
     * user can resubmit after any reply.
     */
    private ApiResponseCallBack mainRespApiResponseCallBack = new ApiResponseCallBack() {
        @Override
        public void onSuccess(MainResponse successResponse) {
            generalHelper = new GeneralHelper(getApplicationContext());
            System.out.println("Something with login Response -- -- " + successResponse.getStatus());
            // The status is compared as a string. Only "200", "201", "400" and "404" are handled.
            // Any other status is treated like an error.
            if (successResponse.getStatus().equalsIgnoreCase("200")) {
                // Under status "200", a response without a message only restores the button and
                // does not leave the screen.
                if (successResponse == null || successResponse.getMessage() == null) {
                    btnDone.setVisibility(View.VISIBLE);
                    binding.relLoader.setVisibility(View.GONE);
                } else {
                    btnDone.setVisibility(View.VISIBLE);
                    binding.relLoader.setVisibility(View.GONE);
                    generalHelper.customToast(SetPasswordActivity.this, SetPasswordActivity.this, false, Toast.LENGTH_LONG, successResponse.getMessage()).show();
                    // finishAffinity closes this activity and the ones below it in the task, so
                    // back from the login screen does not return to the reset flow.
                    startActivity(new Intent(getApplicationContext(), SplashLoginActivity.class));
                    overridePendingTransition(R.anim.panel_open_background, R.anim.slide_out);
                    finishAffinity();
                }
            } else if (successResponse.getStatus().equalsIgnoreCase("201")) {
                // Statuses "201", "400" and "404" are handled identically. Each shows the server's
                // own message with the same true flag used for the validation toasts.
                btnDone.setVisibility(View.VISIBLE);
                binding.relLoader.setVisibility(View.GONE);
                generalHelper.customToast(SetPasswordActivity.this, SetPasswordActivity.this, true, Toast.LENGTH_LONG, successResponse.getMessage()).show();

            } else if (successResponse.getStatus().equalsIgnoreCase("400")) {
                btnDone.setVisibility(View.VISIBLE);
                binding.relLoader.setVisibility(View.GONE);
                generalHelper.customToast(SetPasswordActivity.this, SetPasswordActivity.this, true, Toast.LENGTH_LONG, successResponse.getMessage()).show();
            } else if (successResponse.getStatus().equalsIgnoreCase("404")) {
                btnDone.setVisibility(View.VISIBLE);
                binding.relLoader.setVisibility(View.GONE);
                generalHelper.customToast(SetPasswordActivity.this, SetPasswordActivity.this, true, Toast.LENGTH_LONG, successResponse.getMessage()).show();
            } else {
                // onError ignores the message it is passed and always shows the generic
                // something_wrong_msg string.
                onError(successResponse.getMessage());
            }
        }

        @Override
        public void onError(String failleMessage) {
            // The same restore-and-toast path is reached from unexpected statuses through the
            // delegation above.
            btnDone.setVisibility(View.VISIBLE);
            binding.relLoader.setVisibility(View.GONE);
            generalHelper.customToast(SetPasswordActivity.this, SetPasswordActivity.this, true, Toast.LENGTH_SHORT, getResources().getString(R.string.something_wrong_msg)).show();
        }

        @Override
        public void onCancel() {
        }
    };


    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The cast holds because only the two MaterialEditText fields register this listener.
        // Focus raises the fraction to 1 and sets both colours to colorPrimary, and blur restores
        // the onCreate values.
        if (hasFocus) {
            MaterialEditText edt = (MaterialEditText) view;
            edt.setFocusFraction(1f);
            edt.setBaseColor(getResources().getColor(R.color.colorPrimary));
            edt.setPrimaryColor(getResources().getColor(R.color.colorPrimary));
        } else {
            MaterialEditText edt = (MaterialEditText) view;
            edt.setFocusFraction(0.52f);
            edt.setBaseColor(getResources().getColor(R.color.black));
            edt.setPrimaryColor(getResources().getColor(R.color.textPrimary2));
        }
    }
}
