/*
 * Links the ItpType model to Realm's native storage: static methods copy an object into a Realm,
 * insert or update its row by the string key "id", or build an unmanaged copy, while instance
 * accessors read and write the row behind a managed proxy. A proxy gets its realm, row and column
 * info from BaseRealm.objectContext, which copyOrUpdate sets just around each proxy construction
 * and which realm$injectObjectContext copies into ProxyState. ItpTypeColumnInfo resolves the
 * column keys for "id" and "name", and every row access goes through those keys. Identity caches
 * keyed by the source object map each object to one row or copy within a call.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpType;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings("all")
public final class ItpTypeRealmProxy extends ItpType
        implements RealmObjectProxy {
    /**
     * Built once when the class loads; it describes two nullable string properties, with "id" as
     * primary key.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Holds the column keys the accessors use; it is set by realm$injectObjectContext from the
     * current object context.
     */
    public ItpTypeColumnInfo columnInfo;

    /**
     * Stays null until realm$injectObjectContext runs; the null check there means a proxy is bound
     * to its row only once.
     */
    public ProxyState<ItpType> proxyState;

    /**
     * Ending construction changes the setters' behaviour: before it, realmSet$id ignores writes
     * and realmSet$name writes only as a default value.
     */
    public ItpTypeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns the object itself if it is already managed by a Realm at the same path, throws if
     * that Realm is on another thread, and otherwise returns a proxy. With update true, a matching
     * "id" row is overwritten: for example, id "A" already stored means that row gets the new
     * name, while id "B" not found creates a new row.
     */
    public static ItpType copyOrUpdate(Realm realm, ItpTypeColumnInfo columnInfo, ItpType object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, so they are always copied rather than returned as
        // they are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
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
        // The cache stops the same source object being copied twice within one call graph.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ItpType) cachedRealmObject;
        }

        ItpType realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ItpType.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            String value = object.realmGet$id();
            long objKey;
            // A null id is a valid key value, so it is looked up with findFirstNull rather than by
            // string.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, value);
            }
            // A key of -1 means no row has this id, so the code falls through to creating a new
            // row.
            if (objKey == -1) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before the proxy is constructed so it binds to the
                    // found row; the finally block clears it even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new ItpTypeRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the columns of the existing row
            Table table = realm.getTable(ItpType.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColumnIndex, object.realmGet$id());
            builder.addString(columnInfo.nameColumnIndex, object.realmGet$name());
            // Writes both columns onto the row whose key matches; the proxy made above already
            // points at that row.
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (ItpType) cachedCopy;
            } else {
                Table table = realm.getTable(ItpType.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.idColumnIndex, object.realmGet$id());
                builder.addString(columnInfo.nameColumnIndex, object.realmGet$name());
                // The new row is created with its id already set, because realmSet$id refuses
                // changes on a finished proxy.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(ItpType.class), false, Collections.<String>emptyList());
                realmObject = new ItpTypeRealmProxy();
                // Clearing the context after construction stops a later proxy from picking up this
                // row.
                newObjectContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    public static ItpTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ItpTypeColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged ItpType holding the same id and name, and returns null for a null input.
     * The cache maps each managed object to its copy and the shallowest depth at which it was
     * made.
     */
    public static ItpType createDetachedCopy(ItpType realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            ItpType unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ItpType();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // Example: a copy cached at depth 2 and requested again at depth 1 has minDepth
                // lowered to 1 and its fields copied again into the same instance; at depth 3 it
                // is returned unchanged.
                int minDepth = cachedObject.minDepth;
                RealmModel cached = cachedObject.object;
                // Reuse the cached copy if it was already made at this depth or shallower
                if (currentDepth >= minDepth) {
                    return (ItpType) cached;
                }
                unmanagedObject = (ItpType) cached;
                cachedObject.minDepth = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Returns the object key of the row written. An object already managed at the same path
     * returns its key with no writes; otherwise the row with a matching id is reused or created,
     * and then name is set or nulled.
     */
    public static long insertOrUpdate(Realm realm, ItpType object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ItpType.class);
        long tableNativePtr = table.getNativePtr();
        ItpTypeColumnInfo columnInfo = (ItpTypeColumnInfo) realm.getSchema().getColumnInfo(ItpType.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.realmGet$id();
        long foundKey;
        if (primaryKeyValue == null) {
            foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When no row has this id, a row is created with the key already filled in, so only name
        // is left to write.
        long objKey = foundKey == -1 ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundKey;
        // The key is cached before the field write, so later lookups of this object find the same
        // row.
        cache.put(object, objKey);
        String nameValue = object.realmGet$name();
        long nameColumnIndex = columnInfo.nameColumnIndex;
        if (nameValue != null) {
            // The last argument is false here, while realmSet$name passes true for writes made
            // during construction.
            Table.nativeSetString(tableNativePtr, nameColumnIndex, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, nameColumnIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: the table, native pointer and column info are resolved once
     * for the whole iterator. Objects already in the cache are skipped, so a duplicate in the
     * iterator is written only once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(ItpType.class);
        long tableNativePtr = table.getNativePtr();
        ItpTypeColumnInfo columnInfo = (ItpTypeColumnInfo) realm.getSchema().getColumnInfo(ItpType.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        while (objects.hasNext()) {
            ItpType object = (ItpType) objects.next();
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
            String primaryKeyValue = object.realmGet$id();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (objKey == -1) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, objKey);
            String nameValue = object.realmGet$name();
            long nameColumnIndex = columnInfo.nameColumnIndex;
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, nameColumnIndex, objKey, nameValue, false);
                // Skips the null write below once a string has been stored.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, nameColumnIndex, objKey, false);
        }
    }

    /**
     * Copies realm, row, column info, the accept-default flag and the excluded fields from the
     * current object context into a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        columnInfo = (ItpTypeColumnInfo) objectContext.getColumnInfo();
        proxyState = new ProxyState<ItpType>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }


    /**
     * The realm is checked before each row read, so an invalid realm fails here rather than in the
     * native read.
     */
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
    }

    public void realmSet$id(String value) {
        ProxyState<ItpType> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once set.
        proxyState.getRealm$realm().checkIfValid();
        // Reached for any write after construction, so id can only be set when the row is created,
        // through OsObjectBuilder or createRowWithPrimaryKey.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }


    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColumnIndex);
    }

    /**
     * During construction the value is written through the table with the default flag set, and
     * only if default values are accepted; after construction it checks the realm and writes to
     * the row directly. Null clears the column in both cases.
     */
    public void realmSet$name(String value) {
        ProxyState<ItpType> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumnIndex, value);
    }

    /**
     * The builder is sized for two persisted properties and no computed ones, matching the two
     * addPersistedProperty calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ItpType", 2, 0);
        // The flags mark id as primary key, not indexed and not required, which is why null ids
        // are looked up with findFirstNull.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Resolves each property's column key once from the schema, so the accessors need no lookup by
     * name.
     */
    public static final class ItpTypeColumnInfo extends ColumnInfo {
        public long idColumnIndex;
        public long nameColumnIndex;

        public ItpTypeColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two columns registered below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ItpType");
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColumnIndex = addColumnDetails("name", "name", objectSchemaInfo);
        }

        /**
         * Copies both column keys from one instance into another, so holders of dst see the keys
         * from src.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final ItpTypeColumnInfo ssrc = (ItpTypeColumnInfo)src;
            final ItpTypeColumnInfo sdst = (ItpTypeColumnInfo)dst;
            sdst.idColumnIndex = ssrc.idColumnIndex;
            sdst.nameColumnIndex = ssrc.nameColumnIndex;
        }
    }

    @Override
    public String toString() {
        // An invalid object prints a placeholder instead of reading its row; a valid one gives,
        // for example, "ItpType = proxy[{id:A},{name:null}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ItpType = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * copyOrUpdate and insertOrUpdate read this to tell whether an object is managed and by which
     * Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
