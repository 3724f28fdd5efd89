/*
 * Sets up process-wide services when the app starts: Firebase crash reporting, the default Realm
 * database configuration, and the device name stored in preferences.
 */
package com.garnodor.application;

import android.app.Application;
import android.os.Build;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class OrganizerApplication extends Application {

    private OrganizerApplication instance;
    private GeneralHelper generalHelper;

    //This version code for database.
    final int SCHEMA_VERSION = 5;

    /**
     * Runs before any activity, so the database configuration and device name exist when screens
     * open.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        //enabling crashlytics.
        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        instance = this;
        generalHelper = new GeneralHelper(instance);
        // Realm.init must come before setDefaultConfiguration. The configuration deletes the
        // database whenever a migration would be needed, so raising SCHEMA_VERSION after a model
        // change wipes local data instead of migrating it.
        Realm.init(instance);

        //setting database configuration.
        Realm.setDefaultConfiguration(
                new RealmConfiguration.Builder()
                        .name("hubilo_organizer.realm")
                        .deleteRealmIfMigrationNeeded() // delete database when a migration would be needed.
                        .schemaVersion(SCHEMA_VERSION) // database current version.
                        .build()
        );

        // Saving device name to preferences
        generalHelper.savePreferences(Utility.DEVICE_NAME, Build.MANUFACTURER + " " + Build.MODEL);
    }
}
