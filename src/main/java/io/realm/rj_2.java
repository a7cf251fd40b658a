/*
 * Backs the ItpMetaDataUser model with a Realm proxy. Its four string properties, id, tradingName,
 * name and type, live in a row of the ItpMetaDataUser table rather than in Java fields. A proxy is
 * built while a Realm object context is set: realm$injectObjectContext pulls the realm, row and
 * column info from that context into proxyState. The realmGet$ and realmSet$ accessors then read
 * and write that row through the column keys held in the nested a_2 column info. The static copy,
 * insertOrUpdate and createDetachedCopy methods move data between plain ItpMetaDataUser instances
 * and the table, using caller-supplied caches to record what was already converted. equals and
 * hashCode identify a proxy by Realm file, table and object key, never by field values.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpMetaDataUser;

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

/**
 * Every accessor dereferences proxyState and columnInfo without a null check, so an instance is
 * usable only once the object context has been injected.
 */
public final class rj_2 extends ItpMetaDataUser
        implements RealmObjectProxy {

    @Override
    public String toString() {
        // A deleted object or closed Realm yields this fixed text, and the row is never touched.
        if (!RealmObject.isValid(this)) {return "Invalid object";}
        // Null properties print as the word null. For example, id "7" with the other three null
        // gives ItpMetaDataUser = proxy[{id:7},{tradingName:null},{name:null},{type:null}].
        StringBuilder stringBuilder = new StringBuilder("ItpMetaDataUser = proxy[");
        stringBuilder.append("{id:").append(realmGet$id() != null ? realmGet$id() : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tradingName:").append(realmGet$tradingName() != null ? realmGet$tradingName() : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:").append(realmGet$name() != null ? realmGet$name() : "null").append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:").append(realmGet$type() != null ? realmGet$type() : "null").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Schema this proxy expects for ItpMetaDataUser, built once in the static block below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for the four properties, taken from the object context and used by every getter
     * and setter.
     */
    public a_2 columnInfo;
    /**
     * Links this proxy to its Realm and row; it stays null until realm$injectObjectContext runs.
     */
    public ProxyState<ItpMetaDataUser> proxyState;

    static {
        // Sized for the four columns declared below, which all share the STRING type and the same
        // three false flags.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(4, "ItpMetaDataUser");
        RealmFieldType type = RealmFieldType.STRING;
        builder.b("id", type, false, false, false);
        builder.b("tradingName", type, false, false, false);
        builder.b("name", type, false, false, false);
        builder.b("type", type, false, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    @SuppressWarnings("all")
    public rj_2() {
        // Marks construction finished; until then, the setters below follow their
        // underConstruction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early once injected means a second call never replaces the realm or row this
        // proxy already uses.
        if (this.proxyState != null) {
            return;
        }
        // The context must already hold this object's realm, row and column info. copy fills it
        // just before calling new rj_2() and clears it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast fails if the context holds column info for another class.
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.getRealm();
        proxyState.row = context.getRow();
        proxyState.acceptDefaultValue = context.getAcceptDefaultValue();
        proxyState.excludeFields = context.getExcludeFields();
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Each getter confirms the Realm is still usable before reading, so access after close or
        // from the wrong thread fails here.
        proxyState.realm.checkIfValid();
        return (String) proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tradingName() {
        proxyState.realm.checkIfValid();
        return (String) proxyState.row.getString(columnInfo.tradingNameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return (String) proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.realm.checkIfValid();
        return (String) proxyState.row.getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction, the value is written through the table by object key, and only when
        // default values are accepted; otherwise the assignment is dropped without error.
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // Null is stored as a column null, so the getter later returns null and not an empty
            // string.
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, a write needs a usable Realm and, as Realm requires, an open write
        // transaction.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.idIndex);
        } else {
            proxyState.row.setString(columnInfo.idIndex, value);
        }
    }

    @Override
    public void realmSet$tradingName(String value) {
        // Same construction-time and null handling as realmSet$id, applied to the tradingName
        // column.
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.tradingNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tradingNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.tradingNameIndex);
        } else {
            proxyState.row.setString(columnInfo.tradingNameIndex, value);
        }
    }

    @Override
    public void realmSet$name(String value) {
        // Same construction-time and null handling as realmSet$id, applied to the name column.
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
        } else {
            proxyState.row.setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public void realmSet$type(String value) {
        // Same construction-time and null handling as realmSet$id, applied to the type column.
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.typeIndex);
        } else {
            proxyState.row.setString(columnInfo.typeIndex, value);
        }
    }

    /**
     * Returns a managed ItpMetaDataUser in realm holding object's four values, creating a new row
     * unless object already belongs to a Realm at the same path. flags go to the OsObjectBuilder
     * unchanged. cache maps each source object to its managed copy, so a source reached twice in
     * one call tree yields one row.
     */
    public static ItpMetaDataUser copy(Realm realm, a_2 columnInfo, ItpMetaDataUser object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unmanaged and frozen objects skip these checks and fall through to the cache lookup and,
        // if not found, a fresh row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A managed object from another thread is rejected before any row is created.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object is already in this Realm, so it is returned
                // unchanged and nothing is added to cache.
                if (otherRealm.configuration.getPath().equals(realm.configuration.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // An object already copied through this cache returns its earlier copy instead of adding a
        // second row.
        if (cachedRealmObject != null) {
            return (ItpMetaDataUser) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        ItpMetaDataUser managedCopy;
        if (cachedCopy != null) {
            managedCopy = (ItpMetaDataUser) cachedCopy;
        } else {
            // All four values are gathered first, and the row is created with them in a single
            // builder call.
            Table table = realm.getTable(ItpMetaDataUser.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, object.realmGet$id());
            builder.addString(columnInfo.tradingNameIndex, object.realmGet$tradingName());
            builder.addString(columnInfo.nameIndex, object.realmGet$name());
            builder.addString(columnInfo.typeIndex, object.realmGet$type());
            UncheckedRow row = builder.createNewObject();
            // The context is filled just before the constructor so realm$injectObjectContext picks
            // up this new row. It is cleared right after so a later construction on this thread
            // does not reuse it.
            final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            // The proxy's column info comes from realm's schema here, while the builder above used
            // the columnInfo parameter.
            context.set(realm, row, realm.getSchema().getColumnInfo(ItpMetaDataUser.class), false, Collections.<String>emptyList());
            managedCopy = new rj_2();
            context.clear();
            cache.put(object, (RealmObjectProxy) managedCopy);
        }
        return managedCopy;
    }

    /**
     * Writes object into realm and returns its object key. An unfrozen object already managed by a
     * Realm at the same path is not written; its existing key is returned. Otherwise a new row is
     * created on every call, with no lookup in cache or the table, so passing one plain object
     * twice adds two rows.
     */
    public static long insertOrUpdate(Realm realm, ItpMetaDataUser object, HashMap<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.getPath().equals(realm.configuration.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getObjectKey();
        }
        // The table pointer and column info are resolved once and reused for all four native
        // writes.
        Table table = realm.getTable(ItpMetaDataUser.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ItpMetaDataUser.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the columns are filled; the batch version below skips any
        // object already present in this map.
        cache.put(object, objKey);
        String idValue = object.realmGet$id();
        // Each property is written with nativeSetString when present and nativeSetNull when null.
        // The other three columns repeat this pattern.
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        String tradingNameValue = object.realmGet$tradingName();
        if (tradingNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tradingNameIndex, objKey, tradingNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tradingNameIndex, objKey, false);
        }
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        String typeValue = object.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. Every element must be an ItpMetaDataUser, or the cast throws
     * ClassCastException. The table, pointer and column info are looked up once for the whole
     * loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel,Long> cache) {
        Table table = realm.getTable(ItpMetaDataUser.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ItpMetaDataUser.class);
        ItpMetaDataUser object = null;
        while (objects.hasNext()) {
            object = (ItpMetaDataUser) objects.next();
            // Duplicates in the iterator, or objects already handled through this cache, are
            // written once only; for example, iterating a, b, a creates two rows.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.getPath().equals(realm.configuration.getPath())) {
                // An object already in this Realm gets its existing key recorded instead of a new
                // row.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            // From here, each object gets the same row creation and column writes as the
            // single-object version.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String idValue = object.realmGet$id();
            if (idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
            }
            String tradingNameValue = object.realmGet$tradingName();
            if (tradingNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tradingNameIndex, objKey, tradingNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tradingNameIndex, objKey, false);
            }
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
            }
            String typeValue = object.realmGet$type();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, typeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
            }
        }
    }

    /**
     * Builds a plain ItpMetaDataUser carrying the four values of a managed realmObject; null input
     * returns null. For each source, cache records the copy and the smallest depth at which that
     * source was reached.
     */
    public static ItpMetaDataUser createDetachedCopy(ItpMetaDataUser realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ItpMetaDataUser unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ItpMetaDataUser();
            // The new entry starts with the current depth as its minDepth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ItpMetaDataUser)cachedObject.object;
            }
            // This point is reached only at a shallower depth than before. The same instance is
            // kept and refilled, so holders of it see the new values. For example, a source first
            // met at depth 3 and now at depth 1 gets minDepth 1, while meeting it again at depth 4
            // returns the cached copy untouched.
            unmanagedObject = (ItpMetaDataUser)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // The getters run checkIfValid, so a closed Realm makes the copy throw partway through.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$tradingName(realmObject.realmGet$tradingName());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Column keys are resolved from osSchemaInfo by the a_2 constructor below.
     */
    public static a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    @Override
    public boolean equals(Object other) {
        // Proxies are equal only when they share the Realm file, the frozen state and the Realm
        // version, and point at the same table and object key. Field values are never compared.
        if (this == other) return true;
        if (other == null) return false;
        if (this.getClass() != other.getClass()) return false;
        rj_2 proxy = (rj_2) other;
        // Both proxies must already be injected, because proxyState is dereferenced here without a
        // null check.
        BaseRealm currentRealm = proxyState.realm;
        BaseRealm otherRealm = proxy.proxyState.realm;
        String path = currentRealm.configuration.getPath();
        String otherPath = otherRealm.configuration.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (currentRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of one file, such as two frozen snapshots, compare unequal even for
        // the same row.
        if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
           return false;
        }
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = proxy.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.row.getObjectKey() != proxy.proxyState.row.getObjectKey()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash uses only path, table name and key, a subset of what equals checks, so equal
        // proxies always hash alike.
        String realmName = proxyState.realm.configuration.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its halves: a key of 5 contributes 5, and a
        // key of 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Holds one column key per ItpMetaDataUser property, read by the accessors and by the copy and
     * insert methods above.
     */
    public static final class a_2 extends ColumnInfo {
        public long idIndex;
        public long tradingNameIndex;
        public long nameIndex;
        public long typeIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(4, true);
            // Finds the ItpMetaDataUser schema by class name. Each addColumnDetails call then maps
            // a property to the column of the same name and returns its key.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ItpMetaDataUser");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.tradingNameIndex = addColumnDetails("tradingName", "tradingName", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.tradingNameIndex = srcInfo.tradingNameIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
        }
    }
}
