/*
 * Binds the DRAttachmentCreator model to a Realm table with string columns id and name and a link
 * column organization. A static schema describes the table, and a_2 resolves its column keys from
 * the live schema. Each instance reads and writes its row through the ProxyState in b, which
 * realm$injectObjectContext fills from the thread-local object context. Static helpers copy an
 * object into a Realm (Z), detach a managed object into a plain one (b0), and insert one or many
 * objects by native calls (c0, d0); each hands the organization link to the matching n7_2 helper.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachmentCreator;
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachmentCreatorOrganization;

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
import java.util.Map;
import java.util.Set;

public final class p7_2 extends DRAttachmentCreator
        implements RealmObjectProxy {

    /**
     * Describes the table's three columns; built once in the static block and shared by every
     * instance.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Column keys for this instance's table, taken from the context in realm$injectObjectContext;
     * accessors use e for id, f for name and g for organization.
     */
    public a_2 a_5;
    /**
     * Holds this instance's Realm, row and construction flags; stays null until
     * realm$injectObjectContext runs, and that null is its guard against injecting twice.
     */
    public ProxyState<DRAttachmentCreator> b;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DRAttachmentCreator", 3, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        // The link targets the DRAttachmentCreatorOrganization table, so that class must be in the
        // same schema.
        builder.addPersistedLinkProperty("organization", RealmFieldType.OBJECT, "DRAttachmentCreatorOrganization");
        c = builder.build();
    }

    @SuppressWarnings("all")
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DRAttachmentCreator");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("name", "name", objectSchemaInfo);
            this.g = addColumnDetails("organization", "organization", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    public p7_2() {
        // b must already be set when this body runs, or this throws NullPointerException; Z sets
        // the thread-local context before calling this constructor and clears it afterward.
        b.setConstructionFinished();
    }

    public static a_2 a0(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.b != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.a_5 = (a_2) objectContext.getColumnInfo();
        this.b = new ProxyState<DRAttachmentCreator>(this);
        b.setRealm$realm(objectContext.getRealm());
        b.setRow$realm(objectContext.getRow());
        b.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        b.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid runs before any row access, so a getter on an unusable Realm fails instead
        // of reading the row.
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a_5.e);
    }

    @Override
    public void realmSet$id(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                // With default values refused, a value set during construction is dropped and the
                // row keeps what it already holds.
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a_5.e, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a_5.e, row.getObjectKey(), value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a_5.e);
            return;
        }
        b.getRow$realm().setString(a_5.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a_5.f);
    }

    @Override
    public void realmSet$name(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a_5.f, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a_5.f, row.getObjectKey(), value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a_5.f);
            return;
        }
        b.getRow$realm().setString(a_5.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public DRAttachmentCreatorOrganization realmGet$organization() {
        b.getRealm$realm().checkIfValid();
        // Returns null for an empty link instead of asking the Realm for an object with no key.
        if (b.getRow$realm().isNullLink(a_5.g)) {
            return null;
        }
        // Wraps the linked row's key as a managed DRAttachmentCreatorOrganization from this
        // instance's Realm.
        return b.getRealm$realm().get(DRAttachmentCreatorOrganization.class, b.getRow$realm().getLink(a_5.g), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$organization(DRAttachmentCreatorOrganization value) {
        Realm realm = (Realm) b.getRealm$realm();
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (b.getExcludeFields$realm().contains("organization")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // An unmanaged value is first copied into this Realm so it has a row key to
                    // link to.
                    value = realm.copyToRealm(value);
                }
            }

            final Row row = b.getRow$realm();
            if (value == null) {
                row.nullifyLink(a_5.g);
            } else {
                // The value must pass checkValidObject before its row key is read for the link.
                b.checkValidObject(value);
                row.getTable().setLink(a_5.g, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        realm.checkIfValid();
        if (value == null) {
            b.getRow$realm().nullifyLink(a_5.g);
            return;
        }
        b.checkValidObject(value);
        b.getRow$realm().setLink(a_5.g, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Copies object into realm and returns the managed copy. The cache maps each source to its
     * copy, so a source reached twice in one run yields one row. The new proxy is cached before
     * organization is copied, so a cycle back to this object reuses it.
     */
    public static DRAttachmentCreator Z(Realm realm, a_2 columnInfo, DRAttachmentCreator object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy existingRealmObject = (RealmObjectProxy) object;
            if (existingRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = existingRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    // A live proxy from a Realm on another thread cannot be copied and is rejected
                    // here.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // A live proxy already in a Realm with this path is returned as is, with no
                    // new row.
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DRAttachmentCreator) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        DRAttachmentCreator realmObject;
        if (cachedCopy != null) {
            realmObject = (DRAttachmentCreator) cachedCopy;
        } else {
            Table table = realm.getTable(DRAttachmentCreator.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Only the string columns go through the builder; the link is set after the row
            // exists.
            builder.addString(columnInfo.e, object.realmGet$id());
            builder.addString(columnInfo.f, object.realmGet$name());

            // Create the underlying object and cache it before setting any object references
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
            RealmSchema schema = realm.getSchema();
            // The context must hold this realm, row and column info while new p7_2() runs. It is
            // cleared right after, so no later construction picks up this row.
            copyContext.set(realm, row, schema.getColumnInfo(DRAttachmentCreator.class), false, Collections.<String>emptyList());
            p7_2 realmObjectCopy = new p7_2();
            realmObject = realmObjectCopy;
            copyContext.clear();
            // Caching before the organization copy means a path leading back to object finds this
            // copy rather than recursing again.
            cache.put(object, realmObjectCopy);

            DRAttachmentCreatorOrganization organizationObj = object.realmGet$organization();
            DRAttachmentCreatorOrganization organizationCopy;
            if (organizationObj == null) {
                organizationCopy = null;
            } else {
                DRAttachmentCreatorOrganization cachedorganization = (DRAttachmentCreatorOrganization) cache.get(organizationObj);
                // Reuses an organization copied earlier in this run, otherwise copies it through
                // n7_2.Z.
                organizationCopy = cachedorganization != null ? cachedorganization
                        : n7_2.Z(realm, (n7_2.a_2) schema.getColumnInfo(DRAttachmentCreatorOrganization.class), organizationObj, cache, flags);
            }
            realmObjectCopy.realmSet$organization(organizationCopy);
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged copy of a managed object, with the cache holding each copy and the
     * shallowest depth it was filled at. A null object returns null.
     */
    public static DRAttachmentCreator b0(DRAttachmentCreator realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        DRAttachmentCreator unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DRAttachmentCreator();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A repeat visit at the same or a deeper level reuses the copy. A shallower visit
            // refills it: cached at minDepth 3 and reached at depth 1, the copy is refilled,
            // minDepth becomes 1, and organization is copied again at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (DRAttachmentCreator) cachedObject.object;
            }
            unmanagedObject = (DRAttachmentCreator) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        // Deep copy of organization
        unmanagedObject.realmSet$organization(n7_2.b0(realmObject.realmGet$organization(), currentDepth + 1, cache));

        return unmanagedObject;
    }

    /**
     * Inserts one object with raw table calls and returns its row key. The cache maps each
     * inserted object to its key and is shared with the n7_2 helpers.
     */
    public static long c0(Realm realm, DRAttachmentCreator object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy existingRealmObject = (RealmObjectProxy) object;
            if (existingRealmObject.realmGet$proxyState().getRealm$realm() != null
                    && existingRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A live proxy in a Realm with this path already has a row, so its key is returned
                // and nothing is written.
                return existingRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DRAttachmentCreator.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(DRAttachmentCreator.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before organization is handled, so recursion that reaches this object
        // finds its key.
        cache.put(object, objKey);
        String idValue = object.realmGet$id();
        long idColKey = columnInfo.e;
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, idColKey, objKey, idValue, false);
        } else {
            // A null id is written as an explicit null in the new row.
            Table.nativeSetNull(tableNativePtr, idColKey, objKey, false);
        }
        String nameValue = object.realmGet$name();
        long nameColKey = columnInfo.f;
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, nameColKey, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, nameColKey, objKey, false);
        }
        DRAttachmentCreatorOrganization organizationObj = object.realmGet$organization();
        if (organizationObj != null) {
            Long cacheorganization = cache.get(organizationObj);
            // Uses the organization's cached key if it was inserted earlier, otherwise inserts it
            // through n7_2.c0.
            Long organizationKey = cacheorganization == null ? Long.valueOf(n7_2.c0(realm, organizationObj, cache)) : cacheorganization;
            Table.nativeSetLink(tableNativePtr, columnInfo.g, objKey, organizationKey, false);
        } else {
            // With no organization, the link column is cleared explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, objKey);
        }
        return objKey;
    }

    /**
     * Applies the insert steps of c0 to each object from the iterator, reading the table and
     * column info once for the whole batch.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(DRAttachmentCreator.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(DRAttachmentCreator.class);
        while (objects.hasNext()) {
            DRAttachmentCreator object = (DRAttachmentCreator) objects.next();
            // Skips objects that already have a key, including ones inserted earlier in this run
            // through another object's organization.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy existingRealmObject = (RealmObjectProxy) object;
                if (existingRealmObject.realmGet$proxyState().getRealm$realm() != null
                        && existingRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy in the same Realm is recorded under its existing key and not
                    // written.
                    cache.put(object, existingRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String idValue = object.realmGet$id();
            long idColKey = columnInfo.e;
            if (idValue != null) {
                Table.nativeSetString(tableNativePtr, idColKey, objKey, idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, idColKey, objKey, false);
            }
            String nameValue = object.realmGet$name();
            long nameColKey = columnInfo.f;
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, nameColKey, objKey, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, nameColKey, objKey, false);
            }
            DRAttachmentCreatorOrganization organizationObj = object.realmGet$organization();
            if (organizationObj != null) {
                Long cacheorganization = (Long) cache.get(organizationObj);
                if (cacheorganization == null) {
                    // A cache miss inserts the organization through n7_2.c0, which also stores its
                    // key in the shared cache.
                    cacheorganization = n7_2.c0(realm, organizationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.g, objKey, cacheorganization, false);
                // The continue skips the nullify below once a link has been set.
                continue;
            }
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, objKey);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy that fails RealmObject.isValid prints a fixed text without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DRAttachmentCreator = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organization:");
        // The linked object is shown only by its type name, so printing never walks into the
        // organization.
        stringBuilder.append(realmGet$organization() != null ? "DRAttachmentCreatorOrganization" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines Realm path, table name and row key. Starting from 17, each step multiplies by
        // 31 and adds the next part; the key's high and low 32 bits are XORed, so key 5 adds 5 and
        // key 2^32 adds 1.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        p7_2 aDRAttachmentCreator = (p7_2)o;

        BaseRealm realm = b.getRealm$realm();
        BaseRealm otherRealm = aDRAttachmentCreator.b.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aDRAttachmentCreator.b.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (b.getRow$realm().getObjectKey() != aDRAttachmentCreator.b.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the state filled by realm$injectObjectContext; it is null before injection.
        return b;
    }
}
