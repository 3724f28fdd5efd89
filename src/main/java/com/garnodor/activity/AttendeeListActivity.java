/*
 * Lists the active attendees of one event and organiser from the local Realm database, keeps them
 * in step with the server, and lets staff search, filter and scan attendee QR codes. onResume
 * optionally runs a full attendee and check-in point sync through GeneralHelper and then calls
 * loadAndSyncAttendeeData, whose async query listener fills the adapter and, on the first load
 * with a connection, asks AttendeePaginationApi for records newer than the latest stored
 * timestamp. Search text and filter preferences go through applyFilterOrSearchQuery, which swaps
 * the plain query for a second result set with its own listener. The pagination API reports back
 * through onFailure, onCancel and syncProgress, which stop the sync spinner and set the
 * empty-state views. The search bar above the list slides in and out with scrolling and with the
 * toolbar search view.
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

import androidx.annotation.NonNull;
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
import com.garnodor.adapter.NewAttendeeListAdapter;
import com.garnodor.databinding.ActivityAttendeeListBinding;
import com.garnodor.helper.FilterPrefrenceManager;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.InternetReachability;
import com.garnodor.helper.Utility;
import com.garnodor.interfaces.AttendeeAndCheckInPointSyncCallBack;
import com.garnodor.interfaces.AttendeeDataSyncCallbackInterface;
import com.garnodor.newapi.AttendeePaginationApi;
import com.garnodor.newapi.AttendeeSynApi;
import com.garnodor.newapi.CheckInPointDataStoreSyncAPI;
import com.garnodor.newapi.SessionCheckinSynApi;
import com.garnodor.newmodels.AttendeeList;
import com.garnodor.newmodels.MainResponse;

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
 * Implements three callback interfaces so the pagination API, the toolbar SearchView and the
 * filter flow can all call back into the same live screen.
 */
public class AttendeeListActivity extends AppCompatActivity implements AttendeeDataSyncCallbackInterface, SearchView.OnQueryTextListener,
        AttendeeFilterActivity.ApplyFilterInterface {
    /**
     * Request code passed to requestPermissions from the check-in button and matched again in
     * onRequestPermissionsResult.
     */
    private  static final int CAMERA_REQUEST = 123;
    private AttendeeSynApi attendeeSynApi;
    private SessionCheckinSynApi sessionCheckinSynApi;
    private CheckInPointDataStoreSyncAPI checkInPointDataStoreSyncAPI;
    private String toolbar_title_msg="";
    /**
     * Static flag shared by every instance: slideToTop sets it true only while searching, and
     * slideToBottom always sets it false.
     */
    public static boolean reduceItemSize;
    private String event_id="";
    private String organiser_id="";
    private Activity activity;
    private Context context;
    private GeneralHelper generalHelper;
    private ActivityAttendeeListBinding attendeeListBinding;
    private NewAttendeeListAdapter attendeeListAdapter;
    /**
     * Cleared the first time the main change listener runs with a connection, so the first-load
     * pagination request is made at most once per activity instance.
     */
    private boolean firstTimeEnteringScreen=true;
    /**
     * realmResults is the plain active-attendee query sorted by name; realmSearchResults holds the
     * latest search or filter query and is rebuilt on each applyFilterOrSearchQuery call.
     */
    private RealmResults<AttendeeList> realmResults,realmSearchResults;
    private IntentIntegrator qrScan;
    private RotateAnimation rotateAnimation;
    /**
     * Each listener belongs to one of the two result sets above and must be removed from the old
     * result object before that field is replaced, or the old query keeps driving the list.
     */
    private RealmChangeListener realmChangeListener,realmSearchChangeListener;
    /**
     * Public static hook that holds this instance as the filter callback while the screen is
     * alive; onDestroy sets it back to null so it does not outlive the screen.
     */
    public static AttendeeFilterActivity.ApplyFilterInterface applyFilterInterface;
    private boolean isFilterApplied=false;
    /**
     * True while the user works in the search bar or the expanded search view; it stops scroll and
     * result changes from sliding the search bar back into view.
     */
    private boolean searching=false;
    private boolean cameFromFilter=false;
    private String sortFilter="";
    private String appUserFilter="";
    private String searchText="";
    public AttendeeDataSyncCallbackInterface attendeeDataSyncCallbackInterface;
    private AttendeePaginationApi attendeePaginationApi;
    private ProgressDialog progressDialog;
    private Animation slideUpAnimation,slideDownAnimation;
    /**
     * Comma-separated ticket and form ids split from the filter preferences, or null when the
     * preference is empty, rebuilt on every applyFilterOrSearchQuery call.
     */
    private String [] ticketFilter,formFilter;
    private MenuItem searchItem;
    private FilterPrefrenceManager filterPrefrenceManager;
    /**
     * Snapshot of all filter preferences, taken in onCreate right after clearFilter has wiped
     * them.
     */
    private Map<String, ?> prefKeys;
    /**
     * Set just before the sync button cancels a pagination call, so that the next onCancel skips
     * the completion toast once and resets the flag.
     */
    private boolean isCanceledFromCode=false;
    /**
     * Lets loadAndSyncAttendeeData start the sync spinner only on its first run with a connection,
     * not on every resume.
     */
    private boolean fromOnCreate=true;
    /**
     * Built once on first use by slideToBottom and slideToTop, so the slide distance stays fixed
     * at the search bar height measured at that moment.
     */
    TranslateAnimation bottomanimate;
    TranslateAnimation topanimate;
    boolean bottomAnimationHasEnded=true;
    boolean topAnimationHasEnded=true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyFilterInterface=this;
        attendeeDataSyncCallbackInterface = this;

        activity=this;
        context=getApplicationContext();
        generalHelper=new GeneralHelper(context);
        attendeeSynApi = AttendeeSynApi.getInstance(activity, context);
        sessionCheckinSynApi = SessionCheckinSynApi.getInstance(activity, context);
        checkInPointDataStoreSyncAPI = CheckInPointDataStoreSyncAPI.getInstance(activity);
        progressDialog=new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Please wait...");
        attendeeListBinding= DataBindingUtil.setContentView(this, R.layout.activity_attendee_list);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                w.setStatusBarColor(Color.parseColor("#1A000000"));
                w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        FrameLayout.LayoutParams toolbarinlinelayoutParams = (FrameLayout.LayoutParams) attendeeListBinding.relAttendeeMain.getLayoutParams();
        toolbarinlinelayoutParams.setMargins(0, -generalHelper.getStatusBarHeight(getApplicationContext()), 0, 0);
        // Each extra is read only when its key is present; otherwise the title, event id and
        // organiser id keep their empty initial values, and every later query filters on those
        // empty ids.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.get("title") != null) {
                toolbar_title_msg = bundle.getString("title", "Attendee List");
            }

            if (bundle.get("event_id") != null) {
                event_id = bundle.getString("event_id","");
            }

            if (bundle.get("organiser_id") != null) {
                organiser_id = bundle.getString("organiser_id","");
            }
        }
        // The scanner opens CaptureActivity and passes this screen's event id as the from_event_id
        // extra; its result comes back through onActivityResult.
        qrScan = new IntentIntegrator(activity);

        qrScan.setCaptureActivity(CaptureActivity.class).addExtra("from_event_id",event_id);
        // One full turn per second, repeated until cancelled, about the icon centre; whether this
        // animation is running is the only test the sync button uses to decide that a sync is
        // busy.
        rotateAnimation = new RotateAnimation(360f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(1000);
        // The pagination API is a shared instance; callbacks registered here are removed again in
        // onDestroy through deIntializeInterface.
        attendeePaginationApi=AttendeePaginationApi.getInstance(activity,context);
        attendeePaginationApi.initializeInterface(attendeeDataSyncCallbackInterface);
        attendeeListBinding.imgSearch.setColorFilter(Color. parseColor("#8A959B"));
        filterPrefrenceManager=FilterPrefrenceManager.getInstance(context);
        // Every new screen starts unfiltered: saved filter and sort preferences from earlier
        // visits are wiped before any query reads them.
        clearFilter();
        prefKeys=filterPrefrenceManager.getAllKeyValues();
        initialize();
        attendeeListBinding.toolbarTitle.setText(toolbar_title_msg);
        attendeeListBinding.toolbarTitle.setTypeface(generalHelper.fontTypeFace(Utility.REGULAR_FONT));
        attendeeListBinding.swipeAttendeeList.setRefreshing(false);
        attendeeListBinding.swipeAttendeeList.setEnabled(true);
        attendeeListBinding.swipeAttendeeList.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // Touching the search bar turns off pull-to-refresh, marks searching, slides the bar up
        // and expands the toolbar search view; searchItem is null until onCreateOptionsMenu has
        // run. Returning false leaves the touch unconsumed.
        attendeeListBinding.relSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                attendeeListBinding.swipeAttendeeList.setRefreshing(false);
                attendeeListBinding.swipeAttendeeList.setEnabled(false);
                searching=true;
                slideToTop(attendeeListBinding.relSearch,300);
                if(searchItem!=null){
                    searchItem.expandActionView();
                }
                return false;
            }
        });
        // Opens the filter screen with the current ids; the chosen filter is applied when
        // appFilterData is called.
        attendeeListBinding.imgFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,AttendeeFilterActivity.class);
                intent.putExtra("eventId",event_id);
                intent.putExtra("organiserId",organiser_id);
                startActivity(intent);
            }
        });
        // Pull-to-refresh hides its indicator at once, rebuilds the menu, clears the search text
        // and then goes through the sync button's click path, so both entry points share the busy
        // check and cancellation.
        attendeeListBinding.swipeAttendeeList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                attendeeListBinding.swipeAttendeeList.setRefreshing(false);
                attendeeListBinding.swipeAttendeeList.setEnabled(false);
                invalidateOptionsMenu();
                searchText="";
                attendeeListBinding.imgSync.performClick();
            }
        });
        // Clearing the filter and rerunning the query returns to the plain list when no search
        // text is active.
        attendeeListBinding.tvClearFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFilter();
                applyFilterOrSearchQuery();
            }
        });
        attendeeListBinding.imgSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isInitialized becomes true once the animation has started and hasEnded stays
                // false until it is cancelled, so a spinning icon means a sync is under way and a
                // second tap only shows a toast.
                boolean isAnimating=rotateAnimation.isInitialized()&&!rotateAnimation.hasEnded();
                if(!isAnimating){
                    // The flag goes up before cancelling, so an onCancel caused by this
                    // cancellation does not show the completion toast.
                    isCanceledFromCode=true;
                    attendeePaginationApi.cancelApiCall(event_id,organiser_id);
                    if(activity!=null && attendeeListBinding.imgSync!=null&&rotateAnimation!=null&&InternetReachability.hasConnection(context)) {
                        activity.runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        attendeeListBinding.imgSync.startAnimation(rotateAnimation);
                                    }
                                }
                        );
                    }
                    // Running attendee and check-in point syncs are cancelled and the syncing flag
                    // is reset to NO before the check below, so a flag left by an interrupted sync
                    // does not block this manual refresh.
                    if(InternetReachability.hasConnection(context)) {
                        checkInPointDataStoreSyncAPI.cancelCheckInPointsSyncApiCall();
                        attendeeSynApi.cancelAttendeeSyncApiCall();
                        generalHelper.savePreferences(Utility.IS_SYNCING,"NO");
                        if(generalHelper.loadPreferences(Utility.IS_SYNCING).equalsIgnoreCase("")||generalHelper.loadPreferences(Utility.IS_SYNCING).equalsIgnoreCase("NO")){
                            // Both outcomes call swipeRefreshAttendeeData, so the incremental
                            // pagination request runs whether the full sync succeeded or failed.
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
                    }else {
                        // Without a connection the spinner is stopped and an error toast is shown;
                        // nothing is requested.
                        if(rotateAnimation!=null&&!rotateAnimation.hasEnded()){
                            rotateAnimation.cancel();
                        }
                        generalHelper.customToast(activity, context, true,Toast.LENGTH_SHORT, context.getResources().getString(R.string.something_wrong_msg)).show();
                    }
                }else {
                    generalHelper.customToast(activity, context, true,Toast.LENGTH_SHORT, context.getResources().getString(R.string.sync_in_progress)).show();
                }
            }
        });
    }

    /**
     * Builds a fresh listener for realmSearchResults and stores it in the field. Each time the
     * result set changes after it has loaded, the listener hides the progress view, sets the
     * check-in button, filter icon, empty view and search bar from the result size, and then
     * installs a new adapter over the search results.
     */
    private void intializeSearchChangeListener() {
        realmSearchChangeListener = new RealmChangeListener() {
            @Override
            public void onChange(Object element) {
                // An async query calls back before it has loaded; only a loaded and valid result
                // set is used.
                if (realmSearchResults != null && realmSearchResults.isValid() && realmSearchResults.isLoaded()) {
                    attendeeListBinding.llPb.setVisibility(View.GONE);
                    if (realmSearchResults != null && realmSearchResults.size() > 0) {
                        // UI changes are posted with runOnUiThread; the adapter swap below runs
                        // directly in the listener.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(attendeeListBinding.fabCheckIn.getVisibility()==View.GONE){
                                    attendeeListBinding.fabCheckIn.setVisibility(View.VISIBLE);
                                }
                                if(attendeeListBinding.imgFilter.getVisibility()==View.GONE){
                                    attendeeListBinding.imgFilter.setVisibility(View.VISIBLE);
                                }
                                if(attendeeListBinding.linearNoAttendee.getVisibility()==View.VISIBLE){
                                    attendeeListBinding.linearNoAttendee.setVisibility(View.GONE);
                                }
                                // The search bar comes back after a 200 ms delay only when the
                                // user is not searching, so an open search is not covered.
                                if(attendeeListBinding.relSearch.getVisibility()==View.GONE){
                                    if(!searching){
                                        Handler handler=new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                slideToBottom(attendeeListBinding.relSearch,500);
                                            }
                                        },200);
                                    }
                                }
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On empty results the filter icon is hidden only when no filter
                                // is applied, so a filter that matched nothing can still be
                                // changed.
                                if(attendeeListBinding.imgFilter.getVisibility()==View.VISIBLE && !isFilterApplied){
                                    attendeeListBinding.imgFilter.setVisibility(View.GONE);
                                }
                                if(attendeeListBinding.linearNoAttendee.getVisibility()==View.GONE){
                                    attendeeListBinding.linearNoAttendee.setVisibility(View.VISIBLE);
                                }
                                if(attendeeListBinding.fabCheckIn.getVisibility()==View.VISIBLE){
                                    attendeeListBinding.fabCheckIn.setVisibility(View.GONE);
                                }
                                // When nothing matches and the user is not searching, the search
                                // bar slides away, leaving the empty-state view in sight.
                                if(attendeeListBinding.relSearch.getVisibility()==View.VISIBLE){
                                    if(!searching){
                                        Handler handler=new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                slideToTop(attendeeListBinding.relSearch,500);
                                            }
                                        },200);
                                    }
                                }
                            }
                        });
                    }

                        // The adapter is rebuilt on every change, including empty results, so the
                        // list always shows exactly the current search or filter results.
                        attendeeListAdapter = new NewAttendeeListAdapter(activity,context, event_id, organiser_id, realmSearchResults);
                        attendeeListBinding.recyclerViewAttendeeList.setAdapter(attendeeListAdapter);
                }
            }
        };
    }

    /**
     * Sets up the toolbar, list, check-in button and scroll behaviour once from onCreate; it
     * clears the filter again before any listener is attached.
     */
    public void initialize(){
        clearFilter();
        setSupportActionBar(attendeeListBinding.toolbar);
        attendeeListBinding.recyclerViewAttendeeList.setLayoutManager(new LinearLayoutManager(context));
        attendeeListBinding.noAttendeeImage.setBackgroundResource(R.drawable.no_checkedin_icon);
        attendeeListBinding.fabCheckIn.setColorFilter(context.getResources().getColor(R.color.white));
        attendeeListBinding.progressBar.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        // Fast slide animations used only by the scroll listener to show and hide the clear-filter
        // banner.
        slideUpAnimation=AnimationUtils.loadAnimation(context,R.anim.slide_up_fast);
        slideDownAnimation=AnimationUtils.loadAnimation(context,R.anim.slide_down_fast);
        // Back navigation finishes the screen with the slide_close exit animation and no enter
        // animation.
        attendeeListBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AttendeeListActivity.this.finish();
                overridePendingTransition(0,R.anim.slide_close);
            }
        });
        // Without camera permission the request is made and the scan starts later from
        // onRequestPermissionsResult; with permission the scan starts at once, with the beep
        // turned off.
        attendeeListBinding.fabCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(AttendeeListActivity.this,
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AttendeeListActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            CAMERA_REQUEST);
                } else {
                    qrScan.setBeepEnabled(false);
                    qrScan.initiateScan();
                }
            }
        });
        attendeeListBinding.recyclerViewAttendeeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                System.out.println("Dy = "+dy);
                // dy is positive while scrolling towards the end of the list. Scrolling down hides
                // the check-in button after 200 ms when an adapter is set; any other call,
                // including dy of 0 from a layout pass, shows it again if it is hidden.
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
                } else if (!attendeeListBinding.fabCheckIn.isShown()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            attendeeListBinding.fabCheckIn.show();
                            attendeeListBinding.fabCheckIn.setClickable(true);
                        }
                    }, 200);

                }
                // The search bar hides on downward scrolls only when the adapter holds more than
                // 15 items; for example, a list of 10 keeps the bar in place. Scrolling up brings
                // it back, and neither happens while searching.
                if(!searching){
                    if(dy > 0){
                        if(attendeeListBinding.relSearch.getVisibility()==View.VISIBLE && attendeeListAdapter!=null && attendeeListAdapter.getItemCount()>15){
                            Handler handler=new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    slideToTop(attendeeListBinding.relSearch,500);
                                }
                            },200);
                        }
                    }else {
                        if(attendeeListBinding.relSearch.getVisibility()==View.GONE){
                            Handler handler=new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    slideToBottom(attendeeListBinding.relSearch,500);
                                }
                            },200);
                        }
                    }
                }
                // The clear-filter banner follows the scroll direction only while a filter is
                // applied; without a filter every scroll hides it.
                if(isFilterApplied){
                    if (dy > 0) {
                        if(attendeeListBinding.tvClearFilter.getVisibility()==View.VISIBLE){
                            attendeeListBinding.tvClearFilter.setVisibility(View.GONE);
                            attendeeListBinding.tvClearFilter.startAnimation(slideDownAnimation);
                        }
                    } else {
                        if(attendeeListBinding.tvClearFilter.getVisibility()==View.GONE){
                            attendeeListBinding.tvClearFilter.startAnimation(slideUpAnimation);
                            attendeeListBinding.tvClearFilter.setVisibility(View.VISIBLE);
                        }
                    }
                }else {
                    attendeeListBinding.tvClearFilter.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Resets the in-memory filter flag and sort, the stored filter preferences and the saved sort
     * key, and hides the banner. It does not touch the search text or searching flag, and the
     * ticket and form arrays are refreshed from preferences on the next query.
     */
    private void clearFilter() {
        isFilterApplied=false;
        sortFilter="";
        filterPrefrenceManager.clearFilter();
        generalHelper.savePreferences("selected_sort","");
        attendeeListBinding.tvClearFilter.setVisibility(View.GONE);
    }

    /**
     * Slides the view down from above by its height. The animation is built only on the first
     * call, so a view whose height was 0 then never moves on later calls.
     */
    public void slideToBottom(View view,int duration) {
            if(bottomanimate==null){
                bottomanimate = new TranslateAnimation(0, 0, -view.getHeight(), 0);
            }
            bottomanimate.setDuration(duration);
            bottomanimate.setFillAfter(true);
            view.startAnimation(bottomanimate);
            // The view becomes visible and interactive as soon as the animation starts, and
            // fillAfter keeps it at the end position.
            view.setVisibility(View.VISIBLE);
            view.setEnabled(true);
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.setClickable(true);
            // Showing the bar always tells the adapter it is not in search mode and clears the
            // shared reduceItemSize flag.
            reduceItemSize=false;
            if(attendeeListAdapter!=null){
                attendeeListAdapter.isSearching(false);
            }
    }


    /**
     * Mirror of slideToBottom: slides the view up by its first measured height and sets it GONE,
     * disabled and non-focusable immediately, while the animation still runs.
     */
    public void slideToTop(View view,int duration) {

        if(topanimate==null){
            topanimate = new TranslateAnimation(0, 0, 0, -view.getHeight());
        }
        topanimate.setDuration(duration);
        topanimate.setFillAfter(true);
        view.startAnimation(topanimate);
        view.setVisibility(View.GONE);
        view.setEnabled(false);
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);
        view.setClickable(false);
        // reduceItemSize turns true only when the bar is hidden for a search; hiding it by
        // scrolling leaves the flag as it was, although the adapter is still told it is in search
        // mode.
        if(searching){
            reduceItemSize=true;
        }
        if(attendeeListAdapter!=null){
            attendeeListAdapter.isSearching(true);
        }
    }

    /**
     * Asks the pagination API for records of this event and organiser changed after lastUpdatedAt,
     * passing how many records are already stored locally.
     */
    public void attendeeListApiCall(String lastUpdatedAt,long count){
        attendeePaginationApi.makeApiCall(event_id,organiser_id,lastUpdatedAt,count);
    }

    /**
     * A failed pagination call only re-enables pull-to-refresh and stops the spinner; the list and
     * empty-state views keep their current state and no toast is shown.
     */
    @Override
    public void onFailure(Call<MainResponse> call, Throwable t) {
        if(attendeeListBinding.swipeAttendeeList!=null) {
            attendeeListBinding.swipeAttendeeList.setEnabled(true);
            attendeeListBinding.swipeAttendeeList.setRefreshing(false);
        }
        if(rotateAnimation!=null){
            rotateAnimation.cancel();
        }
    }

    /**
     * Called when the pagination call ends by cancellation; it restores pull-to-refresh, stops the
     * spinner, hides the progress view and then sets the empty-state view from whichever result
     * set is on screen.
     */
    @Override
    public void onCancel(String msg,String leftCount) {
        if(attendeeListBinding.swipeAttendeeList!=null) {
            attendeeListBinding.swipeAttendeeList.setEnabled(true);
            attendeeListBinding.swipeAttendeeList.setRefreshing(false);
        }
        if(rotateAnimation!=null) {
            rotateAnimation.cancel();
        }
        if(attendeeListBinding.llPb.getVisibility()==View.VISIBLE){
            attendeeListBinding.llPb.setVisibility(View.GONE);
        }
        // For example, with 20 stored attendees and a search that matched nothing, the empty view
        // is shown and the search bar slides away; with no stored attendees the empty view is
        // shown whatever the search state.
        if(realmResults!=null && realmResults.size()>0){
            if(searching||isFilterApplied) {
                if(realmSearchResults!=null && realmSearchResults.size()>0) {
                    if (attendeeListBinding.linearNoAttendee.getVisibility() == View.VISIBLE) {
                        attendeeListBinding.linearNoAttendee.setVisibility(View.GONE);
                    }
                }else {
                    attendeeListBinding.linearNoAttendee.setVisibility(View.VISIBLE);
                    if (attendeeListBinding.relSearch.getVisibility() == View.VISIBLE) {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                slideToTop(attendeeListBinding.relSearch, 500);
                            }
                        }, 200);
                    }
                }

            }else {
                if(attendeeListBinding.linearNoAttendee.getVisibility()==View.VISIBLE){
                    attendeeListBinding.linearNoAttendee.setVisibility(View.GONE);
                }
            }
        }else {
            attendeeListBinding.linearNoAttendee.setVisibility(View.VISIBLE);
            if(attendeeListBinding.relSearch.getVisibility()==View.VISIBLE){
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        slideToTop(attendeeListBinding.relSearch,500);
                    }
                },200);
            }
        }
        // The completion toast is skipped exactly once after a cancellation started by the sync
        // button; the flag is reset so later callbacks show it again.
        if(!isCanceledFromCode) {
            generalHelper.customToast(activity,context,false,Toast.LENGTH_SHORT,getResources().getString(R.string.attendeeSyncCompleteMsg)).show();
        }else {
            isCanceledFromCode=false;
        }
    }

    /**
     * Progress is only written to standard output.
     */
    @Override
    public void syncProgress(int progresspercent) {
        System.out.println("Attendee sync progress = "+progresspercent);
    }

    /**
     * Runs again after every invalidateOptionsMenu call, so the menu is cleared and reinflated and
     * searchItem, the SearchView and all its listeners are rebuilt each time.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_checkins, menu);

        SearchManager searchManager = (SearchManager)getSystemService(SEARCH_SERVICE);
        searchItem = menu.findItem(R.id.search_attendee);
        final SearchView searchView = (SearchView)searchItem.getActionView();
        searchItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        // Search configuration comes from this activity's own component through the system
        // SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.clearFocus();
        // The SearchView's built-in close button gets a custom cross icon and grey tint.
        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.cancel_cross_icon);
        closeButton.setColorFilter(Color.parseColor("#c7c7cd"));
        AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);
        try {
            // Sets the custom cursor drawable on the search field through reflection
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            // If the private field cannot be found or set on a given platform version, the
            // exception is swallowed and the default cursor stays.
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, R.drawable.cursor);
        } catch (Exception e) {}

        // Setting a new listener replaces the SearchView's own close handling, so only what runs
        // here happens: the text and stored query are cleared, pull-to-refresh stays off, and the
        // list is re-queried without search text.
        closeButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                    attendeeListBinding.linearNoAttendee.setVisibility(View.GONE);
                    attendeeListBinding.swipeAttendeeList.setEnabled(false);
                    EditText et = findViewById(R.id.search_src_text);
                    et.setText("");
                    searchView.setQuery("",false);
                    searchText="";
                    applyFilterOrSearchQuery();
            }
        });

        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, R.drawable.cursor);
        } catch (Exception e) {}
        // Every text change goes to onQueryTextChange, which requeries on each keystroke.
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint("Search");
        // Opening search swaps in a grey back arrow tinted black, to match the white toolbar that
        // animateSearchToolbar draws.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable upArrow = getResources().getDrawable(R.drawable.ic_grey_back);
                upArrow.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                getSupportActionBar().setHomeAsUpIndicator(upArrow);
            }
        });
        // Closing restores the white back arrow and rebuilds the menu; returning false lets the
        // SearchView finish its own close handling.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                Drawable upArrow = getResources().getDrawable(R.drawable.ic_back);
                upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                getSupportActionBar().setHomeAsUpIndicator(upArrow);
                invalidateOptionsMenu();
                return false;
            }
        });

        // Expand and collapse of the search item drive the toolbar animation, the visibility of
        // other menu items and the searching flag.
        MenuItemCompat.setOnActionExpandListener(searchItem,
                new MenuItemCompat.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        // Collapse work runs only if the item still reports itself as expanded
                        // when the callback arrives; returning true lets the collapse go ahead in
                        // every case.
                        if (searchItem.isActionViewExpanded()) {
                            Drawable upArrow = getResources().getDrawable(R.drawable.ic_grey_back);
                            upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                            getSupportActionBar().setHomeAsUpIndicator(upArrow);
                            attendeeListBinding.swipeAttendeeList.setEnabled(true);
                            searching=false;
                            attendeeListBinding.fabCheckIn.show();
                            setItemsVisibility(menu, searchItem, true);
                            animateSearchToolbar(1, false, false);
                            // searching was just set to false, so this choice depends only on
                            // isFilterApplied. Without a filter the search bar returns and the
                            // empty view is hidden; with one, both follow the size of
                            // realmSearchResults.
                            if(!searching && !isFilterApplied){
                                if(attendeeListBinding.relSearch.getVisibility()==View.GONE){
                                    slideToBottom(attendeeListBinding.relSearch,300);
                                }
                                if(attendeeListBinding.linearNoAttendee.getVisibility()==View.VISIBLE){
                                    attendeeListBinding.linearNoAttendee.setVisibility(View.GONE);
                                }
                            }else {
                                if(realmSearchResults==null || realmSearchResults.size()<=0){
                                    attendeeListBinding.linearNoAttendee.setVisibility(View.VISIBLE);
                                    if(attendeeListBinding.relSearch.getVisibility()==View.VISIBLE){
                                        Handler handler=new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                slideToTop(attendeeListBinding.relSearch,500);
                                            }
                                        },200);
                                    }

                                }else {
                                    if(attendeeListBinding.relSearch.getVisibility()==View.GONE){
                                        slideToBottom(attendeeListBinding.relSearch,300);
                                    }
                                    if(attendeeListBinding.linearNoAttendee.getVisibility()==View.VISIBLE){
                                        attendeeListBinding.linearNoAttendee.setVisibility(View.GONE);
                                    }

                                }
                            }

                            invalidateOptionsMenu();
                        }
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        // The adapter field is cleared so that the next change of the main results
                        // builds a fresh adapter; until then the scroll listener and the slide
                        // methods act as if no adapter is set.
                        NewAttendeeListAdapter adapter = attendeeListAdapter;
                        searching=true;
                        attendeeListAdapter = null;
                        attendeeListBinding.fabCheckIn.show();
                        // Every other menu item is hidden while the search view is expanded; the
                        // search item itself is left as is.
                        setItemsVisibility(menu, searchItem, false);
                        animateSearchToolbar(1, true, true);
                        return true;
                    }
                });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    /**
     * Stores the text and reruns the query on every change; with searching set and empty text this
     * selects the plain query.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        searchText=s;
        applyFilterOrSearchQuery();
        return false;
    }


    /**
     * Turns the toolbar white and then reveals it (show) or hides it (hide) as a circle centred on
     * the search icon. On hide, the toolbar goes back to colorAccent when the animation ends.
     */
    public void animateSearchToolbar(int numberOfMenuIcon, boolean containsOverflow, boolean show) {
        attendeeListBinding.toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        if (show) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Centre x is the toolbar width minus the overflow width and half the action
                // buttons' width. For example, if the toolbar is 1080 px, the overflow is 108 px
                // and a button is 144 px, one icon gives 1080 - 108 - 72 = 900; with right-to-left
                // layout x is 1080 - 900 = 180.
                int width = attendeeListBinding.toolbar.getWidth() -
                        (containsOverflow ? getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0) -
                        ((getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon) / 2);
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(attendeeListBinding.toolbar,
                        isRtl(getResources()) ? attendeeListBinding.toolbar.getWidth() - width : width, attendeeListBinding.toolbar.getHeight() / 2, 0.0f, (float) width);
                createCircularReveal.setDuration(250);
                createCircularReveal.start();
            } else {
                // Before Lollipop there is no circular reveal, so the toolbar slides down from
                // above its own height instead.
                TranslateAnimation animate = new TranslateAnimation(0, 0, -attendeeListBinding.toolbar.getHeight(), 0);
                animate.setDuration(220);
                attendeeListBinding.toolbar.clearAnimation();
                attendeeListBinding.toolbar.startAnimation(animate);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int width = attendeeListBinding.toolbar.getWidth() -
                        (containsOverflow ? getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0) -
                        ((getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon) / 2);
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(attendeeListBinding.toolbar,
                        isRtl(getResources()) ? attendeeListBinding.toolbar.getWidth() - width : width, attendeeListBinding.toolbar.getHeight() / 2, (float) width, 0.0f);
                createCircularReveal.setDuration(250);
                createCircularReveal.addListener(new AnimatorListenerAdapter() {
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        attendeeListBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                    }
                });
                createCircularReveal.start();
                // Returning here keeps the older-platform fade-and-slide below from running on top
                // of the circular reveal.
                return;
            }
            // Older platforms fade the toolbar out while sliding it up by its height, then restore
            // colorAccent when the set ends.
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -attendeeListBinding.toolbar.getHeight());
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(alphaAnimation);
            animationSet.addAnimation(translateAnimation);
            animationSet.setDuration(220);
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    attendeeListBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                }
            });
            attendeeListBinding.toolbar.startAnimation(animationSet);
        }
    }

    /**
     * Layout direction is only available from API 17, so older versions always count as
     * left-to-right.
     */
    private boolean isRtl(Resources resources) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Sets every menu item except the one passed as exception; items are compared by reference.
     */
    private void setItemsVisibility(Menu menu, MenuItem exception, boolean visible) {
        for (int i = 0; i < menu.size(); ++i) {
            MenuItem item = menu.getItem(i);
            if (item != exception) item.setVisible(visible);
        }
    }

    /**
     * Any message other than NO, compared case-insensitively, marks a filter as applied, including
     * an empty one; a null message throws at equalsIgnoreCase. The list is then requeried.
     */
    @Override
    public void appFilterData(String msg) {
        if(msg.equalsIgnoreCase("NO")){
            isFilterApplied=false;
        }else {
            isFilterApplied=true;
        }
        applyFilterOrSearchQuery();
    }

    /**
     * Reads the saved sort and every filter preference on each call and then picks one of two
     * paths: the plain name-sorted query on realmResults, or a query built from sort, search text
     * and filters on realmSearchResults. Each path removes its listener from the old result set
     * before replacing it.
     */
    public void applyFilterOrSearchQuery(){
        Realm realm=Realm.getDefaultInstance();
        attendeeListBinding.linearNoAttendee.setVisibility(View.GONE);
        if(!generalHelper.loadPreferences("selected_sort").isEmpty()){
            sortFilter = generalHelper.loadPreferences("selected_sort");

        }else{
            sortFilter = "";
        }
        if(!filterPrefrenceManager.getValue("ticket_filter").isEmpty()){
            ticketFilter = filterPrefrenceManager.getValue("ticket_filter").split(",");
        }else{
            ticketFilter = null;
        }
        if(!filterPrefrenceManager.getValue("form_filter").isEmpty()){
            formFilter = filterPrefrenceManager.getValue("form_filter").split(",");
        }else{
            formFilter = null;
        }
        if(!filterPrefrenceManager.getValue("app_user_filter").isEmpty()){
            appUserFilter = filterPrefrenceManager.getValue("app_user_filter");

        }else{
            appUserFilter = "";
        }
        // The plain path is taken when no filter is applied and either search is off or the text
        // is empty; for example, searching with empty text or leftover text while not searching
        // both load the plain list.
        if (!isFilterApplied && (!searching || searchText.isEmpty())) {
            attendeeListBinding.tvClearFilter.setVisibility(View.GONE);
            if(realmResults!=null){
                if(realmChangeListener!=null){
                    realmResults.removeChangeListener(realmChangeListener);
                }
            }
            // Nulling the adapter makes the main listener build a new one for the new result set
            // instead of notifying an adapter still bound to the old one.
            attendeeListAdapter=null;
            realmResults = realm.where(AttendeeList.class).equalTo("event_id",event_id).equalTo("organiser_id",organiser_id).equalTo("isActive","YES")
                    .sort("userName", Sort.ASCENDING).findAllAsync();
                // realmChangeListener is created in loadAndSyncAttendeeData, so it is attached
                // here only once that method has run.
                if(realmChangeListener!=null){
                    realmResults.addChangeListener(realmChangeListener);
                }

        } else {
            // With a filter applied the clear-filter banner is shown and the main listener is
            // detached, so only the search listener updates the list.
            if(isFilterApplied) {
                attendeeListBinding.tvClearFilter.setVisibility(View.VISIBLE);
                attendeeListBinding.tvClearFilter.setBackgroundColor(context.getResources().getColor(R.color.al_txt3));
                if(realmResults!=null){
                    if(realmChangeListener!=null){
                        realmResults.removeChangeListener(realmChangeListener);
                    }
                }
            }
            // The search listener is normally built in loadAndSyncAttendeeData; this covers a
            // query that arrives before that has run.
            if(realmSearchChangeListener==null){
                intializeSearchChangeListener();
            }

            if(realmSearchResults!=null){
                if(realmSearchChangeListener!=null){
                    realmSearchResults.removeChangeListener(realmSearchChangeListener);
                }
            }
            RealmQuery query = null;
            query = realm.where(AttendeeList.class).equalTo("event_id",event_id).equalTo("organiser_id",organiser_id).equalTo("isActive","YES");
            // Sort key 1 lists the most recent lastUpdatedAtMilli first, 3 sorts names Z to A, and
            // 2 or any other value sorts names A to Z.
            if(sortFilter.equalsIgnoreCase("1")){
                query.sort("lastUpdatedAtMilli", Sort.DESCENDING);
            }else if(sortFilter.equalsIgnoreCase("2")) {
                query.sort("userName", Sort.ASCENDING);
            }else if(sortFilter.equalsIgnoreCase("3")) {
                query.sort("userName", Sort.DESCENDING);
            }else {
                query.sort("userName", Sort.ASCENDING);
            }
            // Search text narrows results only while searching, as a case-insensitive substring
            // match on userName.
            if(searching && !searchText.isEmpty()){
                query.contains("userName",searchText, Case.INSENSITIVE);
            }

            // attended keeps records with a positive checkInCount, not_attended keeps those with
            // 0, and any other value adds no condition.
            if(filterPrefrenceManager.getValue("attendance_filter")!=null && !filterPrefrenceManager.getValue("attendance_filter").isEmpty()){
                if(filterPrefrenceManager.getValue("attendance_filter").equalsIgnoreCase("attended")){
                    query.greaterThan("checkInCount", 0);
                }else if(filterPrefrenceManager.getValue("attendance_filter").equalsIgnoreCase("not_attended")){
                    query.equalTo("checkInCount", 0);
                }
            }
            // App user, ticket and form filters are OR-ed together inside one group
            if(appUserFilter!=null && !appUserFilter.equalsIgnoreCase("") && appUserFilter.equalsIgnoreCase("YES") || (ticketFilter!=null && ticketFilter.length>0) || (formFilter!=null &&formFilter.length>0)) {
                // By Java precedence the condition reads: app user is YES, or any tickets, or any
                // forms. For example, app user YES plus tickets t1 and t2 gives: base conditions
                // AND (source is APP/WEBAPP OR ticket_id in t1, t2).
                query.and();
                query.beginGroup();

            }
            // An app user value other than YES adds nothing to the group.
            if(appUserFilter!=null && !appUserFilter.equalsIgnoreCase("")) {
                if(appUserFilter.equalsIgnoreCase("YES")){
                    query.equalTo("source", "APP/WEBAPP");
                }
            }
            // or is inserted only when the app-user condition already sits in the group, so the
            // first condition in a group never follows an or.
            if(ticketFilter!=null && ticketFilter.length>0) {
                if(appUserFilter!=null && !appUserFilter.equalsIgnoreCase("")) {
                    if(appUserFilter.equalsIgnoreCase("YES")){
                        query.or();
                    }
                }
                query.in("ticket_id",ticketFilter);
            }
            if(formFilter!=null && formFilter.length>0) {
                // The form condition is joined with or when a ticket or app-user condition came
                // before it in the group.
                if((ticketFilter!=null && ticketFilter.length>0) || (appUserFilter!=null && appUserFilter.equalsIgnoreCase("YES"))) {
                    query.or();
                }
                query.in("form_id",formFilter);
            }
            // Same test as the one that opened the group, so endGroup runs exactly when beginGroup
            // did.
            if(appUserFilter!=null && !appUserFilter.equalsIgnoreCase("") && appUserFilter.equalsIgnoreCase("YES") || (ticketFilter!=null && ticketFilter.length>0) || (formFilter!=null &&formFilter.length>0)) {
                query.endGroup();
            }

            // The query runs asynchronously; the attached listener fills the list once results
            // load.
            realmSearchResults = query.findAllAsync();
            realmSearchResults.addChangeListener(realmSearchChangeListener);
        }
    }

    /**
     * Every resume reloads the list unless a filter is applied, so a filtered list stays as it is.
     * Online, running syncs are cancelled first; if no sync is flagged, a full sync runs and the
     * list loads after it succeeds or fails. Otherwise, or offline, the list loads at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (InternetReachability.hasConnection(context)) {
            checkInPointDataStoreSyncAPI.cancelCheckInPointsSyncApiCall();
            attendeeSynApi.cancelAttendeeSyncApiCall();
            if(generalHelper.loadPreferences(Utility.IS_SYNCING).equalsIgnoreCase("")||generalHelper.loadPreferences(Utility.IS_SYNCING).equalsIgnoreCase("NO")) {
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
            }else  {
                if(!isFilterApplied) {
                    loadAndSyncAttendeeData();
                }
            }
        }else {
            if(!isFilterApplied) {
                loadAndSyncAttendeeData();
            }
        }
    }

    /**
     * Builds the main change listener, rebuilds the search listener, shows the progress view and
     * starts the async name-sorted query of active attendees. The listener fills or refreshes the
     * adapter and, on its first run with a connection, starts the incremental pagination request.
     */
    private void loadAndSyncAttendeeData() {
        Realm realm=Realm.getDefaultInstance();
        realmChangeListener=new RealmChangeListener() {
            @Override
            public void onChange(Object o) {
                // Callbacks that arrive before the async query has loaded are ignored.
                if (realmResults != null && realmResults.isValid() && realmResults.isLoaded()) {
                    attendeeListBinding.llPb.setVisibility(View.GONE);
                    if (realmResults != null && realmResults.size() > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(attendeeListBinding.fabCheckIn.getVisibility()==View.GONE){
                                    attendeeListBinding.fabCheckIn.setVisibility(View.VISIBLE);
                                }
                                if(attendeeListBinding.imgFilter.getVisibility()==View.GONE){
                                    attendeeListBinding.imgFilter.setVisibility(View.VISIBLE);
                                }
                                if(attendeeListBinding.linearNoAttendee.getVisibility()==View.VISIBLE){
                                    attendeeListBinding.linearNoAttendee.setVisibility(View.GONE);
                                }
                                if(attendeeListBinding.relSearch.getVisibility()==View.GONE){
                                    if(!searching){
                                        Handler handler=new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                slideToBottom(attendeeListBinding.relSearch,500);
                                            }
                                        },200);
                                    }
                                }
                            }
                        });
                        // The adapter is created once over realmResults; later changes only notify
                        // it, unless applyFilterOrSearchQuery or search expansion has cleared it.
                        if(attendeeListAdapter==null){
                            attendeeListAdapter = new NewAttendeeListAdapter(activity,context, event_id, organiser_id, realmResults);
                            attendeeListBinding.recyclerViewAttendeeList.setAdapter(attendeeListAdapter);
                        }else {
                            int previouscount=attendeeListAdapter.getItemCount();
                            System.out.println("previuos count = "+previouscount);
                            attendeeListAdapter.notifyDataSetChanged();
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(attendeeListBinding.imgFilter.getVisibility()==View.VISIBLE && !isFilterApplied){
                                    attendeeListBinding.imgFilter.setVisibility(View.GONE);
                                }
                                if(attendeeListBinding.linearNoAttendee.getVisibility()==View.GONE){
                                    attendeeListBinding.linearNoAttendee.setVisibility(View.VISIBLE);
                                }
                                if(attendeeListBinding.fabCheckIn.getVisibility()==View.VISIBLE){
                                    attendeeListBinding.fabCheckIn.setVisibility(View.GONE);
                                }
                                if(attendeeListBinding.relSearch.getVisibility()==View.VISIBLE ){
                                        Handler handler=new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                slideToTop(attendeeListBinding.relSearch,500);
                                            }
                                        },200);
                                }
                            }
                        });
                    }

                    if (firstTimeEnteringScreen && InternetReachability.hasConnection(context)) {
                            firstTimeEnteringScreen = false;
                            // Copies the results and sorts them by lastUpdatedAtMilli as
                            // case-insensitive strings, with null as empty, so the last entry
                            // holds the newest timestamp. For example, 1700, null and 1650 sort to
                            // empty, 1650, 1700, giving 1700 and a count of 3.
                            List<AttendeeList> attendeeLists =new ArrayList<>();
                            attendeeLists.addAll(realmResults);
                            if(realmResults.size()>0){
                                Collections.sort(attendeeLists, new Comparator<AttendeeList>() {
                                    public int compare(AttendeeList o1, AttendeeList o2) {
                                        String m1=o1.getLastUpdatedAtMilli()==null?"":o1.getLastUpdatedAtMilli();
                                        String m2=o2.getLastUpdatedAtMilli()==null?"":o2.getLastUpdatedAtMilli();
                                        return m1.compareToIgnoreCase(m2);
                                    }
                                });
                                attendeeListApiCall(attendeeLists.get(attendeeLists.size()-1).getLastUpdatedAtMilli()==null?"":attendeeLists.get(attendeeLists.size()-1).getLastUpdatedAtMilli(),realmResults.size());
                                System.out.print("First time entering screen = "+ firstTimeEnteringScreen+"  last updatedat = "+attendeeLists.get(0).getLastUpdatedAtMilli());
                            }else {
                                // With no local records the progress view stays up and the request
                                // starts from an empty timestamp with a count of 0.
                                attendeeListBinding.llPb.setVisibility(View.VISIBLE);
                                attendeeListBinding.linearNoAttendee.setVisibility(View.GONE);
                                if(InternetReachability.hasConnection(context)) {
                                    generalHelper.customToast(activity, context, false, Toast.LENGTH_SHORT, context.getResources().getString(R.string.syncing)).show();
                                }
                                attendeeListApiCall("",realmResults.size());
                                System.out.print("First time entering screen = "+ firstTimeEnteringScreen+"  last updatedat = ");
                            }
                    } else if (rotateAnimation != null) {
                        rotateAnimation.cancel();
                    }
                }
            }
        };
        // A new search listener is built on each load, replacing the field's earlier object.
        intializeSearchChangeListener();
        // An open write transaction on this thread's default Realm is cancelled before querying.
        if(realm!=null && realm.isInTransaction()){
            realm.cancelTransaction();
        }
        attendeeListBinding.llPb.setVisibility(View.VISIBLE);
        attendeeListBinding.linearNoAttendee.setVisibility(View.GONE);
        realmResults = realm.where(AttendeeList.class).equalTo("event_id", event_id).equalTo("organiser_id", organiser_id).equalTo("isActive", "YES").sort("userName", Sort.ASCENDING).findAllAsync();
            realmResults.addChangeListener(realmChangeListener);

        // The spinner starts only on the first load with a connection; the change listener or the
        // pagination callbacks stop it.
        if(InternetReachability.hasConnection(context)&&fromOnCreate){
            fromOnCreate=false;
            if(activity!=null && attendeeListBinding.imgSync!=null&&rotateAnimation!=null) {
                activity.runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                attendeeListBinding.imgSync.startAnimation(rotateAnimation);
                            }
                        }
                );
            }
        }
    }

    /**
     * For each result set whose Realm is still open, the Realm is closed and then its listeners
     * are removed. Clearing the static filter hook and deregistering from the pagination API stop
     * callbacks reaching this destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(realmResults!=null) {
            if (realmResults.getRealm() != null) {
                if (!realmResults.getRealm().isClosed()) {
                    realmResults.getRealm().close();
                    if (realmChangeListener != null) {
                        realmResults.removeAllChangeListeners();
                    }
                }
            }
        }
        if(realmSearchResults!=null) {
            if (realmSearchResults.getRealm() != null) {
                if (!realmSearchResults.getRealm().isClosed()) {
                    realmSearchResults.getRealm().close();
                    if (realmSearchChangeListener != null) {
                        realmSearchResults.removeAllChangeListeners();
                    }
                }
            }
        }
        applyFilterInterface = null;
        // The pagination API outlives this screen, so it stops reporting to it.
        attendeePaginationApi.deIntializeInterface();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results that the scanner library does not recognise go to the superclass; a recognised
        // scan with no contents, such as a cancelled scan, does nothing.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            if (result.getContents() != null) {
                try {
                    String userId="",mongoId="",eventId="";
                    // The scanned text must be a JSON object; keys u, e and m are copied into
                    // userId, eventId and mongoId only when present and non-empty.
                    JSONObject jsonObject=new JSONObject(result.getContents());
                    if(jsonObject.has("u")&&jsonObject.get("u")!=null && !jsonObject.getString("u").equalsIgnoreCase("")) {
                        userId = jsonObject.getString("u");
                    }
                    if(jsonObject.has("e")&&jsonObject.getString("e")!=null && !jsonObject.getString("e").equalsIgnoreCase("")) {
                        eventId = jsonObject.getString("e");
                    }
                    if(jsonObject.has("m")&&jsonObject.getString("m")!=null && !jsonObject.getString("m").equalsIgnoreCase("")) {
                        mongoId = jsonObject.getString("m");
                    }
                    Realm realm = Realm.getDefaultInstance();
                    // A code is accepted only for this screen's event, compared
                    // case-insensitively, and only with at least one id; for example, e equal to
                    // the current event with only m set takes the mongo-id branch.
                    if (eventId!= null && !eventId.isEmpty() && eventId.equalsIgnoreCase(event_id) && (!userId.isEmpty()||!mongoId.isEmpty())) {
                        // The mongo id is looked up first among active attendees of the event; on
                        // a match its user id is taken from the record and both ids open
                        // AttendeeInfoActivity. The read is wrapped in a transaction that is
                        // committed on a match and cancelled otherwise.
                        if(mongoId!=null && !mongoId.isEmpty()){
                            if(realm.isInTransaction()){
                                realm.cancelTransaction();
                                realm.beginTransaction();
                            }else {
                                realm.beginTransaction();
                            }
                            AttendeeList otherMongoIdAttendeeList = realm.where(AttendeeList.class).equalTo("event_id",eventId).equalTo("id",mongoId).equalTo("isActive","YES").findFirst();
                            if(otherMongoIdAttendeeList!=null){
                                userId=otherMongoIdAttendeeList.getUser_id();
                                realm.commitTransaction();
                                Intent intent1 = new Intent(this, AttendeeInfoActivity.class);
                                intent1.putExtra("event_id", eventId);
                                System.out.println(intent1.getStringExtra("event_id"));
                                intent1.putExtra("user_id", userId);
                                intent1.putExtra("mongo_id", mongoId);
                                startActivity(intent1);
                            }else {
                                realm.cancelTransaction();
                                generalHelper.customToast(this, this , true, Toast.LENGTH_SHORT, getResources().getString(R.string.invalid_qr_code)).show();
                            }
                        }
                        else if(userId!=null && !userId.isEmpty()){
                            if(realm.isInTransaction()){
                                realm.cancelTransaction();
                                realm.beginTransaction();
                            }else {
                                realm.beginTransaction();
                            }
                            AttendeeList userIdAttendeeList = realm.where(AttendeeList.class).equalTo("event_id",eventId).equalTo("user_id",userId).equalTo("isActive","YES").findFirst();
                            if(userIdAttendeeList!=null){
                                mongoId=userIdAttendeeList.getId();
                                realm.commitTransaction();
                                Intent intent1 = new Intent(this, AttendeeInfoActivity.class);
                                intent1.putExtra("event_id", eventId);
                                System.out.println(intent1.getStringExtra("event_id"));
                                intent1.putExtra("user_id", userId);
                                intent1.putExtra("mongo_id", mongoId);
                                startActivity(intent1);
                            }else {
                                realm.cancelTransaction();
                                generalHelper.customToast(this, this , true, Toast.LENGTH_SHORT, getResources().getString(R.string.invalid_qr_code)).show();
                            }

                        }
                        else {
                            generalHelper.customToast(this, this , true, Toast.LENGTH_SHORT, getResources().getString(R.string.invalid_qr_code)).show();
                        }

                    } else {
                        generalHelper.customToast(this, this , true,Toast.LENGTH_SHORT, context.getResources().getString(R.string.invalid_qr_code)).show();
                    }
                    // The Realm opened for the lookup is closed after every branch that reaches
                    // here.
                    realm.close();

                } catch (JSONException e) {
                    e.printStackTrace();
                    generalHelper.customToast(this, this , true,Toast.LENGTH_SHORT, context.getResources().getString(R.string.invalid_qr_code)).show();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Detaches both listeners, reads every stored record of this event and organiser, active or
     * not, newest lastUpdatedAtMilli first, and requests changes after the newest timestamp with
     * that record count. The listener is then reattached to the filter results if a filter is
     * applied, otherwise to the plain results.
     */
    public void swipeRefreshAttendeeData() {

        if(realmSearchResults!=null){
            if(realmSearchChangeListener!=null){
                realmSearchResults.removeChangeListener(realmSearchChangeListener);
            }
        }
        realmResults.removeChangeListener(realmChangeListener);
        Realm realm=Realm.getDefaultInstance();
        List<AttendeeList> attendeeLists= realm.where(AttendeeList.class).equalTo("event_id",event_id).equalTo("organiser_id",organiser_id)
                .sort("lastUpdatedAtMilli", Sort.DESCENDING).findAll();
        if(attendeeLists==null){
            attendeeLists=new ArrayList<>();
        }
        String lastUpdatedMilli="";
        if(attendeeLists!=null && attendeeLists.size()>0){
            // For example, stored timestamps 1650 and 1700 sort as 1700 first, so the request
            // starts after 1700 with a count of 2; an empty store gives an empty timestamp and 0.
            lastUpdatedMilli=attendeeLists.get(0).getLastUpdatedAtMilli();
        }
        System.out.println("Last Updated Milli = "+lastUpdatedMilli);
        // Offline, the spinner is stopped and an error toast shown, but the pagination call below
        // is still made.
        if(InternetReachability.hasConnection(context)) {
            generalHelper.customToast(activity, context, false,Toast.LENGTH_SHORT, context.getResources().getString(R.string.syncing)).show();
        } else {
            if(rotateAnimation!=null&&!rotateAnimation.hasEnded()) {
                rotateAnimation.cancel();
            }
            generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.internet_connection_err)).show();
        }
        attendeePaginationApi.makeApiCall(event_id,organiser_id,lastUpdatedMilli,attendeeLists.size());
        realm.close();
        // Only isFilterApplied picks the result set to reattach, so a search without a filter gets
        // the main listener back.
        if(isFilterApplied){
            realmSearchResults.addChangeListener(realmSearchChangeListener);
        }else {
            realmResults.addChangeListener(realmChangeListener);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case CAMERA_REQUEST:

            // A denied entry shows a dialog whose two buttons only dismiss it. Each granted entry
            // starts a scan. If the request is interrupted, the arrays are empty and nothing
            // happens.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("Permission to access camera is denied, please goto settings and allow this app to access camera");
                    builder.setTitle("Permission Denied");
                    builder.setCancelable(true);
                    builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

                    AlertDialog alert11 = builder.create();
                    alert11.show();
                } else {
                    // Same scan setup as the check-in button, with the beep turned off.
                    qrScan.setBeepEnabled(false);
                    qrScan.initiateScan();
                }
            }
                break;

        }
    }
}
