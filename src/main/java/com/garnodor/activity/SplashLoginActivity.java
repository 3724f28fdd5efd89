/*
 * Shows a timed splash screen, then either opens HomeActivity for a session already marked logged
 * in or animates the login form into view. A runnable posted in onCreate reads the "isFirstTime"
 * and logged-in preferences, sets openHomeScreen, and calls openLoginOrHomeActivity, which either
 * starts HomeActivity or runs animateLoginPart. The login button checks connectivity, runs
 * isValidate (which leaves its error text in the shared message field) and calls the "login" API.
 * On status "200" it writes the user into Realm, copies profile fields into preferences, marks the
 * session logged in and moves to HomeActivity. onDestroy cancels the pending splash runnable and
 * closes the Realm instance opened in onCreate.
 */
package com.garnodor.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.garnodor.R;
import com.garnodor.databinding.ActivitySplashLoginBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.InternetReachability;
import com.garnodor.helper.Utility;
import com.garnodor.newapi.AllApiCalls;
import com.garnodor.newapi.ApiResponseCallBack;
import com.garnodor.newapi.BodyParameters;
import com.garnodor.newmodels.MainResponse;
import com.garnodor.newmodels.UserData;
import com.rengwuxian.materialedittext.MaterialEditText;

import io.realm.Realm;

import java.io.File;

/**
 * The activity is the focus listener of both edit texts, so the single onFocusChange method
 * restyles whichever field gains or loses focus.
 */
public class SplashLoginActivity extends AppCompatActivity implements View.OnFocusChangeListener {

    private ActivitySplashLoginBinding binding;
    private Context context;
    private Activity activity;
    /**
     * Before the async write it holds the first stored UserData row, or null if there is none.
     * Inside the transaction it is replaced by the response's user, and its earlier null state
     * decides whether that user is inserted or updated.
     */
    private UserData userData;
    /**
     * Written by isValidate with the error text of the first failed check and read by the login
     * click handler to toast it; it is not cleared after a successful validation.
     */
    private String message = "";
    /**
     * Set by the splash runnable just before openLoginOrHomeActivity reads it. It is true only
     * when "isFirstTime" is "false" and the logged-in preference is "true".
     */
    private boolean openHomeScreen = false;

    //MandatoryPermission
    public static final int PERMISSIONS_MULTIPLE_REQUEST = 123;

    private Typeface regularTypeFace;
    private GeneralHelper generalHelper;

    //Layout Initialization
    private ScrollView scrollView;
    private RelativeLayout relSplashMain, relSemiCircle;
    private LinearLayout linLoginContentMain, linLoginContent, linLogin;
    private ImageView imgLogo;
    private View viewTop;
    private TextView tvTermService;
    private MaterialEditText etTextEmail, etTextPassword;
    private Button btnLogin;

    //AllApiCalls
    private AllApiCalls allApiCalls;

    //Database
    private Realm realm;

    /**
     * Created during construction, so it binds to the looper of the thread building the activity.
     * onDestroy removes its pending callbacks so a destroyed activity never navigates.
     */
    private final Handler splashHandler = new Handler();

    /**
     * Duration in milliseconds shared by both alpha fades and the slideToTop translation in
     * animateLoginPart.
     */
    final private int animationSpeed = 350;

    /**
     * Milliseconds the splash stays on screen before the runnable picks between home and login;
     * 3000 gives three seconds.
     */
    private static int SPLASH_TIME_OUT = 3000;
    private Animation slideUpAnimation, logoAnimation, moveLoginContent;
    /**
     * Read only by deleteDbFileIdExists, which puts the external storage directory in front of
     * this already prefixed path before checking for the file.
     */
    private String OLD_DB_PATH = Environment.getDataDirectory() + "/com.hubilo.organizer2/database/HubiloOrganizer.db";
    private String OLD_DB_JOURNAL_PATH = Environment.getDataDirectory() + "/com.hubilo.organizer2/database/HubiloOrganizer.db-journal";


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated before anything touches binding.* views. The Realm instance
        // opened next stays open until onDestroy.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_login);

        //Init Realm
        realm = Realm.getDefaultInstance();
        // activity is kept for toasts, focus lookup and the theme colour in the terms link.
        // context is the application context, used for preferences, resources and the API
        // singleton.
        activity = SplashLoginActivity.this;
        context = getApplicationContext();
        generalHelper = new GeneralHelper(context);

        // Runs on every splash launch, so the update popup preference is reset to "YES" each time
        // the app starts here.
        generalHelper.savePreferences(Utility.SHOW_UPDATE_POPUP, "YES");

        // Lays content out behind the status bar and makes the bar transparent. Each nested API
        // level sets the whole flag set again because setSystemUiVisibility replaces the earlier
        // flags. On API 23 and later the light status bar flag is added so the bar icons show dark
        // on the light background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(Color.TRANSPARENT);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            }
        }


        //Set Margin as per status Bar Height
        FrameLayout.LayoutParams layoutParamss = (FrameLayout.LayoutParams) binding.relSplashMain.getLayoutParams();
        // A negative top margin equal to the status bar height pulls the splash root up under the
        // bar, matching the fullscreen layout flags above. The cast on the previous line requires
        // the root's parent to be a FrameLayout.
        layoutParamss.setMargins(0, -generalHelper.getStatusBarHeight(getApplicationContext()), 0, 0);

        // These are the unfocused look: focus fraction 0.52, black base colour and textPrimary2
        // primary colour. onFocusChange restores the same three values on focus loss, so both
        // places must change together.
        binding.etTextEmail.setFocusFraction(0.52f);
        binding.etTextEmail.setBaseColor(context.getResources().getColor(R.color.black));
        binding.etTextEmail.setPrimaryColor(context.getResources().getColor(R.color.textPrimary2));
        binding.etTextEmail.setOnFocusChangeListener(this);

        binding.etTextPassword.setFocusFraction(0.52f);
        binding.etTextPassword.setBaseColor(context.getResources().getColor(R.color.black));
        binding.etTextPassword.setPrimaryColor(context.getResources().getColor(R.color.textPrimary2));
        binding.etTextPassword.setOnFocusChangeListener(this);

        try {
            // The package's version name is stored in APP_VERSION. If the package lookup fails,
            // the catch stores "1" instead, so the preference is always written.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
           String version = pInfo.versionName;
            System.out.println("Something with app version -- " + version);
            generalHelper.savePreferences(Utility.APP_VERSION, ("" + version));
        } catch (PackageManager.NameNotFoundException e) {
            generalHelper.savePreferences(Utility.APP_VERSION, ("1"));
            e.printStackTrace();
        }

        //ForgotPassword function
        binding.tvForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the reset screen with the trimmed email already typed. etTextEmail is
                // filled by intialization, which runs later in onCreate but before any click can
                // arrive.
                startActivity(new Intent(getApplicationContext(), ForgotPasswordActivity.class)
                        .putExtra("email_id", etTextEmail.getText().toString().trim()));
                overridePendingTransition(R.anim.panel_open_background, R.anim.slide_out);
            }
        });

        /*************** The thread to wait for splash screen period **********************/
        /*******************
         * if isFirstTime is null, then app
         * treat this as first launch first time, after that it will be false
         * if isLoggedIn is false, then launch login screen
         * otherwise home screen
         *****************/
        splashHandler.postDelayed(new Runnable() {

            // Decision table, checked once after the delay. If the key is missing, "true" is
            // written and login is shown. If it is "true", it becomes "false" and login is shown.
            // If it is "false" and the logged-in flag equals "true" ignoring case, home opens; any
            // other flag shows login.
            @Override
            public void run() {
                // if there is already a value for the key 'isFirstTime'
                if (generalHelper.loadPreferences("isFirstTime") != null) {

                    // check for isLoggedIn status

                    if (generalHelper.loadPreferences("isFirstTime").equalsIgnoreCase("false")) {
                        // The logged-in flag is only set to "true" by the successful login path
                        // further down, so a user who has never logged in falls to the else
                        // branch.
                        if (generalHelper.loadPreferences(Utility.isLOGGEDIN).equalsIgnoreCase("true")) {

                            generalHelper.printLog("isFirstTime", generalHelper.loadPreferences("isFirstTime"));
                            openHomeScreen = true;

                            openLoginOrHomeActivity();
                        } else {
                            openHomeScreen = false;
                            openLoginOrHomeActivity();
                        }
                    } else {
                        generalHelper.printLog("isFirstTime", generalHelper.loadPreferences("isFirstTime"));
                        // After the second launch the flag settles at "false", so every later
                        // launch goes through the logged-in check above.
                        generalHelper.savePreferences("isFirstTime", "false");
                        openHomeScreen = false;

                        openLoginOrHomeActivity();
                    }

                } else {
                    // First launch ever: the key is created as "true", which makes the next launch
                    // take the branch that flips it to "false".
                    generalHelper.savePreferences("isFirstTime", "true");

                    generalHelper.printLog("isFirstTime", generalHelper.loadPreferences("isFirstTime"));

                    openHomeScreen = false;
                    openLoginOrHomeActivity();
                }
            }
        }, SPLASH_TIME_OUT);

        // Must run before the listeners below, because it assigns btnLogin and etTextPassword,
        // which are used directly on the next lines.
        intialization();

        //Login Btn Click Event
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked before validation. With no connection the button is
                // restored and the internet error string is toasted, so isValidate never runs.
                if (InternetReachability.hasConnection(context)) {
                    if (isValidate()) {
                        try {
                            // Swaps the button for the loader while the request is in flight.
                            // onSuccess and onError swap them back.
                            binding.relLoader.setVisibility(View.VISIBLE);
                            binding.btnLogin.setVisibility(View.GONE);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        // Trimmed email and password go in the request body. BodyParameters is
                        // built with generalHelper and may add its own fields from it.
                        BodyParameters bodyParameters = new BodyParameters(generalHelper);
                        bodyParameters.email = etTextEmail.getText().toString().trim();
                        bodyParameters.password = etTextPassword.getText().toString().trim();

                        // The endpoint is named by the "login" string. Results come back through
                        // onSuccess, onError or onCancel; onCancel is left empty.
                        allApiCalls.MainResonseApiCall(activity, "login", bodyParameters, new ApiResponseCallBack() {
                            @Override
                            public void onSuccess(MainResponse response) {
                                // The button comes back before the response is checked, so every
                                // status, including ones not handled below, leaves the form usable
                                // again.
                                binding.relLoader.setVisibility(View.GONE);
                                binding.btnLogin.setVisibility(View.VISIBLE);
                                btnLogin.setText("LOGIN");
                                // onDestroy closes realm, so a response that arrives after the
                                // activity is gone returns here before any Realm or preference
                                // work.
                                if (realm.isClosed()) {
                                    return;
                                }
                                if (response != null) {
                                    // "200" is the only status that stores data and navigates.
                                    // "201", "400" and "404" restore the button and show the
                                    // server message. Any other status only restores the button.
                                    if (response.getStatus().equals("200")) {
                                        // Realm and preferences are updated only when the payload
                                        // carries user data. Navigation further down depends on
                                        // the message instead, so it can still happen without
                                        // stored data.
                                        if (response.getData() != null && response.getData().getUserData() != null) {
                                            /**
                                             * Table User Details Table Insertion, updation
                                             */
                                            if (realm.isInTransaction())
                                                realm.cancelTransaction();

                                            // The existing row is read on this thread before the
                                            // async write, and its presence picks insert or update
                                            // inside execute.
                                            userData = realm.where(UserData.class).findFirst();

                                            // executeTransactionAsync runs execute on a background
                                            // thread with its own Realm instance, passed as the
                                            // parameter. The preference writes and navigation
                                            // below can therefore happen before this write
                                            // commits.
                                            realm.executeTransactionAsync(new Realm.Transaction() {
                                                @Override
                                                public void execute(Realm realm) {
                                                    //Insertion or update for table UserData
                                                    if (userData == null) {
                                                        userData = response.getData().getUserData();
                                                        // copyToRealm inserts a new row. The update branch
                                                        // uses copyToRealmOrUpdate, which overwrites the row
                                                        // with the same primary key or inserts it.
                                                        realm.copyToRealm(userData);
                                                        System.out.println("User data inserted");
                                                    } else {
                                                        userData = response.getData().getUserData();
                                                        realm.copyToRealmOrUpdate(userData);
                                                        System.out.println("User data updated");
                                                    }
                                                }
                                            });

                                            // Each profile field below follows the same rule. A
                                            // non-empty value is stored as-is; null or "" stores
                                            // the literal "Data Unvailable". For example, an email
                                            // of "" leaves LOGGEDIN_USER_EMAIL holding "Data
                                            // Unvailable", so readers must treat that text as
                                            // absent.
                                            if (response.getData().getUserData().getEmail() != null) {
                                                if (!response.getData().getUserData().getEmail().equalsIgnoreCase("")) {
                                                    generalHelper.savePreferences(Utility.LOGGEDIN_USER_EMAIL, response.getData().getUserData().getEmail());
                                                    generalHelper.printLog("Email", generalHelper.loadPreferences(Utility.LOGGEDIN_USER_EMAIL));
                                                } else {
                                                    generalHelper.savePreferences(Utility.LOGGEDIN_USER_EMAIL, "Data Unvailable");
                                                    generalHelper.printLog("Email", generalHelper.loadPreferences(Utility.LOGGEDIN_USER_EMAIL));
                                                }
                                            } else {
                                                generalHelper.savePreferences(Utility.LOGGEDIN_USER_EMAIL, "Data Unvailable");
                                                generalHelper.printLog("Email", generalHelper.loadPreferences(Utility.LOGGEDIN_USER_EMAIL));
                                            }

                                            if (response.getData().getUserData().getFirstName() != null) {
                                                if (!response.getData().getUserData().getFirstName().equalsIgnoreCase("")) {
                                                    generalHelper.savePreferences(Utility.LOGGEDIN_USER_FIRST_NAME, response.getData().getUserData().getFirstName());
                                                    generalHelper.printLog("First Name", generalHelper.loadPreferences(Utility.LOGGEDIN_USER_FIRST_NAME));
                                                } else {
                                                    generalHelper.savePreferences(Utility.LOGGEDIN_USER_FIRST_NAME, "Data Unvailable");
                                                    generalHelper.printLog("First Name", generalHelper.loadPreferences(Utility.LOGGEDIN_USER_FIRST_NAME));
                                                }
                                            } else {
                                                generalHelper.savePreferences(Utility.LOGGEDIN_USER_FIRST_NAME, "Data Unvailable");
                                                generalHelper.printLog("First Name", generalHelper.loadPreferences(Utility.LOGGEDIN_USER_FIRST_NAME));
                                            }

                                            if (response.getData().getUserData().getLastName() != null) {
                                                if (!response.getData().getUserData().getLastName().equalsIgnoreCase("")) {
                                                    generalHelper.savePreferences(Utility.LOGGEDIN_USER_LAST_NAME, response.getData().getUserData().getLastName());
                                                    generalHelper.printLog("Last Name", generalHelper.loadPreferences(Utility.LOGGEDIN_USER_LAST_NAME));
                                                } else {
                                                    generalHelper.savePreferences(Utility.LOGGEDIN_USER_LAST_NAME, "Data Unvailable");
                                                    generalHelper.printLog("Last Name", generalHelper.loadPreferences(Utility.LOGGEDIN_USER_LAST_NAME));
                                                }
                                            } else {
                                                generalHelper.savePreferences(Utility.LOGGEDIN_USER_LAST_NAME, "Data Unvailable");
                                                generalHelper.printLog("Last Name", generalHelper.loadPreferences(Utility.LOGGEDIN_USER_LAST_NAME));
                                            }

                                            if (response.getData().getUserData().getAccessToken() != null) {
                                                if (!response.getData().getUserData().getAccessToken().equalsIgnoreCase("")) {
                                                    generalHelper.savePreferences(Utility.LOGGEDIN_USER_ACCESS_TOKEN, response.getData().getUserData().getAccessToken());
                                                    // Only the word "stored" is logged in this branch,
                                                    // not the token value.
                                                    generalHelper.printLog("Access Token", "stored");
                                                } else {
                                                    generalHelper.savePreferences(Utility.LOGGEDIN_USER_ACCESS_TOKEN, "Data Unvailable");
                                                    generalHelper.printLog("Access Token", generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ACCESS_TOKEN));
                                                }
                                            } else {
                                                generalHelper.savePreferences(Utility.LOGGEDIN_USER_ACCESS_TOKEN, "Data Unvailable");
                                                generalHelper.printLog("Access Token", generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ACCESS_TOKEN));
                                            }

                                            if (response.getData().getUserData().getOrganiserProfilePic() != null) {
                                                if (!response.getData().getUserData().getOrganiserProfilePic().equalsIgnoreCase("")) {
                                                    generalHelper.savePreferences(Utility.LOGGEDIN_USER_THUMB, response.getData().getUserData().getOrganiserProfilePic());
                                                    generalHelper.printLog("Thumb", generalHelper.loadPreferences(Utility.LOGGEDIN_USER_THUMB));
                                                    System.out.println("Thumb" + Utility.LOGGEDIN_USER_THUMB);
                                                } else {
                                                    generalHelper.savePreferences(Utility.LOGGEDIN_USER_THUMB, "Data Unvailable");
                                                    generalHelper.printLog("Thumb", generalHelper.loadPreferences(Utility.LOGGEDIN_USER_THUMB));
                                                }
                                            } else {
                                                generalHelper.savePreferences(Utility.LOGGEDIN_USER_THUMB, "Data Unvailable");
                                                generalHelper.printLog("Thumb", generalHelper.loadPreferences(Utility.LOGGEDIN_USER_THUMB));
                                            }

                                            if (response.getData().getUserData().getUserId() != null) {
                                                if (!response.getData().getUserData().getUserId().equalsIgnoreCase("")) {
                                                    generalHelper.savePreferences(Utility.LOGGEDIN_USER_ID, response.getData().getUserData().getUserId());
                                                    generalHelper.printLog("User ID", generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ID));
                                                } else {
                                                    generalHelper.savePreferences(Utility.LOGGEDIN_USER_ID, "Data Unvailable");
                                                    generalHelper.printLog("User ID", generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ID));
                                                }
                                            } else {
                                                generalHelper.savePreferences(Utility.LOGGEDIN_USER_ID, "Data Unvailable");
                                                generalHelper.printLog("User ID", generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ID));
                                            }

                                            if (response.getData().getUserData().getUserRoleId() != null) {
                                                if (!response.getData().getUserData().getUserRoleId().equalsIgnoreCase("")) {
                                                    generalHelper.savePreferences(Utility.LOGGEDIN_USER_ROLE_ID, response.getData().getUserData().getUserRoleId());
                                                    generalHelper.printLog("User ID", generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ROLE_ID));
                                                } else {
                                                    generalHelper.savePreferences(Utility.LOGGEDIN_USER_ROLE_ID, "Data Unvailable");
                                                    generalHelper.printLog("User ID", generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ROLE_ID));
                                                }
                                            } else {
                                                generalHelper.savePreferences(Utility.LOGGEDIN_USER_ROLE_ID, "Data Unvailable");
                                                generalHelper.printLog("User ID", generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ROLE_ID));
                                            }
                                        }
                                        // A non-null message is the only condition for finishing
                                        // login. The flag set here is what the splash runnable
                                        // reads on the next launch to skip straight to home.
                                        if (response.getMessage() != null) {
                                            try {
                                                binding.relLoader.setVisibility(View.GONE);
                                                binding.btnLogin.setVisibility(View.VISIBLE);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                            btnLogin.setText("LOGIN");
                                            int screenSize = getResources().getConfiguration().screenLayout;

                                            generalHelper.savePreferences(Utility.isLOGGEDIN, "true");
                                            startActivity(new Intent(context, HomeActivity.class));
                                            overridePendingTransition(R.anim.panel_open_background, R.anim.slide_out);
                                            // Finishing removes this screen from the back stack,
                                            // so pressing back in HomeActivity does not return to
                                            // the login form.
                                            finish();
                                        }
                                    } else if (response.getStatus().equalsIgnoreCase("201")) {
                                        try {
                                            binding.relLoader.setVisibility(View.GONE);
                                            binding.btnLogin.setVisibility(View.VISIBLE);
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        btnLogin.setText("LOGIN");
                                        generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, response.getMessage()).show();
                                    } else if (response.getStatus().equalsIgnoreCase("400")) {
                                        try {
                                            binding.relLoader.setVisibility(View.GONE);
                                            binding.btnLogin.setVisibility(View.VISIBLE);
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        btnLogin.setText("LOGIN");

                                        generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, response.getMessage()).show();

                                    } else if (response.getStatus().equalsIgnoreCase("404")) {
                                        try {
                                            binding.relLoader.setVisibility(View.GONE);
                                            binding.btnLogin.setVisibility(View.VISIBLE);
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        btnLogin.setText("LOGIN");
                                        generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, response.getMessage()).show();
                                    }
                                }
                            }

                            @Override
                            public void onError(String errorMessage) {
                                // The server's error text is not shown to the user. A generic
                                // something_wrong_msg toast appears, and errorMessage is only
                                // printed to standard output.
                                try {
                                    binding.relLoader.setVisibility(View.GONE);
                                    binding.btnLogin.setVisibility(View.VISIBLE);
                                    generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.something_wrong_msg)).show();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                btnLogin.setText("LOGIN");
                                System.out.println("Failure = " + errorMessage);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });

                    } else {
                        // Validation failed: message already holds the error chosen by isValidate,
                        // and it is toasted after the button is restored.
                        try {
                            binding.relLoader.setVisibility(View.GONE);
                            binding.btnLogin.setVisibility(View.VISIBLE);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        btnLogin.setText("LOGIN");
                        generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, message).show();
                    }
                } else {
                    try {
                        binding.relLoader.setVisibility(View.GONE);
                        binding.btnLogin.setVisibility(View.VISIBLE);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    btnLogin.setText("LOGIN");
                    generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.internet_connection_err)).show();
                }
            }
        });


        //Password Eye Click Event
        etTextPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Handles taps on the eye icon. On ACTION_UP the touch counts if x is within the
                // right compound drawable's width from the right edge. For example, width 600 with
                // a 48 px icon gives x >= 552. Index 2 of getCompoundDrawables is the right
                // drawable.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getX() >= (etTextPassword.getWidth() - etTextPassword.getCompoundDrawables()[2].getBounds().width())) {

                        // Toggles between visible and hidden password input types and swaps the
                        // right-hand icon. The cursor is moved back to the end afterwards so
                        // typing continues from the end.
                        if (etTextPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                            etTextPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            etTextPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.passwordshow_icon, 0);
                        } else {
                            etTextPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                            etTextPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.passwordhide_icon, 0);
                        }
                        etTextPassword.setSelection(etTextPassword.length());
                        // Returning true consumes icon taps so the field does not also handle
                        // them; any other touch returns false and editing works normally.
                        return true;
                    }
                }
                return false;
            }

        });

    }

    /**
     * Fetches the API singleton and regular font, caches the binding's views into fields, loads
     * the three animations, builds the terms link and installs the keyboard layout listener.
     * Everything else in the class relies on these fields being set here first.
     */
    public void intialization() {
        allApiCalls = AllApiCalls.singleInstance(context);
        regularTypeFace = generalHelper.fontTypeFace(Utility.REGULAR_FONT);

        //Layout Intialization
        scrollView = binding.scrollView;
        relSplashMain = binding.relSplashMain;
        relSemiCircle = binding.relSemiCircle;
        linLoginContentMain = binding.linLoginContentMain;
        linLoginContent = binding.linLoginContent;
        linLogin = binding.linLogin;
        imgLogo = binding.imgLogo;
        viewTop = binding.viewTop;
        tvTermService = binding.tvTermService;
        etTextEmail = binding.etTextEmail;
        etTextPassword = binding.etTextPassword;
        btnLogin = binding.btnLogin;

        // SRC_IN tints the spinner's indeterminate drawable fully white while keeping its shape.
        binding.progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);


        //Set TypeFace
        tvTermService.setTypeface(regularTypeFace);
        etTextEmail.setTypeface(regularTypeFace);
        etTextPassword.setTypeface(regularTypeFace);

        /**
         * Animation Declaration And Initialization Started
         */
        slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up);
        // Loaded once here and reused by animateLoginPart. slideUpAnimation also carries the
        // listener that starts the second stage.
        logoAnimation = AnimationUtils.loadAnimation(context, R.anim.splash_logo_animation);
        moveLoginContent = AnimationUtils.loadAnimation(context, R.anim.move_login_content);

        String textTermService = "By logging in, you agree to Terms of Service";
        // createLink makes the "Terms of Service" part of the sentence clickable, so that
        // substring must stay inside the text. A tap opens WebViewActivity. updateDrawState
        // colours the link textPrimary and removes the underline.
        GeneralHelper.createLink(tvTermService, textTermService, "Terms of Service", new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(SplashLoginActivity.this, WebViewActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(activity, R.color.textPrimary));
                ds.setUnderlineText(false);
            }
        });

        // Runs on every layout pass for the activity's whole life and detects the keyboard from
        // the visible frame. For example, a 2000 px root with r.bottom at 1200 gives 800 px, which
        // is above 300. That selects keyboard mode: semicircle weight 2.0, white background, logo,
        // terms and top view hidden, and a white status bar.
        relSplashMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                relSplashMain.getWindowVisibleDisplayFrame(r);
                int screenHeight = relSplashMain.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;

                // The 15% threshold is 300 px on a 2000 px screen. Smaller gaps, such as a
                // navigation bar, count as no keyboard.
                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    LinearLayout.LayoutParams paramsSemiCircle = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 0, 2.0f);
                    relSemiCircle.setLayoutParams(paramsSemiCircle);
                    scrollView.setBackgroundColor(getResources().getColor(R.color.white));
                    imgLogo.setVisibility(View.GONE);
                    tvTermService.setVisibility(View.GONE);
                    viewTop.setVisibility(View.GONE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getWindow().setStatusBarColor(Color.WHITE);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // Without a keyboard, the semicircle background and the 1.1 weight are set
                        // again, the scroll view turns transparent and the hidden views reappear.
                        // Layout params are rebuilt on each pass.
                        relSemiCircle.setBackground(getResources().getDrawable(R.drawable.semicircle_profile1));
                    }

                    LinearLayout.LayoutParams paramsSemiCircle = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.1f);
                    relSemiCircle.setLayoutParams(paramsSemiCircle);
                    scrollView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    imgLogo.setVisibility(View.VISIBLE);
                    tvTermService.setVisibility(View.VISIBLE);
                    viewTop.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getWindow().setStatusBarColor(Color.TRANSPARENT);
                    }
                }
            }
        });

    }


    /**
     * Called by the splash runnable and by the permission paths. Home is started and this screen
     * finished; otherwise the login form is animated in place.
     */
    public void openLoginOrHomeActivity() {
        if (openHomeScreen) {
            startActivity(new Intent(context, HomeActivity.class));
            finish();
            overridePendingTransition(R.anim.panel_open_background, R.anim.slide_out);
        } else {
            animateLoginPart();
        }
    }


    /**
     * Cancel always finishes the activity; the caller supplies what OK does.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", listener)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .create()
                .show();
    }


    /**
     * Animation after the splash screen time is completed
     */
    public void animateLoginPart() {
        // Posting to linLoginContentMain delays the work until the view has been laid out. The
        // logo and slide-up start together and the form becomes visible. When the slide-up ends,
        // linLoginContent plays moveLoginContent and fades to full alpha, while linLogin slides up
        // from its own height and fades in, each over animationSpeed ms.
        linLoginContentMain.post(new Runnable() {
            @Override
            public void run() {
                //Animate Image
                imgLogo.startAnimation(logoAnimation);

                //Animate Login Content to go up
                linLoginContentMain.startAnimation(slideUpAnimation);

                //Make Visible
                linLoginContentMain.setVisibility(View.VISIBLE);

                // The listener is attached after startAnimation but in the same runnable, before
                // any frame is drawn, so onAnimationEnd still fires for this run.
                slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        linLoginContent.post(new Runnable() {
                            @Override
                            public void run() {
                                linLoginContent.startAnimation(moveLoginContent);
                                //Alpha Animation
                                linLoginContent.animate()
                                        .alpha(1.0f)
                                        .setDuration(animationSpeed)
                                        .setInterpolator(new AccelerateInterpolator())
                                        .start();
                            }
                        });

                        linLogin.post(new Runnable() {
                            @Override
                            public void run() {
                                slideToTop(linLogin, animationSpeed, null);

                                //Alpha Animation
                                linLogin.animate()
                                        .alpha(1.0f)
                                        .setDuration(animationSpeed)
                                        .setInterpolator(new AccelerateInterpolator())
                                        .start();
                            }
                        });

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
    }


    /**
     * Translates the view from its own height below its place up to zero. For example, a 400 px
     * tall view with duration 350 starts 400 px lower and settles in 350 ms. onViewAnimate may be
     * null; it is only called back at the end when present.
     */
    public void slideToTop(View view, int duration, final OnViewAnimate onViewAnimate) {
        TranslateAnimation animate = new TranslateAnimation(0, 0, view.getHeight(), 0);
        animate.setDuration(duration);
        view.startAnimation(animate);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (onViewAnimate != null) {
                    onViewAnimate.onViewAnimateComplete();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Login Validation Checking
     */
    private boolean isValidate() {
        // The first failing check sets message and returns false: empty email, then malformed
        // email (both use registered_email_err), then empty password. The password is only checked
        // for being non-empty after trimming.
        boolean result = false;
        if (etTextEmail.getText().toString().trim().equalsIgnoreCase("")) {
            message = context.getResources().getString(R.string.registered_email_err);
        } else if (!generalHelper.isValidEmail(etTextEmail.getText().toString().trim())) {
            message = context.getResources().getString(R.string.registered_email_err);
        } else if (etTextPassword.getText().toString().trim().equalsIgnoreCase("")) {
            message = context.getResources().getString(R.string.password_err);
        } else {
            result = true;

            // On success the keyboard is hidden before the request starts. When nothing has focus,
            // a new unattached View is created so there is still a view to read a window token
            // from. Failures here are only printed.
            try {
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The current View to check if the input method is open
                View v = activity.getCurrentFocus();
                if (v == null) {
                    v = new View(activity);
                }
                inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            System.out.println("Came here after validation ---- ");
        }
        return result;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focused fields use focus fraction 1.0 with colorPrimary for both colours; unfocused
        // fields go back to the values set in onCreate. The cast assumes only MaterialEditText
        // views register this listener.
        if (hasFocus) {
            MaterialEditText tmpEditText = (MaterialEditText) v;
            tmpEditText.setFocusFraction(1.0f);
            tmpEditText.setBaseColor(context.getResources().getColor(R.color.colorPrimary));
            tmpEditText.setPrimaryColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            MaterialEditText tmpEditText = (MaterialEditText) v;
            tmpEditText.setFocusFraction(0.52f);
            tmpEditText.setBaseColor(context.getResources().getColor(R.color.black));
            tmpEditText.setPrimaryColor(context.getResources().getColor(R.color.textPrimary2));
        }
    }

    private void checkPermission() {
        int permissionWriteExternalStorage = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionReadExternalStorage = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);

        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both are
        // granted. One denial gives -1 and two give -2. Both rationale branches request the same
        // two permissions; with both already granted it goes straight to openLoginOrHomeActivity.
        if (permissionWriteExternalStorage + permissionReadExternalStorage != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {

                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_MULTIPLE_REQUEST);

            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        PERMISSIONS_MULTIPLE_REQUEST);
            }
        } else {
            openLoginOrHomeActivity();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_MULTIPLE_REQUEST:
                // An empty result array, as when the request is interrupted, takes no action at
                // all.
                if (grantResults.length > 0) {

                    // Results follow the order of the request array: index 0 is write, index 1 is
                    // read. Both must be granted to continue. Otherwise a dialog offers the app's
                    // details settings page, and either button finishes the activity.
                    boolean readExternalAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean writeExternalAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                    if (readExternalAccepted && writeExternalAccepted) {
                        openLoginOrHomeActivity();
                    } else {
                        showMessageOKCancel("You need to allow to write external storage",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.garnodor")));
                                        finish();
                                    }
                                });
                    }
                }
                break;
        }
    }

    /**
     * Delete older version database from app
     */
    public void deleteDbFileIdExists() {
        // Both paths are built by putting the external storage directory before the stored paths.
        // Each file is deleted only if it exists, and the boolean result of delete is ignored.
        String dbPath = Environment.getExternalStorageDirectory() + OLD_DB_PATH;
        String dbJournalPath = Environment.getExternalStorageDirectory() + OLD_DB_JOURNAL_PATH;
        File dbFile = new File(dbPath);
        File dbJournalFile = new File(dbJournalPath);
        if (dbFile.exists()) {
            dbFile.delete();
        }
        if (dbJournalFile.exists()) {
            dbJournalFile.delete();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing pending callbacks stops the splash timer from starting HomeActivity or
        // animating after destruction. Closing realm here is what the isClosed check in onSuccess
        // detects.
        splashHandler.removeCallbacksAndMessages(null);
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }
}
