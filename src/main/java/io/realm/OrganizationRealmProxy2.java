/*
 * Maps Organization objects to rows of a six-column "Organization" table, with four string columns
 * and two boolean columns. The static schema and OrganizationColumnInfo resolve column indices,
 * and every getter, setter and insert path writes through those indices. An instance becomes
 * usable only after realm$injectObjectContext has filled proxyState and columnInfo from the
 * thread-local BaseRealm.objectContext. copyOrUpdate sets that context just before constructing a
 * proxy and clears it right after. insert and insertList skip proxy construction and write each
 * field straight into a new row through the static Table native setters.
 */
package io.realm;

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
import app.dailyreports.ui.DailyReportHelpers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The managed form of Organization: each overridden realmGet$ and realmSet$ method reads or writes
 * the bound row instead of a Java field.
 */
public final class OrganizationRealmProxy2 extends Organization implements RealmObjectProxy {
    /**
     * Built once in the static block, in the same column order the column info constructor
     * registers.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Filled by realm$injectObjectContext from the context's column info; every accessor reads its
     * column index from here, so it is null until injection.
     */
    public OrganizationColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags for this instance; created only in
     * realm$injectObjectContext.
     */
    public ProxyState<Organization> proxyState;

    /**
     * Holds the index each named property resolves to in the realm's actual table.
     */
    public static final class OrganizationColumnInfo extends ColumnInfo {
        public long guestOrganizationColumnIndex;
        public long idColumnIndex;
        public long isLocallyAddedColumnIndex;
        public long organizationCodeColumnIndex;
        public long organizationNameColumnIndex;
        public long tradingNameColumnIndex;

        /**
         * Looks up each of the six property names in the "Organization" object schema, so a name
         * not in that schema affects the index stored for it.
         */
        public OrganizationColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The count of 6 matches the six addColumnDetails calls below; adding a property means
            // changing both.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("Organization");
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.tradingNameColumnIndex = addColumnDetails("tradingName", "tradingName", objectSchemaInfo);
            this.organizationNameColumnIndex = addColumnDetails("organizationName", "organizationName", objectSchemaInfo);
            this.guestOrganizationColumnIndex = addColumnDetails("guestOrganization", "guestOrganization", objectSchemaInfo);
            this.organizationCodeColumnIndex = addColumnDetails("organizationCode", "organizationCode", objectSchemaInfo);
            this.isLocallyAddedColumnIndex = addColumnDetails("isLocallyAdded", "isLocallyAdded", objectSchemaInfo);
        }

        /**
         * Copies all six indices from src to dst; both arguments must be OrganizationColumnInfo,
         * or the casts throw ClassCastException.
         */
        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            OrganizationColumnInfo source = (OrganizationColumnInfo) src;
            OrganizationColumnInfo target = (OrganizationColumnInfo) dst;
            target.idColumnIndex = source.idColumnIndex;
            target.tradingNameColumnIndex = source.tradingNameColumnIndex;
            target.organizationNameColumnIndex = source.organizationNameColumnIndex;
            target.guestOrganizationColumnIndex = source.guestOrganizationColumnIndex;
            target.organizationCodeColumnIndex = source.organizationCodeColumnIndex;
            target.isLocallyAddedColumnIndex = source.isLocallyAddedColumnIndex;
        }
    }

    static {
        // The builder is sized for six properties, and the same six names appear in
        // OrganizationColumnInfo; the two lists must stay in step.
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(6, "Organization");
        RealmFieldType stringFieldType = RealmFieldType.STRING;
        schemaInfoBuilder.addPersistedProperty("id", stringFieldType, false, false, false);
        schemaInfoBuilder.addPersistedProperty("tradingName", stringFieldType, false, false, false);
        schemaInfoBuilder.addPersistedProperty("organizationName", stringFieldType, false, false, false);
        // insert and the setters write null into the boolean columns as well as the string ones,
        // which is why they are read back as Boolean, not boolean.
        RealmFieldType booleanFieldType = RealmFieldType.BOOLEAN;
        schemaInfoBuilder.addPersistedProperty("guestOrganization", booleanFieldType, false, false, false);
        schemaInfoBuilder.addPersistedProperty("organizationCode", stringFieldType, false, false, false);
        schemaInfoBuilder.addPersistedProperty("isLocallyAdded", booleanFieldType, false, false, false);
        schemaInfo = schemaInfoBuilder.build();
    }

    /**
     * Calls setConstructionFinished on proxyState, so proxyState must already be set when this
     * runs.
     */
    public OrganizationRealmProxy2() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed Organization for the given object. A live proxy from this same realm file
     * is returned unchanged. Anything else is copied into a new row, and the map ties each source
     * object to its copy. No existing row is searched for, so copying one unmanaged object with
     * two separate maps creates two rows.
     */
    public static Organization copyOrUpdate(Realm realm, OrganizationColumnInfo organizationColumnInfo, Organization organization, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Only unfrozen proxies take this shortcut; a frozen object, even from this realm, falls
        // through and is copied as a new row.
        if ((organization instanceof RealmObjectProxy) && !RealmObject.isFrozen(organization)) {
            RealmObjectProxy proxy = (RealmObjectProxy) organization;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = proxy.realmGet$proxyState().realm;
                // A proxy owned by a Realm on another thread is rejected outright. One on the same
                // thread but in a different file (different canonicalPath) falls through and is
                // copied.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return organization;
                }
            }
        }
        ThreadLocal<BaseRealm.RealmObjectContext> threadLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext threadState = threadLocal.get();
        // If this source was already copied in the current pass, that proxy is reused; this keeps
        // one row per source object when the same object is reached twice.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(organization);
        if (cachedProxy != null) {
            return (Organization) cachedProxy;
        }
        RealmObjectProxy existingProxy = (RealmObjectProxy) map.get(organization);
        Organization copy;
        if (existingProxy != null) {
            copy = (Organization) existingProxy;
        } else {
            Table table = realm.getTable(Organization.class);
            // The import flags in set go straight to the builder; all six values are taken from
            // the source object's getters, nulls included.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.addString(organizationColumnInfo.idColumnIndex, organization.realmGet$id());
            osObjectBuilder.addString(organizationColumnInfo.tradingNameColumnIndex, organization.realmGet$tradingName());
            osObjectBuilder.addString(organizationColumnInfo.organizationNameColumnIndex, organization.realmGet$organizationName());
            osObjectBuilder.addBoolean(organizationColumnInfo.guestOrganizationColumnIndex, organization.realmGet$guestOrganization());
            osObjectBuilder.addString(organizationColumnInfo.organizationCodeColumnIndex, organization.realmGet$organizationCode());
            osObjectBuilder.addBoolean(organizationColumnInfo.isLocallyAddedColumnIndex, organization.realmGet$isLocallyAdded());
            // The row exists in the table once createNewObject returns, before any proxy wraps it.
            UncheckedRow createNewObject = osObjectBuilder.createNewObject();
            BaseRealm.RealmObjectContext objectContext = threadLocal.get();
            ColumnInfo columnInfo = realm.schema.getColumnInfo(Organization.class);
            List<String> emptyList = Collections.emptyList();
            // Puts the new row and the realm's column info into the thread-local context;
            // realm$injectObjectContext reads that same context, so the proxy must be built while
            // it is set.
            objectContext.set(realm, createNewObject, columnInfo, false, emptyList);
            OrganizationRealmProxy2 newProxy = new OrganizationRealmProxy2();
            // Cleared right after construction so that a later proxy on this thread cannot pick up
            // this row.
            objectContext.clear();
            // Recording the copy keyed by the source makes a later lookup of the same object in
            // this map return this proxy.
            map.put(organization, newProxy);
            copy = newProxy;
        }
        return copy;
    }

    /**
     * Resolves column indices against the given schema; the result is what accessors later read
     * through columnInfo.
     */
    public static OrganizationColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new OrganizationColumnInfo(osSchemaInfo);
    }

    /**
     * Builds a plain Organization holding the six field values, or returns null past maxDepth or
     * for null input. The map holds one copy per source with the shallowest depth it was reached
     * at. Example with maxDepth 2: a first visit at depth 2 creates and fills a copy; a later
     * visit at depth 1 reuses it, lowers minDepth to 1 and refills it; a visit at depth 3 returns
     * null. organization must be a RealmObjectProxy, or the cast below throws.
     */
    public static Organization createDetachedCopy(Organization organization, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        Organization organization2;
        if (currentDepth > maxDepth || organization == null) {
            return null;
        }
        // A cache miss records the new copy at currentDepth before its fields are filled.
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(organization);
        if (cacheData == null) {
            organization2 = new Organization();
            map.put(organization, new RealmObjectProxy.CacheData<>(currentDepth, organization2));
        } else if (currentDepth >= cacheData.minDepth) {
            return (Organization) cacheData.object;
        } else {
            organization2 = (Organization) cacheData.object;
            // Reached now at a shallower depth than before, so the stored minimum drops and the
            // fields are copied again.
            cacheData.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) organization).realmGet$proxyState().realm;
        // Each value is read through the source's getter, so reading it against a closed realm
        // fails in checkIfValid.
        organization2.realmSet$id(organization.realmGet$id());
        organization2.realmSet$tradingName(organization.realmGet$tradingName());
        organization2.realmSet$organizationName(organization.realmGet$organizationName());
        organization2.realmSet$guestOrganization(organization.realmGet$guestOrganization());
        organization2.realmSet$organizationCode(organization.realmGet$organizationCode());
        organization2.realmSet$isLocallyAdded(organization.realmGet$isLocallyAdded());
        return organization2;
    }

    /**
     * Writes one Organization into a new row and returns that row's object key. A live, unfrozen
     * proxy of this same realm file is not copied; its existing key is returned instead.
     */
    public static long insert(Realm realm, Organization organization, Map<RealmModel, Long> map) {
        if ((organization instanceof RealmObjectProxy) && !RealmObject.isFrozen(organization)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) organization;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(Organization.class);
        // This value is passed as the first argument of every static Table native setter below.
        long nativePtr = table.a_5;
        OrganizationColumnInfo organizationColumnInfo = (OrganizationColumnInfo) realm.schema.getColumnInfo(Organization.class);
        // Unlike copyOrUpdate, no map lookup comes first; each call for a non-proxy object adds a
        // fresh row.
        long createRow = OsObject.createRow(table);
        // The key is recorded before any column is written.
        map.put(organization, Long.valueOf(createRow));
        String id = organization.realmGet$id();
        long idColumnIndex = organizationColumnInfo.idColumnIndex;
        // A null value is written as an explicit null; otherwise the string is stored. The same
        // pattern repeats for every column below.
        if (id != null) {
            Table.nativeSetString(nativePtr, idColumnIndex, createRow, id, false);
        } else {
            Table.nativeSetNull(nativePtr, idColumnIndex, createRow, false);
        }
        String tradingName = organization.realmGet$tradingName();
        long tradingNameColumnIndex = organizationColumnInfo.tradingNameColumnIndex;
        if (tradingName != null) {
            Table.nativeSetString(nativePtr, tradingNameColumnIndex, createRow, tradingName, false);
        } else {
            Table.nativeSetNull(nativePtr, tradingNameColumnIndex, createRow, false);
        }
        String organizationName = organization.realmGet$organizationName();
        long organizationNameColumnIndex = organizationColumnInfo.organizationNameColumnIndex;
        if (organizationName != null) {
            Table.nativeSetString(nativePtr, organizationNameColumnIndex, createRow, organizationName, false);
        } else {
            Table.nativeSetNull(nativePtr, organizationNameColumnIndex, createRow, false);
        }
        Boolean guestOrganization = organization.realmGet$guestOrganization();
        long guestOrganizationColumnIndex = organizationColumnInfo.guestOrganizationColumnIndex;
        // Boolean wrappers are unboxed only when non-null; a null Boolean is stored as null rather
        // than false.
        if (guestOrganization != null) {
            Table.nativeSetBoolean(nativePtr, guestOrganizationColumnIndex, createRow, guestOrganization.booleanValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, guestOrganizationColumnIndex, createRow, false);
        }
        String organizationCode = organization.realmGet$organizationCode();
        long organizationCodeColumnIndex = organizationColumnInfo.organizationCodeColumnIndex;
        if (organizationCode != null) {
            Table.nativeSetString(nativePtr, organizationCodeColumnIndex, createRow, organizationCode, false);
        } else {
            Table.nativeSetNull(nativePtr, organizationCodeColumnIndex, createRow, false);
        }
        Boolean isLocallyAdded = organization.realmGet$isLocallyAdded();
        long isLocallyAddedColumnIndex = organizationColumnInfo.isLocallyAddedColumnIndex;
        if (isLocallyAdded != null) {
            Table.nativeSetBoolean(nativePtr, isLocallyAddedColumnIndex, createRow, isLocallyAdded.booleanValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, isLocallyAddedColumnIndex, createRow, false);
        }
        return createRow;
    }

    /**
     * Batch form of insert: the table, its native pointer value and the column info are fetched
     * once for the whole iterator. Each object ends up in hashMap, keyed to either a new row or
     * its existing one. Objects already in hashMap, such as a duplicate later in the iterator, are
     * skipped, so a repeated object yields one row. Unlike copyOrUpdate, there is no thread check.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> it, HashMap<RealmModel, Long> hashMap) {
        Table table = realm.getTable(Organization.class);
        long nativePtr = table.a_5;
        OrganizationColumnInfo organizationColumnInfo = (OrganizationColumnInfo) realm.schema.getColumnInfo(Organization.class);
        while (it.hasNext()) {
            Organization organization = (Organization) it.next();
            // Membership is tested by the map's key equality, so whatever equals Organization uses
            // decides what counts as a duplicate.
            if (!hashMap.containsKey(organization)) {
                if ((organization instanceof RealmObjectProxy) && !RealmObject.isFrozen(organization)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) organization;
                    // A live proxy of this same file is mapped to its current key and nothing is
                    // written.
                    if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        hashMap.put(organization, Long.valueOf(realmObjectProxy.realmGet$proxyState().row.getObjectKey()));
                        continue;
                    }
                }
                // The columns are filled exactly as in insert; a change to one column's handling
                // must be made in both methods.
                long createRow = OsObject.createRow(table);
                hashMap.put(organization, Long.valueOf(createRow));
                String id = organization.realmGet$id();
                long idColumnIndex = organizationColumnInfo.idColumnIndex;
                if (id != null) {
                    Table.nativeSetString(nativePtr, idColumnIndex, createRow, id, false);
                } else {
                    Table.nativeSetNull(nativePtr, idColumnIndex, createRow, false);
                }
                String tradingName = organization.realmGet$tradingName();
                long tradingNameColumnIndex = organizationColumnInfo.tradingNameColumnIndex;
                if (tradingName != null) {
                    Table.nativeSetString(nativePtr, tradingNameColumnIndex, createRow, tradingName, false);
                } else {
                    Table.nativeSetNull(nativePtr, tradingNameColumnIndex, createRow, false);
                }
                String organizationName = organization.realmGet$organizationName();
                long organizationNameColumnIndex = organizationColumnInfo.organizationNameColumnIndex;
                if (organizationName != null) {
                    Table.nativeSetString(nativePtr, organizationNameColumnIndex, createRow, organizationName, false);
                } else {
                    Table.nativeSetNull(nativePtr, organizationNameColumnIndex, createRow, false);
                }
                Boolean guestOrganization = organization.realmGet$guestOrganization();
                long guestOrganizationColumnIndex = organizationColumnInfo.guestOrganizationColumnIndex;
                if (guestOrganization != null) {
                    Table.nativeSetBoolean(nativePtr, guestOrganizationColumnIndex, createRow, guestOrganization.booleanValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, guestOrganizationColumnIndex, createRow, false);
                }
                String organizationCode = organization.realmGet$organizationCode();
                long organizationCodeColumnIndex = organizationColumnInfo.organizationCodeColumnIndex;
                if (organizationCode != null) {
                    Table.nativeSetString(nativePtr, organizationCodeColumnIndex, createRow, organizationCode, false);
                } else {
                    Table.nativeSetNull(nativePtr, organizationCodeColumnIndex, createRow, false);
                }
                Boolean isLocallyAdded = organization.realmGet$isLocallyAdded();
                long isLocallyAddedColumnIndex = organizationColumnInfo.isLocallyAddedColumnIndex;
                if (isLocallyAdded != null) {
                    Table.nativeSetBoolean(nativePtr, isLocallyAddedColumnIndex, createRow, isLocallyAdded.booleanValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, isLocallyAddedColumnIndex, createRow, false);
                }
            }
        }
    }

    /**
     * Binds this instance to the realm, row, column info and flags held in the thread-local
     * context. It only acts while proxyState is null, so after the first call, later calls leave
     * the binding as it is.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        // Reading the context assumes it is set on this thread, as copyOrUpdate arranges around
        // construction.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (OrganizationColumnInfo) context.columnInfo;
            ProxyState<Organization> state = new ProxyState<>(this);
            this.proxyState = state;
            state.realm = context.realm;
            state.row = context.row;
            state.acceptDefaultValue = context.acceptDefaultValue;
            state.excludeFields = context.excludeFields;
        }
    }

    /**
     * The null check comes first because getBoolean yields a primitive; a stored null becomes a
     * null Boolean.
     */
    @Override // account.model.Organization
    public final Boolean realmGet$guestOrganization() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.guestOrganizationColumnIndex)) {
            return null;
        }
        return Boolean.valueOf(proxyState.row.getBoolean(columnInfo.guestOrganizationColumnIndex));
    }

    /**
     * checkIfValid runs before every read, so using this proxy after its realm is closed or
     * invalid fails here, not with a stale value.
     */
    @Override // account.model.Organization
    public final String realmGet$id() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idColumnIndex);
    }

    @Override // account.model.Organization
    public final Boolean realmGet$isLocallyAdded() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.isLocallyAddedColumnIndex)) {
            return null;
        }
        return Boolean.valueOf(proxyState.row.getBoolean(columnInfo.isLocallyAddedColumnIndex));
    }

    @Override // account.model.Organization
    public final String realmGet$organizationCode() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.organizationCodeColumnIndex);
    }

    @Override // account.model.Organization
    public final String realmGet$organizationName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.organizationNameColumnIndex);
    }

    @Override // account.model.Organization
    public final String realmGet$tradingName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.tradingNameColumnIndex);
    }

    /**
     * Three cases depend on proxyState. After construction, the realm is validated and the row is
     * written directly, with null stored as null. During construction with acceptDefaultValue set,
     * the value goes through the row's table by object key. During construction without
     * acceptDefaultValue, the value is dropped. The five setters below follow this same shape.
     */
    @Override // account.model.Organization
    public final void realmSet$guestOrganization(Boolean bool) {
        ProxyState<Organization> state = this.proxyState;
        Row row = state.row;
        // underConstruction comes from the injected ProxyState, so calling a setter before
        // injection dereferences a null proxyState.
        if (!state.underConstruction) {
            state.realm.checkIfValid();
            if (bool == null) {
                this.proxyState.row.setNull(this.columnInfo.guestOrganizationColumnIndex);
            } else {
                this.proxyState.row.setBoolean(this.columnInfo.guestOrganizationColumnIndex, bool.booleanValue());
            }
        } else if (state.acceptDefaultValue) {
            if (bool == null) {
                row.getTable().I(this.columnInfo.guestOrganizationColumnIndex, row.getObjectKey());
            } else {
                row.getTable().D(this.columnInfo.guestOrganizationColumnIndex, row.getObjectKey(), bool.booleanValue());
            }
        }
    }

    /**
     * Same three-case write as the other setters, for the id string column.
     */
    @Override // account.model.Organization
    public final void realmSet$id(String str) {
        ProxyState<Organization> state = this.proxyState;
        Row row = state.row;
        if (!state.underConstruction) {
            state.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.idColumnIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.idColumnIndex, str);
            }
        } else if (state.acceptDefaultValue) {
            if (str == null) {
                row.getTable().I(this.columnInfo.idColumnIndex, row.getObjectKey());
            } else {
                row.getTable().J(this.columnInfo.idColumnIndex, row.getObjectKey(), str);
            }
        }
    }

    @Override // account.model.Organization
    public final void realmSet$isLocallyAdded(Boolean bool) {
        ProxyState<Organization> state = this.proxyState;
        Row row = state.row;
        if (!state.underConstruction) {
            state.realm.checkIfValid();
            if (bool == null) {
                this.proxyState.row.setNull(this.columnInfo.isLocallyAddedColumnIndex);
            } else {
                this.proxyState.row.setBoolean(this.columnInfo.isLocallyAddedColumnIndex, bool.booleanValue());
            }
        } else if (state.acceptDefaultValue) {
            if (bool == null) {
                row.getTable().I(this.columnInfo.isLocallyAddedColumnIndex, row.getObjectKey());
            } else {
                row.getTable().D(this.columnInfo.isLocallyAddedColumnIndex, row.getObjectKey(), bool.booleanValue());
            }
        }
    }

    @Override // account.model.Organization
    public final void realmSet$organizationCode(String str) {
        ProxyState<Organization> state = this.proxyState;
        Row row = state.row;
        if (!state.underConstruction) {
            state.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.organizationCodeColumnIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.organizationCodeColumnIndex, str);
            }
        } else if (state.acceptDefaultValue) {
            if (str == null) {
                row.getTable().I(this.columnInfo.organizationCodeColumnIndex, row.getObjectKey());
            } else {
                row.getTable().J(this.columnInfo.organizationCodeColumnIndex, row.getObjectKey(), str);
            }
        }
    }

    @Override // account.model.Organization
    public final void realmSet$organizationName(String str) {
        ProxyState<Organization> state = this.proxyState;
        Row row = state.row;
        if (!state.underConstruction) {
            state.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.organizationNameColumnIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.organizationNameColumnIndex, str);
            }
        } else if (state.acceptDefaultValue) {
            if (str == null) {
                row.getTable().I(this.columnInfo.organizationNameColumnIndex, row.getObjectKey());
            } else {
                row.getTable().J(this.columnInfo.organizationNameColumnIndex, row.getObjectKey(), str);
            }
        }
    }

    @Override // account.model.Organization
    public final void realmSet$tradingName(String str) {
        ProxyState<Organization> state = this.proxyState;
        Row row = state.row;
        if (!state.underConstruction) {
            state.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.tradingNameColumnIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.tradingNameColumnIndex, str);
            }
        } else if (state.acceptDefaultValue) {
            if (str == null) {
                row.getTable().I(this.columnInfo.tradingNameColumnIndex, row.getObjectKey());
            } else {
                row.getTable().J(this.columnInfo.tradingNameColumnIndex, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Returns the state exactly as injected; before realm$injectObjectContext it is null.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Renders all six fields in declaration order, printing "null" for missing values. Example: id
     * "A" with every other field null starts "Organization =
     * proxy[{id:A},{tradingName:null},{organizationName:null}" and continues the same way.
     */
    @Override
    public final String toString() {
        // Checked first because every getter below calls checkIfValid, which would fail on an
        // invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each getter is called twice, once for the null test and once for the value, so each read
        // runs the validity check twice.
        StringBuilder sb = new StringBuilder("Organization = proxy[{id:");
        sb.append(realmGet$id() != null ? realmGet$id() : "null");
        sb.append("},{tradingName:");
        sb.append(realmGet$tradingName() != null ? realmGet$tradingName() : "null");
        sb.append("},{organizationName:");
        sb.append(realmGet$organizationName() != null ? realmGet$organizationName() : "null");
        sb.append("},{guestOrganization:");
        sb.append(realmGet$guestOrganization() != null ? realmGet$guestOrganization() : "null");
        sb.append("},{organizationCode:");
        sb.append(realmGet$organizationCode() != null ? realmGet$organizationCode() : "null");
        sb.append("},{isLocallyAdded:");
        // The last value and the closing "}]" are passed to DailyReportHelpers.appendAndBuild
        // together with the builder, and its result is the returned string.
        return DailyReportHelpers.appendAndBuild(sb, realmGet$isLocallyAdded() != null ? realmGet$isLocallyAdded() : "null", "}]");
    }
}
