package io.realm;

/**
 * Stand-in for Realm's RealmObject: the base of the stored models. An object is managed once the in-memory
 * store holds it (made by copyToRealm or createObject, handed out by queries); one made with new stays
 * unmanaged. The fields here are transient, so that neither Gson nor the store's own copying sees them.
 */
public abstract class RealmObject {

    transient Realm.Store store;
    /** Store version of the commit that last changed this object, for the change listeners. */
    transient long stamp;

    public final void deleteFromRealm() {
        store.delete(this);
    }

    public final boolean isValid() {
        return store == null || store.contains(this);
    }
}
