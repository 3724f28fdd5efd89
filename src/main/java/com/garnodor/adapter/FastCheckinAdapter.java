/*
 * Lists check-in stages as radio buttons and, when one is checked, closes the picker sheet, opens
 * a bottom-sheet dialog and runs a paged attendee sync for the event and organiser before opening
 * the fast check-in screen for that stage. Selecting a stage detaches and cancels any earlier
 * sync, registers a new progress callback, and only then calls syncAttendee, so the first page's
 * progress reaches the new dialog. The adapter-wide fields progressStatus, firstTime and
 * eventProfileAttendeeSyncBinding are shared by every row and callback and always describe the
 * latest selection. When the callback's onCancel arrives with progress at 100, or Skip is tapped,
 * FastCheckInActivity is started unless from is "Analytics".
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
import com.garnodor.activity.FastCheckInActivity;
import com.garnodor.bottomsheets.FastCheckinBottomSheetFragment;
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

public class FastCheckinAdapter extends RecyclerView.Adapter<FastCheckinAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private List<CheckInStageList> checkinStageLists;
    /**
     * from is compared with equals in the callbacks, so it must not be null once a stage is
     * checked; the value "Analytics" suppresses launching FastCheckInActivity.
     */
    private String event_id = "", organiser_id = "", from;
    private IntentIntegrator qrScan;
    private Typeface typeface;
    private Activity activity;
    private Context context;
    /**
     * Assigned in every view holder constructor, so it holds the helper built for the most
     * recently created row; the Retry toast uses it.
     */
    private GeneralHelper generalHelper;
    /**
     * Replaced on each stage selection; the sync callbacks and syncAttendee read this field, so
     * they always update the latest dialog's views.
     */
    private EventProfileAttendeeSyncBinding eventProfileAttendeeSyncBinding;
    private AttendeePaginationApi attendeePaginationApi;
    /**
     * Last reported sync progress, reset to 0 on selection and again once 100 is handled, so a
     * second onCancel at the same progress does not launch the activity twice.
     */
    private int progressStatus = 0;
    private RealmResults<AttendeeList> results;
    /**
     * Gate read by syncAttendee: true initially and set again by Retry, cleared by syncAttendee
     * when it starts a request or shows the offline panel.
     */
    private boolean firstTime=true;
    private FastCheckinBottomSheetFragment fastCheckinBottomSheetFragment;

    /**
     * fastCheckinBottomSheetFragment is dismissed without a null check when a stage is checked,
     * but Skip checks it for null.
     */
    public FastCheckinAdapter(String from,String event_id, String organiser_id, List<CheckInStageList> checkinStageLists, Activity activity, Context context, FastCheckinBottomSheetFragment fastCheckinBottomSheetFragment) {
        this.checkinStageLists = checkinStageLists;
        this.from=from;
        this.activity = activity;
        this.context = context;
        this.event_id = event_id;
        this.organiser_id = organiser_id;
        this.fastCheckinBottomSheetFragment = fastCheckinBottomSheetFragment;

        // One pagination API object serves every row; its callback is swapped on each selection
        // rather than per row.
        attendeePaginationApi = AttendeePaginationApi.getInstance(activity, context);
        qrScan = new IntentIntegrator(activity);
        qrScan.setCaptureActivity(CaptureActivity.class);

    }

    @NonNull
    @Override
    public FastCheckinAdapter.MyViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {

        // Inflater is created once from the first parent's context and reused for later rows.
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.getContext());
        }

        // attachToParent is false because RecyclerView adds the row view itself.
        LayoutFastCheckinItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_fast_checkin_item, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final FastCheckinAdapter.MyViewHolder holder, int i) {
        // Captured at bind time for the Skip handler, whereas the delayed success path reads
        // holder.getAdapterPosition() when it runs.
        final int position = i;

        holder.binding.rdBtnCheckin.setText(checkinStageLists.get(i).getName());

        // Set on every bind, replacing the listener a recycled holder had for its previous stage.
        holder.binding.rdBtnCheckin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a transition to checked starts a sync; unchecking is ignored.
                if (buttonView.isChecked()) {
                    fastCheckinBottomSheetFragment.dismiss();
                    // The old callback is detached by passing null before the running sync for
                    // this event and organiser is cancelled, so the previous dialog gets no
                    // updates from it.
                    progressStatus = 0;
                    //Syncing Attendees************************************************************
                    attendeePaginationApi.initializeInterface(null);
                    attendeePaginationApi.cancelApiCall(event_id, organiser_id);

                    // Cancelable, and both the cancel and dismiss listeners below cancel the API
                    // call; a cancel also dismisses, so both can run for one back press.
                    final BottomSheetDialog dialog = new BottomSheetDialog(activity);
                    eventProfileAttendeeSyncBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.event_profile_attendee_sync, null, false);
                    dialog.setContentView(eventProfileAttendeeSyncBinding.getRoot());
                    dialog.setCancelable(true);
                    dialog.show();

                    eventProfileAttendeeSyncBinding.progress.setProgress(0);
                    // Registered before syncAttendee so progress from the first page is delivered
                    // here.
                    attendeePaginationApi.initializeInterface(new AttendeeDataSyncCallbackInterface() {
                        @Override
                        public void syncProgress(int progress) {
                            progressStatus = progress;
                            eventProfileAttendeeSyncBinding.progress.setProgress(progressStatus);
                        }

                        @Override
                        public void onCancel(String event_id,String organiser_id) {
                            // Launch only after progress reached 100; onCancel at lower progress
                            // leaves the dialog open.
                            if (progressStatus == 100) {
                                progressStatus = 0;
                                // After 500 ms the dialog is dismissed, which also fires onDismiss
                                // and cancels the API call, then the stage screen opens.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {

                                        dialog.dismiss();

                                        if (!from.equals("Analytics")){

                                            Intent intent = new Intent(activity, FastCheckInActivity.class);
                                            // Position is read when the delayed task runs, so it
                                            // follows any moves of this row since binding.
                                            intent.putExtra("stage_name", "" + checkinStageLists.get(holder.getAdapterPosition()).getName());
                                            intent.putExtra("stage_id", "" + checkinStageLists.get(holder.getAdapterPosition()).getId());
                                            intent.putExtra("from_organizer_id", "" + organiser_id);
                                            intent.putExtra("from_event_id", "" + event_id);
                                            intent.putExtra("from", "fastcheckin");
                                            // NEW_TASK lets the start work even though context and
                                            // activity are held separately.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            activity.startActivity(intent);
                                            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                                        }

                                    }
                                }, 500);

                            }
                        }

                        @Override
                        public void onFailure(Call<MainResponse> call, Throwable t) {
                            // Failure swaps the sync panel for the offline panel; tvSkip keeps
                            // whatever label it last had, which decides what Skip does.
                            eventProfileAttendeeSyncBinding.linSync.setVisibility(View.GONE);
                            eventProfileAttendeeSyncBinding.linNoInternet.setVisibility(View.VISIBLE);
                        }
                    });
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            attendeePaginationApi.cancelApiCall(event_id, organiser_id);
                        }
                    });

                    // Every dismissal, including after a finished sync or Skip, cancels the paged
                    // request.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            attendeePaginationApi.cancelApiCall(event_id, organiser_id);
                        }
                    });

                    // Starts the sync only after the callback and dialog listeners are in place.
                    syncAttendee();

                    eventProfileAttendeeSyncBinding.tvRetry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retry restores the sync panel, then after 300 ms sets firstTime back
                            // to true so syncAttendee makes a new request instead of only reading
                            // the timestamp.
                            if (InternetReachability.hasConnection(context)) {
                                eventProfileAttendeeSyncBinding.linNoInternet.setVisibility(View.GONE);
                                eventProfileAttendeeSyncBinding.linSync.setVisibility(View.VISIBLE);
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        firstTime = true;
                                        syncAttendee();

                                    }
                                }, 300);

                            } else {
                                generalHelper.customToast(activity,context,true,Toast.LENGTH_SHORT,context.getResources().getString(R.string.internet_connection_err)).show();

                            }

                        }
                    });

                    eventProfileAttendeeSyncBinding.tvSkip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Label "skip" is set when offline with stored attendees and continues
                            // with local data; "cancel", set when nothing is stored, only closes
                            // the dialog.
                            if (eventProfileAttendeeSyncBinding.tvSkip.getText().toString().equalsIgnoreCase("skip")) {

                                if (!from.equals("Analytics")){
                                    Intent intent = new Intent(activity, FastCheckInActivity.class);
                                    // Uses the position captured at bind time.
                                    intent.putExtra("stage_name", "" + checkinStageLists.get(position).getName());
                                    intent.putExtra("stage_id", "" + checkinStageLists.get(position).getId());
                                    intent.putExtra("from_organizer_id", "" + organiser_id);
                                    intent.putExtra("from_event_id", "" + event_id);
                                    intent.putExtra("from", "fastcheckin");
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    activity.startActivity(intent);
                                    activity.overridePendingTransition(R.anim.enter, R.anim.exit);

                                    if(fastCheckinBottomSheetFragment != null){
                                        fastCheckinBottomSheetFragment.dismiss();
                                    }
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
        // One row per check-in stage in the list passed to the constructor.
        return checkinStageLists.size();
    }

    /**
     * Returns the same list object the adapter reads, not a copy.
     */
    public List<CheckInStageList> getlist() {
        return checkinStageLists;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        LayoutFastCheckinItemBinding binding;

        public MyViewHolder(LayoutFastCheckinItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

            // Overwrites the adapter-wide helper each time a holder is created.
            generalHelper = new GeneralHelper(itemView.getRoot().getContext());

            // typeface is never assigned in this adapter, so null is passed here.
            binding.rdBtnCheckin.setTypeface(typeface);
        }
    }

    public interface SendSelectedCheckinStageDataInterface {
        void sendSelectedCheckin(JSONObject jsonObject, String eventId, String organiserId);
    }

    // Reads the latest stored attendee timestamp and starts the paged attendee sync from the first page
    public void syncAttendee() {
        // A default Realm instance is opened per call and closed at the end.
        final Realm realmAttendeeSync = Realm.getDefaultInstance();
        if (realmAttendeeSync != null) {
            // Realm throws if a transaction is begun while one is already open on this thread, so
            // a pending one is cancelled first.
            if (realmAttendeeSync.isInTransaction()) {
                realmAttendeeSync.cancelTransaction();
            }
            // executeTransaction runs synchronously, so firstTime and the panels are updated
            // before syncAttendee returns.
            realmAttendeeSync.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    String lastSyncTimeStamp ="";
                    AttendeeList results = null;
                    // Newest stored attendee for this event and organiser, ordered by
                    // lastUpdatedAtMilli descending.
                    results = realmAttendeeSync.where(AttendeeList.class).equalTo("event_id", event_id).
                            equalTo("organiser_id", organiser_id).sort("lastUpdatedAtMilli", Sort.DESCENDING).findFirst();
                    // With no stored attendee or an empty timestamp, lastSyncTimeStamp stays "".
                    if (null != results && results.getLastUpdatedAtMilli() != null && !results.getLastUpdatedAtMilli().isEmpty()) {
                        lastSyncTimeStamp = results.getLastUpdatedAtMilli();
                    }
                    // Only the first call after a stage is chosen or a retry is tapped starts the
                    // paged request or shows the offline panel; later calls only read the stored
                    // timestamp.
                    if (firstTime){
                        firstTime = false;
                        if (InternetReachability.hasConnection(context)) {
                            // Requests page 1 starting from the stored timestamp.
                            attendeePaginationApi.makeApiCall(event_id, organiser_id, lastSyncTimeStamp, 1L);
                        } else {
                            // Offline with at least one stored attendee, the user may skip to
                            // check-in with local data; with none, only cancel is offered.
                            if (null != results) {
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
            // Closed after the transaction; the queried record is not used beyond it.
            realmAttendeeSync.close();
        }
    }
}
