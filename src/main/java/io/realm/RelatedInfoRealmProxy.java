/*
 * Maps the SCPRelatedInfo model onto a Realm table with fourteen scalar columns, one string list
 * (amr) and one link to SCPInstanceDetails. A proxy instance gets its realm, row and column
 * indexes from the thread-local BaseRealm.objectContext, which the creating code must set before
 * the constructor runs and clear afterwards. After that, every getter and setter reads or writes
 * its row through the indexes held in SCPRelatedInfoColumnInfo. The static helpers move data
 * across the managed boundary: copyOrUpdate returns managed proxies, insertOrUpdate and
 * insertOrUpdateAll write rows directly and yield row indexes, and createDetachedCopy builds
 * unmanaged copies. Each helper takes a caller-supplied cache keyed by source object, so repeated
 * or cyclic references are handled once, and it hands the linked SCPInstanceDetails to the
 * matching SCPInstanceDetailsRealmProxy method.
 */
package io.realm;

import com.oracle.aconex.data.lobby.models.SCPInstanceDetails;
import com.oracle.aconex.data.lobby.models.SCPRelatedInfo;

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

import shared.ProxyHelpers;

public final class RelatedInfoRealmProxy extends SCPRelatedInfo
        implements RealmObjectProxy {
    /**
     * Built once by the static initializer, before any other static member of the class is used,
     * and shared by every caller that asks for the expected layout.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The 16 given to the builder matches the declarations that follow: fourteen b calls for
     * scalar columns, one c call for the amr STRING_LIST and one a call for the
     * selectedScpInstance link, which names SCPInstanceDetails as its target. Adding or removing a
     * property means changing this count, the count in SCPRelatedInfoColumnInfo and the index
     * fields together. Only primaryKey passes true as the first flag; every other scalar passes
     * false for all three flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(16, "SCPRelatedInfo");
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("sub", RealmFieldType.STRING, false, false, false);
        builder.b("idcsAccessToken", RealmFieldType.STRING, false, false, false);
        builder.b("userHat", RealmFieldType.STRING, false, false, false);
        builder.b("userSite", RealmFieldType.STRING, false, false, false);
        builder.c("amr", RealmFieldType.STRING_LIST);
        builder.b("iss", RealmFieldType.STRING, false, false, false);
        builder.b("clientId", RealmFieldType.STRING, false, false, false);
        // userId, exp, iat, hatCount and tokenExpiresIn all share the INTEGER column type. The
        // getters still expose userId, iat and hatCount as Integer and exp and tokenExpiresIn as
        // Long, so the Integer getters narrow what they read.
        builder.b("userId", RealmFieldType.INTEGER, false, false, false);
        builder.b("scope", RealmFieldType.STRING, false, false, false);
        builder.b("exp", RealmFieldType.INTEGER, false, false, false);
        builder.b("iat", RealmFieldType.INTEGER, false, false, false);
        builder.b("hatCount", RealmFieldType.INTEGER, false, false, false);
        builder.b("selectedHatInstance", RealmFieldType.STRING, false, false, false);
        builder.b("tokenExpiresIn", RealmFieldType.INTEGER, false, false, false);
        builder.a("selectedScpInstance", RealmFieldType.OBJECT, "SCPInstanceDetails");
        return builder.d();
    }

    /**
     * Holds the column indexes for this proxy's table and is filled by realm$injectObjectContext.
     * Every getter and setter reads its index from here, so the context has to be injected before
     * any property is touched.
     */
    public SCPRelatedInfoColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the acceptDefaultValue flag and the excludeFields taken from the
     * object context. Its underConstruction flag decides which branch each setter takes.
     */
    public ProxyState<SCPRelatedInfo> proxyState;
    /**
     * Set lazily by realmGet$amr, so repeated calls on one proxy return the same RealmList
     * instance instead of wrapping the column again.
     */
    public RealmList<String> amrList;

    /**
     * Resolves each property to the column index found in the live schema. The indexes therefore
     * follow the actual table rather than the declaration order in createExpectedObjectSchemaInfo.
     */
    public static final class SCPRelatedInfoColumnInfo extends ColumnInfo {
        public long primaryKeyIndex;
        public long subIndex;
        public long idcsAccessTokenIndex;
        public long userHatIndex;
        public long userSiteIndex;
        public long amrIndex;
        public long issIndex;
        public long clientIdIndex;
        public long userIdIndex;
        public long scopeIndex;
        public long expIndex;
        public long iatIndex;
        public long hatCountIndex;
        public long selectedHatInstanceIndex;
        public long tokenExpiresInIndex;
        public long selectedScpInstanceIndex;

        /**
         * super(16, true) sizes the info for the sixteen columns registered below. Each
         * addColumnDetails call resolves one property against the object schema that schemaInfo.a
         * returns for "SCPRelatedInfo" and stores the result in the index field of the same name.
         */
        public SCPRelatedInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(16, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SCPRelatedInfo");
            this.primaryKeyIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.subIndex = addColumnDetails("sub", "sub", objectSchemaInfo);
            this.idcsAccessTokenIndex = addColumnDetails("idcsAccessToken", "idcsAccessToken", objectSchemaInfo);
            this.userHatIndex = addColumnDetails("userHat", "userHat", objectSchemaInfo);
            this.userSiteIndex = addColumnDetails("userSite", "userSite", objectSchemaInfo);
            this.amrIndex = addColumnDetails("amr", "amr", objectSchemaInfo);
            this.issIndex = addColumnDetails("iss", "iss", objectSchemaInfo);
            this.clientIdIndex = addColumnDetails("clientId", "clientId", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.scopeIndex = addColumnDetails("scope", "scope", objectSchemaInfo);
            this.expIndex = addColumnDetails("exp", "exp", objectSchemaInfo);
            this.iatIndex = addColumnDetails("iat", "iat", objectSchemaInfo);
            this.hatCountIndex = addColumnDetails("hatCount", "hatCount", objectSchemaInfo);
            this.selectedHatInstanceIndex = addColumnDetails("selectedHatInstance", "selectedHatInstance", objectSchemaInfo);
            this.tokenExpiresInIndex = addColumnDetails("tokenExpiresIn", "tokenExpiresIn", objectSchemaInfo);
            this.selectedScpInstanceIndex = addColumnDetails("selectedScpInstance", "selectedScpInstance", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final SCPRelatedInfoColumnInfo src1 = (SCPRelatedInfoColumnInfo) src;
            final SCPRelatedInfoColumnInfo dst1 = (SCPRelatedInfoColumnInfo) dst;
            dst1.primaryKeyIndex = src1.primaryKeyIndex;
            dst1.subIndex = src1.subIndex;
            dst1.idcsAccessTokenIndex = src1.idcsAccessTokenIndex;
            dst1.userHatIndex = src1.userHatIndex;
            dst1.userSiteIndex = src1.userSiteIndex;
            dst1.amrIndex = src1.amrIndex;
            dst1.issIndex = src1.issIndex;
            dst1.clientIdIndex = src1.clientIdIndex;
            dst1.userIdIndex = src1.userIdIndex;
            dst1.scopeIndex = src1.scopeIndex;
            dst1.expIndex = src1.expIndex;
            dst1.iatIndex = src1.iatIndex;
            dst1.hatCountIndex = src1.hatCountIndex;
            dst1.selectedHatInstanceIndex = src1.selectedHatInstanceIndex;
            dst1.tokenExpiresInIndex = src1.tokenExpiresInIndex;
            dst1.selectedScpInstanceIndex = src1.selectedScpInstanceIndex;
        }
    }

    public RelatedInfoRealmProxy() {
        proxyState.c();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Runs at most once per proxy. A non-null proxyState means the context was already taken,
        // so later calls change nothing.
        if (proxyState != null) { return; }
        // Picks up realm, row and column info prepared by the code creating this proxy.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The thread's context must already be set, as copyOrUpdate does with objectContext.set
        // just before new RelatedInfoRealmProxy(). Its field c becomes columnInfo, and fields a,
        // b, d and e fill the realm, row, acceptDefaultValue and excludeFields of the new
        // ProxyState.
        this.columnInfo = (SCPRelatedInfoColumnInfo) realmThreadState.c;
        proxyState = new ProxyState<SCPRelatedInfo>(this);
        proxyState.realm = realmThreadState.a;
        proxyState.row = realmThreadState.b;
        proxyState.acceptDefaultValue = realmThreadState.d;
        proxyState.excludeFields = realmThreadState.e;
    }

    @Override
    public String realmGet$primaryKey() {
        // Like every getter here, this first calls checkIfValid on the owning realm and only then
        // reads this proxy's column from the row. A closed or invalid realm therefore stops the
        // read before the row is touched.
        proxyState.realm.checkIfValid();
        return proxyState.row.K(columnInfo.primaryKeyIndex);
    }

    @Override
    public void realmSet$primaryKey(String value) {
        if (!proxyState.underConstruction) {
            throw ProxyHelpers.createException(proxyState.realm, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$sub() {
        proxyState.realm.checkIfValid();
        return proxyState.row.K(columnInfo.subIndex);
    }

    @Override
    public void realmSet$sub(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.k(columnInfo.subIndex);
                return;
            }
            proxyState.row.a(columnInfo.subIndex, value);
            return;
        }

        // While the object is still being built only default values are written.
        if (!proxyState.acceptDefaultValue) {
            return;
        }

        final Row row = proxyState.row;
        if (value == null) {
            row.c().I(columnInfo.subIndex, row.P());
            return;
        }
        row.c().J(columnInfo.subIndex, row.P(), value);
    }

    @Override
    public String realmGet$idcsAccessToken() {
        proxyState.realm.checkIfValid();
        return proxyState.row.K(columnInfo.idcsAccessTokenIndex);
    }

    @Override
    public void realmSet$idcsAccessToken(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.k(columnInfo.idcsAccessTokenIndex);
                return;
            }
            proxyState.row.a(columnInfo.idcsAccessTokenIndex, value);
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }

        final Row row = proxyState.row;
        if (value == null) {
            row.c().I(columnInfo.idcsAccessTokenIndex, row.P());
            return;
        }
        row.c().J(columnInfo.idcsAccessTokenIndex, row.P(), value);
    }

    @Override
    public String realmGet$userHat() {
        proxyState.realm.checkIfValid();
        return proxyState.row.K(columnInfo.userHatIndex);
    }

    @Override
    public void realmSet$userHat(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.k(columnInfo.userHatIndex);
                return;
            }
            proxyState.row.a(columnInfo.userHatIndex, value);
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }

        final Row row = proxyState.row;
        if (value == null) {
            row.c().I(columnInfo.userHatIndex, row.P());
            return;
        }
        row.c().J(columnInfo.userHatIndex, row.P(), value);
    }

    @Override
    public String realmGet$userSite() {
        proxyState.realm.checkIfValid();
        return proxyState.row.K(columnInfo.userSiteIndex);
    }

    @Override
    public void realmSet$userSite(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.k(columnInfo.userSiteIndex);
                return;
            }
            proxyState.row.a(columnInfo.userSiteIndex, value);
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }

        final Row row = proxyState.row;
        if (value == null) {
            row.c().I(columnInfo.userSiteIndex, row.P());
            return;
        }
        row.c().J(columnInfo.userSiteIndex, row.P(), value);
    }

    @Override
    public RealmList<String> realmGet$amr() {
        proxyState.realm.checkIfValid();
        if (amrList != null) {
            return amrList;
        }
        OsList osList = proxyState.row.q(columnInfo.amrIndex, RealmFieldType.STRING_LIST);
        amrList = new RealmList<String>(proxyState.realm, osList, String.class);
        return amrList;
    }

    @Override
    public void realmSet$amr(RealmList<String> value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            OsList osList = proxyState.row.q(columnInfo.amrIndex, RealmFieldType.STRING_LIST);
            osList.L();
            if (value == null) {
                return;
            }
            for (String link: value) {
                if (link == null) {
                    osList.h();
                } else {
                    osList.l(link);
                }
            }
            return;
        }

        // Unlike the scalar setters, the construction path also honours excludeFields: when "amr"
        // is listed there, the list stays as created. Otherwise it repeats the validity check and
        // the same L()-then-append sequence used outside construction.
        if (!proxyState.acceptDefaultValue) {
            return;
        }
        if (proxyState.excludeFields.contains("amr")) {
            return;
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.q(columnInfo.amrIndex, RealmFieldType.STRING_LIST);
        osList.L();
        if (value == null) {
            return;
        }
        for (String link: value) {
            if (link == null) {
                osList.h();
            } else {
                osList.l(link);
            }
        }
    }

    @Override
    public String realmGet$iss() {
        proxyState.realm.checkIfValid();
        return proxyState.row.K(columnInfo.issIndex);
    }

    @Override
    public void realmSet$iss(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.k(columnInfo.issIndex);
                return;
            }
            proxyState.row.a(columnInfo.issIndex, value);
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }

        final Row row = proxyState.row;
        if (value == null) {
            row.c().I(columnInfo.issIndex, row.P());
            return;
        }
        row.c().J(columnInfo.issIndex, row.P(), value);
    }

    @Override
    public String realmGet$clientId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.K(columnInfo.clientIdIndex);
    }

    @Override
    public void realmSet$clientId(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.k(columnInfo.clientIdIndex);
                return;
            }
            proxyState.row.a(columnInfo.clientIdIndex, value);
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }

        final Row row = proxyState.row;
        if (value == null) {
            row.c().I(columnInfo.clientIdIndex, row.P());
            return;
        }
        row.c().J(columnInfo.clientIdIndex, row.P(), value);
    }

    @Override
    public Integer realmGet$userId() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.g(columnInfo.userIdIndex)) {
            return null;
        }
        return (int) proxyState.row.A(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(Integer value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.k(columnInfo.userIdIndex);
                return;
            }
            proxyState.row.f(columnInfo.userIdIndex, value.longValue());
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }

        final Row row = proxyState.row;
        if (value == null) {
            row.c().I(columnInfo.userIdIndex, row.P());
            return;
        }
        row.c().H(columnInfo.userIdIndex, row.P(), value.longValue());
    }

    @Override
    public String realmGet$scope() {
        proxyState.realm.checkIfValid();
        return proxyState.row.K(columnInfo.scopeIndex);
    }

    @Override
    public void realmSet$scope(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.k(columnInfo.scopeIndex);
                return;
            }
            proxyState.row.a(columnInfo.scopeIndex, value);
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }

        final Row row = proxyState.row;
        if (value == null) {
            row.c().I(columnInfo.scopeIndex, row.P());
            return;
        }
        row.c().J(columnInfo.scopeIndex, row.P(), value);
    }

    @Override
    public Long realmGet$exp() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.g(columnInfo.expIndex)) {
            return null;
        }
        return proxyState.row.A(columnInfo.expIndex);
    }

    @Override
    public void realmSet$exp(Long value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.k(columnInfo.expIndex);
                return;
            }
            proxyState.row.f(columnInfo.expIndex, value);
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }

        final Row row = proxyState.row;
        if (value == null) {
            row.c().I(columnInfo.expIndex, row.P());
            return;
        }
        row.c().H(columnInfo.expIndex, row.P(), value);
    }

    @Override
    public Integer realmGet$iat() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.g(columnInfo.iatIndex)) {
            return null;
        }
        return (int) proxyState.row.A(columnInfo.iatIndex);
    }

    @Override
    public void realmSet$iat(Integer value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.k(columnInfo.iatIndex);
                return;
            }
            proxyState.row.f(columnInfo.iatIndex, value.longValue());
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }

        final Row row = proxyState.row;
        if (value == null) {
            row.c().I(columnInfo.iatIndex, row.P());
            return;
        }
        row.c().H(columnInfo.iatIndex, row.P(), value.longValue());
    }

    @Override
    public Integer realmGet$hatCount() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.g(columnInfo.hatCountIndex)) {
            return null;
        }
        return (int) proxyState.row.A(columnInfo.hatCountIndex);
    }

    @Override
    public void realmSet$hatCount(Integer value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.k(columnInfo.hatCountIndex);
                return;
            }
            proxyState.row.f(columnInfo.hatCountIndex, value.longValue());
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }

        final Row row = proxyState.row;
        if (value == null) {
            row.c().I(columnInfo.hatCountIndex, row.P());
            return;
        }
        row.c().H(columnInfo.hatCountIndex, row.P(), value.longValue());
    }

    @Override
    public String realmGet$selectedHatInstance() {
        proxyState.realm.checkIfValid();
        return proxyState.row.K(columnInfo.selectedHatInstanceIndex);
    }

    @Override
    public void realmSet$selectedHatInstance(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.k(columnInfo.selectedHatInstanceIndex);
                return;
            }
            proxyState.row.a(columnInfo.selectedHatInstanceIndex, value);
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }

        final Row row = proxyState.row;
        if (value == null) {
            row.c().I(columnInfo.selectedHatInstanceIndex, row.P());
            return;
        }
        row.c().J(columnInfo.selectedHatInstanceIndex, row.P(), value);
    }

    @Override
    public Long realmGet$tokenExpiresIn() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.g(columnInfo.tokenExpiresInIndex)) {
            return null;
        }
        return proxyState.row.A(columnInfo.tokenExpiresInIndex);
    }

    @Override
    public void realmSet$tokenExpiresIn(Long value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.k(columnInfo.tokenExpiresInIndex);
                return;
            }
            proxyState.row.f(columnInfo.tokenExpiresInIndex, value);
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }

        final Row row = proxyState.row;
        if (value == null) {
            row.c().I(columnInfo.tokenExpiresInIndex, row.P());
            return;
        }
        row.c().H(columnInfo.tokenExpiresInIndex, row.P(), value);
    }

    @Override
    public SCPInstanceDetails realmGet$selectedScpInstance() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.J(columnInfo.selectedScpInstanceIndex)) {
            return null;
        }
        return (SCPInstanceDetails) proxyState.realm.i(SCPInstanceDetails.class, proxyState.row.o(columnInfo.selectedScpInstanceIndex), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$selectedScpInstance(SCPInstanceDetails value) {
        BaseRealm realm = proxyState.realm;
        final Realm realmObj = (Realm) realm;

        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.F(columnInfo.selectedScpInstanceIndex);
                return;
            }
            proxyState.a(value);
            proxyState.row.e(columnInfo.selectedScpInstanceIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.P());
            return;
        }

        if (!proxyState.acceptDefaultValue) {
            return;
        }
        // When excludeFields names "selectedScpInstance", the link stays as the row was created.
        if (proxyState.excludeFields.contains("selectedScpInstance")) {
            return;
        }
        // An unmanaged linked object has to be copied into the realm before it can be linked.
        if (value != null && !RealmObject.isManaged(value)) {
            value = realmObj.copyToRealm(value);
        }
        // This local proxyState shadows the field and refers to the same object. A null value goes
        // through row.F directly. A managed value is linked through row.c().G using this row's P()
        // and the target row's P().
        final ProxyState proxyState = this.proxyState;
        Row row = proxyState.row;
        if (value == null) {
            row.F(columnInfo.selectedScpInstanceIndex);
        } else {
            proxyState.a(value);
            row.c().G(columnInfo.selectedScpInstanceIndex, row.P(), ((RealmObjectProxy) value).realmGet$proxyState().row.P());
        }
    }

    /**
     * Returns a managed SCPRelatedInfo for object in realm. The update flag only matters when a
     * row with the same primary key already exists; otherwise a new row is built. cache maps
     * source objects to proxies already produced in this call chain. flags is passed unchanged to
     * each OsObjectBuilder and to the nested SCPInstanceDetails copy.
     */
    public static SCPRelatedInfo copyOrUpdate(Realm realm, SCPRelatedInfoColumnInfo columnInfo, SCPRelatedInfo object, boolean update, HashMap cache, Set flags) {
        // A live proxy from another thread is rejected with IllegalArgumentException. One whose
        // realm has the same c.c string as the target is returned unchanged. Frozen objects skip
        // both checks and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // If an object was already copied earlier in this call chain, its earlier proxy is
        // returned, so the same source reached twice maps to one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (SCPRelatedInfo) cachedRealmObject;
        }

        SCPRelatedInfo realmObject = null;
        boolean canUpdate = update;
        // Searches for the key with one of two table calls, depending on whether the key is null.
        // NO_MATCH turns the update into an insert by clearing canUpdate. Example: update is true
        // but key k1 is not in the table, so canUpdate becomes false and control falls to the
        // insert branch, which still passes the original update to the nested copy.
        if (canUpdate) {
            Table table = realm.getTable(SCPRelatedInfo.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            String value = object.realmGet$primaryKey();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must hold realm, the found row and columnInfo while the proxy is
                    // constructed, because realm$injectObjectContext reads it then. finally clears
                    // it even if construction throws, so the next proxy built on this thread
                    // cannot pick up this row. The proxy is cached before any field is written.
                    objectContext.set(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.RelatedInfoRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrites the existing row that has the same primary key.
            OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(SCPRelatedInfo.class), flags);
            // Each property goes through the builder call for its kind, keyed by the indexes in
            // columnInfo: t for strings, w for the amr list, j for Integer fields and l for Long
            // fields.
            builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
            builder.t(columnInfo.subIndex, object.realmGet$sub());
            builder.t(columnInfo.idcsAccessTokenIndex, object.realmGet$idcsAccessToken());
            builder.t(columnInfo.userHatIndex, object.realmGet$userHat());
            builder.t(columnInfo.userSiteIndex, object.realmGet$userSite());
            builder.w(columnInfo.amrIndex, object.realmGet$amr());
            builder.t(columnInfo.issIndex, object.realmGet$iss());
            builder.t(columnInfo.clientIdIndex, object.realmGet$clientId());
            builder.j(columnInfo.userIdIndex, object.realmGet$userId());
            builder.t(columnInfo.scopeIndex, object.realmGet$scope());
            builder.l(columnInfo.expIndex, object.realmGet$exp());
            builder.j(columnInfo.iatIndex, object.realmGet$iat());
            builder.j(columnInfo.hatCountIndex, object.realmGet$hatCount());
            builder.t(columnInfo.selectedHatInstanceIndex, object.realmGet$selectedHatInstance());
            builder.l(columnInfo.tokenExpiresInIndex, object.realmGet$tokenExpiresIn());

            // The link is resolved before y() runs. A null link goes through p, and an
            // SCPInstanceDetails already in cache is reused. Any other target is copied with
            // update forced to true, so a linked object whose key already exists is overwritten as
            // well.
            SCPInstanceDetails selectedScpInstanceObj = object.realmGet$selectedScpInstance();
            if (selectedScpInstanceObj == null) {
                builder.p(columnInfo.selectedScpInstanceIndex);
            } else {
                SCPInstanceDetails cachedselectedScpInstance = (SCPInstanceDetails) cache.get(selectedScpInstanceObj);
                if (cachedselectedScpInstance != null) {
                    builder.q(columnInfo.selectedScpInstanceIndex, cachedselectedScpInstance);
                } else {
                    builder.q(columnInfo.selectedScpInstanceIndex, SCPInstanceDetailsRealmProxy.copyOrUpdate(realm, (SCPInstanceDetailsRealmProxy.SCPInstanceDetailsColumnInfo) realm.schema.getColumnInfo(SCPInstanceDetails.class), selectedScpInstanceObj, true, cache, flags));
                }
            }

            // y() runs only after every field and the link have been passed to the builder. The
            // method then returns the proxy created earlier for the found row.
            builder.y();
            return realmObject;
        } else {
            Object realmObjectObj = cache.get(object);
            if (realmObjectObj != null) {
                return (SCPRelatedInfo) realmObjectObj;
            } else {
                // Queues the same fields in the same order as the update branch, but without the
                // link, which is set only after the new row exists.
                OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(SCPRelatedInfo.class), flags);
                builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
                builder.t(columnInfo.subIndex, object.realmGet$sub());
                builder.t(columnInfo.idcsAccessTokenIndex, object.realmGet$idcsAccessToken());
                builder.t(columnInfo.userHatIndex, object.realmGet$userHat());
                builder.t(columnInfo.userSiteIndex, object.realmGet$userSite());
                builder.w(columnInfo.amrIndex, object.realmGet$amr());
                builder.t(columnInfo.issIndex, object.realmGet$iss());
                builder.t(columnInfo.clientIdIndex, object.realmGet$clientId());
                builder.j(columnInfo.userIdIndex, object.realmGet$userId());
                builder.t(columnInfo.scopeIndex, object.realmGet$scope());
                builder.l(columnInfo.expIndex, object.realmGet$exp());
                builder.j(columnInfo.iatIndex, object.realmGet$iat());
                builder.j(columnInfo.hatCountIndex, object.realmGet$hatCount());
                builder.t(columnInfo.selectedHatInstanceIndex, object.realmGet$selectedHatInstance());
                builder.l(columnInfo.tokenExpiresInIndex, object.realmGet$tokenExpiresIn());

                // x() returns the new row. The context points at that row only long enough to
                // construct the proxy, then it is cleared.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext proxyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                proxyContext.set(realm, row, realm.schema.getColumnInfo(SCPRelatedInfo.class), false, Collections.<String> emptyList());
                RelatedInfoRealmProxy proxy = new RelatedInfoRealmProxy();
                proxyContext.clear();
                // The proxy is cached before the link is processed. If a chain of links leads back
                // to object through this class's copyOrUpdate, it resolves to this proxy instead
                // of starting another copy.
                cache.put(object, proxy);

                // The link is set through the proxy's own realmSet$selectedScpInstance. The target
                // is either the cached counterpart or the result of
                // SCPInstanceDetailsRealmProxy.copyOrUpdate, which here receives the caller's
                // update flag rather than true.
                SCPInstanceDetails selectedScpInstanceObj = object.realmGet$selectedScpInstance();
                if (selectedScpInstanceObj == null) {
                    proxy.realmSet$selectedScpInstance(null);
                } else {
                    SCPInstanceDetails cachedselectedScpInstance = (SCPInstanceDetails) cache.get(selectedScpInstanceObj);
                    if (cachedselectedScpInstance != null) {
                        proxy.realmSet$selectedScpInstance(cachedselectedScpInstance);
                    } else {
                        proxy.realmSet$selectedScpInstance(SCPInstanceDetailsRealmProxy.copyOrUpdate(realm, (SCPInstanceDetailsRealmProxy.SCPInstanceDetailsColumnInfo) realm.schema.getColumnInfo(SCPInstanceDetails.class), selectedScpInstanceObj, update, cache, flags));
                    }
                }

                return proxy;
            }
        }
    }

    public static SCPRelatedInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a fresh SCPRelatedInfoColumnInfo from the given schema each time it is called;
        // nothing is cached here.
        return new SCPRelatedInfoColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged SCPRelatedInfo holding the same values. cache maps each managed object
     * to CacheData that pairs its copy with a depth. This method always records depth 0 and passes
     * depth 1 to the linked SCPInstanceDetails copy. An entry with minDepth 0 or less is returned
     * as is; one recorded at a greater depth is reused and refilled after its depth drops to 0.
     * Null input returns null.
     */
    public static SCPRelatedInfo createDetachedCopy(SCPRelatedInfo realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        SCPRelatedInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SCPRelatedInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            if (cachedObject.minDepth <= 0) {
                return (SCPRelatedInfo) cachedObject.object;
            }
            unmanagedObject = (SCPRelatedInfo) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$sub(realmObject.realmGet$sub());
        unmanagedObject.realmSet$idcsAccessToken(realmObject.realmGet$idcsAccessToken());
        unmanagedObject.realmSet$userHat(realmObject.realmGet$userHat());
        unmanagedObject.realmSet$userSite(realmObject.realmGet$userSite());
        // The copy gets a new RealmList filled with addAll, so later edits to the detached list
        // are separate from the managed amr column.
        unmanagedObject.realmSet$amr(new RealmList<String>());
        unmanagedObject.realmGet$amr().addAll(realmObject.realmGet$amr());
        unmanagedObject.realmSet$iss(realmObject.realmGet$iss());
        unmanagedObject.realmSet$clientId(realmObject.realmGet$clientId());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$scope(realmObject.realmGet$scope());
        unmanagedObject.realmSet$exp(realmObject.realmGet$exp());
        unmanagedObject.realmSet$iat(realmObject.realmGet$iat());
        unmanagedObject.realmSet$hatCount(realmObject.realmGet$hatCount());
        unmanagedObject.realmSet$selectedHatInstance(realmObject.realmGet$selectedHatInstance());
        unmanagedObject.realmSet$tokenExpiresIn(realmObject.realmGet$tokenExpiresIn());

        // The linked object is detached at depth 1 and shares the same cache, so a link that
        // reaches an object already detached here reuses that copy.
        unmanagedObject.realmSet$selectedScpInstance(SCPInstanceDetailsRealmProxy.createDetachedCopy(realmObject.realmGet$selectedScpInstance(), 1, cache));

        return unmanagedObject;
    }

    /**
     * Writes object's values into the row with its primary key, creating the row if it is missing,
     * and returns that row's index. It writes column by column through the native Table setters
     * and builds no proxy. Here cache maps source objects to Long row indexes, and the link lookup
     * casts entries to Long, so it cannot be the map used with copyOrUpdate, whose values are
     * proxies.
     */
    public static long insertOrUpdate(Realm realm, SCPRelatedInfo object, HashMap cache) {
        // A live proxy already in this realm returns its row index right away, without being
        // written or cached.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.c.c.equals(realm.c.c)) {
                return proxy.realmGet$proxyState().row.P();
            }
        }
        Table table = realm.getTable(SCPRelatedInfo.class);
        long tableNativePtr = table.a_5;
        SCPRelatedInfoColumnInfo columnInfo = (SCPRelatedInfoColumnInfo) realm.schema.getColumnInfo(SCPRelatedInfo.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex;
        // nativeFindFirstNull covers a null key, so a null primary key is matched against at most
        // one existing row like any other value. NO_MATCH leads to createRowWithPrimaryKey.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The index is cached before the fields and the link are written, so a link chain that
        // returns to object reuses rowIndex.
        cache.put(object, rowIndex);

        // Every nullable column is either set or explicitly nulled, so no old value survives in a
        // reused row. Example: a row that held a sub value, written from an object whose sub is
        // null, ends with sub null.
        String subValue = object.realmGet$sub();
        if (subValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subIndex, rowIndex, subValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subIndex, rowIndex, false);
        }
        String idcsAccessTokenValue = object.realmGet$idcsAccessToken();
        if (idcsAccessTokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idcsAccessTokenIndex, rowIndex, idcsAccessTokenValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idcsAccessTokenIndex, rowIndex, false);
        }
        String userHatValue = object.realmGet$userHat();
        if (userHatValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userHatIndex, rowIndex, userHatValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userHatIndex, rowIndex, false);
        }
        String userSiteValue = object.realmGet$userSite();
        if (userSiteValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userSiteIndex, rowIndex, userSiteValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userSiteIndex, rowIndex, false);
        }

        // The amr list is rebuilt through an OsList over this row after L(). A null amr on the
        // object writes no elements.
        OsList amrOsList = new OsList(table.t(rowIndex), columnInfo.amrIndex);
        amrOsList.L();
        RealmList amrValues = object.realmGet$amr();
        if (amrValues != null) {
            for (String amrItem : (RealmList<String>) amrValues) {
                if (amrItem == null) {
                    amrOsList.h();
                    continue;
                }
                amrOsList.l(amrItem);
            }
        }

        String issValue = object.realmGet$iss();
        if (issValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issIndex, rowIndex, issValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issIndex, rowIndex, false);
        }
        String clientIdValue = object.realmGet$clientId();
        if (clientIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientIdIndex, rowIndex, clientIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientIdIndex, rowIndex, false);
        }
        // Integer and Long getters are read as Number and widened with longValue() before
        // nativeSetLong, so both kinds share one write path.
        Number userIdValue = object.realmGet$userId();
        if (userIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, userIdValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        String scopeValue = object.realmGet$scope();
        if (scopeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scopeIndex, rowIndex, scopeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scopeIndex, rowIndex, false);
        }
        Number expValue = object.realmGet$exp();
        if (expValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.expIndex, rowIndex, expValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expIndex, rowIndex, false);
        }
        Number iatValue = object.realmGet$iat();
        if (iatValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.iatIndex, rowIndex, iatValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iatIndex, rowIndex, false);
        }
        Number hatCountValue = object.realmGet$hatCount();
        if (hatCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.hatCountIndex, rowIndex, hatCountValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hatCountIndex, rowIndex, false);
        }
        String selectedHatInstanceValue = object.realmGet$selectedHatInstance();
        if (selectedHatInstanceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedHatInstanceIndex, rowIndex, selectedHatInstanceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedHatInstanceIndex, rowIndex, false);
        }
        Number tokenExpiresInValue = object.realmGet$tokenExpiresIn();
        if (tokenExpiresInValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.tokenExpiresInIndex, rowIndex, tokenExpiresInValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenExpiresInIndex, rowIndex, false);
        }

        // A linked SCPInstanceDetails that is not yet cached is written first by its own
        // insertOrUpdate, and the resulting row index is stored with nativeSetLink. A null link
        // goes through nativeNullifyLink.
        SCPInstanceDetails selectedScpInstanceObj = object.realmGet$selectedScpInstance();
        if (selectedScpInstanceObj != null) {
            Long cachedselectedScpInstance = (Long) cache.get(selectedScpInstanceObj);
            Long selectedScpInstanceRow = cachedselectedScpInstance == null ? Long.valueOf(SCPInstanceDetailsRealmProxy.insertOrUpdate(realm, selectedScpInstanceObj, cache)) : cachedselectedScpInstance;
            Table.nativeSetLink(tableNativePtr, columnInfo.selectedScpInstanceIndex, rowIndex, selectedScpInstanceRow, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.selectedScpInstanceIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Performs the same per-object writes as insertOrUpdate and returns nothing. The table, its
     * native pointer and the column info are fetched once for the whole iterator instead of once
     * per object.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(SCPRelatedInfo.class);
        long tableNativePtr = table.a_5;
        SCPRelatedInfoColumnInfo columnInfo = (SCPRelatedInfoColumnInfo) realm.schema.getColumnInfo(SCPRelatedInfo.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        while (objects.hasNext()) {
            SCPRelatedInfo object = (SCPRelatedInfo) objects.next();
            // Objects already in cache are skipped. Example: an iterator yielding A, A, B writes A
            // once. Two distinct objects with the same primary key both land on one row, and the
            // later one's values win, because the second lookup finds the row the first created.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live proxy in this realm is not rewritten. Its row index is cached so that later
            // links to it resolve without a lookup.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.realmGet$proxyState().row.P());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$primaryKey();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A missing key creates the row before cache.put, as in insertOrUpdate, so the cached
            // index always refers to an existing row.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            String subValue = object.realmGet$sub();
            if (subValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subIndex, rowIndex, subValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subIndex, rowIndex, false);
            }
            String idcsAccessTokenValue = object.realmGet$idcsAccessToken();
            if (idcsAccessTokenValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idcsAccessTokenIndex, rowIndex, idcsAccessTokenValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idcsAccessTokenIndex, rowIndex, false);
            }
            String userHatValue = object.realmGet$userHat();
            if (userHatValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userHatIndex, rowIndex, userHatValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userHatIndex, rowIndex, false);
            }
            String userSiteValue = object.realmGet$userSite();
            if (userSiteValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userSiteIndex, rowIndex, userSiteValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userSiteIndex, rowIndex, false);
            }

            // Rebuilds the amr list for this row the same way insertOrUpdate does, with nulls and
            // strings passed through separate calls.
            OsList amrOsList = new OsList(table.t(rowIndex), columnInfo.amrIndex);
            amrOsList.L();
            RealmList amrValues = object.realmGet$amr();
            if (amrValues != null) {
                for (String amrItem : (RealmList<String>) amrValues) {
                    if (amrItem == null) {
                        amrOsList.h();
                        continue;
                    }
                    amrOsList.l(amrItem);
                }
            }

            String issValue = object.realmGet$iss();
            if (issValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issIndex, rowIndex, issValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.issIndex, rowIndex, false);
            }
            String clientIdValue = object.realmGet$clientId();
            if (clientIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientIdIndex, rowIndex, clientIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.clientIdIndex, rowIndex, false);
            }
            Number userIdValue = object.realmGet$userId();
            if (userIdValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, userIdValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
            }
            String scopeValue = object.realmGet$scope();
            if (scopeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scopeIndex, rowIndex, scopeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scopeIndex, rowIndex, false);
            }
            Number expValue = object.realmGet$exp();
            if (expValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.expIndex, rowIndex, expValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expIndex, rowIndex, false);
            }
            Number iatValue = object.realmGet$iat();
            if (iatValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.iatIndex, rowIndex, iatValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iatIndex, rowIndex, false);
            }
            Number hatCountValue = object.realmGet$hatCount();
            if (hatCountValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.hatCountIndex, rowIndex, hatCountValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hatCountIndex, rowIndex, false);
            }
            String selectedHatInstanceValue = object.realmGet$selectedHatInstance();
            if (selectedHatInstanceValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectedHatInstanceIndex, rowIndex, selectedHatInstanceValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.selectedHatInstanceIndex, rowIndex, false);
            }
            Number tokenExpiresInValue = object.realmGet$tokenExpiresIn();
            if (tokenExpiresInValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.tokenExpiresInIndex, rowIndex, tokenExpiresInValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tokenExpiresInIndex, rowIndex, false);
            }

            // Reuses a cached row index for the link target when there is one. Otherwise it writes
            // the target through SCPInstanceDetailsRealmProxy.insertOrUpdate, which adds it to the
            // same cache for later objects.
            SCPInstanceDetails selectedScpInstanceObj = object.realmGet$selectedScpInstance();
            if (selectedScpInstanceObj != null) {
                Long cachedselectedScpInstance = (Long) cache.get(selectedScpInstanceObj);
                if (cachedselectedScpInstance == null) {
                    cachedselectedScpInstance = SCPInstanceDetailsRealmProxy.insertOrUpdate(realm, selectedScpInstanceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.selectedScpInstanceIndex, rowIndex, cachedselectedScpInstance, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.selectedScpInstanceIndex, rowIndex);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns "Invalid object" once the proxy is no longer valid, before any getter reaches
        // checkIfValid. Otherwise each property appears as {name:value}, joined by commas inside
        // "SCPRelatedInfo = proxy[" and "]", and null values print as the text null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SCPRelatedInfo = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sub:");
        stringBuilder.append(realmGet$sub() != null ? realmGet$sub() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idcsAccessToken:");
        stringBuilder.append(realmGet$idcsAccessToken() != null ? realmGet$idcsAccessToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userHat:");
        stringBuilder.append(realmGet$userHat() != null ? realmGet$userHat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userSite:");
        stringBuilder.append(realmGet$userSite() != null ? realmGet$userSite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amr:");
        // The list shows only its size. For example, two entries print as
        // {amr:RealmList<String>[2]}.
        stringBuilder.append("RealmList<String>[").append(realmGet$amr().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iss:");
        stringBuilder.append(realmGet$iss() != null ? realmGet$iss() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clientId:");
        stringBuilder.append(realmGet$clientId() != null ? realmGet$clientId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? (Object) realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scope:");
        stringBuilder.append(realmGet$scope() != null ? realmGet$scope() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exp:");
        stringBuilder.append(realmGet$exp() != null ? (Object) realmGet$exp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iat:");
        stringBuilder.append(realmGet$iat() != null ? (Object) realmGet$iat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hatCount:");
        stringBuilder.append(realmGet$hatCount() != null ? (Object) realmGet$hatCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedHatInstance:");
        stringBuilder.append(realmGet$selectedHatInstance() != null ? realmGet$selectedHatInstance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tokenExpiresIn:");
        stringBuilder.append(realmGet$tokenExpiresIn() != null ? (Object) realmGet$tokenExpiresIn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedScpInstance:");
        // The link is shown only as the text SCPInstanceDetails or null, never by its fields.
        // ProxyHelpers.concat receives the builder, that text and the closing "}]".
        return ProxyHelpers.concat(stringBuilder, realmGet$selectedScpInstance() != null ? "SCPInstanceDetails" : "null", "}]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the field itself, so the result is null until realm$injectObjectContext has run.
        // copyOrUpdate and insertOrUpdate use it to reach another object's realm and row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the realm's c.c string, the tableName value and the row index with the 17/31
        // scheme. The long index is folded as rowIndex ^ (rowIndex >>> 32): index 5 contributes 5,
        // while 4294967297 becomes 4294967296, which the int cast reduces to 0. Frozen state and
        // version are left out, so objects that equals tells apart may share a hash, but equal
        // objects always hash the same.
        String realmName = proxyState.realm.c.c;
        String tableName = proxyState.row.c().r();
        long rowIndex = proxyState.row.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they are the same class and share the realm's c.c
        // string, frozen state, shared-realm version ID, tableName and row index. Because version
        // IDs are compared, the same row seen through realms at different versions is unequal.
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        RelatedInfoRealmProxy aRelatedInfo = (RelatedInfoRealmProxy)o;

        String path = proxyState.realm.c.c;
        String otherPath = aRelatedInfo.proxyState.realm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.realm.isFrozen() != aRelatedInfo.proxyState.realm.isFrozen()) {
            return false;
        }
        if (!proxyState.realm.sharedRealm.getVersionID().equals(aRelatedInfo.proxyState.realm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.c().r();
        String otherTableName = aRelatedInfo.proxyState.row.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.P() != aRelatedInfo.proxyState.row.P()) return false;

        return true;
    }
}
