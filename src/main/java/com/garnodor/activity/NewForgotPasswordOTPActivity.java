/*
 * Collects a four-digit one-time password for a password reset and sends it to the server together
 * with the email passed in the "Email" intent extra. Digits come only from an in-layout keypad
 * whose buttons write into whichever of the four boxes has focus. Each box's TextWatcher then
 * restyles that box and moves focus to the next or previous box. The shared fromDelete flag tells
 * the watchers whether a change came from the delete key. Resending posts to "forgot/password"
 * behind a 30-second countdown, and submitting posts to "set/password"; a 200 reply with a message
 * opens SetPasswordActivity and closes this screen.
 */
package com.garnodor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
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
import com.garnodor.databinding.LayoutForgotPasswordOtpNewBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.InternetReachability;
import com.garnodor.helper.Utility;
import com.garnodor.newapi.AllApiCalls;
import com.garnodor.newapi.ApiResponseCallBack;
import com.garnodor.newapi.BodyParameters;
import com.garnodor.newmodels.MainResponse;

import java.text.DecimalFormat;

public class NewForgotPasswordOTPActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds this activity so the anonymous listeners and API callbacks below can pass it to
     * helpers, where a bare "this" would mean the callback object.
     */
    private Activity activity;
    private GeneralHelper generalHelper;
    private Button btnForgotPassword;
    /**
     * Stays empty unless the launching intent carries a non-null "Email" extra. It is shown in the
     * message text and sent in both the resend and the submit requests.
     */
    private String email = "";
    private ImageView ivBack;
    private TextView tvResendOTP, tvDidNotRecieve;
    private Typeface typeface;
    private ProgressBar progressBar;
    /**
     * Four single-character boxes. Their texts are joined in order 1 to 4 to form the code, and
     * the focused box decides where the next keypad digit goes.
     */
    private EditText etPwd1, etPwd2, etPwd3, etPwd4;
    private AllApiCalls allApiCalls;
    /**
     * Generated binding for layout_forgot_password_otp_new. Every view in this screen is reached
     * through it, so it must be set before any view access.
     */
    private LayoutForgotPasswordOtpNewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        // Inflates the layout and sets it as content in one step. Everything below depends on
        // binding being non-null.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_forgot_password_otp_new);

        Window w = getWindow();

        // Lets the content draw under the status bar. On API 23 and up the light-status-bar flag
        // is added so the bar icons stay readable on a transparent or white bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            w.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                w.setStatusBarColor(Color.TRANSPARENT);
                w.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    w.setStatusBarColor(Color.TRANSPARENT);
                    w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }

        // Keeps the system keyboard hidden when the screen opens, because digits are entered
        // through the on-screen buttons instead.
        w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Only a present, non-null "Email" value overwrites the field. A missing bundle or key
        // leaves email as the empty default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getString("Email") != null) {
                email = bundle.getString("Email", "");
            }
        }

        // One API helper bound to this activity serves both network paths in onClick.
        allApiCalls = new AllApiCalls(this);

        btnForgotPassword = binding.btnSignIn;
        etPwd1 = binding.etPwd1;
        etPwd2 = binding.etPwd2;
        etPwd3 = binding.etPwd3;
        etPwd4 = binding.etPwd4;
        tvResendOTP = binding.tvResendOTP;
        tvDidNotRecieve = binding.tvDidNotReceive;
        progressBar = binding.progressBar;
        ivBack = binding.ivBackToEmail;

        // On API 21 and up, focusing a box no longer raises the soft keyboard. Focus is still used
        // to pick which box a keypad digit fills.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            etPwd1.setShowSoftInputOnFocus(false);
            etPwd2.setShowSoftInputOnFocus(false);
            etPwd3.setShowSoftInputOnFocus(false);
            etPwd4.setShowSoftInputOnFocus(false);
        }

        generalHelper = new GeneralHelper(getApplicationContext());

        RelativeLayout relMainContainer = binding.relForgotPasswordMain;

        // The cast assumes the container's parent is a FrameLayout. Any other parent type would
        // throw ClassCastException here.
        FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) relMainContainer
                .getLayoutParams();

        // A negative top margin equal to the status-bar height pulls the container up under the
        // bar, matching the fullscreen layout flags set above. The params object is edited in
        // place, and this still runs in onCreate before the first layout.
        param.setMargins(0, -generalHelper.getStatusBarHeight(getApplicationContext()), 0, 0);

        typeface = generalHelper.fontTypeFace(Utility.REGULAR_FONT);

        btnForgotPassword.setTypeface(typeface);
        tvResendOTP.setTypeface(typeface);
        tvDidNotRecieve.setTypeface(typeface);
        binding.tvMessage.setTypeface(typeface);

        RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        rp.addRule(RelativeLayout.CENTER_IN_PARENT);

        // Tints the indeterminate spinner white with SRC_IN, so the drawable keeps its shape and
        // takes only the colour. The submit path applies the same tint again before showing the
        // loader.
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);

        relMainContainer.setFocusableInTouchMode(false);

        // The ten keypad buttons share the regular font used for the other texts.
        binding.btn0.setTypeface(typeface);
        binding.btn1.setTypeface(typeface);
        binding.btn2.setTypeface(typeface);
        binding.btn3.setTypeface(typeface);
        binding.btn4.setTypeface(typeface);
        binding.btn5.setTypeface(typeface);
        binding.btn6.setTypeface(typeface);
        binding.btn7.setTypeface(typeface);
        binding.btn8.setTypeface(typeface);
        binding.btn9.setTypeface(typeface);

        // Every clickable control routes to this activity's onClick, which dispatches on the view
        // id.
        ivBack.setOnClickListener(this);
        tvResendOTP.setOnClickListener(this);
        btnForgotPassword.setOnClickListener(this);
        binding.btn0.setOnClickListener(this);
        binding.btn1.setOnClickListener(this);
        binding.btn2.setOnClickListener(this);
        binding.btn3.setOnClickListener(this);
        binding.btn4.setOnClickListener(this);
        binding.btn5.setOnClickListener(this);
        binding.btn6.setOnClickListener(this);
        binding.btn7.setOnClickListener(this);
        binding.btn8.setOnClickListener(this);
        binding.btn9.setOnClickListener(this);
        binding.ivDeleteButton.setOnClickListener(this);

        // Html.fromHtml renders the email in bold inside the prompt. When no email was passed, the
        // bold part is empty.
        String msg = "Please enter the One time password sent to <b>" + email + "</b>";
        binding.tvMessage.setText(Html.fromHtml(msg));

        // Disables resending for 30 s and ticks every 1000 ms. For example, millisUntilFinished
        // 29,400 gives 29400/1000 = 29, shown as "00:29", and 5,000 gives "00:05". onFinish
        // restores the label and makes it clickable again.
        new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.tvResendOTP.setText("Resend In: 00:" + new DecimalFormat("00").format(millisUntilFinished / 1000));
                binding.tvResendOTP.setClickable(false);
            }

            public void onFinish() {
                binding.tvResendOTP.setText("Resend OTP");
                binding.tvResendOTP.setClickable(true);
            }
        }.start();

        // Runs on every layout pass of the container and infers whether the soft keyboard is open
        // from how much of the root view the visible window frame leaves uncovered.
        relMainContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                Rect r = new Rect();
                binding.relForgotPasswordMain.getWindowVisibleDisplayFrame(r);
                int screenHeight = binding.relForgotPasswordMain.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;

                // For example, with a root height of 2000 px and r.bottom at 1200, keypadHeight is
                // 800, which exceeds 2000 × 0.15 = 300, so the keyboard counts as open. A 100 px
                // navigation bar alone stays under 300 and counts as closed.
                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    // keyboard is opened
                    ivBack.setColorFilter(getResources().getColor(R.color.colorPrimary));

                    // Replaces the semicircle header's params on each pass. Weight 2 applies while
                    // the keyboard is open and 1.1 when it is closed; the two branches must keep
                    // these params in step.
                    LinearLayout.LayoutParams paramsSemiCircle = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 0, 2f
                    );

                    binding.relSemiCircle.setLayoutParams(paramsSemiCircle);
                    binding.scrollView.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.viewTop.setVisibility(View.GONE);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        // A white status bar goes with the white scroll background while the
                        // keyboard is open. The closed branch turns it back to transparent.
                        getWindow().setStatusBarColor(Color.WHITE);
                    }
                } else {
                    // keyboard is closed
                    ivBack.setColorFilter(Color.WHITE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // Restores the semicircle drawable as the header background whenever the
                        // keyboard is judged closed.
                        binding.relSemiCircle.setBackground(getResources().getDrawable(R.drawable.semicircle_profile1));
                    }

                    LinearLayout.LayoutParams paramsSemiCircle = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.1f
                    );

                    binding.relSemiCircle.setLayoutParams(paramsSemiCircle);
                    binding.scrollView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    binding.viewTop.setVisibility(View.VISIBLE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getWindow().setStatusBarColor(Color.TRANSPARENT);
                    }
                }
            }
        });

        // Box 1 starts focused so that the first keypad press fills it.
        etPwd1.requestFocus();

        // Each box's watcher follows the same pattern. When emptied, the box shrinks to a 15 dp
        // dot with the ic_otp drawable; when filled, it wraps its content on a transparent
        // background and focus moves on. The empty-state styling and focus moves run only on API
        // 16 and up.
        etPwd1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(convertDipToPixels(activity, 15), convertDipToPixels(activity, 15));
                        buttonLayoutParams.setMargins(convertDipToPixels(activity, 11), convertDipToPixels(activity, 12), convertDipToPixels(activity, 11), convertDipToPixels(activity, 13));
                        etPwd1.setLayoutParams(buttonLayoutParams);
                        etPwd1.setBackground(getResources().getDrawable(R.drawable.ic_otp));

                        // The delete path keeps focus on box 1. This watcher does not reset
                        // fromDelete, so the flag stays true until a later empty change in boxes 2
                        // to 4 clears it.
                        if (fromDelete) {
                            etPwd1.requestFocus();
                        }
                    }
                } else {

                    LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    buttonLayoutParams.setMargins(convertDipToPixels(activity, 10), 0, convertDipToPixels(activity, 10), 0);
                    etPwd1.setLayoutParams(buttonLayoutParams);

                    etPwd1.setBackgroundColor(getResources().getColor(android.R.color.transparent));

                    // Filling box 1 moves focus to box 2, so the next keypad digit lands there.
                    etPwd2.requestFocus();
                }
            }
        });

        etPwd2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(convertDipToPixels(activity, 15), convertDipToPixels(activity, 15));
                        buttonLayoutParams.setMargins(convertDipToPixels(activity, 11), convertDipToPixels(activity, 12), convertDipToPixels(activity, 11), convertDipToPixels(activity, 13));

                        etPwd2.setLayoutParams(buttonLayoutParams);
                        etPwd2.setBackground(getResources().getDrawable(R.drawable.ic_otp));

                        // Without the delete flag, an emptied box 2 sends focus back to box 1.
                        // With it, box 2 keeps focus if any later box is still filled, or if boxes
                        // 2 to 4 are empty and box 1 holds a digit. Otherwise focus returns to box
                        // 1.
                        if (!fromDelete) {
                            etPwd1.requestFocus();
                        } else {
                            // Example: the boxes hold "12__" with box 3 focused. Delete clears box
                            // 2, and since boxes 2 to 4 are now empty and box 1 has "1", focus
                            // lands on box 2.
                            if (etPwd2.getText().toString().isEmpty() && etPwd3.getText().toString().isEmpty() &&
                                    etPwd4.getText().toString().isEmpty()) {
                                if (!etPwd1.getText().toString().isEmpty()) {
                                    etPwd2.requestFocus();
                                } else {
                                    etPwd1.requestFocus();
                                }
                            } else {
                                etPwd2.requestFocus();
                            }
                            // The flag is cleared after one delete-driven change, so a later
                            // emptying that does not come from delete takes the plain branch
                            // above.
                            fromDelete = false;
                        }
                    }
                } else {

                    // The margins are set on the same params object after it is attached. Boxes 1
                    // and 4 set the margins first.
                    LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                            .WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    etPwd2.setLayoutParams(buttonLayoutParams);
                    buttonLayoutParams.setMargins(convertDipToPixels(activity, 10), 0, convertDipToPixels(activity, 10), 0);

                    etPwd2.setBackgroundColor(getResources().getColor(android.R.color.transparent));

                    // Filling box 2 moves focus to box 3.
                    etPwd3.requestFocus();
                }
            }
        });

        etPwd3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(convertDipToPixels(activity, 15), convertDipToPixels(activity, 15));
                        buttonLayoutParams.setMargins(convertDipToPixels(activity, 11), convertDipToPixels(activity, 12), convertDipToPixels(activity, 11), convertDipToPixels(activity, 13));

                        etPwd3.setLayoutParams(buttonLayoutParams);
                        etPwd3.setBackground(getResources().getDrawable(R.drawable.ic_otp));

                        // Without the delete flag, an emptied box 3 sends focus to box 2. With it,
                        // focus falls to box 1 when boxes 2 to 4 are all empty, and otherwise
                        // stays on box 3.
                        if (!fromDelete) {
                            etPwd2.requestFocus();
                        } else {
                            if (etPwd2.getText().toString().isEmpty() && etPwd3.getText().toString().isEmpty() &&
                                    etPwd4.getText().toString().isEmpty()) {
                                etPwd1.requestFocus();
                            } else {
                                etPwd3.requestFocus();
                            }
                            fromDelete = false;
                        }
                    }
                } else {

                    LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    etPwd3.setLayoutParams(buttonLayoutParams);
                    buttonLayoutParams.setMargins(convertDipToPixels(activity, 10), 0, convertDipToPixels(activity, 10), 0);

                    etPwd3.setBackgroundColor(getResources().getColor(android.R.color.transparent));

                    // Filling box 3 moves focus to box 4.
                    etPwd4.requestFocus();
                }
            }
        });

        etPwd4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(convertDipToPixels(activity, 15), convertDipToPixels(activity, 15));
                        buttonLayoutParams.setMargins(convertDipToPixels(activity, 11), convertDipToPixels(activity, 12), convertDipToPixels(activity, 11), convertDipToPixels(activity, 13));

                        etPwd4.setLayoutParams(buttonLayoutParams);
                        etPwd4.setBackground(getResources().getDrawable(R.drawable.ic_otp));

                        // Without the delete flag, an emptied box 4 sends focus to box 3. With it,
                        // focus stays on box 4 unless boxes 2 to 4 are all empty, in which case it
                        // goes to box 1.
                        if (!fromDelete) {
                            etPwd3.requestFocus();
                        } else {
                            if (etPwd4.getText().toString().isEmpty() && etPwd3.getText().toString().isEmpty() &&
                                    etPwd2.getText().toString().isEmpty()) {
                                etPwd1.requestFocus();
                            } else {
                                etPwd4.requestFocus();
                            }
                            fromDelete = false;
                        }
                    }
                } else {

                    LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    buttonLayoutParams.setMargins(convertDipToPixels(activity, 10), 0, convertDipToPixels(activity, 10), 0);

                    etPwd4.setLayoutParams(buttonLayoutParams);

                    etPwd4.setBackgroundColor(getResources().getColor(android.R.color.transparent));

                    // Box 4 is last, so focus stays on it. A further keypad digit replaces its
                    // content through setText.
                    etPwd4.requestFocus();
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity. The transition override then sets the
        // closing animation for that finish.
        super.onBackPressed();
        overridePendingTransition(0, R.anim.panel_close_background);
        finish();
    }

    // Switch click events
    @Override
    public void onClick(final View view) {
        // Dispatches on the clicked view's id. The digit and delete cases act on whichever box
        // currently has focus.
        switch (view.getId()) {

            // Resend posts the email to "forgot/password". The label is made unclickable while the
            // request is in flight and becomes clickable again on error, on cancel, on an empty
            // message, or on a non-200 status.
            case R.id.tvResendOTP: {
                BodyParameters bodyParameters = new BodyParameters(generalHelper);
                bodyParameters.email = email;

                binding.tvResendOTP.setClickable(false);

                allApiCalls.MainResonseApiCall(this, "forgot/password", bodyParameters, new ApiResponseCallBack() {
                    @Override
                    public void onSuccess(MainResponse data) {
                        System.out.println("Email Response " + data.getStatus());
                        // Without a non-empty message, no status is examined and the label is
                        // simply re-enabled.
                        if (data != null && data.getMessage() != null && !data.getMessage().isEmpty()) {
                            System.out.println(data.getMessage());
                            if (data.getStatus() != null && data.getStatus().equalsIgnoreCase("200")) {
                                // On status 200 a fresh 30-second countdown starts, keeping the
                                // label unclickable until its onFinish.
                                new CountDownTimer(30000, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        binding.tvResendOTP.setText("Resend In: 00:" + new DecimalFormat("00").format(millisUntilFinished / 1000));
                                        binding.tvResendOTP.setClickable(false);
                                    }

                                    public void onFinish() {
                                        binding.tvResendOTP.setText("Resend OTP");
                                        binding.tvResendOTP.setClickable(true);
                                    }
                                }.start();
                                // The same toast helper is called with false on this success path
                                // and with true on the failure paths.
                                generalHelper.customToast(activity, getApplicationContext(), false, Toast.LENGTH_SHORT, data.getMessage()).show();
                            } else {
                                binding.tvResendOTP.setClickable(true);
                                generalHelper.customToast(activity, getApplicationContext(), true, Toast.LENGTH_SHORT, data.getMessage()).show();
                            }
                        } else {
                            binding.tvResendOTP.setClickable(true);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        binding.tvResendOTP.setClickable(true);
                        generalHelper.customToast(activity, getApplicationContext(), true, Toast.LENGTH_SHORT, getResources().getString(R.string.something_wrong_msg)).show();
                    }

                    @Override
                    public void onCancel() {
                        binding.tvResendOTP.setClickable(true);
                    }
                });
            }
            break;
            // The back arrow closes the screen with the same animation as the system back key.
            case R.id.ivBackToEmail:
                super.onBackPressed();
                overridePendingTransition(0, R.anim.panel_close_background);
                finish();
                break;
            case R.id.btnSignIn:
                // Without a connection the tap does nothing and shows no message. isValidate shows
                // its own toast when a box is blank.
                if (InternetReachability.hasConnection(this)) {
                    if (isValidate()) {
                        try {
                            GeneralHelper.hideKeyboard(this);

                            // Hides the submit button and shows the loader while the request runs.
                            // onSuccess and onError restore both views; onCancel leaves them as
                            // they are.
                            btnForgotPassword.setVisibility(View.GONE);
                            binding.relLoader.setVisibility(View.VISIBLE);
                            progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);

                            // Joins the boxes in order. For example, boxes 4, 0, 7 and 1 give
                            // "4071".
                            String strOTP = etPwd1.getText().toString() + etPwd2.getText().toString() + etPwd3.getText().toString()
                                    + etPwd4.getText().toString();

                            BodyParameters bodyParameters = new BodyParameters(generalHelper);
                            bodyParameters.email = email.trim();
                            bodyParameters.otp = strOTP;
                            // The request carries the trimmed email, the joined code and
                            // is_confirm set to "YES".
                            bodyParameters.is_confirm = "YES";

                            allApiCalls.MainResonseApiCall(this, "set/password", bodyParameters, new ApiResponseCallBack() {
                                @Override
                                public void onSuccess(MainResponse data) {
                                    generalHelper = new GeneralHelper(getApplicationContext());
                                    btnForgotPassword.setVisibility(View.VISIBLE);
                                    binding.relLoader.setVisibility(View.GONE);
                                    System.out.println("Something with login Response -- -- " + data.getStatus());
                                    // Putting the constant first means a null status fails every
                                    // comparison instead of throwing. Statuses other than 200,
                                    // 201, 400 and 404 only get the loader restored above and show
                                    // no toast.
                                    if ("200".equalsIgnoreCase(data.getStatus())) {
                                        if (data.getMessage() != null) {
                                            btnForgotPassword.setVisibility(View.VISIBLE);
                                            binding.relLoader.setVisibility(View.GONE);

                                            generalHelper.customToast(NewForgotPasswordOTPActivity.this, NewForgotPasswordOTPActivity.this,
                                                    false, Toast.LENGTH_LONG, data.getMessage()).show();
                                            // Passes the untrimmed email as "email_id" and the
                                            // code sent to the server as "otp" to the next screen.
                                            startActivity(new Intent(getApplicationContext(), SetPasswordActivity.class)
                                                    .putExtra("email_id", email)
                                                    .putExtra("otp", bodyParameters.otp));
                                            overridePendingTransition(R.anim.panel_open_background, R.anim.slide_out);
                                            // Finishing after startActivity removes this screen
                                            // from the back stack, so back from the next screen
                                            // does not return here.
                                            finish();
                                        }
                                    } else if ("201".equalsIgnoreCase(data.getStatus())) {
                                        btnForgotPassword.setVisibility(View.VISIBLE);
                                        binding.relLoader.setVisibility(View.GONE);

                                        generalHelper.customToast(NewForgotPasswordOTPActivity.this, NewForgotPasswordOTPActivity.this,
                                                true, Toast.LENGTH_LONG, data.getMessage()).show();
                                    } else if ("400".equalsIgnoreCase(data.getStatus())) {
                                        btnForgotPassword.setVisibility(View.VISIBLE);
                                        binding.relLoader.setVisibility(View.GONE);

                                        generalHelper.customToast(NewForgotPasswordOTPActivity.this, NewForgotPasswordOTPActivity.this,
                                                true, Toast.LENGTH_LONG, data.getMessage()).show();
                                    } else if ("404".equalsIgnoreCase(data.getStatus())) {
                                        btnForgotPassword.setVisibility(View.VISIBLE);
                                        binding.relLoader.setVisibility(View.GONE);

                                        generalHelper.customToast(NewForgotPasswordOTPActivity.this, NewForgotPasswordOTPActivity.this,
                                                true, Toast.LENGTH_LONG, data.getMessage()).show();
                                    }
                                }

                                @Override
                                public void onError(String msg) {
                                    btnForgotPassword.setVisibility(View.VISIBLE);
                                    binding.relLoader.setVisibility(View.GONE);
                                    generalHelper.customToast(activity, getApplicationContext(), true, Toast.LENGTH_SHORT, getResources().getString(R.string.something_wrong_msg)).show();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                    }
                }

                break;
            case R.id.ivDeleteButton:

                // The flag is set before setText so the watcher that reacts to the cleared box can
                // see it and choose where focus goes.
                fromDelete = true;

                // The box cleared depends on focus. Box 1 or box 2 focused clears box 1, box 3
                // clears box 2, box 4 empty clears box 3, and box 4 filled clears box 4. If no box
                // has focus, nothing is cleared.
                if (etPwd1.isFocused()) {
                    etPwd1.setText("");
                } else if (etPwd2.isFocused()) {
                    etPwd1.setText("");
                } else if (etPwd3.isFocused()) {
                    etPwd2.setText("");
                } else if (etPwd4.getText().toString().isEmpty() && etPwd4.isFocused()) {
                    etPwd3.setText("");
                } else if (etPwd4.isFocused()) {
                    etPwd4.setText("");
                }

                break;
            // Each digit button writes its digit into the focused box, replacing any content. That
            // box's watcher then styles it and moves focus on. If no box is focused, the press is
            // ignored.
            case R.id.btn1:
                if (etPwd1.isFocused()) {
                    etPwd1.setText("1");
                } else if (etPwd2.isFocused()) {
                    etPwd2.setText("1");
                } else if (etPwd3.isFocused()) {
                    etPwd3.setText("1");
                } else if (etPwd4.isFocused()) {
                    etPwd4.setText("1");
                }

                break;
            case R.id.btn2:
                if (etPwd1.isFocused()) {
                    etPwd1.setText("2");
                } else if (etPwd2.isFocused()) {
                    etPwd2.setText("2");
                } else if (etPwd3.isFocused()) {
                    etPwd3.setText("2");
                } else if (etPwd4.isFocused()) {
                    etPwd4.setText("2");
                }

                break;
            case R.id.btn3:
                if (etPwd1.isFocused()) {
                    etPwd1.setText("3");
                } else if (etPwd2.isFocused()) {
                    etPwd2.setText("3");
                } else if (etPwd3.isFocused()) {
                    etPwd3.setText("3");
                } else if (etPwd4.isFocused()) {
                    etPwd4.setText("3");
                }
                break;
            case R.id.btn4:
                if (etPwd1.isFocused()) {
                    etPwd1.setText("4");
                } else if (etPwd2.isFocused()) {
                    etPwd2.setText("4");
                } else if (etPwd3.isFocused()) {
                    etPwd3.setText("4");
                } else if (etPwd4.isFocused()) {
                    etPwd4.setText("4");
                }

                break;
            case R.id.btn5:
                if (etPwd1.isFocused()) {
                    etPwd1.setText("5");
                } else if (etPwd2.isFocused()) {
                    etPwd2.setText("5");
                } else if (etPwd3.isFocused()) {
                    etPwd3.setText("5");
                } else if (etPwd4.isFocused()) {
                    etPwd4.setText("5");
                }

                break;
            case R.id.btn6:
                if (etPwd1.isFocused()) {
                    etPwd1.setText("6");
                } else if (etPwd2.isFocused()) {
                    etPwd2.setText("6");
                } else if (etPwd3.isFocused()) {
                    etPwd3.setText("6");
                } else if (etPwd4.isFocused()) {
                    etPwd4.setText("6");
                }

                break;
            case R.id.btn7:
                if (etPwd1.isFocused()) {
                    etPwd1.setText("7");
                } else if (etPwd2.isFocused()) {
                    etPwd2.setText("7");
                } else if (etPwd3.isFocused()) {
                    etPwd3.setText("7");
                } else if (etPwd4.isFocused()) {
                    etPwd4.setText("7");
                }

                break;
            case R.id.btn8:
                if (etPwd1.isFocused()) {
                    etPwd1.setText("8");
                } else if (etPwd2.isFocused()) {
                    etPwd2.setText("8");
                } else if (etPwd3.isFocused()) {
                    etPwd3.setText("8");
                } else if (etPwd4.isFocused()) {
                    etPwd4.setText("8");
                }

                break;
            case R.id.btn9:
                if (etPwd1.isFocused()) {
                    etPwd1.setText("9");
                } else if (etPwd2.isFocused()) {
                    etPwd2.setText("9");
                } else if (etPwd3.isFocused()) {
                    etPwd3.setText("9");
                } else if (etPwd4.isFocused()) {
                    etPwd4.setText("9");
                }


                break;
            case R.id.btn0:
                if (etPwd1.isFocused()) {
                    etPwd1.setText("0");
                } else if (etPwd2.isFocused()) {
                    etPwd2.setText("0");
                } else if (etPwd3.isFocused()) {
                    etPwd3.setText("0");
                } else if (etPwd4.isFocused()) {
                    etPwd4.setText("0");
                }

                break;
        }
    }

    /**
     * Set only by the delete button and read by all four watchers. Boxes 2 to 4 reset it after
     * acting on it; box 1 does not.
     */
    private boolean fromDelete = false;

    /**
     * Converts dp to pixels as dp × density + 0.5, then truncates. For example, 15 dp at density
     * 2.75 gives 41.75, which becomes 41, and at density 3 it gives 45.5, which becomes 45.
     */
    private int convertDipToPixels(Context context, float dipValue) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return (int) (dipValue * metrics.density + 0.5f);
    }

    /**
     * The home item closes the screen with the same closing animation as back; any other item goes
     * to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                overridePendingTransition(0, R.anim.panel_close_background);
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each box is trimmed before the check, so a box holding only whitespace counts as empty. Any
     * empty box shows the invalid_otp_err toast and blocks submission.
     */
    private boolean isValidate() {
        if (etPwd1.getText().toString().trim().equalsIgnoreCase("") || etPwd2.getText().toString().trim().equalsIgnoreCase("")
                || etPwd3.getText().toString().trim().equalsIgnoreCase("") || etPwd4.getText().toString().trim().equalsIgnoreCase("")) {
            generalHelper.customToast(NewForgotPasswordOTPActivity.this, getApplicationContext(), true, Toast.LENGTH_SHORT, getResources().getString(R.string.invalid_otp_err)).show();
            return false;
        } else {
            System.out.println("Came here after validation ---- ");
            return true;
        }
    }

    /**
     * Makes all four boxes focusable, blocks the selection toolbar and long-press on each, and
     * makes tapping a box focus only that box and ask the input method to show.
     */
    public void disablelongClickAndSelectionFunctionality() {
        // disable long click
        etPwd1.setFocusable(true);
        etPwd1.setFocusableInTouchMode(true);

        etPwd2.setFocusable(true);
        etPwd2.setFocusableInTouchMode(true);

        etPwd3.setFocusable(true);
        etPwd3.setFocusableInTouchMode(true);

        etPwd4.setFocusable(true);
        etPwd4.setFocusableInTouchMode(true);

        etPwd1.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false from onCreateActionMode cancels the selection action mode, so
                // the copy and paste toolbar never opens on this box. The same callback is
                // repeated for the other three boxes.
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

        etPwd1.setLongClickable(false);
        etPwd1.setTextIsSelectable(false);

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

        // A tap clears focus from the other three boxes before focusing this one, so keypad digits
        // go to the tapped box. SHOW_IMPLICIT then asks the input method to show for it.
        etPwd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPwd2.clearFocus();
                etPwd3.clearFocus();
                etPwd4.clearFocus();
                etPwd1.requestFocus();
                InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imgr.showSoftInput(etPwd1, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        etPwd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPwd1.clearFocus();
                etPwd3.clearFocus();
                etPwd4.clearFocus();
                etPwd2.requestFocus();
                InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imgr.showSoftInput(etPwd2, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        etPwd3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPwd1.clearFocus();
                etPwd2.clearFocus();
                etPwd4.clearFocus();
                etPwd3.requestFocus();
                InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imgr.showSoftInput(etPwd3, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        etPwd4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPwd1.clearFocus();
                etPwd2.clearFocus();
                etPwd3.clearFocus();
                etPwd4.requestFocus();
                InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imgr.showSoftInput(etPwd4, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
}
