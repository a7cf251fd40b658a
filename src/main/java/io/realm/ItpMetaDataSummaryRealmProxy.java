/*
 * Maps ItpMetaDataSummary onto a Realm table row with two nullable string columns, count and
 * status. It follows the same pattern as the activity summary proxy: a schema and column info for
 * the two columns, L binding each instance through the thread-local BaseRealm.m context, and
 * accessors going through the bound row. Since there are no links, copyOrUpdate and insert write
 * plain values and never recurse; the cache only stops an object from being written twice. It also
 * defines equals and hashCode by realm, table and row, so two proxies for the same row compare
 * equal.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary;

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

public final class ItpMetaDataSummaryRealmProxy extends ItpMetaDataSummary implements RealmObjectProxy {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public ItpMetaDataSummaryColumnInfo columnInfo;
    public ProxyState<ItpMetaDataSummary> proxyState;

    /**
     * Resolves both column indices by field name in the "ItpMetaDataSummary" object schema. The
     * count of 2 passed to super matches the two fields.
     */
    public static final class ItpMetaDataSummaryColumnInfo extends ColumnInfo {
        public long countIndex;
        public long statusIndex;

        public ItpMetaDataSummaryColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItpMetaDataSummary");
            this.countIndex = this.a("count", "count", objectSchemaInfo);
            this.statusIndex = this.a("status", "status", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final ItpMetaDataSummaryColumnInfo srcInfo = (ItpMetaDataSummaryColumnInfo) src;
            final ItpMetaDataSummaryColumnInfo dstInfo = (ItpMetaDataSummaryColumnInfo) dst;
            dstInfo.countIndex = srcInfo.countIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
        }
    }

    public ItpMetaDataSummaryRealmProxy() {
        this.proxyState.c();
    }

    @Override
    public final void L() {
        // Once bound, a repeat call changes nothing.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (ItpMetaDataSummaryColumnInfo) realmThreadState.c;
        this.proxyState = new ProxyState<ItpMetaDataSummary>(this);
        this.proxyState.e = realmThreadState.a;
        this.proxyState.c = realmThreadState.b;
        this.proxyState.f = realmThreadState.d;
        this.proxyState.g = realmThreadState.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$count() {
        this.proxyState.e.d();
        // Casts whatever K returns to String, so a null stored value comes back as null.
        return (java.lang.String) this.proxyState.c.K(this.columnInfo.countIndex);
    }

    @Override
    public final void realmSet$count(String value) {
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(this.columnInfo.countIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.countIndex, value);
            }
            return;
        }

        if (this.proxyState.f) {
            final Row row = this.proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.countIndex, row.P());
            } else {
                row.c().J(this.columnInfo.countIndex, row.P(), value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$status() {
        this.proxyState.e.d();
        return (java.lang.String) this.proxyState.c.K(this.columnInfo.statusIndex);
    }

    @Override
    public final void realmSet$status(String value) {
        // Same two-branch write as realmSet$count, applied to the status column.
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(this.columnInfo.statusIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.statusIndex, value);
            }
            return;
        }

        if (this.proxyState.f) {
            final Row row = this.proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.statusIndex, row.P());
            } else {
                row.c().J(this.columnInfo.statusIndex, row.P(), value);
            }
        }
    }

    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder
                = new OsObjectSchemaInfo.Builder(2, "ItpMetaDataSummary");
        // Both columns are STRING. The three trailing flags are the same for count and status.
        builder.b("count", RealmFieldType.STRING, false, false, false);
        builder.b("status", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static ItpMetaDataSummaryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ItpMetaDataSummaryColumnInfo(schemaInfo);
    }

    /**
     * Unlike the activity summary's version, this receives the column info from its caller. The
     * same thread and realm checks return a managed object unchanged, or throw for another
     * thread's realm.
     */
    public static ItpMetaDataSummary copyOrUpdate(Realm realm, ItpMetaDataSummaryColumnInfo columnInfo, ItpMetaDataSummary object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.m;
        BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // A cache hit returns the proxy made earlier for the same source object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ItpMetaDataSummary) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        ItpMetaDataSummary realmObject;
        if (cachedCopy != null) {
            realmObject = (ItpMetaDataSummary) cachedCopy;
        } else {
            Table table = realm.W(ItpMetaDataSummary.class);
            // Both string values are handed to the builder before x() creates the row, so the row
            // exists with its values in one step. No setter calls follow.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.countIndex, object.realmGet$count());
            builder.t(columnInfo.statusIndex, object.realmGet$status());
            UncheckedRow row = builder.x();
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            objectContext.b(realm, row, realm.n.e(ItpMetaDataSummary.class), false, Collections.<String>emptyList());
            realmObject = new ItpMetaDataSummaryRealmProxy();
            objectContext.a();
            // The cache maps the source object to its new proxy, the form the activity summary's
            // copyOrUpdate expects when it looks up a child.
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    public static long insert(Realm realm, ItpMetaDataSummary object, HashMap cache) {
        // Returns the existing row's P() for an object already managed by this realm, without
        // writing anything.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(ItpMetaDataSummary.class);
        long tableNativePtr = table.getNativePtr();
        ItpMetaDataSummaryColumnInfo columnInfo = (ItpMetaDataSummaryColumnInfo) realm.n.e(ItpMetaDataSummary.class);
        long rowIndex = OsObject.createRow(table);
        // The cache maps the object to its Long row value, which the activity summary's insert
        // reads back when linking to this row.
        cache.put(object, rowIndex);
        String realmGet$count = object.realmGet$count();
        if (realmGet$count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countIndex, rowIndex, realmGet$count, false);
        } else {
            // A null string is stored with nativeSetNull; this column is not left unset.
            Table.nativeSetNull(tableNativePtr, columnInfo.countIndex, rowIndex, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(ItpMetaDataSummary.class);
        long tableNativePtr = table.getNativePtr();
        // Table, pointer and column info are looked up once for the whole batch.
        ItpMetaDataSummaryColumnInfo columnInfo = (ItpMetaDataSummaryColumnInfo) realm.n.e(ItpMetaDataSummary.class);
        ItpMetaDataSummary object = null;
        while (objects.hasNext()) {
            object = (ItpMetaDataSummary) objects.next();
            // Objects already in the cache, including duplicates in the iterator, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$count = object.realmGet$count();
                if (realmGet$count != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countIndex, rowIndex, realmGet$count, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countIndex, rowIndex, false);
                }
                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
            }
        }
    }

    public static ItpMetaDataSummary createDetachedCopy(ItpMetaDataSummary realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        ItpMetaDataSummary unmanagedObject;
        // The same depth-aware reuse as the activity summary copy. With no links, depth affects
        // only whether the cached copy is returned or filled again.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ItpMetaDataSummary)cachedObject.object;
            }
            unmanagedObject = (ItpMetaDataSummary)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new ItpMetaDataSummary();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;

        // Strings are assigned directly from the managed object to the unmanaged copy.
        unmanagedObject.realmSet$count(realmObject.realmGet$count());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ItpMetaDataSummary = proxy[");
        {
            stringBuilder.append("{count:");
            // Prints the raw string or "null". For example, count "3" with no status gives
            // ItpMetaDataSummary = proxy[{count:3},{status:null}].
            stringBuilder.append(realmGet$count() != null ? realmGet$count() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{status:");
            stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // Needs a bound proxy: before L runs, proxyState is null and this throws
        // NullPointerException.
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        // Combines the realm's c.c string, the table name and the row with the usual 17 and 31
        // scheme. A long row value is folded into an int by XOR of its high and low halves; row 5
        // contributes 5, because its high half is 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another ItpMetaDataSummaryRealmProxy can be equal, never an unmanaged
        // ItpMetaDataSummary with the same strings.
        if (o == null || getClass() != o.getClass()) return false;

        ItpMetaDataSummaryRealmProxy aItpMetaDataSummary = (ItpMetaDataSummaryRealmProxy)o;

        String path = proxyState.e.c.c;
        String otherPath = aItpMetaDataSummary.proxyState.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides the c.c string, both proxies must agree on p() and on the version ID of the
        // realm's e. Neither value feeds hashCode, which stays consistent because equal objects
        // still share c.c, table and row.
        if (proxyState.e.p() != aItpMetaDataSummary.proxyState.e.p()) return false;
        if (!proxyState.e.e.getVersionID().equals(aItpMetaDataSummary.proxyState.e.e.getVersionID())) return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aItpMetaDataSummary.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test compares the rows' P() values, after the realm and table names have
        // matched.
        return proxyState.c.P() == aItpMetaDataSummary.proxyState.c.P();
    }

}
