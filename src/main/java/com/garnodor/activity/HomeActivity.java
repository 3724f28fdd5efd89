/*
 * Hosts the main screen: a toolbar, a navigation drawer fragment and a content container. onCreate
 * styles the status bar, then initialization binds the toolbar and drawer, then both go to
 * FragmentDrawer.setUp, then the event list is shown. Drawer picks go to displayView: position 0
 * swaps in EventListFragment and position 1 asks to confirm sign-out. logout calls the "logout"
 * endpoint. On status "200" it deletes the stored UserData from Realm, blanks the saved login
 * preferences and restarts at SplashLoginActivity. The static drawer field can be reached from
 * other classes, and onDestroy clears it only while it still holds this instance's layout.
 */
package com.garnodor.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garnodor.R;
import com.garnodor.databinding.ActivityHomeBinding;
import com.garnodor.fragment.EventListFragment;
import com.garnodor.fragment.FragmentDrawer;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.InternetReachability;
import com.garnodor.helper.Utility;
import com.garnodor.newapi.AllApiCalls;
import com.garnodor.newapi.ApiResponseCallBack;
import com.garnodor.newapi.BodyParameters;
import com.garnodor.newmodels.MainResponse;
import com.garnodor.newmodels.UserData;

import io.realm.Realm;

/**
 * Receives drawer selections through FragmentDrawerListener.onDrawerItemSelected.
 */
public class HomeActivity extends AppCompatActivity implements FragmentDrawer.FragmentDrawerListener {

    private FragmentDrawer drawerFragment;
    private Toolbar mToolbar;
    /**
     * Static, so it outlives this instance. onDestroy clears it only while it still points at this
     * activity's layout, so a newer HomeActivity's drawer is not wiped when an older one is
     * destroyed.
     */
    public static DrawerLayout drawer;
    private ActivityHomeBinding binding;
    private AllApiCalls allApiCalls;
    //Context
    public Context context;
    /**
     * This activity itself. The logout callbacks use it to start the next screen and to finish.
     */
    public Activity activity;

    //Helper
    private GeneralHelper generalHelper;
    //font
    private Typeface typeface;
    private TextView mTitle;
    boolean doubleBackToExitPressedOnce;
    /**
     * Created on the first logout and reused after that.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Opened in onCreate and closed in onDestroy.
     */
    private Realm realm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        activity = HomeActivity.this;
        context = getApplicationContext();
        doubleBackToExitPressedOnce = false;
        generalHelper = new GeneralHelper(context);
        realm = Realm.getDefaultInstance();
        allApiCalls = new AllApiCalls(context);

        //for transparent status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // Status bar colour is black at alpha 0x1A, about 10% opaque.
                w.setStatusBarColor(Color.parseColor("#1A000000"));
                w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        // Must run before setUp, because it assigns drawer and mToolbar, which setUp receives.
        initialization();
        drawerFragment = (FragmentDrawer)
                getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        drawerFragment.setUp(R.id.fragment_navigation_drawer, drawer, mToolbar);
        drawerFragment.setDrawerListener(this);
        // The event list is shown on every start.
        displayView(0);
    }


    /**
     * Initialization method calling
     * Also view initialize here
     */
    public void initialization() {
        // Toolbar views come from the included toolbar layout. The built-in title is hidden
        // because mTitle shows it instead.
        mToolbar = binding.toolbar.toolbarApp;
        mTitle = binding.toolbar.toolbarTitle;
        drawer = binding.drawerLayout;
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        typeface = generalHelper.fontTypeFace(Utility.LIGHT_FONT);
    }


    /**
     * Only positions 0 and 1 act. Position 1 leaves fragment null, so it shows the dialog without
     * changing the content or the title. Any other position does nothing.
     */
    private void displayView(int position) {
        Fragment fragment = null;
        String title = getString(R.string.app_name);
        switch (position) {
            case 0:
                fragment = new EventListFragment();
                title = "Events";
                break;
            case 1:
                // Alert if Surely want to logout from app
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Are you sure you want to logout?");
                builder.setTitle("Sign Out?");
                builder.setCancelable(true);
                builder.setPositiveButton(
                        "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // "Yes" closes the dialog before logout starts the request.
                                dialog.cancel();
                                logout();
                            }
                        });

                builder.setNegativeButton(
                        "No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                AlertDialog alert10 = builder.create();
                alert10.show();
                break;
            default:
                break;
        }

        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Replacing the content removes whatever fragment was there, so repeated picks do not
            // stack fragments.
            fragmentTransaction.replace(R.id.container_body, fragment);
            fragmentTransaction.commit();

            // set the toolbar title
            mTitle.setText(title);
        }

    }

    /**
     * Without a connection it shows a toast and sends nothing. A failure while showing the
     * progress dialog is swallowed, so the request still goes out.
     */
    public void logout() {
        if (InternetReachability.hasConnection(HomeActivity.this)) {
            try {
                if (mProgressDialog == null) {
                    mProgressDialog = new ProgressDialog(HomeActivity.this, R.style.AppCompatAlertDialogStyle);
                }
                mProgressDialog.setMessage("Loading ...");
                mProgressDialog.setIndeterminate(true);
                mProgressDialog.show();
            } catch (Exception e) {

            }
            BodyParameters bodyParameters = new BodyParameters(generalHelper);
            allApiCalls.MainResonseApiCall(HomeActivity.this, "logout", bodyParameters, new ApiResponseCallBack() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    // The server's message is shown whatever the status, so a failed logout still
                    // tells the user why.
                    if (mainResponse.getMessage() != null && !mainResponse.getMessage().isEmpty()) {
                        generalHelper.customToast(activity, context, false, 1000, mainResponse.getMessage().trim()).show();
                    }
                    if (mainResponse.getStatus().equalsIgnoreCase("200")) {
                        // The reply can come after onDestroy closed this screen's Realm, so it
                        // takes its own instance. executeTransaction cannot begin while a
                        // transaction is already open on this Realm, so any open one is cancelled
                        // first.
                        Realm realm = Realm.getDefaultInstance();
                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }
                        // Only the first UserData row is deleted, and none if the table is empty.
                        final UserData userData = realm.where(UserData.class).findFirst();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                if (userData != null) {
                                    userData.deleteFromRealm();
                                    System.out.println("User data deleted");
                                }
                            }
                        });
                        realm.close();
                        // Each saved login value is blanked with "" rather than removed.
                        generalHelper.savePreferences(Utility.LOGGEDIN_USER_EMAIL, "");
                        generalHelper.savePreferences(Utility.LOGGEDIN_USER_FIRST_NAME, "");
                        generalHelper.savePreferences(Utility.LOGGEDIN_USER_LAST_NAME, "");
                        generalHelper.savePreferences(Utility.LOGGEDIN_USER_THUMB, "");
                        generalHelper.savePreferences(Utility.LOGGEDIN_USER_ID, "");
                        generalHelper.savePreferences(Utility.LOGGEDIN_USER_ROLE_ID, "");
                        generalHelper.savePreferences(Utility.LOGGEDIN_USER_ACCESS_TOKEN, "");
                        generalHelper.savePreferences(Utility.isLOGGEDIN, "");
                        generalHelper.savePreferences(Utility.LATIITUDE, "");
                        generalHelper.savePreferences(Utility.LONGITUDE, "");
                        generalHelper.savePreferences(Utility.FCM_TOKEN, "");
                        generalHelper.hideProgressDialog(mProgressDialog);
                        // A 0 ms post runs after the current callback returns, on the thread that
                        // made the Handler. finishAffinity then clears the stacked screens, so
                        // Back from the splash screen cannot return here.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                Intent intent = new Intent(activity, SplashLoginActivity.class);
                                activity.startActivity(intent);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    activity.finishAffinity();
                                } else {
                                    activity.finish();
                                }
                            }
                        }, 0);
                    } else {
                        // Any status other than "200" hides the dialog, and the user is left
                        // signed in.
                        generalHelper.hideProgressDialog(mProgressDialog);
                    }
                }

                @Override
                public void onError(String error) {
                    // On error the dialog is hidden and a generic message is shown. The stored
                    // login stays in place.
                    generalHelper.hideProgressDialog(mProgressDialog);
                    generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.something_wrong_msg)).show();

                }

                @Override
                public void onCancel() {
                    generalHelper.hideProgressDialog(mProgressDialog);
                }
            });
        } else {
            generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.internet_connection_err)).show();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (drawer == binding.drawerLayout) {
            drawer = null;
        }
        // Closes the Realm opened in onCreate. The logout reply uses its own instance, so it does
        // not depend on this one.
        realm.close();
    }

    @Override
    public void onDrawerItemSelected(View view, int position) {
        // Passes the drawer position straight to displayView.
        displayView(position);
    }

}
