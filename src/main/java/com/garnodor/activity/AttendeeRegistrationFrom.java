/*
 * Collects a new attendee's details, validates them, stores the attendee locally through
 * AttendeeSynApi, and then either closes or moves on to check-in. onCreate reads the intent
 * extras, binds the views through initializeView (which also opens the Realm used for the stage
 * count and the ticket and form lists), and wires both save buttons to addAttendeetoDB with an
 * action string. After the attendee is stored, "ADD & CHECKIN" either opens a stage bottom sheet
 * or, in kiosk mode, records a check-in for stageId at once, while plain "ADD" finishes the
 * screen. Every path then calls syncAttendeeAndCheckinPoints, which starts a sync only when online
 * and when no sync is flagged as running. The public static fields hold this instance while it is
 * alive and are nulled in onDestroy.
 */
package com.garnodor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garnodor.R;
import com.garnodor.adapter.FormsListAdapter;
import com.garnodor.adapter.TicketsListAdapter;
import com.garnodor.api.AllApiCalls;
import com.garnodor.bottomsheets.CheckinStageBottomSheetFragment;
import com.garnodor.databinding.ActivityNewAttendeeFormBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.InternetReachability;
import com.garnodor.helper.Utility;
import com.garnodor.interfaces.AddAttendeeAndCheckinCallBack;
import com.garnodor.interfaces.AttendeeAddedCallBack;
import com.garnodor.interfaces.AttendeeAndCheckInPointSyncCallBack;
import com.garnodor.interfaces.SelectedPhoneCode;
import com.garnodor.newapi.AttendeeSynApi;
import com.garnodor.newapi.CheckInPointDataStoreSyncAPI;
import com.garnodor.newapi.SessionCheckinSynApi;
import com.garnodor.newmodels.AttendeeList;
import com.garnodor.newmodels.CheckInStageList;
import com.garnodor.newmodels.FormList;
import com.garnodor.newmodels.TicketList;
import com.rengwuxian.materialedittext.MaterialEditText;

import io.realm.Case;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SelectedPhoneCode through phoneCode, AddAttendeeAndCheckinCallBack through
 * checkinSatgeBottomSheetClossed, and the focus listener used to restyle every form field.
 */
public class AttendeeRegistrationFrom extends AppCompatActivity implements SelectedPhoneCode, AddAttendeeAndCheckinCallBack, View.OnFocusChangeListener {

    /**
     * This holds the application context and is used for resources and helpers, while activity is
     * this screen and is passed wherever toasts, adapters or the sync APIs need an Activity.
     */
    private Context context;
    private Activity activity;
    private Typeface regularRobot;
    private String title = "";
    private Toolbar toolbar;
    private TextView toolbar_title;
    private GeneralHelper generalHelper;
    private AllApiCalls allApiCalls;
    private Button btnSaveForm, btnSaveAndNextForm;

    private NestedScrollView nestedScrollViewForms;
    private CheckinStageBottomSheetFragment checkinStageBottomSheetFragment;

    private MaterialEditText edtFirstName, edtLastName, edtEmail, edtPhoneCode, edtPhone, edtOrganisationName, edtDesignation, edtNote;

    /**
     * The default "Code" in event_phone_code is a placeholder that isValidate treats as no code
     * chosen. When from is "kiosk_mode", check-in happens without the stage sheet, and stageId is
     * read only on that kiosk path.
     */
    private String event_id = "", organiser_id = "", event_phone_code = "Code", from = "", stageId = "";
    private LinearLayout linMainLayout;
    private ActivityNewAttendeeFormBinding binding;

    private FrameLayout frmPhoneCode;
    public static SelectedPhoneCode selectedPhoneCode;
    /**
     * This is a field rather than a local because the anonymous Realm.Transaction must assign it,
     * and Java only lets inner classes read effectively final locals.
     */
    private boolean alreadyEmailExists = true;
    public static AddAttendeeAndCheckinCallBack addAttendeeAndCheckinCallBack;
    private SessionCheckinSynApi sessionCheckinSynApi;
    private CheckInPointDataStoreSyncAPI checkInPointDataStoreSyncAPI;
    private AttendeeSynApi attendeeSynApi;
    /**
     * Opened in initializeView and closed in onDestroy; the ticket and form adapters hold live
     * results from it, so it must stay open while the screen is shown.
     */
    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.context = getApplicationContext();
        this.activity = this;
        selectedPhoneCode = this;
        addAttendeeAndCheckinCallBack = this;
        // The binding must exist before anything below reads binding views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_attendee_form);

        attendeeSynApi = AttendeeSynApi.getInstance(activity, context);
        sessionCheckinSynApi = SessionCheckinSynApi.getInstance(activity, context);
        generalHelper = new GeneralHelper(context);
        regularRobot = generalHelper.fontTypeFace(Utility.REGULAR_FONT);
        checkInPointDataStoreSyncAPI = CheckInPointDataStoreSyncAPI.getInstance(activity);

        binding.tvHeadQuickAdd.setTypeface(regularRobot);
        allApiCalls = AllApiCalls.singleInstance(context);

        // Draw the layout behind a translucent status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor("#1A000000"));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        // Each extra replaces its default only when present. For event_phone_code, from and
        // stageId, an empty string is also ignored, so "Code", "" and "" remain.
        if (getIntent().getExtras() != null) {

            Bundle bundle1 = getIntent().getExtras();
            if (bundle1.get("title") != null) {
                title = bundle1.getString("title", "Form");
            }
            if (bundle1.get("event_id") != null) {
                event_id = bundle1.getString("event_id", "");
            }
            if (bundle1.get("organiser_id") != null) {
                organiser_id = bundle1.getString("organiser_id", "");
            }

            if (bundle1.get("event_phone_code") != null && !bundle1.getString("event_phone_code").isEmpty()) {

                event_phone_code = bundle1.getString("event_phone_code", "Code");
            }

            if (bundle1.get("from") != null && !bundle1.getString("from").isEmpty()) {

                from = bundle1.getString("from", "");
            }

            if (bundle1.get("stageId") != null && !bundle1.getString("stageId").isEmpty()) {

                stageId = bundle1.getString("stageId", "");
            }
        }

        // A negative top margin equal to the status bar height pulls the main layout up under the
        // status bar, which the fullscreen flags above leave drawable. For example, a 24 px status
        // bar gives a top margin of -24.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.linMain.getLayoutParams();
        lp.setMargins(0, -generalHelper.getStatusBarHeight(getApplicationContext()), 0, 0);

        // This must run before the styling below, because it assigns every edit text field and
        // opens realm; the later calls would otherwise hit null fields.
        initializeView();


        // The values 0.52, black and textPrimary2 form the resting style, and they must match the
        // unfocused branch of onFocusChange.
        edtFirstName.setFocusFraction(0.52f);
        edtFirstName.setBaseColor(context.getResources().getColor(R.color.black));
        edtFirstName.setPrimaryColor(context.getResources().getColor(R.color.textPrimary2));
        edtFirstName.setOnFocusChangeListener(this::onFocusChange);

        edtLastName.setFocusFraction(0.52f);
        edtLastName.setBaseColor(context.getResources().getColor(R.color.black));
        edtLastName.setPrimaryColor(context.getResources().getColor(R.color.textPrimary2));
        edtLastName.setOnFocusChangeListener(this::onFocusChange);

        edtEmail.setFocusFraction(0.52f);
        edtEmail.setBaseColor(context.getResources().getColor(R.color.black));
        edtEmail.setPrimaryColor(context.getResources().getColor(R.color.textPrimary2));
        edtEmail.setOnFocusChangeListener(this::onFocusChange);

        edtPhoneCode.setFocusFraction(0.52f);
        edtPhoneCode.setBaseColor(context.getResources().getColor(R.color.black));
        edtPhoneCode.setPrimaryColor(context.getResources().getColor(R.color.textPrimary2));
        edtPhoneCode.setOnFocusChangeListener(this::onFocusChange);

        edtPhone.setFocusFraction(0.52f);
        edtPhone.setBaseColor(context.getResources().getColor(R.color.black));
        edtPhone.setPrimaryColor(context.getResources().getColor(R.color.textPrimary2));
        edtPhone.setOnFocusChangeListener(this::onFocusChange);

        edtOrganisationName.setFocusFraction(0.52f);
        edtOrganisationName.setBaseColor(context.getResources().getColor(R.color.black));
        edtOrganisationName.setPrimaryColor(context.getResources().getColor(R.color.textPrimary2));
        edtOrganisationName.setOnFocusChangeListener(this::onFocusChange);

        edtDesignation.setFocusFraction(0.52f);
        edtDesignation.setBaseColor(context.getResources().getColor(R.color.black));
        edtDesignation.setPrimaryColor(context.getResources().getColor(R.color.textPrimary2));
        edtDesignation.setOnFocusChangeListener(this::onFocusChange);

        edtNote.setFocusFraction(0.52f);
        edtNote.setBaseColor(context.getResources().getColor(R.color.black));
        edtNote.setPrimaryColor(context.getResources().getColor(R.color.textPrimary2));
        edtNote.setOnFocusChangeListener(this::onFocusChange);

        // This counts active check-in stages for this event and organiser, matching isActive
        // case-insensitively so "yes" also counts. The save-and-check-in button is shown only when
        // at least one such stage exists.
        long count = realm.where(CheckInStageList.class)
                .equalTo("eventId", event_id)
                .equalTo("organiserId", organiser_id)
                .equalTo("isActive", "YES", Case.INSENSITIVE).count();
        if (count > 0) {
            btnSaveAndNextForm.setVisibility(View.VISIBLE);
        } else {
            btnSaveAndNextForm.setVisibility(View.GONE);
        }

        // The picker receives the code currently in the field; the chosen code comes back through
        // phoneCode.
        edtPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), PhoneCodeSelectionActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("selectedPhoneCode", edtPhoneCode.getText().toString().trim());
                startActivity(intent);
            }
        });


        // The action strings are compared literally in addAttendeetoDB, so "ADD & CHECKIN" must be
        // spelled identically in both places.
        btnSaveForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addAttendeetoDB("ADD");
            }
        });

        btnSaveAndNextForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addAttendeetoDB("ADD & CHECKIN");
            }
        });
    }

    /**
     * Binds the toolbar, buttons and fields, fills in the title and the default phone code, and
     * attaches the ticket and form lists for event_id.
     */
    private void initializeView() {

        toolbar = binding.toolbarFilter.toolbarCreatePost;
        linMainLayout = binding.linMainLayout;
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        toolbar_title = binding.toolbarFilter.toolbarTitle;
        toolbar_title.setTypeface(regularRobot);
        toolbar_title.setText(title);

        // Up navigation closes the form with the slide-close animation instead of the default
        // exit.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(0, R.anim.slide_close);
            }
        });

        nestedScrollViewForms = binding.nestedScrollForm;
        btnSaveForm = binding.btnSaveForm;
        btnSaveAndNextForm = binding.btnSaveAndNextForm;
        edtFirstName = binding.edtFirstName;
        edtLastName = binding.edtLastName;
        edtEmail = binding.edtEmail;
        frmPhoneCode = binding.frmPhoneCode;
        edtPhone = binding.edtPhone;
        edtPhoneCode = binding.edtPhoneCode;
        edtOrganisationName = binding.edtOrganisationName;
        edtDesignation = binding.edtDesignation;
        edtNote = binding.edtNote;
        // The field starts with the event's default code, or "Code" when none was passed.
        edtPhoneCode.setText(event_phone_code + "");

        // The event's tickets and forms, stored by event/info, each open their registration form.
        realm = Realm.getDefaultInstance();
        // Both adapters receive the Realm query results directly, which is why realm is kept open
        // until onDestroy.
        binding.rvTickets.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvTickets.setAdapter(new TicketsListAdapter(activity, activity, realm.where(TicketList.class).equalTo("eventId", event_id).findAll(), event_id, organiser_id));
        binding.rvForms.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvForms.setAdapter(new FormsListAdapter(activity, activity, realm.where(FormList.class).equalTo("eventId", event_id).findAll(), event_id, organiser_id));
    }

    /**
     * The reset is posted to the UI thread because it is called from the attendeeIsAdded callback.
     * The phone code goes back to the event default rather than blank, so the next entry starts in
     * the same state as a fresh screen.
     */
    public void clearAllFields() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                edtFirstName.setText("");
                edtLastName.setText("");
                edtEmail.setText("");
                edtPhone.setText("");
                edtPhoneCode.setText(event_phone_code + "");
                edtOrganisationName.setText("");
                edtDesignation.setText("");
                edtNote.setText("");
            }
        });
    }

    /**
     * The checks run in a fixed order, and only the first failure shows its toast and returns
     * false. First name and email are required; last name, organisation, designation and note are
     * optional. A phone code is demanded only when a phone number is entered. For example, phone
     * "555" with code "Code" fails with phonecode_err, while an empty phone passes whatever the
     * code field holds. The phone emptiness test does not trim, so a phone field with only spaces
     * counts as filled.
     */
    public boolean isValidate() {

        if (edtFirstName.getText().toString().trim().isEmpty()) {

            generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT,
                    context.getResources().getString(R.string.firstname_err)).show();
        } else if (edtEmail.getText().toString().trim().isEmpty()) {
            generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT,
                    context.getResources().getString(R.string.email_err)).show();
        } else if (!generalHelper.isValidEmail(edtEmail.getText().toString().trim())) {

            generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT,
                    context.getResources().getString(R.string.validemail_err)).show();
        } else if (checkIfSameEmailIdAlreadyExists()) {
            generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT,
                    context.getResources().getString(R.string.sameemail_err)).show();
        } else if (!(edtPhone.getText().toString().isEmpty())) {

            if ((edtPhoneCode.getText().toString().trim().isEmpty() || edtPhoneCode.getText().toString().trim().equalsIgnoreCase("Code")))

            {
                generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT,
                        context.getResources().getString(R.string.phonecode_err)).show();
            } else {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }


    /**
     * Reports whether an active attendee with exactly the trimmed email already exists for this
     * event and organiser, comparing the email case-sensitively. It uses its own Realm instance
     * and closes it afterwards. The flag starts as true, so if no instance is obtained the email
     * is treated as a duplicate.
     */
    private boolean checkIfSameEmailIdAlreadyExists() {

        alreadyEmailExists = true;
        Realm checkForEmailId = Realm.getDefaultInstance();
        if (checkForEmailId != null) {
            // Any open transaction is cancelled first, because Realm does not allow
            // executeTransaction to start while a transaction is already open on that thread.
            if (checkForEmailId.isInTransaction()) {
                checkForEmailId.cancelTransaction();
            }

            checkForEmailId.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    long count = checkForEmailId.where(AttendeeList.class)
                            .equalTo("organiser_id", organiser_id)
                            .equalTo("event_id", event_id)
                            .equalTo("isActive", "YES")
                            .equalTo("email", edtEmail.getText().toString().trim()).count();

                    if (count > 0) {

                        alreadyEmailExists = true;
                    } else {

                        alreadyEmailExists = false;
                    }
                }
            });
            checkForEmailId.close();
        }

        return alreadyEmailExists;
    }

    /**
     * Does nothing when validation fails. Otherwise it builds an unsynced AttendeeList from the
     * form and hands it to AttendeeSynApi; all follow-up work happens in the attendeeIsAdded
     * callback.
     */
    public void addAttendeetoDB(String performingAction) {

        if (isValidate()) {

            // This id is a String built from a random id followed by the digits of the millisecond
            // clock. The same value becomes the attendee's deviceAttendeeId and is the attendee
            // reference passed on to check-in.
            String generatedRandomNumber = generalHelper.generateRandomId() + System.currentTimeMillis();
            AttendeeList attendeeList = new AttendeeList();
            attendeeList.setFirstName(edtFirstName.getText().toString().trim());
            attendeeList.setUserName(edtFirstName.getText().toString().trim());
            attendeeList.setEmail(edtEmail.getText().toString().trim());
            attendeeList.setEvent_id(event_id);
            attendeeList.setOrganiser_id(organiser_id);

            // Optional fields are stored as "" rather than left unset when blank, and the same
            // applies to the blocks below.
            if (!edtOrganisationName.getText().toString().trim().isEmpty()) {
                attendeeList.setOrganisationName(edtOrganisationName.getText().toString().trim());
            } else {
                attendeeList.setOrganisationName("");
            }
            if (!edtDesignation.getText().toString().trim().isEmpty()) {
                attendeeList.setDesignation(edtDesignation.getText().toString().trim());
            } else {
                attendeeList.setDesignation("");
            }
            if (!edtNote.getText().toString().trim().isEmpty()) {
                attendeeList.setNote(edtNote.getText().toString().trim());
            } else {
                attendeeList.setNote("");
            }

            if (!edtLastName.getText().toString().trim().isEmpty()) {
                attendeeList.setLastName(edtLastName.getText().toString().trim());
            } else {
                attendeeList.setLastName("");
            }
            if (!edtPhone.getText().toString().trim().isEmpty()) {
                attendeeList.setPhone(edtPhone.getText().toString().trim());
            } else {
                attendeeList.setPhone("");
            }
            if (!edtPhoneCode.getText().toString().trim().isEmpty()) {
                attendeeList.setPhone_code(edtPhoneCode.getText().toString().trim());
            } else {
                attendeeList.setPhone_code("");
            }

            // The user name stays as the first name alone unless a last name is also given. For
            // example, "Ana" and "Ruiz" give "Ana Ruiz", while "Ana" alone stays "Ana".
            if (!edtFirstName.getText().toString().trim().isEmpty() && !edtLastName.getText().toString().trim().isEmpty()) {
                attendeeList.setUserName(edtFirstName.getText().toString().trim() + " " + edtLastName.getText().toString().trim());
            }

            attendeeList.setDeviceAttendeeId(generatedRandomNumber);
            attendeeList.setIsActive("YES");
            // An isSync value of "0" marks the record as not yet sent; the source label tells
            // where it was created.
            attendeeList.setIsSync("0");
            attendeeList.setSource("APP/WEBAPP");
            attendeeSynApi.addAttendeeToList(attendeeList, new AttendeeAddedCallBack() {
                @Override
                public void attendeeIsAdded() {

                    // Both check-in paths keep the screen open and clear it for the next attendee.
                    // Outside kiosk mode, the stage sheet takes over, and the sync and toast
                    // happen in checkinSatgeBottomSheetClossed. In kiosk mode, a CHECKIN is stored
                    // immediately for stageId, attributed to the logged-in user and this device.
                    if (performingAction.equals("ADD & CHECKIN")) {

                        if (!from.equalsIgnoreCase("kiosk_mode")) {
                            openBottomSheetStageList(generatedRandomNumber, attendeeList);
                        } else {

                            long currentTime = generalHelper.currentTimeInUTC();
                            // The check-in id is built like the attendee id, but from the UTC
                            // time. It is passed both as the first argument and again later in the
                            // argument list.
                            String checkInPointsId = generalHelper.generateRandomId() + currentTime;
                            checkInPointDataStoreSyncAPI.storeCheckInPointData(checkInPointsId, generatedRandomNumber,
                                    "", "CHECKIN", stageId, generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ID), "", generalHelper.currentTimeInUTC() + "", Utility.DEVICE_TYPE,
                                    generalHelper.loadPreferences(Utility.DEVICE_NAME), checkInPointsId, "0", attendeeList);
                            syncAttendeeAndCheckinPoints();

                            if (activity != null && context != null) {

                                if (generalHelper == null) {
                                    generalHelper = new GeneralHelper(context);
                                }
                                generalHelper.customToast(activity, context, false,
                                        Toast.LENGTH_SHORT, context.getResources().getString(R.string.attendeeAddedMsg)).show();

                            }
                        }
                        // This is reached on both check-in paths, so the form empties whether the
                        // sheet opened or the kiosk check-in was stored.
                        clearAllFields();
                    } else {


                        // A plain add syncs, confirms and closes the screen.
                        syncAttendeeAndCheckinPoints();

                        if (activity != null && context != null) {

                            if (generalHelper == null) {
                                generalHelper = new GeneralHelper(context);
                            }
                            generalHelper.customToast(activity, context, false,
                                    Toast.LENGTH_SHORT, context.getResources().getString(R.string.attendeeAddedMsg)).show();

                        }
                        finish();
                    }

                }
            });


        }
    }

    /**
     * Called with the code picked on the phone code screen, and it replaces whatever the field
     * showed.
     */
    @Override
    public void phoneCode(String phonecode) {

        edtPhoneCode.setText(phonecode + "");
    }

    /**
     * Nulls the static references so they no longer point at a finished activity, and closes the
     * Realm that backed the ticket and form lists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        selectedPhoneCode = null;
        addAttendeeAndCheckinCallBack = null;
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * The list starts empty. showCheckinStageBottomSheet only requires it to be non-null.
     */
    public void openBottomSheetStageList(String deviceAttendeeId, AttendeeList attendeeList) {

        // The fragment is given the source name "AttendeeRegistrationFrom", the event, the
        // organiser, the new attendee's device id and the attendee record itself.
        ArrayList<CheckInStageList> checkInStageList = new ArrayList<>();
        checkinStageBottomSheetFragment = CheckinStageBottomSheetFragment.newInstance("AttendeeRegistrationFrom",
                event_id, organiser_id, deviceAttendeeId, checkInStageList, attendeeList);
        showCheckinStageBottomSheet(checkInStageList);
    }

    /**
     * Shows the sheet only when no visible instance exists: no dialog yet, a dialog not showing,
     * or one being removed. A freshly created fragment has no dialog before show, so the condition
     * passes right after openBottomSheetStageList.
     */
    private void showCheckinStageBottomSheet(List<CheckInStageList> checkInStageList) {

        if ((checkinStageBottomSheetFragment == null || checkinStageBottomSheetFragment.getDialog() == null
                || !checkinStageBottomSheetFragment.getDialog().isShowing() || checkinStageBottomSheetFragment.isRemoving()) && checkInStageList != null)
            checkinStageBottomSheetFragment.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Runs the same sync and confirmation toast as the other paths; the form was already cleared
     * when the attendee was added.
     */
    @Override
    public void checkinSatgeBottomSheetClossed() {

        syncAttendeeAndCheckinPoints();
        if (activity != null && context != null) {

            if (generalHelper == null) {
                generalHelper = new GeneralHelper(context);
            }
            generalHelper.customToast(activity, context, false,
                    Toast.LENGTH_SHORT, context.getResources().getString(R.string.attendeeAddedMsg)).show();

        }
    }

    /**
     * Every listener registered in onCreate belongs to a MaterialEditText, which makes the casts
     * hold. Gaining focus enlarges the focus fraction to 1.0 and switches both colours to
     * colorPrimary. Losing focus restores the resting values set in onCreate.
     */
    @Override
    public void onFocusChange(View view, boolean b) {

        if (b) {

            ((MaterialEditText) view).setFocusFraction(1.0f);
            ((MaterialEditText) view).setBaseColor(context.getResources().getColor(R.color.colorPrimary));
            ((MaterialEditText) view).setPrimaryColor(context.getResources().getColor(R.color.colorPrimary));
        } else {

            ((MaterialEditText) view).setFocusFraction(0.52f);
            ((MaterialEditText) view).setBaseColor(context.getResources().getColor(R.color.black));
            ((MaterialEditText) view).setPrimaryColor(context.getResources().getColor(R.color.textPrimary2));
        }


    }


    /**
     * Does nothing when offline. When online, it cancels any in-flight calls of both sync APIs,
     * then starts the combined sync only if IS_SYNCING is "" or "NO", so a value such as "YES"
     * skips it. The cancels run before that check, so they also happen when no new sync is
     * started. The completion and failure callbacks are empty, so the screen does not react to the
     * sync's outcome.
     */
    public void syncAttendeeAndCheckinPoints() {

        if (InternetReachability.hasConnection(context)) {

            checkInPointDataStoreSyncAPI.cancelCheckInPointsSyncApiCall();

            attendeeSynApi.cancelAttendeeSyncApiCall();

            if (generalHelper.loadPreferences(Utility.IS_SYNCING).equalsIgnoreCase("") ||
                    generalHelper.loadPreferences(Utility.IS_SYNCING).equalsIgnoreCase("NO")) {
                generalHelper.syncAttendeesAndCheckInPoints(activity, context, new AttendeeAndCheckInPointSyncCallBack() {
                    @Override
                    public void attendeeAndCheckInPointSyncCompleted() {

                    }

                    @Override
                    public void attendeeAndCheckInPointSyncFailed() {

                    }
                });
            }
        }
    }
}
