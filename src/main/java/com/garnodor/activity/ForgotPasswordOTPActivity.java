/*
 * Handles the one-time-code step of a password reset. It takes the email from the launching
 * Intent's "Email" extra and collects a four-digit code typed into four single-character EditText
 * boxes. TextWatchers on the boxes move focus forward as each box fills and back as it is cleared,
 * and switch each box between an outlined drawable and a plain white background. Submitting joins
 * the boxes in order and posts email, code and a confirm flag to "set/password"; a "200" reply
 * with a message opens SetPasswordActivity with the email and code. A 30-second CountDownTimer,
 * started once in onCreate, gates the link that re-posts the email to "forgot/password", and a
 * global layout listener restyles the header while the soft keyboard is open.
 */
package com.garnodor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.garnodor.R;
import com.garnodor.databinding.LayoutForgotPasswordOtpBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.InternetReachability;
import com.garnodor.helper.Utility;
import com.garnodor.newapi.AllApiCalls;
import com.garnodor.newapi.ApiResponseCallBack;
import com.garnodor.newapi.BodyParameters;
import com.garnodor.newmodels.MainResponse;

import java.text.DecimalFormat;

public class ForgotPasswordOTPActivity extends AppCompatActivity implements View.OnClickListener {
    private Activity activity;
    private Typeface typeface;
    private Button btnForgotPassword;
    /**
     * The four code boxes, read left to right when the code is built; each box's watcher decides
     * which box gets focus next.
     */
    private EditText etPwd1, etPwd2, etPwd3, etPwd4;
    private LayoutForgotPasswordOtpBinding binding;
    private ImageView ivBack;
    private GeneralHelper generalHelper;
    private AllApiCalls allApiCalls;
    private TextView tvResendOTP, tvDidNotRecieve;
    /**
     * Starts empty so the message text and both request bodies still build when no "Email" extra
     * arrives.
     */
    private String email = "";
    private boolean fromDelete = false;
    private ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.layout_forgot_password_otp);
        // Stable fullscreen layout flags let the content draw behind the status bar; the nested
        // blocks then make that bar transparent on newer API levels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = this.getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // for new api versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                // From API 23 the light-status-bar flag is added so the status bar icons draw dark
                // over the light header.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(Color.TRANSPARENT);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }

        }
        Bundle bundle = getIntent().getExtras();
        // Only a non-null "Email" extra replaces the empty default. Without one, the message below
        // shows an empty bold span.
        if (bundle != null) {
            if (bundle.getString("Email") != null) {
                email = bundle.getString("Email", "");
                //Set email id.
            }
        }
        allApiCalls = new AllApiCalls(ForgotPasswordOTPActivity.this);
        btnForgotPassword = binding.btnSignIn;
        etPwd1 = binding.etPwd1;
        etPwd2 = binding.etPwd2;
        etPwd3 = binding.etPwd3;
        etPwd4 = binding.etPwd4;
        tvResendOTP = binding.tvResendOTP;
        tvDidNotRecieve = binding.tvDidNotReceive;
        progressBar = binding.progressBar;
        ivBack = binding.ivBackToEmail;
        //set font style.
        generalHelper = new GeneralHelper(getApplicationContext());
        typeface = generalHelper.fontTypeFace(Utility.REGULAR_FONT);
        btnForgotPassword.setTypeface(typeface);
        tvResendOTP.setTypeface(typeface);
        tvDidNotRecieve.setTypeface(typeface);
        binding.tvMessage.setTypeface(typeface);

        // The logo is centred in its RelativeLayout parent. On tablets its maximum width is also
        // capped from a dimension resource before the params are applied.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        if (GeneralHelper.isTablet(getApplicationContext())) {
            binding.imgLogo.setMaxWidth((int) getResources().getDimension(R.dimen._100sdp));
        }
        binding.imgLogo.setLayoutParams(params);

        // SRC_IN tints only the spinner's drawn pixels white and leaves the transparent area
        // alone.
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        ivBack.setOnClickListener(this);
        tvResendOTP.setOnClickListener(this);
        btnForgotPassword.setOnClickListener(this);
        // The email is placed inside a bold tag, and Html.fromHtml turns that markup into styled
        // text.
        String msg = "Please enter the One time password sent to <b>" + email + "</b>";
        binding.tvMessage.setText(Html.fromHtml(msg));
        // Counts down 30000 ms in 1000 ms steps. A tick with 9400 ms left gives 9400 / 1000 = 9,
        // which the "00" pattern pads to "09", so the link shows "Resend In: 00:09".
        CountDownTimer cTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvResendOTP.setText("Resend In: 00:" + new DecimalFormat("00").format(millisUntilFinished / 1000));
                // setOnClickListener above makes the view clickable, so each tick turns that off
                // again until onFinish restores it.
                binding.tvResendOTP.setClickable(false);
            }

            @Override
            public void onFinish() {
                binding.tvResendOTP.setText("Resend OTP");
                binding.tvResendOTP.setClickable(true);
            }
        };
        cTimer.start();

        // Runs on every layout pass of the root layout, so the header switches style whenever the
        // keyboard opens or closes.
        binding.relForgotPasswordMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                binding.relForgotPasswordMain.getWindowVisibleDisplayFrame(r);
                int screenHeight = binding.relForgotPasswordMain.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;


                // The 15% threshold separates the keyboard from small insets. On a 2000 px root, a
                // visible bottom of 1200 gives 800 > 300 (keyboard open), while a 100 px
                // navigation bar gives 100 < 300 (closed).
                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    // keyboard is opened
                    ivBack.setColorFilter(getResources().getColor(R.color.colorPrimary));
                    // Weight 2.0 for the semicircle area while typing, against 1.1 in the closed
                    // branch, changes how the LinearLayout shares height between the header and
                    // the form.
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 2.0f);
                    binding.relSemiCircle.setLayoutParams(params1);
                    binding.scrollView.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.imgLogo.setVisibility(View.GONE);
                    binding.viewTop.setVisibility(View.GONE);
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                        getWindow().setStatusBarColor(Color.WHITE);
                    }

                } else {
                    // keyboard is closed
                    ivBack.setColorFilter(Color.WHITE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // The closed branch puts the semicircle drawable back and restores the
                        // logo, the top view and the transparent status bar.
                        binding.relSemiCircle.setBackground(getResources().getDrawable(R.drawable.semicircle_profile1));
                    }
                    binding.relSemiCircle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.1f));
                    binding.scrollView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    binding.imgLogo.setVisibility(View.VISIBLE);
                    binding.viewTop.setVisibility(View.VISIBLE);
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                        getWindow().setStatusBarColor(Color.TRANSPARENT);
                    }

                }
            }
        });

        // Long-press and selection are turned off, and the per-box tap handlers installed, before
        // the first box takes focus.
        disablelongClickAndSelectionFunctionality();
        etPwd1.requestFocus();
        // The first box's original layout params are captured once. The same object is given back
        // to any box that becomes empty, so every emptied box returns to that size and margin.
        final LinearLayout.LayoutParams lParam = (LinearLayout.LayoutParams) etPwd1.getLayoutParams();
        etPwd1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                System.out.println("Count:" + i2 + "Start:" + i + "End:" + i1);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // afterTextChanged runs after each edit, including the programmatic setText("")
                // calls made by the other watchers.
                if (editable.toString().isEmpty()) {
                    LinearLayout.LayoutParams newParams = new LinearLayout.LayoutParams(convertDipToPixels(ForgotPasswordOTPActivity.this, 12), convertDipToPixels(ForgotPasswordOTPActivity.this, 12));
                    newParams.setMargins((int) getResources().getDimension(R.dimen._10sdp), (int) getResources().getDimension(R.dimen._10sdp), (int) getResources().getDimension(R.dimen._9sdp), (int) getResources().getDimension(R.dimen._10sdp));
                    // An emptied box takes the shared original params and the outlined otp
                    // drawable again.
                    etPwd1.setLayoutParams(lParam);
                    etPwd1.setBackgroundResource(R.drawable.otp);

                    // If the first box is cleared while only the fourth still holds a digit, that
                    // digit is wiped too. Its own watcher then sees boxes 1 to 3 empty and sends
                    // focus back to box 1.
                    if (!etPwd4.getText().toString().isEmpty() && etPwd2.getText().toString().isEmpty() && etPwd3.getText().toString().isEmpty())
                        etPwd4.setText("");
                } else {
                    // A filled box gets wrap-content size and horizontal-only margins with a white
                    // background, which visibly separates it from the outlined empty boxes.
                    LinearLayout.LayoutParams filledBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    filledBoxParams.setMargins((int) getResources().getDimension(R.dimen._10sdp), 0, (int) getResources().getDimension(R.dimen._9sdp), 0);
                    etPwd1.setLayoutParams(filledBoxParams);
                    etPwd1.setBackgroundColor(getResources().getColor(R.color.white));
                    // Moving focus to the next box is what lets the user type the code digit after
                    // digit without tapping.
                    etPwd2.requestFocus();
                }

            }
        });

        etPwd2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the second box sends focus back to the first, so repeated deletes walk
                // leftwards.
                if (editable.toString().isEmpty()) {
                    etPwd2.setLayoutParams(lParam);
                    etPwd2.setBackgroundResource(R.drawable.otp);
                    etPwd1.requestFocus();
                } else {
                    LinearLayout.LayoutParams filledBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    filledBoxParams.setMargins((int) getResources().getDimension(R.dimen._10sdp), 0, (int) getResources().getDimension(R.dimen._9sdp), 0);
                    etPwd2.setLayoutParams(filledBoxParams);
                    etPwd2.setBackgroundColor(getResources().getColor(R.color.white));
                    // A digit in box 2 moves focus on to box 3.
                    etPwd3.requestFocus();
                }

            }
        });

        etPwd3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().isEmpty()) {
                    LinearLayout.LayoutParams newParams = new LinearLayout.LayoutParams(convertDipToPixels(ForgotPasswordOTPActivity.this, 12), convertDipToPixels(ForgotPasswordOTPActivity.this, 12));
                    newParams.setMargins((int) getResources().getDimension(R.dimen._10sdp), (int) getResources().getDimension(R.dimen._10sdp), (int) getResources().getDimension(R.dimen._9sdp), (int) getResources().getDimension(R.dimen._10sdp));

                    etPwd3.setLayoutParams(lParam);
                    etPwd3.setBackgroundResource(R.drawable.otp);

                    // When only the fourth box is left filled, focus jumps to the first box and
                    // the fourth is cleared. Otherwise focus steps back one box to the second.
                    if (etPwd2.getText().toString().isEmpty() && etPwd1.getText().toString().isEmpty() && !etPwd4.getText().toString().isEmpty()) {
                        etPwd1.requestFocus();
                        etPwd4.setText("");
                    } else
                        etPwd2.requestFocus();
                } else {
                    LinearLayout.LayoutParams filledBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    filledBoxParams.setMargins((int) getResources().getDimension(R.dimen._10sdp), 0, (int) getResources().getDimension(R.dimen._9sdp), 0);
                    etPwd3.setLayoutParams(filledBoxParams);
                    etPwd3.setBackgroundColor(getResources().getColor(R.color.white));
                    // A digit in box 3 moves focus on to the last box.
                    etPwd4.requestFocus();
                }

            }
        });

        etPwd4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                System.out.println("before text changed =  " + String.valueOf(charSequence));
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any text in the last box hides the keyboard. The window token comes from
                // whichever view currently has focus.
                if (!charSequence.toString().isEmpty()) {
                    View view = getCurrentFocus();
                    InputMethodManager inputManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().isEmpty()) {
                    LinearLayout.LayoutParams newParams = new LinearLayout.LayoutParams(convertDipToPixels(ForgotPasswordOTPActivity.this, 12), convertDipToPixels(ForgotPasswordOTPActivity.this, 12));
                    newParams.setMargins((int) getResources().getDimension(R.dimen._10sdp), (int) getResources().getDimension(R.dimen._10sdp), (int) getResources().getDimension(R.dimen._9sdp), (int) getResources().getDimension(R.dimen._10sdp));

                    etPwd4.setLayoutParams(lParam);
                    etPwd4.setBackgroundResource(R.drawable.otp);

                    // Clearing the last box goes to box 1 if the others are all empty, else back
                    // to box 3. Example: with "1","2","" in boxes 1 to 3, focus lands on box 3.
                    if (etPwd1.getText().toString().isEmpty() && etPwd2.getText().toString().isEmpty() && etPwd3.getText().toString().isEmpty()) {
                        etPwd1.requestFocus();
                    } else {
                        etPwd3.requestFocus();
                    }

                } else {
                    LinearLayout.LayoutParams filledBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    filledBoxParams.setMargins((int) getResources().getDimension(R.dimen._10sdp), 0, (int) getResources().getDimension(R.dimen._9sdp), 0);
                    etPwd4.setLayoutParams(filledBoxParams);
                    etPwd4.setBackgroundColor(getResources().getColor(R.color.white));
                    // The last box has no box after it, so filling it just drops focus.
                    etPwd4.clearFocus();

                }

            }
        });


    }

    /**
     * The default exit animation is replaced with no enter animation for the screen below and
     * panel_close_background for this one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.panel_close_background);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBackToEmail:
                // The back icon ends the screen the same way as the system back button.
                super.onBackPressed();
                overridePendingTransition(0, R.anim.panel_close_background);
                finish();
                break;
            case R.id.btnSignIn:
                // Without a connection the tap does nothing visible.
                if (InternetReachability.hasConnection(ForgotPasswordOTPActivity.this)) {

                    if (isValidate()) {
                        try {
                            GeneralHelper.hideKeyboard(ForgotPasswordOTPActivity.this);
                            // The button is hidden and the loader shown while the request is
                            // pending. The response branches below swap them back.
                            btnForgotPassword.setVisibility(View.GONE);
                            binding.relLoader.setVisibility(View.VISIBLE);
                            progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                            // The digits are joined in box order; boxes holding "4", "0", "7", "1"
                            // give "4071".
                            final String otp = etPwd1.getText().toString() + etPwd2.getText().toString() + etPwd3.getText().toString() + etPwd4.getText().toString();
                            BodyParameters bodyParameters = new BodyParameters(generalHelper);
                            bodyParameters.email = email.trim();
                            bodyParameters.otp = otp;
                            // The request carries the trimmed email, the joined code and the
                            // is_confirm value "YES" in the BodyParameters sent to "set/password".
                            bodyParameters.is_confirm = "YES";

                            allApiCalls.MainResonseApiCall(ForgotPasswordOTPActivity.this, "set/password", bodyParameters, new ApiResponseCallBack() {
                                @Override
                                public void onSuccess(MainResponse response) {
                                    // generalHelper is rebuilt from the application context before
                                    // this callback uses it.
                                    generalHelper = new GeneralHelper(getApplicationContext());
                                    System.out.println("Something with login Response -- -- " + response.getStatus());
                                    // The status is matched as a string, ignoring case. Only "200"
                                    // with a non-null message moves on; "201", "400" and "404"
                                    // show the server's message as an error toast.
                                    if (response.getStatus().equalsIgnoreCase("200")) {
                                        if (response.getMessage() != null) {
                                            btnForgotPassword.setVisibility(View.VISIBLE);
                                            binding.relLoader.setVisibility(View.GONE);
                                            generalHelper.customToast(ForgotPasswordOTPActivity.this, ForgotPasswordOTPActivity.this, false, Toast.LENGTH_LONG, response.getMessage()).show();
                                            // The next screen receives the email under "email_id"
                                            // and the joined code under "otp", keys different from
                                            // the "Email" extra read here.
                                            startActivity(new Intent(getApplicationContext(), SetPasswordActivity.class).putExtra("email_id", email).putExtra("otp", otp));
                                            // finish() removes this screen, so back from
                                            // SetPasswordActivity does not return to code entry.
                                            overridePendingTransition(R.anim.panel_open_background, R.anim.slide_out);
                                            finish();
                                        }
                                    } else if (response.getStatus().equalsIgnoreCase("201")) {
                                        btnForgotPassword.setVisibility(View.VISIBLE);
                                        binding.relLoader.setVisibility(View.GONE);
                                        generalHelper.customToast(ForgotPasswordOTPActivity.this, ForgotPasswordOTPActivity.this, true, Toast.LENGTH_LONG, response.getMessage()).show();
                                    } else if (response.getStatus().equalsIgnoreCase("400")) {
                                        btnForgotPassword.setVisibility(View.VISIBLE);
                                        binding.relLoader.setVisibility(View.GONE);
                                        generalHelper.customToast(ForgotPasswordOTPActivity.this, ForgotPasswordOTPActivity.this, true, Toast.LENGTH_LONG, response.getMessage()).show();
                                    } else if (response.getStatus().equalsIgnoreCase("404")) {
                                        btnForgotPassword.setVisibility(View.VISIBLE);
                                        binding.relLoader.setVisibility(View.GONE);
                                        generalHelper.customToast(ForgotPasswordOTPActivity.this, ForgotPasswordOTPActivity.this, true, Toast.LENGTH_LONG, response.getMessage()).show();
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onError(String errormsg) {
                                    // Any transport or parsing error restores the button and shows
                                    // the generic something_wrong_msg string, not errormsg.
                                    btnForgotPassword.setVisibility(View.VISIBLE);
                                    binding.relLoader.setVisibility(View.GONE);
                                    generalHelper.customToast(ForgotPasswordOTPActivity.this, ForgotPasswordOTPActivity.this, true, Toast.LENGTH_SHORT, getResources().getString(R.string.something_wrong_msg)).show();
                                }
                            });
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // isValidate has already shown its invalid_otp_err toast, so an incomplete
                        // code produces both that toast and this Snackbar.
                        Snackbar snackbar = Snackbar.make(view, "Please Enter Your OTP", Snackbar.LENGTH_LONG);
                        snackbar.show();
                    }

                }


                break;
            case R.id.tvResendOTP:

                // The resend body carries only the email, untrimmed here unlike the submit path,
                // and goes to "forgot/password".
                BodyParameters bodyParameters = new BodyParameters(generalHelper);
                bodyParameters.email = email;
                allApiCalls.MainResonseApiCall(ForgotPasswordOTPActivity.this, "forgot/password", bodyParameters, new ApiResponseCallBack() {
                    @Override
                    public void onSuccess(MainResponse response) {
                        System.out.println("Email Response " + response.getStatus());

                        if (response != null) {
                            System.out.println(response.getMessage());
                            // The server's message is shown in a Snackbar anchored to the tapped
                            // resend link.
                            Snackbar.make(view, response.getMessage(), Snackbar.LENGTH_LONG).show();
                        }

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(String errormsg) {
                        // A failed resend shows only the generic something_wrong_msg toast.
                        generalHelper.customToast(ForgotPasswordOTPActivity.this, ForgotPasswordOTPActivity.this, true, Toast.LENGTH_SHORT, getResources().getString(R.string.something_wrong_msg)).show();
                    }
                });

                break;
        }
    }

    private int convertDipToPixels(Context context, float dipValue) {
        // density is pixels per dp for the current display.
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest. 12 dp at density 1.33 is 15.96, plus
        // 0.5 is 16.46, cast to 16 instead of 15.
        return (int) (dipValue * density + 0.5f);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up action closes the screen with the same close animation as back, without
        // calling onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            overridePendingTransition(0, R.anim.panel_close_background);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean isValidate() {
        // Each box is trimmed and compared with "", so a box holding only a space counts as empty.
        // Digits and length are not checked beyond that.
        if (etPwd1.getText().toString().trim().equalsIgnoreCase("") || etPwd2.getText().toString().trim().equalsIgnoreCase("") || etPwd3.getText().toString().trim().equalsIgnoreCase("") || etPwd4.getText().toString().trim().equalsIgnoreCase("")) {
            // An incomplete code shows the invalid_otp_err toast and returns false.
            generalHelper.customToast(ForgotPasswordOTPActivity.this, getApplicationContext(), true, Toast.LENGTH_SHORT, getResources().getString(R.string.invalid_otp_err)).show();

            return false;
        }
        System.out.println("Came here after validation ---- ");
        return true;
    }

    /*
        Function to disable long press functionality on EditText.
           */
    public void disablelongClickAndSelectionFunctionality() {
        // Every box is made focusable by touch so the tap handlers below can move focus to it
        // directly.
        etPwd1.setFocusable(true);
        etPwd1.setFocusableInTouchMode(true);
        etPwd2.setFocusable(true);
        etPwd2.setFocusableInTouchMode(true);
        etPwd3.setFocusable(true);
        etPwd3.setFocusableInTouchMode(true);
        etPwd4.setFocusable(true);
        etPwd4.setFocusableInTouchMode(true);


// Setting the ActionMode Callback on the instance of EditText
        etPwd1.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        // Turning off long-click and selectability as well removes the other ways to start a
        // selection.
        etPwd1.setLongClickable(false);
        etPwd1.setTextIsSelectable(false);


// Setting the ActionMode Callback on the instance of EditText
        etPwd2.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        etPwd2.setLongClickable(false);
        etPwd2.setTextIsSelectable(false);


// Setting the ActionMode Callback on the instance of EditText
        etPwd3.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        etPwd3.setLongClickable(false);
        etPwd3.setTextIsSelectable(false);

// Setting the ActionMode Callback on the instance of EditText
        etPwd4.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        etPwd4.setLongClickable(false);
        etPwd4.setTextIsSelectable(false);

        // A tap on any box overrides the automatic focus chain. It clears focus from the other
        // three, focuses the tapped box and asks for the keyboard with SHOW_IMPLICIT.
        etPwd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPwd2.clearFocus();
                etPwd3.clearFocus();
                etPwd4.clearFocus();
                etPwd1.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etPwd1, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        etPwd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPwd1.clearFocus();
                etPwd3.clearFocus();
                etPwd4.clearFocus();
                etPwd2.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etPwd2, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        etPwd3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPwd1.clearFocus();
                etPwd2.clearFocus();
                etPwd4.clearFocus();
                etPwd3.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etPwd3, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        // The last box's tap handler follows the same pattern. Once it is filled, its watcher
        // clears focus and hides the keyboard again.
        etPwd4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPwd1.clearFocus();
                etPwd2.clearFocus();
                etPwd3.clearFocus();
                etPwd4.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etPwd4, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }


}
