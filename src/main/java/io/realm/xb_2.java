/*
 * Maps the ChecklistAssigneeOrganization model onto a three-column Realm table keyed by a string
 * id, acting as the managed subclass whose getters and setters read and write row columns instead
 * of fields. The static block declares the schema, the nested a_2 resolves each column's key from
 * it, and L() must run before any accessor so that the column keys and per-object state are taken
 * from a thread-local context. The static helpers move data between plain objects and the table:
 * b0 copies out to a detached instance, Z copies or updates in through an object builder, and c0
 * and d0 write rows directly with native calls. Each helper uses a caller-supplied HashMap so that
 * an object reached twice in one call is handled once.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.ChecklistAssigneeOrganization;

import app.error.DocumentHelper;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.c_2;
import io.realm.internal.n_2;
import io.realm.internal.p_2;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings("all")
public final class xb_2 extends ChecklistAssigneeOrganization implements n_2 {
    /**
     * Schema built once in the static block; its three properties must stay in the same order and
     * count as the column keys resolved in a_2.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Column keys for this object, assigned in L(); they stay null until then, so every accessor
     * depends on L() having run first.
     */
    public a_2 a_5;
    public j1_2<ChecklistAssigneeOrganization> b;

    static {
        // The 3 passed here is the property count and must match the number of b calls that
        // follow.
        final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(3, "ChecklistAssigneeOrganization");
        // id is the only property given true flags, which fits its role as the lookup key in Z, c0
        // and d0; the other two columns accept null, as the setters below show.
        builder.b("id", RealmFieldType.STRING, true, false, true);
        builder.b("tradingName", RealmFieldType.STRING, false, false, false);
        builder.b("organizationName", RealmFieldType.STRING, false, false, false);
        c = builder.d();
    }

    public xb_2() {
        b.c();
    }

    @Override
    public final void L() {
        // Repeated calls keep the first binding, because the state is filled only while b is still
        // null.
        if (this.b != null) {
            return;
        }

        // The context is prepared by the caller before construction, as Z does with context.b(...)
        // just before new xb_2() and context.a() afterwards; without it the cast fields here would
        // be empty.
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.m.get();
        a_5 = (a_2) context.c;
        this.b = new j1_2<>(this);
        b.e = context.a;
        b.c = context.b;
        b.f = context.d;
        b.g = context.e;
    }

    @Override
    public final String realmGet$id() {
        // Each read first calls b.e.d() and only then looks up the string at the id column key.
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public final void realmSet$id(String value) {
        if (b.b) {
            // the primary key may only be set while the object is under construction
        } else {
            throw DocumentHelper.createRealmException(this.b.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$tradingName() {
        b.e.d();
        return b.c.K(a_5.f);
    }

    @Override
    public final void realmSet$tradingName(String value) {
        // While b.b is set, the write goes to the table of row b.c at its row key P(), and is
        // dropped entirely unless b.f is also set.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final p_2 row = this.b.c;
            // A null value becomes an explicit null cell through I, anything else is stored
            // through J.
            if (value == null) {
                row.c().I(a_5.f, row.P());
            } else {
                row.c().J(a_5.f, row.P(), value);
            }
            return;
        }

        // Normal path: after the b.e.d() call, a null clears the column through k and a value is
        // stored through a.
        b.e.d();
        if (value == null) {
            b.c.k(a_5.f);
            return;
        }
        b.c.a(a_5.f, value);
    }

    @Override
    public final String realmGet$organizationName() {
        b.e.d();
        return b.c.K(a_5.g);
    }

    @Override
    public final void realmSet$organizationName(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final p_2 row = this.b.c;
            if (value == null) {
                row.c().I(a_5.g, row.P());
            } else {
                row.c().J(a_5.g, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.g);
            return;
        }
        b.c.a(a_5.g, value);
    }

    /**
     * The schema lookup inside a_2 uses the class name, which must equal the name given to the
     * builder in the static block.
     */
    public static a_2 a0(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static final class a_2 extends c_2 {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            // 3 is the number of column keys this class holds: e for id, f for tradingName, g for
            // organizationName.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ChecklistAssigneeOrganization");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("tradingName", "tradingName", objectSchemaInfo);
            this.g = a("organizationName", "organizationName", objectSchemaInfo);
        }

        @Override
        public final void b(c_2 src, c_2 dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
        }
    }

    @Override
    public final j1_2<?> u() {
        return b;
    }

    @Override
    public final String toString() {
        // An invalid object returns fixed text without touching any column; otherwise the result
        // looks like ChecklistAssigneeOrganization =
        // proxy[{id:7},{tradingName:null},{organizationName:X}].
        if (!f2_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ChecklistAssigneeOrganization = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tradingName:");
        stringBuilder.append(realmGet$tradingName() != null ? realmGet$tradingName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationName:");
        stringBuilder.append(realmGet$organizationName() != null ? realmGet$organizationName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Copies a managed object into an unmanaged one, reusing cached copies made at a lower depth.
    public static ChecklistAssigneeOrganization b0(ChecklistAssigneeOrganization organization, int depth, HashMap cache) {
        // A null source returns null without touching the cache.
        if (depth <= Integer.MAX_VALUE && organization != null) {
            n_2.a_2 cachedObject = (n_2.a_2) cache.get(organization);
            ChecklistAssigneeOrganization detached;
            // The cache maps each source object to its recorded depth and detached copy; for
            // example, a copy cached at depth 2 and requested again at depth 1 is reused, its
            // depth lowered to 1 and its fields rewritten, while a request at depth 3 returns it
            // unchanged.
            if (cachedObject == null) {
                detached = new ChecklistAssigneeOrganization();
                cache.put(organization, new n_2.a_2<>(depth, detached));
            } else {
                int cachedDepth = cachedObject.a;
                z1_2 cachedCopy = cachedObject.b;
                if (depth >= cachedDepth) {
                    return (ChecklistAssigneeOrganization) cachedCopy;
                }
                detached = (ChecklistAssigneeOrganization) cachedCopy;
                cachedObject.a = depth;
            }
            k1_2 sourceRealm = (k1_2) ((n_2) organization).u().e;
            // Fields are read through the source getters, so a managed source reads current row
            // values at this moment.
            detached.realmSet$id(organization.realmGet$id());
            detached.realmSet$tradingName(organization.realmGet$tradingName());
            detached.realmSet$organizationName(organization.realmGet$organizationName());
            return detached;
        }
        return null;
    }

    // Copies the object into the realm, or updates the row with the same id when update is set.
    public static ChecklistAssigneeOrganization Z(k1_2 realm, a_2 columnInfo, ChecklistAssigneeOrganization organization,
            boolean update, HashMap cache, Set flags) {
        // Only live (non-frozen) managed objects can short-circuit: one from another thread
        // throws, and one whose realm has an equal c.c value to the target's is returned as is.
        if (organization instanceof n_2 && !f2_2.isFrozen(organization)) {
            n_2 proxy = (n_2) organization;
            if (proxy.u().e != null) {
                io.realm.a_2 otherRealm = proxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return organization;
                }
            }
        }
        ThreadLocal objectContext = io.realm.a_2.m;
        io.realm.a_2.b_2 context = (io.realm.a_2.b_2) objectContext.get();
        // A source already copied earlier in the same call returns that earlier result, so shared
        // references map to one copy.
        n_2 cachedProxy = (n_2) cache.get(organization);
        if (cachedProxy != null) {
            return (ChecklistAssigneeOrganization) cachedProxy;
        }
        ChecklistAssigneeOrganization copy = null;
        if (update) {
            Table table = realm.W(ChecklistAssigneeOrganization.class);
            // A lookup by id that returns -1 means no row exists, so an update request falls back
            // to the insert branch below.
            long rowKey = table.i(columnInfo.e, organization.realmGet$id());
            if (rowKey == -1L) {
                update = false;
            } else {
                try {
                    // The context must hold the found row before new xb_2() so the proxy binds to
                    // it; the finally block clears it even if construction throws.
                    context.b(realm, table.t(rowKey), columnInfo, false, Collections.emptyList());
                    copy = new xb_2();
                    cache.put(organization, copy);
                } finally {
                    context.a();
                }
            }
        }
        if (update) {
            Table table = realm.W(ChecklistAssigneeOrganization.class);
            // All three columns are written, including nulls, and the builder finishes with y(),
            // whereas the insert branch calls x() to get the newly created row back.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, organization.realmGet$id());
            builder.t(columnInfo.f, organization.realmGet$tradingName());
            builder.t(columnInfo.g, organization.realmGet$organizationName());
            builder.y();
        } else {
            // The cache is checked again here, since the update branch may have added this object.
            n_2 cachedCopy = (n_2) cache.get(organization);
            if (cachedCopy != null) {
                copy = (ChecklistAssigneeOrganization) cachedCopy;
            } else {
                Table table = realm.W(ChecklistAssigneeOrganization.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, organization.realmGet$id());
                builder.t(columnInfo.f, organization.realmGet$tradingName());
                builder.t(columnInfo.g, organization.realmGet$organizationName());
                UncheckedRow row = builder.x();
                io.realm.a_2.b_2 newContext = (io.realm.a_2.b_2) objectContext.get();
                // The new proxy binds to the row just created, using the class's column info from
                // realm.n, and is cached so later references reuse it.
                newContext.b(realm, row, realm.n.e(ChecklistAssigneeOrganization.class), false, Collections.emptyList());
                copy = new xb_2();
                newContext.a();
                cache.put(organization, copy);
            }
        }
        return copy;
    }

    // Writes the object straight into its table and returns the row key.
    public static long c0(k1_2 realm, ChecklistAssigneeOrganization organization, HashMap cache) {
        // A live managed object already in this realm is not rewritten; its existing row key is
        // returned.
        if (organization instanceof n_2 && !f2_2.isFrozen(organization)) {
            n_2 proxy = (n_2) organization;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(ChecklistAssigneeOrganization.class);
        long tablePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ChecklistAssigneeOrganization.class);
        long idColumn = columnInfo.e;
        String id = organization.realmGet$id();
        long foundKey;
        // A null id skips the search and counts as not found, so a row with a null key is created.
        if (id != null) {
            foundKey = Table.nativeFindFirstString(tablePtr, idColumn, id);
        } else {
            foundKey = -1L;
        }
        // An existing row with the same id is reused, so writing the same id twice overwrites one
        // row rather than adding a second.
        long rowKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, idColumn, id) : foundKey;
        // Unlike Z, which caches proxy objects, this cache maps each object to its row key.
        cache.put(organization, rowKey);
        String tradingName = organization.realmGet$tradingName();
        long tradingNameColumn = columnInfo.f;
        // Both nullable columns are always written, so a null in the object clears any value
        // already stored in a reused row.
        if (tradingName != null) {
            Table.nativeSetString(tablePtr, tradingNameColumn, rowKey, tradingName, false);
        } else {
            Table.nativeSetNull(tablePtr, tradingNameColumn, rowKey, false);
        }
        String organizationName = organization.realmGet$organizationName();
        long organizationNameColumn = columnInfo.g;
        if (organizationName != null) {
            Table.nativeSetString(tablePtr, organizationNameColumn, rowKey, organizationName, false);
        } else {
            Table.nativeSetNull(tablePtr, organizationNameColumn, rowKey, false);
        }
        return rowKey;
    }

    // Writes every object not yet in the cache straight into the table.
    public static void d0(k1_2 realm, Iterator objects, HashMap cache) {
        Table table = realm.W(ChecklistAssigneeOrganization.class);
        long tablePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ChecklistAssigneeOrganization.class);
        long idColumn = columnInfo.e;
        while (objects.hasNext()) {
            ChecklistAssigneeOrganization organization = (ChecklistAssigneeOrganization) objects.next();
            // Objects already in the cache are skipped, so one object appearing twice in the
            // iterator is written once.
            if (cache.containsKey(organization)) {
                continue;
            }
            if (organization instanceof n_2 && !f2_2.isFrozen(organization)) {
                n_2 proxy = (n_2) organization;
                // A live managed object already in this realm only records its own row key and is
                // not rewritten.
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(organization, proxy.u().c.P());
                    continue;
                }
            }
            String id = organization.realmGet$id();
            long rowKey;
            if (id != null) {
                rowKey = Table.nativeFindFirstString(tablePtr, idColumn, id);
            } else {
                rowKey = -1L;
            }
            // Same find-or-create by id as in c0: an existing row is updated in place and only a
            // missing id creates a new row.
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, idColumn, id);
            }
            cache.put(organization, rowKey);
            String tradingName = organization.realmGet$tradingName();
            if (tradingName != null) {
                long tradingNameColumn = columnInfo.f;
                Table.nativeSetString(tablePtr, tradingNameColumn, rowKey, tradingName, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
            }
            String organizationName = organization.realmGet$organizationName();
            long organizationNameColumn = columnInfo.g;
            if (organizationName != null) {
                Table.nativeSetString(tablePtr, organizationNameColumn, rowKey, organizationName, false);
                // The continue skips the null write below once a value has been stored.
                continue;
            }
            Table.nativeSetNull(tablePtr, organizationNameColumn, rowKey, false);
        }
    }
}
