/*
 * Renders an RSVP form described by a list of RSPVModule objects in a RecyclerView, with one card
 * per field, and turns what the user entered into a JSON object for RSVPFormActivity.
 * onBindViewHolder picks a card by the module's type, styles it, and registers its input views in
 * shared lists and maps, using view ids and tags that encode the field id. Country, state,
 * drop-down and phone-code choices are made in separate activities and come back through
 * selectedCountryOrState and phoneCode, which the constructor publishes as the static
 * selectedPlace and selectedPhoneCode; results are matched to boxes by tag. saveForm later walks
 * every registered collection, checks the rules, and builds a JSON object keyed by field id, so it
 * only sees rows that have been bound at least once.
 */
package com.garnodor.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.CompoundButtonCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;
import com.garnodor.activity.CountryStateSelectionActivity;
import com.garnodor.activity.PhoneCodeSelectionActivity;
import com.garnodor.activity.RSVPFormActivity;
import com.garnodor.custom_control.FloatSeekBar;
import com.garnodor.databinding.LayoutRsvpformDynamicCellBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.interfaces.SelectedPhoneCode;
import com.garnodor.interfaces.SelectedPlaceRSVPForm;
import com.garnodor.models.Option;
import com.garnodor.models.RSPVModule;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.garnodor.helper.Utility.FORM_FIELD_TYPE_10_DATE;
import static com.garnodor.helper.Utility.FORM_FIELD_TYPE_11_TIME;
import static com.garnodor.helper.Utility.FORM_FIELD_TYPE_12_DROP;
import static com.garnodor.helper.Utility.FORM_FIELD_TYPE_13_WEBSITE;
import static com.garnodor.helper.Utility.FORM_FIELD_TYPE_14_TEAM;
import static com.garnodor.helper.Utility.FORM_FIELD_TYPE_16_ADD;
import static com.garnodor.helper.Utility.FORM_FIELD_TYPE_17_SLIDER;
import static com.garnodor.helper.Utility.FORM_FIELD_TYPE_18_UPLOAD;
import static com.garnodor.helper.Utility.FORM_FIELD_TYPE_19_EMAIL;
import static com.garnodor.helper.Utility.FORM_FIELD_TYPE_1_FN;
import static com.garnodor.helper.Utility.FORM_FIELD_TYPE_20_PHONE;
import static com.garnodor.helper.Utility.FORM_FIELD_TYPE_21_COUNTRY;
import static com.garnodor.helper.Utility.FORM_FIELD_TYPE_2_LN;
import static com.garnodor.helper.Utility.FORM_FIELD_TYPE_3_EMAIL_DEFAULT;
import static com.garnodor.helper.Utility.FORM_FIELD_TYPE_4_PHONE_DEFAULT;
import static com.garnodor.helper.Utility.FORM_FIELD_TYPE_5_TEXT;
import static com.garnodor.helper.Utility.FORM_FIELD_TYPE_6_PARAGRAPH;
import static com.garnodor.helper.Utility.FORM_FIELD_TYPE_8_RADIO;
import static com.garnodor.helper.Utility.FORM_FIELD_TYPE_9_CHECK;
import static com.garnodor.helper.Utility.REGULAR_FONT;

/**
 * Implements both picker callback interfaces so that picker results can be written straight into
 * the boxes this adapter created. All per-field bookkeeping lives in instance fields that are
 * filled as rows are bound. Because the views stay referenced in those collections, saveForm reads
 * every row bound so far, not just the rows on screen.
 */
public class RSVPFormAdapter extends RecyclerView.Adapter<RSVPFormAdapter.MyViewHolder> implements SelectedPlaceRSVPForm, SelectedPhoneCode {
    /**
     * The activity inflates rows, supplies resources and colors, starts the picker activities,
     * and, when it is an RSVPFormActivity, receives the upload and send calls. The separate
     * context is used only to read error strings in saveForm.
     */
    private Activity activity;
    private Context context;
    private List<RSPVModule> rspvModules;
    /**
     * Both slots are set to the adapter in its constructor. A static slot holds one adapter at a
     * time, so only the most recently built adapter receives callbacks made through it.
     */
    public static SelectedPlaceRSVPForm selectedPlace;
    public static SelectedPhoneCode selectedPhoneCode;
    private LayoutInflater inflater;
    private GeneralHelper generalHelper;
    private Typeface typefaceMedium, typefaceRegular, robotoRegulatTypeFace;
    private Button btnSaveForm, btnSaveAndNextForm;
    /**
     * When true, getItemViewType reports the last position as LOADING, and onBindViewHolder then
     * binds nothing new into that row.
     */
    public boolean isLoadingAdded = false;

    /**
     * View types returned by getItemViewType. onBindViewHolder fills a row only when its type is
     * ITEM.
     */
    private static final int ITEM = 0;
    private static final int ITEM_TEAM = 1;
    private static final int LOADING = 2;
    private int flag = 0;
    /**
     * Offsets added to a field id to give fixed view ids. The Other radio button and its answer
     * box get id + 1000, the Other check box and its box get id + 2000, and the phone code and
     * number boxes get id + 3000. For field 12 these are 1012, 2012 and 3012, and saveForm
     * subtracts the offset to get back 12.
     */
    private final int RADIO_BTN_ID_POST = 1000;
    private final int CHECK_BOX_ID_POST = 2000;
    private final int PHONE_NUMBER_ID_POST = 3000;
    private String camefrom;
    /**
     * Field id to its required flag, filled as rows bind, with a missing flag stored as false.
     * generateNonRepeatingRandomNumber skips any key in this map, so a generated view id does not
     * equal a field id that has been bound.
     */
    private HashMap<Integer, Boolean> compulsaryFields = new HashMap<>();
    /**
     * Every number generateNonRepeatingRandomNumber has handed out. The method checks this list so
     * it does not return the same number twice.
     */
    private ArrayList<Integer> randomNumberList = new ArrayList<>();

    /**
     * Team field id, as text, to the number of persons required. This is the team's minimum when
     * the field is required and "0" otherwise. saveForm parses the value in its team check.
     */
    private HashMap<String, String> minimumRequiredTeamMember;
    /**
     * Team field id to the number of option boxes in each person block, as text. A person counts
     * as complete when this many of their boxes hold text.
     */
    private HashMap<String, String> totalFieldForOneTeamMember;
    /**
     * Team field id to a map from person number to the non-empty values that person entered.
     * saveForm rebuilds the entries from the person blocks and then checks them against the two
     * maps above.
     */
    private HashMap<String, HashMap<String, List<String>>> compulsoryFieldForOneTeamMember;
    /**
     * Key "<teamId>_<personNo>" to the LinearLayout that holds one person's heading and boxes.
     * Adding a person puts a key and removing one deletes it. saveForm reads whatever keys remain,
     * so a removed person is left out of the JSON.
     */
    private HashMap<String, LinearLayout> numberOfPersonTeam;
    private HashMap<String, HashMap<String, String>> teamMemberDetails;
    /**
     * Team field id to its current person count. It is set to the minimum when the row binds and
     * raised or lowered by the add and remove actions, which compare it with the maximum to decide
     * whether the add button shows.
     */
    private HashMap<String, Integer> teamCountMap;
    /**
     * One map shared by all address fields. Keys are "add", "country", "state", "city" or "zip"
     * followed by the field id, so the keys of different fields do not clash.
     */
    private HashMap<String, MaterialEditText> addressMap;
    /**
     * Address field id to the address map above. Every entry points to that one shared map, and
     * saveForm finds a field's five boxes by prefix plus id.
     */
    private HashMap<String, HashMap<String, MaterialEditText>> addressMapFields;
    /**
     * Radio field id to its RadioGroup. saveForm reads the checked button of each group.
     */
    private HashMap<String, RadioGroup> radioGroupMapFields;
    /**
     * Radio field id to the answer box of its Other button, whose view id is the field id + 1000.
     */
    private HashMap<String, MaterialEditText> otherEditTextMap;
    /**
     * Check box field id to the answer box of its Other check box, whose view id is the field id +
     * 2000.
     */
    private HashMap<String, MaterialEditText> otherCheckBoxMap;
    /**
     * Text-like boxes. saveForm reads each one's view id as the field id and its tag as the field
     * type.
     */
    private List<MaterialEditText> editTexts;
    /**
     * Every box made by generateEditText for team persons.
     */
    private List<MaterialEditText> editTextsForTeam;
    /**
     * Date and time boxes are read by view id in saveForm.
     */
    private List<MaterialEditText> edittextDateArray;
    private List<MaterialEditText> edittextTimeArray;
    /**
     * Address part boxes are searched by tag in selectedCountryOrState. The country list also
     * takes country-type drop-down boxes, so it can hold more entries than the state list.
     */
    private List<MaterialEditText> edittextAddArray;
    private List<MaterialEditText> edittextCountryArray;
    private List<MaterialEditText> edittextStateArray;
    private List<MaterialEditText> edittextCityArray;
    private List<MaterialEditText> edittextZipArray;
    private List<MaterialEditText> edittextDropDownArray;
    /**
     * Phone code and number boxes are appended together in the same bind, so index i in both lists
     * belongs to one field, and saveForm pairs them by index.
     */
    private List<MaterialEditText> edittextPhoneCodeArray;
    private List<MaterialEditText> edittextPhoneNumberArray;
    /**
     * Slider bars, read by tag in saveForm.
     */
    private List<FloatSeekBar> floatSeekBarArray;
    /**
     * Other answer boxes and Other check boxes, appended in pairs.
     */
    private List<MaterialEditText> etCheckBoxOther;
    private List<CheckBox> checkBoxOther;
    private List<RadioGroup> radioGroups;
    List<List<CheckBox>> checkBoxCompleteList;    //contains checkBox Options for particular RspvFormId
    /**
     * Other radio buttons and their answer boxes, appended together so that index i in both lists
     * belongs to one field. The radio listeners rely on that pairing.
     */
    private List<MaterialEditText> etRadioButtonOther;
    private List<RadioButton> radioButtonOther;
    /**
     * Check box field id to all of its boxes, options first and the Other box last. saveForm reads
     * the boxes from this map.
     */
    private HashMap<String,List<CheckBox>> checkBoxMapFields;
    /**
     * The tag of the phone code box that opened the picker; phoneCode writes the chosen code there.
     */
    private Object tappedPhoneCodeTag;
    /**
     * Button tint shared by all option and Other buttons: grey when unchecked and the primary
     * color when checked.
     */
    private ColorStateList colorStateList;

    /**
     * Keeps the list reference it is given, so updateFormData and the drop-down's blank option
     * change that same list. The static callback slots are filled here, before any picker can be
     * opened from a row.
     */
    public RSVPFormAdapter(Activity activity, Context context, List<RSPVModule> rspvModules, Button btnSaveForm, Button btnSaveAndNextForm) {
        this.activity = activity;
        this.context = context;
        this.rspvModules = rspvModules;
        this.btnSaveForm = btnSaveForm;
        this.btnSaveAndNextForm = btnSaveAndNextForm;
        selectedPlace = this;
        selectedPhoneCode = this;
        generalHelper = new GeneralHelper(activity);
        robotoRegulatTypeFace = generalHelper.fontTypeFace(REGULAR_FONT);
        minimumRequiredTeamMember = new HashMap<>();
        totalFieldForOneTeamMember = new HashMap<>();
        //used for compulsary field for particular team
        this.compulsoryFieldForOneTeamMember = new HashMap<>();
        numberOfPersonTeam = new HashMap<>();
        teamMemberDetails = new HashMap<>();
        teamCountMap = new HashMap<>();
        addressMap = new HashMap<>();
        addressMapFields = new HashMap<>();
        radioGroupMapFields = new HashMap<>();
        otherEditTextMap = new HashMap<>();
        otherCheckBoxMap = new HashMap<>();
        editTexts = new ArrayList<>();
        editTextsForTeam = new ArrayList<>();
        edittextDateArray = new ArrayList<>();
        edittextTimeArray = new ArrayList<>();
        edittextAddArray = new ArrayList<>();
        edittextCountryArray = new ArrayList<>();
        edittextStateArray = new ArrayList<>();
        edittextCityArray = new ArrayList<>();
        edittextZipArray = new ArrayList<>();
        edittextDropDownArray = new ArrayList<>();
        edittextPhoneCodeArray = new ArrayList<>();
        edittextPhoneNumberArray = new ArrayList<>();
        floatSeekBarArray = new ArrayList<>();
        etCheckBoxOther = new ArrayList<>();
        checkBoxOther = new ArrayList<>();
        radioGroups = new ArrayList<>();
        checkBoxCompleteList = new ArrayList<>();
        etRadioButtonOther = new ArrayList<>();
        radioButtonOther = new ArrayList<>();
        checkBoxMapFields = new HashMap<>();

        // ColorStateList pairs each state set with the color at the same index and uses the first
        // set that matches. The minus sign means "not checked".
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked}  // checked
        };

        // this is the array that contains the colors that will be applied
        // to the states above in their respective order
        int[] colors = new int[]{
                Color.parseColor("#D5D5D7"),    //unchecked fill color
                activity.getResources().getColor(R.color.colorPrimary)   //checked fill color
        };
        colorStateList = new ColorStateList(states, colors);
    }

    /**
     * Replaces the contents in place instead of swapping in a new list, so the reference held
     * since the constructor stays valid. The method does not notify the RecyclerView itself.
     */
    public void updateFormData(List<RSPVModule> updatedRspvModules) {
        rspvModules.clear();
        rspvModules.addAll(updatedRspvModules);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created on the first call and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(activity);
        }
        // All field types share one layout. onBindViewHolder shows the one card that matches the
        // field and hides the others.
        LayoutRsvpformDynamicCellBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.layout_rsvpform_dynamic_cell, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The first and last bound rows log the current time, so the two log lines give the span
        // taken to bind the list.
        if (position == 0) {
            generalHelper.printLog("time-start", System.currentTimeMillis() + "");
        }
        if (getItemCount() - 1 == position) {
            generalHelper.printLog("time-end", System.currentTimeMillis() + "");
        }

        // Any exception while binding ends that row's binding at the point where it was thrown. It
        // is only printed, which can leave the row partly set up.
        try {
            // Only ITEM rows are bound. A LOADING row keeps whatever views the holder already had.
            if (getItemViewType(position) == ITEM) {
                // Records whether the field is required, with a missing flag counting as false.
                // The ids kept here are also kept out of generated view ids.
                if (rspvModules.get(position).getId() != null) {
                    if (rspvModules.get(position).getRequired() != null) {
                        compulsaryFields.put(rspvModules.get(position).getId(), rspvModules.get(position).getRequired());
                    } else {
                        compulsaryFields.put(rspvModules.get(position).getId(), false);
                    }
                }

                // The first name, last name, default email, text, paragraph, website and email
                // types all use the single text card.
                if (rspvModules.get(position).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_1_FN) ||
                        rspvModules.get(position).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_2_LN) ||
                        rspvModules.get(position).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_3_EMAIL_DEFAULT) ||
                        rspvModules.get(position).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_5_TEXT) ||
                        rspvModules.get(position).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_6_PARAGRAPH) ||
                        rspvModules.get(position).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_13_WEBSITE) ||
                        rspvModules.get(position).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_19_EMAIL)) {
                    holder.binding.cardRadioField.setVisibility(View.GONE);
                    holder.binding.cardPhoneField.setVisibility(View.GONE);
                    holder.binding.cardCheckField.setVisibility(View.GONE);
                    holder.binding.cardTextField.setVisibility(View.VISIBLE);
                    holder.binding.cardDateField.setVisibility(View.GONE);
                    holder.binding.cardTimeField.setVisibility(View.GONE);
                    holder.binding.carAddressField.setVisibility(View.GONE);
                    holder.binding.cardTeamField.setVisibility(View.GONE);
                    holder.binding.cardDropDownField.setVisibility(View.GONE);
                    holder.binding.cardSliderField.setVisibility(View.GONE);
                    holder.binding.cardFileUploadField.setVisibility(View.GONE);
                    // The box's view id is the field id and its tag is the field type. saveForm
                    // uses both to build and check the value.
                    holder.binding.etTextField.setId(rspvModules.get(position).getId());
                    holder.binding.etTextField.setTag(rspvModules.get(position).getType());
                    if (rspvModules.get(position).getLabel() != null) {
                        holder.binding.etTextField.setFloatingLabelText(rspvModules.get(position).getLabel().toUpperCase());
                    }
                    String fieldName = rspvModules.get(position).getId() + "";

                    if (fieldName.equalsIgnoreCase(FORM_FIELD_TYPE_1_FN) || fieldName.equalsIgnoreCase(FORM_FIELD_TYPE_2_LN) ||
                            fieldName.equalsIgnoreCase(FORM_FIELD_TYPE_3_EMAIL_DEFAULT)) {
                        holder.binding.etTextField.setFloatingLabelText(holder.binding.etTextField.getFloatingLabelText().toString().toUpperCase() + " *");
                    }

                    // A numeric property wins. Otherwise email types get the email-address
                    // variation and all other types get plain text. The same choice is repeated
                    // when the field has no properties.
                    if (rspvModules.get(position).getProperties() != null) {
                        if (rspvModules.get(position).getProperties().getIsNumber() != null && rspvModules.get(position).getProperties().getIsNumber()) {
                            holder.binding.etTextField.setInputType(InputType.TYPE_CLASS_NUMBER);
                        } else {
                            if (rspvModules.get(position).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_3_EMAIL_DEFAULT) ||
                                    rspvModules.get(position).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_19_EMAIL)) {
                                holder.binding.etTextField.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                            } else {
                                holder.binding.etTextField.setInputType(InputType.TYPE_CLASS_TEXT);
                            }
                        }
                    } else {
                        if (rspvModules.get(position).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_3_EMAIL_DEFAULT) ||
                                rspvModules.get(position).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_19_EMAIL)) {
                            holder.binding.etTextField.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                        } else {
                            holder.binding.etTextField.setInputType(InputType.TYPE_CLASS_TEXT);
                        }
                    }

                    // Paragraphs wrap and get an 80dp minimum height. Other types stay on one line
                    // and move to the next box on the IME action.
                    if (rspvModules.get(position).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_6_PARAGRAPH)) {
                        holder.binding.etTextField.setSingleLine(false);
                        holder.binding.etTextField.setMinHeight(generalHelper.convertDipToPixels(activity, 80));
                    } else {
                        holder.binding.etTextField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                        holder.binding.etTextField.setSingleLine(true);
                    }

                    // The description shows only when it is non-empty. The same show or hide rule
                    // is repeated for every card type.
                    if (rspvModules.get(position).getDescription()!=null &&
                            !rspvModules.get(position).getDescription().equalsIgnoreCase("")) {
                        holder.binding.tvTextFieldDescription.setVisibility(View.VISIBLE);
                        holder.binding.tvTextFieldDescription.setText(rspvModules.get(position).getDescription());
                    } else {
                        holder.binding.tvTextFieldDescription.setVisibility(View.GONE);
                    }

                    // Registered for saveForm, which reads the value straight from the view when
                    // the form is saved.
                    editTexts.add(holder.binding.etTextField);
                } else if (rspvModules.get(position).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_4_PHONE_DEFAULT) ||
                        rspvModules.get(position).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_20_PHONE)) {
                    holder.binding.cardRadioField.setVisibility(View.GONE);
                    holder.binding.cardPhoneField.setVisibility(View.VISIBLE);
                    holder.binding.cardTextField.setVisibility(View.GONE);
                    holder.binding.cardCheckField.setVisibility(View.GONE);
                    holder.binding.cardDateField.setVisibility(View.GONE);
                    holder.binding.cardTimeField.setVisibility(View.GONE);
                    holder.binding.carAddressField.setVisibility(View.GONE);
                    holder.binding.cardTeamField.setVisibility(View.GONE);
                    holder.binding.cardDropDownField.setVisibility(View.GONE);
                    holder.binding.cardSliderField.setVisibility(View.GONE);
                    holder.binding.cardFileUploadField.setVisibility(View.GONE);
                    if (rspvModules.get(position).getLabel() != null) {
                        holder.binding.etPhoneField.setFloatingLabelText(rspvModules.get(position).getLabel().toUpperCase());
                    }
                    // Phone fields always carry an asterisk, because saveForm blocks saving when
                    // any listed phone box is empty.
                    holder.binding.etPhoneField.setFloatingLabelText((holder.binding.etPhoneField.getFloatingLabelText().toString().toUpperCase()) + " *");
                    // The code box and the number box both get the field id + 3000. saveForm reads
                    // the code box id and subtracts 3000 to find the field, and it matches the
                    // number box by list index, not by id.
                    edittextPhoneCodeArray.add(holder.binding.etPhoneCode);
                    edittextPhoneCodeArray.get(edittextPhoneCodeArray.size() - 1).setId(rspvModules.get(position).getId() + PHONE_NUMBER_ID_POST);
                    holder.binding.etPhoneField.setId(rspvModules.get(position).getId() + PHONE_NUMBER_ID_POST);
                    // phoneCode writes a chosen code only into the box whose tag was tapped.
                    holder.binding.etPhoneCode.setTag("phonecode" + rspvModules.get(position).getId());
                    holder.binding.etPhoneField.setTag(rspvModules.get(position).getType() + "");
                    holder.binding.etPhoneField.setSingleLine(true);
                    holder.binding.etPhoneField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    // Appended right after the code box so both lists stay index-aligned.
                    edittextPhoneNumberArray.add(holder.binding.etPhoneField);

                    if (rspvModules.get(position).getDescription()!=null&&
                            !rspvModules.get(position).getDescription().equalsIgnoreCase("")) {
                        holder.binding.tvPhoneNumberDescription.setVisibility(View.VISIBLE);
                        holder.binding.tvPhoneNumberDescription.setText(rspvModules.get(position).getDescription());
                    } else {
                        holder.binding.tvPhoneNumberDescription.setVisibility(View.GONE);
                    }
                } else if (rspvModules.get(position).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_8_RADIO)) {
                    // Radio fields show their options in the card's RadioGroup. The Other answer
                    // box goes in the surrounding layout, outside the group.
                    holder.binding.cardRadioField.setVisibility(View.VISIBLE);
                    holder.binding.cardPhoneField.setVisibility(View.GONE);
                    holder.binding.cardTextField.setVisibility(View.GONE);
                    holder.binding.cardCheckField.setVisibility(View.GONE);
                    holder.binding.cardDateField.setVisibility(View.GONE);
                    holder.binding.cardTimeField.setVisibility(View.GONE);
                    holder.binding.carAddressField.setVisibility(View.GONE);
                    holder.binding.cardTeamField.setVisibility(View.GONE);
                    holder.binding.cardDropDownField.setVisibility(View.GONE);
                    holder.binding.cardSliderField.setVisibility(View.GONE);
                    holder.binding.cardFileUploadField.setVisibility(View.GONE);
                    if (rspvModules.get(position).getLabel() != null) {
                        holder.binding.tvRadioButtonLabel.setText(rspvModules.get(position).getLabel());
                    }
                    // Clearing the group first keeps a recycled holder from showing the options of
                    // the field it held before.
                    holder.binding.radioGroup.removeAllViews();
                    // The group's view id is the field id.
                    holder.binding.radioGroup.setId(rspvModules.get(position).getId());
                    if (rspvModules.get(position).getProperties() != null) {
                        if (rspvModules.get(position).getProperties().getOptions() != null) {

                            for (int i = 0; i < rspvModules.get(position).getProperties().getOptions().size(); i++) {
                                RadioButton btn = new RadioButton(activity);
                                CompoundButtonCompat.setButtonTintList(btn, colorStateList);
                                btn.setButtonDrawable(R.drawable.radio_btn_selector);
                                // The tag is "RadioOptions_<fieldId>_<optionId>", for example
                                // "RadioOptions_12_34". saveForm splits it on "_" and reads part 1
                                // as the field id and part 2 as the option id.
                                btn.setTag(
                                        "RadioOptions_"+rspvModules.get(position).getId() + "_" + rspvModules.get(position).
                                                getProperties().getOptions().get(i).getId());
                                btn.setTextSize(16);
                                btn.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark1));
                                btn.setTypeface(robotoRegulatTypeFace);
                                btn.setPadding((int) activity.getResources().getDimension(R.dimen._27dp), 0, 0, 0);
                                // A RadioGroup tracks the checked button by id, so each button
                                // needs its own id. Random ids from 1 to 1000 are used, kept apart
                                // from field ids and from numbers already handed out.
                                btn.setId(generateNonRepeatingRandomNumber());
                                int radioBtnId = rspvModules.get(position).getProperties().getOptions().get(i).getId();
                                if (rspvModules.get(position).getProperties().getOptions().get(i).getName() != null) {
                                    btn.setText(rspvModules.get(position).getProperties().getOptions().get(i).getName());
                                }
                                // When any option's state changes, the loop looks for this field's
                                // Other button by its id, the field id + 1000.
                                btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        for (int i = 0; i < radioButtonOther.size(); i++) {
                                            RadioButton otherRadio = radioButtonOther.get(i);
                                            if (otherRadio != null) {
                                                if (otherRadio.getId() == rspvModules.get(position).getId() + RADIO_BTN_ID_POST) {
                                                    // If the Other button is not the one being pressed,
                                                    // it is unchecked and its answer box is hidden. If
                                                    // it is being pressed, its box is shown and focused.
                                                    // A box is only touched when its id equals the
                                                    // button's id, which holds for the pair made
                                                    // together below.
                                                    if (!otherRadio.isPressed()) {
                                                        otherRadio.setChecked(false);
                                                        if (etRadioButtonOther.get(i) != null) {
                                                            if (etRadioButtonOther.get(i).getId() == otherRadio.getId()) {
                                                                etRadioButtonOther.get(i).setVisibility(View.GONE);
                                                                etRadioButtonOther.get(i).clearFocus();
                                                            }
                                                        }
                                                    } else {
                                                        if (etRadioButtonOther.get(i) != null) {
                                                            if (etRadioButtonOther.get(i).getId() == otherRadio.getId()) {
                                                                etRadioButtonOther.get(i).setVisibility(View.VISIBLE);
                                                                etRadioButtonOther.get(i).requestFocus();
                                                            }
                                                        }
                                                    }
                                                    // Only one Other button per field can have that id,
                                                    // so the search stops at the first match.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                });
                                holder.binding.radioGroup.addView(btn);
                            }
                        }
                    }
                    if (rspvModules.get(position).getProperties().getOptions() != null) {
                        // An Other choice adds a button and a hidden answer box, both with view id
                        // field id + 1000. The button's tag is "Other_<fieldId>", which has no
                        // option part.
                        if (rspvModules.get(position).getProperties().getIncludeOtherOption()) {
                            RadioButton other = new RadioButton(activity);
                            CompoundButtonCompat.setButtonTintList(other, colorStateList);
                            other.setId(rspvModules.get(position).getId() + RADIO_BTN_ID_POST);
                            other.setTag("Other_" + rspvModules.get(position).getId());
                            other.setButtonDrawable(R.drawable.radio_btn_selector);
                            other.setTextSize(16);
                            other.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark1));
                            other.setTypeface(robotoRegulatTypeFace);
                            other.setPadding((int) activity.getResources().getDimension(R.dimen._27dp), 0, 0, 0);
                            other.setText("Other");
                            FrameLayout.LayoutParams otherEdit = new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            );
                            MaterialEditText etOther = new MaterialEditText(activity);
                            etOther.setFloatingLabelText("ENTER YOUR ANSWER");
                            etOther.setFloatingLabelAlwaysShown(true);
                            etOther.setFloatingLabel(MaterialEditText.FLOATING_LABEL_HIGHLIGHT);
                            etOther.setId(rspvModules.get(position).getId() + RADIO_BTN_ID_POST);
                            etOther.setLayoutParams(otherEdit);
                            etOther.setTextSize(16);
                            etOther.setFloatingLabelTextSize(14);
                            etOther.setVisibility(View.GONE);
                            etOther.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark));
                            etOther.setFloatingLabelTextColor(activity.getResources().getColor(R.color.textPrimary));
                            etOther.requestFocus();
                            // The button joins the group, so checking it unchecks the options. The
                            // answer box goes into linRadioGroup, outside the group.
                            holder.binding.radioGroup.addView(other);
                            holder.binding.linRadioGroup.addView(etOther);

                            String formRadioId = rspvModules.get(position).getId() + "";

                            // Both lists and the map are appended in the same step so their
                            // entries stay paired by index and by field id.
                            radioButtonOther.add(other);
                            etRadioButtonOther.add(etOther);
                            otherEditTextMap.put("" + formRadioId, etOther);

                            // Shows and focuses the answer box on any change of this button,
                            // whether it becomes checked or not. Hiding the box is left to the
                            // option listeners above.
                            other.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    for (int i = 0; i < radioButtonOther.size(); i++) {
                                        RadioButton otherRadio = radioButtonOther.get(i);
                                        if (otherRadio != null) {
                                            if (otherRadio.getId() == rspvModules.get(position).getId() + RADIO_BTN_ID_POST) {
                                                if (etRadioButtonOther.get(i) != null) {
                                                    if (etRadioButtonOther.get(i).getId() == otherRadio.getId()) {
                                                        etRadioButtonOther.get(i).setVisibility(View.VISIBLE);
                                                        etRadioButtonOther.get(i).requestFocus();
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    }

                    // Registered under the field id so that saveForm can read the checked button.
                    radioGroups.add(holder.binding.radioGroup);
                    radioGroupMapFields.put("" + rspvModules.get(position).getId(), holder.binding.radioGroup);

                    if (rspvModules.get(position).getDescription()!=null&&
                            !rspvModules.get(position).getDescription().equalsIgnoreCase("")) {
                        holder.binding.tRadioDescription.setVisibility(View.VISIBLE);
                        holder.binding.tRadioDescription.setText(rspvModules.get(position).getDescription());
                    } else {
                        holder.binding.tRadioDescription.setVisibility(View.GONE);
                    }
                } else if (rspvModules.get(position).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_9_CHECK)) {
                    // Check box fields put their boxes in linearCheckBoxContainer, one per option
                    // plus an optional Other box.
                    holder.binding.cardRadioField.setVisibility(View.GONE);
                    holder.binding.cardTextField.setVisibility(View.GONE);
                    holder.binding.cardPhoneField.setVisibility(View.GONE);
                    holder.binding.cardCheckField.setVisibility(View.VISIBLE);
                    holder.binding.cardDateField.setVisibility(View.GONE);
                    holder.binding.cardTimeField.setVisibility(View.GONE);
                    holder.binding.carAddressField.setVisibility(View.GONE);
                    holder.binding.cardTeamField.setVisibility(View.GONE);
                    holder.binding.cardDropDownField.setVisibility(View.GONE);
                    holder.binding.cardSliderField.setVisibility(View.GONE);
                    holder.binding.cardFileUploadField.setVisibility(View.GONE);
                    if (rspvModules.get(position).getLabel() != null) {
                        holder.binding.tvCheckboxLabel.setText(rspvModules.get(position).getLabel());
                    }
                    // Without properties or options nothing is added to the container, and the
                    // field is not registered for saving.
                    if (rspvModules.get(position).getProperties() != null &&
                            rspvModules.get(position).getProperties().getOptions() != null) {
                        List<CheckBox> checkBoxes = new ArrayList<>();
                        for (int i = 0; i < rspvModules.get(position).getProperties().getOptions().size(); i++) {
                            CheckBox checkBox = new CheckBox(activity);
                            CompoundButtonCompat.setButtonTintList(checkBox, colorStateList);
                            checkBox.setTextSize(16);
                            // The tag is "CheckBoxOption_<fieldId>_<optionId>", for example
                            // "CheckBoxOption_7_3". saveForm splits it the same way as the radio
                            // tags.
                            checkBox.setTag(
                                    "CheckBoxOption_" +rspvModules.get(position).getId() + "_" + rspvModules.get(position).
                                            getProperties().getOptions().get(i).getId());
                            checkBox.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark1));
                            checkBox.setTypeface(robotoRegulatTypeFace);
                            checkBox.setPadding((int) activity.getResources().getDimension(R.dimen._27dp), 0, 0, 0);
                            // Random ids are used as for radio options, kept apart from field ids.
                            checkBox.setId(generateNonRepeatingRandomNumber());
                            int checkBoxOption = rspvModules.get(position).getProperties().getOptions().get(i).getId();
                            if (rspvModules.get(position).getProperties().getOptions().get(i).getName() != null) {
                                checkBox.setText(rspvModules.get(position).getProperties().getOptions().get(i).getName());
                            }
                            checkBoxes.add(checkBox);
                            holder.binding.linearCheckBoxContainer.addView(checkBox);
                        }
                        // The Other check box and its answer box both get the field id + 2000. The
                        // answer box stays hidden until the box is checked.
                        if (rspvModules.get(position).getProperties().getIncludeOtherOption()) {
                            CheckBox cbOther = new CheckBox(activity);
                            CompoundButtonCompat.setButtonTintList(cbOther, colorStateList);
                            cbOther.setId(rspvModules.get(position).getId() + CHECK_BOX_ID_POST);
                            cbOther.setText("Other");
                            cbOther.setTag("Other_" + rspvModules.get(position).getId());
                            cbOther.setTextSize(16);
                            cbOther.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark1));
                            cbOther.setTypeface(robotoRegulatTypeFace);
                            cbOther.setPadding((int) activity.getResources().getDimension(R.dimen._27dp), 0, 0, 0);
                            FrameLayout.LayoutParams otherEdit = new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            );
                            MaterialEditText editTextOther = new MaterialEditText(activity);
                            editTextOther.setFloatingLabelText("ENTER YOUR ANSWER");
                            editTextOther.setFloatingLabelAlwaysShown(true);
                            editTextOther.setFloatingLabel(MaterialEditText.FLOATING_LABEL_HIGHLIGHT);
                            editTextOther.setFloatingLabelTextSize(14);
                            editTextOther.setId(rspvModules.get(position).getId() + CHECK_BOX_ID_POST);
                            editTextOther.setLayoutParams(otherEdit);
                            editTextOther.setTextSize(16);
                            editTextOther.setVisibility(View.GONE);
                            editTextOther.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark));
                            editTextOther.setFloatingLabelTextColor(activity.getResources().getColor(R.color.textPrimary));
                            editTextOther.requestFocus();
                            // The Other box is added at the end of checkBoxes, so saveForm handles
                            // it after the options of the same field.
                            checkBoxes.add(cbOther);
                            holder.binding.linearCheckBoxContainer.addView(cbOther);
                            holder.binding.linearCheckBoxContainer.addView(editTextOther);
                            etCheckBoxOther.add(editTextOther);
                            checkBoxOther.add(cbOther);

                            //put into the map
                            otherCheckBoxMap.put("" + rspvModules.get(position).getId(), editTextOther);

                            // Checking the box shows and focuses the answer box. Unchecking it
                            // hides the box and drops its focus.
                            cbOther.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    if (isChecked) {
                                        editTextOther.setVisibility(View.VISIBLE);
                                        editTextOther.requestFocus();
                                    } else {
                                        editTextOther.setVisibility(View.GONE);
                                        editTextOther.clearFocus();
                                    }
                                }
                            });
                        }

                        // saveForm reads the boxes of each field from this map. The complete list
                        // is only counted in a log line.
                        checkBoxMapFields.put(""+rspvModules.get(position).getId(),checkBoxes);
                        checkBoxCompleteList.add(checkBoxes);
                    }

                    if (rspvModules.get(position).getDescription()!=null&&
                            !rspvModules.get(position).getDescription().equalsIgnoreCase("")) {
                        holder.binding.tvCheckBoxDescription.setVisibility(View.VISIBLE);
                        holder.binding.tvCheckBoxDescription.setText(rspvModules.get(position).getDescription());
                    } else {
                        holder.binding.tvCheckBoxDescription.setVisibility(View.GONE);
                    }

                } else if (rspvModules.get(position).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_10_DATE)) {
                    // Date fields open a picker dialog instead of taking typed text.
                    holder.binding.cardRadioField.setVisibility(View.GONE);
                    holder.binding.cardTextField.setVisibility(View.GONE);
                    holder.binding.cardPhoneField.setVisibility(View.GONE);
                    holder.binding.cardCheckField.setVisibility(View.GONE);
                    holder.binding.cardDateField.setVisibility(View.VISIBLE);
                    holder.binding.cardTimeField.setVisibility(View.GONE);
                    holder.binding.carAddressField.setVisibility(View.GONE);
                    holder.binding.cardTeamField.setVisibility(View.GONE);
                    holder.binding.cardDropDownField.setVisibility(View.GONE);
                    holder.binding.cardSliderField.setVisibility(View.GONE);
                    holder.binding.cardFileUploadField.setVisibility(View.GONE);
                    // The box's view id is the field id, and saveForm uses it as the JSON key.
                    holder.binding.etDateField.setId(rspvModules.get(position).getId());
                    if (rspvModules.get(position).getLabel() != null) {
                        holder.binding.etDateField.setFloatingLabelText(rspvModules.get(position).getLabel().toUpperCase());
                    }
                    // The box is not focusable, so the keyboard does not open and a tap goes to
                    // the click listener.
                    holder.binding.etDateField.setFocusable(false);
                    holder.binding.etDateField.setClickable(true);
                    holder.binding.etDateField.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            //custom dialog
                            final Dialog dialog = new Dialog(v.getContext());
                            // A new full-screen, transparent dialog without a title is built from
                            // dialog_date_picker on each tap.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_date_picker);
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.
                                    TRANSPARENT));
                            dialog.show();

                            Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
                            Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
                            final DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datePicker);
                            // The minimum is one second before the helper's current time, so days
                            // before today cannot be picked while today still can.
                            datePicker.setMinDate(generalHelper.getCurrentTimeInTimeZone() - 1000L);

                            btnOk.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                            btnCancel.setTextColor(activity.getResources().getColor(R.color.colorPrimary));

                            btnOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    DecimalFormat mFormat = new DecimalFormat("00");
                                    // DatePicker months are 0-based, so 1 is added. Formatting
                                    // with "00" and parsing back to an int drops the padding
                                    // again, so the text is d/M/yyyy without leading zeros. Day 5
                                    // with month index 2 gives "5/3/" followed by the year.
                                    int m = datePicker.getMonth() + 1;
                                    int jj = Integer.parseInt(mFormat.format(m));
                                    int d = datePicker.getDayOfMonth();
                                    int y = datePicker.getYear();
                                    holder.binding.etDateField.setText(d + "/" + jj + "/" + y);
                                    dialog.dismiss();
                                }
                            });

                            btnCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    });

                    if (rspvModules.get(position).getDescription()!=null&&
                            !rspvModules.get(position).getDescription().equalsIgnoreCase("")) {
                        holder.binding.tvDateFieldDescription.setVisibility(View.VISIBLE);
                        holder.binding.tvDateFieldDescription.setText(rspvModules.get(position).getDescription());
                    } else {
                        holder.binding.tvDateFieldDescription.setVisibility(View.GONE);
                    }

                    edittextDateArray.add(holder.binding.etDateField);
                } else if (rspvModules.get(position).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_11_TIME)) {
                    holder.binding.cardRadioField.setVisibility(View.GONE);
                    holder.binding.cardTextField.setVisibility(View.GONE);
                    holder.binding.cardPhoneField.setVisibility(View.GONE);
                    holder.binding.cardCheckField.setVisibility(View.GONE);
                    holder.binding.cardDateField.setVisibility(View.GONE);
                    holder.binding.carAddressField.setVisibility(View.GONE);
                    holder.binding.cardTimeField.setVisibility(View.VISIBLE);
                    holder.binding.cardTeamField.setVisibility(View.GONE);
                    holder.binding.cardDropDownField.setVisibility(View.GONE);
                    holder.binding.cardSliderField.setVisibility(View.GONE);
                    holder.binding.cardFileUploadField.setVisibility(View.GONE);
                    // The box's view id is the field id, the key saveForm stores the time under.
                    holder.binding.etTimeField.setId(rspvModules.get(position).getId());
                    if (rspvModules.get(position).getLabel() != null) {
                        holder.binding.etTimeField.setFloatingLabelText(rspvModules.get(position).getLabel().toUpperCase());
                    }

                    // The box is not focusable, so a tap opens the time dialog instead of the
                    // keyboard.
                    holder.binding.etTimeField.setFocusable(false);
                    holder.binding.etTimeField.setClickable(true);

                    holder.binding.etTimeField.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            //custom dialog
                            final Dialog dialog = new Dialog(v.getContext());
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_time_picker);
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.
                                    TRANSPARENT));
                            dialog.show();

                            Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
                            Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
                            final TimePicker timePicker = (TimePicker) dialog.findViewById(R.id.timePicker);

                            btnOk.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                            btnCancel.setTextColor(activity.getResources().getColor(R.color.colorPrimary));

                            btnOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // API 23 added getHour and getMinute, and older releases use
                                    // getCurrentHour and getCurrentMinute. Both parts are padded
                                    // to two digits, so hour 9 and minute 5 give "09:05".
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        holder.binding.etTimeField.setText(new DecimalFormat("00").format(timePicker.getHour()) +
                                                ":" + new DecimalFormat("00").format(timePicker.getMinute()));
                                    } else {
                                        holder.binding.etTimeField.setText(new DecimalFormat("00").format(timePicker.getCurrentHour()) +
                                                ":" + new DecimalFormat("00").format(timePicker.getCurrentMinute()));
                                    }
                                    dialog.dismiss();
                                }
                            });

                            btnCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    });
                    if (rspvModules.get(position).getDescription()!=null&&
                            !rspvModules.get(position).getDescription().equalsIgnoreCase("")) {
                        holder.binding.tvTimeFieldDescription.setVisibility(View.VISIBLE);
                        holder.binding.tvTimeFieldDescription.setText(rspvModules.get(position).getDescription());
                    } else {
                        holder.binding.tvTimeFieldDescription.setVisibility(View.GONE);
                    }
                    // Registered so that saveForm reads the time by the box's view id.
                    edittextTimeArray.add(holder.binding.etTimeField);
                } else if (rspvModules.get(position).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_16_ADD)) {
                    holder.binding.cardRadioField.setVisibility(View.GONE);
                    holder.binding.cardTextField.setVisibility(View.GONE);
                    holder.binding.cardPhoneField.setVisibility(View.GONE);
                    holder.binding.cardCheckField.setVisibility(View.GONE);
                    holder.binding.cardDateField.setVisibility(View.GONE);
                    holder.binding.cardTimeField.setVisibility(View.GONE);
                    holder.binding.carAddressField.setVisibility(View.VISIBLE);
                    holder.binding.cardTeamField.setVisibility(View.GONE);
                    holder.binding.cardDropDownField.setVisibility(View.GONE);
                    holder.binding.cardSliderField.setVisibility(View.GONE);
                    holder.binding.cardFileUploadField.setVisibility(View.GONE);

                    holder.binding.cardFileUploadField.setVisibility(View.GONE);
                    // The label line is shown only when the field has a label.
                    if (rspvModules.get(position).getLabel() != null) {
                        holder.binding.tvAddTitleLable.setVisibility(View.VISIBLE);
                        holder.binding.tvAddTitleLable.setText(rspvModules.get(position).getLabel());
                    } else {
                        holder.binding.tvAddTitleLable.setVisibility(View.GONE);
                    }
                    if (rspvModules.get(position).getDescription()!=null&&
                            !rspvModules.get(position).getDescription().equalsIgnoreCase("")) {
                        holder.binding.tvAddFieldDescription.setVisibility(View.VISIBLE);
                        holder.binding.tvAddFieldDescription.setText(rspvModules.get(position).getDescription());
                    } else {
                        holder.binding.tvAddFieldDescription.setVisibility(View.GONE);
                    }
                    // Country and state are chosen in CountryStateSelectionActivity, so those two
                    // boxes take taps instead of typing.
                    holder.binding.etCountryField.setFocusable(false);
                    holder.binding.etCountryField.setClickable(true);
                    holder.binding.etStateField.setFocusable(false);
                    holder.binding.etStateField.setClickable(true);
                    // Each part's tag is its prefix plus the field id, for example "country12".
                    // The picker receives the tag, selectedCountryOrState matches the key it is
                    // given against these tags, and saveForm checks that each tag still matches
                    // before it uses the text.
                    holder.binding.etAddressField.setTag("add" + rspvModules.get(position).getId());
                    holder.binding.etCountryField.setTag("country" + rspvModules.get(position).getId());
                    holder.binding.etStateField.setTag("state" + rspvModules.get(position).getId());
                    holder.binding.etCityField.setTag("city" + rspvModules.get(position).getId());
                    holder.binding.etZipField.setTag("zip" + rspvModules.get(position).getId());

                    edittextAddArray.add(holder.binding.etAddressField);
                    edittextCountryArray.add(holder.binding.etCountryField);
                    edittextStateArray.add(holder.binding.etStateField);
                    edittextCityArray.add(holder.binding.etCityField);
                    edittextZipArray.add(holder.binding.etZipField);

                    // The five boxes go into the shared addressMap under the same keys as their
                    // tags, and the field id is mapped to that map.
                    addressMap.put("add" + rspvModules.get(position).getId(), holder.binding.etAddressField);
                    addressMap.put("country" + rspvModules.get(position).getId(), holder.binding.etCountryField);
                    addressMap.put("state" + rspvModules.get(position).getId(), holder.binding.etStateField);
                    addressMap.put("city" + rspvModules.get(position).getId(), holder.binding.etCityField);
                    addressMap.put("zip" + rspvModules.get(position).getId(), holder.binding.etZipField);
                    addressMapFields.put(""+rspvModules.get(position).getId(), addressMap);

                    holder.binding.etCountryField.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Focus is cleared before the picker opens. The current country text
                            // and this box's tag are passed as extras, and the tag comes back as
                            // the key in selectedCountryOrState.
                            activity.getCurrentFocus().clearFocus();
                            Intent intent = new Intent(activity, CountryStateSelectionActivity.class);
                            intent.putExtra("selectedFilter", "country");
                            intent.putExtra("selectedCountry", holder.binding.etCountryField.getText().toString().trim());
                            intent.putExtra("selectedEdittextId", holder.binding.etCountryField.getTag().toString().trim());
                            activity.startActivity(intent);
                        }
                    });

                    holder.binding.etStateField.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A state can only be chosen after a country. With no country set, a
                            // toast asks for one instead.
                            if (!holder.binding.etCountryField.getText().toString().trim().equalsIgnoreCase("")) {
                                activity.getCurrentFocus().clearFocus();
                                Intent intent = new Intent(activity, CountryStateSelectionActivity.class);
                                intent.putExtra("selectedFilter", "state");
                                intent.putExtra("selectedCountry", holder.binding.etCountryField.getText().toString().trim());
                                intent.putExtra("selectedState", holder.binding.etStateField.getText().toString().trim());
                                intent.putExtra("selectedEdittextId", holder.binding.etStateField.getTag().toString().trim());
                                activity.startActivity(intent);
                            } else {
                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(
                                        android.R.id.content)).getChildAt(0);
                                ViewGroup viewMainContainer = (ViewGroup) ((ViewGroup) activity.findViewById(
                                        android.R.id.content)).getChildAt(0);
                                generalHelper.customToast(activity, activity,
                                        true, Toast.LENGTH_LONG, activity.getResources().getString(R.string.select_country_msg)).show();
                            }
                        }
                    });
                } else if (rspvModules.get(position).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_12_DROP) ||
                        rspvModules.get(position).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_21_COUNTRY)) {
                    holder.binding.cardRadioField.setVisibility(View.GONE);
                    holder.binding.cardTextField.setVisibility(View.GONE);
                    holder.binding.cardPhoneField.setVisibility(View.GONE);
                    holder.binding.cardCheckField.setVisibility(View.GONE);
                    holder.binding.cardDateField.setVisibility(View.GONE);
                    holder.binding.cardTimeField.setVisibility(View.GONE);
                    holder.binding.carAddressField.setVisibility(View.GONE);
                    holder.binding.cardTeamField.setVisibility(View.GONE);
                    holder.binding.cardSliderField.setVisibility(View.GONE);
                    holder.binding.cardDropDownField.setVisibility(View.VISIBLE);
                    holder.binding.cardFileUploadField.setVisibility(View.GONE);
                    if (rspvModules.get(position).getLabel() != null) {
                        holder.binding.tvDropDownTitle.setText(rspvModules.get(position).getLabel());
                    }
                    if (rspvModules.get(position).getLabel() != null) {
                        holder.binding.etDropDownField.setFloatingLabelText(rspvModules.get(position).getLabel().toUpperCase());
                    }
                    if (rspvModules.get(position).getDescription()!=null&&
                            !rspvModules.get(position).getDescription().equalsIgnoreCase("")) {
                        holder.binding.tvDropDownFieldDescription.setVisibility(View.VISIBLE);
                        holder.binding.tvDropDownFieldDescription.setText(rspvModules.get(position).getDescription());
                    } else {
                        holder.binding.tvDropDownFieldDescription.setVisibility(View.GONE);
                    }

                    // The box is not focusable, so a tap goes to the picker instead of the
                    // keyboard.
                    holder.binding.etDropDownField.setFocusable(false);
                    holder.binding.etDropDownField.setClickable(true);

                    // The tag prefix decides how the value is returned and saved: "dropDown<id>"
                    // for a list field and "country<id>" for a country field. A country field is
                    // also added to the country list so that selectedCountryOrState can fill it.
                    if (rspvModules.get(holder.getAdapterPosition()).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_12_DROP)) {
                        holder.binding.etDropDownField.setTag("dropDown" + rspvModules.get(position).getId());
                    } else if (rspvModules.get(holder.getAdapterPosition()).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_21_COUNTRY)) {
                        holder.binding.etDropDownField.setTag("country" + rspvModules.get(position).getId());
                        edittextCountryArray.add(holder.binding.etDropDownField);
                    }

                    holder.binding.etDropDownField.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The type is read at tap time through getAdapterPosition, while the
                            // options still come from the position captured at bind time.
                            if (rspvModules.get(holder.getAdapterPosition()).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_12_DROP)) {
                                if (rspvModules.get(position).getProperties() != null && rspvModules.get(position).getProperties().getOptions() != null) {
                                    // With includeBlank, an option with id -1 named "None" is put
                                    // first. It is added only when the first option is not already
                                    // named "None", so later taps do not add it again. The insert
                                    // changes the model's own option list.
                                    if (rspvModules.get(position).getProperties().getIncludeBlank()!=null && rspvModules.get(position).getProperties().getIncludeBlank()) {
                                        Option option = new Option();
                                        option.setId(-1);
                                        option.setName("None");
                                        if (rspvModules.get(position).getProperties().getOptions().get(0) == null || rspvModules.get(position).getProperties().getOptions().get(0).getName() == null
                                                || !rspvModules.get(position).getProperties().getOptions().get(0).getName().equals("None")) {
                                            rspvModules.get(position).getProperties().getOptions().add(0, option);
                                        }
                                    }
                                    // An empty label is sent when the field has none.
                                    String formLabel = rspvModules.get(position).getLabel() != null ? rspvModules.get(position).getLabel() : "";
                                    activity.getCurrentFocus().clearFocus();
                                    Intent intent = new Intent(activity, CountryStateSelectionActivity.class);
                                    intent.putExtra("selectedFilter", "rsvpDropDown");
                                    intent.putExtra("selectedEdittextId", holder.binding.etDropDownField.getTag().toString().trim());
                                    intent.putExtra("selectedRSVPFDropDown", holder.binding.etDropDownField.getText().toString().trim());
                                    intent.putExtra("formLabel", formLabel);
                                    // The option list is passed as a Serializable extra. The
                                    // chosen name comes back through selectedCountryOrState with
                                    // the "rsvpDropDown" filter and this box's tag.
                                    intent.putExtra("dropDownOptions", (Serializable) rspvModules.get(holder.getAdapterPosition()).getProperties().getOptions());
                                    activity.startActivity(intent);
                                }
                            } else if (rspvModules.get(holder.getAdapterPosition()).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_21_COUNTRY)) {
                                activity.getCurrentFocus().clearFocus();
                                Intent intent = new Intent(activity, CountryStateSelectionActivity.class);
                                intent.putExtra("selectedFilter", "country");
                                intent.putExtra("selectedCountry", holder.binding.etDropDownField.getText().toString().trim());
                                intent.putExtra("selectedEdittextId", holder.binding.etDropDownField.getTag().toString().trim());
                                activity.startActivity(intent);
                            }
                        }
                    });
                    // Registered both for picker results and for saveForm.
                    edittextDropDownArray.add(holder.binding.etDropDownField);
                } else if (rspvModules.get(position).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_14_TEAM)) {
                    holder.binding.cardRadioField.setVisibility(View.GONE);
                    holder.binding.cardTextField.setVisibility(View.GONE);
                    holder.binding.cardPhoneField.setVisibility(View.GONE);
                    holder.binding.cardCheckField.setVisibility(View.GONE);
                    holder.binding.cardDateField.setVisibility(View.GONE);
                    holder.binding.cardTimeField.setVisibility(View.GONE);
                    holder.binding.carAddressField.setVisibility(View.GONE);
                    holder.binding.cardDropDownField.setVisibility(View.GONE);
                    holder.binding.cardTeamField.setVisibility(View.VISIBLE);
                    holder.binding.cardSliderField.setVisibility(View.GONE);
                    holder.binding.cardFileUploadField.setVisibility(View.GONE);
                    // Team fields show a heading, a description, one block of boxes per person,
                    // and an add button.
                    holder.binding.txtTeamHeading.setVisibility(View.VISIBLE);
                    holder.binding.txtTeamHeading.setTypeface(robotoRegulatTypeFace);
                    if (rspvModules.get(position).getLabel() != null && !rspvModules.get(position).getLabel().equals("")) {
                        holder.binding.txtTeamHeading.setText(rspvModules.get(position).getLabel().trim());
                    } else {
                        holder.binding.txtTeamHeading.setText("");
                    }
                    if (rspvModules.get(position).getDescription() != null && !rspvModules.get(position).getDescription().equals("")) {
                        holder.binding.tvTeamFieldDescription.setVisibility(View.VISIBLE);
                        // Html.fromHtml renders markup in the description text.
                        holder.binding.tvTeamFieldDescription.setText(Html.fromHtml(rspvModules.get(position).getDescription().trim()));
                    } else {
                        holder.binding.tvTeamFieldDescription.setText("");
                        holder.binding.tvTeamFieldDescription.setVisibility(View.GONE);
                    }
                    String teamId = rspvModules.get(position).getId()+"";
                    // The number of person blocks shown at first is the minimum. The maximum is
                    // parsed from text, so a value that is not a number throws, and the outer
                    // catch leaves the row partly bound.
                    int minimumCompulsory = rspvModules.get(position).getProperties().getMinCompulsory();
                    int max_team_member = Integer.parseInt(rspvModules.get(position).getProperties().getNoOfTeamMembers());

                    boolean isRequired = false;
                    // A missing or false required flag records "0" required persons, so saveForm's
                    // team check only uses the minimum for required teams.
                    if (rspvModules.get(position).getRequired() != null) {
                        if (rspvModules.get(position).getRequired()) {
                            isRequired = true;
                            minimumRequiredTeamMember.put(teamId,minimumCompulsory+"");
                        } else {
                            minimumRequiredTeamMember.put(teamId,"0");
                        }
                    } else {
                        minimumRequiredTeamMember.put(teamId,"0");
                    }


                    // The count restarts at the minimum every time this row is bound.
                    teamCountMap.put(teamId,minimumCompulsory);
                    Integer count = teamCountMap.get(teamId);

                    holder.binding.btnAddTeam.setTypeface(robotoRegulatTypeFace);
                    // The add button hides once the count reaches the maximum. With a minimum of 2
                    // and a maximum of 2 it is hidden from the start.
                    if (max_team_member == count) {
                        holder.binding.btnAddTeam.setVisibility(View.GONE);
                    } else {
                        holder.binding.btnAddTeam.setVisibility(View.VISIBLE);
                    }

                    // Builds the minimum number of person blocks, tagged and keyed "<teamId>_1",
                    // "<teamId>_2" and so on. These first blocks have no remove link.
                    for (int i = 0;i < minimumCompulsory;i++) {
                        LinearLayout linearlayout = new LinearLayout(activity);
                        linearlayout.setTag(teamId + "_" + (i + 1));
                        LinearLayout.LayoutParams linLayoutParamNew = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );
                        linearlayout.setLayoutParams(linLayoutParamNew);
                        linearlayout.setOrientation(LinearLayout.VERTICAL);

                        numberOfPersonTeam.put(teamId+"_"+(i+1),linearlayout);

                        LinearLayout.LayoutParams params = null;
                        String txt;
                        params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );

                        // Zero padding depends on the team count, not on i. With a minimum of 3
                        // the headings read "Person 01" to "Person 03", while a minimum of 9 gives
                        // count + 1 = 10 and headings "Person 1" to "Person 9". Required teams add
                        // an asterisk.
                        if((count+1) < 10){
                            if (isRequired) {
                                txt = "Person "+"0" + (i+1) + "*";
                            } else {
                                txt = "Person " + "0" + (i + 1);
                            }

                        } else {
                            if (isRequired) {
                                txt = "Person " +(i+1)+"*";
                            } else {
                                txt = "Person "+ (i + 1);
                            }
                        }

                        TextView textView = new TextView(activity);
                        textView.setTextSize(14);
                        textView.setText(txt);
                        textView.setHighlightColor(activity.getResources().getColor(R.color.colorPrimaryDark));
                        params.setMargins(0, 16, 0, 8);
                        textView.setLayoutParams(params);
                        textView.setAllCaps(true);
                        textView.setTextColor(activity.getResources().getColor(R.color.colorPrimary));

                        // The heading is always the block's first child, which is why saveForm
                        // starts reading boxes at child 1.
                        linearlayout.addView(textView);

                        List<Option> teamOptions = rspvModules.get(position).getProperties().getOptions();
                        // Each person gets one box per team option, and that count is stored as
                        // the number of fields a complete person must fill.
                        totalFieldForOneTeamMember.put(teamId,teamOptions.size()+"");
                        for (int j = 0;j < teamOptions.size();j++) {
                            String hintString = teamOptions.get(j).getName();
                            String teamOptionId = teamOptions.get(j).getId()+"";
                            // Boxes are always made with isRequired true, so every tag ends in
                            // "_r".
                            generateEditText(linearlayout,hintString,teamId+"",teamOptionId,true);
                        }
                        holder.binding.linCustomTeamFields.addView(linearlayout);
                    }

                    holder.binding.btnAddTeam.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Each tap builds one more person block with a remove link, using the
                            // same box layout as the first blocks.
                            LinearLayout linearlayout = new LinearLayout(activity);
                            LinearLayout.LayoutParams linLayoutParamNew = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                            linearlayout.setLayoutParams(linLayoutParamNew);
                            linearlayout.setOrientation(LinearLayout.VERTICAL);

                            // The new person number is the stored count plus one, and the stored
                            // count is raised to match. With 2 people, the new block is tagged
                            // "<teamId>_3". After a removal, numbers still on the form are skipped.
                            Integer countValue  = teamCountMap.get(teamId);
                            int personNo = countValue + 1;
                            while (numberOfPersonTeam.containsKey(teamId + "_" + personNo)) {
                                personNo++;
                            }
                            linearlayout.setTag(teamId + "_" + personNo);
                            teamCountMap.put(teamId,(countValue+1));
                            Integer count = countValue+1;

                            // The button hides when the raised count reaches the maximum and shows
                            // otherwise.
                            if (max_team_member == count) {
                                holder.binding.btnAddTeam.setVisibility(View.GONE);
                            } else {
                                holder.binding.btnAddTeam.setVisibility(View.VISIBLE);
                            }
                            numberOfPersonTeam.put(teamId+"_"+personNo,linearlayout);

                            String removeText;
                            LinearLayout.LayoutParams params = null;
                            // Person numbers below 10 get a leading zero, for example "Person 03
                            // (remove)".
                            if(personNo < 10){
                                removeText = "Person "+"0"+personNo+" (remove)";
                            } else {
                                removeText = "Person "+personNo+" (remove)";
                            }
                            params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                            SpannableString ss = new SpannableString(removeText);
                            ClickableSpan clickableSpan = new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View view) {
                                    // The team id is the part of the block tag before "_".
                                    String linearViewTag = String.valueOf(linearlayout.getTag());
                                    String teamID = linearViewTag.split("_")[0];

                                    // Removing the key drops this person from saveForm. The layout
                                    // is emptied but stays in the container.
                                    numberOfPersonTeam.remove(linearViewTag);
                                    Integer count = teamCountMap.get(teamID);
                                    // The count goes down by one, and the add button shows unless
                                    // the new count equals the maximum.
                                    teamCountMap.put(teamID,(count-1));
                                    linearlayout.removeAllViews();
                                    if (max_team_member == count-1) {
                                        holder.binding.btnAddTeam.setVisibility(View.GONE);
                                    } else {
                                        holder.binding.btnAddTeam.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    super.updateDrawState(ds);
                                    // The link text is drawn without an underline.
                                    ds.setUnderlineText(false);
                                }
                            };
                            // The last 8 characters are exactly "(remove)", so only that word
                            // reacts to taps.
                            ss.setSpan(clickableSpan, ss.length() - 8, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            TextView textView = new TextView(activity);
                            textView.setTextSize(14);
                            textView.setText(ss);
                            params.setMargins(0, 16, 0, 8);
                            textView.setLayoutParams(params);
                            textView.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                            // LinkMovementMethod is what makes the clickable span respond to taps
                            // in a TextView.
                            textView.setMovementMethod(LinkMovementMethod.getInstance());

                            linearlayout.addView(textView);

                            // The new person gets one box per team option, like the first blocks.
                            List<Option> teamOptions = rspvModules.get(position).getProperties().getOptions();
                            for (int j = 0;j < teamOptions.size();j++) {
                                String hintString = teamOptions.get(j).getName();
                                String teamOptionId = teamOptions.get(j).getId()+"";
                                generateEditText(linearlayout,hintString,teamId+"",teamOptionId+"",true);
                            }
                            holder.binding.linCustomTeamFields.addView(linearlayout);
                            linearlayout.requestFocus();
                        }
                    });

                } else if (rspvModules.get(position).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_17_SLIDER)) {
                    holder.binding.cardRadioField.setVisibility(View.GONE);
                    holder.binding.cardTextField.setVisibility(View.GONE);
                    holder.binding.cardPhoneField.setVisibility(View.GONE);
                    holder.binding.cardCheckField.setVisibility(View.GONE);
                    holder.binding.cardDateField.setVisibility(View.GONE);
                    holder.binding.cardTimeField.setVisibility(View.GONE);
                    holder.binding.carAddressField.setVisibility(View.GONE);
                    holder.binding.cardDropDownField.setVisibility(View.GONE);
                    holder.binding.cardTeamField.setVisibility(View.GONE);
                    holder.binding.cardFileUploadField.setVisibility(View.GONE);

                    holder.binding.cardSliderField.setVisibility(View.VISIBLE);

                    // The id and type are put into the bar's tag, which is the only place saveForm
                    // gets them from.
                    String sliderFormId = "";
                    String sliderFormType = "";

                    if (rspvModules.get(position).getId() != null) {
                        if (!rspvModules.get(position).getId().equals("")) {
                            sliderFormId = rspvModules.get(position).getId() + "";
                        }
                    }
                    if (rspvModules.get(position).getType() != null) {
                        if (!rspvModules.get(position).getType().equals("")) {
                            sliderFormType = rspvModules.get(position).getType() + "";
                        }
                    }
                    if (rspvModules.get(position).getLabel() != null) {
                        if (!rspvModules.get(position).getLabel().equals("")) {
                            holder.binding.tvSliderTitleLable.setText(rspvModules.get(position).getLabel().trim());
                        }
                    }

                    float minValue = 0;
                    float maxValue = 0;
                    if (rspvModules.get(position).getProperties() != null) {
                        if (rspvModules.get(position).getProperties().getRangeMinimumValue() != null)
                            minValue = Float.parseFloat((rspvModules.get(position).getProperties().getRangeMinimumValue()));
                    }
                    if (rspvModules.get(position).getProperties() != null) {
                        if (rspvModules.get(position).getProperties().getRangeMaximumValue() != null)
                            maxValue = Float.parseFloat((rspvModules.get(position).getProperties().getRangeMaximumValue()));
                    }

                    // The tag is "<type>_<id>_<max>". saveForm splits it on "_" and reads part 1
                    // as the field id and part 2 as the maximum. For example, id 8 with maximum 10
                    // ends in "_8_10.0".
                    holder.binding.seekBar.setTag(sliderFormType + "_" + sliderFormId + "_" + maxValue);
                    // Every bind starts the bar and its label at 0.
                    holder.binding.seekBar.setValue(0);
                    holder.binding.txtSeekValue.setText("Value: " + 0.0);
                    floatSeekBarArray.add(holder.binding.seekBar);

                    final float finalMaxValue = maxValue;
                    holder.binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            holder.binding.txtSeekValue.requestFocus();
                            // The shown value is the bar's value times the maximum, with one
                            // decimal. A bar value of 0.5 with maximum 10 gives "Value: 5.0".
                            // String.format uses the default locale, so the decimal mark follows
                            // the device.
                            holder.binding.txtSeekValue.setText("Value: " + String.format("%.1f", holder.binding.seekBar.getValue() * finalMaxValue));
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                            // Focus is taken off any open text box when a drag starts and moved to
                            // the value label.
                            activity.getCurrentFocus().clearFocus();
                            holder.binding.txtSeekValue.requestFocus();
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            holder.binding.txtSeekValue.requestFocus();
                        }
                    });
                    if (rspvModules.get(position).getDescription() != null && !rspvModules.get(position).getDescription().equals("")) {
                        holder.binding.tvSliderDescription.setVisibility(View.VISIBLE);
                        holder.binding.tvSliderDescription.setText(Html.fromHtml(rspvModules.get(position).getDescription()));
                    } else {
                        holder.binding.tvSliderDescription.setText("");
                        holder.binding.tvSliderDescription.setVisibility(View.GONE);
                    }
                } else if (rspvModules.get(position).getType().toString().equalsIgnoreCase(FORM_FIELD_TYPE_18_UPLOAD)) {
                    holder.binding.cardRadioField.setVisibility(View.GONE);
                    holder.binding.cardTextField.setVisibility(View.GONE);
                    holder.binding.cardPhoneField.setVisibility(View.GONE);
                    holder.binding.cardCheckField.setVisibility(View.GONE);
                    holder.binding.cardDateField.setVisibility(View.GONE);
                    holder.binding.cardTimeField.setVisibility(View.GONE);
                    holder.binding.carAddressField.setVisibility(View.GONE);
                    holder.binding.cardDropDownField.setVisibility(View.GONE);
                    holder.binding.cardTeamField.setVisibility(View.GONE);
                    holder.binding.cardSliderField.setVisibility(View.GONE);

                    holder.binding.cardFileUploadField.setVisibility(View.VISIBLE);

                    if (rspvModules.get(position).getLabel() != null) {
                        if (!rspvModules.get(position).getLabel().equals("")) {
                            holder.binding.tvFileUploadTitleLable.setText(rspvModules.get(position).getLabel().trim());
                            holder.binding.tvFileUploadTitleLable.setVisibility(View.VISIBLE);
                        } else {
                            holder.binding.tvFileUploadTitleLable.setText("");
                            holder.binding.tvFileUploadTitleLable.setVisibility(View.GONE);
                        }
                    } else {
                        holder.binding.tvFileUploadTitleLable.setText("");
                        holder.binding.tvFileUploadTitleLable.setVisibility(View.GONE);
                    }

                    if (rspvModules.get(position).getDescription() != null && !rspvModules.get(position).getDescription().equals("")) {
                        holder.binding.tvFileUploadDescription.setText(rspvModules.get(position).getDescription().trim());
                        holder.binding.tvFileUploadDescription.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.tvFileUploadDescription.setText("");
                        holder.binding.tvFileUploadDescription.setVisibility(View.GONE);
                    }

                    // "uploading" shows progress with a close icon, and "failed" shows only the
                    // retry row. Any other status, including none, empty or "idle", shows the
                    // picker row.
                    if (rspvModules.get(position).getUploadStatus() != null && !rspvModules.get(position).getUploadStatus().equals("") &&
                            !rspvModules.get(position).getUploadStatus().equalsIgnoreCase("idle")
                    ) {
                        if (rspvModules.get(position).getUploadStatus().equals("uploading")) {
                            holder.binding.linUpload.setVisibility(View.VISIBLE);
                            holder.binding.relUploadFileProgress.setVisibility(View.VISIBLE);
                            holder.binding.relUploadFile.setVisibility(View.GONE);
                            holder.binding.imgClodeFileUpload.setVisibility(View.VISIBLE);
                            holder.binding.relUploadFileFailed.setVisibility(View.GONE);
                        } else if (rspvModules.get(position).getUploadStatus().equals("failed")) {
                            holder.binding.linUpload.setVisibility(View.GONE);
                            holder.binding.relUploadFileProgress.setVisibility(View.GONE);
                            holder.binding.relUploadFile.setVisibility(View.GONE);
                            holder.binding.imgClodeFileUpload.setVisibility(View.GONE);
                            holder.binding.imgClodeFailedFileUpload.setVisibility(View.GONE);
                            holder.binding.relUploadFileFailed.setVisibility(View.VISIBLE);
                        } else {
                            holder.binding.linUpload.setVisibility(View.VISIBLE);
                            holder.binding.relUploadFileProgress.setVisibility(View.GONE);
                            holder.binding.relUploadFile.setVisibility(View.VISIBLE);
                            holder.binding.imgClodeFileUpload.setVisibility(View.GONE);
                            holder.binding.imgClodeFailedFileUpload.setVisibility(View.GONE);
                            holder.binding.relUploadFileFailed.setVisibility(View.GONE);
                        }
                    } else {
                        holder.binding.linUpload.setVisibility(View.VISIBLE);
                        holder.binding.relUploadFileProgress.setVisibility(View.GONE);
                        holder.binding.relUploadFile.setVisibility(View.VISIBLE);
                        holder.binding.imgClodeFileUpload.setVisibility(View.GONE);
                        holder.binding.imgClodeFailedFileUpload.setVisibility(View.GONE);
                        holder.binding.relUploadFileFailed.setVisibility(View.GONE);
                    }

                    // The file name is shown in both the normal and the failed row, and both are
                    // left empty when there is none.
                    if (rspvModules.get(position).getFileName() != null) {
                        if (rspvModules.get(position).getFileName().equalsIgnoreCase("")) {
                            holder.binding.txtFileUploadName.setText(rspvModules.get(position).getFileName().trim());
                            holder.binding.txtFileUploadNameFailed.setText(rspvModules.get(position).getFileName().trim());
                        } else {
                            holder.binding.txtFileUploadName.setText(rspvModules.get(position).getFileName().trim());
                            holder.binding.txtFileUploadNameFailed.setText(rspvModules.get(position).getFileName().trim());
                        }
                    } else {
                        holder.binding.txtFileUploadName.setText("");
                        holder.binding.txtFileUploadNameFailed.setText("");
                    }

                    holder.binding.imgClodeFileUpload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (activity instanceof RSVPFormActivity) {
                                ((RSVPFormActivity) activity).cancelFileUpload(holder);
                            }
                        }
                    });

                    // The picker row, the file row and the retry row all ask the activity to check
                    // file read permission, passing this holder, so the activity can update the
                    // row it came from.
                    holder.binding.linUpload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (activity instanceof RSVPFormActivity) {
                                ((RSVPFormActivity) activity).checkForFileReadPermission(holder);
                            }
                        }
                    });

                    holder.binding.relUploadFile.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (activity instanceof RSVPFormActivity) {
                                ((RSVPFormActivity) activity).checkForFileReadPermission(holder);
                            }
                        }
                    });

                    holder.binding.relUploadFileFailed.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (activity instanceof RSVPFormActivity) {
                                ((RSVPFormActivity) activity).checkForFileReadPermission(holder);
                            }
                        }
                    });
                    // Tapping the close icon puts the card back into the picker state: the picker
                    // row shows and the progress, close icons and retry row are hidden.
                    holder.binding.imgClodeFileUpload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            holder.binding.linUpload.setVisibility(View.VISIBLE);
                            holder.binding.relUploadFileProgress.setVisibility(View.GONE);
                            holder.binding.relUploadFile.setVisibility(View.VISIBLE);
                            holder.binding.imgClodeFileUpload.setVisibility(View.GONE);
                            holder.binding.imgClodeFailedFileUpload.setVisibility(View.GONE);
                            holder.binding.relUploadFileFailed.setVisibility(View.GONE);

                        }
                    });
                    // The close icon on the failed row resets the card to the same picker state.
                    holder.binding.imgClodeFailedFileUpload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            holder.binding.linUpload.setVisibility(View.VISIBLE);
                            holder.binding.relUploadFileProgress.setVisibility(View.GONE);
                            holder.binding.relUploadFile.setVisibility(View.VISIBLE);
                            holder.binding.imgClodeFileUpload.setVisibility(View.GONE);
                            holder.binding.imgClodeFailedFileUpload.setVisibility(View.GONE);
                            holder.binding.relUploadFileFailed.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // An unknown type hides every card, so the row shows nothing.
                    holder.binding.cardRadioField.setVisibility(View.GONE);
                    holder.binding.cardTextField.setVisibility(View.GONE);
                    holder.binding.cardPhoneField.setVisibility(View.GONE);
                    holder.binding.cardCheckField.setVisibility(View.GONE);
                    holder.binding.cardDateField.setVisibility(View.GONE);
                    holder.binding.cardTimeField.setVisibility(View.GONE);
                    holder.binding.carAddressField.setVisibility(View.GONE);
                    holder.binding.cardDropDownField.setVisibility(View.GONE);
                    holder.binding.cardTeamField.setVisibility(View.GONE);
                    holder.binding.cardSliderField.setVisibility(View.GONE);
                    holder.binding.cardFileUploadField.setVisibility(View.GONE);
                }
                // The bottom divider is shown only under the last row.
                if (position == rspvModules.size() - 1) {
                    holder.binding.bottomDivider.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.bottomDivider.setVisibility(View.GONE);
                }

                // The two save buttons live outside the list. Each bind sets their listeners
                // again, passing "save" or "save&exit" to saveForm as nextAction.
                btnSaveForm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        saveForm("save");
                    }
                });

                btnSaveAndNextForm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        saveForm("save&exit");
                    }
                });
            }
        } catch (Exception e) {
            // Binding errors are only printed to standard output, with no message to the user.
            System.out.println("Error exception = "+e.getMessage());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always ITEM. The last position is LOADING only while isLoadingAdded is
        // set, and every other row is ITEM.
        return (position == 0) ? ITEM : (position == rspvModules.size() - 1 && isLoadingAdded) ?
                LOADING : ITEM;
    }

    @Override
    public int getItemCount() {
        return rspvModules.size();
    }

    /**
     * Reads the country_code.json asset into one UTF-8 string, using available() as the buffer
     * size. Returns null if the asset cannot be opened or read.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = activity.getAssets().open("country_code.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Writes a picker result into the box whose tag equals selectedKey. For "country" it also
     * clears the state box at the same list index when that box's tag is the key with "country"
     * replaced by "state", so key "country12" clears "state12". "state" and "rsvpDropDown" results
     * fill the matching state or drop-down box, and any other filter does nothing.
     */
    @Override
    public void selectedCountryOrState(String country_or_state, String selected_name, String selectedKey) {
        if (country_or_state.equalsIgnoreCase("country")) {
            for (int i = 0;i < edittextCountryArray.size(); i++) {
                if (edittextCountryArray.get(i).getTag().toString().equals(selectedKey)) {
                    edittextCountryArray.get(i).setText(selected_name);
                }
                // The size check keeps the state list index in range, since the country list can
                // hold more boxes than the state list.
                if(edittextStateArray.size() > i) {
                    if (edittextStateArray.get(i).getTag().toString().equals(selectedKey.replace("country", "state"))) {
                        edittextStateArray.get(i).setText("");
                    }
                }
            }
        } else if (country_or_state.equalsIgnoreCase("state")) {
            for (int i = 0;i < edittextStateArray.size();i++) {
                if (edittextStateArray.get(i).getTag().toString().equals(selectedKey)) {
                    edittextStateArray.get(i).setText(selected_name);
                }
            }
        } else if (country_or_state.equalsIgnoreCase("rsvpDropDown")) {
            for (int i = 0; i < edittextDropDownArray.size(); i++) {
                if (edittextDropDownArray.get(i).getTag().toString().equals(selectedKey)) {
                    edittextDropDownArray.get(i).setText(selected_name);
                }
            }
        }
    }

    /**
     * Writes the chosen code into each phone code box whose tag equals tappedPhoneCodeTag. Before
     * any box has been tapped that tag is null, so no box matches.
     */
    @Override
    public void phoneCode(String code) {

        for (int i = 0; i < edittextPhoneCodeArray.size(); i++) {
            if (edittextPhoneCodeArray.get(i).getTag().equals(tappedPhoneCodeTag)) {
                edittextPhoneCodeArray.get(i).setText(code);
            }
        }
        generalHelper.printLog("Countrycode", code);
    }

    /**
     * Empty or null input is not valid. Otherwise the whole text must match Android's
     * EMAIL_ADDRESS pattern.
     */
    public boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Holds the data binding for one row. The constructor styles the boxes once per holder and
     * wires the phone code taps. Those listeners read the code box's tag at tap time, so a
     * recycled holder reports the field it currently shows.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public LayoutRsvpformDynamicCellBinding binding;

        public MyViewHolder(LayoutRsvpformDynamicCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.etTextField.setHintTextColor(activity.getResources().getColor(R.color.colorPrimary));
            this.binding.etPhoneField.setHintTextColor(activity.getResources().getColor(R.color.colorPrimary));
            this.binding.etDateField.setHintTextColor(activity.getResources().getColor(R.color.colorPrimary));
            this.binding.etTimeField.setHintTextColor(activity.getResources().getColor(R.color.colorPrimary));
            this.binding.etAddressField.setHintTextColor(activity.getResources().getColor(R.color.colorPrimary));
            this.binding.etCountryField.setHintTextColor(activity.getResources().getColor(R.color.colorPrimary));
            this.binding.etStateField.setHintTextColor(activity.getResources().getColor(R.color.colorPrimary));
            this.binding.etCityField.setHintTextColor(activity.getResources().getColor(R.color.colorPrimary));
            this.binding.etZipField.setHintTextColor(activity.getResources().getColor(R.color.colorPrimary));
            this.binding.etDropDownField.setHintTextColor(activity.getResources().getColor(R.color.colorPrimary));

            // Cursor colors are set through the helper once per holder, not on every bind.
            generalHelper.setCursorDrawableColor(this.binding.etTextField, activity.getResources().getColor(R.color.colorPrimary));
            generalHelper.setCursorDrawableColor(this.binding.etPhoneField, activity.getResources().getColor(R.color.colorPrimary));
            generalHelper.setCursorDrawableColor(this.binding.etDateField, activity.getResources().getColor(R.color.colorPrimary));
            generalHelper.setCursorDrawableColor(this.binding.etTimeField, activity.getResources().getColor(R.color.colorPrimary));
            generalHelper.setCursorDrawableColor(this.binding.etAddressField, activity.getResources().getColor(R.color.colorPrimary));
            generalHelper.setCursorDrawableColor(this.binding.etCountryField, activity.getResources().getColor(R.color.colorPrimary));
            generalHelper.setCursorDrawableColor(this.binding.etStateField, activity.getResources().getColor(R.color.colorPrimary));
            generalHelper.setCursorDrawableColor(this.binding.etCityField, activity.getResources().getColor(R.color.colorPrimary));
            generalHelper.setCursorDrawableColor(this.binding.etZipField, activity.getResources().getColor(R.color.colorPrimary));
            generalHelper.setCursorDrawableColor(this.binding.etDropDownField, activity.getResources().getColor(R.color.colorPrimary));

            // Tapping the code area or the code box records which box to fill and then opens
            // PhoneCodeSelectionActivity with the current code. The result comes back through
            // phoneCode.
            this.binding.linearPhoneCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tappedPhoneCodeTag = binding.etPhoneCode.getTag();
                    Intent intent = new Intent(activity, PhoneCodeSelectionActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("selectedPhoneCode", binding.etPhoneCode.getText().toString().trim());
                    activity.startActivity(intent);
                }
            });
            this.binding.etPhoneCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tappedPhoneCodeTag = binding.etPhoneCode.getTag();
                    Intent intent = new Intent(activity, PhoneCodeSelectionActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("selectedPhoneCode", binding.etPhoneCode.getText().toString().trim());
                    activity.startActivity(intent);
                }
            });
        }

    }

    /**
     * nextInt(1000) gives 0 to 999, so results run from 1 to 1000. A number is never given twice,
     * nor the id of a field bound so far.
     */
    public int generateNonRepeatingRandomNumber(){
        // A new Random is made on each call. The loop retries until it finds a number that has not
        // been handed out and is not a bound field id.
        Random randomNumber = new Random();
        int numberToReturn;
        do {
            numberToReturn = randomNumber.nextInt(1000)+1;
        } while (this.randomNumberList.contains(numberToReturn) || compulsaryFields.containsKey(numberToReturn));
        // Recording the number here keeps later calls from returning it.
        this.randomNumberList.add(numberToReturn);
        return numberToReturn;
    }

    /**
     * The whole string must match Android's WEB_URL pattern, not just part of it.
     */
    public boolean checkForValidURL(String url) {
        Pattern p = Patterns.WEB_URL;
        Matcher m = p.matcher(url);
        return m.matches();
    }

        public boolean checkValidations(JSONObject object) {
        boolean proceed = true;

        if (object.has(FORM_FIELD_TYPE_13_WEBSITE)) {

        }
        return proceed;
    }
    /**
     * Adds one team box to a person block. The tag "<teamId>_<optionId>_r", or "_nr", is what
     * saveForm splits to key the person's answers by option id.
     */
    public void generateEditText(LinearLayout linearLayout,String hint,String teamId,String optionId,boolean isRequired) {
        MaterialEditText materialEditText = new MaterialEditText(activity);
        // A random id gives each team box its own view id, apart from field ids.
        int id = generateNonRepeatingRandomNumber();
        materialEditText.setId(id);
        materialEditText.setFloatingLabelText(hint.toUpperCase());
        materialEditText.setFloatingLabelAlwaysShown(true);
        materialEditText.setFloatingLabel(MaterialEditText.FLOATING_LABEL_NORMAL);
        materialEditText.setFloatingLabelTextSize(14);
        materialEditText.setFloatingLabelTextColor(activity.getResources().getColor(R.color.textPrimary));

        if (isRequired) {
            materialEditText.setTag(teamId+"_"+optionId+"_r");
        } else {
            materialEditText.setTag(teamId+"_"+optionId+"_nr");
        }

        materialEditText.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark));
        materialEditText.setTextSize(16);
        editTextsForTeam.add(materialEditText);

        // Sets the private cursor drawable by reflection. If that field cannot be reached, the
        // exception is ignored and the default cursor stays.
        try {
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(materialEditText, R.drawable.edittext_cursor);
        } catch (Exception ignored) {
        }
        linearLayout.addView(materialEditText);
    }
    /**
     * Builds formJSONObject keyed by field id from every registered view in a fixed order: text,
     * radio, check box, date, time, address, drop-down, phone, team and slider. proceed turns
     * false when a rule fails, and most rules set the message only while it is empty, so the toast
     * names the first failure. Values that fail a check are still put in the JSON, but nothing is
     * sent unless proceed stays true.
     */
    public void saveForm(String nextAction) {
        JSONObject formJSONObject = new JSONObject();
        boolean proceed = true;
        String message = "";
        for (int i = 0; i < editTexts.size(); i++) {
            // View.NO_ID is -1, and boxes without an id are skipped.
            if (editTexts.get(i).getId() != -1) {
                // The tag set at bind time is the field type.
                String formtype = String.valueOf(editTexts.get(i).getTag());
                String formid = editTexts.get(i).getId() + "";

                System.out.println("Data of Text field form RSVP ID - " + formid + " Data - " + editTexts.get(i).getText());
                try {
                    // Non-empty values are checked only for the email and website types, then
                    // stored as trimmed text under the field id.
                    if (!editTexts.get(i).getText().toString().trim().equalsIgnoreCase("")) {
                        if (formtype.equals(FORM_FIELD_TYPE_3_EMAIL_DEFAULT) || formtype.equals(FORM_FIELD_TYPE_19_EMAIL)) {
                            if (!isValidEmail(editTexts.get(i).getText().toString().trim()) && message.equals("")) {
                                proceed = false;
                                message = "Please enter proper email address";
                            }
                        } else if (formtype.equals(FORM_FIELD_TYPE_13_WEBSITE)) {
                            if (message.equals("") && !checkForValidURL(editTexts.get(i).getText().toString().trim())) {
                                proceed = false;
                                message = "Please enter proper website url";
                            }
                        }
                        formJSONObject.put(formid, editTexts.get(i).getText().toString().trim());
                    } else {
                        // Empty boxes are left out of the JSON. Only the first name, last name and
                        // default email types block saving when they are empty.
                        if (formtype.equals(FORM_FIELD_TYPE_1_FN)) {
                            if (message.equals("")) {
                                proceed = false;
                                message = context.getResources().getString(R.string.firstname_err);
                            }
                        } else if (formtype.equals(FORM_FIELD_TYPE_2_LN)) {
                            if (message.equals("")) {
                                proceed = false;
                                message = context.getResources().getString(R.string.lastname_err);
                            }
                        } else if (formtype.equals(FORM_FIELD_TYPE_3_EMAIL_DEFAULT)) {
                            if (message.equals("")) {
                                proceed = false;
                                message = context.getResources().getString(R.string.email_err);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        //for radio button
        if (radioGroupMapFields != null) {
            // For each radio field the checked button is looked up. With nothing checked the id is
            // -1, findViewById returns null, and the field is left out.
            for (String key : radioGroupMapFields.keySet()) {
                int selectedRadioButtonId = radioGroupMapFields.get(key).getCheckedRadioButtonId();
                // Option buttons carry ids from generateNonRepeatingRandomNumber, so the checked
                // one is looked up by that id inside its own group.
                RadioButton radioButton = radioGroupMapFields.get(key).findViewById(selectedRadioButtonId);
                if (radioButton != null) {
                    String radioString = radioButton.getTag().toString();
                    // An option tag splits into three parts, so "RadioOptions_12_34" gives field
                    // id 12 and option id 34. An Other tag such as "Other_12" has only two parts.
                    String[] radioStringArray = radioString.split("_");
                    String radioTag = radioStringArray[0];
                    String radioTagId = radioStringArray[1];
                    System.out.println("Data of new Radio button map form RSVP ID - " + radioButton.getId());
                    System.out.println("Data of new Radio button map form RSVP TAG - " + radioButton.getTag());
                    // Only a button whose tag names this field is used.
                    if (radioTagId.equals(key)) {
                        if (radioButton.getTag().toString().contains("Other")) {
                            if (otherEditTextMap != null) {
                                if(otherEditTextMap.get(radioTagId)!=null) {
                                    int mFormId = Integer.parseInt(radioTagId);
                                    int key5 = otherEditTextMap.get(radioTagId).getId() - RADIO_BTN_ID_POST;  //example id generated maybe equal to 1001 so 1000 will be subtracted
                                    if (key5 == mFormId) {
                                        try {
                                            JSONObject radioChild;
                                            // The Other answer goes into the field's object under
                                            // "other", for example {"12":{"other":"text"}}. The
                                            // object is created if the field has none yet.
                                            if(!formJSONObject.has(""+radioTagId)) {
                                                radioChild = new JSONObject();
                                                formJSONObject.put(""+radioTagId,radioChild);
                                            } else {
                                                radioChild = formJSONObject.getJSONObject(""+radioTagId);
                                            }

                                            if (otherEditTextMap.get(key).getText() != null) {
                                                radioChild.put("other", otherEditTextMap.get(key).getText().toString().trim() + "");
                                            } else {
                                                radioChild.put("other", "");
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                // Skipping the rest keeps the two-part Other tag from being read
                                // at index 2.
                                continue;
                            }
                        }
                        String mOptionId = radioStringArray[2];
                        try {
                            // An option choice goes into an "option" array, created on first use
                            // and appended to after that, for example {"12":{"option":["34"]}}.
                            if (!formJSONObject.has(""+radioTagId)) {
                                JSONObject jsonObject = new JSONObject();
                                JSONArray jsonArray = new JSONArray();
                                jsonArray.put(mOptionId);
                                jsonObject.put("option", jsonArray);
                                formJSONObject.put(radioTagId, jsonObject);
                            }else{
                                JSONObject jsonObject1 = formJSONObject.getJSONObject(""+radioTagId);
                                if(jsonObject1.has("option")){
                                    JSONArray jsonArray1 = jsonObject1.getJSONArray("option");
                                    jsonArray1.put(mOptionId);
                                }else{
                                    JSONArray jsonArray = new JSONArray();
                                    jsonArray.put(mOptionId);
                                    jsonObject1.put("option", jsonArray);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        //for checkBox
        if (checkBoxMapFields != null) {
                // Every checked box of each field is read, and unchecked boxes are skipped.
                // Options add their ids to the field's "option" array, and a checked Other adds
                // its text under "other". Options 3 and 5 plus Other on field 7 give
                // {"7":{"option":["3","5"],"other":"..."}}.
                for(String key : checkBoxMapFields.keySet()) {
                    List<CheckBox> checkBoxes = checkBoxMapFields.get(key);
                    for (int i = 0; i < checkBoxes.size(); i++) {
                        CheckBox checkBox = checkBoxes.get(i);
                        String checkBoxString = checkBox.getTag().toString();
                        String[] checkBoxStringArray = checkBoxString.split("_");
                        String checkBoxTag = checkBoxStringArray[0];
                        String checkBoxTagId = checkBoxStringArray[1];
                        if (key.equals(checkBoxTagId)) {
                            if(checkBox.isChecked()) {
                                if (checkBoxTag.contains("Other")) {
                                    if (otherCheckBoxMap != null) {
                                        if(otherCheckBoxMap.get(checkBoxTagId)!=null) {
                                            int mFormId = Integer.parseInt(checkBoxTagId);  //form id
                                            int key1 = otherCheckBoxMap.get(checkBoxTagId).getId() - CHECK_BOX_ID_POST;  //example id generated maybe equal to 2001 so 2000 will be subtracted
                                            // The answer box must carry the field id + 2000 for
                                            // its text to be stored.
                                            if (key1 == mFormId)
                                                try {
                                                    JSONObject childJSONObject;
                                                    if (!formJSONObject.has("" + checkBoxTagId)) {
                                                        childJSONObject = new JSONObject();
                                                        formJSONObject.put("" + checkBoxTagId, childJSONObject);
                                                    } else {
                                                        childJSONObject = formJSONObject.getJSONObject("" + checkBoxTagId);
                                                    }
                                                    if (otherCheckBoxMap.get(key).getText() != null) {
                                                        childJSONObject.put("other", otherCheckBoxMap.get(key).getText().toString().trim() + "");
                                                    } else {
                                                        childJSONObject.put("other", "");
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                        }
                                        // Skipping the rest keeps the two-part Other tag from
                                        // being read at index 2.
                                        continue;
                                    }
                                }
                                String checkBoxOptionId = checkBoxStringArray[2];      //optionId
                                try {
                                    if (!formJSONObject.has("" + checkBoxTagId)) {
                                        JSONObject jsonObject = new JSONObject();
                                        JSONArray jsonArray = new JSONArray();
                                        jsonArray.put(checkBoxOptionId);
                                        jsonObject.put("option", jsonArray);
                                        formJSONObject.put(checkBoxTagId, jsonObject);
                                    } else {
                                        JSONObject jsonObject1 = formJSONObject.getJSONObject("" + checkBoxTagId);
                                        if (jsonObject1.has("option")) {
                                            JSONArray jsonArray1 = jsonObject1.getJSONArray("option");
                                            jsonArray1.put(checkBoxOptionId);
                                        } else {
                                            JSONArray jsonArray = new JSONArray();
                                            jsonArray.put(checkBoxOptionId);
                                            jsonObject1.put("option", jsonArray);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
        }

        //for date
        for (int i = 0; i < edittextDateArray.size(); i++) {
            // Date boxes use their view id as the key. An empty box removes any value already
            // under that key, and a filled box stores its d/M/yyyy text.
            String formtype = String.valueOf(edittextDateArray.get(i).getId());
            System.out.println("Data of Date form - " + formtype + " Data - " + edittextDateArray.get(i).getText());
            try {
                if (String.valueOf(edittextDateArray.get(i).getText()).trim().equalsIgnoreCase("")) {
                    if (formJSONObject.has(formtype)) {
                        formJSONObject.remove(formtype);
                    }
                } else {
                    formJSONObject.put(formtype, String.valueOf(edittextDateArray.get(i).getText()).trim());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        //for time
        for (int i = 0; i < edittextTimeArray.size(); i++) {
            // Time boxes follow the same rule as dates and store their HH:mm text.
            String formtype = String.valueOf(edittextTimeArray.get(i).getId());
            System.out.println("Data of Time form - " + formtype + " Data - " + edittextTimeArray.get(i).getText());
            try {
                if (String.valueOf(edittextTimeArray.get(i).getText()).trim().equalsIgnoreCase("")) {
                    if (formJSONObject.has(formtype)) {
                        formJSONObject.remove(formtype);
                    }
                } else {
                    formJSONObject.put(formtype, String.valueOf(edittextTimeArray.get(i).getText()).trim());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        //for address
        if (addressMapFields != null) {
            // Each address field is read from the shared map by prefix plus the field id.
            for (String key : addressMapFields.keySet()) {
                String mAdd = "";
                String mCountry = "";
                String mState = "";
                String mCity = "";
                String mZip = "";
                System.out.println(key);
                //get map for address
                HashMap<String, MaterialEditText> editTextHashMap = addressMapFields.get(key);
                if (editTextHashMap != null && editTextHashMap.size() > 0) {
                    // Each part is used only if its text is non-empty and its tag still reads the
                    // prefix plus this field id. Otherwise it counts as empty.
                    if (editTextHashMap.get("add" + key) != null) {
                        if (!String.valueOf(editTextHashMap.get("add" + key).getText().toString()).trim().
                                equalsIgnoreCase("") &&
                                editTextHashMap.get("add" + key).getTag().equals("add" + key)) {
                            mAdd = String.valueOf(editTextHashMap.get("add" + key).getText().toString()).trim();
                        } else {
                            mAdd = "";
                        }
                    }

                    if (editTextHashMap.get("country" + key) != null) {
                        if (!editTextHashMap.get("country" + key).getText().toString().trim().
                                equalsIgnoreCase("") &&
                                editTextHashMap.get("country" + key).getTag().equals("country" + key)) {
                            mCountry = editTextHashMap.get("country" + key).getText().toString().trim();
                        } else {
                            mCountry = "";
                        }
                    }

                    if (editTextHashMap.get("state" + key) != null) {
                        if (!editTextHashMap.get("state" + key).getText().toString().trim().
                                equalsIgnoreCase("") &&
                                editTextHashMap.get("state" + key).getTag().equals("state" + key)) {
                            mState = editTextHashMap.get("state" + key).getText().toString().trim();
                        } else {
                            mState = "";
                        }
                    }

                    if (editTextHashMap.get("city" + key) != null) {
                        if (!editTextHashMap.get("city" + key).getText().toString().trim().
                                equalsIgnoreCase("") &&
                                editTextHashMap.get("city" + key).getTag().equals("city" + key)) {
                            mCity = editTextHashMap.get("city" + key).getText().toString().trim();
                        } else {
                            mCity = "";
                        }
                    }

                    if (editTextHashMap.get("zip" + key) != null) {
                        if (!editTextHashMap.get("zip" + key).getText().toString().trim().
                                equalsIgnoreCase("") &&
                                editTextHashMap.get("zip" + key).getTag().equals("zip" + key)) {
                            mZip = editTextHashMap.get("zip" + key).getText().toString().trim();
                        } else {
                            mZip = "";
                        }
                    }
                    try {
                        // When all five parts are empty the field is left out. Otherwise it
                        // becomes an object with "address", "country", "state", "city" and
                        // "zipcode", with empty strings for missing parts, so a city alone still
                        // gives all five keys.
                        if (mAdd.equals("") && mCountry.equals("") && mState.equals("") && mCity.equals("") && mZip.equals("")) {
                            if (formJSONObject.has(key)) {
                                formJSONObject.remove(key);
                            }
                        } else {
                            JSONObject addJSON;
                            if (formJSONObject.has(key)) {
                                addJSON = formJSONObject.getJSONObject(key);
                            } else {
                                addJSON = new JSONObject();
                            }
                            addJSON.put("address", mAdd + "");
                            addJSON.put("country", mCountry);
                            addJSON.put("state", mState);
                            addJSON.put("city", mCity);
                            addJSON.put("zipcode", mZip);

                            if (addJSON != null) {
                                formJSONObject.put(key, addJSON);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        }

        //for dropDown
        for (int i = 0; i < edittextDropDownArray.size(); i++) {
            // Non-empty drop-down and country boxes are stored under their tag with the prefix
            // removed, so "dropDown15" gives key "15" and "country9" gives "9". The blank choice
            // is stored as its text "None".
            MaterialEditText dropDown = edittextDropDownArray.get(i);
            if (!dropDown.getText().toString().equals("")) {
                try {
                    if (dropDown.getTag().toString().contains("dropDown")) {
                        formJSONObject.put(dropDown.getTag().toString().replace("dropDown", ""), String.valueOf(dropDown.getText().toString()).trim());
                    } else if (dropDown.getTag().toString().contains("country")) {
                        formJSONObject.put(dropDown.getTag().toString().replace("country", ""), String.valueOf(dropDown.getText().toString()).trim());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        //for phonecode
        if (edittextPhoneCodeArray != null && edittextPhoneCodeArray.size() > 0) {
            String phoneCode = "";
            String formTypePhoneCode = "";
            String mPhoneNumber = "";
            for (int i = 0; i < edittextPhoneCodeArray.size(); i++) {
                // Each code box is read with the number box bound beside it, and the pair is
                // checked and stored under that field's id.
                formTypePhoneCode = String.valueOf(edittextPhoneCodeArray.get(i).getId() - PHONE_NUMBER_ID_POST);
                System.out.println("Data of phone code - " + formTypePhoneCode + " Data - " + edittextPhoneCodeArray.get(i).getText());
                phoneCode = String.valueOf(edittextPhoneCodeArray.get(i).getText()).trim();
                mPhoneNumber = String.valueOf(edittextPhoneNumberArray.get(i).getText()).trim();
                try {
                    // In every bound phone field, an empty code, the placeholder "code" or an empty
                    // number blocks saving. The message asks for the number when a code was chosen,
                    // and for the code otherwise.
                    if (phoneCode.equalsIgnoreCase("") || phoneCode.equalsIgnoreCase("code") || mPhoneNumber.equalsIgnoreCase("")) {
                        if (message.equals("")) {
                            proceed = false;
                            message = !phoneCode.equals("") && !phoneCode.equals("code") ? "Please eneter phone number"
                                    : context.getResources().getString(R.string.phonecode_err);
                        }
                    } else {
                        // The pair is stored as {"code", "value"} under the field id, and an
                        // existing object for that id is updated in place. Field 4 has code box id
                        // 3004, so subtracting 3000 gives key "4".
                        if (formJSONObject.has(formTypePhoneCode)) {
                            JSONObject phoneCodeObject = formJSONObject.getJSONObject(formTypePhoneCode);
                            phoneCodeObject.put("code", phoneCode);
                            phoneCodeObject.put("value", mPhoneNumber);
                        } else {
                            JSONObject phoneCodeObject = new JSONObject();
                            phoneCodeObject.put("code", phoneCode);
                            phoneCodeObject.put("value", mPhoneNumber);
                            formJSONObject.put(formTypePhoneCode, phoneCodeObject);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }


        //check for team for compulsary field
        if (numberOfPersonTeam != null) {
            // The keys are walked in sorted order, so each team's persons come together. A fresh
            // map and array are started whenever the team part of the key changes from the
            // previous key.
            HashMap<String, List<String>> teamCompulsaryValue = new HashMap<>();
            JSONArray jsonArray = new JSONArray();
            String newFormID = "";
            // Keys sort as strings, so "20_10" comes before "20_2", and persons are stored in that
            // order in the team's array.
            for (String key : new TreeMap<>(numberOfPersonTeam).keySet()) {
                JSONObject jsonObject = new JSONObject();
                if (!newFormID.equals(key.split("_")[0])) {
                    teamCompulsaryValue = new HashMap<>();
                    jsonArray = new JSONArray();
                }
                newFormID = key.split("_")[0];
                LinearLayout mLayout = numberOfPersonTeam.get(key);
                int childCount = mLayout.getChildCount();
                List<String> personCompulsaryValue = new ArrayList<>();
                // Child 0 is the person heading, so boxes are read from index 1.
                for (int j = 1; j < childCount; j++) {
                    if (mLayout.getChildAt(j) instanceof EditText) {
                        EditText editText = (EditText) mLayout.getChildAt(j);
                        String tag = String.valueOf(editText.getTag());
                        // A box tag "<teamId>_<optionId>_r" splits into the team id, the option id
                        // and the required flag. The value goes into the person's object under the
                        // option id when the team part matches the key.
                        String[] tagList = tag.split("_");
                        tag = tagList[0];
                        String mTag = tagList[1];
                        String compulsary = tagList[2];
                        String mValue = String.valueOf(editText.getText());
                        // Only non-empty values count toward the person's completeness.
                        if (!mValue.equals("")) {
                            personCompulsaryValue.add(mValue);
                        }
                        try {
                            if (tag.equals(key.split("_")[0])) {
                                jsonObject.put(mTag, mValue);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The person number maps to that person's filled values, and the team map is
                // stored under the team id for the check below.
                teamCompulsaryValue.put(key.split("_")[1], personCompulsaryValue);
                compulsoryFieldForOneTeamMember.put(key.split("_")[0], teamCompulsaryValue);
                jsonArray.put(jsonObject);
                try {
                    // The team id is rewritten with the same growing array after each person, so
                    // it ends as an array of person objects, for example
                    // {"20":[{"5":"a","6":"b"},{"5":"c","6":""}]}.
                    formJSONObject.put(key.split("_")[0], jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // For each team, a person whose filled count differs from the team's field count blocks
        // saving when that person is the last one visited in the map. When only one person is
        // required, the walk stops at the first complete person. The message set here replaces any
        // earlier one.
        if(compulsoryFieldForOneTeamMember != null && compulsoryFieldForOneTeamMember.size() > 0) {
            for(String key : compulsoryFieldForOneTeamMember.keySet()) {
                HashMap<String,List<String>> teamMember = compulsoryFieldForOneTeamMember.get(key);
                int requiredPersonNo = Integer.parseInt(minimumRequiredTeamMember.get(key));
                int personNo = 1;
                for(String personID : teamMember.keySet()) {
                    List<String> data = teamMember.get(personID);
                    if(data != null) {
                        int requiredNoOfDetails = Integer.parseInt(totalFieldForOneTeamMember.get(key));
                        if(data.size() != requiredNoOfDetails) {
                            if(teamMember.size() == personNo) {
                                message = "Please all required team member details";
                                proceed = false;
                            }
                        } else {
                            if(requiredPersonNo == 1) {
                                break;
                            }
                        }
                    } else {
                        proceed = false;
                        message = "Please all required team member details";
                    }
                    personNo += 1;
                }
            }
        }
        //check for slider float
        if(floatSeekBarArray!=null) {
            // Every slider is stored, including one left at 0, which gives "0.0".
            for(int i = 0;i<floatSeekBarArray.size();i++) {
                FloatSeekBar floatSeekBar = floatSeekBarArray.get(i);
                try {
                    String data[] = String.valueOf(floatSeekBar.getTag()).split("_");
                    float maxValue = Float.parseFloat(data[2]);
                    String formId = String.valueOf(floatSeekBar.getTag()).split("_")[1];
                    // The stored value is the bar's value times the maximum as one-decimal text,
                    // for example "5.0". It uses the same scale as the on-screen label.
                    formJSONObject.put(formId,String.format("%.1f",(floatSeekBar.getValue()*maxValue)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        System.out.println("Something with checkbox size - " + checkBoxCompleteList.size());
        System.out.println("Json string - " + formJSONObject.toString());
        // Only when no rule failed is the JSON handed to RSVPFormActivity with nextAction, after a
        // "JSON generated" toast. Otherwise a toast shows the message, and the JSON is dropped.
        if (proceed) {
            generalHelper.customToast(activity, activity, false, Toast.LENGTH_LONG, "JSON generated").show();
            if (activity instanceof RSVPFormActivity) {
               ((RSVPFormActivity)activity).sendJsonDataAfterCheckingCompulsaryFields(formJSONObject,nextAction);
            }

        } else {
            generalHelper.customToast(activity, activity, true, Toast.LENGTH_LONG, message).show();
        }

    }

    /**
     * The product is computed in float before it is widened to double. An input of 3 gives
     * 0.30000001192092896 instead of 0.3, while 5 gives exactly 0.5.
     */
    public double getConvertedValue(int intVal) {
        double floatval = 0.10f * intVal;
        return floatval;
    }
}
