/*
 * Maps TaskCountTransmittalDbClass onto a Realm table keyed by a projectId string and holding six
 * integer counters. The static schema c describes that table, and the nested a_2 holds the column
 * keys the accessors use to reach each column. A proxy takes its realm, row and column keys from
 * the thread's object context in injectObjectContext; after that, getters read the bound row and
 * setters write to it. The static helpers copy objects into the realm (Z), copy managed objects
 * out to plain instances (a0), or insert or overwrite rows by primary key (b0 for one object, c0
 * for an iterator). equals and hashCode identify a proxy by realm path, table name and row key,
 * not by its values.
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.tasks.models.TaskCountTransmittalDbClass;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class eu extends TaskCountTransmittalDbClass
        implements RealmObjectProxy {

    // Expected schema of the TaskCountTransmittalDbClass table
    public static final OsObjectSchemaInfo c;

    static {
        // Seven persisted properties, matching the seven column keys in a_2 and the 7 passed to
        // its constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(7, "TaskCountTransmittalDbClass");
        // Under Realm's argument order (primary key, indexed, required), projectId is the primary
        // key and is not required. It may therefore be null, which is why the lookups below handle
        // a null key with findFirstNull.
        builder.addPersistedProperty("projectId", RealmFieldType.STRING, true, false, false);
        RealmFieldType type = RealmFieldType.INTEGER;
        // The six counters are required integers, so they hold no null and map onto the int
        // accessors.
        builder.addPersistedProperty("responseOverdue", type, false, false, true);
        builder.addPersistedProperty("responseOutstanding", type, false, false, true);
        builder.addPersistedProperty("unreadCc", type, false, false, true);
        builder.addPersistedProperty("waitingReview", type, false, false, true);
        builder.addPersistedProperty("unreadTo", type, false, false, true);
        builder.addPersistedProperty("unreadShare", type, false, false, true);
        c = builder.build();
    }

    // Column keys of this model
    public a_2 a_5;
    // State of the managed object
    public ProxyState<TaskCountTransmittalDbClass> b;

    /**
     * Marks construction as over, so from here on the setters write through to the row instead of
     * taking the default-value path.
     */
    public eu() {
        b.setConstructionFinished();
    }

    /**
     * Binds the proxy once: a non-null b means it is already bound and the call returns. Realm,
     * row, column keys, default-value flag and excluded fields all come from the thread's current
     * object context. The caller must therefore set that context before constructing the proxy, as
     * Z does.
     */
    @Override
    public final void injectObjectContext() {
        if (this.b != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to have been set with this class's a_2 column info.
        this.a_5 = (a_2) context.getColumnInfo();
        this.b = new ProxyState<TaskCountTransmittalDbClass>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid guards every read, so a getter on a closed realm throws instead of reading the
     * row.
     */
    @Override
    public final String realmGet$projectId() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a_5.e);
    }

    /**
     * During construction the call is ignored, because the key was fixed when the row was created.
     * After construction every call throws, even one that passes the current value.
     */
    @Override
    public final void realmSet$projectId(String value) {
        if (b.isUnderConstruction()) {
            // default value of the primary key field must not be used here
            return;
        }

        throw DocumentHelper.createRealmException(b.getRealm$realm(), "Primary key field 'projectId' cannot be changed after object was created.");
    }

    /**
     * The column holds a long, and the cast narrows it to int. Every value this class writes comes
     * from an int accessor, so those values fit.
     */
    @Override
    public final int realmGet$responseOverdue() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a_5.f);
    }

    /**
     * During construction a write is dropped unless the context accepts default values. An
     * accepted value goes through the table-level call with the row's P() value instead of
     * setLong, then returns. After construction the realm is checked and setLong writes the row
     * directly.
     */
    @Override
    public final void realmSet$responseOverdue(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().H(a_5.f, row.P(), value);
            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a_5.f, value);
    }

    @Override
    public final int realmGet$responseOutstanding() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a_5.g);
    }

    /**
     * Same construction and write rules as responseOverdue, applied to column g.
     */
    @Override
    public final void realmSet$responseOutstanding(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().H(a_5.g, row.P(), value);
            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a_5.g, value);
    }

    @Override
    public final int realmGet$unreadCc() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a_5.h);
    }

    /**
     * Same rules again, on column h; the three setters below repeat the pattern for columns i, j
     * and k.
     */
    @Override
    public final void realmSet$unreadCc(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().H(a_5.h, row.P(), value);
            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a_5.h, value);
    }

    @Override
    public final int realmGet$waitingReview() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a_5.i);
    }

    @Override
    public final void realmSet$waitingReview(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().H(a_5.i, row.P(), value);
            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a_5.i, value);
    }

    @Override
    public final int realmGet$unreadTo() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a_5.j);
    }

    @Override
    public final void realmSet$unreadTo(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().H(a_5.j, row.P(), value);
            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a_5.j, value);
    }

    @Override
    public final int realmGet$unreadShare() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a_5.k);
    }

    @Override
    public final void realmSet$unreadShare(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().H(a_5.k, row.P(), value);
            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a_5.k, value);
    }

    // Copies the object into the realm; with update set, a row with the same primary key is overwritten instead
    public static TaskCountTransmittalDbClass Z(Realm realm, a_2 columnInfo, TaskCountTransmittalDbClass object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen object already managed on another thread is rejected before any copying. One
        // managed by a realm at the same path is returned unchanged. A managed object from a
        // different path on this thread falls through and is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check because the update branch binds each found row through
        // this context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already made for it in this copy. An
        // object reached twice therefore yields one managed instance.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TaskCountTransmittalDbClass) cachedRealmObject;
        }

        TaskCountTransmittalDbClass realmObject = null;
        boolean canUpdate = update;
        // With update set, the primary key is looked up first; a null projectId matches the first
        // row whose key is null. If no row matches, canUpdate turns false and the call becomes a
        // plain insert.
        if (canUpdate) {
            Table table = realm.getTable(TaskCountTransmittalDbClass.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$projectId();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only around the proxy constructor, which reads it. Clearing
                // it in finally means a failing constructor does not leave this row bound for the
                // next object built on the thread.
                try {
                    objectContext.set(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.eu();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            Table table = realm.getTable(TaskCountTransmittalDbClass.class);
            // The builder carries the primary key along with all six counters, so
            // updateExistingObject overwrites every column of the matched row. realmObject is the
            // proxy bound to that row above.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addString(columnInfo.e, object.realmGet$projectId());
            builder.addInteger(columnInfo.f, object.realmGet$responseOverdue());
            builder.addInteger(columnInfo.g, object.realmGet$responseOutstanding());
            builder.addInteger(columnInfo.h, object.realmGet$unreadCc());
            builder.addInteger(columnInfo.i, object.realmGet$waitingReview());
            builder.addInteger(columnInfo.j, object.realmGet$unreadTo());
            builder.addInteger(columnInfo.k, object.realmGet$unreadShare());

            builder.updateExistingObject();
        } else {
            RealmObjectProxy cachedRealmObject2 = cache.get(object);
            if (cachedRealmObject2 != null) {
                realmObject = (TaskCountTransmittalDbClass) cachedRealmObject2;
            } else {
                Table table = realm.getTable(TaskCountTransmittalDbClass.class);
                // Unlike the update branch, this path does not search for an existing row with the
                // same projectId before creating one.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                builder.addString(columnInfo.e, object.realmGet$projectId());
                builder.addInteger(columnInfo.f, object.realmGet$responseOverdue());
                builder.addInteger(columnInfo.g, object.realmGet$responseOutstanding());
                builder.addInteger(columnInfo.h, object.realmGet$unreadCc());
                builder.addInteger(columnInfo.i, object.realmGet$waitingReview());
                builder.addInteger(columnInfo.j, object.realmGet$unreadTo());
                builder.addInteger(columnInfo.k, object.realmGet$unreadShare());

                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                // Column info here comes from the realm schema rather than from the columnInfo
                // argument used in the update branch.
                context.set(realm, row, realm.getSchema().getColumnInfo(TaskCountTransmittalDbClass.class), false, Collections.<String> emptyList());
                realmObject = new io.realm.eu();
                // Cleared right after construction so the next proxy made on this thread cannot
                // pick up this row.
                context.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    // Builds an unmanaged copy of a managed object
    public static TaskCountTransmittalDbClass a0(TaskCountTransmittalDbClass realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // currentDepth, an int, can never exceed Integer.MAX_VALUE, so only a null object returns
        // null here.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        TaskCountTransmittalDbClass unmanagedObject;
        // The cache records the shallowest depth at which each source was copied. A visit at the
        // same or greater depth reuses the earlier copy as is, while a shallower visit copies the
        // fields again and lowers minDepth. For example, a copy cached at depth 3 and reached
        // again at depth 1 is refilled, and minDepth becomes 1.
        CacheData<RealmModel> cachedObject = (CacheData<RealmModel>) cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new TaskCountTransmittalDbClass();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (TaskCountTransmittalDbClass) cachedObject.object;
            }
            unmanagedObject = (TaskCountTransmittalDbClass) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io.realm.Realm realm = (io.realm.Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read from the managed row and set on the plain instance. The model has no
        // links, so depth plays no further part.
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$responseOverdue(realmObject.realmGet$responseOverdue());
        unmanagedObject.realmSet$responseOutstanding(realmObject.realmGet$responseOutstanding());
        unmanagedObject.realmSet$unreadCc(realmObject.realmGet$unreadCc());
        unmanagedObject.realmSet$waitingReview(realmObject.realmGet$waitingReview());
        unmanagedObject.realmSet$unreadTo(realmObject.realmGet$unreadTo());
        unmanagedObject.realmSet$unreadShare(realmObject.realmGet$unreadShare());
        return unmanagedObject;
    }

    // Writes the object into its table, reusing the row with the same primary key; returns the row key
    public static long b0(Realm realm, TaskCountTransmittalDbClass object, HashMap<RealmModel, Long> cache) {
        // An unfrozen object already managed by a realm at this path returns its own row key, and
        // nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().P();
            }
        }
        Table table = realm.getTable(TaskCountTransmittalDbClass.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(TaskCountTransmittalDbClass.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$projectId();
        long foundRowIndex;
        // A null projectId is searched with findFirstNull because the key column accepts null.
        if (primaryKeyValue == null) {
            foundRowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundRowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // With no match, a new row is created carrying the key; otherwise the found row is reused.
        // Each call thus either inserts a row or overwrites an existing one.
        long rowIndex = foundRowIndex == Table.NO_MATCH ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundRowIndex;
        // The object is mapped to its row before the counters are written, so the caller's cache
        // holds the row key even for reused rows.
        cache.put(object, rowIndex);
        // All six counters are written on both new and reused rows, so an update replaces every
        // value, including with zeros.
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$responseOverdue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$responseOutstanding(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$unreadCc(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$waitingReview(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$unreadTo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$unreadShare(), false);
        return rowIndex;
    }

    // Writes every object of the iterator into its table, reusing rows with the same primary key
    public static void c0(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        // Table, column keys and key column are resolved once before the loop and shared by every
        // object.
        Table table = realm.getTable(TaskCountTransmittalDbClass.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(TaskCountTransmittalDbClass.class);
        long pkColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            TaskCountTransmittalDbClass object = (TaskCountTransmittalDbClass) objects.next();
            // Objects already in the cache are skipped. A duplicate in the iterator, or one
            // written earlier with the same cache, is therefore written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // An unfrozen proxy managed at this realm path is cached with its own row key and not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().P());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$projectId();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Same insert-or-reuse rule as b0: a key with no row, null included, creates a row
            // with that key.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$responseOverdue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$responseOutstanding(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$unreadCc(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$waitingReview(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$unreadTo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$unreadShare(), false);
        }
    }

    @Override
    public final String toString() {
        // An invalid object, such as one whose row was deleted, gives fixed text instead of
        // reading columns that no longer exist.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For projectId "p1" and counters 2, 0, 1, 0, 3, 0 the result is:
        // TaskCountTransmittalDbClass =
        // proxy[{projectId:p1},{responseOverdue:2},{responseOutstanding:0},{unreadCc:1},{waitingReview:0},{unreadTo:3},{unreadShare:0}].
        StringBuilder stringBuilder = new StringBuilder("TaskCountTransmittalDbClass = proxy[");
        stringBuilder.append("{projectId:");
        // A null projectId prints as the word null.
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{responseOverdue:");
        stringBuilder.append(realmGet$responseOverdue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{responseOutstanding:");
        stringBuilder.append(realmGet$responseOutstanding());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unreadCc:");
        stringBuilder.append(realmGet$unreadCc());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{waitingReview:");
        stringBuilder.append(realmGet$waitingReview());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unreadTo:");
        stringBuilder.append(realmGet$unreadTo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unreadShare:");
        stringBuilder.append(realmGet$unreadShare());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return b;
    }

    /**
     * Built from realm path, table name and row key only, never from the counters, so the hash
     * stays the same while values change. This matches equals, which compares the same identity.
     */
    @Override
    public final int hashCode() {
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().r();
        long rowIndex = b.getRow$realm().P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XORing its two halves; for row key 5 the high
        // half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when realm path, frozen state, realm version, table name and row
     * key all match; counter values are never compared. A frozen object and a live object of the
     * same row are therefore unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        eu aTaskCountTransmittalDbClass = (eu)o;

        BaseRealm realm = b.getRealm$realm();
        BaseRealm otherRealm = aTaskCountTransmittalDbClass.b.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects taken from different versions of the same realm are not equal, even for the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = b.getRow$realm().getTable().r();
        String otherTableName = aTaskCountTransmittalDbClass.b.getRow$realm().getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.getRow$realm().P() != aTaskCountTransmittalDbClass.b.getRow$realm().P()) return false;

        return true;
    }

    /**
     * Resolves each property's column key by name from the realm's schema info. The fields e
     * through k follow the property order of c, and the accessors and static helpers address
     * columns through them.
     */
    public static final class a_2 extends ColumnInfo {
        // Column keys, in schema order
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;

        public a_2(OsSchemaInfo osSchemaInfo) {
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("TaskCountTransmittalDbClass");
            this.e = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.f = addColumnDetails("responseOverdue", "responseOverdue", objectSchemaInfo);
            this.g = addColumnDetails("responseOutstanding", "responseOutstanding", objectSchemaInfo);
            this.h = addColumnDetails("unreadCc", "unreadCc", objectSchemaInfo);
            this.i = addColumnDetails("waitingReview", "waitingReview", objectSchemaInfo);
            this.j = addColumnDetails("unreadTo", "unreadTo", objectSchemaInfo);
            this.k = addColumnDetails("unreadShare", "unreadShare", objectSchemaInfo);
        }

        /**
         * Overwrites each of dst's seven column keys with src's, so code still holding dst sees
         * the new keys without replacing the object.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
        }
    }
}
