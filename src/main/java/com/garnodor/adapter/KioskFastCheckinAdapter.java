/*
 * Shows each check-in stage as a radio-style button and, when one is checked, opens a bottom-sheet
 * dialog that syncs the event's attendees before it enters kiosk check-in for that stage. The
 * check handler installs an AttendeeDataSyncCallbackInterface on the shared AttendeePaginationApi,
 * and that callback's progress, failure and cancel calls drive the dialog's sync and no-internet
 * panels. syncAttendee reads the newest local attendee timestamp from Realm and starts the
 * request, with the firstTime flag deciding whether it starts. KioskModeCheckinActivity is
 * launched with the event details and chosen stage once a sync has reported 100, or when Skip is
 * pressed while its label reads skip.
 */
package com.garnodor.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.integration.android.IntentIntegrator;
import com.garnodor.R;
import com.garnodor.activity.CaptureActivity;
import com.garnodor.activity.KioskModeCheckinActivity;
import com.garnodor.bottomsheets.KioskFastCheckinBottomSheetFragment;
import com.garnodor.databinding.EventProfileAttendeeSyncBinding;
import com.garnodor.databinding.LayoutFastCheckinItemBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.InternetReachability;
import com.garnodor.interfaces.AttendeeDataSyncCallbackInterface;
import com.garnodor.newapi.AttendeePaginationApi;
import com.garnodor.newmodels.AttendeeList;
import com.garnodor.newmodels.CheckInStageList;
import com.garnodor.newmodels.MainResponse;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

public class KioskFastCheckinAdapter extends RecyclerView.Adapter<KioskFastCheckinAdapter.MyViewHolder> {
    private List<CheckInStageList> checkinStageLists;
    private LayoutInflater inflater;
    private Typeface typeface;
    private String from;
    private Activity activity;
    private Context context;
    /**
     * Sent to KioskModeCheckinActivity as the allowRegis extra; starts true and changes only
     * through allowRegistration.
     */
    private boolean allowRegis = true;
    /**
     * Event details taken from the constructor and forwarded as extras; most are sent as "" +
     * value, so a null arrives as the text null rather than as a missing extra.
     */
    private String event_id = "", organiser_id = "", phone_code = "", event_date = "", event_name = "";
    private String event_logo = "", event_img = "";
    private int sms_text_limit = 0;
    /**
     * Last percentage reported by syncProgress. It is reset to 0 when a stage is checked and after
     * a finished sync is handled, so onCancel navigates only while the latest report is exactly
     * 100.
     */
    private int progressStatus = 0;
    private RealmResults<AttendeeList> results;
    private IntentIntegrator qrScan;
    /**
     * One instance serves every row; each check replaces its callback with one bound to the newly
     * opened dialog.
     */
    private AttendeePaginationApi attendeePaginationApi;
    /**
     * Assigned in every MyViewHolder constructor and used for the offline toast on Retry.
     */
    private GeneralHelper generalHelper;
    /**
     * Cleared by each syncAttendee call and set again before each retry. While cleared,
     * syncAttendee starts no request and no longer changes the offline panel.
     */
    private boolean firstTime = true;
    /**
     * Binding of the most recently opened sync dialog; the callbacks and syncAttendee write to
     * whichever dialog is current, so opening a second dialog redirects them.
     */
    private EventProfileAttendeeSyncBinding eventProfileAttendeeSyncBinding;
    /**
     * The sheet that hosts this list; it is dismissed when a stage is checked and again after Skip
     * launches check-in.
     */
    private KioskFastCheckinBottomSheetFragment fastCheckinBottomSheetFragment;


    /**
     * Keeps the stage list by reference, so getItemCount and the click handlers see later changes
     * made to that list, and obtains the sync API through getInstance.
     */
    public KioskFastCheckinAdapter(String from, String event_id, String organiser_id, List<CheckInStageList> checkinStageLists, Activity activity, Context context, KioskFastCheckinBottomSheetFragment fastCheckinBottomSheetFragment, String phone_code, String event_date, String event_name, String event_logo, String event_img, int sms_text_limit) {
        this.checkinStageLists = checkinStageLists;
        this.from = from;
        this.activity = activity;
        this.context = context;
        this.event_id = event_id;
        this.organiser_id = organiser_id;
        this.phone_code = phone_code;
        this.event_date = event_date;
        this.event_name = event_name;
        this.event_logo = event_logo;
        this.event_img = event_img;
        this.sms_text_limit = sms_text_limit;

        this.fastCheckinBottomSheetFragment = fastCheckinBottomSheetFragment;
        this.attendeePaginationApi = AttendeePaginationApi.getInstance(activity, context);
        // Builds a ZXing scan launcher on the activity that opens CaptureActivity as its scanning
        // screen.
        qrScan = new IntentIntegrator(activity);
        qrScan.setCaptureActivity(CaptureActivity.class);

    }

    @NonNull
    @Override
    public KioskFastCheckinAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Created once from the parent's context and reused for every later holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.getContext());
        }

        LayoutFastCheckinItemBinding layoutFastCheckinItemBinding = DataBindingUtil.inflate(inflater, R.layout.layout_fast_checkin_item, viewGroup, false);
        return new KioskFastCheckinAdapter.MyViewHolder(layoutFastCheckinItemBinding);
    }

    /**
     * Attaches a fresh listener on every bind, which replaces the one left by the row's previous
     * stage; work starts only when the button becomes checked, not when it is cleared.
     */
    @Override
    public void onBindViewHolder(@NonNull KioskFastCheckinAdapter.MyViewHolder holder, int i) {
        holder.binding.rdBtnCheckin.setText(checkinStageLists.get(i).getName());

        holder.binding.rdBtnCheckin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isChecked()) {
                    fastCheckinBottomSheetFragment.dismiss();
                    // Clearing the progress first keeps a 100 left over from an earlier sync from
                    // making onCancel navigate.
                    progressStatus = 0;
                    // The old callback is removed and any running request for this event is
                    // cancelled before a new dialog and callback are built.
                    attendeePaginationApi.initializeInterface(null);
                    attendeePaginationApi.cancelApiCall(event_id, organiser_id);
                    final BottomSheetDialog dialog = new BottomSheetDialog(activity);
                    eventProfileAttendeeSyncBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.event_profile_attendee_sync, null, false);
                    dialog.setContentView(eventProfileAttendeeSyncBinding.getRoot());
                    dialog.setCancelable(true);
                    dialog.show();
                    eventProfileAttendeeSyncBinding.progress.setProgress(0);
                    attendeePaginationApi.initializeInterface(new AttendeeDataSyncCallbackInterface() {
                        @Override
                        public void syncProgress(int progress) {
                            // The value is stored as well as shown because onCancel reads it to
                            // decide whether the sync finished.
                            progressStatus = progress;
                            eventProfileAttendeeSyncBinding.progress.setProgress(progressStatus);
                        }

                        @Override
                        public void onFailure(Call<MainResponse> call, Throwable t) {
                            // A failed request swaps to the no-internet panel but leaves the Skip
                            // label unchanged.
                            eventProfileAttendeeSyncBinding.linSync.setVisibility(View.GONE);
                            eventProfileAttendeeSyncBinding.linNoInternet.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onCancel(final String event_id, final String organiser_id) {
                            // Only a sync that last reported 100 leads on. Example: at 100 the
                            // value is reset to 0, and 500 ms later the dialog closes and check-in
                            // opens; at 60 nothing happens. Because of the reset, any later
                            // onCancel does nothing unless a new 100 arrives.
                            if (progressStatus == 100) {
                                progressStatus = 0;
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.dismiss();
                                        // When from is Analytics the dialog only closes and no
                                        // check-in screen opens.
                                        if (!from.equals("Analytics")) {
                                            Intent intent = new Intent(activity, KioskModeCheckinActivity.class);
                                            intent.putExtra("event_id", event_id);
                                            intent.putExtra("organiser_id", organiser_id);
                                            intent.putExtra("phone_code", "" + phone_code);
                                            intent.putExtra("event_date", "" + event_date);
                                            intent.putExtra("event_name", "" + event_name);
                                            intent.putExtra("sms_text_limit", sms_text_limit);
                                            intent.putExtra("event_logo", "" + event_logo);
                                            intent.putExtra("event_img", "" + event_img);
                                            // The stage is looked up at the holder's position when
                                            // the delayed task runs, not at the bind-time index i.
                                            intent.putExtra("stageName", "" + checkinStageLists.get(holder.getAdapterPosition()).getName());
                                            intent.putExtra("stageId", "" + checkinStageLists.get(holder.getAdapterPosition()).getId());
                                            intent.putExtra("allowRegis", allowRegis);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            activity.startActivity(intent);
                                            activity.overridePendingTransition(R.anim.enter, R.anim.exit);

                                        }

                                    }
                                }, 500);
                            }
                        }
                    });
                    // Backing out of or touching outside the sheet cancels the request for this
                    // event.
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            attendeePaginationApi.cancelApiCall(event_id, organiser_id);
                        }
                    });
                    // Every dismissal, including the ones this code makes before it navigates,
                    // also cancels the request.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            attendeePaginationApi.cancelApiCall(event_id, organiser_id);
                        }
                    });
                    // Runs after the callback and dialog listeners are installed, and requests
                    // only while firstTime is still set.
                    syncAttendee();
                    eventProfileAttendeeSyncBinding.tvRetry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The panels are swapped at once, and after 300 ms firstTime is set
                            // again so that syncAttendee will issue a new request.
                            if (InternetReachability.hasConnection(context)) {
                                eventProfileAttendeeSyncBinding.linNoInternet.setVisibility(View.GONE);
                                eventProfileAttendeeSyncBinding.linSync.setVisibility(View.VISIBLE);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        firstTime = true;
                                        syncAttendee();
                                    }
                                }, 300);
                            } else {
                                // Offline: the no-internet panel stays and only a toast is shown.
                                generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.internet_connection_err)).show();
                            }
                        }
                    });
                    eventProfileAttendeeSyncBinding.tvSkip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // syncAttendee's offline path sets the label to skip or cancel, and
                            // the check ignores case. With skip, check-in opens unless from is
                            // Analytics, in which case the click does nothing; any other label
                            // just closes the dialog.
                            if (eventProfileAttendeeSyncBinding.tvSkip.getText().toString().equalsIgnoreCase("skip")) {
                                if (!from.equals("Analytics")) {
                                    Intent intent = new Intent(activity, KioskModeCheckinActivity.class);
                                    intent.putExtra("event_id", event_id);
                                    intent.putExtra("organiser_id", organiser_id);
                                    intent.putExtra("phone_code", "" + phone_code);
                                    intent.putExtra("event_date", "" + event_date);
                                    intent.putExtra("event_name", "" + event_name);
                                    intent.putExtra("sms_text_limit", sms_text_limit);
                                    intent.putExtra("event_logo", "" + event_logo);
                                    intent.putExtra("event_img", "" + event_img);
                                    intent.putExtra("stageName", "" + checkinStageLists.get(holder.getAdapterPosition()).getName());
                                    intent.putExtra("stageId", "" + checkinStageLists.get(holder.getAdapterPosition()).getId());
                                    intent.putExtra("allowRegis", allowRegis);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    activity.startActivity(intent);
                                    activity.overridePendingTransition(R.anim.enter, R.anim.exit);

                                    // The fragment reference is checked for null before it is
                                    // dismissed.
                                    if (fastCheckinBottomSheetFragment != null) {
                                        fastCheckinBottomSheetFragment.dismiss();
                                    }
                                    // This dismissal also fires the dismiss listener, which
                                    // cancels the request.
                                    dialog.dismiss();
                                }

                            } else {
                                dialog.dismiss();
                            }
                        }
                    });
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return checkinStageLists.size();
    }

    /**
     * Returns the adapter's own list object, not a copy.
     */
    public List<CheckInStageList> getlist() {
        return checkinStageLists;
    }

    /**
     * The value is read when each intent is built, so it affects only launches made after this
     * call.
     */
    public void allowRegistration(boolean allowRegis) {
        this.allowRegis = allowRegis;
    }


    /**
     * Looks up the newest stored attendee for this event and organiser inside a Realm transaction.
     * If firstTime is set, it clears the flag and either starts the request or, when offline,
     * shows the no-internet panel with a Skip label chosen by whether any local attendee exists.
     */
    public void syncAttendee() {
        final Realm realmAttendeeSync = Realm.getDefaultInstance();
        if (realmAttendeeSync != null) {
            // executeTransaction cannot begin while a transaction is already open on this
            // instance, so any open one is cancelled first, which discards its changes.
            if (realmAttendeeSync.isInTransaction()) {
                realmAttendeeSync.cancelTransaction();
            }
            realmAttendeeSync.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Sorting by lastUpdatedAtMilli in descending order and taking the first
                    // result gives the most recently updated record.
                    AttendeeList attendeeListMax = realmAttendeeSync.where(AttendeeList.class)
                            .equalTo("event_id", event_id)
                            .equalTo("organiser_id", organiser_id)
                            .sort("lastUpdatedAtMilli", Sort.DESCENDING)
                            .findFirst();

                    // Stays "" when there is no record or its timestamp is null or empty;
                    // otherwise it holds the newest stored timestamp, which is passed to the
                    // request.
                    String lastUpdatedAtMilli = "";
                    if (attendeeListMax != null) {
                        if (attendeeListMax.getLastUpdatedAtMilli() != null && !attendeeListMax.getLastUpdatedAtMilli().isEmpty()) {
                            lastUpdatedAtMilli = attendeeListMax.getLastUpdatedAtMilli();
                        }

                    }
                    if (firstTime) {
                        firstTime = false;
                        if (InternetReachability.hasConnection(context)) {
                            // Passes this event, organiser, the timestamp found above and 1 as the
                            // last argument.
                            attendeePaginationApi.makeApiCall(event_id, organiser_id, lastUpdatedAtMilli, 1);
                        } else {
                            // With local attendees the label becomes skip, so Skip opens check-in
                            // on the stored data; without any it becomes cancel, so the button
                            // only closes the dialog.
                            if (attendeeListMax != null) {
                                eventProfileAttendeeSyncBinding.linSync.setVisibility(View.GONE);
                                eventProfileAttendeeSyncBinding.linNoInternet.setVisibility(View.VISIBLE);
                                eventProfileAttendeeSyncBinding.tvSkip.setText("skip");
                            } else {
                                eventProfileAttendeeSyncBinding.linSync.setVisibility(View.GONE);
                                eventProfileAttendeeSyncBinding.linNoInternet.setVisibility(View.VISIBLE);
                                eventProfileAttendeeSyncBinding.tvSkip.setText("cancel");
                            }
                        }

                    }

                }
            });
            // executeTransaction has already run its block by this point, so closing here releases
            // the instance after all of its use.
            realmAttendeeSync.close();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LayoutFastCheckinItemBinding binding;

        public MyViewHolder(LayoutFastCheckinItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // Every new holder replaces the adapter-wide helper with one built from its own view's
            // context.
            generalHelper = new GeneralHelper(binding.getRoot().getContext());
            binding.rdBtnCheckin.setTypeface(typeface);

        }
    }

    /**
     * Callback shape for handing on a selected stage's check-in JSON together with its event and
     * organiser ids.
     */
    public interface SendSelectedCheckinStageDataInterface {
        public void sendSelectedCheckin(JSONObject eventVisitorsCheckin, String event_id, String organiser_id);
    }
}
