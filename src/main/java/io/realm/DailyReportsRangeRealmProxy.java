/*
 * Maps the DailyReportsRange model onto a Realm row with two nullable integer columns, min and
 * max. It follows the same layout as the other proxy classes: a nested column-info class resolves
 * the column keys, and the instance accessors read and write the row through proxyState. The
 * static insert, insertList and copyOrUpdate methods write plain objects into a realm, sharing a
 * caller-supplied cache of the source objects they have handled. createDetachedCopy fills an
 * unmanaged instance from a managed one. Values are stored as 64-bit integers and exposed as
 * Integer, with a null row value mapped to a null Integer.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DailyReportsRange;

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

public final class DailyReportsRangeRealmProxy extends DailyReportsRange implements RealmObjectProxy {
    /**
     * The expected schema for this type: two optional INTEGER properties, built once when the
     * class is loaded.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for min and max. They are set by realm$injectObjectContext and read by every
     * accessor.
     */
    public DailyReportsRangeColumnInfo columnInfo;
    /**
     * Links this proxy to its realm, its row and its construction flags. It is null until the
     * context is injected.
     */
    public ProxyState<DailyReportsRange> proxyState;

    public static final class DailyReportsRangeColumnInfo extends ColumnInfo {
        public long minIndex;
        public long maxIndex;

        public DailyReportsRangeColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two columns registered below.
            super(2, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DailyReportsRange");
            // Looks up each property by name in the object schema and keeps its column key. The
            // Java name and the stored name match.
            this.minIndex = addColumnDetails("min", "min", objectSchemaInfo);
            this.maxIndex = addColumnDetails("max", "max", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo from, ColumnInfo to) {
            // Copies both keys from one column-info object to another. A different ColumnInfo
            // subclass makes the casts throw ClassCastException.
            final DailyReportsRangeColumnInfo src = (DailyReportsRangeColumnInfo) from;
            final DailyReportsRangeColumnInfo dst = (DailyReportsRangeColumnInfo) to;
            dst.minIndex = src.minIndex;
            dst.maxIndex = src.maxIndex;
        }
    }


    public DailyReportsRangeRealmProxy() {
        // After this call, setters stop taking the underConstruction branch and write through the
        // checked row instead.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The context is read only once; a later call leaves the existing state alone.
        if (this.proxyState != null) {
            return;
        }
        // Takes the realm, row and column info that copyOrUpdate stored in the thread-local
        // context just before calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DailyReportsRangeColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<DailyReportsRange>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$min() {
        proxyState.realm.checkIfValid();
        // The null check comes first because a null cell must come back as a null Integer, not as
        // a number.
        if (proxyState.row.isNull(columnInfo.minIndex)) {
            return null;
        }
        // The stored long is narrowed to int. Values written through this class come from an
        // Integer and always fit; a larger stored value would keep only its low 32 bits.
        return (int) proxyState.row.getLong(columnInfo.minIndex);
    }

    @Override
    public void realmSet$min(Integer value) {
        // During construction a value is written only when acceptDefaultValue is set; otherwise
        // the assignment is dropped.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.minIndex, row.getObjectKey());
                } else {
                    // The Integer is widened to long for storage; for example, -3 is stored as
                    // -3L.
                    row.getTable().setLong(columnInfo.minIndex, row.getObjectKey(), value);
                }
            }
        } else {
            // Outside construction the realm must be usable before the row is changed.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.minIndex);
            } else {
                proxyState.row.setLong(columnInfo.minIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$max() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.maxIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.maxIndex);
    }

    @Override
    public void realmSet$max(Integer value) {
        // Uses the same two-branch rule as realmSet$min, on the max column.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.maxIndex, row.getObjectKey());
                } else {
                    row.getTable().setLong(columnInfo.maxIndex, row.getObjectKey(), value);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.maxIndex);
            } else {
                proxyState.row.setLong(columnInfo.maxIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Both properties are INTEGER with the primary-key, indexed and required flags all false,
        // so a row may hold null in either column.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "DailyReportsRange");
        builder.addPersistedProperty("min", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("max", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static DailyReportsRangeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DailyReportsRangeColumnInfo(schemaInfo);
    }

    /**
     * Writes one object as a new row and returns its object key. A live proxy whose realm has the
     * same canonical path is not copied; its current key is returned. A frozen proxy or an object
     * from another file gets a new row.
     */
    public static long insert(Realm realm, DailyReportsRange object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = proxy.realmGet$proxyState().realm;
            if (baseRealm != null && baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(com.oracle.aconex.data.dailyReports.model.DailyReportsRange.class);
        long tableNativePtr = table.nativeTableRefPtr;
        DailyReportsRangeColumnInfo columnInfo = (DailyReportsRangeColumnInfo) realm.schema.getColumnInfo(com.oracle.aconex.data.dailyReports.model.DailyReportsRange.class);
        // The row is created empty, and the cache entry for the source object is made before any
        // column is filled.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // A null min is stored with nativeSetNull. Otherwise the value is passed as a long, so min
        // = 10 is written as 10L.
        Integer realmGet$min = object.realmGet$min();
        if (realmGet$min != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.minIndex, rowIndex, realmGet$min.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minIndex, rowIndex, false);
        }
        Integer realmGet$max = object.realmGet$max();
        if (realmGet$max != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxIndex, rowIndex, realmGet$max.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Handles a whole batch with one table lookup and one column-info lookup. Objects already in
     * the cache are skipped, and a managed proxy from the same realm path is recorded under its
     * existing key without a new row.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(com.oracle.aconex.data.dailyReports.model.DailyReportsRange.class);
        long tableNativePtr = table.nativeTableRefPtr;
        DailyReportsRangeColumnInfo columnInfo = (DailyReportsRangeColumnInfo) realm.schema.getColumnInfo(com.oracle.aconex.data.dailyReports.model.DailyReportsRange.class);
        DailyReportsRange object = null;
        while (objects.hasNext()) {
            object = (DailyReportsRange) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm baseRealm = proxy.realmGet$proxyState().realm;
                if (baseRealm != null && baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            // Reached only for objects that need a new row; each is cached right after its row is
            // created.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Integer realmGet$min = object.realmGet$min();
            if (realmGet$min != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.minIndex, rowIndex, realmGet$min.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.minIndex, rowIndex, false);
            }
            Integer realmGet$max = object.realmGet$max();
            if (realmGet$max != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.maxIndex, rowIndex, realmGet$max.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.maxIndex, rowIndex, false);
            }
        }
    }

    @SuppressWarnings("cast")
    public static DailyReportsRange copyOrUpdate(Realm realm, DailyReportsRangeColumnInfo columnInfo, DailyReportsRange object, Map cache, Set flags) {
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
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (DailyReportsRange) cachedRealmObject;
        }
        DailyReportsRange realmObject = (DailyReportsRange) cache.get(object);
        if (realmObject != null) {
            return realmObject;
        } else {
            Table table = realm.getTable(com.oracle.aconex.data.dailyReports.model.DailyReportsRange.class);
            // addInteger receives the Integer values directly, with the builder given the min and
            // max of the source object. The row is created with both columns at once.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.minIndex, object.realmGet$min());
            builder.addInteger(columnInfo.maxIndex, object.realmGet$max());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            // Prepares the thread-local context for the constructor below. acceptDefaultValue is
            // false, and no fields are excluded.
            context.set(realm, row, realm.schema.getColumnInfo(com.oracle.aconex.data.dailyReports.model.DailyReportsRange.class), false, Collections.<String>emptyList());
            DailyReportsRangeRealmProxy proxy = new DailyReportsRangeRealmProxy();
            // Clearing the context at once keeps this row from leaking into the next proxy created
            // on this thread.
            context.clear();
            cache.put(object, proxy);
            return proxy;
        }
    }

    @SuppressWarnings("unchecked")
    public static DailyReportsRange createDetachedCopy(DailyReportsRange realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData<RealmModel>) cache.get(realmObject);
        DailyReportsRange unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DailyReportsRange();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (DailyReportsRange) cachedObject.object;
            }
            unmanagedObject = (DailyReportsRange) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Both values are copied as Integer, so nulls carry over unchanged.
        unmanagedObject.realmSet$min(realmObject.realmGet$min());
        unmanagedObject.realmSet$max(realmObject.realmGet$max());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // A range whose row can no longer be read returns a fixed text instead of reading min or
        // max.
        if (!(RealmObject.isValid(this))) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DailyReportsRange = proxy[");
        stringBuilder.append("{min:");
        // For example, min 1 and max null print as DailyReportsRange = proxy[{min:1},{max:null}].
        stringBuilder.append(realmGet$min() != null ? realmGet$min() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max:");
        stringBuilder.append(realmGet$max() != null ? realmGet$max() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends only on where the row lives (realm path, table name and object key), so
        // changing min or max never changes it.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low 32 bits of the key are XOR-ed together. For example, key 2^32 + 1
        // contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two ranges are equal only when they refer to the same row in the same file, with the
        // same frozen state and realm version. Equal min and max values on different rows do not
        // count.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DailyReportsRangeRealmProxy aDailyReportsRange = (DailyReportsRangeRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aDailyReportsRange.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A frozen snapshot and a later version of the same realm never compare equal, even for
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aDailyReportsRange.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.row.getObjectKey() != aDailyReportsRange.proxyState.row.getObjectKey()) return false;

        return true;
    }
}
