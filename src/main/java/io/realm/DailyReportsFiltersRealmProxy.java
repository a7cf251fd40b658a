/*
 * Binds DailyReportsFilters objects to rows of a 19-column Realm table and moves their data in and
 * out of it. A bound instance reads and writes its row through realmGet$/realmSet$ accessors,
 * using column indices kept in DailyReportsFiltersColumnInfo. realm$injectObjectContext must fill
 * columnInfo and proxyState before any accessor runs, because every accessor dereferences both.
 * The static helpers use the same indices. copyOrUpdate either finds an existing row by projectId
 * and hands it to update, or goes to copy to build a new row. insertOrUpdate and insertOrUpdateAll
 * write through native Table calls, and createDetachedCopy fills a plain object, each sharing a
 * caller-supplied HashMap so an object already handled in that operation is not processed again.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Extends the model class so that each overridden accessor goes to the bound row instead of plain
 * Java fields. Field order is the same in the schema builder, the column info, the copy and update
 * builders, the native writers and toString, so a new field has to be added in each of them.
 */
public final class DailyReportsFiltersRealmProxy extends DailyReportsFilters
        implements RealmObjectProxy {

    /**
     * Built once, when the class is initialised, from createExpectedObjectSchemaInfo, and shared
     * by every instance; it describes the 19 persisted properties in declaration order.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the context's c value; every accessor reads its
     * column indices from here, so it must be non-null before the first get or set.
     */
    public DailyReportsFiltersRealmProxy.DailyReportsFiltersColumnInfo columnInfo;
    /**
     * Also set by realm$injectObjectContext, which uses a null value here as its sign that no
     * binding has happened yet; each accessor reaches the realm through e and the row through c.
     */
    public ProxyState<DailyReportsFilters> proxyState;

    public DailyReportsFiltersRealmProxy() {
        proxyState.c();
    }

    /**
     * Binds this proxy to the values held by the context object that BaseRealm.m.get() returns:
     * column info from c, and a, b, d and e copied into proxyState's e, c, f and g. copyOrUpdate
     * and copy build a proxy only between objectContext.b(...) and objectContext.a(), so those are
     * the values read here.
     */
    @Override
    public final void realm$injectObjectContext() {
        // A second call keeps the first binding, because a non-null proxyState makes the method
        // return before the context is read again.
        if (this.proxyState != null) {
            return;
        }

        // The context object is read, not created, here; if nothing has set it up, the cast still
        // succeeds but the copied values come from whatever it currently holds.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (DailyReportsFiltersRealmProxy.DailyReportsFiltersColumnInfo) context.c;
        this.proxyState = new ProxyState<DailyReportsFilters>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Calls proxyState.e.d() before touching the row, like every getter and setter here, then
     * returns the string stored at the projectId column cast from the row's K result.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$projectId() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.projectIdIndex);
    }

    /**
     * projectId is the table's primary key, so this setter never writes. When proxyState.b is set
     * it returns quietly; otherwise it calls e.d() and then always throws.
     */
    @Override
    public final void realmSet$projectId(String value) {
        if (proxyState.b) {
            // Ignored while the object is being constructed.
            return;
        }

        // This is the primary key field, we can't let user to set a different value once the object is created.
        proxyState.e.d();
        // With a key of "P1" already stored, calling this with "P2" or even "P1" ends here with a
        // RealmException, so code that needs a different key must create a new object rather than
        // reassign this one.
        throw new io.realm.exceptions.RealmException("Primary key field 'projectId' cannot be changed after object was created.");
    }

    /**
     * Dates are nullable in this table, so the getter checks the column first and returns null
     * instead of casting the row's C value.
     */
    @Override
    @SuppressWarnings("cast")
    public final Date realmGet$startDate() {
        proxyState.e.d();
        // When the row's g test on the startDate column is true the method returns null and never
        // calls C.
        if (proxyState.c.g(columnInfo.startDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.c.C(columnInfo.startDateIndex);
    }

    /**
     * Two write paths exist. With proxyState.b set, the value is written only if proxyState.f is
     * also set, by passing the column index and the row's P() value to the row's c() object.
     * Otherwise the write happens on the row itself after e.d().
     */
    @Override
    public final void realmSet$startDate(Date value) {
        // Without proxyState.f the call returns having written nothing, so a value given in this
        // state is dropped silently.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                // A null date takes a separate call, I, rather than being passed as a value to E;
                // dates are the only fields here with such a null branch in the setter.
                row.c().I(columnInfo.startDateIndex, row.P());
            } else {
                row.c().E(columnInfo.startDateIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        // On the direct path null also has its own call, k, while a non-null Date goes through r.
        if (value == null) {
            proxyState.c.k(columnInfo.startDateIndex);
        } else {
            proxyState.c.r(columnInfo.startDateIndex, value);
        }
    }

    /**
     * Reads endDate exactly as realmGet$startDate reads startDate, returning null when the
     * column's g test is true.
     */
    @Override
    @SuppressWarnings("cast")
    public final Date realmGet$endDate() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.endDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.c.C(columnInfo.endDateIndex);
    }

    /**
     * Same two-path logic as realmSet$startDate, using endDateIndex; a null end date is stored as
     * null rather than rejected.
     */
    @Override
    public final void realmSet$endDate(Date value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.endDateIndex, row.P());
            } else {
                row.c().E(columnInfo.endDateIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.endDateIndex);
        } else {
            proxyState.c.r(columnInfo.endDateIndex, value);
        }
    }

    /**
     * Booleans are stored as non-nullable values, so there is no null test: the row's z result for
     * the column is cast to boolean and returned directly.
     */
    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$not_started() {
        proxyState.e.d();
        return (boolean) proxyState.c.z(columnInfo.notStartedIndex);
    }

    /**
     * Same two paths as the date setters but without a null branch, since a primitive boolean
     * cannot be null. With proxyState.b set and proxyState.f clear, the value is dropped.
     */
    @Override
    public final void realmSet$not_started(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().D(columnInfo.notStartedIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        proxyState.c.v(columnInfo.notStartedIndex, value);
    }

    /**
     * Reads inProgress the same way as not_started, from inProgressIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$inProgress() {
        proxyState.e.d();
        return (boolean) proxyState.c.z(columnInfo.inProgressIndex);
    }

    @Override
    public final void realmSet$inProgress(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().D(columnInfo.inProgressIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        proxyState.c.v(columnInfo.inProgressIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$submitted() {
        proxyState.e.d();
        return (boolean) proxyState.c.z(columnInfo.submittedIndex);
    }

    /**
     * Writes submitted through D on the b path and v on the direct path, like every boolean setter
     * in this class.
     */
    @Override
    public final void realmSet$submitted(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().D(columnInfo.submittedIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        proxyState.c.v(columnInfo.submittedIndex, value);
    }

    /**
     * Reads the selectAllScheduleDelay flag; each schedule-delay flag below has its own column and
     * is stored independently of this one.
     */
    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$selectAllScheduleDelay() {
        proxyState.e.d();
        return (boolean) proxyState.c.z(columnInfo.selectAllScheduleDelayIndex);
    }

    @Override
    public final void realmSet$selectAllScheduleDelay(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().D(columnInfo.selectAllScheduleDelayIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        proxyState.c.v(columnInfo.selectAllScheduleDelayIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$weatherScheduleDelay() {
        proxyState.e.d();
        return (boolean) proxyState.c.z(columnInfo.weatherScheduleDelayIndex);
    }

    /**
     * Boolean setter for weatherScheduleDelay; it follows the same pattern and writes only its own
     * column, so no other delay flag changes with it.
     */
    @Override
    public final void realmSet$weatherScheduleDelay(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().D(columnInfo.weatherScheduleDelayIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        proxyState.c.v(columnInfo.weatherScheduleDelayIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$workforceScheduleDelay() {
        proxyState.e.d();
        return (boolean) proxyState.c.z(columnInfo.workforceScheduleDelayIndex);
    }

    @Override
    public final void realmSet$workforceScheduleDelay(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().D(columnInfo.workforceScheduleDelayIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        proxyState.c.v(columnInfo.workforceScheduleDelayIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$materialScheduleDelay() {
        proxyState.e.d();
        return (boolean) proxyState.c.z(columnInfo.materialScheduleDelayIndex);
    }

    @Override
    public final void realmSet$materialScheduleDelay(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().D(columnInfo.materialScheduleDelayIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        proxyState.c.v(columnInfo.materialScheduleDelayIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$equipmentScheduleDelay() {
        proxyState.e.d();
        return (boolean) proxyState.c.z(columnInfo.equipmentScheduleDelayIndex);
    }

    @Override
    public final void realmSet$equipmentScheduleDelay(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().D(columnInfo.equipmentScheduleDelayIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        proxyState.c.v(columnInfo.equipmentScheduleDelayIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$safetyScheduleDelay() {
        proxyState.e.d();
        return (boolean) proxyState.c.z(columnInfo.safetyScheduleDelayIndex);
    }

    @Override
    public final void realmSet$safetyScheduleDelay(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().D(columnInfo.safetyScheduleDelayIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        proxyState.c.v(columnInfo.safetyScheduleDelayIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$visitorScheduleDelay() {
        proxyState.e.d();
        return (boolean) proxyState.c.z(columnInfo.visitorScheduleDelayIndex);
    }

    @Override
    public final void realmSet$visitorScheduleDelay(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().D(columnInfo.visitorScheduleDelayIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        proxyState.c.v(columnInfo.visitorScheduleDelayIndex, value);
    }

    /**
     * Reads allOtherScheduleDelays from its own column; no other accessor here derives or updates
     * it.
     */
    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$allOtherScheduleDelays() {
        proxyState.e.d();
        return (boolean) proxyState.c.z(columnInfo.allOtherScheduleDelaysIndex);
    }

    @Override
    public final void realmSet$allOtherScheduleDelays(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().D(columnInfo.allOtherScheduleDelaysIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        proxyState.c.v(columnInfo.allOtherScheduleDelaysIndex, value);
    }

    /**
     * Reads onlyMe; onlyMeId lives in a separate string column and is not cleared or checked when
     * this flag changes.
     */
    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$onlyMe() {
        proxyState.e.d();
        return (boolean) proxyState.c.z(columnInfo.onlyMeIndex);
    }

    @Override
    public final void realmSet$onlyMe(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().D(columnInfo.onlyMeIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        proxyState.c.v(columnInfo.onlyMeIndex, value);
    }

    /**
     * Returns the stored onlyMeId string; the setter rejects null, so the value is never null when
     * it has only been written through that setter.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$onlyMeId() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.onlyMeIdIndex);
    }

    /**
     * String fields other than projectId refuse null on both write paths. A valid string goes
     * through J on the b path and through a on the direct path.
     */
    @Override
    public final void realmSet$onlyMeId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            // The null check on this path runs only after proxyState.f has been seen set; when f
            // is clear, even null returns without an exception.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'onlyMeId' to null.");
            }
            row.c().J(columnInfo.onlyMeIdIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        // On the direct path e.d() runs first and the null check second, so a null value still
        // triggers that call before the exception.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'onlyMeId' to null.");
        }
        proxyState.c.a(columnInfo.onlyMeIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$selectedReportOwnersIds() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.selectedReportOwnersIdsIndex);
    }

    /**
     * Same contract as realmSet$onlyMeId: a null value throws IllegalArgumentException, and any
     * string, including an empty one, is stored as given.
     */
    @Override
    public final void realmSet$selectedReportOwnersIds(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectedReportOwnersIds' to null.");
            }
            row.c().J(columnInfo.selectedReportOwnersIdsIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'selectedReportOwnersIds' to null.");
        }
        proxyState.c.a(columnInfo.selectedReportOwnersIdsIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$selectedReportOwnersNames() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.selectedReportOwnersNamesIndex);
    }

    /**
     * Same null rule as the other string setters; the owner names string is stored as one value,
     * with no link to the ids column checked here.
     */
    @Override
    public final void realmSet$selectedReportOwnersNames(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectedReportOwnersNames' to null.");
            }
            row.c().J(columnInfo.selectedReportOwnersNamesIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'selectedReportOwnersNames' to null.");
        }
        proxyState.c.a(columnInfo.selectedReportOwnersNamesIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$notRequired() {
        proxyState.e.d();
        return (boolean) proxyState.c.z(columnInfo.notRequiredIndex);
    }

    /**
     * Last of the boolean setters; it uses notRequiredIndex in the same two-path way.
     */
    @Override
    public final void realmSet$notRequired(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().D(columnInfo.notRequiredIndex, row.P(), value);
            return;
        }

        proxyState.e.d();
        proxyState.c.v(columnInfo.notRequiredIndex, value);
    }

    /**
     * The first flag after the type is true only for projectId, the field whose setter refuses any
     * change. The last flag is false for projectId and the two dates and true for every other
     * field, which matches the string setters that reject null and the date setters that accept
     * it.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 19 here matches the number of b calls below and the count passed to the column
        // info's super constructor; adding a field means raising both.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(19, "DailyReportsFilters");
        // Only property with the first flag set; copyOrUpdate, insertOrUpdate and
        // insertOrUpdateAll look rows up by this column.
        builder.b("projectId", RealmFieldType.STRING, true, false, false);
        // Both dates carry false in the last position, matching the null branches in their setters
        // and in the native writers.
        builder.b("startDate", RealmFieldType.DATE, false, false, false);
        builder.b("endDate", RealmFieldType.DATE, false, false, false);
        builder.b("not_started", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("inProgress", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("submitted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("selectAllScheduleDelay", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("weatherScheduleDelay", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("workforceScheduleDelay", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("materialScheduleDelay", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("equipmentScheduleDelay", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("safetyScheduleDelay", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("visitorScheduleDelay", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("allOtherScheduleDelays", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("onlyMe", RealmFieldType.BOOLEAN, false, false, true);
        // The three string fields after projectId carry true in the last position, which matches
        // their setters throwing IllegalArgumentException on null.
        builder.b("onlyMeId", RealmFieldType.STRING, false, false, true);
        builder.b("selectedReportOwnersIds", RealmFieldType.STRING, false, false, true);
        builder.b("selectedReportOwnersNames", RealmFieldType.STRING, false, false, true);
        builder.b("notRequired", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    /**
     * Builds a fresh column info for the given schema; the indices come from that schema, not from
     * expectedObjectSchemaInfo.
     */
    public static DailyReportsFiltersRealmProxy.DailyReportsFiltersColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DailyReportsFiltersRealmProxy.DailyReportsFiltersColumnInfo(schemaInfo);
    }

    /**
     * Returns a plain DailyReportsFilters holding this object's current values, with no link to
     * the row. A null input gives null. The cache maps source objects to copies together with a
     * minimum depth, so one source gives at most one copy per cache.
     */
    public static DailyReportsFilters createDetachedCopy(DailyReportsFilters realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        // The source itself is the cache key, so two proxies that are distinct Java objects get
        // two copies even if both point at the same row.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DailyReportsFilters unmanagedObject;
        // A new copy is registered at depth 0 before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new DailyReportsFilters();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Reuse cached object, refilling it if it was cached at a greater depth.
            if (cachedObject.minDepth <= 0) {
                // An entry already at depth 0 or less is returned unchanged. For example, an entry
                // stored with minDepth 0 is reused as it is, while one stored with minDepth 2
                // falls through, is set to 0 and has all its fields written again.
                return (DailyReportsFilters) cachedObject.object;
            }
            unmanagedObject = (DailyReportsFilters) cachedObject.object;
            // Lowering the depth before filling means a later call with this source finds depth 0
            // and returns early.
            cachedObject.minDepth = 0;
        }
        Realm sourceRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
        DailyReportsFilters unmanagedCopy = unmanagedObject;

        DailyReportsFilters realmSource = realmObject;

        // The copy is a plain DailyReportsFilters, so this call uses the model class's own setter,
        // not the proxy's override that throws when the key changes.
        unmanagedCopy.realmSet$projectId(realmSource.realmGet$projectId());
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());
        unmanagedCopy.realmSet$not_started(realmSource.realmGet$not_started());
        unmanagedCopy.realmSet$inProgress(realmSource.realmGet$inProgress());
        unmanagedCopy.realmSet$submitted(realmSource.realmGet$submitted());
        unmanagedCopy.realmSet$selectAllScheduleDelay(realmSource.realmGet$selectAllScheduleDelay());
        unmanagedCopy.realmSet$weatherScheduleDelay(realmSource.realmGet$weatherScheduleDelay());
        unmanagedCopy.realmSet$workforceScheduleDelay(realmSource.realmGet$workforceScheduleDelay());
        unmanagedCopy.realmSet$materialScheduleDelay(realmSource.realmGet$materialScheduleDelay());
        unmanagedCopy.realmSet$equipmentScheduleDelay(realmSource.realmGet$equipmentScheduleDelay());
        unmanagedCopy.realmSet$safetyScheduleDelay(realmSource.realmGet$safetyScheduleDelay());
        unmanagedCopy.realmSet$visitorScheduleDelay(realmSource.realmGet$visitorScheduleDelay());
        unmanagedCopy.realmSet$allOtherScheduleDelays(realmSource.realmGet$allOtherScheduleDelays());
        unmanagedCopy.realmSet$onlyMe(realmSource.realmGet$onlyMe());
        unmanagedCopy.realmSet$onlyMeId(realmSource.realmGet$onlyMeId());
        unmanagedCopy.realmSet$selectedReportOwnersIds(realmSource.realmGet$selectedReportOwnersIds());
        unmanagedCopy.realmSet$selectedReportOwnersNames(realmSource.realmGet$selectedReportOwnersNames());
        unmanagedCopy.realmSet$notRequired(realmSource.realmGet$notRequired());

        return unmanagedObject;
    }

    /**
     * Returns a managed object for newObject. Objects already in this realm come back as they are.
     * Cached sources return their earlier result. With update set and a row matching projectId,
     * that row is overwritten through update; otherwise copy inserts a new row.
     */
    public static DailyReportsFilters copyOrUpdate(Realm realm, DailyReportsFiltersRealmProxy.DailyReportsFiltersColumnInfo columnInfo, DailyReportsFilters newObject, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        // Only proxies that are not frozen get the same-realm shortcut; a frozen proxy goes on to
        // the cache and copy or update path like a plain object.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().e != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().e;
                // Proxies whose realm has a different b value than this realm are refused with the
                // exception below, before any row is read.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the two realms' c.c values are equal, the object is already managed here
                // and is returned with no copy or cache entry.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // This cache is filled by copy and by the update lookup below, so a repeated source within
        // one operation returns the first result.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DailyReportsFilters) cachedRealmObject;
        }

        DailyReportsFilters realmObject = null;
        boolean canUpdate = update;
        // Only with update set is the table searched; without it a new row is always built, even
        // if one with the same projectId exists.
        if (canUpdate) {
            Table table = realm.W(DailyReportsFilters.class);
            long pkColumnIndex = columnInfo.projectIdIndex;
            String value = newObject.realmGet$projectId();
            long rowIndex = Table.NO_MATCH;
            // The table is searched with h when the key is null and with i otherwise, and either
            // call yields Table.NO_MATCH when no row matches.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            // No match turns the call into a plain copy, so an update of key "P9" that no row has
            // ends up inserting a row for "P9".
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The proxy for the found row must be built while the context holds that row and
                // this column info, since realm$injectObjectContext reads its values from that
                // context.
                try {
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.DailyReportsFiltersRealmProxy();
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    // objectContext.a() runs in finally, so it is called even when building the
                    // proxy throws.
                    objectContext.a();
                }
            }
        }

        // update receives the proxy bound to the found row and writes newObject's values into it;
        // copy gets a brand-new row.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, newObject, cache, flags);
        } else {
            return copy(realm, columnInfo, newObject, cache, flags);
        }
    }

    /**
     * Inserts a new row holding every field of newObject and returns a proxy bound to it. The
     * cache is checked first so that a source copied earlier in the operation gives back the same
     * proxy.
     */
    private static DailyReportsFilters copy(Realm realm, DailyReportsFiltersRealmProxy.DailyReportsFiltersColumnInfo columnInfo, DailyReportsFilters newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DailyReportsFilters) cachedRealmObject;
        }

        Table table = realm.W(DailyReportsFilters.class);
        // The flags set passed to copyOrUpdate reaches the builder here unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Each builder call pairs a column index with a value from newObject: strings go through
        // t, dates through h and booleans through e. The order follows the schema, but each value
        // is tied to its index.
        builder.t(columnInfo.projectIdIndex, newObject.realmGet$projectId());
        builder.h(columnInfo.startDateIndex, newObject.realmGet$startDate());
        builder.h(columnInfo.endDateIndex, newObject.realmGet$endDate());
        builder.e(columnInfo.notStartedIndex, newObject.realmGet$not_started());
        builder.e(columnInfo.inProgressIndex, newObject.realmGet$inProgress());
        builder.e(columnInfo.submittedIndex, newObject.realmGet$submitted());
        builder.e(columnInfo.selectAllScheduleDelayIndex, newObject.realmGet$selectAllScheduleDelay());
        builder.e(columnInfo.weatherScheduleDelayIndex, newObject.realmGet$weatherScheduleDelay());
        builder.e(columnInfo.workforceScheduleDelayIndex, newObject.realmGet$workforceScheduleDelay());
        builder.e(columnInfo.materialScheduleDelayIndex, newObject.realmGet$materialScheduleDelay());
        builder.e(columnInfo.equipmentScheduleDelayIndex, newObject.realmGet$equipmentScheduleDelay());
        builder.e(columnInfo.safetyScheduleDelayIndex, newObject.realmGet$safetyScheduleDelay());
        builder.e(columnInfo.visitorScheduleDelayIndex, newObject.realmGet$visitorScheduleDelay());
        builder.e(columnInfo.allOtherScheduleDelaysIndex, newObject.realmGet$allOtherScheduleDelays());
        builder.e(columnInfo.onlyMeIndex, newObject.realmGet$onlyMe());
        builder.t(columnInfo.onlyMeIdIndex, newObject.realmGet$onlyMeId());
        builder.t(columnInfo.selectedReportOwnersIdsIndex, newObject.realmGet$selectedReportOwnersIds());
        builder.t(columnInfo.selectedReportOwnersNamesIndex, newObject.realmGet$selectedReportOwnersNames());
        builder.e(columnInfo.notRequiredIndex, newObject.realmGet$notRequired());

        // Create the row, then bind a new proxy to it and cache the proxy.
        UncheckedRow row = builder.x();
        // The new proxy is bound the same way as in copyOrUpdate: the context gets the row and the
        // class's column info from realm.n.e, the proxy is constructed, and then a() is called.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        objectContext.b(realm, row, realm.n.e(DailyReportsFilters.class), false, Collections.<String> emptyList());
        io.realm.DailyReportsFiltersRealmProxy realmObjectCopy = new io.realm.DailyReportsFiltersRealmProxy();
        // Unlike copyOrUpdate, this sequence has no try/finally, so a() runs only when
        // construction succeeds.
        objectContext.a();
        // The cache maps the source object, not the new proxy, so later lookups for newObject
        // return this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table and returns the long that identifies its row. An
     * existing row with the same projectId is overwritten column by column. A missing one is
     * created first. Nothing is read back into a proxy.
     */
    public static long insertOrUpdate(Realm realm, DailyReportsFilters object, HashMap<RealmModel, Long> cache) {
        // An unfrozen proxy already bound to this realm is not rewritten; its row's P() value is
        // returned, and in this path nothing is added to the cache.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.P();
        }
        Table table = realm.W(DailyReportsFilters.class);
        // The same table.a_5 value and the same column info are used by every native call below.
        long tableNativePtr = table.a_5;
        DailyReportsFiltersRealmProxy.DailyReportsFiltersColumnInfo columnInfo = (DailyReportsFiltersRealmProxy.DailyReportsFiltersColumnInfo) realm.n.e(DailyReportsFilters.class);
        long pkColumnIndex = columnInfo.projectIdIndex;
        String value = object.realmGet$projectId();
        long rowIndex = Table.NO_MATCH;
        // The lookup chosen depends on whether the key is null; null uses nativeFindFirstNull and
        // a string uses nativeFindFirstString.
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // createRowWithPrimaryKey runs only when no row has the key. For example, a first insert
        // of "P1" creates a row and a second insert of "P1" finds and reuses it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        // The cache entry is made before the columns are written, so it is present even if a later
        // write throws.
        cache.put(object, rowIndex);
        // Dates are stored via nativeSetTimestamp as getTime() milliseconds; a null date goes to
        // nativeSetNull instead.
        Date realmGet$startDate = object.realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
        }
        Date realmGet$endDate = object.realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
        }
        // Booleans are written unconditionally, so every flag in the row is replaced by the
        // object's value, false included.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notStartedIndex, rowIndex, object.realmGet$not_started(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.inProgressIndex, rowIndex, object.realmGet$inProgress(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.submittedIndex, rowIndex, object.realmGet$submitted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selectAllScheduleDelayIndex, rowIndex, object.realmGet$selectAllScheduleDelay(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.weatherScheduleDelayIndex, rowIndex, object.realmGet$weatherScheduleDelay(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.workforceScheduleDelayIndex, rowIndex, object.realmGet$workforceScheduleDelay(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.materialScheduleDelayIndex, rowIndex, object.realmGet$materialScheduleDelay(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.equipmentScheduleDelayIndex, rowIndex, object.realmGet$equipmentScheduleDelay(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.safetyScheduleDelayIndex, rowIndex, object.realmGet$safetyScheduleDelay(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.visitorScheduleDelayIndex, rowIndex, object.realmGet$visitorScheduleDelay(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allOtherScheduleDelaysIndex, rowIndex, object.realmGet$allOtherScheduleDelays(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.onlyMeIndex, rowIndex, object.realmGet$onlyMe(), false);
        // A null string goes to nativeSetNull and a non-null one to nativeSetString, unlike the
        // proxy setters, which throw on null.
        String realmGet$onlyMeId = object.realmGet$onlyMeId();
        if (realmGet$onlyMeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.onlyMeIdIndex, rowIndex, realmGet$onlyMeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.onlyMeIdIndex, rowIndex, false);
        }
        String realmGet$selectedReportOwnersIds = object.realmGet$selectedReportOwnersIds();
        if (realmGet$selectedReportOwnersIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedReportOwnersIdsIndex, rowIndex, realmGet$selectedReportOwnersIds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedReportOwnersIdsIndex, rowIndex, false);
        }
        String realmGet$selectedReportOwnersNames = object.realmGet$selectedReportOwnersNames();
        if (realmGet$selectedReportOwnersNames != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedReportOwnersNamesIndex, rowIndex, realmGet$selectedReportOwnersNames, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedReportOwnersNamesIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notRequiredIndex, rowIndex, object.realmGet$notRequired(), false);
        // The returned value is the same one stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Table, native pointer and column info are looked up once and
     * shared by the whole loop, and every written object is recorded in the cache. The loop
     * returns nothing. An empty iterator makes no writes.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(DailyReportsFilters.class);
        long tableNativePtr = table.a_5;
        DailyReportsFiltersRealmProxy.DailyReportsFiltersColumnInfo columnInfo = (DailyReportsFiltersRealmProxy.DailyReportsFiltersColumnInfo) realm.n.e(DailyReportsFilters.class);
        long pkColumnIndex = columnInfo.projectIdIndex;
        DailyReportsFilters object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only DailyReportsFilters; any other model type
            // throws ClassCastException at this point.
            object = (DailyReportsFilters) objects.next();
            // Objects already in the cache, from earlier in this loop or from before the call, are
            // skipped, so an iterator giving the same object twice writes it once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Proxies already bound to this realm are not rewritten; unlike insertOrUpdate, here
            // their row's P() value is cached so later repeats skip them too.
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.c.c.equals(realm.c.c)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.P());
                continue;
            }
            // Two distinct objects with the same projectId resolve to the same row, so the later
            // one in the iterator wins for every column.
            String value = object.realmGet$projectId();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
            }
            // A new row is created only for keys not yet present, including keys added earlier in
            // this same loop.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
            }
            // Recorded before the columns are written, as in insertOrUpdate.
            cache.put(object, rowIndex);
            // From here on the column writes match insertOrUpdate exactly, with null dates and
            // strings going to nativeSetNull.
            Date realmGet$startDate = object.realmGet$startDate();
            if (realmGet$startDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
            }
            Date realmGet$endDate = object.realmGet$endDate();
            if (realmGet$endDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.notStartedIndex, rowIndex, object.realmGet$not_started(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.inProgressIndex, rowIndex, object.realmGet$inProgress(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.submittedIndex, rowIndex, object.realmGet$submitted(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.selectAllScheduleDelayIndex, rowIndex, object.realmGet$selectAllScheduleDelay(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.weatherScheduleDelayIndex, rowIndex, object.realmGet$weatherScheduleDelay(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.workforceScheduleDelayIndex, rowIndex, object.realmGet$workforceScheduleDelay(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.materialScheduleDelayIndex, rowIndex, object.realmGet$materialScheduleDelay(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.equipmentScheduleDelayIndex, rowIndex, object.realmGet$equipmentScheduleDelay(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.safetyScheduleDelayIndex, rowIndex, object.realmGet$safetyScheduleDelay(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.visitorScheduleDelayIndex, rowIndex, object.realmGet$visitorScheduleDelay(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allOtherScheduleDelaysIndex, rowIndex, object.realmGet$allOtherScheduleDelays(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.onlyMeIndex, rowIndex, object.realmGet$onlyMe(), false);
            String realmGet$onlyMeId = object.realmGet$onlyMeId();
            if (realmGet$onlyMeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.onlyMeIdIndex, rowIndex, realmGet$onlyMeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.onlyMeIdIndex, rowIndex, false);
            }
            String realmGet$selectedReportOwnersIds = object.realmGet$selectedReportOwnersIds();
            if (realmGet$selectedReportOwnersIds != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectedReportOwnersIdsIndex, rowIndex, realmGet$selectedReportOwnersIds, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.selectedReportOwnersIdsIndex, rowIndex, false);
            }
            String realmGet$selectedReportOwnersNames = object.realmGet$selectedReportOwnersNames();
            if (realmGet$selectedReportOwnersNames != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectedReportOwnersNamesIndex, rowIndex, realmGet$selectedReportOwnersNames, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.selectedReportOwnersNamesIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.notRequiredIndex, rowIndex, object.realmGet$notRequired(), false);
        }
    }

    /**
     * Gives a one-line dump of every field in schema order, or "Invalid object" when
     * RealmObject.isValid is false. For instance, a valid row with key P1 and no start date begins
     * with "DailyReportsFilters = proxy[{projectId:P1},{startDate:null},".
     */
    @Override
    public final String toString() {
        // The validity check comes first, so the getters below never run on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DailyReportsFilters = proxy[");
        stringBuilder.append("{projectId:");
        // The nullable fields call their getter twice, once to test for null and once to append,
        // which means two reads of the row.
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(realmGet$endDate() != null ? realmGet$endDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{not_started:");
        stringBuilder.append(realmGet$not_started());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inProgress:");
        stringBuilder.append(realmGet$inProgress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submitted:");
        stringBuilder.append(realmGet$submitted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectAllScheduleDelay:");
        stringBuilder.append(realmGet$selectAllScheduleDelay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weatherScheduleDelay:");
        stringBuilder.append(realmGet$weatherScheduleDelay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workforceScheduleDelay:");
        stringBuilder.append(realmGet$workforceScheduleDelay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{materialScheduleDelay:");
        stringBuilder.append(realmGet$materialScheduleDelay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{equipmentScheduleDelay:");
        stringBuilder.append(realmGet$equipmentScheduleDelay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{safetyScheduleDelay:");
        stringBuilder.append(realmGet$safetyScheduleDelay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitorScheduleDelay:");
        stringBuilder.append(realmGet$visitorScheduleDelay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allOtherScheduleDelays:");
        stringBuilder.append(realmGet$allOtherScheduleDelays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onlyMe:");
        stringBuilder.append(realmGet$onlyMe());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onlyMeId:");
        // The three non-key strings are appended directly; StringBuilder.append writes "null" for
        // a null String anyway.
        stringBuilder.append(realmGet$onlyMeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedReportOwnersIds:");
        stringBuilder.append(realmGet$selectedReportOwnersIds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedReportOwnersNames:");
        stringBuilder.append(realmGet$selectedReportOwnersNames());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notRequired:");
        stringBuilder.append(realmGet$notRequired());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the field as it is, which is null before realm$injectObjectContext has run.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Holds the column index of each of the 19 properties, resolved by name against the live
     * schema, so the indices reflect the table actually opened and need not follow the order of
     * declaration.
     */
    public static final class DailyReportsFiltersColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Used by copyOrUpdate, insertOrUpdate and insertOrUpdateAll as the primary key column for
         * lookups.
         */
        public long projectIdIndex;
        public long startDateIndex;
        public long endDateIndex;
        public long notStartedIndex;
        public long inProgressIndex;
        public long submittedIndex;
        public long selectAllScheduleDelayIndex;
        public long weatherScheduleDelayIndex;
        public long workforceScheduleDelayIndex;
        public long materialScheduleDelayIndex;
        public long equipmentScheduleDelayIndex;
        public long safetyScheduleDelayIndex;
        public long visitorScheduleDelayIndex;
        public long allOtherScheduleDelaysIndex;
        public long onlyMeIndex;
        public long onlyMeIdIndex;
        public long selectedReportOwnersIdsIndex;
        public long selectedReportOwnersNamesIndex;
        public long notRequiredIndex;

        /**
         * Looks up the object schema named "DailyReportsFilters" through schemaInfo.a and records
         * one index per property.
         */
        public DailyReportsFiltersColumnInfo(OsSchemaInfo schemaInfo) {
            // The 19 matches the number of properties, and every one of them gets a call to
            // addColumnDetails below.
            super(19, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DailyReportsFilters");
            // addColumnDetails is passed the Java field name and the schema property name, which
            // are identical for every field here, and its result is the index stored.
            this.projectIdIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.startDateIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateIndex = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.notStartedIndex = addColumnDetails("not_started", "not_started", objectSchemaInfo);
            this.inProgressIndex = addColumnDetails("inProgress", "inProgress", objectSchemaInfo);
            this.submittedIndex = addColumnDetails("submitted", "submitted", objectSchemaInfo);
            this.selectAllScheduleDelayIndex = addColumnDetails("selectAllScheduleDelay", "selectAllScheduleDelay", objectSchemaInfo);
            this.weatherScheduleDelayIndex = addColumnDetails("weatherScheduleDelay", "weatherScheduleDelay", objectSchemaInfo);
            this.workforceScheduleDelayIndex = addColumnDetails("workforceScheduleDelay", "workforceScheduleDelay", objectSchemaInfo);
            this.materialScheduleDelayIndex = addColumnDetails("materialScheduleDelay", "materialScheduleDelay", objectSchemaInfo);
            this.equipmentScheduleDelayIndex = addColumnDetails("equipmentScheduleDelay", "equipmentScheduleDelay", objectSchemaInfo);
            this.safetyScheduleDelayIndex = addColumnDetails("safetyScheduleDelay", "safetyScheduleDelay", objectSchemaInfo);
            this.visitorScheduleDelayIndex = addColumnDetails("visitorScheduleDelay", "visitorScheduleDelay", objectSchemaInfo);
            this.allOtherScheduleDelaysIndex = addColumnDetails("allOtherScheduleDelays", "allOtherScheduleDelays", objectSchemaInfo);
            this.onlyMeIndex = addColumnDetails("onlyMe", "onlyMe", objectSchemaInfo);
            this.onlyMeIdIndex = addColumnDetails("onlyMeId", "onlyMeId", objectSchemaInfo);
            this.selectedReportOwnersIdsIndex = addColumnDetails("selectedReportOwnersIds", "selectedReportOwnersIds", objectSchemaInfo);
            this.selectedReportOwnersNamesIndex = addColumnDetails("selectedReportOwnersNames", "selectedReportOwnersNames", objectSchemaInfo);
            this.notRequiredIndex = addColumnDetails("notRequired", "notRequired", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the one in src, field by field. Both arguments are
         * cast to this class, so passing column info for another model throws ClassCastException.
         */
        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final DailyReportsFiltersRealmProxy.DailyReportsFiltersColumnInfo src = (DailyReportsFiltersRealmProxy.DailyReportsFiltersColumnInfo) rawSrc;
            final DailyReportsFiltersRealmProxy.DailyReportsFiltersColumnInfo dst = (DailyReportsFiltersRealmProxy.DailyReportsFiltersColumnInfo) rawDst;
            // All 19 fields are copied; a field added to the class but left out here would keep
            // its old value in dst.
            dst.projectIdIndex = src.projectIdIndex;
            dst.startDateIndex = src.startDateIndex;
            dst.endDateIndex = src.endDateIndex;
            dst.notStartedIndex = src.notStartedIndex;
            dst.inProgressIndex = src.inProgressIndex;
            dst.submittedIndex = src.submittedIndex;
            dst.selectAllScheduleDelayIndex = src.selectAllScheduleDelayIndex;
            dst.weatherScheduleDelayIndex = src.weatherScheduleDelayIndex;
            dst.workforceScheduleDelayIndex = src.workforceScheduleDelayIndex;
            dst.materialScheduleDelayIndex = src.materialScheduleDelayIndex;
            dst.equipmentScheduleDelayIndex = src.equipmentScheduleDelayIndex;
            dst.safetyScheduleDelayIndex = src.safetyScheduleDelayIndex;
            dst.visitorScheduleDelayIndex = src.visitorScheduleDelayIndex;
            dst.allOtherScheduleDelaysIndex = src.allOtherScheduleDelaysIndex;
            dst.onlyMeIndex = src.onlyMeIndex;
            dst.onlyMeIdIndex = src.onlyMeIdIndex;
            dst.selectedReportOwnersIdsIndex = src.selectedReportOwnersIdsIndex;
            dst.selectedReportOwnersNamesIndex = src.selectedReportOwnersNamesIndex;
            dst.notRequiredIndex = src.notRequiredIndex;
        }
    }

    /**
     * Writes every value from newObject into the row behind realmObject and returns realmObject
     * itself. copyOrUpdate calls it only after finding that row by projectId, so the key written
     * back is the same one that matched.
     */
    private static DailyReportsFilters update(Realm realm, DailyReportsFiltersRealmProxy.DailyReportsFiltersColumnInfo columnInfo, DailyReportsFilters realmObject, DailyReportsFilters newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        Table table = realm.W(DailyReportsFilters.class);
        // Uses the same flags and the same column order as copy; the difference is that y is
        // called here instead of x.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // projectId is passed to the builder along with the rest; this path does not use the proxy
        // setter that throws when the key is assigned.
        builder.t(columnInfo.projectIdIndex, newObject.realmGet$projectId());
        builder.h(columnInfo.startDateIndex, newObject.realmGet$startDate());
        builder.h(columnInfo.endDateIndex, newObject.realmGet$endDate());
        builder.e(columnInfo.notStartedIndex, newObject.realmGet$not_started());
        builder.e(columnInfo.inProgressIndex, newObject.realmGet$inProgress());
        builder.e(columnInfo.submittedIndex, newObject.realmGet$submitted());
        builder.e(columnInfo.selectAllScheduleDelayIndex, newObject.realmGet$selectAllScheduleDelay());
        builder.e(columnInfo.weatherScheduleDelayIndex, newObject.realmGet$weatherScheduleDelay());
        builder.e(columnInfo.workforceScheduleDelayIndex, newObject.realmGet$workforceScheduleDelay());
        builder.e(columnInfo.materialScheduleDelayIndex, newObject.realmGet$materialScheduleDelay());
        builder.e(columnInfo.equipmentScheduleDelayIndex, newObject.realmGet$equipmentScheduleDelay());
        builder.e(columnInfo.safetyScheduleDelayIndex, newObject.realmGet$safetyScheduleDelay());
        builder.e(columnInfo.visitorScheduleDelayIndex, newObject.realmGet$visitorScheduleDelay());
        builder.e(columnInfo.allOtherScheduleDelaysIndex, newObject.realmGet$allOtherScheduleDelays());
        builder.e(columnInfo.onlyMeIndex, newObject.realmGet$onlyMe());
        builder.t(columnInfo.onlyMeIdIndex, newObject.realmGet$onlyMeId());
        builder.t(columnInfo.selectedReportOwnersIdsIndex, newObject.realmGet$selectedReportOwnersIds());
        builder.t(columnInfo.selectedReportOwnersNamesIndex, newObject.realmGet$selectedReportOwnersNames());
        builder.e(columnInfo.notRequiredIndex, newObject.realmGet$notRequired());

        // The row is written here through y, and realmObject is not rebuilt, so callers keep the
        // proxy that was cached in copyOrUpdate.
        builder.y();
        // The return value is the proxy already stored in the cache for newObject, so a repeat
        // call with the same source gets the same instance.
        return realmObject;
    }
}
