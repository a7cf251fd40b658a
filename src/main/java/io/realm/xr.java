/*
 * Maps the ProjectPermissionsResponse model onto a Realm table row of eleven columns: a String
 * projectId, seven required booleans and three nullable Booleans. Each accessor reads or writes
 * the bound row through the column keys held in the nested a_2, which resolves one key per column
 * name from the schema. The static helpers move data between plain objects and the table: c0 and
 * d0 insert rows with native setters and record each row index in a cache, Z copies an object
 * through an OsObjectBuilder and wraps the new row in a proxy, and b0 copies a managed object back
 * into a plain instance. The static block builds the schema info c that describes the same eleven
 * columns.
 */
package io.realm;

import com.oracle.aconex.data.projects.model.ProjectPermissionsResponse;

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

public final class xr extends com.oracle.aconex.data.projects.model.ProjectPermissionsResponse
        implements RealmObjectProxy {

    /**
     * Schema description of the eleven columns, built once in the static block at the end of the
     * class.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys for this proxy's table, taken from the thread's object context in L and used by
     * every accessor to address a column.
     */
    public xr.a_2 a;
    /**
     * Holds the realm (e) and row (c) this proxy is bound to, and is exposed through u() so the
     * static helpers can test whether an object already lives in a given realm.
     */
    public ProxyState<com.oracle.aconex.data.projects.model.ProjectPermissionsResponse> b;

    public xr() {
        b.c();
    }

    // Binds this proxy to the realm, row and column info of the current thread's object context.
    @Override
    public final void L() {
        // A proxy that already has state keeps its existing binding, so a second call cannot
        // rebind it to a different row.
        if (b != null) {
            return;
        }

        // Z fills this same thread-local context with context.set just before it constructs a
        // proxy, so the values read here are the realm, row and column info of the row that was
        // just created.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a = (xr.a_2) context.c;
        final ProxyState<com.oracle.aconex.data.projects.model.ProjectPermissionsResponse> state = new ProxyState<>(this);
        this.b = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    @Override
    public final String realmGet$projectId() {
        b.e.d();
        return b.c.getString(a.e);
    }

    @Override
    public final void realmSet$projectId(String value) {
        // When b.b is set the value goes through row.c() at the row's P() position instead of the
        // row setters, and the write is dropped entirely if b.f is clear.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                // A null projectId is stored as a column null, because projectId is declared
                // nullable in the schema below.
                row.c().I(a.e, row.P());
                return;
            }
            row.c().J(a.e, row.P(), value);
            return;
        }
        // Direct write path: b.e.d() is called on the realm before the row is changed, the same
        // order the getters use before a read.
        b.e.d();
        if (value == null) {
            b.c.setNull(a.e);
            return;
        }
        b.c.setString(a.e, value);
    }

    @Override
    public final boolean realmGet$grantedViewChecklist() {
        b.e.d();
        return b.c.getBoolean(a.f);
    }

    @Override
    public final void realmSet$grantedViewChecklist(boolean value) {
        // Same two-path pattern as the projectId setter; a primitive boolean cannot be null, so no
        // null branch is needed here or in the other six required-boolean setters.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            row.c().D(a.f, row.P(), value);
            return;
        }
        b.e.d();
        b.c.setBoolean(a.f, value);
    }

    @Override
    public final boolean realmGet$grantedEditChecklists() {
        b.e.d();
        return b.c.getBoolean(a.g);
    }

    @Override
    public final void realmSet$grantedEditChecklists(boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            row.c().D(a.g, row.P(), value);
            return;
        }
        b.e.d();
        b.c.setBoolean(a.g, value);
    }

    @Override
    public final boolean realmGet$grantedCreateIssue() {
        b.e.d();
        return b.c.getBoolean(a.h);
    }

    @Override
    public final void realmSet$grantedCreateIssue(boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            row.c().D(a.h, row.P(), value);
            return;
        }
        b.e.d();
        b.c.setBoolean(a.h, value);
    }

    @Override
    public final boolean realmGet$viewDrawing() {
        b.e.d();
        return b.c.getBoolean(a.i);
    }

    @Override
    public final void realmSet$viewDrawing(boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            row.c().D(a.i, row.P(), value);
            return;
        }
        b.e.d();
        b.c.setBoolean(a.i, value);
    }

    @Override
    public final boolean realmGet$viewIssues() {
        b.e.d();
        return b.c.getBoolean(a.j);
    }

    @Override
    public final void realmSet$viewIssues(boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            row.c().D(a.j, row.P(), value);
            return;
        }
        b.e.d();
        b.c.setBoolean(a.j, value);
    }

    @Override
    public final boolean realmGet$viewDailyReports() {
        b.e.d();
        return b.c.getBoolean(a.k);
    }

    @Override
    public final void realmSet$viewDailyReports(boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            row.c().D(a.k, row.P(), value);
            return;
        }
        b.e.d();
        b.c.setBoolean(a.k, value);
    }

    @Override
    public final boolean realmGet$enabledForBim() {
        b.e.d();
        return b.c.getBoolean(a.l);
    }

    @Override
    public final void realmSet$enabledForBim(boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            row.c().D(a.l, row.P(), value);
            return;
        }
        b.e.d();
        b.c.setBoolean(a.l, value);
    }

    @Override
    public final Boolean realmGet$viewDalvefen() {
        b.e.d();
        // The column is nullable, so a null cell is checked first and returned as null; getBoolean
        // alone has no way to report the absence of a value.
        if (b.c.isNull(a.m)) {
            return null;
        }
        return b.c.getBoolean(a.m);
    }

    @Override
    public final void realmSet$viewDalvefen(Boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a.m, row.P());
                return;
            }
            row.c().D(a.m, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.setNull(a.m);
            return;
        }
        b.c.setBoolean(a.m, value);
    }

    @Override
    public final Boolean realmGet$createDalvefen() {
        b.e.d();
        // Same null check as viewDalvefen, for the nullable createDalvefen column.
        if (b.c.isNull(a.n)) {
            return null;
        }
        return b.c.getBoolean(a.n);
    }

    @Override
    public final void realmSet$createDalvefen(Boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a.n, row.P());
                return;
            }
            row.c().D(a.n, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.setNull(a.n);
            return;
        }
        b.c.setBoolean(a.n, value);
    }

    @Override
    public final Boolean realmGet$viewInspectionTestPlan() {
        b.e.d();
        // Same null check again, for the nullable viewInspectionTestPlan column.
        if (b.c.isNull(a.o)) {
            return null;
        }
        return b.c.getBoolean(a.o);
    }

    @Override
    public final void realmSet$viewInspectionTestPlan(Boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a.o, row.P());
                return;
            }
            row.c().D(a.o, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.setNull(a.o);
            return;
        }
        b.c.setBoolean(a.o, value);
    }

    /**
     * Resolves the column keys for this model from the given schema; the keys are used later to
     * address each column of a row.
     */
    public static xr.a_2 a0(OsSchemaInfo schemaInfo) {
        return new xr.a_2(schemaInfo);
    }

    /**
     * Inserts one object as a new row and returns its row index. An object that is already a live
     * proxy of a realm with the same path is not copied; its existing row index is returned
     * instead. Frozen proxies, proxies of other paths and plain objects all get a new row.
     */
    public static long c0(Realm realm, com.oracle.aconex.data.projects.model.ProjectPermissionsResponse object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        final Table table = realm.getTable(com.oracle.aconex.data.projects.model.ProjectPermissionsResponse.class);
        final long tableNativePtr = table.a_5;
        final xr.a_2 columnInfo = (xr.a_2) realm.n.getColumnInfo(com.oracle.aconex.data.projects.model.ProjectPermissionsResponse.class);
        final long rowIndex = OsObject.createRow(table);
        // The row index is cached before any field is written, so the cache maps the source object
        // to its row even while the columns are still being filled.
        cache.put(object, rowIndex);
        final String realmGet$projectId = object.realmGet$projectId();
        // Null fields become column nulls rather than being skipped; for example a plain object
        // with projectId null and viewDalvefen null ends up with both of those cells null and all
        // seven required booleans written as read.
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$grantedViewChecklist(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$grantedEditChecklists(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$grantedCreateIssue(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$viewDrawing(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$viewIssues(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$viewDailyReports(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$enabledForBim(), false);
        final Boolean realmGet$viewDalvefen = object.realmGet$viewDalvefen();
        if (realmGet$viewDalvefen != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, realmGet$viewDalvefen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        final Boolean realmGet$createDalvefen = object.realmGet$createDalvefen();
        if (realmGet$createDalvefen != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, realmGet$createDalvefen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        final Boolean realmGet$viewInspectionTestPlan = object.realmGet$viewInspectionTestPlan();
        if (realmGet$viewInspectionTestPlan != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, realmGet$viewInspectionTestPlan, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of c0 that walks an iterator and records each row index in the cache instead of
     * returning it. An object that already has a cache entry is skipped, so the same instance
     * appearing twice in the iterator yields one row; an empty iterator writes nothing.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        final Table table = realm.getTable(com.oracle.aconex.data.projects.model.ProjectPermissionsResponse.class);
        final long tableNativePtr = table.a_5;
        final xr.a_2 columnInfo = (xr.a_2) realm.n.getColumnInfo(com.oracle.aconex.data.projects.model.ProjectPermissionsResponse.class);
        com.oracle.aconex.data.projects.model.ProjectPermissionsResponse object = null;
        while (objects.hasNext()) {
            object = (com.oracle.aconex.data.projects.model.ProjectPermissionsResponse) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy of a realm with the same path gets its existing row index cached and no
            // new row is written, matching c0.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                cache.put(object, ((RealmObjectProxy) object).u().c.P());
                continue;
            }
            final long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            final String realmGet$projectId = object.realmGet$projectId();
            if (realmGet$projectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$projectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$grantedViewChecklist(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$grantedEditChecklists(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$grantedCreateIssue(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$viewDrawing(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$viewIssues(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$viewDailyReports(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$enabledForBim(), false);
            final Boolean realmGet$viewDalvefen = object.realmGet$viewDalvefen();
            if (realmGet$viewDalvefen != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, realmGet$viewDalvefen, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            final Boolean realmGet$createDalvefen = object.realmGet$createDalvefen();
            if (realmGet$createDalvefen != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, realmGet$createDalvefen, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            final Boolean realmGet$viewInspectionTestPlan = object.realmGet$viewInspectionTestPlan();
            if (realmGet$viewInspectionTestPlan != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, realmGet$viewInspectionTestPlan, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a new or cached plain ProjectPermissionsResponse. The argument
     * must be a RealmObjectProxy, since it is cast to one to read its realm; null input returns
     * null.
     */
    public static com.oracle.aconex.data.projects.model.ProjectPermissionsResponse b0(com.oracle.aconex.data.projects.model.ProjectPermissionsResponse realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        final com.oracle.aconex.data.projects.model.ProjectPermissionsResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.oracle.aconex.data.projects.model.ProjectPermissionsResponse();
            // The first visit caches the new instance at depth 0, so a later visit finds it
            // through the cache instead of building another copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.a <= 0) {
                // A cached copy made at depth 0 or less is returned unchanged; for example an
                // entry at depth 1 falls through, is reused as the target, has its depth reset to
                // 0 and is overwritten with fresh values.
                return (com.oracle.aconex.data.projects.model.ProjectPermissionsResponse) cachedObject.b;
            }
            unmanagedObject = (com.oracle.aconex.data.projects.model.ProjectPermissionsResponse) cachedObject.b;
            cachedObject.a = 0;
        }
        final Realm unmanagedRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // Every one of the eleven fields is copied through the accessors, so the copy holds the
        // current values, including nulls for projectId and the three nullable Booleans.
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$grantedViewChecklist(realmObject.realmGet$grantedViewChecklist());
        unmanagedObject.realmSet$grantedEditChecklists(realmObject.realmGet$grantedEditChecklists());
        unmanagedObject.realmSet$grantedCreateIssue(realmObject.realmGet$grantedCreateIssue());
        unmanagedObject.realmSet$viewDrawing(realmObject.realmGet$viewDrawing());
        unmanagedObject.realmSet$viewIssues(realmObject.realmGet$viewIssues());
        unmanagedObject.realmSet$viewDailyReports(realmObject.realmGet$viewDailyReports());
        unmanagedObject.realmSet$enabledForBim(realmObject.realmGet$enabledForBim());
        unmanagedObject.realmSet$viewDalvefen(realmObject.realmGet$viewDalvefen());
        unmanagedObject.realmSet$createDalvefen(realmObject.realmGet$createDalvefen());
        unmanagedObject.realmSet$viewInspectionTestPlan(realmObject.realmGet$viewInspectionTestPlan());
        return unmanagedObject;
    }

    /**
     * Copies an object into the realm and returns the proxy for the new row. A live proxy already
     * in a realm with the same path is returned as is; frozen objects skip that check and are
     * always copied.
     */
    public static com.oracle.aconex.data.projects.model.ProjectPermissionsResponse Z(Realm realm, xr.a_2 columnInfo, com.oracle.aconex.data.projects.model.ProjectPermissionsResponse newObject, HashMap cache, Set flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.u().e != null) {
                final BaseRealm otherRealm = proxy.u().e;
                // A live proxy whose realm differs in b from the target realm is rejected with an
                // IllegalArgumentException, as the message says, before anything is written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return newObject;
                }
            }
        }
        final ThreadLocal objectContext = BaseRealm.m;
        final BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // An object already copied during this operation returns the cached proxy, so one source
        // instance maps to one new row.
        final RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(newObject);
        if (cachedProxy != null) {
            return (com.oracle.aconex.data.projects.model.ProjectPermissionsResponse) cachedProxy;
        }
        final RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(newObject);
        com.oracle.aconex.data.projects.model.ProjectPermissionsResponse realmObject;
        if (cachedCopy != null) {
            realmObject = (com.oracle.aconex.data.projects.model.ProjectPermissionsResponse) cachedCopy;
        } else {
            final Table table = realm.getTable(com.oracle.aconex.data.projects.model.ProjectPermissionsResponse.class);
            // All eleven columns are staged in the builder, and builder.x() writes them as a
            // single new row; the flags set is passed to the builder unchanged.
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, newObject.realmGet$projectId());
            builder.addBoolean(columnInfo.f, newObject.realmGet$grantedViewChecklist());
            builder.addBoolean(columnInfo.g, newObject.realmGet$grantedEditChecklists());
            builder.addBoolean(columnInfo.h, newObject.realmGet$grantedCreateIssue());
            builder.addBoolean(columnInfo.i, newObject.realmGet$viewDrawing());
            builder.addBoolean(columnInfo.j, newObject.realmGet$viewIssues());
            builder.addBoolean(columnInfo.k, newObject.realmGet$viewDailyReports());
            builder.addBoolean(columnInfo.l, newObject.realmGet$enabledForBim());
            builder.addBoolean(columnInfo.m, newObject.realmGet$viewDalvefen());
            builder.addBoolean(columnInfo.n, newObject.realmGet$createDalvefen());
            builder.addBoolean(columnInfo.o, newObject.realmGet$viewInspectionTestPlan());
            final UncheckedRow row = builder.x();
            final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // The context is set to the new row and this model's column info before the proxy is
            // constructed, and context.a() is called only after construction.
            context.set(realm, row, realm.n.getColumnInfo(com.oracle.aconex.data.projects.model.ProjectPermissionsResponse.class), false, Collections.<String>emptyList());
            realmObject = new xr();
            context.a();
            // The proxy is cached against the source object so a repeated lookup in the same call
            // returns it instead of inserting a second row.
            cache.put(newObject, realmObject);
        }
        return realmObject;
    }

    @Override
    public final String toString() {
        // An invalid object gets a fixed text, so no column is read from a row that is no longer
        // valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like ProjectPermissionsResponse =
        // proxy[{projectId:null},{grantedViewChecklist:false},...], with each field wrapped in
        // braces and nullable fields printed as null when absent.
        StringBuilder stringBuilder = new StringBuilder("ProjectPermissionsResponse = proxy[");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grantedViewChecklist:");
        stringBuilder.append(realmGet$grantedViewChecklist());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grantedEditChecklists:");
        stringBuilder.append(realmGet$grantedEditChecklists());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grantedCreateIssue:");
        stringBuilder.append(realmGet$grantedCreateIssue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewDrawing:");
        stringBuilder.append(realmGet$viewDrawing());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewIssues:");
        stringBuilder.append(realmGet$viewIssues());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewDailyReports:");
        stringBuilder.append(realmGet$viewDailyReports());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabledForBim:");
        stringBuilder.append(realmGet$enabledForBim());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewDalvefen:");
        stringBuilder.append(realmGet$viewDalvefen() != null ? realmGet$viewDalvefen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createDalvefen:");
        stringBuilder.append(realmGet$createDalvefen() != null ? realmGet$createDalvefen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewInspectionTestPlan:");
        stringBuilder.append(realmGet$viewInspectionTestPlan() != null ? realmGet$viewInspectionTestPlan() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> u() {
        return b;
    }

    /**
     * Combines realm path, table name and row index with the usual 17 and 31 multipliers. Every
     * input here is also compared by equals, so equal proxies always get the same hash.
     */
    @Override
    public final int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XOR-ing its high and low halves; for example
        // row 5 gives 5, while row 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share realm path, b.e.p() value, version ID, table name
     * and row index; field values are never compared, so two rows with identical data are still
     * unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        xr aProjectPermissionsResponse = (xr)o;

        String path = b.e.c.c;
        String otherPath = aProjectPermissionsResponse.b.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (b.e.p() != aProjectPermissionsResponse.b.e.p()) return false;
        // Comparing version IDs keeps proxies of the same row read at different versions from
        // counting as equal.
        if (!b.e.e.getVersionID().equals(aProjectPermissionsResponse.b.e.e.getVersionID())) {
            return false;
        }

        String tableName = b.c.c().r();
        String otherTableName = aProjectPermissionsResponse.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.P() != aProjectPermissionsResponse.b.c.P()) return false;

        return true;
    }

    /**
     * Holds one column key per field, resolved by column name from the ProjectPermissionsResponse
     * schema; the field letters e to o follow the declaration order used in the static block.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;

        public a_2(OsSchemaInfo schemaInfo) {
            // The count 11 matches the eleven columns added below and the eleven properties
            // declared in the static block.
            super(11, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProjectPermissionsResponse");
            this.e = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.f = addColumnDetails("grantedViewChecklist", "grantedViewChecklist", objectSchemaInfo);
            this.g = addColumnDetails("grantedEditChecklists", "grantedEditChecklists", objectSchemaInfo);
            this.h = addColumnDetails("grantedCreateIssue", "grantedCreateIssue", objectSchemaInfo);
            this.i = addColumnDetails("viewDrawing", "viewDrawing", objectSchemaInfo);
            this.j = addColumnDetails("viewIssues", "viewIssues", objectSchemaInfo);
            this.k = addColumnDetails("viewDailyReports", "viewDailyReports", objectSchemaInfo);
            this.l = addColumnDetails("enabledForBim", "enabledForBim", objectSchemaInfo);
            this.m = addColumnDetails("viewDalvefen", "viewDalvefen", objectSchemaInfo);
            this.n = addColumnDetails("createDalvefen", "createDalvefen", objectSchemaInfo);
            this.o = addColumnDetails("viewInspectionTestPlan", "viewInspectionTestPlan", objectSchemaInfo);
        }

        /**
         * Copies all eleven keys from src to dst; both arguments must be a_2 instances, or the
         * casts throw.
         */
        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
        }
    }

    static {
        // Declares the same eleven properties in the same order as a_2. The last flag is true for
        // exactly the seven primitive boolean fields and false for projectId and the three Boolean
        // fields, whose accessors handle null.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(11, "ProjectPermissionsResponse");
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        builder.b("grantedViewChecklist", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("grantedEditChecklists", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("grantedCreateIssue", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("viewDrawing", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("viewIssues", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("viewDailyReports", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("enabledForBim", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("viewDalvefen", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("createDalvefen", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("viewInspectionTestPlan", RealmFieldType.BOOLEAN, false, false, false);
        // The finished schema info is stored in c once, when the class is first initialized.
        c = builder.d();
    }
}
