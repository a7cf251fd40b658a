/*
 * Maps the User2 model onto the "FiledMetaDataUser" table. The nested column-info class and the
 * schema builder fix the same nine column names, and each accessor works on the row held in
 * proxyState.c at the positions stored in columnInfo. Static copyOrUpdate writes a new row's
 * scalar columns through an OsObjectBuilder, wraps it in a proxy, caches it, and only then sets
 * its organization link and userRoles list, reusing cached linked objects or copying them first.
 * insert and insertOrUpdate write rows column by column through the native Table calls, and copy
 * builds a detached plain User2 graph. A proxy is bound in L(), which reads the thread state that
 * copyOrUpdate fills just before it constructs a proxy.
 */
package io.realm;

import account.model.Organization;
import account.model.User2;
import androidx.activity.ConcatAndRowHelper;
import androidx.emoji2.text.TextAndSchemaHelper;
import com.oracle.aconex.data.issues.issuesmodel.ImageResponseRole;
import listutil.OsListHelper;
import textutil.StringBuilderHelper;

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
import java.util.Map;
import java.util.Set;

/**
 * A proxied version of the {@link User2} class.
 */
public final class za_2 extends User2
    implements RealmObjectProxy {

    /**
     * Column positions cast from the thread state's c entry in L(); each getter and setter passes
     * one of these positions to the row.
     */
    public a_2 columnInfo;
    /**
     * Stays null until L() runs; L() relies on that null check so its binding happens at most once
     * per proxy.
     */
    public ProxyState<User2> proxyState;
    /**
     * Filled on the first realmGet$userRoles call and returned on later calls, so the list wrapper
     * is built at most once per proxy.
     */
    public RealmList<ImageResponseRole> userRolesList;

    /**
     * Built once when the class loads; it lists the nine columns, with their types and link
     * targets, that this class expects in the stored schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Binds the proxy to the thread state: it returns at once if proxyState already exists,
     * otherwise it casts the state's c entry to a_2 and copies the state's a, b, d and e entries
     * into the new ProxyState's e, c, f and g. A second call has no effect.
     */
    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }
        // The cast assumes BaseRealm.m.get() already holds a BaseRealm.b_2; copyOrUpdate calls
        // threadState.b(...) before constructing a proxy for this reason.
        final BaseRealm.b_2 threadState = (BaseRealm.b_2) BaseRealm.m.get();
        this.columnInfo = (a_2) threadState.c;
        this.proxyState = new ProxyState<User2>(this);
        proxyState.e = threadState.a;
        proxyState.c = threadState.b;
        proxyState.f = threadState.d;
        proxyState.g = threadState.e;
    }

    /**
     * Holds the nine column positions of the "FiledMetaDataUser" table, looked up by name; the 9
     * passed to super matches the number of fields.
     */
    public static final class a_2 extends ColumnInfo {
        public long resultsOnPageIndex;
        public long idIndex;
        public long nameIndex;
        public long firstNameIndex;
        public long lastNameIndex;
        public long organizationIndex;
        public long orgTradingNameIndex;
        public long userRolesIndex;
        public long guestIndex;

        /**
         * Each lookup uses the same name as the schema builder below, so a column renamed in one
         * place must be renamed in the other, or the lookup here goes by the wrong name.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FiledMetaDataUser");
            this.resultsOnPageIndex = this.a("resultsOnPage", "resultsOnPage", objectSchemaInfo);
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
            this.firstNameIndex = this.a("firstName", "firstName", objectSchemaInfo);
            this.lastNameIndex = this.a("lastName", "lastName", objectSchemaInfo);
            this.organizationIndex = this.a("organization", "organization", objectSchemaInfo);
            this.orgTradingNameIndex = this.a("orgTradingName", "orgTradingName", objectSchemaInfo);
            this.userRolesIndex = this.a("userRoles", "userRoles", objectSchemaInfo);
            this.guestIndex = this.a("guest", "guest", objectSchemaInfo);
        }

        /**
         * Copies every position from src to dst; both must be a_2 or the casts throw
         * ClassCastException. A column field added to this class needs a line here too, or dst
         * keeps its old value.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.resultsOnPageIndex = srcInfo.resultsOnPageIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.firstNameIndex = srcInfo.firstNameIndex;
            dstInfo.lastNameIndex = srcInfo.lastNameIndex;
            dstInfo.organizationIndex = srcInfo.organizationIndex;
            dstInfo.orgTradingNameIndex = srcInfo.orgTradingNameIndex;
            dstInfo.userRolesIndex = srcInfo.userRolesIndex;
            dstInfo.guestIndex = srcInfo.guestIndex;
        }
    }

    public za_2() {
        this.proxyState.c();
    }

    /**
     * Declares the nine columns in order: six scalar strings and booleans through b(...), plus
     * organization as a single Organization link and userRoles as a list of ImageResponseRole,
     * both through a(...).
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(9, "FiledMetaDataUser");
        // resultsOnPage is the only scalar built with a true last flag; this lines up with its
        // getter returning a primitive boolean while guest returns a nullable Boolean.
        builder.b("resultsOnPage", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("firstName", RealmFieldType.STRING, false, false, false);
        builder.b("lastName", RealmFieldType.STRING, false, false, false);
        builder.a("organization", RealmFieldType.OBJECT, "Organization");
        builder.b("orgTradingName", RealmFieldType.STRING, false, false, false);
        builder.a("userRoles", RealmFieldType.LIST, "ImageResponseRole");
        builder.b("guest", RealmFieldType.BOOLEAN, false, false, false);
        return builder.d();
    }

    /**
     * Called with the opened schema; the returned a_2 holds the positions found in that schema.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a proxy of object inside realm. A non-frozen proxy bound to a Realm whose c.c equals
     * this realm's c.c is returned unchanged, and one whose Realm has a different b throws.
     * Otherwise a cached copy is returned, or a new row is written, wrapped, cached and then given
     * its links.
     */
    public static User2 copyOrUpdate(Realm realm, a_2 columnInfo, User2 object, boolean update, Map<z1_2, RealmObjectProxy> cache, Set<o0_2> flags) {
        if (object instanceof RealmObjectProxy && !f2_2.isFrozen(object)) {
            final RealmObjectProxy existingRealmObjectProxy = (RealmObjectProxy) object;
            if (existingRealmObjectProxy.u().e != null) {
                final BaseRealm baseRealm = existingRealmObjectProxy.u().e;
                // Realms with different b values reject the copy with an IllegalArgumentException,
                // whose message names other threads as the reason.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal c.c values mean the object is already stored in this realm, so it is
                // returned without writing a new row.
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.b_2 threadState = (BaseRealm.b_2) BaseRealm.m.get();
        // An object already copied during this call chain maps to its proxy; returning that keeps
        // every reference to one source object pointing at a single row.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (User2) cachedRealmObject;
        } else {
            User2 realmObject = null;
            Object valueFromCache = cache.get(object);
            if (valueFromCache != null) {
                realmObject = (User2) valueFromCache;
            } else {
                // Only scalar columns go into the builder; organization and userRoles are set
                // after the proxy exists and is cached, because copying them can recurse back to
                // this object.
                final Table table = realm.W(User2.class);
                final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);

                // Booleans go through e(...) and strings through t(...), each keyed by the column
                // position from columnInfo.
                osObjectBuilder.e(columnInfo.resultsOnPageIndex, object.realmGet$resultsOnPage());
                osObjectBuilder.t(columnInfo.idIndex, object.realmGet$id());
                osObjectBuilder.t(columnInfo.nameIndex, object.realmGet$name());
                osObjectBuilder.t(columnInfo.firstNameIndex, object.realmGet$firstName());
                osObjectBuilder.t(columnInfo.lastNameIndex, object.realmGet$lastName());
                osObjectBuilder.t(columnInfo.orgTradingNameIndex, object.realmGet$orgTradingName());
                osObjectBuilder.e(columnInfo.guestIndex, object.realmGet$guest());

                // The UncheckedRow returned here is the row handed to threadState.b(...) for the
                // new proxy.
                final UncheckedRow row = osObjectBuilder.x();

                // The thread context must be set before the proxy is constructed
                threadState.b(realm, row, realm.n.e(User2.class), false, Collections.<String> emptyList());
                // Constructed right after threadState.b(...) receives realm, this row and User2's
                // column info, which is the order the preceding comment requires.
                final za_2 proxyObject = new za_2();
                realmObject = proxyObject;

                threadState.a();

                // Cached before any link is copied, so a cycle that leads back to object finds
                // this proxy instead of writing a second row.
                cache.put(object, proxyObject);

                // A null organization clears the link, a cached one is reused, and otherwise
                // db_2.copyOrUpdate copies it with the same cache and flags; for example, two
                // users sharing one Organization get links to one copied row.
                final Organization organizationObj = object.realmGet$organization();
                if (organizationObj == null) {
                    proxyObject.realmSet$organization(null);
                } else {
                    final Organization cachedoganization = (Organization) cache.get(organizationObj);
                    if (cachedoganization != null) {
                        proxyObject.realmSet$organization(cachedoganization);
                    } else {
                        // Organization's column info comes from realm.n.e, the same lookup used
                        // for User2 above.
                        final db_2.a_2 organizationColumnInfo =
                            (db_2.a_2) realm.n.e(Organization.class);
                        Organization difOrganization = db_2.copyOrUpdate(realm, organizationColumnInfo, organizationObj, cache, flags);
                        proxyObject.realmSet$organization(difOrganization);
                    }
                }
                // A null source list leaves the proxy's list untouched. Otherwise that list is
                // cleared and refilled in source order; for example, roles [r1, r2] with r1
                // already cached add the cached proxy of r1, then a fresh copy of r2.
                final RealmList<ImageResponseRole> userRolesList = object.realmGet$userRoles();
                if (userRolesList != null) {
                    RealmList<ImageResponseRole> difUserList = proxyObject.realmGet$userRoles();
                    difUserList.clear();
                    for (int i = 0; i < userRolesList.size(); i++) {
                        ImageResponseRole imageResponseRole = userRolesList.get(i);
                        final Object replaceCache = cache.get(imageResponseRole);
                        if (replaceCache != null) {
                            difUserList.add((ImageResponseRole) replaceCache);
                        } else {
                            // Uncached roles are copied with dg_2.copyOrUpdate, passing the same
                            // cache so a role met twice is copied once.
                            final dg_2.a_2 imageResponseRoleColumnInfo =
                                    (dg_2.a_2) realm.n.e(ImageResponseRole.class);
                            ImageResponseRole copiedImageResponseRole = dg_2.copyOrUpdate(realm, imageResponseRoleColumnInfo,
                                    imageResponseRole, cache, flags);
                            difUserList.add(copiedImageResponseRole);
                        }
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Builds a detached plain User2 from a proxy. The cache maps each source to its copy and the
     * depth where it was reached: a visit at the same or a greater depth returns the stored copy,
     * while a visit at a smaller depth reuses that copy, lowers its stored depth and fills its
     * fields again.
     */
    public static User2 copy(User2 newObject, int currentDepth, HashMap<z1_2, RealmObjectProxy.CacheData<z1_2>> cache) {
        // A null source yields a null copy.
        if (currentDepth > Integer.MAX_VALUE || newObject == null) {
            return null;
        }
        final User2 cachedObject;
        final RealmObjectProxy.CacheData<z1_2> cacheData = cache.get(newObject);
        // The empty User2 is cached before its fields are filled, so a link leading back to
        // newObject during the recursion returns this same copy instead of looping.
        if (cacheData == null) {
            cachedObject = new User2();
            cache.put(newObject, new RealmObjectProxy.CacheData<z1_2>(currentDepth, cachedObject));
        } else {
            // Example: first reached at depth 3 and now at depth 1, the stored depth becomes 1 and
            // the fields are copied again from depth 1; reached again at depth 3 or 5, the stored
            // copy is returned untouched.
            if (currentDepth >= cacheData.a) {
                return (User2) cacheData.b;
            }
            cachedObject = (User2) cacheData.b;
            cacheData.a = currentDepth;
        }
        final Realm baseRealm = (Realm) ((RealmObjectProxy) newObject).u().e;

        cachedObject.realmSet$resultsOnPage(newObject.realmGet$resultsOnPage());
        cachedObject.realmSet$id(newObject.realmGet$id());
        cachedObject.realmSet$name(newObject.realmGet$name());
        cachedObject.realmSet$firstName(newObject.realmGet$firstName());
        cachedObject.realmSet$lastName(newObject.realmGet$lastName());

        // Organization
        final Organization organizationObj = newObject.realmGet$organization();
        // Linked objects are copied one level below this one, so nextDepth is currentDepth plus
        // one.
        int nextDepth = currentDepth + 1;
        // db_2.createDetachedCopy gets nextDepth, Integer.MAX_VALUE and the shared cache, so depth
        // bookkeeping carries on through the Organization copy.
        cachedObject.realmSet$organization(db_2.createDetachedCopy(organizationObj, nextDepth, Integer.MAX_VALUE, cache));
        cachedObject.realmSet$orgTradingName(newObject.realmGet$orgTradingName());

        // userRoles
        if (currentDepth == Integer.MAX_VALUE) {
            cachedObject.realmSet$userRoles(null);
        } else {
            final RealmList<ImageResponseRole> userRolesList = newObject.realmGet$userRoles();
            final RealmList<ImageResponseRole> userRolesRealmList =  new RealmList<ImageResponseRole>();
            cachedObject.realmSet$userRoles(userRolesRealmList);
            int userRolesListSize = userRolesList.size();
            for (int i = 0; i < userRolesListSize; i++) {
                ImageResponseRole imageResponseRole = userRolesList.get(i);
                // Each role is copied at nextDepth with the same cache and added in source order.
                ImageResponseRole detachedImageResponseRole = dg_2.createDetachedCopy(imageResponseRole, nextDepth, cache);
                userRolesRealmList.add(detachedImageResponseRole);
            }
        }

        cachedObject.realmSet$guest(newObject.realmGet$guest());

        return cachedObject;
    }

    /**
     * Writes object as a new row and returns its key. A non-frozen proxy already stored in this
     * realm (same c.c) writes nothing and returns the P() of its row instead. Otherwise every
     * column is written, nulls as explicit null values, and links go through db_2.insert and
     * dg_2.insert unless the cache already holds their keys.
     */
    public static long insert(Realm realm, User2 object, Map<z1_2, Long> cache) {
        if (object instanceof RealmObjectProxy && !f2_2.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        // The table, its native pointer and the column info are fetched once and then used for
        // every column write below.
        Table table = realm.W(User2.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(User2.class);
        long rowIndex = OsObject.createRow(table);
        // Caching the new key before any link is written lets a cycle back to object reuse this
        // row instead of creating another.
        cache.put(object, rowIndex);
        // resultsOnPage is a primitive boolean, so unlike guest it needs no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.resultsOnPageIndex, rowIndex, object.realmGet$resultsOnPage(), false);
        String realmGet$id = object.realmGet$id();
        // Each nullable string gets either its value or an explicit null; the same branch repeats
        // for name, firstName, lastName and orgTradingName.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
        }
        Organization organization = object.realmGet$organization();
        // A cached Organization reuses its key; otherwise db_2.insert adds it with the same cache.
        // A null organization goes through nativeNullifyLink instead of nativeSetLink.
        if (organization != null) {
            Long cacheoroganization = cache.get(organization);
            if (cacheoroganization == null) {
                cacheoroganization = db_2.insert(realm, organization, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.organizationIndex, rowIndex, cacheoroganization, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationIndex, rowIndex);
        }
        String tableNativePtrorgTradingNameNativePtr = object.realmGet$orgTradingName();
        if (tableNativePtrorgTradingNameNativePtr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orgTradingNameIndex, rowIndex, tableNativePtrorgTradingNameNativePtr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orgTradingNameIndex, rowIndex, false);
        }
        // The OsList wraps the userRoles column of the row just created, found through
        // table.t(rowIndex).
        OsList userRolesOsList = new OsList(table.t(rowIndex), columnInfo.userRolesIndex);
        RealmList<ImageResponseRole> userRolesRealmList = object.realmGet$userRoles();
        // Equal sizes replace stored entries position by position; any other case, including a
        // null source, calls L() and then appends each role's key with k(...). For example, 3
        // source roles against 3 stored entries replace positions 0, 1 and 2, while 3 against 2
        // take the append branch.
        if (userRolesRealmList != null && userRolesRealmList.size() == userRolesOsList.Z()) {
            int userRolesRealmListSize = userRolesRealmList.size();
            for (int i = 0; i < userRolesRealmListSize; ) {
                ImageResponseRole userRoleslinkedObject= userRolesRealmList.get(i);
                Long cacheImageResponseRole = cache.get(userRoleslinkedObject);
                if (cacheImageResponseRole == null) {
                    cacheImageResponseRole = dg_2.insert(realm, userRoleslinkedObject, cache);
                }
                // Replaces the row at position i and advances to the next position
                i = TextAndSchemaHelper.setRowAndSum(cacheImageResponseRole, userRolesOsList, i, i, 1);
            }
        } else {
            userRolesOsList.L();
            if (userRolesRealmList != null) {
                for (ImageResponseRole userRoleslinkedObject : userRolesRealmList) {
                    Long cacheImageResponseRole = cache.get(userRoleslinkedObject);
                    if (cacheImageResponseRole == null) {
                        cacheImageResponseRole = dg_2.insert(realm, userRoleslinkedObject, cache);
                    }
                    // Keys are appended in the iterator's order, so the stored order follows the
                    // source list.
                    userRolesOsList.k(cacheImageResponseRole);
                }
            }
        }
        // guest is a Boolean, so a null stays a stored null instead of becoming false.
        Boolean realmGet$guest = object.realmGet$guest();
        if (realmGet$guest != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.guestIndex, rowIndex, realmGet$guest, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guestIndex, rowIndex, false);
        }
        // Returning the key lets a caller inserting a parent object link to this row.
        return rowIndex;
    }


    /**
     * Runs insert's per-object column writes over each element of objects, sharing one table, one
     * column info and one cache. Objects already in the cache are skipped, so a duplicate in the
     * iterator writes one row. A proxy stored in this realm only has its key cached; every other
     * object gets a row from OsObject.createRow, so no existing row is looked up here.
     */
    public static void insertOrUpdate(Realm realm, Iterator<?> objects, HashMap<z1_2, Long> cache) {
        final Table table = realm.W(User2.class);
        final long tableNativePtr = table.a_5;
        final a_2 columnInfo = (a_2) realm.n.e(User2.class);
        while(objects.hasNext()){
            // The cast throws ClassCastException if the iterator yields anything other than a
            // User2.
            final User2 object = (User2) objects.next();
            if (!(cache.containsKey(object))) {
                if (object instanceof RealmObjectProxy && !f2_2.isFrozen(object) && ((RealmObjectProxy)object).u().e != null && ((RealmObjectProxy)object).u().e.c.c.equals(realm.c.c)) {
                    // Caching the existing key lets later links to this object in the same pass
                    // point at its current row.
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                    continue;
                }
                // Cached right after creation, for the same cycle reason as in insert.
                final long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.resultsOnPageIndex, rowIndex, object.realmGet$resultsOnPage(), false);
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$firstName = object.realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
                }
                String realmGet$lastName = object.realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
                }
                Organization organization = object.realmGet$organization();
                if (organization != null) {
                    Long cacheoroganization = cache.get(organization);
                    if (cacheoroganization == null) {
                        cacheoroganization = db_2.insert(realm, organization, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.organizationIndex, rowIndex, cacheoroganization, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationIndex, rowIndex);
                }
                String realmGet$orgTradingName = object.realmGet$orgTradingName();
                if (realmGet$orgTradingName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orgTradingNameIndex, rowIndex, realmGet$orgTradingName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orgTradingNameIndex, rowIndex, false);
                }
                // Same replace-or-append rule for the role list as in insert: equal sizes replace
                // in place, otherwise L() and append.
                OsList userRolesOsList = new OsList(table.t(rowIndex), columnInfo.userRolesIndex);
                RealmList<ImageResponseRole> userRolesList = object.realmGet$userRoles();
                if (userRolesList != null && userRolesList.size() == userRolesOsList.Z()) {
                    int userRolesListSize = userRolesList.size();
                    for (int i = 0; i < userRolesListSize; ) {
                        ImageResponseRole userRoleslinkedObject= userRolesList.get(i);
                        Long cacheimageResponseRole = cache.get(userRoleslinkedObject);
                        if (cacheimageResponseRole == null) {
                            cacheimageResponseRole = dg_2.insert(realm, userRoleslinkedObject, cache);
                        }
                        // Replaces the row at position i and advances to the next position
                        i = TextAndSchemaHelper.setRowAndSum(cacheimageResponseRole, userRolesOsList, i, i, 1);
                    }
                } else {
                    userRolesOsList.L();
                    if (userRolesList != null) {
                        for (ImageResponseRole userRoleslinkedObject : userRolesList) {
                            Long cacheimageResponseRole = cache.get(userRoleslinkedObject);
                            if (cacheimageResponseRole == null) {
                                cacheimageResponseRole = dg_2.insert(realm, userRoleslinkedObject, cache);
                            }
                            userRolesOsList.k(cacheimageResponseRole);
                        }
                    }
                }
                // guest keeps its null case here as in insert, while resultsOnPage above is
                // written without one.
                Boolean realmGet$guest = object.realmGet$guest();
                if (realmGet$guest != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.guestIndex, rowIndex, realmGet$guest, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.guestIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Gives the static helpers above access to proxyState; they read its e and c through this
     * method.
     */
    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Every getter first calls proxyState.e.d() and then reads its column position from the row in
     * proxyState.c.
     */
    @Override
    public final boolean realmGet$resultsOnPage() {
        proxyState.e.d();
        return proxyState.c.z(columnInfo.resultsOnPageIndex);
    }

    /**
     * The scalar setters take one of two paths. With proxyState.b set, a false proxyState.f makes
     * the call do nothing, and otherwise the value is written through row.c() at the row's P();
     * with proxyState.b clear, proxyState.e.d() runs and the row in proxyState.c is written
     * directly.
     */
    @Override
    public final void realmSet$resultsOnPage(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().D(columnInfo.resultsOnPageIndex, row.P(), value);
        } else {
            proxyState.e.d();
            proxyState.c.v(columnInfo.resultsOnPageIndex, value);
        }
    }

    @Override
    public final String realmGet$id() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.idIndex);
    }

    /**
     * null goes through I(...) or k(...) and a value through J(...) or a(...), one pair per path;
     * name, firstName, lastName and orgTradingName use the same split.
     */
    @Override
    public final void realmSet$id(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.idIndex, row.P());
            } else {
                row.c().J(columnInfo.idIndex, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.idIndex);
            } else {
                proxyState.c.a(columnInfo.idIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$name() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.nameIndex);
    }

    @Override
    public final void realmSet$name(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.nameIndex, row.P());
            } else {
                row.c().J(columnInfo.nameIndex, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.nameIndex);
            } else {
                proxyState.c.a(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$firstName() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.firstNameIndex);
    }

    @Override
    public final void realmSet$firstName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.firstNameIndex, row.P());
            } else {
                row.c().J(columnInfo.firstNameIndex, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.firstNameIndex);
            } else {
                proxyState.c.a(columnInfo.firstNameIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$lastName() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.lastNameIndex);
    }

    @Override
    public final void realmSet$lastName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.lastNameIndex, row.P());
            } else {
                row.c().J(columnInfo.lastNameIndex, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.lastNameIndex);
            } else {
                proxyState.c.a(columnInfo.lastNameIndex, value);
            }
        }
    }

    /**
     * When J(...) on the row reports the link column, null is returned; otherwise proxyState.e.i
     * builds an Organization for the key read by o(...), passing an empty string list.
     */
    @Override
    public final Organization realmGet$organization() {
        proxyState.e.d();
        if (proxyState.c.J(columnInfo.organizationIndex)) {
            return null;
        }
        return (Organization) proxyState.e
            .i(Organization.class,
                proxyState.c
                    .o(columnInfo.organizationIndex),
        Collections.<String> emptyList());
    }

    /**
     * With proxyState.b clear, null clears the link with F(...), and any other value must already
     * be a RealmObjectProxy, since its row's P() is what gets linked. With b set, the write is
     * skipped when f is false or g lists "organization", and an unmanaged value is first passed
     * through realm.y.
     */
    @Override
    public final void realmSet$organization(Organization value) {
        final BaseRealm baseRealm = proxyState.e;
        final Realm realm = (Realm) baseRealm;
        if (!proxyState.b) {
            baseRealm.d();
            if (value == null) {
                proxyState.c.F(columnInfo.organizationIndex);
                return;
            }
            proxyState.a(value);
            proxyState.c.e(columnInfo.organizationIndex,
                    ((RealmObjectProxy) value).u().c.P());
            return;
        }
        if (!proxyState.f) {
            return;
        }
        // Field names listed in proxyState.g stop the write here; realmSet$userRoles makes the
        // same check for "userRoles".
        if (proxyState.g.contains("organization")) {
            return;
        }
        if (value != null && !f2_2.isManaged(value)) {
            final Organization organizationObj =  realm.y(value);
            // The object returned by realm.y replaces the argument, so the link below points at
            // that object's row.
            value = organizationObj;
        }
        final Row row = proxyState.c;
        if (value == null) {
            row.F(columnInfo.organizationIndex);
        } else {
            proxyState.a(value);
            row.c().G(columnInfo.organizationIndex, row.P(),
                    ((RealmObjectProxy) value).u().c.P());
        }
    }

    @Override
    public final String realmGet$orgTradingName() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.orgTradingNameIndex);
    }

    @Override
    public final void realmSet$orgTradingName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.orgTradingNameIndex, row.P());
            } else {
                row.c().J(columnInfo.orgTradingNameIndex, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.orgTradingNameIndex);
            } else {
                proxyState.c.a(columnInfo.orgTradingNameIndex, value);
            }
        }
    }

    @Override
    public final RealmList<ImageResponseRole> realmGet$userRoles() {
        proxyState.e.d();
        if (userRolesList != null) {
            return userRolesList;
        } else {
            // The OsList is read from the row only on the first call; later calls return the
            // cached userRolesList.
            OsList osList = proxyState.c.B(columnInfo.userRolesIndex);
            userRolesList = new RealmList<ImageResponseRole>(proxyState.e, osList, ImageResponseRole.class);
            return userRolesList;
        }
    }

    /**
     * On the b path, with f set and "userRoles" not in g, a list whose c() is false is rebuilt so
     * that each non-null unmanaged role is replaced by realm.y(role) while nulls and managed roles
     * are kept. Both paths then call proxyState.e.d() and write the stored list.
     */
    @Override
    public final void realmSet$userRoles(RealmList<ImageResponseRole> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("userRoles")) {
                return;
            }
            if (value != null && !value.c()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<ImageResponseRole> managedUserRoles = new RealmList<>();
                for (ImageResponseRole userRole : value) {
                    if (userRole == null || f2_2.isManaged(userRole)) {
                        managedUserRoles.add(userRole);
                    } else {
                        managedUserRoles.add(realm.y(userRole));
                    }
                }
                value = managedUserRoles;
            }
        }
        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.userRolesIndex);
        // Example: 2 roles against 2 stored entries replace positions 0 and 1; 2 roles against 3
        // stored entries call L() and then append both. A null value also calls L() and then
        // returns.
        if (value != null && value.size() == osList.Z()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                ImageResponseRole userRole = value.get(i);
                // proxyState.a(userRole) runs for each element before its row is used, and each
                // element must be a RealmObjectProxy for the cast on the next line.
                proxyState.a(userRole);
                // Replaces the row at position i and advances to the next position
                i = ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) userRole).u().c, osList, i, i, 1);
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                ImageResponseRole userRole = value.get(i);
                proxyState.a(userRole);
                // addRowAndAdvance appends the role's row and returns the next index, which drives
                // the loop.
                i = OsListHelper.addRowAndAdvance(((RealmObjectProxy) userRole).u().c, osList, i, 1);
            }
        }
    }

    /**
     * g(...) is checked before the boolean read, so a stored null returns null rather than false.
     */
    @Override
    public final Boolean realmGet$guest() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.guestIndex)) {
            return null;
        }
        return proxyState.c.z(columnInfo.guestIndex);
    }

    /**
     * null goes through I(...) or k(...) and a value through D(...) or v(...), the same boolean
     * writers realmSet$resultsOnPage uses.
     */
    @Override
    public final void realmSet$guest(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.guestIndex, row.P());
            } else {
                row.c().D(columnInfo.guestIndex, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.guestIndex);
            } else {
                proxyState.c.v(columnInfo.guestIndex, value);
            }
        }
    }

    /**
     * An object failing f2_2.isValid prints "Invalid object" without reading any column. Otherwise
     * fields appear in schema order, such as {resultsOnPage:true},{id:null}; organization prints
     * only the word Organization or null, and userRoles only its size, so linked objects are never
     * walked.
     */
    @Override
    public final String toString() {
        if (!f2_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FiledMetaDataUser = proxy[");
        stringBuilder.append("{resultsOnPage:");
        stringBuilder.append(realmGet$resultsOnPage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organization:");
        stringBuilder.append(realmGet$organization() != null ? "Organization" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orgTradingName:");
        stringBuilder.append(realmGet$orgTradingName() != null ? realmGet$orgTradingName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userRoles:");
        // Only the list's size is printed, for example RealmList<ImageResponseRole>[2] for two
        // roles.
        stringBuilder.append("RealmList<ImageResponseRole>[").append(realmGet$userRoles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guest:");
        // The guest value, or "null", and the closing "}]" are appended by
        // StringBuilderHelper.appendAndBuild, whose String result is returned.
        return StringBuilderHelper.appendAndBuild(stringBuilder, realmGet$guest() != null ? realmGet$guest() : "null", "}]");
    }
}
