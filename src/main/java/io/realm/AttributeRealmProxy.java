/*
 * Maps an Attribute model object onto a row of the "Attribute" table in a Realm database. A static
 * schema description and the AttributeColumnInfo class resolve each field name to a column index.
 * The instance getters and setters then read and write those columns on the row held in the shared
 * ProxyState, and outside construction they first check that the Realm is valid. Static helpers
 * move data between plain objects and the table: copy builds a detached Attribute, copyOrUpdate
 * returns a managed proxy, and insertOrUpdate and insertOrUpdateAll write rows directly, keyed by
 * the string primary key; each of these four takes a HashMap cache keyed by source object, so an
 * object met twice is handled only once. A proxy gets its realm, row and column info from the
 * thread-local object context, so that context must be set before the proxy is constructed and
 * cleared afterwards.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.Attribute;

import app.error.DocumentHelper;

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
 * Realm proxy for {@link Attribute}: reads and writes the model's fields through the backing table row.
 */
public final class AttributeRealmProxy extends Attribute
    implements RealmObjectProxy {

    /**
     * Holds the column index of each of the eight persisted fields, resolved by name from the
     * schema's "Attribute" entry. Accessors always go through these indexes rather than fixed
     * positions, so the row layout can differ from the declaration order without breaking reads or
     * writes.
     */
    public static final class AttributeColumnInfo extends ColumnInfo {
        public long indexIndex;
        public long typeIndex;
        public long labelIndex;
        public long valuesIndex;
        public long projectIdIndex;
        public long primaryKeyIndex;
        public long mailIdIndex;
        public long processedValuesIndex;

        public AttributeColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 must match the number of addColumnDetails calls below; adding a field means
            // raising it and registering the new column here.
            super(8, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Attribute");
            // The Java field name and the stored column name are identical for every field, so
            // each call passes the same string twice.
            this.indexIndex = addColumnDetails("index", "index", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.labelIndex = addColumnDetails("label", "label", objectSchemaInfo);
            this.valuesIndex = addColumnDetails("values", "values", objectSchemaInfo);
            this.projectIdIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.primaryKeyIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.mailIdIndex = addColumnDetails("mailId", "mailId", objectSchemaInfo);
            this.processedValuesIndex = addColumnDetails("processedValues", "processedValues", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the one in src. Both arguments must really be
         * AttributeColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final AttributeColumnInfo srcInfo = (AttributeColumnInfo) src;
            final AttributeColumnInfo dstInfo = (AttributeColumnInfo) dst;
            dstInfo.indexIndex = srcInfo.indexIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.labelIndex = srcInfo.labelIndex;
            dstInfo.valuesIndex = srcInfo.valuesIndex;
            dstInfo.projectIdIndex = srcInfo.projectIdIndex;
            dstInfo.primaryKeyIndex = srcInfo.primaryKeyIndex;
            dstInfo.mailIdIndex = srcInfo.mailIdIndex;
            dstInfo.processedValuesIndex = srcInfo.processedValuesIndex;
        }
    }

    /**
     * The table shape this proxy expects. It is built once when the class loads and is not changed
     * afterwards.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 8 is the property count and must agree with the eight properties added below and
        // with the column info.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(8, "Attribute");
        builder.addPersistedProperty("index", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("label", RealmFieldType.STRING, false, false, false);
        builder.c("values", RealmFieldType.STRING_LIST);
        builder.addPersistedProperty("projectId", RealmFieldType.STRING, false, false, false);
        // This is the only property whose third flag is true, marking primaryKey as the primary
        // key that copyOrUpdate and insertOrUpdate use to find existing rows.
        builder.addPersistedProperty("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("mailId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("processedValues", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Filled in by realm$injectObjectContext; every getter and setter reads its column index from
     * here.
     */
    public AttributeColumnInfo columnInfo;
    /**
     * Shared state for this proxy: the owning realm, the backing row, the construction flag and
     * the default-value settings.
     */
    public ProxyState<Attribute> proxyState;
    /**
     * Caches the list wrapper made by the first realmGet$values call, so later calls return the
     * same live list.
     */
    public RealmList<String> valuesList;

    public AttributeRealmProxy() {
        // Ends the construction phase. After this, setters write through the row instead of taking
        // the underConstruction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Injection runs only once per proxy; a second call keeps the state already set.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that copyOrUpdate sets just before calling new AttributeRealmProxy(),
        // which is how the proxy learns its realm, row and column info.
        final BaseRealm.RealmObjectContext threadState = BaseRealm.objectContext.get();
        this.columnInfo = (AttributeColumnInfo) threadState.columnInfo;
        this.proxyState = new ProxyState<Attribute>(this);
        proxyState.realm = threadState.realm;
        proxyState.row = threadState.row;
        proxyState.acceptDefaultValue = threadState.acceptDefaultValue;
        proxyState.excludeFields = threadState.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public final Integer realmGet$index() {
        proxyState.realm.checkIfValid();
        // A null cell comes back as a null Integer. Otherwise the stored long is narrowed to int,
        // so a stored 7 is returned as 7.
        if (proxyState.row.isNull(columnInfo.indexIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.indexIndex);
    }

    @Override
    public final void realmSet$index(Integer value) {
        // While the proxy is under construction, values from the model's field initialisers are
        // dropped unless acceptDefaultValue is set. When it is set, they are written through the
        // row's table using the row's object key, with no validity check.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.indexIndex, row.getObjectKey());
                return;
            }
            row.getTable().H(columnInfo.indexIndex, row.getObjectKey(), value.intValue());
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.indexIndex);
        } else {
            // The Integer is unboxed and then widened to long for storage, so any int value
            // round-trips unchanged.
            proxyState.row.setLong(columnInfo.indexIndex, (int) value);
        }
    }

    @Override
    public final String realmGet$type() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.typeIndex);
    }

    @Override
    public final void realmSet$type(String value) {
        // Same construction-phase rule as realmSet$index: defaults are skipped unless
        // acceptDefaultValue is set, and null and non-null values go through separate table calls.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.typeIndex, row.getObjectKey());
                return;
            }
            row.getTable().J(columnInfo.typeIndex, row.getObjectKey(), value);
            return;
        }
        // Outside construction, null clears the cell and any other string is stored as given.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.typeIndex);
        } else {
            proxyState.row.setString(columnInfo.typeIndex, value);
        }
    }

    @Override
    public final String realmGet$label() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.labelIndex);
    }

    @Override
    public final void realmSet$label(String value) {
        // Construction-phase handling is the same as in the other string setters.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.labelIndex, row.getObjectKey());
                return;
            }
            row.getTable().J(columnInfo.labelIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.labelIndex);
        } else {
            proxyState.row.setString(columnInfo.labelIndex, value);
        }
    }

    @Override
    public final RealmList<String> realmGet$values() {
        // Caching the wrapper is safe because it reads through the underlying OsList on each
        // access rather than holding a snapshot.
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (valuesList != null) {
            return valuesList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.valuesIndex, RealmFieldType.STRING_LIST);
            valuesList = new RealmList<String>(proxyState.realm, osList, String.class);
            return valuesList;
        }
    }

    /**
     * Replaces the whole list rather than merging it. Unlike the scalar setters, the construction
     * branch only filters: if defaults are accepted and "values" is not excluded, it falls through
     * to the normal write path below.
     */
    @Override
    public final void realmSet$values(RealmList<String> value) {
        // This will override the values every time.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("values")) {
                return;
            }
        }
        // The validity check runs even during construction, because list writes always go through
        // the row's value list.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.valuesIndex, RealmFieldType.STRING_LIST);
        // The existing elements are cleared first, so passing null leaves an empty list rather
        // than the old contents.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Element order and null elements are kept; for example, ["a", null] is stored as two
        // entries with the second one null.
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    @Override
    public final String realmGet$projectId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.projectIdIndex);
    }

    @Override
    public final void realmSet$projectId(String value) {
        // Construction-phase handling is the same as in the other string setters.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.projectIdIndex, row.getObjectKey());
                return;
            }
            row.getTable().J(columnInfo.projectIdIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.projectIdIndex);
        } else {
            proxyState.row.setString(columnInfo.projectIdIndex, value);
        }
    }

    @Override
    public final String realmGet$primaryKey() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.primaryKeyIndex);
    }

    /**
     * During construction this setter does nothing, because the key is supplied when the row is
     * created by OsObjectBuilder or createRowWithPrimaryKey. Once construction has finished, any
     * call throws the exception from DocumentHelper.createRealmException, whatever value is
     * passed.
     */
    @Override
    public final void realmSet$primaryKey(String value) {
        // The primary key can only be set while the object is being created.
        if (!proxyState.underConstruction) {
            final BaseRealm baseRealm = proxyState.realm;
            throw DocumentHelper.createRealmException(baseRealm, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$mailId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.mailIdIndex);
    }

    @Override
    public final void realmSet$mailId(String value) {
        // Construction-phase handling is the same as in the other string setters.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.mailIdIndex, row.getObjectKey());
                return;
            }
            row.getTable().J(columnInfo.mailIdIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.mailIdIndex);
        } else {
            proxyState.row.setString(columnInfo.mailIdIndex, value);
        }
    }

    @Override
    public final String realmGet$processedValues() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.processedValuesIndex);
    }

    @Override
    public final void realmSet$processedValues(String value) {
        // Construction-phase handling is the same as in the other string setters.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.processedValuesIndex, row.getObjectKey());
                return;
            }
            row.getTable().J(columnInfo.processedValuesIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.processedValuesIndex);
        } else {
            proxyState.row.setString(columnInfo.processedValuesIndex, value);
        }
    }

    /**
     * Builds column indexes for the given schema; the result is what copyOrUpdate expects as its
     * columnInfo argument.
     */
    public static AttributeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AttributeColumnInfo(schemaInfo);
    }

    /**
     * Builds a detached Attribute from a managed one. The cache maps each source object to a
     * CacheData holding the copy and the smallest depth at which that source was met.
     */
    public static Attribute copy(Attribute attribute, int currentDepth, HashMap cache) {
        if (attribute == null || currentDepth > Integer.MAX_VALUE) {
            return null;
        }

        Attribute rValue = null;
        // On a cache miss, a new empty Attribute is registered before its fields are filled in, so
        // a later lookup of the same source finds it.
        final RealmObjectProxy.CacheData<RealmModel> cacheData = (RealmObjectProxy.CacheData)cache.get(attribute);
        if (cacheData == null) {
            rValue = new Attribute();
            ((HashMap)cache).put(attribute, new RealmObjectProxy.CacheData(currentDepth, rValue));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cacheData.minDepth) {
                // If the source is met again at the same or a deeper depth, the existing copy is
                // returned as it is. If it is met at a shallower depth, for example first at depth
                // 2 and now at depth 1, the copy is filled in again and minDepth drops to 1.
                return (Attribute)cacheData.object;
            } else {
                rValue = (Attribute)cacheData.object;
                cacheData.minDepth = currentDepth;
            }
        }
        final Realm realm = (Realm)(((RealmObjectProxy) attribute).realmGet$proxyState().realm);
        rValue.realmSet$index(attribute.realmGet$index());
        rValue.realmSet$type(attribute.realmGet$type());
        rValue.realmSet$label(attribute.realmGet$label());
        {
            // The copy gets its own new RealmList holding the same strings, so it does not share
            // the managed list.
            rValue.realmSet$values(new RealmList<String>());
            rValue.realmGet$values().addAll(attribute.realmGet$values());
        }
        rValue.realmSet$projectId(attribute.realmGet$projectId());
        rValue.realmSet$primaryKey(attribute.realmGet$primaryKey());
        rValue.realmSet$mailId(attribute.realmGet$mailId());
        rValue.realmSet$processedValues(attribute.realmGet$processedValues());
        return rValue;
    }

    /**
     * Returns a managed Attribute for the input. A non-frozen proxy that belongs to the same Realm
     * file is returned unchanged. Otherwise, update=true rewrites the row with a matching primary
     * key when one exists, and in every other case a new row is created. The cache makes repeated
     * calls for the same input return the first result.
     */
    public static Attribute copyOrUpdate(Realm realm, AttributeColumnInfo columnInfo, Attribute attribute, boolean update, HashMap cache, Set ignoreFieldsSet) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        if (attribute instanceof RealmObjectProxy && !RealmObject.isFrozen(attribute)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) attribute).realmGet$proxyState().realm;
            if (otherRealm != null) {
                // A live proxy from a Realm on another thread is rejected before any write is
                // made.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return attribute;
                }
            }
        }
        BaseRealm.RealmObjectContext threadState = BaseRealm.objectContext.get();
        // An input already handled in this operation returns its earlier proxy, so no second row
        // is created.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(attribute);
        if (cachedRealmObject != null) {
            return (Attribute) cachedRealmObject;
        }

        Attribute rValue = null;
        if (update) {
            Table table = realm.getTable(Attribute.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            String value = attribute.realmGet$primaryKey();
            long objKey = Table.NO_MATCH;
            // A null primary key is matched against a row whose key cell is null, so at most one
            // such row can be found.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, value);
            }
            if (objKey == Table.NO_MATCH) {
                // With no matching row, the update request turns into an insert handled by the
                // else branch below.
                update = false;
            } else {
                try {
                    // The context must be set before the proxy is constructed, because injection
                    // reads it. The finally block clears it, so a failed construction does not
                    // leave a stale row for the next proxy.
                    threadState.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    rValue = new AttributeRealmProxy();
                    cache.put(attribute, rValue);
                } finally {
                    threadState.clear();
                }
            }
        }

        if (update) {
            Table table = realm.getTable(Attribute.class);
            // ignoreFieldsSet is handed to the builder so that listed fields can be left untouched
            // on the existing row.
            OsObjectBuilder builder = new OsObjectBuilder(table, ignoreFieldsSet);
            builder.addInteger(columnInfo.indexIndex, attribute.realmGet$index());
            builder.addString(columnInfo.typeIndex, attribute.realmGet$type());
            builder.addString(columnInfo.labelIndex, attribute.realmGet$label());
            {
                builder.addStringList(columnInfo.valuesIndex, attribute.realmGet$values());
            }
            builder.addString(columnInfo.projectIdIndex, attribute.realmGet$projectId());
            builder.addString(columnInfo.primaryKeyIndex, attribute.realmGet$primaryKey());
            builder.addString(columnInfo.mailIdIndex, attribute.realmGet$mailId());
            builder.addString(columnInfo.processedValuesIndex, attribute.realmGet$processedValues());
            // Writes every added value onto the existing row found above; rValue is the proxy
            // already bound to that row.
            builder.updateExistingTopLevelObject();
            return rValue;
        } else {
            // The cache is checked a second time, so an entry added since the first check is still
            // returned instead of a duplicate row.
            RealmObjectProxy result = (RealmObjectProxy) cache.get(attribute);
            if (result != null) {
                return (Attribute) result;
            } else {
                Table table = realm.getTable(Attribute.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, ignoreFieldsSet);
                builder.addInteger(columnInfo.indexIndex, attribute.realmGet$index());
                builder.addString(columnInfo.typeIndex, attribute.realmGet$type());
                builder.addString(columnInfo.labelIndex, attribute.realmGet$label());
                {
                    builder.addStringList(columnInfo.valuesIndex, attribute.realmGet$values());
                }
                builder.addString(columnInfo.projectIdIndex, attribute.realmGet$projectId());
                // The primary key is written by the builder here, which is why realmSet$primaryKey
                // ignores values during construction.
                builder.addString(columnInfo.primaryKeyIndex, attribute.realmGet$primaryKey());
                builder.addString(columnInfo.mailIdIndex, attribute.realmGet$mailId());
                builder.addString(columnInfo.processedValuesIndex, attribute.realmGet$processedValues());
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // Column info is taken from the realm's schema rather than the columnInfo
                // argument, and the context is cleared right after the proxy is built.
                objectContext.set(realm, row, realm.schema.getColumnInfo(Attribute.class), false, Collections.emptyList());
                rValue = new AttributeRealmProxy();
                objectContext.clear();
                cache.put(attribute, rValue);
                return rValue;
            }
        }
    }

    /**
     * Writes the object straight into the table without building a proxy and returns the row's
     * object key. A live proxy that already belongs to this Realm file is not rewritten; its
     * existing key is returned.
     */
    public static long insertOrUpdate(Realm realm, Attribute attribute, HashMap cache) {
        if (attribute instanceof RealmObjectProxy && !RealmObject.isFrozen(attribute)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) attribute;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(Attribute.class);
        long tableNativePtr = table.nativeTableRefPtr;
        AttributeColumnInfo columnInfo = (AttributeColumnInfo) realm.schema.getColumnInfo(Attribute.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        String primaryKeyValue = attribute.realmGet$primaryKey();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // With no row for this primary key, one is created with only the key set, and the
        // remaining columns are filled in below.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache maps the input to its object key (a Long), not to a proxy as in copyOrUpdate.
        cache.put(attribute, objKey);
        Integer indexValue = attribute.realmGet$index();
        // Every nullable column is written either way: a null field clears the cell, so old values
        // never survive an update.
        if (indexValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, objKey, indexValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.indexIndex, objKey, false);
        }
        String typeValue = attribute.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
        }
        String labelValue = attribute.realmGet$label();
        if (labelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, objKey, labelValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, objKey, false);
        }
        // The string list is rebuilt from scratch; a null list on the input leaves the stored list
        // empty.
        OsList valuesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.valuesIndex);
        valuesOsList.removeAll();
        RealmList<String> valuesValue = attribute.realmGet$values();
        if (valuesValue != null) {
            for (String valuesItem : valuesValue) {
                if (valuesItem == null) {
                    valuesOsList.addNull();
                } else {
                    valuesOsList.addString(valuesItem);
                }
            }
        }
        // The primary key column is not rewritten here, because the row was already found or
        // created with that key.
        String projectIdValue = attribute.realmGet$projectId();
        if (projectIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, objKey, projectIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, objKey, false);
        }
        String mailIdValue = attribute.realmGet$mailId();
        if (mailIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailIdIndex, objKey, mailIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailIdIndex, objKey, false);
        }
        String processedValuesValue = attribute.realmGet$processedValues();
        if (processedValuesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.processedValuesIndex, objKey, processedValuesValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.processedValuesIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Does the same per-object work as insertOrUpdate, but looks up the table pointer and column
     * info once for the whole batch.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(Attribute.class);
        long tableNativePtr = table.nativeTableRefPtr;
        AttributeColumnInfo columnInfo = (AttributeColumnInfo) realm.schema.getColumnInfo(Attribute.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        while (objects.hasNext()) {
            Attribute attribute = (Attribute) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator is written
            // only once.
            if (cache.containsKey(attribute)) {
                continue;
            }
            if (attribute instanceof RealmObjectProxy && !RealmObject.isFrozen(attribute)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) attribute;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // A live proxy already in this Realm file is recorded in the cache with its
                    // row key and is not rewritten.
                    cache.put(attribute, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = attribute.realmGet$primaryKey();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A missing primary key gets a new row with only the key set; the loop then fills in
            // the rest of the columns.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(attribute, objKey);
            Integer indexValue = attribute.realmGet$index();
            if (indexValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, objKey, indexValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.indexIndex, objKey, false);
            }
            String typeValue = attribute.realmGet$type();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, typeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
            }
            String labelValue = attribute.realmGet$label();
            if (labelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, objKey, labelValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, objKey, false);
            }
            // As in insertOrUpdate, the list is cleared and refilled in order, with null elements
            // kept.
            OsList valuesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.valuesIndex);
            valuesOsList.removeAll();
            RealmList<String> valuesValue = attribute.realmGet$values();
            if (valuesValue != null) {
                for (String valuesItem : valuesValue) {
                    if (valuesItem == null) {
                        valuesOsList.addNull();
                    } else {
                        valuesOsList.addString(valuesItem);
                    }
                }
            }
            String projectIdValue = attribute.realmGet$projectId();
            if (projectIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, objKey, projectIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, objKey, false);
            }
            String mailIdValue = attribute.realmGet$mailId();
            if (mailIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mailIdIndex, objKey, mailIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mailIdIndex, objKey, false);
            }
            String processedValuesValue = attribute.realmGet$processedValues();
            if (processedValuesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.processedValuesIndex, objKey, processedValuesValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.processedValuesIndex, objKey, false);
            }
        }
    }

    @Override
    public final String toString() {
        // An invalid object is reported with a fixed string instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text like Attribute =
        // proxy[{index:3},{type:null},...,{values:RealmList<String>[2]},...]; for values it shows
        // only the list size, not the elements.
        StringBuilder stringBuilder = new StringBuilder("Attribute = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("index:");
        stringBuilder.append(realmGet$index() != null ? realmGet$index() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("label:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("values:");
        stringBuilder.append("RealmList<String>[").append(realmGet$values().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mailId:");
        stringBuilder.append(realmGet$mailId() != null ? realmGet$mailId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("processedValues:");
        stringBuilder.append(realmGet$processedValues() != null ? realmGet$processedValues() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // The hash combines the Realm file path, the table name and the row's object key, which
        // are the same things equals compares apart from frozen state and version.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits. For example, a key of 2^32+5 XORed with its upper
        // half 1 gives 2^32+4, which is 4 as an int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only exact AttributeRealmProxy instances can be equal; a plain Attribute is never equal
        // to a proxy.
        if (o == null || AttributeRealmProxy.class != o.getClass()) {
            return false;
        }

        AttributeRealmProxy aAttribute = (AttributeRealmProxy)o;

        BaseRealm otherRealm = aAttribute.proxyState.realm;
        BaseRealm thisRealm = proxyState.realm;
        String path = thisRealm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // Proxies on the same row still differ if one Realm is frozen and the other is not, or if
        // they see different Realm versions.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aAttribute.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        // After the Realm and the table match, the object key alone decides equality.
        if (proxyState.row.getObjectKey() != aAttribute.proxyState.row.getObjectKey()) return false;

        return true;
    }
}
