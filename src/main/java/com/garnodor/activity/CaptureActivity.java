/*
 * A QR scanning screen that embeds a zxing DecoratedBarcodeView and drives it through a
 * CaptureManager, forwarding lifecycle, permission, state-saving and key events to it. The launch
 * intent supplies the event id that scans must belong to. A result reaching onActivityResult is
 * read as JSON with short keys "u", "e" and "m". A match on that event opens AttendeeInfoActivity;
 * a mismatch shows a toast, and an empty result shows a popup dialog.
 */
package com.garnodor.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.garnodor.R;
import com.garnodor.databinding.ActivityScanQrCodeBinding;
import com.garnodor.databinding.PopUpBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.json.JSONException;
import org.json.JSONObject;

public class CaptureActivity extends AppCompatActivity {

    private LayoutInflater inflater;
    private GeneralHelper generalHelper;
    private Typeface regularRoboto;
    private Toolbar toolbar;
    private TextView toolbar_title, toolbar_sub_title;
    private String stageName="";
    private DecoratedBarcodeView barcodeScannerView;
    private CaptureManager capture;
    private ActivityScanQrCodeBinding binding;
    /**
     * Stays empty when the launch intent has no "from_event_id" extra, and then every scan is
     * rejected, since the event id in the payload must both equal this value and be non-empty.
     */
    private String from_event_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before anything reads binding, because initializeContent is what sets the
        // content view and assigns binding.
        barcodeScannerView = initializeContent();

        // Lets the layout extend under the status bar; the colour call is limited to Lollipop and
        // later, where setStatusBarColor exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor("#1A000000"));
            }

            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        Bundle b = getIntent().getExtras();
        if (b != null) {
            if (b.get("from_event_id") != null) {
                from_event_id = b.getString("from_event_id");
            }
        }

        // Generating instances.
        generalHelper = new GeneralHelper(getApplicationContext());
        regularRoboto = generalHelper.fontTypeFace(Utility.REGULAR_FONT);

        // Finding resource.
        toolbar = binding.toolbar.toolbarScanQr;
        /*****************Toolbar Header view*************/
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar_title = binding.toolbar.toolbarTitle;
        toolbar_sub_title = binding.toolbar.toolbarSubTitle;
        toolbar_sub_title.setTypeface(generalHelper.fontTypeFace(Utility.REGULAR_FONT));
        /**************Check if SubTitle is present or not ************/
        if (stageName != null && !stageName.equals("")) {
            toolbar_sub_title.setVisibility(View.VISIBLE);
        } else {
            toolbar_sub_title.setVisibility(View.GONE);
        }
        toolbar_title.setText("Scan QR Code");
        toolbar_title.setTypeface(regularRoboto);
        toolbar_sub_title.setTypeface(regularRoboto);
        toolbar_sub_title.setText(stageName);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(0, R.anim.panel_close_background);
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        /************This is used to hide the scanner's status text ************/
        barcodeScannerView.setStatusText("");

        // Created last, once the scanner view exists. onResume, onPause, onDestroy and the other
        // forwarders call capture without a null check, so they depend on onCreate having reached
        // this point.
        capture = new CaptureManager(this, barcodeScannerView);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    /**
     * Leaves with no enter animation and the panel-close exit animation, matching the toolbar back
     * arrow.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(0, R.anim.panel_close_background);
    }

    /**
     * Override to use a different layout.
     *
     * @return the DecoratedBarcodeView
     */
    protected DecoratedBarcodeView initializeContent() {
        // The view id zxingBarcodeScanner in activity_scan_qr_code becomes the scanner that
        // CaptureManager controls.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_qr_code);
        return binding.zxingBarcodeScanner;
    }

    /**
     * Camera start and stop follow the activity's visibility through the matching CaptureManager
     * callbacks.
     */
    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The camera permission result goes straight to CaptureManager, which resumes or reports
        // scanning depending on the grant.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first, and the default handling runs only when the scanner
        // does not consume it.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for request codes that are not the integrator's own,
        // and those results fall through to the superclass.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            // A result with no contents, such as a cancelled scan, shows a popup instead of a
            // toast.
            if (result.getContents() == null) {
                final Dialog dialog = new Dialog(CaptureActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The inflater is created lazily on the first empty result and reused by later
                // ones.
                if (inflater == null) {
                    inflater = LayoutInflater.from(getApplicationContext());
                }
                PopUpBinding binding = DataBindingUtil.inflate(inflater, R.layout.pop_up, null, false);
                dialog.setContentView(binding.getRoot());
                binding.tvPopMessage.setText("No User Found");
                dialog.show();
                binding.btnPop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
            } else {
                try {
                    // Anything that is not a JSON object throws JSONException and ends up in the
                    // invalid-code toast below.
                    JSONObject jsonObject = new JSONObject(result.getContents());
                    String userID = "";
                    String eventId = "";
                    String mongoId = "";
                    // Each id is kept only when its key is present and non-blank, and then
                    // trimmed; a missing key leaves the value at "".
                    if (jsonObject.has("u") && jsonObject.get("u") != null && !jsonObject.getString("u").equalsIgnoreCase("")) {
                        userID = jsonObject.getString("u").trim();
                    }
                    if (jsonObject.has("e") && jsonObject.getString("e") != null && !jsonObject.getString("e").equalsIgnoreCase("")) {
                        eventId = jsonObject.getString("e").trim();
                    }
                    if (jsonObject.has("m") && jsonObject.getString("m") != null && !jsonObject.getString("m").equalsIgnoreCase("")) {
                        mongoId = jsonObject.getString("m").trim();
                    }
                    // The scan is accepted when its event matches the launch event
                    // case-insensitively and at least one of the user or mongo ids is set.
                    // Example: from_event_id "42" with {"e":"42","m":"ab"} opens the attendee
                    // screen with event_id "42", user_id "" and mongo_id "ab", whereas
                    // {"e":"41","u":"7"} gets the toast.
                    if(from_event_id.equalsIgnoreCase(eventId) && !eventId.isEmpty() && (!userID.isEmpty() || !mongoId.isEmpty())){
                        Intent in = new Intent(CaptureActivity.this, AttendeeInfoActivity.class);
                        in.putExtra("event_id", eventId);
                        in.putExtra("user_id", userID);
                        in.putExtra("mongo_id", mongoId);
                        startActivity(in);
                    } else {
                        generalHelper.customToast(CaptureActivity.this, CaptureActivity.this, true, Toast.LENGTH_SHORT, getResources().getString(R.string.invalid_qr_code)).show();
                    }
                } catch (JSONException e) {
                    // Malformed JSON leads to the same invalid-code toast as a payload that fails
                    // the match.
                    e.printStackTrace();
                    generalHelper.customToast(CaptureActivity.this, CaptureActivity.this, true, Toast.LENGTH_SHORT, getResources().getString(R.string.invalid_qr_code)).show();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }
}
