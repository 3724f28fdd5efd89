/*
 * Pages session attendee lists from the "session/attendeelist" endpoint into Realm, one request at
 * a time, using the last lastUpdatedAtMilli of each sorted page as the cursor for the next.
 * makeApiCall builds the request body and starts attendeeListCall. Its response handler stores the
 * page and reports progress through the registered callback interface. It then either calls
 * makeApiCall again or ends the run with syncProgress(100) and cancelApiCall. The singleton shares
 * apisStack, keyed by event and organiser, and the running count newAttendeeCount across all runs.
 * A second run for the same pair replaces the stored call.
 */
package com.garnodor.newapi;

import android.app.Activity;
import android.content.Context;

import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.interfaces.AttendeeDataSyncCallbackInterface;
import com.garnodor.newmodels.MainResponse;
import com.garnodor.newmodels.SessionAttendeeList;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SessionAttendeePaginationApi {

    public static SessionAttendeePaginationApi attendeePaginationApi;
    private Context context;
    private Activity activity;
    private APIInterface apiInterface;
    private AllApiCalls allApiCalls;
    private Call<MainResponse> mainResponseCall;
    private GeneralHelper generalHelper;
    /**
     * Count of stored rows for the current page's event, organiser and agenda, recounted after
     * each page; one value shared by every run on this singleton.
     */
    private long newAttendeeCount = 0;
    private String agenda_id = "";
    /**
     * In-flight call per "eventId_organiserId" key, e.g. event "12" and organiser "7" give "12_7";
     * each page replaces the previous entry, so only the latest request can be cancelled.
     */
    private HashMap<String, Call<MainResponse>> apisStack = new HashMap<String, Call<MainResponse>>();
    /**
     * Receiver of progress, cancel and failure events; may be null, and then each notification is
     * skipped.
     */
    private AttendeeDataSyncCallbackInterface attendeeDataSyncCallbackInterface;

    public SessionAttendeePaginationApi(Activity activity, Context context){
        this.context = context;
        this.activity = activity;
        this.generalHelper = new GeneralHelper(context);
    }

    /**
     * Only the first call builds the instance, which lives as long as the process, so it keeps the
     * application context and no activity. Later calls get it back and their arguments are ignored.
     */
    public static SessionAttendeePaginationApi getInstance(Activity activity, Context context){
        if(attendeePaginationApi == null){
            attendeePaginationApi = new SessionAttendeePaginationApi(null, context.getApplicationContext());
        }
        return attendeePaginationApi;
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void initializeInterface(AttendeeDataSyncCallbackInterface attendeeDataSyncCallbackInterface){
        this.attendeeDataSyncCallbackInterface = attendeeDataSyncCallbackInterface;
    }

    /**
     * After this, responses still update Realm and request further pages but notify no one.
     */
    public void deIntializeInterface(){
        if(attendeeDataSyncCallbackInterface != null){
            attendeeDataSyncCallbackInterface = null;
        }
    }

    /**
     * timeStamp is sent as the page cursor; later pages pass the last timestamp of the previous
     * sorted page here.
     */
    public void makeApiCall(String event_id, String organiser_id, String timeStamp, String agenda_id, long totalAttendees){
        System.out.println("timestamp to call = "+timeStamp);
        String callKey = event_id + "_" + organiser_id;
        BodyParameters bodyParameters = new BodyParameters(generalHelper);
        bodyParameters.event_id = event_id;
        bodyParameters.organiser_id = organiser_id;
        bodyParameters.timeStamp = timeStamp;
        bodyParameters.agenda_id = agenda_id;
        this.agenda_id = agenda_id;
        apisStack.put(callKey, attendeeListCall(bodyParameters, totalAttendees));
    }

    /**
     * The listener gets onCancel before the call is aborted, even when no call is stored; since
     * normal completion also ends here, onCancel is the end signal of every run that doesn't fail.
     */
    public void cancelApiCall(String event_id, String organiser_id){
        String callKey = event_id + "_" + organiser_id;
        if(attendeeDataSyncCallbackInterface != null) {
            attendeeDataSyncCallbackInterface.onCancel(event_id, organiser_id);
        }
        if(apisStack.get(callKey) != null) {
            Call<MainResponse> response = apisStack.get(callKey);
            response.cancel();
            apisStack.remove(callKey);
        }
    }

    /**
     * Enqueues the request asynchronously and returns its Call so makeApiCall can store it for
     * cancelling; the API interface is created on first use, and token and app version are reread
     * from preferences for each page.
     */
    public Call<MainResponse> attendeeListCall(BodyParameters params, long totalAttendees) {

        String accessToken;

        if(apiInterface == null){
            apiInterface = APIClient.getClient().create(APIInterface.class);
        }

        accessToken = generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ACCESS_TOKEN);
        String app_version = generalHelper.loadPreferences(Utility.APP_VERSION);

        Call<MainResponse> responseCall = apiInterface.getResponseFromAPI("session/attendeelist", accessToken, params, "ANDROID", app_version);

        responseCall.enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, final Response<MainResponse> response) {

                if (response != null && response.body() != null && response.body().getData() != null) {
                    // Reset for each page, so if no Realm is obtained the count stays 0 and
                    // progress reads 0.
                    newAttendeeCount = 0;
                    long allTotalAttendees = 0;
                    // A null total leaves allTotalAttendees at 0, which skips the percentage
                    // report and ends the run after this page.
                    if (response.body().getData().getTotalAttendee() != null) {
                        allTotalAttendees = response.body().getData().getTotalAttendee();
                    }
                    if (response.body().getData().getSessionAttendeeList() != null && response.body().getData().getSessionAttendeeList().size() > 0) {
                        // The copy holds the same objects as the response list, so timestamps
                        // filled in below are also what gets saved to Realm.
                        final List<SessionAttendeeList> sessionAttendeeLists = new ArrayList<>();
                        sessionAttendeeLists.addAll(response.body().getData().getSessionAttendeeList());
                        // Sorting one element never calls the comparator, so its null timestamp is
                        // replaced here; later code compares it and sends it as the next cursor.
                        if (sessionAttendeeLists.size() == 1 && sessionAttendeeLists.get(0).getLastUpdatedAtMilli() == null) {
                            sessionAttendeeLists.get(0).setLastUpdatedAtMilli("");
                        }
                        // Compares timestamps as text ignoring case, with nulls turned into "" and
                        // so placed first; the last element becomes the next cursor.
                        Collections.sort(sessionAttendeeLists, new Comparator<SessionAttendeeList>() {
                            @Override
                            public int compare(SessionAttendeeList o1, SessionAttendeeList o2) {
                                if (o1.getLastUpdatedAtMilli() == null) {
                                    o1.setLastUpdatedAtMilli("");
                                }
                                if (o2.getLastUpdatedAtMilli() == null) {
                                    o2.setLastUpdatedAtMilli("");
                                }
                                return o1.getLastUpdatedAtMilli().compareToIgnoreCase(o2.getLastUpdatedAtMilli());
                            }
                        });
                        Realm realm = Realm.getInstance(Realm.getDefaultConfiguration());
                        final String eventId = params.event_id;
                        final String organiserId = params.organiser_id;
                        if (realm != null) {
                            // Any transaction left open on this Realm is discarded, since
                            // executeTransaction can't start inside another one.
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.copyToRealmOrUpdate(response.body().getData().getSessionAttendeeList());
                                    // Counts every stored row for this event, organiser and
                                    // agenda, not just this page, so the figure tracks overall
                                    // progress.
                                    newAttendeeCount = realm.where(SessionAttendeeList.class).equalTo("event_id", eventId).equalTo("organiser_id", organiserId).equalTo("agendaId", params.agenda_id).count();
                                }
                            });
                            realm.close();
                        }
                        if (allTotalAttendees != 0) {
                            // Integer division truncates: 250 stored of 1000 gives 25, and 999 of
                            // 1000 gives 99.
                            long percentage = (newAttendeeCount * 100) / allTotalAttendees;
                            int progress = Math.round(percentage);
                            if (attendeeDataSyncCallbackInterface != null) {
                                attendeeDataSyncCallbackInterface.syncProgress(progress);
                            }
                        }
                        System.out.println("List first position time = "+sessionAttendeeLists.get(0).getLastUpdatedAtMilli()+" last position time = "+sessionAttendeeLists.get(sessionAttendeeLists.size()-1).getLastUpdatedAtMilli()+" counts = "+newAttendeeCount);
                        boolean sessionAttendeeCompleted = false;
                        // && binds before ||, so the run counts as complete when the page holds a
                        // single row whose timestamp equals the cursor that was sent, meaning the
                        // cursor didn't move.
                        if(sessionAttendeeLists.size() == 1 && sessionAttendeeLists.get(sessionAttendeeLists.size()-1).getLastUpdatedAtMilli().equalsIgnoreCase(params.timeStamp) || sessionAttendeeLists.size() == 0){
                            sessionAttendeeCompleted = true;
                        }
                        // Another page is requested from this page's last timestamp while the
                        // stored count is below a nonzero total; otherwise the run ends at 100
                        // percent.
                        if (newAttendeeCount < allTotalAttendees && allTotalAttendees != 0 && !sessionAttendeeCompleted) {
                            makeApiCall(params.event_id, params.organiser_id, sessionAttendeeLists.get(sessionAttendeeLists.size() - 1).getLastUpdatedAtMilli(), params.agenda_id, newAttendeeCount);
                        } else {
                            if (attendeeDataSyncCallbackInterface != null) {
                                attendeeDataSyncCallbackInterface.syncProgress(100);
                            }
                            cancelApiCall(params.event_id, params.organiser_id);
                        }
                    } else {
                        // An empty or missing list ends the run as complete.
                        if (attendeeDataSyncCallbackInterface != null) {
                            attendeeDataSyncCallbackInterface.syncProgress(100);
                        }
                        cancelApiCall(params.event_id, params.organiser_id);
                    }
                }else{
                    // A missing body or data object is also treated as completion rather than
                    // failure.
                    if(attendeeDataSyncCallbackInterface != null) {
                        attendeeDataSyncCallbackInterface.syncProgress(100);
                    }
                    cancelApiCall(params.event_id, params.organiser_id);
                }
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                // A call cancelled while in flight also ends up here, and is forwarded to the
                // listener's onFailure like any error.
                if(call.isCanceled()){
                    System.out.println("Call is canceled");
                }else{
                    System.out.println("Call is error");
                }
                // Removes the stored call for this pair; no further page is requested after a
                // failure.
                String callKey = params.event_id + "_" + params.organiser_id;
                if(apisStack.get(callKey) != null) {
                    Call<MainResponse> response = apisStack.get(callKey);
                    response.cancel();
                    apisStack.remove(callKey);
                }
                if(attendeeDataSyncCallbackInterface != null) {
                    attendeeDataSyncCallbackInterface.onFailure(call, t);
                }
            }
        });
        return responseCall;
    }
}
