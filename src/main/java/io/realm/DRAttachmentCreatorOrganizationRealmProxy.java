/*
 * Maps the DRAttachmentCreatorOrganization model onto a Realm row with three nullable string
 * columns: id, name and tradingName. The nested column-info class resolves each column key once
 * per schema, and every getter and setter reads or writes the row through proxyState using those
 * keys. The static insert, insertList and copyOrUpdate methods turn objects into rows in a given
 * realm, and all three record each source object in a caller-supplied cache. createDetachedCopy
 * works the other way, filling an unmanaged instance from a managed one. A proxy only works once
 * realm$injectObjectContext has filled proxyState and columnInfo from the thread-local object
 * context, which copyOrUpdate sets just before it constructs a proxy.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachmentCreatorOrganization;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class DRAttachmentCreatorOrganizationRealmProxy extends DRAttachmentCreatorOrganization implements RealmObjectProxy {
    /**
     * The schema this class expects to find in the realm: three optional string properties. It is
     * built once, when the class is loaded.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this object's table. They are assigned in realm$injectObjectContext, and
     * every accessor uses them.
     */
    public DRAttachmentCreatorOrganizationColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this proxy. It stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<DRAttachmentCreatorOrganization> proxyState;

    /**
     * Stores the native column key for each persisted field, so accessors don't look columns up by
     * name on every call.
     */
    public static final class DRAttachmentCreatorOrganizationColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long tradingNameIndex;

        public DRAttachmentCreatorOrganizationColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the number of columns registered below.
            super(3, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DRAttachmentCreatorOrganization");
            // Each call looks the property up in the object schema and returns its column key.
            // Here the Java field name and the stored name are the same.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.tradingNameIndex = addColumnDetails("tradingName", "tradingName", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo from, ColumnInfo to) {
            // Overwrites the keys of one column-info object with those of another. Both arguments
            // must be of this class, or the casts throw ClassCastException.
            final DRAttachmentCreatorOrganizationColumnInfo src = (DRAttachmentCreatorOrganizationColumnInfo) from;
            final DRAttachmentCreatorOrganizationColumnInfo dst = (DRAttachmentCreatorOrganizationColumnInfo) to;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.tradingNameIndex = src.tradingNameIndex;
        }
    }


    public DRAttachmentCreatorOrganizationRealmProxy() {
        // Ends the construction phase. After this, setters take the checked row path instead of
        // the underConstruction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early so that a proxy whose state is already set keeps it. The thread-local
        // context is only read on the first call.
        if (this.proxyState != null) {
            return;
        }
        // The context carries the realm, row and column info that copyOrUpdate placed there with
        // context.set just before creating the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DRAttachmentCreatorOrganizationColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<DRAttachmentCreatorOrganization>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // Fails before the row is touched if the realm can no longer be used from this call.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // While the proxy is still being built, a value is written only when acceptDefaultValue is
        // set. Otherwise the assignment is dropped and the row keeps its current value.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                // During construction the write goes through the table, using the row's object
                // key, and skips the realm validity check.
                final Row row = proxyState.row;
                // A null value is stored with setNull, so the column holds a real null rather than
                // a string.
                if (value == null) {
                    row.getTable().setNull(columnInfo.idIndex, row.getObjectKey());
                } else {
                    row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value);
                }
            }
        } else {
            // Outside construction the realm is checked first, so a write on an unusable realm
            // fails before the row changes.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.idIndex);
            } else {
                proxyState.row.setString(columnInfo.idIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Follows the same two-branch rule as realmSet$id, applied to the name column.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey());
                } else {
                    row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.nameIndex);
            } else {
                proxyState.row.setString(columnInfo.nameIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$tradingName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.tradingNameIndex);
    }

    @Override
    public void realmSet$tradingName(String value) {
        // Follows the same two-branch rule as realmSet$id, applied to the tradingName column.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.tradingNameIndex, row.getObjectKey());
                } else {
                    row.getTable().setString(columnInfo.tradingNameIndex, row.getObjectKey(), value);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.tradingNameIndex);
            } else {
                proxyState.row.setString(columnInfo.tradingNameIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for three properties. The three false flags on each STRING property
        // leave it out of the primary key and the index and make it not required, so null values
        // are allowed.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "DRAttachmentCreatorOrganization");
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tradingName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Called with the realm's schema to resolve this type's column keys.
     */
    public static DRAttachmentCreatorOrganizationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DRAttachmentCreatorOrganizationColumnInfo(schemaInfo);
    }

    /**
     * Writes one object as a new row and returns that row's object key. A live proxy that already
     * belongs to a realm with the same canonical path is not copied; its existing key is returned
     * instead. A frozen proxy or an object from another file always gets a new row. Unlike
     * insertList, this method does not consult the cache before writing.
     */
    public static long insert(Realm realm, DRAttachmentCreatorOrganization object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = proxy.realmGet$proxyState().realm;
            if (baseRealm != null && baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(com.oracle.aconex.data.dailyReports.model.attachment.DRAttachmentCreatorOrganization.class);
        // The raw native table pointer, used by the static Table.native setters below.
        long tableNativePtr = table.nativeTableRefPtr;
        DRAttachmentCreatorOrganizationColumnInfo columnInfo = (DRAttachmentCreatorOrganizationColumnInfo) realm.schema.getColumnInfo(com.oracle.aconex.data.dailyReports.model.attachment.DRAttachmentCreatorOrganization.class);
        // Creates an empty row first; each column is then filled one by one.
        long rowIndex = OsObject.createRow(table);
        // The source object is mapped to the new key before its fields are written.
        cache.put(object, rowIndex);
        // Every field follows the same null check. For example, a null name is written with
        // nativeSetNull and leaves that column null, while "Acme" is written with nativeSetString.
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$tradingName = object.realmGet$tradingName();
        if (realmGet$tradingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tradingNameIndex, rowIndex, realmGet$tradingName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tradingNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator by the same rules as insert, resolving the table and
     * the column keys only once for the whole batch. An object already in the cache is skipped, so
     * an object that appears twice in the iterator yields one row.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(com.oracle.aconex.data.dailyReports.model.attachment.DRAttachmentCreatorOrganization.class);
        long tableNativePtr = table.nativeTableRefPtr;
        DRAttachmentCreatorOrganizationColumnInfo columnInfo = (DRAttachmentCreatorOrganizationColumnInfo) realm.schema.getColumnInfo(com.oracle.aconex.data.dailyReports.model.attachment.DRAttachmentCreatorOrganization.class);
        DRAttachmentCreatorOrganization object = null;
        while (objects.hasNext()) {
            object = (DRAttachmentCreatorOrganization) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm baseRealm = proxy.realmGet$proxyState().realm;
                if (baseRealm != null && baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // A managed proxy from the same realm path is recorded under its existing key
                    // and not copied.
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$tradingName = object.realmGet$tradingName();
            if (realmGet$tradingName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tradingNameIndex, rowIndex, realmGet$tradingName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tradingNameIndex, rowIndex, false);
            }
        }
    }

    @SuppressWarnings("cast")
    public static DRAttachmentCreatorOrganization copyOrUpdate(Realm realm, DRAttachmentCreatorOrganizationColumnInfo columnInfo, DRAttachmentCreatorOrganization object, Map cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = proxy.realmGet$proxyState().realm;
            if (baseRealm != null) {
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the proxy made earlier in this copy. The cast requires every cached
        // value to be a RealmObjectProxy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (DRAttachmentCreatorOrganization) cachedRealmObject;
        }
        DRAttachmentCreatorOrganization realmObject = (DRAttachmentCreatorOrganization) cache.get(object);
        if (realmObject != null) {
            return realmObject;
        } else {
            Table table = realm.getTable(com.oracle.aconex.data.dailyReports.model.attachment.DRAttachmentCreatorOrganization.class);
            // Values are gathered in the builder, and createNewObject then creates the row with
            // all three columns set in one step. The flags are passed to the builder unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, object.realmGet$id());
            builder.addString(columnInfo.nameIndex, object.realmGet$name());
            builder.addString(columnInfo.tradingNameIndex, object.realmGet$tradingName());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            // The context is set right before the constructor so that realm$injectObjectContext
            // picks up this realm, row and column info. With acceptDefaultValue false, assignments
            // made during construction are ignored. The empty list means no field is excluded.
            context.set(realm, row, realm.schema.getColumnInfo(com.oracle.aconex.data.dailyReports.model.attachment.DRAttachmentCreatorOrganization.class), false, Collections.<String>emptyList());
            DRAttachmentCreatorOrganizationRealmProxy proxy = new DRAttachmentCreatorOrganizationRealmProxy();
            // Cleared straight away so the next proxy built on this thread does not attach to this
            // row.
            context.clear();
            // Keyed by the source object, so a later reference to it in the same copy maps to this
            // proxy.
            cache.put(object, proxy);
            return proxy;
        }
    }

    @SuppressWarnings("unchecked")
    public static DRAttachmentCreatorOrganization createDetachedCopy(DRAttachmentCreatorOrganization realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData<RealmModel>) cache.get(realmObject);
        DRAttachmentCreatorOrganization unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DRAttachmentCreatorOrganization();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (DRAttachmentCreatorOrganization) cachedObject.object;
            }
            unmanagedObject = (DRAttachmentCreatorOrganization) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Only the three string fields are copied, so the copy has no links to follow to a deeper
        // level.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$tradingName(realmObject.realmGet$tradingName());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // An object whose row can no longer be read returns a fixed text instead of calling the
        // getters.
        if (!(RealmObject.isValid(this))) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DRAttachmentCreatorOrganization = proxy[");
        stringBuilder.append("{id:");
        // A null field prints as the text null, for example: DRAttachmentCreatorOrganization =
        // proxy[{id:7},{name:null},{tradingName:Acme}].
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tradingName:");
        stringBuilder.append(realmGet$tradingName() != null ? realmGet$tradingName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built only from the realm path, the table name and the object key, never
        // from field values. A proxy therefore keeps its hash when its strings change, and proxies
        // that equals matches always share a hash.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XOR-ing its high and low halves. For example,
        // key 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Compares row identity, not contents: the class, the realm path, the frozen state, the
        // realm version, the table and the object key must all match. Two rows holding identical
        // strings are still unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DRAttachmentCreatorOrganizationRealmProxy aDRAttachmentCreatorOrganization = (DRAttachmentCreatorOrganizationRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aDRAttachmentCreatorOrganization.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies on different versions of the same file, such as a frozen snapshot and the live
        // realm after a change, are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aDRAttachmentCreatorOrganization.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Within the same table and version, the object key alone decides the result.
        if (proxyState.row.getObjectKey() != aDRAttachmentCreatorOrganization.proxyState.row.getObjectKey()) return false;

        return true;
    }
}
