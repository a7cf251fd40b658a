/*
 * Maps TaskCountSupplierDocsDbClass onto a Realm table whose primary key is the nullable string
 * projectId and whose other two columns are required integers. The static block builds the table
 * schema once, and a_2 resolves the three column keys against a live schema. Each managed instance
 * reads and writes its bound row through the ProxyState in b and the keys in a_5. Z copies or
 * upserts an object and returns a managed proxy, a0 builds an unmanaged copy, and b0 and c0 write
 * one or many objects through native table calls.
 */
package io.realm;

import com.oracle.aconex.data.tasks.models.TaskCountSupplierDocsDbClass;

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

import app.error.DocumentHelper;

/**
 * Managed proxy: each instance is bound to one table row, and its overriding accessors read and
 * write that row.
 */
public final class cu extends TaskCountSupplierDocsDbClass implements RealmObjectProxy {

    /** Column keys of the TaskCountSupplierDocsDbClass table. */
    public static final class a_2 extends ColumnInfo {
        /**
         * Column keys: e is projectId, f is submissionRequired, g is submitted; one set of keys
         * serves every row of the table.
         */
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            // Sized for three columns and created mutable. Each addColumnDetails looks the column
            // up by name in the TaskCountSupplierDocsDbClass schema and returns its key.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TaskCountSupplierDocsDbClass");
            this.e = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.f = addColumnDetails("submissionRequired", "submissionRequired", objectSchemaInfo);
            this.g = addColumnDetails("submitted", "submitted", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo srcColumnInfo, ColumnInfo dstColumnInfo) {
            // Both arguments must be a_2 instances or these casts throw ClassCastException; only
            // the three keys are copied, from source to destination.
            a_2 taskCountSupplierDocsColumnInfo = (a_2) srcColumnInfo;
            a_2 taskCountSupplierDocsColumnInfo2 = (a_2) dstColumnInfo;
            taskCountSupplierDocsColumnInfo2.e = taskCountSupplierDocsColumnInfo.e;
            taskCountSupplierDocsColumnInfo2.f = taskCountSupplierDocsColumnInfo.f;
            taskCountSupplierDocsColumnInfo2.g = taskCountSupplierDocsColumnInfo.g;
        }
    }

    /**
     * Schema of the table, built once at class load by the static block.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys used by this proxy's accessors; assigned in realm$injectObjectContext.
     */
    public a_2 a_5;
    /**
     * Binds this proxy to its Realm and row; null until realm$injectObjectContext runs, and every
     * accessor dereferences it.
     */
    public ProxyState<TaskCountSupplierDocsDbClass> b;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "TaskCountSupplierDocsDbClass");
        // The flags after the type are primary key, indexed and required. projectId is the primary
        // key but not required, so at most one row may have a null key.
        builder.addPersistedProperty("projectId", RealmFieldType.STRING, true, false, false);
        RealmFieldType realmFieldType2 = RealmFieldType.INTEGER;
        // Both counts are required integers, matching the primitive int accessors, so they never
        // hold null.
        builder.addPersistedProperty("submissionRequired", realmFieldType2, false, false, true);
        builder.addPersistedProperty("submitted", realmFieldType2, false, false, true);
        c = builder.build();
    }

    public cu() {
        // b must already be set when this body runs, since it is dereferenced here.
        // realm$injectObjectContext is the method that sets it, from the thread's object context.
        b.setConstructionFinished();
    }

    // Copies an object into the Realm; with update set, the row with the same primary key is updated instead.
    public static TaskCountSupplierDocsDbClass Z(Realm realm, a_2 columnInfo, TaskCountSupplierDocsDbClass object, boolean update,
            HashMap cache, Set importFlags) {
        // A live object already managed by this same Realm file is returned as is. Frozen objects
        // skip this check and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = objectProxy.realmGet$proxyState().getRealm$realm();
                // An object held by a Realm on another thread cannot be read here, so the copy is
                // refused with IllegalArgumentException.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object already handled in this copy pass to its managed
        // proxy, so an object reached twice yields one proxy.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(object);
        if (realmObjectProxy != null) {
            return (TaskCountSupplierDocsDbClass) realmObjectProxy;
        }
        TaskCountSupplierDocsDbClass realmObject = null;
        // With update set, first look for an existing row with this primary key; a null key is
        // looked up with findFirstNull because projectId is nullable.
        if (update) {
            Table table = realm.getTable(TaskCountSupplierDocsDbClass.class);
            long pkColumnKey = columnInfo.e;
            String realmGet$projectId = object.realmGet$projectId();
            long objectKey;
            if (realmGet$projectId == null) {
                objectKey = table.findFirstNull(pkColumnKey);
            } else {
                objectKey = table.findFirstString(pkColumnKey, realmGet$projectId);
            }
            // -1 means no row has this key, so the call falls back to inserting. Example: update
            // true with projectId "P1" not yet stored ends in createNewObject below.
            if (objectKey == -1L) {
                update = false;
            } else {
                try {
                    // Binds the new proxy to the found row through the thread-local context.
                    // acceptDefaultValue is false, so setter calls made while the proxy is under
                    // construction write nothing.
                    objectContext.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.emptyList());
                    realmObject = new cu();
                    cache.put(object, realmObject);
                } finally {
                    // Cleared in finally so the thread-local context is not left pointing at this
                    // row if construction throws.
                    objectContext.clear();
                }
            }
        }
        if (update) {
            Table table = realm.getTable(TaskCountSupplierDocsDbClass.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, importFlags);
            osObjectBuilder.addString(columnInfo.e, object.realmGet$projectId());
            osObjectBuilder.addInteger(columnInfo.f, object.realmGet$submissionRequired());
            osObjectBuilder.addInteger(columnInfo.g, object.realmGet$submitted());
            // Overwrites all three columns of the found row with the source object's values;
            // importFlags are handed to the builder as given.
            osObjectBuilder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
            if (cachedProxy != null) {
                realmObject = (TaskCountSupplierDocsDbClass) cachedProxy;
            } else {
                Table table = realm.getTable(TaskCountSupplierDocsDbClass.class);
                OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, importFlags);
                osObjectBuilder.addString(columnInfo.e, object.realmGet$projectId());
                osObjectBuilder.addInteger(columnInfo.f, object.realmGet$submissionRequired());
                osObjectBuilder.addInteger(columnInfo.g, object.realmGet$submitted());
                // Creates the row with all three values at once. Because projectId is the primary
                // key, Realm rejects inserting a key that already has a row, which the update path
                // avoids.
                UncheckedRow row = osObjectBuilder.createNewObject();
                BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                // Column info here comes from the Realm's schema rather than the columnInfo
                // argument; the proxy is then bound to the new row.
                realmObjectContext.set(realm, row, realm.getSchema().getColumnInfo(TaskCountSupplierDocsDbClass.class), false, Collections.emptyList());
                realmObject = new cu();
                realmObjectContext.clear();
                cache.put(object, realmObject);
            }
        }
        // Returns a managed proxy in either path; on the update path it is the one bound to the
        // existing row.
        return realmObject;
    }

    // Makes an unmanaged copy of a managed object.
    public static TaskCountSupplierDocsDbClass a0(TaskCountSupplierDocsDbClass realmObject, int currentDepth, HashMap cache) {
        // A null source yields null.
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            // The cache maps each managed object to its unmanaged copy and the smallest depth at
            // which it was copied.
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            TaskCountSupplierDocsDbClass standaloneObject;
            if (cacheData == null) {
                standaloneObject = new TaskCountSupplierDocsDbClass();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, standaloneObject));
            } else {
                int minDepth = cacheData.minDepth;
                Object cachedObject = cacheData.object;
                // A copy made at this depth or shallower is reused as is, while a deeper cached
                // copy is refilled and its depth lowered. Example: cached at depth 2 and requested
                // at 1, minDepth becomes 1 and the fields are copied again. Requested at 3, the
                // cached copy is returned.
                if (currentDepth >= minDepth) {
                    return (TaskCountSupplierDocsDbClass) cachedObject;
                }
                standaloneObject = (TaskCountSupplierDocsDbClass) cachedObject;
                cacheData.minDepth = currentDepth;
            }
            Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // Only the three plain values are copied; the schema has no link columns, so depth
            // affects only the cache.
            standaloneObject.realmSet$projectId(realmObject.realmGet$projectId());
            standaloneObject.realmSet$submissionRequired(realmObject.realmGet$submissionRequired());
            standaloneObject.realmSet$submitted(realmObject.realmGet$submitted());
            return standaloneObject;
        }
        return null;
    }

    // Writes one object into its row, creating the row by primary key when missing; returns the row key.
    public static long b0(Realm realm, TaskCountSupplierDocsDbClass object, HashMap cache) {
        // A live object already managed by this Realm file is not rewritten; only its row key is
        // returned. Frozen objects always take the write path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                    && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TaskCountSupplierDocsDbClass.class);
        long tableNativePtr = table.getNativePtr();
        a_2 taskCountSupplierDocsColumnInfo = (a_2) realm.getSchema().getColumnInfo(TaskCountSupplierDocsDbClass.class);
        long pkColumnKey = taskCountSupplierDocsColumnInfo.e;
        String realmGet$projectId = object.realmGet$projectId();
        long nativeFindFirstNull;
        // Looks up the row by primary key, matching a null key with nativeFindFirstNull since the
        // key column is nullable.
        if (realmGet$projectId == null) {
            nativeFindFirstNull = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            nativeFindFirstNull = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, realmGet$projectId);
        }
        // -1 means no row has this key, so a row is created with only the key set; otherwise the
        // found row is overwritten, making this an insert-or-update.
        long objectKey = nativeFindFirstNull == -1L
                ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$projectId)
                : nativeFindFirstNull;
        // Unlike Z, the cache here maps the object to its Long row key rather than to a proxy.
        cache.put(object, objectKey);
        // The false argument stores these as ordinary values, not defaults. Both counts are
        // written even when unchanged.
        Table.nativeSetLong(tableNativePtr, taskCountSupplierDocsColumnInfo.f, objectKey, object.realmGet$submissionRequired(), false);
        Table.nativeSetLong(tableNativePtr, taskCountSupplierDocsColumnInfo.g, objectKey, object.realmGet$submitted(), false);
        return objectKey;
    }

    // Writes every object of the iterator like b0, skipping those already in the cache.
    public static void c0(Realm realm, Iterator it, HashMap cache) {
        // Table, native pointer and column keys are resolved once for the whole batch rather than
        // per object.
        Table table = realm.getTable(TaskCountSupplierDocsDbClass.class);
        long tableNativePtr = table.getNativePtr();
        a_2 taskCountSupplierDocsColumnInfo = (a_2) realm.getSchema().getColumnInfo(TaskCountSupplierDocsDbClass.class);
        long pkColumnKey = taskCountSupplierDocsColumnInfo.e;
        while (it.hasNext()) {
            TaskCountSupplierDocsDbClass realmModel = (TaskCountSupplierDocsDbClass) it.next();
            // Objects already handled, earlier in this batch or by an earlier call sharing the
            // cache, are skipped, so a repeated object is written once.
            if (cache.containsKey(realmModel)) {
                continue;
            }
            // A live object already managed by this file only has its row key recorded; its row is
            // not rewritten.
            if (realmModel instanceof RealmObjectProxy && !RealmObject.isFrozen(realmModel)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) realmModel;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                        && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(realmModel, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String realmGet$projectId = realmModel.realmGet$projectId();
            long nativeFindFirstNull;
            if (realmGet$projectId == null) {
                nativeFindFirstNull = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                nativeFindFirstNull = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, realmGet$projectId);
            }
            // Two distinct objects with the same projectId share one row, and the later one's
            // counts overwrite the earlier one's. Example: {"P1",3,1} then {"P1",5,0} leaves row
            // P1 holding 5 and 0.
            if (nativeFindFirstNull == -1L) {
                nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$projectId);
            }
            cache.put(realmModel, nativeFindFirstNull);
            Table.nativeSetLong(tableNativePtr, taskCountSupplierDocsColumnInfo.f, nativeFindFirstNull, realmModel.realmGet$submissionRequired(), false);
            Table.nativeSetLong(tableNativePtr, taskCountSupplierDocsColumnInfo.g, nativeFindFirstNull, realmModel.realmGet$submitted(), false);
        }
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs at most once per proxy; later calls keep the existing state.
        if (b != null) {
            return;
        }
        // Reads the column info, Realm, row, default-value flag and excluded fields that the
        // creating code placed in the thread's object context. A proxy must therefore be
        // constructed between objectContext.set and clear, as Z does.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        a_5 = (a_2) realmObjectContext.getColumnInfo();
        ProxyState<TaskCountSupplierDocsDbClass> state = new ProxyState<>(this);
        b = state;
        state.setRealm$realm(realmObjectContext.getRealm());
        state.setRow$realm(realmObjectContext.getRow());
        state.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        state.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return b;
    }

    @Override
    public final String realmGet$projectId() {
        // checkIfValid throws when the Realm is closed or used from another thread, so reads fail
        // before touching the row.
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a_5.e);
    }

    @Override
    public final void realmSet$projectId(String str) {
        // The key is fixed when the row is created. During construction the call is ignored;
        // afterwards any call throws, even with the same value.
        if (!b.isUnderConstruction()) {
            throw DocumentHelper.createRealmException(b.getRealm$realm(), "Primary key field 'projectId' cannot be changed after object was created.");
        }
    }

    @Override
    public final int realmGet$submissionRequired() {
        b.getRealm$realm().checkIfValid();
        // The column holds a long and the cast keeps only its low 32 bits, so a stored 4294967301
        // reads as 5.
        return (int) b.getRow$realm().getLong(a_5.f);
    }

    @Override
    public final void realmSet$submissionRequired(int i) {
        // After construction the value is written straight to the row, which needs the caller's
        // open write transaction.
        if (!b.isUnderConstruction()) {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setLong(a_5.f, i);
        } else if (b.getAcceptDefaultValue$realm()) {
            Row row = b.getRow$realm();
            row.getTable().setLong(a_5.f, row.getObjectKey(), (long) i, true);
        }
    }

    @Override
    public final int realmGet$submitted() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a_5.g);
    }

    @Override
    public final void realmSet$submitted(int i) {
        // Same rules as realmSet$submissionRequired, applied to the submitted column.
        if (!b.isUnderConstruction()) {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setLong(a_5.g, i);
        } else if (b.getAcceptDefaultValue$realm()) {
            Row row = b.getRow$realm();
            row.getTable().setLong(a_5.g, row.getObjectKey(), (long) i, true);
        }
    }

    @Override
    public final int hashCode() {
        String path = this.b.getRealm$realm().getPath();
        String name = this.b.getRow$realm().getTable().getName();
        long objectKey = this.b.getRow$realm().getObjectKey();
        // Combines realm file path, table name and row key, so proxies for the same row in the
        // same file hash alike. Frozen state and version are left out, which keeps equal proxies
        // hashing equally. Example: row key 5 adds (int)(5 ^ 0) = 5 as the last term.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        cu taskCountSupplierDocsRealmProxy = (cu) other;
        String path = this.b.getRealm$realm().getPath();
        String path2 = taskCountSupplierDocsRealmProxy.b.getRealm$realm().getPath();
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        // Proxies of the same row are unequal if one is frozen and the other live, or if their
        // Realms are at different versions.
        if (this.b.getRealm$realm().isFrozen() != taskCountSupplierDocsRealmProxy.b.getRealm$realm().isFrozen() || !this.b.getRealm$realm().sharedRealm.getVersionID().equals(taskCountSupplierDocsRealmProxy.b.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.b.getRow$realm().getTable().getName();
        String name2 = taskCountSupplierDocsRealmProxy.b.getRow$realm().getTable().getName();
        if (name == null ? name2 != null : !name.equals(name2)) {
            return false;
        }
        // With file, state, version and table matching, equality comes down to the row key.
        if (this.b.getRow$realm().getObjectKey() != taskCountSupplierDocsRealmProxy.b.getRow$realm().getObjectKey()) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // An invalid object, such as a deleted row or one whose Realm is closed, prints a
        // placeholder instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: TaskCountSupplierDocsDbClass =
        // proxy[{projectId:P1},{submissionRequired:3},{submitted:1}]; a null key prints as null.
        StringBuilder sb = new StringBuilder();
        sb.append("TaskCountSupplierDocsDbClass = proxy[");
        sb.append("{projectId:");
        sb.append(realmGet$projectId() != null ? (Object) realmGet$projectId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{submissionRequired:");
        sb.append(realmGet$submissionRequired());
        sb.append("}");
        sb.append(",");
        sb.append("{submitted:");
        sb.append(realmGet$submitted());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
