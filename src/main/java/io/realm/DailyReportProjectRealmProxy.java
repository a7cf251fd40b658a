/*
 * Binds the DailyReportProject model to a Realm table of four string columns keyed by projectId.
 * DailyReportProjectColumnInfo looks up the column indexes in the schema, and L copies the realm
 * and row from the thread-local object context into proxyState, which every getter and setter then
 * goes through. copyOrUpdate turns an object into a managed proxy and reuses the row with the same
 * primary key when update is requested. insertOrUpdate and insertOrUpdateList write the fields
 * straight to the native table and return or cache row indexes. createDetachedCopy works in the
 * other direction, copying a managed object's four fields into a plain DailyReportProject, and
 * equals and hashCode identify a proxy by its realm's c.c string, its table name and its row
 * index.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DailyReportProject;

import helpers.ProxyHelpers;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class DailyReportProjectRealmProxy extends DailyReportProject
        implements io.realm.internal.RealmObjectProxy {

    /**
     * Maps each of the four field names to its column index in the DailyReportProject table of a
     * given schema. The accessors and the static write paths read these indexes instead of fixed
     * positions.
     */
    public static final class DailyReportProjectColumnInfo extends io.realm.internal.ColumnInfo {
        public long projectIdIndex;
        public long projectNameIndex;
        public long fieldRoleIndex;
        public long projectShortNameIndex;

        public DailyReportProjectColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four columns looked up below, so a change to the model has to
            // update both.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DailyReportProject");
            this.projectIdIndex = a("projectId", "projectId", objectSchemaInfo);
            this.projectNameIndex = a("projectName", "projectName", objectSchemaInfo);
            this.fieldRoleIndex = a("fieldRole", "fieldRole", objectSchemaInfo);
            this.projectShortNameIndex = a("projectShortName", "projectShortName", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            // Both arguments must be DailyReportProjectColumnInfo instances, or the casts throw
            // ClassCastException. All four indexes are copied from src into dst and nothing else
            // changes.
            DailyReportProjectColumnInfo srcInfo = (DailyReportProjectColumnInfo) src;
            DailyReportProjectColumnInfo dstInfo = (DailyReportProjectColumnInfo) dst;
            dstInfo.projectIdIndex = srcInfo.projectIdIndex;
            dstInfo.projectNameIndex = srcInfo.projectNameIndex;
            dstInfo.fieldRoleIndex = srcInfo.fieldRoleIndex;
            dstInfo.projectShortNameIndex = srcInfo.projectShortNameIndex;
        }
    }

    /**
     * The schema this proxy declares for the DailyReportProject table, built once when the class
     * loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "DailyReportProject");
        RealmFieldType type = RealmFieldType.STRING;
        // projectId is the primary key
        builder.b("projectId", type, true, false, false);
        // Only projectId passes true as its first flag. The other three columns pass false for all
        // three flags.
        builder.b("projectName", type, false, false, false);
        builder.b("fieldRole", type, false, false, false);
        builder.b("projectShortName", type, false, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    /**
     * The column indexes every getter and setter uses. Within this class only L assigns this
     * field, so the accessors depend on L having run first.
     */
    public DailyReportProjectRealmProxy.DailyReportProjectColumnInfo columnInfo;
    /**
     * Holds the realm (e) and the row (c) this proxy reads and writes. L sets it and u returns it
     * to the static methods.
     */
    public ProxyState<DailyReportProject> proxyState;

    public DailyReportProjectRealmProxy() {
        proxyState.c();
    }

    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (DailyReportProjectColumnInfo) objectContext.c;
        proxyState = new ProxyState<>(this);
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    @Override
    public String realmGet$projectId() {
        // Every getter calls proxyState.e.d() before it reads. It then returns the row's string at
        // that column index through K.
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdIndex);
    }

    @Override
    public void realmSet$projectId(String value) {
        if (proxyState.b) {
            // Primary key is ignored while the object is under construction
            return;
        }
        throw ProxyHelpers.createException(proxyState.e, "Primary key field 'projectId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$projectName() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectNameIndex);
    }

    @Override
    public void realmSet$projectName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.projectNameIndex, row.P());
            } else {
                row.c().J(columnInfo.projectNameIndex, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.projectNameIndex);
            } else {
                proxyState.c.a(columnInfo.projectNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$fieldRole() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.fieldRoleIndex);
    }

    @Override
    public void realmSet$fieldRole(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.fieldRoleIndex, row.P());
            } else {
                row.c().J(columnInfo.fieldRoleIndex, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.fieldRoleIndex);
            } else {
                proxyState.c.a(columnInfo.fieldRoleIndex, value);
            }
        }
    }

    @Override
    public String realmGet$projectShortName() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectShortNameIndex);
    }

    @Override
    public void realmSet$projectShortName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.projectShortNameIndex, row.P());
            } else {
                row.c().J(columnInfo.projectShortNameIndex, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.projectShortNameIndex);
            } else {
                proxyState.c.a(columnInfo.projectShortNameIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public static DailyReportProject copyOrUpdate(Realm realm, DailyReportProjectRealmProxy.DailyReportProjectColumnInfo columnInfo, DailyReportProject object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go on to the cache and row steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.u().e != null) {
                BaseRealm otherRealm = objectProxy.u().e;
                // A live proxy whose realm's b differs from this realm's b is rejected with
                // IllegalArgumentException before any lookup.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching c.c string means the object already lives in this realm, so it is
                // returned unchanged and nothing is written.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal threadLocalContext = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocalContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DailyReportProject) cachedRealmObject;
        }
        DailyReportProject realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.W(DailyReportProject.class);
            long pkColumnIndex = columnInfo.projectIdIndex;
            String value = ((DailyReportProject) object).realmGet$projectId();
            long rowIndex;
            // A null projectId is matched through h and a non-null one through i. Both yield -1
            // when no row has that key.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            // Example: update is true and no row has projectId "P1". rowIndex is -1, canUpdate
            // turns false, and control falls through to the insert branch below.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // objectContext.a() sits in finally so that it always follows b, even when
                    // creating the proxy throws.
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false,
                            Collections.<String>emptyList());
                    realmObject = new DailyReportProjectRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // Overwrites all four columns of the found row from object, projectId included, through
        // builder.y(). realmObject remains the proxy created above.
        if (canUpdate) {
            Table table = realm.W(DailyReportProject.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.projectIdIndex, ((DailyReportProject) object).realmGet$projectId());
            builder.t(columnInfo.projectNameIndex, ((DailyReportProject) object).realmGet$projectName());
            builder.t(columnInfo.fieldRoleIndex, ((DailyReportProject) object).realmGet$fieldRole());
            builder.t(columnInfo.projectShortNameIndex, ((DailyReportProject) object).realmGet$projectShortName());
            builder.y();
        } else {
            RealmObjectProxy existingObject = cache.get(object);
            if (existingObject != null) {
                realmObject = (DailyReportProject) existingObject;
            } else {
                // Builds a new row that holds all four fields, and x() returns it. The new proxy
                // is bound to that row through a fresh b/a pair on the thread-local context, with
                // column info taken from realm.m().e instead of the columnInfo argument.
                Table table = realm.W(DailyReportProject.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.projectIdIndex, ((DailyReportProject) object).realmGet$projectId());
                builder.t(columnInfo.projectNameIndex, ((DailyReportProject) object).realmGet$projectName());
                builder.t(columnInfo.fieldRoleIndex, ((DailyReportProject) object).realmGet$fieldRole());
                builder.t(columnInfo.projectShortNameIndex, ((DailyReportProject) object).realmGet$projectShortName());
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) threadLocalContext.get();
                newObjectContext.b(realm, row, realm.m().e(DailyReportProject.class), false,
                        Collections.<String>emptyList());
                DailyReportProjectRealmProxy newProxy = new DailyReportProjectRealmProxy();
                newObjectContext.a();
                cache.put(object, newProxy);
                realmObject = newProxy;
            }
        }
        return realmObject;
    }

    public static DailyReportProjectRealmProxy.DailyReportProjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DailyReportProjectColumnInfo(schemaInfo);
    }

    /**
     * Returns an unmanaged DailyReportProject holding realmObject's four field values, or null
     * when realmObject is null. The cache maps each source to its copy and to the depth at which
     * the copy was made, so one source yields one copy.
     */
    public static DailyReportProject createDetachedCopy(DailyReportProject realmObject, int currentDepth,
                                                        HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            DailyReportProject unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new DailyReportProject();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                int cachedDepth = cachedObject.a;
                RealmModel cachedModel = cachedObject.b;
                // Reuse the cached copy when it was made at the same or a shallower depth
                if (currentDepth >= cachedDepth) {
                    return (DailyReportProject) cachedModel;
                }
                // A cached copy made at a deeper level is reused and refilled, and its recorded
                // depth drops to currentDepth. Example: a copy cached at depth 3 is reached again
                // at depth 1. The test 1 >= 3 fails, so the copy is refilled and its depth becomes
                // 1.
                unmanagedObject = (DailyReportProject) cachedModel;
                cachedObject.a = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
            unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
            unmanagedObject.realmSet$projectName(realmObject.realmGet$projectName());
            unmanagedObject.realmSet$fieldRole(realmObject.realmGet$fieldRole());
            unmanagedObject.realmSet$projectShortName(realmObject.realmGet$projectShortName());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Writes object into this realm's DailyReportProject table through native calls and returns
     * the row index. A non-frozen proxy already in this realm (same c.c) returns its own row index
     * at once, without writing anything or touching cache. Otherwise the row is found by
     * projectId, or created with that key when absent, and the other three columns are
     * overwritten.
     */
    public static long insertOrUpdate(Realm realm, DailyReportProject object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).u().e != null
                && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(DailyReportProject.class);
        long tableNativePtr = table.a_5;
        DailyReportProjectColumnInfo columnInfo = (DailyReportProjectColumnInfo) realm.n.e(DailyReportProject.class);
        long pkColumnIndex = columnInfo.projectIdIndex;
        String primaryKeyValue = ((DailyReportProject) object).realmGet$projectId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row has this key. createRowWithPrimaryKey adds one, and its index is used
        // for the writes below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The input object is mapped to its row index before the column writes.
        cache.put(object, rowIndex);
        // A null field is stored through nativeSetNull instead of being skipped, so an update with
        // a null field clears that column.
        String realmGet$projectName = ((DailyReportProject) object).realmGet$projectName();
        if (realmGet$projectName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectNameIndex, rowIndex, realmGet$projectName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectNameIndex, rowIndex, false);
        }
        String realmGet$fieldRole = ((DailyReportProject) object).realmGet$fieldRole();
        if (realmGet$fieldRole != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fieldRoleIndex, rowIndex, realmGet$fieldRole, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fieldRoleIndex, rowIndex, false);
        }
        String realmGet$projectShortName = ((DailyReportProject) object).realmGet$projectShortName();
        if (realmGet$projectShortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectShortNameIndex, rowIndex, realmGet$projectShortName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectShortNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the same row lookup and writes as insertOrUpdate to each element the iterator
     * yields. The table, its handle and the column info are fetched once, before the loop. Nothing
     * is returned; the row index for each element is left in cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> iterator, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(DailyReportProject.class);
        long tableNativePtr = table.a_5;
        DailyReportProjectColumnInfo columnInfo = (DailyReportProjectColumnInfo) realm.n.e(DailyReportProject.class);
        long pkColumnIndex = columnInfo.projectIdIndex;
        DailyReportProject object = null;
        while (iterator.hasNext()) {
            object = (DailyReportProject) iterator.next();
            // Elements already in cache are skipped, so an element that appears twice is written
            // once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).u().e != null
                    && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                // Unlike insertOrUpdate, a proxy that is already in this realm is recorded in
                // cache with its row index before it is skipped.
                cache.put(object, ((RealmObjectProxy) object).u().c.P());
                continue;
            }
            String primaryKeyValue = ((DailyReportProject) object).realmGet$projectId();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$projectName = ((DailyReportProject) object).realmGet$projectName();
            if (realmGet$projectName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectNameIndex, rowIndex, realmGet$projectName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectNameIndex, rowIndex, false);
            }
            String realmGet$fieldRole = ((DailyReportProject) object).realmGet$fieldRole();
            if (realmGet$fieldRole != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fieldRoleIndex, rowIndex, realmGet$fieldRole, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fieldRoleIndex, rowIndex, false);
            }
            String realmGet$projectShortName = ((DailyReportProject) object).realmGet$projectShortName();
            if (realmGet$projectShortName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectShortNameIndex, rowIndex, realmGet$projectShortName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectShortNameIndex, rowIndex, false);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object for which RealmObject.isValid is false prints as "Invalid object", and no
        // column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: projectId "P1", projectName "Site" and the other two null give
        // DailyReportProject =
        // proxy[{projectId:P1},{projectName:Site},{fieldRole:null},{projectShortName:null}]. Each
        // getter runs twice per field, once for the null test and once for the text.
        StringBuilder stringBuilder = new StringBuilder("DailyReportProject = proxy[");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectName:");
        stringBuilder.append(realmGet$projectName() != null ? realmGet$projectName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fieldRole:");
        stringBuilder.append(realmGet$fieldRole() != null ? realmGet$fieldRole() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectShortName:");
        stringBuilder.append(realmGet$projectShortName() != null ? realmGet$projectShortName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        // A null string adds 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. Row 5 gives 5, while row 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, an unmanaged DailyReportProject is never equal to a
        // proxy, even when the field values match.
        if (o == null || getClass() != o.getClass()) return false;

        DailyReportProjectRealmProxy aDailyReportProject = (DailyReportProjectRealmProxy)o;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aDailyReportProject.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Null paths count as equal only to each other.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        // Objects read at different versions are unequal, even when they point to the same row.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aDailyReportProject.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aDailyReportProject.proxyState.c.P()) return false;

        return true;
    }
}
