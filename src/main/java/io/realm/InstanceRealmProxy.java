/*
 * Maps the Instance model onto a Realm table with six columns: name, identifier, url and uid as
 * strings, index as a nullable integer and isHeapRestricted as a boolean. Static helpers do four
 * jobs: build the expected schema and the column-index lookup, copy an unmanaged Instance into a
 * Realm through an object builder, write objects straight into table rows through native setters,
 * and turn a managed object back into a plain Instance. A proxy holds a ProxyState and an
 * InstanceColumnInfo, which L() fills from the context returned by BaseRealm.m.get(). Every getter
 * and setter then reads or writes the bound row through the column indices held in that
 * InstanceColumnInfo.
 */
package io.realm;

import com.oracle.aconex.data.appconfig.model.Instance;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings("all")
public final class InstanceRealmProxy extends Instance implements RealmObjectProxy {

    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until L() fills them. The getters and setters dereference them without
     * checks, so L() must have run before any field access.
     */
    public InstanceColumnInfo columnInfo;
    public ProxyState<Instance> proxyState;

    public InstanceRealmProxy() {
        proxyState.c();
    }

    /**
     * Runs at most once per proxy: once proxyState is set, later calls return at once. The
     * context's c becomes columnInfo, and its a, b, d and e entries are copied into the new
     * ProxyState's e, c, f and g.
     */
    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (InstanceColumnInfo) threadState.c;
        proxyState = new ProxyState<Instance>(this);
        proxyState.e = threadState.a;
        proxyState.c = threadState.b;
        proxyState.f = threadState.d;
        proxyState.g = threadState.e;
    }

    /**
     * Caches the column index of each of the six persisted fields, looked up in the "Instance"
     * object schema, so accessors address cells by index.
     */
    public static final class InstanceColumnInfo extends ColumnInfo {
        public long nameIndex;
        public long identifierIndex;
        public long urlIndex;
        public long indexIndex;
        public long isHeapRestrictedIndex;
        public long uidIndex;

        public InstanceColumnInfo(OsSchemaInfo sch) {
            // The 6 matches the number of indices looked up below.
            super(6, true);
            OsObjectSchemaInfo osRealmSchema = sch.a("Instance");
            // Each call passes the same string twice, then the schema, and the result is stored as
            // that field's column index.
            this.nameIndex = a("name", "name", osRealmSchema);
            this.identifierIndex = a("identifier", "identifier", osRealmSchema);
            this.urlIndex = a("url", "url", osRealmSchema);
            this.indexIndex = a("index", "index", osRealmSchema);
            this.isHeapRestrictedIndex = a("isHeapRestricted", "isHeapRestricted", osRealmSchema);
            this.uidIndex = a("uid", "uid", osRealmSchema);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InstanceColumnInfo src = (InstanceColumnInfo) rawSrc;
            final InstanceColumnInfo dst = (InstanceColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.identifierIndex = src.identifierIndex;
            dst.urlIndex = src.urlIndex;
            dst.indexIndex = src.indexIndex;
            dst.isHeapRestrictedIndex = src.isHeapRestrictedIndex;
            dst.uidIndex = src.uidIndex;
        }
    }

    public static InstanceColumnInfo createColumnInfo(OsSchemaInfo sch) {
        return new InstanceColumnInfo(sch);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the six columns in the same order as InstanceColumnInfo, and 6 is that count.
        // name, identifier, url and uid all use the STRING type held in realmFieldType.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "Instance");
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.b("name", realmFieldType, false, false, false);
        builder.b("identifier", realmFieldType, false, false, false);
        builder.b("url", realmFieldType, false, false, false);
        builder.b("index", RealmFieldType.INTEGER, false, false, false);
        // The last flag is true only here, and this is also the only field whose accessors use a
        // primitive type with no null branch.
        builder.b("isHeapRestricted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("uid", realmFieldType, false, false, false);
        return builder.d();
    }

    /**
     * Returns a managed Instance for object in realm. A live proxy whose realm has a different b
     * throws, and one whose realm's c.c equals this realm's is returned unchanged. Otherwise map
     * serves as a per-call cache, and a fresh copy writes all six fields into a new row through
     * OsObjectBuilder, which receives set.
     */
    public static Instance copyOrUpdate(Realm realm, InstanceColumnInfo columnInfo, Instance object, HashMap map, Set set) {
        // Frozen objects skip these checks, so they are copied as new rows unless map already
        // holds them.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(object);
        // An object already copied during this operation gets its earlier copy back, so shared
        // references do not create duplicate rows.
        if (cachedProxy != null) {
            return (Instance) cachedProxy;
        }
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) map.get(object);
        Instance copy;
        if (cachedRealmObject != null) {
            copy = (Instance) cachedRealmObject;
        } else {
            Table aTable = realm.W(Instance.class);
            // Values are staged by column index: the string fields go to t, the Integer index to j
            // and the boolean to e, and x() then yields the new row.
            OsObjectBuilder builder = new OsObjectBuilder(aTable, set);
            builder.t(columnInfo.nameIndex, object.realmGet$name());
            builder.t(columnInfo.identifierIndex, object.realmGet$identifier());
            builder.t(columnInfo.urlIndex, object.realmGet$url());
            builder.j(columnInfo.indexIndex, object.realmGet$index());
            builder.e(columnInfo.isHeapRestrictedIndex, object.realmGet$isHeapRestricted());
            builder.t(columnInfo.uidIndex, object.realmGet$uid());
            UncheckedRow row = builder.x();
            BaseRealm.RealmObjectContext threadState1 = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            // The context is filled with the realm, the new row and this realm's Instance column
            // info before the proxy is built, because L() reads exactly these from
            // BaseRealm.m.get(). a() is called once the proxy exists.
            threadState1.b(realm, row, realm.n.e(Instance.class), false, Collections.emptyList());
            copy = new InstanceRealmProxy();
            threadState1.a();
            // Recorded so that later references to the same source object within this call reuse
            // this copy.
            map.put(object, copy);
        }
        return copy;
    }

    /**
     * Null in, null out. The cache maps managed objects to CacheData holding a number a and the
     * plain copy b, and a new entry is stored with a = 0 before the fields are filled. An entry
     * with a of 0 or less is returned as it is. One with a above 0 is reused, reset to 0 and
     * refilled. Example: an entry with a = 2 is refilled and set to 0, so the next call returns it
     * directly.
     */
    public static Instance createDetachedCopy(Instance realmObject, HashMap cache) {
        Instance unmanagedObject;
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(realmObject);
        if (cacheData == null) {
            unmanagedObject = new Instance();
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else {
            if (cacheData.a <= 0) {
                return (Instance) cacheData.b;
            }
            unmanagedObject = (Instance) cacheData.b;
            cacheData.a = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // Each field is read through the managed getters and set on the plain object, and index
        // stays null when the stored cell is null.
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        unmanagedObject.realmSet$index(realmObject.realmGet$index());
        unmanagedObject.realmSet$isHeapRestricted(realmObject.realmGet$isHeapRestricted());
        unmanagedObject.realmSet$uid(realmObject.realmGet$uid());
        return unmanagedObject;
    }

    /**
     * Writes object into a new row of the Instance table and returns the value from createRow. A
     * non-frozen proxy whose realm's c.c equals this realm's is not copied, and its existing row's
     * P() is returned instead. cache is not consulted first, so calling insert twice with the same
     * unmanaged object creates two rows.
     */
    public static long insert(Realm realm, Instance object, HashMap cache) {
        if (object instanceof RealmObjectProxy) {
            if (!RealmObject.isFrozen(object) && (((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c))) {
                return ((RealmObjectProxy) object).u().c.P();
            }
        }
        Table aTable = realm.W(Instance.class);
        // aTable.a_5 is the first argument of every native setter below.
        long tableNativePtr = aTable.a_5;
        InstanceColumnInfo columnInfo = (InstanceColumnInfo) realm.n.e(Instance.class);
        long rowIndex = OsObject.createRow(aTable);
        // The object is mapped to its row before any field is written.
        cache.put(object, rowIndex);

        // Each nullable field takes one of two native calls: the value when present, nativeSetNull
        // when absent.
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }

        String realmGet$identifier = object.realmGet$identifier();
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, rowIndex, false);
        }

        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }

        Integer realmGet$index = object.realmGet$index();
        if (realmGet$index != null) {
            // The Integer is widened to long before storing, so 7 is stored as 7L.
            Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((long) realmGet$index.longValue()), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.indexIndex, rowIndex, false);
        }

        // isHeapRestricted is a primitive boolean, so there is no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeapRestrictedIndex, rowIndex, object.realmGet$isHeapRestricted(), false);

        String realmGet$uid = object.realmGet$uid();
        if (realmGet$uid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uidIndex, rowIndex, realmGet$uid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uidIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table, its a_5 value and the column info once for the whole batch, then inserts
     * each Instance from the iterator. Objects already keyed in cacheData are skipped, so an
     * object that appears twice, or was stored earlier through the same map, gets one row.
     */
    public static void insertList(Realm realm, Iterator it, HashMap cacheData) {
        Table aTable = realm.W(Instance.class);
        long tableNativePtr = aTable.a_5;
        InstanceColumnInfo columnInfo = (InstanceColumnInfo) realm.n.e(Instance.class);
        while (it.hasNext()) {
            Instance object = (Instance) it.next();
            if (!cacheData.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    // A non-frozen proxy from a realm with equal c.c is recorded with its existing
                    // row's P() and not copied.
                    if (!RealmObject.isFrozen(object) && (((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c))) {
                        cacheData.put(object, ((RealmObjectProxy) object).u().c.P());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(aTable);
                // As in insert(), the row is recorded before the field writes, which follow the
                // same null handling.
                cacheData.put(object, rowIndex);

                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }

                String realmGet$identifier = object.realmGet$identifier();
                if (realmGet$identifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, rowIndex, false);
                }

                String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
                }

                Integer realmGet$index = object.realmGet$index();
                if (realmGet$index != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, (long) realmGet$index, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.indexIndex, rowIndex, false);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeapRestrictedIndex, rowIndex, object.realmGet$isHeapRestricted(), false);

                String realmGet$uid = object.realmGet$uid();
                if (realmGet$uid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uidIndex, rowIndex, realmGet$uid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uidIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    @Override
    public final String realmGet$identifier() {
        // Each getter calls proxyState.e.d() before reading the bound row at the field's column
        // index.
        proxyState.e.d();
        return proxyState.c.K(columnInfo.identifierIndex);
    }

    @Override
    public final Integer realmGet$index() {
        proxyState.e.d();
        // g() is checked first so that a null cell returns null. Otherwise the long from A() is
        // narrowed to int by the cast.
        if (proxyState.c.g(columnInfo.indexIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.indexIndex);
    }

    @Override
    public final boolean realmGet$isHeapRestricted() {
        proxyState.e.d();
        // z() reads the cell with no null check, which fits the primitive return type.
        return proxyState.c.z(columnInfo.isHeapRestrictedIndex);
    }

    @Override
    public final String realmGet$name() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.nameIndex);
    }

    @Override
    public final String realmGet$uid() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.uidIndex);
    }

    @Override
    public final String realmGet$url() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.urlIndex);
    }

    @Override
    public final void realmSet$identifier(String str) {
        ProxyState<Instance> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(columnInfo.identifierIndex, row.P());
                return;
            } else {
                row.c().J(columnInfo.identifierIndex, row.P(), str);
                return;
            }
        }
        proxyState.e.d();
        if (str == null) {
            this.proxyState.c.k(columnInfo.identifierIndex);
        } else {
            this.proxyState.c.a(columnInfo.identifierIndex, str);
        }
    }

    @Override
    public final void realmSet$index(Integer num) {
        ProxyState<Instance> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (num == null) {
                row.c().I(columnInfo.indexIndex, row.P());
                return;
            } else {
                row.c().H(columnInfo.indexIndex, row.P(), (long) num.intValue());
                return;
            }
        }
        proxyState.e.d();
        ProxyState<Instance> proxyState2 = this.proxyState;
        if (num == null) {
            proxyState2.c.k(columnInfo.indexIndex);
        } else {
            proxyState2.c.f(columnInfo.indexIndex, (long) num.intValue());
        }
    }

    @Override
    public final void realmSet$isHeapRestricted(boolean z) {
        ProxyState<Instance> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.c().D(columnInfo.isHeapRestrictedIndex, row.P(), z);
            return;
        }
        proxyState.e.d();
        this.proxyState.c.v(columnInfo.isHeapRestrictedIndex, z);
    }

    @Override
    public final void realmSet$name(String str) {
        ProxyState<Instance> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(columnInfo.nameIndex, row.P());
                return;
            } else {
                row.c().J(columnInfo.nameIndex, row.P(), str);
                return;
            }
        }
        proxyState.e.d();
        if (str == null) {
            this.proxyState.c.k(columnInfo.nameIndex);
        } else {
            this.proxyState.c.a(columnInfo.nameIndex, str);
        }
    }

    @Override
    public final void realmSet$uid(String str) {
        ProxyState<Instance> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(columnInfo.uidIndex, row.P());
                return;
            } else {
                row.c().J(columnInfo.uidIndex, row.P(), str);
                return;
            }
        }
        proxyState.e.d();
        if (str == null) {
            this.proxyState.c.k(columnInfo.uidIndex);
        } else {
            this.proxyState.c.a(columnInfo.uidIndex, str);
        }
    }

    @Override
    public final void realmSet$url(String str) {
        ProxyState<Instance> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(columnInfo.urlIndex, row.P());
                return;
            } else {
                row.c().J(columnInfo.urlIndex, row.P(), str);
                return;
            }
        }
        proxyState.e.d();
        if (str == null) {
            this.proxyState.c.k(columnInfo.urlIndex);
        } else {
            this.proxyState.c.a(columnInfo.urlIndex, str);
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Instance = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        // The cast to Object lets the Integer and the "null" string share one conditional. Each
        // getter in these lines is called twice when its value is non-null, once to test and once
        // to append.
        stringBuilder.append(realmGet$index() != null ? (Object) realmGet$index() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHeapRestricted:");
        stringBuilder.append(realmGet$isHeapRestricted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
