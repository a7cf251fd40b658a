/*
 * Maps the ImageCreatedBy model onto a seven-column Realm table. A static block declares the
 * schema, ImageCreatedByColumnInfo resolves each column's index, and the realmGet$/realmSet$
 * overrides read and write the current row through proxyState and columnInfo. Those two fields are
 * filled by L(), and the accessors dereference them without null checks, so L() must run before
 * any accessor. The static copyOrUpdate, insertOrUpdate and insertOrUpdateAll methods write plain
 * model objects into a Realm, recursing into the role and organization proxies for the roles list
 * and the organization link. A shared HashMap cache lets a source object that was already handled
 * be reused instead of written again. createDetachedCopy goes the other way and builds a plain
 * ImageCreatedBy from a stored one.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.ImageCreatedBy;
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
 * Row-backed subclass of ImageCreatedBy: every model property is overridden so that reads and
 * writes go to the table columns described by schemaInfo instead of to the parent's fields.
 */
public final class ImageCreatedByRealmProxy extends ImageCreatedBy implements RealmObjectProxy {

    /**
     * Built once when the class loads and shared by all instances; it lists the same seven
     * properties that ImageCreatedByColumnInfo later looks up by name.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The 7 passed here equals the number of property entries added below; adding or removing
        // a property means changing this count and the one in ImageCreatedByColumnInfo's super
        // call.
        OsObjectSchemaInfo.Builder ib = new OsObjectSchemaInfo.Builder(7, "ImageCreatedBy");
        // The final flag is true only for resultsOnPage, the one primitive boolean property; the
        // String properties and the boxed Boolean isGuest all pass false.
        ib.b("resultsOnPage", RealmFieldType.BOOLEAN, false, false, true);
        ib.b("userId", RealmFieldType.STRING, false, false, false);
        ib.b("userFirstName", RealmFieldType.STRING, false, false, false);
        ib.b("userLastName", RealmFieldType.STRING, false, false, false);
        // The two link-typed entries go through a(...) rather than b(...) and name their target
        // class, a LIST of ImageResponseRole and an OBJECT of ImageRespOrganization.
        ib.a("roles", RealmFieldType.LIST, "ImageResponseRole");
        ib.a("organization", RealmFieldType.OBJECT, "ImageRespOrganization");
        ib.b("isGuest", RealmFieldType.BOOLEAN, false, false, false);
        schemaInfo = ib.d();
    }

    /**
     * Assigned in L() from the context's column info; every accessor reads its column index from
     * here.
     */
    public ImageCreatedByColumnInfo columnInfo;
    /**
     * Stays null until L() runs; L() uses that null as its signal that setup has not happened yet.
     */
    public ProxyState<ImageCreatedBy> proxyState;
    /**
     * Lazily built by realmGet$roles and then returned on every later call, so callers share one
     * RealmList instance per proxy.
     */
    public RealmList<ImageResponseRole> rolesList;

    /**
     * Holds the resolved index of each of the seven columns, so accessors pass a stored long
     * instead of looking a column up by name on every call.
     */
    public static final class ImageCreatedByColumnInfo extends ColumnInfo {
        public long resultsOnPageIndex;
        public long userIdIndex;
        public long userFirstNameIndex;
        public long userLastNameIndex;
        public long rolesIndex;
        public long organizationIndex;
        public long isGuestIndex;

        public ImageCreatedByColumnInfo(OsSchemaInfo schemaInfo) {
            super(7, true);
            // Every index below is read from the "ImageCreatedBy" entry of the schema passed in,
            // and each property name is passed twice to a(...), once as the Java name and once as
            // the column name, because the two are identical here.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ImageCreatedBy");
            this.resultsOnPageIndex = a("resultsOnPage", "resultsOnPage", objectSchemaInfo);
            this.userIdIndex = a("userId", "userId", objectSchemaInfo);
            this.userFirstNameIndex = a("userFirstName", "userFirstName", objectSchemaInfo);
            this.userLastNameIndex = a("userLastName", "userLastName", objectSchemaInfo);
            this.rolesIndex = a("roles", "roles", objectSchemaInfo);
            this.organizationIndex = a("organization", "organization", objectSchemaInfo);
            this.isGuestIndex = a("isGuest", "isGuest", objectSchemaInfo);
        }

        /**
         * Copies all seven indices from src to dst; both arguments are cast to this class, so a
         * ColumnInfo of another model type fails with ClassCastException. A new column field must
         * also be added to this copy, or dst keeps its stale value.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final ImageCreatedByColumnInfo srcInfo = (ImageCreatedByColumnInfo) src;
            final ImageCreatedByColumnInfo dstInfo = (ImageCreatedByColumnInfo) dst;
            dstInfo.resultsOnPageIndex = srcInfo.resultsOnPageIndex;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.userFirstNameIndex = srcInfo.userFirstNameIndex;
            dstInfo.userLastNameIndex = srcInfo.userLastNameIndex;
            dstInfo.rolesIndex = srcInfo.rolesIndex;
            dstInfo.organizationIndex = srcInfo.organizationIndex;
            dstInfo.isGuestIndex = srcInfo.isGuestIndex;
        }
    }

    public ImageCreatedByRealmProxy() {
        proxyState.c();
    }

    @Override
    public void L() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (ImageCreatedByColumnInfo) context.c;
        proxyState = new ProxyState<ImageCreatedBy>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Each getter calls proxyState.e.d() before reading the row, as do the setters' non-b paths.
     * This one returns the stored boolean directly because the column's flag marks it as non-null.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$resultsOnPage() {
        proxyState.e.d();
        return (boolean) proxyState.c.z(columnInfo.resultsOnPageIndex);
    }

    /**
     * Every scalar setter has two paths. When proxyState.b is set, nothing is written unless
     * proxyState.f is true, and the write then goes through the row's table with the row's P()
     * value. Otherwise it calls proxyState.e.d() and writes through the row itself.
     */
    @Override
    public void realmSet$resultsOnPage(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().D(columnInfo.resultsOnPageIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        proxyState.c.v(columnInfo.resultsOnPageIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.userIdIndex);
    }

    /**
     * A null value takes a separate call on each path (I(...) on the table, k(...) on the row),
     * because the non-null write calls take the String itself.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.userIdIndex, row.P());
            } else {
                row.c().J(columnInfo.userIdIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.userIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.userIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userFirstName() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.userFirstNameIndex);
    }

    @Override
    public void realmSet$userFirstName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.userFirstNameIndex, row.P());
            } else {
                row.c().J(columnInfo.userFirstNameIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.userFirstNameIndex);
            return;
        }
        proxyState.c.a(columnInfo.userFirstNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userLastName() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.userLastNameIndex);
    }

    @Override
    public void realmSet$userLastName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.userLastNameIndex, row.P());
            } else {
                row.c().J(columnInfo.userLastNameIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.userLastNameIndex);
            return;
        }
        proxyState.c.a(columnInfo.userLastNameIndex, value);
    }

    /**
     * The list wraps the OsList taken from the roles column. Because it is cached in rolesList,
     * later changes to the column show through the same instance rather than through a new
     * wrapper.
     */
    @Override
    public RealmList<ImageResponseRole> realmGet$roles() {
        proxyState.e.d();
        if (rolesList != null) {
            return rolesList;
        }
        OsList osList = proxyState.c.B(columnInfo.rolesIndex);
        rolesList = new RealmList<ImageResponseRole>(proxyState.e, osList, ImageResponseRole.class);
        return rolesList;
    }

    /**
     * Under proxyState.b, the write is skipped when f is false or when "roles" appears in
     * proxyState.g. Unlike realmSet$organization, this branch does not return after its
     * preparation, so it falls through to the shared write below.
     */
    @Override
    public void realmSet$roles(RealmList<ImageResponseRole> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("roles")) {
                return;
            }
            // A list whose c() is false is rebuilt item by item. Unmanaged non-null items are
            // replaced by the result of realm.y(item), while null and managed items are kept as
            // they are, so the write loop below only meets objects that have a proxy state.
            if (value != null && !value.c()) {
                final BaseRealm realm = proxyState.e;
                RealmList<ImageResponseRole> original = value;
                value = new RealmList<ImageResponseRole>();
                for (ImageResponseRole item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(((Realm) realm).y(item));
                    }
                }
            }
        }

        // The column is written in one of two ways. If the new list has as many items as the
        // stored OsList, position i is overwritten through S(i, key). Otherwise L() runs and each
        // item's key is passed to k in list order. For example, with 2 stored entries, a 2-item
        // value overwrites both positions, while a 3-item value takes the L() path and then 3 k
        // calls.
        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.rolesIndex);
        int objects = (value == null) ? 0 : value.size();
        int objectCount = 0;
        // objects is 0 for a null value, but the value != null check keeps a null list out of this
        // branch even when the stored list is empty, so null always reaches the L() path.
        if (value != null && objects == osList.Z()) {
            for (objectCount = 0, objects = value.size(); objectCount < objects; objectCount++) {
                RealmModel linkedObject = value.get(objectCount);
                proxyState.a((ImageResponseRole) linkedObject);
                osList.S(objectCount, ((RealmObjectProxy) linkedObject).u().c.P());
            }
            return;
        }
        // For a null value, L() is the only call made on the list before returning.
        osList.L();
        if (value == null) {
            return;
        }
        for (objectCount = 0, objects = value.size(); objectCount < objects; objectCount++) {
            RealmModel linkedObject = value.get(objectCount);
            proxyState.a((ImageResponseRole) linkedObject);
            osList.k(((RealmObjectProxy) linkedObject).u().c.P());
        }
    }

    /**
     * Returns null when J(...) reports the link column as set to nothing. Otherwise it asks the
     * realm for an ImageRespOrganization at the key read from the column, passing an empty list of
     * names.
     */
    @Override
    public ImageRespOrganization realmGet$organization() {
        proxyState.e.d();
        if (proxyState.c.J(columnInfo.organizationIndex)) {
            return null;
        }
        return (ImageRespOrganization) proxyState.e.i(
                ImageRespOrganization.class,
                proxyState.c.o(columnInfo.organizationIndex),
                Collections.<String>emptyList());
    }

    /**
     * Under proxyState.b, the same f and g("organization") checks as realmSet$roles apply. An
     * unmanaged value is first passed through realm.y(value) so that the link always uses a stored
     * object's P() value.
     */
    @Override
    public void realmSet$organization(ImageRespOrganization value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("organization")) {
                return;
            }

            final BaseRealm realm = proxyState.e;
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).y(value);
            }

            final Row row = proxyState.c;
            // A null value goes to F(...) on the row itself. A non-null value is checked with
            // proxyState.a and then linked through the table using both rows' P() values.
            if (value == null) {
                row.F(columnInfo.organizationIndex);
            } else {
                proxyState.a((ImageRespOrganization) value);
                row.c().G(columnInfo.organizationIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }

        // Outside the b branch, no y(...) call is made, so the value must already carry a proxy
        // state; proxyState.a receives it before its row's P() value is read.
        proxyState.e.d();
        if (value == null) {
            proxyState.c.F(columnInfo.organizationIndex);
            return;
        }
        proxyState.a((ImageRespOrganization) value);
        proxyState.c.e(columnInfo.organizationIndex, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * isGuest is nullable (its column flag is false), so g(...) is consulted first and a null
     * Boolean is returned for an empty cell instead of a default false.
     */
    @Override
    public Boolean realmGet$isGuest() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.isGuestIndex)) {
            return null;
        }
        return proxyState.c.z(columnInfo.isGuestIndex);
    }

    /**
     * Mirrors the String setters: a null value takes the I(...) or k(...) path, and a non-null
     * value is unboxed into the boolean write calls D(...) or v(...).
     */
    @Override
    public void realmSet$isGuest(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.isGuestIndex, row.P());
            } else {
                row.c().D(columnInfo.isGuestIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.isGuestIndex);
            return;
        }
        proxyState.c.v(columnInfo.isGuestIndex, value);
    }

    /**
     * Copies a plain object, its roles and its organization into realm and returns the stored
     * result. The update argument is not read. The cache maps each source object to its copy and
     * is also passed to the nested role and organization copies.
     */
    public static ImageCreatedBy copyOrUpdate(Realm realm, ImageCreatedByColumnInfo columnInfo, ImageCreatedBy object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.u().e != null) {
                final BaseRealm otherRealm = objectProxy.u().e;
                // An unfrozen proxy whose realm's b value differs from this realm's b is rejected
                // with an IllegalArgumentException whose message describes a thread mismatch.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy whose realm has the same c.c string as the target is already stored
                // there, so it is returned unchanged and nothing is written.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // A source object that is already in the cache returns its earlier copy, so a duplicate
        // reference within one call tree produces only one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ImageCreatedBy) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        ImageCreatedBy realmObject;
        if (cachedCopy != null) {
            realmObject = (ImageCreatedBy) cachedCopy;
        } else {
            // Scalar columns are handed to OsObjectBuilder first and the row is created by x() in
            // one step; the roles and organization links are filled only after the proxy for that
            // row exists.
            Table table = realm.W(ImageCreatedBy.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.e(columnInfo.resultsOnPageIndex, object.realmGet$resultsOnPage());
            builder.t(columnInfo.userIdIndex, object.realmGet$userId());
            builder.t(columnInfo.userFirstNameIndex, object.realmGet$userFirstName());
            builder.t(columnInfo.userLastNameIndex, object.realmGet$userLastName());
            builder.e(columnInfo.isGuestIndex, object.realmGet$isGuest());
            // The context is loaded with the new row and this class's column info just before the
            // proxy is constructed, and context.a() runs right after construction, so the
            // context's values apply only to this one proxy.
            UncheckedRow row = builder.x();
            final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            context.b(realm, row, realm.n.e(ImageCreatedBy.class), false, Collections.emptyList());
            ImageCreatedByRealmProxy proxy = new ImageCreatedByRealmProxy();
            realmObject = proxy;
            context.a();
            // The copy enters the cache before the roles and organization are copied, so a nested
            // copy that meets the same source object finds it instead of making another.
            cache.put(object, realmObject);

            // A null source list leaves the new list untouched. Otherwise the managed list is
            // cleared and refilled in order, using the cached copy of each role when there is one
            // and ImageResponseRoleProxy.copyOrUpdate when there is not.
            RealmList<ImageResponseRole> rolesRealmList = object.realmGet$roles();
            if (rolesRealmList != null) {
                RealmList<ImageResponseRole> rolesManagedList = proxy.realmGet$roles();
                rolesManagedList.clear();
                for (int i = 0; i < rolesRealmList.size(); i++) {
                    ImageResponseRole rolesItem = rolesRealmList.get(i);
                    ImageResponseRole cacherolesItem = (ImageResponseRole) cache.get(rolesItem);
                    if (cacherolesItem == null) {
                        cacherolesItem = ImageResponseRoleProxy.copyOrUpdate(realm, (ImageResponseRoleProxy.ImageResponseRoleColumnInfo) realm.n.e(ImageResponseRole.class), rolesItem, cache, flags);
                    }
                    rolesManagedList.add(cacherolesItem);
                }
            }

            // The organization follows the same cache-first rule and is then stored through
            // realmSet$organization, which handles a null copy by clearing the link.
            ImageRespOrganization organizationObj = object.realmGet$organization();
            ImageRespOrganization organizationCopy;
            if (organizationObj == null) {
                organizationCopy = null;
            } else {
                ImageRespOrganization cacheorganization = (ImageRespOrganization) cache.get(organizationObj);
                organizationCopy = cacheorganization != null ? cacheorganization
                        : ImageRespOrganizationRealmProxy.copyOrUpdate(realm, (ImageRespOrganizationRealmProxy.ImageRespOrganizationColumnInfo) realm.n.e(ImageRespOrganization.class), organizationObj, cache, flags);
            }
            proxy.realmSet$organization(organizationCopy);
        }
        return realmObject;
    }

    public static ImageCreatedByColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ImageCreatedByColumnInfo(schemaInfo);
    }

    /**
     * Builds a plain ImageCreatedBy holding the stored object's values and returns null for a null
     * input. Roles and organization are copied with the number 1 and the same cache, so an object
     * referenced from several places maps to one plain copy.
     */
    public static ImageCreatedBy createDetachedCopy(ImageCreatedBy realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        ImageCreatedBy objectCopy;
        // A first visit stores a CacheData with 0 and the new copy, so later lookups of the same
        // object reuse it.
        if (cachedObject == null) {
            objectCopy = new ImageCreatedBy();
            cache.put(realmObject, new RealmObjectProxy.CacheData<ImageCreatedBy>(0, objectCopy));
        } else {
            // A cached entry whose a is 0 or less is returned as it stands. An entry with a larger
            // value, such as 1 left by a nested copy, has its object refilled below and its a set
            // to 0.
            if (cachedObject.a <= 0) {
                return (ImageCreatedBy) cachedObject.b;
            }
            objectCopy = (ImageCreatedBy) cachedObject.b;
            cachedObject.a = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        objectCopy.realmSet$resultsOnPage(realmObject.realmGet$resultsOnPage());
        objectCopy.realmSet$userId(realmObject.realmGet$userId());
        objectCopy.realmSet$userFirstName(realmObject.realmGet$userFirstName());
        objectCopy.realmSet$userLastName(realmObject.realmGet$userLastName());
        RealmList<ImageResponseRole> managedrolesList = realmObject.realmGet$roles();
        RealmList<ImageResponseRole> unmanagedrolesList = new RealmList<ImageResponseRole>();
        // The plain list is attached before it is filled, so objectCopy ends up with the same list
        // instance that the loop appends to, one detached role per stored role in the same order.
        objectCopy.realmSet$roles(unmanagedrolesList);
        int size = managedrolesList.size();
        for (int i = 0; i < size; i++) {
            unmanagedrolesList.add(ImageResponseRoleProxy.createDetachedCopy(managedrolesList.get(i), 1, cache));
        }
        objectCopy.realmSet$organization(ImageRespOrganizationRealmProxy.createDetachedCopy(realmObject.realmGet$organization(), 1, cache));
        objectCopy.realmSet$isGuest(realmObject.realmGet$isGuest());
        return objectCopy;
    }

    /**
     * Writes one object into realm and returns its row key, without creating proxies. An unfrozen
     * proxy already in a realm with the same c.c string returns its existing key. Any other object
     * gets a new row every time, since no lookup by field is done.
     */
    public static long insertOrUpdate(Realm realm, ImageCreatedBy object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
                return objectProxy.u().c.P();
            }
        }
        Table table = realm.W(ImageCreatedBy.class);
        long tableNativePtr = table.a_5;
        ImageCreatedByColumnInfo columnInfo = (ImageCreatedByColumnInfo) realm.n.e(ImageCreatedBy.class);
        // The key goes into the cache right after the row is created and before any link is
        // written, so a nested insert that reaches this object again reuses the key instead of
        // adding a row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.resultsOnPageIndex, objKey, object.realmGet$resultsOnPage(), false);
        String userId = object.realmGet$userId();
        if (userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, objKey, userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, objKey, false);
        }
        String userFirstName = object.realmGet$userFirstName();
        if (userFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userFirstNameIndex, objKey, userFirstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userFirstNameIndex, objKey, false);
        }
        String userLastName = object.realmGet$userLastName();
        if (userLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userLastNameIndex, objKey, userLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userLastNameIndex, objKey, false);
        }
        // Role keys come from the cache when present and otherwise from
        // ImageResponseRoleProxy.insertOrUpdate. As in realmSet$roles, equal sizes mean positional
        // S writes, and unequal sizes mean L() followed by k appends. For example, 3 source roles
        // against a new list with Z() of 0 take the append path, and 0 roles against 0 take the
        // loop that does nothing.
        OsList rolesOsList = new OsList(table.t(objKey), columnInfo.rolesIndex);
        RealmList<ImageResponseRole> rolesRealmList = object.realmGet$roles();
        if (rolesRealmList != null && rolesRealmList.size() == rolesOsList.Z()) {
            int size = rolesRealmList.size();
            for (int i = 0; i < size; i++) {
                ImageResponseRole rolesItem = rolesRealmList.get(i);
                Long cacheItemIndex = (Long) cache.get(rolesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = ImageResponseRoleProxy.insertOrUpdate(realm, rolesItem, cache);
                }
                rolesOsList.S(i, cacheItemIndex);
            }
        } else {
            // A null source list lands here too, so only L() runs for it.
            rolesOsList.L();
            if (rolesRealmList != null) {
                for (ImageResponseRole rolesItem : rolesRealmList) {
                    Long cacheItemIndex = (Long) cache.get(rolesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = ImageResponseRoleProxy.insertOrUpdate(realm, rolesItem, cache);
                    }
                    rolesOsList.k(cacheItemIndex);
                }
            }
        }
        // A null organization clears the link with nativeNullifyLink. Otherwise the cached key, or
        // a fresh one from ImageRespOrganizationRealmProxy.insertOrUpdate, is linked.
        ImageRespOrganization organizationObj = object.realmGet$organization();
        if (organizationObj != null) {
            Long cacheorganization = (Long) cache.get(organizationObj);
            if (cacheorganization == null) {
                cacheorganization = ImageRespOrganizationRealmProxy.insertOrUpdate(realm, organizationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.organizationIndex, objKey, cacheorganization, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationIndex, objKey);
        }
        // A null isGuest is written as null, matching the nullable flag this column got in the
        // schema.
        Boolean isGuest = object.realmGet$isGuest();
        if (isGuest != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isGuestIndex, objKey, isGuest, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isGuestIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Runs the same per-object writes as insertOrUpdate over an iterator, but resolves the table,
     * its pointer and the column info once for the whole batch.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(ImageCreatedBy.class);
        long tableNativePtr = table.a_5;
        ImageCreatedByColumnInfo columnInfo = (ImageCreatedByColumnInfo) realm.n.e(ImageCreatedBy.class);
        while (objects.hasNext()) {
            ImageCreatedBy object = (ImageCreatedBy) objects.next();
            // An object already in the cache, whether from earlier in this iterator or from a
            // nested insert, is skipped, so a duplicate in the input does not produce a second
            // row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // A proxy already stored in this realm is not rewritten; its existing key is
                // recorded in the cache so that later links to it resolve without another insert.
                if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, objectProxy.u().c.P());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.resultsOnPageIndex, objKey, object.realmGet$resultsOnPage(), false);
            String userId = object.realmGet$userId();
            if (userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, objKey, userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, objKey, false);
            }
            String userFirstName = object.realmGet$userFirstName();
            if (userFirstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userFirstNameIndex, objKey, userFirstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userFirstNameIndex, objKey, false);
            }
            String userLastName = object.realmGet$userLastName();
            if (userLastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userLastNameIndex, objKey, userLastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userLastNameIndex, objKey, false);
            }
            OsList rolesOsList = new OsList(table.t(objKey), columnInfo.rolesIndex);
            RealmList<ImageResponseRole> rolesRealmList = object.realmGet$roles();
            if (rolesRealmList != null && rolesRealmList.size() == rolesOsList.Z()) {
                int size = rolesRealmList.size();
                for (int i = 0; i < size; i++) {
                    ImageResponseRole rolesItem = rolesRealmList.get(i);
                    Long cacheItemIndex = (Long) cache.get(rolesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = ImageResponseRoleProxy.insertOrUpdate(realm, rolesItem, cache);
                    }
                    rolesOsList.S(i, cacheItemIndex);
                }
            } else {
                rolesOsList.L();
                if (rolesRealmList != null) {
                    for (ImageResponseRole rolesItem : rolesRealmList) {
                        Long cacheItemIndex = (Long) cache.get(rolesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = ImageResponseRoleProxy.insertOrUpdate(realm, rolesItem, cache);
                        }
                        rolesOsList.k(cacheItemIndex);
                    }
                }
            }
            ImageRespOrganization organizationObj = object.realmGet$organization();
            if (organizationObj != null) {
                Long cacheorganization = (Long) cache.get(organizationObj);
                if (cacheorganization == null) {
                    cacheorganization = ImageRespOrganizationRealmProxy.insertOrUpdate(realm, organizationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.organizationIndex, objKey, cacheorganization, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationIndex, objKey);
            }
            Boolean isGuest = object.realmGet$isGuest();
            if (isGuest != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isGuestIndex, objKey, isGuest, false);
                // continue skips the null write below, which only runs for a null isGuest; both
                // cases end this object's iteration.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnInfo.isGuestIndex, objKey, false);
        }
    }

    /**
     * An invalid object yields "Invalid object". Otherwise properties appear in schema order, so
     * the result starts like "ImageCreatedBy = proxy[{resultsOnPage:true},{userId:null}," and
     * continues in the same pattern.
     */
    @SuppressWarnings("cast")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ImageCreatedBy = proxy[");
        stringBuilder.append("{resultsOnPage:");
        stringBuilder.append(realmGet$resultsOnPage());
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
        // roles shows only its size, for example RealmList<ImageResponseRole>[2], and organization
        // shows only its class name or null, so linked objects are never expanded in the output.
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
    public ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Combines the string read through proxyState.e.c.c, the table's r() name and the row's P()
     * value. These are the same three values that equals compares, so two equal proxies get the
     * same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The XOR folds the high 32 bits of the long into the low ones before the cast. For a
        // value of 5 the high half is 0, so it contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies match only when they are the same class and agree on the realm's c.c string, on
     * p(), on the realm's version ID, on the table name and on the row's P() value. A plain
     * ImageCreatedBy never equals a proxy, because the class check fails.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImageCreatedByRealmProxy aImageCreatedBy = (ImageCreatedByRealmProxy)o;

        String path = proxyState.e.c.c;
        String otherPath = aImageCreatedBy.proxyState.e.c.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;

        if (proxyState.e.p() != aImageCreatedBy.proxyState.e.p()) {
            return false;
        }
        // The version ID check means two proxies for the same row can compare unequal when their
        // realms report different version IDs.
        if (!proxyState.e.e.getVersionID().equals(aImageCreatedBy.proxyState.e.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().r();
        String otherTableName = aImageCreatedBy.proxyState.c.c().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.c.P() != aImageCreatedBy.proxyState.c.P()) return false;

        return true;
    }
}
