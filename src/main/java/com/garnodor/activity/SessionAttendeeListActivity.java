/*
 * Shows the accepted, active attendees of one session of an event from the local Realm database,
 * keeps that list in step with the server, and opens an attendee's detail screen from a scanned QR
 * code. onCreate reads the event, organiser and session ids from the intent extras and wires the
 * search bar, filter, sync and pull-to-refresh controls. onResume starts a background sync of
 * attendees and check-in points, then loadAndSyncAttendeeData runs an async Realm query whose
 * change listener fills the adapter and asks the pagination API for newer rows. Filters and typed
 * search text both go through applyFilterOrSearchQuery, which switches between the plain query
 * (realmResults with realmChangeListener) and the filtered query (realmSearchResults with
 * realmSearchChangeListener). The shared searching, isFilterApplied and searchText fields decide
 * which query runs and which header views are shown.
 */
package com.garnodor.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.garnodor.R;
import com.garnodor.adapter.NewSessionAttendeeListAdapter;
import com.garnodor.databinding.ActivityAttendeeListBinding;
import com.garnodor.helper.FilterPrefrenceManager;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.InternetReachability;
import com.garnodor.helper.Utility;
import com.garnodor.interfaces.AttendeeAndCheckInPointSyncCallBack;
import com.garnodor.interfaces.AttendeeDataSyncCallbackInterface;
import com.garnodor.newapi.AttendeeSynApi;
import com.garnodor.newapi.CheckInPointDataStoreSyncAPI;
import com.garnodor.newapi.SessionAttendeePaginationApi;
import com.garnodor.newapi.SessionCheckinSynApi;
import com.garnodor.newmodels.MainResponse;
import com.garnodor.newmodels.SessionAttendeeList;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Acts as its own callback for three sources: the pagination API reports results through
 * onFailure, onCancel and syncProgress, the toolbar SearchView reports typed text through
 * onQueryTextChange, and the filter screen reaches appFilterData through the static
 * applyFilterInterface set in onCreate.
 */
public class SessionAttendeeListActivity extends AppCompatActivity implements AttendeeDataSyncCallbackInterface, SearchView.OnQueryTextListener,
        AttendeeFilterActivity.ApplyFilterInterface

{
    /**
     * Application context, used for toasts, resources, preferences and the helper objects; the
     * activity field below holds this instance for calls that need an Activity, such as
     * runOnUiThread and the sync APIs.
     */
    private Context context;
    private Activity activity;
    private String toolbar_title_msg = "";
    /**
     * The id fields start as "" so that the isEmpty checks and Realm equalTo conditions still work
     * when an extra is missing; agenda_id is filled from the "session_id" extra and is the session
     * every query filters on.
     */
    private String event_id = "";
    private String organiser_id = "";
    private String agenda_id = "";
    private String session_name = "";

    private GeneralHelper generalHelper;
    private ActivityAttendeeListBinding attendeeListBinding;
    private SessionAttendeePaginationApi attendeePaginationApi;
    /**
     * realmResults holds the unfiltered session list and realmSearchResults the filtered or
     * searched one; each is an async query result with its own listener in the next field, and the
     * listener attached to a result is what rebuilds or refreshes the adapter.
     */
    private RealmResults<SessionAttendeeList> realmResults, realmSearchResults;
    private RealmChangeListener realmChangeListener, realmSearchChangeListener;
    /**
     * Set to null in several places so that the next listener callback builds a fresh adapter;
     * while it is null the scroll listener skips hiding the check-in button and the slide methods
     * skip telling the adapter about search mode.
     */
    private NewSessionAttendeeListAdapter attendeeListAdapter;


    /**
     * ZXing scanner launcher, configured in onCreate with the capture screen and the current event
     * id; its result arrives in onActivityResult.
     */
    private IntentIntegrator qrScan;
    /**
     * Request code passed to requestPermissions for the camera and matched again in
     * onRequestPermissionsResult.
     */
    private static final int CAMERA_REQUEST = 123;
    /**
     * Spins the sync icon while a sync runs; whether it has ended is what the sync button checks
     * before starting a new sync, and the failure, cancel and offline paths cancel it to unlock
     * the button.
     */
    private RotateAnimation rotateAnimation;

    public AttendeeDataSyncCallbackInterface attendeeDataSyncCallbackInterface;
    private Animation slideUpAnimation, slideDownAnimation;

    private FilterPrefrenceManager filterPrefrenceManager;
    /**
     * Static so the filter screen can call appFilterData on the live instance; onCreate sets it
     * and onDestroy clears it.
     */
    public static AttendeeFilterActivity.ApplyFilterInterface applyFilterInterface;

    /**
     * Snapshot of all filter preference values, taken once in onCreate right after clearFilter has
     * emptied them.
     */
    private Map<String, ?> prefKeys;
    /**
     * True until the first loaded callback of the plain query that runs with a connection; that
     * callback sends one pagination request and flips it to false, so later callbacks do not
     * request again.
     */
    private boolean firstTimeEnteringScreen = true;
    private boolean isFilterApplied = false;
    /**
     * Ticket and form id lists split from the comma-separated filter preferences; each is null
     * when its preference is empty, which keeps it out of the filter query.
     */
    private String[] ticketFilter, formFilter;
    /**
     * True while the toolbar search is expanded or the search bar was touched; it keeps the search
     * bar hidden, feeds reduceItemSize, and together with searchText decides whether the filtered
     * query runs.
     */
    private boolean searching = false;
    /**
     * Set to true by slideToTop only while searching and back to false by slideToBottom.
     */
    public static boolean reduceItemSize = false;
    private boolean cameFromFilter = false;
    /**
     * Sort choice loaded from the "selected_sort" preference: "1", "2" and "3" select the
     * orderings in applyFilterOrSearchQuery, and "" or any other value means name ascending.
     */
    private String sortFilter = "";
    private String appUserFilter = "";
    private String searchText = "";
    private MenuItem searchItem;
    /**
     * Set by the sync button just before it cancels the pagination call, so the onCancel that
     * follows skips the completion toast once and resets the flag.
     */
    private boolean isCanceledFromCode = false;
    /**
     * Makes loadAndSyncAttendeeData start the sync icon spin only on its first run with a
     * connection.
     */
    private boolean fromOnCreate = true;

    private AttendeeSynApi attendeeSynApi;
    private SessionCheckinSynApi sessionCheckinSynApi;
    private CheckInPointDataStoreSyncAPI checkInPointDataStoreSyncAPI;
    private ProgressDialog progressDialog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers this instance for both callback paths before any view or API work, so the
        // filter screen and the pagination API can report back as soon as they are used.
        applyFilterInterface = this;
        attendeeDataSyncCallbackInterface = this;
        activity = this;
        context = getApplicationContext();
        generalHelper = new GeneralHelper(context);
        // Shared sync API instances; their running calls are cancelled by the sync button and
        // onResume before a new attendee and check-in point sync starts.
        attendeeSynApi = AttendeeSynApi.getInstance(activity, context);
        sessionCheckinSynApi= SessionCheckinSynApi.getInstance(activity,context);

        checkInPointDataStoreSyncAPI = CheckInPointDataStoreSyncAPI.getInstance(activity);
        progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Please wait...");

        // Inflates the layout through data binding; every later view access goes through
        // attendeeListBinding, so this must run before clearFilter and initialize, which both
        // touch bound views.
        attendeeListBinding = DataBindingUtil.setContentView(this, R.layout.activity_attendee_list);

        // Lets the window draw the status bar background and lays content out behind the status
        // bar, which is why the main layout gets a negative top margin below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor("#1A000000"));

                View decor = this.getWindow().getDecorView();
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }


            View decor = this.getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        }


        FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) attendeeListBinding.relAttendeeMain.getLayoutParams());
        // Shifts the main layout up by the status bar height the helper reports; for a 24 px
        // status bar the top margin becomes -24.
        layoutParams.setMargins(0, -generalHelper.getStatusBarHeight(getApplicationContext()), 0, 0);

        Bundle extras = getIntent().getExtras();

        // Each extra is copied only when its key holds a value; otherwise the field keeps its ""
        // default, so the toolbar title is empty when no "title" extra is passed.
        if (extras != null) {
            if (extras.get("title") != null) {
                toolbar_title_msg = extras.getString("title", "Attendee List");
            }
            if (extras.get("event_id") != null) {
                event_id = extras.getString("event_id", "");
            }
            if (extras.get("organiser_id") != null) {
                organiser_id = extras.getString("organiser_id", "");
            }
            if (extras.get("session_name") != null) {
                session_name = extras.getString("session_name", "");
            }
            if (extras.get("session_id") != null) {
                agenda_id = extras.getString("session_id", "");
            }
        }


        // The session name row stays in its layout state and is only made visible when a session
        // name was passed.
        if (!session_name.isEmpty()) {
            attendeeListBinding.sessionName.setVisibility(View.VISIBLE);
            attendeeListBinding.sessionName.setText(session_name);
        }

        qrScan = new IntentIntegrator(activity);
        // Passes the current event id to the capture screen as "from_event_id" on every scan this
        // launcher starts.
        qrScan.setCaptureActivity(CaptureActivity.class).addExtra("from_event_id", event_id);

        // A full turn from 360 to 0 degrees around the icon centre, repeated without end at one
        // second per turn, so it only stops when some path calls cancel().
        rotateAnimation = new RotateAnimation(360f, 0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(1000);

        attendeePaginationApi = SessionAttendeePaginationApi.getInstance(activity,context);

        //call back initialise
        attendeePaginationApi.initializeInterface(attendeeDataSyncCallbackInterface);

        attendeeListBinding.imgSearch.setColorFilter(Color.parseColor("#8A959B"));

        filterPrefrenceManager = FilterPrefrenceManager.getInstance(context);

        // Every entry into the screen starts with no filter: saved filter and sort preferences are
        // wiped before prefKeys is read, and initialize clears them once more.
        clearFilter();

        prefKeys = filterPrefrenceManager.getAllKeyValues();

        initialize();

        attendeeListBinding.toolbarTitle.setText(toolbar_title_msg);
        attendeeListBinding.toolbarTitle.setTypeface(generalHelper.fontTypeFace(Utility.REGULAR_FONT));


        attendeeListBinding.swipeAttendeeList.setRefreshing(false);
        attendeeListBinding.swipeAttendeeList.setEnabled(true);
        attendeeListBinding.swipeAttendeeList.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));


        // Touching the search bar switches into search mode: swipe refresh is turned off so pulls
        // do not trigger a sync, the bar slides away and the toolbar search expands; returning
        // false lets the touch continue to the view.
        attendeeListBinding.relSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                attendeeListBinding.swipeAttendeeList.setRefreshing(false);
                attendeeListBinding.swipeAttendeeList.setEnabled(false);
                searching = true;
                slideToTop(attendeeListBinding.relSearch, 300);
                if (searchItem != null) {
                    searchItem.expandActionView();
                }
                return false;
            }
        });

        // The filter screen receives the event and organiser ids; its choices come back through
        // appFilterData and the shared filter preferences, not through onActivityResult.
        attendeeListBinding.imgFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    Intent intent = new Intent(context, AttendeeFilterActivity.class);
                    intent.putExtra("eventId", event_id);
                    intent.putExtra("organiserId", organiser_id);
                    startActivity(intent);

            }
        });

        // Pull-to-refresh stops its own spinner at once, disables itself, resets the search menu
        // and text, and delegates to the sync button through performClick, so the same in-progress
        // guard applies; onFailure or onCancel enables it again.
        attendeeListBinding.swipeAttendeeList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                attendeeListBinding.swipeAttendeeList.setRefreshing(false);
                attendeeListBinding.swipeAttendeeList.setEnabled(false);
                invalidateOptionsMenu();
                searchText = "";
                attendeeListBinding.imgSync.performClick();
            }
        });

        attendeeListBinding.tvClearFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clearFilter only resets state and preferences; the query run right after it
                // rebuilds the list, which returns to the plain list when no search text is
                // active.
                clearFilter();

                applyFilterOrSearchQuery();

            }
        });

        attendeeListBinding.imgSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new sync starts when the animation has never run (not initialized and not
                // ended) or has ended; while it spins (initialized, not ended) only a "sync in
                // progress" toast is shown. cancel() on a running animation marks it ended, which
                // is how the other paths unlock this button.
                if ((!rotateAnimation.isInitialized() && !rotateAnimation.hasEnded()) || rotateAnimation.hasEnded()) {

                    // The flag must be set before cancelling so the onCancel triggered by this
                    // cancel skips its completion toast.
                    isCanceledFromCode = true;
                    attendeePaginationApi.cancelApiCall(event_id, organiser_id);

                    if (activity != null && attendeeListBinding.imgSync != null && rotateAnimation != null)
                        if (InternetReachability.hasConnection(context))

                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    attendeeListBinding.imgSync.startAnimation(rotateAnimation);
                                }
                            });

                    // Running attendee and check-in point calls are cancelled and IS_SYNCING is
                    // set to "NO" before the check below reads it, so a stale in-progress value
                    // does not block this manual sync.
                    if (InternetReachability.hasConnection(context)) {

                        checkInPointDataStoreSyncAPI.cancelCheckInPointsSyncApiCall();
                        attendeeSynApi.cancelAttendeeSyncApiCall();

                        generalHelper.savePreferences(Utility.IS_SYNCING, "NO");

                        if (generalHelper.loadPreferences(Utility.IS_SYNCING).equalsIgnoreCase("") || generalHelper.loadPreferences(Utility.IS_SYNCING).equalsIgnoreCase("NO")) {

                            // Whether the background sync completes or fails,
                            // swipeRefreshAttendeeData then asks the pagination API for rows newer
                            // than the newest one stored.
                            generalHelper.syncAttendeesAndCheckInPoints(activity, context, new AttendeeAndCheckInPointSyncCallBack() {
                                @Override
                                public void attendeeAndCheckInPointSyncCompleted() {
                                    swipeRefreshAttendeeData();
                                }

                                @Override
                                public void attendeeAndCheckInPointSyncFailed() {
                                    swipeRefreshAttendeeData();
                                }
                            });
                        }


                    } else {

                        // Offline: the spinner is stopped so the button can be pressed again, and
                        // an error toast is shown instead of syncing.
                        if(rotateAnimation!=null && !rotateAnimation.hasEnded()){
                            rotateAnimation.cancel();
                        }

                        generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT
                                , context.getResources().getString(R.string.something_wrong_msg)).show();

                    }
                } else {

                    generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.sync_in_progress)).show();

                }
            }
        });


    }

    /**
     * Builds, but does not attach, the listener for the filtered query; applyFilterOrSearchQuery
     * attaches it to each new realmSearchResults. Unlike the plain listener it replaces the
     * adapter on every change instead of refreshing it.
     */
    private void intializeSearchChangeListener() {

        final Realm realm = Realm.getDefaultInstance();

        realmSearchChangeListener = new RealmChangeListener() {
            @Override
            public void onChange(Object o) {
                // findAllAsync results fire before and after loading, so the UI is only touched
                // once the result is valid and loaded.
                if (realmSearchResults != null && realmSearchResults.isValid() && realmSearchResults.isLoaded()) {
                    attendeeListBinding.llPb.setVisibility(View.GONE);

                    // With matches: show the check-in button, filter button and list, and slide
                    // the search bar back in after 200 ms unless the user is typing a search.
                    if (realmSearchResults != null && realmSearchResults.size() > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (attendeeListBinding.fabCheckIn.getVisibility() == View.GONE) {
                                    attendeeListBinding.fabCheckIn.setVisibility(View.VISIBLE);
                                }
                                if (attendeeListBinding.imgFilter.getVisibility() == View.GONE) {
                                    attendeeListBinding.imgFilter.setVisibility(View.VISIBLE);
                                }
                                if (attendeeListBinding.linearNoAttendee.getVisibility() == View.VISIBLE) {
                                    attendeeListBinding.linearNoAttendee.setVisibility(View.GONE);
                                }

                                if (attendeeListBinding.relSearch.getVisibility() == View.GONE && !searching) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            slideToBottom(attendeeListBinding.relSearch, 500);
                                        }
                                    }, 200);

                                }


                            }
                        });
                    } else {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // With no matches the filter button is hidden only when no filter
                                // is applied, so a user whose filter matched nothing can still
                                // reach the filter screen.
                                if (attendeeListBinding.imgFilter.getVisibility() == View.VISIBLE && !isFilterApplied) {
                                    attendeeListBinding.imgFilter.setVisibility(View.GONE);
                                }

                                if (attendeeListBinding.linearNoAttendee.getVisibility() == View.GONE) {
                                    attendeeListBinding.linearNoAttendee.setVisibility(View.VISIBLE);
                                }

                                if (attendeeListBinding.fabCheckIn.getVisibility() == View.VISIBLE) {
                                    attendeeListBinding.fabCheckIn.setVisibility(View.GONE);
                                }
                                if (attendeeListBinding.relSearch.getVisibility() == View.VISIBLE && !searching) {

                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            slideToTop(attendeeListBinding.relSearch, 500);
                                        }
                                    }, 200);
                                }
                            }
                        });

                    }

                    // A new adapter over the current filtered results on each change, so the list
                    // always reflects the latest query object.
                    attendeeListAdapter = new NewSessionAttendeeListAdapter(activity, context, event_id, organiser_id, agenda_id, realmSearchResults);
                    attendeeListBinding.recyclerViewAttendeeList.setAdapter(attendeeListAdapter);
                }
            }
        };
        realm.close();


    }

    /**
     * Sets up the toolbar as the action bar, which is where onCreateOptionsMenu places the search
     * item, plus the scanner button and the scroll behaviour of the header views.
     */
    public void initialize() {
        clearFilter();

        setSupportActionBar(attendeeListBinding.toolbar);
        attendeeListBinding.recyclerViewAttendeeList.setLayoutManager(new LinearLayoutManager(context));
        attendeeListBinding.noAttendeeImage.setBackgroundResource(R.drawable.no_checkedin_icon);
        attendeeListBinding.fabCheckIn.setColorFilter(context.getResources().getColor(R.color.white));

        attendeeListBinding.progressBar.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
        slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up_fast);
        slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_down_fast);

        // The toolbar back arrow closes the screen with a slide-out exit animation and no enter
        // animation.
        attendeeListBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(0, R.anim.slide_close);
            }
        });

        attendeeListBinding.fabCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The scan starts here only when the camera permission is already granted;
                // otherwise the request result in onRequestPermissionsResult starts it.
                if (ContextCompat.checkSelfPermission(SessionAttendeeListActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SessionAttendeeListActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            CAMERA_REQUEST);

                } else {
                    qrScan.setBeepEnabled(false);
                    qrScan.initiateScan();
                }

            }
        });

        // Scroll handling hides the check-in button, search bar and clear-filter chip while the
        // list moves down and brings them back when it moves up.
        attendeeListBinding.recyclerViewAttendeeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                System.out.println("Dy = " + dy);
                // dy above zero means the list scrolled towards later items; the button hides
                // after 200 ms and cannot be clicked. Any other case, including dy 0 or a null
                // adapter, shows it again.
                if (dy > 0 && attendeeListAdapter != null) {

                    if (attendeeListBinding.fabCheckIn.isShown()) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                attendeeListBinding.fabCheckIn.hide();
                                attendeeListBinding.fabCheckIn.setClickable(false);
                            }
                        }, 200);

                    }

                } else {
                    if (!attendeeListBinding.fabCheckIn.isShown()) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                attendeeListBinding.fabCheckIn.show();
                                attendeeListBinding.fabCheckIn.setClickable(true);
                            }
                        }, 200);
                    }
                }

                // While not searching, the search bar only hides on scroll when the adapter holds
                // more than 15 items, so a list of 10 keeps its search bar in place; scrolling up
                // brings a hidden bar back.
                if (!searching) {
                    if (dy > 0) {
                        if (attendeeListBinding.relSearch.getVisibility() == View.VISIBLE

                                && attendeeListAdapter != null && attendeeListAdapter.getItemCount() > 15) {

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    slideToTop(attendeeListBinding.relSearch, 500);
                                }
                            }, 200);

                        }
                    } else {

                        if (attendeeListBinding.relSearch.getVisibility() == View.GONE) {

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    slideToBottom(attendeeListBinding.relSearch, 500);
                                }
                            }, 200);

                        }
                    }
                }

                // The clear-filter chip follows the scroll direction only while a filter is
                // applied; without a filter it is always hidden.
                if (isFilterApplied) {
                    if (dy > 0) {
                        if (attendeeListBinding.tvClearFilter.getVisibility() == View.VISIBLE) {
                            attendeeListBinding.tvClearFilter.setVisibility(View.GONE);
                            attendeeListBinding.tvClearFilter.startAnimation(slideDownAnimation);
                        }
                    } else {
                        if (attendeeListBinding.tvClearFilter.getVisibility() == View.GONE) {
                            attendeeListBinding.tvClearFilter.startAnimation(slideUpAnimation);
                            attendeeListBinding.tvClearFilter.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    attendeeListBinding.tvClearFilter.setVisibility(View.GONE);
                }

            }


        });
    }



    /**
     * Resets the filter flag, sort choice and saved filter and sort preferences and hides the
     * clear-filter chip; it does not requery, so callers that need a new list call
     * applyFilterOrSearchQuery afterwards.
     */
    private void clearFilter() {
        isFilterApplied = false;
        sortFilter = "";
        filterPrefrenceManager.clearFilter();

        generalHelper.savePreferences("selected_sort", "");

        attendeeListBinding.tvClearFilter.setVisibility(View.GONE);
    }

    /**
     * Each animation is built once from the view height at its first use and reused, so a later
     * height change is not reflected; for a 56 px bar the downward slide runs from -56 to 0.
     */
    TranslateAnimation topanimate, bottomanimate;

    /**
     * Plays the slide-in and makes the view visible and interactive at once; fillAfter keeps the
     * final frame, and the adapter is told search mode is off.
     */
    public void slideToBottom(View view, int time) {
        if (bottomanimate == null) {
            bottomanimate = new TranslateAnimation(0, 0, -view.getHeight(), 0);
        }

        bottomanimate.setDuration(time);
        bottomanimate.setFillAfter(true);
        view.startAnimation(bottomanimate);

        view.setVisibility(View.VISIBLE);
        view.setEnabled(true);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setClickable(true);
        reduceItemSize = false;

        if (attendeeListAdapter != null)
            attendeeListAdapter.isSearching(false);
    }

    /**
     * Plays the slide-out and makes the view gone and inert; the adapter is told isSearching(true)
     * whenever the bar hides, but reduceItemSize only turns true when searching is on.
     */
    public void slideToTop(View view, int time) {
        if (topanimate == null) {
            topanimate = new TranslateAnimation(0, 0, 0, -view.getHeight());
        }

        topanimate.setDuration(time);
        topanimate.setFillAfter(true);
        view.startAnimation(topanimate);

        view.setVisibility(View.GONE);
        view.setEnabled(false);
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);
        view.setClickable(false);

        if (searching)
            reduceItemSize = true;

        if (attendeeListAdapter != null)
            attendeeListAdapter.isSearching(true);
    }


    /**
     * Requests attendee rows for this session newer than lastUpdatedAtMilli; the callers pass the
     * number of rows already in the local list as pageNo.
     */
    public void attendeeListApiCall(String lastUpdatedAtMilli, long pageNo) {
        attendeePaginationApi.makeApiCall(event_id, organiser_id, lastUpdatedAtMilli, agenda_id, pageNo);
    }

    /**
     * On a failed page request the pull-to-refresh is usable again and the sync icon stops, which
     * also unlocks the sync button.
     */
    @Override
    public void onFailure(Call<MainResponse> call, Throwable t) {
        if (attendeeListBinding.swipeAttendeeList != null) {
            attendeeListBinding.swipeAttendeeList.setEnabled(true);
            attendeeListBinding.swipeAttendeeList.setRefreshing(false);
        }

        if (rotateAnimation != null)
            rotateAnimation.cancel();

    }

    /**
     * Restores the controls when the pagination API stops, then sets the empty-state view from the
     * local data and shows the completion toast unless the stop came from the sync button.
     */
    @Override
    public void onCancel(String id, String message) {

        if (attendeeListBinding.swipeAttendeeList != null) {
            attendeeListBinding.swipeAttendeeList.setEnabled(true);
            attendeeListBinding.swipeAttendeeList.setRefreshing(false);
        }

        if (rotateAnimation != null)
            rotateAnimation.cancel();

        if(attendeeListBinding.llPb.getVisibility()==View.VISIBLE)
        {
            attendeeListBinding.llPb.setVisibility(View.GONE);
        }

        // With no local rows the empty view shows and the search bar slides away; with rows,
        // during a search or filter the empty view follows the filtered results, otherwise it is
        // hidden.
        if (realmResults != null && realmResults.size() > 0) {

            if (searching || isFilterApplied) {
                if (realmSearchResults == null || realmSearchResults.size() <= 0) {
                    attendeeListBinding.linearNoAttendee.setVisibility(View.VISIBLE);
                    if (attendeeListBinding.relSearch.getVisibility() == View.VISIBLE) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                slideToTop(attendeeListBinding.relSearch, 500);
                            }
                        }, 200);
                    }
                } else {
                    if (attendeeListBinding.linearNoAttendee.getVisibility() == View.VISIBLE) {
                        attendeeListBinding.linearNoAttendee.setVisibility(View.GONE);
                    }
                }
            } else {
                if (attendeeListBinding.linearNoAttendee.getVisibility() == View.VISIBLE) {
                    attendeeListBinding.linearNoAttendee.setVisibility(View.GONE);
                }
            }


        } else {
            attendeeListBinding.linearNoAttendee.setVisibility(View.VISIBLE);

            if (attendeeListBinding.relSearch.getVisibility() == View.VISIBLE) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        slideToTop(attendeeListBinding.relSearch, 500);
                    }
                }, 200);
            }
        }

        // isCanceledFromCode is consumed here: it suppresses exactly one toast and is reset for
        // the next stop.
        if (!isCanceledFromCode) {
            generalHelper.customToast(activity, context, false, Toast.LENGTH_SHORT, getResources().getString(R.string.attendeeSyncCompleteMsg)).show();
        } else {
            isCanceledFromCode = false;
        }
    }

    @Override
    public void syncProgress(int progress) {
        System.out.println("Attendee sync progress = " + progress);
    }

    /**
     * The menu is cleared before inflating because invalidateOptionsMenu is called on refresh,
     * search close and collapse, and each call rebuilds the menu and a fresh SearchView.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu)
    {

        super.onCreateOptionsMenu(menu);
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_checkins, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // searchItem is kept in a field so the search bar touch handler can expand it; it stays
        // null until this method has run.
        searchItem = menu.findItem(R.id.search_attendee);

        final SearchView searchView = (SearchView) searchItem.getActionView();

        searchItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.clearFocus();

        // The built-in close button gets a custom icon and tint, and its click is replaced below
        // so clearing also resets searchText and reruns the query.
        ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.cancel_cross_icon);

        closeButton.setColorFilter(Color.parseColor("#c7c7cd"));

        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);

        try {        //Sets a custom cursor drawable on the search text field via reflection
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(autoCompleteTextView, R.drawable.cursor);
        } catch (Exception e) {
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the search hides the empty view, keeps swipe refresh off while still in
                // search mode, empties both text fields and searchText, and rebuilds the list;
                // with empty text and no filter that is the plain list.
                attendeeListBinding.linearNoAttendee.setVisibility(View.GONE);
                attendeeListBinding.swipeAttendeeList.setEnabled(false);
                ((EditText) findViewById(R.id.search_src_text)).setText("");
                searchView.setQuery("", false);
                searchText = "";
                applyFilterOrSearchQuery();
            }
        });


        try {        //Sets a custom cursor drawable on the search text field via reflection
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(autoCompleteTextView, R.drawable.cursor);
        } catch (Exception e) {
        }

        // Every text change goes to onQueryTextChange, which filters the list live.
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint("Search");

        // Opening the search swaps the toolbar back arrow for a grey icon tinted black, to show on
        // the white search toolbar.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Drawable icon = getResources().getDrawable( R.drawable.ic_grey_back);
                icon.setColorFilter( Color.BLACK, PorterDuff.Mode.SRC_IN );
                getSupportActionBar().setHomeAsUpIndicator(icon);
            }
        });

        // Closing the search restores the white back arrow and rebuilds the menu; returning false
        // lets SearchView run its default close behaviour.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                Drawable icon = getResources().getDrawable( R.drawable.ic_back);
                icon.setColorFilter( Color.WHITE, PorterDuff.Mode.SRC_IN );
                getSupportActionBar().setHomeAsUpIndicator(icon);
                invalidateOptionsMenu();
                return false;
            }
        });


        // Expanding switches into search mode with the reveal animation; collapsing undoes it, and
        // the collapse work only runs when the action view is still expanded.
        MenuItemCompat.setOnActionExpandListener(searchItem,
                new MenuItemCompat.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        if(searchItem.isActionViewExpanded()) {

                            Drawable icon = getResources().getDrawable( R.drawable.ic_grey_back );
                            icon.setColorFilter( Color.WHITE, PorterDuff.Mode.SRC_IN );
                            getSupportActionBar().setHomeAsUpIndicator(icon);

                            attendeeListBinding.swipeAttendeeList.setEnabled(true);
                            // searching is set to false before the empty-result check below, so
                            // that check depends on isFilterApplied alone: with a filter and no
                            // matches the empty view shows and the search bar slides away,
                            // otherwise the bar returns.
                            searching = false;
                            attendeeListBinding.fabCheckIn.show();

                            setItemsVisibility(menu, searchItem, true);

                            // Plays the toolbar hide animation, which ends by setting the accent
                            // colour back on the toolbar.
                            animateSearchToolbar(1, false, false);

                            if((searching || isFilterApplied) && (realmSearchResults==null || realmSearchResults.size()<=0)){
                                attendeeListBinding.linearNoAttendee.setVisibility(View.VISIBLE);
                                if(attendeeListBinding.relSearch.getVisibility() == View.VISIBLE){
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            slideToTop(attendeeListBinding.relSearch, 500);
                                        }
                                    }, 200);
                                }
                            }
                            else{
                                if(attendeeListBinding.relSearch.getVisibility() == View.GONE){
                                    slideToBottom(attendeeListBinding.relSearch, 300);
                                }

                                if(attendeeListBinding.linearNoAttendee.getVisibility() == View.VISIBLE)
                                {
                                    attendeeListBinding.linearNoAttendee.setVisibility(View.GONE);
                                }
                            }
                            invalidateOptionsMenu();
                        }

                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        NewSessionAttendeeListAdapter newSessionAttendeeListAdapter = attendeeListAdapter;
                        // Entering search mode drops the adapter, so the next listener callback
                        // builds a new one, and hides every other menu item while the search field
                        // is open.
                        searching = true;
                        attendeeListAdapter = null;
                        attendeeListBinding.fabCheckIn.show();
                        setItemsVisibility(menu, searchItem, false);
                        animateSearchToolbar(1, true, true);
                        return true;
                    }
                });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // No menu item is handled here; the search item works through its action view and
        // listeners.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each keystroke reruns the query with the new text; returning false leaves the default
     * SearchView behaviour in place.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        searchText = query;
        applyFilterOrSearchQuery();
        return false;
    }


    /**
     * Submitting does nothing extra because the list is already filtered as the user types.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    /**
     * Paints the toolbar white, then reveals or hides the search look with a circular reveal from
     * API 21, or a slide on older versions. Worked example: a 1080 px toolbar with overflow, a 72
     * px overflow width and a 96 px button width gives width 1080 - 72 - 48 = 960, so the reveal
     * centres at x 960 (x 120 in right-to-left) with radius 0 to 960.
     */
    public void animateSearchToolbar(int numberOfMenuIcon, boolean containsOverflow, boolean show) {

        attendeeListBinding.toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));

        if (show) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int width = attendeeListBinding.toolbar.getWidth() -
                        (containsOverflow ? getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0) -
                        ((getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon) / 2);
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(attendeeListBinding.toolbar,
                        isRtl(getResources()) ? attendeeListBinding.toolbar.getWidth() - width : width,
                        attendeeListBinding.toolbar.getHeight() / 2, 0.0f, (float) width);
                createCircularReveal.setDuration(250);
                createCircularReveal.start();
            } else {
                // Before API 21 the search toolbar slides down from one toolbar height above its
                // place over 220 ms.
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, (float) (-attendeeListBinding.toolbar.getHeight()), 0.0f);
                translateAnimation.setDuration((long) 220);
                attendeeListBinding.toolbar.clearAnimation();
                attendeeListBinding.toolbar.startAnimation(translateAnimation);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int width = attendeeListBinding.toolbar.getWidth() -
                    (containsOverflow ? getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0) -
                    ((getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon) / 2);
            Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(attendeeListBinding.toolbar,
                    isRtl(getResources()) ? attendeeListBinding.toolbar.getWidth() - width : width,
                    attendeeListBinding.toolbar.getHeight() / 2, (float) width, 0.0f);
            createCircularReveal.setDuration(250);
            createCircularReveal.addListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    attendeeListBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                }
            });
            createCircularReveal.start();
        } else {
            // Before API 21 the toolbar fades out while sliding up by its height over 220 ms, then
            // takes the accent colour when the animation ends.
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) (-attendeeListBinding.toolbar.getHeight()));
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(alphaAnimation);
            animationSet.addAnimation(translateAnimation);
            animationSet.setDuration(220);
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    attendeeListBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                }

                public void onAnimationRepeat(Animation animation) {
                }
            });
            attendeeListBinding.toolbar.startAnimation(animationSet);
        }
    }

    /**
     * Right-to-left detection needs API 17, so older versions are always treated as left-to-right,
     * which puts the reveal centre on the right side.
     */
    private boolean isRtl(Resources resources) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Shows or hides every menu item except the given one; items are compared by reference, so
     * exception must be the item taken from this same menu.
     */
    private void setItemsVisibility(Menu menu, MenuItem exception, boolean visible) {
        for (int i = 0; i < menu.size(); ++i) {
            MenuItem item = menu.getItem(i);
            if (item != exception) {
                item.setVisible(visible);
            }

        }
    }

    /**
     * "NO" in any letter case means no filter is active; any other string, including "", counts as
     * a filter, and the list is requeried right away.
     */
    @Override
    public void appFilterData(String filterApplied) {
        if (filterApplied.equalsIgnoreCase("NO")) {
            isFilterApplied = false;
        } else {
            isFilterApplied = true;
        }

        applyFilterOrSearchQuery();
    }

    /**
     * Reads the sort and filter preferences afresh on every call, so values saved by the filter
     * screen take effect here, then runs either the filtered query with realmSearchChangeListener
     * or the plain query with realmChangeListener.
     */
    public void applyFilterOrSearchQuery() {

        Realm realm = Realm.getDefaultInstance();
        attendeeListBinding.linearNoAttendee.setVisibility(View.GONE);

        if (!generalHelper.loadPreferences("selected_sort").isEmpty()) {
            sortFilter = generalHelper.loadPreferences("selected_sort");
        } else {
            sortFilter = "";
        }

        if (!filterPrefrenceManager.getValue("ticket_filter").isEmpty()) {
            // A preference of "3,7" becomes ["3", "7"]; parts are not trimmed, so "3, 7" gives "3"
            // and " 7".
            ticketFilter = filterPrefrenceManager.getValue("ticket_filter").split(",");
        } else {
            ticketFilter = null;
        }

        if (!filterPrefrenceManager.getValue("form_filter").isEmpty()) {
            formFilter = filterPrefrenceManager.getValue("form_filter").split(",");
        } else {
            formFilter = null;
        }

        if (!filterPrefrenceManager.getValue("app_user_filter").isEmpty()) {
            appUserFilter = filterPrefrenceManager.getValue("app_user_filter");
        } else {
            appUserFilter = "";
        }

        // The filtered query runs only when a filter is applied or the user is searching with
        // non-empty text; an empty search box shows the plain list.
        if (isFilterApplied || (searching && !searchText.isEmpty())) {

            if (isFilterApplied) {
                attendeeListBinding.tvClearFilter.setVisibility(View.VISIBLE);
                attendeeListBinding.tvClearFilter.setBackgroundColor(context.getResources().getColor(R.color.al_txt3));
                // The plain listener is detached only when a filter is applied, so its callbacks
                // cannot overwrite the filtered adapter.
                if (realmResults != null && realmChangeListener != null) {
                    realmResults.removeChangeListener(realmChangeListener);
                }
            }
            // The search listener is built lazily the first time a filtered query runs before
            // loadAndSyncAttendeeData has built it.
            if (realmSearchChangeListener == null) {
                intializeSearchChangeListener();
            }
            if (realmSearchResults != null && realmSearchChangeListener != null) {
                realmSearchResults.removeChangeListener(realmSearchChangeListener);
                realm.close();
            }

            // Base conditions shared with the plain query: same event, organiser and session,
            // active, and accepted.
            RealmQuery<SessionAttendeeList> realmQuery = realm.where(SessionAttendeeList.class)
                    .equalTo("event_id", event_id)
                    .equalTo("organiser_id", organiser_id)
                    .equalTo("agendaId", agenda_id)
                    .equalTo("isActive", "YES")
                    .equalTo("status", "ACCEPTED");

            // "1" orders by lastUpdatedAtMilli newest first, "3" by userName descending, and "2",
            // any other value or no choice by userName ascending.
            if (!sortFilter.isEmpty()) {
                if (sortFilter.equalsIgnoreCase("1")) {
                    realmQuery.sort("lastUpdatedAtMilli", Sort.DESCENDING);
                } else if (sortFilter.equalsIgnoreCase("2")) {
                    realmQuery.sort("userName", Sort.ASCENDING);
                } else if (sortFilter.equalsIgnoreCase("3")) {
                    realmQuery.sort("userName", Sort.DESCENDING);
                } else {
                    realmQuery.sort("userName", Sort.ASCENDING);
                }
            } else {
                realmQuery.sort("userName", Sort.ASCENDING);
            }


            // Substring match on userName ignoring case, so "ann" matches "Joanne"; it is only
            // added while in search mode.
            if (searching && !searchText.isEmpty()) {
                realmQuery.contains("userName", searchText, Case.INSENSITIVE);
            }

            // "attended" keeps rows with checkedInType CHECKIN; "not_attended" keeps rows with an
            // empty checkedInType or CHECKOUT; any other value adds no condition.
            if (filterPrefrenceManager.getValue("attendance_filter") != null && !filterPrefrenceManager.getValue("attendance_filter").isEmpty()) {

                if (filterPrefrenceManager.getValue("attendance_filter").equalsIgnoreCase("attended")) {
                    realmQuery.equalTo("checkedInType", "CHECKIN", Case.INSENSITIVE);
                } else if (filterPrefrenceManager.getValue("attendance_filter").equalsIgnoreCase("not_attended")) {
                    realmQuery.beginGroup();
                    realmQuery.equalTo("checkedInType", "", Case.INSENSITIVE);
                    realmQuery.or().equalTo("checkedInType", "CHECKOUT", Case.INSENSITIVE);
                    realmQuery.endGroup();
                }
            }

            // The group is opened with and() so the ORs added inside stay inside it and the base
            // conditions still apply to every row; the closing check uses the same condition, so
            // begin and end always pair up.
            if ((appUserFilter != null && !appUserFilter.equalsIgnoreCase("") && appUserFilter.equalsIgnoreCase("YES")) || (ticketFilter != null && ticketFilter.length > 0) || (formFilter != null && formFilter.length > 0)) {
                realmQuery.and().beginGroup();
            }

            if (appUserFilter != null && !appUserFilter.equalsIgnoreCase("")) {
                if (appUserFilter.equalsIgnoreCase("YES")) {

                    // With the app-user filter set to "YES", rows whose source is "APP/WEBAPP"
                    // match; any other app-user value adds nothing.
                    realmQuery.equalTo("source", "APP/WEBAPP");
                }
            }

            // Inside the group, ticket ids are ORed with the app-user condition, and form ids are
            // ORed with whichever of the two comes before them. Example: app user YES and ticket
            // "3,7" gives source = APP/WEBAPP OR ticket_id IN ("3","7").
            if (ticketFilter != null && ticketFilter.length > 0) {
                if (appUserFilter != null && !appUserFilter.equalsIgnoreCase("") && appUserFilter.equalsIgnoreCase("YES")) {
                    realmQuery.or();
                }
                realmQuery.in("ticket_id", ticketFilter);
            }
            // The form condition is ORed with whichever of the app-user or ticket conditions came
            // before it, so "YES" with forms "5" gives source = APP/WEBAPP OR form_id IN ("5").
            if (formFilter != null && formFilter.length > 0) {
                if ((ticketFilter != null && ticketFilter.length > 0) || (appUserFilter != null && appUserFilter.equalsIgnoreCase("YES"))) {
                    realmQuery.or();
                }
                realmQuery.in("form_id", formFilter);
            }

            if ((appUserFilter != null && !appUserFilter.equalsIgnoreCase("") && appUserFilter.equalsIgnoreCase("YES")) || (ticketFilter != null && ticketFilter.length > 0) || (formFilter != null && formFilter.length > 0)) {
                realmQuery.endGroup();
            }
            // The async query returns at once; the listener attached next fills the list once the
            // result has loaded.
            realmSearchResults = realmQuery.findAllAsync();

            realmSearchResults.addChangeListener(realmSearchChangeListener);

        } else {

            // Plain path: both listeners are detached, the adapter is dropped and a new unfiltered
            // query is started, so the next plain callback builds a fresh adapter over
            // realmResults.
            attendeeListBinding.tvClearFilter.setVisibility(View.GONE);

            if (realmSearchResults != null && realmSearchChangeListener != null)
                realmSearchResults.removeChangeListener(realmSearchChangeListener);
            if (realmResults != null && realmChangeListener != null)
                realmResults.removeChangeListener(realmChangeListener);
            if (realmResults != null)
                realm.close();
            attendeeListAdapter = null;
            // Same conditions and name ordering as the query in loadAndSyncAttendeeData, so the
            // plain list looks the same whichever path built it.
            realmResults = realm.where(SessionAttendeeList.class)
                    .equalTo("event_id", event_id)
                    .equalTo("organiser_id", organiser_id)
                    .equalTo("isActive", "YES")
                    .equalTo("agendaId", agenda_id)
                    .equalTo("status", "ACCEPTED")
                    .sort("userName", Sort.ASCENDING)
                    .findAllAsync();

            // The plain listener only exists once loadAndSyncAttendeeData has run; before that
            // this new result has no listener and the list stays unchanged.
            if (realmChangeListener != null)
                realmResults.addChangeListener(realmChangeListener);
        }
    }


    /**
     * Every resume with a connection cancels running sync calls and starts a new attendee and
     * check-in point sync when none is marked as running, then loads the list; while a filter is
     * applied the load is skipped so the filtered view stays.
     */
    @Override
    protected void onResume()
    {

        super.onResume();

        if (InternetReachability.hasConnection(context)) {
            checkInPointDataStoreSyncAPI.cancelCheckInPointsSyncApiCall();
            attendeeSynApi.cancelAttendeeSyncApiCall();
            // An empty or "NO" IS_SYNCING means no sync is running; if one is, the list loads
            // immediately without starting another.
            if (generalHelper.loadPreferences(Utility.IS_SYNCING).equalsIgnoreCase("") || generalHelper.loadPreferences(Utility.IS_SYNCING).equalsIgnoreCase("NO")) {
                generalHelper.syncAttendeesAndCheckInPoints(activity, context, new AttendeeAndCheckInPointSyncCallBack() {
                    @Override
                    public void attendeeAndCheckInPointSyncCompleted() {
                        if (!isFilterApplied) {
                            loadAndSyncAttendeeData();
                        }
                    }

                    @Override
                    public void attendeeAndCheckInPointSyncFailed() {
                        if (!isFilterApplied) {
                            loadAndSyncAttendeeData();
                        }
                    }
                });
            } else {
                if (!isFilterApplied) {
                    loadAndSyncAttendeeData();
                }
            }
        } else {
            if (!isFilterApplied) {
                loadAndSyncAttendeeData();
            }
        }

    }


    /**
     * Builds the plain listener and the search listener, then starts the plain async query; the
     * first loaded callback with a connection also requests newer rows from the server.
     */
    private void loadAndSyncAttendeeData() {
        final Realm realm = Realm.getDefaultInstance();
        realmChangeListener = new RealmChangeListener() {
            @Override
            public void onChange(Object o) {
                // Async results can fire before loading completes, so nothing is drawn until the
                // result is valid and loaded.
                if (realmResults != null && realmResults.isValid() && realmResults.isLoaded()) {
                    attendeeListBinding.llPb.setVisibility(View.GONE);

                    if (realmResults != null && realmResults.size() > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (attendeeListBinding.fabCheckIn.getVisibility() == View.GONE) {
                                    attendeeListBinding.fabCheckIn.setVisibility(View.VISIBLE);
                                }
                                if (attendeeListBinding.imgFilter.getVisibility() == View.GONE) {
                                    attendeeListBinding.imgFilter.setVisibility(View.VISIBLE);
                                }
                                if (attendeeListBinding.linearNoAttendee.getVisibility() == View.VISIBLE) {
                                    attendeeListBinding.linearNoAttendee.setVisibility(View.GONE);
                                }

                                if (attendeeListBinding.relSearch.getVisibility() == View.GONE && !searching) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            slideToBottom(attendeeListBinding.relSearch, 500);
                                        }
                                    }, 200);

                                }


                            }
                        });
                        // The first callback creates the adapter over realmResults; later
                        // callbacks keep it and call notifyDataSetChanged, since the live results
                        // already hold the new rows.
                        if (attendeeListAdapter == null) {

                            attendeeListAdapter = new NewSessionAttendeeListAdapter(activity, context, event_id, organiser_id, agenda_id, realmResults);
                            attendeeListBinding.recyclerViewAttendeeList.setAdapter(attendeeListAdapter);

                        } else {
                            int previousCount = attendeeListAdapter.getItemCount();
                            System.out.println("previuos count = "+previousCount);
                            attendeeListAdapter.notifyDataSetChanged();
                        }
                    } else {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (attendeeListBinding.imgFilter.getVisibility() == View.VISIBLE && !isFilterApplied) {
                                    attendeeListBinding.imgFilter.setVisibility(View.GONE);
                                }

                                if (attendeeListBinding.linearNoAttendee.getVisibility() == View.GONE) {
                                    attendeeListBinding.linearNoAttendee.setVisibility(View.VISIBLE);
                                }

                                if (attendeeListBinding.fabCheckIn.getVisibility() == View.VISIBLE) {
                                    attendeeListBinding.fabCheckIn.setVisibility(View.GONE);
                                }
                                if (attendeeListBinding.relSearch.getVisibility() == View.VISIBLE) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            slideToTop(attendeeListBinding.relSearch, 500);
                                        }
                                    }, 200);
                                }
                            }
                        });

                    }
                    // Runs once per screen instance: the first loaded callback with a connection
                    // asks the server for rows newer than those stored locally.
                    if (firstTimeEnteringScreen && InternetReachability.hasConnection(context)) {

                        // call screen api here
                        firstTimeEnteringScreen = false;

                        List<SessionAttendeeList> attendeeLists = new ArrayList<>();
                        attendeeLists.addAll(realmResults);

                        if (realmResults.size() > 0) {

                            // Orders the rows by lastUpdatedAtMilli as text, ascending, so the
                            // last element holds the newest value. Text order matches numeric
                            // order only while all values have the same number of digits. Null
                            // values count as "" and sort first.
                            Collections.sort(attendeeLists, new Comparator<SessionAttendeeList>() {
                                @Override
                                public int compare(SessionAttendeeList lhs, SessionAttendeeList rhs) {

                                    String lhsMilli = lhs.getLastUpdatedAtMilli() == null ? "" : lhs.getLastUpdatedAtMilli();
                                    String rhsMilli = rhs.getLastUpdatedAtMilli() == null ? "" : rhs.getLastUpdatedAtMilli();
                                    return lhsMilli.compareToIgnoreCase(rhsMilli);
                                }
                            });

                            // Passes the newest value found and the local row count as pageNo;
                            // with three rows whose values are "100", "250" and "300", the request
                            // gets "300" and 3.
                            attendeeListApiCall(attendeeLists.get(attendeeLists.size()-1).getLastUpdatedAtMilli() == null ? "" : attendeeLists.get(attendeeLists.size()-1).getLastUpdatedAtMilli(), realmResults.size());

                            System.out.print("First time entering screen = " + firstTimeEnteringScreen + "  last updatedat = " + attendeeLists.get(0).getLastUpdatedAtMilli());
                        } else {

                            // No local rows yet: the progress view stays up, a syncing toast
                            // shows, and the full list is requested with "" and page 0.
                            attendeeListBinding.llPb.setVisibility(View.VISIBLE);
                            attendeeListBinding.linearNoAttendee.setVisibility(View.GONE);
                            if (InternetReachability.hasConnection(context))
                                generalHelper.customToast(activity, context, false, Toast.LENGTH_SHORT, context.getResources().getString(R.string.syncing)).show();
                            attendeeListApiCall("", realmResults.size());
                            System.out.print("First time entering screen = " + firstTimeEnteringScreen + "  last updatedat = ");
                        }
                    } else {
                        // On later callbacks, or when offline, the sync icon is stopped because no
                        // page request is started from here.
                        if (rotateAnimation != null)
                            rotateAnimation.cancel();
                    }

                }
            }
        };

        // The search listener is rebuilt on each load so it captures the current adapter state
        // when a filtered query is attached later.
        intializeSearchChangeListener();

        // Cancels any write transaction left open on this thread's Realm so the query and
        // listeners below start from a clean state.
        if (realm != null && realm.isInTransaction()) {
            realm.cancelTransaction();
        }

        attendeeListBinding.llPb.setVisibility(View.VISIBLE);

        attendeeListBinding.linearNoAttendee.setVisibility(View.GONE);

        // The previous plain result loses its listeners; the adapter is kept only while a search
        // with text is active, so the next callback either refreshes it or builds a new one.
        if (realmResults != null) {
            realmResults.removeAllChangeListeners();
            realm.close();
            if (!searching || searchText.isEmpty()) {
                attendeeListAdapter = null;
            }
        }
        realmResults = realm.where(SessionAttendeeList.class)
                .equalTo("event_id", event_id)
                .equalTo("organiser_id", organiser_id)
                .equalTo("isActive", "YES")
                .equalTo("agendaId", agenda_id)
                .equalTo("status", "ACCEPTED")
                .sort("userName", Sort.ASCENDING)
                .findAllAsync();

        realmResults.addChangeListener(realmChangeListener);

        // The sync icon starts spinning only on the first load with a connection; later loads
        // leave the icon to the sync button.
        if (InternetReachability.hasConnection(context)) {
            if (fromOnCreate) {
                fromOnCreate = false;

                if (activity != null && attendeeListBinding.imgSync != null && rotateAnimation != null)

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            attendeeListBinding.imgSync.startAnimation(rotateAnimation);
                        }
                    });
            }
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Each result's listeners are removed and its Realm closed only when that Realm is still
        // open.
        if (realmResults != null && realmResults.getRealm() != null && !realmResults.getRealm().isClosed()) {
            if (realmChangeListener != null) {
                realmResults.removeAllChangeListeners();
            }
            realmResults.getRealm().close();
        }


        if (realmSearchResults != null && realmSearchResults.getRealm() != null && !realmSearchResults.getRealm().isClosed()) {
            if (realmSearchChangeListener != null) {
                realmSearchResults.removeAllChangeListeners();
            }
            realmSearchResults.getRealm().close();
        }
        // Clearing the static reference means the filter screen no longer calls into this
        // destroyed instance.
        applyFilterInterface = null;
        // The pagination API outlives this screen, so it stops reporting to it.
        attendeePaginationApi.deIntializeInterface();

    }

    /**
     * Handles the QR scan result: a JSON payload with the keys "u", "e" and "m" is matched against
     * this session's attendees and, on a match, opens the attendee detail screen; results that are
     * not scans go to the default handler.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Null contents means the scan returned nothing, and the method ends without a
            // message.
            if (result.getContents() != null) {
                try {

                    String user_id = "";
                    // This local event_id shadows the field; the scanned value is compared against
                    // this.event_id below.
                    String event_id = "";
                    String mongo_id = "";


                    // Text that is not a JSON object throws JSONException, which the catch turns
                    // into the invalid QR code toast.
                    JSONObject jsonObject = new JSONObject(result.getContents());


                    // Each key is only taken when present and not empty, so a missing or empty
                    // "u", "e" or "m" leaves its variable as "".
                    if (jsonObject.has("u") && jsonObject.get("u") != null && !jsonObject.getString("u").equalsIgnoreCase("")) {
                        user_id = jsonObject.getString("u");
                    }

                    if (jsonObject.has("e") && jsonObject.getString("e") != null && !jsonObject.getString("e").equalsIgnoreCase("")) {
                        event_id = jsonObject.getString("e");
                    }

                    if (jsonObject.has("m") && jsonObject.getString("m") != null && !jsonObject.getString("m").equalsIgnoreCase("")) {
                        mongo_id = jsonObject.getString("m");
                    }
                    Realm realm = Realm.getDefaultInstance();

                    // The code is accepted only when its "e" value equals this screen's event id,
                    // ignoring case, and at least one of the two ids is present.
                    if (event_id != null && !event_id.isEmpty() && event_id.equalsIgnoreCase(this.event_id)
                            && (!user_id.isEmpty() || !mongo_id.isEmpty())) {

                        // The "m" id takes precedence; the row must belong to this event and
                        // session and be active and accepted, and on a match its user_id fills the
                        // other extra.
                        if (mongo_id != null && !mongo_id.isEmpty()) {
                            // Any open transaction is cancelled first because Realm does not allow
                            // a second beginTransaction on the same instance.
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                                realm.beginTransaction();
                            } else {
                                realm.beginTransaction();
                            }

                            SessionAttendeeList attendeeList = realm.where(SessionAttendeeList.class)
                                    .equalTo("event_id", event_id)
                                    .equalTo("id", mongo_id)
                                    .equalTo("agendaId", agenda_id)
                                    .equalTo("isActive", "YES")
                                    .equalTo("status", "ACCEPTED")
                                    .findFirst();

                            if (attendeeList != null) {

                                user_id = attendeeList.getUser_id();

                                realm.commitTransaction();

                                // The detail screen receives both ids plus the event and session
                                // ids, whichever of them came from the code.
                                Intent intent = new Intent(this, SessionAttendeeInfoActivity.class);
                                intent.putExtra("event_id", event_id);
                                System.out.println(intent.getStringExtra("event_id"));
                                intent.putExtra("user_id", user_id);
                                intent.putExtra("mongo_id", mongo_id);
                                intent.putExtra("agenda_id", agenda_id);
                                startActivity(intent);

                            } else {
                                realm.cancelTransaction();
                                generalHelper.customToast(this, this, true, Toast.LENGTH_SHORT, getResources().getString(R.string.invalid_qr_code)).show();
                            }
                        } else if (user_id != null && !user_id.isEmpty()) {
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                                realm.beginTransaction();
                            } else {
                                realm.beginTransaction();
                            }

                            SessionAttendeeList attendeeList = realm.where(SessionAttendeeList.class)
                                    .equalTo("event_id", event_id)
                                    .equalTo("user_id", user_id)
                                    .equalTo("agendaId", agenda_id)
                                    .equalTo("isActive", "YES")
                                    .equalTo("status", "ACCEPTED")
                                    .findFirst();

                            if (attendeeList != null) {
                                mongo_id = attendeeList.getId();

                                realm.commitTransaction();

                                Intent intent = new Intent(this, SessionAttendeeInfoActivity.class);
                                intent.putExtra("event_id", event_id);
                                System.out.println(intent.getStringExtra("event_id"));
                                intent.putExtra("user_id", user_id);
                                intent.putExtra("mongo_id", mongo_id);
                                intent.putExtra("agenda_id", agenda_id);
                                startActivity(intent);

                            } else {
                                realm.cancelTransaction();
                                generalHelper.customToast(this, this, true, Toast.LENGTH_SHORT, getResources().getString(R.string.invalid_qr_code)).show();
                            }
                        } else {
                            // Reached when both ids are present only as "" after the checks above,
                            // so no lookup is attempted.
                            generalHelper.customToast(this, this, true, Toast.LENGTH_SHORT, getResources().getString(R.string.invalid_qr_code)).show();
                        }

                    } else {
                        generalHelper.customToast(this, this, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.invalid_qr_code)).show();
                    }
                    realm.close();
                } catch (JSONException e) {
                    e.printStackTrace();
                    generalHelper.customToast(this, this, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.invalid_qr_code)).show();
                }

            }


        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Detaches the listeners, finds the newest stored lastUpdatedAtMilli for this session, asks
     * the pagination API for newer rows, then reattaches the listener for the active query.
     */
    public void swipeRefreshAttendeeData() {

        if (realmSearchResults != null && realmSearchChangeListener != null)
                realmSearchResults.removeChangeListener(realmSearchChangeListener);

        realmResults.removeChangeListener(realmChangeListener);
        Realm realm = Realm.getDefaultInstance();
        // Sorted newest first, so the first row carries the value to send; this query includes
        // inactive and non-accepted rows of the session as well.
        List<SessionAttendeeList> sessionAttendeeLists = realm.where(SessionAttendeeList.class).equalTo("event_id", event_id).
                equalTo("organiser_id", organiser_id).equalTo("agendaId", agenda_id).sort("lastUpdatedAtMilli", Sort.DESCENDING).findAll();
        if (sessionAttendeeLists == null) {
            sessionAttendeeLists = new ArrayList<>();
        }

        String lastupdatedatmilli = "";

        if (sessionAttendeeLists != null && sessionAttendeeLists.size() > 0) {
            // With no rows the request goes out with "".
            lastupdatedatmilli = sessionAttendeeLists.get(0).getLastUpdatedAtMilli();
        }
            System.out.println("Last Updated Milli = " + lastupdatedatmilli);

        if (InternetReachability.hasConnection(context)) {
            generalHelper.customToast(activity, context, false, Toast.LENGTH_SHORT, context.getResources().getString(R.string.syncing)).show();
        } else {

            // Offline: the sync icon is stopped and an internet error toast is shown instead of
            // the syncing toast.
            if(rotateAnimation!=null && !rotateAnimation.hasEnded()){
                rotateAnimation.cancel();
            }

            generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.internet_connection_err)).show();
        }

        // pageNo is the number of stored rows for the session, so 40 stored rows send page 40.
        attendeePaginationApi.makeApiCall(event_id, organiser_id, lastupdatedatmilli, agenda_id, sessionAttendeeLists.size());
        realm.close();


        // With a filter applied the filtered listener is reattached; otherwise the plain one, so
        // the list resumes updating from the result the user is viewing.
        if (isFilterApplied) {
            realmSearchResults.addChangeListener(realmSearchChangeListener);
        } else {
            realmResults.addChangeListener(realmChangeListener);
        }

    }

    /**
     * For the camera request each returned permission is checked: a denial shows a dialog whose
     * two buttons both just close it, and a grant starts the scan with the beep off.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case CAMERA_REQUEST:
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("Permission to access camera is denied, please goto settings and allow this app to access camera");
                        builder.setTitle("Permission Denied");
                        builder.setCancelable(true);
                        builder.setPositiveButton("Settings",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    } else {
                        qrScan.setBeepEnabled(false);
                        qrScan.initiateScan();
                    }
                }
                break;

        }
    }

}
