/*
 * Downloads an event's attendees into Realm page by page and reports progress. makeApiCall starts
 * a request keyed by event and organiser. Each successful page is sorted by last-update time,
 * saved and counted, and while Realm holds fewer attendees than the server total, the next request
 * resumes from the newest timestamp in that page. When syncing ends, the event row's stored total
 * and check-in count are refreshed, progress 100 is reported and cancelApiCall frees the key. The
 * listener set through initializeInterface receives progress, cancel and failure events.
 */
package com.garnodor.newapi;

import android.app.Activity;
import android.content.Context;

import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.interfaces.AttendeeDataSyncCallbackInterface;
import com.garnodor.newmodels.AttendeeList;
import com.garnodor.newmodels.EventList;
import com.garnodor.newmodels.MainResponse;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendeePaginationApi {

    private Activity activity;
    private Context context;
    private GeneralHelper generalHelper;
    private Call<MainResponse> mainResponseCall;
    private APIInterface apiInterface;
    /**
     * Maps "eventId_organiserId" to the call in flight for that pair; each new page replaces the
     * entry, so a pair has one tracked call at a time.
     */
    private HashMap<String, Call<MainResponse>> apisStack;
    private AllApiCalls allApiCalls;

    /**
     * The shared instance lives as long as the process, so it keeps the application context from
     * the first getInstance call and no activity.
     */
    public static AttendeePaginationApi attendeePaginationApi;
    /**
     * Instance-wide rather than per pair; it is reset and refilled in each onResponse, so it is
     * only meaningful within one response.
     */
    private long newAttendeeCount = 0;

    private AttendeeDataSyncCallbackInterface attendeeDataSyncCallbackInterface;


    /**
     * Public, so instances can exist beside the shared one; activity is stored but never read in
     * this class.
     */
    public AttendeePaginationApi(Activity activity, Context context) {

        apisStack = new HashMap<>();
        this.context = context;
        this.activity = activity;
        generalHelper = new GeneralHelper(context);
    }

    /**
     * The activity argument is ignored; the first call fixes the application context, and later
     * calls get the same instance whatever they pass.
     */
    public static AttendeePaginationApi getInstance(Activity activity, Context context) {
        if (attendeePaginationApi == null) {
            attendeePaginationApi = new AttendeePaginationApi(null, context.getApplicationContext());
        }
        return attendeePaginationApi;
    }

    public void initializeInterface(AttendeeDataSyncCallbackInterface attendeeDataSyncCallbackInterface) {
        this.attendeeDataSyncCallbackInterface = attendeeDataSyncCallbackInterface;
    }

    /**
     * Clearing the listener does not stop calls in flight; pages keep syncing but no progress is
     * reported.
     */
    public void deIntializeInterface() {
        if (attendeeDataSyncCallbackInterface != null)
            attendeeDataSyncCallbackInterface = null;
    }

    /**
     * time is sent as timeStamp, and follow-up calls pass the newest last-updated value of the
     * previous page. oldAttendeeCount is passed on but attendeeListCall does not read it. Storing
     * under a key that already exists replaces the entry without cancelling the older call.
     */
    public void makeApiCall(String event_id, String organizer_id, String time, long oldAttendeeCount) {

        System.out.println("timestamp to call = "+time);

        String key = event_id + "_" + organizer_id;
        BodyParameters bodyParameters = new BodyParameters(generalHelper);
        bodyParameters.event_id = event_id;
        bodyParameters.organiser_id = organizer_id;
        bodyParameters.timeStamp = time;
        apisStack.put(key, attendeeListCall(bodyParameters, oldAttendeeCount));

    }

    /**
     * The listener's onCancel fires even when nothing is stored for the key, and this method also
     * runs when a sync ends normally, so onCancel is reported on completion too.
     */
    public void cancelApiCall(String event_id, String organizer_id) {
        String key = event_id + "_" + organizer_id;
        if (attendeeDataSyncCallbackInterface != null)
            attendeeDataSyncCallbackInterface.onCancel(event_id, organizer_id);
        // Cancelling a call whose response has already arrived does not change that response; the
        // entry is removed in either case.
        if (apisStack.get(key) != null) {
            apisStack.get(key).cancel();
            apisStack.remove(key);
        }
    }

    /**
     * Enqueues one attendee/list request and returns its Call so makeApiCall can store it; the
     * response handler either asks for the next page or finishes the sync.
     */
    public Call<MainResponse> attendeeListCall(final BodyParameters bodyParameters, long oldAttendeeCount) {

        if (apiInterface == null) {
            apiInterface = APIClient.getClient().create(APIInterface.class);
        }

        String access_token = generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ACCESS_TOKEN);
        String version = generalHelper.loadPreferences(Utility.APP_VERSION);

        Call<MainResponse> mainResponseCall = apiInterface.getResponseFromAPI(APIClient.ATTENDEE_LIST_URL, access_token, bodyParameters, "ANDROID", version);

        mainResponseCall.enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(final Call<MainResponse> call, final Response<MainResponse> response) {
                if (response != null && response.body() != null && response.body().getData() != null) {
                    newAttendeeCount = 0;
                    long totalAttendees = 0;
                    // totalAttendees stays 0 when the server omits it, which skips the percentage
                    // report and stops further paging.
                    if (response.body().getData().getTotalAttendee() != null) {
                        totalAttendees = response.body().getData().getTotalAttendee();
                    }

                    if (response.body().getData().getAttendeeList() != null && response.body().getData().getAttendeeList().size() > 0) {
                        List<AttendeeList> attendeeLists = new ArrayList<>();
                        attendeeLists.addAll(response.body().getData().getAttendeeList());

                        // Sorts ascending so the last element has the newest time and supplies the
                        // next page's timestamp. Null times are set to "" and sort first. The
                        // strings are compared as text, so the order matches numeric order only
                        // when they have the same length.
                        Collections.sort(attendeeLists, new Comparator<AttendeeList>() {
                            @Override
                            public int compare(AttendeeList o1, AttendeeList o2) {
                                if (o1.getLastUpdatedAtMilli() == null)
                                    o1.setLastUpdatedAtMilli("");
                                if (o2.getLastUpdatedAtMilli() == null)
                                    o2.setLastUpdatedAtMilli("");
                                return o1.getLastUpdatedAtMilli().compareToIgnoreCase(o2.getLastUpdatedAtMilli());
                            }
                        });

                        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
                        final String eventId = bodyParameters.event_id;
                        final String organizerId = bodyParameters.organiser_id;

                        if (realm != null) {
                            // executeTransaction throws if a transaction is already open, so any
                            // open one is cancelled first.
                            if (realm.isInTransaction())
                                realm.cancelTransaction();
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Upserts by primary key, so attendees stored from an earlier
                                    // page are updated rather than duplicated, and the count then
                                    // gives distinct attendees for the pair.
                                    realm.copyToRealmOrUpdate(response.body().getData().getAttendeeList());
                                    newAttendeeCount = realm.where(AttendeeList.class).equalTo("event_id", eventId).equalTo("organiser_id", organizerId).count();
                                }
                            });
                        }

                        int percentage = 0;
                        if (totalAttendees != 0) {
                            // The division is done on longs before rounding, so the fraction is
                            // already dropped: 333 stored of 1000 gives 33300 / 1000 = 33, and
                            // Math.round leaves it at 33.
                            percentage = Math.round((newAttendeeCount * 100) / totalAttendees);
                            if (attendeeDataSyncCallbackInterface != null)
                                attendeeDataSyncCallbackInterface.syncProgress(percentage);
                        }

                        System.out.println("List first position time = " + attendeeLists.get(0).getLastUpdatedAtMilli() + " last position time = " + attendeeLists.get(attendeeLists.size() - 1).getLastUpdatedAtMilli() + " counts = " + newAttendeeCount);

                        boolean issame = false;
                        // A page of one attendee whose time equals the requested timestamp means
                        // the server returned only the record the request resumed from; for
                        // example, timeStamp "1700" and a single item at "1700" stops paging
                        // instead of repeating the same request.
                        if ((attendeeLists.size() == 1 && bodyParameters.timeStamp != null && bodyParameters.timeStamp.equalsIgnoreCase(attendeeLists.get(attendeeLists.size()-1).getLastUpdatedAtMilli()) ) || attendeeLists.size() == 0) {
                            //Last response size is 1, and the timestamp is same with the one we pass in request.
                            issame = true;
                        }

                        // Another page is requested only while fewer are stored than the total,
                        // the total is known and the page moved forward; for example, 400 stored
                        // of 1000 continues from the last item's time.
                        if (newAttendeeCount < totalAttendees && (totalAttendees != 0) && (!issame)) {
                            makeApiCall(bodyParameters.event_id, bodyParameters.organiser_id, attendeeLists.get(attendeeLists.size() - 1).getLastUpdatedAtMilli(), newAttendeeCount);
                        } else {

                            if (realm != null) {
                                if (realm.isInTransaction())
                                    realm.cancelTransaction();

                                final long finalTotalAttendees = totalAttendees;
                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        // Counts active attendees of this event with at least one
                                        // check-in, and stores that count and the server total as
                                        // strings on the event row.
                                        long checkin_count = realm.where(AttendeeList.class).equalTo("event_id", eventId).equalTo("organiser_id", organizerId).equalTo("isActive", "YES").greaterThan("checkInCount", 0).count();

                                        // The event row must already be in Realm, because
                                        // findFirst returns null when no row matches.
                                        EventList eventList = realm.where(EventList.class).equalTo("id", bodyParameters.event_id).equalTo("organiserId", bodyParameters.organiser_id).findFirst();
                                        eventList.setTotalAttendee(finalTotalAttendees + "");
                                        eventList.setCheckIncount(checkin_count + "");
                                    }
                                });

                            }

                            if (attendeeDataSyncCallbackInterface != null)
                                attendeeDataSyncCallbackInterface.syncProgress(100);

                            // Ending goes through cancelApiCall, which frees the key for a later
                            // sync and also calls the listener's onCancel.
                            cancelApiCall(bodyParameters.event_id, bodyParameters.organiser_id);

                        }

                        // Closed after the next page has been enqueued or the final transaction
                        // has run; the next response opens its own Realm instance.
                        if (realm != null)
                            realm.close();

                    } else {

                        // An empty attendee list ends the sync like a completed one, but the event
                        // row's totals are not updated.
                        if (attendeeDataSyncCallbackInterface != null)
                            attendeeDataSyncCallbackInterface.syncProgress(100);

                        cancelApiCall(bodyParameters.event_id, bodyParameters.organiser_id);
                    }


                } else {
                    // A missing body or missing data counts as finished, not as an error: the
                    // listener sees 100 and no failure callback.
                    if (attendeeDataSyncCallbackInterface != null)
                        attendeeDataSyncCallbackInterface.syncProgress(100);

                    cancelApiCall(bodyParameters.event_id, bodyParameters.organiser_id);

                }

            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                // Cancelled and failed calls are handled alike apart from the log line: the key is
                // removed and onFailure is reported in both cases.
                if (call.isCanceled()) {
                    System.out.println("Call is canceled");
                } else {
                    System.out.println("Call is error");

                }

                String key = bodyParameters.event_id + "_" + bodyParameters.organiser_id;
                if (apisStack.get(key) != null) {
                    apisStack.get(key).cancel();
                    apisStack.remove(key);
                }
                if (attendeeDataSyncCallbackInterface != null)
                    attendeeDataSyncCallbackInterface.onFailure(call, t);
            }
        });

        return mainResponseCall;
    }

}
