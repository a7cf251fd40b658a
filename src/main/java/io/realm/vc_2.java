/*
 * Backs ChecklistSourceTemplateFile with a row of a two-column string table: id is the primary key
 * and title is an ordinary column. Reads and writes go through the proxy state in b and the column
 * keys in a_5, and L() binds a proxy from the shared context that Z fills around each
 * construction. Z copies an object in, reusing the row with the same id when update is set or
 * otherwise inserting a new one. c0 and d0 write rows directly, reusing any row with the same id
 * and overwriting its title. b0 copies a managed object back out, and equality goes by realm path,
 * table name and row index.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.ChecklistSourceTemplateFile;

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

public final class vc_2 extends ChecklistSourceTemplateFile
        implements io.realm.internal.n_2 {

    /**
     * Schema built once at class load. id has its first flag set, matching its role as the primary
     * key searched in c0 and d0; title has all flags off.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Column keys: e for id and f for title. They are set by L() and read by the getters and
     * setters.
     */
    public vc_2.a_2 a_5;
    /**
     * Proxy state: e is the owning realm and c the row. It stays null until L() runs, which is how
     * L() tells it has already run.
     */
    public j1_2<ChecklistSourceTemplateFile> b;

    static {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(2, "ChecklistSourceTemplateFile");
        builder.b("id", RealmFieldType.STRING, true, false, false);
        builder.b("title", RealmFieldType.STRING, false, false, false);
        c = builder.d();
    }

    public vc_2() {
        b.c();
    }

    // Takes realm, row and column info from the object context prepared for this thread.
    @Override
    public final void L() {
        // Once b is set, later calls keep the row and realm that the proxy was first bound to.
        if (this.b != null) {
            return;
        }

        // The context must already hold the realm, row and column info for this object; Z fills it
        // before constructing a proxy.
        final io.realm.a_2.b_2 threadState = (io.realm.a_2.b_2) io.realm.a_2.m.get();
        this.a_5 = (vc_2.a_2) threadState.c;
        this.b = new j1_2<ChecklistSourceTemplateFile>(this);
        b.e = threadState.a;
        b.c = threadState.b;
        b.f = threadState.d;
        b.g = threadState.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$id() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.e);
    }

    @Override
    public final void realmSet$id(String value) {
        // While b.b is set the call is ignored. Otherwise the realm's d() runs and the call always
        // throws, so a stored id can never be changed through a proxy, not even to the same value.
        if (b.b) {
            return;
        }

        b.e.d();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$title() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.f);
    }

    @Override
    public final void realmSet$title(String value) {
        // While b.b is set, the write goes through the row's table by row index and is dropped
        // unless b.f is also set.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final io.realm.internal.p_2 row = b.c;
            // Null clears the cell through I(...); any other value is stored through J(...).
            if (value == null) {
                row.c().I(a_5.f, row.P());
                return;
            }
            row.c().J(a_5.f, row.P(), value);
            return;
        }

        // Otherwise the realm's d() runs first, then the row is written in place: k(...) for null,
        // a(...) for a string.
        b.e.d();
        if (value == null) {
            b.c.k(a_5.f);
            return;
        }
        b.c.a(a_5.f, value);
    }

    /**
     * Builds fresh column info by looking up id and title in the given schema.
     */
    public static vc_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new vc_2.a_2(schemaInfo);
    }

    public static ChecklistSourceTemplateFile Z(k1_2 realm, vc_2.a_2 columnInfo, ChecklistSourceTemplateFile object, boolean update, HashMap cache, Set flags) {
        // A live, unfrozen proxy from a realm whose b differs from the target's is rejected. One
        // whose realm has the same path as the target is returned unchanged, without a copy.
        if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
            io.realm.internal.n_2 realmObjectProxy = (io.realm.internal.n_2) object;
            if (realmObjectProxy.u().e != null) {
                io.realm.a_2 realm1 = realmObjectProxy.u().e;
                if (realm1.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm1.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final io.realm.a_2.b_2 threadState = (io.realm.a_2.b_2) io.realm.a_2.m.get();
        // A cache hit means this object was already copied earlier in the same call chain, so its
        // proxy is returned.
        io.realm.internal.n_2 cachedProxy = (io.realm.internal.n_2) cache.get(object);
        if (cachedProxy != null) {
            return (ChecklistSourceTemplateFile) cachedProxy;
        }

        ChecklistSourceTemplateFile realmObject = null;
        // With update set, the table is first searched by primary key: a null id is looked up with
        // h(...), any other id with i(...).
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.W(ChecklistSourceTemplateFile.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex;
            String primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, primaryKeyValue);
            }
            // -1 means no row with this primary key
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // A matching row gets a proxy built under the filled context. The finally
                    // makes a() run even if construction throws.
                    threadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new vc_2();
                    // The proxy is cached before the values are written, so a repeat of this
                    // object in the same pass reuses it.
                    cache.put(object, realmObject);
                } finally {
                    threadState.a();
                }
            }
        }

        // canUpdate now means a row with this id was found. id and title go to the builder, which
        // is finished with y() instead of x(), and the proxy made above for the found row is
        // returned; no new proxy is built here.
        if (canUpdate) {
            Table table = realm.W(ChecklistSourceTemplateFile.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$id());
            builder.t(columnInfo.f, object.realmGet$title());
            builder.y();
        } else {
            // Reached without update, or when no row matched. The cache is checked again, and
            // otherwise a new row is created from id and title.
            io.realm.internal.n_2 cachedRealmObject = (io.realm.internal.n_2) cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (ChecklistSourceTemplateFile) cachedRealmObject;
            } else {
                // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
                Table table = realm.W(ChecklistSourceTemplateFile.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, object.realmGet$id());
                builder.t(columnInfo.f, object.realmGet$title());

                // x() creates the row. The context gets the realm, the row and this class's column
                // info before the proxy is constructed, and a() runs right after, so L() can bind
                // the new vc_2 to this row.
                UncheckedRow row = builder.x();
                final io.realm.a_2.b_2 rowState = (io.realm.a_2.b_2) io.realm.a_2.m.get();
                rowState.b(realm, row, realm.n.e(ChecklistSourceTemplateFile.class), false, Collections.<String> emptyList());
                realmObject = new vc_2();
                rowState.a();
                cache.put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Writes the object without building a proxy and returns its row index. A live proxy already
     * in a realm with the same path just yields its existing index.
     */
    public static long c0(k1_2 realm, ChecklistSourceTemplateFile object, HashMap cache) {
        if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
            io.realm.internal.n_2 realmObjectProxy = (io.realm.internal.n_2) object;
            if (realmObjectProxy.u().e != null
                    && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(ChecklistSourceTemplateFile.class);
        long tableNativePtr = table.a_5;
        vc_2.a_2 columnInfo = (vc_2.a_2) realm.n.e(ChecklistSourceTemplateFile.class);
        long rowIndex;
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        // A null id is searched as a null cell, any other as an exact string match. Either search
        // finds at most the first matching row.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // A row with this key is created only when none was found; otherwise the found row is
            // reused. So writing id X twice leaves one row, whose title is the one written last.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache maps the object to its row index as a Long, whereas Z stores proxies.
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        // A null title is written as an explicit null, so a reused row never keeps its old title.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of c0 over the iterator. Objects already present as cache keys are skipped, so an
     * element repeated in the iterator is written once.
     */
    public static void d0(k1_2 realm, Iterator objects, HashMap cache) {
        Table table = realm.W(ChecklistSourceTemplateFile.class);
        long tableNativePtr = table.a_5;
        vc_2.a_2 columnInfo = (vc_2.a_2) realm.n.e(ChecklistSourceTemplateFile.class);
        long pkColumnIndex = columnInfo.e;
        ChecklistSourceTemplateFile object = null;
        while (objects.hasNext()) {
            object = (ChecklistSourceTemplateFile) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
                    io.realm.internal.n_2 realmObjectProxy = (io.realm.internal.n_2) object;
                    if (realmObjectProxy.u().e != null
                            && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                        // Same-realm proxies are not rewritten; their existing row index is cached
                        // and the loop moves on.
                        cache.put(object, realmObjectProxy.u().c.P());
                        continue;
                    }
                }
                long rowIndex;
                String primaryKeyValue = object.realmGet$id();
                // Same primary-key search as c0: a null cell for a null id, otherwise an exact
                // string match.
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    // Only a missing id gets a new row. For an existing id, the title below
                    // overwrites the stored one.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain ChecklistSourceTemplateFile. With no depth parameter,
     * every entry made here is stored at depth 0, so a later visit to the same source passes a <=
     * 0 and gets the cached copy without a refill.
     */
    public static ChecklistSourceTemplateFile b0(ChecklistSourceTemplateFile realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        io.realm.internal.n_2.a_2 cachedObject = (io.realm.internal.n_2.a_2) cache.get(realmObject);
        ChecklistSourceTemplateFile unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChecklistSourceTemplateFile();
            // The entry is stored before the fields are filled, so a second visit to the same
            // source finds it.
            cache.put(realmObject, new io.realm.internal.n_2.a_2<>(0, unmanagedObject));
        } else {
            // Reuse cached object, or refill it because it was encountered at a lower depth.
            if (cachedObject.a <= 0) {
                return (ChecklistSourceTemplateFile)cachedObject.b;
            }
            unmanagedObject = (ChecklistSourceTemplateFile) cachedObject.b;
            // An entry recorded at a depth above 0 is lowered to 0 and its copy refilled from the
            // source row.
            cachedObject.a = 0;
        }
        k1_2 objectRealm = (k1_2) ((io.realm.internal.n_2) realmObject).u().e;
        // Both strings are read from the source row and stored on the plain copy.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        return unmanagedObject;
    }

    @Override
    public final String toString() {
        // An invalid object prints a fixed text without touching its row. For a valid one, id T1
        // and title Plan give ChecklistSourceTemplateFile = proxy[{id:T1},{title:Plan}].
        if (!f2_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChecklistSourceTemplateFile = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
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
        // Folds the 64-bit index into 32 bits. Index 7 gives 7 ^ 0 = 7, while index 2^32+1 gives
        // 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another vc_2 can be equal; a plain ChecklistSourceTemplateFile never is.
        if (o == null || getClass() != o.getClass()) return false;

        vc_2 aChecklistSourceTemplateFile = (vc_2)o;

        io.realm.a_2 realm = b.e;
        io.realm.a_2 otherRealm = aChecklistSourceTemplateFile.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Equal only when both realms share path, p() result and version ID, the tables have the
        // same name, and both sit on the same row index. The id and title values are not compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.c.c().r();
        String otherTableName = aChecklistSourceTemplateFile.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.P() != aChecklistSourceTemplateFile.b.c.P()) return false;

        return true;
    }

    /**
     * Column keys for the ChecklistSourceTemplateFile table, looked up by column name in the
     * schema.
     */
    public static final class a_2 extends io.realm.internal.c_2 {

        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            // 2 is the column count; e and f come from the schema's id and title columns.
            super(2, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ChecklistSourceTemplateFile");
            this.e = this.a("id", "id", objectSchemaInfo);
            this.f = this.a("title", "title", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
            final vc_2.a_2 src2 = ((vc_2.a_2)src);
            final vc_2.a_2 dst2 = ((vc_2.a_2)dst);
            dst2.e = src2.e;
            dst2.f = src2.f;
        }

    }
}
