/*
 * Backs the Option model with a Realm table of four nullable columns: value, id and projectId as
 * strings, and docTypeid as an integer read back as Long. The static schema c and the nested key
 * holder a_2 describe that table, and every accessor, copy and insert names its columns through
 * a_2's keys e, f, g and h. copyOrUpdate and insert leave an unfrozen object that a realm with the
 * same canonical path already manages as it is. New copies and new rows are recorded in the
 * caller's map, so a source met twice maps to one result. Instances reach their row through
 * proxyState, which L fills from the per-thread object context.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.Option;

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

import text.StringBuilderUtils;

/**
 * Proxy subclass whose accessors read and write a Realm row; equality and hashing use realm path,
 * table name and row key.
 */
public final class r8_2 extends Option implements RealmObjectProxy {
    /**
     * Schema built once in the static block: four properties, three of string type and one of
     * integer type.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys for the accessors, set by L from the object context.
     */
    public a_2 columnInfo;
    /**
     * Realm, row and construction flags; null until L runs, and L does nothing once it is set.
     */
    public ProxyState<Option> proxyState;

    /**
     * Column keys: e for value, f for id, g for projectId and h for docTypeid. The fields are
     * declared out of order but assigned by name, so their order has no effect.
     */
    public static final class a_2 extends ColumnInfo {
        public long h;
        public long f;
        public long g;
        public long e;

        public a_2(OsSchemaInfo osSchemaInfo) {
            // 4 equals the number of columns looked up below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("Option");
            this.e = a("value", "value", objectSchemaInfo);
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("projectId", "projectId", objectSchemaInfo);
            this.h = a("docTypeid", "docTypeid", objectSchemaInfo);
        }

        /**
         * Copies all four keys from the first holder into the second; a key left out here would
         * keep the target's old value.
         */
        @Override // io.realm.internal.ColumnInfo
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 source = (a_2) columnInfo;
            a_2 target = (a_2) columnInfo2;
            target.e = source.e;
            target.f = source.f;
            target.g = source.g;
            target.h = source.h;
        }
    }

    static {
        // The leading 4 is the property count and must match the four registrations that follow.
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(4, "Option");
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        schemaInfoBuilder.b("value", realmFieldType, false, false, false);
        schemaInfoBuilder.b("id", realmFieldType, false, false, false);
        schemaInfoBuilder.b("projectId", realmFieldType, false, false, false);
        // docTypeid is the only integer column; the accessors box it as Long so an absent value
        // can stay null.
        schemaInfoBuilder.b("docTypeid", RealmFieldType.INTEGER, false, false, false);
        c = schemaInfoBuilder.d();
    }

    /**
     * proxyState must be non-null here, or this call throws NullPointerException; L takes its
     * values from the object context that copyOrUpdate prepares before constructing.
     */
    public r8_2() {
        this.proxyState.c();
    }

    /**
     * Returns a managed version of option in realm. An unfrozen proxy from the same realm file
     * comes back as is, and one whose realm runs on another thread is rejected. Plain objects,
     * frozen proxies and proxies of another file are copied into a new row unless map already
     * links them to a proxy.
     */
    public static Option copyOrUpdate(Realm realm, a_2 columnInfo, Option option, HashMap map, Set set) {
        if ((option instanceof RealmObjectProxy) && !RealmObject.isFrozen(option)) {
            RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) option;
            if (realmObjectProxy2.u().realm != null) {
                BaseRealm baseRealm = realmObjectProxy2.u().realm;
                // The thread check precedes the path check, so even a proxy of the same file
                // throws when its realm is on another thread.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return option;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A proxy already made for this source in the same copy is reused, keeping one row per
        // source.
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) map.get(option);
        if (realmObjectProxy3 != null) {
            return (Option) realmObjectProxy3;
        }
        RealmObjectProxy realmObjectProxy4 = (RealmObjectProxy) map.get(option);
        if (realmObjectProxy4 != null) {
            return (Option) realmObjectProxy4;
        }
        Table table = realm.W(Option.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.t(columnInfo.e, option.realmGet$value());
        osObjectBuilder.t(columnInfo.f, option.realmGet$id());
        osObjectBuilder.t(columnInfo.g, option.realmGet$projectId());
        // docTypeid goes to the builder through a different call from the three strings, matching
        // its integer column.
        osObjectBuilder.l(columnInfo.h, option.realmGet$docTypeid());
        UncheckedRow row = osObjectBuilder.x();
        BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Realm, new row and this class's column info are passed to the per-thread object context
        // before the proxy is constructed; L reads realm, row and column info from that context.
        realmObjectContext2.b(realm, row, realm.schema.e(Option.class), false, Collections.emptyList());
        r8_2 proxy = new r8_2();
        realmObjectContext2.a();
        // Recorded so later references to the same option within this copy return this proxy.
        map.put(option, proxy);
        return proxy;
    }

    public static a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Builds or reuses an unmanaged copy keyed in map by source, with i as the depth of the
     * request; a null source yields null. Example: an option first copied at depth 2 and met again
     * at depth 0 gets minDepth 0 and its four values copied again into the same object; met again
     * at depth 2 or 5, the cached copy comes back unchanged.
     */
    public static Option createDetachedCopy(Option option, int i, HashMap map) {
        Option option2;
        if (i > Integer.MAX_VALUE || option == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(option);
        if (cacheData == null) {
            // A plain Option, not a proxy, so the copy belongs to no realm.
            option2 = new Option();
            map.put(option, new RealmObjectProxy.CacheData<>(i, option2));
        } else {
            // A copy made at the same or a shallower depth is reused as it is
            if (i >= cacheData.minDepth) {
                return (Option) cacheData.object;
            }
            Option option3 = (Option) cacheData.object;
            cacheData.minDepth = i;
            option2 = option3;
        }
        // The source must be a proxy, or this cast throws ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) option).u().realm;
        Option option4 = option2;
        // All four values are read through the source's getters and passed to the copy's setters;
        // docTypeid keeps a null as null.
        option4.realmSet$value(option.realmGet$value());
        option4.realmSet$id(option.realmGet$id());
        option4.realmSet$projectId(option.realmGet$projectId());
        option4.realmSet$docTypeid(option.realmGet$docTypeid());
        return option2;
    }

    /**
     * Writes one option into a new row and returns its key, or returns the existing key of an
     * unfrozen proxy managed by a realm with the same canonical path. Only the new-row path adds
     * an entry to map.
     */
    public static long insert(Realm realm, Option option, HashMap map) {
        if ((option instanceof RealmObjectProxy) && !RealmObject.isFrozen(option)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) option;
            if (realmObjectProxy.u().realm != null && realmObjectProxy.u().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.u().row.P();
            }
        }
        Table table = realm.W(Option.class);
        // One native table pointer serves all four column writes below.
        long nativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.e(Option.class);
        long createRow = OsObject.createRow(table);
        // map gets the new row key before the columns are filled.
        map.put(option, Long.valueOf(createRow));
        // Each string column is written as its value or, when the getter returns null, through
        // nativeSetNull.
        String realmGet$value = option.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(nativePtr, columnInfo.e, createRow, realmGet$value, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.e, createRow, false);
        }
        String realmGet$id = option.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(nativePtr, columnInfo.f, createRow, realmGet$id, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.f, createRow, false);
        }
        String realmGet$projectId = option.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(nativePtr, columnInfo.g, createRow, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.g, createRow, false);
        }
        // docTypeid arrives as a Number and is narrowed with longValue(); 42 is stored as 42, and
        // null is written as null, not 0.
        Number realmGet$docTypeid = option.realmGet$docTypeid();
        if (realmGet$docTypeid != null) {
            Table.nativeSetLong(nativePtr, columnInfo.h, createRow, realmGet$docTypeid.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.h, createRow, false);
        }
        return createRow;
    }

    /**
     * Bulk form of insert with no return value; callers read row keys from map. Table pointer and
     * column keys are fetched once before the loop. An unfrozen proxy of the same realm file gets
     * its existing key recorded instead of a new row.
     */
    public static void insertList(Realm realm, Iterator iterator, HashMap map) {
        long j;
        long j2;
        Table table = realm.W(Option.class);
        long nativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.e(Option.class);
        while (iterator.hasNext()) {
            Option option = (Option) iterator.next();
            // Objects already present as keys in map, such as repeats in the iterator, are skipped
            // so no second row is made.
            if (!map.containsKey(option)) {
                if ((option instanceof RealmObjectProxy) && !RealmObject.isFrozen(option)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) option;
                    if (realmObjectProxy.u().realm != null && realmObjectProxy.u().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        // The existing row key is recorded and continue moves on without creating
                        // a row.
                        map.put(option, Long.valueOf(realmObjectProxy.u().row.P()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(option, Long.valueOf(createRow));
                String realmGet$value2 = option.realmGet$value();
                // Each column key is copied to a local just before its write; j and j2 carry the
                // table pointer and new row key on to the later columns.
                long j3 = columnInfo.e;
                if (realmGet$value2 != null) {
                    j = nativePtr;
                    j2 = createRow;
                    Table.nativeSetString(nativePtr, j3, createRow, realmGet$value2, false);
                } else {
                    j = nativePtr;
                    j2 = createRow;
                    Table.nativeSetNull(j, j3, j2, false);
                }
                String realmGet$id2 = option.realmGet$id();
                long j4 = columnInfo.f;
                if (realmGet$id2 != null) {
                    Table.nativeSetString(j, j4, j2, realmGet$id2, false);
                } else {
                    Table.nativeSetNull(j, j4, j2, false);
                }
                String realmGet$projectId2 = option.realmGet$projectId();
                long j5 = columnInfo.g;
                if (realmGet$projectId2 != null) {
                    Table.nativeSetString(j, j5, j2, realmGet$projectId2, false);
                } else {
                    Table.nativeSetNull(j, j5, j2, false);
                }
                Number realmGet$docTypeid = option.realmGet$docTypeid();
                long j6 = columnInfo.h;
                // A non-null docTypeid is narrowed to long; null is written as null, as in insert.
                if (realmGet$docTypeid != null) {
                    Table.nativeSetLong(j, j6, j2, realmGet$docTypeid.longValue(), false);
                } else {
                    Table.nativeSetNull(j, j6, j2, false);
                }
            }
        }
    }

    /**
     * Sets up proxyState once from the per-thread object context; later calls return because
     * proxyState is already set. The cast to a_2 needs the context to hold this class's column
     * info.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final void L() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (a_2) realmObjectContext.columnInfo;
        ProxyState<Option> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    /**
     * Checks column h before reading its long, so an absent value returns null instead of a
     * number; otherwise the stored long is boxed.
     */
    @Override // com.oracle.aconex.data.documents.model.Option
    public final Long realmGet$docTypeid() {
        this.proxyState.realm.d();
        if (this.proxyState.row.g(this.columnInfo.h)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.A(this.columnInfo.h));
    }

    /**
     * Reads id by key f after the call on the realm that precedes every read here.
     */
    @Override // com.oracle.aconex.data.documents.model.Option
    public final String realmGet$id() {
        this.proxyState.realm.d();
        return this.proxyState.row.K(this.columnInfo.f);
    }

    /**
     * Same pattern, reading projectId by key g.
     */
    @Override // com.oracle.aconex.data.documents.model.Option
    public final String realmGet$projectId() {
        this.proxyState.realm.d();
        return this.proxyState.row.K(this.columnInfo.g);
    }

    /**
     * Same pattern, reading value by key e.
     */
    @Override // com.oracle.aconex.data.documents.model.Option
    public final String realmGet$value() {
        this.proxyState.realm.d();
        return this.proxyState.row.K(this.columnInfo.e);
    }

    /**
     * During construction a value is stored only when acceptDefaultValue is set, passed boxed to
     * the row's table with the row key; otherwise it is dropped. After construction a non-null
     * Long is unboxed with longValue() for the row write, and null takes its own call.
     */
    @Override // com.oracle.aconex.data.documents.model.Option
    public final void realmSet$docTypeid(Long l) {
        ProxyState<Option> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (l == null) {
                    row.c().I(this.columnInfo.h, row.P());
                    return;
                } else {
                    row.c().H(this.columnInfo.h, row.P(), l);
                    return;
                }
            }
            // Without acceptDefaultValue the value is discarded and the row keeps what it holds.
            return;
        }
        proxyState.realm.d();
        ProxyState<Option> proxyState2 = this.proxyState;
        if (l == null) {
            proxyState2.row.k(this.columnInfo.h);
        } else {
            proxyState2.row.f(this.columnInfo.h, l.longValue());
        }
    }

    /**
     * Same rules as the docTypeid setter, but for the string column f: the value is stored during
     * construction only with acceptDefaultValue, and null takes its own call.
     */
    @Override // com.oracle.aconex.data.documents.model.Option
    public final void realmSet$id(String str) {
        ProxyState<Option> proxyState = this.proxyState;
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
     * Same rules applied to projectId in column g.
     */
    @Override // com.oracle.aconex.data.documents.model.Option
    public final void realmSet$projectId(String str) {
        ProxyState<Option> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.c().I(this.columnInfo.g, row.P());
                    return;
                } else {
                    row.c().J(this.columnInfo.g, row.P(), str);
                    return;
                }
            }
            return;
        }
        proxyState.realm.d();
        if (str == null) {
            this.proxyState.row.k(this.columnInfo.g);
        } else {
            this.proxyState.row.a(this.columnInfo.g, str);
        }
    }

    /**
     * Same rules applied to value in column e.
     */
    @Override // com.oracle.aconex.data.documents.model.Option
    public final void realmSet$value(String str) {
        ProxyState<Option> proxyState = this.proxyState;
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
     * Example: value "a", id "b", projectId null and docTypeid 7 give Option =
     * proxy[{value:a},{id:b},{projectId:null},{docTypeid: in the builder, with 7 and "}]" handed
     * to the helper.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = new StringBuilder("Option = proxy[{value:");
        builder.append(realmGet$value() != null ? realmGet$value() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{id:");
        builder.append(realmGet$id() != null ? realmGet$id() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{projectId:");
        builder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{docTypeid:");
        return StringBuilderUtils.appendAndBuild(builder, realmGet$docTypeid() != null ? realmGet$docTypeid() : "null", "}]");
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> u() {
        return this.proxyState;
    }

    /**
     * Equal only when both are this exact proxy class and address the same row key in tables of
     * the same name, in realms with the same canonical path, p() result and version ID; plain
     * Option objects never match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        r8_2 other = (r8_2) obj;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm baseRealm2 = other.proxyState.realm;
        String str = baseRealm.configuration.canonicalPath;
        String str2 = baseRealm2.configuration.canonicalPath;
        // Null-safe comparison: two null paths count as equal.
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        // Comparing version IDs makes the same row seen at two different realm versions unequal.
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
     * Hash is ((527 + path) * 31 + table) * 31 + folded key, using 0 for a null string. Example:
     * null path, null table and row key 7 give 527 * 31 * 31 + 7 = 506454.
     */
    @Override
    public final int hashCode() {
        String str = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.c().r();
        // The key is folded to an int by XOR with its high half: for 2^32 + 5 the shift gives 1, 5
        // XOR 1 is 4, and the cast yields 4.
        long rowKey = this.proxyState.row.P();
        return (((tableName != null ? tableName.hashCode() : 0) + (((str != null ? str.hashCode() : 0) + 527) * 31)) * 31) + ((int) (rowKey ^ (rowKey >>> 32)));
    }
}
