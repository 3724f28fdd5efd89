package io.realm;

import java.io.File;

/**
 * Stand-in for Realm's RealmConfiguration: names the store. Like a Realm file, a store lives at the app's files
 * directory plus the name, so one app data directory sees one store.
 */
public class RealmConfiguration {

    final String path;

    private RealmConfiguration(String path) {
        this.path = path;
    }

    public static class Builder {

        private final File directory = Realm.applicationContext.getFilesDir();
        private String name = "default.realm";

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /** The store is kept in memory for the life of the process, so there is never a schema to migrate. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        /** See deleteRealmIfMigrationNeeded: no stored schema, so the version has nothing to be compared with. */
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(directory, name).getPath());
        }
    }
}
