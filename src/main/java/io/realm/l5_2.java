/*
 * Maps the DailyReportOwner model onto a Realm table row: a static block describes the four-column
 * schema (string id, username, name, and a link to DROrganization), and the nested class a_2
 * resolves those columns to keys. Static helpers copy an object into a realm (Z), detach a managed
 * object into a plain copy down to a depth (b0), and write one or many objects straight through
 * native table calls (c0, d0). Each helper passes a caller-supplied cache map through recursive
 * calls for the organization link, so an object already handled is reused rather than written
 * again. A proxy takes its realm, row and column keys from the thread's object context in L, and
 * every accessor then reads or writes that row through the column keys.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DROrganization;
import com.oracle.aconex.data.dailyReports.model.DailyReportOwner;

import app.error.DocumentHelper;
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
import java.util.Set;

public final class l5_2 extends DailyReportOwner implements RealmObjectProxy {

    /**
     * Schema description built once in the static block; id is the only property given true in the
     * first boolean slot, matching its use as the lookup key in Z, c0 and d0.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys taken from the thread context in L; every accessor indexes the row with them.
     */
    public l5_2.a_2 a_5;
    /**
     * Binding to realm and row; null until L runs, and L treats a non-null value as already bound.
     */
    public ProxyState<DailyReportOwner> b;

    static {
        // The 4 sizes the builder for the four properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "DailyReportOwner");
        RealmFieldType type = RealmFieldType.STRING;
        builder.addPersistedProperty("id", type, true, false, true);
        builder.addPersistedProperty("username", type, false, false, false);
        builder.addPersistedProperty("name", type, false, false, false);
        // Link column to the DROrganization table; it stores a row reference, so each copy path
        // resolves the organization through its own proxy helpers.
        builder.addPersistedLinkProperty("organization", RealmFieldType.OBJECT, "DROrganization");
        c = builder.d();
    }

    public l5_2() {
        b.c();
    }

    /**
     * Returns a managed counterpart of object in realm. A non-frozen proxy whose realm has the
     * same c.c identifier is returned unchanged, and one whose realm's b differs from this realm's
     * is rejected. A source already in cache returns its earlier copy. With update true an
     * existing row with the same id is reused; otherwise a new row is built, and the organization
     * is copied recursively with the same cache so a shared organization is copied only once.
     */
    public static DailyReportOwner Z(
            Realm realm,
            l5_2.a_2 columnInfo,
            DailyReportOwner object,
            boolean update,
            HashMap cache,
            Set excludeFields) {

        if ((object instanceof RealmObjectProxy)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // Frozen proxies skip this shortcut and always go through the copy below.
                if (!RealmObject.isFrozen(objectProxy)) {
                    if (objectProxy.u().e != null) {
                        if (objectProxy.u().e.b != realm.b) {
                            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        }
                        // Same realm identifier means the object already lives here, so nothing is
                        // copied.
                        if (objectProxy.u().e.c.c
                                .equals(realm.c.c)) {
                            return object;
                        }
                    }
                }
        }
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // cache maps source objects to their managed copies, so a source reached through several
        // links gets one copy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (DailyReportOwner) cachedRealmObject;
        } else {
            DailyReportOwner realmObject = null;
                // Look up an existing row by primary key; fall back to inserting when none exists
                if (update) {
                    Table table = realm.W(DailyReportOwner.class);
                    long pkColumnIndex = columnInfo.e;
                    // Looks up the row by the source's id; Table.NO_MATCH means none exists.
                    long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$id());
                    if (rowIndex != Table.NO_MATCH) {
                        try {
                            // The context holds the found row while the proxy is created, as L
                            // reads its binding from that context; the finally runs a() whether or
                            // not construction throws.
                            realmThreadState.set(realm, table.t(rowIndex), columnInfo, false, Collections.<String>emptyList());
                            realmObject = new l5_2();
                            cache.put(object, (RealmObjectProxy) realmObject);
                        } finally {
                            realmThreadState.a();
                        }
                    } else {
                        // No row with this id: the insert branch below runs instead.
                        update = false;
                    }
                }
                if (update) {
                    // Update path: collects all four columns, with the organization taken from
                    // cache or copied recursively, and passes them to y() with excludeFields.
                    OsObjectBuilder builder = new OsObjectBuilder(realm.W(DailyReportOwner.class), excludeFields);
                    builder.addString(columnInfo.e, object.realmGet$id());
                    builder.addString(columnInfo.f, object.realmGet$username());
                    builder.addString(columnInfo.g, object.realmGet$name());
                    DROrganization inner_organization = object.realmGet$organization();
                    if (inner_organization == null) {
                        builder.addNull(columnInfo.h);
                    } else {
                        DROrganization cacheorganization = (DROrganization) cache.get(inner_organization);
                        if (cacheorganization != null) {
                            builder.addObject(columnInfo.h, cacheorganization);
                        } else {
                            DROrganization realmDROrganization = t4_2.Z(realm, (t4_2.a_2) realm.n.e(DROrganization.class), inner_organization, cache, excludeFields);
                            builder.addObject(columnInfo.h, realmDROrganization);
                        }
                    }
                    builder.y();
                } else {
                    cachedRealmObject = (RealmObjectProxy) cache.get(object);
                    if (cachedRealmObject != null) {
                        return (DailyReportOwner) cachedRealmObject;
                    } else {
                        Table table = realm.W(DailyReportOwner.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
                        builder.addString(columnInfo.e, object.realmGet$id());
                        builder.addString(columnInfo.f, object.realmGet$username());
                        builder.addString(columnInfo.g, object.realmGet$name());
                        // Only the scalar columns go into the builder; x() returns the new row,
                        // and the link is set afterwards through the new proxy's setter.
                        UncheckedRow row = builder.x();
                        realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                        final RealmSchema schema = realm.n;
                        final ColumnInfo columnInfo2 = schema.e(DailyReportOwner.class);
                        // The context is filled with the new row and this class's column keys just
                        // before the proxy is constructed, then cleared by a().
                        realmThreadState.set(realm, row, columnInfo2, false, Collections.emptyList());
                        l5_2 realmObjectCopy = new l5_2();
                        realmThreadState.a();
                        realmObject = realmObjectCopy;
                        // Cached before the organization is copied, so any lookup of this source
                        // during that recursive copy finds this copy instead of making a second
                        // row.
                        cache.put(object, realmObjectCopy);
                        DROrganization inner_organization = object.realmGet$organization();
                            if (inner_organization == null) {
                                realmObject.realmSet$organization((DROrganization) null);
                            } else {
                                DROrganization cachedlinkedObject = (DROrganization) cache.get(inner_organization);
                                if (cachedlinkedObject != null) {
                                    realmObject.realmSet$organization((DROrganization) cachedlinkedObject);
                                } else {
                                    // Recursive copy of the linked organization sharing cache and
                                    // excludeFields.
                                    DROrganization copyItem = t4_2.Z(realm, (t4_2.a_2) schema.e(DROrganization.class), inner_organization, cache, excludeFields);
                                    realmObject.realmSet$organization(copyItem);
                                }
                            }
                    }
                }
                return realmObject;
        }
    }

    /**
     * Builds a fresh column-key table for DailyReportOwner from schemaInfo.
     */
    public static l5_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new l5_2.a_2(schemaInfo);
    }

    /**
     * Makes an unmanaged copy of a managed owner, with i as the current depth; null input returns
     * null. cache maps each source to CacheData holding the depth it was copied at (a) and the
     * copy (b). A source already copied at depth i or shallower returns that copy; one reached at
     * a shallower depth reuses the same copy, lowers a and refills it, so its link is copied
     * deeper. For example, copied first at depth 3 and then reached at depth 1, the copy is
     * refilled and its organization is copied at depth 2.
     */
    public static DailyReportOwner b0(DailyReportOwner realmObject, int i, HashMap cache) {
        if (i <= Integer.MAX_VALUE) {
            if (realmObject != null) {
                RealmObjectProxy.CacheData<DailyReportOwner> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
                RealmModel realmObject2 = null;
                if (cachedObject == null) {
                    realmObject2 = new DailyReportOwner();
                    cache.put(realmObject, new RealmObjectProxy.CacheData(i, realmObject2));
                } else {
                    if (i >= cachedObject.a) {
                        return (DailyReportOwner) cachedObject.b;
                    }
                    RealmObjectProxy.CacheData<DailyReportOwner> cachedData = cachedObject;
                    realmObject2 = (DailyReportOwner) cachedObject.b;
                    cachedData.a = i;
                }
                // Scalars are copied field by field and the organization is copied one level
                // deeper with the same cache.
                DailyReportOwner unmanagedObject = (DailyReportOwner) realmObject2;
                DailyReportOwner realmObjectSource = realmObject;
                Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
                unmanagedObject.realmSet$id(realmObjectSource.realmGet$id());

                unmanagedObject.realmSet$username(realmObjectSource.realmGet$username());
                unmanagedObject.realmSet$name(realmObjectSource.realmGet$name());

                unmanagedObject.realmSet$organization(t4_2.b0(realmObjectSource.realmGet$organization(), i+1, cache));

                return (DailyReportOwner) realmObject2;
            }
        }

        return null;
    }

    /**
     * Writes one owner through native table calls and returns its row key, storing it in cache
     * under the object. A non-frozen proxy already in this realm returns its own row key with no
     * writes. Otherwise the row with the same id is found or created, username and name are
     * overwritten with nulls stored as column nulls, and the organization link is set to the
     * linked object's row key, written first through t4_2.c0 unless cached, or cleared when there
     * is no organization.
     */
    public static long c0(Realm realm, DailyReportOwner object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(DailyReportOwner.class);
        long tableNativePtr = table.a_5;
        l5_2.a_2 columnInfo = (l5_2.a_2) realm.n.e(DailyReportOwner.class);
        long idIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        // -1 means not found; a null id skips the search and goes straight to creating a row,
        // passing the null key on.
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, idIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
        }
        // Recorded before the link is written, so callers that consult cache, such as d0's
        // containsKey check, treat this object as already written.
        cache.put(object, rowIndex);
        String username = object.realmGet$username();

        	long usernameIndex = columnInfo.f;
        if (username != null) {
            Table.nativeSetString(tableNativePtr, usernameIndex, rowIndex, username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, usernameIndex, rowIndex, false);
        }

        String name = object.realmGet$name();

        	long nameIndex = columnInfo.g;
        if (name != null) {
            Table.nativeSetString(tableNativePtr, nameIndex, rowIndex, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, nameIndex, rowIndex, false);
        }

            DROrganization organization = object.realmGet$organization();
            if (organization != null) {
                // In this path cache holds Long row keys rather than copies, unlike the map Z
                // uses.
                Long cacheorganization = (Long) cache.get(organization);
                if (cacheorganization == null) {
                    cacheorganization = t4_2.c0(realm, organization, cache);
                }
                long organizationIndex = columnInfo.h;

    		    Table.nativeSetLink(tableNativePtr, organizationIndex, rowIndex, cacheorganization, false);
            } else {
                long organizationIndex = columnInfo.h;
                // A null organization clears any link the found row already had, as the write
                // overwrites rather than merges.
                Table.nativeNullifyLink(tableNativePtr, organizationIndex, rowIndex);
            }

            return rowIndex;
    }

    /**
     * Bulk form of c0 over an iterator: table, column keys and the id key are looked up once, then
     * each element is written as c0 does. Elements already in cache are skipped, so a duplicate in
     * the iterator is written once, and a non-frozen proxy already in this realm only records its
     * own row key.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(DailyReportOwner.class);
        long tableNativePtr = table.a_5;
        l5_2.a_2 columnInfo = (l5_2.a_2) realm.n.e(DailyReportOwner.class);
        long idIndex = columnInfo.e;
        while (objects.hasNext()) {
            DailyReportOwner object = (DailyReportOwner)objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                        cache.put(object, proxy.u().c.P());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, idIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String username = object.realmGet$username();
                if (username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, username, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }

                String name = object.realmGet$name();

                    	long nameIndex = columnInfo.g;
                if (name != null) {
                    Table.nativeSetString(tableNativePtr, nameIndex, rowIndex, name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, nameIndex, rowIndex, false);
                }

                    DROrganization organization = object.realmGet$organization();
                    if (organization != null) {
                        Long cacheorganization = (Long) cache.get(organization);
                        if (cacheorganization == null) {
                            cacheorganization = t4_2.c0(realm, organization, cache);
                        }
                        long organizationIndex = columnInfo.h;

    		            Table.nativeSetLink(tableNativePtr, organizationIndex, rowIndex, cacheorganization, false);
                    } else {
                        long organizationIndex = columnInfo.h;
                        Table.nativeNullifyLink(tableNativePtr, organizationIndex, rowIndex);
                    }

            }
        }
    }

    @Override
    public final void L() {
            if (this.b != null) {
                return;
            }
            final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            this.a_5 = (l5_2.a_2) realmThreadState.c;
            this.b = new ProxyState<DailyReportOwner>(this);
            b.e = realmThreadState.a;
            b.c = realmThreadState.b;
            b.f = realmThreadState.d;
            b.g = realmThreadState.e;
    }

    @Override
    @SuppressWarnings("all")
    public final int hashCode() {
        // Combines realm identifier, table name and row key with the usual 31-multiplier pattern,
        // so two proxies for the same row hash equal; the row key's halves are folded with XOR,
        // e.g. row key 5 contributes 5 because its high half is zero.
        final BaseRealm realm = this.b.e;
        final String realmName = realm.c.c;
        final String tableName = this.b.c.c().r();
        final long rowIndex = this.b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String realmGet$id() {
        // The realm's d() is called before each read and each non-b write in these accessors.
        b.e.d();
        return (java.lang.String) b.c.K(a_5.e);
    }

    @Override
    public final String realmGet$name() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.g);
    }

    @Override
    public final DROrganization realmGet$organization() {
        b.e.d();
            // A null link returns null; otherwise the row key from o() is turned into a
            // DROrganization object by the realm's i().
            if (b.c.J(a_5.h)) {
                return null;
            }
            return (DROrganization) b.e.i(DROrganization.class, (long) b.c.o(a_5.h), Collections.<String>emptyList());
    }

    @Override
    public final String realmGet$username() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.f);
    }

    @Override
    public final void realmSet$id(String value) {
            ProxyState<DailyReportOwner> proxyState = this.b;
            if (!proxyState.b) {
                throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
            }
    }

    @Override
    public final void realmSet$name(String value) {
            ProxyState<DailyReportOwner> proxyState = this.b;
            if (proxyState.b) {
                if (!proxyState.f) {
                    return;
                }
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(a_5.g, row.P());
                    return;
                }
                row.c().J(a_5.g, row.P(), (String) value);
                return;
            }
        proxyState.e.d();
        if (value == null) {
            this.b.c.k(a_5.g);
            return;
        }
            this.b.c.setString(a_5.g, (java.lang.String) value);
    }

    @Override
    public final void realmSet$organization(DROrganization value) {
            ProxyState<DailyReportOwner> proxyState = this.b;
            Realm realm = (Realm) proxyState.e;
            if (proxyState.b) {
                if (!proxyState.f) {
                    return;
                }
                if (proxyState.g.contains("organization")) {
                    return;
                }
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.y(value);
                }

                final Row row = this.b.c;
                if (value == null) {
                    row.F(a_5.h);
                    return;
                }

            this.b.checkValidObject(value);
                row.c().G(a_5.h, row.P(), ((RealmObjectProxy) value).u().c.P());
                return;
            }
        realm.d();
        if (value == null) {
            this.b.c.F(a_5.h);
            return;
        }
        this.b.checkValidObject(value);
            this.b.c.e(a_5.h, ((RealmObjectProxy) value).u().c.P());
    }

    @Override
    public final void realmSet$username(String value) {
            ProxyState<DailyReportOwner> proxyState = this.b;
            if (proxyState.b) {
                if (!proxyState.f) {
                    return;
                }
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(a_5.f, row.P());
                    return;
                }
                row.c().J(a_5.f, row.P(), (String) value);
                return;
            }
        proxyState.e.d();
        if (value == null) {
            this.b.c.k(a_5.f);
            return;
        }
            this.b.c.setString(a_5.f, (java.lang.String) value);
    }

    @Override
    public final String toString() {

        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DailyReportOwner = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("username");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("organization");
        stringBuilder.append(":");
        return DocumentHelper.appendAndBuild(stringBuilder, realmGet$organization() != null ? "DROrganization" : "null", "}]");
    }

    @Override
    public final ProxyState<?> u() {
        return b;
    }

    /**
     * Column keys looked up by name in the DailyReportOwner schema: e is id, f username, g name
     * and h the organization link.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 4 matches the number of columns registered below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DailyReportOwner");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("username", "username", objectSchemaInfo);
            this.g = addColumnDetails("name", "name", objectSchemaInfo);
            this.h = addColumnDetails("organization", "organization", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final l5_2.a_2 src = (l5_2.a_2) rawSrc;
            final l5_2.a_2 dst = (l5_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }
}
