package com.google.firebase.crashlytics;

/**
 * Stand-in for Firebase Crashlytics (a crash reporting service, not rebuilt here): it keeps the
 * collection switch the app sets and sends nothing anywhere.
 */
public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private boolean collectionEnabled;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
