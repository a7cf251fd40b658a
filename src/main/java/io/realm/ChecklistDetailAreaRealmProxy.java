/*
 * Maps a ChecklistDetailArea model, with two nullable string fields id and name, onto a Realm
 * table and back. ChecklistDetailAreaColumnInfo looks up the column index of each field in the
 * schema, and the getters and setters read and write those columns through the proxy's row. The
 * static helpers cover three jobs: copying an object into a realm (copyOrUpdate), writing rows
 * directly (insert, insertAll), and building an unmanaged copy (createDetachedCopy). L() must bind
 * proxyState and columnInfo from the thread's object context before any accessor, equals, hashCode
 * or toString runs, because they all dereference those fields.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.ChecklistDetailArea;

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

public final class ChecklistDetailAreaRealmProxy extends ChecklistDetailArea
        implements RealmObjectProxy {

    /**
     * Column indexes used by every accessor; L() takes them from the thread's object context.
     */
    public ChecklistDetailAreaColumnInfo columnInfo;
    /**
     * Stays null until L() runs; after that L() returns early, so a proxy is bound only once.
     */
    public ProxyState<ChecklistDetailArea> proxyState;

    /**
     * Assigned once in the static block and describes the two string columns this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Resolves each field's column index by name from the "ChecklistDetailArea" object schema, so
     * accessors never depend on column order.
     */
    public static final class ChecklistDetailAreaColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;

        public ChecklistDetailAreaColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two columns registered below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ChecklistDetailArea");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final ChecklistDetailAreaColumnInfo srcInfo = (ChecklistDetailAreaColumnInfo) src;
            final ChecklistDetailAreaColumnInfo dstInfo = (ChecklistDetailAreaColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
        }
    }

    public ChecklistDetailAreaRealmProxy() {
        proxyState.c();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (ChecklistDetailAreaColumnInfo) context.c;
        proxyState = new ProxyState<>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final String realmGet$id() {
        // Calls d() on the realm before reading; the result may be null, since the setters store
        // nulls.
        proxyState.e.d();
        return proxyState.c.K(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        final Row row = proxyState.c;
        // The proxyState.b flag picks the write path: when clear, the value goes straight into the
        // row, with null clearing the cell; when set but f is clear, the call does nothing.
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.idIndex);
                return;
            }
            proxyState.c.a(columnInfo.idIndex, value);
        } else if (!proxyState.f) {
        } else {
            if (value == null) {
                // Writes through the row's table, addressing the cell by column index and the
                // row's P() value rather than through the row itself.
                row.c().I(columnInfo.idIndex, row.P());
            } else {
                row.c().J(columnInfo.idIndex, row.P(), value);
            }
        }
    }

    @Override
    public final String realmGet$name() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.nameIndex);
    }

    @Override
    public final void realmSet$name(String value) {
        final Row row = proxyState.c;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.nameIndex);
                return;
            }
            proxyState.c.a(columnInfo.nameIndex, value);
        } else if (!proxyState.f) {
        } else {
            if (value == null) {
                row.c().I(columnInfo.nameIndex, row.P());
            } else {
                row.c().J(columnInfo.nameIndex, row.P(), value);
            }
        }
    }

    static {
        // Declares both properties as STRING in the same order the column info looks them up.
        final OsObjectSchemaInfo.Builder builder =
                new OsObjectSchemaInfo.Builder(2, "ChecklistDetailArea");
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    public static ChecklistDetailAreaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChecklistDetailAreaColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static ChecklistDetailArea createDetachedCopy(ChecklistDetailArea realmObject,
                                                         int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source yields null instead of a copy.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final ChecklistDetailArea unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChecklistDetailArea();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cache records the shallowest depth at which each object was copied. For example,
            // a copy cached at depth 2 is returned as is when currentDepth is 3, but when
            // currentDepth is 1 it is refilled and its recorded depth is lowered to 1.
            if (currentDepth >= cachedObject.a) return (ChecklistDetailArea) cachedObject.b;
            unmanagedObject = (ChecklistDetailArea) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        ChecklistDetailArea unmanagedCopy = unmanagedObject;
        final ChecklistDetailArea realmSource = realmObject;
        // Only the two string fields exist, so the copy holds no links and needs no deeper
        // recursion.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        return unmanagedObject;
    }

    public static ChecklistDetailArea copyOrUpdate(Realm realm, ChecklistDetailAreaColumnInfo columnInfo,
                                                   ChecklistDetailArea newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        // A live proxy from another realm instance is accepted only if that instance's b field
        // equals this realm's; otherwise the method throws. When the paths also match, the object
        // already belongs here and is returned unchanged.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) newObject).u().e;
            if (otherRealm != null) {
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // An object met earlier in the same copy returns its existing proxy, so repeated
        // references produce a single row.
        final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChecklistDetailArea) cachedRealmObject;
        }
        final ChecklistDetailArea realmObject;
        final RealmObjectProxy cachedRealmObject1 = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject1 != null) {
            realmObject = (ChecklistDetailArea) cachedRealmObject1;
        } else {
            // Reads both values from newObject through its getters, builds the row with x(), then
            // fills the thread's object context before constructing the proxy, because L() reads
            // its fields from that context.
            final Table table = realm.W(ChecklistDetailArea.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.t(columnInfo.idIndex, newObject.realmGet$id());
            builder.t(columnInfo.nameIndex, newObject.realmGet$name());
            final UncheckedRow row = builder.x();
            final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            objectContext.b(realm, row, realm.n.e(ChecklistDetailArea.class), false, Collections.emptyList());
            realmObject = new ChecklistDetailAreaRealmProxy();
            objectContext.a();
            // Caches under the source object so later lookups in this copy reuse this proxy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    public static long insert(Realm realm, ChecklistDetailArea object, HashMap<RealmModel, Long> cache) {
        // A live proxy whose realm has the same path as this one is not written again; its row's
        // P() value is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        final Table table = realm.W(ChecklistDetailArea.class);
        final long tableNativePtr = table.a_5;
        final ChecklistDetailAreaColumnInfo columnInfo = (ChecklistDetailAreaColumnInfo) realm.n.e(ChecklistDetailArea.class);
        final long objectKey = OsObject.createRow(table);
        // The key is cached before the values are written, so the cache already maps this object
        // by the time its columns are set.
        cache.put(object, objectKey);
        final String idValue = object.realmGet$id();
        // A null string is written as an explicit null rather than skipped, so the new row never
        // keeps a default value.
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objectKey, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objectKey, false);
        }
        final String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objectKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objectKey, false);
        }
        return objectKey;
    }

    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        final Table table = realm.W(ChecklistDetailArea.class);
        final long tableNativePtr = table.a_5;
        final ChecklistDetailAreaColumnInfo columnInfo = (ChecklistDetailAreaColumnInfo) realm.n.e(ChecklistDetailArea.class);
        // Resolves the table and column info once, then writes each object with the same
        // null-aware steps as insert.
        while (objects.hasNext()) {
            final ChecklistDetailArea object = (ChecklistDetailArea) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A live proxy from this realm only has its existing P() value recorded, and no
                // new row is created.
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            final long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            final String idValue = object.realmGet$id();
            if (idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objectKey, idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objectKey, false);
            }
            final String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objectKey, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objectKey, false);
            }
        }
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    @Override
    public final boolean equals(Object o) {
        // Two proxies are equal only when they share realm path, p() value, version ID, table name
        // and row P() value; the path and table-name checks are null-safe.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChecklistDetailAreaRealmProxy aChecklistDetailArea = (ChecklistDetailAreaRealmProxy) o;

        final BaseRealm realm = proxyState.e;
        final BaseRealm otherRealm = aChecklistDetailArea.proxyState.e;
        final String path = realm.c.c;
        final String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        // Comparing versions means the same row seen from realm instances at different versions is
        // not equal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aChecklistDetailArea.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aChecklistDetailArea.proxyState.c.P()) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        // Uses the same realm path, table name and row value as equals, so equal proxies hash
        // alike. The long row value is folded into an int by XOR of its halves; for example, 5
        // stays 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // A valid object with id "a1" and a null name renders as ChecklistDetailArea =
        // proxy[{id:a1},{name:null}].
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder builder = new StringBuilder("ChecklistDetailArea");
        builder.append(" = proxy[");
        {
            builder.append("{id:");
            builder.append(realmGet$id() != null ? realmGet$id() : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{name:");
            builder.append(realmGet$name() != null ? realmGet$name() : "null");
            builder.append("}");
        }
        builder.append("]");
        return builder.toString();
    }
}
