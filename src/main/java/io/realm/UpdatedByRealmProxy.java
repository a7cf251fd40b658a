/*
 * Maps the UpdatedBy model onto a Realm table with a string primary key "id", a nullable string
 * "name" and a link to an Organization row. A managed instance reads and writes its row through
 * the proxy state and column indexes that realm$injectObjectContext takes from the thread's object
 * context. That context has to be set just before a proxy is constructed and cleared right after.
 * The static methods move data between plain objects and the table: insert and insertList write
 * rows directly through the native table pointer, copyOrUpdate builds managed proxies, and
 * createDetachedCopy makes unmanaged copies. Each takes a caller-supplied map from source object
 * to result, so an object reached twice, such as a shared Organization, is written or copied once
 * per map.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.UpdatedBy;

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
import java.util.Map;
import java.util.Set;

/**
 * Subclass of UpdatedBy whose accessors go to the bound table row rather than inherited fields;
 * equality and hashing follow the row's identity, not its field values.
 */
public final class UpdatedByRealmProxy extends UpdatedBy implements RealmObjectProxy {

    /**
     * Column indexes for this object's table, set by realm$injectObjectContext; every getter and
     * setter finds its column through it.
     */
    public UpdatedByColumnInfo columnInfo;
    /**
     * Holds the Realm, the bound row, the construction flag, acceptDefaultValue and excludeFields;
     * the setters branch on these.
     */
    public ProxyState<UpdatedBy> proxyState;
    /**
     * Built once when the class loads and declares the three persisted properties this proxy
     * expects in the schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Resolves each property name to its column index in the live schema, so accessors need no
     * lookup by name.
     */
    public static final class UpdatedByColumnInfo extends ColumnInfo {

        public long idIndex;
        public long nameIndex;
        public long organizationIndex;

        public UpdatedByColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of three matches the three columns added below.
            super(3, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UpdatedBy");
            // Java field name and stored column name are the same for all three properties.
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.organizationIndex = this.addColumnDetails("organization", "organization", objectSchemaInfo);
        }

        @Override
        public final void copy(final ColumnInfo src, final ColumnInfo dst) {
            // Both arguments must be UpdatedByColumnInfo, or these casts throw ClassCastException.
            final UpdatedByColumnInfo source = (UpdatedByColumnInfo) src;
            final UpdatedByColumnInfo destination = (UpdatedByColumnInfo) dst;
            destination.idIndex = source.idIndex;
            destination.nameIndex = source.nameIndex;
            destination.organizationIndex = source.organizationIndex;
        }
    }

    public UpdatedByRealmProxy() {
        // Ends the construction phase; after this, setters write to the row at once and
        // realmSet$id throws.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A proxy that already has state keeps it, so calling this a second time changes nothing.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that copyOrUpdate fills just before it constructs a
        // proxy.
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (UpdatedByColumnInfo) realmObjectContext.columnInfo;
        (this.proxyState = new ProxyState<UpdatedBy>(this)).realm = realmObjectContext.realm;
        // The row, default-value flag and excluded fields all come from that context, so
        // constructing a proxy with no context set leaves it unbound.
        this.proxyState.row = realmObjectContext.row;
        this.proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        this.proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final String realmGet$id() {
        // checkIfValid makes the read fail on a closed Realm or one used from another thread,
        // instead of reading the row.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(final String s) {
        // The primary key may only be set while the object is being constructed
        if (this.proxyState.underConstruction) {
            // While under construction the value is ignored, because the row was already created
            // with its primary key.
            return;
        }
        throw DocumentHelper.createRealmException(this.proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$name() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    @Override
    public final void realmSet$name(final String s) {
        // Outside construction the value goes straight to the row, and null becomes a null column.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (s == null) {
                this.proxyState.row.setNull(this.columnInfo.nameIndex);
                return;
            }
            this.proxyState.row.setString(this.columnInfo.nameIndex, s);
            return;
        }
        // During construction the value is applied only when acceptDefaultValue is set;
        // copyOrUpdate passes false, so there it is dropped.
        if (!this.proxyState.acceptDefaultValue) {
            return;
        }
        final Row row = this.proxyState.row;
        if (s == null) {
            // At this stage the write goes through the table by object key, not through the row
            // accessor.
            row.getTable().setNull(this.columnInfo.nameIndex, row.getObjectKey());
            return;
        }
        row.getTable().setString(this.columnInfo.nameIndex, row.getObjectKey(), s);
    }

    @Override
    public final Organization realmGet$organization() {
        this.proxyState.realm.checkIfValid();
        // An empty link gives null instead of a proxy.
        if (this.proxyState.row.isNullLink(this.columnInfo.organizationIndex)) {
            return null;
        }
        // Builds a new Organization proxy for the linked object key on every call.
        return (Organization) this.proxyState.realm.get(Organization.class, this.proxyState.row.getLink(this.columnInfo.organizationIndex), Collections.emptyList());
    }

    @Override
    public final void realmSet$organization(final Organization organization) {
        // Cast to Realm because copyToRealm below needs it.
        final Realm realm = (Realm) this.proxyState.realm;
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (organization == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.organizationIndex);
                return;
            }
            // The organization must be a managed object of this Realm before its object key is
            // stored as the link.
            this.proxyState.checkValidObject(organization);
            this.proxyState.row.setLink(this.columnInfo.organizationIndex, ((RealmObjectProxy) organization).realmGet$proxyState().row.getObjectKey());
            return;
        }
        if (!this.proxyState.acceptDefaultValue) {
            return;
        }
        // A field listed in excludeFields is left as it is during construction.
        if (this.proxyState.excludeFields.contains("organization")) {
            return;
        }
        Organization realmModel = organization;
        // An unmanaged organization is first copied into the Realm, so that a row key exists to
        // link to.
        if (organization != null && !RealmObject.isManaged(organization)) {
            realmModel = realm.copyToRealm(organization);
        }
        final Row row = this.proxyState.row;
        if (realmModel == null) {
            row.nullifyLink(this.columnInfo.organizationIndex);
            return;
        }
        this.proxyState.checkValidObject(realmModel);
        // Links by object key through the table, as the name setter does during construction.
        row.getTable().setLink(this.columnInfo.organizationIndex, row.getObjectKey(), ((RealmObjectProxy) realmModel).realmGet$proxyState().row.getObjectKey());
    }

    private static final OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for the three properties added below.
        final OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(3, "UpdatedBy");
        final RealmFieldType string = RealmFieldType.STRING;
        // The flags mark id as the primary key, not indexed and not required, so it can hold null;
        // name is also not required, which matches the null branches in insert.
        schemaInfoBuilder.addPersistedProperty("id", string, true, false, false);
        schemaInfoBuilder.addPersistedProperty("name", string, false, false, false);
        // An object link to the table of class "Organization"; it can be empty.
        schemaInfoBuilder.addPersistedLinkProperty("organization", RealmFieldType.OBJECT, "Organization");
        return schemaInfoBuilder.build();
    }

    public static final UpdatedByColumnInfo createColumnInfo(final OsSchemaInfo osSchemaInfo) {
        return new UpdatedByColumnInfo(osSchemaInfo);
    }

    /**
     * Makes an unmanaged copy; the map holds each source's copy together with the smallest depth
     * at which it was reached. Example: first reached at depth 2, it is cached with minDepth 2;
     * reached again at depth 0, it is filled again and minDepth becomes 0; reached at depth 3, the
     * cached copy is returned as is.
     */
    public static final UpdatedBy createDetachedCopy(final UpdatedBy updatedBy, final int currentDepth, final HashMap map) {
        if (currentDepth > Integer.MAX_VALUE || updatedBy == null) {
            // A null source gives null.
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cacheData = (RealmObjectProxy.CacheData<RealmModel>) map.get(updatedBy);
        UpdatedBy unmanagedObject;
        if (cacheData == null) {
            unmanagedObject = new UpdatedBy();
            // Cached before its fields are filled, so a cycle that leads back to this source gets
            // the cached copy instead of recursing.
            map.put(updatedBy, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        else {
            if (currentDepth >= cacheData.minDepth) {
                return (UpdatedBy) cacheData.object;
            }
            unmanagedObject = (UpdatedBy) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) updatedBy).realmGet$proxyState().realm;
        unmanagedObject.realmSet$id(updatedBy.realmGet$id());
        unmanagedObject.realmSet$name(updatedBy.realmGet$name());
        // Copies the linked Organization one level deeper through the same map, so an Organization
        // shared by several objects is copied once.
        unmanagedObject.realmSet$organization(OrganizationRealmProxy2.createDetachedCopy(updatedBy.realmGet$organization(), currentDepth + 1, Integer.MAX_VALUE, map));
        return unmanagedObject;
    }

    @Override
    public final boolean equals(final Object o) {
        // Two proxies are equal only when they share the file path, frozen state, Realm version,
        // table name and object key.
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final UpdatedByRealmProxy updatedByRealmProxy = (UpdatedByRealmProxy) o;
        final BaseRealm realm = this.proxyState.realm;
        final BaseRealm otherRealm = updatedByRealmProxy.proxyState.realm;
        final String path = realm.configuration.canonicalPath;
        final String otherPath = otherRealm.configuration.canonicalPath;
        // A null-safe comparison of the two paths.
        if (path == null) {
            if (otherPath != null) {
                return false;
            }
        }
        else if (!path.equals(otherPath)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The version must match too, so the same row seen from different snapshots is not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        final String tableName = this.proxyState.row.getTable().getName();
        final String otherTableName = updatedByRealmProxy.proxyState.row.getTable().getName();
        if (tableName == null) {
            if (otherTableName != null) {
                return false;
            }
        }
        else if (!tableName.equals(otherTableName)) {
            return false;
        }
        // Object keys are compared as long values.
        return this.proxyState.row.getObjectKey() == updatedByRealmProxy.proxyState.row.getObjectKey();
    }

    @Override
    public final int hashCode() {
        // Hashes the path, table name and object key; equals checks all three, so equal objects
        // hash alike.
        final String path = this.proxyState.realm.configuration.canonicalPath;
        final String tableName = this.proxyState.row.getTable().getName();
        final long objectKey = this.proxyState.row.getObjectKey();
        int hashCode = 0;
        int pathHashCode;
        if (path != null) {
            pathHashCode = path.hashCode();
        }
        else {
            pathHashCode = 0;
        }
        if (tableName != null) {
            hashCode = tableName.hashCode();
        }
        // Example: path and table name null, key 5: ((0+527)*31+0)*31+(5^0) = 16337*31+5 = 506452.
        return ((pathHashCode + 527) * 31 + hashCode) * 31 + (int)(objectKey ^ objectKey >>> 32);
    }

    @Override
    public final String toString() {
        // An invalid object's row cannot be read, so a fixed text is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder sb = new StringBuilder("UpdatedBy = proxy[");
        sb.append("{id:");
        String s;
        // A null id is printed as the text null.
        if (this.realmGet$id() != null) {
            s = this.realmGet$id();
        }
        else {
            s = "null";
        }
        sb.append(s);
        sb.append("}");
        sb.append(",");
        sb.append("{name:");
        String s2;
        if (this.realmGet$name() != null) {
            s2 = this.realmGet$name();
        }
        else {
            s2 = "null";
        }
        sb.append(s2);
        sb.append("}");
        sb.append(",");
        sb.append("{organization:");
        String s3;
        // Only the type name is printed for a set link, so the output does not go into the linked
        // object.
        if (this.realmGet$organization() != null) {
            s3 = "Organization";
        }
        else {
            s3 = "null";
        }
        sb.append(s3);
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Writes the object's values straight into the table and returns its row key. Rows are
     * upserted by primary key: a row whose id matches is overwritten, otherwise a new one is
     * created.
     */
    public static final long insert(final Realm realm, final UpdatedBy updatedBy, final HashMap map) {
        // A live managed object in the same file is already stored, so its key is returned and
        // nothing is written.
        if (updatedBy instanceof RealmObjectProxy && !RealmObject.isFrozen(updatedBy) && ((RealmObjectProxy) updatedBy).realmGet$proxyState().realm != null && ((RealmObjectProxy) updatedBy).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) updatedBy).realmGet$proxyState().row.getObjectKey();
        }
        final Table table = realm.getTable(UpdatedBy.class);
        final long nativePtr = table.nativeTableRefPtr;
        final UpdatedByColumnInfo columnInfo = (UpdatedByColumnInfo) realm.schema.getColumnInfo(UpdatedBy.class);
        final long idIndex = columnInfo.idIndex;
        final String id = updatedBy.realmGet$id();
        long foundRowKey;
        if (id == null) {
            // A null id searches for the row whose primary key is null.
            foundRowKey = Table.nativeFindFirstNull(nativePtr, idIndex);
        }
        else {
            foundRowKey = Table.nativeFindFirstString(nativePtr, idIndex, id);
        }
        // -1 means no row has this id, so one is created with the key.
        final long rowKey = foundRowKey == -1L ? OsObject.createRowWithPrimaryKey(table, idIndex, id) : foundRowKey;
        // Recorded before the link is followed, so later lookups with this map find the row key.
        map.put(updatedBy, rowKey);
        final String realmGet$name = updatedBy.realmGet$name();
        final long nameIndex = columnInfo.nameIndex;
        if (realmGet$name != null) {
            // An existing row gets its name overwritten; null clears it.
            Table.nativeSetString(nativePtr, nameIndex, rowKey, realmGet$name, false);
        }
        else {
            Table.nativeSetNull(nativePtr, nameIndex, rowKey, false);
        }
        final Organization realmGet$organization = updatedBy.realmGet$organization();
        if (realmGet$organization != null) {
            // An Organization already in the map reuses its row key; otherwise insert writes it
            // and records it.
            final Long cachedKey = (Long) map.get(realmGet$organization);
            final Long value = cachedKey == null ? Long.valueOf(OrganizationRealmProxy2.insert(realm, realmGet$organization, map)) : cachedKey;
            Table.nativeSetLink(nativePtr, columnInfo.organizationIndex, rowKey, value, false);
        }
        else {
            // With no organization, any link the row already had is cleared.
            Table.nativeNullifyLink(nativePtr, columnInfo.organizationIndex, rowKey);
        }
        return rowKey;
    }

    /**
     * Does the same per item as insert, but takes the table, pointer and column info once for the
     * whole iterator.
     */
    public static final void insertList(final Realm realm, final Iterator iterator, final HashMap map) {
        final Table table = realm.getTable(UpdatedBy.class);
        final long nativePtr = table.nativeTableRefPtr;
        final UpdatedByColumnInfo columnInfo = (UpdatedByColumnInfo) realm.schema.getColumnInfo(UpdatedBy.class);
        final long idIndex = columnInfo.idIndex;
        while (iterator.hasNext()) {
            final UpdatedBy updatedBy = (UpdatedBy) iterator.next();
            // An object already in the map, for example from an earlier item or link, is skipped
            // entirely.
            if (map.containsKey(updatedBy)) {
                continue;
            }
            if (updatedBy instanceof RealmObjectProxy && !RealmObject.isFrozen(updatedBy) && ((RealmObjectProxy) updatedBy).realmGet$proxyState().realm != null && ((RealmObjectProxy) updatedBy).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                // A live managed object in the same file only has its existing key recorded.
                map.put(updatedBy, ((RealmObjectProxy) updatedBy).realmGet$proxyState().row.getObjectKey());
            }
            else {
                final String id = updatedBy.realmGet$id();
                long rowKey;
                if (id == null) {
                    rowKey = Table.nativeFindFirstNull(nativePtr, idIndex);
                }
                else {
                    rowKey = Table.nativeFindFirstString(nativePtr, idIndex, id);
                }
                // As in insert: no row with this id means a new row keyed by it.
                if (rowKey == -1L) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, idIndex, id);
                }
                map.put(updatedBy, rowKey);
                final String realmGet$name = updatedBy.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(nativePtr, columnInfo.nameIndex, rowKey, realmGet$name, false);
                }
                else {
                    Table.nativeSetNull(nativePtr, columnInfo.nameIndex, rowKey, false);
                }
                final Organization realmGet$organization = updatedBy.realmGet$organization();
                if (realmGet$organization != null) {
                    // The key of a shared Organization is reused rather than written again.
                    Long value = (Long) map.get(realmGet$organization);
                    if (value == null) {
                        value = OrganizationRealmProxy2.insert(realm, realmGet$organization, map);
                    }
                    Table.nativeSetLink(nativePtr, columnInfo.organizationIndex, rowKey, value, false);
                }
                else {
                    Table.nativeNullifyLink(nativePtr, columnInfo.organizationIndex, rowKey);
                }
            }
        }
    }

    /**
     * Returns a managed UpdatedBy for the given object. A live managed object from this file comes
     * back unchanged, and one from another thread throws. With update set, a row whose id matches
     * is overwritten, and if none matches a new row is created.
     */
    public static final UpdatedBy copyOrUpdate(final Realm realm, final UpdatedByColumnInfo columnInfo, final UpdatedBy updatedBy, boolean update, final Map<RealmModel, RealmObjectProxy> map, final Set<ImportFlag> set) {
        if (updatedBy instanceof RealmObjectProxy && !RealmObject.isFrozen(updatedBy)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) updatedBy;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                // The thread check runs before the path check, so an object from another thread
                // throws even when it is in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return updatedBy;
                }
            }
        }
        final ThreadLocal objectContext = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // An object already handled with this map returns its existing proxy.
        final RealmObjectProxy cachedRealmObject = map.get(updatedBy);
        if (cachedRealmObject != null) {
            return (UpdatedBy) cachedRealmObject;
        }
        Organization organizationObject = null;
        UpdatedBy realmObject;
        if (update) {
            final Table table = realm.getTable(UpdatedBy.class);
            final long idIndex = columnInfo.idIndex;
            final String id = updatedBy.realmGet$id();
            long rowKey;
            if (id == null) {
                // A null id matches the row whose primary key is null.
                rowKey = table.findFirstNull(idIndex);
            }
            else {
                rowKey = table.findFirstString(idIndex, id);
            }
            if (rowKey != -1L) {
                UpdatedByRealmProxy updatedByRealmProxy;
                try {
                    // The context is set only around construction and cleared in finally, so a
                    // failed construction does not leave this thread's context bound to the row.
                    realmObjectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                    updatedByRealmProxy = new UpdatedByRealmProxy();
                    map.put(updatedBy, updatedByRealmProxy);
                }
                finally {
                    realmObjectContext.clear();
                }
                realmObject = updatedByRealmProxy;
            }
            else {
                // No row has this id, so update is turned off and the create branch below runs.
                update = false;
                realmObject = null;
            }
        }
        else {
            realmObject = null;
        }
        if (update) {
            final Table table = realm.getTable(UpdatedBy.class);
            final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.addString(columnInfo.idIndex, updatedBy.realmGet$id());
            osObjectBuilder.addString(columnInfo.nameIndex, updatedBy.realmGet$name());
            final Organization realmGet$organization = updatedBy.realmGet$organization();
            if (realmGet$organization == null) {
                osObjectBuilder.addNull(columnInfo.organizationIndex);
            }
            else {
                // An Organization already handled with this map is linked as it is; otherwise it
                // is copied or updated first.
                final Organization organization = (Organization) map.get(realmGet$organization);
                if (organization != null) {
                    osObjectBuilder.addObject(columnInfo.organizationIndex, organization);
                }
                else {
                    osObjectBuilder.addObject(columnInfo.organizationIndex, OrganizationRealmProxy2.copyOrUpdate(realm, (OrganizationRealmProxy2.OrganizationColumnInfo) realm.schema.getColumnInfo(Organization.class), realmGet$organization, map, set));
                }
            }
            // Writes all collected values into the existing row whose primary key matches.
            osObjectBuilder.updateExistingTopLevelObject();
        }
        else {
            final RealmObjectProxy cachedUpdatedBy = map.get(updatedBy);
            if (cachedUpdatedBy != null) {
                realmObject = (UpdatedBy) cachedUpdatedBy;
            }
            else {
                final Table table = realm.getTable(UpdatedBy.class);
                final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
                // Only id and name go into the builder; the link is set after the proxy exists.
                osObjectBuilder.addString(columnInfo.idIndex, updatedBy.realmGet$id());
                osObjectBuilder.addString(columnInfo.nameIndex, updatedBy.realmGet$name());
                // Creates the row with id as its primary key and name filled in.
                final UncheckedRow row = osObjectBuilder.createNewObject();
                final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
                final RealmSchema schema = realm.schema;
                // acceptDefaultValue is false, so setter calls made while the proxy is being
                // constructed write nothing.
                newObjectContext.set(realm, row, schema.getColumnInfo(UpdatedBy.class), false, Collections.emptyList());
                final UpdatedByRealmProxy updatedByRealmProxy = new UpdatedByRealmProxy();
                realmObject = updatedByRealmProxy;
                // Cleared right after construction, so no later proxy on this thread picks up this
                // row.
                newObjectContext.clear();
                ((Map) map).put(updatedBy, realmObject);
                final Organization realmGet$organization = updatedBy.realmGet$organization();
                if (realmGet$organization != null) {
                    // Reuses an Organization already handled with this map, or copies it now with
                    // the same map.
                    organizationObject = (Organization) map.get(realmGet$organization);
                    if (organizationObject == null) {
                        organizationObject = OrganizationRealmProxy2.copyOrUpdate(realm, (OrganizationRealmProxy2.OrganizationColumnInfo) schema.getColumnInfo(Organization.class), realmGet$organization, map, set);
                    }
                }
                // The proxy is out of construction by now, so this setter writes the link to the
                // row, or clears it when organizationObject is null.
                updatedByRealmProxy.realmSet$organization(organizationObject);
            }
        }
        return realmObject;
    }
}
