/*
 * Realm proxy for CustomField that maps its ten properties onto columns of the "CustomField" table
 * and reads and writes them through the row held in the proxy state. Column keys are looked up
 * once into an a_2 instance, and every accessor uses them together with the row in s, so L must
 * have run before any getter or setter. Static helpers move objects across the managed boundary: Z
 * copies an object into a Realm as a new proxy, b0 builds a detached copy, and c0 and d0 insert
 * rows directly. These helpers share a cache map keyed by source object, so an object reached
 * twice, including through the customType link, is written only once. equals and hashCode identify
 * a proxy by Realm path, table name and row key.
 */
package io.realm;

import account.model.CustomField;
import account.model.FieldType;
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

/**
 * Each instance is bound to one row; the getters and setters below replace the plain fields of
 * CustomField with column reads and writes on that row.
 */
public final class ra extends CustomField implements RealmObjectProxy {

    /**
     * Built once when the class loads; it describes the ten-property layout that the column
     * lookups in a_2 expect to find.
     */
    public static final OsObjectSchemaInfo t = createExpectedObjectSchemaInfo();

    /**
     * Holds one column key per property of the "CustomField" object schema, in the order e through
     * n, so that every accessor below can index the row without a name lookup.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;

        public a_2(OsSchemaInfo schemaInfo) {
            // Ten matches the number of keys assigned below and the property count in
            // createExpectedObjectSchemaInfo.
            super(10, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CustomField");
            e = a("id", "id", objectSchemaInfo);
            f = a("label", "label", objectSchemaInfo);
            g = a("customType", "customType", objectSchemaInfo);
            h = a("familyId", "familyId", objectSchemaInfo);
            i = a("order", "order", objectSchemaInfo);
            j = a("mandatory", "mandatory", objectSchemaInfo);
            k = a("hintText", "hintText", objectSchemaInfo);
            l = a("projectId", "projectId", objectSchemaInfo);
            m = a("inUse", "inUse", objectSchemaInfo);
            n = a("enabled", "enabled", objectSchemaInfo);
        }

        /**
         * Copies every key field from one column info to another, so a holder that is already
         * shared can be refreshed in place; both arguments must be a_2 instances, or the casts
         * throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo source, ColumnInfo destination) {
            final a_2 sourceInfo = (a_2) source;
            final a_2 destinationInfo = (a_2) destination;
            destinationInfo.e = sourceInfo.e;
            destinationInfo.f = sourceInfo.f;
            destinationInfo.g = sourceInfo.g;
            destinationInfo.h = sourceInfo.h;
            destinationInfo.i = sourceInfo.i;
            destinationInfo.j = sourceInfo.j;
            destinationInfo.k = sourceInfo.k;
            destinationInfo.l = sourceInfo.l;
            destinationInfo.m = sourceInfo.m;
            destinationInfo.n = sourceInfo.n;
        }
    }

    /**
     * Column keys for this proxy, taken from the context in L; every accessor reads its key from
     * here.
     */
    public a_2 r;
    /**
     * Proxy state, created in L, holding the Realm, the row and the flags that the setters test.
     */
    public ProxyState<CustomField> s;

    public ra() {
        s.c();
    }

    /**
     * Runs at most once, because a non-null s means the proxy is already set up. It pulls the
     * Realm, row, column info and flags from the context fetched through BaseRealm.m, so that
     * context has to be filled before the proxy is built, as Z does.
     */
    @Override
    public final void L() {
        if (this.s != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.r = (a_2) context.c;

        this.s = new ProxyState<>(this);
        s.e = context.a;
        s.c = context.b;
        s.f = context.d;
        s.g = context.e;
    }

    @Override
    public final String realmGet$id() {
        // Every getter calls s.e.d() before touching the row, and then reads the column whose key
        // is stored in r.
        s.e.d();
        return s.c.K(r.e);
    }

    @Override
    public final void realmSet$id(String value) {
        // Setters have two paths. When s.b is false, they write straight into the row, and a null
        // value goes through k. Otherwise they do nothing unless s.f is set, and they write
        // through the row's table using the key returned by row.P().
        if (!s.b) {
            s.e.d();
            if (value == null) {
                s.c.k(r.e);
                return;
            }
            s.c.a(r.e, value);
            return;
        }
        if (!s.f) return;
        final Row row = s.c;
        if (value == null) {
            row.c().I(r.e, row.P());
            return;
        }
        row.c().J(r.e, row.P(), value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$label() {
        s.e.d();
        return s.c.K(r.f);
    }

    @Override
    public final void realmSet$label(String value) {
        if (!s.b) {
            s.e.d();
            if (value == null) {
                s.c.k(r.f);
                return;
            }
            s.c.a(r.f, value);
            return;
        }
        if (!s.f) return;
        final Row row = s.c;
        if (value == null) {
            row.c().I(r.f, row.P());
            return;
        }
        row.c().J(r.f, row.P(), value);
    }

    @Override
    public final FieldType getCustomType() {
        s.e.d();
        // A link column can be empty, so J is checked first and null is returned without building
        // an object. Otherwise the linked FieldType is built from s.e using the value stored in
        // the column.
        if (s.c.J(r.g)) {
            return null;
        }
        return (FieldType) s.e.i(FieldType.class, s.c.o(r.g), Collections.<String>emptyList());
    }

    @Override
    public final void setCustomType(FieldType value) {
        final Realm realm = (Realm) s.e;
        if (!s.b) {
            s.e.d();
            if (value == null) {
                s.c.F(r.g);
                return;
            }
            // s.a(value) runs on the value before its row key is stored, so the link points at the
            // row that backs the given proxy.
            s.a(value);
            s.c.e(r.g, ((RealmObjectProxy) value).u().c.P());
            return;
        }
        if (!s.f) return;
        // When "customType" is listed in s.g, the call is ignored.
        if (s.g.contains("customType")) return;
        // Unmanaged values are copied into the Realm before linking
        if (value != null && !RealmObject.isManaged(value)) {
            value = realm.y(value);
        }
        final Row row = s.c;
        if (value == null) {
            row.F(r.g);
            return;
        }
        s.a(value);
        // The link stores the target's row key, taken from the value's own proxy state; by this
        // point an unmanaged value has already been replaced by a managed copy.
        row.c().G(r.g, row.P(), ((RealmObjectProxy) value).u().c.P());
    }

    @Override
    public final String realmGet$familyId() {
        s.e.d();
        return s.c.K(r.h);
    }

    @Override
    public final void realmSet$familyId(String value) {
        if (!s.b) {
            s.e.d();
            if (value == null) {
                s.c.k(r.h);
                return;
            }
            s.c.a(r.h, value);
            return;
        }
        if (!s.f) return;
        final Row row = s.c;
        if (value == null) {
            row.c().I(r.h, row.P());
            return;
        }
        row.c().J(r.h, row.P(), value);
    }

    @Override
    public final Integer realmGet$order() {
        s.e.d();
        // The column is nullable, so g is checked before the numeric read; a null value is never
        // turned into 0.
        if (s.c.g(r.i)) {
            return null;
        }
        // The stored value is read as a long and narrowed to int, so a stored 4294967297 would
        // come back as 1.
        return (int) s.c.A(r.i);
    }

    @Override
    public final void realmSet$order(Integer value) {
        if (!s.b) {
            s.e.d();
            if (value == null) {
                s.c.k(r.i);
                return;
            }
            s.c.f(r.i, value.intValue());
            return;
        }
        if (!s.f) return;
        final Row row = s.c;
        if (value == null) {
            row.c().I(r.i, row.P());
            return;
        }
        row.c().H(r.i, row.P(), value.intValue());
    }

    @Override
    public final boolean realmGet$mandatory() {
        s.e.d();
        // mandatory is the one primitive property, so it has no null check and no null branch in
        // its setter.
        return s.c.z(r.j);
    }

    @Override
    public final void realmSet$mandatory(boolean value) {
        if (!s.b) {
            s.e.d();
            this.s.c.v(r.j, value);
            return;
        }
        if (!s.f) return;
        final Row row = s.c;
        row.c().D(r.j, row.P(), value);
    }

    @Override
    public final String getHintText() {
        s.e.d();
        return s.c.K(r.k);
    }

    @Override
    public final void setHintText(String value) {
        if (!s.b) {
            s.e.d();
            if (value == null) {
                s.c.k(r.k);
                return;
            }
            s.c.a(r.k, value);
            return;
        }
        if (!s.f) return;
        final Row row = s.c;
        if(value == null) {
            row.c().I(r.k, row.P());
            return;
        }
        row.c().J(r.k, row.P(), value);
    }

    @Override
    public final String realmGet$projectId() {
        s.e.d();
        return s.c.K(r.l);
    }

    @Override
    public final void realmSet$projectId(String value) {
        if (!s.b) {
            s.e.d();
            if (value == null) {
                s.c.k(r.l);
                return;
            }
            s.c.a(r.l, value);
            return;
        }
        if (!s.f) return;
        final Row row = s.c;
        if (value == null) {
            row.c().I(r.l, row.P());
            return;
        }
        row.c().J(r.l, row.P(), value);
    }

    @Override
    public final Boolean getInUse() {
        s.e.d();
        // inUse and enabled are nullable Booleans and follow the same null test as order.
        if (s.c.g(r.m)) {
            return null;
        }
        return s.c.z(r.m);
    }

    @Override
    public final void setInUse(Boolean value) {
        if (!s.b) {
            s.e.d();
            if (value == null) {
                s.c.k(r.m);
                return;
            }
            s.c.v(r.m, value);
            return;
        }
        if (!s.f) return;
        final Row row = s.c;
        if (value == null) {
            row.c().I(r.m, row.P());
            return;
        }
        row.c().D(r.m, row.P(), value);
    }

    @Override
    public final Boolean realmGet$enabled() {
        s.e.d();
        if (s.c.g(r.n)) {
            return null;
        }
        return s.c.z(r.n);
    }

    @Override
    public final void realmSet$enabled(Boolean value) {
        if (!s.b) {
            s.e.d();
            if (value == null) {
                s.c.k(r.n);
                return;
            }
            s.c.v(r.n, value);
            return;
        }
        if (!s.f) return;
        final Row row = s.c;
        if (value == null) {
            row.c().I(r.n, row.P());
            return;
        }
        row.c().D(r.n, row.P(), value);
    }

    /**
     * The table is "CustomField" with ten properties. customType is the only property added
     * through builder.a, as a link to the "CustomType" class. mandatory is the only one built with
     * the last flag set to true, which lines up with it being the only primitive property.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(10, "CustomField");
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("label", RealmFieldType.STRING, false, false, false);
        builder.a("customType", RealmFieldType.OBJECT, "CustomType");
        builder.b("familyId", RealmFieldType.STRING, false, false, false);
        builder.b("order", RealmFieldType.INTEGER, false, false, false);
        builder.b("mandatory", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("hintText", RealmFieldType.STRING, false, false, false);
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        builder.b("inUse", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("enabled", RealmFieldType.BOOLEAN, false, false, false);
        return builder.d();
    }

    @SuppressWarnings("hiding")
    public static a_2 a0(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static CustomField Z(Realm realm, a_2 columnInfo, CustomField object, boolean update, HashMap cache, Set fields) {
        // An object already managed by this Realm is returned as it is
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.u().e;
            if (otherRealm != null) {
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomField) cachedRealmObject;
        }
        cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomField) cachedRealmObject;
        } else {
            final Table table = realm.W(CustomField.class);
            // Every plain property is written here, before the row exists; customType is left out
            // because a link needs a managed target, which is set after the proxy is built.
            final OsObjectBuilder builder = new OsObjectBuilder(table, fields);

            builder.t(columnInfo.e, object.realmGet$id());

            builder.t(columnInfo.f, object.realmGet$label());

            builder.t(columnInfo.h, object.realmGet$familyId());
            builder.j(columnInfo.i, object.realmGet$order());
            builder.e(columnInfo.j, object.realmGet$mandatory());
            builder.t(columnInfo.k, object.getHintText());
            builder.t(columnInfo.l, object.realmGet$projectId());
            builder.e(columnInfo.m, object.getInUse());
            builder.e(columnInfo.n, object.realmGet$enabled());

            final UncheckedRow row = builder.x();
            final BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            final RealmSchema schema = realm.n;
            // The context is filled before new ra() so that L can pick up this row and its column
            // info. rowContext.a() is called only after the proxy has been constructed.
            rowContext.b(realm, row, schema.e(CustomField.class), false, Collections.<String>emptyList());
            final ra realmObjectCopy = new ra();

            rowContext.a();
            // The copy goes into the cache before the link is followed, so a cycle that leads back
            // to this source resolves to this copy instead of recursing again.
            cache.put(object, realmObjectCopy);

            final FieldType customTypeObj = object.getCustomType();
            if (customTypeObj == null) {
                realmObjectCopy.setCustomType(null);
            } else {

                // A FieldType that was already copied earlier in this call tree is reused from the
                // cache; otherwise ta_2.Z copies it with the same cache and field set.
                FieldType cacheCustomType = (FieldType) cache.get(customTypeObj);
                if (cacheCustomType != null) {
                    realmObjectCopy.setCustomType(cacheCustomType);
                } else {

                    cacheCustomType = ta_2.Z(realm, (ta_2.a_2) schema.e(FieldType.class), customTypeObj, update, cache, fields);
                    realmObjectCopy.setCustomType(cacheCustomType);
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Builds an unmanaged CustomField from a managed one. The cache maps each source to a
     * CacheData holding the depth it was copied at and the copy. A null source yields null.
     */
    public static CustomField b0(CustomField object, int limitDepth, HashMap cache) {
        if (limitDepth > Integer.MAX_VALUE || object == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<CustomField> cachedObject = (RealmObjectProxy.CacheData) cache.get(object);

        final CustomField unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CustomField();
            cache.put(object, new RealmObjectProxy.CacheData<>(limitDepth, unmanagedObject));
        } else {
            // A copy already made at an equal or shallower depth is reused as it is. For example,
            // with a cached depth of 2, a request at depth 3 returns the cached copy, while a
            // request at depth 1 refills the same object and records 1 as its depth.
            if (limitDepth >= cachedObject.a) {
                return (CustomField) cachedObject.b;
            }
            unmanagedObject = (CustomField) cachedObject.b;
            cachedObject.a = limitDepth;
        }
        // The source has to be a managed object of a Realm
        final Realm objectRealm = (Realm) ((RealmObjectProxy) object).u().e;
        unmanagedObject.realmSet$id(object.realmGet$id());
        unmanagedObject.realmSet$label(object.realmGet$label());

        // The link is copied one level deeper through ta_2.b0, using the same cache.
        unmanagedObject.setCustomType(ta_2.b0(
                object.getCustomType(), limitDepth + 1, cache));
        unmanagedObject.realmSet$familyId(object.realmGet$familyId());
        unmanagedObject.realmSet$order(object.realmGet$order());
        unmanagedObject.realmSet$mandatory(object.realmGet$mandatory());
        unmanagedObject.setHintText(object.getHintText());
        unmanagedObject.realmSet$projectId(object.realmGet$projectId());
        unmanagedObject.setInUse(object.getInUse());
        unmanagedObject.realmSet$enabled(object.realmGet$enabled());
        return unmanagedObject;
    }

    /**
     * Inserts the object as a new row and returns its row key. A proxy that already belongs to a
     * Realm with this path is not written, and its existing key is returned instead. In this path
     * the cache values are Long row keys, not proxies as in Z.
     */
    public static long c0(Realm realm, CustomField object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.u().e;
            if (otherRealm != null && otherRealm.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        final Table table = realm.W(CustomField.class);
        final long tableNativePtr = table.a_5;
        final a_2 columnInfo = (a_2) realm.n.e(CustomField.class);
        final long createRow = OsObject.createRow(table);
        // The new key is cached before the link is followed, so a cycle back to this object finds
        // the row instead of inserting it again.
        cache.put(object, createRow);
        final String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, createRow, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, createRow, false);
        }
        final String realmGet$label = object.realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, createRow, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, createRow, false);
        }

        final FieldType customTypeObj = object.getCustomType();
        if (customTypeObj != null) {
            // A FieldType that is already in the cache links to its stored key; otherwise ta_2.c0
            // inserts it and returns its key.
            Long cacheCustomType = (Long) cache.get(customTypeObj);
            if (cacheCustomType == null) {
                cacheCustomType = ta_2.c0(realm, customTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, createRow, cacheCustomType, false);
        } else {
            // A null link is cleared explicitly rather than left unwritten.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, createRow);
        }
        final String realmGet$familyId = object.realmGet$familyId();
        if (realmGet$familyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, createRow, realmGet$familyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, createRow, false);
        }
        final Number realmGet$order = object.realmGet$order();
        if (realmGet$order != null) {
            // order is widened to long for storage; a null value sets the cell to null and does
            // not store 0.
            Table.nativeSetLong(tableNativePtr, columnInfo.i, createRow, realmGet$order.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, createRow, false);
        }
        // mandatory is primitive, so it is always written and has no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, createRow, object.realmGet$mandatory(), false);
        final String getHintText = object.getHintText();
        if (getHintText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, createRow, getHintText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, createRow, false);
        }
        final String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, createRow, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, createRow, false);
        }
        final Boolean getInUse = object.getInUse();
        if (getInUse != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.m, createRow, getInUse, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, createRow, false);
        }
        final Boolean realmGet$enabled = object.realmGet$enabled();
        if (realmGet$enabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.n, createRow, realmGet$enabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, createRow, false);
        }
        return createRow;
    }

    /**
     * Runs the same insertion as c0 for each object the iterator returns, resolving the table and
     * column keys once for the whole batch. It returns nothing; each row key ends up only in the
     * cache.
     */
    public static void d0(Realm realm, Iterator iterator, HashMap cache) {
        final Table table = realm.W(CustomField.class);
        final long tableNativePtr = table.a_5;
        final a_2 columnInfo = (a_2) realm.n.e(CustomField.class);
        CustomField object;
        while (iterator.hasNext()) {
            object = (CustomField) iterator.next();
            // An object that is already in the cache has been written earlier, possibly as the
            // link target of another object, so it is skipped and no duplicate row is created.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                final BaseRealm otherRealm = proxy.u().e;
                if (otherRealm != null && otherRealm.c.c.equals(realm.c.c)) {
                    // A proxy that already lives in this Realm is not written again; its row key
                    // is recorded in the cache so later links can point to it.
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            final long createRow = OsObject.createRow(table);
            cache.put(object, createRow);
            final String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, createRow, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, createRow, false);
            }
            final String realmGet$label = object.realmGet$label();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, createRow, realmGet$label, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, createRow, false);
            }

            final FieldType customTypeObj = object.getCustomType();
            if (customTypeObj != null) {

                Long cacheCustomType = (Long) cache.get(customTypeObj);
                if (cacheCustomType == null) {
                    cacheCustomType = ta_2.c0(realm, customTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.g, createRow, cacheCustomType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.g, createRow);
            }
            final String realmGet$familyId = object.realmGet$familyId();
            if (realmGet$familyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, createRow, realmGet$familyId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, createRow, false);
            }
            final Number realmGet$order = object.realmGet$order();
            if (realmGet$order != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.i, createRow, realmGet$order.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, createRow, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.j, createRow, object.realmGet$mandatory(), false);
            final String getHintText = object.getHintText();
            if (getHintText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, createRow, getHintText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, createRow, false);
            }
            final String realmGet$projectId = object.realmGet$projectId();
            if (realmGet$projectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, createRow, realmGet$projectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, createRow, false);
            }
            final Boolean getInUse = object.getInUse();
            if (getInUse != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.m, createRow, getInUse, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, createRow, false);
            }
            final Boolean realmGet$enabled = object.realmGet$enabled();
            if (realmGet$enabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.n, createRow, realmGet$enabled, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, createRow, false);
            }
        }
    }

    @Override
    public final String toString() {
        // A deleted or closed object yields this fixed text, and none of the getters are called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as "CustomField = proxy[{id:a},{label:null},...,{enabled:true}]",
        // with a null value printed as the word null.
        final StringBuilder stringBuilder = new StringBuilder("CustomField = proxy[");

        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{customType:");
        // The linked object is shown only as the placeholder "CustomType", or as null; its own
        // fields are not printed.
        stringBuilder.append(getCustomType() != null ? "CustomType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{familyId:");
        stringBuilder.append(realmGet$familyId() != null ? realmGet$familyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order() != null ? realmGet$order() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{mandatory:");
        stringBuilder.append(realmGet$mandatory());
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{hintText:");
        stringBuilder.append(getHintText() != null ? getHintText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{inUse:");
        stringBuilder.append(getInUse() != null ? getInUse() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{enabled:");
        stringBuilder.append(realmGet$enabled() != null ? realmGet$enabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> u() {
        // Exposes the proxy state. Z, c0 and d0 read it from other proxies to find their Realm and
        // row.
        return s;
    }

    @Override
    public final boolean equals(Object o) {
        // Two proxies are equal only if their Realm paths, p() results, version IDs, table names
        // and row keys all match. Because the version is compared, proxies of the same row taken
        // at different versions are not equal.
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;
        ra that = (ra) o;

        BaseRealm realm = s.e;
        BaseRealm otherRealm = that.s.e;

        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID()))
            return false;

        String tableName = s.c.c().r();
        String otherTableName = that.s.c.c().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName))
            return false;

        return s.c.P() == that.s.c.P();
    }

    @Override
    public final int hashCode() {
        // Hashes the same path, table name and row key that equals compares, starting from 17 and
        // multiplying by 31 at each step. The version is left out, which is allowed because equal
        // proxies still get equal hashes.
        String realmName = s.e.c.c;
        String tableName = s.c.c().r();
        long rowIndex = s.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XORing its upper and lower halves; for example,
        // key 2^32 + 5 hashes as 1 ^ 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
