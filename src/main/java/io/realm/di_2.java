/*
 * Realm proxy for ITPAttachmentStats that keeps its three nullable integer fields (count, file and
 * media) in a Realm table row instead of in Java fields. The static block declares the schema that
 * the proxy expects, and the nested a_2 class maps each field name to its column key in the live
 * schema. The static helpers move values in both directions: createDetachedCopy reads a managed
 * object into a plain ITPAttachmentStats, while copyOrUpdate, insert and insertList write a plain
 * object's values into rows and use caller-owned caches so the same source object is not written
 * twice. The instance getters, setters, equals and hashCode all go through proxyState, which L()
 * fills from the thread-local context in BaseRealm.m, so L() has to run before any of them.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ITPAttachmentStats;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class di_2 extends ITPAttachmentStats
        implements RealmObjectProxy {

    /**
     * Schema built by the static block below: an ITPAttachmentStats class with three INTEGER
     * properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this object's table, set in L() from the thread context and read by every
     * getter and setter.
     */
    public a_2 columnInfo;
    /**
     * Stays null until L() runs, and L() uses that null check so its setup happens only once.
     */
    public ProxyState<ITPAttachmentStats> proxyState;

    static {
        // The 3 matches the three properties added below. Adding a field means changing this
        // count, the super(3, true) call in a_2 and the column fields of a_2 together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "ITPAttachmentStats");
        builder.b("count", RealmFieldType.INTEGER, false, false, false);
        builder.b("file", RealmFieldType.INTEGER, false, false, false);
        builder.b("media", RealmFieldType.INTEGER, false, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    //region Constructor
    public di_2() {
        proxyState.c();
    }
    //endregion Constructor

    //region Override methods
    @SuppressWarnings("cast")
    @Override
    public final void L() {
        // Repeated calls keep the first context, because the fields below are copied only on the
        // first call.
        if (proxyState != null) {
            return;
        }

        // copyOrUpdate calls threadState.b(...) on this same thread-local context just before it
        // constructs a di_2, and calls threadState.a() just after.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The cast relies on the context holding this class's a_2, which copyOrUpdate supplies
        // through realm.n.e(ITPAttachmentStats.class).
        this.columnInfo = (a_2) realmThreadState.c;
        ProxyState proxyState = this.proxyState = new ProxyState(this);
        proxyState.e = realmThreadState.a;
        proxyState.c = realmThreadState.b;
        proxyState.f = realmThreadState.d;
        proxyState.g = realmThreadState.e;
    }
    //endregion Override methods

    public static a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Builds an unmanaged ITPAttachmentStats with the same three values. cache maps each source
     * object to its copy and to the depth at which the copy was made. A hit at the same or a
     * greater depth returns the stored copy as it is, while a hit at a smaller depth reuses that
     * copy, lowers its recorded depth and refills it. Example: an object cached at depth 2 and
     * requested again at depth 1 is refilled, and its depth becomes 1.
     */
    public static ITPAttachmentStats createDetachedCopy(ITPAttachmentStats realmObject, int currentDepth, HashMap<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE
                || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ITPAttachmentStats unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ITPAttachmentStats();
            // The entry is stored before the fields are copied, so a later request for the same
            // source finds it.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (ITPAttachmentStats) cachedObject.b;
            } else {
                unmanagedObject = (ITPAttachmentStats) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm reference = (Realm) ((RealmObjectProxy)realmObject).u().e;
        final ITPAttachmentStats proxyObject;

        proxyObject = unmanagedObject;
        // The values are boxed Integers, so a null column stays null in the copy.
        proxyObject.realmSet$count(realmObject.realmGet$count());
        proxyObject.realmSet$file(realmObject.realmGet$file());
        proxyObject.realmSet$media(realmObject.realmGet$media());

        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // Mixes the Realm's c.c string (the value equals compares as the path), the table name and
        // the row key using the 17/31 scheme, so objects equal under equals hash alike. Example: a
        // row key of 5 contributes 5, and a null string contributes 0.
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the upper and lower 32 bits folds the long row key into an int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns a managed object for the given one. A non-frozen proxy is rejected if its Realm's b
     * differs from this Realm's, and it is returned unchanged if its Realm's c.c matches. Any
     * other object is looked up in cache and otherwise written as a new row from its three values
     * with the caller's flags, and the resulting di_2 is cached under the source object.
     */
    public static ITPAttachmentStats copyOrUpdate(Realm realm, a_2 columnInfo, ITPAttachmentStats object, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                final BaseRealm otherRealm = proxy.u().e;
                // The b fields are compared by reference, and a mismatch is reported as a copy
                // across threads.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching c.c string counts as the same Realm, so no row is written.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // The cache lets a source object reached twice in one call chain map to a single managed
        // object.
        if (cachedRealmObject != null) {
            return (ITPAttachmentStats) cachedRealmObject;
        }

        ITPAttachmentStats realmObject;
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            realmObject = (ITPAttachmentStats) cachedProxy;
        } else {
            // The builder targets the ITPAttachmentStats table, takes values by the column keys
            // from a_2, and x() turns them into one row.
            OsObjectBuilder builder = new OsObjectBuilder(realm.W(ITPAttachmentStats.class), flags);

            // Add all non-"object reference" fields
            builder.j(columnInfo.countIndex, object.realmGet$count());
            builder.j(columnInfo.fileIndex, object.realmGet$file());
            builder.j(columnInfo.mediaIndex, object.realmGet$media());

            // Create the underlying object and cache it
            UncheckedRow row = builder.x();
            BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            // L() reads the realm, row and column info from this thread-local, so the context is
            // filled before the proxy is created and a() is called once it exists.
            threadState.b(realm, row, realm.n.e(ITPAttachmentStats.class), false, Collections.<String>emptyList());
            di_2 realmObjectCopy2 = new di_2();
            threadState.a();
            cache.put(object, realmObjectCopy2);
            realmObject = realmObjectCopy2;
        }

        return realmObject;
    }

    /**
     * Writes one plain object as a new row and returns its row key. A non-frozen proxy whose Realm
     * has the same c.c string is not copied, and its existing row key from c.P() is returned
     * instead. The new key is put in cache before the fields are set.
     */
    public static long insert(Realm realm, ITPAttachmentStats object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(ITPAttachmentStats.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ITPAttachmentStats.class);
        long rowIndex = io.realm.internal.OsObject.createRow(table);
        cache.put(object, rowIndex);
        Integer realmGet$count = object.realmGet$count();
        // The fields are nullable Integers: a value is widened to long for nativeSetLong, and null
        // is stored through nativeSetNull rather than as 0.
        if (realmGet$count != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, realmGet$count.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countIndex, rowIndex, false);
        }
        Integer realmGet$file = object.realmGet$file();
        if (realmGet$file != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.fileIndex, rowIndex, realmGet$file.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileIndex, rowIndex, false);
        }
        Integer realmGet$media = object.realmGet$media();
        if (realmGet$media != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mediaIndex, rowIndex, realmGet$media.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediaIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Does the same per-object work as insert over an iterator, but looks up the table, its native
     * pointer and the column info once for the whole batch. An empty iterator writes nothing. No
     * key is returned, so callers read the row keys from cache.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(ITPAttachmentStats.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ITPAttachmentStats.class);
        ITPAttachmentStats object = null;
        while (objects.hasNext()) {
            object = (ITPAttachmentStats) objects.next();
            // An object already in cache is skipped, so an object repeated in the iterator yields
            // a single row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A proxy already in this Realm is recorded with its existing row key and gets no
                // new row.
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Integer realmGet$count = object.realmGet$count();
            if (realmGet$count != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, realmGet$count.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countIndex, rowIndex, false);
            }
            Integer realmGet$file = object.realmGet$file();
            if (realmGet$file != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.fileIndex, rowIndex, realmGet$file.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fileIndex, rowIndex, false);
            }
            Integer realmGet$media = object.realmGet$media();
            if (realmGet$media != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.mediaIndex, rowIndex, realmGet$media.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mediaIndex, rowIndex, false);
            }
        }
    }

    //region Instance methods

    @Override
    public boolean equals(Object o) {
        // Equal only when o is exactly di_2 and both objects share the Realm c.c string, the p()
        // result, the version ID, the table name and the row key. A plain ITPAttachmentStats is
        // never equal to a proxy.
        if (this == o) return true;
        if (o != null && di_2.class == o.getClass()) {
            di_2 otherProxy = (di_2) o;
            BaseRealm realm = proxyState.e;
            BaseRealm otherRealm = otherProxy.proxyState.e;
            String path = realm.c.c;
            String otherPath = otherRealm.c.c;
            if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
            if (realm.p() != otherRealm.p()) {
                return false;
            }
            // Differing version IDs make the same row, seen at two versions, compare unequal.
            if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                return false;
            }

            final String tableName = proxyState.c.c().r();
            final String otherTableName = otherProxy.proxyState.c.c().r();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

            if (proxyState.c.P() != otherProxy.proxyState.c.P()) return false;

            return true;
        }

        return false;
    }

    @Override
    public Integer realmGet$count() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.countIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.countIndex);
    }

    @Override
    public Integer realmGet$file() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.fileIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.fileIndex);
    }

    @Override
    public Integer realmGet$media() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.mediaIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.mediaIndex);
    }

    @Override
    public void realmSet$count(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.countIndex, row.P());
                return;
            }
            row.c().H(columnInfo.countIndex, row.P(), value.intValue());
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.countIndex);
            return;
        }
        proxyState.c.f(columnInfo.countIndex, value.intValue());
    }

    @Override
    public void realmSet$file(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.fileIndex, row.P());
                return;
            }
            row.c().H(columnInfo.fileIndex, row.P(), value.intValue());
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.fileIndex);
            return;
        }
        proxyState.c.f(columnInfo.fileIndex, value.intValue());
    }

    @Override
    public void realmSet$media(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.mediaIndex, row.P());
                return;
            }
            row.c().H(columnInfo.mediaIndex, row.P(), value.intValue());
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.mediaIndex);
            return;
        }
        proxyState.c.f(columnInfo.mediaIndex, value.intValue());
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ITPAttachmentStats = proxy[");
        {
            stringBuilder.append("{count:");
            stringBuilder.append(realmGet$count() != null ? realmGet$count() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{file:");
            stringBuilder.append(realmGet$file() != null ? realmGet$file() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{media:");
            stringBuilder.append(realmGet$media() != null ? realmGet$media() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }
    //endregion Instance methods

    @SuppressWarnings("all")
    public static final class a_2 extends io.realm.internal.ColumnInfo {

        /**
         * Column keys resolved by field name against the live ITPAttachmentStats schema in the
         * constructor.
         */
        public long countIndex;
        public long fileIndex;
        public long mediaIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 3 matches the three columns resolved below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ITPAttachmentStats");
            this.countIndex = a("count", "count", objectSchemaInfo);
            this.fileIndex = a("file", "file", objectSchemaInfo);
            this.mediaIndex = a("media", "media", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.countIndex = src.countIndex;
            dst.fileIndex = src.fileIndex;
            dst.mediaIndex = src.mediaIndex;
        }
    }
}
