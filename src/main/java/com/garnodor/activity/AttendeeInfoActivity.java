/*
 * Shows one event attendee's details and lets staff edit the attendee's remark or, in kiosk mode,
 * check the attendee in to a stage. onCreate resolves the attendee from intent extras and the
 * local Realm database and derives an entry-type label from the linked ticket or form.
 * initilaization then styles the views and wires the clicks, and setUserData fills in the fields
 * and binds the list of active check-in stages. Remarks edited in RemarkBottomSheetFragment come
 * back through the static updateAttendeeRemark to updatedRemark, and onResume reloads the saved
 * note from Realm. A kiosk check-in is stored through CheckInPointDataStoreSyncAPI and then the
 * screen closes.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garnodor.R;
import com.garnodor.adapter.AttendeeProfileCheckinStageListAdapter;
import com.garnodor.bottomsheets.RemarkBottomSheetFragment;
import com.garnodor.databinding.LayoutAttendeeInfoNewBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.InternetReachability;
import com.garnodor.helper.Utility;
import com.garnodor.interfaces.UpdateAttendeeRemark;
import com.garnodor.newapi.CheckInPointDataStoreSyncAPI;
import com.garnodor.newmodels.AttendeeList;
import com.garnodor.newmodels.CheckInPoint;
import com.garnodor.newmodels.CheckInStageList;
import com.garnodor.newmodels.FormList;
import com.garnodor.newmodels.TicketList;
import com.rengwuxian.materialedittext.MaterialEditText;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

public class AttendeeInfoActivity extends AppCompatActivity implements View.OnFocusChangeListener, UpdateAttendeeRemark {
    private Context context;
    private Activity activity;

    private GeneralHelper generalHelper;
    private Typeface typefaceRegular, typefaceMedium;
    private LayoutAttendeeInfoNewBinding binding;

    /**
     * Empty strings rather than null let later code call isEmpty() and equals() on these ids
     * without null checks, as long as the bundle does not supply a null value.
     */
    private String userId = "", eventId = "", organiser_id = "", stageId = "", stageName = "";
    private String mongoId = "";
    private String cameFrom = "", entry_type = "";
    private AttendeeList attendee;
    private TicketList ticketList;
    private FormList formList;

    /**
     * Public and static so code outside this activity can reach updatedRemark. It is set in
     * onCreate, re-set by the remark click handlers if it is null, and cleared in onDestroy.
     */
    public static UpdateAttendeeRemark updateAttendeeRemark;
    private RemarkBottomSheetFragment remarkBottomSheetFragment;


    private CheckInPointDataStoreSyncAPI checkInPointDataStoreSyncAPI;
    private boolean isAlreadyCheckedIn = false;

    /**
     * stagesRealm must stay open while checkinStagesResults is shown, because the live
     * RealmResults handed to the stage adapter belong to that Realm instance. It is closed only in
     * onDestroy.
     */
    private RealmChangeListener realmChangeListenerStages;
    private RealmResults<CheckInStageList> checkinStagesResults;
    private Realm stagesRealm;

    /**
     * Resets every field to the same defaults its declaration gives, so a new instance always
     * starts with empty ids, no ticket or form, and isAlreadyCheckedIn false.
     */
    public AttendeeInfoActivity() {
        super();
        this.userId = "";
        this.eventId = "";
        this.organiser_id = "";
        this.mongoId = "";
        this.entry_type = "";
        this.cameFrom = "";
        this.stageId = "";
        this.stageName = "";
        this.ticketList = null;
        this.formList = null;
        isAlreadyCheckedIn = false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The binding must exist before any step below that touches views, including the header
        // labels set later in this method.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_attendee_info_new);
        activity = this;
        context = getApplicationContext();
        // Registers this activity as the remark listener as soon as it is created, before any
        // bottom sheet can be opened.
        updateAttendeeRemark = this;
        generalHelper = new GeneralHelper(context);
        checkInPointDataStoreSyncAPI = CheckInPointDataStoreSyncAPI.getInstance(this);

        // On Lollipop and later the status bar gets a semi-transparent black tint, and the layout
        // is drawn beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#1A000000"));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // Each extra is read only when present, so any missing key keeps the empty-string default
        // from the field declaration.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.get("cameFrom") != null) {
                cameFrom = bundle.getString("cameFrom");
            }
            if (bundle.get("event_id") != null) {
                eventId = bundle.getString("event_id");
            }
            if (bundle.get("organiser_id") != null) {
                organiser_id = bundle.getString("organiser_id");
            }
            if (bundle.get("user_id") != null) {
                userId = bundle.getString("user_id");
            }
            if (bundle.get("stageId") != null) {
                stageId = bundle.getString("stageId");
            }

            if (bundle.get("stageName") != null) {
                stageName = bundle.getString("stageName");
            }

            if (bundle.get("entry_type") != null) {
                entry_type = bundle.getString("entry_type");
            }


            // An attendee passed as a parcelable from a list supplies mongoId directly. If the
            // same bundle also carries mongo_id, the branch below overrides both values.
            if (bundle.containsKey("attendee_data_from_list")) {
                attendee = bundle.getParcelable("attendee_data_from_list");

                if (attendee != null) {
                    mongoId = attendee.getId();
                }
                System.out.println("Mongo from Intent :" + mongoId);
            }

            // With mongo_id the attendee is reloaded from Realm. copyFromRealm gives a detached
            // copy, so the object stays usable after realm_ is closed on the next lines. If no row
            // matches, any attendee taken from the parcelable is kept.
            if (bundle.containsKey("mongo_id")) {
                mongoId = bundle.getString("mongo_id");
                Realm realm_ = Realm.getDefaultInstance();
                AttendeeList temp = realm_.where(AttendeeList.class).equalTo("id", mongoId).findFirst();
                if (temp != null) {
                    attendee = realm_.copyFromRealm(temp);
                }
                realm_.close();

                // The stored attendee's organiser id replaces the one from the intent, so the
                // stage query and the remark sheet use the record's own organiser.
                if (attendee != null && attendee.getOrganiser_id() != null) {
                    organiser_id = attendee.getOrganiser_id();
                }


                // Derives entry_type from source, matched without regard to case. For TICKET the
                // linked ticket's name is used, such as "VIP", or "TICKET" when no ticket or name
                // is found. For RSVP or WAITLIST the form name is used, or the source itself. Any
                // other source is shown as it is. When source is null, entry_type keeps the value
                // from the intent.
                if (attendee != null && attendee.getSource() != null) {
                    String source = attendee.getSource();
                    if (source.equalsIgnoreCase("TICKET")) {

                        ticketList = null;
                        Realm realm = Realm.getDefaultInstance();
                        if (attendee != null && attendee.getTicket_id() != null && !attendee.getTicket_id().isEmpty()) {
                            TicketList temp_ticketList = realm.where(TicketList.class).equalTo("id", attendee.getTicket_id()).findFirst();
                            if (temp_ticketList != null) {
                                ticketList = realm.copyFromRealm(temp_ticketList);
                            }
                        }
                        realm.close();

                        if (ticketList != null && ticketList.getName() != null) {
                            entry_type = "" + ticketList.getName();
                        } else {
                            entry_type = "" + source;
                        }


                    } else if (source.equalsIgnoreCase("RSVP") || source.equalsIgnoreCase("WAITLIST")) {
                        formList = null;
                        Realm realm = Realm.getDefaultInstance();
                        if (attendee != null && attendee.getForm_id() != null && !attendee.getForm_id().isEmpty()) {
                            FormList temp_form = realm.where(FormList.class).equalTo("id", attendee.getForm_id()).findFirst();
                            if (temp_form != null) {
                                formList = realm.copyFromRealm(temp_form);
                            }
                        }
                        realm.close();

                        if (formList != null && formList.getName() != null) {
                            entry_type = formList.getName();
                        } else {
                            entry_type = "" + source;
                        }


                    } else {
                        entry_type = "" + source;
                    }
                }

            } else {
                // Looks up by user_id only when no mongo_id was given and no attendee came from
                // the list. The attendee found also supplies mongoId and organiser_id. When a
                // parcelable attendee is present without mongo_id, none of this runs and
                // entry_type stays as the intent gave it.
                if (attendee == null && !userId.isEmpty()) {
                    Realm realm_ = Realm.getDefaultInstance();
                    AttendeeList temp = realm_.where(AttendeeList.class).equalTo("user_id", userId).findFirst();
                    if (temp != null) {
                        attendee = realm_.copyFromRealm(temp);
                    }
                    realm_.close();

                    if (attendee != null && attendee.getOrganiser_id() != null) {
                        organiser_id = attendee.getOrganiser_id();
                    }

                    if (attendee != null && attendee.getId() != null) {
                        mongoId = attendee.getId();
                    }


                    // Same entry_type derivation as the mongo_id branch above, applied to the
                    // attendee found by user_id.
                    if (attendee != null && attendee.getSource() != null) {
                        String source = attendee.getSource();
                        if (source.equalsIgnoreCase("TICKET")) {

                            ticketList = null;
                            Realm realm = Realm.getDefaultInstance();
                            if (attendee != null && attendee.getTicket_id() != null && !attendee.getTicket_id().isEmpty()) {
                                TicketList temp_ticketList = realm.where(TicketList.class).equalTo("id", attendee.getTicket_id()).findFirst();
                                if (temp_ticketList != null) {
                                    ticketList = realm.copyFromRealm(temp_ticketList);
                                }
                            }
                            realm.close();

                            if (ticketList != null && ticketList.getName() != null) {
                                entry_type = "" + ticketList.getName();
                            } else {
                                entry_type = "" + source;
                            }


                        } else if (source.equalsIgnoreCase("RSVP") || source.equalsIgnoreCase("WAITLIST")) {
                            formList = null;
                            Realm realm = Realm.getDefaultInstance();
                            if (attendee != null && attendee.getForm_id() != null && !attendee.getForm_id().isEmpty()) {
                                FormList temp_form = realm.where(FormList.class).equalTo("id", attendee.getForm_id()).findFirst();
                                if (temp_form != null) {
                                    formList = realm.copyFromRealm(temp_form);
                                }
                            }
                            realm.close();

                            if (formList != null && formList.getName() != null) {
                                entry_type = formList.getName();
                            } else {
                                entry_type = "" + source;
                            }


                        } else {
                            entry_type = "" + source;
                        }
                    }

                }
            }
        }

        // Picks the label for the entry-type row and whether the order row is shown. TICKET shows
        // "Ticket Type" and an order row only if order_no is non-empty. RSVP or WAITLIST shows
        // "Form Type" with no order row. A missing or empty source shows "Entry Type" with the
        // order row visible. Any other non-empty source leaves the layout's defaults.
        if (attendee != null && attendee.getSource() != null && !attendee.getSource().isEmpty()) {
            if (attendee.getSource().equalsIgnoreCase("TICKET")) {

                binding.tvEntryTypeHead.setText("Ticket Type");
                binding.linearOrder.setVisibility(View.VISIBLE);
                if (attendee.getOrder_no() != null && !attendee.getOrder_no().isEmpty()) {
                    binding.tvOrderNum.setText("" + attendee.getOrder_no());
                } else {
                    binding.tvOrderNum.setText("");
                    binding.linearOrder.setVisibility(View.GONE);
                }

            } else if (attendee.getSource().equalsIgnoreCase("RSVP") || attendee.getSource().equalsIgnoreCase("WAITLIST")) {

                binding.tvEntryTypeHead.setText("Form Type");
                binding.linearOrder.setVisibility(View.GONE);
            }
        } else {
            binding.tvEntryTypeHead.setText("Entry Type");
            binding.linearOrder.setVisibility(View.VISIBLE);
        }

        // The typefaces must be loaded before initilaization, which applies them to the views.
        typefaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);
        typefaceMedium = generalHelper.fontTypeFace(Utility.MEDIUM_FONT);
        initilaization();

        // The starting style matches the unfocused branch of onFocusChange, so the field looks the
        // same before and after its first focus change.
        binding.edtRemark.setFocusFraction(0.52f);
        binding.edtRemark.setBaseColor(context.getResources().getColor(R.color.black));
        binding.edtRemark.setPrimaryColor(context.getResources().getColor(R.color.textPrimary2));
        binding.edtRemark.setOnFocusChangeListener(this);
        if (attendee != null && attendee.getNote() != null && !attendee.getNote().isEmpty()) {
            binding.edtRemark.setText(attendee.getNote());
        }


        // Opens the activity log for this attendee. The title is the displayed name plus "'s
        // Activities", so the name "Sam" gives "Sam's Activities".
        binding.tvSeeLogs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(context, SeeLogActivity.class);
                in.putExtra("attendeeId", mongoId);
                in.putExtra("eventId", eventId);
                in.putExtra("organiserId", organiser_id);
                in.putExtra("title", binding.tvAttendeeName.getText().toString() + "'s Activities");
                in.putExtra("deviceAttendeeId", ""+attendee.getDeviceAttendeeId());
                startActivity(in);
            }
        });

        // Visible only in kiosk mode; it checks the attendee in to the stage named by the stageId
        // extra.
        binding.btnCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkInAttendeeToParticularStage(mongoId, attendee);
            }
        });


    }

    /**
     * Besides styling, this sets which sections are visible for the mode, wires the toolbar and
     * remark taps, and ends by calling setUserData, so attendee, entry_type, eventId and
     * organiser_id must already be resolved when it runs.
     */
    public void initilaization() {
        binding.toolbarTitle.setTypeface(generalHelper.fontTypeFace(Utility.REGULAR_FONT));
        binding.toolbarTitle.setText("Attendee Details");

        binding.rvCheckInStages.setLayoutManager(new LinearLayoutManager(context));
        binding.llAddCheckinStage.setVisibility(View.GONE);

        binding.tvBasicDetails.setTypeface(typefaceRegular);
        binding.tvAttendeeName.setTypeface(typefaceRegular);
        binding.tvEntryTypeHead.setTypeface(typefaceRegular);
        binding.tvAttendeeEntry.setTypeface(typefaceRegular);
        binding.tvEmailHead.setTypeface(typefaceRegular);
        binding.tvAttendeeEmail.setTypeface(typefaceRegular);
        binding.tvOrganizationHead.setTypeface(typefaceRegular);
        binding.tvAttendeeOrganization.setTypeface(typefaceRegular);
        binding.tvDesignationHead.setTypeface(typefaceRegular);
        binding.tvAttendeeDesignation.setTypeface(typefaceRegular);
        binding.tvCheckinHead.setTypeface(typefaceRegular);
        binding.tvSeeLogs.setTypeface(typefaceRegular);
        binding.btnCheckIn.setTypeface(typefaceMedium);

        // Kiosk mode shows only the check-in button and hides the remark field and the stage list.
        // Every other caller gets the remark and stage sections without the button.
        if (cameFrom.equals("kiosk_mode")) {
            binding.btnCheckIn.setVisibility(View.VISIBLE);
            binding.relRemark.setVisibility(View.GONE);
            binding.stagesHeader.setVisibility(View.GONE);
            binding.rvCheckInStages.setVisibility(View.GONE);
        } else {
            binding.btnCheckIn.setVisibility(View.GONE);
            binding.relRemark.setVisibility(View.VISIBLE);
            binding.stagesHeader.setVisibility(View.VISIBLE);
            binding.rvCheckInStages.setVisibility(View.VISIBLE);
        }

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(0, R.anim.slide_close);
            }
        });

        binding.relRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A remark sheet opens only with a connection and when organiser_id and eventId
                // are non-empty, using mongoId or else the attendee's device id. Otherwise, with a
                // connection but a missing id, the tap does nothing.
                if (InternetReachability.hasConnection(context)) {
                    // Re-registers this activity if the static listener was cleared, so a remark
                    // saved from the sheet can still reach updatedRemark.
                    if (updateAttendeeRemark == null) {
                        updateAttendeeRemark = AttendeeInfoActivity.this;
                    }
                    String remark = binding.edtRemark.getText().toString();

                    if (!organiser_id.isEmpty() && !eventId.isEmpty()) {
                        if (remark == null || remark.isEmpty()) {
                            if (mongoId != null && !mongoId.isEmpty()) {
                                openBottomSheetRemark(organiser_id, eventId, mongoId, "", "");
                            } else {
                                if (attendee != null) {
                                    if (attendee.getDeviceAttendeeId() != null && !attendee.getDeviceAttendeeId().isEmpty()) {
                                        openBottomSheetRemark(organiser_id, eventId, "", "", attendee.getDeviceAttendeeId());
                                    }
                                }

                            }
                        } else {
                            if (mongoId != null && !mongoId.isEmpty()) {
                                openBottomSheetRemark(organiser_id, eventId, mongoId, remark, "");
                            } else {
                                if (attendee != null) {
                                    if (attendee.getDeviceAttendeeId() != null && !attendee.getDeviceAttendeeId().isEmpty()) {
                                        openBottomSheetRemark(organiser_id, eventId, "", remark, attendee.getDeviceAttendeeId());
                                    }
                                }
                            }
                        }
                    }
                } else {
                    generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.internet_connection_err)).show();
                }
            }
        });

        // Uses the same rules as the remark row's handler, so tapping either the row or the text
        // field opens the same sheet with the current text, or with an empty string when the field
        // is blank.
        binding.edtRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InternetReachability.hasConnection(context)) {
                    if (updateAttendeeRemark == null) {
                        updateAttendeeRemark = AttendeeInfoActivity.this;
                    }

                    String remark = binding.edtRemark.getText().toString();

                    if (!organiser_id.isEmpty() && !eventId.isEmpty()) {

                        if (remark == null || remark.isEmpty()) {
                            if (mongoId != null && !mongoId.isEmpty()) {
                                openBottomSheetRemark(organiser_id, eventId, mongoId, "", "");
                            } else {

                                if (attendee != null) {
                                    if (attendee.getDeviceAttendeeId() != null && !attendee.getDeviceAttendeeId().isEmpty()) {
                                        openBottomSheetRemark(organiser_id, eventId, "", "", attendee.getDeviceAttendeeId());
                                    }
                                }
                            }
                        } else {
                            if (mongoId != null && !mongoId.isEmpty()) {
                                openBottomSheetRemark(organiser_id, eventId, mongoId, remark, "");
                            } else {
                                if (attendee != null) {
                                    if (attendee.getDeviceAttendeeId() != null && !attendee.getDeviceAttendeeId().isEmpty()) {
                                        openBottomSheetRemark(organiser_id, eventId, "", remark, attendee.getDeviceAttendeeId());
                                    }
                                }
                            }
                        }

                    }
                } else {
                    generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.internet_connection_err)).show();
                }
            }
        });


        setUserData();

    }


    /**
     * Fills each detail row only when its value is non-empty and hides the row otherwise. The name
     * falls back in this order: user name, then first and last name, then either one alone.
     */
    private void setUserData() {
        if (attendee != null) {

            if (attendee.getUserName() != null && !attendee.getUserName().isEmpty()) {
                // Only the user name is trimmed. The other name fallbacks are shown exactly as
                // stored.
                binding.tvAttendeeName.setText(attendee.getUserName().trim());
            } else if (attendee.getFirstName() != null && attendee.getLastName() != null && !attendee.getFirstName().isEmpty() && !attendee.getLastName().isEmpty()) {
                binding.tvAttendeeName.setText(attendee.getFirstName() + " " + attendee.getLastName());
            } else if (attendee.getFirstName() != null && !attendee.getFirstName().isEmpty()) {
                binding.tvAttendeeName.setText(attendee.getFirstName());
            } else if (attendee.getLastName() != null && !attendee.getLastName().isEmpty()) {
                binding.tvAttendeeName.setText(attendee.getLastName());
            } else {
                binding.tvAttendeeName.setText("");
                binding.tvAttendeeName.setVisibility(View.GONE);
            }

            if (entry_type != null && !entry_type.isEmpty()) {
                binding.tvAttendeeEntry.setText(entry_type);
                binding.linearEntryType.setVisibility(View.VISIBLE);
            } else {
                binding.linearEntryType.setVisibility(View.GONE);
            }


            if (attendee.getEmail() != null && !attendee.getEmail().isEmpty()) {
                binding.tvAttendeeEmail.setText(attendee.getEmail());
                binding.linearEmail.setVisibility(View.VISIBLE);
            } else {
                binding.linearEmail.setVisibility(View.GONE);
            }

            if (attendee.getOrganisationName() != null && !attendee.getOrganisationName().isEmpty()) {
                binding.tvAttendeeOrganization.setText(attendee.getOrganisationName());
                binding.linearOrganization.setVisibility(View.VISIBLE);
            } else {
                binding.linearOrganization.setVisibility(View.GONE);
            }

            if (attendee.getDesignation() != null && !attendee.getDesignation().isEmpty()) {
                binding.tvAttendeeDesignation.setText(attendee.getDesignation());
                binding.linearDesignation.setVisibility(View.VISIBLE);
            } else {
                binding.linearDesignation.setVisibility(View.GONE);
            }

        } else {
            // Without an attendee the screen shows the invalid QR code toast and finishes.
            // finish() does not return, so the stage query below still runs, and the stage section
            // is then hidden by the else branch.
            generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.invalid_qr_code)).show();
            finish();
        }

        // Loads only active stages ("YES") for this event and organiser, newest localCreatedAt
        // first. The results stay live and are backed by stagesRealm.
        stagesRealm = Realm.getDefaultInstance();
        RealmResults<CheckInStageList> realmQuery = stagesRealm.where(CheckInStageList.class).equalTo("isActive", "YES")
                .equalTo("eventId", eventId).equalTo("organiserId", organiser_id)
                .sort("localCreatedAt", Sort.DESCENDING).findAll();

        checkinStagesResults = realmQuery;

        // The stage list is bound only when there is an attendee and at least one loaded stage.
        // Otherwise the stage header and the See Logs link are hidden.
        if (attendee != null && checkinStagesResults != null && checkinStagesResults.isValid() && checkinStagesResults.isLoaded() && checkinStagesResults.size()>0) {
            // The count is 1 when the attendee has any check-in point and 0 otherwise, so See Logs
            // appears after the first check-in.
            long countkCheckins = (attendee.getCheckInPoints().size() > 0 ? 1 : 0);
            if (countkCheckins > 0) {
                binding.tvSeeLogs.setVisibility(View.VISIBLE);
            } else {
                binding.tvSeeLogs.setVisibility(View.GONE);
            }

            // The adapter gets the live stage results, so changes to stages in stagesRealm can
            // reach the list while this screen is open.
            AttendeeProfileCheckinStageListAdapter attendeeProfileCheckinStageListAdapter = new AttendeeProfileCheckinStageListAdapter(null, activity, checkinStagesResults, eventId, organiser_id, attendee.getId(), attendee, "","AttendeeInfoActivity");
            binding.rvCheckInStages.setAdapter(attendeeProfileCheckinStageListAdapter);
        }else{
            binding.stagesHeader.setVisibility(View.GONE);
            binding.tvSeeLogs.setVisibility(View.GONE);
        }

    }
    /**
     * Re-reads the attendee from Realm by mongoId, or by deviceAttendeeId when mongoId is empty,
     * then shows See Logs only if the fresh record has a check-in point. The field then holds the
     * Realm-managed object instead of a detached copy, and becomes null if no row matches.
     */
    public void showHideSeeLogsButton() {

        if (mongoId != null && !mongoId.isEmpty()) {
            Realm realm = Realm.getDefaultInstance();
            // Cancels any open transaction first, since Realm does not allow beginTransaction
            // while a transaction is already open on the same thread.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.beginTransaction();
            attendee = realm.where(AttendeeList.class).equalTo("id", mongoId).findFirst();
            realm.commitTransaction();
        } else {
            if (attendee != null) {
                Realm realm = Realm.getDefaultInstance();
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                realm.beginTransaction();
                String uuid = attendee.getDeviceAttendeeId();
                attendee = realm.where(AttendeeList.class).equalTo("deviceAttendeeId", uuid).findFirst();
                realm.commitTransaction();
            }
        }

        // The null checks here cover a failed lookup above. A null attendee or empty check-in list
        // hides the link.
        long countkCheckins = (attendee != null && attendee.getCheckInPoints() != null && attendee.getCheckInPoints().size() > 0 ? 1 : 0);
        if (countkCheckins > 0) {
            binding.tvSeeLogs.setVisibility(View.VISIBLE);
        } else {
            binding.tvSeeLogs.setVisibility(View.GONE);
        }
    }

    /*
     * Change primary color of TextField on focus change
     * */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // When focused, the field gets the full focus fraction and the primary color. When it
        // loses focus, it returns to the starting values set in onCreate: fraction 0.52, black
        // base and textPrimary2.
        if (hasFocus) {
            // The cast assumes this listener is attached only to MaterialEditText views. Here that
            // is edtRemark.
            MaterialEditText materialEditText = (MaterialEditText) v;
            materialEditText.setFocusFraction(1.0f);
            materialEditText.setBaseColor(context.getResources().getColor(R.color.colorPrimary));
            materialEditText.setPrimaryColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            MaterialEditText materialEditText = (MaterialEditText) v;
            materialEditText.setFocusFraction(0.52f);
            materialEditText.setBaseColor(context.getResources().getColor(R.color.black));
            materialEditText.setPrimaryColor(context.getResources().getColor(R.color.textPrimary2));
        }
    }

    /**
     * Any instance created here is replaced inside showRemarkBottomSheet whenever no sheet is
     * currently showing.
     */
    public void openBottomSheetRemark(String organiseId, String eventId, String attendeeMongoId, String curretnRemark, String deviceattendeId) {

        // Exactly one of attendeeMongoId or deviceattendeId is non-empty when called from the
        // click handlers, and curretnRemark is the field's current text or an empty string.
        if (remarkBottomSheetFragment == null) {
            remarkBottomSheetFragment = RemarkBottomSheetFragment.newInstance(organiseId, eventId, attendeeMongoId, curretnRemark, deviceattendeId);
        }
        /*
         * Show Bottom sheet only if it it not already visible
         * */
        showRemarkBottomSheet(organiseId, eventId, attendeeMongoId, curretnRemark, deviceattendeId);
    }

    /*
     * Open Remark Bottom sheet if it is not already visible
     * */
    private void showRemarkBottomSheet(String organiseId, String eventId, String attendeeMongoId, String currentRemark, String deviceattendeId) {

        // A new sheet is created and shown when none exists, its dialog is missing or hidden, or
        // it is being removed or not attached. A tap while a sheet is showing therefore opens no
        // second copy.
        if (remarkBottomSheetFragment == null || remarkBottomSheetFragment.getDialog() == null || !remarkBottomSheetFragment.getDialog().isShowing() || remarkBottomSheetFragment.isRemoving() || !remarkBottomSheetFragment.isAdded()) {
            remarkBottomSheetFragment = RemarkBottomSheetFragment.newInstance(organiseId, eventId, attendeeMongoId, currentRemark, deviceattendeId);
            remarkBottomSheetFragment.show(getSupportFragmentManager(), "dialog");
        }
    }

    /**
     * Receives the saved remark through the UpdateAttendeeRemark callback and shows it in the
     * field without reloading from Realm.
     */
    @Override
    public void updatedRemark(String remark) {
        binding.edtRemark.setText(remark);
    }


    /**
     * Reloads the note from Realm each time the screen returns to the foreground, so a remark
     * saved elsewhere shows here. A missing or empty note clears the field.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Realm realm = Realm.getDefaultInstance();
        // Any transaction left open on this thread is cancelled so beginTransaction does not fail.
        // The read runs inside a transaction that is committed and the Realm closed right after.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.beginTransaction();

        // Looks up by mongoId when present, otherwise by the attendee's deviceAttendeeId. With
        // neither a mongoId nor an attendee, the field is left unchanged.
        if (mongoId != null && !mongoId.isEmpty()) {
            AttendeeList storedAttendee = realm.where(AttendeeList.class).equalTo("id", mongoId).findFirst();
            if (storedAttendee != null && storedAttendee.getNote() != null && !storedAttendee.getNote().isEmpty()) {
                binding.edtRemark.setText(storedAttendee.getNote());
            } else {
                binding.edtRemark.setText("");
            }
        } else {
            if (attendee != null) {
                AttendeeList storedAttendee = realm.where(AttendeeList.class).equalTo("deviceAttendeeId", attendee.getDeviceAttendeeId()).findFirst();
                if (storedAttendee != null && storedAttendee.getNote() != null && !storedAttendee.getNote().isEmpty()) {
                    binding.edtRemark.setText(storedAttendee.getNote());
                } else {
                    binding.edtRemark.setText("");
                }
            }
        }
        realm.commitTransaction();
        realm.close();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static listener keeps a destroyed activity from being reached through
        // updateAttendeeRemark, and closing stagesRealm releases the Realm behind the stage
        // adapter's results.
        updateAttendeeRemark = null;
        if (stagesRealm != null && !stagesRealm.isClosed()) {
            stagesRealm.close();
        }
    }

    /**
     * Records a CHECKIN for the current stageId unless the attendee is already checked in there,
     * shows a toast either way and closes the screen. The local attendee hides the field of the
     * same name, so only attendeeList is read here.
     */
    public void checkInAttendeeToParticularStage(String attendeeId, AttendeeList attendeeList) {
        isAlreadyCheckedIn = false;
        AttendeeList attendee = null;
        if (attendeeList != null) {
            String name = attendeeList.getUserName();
            attendee = attendeeList;

            System.out.println("Attendee found " );

            // With an empty attendeeId no lookup is done, and the attendee is always treated as
            // not yet checked in.
            if (attendeeId != null && !attendeeId.equalsIgnoreCase("")) {
                CheckInPoint checkInPoint = null;
                if (attendee.getCheckInPoints() != null) {
                    // Takes the first check-in point whose checkInId equals stageId, ignoring
                    // case. A later point for the same stage is never looked at.
                    for (int i = 0; i < attendee.getCheckInPoints().size(); i++) {
                        if (attendee.getCheckInPoints().get(i).getCheckInId() != null && attendee.getCheckInPoints().get(i).getCheckInId().equalsIgnoreCase(stageId)) {
                            checkInPoint = attendee.getCheckInPoints().get(i);
                            break;
                        }
                    }
                }

                // Only a matching point whose type is CHECKIN counts as already checked in. Any
                // other type at this stage allows a new check-in.
                if (checkInPoint != null && checkInPoint.getCheckedInType().equalsIgnoreCase("CHECKIN")) {
                    isAlreadyCheckedIn = true;
                } else {
                    isAlreadyCheckedIn = false;
                }

            } else {
                isAlreadyCheckedIn = false;
            }


            if (!isAlreadyCheckedIn) {

                long currentTime  = generalHelper.currentTimeInUTC();
                // uniqueId is the random id followed by the current UTC time, so a random part "R"
                // and time 5000 give "R5000". The same value is passed in two argument positions
                // below.
                String uniqueId = generalHelper.generateRandomId()+currentTime;

                // The recorded time comes from a second currentTimeInUTC call, so it can differ
                // slightly from the time built into uniqueId.
                checkInPointDataStoreSyncAPI.storeCheckInPointData(uniqueId,"", attendeeId, "CHECKIN", stageId, generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ID), "", String.valueOf(generalHelper.currentTimeInUTC()),Utility.DEVICE_TYPE,generalHelper.loadPreferences(Utility.DEVICE_NAME),uniqueId,"0",attendeeList);


                // The success toast names the stage from the stageName extra. Both branches finish
                // the activity, so the kiosk returns to the previous screen after one tap.
                generalHelper.customToast(this, AttendeeInfoActivity.this, false, Toast.LENGTH_SHORT, name + " has checked-in to "+stageName).show();
                finish();
            } else {


                // Falls back to a generic message when the attendee has no user name.
                if (name != null) {
                    generalHelper.customToast(this, AttendeeInfoActivity.this, true, Toast.LENGTH_SHORT, name + " has already checked-in").show();
                } else {
                    generalHelper.customToast(this, AttendeeInfoActivity.this, true, Toast.LENGTH_SHORT, "Already checked-in").show();
                }

                finish();
            }

        } else {
            // Nothing is stored and the screen stays open when no attendee was passed in.
            System.out.println("Attendee not found " );
        }
    }

}
