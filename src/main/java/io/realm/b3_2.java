/*
 * Makes AppUpgradeByModule objects readable and writable through rows of a table with four
 * columns: a string projectId used as the lookup key, a boolean show, and the strings type and
 * module. Instances get their columnInfo and proxyState in L() from the context held by
 * BaseRealm.m, and every getter and setter then goes through proxyState with the column indexes
 * stored in AppUpgradeByModuleColumnInfo. The static methods copy plain objects into a Realm as
 * proxies (copyOrUpdate), copy proxies back into plain objects (createDetachedCopy), or write
 * fields straight into the table by key (insertOrUpdate and insertOrUpdateAll). The cache map
 * passed to each static method makes an object that is seen twice get handled only once.
 */
package io.realm;

import com.oracle.aconex.data.appconfig.model.AppUpgradeByModule;

import helper.ProxyHelper;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings("all")
public final class b3_2 extends AppUpgradeByModule implements RealmObjectProxy {

    /**
     * Built once when the class loads. It describes the same four properties that
     * AppUpgradeByModuleColumnInfo later looks up by name.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are null until L() assigns them, so no accessor, u(), hashCode or equals can run
     * before then.
     */
    public AppUpgradeByModuleColumnInfo columnInfo;
    public ProxyState<AppUpgradeByModule> proxyState;

    public b3_2() {
        proxyState.c();
    }

    /**
     * Runs only once per instance, because a non-null proxyState makes it return at once. It reads
     * the column info and the four proxyState values from the current BaseRealm.m context, so that
     * context must already be filled, as copyOrUpdate does with b(...) before it constructs a
     * proxy.
     */
    @Override
    public void L() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        this.columnInfo = (AppUpgradeByModuleColumnInfo) context.c;
        this.proxyState = new ProxyState<AppUpgradeByModule>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public String realmGet$projectId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdIndex);
    }

    /**
     * When proxyState.b is false, the key column cannot be rewritten, so any call throws the
     * exception built by ProxyHelper.realmException, even if the value is unchanged.
     */
    @Override
    public void realmSet$projectId(String value) {
        if (proxyState.b) {
            // Primary key is only set while the object is under construction
            return;
        }
        throw ProxyHelper.realmException(proxyState.e, "Primary key field 'projectId' cannot be changed after object was created.");
    }

    @Override
    public boolean realmGet$show() {
        proxyState.e.d();
        return proxyState.c.z(columnInfo.showIndex);
    }

    /**
     * When proxyState.b is set, the write is dropped silently unless proxyState.f is also set. In
     * that case it goes through the table from proxyState.c.c(), keyed by the P() value. Otherwise
     * d() runs first and the value is written through proxyState.c directly.
     */
    @Override
    public void realmSet$show(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            proxyState.c.c().D(columnInfo.showIndex, proxyState.c.P(), value);
        } else {
            proxyState.e.d();
            proxyState.c.v(columnInfo.showIndex, value);
        }
    }

    @Override
    public String realmGet$type() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (value == null) {
                proxyState.c.c().I(columnInfo.typeIndex, proxyState.c.P());
            } else {
                proxyState.c.c().J(columnInfo.typeIndex, proxyState.c.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.typeIndex);
            } else {
                proxyState.c.a(columnInfo.typeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$module() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.moduleIndex);
    }

    @Override
    public void realmSet$module(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (value == null) {
                proxyState.c.c().I(columnInfo.moduleIndex, proxyState.c.P());
            } else {
                proxyState.c.c().J(columnInfo.moduleIndex, proxyState.c.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.moduleIndex);
            } else {
                proxyState.c.a(columnInfo.moduleIndex, value);
            }
        }
    }

    /**
     * projectId is the only property declared with its third flag true, which matches its use as
     * the lookup key in copyOrUpdate and both insert methods. show is the only one with its last
     * flag true.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(4, "AppUpgradeByModule");
        builder.b("projectId", RealmFieldType.STRING, true, false, false);
        builder.b("show", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("type", RealmFieldType.STRING, false, false, false);
        builder.b("module", RealmFieldType.STRING, false, false, false);
        OsObjectSchemaInfo extendedSchemaInfo = builder.d();
        return extendedSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static AppUpgradeByModuleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppUpgradeByModuleColumnInfo(schemaInfo);
    }

    /**
     * Holds one long index for each column, resolved by property name against the schema info, so
     * all accessors refer to columns through these fields rather than through fixed positions.
     */
    public static final class AppUpgradeByModuleColumnInfo extends ColumnInfo {
        public long projectIdIndex;
        public long showIndex;
        public long typeIndex;
        public long moduleIndex;

        public AppUpgradeByModuleColumnInfo(OsSchemaInfo schemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AppUpgradeByModule");
            this.projectIdIndex = a("projectId", "projectId", objectSchemaInfo);
            this.showIndex = a("show", "show", objectSchemaInfo);
            this.typeIndex = a("type", "type", objectSchemaInfo);
            this.moduleIndex = a("module", "module", objectSchemaInfo);
        }

        /**
         * Copies the four indexes from src into dst. Both arguments must be
         * AppUpgradeByModuleColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final AppUpgradeByModuleColumnInfo srcInfo = (AppUpgradeByModuleColumnInfo) src;
            final AppUpgradeByModuleColumnInfo dstInfo = (AppUpgradeByModuleColumnInfo) dst;
            dstInfo.projectIdIndex = srcInfo.projectIdIndex;
            dstInfo.showIndex = srcInfo.showIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.moduleIndex = srcInfo.moduleIndex;
        }
    }

    /**
     * Resolves the object in three steps. A non-frozen proxy from the same Realm path comes back
     * unchanged, an entry in the cache comes back as is, and otherwise the row is looked up or
     * created. A proxy whose BaseRealm b value differs from this realm's throws
     * IllegalArgumentException before any lookup.
     */
    public static AppUpgradeByModule copyOrUpdate(Realm realm, AppUpgradeByModuleColumnInfo columnInfo, AppUpgradeByModule object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.u().e != null) {
                BaseRealm otherRealm = realmObjectProxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        // The cache maps source objects to the proxies already made for them, so an object reached
        // twice in one copy gets a single proxy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (AppUpgradeByModule) cachedRealmObject;
        }
        AppUpgradeByModule realmObject = null;
        // With update set, the row is found by its projectId, and a null key is looked up with h
        // while a non-null one uses i. For example, if no row has projectId "p1", i returns -1,
        // update turns false, and the code below inserts a new row instead.
        if (update) {
            Table table = realm.W(AppUpgradeByModule.class);
            long pkColumnIndex = columnInfo.projectIdIndex;
            String value = object.realmGet$projectId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    // The context is filled before new b3_2() so that the proxy's L() can read it.
                    // a() runs in finally, so it still runs if binding or construction throws.
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new b3_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // On the update path, the builder writes all four fields and commits them with y() onto
        // the existing row. It returns the proxy made above, not a new one.
        if (update) {
            Table table = realm.W(AppUpgradeByModule.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.e(columnInfo.showIndex, object.realmGet$show());
            builder.t(columnInfo.typeIndex, object.realmGet$type());
            builder.t(columnInfo.moduleIndex, object.realmGet$module());
            builder.y();
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (AppUpgradeByModule) cachedCopy;
            } else {
                Table table = realm.W(AppUpgradeByModule.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
                builder.e(columnInfo.showIndex, object.realmGet$show());
                builder.t(columnInfo.typeIndex, object.realmGet$type());
                builder.t(columnInfo.moduleIndex, object.realmGet$module());
                // x() returns the new row. The proxy is then bound to it with the column info that
                // realm.n.e gives for the class, not with the columnInfo argument.
                UncheckedRow row = builder.x();
                final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.m.get();
                newObjectContext.b(realm, row, realm.n.e(AppUpgradeByModule.class), false, Collections.<String> emptyList());
                realmObject = new b3_2();
                newObjectContext.a();
                cache.put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * A null realmObject returns null. The cache stores each result with the depth where it was
     * made. A cached copy made at the same or a smaller depth is returned unchanged, while one
     * made deeper is refilled, and its depth is lowered. For example, cached at 2 and asked at 1,
     * it sets a to 1 and copies the fields again.
     */
    public static AppUpgradeByModule createDetachedCopy(AppUpgradeByModule realmObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            AppUpgradeByModule unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new AppUpgradeByModule();
                // The new copy is cached before its fields are filled, so a later visit to the
                // same source in this call finds it.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                int minDepth = cachedObject.a;
                RealmModel cachedModel = cachedObject.b;
                if (currentDepth >= minDepth) {
                    return (AppUpgradeByModule) cachedModel;
                }
                unmanagedObject = (AppUpgradeByModule) cachedModel;
                cachedObject.a = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
            unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
            unmanagedObject.realmSet$show(realmObject.realmGet$show());
            unmanagedObject.realmSet$type(realmObject.realmGet$type());
            unmanagedObject.realmSet$module(realmObject.realmGet$module());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * An object already managed by a Realm with the same path is not written again, and its P()
     * value is returned. For any other object, the row with the same projectId is updated, or
     * created if none exists, and its row index is returned.
     */
    public static long insertOrUpdate(Realm realm, AppUpgradeByModule object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(AppUpgradeByModule.class);
        long tableNativePtr = table.a_5;
        AppUpgradeByModuleColumnInfo columnInfo = (AppUpgradeByModuleColumnInfo) realm.n.e(AppUpgradeByModule.class);
        long pkColumnIndex = columnInfo.projectIdIndex;
        String primaryKeyValue = object.realmGet$projectId();
        long foundRow;
        if (primaryKeyValue == null) {
            foundRow = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundRow = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing row is created with the key already set, which is why the loop below writes
        // only the three other columns.
        long rowIndex = foundRow == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundRow;
        // The cache maps the object to its row index, not to a proxy as in copyOrUpdate.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showIndex, rowIndex, object.realmGet$show(), false);
        String typeValue = object.realmGet$type();
        long typeIndex = columnInfo.typeIndex;
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, typeIndex, rowIndex, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, typeIndex, rowIndex, false);
        }
        String moduleValue = object.realmGet$module();
        long moduleIndex = columnInfo.moduleIndex;
        if (moduleValue != null) {
            Table.nativeSetString(tableNativePtr, moduleIndex, rowIndex, moduleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, moduleIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Uses the same steps as insertOrUpdate for each object, but looks up the table, its native
     * pointer and the column info only once for the whole batch. Objects already in the cache are
     * skipped, so a repeated object in the iterator is written only once. An empty iterator writes
     * nothing.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(AppUpgradeByModule.class);
        long tableNativePtr = table.a_5;
        AppUpgradeByModuleColumnInfo columnInfo = (AppUpgradeByModuleColumnInfo) realm.n.e(AppUpgradeByModule.class);
        long pkColumnIndex = columnInfo.projectIdIndex;
        while (objects.hasNext()) {
            AppUpgradeByModule object = (AppUpgradeByModule) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                    // A proxy from the same Realm path is recorded in the cache under its own P()
                    // value and its fields are not rewritten.
                    cache.put(object, realmObjectProxy.u().c.P());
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
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            long showIndex = columnInfo.showIndex;
            boolean showValue = object.realmGet$show();
            c3_2 proxyInterface = object;
            Table.nativeSetBoolean(tableNativePtr, showIndex, rowIndex, showValue, false);
            String typeValue = proxyInterface.realmGet$type();
            long typeIndex = columnInfo.typeIndex;
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, typeIndex, rowIndex, typeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, typeIndex, rowIndex, false);
            }
            String moduleValue = proxyInterface.realmGet$module();
            long moduleIndex = columnInfo.moduleIndex;
            if (moduleValue != null) {
                Table.nativeSetString(tableNativePtr, moduleIndex, rowIndex, moduleValue, false);
                // continue skips the null write below, which runs only when module is null.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, moduleIndex, rowIndex, false);
        }
    }

    /**
     * An object that RealmObject.isValid rejects prints "Invalid object" and none of its fields is
     * read. Otherwise each null string prints as "null", and the module text and closing "}]" are
     * handed to ProxyHelper.appendToString.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return ProxyHelper.appendToString(new StringBuilder("AppUpgradeByModule = proxy[{projectId:")
                .append(realmGet$projectId() != null ? realmGet$projectId() : "null").append("},{show:")
                .append(realmGet$show()).append("},{type:").append(realmGet$type() != null ? realmGet$type() : "null")
                .append("},{module:"), realmGet$module() != null ? realmGet$module() : "null", "}]");
    }

    @Override
    public ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Combines the same realm path, table name and P() value that equals compares, using 31 as the
     * multiplier and 17 as the start value, so equal proxies get equal hashes. The long is folded
     * by XOR of its two halves. For example, 0x100000002 becomes 1 ^ 2 = 3.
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
     * Two proxies are equal only if they are of the same class and their realm paths, p() results,
     * version IDs, table names and P() values all match. Field values are never compared, so two
     * rows with the same contents stay unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        b3_2 aAppUpgradeByModule = (b3_2) o;
        BaseRealm otherRealm = aAppUpgradeByModule.proxyState.e;
        BaseRealm realm = proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Null-safe comparison: two null paths count as equal, while a null path and a non-null
        // one do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        // Compares version IDs, so the same row seen at different versions is not equal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }
        String tableName = proxyState.c.c().r();
        String otherTableName = aAppUpgradeByModule.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        if (proxyState.c.P() != aAppUpgradeByModule.proxyState.c.P()) {
            return false;
        }
        return true;
    }

}
