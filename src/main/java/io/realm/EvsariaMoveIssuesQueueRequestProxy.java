/*
 * Backs EvsariaMoveIssuesQueueRequest with a Realm table row that holds six string columns, keyed
 * by primaryKey, plus links to EvsariaSource and EvsariaDestination. The static block declares
 * that schema once. L() then binds an instance to the thread-local object context, filling the
 * column keys in a_5 and the ProxyState in b, which every accessor reads. The static methods move
 * whole objects: Z copies or updates into a Realm and returns a proxy, c0 and d0 write rows by
 * primary key with native table calls, and b0 builds an unmanaged copy. Each takes a HashMap cache
 * keyed by the source object and puts the object into it before resolving its links, so a later
 * lookup of the same object in that cache finds the earlier result.
 */
package io.realm;

import com.oracle.aconex.data.dalvefen.model.EvsariaDestination;
import com.oracle.aconex.data.dalvefen.model.EvsariaMoveIssuesQueueRequest;
import com.oracle.aconex.data.dalvefen.model.EvsariaSource;

import helpers.ProxyHelper;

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
 * Every getter and setter dereferences both a_5 and b, so L() must have run on an instance before
 * any accessor is called.
 */
final class ts extends EvsariaMoveIssuesQueueRequest implements RealmObjectProxy {
    /**
     * Built once in the static block: eight properties, six strings followed by two object links.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Column keys for this class, copied from the thread-local object context in L(); accessors
     * index columns through its fields e to l.
     */
    public ts.a_2 a_5;
    /**
     * Null until L() assigns it, and L() uses that null as its sign that the proxy still needs
     * binding.
     */
    public ProxyState<EvsariaMoveIssuesQueueRequest> b;

    static {
        // The count 8 matches the eight entries added below and the 8 passed to ColumnInfo in a_2,
        // so all three change together.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(8, "EvsariaMoveIssuesQueueRequest");
        RealmFieldType stringType = RealmFieldType.STRING;
        // primaryKey is the only entry with the first flag true, and its setter refuses any change
        // on a managed object.
        builder.b("primaryKey", stringType, true, false, false);
        builder.b("projectId", stringType, false, false, false);
        builder.b("tagVal", stringType, false, false, false);
        // Only evsaRiaId has the last flag set, and its setters reject null.
        builder.b("evsaRiaId", stringType, false, false, true);
        builder.b("workId", stringType, false, false, false);
        builder.b("typeVal", stringType, false, false, false);
        RealmFieldType linkType = RealmFieldType.OBJECT;
        // The target class names here match the types that the source and destination getters cast
        // to.
        builder.a("source", linkType, "EvsariaSource");
        builder.a("destination", linkType, "EvsariaDestination");
        c = builder.d();
    }

    /**
     * One column key per field: e primaryKey, f projectId, g tagVal, h evsaRiaId, i workId, j
     * typeVal, k source, l destination. Every accessor and static writer depends on this mapping.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 8 is the number of keys filled below.
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EvsariaMoveIssuesQueueRequest");
            // Each key comes from passing the field name twice along with the class's schema info,
            // and the keys are filled in the same order as the static block.
            this.e = this.a("primaryKey", "primaryKey", objectSchemaInfo);
            this.f = this.a("projectId", "projectId", objectSchemaInfo);
            this.g = this.a("tagVal", "tagVal", objectSchemaInfo);
            this.h = this.a("evsaRiaId", "evsaRiaId", objectSchemaInfo);
            this.i = this.a("workId", "workId", objectSchemaInfo);
            this.j = this.a("typeVal", "typeVal", objectSchemaInfo);
            this.k = this.a("source", "source", objectSchemaInfo);
            this.l = this.a("destination", "destination", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo doto) {
            ts.a_2 src = (ts.a_2) columnInfo;
            ts.a_2 dst = (ts.a_2) doto;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
        }
    }

    /**
     * b must already be non-null when this runs, because the first statement calls c() on it; L()
     * is the shown place that assigns it.
     */
    public ts() {
        this.b.c();
    }

    @Override
    public final void L() {
        if (this.b != null) {
            return;
        }

        // BaseRealm.m is a ThreadLocal, so this reads the context set on this thread, which Z
        // fills just before it constructs a proxy.
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a_5 = (ts.a_2) realmObjectContext.c;
        ProxyState<EvsariaMoveIssuesQueueRequest> proxyState = new ProxyState<>(this);
        this.b = proxyState;
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    @Override
    public final String realmGet$primaryKey() {
        this.b.e.d();
        return this.b.c.K(this.a_5.e);
    }

    @Override
    public final void realmSet$primaryKey(String value) {
        if (this.b.b) {
            return;
        }
        else {
            throw ProxyHelper.changeError(this.b.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$projectId() {
        this.b.e.d();
        return this.b.c.K(this.a_5.f);
    }

    @Override
    public final void realmSet$projectId(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            Row row = this.b.c;
            // Null clears the column. This field accepts null, unlike evsaRiaId.
            if (value == null) {
                row.c().I(this.a_5.f, row.P());
            } else {
                row.c().J(this.a_5.f, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.f);
            } else {
                this.b.c.a(this.a_5.f, value);
            }
        }
    }

    @Override
    public final String realmGet$tagVal() {
        this.b.e.d();
        return this.b.c.K(this.a_5.g);
    }

    @Override
    public final void realmSet$tagVal(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.g, row.P());
            } else {
                row.c().J(this.a_5.g, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.g);
            } else {
                this.b.c.a(this.a_5.g, value);
            }
        }
    }

    @Override
    public final String realmGet$evsaRiaId() {
        this.b.e.d();
        return this.b.c.K(this.a_5.h);
    }

    @Override
    public final void realmSet$evsaRiaId(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            Row row = this.b.c;
            if (value == null) {
                // evsaRiaId is the one string column with the last schema flag set. Null is
                // rejected on both paths before anything is written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'evsaRiaId' to null.");
            } else {
                row.c().J(this.a_5.h, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'evsaRiaId' to null.");
            } else {
                this.b.c.a(this.a_5.h, value);
            }
        }
    }

    @Override
    public final String realmGet$workId() {
        this.b.e.d();
        return this.b.c.K(this.a_5.i);
    }

    @Override
    public final void realmSet$workId(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.i, row.P());
            } else {
                row.c().J(this.a_5.i, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.i);
            } else {
                this.b.c.a(this.a_5.i, value);
            }
        }
    }

    @Override
    public final String realmGet$typeVal() {
        this.b.e.d();
        return this.b.c.K(this.a_5.j);
    }

    @Override
    public final void realmSet$typeVal(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.j, row.P());
            } else {
                row.c().J(this.a_5.j, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.j);
            } else {
                this.b.c.a(this.a_5.j, value);
            }
        }
    }

    @Override
    public final EvsariaSource realmGet$source() {
        this.b.e.d();
        if (this.b.c.J(this.a_5.k)) {
            return null;
        }

        return (EvsariaSource) this.b.e.i(EvsariaSource.class, this.b.c.o(this.a_5.k), Collections.emptyList());
    }

    @Override
    public final void realmSet$source(EvsariaSource value) {
        BaseRealm baseRealm = this.b.e;
        Realm realm = (Realm) baseRealm;
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            // Excluded link fields are left untouched
            if (this.b.g.contains("source")) {
                return;
            }
            // The cast to RealmObjectProxy further down needs a proxy, so a value that is not
            // managed is first replaced by the result of realm.y.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            Row row = this.b.c;
            if (value == null) {
                row.F(this.a_5.k);
                return;
            }
            this.b.a(value);
            row.c().G(this.a_5.k, row.P(), ((RealmObjectProxy) value).u().c.P());
        } else {
            // No conversion happens on this path, so a non-null value must already be a
            // RealmObjectProxy or the cast below throws.
            baseRealm.d();
            if (value == null) {
                this.b.c.F(this.a_5.k);
                return; // Field cleared, no need to check for anything else
            }
            this.b.a(value);
            this.b.c.e(this.a_5.k, ((RealmObjectProxy) value).u().c.P());
        }
    }

    @Override
    public final EvsariaDestination realmGet$destination() {
        this.b.e.d();
        if (this.b.c.J(this.a_5.l)) {
            return null;
        }

        return (EvsariaDestination) this.b.e.i(EvsariaDestination.class, this.b.c.o(this.a_5.l), Collections.emptyList());
    }

    @Override
    public final void realmSet$destination(EvsariaDestination value) {
        BaseRealm baseRealm = this.b.e;
        Realm realm = (Realm) baseRealm;
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            // Excluded link fields are left untouched
            if (this.b.g.contains("destination")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            Row row = this.b.c;
            if (value == null) {
                row.F(this.a_5.l);
                return;
            }
            this.b.a(value);
            row.c().G(this.a_5.l, row.P(), ((RealmObjectProxy) value).u().c.P());
        } else {
            baseRealm.d();
            if (value == null) {
                this.b.c.F(this.a_5.l);
                return; // Field cleared, no need to check for anything else
            }
            this.b.a(value);
            this.b.c.e(this.a_5.l, ((RealmObjectProxy) value).u().c.P());
        }
    }

    /**
     * Builds the column keys for this class from the given schema info by calling the a_2
     * constructor.
     */
    public static ts.a_2 a0(OsSchemaInfo schemaInfo) {
        return new ts.a_2(schemaInfo);
    }

    /**
     * Copies object into realm and returns the managed result. A non-frozen proxy already bound to
     * a realm is checked first: a mismatch in the realms' b fields throws, and equal c.c strings
     * return the object itself without writing. After that the cache is consulted, so an object
     * already copied with this cache returns its earlier copy.
     */
    public static EvsariaMoveIssuesQueueRequest Z(Realm realm, ts.a_2 columnInfo, EvsariaMoveIssuesQueueRequest object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.u().e != null) {
                BaseRealm otherRealm = objectProxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final ThreadLocal objectContextHolder = BaseRealm.m;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (EvsariaMoveIssuesQueueRequest) cachedRealmObject;
        } else {
            EvsariaMoveIssuesQueueRequest realmObject = null;
            boolean canUpdate = update;
            // When update is requested, the existing row is looked up by primary key, with h for a
            // null key and i otherwise. A result of -1 means no row, and the call falls through to
            // a plain create.
            if (canUpdate) {
                Table table = realm.W(EvsariaMoveIssuesQueueRequest.class);
                long pkColumnIndex = columnInfo.e;
                String primaryKey = object.realmGet$primaryKey();
                long rowIndex;
                if (primaryKey == null) {
                    rowIndex = table.h(pkColumnIndex);
                } else {
                    rowIndex = table.i(pkColumnIndex, primaryKey);
                }
                if (rowIndex != -1) {
                    try {
                        // The context holds the found row only while the proxy is constructed; the
                        // finally calls a() on it even if construction throws.
                        objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new ts();
                        // Cached before any field is written, so a later lookup of this object in
                        // the same cache returns this proxy.
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.a();
                    }
                } else {
                    canUpdate = false;
                }
            }
            // Update path: all six strings and both links go through one builder and are applied
            // by y(), and the proxy built for the found row is returned. For example, an object
            // with primaryKey "k1" that matches row 4 rewrites row 4's columns and returns the
            // proxy for row 4.
            if (canUpdate) {
                // Write the new values onto the existing row
                Table table = realm.W(EvsariaMoveIssuesQueueRequest.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, object.realmGet$primaryKey());
                builder.t(columnInfo.f, object.realmGet$projectId());
                builder.t(columnInfo.g, object.realmGet$tagVal());
                builder.t(columnInfo.h, object.realmGet$evsaRiaId());
                builder.t(columnInfo.i, object.realmGet$workId());
                builder.t(columnInfo.j, object.realmGet$typeVal());

                j2_2 schema = realm.n;
                EvsariaSource sourceObj = object.realmGet$source();
                // A null link is passed to p. A non-null link uses the cached copy if the cache
                // has one, or else the result of bt.Z for that object.
                if (sourceObj == null) {
                    builder.p(columnInfo.k);
                } else {
                    EvsariaSource cacheEvsariaSource = (EvsariaSource) cache.get(sourceObj);
                    if (cacheEvsariaSource != null) {
                        builder.q(columnInfo.k, cacheEvsariaSource);
                    } else {
                        builder.q(columnInfo.k, bt.Z(realm, (bt.a_2) schema.e(EvsariaSource.class), sourceObj, cache, flags));
                    }
                }

                // Same cache-then-ls.Z choice for the destination link, on column l.
                EvsariaDestination destinationObj = object.realmGet$destination();
                if (destinationObj == null) {
                    builder.p(columnInfo.l);
                } else {
                    EvsariaDestination cacheEvsariaDestination = (EvsariaDestination) cache.get(destinationObj);
                    if (cacheEvsariaDestination != null) {
                        builder.q(columnInfo.l, cacheEvsariaDestination);
                    } else {
                        builder.q(columnInfo.l, ls.Z(realm, (ls.a_2) schema.e(EvsariaDestination.class), destinationObj, cache, flags));
                    }
                }

                builder.y();
                return realmObject;
            } else {
                RealmObjectProxy cachedrealmObject = (RealmObjectProxy) cache.get(object);
                if (cachedrealmObject != null) {
                    return (EvsariaMoveIssuesQueueRequest) cachedrealmObject;
                } else {
                    // Create a new row and link it to a fresh proxy
                    Table table = realm.W(EvsariaMoveIssuesQueueRequest.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.t(columnInfo.e, object.realmGet$primaryKey());
                    builder.t(columnInfo.f, object.realmGet$projectId());
                    builder.t(columnInfo.g, object.realmGet$tagVal());
                    builder.t(columnInfo.h, object.realmGet$evsaRiaId());
                    builder.t(columnInfo.i, object.realmGet$workId());
                    builder.t(columnInfo.j, object.realmGet$typeVal());
                    UncheckedRow row = builder.x();
                    final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                    j2_2 schema = realm.n;
                    // The context holds the new row only while the proxy is constructed, and a()
                    // is called on it right after.
                    newObjectContext.b(realm, row, schema.e(EvsariaMoveIssuesQueueRequest.class), false, Collections.emptyList());
                    ts realmObjectCopy = new ts();
                    newObjectContext.a();
                    // Caching the copy before its links are resolved means a later lookup of this
                    // same object, in the same cache, returns this copy instead of creating
                    // another row.
                    cache.put(object, realmObjectCopy);
                    EvsariaSource sourceObj = object.realmGet$source();
                    if (sourceObj == null) {
                        realmObjectCopy.realmSet$source(null);
                    } else {
                        EvsariaSource cacheEvsariaSource = (EvsariaSource) cache.get(sourceObj);
                        if (cacheEvsariaSource != null) {
                            realmObjectCopy.realmSet$source(cacheEvsariaSource);
                        } else {
                            realmObjectCopy.realmSet$source(bt.Z(realm, (bt.a_2) schema.e(EvsariaSource.class), sourceObj, cache, flags));
                        }
                    }
                    EvsariaDestination destinationObj = object.realmGet$destination();
                    if (destinationObj == null) {
                        realmObjectCopy.realmSet$destination(null);
                    } else {
                        EvsariaDestination cacheEvsariaDestination = (EvsariaDestination) cache.get(destinationObj);
                        if (cacheEvsariaDestination != null) {
                            realmObjectCopy.realmSet$destination(cacheEvsariaDestination);
                        } else {
                            realmObjectCopy.realmSet$destination(ls.Z(realm, (ls.a_2) schema.e(EvsariaDestination.class), destinationObj, cache, flags));
                        }
                    }
                    return realmObjectCopy;
                }
            }
        }
    }

    /**
     * Inserts or updates one object by primary key using native table calls and returns its row
     * index. An object already managed in a realm with an equal c.c string returns its own row
     * index, and nothing is written. Otherwise the row with a matching key is reused, or created
     * with that key when the lookup gives -1. Every column is then overwritten, with null values
     * set to null and null links cleared.
     */
    public static long c0(Realm realm, EvsariaMoveIssuesQueueRequest object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
                return objectProxy.u().c.P();
            }
        }
        Table table = realm.W(EvsariaMoveIssuesQueueRequest.class);
        long tableNativePtr = table.a_5;
        ts.a_2 columnInfo = (ts.a_2) realm.n.e(EvsariaMoveIssuesQueueRequest.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKey = object.realmGet$primaryKey();
        long rowIndex;
        if (primaryKey == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKey);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKey);
        }
        // Here the cache values are Long row indexes, not proxies, and the link branches read them
        // back as Long. The object is cached before its links are written.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$tagVal = object.realmGet$tagVal();
        if (realmGet$tagVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$tagVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$evsaRiaId = object.realmGet$evsaRiaId();
        if (realmGet$evsaRiaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$evsaRiaId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$workId = object.realmGet$workId();
        if (realmGet$workId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$workId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$typeVal = object.realmGet$typeVal();
        if (realmGet$typeVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$typeVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }

        // A link target's index comes from the cache when present; otherwise bt.c0 writes the
        // target and its returned index is used. A null link is nullified, so a reused row does
        // not keep an old link.
        EvsariaSource sourceObj = object.realmGet$source();
        if (sourceObj != null) {
            Long cacheSource = (Long) cache.get(sourceObj);
            if (cacheSource == null) {
                cacheSource = Long.valueOf(bt.c0(realm, sourceObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheSource.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
        }

        // Same cache-then-ls.c0 choice for the destination link, on column l.
        EvsariaDestination destinationObj = object.realmGet$destination();
        if (destinationObj != null) {
            Long cacheDestination = (Long) cache.get(destinationObj);
            if (cacheDestination == null) {
                cacheDestination = Long.valueOf(ls.c0(realm, destinationObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheDestination.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of c0 over an iterator, returning nothing. Objects already in the cache are
     * skipped, so an object that appears twice is written once: for [A, A], containsKey finds the
     * second A and passes over it. Managed objects in a realm with an equal c.c string are cached
     * with their row index and are not written.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(EvsariaMoveIssuesQueueRequest.class);
        long tableNativePtr = table.a_5;
        ts.a_2 columnInfo = (ts.a_2) realm.n.e(EvsariaMoveIssuesQueueRequest.class);
        long pkColumnIndex = columnInfo.e;
        EvsariaMoveIssuesQueueRequest object = null;
        while (objects.hasNext()) {
            object = (EvsariaMoveIssuesQueueRequest) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
                        cache.put(object, Long.valueOf(objectProxy.u().c.P()));
                        continue;
                    }
                }
                // From here the steps match c0: find or create the row by primary key, cache its
                // index, then overwrite the five other strings and both links.
                String primaryKey = object.realmGet$primaryKey();
                long rowIndex;
                if (primaryKey == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKey);
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKey);
                }
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$projectId = object.realmGet$projectId();
                if (realmGet$projectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$projectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$tagVal = object.realmGet$tagVal();
                if (realmGet$tagVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$tagVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$evsaRiaId = object.realmGet$evsaRiaId();
                if (realmGet$evsaRiaId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$evsaRiaId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$workId = object.realmGet$workId();
                if (realmGet$workId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$workId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$typeVal = object.realmGet$typeVal();
                if (realmGet$typeVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$typeVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }

                EvsariaSource sourceObj = object.realmGet$source();
                if (sourceObj != null) {
                    Long cacheSource = (Long) cache.get(sourceObj);
                    if (cacheSource == null) {
                        cacheSource = Long.valueOf(bt.c0(realm, sourceObj, cache));
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheSource.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
                }

                EvsariaDestination destinationObj = object.realmGet$destination();
                if (destinationObj != null) {
                    Long cacheDestination = (Long) cache.get(destinationObj);
                    if (cacheDestination == null) {
                        cacheDestination = Long.valueOf(ls.c0(realm, destinationObj, cache));
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheDestination.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, with cache values being CacheData entries. A
     * null input returns null. An entry with depth 0 or less is returned as it is. An entry with a
     * higher depth, for example 1, is reused, lowered to 0 and refilled. A new copy is cached at
     * depth 0 before its fields are read.
     */
    public static EvsariaMoveIssuesQueueRequest b0(EvsariaMoveIssuesQueueRequest realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        EvsariaMoveIssuesQueueRequest unmanagedObject;
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new EvsariaMoveIssuesQueueRequest();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            int minDepth = cachedObject.a;
            RealmModel cachedModel = cachedObject.b;
            if (minDepth <= 0) {
                return (EvsariaMoveIssuesQueueRequest) cachedModel;
            }
            unmanagedObject = (EvsariaMoveIssuesQueueRequest) cachedModel;
            cachedObject.a = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // Strings are copied as values, while links go through bt.b0 and ls.b0 with depth argument
        // 1 and the same cache.
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$tagVal(realmObject.realmGet$tagVal());
        unmanagedObject.realmSet$evsaRiaId(realmObject.realmGet$evsaRiaId());
        unmanagedObject.realmSet$workId(realmObject.realmGet$workId());
        unmanagedObject.realmSet$typeVal(realmObject.realmGet$typeVal());
        unmanagedObject.realmSet$source(bt.b0(realmObject.realmGet$source(), 1, cache));
        unmanagedObject.realmSet$destination(ls.b0(realmObject.realmGet$destination(), 1, cache));
        return unmanagedObject;
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EvsariaMoveIssuesQueueRequest = proxy[");
        stringBuilder.append("{primaryKey:");
        // Nullable strings print "null" explicitly. evsaRiaId is appended directly, and
        // StringBuilder prints a null String as "null" anyway.
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagVal:");
        stringBuilder.append(realmGet$tagVal() != null ? realmGet$tagVal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{evsaRiaId:");
        stringBuilder.append(realmGet$evsaRiaId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workId:");
        stringBuilder.append(realmGet$workId() != null ? realmGet$workId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeVal:");
        stringBuilder.append(realmGet$typeVal() != null ? realmGet$typeVal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{source:");
        // Links print only their type name, never their fields, so the output does not follow
        // links into other objects.
        stringBuilder.append(realmGet$source() != null ? "EvsariaSource" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destination:");
        return ProxyHelper.buildString(stringBuilder, realmGet$destination() != null ? "EvsariaDestination" : "null", "}]");
    }

    @Override
    public final ProxyState<?> u() {
        return b;
    }

    @Override
    public final int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ts.class != o.getClass()) return false;

        ts aEvsariaMoveIssuesQueueRequest = (ts) o;

        BaseRealm realm = b.e;
        BaseRealm otherRealm = aEvsariaMoveIssuesQueueRequest.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        // Two proxies over the same row compare unequal when their realms' version IDs differ.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.c.c().r();
        String otherTableName = aEvsariaMoveIssuesQueueRequest.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.P() != aEvsariaMoveIssuesQueueRequest.b.c.P()) return false;

        return true;
    }
}
