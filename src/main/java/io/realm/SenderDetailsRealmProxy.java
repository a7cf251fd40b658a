/*
 * Backs the SenderDetails model with a row in a Realm table of nine string columns, where the
 * primaryKey column identifies a row. The static schema and SenderDetailsColumnInfo supply the
 * column indices that every other method uses. copyOrUpdate, insertOrUpdate and insertOrUpdateList
 * write plain objects into the table, and createDetachedCopy reads a stored object back into a
 * plain one. A proxy gets its realm, row and column info only in realm$injectObjectContext, which
 * reads the object context that copyOrUpdate fills just before each construction and clears right
 * after. Getters and setters then work on that bound row, and equals and hashCode identify a proxy
 * by the realm string equals calls path, the table name and the object key.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.SenderDetails;

import app.error.DocumentHelper;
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

/**
 * Subclass of SenderDetails whose field accessors go to a stored row instead of the inherited
 * fields, so callers can hold it as an ordinary SenderDetails.
 */
public final class SenderDetailsRealmProxy extends SenderDetails
        implements RealmObjectProxy {

    /**
     * Built once in the static block below, listing the nine columns in the same order as the
     * column info and toString.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Assigned in realm$injectObjectContext from the object context; every accessor takes its
     * column index from here.
     */
    public SenderDetailsColumnInfo columnInfo;

    /**
     * Null until realm$injectObjectContext runs; the constructor and every accessor dereference
     * it, so it must be set before any of them is used.
     */
    public ProxyState<SenderDetails> proxyState;

    static {
        // The count 9 matches the nine entries added below; a column added later must raise both
        // this count and the count in SenderDetailsColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(9, "SenderDetails");
        RealmFieldType type = RealmFieldType.STRING;
        builder.b("projectId", type, false, false, false);
        builder.b("firstName", type, false, false, false);
        builder.b("lastName", type, false, false, false);
        builder.b("name", type, false, false, false);
        builder.b("organizationId", type, false, false, false);
        builder.b("organizationName", type, false, false, false);
        builder.b("userId", type, false, false, false);
        builder.b("mailId", type, false, false, false);
        // Only this entry passes true in the third argument, and primaryKey is the column
        // copyOrUpdate and insertOrUpdate search by.
        builder.b("primaryKey", type, true, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Holds the index of each column, resolved by name against the stored schema, so the indices
     * stay correct whatever order the columns have on disk.
     */
    public static final class SenderDetailsColumnInfo extends ColumnInfo {
        public long projectIdIndex;
        public long firstNameIndex;
        public long lastNameIndex;
        public long nameIndex;
        public long organizationIdIndex;
        public long organizationNameIndex;
        public long userIdIndex;
        public long mailIdIndex;
        public long primaryKeyIndex;


        /**
         * Each addColumnDetails call looks the column up by name in the "SenderDetails" schema and
         * returns its index; the nine results fill the fields above.
         */
        public SenderDetailsColumnInfo(OsSchemaInfo info) {
            // The 9 is the number of columns registered below and has to match them.
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = info.getObjectSchemaInfo("SenderDetails");
            this.projectIdIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.firstNameIndex = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.lastNameIndex = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.organizationIdIndex = addColumnDetails("organizationId", "organizationId", objectSchemaInfo);
            this.organizationNameIndex = addColumnDetails("organizationName", "organizationName", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.mailIdIndex = addColumnDetails("mailId", "mailId", objectSchemaInfo);
            this.primaryKeyIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
        }

        /**
         * Copies all nine indices from src into dst; both arguments must be
         * SenderDetailsColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst){
            final SenderDetailsColumnInfo srcInfo = (SenderDetailsColumnInfo) src;
            final SenderDetailsColumnInfo dstInfo = (SenderDetailsColumnInfo) dst;
            dstInfo.projectIdIndex = srcInfo.projectIdIndex;
            dstInfo.firstNameIndex = srcInfo.firstNameIndex;
            dstInfo.lastNameIndex = srcInfo.lastNameIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.organizationIdIndex = srcInfo.organizationIdIndex;
            dstInfo.organizationNameIndex = srcInfo.organizationNameIndex;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.mailIdIndex = srcInfo.mailIdIndex;
            dstInfo.primaryKeyIndex = srcInfo.primaryKeyIndex;
        }
    }


    /**
     * proxyState has to be non-null here or this line throws; realm$injectObjectContext is the
     * method that assigns it, from the context copyOrUpdate sets right before each construction.
     */
    public SenderDetailsRealmProxy() {
        proxyState.setConstructionFinished();
    }


    /**
     * Returns a proxy for object inside realm. A proxy already in the same realm is returned as
     * is. With update set, a row sharing the primary key is overwritten. In every other case a new
     * row is created. cache maps source objects to the proxies made during one operation, so an
     * object met twice yields one result.
     */
    public static SenderDetails copyOrUpdate(Realm realm, SenderDetailsColumnInfo columnInfo, SenderDetails object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from this
        // realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().e;
            if (otherRealm != null) {

                // Objects bound to a realm whose b differs from this realm's b are rejected before
                // any write.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Same path string means the object already lives in this realm, so no copy is
                // made and the caller gets the very same instance back.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        SenderDetails result = null;
        // The context filled below is what realm$injectObjectContext reads when the new proxy is
        // constructed.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // A source object already handled in this operation returns its earlier proxy, which keeps
        // one row per object when it is reached twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SenderDetails) cachedRealmObject;
        }

        // Looks the primary key up first; only a matching row keeps update true, so update with an
        // unknown key becomes a plain insert.
        if (update) {
            Table table = realm.getTable(SenderDetails.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            String primaryKeyValue = object.realmGet$primaryKey();
            // A null primary key is searched with findFirstNull, since a null value cannot be
            // passed to the string search; -1 means no row matched.
            long rowIndex = primaryKeyValue == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, primaryKeyValue);
            // Example: primaryKey "k1" with no row holding "k1" gives -1, update turns false, and
            // the else branch below creates a new row.
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    // The context is set so that the proxy constructed on the next line binds to
                    // the found row with this columnInfo.
                    objectContext.set(realm, row, columnInfo, false, Collections.<String> emptyList());
                    result = new SenderDetailsRealmProxy();
                    cache.put(object, (RealmObjectProxy) result);
                } finally {
                    // Cleared in finally so a failed construction cannot leave this row in the
                    // context for the next proxy built.
                    objectContext.clear();
                }
            }
        }

        // Reached only when a matching row was found; all nine values, nulls included, are written
        // over it, and result already holds the proxy bound to that row.
        if (update) {
            // Overwrite every column of the existing row with the values of the given object.
            Table table = realm.getTable(SenderDetails.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.addString(columnInfo.firstNameIndex, object.realmGet$firstName());
            builder.addString(columnInfo.lastNameIndex, object.realmGet$lastName());
            builder.addString(columnInfo.nameIndex, object.realmGet$name());
            builder.addString(columnInfo.organizationIdIndex, object.realmGet$organizationId());
            builder.addString(columnInfo.organizationNameIndex, object.realmGet$organizationName());
            builder.addString(columnInfo.userIdIndex, object.realmGet$userId());
            builder.addString(columnInfo.mailIdIndex, object.realmGet$mailId());
            builder.addString(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
            builder.updateExistingTopLevelObject();
        } else {
            // In this branch result is still null, so the cache entry, if any, is the answer.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                result = (SenderDetails) cachedCopy;
            } else {
                Table table = realm.getTable(SenderDetails.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.projectIdIndex, object.realmGet$projectId());
                builder.addString(columnInfo.firstNameIndex, object.realmGet$firstName());
                builder.addString(columnInfo.lastNameIndex, object.realmGet$lastName());
                builder.addString(columnInfo.nameIndex, object.realmGet$name());
                builder.addString(columnInfo.organizationIdIndex, object.realmGet$organizationId());
                builder.addString(columnInfo.organizationNameIndex, object.realmGet$organizationName());
                builder.addString(columnInfo.userIdIndex, object.realmGet$userId());
                builder.addString(columnInfo.mailIdIndex, object.realmGet$mailId());
                builder.addString(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
                // The builder creates the row with all nine values set at once, including the
                // primary key taken from object.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                // Binds the new proxy using the column info the realm holds for SenderDetails
                // rather than the columnInfo argument.
                copyContext.set(realm, row, realm.n.getColumnInfo(SenderDetails.class), false, Collections.<String> emptyList());
                result = new SenderDetailsRealmProxy();
                copyContext.clear();
                // Recorded so later references to the same source object in this operation reuse
                // this proxy.
                cache.put(object, (RealmObjectProxy) result);
            }
        }
        return result;
    }

    /**
     * Resolves column indices against the given schema; the result is what the other static
     * methods receive as columnInfo.
     */
    public static SenderDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SenderDetailsColumnInfo(schemaInfo);
    }

    /**
     * Builds a plain SenderDetails holding the stored values. cache maps each source to its copy
     * and the smallest depth at which it was copied, so a repeated source reuses one copy. A null
     * source gives null.
     */
    public static SenderDetails createDetachedCopy(SenderDetails realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // Example: a source first copied at depth 3 and met again at depth 1 is not rebuilt; the
        // same object is refilled and its minDepth drops to 1, while a later visit at depth 2
        // returns it unchanged.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SenderDetails dBUser;
        if (cachedObject == null) {
            dBUser = new SenderDetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, dBUser));
        } else {
            // A cached copy made at this depth or a shallower one is already complete, so it is
            // returned without rereading the row.
            if (currentDepth >= cachedObject.minDepth) {
                return (SenderDetails) cachedObject.object;
            } else {
                dBUser = (SenderDetails) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // The cast assumes realmObject is a proxy; a plain SenderDetails passed here throws
        // ClassCastException.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
        dBUser.realmSet$projectId(realmObject.realmGet$projectId());
        dBUser.realmSet$firstName(realmObject.realmGet$firstName());
        dBUser.realmSet$lastName(realmObject.realmGet$lastName());
        dBUser.realmSet$name(realmObject.realmGet$name());
        dBUser.realmSet$organizationId(realmObject.realmGet$organizationId());
        dBUser.realmSet$organizationName(realmObject.realmGet$organizationName());
        dBUser.realmSet$userId(realmObject.realmGet$userId());
        dBUser.realmSet$mailId(realmObject.realmGet$mailId());
        dBUser.realmSet$primaryKey(realmObject.realmGet$primaryKey());

        return dBUser;
    }

    /**
     * Writes object into the table by primary key and returns the row's object key: an existing
     * row is updated, otherwise one is created holding that key. The key column is not written
     * again, because the row was found or created with that value.
     */
    public static long insertOrUpdate(Realm realm, SenderDetails object, HashMap<RealmModel, Long> cache) {
        // A proxy already in this realm, not frozen, is not written at all; its own object key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.getObjectKey();
        }
        Table table = realm.getTable(SenderDetails.class);
        long tableNativePtr = table.a_5;
        SenderDetailsColumnInfo columnInfo = (SenderDetailsColumnInfo) realm.n.getColumnInfo(SenderDetails.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex;
        // A null primary key is searched as a null cell, so at most one row with a null key is
        // reused across calls.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No match: the row is created with the primary key already set, and the remaining eight
        // columns are filled below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Stored before the columns are written, under the source object, so callers sharing this
        // cache can map it to its row.
        cache.put(object, rowIndex);
        // Each of the eight non-key columns is written even when null, so a null field clears
        // whatever value the row held before.
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$organizationId = object.realmGet$organizationId();
        if (realmGet$organizationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationIdIndex, rowIndex, realmGet$organizationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationIdIndex, rowIndex, false);
        }
        String realmGet$organizationName = object.realmGet$organizationName();
        if (realmGet$organizationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationNameIndex, rowIndex, realmGet$organizationName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationNameIndex, rowIndex, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        String realmGet$mailId = object.realmGet$mailId();
        if (realmGet$mailId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailIdIndex, rowIndex, realmGet$mailId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailIdIndex, rowIndex, false);
        }
        // The value returned is the found or created row key, the same one put in the cache.
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's logic to each object in turn, resolving the table and column info
     * once for the whole batch. Nothing is returned; cache receives every object's row key.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(SenderDetails.class);
        long tableNativePtr = table.a_5;
        SenderDetailsColumnInfo columnInfo = (SenderDetailsColumnInfo) realm.n.getColumnInfo(SenderDetails.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        SenderDetails object;
        while (objects.hasNext()) {
            object = (SenderDetails) objects.next();
            // Objects already in the cache are skipped, so a repeated object is written once. For
            // example, in the sequence a, b, a only the first a is written.
            if (!cache.containsKey(object)) {
                // A proxy already in this realm only has its own key recorded; its row is left
                // unchanged.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.c.c.equals(realm.c.c)) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.getObjectKey());
                } else {
                    String primaryKeyValue = object.realmGet$primaryKey();
                    long rowIndex;
                    if (primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                    }
                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                    }
                    // Cached before the writes, as in insertOrUpdate, which also marks the object
                    // as handled for later iterations.
                    cache.put(object, rowIndex);
                    String realmGet$projectId = object.realmGet$projectId();
                    if (realmGet$projectId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
                    }
                    String realmGet$firstName = object.realmGet$firstName();
                    if (realmGet$firstName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
                    }
                    String realmGet$lastName = object.realmGet$lastName();
                    if (realmGet$lastName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
                    }
                    String realmGet$name = object.realmGet$name();
                    if (realmGet$name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                    }
                    String realmGet$organizationId = object.realmGet$organizationId();
                    if (realmGet$organizationId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.organizationIdIndex, rowIndex, realmGet$organizationId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.organizationIdIndex, rowIndex, false);
                    }
                    String realmGet$organizationName = object.realmGet$organizationName();
                    if (realmGet$organizationName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.organizationNameIndex, rowIndex, realmGet$organizationName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.organizationNameIndex, rowIndex, false);
                    }
                    String realmGet$userId = object.realmGet$userId();
                    if (realmGet$userId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
                    }
                    String realmGet$mailId = object.realmGet$mailId();
                    if (realmGet$mailId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mailIdIndex, rowIndex, realmGet$mailId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.mailIdIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Binds this proxy to the realm, row and column info held in the object context; the
     * constructor depends on this having run first.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Returns at once if already bound, so a later call cannot rebind the proxy to a different
        // row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The context's c must be a SenderDetailsColumnInfo, or the cast throws
        // ClassCastException.
        columnInfo = (SenderDetailsColumnInfo)objectContext.c;
        proxyState = new ProxyState<>(this);
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    /**
     * Two proxies are equal only when they are the exact same class and agree on the path string,
     * frozen state, version, table name and object key.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means a plain SenderDetails never equals a proxy, even when it
        // holds the same values.
        if (o == null || SenderDetailsRealmProxy.class != o.getClass()) return false;
        SenderDetailsRealmProxy aSenderDetails = (SenderDetailsRealmProxy)o;
        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aSenderDetails.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Proxies from realms with different path strings are never equal, even when their keys
        // match.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;

        // A frozen proxy and a live proxy of the same row are unequal, and so are two proxies read
        // at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }

        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.c.getTable().getName();
        String otherTableName = aSenderDetails.proxyState.c.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        // Object keys are compared last; equal keys in the same table of the same realm mean the
        // same row.
        if (this.proxyState.c.getObjectKey() != aSenderDetails.proxyState.c.getObjectKey()) return false;

        return true;
    }

    /**
     * Uses the path string, table name and object key; equal proxies always agree on all three, so
     * they share a hash even though equals also checks frozen state and version.
     */
    @Override
    public final int hashCode() {
        String realmPath = proxyState.e.c.c;
        String tableName = proxyState.c.getTable().getName();
        long rowIndex = proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its two halves; for key 5 the high half is 0,
        // so 5 is added unchanged.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Each getter runs checkIfValid on the realm before reading, then returns the cell of the
     * bound row at its column index, null for a null cell.
     */
    @Override
    public String realmGet$firstName() {
        proxyState.e.checkIfValid();
        return (java.lang.String) this.proxyState.c.getString(columnInfo.firstNameIndex);
    }

    @Override
    public String realmGet$lastName() {
        proxyState.e.checkIfValid();
        return (java.lang.String) this.proxyState.c.getString(columnInfo.lastNameIndex);
    }

    @Override
    public String realmGet$mailId() {
        proxyState.e.checkIfValid();
        return (java.lang.String) this.proxyState.c.getString(columnInfo.mailIdIndex);
    }

    @Override
    public String realmGet$name() {
        proxyState.e.checkIfValid();
        return (java.lang.String) this.proxyState.c.getString(columnInfo.nameIndex);
    }

    @Override
    public String realmGet$organizationId() {
        proxyState.e.checkIfValid();
        return (java.lang.String) this.proxyState.c.getString(columnInfo.organizationIdIndex);
    }

    @Override
    public String realmGet$organizationName() {
        proxyState.e.checkIfValid();
        return (java.lang.String) this.proxyState.c.getString(columnInfo.organizationNameIndex);
    }

    /**
     * Reads the key the row was created with; no setter here ever changes it.
     */
    @Override
    public String realmGet$primaryKey() {
        proxyState.e.checkIfValid();
        return (java.lang.String) this.proxyState.c.getString(columnInfo.primaryKeyIndex);
    }

    @Override
    public String realmGet$projectId() {
        proxyState.e.checkIfValid();
        return (java.lang.String) this.proxyState.c.getString(columnInfo.projectIdIndex);
    }

    @Override
    public String realmGet$userId() {
        proxyState.e.checkIfValid();
        return (java.lang.String) this.proxyState.c.getString(columnInfo.userIdIndex);
    }

    /**
     * Every string setter has the same two paths. When proxyState.b is set, the write is dropped
     * unless proxyState.f is also set, and otherwise goes through the row's table by object key.
     * Otherwise the realm is checked and the row itself is written.
     */
    @Override
    public void realmSet$firstName(String value) {
        if (proxyState.b) {
            // With b set and f clear the new value is silently discarded; nothing is written or
            // thrown.
            if (!proxyState.f) {
                return;
            }


            Row row = proxyState.c;
            if (value == null) {
                // null maps to a null cell in both paths, never to an empty string.
                row.getTable().I(columnInfo.firstNameIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.firstNameIndex, row.getObjectKey(), value);
            }
        } else{
            // checkIfValid runs before the write, so a failing realm check throws here and the row
            // is left unchanged.
            proxyState.e.checkIfValid();

            if (value == null) {
                this.proxyState.c.setNull(columnInfo.firstNameIndex);
            } else {
                this.proxyState.c.setString(columnInfo.firstNameIndex, value);
            }
        }
    }

    /**
     * Same branching as realmSet$firstName, applied to the lastName column.
     */
    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.b) {

            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.lastNameIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.lastNameIndex, row.getObjectKey(), value);
            }
        } else{

            proxyState.e.checkIfValid();

            if (value == null) {
                this.proxyState.c.setNull(columnInfo.lastNameIndex);
            } else {
                this.proxyState.c.setString(columnInfo.lastNameIndex, value);
            }
        }
    }

    @Override
    public void realmSet$mailId(String value) {

        if (proxyState.b) {

            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.mailIdIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.mailIdIndex, row.getObjectKey(), value);
            }
        } else{

            proxyState.e.checkIfValid();

            if (value == null) {
                this.proxyState.c.setNull(columnInfo.mailIdIndex);
            } else {
                this.proxyState.c.setString(columnInfo.mailIdIndex, value);
            }
        }
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }


            Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.nameIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.nameIndex, row.getObjectKey(), value);
            }
        } else{
            proxyState.e.checkIfValid();

            if (value == null) {
                this.proxyState.c.setNull(columnInfo.nameIndex);
            } else {
                this.proxyState.c.setString(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public void realmSet$organizationId(String value) {
        if (proxyState.b) {

            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.organizationIdIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.organizationIdIndex, row.getObjectKey(), value);
            }
        } else{

            proxyState.e.checkIfValid();

            if (value == null) {
                this.proxyState.c.setNull(columnInfo.organizationIdIndex);
            } else {
                this.proxyState.c.setString(columnInfo.organizationIdIndex, value);
            }
        }
    }

    @Override
    public void realmSet$organizationName(String value) {
        if (proxyState.b) {

            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.organizationNameIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.organizationNameIndex, row.getObjectKey(), value);
            }
        } else{

            proxyState.e.checkIfValid();

            if (value == null) {
                this.proxyState.c.setNull(columnInfo.organizationNameIndex);
            } else {
                this.proxyState.c.setString(columnInfo.organizationNameIndex, value);
            }
        }
    }

    /**
     * The value is never written: with proxyState.b set the call does nothing, and otherwise it
     * throws.
     */
    @Override
    public void realmSet$primaryKey(String value) {

        if (proxyState.b) {
            return;

        } else{

            // Throws whatever DocumentHelper.createRealmException builds from the realm and this
            // message, so a stored row keeps the key it was created with.
            throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$projectId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;

            }


            Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.projectIdIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.projectIdIndex, row.getObjectKey(), value);
            }
        } else{
            proxyState.e.checkIfValid();
            if (value == null) {
                this.proxyState.c.setNull(columnInfo.projectIdIndex);
            } else {
                this.proxyState.c.setString(columnInfo.projectIdIndex, value);
            }
        }
    }

    @Override
    public void realmSet$userId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;
            if (value == null) {
                row.getTable().I(columnInfo.userIdIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.userIdIndex, row.getObjectKey(), value);
            }
        } else{

            proxyState.e.checkIfValid();

            if (value == null) {
                this.proxyState.c.setNull(columnInfo.userIdIndex);
            } else {
                this.proxyState.c.setString(columnInfo.userIdIndex, value);
            }
        }
    }




    /**
     * Prints each field in schema order, for example "SenderDetails =
     * proxy[{projectId:p1},{firstName:null},...]", with nulls written as the text null.
     */
    @Override
    public String toString() {
        // The validity check comes first because the getters below would throw on an invalid
        // object; such an object prints "Invalid object" instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SenderDetails = proxy[");
        stringBuilder.append("{projectId:");
        // Each non-null field is read twice, once for the null test and once to append, and each
        // read runs its own realm check.
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationId:");
        stringBuilder.append(realmGet$organizationId() != null ? realmGet$organizationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationName:");
        stringBuilder.append(realmGet$organizationName() != null ? realmGet$organizationName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mailId:");
        stringBuilder.append(realmGet$mailId() != null ? realmGet$mailId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }



}
