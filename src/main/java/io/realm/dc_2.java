/*
 * Maps ChecklistCreatedBy objects onto a Realm table that has a string primary key id, a link to
 * Organization, and first and last name strings. The static block declares that schema, and a_2
 * resolves its column keys. Z copies an object into a Realm, either overwriting the row found by
 * id or creating one. b0 builds an unmanaged deep copy limited by depth, while c0 and d0 write one
 * or many objects straight through native table calls. The instance accessors read and write the
 * row held in ProxyState b using the column keys in a_5, and both fields are null until L fills
 * them from the thread-local object context.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.ChecklistCreatedBy;

import app.error.DocumentHelper;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import account.model.Organization;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Proxy class for com.oracle.aconex.data.inspection.model.ChecklistCreatedBy
 */
@SuppressWarnings("all")
public final class dc_2 extends ChecklistCreatedBy
        implements RealmObjectProxy {

    /**
     * Schema description with the four properties added in the static block, built once when the
     * class loads.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys for this object's table, which L takes from the thread-local context; every
     * getter and setter indexes the row with them.
     */
    public dc_2.a_2 a_5;
    /**
     * Holds the owning realm (e), the row (c) and the flags the setters branch on; L creates it
     * from the thread-local context.
     */
    public ProxyState<ChecklistCreatedBy> b;

    static {
        // The capacity 4 matches the four properties added below, and the table name must match
        // the one a_2 looks up in the schema.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "ChecklistCreatedBy");
        RealmFieldType type = RealmFieldType.STRING;
        builder.b("id", type, true, false, false);
        // organization is the only link column; its target table is Organization.
        builder.a("organization", RealmFieldType.OBJECT, "Organization");
        builder.b("firstName", type, false, false, false);
        builder.b("lastName", type, false, false, false);
        c = builder.d();
    }

    public dc_2() {
        b.c();
    }

    /**
     * Returns an object backed by this Realm. A live proxy already in a Realm with the same path
     * comes back unchanged, and one from a Realm whose b differs is rejected. Otherwise, with
     * update set and a row found by id, that row is wrapped and every column is overwritten. In
     * any other case a new row is built. The cache maps each source object to its copy so that
     * shared and circular references are copied once.
     */
    public static ChecklistCreatedBy Z(Realm realm, dc_2.a_2 columnInfo, ChecklistCreatedBy newObject, boolean update, HashMap cache, Set flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return newObject;
                }
            }
        }
        // Row, realm and column info are staged in this thread-local context for the proxy
        // constructed next; L reads from the same thread-local.
        ThreadLocal objectContexts = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        // An object already reached earlier in this copy returns its first copy rather than a
        // second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChecklistCreatedBy) cachedRealmObject;
        }

        Organization organization = null;
        ChecklistCreatedBy realmObject;

        if (update) {
            Table table = realm.W(ChecklistCreatedBy.class);
            long pkColumnIndex = columnInfo.e;
            String value = newObject.realmGet$id();
            long objKey;
            // A null id takes its own lookup branch, so a row whose key is null can still be found
            // and updated.
            if (value == null) {
                objKey = table.h(pkColumnIndex);
            } else {
                objKey = table.i(pkColumnIndex, value);
            }
            // -1 means no row has this id. update is then cleared and the object is inserted
            // instead: for an id absent from the table, the else branch below builds a new row.
            if (objKey != -1L) {
                dc_2 existingProxy;
                try {
                    objectContext.b(realm, table.t(objKey), columnInfo, false, Collections.emptyList());
                    existingProxy = new dc_2();
                    // The existing proxy is cached before the organization is copied, so a link
                    // cycle back to this object resolves to it.
                    cache.put(newObject, existingProxy);
                } finally {
                    // In finally, so this call runs whether or not building the proxy throws.
                    objectContext.a();
                }
                realmObject = existingProxy;
            } else {
                update = false;
                realmObject = null;
            }
        } else {
            realmObject = null;
        }

        // The update path writes every column, including clearing the organization link when the
        // source has none, so no stale value from the old row survives.
        if (update) {
            Table table = realm.W(ChecklistCreatedBy.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.t(columnInfo.e, newObject.realmGet$id());

            // Add all object fields
            Organization organizationObj = newObject.realmGet$organization();
            if (organizationObj == null) {
                builder.p(columnInfo.f);
            } else {
                Organization cachedOrganizationObj = (Organization) cache.get(organizationObj);
                if (cachedOrganizationObj != null) {
                    builder.q(columnInfo.f, cachedOrganizationObj);
                } else {
                    // An Organization not yet copied is passed to db_2.Z with Organization's
                    // column info from the schema; the returned object becomes the link target.
                    builder.q(columnInfo.f, db_2.Z(realm, (db_2.a_2) realm.n.e(Organization.class), organizationObj, cache, flags));
                }
            }
            builder.t(columnInfo.g, newObject.realmGet$firstName());
            builder.t(columnInfo.h, newObject.realmGet$lastName());
            builder.y();
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(newObject);
            if (cachedCopy != null) {
                realmObject = (ChecklistCreatedBy) cachedCopy;
            } else {
                Table table = realm.W(ChecklistCreatedBy.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, newObject.realmGet$id());
                builder.t(columnInfo.g, newObject.realmGet$firstName());
                builder.t(columnInfo.h, newObject.realmGet$lastName());

                // Create the underlying object and cache it before setting any object references
                // so that circular dependencies can be resolved through the cache.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                RealmSchema schema = realm.n;
                copyContext.b(realm, row, schema.e(ChecklistCreatedBy.class), false, Collections.emptyList());
                dc_2 managedCopy = new dc_2();
                realmObject = managedCopy;
                copyContext.a();
                cache.put(newObject, realmObject);

                Organization organizationObj = newObject.realmGet$organization();
                if (organizationObj != null) {
                    organization = (Organization) cache.get(organizationObj);
                    if (organization == null) {
                        organization = db_2.Z(realm, (db_2.a_2) schema.e(Organization.class), organizationObj, cache, flags);
                    }
                }
                // Reached with null when the source has no organization, so the new row's link is
                // set to null.
                managedCopy.realmSet$organization(organization);
            }
        }
        return realmObject;
    }

    public static dc_2.a_2 a0(OsSchemaInfo osSchemaInfo) {
        return new dc_2.a_2(osSchemaInfo);
    }

    /**
     * Makes an unmanaged copy, caching source to CacheData holding depth and copy. A cached copy
     * made at the same or a shallower depth is returned as is. One made deeper is filled again at
     * the shallower depth and its depth is lowered. Example: reached first at depth 3 and then at
     * depth 1, the copy is refilled with depth 1, and its organization is copied at depth 2.
     */
    public static ChecklistCreatedBy b0(ChecklistCreatedBy realmObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            ChecklistCreatedBy unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ChecklistCreatedBy();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                int minDepth = cachedObject.a;
                RealmModel cachedModel = cachedObject.b;
                // Reuse cached object
                if (currentDepth >= minDepth) {
                    return (ChecklistCreatedBy) cachedModel;
                }
                unmanagedObject = (ChecklistCreatedBy) cachedModel;
                cachedObject.a = currentDepth;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            // Deep copy of organization
            unmanagedObject.realmSet$organization(db_2.b0(realmObject.realmGet$organization(), currentDepth + 1, Integer.MAX_VALUE, cache));
            unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
            unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Inserts or updates one object by primary key and returns its row key. A live proxy in a
     * Realm with the same path returns its own row key without writing anything. The cache maps
     * objects to row keys as Longs, not to proxies as Z's cache does.
     */
    public static long c0(Realm realm, ChecklistCreatedBy object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(ChecklistCreatedBy.class);
        long tableNativePtr = table.a_5;
        dc_2.a_2 columnInfo = (dc_2.a_2) realm.n.e(ChecklistCreatedBy.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // -1 means the id is absent, so a row is created with that primary key; otherwise the
        // found row is overwritten in place.
        long rowKey = objKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : objKey;
        // Cached before following the link, so a cycle through Organization finds this row key
        // instead of recursing again.
        cache.put(object, rowKey);
        Organization organizationObj = object.realmGet$organization();
        if (organizationObj != null) {
            Long cachedOrganization = (Long) cache.get(organizationObj);
            // An uncached organization is written by db_2.c0, whose result is used as the link
            // target key.
            Long organizationKey = cachedOrganization == null ? Long.valueOf(db_2.c0(realm, organizationObj, cache)) : cachedOrganization;
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowKey, organizationKey, false);
        } else {
            // Clearing the link when the source has none keeps an updated row from keeping its old
            // organization.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowKey);
        }
        String firstName = object.realmGet$firstName();
        long firstNameColumn = columnInfo.g;
        if (firstName != null) {
            Table.nativeSetString(tableNativePtr, firstNameColumn, rowKey, firstName, false);
        } else {
            // A null name is written as null, so an existing value in the row is cleared rather
            // than kept.
            Table.nativeSetNull(tableNativePtr, firstNameColumn, rowKey, false);
        }
        String lastName = object.realmGet$lastName();
        long lastNameColumn = columnInfo.h;
        if (lastName != null) {
            Table.nativeSetString(tableNativePtr, lastNameColumn, rowKey, lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, lastNameColumn, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Does c0's work for each object from the iterator. The table and column keys are looked up
     * once before the loop, and there is no return value.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(ChecklistCreatedBy.class);
        long tableNativePtr = table.a_5;
        dc_2.a_2 columnInfo = (dc_2.a_2) realm.n.e(ChecklistCreatedBy.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            ChecklistCreatedBy object = (ChecklistCreatedBy) objects.next();
            // Objects already in the cache, such as repeats in the iterator or ones written
            // through a link, are written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    // A live proxy in a Realm with the same path is only recorded by its row key
                    // and is not rewritten.
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            Organization organizationObj = object.realmGet$organization();
            if (organizationObj != null) {
                Long organizationKey = (Long) cache.get(organizationObj);
                if (organizationKey == null) {
                    // An organization not yet written goes through db_2.c0, which also adds its
                    // key to the shared cache.
                    organizationKey = db_2.c0(realm, organizationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.f, objKey, organizationKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.f, objKey);
            }
            String firstName = object.realmGet$firstName();
            long firstNameColumn = columnInfo.g;
            if (firstName != null) {
                Table.nativeSetString(tableNativePtr, firstNameColumn, objKey, firstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, firstNameColumn, objKey, false);
            }
            String lastName = object.realmGet$lastName();
            long lastNameColumn = columnInfo.h;
            if (lastName != null) {
                Table.nativeSetString(tableNativePtr, lastNameColumn, objKey, lastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, lastNameColumn, objKey, false);
            }
        }
    }

    @Override
    public final void L() {
        if (this.b != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a_5 = (dc_2.a_2) objectContext.c;
        b = new ProxyState<ChecklistCreatedBy>(this);
        b.e = objectContext.a;
        b.c = objectContext.b;
        b.f = objectContext.d;
        b.g = objectContext.e;
    }

    @Override
    public String realmGet$id() {
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public void realmSet$id(String value) {
        // Primary key can only be set while the object is under construction
        if (!b.b) {
            throw DocumentHelper.createRealmException(b.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public Organization realmGet$organization() {
        // The J check on the link column returns null; otherwise the realm builds an Organization
        // from the key read out of that column.
        b.e.d();
        if (b.c.J(a_5.f)) {
            return null;
        }
        return b.e.i(Organization.class, b.c.o(a_5.f), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$organization(Organization value) {
        Realm realm = (Realm) b.e;
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("organization")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            Row row = b.c;
            if (value == null) {
                row.F(a_5.f);
            } else {
                b.a(value);
                // Written through the table with this row's key and the linked object's row key.
                row.c().G(a_5.f, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.F(a_5.f);
        } else {
            b.a(value);
            b.c.e(a_5.f, ((RealmObjectProxy) value).u().c.P());
        }
    }

    @Override
    public String realmGet$firstName() {
        b.e.d();
        return b.c.K(a_5.g);
    }

    @Override
    public void realmSet$firstName(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.g, row.P());
                return;
            } else {
                row.c().J(a_5.g, row.P(), value);
                return;
            }
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.g);
            return;
        }
        b.c.a(a_5.g, value);
    }

    @Override
    public String realmGet$lastName() {
        b.e.d();
        return b.c.K(a_5.h);
    }

    @Override
    public void realmSet$lastName(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.h, row.P());
                return;
            } else {
                row.c().J(a_5.h, row.P(), value);
                return;
            }
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.h);
            return;
        }
        b.c.a(a_5.h, value);
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChecklistCreatedBy = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organization:");
        // Only the word Organization or null is printed for the link, so the text never walks into
        // the linked object.
        stringBuilder.append(realmGet$organization() != null ? "Organization" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        // The last field's value and the closing text are appended through
        // DocumentHelper.buildString.
        return DocumentHelper.buildString(stringBuilder, realmGet$lastName() != null ? realmGet$lastName() : "null", "}]");
    }

    @Override
    public ProxyState<?> u() {
        return b;
    }

    @Override
    public int hashCode() {
        String path = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        dc_2 aChecklistCreatedBy = (dc_2)o;

        BaseRealm realm = b.e;
        BaseRealm otherRealm = aChecklistCreatedBy.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.c.c().r();
        String otherTableName = aChecklistCreatedBy.b.c.c().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (b.c.P() != aChecklistCreatedBy.b.c.P()) return false;

        return true;
    }

    /**
     * Column keys for the four properties, resolved by name from the schema.
     */
    public static final class a_2 extends ColumnInfo {

        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            // 4 is the number of columns resolved below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ChecklistCreatedBy");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("organization", "organization", objectSchemaInfo);
            this.g = a("firstName", "firstName", objectSchemaInfo);
            this.h = a("lastName", "lastName", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final dc_2.a_2 srcInfo = (dc_2.a_2) src;
            final dc_2.a_2 dstInfo = (dc_2.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
        }
    }
}
