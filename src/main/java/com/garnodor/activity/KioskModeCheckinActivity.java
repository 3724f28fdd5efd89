/*
 * Reads the event and stage extras into fields once in onCreate, fills the header and both images
 * from them, then wires two buttons that pass the stage and event ids on to the scan and
 * registration screens, each tagged with the kiosk_mode marker. The helper dialog opened at the
 * end of onCreate is the step that starts screen pinning. onBackPressed asks the ActivityManager
 * whether pinning is active to decide between warning and leaving. onResume uploads locally stored
 * data each time the screen returns to the front.
 */
package com.garnodor.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garnodor.R;
import com.garnodor.databinding.ActivityKioskHelperDialogBinding;
import com.garnodor.databinding.ActivityUnpinKioskmodeBinding;
import com.garnodor.databinding.LayoutKioskModeCheckinBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.newapi.APIClient;

/**
 * Kiosk mode for one check-in stage, opened by KioskFastCheckinAdapter. After the helper note the
 * screen is pinned, and attendees check themselves in: the scan button opens FastCheckInActivity
 * in kiosk mode, which opens the attendee's info screen with its single check-in button. When
 * allowRegis is set, new attendees can register (and are checked in at the stage). Leaving needs
 * the screen unpinned first.
 */
public class KioskModeCheckinActivity extends AppCompatActivity {

    /**
     * The help page that "Learn How" opens: how to pin and unpin a screen.
     */
    private static final String LEARN_HOW_LINK = "https://www.eventsuite.example/kioskMode";

    private LayoutKioskModeCheckinBinding binding;
    private GeneralHelper generalHelper;
    /**
     * Kept as a field so the anonymous click listeners can name the activity, where "this" would
     * be the listener itself.
     */
    private Activity activity;
    /**
     * The application context feeds GeneralHelper and Glide; the dialogs are built on activity
     * instead, because a dialog window needs an activity.
     */
    private Context context;
    /**
     * Every field starts as an empty string, so a missing extra leaves "" rather than null for
     * setText and for the isEmpty checks on the banner.
     */
    private String event_id = "", organiser_id = "", phone_code = "", event_date = "", event_name = "";
    private String event_logo = "", event_img = "", stageName = "", stageId = "";
    /**
     * Defaults to true, so a launch without this extra still offers registration.
     */
    private boolean allowRegis = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = KioskModeCheckinActivity.this;
        context = getApplicationContext();
        generalHelper = new GeneralHelper(context);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_kiosk_mode_checkin);

        // Each extra is copied only when its key holds a value; otherwise the field keeps its
        // default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.get("event_id") != null) {
                event_id = bundle.getString("event_id");
            }
            if (bundle.get("organiser_id") != null) {
                organiser_id = bundle.getString("organiser_id");
            }
            if (bundle.get("phone_code") != null) {
                phone_code = bundle.getString("phone_code");
            }
            if (bundle.get("event_date") != null) {
                event_date = bundle.getString("event_date");
            }
            if (bundle.get("event_name") != null) {
                event_name = bundle.getString("event_name");
            }
            if (bundle.get("event_logo") != null) {
                event_logo = bundle.getString("event_logo");
            }
            if (bundle.get("event_img") != null) {
                event_img = bundle.getString("event_img");
            }
            if (bundle.get("stageName") != null) {
                stageName = bundle.getString("stageName");
            }
            if (bundle.get("stageId") != null) {
                stageId = bundle.getString("stageId");
            }
            // getBoolean's default of true matches the field's default, so an absent key and
            // absent extras behave the same.
            allowRegis = bundle.getBoolean("allowRegis", true);
        }

        binding.tvEventName.setTypeface(generalHelper.fontTypeFace(Utility.MEDIUM_FONT));
        binding.tvEventDate.setTypeface(generalHelper.fontTypeFace(Utility.REGULAR_FONT));
        binding.tvStageName.setTypeface(generalHelper.fontTypeFace(Utility.REGULAR_FONT));
        binding.tvEventName.setText(event_name);
        binding.tvEventDate.setText(event_date);
        binding.tvStageName.setText(stageName);

        // The banner is loaded as on the event dashboard. event_logo already holds the logo's
        // whole URL.
        if (!event_img.isEmpty() && !organiser_id.isEmpty()) {
            // The banner URL joins the base URL, "banner/", the organiser id, "/500/" and the
            // image name. For example, organiser "42" and image "a.jpg" give IMAGE_BASE_URL +
            // "banner/42/500/a.jpg". Both parts are needed, hence the emptiness check above.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.placeholder_event_info_banner);
            requestOptions.error(R.drawable.placeholder_event_info_banner);
            Glide.with(context)
                    .load(APIClient.IMAGE_BASE_URL + "banner/" + organiser_id + "/500/" + event_img)
                    .apply(requestOptions)
                    .into(binding.imgEvent);
        } else {
            // With no image name or no organiser id, no request is made and the placeholder is set
            // directly.
            binding.imgEvent.setImageDrawable(context.getResources().getDrawable(R.drawable.placeholder_event_info_banner));
        }
        RequestOptions logoOptions = new RequestOptions();
        logoOptions.placeholder(R.drawable.event_logo_placeholder);
        logoOptions.error(R.drawable.event_logo_placeholder);
        // Unlike the banner, the logo is requested with no emptiness check. The placeholder shows
        // while loading and replaces the logo if the load fails.
        Glide.with(context).load(event_logo).apply(logoOptions).into(binding.imgEventLogo);

        // GONE takes the button out of the layout entirely, so no empty gap is left when
        // registration is off.
        binding.btnRegister.setVisibility(allowRegis ? View.VISIBLE : View.GONE);

        binding.btnScanQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scan screen gets its own key names (stage_name, stage_id, from_event_id,
                // from_organizer_id), which differ from this screen's extras. "from" carries the
                // kiosk_mode marker.
                Intent intent = new Intent(activity, FastCheckInActivity.class);
                intent.putExtra("stage_name", stageName);
                intent.putExtra("stage_id", stageId);
                intent.putExtra("from_event_id", event_id);
                intent.putExtra("from_organizer_id", organiser_id);
                intent.putExtra("from", "kiosk_mode");
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });

        binding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The registration form takes event_id and organiser_id under their plain names,
                // plus the stage id, so a new attendee can be tied to this stage.
                Intent intent = new Intent(activity, AttendeeRegistrationFrom.class);
                intent.putExtra("title", "New Attendee Form");
                intent.putExtra("event_phone_code", phone_code);
                intent.putExtra("event_id", event_id);
                intent.putExtra("organiser_id", organiser_id);
                intent.putExtra("from", "kiosk_mode");
                intent.putExtra("stageId", stageId);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });

        // Runs on every onCreate, so a recreated activity shows the helper, and asks to pin,
        // again.
        showKioskHelperDialog();
    }

    @Override
    protected void onResume() {
        // onResume also follows onCreate directly, so opening the kiosk triggers one sync before
        // any check-in happens.
        super.onResume();
        // Check-ins and registrations made at the kiosk are stored locally; they are uploaded each
        // time the kiosk screen comes back, as the event dashboard does.
        generalHelper.syncAttendeesAndCheckInPoints(activity, context, null);
    }

    /**
     * Explains kiosk mode; its start button pins the screen.
     */
    private void showKioskHelperDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ActivityKioskHelperDialogBinding helperBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_kiosk_helper_dialog, null, false);
        dialog.setContentView(helperBinding.getRoot());
        // Back and outside touches cannot close the dialog; only Okay dismisses it, and Okay is
        // also what starts pinning.
        dialog.setCancelable(false);
        helperBinding.tvLearnHow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is not dismissed here, so it is still waiting when the user returns
                // from the web page.
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("from", "kiosk_learn_how");
                intent.putExtra("link", LEARN_HOW_LINK);
                startActivity(intent);
            }
        });
        helperBinding.tvOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // startLockTask comes after dismiss; for an app not set up for lock-task by a
                // device owner, Android asks the user to confirm screen pinning.
                startLockTask();
            }
        });
        dialog.show();
    }

    /**
     * While the screen is pinned, back only says how to leave; once it is unpinned, back leaves
     * kiosk mode.
     */
    @Override
    public void onBackPressed() {
        // isInLockTaskMode reports true while the task is pinned, which is exactly when leaving
        // must be refused.
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager.isInLockTaskMode()) {
            // A fresh dialog is built on each back press. Its Okay only dismisses it, so the user
            // stays on the kiosk screen.
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final ActivityUnpinKioskmodeBinding unpinBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_unpin_kioskmode, null, false);
            dialog.setContentView(unpinBinding.getRoot());
            unpinBinding.tvOkay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            // overridePendingTransition runs after finishing so the exit uses slide_close with no
            // enter animation.
            super.onBackPressed();
            overridePendingTransition(0, R.anim.slide_close);
        }
    }
}
