/*
 * Maps MailSortParams onto one row of a Realm table with six columns. The static block declares
 * those columns in schema c, and a_2 resolves their column keys. realm$injectObjectContext pulls
 * the realm, row and column keys from the thread-local object context, which a caller such as Z
 * must fill before creating the proxy. The getters and setters then read and write the row by
 * those keys. The static methods Z, c0 and d0 copy or insert plain objects as rows, and b0 copies
 * a row back into a plain object. equals and hashCode identify a proxy by realm path, table name
 * and row key.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.filterandsort.MailSortParams;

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

/** Managed proxy of {@link MailSortParams}; reads and writes go straight to the Realm row. */
public final class xq extends MailSortParams implements RealmObjectProxy {

    /** Column keys of this proxy's table. */
    public a_2 a_5;
    /** Realm, row and construction state of this proxy. */
    public ProxyState<MailSortParams> b;

    public xq() {
        b.c();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early once b is set, so later calls keep the first context instead of rereading
        // the thread-local one.
        if (this.b != null) {
            return;
        }
        // Reads the per-thread context that the caller filled (Z calls b(...) on it just before
        // new xq()), so the proxy must be built on that same thread before the context is changed
        // again.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Column keys come from the context's c field; it must hold an a_2 or the cast throws
        // ClassCastException.
        this.a_5 = (a_2) realmThreadState.c;

        this.b = new ProxyState<MailSortParams>(this);
        this.b.e = realmThreadState.a;
        this.b.c = realmThreadState.b;
        this.b.f = realmThreadState.d;
        this.b.g = realmThreadState.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$sortParam() {
        // Every getter and every direct-path setter first calls d() on the proxy's realm before
        // touching the row.
        b.e.d();
        // Reads the string by column key e; the column is declared with its last flag false, so
        // null can come back.
        return (java.lang.String) b.c.K(a_5.e);
    }

    @Override
    public final void realmSet$sortParam(String value) {
        @SuppressWarnings("cast")
        ProxyState<MailSortParams> row = this.b;
        // When the state's b flag is set, the write goes through the row's table, keyed by the row
        // key P(), instead of through the row itself; if f is unset the value is dropped and
        // nothing is written.
        if (row.b) {
            if (!row.f) {
                return;
            }
            final Row row2 = this.b.c;
            if (value == null) {
                row2.c().I(a_5.e, row2.P());
                return;
            }
            row2.c().J(a_5.e, row2.P(), value);
            return;
        }

        b.e.d();
        // On the direct path, k stores null in the column and a stores the string.
        if (value == null) {
            b.c.k(a_5.e);
            return;
        }
        b.c.a(a_5.e, value);
    }

    @Override
    public final int realmGet$sortOrder() {
        b.e.d();
        // A reads the column as a long and the cast keeps only the low 32 bits; a stored value of
        // 4294967301 (2^32 + 5) would come back as 5.
        return (int) b.c.A(a_5.f);
    }

    @Override
    public final void realmSet$sortOrder(int value) {
        @SuppressWarnings("cast")
        ProxyState<MailSortParams> row = this.b;
        if (row.b) {
            if (!row.f) {
                return;
            }
            final Row row2 = this.b.c;
            // The int is widened to long for the table call, so any int round-trips through
            // realmGet$sortOrder unchanged.
            row2.c().H(a_5.f, row2.P(), (long) value);
            return;
        }

        b.e.d();
        // The direct path writes the same widened long through the row's f call.
        b.c.f(a_5.f, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$dataType() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.g);
    }

    @Override
    public final void realmSet$dataType(String value) {
        @SuppressWarnings("cast")
        ProxyState<MailSortParams> row = this.b;
        if (row.b) {
            if (!row.f) {
                return;
            }
            final Row row2 = this.b.c;
            if (value == null) {
                row2.c().I(a_5.g, row2.P());
                return;
            }
            row2.c().J(a_5.g, row2.P(), value);
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.g);
            return;
        }
        b.c.a(a_5.g, value);
    }

    @Override
    public final int realmGet$typeIdentifier() {
        b.e.d();
        // Same long-to-int narrowing as sortOrder applies to typeIdentifier.
        return (int) b.c.A(a_5.h);
    }

    @Override
    public final void realmSet$typeIdentifier(int value) {
        ProxyState<MailSortParams> row = this.b;
        if (row.b) {
            if (!row.f) {
                return;
            }
            final Row row2 = this.b.c;
            row2.c().H(a_5.h, row2.P(), (long) value);
            return;
        }

        b.e.d();
        b.c.f(a_5.h, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$modifiedFieldName() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.i);
    }

    @Override
    public final void realmSet$modifiedFieldName(String value) {
        @SuppressWarnings("cast")
        ProxyState<MailSortParams> row = this.b;
        // The f check comes before the null check, so when b is set and f is unset, a null is
        // dropped silently rather than rejected.
        if (row.b) {
            if (!row.f) {
                return;
            }
            final Row objRow = this.b.c;
            // modifiedFieldName is declared with its last schema flag true, and both paths throw
            // IllegalArgumentException on null before any write.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'modifiedFieldName\' to null.");
            }
            objRow.c().J(a_5.i, objRow.P(), value);
            return;
        }

        b.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field \'modifiedFieldName\' to null.");
        }
        b.c.a(a_5.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$sortParamForLocal() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.j);
    }

    @Override
    public final void realmSet$sortParamForLocal(String value) {
        @SuppressWarnings("cast")
        ProxyState<MailSortParams> row = this.b;
        if (row.b) {
            if (!row.f) {
                return;
            }
            final Row row2 = this.b.c;
            if (value == null) {
                row2.c().I(a_5.j, row2.P());
                return;
            }
            row2.c().J(a_5.j, row2.P(), value);
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.j);
            return;
        }
        b.c.a(a_5.j, value);
    }

    /**
     * The returned state is what the static methods read: e for the owning realm and c for the row
     * and its key.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return b;
    }

    /** Schema of the MailSortParams table. */
    public static final OsObjectSchemaInfo c;

    static {
        // The 6 must equal the number of b calls below and the count passed in a_2's constructor;
        // adding a field means changing all three.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "MailSortParams");
        builder.b("sortParam", RealmFieldType.STRING, false, false, false);
        // The last flag is true only for sortOrder, typeIdentifier and modifiedFieldName, matching
        // the getters that never return null for them.
        builder.b("sortOrder", RealmFieldType.INTEGER, false, false, true);
        builder.b("dataType", RealmFieldType.STRING, false, false, false);
        builder.b("typeIdentifier", RealmFieldType.INTEGER, false, false, true);
        builder.b("modifiedFieldName", RealmFieldType.STRING, false, false, true);
        builder.b("sortParamForLocal", RealmFieldType.STRING, false, false, false);
        c = builder.d();
    }

    /**
     * Builds a fresh set of column keys by looking up the six columns in the given schema.
     */
    public static a_2 a0(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /** Column keys of the MailSortParams table, one per field. */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;

        /**
         * Each key is looked up by name in the MailSortParams table schema, so a renamed field
         * must be renamed here and in the static schema block alike.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(6, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailSortParams");
            this.e = a("sortParam", "sortParam", objectSchemaInfo);
            this.f = a("sortOrder", "sortOrder", objectSchemaInfo);
            this.g = a("dataType", "dataType", objectSchemaInfo);
            this.h = a("typeIdentifier", "typeIdentifier", objectSchemaInfo);
            this.i = a("modifiedFieldName", "modifiedFieldName", objectSchemaInfo);
            this.j = a("sortParamForLocal", "sortParamForLocal", objectSchemaInfo);
        }

        /**
         * Copies all six keys from other into dst; both must be a_2 or the casts throw
         * ClassCastException.
         */
        @Override
        public final void b(ColumnInfo other, ColumnInfo dst) {
            a_2 src = (a_2) other;
            a_2 dst1 = (a_2) dst;
            dst1.e = src.e;
            dst1.f = src.f;
            dst1.g = src.g;
            dst1.h = src.h;
            dst1.i = src.i;
            dst1.j = src.j;
        }
    }

    /** Copies an unmanaged object into the Realm, or returns the object if it already belongs to it. */
    @SuppressWarnings("cast")
    public static MailSortParams Z(Realm realm, a_2 columnInfo, MailSortParams object, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        // An unfrozen proxy is checked against the target realm; a frozen one skips this block and
        // is always copied as new data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm baseRealm = proxy.realmGet$proxyState().e;
            if (baseRealm != null) {
                // A proxy whose realm has a different b than the target realm is rejected rather
                // than copied.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Same realm path means the object is already stored there, so it is returned as
                // is and no row is made.
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A cache hit returns the proxy made earlier in the same copy, so one source object maps
        // to one new row even when reached twice.
        RealmObjectProxy realmObject = (RealmObjectProxy) cache.get(object);
        if (realmObject != null) {
            return (MailSortParams) realmObject;
        }
        MailSortParams realmObject2 = null;
        realmObject2 = (MailSortParams) cache.get(object);
        if (realmObject2 != null) {
            return realmObject2;
        } else {
            // Fills all six columns in a builder, t for the strings and j for the ints, and x()
            // then creates the row in one step.
            Table table = realm.W(MailSortParams.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$sortParam());
            builder.j(columnInfo.f, object.realmGet$sortOrder());
            builder.t(columnInfo.g, object.realmGet$dataType());
            builder.j(columnInfo.h, object.realmGet$typeIdentifier());
            builder.t(columnInfo.i, object.realmGet$modifiedFieldName());
            builder.t(columnInfo.j, object.realmGet$sortParamForLocal());
            final UncheckedRow row = builder.x();
            final BaseRealm.RealmObjectContext cacheData = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The context is loaded with realm, new row and column keys before new xq(), so the
            // proxy's injection picks them up; a() is called on the context once the proxy exists.
            cacheData.b(realm, row, realm.n.e(MailSortParams.class), false, Collections.<String>emptyList());
            realmObject2 = new xq();
            cacheData.a();
        }
        // Records source to proxy so later lookups in the same copy reuse this row.
        cache.put(object, (RealmObjectProxy) realmObject2);
        return realmObject2;
    }

    /** Inserts the object as a new row and returns the row key. */
    public static long c0(Realm realm, MailSortParams object, HashMap<RealmModel, Long> cache) {
        // An unfrozen proxy already in this realm is not inserted again; its existing row key is
        // returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm baseRealm = proxy.realmGet$proxyState().e;
            if (baseRealm != null && baseRealm.c.c.equals(realm.c.c)) {
                return proxy.realmGet$proxyState().c.P();
            }
        }
        Table table = realm.W(MailSortParams.class);
        final long tableNativePtr = table.a_5;
        final a_2 columnInfo = (a_2) realm.n.e(MailSortParams.class);
        final long rowIndex = OsObject.createRow(table);
        // The cache entry is added before the columns are written, right after the row is created.
        cache.put(object, Long.valueOf(rowIndex));
        final String realmGet$sortParam = object.realmGet$sortParam();
        // Each nullable string writes null through nativeSetNull instead of a string, so the row
        // never keeps a default in that column.
        if (realmGet$sortParam != null) {
            Table.nativeSetString((long) tableNativePtr, columnInfo.e, rowIndex, realmGet$sortParam, false);
        } else {
            Table.nativeSetNull((long) tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Table.nativeSetLong((long) tableNativePtr, columnInfo.f, rowIndex, (long) object.realmGet$sortOrder(), false);
        final String realmGet$dataType = object.realmGet$dataType();
        if (realmGet$dataType != null) {
            Table.nativeSetString((long) tableNativePtr, columnInfo.g, rowIndex, realmGet$dataType, false);
        } else {
            Table.nativeSetNull((long) tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetLong((long) tableNativePtr, columnInfo.h, rowIndex, (long) object.realmGet$typeIdentifier(), false);
        final String realmGet$modifiedFieldName = object.realmGet$modifiedFieldName();
        if (realmGet$modifiedFieldName != null) {
            Table.nativeSetString((long) tableNativePtr, columnInfo.i, rowIndex, realmGet$modifiedFieldName, false);
        } else {
            Table.nativeSetNull((long) tableNativePtr, columnInfo.i, rowIndex, false);
        }
        final String realmGet$sortParamForLocal = object.realmGet$sortParamForLocal();
        if (realmGet$sortParamForLocal != null) {
            Table.nativeSetString((long) tableNativePtr, columnInfo.j, rowIndex, realmGet$sortParamForLocal, false);
        } else {
            Table.nativeSetNull((long) tableNativePtr, columnInfo.j, rowIndex, false);
        }
        return rowIndex;
    }

    /** Inserts every object not yet in the cache as a new row. */
    public static void d0(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        // Table, native pointer and column keys are resolved once before the loop and reused for
        // every object.
        final Table table = realm.W(MailSortParams.class);
        final long tableNativePtr = table.a_5;
        final a_2 columnInfo = (a_2) realm.n.e(MailSortParams.class);
        while (objects.hasNext()) {
            // Each element is cast to MailSortParams, so any other model type in the iterator
            // throws ClassCastException.
            final MailSortParams realmObject = (MailSortParams) objects.next();
            // Objects already in the cache, including repeats later in the same iterator, are
            // skipped, so each gets at most one row.
            if (cache.containsKey(realmObject)) {
                continue;
            }
            if ((realmObject instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmObject)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                final BaseRealm baseRealm = proxy.realmGet$proxyState().e;
                // A live proxy in this realm records its existing row key and gets no new row.
                if (baseRealm != null && baseRealm.c.c.equals(realm.c.c)) {
                    cache.put(realmObject, Long.valueOf(proxy.realmGet$proxyState().c.P()));
                    continue;
                }
            }
            // Otherwise a new row is made and filled the same way as c0 does.
            final long rowIndex = OsObject.createRow(table);
            cache.put(realmObject, Long.valueOf(rowIndex));
            final String realmGet$sortParam = realmObject.realmGet$sortParam();
            if (realmGet$sortParam != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$sortParam, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, (long) realmObject.realmGet$sortOrder(), false);
            final String realmGet$dataType = realmObject.realmGet$dataType();
            if (realmGet$dataType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$dataType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, (long) realmObject.realmGet$typeIdentifier(), false);
            final String realmGet$modifiedFieldName = realmObject.realmGet$modifiedFieldName();
            if (realmGet$modifiedFieldName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$modifiedFieldName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            final String realmGet$sortParamForLocal = realmObject.realmGet$sortParamForLocal();
            if (realmGet$sortParamForLocal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$sortParamForLocal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
        }
    }

    /** Makes an unmanaged copy of a managed object, reusing cached copies made at a lower depth. */
    public static MailSortParams b0(MailSortParams realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        MailSortParams unmanagedCopy;
        // A null source gives a null copy.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // The cache keeps one copy per source with the depth it was made at. If it was cached at
        // depth 3 and this call is at depth 5, the cached copy is returned as is. At depth 1 the
        // same copy is reused, its depth is lowered to 1, and its fields are rewritten below.
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedCopy = new MailSortParams();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (MailSortParams) cachedObject.b;
            }
            unmanagedCopy = (MailSortParams) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
        final MailSortParams realmSource = realmObject;
        // Fields are copied one by one through the plain object's setters, so modifiedFieldName
        // passes whatever the row holds.
        unmanagedCopy.realmSet$sortParam(realmSource.realmGet$sortParam());
        unmanagedCopy.realmSet$sortOrder(realmSource.realmGet$sortOrder());
        unmanagedCopy.realmSet$dataType(realmSource.realmGet$dataType());
        unmanagedCopy.realmSet$typeIdentifier(realmSource.realmGet$typeIdentifier());
        unmanagedCopy.realmSet$modifiedFieldName(realmSource.realmGet$modifiedFieldName());
        unmanagedCopy.realmSet$sortParamForLocal(realmSource.realmGet$sortParamForLocal());
        return unmanagedCopy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another xq can be equal; a plain MailSortParams with the same values never is.
        if (obj == null || xq.class != obj.getClass()) {
            return false;
        }
        final xq aMailSortParams = (xq) obj;
        BaseRealm baseRealm = this.b.e;
        final BaseRealm baseRealm0 = aMailSortParams.b.e;
        String str = baseRealm.c.c;
        final String str0 = baseRealm0.c.c;
        // Realm paths are compared null-safely, so two null paths still count as a match.
        if (str != null ? !str.equals(str0) : str0 != null) return false;
        // Both realms must agree on p() and on the version ID of e before the rows are compared.
        if (baseRealm.p() != baseRealm0.p()) {
            return false;
        }
        if (!baseRealm.e.getVersionID().equals(baseRealm0.e.getVersionID())) {
            return false;
        }

        // Finally the table name and the row key must both match; field values are never compared.
        String tableName = this.b.c.c().r();
        final String tableName0 = aMailSortParams.b.c.c().r();
        if (tableName != null ? !tableName.equals(tableName0) : tableName0 != null) return false;
        if (this.b.c.P() != aMailSortParams.b.c.P()) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only realm path, table name and row key, all of which equals also checks, so equal
        // proxies always hash alike.
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row key is folded into an int by XOR with its high half; for key 5 the high
        // half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("cast")
    @Override
    public final String toString() {
        // An invalid object prints "Invalid object" without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }

        // Nullable strings print as null; a row with sortParam null and sortOrder 2 starts
        // "MailSortParams = proxy[{sortParam:null},{sortOrder:2}".
        return "MailSortParams = proxy[" + "{sortParam:" + /* sortParam */
                (realmGet$sortParam() != null ? realmGet$sortParam() : "null") + "}" + "," + "{sortOrder:" + /* sortOrder */
                realmGet$sortOrder() + "}" + "," + "{dataType:" + /* dataType */
                (realmGet$dataType() != null ? realmGet$dataType() : "null") + "}" + "," + "{typeIdentifier:" + /* typeIdentifier */
                realmGet$typeIdentifier() + "}" + "," + "{modifiedFieldName:" + /* modifiedFieldName */
                realmGet$modifiedFieldName() + "}" + "," + "{sortParamForLocal:" + /* sortParamForLocal */
                (realmGet$sortParamForLocal() != null ? realmGet$sortParamForLocal() : "null") + "}"
                + "]";
    }
}
