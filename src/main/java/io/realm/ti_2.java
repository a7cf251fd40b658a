/*
 * Maps the ItpAssignee model onto a Realm table. A proxy subclass reads and writes its four
 * columns through a bound row, and static helpers copy plain or proxied objects into a Realm and
 * back out. The schema built in the static block declares the table, and a_2 resolves each
 * property's column key from it. L() binds a proxy to a row and to those keys, taken from the
 * current object context, so the getters and setters need L() to have run first. Z, c0 and d0
 * write objects into rows, b0 builds detached copies, and all of them pass the details link to
 * li_2's matching helpers through one shared identity map.
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.itp.itpModels.ItpActivityDetails;
import com.oracle.aconex.data.itp.itpModels.ItpAssignee;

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

public final class ti_2 extends ItpAssignee implements RealmObjectProxy {

    /**
     * Column keys of the ItpAssignee table.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * Column key of "assigneeId", filled by the constructor; f, g and h hold the keys of
         * "details", "type" and "assigneenameWithOrg" in the same way.
         */
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 4 matches the four column keys looked up below.
            super(4, true);
            // Each key comes from the ItpAssignee entry of the given schema, so the schema must
            // already contain that class with these property names.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItpAssignee");
            this.e = this.a("assigneeId", "assigneeId", objectSchemaInfo);
            this.f = this.a("details", "details", objectSchemaInfo);
            this.g = this.a("type", "type", objectSchemaInfo);
            this.h = this.a("assigneenameWithOrg", "assigneenameWithOrg", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts fail with ClassCastException unless the arguments are a_2 instances; all
            // four keys are copied, so the destination ends up reading the same columns as the
            // source.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    /**
     * Column keys for this proxy, set in L() from the object context rather than looked up per
     * call.
     */
    public a_2 a_5;
    /**
     * Proxy state holding the realm (e), the bound row (c) and the flags read by the setters; it
     * stays null until L() runs.
     */
    public ProxyState<ItpAssignee> b;

    public ti_2() {
        b.c();
    }

    @Override
    public final void L() {
        // Makes repeated calls a no-op, so the state built on first binding is never replaced.
        if (b != null) {
            return;
        }

        // Everything the proxy needs, including its column keys, realm, row and flags, is copied
        // from the object context prepared by the caller. Z shows the pattern: it fills the
        // context with b(...), creates the proxy, and then clears it with a().
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a_5 = (a_2) objectContext.c;
        b = new ProxyState<ItpAssignee>(this);
        b.e = objectContext.a;
        b.c = objectContext.b;
        b.f = objectContext.d;
        b.g = objectContext.e;
    }

    @Override
    public final String realmGet$assigneeId() {
        b.e.d();
        // Reads the string stored in this row's assigneeId column, located by the key held in
        // a_5.e.
        return b.c.K(a_5.e);
    }


    @Override
    public final void realmSet$assigneeId(String value) {
        // No value is ever stored here. When b.b is set, the call returns without writing, and
        // otherwise it throws, so assigneeId keeps the value written when the row was created.
        if (b.b) {
            // The primary key is only written while the object is created
        } else {
            throw DocumentHelper.createRealmException(b.e, "Primary key field 'assigneeId' cannot be changed after object was created.");
        }
    }


    @Override
    public final ItpActivityDetails realmGet$details() {
        b.e.d();
        // A row whose details column passes the J check yields null; otherwise the linked
        // ItpActivityDetails is fetched by the key returned from o.
        if (b.c.J(a_5.f)) {
            return null;
        }
        return (ItpActivityDetails) b.e.i(ItpActivityDetails.class, b.c.o(a_5.f), Collections.<String>emptyList());
    }


    @Override
    public final void realmSet$details(ItpActivityDetails value) {
        Realm realm = (Realm) b.e;
        // When b.b is set, the write goes through the row's table using this row's index. It is
        // skipped entirely if b.f is clear or if b.g lists "details".
        if (b.b) {
            if (!b.f) return;
            if (b.g.contains("details")) {
                return;
            }
            // An unmanaged value is first copied into this realm with y, so the link always refers
            // to a row; the value's own row index (P) is then what gets stored.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            Row row = b.c;
            if (value == null) {
                row.F(a_5.f);
            } else {
                b.a(value);
                row.c().G(a_5.f, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
        } else {
            // On the other path the realm is checked first with d, and then the link is written or
            // cleared directly on the bound row.
            b.e.d();
            if (value == null) {
                b.c.F(a_5.f);
            } else {
                b.a(value);
                b.c.e(a_5.f, ((RealmObjectProxy) value).u().c.P());
            }
        }
    }


    @Override
    public final String realmGet$type() {
        b.e.d();
        return b.c.K(a_5.g);
    }


    @Override
    public final void realmSet$type(String value) {
        // Follows the same two paths as realmSet$details: a table-level write gated by b.f when
        // b.b is set, otherwise a direct row write. A null value clears the column instead of
        // storing a string.
        if (b.b) {
            if (!b.f) return;
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.g, row.P());
            } else {
                row.c().J(a_5.g, row.P(), value);
            }
        } else {
            b.e.d();
            if (value == null) {
                b.c.k(a_5.g);
            } else {
                b.c.a(a_5.g, value);
            }
        }
    }


    @Override
    public final String realmGet$assigneenameWithOrg() {
        b.e.d();
        return b.c.K(a_5.h);
    }


    @Override
    public final void realmSet$assigneenameWithOrg(String value) {
        // Uses the same flag handling and null-clearing as realmSet$type, applied to the
        // assigneenameWithOrg column.
        if (b.b) {
            if (!b.f) return;
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.h, row.P());
            } else {
                row.c().J(a_5.h, row.P(), value);
            }
        } else {
            b.e.d();
            if (value == null) {
                b.c.k(a_5.h);
            } else {
                b.c.a(a_5.h, value);
            }
        }
    }


    @Override
    public final String toString() {
        // An object that is no longer valid prints a fixed message, so the getters below are never
        // called on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ItpAssignee = proxy[");

        stringBuilder.append("{assigneeId:");
        stringBuilder.append(realmGet$assigneeId() != null ? realmGet$assigneeId() : "null");
        stringBuilder.append("}");

        stringBuilder.append(",");

        stringBuilder.append("{details:");
        // Only the class name of a linked details object is printed, never its fields. For
        // example, assigneeId "A1" with a link gives
        // "{assigneeId:A1},{details:ItpActivityDetails}" at this point.
        stringBuilder.append(realmGet$details() != null ? "ItpActivityDetails" : "null");
        stringBuilder.append("}");

        stringBuilder.append(",");

        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");

        stringBuilder.append(",");

        stringBuilder.append("{assigneenameWithOrg:");
        // The last value and the closing "}]" are joined to the builder by
        // DocumentHelper.appendToString.
        return DocumentHelper.appendToString(stringBuilder, realmGet$assigneenameWithOrg() != null ? realmGet$assigneenameWithOrg() : "null", "}]");
    }

    @Override
    public final ProxyState<?> u() {
        return b;
    }

    public static final OsObjectSchemaInfo c;

    static {
        // Declares the four persisted properties. assigneeId is the only one with the first flag
        // set, and it is the field whose setter refuses changes after creation; details links to
        // the ItpActivityDetails table.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "ItpAssignee");
        builder.b("assigneeId", RealmFieldType.STRING, true, false, false);
        builder.a("details", RealmFieldType.OBJECT, "ItpActivityDetails");
        builder.b("type", RealmFieldType.STRING, false, false, false);
        builder.b("assigneenameWithOrg", RealmFieldType.STRING, false, false, false);
        c = builder.d();
    }

    public static a_2 a0(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a managed ItpAssignee for the given object. Proxies of this same realm are returned
     * unchanged, cached results are reused, and otherwise a row is updated or created. cache maps
     * each source object to its managed copy, so one source is copied at most once per call tree.
     */
    public static ItpAssignee Z(Realm realm, a_2 columnInfo,
            ItpAssignee object, boolean update, HashMap<RealmModel,
            RealmObjectProxy> cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.u().e != null) {
                BaseRealm otherRealm = realmObjectProxy.u().e;
                // A proxy whose realm differs in b from the target is rejected. One that matches
                // in c.c is already managed here and needs no copy.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ItpAssignee) cachedRealmObject;
        }

        ItpAssignee realmObject = null;
        boolean canUpdate = update;
        // With update requested, the row is located by primary key, using a separate null lookup
        // when assigneeId is null. A result of -1 means no such row, so the code falls back to
        // inserting a new one.
        if (canUpdate) {
            Table table = realm.W(ItpAssignee.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex;
            String value = object.realmGet$assigneeId();
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // Binds the new proxy to the found row. The finally block clears the context
                    // even if construction throws, so no later proxy picks up this row by mistake.
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ti_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.W(ItpAssignee.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.t(columnInfo.e, object.realmGet$assigneeId());

            ItpActivityDetails detailsObj = object.realmGet$details();
            if (detailsObj == null) {
                builder.p(columnInfo.f);
            } else {
                ItpActivityDetails cachedItpActivityDetails = (ItpActivityDetails) cache.get(detailsObj);
                if (cachedItpActivityDetails != null) {
                    builder.q(columnInfo.f, cachedItpActivityDetails);
                } else {
                    // Details that are not yet cached are copied recursively with update forced
                    // on, so an existing details row matching by key is overwritten too.
                    builder.q(columnInfo.f, li_2.Z(realm, (li_2.a_2) realm.n.e(ItpActivityDetails.class), detailsObj, true, cache, flags));
                }
            }

            builder.t(columnInfo.g, object.realmGet$type());
            builder.t(columnInfo.h, object.realmGet$assigneenameWithOrg());

            // The returned value is the proxy bound to the existing row at the time of the lookup,
            // now carrying the overwritten values.
            builder.y();
            return realmObject;
        } else {
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                return (ItpAssignee) cachedObject;
            }

            // Create a new row and copy the values of the given object into it
            Table table = realm.W(ItpAssignee.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Only the scalar columns go into the new row; the link is set after the proxy exists,
            // because realmSet$details works on a bound row.
            builder.t(columnInfo.e, object.realmGet$assigneeId());
            builder.t(columnInfo.g, object.realmGet$type());
            builder.t(columnInfo.h, object.realmGet$assigneenameWithOrg());

            UncheckedRow row = builder.x();
            final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            RealmSchema schema = realm.n;
            newObjectContext.b(realm, row, schema.e(ItpAssignee.class), false, Collections.<String> emptyList());
            ti_2 managedCopy = new ti_2();
            newObjectContext.a();
            // The copy is cached before details is copied, so the map already holds this object
            // when li_2.Z runs with the same map.
            cache.put(object, managedCopy);

            ItpActivityDetails details = null;
            ItpActivityDetails detailsObj = object.realmGet$details();
            if (detailsObj != null) {
                details = (ItpActivityDetails) cache.get(detailsObj);
                if (details == null) {
                    details = li_2.Z(realm, (li_2.a_2) schema.e(ItpActivityDetails.class), detailsObj, update, cache, flags);
                }
            }
            managedCopy.realmSet$details(details);
            return managedCopy;
        }
    }

    /**
     * Writes one object straight into its table and returns its row index, updating the row if one
     * with the same assigneeId exists. For example, if "A1" sits at row 5, the result is 5 and
     * that row's columns are overwritten. A same-realm proxy returns its own row index without
     * writing anything.
     */
    public static long c0(Realm realm, ItpAssignee object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(ItpAssignee.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ItpAssignee.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex;
        String realmGet$assigneeId = object.realmGet$assigneeId();
        if (realmGet$assigneeId == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$assigneeId);
        }
        if (rowIndex == -1L) {
            // No row matched, so one is created holding only the key; the remaining columns are
            // filled below like an existing row's.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$assigneeId);
        }
        // Recorded before the details link is followed, so li_2.c0 sees this object in the shared
        // map.
        cache.put(object, rowIndex);

        ItpActivityDetails realmDetailsObj = object.realmGet$details();
        if (realmDetailsObj != null) {
            Long cacheitpActivityDetails = cache.get(realmDetailsObj);
            if (cacheitpActivityDetails == null) {
                cacheitpActivityDetails = li_2.c0(realm, realmDetailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheitpActivityDetails, false);
        } else {
            // Nulls are written explicitly, so values left over on an existing row are cleared
            // rather than kept.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$assigneenameWithOrg = object.realmGet$assigneenameWithOrg();
        if (realmGet$assigneenameWithOrg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$assigneenameWithOrg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of c0 over an iterator of ItpAssignee objects. The table, native pointer and
     * column keys are resolved once before the loop, and each object's row index is recorded in
     * the cache instead of being returned.
     */
    public static void d0(Realm realm, Iterator objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(ItpAssignee.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ItpAssignee.class);
        long pkColumnIndex = columnInfo.e;
        ItpAssignee object;
        while (objects.hasNext()) {
            object = (ItpAssignee) objects.next();
            // Objects already in the map are skipped, so an object repeated in the iterator, or
            // already reached through a link, is written only once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                        // A same-realm proxy only records its existing row index; none of its
                        // columns are rewritten.
                        cache.put(object, realmObjectProxy.u().c.P());
                        continue;
                    }
                }
                long rowIndex;
                String realmGet$assigneeId = object.realmGet$assigneeId();
                if (realmGet$assigneeId == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$assigneeId);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$assigneeId);
                }
                cache.put(object, rowIndex);

                ItpActivityDetails realmDetailsObj = object.realmGet$details();
                if (realmDetailsObj != null) {
                    Long cacheitpActivityDetails = cache.get(realmDetailsObj);
                    if (cacheitpActivityDetails == null) {
                        cacheitpActivityDetails = li_2.c0(realm, realmDetailsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheitpActivityDetails, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$assigneenameWithOrg = object.realmGet$assigneenameWithOrg();
                if (realmGet$assigneenameWithOrg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$assigneenameWithOrg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the details link one depth level
     * deeper. A null object yields null. The map records the shallowest depth at which each object
     * was copied.
     */
    public static ItpAssignee b0(ItpAssignee realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        ItpAssignee unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new ItpAssignee();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object cached at an equal or shallower depth is returned as is. If it is reached
            // at a shallower depth, its copy is refilled and the depth lowered. For example, first
            // seen at 3 and then at 1, it is refilled and set to 1; a later visit at 2 reuses it.
            if (currentDepth >= cachedObject.a) {
                return (ItpAssignee) cachedObject.b;
            }
            unmanagedObject = (ItpAssignee) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ItpAssignee detachedObjectToCopy = realmObject;
        Realm objectContextRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        unmanagedObject.realmSet$assigneeId(detachedObjectToCopy.realmGet$assigneeId());
        // Recurses through li_2.b0 with the same map and depth plus one.
        unmanagedObject.realmSet$details(li_2.b0(detachedObjectToCopy.realmGet$details(), currentDepth + 1, cache));
        unmanagedObject.realmSet$type(detachedObjectToCopy.realmGet$type());
        unmanagedObject.realmSet$assigneenameWithOrg(detachedObjectToCopy.realmGet$assigneenameWithOrg());
        return unmanagedObject;
    }

}
