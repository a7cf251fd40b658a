/*
 * Maps a ByStatus object onto a row of the "ByStatus" table with five nullable integer columns:
 * inDispute, open, readyToInspect, closed and workDone. The nested a_2 resolves each column key
 * from the schema once. Every getter and setter then reads or writes the row held in proxyState
 * using those keys, so L must have filled proxyState and columnInfo before any accessor runs. The
 * static insert, insertList and copyOrUpdate write plain objects into new rows, and
 * createDetachedCopy goes the other way, copying row values into a fresh ByStatus. A HashMap cache
 * passed in by the caller links each source object to its row or copy, and insertList and
 * copyOrUpdate skip objects the cache already holds.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.stats.ByStatus;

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

/**
 * Realm proxy for {@link ByStatus}, backed by a row of the "ByStatus" table.
 */
public final class vh_2 extends ByStatus
    implements n_2 {

    /** Column keys of the "ByStatus" table. */
    public static final class a_2 extends c_2 {
        /**
         * Key of each column, as returned by a(...) for that field name. When a column is added,
         * these fields, the 5 passed to super and the copies made in b must all change together.
         */
        public long inDisputeColumn;
        public long openColumn;
        public long readyToInspectColumn;
        public long closedColumn;
        public long workDoneColumn;

        /**
         * Looks up the "ByStatus" object schema and resolves each key through a, passing the field
         * name and the column name, which are the same string for all five columns.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            // 5 is the column count; it matches the five a(...) calls below and the 5 given to the
            // builder in createExpectedObjectSchemaInfo.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ByStatus");
            this.inDisputeColumn = a("inDispute", "inDispute", objectSchemaInfo);
            this.openColumn = a("open", "open", objectSchemaInfo);
            this.readyToInspectColumn = a("readyToInspect", "readyToInspect", objectSchemaInfo);
            this.closedColumn = a("closed", "closed", objectSchemaInfo);
            this.workDoneColumn = a("workDone", "workDone", objectSchemaInfo);
        }

        /**
         * Copies all five keys from src to dst. Both casts throw ClassCastException unless each
         * argument is an a_2, so this only copies between column sets of this table.
         */
        @Override
        public final void b(final c_2 rawSrc, final c_2 rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.inDisputeColumn = src.inDisputeColumn;
            dst.openColumn = src.openColumn;
            dst.readyToInspectColumn = src.readyToInspectColumn;
            dst.closedColumn = src.closedColumn;
            dst.workDoneColumn = src.workDoneColumn;
        }
    }

    /**
     * Stays null until L runs, and every accessor, hashCode and equals dereference it without a
     * check.
     */
    public j1_2<ByStatus> proxyState;
    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public a_2 columnInfo;

    /**
     * Exposes proxyState so the static methods can read another object's owner (e) and row (c)
     * through the n_2 type.
     */
    @Override
    public final j1_2<?> u() { return proxyState; }

    public vh_2() { proxyState.c();
    }

    /**
     * Fills columnInfo and proxyState from the object returned by io.realm.a_2.m.get(); the early
     * return keeps the first state if L is called again. That object's a, b, d and e go to
     * proxyState.e, c, f and g, and its c becomes columnInfo. copyOrUpdate calls its b before new
     * vh_2() and its a after.
     */
    @Override
    @SuppressWarnings("cast")
    public final void L() {
        if (proxyState != null) { return; }
        final io.realm.a_2.b_2 realmThreadState = (io.realm.a_2.b_2) io.realm.a_2.m.get();
        this.columnInfo = (a_2) realmThreadState.c;
        this.proxyState = new j1_2<>(this);
        proxyState.e = realmThreadState.a;
        proxyState.c = realmThreadState.b;
        proxyState.f = realmThreadState.d;
        proxyState.g = realmThreadState.e;
    }

    /**
     * Calls proxyState.e.d() before touching the row, returns null when the row's g answers true
     * for the column, and otherwise returns the value from A cast to int. The other four getters
     * follow the same steps with their own column.
     */
    public final Integer realmGet$inDispute() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.inDisputeColumn)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.inDisputeColumn);
    }

    public final void realmSet$inDispute(Integer value) {
        if (proxyState.b) {
            // When f is false the setter returns without writing and without an error, so the
            // column keeps whatever it held.
            if (!proxyState.f) return;
            final p_2 row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.inDisputeColumn, row.P());
            } else {
                row.c().H(columnInfo.inDisputeColumn, row.P(), (long) value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.inDisputeColumn);
            } else {
                proxyState.c.f(columnInfo.inDisputeColumn, (long) value);
            }
        }
    }

    public final Integer realmGet$open() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.openColumn)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.openColumn);
    }

    public final void realmSet$open(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final p_2 row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.openColumn, row.P());
            } else {
                row.c().H(columnInfo.openColumn, row.P(), (long) value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.openColumn);
            } else {
                proxyState.c.f(columnInfo.openColumn, (long) value);
            }
        }
    }

    public final Integer realmGet$readyToInspect() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.readyToInspectColumn)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.readyToInspectColumn);
    }

    public final void realmSet$readyToInspect(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final p_2 row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.readyToInspectColumn, row.P());
            } else {
                row.c().H(columnInfo.readyToInspectColumn, row.P(), (long) value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.readyToInspectColumn);
            } else {
                proxyState.c.f(columnInfo.readyToInspectColumn, (long) value);
            }
        }
    }

    @Override
    public Integer realmGet$closed() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.closedColumn)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.closedColumn);
    }

    @Override
    public void realmSet$closed(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final p_2 row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.closedColumn, row.P());
            } else {
                row.c().H(columnInfo.closedColumn, row.P(), (long) value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.closedColumn);
            } else {
                proxyState.c.f(columnInfo.closedColumn, (long) value);
            }
        }
    }

    public final Integer realmGet$workDone() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.workDoneColumn)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.workDoneColumn);
    }

    public final void realmSet$workDone(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            final p_2 row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.workDoneColumn, row.P());
            } else {
                row.c().H(columnInfo.workDoneColumn, row.P(), (long) value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.workDoneColumn);
            } else {
                proxyState.c.f(columnInfo.workDoneColumn, (long) value);
            }
        }
    }

    /**
     * Declares the five columns as INTEGER, each with the same three false flags. The names must
     * match the strings that a_2's constructor looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(5, "ByStatus");
        builder.b("inDispute", RealmFieldType.INTEGER, false, false, false);
        builder.b("open", RealmFieldType.INTEGER, false, false, false);
        builder.b("readyToInspect", RealmFieldType.INTEGER, false, false, false);
        builder.b("closed", RealmFieldType.INTEGER, false, false, false);
        builder.b("workDone", RealmFieldType.INTEGER, false, false, false);
        // d() produces the schema stored in expectedObjectSchemaInfo.
        return builder.d();
    }

    /**
     * Builds a new a_2 on each call, resolving all five keys from the given schema.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Writes one ByStatus into a new row and returns that row's index. A non-frozen proxy whose
     * owner has the same c.c path as realm is not copied; its existing index P() is returned
     * instead. This method does not consult the cache before writing, so two calls with the same
     * plain object create two rows.
     */
    @SuppressWarnings("cast")
    public static long insert(k1_2 realm, ByStatus object, HashMap<z1_2, Long> cache) {
        if (object instanceof n_2 && !f2_2.isFrozen(object)) {
            n_2 realmObjectProxy = (n_2) object;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        // The table, its native pointer a_5 and the column keys are fetched once and reused for
        // all five writes.
        final Table table = realm.W(ByStatus.class);
        final long tableNativePtr = table.a_5;
        final a_2 columnInfo = (a_2) realm.n.e(ByStatus.class);
        long rowIndex = OsObject.createRow(table);
        // The object is mapped to its new row index in the cache before any field is written.
        cache.put(object, rowIndex);
        Integer inDisputeValue = object.realmGet$inDispute();
        // A null value is written with nativeSetNull rather than skipped, so each of the five
        // columns gets an explicit value in the new row; the same pattern repeats for every
        // column.
        if (inDisputeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.inDisputeColumn, rowIndex, inDisputeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inDisputeColumn, rowIndex, false);
        }
        Integer openValue = object.realmGet$open();
        if (openValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.openColumn, rowIndex, openValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.openColumn, rowIndex, false);
        }
        Integer readyToInspectValue = object.realmGet$readyToInspect();
        if (readyToInspectValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.readyToInspectColumn, rowIndex, readyToInspectValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.readyToInspectColumn, rowIndex, false);
        }
        Integer closedValue = object.realmGet$closed();
        if (closedValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.closedColumn, rowIndex, closedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.closedColumn, rowIndex, false);
        }
        Integer workDoneValue = object.realmGet$workDone();
        if (workDoneValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.workDoneColumn, rowIndex, workDoneValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workDoneColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Does the same per-column writes as insert for each object from the iterator, with the table
     * and keys fetched once for the whole batch. An object already in the cache is skipped, and a
     * same-path proxy is only recorded in the cache under its existing index.
     */
    @SuppressWarnings("cast")
    public static void insertList(k1_2 realm, Iterator<? extends z1_2> objects, HashMap<z1_2, Long> cache) {
        Table table = realm.W(ByStatus.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ByStatus.class);
        ByStatus object = null;
        while (objects.hasNext()) {
            object = (ByStatus) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof n_2 && !f2_2.isFrozen(object)) {
                n_2 realmObjectProxy = (n_2) object;
                if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, realmObjectProxy.u().c.P());
                    continue;
                }
            }
            // The cache entry is added before the writes, so a later repeat of this object in the
            // iterator hits the containsKey check, and a list holding one object twice yields one
            // row.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Integer inDisputeValue = object.realmGet$inDispute();
            if (inDisputeValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.inDisputeColumn, rowIndex, inDisputeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inDisputeColumn, rowIndex, false);
            }
            Integer openValue = object.realmGet$open();
            if (openValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.openColumn, rowIndex, openValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.openColumn, rowIndex, false);
            }
            Integer readyToInspectValue = object.realmGet$readyToInspect();
            if (readyToInspectValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.readyToInspectColumn, rowIndex, readyToInspectValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.readyToInspectColumn, rowIndex, false);
            }
            Integer closedValue = object.realmGet$closed();
            if (closedValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.closedColumn, rowIndex, closedValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.closedColumn, rowIndex, false);
            }
            Integer workDoneValue = object.realmGet$workDone();
            if (workDoneValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.workDoneColumn, rowIndex, workDoneValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.workDoneColumn, rowIndex, false);
            }
        }
    }

    /**
     * Returns the object itself when it already belongs to this Realm, otherwise a managed copy of it.
     */
    @SuppressWarnings("cast")
    public static ByStatus copyOrUpdate(k1_2 realm, a_2 columnInfo, ByStatus object, HashMap<z1_2, n_2> cache, Set flags) {
        // A non-frozen proxy whose owner's b differs from realm.b is rejected with
        // IllegalArgumentException. One whose owner has the same c.c path is returned as is, so no
        // copy is made.
        if (object instanceof n_2 && !f2_2.isFrozen(object)) {
            n_2 realmObjectProxy = (n_2) object;
            if (realmObjectProxy.u().e != null) {
                io.realm.a_2 otherRealm = realmObjectProxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final io.realm.a_2.b_2 realmContext = (io.realm.a_2.b_2) io.realm.a_2.m.get();
        // A source already copied with this cache returns the proxy stored for it, so shared
        // references end up as a single new row.
        n_2 existingRealmObject = cache.get(object);
        if (existingRealmObject != null) {
            return (ByStatus) existingRealmObject;
        }
        ByStatus realmObject = null;
        existingRealmObject = cache.get(object);
        if (existingRealmObject != null) {
            realmObject = (ByStatus) existingRealmObject;
        } else {
            Table table = realm.W(ByStatus.class);
            // The builder takes all five values, nulls included, along with the caller's flags,
            // and x() yields the UncheckedRow for them.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.j(columnInfo.inDisputeColumn, object.realmGet$inDispute());
            builder.j(columnInfo.openColumn, object.realmGet$open());
            builder.j(columnInfo.readyToInspectColumn, object.realmGet$readyToInspect());
            builder.j(columnInfo.closedColumn, object.realmGet$closed());
            builder.j(columnInfo.workDoneColumn, object.realmGet$workDone());
            UncheckedRow row = builder.x();
            final io.realm.a_2.b_2 threadState = (io.realm.a_2.b_2) io.realm.a_2.m.get();
            // b receives the realm, the new row and the column info for ByStatus just before the
            // proxy is built, and a is called right after it. new vh_2() must stay between the two
            // calls.
            threadState.b(realm, row, realm.n.e(ByStatus.class), false, Collections.<String> emptyList());
            realmObject = new vh_2();
            threadState.a();
            // Caches the new proxy under the source object, so a later call with that object
            // returns this proxy.
            cache.put(object, (n_2) realmObject);
        }
        return realmObject;
    }

    /**
     * Copies the five values of a managed object into a new plain ByStatus and returns null for a
     * null input. For a copy cached at depth 3, a call at depth 1 refills that same copy and
     * lowers its stored depth to 1, while a call at depth 3 or deeper returns the cached copy
     * untouched.
     */
    public static ByStatus createDetachedCopy(ByStatus realmObject, int currentDepth, HashMap<z1_2, n_2.a_2<z1_2>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        n_2.a_2<z1_2> cachedObject = cache.get(realmObject);
        ByStatus unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ByStatus();
            // The new copy is cached with its depth before its fields are filled.
            cache.put(realmObject, new n_2.a_2<z1_2>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (ByStatus) cachedObject.b;
            }
            unmanagedObject = (ByStatus) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        k1_2 objectRealm = (k1_2) ((n_2) realmObject).u().e;
        // The getters return Integer, so a null column is copied across as null rather than as 0.
        unmanagedObject.realmSet$inDispute(realmObject.realmGet$inDispute());
        unmanagedObject.realmSet$open(realmObject.realmGet$open());
        unmanagedObject.realmSet$readyToInspect(realmObject.realmGet$readyToInspect());
        unmanagedObject.realmSet$closed(realmObject.realmGet$closed());
        unmanagedObject.realmSet$workDone(realmObject.realmGet$workDone());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when f2_2.isValid fails. Otherwise it lists each column as
     * {name:value} in declaration order, printing null as the word null, for example ByStatus =
     * proxy[{inDispute:null},{open:2},{readyToInspect:0},{closed:5},{workDone:1}]. Each non-null
     * getter runs twice, once for the check and once for the append.
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        if (!f2_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ByStatus = proxy[");
        stringBuilder.append("{inDispute:");
        stringBuilder.append(realmGet$inDispute() != null ? realmGet$inDispute() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{open:");
        stringBuilder.append(realmGet$open() != null ? realmGet$open() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{readyToInspect:");
        stringBuilder.append(realmGet$readyToInspect() != null ? realmGet$readyToInspect() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{closed:");
        stringBuilder.append(realmGet$closed() != null ? realmGet$closed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workDone:");
        stringBuilder.append(realmGet$workDone() != null ? realmGet$workDone() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the c.c path, the table name from r() and the row index P() with the 17/31 scheme,
     * folding the long index as rowIndex ^ (rowIndex >>> 32). With both strings null and index 5:
     * 31*17 = 527, then 31*527 = 16337, then 31*16337 + 5 = 506452. equals compares these same
     * three values, so proxies that compare equal get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Only another vh_2 can be equal; a plain ByStatus holding the same values is not. The checks
     * run in order and return false at the first mismatch: path string (two nulls count as equal),
     * then p(), then the version ID from e.e, then the table name, and finally the row index P().
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        vh_2 aByStatus = (vh_2)o;

        String path = this.proxyState.e.c.c;
        String otherPath = aByStatus.proxyState.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (this.proxyState.e.p() != aByStatus.proxyState.e.p()) return false;
        // Two proxies for the same row whose owners report different version IDs compare unequal.
        if (!this.proxyState.e.e.getVersionID().equals(aByStatus.proxyState.e.e.getVersionID())) return false;
        String tableName = this.proxyState.c.c().r();
        String otherTableName = aByStatus.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.c.P() != aByStatus.proxyState.c.P()) return false;

        return true;
    }
}
