/*
 * Lets the user edit an existing check-in filter for an event and save it through the
 * "filter/edit" API. onCreate reads the event id and the Filter from the intent and splits its
 * conditions into an AND group and an OR group. Each group is held as a list of random row keys
 * plus two parallel lists of one-entry maps (checked-in YES/NO and stage name), and these are
 * passed to two RecyclerView adapters. The add buttons rebuild those maps from the live spinners
 * before appending a row, so earlier selections survive the refresh. Save reads the spinner lists
 * back by index, builds a JSON conditions array, asks for a name in a dialog, posts the request
 * and finishes on success.
 */
package com.garnodor.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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
import com.garnodor.api.ApiResponseCallBack;
import com.garnodor.api.BodyParameters;
import com.garnodor.databinding.ActivityCreateFilterBinding;
import com.garnodor.databinding.LayoutAddFilterNameDialogBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.LogoutAutenticationErrorDialog;
import com.garnodor.helper.Utility;
import com.garnodor.models.CheckinStageList;
import com.garnodor.models.Condition;
import com.garnodor.models.Filter;
import com.garnodor.models.MainResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the callbacks of both condition adapters so they can report spinner lists and
 * deletions back to the screen; it is also the click listener for the two add buttons.
 */
public class EditFilterActivity extends AppCompatActivity implements View.OnClickListener, FilterAddAndConditionAdapter.SendCompleteFilterDataInterface, FilterAddOrConditionAdapter.SendCompleteFilterDataInterface2, FilterAddAndConditionAdapter.SendDataAfterDeleteInterface {
    private AllApiCalls allApiCalls;
    private GeneralHelper generalHelper;
    private Toolbar toolbar;
    private ActivityCreateFilterBinding binding;
    private TextView tvSaveFilter;
    private RelativeLayout llAddDynamic1, llAddDynamic2;
    private ArrayList<CardView> cardViewArray = new ArrayList<>();
    private ArrayList<CardView> cardViewArray1 = new ArrayList<>();
    private ArrayList<String> user = new ArrayList<>();
    /**
     * One spinner per visible row. The save handler reads index i of the Type, CheckinType and
     * CheckinStage lists of a group together, so each group's three lists must stay the same
     * length and in row order.
     */
    private ArrayList<Spinner> spinnersArrayTypeAndC = new ArrayList<>();
    private ArrayList<Spinner> spinnersArrayCheckinTypeAndC = new ArrayList<>();
    private ArrayList<Spinner> spinnersArrayCheckinStageAndC = new ArrayList<>();
    private ArrayList<Spinner> spinnersArrayTypeOrC = new ArrayList<>();
    private ArrayList<Spinner> spinnersArrayCheckinTypeOrC = new ArrayList<>();
    private ArrayList<Spinner> spinnersArrayCheckinStageOrC = new ArrayList<>();
    /**
     * Each element is a one-entry map from a row key (as a string) to that row's choice:
     * "YES"/"NO" in the value lists, a stage name in the stage lists. Element i belongs to the row
     * at index i of the matching integer key list.
     */
    private ArrayList<HashMap<String, String>> selectedSpinnerValue = new ArrayList<>();
    private ArrayList<HashMap<String, String>> selectedSpinnerCheckinStageAndCondition = new ArrayList<>();
    private ArrayList<HashMap<String, String>> selectedSpinnerValueOrcondition = new ArrayList<>();
    private ArrayList<HashMap<String, String>> selectedSpinnerCheckinStageOrCondition = new ArrayList<>();
    private View View1, View2;
    private RecyclerView recyclerViewAndPart, recyclerViewOrPart;
    private FilterAddAndConditionAdapter filterAddAndConditionAdapter;
    private FilterAddOrConditionAdapter filterAddOrConditionAdapter;
    private CardView llBtnAdd1, llBtnAdd2;
    public static FilterAddAndConditionAdapter.SendCompleteFilterDataInterface sendCompleteFilterDataInterface;
    public static FilterAddOrConditionAdapter.SendCompleteFilterDataInterface2 sendCompleteFilterDataInterface2;
    public static FilterAddAndConditionAdapter.SendDataAfterDeleteInterface sendDataAfterDeleteInterfaceAnd;
    public static FilterAddAndConditionAdapter.SendDataAfterDeleteInterface sendDataAfterDeleteInterfaceOR;
    /**
     * Replaced by the intent's "event_id" extra whenever the intent has extras; getStringExtra
     * gives null when that key is absent.
     */
    private String event_id = "";
    /**
     * The same map instance is handed to both adapters, so whatever either adapter stores in it is
     * visible to the other.
     */
    private ArrayList<HashMap<String, String>> hashMapCheckinStageId = new ArrayList<>();
    /**
     * Set only when the intent carries "filter_data"; when that extra holds null, the name and id
     * fall back to empty strings.
     */
    private Filter filter;
    private String filterName, filter_id;


    /**
     * Collect event ids and check-in point ids from a 410 response, in matching order, so index i
     * in both lists describes the same deactivated point.
     */
    private List<String> deactivatedEventId = new ArrayList<>();
    private List<String> deactivatedCheckinPointIDs = new ArrayList<>();


    /**
     * Wires the views, reads the filter from the intent, sets up the toolbar and Save handler,
     * restores the saved conditions into the row structures and only then builds the adapters, so
     * the first bind already sees the restored rows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as the create screen; only the toolbar title and the Save behaviour
        // differ here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_filter);
        allApiCalls = AllApiCalls.singleInstance(getApplicationContext());
        generalHelper = new GeneralHelper(this);
        llAddDynamic1 = binding.llAddDynamic1;
        llAddDynamic2 = binding.llAddDynamic2;
        llBtnAdd1 = binding.llBtnAdd1;
        llBtnAdd2 = binding.llBtnAdd2;
        recyclerViewAndPart = binding.recyclerViewAndPart;
        recyclerViewOrPart = binding.recyclerViewOrPart;
        View1 = binding.View1;
        View2 = binding.View2;
        // Both groups are plain vertical lists, one row per condition.
        recyclerViewAndPart.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewOrPart.setLayoutManager(new LinearLayoutManager(this));
        llBtnAdd1.setOnClickListener(this);
        llBtnAdd2.setOnClickListener(this);

        // The adapters reach this activity through these static fields. They keep pointing at this
        // instance until another onCreate assigns them or this instance is destroyed.
        sendCompleteFilterDataInterface = this;
        sendCompleteFilterDataInterface2 = this;
        sendDataAfterDeleteInterfaceAnd = this;
        sendDataAfterDeleteInterfaceOR = this;


        // Without extras, event_id stays "" and filter stays null, so the screen opens with no
        // rows in either group.
        if (getIntent().getExtras() != null) {
            event_id = getIntent().getStringExtra("event_id");
            System.out.println("Something with create filter event id -- " + event_id);

            if (getIntent().getExtras().containsKey("filter_data")) {
                // The extra must hold a serialized Filter; any other Serializable type fails at
                // this cast.
                filter = (Filter) getIntent().getExtras().getSerializable("filter_data");

                if (filter != null) {
                    filterName = filter.getName();
                    filter_id = filter.getId();
                } else {
                    filterName = "";
                    filter_id = "";
                }

            }

        }


        // Lets the layout draw under the status bar: the layout flags extend content behind it,
        // and from Lollipop the bar becomes a mostly transparent black tint instead of the
        // translucent style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                w.setStatusBarColor(Color.parseColor("#1A000000"));
            }
            w.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        toolbar = binding.toolbarCreateFilter.toolbarCreateFilter;
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The toolbar's up arrow closes the screen with the same slide-out animation used by the
        // back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overridePendingTransition(R.anim.panel_open_background, R.anim.slide_out);
                finish();

            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarCreateFilter.toolbarTitle.setText("Edit Filter");
        // Save turns the current spinner selections into the request body first and only then
        // opens the name dialog.
        binding.toolbarCreateFilter.tvSaveFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // integerListAndC and integerListOrC are assigned further down in onCreate, but
                // this handler can only run after onCreate returns, so both lists exist by then.
                // With no rows in either group, the user gets a message and no request is sent.
                if (!integerListAndC.isEmpty() || !integerListOrC.isEmpty()) {
                    JSONArray bodyParamConditions = new JSONArray();

                    // The stage spinners show names, so this list of stages for the event is used
                    // to turn each chosen name back into its id.
                    ArrayList<CheckinStageList> checkinStageLists = CheckinStageList.activeStagesOf(event_id);

                    // The loop count comes from the Type spinners, while the CheckinType and
                    // CheckinStage lists are read at the same index. A row whose spinners are
                    // missing from either of those lists would throw here.
                    for (int i = 0; i < spinnersArrayTypeAndC.size(); i++) {


                        String isCheckIn = "YES";


                        // Position 0 of the check-in spinner means "YES" and any other position
                        // means "NO"; for example, a spinner at position 1 sends isCheckedIn "NO".
                        if (spinnersArrayCheckinTypeAndC.get(i).getSelectedItemPosition() != 0) {
                            isCheckIn = "NO";
                        } else {
                            isCheckIn = "YES";
                        }

                        // Remains "" when no stage name matches the selected text. Names are
                        // compared ignoring case and the first match wins, so two stages sharing a
                        // name always map to the first one's id.
                        String checkIdString = "";


                        for (int j = 0; j < checkinStageLists.size(); j++) {

                            if (checkinStageLists.get(j).getName().equalsIgnoreCase(spinnersArrayCheckinStageAndC.get(i).getSelectedItem().toString())) {
                                checkIdString = checkinStageLists.get(j).getId();
                                break;
                            }
                        }


                        JSONObject accessTypeJsonObject = new JSONObject();

                        try {
                            // Every condition is sent with accessType "2" whatever the Type
                            // spinner shows; the Type list only sets how many rows are read.
                            accessTypeJsonObject.put("accessType", "2");
                            accessTypeJsonObject.put("checkIn", checkIdString);
                            accessTypeJsonObject.put("isCheckedIn", isCheckIn);
                            accessTypeJsonObject.put("conditionType", "AND");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                        // All AND conditions are added before any OR condition, so the array is
                        // grouped by type in row order.
                        bodyParamConditions.put(accessTypeJsonObject);

                    }

                    // Declared outside the loop, but every pass assigns it before use, so no value
                    // carries over from the previous row.
                    String isCheckIn_stage2 = "";

                    for (int j = 0; j < spinnersArrayTypeOrC.size(); j++) {


                        // Same mapping as the AND group: position 0 gives "YES" and any other
                        // position gives "NO".
                        if (spinnersArrayCheckinTypeOrC.get(j).getSelectedItemPosition() == 0) {
                            isCheckIn_stage2 = "YES";
                        } else {
                            isCheckIn_stage2 = "NO";
                        }


                        String checkIdString = "";

                        // Same lookup as the AND group: case-insensitive name match, first hit
                        // wins, "" when nothing matches.
                        for (int k = 0; k < checkinStageLists.size(); k++) {

                            if (checkinStageLists.get(k).getName().equalsIgnoreCase(spinnersArrayCheckinStageOrC.get(j).getSelectedItem().toString())) {
                                checkIdString = checkinStageLists.get(k).getId();
                                break;
                            }
                        }

                        JSONObject accessTypeJsonObject = new JSONObject();

                        try {
                            accessTypeJsonObject.put("accessType", "2");
                            accessTypeJsonObject.put("checkIn", checkIdString);
                            accessTypeJsonObject.put("isCheckedIn", isCheckIn_stage2);
                            accessTypeJsonObject.put("conditionType", "OR");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                        bodyParamConditions.put(accessTypeJsonObject);


                    }


                    System.out.println("Something with create filter -- " + bodyParamConditions);


                    // Inside this block, `binding` is the dialog's own layout binding, which hides
                    // the activity field of the same name. The click handlers below read the name
                    // field through it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(EditFilterActivity.this);
                    LayoutAddFilterNameDialogBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_add_filter_name_dialog, null, false);
                    builder.setView(binding.getRoot());
                    final AlertDialog dialog = builder.create();

                    binding.tvFilterCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    // Starts from the filter's current name so the user can keep or change it.
                    binding.etFilterName.setText(filterName.trim());

                    binding.tvFilterDone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A name that is empty after trimming is rejected with a message, and
                            // the dialog stays open so the user can try again.
                            if (!binding.etFilterName.getText().toString().trim().equalsIgnoreCase("")) {
                                final BodyParameters bodyParams = new BodyParameters(generalHelper);

                                bodyParams.event_id = event_id;
                                bodyParams.name = binding.etFilterName.getText().toString().trim();
                                bodyParams.isActive = "YES";
                                bodyParams.filter_id = filter_id;
                                // The conditions were serialized when Save was tapped, so spinner
                                // changes made while the dialog is open are not sent.
                                bodyParams.conditions = bodyParamConditions.toString();
                                // The device time in milliseconds, sent as a decimal string.
                                bodyParams.localUpdatedAt = System.currentTimeMillis() + "";

                                generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ACCESS_TOKEN);
                                generalHelper.loadPreferences(Utility.APP_VERSION);

                                // The response callbacks run on this activity, so every exit path
                                // is either finish() or a toast.
                                allApiCalls.MainResonseApiCall(EditFilterActivity.this, "filter/edit", bodyParams, new ApiResponseCallBack() {
                                    @Override
                                    public void onSuccess(MainResponse mainResponse) {
                                        if (mainResponse != null) {
                                            // The status is compared as text, so a response status
                                            // of "200" counts as success and any other text takes
                                            // the later branches or none.
                                            if (mainResponse.getStatus().equals("200")) {
                                                // The screen closes only when the response carries
                                                // the updated filter; a 200 without it leaves the
                                                // dialog open and shows no message.
                                                if (mainResponse.getData() != null && mainResponse.getData().getUpdatedFilter() != null) {

                                                    String name = "", id = "", update_id = "", is_active = "", organiser = "";

                                                    if (mainResponse.getData().getUpdatedFilter().getName() != null) {
                                                        name = mainResponse.getData().getUpdatedFilter().getName();
                                                    }
                                                    if (mainResponse.getData().getUpdatedFilter().getId() != null) {
                                                        id = mainResponse.getData().getUpdatedFilter().getId();
                                                    }
                                                    if (mainResponse.getData().getUpdatedFilter().getLocalUpdatedAt() != null) {
                                                        update_id = mainResponse.getData().getUpdatedFilter().getLocalUpdatedAt();
                                                    }
                                                    if (mainResponse.getData().getUpdatedFilter().getIsActive() != null) {
                                                        is_active = mainResponse.getData().getUpdatedFilter().getIsActive();
                                                    }
                                                    if (mainResponse.getData().getUpdatedFilter().getOrganiser() != null) {
                                                        organiser = mainResponse.getData().getUpdatedFilter().getOrganiser();
                                                    }


                                                    try {
                                                        if (mainResponse.getData().getUpdatedFilter().getConditions() != null && !mainResponse.getData().getUpdatedFilter().getConditions().isEmpty()) {
                                                            // Builds one multi-row INSERT OR REPLACE statement
                                                            // for the filter's conditions. Each condition adds a
                                                            // quoted tuple of seven columns, with fields that
                                                            // are null replaced by "".
                                                            String query = "INSERT or REPLACE INTO 'FilterListConditions' ('filter_condition_event_id','filter_condition_filter_id','filter_condition_access_type','filter_condition_check_in_id','filter_condition_check_in_name','filter_condition_id_checkdin','filter_condition_type') VALUES ";

                                                            for (int k = 0; k < mainResponse.getData().getUpdatedFilter().getConditions().size(); k++) {

                                                                String accessType, checkIn, isCheckIn, conditionType, checkInName = "";

                                                                accessType = "";

                                                                if (mainResponse.getData().getUpdatedFilter().getConditions().get(k).getAccessType() != null) {
                                                                    accessType = mainResponse.getData().getUpdatedFilter().getConditions().get(k).getAccessType();
                                                                }

                                                                checkIn = "";

                                                                if (mainResponse.getData().getUpdatedFilter().getConditions().get(k).getCheckIn() != null) {
                                                                    checkIn = mainResponse.getData().getUpdatedFilter().getConditions().get(k).getCheckIn();
                                                                }

                                                                isCheckIn = "";
                                                                if (mainResponse.getData().getUpdatedFilter().getConditions().get(k).getIsCheckedIn() != null) {
                                                                    isCheckIn = mainResponse.getData().getUpdatedFilter().getConditions().get(k).getIsCheckedIn();
                                                                }

                                                                conditionType = "";
                                                                if (mainResponse.getData().getUpdatedFilter().getConditions().get(k).getConditionType() != null) {
                                                                    conditionType = mainResponse.getData().getUpdatedFilter().getConditions().get(k).getConditionType();
                                                                }

                                                                if (mainResponse.getData().getUpdatedFilter().getConditions().get(k).getCheckInName() != null) {
                                                                    checkInName = mainResponse.getData().getUpdatedFilter().getConditions().get(k).getCheckInName();
                                                                }

                                                                String tempQuery = "('" + event_id + "','" + mainResponse.getData().getUpdatedFilter().getId() + "','" + accessType + "','" + checkIn + "','" + checkInName + "','" + isCheckIn + "','" + conditionType + "')";


                                                                // A comma follows every tuple except the last. With
                                                                // three conditions, k = 0 and k = 1 append "," and k
                                                                // = 2 does not, giving "VALUES (...),(...),(...)".
                                                                if (k != mainResponse.getData().getUpdatedFilter().getConditions().size() - 1) {
                                                                    tempQuery = tempQuery + ",";
                                                                }

                                                                query = query + tempQuery;


                                                                System.out.println("Something with check in query -- " + query);
                                                            }

                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }

                                                    finish();


                                                }

                                            } else if (mainResponse.getStatus().equals("401")) {
                                                // A 401 status opens the logout dialog with the
                                                // server's message and leaves this screen open
                                                // underneath it.
                                                new LogoutAutenticationErrorDialog(EditFilterActivity.this,
                                                        android.R.style.Theme,
                                                        mainResponse.getMessage()).show();

                                            } else if (mainResponse.getStatus().equals("410")) {
                                                // The deactivated ids are gathered only when the
                                                // response has data and a 410 callback object is
                                                // set. The toast and finish below happen in every
                                                // 410 case.
                                                if (mainResponse.getData() != null && deleteFilter410InterfaceObj != null) {
                                                    for (int i = 0; i < mainResponse.getData().getIds().size(); i++) {
                                                        deactivatedEventId.add(mainResponse.getData().getIds().get(i).getEventId());
                                                        deactivatedCheckinPointIDs.add(mainResponse.getData().getIds().get(i).getId());
                                                        deleteFilter410InterfaceObj.deleteFilter410(mainResponse.getStatus().toString(), mainResponse.getMessage(), "", deactivatedEventId, deactivatedCheckinPointIDs);
                                                    }
                                                }

                                                // The server's message is shown before the screen
                                                // closes with the slide-out animation.
                                                generalHelper.customToast(EditFilterActivity.this, getApplicationContext(), true, Toast.LENGTH_LONG, mainResponse.getMessage()).show();
                                                overridePendingTransition(R.anim.panel_open_background, R.anim.slide_out);

                                                finish();
                                            }
                                        }


                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        // Any transport or parsing failure shows a generic
                                        // message; the name dialog stays open, so Done can be
                                        // tapped again.
                                        generalHelper.customToast(EditFilterActivity.this, getApplicationContext(), true, Toast.LENGTH_SHORT, EditFilterActivity.this.getResources().getString(R.string.something_wrong_msg)).show();

                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });


                            } else {
                                generalHelper.customToast(EditFilterActivity.this, getApplicationContext(), true, Toast.LENGTH_LONG, "Please enter filter name").show();
                            }
                        }
                    });

                    dialog.show();

                } else {
                    // Neither group has a row, so nothing is built and no dialog opens.
                    generalHelper.customToast(EditFilterActivity.this, getApplicationContext(), true, Toast.LENGTH_LONG, "Please add at least one condition to create filter").show();
                }

            }
        });
        // These must exist before the restore loop below and before the adapters, which are handed
        // these same list objects.
        integerListAndC = new ArrayList<>();
        integerListOrC = new ArrayList<>();


        // Restores each saved condition into its group, in the order the filter lists them.
        if (filter != null) {
            if (filter.getConditions() != null) {
                for (int i = 0; i < filter.getConditions().size(); i++) {
                    // The type is compared ignoring case; any type other than "AND" goes to the OR
                    // group.
                    if (filter.getConditions().get(i).getConditionType().equalsIgnoreCase("AND")) {
                        // Each restored condition gets a random row key in 10..999 that no other row
                        // of its group holds. The three structures
                        // are positional: integerListAndC[i], selectedSpinnerValue[i] and
                        // selectedSpinnerCheckinStageAndCondition[i] describe the same row.
                        integerListAndC.add(CreateFilterActivity.newRowKey(integerListAndC, min, max));

                        // isCheckedIn "YES" in any letter case restores as "YES"; every other
                        // value restores as "NO".
                        if (filter.getConditions().get(i).getIsCheckedIn().equalsIgnoreCase("YES")) {
                            HashMap<String, String> tempMap = new HashMap<>();
                            tempMap.put(integerListAndC.get(integerListAndC.size() - 1) + "", "YES");
                            selectedSpinnerValue.add(tempMap);
                        } else {
                            HashMap<String, String> tempMap = new HashMap<>();
                            tempMap.put(integerListAndC.get(integerListAndC.size() - 1) + "", "NO");
                            selectedSpinnerValue.add(tempMap);
                        }
                        HashMap<String, String> tempMap1 = new HashMap<>();
                        // The stage is stored by name, trimmed, under the same row key as the
                        // YES/NO entry just added.
                        tempMap1.put(integerListAndC.get(integerListAndC.size() - 1) + "", filter.getConditions().get(i).getCheckInName().trim());
                        selectedSpinnerCheckinStageAndCondition.add(tempMap1);


                    } else {
                        // Same steps as the AND branch, using the OR key list and the OR maps.
                        integerListOrC.add(CreateFilterActivity.newRowKey(integerListOrC, min, max));
                        if (filter.getConditions().get(i).getIsCheckedIn().equalsIgnoreCase("YES")) {
                            HashMap<String, String> tempMap = new HashMap<>();
                            tempMap.put(integerListOrC.get(integerListOrC.size() - 1) + "", "YES");
                            selectedSpinnerValueOrcondition.add(tempMap);
                        } else {
                            HashMap<String, String> tempMap = new HashMap<>();
                            tempMap.put(integerListOrC.get(integerListOrC.size() - 1) + "", "NO");
                            selectedSpinnerValueOrcondition.add(tempMap);
                        }
                        HashMap<String, String> tempMap1 = new HashMap<>();
                        tempMap1.put(integerListOrC.get(integerListOrC.size() - 1) + "", filter.getConditions().get(i).getCheckInName().trim());
                        selectedSpinnerCheckinStageOrCondition.add(tempMap1);
                    }
                }
            } else {
                List<Condition> savedList = new ArrayList<>();

                if (!savedList.isEmpty()) {
                    for (int i = 0; i < savedList.size(); i++) {
                        if (savedList.get(i).getConditionType().equalsIgnoreCase("AND")) {
                            integerListAndC.add(CreateFilterActivity.newRowKey(integerListAndC, min, max));

                            if (savedList.get(i).getIsCheckedIn().equalsIgnoreCase("YES")) {
                                HashMap<String, String> tempMap = new HashMap<>();
                                tempMap.put(integerListAndC.get(integerListAndC.size() - 1) + "", "YES");
                                selectedSpinnerValue.add(tempMap);
                            } else {
                                HashMap<String, String> tempMap = new HashMap<>();
                                tempMap.put(integerListAndC.get(integerListAndC.size() - 1) + "", "NO");
                                selectedSpinnerValue.add(tempMap);
                            }
                            HashMap<String, String> tempMap1 = new HashMap<>();
                            tempMap1.put(integerListAndC.get(integerListAndC.size() - 1) + "", savedList.get(i).getCheckInName().trim());
                            selectedSpinnerCheckinStageAndCondition.add(tempMap1);


                        } else if (savedList.get(i).getConditionType().equalsIgnoreCase("OR")) {
                            integerListOrC.add(CreateFilterActivity.newRowKey(integerListOrC, min, max));
                            if (savedList.get(i).getIsCheckedIn().equalsIgnoreCase("YES")) {
                                HashMap<String, String> tempMap = new HashMap<>();
                                tempMap.put(integerListOrC.get(integerListOrC.size() - 1) + "", "YES");
                                selectedSpinnerValueOrcondition.add(tempMap);
                            } else {
                                HashMap<String, String> tempMap = new HashMap<>();
                                tempMap.put(integerListOrC.get(integerListOrC.size() - 1) + "", "NO");
                                selectedSpinnerValueOrcondition.add(tempMap);
                            }
                            HashMap<String, String> tempMap1 = new HashMap<>();
                            tempMap1.put(integerListOrC.get(integerListOrC.size() - 1) + "", savedList.get(i).getCheckInName().trim());
                            selectedSpinnerCheckinStageOrCondition.add(tempMap1);
                        }
                    }
                }
            }

        }


        // Each group's container is shown only when it has at least one restored row.
        if (integerListAndC.isEmpty()) {
            llAddDynamic1.setVisibility(View.GONE);
        } else {
            llAddDynamic1.setVisibility(View.VISIBLE);
        }
        if (integerListOrC.isEmpty()) {
            llAddDynamic2.setVisibility(View.GONE);
        } else {
            llAddDynamic2.setVisibility(View.VISIBLE);
        }
        // Each adapter gets its group's key list, the three spinner lists that the save handler
        // reads back, and the two maps of initial selections.
        filterAddAndConditionAdapter = new FilterAddAndConditionAdapter(EditFilterActivity.this,
                integerListAndC, event_id, spinnersArrayTypeAndC, spinnersArrayCheckinTypeAndC,
                spinnersArrayCheckinStageAndC, selectedSpinnerValue,
                selectedSpinnerCheckinStageAndCondition, hashMapCheckinStageId);
        recyclerViewAndPart.setAdapter(filterAddAndConditionAdapter);
        filterAddOrConditionAdapter = new FilterAddOrConditionAdapter(EditFilterActivity.this,
                integerListOrC, event_id, spinnersArrayTypeOrC, spinnersArrayCheckinTypeOrC,
                spinnersArrayCheckinStageOrC, selectedSpinnerValueOrcondition,
                selectedSpinnerCheckinStageOrCondition, hashMapCheckinStageId);
        recyclerViewOrPart.setAdapter(filterAddOrConditionAdapter);


    }

    /**
     * Clears the static haveToLoad flags of both adapters each time this screen comes to the
     * front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        FilterAddAndConditionAdapter.haveToLoad = false;
        FilterAddOrConditionAdapter.haveToLoad = false;
    }

    /**
     * A static field is cleared only if it still refers to this instance, so a newer instance that
     * registered itself in its own onCreate keeps its registration.
     */
    @Override
    protected void onDestroy() {
        if (sendCompleteFilterDataInterface == this) sendCompleteFilterDataInterface = null;
        if (sendCompleteFilterDataInterface2 == this) sendCompleteFilterDataInterface2 = null;
        if (sendDataAfterDeleteInterfaceAnd == this) sendDataAfterDeleteInterfaceAnd = null;
        if (sendDataAfterDeleteInterfaceOR == this) sendDataAfterDeleteInterfaceOR = null;
        super.onDestroy();
    }

    /**
     * Back uses the same slide-out animation as the toolbar's up arrow.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.panel_open_background, R.anim.slide_out);
        finish();

    }

    /**
     * Bounds passed to CreateFilterActivity.newRowKey when a new row key is drawn.
     */
    private int min = 10, max = 1000;
    /**
     * Row keys for the AND and OR groups in display order; the size of each list is the number of
     * rows in that group.
     */
    private List<Integer> integerListAndC, integerListOrC;


    /**
     * Each add button appends one row to its group. The selection maps are first rebuilt from the
     * spinners currently on screen, so choices made in existing rows survive the adapter refresh.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llBtnAdd1:
                try {
                    // The maps are rebuilt from scratch. With two rows whose check-in spinners sit
                    // at positions 0 and 1, the map list becomes [{tag1:"YES"}, {tag2:"NO"}], and
                    // then the new row's {key:"YES"} is appended.
                    selectedSpinnerValue.clear();
                    selectedSpinnerCheckinStageAndCondition.clear();
                    FilterAddAndConditionAdapter.haveToLoad = false;
                    // With no check-in spinners registered yet, a placeholder entry keyed by "" is
                    // added ahead of the new row's entry.
                    if (spinnersArrayCheckinTypeAndC.isEmpty()) {
                        HashMap<String, String> tempMap = new HashMap<>();
                        tempMap.put("", "YES");
                        selectedSpinnerValue.add(tempMap);
                    } else {
                        for (int j = 0; j < spinnersArrayCheckinTypeAndC.size(); j++) {

                            HashMap<String, String> tempMap = new HashMap<>();

                            if (spinnersArrayCheckinTypeAndC.get(j).getSelectedItemPosition() == 0) {
                                tempMap.put(spinnersArrayCheckinTypeAndC.get(j).getTag().toString(), "YES");
                            } else {
                                tempMap.put(spinnersArrayCheckinTypeAndC.get(j).getTag().toString(), "NO");
                            }
                            selectedSpinnerValue.add(tempMap);

                        }

                    }


                    // Stage spinners without a tag are skipped. With none registered, a
                    // placeholder {"":""} entry is added instead.
                    if (spinnersArrayCheckinStageAndC.isEmpty()) {
                        HashMap<String, String> temMap = new HashMap<>();
                        temMap.put("", "");
                        selectedSpinnerCheckinStageAndCondition.add(temMap);
                    } else {
                        for (int j = 0; j < spinnersArrayCheckinStageAndC.size(); j++) {

                            HashMap<String, String> tempMap = new HashMap<>();

                            if (spinnersArrayCheckinStageAndC.get(j).getTag() != null) {
                                tempMap.put(spinnersArrayCheckinStageAndC.get(j).getTag().toString(), spinnersArrayCheckinStageAndC.get(j).getSelectedItem().toString());
                                selectedSpinnerCheckinStageAndCondition.add(tempMap);
                            }

                        }
                    }
                    // The new row starts as checked in "YES" with no stage selected.
                    integerListAndC.add(CreateFilterActivity.newRowKey(integerListAndC, min, max));
                    HashMap<String, String> tempMap = new HashMap<>();
                    tempMap.put(integerListAndC.get(integerListAndC.size() - 1) + "", "YES");
                    selectedSpinnerValue.add(tempMap);

                    HashMap<String, String> tempMap1 = new HashMap<>();
                    tempMap1.put(integerListAndC.get(integerListAndC.size() - 1) + "", "");
                    selectedSpinnerCheckinStageAndCondition.add(tempMap1);
                    // Cleared before the refresh, so the save handler only sees spinners
                    // registered after this point.
                    spinnersArrayTypeAndC.clear();
                    spinnersArrayCheckinTypeAndC.clear();
                    spinnersArrayCheckinStageAndC.clear();
                    if (integerListAndC.isEmpty()) {
                        llAddDynamic1.setVisibility(View.GONE);
                    } else {
                        llAddDynamic1.setVisibility(View.VISIBLE);
                    }
                    // An exception anywhere in this block is logged and a generic message is shown.
                    // The row may then be left unadded after the maps were already cleared.
                    filterAddAndConditionAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    generalHelper.customToast(EditFilterActivity.this, getApplicationContext(), true, Toast.LENGTH_SHORT, getResources().getString(R.string.something_wrong_msg)).show();
                }


                break;

            case R.id.llBtnAdd2:
                try {
                    // Mirrors the AND case for the OR group: rebuild the maps from the live
                    // spinners, add a "YES" row with an empty stage, clear the spinner lists and
                    // refresh.
                    FilterAddOrConditionAdapter.haveToLoad = false;
                    selectedSpinnerValueOrcondition.clear();
                    selectedSpinnerCheckinStageOrCondition.clear();
                    if (spinnersArrayCheckinTypeOrC.isEmpty()) {
                        HashMap<String, String> tempMap = new HashMap<>();
                        tempMap.put("", "YES");
                        selectedSpinnerValueOrcondition.add(tempMap);
                    } else {
                        for (int j = 0; j < spinnersArrayCheckinTypeOrC.size(); j++) {

                            HashMap<String, String> tempMap = new HashMap<>();

                            if (spinnersArrayCheckinTypeOrC.get(j).getSelectedItemPosition() == 0) {
                                tempMap.put(spinnersArrayCheckinTypeOrC.get(j).getTag().toString(), "YES");
                            } else {
                                tempMap.put(spinnersArrayCheckinTypeOrC.get(j).getTag().toString(), "NO");
                            }
                            selectedSpinnerValueOrcondition.add(tempMap);

                        }

                    }


                    if (spinnersArrayCheckinStageOrC.isEmpty()) {
                        HashMap<String, String> temMap = new HashMap<>();
                        temMap.put("", "");
                        selectedSpinnerCheckinStageOrCondition.add(temMap);
                    } else {
                        for (int j = 0; j < spinnersArrayCheckinStageOrC.size(); j++) {

                            HashMap<String, String> tempMap = new HashMap<>();

                            if (spinnersArrayCheckinStageOrC.get(j).getTag() != null) {
                                tempMap.put(spinnersArrayCheckinStageOrC.get(j).getTag().toString(), spinnersArrayCheckinStageOrC.get(j).getSelectedItem().toString());
                                selectedSpinnerCheckinStageOrCondition.add(tempMap);
                            }

                        }
                    }
                    integerListOrC.add(CreateFilterActivity.newRowKey(integerListOrC, min, max));
                    HashMap<String, String> tempMap = new HashMap<>();
                    tempMap.put(integerListOrC.get(integerListOrC.size() - 1) + "", "YES");
                    selectedSpinnerValueOrcondition.add(tempMap);

                    HashMap<String, String> tempMap1 = new HashMap<>();
                    tempMap1.put(integerListOrC.get(integerListOrC.size() - 1) + "", "");
                    selectedSpinnerCheckinStageOrCondition.add(tempMap1);
                    spinnersArrayTypeOrC.clear();
                    spinnersArrayCheckinTypeOrC.clear();
                    spinnersArrayCheckinStageOrC.clear();


                    // The OR adapter is refreshed before its container's visibility is updated.
                    filterAddOrConditionAdapter.notifyDataSetChanged();
                    if (integerListOrC.isEmpty()) {
                        llAddDynamic2.setVisibility(View.GONE);
                    } else {
                        llAddDynamic2.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    generalHelper.customToast(EditFilterActivity.this, getApplicationContext(), true, Toast.LENGTH_SHORT, getResources().getString(R.string.something_wrong_msg)).show();
                }
                break;
        }
    }

    /**
     * Called after a row is deleted, with the group's name and its remaining row count. A count of
     * 0 hides that group's container. Only "AND", in any letter case, targets the AND group; any
     * other name targets the OR group.
     */
    @Override
    public void sendDataSfterDelete(String condition, int size) {
        if (condition.equalsIgnoreCase("AND")) {
            if (size == 0) {
                llAddDynamic1.setVisibility(View.GONE);
            } else {
                llAddDynamic1.setVisibility(View.VISIBLE);
            }

        } else {
            if (size == 0) {
                llAddDynamic2.setVisibility(View.GONE);
            } else {
                llAddDynamic2.setVisibility(View.VISIBLE);
            }
        }
    }

    private int convertDipToPixels(Context context, float dps) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dps * scale + 0.5f);
    }

    /**
     * Only logs the sizes of the three lists it receives; the activity's own fields are left
     * unchanged.
     */
    @Override
    public void sendFilterData(ArrayList<Spinner> spinnersArrayTypeAndC,
                               ArrayList<Spinner> spinnersArrayCheckinTypeAndC,
                               ArrayList<Spinner> spinnersArrayCheckinStageAndC,
                               String activityOrEvent, int conditionId) {
        System.out.println("Something with size type -- " + spinnersArrayTypeAndC.size());
        System.out.println("Something with size condition -- " + spinnersArrayCheckinTypeAndC.size());
        System.out.println("Something with size stages -- " + spinnersArrayCheckinStageAndC.size());
    }


    @Override
    public void sendFilterData2(ArrayList<Spinner> spinnersArrayTypeOrC,
                                ArrayList<Spinner> spinnersArrayCheckinTypeOrC,
                                ArrayList<Spinner> spinnersArrayCheckinStageOrC,
                                String activityOrEvent, int conditionId) {
    }

    private deleteFilter410Interface deleteFilter410InterfaceObj;

    /**
     * Callback for a 410 response. It receives the status text, the server message, a role id
     * (passed as "" here) and the matching lists of deactivated event ids and check-in point ids.
     */
    public interface deleteFilter410Interface {
        void deleteFilter410(String statusCode, String message, String role_id, List<String> deactivatedEventIdsList, List<String> deactivatedCheckinPointIds);
    }


}
