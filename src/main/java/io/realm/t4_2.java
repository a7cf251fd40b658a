/*
 * Backs the DROrganization model with a Realm proxy whose six properties live in a table row, not
 * in Java fields: four strings (id, tradingName, organizationName, organizationCode) and two
 * nullable booleans (guestOrganization, isLocallyAdded). The static block describes the schema,
 * a_2 turns each property name into a column key, and L binds a proxy to its row and column info
 * taken from the per-thread object context. Static helpers copy objects into a Realm (Z through an
 * object builder, c0 and d0 by writing native cells directly) or make detached copies (b0). Each
 * helper records its results in a map the caller passes in, and Z, b0 and d0 look in that map
 * before doing any work.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DROrganization;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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

public final class t4_2 extends DROrganization implements io.realm.internal.RealmObjectProxy {
    /**
     * Schema description built once in the static block below, naming the type DROrganization and
     * listing its six columns in declaration order.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys for this proxy, set by L from the object context; every getter and setter takes
     * its column key from here.
     */
    public t4_2.a_2 a;
    /**
     * Row binding for this proxy; L runs its setup only while this is null, so the first binding
     * sticks.
     */
    public ProxyState<DROrganization> b;

    /**
     * Holds one column key per property: e through j are the keys for id, tradingName,
     * organizationName, guestOrganization, organizationCode and isLocallyAdded, in that order.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 6 matches the six lookups below; each property name is passed twice, so the Java
            // field name and the stored column name are the same string.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DROrganization");
            this.e = this.a("id", "id", objectSchemaInfo);
            this.f = this.a("tradingName", "tradingName", objectSchemaInfo);
            this.g = this.a("organizationName", "organizationName", objectSchemaInfo);
            this.h = this.a("guestOrganization", "guestOrganization", objectSchemaInfo);
            this.i = this.a("organizationCode", "organizationCode", objectSchemaInfo);
            this.j = this.a("isLocallyAdded", "isLocallyAdded", objectSchemaInfo);
        }

        /**
         * Copies all six keys from src to dst; both must be a_2 or the casts throw
         * ClassCastException, and a column added to the constructor has to be copied here too or
         * dst keeps an old key.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            t4_2.a_2 srcInfo = (t4_2.a_2)src;
            t4_2.a_2 dstInfo = (t4_2.a_2)dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
        }
    }

    public t4_2() {
        this.b.c();
    }

    /**
     * Returns a managed DROrganization in realm for the given object. A live, non-frozen proxy
     * whose realm b differs from this realm's b is rejected with the exception below, and one
     * whose realm c.c equals this realm's is returned unchanged. Frozen objects skip both checks
     * and are always copied unless already cached. Otherwise the six properties are written
     * through an OsObjectBuilder into a new row, a t4_2 proxy is built for it, and the proxy is
     * cached under the source object.
     */
    public static DROrganization Z(Realm realm, t4_2.a_2 columnInfo, DROrganization object, Map cache, Set flags) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy)object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }

        ThreadLocal objectContext = BaseRealm.m;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)objectContext.get();
        // The cache maps source objects to proxies already made during this copy, so an object
        // reached twice yields the same managed copy and only one row.
        io.realm.internal.RealmObjectProxy cachedProxy = (io.realm.internal.RealmObjectProxy)cache.get(object);
        if (cachedProxy != null) {
            return (DROrganization)cachedProxy;
        } else {
            Object cachedObject = (io.realm.internal.RealmObjectProxy)cache.get(object);
            if (cachedObject != null) {
                return (DROrganization)cachedObject;
            } else {
                Table table = realm.W(DROrganization.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, object.realmGet$id());
                builder.t(columnInfo.f, object.realmGet$tradingName());
                builder.t(columnInfo.g, object.realmGet$organizationName());
                builder.e(columnInfo.h, object.realmGet$guestOrganization());
                builder.t(columnInfo.i, object.realmGet$organizationCode());
                builder.e(columnInfo.j, object.realmGet$isLocallyAdded());
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext)objectContext.get();
                // Fills the thread's object context with this realm, the new row and the column
                // info for DROrganization before the proxy is constructed, since L reads its
                // realm, row and column info from this same thread-local context; newContext.a()
                // is called right after construction.
                newContext.b(realm, row, realm.n.e(DROrganization.class), false, Collections.<String>emptyList());
                t4_2 managedCopy = new t4_2();
                newContext.a();
                // Cached only after the row and proxy exist, so if building the row throws, the
                // map gets no entry for this object.
                cache.put(object, managedCopy);
                return managedCopy;
            }
        }
    }

    /**
     * Builds a new a_2 from the given schema on every call; nothing is shared between calls.
     */
    public static t4_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new t4_2.a_2(schemaInfo);
    }

    /**
     * Makes a detached DROrganization holding plain copies of the six values; object must be a
     * proxy or the cast on the sourceRealm line throws. The cache entry keeps the copy and a
     * depth: a revisit at the same or greater depth returns the stored copy untouched, while a
     * smaller depth refills that same copy and lowers the recorded depth. For example, an entry
     * made at depth 3 is reused as is for depth 3 or 5 but refilled for depth 1. A null object
     * yields null.
     */
    public static DROrganization b0(DROrganization object, int depth, HashMap cache) {
        if (depth <= Integer.MAX_VALUE && object != null) {
            io.realm.internal.RealmObjectProxy.CacheData cachedData = (io.realm.internal.RealmObjectProxy.CacheData)cache.get(object);
            DROrganization detachedCopy;
            if (cachedData == null) {
                detachedCopy = new DROrganization();
                cache.put(object, new io.realm.internal.RealmObjectProxy.CacheData(depth, detachedCopy));
            } else {
                if (depth >= cachedData.a) {
                    return (DROrganization)cachedData.b;
                }

                detachedCopy = (DROrganization)cachedData.b;
                cachedData.a = depth;
            }

            // The six values are copied with the getters, so the source proxy must still be
            // readable at this point.
            Realm sourceRealm = (Realm)((io.realm.internal.RealmObjectProxy)object).u().e;
            detachedCopy.realmSet$id(object.realmGet$id());
            detachedCopy.realmSet$tradingName(object.realmGet$tradingName());
            detachedCopy.realmSet$organizationName(object.realmGet$organizationName());
            detachedCopy.realmSet$guestOrganization(object.realmGet$guestOrganization());
            detachedCopy.realmSet$organizationCode(object.realmGet$organizationCode());
            detachedCopy.realmSet$isLocallyAdded(object.realmGet$isLocallyAdded());
            return detachedCopy;
        } else {
            return null;
        }
    }

    /**
     * Adds one object as a new row by writing cells straight to the native table and returns its
     * row key. A live, non-frozen proxy whose realm c.c equals this realm's is not copied; the
     * value of P() on its own row is returned instead. The cache is written but never read here,
     * so calling this twice for the same unmanaged object makes two rows.
     */
    public static long c0(Realm realm, DROrganization object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy)object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }

        Table table = realm.W(DROrganization.class);
        // This handle goes to every native setter below, together with a column key from
        // columnInfo and the new row key.
        long tablePtr = table.a_5;
        t4_2.a_2 columnInfo = (t4_2.a_2)realm.n.e(DROrganization.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded before any cell is written, so the map already holds the row key if a later
        // setter throws.
        cache.put(object, rowIndex);
        String stringValue = object.realmGet$id();
        long columnIndex = columnInfo.e;
        // Every property follows this pattern: a non-null value goes to the typed setter for its
        // column, and null goes to nativeSetNull on the same column.
        if (stringValue != null) {
            Table.nativeSetString(tablePtr, columnIndex, rowIndex, stringValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnIndex, rowIndex, false);
        }

        stringValue = object.realmGet$tradingName();
        columnIndex = columnInfo.f;
        if (stringValue != null) {
            Table.nativeSetString(tablePtr, columnIndex, rowIndex, stringValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnIndex, rowIndex, false);
        }

        stringValue = object.realmGet$organizationName();
        columnIndex = columnInfo.g;
        if (stringValue != null) {
            Table.nativeSetString(tablePtr, columnIndex, rowIndex, stringValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnIndex, rowIndex, false);
        }

        // The boolean properties are boxed Boolean, so null is a valid value; only the non-null
        // branch hands the value to nativeSetBoolean.
        Boolean booleanValue = object.realmGet$guestOrganization();
        columnIndex = columnInfo.h;
        if (booleanValue != null) {
            Table.nativeSetBoolean(tablePtr, columnIndex, rowIndex, booleanValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnIndex, rowIndex, false);
        }

        stringValue = object.realmGet$organizationCode();
        columnIndex = columnInfo.i;
        if (stringValue != null) {
            Table.nativeSetString(tablePtr, columnIndex, rowIndex, stringValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnIndex, rowIndex, false);
        }

        booleanValue = object.realmGet$isLocallyAdded();
        columnIndex = columnInfo.j;
        if (booleanValue != null) {
            Table.nativeSetBoolean(tablePtr, columnIndex, rowIndex, booleanValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnIndex, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Bulk form of c0 for an iterator of DROrganization objects, with the row keys collected in
     * cache. Table, handle and column info are looked up once, before the loop. An object already
     * in cache is skipped, so duplicates in the iterator give one row; a live, non-frozen proxy
     * whose realm c.c equals this realm's is cached with P() of its own row and not written. Every
     * other object gets a fresh row filled as in c0.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(DROrganization.class);
        long tablePtr = table.a_5;
        t4_2.a_2 columnInfo = (t4_2.a_2)realm.n.e(DROrganization.class);

        while(true) {
            while(objects.hasNext()) {
                DROrganization object = (DROrganization)objects.next();
                if (!cache.containsKey(object)) {
                    if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
                        io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy)object;
                        if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                            cache.put(object, proxy.u().c.P());
                            // Moves on to the next object without creating a row for this proxy.
                            continue;
                        }
                    }

                    // From here each cell is written exactly as in c0, with null values sent to
                    // nativeSetNull.
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    String stringValue = object.realmGet$id();
                    long columnIndex = columnInfo.e;
                    if (stringValue != null) {
                        Table.nativeSetString(tablePtr, columnIndex, rowIndex, stringValue, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnIndex, rowIndex, false);
                    }

                    stringValue = object.realmGet$tradingName();
                    columnIndex = columnInfo.f;
                    if (stringValue != null) {
                        Table.nativeSetString(tablePtr, columnIndex, rowIndex, stringValue, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnIndex, rowIndex, false);
                    }

                    stringValue = object.realmGet$organizationName();
                    columnIndex = columnInfo.g;
                    if (stringValue != null) {
                        Table.nativeSetString(tablePtr, columnIndex, rowIndex, stringValue, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnIndex, rowIndex, false);
                    }

                    Boolean guestOrganization = object.realmGet$guestOrganization();
                    columnIndex = columnInfo.h;
                    if (guestOrganization != null) {
                        Table.nativeSetBoolean(tablePtr, columnIndex, rowIndex, guestOrganization, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnIndex, rowIndex, false);
                    }

                    stringValue = object.realmGet$organizationCode();
                    columnIndex = columnInfo.i;
                    if (stringValue != null) {
                        Table.nativeSetString(tablePtr, columnIndex, rowIndex, stringValue, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnIndex, rowIndex, false);
                    }

                    Boolean isLocallyAdded = object.realmGet$isLocallyAdded();
                    columnIndex = columnInfo.j;
                    if (isLocallyAdded != null) {
                        Table.nativeSetBoolean(tablePtr, columnIndex, rowIndex, isLocallyAdded, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnIndex, rowIndex, false);
                    }
                }
            }

            return;
        }
    }

    @Override
    public final void L() {
        if (this.b == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.m.get();
            this.a = (t4_2.a_2)context.c;
            this.b = new ProxyState(this);
            this.b.e = context.a;
            this.b.c = context.b;
            this.b.f = context.d;
            this.b.g = context.e;
        }

    }

    @Override
    public final Boolean realmGet$guestOrganization() {
        this.b.e.d();
        return this.b.c.g(this.a.h) ? null : this.b.c.z(this.a.h);
    }

    @Override
    public final String realmGet$id() {
        this.b.e.d();
        return this.b.c.K(this.a.e);
    }

    @Override
    public final Boolean realmGet$isLocallyAdded() {
        this.b.e.d();
        // Same null handling as realmGet$guestOrganization, applied to column j.
        return this.b.c.g(this.a.j) ? null : this.b.c.z(this.a.j);
    }

    @Override
    public final String realmGet$organizationCode() {
        this.b.e.d();
        return this.b.c.K(this.a.i);
    }

    @Override
    public final String realmGet$organizationName() {
        this.b.e.d();
        return this.b.c.K(this.a.g);
    }

    @Override
    public final String realmGet$tradingName() {
        this.b.e.d();
        return this.b.c.K(this.a.f);
    }

    @Override
    public final void realmSet$guestOrganization(Boolean value) {
        ProxyState state;
        Row row;
        if (!this.b.b) {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a.h);
            } else {
                this.b.c.v(this.a.h, value);
            }
        } else if (this.b.f) {
            state = this.b;
            row = state.c;
            if (value == null) {
                row.c().I(this.a.h, row.P());
            } else {
                row.c().D(this.a.h, row.P(), value);
            }
        }

    }

    @Override
    public final void realmSet$id(String value) {
        ProxyState state;
        Row row;
        if (!this.b.b) {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a.e);
            } else {
                this.b.c.a(this.a.e, value);
            }
        } else if (this.b.f) {
            state = this.b;
            row = state.c;
            if (value == null) {
                row.c().I(this.a.e, row.P());
            } else {
                row.c().J(this.a.e, row.P(), value);
            }
        }

    }

    @Override
    public final void realmSet$isLocallyAdded(Boolean value) {
        ProxyState state;
        Row row;
        if (!this.b.b) {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a.j);
            } else {
                this.b.c.v(this.a.j, value);
            }
        } else if (this.b.f) {
            state = this.b;
            row = state.c;
            if (value == null) {
                row.c().I(this.a.j, row.P());
            } else {
                row.c().D(this.a.j, row.P(), value);
            }
        }

    }

    @Override
    public final void realmSet$organizationCode(String value) {
        ProxyState state;
        Row row;
        if (!this.b.b) {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a.i);
            } else {
                this.b.c.a(this.a.i, value);
            }
        } else if (this.b.f) {
            state = this.b;
            row = state.c;
            if (value == null) {
                row.c().I(this.a.i, row.P());
            } else {
                row.c().J(this.a.i, row.P(), value);
            }
        }

    }

    @Override
    public final void realmSet$organizationName(String value) {
        ProxyState state;
        Row row;
        if (!this.b.b) {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a.g);
            } else {
                this.b.c.a(this.a.g, value);
            }
        } else if (this.b.f) {
            state = this.b;
            row = state.c;
            if (value == null) {
                row.c().I(this.a.g, row.P());
            } else {
                row.c().J(this.a.g, row.P(), value);
            }
        }

    }

    @Override
    public final void realmSet$tradingName(String value) {
        ProxyState state;
        Row row;
        if (!this.b.b) {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a.f);
            } else {
                this.b.c.a(this.a.f, value);
            }
        } else if (this.b.f) {
            state = this.b;
            row = state.c;
            if (value == null) {
                row.c().I(this.a.f, row.P());
            } else {
                row.c().J(this.a.f, row.P(), value);
            }
        }

    }

    @Override
    public final String toString() {
        return !RealmObject.isValid(this) ? "Invalid object" : StringBuilderHelper.appendAndBuild((new StringBuilder("DROrganization = proxy[")).append("{id:").append(this.realmGet$id() != null ? this.realmGet$id() : "null").append("}").append(",").append("{tradingName:").append(this.realmGet$tradingName() != null ? this.realmGet$tradingName() : "null").append("}").append(",").append("{organizationName:").append(this.realmGet$organizationName() != null ? this.realmGet$organizationName() : "null").append("}").append(",").append("{guestOrganization:").append(this.realmGet$guestOrganization() != null ? (Object) this.realmGet$guestOrganization() : "null").append("}").append(",").append("{organizationCode:").append(this.realmGet$organizationCode() != null ? this.realmGet$organizationCode() : "null").append("}").append(",").append("{isLocallyAdded:"), this.realmGet$isLocallyAdded() != null ? this.realmGet$isLocallyAdded() : "null", "}]");
    }

    /**
     * Exposes the row binding; Z, c0 and d0 call u() on source objects to reach their realm and
     * row.
     */
    @Override
    public final ProxyState<?> u() {
        return this.b;
    }

    static {
        // Registers the type as DROrganization, with the count 6 matching the six properties added
        // below. a_2 looks these same names up again, so renaming a property means changing both
        // places.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "DROrganization");
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("tradingName", RealmFieldType.STRING, false, false, false);
        builder.b("organizationName", RealmFieldType.STRING, false, false, false);
        builder.b("guestOrganization", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("organizationCode", RealmFieldType.STRING, false, false, false);
        builder.b("isLocallyAdded", RealmFieldType.BOOLEAN, false, false, false);
        c = builder.d();
    }
}
