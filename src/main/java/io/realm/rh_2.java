/*
 * Backs Event objects with a table row: createdAt, eventType, fromStatus and toStatus are read
 * from and written to columns whose keys sit in the nested a_2, and c describes that table's
 * schema. L() wires each proxy to its row and column keys from the context in io.realm.a_2.m,
 * which Z fills just before it builds a proxy and clears afterwards. b0 copies a row-backed object
 * into a plain Event, and Z copies a plain Event into a new row and returns a proxy. c0 and d0
 * write Events straight into native columns and record each object's row key in the caller's
 * cache.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.comments.Event;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * a_5 and b stay null until L() runs, and every getter and setter dereferences both, so L() must
 * have run before any property is touched.
 */
public final class rh_2 extends Event implements io.realm.internal.n_2 {
    public rh_2.a_2 a_5;
    public j1_2<Event> b;
    public static final OsObjectSchemaInfo c;

    static {
        // Declares four properties under the table name Event; the count passed here matches the
        // four b(...) calls below, so adding a property means changing both.
        final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(4, "Event");

        builder.b("createdAt", RealmFieldType.DATE, false, false, false);
        builder.b("eventType", RealmFieldType.STRING, false, false, false);
        builder.b("fromStatus", RealmFieldType.STRING, false, false, false);
        builder.b("toStatus", RealmFieldType.STRING, false, false, false);
        c = builder.d();
    }

    /**
     * Column keys for the Event table, looked up by property name in the schema's Event entry; e
     * is createdAt, f eventType, g fromStatus and h toStatus, and every accessor reaches its key
     * through a_5.
     */
    public static final class a_2 extends io.realm.internal.c_2 {
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 4 equals the number of keys filled in below.
            super(4, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Event");
            this.e = a("createdAt", "createdAt", objectSchemaInfo);
            this.f = a("eventType", "eventType", objectSchemaInfo);
            this.g = a("fromStatus", "fromStatus", objectSchemaInfo);
            this.h = a("toStatus", "toStatus", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.c_2 source, io.realm.internal.c_2 target) {
            final rh_2.a_2 src = (rh_2.a_2) source;
            final rh_2.a_2 dst = (rh_2.a_2) target;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    public rh_2() {
        b.c();
    }

    @Override
    public final void L() {
        if (this.b != null) {
            return;
        }
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.m.get();
        this.a_5 = (rh_2.a_2) context.c;
        final j1_2 proxyState = new j1_2<>(this);
        this.b = proxyState;
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final Date realmGet$createdAt() {
        this.b.e.d();
        if (this.b.c.g(this.a_5.e)) {
            return null;
        }
        return this.b.c.C(this.a_5.e);
    }

    @Override
    public final String realmGet$eventType() {
        this.b.e.d();
        // Strings come straight from K with no separate null test, unlike createdAt.
        return this.b.c.K(this.a_5.f);
    }

    @Override
    public final String realmGet$fromStatus() {
        this.b.e.d();
        return this.b.c.K(this.a_5.g);
    }

    @Override
    public final String realmGet$toStatus() {
        this.b.e.d();
        return this.b.c.K(this.a_5.h);
    }

    @Override
    public final void realmSet$createdAt(Date value) {
        if (!this.b.b) {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.e);
                return;
            }
            this.b.c.r(this.a_5.e, value);
            return;
        }
        // Still under construction: only default values are written, straight into the table
        if (!this.b.f) {
            return;
        }
        final io.realm.internal.p_2 row = this.b.c;
        if (value == null) {
            row.c().I(this.a_5.e, row.P());
        } else {
            row.c().E(this.a_5.e, row.P(), value);
        }
    }

    @Override
    public final void realmSet$eventType(String value) {
        if (!this.b.b) {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.f);
                return;
            }
            this.b.c.a(this.a_5.f, value);
            return;
        }
        if (!this.b.f) {
            return;
        }
        final io.realm.internal.p_2 row = this.b.c;
        if (value == null) {
            row.c().I(this.a_5.f, row.P());
        } else {
            row.c().J(this.a_5.f, row.P(), value);
        }
    }

    @Override
    public final void realmSet$fromStatus(String value) {
        if (!this.b.b) {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.g);
                return;
            }
            this.b.c.a(this.a_5.g, value);
            return;
        }
        if (!this.b.f) {
            return;
        }
        final io.realm.internal.p_2 row = this.b.c;
        if (value == null) {
            row.c().I(this.a_5.g, row.P());
        } else {
            row.c().J(this.a_5.g, row.P(), value);
        }
    }

    @Override
    public final void realmSet$toStatus(String value) {
        if (!this.b.b) {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.h);
                return;
            }
            this.b.c.a(this.a_5.h, value);
            return;
        }
        if (!this.b.f) {
            return;
        }
        final io.realm.internal.p_2 row = this.b.c;
        if (value == null) {
            row.c().I(this.a_5.h, row.P());
        } else {
            row.c().J(this.a_5.h, row.P(), value);
        }
    }

    public static rh_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new rh_2.a_2(schemaInfo);
    }

    /**
     * Copies a row-backed Event into a plain Event, with cache mapping each source to a (depth,
     * copy) pair; a null source returns null. A source already copied at the same or a smaller
     * depth returns the earlier copy unchanged, and one copied deeper reuses that copy, lowers its
     * depth and fills it again. For example, a copy made at depth 3 and met again at depth 1 is
     * refilled and recorded at 1, while one made at 1 and met at 2 is returned as is.
     */
    public static Event b0(Event realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        final io.realm.internal.n_2.a_2 cachedObject = (io.realm.internal.n_2.a_2) cache.get(realmObject);
        final Event unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Event();
            cache.put(realmObject, new io.realm.internal.n_2.a_2<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (Event) cachedObject.b;
        } else {
            unmanagedObject = (Event) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final k1_2 realm = (k1_2) ((io.realm.internal.n_2) realmObject).u().e;
        // Event has no links, so the four values are moved through getter and setter pairs and no
        // deeper call or depth increase is needed.
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$eventType(realmObject.realmGet$eventType());
        unmanagedObject.realmSet$fromStatus(realmObject.realmGet$fromStatus());
        unmanagedObject.realmSet$toStatus(realmObject.realmGet$toStatus());
        return unmanagedObject;
    }

    /**
     * Copies a plain Event into a new row of realm and returns the proxy for that row. An object
     * tied to a realm with the same path is returned unchanged, and one tied to a realm whose b
     * differs from realm.b raises IllegalArgumentException. cache maps each source object to its
     * proxy, so a source met twice during one copy gets a single row.
     */
    public static Event Z(k1_2 realm, rh_2.a_2 columnInfo, Event object, Map cache, Set flags) {
        if ((object instanceof io.realm.internal.n_2) && !f2_2.isFrozen(object)) {
            final io.realm.internal.n_2 objectProxy = (io.realm.internal.n_2) object;
            if (objectProxy.u().e != null) {
                final io.realm.a_2 otherRealm = objectProxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) io.realm.a_2.m.get();
        final io.realm.internal.n_2 cachedRealmObject = (io.realm.internal.n_2) cache.get(object);
        if (cachedRealmObject != null) {
            return (Event) cachedRealmObject;
        }
        Event realmObject = null;
        final io.realm.internal.n_2 cachedObject = (io.realm.internal.n_2) cache.get(object);
        if (cachedObject != null) {
            realmObject = (Event) cachedObject;
        } else {
            final Table table = realm.W(Event.class);
            // All four values go to the builder first and x() creates the row in one step; flags
            // is passed through to the builder unchanged.
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.h(columnInfo.e, object.realmGet$createdAt());
            builder.t(columnInfo.f, object.realmGet$eventType());
            builder.t(columnInfo.g, object.realmGet$fromStatus());
            builder.t(columnInfo.h, object.realmGet$toStatus());
            final UncheckedRow row = builder.x();
            final io.realm.a_2.b_2 threadLocalContext = (io.realm.a_2.b_2) io.realm.a_2.m.get();
            // L() reads the realm, row and column keys from this same context, so they must be in
            // place before the proxy is constructed and cleared by a() only afterwards.
            threadLocalContext.b(realm, row, realm.n.e(Event.class), false, Collections.<String> emptyList());
            realmObject = new rh_2();
            cache.put(object, (io.realm.internal.n_2) realmObject);
            threadLocalContext.a();
        }
        return realmObject;

    }

    /**
     * Writes an Event into a new row without building a proxy and returns the row key. An object
     * already tied to a realm with the same path is not written again, and its existing row key is
     * returned instead. The source goes into cache under its new key before any column is written,
     * and each null value is stored as a null cell rather than skipped.
     */
    public static long c0(k1_2 realm, Event object, Map<z1_2, Long> cache) {
        if ((object instanceof io.realm.internal.n_2) && !f2_2.isFrozen(object)) {
            final io.realm.internal.n_2 objectProxy = (io.realm.internal.n_2) object;
            if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
                return objectProxy.u().c.P();
            }
        }
        final Table table = realm.W(Event.class);
        final long tableNativePtr = table.a_5;
        final rh_2.a_2 columnInfo = (rh_2.a_2) realm.n.e(Event.class);
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            // Dates are stored as the milliseconds from getTime(), so a Date 1500 ms after the
            // epoch is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.e, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        final String realmGet$eventType = object.realmGet$eventType();
        if (realmGet$eventType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$eventType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        final String realmGet$fromStatus = object.realmGet$fromStatus();
        if (realmGet$fromStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$fromStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        final String realmGet$toStatus = object.realmGet$toStatus();
        if (realmGet$toStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$toStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of c0: the table, native pointer and column keys are looked up once, then one row
     * is written per object. An object already present in cache is skipped, so an iterator
     * yielding the same object twice produces one row, and a managed object from a realm with the
     * same path is only recorded under its existing row key.
     */
    public static void d0(k1_2 realm, Iterator objects, HashMap cache) {
        final Table table = realm.W(Event.class);
        final long tableNativePtr = table.a_5;
        final rh_2.a_2 columnInfo = (rh_2.a_2) realm.n.e(Event.class);
        while (objects.hasNext()) {
            final Event object = (Event) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof io.realm.internal.n_2) && !f2_2.isFrozen(object)) {
                final io.realm.internal.n_2 objectProxy = (io.realm.internal.n_2) object;
                if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, objectProxy.u().c.P());
                    continue;
                }
            }
            final long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            final Date realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.e, rowIndex, realmGet$createdAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            final String realmGet$eventType = object.realmGet$eventType();
            if (realmGet$eventType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$eventType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            final String realmGet$fromStatus = object.realmGet$fromStatus();
            if (realmGet$fromStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$fromStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            final String realmGet$toStatus = object.realmGet$toStatus();
            if (realmGet$toStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$toStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
        }
    }

    @Override
    public final String toString() {
        if (!f2_2.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("Event = proxy[");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventType:");
        stringBuilder.append(realmGet$eventType() != null ? realmGet$eventType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromStatus:");
        stringBuilder.append(realmGet$fromStatus() != null ? realmGet$fromStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toStatus:");
        stringBuilder.append(realmGet$toStatus() != null ? realmGet$toStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final j1_2<?> u() {
        return b;
    }

    @Override
    public final int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        rh_2 aEvent = (rh_2) o;

        String path = b.e.c.c;
        String otherPath = aEvent.b.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (b.e.p() != aEvent.b.e.p()) return false;
        if (!b.e.e.getVersionID().equals(aEvent.b.e.e.getVersionID())) return false;

        String tableName = b.c.c().r();
        String otherTableName = aEvent.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return b.c.P() == aEvent.b.c.P();
    }
}
