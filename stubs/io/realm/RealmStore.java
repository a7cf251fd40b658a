// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One database file, kept in memory for the life of the process: the stored model objects by class, their
 * primary-key index, the write lock and the snapshot that a cancelled (or failed) transaction rolls back to.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    /** Every stored object and the store that holds it (identity, since models may define equals). */
    private static final Map<Object, RealmStore> OWNER = Collections.synchronizedMap(new IdentityHashMap<>());
    /** Objects that were stored and then deleted: no longer valid. */
    private static final Set<Object> DELETED = Collections.synchronizedSet(
            Collections.newSetFromMap(new IdentityHashMap<>()));

    final String path;
    final byte[] encryptionKey;
    long schemaVersion;
    volatile long version;
    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Map<Class<?>, Map<Object, Object>> keys = new HashMap<>();
    private Snapshot snapshot;
    /** The schema and objects a migration changes, made from the stored classes when it first asks. */
    RealmSchema schema;
    final List<Realm> openRealms = new CopyOnWriteArrayList<>();
    final List<RealmResults<?>> observed = new CopyOnWriteArrayList<>();
    /** The model classes whose objects the last commit added, removed or changed (null: not known). */
    private volatile Set<Class<?>> lastChanged;
    /** The objects the last commit added, removed or changed (null: not known). */
    private volatile Set<Object> lastChangedObjects;

    private RealmStore(String path, byte[] encryptionKey, long schemaVersion) {
        this.path = path;
        this.encryptionKey = encryptionKey;
        this.schemaVersion = schemaVersion;
    }

    /** The store of a configuration, created empty on first use; later opens must use the same key. */
    static synchronized RealmStore open(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.getPath());
        if (store == null) {
            store = new RealmStore(configuration.getPath(), configuration.getEncryptionKey(),
                    configuration.getSchemaVersion());
            STORES.put(configuration.getPath(), store);
            return store;
        }
        // Only compares the key with the one the store was first opened with, and nothing is
        // encrypted with it, unlike Realm, which uses the key to encrypt the database file.
        if (!Arrays.equals(store.encryptionKey, configuration.getEncryptionKey())) {
            throw new IllegalArgumentException("Wrong key used to decrypt Realm: " + configuration.getPath());
        }
        if (configuration.getSchemaVersion() < store.schemaVersion) {
            throw new IllegalArgumentException("Provided schema version " + configuration.getSchemaVersion()
                    + " is less than last set version " + store.schemaVersion + ".");
        }
        return store;
    }

    static RealmStore ownerOf(Object object) {
        return object == null ? null : OWNER.get(object);
    }

    static boolean isDeleted(Object object) {
        return DELETED.contains(object);
    }

    // ---- transactions -------------------------------------------------------------------------------------

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
        snapshot = new Snapshot();
        version++;
    }

    /** Runs a read while no other thread's write transaction is open, so that it sees the objects as a commit left them. */
    <T> T read(java.util.function.Supplier<T> read) {
        // Reads here wait until any other thread's open write transaction ends, unlike Realm,
        // where readers never block on a writer and see the last committed version.
        writeLock.lock();
        try {
            return read.get();
        } finally {
            writeLock.unlock();
        }
    }

    /** Ends the transaction keeping what it wrote; if what it wrote can't be stored, it is rolled back. */
    void commit() {
        checkInTransaction();
        try {
            adoptReachable();
        } catch (RuntimeException e) {
            cancel();
            throw e;
        }
        lastChanged = snapshot.changedClasses();
        lastChangedObjects = snapshot.changedObjects();
        snapshot = null;
        version++;
        writeLock.unlock();
    }

    /** Ends the transaction and puts back every table, key and field value as they were at its start. */
    void cancel() {
        checkInTransaction();
        snapshot.restore();
        snapshot = null;
        version++;
        writeLock.unlock();
    }

    /**
     * Runs after a commit: each open Realm hears of it, and so does each observed result whose objects (or the objects
     * they link to) are of a class the commit changed; as in Realm, a commit that leaves a result's objects as they
     * were calls none of its listeners.
     */
    void notifyCommitted() {
        Set<Class<?>> changed = lastChanged;
        Set<Object> changedObjects = lastChangedObjects;
        for (Realm realm : openRealms) {
            realm.notifyChangeListeners();
        }
        for (RealmResults<?> results : observed) {
            if (changed == null || results.dependsOnAny(changed)) {
                results.notifyChangeListeners(changedObjects);
            }
        }
    }

    // ---- reads --------------------------------------------------------------------------------------------

    synchronized List<Class<?>> classes() {
        return new ArrayList<>(tables.keySet());
    }

    synchronized List<Object> all(Class<?> type) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
            if (type.isAssignableFrom(e.getKey())) {
                out.addAll(e.getValue());
            }
        }
        return out;
    }

    synchronized Object findByPrimaryKey(Class<?> type, Object key) {
        Map<Object, Object> index = keys.get(type);
        return index == null ? null : index.get(normalizeKey(key));
    }

    private static Object normalizeKey(Object key) {
        if (key instanceof Integer || key instanceof Short || key instanceof Byte) {
            return ((Number) key).longValue();
        }
        return key;
    }

    // ---- writes -------------------------------------------------------------------------------------------

    /** Stores a copy of an unmanaged object (and of the unmanaged objects it links to); update replaces by key. */
    <E> E copyIn(E object, boolean update) {
        checkInTransaction();
        synchronized (this) {
            version++;
            return copyIn(object, update, new IdentityHashMap<>());
        }
    }

    @SuppressWarnings("unchecked")
    private <E> E copyIn(E object, boolean update, IdentityHashMap<Object, Object> done) {
        if (OWNER.get(object) == this) {
            return object;
        }
        Object copied = done.get(object);
        if (copied != null) {
            return (E) copied;
        }
        if (DELETED.contains(object)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted?");
        }
        Class<?> type = ModelFields.modelClass(object);
        ModelFields model = ModelFields.of(type);
        Object key = model.primaryKeyOf(object);
        Object target = model.primaryKey == null ? null : findByPrimaryKey(type, key);
        if (target != null && !update) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key
                    + " ('" + type.getSimpleName() + "')");
        }
        boolean created = target == null;
        if (created) {
            target = ModelFields.newInstance(type);
        }
        done.put(object, target);
        for (Field f : model.fields) {
            ModelFields.set(f, target, storedValue(f, ModelFields.get(f, object), update, done));
        }
        if (created) {
            add(type, target, key);
        }
        return (E) target;
    }

    private Object storedValue(Field f, Object value, boolean update, IdentityHashMap<Object, Object> done) {
        if (value == null) {
            return RealmList.class.isAssignableFrom(f.getType()) ? new RealmList<>(this) : null;
        }
        if (value instanceof RealmModel) {
            return copyIn(value, update, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>(this);
            for (Object e : (RealmList<?>) value) {
                list.data.add(e instanceof RealmModel ? copyIn(e, update, done) : copyValue(e));
            }
            return list;
        }
        return copyValue(value);
    }

    static Object copyValue(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    /** A new stored object with its default field values and the given primary key (null when it has none). */
    <E> E create(Class<E> type, Object key, boolean keyGiven) {
        checkInTransaction();
        ModelFields model = ModelFields.of(type);
        if (model.primaryKey != null && !keyGiven) {
            throw new io.realm.exceptions.RealmException("'" + type.getSimpleName()
                    + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        if (model.primaryKey == null && keyGiven) {
            throw new io.realm.exceptions.RealmException("'" + type.getSimpleName()
                    + "' has no primary key, use 'createObject(Class<E>)' instead.");
        }
        synchronized (this) {
            version++;
            if (keyGiven && findByPrimaryKey(type, key) != null) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key
                        + " ('" + type.getSimpleName() + "')");
            }
            E object = ModelFields.newInstance(type);
            for (Field f : model.fields) {
                Object value = ModelFields.get(f, object);
                if (f == model.primaryKey) {
                    value = keyOfType(f.getType(), key);
                }
                ModelFields.set(f, object, storedValue(f, value, true, new IdentityHashMap<>()));
            }
            add(type, object, model.primaryKeyOf(object));
            return object;
        }
    }

    private static Object keyOfType(Class<?> type, Object key) {
        if (key instanceof Number) {
            Number n = (Number) key;
            if (type == long.class || type == Long.class) {
                return n.longValue();
            }
            if (type == int.class || type == Integer.class) {
                return n.intValue();
            }
            if (type == short.class || type == Short.class) {
                return n.shortValue();
            }
            if (type == byte.class || type == Byte.class) {
                return n.byteValue();
            }
        }
        return key;
    }

    private void add(Class<?> type, Object object, Object key) {
        tables.computeIfAbsent(type, k -> new ArrayList<>()).add(object);
        if (ModelFields.of(type).primaryKey != null) {
            keys.computeIfAbsent(type, k -> new HashMap<>()).put(normalizeKey(key), object);
        }
        OWNER.put(object, this);
    }

    /** Removes stored objects; links to them become null and lists drop them. */
    void delete(Collection<?> objects) {
        checkInTransaction();
        synchronized (this) {
            version++;
            Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
            for (Object o : objects) {
                if (OWNER.get(o) == this) {
                    gone.add(o);
                }
            }
            if (gone.isEmpty()) {
                return;
            }
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                e.getValue().removeIf(gone::contains);
                Map<Object, Object> index = keys.get(e.getKey());
                if (index != null) {
                    index.values().removeIf(gone::contains);
                }
            }
            for (Object o : gone) {
                OWNER.remove(o);
                DELETED.add(o);
            }
            for (List<Object> table : tables.values()) {
                for (Object o : table) {
                    for (Field f : ModelFields.of(o.getClass()).fields) {
                        Object value = ModelFields.get(f, o);
                        if (value instanceof RealmList) {
                            ((RealmList<?>) value).data.removeIf(gone::contains);
                        } else if (value != null && gone.contains(value)) {
                            ModelFields.set(f, o, null);
                        }
                    }
                }
            }
        }
    }

    void deleteAll() {
        delete(all(Object.class));
    }

    /**
     * On commit, objects and lists that the transaction put straight into fields of stored objects are
     * stored as well (the database's own setters copy them in at once).
     */
    private synchronized void adoptReachable() {
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (Object o : all(Object.class)) {
            for (Field f : ModelFields.of(o.getClass()).fields) {
                Object value = ModelFields.get(f, o);
                if (value instanceof RealmList) {
                    RealmList<Object> list = (RealmList<Object>) value;
                    if (list.store != this) {
                        ModelFields.set(f, o, storedValue(f, list, true, done));
                    } else {
                        for (int i = 0; i < list.data.size(); i++) {
                            Object e = list.data.get(i);
                            if (e instanceof RealmModel && OWNER.get(e) != this) {
                                list.data.set(i, copyIn(e, true, done));
                            }
                        }
                    }
                } else if (value instanceof RealmModel && OWNER.get(value) != this) {
                    ModelFields.set(f, o, copyIn(value, true, done));
                } else if (value == null && RealmList.class.isAssignableFrom(f.getType())) {
                    ModelFields.set(f, o, new RealmList<>(this));
                }
            }
        }
    }

    /** What a transaction found at its start. */
    private final class Snapshot {
        private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
        private final Map<Class<?>, Map<Object, Object>> keys = new HashMap<>();
        private final IdentityHashMap<Object, Object[]> values = new IdentityHashMap<>();

        Snapshot() {
            synchronized (RealmStore.this) {
                for (Map.Entry<Class<?>, List<Object>> e : RealmStore.this.tables.entrySet()) {
                    tables.put(e.getKey(), new ArrayList<>(e.getValue()));
                    for (Object o : e.getValue()) {
                        List<Field> fields = ModelFields.of(o.getClass()).fields;
                        Object[] row = new Object[fields.size()];
                        for (int i = 0; i < row.length; i++) {
                            Object value = ModelFields.get(fields.get(i), o);
                            row[i] = value instanceof RealmList ? new Object[] {value,
                                    new ArrayList<>(((RealmList<?>) value).data)} : value;
                        }
                        values.put(o, row);
                    }
                }
                for (Map.Entry<Class<?>, Map<Object, Object>> e : RealmStore.this.keys.entrySet()) {
                    keys.put(e.getKey(), new HashMap<>(e.getValue()));
                }
            }
        }

        /** The classes whose table or whose objects' field values differ now from this snapshot. */
        Set<Class<?>> changedClasses() {
            Set<Class<?>> changed = new java.util.HashSet<>();
            synchronized (RealmStore.this) {
                Set<Class<?>> classes = new java.util.HashSet<>(tables.keySet());
                classes.addAll(RealmStore.this.tables.keySet());
                for (Class<?> type : classes) {
                    List<Object> before = tables.getOrDefault(type, Collections.emptyList());
                    List<Object> now = RealmStore.this.tables.getOrDefault(type, Collections.emptyList());
                    if (before.size() != now.size()) {
                        changed.add(type);
                        continue;
                    }
                    for (int i = 0; i < now.size() && !changed.contains(type); i++) {
                        Object o = now.get(i);
                        if (o != before.get(i) || !sameValues(o, values.get(o))) {
                            changed.add(type);
                        }
                    }
                }
            }
            return changed;
        }

        /** The objects (by identity) that were added, removed or whose field values differ now from this snapshot. */
        Set<Object> changedObjects() {
            Set<Object> changed = Collections.newSetFromMap(new IdentityHashMap<>());
            synchronized (RealmStore.this) {
                Set<Object> now = Collections.newSetFromMap(new IdentityHashMap<>());
                for (List<Object> table : RealmStore.this.tables.values()) {
                    for (Object o : table) {
                        now.add(o);
                        if (!values.containsKey(o) || !sameValues(o, values.get(o))) {
                            changed.add(o);
                        }
                    }
                }
                for (Object o : values.keySet()) {
                    if (!now.contains(o)) {
                        changed.add(o);
                    }
                }
            }
            return changed;
        }

        private boolean sameValues(Object o, Object[] row) {
            if (row == null) {
                return false;
            }
            List<Field> fields = ModelFields.of(o.getClass()).fields;
            for (int i = 0; i < row.length; i++) {
                Object was = row[i];
                Object is = ModelFields.get(fields.get(i), o);
                if (was instanceof Object[] && is instanceof RealmList) {
                    Object[] list = (Object[]) was;
                    List<?> data = ((RealmList<?>) is).data;
                    List<?> old = (List<?>) list[1];
                    if (list[0] != is || data.size() != old.size()) {
                        return false;
                    }
                    for (int j = 0; j < data.size(); j++) {
                        if (!sameValue(old.get(j), data.get(j))) {
                            return false;
                        }
                    }
                } else if (!sameValue(was, is)) {
                    return false;
                }
            }
            return true;
        }

        private boolean sameValue(Object was, Object is) {
            if (was == is) {
                return true;
            }
            if (was == null || is == null || ModelFields.isModel(was)) {
                return false;
            }
            return was instanceof byte[] && is instanceof byte[] ? Arrays.equals((byte[]) was, (byte[]) is) : was.equals(is);
        }

        @SuppressWarnings("unchecked")
        void restore() {
            synchronized (RealmStore.this) {
                for (Object o : all(Object.class)) {
                    if (!values.containsKey(o)) {
                        OWNER.remove(o);
                        DELETED.add(o);
                    }
                }
                RealmStore.this.tables.clear();
                RealmStore.this.tables.putAll(tables);
                RealmStore.this.keys.clear();
                RealmStore.this.keys.putAll(keys);
                for (Map.Entry<Object, Object[]> e : values.entrySet()) {
                    Object o = e.getKey();
                    List<Field> fields = ModelFields.of(o.getClass()).fields;
                    Object[] row = e.getValue();
                    for (int i = 0; i < row.length; i++) {
                        Object value = row[i];
                        if (value instanceof Object[] && RealmList.class.isAssignableFrom(fields.get(i).getType())) {
                            RealmList<Object> list = (RealmList<Object>) ((Object[]) value)[0];
                            list.data.clear();
                            list.data.addAll((List<Object>) ((Object[]) value)[1]);
                            value = list;
                        }
                        ModelFields.set(fields.get(i), o, value);
                    }
                    OWNER.put(o, RealmStore.this);
                    DELETED.remove(o);
                }
            }
        }
    }

}
