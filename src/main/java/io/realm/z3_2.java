/*
 * Stores SessionExpiryInfo objects in a table of six string columns keyed by userName, through a
 * proxy subclass whose getters and setters work on a stored row instead of Java fields. The nested
 * column-info class holds one column key per property, read from the schema and copyable field by
 * field into another instance. copyOrUpdate goes through an OsObjectBuilder and hands back
 * proxies, while insert and insertList write cells directly and record each object's row key in
 * the caller's map; createDetachedCopy goes the other way, into a new plain object. Each proxy
 * takes its state from the context in BaseRealm.m when L runs, and every accessor then relies on
 * that state.
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.auth.model.SessionExpiryInfo;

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
 * Proxy standing in for one stored SessionExpiryInfo row; every accessor reads proxyState and
 * columnInfo, so both must be set by L before any getter, setter, equals, hashCode or toString
 * call.
 */
public final class z3_2 extends SessionExpiryInfo implements RealmObjectProxy {
    /**
     * Built once in the static block below, with the six STRING properties in the same order the
     * column info reads them.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this proxy's table, taken from the context in L; each getter and setter
     * looks up its key here.
     */
    public a_2 columnInfo;
    /**
     * Null until L runs; L returns early once it is set, so the state is filled only once per
     * proxy. Its field e is used as a BaseRealm and its field c as a Row throughout this class.
     */
    public ProxyState<SessionExpiryInfo> proxyState;

    /**
     * One long column key per SessionExpiryInfo property, all six filled in the constructor.
     */
    public static final class a_2 extends ColumnInfo {
        public long errorCodeIndex;
        public long errorKeyIndex;
        public long errorMessageIndex;
        public long errorRequestIdIndex;
        public long errorTypeIndex;
        public long userNameIndex;

        public a_2(OsSchemaInfo osSchemaInfo) {
            // The 6 matches the number of properties registered in the static block and read
            // below; adding a property means changing both.
            super(6, true);
            // All six keys are read from this one object schema, so they refer to the same table;
            // each property name is passed twice.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("SessionExpiryInfo");
            this.userNameIndex = a("userName", "userName", objectSchemaInfo);
            this.errorCodeIndex = a("errorCode", "errorCode", objectSchemaInfo);
            this.errorKeyIndex = a("errorKey", "errorKey", objectSchemaInfo);
            this.errorTypeIndex = a("errorType", "errorType", objectSchemaInfo);
            this.errorMessageIndex = a("errorMessage", "errorMessage", objectSchemaInfo);
            this.errorRequestIdIndex = a("errorRequestId", "errorRequestId", objectSchemaInfo);
        }

        /**
         * Overwrites all six keys of the second argument with those of the first; both must be a_2
         * instances or the casts throw ClassCastException.
         */
        @Override // io.realm.internal.ColumnInfo
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 sessionExpiryInfoColumnInfo = (a_2) columnInfo;
            a_2 sessionExpiryInfoColumnInfo2 = (a_2) columnInfo2;
            sessionExpiryInfoColumnInfo2.userNameIndex = sessionExpiryInfoColumnInfo.userNameIndex;
            sessionExpiryInfoColumnInfo2.errorCodeIndex = sessionExpiryInfoColumnInfo.errorCodeIndex;
            sessionExpiryInfoColumnInfo2.errorKeyIndex = sessionExpiryInfoColumnInfo.errorKeyIndex;
            sessionExpiryInfoColumnInfo2.errorTypeIndex = sessionExpiryInfoColumnInfo.errorTypeIndex;
            sessionExpiryInfoColumnInfo2.errorMessageIndex = sessionExpiryInfoColumnInfo.errorMessageIndex;
            sessionExpiryInfoColumnInfo2.errorRequestIdIndex = sessionExpiryInfoColumnInfo.errorRequestIdIndex;
        }
    }

    static {
        // The 6 counts the properties added below; all of them share the single STRING type held
        // in realmFieldType.
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(6, "SessionExpiryInfo");
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // userName is the only property added with its first flag set to true, and it is the field
        // realmSet$userName refuses to change as the primary key.
        schemaInfoBuilder.b("userName", realmFieldType, true, false, false);
        schemaInfoBuilder.b("errorCode", realmFieldType, false, false, false);
        schemaInfoBuilder.b("errorKey", realmFieldType, false, false, false);
        schemaInfoBuilder.b("errorType", realmFieldType, false, false, false);
        schemaInfoBuilder.b("errorMessage", realmFieldType, false, false, false);
        schemaInfoBuilder.b("errorRequestId", realmFieldType, false, false, false);
        expectedObjectSchemaInfo = schemaInfoBuilder.d();
    }

    public z3_2() {
        this.proxyState.c();
    }

    /**
     * Returns a stored SessionExpiryInfo for the argument, checking in this order: an unfrozen
     * proxy already in a store is returned or rejected, then the caller's map of objects copied so
     * far, then, only when update is true, a search by userName; a new row is created only if all
     * of these miss. The set argument is handed to whichever builder is used. Every proxy made
     * here is put into hashMap under its source object.
     */
    public static SessionExpiryInfo copyOrUpdate(Realm realm, a_2 sessionExpiryInfoColumnInfo, SessionExpiryInfo sessionExpiryInfo, boolean update, HashMap<RealmModel, RealmObjectProxy> hashMap, Set set) {
        if (sessionExpiryInfo instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) sessionExpiryInfo;
            // Frozen proxies, and proxies with no store, skip these checks and are copied like
            // plain objects.
            if (!RealmObject.isFrozen(sessionExpiryInfo) && realmObjectProxy.u().e != null) {
                BaseRealm baseRealm = realmObjectProxy.u().e;
                // A differing b value between the object's store and the target throws
                // IllegalArgumentException instead of copying.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When both stores have equal c.c strings the object already belongs to the
                // target, so the argument itself comes back and nothing is written.
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return sessionExpiryInfo;
                }
            }
        }
        // Fetched before the map lookup so the update path can call b on it and then a() in the
        // finally block.
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // An object already copied earlier in the same operation gets the same proxy back, so
        // repeated references end up on one row.
        RealmModel realmModel = (RealmObjectProxy) hashMap.get(sessionExpiryInfo);
        if (realmModel != null) {
            return (SessionExpiryInfo) realmModel;
        }
        boolean found = false;
        SessionExpiryInfo sessionExpiryInfo2 = null;
        // Only an update searches for an existing row; with update false a new row is always built
        // below.
        if (update) {
            Table table = realm.W(SessionExpiryInfo.class);
            long userNameColumnKey = sessionExpiryInfoColumnInfo.userNameIndex;
            String realmGet$userName = sessionExpiryInfo.realmGet$userName();
            // A null userName is searched with h and a non-null one with i; the result -1 means no
            // row matched, leaving found false.
            long objectKey = realmGet$userName == null ? table.h(userNameColumnKey) : table.i(userNameColumnKey, realmGet$userName);
            if (objectKey != -1) {
                // The finally block makes sure a() runs on the context even if b or building the
                // proxy throws.
                try {
                    realmThreadState.b(realm, table.t(objectKey), sessionExpiryInfoColumnInfo, false, Collections.emptyList());
                    z3_2 sessionExpiryInfoProxy = new z3_2();
                    // The proxy is recorded under the source object before the fields are written,
                    // so later lookups in the same copy find it.
                    hashMap.put(sessionExpiryInfo, sessionExpiryInfoProxy);
                    sessionExpiryInfo2 = sessionExpiryInfoProxy;
                    found = true;
                } finally {
                    realmThreadState.a();
                }
            }
        }
        if (found) {
            // An object with this primary key already exists: overwrite its fields.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.W(SessionExpiryInfo.class), set);
            // All six columns are written, userName included, even though it already equals the
            // key that was found; null values go to t unchanged.
            osObjectBuilder.t(sessionExpiryInfoColumnInfo.userNameIndex, sessionExpiryInfo.realmGet$userName());
            osObjectBuilder.t(sessionExpiryInfoColumnInfo.errorCodeIndex, sessionExpiryInfo.realmGet$errorCode());
            osObjectBuilder.t(sessionExpiryInfoColumnInfo.errorKeyIndex, sessionExpiryInfo.realmGet$errorKey());
            osObjectBuilder.t(sessionExpiryInfoColumnInfo.errorTypeIndex, sessionExpiryInfo.realmGet$errorType());
            osObjectBuilder.t(sessionExpiryInfoColumnInfo.errorMessageIndex, sessionExpiryInfo.realmGet$errorMessage());
            osObjectBuilder.t(sessionExpiryInfoColumnInfo.errorRequestIdIndex, sessionExpiryInfo.realmGet$errorRequestId());
            // y() ends the update of the existing row, and the proxy recorded above is returned
            // instead of a new one.
            osObjectBuilder.y();
            return sessionExpiryInfo2;
        }
        RealmObjectProxy realmObjectProxy = hashMap.get(sessionExpiryInfo);
        if (realmObjectProxy != null) {
            return (SessionExpiryInfo) realmObjectProxy;
        }
        // New-row path: the same six values go into a fresh builder, and x() hands back the row it
        // made.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.W(SessionExpiryInfo.class), set);
        osObjectBuilder.t(sessionExpiryInfoColumnInfo.userNameIndex, sessionExpiryInfo.realmGet$userName());
        osObjectBuilder.t(sessionExpiryInfoColumnInfo.errorCodeIndex, sessionExpiryInfo.realmGet$errorCode());
        osObjectBuilder.t(sessionExpiryInfoColumnInfo.errorKeyIndex, sessionExpiryInfo.realmGet$errorKey());
        osObjectBuilder.t(sessionExpiryInfoColumnInfo.errorTypeIndex, sessionExpiryInfo.realmGet$errorType());
        osObjectBuilder.t(sessionExpiryInfoColumnInfo.errorMessageIndex, sessionExpiryInfo.realmGet$errorMessage());
        osObjectBuilder.t(sessionExpiryInfoColumnInfo.errorRequestIdIndex, sessionExpiryInfo.realmGet$errorRequestId());
        UncheckedRow row = osObjectBuilder.x();
        // The context gets the new row and the column info from realm.n.e for SessionExpiryInfo,
        // not the column info passed in.
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        newObjectContext.b(realm, row, realm.n.e(SessionExpiryInfo.class), false, Collections.emptyList());
        z3_2 sessionExpiryInfoProxy = new z3_2();
        newObjectContext.a();
        // Recorded so that any later reference to the same source object in this copy returns this
        // proxy from the map checks.
        hashMap.put(sessionExpiryInfo, sessionExpiryInfoProxy);
        return sessionExpiryInfoProxy;
    }

    /**
     * Each call builds a new a_2, reading all six keys from the given schema again.
     */
    public static a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Copies a stored object into a plain SessionExpiryInfo; map keeps, per source, the copy and
     * the smallest depth it was made at. An unseen source gets a new copy recorded at
     * currentDepth; one already copied at the same or a smaller depth returns that copy untouched;
     * one seen only at a greater depth reuses its copy, lowers the depth and writes the fields
     * again. For example, a copy cached at depth 2 is returned as is for a call at depth 3, but
     * refilled and re-marked as depth 1 for a call at depth 1. A null argument returns null.
     */
    public static SessionExpiryInfo createDetachedCopy(SessionExpiryInfo sessionExpiryInfo, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        SessionExpiryInfo sessionExpiryInfo2;
        if (currentDepth <= Integer.MAX_VALUE && sessionExpiryInfo != null) {
            RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(sessionExpiryInfo);
            if (cacheData == null) {
                sessionExpiryInfo2 = new SessionExpiryInfo();
                map.put(sessionExpiryInfo, new RealmObjectProxy.CacheData<>(currentDepth, sessionExpiryInfo2));
            } else if (currentDepth >= cacheData.a) {
                return (SessionExpiryInfo) cacheData.b;
            } else {
                SessionExpiryInfo sessionExpiryInfo3 = (SessionExpiryInfo) cacheData.b;
                cacheData.a = currentDepth;
                sessionExpiryInfo2 = sessionExpiryInfo3;
            }
            // The argument is cast to RealmObjectProxy here, so a plain object that reaches this
            // line throws ClassCastException.
            Realm realm = (Realm) ((RealmObjectProxy) sessionExpiryInfo).u().e;
            // All six fields, userName included, are copied through the getters into the plain
            // object, whose setters are ordinary ones.
            sessionExpiryInfo2.realmSet$userName(sessionExpiryInfo.realmGet$userName());
            sessionExpiryInfo2.realmSet$errorCode(sessionExpiryInfo.realmGet$errorCode());
            sessionExpiryInfo2.realmSet$errorKey(sessionExpiryInfo.realmGet$errorKey());
            sessionExpiryInfo2.realmSet$errorType(sessionExpiryInfo.realmGet$errorType());
            sessionExpiryInfo2.realmSet$errorMessage(sessionExpiryInfo.realmGet$errorMessage());
            sessionExpiryInfo2.realmSet$errorRequestId(sessionExpiryInfo.realmGet$errorRequestId());
            return sessionExpiryInfo2;
        }
        return null;
    }

    /**
     * Fills proxyState and columnInfo from the context in BaseRealm.m: the column info from its c,
     * the store from a, the row from b, and its d and e into the state's f and g. A second call
     * changes nothing because proxyState is no longer null.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public void L() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (a_2) realmThreadState.c;
        ProxyState<SessionExpiryInfo> newProxyState = new ProxyState<>(this);
        this.proxyState = newProxyState;
        newProxyState.e = realmThreadState.a;
        newProxyState.c = realmThreadState.b;
        newProxyState.f = realmThreadState.d;
        newProxyState.g = realmThreadState.e;
    }

    /**
     * Two proxies are equal only when path, p(), version ID, table name and row key all match; an
     * object of any other class, including a plain SessionExpiryInfo, is never equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && z3_2.class == obj.getClass()) {
            z3_2 other = (z3_2) obj;
            BaseRealm realm = this.proxyState.e;
            BaseRealm otherRealm = other.proxyState.e;
            String path = realm.c.c;
            String otherPath = otherRealm.c.c;
            // Paths are compared null-safely, so two null paths count as equal and a null path
            // never equals a non-null one.
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            if (realm.p() != otherRealm.p()) {
                return false;
            }
            // Proxies for one row read at different versions of the store are unequal.
            if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                return false;
            }
            // Table names are compared with the same null-safe rule as the paths above.
            String tableName = this.proxyState.c.c().r();
            String otherTableName = other.proxyState.c.c().r();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            // Once store and table agree, the row keys from P() decide the result.
            return this.proxyState.c.P() == other.proxyState.c.P();
        }
        return false;
    }

    /**
     * Combines path, table name and row key with the multiplier 31 from a start of 527, which is
     * 17 × 31; version and p() are left out, which still gives equal proxies equal hashes.
     */
    @Override
    public int hashCode() {
        ProxyState<SessionExpiryInfo> proxyState = this.proxyState;
        String realmPath = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long objectKey = this.proxyState.c.P();
        // The row key's upper and lower 32 bits are folded with xor; with a null path and table
        // name and key 5 the result is 527 × 31 × 31 + 5 = 506452.
        return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    /**
     * Returns the state set by L, or null if L has not run yet.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> u() {
        return this.proxyState;
    }

    /**
     * Like each getter here, calls d() on the store first and then reads the string at this
     * property's column key from the row.
     */
    @Override // com.oracle.aconex.data.auth.model.SessionExpiryInfo
    public String realmGet$errorCode() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.errorCodeIndex);
    }

    /**
     * Same read as the other getters, on the errorKey column.
     */
    @Override // com.oracle.aconex.data.auth.model.SessionExpiryInfo
    public String realmGet$errorKey() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.errorKeyIndex);
    }

    /**
     * Same read as the other getters, on the errorMessage column.
     */
    @Override // com.oracle.aconex.data.auth.model.SessionExpiryInfo
    public String realmGet$errorMessage() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.errorMessageIndex);
    }

    /**
     * Same read as the other getters, on the errorRequestId column.
     */
    @Override // com.oracle.aconex.data.auth.model.SessionExpiryInfo
    public String realmGet$errorRequestId() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.errorRequestIdIndex);
    }

    /**
     * Same read as the other getters, on the errorType column.
     */
    @Override // com.oracle.aconex.data.auth.model.SessionExpiryInfo
    public String realmGet$errorType() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.errorTypeIndex);
    }

    /**
     * Reads the primary key column; its setter below never changes it.
     */
    @Override // com.oracle.aconex.data.auth.model.SessionExpiryInfo
    public String realmGet$userName() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.userNameIndex);
    }

    /**
     * Has two modes chosen by proxyState.b. When b is false, d() is called and the value goes
     * straight to the row, a null through k and a string through a. When b is true, the write goes
     * through the row's table at its key from P(), but only if f is set; with b true and f false
     * nothing is written.
     */
    @Override // com.oracle.aconex.data.auth.model.SessionExpiryInfo
    public void realmSet$errorCode(String str) {
        ProxyState<SessionExpiryInfo> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.errorCodeIndex);
                return;
            } else {
                this.proxyState.c.a(this.columnInfo.errorCodeIndex, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.columnInfo.errorCodeIndex, row.P());
            } else {
                row.c().J(this.columnInfo.errorCodeIndex, row.P(), str);
            }
        }
    }

    /**
     * Same two-mode write as realmSet$errorCode, on the errorKey column.
     */
    @Override // com.oracle.aconex.data.auth.model.SessionExpiryInfo
    public void realmSet$errorKey(String str) {
        ProxyState<SessionExpiryInfo> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.errorKeyIndex);
                return;
            } else {
                this.proxyState.c.a(this.columnInfo.errorKeyIndex, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.columnInfo.errorKeyIndex, row.P());
            } else {
                row.c().J(this.columnInfo.errorKeyIndex, row.P(), str);
            }
        }
    }

    /**
     * Same two-mode write as realmSet$errorCode, on the errorMessage column.
     */
    @Override // com.oracle.aconex.data.auth.model.SessionExpiryInfo
    public void realmSet$errorMessage(String str) {
        ProxyState<SessionExpiryInfo> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.errorMessageIndex);
                return;
            } else {
                this.proxyState.c.a(this.columnInfo.errorMessageIndex, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.columnInfo.errorMessageIndex, row.P());
            } else {
                row.c().J(this.columnInfo.errorMessageIndex, row.P(), str);
            }
        }
    }

    /**
     * Same two-mode write as realmSet$errorCode, on the errorRequestId column.
     */
    @Override // com.oracle.aconex.data.auth.model.SessionExpiryInfo
    public void realmSet$errorRequestId(String str) {
        ProxyState<SessionExpiryInfo> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.errorRequestIdIndex);
                return;
            } else {
                this.proxyState.c.a(this.columnInfo.errorRequestIdIndex, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.columnInfo.errorRequestIdIndex, row.P());
            } else {
                row.c().J(this.columnInfo.errorRequestIdIndex, row.P(), str);
            }
        }
    }

    /**
     * Same two-mode write as realmSet$errorCode, on the errorType column.
     */
    @Override // com.oracle.aconex.data.auth.model.SessionExpiryInfo
    public void realmSet$errorType(String str) {
        ProxyState<SessionExpiryInfo> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.proxyState.c.k(this.columnInfo.errorTypeIndex);
                return;
            } else {
                this.proxyState.c.a(this.columnInfo.errorTypeIndex, str);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.columnInfo.errorTypeIndex, row.P());
            } else {
                row.c().J(this.columnInfo.errorTypeIndex, row.P(), str);
            }
        }
    }

    /**
     * No path here changes userName: with b false it throws the exception built by
     * createRealmException, and with b true it returns without writing.
     */
    @Override // com.oracle.aconex.data.auth.model.SessionExpiryInfo
    public void realmSet$userName(String str) {
        ProxyState<SessionExpiryInfo> proxyState = this.proxyState;
        if (!proxyState.b) {
            throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'userName' cannot be changed after object was created.");
        }
    }

    /**
     * A proxy that is no longer valid gives "Invalid object" without calling any getter; otherwise
     * each field appears in schema order as {name:value}, with "null" for null values, inside
     * SessionExpiryInfo = proxy[...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("SessionExpiryInfo = proxy[");
        sb.append("{userName:");
        sb.append(realmGet$userName() != null ? realmGet$userName() : "null");
        sb.append("},");
        sb.append("{errorCode:");
        sb.append(realmGet$errorCode() != null ? realmGet$errorCode() : "null");
        sb.append("},");
        sb.append("{errorKey:");
        sb.append(realmGet$errorKey() != null ? realmGet$errorKey() : "null");
        sb.append("},");
        sb.append("{errorType:");
        sb.append(realmGet$errorType() != null ? realmGet$errorType() : "null");
        sb.append("},");
        sb.append("{errorMessage:");
        sb.append(realmGet$errorMessage() != null ? realmGet$errorMessage() : "null");
        sb.append("},");
        sb.append("{errorRequestId:");
        return DocumentHelper.appendTwo(sb, realmGet$errorRequestId() != null ? realmGet$errorRequestId() : "null", "}]");
    }

    /**
     * Writes the object straight into the table without building proxies and returns its row key.
     * An unfrozen proxy whose store has the same c.c as the target returns its own key from P()
     * with nothing written. Otherwise the row is found by userName, or created with it, and the
     * other five columns are overwritten; the key also goes into map. The map is not checked
     * first, so calling insert twice with one object writes it twice.
     */
    public static long insert(Realm realm, SessionExpiryInfo sessionExpiryInfo, HashMap<RealmModel, Long> map) {
        long objectKey;
        if ((sessionExpiryInfo instanceof RealmObjectProxy) && !RealmObject.isFrozen(sessionExpiryInfo)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) sessionExpiryInfo;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(SessionExpiryInfo.class);
        // The value a_5 is read once and passed as the first argument of each static Table call
        // below.
        long tableNativePtr = table.a_5;
        a_2 sessionExpiryInfoColumnInfo = (a_2) realm.n.e(SessionExpiryInfo.class);
        long userNameColumnKey = sessionExpiryInfoColumnInfo.userNameIndex;
        String realmGet$userName = sessionExpiryInfo.realmGet$userName();
        // A null userName uses the null lookup and a non-null one the string lookup; -1 from
        // either leads to a new row created with this userName, null included.
        if (realmGet$userName == null) {
            objectKey = Table.nativeFindFirstNull(tableNativePtr, userNameColumnKey);
        } else {
            objectKey = Table.nativeFindFirstString(tableNativePtr, userNameColumnKey, realmGet$userName);
        }
        if (objectKey == -1) {
            objectKey = OsObject.createRowWithPrimaryKey(table, userNameColumnKey, realmGet$userName);
        }
        long rowKey = objectKey;
        // Recorded under the source object before the columns are written.
        map.put(sessionExpiryInfo, Long.valueOf(rowKey));
        String realmGet$errorCode = sessionExpiryInfo.realmGet$errorCode();
        // Each of the five other columns gets either the string or an explicit null, so no old
        // value in a reused row survives.
        if (realmGet$errorCode != null) {
            Table.nativeSetString(tableNativePtr, sessionExpiryInfoColumnInfo.errorCodeIndex, rowKey, realmGet$errorCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, sessionExpiryInfoColumnInfo.errorCodeIndex, rowKey, false);
        }
        String realmGet$errorKey = sessionExpiryInfo.realmGet$errorKey();
        if (realmGet$errorKey != null) {
            Table.nativeSetString(tableNativePtr, sessionExpiryInfoColumnInfo.errorKeyIndex, rowKey, realmGet$errorKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, sessionExpiryInfoColumnInfo.errorKeyIndex, rowKey, false);
        }
        String realmGet$errorType = sessionExpiryInfo.realmGet$errorType();
        if (realmGet$errorType != null) {
            Table.nativeSetString(tableNativePtr, sessionExpiryInfoColumnInfo.errorTypeIndex, rowKey, realmGet$errorType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, sessionExpiryInfoColumnInfo.errorTypeIndex, rowKey, false);
        }
        String realmGet$errorMessage = sessionExpiryInfo.realmGet$errorMessage();
        if (realmGet$errorMessage != null) {
            Table.nativeSetString(tableNativePtr, sessionExpiryInfoColumnInfo.errorMessageIndex, rowKey, realmGet$errorMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, sessionExpiryInfoColumnInfo.errorMessageIndex, rowKey, false);
        }
        String realmGet$errorRequestId = sessionExpiryInfo.realmGet$errorRequestId();
        if (realmGet$errorRequestId != null) {
            Table.nativeSetString(tableNativePtr, sessionExpiryInfoColumnInfo.errorRequestIdIndex, rowKey, realmGet$errorRequestId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, sessionExpiryInfoColumnInfo.errorRequestIdIndex, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Applies the same writes as insert to each element of the iterator, looking up the table, a_5
     * and the column info only once, before the loop. Elements must be SessionExpiryInfo, or the
     * cast throws ClassCastException. An element already in map is skipped entirely, so a
     * duplicate in the iterator is written only once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> iterator, HashMap<RealmModel, Long> map) {
        Table table = realm.W(SessionExpiryInfo.class);
        long tableNativePtr = table.a_5;
        a_2 sessionExpiryInfoColumnInfo = (a_2) realm.n.e(SessionExpiryInfo.class);
        long userNameColumnKey = sessionExpiryInfoColumnInfo.userNameIndex;
        while (iterator.hasNext()) {
            SessionExpiryInfo sessionExpiryInfo = (SessionExpiryInfo) iterator.next();
            if (!map.containsKey(sessionExpiryInfo)) {
                if ((sessionExpiryInfo instanceof RealmObjectProxy) && !RealmObject.isFrozen(sessionExpiryInfo)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) sessionExpiryInfo;
                    // An unfrozen proxy from a store with the same c.c only has its own row key
                    // recorded; continue skips all column writes.
                    if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                        map.put(sessionExpiryInfo, Long.valueOf(realmObjectProxy.u().c.P()));
                        continue;
                    }
                }
                String realmGet$userName = sessionExpiryInfo.realmGet$userName();
                // Same null-aware lookup by userName as in insert; -1 makes a new row with this
                // key.
                long nativeFindFirstNull = realmGet$userName == null ? Table.nativeFindFirstNull(tableNativePtr, userNameColumnKey) : Table.nativeFindFirstString(tableNativePtr, userNameColumnKey, realmGet$userName);
                if (nativeFindFirstNull == -1) {
                    nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, userNameColumnKey, realmGet$userName);
                }
                long rowKey = nativeFindFirstNull;
                // Recording the key here is what makes a later duplicate of this element hit the
                // containsKey check and be skipped.
                map.put(sessionExpiryInfo, Long.valueOf(rowKey));
                // The five remaining columns are overwritten exactly as in insert, a null becoming
                // an explicit null cell.
                String realmGet$errorCode = sessionExpiryInfo.realmGet$errorCode();
                if (realmGet$errorCode != null) {
                    Table.nativeSetString(tableNativePtr, sessionExpiryInfoColumnInfo.errorCodeIndex, rowKey, realmGet$errorCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, sessionExpiryInfoColumnInfo.errorCodeIndex, rowKey, false);
                }
                String realmGet$errorKey = sessionExpiryInfo.realmGet$errorKey();
                if (realmGet$errorKey != null) {
                    Table.nativeSetString(tableNativePtr, sessionExpiryInfoColumnInfo.errorKeyIndex, rowKey, realmGet$errorKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, sessionExpiryInfoColumnInfo.errorKeyIndex, rowKey, false);
                }
                String realmGet$errorType = sessionExpiryInfo.realmGet$errorType();
                if (realmGet$errorType != null) {
                    Table.nativeSetString(tableNativePtr, sessionExpiryInfoColumnInfo.errorTypeIndex, rowKey, realmGet$errorType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, sessionExpiryInfoColumnInfo.errorTypeIndex, rowKey, false);
                }
                String realmGet$errorMessage = sessionExpiryInfo.realmGet$errorMessage();
                if (realmGet$errorMessage != null) {
                    Table.nativeSetString(tableNativePtr, sessionExpiryInfoColumnInfo.errorMessageIndex, rowKey, realmGet$errorMessage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, sessionExpiryInfoColumnInfo.errorMessageIndex, rowKey, false);
                }
                String realmGet$errorRequestId = sessionExpiryInfo.realmGet$errorRequestId();
                if (realmGet$errorRequestId != null) {
                    Table.nativeSetString(tableNativePtr, sessionExpiryInfoColumnInfo.errorRequestIdIndex, rowKey, realmGet$errorRequestId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, sessionExpiryInfoColumnInfo.errorRequestIdIndex, rowKey, false);
                }
            }
        }
    }
}
