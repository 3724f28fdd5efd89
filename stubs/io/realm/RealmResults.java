package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Stand-in for Realm's RealmResults: a live, read-only list of the stored objects a query matches. It re-reads
 * the store whenever its Realm has moved to a newer version (its own writes inside a transaction, or a commit
 * it was notified of on its looper). After a commit its change listeners are called, on that looper, when
 * the list or one of its objects changed; async results call them once they have loaded.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final Predicate<Object> filter;
    private final Comparator<Object> order;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private List<E> rows = new ArrayList<>();
    private boolean loaded;
    private long version = -1;
    /** The rows the listeners last saw, and the version they saw them at. */
    private List<E> delivered;
    private long deliveredVersion;

    RealmResults(Realm realm, Class<E> clazz, Predicate<Object> filter, Comparator<Object> order, boolean async) {
        this.realm = realm;
        this.clazz = clazz;
        this.filter = filter;
        this.order = order;
        if (async) {
            realm.handler.post(() -> {
                if (!realm.isClosed()) {
                    loaded = true;
                    deliver(true);
                }
            });
        } else {
            loaded = true;
            delivered = new ArrayList<>(rows());
            deliveredVersion = realm.seen();
        }
    }

    private List<E> rows() {
        long seen = realm.seen();
        if (loaded && version != seen) {
            rows = realm.store.select(clazz, filter, order);
            version = seen;
        }
        return rows;
    }

    /** Calls the listeners if forced (first load) or if the rows or their objects changed since last time. */
    void deliver(boolean force) {
        if (!loaded || (!force && listeners.isEmpty())) {
            return;
        }
        long seen = realm.seen();
        List<E> now = rows();
        boolean changed = force || now.size() != delivered.size();
        synchronized (realm.store) {
            for (int i = 0; !changed && i < now.size(); i++) {
                changed = now.get(i) != delivered.get(i) || Realm.Store.changedSince(now.get(i), deliveredVersion, 4);
            }
        }
        delivered = new ArrayList<>(now);
        deliveredVersion = seen;
        if (changed) {
            for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
                listener.onChange(this);
            }
        }
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public Realm getRealm() {
        return realm;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
        if (realm.live.stream().noneMatch(results -> results == this)) {
            realm.live.add(this);
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            realm.live.removeIf(results -> results == this);
        }
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        realm.live.removeIf(results -> results == this);
    }

    public boolean deleteAllFromRealm() {
        List<E> deleted = new ArrayList<>(rows());
        for (E object : deleted) {
            ((RealmObject) object).deleteFromRealm();
        }
        return !deleted.isEmpty();
    }
}
