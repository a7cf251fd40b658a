/*
 * Maps the DailyReportsTemplateMetaData model onto a Realm table with two nullable string columns,
 * createdAt and updatedAt, and provides the static routines that copy, detach and bulk-insert such
 * objects. The static schema c and the nested key holder a_2 describe that table, and every read
 * and write in the class picks its column through a_2's keys. copyOrUpdate and insert leave an
 * unfrozen object that a realm with the same canonical path already manages as it is. New copies
 * and new rows are recorded in the caller's map, so a source met twice resolves to one proxy or
 * row. Instances reach their row through proxyState, which L fills from the per-thread object
 * context.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplateMetaData;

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
import java.util.Map;
import java.util.Set;

import util.StringBuilderHelper;

/**
 * Proxy subclass whose accessors go to a Realm row instead of the superclass state; equality and
 * hashing use the realm path, table name and row key.
 */
public final class r6_2 extends DailyReportsTemplateMetaData implements RealmObjectProxy {
    /**
     * Object schema for this table, built once in the static block and shared by every instance;
     * it lists exactly two string properties.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys used by the accessors; L takes them from the object context and casts them to
     * a_2.
     */
    public a_2 columnInfo;
    /**
     * Realm, row and construction flags of this proxy; null until L runs, and L does nothing once
     * it is set.
     */
    public ProxyState<DailyReportsTemplateMetaData> proxyState;

    /**
     * Column keys of the two properties, resolved by name from the DailyReportsTemplateMetaData
     * object schema; e is createdAt and f is updatedAt.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;

        public a_2(OsSchemaInfo osSchemaInfo) {
            // The count 2 matches the two lookups below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("DailyReportsTemplateMetaData");
            this.e = a("createdAt", "createdAt", objectSchemaInfo);
            this.f = a("updatedAt", "updatedAt", objectSchemaInfo);
        }

        /**
         * Copies both keys from the first holder into the second, so the target then addresses the
         * same columns as the source.
         */
        @Override // io.realm.internal.ColumnInfo
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 source = (a_2) columnInfo;
            a_2 target = (a_2) columnInfo2;
            target.e = source.e;
            target.f = source.f;
        }
    }

    static {
        // Both properties are registered with the string type and the same three false flags; the
        // leading 2 is the property count.
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(2, "DailyReportsTemplateMetaData");
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        schemaInfoBuilder.b("createdAt", realmFieldType, false, false, false);
        schemaInfoBuilder.b("updatedAt", realmFieldType, false, false, false);
        c = schemaInfoBuilder.d();
    }

    /**
     * proxyState must already be non-null when this body runs, or the call throws
     * NullPointerException; L reads its realm, row and column info from the per-thread object
     * context that copyOrUpdate prepares before constructing.
     */
    public r6_2() {
        this.proxyState.c();
    }

    /**
     * Returns a managed version of the given object in realm. An unfrozen proxy from the same
     * realm file comes back unchanged, and one whose realm runs on another thread is rejected with
     * IllegalArgumentException. A plain object, a frozen proxy or a proxy of another file is
     * copied into a new row, unless map already holds a proxy for it.
     */
    public static DailyReportsTemplateMetaData copyOrUpdate(Realm realm, a_2 columnInfo, DailyReportsTemplateMetaData dailyReportsTemplateMetaData, Map map, Set set) {
        // A frozen object fails this test, so it skips the thread and path checks and goes to the
        // copy path.
        if ((dailyReportsTemplateMetaData instanceof RealmObjectProxy) && !RealmObject.isFrozen(dailyReportsTemplateMetaData)) {
            RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) dailyReportsTemplateMetaData;
            if (realmObjectProxy2.u().realm != null) {
                BaseRealm baseRealm = realmObjectProxy2.u().realm;
                // The thread check comes first, so even a proxy of the same file throws when its
                // realm belongs to another thread.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return dailyReportsTemplateMetaData;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A proxy already made for this source during the same copy is returned, so repeated
        // references share one row.
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) map.get(dailyReportsTemplateMetaData);
        if (realmObjectProxy3 != null) {
            return (DailyReportsTemplateMetaData) realmObjectProxy3;
        }
        RealmObjectProxy realmObjectProxy4 = (RealmObjectProxy) map.get(dailyReportsTemplateMetaData);
        if (realmObjectProxy4 != null) {
            return (DailyReportsTemplateMetaData) realmObjectProxy4;
        }
        Table table = realm.W(DailyReportsTemplateMetaData.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.t(columnInfo.e, dailyReportsTemplateMetaData.realmGet$createdAt());
        osObjectBuilder.t(columnInfo.f, dailyReportsTemplateMetaData.realmGet$updatedAt());
        UncheckedRow row = osObjectBuilder.x();
        BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The realm, the new row and this class's column info are passed to the per-thread object
        // context before the proxy below is constructed; L reads realm, row and column info from
        // that same context.
        realmObjectContext2.b(realm, row, realm.schema.e(DailyReportsTemplateMetaData.class), false, Collections.emptyList());
        r6_2 proxy = new r6_2();
        realmObjectContext2.a();
        // Recorded so later references to the same source within this copy return this proxy
        // instead of a second row.
        map.put(dailyReportsTemplateMetaData, proxy);
        return proxy;
    }

    public static a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Builds or reuses an unmanaged copy of a managed object, with map keyed by source and i as
     * the depth of the request; a null source yields null. Example: a source first copied at depth
     * 3 and met again at depth 1 gets minDepth 1 and its values copied again into the same object,
     * while a later request at depth 3 or 4 returns the cached copy untouched.
     */
    public static DailyReportsTemplateMetaData createDetachedCopy(DailyReportsTemplateMetaData dailyReportsTemplateMetaData, int i, HashMap map) {
        DailyReportsTemplateMetaData dailyReportsTemplateMetaData2;
        if (i > Integer.MAX_VALUE || dailyReportsTemplateMetaData == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(dailyReportsTemplateMetaData);
        if (cacheData == null) {
            // A plain model object, not a proxy, so the copy has no link to any realm.
            dailyReportsTemplateMetaData2 = new DailyReportsTemplateMetaData();
            map.put(dailyReportsTemplateMetaData, new RealmObjectProxy.CacheData<>(i, dailyReportsTemplateMetaData2));
        } else {
            // A copy made at the same or a shallower depth is reused as it is
            if (i >= cacheData.minDepth) {
                return (DailyReportsTemplateMetaData) cacheData.object;
            }
            DailyReportsTemplateMetaData dailyReportsTemplateMetaData3 = (DailyReportsTemplateMetaData) cacheData.object;
            cacheData.minDepth = i;
            dailyReportsTemplateMetaData2 = dailyReportsTemplateMetaData3;
        }
        // The source must be a proxy here, or this cast throws ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) dailyReportsTemplateMetaData).u().realm;
        DailyReportsTemplateMetaData dailyReportsTemplateMetaData4 = dailyReportsTemplateMetaData2;
        // Values are read through the source's proxy getters and passed to the plain copy's
        // setters.
        dailyReportsTemplateMetaData4.realmSet$createdAt(dailyReportsTemplateMetaData.realmGet$createdAt());
        dailyReportsTemplateMetaData4.realmSet$updatedAt(dailyReportsTemplateMetaData.realmGet$updatedAt());
        return dailyReportsTemplateMetaData2;
    }

    /**
     * Writes one object into a new row and returns the row key, or returns the existing key of an
     * unfrozen proxy that a realm with the same canonical path already manages. map gets an entry
     * only when a new row is made.
     */
    public static long insert(Realm realm, DailyReportsTemplateMetaData dailyReportsTemplateMetaData, HashMap map) {
        if ((dailyReportsTemplateMetaData instanceof RealmObjectProxy) && !RealmObject.isFrozen(dailyReportsTemplateMetaData)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) dailyReportsTemplateMetaData;
            if (realmObjectProxy.u().realm != null && realmObjectProxy.u().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.u().row.P();
            }
        }
        Table table = realm.W(DailyReportsTemplateMetaData.class);
        // The native table pointer is read once and reused for both column writes.
        long nativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.e(DailyReportsTemplateMetaData.class);
        long createRow = OsObject.createRow(table);
        // map gets the new row key right after the row exists, before its columns are filled.
        map.put(dailyReportsTemplateMetaData, Long.valueOf(createRow));
        String realmGet$createdAt = dailyReportsTemplateMetaData.realmGet$createdAt();
        // Each column is written either as its string or, for a null getter result, through
        // nativeSetNull.
        if (realmGet$createdAt != null) {
            Table.nativeSetString(nativePtr, columnInfo.e, createRow, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.e, createRow, false);
        }
        String realmGet$updatedAt = dailyReportsTemplateMetaData.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(nativePtr, columnInfo.f, createRow, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.f, createRow, false);
        }
        return createRow;
    }

    /**
     * Bulk form of insert with no return value; row keys are read from map afterwards. Table
     * pointer and column keys are fetched once before the loop. An unfrozen proxy of the same
     * realm file is recorded with its existing key instead of getting a new row.
     */
    public static void insertList(Realm realm, Iterator iterator, HashMap map) {
        long j;
        Table table = realm.W(DailyReportsTemplateMetaData.class);
        long nativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.e(DailyReportsTemplateMetaData.class);
        while (iterator.hasNext()) {
            DailyReportsTemplateMetaData dailyReportsTemplateMetaData = (DailyReportsTemplateMetaData) iterator.next();
            // An object already present as a key in map, such as a repeat in the iterator, gets no
            // second row.
            if (!map.containsKey(dailyReportsTemplateMetaData)) {
                if ((dailyReportsTemplateMetaData instanceof RealmObjectProxy) && !RealmObject.isFrozen(dailyReportsTemplateMetaData)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) dailyReportsTemplateMetaData;
                    if (realmObjectProxy.u().realm != null && realmObjectProxy.u().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        map.put(dailyReportsTemplateMetaData, Long.valueOf(realmObjectProxy.u().row.P()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(dailyReportsTemplateMetaData, Long.valueOf(createRow));
                String realmGet$createdAt2 = dailyReportsTemplateMetaData.realmGet$createdAt();
                if (realmGet$createdAt2 != null) {
                    // j only carries the table pointer past the branch; nativePtr holds the same
                    // value on every pass.
                    j = nativePtr;
                    Table.nativeSetString(nativePtr, columnInfo.e, createRow, realmGet$createdAt2, false);
                } else {
                    j = nativePtr;
                    Table.nativeSetNull(nativePtr, columnInfo.e, createRow, false);
                }
                String realmGet$updatedAt2 = dailyReportsTemplateMetaData.realmGet$updatedAt();
                if (realmGet$updatedAt2 != null) {
                    nativePtr = j;
                    Table.nativeSetString(nativePtr, columnInfo.f, createRow, realmGet$updatedAt2, false);
                } else {
                    nativePtr = j;
                    Table.nativeSetNull(nativePtr, columnInfo.f, createRow, false);
                }
            }
        }
    }

    /**
     * Sets up proxyState once from the per-thread object context; later calls return at once
     * because proxyState is no longer null. The cast to a_2 requires that context to hold this
     * class's column info.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final void L() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (a_2) realmObjectContext.columnInfo;
        ProxyState<DailyReportsTemplateMetaData> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    /**
     * Reads createdAt from the backing row by key e, after the call on the realm that also
     * precedes every write made outside construction.
     */
    @Override // com.oracle.aconex.data.dailyReports.model.DailyReportsTemplateMetaData
    public final String realmGet$createdAt() {
        this.proxyState.realm.d();
        return this.proxyState.row.K(this.columnInfo.e);
    }

    /**
     * Same pattern as the createdAt getter, using key f.
     */
    @Override // com.oracle.aconex.data.dailyReports.model.DailyReportsTemplateMetaData
    public final String realmGet$updatedAt() {
        this.proxyState.realm.d();
        return this.proxyState.row.K(this.columnInfo.f);
    }

    /**
     * During construction a value is stored only when acceptDefaultValue is set, and then it goes
     * through the row's table with the row key; otherwise it is dropped. After construction the
     * value is written to the row, with null taking a separate call from a string.
     */
    @Override // com.oracle.aconex.data.dailyReports.model.DailyReportsTemplateMetaData
    public final void realmSet$createdAt(String str) {
        ProxyState<DailyReportsTemplateMetaData> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.c().I(this.columnInfo.e, row.P());
                    return;
                } else {
                    row.c().J(this.columnInfo.e, row.P(), str);
                    return;
                }
            }
            // Without acceptDefaultValue the value set during construction is discarded, so the
            // row keeps what it already holds.
            return;
        }
        proxyState.realm.d();
        if (str == null) {
            this.proxyState.row.k(this.columnInfo.e);
        } else {
            this.proxyState.row.a(this.columnInfo.e, str);
        }
    }

    /**
     * Same rules as the createdAt setter, applied to column f.
     */
    @Override // com.oracle.aconex.data.dailyReports.model.DailyReportsTemplateMetaData
    public final void realmSet$updatedAt(String str) {
        ProxyState<DailyReportsTemplateMetaData> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.c().I(this.columnInfo.f, row.P());
                    return;
                } else {
                    row.c().J(this.columnInfo.f, row.P(), str);
                    return;
                }
            }
            return;
        }
        proxyState.realm.d();
        if (str == null) {
            this.proxyState.row.k(this.columnInfo.f);
        } else {
            this.proxyState.row.a(this.columnInfo.f, str);
        }
    }

    /**
     * Example: with createdAt "abc" the builder holds DailyReportsTemplateMetaData =
     * proxy[{createdAt:abc},{updatedAt: before the last value and "}]" are handed to the helper; a
     * null value prints as the text null.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = new StringBuilder("DailyReportsTemplateMetaData = proxy[{createdAt:");
        builder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{updatedAt:");
        return StringBuilderHelper.appendAndBuild(builder, realmGet$updatedAt() != null ? realmGet$updatedAt() : "null", "}]");
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> u() {
        return this.proxyState;
    }

    /**
     * Equal only when both proxies are of this exact class and point at the same row key in tables
     * of the same name, in realms that share the canonical path, the p() result and the version
     * ID.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        r6_2 other = (r6_2) obj;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm baseRealm2 = other.proxyState.realm;
        String str = baseRealm.configuration.canonicalPath;
        String str2 = baseRealm2.configuration.canonicalPath;
        // Null-safe comparison: two null paths count as equal, and one null path against a
        // non-null one does not.
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        // Because versions are compared, the same row seen through realms at different versions is
        // unequal.
        if (baseRealm.p() != baseRealm2.p() || !baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.c().r();
        String otherTableName = other.proxyState.row.c().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.proxyState.row.P() == other.proxyState.row.P();
    }

    /**
     * Combines path hash, table-name hash and row key as ((527 + path) * 31 + table) * 31 + key,
     * with 0 for a null string. Example: null path, null table and row key 5 give 527 * 31 * 31 +
     * 5 = 506452.
     */
    @Override
    public final int hashCode() {
        String str = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.c().r();
        // The key is folded into 32 bits before use: for 2^32 + 3 the shift gives 1, 3 XOR 1 is 2,
        // and the int cast yields 2.
        long rowKey = this.proxyState.row.P();
        return (((tableName != null ? tableName.hashCode() : 0) + (((str != null ? str.hashCode() : 0) + 527) * 31)) * 31) + ((int) (rowKey ^ (rowKey >>> 32)));
    }
}
