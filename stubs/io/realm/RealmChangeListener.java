package io.realm;

/**
 * Stand-in for Realm's RealmChangeListener: called on the looper of the results' Realm when an async query has
 * loaded and after each commit that changes the results.
 */
public interface RealmChangeListener<T> {

    void onChange(T t);
}
