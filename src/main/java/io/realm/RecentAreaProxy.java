/*
 * Binds IssueDraft objects to rows of the "RecentArea" table, which has three columns: a required
 * projectId string, a link to an Area row that may be null, and an integer id that is the primary
 * key. A proxy takes its realm, row and column keys from the thread's shared object context in
 * realm$injectObjectContext, and its getters and setters then read and write that row directly.
 * The static copyOrUpdate, insert and insertList methods move objects into a Realm and recurse
 * into AreaRealmProxy for the linked area. They use a cache keyed by source object, so an object
 * reached twice maps to one row. createDetachedCopy goes the other way and builds plain IssueDraft
 * objects from managed rows.
 */
package io.realm;

import account.model.Area;
import account.model.IssueDraft;
import io.realm.ErrorFormatter;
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
 * The constructor dereferences proxyState, so the object context must already be injected when its
 * body runs. This is why copyOrUpdate fills the thread context before each new RecentAreaProxy().
 */
public final class RecentAreaProxy extends IssueDraft implements RealmObjectProxy {
    public ProxyState<IssueDraft> proxyState;
    public RecentAreaColumnInfo columnInfo;

    @Override
    public final void realm$injectObjectContext() {
        // Returning early keeps the state injected first, so a second call never rebinds the proxy
        // to another row.
        if (this.proxyState != null) {
            return;
        }
        // The context is a per-thread slot that callers fill with currentThread.set just before
        // construction. Its columnInfo is cast here, so it must be a RecentAreaColumnInfo.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (RecentAreaColumnInfo) realmObjectContext.columnInfo;
        ProxyState<IssueDraft> proxyState = new ProxyState<IssueDraft>(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    /**
     * Holds the column keys of the three persisted fields, as looked up in the open schema. Treat
     * them as opaque keys rather than positions.
     */
    public static final class RecentAreaColumnInfo extends ColumnInfo {
        public long projectIdIndex;
        public long areaIndex;
        public long idIndex;

        public RecentAreaColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 3 matches the three columns registered below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecentArea");
            this.projectIdIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.areaIndex = addColumnDetails("area", "area", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            RecentAreaColumnInfo src = (RecentAreaColumnInfo) rawSrc;
            RecentAreaColumnInfo dst = (RecentAreaColumnInfo) rawDst;
            dst.projectIdIndex = src.projectIdIndex;
            dst.areaIndex = src.areaIndex;
            dst.idIndex = src.idIndex;
        }
    }

    /**
     * Built once, when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "RecentArea");
        // projectId is a required string and is not the key, which fits the null checks in its
        // setter. id, two lines down, carries the primary-key flag.
        builder.addPersistedProperty("projectId", RealmFieldType.STRING, false, false, true);
        // The area column is a link to the Area table, so it may hold null.
        builder.addPersistedLinkProperty("area", RealmFieldType.OBJECT, "Area");
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, true);
        return builder.build();
    }

    public static RecentAreaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecentAreaColumnInfo(schemaInfo);
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public RecentAreaProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed IssueDraft for the given object. An object already managed by a non-frozen
     * Realm at the same canonical path comes back unchanged. With update true, an existing row
     * with the same id is reused and overwritten; otherwise a new row is created.
     */
    public static IssueDraft copyOrUpdate(Realm realm, RecentAreaColumnInfo columnInfo, IssueDraft object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // The thread check comes first, so a proxy from another thread throws even when
                // its path matches this Realm.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext currentThread = BaseRealm.objectContext.get();
        // A hit means this object was already copied during the same call. For example, the same
        // draft appearing twice in one input yields one row.
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            return (IssueDraft) cachedObject;
        }

        IssueDraft realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(IssueDraft.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Looks up the row by id. If id 42 is found, a proxy is bound to that row. If it is
            // not found, canUpdate turns false and the code falls through to creating a row.
            long primaryKeyValue = object.realmGet$id();
            long rowIndex = Table.nativeFindFirstInt(table.nativeTableRefPtr, pkColumnIndex, primaryKeyValue);
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Passing false for acceptDefaultValue makes the setters return early during
                    // construction, so initial field values in IssueDraft never overwrite the
                    // stored row.
                    currentThread.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new RecentAreaProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps a failing constructor from leaving the thread slot
                    // pointing at this row for the next proxy.
                    currentThread.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.getTable(IssueDraft.class);
            // The builder gathers all three values and writes them to the matched row in one step
            // when updateExistingTopLevelObject runs.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addString(columnInfo.projectIdIndex, object.realmGet$projectId());

            Area areaObj = object.realmGet$area();
            if (areaObj == null) {
                builder.addNull(columnInfo.areaIndex);
            } else {
                Area cachedarea = (Area) cache.get(areaObj);
                if (cachedarea != null) {
                    builder.addObject(columnInfo.areaIndex, cachedarea);
                } else {
                    // An Area not yet in the cache is copied or updated through its own proxy
                    // class, and the returned managed Area is linked.
                    builder.addObject(columnInfo.areaIndex, AreaRealmProxy.copyOrUpdate(realm, (AreaRealmProxy.AreaColumnInfo) realm.schema.getColumnInfo(Area.class), areaObj, true, cache, flags));
                }
            }

            builder.addInteger(columnInfo.idIndex, object.realmGet$id());

            builder.updateExistingTopLevelObject();
            // realmObject is the proxy bound to the overwritten row at the lookup above.
            return realmObject;
        } else {

            cachedObject = cache.get(object);
            if (cachedObject != null) {
                return (IssueDraft) cachedObject;
            }
            Table table = realm.getTable(IssueDraft.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Only the scalar columns go into the builder. The link is set through the proxy once
            // the row exists.
            builder.addString(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.addInteger(columnInfo.idIndex, object.realmGet$id());

            UncheckedRow row = builder.createNewObject();
            // Uses the schema's own column info instead of the columnInfo argument.
            // acceptDefaultValue is false here as well.
            currentThread.set(realm, row, realm.schema.getColumnInfo(IssueDraft.class), false, Collections.<String> emptyList());
            realmObject = new RecentAreaProxy();
            currentThread.clear();
            // The draft is cached before its Area is copied. A link path that leads back to this
            // draft therefore resolves to the new row instead of copying it again.
            cache.put(object, (RealmObjectProxy) realmObject);

            Area areaObj = object.realmGet$area();
            if (areaObj != null) {
                Area cachedarea = (Area) cache.get(areaObj);
                if (cachedarea != null) {
                    // By now construction has finished, so realmSet$area takes its normal branch
                    // and checks the Area before linking it.
                    realmObject.realmSet$area(cachedarea);
                } else {
                    realmObject.realmSet$area(AreaRealmProxy.copyOrUpdate(realm, (AreaRealmProxy.AreaColumnInfo) realm.schema.getColumnInfo(Area.class), areaObj, update, cache, flags));
                }
            } else {
                // A null area leaves the new row's link cleared.
                realmObject.realmSet$area(null);
            }

            return realmObject;
        }
    }

    /**
     * Copies a managed draft into a plain IssueDraft at depth 0, and its Area at depth 1. The
     * cache records the shallowest depth at which each source has been copied. An entry with
     * minDepth 0 or less is already complete and is returned as is. An entry first made deeper,
     * for example at depth 2, is reused, set to depth 0, and filled again.
     */
    public static IssueDraft createDetachedCopy(IssueDraft realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IssueDraft standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new IssueDraft();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, standaloneObject));
        } else {
            if (cachedObject.minDepth <= 0) {
                return (IssueDraft) cachedObject.object;
            } else {
                standaloneObject = (IssueDraft) cachedObject.object;
                cachedObject.minDepth = 0;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;

        standaloneObject.realmSet$projectId(realmObject.realmGet$projectId());

        // The Area copy shares the same cache, so an Area reached from several drafts becomes one
        // plain object.
        standaloneObject.realmSet$area(AreaRealmProxy.createDetachedCopy(realmObject.realmGet$area(), 1, cache));

        standaloneObject.realmSet$id(realmObject.realmGet$id());

        return standaloneObject;
    }

    @Override
    public final String toString() {
        // A deleted object, or one whose Realm is closed, prints "Invalid object" without reading
        // any field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Yields, for example, RecentArea = proxy[{projectId:p1},{area:Area},{id:7}]. The area is
        // shown only as "Area" or "null", never its contents.
        StringBuilder stringBuilder = new StringBuilder("RecentArea = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("projectId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$projectId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("area");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$area() != null ? "Area" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o != null && RecentAreaProxy.class == o.getClass()) {
            RecentAreaProxy that = (RecentAreaProxy) o;
            String path = proxyState.realm.configuration.canonicalPath;
            String otherPath = that.proxyState.realm.configuration.canonicalPath;
            if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
            if (proxyState.realm.isFrozen() != that.proxyState.realm.isFrozen()) return false;
            if (!proxyState.realm.sharedRealm.getVersionID().equals(that.proxyState.realm.sharedRealm.getVersionID())) return false;
            String tableName = proxyState.row.getTable().getName();
            String otherTableName = that.proxyState.row.getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
            // Object keys are compared as primitive longs, so a key-equal pair passes without
            // boxing.
            if (proxyState.row.getObjectKey() != that.proxyState.row.getObjectKey()) return false;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses path, table and key but not frozen state or version. Proxies that equals treats as
        // equal therefore always share a hash code.
        String realmName = ((ProxyState<?>) proxyState).realm.configuration.canonicalPath;
        String tableName = ((ProxyState<?>) proxyState).row.getTable().getName();
        long rowIndex = ((ProxyState<?>) proxyState).row.getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves. If both names hashed to 0 and
        // the key were 1, the result would be 31*(31*(31*17)) + 1 = 506448.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$projectId() {
        // Checks the realm before touching the row, so a closed or wrongly threaded Realm fails
        // before any read.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.projectIdIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public final Area realmGet$area() {
        proxyState.realm.checkIfValid();
        // A null link returns null without looking up an Area.
        if (proxyState.row.isNullLink(columnInfo.areaIndex)) {
            return null;
        }
        // Each call builds a fresh Area proxy from the linked key, so repeated calls do not return
        // the same instance.
        return (Area) proxyState.realm.get(Area.class, proxyState.row.getLink(columnInfo.areaIndex), Collections.<String> emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public final long realmGet$id() {
        proxyState.realm.checkIfValid();
        return (long) proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$projectId(String value) {
        // During construction, assigned values are written only when acceptDefaultValue is true.
        // They then go straight to the table by object key.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'projectId' to null.");
            }
            row.getTable().setString(columnInfo.projectIdIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.realm.checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'projectId' to null.");
        }
        proxyState.row.setString(columnInfo.projectIdIndex, value);
    }

    @Override
    public final void realmSet$area(Area value) {
        BaseRealm realm = proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            // Lets a caller that is building this proxy leave the area link untouched.
            if (proxyState.excludeFields.contains("area")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // An unmanaged Area is first copied into this Realm, or merged with an existing
                // one, so that there is a row to link to.
                value = ((Realm) realm).copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.areaIndex);
                return;
            }
            // Checks the Area before linking, since only its object key is stored.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.areaIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.areaIndex);
            return;
        }

        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.areaIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    // The primary key may only be assigned while the object is still under construction.
    @Override
    public final void realmSet$id(long value) {
        // After construction any call throws. During construction the value is ignored, because
        // the id was already fixed when the row was created with its key.
        if (!((ProxyState<?>) proxyState).underConstruction) {
            throw ErrorFormatter.createRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Writes the object and its Area with native table calls, without creating proxies, and
     * returns the row's object key. An object already managed at the same path just returns its
     * key. A row with the same id is reused, so repeated inserts update that row instead of adding
     * another.
     */
    public static long insert(Realm realm, IssueDraft object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(IssueDraft.class);
        long tableNativePtr = table.nativeTableRefPtr;
        RecentAreaColumnInfo columnInfo = (RecentAreaColumnInfo) realm.schema.getColumnInfo(IssueDraft.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
        }
        // An existing row with the same primary key is reused
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
        }
        // Caching before the Area is handled lets a link path back to this draft reuse this row.
        cache.put(object, rowIndex);
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            // A null projectId takes the nativeSetNull path instead of nativeSetString.
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
        }

        Area areaObj = object.realmGet$area();
        if (areaObj != null) {
            Long cacheareaIndex = cache.get(areaObj);
            if (cacheareaIndex == null) {
                // An Area missing from the cache is inserted recursively, and that call returns
                // its row key. An Area shared by many drafts is therefore written once.
                cacheareaIndex = AreaRealmProxy.insert(realm, areaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.areaIndex, rowIndex, cacheareaIndex, false);
        } else {
            // Explicitly clears the link, which matters when an existing row is reused.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.areaIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Does the same per element as insert, but looks up the table and column info once for the
     * whole iterator. Each element must be an IssueDraft, or the cast throws.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(IssueDraft.class);
        long tableNativePtr = table.nativeTableRefPtr;
        RecentAreaColumnInfo columnInfo = (RecentAreaColumnInfo) realm.schema.getColumnInfo(IssueDraft.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            IssueDraft object = (IssueDraft) objects.next();
            // Objects already in the cache are skipped, so a draft repeated in the iterator, or
            // already reached through another link, is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                // A managed object from the same Realm only has its key recorded; none of its
                // columns are rewritten.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
            }
            // As in insert, the cache entry comes before the Area link so cycles resolve to this
            // row.
            cache.put(object, rowIndex);
            String realmGet$projectId = object.realmGet$projectId();
            if (realmGet$projectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
            }

            Area areaObj = object.realmGet$area();
            if (areaObj != null) {
                Long cacheareaIndex = cache.get(areaObj);
                if (cacheareaIndex == null) {
                    cacheareaIndex = AreaRealmProxy.insert(realm, areaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.areaIndex, rowIndex, cacheareaIndex, false);
            } else {
                // Clears any link left on a reused row when the draft has no area.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.areaIndex, rowIndex);
            }
        }
    }
}
