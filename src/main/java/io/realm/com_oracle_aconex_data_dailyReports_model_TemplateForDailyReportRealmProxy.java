/*
 * Maps the TemplateForDailyReport model onto a Realm table whose two string columns are
 * templateId, which the setter treats as the primary key, and templateTitle. Field getters and
 * setters on a proxy instance go through the realm and row held in proxyState, using column keys
 * from TemplateForDailyReportColumnInfo. The static methods move data between plain objects and
 * the table: insertOrUpdate and insertOrUpdateList write rows straight from plain objects,
 * copyOrUpdate returns proxies bound to new or existing rows, and createDetachedCopy builds plain
 * copies from managed ones. L() must fill proxyState and columnInfo before any accessor runs,
 * because every accessor dereferences them.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.TemplateForDailyReport;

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

import io.realm.ErrorFormatter;

public final class com_oracle_aconex_data_dailyReports_model_TemplateForDailyReportRealmProxy extends TemplateForDailyReport
    implements RealmObjectProxy {

    /**
     * Holds the two column keys, looked up by field name in the "TemplateForDailyReport" object
     * schema; the static methods get an instance from realm.n.e(TemplateForDailyReport.class)
     * rather than building a new one on each call.
     */
    public static final class TemplateForDailyReportColumnInfo extends ColumnInfo {
        public long templateIdColKey;
        public long templateTitleColKey;

        public TemplateForDailyReportColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 2 matches the number of column keys looked up below and the builder
            // capacity in the static block.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TemplateForDailyReport");
            this.templateIdColKey = a("templateId", "templateId", objectSchemaInfo);
            this.templateTitleColKey = a("templateTitle", "templateTitle", objectSchemaInfo);
        }

        /**
         * Copies both column keys from another instance into the output; both arguments must be of
         * this subclass or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo other, ColumnInfo modifiableOutput) {
            TemplateForDailyReportColumnInfo src = (TemplateForDailyReportColumnInfo) other;
            TemplateForDailyReportColumnInfo dst = (TemplateForDailyReportColumnInfo) modifiableOutput;
            dst.templateIdColKey = src.templateIdColKey;
            dst.templateTitleColKey = src.templateTitleColKey;
        }
    }

    /**
     * Built once in the static block; the first boolean passed to builder.b is true only for
     * templateId, the field whose setter rejects changes as a primary key.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    public TemplateForDailyReportColumnInfo columnInfo;
    /**
     * Stays null until L() runs, so any accessor called before then fails on the null reference.
     */
    public ProxyState<TemplateForDailyReport> proxyState;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "TemplateForDailyReport");
        builder.b("templateId", RealmFieldType.STRING, true, false, false);
        builder.b("templateTitle", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    public com_oracle_aconex_data_dailyReports_model_TemplateForDailyReportRealmProxy() {
        proxyState.c();
    }

    /**
     * Returns early once proxyState is set, so repeated calls keep the first binding; otherwise
     * copies the realm (a), row (c), column info (c) and two further values from the context
     * object read from BaseRealm.m.
     */
    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (TemplateForDailyReportColumnInfo) realmObjectContext.c;
        proxyState = new ProxyState<TemplateForDailyReport>(this);
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    @Override
    public final String realmGet$templateId() {
        // d() on the realm is called before every read here and before each direct write in the
        // title setter.
        proxyState.e.d();
        return proxyState.c.K(columnInfo.templateIdColKey);
    }

    @Override
    public final void realmSet$templateId(String value) {
        // When proxyState.b is false this always throws, so templateId can never be reassigned on
        // that path; when b is true the call returns without writing anything.
        if (!proxyState.b) {
            // Primary Key
            throw ErrorFormatter.createRealmException(proxyState.e, "Primary key field 'templateId' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$templateTitle() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.templateTitleColKey);
    }

    @Override
    public final void realmSet$templateTitle(String value) {
        // When b is true, the write goes through the row's table (row.c()) keyed by the row's P()
        // value, and only if f is true; otherwise d() runs first and the write goes straight to
        // the row. In both paths null goes to the I/k calls and any other string to J/a.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.templateTitleColKey, row.P());
            } else {
                row.c().J(columnInfo.templateTitleColKey, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.templateTitleColKey);
        } else {
            proxyState.c.a(columnInfo.templateTitleColKey, value);
        }
    }

    public static TemplateForDailyReportColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TemplateForDailyReportColumnInfo(schemaInfo);
    }

    /**
     * A non-frozen proxy whose realm path (realm.c.c) equals this realm's is not written again;
     * the P() value of its row is returned. Otherwise the row is found by templateId, created if
     * missing, and its title is always overwritten. For example, a plain object with templateId
     * "A" and no matching row gets -1 from the lookup, a new row is created with key "A", the
     * cache maps the object to that row, and its title is written; a second call with "A" finds
     * the row and overwrites only the title.
     */
    public static long insertOrUpdate(Realm realm, TemplateForDailyReport object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).u().e != null && ((RealmObjectProxy)object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy)object).u().c.P();
        }
        Table table = realm.W(TemplateForDailyReport.class);
        long tableNativePtr = table.a_5;
        TemplateForDailyReportColumnInfo columnInfo = (TemplateForDailyReportColumnInfo) realm.n.e(TemplateForDailyReport.class);
        String primaryKeyValue = object.realmGet$templateId();
        long objKey;
        // A null primary key is looked up with the null search, so at most one row can be matched
        // for a null templateId.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, columnInfo.templateIdColKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, columnInfo.templateIdColKey, primaryKeyValue);
        }
        // -1 is the not-found result of both lookups, and only then is a new row created with the
        // key.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.templateIdColKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$templateTitle = object.realmGet$templateTitle();
        if (realmGet$templateTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.templateTitleColKey, objKey, realmGet$templateTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.templateTitleColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Resolves the table and column info once for the whole iterator. Objects already in the cache
     * are skipped, so an object that appears twice is written once. Row keys are not returned;
     * callers read them from the cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(TemplateForDailyReport.class);
        long tableNativePtr = table.a_5;
        TemplateForDailyReportColumnInfo columnInfo = (TemplateForDailyReportColumnInfo) realm.n.e(TemplateForDailyReport.class);
        while (objects.hasNext()) {
            TemplateForDailyReport object = (TemplateForDailyReport) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).u().e != null && ((RealmObjectProxy)object).u().e.c.c.equals(realm.c.c)) {
                cache.put(object, ((RealmObjectProxy)object).u().c.P());
                continue;
            }
            String primaryKeyValue = object.realmGet$templateId();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, columnInfo.templateIdColKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, columnInfo.templateIdColKey, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.templateIdColKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$templateTitle = object.realmGet$templateTitle();
            if (realmGet$templateTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.templateTitleColKey, objKey, realmGet$templateTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.templateTitleColKey, objKey, false);
            }
        }
    }

    /**
     * The cache keeps, for each source object, its plain copy and the smallest depth at which it
     * was reached. Reaching it again at the same or a greater depth returns the existing copy
     * unchanged; reaching it at a smaller depth reuses the copy, lowers the stored depth and
     * refills its fields. A null input returns null.
     */
    public static TemplateForDailyReport createDetachedCopy(TemplateForDailyReport realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TemplateForDailyReport unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TemplateForDailyReport();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (TemplateForDailyReport) cachedObject.b;
            }
            unmanagedObject = (TemplateForDailyReport) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Only managed objects can be detached
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // unmanagedObject is a plain TemplateForDailyReport, so this calls the model's own setter,
        // not the throwing override in this proxy.
        unmanagedObject.realmSet$templateId(realmObject.realmGet$templateId());
        unmanagedObject.realmSet$templateTitle(realmObject.realmGet$templateTitle());
        return unmanagedObject;
    }

    /**
     * A non-frozen proxy whose realm has a different b field throws IllegalArgumentException; one
     * from a realm with the same path is returned as is, and a cache hit returns the cached proxy.
     * With update set, the row is looked up by templateId (h for null, i otherwise); if it is
     * found, both columns are overwritten and a proxy bound to that row is returned. If it is not
     * found, or update is false, a new row is built and a proxy bound to it is returned.
     */
    public static TemplateForDailyReport copyOrUpdate(Realm realm, TemplateForDailyReportColumnInfo columnInfo, TemplateForDailyReport object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        boolean canUpdate = update;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherBaseRealm = ((RealmObjectProxy) object).u().e;
            if (otherBaseRealm != null) {
                if (otherBaseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherBaseRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TemplateForDailyReport) cachedRealmObject;
        }

        TemplateForDailyReport realmObject = null;

        if (canUpdate) {
            Table table = realm.W(TemplateForDailyReport.class);
            long pkColumnKey = columnInfo.templateIdColKey;
            String value = object.realmGet$templateId();
            long objKey;
            if (value == null) {
                objKey = table.h(pkColumnKey);
            } else {
                objKey = table.i(pkColumnKey, value);
            }
            if (objKey == -1L) {
                // A missing row turns the update into an insert, so the else branch below creates
                // the row.
                canUpdate = false;
            } else {
                try {
                    // b() receives the realm, the found row and the column info before the proxy
                    // is constructed; a() sits in finally so it runs even when construction
                    // throws.
                    realmObjectContext.b(realm, table.t(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_oracle_aconex_data_dailyReports_model_TemplateForDailyReportRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.a();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the given values
            Table table = realm.W(TemplateForDailyReport.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.templateIdColKey, object.realmGet$templateId());
            builder.t(columnInfo.templateTitleColKey, object.realmGet$templateTitle());
            // y() is called without using a result; the returned proxy is the one bound to the row
            // found above.
            builder.y();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (TemplateForDailyReport) cachedCopy;
            } else {
                Table table = realm.W(TemplateForDailyReport.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.templateIdColKey, object.realmGet$templateId());
                builder.t(columnInfo.templateTitleColKey, object.realmGet$templateTitle());
                // x() returns the new row, which b() then receives with the column info before the
                // proxy is constructed, as in the update path.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                copyContext.b(realm, row, realm.n.e(TemplateForDailyReport.class), false, Collections.<String> emptyList());
                realmObject = new com_oracle_aconex_data_dailyReports_model_TemplateForDailyReportRealmProxy();
                copyContext.a();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    /**
     * For example, templateId "A" and a null title give "TemplateForDailyReport =
     * proxy[{templateId:A},{templateTitle:null}]"; an invalid object prints only "Invalid object".
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TemplateForDailyReport = proxy[");
        stringBuilder.append("{templateId:");
        stringBuilder.append(realmGet$templateId() != null ? realmGet$templateId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{templateTitle:");
        stringBuilder.append(realmGet$templateTitle() != null ? realmGet$templateTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table name and the row's P() value in the usual 17/31 scheme,
     * folding the 64-bit value by XOR of its halves; equals compares these same values, so equal
     * proxies hash alike.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Compares row identity, not field values: the two proxies must have the same class, realm
     * path, p() result, version ID, table name and row P() value. Two proxies on the same row but
     * with different version IDs are not equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        com_oracle_aconex_data_dailyReports_model_TemplateForDailyReportRealmProxy aTemplateForDailyReport = (com_oracle_aconex_data_dailyReports_model_TemplateForDailyReportRealmProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aTemplateForDailyReport.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aTemplateForDailyReport.proxyState.c.c().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.c.P() != aTemplateForDailyReport.proxyState.c.P()) return false;

        return true;
    }
}
