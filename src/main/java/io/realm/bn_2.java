/*
 * Backs a MailMeAllFilter record with a five-column table row: a string projectId column that the
 * code uses as the lookup key, plus four nullable boolean columns. The static block declares that
 * column layout once, and the nested a_2 turns each column name into a key that every getter and
 * setter reads through. L() copies a realm handle and row state from a thread-local object. Z
 * passes that same object the realm, row and column info just before each new bn_2() and clears it
 * afterwards. The static methods Z, c0 and d0 write plain objects into the store by matching
 * projectId, and b0 copies a stored row back into a detached MailMeAllFilter.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailMeAllFilter;

import app.error.DocumentHelper;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.c_2;
import io.realm.internal.n_2;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.p_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings("all")
public final class bn_2 extends MailMeAllFilter
        implements n_2 {

    /**
     * Column layout built once in the static block. projectId is the only property declared with
     * its first flag set, and it is the column the key lookups in Z, c0 and d0 search.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Column keys for this proxy, assigned in L() from the thread-local state; the getters and
     * setters read only fields e to i.
     */
    public a_2 a_5;
    /**
     * Per-object state, null until L() runs. Every getter dereferences b.e and b.c, so an accessor
     * called before L() throws NullPointerException.
     */
    public j1_2<MailMeAllFilter> b;

    static {
        // The count 5 must match the number of b(...) calls that follow.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(5, "MailMeAllFilter");
        builder.b("projectId", RealmFieldType.STRING, true, false, false);
        builder.b("rfiIsMe", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("inboxIsMe", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("sentIsMe", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("draftIsMe", RealmFieldType.BOOLEAN, false, false, false);
        c = builder.d();
    }

    public bn_2() {
        b.c();
    }

    @Override
    public void L() {
        // Repeat calls return at once, so the state captured by the first call is kept for the
        // object's lifetime.
        if (b != null) return;
        // Reads the thread-local object, which must already hold this proxy's realm, row and
        // column info when L() runs.
        final io.realm.a_2.b_2 realmThreadState = (io.realm.a_2.b_2) io.realm.a_2.m.get();
        a_5 = (a_2) realmThreadState.c;
        b = new j1_2<MailMeAllFilter>(this);
        b.e = realmThreadState.a;
        b.c = realmThreadState.b;
        b.f = realmThreadState.d;
        b.g = realmThreadState.e;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$projectId() {
        // Every getter calls b.e.d() before touching the row.
        b.e.d();
        // Reads column a_5.e as a string; the cast does not convert the value.
        return (java.lang.String) b.c.K(a_5.e);
    }

    @Override
    public void realmSet$projectId(String value) {
        // The primary key may only be set while the object is being constructed.
        if (b.b) {
            return;
        }
        // Outside that window any call throws, even one that passes the current value, so a stored
        // key can never be rewritten through this proxy.
        throw DocumentHelper.createRealmException(b.e, "Primary key field 'projectId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$rfiIsMe() {
        b.e.d();
        // The null check must come first: a null cell returns null instead of a boxed false, and
        // z(...) runs only on non-null cells.
        if (b.c.g(a_5.f)) {
            return null;
        }
        return (java.lang.Boolean) b.c.z(a_5.f);
    }

    @Override
    public void realmSet$rfiIsMe(Boolean value) {

        // Same b.b flag as the projectId setter. When it is set, the write goes through the row's
        // table by row index and is silently dropped unless b.f is also true. Otherwise the write
        // goes through the row after b.e.d().
        if (b.b) {

            if (!b.f) {
                return;
            }
            p_2 row = b.c;
            if (value == null) {
                // Null is written with I(...), and any other value with D(...), at this row's
                // index.
                row.c().I(a_5.f, row.P());
            } else {
                row.c().D(a_5.f, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            // k(...) clears the cell to null, and v(...) stores the unboxed value. The cast runs
            // only for a non-null value, so it cannot throw.
            b.c.k(a_5.f);
        } else {
            b.c.v(a_5.f, (boolean) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$inboxIsMe() {
        b.e.d();
        if (b.c.g(a_5.g)) {
            return null;
        }
        return (java.lang.Boolean) b.c.z(a_5.g);
    }

    @Override
    public void realmSet$inboxIsMe(Boolean value) {

        // Same two-path write as realmSet$rfiIsMe, here on column a_5.g.
        if (b.b) {

            if (!b.f) {
                return;
            }
            p_2 row = b.c;
            if (value == null) {
                row.c().I(a_5.g, row.P());
            } else {
                row.c().D(a_5.g, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.g);
        } else {
            b.c.v(a_5.g, (boolean) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$sentIsMe() {
        b.e.d();
        if (b.c.g(a_5.h)) {
            return null;
        }
        return (java.lang.Boolean) b.c.z(a_5.h);
    }

    @Override
    public void realmSet$sentIsMe(Boolean value) {

        // Same two-path write as realmSet$rfiIsMe, here on column a_5.h.
        if (b.b) {

            if (!b.f) {
                return;
            }
            p_2 row = b.c;
            if (value == null) {
                row.c().I(a_5.h, row.P());
            } else {
                row.c().D(a_5.h, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.h);
        } else {
            b.c.v(a_5.h, (boolean) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$draftIsMe() {
        b.e.d();
        if (b.c.g(a_5.i)) {
            return null;
        }
        return (java.lang.Boolean) b.c.z(a_5.i);
    }

    @Override
    public void realmSet$draftIsMe(Boolean value) {

        // Same two-path write as realmSet$rfiIsMe, here on column a_5.i.
        if (b.b) {

            if (!b.f) {
                return;
            }
            p_2 row = b.c;
            if (value == null) {
                row.c().I(a_5.i, row.P());
            } else {
                row.c().D(a_5.i, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.i);
        } else {
            b.c.v(a_5.i, (boolean) value);
        }
    }

    @SuppressWarnings("cast")
    public static a_2 a0(OsSchemaInfo schemaInfo) {
        // Resolves the five column keys against the given schema; see a_2.
        return new a_2(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static MailMeAllFilter Z(k1_2 realm, a_2 columnInfo, MailMeAllFilter object, boolean update,
                                    HashMap cache, Set flags) {
        // A managed object that is not frozen gets two checks. If its realm's b field differs from
        // this realm's, the copy is rejected. If its path matches, the object is returned
        // unchanged. Plain, frozen or realm-less objects fall through to a fresh copy.
        if (object instanceof n_2 && !f2_2.isFrozen(object)) {
            if (((n_2) object).u().e != null) {
                final io.realm.a_2 otherRealm = ((n_2) object).u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }

        final io.realm.a_2.b_2 realmThreadState = (io.realm.a_2.b_2) io.realm.a_2.m.get();
        MailMeAllFilter realmObject = null;
        // The cache maps each source object to the proxy already made for it in this copy, so an
        // object reached twice yields one proxy.
        n_2 cachedProxy = (n_2) cache.get(object);
        if (cachedProxy != null) {
            // Found a cached instance, just return it.
            return (MailMeAllFilter) cachedProxy;
        } else {
            // In update mode the row is found by projectId. A null key searches with h(...) and
            // any other key with i(...). A result of -1 means no row exists, so update is cleared
            // and the object is inserted instead.
            if (update) {
                Table table = realm.W(MailMeAllFilter.class);
                long pkColumnIndex = columnInfo.e;
                String value = object.realmGet$projectId();
                long rowIndex;
                if (value == null) {
                    rowIndex = table.h(pkColumnIndex);
                } else {
                    rowIndex = table.i(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    try {
                        // The thread-local is primed for the new proxy's constructor, and the
                        // finally block makes sure a() clears it even if construction throws.
                        realmThreadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new bn_2();
                        cache.put(object, realmObject);
                    } finally {
                        realmThreadState.a();
                    }
                } else {
                    update = false;
                }
            }

            // The update branch writes all five columns and finishes with y(), returning the proxy
            // already bound to the found row. The insert branch finishes with x(), which hands
            // back the new row that the proxy is then bound to.
            if (update) {
                Table table = realm.W(MailMeAllFilter.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                builder.t(columnInfo.e, object.realmGet$projectId());
                builder.e(columnInfo.f, object.realmGet$rfiIsMe());
                builder.e(columnInfo.g, object.realmGet$inboxIsMe());
                builder.e(columnInfo.h, object.realmGet$sentIsMe());
                builder.e(columnInfo.i, object.realmGet$draftIsMe());

                builder.y();
            } else {
                // Check the cache again before creating a new row.
                n_2 proxy = (n_2) cache.get(object);
                if (proxy != null) {
                    return (MailMeAllFilter) proxy;
                } else {
                    OsObjectBuilder builder = new OsObjectBuilder(realm.W(MailMeAllFilter.class), flags);
                    builder.t(columnInfo.e, object.realmGet$projectId());

                    builder.e(columnInfo.f, object.realmGet$rfiIsMe());
                    builder.e(columnInfo.g, object.realmGet$inboxIsMe());
                    builder.e(columnInfo.h, object.realmGet$sentIsMe());
                    builder.e(columnInfo.i, object.realmGet$draftIsMe());

                    // The row exists only after x(), so the proxy cannot be built before this
                    // call.
                    UncheckedRow uncheckedRow = builder.x();
                    final io.realm.a_2.b_2 realmObjectContext = (io.realm.a_2.b_2) io.realm.a_2.m.get();
                    // Column info here comes from realm.n.e(...), not from the columnInfo
                    // argument.
                    realmObjectContext.b(realm, uncheckedRow, realm.n.e(MailMeAllFilter.class), false, Collections.<String> emptyList());
                    realmObject = new bn_2();
                    realmObjectContext.a();
                    cache.put(object, realmObject);
                }
            }
        }

        return realmObject;
    }

    /**
     * Returns the row index for the object. A non-frozen managed object from a realm with the same
     * path returns its own row index, and nothing is written. Otherwise the row is found or
     * created by projectId, and all four boolean columns are overwritten. For example, a plain
     * object with projectId "P1" and rfiIsMe null clears rfiIsMe to null on the existing P1 row
     * rather than leaving it as it was.
     */
    public static long c0(k1_2 realm, MailMeAllFilter object, HashMap cache) {
        if (object instanceof n_2 && !f2_2.isFrozen(object)) {
            n_2 proxy = (n_2) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(MailMeAllFilter.class);
        // Looks up the table and column keys once and passes them to the static native calls
        // below.
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(MailMeAllFilter.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$projectId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No row with this key exists, so one is created with the key already set; the flag
        // columns are filled afterwards.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Unlike Z, this cache stores the row index (a Long), not a proxy; the entry is made
        // before the column writes.
        cache.put(object, rowIndex);
        Boolean rfiIsMe = object.realmGet$rfiIsMe();
        if (rfiIsMe != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, rfiIsMe, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Boolean inboxIsMe = object.realmGet$inboxIsMe();
        if (inboxIsMe != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, inboxIsMe, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Boolean sentIsMe = object.realmGet$sentIsMe();
        if (sentIsMe != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, sentIsMe, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Boolean draftIsMe = object.realmGet$draftIsMe();
        if (draftIsMe != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, draftIsMe, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of c0: the table and column info are looked up once for all objects, and nothing
     * is returned. An object already present as a cache key is skipped. A managed object from a
     * realm with the same path records only its row index.
     */
    public static void d0(k1_2 realm, Iterator objects, HashMap cache) {
        Table table = realm.W(MailMeAllFilter.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(MailMeAllFilter.class);
        long pkColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            MailMeAllFilter object = (MailMeAllFilter) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof n_2 && !f2_2.isFrozen(object)) {
                n_2 proxy = (n_2) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    // Records the object's existing row index without writing any column.
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$projectId();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                // Creates the row only when the key search returned -1, so two objects with the
                // same projectId end up on one row, and the later object's flags win.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Boolean rfiIsMe = object.realmGet$rfiIsMe();
            if (rfiIsMe != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, rfiIsMe, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            Boolean inboxIsMe = object.realmGet$inboxIsMe();
            if (inboxIsMe != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, inboxIsMe, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            Boolean sentIsMe = object.realmGet$sentIsMe();
            if (sentIsMe != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, sentIsMe, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            Boolean draftIsMe = object.realmGet$draftIsMe();
            if (draftIsMe != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, draftIsMe, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
        }
    }

    @SuppressWarnings("cast")
    public static MailMeAllFilter b0(MailMeAllFilter realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        n_2.a_2 cachedObject = (n_2.a_2) cache.get(realmObject);
        MailMeAllFilter unmanagedObject;
        // The first visit creates the copy and records it before the fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new MailMeAllFilter();
            cache.put(realmObject, new n_2.a_2<>(currentDepth, unmanagedObject));
        } else {
            // A visit at the same depth or deeper reuses the earlier copy unchanged.
            if (currentDepth >= cachedObject.a) {
                return (MailMeAllFilter) cachedObject.b;
            }
            unmanagedObject = (MailMeAllFilter) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        k1_2 objectRealm = (k1_2) ((n_2) realmObject).u().e;
        // All five values are read through the source proxy's getters and set on the plain object.
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$rfiIsMe(realmObject.realmGet$rfiIsMe());
        unmanagedObject.realmSet$inboxIsMe(realmObject.realmGet$inboxIsMe());
        unmanagedObject.realmSet$sentIsMe(realmObject.realmGet$sentIsMe());
        unmanagedObject.realmSet$draftIsMe(realmObject.realmGet$draftIsMe());
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // An invalid proxy returns a fixed string without reading the row.
        if (!f2_2.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like MailMeAllFilter =
        // proxy[{projectId:P1},{rfiIsMe:true},{inboxIsMe:null},{sentIsMe:false},{draftIsMe:null}];
        // each getter is called twice per field.
        StringBuilder stringBuilder = new StringBuilder("MailMeAllFilter = proxy[");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rfiIsMe:");
        stringBuilder.append(realmGet$rfiIsMe() != null ? realmGet$rfiIsMe() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inboxIsMe:");
        stringBuilder.append(realmGet$inboxIsMe() != null ? realmGet$inboxIsMe() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sentIsMe:");
        stringBuilder.append(realmGet$sentIsMe() != null ? realmGet$sentIsMe() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{draftIsMe:");
        stringBuilder.append(realmGet$draftIsMe() != null ? realmGet$draftIsMe() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public j1_2<?> u() {
        // Z, c0, d0 and b0 reach other objects' realm and row through this method.
        return b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes, so only another bn_2 can be equal.
        if (o == null || bn_2.class != o.getClass()) {
            return false;
        }
        bn_2 other = (bn_2) o;

        // Two proxies are equal only when they share realm path, p() result, version ID, table
        // name and row index, checked in that order.
        io.realm.a_2 realm = b.e;
        io.realm.a_2 otherRealm = other.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.c.c().r();
        String otherTableName = other.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // After all the checks above, the row index decides.
        return b.c.P() == other.b.c.P();
    }

    @Override
    @SuppressWarnings("all")
    public int hashCode() {
        // Hashes the path, table name and row index, a subset of what equals compares, so equal
        // proxies get equal hashes.
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int; for row 5 the high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Holds one column key per property: e for projectId, f for rfiIsMe, g for inboxIsMe, h for
     * sentIsMe and i for draftIsMe.
     */
    public static final class a_2 extends c_2 {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        @SuppressWarnings("all")
        public a_2(OsSchemaInfo schemaInfo) {
            // The count 5 matches the five a(...) calls below.
            super(5, true);
            // Looks the type up by the same name used in the static schema block.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailMeAllFilter");
            this.e = a("projectId", "projectId", objectSchemaInfo);
            this.f = a("rfiIsMe", "rfiIsMe", objectSchemaInfo);
            this.g = a("inboxIsMe", "inboxIsMe", objectSchemaInfo);
            this.h = a("sentIsMe", "sentIsMe", objectSchemaInfo);
            this.i = a("draftIsMe", "draftIsMe", objectSchemaInfo);
        }

        @Override
        public final void b(c_2 rawSrc, c_2 rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }
}
