/*
 * Drives a RecyclerView list of AND-joined filter conditions, where each row offers a category
 * spinner, a checked-in/not-checked-in spinner and a check-in stage spinner filled from the
 * event's active stages. The caller passes in the row-id list, the three spinner lists and two
 * lists of selection maps, and the adapter writes into those same instances. Binding stores each
 * row's spinners at its position, spinner listeners record choices in the maps keyed by the row's
 * id, and each bind restores saved choices from those maps. Binding also hands the spinner lists
 * to a create-screen callback. The remove button deletes the row's entries from every list by
 * position and then reports the new row count to the delete callbacks.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class FilterAddAndConditionAdapter extends RecyclerView.Adapter<FilterAddAndConditionAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Row count comes from this list's size, and each value becomes the tag of that row's stage
     * and check/uncheck spinners, which is the key used in the selection maps.
     */
    private List<Integer> numberOfConditions;
    private String event_id;
    private Typeface typefaceRegular, typefaceMedium;
    private GeneralHelper generalHelper;
    /**
     * Reloaded from the event's active stages on every bind, so stage changes show up the next
     * time a row is bound.
     */
    ArrayList<CheckinStageList> checkinStageLists = new ArrayList<>();
    /**
     * Indexed by row position and shared by reference with the caller; putAt fills them during
     * binding and the remove handler shrinks them.
     */
    private ArrayList<Spinner> spinnersTypeArray = new ArrayList<>();
    private ArrayList<Spinner> spinnersConditionType = new ArrayList<>();
    private ArrayList<Spinner> spinnersCheckinStage = new ArrayList<>();
    /**
     * Replaced on every bind with a fresh list of one-entry maps from trimmed stage name to stage
     * id; the list passed to the constructor is not the one filled.
     */
    private ArrayList<HashMap<String, String>> hashMapCheckinStageId;

    /**
     * Read once from the activities' static fields in the constructor; a listener assigned there
     * later is not seen by this adapter.
     */
    private SendCompleteFilterDataInterface sendCompleteFilterDataInterface, sendCompleteFilterDataInterfaceEdit;
    private SendDataAfterDeleteInterface sendDataAfterDeleteInterface, sendDataAfterDeleteInterfaceCreate;

    /**
     * Called after a row is removed, with "AND" and the number of rows left.
     */
    public interface SendDataAfterDeleteInterface {
        void sendDataSfterDelete(String condition, int numberOfCondition);
    }

    /**
     * Called on each bind with the three spinner lists, "AND" and the bound position.
     */
    public interface SendCompleteFilterDataInterface {
        void sendFilterData(ArrayList<Spinner> spinnersTypeArray, ArrayList<Spinner> spinnersConditionType,
                            ArrayList<Spinner> spinnersCheckinStage, String condition, int numberOfCondition);
    }

    /**
     * One-entry maps from a row id to "YES" (Checkedin) or "NO" (Not Checkedin); the remove
     * handler deletes by position, so this list is kept in row order.
     */
    private ArrayList<HashMap<String, String>> selectedSpinnerCategoryType;
    /**
     * One-entry maps from a row id to the chosen stage name, matched back to the stage list
     * ignoring case when a row is rebound.
     */
    private ArrayList<HashMap<String, String>> selectedSpinnerCheckinStage;

    /**
     * Stores the caller's lists by reference, so every change made here is visible to the caller
     * without being passed back.
     */
    public FilterAddAndConditionAdapter(Context context, List<Integer> numberOfConditions,
                                        String event_id, ArrayList<Spinner> spinnersTypeArray, ArrayList<Spinner> spinnersConditionType,
                                        ArrayList<Spinner> spinnersCheckinStage, ArrayList<HashMap<String, String>> selectedSpinnerCategoryType,
                                        ArrayList<HashMap<String, String>> selectedSpinnerCheckinStage,
                                        ArrayList<HashMap<String, String>> hashMapCheckinStageId) {
        this.context = context;
        this.numberOfConditions = numberOfConditions;
        this.event_id = event_id;
        this.spinnersTypeArray = spinnersTypeArray;
        this.spinnersConditionType = spinnersConditionType;
        this.spinnersCheckinStage = spinnersCheckinStage;
        this.hashMapCheckinStageId = hashMapCheckinStageId;
        this.selectedSpinnerCategoryType = selectedSpinnerCategoryType;
        this.selectedSpinnerCheckinStage = selectedSpinnerCheckinStage;

        sendCompleteFilterDataInterface = CreateFilterActivity.sendCompleteFilterDataInterface;
        sendCompleteFilterDataInterfaceEdit = EditFilterActivity.sendCompleteFilterDataInterface;

        sendDataAfterDeleteInterface = EditFilterActivity.sendDataAfterDeleteInterfaceAnd;
        sendDataAfterDeleteInterfaceCreate = CreateFilterActivity.sendDataAfterDeleteInterfaceAnd;
    }

    @Override
    public FilterAddAndConditionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created from the first parent and reused for later holders.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        LayoutFilterSingleRowAndBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_filter_single_row_and,
                parent, false);

        return new FilterAddAndConditionAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterAddAndConditionAdapter.ViewHolder holder, final int position) {
        final FilterAddAndConditionAdapter.ViewHolder holderNew = holder;
        ArrayList<String> listCategoryType = new ArrayList<>();
        listCategoryType.add("Attendee");

        ArrayList<String> listCheckUncheck = new ArrayList<>();
        listCheckUncheck.add("Checkedin");
        listCheckUncheck.add("Not Checkedin");

        checkinStageLists = CheckinStageList.activeStagesOf(event_id);
        ArrayList<String> stageList = new ArrayList<>();
        // Example: active stages "Entry " and "Lunch" give stageList ["Entry", "Lunch"] and maps
        // {"Entry": id1}, {"Lunch": id2}.
        hashMapCheckinStageId = new ArrayList<>();
        for (int index = 0; index < checkinStageLists.size(); index++) {
            stageList.add(checkinStageLists.get(index).getName().trim());
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(checkinStageLists.get(index).getName().trim(), checkinStageLists.get(index).getId());
            hashMapCheckinStageId.add(hashMap);
        }

        // Tags hold the row's id, not its position, so a row keeps the same map key when earlier
        // rows are removed and positions shift.
        holder.binding.spinnerCheckinStage.setTag(numberOfConditions.get(position));
        holder.binding.spinnerTypeCheckUncheck.setTag(numberOfConditions.get(position));
        // Context.getColor(int) exists only from API 23, so on older devices the spinners keep
        // their layout background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.binding.spinnerType.setBackgroundColor(context.getColor(R.color.spinner_bg));
            holder.binding.spinnerTypeCheckUncheck.setBackgroundColor(context.getColor(R.color.spinner_bg));
            holder.binding.spinnerCheckinStage.setBackgroundColor(context.getColor(R.color.spinner_bg));
        }

        // Only recolors the selected text; the category choice is not recorded anywhere, since the
        // list has the single entry "Attendee".
        holder.binding.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                ((TextView) holderNew.binding.spinnerType.getSelectedView())
                        .setTextColor(context.getResources().getColor(R.color.black));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });



        ArrayAdapter<String> adapterCategoryType = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, listCategoryType);
        adapterCategoryType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<String> adapterCheckUncheck = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, listCheckUncheck);
        adapterCheckUncheck.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<String> adapterCheckinStage = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, stageList);
        adapterCheckinStage.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        holder.binding.spinnerType.setAdapter(adapterCategoryType);
        holder.binding.spinnerTypeCheckUncheck.setAdapter(adapterCheckUncheck);
        holder.binding.spinnerCheckinStage.setAdapter(adapterCheckinStage);

        // With no active stages the stage picker is hidden, though its spinner is still stored and
        // reported like the others.
        if (!stageList.isEmpty()) {
            holder.binding.linearCheckinStage.setVisibility(View.VISIBLE);
        } else {
            holder.binding.linearCheckinStage.setVisibility(View.GONE);
        }

        holder.binding.spinnerTypeCheckUncheck.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The listener's position parameter shadows the bound position; only the row tag
                // is used. The first map holding the tag is updated, and a row whose tag is in no
                // map records nothing.
                for (int index = 0; index < selectedSpinnerCategoryType.size(); index++) {
                    if (selectedSpinnerCategoryType.get(index).containsKey(holderNew.binding.spinnerTypeCheckUncheck.getTag().toString())) {
                        if (holderNew.binding.spinnerTypeCheckUncheck.getSelectedItem().toString().equals("Checkedin")) {
                            selectedSpinnerCategoryType.get(index).put(holderNew.binding.spinnerTypeCheckUncheck.getTag().toString(), "YES");
                        } else {
                            selectedSpinnerCategoryType.get(index).put(holderNew.binding.spinnerTypeCheckUncheck.getTag().toString(), "NO");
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
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Stores the displayed stage name, not its id, under the row's tag in the first
                // map that holds it.
                for (int index = 0; index < selectedSpinnerCheckinStage.size(); index++) {
                    if (selectedSpinnerCheckinStage.get(index).containsKey(holderNew.binding.spinnerCheckinStage.getTag().toString())) {
                        selectedSpinnerCheckinStage.get(index).put(holderNew.binding.spinnerCheckinStage.getTag().toString(),
                                holderNew.binding.spinnerCheckinStage.getSelectedItem().toString());
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // These lists are the caller's own instances, so each bind stores the row's spinners at
        // its position where the caller can see them.
        putAt(spinnersTypeArray, position, holder.binding.spinnerType);
        putAt(spinnersConditionType, position, holder.binding.spinnerTypeCheckUncheck);
        putAt(spinnersCheckinStage, position, holder.binding.spinnerCheckinStage);

        holder.binding.tvCondition.setText("&");

        // Only the create-screen listener is told on bind; it receives the whole lists, not just
        // this row.
        if (sendCompleteFilterDataInterface != null) {
            sendCompleteFilterDataInterface.sendFilterData(spinnersTypeArray, spinnersConditionType,
                    spinnersCheckinStage, "AND", position);
        }

        // Restores check/uncheck choices across every stored spinner, not just this row. Example:
        // map {"3": "NO"} and a spinner tagged 3 select index 1, "Not Checkedin"; "YES" selects 0
        // and stops scanning spinners for that map. Each setSelection can fire the listener above,
        // which writes the same value back.
        for (int i = 0; i < selectedSpinnerCategoryType.size(); i++) {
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

        // Example: stageList ["Entry", "Lunch"] and stored "lunch" first select 0 at k=0, then
        // select 1 at k=1 and stop; a name not in the list leaves index 0.
        for (int i = 0; i < selectedSpinnerCheckinStage.size(); i++) {
            for (int j = 0; j < spinnersCheckinStage.size(); j++) {
                if (selectedSpinnerCheckinStage.get(i).containsKey(spinnersCheckinStage.get(j).getTag().toString())) {
                    for (int k = 0; k < stageList.size(); k++) {
                        if (selectedSpinnerCheckinStage.get(i).get(spinnersCheckinStage.get(j).getTag().toString()).equalsIgnoreCase(stageList.get(k))) {
                            spinnersCheckinStage.get(j).setSelection(k);
                            break;
                        } else {
                            spinnersCheckinStage.get(j).setSelection(0);
                        }
                    }
                }
            }
        }

        holder.binding.ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Reads the position at click time, because the value captured at bind time
                    // goes stale once earlier rows are removed.
                    int position = holder.getLayoutPosition();
                    System.out.println("Position: " + position);

                    spinnersTypeArray.remove(position);
                    spinnersConditionType.remove(position);
                    spinnersCheckinStage.remove(position);
                    // Selection maps are removed by position, so they must line up with the rows
                    // for the right entries to go.
                    selectedSpinnerCategoryType.remove(position);
                    selectedSpinnerCheckinStage.remove(position);

                    // Static flag set on every removal and never cleared in this class.
                    haveToLoad = true;

                    numberOfConditions.remove(position);
                    notifyItemRemoved(position);

                    // Rebinds the rows from the one before the removed position onward so their
                    // positions, tags and separator visibility are refreshed.
                    int start = Math.max(0, position - 1);
                    // Example: removing position 2 of 5 leaves 4 rows, so start is 1 and rows 1 to
                    // 3 are rebound.
                    notifyItemRangeChanged(start, numberOfConditions.size() - start);

                    if (sendDataAfterDeleteInterface != null) {
                        sendDataAfterDeleteInterface.sendDataSfterDelete("AND", numberOfConditions.size());
                    }

                    if (sendDataAfterDeleteInterfaceCreate != null) {
                        sendDataAfterDeleteInterfaceCreate.sendDataSfterDelete("AND", numberOfConditions.size());
                    }

                    // Any exception in this handler, such as a position outside a list, ends it
                    // silently, and removals already made are not undone.
                    System.out.println("Something with numberOfConditions size after -- " + numberOfConditions.size());
                } catch (Exception e) {
                }
            }
        });

        // The last row hides the "&" separator; the rebinding after a removal makes the new last
        // row hide it too.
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
     * Replaces the entry at position if the list already reaches it, otherwise appends. Example:
     * size 2 and position 2 puts the spinner at index 2, but position 5 would also land at index
     * 2.
     */
    private static void putAt(ArrayList<Spinner> list, int position, Spinner spinner) {
        if (position < list.size()) {
            list.set(position, spinner);
        } else {
            list.add(spinner);
        }
    }


    /**
     * Set to true by the remove handler; it is public and static, so it is shared by all instances
     * and read from outside this class.
     */
    public static boolean haveToLoad;

    /**
     * Holds the row's data binding, and each holder created also rebuilds the adapter's shared
     * helper and reloads both typefaces into the adapter's fields.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private LayoutFilterSingleRowAndBinding binding;

        public ViewHolder(LayoutFilterSingleRowAndBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            generalHelper = new GeneralHelper(itemView.getContext());
            typefaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);
            typefaceMedium = generalHelper.fontTypeFace(Utility.MEDIUM_FONT);
        }
    }
}
