/*
 * Maps the ItpRecentTemplate model onto a Realm table with four columns: a string primary key id,
 * nullable title and activityId strings, and a nullable integer timesStamp. The static block
 * declares the schema, and the nested a_2 class resolves the key of each column from it. Each
 * proxy instance binds to one row in L(), taking the realm, row and column keys from the thread's
 * object context. The static helpers each walk a source object one way: b0 copies it out into a
 * plain object, c0 and d0 upsert it by id with direct native table writes, and Z copies it into a
 * Realm and returns a bound proxy. The hashMap passed through them records each source object
 * already handled, so the same object is processed once per call chain.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpRecentTemplate;

import app.dailyreports.ui.DailyReportHelpers;
import app.error.DocumentHelper;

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

public final class zj_2 extends ItpRecentTemplate implements RealmObjectProxy {

    /**
     * Built once when the class loads, from the static block below; the property order there
     * matches the column keys a_2 resolves.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys for this proxy, assigned in L(); every getter and setter indexes the bound row
     * with them, so they must be set before any field access.
     */
    public zj_2.a_2 a_5;
    /**
     * Per-proxy state, created in L(); u() exposes it, and other helpers read its e as the owning
     * realm and its c as the row.
     */
    public ProxyState<ItpRecentTemplate> b;

    static {
        // The 4 matches the four properties added below; change it if a property is added or
        // removed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "ItpRecentTemplate");
        builder.b("id", RealmFieldType.STRING, true, false, false);
        builder.b("title", RealmFieldType.STRING, false, false, false);
        builder.b("activityId", RealmFieldType.STRING, false, false, false);
        builder.b("timesStamp", RealmFieldType.INTEGER, false, false, false);
        c = builder.d();
    }

    public zj_2() {
        this.b.c();
    }

    /**
     * Column keys are resolved from the given schema, so the result only fits a Realm whose schema
     * has the ItpRecentTemplate class.
     */
    public static zj_2.a_2 a0(OsSchemaInfo osSchemaInfo) {
        return new zj_2.a_2(osSchemaInfo);
    }

    /**
     * Copies a managed object out into a new plain ItpRecentTemplate, caching results in hashMap
     * by source object so that repeated sources reuse one copy. A cached copy is returned as is
     * when the current depth is not shallower than the cached one. Example: cached at depth 2, a
     * call at depth 3 returns it unchanged, while a call at depth 1 lowers the cached depth to 1
     * and copies the fields into the same object again. A null source returns null.
     */
    public static ItpRecentTemplate b0(ItpRecentTemplate itpRecentTemplate, int depth, HashMap hashMap) {
        if (depth > Integer.MAX_VALUE || itpRecentTemplate == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(itpRecentTemplate);
        ItpRecentTemplate itpRecentTemplate2 = null;
        if (cacheData == null) {
            itpRecentTemplate2 = new ItpRecentTemplate();
            hashMap.put(itpRecentTemplate, new RealmObjectProxy.CacheData(depth, itpRecentTemplate2));
        } else {
            int cachedDepth = cacheData.a;
            RealmModel object = cacheData.b;
            if (depth >= cachedDepth) {
                return (ItpRecentTemplate) object;
            }
            itpRecentTemplate2 = (ItpRecentTemplate) object;
            cacheData.a = depth;
        }
        // The cast requires the source to be a proxy; a plain ItpRecentTemplate passed here fails
        // with ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) itpRecentTemplate).u().e;
        // The target is a plain object, not a proxy, so setting id here does not reach the
        // primary-key guard in realmSet$id.
        itpRecentTemplate2.realmSet$id(itpRecentTemplate.realmGet$id());
        itpRecentTemplate2.realmSet$title(itpRecentTemplate.realmGet$title());
        itpRecentTemplate2.realmSet$activityId(itpRecentTemplate.realmGet$activityId());
        itpRecentTemplate2.realmSet$timesStamp(itpRecentTemplate.realmGet$timesStamp());
        return itpRecentTemplate2;
    }

    /**
     * Upserts one object by its id and returns the row key. Unmanaged or frozen objects, and
     * managed ones from a Realm whose c.c differs from the target's, have every column written. A
     * managed object whose c.c matches only has its own row key returned. Example: if id "A"
     * already sits at row 7, the four columns of row 7 are overwritten and 7 is returned.
     */
    public static long c0(Realm realm, ItpRecentTemplate itpRecentTemplate, HashMap hashMap) {
        if (!(itpRecentTemplate instanceof RealmObjectProxy) || RealmObject.isFrozen(itpRecentTemplate)) {
            Table table = realm.W(ItpRecentTemplate.class);
            long tablePtr = table.a_5;
            zj_2.a_2 columnInfo = (zj_2.a_2) realm.n.e(ItpRecentTemplate.class);
            long idColumn = columnInfo.e;
            String id = itpRecentTemplate.realmGet$id();
            // A null id is looked up as a null key rather than as a string, so at most one row can
            // carry a null id.
            long nativeFindFirstNull = id == null ? Table.nativeFindFirstNull(tablePtr, idColumn) : Table.nativeFindFirstString(tablePtr, idColumn, id);
            // -1 is the not-found result of the lookups above; only then is a new row created with
            // the id as its key.
            if (nativeFindFirstNull == -1) {
                nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, idColumn, id);
            }
            // Here hashMap values are Long row keys, unlike the CacheData values in b0 and the
            // proxy values in Z, so one map must not be shared across these helpers.
            hashMap.put(itpRecentTemplate, Long.valueOf(nativeFindFirstNull));
            String title = itpRecentTemplate.realmGet$title();
            long titleColumn = columnInfo.f;
            // Null values are written as explicit nulls, so an upsert clears a column on an
            // existing row instead of leaving its old value.
            if (title != null) {
                Table.nativeSetString(tablePtr, titleColumn, nativeFindFirstNull, title, false);
            } else {
                Table.nativeSetNull(tablePtr, titleColumn, nativeFindFirstNull, false);
            }
            String activityId = itpRecentTemplate.realmGet$activityId();
            long activityIdColumn = columnInfo.g;
            if (activityId != null) {
                Table.nativeSetString(tablePtr, activityIdColumn, nativeFindFirstNull, activityId, false);
            } else {
                Table.nativeSetNull(tablePtr, activityIdColumn, nativeFindFirstNull, false);
            }
            Number timesStamp = itpRecentTemplate.realmGet$timesStamp();
            long timesStampColumn = columnInfo.h;
            if (timesStamp != null) {
                Table.nativeSetLong(tablePtr, timesStampColumn, nativeFindFirstNull, timesStamp.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, timesStampColumn, nativeFindFirstNull, false);
            }
            return nativeFindFirstNull;
        }
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) itpRecentTemplate;
        // Same check as in Z: an object already managed by a Realm whose c.c equals the target's
        // needs no copy.
        if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
            return realmObjectProxy.u().c.P();
        }
        // From here on the code repeats the upsert path above for a managed object held by another
        // Realm.
        Table table2 = realm.W(ItpRecentTemplate.class);
        long tablePtr2 = table2.a_5;
        zj_2.a_2 columnInfo2 = (zj_2.a_2) realm.n.e(ItpRecentTemplate.class);
        long idColumn2 = columnInfo2.e;
        String id2 = itpRecentTemplate.realmGet$id();
        long nativeFindFirstNull2 = id2 == null ? Table.nativeFindFirstNull(tablePtr2, idColumn2) : Table.nativeFindFirstString(tablePtr2, idColumn2, id2);
        if (nativeFindFirstNull2 == -1) {
            nativeFindFirstNull2 = OsObject.createRowWithPrimaryKey(table2, idColumn2, id2);
        }
        hashMap.put(itpRecentTemplate, Long.valueOf(nativeFindFirstNull2));
        String title2 = itpRecentTemplate.realmGet$title();
        long titleColumn2 = columnInfo2.f;
        if (title2 != null) {
            Table.nativeSetString(tablePtr2, titleColumn2, nativeFindFirstNull2, title2, false);
        } else {
            Table.nativeSetNull(tablePtr2, titleColumn2, nativeFindFirstNull2, false);
        }
        String activityId2 = itpRecentTemplate.realmGet$activityId();
        long activityIdColumn2 = columnInfo2.g;
        if (activityId2 != null) {
            Table.nativeSetString(tablePtr2, activityIdColumn2, nativeFindFirstNull2, activityId2, false);
        } else {
            Table.nativeSetNull(tablePtr2, activityIdColumn2, nativeFindFirstNull2, false);
        }
        Number timesStamp2 = itpRecentTemplate.realmGet$timesStamp();
        long timesStampColumn2 = columnInfo2.h;
        if (timesStamp2 != null) {
            Table.nativeSetLong(tablePtr2, timesStampColumn2, nativeFindFirstNull2, timesStamp2.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr2, timesStampColumn2, nativeFindFirstNull2, false);
        }
        return nativeFindFirstNull2;
    }

    /**
     * Batch form of c0: the table, table pointer and column keys are looked up once for all items.
     * Objects already present in hashMap are skipped, so a duplicate in the iterator is written
     * only once. An empty iterator writes nothing.
     */
    public static void d0(Realm realm, Iterator it, HashMap hashMap) {
        Table table = realm.W(ItpRecentTemplate.class);
        long tablePtr = table.a_5;
        zj_2.a_2 columnInfo = (zj_2.a_2) realm.n.e(ItpRecentTemplate.class);
        long idColumn = columnInfo.e;
        while (it.hasNext()) {
            ItpRecentTemplate itpRecentTemplate = (ItpRecentTemplate) it.next();
            if (!hashMap.containsKey(itpRecentTemplate)) {
                if (!(itpRecentTemplate instanceof RealmObjectProxy) || RealmObject.isFrozen(itpRecentTemplate)) {
                    String id = itpRecentTemplate.realmGet$id();
                    long nativeFindFirstNull = id == null ? Table.nativeFindFirstNull(tablePtr, idColumn) : Table.nativeFindFirstString(tablePtr, idColumn, id);
                    if (nativeFindFirstNull == -1) {
                        nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, idColumn, id);
                    }
                    hashMap.put(itpRecentTemplate, Long.valueOf(nativeFindFirstNull));
                    String title = itpRecentTemplate.realmGet$title();
                    long titleColumn = columnInfo.f;
                    if (title != null) {
                        Table.nativeSetString(tablePtr, titleColumn, nativeFindFirstNull, title, false);
                    } else {
                        Table.nativeSetNull(tablePtr, titleColumn, nativeFindFirstNull, false);
                    }
                    String activityId = itpRecentTemplate.realmGet$activityId();
                    long activityIdColumn = columnInfo.g;
                    if (activityId != null) {
                        Table.nativeSetString(tablePtr, activityIdColumn, nativeFindFirstNull, activityId, false);
                    } else {
                        Table.nativeSetNull(tablePtr, activityIdColumn, nativeFindFirstNull, false);
                    }
                    Number timesStamp = itpRecentTemplate.realmGet$timesStamp();
                    long timesStampColumn = columnInfo.h;
                    if (timesStamp != null) {
                        Table.nativeSetLong(tablePtr, timesStampColumn, nativeFindFirstNull, timesStamp.longValue(), false);
                    } else {
                        Table.nativeSetNull(tablePtr, timesStampColumn, nativeFindFirstNull, false);
                    }
                } else {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) itpRecentTemplate;
                    // Objects managed by another Realm are upserted like unmanaged ones; otherwise
                    // only their existing row key is recorded at the end of this branch.
                    if (realmObjectProxy.u().e == null || !realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                        String id2 = itpRecentTemplate.realmGet$id();
                        long nativeFindFirstNull2 = id2 == null ? Table.nativeFindFirstNull(tablePtr, idColumn) : Table.nativeFindFirstString(tablePtr, idColumn, id2);
                        if (nativeFindFirstNull2 == -1) {
                            nativeFindFirstNull2 = OsObject.createRowWithPrimaryKey(table, idColumn, id2);
                        }
                        hashMap.put(itpRecentTemplate, Long.valueOf(nativeFindFirstNull2));
                        String title2 = itpRecentTemplate.realmGet$title();
                        long titleColumn2 = columnInfo.f;
                        if (title2 != null) {
                            Table.nativeSetString(tablePtr, titleColumn2, nativeFindFirstNull2, title2, false);
                        } else {
                            Table.nativeSetNull(tablePtr, titleColumn2, nativeFindFirstNull2, false);
                        }
                        String activityId2 = itpRecentTemplate.realmGet$activityId();
                        long activityIdColumn2 = columnInfo.g;
                        if (activityId2 != null) {
                            Table.nativeSetString(tablePtr, activityIdColumn2, nativeFindFirstNull2, activityId2, false);
                        } else {
                            Table.nativeSetNull(tablePtr, activityIdColumn2, nativeFindFirstNull2, false);
                        }
                        Number timesStamp2 = itpRecentTemplate.realmGet$timesStamp();
                        long timesStampColumn2 = columnInfo.h;
                        if (timesStamp2 != null) {
                            Table.nativeSetLong(tablePtr, timesStampColumn2, nativeFindFirstNull2, timesStamp2.longValue(), false);
                        } else {
                            Table.nativeSetNull(tablePtr, timesStampColumn2, nativeFindFirstNull2, false);
                        }
                    } else {
                        // A same-Realm object is not rewritten; its current row key is still
                        // recorded so later lookups in hashMap find it.
                        hashMap.put(itpRecentTemplate, Long.valueOf(realmObjectProxy.u().c.P()));
                    }
                }
            }
        }
    }

    /**
     * Copies an object into the given Realm and returns a proxy bound to its row. A managed,
     * unfrozen object whose realm's b differs from the target's throws IllegalArgumentException,
     * and one whose c.c matches the target is returned unchanged. With update set and a row
     * already holding the id, a proxy is bound to that row and the values are written through an
     * OsObjectBuilder. Otherwise a row is built from the values and a new proxy is bound to it.
     */
    public static ItpRecentTemplate Z(Realm realm, zj_2.a_2 columnInfo, ItpRecentTemplate itpRecentTemplate, boolean update, HashMap hashMap, Set set) {
        if ((itpRecentTemplate instanceof RealmObjectProxy) && !RealmObject.isFrozen(itpRecentTemplate)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) itpRecentTemplate;
            if (realmObjectProxy.u().e != null) {
                BaseRealm baseRealm = realmObjectProxy.u().e;
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return itpRecentTemplate;
                }
            }
        }
        // Fetched before the cache check but used only on the update path.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy cachedProxy = (RealmObjectProxy) hashMap.get(itpRecentTemplate);
        // hashMap maps source objects to proxies already made in this call chain, so shared
        // references map to one managed object.
        if (cachedProxy != null) {
            return (ItpRecentTemplate) cachedProxy;
        }
        ItpRecentTemplate itpRecentTemplate2 = null;
        if (update) {
            Table table = realm.W(ItpRecentTemplate.class);
            long idColumn = columnInfo.e;
            String id = itpRecentTemplate.realmGet$id();
            long rowKey = id == null ? table.h(idColumn) : table.i(idColumn, id);
            // No row has this id, so the code falls through to the insert path as if update were
            // false.
            if (rowKey == -1) {
                update = false;
            } else {
                try {
                    // The context is filled before the constructor so that L() can bind the new
                    // proxy to the found row and column keys.
                    objectContext.b(realm, table.t(rowKey), columnInfo, false, Collections.emptyList());
                    itpRecentTemplate2 = new zj_2();
                    hashMap.put(itpRecentTemplate, itpRecentTemplate2);
                } finally {
                    // In finally, so the thread's context is cleared even if binding or
                    // construction throws.
                    objectContext.a();
                }
            }
        }
        if (update) {
            Table table = realm.W(ItpRecentTemplate.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.t(columnInfo.e, itpRecentTemplate.realmGet$id());
            osObjectBuilder.t(columnInfo.f, itpRecentTemplate.realmGet$title());
            osObjectBuilder.t(columnInfo.g, itpRecentTemplate.realmGet$activityId());
            osObjectBuilder.l(columnInfo.h, itpRecentTemplate.realmGet$timesStamp());
            // The proxy was bound to the existing row above; the builder here only carries the
            // four new values for that row.
            osObjectBuilder.y();
            return itpRecentTemplate2;
        }
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) hashMap.get(itpRecentTemplate);
        if (realmObjectProxy2 != null) {
            return (ItpRecentTemplate) realmObjectProxy2;
        }
        Table table = realm.W(ItpRecentTemplate.class);
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table, set);
        osObjectBuilder2.t(columnInfo.e, itpRecentTemplate.realmGet$id());
        osObjectBuilder2.t(columnInfo.f, itpRecentTemplate.realmGet$title());
        osObjectBuilder2.t(columnInfo.g, itpRecentTemplate.realmGet$activityId());
        osObjectBuilder2.l(columnInfo.h, itpRecentTemplate.realmGet$timesStamp());
        // The UncheckedRow returned here is bound to the new proxy through the object context on
        // the next lines.
        UncheckedRow row = osObjectBuilder2.x();
        BaseRealm.RealmObjectContext objectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        objectContext2.b(realm, row, realm.n.e(ItpRecentTemplate.class), false, Collections.emptyList());
        zj_2 proxy = new zj_2();
        objectContext2.a();
        hashMap.put(itpRecentTemplate, proxy);
        return proxy;
    }

    /**
     * Binds this proxy once, from the thread's object context; later calls return at once because
     * b is set. It must run while that context is filled, as Z arranges around each constructor
     * call.
     */
    @Override
    public final void L() {
        if (this.b != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a_5 = (zj_2.a_2) objectContext.c;
        ProxyState<ItpRecentTemplate> proxyState = new ProxyState<>(this);
        this.b = proxyState;
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @Override
    public final String realmGet$activityId() {
        this.b.e.d();
        return this.b.c.K(this.a_5.g);
    }

    @Override
    public final String realmGet$id() {
        this.b.e.d();
        return this.b.c.K(this.a_5.e);
    }

    /**
     * The g() check comes first, so a null column yields null rather than a number from A().
     */
    @Override
    public final Long realmGet$timesStamp() {
        this.b.e.d();
        if (this.b.c.g(this.a_5.h)) {
            return null;
        }
        return Long.valueOf(this.b.c.A(this.a_5.h));
    }

    @Override
    public final String realmGet$title() {
        this.b.e.d();
        return this.b.c.K(this.a_5.f);
    }

    /**
     * When b is false, the write goes to the bound row c after e.d(), and null uses k() instead of
     * a string write. When b is true, the write happens only if f is set and goes through the
     * row's table at key P(); if f is not set, the call does nothing.
     */
    @Override
    public final void realmSet$activityId(String str) {
        ProxyState<ItpRecentTemplate> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.g);
                return;
            } else {
                this.b.c.a(this.a_5.g, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a_5.g, row.P());
            } else {
                row.c().J(this.a_5.g, row.P(), str);
            }
        }
    }

    /**
     * The primary key cannot change through a bound proxy: when b is false this always throws the
     * exception built from the proxy's realm, and when b is true the call is ignored.
     */
    @Override
    public final void realmSet$id(String str) {
        ProxyState<ItpRecentTemplate> proxyState = this.b;
        if (proxyState.b) {
            return;
        }
        throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Same two paths as realmSet$activityId; a non-null Long is unboxed with longValue() on the
     * table path.
     */
    @Override
    public final void realmSet$timesStamp(Long l) {
        ProxyState<ItpRecentTemplate> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (l == null) {
                this.b.c.k(this.a_5.h);
                return;
            } else {
                this.b.c.f(this.a_5.h, l);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (l == null) {
                row.c().I(this.a_5.h, row.P());
            } else {
                row.c().H(this.a_5.h, row.P(), l.longValue());
            }
        }
    }

    /**
     * Same two paths as realmSet$activityId, applied to the title column.
     */
    @Override
    public final void realmSet$title(String str) {
        ProxyState<ItpRecentTemplate> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.f);
                return;
            } else {
                this.b.c.a(this.a_5.f, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a_5.f, row.P());
            } else {
                row.c().J(this.a_5.f, row.P(), str);
            }
        }
    }

    /**
     * A proxy that fails RealmObject.isValid yields "Invalid object" without reading any column;
     * otherwise each null field is printed as "null".
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("ItpRecentTemplate = proxy[{id:");
        sb.append(realmGet$id() != null ? realmGet$id() : "null");
        sb.append("},{title:");
        sb.append(realmGet$title() != null ? realmGet$title() : "null");
        sb.append("},{activityId:");
        sb.append(realmGet$activityId() != null ? realmGet$activityId() : "null");
        sb.append("},{timesStamp:");
        return DailyReportHelpers.appendAndBuild(sb, realmGet$timesStamp() != null ? realmGet$timesStamp() : "null", "}]");
    }

    @Override
    public final ProxyState<?> u() {
        return this.b;
    }

    /**
     * Holds one column key per property: e for id, f for title, g for activityId and h for
     * timesStamp, as assigned in the constructor.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {
        public long g;
        public long e;
        public long h;
        public long f;

        public a_2(OsSchemaInfo osSchemaInfo) {
            // The 4 is the column count and matches the four keys resolved below.
            super(4, true);
            OsObjectSchemaInfo schemaInfo = osSchemaInfo.a("ItpRecentTemplate");
            this.e = a("id", "id", schemaInfo);
            this.f = a("title", "title", schemaInfo);
            this.g = a("activityId", "activityId", schemaInfo);
            this.h = a("timesStamp", "timesStamp", schemaInfo);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void b(io.realm.internal.ColumnInfo columnInfo, io.realm.internal.ColumnInfo columnInfo2) {
            zj_2.a_2 source = (zj_2.a_2) columnInfo;
            zj_2.a_2 target = (zj_2.a_2) columnInfo2;
            target.e = source.e;
            target.f = source.f;
            target.g = source.g;
            target.h = source.h;
        }
    }
}
