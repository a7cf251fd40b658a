/*
 * Maps the IssueListings model onto a Realm table of five columns, four strings and an integer
 * count, and serves its getters and setters from that table. The static block builds the table's
 * schema once, and a_2 looks up each column's index from a schema. Every static writer and every
 * accessor here uses those indices. copyOrUpdate, insert and insertList turn plain objects into
 * table rows, and each takes a caller-supplied map from source object to result so that an object
 * already handled is not written again. createDetachedCopy goes the other way, filling a plain
 * IssueListings from a proxy, and a proxy's accessors rely on L having set proxyState and
 * columnInfo first.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.IssueListings;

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

public final class rg_2 extends IssueListings implements RealmObjectProxy {
    /**
     * Holds the column index of each IssueListings property, resolved by name from the schema, so
     * that row reads and writes can address columns by index.
     */
    public static final class a_2 extends ColumnInfo {
        public long countIndex;
        public long numberIndex;
        public long recordIdIndex;
        public long recordTypeIndex;
        public long titleIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 5 passed here matches the five properties looked up below.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("IssueListings");
            this.recordIdIndex = a("recordId", "recordId", objectSchemaInfo);
            this.recordTypeIndex = a("recordType", "recordType", objectSchemaInfo);
            this.titleIndex = a("title", "title", objectSchemaInfo);
            this.numberIndex = a("number", "number", objectSchemaInfo);
            this.countIndex = a("count", "count", objectSchemaInfo);
        }

        /**
         * Copies all five indices from the first column info into the second. Both arguments must
         * be a_2 instances, or the casts throw ClassCastException.
         */
        @Override // io.realm.internal.ColumnInfo
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 issueListingsColumnInfo = (a_2) columnInfo;
            a_2 issueListingsColumnInfo2 = (a_2) columnInfo2;
            issueListingsColumnInfo2.recordIdIndex = issueListingsColumnInfo.recordIdIndex;
            issueListingsColumnInfo2.recordTypeIndex = issueListingsColumnInfo.recordTypeIndex;
            issueListingsColumnInfo2.titleIndex = issueListingsColumnInfo.titleIndex;
            issueListingsColumnInfo2.numberIndex = issueListingsColumnInfo.numberIndex;
            issueListingsColumnInfo2.countIndex = issueListingsColumnInfo.countIndex;
        }
    }

    /**
     * Built once in the static block below, so every proxy shares one schema description.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    public a_2 columnInfo;
    /**
     * Stays null until L runs, and every getter and setter dereferences it.
     */
    public ProxyState<IssueListings> proxyState;

    static {
        // Declares the five properties in the same order as the a_2 lookups: recordId, recordType,
        // title and number as STRING, and count as INTEGER.
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(5, "IssueListings");
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        schemaInfoBuilder.b("recordId", realmFieldType, false, false, false);
        schemaInfoBuilder.b("recordType", realmFieldType, false, false, false);
        schemaInfoBuilder.b("title", realmFieldType, false, false, false);
        schemaInfoBuilder.b("number", realmFieldType, false, false, false);
        schemaInfoBuilder.b("count", RealmFieldType.INTEGER, false, false, false);
        schemaInfo = schemaInfoBuilder.d();
    }

    public rg_2() {
        this.proxyState.c();
    }

    /**
     * Returns a managed IssueListings for the given object. A non-frozen proxy that passes the
     * checks below is returned unchanged. Otherwise, an object already in the map returns the
     * proxy made earlier, and any other object is written as a new row and wrapped in a new rg_2.
     */
    public static IssueListings copyOrUpdate(Realm realm, a_2 issueListingsColumnInfo, IssueListings issueListings, Map map, Set set) {
        if ((issueListings instanceof RealmObjectProxy) && !RealmObject.isFrozen(issueListings)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) issueListings;
            if (realmObjectProxy.u().e != null) {
                BaseRealm baseRealm = realmObjectProxy.u().e;
                // Rejects a proxy whose state's e.b differs from realm.b, with the message that
                // objects from other threads cannot be copied.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.c.c.equals(realm.c.c)) {
                    return issueListings;
                }
            }
        }
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(issueListings);
        if (realmObjectProxy2 != null) {
            return (IssueListings) realmObjectProxy2;
        }
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) map.get(issueListings);
        if (realmObjectProxy3 != null) {
            return (IssueListings) realmObjectProxy3;
        }
        // Collects all five values in an OsObjectBuilder and creates the row in one step with x().
        // A null count is passed through as a null Integer.
        Table table = realm.W(IssueListings.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.t(issueListingsColumnInfo.recordIdIndex, issueListings.realmGet$recordId());
        osObjectBuilder.t(issueListingsColumnInfo.recordTypeIndex, issueListings.realmGet$recordType());
        osObjectBuilder.t(issueListingsColumnInfo.titleIndex, issueListings.realmGet$title());
        osObjectBuilder.t(issueListingsColumnInfo.numberIndex, issueListings.realmGet$number());
        osObjectBuilder.j(issueListingsColumnInfo.countIndex, issueListings.realmGet$count());
        UncheckedRow row = osObjectBuilder.x();
        // The context is filled by b before the new proxy is built, and a is called only after,
        // because L copies this context's fields into the proxy's state.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        objectContext.b(realm, row, realm.n.e(IssueListings.class), false, Collections.emptyList());
        rg_2 newProxyInstance = new rg_2();
        objectContext.a();
        // Recording the new proxy under the source object lets later calls with the same map
        // return it instead of writing a second row.
        map.put(issueListings, newProxyInstance);
        return newProxyInstance;
    }

    public static a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Builds an unmanaged IssueListings with the same five values, and returns null for a null
     * source. The map caches one copy per source together with a depth. If the cached depth is at
     * most the requested one, the cached copy is returned untouched. If a copy was first made at
     * depth 3 and is later requested at depth 1, then 1 < 3, so the same copy is reused, its depth
     * is lowered to 1 and its fields are copied again.
     */
    public static IssueListings createDetachedCopy(IssueListings issueListings, int depth, HashMap map) {
        IssueListings issueListings2;
        if (depth > Integer.MAX_VALUE || issueListings == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = (RealmObjectProxy.CacheData<RealmModel>) map.get(issueListings);
        if (cacheData == null) {
            // The copy is put in the map before its fields are filled, so a later lookup during
            // this copy finds it.
            issueListings2 = new IssueListings();
            map.put(issueListings, new RealmObjectProxy.CacheData<>(depth, issueListings2));
        } else if (depth >= cacheData.a) {
            return (IssueListings) cacheData.b;
        } else {
            IssueListings issueListings3 = (IssueListings) cacheData.b;
            cacheData.a = depth;
            issueListings2 = issueListings3;
        }
        // The source must be a managed object of a Realm instance
        Realm realm = (Realm) ((RealmObjectProxy) issueListings).u().e;
        issueListings2.realmSet$recordId(issueListings.realmGet$recordId());
        issueListings2.realmSet$recordType(issueListings.realmGet$recordType());
        issueListings2.realmSet$title(issueListings.realmGet$title());
        issueListings2.realmSet$number(issueListings.realmGet$number());
        issueListings2.realmSet$count(issueListings.realmGet$count());
        return issueListings2;
    }

    /**
     * Writes one object straight into a new table row and returns that row's key. A non-frozen
     * proxy whose state has a non-null e with e.c.c equal to realm.c.c is not written again, and
     * its existing key from c.P() is returned instead.
     */
    public static long insert(Realm realm, IssueListings issueListings, Map<RealmModel, Long> map) {
        if ((issueListings instanceof RealmObjectProxy) && !RealmObject.isFrozen(issueListings)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) issueListings;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(IssueListings.class);
        long tableNativePtr = table.a_5;
        a_2 issueListingsColumnInfo = (a_2) realm.n.e(IssueListings.class);
        long createRow = OsObject.createRow(table);
        // The row key is recorded before any field is set, so the map holds the object even if a
        // later setter call fails.
        map.put(issueListings, Long.valueOf(createRow));
        String realmGet$recordId = issueListings.realmGet$recordId();
        // Each string column is written with nativeSetNull when the value is null and with
        // nativeSetString otherwise. The same pattern repeats for all four strings.
        if (realmGet$recordId != null) {
            Table.nativeSetString(tableNativePtr, issueListingsColumnInfo.recordIdIndex, createRow, realmGet$recordId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, issueListingsColumnInfo.recordIdIndex, createRow, false);
        }
        String realmGet$recordType = issueListings.realmGet$recordType();
        if (realmGet$recordType != null) {
            Table.nativeSetString(tableNativePtr, issueListingsColumnInfo.recordTypeIndex, createRow, realmGet$recordType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, issueListingsColumnInfo.recordTypeIndex, createRow, false);
        }
        String realmGet$title = issueListings.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, issueListingsColumnInfo.titleIndex, createRow, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, issueListingsColumnInfo.titleIndex, createRow, false);
        }
        String realmGet$number = issueListings.realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, issueListingsColumnInfo.numberIndex, createRow, realmGet$number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, issueListingsColumnInfo.numberIndex, createRow, false);
        }
        // count is an Integer, so it is widened to long for nativeSetLong, and a null count is
        // stored as null rather than 0.
        Integer realmGet$count = issueListings.realmGet$count();
        if (realmGet$count != null) {
            Table.nativeSetLong(tableNativePtr, issueListingsColumnInfo.countIndex, createRow, realmGet$count.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, issueListingsColumnInfo.countIndex, createRow, false);
        }
        return createRow;
    }

    /**
     * Writes every object from the iterator with the same per-column logic as insert. The table,
     * its pointer and the column info are fetched once for the whole loop.
     */
    public static void insertList(Realm realm, Iterator it, HashMap map) {
        long tablePtr;
        Table table = realm.W(IssueListings.class);
        long tableNativePtr = table.a_5;
        a_2 issueListingsColumnInfo = (a_2) realm.n.e(IssueListings.class);
        while (it.hasNext()) {
            IssueListings issueListings = (IssueListings) it.next();
            // Objects already in the map are skipped, so a duplicate in the iterator, or one
            // written by an earlier call that shared the map, gets no second row.
            if (!map.containsKey(issueListings)) {
                if ((issueListings instanceof RealmObjectProxy) && !RealmObject.isFrozen(issueListings)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) issueListings;
                    if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                        // A proxy that passes the e.c.c check keeps its existing row key and is
                        // not written again.
                        map.put(issueListings, Long.valueOf(realmObjectProxy.u().c.P()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(issueListings, Long.valueOf(createRow));
                String realmGet$recordId = issueListings.realmGet$recordId();
                if (realmGet$recordId != null) {
                    // Both branches copy the table pointer into tablePtr before writing, and the
                    // rest of this iteration uses tablePtr.
                    tablePtr = tableNativePtr;
                    Table.nativeSetString(tableNativePtr, issueListingsColumnInfo.recordIdIndex, createRow, realmGet$recordId, false);
                } else {
                    tablePtr = tableNativePtr;
                    Table.nativeSetNull(tableNativePtr, issueListingsColumnInfo.recordIdIndex, createRow, false);
                }
                String realmGet$recordType = issueListings.realmGet$recordType();
                if (realmGet$recordType != null) {
                    Table.nativeSetString(tablePtr, issueListingsColumnInfo.recordTypeIndex, createRow, realmGet$recordType, false);
                } else {
                    Table.nativeSetNull(tablePtr, issueListingsColumnInfo.recordTypeIndex, createRow, false);
                }
                String realmGet$title = issueListings.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tablePtr, issueListingsColumnInfo.titleIndex, createRow, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tablePtr, issueListingsColumnInfo.titleIndex, createRow, false);
                }
                String realmGet$number = issueListings.realmGet$number();
                if (realmGet$number != null) {
                    Table.nativeSetString(tablePtr, issueListingsColumnInfo.numberIndex, createRow, realmGet$number, false);
                } else {
                    Table.nativeSetNull(tablePtr, issueListingsColumnInfo.numberIndex, createRow, false);
                }
                Integer realmGet$count = issueListings.realmGet$count();
                if (realmGet$count != null) {
                    Table.nativeSetLong(tablePtr, issueListingsColumnInfo.countIndex, createRow, realmGet$count.longValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, issueListingsColumnInfo.countIndex, createRow, false);
                }
                tableNativePtr = tablePtr;
            }
        }
    }

    /**
     * Sets up the proxy state only on the first call while proxyState is null, so later calls
     * leave it unchanged. The column info and the four state fields are all copied from the
     * context object taken from BaseRealm.m.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final void L() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            this.columnInfo = (a_2) objectContext.c;
            ProxyState<IssueListings> proxyState = new ProxyState<>(this);
            this.proxyState = proxyState;
            proxyState.e = objectContext.a;
            proxyState.c = objectContext.b;
            proxyState.f = objectContext.d;
            proxyState.g = objectContext.e;
        }
    }

    /**
     * Hashes from e.c.c, the table name and the row key, with a null string counting as 0. For a
     * key of 5 and both strings null, the result is ((0 + 527) * 31 + 0) * 31 + 5 = 506452. The
     * key is folded by XOR of its high and low halves, so a key of 4294967297 gives 4294967296,
     * which the int cast turns into 0.
     */
    @Override
    public final int hashCode() {
        String str = this.proxyState.e.c.c;
        String tableName = this.proxyState.c.c().r();
        long objectKey = this.proxyState.c.P();
        return ((((((str != null ? str.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32))));
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> u() {
        return this.proxyState;
    }

    /**
     * Checks the column with g first and returns null when that check is true. Otherwise it reads
     * the value with A and narrows it from long to int.
     */
    @Override
    public final Integer realmGet$count() {
        this.proxyState.e.d();
        if (this.proxyState.c.g(this.columnInfo.countIndex)) {
            return null;
        }
        return (int) this.proxyState.c.A(this.columnInfo.countIndex);
    }

    /**
     * Each string getter calls e.d() before reading the column by its index with K.
     */
    @Override
    public final String realmGet$number() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.numberIndex);
    }

    @Override
    public final String realmGet$recordId() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.recordIdIndex);
    }

    @Override
    public final String realmGet$recordType() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.recordTypeIndex);
    }

    @Override
    public final String realmGet$title() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.titleIndex);
    }

    /**
     * When proxyState.b is false, this writes through the row after e.d(), clearing the column
     * with k for null. When b is true, it writes through the row's table at key P(), but only if f
     * is true. With b true and f false, the call does nothing.
     */
    @Override
    public final void realmSet$count(Integer num) {
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            if (num == null) {
                this.proxyState.c.k(this.columnInfo.countIndex);
            } else {
                this.proxyState.c.f(this.columnInfo.countIndex, num.intValue());
            }
        } else if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (num == null) {
                row.c().I(this.columnInfo.countIndex, row.P());
                return;
            }
            row.c().H(this.columnInfo.countIndex, row.P(), num.intValue());
        }
    }

    /**
     * Follows the same branch rule as realmSet$count, with a writing non-null strings directly and
     * J writing them through the table.
     */
    @Override
    public final void realmSet$number(String str) {
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.numberIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.numberIndex, str);
            }
        } else if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (str == null) {
                row.c().I(this.columnInfo.numberIndex, row.P());
            } else {
                row.c().J(this.columnInfo.numberIndex, row.P(), str);
            }
        }
    }

    @Override
    public final void realmSet$recordId(String str) {
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.recordIdIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.recordIdIndex, str);
            }
        } else if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (str == null) {
                row.c().I(this.columnInfo.recordIdIndex, row.P());
            } else {
                row.c().J(this.columnInfo.recordIdIndex, row.P(), str);
            }
        }
    }

    @Override
    public final void realmSet$recordType(String str) {
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.recordTypeIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.recordTypeIndex, str);
            }
        } else if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (str == null) {
                row.c().I(this.columnInfo.recordTypeIndex, row.P());
            } else {
                row.c().J(this.columnInfo.recordTypeIndex, row.P(), str);
            }
        }
    }

    @Override
    public final void realmSet$title(String str) {
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.titleIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.titleIndex, str);
            }
        } else if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (str == null) {
                row.c().I(this.columnInfo.titleIndex, row.P());
            } else {
                row.c().J(this.columnInfo.titleIndex, row.P(), str);
            }
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails. Otherwise it lists every field,
     * with a null value shown as the text null. For example, recordId R1 with all other fields
     * null gives IssueListings =
     * proxy[{recordId:R1},{recordType:null},{title:null},{number:null},{count:null}]. Each
     * non-null field is read twice, once for the test and once for the append.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("IssueListings = proxy[");
        sb.append("{recordId:");
        sb.append(realmGet$recordId() != null ? realmGet$recordId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{recordType:");
        sb.append(realmGet$recordType() != null ? realmGet$recordType() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{title:");
        sb.append(realmGet$title() != null ? realmGet$title() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{number:");
        sb.append(realmGet$number() != null ? realmGet$number() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{count:");
        sb.append(realmGet$count() != null ? realmGet$count() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
