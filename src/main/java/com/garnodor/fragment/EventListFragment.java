/*
 * Shows the signed-in user's events in a paged RecyclerView. Pages come from the "event/list"
 * endpoint when online and from the Realm cache when offline. makeEventListApiCall is the single
 * path to the server: the create, swipe-refresh, scroll and search handlers reset paging state and
 * call it, and its success callback writes rows to Realm, appends them to eventLists or
 * searchEventLists and advances the page counters. Two parallel sets of paging fields track the
 * full list and the search, and isSearching picks which list the adapter shows. The Realm opened
 * in onCreateView is shared by these callbacks and closed in onDestroyView, after which cache
 * writes are skipped.
 */
package com.garnodor.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnodor.R;
import com.garnodor.activity.AppUpdateActivity;
import com.garnodor.activity.HomeActivity;
import com.garnodor.adapter.EventListAdapter;
import com.garnodor.databinding.FragmentEventListBinding;
import com.garnodor.helper.AppUpdateDialog;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.InternetReachability;
import com.garnodor.helper.Utility;
import com.garnodor.interfaces.AttendeeAndCheckInPointSyncCallBack;
import com.garnodor.interfaces.UpdateCounts;
import com.garnodor.newapi.AllApiCalls;
import com.garnodor.newapi.ApiResponseCallBack;
import com.garnodor.newapi.BodyParameters;
import com.garnodor.newmodels.EventList;
import com.garnodor.newmodels.EventUsers;
import com.garnodor.newmodels.MainResponse;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements SearchView.OnQueryTextListener for the toolbar search. It also implements
 * UpdateCounts, so per-row like and comment totals can be pushed into the adapter from elsewhere
 * through the static updateCounts field.
 */
public class EventListFragment extends Fragment implements SearchView.OnQueryTextListener, UpdateCounts {

    private FragmentEventListBinding binding;

    private Toolbar toolbar;
    private ImageView ivSideBar;
    private LinearLayout linearNoEvent, linearNoInternet, linearProgressBar;
    private TableRow tableEventSync;
    private ImageView ivImageRefresh;
    private Typeface typeFacceRegular;
    private RotateAnimation rotateAnimation;
    private GeneralHelper generalHelper;
    /**
     * Current query. It is kept so swipe-refresh and load-more can re-send it, and it is reset to
     * empty whenever the search closes.
     */
    private String searchText = "";
    /**
     * Chooses which list, eventLists or searchEventLists, the paging, refresh and response
     * handlers work on. It is true from the moment the search action expands or non-empty text is
     * typed.
     */
    private boolean isSearching = false;
    private EventListAdapter eventListAdapter;
    private SearchView searchView;
    private MenuItem searchItem;
    private Menu searchMenu;
    private ProgressBar progressBar2;
    /**
     * Points at the live fragment from onCreateView until onDestroy, so other code can call
     * updateCountsForPosition without holding its own reference to the fragment.
     */
    public static UpdateCounts updateCounts;

    private Context context;
    private Activity activity;
    private TextView toolbar_title;
    /**
     * last_page stops load-more once the final page of the full list has arrived. loading blocks a
     * second page request while one is queued or in flight; each response, error or cancel clears
     * it.
     */
    private boolean last_page = false, loading = false;
    private int totalPages = 0;
    /**
     * A page is requested when the last visible position comes within visibleThreshold of the item
     * count. With 20 items, seeing position 18 gives 20 <= 18 + 2, so the next page loads.
     * pagenumber is the next full-list page to ask for, starting at 0.
     */
    private int visibleThreshold = 2, totalItemCount, pagenumber = 0;

    /**
     * Same paging state as the full list, kept separately for search results so a search does not
     * disturb the position reached in the full list.
     */
    private boolean last_pageOfSearch = false;
    private int totalPagesOfSearch = 0, pagenumberOfSearch = 0;

    private RecyclerView recyclerViewEventList;
    private LinearLayoutManager linearLayoutManager;
    private AppUpdateDialog appUpdateDialog;
    private AllApiCalls apiCalls;
    private SwipeRefreshLayout swipeRefreshEventList;
    /**
     * Backing lists handed to EventListAdapter. The adapter is built over the same list object, so
     * appending here and calling notifyDataSetChanged shows new pages without building a new
     * adapter.
     */
    private List<EventList> eventLists = new ArrayList();
    private List<EventList> searchEventLists = new ArrayList();
    /**
     * Async query whose listeners fill the lists. The offline start and the offline swipe-refresh
     * both reuse it, and onPause strips its listeners.
     */
    private RealmResults<EventList> results;
    /**
     * Pending offline search query. Only onQueryTextChange sets it, and a newer keystroke uses it
     * to drop an older query.
     */
    private RealmResults<EventList> searchResults;
    /**
     * Null after onDestroyView, and the network callbacks test for that before writing to the
     * cache.
     */
    private Realm realm;
    private RealmResults<EventUsers> EventUsersResults;

    /**
     * Builds the view, opens the Realm and hides the host's current action bar before initialize
     * installs this fragment's toolbar. It then fills the list from page 0 of the server or,
     * offline, from the cache. Finally it wires swipe-refresh and scroll-driven paging.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        activity = getActivity();
        context = getContext();
        if (inflater == null){
            inflater = LayoutInflater.from(getContext());
        }

        // Registered here and cleared in onDestroy, so it is non-null only while this fragment
        // exists.
        updateCounts = this;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_list, container, false);
        apiCalls = AllApiCalls.singleInstance(context);
        setHasOptionsMenu(true);
        // Each view creation opens its own Realm instance, and onDestroyView closes it.
        realm = Realm.getDefaultInstance();
        ((HomeActivity) getActivity()).getSupportActionBar().hide();

        // Must come before the load below, because generalHelper, the list views and the layout
        // manager are all created in initialize.
        initialize();
        //if internet is connected
        if (InternetReachability.hasConnection(context)) {
            // Online start: page 0 of the full list. The "onCreate" tag has no "search" in it, so
            // the reply treats this as a first full-list page and clears the cached EventList rows
            // before storing it.
            makeEventListApiCall(pagenumber, "", "onCreate");
        }
        else {
            generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT,
                    context.getResources().getString(R.string.internet_connection_err)).show();

            // Second step of the offline chain: receives the active events whose ids were gathered
            // from EventUsers. It reads the results field rather than its argument, fills
            // eventLists and shows either the list or the empty view. It then removes its own
            // listener, so it runs once.
            RealmChangeListener<RealmResults<EventList>> realmChangeListener = new RealmChangeListener<RealmResults<EventList>>() {
                @Override
                public void onChange(RealmResults<EventList> results) {
                    if (EventListFragment.this.results != null && EventListFragment.this.results.isValid() && EventListFragment.this.results.isLoaded()){
                        linearProgressBar.setVisibility(View.GONE);
                        eventLists.addAll(EventListFragment.this.results);
                        if (eventLists != null && eventLists.size() > 0) {
                            eventListAdapter = new EventListAdapter(activity, context, eventLists);
                            recyclerViewEventList.setAdapter(eventListAdapter);
                        } else {
                            linearNoEvent.setVisibility(View.VISIBLE);
                            recyclerViewEventList.setVisibility(View.GONE);
                        }
                    }
                    if (!EventListFragment.this.results.getRealm().isClosed()) {
                        EventListFragment.this.results.removeAllChangeListeners();
                    }
                }
            };

            // First step of the offline chain. It copies each EventUsers row's event id into an
            // array; for example, rows for events "3" and "9" give {"3","9"}. It then starts the
            // async EventList query limited to those ids and to isDeactive 0, and removes itself
            // after the first delivery.
            RealmChangeListener<RealmResults<EventUsers>> eventUsersListener = new RealmChangeListener<RealmResults<EventUsers>>() {
                @Override
                public void onChange(RealmResults<EventUsers> eventUsers) {
                    if (EventUsersResults != null && EventUsersResults.isValid() && EventUsersResults.isLoaded()) {
                        List eventIdsList = new ArrayList();
                        eventIdsList.addAll(EventUsersResults);
                        String[] eventIds = new String[eventIdsList.size()];
                        for (int i = 0; i < eventIdsList.size(); i++) {
                            eventIds[i] = ((EventUsers)eventIdsList.get(i)).getEvent_id();
                        }
                        results = realm.where(EventList.class)
                                .equalTo("isDeactive", 0)
                                .in("id", eventIds)
                                .findAllAsync();
                        results.addChangeListener(realmChangeListener);
                    }
                    if (!EventUsersResults.getRealm().isClosed()) {
                        EventUsersResults.removeAllChangeListeners();
                    }
                }
            };

            // Starts the offline chain. The stored logged-in user id selects the events this user
            // was linked to by earlier online loads.
            EventUsersResults = realm.where(EventUsers.class)
                    .equalTo("user_id", generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ID))
                    .findAllAsync();
            EventUsersResults.addChangeListener(eventUsersListener);

        }

        /**
         * this callBack is used for refresh the data using swipe refresh
         */
        swipeRefreshEventList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Online: resets both paging sets, drops the adapter so page 0 binds a fresh one,
            // starts the spinning sync icon, and re-requests page 0 of whichever list is active.
            // eventLists is emptied only when not searching. Offline: it reloads from Realm
            // instead and stops the refresh indicator at once.
            @Override
            public void onRefresh() {
                if (InternetReachability.hasConnection(context)) {
                    linearNoInternet.setVisibility(View.GONE);
                    generalHelper.customToast(activity, context, false, Toast.LENGTH_SHORT,
                            context.getResources().getString(R.string.syncing)).show();
                    recyclerViewEventList.setVisibility(View.VISIBLE);
                    ivImageRefresh.startAnimation(rotateAnimation);
                    loading = false;
                    eventListAdapter = null;
                    pagenumber = 0;
                    totalPages = 0;
                    last_page = false;
                    pagenumberOfSearch = 0;
                    totalPagesOfSearch = 0;
                    last_pageOfSearch = false;
                    searchEventLists = new ArrayList();
                    if (!isSearching) {
                        eventLists = new ArrayList();
                        makeEventListApiCall(pagenumber, "", "swipe_refresh");
                    }
                    else {
                        makeEventListApiCall(pagenumberOfSearch, searchText, "search_swipe_refresh");
                    }
                }
                else {
                    generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT,
                            context.getResources().getString(R.string.internet_connection_err)).show();
                    // Offline with a query: a case-insensitive name match among active cached
                    // events. A separate Realm instance is opened here, and the listener closes it
                    // after its one delivery.
                    if (isSearching && !searchText.isEmpty()){

                        Realm realm = Realm.getDefaultInstance();

                        RealmChangeListener<RealmResults<EventList>> realmChangeListener = new RealmChangeListener<RealmResults<EventList>>() {
                            @Override
                            public void onChange(RealmResults<EventList> results) {
                                if (EventListFragment.this.results != null && EventListFragment.this.results.isValid() && EventListFragment.this.results.isLoaded()){
                                    linearProgressBar.setVisibility(View.GONE);
                                    searchEventLists.clear();
                                    searchEventLists.addAll(EventListFragment.this.results);
                                    if (searchEventLists != null && searchEventLists.size() > 0) {
                                        eventListAdapter = new EventListAdapter(activity, context, searchEventLists);
                                        recyclerViewEventList.setAdapter(eventListAdapter);
                                    } else {
                                        linearNoEvent.setVisibility(View.VISIBLE);
                                    }
                                }
                                if (!EventListFragment.this.results.getRealm().isClosed()) {
                                    EventListFragment.this.results.removeAllChangeListeners();
                                }
                                realm.close();
                            }
                        };


                        linearProgressBar.setVisibility(View.VISIBLE);
                        results = realm.where(EventList.class)
                                .equalTo("isDeactive", 0)
                                .contains("name", searchText, Case.INSENSITIVE)
                                .findAllAsync();
                        results.addChangeListener(realmChangeListener);
                        swipeRefreshEventList.setRefreshing(false);
                    }
                    else {

                        // Offline without a query: every active cached event replaces eventLists,
                        // using its own Realm instance that the listener closes.
                        Realm realm = Realm.getDefaultInstance();
                        RealmChangeListener<RealmResults<EventList>> realmChangeListener = new RealmChangeListener<RealmResults<EventList>>() {
                            @Override
                            public void onChange(RealmResults<EventList> results) {
                                if (EventListFragment.this.results != null && EventListFragment.this.results.isValid() && EventListFragment.this.results.isLoaded()){
                                    linearProgressBar.setVisibility(View.GONE);
                                    eventLists.clear();
                                    eventLists.addAll(EventListFragment.this.results);
                                    if (eventLists != null && eventLists.size() > 0) {
                                        eventListAdapter = new EventListAdapter(activity, context, eventLists);
                                        recyclerViewEventList.setAdapter(eventListAdapter);
                                    } else {
                                        linearNoEvent.setVisibility(View.VISIBLE);
                                    }
                                }
                                if (!EventListFragment.this.results.getRealm().isClosed()) {
                                    EventListFragment.this.results.removeAllChangeListeners();
                                }
                                realm.close();
                            }
                        };

                        linearProgressBar.setVisibility(View.VISIBLE);
                        results = realm.where(EventList.class)
                                .equalTo("isDeactive", 0)
                                .findAllAsync();
                        results.addChangeListener(realmChangeListener);
                        swipeRefreshEventList.setRefreshing(false);
                    }
                }
            }
        });

        /**
         *  this callBack loads the next page when the list is scrolled near its end
         */
        recyclerViewEventList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Paging is checked only when the scroll state changes, not on every scrolled pixel.
            // Offline, any loading footer is removed and nothing is requested. Online, a page of
            // the active list is requested only when that list is non-empty, its last page has not
            // arrived, no request is pending and the end is within visibleThreshold. An empty or
            // finished list just loses its footer.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                //chk for internet
                if (!InternetReachability.hasConnection(context)) {
                    if (recyclerViewEventList.getAdapter() != null && ((EventListAdapter) recyclerViewEventList.getAdapter()).isLoadingAdded) {
                        ((EventListAdapter) recyclerViewEventList.getAdapter()).removeLoadingFooter();
                    }
                }
                else {
                    //for all event list
                    if (!isSearching) {
                        //when event list is not empty
                        if (!eventLists.isEmpty()) {
                            //when it's not a last page
                            if (!last_page) {
                                if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                                    // Set before the delayed post so further scroll events cannot
                                    // queue a second request. makeEventListApiCall's callbacks
                                    // clear it.
                                    loading = true;
                                    //call for pagination data
                                    //first add loading progress bar
                                    if (recyclerViewEventList.getAdapter() != null && !((EventListAdapter) recyclerViewEventList.getAdapter()).isLoadingAdded) {
                                        ((EventListAdapter) recyclerViewEventList.getAdapter()).addLoadingFooter();
                                    }
                                    // The footer shows first and the request goes out 500 ms later
                                    // on the main thread. The pagenumber field is read when the
                                    // runnable runs, so the request uses the page the latest reply
                                    // advanced to.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            makeEventListApiCall(pagenumber, "", "load_more");
                                        }
                                    }, 500);
                                }
                            }
                            else {
                                if (recyclerViewEventList.getAdapter() != null && ((EventListAdapter) recyclerViewEventList.getAdapter()).isLoadingAdded) {
                                    ((EventListAdapter) recyclerViewEventList.getAdapter()).removeLoadingFooter();
                                }
                            }
                        }
                        else {
                            if (recyclerViewEventList.getAdapter() != null && ((EventListAdapter) recyclerViewEventList.getAdapter()).isLoadingAdded) {
                                ((EventListAdapter) recyclerViewEventList.getAdapter()).removeLoadingFooter();
                            }
                        }
                    }
                    else {
                        //for search event lists
                        if (!searchEventLists.isEmpty()) {
                            //when it's not a last page
                            if (!last_pageOfSearch) {
                                if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                                    loading = true;
                                    //call for pagination data
                                    //first add loading progress bar
                                    if (recyclerViewEventList.getAdapter() != null && !((EventListAdapter) recyclerViewEventList.getAdapter()).isLoadingAdded) {
                                        ((EventListAdapter) recyclerViewEventList.getAdapter()).addLoadingFooter();
                                    }
                                    // Same as the full-list branch, but with the search page
                                    // counter and the current query. The "search_load_more" tag
                                    // makes the reply update the search paging fields.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            makeEventListApiCall(pagenumberOfSearch, searchText, "search_load_more");
                                        }
                                    }, 500);
                                }
                            }
                            else {
                                if (recyclerViewEventList.getAdapter() != null && ((EventListAdapter) recyclerViewEventList.getAdapter()).isLoadingAdded) {
                                    ((EventListAdapter) recyclerViewEventList.getAdapter()).removeLoadingFooter();
                                }
                            }
                        }
                        else {
                            if (recyclerViewEventList.getAdapter() != null && ((EventListAdapter) recyclerViewEventList.getAdapter()).isLoadingAdded) {
                                ((EventListAdapter) recyclerViewEventList.getAdapter()).removeLoadingFooter();
                            }
                        }

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        return binding.getRoot();
    }

    /**
     * this function loads a page of the event list, or of the search results,
     * from the server
     *
     * @param pagenumber for pagination
     */
    private void makeEventListApiCall(final int pagenumber, String searchText, final String from) {
        // The request carries the trimmed query as input and the page index as currentPage; an
        // empty query asks for the unfiltered list. Any from tag containing "search" makes the
        // reply update the search paging set; other tags update the full-list set.
        BodyParameters bodyParameters = new BodyParameters(generalHelper);
        bodyParameters.input = searchText.trim();
        bodyParameters.currentPage = pagenumber;

        // all event list
        apiCalls.MainResonseApiCall(activity, "event/list", bodyParameters, new ApiResponseCallBack() {
            @Override
            public void onSuccess(final MainResponse response) {
                // Cleared first, so a later scroll can request the next page even if this reply
                // carries no events.
                loading = false;
                linearNoEvent.setVisibility(View.GONE);
                recyclerViewEventList.setVisibility(View.VISIBLE);
                //chk for response
                if (response != null) {
                    if (tableEventSync.getVisibility() == View.VISIBLE) {
                        tableEventSync.setVisibility(View.GONE);
                    }
                    if (swipeRefreshEventList.isRefreshing()) {
                        swipeRefreshEventList.setRefreshing(false);
                    }
                    if (recyclerViewEventList.getAdapter() != null && ((EventListAdapter) recyclerViewEventList.getAdapter()).isLoadingAdded) {
                        ((EventListAdapter) recyclerViewEventList.getAdapter()).removeLoadingFooter();
                    }
                    if (linearProgressBar.getVisibility() == View.VISIBLE) {
                        linearProgressBar.setVisibility(View.GONE);
                    }
                    linearNoInternet.setVisibility(View.GONE);

                    // Only a first full-list page empties the EventList table, so the cache holds
                    // what the server returned from page 0 on; later pages and searches add to it.
                    // executeTransaction runs synchronously, so the delete finishes before the
                    // async writes below are queued. The step is skipped once onDestroyView has
                    // nulled realm.
                    if (!from.contains("search") && pagenumber == 0 && realm != null) {
                        // Realm does not allow a transaction to begin while one is open on the
                        // same instance, so any open one is cancelled first.
                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.where(EventList.class).findAll().deleteAllFromRealm();
                            }
                        });
                    }

                    // A first page resets the total before the reply's value is read. A reply with
                    // no total therefore leaves 0, which the step further down treats as the last
                    // page.
                    if (from.contains("search") && pagenumber == 0) {
                        totalPagesOfSearch = 0;
                    } else if (pagenumber == 0) {
                        totalPages = 0;
                    }

                    if (from.contains("search")) {
                        if (response.getData() != null && response.getData().getTotalPages() != null) {
                            totalPagesOfSearch = response.getData().getTotalPages();
                        }
                    } else {
                        if (response.getData() != null && response.getData().getTotalPages() != null) {
                            totalPages = response.getData().getTotalPages();
                        }
                    }
                    // Status is compared as the string "200". Any other status skips storing and
                    // display, but the paging and update-flag steps below still run.
                    if (response.getStatus().equalsIgnoreCase("200")) {
                        if (response.getData() != null && response.getData().getEventList() != null && response.getData().getEventList().size() > 0) {


                            // Links each returned event to the logged-in user so the offline start
                            // can find this user's events. The row key joins the two ids: event
                            // "42" and user "7" give "42_7", and a null event id becomes "",
                            // giving "_7". copyToRealmOrUpdate makes a repeated pair update its
                            // existing row instead of adding one.
                            for (int i = 0; i < response.getData().getEventList().size(); i++) {

                                if (response.getData().getEventList().get(i) != null){

                                    String user_id = generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ID);
                                    String event_id = response.getData().getEventList().get(i).getId() != null ? response.getData().getEventList().get(i).getId() : "";
                                    String eventUsers_id = event_id + "_" + user_id;

                                    EventUsers eventUsers = new EventUsers(event_id, user_id, eventUsers_id);

                                    if (realm != null) {
                                        if (realm.isInTransaction()) {
                                            realm.cancelTransaction();
                                        }
                                        // One async transaction per event. These run off the main
                                        // thread, and the list is shown without waiting for them.
                                        realm.executeTransactionAsync(new Realm.Transaction() {
                                            @Override
                                            public void execute(Realm realm) {
                                                realm.copyToRealmOrUpdate(eventUsers);
                                                System.out.println("EventUser data updated");
                                            }
                                        });
                                    }
                                }

                            }

                            if (realm != null) {
                                if (realm.isInTransaction()) {
                                    realm.cancelTransaction();
                                }
                                // Every event of the page is stored in one async transaction,
                                // added or updated by primary key.
                                realm.executeTransactionAsync(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        realm.copyToRealmOrUpdate(response.getData().getEventList());
                                        System.out.println("EventList data updated");
                                    }
                                });
                            }

                            // The list that receives the page follows isSearching at reply time,
                            // not the from tag. Page 0 replaces the list and later pages append.
                            // With no adapter (the first page after a reset) a new one is bound;
                            // otherwise the existing adapter already wraps this list and is only
                            // notified.
                            if (!isSearching) {
                                if (pagenumber == 0) {
                                    eventLists.clear();
                                }
                                eventLists.addAll(response.getData().getEventList());
                                if (!eventLists.isEmpty()) {
                                    if (eventListAdapter == null) {
                                        eventListAdapter = new EventListAdapter(activity, context, eventLists);
                                        recyclerViewEventList.setAdapter(eventListAdapter);
                                    } else {
                                        loading = false;
                                        eventListAdapter.notifyDataSetChanged();
                                    }

                                } else {
                                    linearNoEvent.setVisibility(View.VISIBLE);
                                    recyclerViewEventList.setVisibility(View.GONE);
                                }
                            } else {
                                if (pagenumber == 0) {
                                    searchEventLists.clear();
                                }
                                searchEventLists.addAll(response.getData().getEventList());
                                if (!searchEventLists.isEmpty()) {
                                    if (eventListAdapter == null) {
                                        eventListAdapter = new EventListAdapter(activity, context, searchEventLists);
                                        recyclerViewEventList.setAdapter(eventListAdapter);
                                    } else {
                                        loading = false;
                                        eventListAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    linearNoEvent.setVisibility(View.VISIBLE);
                                    recyclerViewEventList.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            linearNoEvent.setVisibility(View.VISIBLE);
                            recyclerViewEventList.setVisibility(View.GONE);
                        }
                        linearProgressBar.setVisibility(View.GONE);
                    }

                    // Advances the counter only while pages remain. With totalPages 3: the reply
                    // to page 0 moves the counter to 1, page 1 moves it to 2, and page 2 equals
                    // totalPages - 1 and sets the last-page flag. A total of 0 sets the flag at
                    // once. The search branch does the same with its own fields.
                    if (from.contains("search")) {
                        if (totalPagesOfSearch == 0) {
                            last_pageOfSearch = true;
                        } else if ((totalPagesOfSearch - 1) == bodyParameters.currentPage) {
                            last_pageOfSearch = true;
                        } else {
                            last_pageOfSearch = false;
                            pagenumberOfSearch = pagenumberOfSearch + 1;
                        }
                    } else {
                        if (totalPages == 0) {
                            last_page = true;
                        } else if ((totalPages - 1) == bodyParameters.currentPage) {
                            last_page = true;
                        } else {
                            last_page = false;
                            // The explicit EventListFragment.this is needed because the pagenumber
                            // parameter shadows the field of the same name.
                            EventListFragment.this.pagenumber = EventListFragment.this.pagenumber + 1;
                        }
                    }
                    // The flag becomes a string, "" when absent, and together with a non-null
                    // update message decides whether AppUpdateActivity opens. Flag "1" opens it
                    // unless the SHOW_UPDATE_POPUP preference is "NO". Flag "2" opens it
                    // regardless of that preference. Neither opens while appUpdateDialog is
                    // showing.
                    String message = "";
                    if (response.getFlag() != null) {
                        message = message + response.getFlag();
                    }
                    boolean isUpdateDialogShowing = false;
                    if (appUpdateDialog != null) {
                        isUpdateDialogShowing = appUpdateDialog.isShowing();
                    }
                    if (response.getUpdateMessage() != null) {
                        if (message.equalsIgnoreCase("1")) {
                            if (!isUpdateDialogShowing) {
                                Intent intent = new Intent(context, AppUpdateActivity.class);
                                intent.putExtra("flag", 1);
                                intent.putExtra("updateMessage", response.getUpdateMessage());
                                //check popup before show dialog
                                if(!generalHelper.loadPreferences(Utility.SHOW_UPDATE_POPUP).equalsIgnoreCase("NO")){
                                    startActivity(intent);
                                }
                            }
                        } else if (message.equalsIgnoreCase("2")) {
                            if (!isUpdateDialogShowing) {
                                Intent intent = new Intent(context, AppUpdateActivity.class);
                                intent.putExtra("flag", 2);
                                intent.putExtra("updateMessage", response.getUpdateMessage());
                                startActivity(intent);
                            }
                        }
                    }
                } else {
                    //if response is null
                    if (recyclerViewEventList.getAdapter() != null && ((EventListAdapter) recyclerViewEventList.getAdapter()).isLoadingAdded) {
                        ((EventListAdapter) recyclerViewEventList.getAdapter()).removeLoadingFooter();
                    }
                }
            }

            // Releases the paging guard and every progress indicator, then shows the list if the
            // adapter still holds rows and the empty view if not, and reports a generic error.
            @Override
            public void onError(String errMessage) {
                loading = false;
                if (linearProgressBar.getVisibility() == View.VISIBLE) {
                    linearProgressBar.setVisibility(View.GONE);
                }
                progressBar2.setVisibility(View.GONE);
                if (swipeRefreshEventList.isRefreshing()) {
                    swipeRefreshEventList.setRefreshing(false);
                }

                if (recyclerViewEventList.getAdapter() != null && ((EventListAdapter) recyclerViewEventList.getAdapter()).isLoadingAdded) {
                    ((EventListAdapter) recyclerViewEventList.getAdapter()).removeLoadingFooter();
                }

                if (eventListAdapter != null && eventListAdapter.getItemCount() > 0) {
                    linearNoEvent.setVisibility(View.GONE);
                    recyclerViewEventList.setVisibility(View.VISIBLE);
                } else {
                    linearNoEvent.setVisibility(View.VISIBLE);
                    recyclerViewEventList.setVisibility(View.GONE);
                }
                generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT,
                        context.getResources().getString(R.string.something_wrong_msg)).show();
            }

            // Same clean-up as onError, but with no toast and no switch between the list and the
            // empty view.
            @Override
            public void onCancel() {
                loading = false;
                if (linearProgressBar.getVisibility() == View.VISIBLE) {
                    linearProgressBar.setVisibility(View.GONE);
                }
                progressBar2.setVisibility(View.GONE);
                if (swipeRefreshEventList.isRefreshing()) {
                    swipeRefreshEventList.setRefreshing(false);
                }

                if (recyclerViewEventList.getAdapter() != null && ((EventListAdapter) recyclerViewEventList.getAdapter()).isLoadingAdded) {
                    ((EventListAdapter) recyclerViewEventList.getAdapter()).removeLoadingFooter();
                }
            }
        });
    }

    /**
     * this function used for initialize views and variables
     */
    private void initialize() {
        // Binds views and builds the helpers and animation that the load, refresh, scroll and
        // search handlers rely on; onCreateView runs it once per view.
        progressBar2 = binding.progressBar2;
        progressBar2.getProgress();
        // Tints progressBar2's indeterminate spinner with the primary color.
        progressBar2.getIndeterminateDrawable().setColorFilter(
                getResources().getColor(R.color.colorPrimary),
                PorterDuff.Mode.SRC_IN);
        //general helper object
        generalHelper = new GeneralHelper(context);
        typeFacceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);

        toolbar = binding.toolbar;
        toolbar_title = binding.toolbarTitle;
        toolbar_title.setTypeface(typeFacceRegular);
        toolbar.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));

        ((HomeActivity) activity).setSupportActionBar(toolbar);
        ((HomeActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        // The navigation icon toggles the host's left drawer: an open drawer is closed and a
        // closed one is opened.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((HomeActivity) activity).drawer.isDrawerOpen(Gravity.LEFT)) {
                    ((HomeActivity) activity).drawer.closeDrawer(Gravity.LEFT);
                }
                else {
                    ((HomeActivity) activity).drawer.openDrawer(Gravity.LEFT);
                }
            }
        });

        ivSideBar = binding.ivSideBar;

        // One counterclockwise turn per second around the icon's centre, repeating until cleared.
        // It is started on the sync icon when an online swipe-refresh begins.
        rotateAnimation = new RotateAnimation(360, 0,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(1000);

        recyclerViewEventList = binding.recyclerViewEventList;
        swipeRefreshEventList = binding.swipeRefreshEventList;
        linearNoEvent = binding.linearNoEvent;
        linearNoInternet = binding.linearNoInternet;
        linearProgressBar = binding.llPb;
        tableEventSync = binding.tableEventSync;
        ivImageRefresh = binding.ivImageRefresh;

        linearLayoutManager = new LinearLayoutManager(context);
        recyclerViewEventList.setLayoutManager(linearLayoutManager);

        swipeRefreshEventList.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        //disabling item refresh change
        ((SimpleItemAnimator) recyclerViewEventList.getItemAnimator()).setSupportsChangeAnimations(false);

        //drawer open close listener
        ((HomeActivity) activity).drawer.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            // When the drawer opens, any expanded search is put away. The menu is cleared, the
            // toolbar runs the hide animation with no icon offset, the search view collapses to
            // its icon, and the options menu is rebuilt, which calls onCreateOptionsMenu again.
            @Override
            public void onDrawerOpened(View drawerView) {
                if (searchMenu != null) {
                    searchMenu.clear();
                }
                if (searchItem != null && searchItem.isActionViewExpanded()){
                    animateSearchToolbar(0, false, false);
                }
                if (searchView != null && !searchView.isIconified()){
                    searchView.setIconified(true);
                }
                setHasOptionsMenu(true);
                ((HomeActivity) activity).invalidateOptionsMenu();
                ((HomeActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.colorAccent)));

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * this function is used for action bar search menu
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Cleared before inflating so repeated calls, such as the rebuild when the drawer opens,
        // do not stack duplicate search items.
        menu.clear();
        // Kept so the drawer listener can clear it.
        searchMenu = menu;
        inflater.inflate(R.menu.menu_event_list, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        searchItem = menu.findItem(R.id.search_event);
        searchView = (SearchView) searchItem.getActionView();


        searchItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.clearFocus();

        // The search view's own close button gets a different icon and a fixed tint.
        ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.cancel_cross_icon);
        closeButton.setColorFilter(Color.parseColor("#c7c7cd"));

        // Tapping the collapsed search icon replaces the up indicator with a black back arrow.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Drawable upArrow = getResources().getDrawable(R.drawable.ic_grey_back);
                upArrow.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                ((HomeActivity) activity).getSupportActionBar().setHomeAsUpIndicator(upArrow);
            }
        });

        AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
        // Sets TextView's private mCursorDrawableRes field by reflection so the search field uses
        // R.drawable.cursor. If the field is missing or inaccessible, the exception is swallowed
        // and the default cursor stays.
        Field mCursorDrawableRes = null;
        try {
            mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, R.drawable.cursor); //sets a custom cursor drawable on the search field
        } catch (Exception e) {
        }
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint("Search");
        // Closing the search restores the hamburger icon, clears the query and the search flag,
        // and binds a new adapter on eventLists. The search paging fields are left as they are
        // until the next query resets them.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                ((HomeActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                toolbar.setNavigationIcon(R.drawable.ic_hamburger);
                isSearching = false;
                loading = false;
                searchText = "";
                eventListAdapter = new EventListAdapter(activity, context, eventLists);
                recyclerViewEventList.setAdapter(eventListAdapter);
                return false;
            }
        });

        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            // Acts only while the action view is still expanded: it restores the full-list state
            // as onClose does and plays the hide animation for one icon.
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Do something when collapsed
                if (searchItem.isActionViewExpanded()){
                    ((HomeActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    toolbar.setNavigationIcon(R.drawable.ic_hamburger);
                    isSearching = false;
                    loading = false;
                    searchText = "";
                    animateSearchToolbar(1, false, false);
                    eventListAdapter = new EventListAdapter(activity, context, eventLists);
                    recyclerViewEventList.setAdapter(eventListAdapter);
                }
                return true; // Return true to collapse action view
            }

            // Expanding turns searching on, plays the reveal, and starts the search list as a copy
            // of every event already loaded, so the screen looks unchanged until text is typed.
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Do something when expanded
                isSearching = true;
                animateSearchToolbar(1, true, true);
                // Copied rather than shared, so search replies can clear and refill
                // searchEventLists without touching eventLists.
                searchEventLists.clear();
                searchEventLists.addAll(eventLists);
                eventListAdapter = new EventListAdapter(activity, context, searchEventLists);
                recyclerViewEventList.setAdapter(eventListAdapter);
                return true; // Return true to expand action view
            }
        });
    }

    /**
     * Shows or hides the search toolbar on a white background. From Lollipop on, a 250 ms circular
     * reveal is centred near the search icon. Below Lollipop, a 220 ms slide is used instead. The
     * hide path restores the accent background when its animation ends.
     */
    public void animateSearchToolbar(int numberOfMenuIcon, boolean containsOverflow, boolean show) {

        toolbar.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));

        if (show) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                // The reveal centre is the toolbar width less the overflow button width when
                // containsOverflow, less half an action-button width per icon. For example, a
                // 1080-pixel toolbar with a 36-pixel overflow width, a 48-pixel button width and
                // one icon gives 1080 - 36 - 24 = 1020. That value is both the centre's x and the
                // final radius; in right-to-left layouts x is mirrored to 60.
                int width = toolbar.getWidth() -
                        (containsOverflow ? getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0) -
                        ((getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon) / 2);

                int x = isRtl(getResources()) ? toolbar.getWidth() - width : width;
                int y = toolbar.getHeight() / 2;

                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(toolbar, x, y, 0.0f, (float) width);
                createCircularReveal.setDuration(250);
                createCircularReveal.start();
            } else {

                // Slides the toolbar down from one toolbar height above its place.
                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -toolbar.getHeight(), 0);
                translateAnimation.setDuration(220);
                toolbar.clearAnimation();
                toolbar.startAnimation(translateAnimation);

            }
        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                int width = toolbar.getWidth() -
                        (containsOverflow ? getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0) -
                        ((getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon) / 2);

                int x = isRtl(getResources()) ? toolbar.getWidth() - width : width;
                int y = toolbar.getHeight() / 2;

                // The reverse of the show path: the radius shrinks from width to 0 around the same
                // centre.
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(toolbar, x, y, (float) width, 0.0f);
                createCircularReveal.setDuration(250);
                createCircularReveal.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        toolbar.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));

                    }
                });
                createCircularReveal.start();
            } else {

                // Slides up and fades out together. AnimationSet(true) gives both animations the
                // set's interpolator and its 220 ms duration.
                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -toolbar.getHeight());
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);

                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(alphaAnimation);
                animationSet.addAnimation(translateAnimation);
                animationSet.setDuration(220);
                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        toolbar.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                toolbar.startAnimation(animationSet);


            }
        }
    }

    /**
     * Layout direction is read only on API 17 and later, where Configuration.getLayoutDirection
     * exists; earlier versions count as left-to-right.
     */
    private boolean isRtl(Resources resources) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Returning false leaves submit handling to the SearchView, since results are already fetched
     * on each keystroke in onQueryTextChange.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /***
     * onQueryTextChange in this function we get search text for search on each key press
     *@param searchText for search
     * @return true or false
     */
    @Override
    public boolean onQueryTextChange(String searchText) {

        // Asks apiCalls to cancel its outstanding main response call before the request for this
        // text is made.
        if (apiCalls != null) {
            apiCalls.cancelMainResponseCall();
        }
        this.searchText = searchText;
        // Non-empty text starts a fresh search at page 0. Online, the search paging is reset and
        // the adapter dropped so the reply binds a new one. Offline, the cache is queried instead.
        if (!this.searchText.isEmpty()) {
            isSearching = true;
            if (InternetReachability.hasConnection(context)) {
                linearProgressBar.setVisibility(View.VISIBLE);
                pagenumberOfSearch = 0;
                totalPagesOfSearch = 0;
                last_pageOfSearch = false;
                loading = false;
                eventListAdapter = null;
                makeEventListApiCall(0, this.searchText, "search");
            }
            else {
                // Each offline keystroke opens its own Realm instance, which this keystroke's
                // listener closes after its one delivery.
                Realm realm = Realm.getDefaultInstance();
                // A query still waiting from an earlier keystroke is dropped along with its Realm
                // reference.
                if (searchResults != null) {
                    searchResults.removeAllChangeListeners();
                    searchResults.getRealm().close();
                    searchResults = null;
                }

                // Unlike the other offline listeners, this one reads the results passed to it. It
                // replaces searchEventLists, binds a new adapter or shows the empty view, and
                // removes itself. It clears searchResults only if no newer keystroke has replaced
                // it.
                RealmChangeListener realmChangeListener = new RealmChangeListener<RealmResults<EventList>>() {
                    @Override
                    public void onChange(RealmResults<EventList> results) {
                        if (results != null && results.isValid() && results.isLoaded()){
                            linearProgressBar.setVisibility(View.GONE);
                            searchEventLists.clear();
                            searchEventLists.addAll(results);
                            if (searchEventLists != null && searchEventLists.size() > 0) {
                                eventListAdapter = new EventListAdapter(activity, context, searchEventLists);
                                recyclerViewEventList.setAdapter(eventListAdapter);
                            } else {
                                linearNoEvent.setVisibility(View.VISIBLE);
                            }
                        }
                        if (!results.getRealm().isClosed()) {
                            results.removeAllChangeListeners();
                        }
                        if (searchResults == results) {
                            searchResults = null;
                        }
                        realm.close();
                    }
                };


                linearProgressBar.setVisibility(View.VISIBLE);
                searchResults = realm.where(EventList.class)
                        .equalTo("isDeactive", 0)
                        .contains("name", this.searchText.trim(), Case.INSENSITIVE)
                        .findAllAsync();
                searchResults.addChangeListener(realmChangeListener);
                swipeRefreshEventList.setRefreshing(false);
            }
        } else {
            // Empty text ends the search and rebinds the full list, showing the empty view if
            // nothing has loaded. Full-list paging is untouched, so load-more resumes where it
            // left off.
            isSearching = false;
            loading = false;
            if (eventLists != null && !eventLists.isEmpty()) {
                linearNoEvent.setVisibility(View.GONE);
                recyclerViewEventList.setVisibility(View.VISIBLE);
            } else {
                linearNoEvent.setVisibility(View.VISIBLE);
                recyclerViewEventList.setVisibility(View.GONE);
            }
            eventListAdapter = new EventListAdapter(activity, context, eventLists);
            recyclerViewEventList.setAdapter(eventListAdapter);
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Matches the navigation icon to the search state after returning to the screen: a black
        // back arrow while searching, the hamburger otherwise.
        if (searchItem != null) {
            if (isSearching) {
                Drawable upArrow = getResources().getDrawable(R.drawable.ic_grey_back);
                upArrow.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                ((HomeActivity) activity).getSupportActionBar().setHomeAsUpIndicator(upArrow);
            }
            else {
                ((HomeActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                toolbar.setNavigationIcon(R.drawable.ic_hamburger);
            }
        }

        /**
         * All Attendees and check in point sync
         */
        System.out.println("Eventlist Syncing = " + generalHelper.loadPreferences(Utility.IS_SYNCING));
        // Starts the attendee and check-in point sync only when the IS_SYNCING preference is "" or
        // "NO"; any other value skips it.
        if (generalHelper.loadPreferences(Utility.IS_SYNCING).equalsIgnoreCase("") ||
                generalHelper.loadPreferences(Utility.IS_SYNCING).equalsIgnoreCase("NO")) {
            System.out.println("Eventlist Syncing on= " + generalHelper.loadPreferences(Utility.IS_SYNCING));
            // Completion and failure are both ignored here.
            generalHelper.syncAttendeesAndCheckInPoints(activity, context, new AttendeeAndCheckInPointSyncCallBack() {
                @Override
                public void attendeeAndCheckInPointSyncCompleted() {

                }

                @Override
                public void attendeeAndCheckInPointSyncFailed() {

                }
            });
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The Realm opened for this view is released with it, and replies that come later skip
        // the cache.
        if (EventUsersResults != null) {
            // Removes the offline-start listener so it does not run after the view is gone.
            EventUsersResults.removeAllChangeListeners();
        }
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the static field does not keep the destroyed fragment reachable.
        updateCounts = null;
    }

    @Override
    public void updateCountsForPosition(int position, long liked, long total_comment) {
        // Ignores positions at or past the adapter's row count; for example, position 5 with 5
        // rows is skipped. Otherwise the adapter updates that row's like and comment totals.
        if (eventListAdapter != null && eventListAdapter.getItemCount() > position) {
            eventListAdapter.updateCountsInPosition(position, liked, total_comment);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes listeners from the shared results query while the Realm is open and no
        // transaction is running, so a pending offline load does not update the list while paused.
        // onResume does not add them back.
        if (realm != null && !realm.isClosed() && !realm.isInTransaction()) {
            if (results != null) {
                results.removeAllChangeListeners();
            }
        }
    }
}
