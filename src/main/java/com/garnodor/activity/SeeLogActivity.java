/*
 * Shows one attendee's check-in logs as a paged list, either general check-ins or session
 * check-ins depending on the "camefrom" extra. onCreate reads the extras and, when online, first
 * runs the attendee and check-in point sync; then fillCheckkinLogs opens a Realm, starts an async
 * sorted query whose change listener creates or refreshes the adapter, and requests page 0.
 * seeLogApiCall does not touch the adapter; it writes each received page into the same Realm, and
 * the query listener redraws the list. Swipe refresh and the scroll listener request more pages
 * through the shared fields pagenumber, totalPages, last_page, loading and isApiCallOnGoing.
 * onDestroy removes the listeners and closes the Realm.
 */
package com.garnodor.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnodor.R;
import com.garnodor.adapter.SeeLogsAdapter;
import com.garnodor.databinding.ActivityCheckinLogsBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.InternetReachability;
import com.garnodor.helper.Utility;
import com.garnodor.interfaces.AttendeeAndCheckInPointSyncCallBack;
import com.garnodor.newapi.AllApiCalls;
import com.garnodor.newapi.ApiResponseCallBack;
import com.garnodor.newapi.BodyParameters;
import com.garnodor.newmodels.CheckInLogList;
import com.garnodor.newmodels.MainResponse;
import com.garnodor.newmodels.SessionCheckInLogList;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

public class SeeLogActivity extends AppCompatActivity {

    private ActivityCheckinLogsBinding binding;
    private Activity activity;
    private Context context;
    private GeneralHelper generalHelper;
    private LinearLayoutManager linearLayoutManager;
    private SeeLogsAdapter seeLogMainAdapter;
    /**
     * Live query results, null until fillCheckkinLogs runs; the scroll listener reads null as "no
     * data yet" and will not page. Only one of this field and sessionCheckInLogLists is assigned,
     * chosen by camefrom.
     */
    private RealmResults<CheckInLogList> checkInLogListList;
    private RealmResults<SessionCheckInLogList> sessionCheckInLogLists;
    /**
     * pagenumber is the next page to request; only onSuccess advances it, and only while more
     * pages remain. totalPages is copied from the server response.
     */
    private int totalPages = 0, pagenumber = 0;
    /**
     * last_page stops further load-more requests. loading is set when a scroll triggers a request
     * and stays set until it succeeds or fails, so further scrolls don't queue duplicate requests.
     */
    private boolean last_page = false, loading = false;
    /**
     * A scroll loads more once the last visible position is within visibleThreshold of the item
     * count. Example: 20 items and last visible index 10 gives 20 <= 10 + 10, so a request starts.
     */
    private int totalItemCount, visibleThreshold = 10;
    /**
     * Set at the start of every request and cleared by onSuccess, onError and onCancel; while it
     * is set, scrolling does not request anything.
     */
    private boolean isApiCallOnGoing = false;
    /**
     * Defaults are empty strings, so the isEmpty checks below work when an extra is missing.
     */
    private String title = "", eventId = "", organiserId = "", attendeeId = "", deviceAttendeeId = "", camefrom = "", registerId = "";
    private AllApiCalls allApiCalls;
    /**
     * Opened in fillCheckkinLogs and closed in onDestroy. API results are written through this
     * same instance, so its queries see them.
     */
    private Realm checkInLogRealm;
    private RealmChangeListener changeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkin_logs);

        activity = this;
        context = getApplicationContext();
        generalHelper = new GeneralHelper(context);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor("#1A000000"));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }

        // Each extra is read only when its key is present; missing keys keep the empty default.
        Bundle extraBundle = getIntent().getExtras();
        if (extraBundle != null) {
            if (extraBundle.get("eventId") != null) {
                eventId = extraBundle.getString("eventId", "");
            }
            if (extraBundle.get("organiserId") != null) {
                organiserId = extraBundle.getString("organiserId", "");
            }
            if (extraBundle.get("attendeeId") != null) {
                attendeeId = extraBundle.getString("attendeeId", "");
            }
            if (extraBundle.get("registerId") != null) {
                registerId = extraBundle.getString("registerId", "");
            }
            if (extraBundle.get("deviceAttendeeId") != null) {
                deviceAttendeeId = extraBundle.getString("deviceAttendeeId", "");
            }
            if (extraBundle.get("title") != null) {
                title = extraBundle.getString("title", "");
            }
            if (extraBundle.get("camefrom") != null) {
                camefrom = extraBundle.getString("camefrom", "");
            }
        }
        // Must run before the sync or the scroll listener, because both rely on
        // linearLayoutManager and allApiCalls being set here.
        initialize();

        if (InternetReachability.hasConnection(context)) {
            binding.pBar.setVisibility(View.VISIBLE);
        } else {
            binding.pBar.setVisibility(View.GONE);
        }
        // Completion and failure of the sync both lead to fillCheckkinLogs, so cached logs still
        // show when the sync fails. Offline, the query runs at once with no network request.
        if (InternetReachability.hasConnection(context)) {
            binding.pBar.setVisibility(View.VISIBLE);
            generalHelper.syncAttendeesAndCheckInPoints(activity, context, new AttendeeAndCheckInPointSyncCallBack() {
                @Override
                public void attendeeAndCheckInPointSyncCompleted() {
                    fillCheckkinLogs();
                }

                @Override
                public void attendeeAndCheckInPointSyncFailed() {
                    fillCheckkinLogs();
                }
            });
        } else {
            fillCheckkinLogs();
        }

        // A refresh restarts paging at page 0. The rows already in Realm stay, and refetched rows
        // overwrite them in place.
        binding.swipeFilter.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pagenumber = 0;
                totalPages = 0;
                last_page = false;
                loading = false;

                if (InternetReachability.hasConnection(context)) {
                    // Without all three ids no request can be made, so the spinner is stopped
                    // here; otherwise it would keep spinning.
                    if (!attendeeId.isEmpty() && !eventId.isEmpty() && !organiserId.isEmpty()) {
                        seeLogApiCall(pagenumber, "swiperefresh");
                    } else {
                        binding.swipeFilter.setRefreshing(false);
                    }
                } else {
                    generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.something_wrong_msg)).show();
                    binding.swipeFilter.setRefreshing(false);
                }
            }
        });

        binding.rvLogList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The result of this call is not used; only the last partly visible position below
                // drives paging.
                linearLayoutManager.findLastCompletelyVisibleItemPosition();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                totalItemCount = linearLayoutManager.getItemCount();

                // Offline, any loading footer is removed and no page is requested.
                if (!InternetReachability.hasConnection(context)) {//If offline then stop loading
                    if (binding.rvLogList.getAdapter() != null) {
                        if (((SeeLogsAdapter) binding.rvLogList.getAdapter()).isLoadingAdded) {
                            ((SeeLogsAdapter) binding.rvLogList.getAdapter()).removeLoadingFooter();
                        }
                    }
                    return;
                }

                // Stops when a request is already running or no query is ready. In attendee mode
                // that means checkInLogListList is still null. In session mode checkInLogListList
                // is always null, so paging goes on only when the session results exist and are
                // non-empty.
                if (isApiCallOnGoing || (checkInLogListList == null && (camefrom == null || !camefrom.equalsIgnoreCase("SessionAttendee") || sessionCheckInLogLists == null || sessionCheckInLogLists.isEmpty()))) {
                    if (binding.rvLogList.getAdapter() != null) {
                        if (((SeeLogsAdapter) binding.rvLogList.getAdapter()).isLoadingAdded) {
                            ((SeeLogsAdapter) binding.rvLogList.getAdapter()).removeLoadingFooter();
                        }
                    }
                    return;
                }
                // Paging also needs at least one row in the list for the current mode. An empty
                // attendee list returns here, and the footer is removed.
                if (!(checkInLogListList != null && !checkInLogListList.isEmpty()) && !(camefrom != null && camefrom.equalsIgnoreCase("SessionAttendee") && !sessionCheckInLogLists.isEmpty())) {
                    if (binding.rvLogList.getAdapter() != null) {
                        if (((SeeLogsAdapter) binding.rvLogList.getAdapter()).isLoadingAdded) {
                            ((SeeLogsAdapter) binding.rvLogList.getAdapter()).removeLoadingFooter();
                        }
                    }
                    return;
                }
                if (!last_page) {
                    // loading is set before the footer is added and before the delayed request, so
                    // scroll events that arrive in that gap don't start a second request.
                    if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        loading = true;
                        if (binding.rvLogList.getAdapter() != null) {
                            if (!((SeeLogsAdapter) binding.rvLogList.getAdapter()).isLoadingAdded) {
                                ((SeeLogsAdapter) binding.rvLogList.getAdapter()).addLoadingFooter();
                            }
                        }
                        // The request runs after a 500 ms delay and asks for whatever pagenumber
                        // is at that moment; it is skipped if any of the three ids is empty.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!attendeeId.isEmpty() && !eventId.isEmpty() && !organiserId.isEmpty()) {
                                    seeLogApiCall(pagenumber, "load_more");
                                }
                            }
                        }, 500);
                    }
                } else {
                    // On the last page no request is made and a leftover footer is cleared.
                    if (binding.rvLogList.getAdapter() != null) {
                        if (((SeeLogsAdapter) binding.rvLogList.getAdapter()).isLoadingAdded) {
                            ((SeeLogsAdapter) binding.rvLogList.getAdapter()).removeLoadingFooter();
                        }
                    }
                }
            }
        });
    }

    /**
     * Sets up the layout manager, toolbar title and font, refresh colours and back navigation.
     * Nothing here loads data.
     */
    public void initialize() {
        allApiCalls = AllApiCalls.singleInstance(context);

        linearLayoutManager = new LinearLayoutManager(context);
        binding.rvLogList.setLayoutManager(linearLayoutManager);

        binding.toolbarTitle.setText(title);
        binding.toolbarTitle.setTypeface(generalHelper.fontTypeFace(Utility.REGULAR_FONT));

        binding.swipeFilter.setColorSchemeColors(getResources().getColor(R.color.colorAccent));

        binding.toolbarFilter.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds the request body for one page and picks the endpoint by mode. On success it stores
     * the rows in Realm and updates the paging state; the list changes through the Realm listener,
     * not through this callback. call_from is not read inside this method.
     */
    public void seeLogApiCall(int page_number, String call_from) {
        String api_name;

        BodyParameters bodyParameters = new BodyParameters(generalHelper);
        bodyParameters.currentPage = page_number;
        bodyParameters.event_id = eventId;
        bodyParameters.organiser_id = organiserId;

        isApiCallOnGoing = true;
        if (camefrom != null && camefrom.equalsIgnoreCase("SessionAttendee")) {
            api_name = "session/checkinlogs";
            // In session mode registerId is sent as attendeeId, and only when it is non-empty.
            // attendeeId itself is used only in the other mode.
            if (registerId != null && !registerId.isEmpty()) {
                bodyParameters.attendeeId = registerId;
            }
        } else {
            api_name = "attendee/checkinlogs";
            bodyParameters.attendeeId = attendeeId;
        }

        allApiCalls.MainResonseApiCall(activity, api_name, bodyParameters, new ApiResponseCallBack() {
            @Override
            public void onSuccess(MainResponse response) {
                // Every successful response clears the progress bar, the refresh spinner and the
                // loading footer, even when it carries no rows.
                if (binding.pBar.getVisibility() == View.VISIBLE) {
                    binding.pBar.setVisibility(View.GONE);
                }
                if (binding.swipeFilter.isRefreshing()) {
                    binding.swipeFilter.setRefreshing(false);
                }
                if (binding.rvLogList.getAdapter() != null) {
                    if (((SeeLogsAdapter) binding.rvLogList.getAdapter()).isLoadingAdded) {
                        ((SeeLogsAdapter) binding.rvLogList.getAdapter()).removeLoadingFooter();
                    }
                }
                // On page 0 a missing total leaves totalPages at 0, which then marks the list as
                // the last page.
                if (page_number == 0) {
                    totalPages = 0;
                }
                if (response != null && response.getData() != null) {
                    if (camefrom != null && camefrom.equalsIgnoreCase("SessionAttendee")) {
                        if (response.getData().getSessionCheckInLogList() != null && response.getData().getSessionCheckInLogList().size() > 0) {
                            if (checkInLogRealm != null) {
                                // executeTransaction begins its own transaction, and Realm throws
                                // if one is already open on this instance, so any open one is
                                // cancelled first.
                                if (checkInLogRealm.isInTransaction()) {
                                    checkInLogRealm.cancelTransaction();
                                }
                                checkInLogRealm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        // copyToRealmOrUpdate inserts new rows and updates
                                        // existing ones by primary key, so a refetched page
                                        // replaces rows rather than duplicating them.
                                        checkInLogRealm.copyToRealmOrUpdate(response.getData().getSessionCheckInLogList());
                                    }
                                });
                            }
                        }
                    } else {
                        if (response.getData().getCheckInLogList() != null && response.getData().getCheckInLogList().size() > 0) {
                            if (checkInLogRealm != null) {
                                if (checkInLogRealm.isInTransaction()) {
                                    checkInLogRealm.cancelTransaction();
                                }
                                checkInLogRealm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        checkInLogRealm.copyToRealmOrUpdate(response.getData().getCheckInLogList());
                                    }
                                });
                            }
                        }
                    }
                    if (response.getData().getTotalPages() != null) {
                        totalPages = response.getData().getTotalPages();
                    }
                }

                // Compares against the page actually sent, not pagenumber. Example: totalPages 3
                // and page 0 sent means more remain and pagenumber becomes 1; page 2 sent gives 3
                // - 1 == 2, so last_page is set. A total of 0 always ends paging.
                if (totalPages == 0) {
                    last_page = true;
                } else if (totalPages - 1 == bodyParameters.currentPage) {
                    last_page = true;
                } else {
                    pagenumber++;
                    last_page = false;
                }
                loading = false;
                isApiCallOnGoing = false;
            }

            // isApiCallOnGoing and loading are cleared here. The page number and last_page keep
            // their values.
            @Override
            public void onError(String error) {
                if (binding.pBar.getVisibility() == View.VISIBLE) {
                    binding.pBar.setVisibility(View.GONE);
                }
                binding.swipeFilter.setRefreshing(false);
                if (binding.rvLogList.getAdapter() != null && ((SeeLogsAdapter) binding.rvLogList.getAdapter()).isLoadingAdded) {
                    ((SeeLogsAdapter) binding.rvLogList.getAdapter()).removeLoadingFooter();
                }
                loading = false;
                isApiCallOnGoing = false;
                // The same generic message is shown for every error; the error text itself is not
                // displayed.
                generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.something_wrong_msg)).show();
            }

            // Only the progress bar and isApiCallOnGoing are reset. loading, the refresh spinner
            // and the footer are left as they are.
            @Override
            public void onCancel() {
                if (binding.pBar.getVisibility() == View.VISIBLE) {
                    binding.pBar.setVisibility(View.GONE);
                }
                isApiCallOnGoing = false;
            }
        });
    }

    /**
     * Opens the Realm on the calling thread, builds the query for the current mode and attaches
     * the listener, then requests page 0 when online. It runs once per screen, after the sync
     * callback or directly when offline.
     */
    public void fillCheckkinLogs() {
        checkInLogRealm = Realm.getDefaultInstance();

        if (camefrom != null && camefrom.equalsIgnoreCase("SessionAttendee")) {
            changeListener = new RealmChangeListener() {
                @Override
                public void onChange(Object object) {
                    // The async query calls this once its first load finishes and again after each
                    // write that changes the results, including the writes in seeLogApiCall.
                    if (sessionCheckInLogLists != null && sessionCheckInLogLists.isValid() && sessionCheckInLogLists.isLoaded()) {
                        if (sessionCheckInLogLists.size() > 0) {
                            // The spinner is hidden only when rows exist; with an empty cache it
                            // stays until the API responds.
                            binding.pBar.setVisibility(View.GONE);
                        }
                        // The adapter is built once over the live results. Later changes reach it
                        // through the same results object, so notifyDataSetChanged is enough.
                        if (seeLogMainAdapter == null) {
                            seeLogMainAdapter = new SeeLogsAdapter(activity, context, "SessionAttendee", sessionCheckInLogLists);
                            binding.rvLogList.setAdapter(seeLogMainAdapter);
                        } else {
                            seeLogMainAdapter.notifyDataSetChanged();
                        }
                    }
                }
            };

            RealmQuery<SessionCheckInLogList> sessionCheckInLogListRealmQuery = checkInLogRealm.where(SessionCheckInLogList.class)
                    .equalTo("eventId", eventId).equalTo("organiserId", organiserId);
            if (registerId != null && !registerId.isEmpty()) {
                // In session mode the logs are narrowed to registerId, matched against checkInId,
                // when it is set; otherwise all session logs for the event and organiser match.
                sessionCheckInLogListRealmQuery.equalTo("checkInId", registerId);
            }
            // Newest first, by creation time in milliseconds.
            sessionCheckInLogListRealmQuery.sort("createdAtMilli", Sort.DESCENDING);
            sessionCheckInLogLists = sessionCheckInLogListRealmQuery.findAllAsync();
            sessionCheckInLogLists.addChangeListener(changeListener);
        } else {
            changeListener = new RealmChangeListener() {
                @Override
                public void onChange(Object object) {
                    if (checkInLogListList != null && checkInLogListList.isValid() && checkInLogListList.isLoaded()) {
                        if (checkInLogListList.size() > 0) {
                            binding.pBar.setVisibility(View.GONE);
                        }
                        if (seeLogMainAdapter == null) {
                            seeLogMainAdapter = new SeeLogsAdapter(activity, context, checkInLogListList);
                            binding.rvLogList.setAdapter(seeLogMainAdapter);
                        } else {
                            seeLogMainAdapter.notifyDataSetChanged();
                        }
                    }
                }
            };

            RealmQuery<CheckInLogList> checkInLogListRealmQuery = checkInLogRealm.where(CheckInLogList.class)
                    .equalTo("eventId", eventId).equalTo("organiserId", organiserId);
            // attendeeId takes precedence over deviceAttendeeId. When both are empty, all check-in
            // logs for the event and organiser are listed.
            if (attendeeId != null && !attendeeId.isEmpty()) {
                checkInLogListRealmQuery.equalTo("checkInUserId", attendeeId);
            } else if (deviceAttendeeId != null && !deviceAttendeeId.isEmpty()) {
                checkInLogListRealmQuery.equalTo("deviceAttendeeId", deviceAttendeeId);
            }
            checkInLogListRealmQuery.sort("createdAtMilli", Sort.DESCENDING);
            checkInLogListList = checkInLogListRealmQuery.findAllAsync();
            checkInLogListList.addChangeListener(changeListener);
        }

        if (InternetReachability.hasConnection(context)) {
            // attendeeId is required here even in session mode, where the request sends registerId
            // instead.
            if (!attendeeId.isEmpty() && !eventId.isEmpty() && !organiserId.isEmpty()) {
                seeLogApiCall(pagenumber, "onCreate");
            }
        }
    }

    /**
     * Listeners are removed while the Realm is still open, and the Realm is closed last. The Realm
     * is set to null so the checks can't act on it twice.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (checkInLogRealm != null && !checkInLogRealm.isClosed()) {
            if (checkInLogListList != null) {
                checkInLogListList.removeAllChangeListeners();
            }
        }
        if (checkInLogRealm != null && !checkInLogRealm.isClosed()) {
            if (sessionCheckInLogLists != null) {
                sessionCheckInLogLists.removeAllChangeListeners();
            }
        }
        if (checkInLogRealm != null && !checkInLogRealm.isClosed()) {
            checkInLogRealm.close();
            checkInLogRealm = null;
        }
    }

}
