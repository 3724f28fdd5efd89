/*
 * Lets the user build an event filter from two groups of check-in conditions, AND rows and OR
 * rows, each shown by its own RecyclerView adapter. Each group is tracked by a list of random
 * integer row keys, three index-aligned spinner lists and two maps of selections. The add buttons
 * snapshot the current selections, append a key and refresh that group's adapter. Saving walks the
 * spinner lists, turns every row into a JSON object with its matched check-in stage id, and hands
 * the array to a bottom sheet that asks for the filter name. Static fields expose this instance to
 * other classes as its callback interfaces until it is destroyed.
 */
package com.garnodor.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;
import com.garnodor.adapter.FilterAddAndConditionAdapter;
import com.garnodor.adapter.FilterAddOrConditionAdapter;
import com.garnodor.api.AllApiCalls;
import com.garnodor.bottomsheets.AddFilterNameBottomSheetFragment;
import com.garnodor.databinding.ActivityCreateFilterBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.interfaces.SaveFilterAndFinishActivity;
import com.garnodor.models.CheckinStageList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as its own click listener for both add buttons, as the callback target of both
 * adapters and as the save-and-finish callback.
 */
public class CreateFilterActivity extends AppCompatActivity implements View.OnClickListener, FilterAddAndConditionAdapter.SendCompleteFilterDataInterface, FilterAddOrConditionAdapter.SendCompleteFilterDataInterface2, FilterAddAndConditionAdapter.SendDataAfterDeleteInterface, SaveFilterAndFinishActivity {

    private ActivityCreateFilterBinding binding;
    private RelativeLayout llAddDynamic1, llAddDynamic2;
    private RecyclerView recyclerViewAndPart, recyclerViewOrPart;
    private FilterAddAndConditionAdapter filterAddAndConditionAdapter;
    private FilterAddOrConditionAdapter filterAddOrConditionAdapter;
    private View View1, View2;
    private Toolbar toolbar;
    private TextView tvSaveFilter;
    private AddFilterNameBottomSheetFragment filterNameBottomSheetFragment;

    private ArrayList<CardView> cardViewArray = new ArrayList<>();
    private ArrayList<CardView> cardViewArray1 = new ArrayList<>();
    private ArrayList<String> user = new ArrayList<>();

    /**
     * Spinners of the AND rows. The save handler reads index i of all three lists as one row,
     * taking the row count from the type list, so the lists must stay the same length and in the
     * same order.
     */
    private ArrayList<Spinner> spinnersArrayTypeAndC = new ArrayList<>();
    private ArrayList<Spinner> spinnersArrayCheckinTypeAndC = new ArrayList<>();
    private ArrayList<Spinner> spinnersArrayCheckinStageAndC = new ArrayList<>();

    /**
     * Same layout as the AND lists, for the OR rows.
     */
    private ArrayList<Spinner> spinnersArrayTypeOrC = new ArrayList<>();
    private ArrayList<Spinner> spinnersArrayCheckinTypeOrC = new ArrayList<>();
    private ArrayList<Spinner> spinnersArrayCheckinStageOrC = new ArrayList<>();

    /**
     * Per-row snapshots of the AND group: each type map holds a spinner tag mapped to "YES" or
     * "NO", and each stage map holds a spinner tag mapped to the selected stage name.
     */
    private ArrayList<HashMap<String, String>> selectedSpinnerValue = new ArrayList<>();
    private ArrayList<HashMap<String, String>> selectedSpinnerCheckinStageAndCondition = new ArrayList<>();

    /**
     * Same snapshots for the OR group.
     */
    private ArrayList<HashMap<String, String>> selectedSpinnerValueOrcondition = new ArrayList<>();
    private ArrayList<HashMap<String, String>> selectedSpinnerCheckinStageOrCondition = new ArrayList<>();

    /**
     * Stays empty unless the launching intent has extras, in which case it takes the "event_id"
     * extra.
     */
    private String event_id = "";
    private AllApiCalls allApiCalls;
    private GeneralHelper generalHelper;

    /**
     * A single list handed to both adapters.
     */
    private ArrayList<HashMap<String, String>> hashMapCheckinStageId = new ArrayList<>();

    /**
     * Row keys come from nextInt(max - min) + min, which is nextInt(990) + 10, giving 10 to 999.
     * A key already used in the same group is drawn again, so no two rows share one.
     */
    private int min = 10;
    private int max = 1000;

    /** A random row key from min to max - 1 that no row of the group holds yet; EditFilterActivity draws its keys here too. */
    static int newRowKey(List<Integer> keys, int min, int max) {
        int key;
        do {
            key = new Random().nextInt(max - min) + min;
        } while (keys.contains(key));
        return key;
    }

    /**
     * Row keys of each group; their sizes are the row counts, and they decide whether a group's
     * section is shown. They are created in onCreate before the adapters that receive them.
     */
    private List<Integer> integerListAndC, integerListOrC;

    /**
     * Set to this instance in onCreate and cleared in onDestroy, so other classes can call back
     * into the live screen without holding their own reference.
     */
    public static SaveFilterAndFinishActivity saveFilterAndFinishActivity;
    public static FilterAddOrConditionAdapter.SendCompleteFilterDataInterface2 sendCompleteFilterDataInterface2;
    public static FilterAddAndConditionAdapter.SendDataAfterDeleteInterface sendDataAfterDeleteInterfaceAnd;
    public static FilterAddAndConditionAdapter.SendDataAfterDeleteInterface sendDataAfterDeleteInterfaceOR;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_filter);

        allApiCalls = AllApiCalls.singleInstance(getApplicationContext());

        generalHelper = new GeneralHelper(this);

        sendDataAfterDeleteInterfaceAnd = this;
        sendDataAfterDeleteInterfaceOR = this;
        saveFilterAndFinishActivity = this;

        llAddDynamic1 = binding.llAddDynamic1;
        llAddDynamic2 = binding.llAddDynamic2;

        llBtnAdd1 = binding.llBtnAdd1;
        llBtnAdd2 = binding.llBtnAdd2;

        recyclerViewAndPart = binding.recyclerViewAndPart;
        recyclerViewOrPart = binding.recyclerViewOrPart;

        View1 = binding.View1;
        View2 = binding.View2;

        recyclerViewAndPart.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewOrPart.setLayoutManager(new LinearLayoutManager(this));

        llBtnAdd1.setOnClickListener(this);
        llBtnAdd2.setOnClickListener(this);

        sendCompleteFilterDataInterface = this;
        sendCompleteFilterDataInterface2 = this;

        // Without extras event_id keeps its empty default; with extras but no "event_id" key,
        // getStringExtra returns null.
        if(getIntent().getExtras() != null){
            event_id = getIntent().getStringExtra("event_id");
            System.out.println("Something with create filter event id -- "+event_id);
        }

        // The window draws its own system bar background. From Lollipop the translucent status
        // flag is replaced by a status bar colour. The layout flags let content extend under the
        // status bar while keeping stable insets.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            Window w = getWindow(); // in Activity's onCreate() for instance
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                w.setStatusBarColor(Color.parseColor("#1A000000"));
            }
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        toolbar = binding.toolbarCreateFilter.toolbarCreateFilter;
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);

        // The back arrow leaves with the same exit animation as the back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overridePendingTransition(R.anim.panel_open_background,R.anim.slide_out);
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        tvSaveFilter = binding.toolbarCreateFilter.tvSaveFilter;

        tvSaveFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the key lists that are assigned further down in onCreate; this works
                // because a click can only arrive after onCreate has returned. When both lists are
                // empty there are no rows, so only the toast is shown.
                if(!integerListAndC.isEmpty() || !integerListOrC.isEmpty()){
                    JSONArray jsonArray = new JSONArray();
                    JSONObject jsonObject;

                    // Stages of this event; each row's stage spinner text is matched against their
                    // names ignoring case, and the first match wins.
                    ArrayList<CheckinStageList> checkinStageLists = CheckinStageList.activeStagesOf(event_id);

                    // The loop count comes from the type spinners, but the check-in type and stage
                    // lists are indexed with the same i.
                    for(int i = 0; i < spinnersArrayTypeAndC.size(); i++){

                        String statusValue = "YES";
                        String checkinStageId = "";

                        // Position 0 of the check-in type spinner means "YES"; any other position
                        // gives "NO".
                        if(spinnersArrayCheckinTypeAndC.get(i).getSelectedItemPosition() != 0){
                            statusValue = "NO";
                        }

                        // Example: a stage spinner showing "Gate A" and a stage named "gate a"
                        // with id "12" give checkIn "12". When no name matches, checkIn is sent as
                        // an empty string.
                        for(int j = 0; j < checkinStageLists.size(); j++){

                            if(checkinStageLists.get(j).getName().equalsIgnoreCase(spinnersArrayCheckinStageAndC.get(i).getSelectedItem().toString())){
                                checkinStageId = checkinStageLists.get(j).getId();

                                break;
                            }
                        }

                        jsonObject = new JSONObject();
                        try {
                            // accessType is always "2" here, and conditionType records which group
                            // the row came from.
                            jsonObject.put("accessType", "2");
                            jsonObject.put("checkIn", checkinStageId);
                            jsonObject.put("isCheckedIn", statusValue);
                            jsonObject.put("conditionType", "AND");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        jsonArray.put(jsonObject);
                    }

                    // OR rows are built the same way and appended after all AND rows, so the array
                    // lists the AND conditions first.
                    for(int i = 0; i < spinnersArrayTypeOrC.size(); i++){

                        String statusValue = "NO";
                        String checkinStageId = "";

                        // Same rule as the AND loop written the other way round: position 0 gives
                        // "YES", any other position keeps "NO".
                        if(spinnersArrayCheckinTypeOrC.get(i).getSelectedItemPosition() == 0){
                            statusValue = "YES";
                        }

                        for(int j = 0; j < checkinStageLists.size(); j++){

                            if(checkinStageLists.get(j).getName().equalsIgnoreCase(spinnersArrayCheckinStageOrC.get(i).getSelectedItem().toString())){
                                checkinStageId = checkinStageLists.get(j).getId();

                                break;
                            }
                        }

                        jsonObject = new JSONObject();
                        try {
                            jsonObject.put("accessType", "2");
                            jsonObject.put("checkIn", checkinStageId);
                            jsonObject.put("isCheckedIn", statusValue);
                            jsonObject.put("conditionType", "OR");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        jsonArray.put(jsonObject);
                    }

                    System.out.println("Something with create filter -- "+jsonArray);

                    // The finished array goes to the bottom sheet as a JSON string together with
                    // the event id; naming and saving continue there.
                    filterNameBottomSheetFragment = AddFilterNameBottomSheetFragment.newInstance("Filters", event_id, jsonArray.toString());

                    showAddFilterNameBottomSheetDialog();

                }
                else {
                    generalHelper.customToast(CreateFilterActivity.this, getApplicationContext(),true,Toast.LENGTH_LONG,"Please add at least one condition to create filter").show();
                }
            }
        });

        integerListAndC = new ArrayList<>();

        integerListOrC = new ArrayList<>();

        // Both key lists were just created empty, so both sections start hidden; the add and
        // delete paths later apply the same visibility rule.
        if(integerListAndC.isEmpty()){
            llAddDynamic1.setVisibility(View.GONE);
        }
        else {
            llAddDynamic1.setVisibility(View.VISIBLE);
        }

        if(integerListOrC.isEmpty()){
            llAddDynamic2.setVisibility(View.GONE);
        }
        else {
            llAddDynamic2.setVisibility(View.VISIBLE);
        }

        // Each adapter gets its group's key list, spinner lists and snapshot maps, along with the
        // event id and the shared stage-id list.
        filterAddAndConditionAdapter = new FilterAddAndConditionAdapter(this, integerListAndC, event_id, spinnersArrayTypeAndC, spinnersArrayCheckinTypeAndC, spinnersArrayCheckinStageAndC, selectedSpinnerValue, selectedSpinnerCheckinStageAndCondition, hashMapCheckinStageId);

        recyclerViewAndPart.setAdapter(filterAddAndConditionAdapter);

        filterAddOrConditionAdapter = new FilterAddOrConditionAdapter(this, integerListOrC, event_id, spinnersArrayTypeOrC, spinnersArrayCheckinTypeOrC, spinnersArrayCheckinStageOrC, selectedSpinnerValueOrcondition, selectedSpinnerCheckinStageOrCondition, hashMapCheckinStageId);

        recyclerViewOrPart.setAdapter(filterAddOrConditionAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the static haveToLoad flag of each adapter class whenever this screen comes to
        // the foreground.
        FilterAddAndConditionAdapter.haveToLoad = false;
        FilterAddOrConditionAdapter.haveToLoad = false;
    }

    @Override
    protected void onDestroy() {
        // Each static reference is cleared only while it still points at this instance, so a newer
        // instance that has already taken the slot keeps it.
        if (saveFilterAndFinishActivity == this) saveFilterAndFinishActivity = null;
        if (sendCompleteFilterDataInterface2 == this) sendCompleteFilterDataInterface2 = null;
        if (sendDataAfterDeleteInterfaceAnd == this) sendDataAfterDeleteInterfaceAnd = null;
        if (sendDataAfterDeleteInterfaceOR == this) sendDataAfterDeleteInterfaceOR = null;
        if (sendCompleteFilterDataInterface == this) sendCompleteFilterDataInterface = null;
        super.onDestroy();
    }

    private CardView llBtnAdd1;
    private CardView llBtnAdd2;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the same exit animation as the toolbar back arrow.
        overridePendingTransition(R.anim.panel_open_background,R.anim.slide_out);
        finish();
    }

    @Override
    public void onClick(View v) {
        int viewGetId = v.getId();
        try {

            switch (viewGetId){

                case R.id.llBtnAdd1:

                    // The snapshots are rebuilt from scratch on every add: the current spinners
                    // are copied into the maps before the new row's entries are appended.
                    selectedSpinnerValue.clear();
                    selectedSpinnerCheckinStageAndCondition.clear();

                    FilterAddAndConditionAdapter.haveToLoad = false;

                    // With no spinners yet, a placeholder entry keyed by the empty string stands
                    // in for the check-in type state.
                    if(spinnersArrayCheckinTypeAndC.isEmpty()){
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("","YES");
                        selectedSpinnerValue.add(hashMap);
                    }
                    else {
                        for(int i = 0; i < spinnersArrayCheckinTypeAndC.size(); i++){
                            HashMap<String, String> hashMap = new HashMap<>();
                            String statusValue = "YES";
                            // Each spinner's tag is the map key, so every type spinner must carry
                            // a tag here. Position 0 maps to "YES" and any other position to "NO".
                            if(spinnersArrayCheckinTypeAndC.get(i).getSelectedItemPosition() == 0){
                                hashMap.put(spinnersArrayCheckinTypeAndC.get(i).getTag().toString(), statusValue);
                            }else {
                                statusValue = "NO";
                                hashMap.put(spinnersArrayCheckinTypeAndC.get(i).getTag().toString(), statusValue);
                            }

                            selectedSpinnerValue.add(hashMap);
                        }
                    }

                    if(spinnersArrayCheckinStageAndC.isEmpty()){
                        HashMap<String, String> hashMapStage = new HashMap<>();
                        hashMapStage.put("", "");
                        selectedSpinnerCheckinStageAndCondition.add(hashMapStage);
                    }
                    else {
                        for (int i = 0; i < spinnersArrayCheckinStageAndC.size(); i++) {
                            HashMap<String, String> hashMapStage = new HashMap<>();
                            // Untagged stage spinners are skipped, so this map can hold fewer
                            // entries than there are spinners.
                            if(spinnersArrayCheckinStageAndC.get(i).getTag() != null){
                                hashMapStage.put(spinnersArrayCheckinStageAndC.get(i).getTag().toString(), spinnersArrayCheckinStageAndC.get(i).getSelectedItem().toString());

                                selectedSpinnerCheckinStageAndCondition.add(hashMapStage);
                            }
                        }
                    }

                    // Example: with keys [42, 517] the new key might be 230. Both maps then get an
                    // entry for "230": "YES" in the type map and an empty stage name in the stage
                    // map, the defaults of a fresh row.
                    integerListAndC.add(newRowKey(integerListAndC, min, max));

                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put(String.valueOf(integerListAndC.get(integerListAndC.size() - 1)),"YES");

                    selectedSpinnerValue.add(hashMap);

                    HashMap<String, String> hashMapAdd2 = new HashMap<>();
                    hashMapAdd2.put(String.valueOf(integerListAndC.get(integerListAndC.size() - 1)),"");

                    selectedSpinnerCheckinStageAndCondition.add(hashMapAdd2);

                    // The spinner lists are emptied only after their selections were copied above;
                    // anything that reads them later in this branch finds them empty.
                    spinnersArrayTypeAndC.clear();
                    spinnersArrayCheckinTypeAndC.clear();
                    spinnersArrayCheckinStageAndC.clear();

                    // After the add the list holds at least one key, so the AND section becomes
                    // visible.
                    if(integerListAndC.isEmpty()){
                        llAddDynamic1.setVisibility(View.GONE);
                    }
                    else {
                        llAddDynamic1.setVisibility(View.VISIBLE);
                    }

                    filterAddAndConditionAdapter.notifyDataSetChanged();

                    break;

                case R.id.llBtnAdd2:

                    // Same steps as the AND branch, applied to the OR group's lists, adapter and
                    // section.
                    FilterAddOrConditionAdapter.haveToLoad = false;

                    selectedSpinnerValueOrcondition.clear();
                    selectedSpinnerCheckinStageOrCondition.clear();

                    if(spinnersArrayCheckinTypeOrC.isEmpty()){
                        HashMap<String, String> hashMapOr = new HashMap<>();
                        hashMapOr.put("","YES");
                        selectedSpinnerValueOrcondition.add(hashMapOr);
                    }
                    else {
                        for(int i = 0; i < spinnersArrayCheckinTypeOrC.size(); i++){
                            HashMap<String, String> hashMapOr = new HashMap<>();
                            String statusValue = "YES";
                            if(spinnersArrayCheckinTypeOrC.get(i).getSelectedItemPosition() == 0){
                                hashMapOr.put(spinnersArrayCheckinTypeOrC.get(i).getTag().toString(), statusValue);
                            }else {
                                statusValue = "NO";
                                hashMapOr.put(spinnersArrayCheckinTypeOrC.get(i).getTag().toString(), statusValue);
                            }

                            selectedSpinnerValueOrcondition.add(hashMapOr);
                        }
                    }

                    if(spinnersArrayCheckinStageOrC.isEmpty()){
                        HashMap<String, String> hashMapOr = new HashMap<>();
                        hashMapOr.put("","");
                        selectedSpinnerCheckinStageOrCondition.add(hashMapOr);
                    }
                    else {
                        for(int i = 0; i < spinnersArrayCheckinStageOrC.size(); i++){
                            HashMap<String, String> hashMapOr = new HashMap<>();
                            if(spinnersArrayCheckinStageOrC.get(i).getTag() != null){
                                hashMapOr.put(spinnersArrayCheckinStageOrC.get(i).getTag().toString(), spinnersArrayCheckinStageOrC.get(i).getSelectedItem().toString());

                                selectedSpinnerCheckinStageOrCondition.add(hashMapOr);
                            }
                        }
                    }

                    integerListOrC.add(newRowKey(integerListOrC, min, max));

                    HashMap<String, String> hashMapOr = new HashMap<>();
                    hashMapOr.put(String.valueOf(integerListOrC.get(integerListOrC.size() - 1)),"YES");

                    selectedSpinnerValueOrcondition.add(hashMapOr);

                    HashMap<String, String> hashMapAdd1Or = new HashMap<>();
                    hashMapAdd1Or.put(String.valueOf(integerListOrC.get(integerListOrC.size() - 1)),"");

                    selectedSpinnerCheckinStageOrCondition.add(hashMapAdd1Or);

                    spinnersArrayTypeOrC.clear();
                    spinnersArrayCheckinTypeOrC.clear();
                    spinnersArrayCheckinStageOrC.clear();

                    filterAddOrConditionAdapter.notifyDataSetChanged();

                    if(integerListOrC.isEmpty()){
                        llAddDynamic2.setVisibility(View.GONE);
                    }
                    else {
                        llAddDynamic2.setVisibility(View.VISIBLE);
                    }


                    break;
            }
        } catch (Exception e){
            e.printStackTrace();
            generalHelper.customToast(CreateFilterActivity.this, getApplicationContext(), true, Toast.LENGTH_SHORT, getResources().getString(R.string.something_wrong_msg)).show();
        }
    }

    @Override
    public void sendDataSfterDelete(String tagName, int listSize) {

        if(tagName.equalsIgnoreCase("AND")){
            if(listSize == 0){
                llAddDynamic1.setVisibility(View.GONE);
            }
            else {
                llAddDynamic1.setVisibility(View.VISIBLE);
            }
        }
        else {
            if(listSize == 0){
                llAddDynamic2.setVisibility(View.GONE);
            }
            else {
                llAddDynamic2.setVisibility(View.VISIBLE);
            }
        }

    }

    private int convertDipToPixels(Context context, float dipValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (dipValue * metrics.density + 0.5f);
    }

    @Override
    public void sendFilterData(ArrayList<Spinner> spinnersArrayList, ArrayList<Spinner> spinnersArrayCheckinType, ArrayList<Spinner> spinnersArrayCheckinStage, String tagName, int pos) {
        System.out.println("Something with size type -- "+spinnersArrayList.size());
        System.out.println("Something with size condition -- "+spinnersArrayCheckinType.size());
        System.out.println("Something with size stages -- "+spinnersArrayCheckinStage.size());
    }

    private void showAddFilterNameBottomSheetDialog(){

        if(filterNameBottomSheetFragment == null || filterNameBottomSheetFragment.getDialog() == null || !filterNameBottomSheetFragment.getDialog().isShowing()||filterNameBottomSheetFragment.isRemoving()){
            filterNameBottomSheetFragment.show(getSupportFragmentManager(), "filterDialog");
        }
    }

    public static FilterAddAndConditionAdapter.SendCompleteFilterDataInterface sendCompleteFilterDataInterface;

    @Override
    public void sendFilterData2(ArrayList<Spinner> spinnersArrayListOR, ArrayList<Spinner> spinnersArrayCheckinTypeOR, ArrayList<Spinner> spinnersArrayCheckinStageOR, String tagNameOR, int pos1) {
    }

    @Override
    public void finishActivity() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 150);
    }
}
