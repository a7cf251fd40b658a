/*
 * Maps the Recipient model onto a Realm table of twelve string columns, declared once in the
 * static schema block and resolved to column indexes by the nested RecipientColumnInfo. The static
 * copyOrUpdate, insert and insertOrUpdate methods write unmanaged or foreign objects into a realm,
 * each reusing a row whose primaryKey matches or creating one. createDetachedCopy reads a managed
 * object back into a plain Recipient. A proxy instance is a live view on one row and must be
 * constructed while BaseRealm.objectContext holds its realm, row and column info, which
 * realm$injectObjectContext copies into proxyState; from then on every getter and setter goes
 * through proxyState and the indexes in columnInfo.
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.mail.models.Recipient;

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
 * Extends Recipient so a managed row can be handed out wherever a Recipient is expected; each
 * overridden realmGet$ and realmSet$ accessor redirects the field access to the row held in
 * proxyState.
 */
public final class RecipientRealmProxy extends Recipient implements RealmObjectProxy {

    /**
     * Shared by every instance and built once in the static block below; it lists the twelve
     * persisted properties in the same order RecipientColumnInfo resolves them.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Assigned by realm$injectObjectContext from the thread's object context; every getter and
     * setter indexes the row with these values, so they must belong to the same schema as the row.
     */
    public RecipientColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and that method treats a non-null value as
     * already injected; it carries the realm, the row, the construction flag, the accept-default
     * flag and the excluded field names.
     */
    public ProxyState<Recipient> proxyState;

    static {
        // The 12 passed here matches the twelve addPersistedProperty calls that follow and the 12
        // given to RecipientColumnInfo, so adding a property means changing all three places
        // together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(12, "Recipient");
        // The eleven data properties are all STRING with every flag false; only primaryKey
        // differs.
        builder.addPersistedProperty("mailId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("projectId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("distributionType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("organizationId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("organizationName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("statusId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userId", RealmFieldType.STRING, false, false, false);
        // primaryKey is the only property with the first flag set to true, which declares it the
        // table's primary key; the lookups in copyOrUpdate, insert and insertOrUpdate search its
        // column.
        builder.addPersistedProperty("primaryKey", RealmFieldType.STRING, true, false, false);
        schemaInfo = builder.build();
    }

    /**
     * Requires proxyState to be set before this body runs; if it were still null the call below
     * would throw a NullPointerException. Once construction is finished, the setters stop taking
     * their under-construction branch and write through the validity-checked path instead.
     */
    public RecipientRealmProxy() {
        // proxyState has already been injected by the model's constructor
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed Recipient for object, using cache to map each source object to the proxy
     * already produced for it, so a source met twice yields one copy. With update set, an existing
     * row whose primaryKey matches is reused and overwritten; without it, or when no row matches,
     * a new row is built from the object's twelve values. excludeFields is handed unchanged to
     * each OsObjectBuilder.
     */
    public static Recipient copyOrUpdate(Realm realm, RecipientColumnInfo columnInfo, Recipient object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set excludeFields) {
        // Frozen objects skip this shortcut and are treated like unmanaged input, even if they
        // come from this same realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final ProxyState realmObjectProxyState = proxy.realmGet$proxyState();
            // Only a proxy that already has a realm can be rejected or returned as is; a proxy
            // without one falls through to the copy below.
            if (realmObjectProxyState.getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a realm open on another thread is rejected with
                // IllegalArgumentException before any lookup or write, whatever its path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Two realms count as the same when their getPath strings are equal; a managed
                // object from a different path on the same thread is copied like unmanaged input.
                final String otherRealmPath = otherRealm.getPath();
                final String thisRealmPath = realm.getPath();
                // Already managed by this Realm
                if (otherRealmPath.equals(thisRealmPath)) {
                    return object;
                }
            }
        }
        // The object context is fetched up front but is only used by the update branch, to bind
        // the proxy for a found row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the proxy produced earlier in the same operation without touching
        // the table, so values changed on the source since then are not written again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Recipient) cachedRealmObject;
        }

        Recipient realmObject = null;
        // The primaryKey is read through RecipientRealmProxyInterface, so the object must
        // implement that interface or the cast throws ClassCastException.
        if (update) {
            Table table = realm.getTable(Recipient.class);
            long pkColumnIndex = columnInfo.primaryKeyColumnIndex;
            String primaryKeyValue = ((RecipientRealmProxyInterface) object).realmGet$primaryKey();
            long rowIndex = Table.NO_MATCH;
            // A null primaryKey takes a separate lookup call from a non-null one; both branches
            // are compared against Table.NO_MATCH below.
            if (primaryKeyValue == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, primaryKeyValue);
            }
            // No matching row turns the update into an insert: update becomes false and control
            // drops to the creation branch. For example, with update true and primaryKey "r7"
            // absent from the table, a new row is created for "r7".
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                // The try/finally clears the shared context even if constructing the proxy throws,
                // so a later proxy built on this thread cannot pick up this row.
                try {
                    // The context is filled before the proxy is constructed because the proxy
                    // reads it during construction; the false argument is the accept-default flag,
                    // so setter calls made while the proxy is still under construction return
                    // without writing.
                    objectContext.set(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new RecipientRealmProxy();
                    // The proxy is cached, keyed by the source object, before the row's columns
                    // are overwritten.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Writes all twelve values of the source into the found row through an OsObjectBuilder;
        // the returned realmObject is still the proxy bound to that row above.
        if (update) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.getTable(Recipient.class);
            // excludeFields goes to the builder as given; this branch makes a fresh builder for
            // the table rather than reusing anything from the lookup.
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);

            builder.t(columnInfo.mailIdColumnIndex, object.realmGet$mailId());
            builder.t(columnInfo.projectIdColumnIndex, object.realmGet$projectId());
            builder.t(columnInfo.distributionTypeColumnIndex, object.realmGet$distributionType());
            builder.t(columnInfo.firstNameColumnIndex, object.realmGet$firstName());
            builder.t(columnInfo.lastNameColumnIndex, object.realmGet$lastName());
            builder.t(columnInfo.nameColumnIndex, object.realmGet$name());
            builder.t(columnInfo.organizationIdColumnIndex, object.realmGet$organizationId());
            builder.t(columnInfo.organizationNameColumnIndex, object.realmGet$organizationName());
            builder.t(columnInfo.statusColumnIndex, object.realmGet$status());
            builder.t(columnInfo.statusIdColumnIndex, object.realmGet$statusId());
            builder.t(columnInfo.userIdColumnIndex, object.realmGet$userId());
            // The primaryKey written here is the value used to find the row, read through the same
            // getter, so the row keeps its key.
            builder.t(columnInfo.primaryKeyColumnIndex, object.realmGet$primaryKey());

            // This call comes only after all twelve columns have been given to the builder, and
            // the builder is not used afterwards.
            builder.y();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (Recipient) cachedCopy;
            } else {
                // Creation branch: reached when update was false from the start or no row matched
                // the primary key.
                final Table table = realm.getTable(Recipient.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);

                // The twelve values go to the builder in the same column order as in the update
                // branch.
                builder.t(columnInfo.mailIdColumnIndex, object.realmGet$mailId());
                builder.t(columnInfo.projectIdColumnIndex, object.realmGet$projectId());
                builder.t(columnInfo.distributionTypeColumnIndex, object.realmGet$distributionType());
                builder.t(columnInfo.firstNameColumnIndex, object.realmGet$firstName());
                builder.t(columnInfo.lastNameColumnIndex, object.realmGet$lastName());
                builder.t(columnInfo.nameColumnIndex, object.realmGet$name());
                builder.t(columnInfo.organizationIdColumnIndex, object.realmGet$organizationId());
                builder.t(columnInfo.organizationNameColumnIndex, object.realmGet$organizationName());
                builder.t(columnInfo.statusColumnIndex, object.realmGet$status());
                builder.t(columnInfo.statusIdColumnIndex, object.realmGet$statusId());
                builder.t(columnInfo.userIdColumnIndex, object.realmGet$userId());
                builder.t(columnInfo.primaryKeyColumnIndex, object.realmGet$primaryKey());

                // The row returned here becomes the row of the new proxy through the object
                // context.
                UncheckedRow row = builder.x();
                final BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                // Column info here comes from the realm's schema rather than the columnInfo
                // parameter, and the accept-default flag is again false.
                copyContext.set(realm, row, realm.getSchema().getColumnInfo(Recipient.class), false, Collections.<String> emptyList());
                realmObject = new RecipientRealmProxy();
                // Clearing right after construction keeps this row from reaching any later proxy
                // made on the thread.
                copyContext.clear();
                // A second occurrence of the same source object in this operation now returns this
                // proxy from the early cache check.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Resolves the column indexes of the Recipient table from the given schema by constructing a
     * RecipientColumnInfo; nothing is kept here.
     */
    public static RecipientColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecipientColumnInfo(schemaInfo);
    }

    /**
     * Copies a managed Recipient into a new unmanaged Recipient, or refreshes a cached copy. cache
     * maps each source to its copy and to the smallest depth at which it was filled, so the same
     * source yields one copy per call tree.
     */
    public static Recipient createDetachedCopy(Recipient realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source returns null without touching the cache.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Recipient unmanagedObject;
        // First visit: a new Recipient is created and cached with minDepth equal to currentDepth
        // before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new Recipient();

            int newCacheEntryVersion = currentDepth;
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(newCacheEntryVersion, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            int previouslyCachedEntryVersion = cachedObject.minDepth;
            RealmModel newObject = cachedObject.object;
            // A copy already made at the same or a smaller depth is returned as is. For example,
            // cached at depth 2 and met again at depth 3, the cached object comes back unchanged;
            // met at depth 1, it is refilled and minDepth drops to 1.
            if (currentDepth >= previouslyCachedEntryVersion) {
                return (Recipient) newObject;
            }
            // The existing copy is reused rather than replaced, so references already handed out
            // see the refreshed values.
            unmanagedObject = (Recipient) newObject;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each of the twelve fields, primaryKey included, is read from the source through the
        // interface getters and stored with the copy's own setters.
        unmanagedObject.realmSet$mailId(((RecipientRealmProxyInterface) realmObject).realmGet$mailId());
        unmanagedObject.realmSet$projectId(((RecipientRealmProxyInterface) realmObject).realmGet$projectId());
        unmanagedObject.realmSet$distributionType(((RecipientRealmProxyInterface) realmObject).realmGet$distributionType());
        unmanagedObject.realmSet$firstName(((RecipientRealmProxyInterface) realmObject).realmGet$firstName());
        unmanagedObject.realmSet$lastName(((RecipientRealmProxyInterface) realmObject).realmGet$lastName());
        unmanagedObject.realmSet$name(((RecipientRealmProxyInterface) realmObject).realmGet$name());
        unmanagedObject.realmSet$organizationId(((RecipientRealmProxyInterface) realmObject).realmGet$organizationId());
        unmanagedObject.realmSet$organizationName(((RecipientRealmProxyInterface) realmObject).realmGet$organizationName());
        unmanagedObject.realmSet$status(((RecipientRealmProxyInterface) realmObject).realmGet$status());
        unmanagedObject.realmSet$statusId(((RecipientRealmProxyInterface) realmObject).realmGet$statusId());
        unmanagedObject.realmSet$userId(((RecipientRealmProxyInterface) realmObject).realmGet$userId());
        unmanagedObject.realmSet$primaryKey(((RecipientRealmProxyInterface) realmObject).realmGet$primaryKey());
        return unmanagedObject;
    }

    /**
     * Writes object into the Recipient table without building proxies and returns the long used as
     * its row index, recording the same value in cache. An existing row with the same primaryKey
     * is reused, otherwise one is created with that key, and then the eleven other columns are
     * written.
     */
    public static long insert(Realm realm, Recipient object, HashMap<RealmModel, Long> cache) {
        // A non-frozen proxy already in this realm, judged by equal paths, is not written at all;
        // its row's P() value is returned as the index.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().P();
            }
        }
        Table table = realm.getTable(Recipient.class);
        // table.a_5 is the first argument of every Table.native call below.
        long tableNativePtr = table.a_5;
        // Column indexes come from the realm's schema, not from a proxy instance.
        RecipientColumnInfo columnInfo = (RecipientColumnInfo) realm.getSchema().getColumnInfo(Recipient.class);
        long pkColumnIndex = columnInfo.primaryKeyColumnIndex;
        String primaryKeyValue = ((RecipientRealmProxyInterface) object).realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        // With a null primaryKey the first row whose key column is null is reused; a non-null key
        // is matched with nativeFindFirstString.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // With no match a row is created already carrying the key, which is why primaryKey is not
        // among the columns written below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache entry is recorded before any column is written.
        cache.put(object, rowIndex);
        // Each column follows the same rule: a non-null value goes through nativeSetString and a
        // null one through nativeSetNull, so a null field on the object overwrites whatever a
        // reused row held with null.
        String realmGet$mailId = ((RecipientRealmProxyInterface) object).realmGet$mailId();
        if (realmGet$mailId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailIdColumnIndex, rowIndex, realmGet$mailId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailIdColumnIndex, rowIndex, false);
        }
        String realmGet$projectId = ((RecipientRealmProxyInterface) object).realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdColumnIndex, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdColumnIndex, rowIndex, false);
        }
        String realmGet$distributionType = ((RecipientRealmProxyInterface) object).realmGet$distributionType();
        if (realmGet$distributionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distributionTypeColumnIndex, rowIndex, realmGet$distributionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distributionTypeColumnIndex, rowIndex, false);
        }
        String realmGet$firstName = ((RecipientRealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, false);
        }
        String realmGet$lastName = ((RecipientRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, false);
        }
        String realmGet$name = ((RecipientRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
        }
        String realmGet$organizationId = ((RecipientRealmProxyInterface) object).realmGet$organizationId();
        if (realmGet$organizationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationIdColumnIndex, rowIndex, realmGet$organizationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationIdColumnIndex, rowIndex, false);
        }
        String realmGet$organizationName = ((RecipientRealmProxyInterface) object).realmGet$organizationName();
        if (realmGet$organizationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationNameColumnIndex, rowIndex, realmGet$organizationName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationNameColumnIndex, rowIndex, false);
        }
        String realmGet$status = ((RecipientRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColumnIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColumnIndex, rowIndex, false);
        }
        String realmGet$statusId = ((RecipientRealmProxyInterface) object).realmGet$statusId();
        if (realmGet$statusId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIdColumnIndex, rowIndex, realmGet$statusId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIdColumnIndex, rowIndex, false);
        }
        String realmGet$userId = ((RecipientRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColumnIndex, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColumnIndex, rowIndex, false);
        }
        // The returned index is the same value put into cache above.
        return rowIndex;
    }

    /**
     * Batch form of insert: walks the iterator once, resolving the table, schema and key column a
     * single time, and writes each Recipient not already present in cache. Nothing is returned;
     * each object's row index ends up in cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(Recipient.class);
        long tableNativePtr = table.a_5;
        RecipientColumnInfo columnInfo = (RecipientColumnInfo) realm.getSchema().getColumnInfo(Recipient.class);
        long pkColumnIndex = columnInfo.primaryKeyColumnIndex;
        Recipient object = null;
        while (objects.hasNext()) {
            // Every element is cast to Recipient, so the iterator must yield only Recipient
            // objects or a ClassCastException stops the loop.
            object = (Recipient) objects.next();
            // An object already in cache, such as the same instance appearing twice in the
            // iterator or one recorded by an earlier call sharing this map, is skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A proxy already in this realm only records its row in cache; continue
                        // skips the lookup and all column writes.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().P());
                        continue;
                    }
                }
                // From here the steps match insert: find or create the row by primaryKey, cache
                // its index, then write the eleven other columns.
                String primaryKeyValue = ((RecipientRealmProxyInterface) object).realmGet$primaryKey();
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
                // As in insert, a null field writes null over whatever the reused row held.
                String realmGet$mailId = ((RecipientRealmProxyInterface) object).realmGet$mailId();
                if (realmGet$mailId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mailIdColumnIndex, rowIndex, realmGet$mailId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mailIdColumnIndex, rowIndex, false);
                }
                String realmGet$projectId = ((RecipientRealmProxyInterface) object).realmGet$projectId();
                if (realmGet$projectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectIdColumnIndex, rowIndex, realmGet$projectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectIdColumnIndex, rowIndex, false);
                }
                String realmGet$distributionType = ((RecipientRealmProxyInterface) object).realmGet$distributionType();
                if (realmGet$distributionType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distributionTypeColumnIndex, rowIndex, realmGet$distributionType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distributionTypeColumnIndex, rowIndex, false);
                }
                String realmGet$firstName = ((RecipientRealmProxyInterface) object).realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, realmGet$firstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, false);
                }
                String realmGet$lastName = ((RecipientRealmProxyInterface) object).realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, realmGet$lastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, false);
                }
                String realmGet$name = ((RecipientRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
                }
                String realmGet$organizationId = ((RecipientRealmProxyInterface) object).realmGet$organizationId();
                if (realmGet$organizationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organizationIdColumnIndex, rowIndex, realmGet$organizationId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.organizationIdColumnIndex, rowIndex, false);
                }
                String realmGet$organizationName = ((RecipientRealmProxyInterface) object).realmGet$organizationName();
                if (realmGet$organizationName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organizationNameColumnIndex, rowIndex, realmGet$organizationName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.organizationNameColumnIndex, rowIndex, false);
                }
                String realmGet$status = ((RecipientRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColumnIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColumnIndex, rowIndex, false);
                }
                String realmGet$statusId = ((RecipientRealmProxyInterface) object).realmGet$statusId();
                if (realmGet$statusId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIdColumnIndex, rowIndex, realmGet$statusId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIdColumnIndex, rowIndex, false);
                }
                String realmGet$userId = ((RecipientRealmProxyInterface) object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdColumnIndex, rowIndex, realmGet$userId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdColumnIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Binds this proxy to the realm, row and column info held in BaseRealm.objectContext;
     * copyOrUpdate sets that context just before constructing a proxy and clears it right after.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first binding, since proxyState is only created once.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast means the context must hold a RecipientColumnInfo; any other ColumnInfo type
        // throws ClassCastException.
        columnInfo = (RecipientColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Recipient>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setter calls made during construction write to
        // the row; copyOrUpdate passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Excluded field names are taken from the context as well; copyOrUpdate passes an empty
        // list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they share the realm path, the p() value, the shared realm
     * version ID, the table name and the row's P() value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Uses getClass rather than instanceof, so only another RecipientRealmProxy can match and
        // a plain Recipient compares unequal.
        if (this.getClass() != o.getClass()) return false;

        RecipientRealmProxy that = (RecipientRealmProxy) o;

        // Both proxies must already hold a realm; the path comparison below treats two null paths
        // as equal.
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = that.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        // Proxies on the same row but at different version IDs of the shared realm are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        // The table name is read through c().r() on each row and compared with the same null rule
        // as the path.
        String tableName = proxyState.getRow$realm().c().r();
        String otherTableName = that.proxyState.getRow$realm().c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().P() != that.proxyState.getRow$realm().P()) return false;

        return true;
    }

    /**
     * Combines path, table name and the row's P() value with the 17/31 scheme; all three are also
     * compared in equals, so equal proxies get equal hashes. For example, with a null path and
     * table name and a row value of 5, the result is 31 * (31 * (31 * 17)) + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().c().r();
        long rowIndex = proxyState.getRow$realm().P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The shift folds the high 32 bits of the long into the low ones before truncating to int;
        // for a row value of 5 the high half is 0 and the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Each getter runs checkIfValid on the realm before reading the column at the index from
     * columnInfo, so every read goes to the row rather than to a field on this object.
     */
    @Override
    public String realmGet$distributionType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().K(columnInfo.distributionTypeColumnIndex);
    }

    @Override
    public String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().K(columnInfo.firstNameColumnIndex);
    }

    @Override
    public String realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().K(columnInfo.lastNameColumnIndex);
    }

    @Override
    public String realmGet$mailId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().K(columnInfo.mailIdColumnIndex);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().K(columnInfo.nameColumnIndex);
    }

    @Override
    public String realmGet$organizationId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().K(columnInfo.organizationIdColumnIndex);
    }

    @Override
    public String realmGet$organizationName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().K(columnInfo.organizationNameColumnIndex);
    }

    /**
     * primaryKey is read like any other column even though realmSet$primaryKey refuses changes
     * after construction.
     */
    @Override
    public String realmGet$primaryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().K(columnInfo.primaryKeyColumnIndex);
    }

    @Override
    public String realmGet$projectId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().K(columnInfo.projectIdColumnIndex);
    }

    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().K(columnInfo.statusColumnIndex);
    }

    @Override
    public String realmGet$statusId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().K(columnInfo.statusIdColumnIndex);
    }

    @Override
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().K(columnInfo.userIdColumnIndex);
    }

    /**
     * Setters run in two phases. While proxyState is under construction, the write is dropped when
     * the accept-default flag is false and otherwise goes to the row's table at the row's P()
     * value; once construction is finished, checkIfValid runs and the row itself takes the value.
     */
    @Override
    public void realmSet$distributionType(String value) {
        if (proxyState.isUnderConstruction()) {
            // copyOrUpdate constructs proxies with this flag false, so any setter call made during
            // that construction leaves the row as it was.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value takes a separate call from a string value in both phases.
            if (value == null) {
                row.c().I(columnInfo.distributionTypeColumnIndex, row.P());
                return;
            }
            row.c().J(columnInfo.distributionTypeColumnIndex, row.P(), value);
            return;
        }
        // After construction the realm is checked first, so an unusable realm is reported before
        // the row is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.distributionTypeColumnIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.distributionTypeColumnIndex, value);
    }

    @Override
    public void realmSet$firstName(String value) {
        // Same two-phase rule as realmSet$distributionType, applied to the firstName column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().I(columnInfo.firstNameColumnIndex, row.P());
                return;
            }
            row.c().J(columnInfo.firstNameColumnIndex, row.P(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.firstNameColumnIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.firstNameColumnIndex, value);
    }

    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().I(columnInfo.lastNameColumnIndex, row.P());
                return;
            }
            row.c().J(columnInfo.lastNameColumnIndex, row.P(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.lastNameColumnIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.lastNameColumnIndex, value);
    }

    @Override
    public void realmSet$mailId(String value) {
        // The mailId column follows the same under-construction and finished branches as the other
        // string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().I(columnInfo.mailIdColumnIndex, row.P());
                return;
            }
            row.c().J(columnInfo.mailIdColumnIndex, row.P(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.mailIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.mailIdColumnIndex, value);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().I(columnInfo.nameColumnIndex, row.P());
                return;
            }
            row.c().J(columnInfo.nameColumnIndex, row.P(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.nameColumnIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.nameColumnIndex, value);
    }

    @Override
    public void realmSet$organizationId(String value) {
        // organizationId uses the same two-phase rule; null again takes its own call.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().I(columnInfo.organizationIdColumnIndex, row.P());
                return;
            }
            row.c().J(columnInfo.organizationIdColumnIndex, row.P(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.organizationIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.organizationIdColumnIndex, value);
    }

    @Override
    public void realmSet$organizationName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().I(columnInfo.organizationNameColumnIndex, row.P());
                return;
            }
            row.c().J(columnInfo.organizationNameColumnIndex, row.P(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.organizationNameColumnIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.organizationNameColumnIndex, value);
    }

    /**
     * Unlike the other setters this one never writes: during construction the call returns without
     * effect, and afterwards it throws the exception built by DocumentHelper.createException with
     * the message below.
     */
    @Override
    public void realmSet$primaryKey(String value) {
        // The primary key can only be set while the object is being constructed
        if (!proxyState.isUnderConstruction()) {
            throw DocumentHelper.createException(proxyState.getRealm$realm(), "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$projectId(String value) {
        // projectId follows the same two-phase rule as the other string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().I(columnInfo.projectIdColumnIndex, row.P());
                return;
            }
            row.c().J(columnInfo.projectIdColumnIndex, row.P(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.projectIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.projectIdColumnIndex, value);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().I(columnInfo.statusColumnIndex, row.P());
                return;
            }
            row.c().J(columnInfo.statusColumnIndex, row.P(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.statusColumnIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.statusColumnIndex, value);
    }

    @Override
    public void realmSet$statusId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().I(columnInfo.statusIdColumnIndex, row.P());
                return;
            }
            row.c().J(columnInfo.statusIdColumnIndex, row.P(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.statusIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.statusIdColumnIndex, value);
    }

    @Override
    public void realmSet$userId(String value) {
        // userId follows the same two-phase rule as the other string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().I(columnInfo.userIdColumnIndex, row.P());
                return;
            }
            row.c().J(columnInfo.userIdColumnIndex, row.P(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.userIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.userIdColumnIndex, value);
    }

    /**
     * Prints each field as {name:value} in schema order inside "Recipient = proxy[...]", with null
     * fields printed as the word null. For example, mailId "m1" and everything else null starts
     * "Recipient = proxy[{mailId:m1},{projectId:null},".
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // An invalid object returns a fixed text and no getter is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Recipient = proxy[");
        stringBuilder.append("{mailId:");
        // A non-null value is read twice, once for the test and once to append.
        stringBuilder.append(realmGet$mailId() != null ? realmGet$mailId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distributionType:");
        stringBuilder.append(realmGet$distributionType() != null ? realmGet$distributionType() : "null");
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
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusId:");
        stringBuilder.append(realmGet$statusId() != null ? realmGet$statusId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryKey:");
        // The primaryKey value and the closing "}]" are passed to DocumentHelper.appendAndBuild,
        // whose result is returned.
        return DocumentHelper.appendAndBuild(stringBuilder, realmGet$primaryKey() != null ? realmGet$primaryKey() : "null", "}]");
    }

    /**
     * Holds the column index of each of the twelve Recipient properties, resolved by name from the
     * schema; proxies and the static write methods index rows with these fields.
     */
    public static final class RecipientColumnInfo extends ColumnInfo {
        public long mailIdColumnIndex;
        public long projectIdColumnIndex;
        public long distributionTypeColumnIndex;
        public long firstNameColumnIndex;
        public long lastNameColumnIndex;
        public long nameColumnIndex;
        public long organizationIdColumnIndex;
        public long organizationNameColumnIndex;
        public long statusColumnIndex;
        public long statusIdColumnIndex;
        public long userIdColumnIndex;
        public long primaryKeyColumnIndex;

        public RecipientColumnInfo(OsSchemaInfo schemaInfo) {
            // The 12 matches the number of columns registered below and the count given to the
            // schema builder.
            super(12, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Recipient");
            // Each call passes the property name twice and stores the column index found for it in
            // objectSchemaInfo for "Recipient".
            this.mailIdColumnIndex = addColumnDetails("mailId", "mailId", objectSchemaInfo);
            this.projectIdColumnIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.distributionTypeColumnIndex = addColumnDetails("distributionType", "distributionType", objectSchemaInfo);
            this.firstNameColumnIndex = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.lastNameColumnIndex = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.nameColumnIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.organizationIdColumnIndex = addColumnDetails("organizationId", "organizationId", objectSchemaInfo);
            this.organizationNameColumnIndex = addColumnDetails("organizationName", "organizationName", objectSchemaInfo);
            this.statusColumnIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.statusIdColumnIndex = addColumnDetails("statusId", "statusId", objectSchemaInfo);
            this.userIdColumnIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.primaryKeyColumnIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
        }

        /**
         * Copies all twelve indexes from src to dst; both must be RecipientColumnInfo or the casts
         * throw ClassCastException. A column added to the class needs a line here too, or dst
         * keeps its previous index for it.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RecipientColumnInfo srcInfo = (RecipientColumnInfo) src;
            final RecipientColumnInfo dstInfo = (RecipientColumnInfo) dst;
            dstInfo.mailIdColumnIndex = srcInfo.mailIdColumnIndex;
            dstInfo.projectIdColumnIndex = srcInfo.projectIdColumnIndex;
            dstInfo.distributionTypeColumnIndex = srcInfo.distributionTypeColumnIndex;
            dstInfo.firstNameColumnIndex = srcInfo.firstNameColumnIndex;
            dstInfo.lastNameColumnIndex = srcInfo.lastNameColumnIndex;
            dstInfo.nameColumnIndex = srcInfo.nameColumnIndex;
            dstInfo.organizationIdColumnIndex = srcInfo.organizationIdColumnIndex;
            dstInfo.organizationNameColumnIndex = srcInfo.organizationNameColumnIndex;
            dstInfo.statusColumnIndex = srcInfo.statusColumnIndex;
            dstInfo.statusIdColumnIndex = srcInfo.statusIdColumnIndex;
            dstInfo.userIdColumnIndex = srcInfo.userIdColumnIndex;
            dstInfo.primaryKeyColumnIndex = srcInfo.primaryKeyColumnIndex;
        }
    }
}
