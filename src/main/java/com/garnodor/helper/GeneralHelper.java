package com.garnodor.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.garnodor.interfaces.AttendeeAndCheckInPointSyncCallBack;
import com.garnodor.interfaces.AttendeeSyncCallBack;
import com.garnodor.interfaces.CheckInPointsSyncCallBack;
import com.garnodor.interfaces.SessionSynCallBack;
import com.garnodor.interfaces.ToastClicksCallBack;
import com.garnodor.newapi.AttendeeSynApi;
import com.garnodor.newapi.CheckInPointDataStoreSyncAPI;
import com.garnodor.newapi.SessionCheckinSynApi;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

/**
 * App-wide helper made per screen with a Context: string preferences, fonts, toasts, dates, ids
 * and the upload of everything recorded offline. A missing preference reads as "".
 */
public class GeneralHelper {

    private static final String PREF_NAME = "app_prefs";
    private static final String RANDOM_ID_CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";

    private Context context;
    private SharedPreferences sharedPreferences;

    public GeneralHelper(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void savePreferences(String key, String value) {
        sharedPreferences.edit().putString(key, value).commit();
    }

    public String loadPreferences(String key) {
        return sharedPreferences.getString(key, "");
    }

    /**
     * Loads a font from assets/fonts, e.g. Utility.REGULAR_FONT.
     */
    public Typeface fontTypeFace(String fontFile) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFile);
    }

    /**
     * The caller shows the toast. isError marks an error rather than a confirmation; both show as
     * the same text toast for duration (a Toast duration).
     */
    public Toast customToast(Activity activity, Context context, boolean isError, int duration, String message) {
        return Toast.makeText(context, message, duration);
    }

    /**
     * Shows message followed by boldPart in bold in a dialog that closes by itself after the
     * toast duration (0 short, otherwise long). Tapping the text calls attendeeNameClicked; unless
     * isError, an UNDO button calls undoClicked.
     */
    public void toastDialog(Activity activity, Context context, int duration, boolean isError, String message, String boldPart, ToastClicksCallBack toastClicksCallBack) {
        SpannableString text = new SpannableString(message + " " + boldPart);
        text.setSpan(new StyleSpan(Typeface.BOLD), message.length() + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView textView = new TextView(activity);
        int padding = convertDipToPixels(activity, 20);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(16);
        textView.setText(text);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setView(textView);
        if (!isError) {
            builder.setPositiveButton("UNDO", (dialog, which) -> toastClicksCallBack.undoClicked());
        }
        AlertDialog dialog = builder.create();
        textView.setOnClickListener(v -> {
            dialog.dismiss();
            toastClicksCallBack.attendeeNameClicked();
        });
        dialog.show();

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, duration == Toast.LENGTH_SHORT ? 2000 : 3500);
    }

    public void printLog(String tag, String msg) {
        Log.d(tag, msg);
    }

    /**
     * Epoch milliseconds, e.g. 1700000000000.
     */
    public long currentTimeInUTC() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
    }

    public long getCurrentTimeInTimeZone() {
        return Calendar.getInstance(TimeZone.getDefault()).getTimeInMillis();
    }

    /**
     * Four random letters or digits. Callers append the current millis to make an id unique.
     */
    public String generateRandomId() {
        Random random = new Random();
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            id.append(RANDOM_ID_CHARS.charAt(random.nextInt(RANDOM_ID_CHARS.length())));
        }
        return id.toString();
    }

    /**
     * "1700000000000" gives e.g. "14 Nov 2023, 10:13 PM".
     */
    public String getCheckinDateFromMilliSeconds(String milliSeconds) {
        return getDate(Long.parseLong(milliSeconds), "dd MMM yyyy, hh:mm a");
    }

    public String getDate(long milliSeconds, String dateFormat) {
        return new SimpleDateFormat(dateFormat, Locale.ENGLISH).format(new Date(milliSeconds));
    }

    /**
     * Day, month and year joined by "-" (e.g. "5-Jun-2021"), the form EventListAdapter splits. An
     * empty timeZone means the device's zone.
     */
    public String getDateFormatFromMillisEventInfo(String milliSeconds, String timeZone) {
        return formatInZone(milliSeconds, "d-MMM-yyyy", timeZone);
    }

    public String getDateFormatFromMillisSession(String milliSeconds, String timeZone) {
        return formatInZone(milliSeconds, "dd MMM yyyy", timeZone);
    }

    private String formatInZone(String milliSeconds, String dateFormat, String timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        if (!timeZone.isEmpty()) {
            format.setTimeZone(TimeZone.getTimeZone(timeZone));
        }
        return format.format(new Date(Long.parseLong(milliSeconds)));
    }

    /**
     * Time of day with an upper-case AM/PM, e.g. "09:30 AM".
     */
    public String getTime(long milliSeconds) {
        return getDate(milliSeconds, "hh:mm a");
    }

    public String getDeviceID() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * File path of a document picked from primary external storage, or null for any other uri.
     */
    public String getPathnew(Uri uri, Activity activity) {
        if (DocumentsContract.isDocumentUri(activity, uri)
                && "com.android.externalstorage.documents".equals(uri.getAuthority())) {
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
        }
        return null;
    }

    /**
     * File path of a picked file: the media data column of a content uri, or the uri's own path.
     */
    public String getPath(Uri uri, Activity activity) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    return cursor.getString(0);
                }
            }
        }
        return uri.getPath();
    }

    public int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public int convertDipToPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public void hideProgressDialog(ProgressDialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Tints the text cursor. The cursor drawable can be read and set from Android 10 on; older
     * versions keep their cursor.
     */
    public void setCursorDrawableColor(EditText editText, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && editText.getTextCursorDrawable() != null) {
            Drawable cursor = editText.getTextCursorDrawable().mutate();
            cursor.setTint(color);
            editText.setTextCursorDrawable(cursor);
        }
    }

    /**
     * Uploads what was recorded offline, one step after the other: new attendees (so their
     * check-ins get the server attendee id), then stage check-ins, then session check-ins. It runs
     * only while pref is_syncing is "" or "NO", and holds it at "YES" until the last step reports.
     */
    public void syncAttendeesAndCheckInPoints(Activity activity, Context context, AttendeeAndCheckInPointSyncCallBack callBack) {
        if (!loadPreferences(Utility.IS_SYNCING).equalsIgnoreCase("") && !loadPreferences(Utility.IS_SYNCING).equalsIgnoreCase("NO")) {
            return;
        }
        savePreferences(Utility.IS_SYNCING, "YES");
        AttendeeSynApi.getInstance(activity, context).syncAllAttendeesToServer(new AttendeeSyncCallBack() {
            @Override
            public void attendeeSyncCompleted() {
                CheckInPointDataStoreSyncAPI.getInstance(activity).getUnSyncCheckInPointData(new CheckInPointsSyncCallBack() {
                    @Override
                    public void checkInPointSyncCompleted() {
                        SessionCheckinSynApi.getInstance(activity, context).synAllSessionCheckinApiCall(new SessionSynCallBack() {
                            @Override
                            public void sessionSyncCompleted() {
                                syncFinished(true, callBack);
                            }

                            @Override
                            public void sessionSyncFailed() {
                                syncFinished(false, callBack);
                            }
                        });
                    }

                    @Override
                    public void checkInPointSyncFailed() {
                        syncFinished(false, callBack);
                    }
                });
            }

            @Override
            public void attendeeSyncFailed() {
                syncFinished(false, callBack);
            }
        });
    }

    private void syncFinished(boolean completed, AttendeeAndCheckInPointSyncCallBack callBack) {
        savePreferences(Utility.IS_SYNCING, "NO");
        if (callBack != null) {
            if (completed) {
                callBack.attendeeAndCheckInPointSyncCompleted();
            } else {
                callBack.attendeeAndCheckInPointSyncFailed();
            }
        }
    }

    /**
     * Makes linkText inside fullText clickable with span, e.g. "Terms of Service" in a sentence.
     */
    public static void createLink(TextView textView, String fullText, String linkText, ClickableSpan span) {
        SpannableString spannableString = new SpannableString(fullText);
        int start = fullText.indexOf(linkText);
        spannableString.setSpan(span, start, start + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
