/*
 * Maps ProjectRecord objects onto rows of the Realm table "AppConfigSoftAlertInfo", whose columns
 * are projectId (string primary key), softAlertShownTime (date) and shouldShowSoftUpgradeAlert
 * (boolean). The static block declares the expected schema, and a_2 resolves each column's index
 * from the live schema. The static helpers move data into the Realm, either via OsObjectBuilder in
 * copyOrUpdate or via direct native setters in insertOrUpdate/insertOrUpdateAll, or out of it into
 * an unmanaged copy in copy. Instance accessors read and write the bound row through proxyState,
 * which realm$injectObjectContext fills from the thread-local BaseRealm.objectContext. For that
 * reason, each creation site here sets that context before new x2_2() and clears it afterward. The
 * HashMap arguments link each source record to its result, so a record met twice yields one row or
 * copy.
 */
package io.realm;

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
import app.model.ProjectRecord;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * getDate/setDate map to the softAlertShownTime column and isEnabled/setEnabled to
 * shouldShowSoftUpgradeAlert; projectId uses the realmGet$/realmSet$ accessors.
 */
public final class x2_2 extends ProjectRecord implements RealmObjectProxy {

    /**
     * Built once in the static initializer and never reassigned; describes the three persisted
     * properties in declaration order.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column indices for the bound row, taken from the object context in
     * realm$injectObjectContext; every accessor below reads its index from here.
     */
    public a_2 columnInfo;
    /**
     * Null until realm$injectObjectContext runs; holds the Realm, row, default-value flag and
     * excluded fields for this proxy.
     */
    public ProxyState<ProjectRecord> proxyState;

    /**
     * Holds the per-column indices looked up by name in the schema's "AppConfigSoftAlertInfo"
     * object, so the accessors do not depend on column order.
     */
    public static final class a_2 extends ColumnInfo {

        public long projectIdIndex;
        public long softAlertShownTimeIndex;
        public long shouldShowSoftUpgradeAlertIndex;

        /**
         * Each addColumnDetails call registers the column under the same Java and Realm name and
         * returns its index.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            // The 3 matches the three columns registered below.
            super(3, true);
            OsObjectSchemaInfo infoForAppConfigSoftAlertInfo = schemaInfo.getObjectSchemaInfo("AppConfigSoftAlertInfo");
            this.projectIdIndex = addColumnDetails("projectId", "projectId", infoForAppConfigSoftAlertInfo);
            this.softAlertShownTimeIndex = addColumnDetails("softAlertShownTime", "softAlertShownTime", infoForAppConfigSoftAlertInfo);
            this.shouldShowSoftUpgradeAlertIndex = addColumnDetails("shouldShowSoftUpgradeAlert", "shouldShowSoftUpgradeAlert", infoForAppConfigSoftAlertInfo);
        }

        /**
         * Transfers all three indices from the first ColumnInfo to the second; both must be a_2 or
         * the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 columnInfo3 = (a_2) columnInfo;
            a_2 columnInfo4 = (a_2) columnInfo2;
            columnInfo4.projectIdIndex = columnInfo3.projectIdIndex;
            columnInfo4.softAlertShownTimeIndex = columnInfo3.softAlertShownTimeIndex;
            columnInfo4.shouldShowSoftUpgradeAlertIndex = columnInfo3.shouldShowSoftUpgradeAlertIndex;
        }
    }

    static {
        // The capacity 3 equals the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "AppConfigSoftAlertInfo");
        // Flags in order are primary key, indexed, required: projectId is the nullable primary
        // key, which is why lookups below handle a null id with findFirstNull.
        builder.addPersistedProperty("projectId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("softAlertShownTime", RealmFieldType.DATE, false, false, false);
        // Only this column is required, matching its primitive boolean accessor.
        builder.addPersistedProperty("shouldShowSoftUpgradeAlert", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Marks construction finished, after which setDate, setEnabled and realmSet$projectId stop
     * taking their under-construction branches and write to or reject the row instead.
     */
    public x2_2() {
        proxyState.setConstructionFinished();
    }

    /**
     * Used by the Realm schema machinery to get indices for this class; each call builds a fresh
     * a_2.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a managed ProjectRecord for the given record. Records already managed by this same
     * file come back unchanged; otherwise a row is created or, when update is true and a row with
     * the same projectId exists, that row is overwritten. map is keyed by source record and set is
     * passed to OsObjectBuilder.
     */
    public static ProjectRecord copyOrUpdate(Realm realm, a_2 columnInfo, ProjectRecord projectRecord, boolean update, HashMap map, Set set) {
        Object projectRecord2;
        // Frozen objects skip this shortcut and are always copied.
        if ((projectRecord instanceof RealmObjectProxy) && !RealmObject.isFrozen(projectRecord)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) projectRecord;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                // The thread check comes first, so a record from another thread is rejected even
                // when the file path matches.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // Same Realm file and thread: the record is already managed here, so no copy
                    // is made.
                    return projectRecord;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A record already copied earlier in this operation reuses its proxy, and update is turned
        // off so it is not written twice.
        Object existing = (RealmObjectProxy) map.get(projectRecord);
        if (existing != null) {
            projectRecord2 = (ProjectRecord) existing;
            update = false;
        } else {
            if (update) {
                Table table = realm.getTable(ProjectRecord.class);
                long primaryKey = columnInfo.projectIdIndex;
                String realmGet$projectId = projectRecord.realmGet$projectId();
                // A null projectId is a legal key value, so it is found with findFirstNull rather
                // than a string search.
                long findFirstNull = realmGet$projectId == null ? table.findFirstNull(primaryKey) : table.findFirstString(primaryKey, realmGet$projectId);
                // -1 means no row has this key; the record then falls through to the create path
                // below as if update had been false.
                if (findFirstNull == -1) {
                    update = false;
                    projectRecord2 = null;
                } else {
                    try {
                        // The context must be set before new x2_2() so the proxy binds to the
                        // found row; the finally block clears it even if construction throws, so a
                        // stale row cannot leak into the next proxy made on this thread.
                        realmObjectContext.set(realm, table.getUncheckedRow(findFirstNull), columnInfo, false, Collections.emptyList());
                        projectRecord2 = new x2_2();
                        map.put(projectRecord, (x2_2) projectRecord2);
                    } finally {
                        realmObjectContext.clear();
                    }
                }
            } else {
                projectRecord2 = null;
            }
        }
        // Reached only when a row with the same key was found; projectRecord2 is already the proxy
        // for that row, and the builder writes all three values from the source into it.
        if (update) {
            // Overwrite the existing row that has the same primary key
            Table table = realm.getTable(ProjectRecord.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.addString(columnInfo.projectIdIndex, projectRecord.realmGet$projectId());
            osObjectBuilder.addDate(columnInfo.softAlertShownTimeIndex, projectRecord.getDate());
            osObjectBuilder.addBoolean(columnInfo.shouldShowSoftUpgradeAlertIndex, projectRecord.isEnabled());
            osObjectBuilder.y();
        } else {
            // Picks up a proxy cached for this record, which is the case when the lookup at the
            // start of the method found one.
            Object obj = (RealmObjectProxy) map.get(projectRecord);
            if (obj != null) {
                projectRecord2 = (ProjectRecord) obj;
            } else {
                Table table = realm.getTable(ProjectRecord.class);
                OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
                osObjectBuilder.addString(columnInfo.projectIdIndex, projectRecord.realmGet$projectId());
                osObjectBuilder.addDate(columnInfo.softAlertShownTimeIndex, projectRecord.getDate());
                osObjectBuilder.addBoolean(columnInfo.shouldShowSoftUpgradeAlertIndex, projectRecord.isEnabled());
                // The new row is created with all three values, including the primary key, in one
                // step.
                UncheckedRow createNewObject = osObjectBuilder.createNewObject();
                BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                // Column info here comes from realm.schema rather than the columnInfo parameter.
                realmObjectContext2.set(realm, createNewObject, realm.schema.getColumnInfo(ProjectRecord.class), false, Collections.emptyList());
                projectRecord2 = new x2_2();
                realmObjectContext2.clear();
                map.put(projectRecord, (x2_2) projectRecord2);
            }
        }
        return (ProjectRecord) projectRecord2;
    }

    // Builds an unmanaged copy of a managed object
    public static ProjectRecord copy(ProjectRecord projectRecord, HashMap map) {
        // A null input yields null. map holds CacheData so a record seen again reuses one
        // unmanaged copy.
        ProjectRecord projectRecord2;
        if (projectRecord == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(projectRecord);
        if (cacheData == null) {
            projectRecord2 = new ProjectRecord();
            map.put(projectRecord, new RealmObjectProxy.CacheData(0, projectRecord2));
        } else if (cacheData.minDepth <= 0) {
            return (ProjectRecord) cacheData.object;
        } else {
            projectRecord2 = (ProjectRecord) cacheData.object;
            cacheData.minDepth = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) projectRecord).realmGet$proxyState().realm;
        // realmSet$projectId and the other setters are called on a plain ProjectRecord, so they
        // only fill fields and touch no row.
        projectRecord2.realmSet$projectId(projectRecord.realmGet$projectId());
        projectRecord2.setDate(projectRecord.getDate());
        projectRecord2.setEnabled(projectRecord.isEnabled());
        return projectRecord2;
    }

    /**
     * Upserts one record by primary key and returns the row's object key. Unlike copyOrUpdate, no
     * proxy is built, and the values are written straight into the table with native setters.
     */
    public static long insertOrUpdate(Realm realm, ProjectRecord projectRecord, HashMap map) {
        long createRowWithPrimaryKey;
        if ((projectRecord instanceof RealmObjectProxy) && !RealmObject.isFrozen(projectRecord)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) projectRecord;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                // A record already managed by the same file returns its own row key and nothing is
                // written.
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
                }
            }
        }
        Table table = realm.getTable(ProjectRecord.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(ProjectRecord.class);
        long primaryKeyColumn = columnInfo.projectIdIndex;
        String realmGet$projectId = projectRecord.realmGet$projectId();
        // The primary key decides between overwriting and creating: e.g. projectId "p1" matching
        // row key 7 makes the code overwrite row 7; a miss returns -1.
        long nativeFindFirstNull = realmGet$projectId == null ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumn) : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumn, realmGet$projectId);
        if (nativeFindFirstNull == -1) {
            // The new row already carries the primary key, so only the two other columns are
            // written below.
            createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, realmGet$projectId);
        } else {
            createRowWithPrimaryKey = nativeFindFirstNull;
        }
        // Records the row key for this source record so later references to it resolve to the same
        // row.
        map.put(projectRecord, Long.valueOf(createRowWithPrimaryKey));
        Date date = projectRecord.getDate();
        long softAlertShownTimeColumn = columnInfo.softAlertShownTimeIndex;
        // A null date clears the column, so an existing timestamp is replaced by null rather than
        // kept.
        if (date != null) {
            Table.nativeSetTimestamp(tableNativePtr, softAlertShownTimeColumn, createRowWithPrimaryKey, date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, softAlertShownTimeColumn, createRowWithPrimaryKey, false);
        }
        boolean enabled = projectRecord.isEnabled();
        // The boolean is always written, overwriting any previous value in an existing row.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowSoftUpgradeAlertIndex, createRowWithPrimaryKey, enabled, false);
        return createRowWithPrimaryKey;
    }

    /**
     * Same upsert as insertOrUpdate for every record the iterator yields, with the table, its
     * native handle and column info fetched once before the loop.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator it, HashMap map) {
        long createRowWithPrimaryKey;
        Table table = realm.getTable(ProjectRecord.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(ProjectRecord.class);
        long primaryKeyColumn = columnInfo.projectIdIndex;
        while (it.hasNext()) {
            ProjectRecord projectRecord = (ProjectRecord) it.next();
            // Records already in map, including repeats within the same iterator, are skipped, so
            // each is written at most once.
            if (!map.containsKey(projectRecord)) {
                if ((projectRecord instanceof RealmObjectProxy) && !RealmObject.isFrozen(projectRecord)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) projectRecord;
                    if (realmObjectProxy.realmGet$proxyState().realm != null) {
                        BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                        if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                            // A managed record from the same file contributes only its existing
                            // row key and is not rewritten.
                            map.put(projectRecord, Long.valueOf(realmObjectProxy.realmGet$proxyState().row.getObjectKey()));
                            continue;
                        }
                    }
                }
                String realmGet$projectId = projectRecord.realmGet$projectId();
                // Null and non-null ids are looked up the same way as in insertOrUpdate; -1 leads
                // to row creation.
                long nativeFindFirstNull = realmGet$projectId == null ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumn) : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumn, realmGet$projectId);
                if (nativeFindFirstNull == -1) {
                    createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, realmGet$projectId);
                } else {
                    createRowWithPrimaryKey = nativeFindFirstNull;
                }
                map.put(projectRecord, Long.valueOf(createRowWithPrimaryKey));
                Date date = projectRecord.getDate();
                if (date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.softAlertShownTimeIndex, createRowWithPrimaryKey, date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.softAlertShownTimeIndex, createRowWithPrimaryKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldShowSoftUpgradeAlertIndex, createRowWithPrimaryKey, projectRecord.isEnabled(), false);
            }
        }
    }

    /**
     * Two proxies are equal only if they share the file path, the frozen state, the shared Realm
     * version, the table name and the row's object key.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || x2_2.class != o.getClass()) {
            return false;
        }
        x2_2 other = (x2_2) o;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm baseRealm2 = other.proxyState.realm;
        String path = baseRealm.configuration.canonicalPath;
        String path2 = baseRealm2.configuration.canonicalPath;
        // Path comparison is null-tolerant: two null paths count as equal.
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        if (baseRealm.isFrozen() != baseRealm2.isFrozen()) {
            return false;
        }
        // Proxies of the same row seen through different versions or snapshots compare unequal.
        if (!baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String tableName2 = other.proxyState.row.getTable().getName();
        if (tableName == null ? tableName2 != null : !tableName.equals(tableName2)) {
            return false;
        }
        // Object keys are compared last, after the cheaper Realm-level checks have matched.
        return this.proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
    }

    /**
     * Checks the Realm is still valid first; a null column comes back as null instead of a Date.
     */
    @Override
    public final Date getDate() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.softAlertShownTimeIndex)) {
            return null;
        }
        return this.proxyState.row.getDate(this.columnInfo.softAlertShownTimeIndex);
    }

    /**
     * Uses path, table name and object key only, a subset of what equals compares, so equal
     * proxies always hash alike.
     */
    @Override
    public final int hashCode() {
        ProxyState<ProjectRecord> proxyState = this.proxyState;
        String path = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        // Computed as ((pathHash + 527) * 31 + tableHash) * 31 + (int)(key ^ key >>> 32); e.g.
        // with both names null and key 5: 527 * 31 = 16337, times 31 = 506447, plus 5 = 506452.
        return ((tableName != null ? tableName.hashCode() : 0) + (((path != null ? path.hashCode() : 0) + 527) * 31)) * 31 + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    /**
     * Reads the required boolean column, so no null check is needed.
     */
    @Override
    public final boolean isEnabled() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.shouldShowSoftUpgradeAlertIndex);
    }

    /**
     * Binds this proxy to whatever row, Realm and column info the thread-local context holds at
     * construction time.
     */
    @Override
    public final void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call cannot rebind the proxy to
        // another row.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (a_2) realmObjectContext.columnInfo;
        ProxyState<ProjectRecord> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludedFields;
    }

    /**
     * Writes to softAlertShownTime, with null clearing the column in both branches.
     */
    @Override
    public final void setDate(Date date) {
        // While under construction, a value is written only if acceptDefaultValue is set, through
        // the row's table keyed by column index and object key; otherwise it is dropped.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (date == null) {
                    row.getTable().I(this.columnInfo.softAlertShownTimeIndex, row.getObjectKey());
                } else {
                    row.getTable().E(this.columnInfo.softAlertShownTimeIndex, row.getObjectKey(), date);
                }
            } else {
                return;
            }
        } else {
            // After construction every write first checks that the Realm is still valid.
            this.proxyState.realm.checkIfValid();
            if (date == null) {
                this.proxyState.row.setNull(this.columnInfo.softAlertShownTimeIndex);
            } else {
                this.proxyState.row.setDate(this.columnInfo.softAlertShownTimeIndex, date);
            }
        }
    }

    /**
     * Same construction rules as setDate: during construction the value is applied only if
     * acceptDefaultValue is set, otherwise it is ignored.
     */
    @Override
    public final void setEnabled(boolean z) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().D(this.columnInfo.shouldShowSoftUpgradeAlertIndex, row.getObjectKey(), z);
                return;
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.shouldShowSoftUpgradeAlertIndex, z);
    }

    /**
     * Reads every field through the checked getters; e.g. a valid row prints
     * "AppConfigSoftAlertInfo =
     * proxy[{projectId:p1},{softAlertShownTime:null},{shouldShowSoftUpgradeAlert:false}]".
     */
    @Override
    public final String toString() {
        // An invalid proxy returns a fixed string instead of reading columns, which would fail on
        // a deleted or closed row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "AppConfigSoftAlertInfo = proxy[{projectId:" + (realmGet$projectId() != null ? realmGet$projectId() : "null") + "},{softAlertShownTime:" + (getDate() != null ? getDate() : "null") + "},{shouldShowSoftUpgradeAlert:" + isEnabled() + "}]";
    }

    /**
     * May return null, since the primary key column is nullable.
     */
    @Override
    public final String realmGet$projectId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.projectIdIndex);
    }

    // The primary key may only be set while the object is being constructed
    @Override
    public final void realmSet$projectId(String str) {
        // During construction the value is ignored because the key is already set when the row is
        // created; afterwards the exception returned by DocumentHelper.createRealmException is
        // thrown.
        if (this.proxyState.underConstruction) {
            return;
        }
        throw DocumentHelper.createRealmException(this.proxyState.realm, "Primary key field 'projectId' cannot be changed after object was created.");
    }

    /**
     * Lets the static helpers reach this proxy's Realm and row through the RealmObjectProxy
     * interface.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }
}
