// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm;

import android.content.Context;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsSharedRealm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A thread's handle on one database file. Instances are counted per thread and configuration: getInstance
 * returns the open one, and close, on that thread only, releases it when every getInstance has been matched.
 */
public class Realm implements java.io.Closeable {
    public static final int ENCRYPTION_KEY_LENGTH = 64;

    static volatile Context applicationContext;
    private static volatile RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);

    private final RealmConfiguration configuration;
    private final Thread thread = Thread.currentThread();
    final RealmStore store;
    public final OsSharedRealm sharedRealm = new OsSharedRealm(this::checkIfValid);
    private int references;
    private volatile boolean closed;
    private final List<RealmChangeListener<Realm>> listeners = new CopyOnWriteArrayList<>();

    /** A piece of work run inside a write transaction. */
    public interface Transaction {
        void execute(Realm realm);

        /** Called once an asynchronous transaction has been committed. */
        interface OnSuccess {
            void onSuccess();
        }

        /** Called when an asynchronous transaction threw and was rolled back. */
        interface OnError {
            void onError(Throwable error);
        }
    }

    /** The module of all model classes of the app; the in-memory store takes any model class. */
    @RealmModule(allClasses = true)
    static final class DefaultRealmModule {
    }

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Once per Application, as once per process on a phone (under Robolectric each test has an Application and
        // its own files of its own, so a later test's store is not the first test's file).
        if (applicationContext != app) {
            applicationContext = app;
            setDefaultConfiguration(new RealmConfiguration.Builder().build());
        }
    }

    public static Object getDefaultModule() {
        return new DefaultRealmModule();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> open = OPEN.get();
        // Instances here are found by path alone, so asking with a different configuration for an
        // already open path returns the open instance. Realm instead throws an
        // IllegalArgumentException when the two configurations differ.
        Realm realm = open.get(configuration.getPath());
        if (realm == null || realm.closed) {
            RealmStore store = RealmStore.open(configuration);
            realm = new Realm(configuration, store);
            realm.migrateIfNeeded();
            open.put(configuration.getPath(), realm);
            store.openRealms.add(realm);
        }
        realm.references++;
        return realm;
    }

    /** A newer schema version than the store's runs the configuration's migration in one transaction. */
    private void migrateIfNeeded() {
        long old = store.schemaVersion;
        long wanted = configuration.getSchemaVersion();
        // A wanted version below the store's returns here without error, whereas Realm rejects a
        // lower schema version with an IllegalArgumentException. Here only a version change starts
        // a migration; Realm also demands one when the model classes' fields differ from the
        // file's schema.
        if (wanted <= old) {
            return;
        }
        RealmMigration migration = configuration.getMigration();
        if (migration == null) {
            // Realm throws a RealmMigrationNeededException in this case; this stub throws a plain
            // IllegalStateException with a similar message.
            throw new IllegalStateException("Migration is required due to the following errors:\n"
                    + "- Schema version changed from " + old + " to " + wanted + ". No migration was provided.");
        }
        store.begin();
        try {
            migration.migrate(new DynamicRealm(configuration, store), old, wanted);
            store.schemaVersion = wanted;
            store.commit();
        } catch (RuntimeException | Error e) {
            store.cancel();
            throw e;
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public boolean isClosed() {
        return closed;
    }

    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public void close() {
        // as in Realm, only the opening thread closes an instance: another thread's close would end the owner's transaction half done
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        }
        if (closed) {
            return;
        }
        if (--references > 0) {
            return;
        }
        if (store.isInTransaction()) {
            store.cancel();
        }
        closed = true;
        listeners.clear();
        store.openRealms.remove(this);
        OPEN.get().remove(configuration.getPath(), this);
    }

    /** Reads are always current in the in-memory store; nothing to advance. */
    public void refresh() {
        // Realm moves the instance to the newest version and may call its listeners; this stub
        // only checks that the instance is open.
        checkIfValid();
    }

    public boolean isEmpty() {
        checkIfValid();
        return store.all(Object.class).isEmpty();
    }

    // ---- transactions -------------------------------------------------------------------------------------

    public void beginTransaction() {
        checkIfValid();
        store.begin();
    }

    public void commitTransaction() {
        checkIfValid();
        store.commit();
        store.notifyCommitted();
    }

    public void cancelTransaction() {
        checkIfValid();
        store.cancel();
    }

    public boolean isInTransaction() {
        return !closed && store.isInTransaction();
    }

    /** Runs the work in a write transaction: committed when it returns, rolled back (and rethrown) when it throws. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        if (isInTransaction()) {
            commitTransaction();
        }
    }

    /**
     * Runs the work on its own instance of this configuration, then reports success or the error; the store is
     * in memory, so the work is done before this returns.
     */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                                  Transaction.OnError onError) {
        // Realm runs the work on a background thread and delivers the callbacks later on the
        // caller's looper. This stub runs it on the calling thread and calls onSuccess or onError
        // before returning.
        checkIfValid();
        Throwable failure = null;
        Realm background = getInstance(configuration);
        try {
            background.executeTransaction(transaction);
        } catch (Throwable e) {
            failure = e;
        } finally {
            background.close();
        }
        if (failure == null && onSuccess != null) {
            onSuccess.onSuccess();
        } else if (failure != null && onError != null) {
            onError.onError(failure);
        }
        // The returned task's cancel does nothing and isCancelled is always false, whereas Realm's
        // task can stop a transaction that has not yet run.
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
            }

            @Override
            public boolean isCancelled() {
                return false;
            }
        };
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    // ---- objects -----------------------------------------------------------------------------------------

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkNotNull(object);
        checkIfValid();
        return store.copyIn(object, false);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E object : objects) {
            out.add(copyToRealm(object));
        }
        return out;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkNotNull(object);
        checkHasPrimaryKey(object.getClass());
        checkIfValid();
        return store.copyIn(object, true);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        return copyToRealmOrUpdate(object);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E object : objects) {
            out.add(copyToRealmOrUpdate(object));
        }
        return out;
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            insert(object);
        }
    }

    /** Like copyToRealmOrUpdate; classes without a primary key are simply added. */
    public void insertOrUpdate(RealmModel object) {
        checkNotNull(object);
        checkIfValid();
        store.copyIn(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            insertOrUpdate(object);
        }
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        return store.create(clazz, null, false);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        return store.create(clazz, primaryKeyValue, true);
    }

    /** An unmanaged deep copy of a stored object: links are copied too, lists become unmanaged lists. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        return copyFromRealm(object, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E object, int maxDepth) {
        // Unlike Realm, which throws an IllegalArgumentException for a negative maxDepth, this
        // stub accepts it. With maxDepth -1, detach at depth 0 finds 0 < -1 false, so the top
        // object is copied with its links set to null and its lists left empty.
        checkIfValid();
        checkValidManaged(object);
        return store.read(() -> detach(object, maxDepth, 0, new IdentityHashMap<>()));
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        return copyFromRealm(objects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects, int maxDepth) {
        checkIfValid();
        return store.read(() -> {
            List<E> out = new ArrayList<>();
            IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
            for (E object : objects) {
                checkValidManaged(object);
                out.add(detach(object, maxDepth, 0, done));
            }
            return out;
        });
    }

    @SuppressWarnings("unchecked")
    private static <E> E detach(E object, int maxDepth, int depth, IdentityHashMap<Object, Object> done) {
        Object copied = done.get(object);
        if (copied != null) {
            return (E) copied;
        }
        ModelFields model = ModelFields.of(ModelFields.modelClass(object));
        E copy = (E) ModelFields.newInstance(model.type);
        done.put(object, copy);
        for (java.lang.reflect.Field f : model.fields) {
            Object value = ModelFields.get(f, object);
            if (value instanceof RealmModel) {
                value = depth < maxDepth ? detach(value, maxDepth, depth + 1, done) : null;
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                if (depth < maxDepth) {
                    // the elements as they stand now: a write on another thread may change the list meanwhile
                    for (Object e : ((RealmList<?>) value).data.toArray()) {
                        list.add(e instanceof RealmModel ? detach(e, maxDepth, depth + 1, done) : RealmStore.copyValue(e));
                    }
                }
                value = list;
            } else {
                value = RealmStore.copyValue(value);
            }
            ModelFields.set(f, copy, value);
        }
        return copy;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        store.delete(store.all(clazz));
    }

    public void deleteAll() {
        checkIfValid();
        store.deleteAll();
    }

    // ---- listeners ---------------------------------------------------------------------------------------

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        // Realm accepts listeners only on a thread with a Looper and throws an
        // IllegalStateException otherwise; this stub adds them on any thread.
        checkIfValid();
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        listeners.remove(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
    }

    void notifyChangeListeners() {
        for (RealmChangeListener<Realm> listener : listeners) {
            listener.onChange(this);
        }
    }

    // ---- checks ------------------------------------------------------------------------------------------

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private static void checkHasPrimaryKey(Class<?> clazz) {
        if (ModelFields.of(clazz).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
    }

    private static void checkValidManaged(Object object) {
        if (RealmStore.ownerOf(object) == null) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }
}
