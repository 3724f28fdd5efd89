/*
 * Shows the sessions of one event and organiser in a paged RecyclerView, fetched from the
 * "session/list" endpoint when online and read from the local Realm cache when offline. Two
 * parallel sets of state drive it: sessionLists with pagenumber, totalPages and last_page for the
 * plain listing, and searchSessionLists with the OfSearch counterparts for search, picked by the
 * searching flag. applySearchQuery resets paging and starts page 0, or runs a cached Realm query
 * offline. After that, the scroll listener asks sessionListApiCall for the next page when the last
 * visible row nears the end, and each successful response either advances the page counter or
 * marks the last page. A page-0 response of the plain listing replaces this event's cached
 * sessions in Realm, and every non-empty page is upserted into it. Touching the search bar or
 * expanding the search item enters search mode, and each query change restarts search from page 0.
 */
package com.garnodor.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnodor.R;
import com.garnodor.adapter.SessionListAdapter;
import com.garnodor.databinding.ActivitySessionListBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.InternetReachability;
import com.garnodor.helper.Utility;
import com.garnodor.newapi.AllApiCalls;
import com.garnodor.newapi.ApiResponseCallBack;
import com.garnodor.newapi.AttendeeSynApi;
import com.garnodor.newapi.BodyParameters;
import com.garnodor.newapi.CheckInPointDataStoreSyncAPI;
import com.garnodor.newmodels.MainResponse;
import com.garnodor.newmodels.SessionList;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the SearchView's query listener in onCreateOptionsMenu, so typing reaches
 * onQueryTextChange below.
 */
public class SessionListActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    /**
     * Activity reference handed to the adapter, toasts and API helpers; context below is the
     * application context.
     */
    private Activity activity;
    private Context context;
    private GeneralHelper generalHelper;
    /**
     * Stays empty when the launching intent carries no "title" extra, so the toolbar then shows no
     * title.
     */
    private String toolbar_title_msg = "";
    /**
     * Realm instance held by the activity; opened lazily by the offline path in onCreate or by
     * sessionListApiCall, and closed either by the offline listener (which also nulls it) or in
     * onDestroy.
     */
    private Realm realm;
    private String event_id = "", organiser_id = "";
    private ActivitySessionListBinding sessionListBinding;
    /**
     * Rows of the plain listing; cleared on page 0 and appended to on later pages, and also filled
     * from the cache when offline.
     */
    private List<SessionList> sessionLists = new ArrayList<>();
    /**
     * Rows of the search listing; replaced with a new list by every applySearchQuery call.
     */
    private List<SessionList> searchSessionLists = new ArrayList<>();
    private AttendeeSynApi attendeeSynApi;
    private CheckInPointDataStoreSyncAPI checkInPointDataStoreSyncAPI;
    private ProgressDialog progressDialog;
    private boolean isCanceledFromCode = false;
    private AllApiCalls allApiCalls;
    /**
     * pagenumber is the next page to request for the plain listing and totalPages is the count
     * reported by the last response; both restart at 0 in applySearchQuery.
     */
    private int totalPages = 0, pagenumber = 0;
    /**
     * Set once the response for page totalPages - 1 arrives, or when the server reports zero
     * pages; while true, scrolling requests no more pages.
     */
    private boolean last_page = false;
    private LinearLayoutManager linearLayoutManager;
    private RealmChangeListener realmChangeListener;
    private RealmResults<SessionList> results;
    private SessionListAdapter sessionListAdapter;
    /**
     * True from the moment a load-more is triggered until a response arrives or fails, so repeated
     * scroll-state changes cannot queue a second request for the same page.
     */
    private boolean loading = false;
    /**
     * Number of rows before the end at which the next page is requested.
     */
    private int visibleThreshold = 2, totalItemCount;
    private Animation slideUpAnimation, slideDownAnimation;
    private String searchText = "";
    /**
     * Selects which list, page counters and request tag are used; set on search touch or expand
     * and cleared on collapse.
     */
    private boolean searching = false;
    /**
     * Search-mode counterparts of totalPages, pagenumber and last_page, kept separately so a
     * search does not disturb the plain listing's paging.
     */
    private int totalPagesOfSearch = 0, pagenumberOfSearch = 0;
    private boolean last_pageOfSearch = false;
    /**
     * Assigned in onCreateOptionsMenu, so it is null until the menu is built; the search-bar touch
     * listener checks for that.
     */
    private MenuItem searchItem;

    /**
     * Static flag, true only while the search bar is hidden during search mode (set by slideToTop)
     * and false whenever slideToBottom runs.
     */
    public static boolean reduceItemSize = false;
    /**
     * Built on first use from the view height at that moment and reused afterwards, so later
     * height changes do not alter the slide distance.
     */
    TranslateAnimation topanimate;
    TranslateAnimation bottomanimate;

    private RotateAnimation rotateAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        context = getApplicationContext();
        generalHelper = new GeneralHelper(context);
        attendeeSynApi = AttendeeSynApi.getInstance(activity, context);
        checkInPointDataStoreSyncAPI = CheckInPointDataStoreSyncAPI.getInstance(activity);
        progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Please wait...");
        allApiCalls = AllApiCalls.singleInstance(context);
        sessionListBinding = DataBindingUtil.setContentView(this, R.layout.activity_session_list);

        // Lets the window draw the status bar itself and lays content out full screen, underneath
        // the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            // let the window draw the system bar backgrounds
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                // finally change the color
                window.setStatusBarColor(Color.parseColor("#1A000000"));
                // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content extend behind the status bar
                // without the insets changing as bars show or hide.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) sessionListBinding.relAttendeeMain.getLayoutParams();
        // Shifts the root layout up by the status-bar height; combined with the full-screen layout
        // flags, this puts its top edge behind the translucent status bar.
        lp.setMargins(0, -generalHelper.getStatusBarHeight(getApplicationContext()), 0, 0);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getString returns the "Attendee List" default only when the stored value is null or
            // not a String, since the key is known to be present here.
            if (bundle.get("title") != null) {
                toolbar_title_msg = bundle.getString("title", "Attendee List");
            }

            if (bundle.get("event_id") != null) {
                event_id = bundle.getString("event_id", "");
            }

            if (bundle.get("organiser_id") != null) {
                organiser_id = bundle.getString("organiser_id", "");
            }
        }

        rotateAnimation = new RotateAnimation(360f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );

        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(1000);

        // Tints the search-bar icon grey.
        sessionListBinding.imgSearch.setColorFilter(Color.parseColor("#8A959B"));


        // Must run before any loading: it installs the layout manager that the scroll listener
        // reads and sets the toolbar that onCreateOptionsMenu fills.
        initialize();

        // Online, page 0 is requested from the server; offline, a toast is shown and sessions for
        // this event are read from the Realm cache.
        if (InternetReachability.hasConnection(context)) {
            sessionListApiCall(pagenumber, "", "onCreate");
        } else {
            generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.internet_connection_err)).show();
            // Opens the activity's Realm; the listener below closes it and sets the field to null,
            // so onDestroy skips it and sessionListApiCall would reopen it.
            realm = Realm.getDefaultInstance();
            realmChangeListener = new RealmChangeListener() {
                @Override
                public void onChange(Object object) {
                    // Fires when the asynchronous query has finished; results then hold every
                    // cached active session of this event and organiser.
                    RealmResults<SessionList> results = (RealmResults<SessionList>) object;
                    if (results != null && results.isValid() && results.isLoaded()) {
                        sessionListBinding.llPb.setVisibility(View.GONE);
                        // sessionLists is still empty here in onCreate, so after addAll it holds
                        // exactly the cached rows.
                        sessionLists.addAll(results);

                        if (sessionLists != null && sessionLists.size() > 0) {
                            sessionListAdapter = new SessionListAdapter(activity, context, event_id, organiser_id, sessionLists);
                            sessionListBinding.recyclerViewAttendeeList.setAdapter(sessionListAdapter);
                        } else {
                            sessionListBinding.linearNoAttendee.setVisibility(View.VISIBLE);
                            sessionListBinding.recyclerViewAttendeeList.setVisibility(View.GONE);
                        }

                    }
                    // Detaching all listeners makes this a one-shot load, so later writes to the
                    // cache do not re-run it.
                    if (!results.getRealm().isClosed())
                        results.removeAllChangeListeners();
                    realm.close();
                    realm = null;
                }
            };

            // Discards any transaction left open on this thread's Realm before querying.
            if (realm.isInTransaction())
                realm.cancelTransaction();

            // isDeactive is compared as the string "0"; findAllAsync returns at once and the
            // listener receives the loaded results later on this thread.
            results = realm.where(SessionList.class).equalTo("eventId", event_id).equalTo("organiserId", organiser_id).equalTo("isDeactive", "0").findAllAsync();
            results.addChangeListener(realmChangeListener);
        }
        sessionListBinding.toolbarTitle.setText(toolbar_title_msg);
        sessionListBinding.toolbarTitle.setTypeface(generalHelper.fontTypeFace(Utility.REGULAR_FONT));

        sessionListBinding.swipeAttendeeList.setRefreshing(false);
        sessionListBinding.swipeAttendeeList.setEnabled(true);
        sessionListBinding.swipeAttendeeList.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // A touch on the collapsed search bar enters search mode: the bar slides away and the
        // toolbar search field expands. Returning false leaves the touch unconsumed, and the
        // listener runs for each motion event of the gesture.
        sessionListBinding.relSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                sessionListBinding.swipeAttendeeList.setRefreshing(false);
                searching = true;
                slideToTop(sessionListBinding.relSearch, 300);
                if (searchItem != null)
                    searchItem.expandActionView();
                return false;
            }
        });

        // Pull-to-refresh stops the spinner at once, rebuilds the menu, clears the query and
        // reloads page 0 in whichever mode searching currently selects; progress after that comes
        // from the API callbacks.
        sessionListBinding.swipeAttendeeList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sessionListBinding.swipeAttendeeList.setRefreshing(false);
                invalidateOptionsMenu();
                searchText = "";
                applySearchQuery();
            }
        });

    }

    public void initialize() {

        // Makes the toolbar the action bar, so onCreateOptionsMenu populates it.
        setSupportActionBar(sessionListBinding.toolbar);

        linearLayoutManager = new LinearLayoutManager(context);
        sessionListBinding.recyclerViewAttendeeList.setLayoutManager(linearLayoutManager);

        sessionListBinding.noAttendeeImage.setBackgroundResource(R.drawable.no_checkedin_icon);
        sessionListBinding.progressBar.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

        //getting slide up and down animation
        slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up_fast);
        slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_down_fast);

        // Back arrow closes the screen with the slide_close exit animation and no enter animation.
        sessionListBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(0, R.anim.slide_close);
            }
        });

        // Paging is checked when the scroll state changes, not on every scrolled pixel.
        sessionListBinding.recyclerViewAttendeeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                // Offline there is no paging, so only a leftover loading footer is removed.
                if (!InternetReachability.hasConnection(context)) {
                    if (sessionListBinding.recyclerViewAttendeeList.getAdapter() != null && ((SessionListAdapter) sessionListBinding.recyclerViewAttendeeList.getAdapter()).isLoadingAdded) {
                        ((SessionListAdapter) sessionListBinding.recyclerViewAttendeeList.getAdapter()).removeLoadingFooter();
                    }
                } else {
                    if (!searching) {
                        if (!sessionLists.isEmpty()) {
                            if (!last_page) {
                                // Example: with 20 items and last visible position 18, 20 <= 18 +
                                // 2 holds and the next page loads; at position 17, 20 <= 19 fails
                                // and nothing happens.
                                if (!loading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                                    loading = true;

                                    if (sessionListBinding.recyclerViewAttendeeList.getAdapter() != null && !((SessionListAdapter) sessionListBinding.recyclerViewAttendeeList.getAdapter()).isLoadingAdded) {
                                        ((SessionListAdapter) sessionListBinding.recyclerViewAttendeeList.getAdapter()).addLoadingFooter();
                                    }
                                    // The call waits 500 ms, giving the footer time to appear;
                                    // loading is already true, so state changes in the meantime do
                                    // not trigger another call.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // pagenumber is read when the runnable runs, after the
                                            // delay.
                                            sessionListApiCall(pagenumber, "", "load_more");
                                        }
                                    }, 500);
                                }
                            } else {

                                // On the last page, or with an empty list, no further page exists,
                                // so any loading footer is taken down.
                                if (sessionListBinding.recyclerViewAttendeeList.getAdapter() != null && ((SessionListAdapter) sessionListBinding.recyclerViewAttendeeList.getAdapter()).isLoadingAdded) {
                                    ((SessionListAdapter) sessionListBinding.recyclerViewAttendeeList.getAdapter()).removeLoadingFooter();
                                }
                            }
                        } else {
                            if (sessionListBinding.recyclerViewAttendeeList.getAdapter() != null && ((SessionListAdapter) sessionListBinding.recyclerViewAttendeeList.getAdapter()).isLoadingAdded) {
                                ((SessionListAdapter) sessionListBinding.recyclerViewAttendeeList.getAdapter()).removeLoadingFooter();
                            }
                        }
                    } else {
                        // Same paging rule for search mode, using the search list, the search page
                        // counters and the current searchText.
                        if (!searchSessionLists.isEmpty()) {
                            if (!last_pageOfSearch) {
                                if (!loading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                                    loading = true;

                                    if (sessionListBinding.recyclerViewAttendeeList.getAdapter() != null && !((SessionListAdapter) sessionListBinding.recyclerViewAttendeeList.getAdapter()).isLoadingAdded) {
                                        ((SessionListAdapter) sessionListBinding.recyclerViewAttendeeList.getAdapter()).addLoadingFooter();
                                    }
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            sessionListApiCall(pagenumberOfSearch, searchText, "search_load_more");
                                        }
                                    }, 500);
                                }
                            } else {

                                if (sessionListBinding.recyclerViewAttendeeList.getAdapter() != null && ((SessionListAdapter) sessionListBinding.recyclerViewAttendeeList.getAdapter()).isLoadingAdded) {
                                    ((SessionListAdapter) sessionListBinding.recyclerViewAttendeeList.getAdapter()).removeLoadingFooter();
                                }
                            }
                        } else {
                            if (sessionListBinding.recyclerViewAttendeeList.getAdapter() != null && ((SessionListAdapter) sessionListBinding.recyclerViewAttendeeList.getAdapter()).isLoadingAdded) {
                                ((SessionListAdapter) sessionListBinding.recyclerViewAttendeeList.getAdapter()).removeLoadingFooter();
                            }
                        }
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                System.out.println("Dy = " + dy);
                // The search bar auto-hides and reappears only in the plain listing.
                if (!searching) {
                    if (dy > 0) { //scroll down
                        // Hides the search bar on downward scrolls, but only when it is showing
                        // and the adapter has more than 15 items, after a 200 ms delay.
                        if (sessionListBinding.relSearch.getVisibility() == View.VISIBLE && sessionListAdapter != null && sessionListAdapter.getItemCount() > 15) {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    slideToTop(sessionListBinding.relSearch, 500);
                                }
                            }, 200);

                        }
                    } else { //scroll up
                        if (sessionListBinding.relSearch.getVisibility() == View.GONE) {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    slideToBottom(sessionListBinding.relSearch, 500);
                                }
                            }, 200);
                        }
                    }
                }
            }
        });

    }

    /**
     * Slides the search bar down into place from one bar height above it and makes it visible and
     * interactive again. setFillAfter keeps the final offset after the animation ends.
     */
    public void slideToBottom(View v, int duration) {
        if (bottomanimate == null)
            bottomanimate = new TranslateAnimation(0, 0, -v.getHeight(), 0);
        bottomanimate.setDuration(duration);
        bottomanimate.setFillAfter(true);
        v.startAnimation(bottomanimate);
        // Visibility changes at once, so the layout reflows while the translation still plays.
        v.setVisibility(View.VISIBLE);
        v.setEnabled(true);
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        v.setClickable(true);
        reduceItemSize = false;

        // Tells the adapter that the search bar is back, ending search-mode item sizing.
        if (sessionListAdapter != null)
            sessionListAdapter.isSearching(false);
    }

    /**
     * Slides the search bar up by its own height and takes it out of layout and input. The adapter
     * is told isSearching(true) on every call, including the auto-hide during plain scrolling,
     * while reduceItemSize is raised only in search mode.
     */
    public void slideToTop(View v, int duration) {
        if (topanimate == null)
            topanimate = new TranslateAnimation(0, 0, 0, -v.getHeight());
        topanimate.setDuration(duration);
        topanimate.setFillAfter(true);
        v.startAnimation(topanimate);
        // GONE is set immediately, so the list claims the freed space while the animation runs.
        v.setVisibility(View.GONE);
        v.setEnabled(false);
        v.setFocusable(false);
        v.setFocusableInTouchMode(false);
        v.setClickable(false);

        if (searching)
            reduceItemSize = true;
        if (sessionListAdapter != null)
            sessionListAdapter.isSearching(true);
    }

    /**
     * Runs when the activity is created and again after each invalidateOptionsMenu; menu.clear()
     * keeps items from piling up, and each run re-inflates the menu and re-attaches every search
     * listener.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        menu.clear();


        getMenuInflater().inflate(R.menu.menu_checkins, menu);

        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchItem = menu.findItem(R.id.search_attendee);
        // The menu item's action view must be the androidx SearchView for this cast to succeed.
        final SearchView searchView = (SearchView) searchItem.getActionView();
        searchItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        // Uses the searchable configuration declared for this activity, which the SearchView's
        // default submit action relies on.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        searchView.clearFocus();

        // search_close_btn and search_src_text are the ids of the clear button and text field
        // inside the appcompat SearchView layout.
        ImageView searchClose = (ImageView) searchView.findViewById(R.id.search_close_btn);
        searchClose.setImageResource(R.drawable.cancel_cross_icon);
        searchClose.setColorFilter(Color.parseColor("#c7c7cd"));


        AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
        try {
            // Sets TextView's private cursor drawable field by reflection; any failure, such as
            // the field being absent or inaccessible, is swallowed and the default cursor stays.
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, R.drawable.cursor); //sets a custom cursor drawable on the search text field
        } catch (Exception e) {
        }
        // Clear button: hides the empty view, disables pull-to-refresh, empties the field and
        // query without submitting, then reloads. Still in search mode, so online this requests
        // page 0 with empty input; offline, an empty searchText loads the full cached list.
        searchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sessionListBinding.linearNoAttendee.setVisibility(View.GONE);
                sessionListBinding.swipeAttendeeList.setEnabled(false);

                ((EditText) findViewById(R.id.search_src_text)).setText("");
                searchView.setQuery("", false);
                searchText = "";
                applySearchQuery();
            }
        });

        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, R.drawable.cursor); //sets a custom cursor drawable on the search text field
        } catch (Exception e) {
        }
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint("Search");
        // While the search field is open, the up arrow becomes a grey back icon tinted black so it
        // stays visible on the white toolbar.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable upArrow = getResources().getDrawable(R.drawable.ic_grey_back);
                upArrow.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                getSupportActionBar().setHomeAsUpIndicator(upArrow);
            }
        });


        // Restores the white back arrow and rebuilds the menu; returning false keeps SearchView's
        // default close behaviour of clearing the query and iconifying.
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

        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                searching = true;
                // Nulling the adapter makes the next successful response build a fresh adapter
                // over searchSessionLists, since searching is now true.
                sessionListAdapter = null;
                // Hides every other menu item while the search field is expanded.
                setItemsVisibility(menu, searchItem, false);
                animateSearchToolbar(1, true, true);
                // Returning true lets the action view expand.
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                if (searchItem.isActionViewExpanded()) {
                    Drawable upArrow = getResources().getDrawable(R.drawable.ic_grey_back);
                    upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    getSupportActionBar().setHomeAsUpIndicator(upArrow);
                    sessionListBinding.swipeAttendeeList.setEnabled(true);
                    // Cleared before the test below, so that test sees the plain-listing mode.
                    searching = false;

                    setItemsVisibility(menu, searchItem, true);
                    animateSearchToolbar(1, false, false);
                    // With searching already false, this condition does not hold and the else
                    // branch runs: the search bar slides back if hidden, and the empty view is
                    // hidden.
                    if (searching && (results == null || results.size() <= 0)) {
                        sessionListBinding.linearNoAttendee.setVisibility(View.VISIBLE);
                        if (sessionListBinding.relSearch.getVisibility() == View.VISIBLE) {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    slideToTop(sessionListBinding.relSearch, 500);
                                }
                            }, 200);

                        }
                    } else {
                        if (sessionListBinding.relSearch.getVisibility() == View.GONE) {
                            slideToBottom(sessionListBinding.relSearch, 300);
                        }

                        if (sessionListBinding.linearNoAttendee.getVisibility() == View.VISIBLE) {
                            sessionListBinding.linearNoAttendee.setVisibility(View.GONE);
                        }
                    }

                    // Rebuilds the menu so a fresh collapsed search item and its listeners replace
                    // the ones in use.
                    invalidateOptionsMenu();

                }
                // Returning true lets the collapse proceed.
                return true;
            }
        });


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returning false lets SearchView run its default submit action; results are driven by
     * onQueryTextChange instead.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Each change cancels the pending server call, stores the text and restarts the search from
     * page 0.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (allApiCalls != null)
            allApiCalls.cancelMainResponseCall();
        searchText = newText;
        applySearchQuery();
        return false;
    }

    /**
     * Animates the toolbar into its white search look (show true) or back out of it (show false).
     * On Lollipop and later it uses a circular reveal centred near the search icon; on older
     * versions it slides, or fades and slides.
     */
    public void animateSearchToolbar(int numberOfMenuIcon, boolean containsOverflow, boolean show) {

        // White is set first, so the revealed or shrinking area is white; when hiding, the accent
        // colour returns only after the animation ends.
        sessionListBinding.toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));


        if (show) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Reveal centre x is the toolbar width minus the overflow button width (if
                // present) minus half of numberOfMenuIcon action-button widths. Example: width
                // 1080, overflow 100, button 120, one icon gives 1080 - 100 - 60 = 920.
                int width = sessionListBinding.toolbar.getWidth() -
                        (containsOverflow ? getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0) -
                        ((getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon) / 2);

                int def = width;
                // In right-to-left layouts the icons sit on the left, so the centre is mirrored;
                // with the numbers above, 1080 - 920 = 160.
                if (isRtl(getResources())) {
                    def = sessionListBinding.toolbar.getWidth() - width;
                }

                // Grows from radius 0 to the computed width over 250 ms, centred vertically on the
                // toolbar.
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(sessionListBinding.toolbar, def, sessionListBinding.toolbar.getHeight() / 2, 0.0f, width);
                createCircularReveal.setDuration(250);
                createCircularReveal.start();
            } else {
                // Before Lollipop, the toolbar slides down from one bar height above over 220 ms.
                TranslateAnimation animate = new TranslateAnimation(
                        0,                 // fromXDelta
                        0,                 // toXDelta
                        -sessionListBinding.toolbar.getHeight(),  // fromYDelta
                        0);                // toYDelta
                animate.setDuration(220);
                sessionListBinding.toolbar.clearAnimation();
                sessionListBinding.toolbar.startAnimation(animate);
            }


        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int width = sessionListBinding.toolbar.getWidth() -
                        (containsOverflow ? getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0) -
                        ((getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon) / 2);

                int def = width;
                if (isRtl(getResources())) {
                    def = sessionListBinding.toolbar.getWidth() - width;
                }

                // Reverse reveal: shrinks from the computed width to 0 around the same centre.
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(sessionListBinding.toolbar, def, sessionListBinding.toolbar.getHeight() / 2, width, 0.0f);
                createCircularReveal.setDuration(250);
                createCircularReveal.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Once the shrink finishes, the bar returns to the accent colour.
                        sessionListBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                    }
                });
                createCircularReveal.start();
            } else {
                // Before Lollipop, the bar fades out while sliding up by its height. The set's 220
                // ms duration applies to both child animations, and the accent colour is restored
                // on end.
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);

                TranslateAnimation animate = new TranslateAnimation(
                        0,                 // fromXDelta
                        0,                 // toXDelta
                        0,                 // fromYDelta
                        -sessionListBinding.toolbar.getHeight());                // toYDelta

                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(alphaAnimation);
                animationSet.addAnimation(animate);

                animationSet.setDuration(220);
                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        sessionListBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                sessionListBinding.toolbar.startAnimation(animationSet);
            }

        }

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isRtl(Resources resources) {
        // getLayoutDirection exists only from API 17, hence the SDK check before it is called.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }


    /**
     * Shows or hides every menu item except the one passed in, compared by reference.
     */
    private void setItemsVisibility(Menu menu, MenuItem exception, boolean visible) {
        for (int i = 0; i < menu.size(); ++i) {
            MenuItem item = menu.getItem(i);
            if (item != exception) item.setVisible(visible);
        }
    }

    /**
     * Restarts loading for the current mode. Online, it resets both modes' paging, drops the
     * adapter so the next response builds a new one, and requests page 0. Offline, it loads from
     * the Realm cache, filtered by name only when searching with non-empty text.
     */
    public void applySearchQuery() {
        if (InternetReachability.hasConnection(context)) {
            sessionListBinding.linearNoAttendee.setVisibility(View.GONE);
            sessionListBinding.recyclerViewAttendeeList.setVisibility(View.VISIBLE);
            loading = false;
            sessionListAdapter = null;
            pagenumber = 0;
            totalPages = 0;
            last_page = false;
            pagenumberOfSearch = 0;
            totalPagesOfSearch = 0;
            last_pageOfSearch = false;
            // Search rows always restart; sessionLists is replaced only in plain mode, so the
            // plain list survives a search.
            searchSessionLists = new ArrayList<>();

            if (!searching) {
                sessionLists = new ArrayList<>();
                // The "swipe_refresh" tag contains no "search", so its page-0 success clears this
                // event's cache; "search_swipe_refresh" keeps the cache and updates the search
                // counters.
                sessionListApiCall(pagenumber, "", "swipe_refresh");
            } else {
                sessionListApiCall(pagenumberOfSearch, searchText, "search_swipe_refresh");
            }

        } else {
            if (searching && !searchText.isEmpty()) {
                // Uses its own Realm instance, which the listener closes once results arrive.
                Realm searchRealm = Realm.getDefaultInstance();
                RealmChangeListener realmChangeListenerSearch = new RealmChangeListener() {
                    @Override
                    public void onChange(Object object) {
                        RealmResults<SessionList> results = (RealmResults<SessionList>) object;
                        if (results != null && results.isValid() && results.isLoaded()) {
                            sessionListBinding.llPb.setVisibility(View.GONE);
                            // Cleared first, so the list holds exactly the matches of this query.
                            searchSessionLists.clear();
                            searchSessionLists.addAll(results);

                            if (searchSessionLists != null && searchSessionLists.size() > 0) {
                                sessionListAdapter = new SessionListAdapter(activity, context, event_id, organiser_id, searchSessionLists);
                                sessionListBinding.recyclerViewAttendeeList.setAdapter(sessionListAdapter);
                            } else {
                                sessionListBinding.linearNoAttendee.setVisibility(View.VISIBLE);
                            }
                        }

                        // One-shot: the listeners are detached and the instance is closed after
                        // the first delivery.
                        if (!results.getRealm().isClosed())
                            results.removeAllChangeListeners();
                        searchRealm.close();
                    }
                };
                sessionListBinding.llPb.setVisibility(View.VISIBLE);
                // Case-insensitive substring match on name, within the same event, organiser and
                // active-only filters as the plain cached query.
                results = searchRealm.where(SessionList.class).equalTo("eventId", event_id).equalTo("organiserId", organiser_id).equalTo("isDeactive", "0").contains("name", searchText, Case.INSENSITIVE).findAllAsync();
                results.addChangeListener(realmChangeListenerSearch);
                sessionListBinding.swipeAttendeeList.setRefreshing(false);
            } else {
                // Runs offline for the plain listing and also for search mode with empty text, so
                // clearing the query offline shows the whole cached list in sessionLists.
                Realm offlinerealm = Realm.getDefaultInstance();
                RealmChangeListener realmChangeListener = new RealmChangeListener() {
                    @Override
                    public void onChange(Object object) {
                        RealmResults<SessionList> results = (RealmResults<SessionList>) object;
                        if (results != null && results.isValid() && results.isLoaded()) {
                            sessionListBinding.llPb.setVisibility(View.GONE);
                            sessionLists.clear();
                            sessionLists.addAll(results);

                            if (sessionLists != null && sessionLists.size() > 0) {
                                sessionListAdapter = new SessionListAdapter(activity, context, event_id, organiser_id, sessionLists);
                                sessionListBinding.recyclerViewAttendeeList.setAdapter(sessionListAdapter);
                            } else {
                                sessionListBinding.linearNoAttendee.setVisibility(View.VISIBLE);
                            }
                        }

                        if (!results.getRealm().isClosed())
                            results.removeAllChangeListeners();
                        offlinerealm.close();
                    }
                };
                sessionListBinding.llPb.setVisibility(View.VISIBLE);
                // Same filters as the offline load in onCreate, without the name condition.
                results = offlinerealm.where(SessionList.class).equalTo("eventId", event_id).equalTo("organiserId", organiser_id).equalTo("isDeactive", "0").findAllAsync();
                results.addChangeListener(realmChangeListener);
                sessionListBinding.swipeAttendeeList.setRefreshing(false);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The Realm may already be closed and nulled by the offline load in onCreate, hence the
        // checks.
        if (realm != null && !realm.isClosed())
            realm.close();
        realm = null;
    }

    /**
     * Fetches one page from "session/list". currentpage is zero-based, searchinput is trimmed and
     * must not be null, and codecall_from only matters through whether it contains "search". That
     * tag selects which page counters update and whether page 0 clears the cache.
     */
    public void sessionListApiCall(int currentpage, String searchinput, String codecall_from) {
        final BodyParameters bodyParameters = new BodyParameters(generalHelper);
        bodyParameters.input = searchinput.trim();
        bodyParameters.currentPage = currentpage;
        bodyParameters.event_id = event_id;
        bodyParameters.organiser_id = organiser_id;


        // The callbacks below run on the thread that delivers the API result and touch views
        // directly.
        allApiCalls.MainResonseApiCall(activity, "session/list", bodyParameters, new ApiResponseCallBack() {
            @Override
            public void onSuccess(final MainResponse response) {
                // Assumes results until the data says otherwise; the branches below bring the
                // empty view back when needed.
                sessionListBinding.linearNoAttendee.setVisibility(View.GONE);
                sessionListBinding.recyclerViewAttendeeList.setVisibility(View.VISIBLE);

                if (response != null) {

                    // Any response, of any status, ends all three loading indicators: refresh
                    // spinner, footer and progress layout.
                    if (sessionListBinding.swipeAttendeeList.isRefreshing())
                        sessionListBinding.swipeAttendeeList.setRefreshing(false);

                    if (sessionListBinding.recyclerViewAttendeeList.getAdapter() != null && ((SessionListAdapter) sessionListBinding.recyclerViewAttendeeList.getAdapter()).isLoadingAdded) {
                        ((SessionListAdapter) sessionListBinding.recyclerViewAttendeeList.getAdapter()).removeLoadingFooter();
                    }

                    if (sessionListBinding.llPb.getVisibility() == View.VISIBLE)
                        sessionListBinding.llPb.setVisibility(View.GONE);

                    // the first page of a normal listing replaces the cached sessions
                    if (!codecall_from.contains("search") && currentpage == 0 && response.getStatus().equalsIgnoreCase("200")) {
                        // The delete runs synchronously and finishes before the asynchronous
                        // upsert below is queued, so fresh rows are never removed. It also removes
                        // deactivated rows, since no isDeactive condition is applied.
                        if (realm == null)
                            realm = Realm.getDefaultInstance();
                        // Realm forbids nested transactions, so a transaction left open would make
                        // executeTransaction throw.
                        if (realm.isInTransaction())
                            realm.cancelTransaction();

                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.where(SessionList.class).equalTo("eventId", event_id).equalTo("organiserId", organiser_id).findAll().deleteAllFromRealm();
                            }
                        });
                    }

                    // On page 0 the mode's total is zeroed, so a response without totalPages marks
                    // the result as the last page below.
                    if (codecall_from.contains("search") && currentpage == 0)
                        totalPagesOfSearch = 0;
                    else if (currentpage == 0)
                        totalPages = 0;

                    if (codecall_from.contains("search")) {
                        if (response.getData() != null && response.getData().getTotalPages() != null)
                            totalPagesOfSearch = response.getData().getTotalPages();
                    } else {
                        if (response.getData() != null && response.getData().getTotalPages() != null)
                            totalPages = response.getData().getTotalPages();
                    }

                    if (response.getStatus().equalsIgnoreCase("200")) {

                        if (response.getData() != null && response.getData().getSessionList() != null && response.getData().getSessionList().size() > 0) {


                            if (realm == null) {
                                realm = Realm.getDefaultInstance();
                            }

                            if (realm != null) {

                                if (realm.isInTransaction())
                                    realm.cancelTransaction();

                                // Upserts the page by primary key on a background thread, so the
                                // UI continues while the cache is written.
                                realm.executeTransactionAsync(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        realm.copyToRealmOrUpdate(response.getData().getSessionList());
                                        System.out.println("EventList data updated");
                                    }
                                });

                            }

                            // The target list follows the searching flag at response time, while
                            // the page counters below follow the codecall_from tag.
                            if (!searching) {
                                // Page 0 starts the list over; later pages append.
                                if (currentpage == 0) {
                                    sessionLists.clear();
                                }

                                sessionLists.addAll(response.getData().getSessionList());
                                if (!sessionLists.isEmpty()) {

                                    // The first response after applySearchQuery or a search expand
                                    // builds and attaches the adapter; later pages only reset
                                    // loading and refresh it.
                                    if (sessionListAdapter == null) {
                                        sessionListAdapter = new SessionListAdapter(activity, context, event_id, organiser_id, sessionLists);
                                        sessionListBinding.recyclerViewAttendeeList.setAdapter(sessionListAdapter);
                                    } else {
                                        loading = false;
                                        sessionListAdapter.notifyDataSetChanged();
                                    }

                                } else {
                                    sessionListBinding.linearNoAttendee.setVisibility(View.VISIBLE);
                                    sessionListBinding.recyclerViewAttendeeList.setVisibility(View.GONE);
                                }
                            } else {
                                if (currentpage == 0) {
                                    searchSessionLists.clear();
                                }

                                searchSessionLists.addAll(response.getData().getSessionList());
                                if (!searchSessionLists.isEmpty()) {

                                    if (sessionListAdapter == null) {
                                        sessionListAdapter = new SessionListAdapter(activity, context, event_id, organiser_id, searchSessionLists);
                                        sessionListBinding.recyclerViewAttendeeList.setAdapter(sessionListAdapter);
                                    } else {
                                        loading = false;
                                        sessionListAdapter.notifyDataSetChanged();
                                    }

                                } else {
                                    sessionListBinding.linearNoAttendee.setVisibility(View.VISIBLE);
                                    sessionListBinding.recyclerViewAttendeeList.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // Status 200 with no sessions shows the empty view and hides the list.
                            sessionListBinding.linearNoAttendee.setVisibility(View.VISIBLE);
                            sessionListBinding.recyclerViewAttendeeList.setVisibility(View.GONE);
                        }

                        sessionListBinding.llPb.setVisibility(View.GONE);

                    } else {
                        // A failing status only switches to the empty view on the first page, so
                        // rows already loaded stay visible.
                        if (currentpage == 0) {
                            sessionListBinding.linearNoAttendee.setVisibility(View.VISIBLE);
                            sessionListBinding.recyclerViewAttendeeList.setVisibility(View.GONE);
                        }
                    }


                    // Example: totalPages 3. The page 0 response moves the counter to 1, page 1
                    // moves it to 2, and for page 2, 3 - 1 equals 2, so the last-page flag is set
                    // and no further request is made.
                    if (codecall_from.contains("search")) {

                        if (totalPagesOfSearch == 0) {
                            last_pageOfSearch = true;
                        } else {
                            if ((totalPagesOfSearch - 1) == bodyParameters.currentPage) {
                                last_pageOfSearch = true;
                            } else {
                                // The counter is incremented rather than set from the requested
                                // page, so each success advances it by exactly one.
                                pagenumberOfSearch++;
                                last_pageOfSearch = false;
                            }
                        }
                    } else {
                        if (totalPages == 0) {
                            last_page = true;
                        } else {
                            if ((totalPages - 1) == bodyParameters.currentPage) {
                                last_page = true;
                            } else {
                                pagenumber++;
                                last_page = false;
                            }
                        }
                    }
                } else {
                    // A null response only removes the loading footer; loading and the other
                    // indicators are left as they are.
                    if (sessionListBinding.recyclerViewAttendeeList.getAdapter() != null && ((SessionListAdapter) sessionListBinding.recyclerViewAttendeeList.getAdapter()).isLoadingAdded) {
                        ((SessionListAdapter) sessionListBinding.recyclerViewAttendeeList.getAdapter()).removeLoadingFooter();
                    }
                }

            }

            // Clears every loading indicator and the loading flag, then keeps the list if the
            // adapter still has rows after the footer is gone; otherwise it shows the empty view.
            // A generic error toast is always shown.
            @Override
            public void onError(String errorMsg) {
                if (sessionListBinding.llPb.getVisibility() == View.VISIBLE)
                    sessionListBinding.llPb.setVisibility(View.GONE);

                if (sessionListBinding.swipeAttendeeList.isRefreshing())
                    sessionListBinding.swipeAttendeeList.setRefreshing(false);

                if (sessionListBinding.recyclerViewAttendeeList.getAdapter() != null && ((SessionListAdapter) sessionListBinding.recyclerViewAttendeeList.getAdapter()).isLoadingAdded) {
                    ((SessionListAdapter) sessionListBinding.recyclerViewAttendeeList.getAdapter()).removeLoadingFooter();
                }
                loading = false;

                if (sessionListAdapter != null && sessionListAdapter.getItemCount() > 0) {
                    sessionListBinding.linearNoAttendee.setVisibility(View.GONE);
                    sessionListBinding.recyclerViewAttendeeList.setVisibility(View.VISIBLE);
                } else {
                    sessionListBinding.linearNoAttendee.setVisibility(View.VISIBLE);
                    sessionListBinding.recyclerViewAttendeeList.setVisibility(View.GONE);
                }

                generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.something_wrong_msg)).show();
            }

            // A cancelled call only clears the indicators and footer; the loading flag, lists and
            // empty view are left unchanged.
            @Override
            public void onCancel() {
                if (sessionListBinding.llPb.getVisibility() == View.VISIBLE)
                    sessionListBinding.llPb.setVisibility(View.GONE);

                if (sessionListBinding.swipeAttendeeList.isRefreshing())
                    sessionListBinding.swipeAttendeeList.setRefreshing(false);


                if (sessionListBinding.recyclerViewAttendeeList.getAdapter() != null && ((SessionListAdapter) sessionListBinding.recyclerViewAttendeeList.getAdapter()).isLoadingAdded) {
                    ((SessionListAdapter) sessionListBinding.recyclerViewAttendeeList.getAdapter()).removeLoadingFooter();
                }
            }
        });
    }
}
