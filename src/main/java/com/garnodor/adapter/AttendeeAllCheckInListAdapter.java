/*
 * A RecyclerView adapter that shows one checkbox row per check-in stage and reports each row's
 * state to up to two listeners as a JSON object with "id", "localCreatedAt" and "is_checkin".
 * Binding a row checks its box when a matching check-in point is marked YES and sends the stored
 * state with status "keep". Later user toggles send the new state the same way. The second
 * listener is read once, at construction, from a static field of AttendeeListSortedAdapter.
 */
package com.garnodor.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;
import com.garnodor.databinding.LayoutCheckinAlertCheckboxListBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.models.CheckInPoint;
import com.garnodor.models.CheckinStageList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AttendeeAllCheckInListAdapter extends RecyclerView.Adapter<AttendeeAllCheckInListAdapter.MyViewHolder> {
    private Activity activity;
    private LayoutInflater inflater;
    private List<CheckinStageList> checkinStageLists;
    private ArrayList<CheckInPoint> checkInPoints;
    private GeneralHelper generalHelper;
    private Typeface typeface;

    /**
     * Listener passed in by the creator; every callback below skips it when it is null.
     */
    private SendSelectedCheckinStageDataInterface sendSelectedCheckinStageDataInterface;
    /**
     * Copied from AttendeeListSortedAdapter when the constructor runs, so a later change to that
     * static field does not reach this adapter.
     */
    private SendSelectedCheckinStageDataInterface sendSelectedCheckinStageDataInterfaceSort;

    /**
     * Receives the JSON state, a status string ("keep" or "remove"), and the stage id of the row.
     */
    public interface SendSelectedCheckinStageDataInterface {
        void sendSelectedCheckin(JSONObject jsonObject, String status, String checkinStageId);
    }

    public AttendeeAllCheckInListAdapter(List<CheckinStageList> checkinStageLists, Activity activity, ArrayList<CheckInPoint> checkInPoints, SendSelectedCheckinStageDataInterface sendSelectedCheckinStageData) {
        this.checkinStageLists = checkinStageLists;
        this.activity = activity;
        this.checkInPoints = checkInPoints;
        this.sendSelectedCheckinStageDataInterface = sendSelectedCheckinStageData;
        this.sendSelectedCheckinStageDataInterfaceSort = AttendeeListSortedAdapter.sendSelectedCheckinStageDataInterface2;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // Inflated with a null parent and attachToRoot false, so the row root is not attached here
        // and the RecyclerView adds it itself.
        LayoutCheckinAlertCheckboxListBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_checkin_alert_checkbox_list, null, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.binding.tvAlertEventName.setText(checkinStageLists.get(position).getName());
        // The old listener is removed before any setChecked call below. Otherwise a recycled
        // holder's listener, bound to an earlier position, would fire and send a toggle callback
        // for the wrong stage.
        holder.binding.cbAlertCheck.setOnCheckedChangeListener(null);

        // The box ends up checked only if some point matching this stage says YES. For points
        // [A:NO, B:YES], row B is unchecked at i=0, then checked at i=1, which breaks the loop.
        // Row A sends one "NO" callback at i=0 and is unchecked again at i=1.
        if (!checkInPoints.isEmpty()) {
            for (int i = 0; i < checkInPoints.size(); i++) {

                System.out.println("Something withe checkin point id - " +checkInPoints.get(i).getCheckIn());
                System.out.println("Something withe checkin stage id - " +checkinStageLists.get(position).getId());

                // Point and stage ids are compared ignoring case.
                if (checkInPoints.get(i).getCheckIn().equalsIgnoreCase(checkinStageLists.get(position).getId())) {
                    // Any casing of "YES" counts as checked in; every other value takes the NO
                    // branch.
                    if (checkInPoints.get(i).getIsCheckedIn().equalsIgnoreCase("YES")) {
                        holder.binding.cbAlertCheck.setChecked(true);

                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("id", checkinStageLists.get(position).getId());
                            jsonObject.put("localCreatedAt", "" + System.currentTimeMillis());
                            jsonObject.put("is_checkin", "YES");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (sendSelectedCheckinStageDataInterface != null) {
                            sendSelectedCheckinStageDataInterface.sendSelectedCheckin(jsonObject, "keep", checkinStageLists.get(position).getId());
                        }
                        if (sendSelectedCheckinStageDataInterfaceSort != null) {
                            sendSelectedCheckinStageDataInterfaceSort.sendSelectedCheckin(jsonObject, "keep", checkinStageLists.get(position).getId());
                        }
                        // Stops the loop so a later non-matching point cannot reset the box to
                        // unchecked.
                        break;
                    } else {
                        // Each matching point that is not YES sends its own NO callback, so
                        // duplicate points for one stage give repeated callbacks.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("id", checkinStageLists.get(position).getId());
                            jsonObject.put("localCreatedAt", "" + System.currentTimeMillis());
                            jsonObject.put("is_checkin", "NO");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (sendSelectedCheckinStageDataInterface != null) {
                            sendSelectedCheckinStageDataInterface.sendSelectedCheckin(jsonObject, "keep", checkinStageLists.get(position).getId());
                        }
                        if (sendSelectedCheckinStageDataInterfaceSort != null) {
                            sendSelectedCheckinStageDataInterfaceSort.sendSelectedCheckin(jsonObject, "keep", checkinStageLists.get(position).getId());
                        }
                        holder.binding.cbAlertCheck.setChecked(false);
                    }
                } else {
                    holder.binding.cbAlertCheck.setChecked(false);
                }
            }
        } else {
            // With no check-in points, every row is unchecked and no callback is sent during
            // binding.
            holder.binding.cbAlertCheck.setChecked(false);
        }
        holder.binding.cbAlertCheck.setTag(position);
        // The listener captures this bind's position. If items move without a rebind, callbacks
        // still use the stage at that captured index.
        holder.binding.cbAlertCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The same value as the isChecked argument.
                if (buttonView.isChecked()) {
                    JSONObject jsonObjectCheck = new JSONObject();
                    try {
                        jsonObjectCheck.put("id", checkinStageLists.get(position).getId());
                        jsonObjectCheck.put("localCreatedAt", "" + System.currentTimeMillis());
                        jsonObjectCheck.put("is_checkin", "YES");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (sendSelectedCheckinStageDataInterface != null) {
                        sendSelectedCheckinStageDataInterface.sendSelectedCheckin(jsonObjectCheck, "keep", checkinStageLists.get(position).getId());
                    }
                    if (sendSelectedCheckinStageDataInterfaceSort != null) {
                        sendSelectedCheckinStageDataInterfaceSort.sendSelectedCheckin(jsonObjectCheck, "keep", checkinStageLists.get(position).getId());
                    }

                } else {
                    // Unchecking sends "NO" with "keep" to the first listener but "remove" to the
                    // second. The second listener is therefore told to drop the stage, not just
                    // store its new state.
                    JSONObject jsonObjectunCheck = new JSONObject();
                    try {
                        jsonObjectunCheck.put("id", checkinStageLists.get(position).getId());
                        jsonObjectunCheck.put("localCreatedAt", "" + System.currentTimeMillis());
                        jsonObjectunCheck.put("is_checkin", "NO");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (sendSelectedCheckinStageDataInterface != null) {
                        sendSelectedCheckinStageDataInterface.sendSelectedCheckin(jsonObjectunCheck, "keep", checkinStageLists.get(position).getId());
                    }
                    if (sendSelectedCheckinStageDataInterfaceSort != null) {
                        sendSelectedCheckinStageDataInterfaceSort.sendSelectedCheckin(jsonObjectunCheck, "remove", checkinStageLists.get(position).getId());
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes only from the stage list; checkInPoints affects only which boxes
        // start checked.
        return this.checkinStageLists.size();
    }

    /**
     * Returns the list the adapter binds from, not a copy, so changes to it need a matching notify
     * call.
     */
    public List<CheckinStageList> getlist() {
        return this.checkinStageLists;
    }

    /**
     * An inner class, so its constructor can write the adapter's generalHelper and read its
     * typeface.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        LayoutCheckinAlertCheckboxListBinding binding;

        public MyViewHolder(LayoutCheckinAlertCheckboxListBinding layoutCheckinAlertCheckboxListBinding) {
            super(layoutCheckinAlertCheckboxListBinding.getRoot());
            this.binding = layoutCheckinAlertCheckboxListBinding;
            // Each new holder replaces the adapter-wide helper, so it always belongs to the
            // context of the most recently created row.
            generalHelper = new GeneralHelper(layoutCheckinAlertCheckboxListBinding.getRoot().getContext());
            layoutCheckinAlertCheckboxListBinding.tvAlertEventName.setTypeface(typeface);
        }
    }
}
