/*
 * Maps MailSelectedSingleValueBody objects onto rows of a Realm table of the same name, with four
 * string columns keyed by primaryKey. A static block declares the expected schema, and a_2
 * resolves the live column keys for those four properties. Each nq instance takes its realm, row
 * and column info in realm$injectObjectContext from the shared object context, which the static
 * copy methods fill just before constructing nq and clear afterwards. Accessors read and write
 * that row directly. copyOrUpdate and the insertOrUpdate methods write plain objects into the
 * table by primary key, and createDetachedCopy copies a row back into a plain object.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedSingleValueBody;

import helpers.ProxyHelpers;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class nq extends MailSelectedSingleValueBody
    implements RealmObjectProxy {

    /**
     * The schema this class expects: four string properties, only primaryKey as primary key, and
     * only filterSelectedMailBodyValue marked required, so that column alone rejects null.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    public a_2 columnInfo;
    public ProxyState<MailSelectedSingleValueBody> proxyState;

    static {
        // The 4 matches the four addPersistedProperty calls below; no computed properties are
        // declared.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MailSelectedSingleValueBody", 4, 0);
        builder.addPersistedProperty("primaryKey", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("mailMetaDataTypeBodyIdentifier", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("filterSelectedMailBodyValue", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("mailBox", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Holds the column key of each of the four properties, looked up by name in the schema at
     * runtime, so the accessors below never depend on fixed column positions.
     */
    public static final class a_2 extends ColumnInfo {
        public long primaryKeyColumnIndex;
        public long mailMetaDataTypeBodyIdentifierColumnIndex;
        public long filterSelectedMailBodyValueColumnIndex;
        public long mailBoxColumnIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 4 matches the four columns registered below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MailSelectedSingleValueBody");
            // Java field name and internal column name are the same for every property here; each
            // call returns the key stored in the matching field.
            this.primaryKeyColumnIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.mailMetaDataTypeBodyIdentifierColumnIndex = addColumnDetails("mailMetaDataTypeBodyIdentifier", "mailMetaDataTypeBodyIdentifier", objectSchemaInfo);
            this.filterSelectedMailBodyValueColumnIndex = addColumnDetails("filterSelectedMailBodyValue", "filterSelectedMailBodyValue", objectSchemaInfo);
            this.mailBoxColumnIndex = addColumnDetails("mailBox", "mailBox", objectSchemaInfo);
        }

        /**
         * Overwrites all four keys of dst with those of src; both arguments must be a_2 or the
         * casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.primaryKeyColumnIndex = src.primaryKeyColumnIndex;
            dst.mailMetaDataTypeBodyIdentifierColumnIndex = src.mailMetaDataTypeBodyIdentifierColumnIndex;
            dst.filterSelectedMailBodyValueColumnIndex = src.filterSelectedMailBodyValueColumnIndex;
            dst.mailBoxColumnIndex = src.mailBoxColumnIndex;
        }
    }

    /**
     * proxyState must already be set by realm$injectObjectContext when this runs, or this line
     * throws NullPointerException; once construction is finished, setters write through the row
     * and realmSet$primaryKey throws.
     */
    public nq() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early when state is already injected, so a repeated call never swaps the row or
        // realm of a live object.
        if (proxyState != null) {
            return;
        }

        // Reads whatever the last objectContext.set call stored, which is why the static methods
        // create nq only between set and clear on the same context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (a_2) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public final String realmGet$primaryKey() {
        // Fails fast when the realm is closed or used from the wrong thread, before touching the
        // row; a null column value comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.primaryKeyColumnIndex);
    }

    @Override
    public final void realmSet$primaryKey(String value) {
        // While under construction the call does nothing, because the key is already fixed when
        // the row is created; afterwards every call throws, even with the current value.
        if (!proxyState.isUnderConstruction()) {
            // Primary Key cannot be changed after object was created.
            throw ProxyHelpers.realmError(proxyState.getRealm$realm(),
                "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$mailMetaDataTypeBodyIdentifier() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mailMetaDataTypeBodyIdentifierColumnIndex);
    }

    @Override
    public final void realmSet$mailMetaDataTypeBodyIdentifier(String value) {
        // During construction the write goes through the table and only when default values are
        // accepted; copyOrUpdate sets that flag to false, so its new nq skips these writes
        // entirely.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Passes true as the last flag here, whereas insertOrUpdate passes false for the
                // same kind of write.
                row.getTable().setNull(columnInfo.mailMetaDataTypeBodyIdentifierColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mailMetaDataTypeBodyIdentifierColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            // After construction the realm must be valid; a null value clears the column instead
            // of writing a string.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mailMetaDataTypeBodyIdentifierColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.mailMetaDataTypeBodyIdentifierColumnIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$filterSelectedMailBodyValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.filterSelectedMailBodyValueColumnIndex);
    }

    @Override
    public final void realmSet$filterSelectedMailBodyValue(String value) {
        // Same flow as the other setters except that null throws IllegalArgumentException in both
        // branches, because this column is required in the schema.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'filterSelectedMailBodyValue' to null.");
            } else {
                row.getTable().setString(columnInfo.filterSelectedMailBodyValueColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'filterSelectedMailBodyValue' to null.");
            } else {
                proxyState.getRow$realm().setString(columnInfo.filterSelectedMailBodyValueColumnIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$mailBox() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mailBoxColumnIndex);
    }

    @Override
    public final void realmSet$mailBox(String value) {
        // Same flow as realmSet$mailMetaDataTypeBodyIdentifier: null clears the nullable mailBox
        // column, any other value is written as a string.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mailBoxColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mailBoxColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mailBoxColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.mailBoxColumnIndex, value);
            }
        }
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns the argument itself when it is already a live proxy of a realm at the same path,
     * throws when that realm is on another thread, and otherwise creates or updates a row. The
     * cache maps each source object to the proxy made for it, so the same source yields one result
     * within a call. With update false, or when no row has the primary key, a new row is created;
     * e.g. update true with key "A" absent gives objKey -1, so update turns false and a fresh row
     * is built.
     */
    public static MailSelectedSingleValueBody copyOrUpdate(Realm realm,
            a_2 columnInfo,
            MailSelectedSingleValueBody object, boolean update,
            HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MailSelectedSingleValueBody) cachedRealmObject;
        }

        MailSelectedSingleValueBody realmObject = null;
        if (update) {
            Table table = realm.getTable(MailSelectedSingleValueBody.class);
            long primaryKeyColumnIndex = columnInfo.primaryKeyColumnIndex;
            String primaryKeyValue = object.realmGet$primaryKey();
            long objKey;
            if (primaryKeyValue == null) {
                // A null primary key is looked up as a null cell, matching primaryKey being
                // nullable in the schema.
                objKey = table.findFirstNull(primaryKeyColumnIndex);
            } else {
                objKey = table.findFirstString(primaryKeyColumnIndex, primaryKeyValue);
            }
            if (objKey == -1L) {
                update = false;
            } else {
                try {
                    // Wraps the existing row with default values off and no excluded fields;
                    // clearing in finally keeps a failing constructor from leaving the context set
                    // for the next object.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new nq();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Rewrites all four columns, including the primary key, from the source object;
        // updateExistingObject targets the row that has that key.
        if (update) {
            Table table = realm.getTable(MailSelectedSingleValueBody.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.primaryKeyColumnIndex, object.realmGet$primaryKey());
            builder.addString(columnInfo.mailMetaDataTypeBodyIdentifierColumnIndex, object.realmGet$mailMetaDataTypeBodyIdentifier());
            builder.addString(columnInfo.filterSelectedMailBodyValueColumnIndex, object.realmGet$filterSelectedMailBodyValue());
            builder.addString(columnInfo.mailBoxColumnIndex, object.realmGet$mailBox());
            builder.updateExistingObject();
        } else {
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (MailSelectedSingleValueBody) cachedObject;
            } else {
                Table table = realm.getTable(MailSelectedSingleValueBody.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.primaryKeyColumnIndex, object.realmGet$primaryKey());
                builder.addString(columnInfo.mailMetaDataTypeBodyIdentifierColumnIndex, object.realmGet$mailMetaDataTypeBodyIdentifier());
                builder.addString(columnInfo.filterSelectedMailBodyValueColumnIndex, object.realmGet$filterSelectedMailBodyValue());
                builder.addString(columnInfo.mailBoxColumnIndex, object.realmGet$mailBox());
                // Creates the row with all four values at once; the new proxy takes its column
                // info from the realm schema rather than from the columnInfo argument.
                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(MailSelectedSingleValueBody.class), false, Collections.<String>emptyList());
                realmObject = new nq();
                newObjectContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Copies a managed object into a plain MailSelectedSingleValueBody, returning null for null
     * input. The cache keeps each source with the shallowest depth seen: a copy first made at
     * depth 2 is refilled when met again at depth 1 (minDepth becomes 1), but returned as is when
     * met at depth 1 or 3 after that.
     */
    public static MailSelectedSingleValueBody createDetachedCopy(MailSelectedSingleValueBody realmObject,
            int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        MailSelectedSingleValueBody unmanagedObject;
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new MailSelectedSingleValueBody();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (MailSelectedSingleValueBody) cachedObject.object;
            }
            cachedObject.minDepth = currentDepth;
            unmanagedObject = (MailSelectedSingleValueBody) cachedObject.object;
        }
        // realmObject must be a proxy here, or this cast throws ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain MailSelectedSingleValueBody, not nq, so nq's primary-key
        // check does not run for it and the key can be assigned.
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$mailMetaDataTypeBodyIdentifier(realmObject.realmGet$mailMetaDataTypeBodyIdentifier());
        unmanagedObject.realmSet$filterSelectedMailBodyValue(realmObject.realmGet$filterSelectedMailBodyValue());
        unmanagedObject.realmSet$mailBox(realmObject.realmGet$mailBox());
        return unmanagedObject;
    }

    /**
     * Writes one object straight through native table calls and returns its object key; a live
     * proxy of a realm at the same path is not rewritten, only its existing key is returned.
     * Otherwise the row is found by primary key or created, then the three other columns are
     * overwritten, with null written as null.
     */
    public static long insertOrUpdate(Realm realm, MailSelectedSingleValueBody object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MailSelectedSingleValueBody.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(MailSelectedSingleValueBody.class);

        long pk = columnInfo.primaryKeyColumnIndex;
        String primaryKeyValue = object.realmGet$primaryKey();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pk);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pk, primaryKeyValue);
        }
        // True when no row has this key; e.g. key "K1" absent makes the search return -1, so a new
        // row with key "K1" is created before the other columns are set.
        boolean isNull = objKey == -1;
        if (isNull) {
            objKey = OsObject.createRowWithPrimaryKey(table, pk, primaryKeyValue);
        }
        // The key is cached before the column writes, so later lookups of this object in the same
        // cache see the row even if one of those writes throws.
        cache.put(object, Long.valueOf(objKey));
        String realmGet$mailMetaDataTypeBodyIdentifier = object.realmGet$mailMetaDataTypeBodyIdentifier();
        if (realmGet$mailMetaDataTypeBodyIdentifier != null) {
            // The false flag marks these as ordinary writes, unlike the true passed by the setters
            // during construction.
            Table.nativeSetString(tableNativePtr, columnInfo.mailMetaDataTypeBodyIdentifierColumnIndex, objKey, realmGet$mailMetaDataTypeBodyIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailMetaDataTypeBodyIdentifierColumnIndex, objKey, false);
        }
        String realmGet$filterSelectedMailBodyValue = object.realmGet$filterSelectedMailBodyValue();
        if (realmGet$filterSelectedMailBodyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filterSelectedMailBodyValueColumnIndex, objKey, realmGet$filterSelectedMailBodyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filterSelectedMailBodyValueColumnIndex, objKey, false);
        }
        String realmGet$mailBox = object.realmGet$mailBox();
        if (realmGet$mailBox != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailBoxColumnIndex, objKey, realmGet$mailBox, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailBoxColumnIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Same per-object steps as the single-object insertOrUpdate, but the table, native pointer and
     * column info are resolved once for the whole loop. Objects already in the cache are skipped,
     * so one object repeated in the iterator is written only once, and live proxies of a realm at
     * the same path are only recorded with their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> iterator, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(MailSelectedSingleValueBody.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(MailSelectedSingleValueBody.class);
        long primaryKey = columnInfo.primaryKeyColumnIndex;

        while (true) {
            boolean keyFlag = iterator.hasNext();
            if (keyFlag == false) break;

            MailSelectedSingleValueBody object = (MailSelectedSingleValueBody) iterator.next();
            if (cache.containsKey(object)) continue;

            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if ((proxy.realmGet$proxyState().getRealm$realm() != null) && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                    continue;
                }
            }
            // Each element that reaches this point must also be an oq, or this cast throws
            // ClassCastException.
            String primaryKeyValue = ((oq) object).realmGet$primaryKey();
            long objKey2;
            if (primaryKeyValue == null) {
                objKey2 = Table.nativeFindFirstNull(tableNativePtr, primaryKey);
            } else {
                objKey2 = Table.nativeFindFirstString(tableNativePtr, primaryKey, primaryKeyValue);
            }
            // True when no row has this key, in which case a row is created with it and then
            // filled like any found row.
            boolean isNull = objKey2 == -1;
            if (isNull) {
                objKey2 = OsObject.createRowWithPrimaryKey(table, primaryKey, primaryKeyValue);
            }
            cache.put(object, Long.valueOf(objKey2));
            long objKey = objKey2;

            String realmGet$mailMetaDataTypeBodyIdentifier = ((oq) object).realmGet$mailMetaDataTypeBodyIdentifier();
            if (realmGet$mailMetaDataTypeBodyIdentifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mailMetaDataTypeBodyIdentifierColumnIndex, objKey, realmGet$mailMetaDataTypeBodyIdentifier, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mailMetaDataTypeBodyIdentifierColumnIndex, objKey, false);
            }
            String realmGet$filterSelectedMailBodyValue = ((oq) object).realmGet$filterSelectedMailBodyValue();
            if (realmGet$filterSelectedMailBodyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.filterSelectedMailBodyValueColumnIndex, objKey, realmGet$filterSelectedMailBodyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.filterSelectedMailBodyValueColumnIndex, objKey, false);
            }
            String realmGet$mailBox = ((oq) object).realmGet$mailBox();
            if (realmGet$mailBox != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mailBoxColumnIndex, objKey, realmGet$mailBox, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mailBoxColumnIndex, objKey, false);
            }
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of a
     * realm with the same path, frozen state and version; two proxies of one row read at different
     * versions compare unequal. Both sides need an injected proxyState.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        nq that = (nq) obj;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = that.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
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
        String otherTableName = that.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.getRow$realm().getObjectKey() == that.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves; e.g. key 5 stays 5
        // because its high half is 0.
        return 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    }

    @Override
    public final String toString() {
        // A deleted object or closed realm gives "Invalid object" instead of reading columns that
        // would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        // With primaryKey "A", filterSelectedMailBodyValue "x" and the rest null, the result is
        // MailSelectedSingleValueBody =
        // proxy[{primaryKey:A},{mailMetaDataTypeBodyIdentifier:null},{filterSelectedMailBodyValue:x},{mailBox:null}].
        sb.append("MailSelectedSingleValueBody").append(" = proxy[");
        sb.append("{primaryKey:");
        sb.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{mailMetaDataTypeBodyIdentifier:");
        sb.append(realmGet$mailMetaDataTypeBodyIdentifier() != null ? realmGet$mailMetaDataTypeBodyIdentifier() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{filterSelectedMailBodyValue:");
        // Appended without a null check because this column is required and cannot hold null.
        sb.append(realmGet$filterSelectedMailBodyValue());
        sb.append("}");
        sb.append(",");
        sb.append("{mailBox:");
        sb.append(realmGet$mailBox() != null ? realmGet$mailBox() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
