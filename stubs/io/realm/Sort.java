package io.realm;

/**
 * Stand-in for Realm's Sort: the order RealmQuery.sort puts the results in.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
