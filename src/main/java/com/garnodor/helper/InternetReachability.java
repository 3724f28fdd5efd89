/*
 * Two static helpers. One asks the system ConnectivityManager whether the active network is
 * connected. The other shows the connection error string as a short error toast built by
 * GeneralHelper.
 */
package com.garnodor.helper;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.garnodor.R;

/**
 * Connection checks made before every server call.
 */
public class InternetReachability {

    public static boolean hasConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // turns that case into false instead of a NullPointerException.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void showConnectionErrorMessage(Activity activity, Context context) {
        new GeneralHelper(context).customToast(activity, context, true, Toast.LENGTH_SHORT, context.getString(R.string.internet_connection_err)).show();
    }
}
