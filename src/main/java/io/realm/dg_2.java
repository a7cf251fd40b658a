/*
 * Maps ImageResponseRole objects onto a Realm table with a nullable string "name", a nullable
 * boolean "isEffecive" and no primary key. Each proxy reads and writes one row through its
 * ProxyState in b, using the column keys in a. The static helpers insert plain objects as fresh
 * rows (c0 singly, d0 in bulk), copy a managed object back to a plain ImageResponseRole (b0), and
 * copy one into a realm as a new row (Z). Because no key is ever searched, inserting the same
 * values again adds another row, unless the cache passed in already holds that very object.
 */
package io.realm;

import app.dailyreports.ui.DailyReportHelpers;

import com.oracle.aconex.data.issues.issuesmodel.ImageResponseRole;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class dg_2 extends ImageResponseRole
        implements RealmObjectProxy {

    /**
     * Schema for the ImageResponseRole table, built once in the static initializer with one string
     * column and one boolean column.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Link to the realm, row and flags used by every accessor; it is null until L() assigns it.
     */
    public ProxyState<ImageResponseRole> b;
    /**
     * Column keys from the thread-local context: e is the key for name and f the key for
     * isEffecive.
     */
    public dg_2.a_2 a;

    /**
     * Holds the keys of the two ImageResponseRole columns, found by name in the realm's schema.
     */
    public static final class a_2 extends ColumnInfo {

        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ImageResponseRole");
            this.e = addColumnDetails("name", "name", objectSchemaInfo);
            this.f = addColumnDetails("isEffecive", "isEffecive", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final dg_2.a_2 src = (dg_2.a_2) rawSrc;
            final dg_2.a_2 dst = (dg_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    static {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "ImageResponseRole");
        // Neither column is given true as its third flag, and no helper in this class searches by
        // key, so every insert creates a new row.
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("isEffecive", RealmFieldType.BOOLEAN, false, false, false);
        c = builder.d();
    }

    public dg_2() {
        b.c();
    }

    @Override
    public final void L() {
        if (b != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a = (dg_2.a_2) objectContext.c;
        ProxyState proxyState = new ProxyState<>(this);
        this.b = proxyState;
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @Override
    public final ProxyState<?> u() {
        return b;
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$name() {
        // b.e.d() is called before the value is read from the column keyed for "name".
        b.e.d();
        return b.c.K(a.e);
    }

    @Override
    public final void realmSet$name(String value) {
        // When the ProxyState flag b is set, the write goes through the row's table and only when
        // flag f is also set; otherwise it goes straight to the row after b.e.d().
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a.e, row.P());
            } else {
                row.c().J(a.e, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a.e);
        } else {
            b.c.a(a.e, value);
        }
    }

    @Override
    public final Boolean realmGet$isEffecive() {
        // The return type is a boxed Boolean, so a null stored value can be returned: when the g
        // check on the column is true the result is null, and otherwise z supplies the value.
        b.e.d();
        if (b.c.g(a.f)) {
            return null;
        }
        return b.c.z(a.f);
    }

    @Override
    public final void realmSet$isEffecive(Boolean value) {
        // Mirrors the name setter, with a null value taking the separate null call and a non-null
        // one taking the boolean call.
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a.f, row.P());
            } else {
                row.c().D(a.f, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a.f);
        } else {
            b.c.v(a.f, value);
        }
    }

    /**
     * Builds the ImageResponseRole column keys from the given schema.
     */
    public static dg_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new dg_2.a_2(schemaInfo);
    }

    /**
     * Inserts one object as a brand-new row and returns its index; for example, two distinct
     * objects holding the same name produce two rows. A proxy that is not frozen and sits in a
     * realm with the same c.c string returns its own row index, and nothing is written.
     */
    public static long c0(Realm realm,
                          ImageResponseRole object,
                          Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.u().e != null && objProxy.u().e.c.c.equals(realm.c.c)) {
                return objProxy.u().c.P();
            }
        }
        Table table = realm.W(ImageResponseRole.class);
        long tableNativePtr = table.a_5;
        dg_2.a_2 columnInfo = (dg_2.a_2) realm.n.e(ImageResponseRole.class);
        long rowIndex = OsObject.createRow(table);
        // The object is mapped to its row before either field is written.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Boolean realmGet$isEffecive = object.realmGet$isEffecive();
        if (realmGet$isEffecive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, realmGet$isEffecive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of c0: objects already in cache are skipped, so the same object listed twice gets
     * one row, and each other object gets a fresh row or, if already managed here, its existing
     * index.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(ImageResponseRole.class);
        long tableNativePtr = table.a_5;
        dg_2.a_2 columnInfo = (dg_2.a_2) realm.n.e(ImageResponseRole.class);
        ImageResponseRole object = null;
        while (objects.hasNext()) {
            object = (ImageResponseRole) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.u().e != null && objProxy.u().e.c.c.equals(realm.c.c)) {
                        cache.put(object, objProxy.u().c.P());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                Boolean realmGet$isEffecive = object.realmGet$isEffecive();
                if (realmGet$isEffecive != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, realmGet$isEffecive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
            }
        }
    }

    public static ImageResponseRole b0(ImageResponseRole realmObject, int currentDepth, HashMap cache) {
        // A null source gives null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // Each copy is cached with the depth it was made at. Meeting the source again at the same
        // or a greater depth returns that copy as is. Meeting it shallower, for example recorded
        // at 2 and now at 0, reuses the copy, records 0 and writes both fields again.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        ImageResponseRole unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ImageResponseRole();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ImageResponseRole) cachedObject.b;
            } else {
                unmanagedObject = (ImageResponseRole) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$isEffecive(realmObject.realmGet$isEffecive());
        return unmanagedObject;
    }

    /**
     * Copies object into this realm as a new row; there is no update mode, because the table has
     * no primary key. A proxy from a realm whose b differs is rejected, one from a realm with the
     * same c.c string is returned unchanged, and an object already in cache returns its earlier
     * proxy.
     */
    public static ImageResponseRole Z(Realm realm, dg_2.a_2 columnInfo, ImageResponseRole object, Map cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.u().e != null) {
                BaseRealm otherRealm = objProxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContexts = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ImageResponseRole) cachedRealmObject;
        }
        RealmObjectProxy cachedNewObject = (RealmObjectProxy) cache.get(object);
        ImageResponseRole realmObject;
        if (cachedNewObject != null) {
            realmObject = (ImageResponseRole) cachedNewObject;
        } else {
            Table table = realm.W(ImageResponseRole.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$name());
            builder.e(columnInfo.f, object.realmGet$isEffecive());
            // The new row comes from the builder's x(); the context is filled with it before the
            // proxy is constructed and cleared by a() afterwards.
            UncheckedRow row = builder.x();
            BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
            newObjectContext.b(realm, row, realm.n.e(ImageResponseRole.class), false, Collections.emptyList());
            realmObject = new dg_2();
            newObjectContext.a();
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    @Override
    public final String toString() {
        // An invalid proxy prints "Invalid object"; otherwise a null name or a null flag prints as
        // the text "null".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ImageResponseRole = proxy[{name:")
                .append(realmGet$name() != null ? realmGet$name() : "null")
                .append("},{isEffecive:");
        return DailyReportHelpers.appendAndBuild(stringBuilder, realmGet$isEffecive() != null ? realmGet$isEffecive() : "null", "}]");
    }

    @Override
    public final boolean equals(Object o) {
        // Equality needs the same class, realm path string, p() value, version ID, table name and
        // row index; since no primary key exists, only the row index identifies the object.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        dg_2 that = (dg_2) o;

        BaseRealm realm = b.e;
        BaseRealm otherRealm = that.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.c.c().r();
        String otherTableName = that.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return b.c.P() == that.b.c.P();
    }

    @Override
    public final int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
