/*
 * Maps the ItpMetaDataOrganization model onto a table of three string columns, id, tradingName and
 * name. A static block builds the schema, and the nested a_2 type resolves the column keys. Static
 * helpers move objects between the heap and a Realm: b0 makes detached copies, Z builds a managed
 * proxy through an object builder, and c0 and d0 insert rows for one object or an iterator.
 * Instance getters and setters work through b and a_5, which are null until L() fills them from
 * the thread's object context, so L() must run before any accessor. equals and hashCode identify a
 * proxy by realm path, table name and row key.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpMetaDataOrganization;

import app.error.DocumentHelper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/** Realm proxy for ItpMetaDataOrganization, backing its fields by table columns. */
public final class lj_2 extends ItpMetaDataOrganization implements RealmObjectProxy {
    /**
     * Built once in the static block below; all three properties are strings, and every flag
     * argument is false.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys for this proxy, copied from the thread's object context by L().
     */
    public a_2 a_5;
    /**
     * Proxy state for this instance; it stays null until L() runs, and L() uses that null to tell
     * whether it has already run.
     */
    public ProxyState<ItpMetaDataOrganization> b;

    static {
        // The capacity 3 matches the three addPersistedProperty calls that follow, and their order
        // fixes the property order in the schema.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "ItpMetaDataOrganization");
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.addPersistedProperty("id", stringType, false, false, false);
        builder.addPersistedProperty("tradingName", stringType, false, false, false);
        builder.addPersistedProperty("name", stringType, false, false, false);
        c = builder.d();
    }

    /** Column keys of the ItpMetaDataOrganization table. */
    @SuppressWarnings("all")
    public static final class a_2 extends ColumnInfo {
        /**
         * Column key for id; f holds tradingName and g holds name, as the constructor assigns
         * them.
         */
        public long e;
        public long f;
        public long g;

        @SuppressWarnings("all")
        public a_2(OsSchemaInfo schemaInfo) {
            // The 3 is the number of columns this type registers below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ItpMetaDataOrganization");
            // The Java field name and the schema name are passed separately but are identical for
            // all three columns.
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("tradingName", "tradingName", objectSchemaInfo);
            this.g = addColumnDetails("name", "name", objectSchemaInfo);
        }

        @Override
        @SuppressWarnings("all")
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be a_2 instances; any other ColumnInfo type makes these casts
            // throw ClassCastException.
            final a_2 srcCasted = (a_2) src;
            final a_2 dstCasted = (a_2) dst;
            dstCasted.e = srcCasted.e;
            dstCasted.f = srcCasted.f;
            dstCasted.g = srcCasted.g;
        }
    }

    public lj_2() {
        b.c();
    }

    /**
     * Makes a detached copy with the three string fields. The cache maps each source to its copy
     * and the depth at which the copy was made. If the source was cached at the same or a smaller
     * depth, the cached copy is returned as is. For example, a copy cached at depth 2 and
     * requested again at depth 3 is returned unchanged. Requested at depth 1, the same copy is
     * reused, its recorded depth drops to 1, and its fields are written again. A null source
     * yields null.
     */
    @SuppressWarnings("all")
    public static ItpMetaDataOrganization b0(ItpMetaDataOrganization unmanagedObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || unmanagedObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedData = cache.get(unmanagedObject);
        final ItpMetaDataOrganization unmanagedCopy;
        if (cachedData == null) {
            unmanagedCopy = new ItpMetaDataOrganization();
            cache.put(unmanagedObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedCopy));
        } else {
            final int cachedDepth = cachedData.a;
            final ItpMetaDataOrganization cachedObject = (ItpMetaDataOrganization) cachedData.b;
            if (currentDepth >= cachedDepth) {
                return cachedObject;
            }
            unmanagedCopy = cachedObject;
            cachedData.a = currentDepth;
        }
        // The argument must be a RealmObjectProxy, because this cast runs on every non-null path.
        Realm objectRealm = (Realm) ((RealmObjectProxy) unmanagedObject).u().e;
        unmanagedCopy.realmSet$id(unmanagedObject.realmGet$id());
        unmanagedCopy.realmSet$tradingName(unmanagedObject.realmGet$tradingName());
        unmanagedCopy.realmSet$name(unmanagedObject.realmGet$name());
        return unmanagedCopy;
    }

    @SuppressWarnings("all")
    public static a_2 a0(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a managed proxy for object. It throws when object is a non-frozen proxy whose
     * realm's b differs from this realm's. It returns object itself when that realm's c.c string,
     * the value equals() treats as the path, matches this realm's. Otherwise it returns the proxy
     * already cached for object, or it builds a new row and proxy and caches them.
     */
    @SuppressWarnings("all")
    public static ItpMetaDataOrganization Z(Realm realm, a_2 columnInfo, ItpMetaDataOrganization object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (((RealmObjectProxy) object).u().e != null) && (((RealmObjectProxy) object).u().e.b != realm.b)) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (((RealmObjectProxy) object).u().e != null) && (((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c))) {
            return object;
        }
        BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        final lj_2 target;
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ItpMetaDataOrganization) cachedRealmObject;
        } else {
            cachedRealmObject = cache.get(object);

            if (cachedRealmObject != null) {
                return (ItpMetaDataOrganization) cachedRealmObject;
            }
            final Table table = realm.getTable(ItpMetaDataOrganization.class);
            // The builder collects all three values so that the row is created with its fields
            // already set.
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            /* id */
            builder.addString(columnInfo.e, object.realmGet$id());
            /* tradingName */
            builder.addString(columnInfo.f, object.realmGet$tradingName());
            /* name */
            builder.addString(columnInfo.g, object.realmGet$name());

            // The row exists before any proxy object exists.
            Row row = builder.x(); // Create a shell and put in cache.
            threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            // L() reads the column info, the row and the flags from this same thread context, so
            // the context must hold this new row when the proxy initialises itself.
            threadState.set(realm,
                    row,
                    realm.n.e(ItpMetaDataOrganization.class),
                    false,
                    Collections.<String>emptyList());
            target = new lj_2();
            threadState.a();

            // A later reference to the same source within this copy then resolves to this proxy at
            // the cache check above, not to a second row.
            cache.put(object, (RealmObjectProxy) target);
        }
        return target;
    }

    /**
     * Inserts object as a new row and returns its row key. If object is already a non-frozen proxy
     * of this same realm, its existing row key is returned and nothing is written.
     */
    public static long c0(Realm realm, ItpMetaDataOrganization object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        final Table table = realm.getTable(ItpMetaDataOrganization.class);
        long tableNativePtr = table.a_5;
        final a_2 columnInfo = (a_2) realm.n.e(ItpMetaDataOrganization.class);
        long rowIndex = OsObject.createRow(table); // create new row
        // The row key is cached before the fields are written, so the source maps to its row even
        // while it is being filled.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        // A null getter result is written as an explicit null rather than skipped, so every column
        // of the new row is set.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$tradingName = object.realmGet$tradingName();
        if (realmGet$tradingName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$tradingName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the c0 insert for each element of the iterator and returns nothing; callers read the
     * row keys from the cache. Every element must be an ItpMetaDataOrganization, or the cast
     * throws.
     */
    public static void d0(Realm realm, Iterator objects, HashMap<RealmModel, Long> cache) {
        final Table table = realm.getTable(ItpMetaDataOrganization.class);
        long tableNativePtr = table.a_5;
        final a_2 columnInfo = (a_2) realm.n.e(ItpMetaDataOrganization.class);
        long rowIndex = -1;
        ItpMetaDataOrganization object;
        while (objects.hasNext()) {
            object = (ItpMetaDataOrganization) objects.next();
            // A source that is already cached, such as a duplicate earlier in the iterator, is
            // inserted only once.
            if (cache.containsKey(object)) continue;

            // Managed objects of this realm record their existing row key instead of getting a new
            // row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                cache.put(object, ((RealmObjectProxy) object).u().c.P());
                continue;
            }
            rowIndex = OsObject.createRow(table); // create new row
            cache.put(object, rowIndex);

            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$tradingName = object.realmGet$tradingName();
            if (realmGet$tradingName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$tradingName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
        }
    }

    /**
     * Runs only once per instance, because it returns as soon as b is set. It copies the column
     * info and four context values into a new ProxyState.
     */
    @Override
    public final void L() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The cast fails if the context holds column info for another model type.
        a_5 = (a_2) threadState.c;
        final ProxyState<ItpMetaDataOrganization> proxyState;
        proxyState = new ProxyState<ItpMetaDataOrganization>(this);
        this.b = proxyState;
        proxyState.e = threadState.a;
        proxyState.c = threadState.b;
        proxyState.f = threadState.d;
        proxyState.g = threadState.e;
    }

    @Override
    @SuppressWarnings("all")
    public final ProxyState<?> u() {
        return b;
    }

    @Override
    public final String realmGet$id() {
        // Each getter calls d() on b.e before reading from the row b.c; new accessors should keep
        // that order.
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public final void realmSet$id(String value) {
        // When b.b is true, the write happens only if b.f is also true, and it goes through the
        // row's c() with the row key P(); otherwise the value is dropped without error. When b.b
        // is false, b.e.d() runs first, then the row is set directly. In both branches a null
        // value takes a separate call from a non-null one.
        if (b.b) {
            if (b.f) {
                Row row = b.c;
                if (value == null) {
                    row.c().I(a_5.e, row.P());
                } else {
                    row.c().J(a_5.e, row.P(), value);
                }
            }
        } else {
            b.e.d();
            if (value == null) {
                b.c.k(a_5.e);
            } else {
                b.c.setString(a_5.e, value);
            }
        }
    }

    @Override
    public final String realmGet$tradingName() {
        b.e.d();
        return b.c.K(a_5.f);
    }

    @Override
    public final void realmSet$tradingName(String value) {
        // Same branching as realmSet$id, applied to column f.
        if (b.b) {
            if (b.f) {
                Row row = b.c;
                if (value == null) {
                    row.c().I(a_5.f, row.P());
                } else {
                    row.c().J(a_5.f, row.P(), value);
                }
            }
        } else {
            b.e.d();
            if (value == null) {
                b.c.k(a_5.f);
            } else {
                b.c.setString(a_5.f, value);
            }
        }
    }

    @Override
    public final String realmGet$name() {
        b.e.d();
        return b.c.K(a_5.g);
    }

    @Override
    public final void realmSet$name(String value) {
        // Same branching as realmSet$id, applied to column g.
        if (b.b) {
            if (b.f) {
                Row row = b.c;
                if (value == null) {
                    row.c().I(a_5.g, row.P());
                } else {
                    row.c().J(a_5.g, row.P(), value);
                }
            }
        } else {
            b.e.d();
            if (value == null) {
                b.c.k(a_5.g);
            } else {
                b.c.setString(a_5.g, value);
            }
        }
    }

    @Override
    public final String toString( ) {
        // Proxies that fail RealmObject.isValid print a fixed text and read no column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A null field prints as the word null, so id 7 and a null tradingName build
        // ItpMetaDataOrganization = proxy[{id:7},{tradingName:null},{name: before the name value
        // and the closing "}]" are appended.
        StringBuilder stringBuilder = new StringBuilder("ItpMetaDataOrganization = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}")
        .append(",");
        String tradingNameStr = realmGet$tradingName() != null ? realmGet$tradingName() : "null";
        stringBuilder.append("{tradingName:");
        stringBuilder.append(tradingNameStr);
        stringBuilder.append("}")
        .append(",");
        String nameStr = realmGet$name() != null ? realmGet$name() : "null";
        stringBuilder.append("{name:");
        return DocumentHelper.appendTwo(stringBuilder, nameStr, "}]");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only two lj_2 instances can be equal; a detached ItpMetaDataOrganization never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        lj_2 that = (lj_2) o;

        BaseRealm realm = b.e;
        BaseRealm otherRealm = that.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Path comparison is null-safe: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        // Two proxies of the same row in realms at different versions are unequal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.c.c().r();
        String otherTableName = that.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when path, p(), version, table name and row key all match.
        return b.c.P() == that.b.c.P();
    }

    @Override
    public final int hashCode() {
        // Hashes a subset of what equals compares, so equal proxies always get equal hashes.
        ProxyState<ItpMetaDataOrganization> proxyState = this.b;
        String path = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int. For example, key 4294967297 gives 4294967297 ^ 1 =
        // 4294967296, which truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
