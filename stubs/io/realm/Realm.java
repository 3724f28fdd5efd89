/*
 * Managed objects here are the stored Java objects themselves, found by reflection and held in
 * plain lists, not the generated proxy subclasses that Realm returns. Instances live in a
 * thread-local map keyed by configuration path and share one Store per path. Each instance reads
 * at its own version until refresh, which commitTransaction posts to every instance that has a
 * looper handler. Commit stamps the objects that changed, so results can tell whether to notify
 * their listeners.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

/**
 * Stand-in for Realm's Realm (its native core is built for Android and can't load on the JVM): the calls the app
 * makes, over an in-memory store per configuration. As with Realm, each thread has one instance per
 * configuration, counted by getInstance and close; one write transaction runs at a time per store, and
 * cancelTransaction puts back what it changed; async transactions run on a background thread. After each
 * commit every open instance on a looper thread re-reads its results there and calls the change listeners of
 * those that changed.
 */
public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final ThreadLocal<Map<String, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "realm-async-transaction");
        thread.setDaemon(true);
        return thread;
    });

    private final RealmConfiguration configuration;
    final Store store;
    final Handler handler;
    /** Results with change listeners, on this thread; compared by identity (equal rows make equal lists). */
    final List<RealmResults<?>> live = new ArrayList<>();
    private int count;
    private boolean inTransaction;
    /** Store version this instance reads at; it moves on at begin, commit and when notified. */
    private long version;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        synchronized (STORES) {
            store = STORES.computeIfAbsent(configuration.path, path -> new Store());
        }
        handler = Looper.myLooper() != null ? new Handler(Looper.myLooper()) : null;
        synchronized (store) {
            version = store.version;
            store.instances.add(this);
        }
    }

    /**
     * init only keeps the application context, unlike Realm, whose init also installs a default
     * configuration; here getDefaultInstance fails on a null configuration until
     * setDefaultConfiguration is called, where Realm would use that default.
     */
    public static void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        return getInstance(getDefaultConfiguration());
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        Map<String, Realm> open = OPEN.get();
        Realm realm = open.get(configuration.path);
        if (realm == null) {
            realm = new Realm(configuration);
            open.put(configuration.path, realm);
        }
        realm.count++;
        return realm;
    }

    /** Releases one getInstance; the last one closes the instance, rolling back an open transaction. */
    public void close() {
        // No method here checks the calling thread, unlike Realm, which throws
        // IllegalStateException when an instance is used or closed off the thread that opened it;
        // a close from another thread here edits the calling thread's map of open instances.
        if (count > 0 && --count == 0) {
            if (inTransaction) {
                cancelTransaction();
            }
            OPEN.get().remove(configuration.path);
            synchronized (store) {
                store.instances.remove(this);
            }
        }
    }

    public boolean isClosed() {
        return count == 0;
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        store.writeLock.lock();
        inTransaction = true;
        synchronized (store) {
            version = store.version;
            store.save();
        }
    }

    public void commitTransaction() {
        List<Realm> notified;
        synchronized (store) {
            version = store.commit();
            notified = new ArrayList<>(store.instances);
        }
        inTransaction = false;
        store.writeLock.unlock();
        for (Realm realm : notified) {
            if (realm.handler != null) {
                realm.handler.post(realm::refresh);
            }
        }
    }

    public void cancelTransaction() {
        synchronized (store) {
            store.rollback();
            version = store.version;
        }
        inTransaction = false;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (inTransaction) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Runs the transaction on a background thread; a failure is thrown on this thread's looper. */
    public void executeTransactionAsync(final Transaction transaction) {
        // This runs on any thread and returns nothing, unlike Realm, which throws
        // IllegalStateException on a thread without a Looper and returns a RealmAsyncTask; here,
        // with no looper, a failure is dropped once the transaction is rolled back.
        final Handler caller = handler;
        ASYNC.execute(() -> {
            Realm realm = getInstance(configuration);
            try {
                realm.executeTransaction(transaction);
            } catch (RuntimeException | Error e) {
                if (caller != null) {
                    caller.post(() -> {
                        throw new RuntimeException("Async transaction failed", e);
                    });
                }
            } finally {
                realm.close();
            }
        });
    }

    /** Moves this instance to the latest commit and calls the listeners of the results that changed. */
    public void refresh() {
        // A closed instance, or one inside a transaction, just returns here, while Realm throws
        // IllegalStateException in both cases.
        if (isClosed() || inTransaction) {
            return;
        }
        synchronized (store) {
            version = store.version;
        }
        for (RealmResults<?> results : new ArrayList<>(live)) {
            results.deliver(false);
        }
    }

    /** The version results read at: inside a transaction this thread's own writes count at once. */
    long seen() {
        return inTransaction ? store.version : version;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Stores a copy of the object and of the objects it links to; a taken primary key is refused. */
    public <E extends RealmObject> E copyToRealm(E object) {
        return store.copy(object, false, new IdentityHashMap<>());
    }

    /** Stores a copy, replacing every field of the stored object with the same primary key. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return store.copy(Store.keyed(object), true, new IdentityHashMap<>());
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        if (objects == null) {
            return stored;
        }
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            stored.add(store.copy(Store.keyed(object), true, done));
        }
        return stored;
    }

    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        return store.create(clazz, primaryKeyValue);
    }

    /** An unmanaged copy of a stored object and of the objects it links to. */
    public <E extends RealmObject> E copyFromRealm(E object) {
        // Any object is copied here, managed or not, unlike Realm, which throws
        // IllegalArgumentException for an object that is not a valid managed one.
        return Store.detach(object, new IdentityHashMap<>());
    }

    /**
     * The objects of one configuration, by class, in the order they were stored. Each stored object's persisted
     * fields are its non-static, non-transient fields without @Ignore. Methods that touch the tables hold the
     * store's monitor; a write transaction also holds writeLock from begin to commit or cancel.
     */
    static final class Store {

        private static final Map<Class<?>, Field[]> FIELDS = new ConcurrentHashMap<>();

        final ReentrantLock writeLock = new ReentrantLock();
        final List<Realm> instances = new ArrayList<>();
        long version;
        private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
        /** The open transaction's starting point (tables and field values) and the objects it wrote. */
        private Map<Class<?>, List<RealmObject>> savedTables;
        private Map<RealmObject, Object[]> savedValues;
        private Set<RealmObject> written;

        static Field[] fields(Class<?> clazz) {
            return FIELDS.computeIfAbsent(clazz, c -> {
                List<Field> fields = new ArrayList<>();
                for (Class<?> k = c; k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                    for (Field field : k.getDeclaredFields()) {
                        if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0
                                && !field.isAnnotationPresent(Ignore.class)) {
                            field.setAccessible(true);
                            fields.add(field);
                        }
                    }
                }
                return fields.toArray(new Field[0]);
            });
        }

        static Field field(Class<?> clazz, String name) {
            for (Field field : fields(clazz)) {
                if (field.getName().equals(name)) {
                    return field;
                }
            }
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                    + clazz.getSimpleName() + "'.");
        }

        private static Field primaryKey(Class<?> clazz) {
            for (Field field : fields(clazz)) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field;
                }
            }
            return null;
        }

        static <E> E keyed(E object) {
            if (primaryKey(object.getClass()) == null) {
                throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: "
                        + object.getClass());
            }
            return object;
        }

        static Object get(Field field, Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void set(Field field, Object object, Object value) {
            try {
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static Object newInstance(Class<?> clazz) {
            try {
                Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Puts copies of source's elements, each passed through copy, into target (a new list if null). */
        @SuppressWarnings("unchecked")
        private static RealmList<Object> fill(Object target, Object source, UnaryOperator<Object> copy) {
            List<Object> copies = new ArrayList<>();
            if (source != null) {
                for (Object element : (List<Object>) source) {
                    copies.add(copy.apply(element));
                }
            }
            RealmList<Object> list = target != null ? (RealmList<Object>) target : new RealmList<>();
            list.clear();
            list.addAll(copies);
            return list;
        }

        @SuppressWarnings("unchecked")
        static <E> E detach(E object, Map<Object, Object> done) {
            Object copy = done.get(object);
            if (copy == null) {
                copy = newInstance(object.getClass());
                done.put(object, copy);
                for (Field field : fields(object.getClass())) {
                    Object value = get(field, object);
                    if (value instanceof RealmObject) {
                        value = detach(value, done);
                    } else if (value instanceof RealmList) {
                        value = fill(null, value,
                                element -> element instanceof RealmObject ? detach(element, done) : element);
                    }
                    set(field, copy, value);
                }
            }
            return (E) copy;
        }

        private List<RealmObject> table(Class<?> clazz) {
            return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
        }

        synchronized boolean contains(RealmObject object) {
            for (RealmObject stored : table(object.getClass())) {
                if (stored == object) {
                    return true;
                }
            }
            return false;
        }

        private RealmObject find(Class<?> clazz, Field key, Object value) {
            for (RealmObject stored : table(clazz)) {
                if (Objects.equals(get(key, stored), value)) {
                    return stored;
                }
            }
            return null;
        }

        private Set<RealmObject> written() {
            if (written == null) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
            return written;
        }

        /** A new stored object of the class, its lists empty rather than null, as on a managed object. */
        private RealmObject add(Class<?> clazz) {
            Set<RealmObject> written = written();
            RealmObject object = (RealmObject) newInstance(clazz);
            for (Field field : fields(clazz)) {
                if (field.getType() == RealmList.class && get(field, object) == null) {
                    set(field, object, new RealmList<>());
                }
            }
            object.store = this;
            table(clazz).add(object);
            written.add(object);
            version++;
            return object;
        }

        @SuppressWarnings("unchecked")
        synchronized <E> E copy(E object, boolean update, Map<Object, Object> done) {
            RealmObject source = (RealmObject) object;
            if (source.store == this && contains(source)) {
                return object;
            }
            Set<RealmObject> written = written();
            Object stored = done.get(source);
            if (stored != null) {
                return (E) stored;
            }
            Class<?> clazz = source.getClass();
            Field key = primaryKey(clazz);
            RealmObject target = key == null ? null : find(clazz, key, get(key, source));
            if (target != null && !update) {
                // Both copyToRealm and createObject fail here with IllegalArgumentException,
                // whereas Realm throws RealmPrimaryKeyConstraintException for a primary key that
                // is already taken.
                throw new IllegalArgumentException("Attempting to create an object of type '" + clazz.getSimpleName()
                        + "' with an existing primary key value '" + get(key, source) + "'.");
            }
            if (target == null) {
                target = add(clazz);
            }
            done.put(source, target);
            for (Field field : fields(clazz)) {
                Object value = get(field, source);
                if (value instanceof RealmObject) {
                    value = copy(value, update, done);
                } else if (field.getType() == RealmList.class) {
                    value = fill(get(field, target), value,
                            element -> element instanceof RealmObject ? copy(element, update, done) : element);
                }
                set(field, target, value);
            }
            written.add(target);
            version++;
            return (E) target;
        }

        @SuppressWarnings("unchecked")
        synchronized <E> E create(Class<E> clazz, Object primaryKeyValue) {
            Field key = primaryKey(clazz);
            if (find(clazz, key, primaryKeyValue) != null) {
                throw new IllegalArgumentException("Attempting to create an object of type '" + clazz.getSimpleName()
                        + "' with an existing primary key value '" + primaryKeyValue + "'.");
            }
            RealmObject object = add(clazz);
            set(key, object, primaryKeyValue);
            return (E) object;
        }

        /** Removes the object, and every link to it from the other stored objects. */
        synchronized void delete(RealmObject object) {
            written();
            table(object.getClass()).removeIf(stored -> stored == object);
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject stored : table) {
                    for (Field field : fields(stored.getClass())) {
                        Object value = get(field, stored);
                        if (value == object) {
                            set(field, stored, null);
                        } else if (value instanceof RealmList) {
                            ((RealmList<?>) value).removeIf(element -> element == object);
                        }
                    }
                }
            }
            version++;
        }

        synchronized <E> List<E> select(Class<E> clazz, Predicate<Object> filter, Comparator<Object> order) {
            List<E> found = new ArrayList<>();
            for (RealmObject stored : table(clazz)) {
                if (filter.test(stored)) {
                    found.add(clazz.cast(stored));
                }
            }
            if (order != null) {
                found.sort(order);
            }
            return found;
        }

        /** Field values, followed by a copy of each list field's elements. */
        private static Object[] values(Object object) {
            Field[] fields = fields(object.getClass());
            Object[] values = new Object[fields.length * 2];
            for (int i = 0; i < fields.length; i++) {
                values[i] = get(fields[i], object);
                if (values[i] instanceof List) {
                    values[fields.length + i] = new ArrayList<>((List<?>) values[i]);
                }
            }
            return values;
        }

        @SuppressWarnings("unchecked")
        private static void restore(Object object, Object[] values) {
            Field[] fields = fields(object.getClass());
            for (int i = 0; i < fields.length; i++) {
                set(fields[i], object, values[i]);
                if (values[fields.length + i] != null) {
                    List<Object> list = (List<Object>) values[i];
                    list.clear();
                    list.addAll((List<Object>) values[fields.length + i]);
                }
            }
        }

        void save() {
            savedTables = new HashMap<>();
            savedValues = new IdentityHashMap<>();
            written = Collections.newSetFromMap(new IdentityHashMap<>());
            for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
                savedTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                for (RealmObject object : entry.getValue()) {
                    savedValues.put(object, values(object));
                }
            }
        }

        /** Stamps each object added, written or changed since save() with the new version, and returns it. */
        long commit() {
            long committed = ++version;
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject object : table) {
                    Object[] before = savedValues.get(object);
                    if (before == null || written.contains(object) || !Arrays.equals(before, values(object))) {
                        object.stamp = committed;
                    }
                }
            }
            savedTables = null;
            savedValues = null;
            written = null;
            return committed;
        }

        void rollback() {
            tables.clear();
            tables.putAll(savedTables);
            for (Map.Entry<RealmObject, Object[]> entry : savedValues.entrySet()) {
                restore(entry.getKey(), entry.getValue());
            }
            version++;
            savedTables = null;
            savedValues = null;
            written = null;
        }

        /** Whether the object, or one it links to (4 links deep at most, as Realm reports), changed after version. */
        static boolean changedSince(Object object, long version, int depth) {
            if (!(object instanceof RealmObject)) {
                return false;
            }
            if (((RealmObject) object).stamp > version) {
                return true;
            }
            if (depth > 0) {
                for (Field field : fields(object.getClass())) {
                    Object value = get(field, object);
                    if (value instanceof RealmList) {
                        for (Object element : (RealmList<?>) value) {
                            if (changedSince(element, version, depth - 1)) {
                                return true;
                            }
                        }
                    } else if (changedSince(value, version, depth - 1)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
