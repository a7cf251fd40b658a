/*
 * Maps the BuildInfo model onto a Realm table with two nullable string columns, buildType and
 * version, and gives the Realm runtime the static helpers it needs to copy, detach and insert such
 * objects. Z builds a managed proxy through OsObjectBuilder, b0 builds an unmanaged copy, and c0
 * and d0 write rows straight through Table's native setters. Each managed instance reads and
 * writes its row through the ProxyState in b, using the column keys held in a_5. Both are filled
 * only by realm$injectObjectContext from the thread-local BaseRealm.objectContext, so that context
 * must be set while a proxy is built.
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.appconfig.model.BuildInfo;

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
 * Realm proxy for {@link BuildInfo}.
 */
public final class f3_2 extends BuildInfo implements RealmObjectProxy {

    /**
     * Schema description built once in the static block below; it declares two properties.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys for this proxy's table, taken from the thread's object context in
     * realm$injectObjectContext.
     */
    public a_2 a_5;
    /**
     * Binds this proxy to its Realm, row and construction flags; stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<BuildInfo> b;

    static {
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(2, "BuildInfo");
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // The three false flags mean neither property is a primary key, indexed or required, so
        // both columns accept null; the builder was sized for the two properties added here.
        schemaInfoBuilder.addPersistedProperty("buildType", realmFieldType, false, false, false);
        schemaInfoBuilder.addPersistedProperty("version", realmFieldType, false, false, false);
        c = schemaInfoBuilder.build();
    }

    /**
     * Dereferences b, so the proxy state must already exist when this runs.
     */
    public f3_2() {
        this.b.c();
    }

    /**
     * Copies an object into realm and returns the managed proxy; hashMap maps each source object
     * to its proxy, so a source met twice in one copy yields one row. For example, passing the
     * same unmanaged BuildInfo twice returns the proxy stored on the first pass.
     */
    public static BuildInfo Z(Realm realm, a_2 buildInfoColumnInfo, BuildInfo buildInfo, HashMap hashMap, Set set) {
        if (buildInfo instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) buildInfo;
            // Frozen objects and objects with no Realm skip these checks and are copied as new
            // rows.
            if (!RealmObject.isFrozen(realmObjectProxy) && realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                // Copying a live object across threads is refused rather than reading its row from
                // the wrong thread.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same canonical path is returned
                // unchanged, with no new row.
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return buildInfo;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        RealmObjectProxy cachedProxy = (RealmObjectProxy) hashMap.get(buildInfo);
        if (cachedProxy != null) {
            return (BuildInfo) cachedProxy;
        }
        RealmObjectProxy existingProxy = (RealmObjectProxy) hashMap.get(buildInfo);
        if (existingProxy != null) {
            return (BuildInfo) existingProxy;
        }
        // The set passed in is handed straight to OsObjectBuilder along with the table; both
        // string values are gathered and the row is created in one step.
        Table table = realm.getTable(BuildInfo.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(buildInfoColumnInfo.e, buildInfo.realmGet$buildType());
        osObjectBuilder.addString(buildInfoColumnInfo.f, buildInfo.realmGet$version());
        UncheckedRow createNewObject = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // The context is filled before the proxy is built and cleared right after, so anything
        // reading the thread's context while the proxy is built, such as
        // realm$injectObjectContext, binds to the new row and column info.
        newObjectContext.set(realm, createNewObject, realm.schema.getColumnInfo(BuildInfo.class), false, Collections.emptyList());
        f3_2 buildInfoRealmProxy = new f3_2();
        newObjectContext.clear();
        // Recorded so that later references to the same source inside this copy reuse the proxy.
        hashMap.put(buildInfo, buildInfoRealmProxy);
        return buildInfoRealmProxy;
    }

    public static a_2 a0(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Makes an unmanaged copy of a managed object, returning null for null input; map holds a
     * CacheData per source with the copy and the depth it was made at.
     */
    public static BuildInfo b0(BuildInfo buildInfo, HashMap map) {
        BuildInfo detachedCopy;
        if (buildInfo == null) {
            return null;
        }
        // First visit: a fresh BuildInfo is cached at depth 0 before its fields are filled.
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(buildInfo);
        if (cacheData == null) {
            detachedCopy = new BuildInfo();
            map.put(buildInfo, new RealmObjectProxy.CacheData(0, detachedCopy));
        } else {
            int depth = cacheData.minDepth;
            RealmModel realmModel = cacheData.object;
            // A copy already made at depth 0 or less is returned as is, without reading the row
            // again.
            if (depth <= 0) {
                return (BuildInfo) realmModel;
            }
            detachedCopy = (BuildInfo) realmModel;
            // A copy cached at a greater depth is reused but refilled, and its depth is lowered to
            // 0.
            cacheData.minDepth = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) buildInfo).realmGet$proxyState().realm;
        detachedCopy.realmSet$buildType(buildInfo.realmGet$buildType());
        detachedCopy.realmSet$version(buildInfo.realmGet$version());
        return detachedCopy;
    }

    /**
     * Inserts one object as a new row without building a proxy and returns the value that
     * identifies the row; hashMap records source to that value.
     */
    public static long c0(Realm realm, BuildInfo buildInfo, HashMap hashMap) {
        if ((buildInfo instanceof RealmObjectProxy) && !RealmObject.isFrozen(buildInfo)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) buildInfo;
            // An object already managed by a Realm at this path gets no new row; the value from
            // its own row is returned.
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.P();
            }
        }
        Table table = realm.getTable(BuildInfo.class);
        long tablePtr = table.a_5;
        a_2 buildInfoColumnInfo = (a_2) realm.schema.getColumnInfo(BuildInfo.class);
        long createRow = OsObject.createRow(table);
        // Recorded before the columns are written, so the mapping exists even if a later setter
        // fails.
        hashMap.put(buildInfo, Long.valueOf(createRow));
        String realmGet$buildType = buildInfo.realmGet$buildType();
        long buildTypeColumn = buildInfoColumnInfo.e;
        // Nulls are written with nativeSetNull instead of being passed as strings; the trailing
        // false goes unchanged to every native setter here.
        if (realmGet$buildType != null) {
            Table.nativeSetString(tablePtr, buildTypeColumn, createRow, realmGet$buildType, false);
        } else {
            Table.nativeSetNull(tablePtr, buildTypeColumn, createRow, false);
        }
        String realmGet$version = buildInfo.realmGet$version();
        long versionColumn = buildInfoColumnInfo.f;
        if (realmGet$version != null) {
            Table.nativeSetString(tablePtr, versionColumn, createRow, realmGet$version, false);
        } else {
            Table.nativeSetNull(tablePtr, versionColumn, createRow, false);
        }
        return createRow;
    }

    /**
     * Batch form of c0 over an iterator: table, pointer and column info are looked up once for the
     * whole loop.
     */
    public static void d0(Realm realm, Iterator it, HashMap hashMap) {
        Table table = realm.getTable(BuildInfo.class);
        long tablePtr = table.a_5;
        a_2 buildInfoColumnInfo = (a_2) realm.schema.getColumnInfo(BuildInfo.class);
        while (it.hasNext()) {
            BuildInfo buildInfo = (BuildInfo) it.next();
            // Objects already in hashMap are skipped, so a duplicate in the iterator gets only one
            // row.
            if (!hashMap.containsKey(buildInfo)) {
                if ((buildInfo instanceof RealmObjectProxy) && !RealmObject.isFrozen(buildInfo)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) buildInfo;
                    if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        // Already stored in this Realm: reuse its row.
                        hashMap.put(buildInfo, Long.valueOf(realmObjectProxy.realmGet$proxyState().row.P()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                hashMap.put(buildInfo, Long.valueOf(createRow));
                String realmGet$buildType = buildInfo.realmGet$buildType();
                long buildTypeColumn = buildInfoColumnInfo.e;
                if (realmGet$buildType != null) {
                    Table.nativeSetString(tablePtr, buildTypeColumn, createRow, realmGet$buildType, false);
                } else {
                    Table.nativeSetNull(tablePtr, buildTypeColumn, createRow, false);
                }
                String realmGet$version = buildInfo.realmGet$version();
                long versionColumn = buildInfoColumnInfo.f;
                if (realmGet$version != null) {
                    Table.nativeSetString(tablePtr, versionColumn, createRow, realmGet$version, false);
                } else {
                    Table.nativeSetNull(tablePtr, versionColumn, createRow, false);
                }
            }
        }
    }

    /**
     * Runs once per proxy: returns at once if b is set, otherwise copies realm, row, column info,
     * default-value flag and excluded fields from the thread's object context.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.b != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.a_5 = (a_2) realmObjectContext.columnInfo;
        ProxyState<BuildInfo> proxyState = new ProxyState<>(this);
        this.b = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another proxy of this exact class can be equal; a plain unmanaged BuildInfo never
        // is.
        if (obj == null || f3_2.class != obj.getClass()) {
            return false;
        }
        f3_2 buildInfoRealmProxy = (f3_2) obj;
        BaseRealm baseRealm = this.b.realm;
        BaseRealm otherBaseRealm = buildInfoRealmProxy.b.realm;
        String str = baseRealm.configuration.canonicalPath;
        String otherStr = otherBaseRealm.configuration.canonicalPath;
        if (str == null ? otherStr != null : !str.equals(otherStr)) {
            return false;
        }
        // Beyond the same path, both Realms must agree on p() and on the shared Realm's version
        // ID.
        if (baseRealm.p() != otherBaseRealm.p()) {
            return false;
        }
        if (!baseRealm.sharedRealm.getVersionID().equals(otherBaseRealm.sharedRealm.getVersionID())) {
            return false;
        }
        // Table names are compared null-safely, then the two rows by the values row.P() returns.
        String tableName = this.b.row.getTable().r();
        String otherTableName = buildInfoRealmProxy.b.row.getTable().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.b.row.P() == buildInfoRealmProxy.b.row.P();
    }

    @Override
    public final int hashCode() {
        ProxyState<BuildInfo> proxyState = this.b;
        String str = proxyState.realm.configuration.canonicalPath;
        String name = proxyState.row.getTable().r();
        long index = this.b.row.P();
        // Combines path, table name and the row value in the 17/31 pattern, folding the long to an
        // int. With null path and name and a row value of 5: (527*31+0)*31+5 = 506452.
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((index >>> 32) ^ index));
    }

    @Override
    public final String realmGet$buildType() {
        // Checks the Realm is still valid before reading; the getter goes through the column key
        // in a_5.
        this.b.realm.checkIfValid();
        return this.b.row.getString(this.a_5.e);
    }

    @Override
    public final String realmGet$version() {
        this.b.realm.checkIfValid();
        return this.b.row.getString(this.a_5.f);
    }

    @Override
    public final void realmSet$buildType(String str) {
        ProxyState<BuildInfo> proxyState = this.b;
        // Outside construction, a null value clears the column and any other value is stored
        // through the row.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.b.row.setNull(this.a_5.e);
                return;
            } else {
                this.b.row.setString(this.a_5.e, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().I(this.a_5.e, row.P());
                return;
            } else {
                row.getTable().J(this.a_5.e, row.P(), str);
                return;
            }
        }
    }

    @Override
    public final void realmSet$version(String str) {
        ProxyState<BuildInfo> proxyState = this.b;
        // Same rule as realmSet$buildType, but for the version column.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (str == null) {
                this.b.row.setNull(this.a_5.f);
                return;
            } else {
                this.b.row.setString(this.a_5.f, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().I(this.a_5.f, row.P());
                return;
            } else {
                row.getTable().J(this.a_5.f, row.P(), str);
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Guarded because the getters below check Realm validity; a null field is printed as the
        // text null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("BuildInfo = proxy[{buildType:");
        sb.append(realmGet$buildType() != null ? realmGet$buildType() : "null");
        sb.append("},{version:");
        return DocumentHelper.appendTwo(sb, realmGet$version() != null ? realmGet$version() : "null", "}]");
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.b;
    }

    /**
     * Column keys of the BuildInfo table.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;

        /**
         * Reserves two column slots and looks up each key by name in the BuildInfo schema, so the
         * names here must match those in the static schema block.
         */
        public a_2(OsSchemaInfo osSchemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("BuildInfo");
            this.e = addColumnDetails("buildType", "buildType", objectSchemaInfo);
            this.f = addColumnDetails("version", "version", objectSchemaInfo);
        }

        /**
         * Copies the keys from the first argument into the second; both must be a_2 or the casts
         * fail.
         */
        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo otherColumnInfo) {
            a_2 source = (a_2) columnInfo;
            a_2 target = (a_2) otherColumnInfo;
            target.e = source.e;
            target.f = source.f;
        }
    }
}
