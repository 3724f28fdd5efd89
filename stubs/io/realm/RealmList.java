package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm's RealmList: a plain list. On a stored object it holds the stored objects it links to,
 * and deleting one of those from the Realm also takes it out of the list.
 */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }
}
