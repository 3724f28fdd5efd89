/*
 * Drives a list of OR filter rows, each holding three spinners: a record type with the single
 * choice Attendee, a Checkedin or Not Checkedin choice, and a check-in stage from the event's
 * active stages. Every bind stores the row's spinners by position in caller-owned lists, reports
 * those lists to the create-filter callback, and restores earlier choices from the caller's
 * selection lists. Those lists hold single-entry maps keyed by the row's condition number, and the
 * spinner listeners write new choices back into the same maps. Removing a row deletes that index
 * from every list and then notifies both screens.
 */
package com.garnodor.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;
import com.garnodor.activity.CreateFilterActivity;
import com.garnodor.activity.EditFilterActivity;
import com.garnodor.databinding.LayoutFilterSingleRowAndBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.models.CheckinStageList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterAddOrConditionAdapter extends RecyclerView.Adapter<FilterAddOrConditionAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Condition numbers, one per row. The value at a position becomes that row's spinner tag, and
     * so the key into the selection maps, and the list's size is the item count.
     */
    private List<Integer> numberOfConditions;
    private String event_id;
    private Typeface typefaceMedium;
    private Typeface typefaceRegular;
    private GeneralHelper generalHelper;
    /**
     * These lists are indexed by row position and hold the row's spinner objects; the constructor
     * replaces these initializers with the caller's lists.
     */
    private ArrayList<Spinner> spinnersTypeArray = new ArrayList<>();
    private ArrayList<Spinner> spinnersConditionType = new ArrayList<>();
    private ArrayList<Spinner> spinnersCheckinStage = new ArrayList<>();
    private FilterAddAndConditionAdapter.SendDataAfterDeleteInterface sendDataAfterDeleteInterface;

    //for create filter activity
    private FilterAddAndConditionAdapter.SendDataAfterDeleteInterface sendDataAfterDeleteInterfaceCreate;

    /**
     * Rebuilt on every bind as one single-entry map per active stage, from the trimmed stage name
     * to its id.
     */
    private ArrayList<HashMap<String, String>> hashMapCheckinStageId;
    /**
     * Single-entry maps from a condition number, as text, to "YES" for Checkedin or "NO"
     * otherwise; the caller shares them and they are changed in place.
     */
    private ArrayList<HashMap<String, String>> selectedSpinnerCategoryType;
    /**
     * Single-entry maps from a condition number to the name of the chosen stage.
     */
    private ArrayList<HashMap<String, String>> selectedSpinnerCheckinStage;
    private FilterAddOrConditionAdapter.SendCompleteFilterDataInterface2 sendCompleteFilterDataInterface;
    /**
     * Static, so it outlives this adapter; it is set to true whenever a row is removed and is
     * never read here.
     */
    public static boolean haveToLoad = false;
    ArrayList <CheckinStageList> checkinStageLists = new ArrayList<>();

    public FilterAddOrConditionAdapter(Context context, List<Integer> numberOfConditions, String event_id, ArrayList<Spinner> spinnersTypeArray, ArrayList<Spinner> spinnersConditionType, ArrayList<Spinner> spinnersCheckinStage, ArrayList<HashMap<String, String>> selectedSpinnerCategoryType, ArrayList<HashMap<String, String>> selectedSpinnerCheckinStage, ArrayList<HashMap<String, String>> hashMapCheckinStageId) {
        this.context = context;
        this.numberOfConditions = numberOfConditions;
        this.event_id = event_id;
        this.spinnersTypeArray = spinnersTypeArray;
        this.spinnersConditionType = spinnersConditionType;
        this.spinnersCheckinStage = spinnersCheckinStage;
        this.hashMapCheckinStageId = hashMapCheckinStageId;
        this.selectedSpinnerCategoryType = selectedSpinnerCategoryType;
        this.selectedSpinnerCheckinStage = selectedSpinnerCheckinStage;

        // The three callbacks are copied from static activity fields once, at construction. Any of
        // them may be null, so each use checks for null, and a later change to those statics does
        // not reach this adapter.
        sendCompleteFilterDataInterface = CreateFilterActivity.sendCompleteFilterDataInterface2;
        sendDataAfterDeleteInterface = EditFilterActivity.sendDataAfterDeleteInterfaceOR;

        sendDataAfterDeleteInterfaceCreate = CreateFilterActivity.sendDataAfterDeleteInterfaceOR;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created on first use and reused for later rows.
        if (inflater == null) {
            //create layout inflater
            inflater = LayoutInflater.from(context);
        }

        //get binding object
        LayoutFilterSingleRowAndBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_filter_single_row_and, parent, false);

        //return viewholder object with binding object
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ArrayList<String> typeModules = new ArrayList<>();
        typeModules.add("Attendee");

        // Option order matters: the restore loop below maps "YES" to index 0 and "NO" to index 1
        // of this list.
        ArrayList<String> typeConditions = new ArrayList<>();
        typeConditions.add("Checkedin");
        typeConditions.add("Not Checkedin");

        // Stages are fetched again for every bound row, and hashMapCheckinStageId is replaced
        // rather than appended to, so it only mirrors the latest fetch.
        checkinStageLists = CheckinStageList.activeStagesOf(event_id);

        ArrayList<String> checkinStages = new ArrayList<>();
        hashMapCheckinStageId = new ArrayList<>();

        holder.binding.tvCondition.setText("OR");

        for (int i = 0; i < checkinStageLists.size(); i++) {
            checkinStages.add(checkinStageLists.get(i).getName().trim());
            HashMap<String, String> h = new HashMap<>();
            h.put(checkinStageLists.get(i).getName().trim(), checkinStageLists.get(i).getId());
            hashMapCheckinStageId.add(h);
        }

        // Both listened spinners are tagged with the row's condition number, so listeners and
        // restore loops find the row's entry by key rather than by position. Example:
        // numberOfConditions [1, 4] tags row 1 with 4, which matches a map {"4": "NO"}.
        holder.binding.spinnerCheckinStage.setTag(numberOfConditions.get(position));
        holder.binding.spinnerTypeCheckUncheck.setTag(numberOfConditions.get(position));

        // Context.getColor(int) exists from API 23 on, so older devices keep the layout's own
        // spinner background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.binding.spinnerType.setBackgroundColor(context.getColor(R.color.spinner_bg));
            holder.binding.spinnerTypeCheckUncheck.setBackgroundColor(context.getColor(R.color.spinner_bg));
            holder.binding.spinnerCheckinStage.setBackgroundColor(context.getColor(R.color.spinner_bg));
        }

        ArrayAdapter<String> typeModuleAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, typeModules);
        typeModuleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<String> typeConditionAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, typeConditions);
        typeConditionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<String> checkinStageAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, checkinStages);
        checkinStageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        holder.binding.spinnerType.setAdapter(typeModuleAdapter);
        holder.binding.spinnerTypeCheckUncheck.setAdapter(typeConditionAdapter);
        holder.binding.spinnerCheckinStage.setAdapter(checkinStageAdapter);

        //hide show checkinstage
        if (!checkinStages.isEmpty()) {
            holder.binding.linearCheckinStage.setVisibility(View.VISIBLE);
        } else {
            holder.binding.linearCheckinStage.setVisibility(View.GONE);
        }

        holder.binding.spinnerTypeCheckUncheck.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                // Only the first map that already holds this row's key is updated, so a row with
                // no entry records nothing. Any selection other than Checkedin is stored as "NO".
                for (int j = 0; j < selectedSpinnerCategoryType.size(); j++) {
                    if (selectedSpinnerCategoryType.get(j).containsKey(holder.binding.spinnerTypeCheckUncheck.getTag().toString())) {
                        if (holder.binding.spinnerTypeCheckUncheck.getSelectedItem().toString().equals("Checkedin")) {
                            selectedSpinnerCategoryType.get(j).put(holder.binding.spinnerTypeCheckUncheck.getTag().toString(), "YES");

                        } else {
                            selectedSpinnerCategoryType.get(j).put(holder.binding.spinnerTypeCheckUncheck.getTag().toString(), "NO");

                        }

                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        holder.binding.spinnerCheckinStage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {

                // Same lookup as above, but the stored value is the stage's display name, not its
                // id.
                for (int l = 0; l < selectedSpinnerCheckinStage.size(); l++) {
                    if (selectedSpinnerCheckinStage.get(l).containsKey(holder.binding.spinnerCheckinStage.getTag().toString())) {
                        selectedSpinnerCheckinStage.get(l).put(holder.binding.spinnerCheckinStage.getTag().toString(), holder.binding.spinnerCheckinStage.getSelectedItem().toString());
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        // Each row's spinners overwrite the slot for its position, or are appended while the list
        // is still shorter, so the three lists stay aligned with row positions.
        putSpinnerAt(spinnersTypeArray, position, holder.binding.spinnerType);
        putSpinnerAt(spinnersConditionType, position, holder.binding.spinnerTypeCheckUncheck);
        putSpinnerAt(spinnersCheckinStage, position, holder.binding.spinnerCheckinStage);

        //send the spinners to the create filter activity
        if (sendCompleteFilterDataInterface != null) {
            // The full lists are reported on every bind, with "OR" naming the group and the
            // position just bound.
            sendCompleteFilterDataInterface.sendFilterData2(spinnersTypeArray, spinnersConditionType, spinnersCheckinStage, "OR", position);
        }


        //set edit data(if any)
        for (int i = 0; i < selectedSpinnerCategoryType.size(); i++) {
            // For every stored map, each spinner whose tag matches gets index 0 for "YES", which
            // ends the scan of spinners for that map, index 1 for "NO", and 0 for anything else.
            // Because the list holds spinners from every bound row, earlier rows are reselected
            // too.
            for (int j = 0; j < spinnersConditionType.size(); j++) {
                if (selectedSpinnerCategoryType.get(i).containsKey(spinnersConditionType.get(j).getTag().toString())) {
                    if (selectedSpinnerCategoryType.get(i).get(spinnersConditionType.get(j).getTag().toString()).equalsIgnoreCase("YES")) {
                        spinnersConditionType.get(j).setSelection(0);
                        break;
                    } else if (selectedSpinnerCategoryType.get(i).get(spinnersConditionType.get(j).getTag().toString()).equalsIgnoreCase("NO")) {
                        spinnersConditionType.get(j).setSelection(1);
                    } else {
                        spinnersConditionType.get(j).setSelection(0);
                    }
                }
            }
        }

        // The scan over stage names stops at the first case-insensitive match and selects it, and
        // each miss before that selects index 0. An unknown name therefore leaves the first stage
        // selected. Example: stored "hall b" with stages [Hall A, Hall B] selects index 1.
        for (int i = 0; i < selectedSpinnerCheckinStage.size(); i++) {
            for (int j = 0; j < spinnersCheckinStage.size(); j++) {
                if (selectedSpinnerCheckinStage.get(i).containsKey(spinnersCheckinStage.get(j).getTag().toString())) {
                    for(int k=0;k<checkinStages.size();k++){
                        if (selectedSpinnerCheckinStage.get(i).get(spinnersCheckinStage.get(j).getTag().toString()).equalsIgnoreCase(checkinStages.get(k))) {
                            spinnersCheckinStage.get(j).setSelection(k);
                            break;
                        }else{
                            spinnersCheckinStage.get(j).setSelection(0);
                        }
                    }
                }
            }
        }

        //cancel add condition
        holder.binding.ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the index captured when this row was bound; the same index is
                // removed from every parallel list so they stay aligned.
                numberOfConditions.remove(position);

                haveToLoad = true;
                spinnersTypeArray.remove(position);
                spinnersConditionType.remove(position);
                spinnersCheckinStage.remove(position);

                selectedSpinnerCategoryType.remove(position);
                selectedSpinnerCheckinStage.remove(position);

                notifyItemRemoved(position);
                // Rebinds the row before the removed one and the rows after it so their positions
                // and the trailing divider are refreshed.
                notifyItemRangeChanged(Math.max(position - 1, 0), numberOfConditions.size());

                // Both screens receive the group label and the remaining row count; each callback
                // is skipped when it is null.
                if (sendDataAfterDeleteInterface != null) {
                    sendDataAfterDeleteInterface.sendDataSfterDelete("OR", numberOfConditions.size());
                }

                if (sendDataAfterDeleteInterfaceCreate != null) {
                    sendDataAfterDeleteInterfaceCreate.sendDataSfterDelete("OR", numberOfConditions.size());
                }
            }
        });

        // Only the last row hides layoutCondtion; every other row shows it.
        if (position == getItemCount() - 1) {
            holder.binding.layoutCondtion.setVisibility(View.GONE);
        } else {
            holder.binding.layoutCondtion.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return numberOfConditions.size();
    }

    /**
     * Replaces the entry at position when one exists and appends otherwise. The append lands at
     * position only when position equals the list size; for example, size 2 and position 2 gives
     * index 2.
     */
    private void putSpinnerAt(ArrayList<Spinner> list, int position, Spinner spinner) {
        if (position < list.size()) {
            list.set(position, spinner);
        } else {
            list.add(spinner);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private LayoutFilterSingleRowAndBinding binding;

        public ViewHolder(LayoutFilterSingleRowAndBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each holder construction reloads the adapter-wide helper and typeface fields from
            // the row's context, and sets the OR label to 12sp.
            generalHelper = new GeneralHelper(binding.getRoot().getContext());
            typefaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);
            typefaceMedium = generalHelper.fontTypeFace(Utility.MEDIUM_FONT);
            binding.tvCondition.setTextSize(12f);
        }
    }

    /**
     * Receives the three position-indexed spinner lists, the group label and the position of the
     * row just bound.
     */
    public interface SendCompleteFilterDataInterface2 {
        void sendFilterData2(ArrayList<Spinner> spinnersType, ArrayList<Spinner> spinnersConditionType, ArrayList<Spinner> spinnersCheckinStage, String orAnd, int position);
    }

    public interface SendDataAfterDeleteInterface {
        void sendDataSfterDelete(String conditionType, int lastPosition);
    }
}
