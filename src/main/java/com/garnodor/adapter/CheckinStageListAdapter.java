/*
 * Lists an event's check-in stages, showing only rows whose isActive is "YES" and collapsing the
 * rest. The constructor reads the logged-in user's event settings from Realm once. That flag
 * decides whether rows show an edit icon, and a tap on the icon passes the row's current position
 * to the bottom sheet. A built-in edit callback routes results by status. 200 and 410 go to
 * sendEditCheckinDataInterface, 401 opens the logout dialog, and anything else appears in a
 * Snackbar.
 */
package com.garnodor.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.garnodor.R;
import com.garnodor.bottomsheets.CreateStageBottomSheetFragment;
import com.garnodor.databinding.LayoutCheckinStagesBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.LogoutAutenticationErrorDialog;
import com.garnodor.helper.Utility;
import com.garnodor.interfaces.CheckinStageEditInterface;
import com.garnodor.newmodels.CheckInStageList;
import com.garnodor.newmodels.EventSettings;

import io.realm.Realm;

import java.util.List;

public class CheckinStageListAdapter extends RecyclerView.Adapter<CheckinStageListAdapter.ViewHolder> {

    private Activity context;
    private List<CheckInStageList> checkinStageList;
    private String event_id;
    private GeneralHelper generalHelper;
    private Typeface typefaceRegular, typefaceMedium;
    private LayoutInflater inflater;
    private CreateStageBottomSheetFragment createStageBottomSheetFragment;
    private CheckinStageEditInterface checkinStageEditInterface;
    boolean canSMS;
    /**
     * Root of the most recently created row, used as the Snackbar anchor. It stays null until a
     * row is created.
     */
    View viewThis;
    /**
     * Defaults to true, so the edit icon shows when no settings or no flag are stored.
     */
    private boolean stageAccessWrite = true;
    String smsTitle = "", smsBody = "", isSMS = "NO";

    // constructor
    public CheckinStageListAdapter(CreateStageBottomSheetFragment createStageBottomSheetFragment,
                                   Activity context, List<CheckInStageList> checkinStageList, String event_id) {
        this.checkinStageEditInterface = new CheckinStageEditInterface() {
            @Override
            public void editCheckinStage(String status, String message, List<String> customTypeId, List<String> customTypesValues, String selectedPos) {

                // Status is compared as text, e.g. "200". For an unlisted status, the Snackbar
                // shows the status itself, not the message.
                if (status.equalsIgnoreCase("200")) {
                    sendEditCheckinDataInterface.sendEditCheckinData(status, message, customTypeId, customTypesValues, selectedPos);
                } else if (status.equalsIgnoreCase("401")) {
                    new LogoutAutenticationErrorDialog(CheckinStageListAdapter.this.context, android.R.style.Theme, message).show();
                } else if (status.equalsIgnoreCase("410")){
                    sendEditCheckinDataInterface.sendEditCheckinData(status, message, customTypeId, customTypesValues, selectedPos);
                }else{
                    Snackbar.make(viewThis, status, Snackbar.LENGTH_LONG).show();
                }
            }
        };
        this.context = context;
        this.createStageBottomSheetFragment = createStageBottomSheetFragment;
        this.checkinStageList = checkinStageList;
        this.event_id = event_id;
        generalHelper = new GeneralHelper(context);
        this.typefaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);

        //get stage write access
        Realm realm = Realm.getDefaultInstance();
        // Realm throws if a write transaction is already open on this thread, so an open one is
        // cancelled first, discarding its pending changes.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.beginTransaction();
        // Settings are keyed per event and user, e.g. event "e42" and user "u7" give "e42_u7".
        String unique_id = event_id + "_" + generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ID);
        EventSettings eventSettings = realm.where(EventSettings.class).equalTo("uniqueId", unique_id).findFirst();
        if (eventSettings != null && eventSettings.getStageWriteAccess() != null) {
            stageAccessWrite = eventSettings.getStageWriteAccess();
        }
        realm.commitTransaction();
        realm.close();
    }


    @Override
    public CheckinStageListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }

        LayoutCheckinStagesBinding v1 = DataBindingUtil.inflate(inflater, R.layout.layout_checkin_stages, parent, false);

        CheckinStageListAdapter.ViewHolder viewHolder = new CheckinStageListAdapter.ViewHolder(v1);
        viewThis = v1.getRoot();

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final CheckinStageListAdapter.ViewHolder holder, int position) {

        // The null check precedes reading isActive. Inactive or null stages keep their slot but
        // hide linMain.
        if (checkinStageList.get(position) != null && checkinStageList.get(position).getIsActive().equalsIgnoreCase("YES")) {

            holder.binding.linMain.setVisibility(View.VISIBLE);

            holder.binding.setCheckinData(checkinStageList.get(position));

            // These replace the medium face the ViewHolder gave the name, so bound rows show the
            // name in the regular face.
            holder.binding.tvCheckinStageEventName.setTypeface(typefaceRegular);
            holder.binding.tvCheckinStageDesc.setTypeface(typefaceRegular);

            // Compared with the full list size, inactive stages included.
            if (position == checkinStageList.size() - 1) {
                holder.binding.bottomDivider.setVisibility(View.GONE);
            } else {
                holder.binding.bottomDivider.setVisibility(View.VISIBLE);
            }

            holder.binding.ivEditCheckinStage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, so it follows rows that moved since
                    // binding.
                    createStageBottomSheetFragment.editButtonClicked(holder.getAdapterPosition());
                }
            });
            if (stageAccessWrite) {
                holder.binding.ivEditCheckinStage.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivEditCheckinStage.setVisibility(View.GONE);
            }
        } else {
            holder.binding.linMain.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return checkinStageList.size();
    }

    /**
     * ViewHolder class for Checkin adapter
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private LayoutCheckinStagesBinding binding;

        public ViewHolder(final LayoutCheckinStagesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Reassigns the adapter's shared helper and typefaces. typefaceMedium is set only
            // here.
            generalHelper = new GeneralHelper(itemView.getContext());
            typefaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);
            typefaceMedium = generalHelper.fontTypeFace(Utility.MEDIUM_FONT);

            binding.tvCheckinStageEventName.setTypeface(typefaceMedium);
            binding.tvCheckinStageDesc.setTypeface(typefaceRegular);
        }
    }


    public interface SendEditCheckinDataInterface {
        void sendEditCheckinData(String status, String successMessage, List<String> customTypeId, List<String> customTypesValues, String position);
    }

    private SendEditCheckinDataInterface sendEditCheckinDataInterface;

    /**
     * Returns false only when the whole string is letters. "abc" gives false, while "12", "a1" and
     * "" give true, because matches needs one or more letters across the entire input.
     */
    private boolean isNumberOrNot(String smscount) {

        if (smscount.matches("[a-zA-Z]+")) {
            System.out.println("Matches");
            return false;
        } else {
            System.out.println("No Match");
            return true;
        }
    }

}
