/*
 * Scans QR codes with the device camera and checks the matching attendee into one check-in point
 * (stage) of an event, using the local Realm database. The intent extras are read once in onCreate
 * and fix the stage, the event, the organiser and the mode. Each new code goes through the shared
 * BarcodeCallback, which parses a small JSON payload, looks up an active AttendeeList row, and
 * then picks a path by mode. In "kiosk_mode" it opens AttendeeInfoActivity for attendees who are
 * not yet checked in. Otherwise checkinAttendee stores a CHECKIN record and shows a dialog that
 * can undo it. Camera work starts only once the CAMERA permission is granted, either here or in
 * onRequestPermissionsResult.
 */
package com.garnodor.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.garnodor.R;
import com.garnodor.databinding.ActivityScanQrCodeBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.interfaces.ToastClicksCallBack;
import com.garnodor.newapi.CheckInPointDataStoreSyncAPI;
import com.garnodor.newmodels.AttendeeList;
import com.garnodor.newmodels.CheckInLogList;
import com.garnodor.newmodels.CheckInPoint;
import com.garnodor.newmodels.EventList;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.camera.CameraSettings;

import io.realm.Realm;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Scanning happens continuously. Each scan clears and then refills the per-scan fields (eventId,
 * userId, mongo_id, name, attendeeList, isAlreadyCheckedIn), and the check-in helpers read those
 * fields instead of taking parameters, so they must be filled before checkinAttendee or
 * checkWhetherAleardyAttendeeHasCheckedIn runs.
 */
public class FastCheckInActivity extends AppCompatActivity {
    /**
     * Holds the result of the last duplicate check. It is written by both check methods, and the
     * callback resets it to false for every new code.
     */
    private boolean isAlreadyCheckedIn = false;

    private GeneralHelper generalHelper;
    private Typeface regularRoboto;
    private Dialog toastDialog;
    private ProgressDialog progressDialog;
    private ActivityScanQrCodeBinding binding;
    private DecoratedBarcodeView barcodeView;
    private BeepManager beepManager;
    /**
     * Holds the text of the most recently handled code. The callback skips a result whose text
     * equals it, and the text is cleared after five seconds or by an undo, so the same badge can
     * then be handled again.
     */
    private String lastText;
    private String stageName = "";
    /**
     * Check-in point id from the extras. It is compared case-insensitively with
     * CheckInPoint.getCheckInId() to find this stage's record on an attendee, and it is passed to
     * the store call and to AttendeeInfoActivity.
     */
    private String stageId = "";
    private String eventId = "";
    private String userId = "";
    /**
     * Value of the scanned "m" key, matched against the AttendeeList "id" field. On the user-id
     * path it is filled from the found record, so later steps always have a record id.
     */
    private String mongo_id = "";
    private String name = "";
    /**
     * Event this screen was opened for. A scanned event id must equal it (ignoring case) before a
     * check-in is stored, and it is also handed to the attendee list screen.
     */
    private String from_event_id = "";
    private String from_organizer_id = "";
    /**
     * Mode flag from the extras. The value "kiosk_mode" switches to the front camera, hides the
     * attendee list button, and makes scans open AttendeeInfoActivity instead of checking in at
     * once.
     */
    private String from = "";
    private Toolbar toolbar;
    private TextView toolbar_title;
    private TextView toolbar_sub_title;
    private CheckInPointDataStoreSyncAPI checkInPointDataStoreSyncAPI;
    private boolean scanByUserId = false;
    /**
     * Attendee row found for the current scan. It is a managed Realm object, valid only while the
     * callback's Realm instance is open, so the undo path works on a detached copy made with
     * copyFromRealm.
     */
    private AttendeeList attendeeList = null;
    /**
     * Request code that ties the permission request in onCreate to the CAMERA_REQUEST case in
     * onRequestPermissionsResult.
     */
    private static final int CAMERA_REQUEST = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_qr_code);
        checkInPointDataStoreSyncAPI = CheckInPointDataStoreSyncAPI.getInstance(this);
        // Asks the system to draw the system bar backgrounds and lay content out behind the status
        // bar, which is tinted with a translucent colour on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor("#1A000000"));
            }
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Each extra is read only when present, so a missing key keeps the "" default. This keeps
        // later calls such as from.equalsIgnoreCase and the empty checks free of null values for
        // absent keys.
        Bundle bb = getIntent().getExtras();
        if (bb!=null){
            if (bb.get("stage_name")!=null) {
                stageName = bb.getString("stage_name");
            }
            if (bb.get("stage_id")!=null) {
                stageId = bb.getString("stage_id");
            }
            if (bb.get("from_event_id")!=null) {
                from_event_id = bb.getString("from_event_id");
            }
            if (bb.get("from_organizer_id")!=null) {
                from_organizer_id = bb.getString("from_organizer_id");
            }
            if (bb.get("from")!=null) {
                from = bb.getString("from");
            }
        }
        generalHelper = new GeneralHelper(this);
        regularRoboto = generalHelper.fontTypeFace(Utility.REGULAR_FONT);

        progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Please wait ...");
        progressDialog.setCancelable(false);
        toolbar = binding.toolbar.toolbarScanQr;
        toolbar_title = binding.toolbar.toolbarTitle;
        toolbar_sub_title = binding.toolbar.toolbarSubTitle;
        toolbar_sub_title.setTypeface(generalHelper.fontTypeFace(Utility.REGULAR_FONT));

        // The stage subtitle is shown only when a stage name was passed; an empty name hides the
        // row instead of leaving a blank line.
        if (stageName!=null && !stageName.equals("")){
            toolbar_sub_title.setVisibility(View.VISIBLE);
        }else{
            toolbar_sub_title.setVisibility(View.GONE);
        }

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar_title.setText("Checking into");
        toolbar_title.setTypeface(regularRoboto);
        toolbar_sub_title.setTypeface(regularRoboto);
        toolbar_sub_title.setText(stageName);

        binding.toolbar.imgAttendees.setVisibility(View.VISIBLE);
        binding.toolbar.imgAttendees.setColorFilter(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Back navigation closes the screen with the same slide-out animation that onBackPressed
        // uses.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(0, R.anim.slide_close);
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        barcodeView = findViewById(R.id.zxing_barcode_scanner);
        // Lets the scanner view read its own settings from the launching intent, and replaces the
        // default status prompt with a blank.
        barcodeView.initializeFromIntent(getIntent());
        barcodeView.setStatusText(" ");
        // Kiosk devices scan with the front camera. The attendee list button is hidden so a kiosk
        // user can't browse other attendees.
        if (from.equalsIgnoreCase("kiosk_mode")){
            CameraSettings cameraSettings = new CameraSettings();
            cameraSettings.setRequestedCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT);
            barcodeView.getBarcodeView().setCameraSettings(cameraSettings);
            binding.toolbar.imgAttendees.setVisibility(View.GONE);
        }

        // Decoding and the BeepManager start only once permission is held. When permission is
        // missing they are started later in onRequestPermissionsResult, so the callback never runs
        // before beepManager exists.
        if (ContextCompat.checkSelfPermission(FastCheckInActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions( this, new String[] {  android.Manifest.permission.CAMERA }, CAMERA_REQUEST );
        }else {
            barcodeView.decodeContinuous(callback);
            beepManager = new BeepManager(this);
        }

        binding.toolbar.imgAttendees.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), AttendeeListActivity.class);
                intent.putExtra("title", "Attendee List");
                intent.putExtra("event_id", from_event_id);
                intent.putExtra("organiser_id", from_organizer_id);

                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is resumed only with permission, because the scanner would otherwise try to
        // open a camera it can't use while the request dialog is still pending.
        if (ContextCompat.checkSelfPermission(FastCheckInActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
            barcodeView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors onResume: the camera is released only when it could have been opened.
        if (ContextCompat.checkSelfPermission(FastCheckInActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
            barcodeView.pause();
        }
    }

    /**
     * Takes a View argument so it can be wired as a layout click handler; it stops the camera
     * without changing the decode mode.
     */
    public void pause(View view) {
        barcodeView.pause();
    }

    public void resume(View view) {
        barcodeView.resume();
    }

    /**
     * Decodes one code and then stops, unlike the continuous decoding set up at start. It goes
     * through the same callback.
     */
    public void triggerScan(View view) {
        barcodeView.decodeSingle(callback);
    }

    /**
     * Receives every decoded code. It dedupes by text, parses the JSON payload, queries the active
     * attendee in Realm and branches by mode. It then cancels any write transaction left open and
     * closes the Realm instance it opened.
     */
    private BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // Ignore repeated scans of the same code
            if (result.getText() != null && !result.getText().equals(lastText)) {

                // The text is stored before it is parsed, so a payload that is not valid JSON is
                // still skipped on repeat scans for five seconds.
                lastText = result.getText();
                barcodeView.setStatusText(" ");
                // Clears the values left by the previous scan. A payload without a key, or one
                // that fails to parse, then leaves that field empty, and the checks below report
                // the code as invalid instead of reusing old ids.
                eventId = "";
                userId = "";
                mongo_id = "";
                name = "";
                isAlreadyCheckedIn = false;
                final Handler handler = new Handler();
                Runnable r = new Runnable() {
                    public void run() {
                        lastText = "";
                    }
                };
                // Ends the duplicate window. For example, the same badge scanned twice within five
                // seconds is handled once, and a third scan after the delay is handled again.
                handler.postDelayed(r, 5000);

                try {
                    // Parse the scanned QR payload
                    JSONObject jsonObj = new JSONObject(lastText);

                    // The keys are "u" for user id, "e" for event id and "m" for record id. A
                    // payload such as {"e":"E1","m":"M9"} fills eventId and mongo_id and leaves
                    // userId empty, which selects the record-id lookup below.
                    if (jsonObj.has("u")) {
                        if (jsonObj.get("u") != null && !jsonObj.getString("u").equalsIgnoreCase("")) {
                            userId = jsonObj.getString("u").trim();
                        }
                    }
                    if (jsonObj.has("e")) {
                        if (jsonObj.getString("e") != null && !jsonObj.getString("e").equalsIgnoreCase("")) {
                            eventId = jsonObj.getString("e").trim();
                        }
                    }
                    if (jsonObj.has("m")) {
                        if (jsonObj.getString("m") != null && !jsonObj.getString("m").equalsIgnoreCase("")) {
                            mongo_id = jsonObj.getString("m").trim();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    generalHelper.customToast(FastCheckInActivity.this, FastCheckInActivity.this, true, Toast.LENGTH_SHORT, getResources().getString(R.string.invalid_qr_code)).show();
                }

                // An open result dialog from an earlier scan is closed so that only the current
                // result is on screen.
                if (toastDialog!=null && toastDialog.isShowing()){
                    toastDialog.dismiss();
                }

                // Feedback sounds for every new code, valid or not, before the lookup decides the
                // outcome.
                beepManager.playBeepSoundAndVibrate();

                attendeeList = null;
                // This instance is opened for each scan and closed at the end of the callback.
                // Every branch below queries through it.
                Realm realm = Realm.getDefaultInstance();

                // In kiosk mode the attendee is only verified here, and AttendeeInfoActivity,
                // which receives the stage id and name, is opened only when they are not already
                // checked in.
                if (from.equals("kiosk_mode")) {
                    if (!eventId.isEmpty() && (!userId.isEmpty() || !mongo_id.isEmpty())) {
                        Intent inv = new Intent(FastCheckInActivity.this, AttendeeInfoActivity.class);
                        inv.putExtra("event_id", eventId);
                        inv.putExtra("cameFrom", from);
                        inv.putExtra("stageId", stageId);
                        inv.putExtra("stageName", stageName);
                        // The record id takes priority over the user id. When both are in the
                        // payload, only the "id" lookup runs.
                        if (mongo_id != null && !mongo_id.isEmpty()) {
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                                realm.beginTransaction();
                            } else
                                realm.beginTransaction();

                            // The query needs the same event, this record id and isActive equal to
                            // "YES", so an inactive attendee is treated as not found.
                            attendeeList = realm.where(AttendeeList.class)
                                    .equalTo("event_id", eventId)
                                    .equalTo("id", mongo_id)
                                    .equalTo("isActive", "YES")
                                    .findFirst();
                            realm.commitTransaction();

                            // On this path the event match against from_event_id is checked after
                            // the lookup. A record from another event gives the invalid-code
                            // message.
                            if (attendeeList != null && eventId.equalsIgnoreCase(from_event_id)) {
                                name = attendeeList.getUserName();
                                // The attendee screen opens only when no CHECKIN record exists for
                                // this stage. Otherwise the already-checked-in message with the
                                // attendee's name is shown.
                                if (!checkWhetherAleardyAttendeeHasCheckedIn(realm)) {
                                    inv.putExtra("user_id", attendeeList.getUser_id());
                                    inv.putExtra("mongo_id", mongo_id);
                                    startActivity(inv);
                                }else{
                                    generalHelper.customToast(FastCheckInActivity.this, FastCheckInActivity.this, true, Toast.LENGTH_SHORT, name + " has already checked-in").show();
                                }
                            }else{
                                generalHelper.customToast(FastCheckInActivity.this, FastCheckInActivity.this, true, Toast.LENGTH_SHORT, getResources().getString(R.string.invalid_qr_code)).show();
                            }
                        } else if (userId != null && !userId.isEmpty() && eventId != null && !eventId.isEmpty() && eventId.equalsIgnoreCase(from_event_id)) {
                            // User-id lookup for kiosk mode. The event match is part of the branch
                            // condition here, and the record id copied from the row is passed on
                            // as mongo_id.
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                                realm.beginTransaction();
                            } else
                                realm.beginTransaction();

                            attendeeList = realm.where(AttendeeList.class)
                                    .equalTo("event_id", eventId)
                                    .equalTo("user_id", userId)
                                    .equalTo("isActive", "YES")
                                    .findFirst();

                            realm.commitTransaction();

                            if (attendeeList != null) {
                                name = attendeeList.getUserName();
                                mongo_id = attendeeList.getId();
                                if (!checkWhetherAleardyAttendeeHasCheckedIn(realm)) {
                                    inv.putExtra("user_id", userId);
                                    inv.putExtra("mongo_id", mongo_id);
                                    startActivity(inv);
                                } else {
                                    generalHelper.customToast(FastCheckInActivity.this, FastCheckInActivity.this, true, Toast.LENGTH_SHORT, name + " has already checked-in").show();
                                }
                            } else {
                                generalHelper.customToast(FastCheckInActivity.this, FastCheckInActivity.this, true, Toast.LENGTH_SHORT, getResources().getString(R.string.invalid_qr_code)).show();
                            }
                        }
                    }
                } else {
                    // Non-kiosk scans need a non-empty scanned event equal to this screen's event
                    // (ignoring case) and at least one attendee id. For example, "e1" scanned on
                    // an "E1" screen passes, while "E2" goes straight to the invalid-code message.
                    if (eventId != null && !eventId.isEmpty() && from_event_id != null && !from_event_id.isEmpty() && eventId.equalsIgnoreCase(from_event_id) && (!userId.isEmpty() || !mongo_id.isEmpty())) {
                        // Record-id lookup for direct check-in. Unlike kiosk mode, the transaction
                        // is committed only when a row is found.
                        if (mongo_id != null && !mongo_id.isEmpty()) {
                            // A transaction can still be open on this thread, because here it is
                            // committed only when an attendee is found. It is cancelled
                            // before a new one begins.
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                                realm.beginTransaction();
                            } else
                                realm.beginTransaction();

                            attendeeList = realm.where(AttendeeList.class)
                                    .equalTo("event_id", eventId)
                                    .equalTo("id", mongo_id)
                                    .equalTo("isActive", "YES")
                                    .findFirst();

                            // The transaction is committed before checkinAttendee runs, so the
                            // check-in store call starts with no write transaction open on this
                            // instance.
                            if (attendeeList != null) {
                                name = attendeeList.getUserName();
                                realm.commitTransaction();
                                checkinAttendee(realm);
                            } else {
                                generalHelper.customToast(FastCheckInActivity.this, FastCheckInActivity.this, true, Toast.LENGTH_SHORT, getResources().getString(R.string.invalid_qr_code)).show();
                            }
                        } else if (userId != null && !userId.isEmpty() && eventId != null && !eventId.isEmpty() && eventId.equalsIgnoreCase(from_event_id)) {
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                                realm.beginTransaction();
                            } else
                                realm.beginTransaction();

                            // Same filters as the record-id lookup, except that the attendee is
                            // matched on "user_id".
                            attendeeList = realm.where(AttendeeList.class)
                                    .equalTo("event_id", eventId)
                                    .equalTo("user_id", userId)
                                    .equalTo("isActive", "YES")
                                    .findFirst();

                            if (attendeeList != null) {
                                name = attendeeList.getUserName();
                                // Copies the row's record id into mongo_id, because
                                // checkinAttendee relies on it both for the duplicate check and
                                // for the stored record.
                                mongo_id = attendeeList.getId();
                                realm.commitTransaction();
                                checkinAttendee(realm);
                            } else {
                                generalHelper.customToast(FastCheckInActivity.this, FastCheckInActivity.this, true, Toast.LENGTH_SHORT, getResources().getString(R.string.invalid_qr_code)).show();
                            }
                        } else {
                            generalHelper.customToast(FastCheckInActivity.this, FastCheckInActivity.this, true, Toast.LENGTH_SHORT, getResources().getString(R.string.invalid_qr_code)).show();
                        }
                    } else {
                        generalHelper.customToast(FastCheckInActivity.this, FastCheckInActivity.this, true, Toast.LENGTH_SHORT, getResources().getString(R.string.invalid_qr_code)).show();
                    }
                }

                // Cancels the transaction that the not-found paths leave open, so closing the
                // instance doesn't happen with an uncommitted write still pending.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                // The attendee row becomes unusable after this. That is why checkinAttendee
                // detaches a copy before the undo callback can run.
                realm.close();

            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view handles key presses first, and normal activity handling runs only when
        // it does not consume the key.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slide_close);
    }

    /**
     * Returns true when the text parses as either a JSON object or a JSON array, and false only
     * when both parses fail.
     */
    public boolean isJSONValid(String test) {
        try {
            JSONObject jsonObject = new JSONObject(test);
        } catch (JSONException ex) {
            // e.g. in case JSONArray is valid as well...
            try {
                JSONArray jsonArray = new JSONArray(test);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }

    /***
     * Do attendee check-in
     */
    public void checkinAttendee(Realm realm) {

        // A failure to show the progress dialog is caught and logged, so the check-in still goes
        // ahead.
        try {
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The method acts only on the attendee the callback found. With none, it only logs a
        // message, and the progress dialog shown above stays up.
        if(attendeeList != null){
            String name = attendeeList.getUserName();
            System.out.println("Attendee found ");
            // Without a record id the attendee counts as not checked in, so the CHECKIN record is
            // stored.
            if(mongo_id != null && !mongo_id.equalsIgnoreCase("")){
                CheckInPoint checkInPoint = null;
                if (attendeeList.getCheckInPoints()!=null) {
                    // Only the first check-in point whose id matches stageId (ignoring case) is
                    // taken. Records for other stages are ignored.
                    for (int i = 0; i < attendeeList.getCheckInPoints().size(); i++) {
                        if(attendeeList.getCheckInPoints().get(i).getCheckInId()!=null && attendeeList.getCheckInPoints().get(i)
                                .getCheckInId().equalsIgnoreCase(stageId)){
                            checkInPoint = attendeeList.getCheckInPoints().get(i);
                            break;
                        }
                    }
                }
                // The attendee counts as checked in only when that record's type is "CHECKIN". Any
                // other type, or no record at all, lets a new check-in go ahead.
                if(checkInPoint != null && checkInPoint.getCheckedInType().equalsIgnoreCase("CHECKIN")){
                    isAlreadyCheckedIn = true;
                }else{
                    isAlreadyCheckedIn = false;
                }
            }else {
                isAlreadyCheckedIn = false;
            }

            if(!isAlreadyCheckedIn){
                // The check-in id is built from generateRandomId() and the current UTC time. The
                // same id is passed twice to the store call and is kept for undo, which finds the
                // records by deviceCheckInId.
                long currenttimeStamp = generalHelper.currentTimeInUTC();
                String CheckInId = generalHelper.generateRandomId() + currenttimeStamp;

                // Records the CHECKIN for this record id and stage, together with the logged-in
                // user, the device type, the device name and the current UTC time. How it is saved
                // and synced is left to CheckInPointDataStoreSyncAPI.
                checkInPointDataStoreSyncAPI.storeCheckInPointData(CheckInId, "", mongo_id, "CHECKIN", stageId,
                        generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ID), "",
                        String.valueOf(generalHelper.currentTimeInUTC()),
                        Utility.DEVICE_TYPE, generalHelper.loadPreferences(Utility.DEVICE_NAME),
                        CheckInId, "0", attendeeList);

                String finalName = name;
                String finalCheckInId = CheckInId;
                // Detached copy of the attendee, so the undo handler can still read
                // getDeviceAttendeeId() after the callback's Realm instance has been closed.
                AttendeeList finalAttendeeList = realm.copyFromRealm(attendeeList);
                // Shows the success dialog. Its undo button reverses the local changes, and its
                // name link opens the attendee's details.
                generalHelper.toastDialog(FastCheckInActivity.this,FastCheckInActivity.this, 0, false, finalName+ " has checked-in to", stageName, new ToastClicksCallBack() {
                    @Override
                    public void undoClicked() {
                        // Undo opens its own Realm instance, because the scan's instance is
                        // already closed by the time the button is pressed.
                        Realm realm2=Realm.getDefaultInstance();
                        if (!realm2.isInTransaction()){
                            realm2.beginTransaction();
                        }else{
                            realm2.cancelTransaction();
                            realm2.beginTransaction();
                        }

                        AttendeeList attendeeListtemp= realm2.where(AttendeeList.class)
                                .equalTo("deviceAttendeeId", finalAttendeeList.getDeviceAttendeeId())
                                .findFirst();

                        if(attendeeListtemp!=null) {
                            // The attendee's check-in count is decremented but never goes below
                            // zero.
                            if(attendeeListtemp.getCheckInCount()>0){
                                attendeeListtemp.setCheckInCount(attendeeListtemp.getCheckInCount()-1);
                            }
                        }

                        // Finds the attendee's event by event id and organiser id. The event's
                        // count is stored as a String.
                        EventList eventList = attendeeListtemp == null ? null : realm2.where(EventList.class).equalTo("id", attendeeListtemp.getEvent_id())
                                .equalTo("organiserId",  attendeeListtemp.getOrganiser_id()).findFirst();

                        // A missing event count is first set to "0", so the parse below always has
                        // a number to work on.
                        if(eventList != null && attendeeListtemp.getCheckInCount() != null){
                            if(eventList.getCheckIncount() == null){
                                eventList.setCheckIncount(0+"");
                            }

                            // The event count goes down only when this undo brought the attendee's
                            // count to zero. For example, the attendee going 1→0 turns "5" into
                            // "4", while 2→1 leaves the event count unchanged.
                            if(!eventList.getCheckIncount().equalsIgnoreCase("0") && attendeeListtemp.getCheckInCount() == 0){
                                eventList.setCheckIncount(Long.parseLong(eventList.getCheckIncount()) - 1 + "");
                            }
                        }

                        // Removes the check-in point and the log entry written for this check-in,
                        // found by the id kept from the success path.
                        CheckInPoint checkInPoint = realm2.where(CheckInPoint.class).equalTo("deviceCheckInId", finalCheckInId).findFirst();
                        if(checkInPoint != null){
                            checkInPoint.deleteFromRealm();
                        }

                        CheckInLogList checkInLogList = realm2.where(CheckInLogList.class).equalTo("deviceCheckInId", finalCheckInId).findFirst();
                        if(checkInLogList != null){
                            checkInLogList.deleteFromRealm();
                        }

                        // Clears the duplicate guard so the same code can be scanned again right
                        // away after an undo.
                        lastText = "";

                        realm2.commitTransaction();
                        realm2.close();

                        generalHelper.customToast(FastCheckInActivity.this, FastCheckInActivity.this, false, Toast.LENGTH_SHORT, getResources().getString(R.string.checkin_message_undo)).show();
                    }

                    @Override
                    public void attendeeNameClicked() {
                        // Reads eventId, userId and mongo_id when clicked, so the details screen
                        // opened reflects the most recent scan.
                        if (!eventId.isEmpty() && (!userId.isEmpty() || !mongo_id.isEmpty())) {
                            Intent inv = new Intent(FastCheckInActivity.this, AttendeeInfoActivity.class);
                            inv.putExtra("event_id", eventId);
                            inv.putExtra("user_id", userId);
                            inv.putExtra("mongo_id", mongo_id);
                            startActivity(inv);
                        }
                    }
                });

                // The progress dialog is closed right after the result dialog is requested,
                // without waiting for any user action.
                progressDialog.dismiss();
            }else{
                // Uses the name from the found row. A null name falls back to a plain toast with
                // no attendee link.
                if (name!=null) {
                    generalHelper.toastDialog(FastCheckInActivity.this, FastCheckInActivity.this, 0, true, name + " has already checked-in", "", new ToastClicksCallBack() {
                        @Override
                        public void undoClicked() {
                        }

                        @Override
                        public void attendeeNameClicked() {
                            if (!eventId.isEmpty() && (!userId.isEmpty() || !mongo_id.isEmpty())) {
                                Intent inv = new Intent(FastCheckInActivity.this, AttendeeInfoActivity.class);
                                inv.putExtra("event_id", eventId);
                                inv.putExtra("user_id", userId);
                                inv.putExtra("mongo_id", mongo_id);
                                startActivity(inv);
                            }
                        }
                    });

                }else{
                    generalHelper.customToast(FastCheckInActivity.this, FastCheckInActivity.this, true, Toast.LENGTH_SHORT, "Already checked-in").show();
                }

                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else{
            System.out.println("Attendee not found ");
        }
    }

    /***
     *  Check whether attendee already checked in or not
     */
    public boolean checkWhetherAleardyAttendeeHasCheckedIn(Realm realm) {
        // Duplicate check used by kiosk mode. It applies the same stage lookup as checkinAttendee
        // but stores nothing.
        try {
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses the same rules as checkinAttendee: a missing record id, a missing stage record or a
        // type other than "CHECKIN" all give false.
        if(attendeeList != null){
            String name = attendeeList.getUserName();
            System.out.println("Attendee found ");
            if(mongo_id != null && !mongo_id.equalsIgnoreCase("")){
                CheckInPoint checkInPoint = null;
                if (attendeeList.getCheckInPoints()!=null) {
                    for (int i = 0; i < attendeeList.getCheckInPoints().size(); i++) {
                        if(attendeeList.getCheckInPoints().get(i).getCheckInId()!=null && attendeeList.getCheckInPoints().get(i)
                                .getCheckInId().equalsIgnoreCase(stageId)){
                            checkInPoint = attendeeList.getCheckInPoints().get(i);
                            break;
                        }
                    }
                }
                if(checkInPoint != null && checkInPoint.getCheckedInType().equalsIgnoreCase("CHECKIN")){
                    isAlreadyCheckedIn = true;
                }else{
                    isAlreadyCheckedIn = false;
                }
            }else {
                isAlreadyCheckedIn = false;
            }
        }else{
            // With no attendee the method returns true, so a caller that depends on the result
            // won't open the details screen for a missing attendee.
            isAlreadyCheckedIn = true;
            System.out.println("Attendee not found ");
        }
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also left in isAlreadyCheckedIn for the rest of this scan.
        return isAlreadyCheckedIn;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only CAMERA_REQUEST is handled. Each requested permission is checked, and one is asked
        // for here.
        switch (requestCode) {
            case CAMERA_REQUEST: {
                for (int i = 0; i < permissions.length; i++) {

                    // On denial a non-cancellable dialog leaves two choices: open this app's
                    // system settings page or cancel. Both choices close the scanner screen.
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("Permission to access camera is denied, please goto settings and allow this app to access camera");
                        builder.setTitle("Permission Denied");
                        builder.setCancelable(false);
                        builder.setPositiveButton("Settings", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                                finish();
                            }
                        });
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                finish();
                            }
                        });
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    } else {

                        // After permission is granted, the scanner setup that onCreate skipped
                        // runs here: it starts continuous decoding and applies the kiosk camera.
                        barcodeView = findViewById(R.id.zxing_barcode_scanner);
                        barcodeView.initializeFromIntent(getIntent());
                        barcodeView.decodeContinuous(callback);
                        barcodeView.setStatusText(" ");
                        if (from.equalsIgnoreCase("kiosk_mode")){
                            CameraSettings cameraSettings = new CameraSettings();
                            cameraSettings.setRequestedCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT);
                            barcodeView.getBarcodeView().setCameraSettings(cameraSettings);
                            binding.toolbar.imgAttendees.setVisibility(View.GONE);
                        }
                        // Created here as well, because the callback beeps for every new code and
                        // this path is where decoding started.
                        beepManager = new BeepManager(this);

                    }
                }
            }
        }
    }

    public void addCheckApiCall() {
    }
}
