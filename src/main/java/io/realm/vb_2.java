/*
 * Backs ChecklistArea with a row of a two-column string table (id and name), reading and writing
 * through the proxy state in b and the column keys in a_5. L() fills both from the shared context
 * in io.realm.a_2.m, which Z fills around building each proxy. Z copies an object into a new row
 * and returns a proxy for it. c0 and d0 insert rows directly and record each object's row index in
 * the cache, and b0 copies a managed object back into a plain ChecklistArea. Equality and hashing
 * go by realm path, table name and row index, not by field values.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.ChecklistArea;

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

public final class vb_2 extends ChecklistArea
        implements io.realm.internal.n_2 {

    /**
     * Schema for the ChecklistArea table, built once when the class loads: two string columns, id
     * and name, each with all three flags off.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Column keys: e for id and f for name. They are set by L() and used by every getter and
     * setter.
     */
    public vb_2.a_2 a_5;
    /**
     * Proxy state: e is the owning realm, c the row, and f and g are copied from the context. It
     * stays null until L() runs, which is how L() tells it has already run.
     */
    public j1_2<ChecklistArea> b;

    static {
        // The 2 matches the number of fields added below.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(2, "ChecklistArea");
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        c = builder.d();
    }

    public vb_2() {
        b.c();
    }

    // Takes realm, row and column info from the object context prepared for this thread.
    @Override
    public final void L() {
        // Once b is set, later calls never replace the row or realm that the proxy was first bound
        // to.
        if (this.b != null) {
            return;
        }
        // The context must already hold this object's realm, row and column info. Z fills it just
        // before constructing a proxy.
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.m.get();
        this.a_5 = (vb_2.a_2) context.c;
        this.b = new j1_2<ChecklistArea>(this);
        b.e = context.a;
        b.c = context.b;
        // b.f and b.g take the context's d and e values. In the setters, b.f decides whether a
        // write made while b.b is set is kept.
        b.f = context.d;
        b.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$id() {
        // b.e.d() runs on the owning realm before every row access, both here and in each setter.
        b.e.d();
        return (java.lang.String) b.c.K(a_5.e);
    }

    @Override
    public final void realmSet$id(String value) {
        // While b.b is set, the write goes to the row's table by row index rather than through the
        // row. It is dropped without error unless b.f is also set.
        if (b.b) {
            if (!b.f) {
                return;
            }
            io.realm.internal.p_2 row = b.c;
            // Null clears the cell through I(...); any other value is stored through J(...).
            if (value == null) {
                row.c().I(a_5.e, row.P());
                return;
            }
            row.c().J(a_5.e, row.P(), value);
            return;
        }

        // Otherwise the realm's d() runs first, then the row is written in place: k(...) for null,
        // a(...) for a string.
        b.e.d();
        if (value == null) {
            b.c.k(a_5.e);
            return;
        }
        b.c.a(a_5.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$name() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.f);
    }

    @Override
    public final void realmSet$name(String value) {
        // Same two paths as realmSet$id, applied to column a_5.f.
        if (b.b) {
            if (!b.f) {
                return;
            }
            io.realm.internal.p_2 row = b.c;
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

    /**
     * Builds fresh column info by looking up id and name in the given schema.
     */
    public static vb_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new vb_2.a_2(schemaInfo);
    }

    public static ChecklistArea Z(k1_2 realm, vb_2.a_2 columnInfo, ChecklistArea object, HashMap cache, Set flags) {
        // A live, unfrozen proxy is checked first. One whose realm's b differs from the target's
        // is rejected. One whose realm has the same path as the target is returned unchanged,
        // without a copy.
        if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
            io.realm.internal.n_2 realmObjectProxy = (io.realm.internal.n_2) object;
            if (realmObjectProxy.u().e != null) {
                io.realm.a_2 objectRealm = realmObjectProxy.u().e;
                if (objectRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (objectRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) io.realm.a_2.m.get();
        // A cache hit means this object was already copied earlier in the same call chain, so its
        // proxy is returned and no second row is inserted.
        io.realm.internal.n_2 cachedRealmObject = (io.realm.internal.n_2) cache.get(object);
        if (cachedRealmObject != null) {
            return (ChecklistArea) cachedRealmObject;
        }

        ChecklistArea realmObject;
        io.realm.internal.n_2 cachedCopy = (io.realm.internal.n_2) cache.get(object);
        if (cachedCopy != null) {
            realmObject = (ChecklistArea) cachedCopy;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            Table table = realm.W(ChecklistArea.class);
            // The id and name values are read through the object's own getters, so a proxy from
            // another realm file is read from its own row.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$id());
            builder.t(columnInfo.f, object.realmGet$name());

            // x() creates the row. The context then gets the realm, the row and this class's
            // column info before the proxy is constructed, and a() runs right after, so L() can
            // bind the new vb_2 to this row.
            UncheckedRow row = builder.x();
            final io.realm.a_2.b_2 rowContext = (io.realm.a_2.b_2) io.realm.a_2.m.get();
            rowContext.b(realm, row, realm.n.e(ChecklistArea.class), false, Collections.<String> emptyList());
            realmObject = new vb_2();
            rowContext.a();
            // Mapping the source object to its new proxy lets later copies of the same object in
            // this pass reuse it.
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Inserts a row without building a proxy and returns the row index. A live proxy already in a
     * realm with the same path just yields its existing index.
     */
    public static long c0(k1_2 realm, ChecklistArea object, HashMap cache) {
        if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
            io.realm.internal.n_2 realmObjectProxy = (io.realm.internal.n_2) object;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(ChecklistArea.class);
        long tableNativePtr = table.a_5;
        vb_2.a_2 columnInfo = (vb_2.a_2) realm.n.e(ChecklistArea.class);
        // No lookup happens here, so every call that gets this far adds a new row.
        long rowIndex = OsObject.createRow(table);
        // The cache maps the object to its row index as a Long, whereas Z stores proxies.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        // A null id is written as an explicit null, so the cell is always set; name follows the
        // same pattern.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of c0 over the iterator. Objects already present as cache keys are skipped, so an
     * element repeated in the iterator adds only one row.
     */
    public static void d0(k1_2 realm, Iterator objects, HashMap cache) {
        Table table = realm.W(ChecklistArea.class);
        long tableNativePtr = table.a_5;
        vb_2.a_2 columnInfo = (vb_2.a_2) realm.n.e(ChecklistArea.class);
        ChecklistArea object = null;
        while (objects.hasNext()) {
            object = (ChecklistArea) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
                    io.realm.internal.n_2 realmObjectProxy = (io.realm.internal.n_2) object;
                    // Same-realm proxies are not copied; their existing row index is cached and
                    // the loop moves on.
                    if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                        cache.put(object, realmObjectProxy.u().c.P());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain ChecklistArea, using (depth, copy) cache entries so
     * each source yields one copy. Example: an entry cached at depth 3 and reached again at depth
     * 1 fails 1 >= 3, so the copy is refilled and its depth lowered to 1. Reached at depth 5, 5 >=
     * 3 holds and the cached copy is returned as it is.
     */
    public static ChecklistArea b0(ChecklistArea realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        io.realm.internal.n_2.a_2 cachedObject = (io.realm.internal.n_2.a_2) cache.get(realmObject);
        ChecklistArea unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChecklistArea();
            // The entry is stored before the fields are filled, so a second visit to the same
            // source finds it.
            cache.put(realmObject, new io.realm.internal.n_2.a_2<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object, or refill it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ChecklistArea)cachedObject.b;
            }
            unmanagedObject = (ChecklistArea) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        k1_2 objectRealm = (k1_2) ((io.realm.internal.n_2) realmObject).u().e;
        // Both strings are read from the source row and stored on the plain copy.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        return unmanagedObject;
    }

    @Override
    public final String toString() {
        // An invalid object prints a fixed text without touching its row. For a valid one, id A1
        // and a null name give ChecklistArea = proxy[{id:A1},{name:null}].
        if (!f2_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChecklistArea = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final j1_2<?> u() {
        // The static helpers reach the owning realm through u().e and the row through u().c.
        return b;
    }

    @Override
    public final int hashCode() {
        // The hash uses the realm path, table name and row index, all of which equals also
        // compares, so equal proxies hash alike.
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Index 2^32+1 gives (2^32+1) ^ 1 = 2^32, which casts
        // to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another vb_2 can be equal; a plain ChecklistArea never is.
        if (o == null || getClass() != o.getClass()) return false;

        vb_2 aChecklistArea = (vb_2)o;

        io.realm.a_2 realm = b.e;
        io.realm.a_2 otherRealm = aChecklistArea.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Equal only when both realms share path, p() result and version ID, the tables have the
        // same name, and both sit on the same row index. Field values are not compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.c.c().r();
        String otherTableName = aChecklistArea.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.P() != aChecklistArea.b.c.P()) return false;

        return true;
    }

    /**
     * Column keys for the ChecklistArea table, looked up by column name in the schema.
     */
    public static final class a_2 extends io.realm.internal.c_2 {

        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            // 2 is the column count; e and f come from the schema's id and name columns.
            super(2, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ChecklistArea");
            this.e = this.a("id", "id", objectSchemaInfo);
            this.f = this.a("name", "name", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
            final vb_2.a_2 src2 = ((vb_2.a_2)src);
            final vb_2.a_2 dst2 = ((vb_2.a_2)dst);
            dst2.e = src2.e;
            dst2.f = src2.f;
        }

    }
}
