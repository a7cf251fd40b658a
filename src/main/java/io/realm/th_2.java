/*
 * Maps the ByIssueTypes model onto a Realm table with four nullable columns: issueTypeId,
 * issueType, enabled and count. The static schema in c describes the table, and a_2 resolves each
 * property name to a column key. The static methods Z, c0 and d0 copy objects into a Realm, and b0
 * copies a managed object back into a plain one. Each th_2 instance reads and writes its own row
 * through the proxy state b and the keys in a. Z fills the thread's object context before it
 * constructs a th_2, so that realm$injectObjectContext can pick up the realm and row.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.stats.ByIssueTypes;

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

public final class th_2 extends ByIssueTypes implements RealmObjectProxy {
    /**
     * Built once in the static block and shared by every instance; lists the four persisted
     * properties in the order the table defines them.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys for this proxy's table, taken from the object context the first time
     * realm$injectObjectContext runs.
     */
    public a_2 a;
    /**
     * Holds the realm, the row and the construction flags; every getter and setter goes through
     * it.
     */
    public ProxyState<ByIssueTypes> b;

    static {
        // Class name, 4 persisted properties and 0 computed ones; the three false flags on each
        // property mean no primary key, no index and not required, so every column accepts null.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ByIssueTypes", 4, 0);
        builder.addPersistedProperty("issueTypeId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("issueType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("enabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("count", RealmFieldType.INTEGER, false, false, false);
        c = builder.build();
    }

    /**
     * b must already be set when this runs, because marking construction finished is what switches
     * the setters from default-value writes to normal row writes.
     */
    public th_2() {
        b.setConstructionFinished();
    }

    /**
     * Returns a managed ByIssueTypes that mirrors object, creating one new row per distinct source
     * object; cache maps each source to its proxy so repeated references in one copy share a
     * single row.
     */
    public static ByIssueTypes Z(Realm realm, a_2 columnInfo, ByIssueTypes object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live managed object from a Realm on another thread is rejected before anything
                // is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same path is returned as it is, with
                // no copy made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ByIssueTypes) cachedRealmObject;
        } else {
            ByIssueTypes realmObject = null;
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (ByIssueTypes) cachedRealmObject;
            } else {
                // All four values are gathered into the builder first and then written as one new
                // row, so the row never exists half filled.
                Table table = realm.getTable(ByIssueTypes.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addInteger(columnInfo.e, object.realmGet$issueTypeId());
                builder.addString(columnInfo.f, object.realmGet$issueType());
                builder.addBoolean(columnInfo.g, object.realmGet$enabled());
                builder.addInteger(columnInfo.h, object.realmGet$count());

                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext objectContext2 = BaseRealm.objectContext.get();
                // The new row and its column info are put into the thread's object context so that
                // constructing th_2 can inject them; default values are not accepted and no fields
                // are excluded.
                objectContext2.set(realm, row, realm.getSchema().getColumnInfo(ByIssueTypes.class), false, Collections.<String>emptyList());
                th_2 realmObjectCopy = new th_2();
                // Clearing right after construction keeps the context from leaking into the next
                // proxy made on this thread.
                objectContext2.clear();
                realmObject = realmObjectCopy;
                cache.put(object, realmObjectCopy);
            }

            return realmObject;
        }
    }

    /**
     * Resolves column keys against the given schema; fails if it has no ByIssueTypes class,
     * because a_2 looks that class up by name.
     */
    public static a_2 a0(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Copies a managed object into a new unmanaged ByIssueTypes; cache records each copy with the
     * depth it was first reached at, so an object reached again at the same or a deeper level is
     * reused.
     */
    public static ByIssueTypes b0(ByIssueTypes realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source gives null rather than an empty copy.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ByIssueTypes unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ByIssueTypes();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ByIssueTypes)cachedObject.object;
            }
            unmanagedObject = (ByIssueTypes)cachedObject.object;
            // Reached at a shallower depth than before, for example 1 after 3, the cached copy is
            // refilled and minDepth becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        ByIssueTypes unmanagedCopy = unmanagedObject;
        ByIssueTypes realmSource = realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();
        // All four fields are scalar, so they are copied straight across with no recursion on
        // depth.
        unmanagedCopy.realmSet$issueTypeId(realmSource.realmGet$issueTypeId());
        unmanagedCopy.realmSet$issueType(realmSource.realmGet$issueType());
        unmanagedCopy.realmSet$enabled(realmSource.realmGet$enabled());
        unmanagedCopy.realmSet$count(realmSource.realmGet$count());

        return unmanagedObject;
    }

    /**
     * Inserts one object and returns its object key; an object already managed in this Realm
     * returns its existing key and adds no row.
     */
    public static long c0(Realm realm, ByIssueTypes object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ByIssueTypes.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ByIssueTypes.class);
        // The row is created and cached before any value is set, so the key is known to callers
        // even while the columns are still being filled.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Number realmGet$issueTypeId = object.realmGet$issueTypeId();
        // Each column gets either its value or an explicit null, because all four columns are
        // nullable; the trailing false means these are not default-value writes.
        if (realmGet$issueTypeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, realmGet$issueTypeId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$issueType = object.realmGet$issueType();
        if (realmGet$issueType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$issueType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Boolean realmGet$enabled = object.realmGet$enabled();
        if (realmGet$enabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, realmGet$enabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Number realmGet$count = object.realmGet$count();
        if (realmGet$count != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, realmGet$count.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of c0 over an iterator; the table, its native pointer and the column info are
     * looked up once for the whole batch.
     */
    public static void d0(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(ByIssueTypes.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ByIssueTypes.class);
        ByIssueTypes object = null;
        while (objects.hasNext()) {
            object = (ByIssueTypes) objects.next();
            // Objects already in cache, such as duplicates in the iterator, are skipped, so each
            // source object gives at most one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live object already in this Realm just has its existing key recorded, with
                    // no new row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            // Same per-column null handling as c0, repeated for each new object.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Number realmGet$issueTypeId = object.realmGet$issueTypeId();
            if (realmGet$issueTypeId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, realmGet$issueTypeId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$issueType = object.realmGet$issueType();
            if (realmGet$issueType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$issueType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            Boolean realmGet$enabled = object.realmGet$enabled();
            if (realmGet$enabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, realmGet$enabled, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            Number realmGet$count = object.realmGet$count();
            if (realmGet$count != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, realmGet$count.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            }
        }
    }

    /**
     * Sets up a and b from the thread's object context; the early return makes a second call a
     * no-op, so a proxy stays bound to its first row.
     */
    @Override
    @SuppressWarnings("cast")
    public final void realm$injectObjectContext() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a = (a_2) context.getColumnInfo();
        this.b = new ProxyState<ByIssueTypes>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still usable, then returns null for a null cell or the stored long
     * boxed as Long.
     */
    @Override
    @SuppressWarnings("cast")
    public final Long realmGet$issueTypeId() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.e)) {
            return null;
        }
        return (long) b.getRow$realm().getLong(a.e);
    }

    /**
     * While the proxy is still under construction, the value goes straight to the table with the
     * default flag set, or is dropped if default values are not accepted; afterwards it is a
     * normal checked write to the row.
     */
    @Override
    public final void realmSet$issueTypeId(Long value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.e, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.e, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }
        // Normal writes check that the realm is still valid before touching the row.
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.e);
        } else {
            b.getRow$realm().setLong(a.e, value.longValue());
        }
    }

    /**
     * The stored string is returned as is, including null for an empty cell.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$issueType() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.f);
    }

    @Override
    public final void realmSet$issueType(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.f, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a.f, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.f);
        } else {
            b.getRow$realm().setString(a.f, value);
        }
    }

    /**
     * Null cells come back as null rather than false, since the column is nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public final Boolean realmGet$enabled() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.g)) {
            return null;
        }
        return (boolean) b.getRow$realm().getBoolean(a.g);
    }

    @Override
    public final void realmSet$enabled(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.g, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(a.g, row.getObjectKey(), value, true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.g);
        } else {
            b.getRow$realm().setBoolean(a.g, value);
        }
    }

    /**
     * The column holds a long; the cast keeps only the low 32 bits, so a stored 4294967297 reads
     * back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public final Integer realmGet$count() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.h)) {
            return null;
        }
        return (int) b.getRow$realm().getLong(a.h);
    }

    /**
     * Widens the Integer to long for storage; under construction it follows the same default-value
     * path as the other setters.
     */
    @Override
    public final void realmSet$count(Integer value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.h, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(a.h, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.h);
        } else {
            b.getRow$realm().setLong(a.h, value.longValue());
        }
    }

    /**
     * Exposes b to shared Realm code, for example the path and thread checks in Z, c0 and d0.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return b;
    }

    /**
     * Two proxies are equal only if they share the path, the frozen state, the Realm version, the
     * table name and the object key; field values are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        th_2 aByIssueTypes = (th_2)o;

        BaseRealm realm = b.getRealm$realm();
        BaseRealm otherRealm = aByIssueTypes.b.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies for the same row seen at different versions count as different objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aByIssueTypes.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.getRow$realm().getObjectKey() != aByIssueTypes.b.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Mixes path, table name and object key with the usual 31 multiplier; with a null path and
     * null table name and key 5, the result is 17*31*31 + 5 = 16342.
     */
    @Override
    public final int hashCode() {
        BaseRealm realm = b.getRealm$realm();
        String realmName = realm.getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Renders the fields as, for example, ByIssueTypes =
     * proxy[{issueTypeId:7},{issueType:null},{enabled:true},{count:3}].
     */
    @Override
    public final String toString() {
        // An invalid object returns a fixed string before any getter runs, since the getters check
        // validity.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ByIssueTypes = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("issueTypeId:");
        stringBuilder.append(realmGet$issueTypeId() != null ? realmGet$issueTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueType:");
        stringBuilder.append(realmGet$issueType() != null ? realmGet$issueType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabled:");
        stringBuilder.append(realmGet$enabled() != null ? realmGet$enabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count:");
        stringBuilder.append(realmGet$count() != null ? realmGet$count() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Column keys for the four properties, in the fields e, f, g and h, in the same order as the
     * schema in c.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            // Room for four columns; each key is looked up by its property name in the
            // ByIssueTypes object schema.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ByIssueTypes");
            this.e = addColumnDetails("issueTypeId", "issueTypeId", objectSchemaInfo);
            this.f = addColumnDetails("issueType", "issueType", objectSchemaInfo);
            this.g = addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.h = addColumnDetails("count", "count", objectSchemaInfo);
        }

        /**
         * Copy constructor; the mutable flag goes to the base class, and the four keys are copied
         * through copy(src, this).
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Called by the base class to get a copy with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new a_2(this, mutable);
        }

        /**
         * Both arguments must be a_2, or the casts throw; only the four column keys are
         * transferred.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }
}
