/*
 * Stores MailForwardMetaData objects in a Realm table with four columns: a link to one
 * MailForwardSchema row and three nullable strings, one of which is the primary key. The static
 * block describes the table, and MailForwardMetaDataColumnInfo resolves each column's key from the
 * live schema. Each proxy instance reads and writes its own row through those keys. copyOrUpdate,
 * insert and insertList move plain objects into the table: they look up the row by primary key
 * first and recurse into MailForwardSchemaProxy for the link, while createDetachedCopy builds
 * plain objects back out of managed ones. A proxy takes its realm, row and column info from the
 * thread's object context, which must be set before the proxy is constructed and cleared
 * afterwards.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailForwardMetaData;
import com.oracle.aconex.data.mail.models.MailForwardSchema;

import io.realm.exceptions.RealmException;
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

public final class MailForwardMetaDataProxy extends MailForwardMetaData
        implements RealmObjectProxy {

    /**
     * Built once in the static block; the table name and property names here must match the names
     * MailForwardMetaDataColumnInfo looks up, or column resolution finds nothing.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Filled by realm$injectObjectContext from the thread's object context; every accessor reads
     * its column keys from here.
     */
    public MailForwardMetaDataProxy.MailForwardMetaDataColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it carries the realm, the row and the
     * construction flags that decide how the setters behave.
     */
    public ProxyState<MailForwardMetaData> proxyState;

    static {
        // The capacity of 4 matches the four properties added below; the string is the table name
        // used by every getObjectSchemaInfo lookup.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "MailForwardMetaData");
        // A single optional link; a null value is stored as an empty link, not as an error.
        builder.addPersistedLinkProperty("forwardSchema", RealmFieldType.OBJECT, "MailForwardSchema");
        builder.addPersistedProperty("projectId", RealmFieldType.STRING, false, false, false);
        // This is the only property with the primary-key flag set; like the other strings it is
        // not required, so null is a legal key value.
        builder.addPersistedProperty("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("mailId", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.build();
    }

    /**
     * After this call the setters stop treating values as construction defaults and write straight
     * to the row. Proxies are built only while the thread's object context holds a realm and row,
     * as copyOrUpdate arranges.
     */
    public MailForwardMetaDataProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Updates the object in the local Realm if it exists, or adds the object in the local Realm.
     *
     * @param realm       the Realm instance to which the object belongs.
     * @param columnInfo  the expected columnInfo for the object.
     * @param object      the object to copy or update.
     * @param update      {@code true} if an existing object with the same primary key should be updated.
     * @param cache       the map containing cached objects.
     * @param flags       the import flags.
     * @return            the managed object.
     */
    public static MailForwardMetaData copyOrUpdate(Realm realm, MailForwardMetaDataProxy.MailForwardMetaDataColumnInfo columnInfo, MailForwardMetaData object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed, unfrozen objects are either rejected (another thread) or returned unchanged
        // (same file). Frozen or unmanaged objects go on to be copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object already lives in this Realm, so it is
                // returned as is; a different path falls through and the object is copied like an
                // unmanaged one.
                if (otherRealm.configuration.getPath().equals(realm.configuration.getPath())) {
                    return object;
                }
            }
        }
        // This thread-local context is how the row and column info reach the proxy constructor,
        // which takes no arguments.
        final BaseRealm.RealmObjectContext threadState = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already made for it in this copy, so an
        // object reached twice, for example through links, ends up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MailForwardMetaData) cachedRealmObject;
        }

        MailForwardMetaData realmObject = null;
        boolean canUpdate = update;
        // Finds the existing row for the update path; a null key is searched with findFirstNull
        // because null is a valid value in the nullable key column.
        if (canUpdate) {
            Table table = realm.getTable(MailForwardMetaData.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            String value = object.realmGet$primaryKey();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context is set only around the constructor, and the finally clears it,
                    // so a failing constructor does not leave this row bound to the thread.
                    threadState.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    MailForwardMetaDataProxy existingProxy = new MailForwardMetaDataProxy();
                    cache.put(object, existingProxy);
                    realmObject = existingProxy;
                } finally {
                    threadState.clear();
                }
            } else {
                // No row has this key, so the object falls through to the create path and a new
                // row is made instead.
                canUpdate = false;
            }
        }

        // On the update path all four columns of the matched row are overwritten with the source's
        // values, including a null link.
        if (canUpdate) {
            Table table = realm.getTable(MailForwardMetaData.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            MailForwardSchema forwardSchemaObj = object.realmGet$forwardSchema();
            if (forwardSchemaObj == null) {
                builder.addNull(columnInfo.forwardSchemaIndex);
            } else {
                // The link target reuses a proxy already made in this copy. Otherwise it is copied
                // with update set to true, so an existing schema row with the same key is
                // overwritten rather than duplicated.
                MailForwardSchema cachedforwardSchema = (MailForwardSchema) cache.get(forwardSchemaObj);
                if (cachedforwardSchema != null) {
                    builder.addObject(columnInfo.forwardSchemaIndex, cachedforwardSchema);
                } else {
                    final MailForwardSchemaProxy.MailForwardSchemaColumnInfo mailForwardSchemaColumnInfo = (MailForwardSchemaProxy.MailForwardSchemaColumnInfo) realm.schema.getColumnInfo(MailForwardSchema.class);
                    builder.addObject(columnInfo.forwardSchemaIndex, MailForwardSchemaProxy.copyOrUpdate(realm, mailForwardSchemaColumnInfo, forwardSchemaObj, true, cache, flags));
                }
            }
            builder.addString(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.addString(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
            builder.addString(columnInfo.mailIdIndex, object.realmGet$mailId());
            // Writes the collected values into the row whose primary key matches the value added
            // above.
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (MailForwardMetaData) cachedObject;
            } else {
                Table table = realm.getTable(MailForwardMetaData.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // Only the string columns go in at creation; the link is set afterwards through
                // the new proxy, once the row exists and has been cached.
                builder.addString(columnInfo.projectIdIndex, object.realmGet$projectId());
                builder.addString(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
                builder.addString(columnInfo.mailIdIndex, object.realmGet$mailId());
                UncheckedRow row = builder.createNewObject();

                final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                // Uses column info from realm.schema rather than the columnInfo argument, and
                // unlike the update path this is not wrapped in try/finally.
                newObjectContext.set(realm, row, schema.getColumnInfo(MailForwardMetaData.class), false, Collections.<String> emptyList());
                MailForwardMetaDataProxy newProxy = new MailForwardMetaDataProxy();
                realmObject = newProxy;
                newObjectContext.clear();
                // The proxy is cached before the link is copied. If the MailForwardSchema graph
                // leads back to this object, the recursion finds this proxy instead of creating a
                // second row.
                cache.put(object, newProxy);

                MailForwardSchema forwardSchema = null;
                MailForwardSchema forwardSchemaObj = object.realmGet$forwardSchema();
                if (forwardSchemaObj != null) {
                    forwardSchema = (MailForwardSchema) cache.get(forwardSchemaObj);
                    if (forwardSchema == null) {
                        final MailForwardSchemaProxy.MailForwardSchemaColumnInfo mailForwardSchemaColumnInfo = (MailForwardSchemaProxy.MailForwardSchemaColumnInfo) schema.getColumnInfo(MailForwardSchema.class);
                        // Passes the caller's update flag through, so on this path an existing
                        // schema row is updated only when the caller asked for updates.
                        forwardSchema = MailForwardSchemaProxy.copyOrUpdate(realm, mailForwardSchemaColumnInfo, forwardSchemaObj, update, cache, flags);
                    }
                }
                // newProxy has finished construction, so the setter takes its managed branch: it
                // stores the link to the managed copy, or clears the link when the source had
                // none.
                newProxy.realmSet$forwardSchema(forwardSchema);
            }
        }
        return realmObject;
    }

    /**
     * Resolves this table's column keys against the given schema; the result is what copyOrUpdate
     * and the proxies use as columnInfo.
     */
    public static MailForwardMetaDataProxy.MailForwardMetaDataColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new MailForwardMetaDataProxy.MailForwardMetaDataColumnInfo(osSchemaInfo);
    }

    /**
     * Copies a managed object into a new plain MailForwardMetaData, treating it as depth 0 and its
     * link target as depth 1. The cache maps each managed object to its copy and the shallowest
     * depth at which it was reached.
     */
    public static MailForwardMetaData createDetachedCopy(MailForwardMetaData realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MailForwardMetaData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MailForwardMetaData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Already copied at this depth or shallower
            if (cachedObject.minDepth <= 0) {
                return (MailForwardMetaData) cachedObject.object;
            }
            // The object was copied before, but only at a deeper level. The same copy is reused
            // and refilled, and minDepth becomes 0 so later visits at depth 0 return early.
            unmanagedObject = (MailForwardMetaData) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Passing depth 1 and the shared cache means a schema object reached from several places
        // maps to one plain copy.
        unmanagedObject.realmSet$forwardSchema(MailForwardSchemaProxy.createDetachedCopy(realmObject.realmGet$forwardSchema(), 1, cache));
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$mailId(realmObject.realmGet$mailId());
        return unmanagedObject;
    }

    /**
     * Writes the object directly through native table calls without creating proxies, and returns
     * the row's object key. It finds or creates the row by primary key and then overwrites the
     * link and string columns. A managed object from the same file returns its existing key and
     * writes nothing.
     */
    public static long insert(Realm realm, MailForwardMetaData object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.getPath().equals(realm.configuration.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(MailForwardMetaData.class);
        long tableNativePtr = table.nativeTableRefPtr;
        MailForwardMetaDataProxy.MailForwardMetaDataColumnInfo columnInfo = (MailForwardMetaDataProxy.MailForwardMetaDataColumnInfo) realm.schema.getColumnInfo(MailForwardMetaData.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        long rowIndex;
        String primaryKeyValue = object.realmGet$primaryKey();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // The new row is created with its primary key already set, which is why the key column is
        // never written separately below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The key is cached before the link is followed, so a cycle back to this object resolves
        // to this row instead of inserting it again.
        cache.put(object, rowIndex);

        MailForwardSchema forwardSchemaObj = object.realmGet$forwardSchema();
        if (forwardSchemaObj != null) {
            // A link target already written in this call chain reuses its cached key; otherwise it
            // is inserted now and its key is used for the link.
            Long cacheMailForwardSchema = cache.get(forwardSchemaObj);
            if (cacheMailForwardSchema == null) {
                cacheMailForwardSchema = MailForwardSchemaProxy.insert(realm, forwardSchemaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.forwardSchemaIndex, rowIndex, cacheMailForwardSchema, false);
        } else {
            // A null link is cleared explicitly, so a reused row does not keep the link it had
            // before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.forwardSchemaIndex, rowIndex);
        }

        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
        } else {
            // Null is written rather than skipped, so an existing row found by key loses its old
            // projectId, matching the source object.
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
        }

        String realmGet$mailId = object.realmGet$mailId();
        if (realmGet$mailId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailIdIndex, rowIndex, realmGet$mailId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Does the same work as insert for every element, but resolves the table, native pointer and
     * column info once for the whole batch. Objects already in the cache are skipped, so an object
     * that appears twice, or that was inserted earlier through link recursion, is written once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(MailForwardMetaData.class);
        long tableNativePtr = table.nativeTableRefPtr;
        MailForwardMetaDataProxy.MailForwardMetaDataColumnInfo columnInfo = (MailForwardMetaDataProxy.MailForwardMetaDataColumnInfo) realm.schema.getColumnInfo(MailForwardMetaData.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        MailForwardMetaData object = null;
        while (objects.hasNext()) {
            object = (MailForwardMetaData) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.getPath().equals(realm.configuration.getPath())) {
                // A managed object from this file is only recorded with its existing key, so later
                // links to it resolve without rewriting its row.
                cache.put(object, (Long) ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            long rowIndex;
            String primaryKeyValue = object.realmGet$primaryKey();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // As in insert, a missing key creates the row with its primary key set; an
                // existing row is reused and overwritten.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            MailForwardSchema forwardSchemaObj = object.realmGet$forwardSchema();
            if (forwardSchemaObj != null) {
                Long cacheMailForwardSchema = cache.get(forwardSchemaObj);
                if (cacheMailForwardSchema == null) {
                    cacheMailForwardSchema = MailForwardSchemaProxy.insert(realm, forwardSchemaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.forwardSchemaIndex, rowIndex, cacheMailForwardSchema, false);
            } else {
                // Clearing the link keeps a reused row from pointing at a schema object the source
                // no longer has.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.forwardSchemaIndex, rowIndex);
            }

            String realmGet$projectId = object.realmGet$projectId();
            if (realmGet$projectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
            }

            String realmGet$mailId = object.realmGet$mailId();
            if (realmGet$mailId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mailIdIndex, rowIndex, realmGet$mailId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mailIdIndex, rowIndex, false);
            }
        }
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
        this.columnInfo = (MailForwardMetaDataProxy.MailForwardMetaDataColumnInfo) realmThreadState.getColumnInfo();
        this.proxyState = new ProxyState<MailForwardMetaData>(this);
        proxyState.realm = realmThreadState.getRealm();
        proxyState.row = realmThreadState.getRow();
        proxyState.acceptDefaultValue = realmThreadState.getAcceptDefaultValue();
        proxyState.excludeFields = realmThreadState.getExcludeFields();
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MailForwardMetaDataProxy aMailForwardMetaData = (MailForwardMetaDataProxy) o;
        BaseRealm thisRealm = this.proxyState.realm;
        BaseRealm otherRealm = aMailForwardMetaData.proxyState.realm;
        String path = thisRealm.configuration.getPath();
        String otherPath = otherRealm.configuration.getPath();
        // Compares paths in a way that tolerates null: two null paths count as equal, and one null
        // path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The version check separates snapshots of the same file taken at different transactions.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = aMailForwardMetaData.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return this.proxyState.row.getObjectKey() == aMailForwardMetaData.proxyState.row.getObjectKey();
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();
        return ((17 * 31 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31 + (int)(rowIndex ^ (rowIndex >>> 32));
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MailForwardMetaData = proxy[");
        stringBuilder.append("{forwardSchema:");
        stringBuilder.append(realmGet$forwardSchema() != null ? "MailForwardSchema" : "null");
        stringBuilder.append("},{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("},{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("},{mailId:");
        stringBuilder.append(realmGet$mailId() != null ? realmGet$mailId() : "null");
        stringBuilder.append("}]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final MailForwardSchema realmGet$forwardSchema() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.forwardSchemaIndex)) {
            return null;
        } else {
            return this.proxyState.realm.get(MailForwardSchema.class, this.proxyState.row.getLink(this.columnInfo.forwardSchemaIndex), Collections.<String>emptyList());
        }
    }

    @Override
    public final void realmSet$forwardSchema(MailForwardSchema value) {
        Realm realm = (Realm) this.proxyState.realm;
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue || this.proxyState.excludeFields.contains("forwardSchema")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm turns a plain schema object into a managed one, so that it has a row
                // key the link can point to.
                value = realm.copyToRealm(value);
            }

            final Row row = this.proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.forwardSchemaIndex);
            } else {
                this.proxyState.checkValidObject(value);
                // During construction the link is written through the table using this row's key,
                // rather than through the row's own setter.
                row.getTable().setLink(this.columnInfo.forwardSchemaIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.forwardSchemaIndex);
            } else {
                this.proxyState.checkValidObject(value);
                // Outside construction, writing requires the realm to be valid (checked above),
                // and the link stores the target row's object key.
                this.proxyState.row.setLink(this.columnInfo.forwardSchemaIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public final String realmGet$projectId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.projectIdIndex);
    }

    @Override
    public final void realmSet$projectId(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.projectIdIndex, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.projectIdIndex, row.getObjectKey(), value);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.projectIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.projectIdIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$primaryKey() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.primaryKeyIndex);
    }

    @Override
    public final void realmSet$primaryKey(String value) {
        // The primary key is only written while the object is being created.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$mailId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.mailIdIndex);
    }

    @Override
    public final void realmSet$mailId(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.mailIdIndex, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.mailIdIndex, row.getObjectKey(), value);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.mailIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.mailIdIndex, value);
            }
        }
    }

    /**
     * Holds the column key for each of the four properties, resolved by name from the
     * MailForwardMetaData table schema.
     */
    public static final class MailForwardMetaDataColumnInfo extends io.realm.internal.ColumnInfo {
        public long forwardSchemaIndex;
        public long projectIdIndex;
        public long primaryKeyIndex;
        public long mailIdIndex;

        public MailForwardMetaDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(4, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MailForwardMetaData");
            // Each name is looked up in the table schema; these strings must match the names given
            // to the static builder.
            this.forwardSchemaIndex = addColumnDetails("forwardSchema", "forwardSchema", objectSchemaInfo);
            this.projectIdIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.primaryKeyIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.mailIdIndex = addColumnDetails("mailId", "mailId", objectSchemaInfo);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final MailForwardMetaDataProxy.MailForwardMetaDataColumnInfo srcInfo = (MailForwardMetaDataProxy.MailForwardMetaDataColumnInfo) src;
            final MailForwardMetaDataProxy.MailForwardMetaDataColumnInfo dstInfo = (MailForwardMetaDataProxy.MailForwardMetaDataColumnInfo) dst;
            dstInfo.forwardSchemaIndex = srcInfo.forwardSchemaIndex;
            dstInfo.projectIdIndex = srcInfo.projectIdIndex;
            dstInfo.primaryKeyIndex = srcInfo.primaryKeyIndex;
            dstInfo.mailIdIndex = srcInfo.mailIdIndex;
        }
    }
}
