/*
 * Maps DRGroupEdit objects onto an eight-column Realm table whose string primary key is primaryKey
 * and whose groupData column links to a DRGroup row. The static block builds the schema,
 * DRGroupEditColumnInfo resolves each property to a column index, and the accessors read and write
 * the row held in proxyState through those indexes. The static helpers write unmanaged objects
 * into the table: copyOrUpdate does so through OsObjectBuilder, while insert and insertList use
 * direct native calls. All three hand the linked DRGroup to DRGroupRealmProxy with a shared cache,
 * and createDetachedCopy reads a stored object back into a plain DRGroupEdit. A proxy is only
 * usable once realm$injectObjectContext has filled proxyState from the per-thread
 * BaseRealm.objectContext, which copyOrUpdate sets before constructing a proxy and clears
 * afterwards.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DRGroup;
import com.oracle.aconex.data.dailyReports.model.DRGroupEdit;

import helpers.ProxySupport;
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
 * Subclasses the model so a stored row can stand wherever a DRGroupEdit is expected; columnInfo
 * and proxyState stay null until realm$injectObjectContext runs.
 */
public final class DRGroupEditRealmProxy extends DRGroupEdit implements RealmObjectProxy {
    /**
     * Built once in the static block and shared by every instance; it describes the table layout,
     * not any one row.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    public DRGroupEditColumnInfo columnInfo;
    public ProxyState<DRGroupEdit> proxyState;

    static {
        // The capacity 8 equals the number of persisted properties added below and the 8 given to
        // DRGroupEditColumnInfo's super call, so adding a field means keeping both in step.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(8, "DRGroupEdit");
        // The flags are primary key, indexed and required: primaryKey is the required string
        // primary key, timeStamp is a required integer, and every other string column accepts
        // null.
        builder.addPersistedProperty("primaryKey", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("timeStamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("groupID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("drId", RealmFieldType.STRING, false, false, false);
        // groupData holds a link to one row of the DRGroup table, or no link when the value is
        // null.
        builder.addPersistedLinkProperty("groupData",
                                         RealmFieldType.OBJECT, "DRGroup");
        builder.addPersistedProperty("groupDataString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("projectId", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.build();
    }

    /**
     * Holds the column index of each property in the DRGroupEdit table of the opened file; the
     * accessors and static writers find columns only through these fields.
     */
    public static final class DRGroupEditColumnInfo extends ColumnInfo {
        public long primaryKeyIndex;
        public long timeStampIndex;
        public long idIndex;
        public long groupIDIndex;
        public long drIdIndex;
        public long groupDataIndex;
        public long groupDataStringIndex;
        public long projectIdIndex;

        /**
         * Each index is looked up by property name in the DRGroupEdit entry of the given schema.
         */
        public DRGroupEditColumnInfo(OsSchemaInfo schemaInfo) {
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DRGroupEdit");
            this.primaryKeyIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.timeStampIndex = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.groupIDIndex = addColumnDetails("groupID", "groupID", objectSchemaInfo);
            this.drIdIndex = addColumnDetails("drId", "drId", objectSchemaInfo);
            this.groupDataIndex = addColumnDetails("groupData", "groupData", objectSchemaInfo);
            this.groupDataStringIndex = addColumnDetails("groupDataString", "groupDataString", objectSchemaInfo);
            this.projectIdIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DRGroupEditColumnInfo src = (DRGroupEditColumnInfo) rawSrc;
            final DRGroupEditColumnInfo dst = (DRGroupEditColumnInfo) rawDst;
            dst.primaryKeyIndex = src.primaryKeyIndex;
            dst.timeStampIndex = src.timeStampIndex;
            dst.idIndex = src.idIndex;
            dst.groupIDIndex = src.groupIDIndex;
            dst.drIdIndex = src.drIdIndex;
            dst.groupDataIndex = src.groupDataIndex;
            dst.groupDataStringIndex = src.groupDataStringIndex;
            dst.projectIdIndex = src.projectIdIndex;
        }
    }

    /**
     * Relies on proxyState already being set when this body runs; copyOrUpdate sets
     * BaseRealm.objectContext just before construction so that the context can be injected. After
     * this call isUnderConstruction is false, and the setters take their normal path.
     */
    public DRGroupEditRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs at most once per proxy; a second call leaves the existing state in place.
        if (proxyState != null) {
            return;
        }
        // The per-thread context carries the realm, row, column info and flags that the creator
        // set just before constructing this proxy.
        final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
        columnInfo = (DRGroupEditColumnInfo) realmThreadState.getColumnInfo();
        proxyState = new ProxyState<DRGroupEdit>(this);
        proxyState.setRealm$realm(realmThreadState.getRealm());
        proxyState.setRow$realm(realmThreadState.getRow());
        // acceptDefaultValue and excludeFields only matter while the object is under construction,
        // where the setters consult them.
        proxyState.setAcceptDefaultValue$realm(realmThreadState.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmThreadState.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$primaryKey() {
        // Each getter calls checkIfValid before reading, so a misused realm fails here instead of
        // returning row data.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryKeyIndex);
    }

    @Override
    public final void realmSet$primaryKey(String value) {
        // This is a primary key field which should not change.
        if (!proxyState.isUnderConstruction()) {
            // During construction the call is accepted but writes nothing. The key is written when
            // the row is created, by OsObjectBuilder in copyOrUpdate or by createRowWithPrimaryKey
            // in insert.
            throw ProxySupport.realmException(proxyState.getRealm$realm(), "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final long realmGet$timeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timeStampIndex);
    }

    @Override
    public final void realmSet$timeStamp(long value) {
        // While the object is under construction, the value is stored only if the context accepts
        // default values; otherwise the call returns and the column keeps whatever the row was
        // created with.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table by object key with the final flag set to true, marking the
            // value as a default rather than an ordinary write.
            row.getTable().setLong(columnInfo.timeStampIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, the realm is checked first and then the row is written directly.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeStampIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null id clears the column, which the schema allows because id is not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$groupID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.groupIDIndex);
    }

    @Override
    public final void realmSet$groupID(String value) {
        // This follows the same construction rule as the other nullable string setters. The write
        // is skipped unless default values are accepted, and a null value then maps to setNull.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.groupIDIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.groupIDIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.groupIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.groupIDIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$drId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.drIdIndex);
    }

    @Override
    public final void realmSet$drId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.drIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.drIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.drIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.drIdIndex, value);
        }
    }

    @Override
    public final DRGroup realmGet$groupData() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null rather than a DRGroup.
        if (proxyState.getRow$realm().isNullLink(columnInfo.groupDataIndex)) {
            return null;
        }
        // Fetches the linked DRGroup from the same realm, using the object key stored in the link
        // column.
        return proxyState.getRealm$realm().get(DRGroup.class, proxyState.getRow$realm().getLink(columnInfo.groupDataIndex), false, Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$groupData(DRGroup value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field listed in excludeFields is left untouched during construction, even when
            // default values are accepted.
            if (proxyState.getExcludeFields$realm().contains("groupData")) {
                return;
            }
            // An unmanaged DRGroup is first copied into this realm, because the link needs the
            // object key of an existing row. The managed copy then replaces value.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.groupDataIndex);
            } else {
                // checkValidObject checks value against this proxy's realm before its object key
                // is written as the link target.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.groupDataIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Clearing the link only drops the reference; the DRGroup row itself stays in its table.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.groupDataIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Unlike the construction path, no copyToRealm happens here, so value is cast straight to
        // RealmObjectProxy to read its object key.
        proxyState.getRow$realm().setLink(columnInfo.groupDataIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$groupDataString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.groupDataStringIndex);
    }

    @Override
    public final void realmSet$groupDataString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.groupDataStringIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.groupDataStringIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.groupDataStringIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.groupDataStringIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$projectId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.projectIdIndex);
    }

    @Override
    public final void realmSet$projectId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.projectIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.projectIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.projectIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.projectIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // An invalid object yields the fixed text and none of the getters below is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds text such as DRGroupEdit = proxy[{primaryKey:k1},{timeStamp:42},{id:null},...],
        // reading each value through its getter.
        StringBuilder stringBuilder = new StringBuilder("DRGroupEdit = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
        stringBuilder.append(realmGet$timeStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // Nullable strings print as the word null. primaryKey and timeStamp are appended directly
        // because the schema marks them required.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupID:");
        stringBuilder.append(realmGet$groupID() != null ? realmGet$groupID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{drId:");
        stringBuilder.append(realmGet$drId() != null ? realmGet$drId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupData:");
        // The linked group appears only as the word DRGroup, so its own fields are never read
        // here.
        stringBuilder.append(realmGet$groupData() != null ? "DRGroup" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupDataString:");
        stringBuilder.append(realmGet$groupDataString() != null ? realmGet$groupDataString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        // The last field and the closing text go to ProxySupport.appendAndBuild, and its result is
        // returned.
        return ProxySupport.appendAndBuild(stringBuilder, realmGet$projectId() != null ? realmGet$projectId() : "null", "}]");
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // The realm path, table name and object key together identify one stored row in one file.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // These are the same three values equals compares, besides frozen state and version, so
        // equal proxies always hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high half into its low half. Key 5 gives
        // 5, and key 4294967296, which has only bit 32 set, gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only another DRGroupEditRealmProxy can be equal; a plain DRGroupEdit holding the same
        // values is not.
        if (getClass() != o.getClass()) return false;

        DRGroupEditRealmProxy aDRGroupEdit = (DRGroupEditRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDRGroupEdit.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live object for the same row are unequal, as are two objects read at
        // different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDRGroupEdit.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With file, state, version and table already matching, only the object key is left to
        // decide.
        if (proxyState.getRow$realm().getObjectKey() != aDRGroupEdit.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Builds fresh column info from the schema; the static writers below instead take theirs from
     * the realm's schema or from their caller.
     */
    public static DRGroupEditColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DRGroupEditColumnInfo(schemaInfo);
    }

    public static DRGroupEdit copyOrUpdate(Realm realm, DRGroupEditColumnInfo columnInfo, DRGroupEdit object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy already owned by a realm on another thread throws, and one owned by a realm
        // at this path is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from a realm at a different path on the same thread falls through and is
                // copied like an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
        // cache maps each source object to the proxy made for it in this call tree, so an object
        // reached twice through links yields one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DRGroupEdit) cachedRealmObject;
        }

        DRGroupEdit realmObject = null;
        // canUpdate stays true only if update was requested and a row with the same primary key
        // exists; otherwise a new row is created below.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DRGroupEdit.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$primaryKey());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context is set only around the constructor and is cleared in finally, so
                    // a failure leaves no stale state for the next proxy built on this thread.
                    realmThreadState.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new DRGroupEditRealmProxy();
                    // Caching here means any later lookup of object in this call tree returns this
                    // proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmThreadState.clear();
                }
            } else {
                // No row has this key, so the object is created as new below even though update
                // was requested.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Overwrite the existing row that has the same primary key
            Table table = realm.getTable(DRGroupEdit.class);
            // The builder collects every column value, and updateExistingObject then applies them
            // together with the caller's import flags.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
            builder.addInteger(columnInfo.timeStampIndex, object.realmGet$timeStamp());
            builder.addString(columnInfo.idIndex, object.realmGet$id());
            builder.addString(columnInfo.groupIDIndex, object.realmGet$groupID());
            builder.addString(columnInfo.drIdIndex, object.realmGet$drId());

            // A null groupData clears the link on the existing row.
            DRGroup realmGet$groupData = object.realmGet$groupData();
            if (realmGet$groupData == null) {
                builder.addNull(columnInfo.groupDataIndex);
            } else {
                // A DRGroup already copied in this call tree is reused. Otherwise it is copied or
                // updated recursively, with update passed as true.
                DRGroup cachegroupData = (DRGroup) cache.get(realmGet$groupData);
                if (cachegroupData != null) {
                    builder.addObject(columnInfo.groupDataIndex, cachegroupData);
                } else {
                    builder.addObject(columnInfo.groupDataIndex, DRGroupRealmProxy.copyOrUpdate(realm, (DRGroupRealmProxy.DRGroupColumnInfo) realm.getSchema().getColumnInfo(DRGroup.class), realmGet$groupData, true, cache, flags));
                }
            }

            builder.addString(columnInfo.groupDataStringIndex, object.realmGet$groupDataString());
            builder.addString(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.updateExistingObject();
            // Returns the proxy built on the existing row before the builder wrote to it; its
            // getters read the row, so they see the new values.
            return realmObject;
        }

        // Create a new row from the unmanaged object
        RealmObjectProxy cachedNewObject = cache.get(object);
        // The cache is checked again, and a cached proxy is returned instead of creating a row.
        if (cachedNewObject != null) {
            return (DRGroupEdit) cachedNewObject;
        }
        Table table = realm.getTable(DRGroupEdit.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
        builder.addInteger(columnInfo.timeStampIndex, object.realmGet$timeStamp());
        builder.addString(columnInfo.idIndex, object.realmGet$id());
        builder.addString(columnInfo.groupIDIndex, object.realmGet$groupID());
        builder.addString(columnInfo.drIdIndex, object.realmGet$drId());
        // groupData is left out of the builder here and is set on the proxy once the proxy exists.
        builder.addString(columnInfo.groupDataStringIndex, object.realmGet$groupDataString());
        builder.addString(columnInfo.projectIdIndex, object.realmGet$projectId());
        // createNewObject inserts the row, keyed by the primaryKey value added above.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
        RealmSchema schema = realm.getSchema();
        newObjectContext.set(realm, row, schema.getColumnInfo(DRGroupEdit.class), false, Collections.<String> emptyList());
        DRGroupEditRealmProxy newProxy = new DRGroupEditRealmProxy();
        newObjectContext.clear();
        // Caching the proxy before groupData is copied lets any later copyOrUpdate in this call
        // tree that meets the same source object return this proxy.
        cache.put(object, newProxy);

        DRGroup groupData = null;
        DRGroup realmGet$groupData = object.realmGet$groupData();
        if (realmGet$groupData != null) {
            groupData = (DRGroup) cache.get(realmGet$groupData);
            if (groupData == null) {
                // The nested copy here passes the caller's update flag, whereas the update path
                // above passes true.
                groupData = DRGroupRealmProxy.copyOrUpdate(realm, (DRGroupRealmProxy.DRGroupColumnInfo) schema.getColumnInfo(DRGroup.class), realmGet$groupData, update, cache, flags);
            }
        }
        // The link is set after construction has finished, so the setter checks the realm and
        // writes the row directly.
        newProxy.realmSet$groupData(groupData);
        return newProxy;
    }

    public static long insert(Realm realm, DRGroupEdit object, HashMap<RealmModel, Long> cache) {
        // An object already stored in a realm at this path is not written again; its existing
        // object key is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DRGroupEdit.class);
        long tableNativePtr = table.getNativePtr();
        DRGroupEditColumnInfo columnInfo = (DRGroupEditColumnInfo) realm.getSchema().getColumnInfo(DRGroupEdit.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$primaryKey();
        // With a null primaryKey the lookup is skipped, and createRowWithPrimaryKey receives null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row with the same key is overwritten column by column rather than
        // duplicated.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row is cached before the link is followed, so any later lookup of this object in the
        // shared cache, including one made from the nested insert below, gets this row.
        cache.put(object, rowIndex);
        // The final false marks each of these writes as an ordinary value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.timeStampIndex, rowIndex, object.realmGet$timeStamp(), false);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$groupID = object.realmGet$groupID();
        if (realmGet$groupID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIDIndex, rowIndex, realmGet$groupID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIDIndex, rowIndex, false);
        }
        String realmGet$drId = object.realmGet$drId();
        if (realmGet$drId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.drIdIndex, rowIndex, realmGet$drId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.drIdIndex, rowIndex, false);
        }

        DRGroup realmGet$groupData = object.realmGet$groupData();
        if (realmGet$groupData != null) {
            // A DRGroup already written in this call tree is linked by its cached row key;
            // otherwise it is inserted first and its new key is used.
            Long cacheGroupData = cache.get(realmGet$groupData);
            if (cacheGroupData == null) {
                cacheGroupData = DRGroupRealmProxy.insert(realm, realmGet$groupData, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.groupDataIndex, rowIndex, cacheGroupData, false);
        } else {
            // A null groupData explicitly clears any link left on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.groupDataIndex, rowIndex);
        }
        String realmGet$groupDataString = object.realmGet$groupDataString();
        if (realmGet$groupDataString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupDataStringIndex, rowIndex, realmGet$groupDataString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupDataStringIndex, rowIndex, false);
        }
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        // The table, native pointer and column info are resolved once for the whole batch rather
        // than once per object.
        Table table = realm.getTable(DRGroupEdit.class);
        long tableNativePtr = table.getNativePtr();
        DRGroupEditColumnInfo columnInfo = (DRGroupEditColumnInfo) realm.getSchema().getColumnInfo(DRGroupEdit.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        DRGroupEdit object = null;
        while (objects.hasNext()) {
            object = (DRGroupEdit) objects.next();
            // Objects already in the cache, whether from earlier in this list or from nested
            // inserts, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object at this path only has its key recorded in the cache; its row is not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // From here each object goes through the same find-or-create step and the same column
            // writes as insert.
            String primaryKeyValue = object.realmGet$primaryKey();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.timeStampIndex, rowIndex, object.realmGet$timeStamp(), false);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String realmGet$groupID = object.realmGet$groupID();
            if (realmGet$groupID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupIDIndex, rowIndex, realmGet$groupID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupIDIndex, rowIndex, false);
            }
            String realmGet$drId = object.realmGet$drId();
            if (realmGet$drId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.drIdIndex, rowIndex, realmGet$drId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.drIdIndex, rowIndex, false);
            }

            DRGroup realmGet$groupData = object.realmGet$groupData();
            if (realmGet$groupData != null) {
                Long cacheGroupData = cache.get(realmGet$groupData);
                if (cacheGroupData == null) {
                    cacheGroupData = DRGroupRealmProxy.insert(realm, realmGet$groupData, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.groupDataIndex, rowIndex, cacheGroupData, false);
            } else {
                // As in insert, a null link is cleared explicitly because the row may be one that
                // already existed.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.groupDataIndex, rowIndex);
            }
            String realmGet$groupDataString = object.realmGet$groupDataString();
            if (realmGet$groupDataString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupDataStringIndex, rowIndex, realmGet$groupDataString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupDataStringIndex, rowIndex, false);
            }
            String realmGet$projectId = object.realmGet$projectId();
            if (realmGet$projectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
            }
        }
    }

    public static DRGroupEdit createDetachedCopy(DRGroupEdit realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source yields null and adds nothing to the cache.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // The cache records, for each source, its plain copy and the smallest depth at which it
        // was reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DRGroupEdit unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DRGroupEdit();
            // The new copy is cached before its fields are filled, so any later call in this tree
            // for the same source finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a greater depth, the earlier copy is returned
            // unchanged. At a smaller depth the same copy is refilled and minDepth is lowered; for
            // example, a source first seen at depth 3 and then at depth 1 ends with minDepth 1.
            if (currentDepth >= cachedObject.minDepth){
                return (DRGroupEdit)cachedObject.object;
            }
            unmanagedObject = (DRGroupEdit) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Each field is read from the managed row and set on the plain copy.
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$timeStamp(realmObject.realmGet$timeStamp());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$groupID(realmObject.realmGet$groupID());
        unmanagedObject.realmSet$drId(realmObject.realmGet$drId());

        // Deep copy of groupData
        unmanagedObject.realmSet$groupData(DRGroupRealmProxy.createDetachedCopy(realmObject.realmGet$groupData(), currentDepth + 1, cache));
        // groupData above is copied one level deeper through the same cache, and the remaining
        // strings are copied as plain values.
        unmanagedObject.realmSet$groupDataString(realmObject.realmGet$groupDataString());
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());

        // Returns the instance held in the cache, so callers that reach this source again share
        // it.
        return unmanagedObject;
    }

}
