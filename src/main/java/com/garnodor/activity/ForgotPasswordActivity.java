/*
 * Collects an email address, checks it and sends it to the "forgot/password" endpoint; when the
 * reply status is "200" it opens NewForgotPasswordOTPActivity with that email. onCreate binds the
 * views, makes the status bar transparent, fills in the email from the "email_id" extra and adds a
 * layout listener that restyles the screen while the soft keyboard is open. onClick handles both
 * the submit button and the back image, and onFocusChange restyles the email field. While a
 * request is running the button is hidden and a loader is shown. The success-with-status, error
 * and cancel callbacks put them back.
 */
package com.garnodor.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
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
import com.garnodor.databinding.LayoutForgotPasswordBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.InternetReachability;
import com.garnodor.helper.Utility;
import com.garnodor.newapi.AllApiCalls;
import com.garnodor.newapi.ApiResponseCallBack;
import com.garnodor.newapi.BodyParameters;
import com.garnodor.newmodels.MainResponse;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Discription : this activity is use for if user have forget his/her password then it reset the password
 */

public class ForgotPasswordActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener {


    /**
     * Generated binding for layout_forgot_password. Every view field below is read from it in
     * onCreate, so it has to be set before any of them.
     */
    private LayoutForgotPasswordBinding binding;

    //Helper
    private GeneralHelper generalHelper;
    //View
    private TextView tvMessage;
    //Button
    private Button btnForgotpassword;
    //EditText
    private MaterialEditText etEmailLogin;
    //Progress
    private ProgressBar progressBar;
    //ImageView
    private ImageView ivBack;
    /**
     * Created in onCreate with the application context. It sends the one request this screen
     * makes.
     */
    private AllApiCalls allApiCalls;

    //font
    private Typeface typeface;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding inflates and sets the content view. It must run before any binding field is
        // read.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_forgot_password);

        //for transparent status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window w = getWindow();
            // LAYOUT_FULLSCREEN lets the content draw behind the status bar. The later negative
            // top margin relies on this.
            w.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                w.setStatusBarColor(Color.TRANSPARENT);
                w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    w.setStatusBarColor(Color.TRANSPARENT);
                    // On API 23 and above, LIGHT_STATUS_BAR makes the status bar icons dark,
                    // replacing the flags set just above.
                    w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            }
        }

        allApiCalls = new AllApiCalls(getApplicationContext());

        tvMessage = binding.tvMessage;
        btnForgotpassword = binding.btnFpEmail;
        etEmailLogin = binding.etEmailLogin;
        btnForgotpassword.setOnClickListener(this);
        progressBar = binding.progressBar;
        ivBack = binding.ivBackToLogin;
        // The logo is centred in its RelativeLayout parent at wrap-content size. On tablets its
        // maximum width is first capped at the _100sdp dimension.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        if (GeneralHelper.isTablet(getApplicationContext())) {
            binding.imgLogo.setMaxWidth((int) getResources().getDimension(R.dimen._100sdp));
        }
        binding.imgLogo.setLayoutParams(layoutParams);
        // Tints the loader's indeterminate spinner white.
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        generalHelper = new GeneralHelper(getApplicationContext());


        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) binding.relForgotPasswordMain.getLayoutParams();
        // The cast assumes relForgotPasswordMain sits in a FrameLayout. Its top margin becomes
        // minus the status bar height, which pulls it up under the bar.
        layoutParams1.setMargins(0, -generalHelper.getStatusBarHeight(getApplicationContext()), 0, 0);

        //font
        typeface = generalHelper.fontTypeFace(Utility.REGULAR_FONT);
        btnForgotpassword.setTypeface(typeface);
        etEmailLogin.setTypeface(typeface);
        tvMessage.setTypeface(typeface);
        ivBack.setOnClickListener(this);
        // When the caller passes no "email_id" extra, getStringExtra returns null and the field
        // starts empty.
        etEmailLogin.setText(getIntent().getStringExtra("email_id"));

        // Unfocused styling. These values must match the unfocused branch of onFocusChange so the
        // field looks the same before and after its first focus.
        etEmailLogin.setFocusFraction(0.52F);
        etEmailLogin.setBaseColor(getResources().getColor(R.color.black));
        etEmailLogin.setPrimaryColor(getResources().getColor(R.color.textPrimary2));
        etEmailLogin.setOnFocusChangeListener(this);

        // Runs on every layout pass for the life of the activity and is never removed. Each run
        // fully resets the styling for the keyboard's current state.
        binding.relForgotPasswordMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                binding.relForgotPasswordMain.getWindowVisibleDisplayFrame(r);
                // The root view's height is compared with the bottom of the visible window frame.
                // The gap is what the keyboard or system buttons cover.
                int screenHeight = binding.relForgotPasswordMain.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;
                LinearLayout.LayoutParams layoutParams;

                // Keyboard check. With screenHeight 2000 and r.bottom 1200, the gap of 800 exceeds
                // 300 (15%), so the keyboard counts as open. With r.bottom 1880 the gap of 120
                // comes from the navigation bar alone and counts as closed.
                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    ivBack.setColorFilter(getResources().getColor(R.color.colorPrimary));
                    // A zero height with weight 2.0 gives relSemiCircle more room than the
                    // closed-state weight of 1.1. This assumes its parent is a LinearLayout.
                    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 2.0f);
                    binding.relSemiCircle.setLayoutParams(layoutParams);
                    binding.scrollView.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.imgLogo.setVisibility(View.GONE);
                    binding.viewTop.setVisibility(View.GONE);

                    // keyboard is opened
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // A white status bar and the colorPrimary back icon match the white scroll
                        // background shown while typing.
                        getWindow().setStatusBarColor(Color.WHITE);
                    }

                } else {
                    // keyboard is closed
                    ivBack.setColorFilter(Color.WHITE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // Restores the semicircle drawable as the background when the keyboard is
                        // closed.
                        binding.relSemiCircle.setBackground(getResources().getDrawable(R.drawable.semicircle_profile1));
                    }
                    // Weight 1.1 restores the closed-keyboard proportion, against 2.0 while the
                    // keyboard is open.
                    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.1f);
                    binding.relSemiCircle.setLayoutParams(layoutParams);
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


    private boolean isValidate() {
        // Method contain all validate and condition for this screen
        if (etEmailLogin.getText().toString().trim().equalsIgnoreCase("")) {
            generalHelper.customToast(ForgotPasswordActivity.this, getApplicationContext(), true, Toast.LENGTH_SHORT, getResources().getString(R.string.forgot_pass_email_err)).show();
            return false;

        } else if (!generalHelper.isValidEmail(etEmailLogin.getText().toString().trim())) {
            generalHelper.customToast(ForgotPasswordActivity.this, getApplicationContext(), true, Toast.LENGTH_SHORT, getResources().getString(R.string.validemail_err)).show();
            return false;
        }


        System.out.println("Came here after validation ---- ");
        return true;
    }

    /**
     * Closes the screen with the panel_close_background exit animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.panel_close_background);
        finish();
    }

    @Override
    public void onClick(View view) {

        // Only the submit button and the back image register this listener, so these two ids are
        // the only cases.
        switch (view.getId()) {

            case R.id.btnFpEmail:

                // Connectivity is checked before validation. With no connection the user gets the
                // connection message and the input is not checked.
                if (InternetReachability.hasConnection(ForgotPasswordActivity.this)) {

                    if (isValidate()) {
                        // If validation true then it call for forget password api for successfully reset the forget password
                        try {

                            GeneralHelper.hideKeyboard(ForgotPasswordActivity.this);
                            // Hiding the button while the loader shows stops a second submit until
                            // a callback restores it.
                            btnForgotpassword.setVisibility(View.GONE);
                            binding.relLoader.setVisibility(View.VISIBLE);
                            BodyParameters bodyParameters = new BodyParameters(generalHelper);
                            // Sends the same trimmed value that isValidate checked.
                            bodyParameters.email = etEmailLogin.getText().toString().trim();
                            // Posts the parameters to "forgot/password". Exactly one of the three
                            // callbacks below ends the request.
                            allApiCalls.MainResonseApiCall(ForgotPasswordActivity.this, "forgot/password", bodyParameters, new ApiResponseCallBack() {
                                @Override
                                public void onSuccess(MainResponse modelMainResponse) {

                                    if (modelMainResponse != null) {
                                        // Status is compared as the string "200", ignoring case.
                                        // Any other status shows the server's own message in a
                                        // long toast.
                                        if (modelMainResponse.getStatus().equalsIgnoreCase("200")) {
                                            System.out.println(modelMainResponse.getMessage());

                                            Intent intent = new Intent(getApplicationContext(), NewForgotPasswordOTPActivity.class);
                                            // The OTP screen gets the email under the key "Email",
                                            // while this screen reads "email_id".
                                            intent.putExtra("Email",etEmailLogin.getText().toString().trim());
                                            btnForgotpassword.setVisibility(View.VISIBLE);
                                            binding.relLoader.setVisibility(View.GONE);
                                            startActivity(intent);
                                            // This activity is not finished, so backing out of the
                                            // OTP screen returns here.
                                            overridePendingTransition(R.anim.panel_open_background, R.anim.slide_out);
                                        } else {
                                            btnForgotpassword.setVisibility(View.VISIBLE);
                                            binding.relLoader.setVisibility(View.GONE);

                                            generalHelper.customToast(ForgotPasswordActivity.this, ForgotPasswordActivity.this, true, Toast.LENGTH_LONG, modelMainResponse.getMessage()).show();
                                        }
                                    }

                                }

                                @Override
                                public void onError(String error) {
                                    // On error the button comes back, the error text only goes to
                                    // stdout, and the user sees a generic message.
                                    btnForgotpassword.setVisibility(View.VISIBLE);
                                    binding.relLoader.setVisibility(View.GONE);
                                    System.out.println("Failure err = " + error);
                                    generalHelper.customToast(ForgotPasswordActivity.this, ForgotPasswordActivity.this, true, Toast.LENGTH_SHORT, getResources().getString(R.string.something_wrong_msg)).show();

                                }

                                @Override
                                public void onCancel() {
                                    // A cancelled request restores the button with no message.
                                    btnForgotpassword.setVisibility(View.VISIBLE);
                                    binding.relLoader.setVisibility(View.GONE);
                                    System.out.println("Failure");
                                }
                            });

                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    InternetReachability.showConnectionErrorMessage(ForgotPasswordActivity.this, getApplicationContext());
                }
                break;

            // Same exit path and animation as onBackPressed.
            case R.id.ivBackToLogin:
                super.onBackPressed();
                overridePendingTransition(0, R.anim.panel_close_background);
                finish();
                break;
        }
    }

    /**
     * The action bar home item closes the screen with the same exit animation. Other items go to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            overridePendingTransition(0, R.anim.panel_close_background);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Only etEmailLogin registers this listener, so the casts hold. Focus raises the focus
     * fraction to 1.0 and uses colorPrimary, and losing focus restores the values from onCreate.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            ((MaterialEditText) v).setFocusFraction(1.0f);
            ((MaterialEditText) v).setBaseColor(getResources().getColor(R.color.colorPrimary));
            ((MaterialEditText) v).setPrimaryColor(getResources().getColor(R.color.colorPrimary));

        } else {
            ((MaterialEditText) v).setFocusFraction(0.52f);
            ((MaterialEditText) v).setBaseColor(getResources().getColor(R.color.black));
            ((MaterialEditText) v).setPrimaryColor(getResources().getColor(R.color.textPrimary2));

        }
    }
}
