/*
 * Maps the ImageLastModifiedBy model onto a Realm table. The nested a_2 holds the seven column
 * keys looked up from the schema, and the static block declares the schema the table is expected
 * to have. Each realmGet$/realmSet$ accessor reads or writes one column of the row held in
 * ProxyState b; setters take a second path that writes at table level when the state flag b.b is
 * set. Static helpers copy in both directions: b0 builds a detached copy, Z copies a detached
 * object in through a new proxy, and c0 and d0 insert rows through native table calls. Each helper
 * passes one HashMap cache through its dg_2 and bg_2 calls, so an object met twice maps to one
 * copy.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.ImageLastModifiedBy;
import com.oracle.aconex.data.issues.issuesmodel.ImageRespOrganization;
import com.oracle.aconex.data.issues.issuesmodel.ImageResponseRole;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Proxy subclass of ImageLastModifiedBy whose accessors go through a Realm row instead of plain
 * Java fields; the accessors need a and b set, which L() does from the thread-local object
 * context.
 */
public final class xf_2 extends ImageLastModifiedBy implements RealmObjectProxy {

    /**
     * Column-key holder; its seven longs are filled from the ImageLastModifiedBy object schema and
     * passed as column arguments by the accessors and copy helpers.
     */
    public static final class a_2 extends ColumnInfo {
        // Column keys in schema order: resultsOnPage, userId, userFirstName, userLastName, roles, organization, isGuest.
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;

        public a_2(OsSchemaInfo schemaInfo) {
            // 7 is the column count and must stay equal to the seven addColumnDetails calls below
            // and to the Builder capacity in the static block.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ImageLastModifiedBy");
            // The order of these assignments ties fields e through k to the column names listed in
            // the field comment above.
            this.e = addColumnDetails("resultsOnPage", "resultsOnPage", objectSchemaInfo);
            this.f = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.g = addColumnDetails("userFirstName", "userFirstName", objectSchemaInfo);
            this.h = addColumnDetails("userLastName", "userLastName", objectSchemaInfo);
            this.i = addColumnDetails("roles", "roles", objectSchemaInfo);
            this.j = addColumnDetails("organization", "organization", objectSchemaInfo);
            this.k = addColumnDetails("isGuest", "isGuest", objectSchemaInfo);
        }

        // Copies all column keys from src into dst.
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast to a_2, so passing any other ColumnInfo subclass throws
            // ClassCastException.
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.i = src1.i;
            dst1.j = src1.j;
            dst1.k = src1.k;
        }
    }

    // Expected schema of the ImageLastModifiedBy table.
    public static final OsObjectSchemaInfo d;
    // Column keys of this object's table.
    public a_2 a;
    // State of the managed object behind this proxy.
    public ProxyState<ImageLastModifiedBy> b;
    // Cached managed list returned by realmGet$roles().
    public RealmList<ImageResponseRole> c;

    static {
        // Capacity 7 matches the seven properties added below, in the same order as the a_2
        // fields.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(7, "ImageLastModifiedBy");
        // Scalar properties use builder.b with three false flags each; the two linked properties
        // use builder.a with a target class name instead.
        builder.b("resultsOnPage", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("userId", RealmFieldType.STRING, false, false, false);
        builder.b("userFirstName", RealmFieldType.STRING, false, false, false);
        builder.b("userLastName", RealmFieldType.STRING, false, false, false);
        // roles links to a list of ImageResponseRole rows and organization to a single
        // ImageRespOrganization row.
        builder.a("roles", RealmFieldType.LIST, "ImageResponseRole");
        builder.a("organization", RealmFieldType.OBJECT, "ImageRespOrganization");
        builder.b("isGuest", RealmFieldType.BOOLEAN, false, false, false);
        // The schema is built once, at class load, and kept in d.
        d = builder.d();
    }

    public xf_2() {
        b.c();
    }

    @Override
    public final void L() {
        if (b != null) {
            return;
        }
        // The context comes from the ThreadLocal BaseRealm.m, so this must run on the thread that
        // filled that context, before any accessor dereferences a or b.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a = (a_2) objectContext.c;
        b = new ProxyState<ImageLastModifiedBy>(this);
        // The realm, row and two further values are copied from the context into the new state,
        // where the accessors read them as b.e, b.c, b.f and b.g.
        b.e = objectContext.a;
        b.c = objectContext.b;
        b.f = objectContext.d;
        b.g = objectContext.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final Boolean realmGet$resultsOnPage() {
        // The realm check b.e.d() runs before every read and, on the common path, before every
        // write.
        b.e.d();
        if (b.c.g(a.e)) {
            return null;
        }
        return (boolean) b.c.z(a.e);
    }

    @Override
    public final void realmSet$resultsOnPage(Boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                // null becomes an explicit table-level null at this row's index instead of a
                // stored boolean.
                row.c().I(a.e, row.P());
            } else {
                row.c().D(a.e, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a.e);
        } else {
            b.c.v(a.e, value);
        }
    }

    @Override
    public final String realmGet$userId() {
        b.e.d();
        return b.c.K(a.f);
    }

    @Override
    public final void realmSet$userId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a.f, row.P());
            } else {
                row.c().J(a.f, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a.f);
        } else {
            b.c.a(a.f, value);
        }
    }

    @Override
    public final String realmGet$userFirstName() {
        b.e.d();
        return b.c.K(a.g);
    }

    @Override
    public final void realmSet$userFirstName(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a.g, row.P());
            } else {
                row.c().J(a.g, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a.g);
        } else {
            b.c.a(a.g, value);
        }
    }

    @Override
    public final String realmGet$userLastName() {
        b.e.d();
        return b.c.K(a.h);
    }

    @Override
    public final void realmSet$userLastName(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a.h, row.P());
            } else {
                row.c().J(a.h, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a.h);
        } else {
            b.c.a(a.h, value);
        }
    }

    @Override
    public final RealmList<ImageResponseRole> realmGet$roles() {
        b.e.d();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            OsList osList = b.c.B(a.i);
            c = new RealmList<ImageResponseRole>(b.e, osList, ImageResponseRole.class);
            return c;
        }
    }

    @Override
    public final void realmSet$roles(RealmList<ImageResponseRole> value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("roles")) {
                return;
            }
            // Only a list for which value.c() returns false is rebuilt; its unmanaged items are
            // copied in with realm.y, while managed and null items are kept as they are.
            if (value != null && !value.c()) {
                Realm realm = (Realm) b.e;
                RealmList<ImageResponseRole> original = value;
                // The rebuilt list is a fresh RealmList, so the caller's original list is left as
                // it was.
                value = new RealmList<ImageResponseRole>();
                for (ImageResponseRole item : original) {
                    ImageResponseRole managedCopy = item;
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedCopy = realm.y(item);
                    }
                    value.add(managedCopy);
                }
            }
        }

        b.e.d();
        OsList osList = b.c.B(a.i);
        // Equal lengths overwrite positions in place instead of clearing and re-adding. For
        // example, a stored list of 3 and a new list of 3 take this branch, while a new list of 2
        // takes the else branch, which clears and appends 2 links.
        if (value != null && value.size() == osList.Z()) {
            // For lists of equal lengths, each element is set directly.
            int objects = value.size();
            ImageResponseRole linkedObject;
            // The loop's advance step is handed to an outside helper together with the element's
            // row, the OsList and the index; the cast there fails for any element that is not a
            // RealmObjectProxy.
            for (int i = 0; i < objects; i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1)) {
                linkedObject = value.get(i);
                // Each element goes through b.a before its position is written in the advance
                // step.
                b.a(linkedObject);
            }
        } else {
            // The stored links are cleared first, so a null value leaves the list empty rather
            // than unchanged.
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                b.a(linkedObject);
                // Appends the row index taken from the element's own proxy row.
                osList.k(((RealmObjectProxy) linkedObject).u().c.P());
            }
        }
    }

    @Override
    public final ImageRespOrganization realmGet$organization() {
        b.e.d();
        if (b.c.J(a.j)) {
            return null;
        }
        return (ImageRespOrganization) b.e.i(ImageRespOrganization.class, b.c.o(a.j), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$organization(ImageRespOrganization value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("organization")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) b.e;
                value = realm.y(value);
            }

            Row row = b.c;
            if (value == null) {
                row.F(a.j);
            } else {
                b.a(value);
                // The stored link is the target's row index P(), read from its proxy row after b.a
                // has run on it.
                row.c().G(a.j, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.F(a.j);
            return;
        }
        // The common path also runs b.a first; the next line casts value to RealmObjectProxy to
        // read its row index.
        b.a(value);
        b.c.e(a.j, ((RealmObjectProxy) value).u().c.P());
    }

    @Override
    @SuppressWarnings("cast")
    public final Boolean realmGet$isGuest() {
        b.e.d();
        if (b.c.g(a.k)) {
            return null;
        }
        return (boolean) b.c.z(a.k);
    }

    @Override
    public final void realmSet$isGuest(Boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a.k, row.P());
            } else {
                row.c().D(a.k, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a.k);
        } else {
            b.c.v(a.k, value);
        }
    }

    /**
     * Creates the column-key holder; the schema passed in must contain ImageLastModifiedBy.
     */
    public static a_2 a0(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @SuppressWarnings("unchecked")
    public static ImageLastModifiedBy b0(ImageLastModifiedBy realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        ImageLastModifiedBy unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.a <= 0) {
                return (ImageLastModifiedBy) cachedObject.b;
            } else {
                unmanagedObject = (ImageLastModifiedBy) cachedObject.b;
                cachedObject.a = 0; // Update cache with newer object.
            }
        } else {
            unmanagedObject = new ImageLastModifiedBy();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        ImageLastModifiedBy realmObjectSource = realmObject;
        unmanagedObject.realmSet$resultsOnPage(realmObjectSource.realmGet$resultsOnPage());
        unmanagedObject.realmSet$userId(realmObjectSource.realmGet$userId());
        unmanagedObject.realmSet$userFirstName(realmObjectSource.realmGet$userFirstName());
        unmanagedObject.realmSet$userLastName(realmObjectSource.realmGet$userLastName());
        RealmList<ImageResponseRole> managedrolesList = realmObjectSource.realmGet$roles();
        RealmList<ImageResponseRole> unmanagedrolesList = new RealmList<ImageResponseRole>();
        unmanagedObject.realmSet$roles(unmanagedrolesList);
        // Each role is copied at depth 1, and the copies are added in source order.
        int size = managedrolesList.size();
        for (int i = 0; i < size; i++) {
            ImageResponseRole item = dg_2.b0(managedrolesList.get(i), 1, cache);
            unmanagedrolesList.add(item);
        }
        // The organization is copied at depth 1 with the shared cache.
        unmanagedObject.realmSet$organization(bg_2.b0(realmObjectSource.realmGet$organization(), 1, cache));
        unmanagedObject.realmSet$isGuest(realmObjectSource.realmGet$isGuest());
        return unmanagedObject;
    }

    @SuppressWarnings("unchecked")
    public static ImageLastModifiedBy Z(Realm realm, a_2 columnInfo, ImageLastModifiedBy object, boolean update, HashMap cache, Set flags) {
        // Frozen objects skip this check and go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.u().e != null) {
                BaseRealm otherRealm = (objectProxy.u().e);
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
                }
                // A matching realm path means the object is already stored in this realm, so no
                // copy is made.
                if(otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContexts = BaseRealm.m;
        BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        // An object already copied in this pass returns its earlier copy.
        final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ImageLastModifiedBy) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        ImageLastModifiedBy realmObject;
        if (cachedCopy != null) {
            realmObject = (ImageLastModifiedBy) cachedCopy;
        } else {
            Table table = realm.W(ImageLastModifiedBy.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Only the five scalar columns go through the builder; the two link columns are set
            // afterwards through the new proxy.
            builder.e(columnInfo.e, object.realmGet$resultsOnPage());
            builder.t(columnInfo.f, object.realmGet$userId());
            builder.t(columnInfo.g, object.realmGet$userFirstName());
            builder.t(columnInfo.h, object.realmGet$userLastName());
            builder.e(columnInfo.k, object.realmGet$isGuest());

            UncheckedRow uncheckedRow = builder.x();
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
            RealmSchema schema = realm.n;
            // The context is filled with the new row and this table's column info immediately
            // before the proxy is constructed, and objectContext.a() follows right after.
            objectContext.b(realm, uncheckedRow, schema.e(ImageLastModifiedBy.class), false, Collections.emptyList());
            realmObject = new xf_2();
            objectContext.a();
            // Cached before the links are copied, so nested copies given the same cache can find
            // this object.
            cache.put(object, realmObject);

            RealmList<ImageResponseRole> rolesList = object.realmGet$roles();
            if (rolesList != null) {
                RealmList<ImageResponseRole> rolesRealmList = realmObject.realmGet$roles();
                // The new row's list is cleared and then refilled in source order, reusing cached
                // roles and copying the rest with dg_2.Z.
                rolesRealmList.clear();
                for (int i = 0; i < rolesList.size(); i++) {
                    ImageResponseRole rolesItem = rolesList.get(i);
                    ImageResponseRole cacherolesItem = (ImageResponseRole) cache.get(rolesItem);
                    if (cacherolesItem != null) {
                        rolesRealmList.add(cacherolesItem);
                    } else {
                        rolesRealmList.add(dg_2.Z(realm, (dg_2.a_2) schema.e(ImageResponseRole.class), rolesItem, cache, flags));
                    }
                }
            }

            ImageRespOrganization organizationObj = object.realmGet$organization();
            // A null source link is written as an explicit null.
            if (organizationObj == null) {
                realmObject.realmSet$organization(null);
            } else {
                ImageRespOrganization cacheorganizationObj = (ImageRespOrganization) cache.get(organizationObj);
                if (cacheorganizationObj != null) {
                    realmObject.realmSet$organization(cacheorganizationObj);
                } else {
                    realmObject.realmSet$organization(bg_2.Z(realm, (bg_2.a_2) schema.e(ImageRespOrganization.class), organizationObj, cache, flags));
                }
            }
        }
        return realmObject;
    }

    @SuppressWarnings("unchecked")
    public static long c0(Realm realm, ImageLastModifiedBy object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(ImageLastModifiedBy.class);
        // table.a_5 is the table handle passed to each native setter below.
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ImageLastModifiedBy.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Boolean resultsOnPage = object.realmGet$resultsOnPage();
        if (resultsOnPage != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, resultsOnPage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String userId = object.realmGet$userId();
        if (userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String userFirstName = object.realmGet$userFirstName();
        if (userFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, userFirstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String userLastName = object.realmGet$userLastName();
        if (userLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, userLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }

        // For example, with a stored length of 0, an empty source list takes the equal-length
        // branch and its loop runs zero times, while a source of 2 roles takes the else branch.
        OsList rolesOsList = new OsList(table.t(rowIndex), columnInfo.i);
        RealmList<ImageResponseRole> rolesList = object.realmGet$roles();
        if (rolesList != null && rolesList.size() == rolesOsList.Z()) {
            // Lists of equal length are updated element by element.
            int objectCount = rolesList.size();
            ImageResponseRole rolesItem;
            Long cacheItemIndexrolesItem;
            // The advance step takes the element's row index from the cache, or inserts the
            // element with dg_2.c0 when it is not cached, and hands that index, the list and the
            // position to an outside helper.
            for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexrolesItem == null
                    ? Long.valueOf(dg_2.c0(realm, rolesItem, cache)) : cacheItemIndexrolesItem, rolesOsList, i, i, 1)) {
                rolesItem = rolesList.get(i);
                cacheItemIndexrolesItem = (Long) cache.get(rolesItem);
            }
        } else {
            // Cleared first; then each role's index is taken from the cache, or from a dg_2.c0
            // insert when absent, and appended in source order.
            rolesOsList.L();
            if (rolesList != null) {
                for (ImageResponseRole rolesItem : rolesList) {
                    Long cacheItemIndexrolesItem = (Long) cache.get(rolesItem);
                    if (cacheItemIndexrolesItem == null) {
                        cacheItemIndexrolesItem = dg_2.c0(realm, rolesItem, cache);
                    }
                    rolesOsList.k(cacheItemIndexrolesItem);
                }
            }
        }

        ImageRespOrganization organizationObj = object.realmGet$organization();
        if (organizationObj != null) {
            // The organization's index is taken from the cache or from a fresh bg_2.c0 insert; a
            // null organization clears the link instead.
            Long cacheItemIndexorganization = (Long) cache.get(organizationObj);
            if (cacheItemIndexorganization == null) {
                cacheItemIndexorganization = bg_2.c0(realm, organizationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheItemIndexorganization, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }
        Boolean isGuest = object.realmGet$isGuest();
        if (isGuest != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, isGuest, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        return rowIndex;
    }

    @SuppressWarnings("unchecked")
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(ImageLastModifiedBy.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ImageLastModifiedBy.class);
        ImageLastModifiedBy object = null;
        while (objects.hasNext()) {
            object = (ImageLastModifiedBy) objects.next();
            // For example, an iterator that yields the same detached object twice creates one row:
            // the second visit finds it in the cache and continues.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                cache.put(object, ((RealmObjectProxy) object).u().c.P());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Boolean resultsOnPage = object.realmGet$resultsOnPage();
            if (resultsOnPage != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, resultsOnPage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String userId = object.realmGet$userId();
            if (userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String userFirstName = object.realmGet$userFirstName();
            if (userFirstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, userFirstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String userLastName = object.realmGet$userLastName();
            if (userLastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, userLastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }

            // Role and organization links follow the same equal-length, cache and insert rules as
            // in c0.
            OsList rolesOsList = new OsList(table.t(rowIndex), columnInfo.i);
            RealmList<ImageResponseRole> rolesList = object.realmGet$roles();
            if (rolesList != null && rolesList.size() == rolesOsList.Z()) {
                // Lists of equal length are updated element by element.
                int objectCount = rolesList.size();
                ImageResponseRole rolesItem;
                Long cacheItemIndexrolesItem;
                for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexrolesItem == null
                        ? Long.valueOf(dg_2.c0(realm, rolesItem, cache)) : cacheItemIndexrolesItem, rolesOsList, i, i, 1)) {
                    rolesItem = rolesList.get(i);
                    cacheItemIndexrolesItem = (Long) cache.get(rolesItem);
                }
            } else {
                rolesOsList.L();
                if (rolesList != null) {
                    for (ImageResponseRole rolesItem : rolesList) {
                        Long cacheItemIndexrolesItem = (Long) cache.get(rolesItem);
                        if (cacheItemIndexrolesItem == null) {
                            cacheItemIndexrolesItem = dg_2.c0(realm, rolesItem, cache);
                        }
                        rolesOsList.k(cacheItemIndexrolesItem);
                    }
                }
            }

            ImageRespOrganization organizationObj = object.realmGet$organization();
            if (organizationObj != null) {
                Long cacheItemIndexorganization = (Long) cache.get(organizationObj);
                if (cacheItemIndexorganization == null) {
                    cacheItemIndexorganization = bg_2.c0(realm, organizationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheItemIndexorganization, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
            }
            Boolean isGuest = object.realmGet$isGuest();
            if (isGuest != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, isGuest, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ImageLastModifiedBy = proxy[");
        stringBuilder.append("{resultsOnPage:");
        stringBuilder.append(realmGet$resultsOnPage() != null ? realmGet$resultsOnPage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userFirstName:");
        stringBuilder.append(realmGet$userFirstName() != null ? realmGet$userFirstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userLastName:");
        stringBuilder.append(realmGet$userLastName() != null ? realmGet$userLastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roles:");
        stringBuilder.append("RealmList<ImageResponseRole>[").append(realmGet$roles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organization:");
        stringBuilder.append(realmGet$organization() != null ? "ImageRespOrganization" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isGuest:");
        stringBuilder.append(realmGet$isGuest() != null ? realmGet$isGuest() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> u() {
        return b;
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

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        xf_2 aImageLastModifiedBy = (xf_2)o;

        BaseRealm otherRealm = aImageLastModifiedBy.b.e;

        String path = b.e.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (b.e.p() != otherRealm.p()) {
            return false;
        }
        // Version IDs must match too, so the same row read through realms at different version IDs
        // compares unequal.
        if (!b.e.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.c.c().r();
        String otherTableName = aImageLastModifiedBy.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return b.c.P() == aImageLastModifiedBy.b.c.P();
    }
}
