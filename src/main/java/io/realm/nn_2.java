/*
 * Binds the MailRegistrationDetails model to a Realm table with four columns (registered,
 * projectId, mailId, primaryKey), so each property is read and written through a database row
 * instead of a Java field. The static block builds the table's schema once.
 * MailRegistrationDetailsColumnInfo resolves each column's key from a live schema, and every
 * getter and setter goes through proxyState, which injectObjectContext fills from the thread's
 * shared object context. copyOrUpdate and the two insertOrUpdate methods move objects into a Realm
 * by matching rows on the primary key, and createDetachedCopy copies a managed object back out as
 * a plain one. Callers must set the shared context before building a proxy and clear it
 * afterwards.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailRegistrationDetails;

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

/**
 * The getters and setters below read and write the row held in proxyState, using the column keys
 * in columnInfo.
 */
public final class nn_2 extends MailRegistrationDetails implements RealmObjectProxy {
    /**
     * Schema of the MailRegistrationDetails table, built once by the static block when the class
     * loads.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys for the four properties, taken from the object context in injectObjectContext.
     */
    public MailRegistrationDetailsColumnInfo columnInfo;
    /**
     * Holds this proxy's Realm, row, default-value flag and excluded fields; injectObjectContext
     * treats a non-null value as a sign it has already run.
     */
    public ProxyState<MailRegistrationDetails> proxyState;

    static {
        // The 4 matches the four properties added below; of their flags, only primaryKey's first
        // one is true.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "MailRegistrationDetails");

        // Field 'registered'
        builder.b("registered",RealmFieldType.BOOLEAN, false, false,false);

        // Field 'projectId'
        builder.b("projectId",RealmFieldType.STRING, false, false,false);

        // Field 'mailId'
        builder.b("mailId",RealmFieldType.STRING, false, false,false);

        // Field 'primaryKey'
        builder.b("primaryKey",RealmFieldType.STRING, true, false,false);

        c = builder.d();
    }

    /**
     * Caches each property's column key so the accessors do not look columns up by name on every
     * call.
     */
    public static final class MailRegistrationDetailsColumnInfo extends ColumnInfo {
        /**
         * Column key of 'registered'; f, g and h hold the keys of projectId, mailId and
         * primaryKey, in that order.
         */
        public long e;
        public long f;
        public long g;
        public long h;

        public MailRegistrationDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            // Four columns, the same count as the schema built in the static block.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailRegistrationDetails");
            this.e = this.addColumnDetails("registered", "registered", objectSchemaInfo);
            this.f = this.addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.g = this.addColumnDetails("mailId", "mailId", objectSchemaInfo);
            this.h = this.addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MailRegistrationDetailsColumnInfo src = (MailRegistrationDetailsColumnInfo) rawSrc;
            final MailRegistrationDetailsColumnInfo dst = (MailRegistrationDetailsColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    public nn_2() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Takes the Realm, row and column info that the caller placed in the shared context just
        // before building the proxy, as copyOrUpdate does with set and clear.
        final io.realm.BaseRealm.RealmObjectContext context = io.realm.BaseRealm.objectContext.get();
        this.columnInfo = (MailRegistrationDetailsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MailRegistrationDetails>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public final Boolean realmGet$registered() {
        // Validates the Realm before any row access, as every getter and the normal setter path
        // here do.
        proxyState.getRealm$realm().checkIfValid();
        // registered is a nullable boolean column, so a stored null is detected first and returned
        // as null instead of being read as a boolean.
        if (proxyState.getRow$realm().isNull(columnInfo.e)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.e);
    }

    @Override
    public final void realmSet$registered(Boolean value) {
        // While the object is under construction, a value is written straight to the table by
        // object key, but only if default values are accepted; otherwise the call does nothing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().I(
                        columnInfo.e, row.getObjectKey());
            } else {
                row.getTable().D(
                        columnInfo.e, row.getObjectKey(), value);
            }
            return;
        }

        // Normal path: after validating the Realm, a null clears the cell, and any other value is
        // stored as a boolean.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.e);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.e, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$projectId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.f);
    }

    @Override
    public final void realmSet$projectId(String value) {
        // Follows the same under-construction rule as realmSet$registered, but a non-null value
        // goes into a string column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().I(
                        columnInfo.f, row.getObjectKey());
            } else {
                row.getTable().J(
                        columnInfo.f, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.f);
        } else {
            proxyState.getRow$realm().setString(columnInfo.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$mailId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.g);
    }

    @Override
    public final void realmSet$mailId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().I(
                        columnInfo.g, row.getObjectKey());
            } else {
                row.getTable().J(
                        columnInfo.g, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // As with projectId, a null value becomes a null cell instead of an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.g);
        } else {
            proxyState.getRow$realm().setString(columnInfo.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$primaryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.h);
    }

    @Override
    public final void realmSet$primaryKey(String value) {
        // During construction, a call that sets the primary key does nothing, and any later call
        // throws, so a row keeps the key it was created with.
        if (proxyState.isUnderConstruction()) {
            // The primary key is not written while the object is under construction.
            return;
        }
        // The Realm is validated first, so a closed or unusable Realm reports that error instead
        // of the primary-key one.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public static MailRegistrationDetails createDetachedCopy(MailRegistrationDetails realmObject, int currentDepth, HashMap<RealmModel, CacheData<RealmModel>> cache) {
        // A null source gives a null copy.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        MailRegistrationDetails unmanagedObject;
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MailRegistrationDetails)cachedObject.object;
            }
            unmanagedObject = (MailRegistrationDetails)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The new copy goes into the cache before its fields are filled.
            unmanagedObject = new MailRegistrationDetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        MailRegistrationDetails realmSource = realmObject;
        MailRegistrationDetails unmanagedCopy = unmanagedObject;

        // Each getter reads the managed row, so the source's Realm must still be valid while these
        // four values, the primary key among them, are copied.
        unmanagedCopy.realmSet$registered(realmSource.realmGet$registered());
        unmanagedCopy.realmSet$projectId(realmSource.realmGet$projectId());
        unmanagedCopy.realmSet$mailId(realmSource.realmGet$mailId());
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());

        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static MailRegistrationDetails copyOrUpdate(Realm realm, MailRegistrationDetailsColumnInfo columnInfo, MailRegistrationDetails object, boolean update, HashMap<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go through the copy path below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live object from another thread is rejected. One already in a Realm with the
                // same path is returned unchanged.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // The cache keeps one managed result per source object, so a source met twice maps to the
        // same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MailRegistrationDetails) cachedRealmObject;
        }

        MailRegistrationDetails realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MailRegistrationDetails.class);
            final long pkColumnIndex = columnInfo.h;
            String value = object.realmGet$primaryKey();
            long rowIndex = Table.NO_MATCH;
            // Null and non-null keys take separate lookups. If either returns Table.NO_MATCH,
            // canUpdate becomes false and the update turns into an insert.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // clear runs in finally so that a failed proxy construction does not leave the
                // matched row in the thread's context for the next proxy.
                try {
                    objectContext.set(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.nn_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Write the source values into the existing row.
            Table table = realm.getTable(MailRegistrationDetails.class);
            // The value returned in this branch is the proxy created above for the matched row;
            // the builder only changes that row's columns, including the primary key, using the
            // caller's import flags.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.e(columnInfo.e, object.realmGet$registered());
            builder.t(columnInfo.f, object.realmGet$projectId());
            builder.t(columnInfo.g, object.realmGet$mailId());
            builder.t(columnInfo.h, object.realmGet$primaryKey());

            builder.y();
        } else {
            // Even without an update, a proxy already cached for this source is reused, so no
            // second row is inserted.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (MailRegistrationDetails) cachedCopy;
            } else {
                // Create a new row and wrap it in a proxy.
                Table table = realm.getTable(MailRegistrationDetails.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.e(columnInfo.e, object.realmGet$registered());
                builder.t(columnInfo.f, object.realmGet$projectId());
                builder.t(columnInfo.g, object.realmGet$mailId());
                builder.t(columnInfo.h, object.realmGet$primaryKey());

                UncheckedRow row = builder.x();
                io.realm.BaseRealm.RealmObjectContext rowContext = io.realm.BaseRealm.objectContext.get();
                // The new row reaches the proxy constructor through the shared context, which is
                // cleared right after the proxy is built.
                rowContext.set(realm, row, realm.getSchema().getColumnInfo(MailRegistrationDetails.class), false, Collections.<String>emptyList());
                realmObject = new io.realm.nn_2();
                rowContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Writes the object's values into this Realm without building a proxy and returns the row's
     * object key. An object already managed by a Realm with this path is left as it is and just
     * reports its key.
     */
    public static long insertOrUpdate(Realm realm, MailRegistrationDetails object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MailRegistrationDetails.class);
        long tableNativePtr = table.a_5;
        MailRegistrationDetailsColumnInfo columnInfo = (MailRegistrationDetailsColumnInfo) realm.getSchema().getColumnInfo(MailRegistrationDetails.class);
        long pkColumnIndex = columnInfo.h;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        // Upsert by primary key: an existing row with the same key, or with a null key when the
        // key is null, is reused; otherwise a row is created holding only the key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Records the row for this source; the iterator overload checks this cache to skip sources
        // it has already handled.
        cache.put(object, rowIndex);
        // The primary key column is not written again, since the row was found or created with
        // that key. The other three columns are overwritten, and a null value clears the cell.
        Boolean realmGet$registered = object.realmGet$registered();
        if (realmGet$registered != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, realmGet$registered, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$mailId = object.realmGet$mailId();
        if (realmGet$mailId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$mailId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: it fetches the table and column info once, then runs the same
     * per-object steps for each element. Every element must be a MailRegistrationDetails, or the
     * cast throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(MailRegistrationDetails.class);
        long tableNativePtr = table.a_5;
        MailRegistrationDetailsColumnInfo columnInfo = (MailRegistrationDetailsColumnInfo) realm.getSchema().getColumnInfo(MailRegistrationDetails.class);
        long pkColumnIndex = columnInfo.h;
        MailRegistrationDetails object = null;
        while (objects.hasNext()) {
            object = (MailRegistrationDetails) objects.next();
            // Sources already in the cache, whether added earlier in this loop or by the caller,
            // are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                        // A managed object already in this Realm is only recorded with its key,
                        // not written again.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$primaryKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Boolean realmGet$registered = object.realmGet$registered();
                if (realmGet$registered != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, realmGet$registered, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$projectId = object.realmGet$projectId();
                if (realmGet$projectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$projectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$mailId = object.realmGet$mailId();
                if (realmGet$mailId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$mailId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
            }
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }

        StringBuilder stringBuilder = new StringBuilder("MailRegistrationDetails = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("registered:");
            stringBuilder.append(realmGet$registered() != null ? realmGet$registered() : "null");
            stringBuilder.append("}");
        }
        {
            stringBuilder.append(",{");
            stringBuilder.append("projectId:");
            stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
            stringBuilder.append("}");
        }
        { stringBuilder.append(",{");
            stringBuilder.append("mailId:");
            stringBuilder.append(realmGet$mailId() != null ? realmGet$mailId() : "null");
            stringBuilder.append("}");
        }
        { stringBuilder.append(",{");
            stringBuilder.append("primaryKey:");
            stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().r();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 gives 5. Key 4294967297 (2^32+1) gives (2^32+1)
        // ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        nn_2 aMailRegistrationDetails = (nn_2)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMailRegistrationDetails.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.getRealm$realm().p() != aMailRegistrationDetails.proxyState.getRealm$realm().p()) return false;
        // Proxies from different versions of the same Realm are unequal even when they point at
        // the same row.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aMailRegistrationDetails.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().r();
        String otherTableName = aMailRegistrationDetails.proxyState.getRow$realm().getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aMailRegistrationDetails.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Resolves the column keys against the given schema, which must contain the
     * MailRegistrationDetails class for the lookup in the constructor.
     */
    public static MailRegistrationDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MailRegistrationDetailsColumnInfo(schemaInfo);
    }
}
