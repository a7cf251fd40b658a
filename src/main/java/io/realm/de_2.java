/*
 * Backs IssueForInspectionStart objects with rows of a Realm table that has five string columns,
 * and keeps each row's column keys in an a_2 instance. Getters read a column from the proxy's Row
 * through its column key, and setters write either through that Row or through the row's table.
 * The static methods Z, b0, c0 and d0 copy or insert objects and share one rule: a caller-supplied
 * HashMap records each source object, so an object met twice in one operation is handled once. Z
 * must put the realm, row and column info on the BaseRealm.m state before it builds a de_2,
 * because L reads them from there.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.IssueForInspectionStart;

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

public final class de_2 extends IssueForInspectionStart implements RealmObjectProxy {

    // Expected schema of the IssueForInspectionStart table
    public static final OsObjectSchemaInfo c;

    // Column keys of this object's table
    public a_2 a_5;
    // Realm, row and construction state of this managed object
    public ProxyState<IssueForInspectionStart> b;

    static {
        // The schema lists five properties, one per builder.b call below, in the same order as the
        // column key fields of a_2.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(5, "IssueForInspectionStart");
        RealmFieldType realmFieldType;
        // One type value serves all five calls because every column of this table is a STRING.
        realmFieldType = RealmFieldType.STRING;
        builder.b("description", realmFieldType, false, false, false);
        builder.b("id", realmFieldType, false, false, false);
        builder.b("issueTypeId", realmFieldType, false, false, false);
        builder.b("areaId", realmFieldType, false, false, false);
        builder.b("projectId", realmFieldType, false, false, false);
        c = builder.d();
    }

    /**
     * The constructor body dereferences b, so b must already hold a ProxyState when it runs; L is
     * the method here that assigns it.
     */
    public de_2() {
        b.c();
    }

    @Override
    public final void L() {
        // An early return keeps the first ProxyState, so a second call to L cannot replace the
        // realm or row already bound.
        if (b != null) {
            return;
        }
        // L copies the values Z stored with threadState.b just before it constructed this proxy,
        // so it only gets the right row if it runs between that call and threadState.a.
        BaseRealm.b_2 threadState = (BaseRealm.b_2) BaseRealm.m.get();
        a_5 = (a_2) threadState.c;
        ProxyState<IssueForInspectionStart> proxyState = new ProxyState<IssueForInspectionStart>(this);
        b = proxyState;
        proxyState.e = threadState.a;
        proxyState.c = threadState.b;
        proxyState.f = threadState.d;
        proxyState.g = threadState.e;
    }

    @Override
    public final String realmGet$description() {
        // b.e.d() runs on the realm before every read, and then K reads the string at the
        // description column key of the bound row.
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public final void realmSet$description(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.e, row.P());
            } else {
                row.c().J(a_5.e, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.e);
            return;
        }
        b.c.a(a_5.e, value);
    }
    @Override
    public final String realmGet$id() {
        b.e.d();
        return b.c.K(a_5.f);
    }

    @Override
    public final void realmSet$id(String value) {
        // Uses the same two write paths as realmSet$description, applied to the id column key f.
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.f, row.P());
            } else {
                row.c().J(a_5.f, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.f);
            return;
        }
        b.c.a(a_5.f, value);
    }
    @Override
    public final String realmGet$issueTypeId() {
        b.e.d();
        return b.c.K(a_5.g);
    }

    @Override
    public final void realmSet$issueTypeId(String value) {
        // Uses the same write paths as the description setter, applied to column key g.
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.g, row.P());
            } else {
                row.c().J(a_5.g, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.g);
            return;
        }
        b.c.a(a_5.g, value);
    }
    @Override
    public final String realmGet$areaId() {
        b.e.d();
        return b.c.K(a_5.h);
    }

    @Override
    public final void realmSet$areaId(String value) {
        // Uses the same write paths as the description setter, applied to column key h.
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.h, row.P());
            } else {
                row.c().J(a_5.h, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.h);
            return;
        }
        b.c.a(a_5.h, value);
    }
    @Override
    public final String realmGet$projectId() {
        b.e.d();
        return b.c.K(a_5.i);
    }

    @Override
    public final void realmSet$projectId(String value) {
        // Uses the same write paths as the description setter, applied to column key i.
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.i, row.P());
            } else {
                row.c().J(a_5.i, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.i);
            return;
        }
        b.c.a(a_5.i, value);
    }
    @Override
    public final ProxyState<?> u() {
        return b;
    }

    @SuppressWarnings("all")
    public static IssueForInspectionStart Z(Realm realm, a_2 columnInfo, IssueForInspectionStart unmanagedObject, HashMap cache, Set flags) {
        // A non-frozen proxy that already has a realm is checked first. If its realm's b differs
        // from the target's, it throws. If both realms report the same name, the object is
        // returned as is, and nothing is copied.
        if (unmanagedObject instanceof RealmObjectProxy && !f2_2.isFrozen(unmanagedObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) unmanagedObject;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return unmanagedObject;
                }
            }
        }
        BaseRealm.b_2 realmThreadState = (BaseRealm.b_2) BaseRealm.m.get();

        // The cache maps each source object to its copy, so an object reached twice during one
        // copy yields the same managed instance.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(unmanagedObject);
        if (cachedRealmObject != null) {
            return (IssueForInspectionStart) cachedRealmObject;
        }

        Class<?> clazz = IssueForInspectionStart.class;
        Table table = realm.W(clazz);
        // The builder collects all five string values, and then x() creates the row in one step,
        // so the row never exists with only some of its columns filled.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo.e, unmanagedObject.realmGet$description());
        builder.t(columnInfo.f, unmanagedObject.realmGet$id());
        builder.t(columnInfo.g, unmanagedObject.realmGet$issueTypeId());
        builder.t(columnInfo.h, unmanagedObject.realmGet$areaId());
        builder.t(columnInfo.i, unmanagedObject.realmGet$projectId());
        UncheckedRow row = builder.x();
        BaseRealm.b_2 threadState = (BaseRealm.b_2) BaseRealm.m.get();

        // This stores the realm, the new row and this class's column info on the thread state that
        // L reads. It must come before new de_2(), and threadState.a() must come after it.
        threadState.b(realm, row, realm.n.e(clazz), false, Collections.<String>emptyList());
        de_2 obj = new de_2();
        threadState.a();
        cache.put(unmanagedObject, obj);
        return obj;
    }

    /**
     * Looks up the column keys by property name in the given schema, so the result is only valid
     * for that schema.
     */
    public static a_2 a0(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @SuppressWarnings("all")
    public static IssueForInspectionStart b0(IssueForInspectionStart realmObject, HashMap cache) {
        // A null input gives null, so callers can pass optional references through.
        if (realmObject == null) {
            return null;
        }
        // Here the cache holds CacheData entries, not plain copies. An entry whose a is 0 or less
        // is returned unchanged. For example, an entry with a = 2 is reset to 0, and its existing
        // object is filled again with fresh values.
        CacheData<RealmModel> cachedData = (CacheData<RealmModel>) cache.get(realmObject);
        IssueForInspectionStart unmanagedObject;
        if (cachedData != null) {
            unmanagedObject = (IssueForInspectionStart) cachedData.b;
            if (cachedData.a <= 0) {
                return unmanagedObject;
            } else {
                cachedData.a = 0;
            }
        } else {
            unmanagedObject = new IssueForInspectionStart();
            // A new copy is cached with a = 0 before its fields are set, so a later lookup of the
            // same source returns this copy without copying again.
            cache.put(realmObject, new CacheData<RealmModel>(0, unmanagedObject));
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$issueTypeId(realmObject.realmGet$issueTypeId());
        unmanagedObject.realmSet$areaId(realmObject.realmGet$areaId());
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        return unmanagedObject;
    }

    @SuppressWarnings("all")
    public static long c0(Realm realm, IssueForInspectionStart object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !f2_2.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object that is already in a realm with the same name is not inserted again; the
            // method returns its existing row key.
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(IssueForInspectionStart.class);
        long tablePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(IssueForInspectionStart.class);
        // The new row key is cached before any field is written, so the map already shows the
        // object as stored while its columns are still being set.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String description = object.realmGet$description();
        // Each column is written explicitly: null becomes nativeSetNull and any other value
        // becomes nativeSetString, so every column of the new row is set on purpose.
        if (description != null) {
            Table.nativeSetString(tablePtr, columnInfo.e, objKey, description, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.e, objKey, false);
        }
        String id = object.realmGet$id();
        if (id != null) {
            Table.nativeSetString(tablePtr, columnInfo.f, objKey, id, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.f, objKey, false);
        }
        String issueTypeId = object.realmGet$issueTypeId();
        if (issueTypeId != null) {
            Table.nativeSetString(tablePtr, columnInfo.g, objKey, issueTypeId, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.g, objKey, false);
        }
        String areaId = object.realmGet$areaId();
        if (areaId != null) {
            Table.nativeSetString(tablePtr, columnInfo.h, objKey, areaId, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.h, objKey, false);
        }
        String projectId = object.realmGet$projectId();
        if (projectId != null) {
            Table.nativeSetString(tablePtr, columnInfo.i, objKey, projectId, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.i, objKey, false);
        }
        return objKey;
    }

    @SuppressWarnings("all")
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        // The table, its native pointer and the column info are looked up once, before the loop,
        // and then reused for every object.
        Table table = realm.W(IssueForInspectionStart.class);
        long tablePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(IssueForInspectionStart.class);
        while (objects.hasNext()) {
            IssueForInspectionStart object = (IssueForInspectionStart) objects.next();
            // A key already in the cache means the object was stored earlier in this call or by
            // the caller, so duplicates in the iterator produce only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !f2_2.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Objects that already live in this realm are only recorded with their existing
                // row key; no new row is created for them.
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            // From this point, each remaining object follows the same steps as c0: it gets a new
            // row, its key is cached, and its five columns are set.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String description = object.realmGet$description();
            if (description != null) {
                Table.nativeSetString(tablePtr, columnInfo.e, objKey, description, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.e, objKey, false);
            }
            String id = object.realmGet$id();
            if (id != null) {
                Table.nativeSetString(tablePtr, columnInfo.f, objKey, id, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.f, objKey, false);
            }
            String issueTypeId = object.realmGet$issueTypeId();
            if (issueTypeId != null) {
                Table.nativeSetString(tablePtr, columnInfo.g, objKey, issueTypeId, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.g, objKey, false);
            }
            String areaId = object.realmGet$areaId();
            if (areaId != null) {
                Table.nativeSetString(tablePtr, columnInfo.h, objKey, areaId, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.h, objKey, false);
            }
            String projectId = object.realmGet$projectId();
            if (projectId != null) {
                Table.nativeSetString(tablePtr, columnInfo.i, objKey, projectId, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.i, objKey, false);
            }
        }
    }

    @Override
    @SuppressWarnings("all")
    public String toString() {
        // An invalid object returns a fixed text without reading any column.
        if (!f2_2.isValid(this)) {
            return "Invalid object";
        }
        // The output has the form IssueForInspectionStart = proxy[{description:d},{id:null},...],
        // and a null field is shown as the word null.
        StringBuilder stringBuilder = new StringBuilder("IssueForInspectionStart").append(" = ");
        stringBuilder.append("proxy");
        stringBuilder.append("[");
        {
            stringBuilder.append("{description:");
            stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{id:");
            stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{issueTypeId:");
            stringBuilder.append(realmGet$issueTypeId() != null ? realmGet$issueTypeId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{areaId:");
            stringBuilder.append(realmGet$areaId() != null ? realmGet$areaId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{projectId:");
            stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    @SuppressWarnings("all")
    public int hashCode() {
        // The hash depends only on the realm name, the table name and the row key, never on the
        // field values, so it matches equals, which compares the same identity.
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long objIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row key is folded into an int by XOR-ing its high and low halves. For
        // example, key 5 gives 5, and key 2^32 gives 1.
        result = 31 * result + (int) (objIndex ^ (objIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (!(o instanceof de_2)) return false;

        de_2 aIssueForInspectionStart = (de_2)o;

        // Two proxies are equal only if they point to the same row: the same realm name, the same
        // p() result, the same version ID, the same table name and the same row key. Two rows with
        // identical strings are still unequal.
        BaseRealm realm = this.b.e;
        String realmName = realm.c.c;
        BaseRealm otherRealm = aIssueForInspectionStart.b.e;
        String otherRealmName = otherRealm.c.c;
        // The name comparison also treats two null names as equal.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.c.c().r();
        String otherTableName = aIssueForInspectionStart.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.P() != aIssueForInspectionStart.b.c.P()) return false;

        return true;
    }

    // Column keys of description, id, issueTypeId, areaId and projectId, in that order
    public static final class a_2 extends io.realm.internal.ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        /**
         * super receives 5, matching the five keys. Each key is then found by its property name in
         * the schema's IssueForInspectionStart entry.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("IssueForInspectionStart");
            this.e = a("description", "description", objectSchemaInfo);
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("issueTypeId", "issueTypeId", objectSchemaInfo);
            this.h = a("areaId", "areaId", objectSchemaInfo);
            this.i = a("projectId", "projectId", objectSchemaInfo);
        }

        /**
         * b copies all five keys from src to dst. Both arguments must be a_2 instances, or the
         * casts throw ClassCastException.
         */
        @Override
        public final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            a_2 src1 = (a_2) src;
            a_2 dst1 = (a_2) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.i = src1.i;
        }
    }
}
