/*
 * Defines the managed form of CheckListTemplateClientMetaData: a subclass whose three string
 * fields (version, client, commandCreated) read and write a row of a Realm table instead of Java
 * fields. A static schema declares the three string columns, and the nested column-info class
 * resolves each column's key at runtime. copyOrUpdate and the two insert methods write plain
 * objects into the Realm. copyOrUpdate wraps the new row in a proxy; insert returns or records
 * only the row keys. createDetachedCopy goes the other way, copying a managed row back into a
 * plain object. Every proxy depends on realm$injectObjectContext having filled proxyState and
 * columnInfo from the thread's object context before its accessors are used.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.CheckListTemplateClientMetaData;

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

public final class CheckListTemplateClientMetaDataRealmProxy extends CheckListTemplateClientMetaData
        implements RealmObjectProxy {

    /**
     * Schema this model expects in the Realm file, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this model in the Realm this proxy belongs to; set in
     * realm$injectObjectContext and read by every getter and setter.
     */
    public CheckListTemplateClientMetaDataColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound row, the default-value flag and the excluded fields; it is
     * null until realm$injectObjectContext runs.
     */
    public ProxyState<CheckListTemplateClientMetaData> proxyState;

    static {
        // The 3 passed here is the property count, matching the three addPersistedProperty calls
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "CheckListTemplateClientMetaData");
        RealmFieldType type = RealmFieldType.STRING;
        // The three false flags mean the column is not a primary key, not indexed and not
        // required, so each of the three strings may be stored as null.
        builder.addPersistedProperty("version", type, false, false, false);
        builder.addPersistedProperty("client", type, false, false, false);
        builder.addPersistedProperty("commandCreated", type, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * proxyState is not assigned in this body, so it must already be non-null here, as
     * realm$injectObjectContext leaves it.
     */
    public CheckListTemplateClientMetaDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies a plain object into the Realm as a new row and returns the managed proxy for it, or
     * returns the input unchanged if it already lives in this Realm. Frozen objects skip the
     * shortcut and are always copied.
     */
    public static CheckListTemplateClientMetaData copyOrUpdate(Realm realm, CheckListTemplateClientMetaDataColumnInfo columnInfo, CheckListTemplateClientMetaData checkListTemplateClientMetaData, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (checkListTemplateClientMetaData instanceof RealmObjectProxy && !RealmObject.isFrozen(checkListTemplateClientMetaData)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) checkListTemplateClientMetaData;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live object from a Realm on another thread cannot be read from here, so the
                // copy is refused with an exception.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object is already managed by this Realm, so no new
                // row is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return checkListTemplateClientMetaData;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so a source seen earlier in the same copy
        // operation maps back to the proxy made for it and is not copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(checkListTemplateClientMetaData);
        if (cachedRealmObject != null) {
            return (CheckListTemplateClientMetaData) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(checkListTemplateClientMetaData);
        CheckListTemplateClientMetaData realmObjectCopy;
        if (cachedCopy != null) {
            realmObjectCopy = (CheckListTemplateClientMetaData) cachedCopy;
        } else {
            Table table = realm.getTable(CheckListTemplateClientMetaData.class);
            // All three column values are staged in the builder and the row is created in one step
            // by createNewObject.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addString(columnInfo.versionIndex, checkListTemplateClientMetaData.realmGet$version());
            builder.addString(columnInfo.clientIndex, checkListTemplateClientMetaData.realmGet$client());
            builder.addString(columnInfo.commandCreatedIndex, checkListTemplateClientMetaData.realmGet$commandCreated());

            UncheckedRow row = builder.createNewObject();
            // Bind the new row to the proxy that is created next
            BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
            // The thread-local context must hold the new row before the proxy constructor runs,
            // because realm$injectObjectContext reads it from there; clearing it right after keeps
            // later constructions from binding to this row.
            newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(CheckListTemplateClientMetaData.class), false, Collections.<String>emptyList());
            realmObjectCopy = new CheckListTemplateClientMetaDataRealmProxy();
            newObjectContext.clear();
            // Recording the copy here lets later references to the same source within this call
            // reuse this proxy.
            cache.put(checkListTemplateClientMetaData, (RealmObjectProxy) realmObjectCopy);
        }
        return realmObjectCopy;
    }

    public static CheckListTemplateClientMetaDataColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new CheckListTemplateClientMetaDataColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged object holding the row's current values. The cache stores each result
     * with the shallowest depth it was built at, so shared objects are copied once per call. For
     * example, a copy cached at depth 2 is returned as is when reached again at depth 3, but at
     * depth 1 its fields are refilled and minDepth becomes 1. A null realmObject yields null.
     */
    public static CheckListTemplateClientMetaData createDetachedCopy(CheckListTemplateClientMetaData realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            CheckListTemplateClientMetaData unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new CheckListTemplateClientMetaData();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                int minDepth = cachedObject.minDepth;
                RealmModel cachedModel = cachedObject.object;
                if (currentDepth >= minDepth) {
                    return (CheckListTemplateClientMetaData) cachedModel;
                }
                unmanagedObject = (CheckListTemplateClientMetaData) cachedModel;
                cachedObject.minDepth = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.realmSet$version(realmObject.realmGet$version());
            unmanagedObject.realmSet$client(realmObject.realmGet$client());
            unmanagedObject.realmSet$commandCreated(realmObject.realmGet$commandCreated());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Writes one object as a new row and returns its object key; unlike copyOrUpdate no proxy is
     * made. A live object already in a Realm with the same path returns its existing key without
     * writing anything.
     */
    public static long insert(Realm realm, CheckListTemplateClientMetaData object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CheckListTemplateClientMetaData.class);
        long tableNativePtr = table.getNativePtr();
        CheckListTemplateClientMetaDataColumnInfo columnInfo = (CheckListTemplateClientMetaDataColumnInfo) realm.getSchema().getColumnInfo(CheckListTemplateClientMetaData.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so the caller's cache maps this source
        // object to its row even while it is still being filled.
        cache.put(object, objKey);
        String version = object.realmGet$version();
        long versionColumn = columnInfo.versionIndex;
        // Null strings are stored with nativeSetNull, because nativeSetString is only called with
        // a non-null value; the same pattern repeats for each column below.
        if (version != null) {
            Table.nativeSetString(tableNativePtr, versionColumn, objKey, version, false);
        } else {
            Table.nativeSetNull(tableNativePtr, versionColumn, objKey, false);
        }
        String client = object.realmGet$client();
        long clientColumn = columnInfo.clientIndex;
        if (client != null) {
            Table.nativeSetString(tableNativePtr, clientColumn, objKey, client, false);
        } else {
            Table.nativeSetNull(tableNativePtr, clientColumn, objKey, false);
        }
        String commandCreated = object.realmGet$commandCreated();
        long commandCreatedColumn = columnInfo.commandCreatedIndex;
        if (commandCreated != null) {
            Table.nativeSetString(tableNativePtr, commandCreatedColumn, objKey, commandCreated, false);
        } else {
            Table.nativeSetNull(tableNativePtr, commandCreatedColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert. Table, native pointer and column info are looked up once for the whole
     * iterator. Objects already in the cache are skipped, so duplicates in the input produce one
     * row. Live objects already in this Realm only have their existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(CheckListTemplateClientMetaData.class);
        long tableNativePtr = table.getNativePtr();
        CheckListTemplateClientMetaDataColumnInfo columnInfo = (CheckListTemplateClientMetaDataColumnInfo) realm.getSchema().getColumnInfo(CheckListTemplateClientMetaData.class);
        while (objects.hasNext()) {
            CheckListTemplateClientMetaData object = (CheckListTemplateClientMetaData) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String version = object.realmGet$version();
            long versionColumn = columnInfo.versionIndex;
            if (version != null) {
                Table.nativeSetString(tableNativePtr, versionColumn, objKey, version, false);
            } else {
                Table.nativeSetNull(tableNativePtr, versionColumn, objKey, false);
            }
            String client = object.realmGet$client();
            long clientColumn = columnInfo.clientIndex;
            if (client != null) {
                Table.nativeSetString(tableNativePtr, clientColumn, objKey, client, false);
            } else {
                Table.nativeSetNull(tableNativePtr, clientColumn, objKey, false);
            }
            String commandCreated = object.realmGet$commandCreated();
            long commandCreatedColumn = columnInfo.commandCreatedIndex;
            if (commandCreated != null) {
                Table.nativeSetString(tableNativePtr, commandCreatedColumn, objKey, commandCreated, false);
            } else {
                Table.nativeSetNull(tableNativePtr, commandCreatedColumn, objKey, false);
            }
        }
    }

    @Override
    public final void realm$injectObjectContext() {
        // A proxy is bound once; a repeat call leaves its Realm and row untouched.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that copyOrUpdate sets just before constructing a proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (CheckListTemplateClientMetaDataColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<CheckListTemplateClientMetaData>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> otherClass = o.getClass();
            if (CheckListTemplateClientMetaDataRealmProxy.class == otherClass) {
                CheckListTemplateClientMetaDataRealmProxy other = (CheckListTemplateClientMetaDataRealmProxy) o;
                BaseRealm realm = proxyState.getRealm$realm();
                BaseRealm otherRealm = other.proxyState.getRealm$realm();
                String path = realm.getPath();
                String otherPath = otherRealm.getPath();
                // Null-safe path comparison: two null paths count as equal, one null and one
                // non-null do not.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = proxyState.getRow$realm().getTable().getName();
                String otherTableName = other.proxyState.getRow$realm().getTable().getName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines only path, table name and object key, all of which equals also requires to
        // match, so equal proxies get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high and low halves; a key of
        // 0x1_00000002 contributes 1 ^ 2 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final String realmGet$client() {
        // The Realm is checked before the row is read, so a read through a Realm that can no
        // longer be used fails at this point.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.clientIndex);
    }

    @Override
    public final String realmGet$commandCreated() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commandCreatedIndex);
    }

    @Override
    public final String realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.versionIndex);
    }

    @Override
    public final void realmSet$client(String value) {
        ProxyState<CheckListTemplateClientMetaData> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().I(columnInfo.clientIndex, row.getObjectKey());
                return;
            }
            row.getTable().J(columnInfo.clientIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, null clears the column with setNull and any other value is written
        // with setString.
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.clientIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.clientIndex, value);
    }

    @Override
    public final void realmSet$commandCreated(String value) {
        ProxyState<CheckListTemplateClientMetaData> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().I(columnInfo.commandCreatedIndex, row.getObjectKey());
                return;
            }
            row.getTable().J(columnInfo.commandCreatedIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.commandCreatedIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.commandCreatedIndex, value);
    }

    @Override
    public final void realmSet$version(String value) {
        ProxyState<CheckListTemplateClientMetaData> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().I(columnInfo.versionIndex, row.getObjectKey());
                return;
            }
            row.getTable().J(columnInfo.versionIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.versionIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.versionIndex, value);
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CheckListTemplateClientMetaData");
        stringBuilder.append(" = proxy[");

        // check version
        stringBuilder.append("{");
        stringBuilder.append("version");
        stringBuilder.append(":");
        // Each getter here runs the same validity check and row read as any other access to that
        // field.
        stringBuilder.append(realmGet$version() != null ? realmGet$version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");


        // check client
        stringBuilder.append("{");
        stringBuilder.append("client");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$client() != null ? realmGet$client() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");


        // check commandCreated
        stringBuilder.append("{");
        stringBuilder.append("commandCreated");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$commandCreated() != null ? realmGet$commandCreated() : "null");
        stringBuilder.append("}");


        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Holds the runtime column keys of the three string columns, resolved by name from the Realm's
     * schema.
     */
    public static final class CheckListTemplateClientMetaDataColumnInfo extends ColumnInfo {
        public long versionIndex;
        public long clientIndex;
        public long commandCreatedIndex;

        public CheckListTemplateClientMetaDataColumnInfo(OsSchemaInfo schemaInfo) {
            // 3 matches the number of columns registered below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CheckListTemplateClientMetaData");
            // The same name is passed twice, once as the Java field name and once as the column
            // name in the schema; the returned key is what the accessors use.
            versionIndex = addColumnDetails("version", "version", objectSchemaInfo);
            clientIndex = addColumnDetails("client", "client", objectSchemaInfo);
            commandCreatedIndex = addColumnDetails("commandCreated", "commandCreated", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            CheckListTemplateClientMetaDataColumnInfo src = (CheckListTemplateClientMetaDataColumnInfo) rawSrc;
            CheckListTemplateClientMetaDataColumnInfo dst = (CheckListTemplateClientMetaDataColumnInfo) rawDst;
            dst.versionIndex = src.versionIndex;
            dst.clientIndex = src.clientIndex;
            dst.commandCreatedIndex = src.commandCreatedIndex;
        }
    }

}
