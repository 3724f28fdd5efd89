package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's FirebaseApp (crash reporting is a service, not rebuilt here): the app only
 * initialises it at start, so this keeps one plain instance and talks to no server.
 */
public class FirebaseApp {

    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
