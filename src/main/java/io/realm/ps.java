/*
 * Realm proxy that binds an EvsariaMoveAPISource to one table row, holding a nullable string id
 * and a list of nullable strings, includeIds. The table has no primary key, so Z, c0 and d0 insert
 * a new row for every object they do not find in their cache. The static schema d and the a_2
 * column keys built by a0 are shared by the proxies and the static helpers. The list is wrapped
 * lazily and kept in field c, and b0 builds a detached copy whose list is rebuilt element by
 * element. Equality and hashing are based on Realm path, table name and row index rather than on
 * field values.
 */
package io.realm;

import com.oracle.aconex.data.dalvefen.model.EvsariaMoveAPISource;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

/**
 A proxy class representing a RealmObjectSchema for EvsariaMoveAPISource.
 */
public final class ps extends EvsariaMoveAPISource
    implements RealmObjectProxy {

    /**
     * Looks up both column keys by name in the EvsariaMoveAPISource object schema.
     */
    public static final class a_2 extends ColumnInfo {
        // Column keys of id and includeIds.
        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EvsariaMoveAPISource");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("includeIds", "includeIds", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
        }
    }

    // Expected schema of the EvsariaMoveAPISource table.
    public static final OsObjectSchemaInfo d;

    // Column keys, proxy state and cached includeIds list of this object.
    public a_2 a;
    public ProxyState<EvsariaMoveAPISource> b;
    /**
     * Filled on the first read of includeIds and then reused, so repeated reads return the same
     * RealmList over the row's list.
     */
    public RealmList<String> c;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EvsariaMoveAPISource", 2, 0);
        // The id column is not a primary key, so nothing keeps two rows from having the same id.
        builder.addPersistedProperty("id", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedValueListProperty("includeIds", RealmFieldType.STRING_LIST, Property.NOT_REQUIRED);
        d = builder.build();
    }

    public ps() {
        // b has no initializer, so this line depends on b having been set before the body runs.
        b.setConstructionFinished();
    }

    // Binds this proxy to the Realm, row and column keys of the current object context.
    @Override
    public final void L() {
        // A repeated call keeps the existing binding instead of replacing it.
        if (this.b != null) {
            return;
        }

        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a = (a_2) context.getColumnInfo();
        this.b = new ProxyState<EvsariaMoveAPISource>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$id() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.e);
    }

    @Override
    public final void realmSet$id(String value) {
        // During construction, model defaults reach the row only when acceptDefaultValue is set,
        // and are written through the table by row index.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            } else {
                final Row row = b.getRow$realm();
                final Table table = row.getTable();
                if (value == null) {
                    table.setNull(a.e, row.getIndex());
                    return;
                } else {
                    table.setString(a.e, row.getIndex(), value);
                    return;
                }
            }
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.e);
        } else {
            b.getRow$realm().setString(a.e, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final RealmList<String> realmGet$includeIds() {
        // Validation runs even when the cached list is returned.
        b.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            // Wraps the row's native string list; later reads return this same wrapper from c.
            OsList osList = b.getRow$realm().getValueList(a.f, RealmFieldType.STRING_LIST);
            c = new RealmList<String>(String.class, osList, b.getRealm$realm());
            return c;
        }
    }

    @Override
    public final void realmSet$includeIds(RealmList<String> value) {
        if (b.isUnderConstruction()) {
            // Unlike the scalar setters, a construction-time default that is accepted and not in
            // the excluded fields falls through to the normal write below.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            } else {
                if (b.getExcludeFields$realm().contains("includeIds")) {
                    return;
                }
            }
        }
        b.getRealm$realm().checkIfValid();
        OsList osList = b.getRow$realm().getValueList(a.f, RealmFieldType.STRING_LIST);
        // The stored list is emptied first, so a null argument leaves an empty list, and ["x",
        // null] leaves exactly those two entries.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            String linkedItem = (String) value.get(i);
            if (linkedItem == null) {
                 // Null entries are kept as null elements rather than skipped.
                 osList.addNull();
            } else {
                osList.addString(linkedItem);
            }
        }
    }

    // Creates the column keys from the schema.
    public static a_2 a0(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Copies the object into the Realm.
    public static EvsariaMoveAPISource Z(Realm realm, a_2 columnInfo, EvsariaMoveAPISource object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.u().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Within one copy, the cache maps each source to its proxy, so passing the same source
        // again does not add a second row. A fresh cache in a later call does add another row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (EvsariaMoveAPISource) cachedRealmObject;
        }

        EvsariaMoveAPISource realmObject = null;

        if (cachedRealmObject != null) {
            realmObject = (EvsariaMoveAPISource) cachedRealmObject;
        } else {
            Table table = realm.getTable(EvsariaMoveAPISource.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields

            builder.addString(columnInfo.e, object.realmGet$id());
            // The list values are handed to the builder together with id, so the row is created
            // with both columns filled.
            builder.addStringList(columnInfo.f, object.realmGet$includeIds());

            UncheckedRow row = builder.createNewObject();
            // The context is set just before the proxy is constructed, because construction reads
            // it, and is cleared right after.
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(EvsariaMoveAPISource.class), false, Collections.<String> emptyList());
            realmObject = new io.realm.ps();

            objectContext.clear();

            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    // Inserts the object as a new row and returns its row index.
    public static long c0(Realm realm, EvsariaMoveAPISource object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).u().getRealm$realm() != null
        && ((RealmObjectProxy) object).u().getRealm$realm().getPath().equals(realm.getPath())) {
                    return ((RealmObjectProxy) object).u().getRow$realm().getIndex();
        }
        Table table = realm.getTable(EvsariaMoveAPISource.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(EvsariaMoveAPISource.class);
        // A new row is created on every call, so inserting the same unmanaged object twice with
        // fresh caches gives two rows.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String idValue = object.realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        // The new row's list is emptied and then refilled in source order; a null source list
        // leaves it empty.
        OsList includeIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.f);
        includeIdsOsList.removeAll();
        RealmList<String> includeIdsList = object.realmGet$includeIds();
        if (includeIdsList != null) {
            for (String includeIdsItem : includeIdsList) {
                if (includeIdsItem == null) {
                    includeIdsOsList.addNull();
                } else {
                    includeIdsOsList.addString(includeIdsItem);
                }
            }
        }
        return rowIndex;
        }

        // Inserts all objects that are not in the cache yet as new rows.
        public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(EvsariaMoveAPISource.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(EvsariaMoveAPISource.class);
        EvsariaMoveAPISource object = null;
        while (objects.hasNext()) {
            object = (EvsariaMoveAPISource) objects.next();
            if(cache.containsKey(object)) {
            continue;
        }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).u().getRealm$realm() != null
                && ((RealmObjectProxy) object).u().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).u().getRow$realm().getIndex());
                    continue;
            }
            // Each remaining object gets its own new row, filled the same way as in c0.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String idValue = object.realmGet$id();
            if (idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            OsList includeIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.f);
            includeIdsOsList.removeAll();
            RealmList<String> includeIdsList = object.realmGet$includeIds();
            if (includeIdsList != null) {
                for (String includeIdsItem : includeIdsList) {
                    if (includeIdsItem == null) {
                        includeIdsOsList.addNull();
                    } else {
                        includeIdsOsList.addString(includeIdsItem);
                    }
                }
            }
        }
        }

        // Creates an unmanaged copy of the object at the given depth.
        @SuppressWarnings("unchecked")
        public static EvsariaMoveAPISource b0(EvsariaMoveAPISource realmObject, int currentDepth, HashMap cache) {
        // The cache remembers the shallowest depth at which each object was copied. A hit at the
        // same or a deeper depth returns the earlier copy. A hit at a shallower depth refills that
        // same instance and lowers minDepth; for example, seen first at depth 2 and then at depth
        // 0, it is copied again and minDepth becomes 0.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
                return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        EvsariaMoveAPISource unmanagedObject;
        if (cachedObject == null) {
                unmanagedObject = new EvsariaMoveAPISource();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
                // Reuse cached object or recreate it because it was encountered at a lower depth.
                if (currentDepth >= cachedObject.minDepth) {
                    return (EvsariaMoveAPISource) cachedObject.object;
                }
                unmanagedObject = (EvsariaMoveAPISource) cachedObject.object;
                cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of includeIds
        unmanagedObject.realmSet$includeIds(new RealmList<String>());
        unmanagedObject.realmGet$includeIds().addAll(realmObject.realmGet$includeIds());

        return unmanagedObject;
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The list is shown only by its size, for example "EvsariaMoveAPISource =
        // proxy[{id:x},{includeIds:RealmList<String>[3]}]".
        StringBuilder stringBuilder = new StringBuilder("EvsariaMoveAPISource = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{includeIds:");
        stringBuilder.append("RealmList<String>[").append(realmGet$includeIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> u() {
        return b;
    }

    @Override
    public final int hashCode() {
        // The hash is built from Realm path, table name and row index only, so it agrees with
        // equals, which also compares frozen state and version.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into 32 bits by XOR-ing its high half into its low half;
        // a small index such as 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public final boolean equals(Object o) {
        // Two proxies are equal only when they point at the same row of the same table, in the
        // same Realm path, with the same frozen state and the same version.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ps aEvsariaMoveAPISource = (ps)o;

        String path = b.getRealm$realm().getPath();
        String otherPath = aEvsariaMoveAPISource.b.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (b.getRealm$realm().isFrozen() != aEvsariaMoveAPISource.b.getRealm$realm().isFrozen()) return false;

        // A frozen snapshot and a live proxy of the same row, or two snapshots at different
        // versions, compare unequal here.
        if (!b.getRealm$realm().sharedRealm.getVersionID().equals(aEvsariaMoveAPISource.b.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aEvsariaMoveAPISource.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.getRow$realm().getIndex() != aEvsariaMoveAPISource.b.getRow$realm().getIndex()) return false;


        return true;
    }
}
