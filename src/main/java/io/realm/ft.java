/*
 * Maps RemoveIssuesFromEvsariaQueueRequest objects onto rows of a Realm table with six string
 * columns and one string-list column, keyed by the primaryKey string. The static block fixes the
 * expected schema in d, and the nested a_2 resolves each property name to a column key. Static
 * methods move data between plain objects and rows: Z copies an object in through an
 * OsObjectBuilder, c0 and d0 find or create rows by primary key and write each column natively,
 * and b0 builds an unmanaged copy. Instance getters and setters act on the row the proxy was built
 * for, so L() has to fill a_5 and b before any of them run.
 */
package io.realm;

import com.oracle.aconex.data.dalvefen.model.RemoveIssuesFromEvsariaQueueRequest;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import support.RealmErrors;

/**
 * Class for RemoveIssuesFromEvsariaQueueRequest rows. Column keys live in a_5, per-object state
 * in b, and the cached issueIds list wrapper in c. a_5 and b stay null until L() runs.
 */
public final class ft extends RemoveIssuesFromEvsariaQueueRequest implements io.realm.internal.n_2 {

    /**
     * Finished schema from the static block: seven properties, primaryKey first and issueIds last.
     */
    public static final OsObjectSchemaInfo d;
    public ft.a_2 a_5;
    public j1_2<RemoveIssuesFromEvsariaQueueRequest> b;
    /**
     * Assigned only by the first realmGet$issueIds call and returned by every later one; no other
     * method here assigns it.
     */
    public v1_2<String> c;

    // Expected schema of the RemoveIssuesFromEvsariaQueueRequest table
    static {
        // The leading 7 is the property count, matching the six b(...) calls and the one c(...)
        // call below; a_2 passes the same 7 to its super constructor.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(7, "RemoveIssuesFromEvsariaQueueRequest");
        // primaryKey is the only property whose first boolean flag is true; c0, d0 and Z's update
        // path all find rows through this column.
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        builder.b("tagVal", RealmFieldType.STRING, false, false, false);
        // evsaRiaId is the only property built with the last flag true, and both branches of its
        // setter reject null to match.
        builder.b("evsaRiaId", RealmFieldType.STRING, false, false, true);
        builder.b("workId", RealmFieldType.STRING, false, false, false);
        builder.b("typeVal", RealmFieldType.STRING, false, false, false);
        // issueIds is added with c(...) and type STRING_LIST rather than b(...), and is read and
        // written as a list of strings, never as a single value.
        builder.c("issueIds", RealmFieldType.STRING_LIST);
        d = builder.d();
    }

    /**
     * Column keys for the seven properties, e through k in schema order: e primaryKey, f
     * projectId, g tagVal, h evsaRiaId, i workId, j typeVal, k issueIds. Every getter, setter and
     * native write picks its column through one of these fields.
     */
    public static final class a_2 extends io.realm.internal.c_2 {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;

        public a_2(OsSchemaInfo schemaInfo) {
            super(7, true);
            // Looks up the table's schema by class name; each a(...) call below then resolves one
            // property name to its column key, so each name here has to match a name in the static
            // block's schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RemoveIssuesFromEvsariaQueueRequest");
            this.e = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.f = a("projectId", "projectId", objectSchemaInfo);
            this.g = a("tagVal", "tagVal", objectSchemaInfo);
            this.h = a("evsaRiaId", "evsaRiaId", objectSchemaInfo);
            this.i = a("workId", "workId", objectSchemaInfo);
            this.j = a("typeVal", "typeVal", objectSchemaInfo);
            this.k = a("issueIds", "issueIds", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final ft.a_2 src = (ft.a_2) rawSrc;
            final ft.a_2 dst = (ft.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
        }
    }

    public ft() {

        // b is dereferenced here, so the constructor completes only if L() has already set b; Z
        // fills the context that L() reads just before each new ft().
        b.c();
    }

    /**
     * Returns a managed proxy for object: the object itself when a realm with the same path
     * already manages it, an earlier proxy found in cache, or a proxy on a row it writes. With
     * update true, an existing row with the same primary key is overwritten; otherwise, or when no
     * such row exists, a new row is created. cache maps each source object to its proxy, so a
     * source seen twice with the same cache yields one row.
     */
    public static RemoveIssuesFromEvsariaQueueRequest Z(k1_2 realm, ft.a_2 columnInfo, RemoveIssuesFromEvsariaQueueRequest object, boolean update, HashMap cache, Set flags) {
        // Frozen objects skip this check and are copied like unmanaged ones.
        if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
            final io.realm.internal.n_2 cachedRealm = (io.realm.internal.n_2)object;
            if (cachedRealm.u().e != null) {
                final io.realm.a_2 otherRealm = ((io.realm.internal.n_2)object).u().e;
                // A managed object whose realm's b value differs from this realm's is rejected
                // rather than copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // A matching c.c string, the value hashCode and equals use as the realm name,
                // means the object already lives here, so it is returned uncopied.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) io.realm.a_2.m.get();
        // A cached entry returns before any lookup or write, even when update is true.
        io.realm.internal.n_2 cachedRealmObject = (io.realm.internal.n_2)cache.get(object);
        if (cachedRealmObject != null) {
            return (RemoveIssuesFromEvsariaQueueRequest) cachedRealmObject;
        }

        RemoveIssuesFromEvsariaQueueRequest realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.W(RemoveIssuesFromEvsariaQueueRequest.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$primaryKey();
            long rowIndex;
            // A null primary key is searched with h(column) and a non-null one with i(column,
            // value); both report a missing row as -1.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                // No matching row: update is dropped and the else branch below creates a new row,
                // so update true on a fresh key behaves like a plain insert.
                canUpdate = false;
            } else {
                try {
                    // The context is filled with the found row and the column info just before new
                    // ft(), and a() runs in finally even if construction throws.
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ft();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            OsObjectBuilder builder = new OsObjectBuilder(realm.W(RemoveIssuesFromEvsariaQueueRequest.class), flags);
            builder.t(columnInfo.e, object.realmGet$primaryKey());
            builder.t(columnInfo.f, object.realmGet$projectId());
            builder.t(columnInfo.g, object.realmGet$tagVal());
            builder.t(columnInfo.h, object.realmGet$evsaRiaId());
            builder.t(columnInfo.i, object.realmGet$workId());
            builder.t(columnInfo.j, object.realmGet$typeVal());
            // issueIds goes through w(...) with the whole list, while the other six columns go
            // through t(...) one value each.
            builder.w(columnInfo.k, object.realmGet$issueIds());
            // The update path ends here without keeping a row; the proxy made above already wraps
            // the row that was found.
            builder.y();
        } else {
            io.realm.internal.n_2 cachedRealmObject2 = (io.realm.internal.n_2) cache.get(object);
            if (cachedRealmObject2 != null) {
                realmObject = (RemoveIssuesFromEvsariaQueueRequest) cachedRealmObject2;
            } else {
                // Create a new row and wrap it in a proxy
                OsObjectBuilder builder = new OsObjectBuilder(realm.W(RemoveIssuesFromEvsariaQueueRequest.class), flags);
                builder.t(columnInfo.e, object.realmGet$primaryKey());
                builder.t(columnInfo.f, object.realmGet$projectId());
                builder.t(columnInfo.g, object.realmGet$tagVal());
                builder.t(columnInfo.h, object.realmGet$evsaRiaId());
                builder.t(columnInfo.i, object.realmGet$workId());
                builder.t(columnInfo.j, object.realmGet$typeVal());
                builder.w(columnInfo.k, object.realmGet$issueIds());
                // x() yields the newly written row, which the context below binds to the new proxy
                // along with the column info taken from realm.n.
                UncheckedRow row = builder.x();
                final io.realm.a_2.b_2 newObjectContext = (io.realm.a_2.b_2) io.realm.a_2.m.get();
                newObjectContext.b(realm, row, realm.n.e(RemoveIssuesFromEvsariaQueueRequest.class), false, Collections.<String> emptyList());
                realmObject = new io.realm.ft();
                newObjectContext.a();
                // Caching the proxy here means a later Z call with the same cache returns it at
                // the early cache check.
                cache.put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Builds column info from the given schema; the lookup in the a_2 constructor needs the schema
     * to contain RemoveIssuesFromEvsariaQueueRequest.
     */
    public static ft.a_2 a0(OsSchemaInfo schemaInfo) {
        return new ft.a_2(schemaInfo);
    }

    /**
     * Makes an unmanaged RemoveIssuesFromEvsariaQueueRequest holding the same six strings and a
     * fresh list of the same issue ids. cache maps each source to an n_2.a_2 entry pairing a count
     * (a) with the copy (b), so repeated calls reuse one copy; a null source returns null.
     */
    public static RemoveIssuesFromEvsariaQueueRequest b0(RemoveIssuesFromEvsariaQueueRequest realmObject, HashMap cache) {

        if (realmObject == null) {
            return null;
        }
        // Reuse an unmanaged copy already made for this object
        RemoveIssuesFromEvsariaQueueRequest unmanagedObject;
        io.realm.internal.n_2.a_2 cachedObject = (io.realm.internal.n_2.a_2) cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new RemoveIssuesFromEvsariaQueueRequest();
            cache.put(realmObject, new io.realm.internal.n_2.a_2<>(0, unmanagedObject));
        } else {
            // An entry whose a is 0 or less is returned untouched; one with a larger a, say 2,
            // keeps its object but has a reset to 0 and every field copied again below.
            if (cachedObject.a <= 0) {
                return (RemoveIssuesFromEvsariaQueueRequest) cachedObject.b;
            }
            unmanagedObject = (RemoveIssuesFromEvsariaQueueRequest) cachedObject.b;
            cachedObject.a = 0;
        }
        k1_2 objectRealm = (k1_2) ((io.realm.internal.n_2) realmObject).u().e;
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$tagVal(realmObject.realmGet$tagVal());
        unmanagedObject.realmSet$evsaRiaId(realmObject.realmGet$evsaRiaId());
        unmanagedObject.realmSet$workId(realmObject.realmGet$workId());
        unmanagedObject.realmSet$typeVal(realmObject.realmGet$typeVal());
        // The copy gets a new v1_2 filled by addAll, so later changes to its list do not touch the
        // managed list.
        unmanagedObject.realmSet$issueIds(new v1_2<String>());
        unmanagedObject.realmGet$issueIds().addAll(realmObject.realmGet$issueIds());
        return unmanagedObject;
    }

    /**
     * Writes one object straight into the native table and returns its row key. A managed,
     * non-frozen object from a realm with the same c.c returns its own row key with nothing
     * written; otherwise the row is found by primary key or created, then every other column is
     * overwritten. cache maps object to the row key.
     */
    public static long c0(k1_2 realm, RemoveIssuesFromEvsariaQueueRequest object, HashMap cache) {
        if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
            io.realm.internal.n_2 objProxy = (io.realm.internal.n_2) object;
            final io.realm.internal.n_2 nativeObjectProxy = objProxy;
            if(nativeObjectProxy.u().e != null && nativeObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return nativeObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(RemoveIssuesFromEvsariaQueueRequest.class);
        long tableNativePtr = table.a_5;
        ft.a_2 columnInfo = (ft.a_2) realm.n.e(RemoveIssuesFromEvsariaQueueRequest.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex;
        // Field reads go through a cast to gt, so object must implement gt or this throws
        // ClassCastException.
        String primaryKeyValue = ((gt) object).realmGet$primaryKey();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // createRowWithPrimaryKey adds a row carrying this key, e.g. a primaryKey of "A" not
            // yet present, and the writes below fill its other columns.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$projectId = ((gt) object).realmGet$projectId();
        // Each nullable string column gets nativeSetString for a value and nativeSetNull for null,
        // so a null field overwrites any old value in an existing row with null.
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$tagVal = ((gt) object).realmGet$tagVal();
        if (realmGet$tagVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$tagVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$evsaRiaId = ((gt) object).realmGet$evsaRiaId();
        if (realmGet$evsaRiaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$evsaRiaId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$workId = ((gt) object).realmGet$workId();
        if (realmGet$workId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$workId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$typeVal = ((gt) object).realmGet$typeVal();
        if (realmGet$typeVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$typeVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }

        // The list column is rebuilt: L() is called first, then items are appended in source
        // order, null items through h() and the rest through l(item); a null list appends nothing.
        OsList issueIdsOsList = new OsList(table.t(rowIndex), columnInfo.k);
        issueIdsOsList.L();
        v1_2<String> issueIdsList = ((gt) object).realmGet$issueIds();
        if (issueIdsList != null) {
            for (java.lang.String issueIdsItem : issueIdsList) {
                if (issueIdsItem == null) {
                    issueIdsOsList.h();
                } else {
                    issueIdsOsList.l(issueIdsItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Runs c0's per-object logic over an iterator, looking up the table, native pointer and column
     * info once instead of per object. It returns nothing; each handled object's row key ends up
     * in cache.
     */
    public static void d0(k1_2 realm, Iterator objects, HashMap cache) {
        Table table = realm.W(RemoveIssuesFromEvsariaQueueRequest.class);
        long tableNativePtr = table.a_5;
        ft.a_2 columnInfo = (ft.a_2) realm.n.e(RemoveIssuesFromEvsariaQueueRequest.class);
        long pkColumnIndex = columnInfo.e;
        RemoveIssuesFromEvsariaQueueRequest object = null;
        while (objects.hasNext()) {
            object = (RemoveIssuesFromEvsariaQueueRequest) objects.next();
            // Objects already in cache, whether from an earlier call or a repeat in this iterator,
            // are skipped, so each is written at most once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
                io.realm.internal.n_2 objProxy = (io.realm.internal.n_2) object;
                final io.realm.internal.n_2 nativeObjectProxy = objProxy;
                if(nativeObjectProxy.u().e != null && nativeObjectProxy.u().e.c.c.equals(realm.c.c)) {
                    // Managed objects from a realm with the same c.c only record their own row
                    // key; none of their columns are rewritten.
                    cache.put(object, nativeObjectProxy.u().c.P());
                    continue;
                }
            }
            long rowIndex;
            String primaryKeyValue = ((gt) object).realmGet$primaryKey();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$projectId = ((gt) object).realmGet$projectId();
            if (realmGet$projectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$projectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$tagVal = ((gt) object).realmGet$tagVal();
            if (realmGet$tagVal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$tagVal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$evsaRiaId = ((gt) object).realmGet$evsaRiaId();
            if (realmGet$evsaRiaId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$evsaRiaId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$workId = ((gt) object).realmGet$workId();
            if (realmGet$workId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$workId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$typeVal = ((gt) object).realmGet$typeVal();
            if (realmGet$typeVal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$typeVal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }

            OsList issueIdsOsList = new OsList(table.t(rowIndex), columnInfo.k);
            issueIdsOsList.L();
            v1_2<String> issueIdsList = ((gt) object).realmGet$issueIds();
            if (issueIdsList != null) {
                for (java.lang.String issueIdsItem : issueIdsList) {
                    if (issueIdsItem == null) {
                        issueIdsOsList.h();
                    } else {
                        issueIdsOsList.l(issueIdsItem);
                    }
                }
            }
        }
    }

    @Override
    public void L() {
        // Returns at once when b is already set, so calling it again never replaces the state or
        // the column keys.
        if (b != null) {
            return;
        }

        // Everything comes from this context object, which Z fills with realm, row and column info
        // just before each new ft(); its c is cast to ft.a_2, so it must hold this class's column
        // info.
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.m.get();
        a_5 = (ft.a_2) context.c;
        // The state keeps a reference to this proxy; the four context values copied next are read
        // later as b.e, b.c, b.f and b.g.
        b = new j1_2<RemoveIssuesFromEvsariaQueueRequest>(this);
        b.e = context.a;
        b.c = context.b;
        b.f = context.d;
        b.g = context.e;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$primaryKey() {
        // Every getter calls b.e.d() first, then reads its column from b.c with K(key) and casts
        // the result to String.
        b.e.d();
        return (java.lang.String) b.c.K(a_5.e);
    }

    @Override
    public void realmSet$primaryKey(String value) {
        // Never writes: it throws while b.b is false and returns silently while it is true.
        // Primary key values reach a row only through Z's builder and createRowWithPrimaryKey in
        // c0 and d0.
        if (!b.b) {
            throw RealmErrors.newException(b.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$projectId() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.f);
    }

    @Override
    public void realmSet$projectId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final io.realm.internal.p_2 row = b.c;
            if (value == null) {
                row.c().I(a_5.f, row.P());
                return;
            }
            row.c().J(a_5.f, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.f);
            return;
        }
        b.c.a(a_5.f, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$tagVal() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.g);
    }

    @Override
    public void realmSet$tagVal(String value) {
        // Same two write paths as realmSet$projectId, on tagVal's column g; null is stored.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final io.realm.internal.p_2 row = b.c;
            if (value == null) {
                row.c().I(a_5.g, row.P());
                return;
            }
            row.c().J(a_5.g, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.g);
            return;
        }
        b.c.a(a_5.g, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$evsaRiaId() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.h);
    }

    @Override
    public void realmSet$evsaRiaId(String value) {
        if (b.b) {
            // With b.b true and b.f false this returns before the null check, so even null is
            // ignored without an exception.
            if (!b.f) {
                return;
            }
            final io.realm.internal.p_2 row = b.c;
            // evsaRiaId rejects null in both branches with IllegalArgumentException.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'evsaRiaId' to null.");
            }
            row.c().J(a_5.h, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'evsaRiaId' to null.");
        }
        b.c.a(a_5.h, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$workId() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.i);
    }

    @Override
    public void realmSet$workId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final io.realm.internal.p_2 row = b.c;
            if (value == null) {
                row.c().I(a_5.i, row.P());
                return;
            }
            row.c().J(a_5.i, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.i);
            return;
        }
        b.c.a(a_5.i, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$typeVal() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.j);
    }

    @Override
    public void realmSet$typeVal(String value) {
        // Same two write paths again, on typeVal's column j.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final io.realm.internal.p_2 row = b.c;
            if (value == null) {
                row.c().I(a_5.j, row.P());
                return;
            }
            row.c().J(a_5.j, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.j);
            return;
        }
        b.c.a(a_5.j, value);
    }

    @SuppressWarnings("cast")
    @Override
    public v1_2<String> realmGet$issueIds() {
        b.e.d();
        // use the cached value if available
        if (c != null) {
            return c;
        }
        // Only the first call reaches here; it wraps the STRING_LIST column in a v1_2 bound to
        // b.e, and c keeps that wrapper for every later call.
        OsList osList = b.c.q(a_5.k, RealmFieldType.STRING_LIST);
        c = new v1_2<java.lang.String>(b.e, osList, java.lang.String.class);
        return c;
    }

    @Override
    public void realmSet$issueIds(v1_2<String> value) {
        // With b.b true, nothing is written when b.f is false or when b.g, copied from the context
        // by L(), contains "issueIds". In every other case b.e.d() runs and the list column is
        // rebuilt from value.
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("issueIds")) {
                return;
            }
        }
        b.e.d();
        OsList osList = b.c.q(a_5.k, RealmFieldType.STRING_LIST);
        // L() runs before the null check, so passing null still performs it and then appends
        // nothing.
        osList.L();
        if (value == null) {
            return;
        }
        // Items are appended in iteration order; null elements go through h(), others through
        // l(item), as in c0 and d0.
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.h();
            } else {
                osList.l(linkedObject);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // A proxy failing f2_2.isValid prints only "Invalid object" and reads no columns.
        if (!f2_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RemoveIssuesFromEvsariaQueueRequest = proxy[");
        stringBuilder.append("{primaryKey:");
        // Each nullable string shows the text null when absent, e.g. a missing primaryKey prints
        // {primaryKey:null}.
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
        // No null check is needed here: StringBuilder.append with a null String appends the text
        // null anyway.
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
        stringBuilder.append("{issueIds:");
        // The list is shown only by its size, e.g. three ids give RealmList<String>[3]; reading it
        // creates and caches c if it was not set yet.
        stringBuilder.append("RealmList<String>[").append(realmGet$issueIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public j1_2<?> u() {
        // Returns the state L() built; it is null until L() has run.
        return b;
    }

    @Override
    public int hashCode() {
        // Combines realm name, table name and row key, all three compared by equals, so equal
        // proxies always hash alike; two proxies on the same row at different versions hash alike
        // but are not equal.
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its halves, e.g. key 0x100000002 gives
        // 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another ft can be equal; a plain RemoveIssuesFromEvsariaQueueRequest is not, even
        // with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.ft aRemoveIssuesFromEvsariaQueueRequest = (io.realm.ft)o;

        String path = b.e.c.c;
        String otherPath = aRemoveIssuesFromEvsariaQueueRequest.b.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Beyond the realm path, both realms' e must return the same p() and equal getVersionID(),
        // then the table name and row key must match.
        if (b.e.p() != aRemoveIssuesFromEvsariaQueueRequest.b.e.p()) {
            return false;
        }
        if (!b.e.e.getVersionID().equals(aRemoveIssuesFromEvsariaQueueRequest.b.e.e.getVersionID())) { return false; }

        String tableName = b.c.c().r();
        String otherTableName = aRemoveIssuesFromEvsariaQueueRequest.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.P() != aRemoveIssuesFromEvsariaQueueRequest.b.c.P()) return false;

        return true;
    }
}
