/*
 * Maps EvsaRiaCreateQueueRequest objects onto rows of a Realm table. Proxy getters and setters
 * read and write columns through the column keys held in EvsaRiaCreateQueueRequestColumnInfo, and
 * the static methods move objects into and out of a realm. copyOrUpdate, insertOrUpdate and
 * insertOrUpdateAll write an object and, recursively, its Organization, Project and Area links;
 * each shares a cache from source object to result, so shared or cyclic links are written once.
 * createDetachedCopy goes the other way and builds an unmanaged copy. A proxy is built only after
 * a realm, row and column info are placed in the thread's BaseRealm object context;
 * realm$injectObjectContext reads that context into proxyState and columnInfo, and copyOrUpdate
 * clears it right after construction.
 */
package io.realm;

import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.data.dalvefen.model.EvsaRiaCreateQueueRequest;

import account.model.Area;
import account.model.Organization;
import app.error.DocumentHelper;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Managed proxy for EvsaRiaCreateQueueRequest. Getters and setters read and write the backing
 * row instead of Java fields, and id is the primary key used to find existing rows.
 */
public final class EvsaRiaCreateQueueRequestRealmProxy extends EvsaRiaCreateQueueRequest
    implements RealmObjectProxy {

    /**
     * Column keys for this proxy's table, taken from the thread's object context in
     * realm$injectObjectContext; every getter and setter looks up its column key here.
     */
    public EvsaRiaCreateQueueRequestColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded field names that this proxy works
     * against. It is null until realm$injectObjectContext fills it, and that method returns early
     * once it is set.
     */
    public ProxyState<EvsaRiaCreateQueueRequest> proxyState;

    /**
     * Resolves each persisted property name to its column key in the EvsaRiaCreateQueueRequest
     * schema, so accessors address columns by key instead of looking names up on each call.
     */
    public static final class EvsaRiaCreateQueueRequestColumnInfo extends io.realm.internal.ColumnInfo {
        public long idColumnIndex;
        public long evsaRiaIdColumnIndex;
        public long titleColumnIndex;
        public long organizationColumnIndex;
        public long projectColumnIndex;
        public long projectIdValColumnIndex;
        public long statusColumnIndex;
        public long areaColumnIndex;
        public long dueDateColumnIndex;
        public long uniqueIdColumnIndex;
        public long tagValueColumnIndex;
        public long workRequestIdColumnIndex;

        public EvsaRiaCreateQueueRequestColumnInfo(OsSchemaInfo schemaInfo) {
            // Twelve is the number of columns registered below, the same count passed to the
            // schema builder in createExpectedObjectSchemaInfo.
            super(12, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EvsaRiaCreateQueueRequest");
            // Each addColumnDetails call maps a Java field name to the stored property name and
            // returns the column key kept in the matching field. The two names are the same string
            // for all twelve properties.
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.evsaRiaIdColumnIndex = addColumnDetails("evsaRiaId", "evsaRiaId", objectSchemaInfo);
            this.titleColumnIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.organizationColumnIndex = addColumnDetails("organization", "organization", objectSchemaInfo);
            this.projectColumnIndex = addColumnDetails("project", "project", objectSchemaInfo);
            this.projectIdValColumnIndex = addColumnDetails("projectIdVal", "projectIdVal", objectSchemaInfo);
            this.statusColumnIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.areaColumnIndex = addColumnDetails("area", "area", objectSchemaInfo);
            this.dueDateColumnIndex = addColumnDetails("dueDate", "dueDate", objectSchemaInfo);
            this.uniqueIdColumnIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.tagValueColumnIndex = addColumnDetails("tagValue", "tagValue", objectSchemaInfo);
            this.workRequestIdColumnIndex = addColumnDetails("workRequestId", "workRequestId", objectSchemaInfo);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final EvsaRiaCreateQueueRequestColumnInfo src = (EvsaRiaCreateQueueRequestColumnInfo) rawSrc;
            final EvsaRiaCreateQueueRequestColumnInfo dst = (EvsaRiaCreateQueueRequestColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.evsaRiaIdColumnIndex = src.evsaRiaIdColumnIndex;
            dst.titleColumnIndex = src.titleColumnIndex;
            dst.organizationColumnIndex = src.organizationColumnIndex;
            dst.projectColumnIndex = src.projectColumnIndex;
            dst.projectIdValColumnIndex = src.projectIdValColumnIndex;
            dst.statusColumnIndex = src.statusColumnIndex;
            dst.areaColumnIndex = src.areaColumnIndex;
            dst.dueDateColumnIndex = src.dueDateColumnIndex;
            dst.uniqueIdColumnIndex = src.uniqueIdColumnIndex;
            dst.tagValueColumnIndex = src.tagValueColumnIndex;
            dst.workRequestIdColumnIndex = src.workRequestIdColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by all instances; it describes the twelve
     * properties with their types, links and nullability.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public EvsaRiaCreateQueueRequestRealmProxy() {
        // proxyState must already be non-null here, so realm$injectObjectContext has to have run
        // from the thread's object context before this line. The setters test isUnderConstruction
        // to choose between their two branches.
        proxyState.setConstructionFinished();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(12, "EvsaRiaCreateQueueRequest");
        // Realm's addPersistedProperty takes name, type, isPrimaryKey, isIndexed and isRequired.
        // So id is the required primary key; projectIdVal, uniqueId and tagValue are also
        // required, which matches the setters that reject null for them. The other strings and
        // dueDate may be null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("evsaRiaId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        // Links to other tables are single object references, which Realm always lets be null;
        // this is why the link setters accept null and nullify the link.
        builder.addPersistedLinkProperty("organization", RealmFieldType.OBJECT, "Organization");
        builder.addPersistedLinkProperty("project", RealmFieldType.OBJECT, "Project");
        builder.addPersistedProperty("projectIdVal", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("area", RealmFieldType.OBJECT, "Area");
        builder.addPersistedProperty("dueDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("uniqueId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("tagValue", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("workRequestId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns a managed counterpart of object in realm. A managed, unfrozen object from a realm at
     * the same path is returned as is, and one from another thread is rejected. If update is true
     * and a row already holds the same id, that row is overwritten with all fields of object; in
     * every other case a new row is created. cache maps source objects to their managed copies.
     */
    public static EvsaRiaCreateQueueRequest copyOrUpdate(Realm realm, EvsaRiaCreateQueueRequestColumnInfo columnInfo,
            EvsaRiaCreateQueueRequest object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are confined to their thread, so a proxy from a realm opened on
                // another thread can't be read here and the call throws IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives in this realm and
                // needs no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied earlier in the same traversal, for instance
        // through a link cycle, so the earlier copy is returned.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (EvsaRiaCreateQueueRequest) cachedRealmObject;
        }

        // An existing row with the same primary key is only updated when asked to; otherwise a new row is created.
        boolean canUpdate;
        EvsaRiaCreateQueueRequestRealmProxy realmObject;
        if (update) {
            Table table = realm.getTable(EvsaRiaCreateQueueRequest.class);
            // Looks up the row by primary key. A result of -1 means no row has this id, and the
            // code then falls through to creating one even though update was requested.
            long rowKey = table.findFirstString(columnInfo.idColumnIndex, object.realmGet$id());
            if (rowKey != -1L) {
                try {
                    // The new proxy takes its realm, row and column info from this thread-local
                    // context. The finally block clears it, so a failure doesn't leave a stale
                    // context for the next object built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                    realmObject = new EvsaRiaCreateQueueRequestRealmProxy();
                    // Cached before the links are copied, so a link cycle leading back to object
                    // resolves to this proxy instead of recursing again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            } else {
                canUpdate = false;
                realmObject = null;
            }
        } else {
            // With update false no lookup happens, so an object whose id already exists in the
            // table still goes to createNewObject.
            canUpdate = update;
            realmObject = null;
        }

        EvsaRiaCreateQueueRequest result;
        if (canUpdate) {
            Table table = realm.getTable(EvsaRiaCreateQueueRequest.class);
            // The builder collects every column value, links included, and writes them all to the
            // existing row in one step at updateExistingTopLevelObject.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColumnIndex, object.realmGet$id());
            builder.addString(columnInfo.evsaRiaIdColumnIndex, object.realmGet$evsaRiaId());
            builder.addString(columnInfo.titleColumnIndex, object.realmGet$title());
            Organization organization = object.realmGet$organization();
            RealmSchema schema = realm.getSchema();
            // A null link is written as null, so a link the existing row had is cleared. A linked
            // object already copied in this traversal is reused from cache; otherwise it is copied
            // or updated recursively.
            if (organization == null) {
                builder.addNull(columnInfo.organizationColumnIndex);
            } else {
                Organization cachedOrganization = (Organization) cache.get(organization);
                if (cachedOrganization != null) {
                    builder.addObject(columnInfo.organizationColumnIndex, cachedOrganization);
                } else {
                    builder.addObject(columnInfo.organizationColumnIndex, OrganizationRealmProxy.copyOrUpdate(realm,
                            (OrganizationRealmProxy.OrganizationColumnInfo) schema.getColumnInfo(Organization.class),
                            organization, cache, flags));
                }
            }
            Project project = object.realmGet$project();
            if (project == null) {
                builder.addNull(columnInfo.projectColumnIndex);
            } else {
                Project cachedProject = (Project) cache.get(project);
                if (cachedProject != null) {
                    builder.addObject(columnInfo.projectColumnIndex, cachedProject);
                } else {
                    // Project and Area are copied with update forced to true here, while
                    // Organization's copyOrUpdate takes no update flag.
                    builder.addObject(columnInfo.projectColumnIndex, ProjectRealmProxy.copyOrUpdate(realm,
                            (ProjectRealmProxy.ProjectColumnInfo) schema.getColumnInfo(Project.class),
                            project, true, cache, flags));
                }
            }
            builder.addString(columnInfo.projectIdValColumnIndex, object.realmGet$projectIdVal());
            builder.addString(columnInfo.statusColumnIndex, object.realmGet$status());
            Area area = object.realmGet$area();
            if (area == null) {
                builder.addNull(columnInfo.areaColumnIndex);
            } else {
                Area cachedArea = (Area) cache.get(area);
                if (cachedArea != null) {
                    builder.addObject(columnInfo.areaColumnIndex, cachedArea);
                } else {
                    builder.addObject(columnInfo.areaColumnIndex, AreaRealmProxy.copyOrUpdate(realm,
                            (AreaRealmProxy.AreaColumnInfo) schema.getColumnInfo(Area.class),
                            area, true, cache, flags));
                }
            }
            builder.addDate(columnInfo.dueDateColumnIndex, object.realmGet$dueDate());
            builder.addString(columnInfo.uniqueIdColumnIndex, object.realmGet$uniqueId());
            builder.addString(columnInfo.tagValueColumnIndex, object.realmGet$tagValue());
            builder.addString(columnInfo.workRequestIdColumnIndex, object.realmGet$workRequestId());
            builder.updateExistingTopLevelObject();
            // realmObject is the proxy built earlier over the same row, so it reflects the values
            // just written.
            result = realmObject;
        } else {
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
            if (cachedObject != null) {
                result = (EvsaRiaCreateQueueRequest) cachedObject;
            } else {
                Table table = realm.getTable(EvsaRiaCreateQueueRequest.class);
                // Only the scalar columns go into the builder. Links are set afterwards through
                // the new proxy's setters, once the row exists and the proxy is cached.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.idColumnIndex, object.realmGet$id());
                builder.addString(columnInfo.evsaRiaIdColumnIndex, object.realmGet$evsaRiaId());
                builder.addString(columnInfo.titleColumnIndex, object.realmGet$title());
                builder.addString(columnInfo.projectIdValColumnIndex, object.realmGet$projectIdVal());
                builder.addString(columnInfo.statusColumnIndex, object.realmGet$status());
                builder.addDate(columnInfo.dueDateColumnIndex, object.realmGet$dueDate());
                builder.addString(columnInfo.uniqueIdColumnIndex, object.realmGet$uniqueId());
                builder.addString(columnInfo.tagValueColumnIndex, object.realmGet$tagValue());
                builder.addString(columnInfo.workRequestIdColumnIndex, object.realmGet$workRequestId());
                // createNewObject inserts the row with the primary key and scalar values gathered
                // above and returns that row.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                RealmSchema schema = realm.getSchema();
                // This is the same thread-local handoff as in the update path. acceptDefaultValue
                // is false, so setters called while the proxy is under construction return without
                // writing over the stored values.
                context.set(realm, row, schema.getColumnInfo(EvsaRiaCreateQueueRequest.class), false, Collections.emptyList());
                EvsaRiaCreateQueueRequestRealmProxy realmObjectCopy = new EvsaRiaCreateQueueRequestRealmProxy();
                context.clear();
                // Cached before the links are followed, so a link back to object reuses this copy.
                cache.put(object, realmObjectCopy);
                Organization organization = object.realmGet$organization();
                if (organization == null) {
                    // The proxy is fully constructed here, so these setters take their managed
                    // branch. They need the linked value to be a managed, valid object, which the
                    // recursive copyOrUpdate returns.
                    realmObjectCopy.realmSet$organization(null);
                } else {
                    Organization cachedOrganization = (Organization) cache.get(organization);
                    realmObjectCopy.realmSet$organization(cachedOrganization == null
                            ? OrganizationRealmProxy.copyOrUpdate(realm,
                                    (OrganizationRealmProxy.OrganizationColumnInfo) schema.getColumnInfo(Organization.class),
                                    organization, cache, flags)
                            : cachedOrganization);
                }
                Project project = object.realmGet$project();
                if (project == null) {
                    realmObjectCopy.realmSet$project(null);
                } else {
                    Project cachedProject = (Project) cache.get(project);
                    // Project and Area receive the caller's update flag here. It is true only when
                    // update was requested but no row matched the id.
                    realmObjectCopy.realmSet$project(cachedProject == null
                            ? ProjectRealmProxy.copyOrUpdate(realm,
                                    (ProjectRealmProxy.ProjectColumnInfo) schema.getColumnInfo(Project.class),
                                    project, update, cache, flags)
                            : cachedProject);
                }
                Area area = object.realmGet$area();
                if (area == null) {
                    realmObjectCopy.realmSet$area(null);
                } else {
                    Area cachedArea = (Area) cache.get(area);
                    realmObjectCopy.realmSet$area(cachedArea == null
                            ? AreaRealmProxy.copyOrUpdate(realm,
                                    (AreaRealmProxy.AreaColumnInfo) schema.getColumnInfo(Area.class),
                                    area, update, cache, flags)
                            : cachedArea);
                }
                result = realmObjectCopy;
            }
        }
        return result;
    }

    /**
     * Builds the column-key map for this class from the schema of an open realm.
     */
    public static EvsaRiaCreateQueueRequestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EvsaRiaCreateQueueRequestColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged copy of a managed object, reading each field through its getter. cache
     * maps each managed object to CacheData holding the unmanaged copy and the smallest depth it
     * was copied at. This object is recorded at depth 0, and its links are copied at depth 1.
     */
    public static EvsaRiaCreateQueueRequest createDetachedCopy(EvsaRiaCreateQueueRequest realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        EvsaRiaCreateQueueRequest unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EvsaRiaCreateQueueRequest();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            int minDepth = cachedObject.minDepth;
            RealmModel cachedModel = cachedObject.object;
            // A cached copy made at depth 0 is complete and is returned. One recorded at a greater
            // depth is refilled in place and marked depth 0, which keeps the same instance that
            // other copies already point to.
            if (minDepth <= 0) {
                return (EvsaRiaCreateQueueRequest) cachedModel;
            }
            unmanagedObject = (EvsaRiaCreateQueueRequest) cachedModel;
            cachedObject.minDepth = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$evsaRiaId(realmObject.realmGet$evsaRiaId());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$organization(OrganizationRealmProxy.createDetachedCopy(realmObject.realmGet$organization(), 1, Integer.MAX_VALUE, cache));
        unmanagedObject.realmSet$project(ProjectRealmProxy.createDetachedCopy(realmObject.realmGet$project(), 1, cache));
        unmanagedObject.realmSet$projectIdVal(realmObject.realmGet$projectIdVal());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$area(AreaRealmProxy.createDetachedCopy(realmObject.realmGet$area(), 1, cache));
        unmanagedObject.realmSet$dueDate(realmObject.realmGet$dueDate());
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$tagValue(realmObject.realmGet$tagValue());
        unmanagedObject.realmSet$workRequestId(realmObject.realmGet$workRequestId());
        return unmanagedObject;
    }

    /**
     * Writes object into realm without building a proxy and returns the key of the row written. An
     * object already managed by a realm at the same path returns its own key untouched. Otherwise
     * the row with the same id is reused or created, and every column is overwritten, with null
     * for each absent value, so fields left unset on object are cleared in an existing row.
     */
    public static long insertOrUpdate(Realm realm, EvsaRiaCreateQueueRequest object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EvsaRiaCreateQueueRequest.class);
        long tableNativePtr = table.getNativePtr();
        EvsaRiaCreateQueueRequestColumnInfo columnInfo = (EvsaRiaCreateQueueRequestColumnInfo) realm.getSchema().getColumnInfo(EvsaRiaCreateQueueRequest.class);
        long pkColumnKey = columnInfo.idColumnIndex;
        String primaryKeyValue = object.realmGet$id();
        long foundKey;
        // A null id is never searched for, so it always goes to createRowWithPrimaryKey.
        if (primaryKeyValue != null) {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            foundKey = -1L;
        }
        // Found rows are reused, so calling this twice with the same id rewrites one row instead
        // of adding a second.
        long rowKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
        // Recorded before the links are written, so a link that leads back to object uses this row
        // key instead of inserting it again.
        cache.put(object, rowKey);
        String evsaRiaId = object.realmGet$evsaRiaId();
        long evsaRiaIdColumn = columnInfo.evsaRiaIdColumnIndex;
        if (evsaRiaId != null) {
            Table.nativeSetString(tableNativePtr, evsaRiaIdColumn, rowKey, evsaRiaId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, evsaRiaIdColumn, rowKey, false);
        }
        String title = object.realmGet$title();
        long titleColumn = columnInfo.titleColumnIndex;
        if (title != null) {
            Table.nativeSetString(tableNativePtr, titleColumn, rowKey, title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, titleColumn, rowKey, false);
        }
        Organization organization = object.realmGet$organization();
        if (organization != null) {
            // cache holds row keys for objects already written in this call tree. On a miss, the
            // linked object is inserted or updated first to obtain its key.
            Long cachedKey = (Long) cache.get(organization);
            Long linkKey = cachedKey == null ? Long.valueOf(OrganizationRealmProxy.insertOrUpdate(realm, organization, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.organizationColumnIndex, rowKey, linkKey, false);
        } else {
            // An absent link is cleared, so an existing row loses the Organization it pointed to
            // before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationColumnIndex, rowKey);
        }
        Project project = object.realmGet$project();
        if (project != null) {
            Long cachedKey = (Long) cache.get(project);
            Long linkKey = cachedKey == null ? Long.valueOf(ProjectRealmProxy.insertOrUpdate(realm, project, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.projectColumnIndex, rowKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.projectColumnIndex, rowKey);
        }
        String projectIdVal = object.realmGet$projectIdVal();
        long projectIdValColumn = columnInfo.projectIdValColumnIndex;
        if (projectIdVal != null) {
            Table.nativeSetString(tableNativePtr, projectIdValColumn, rowKey, projectIdVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, projectIdValColumn, rowKey, false);
        }
        String status = object.realmGet$status();
        long statusColumn = columnInfo.statusColumnIndex;
        if (status != null) {
            Table.nativeSetString(tableNativePtr, statusColumn, rowKey, status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, statusColumn, rowKey, false);
        }
        Area area = object.realmGet$area();
        if (area != null) {
            Long cachedKey = (Long) cache.get(area);
            Long linkKey = cachedKey == null ? Long.valueOf(AreaRealmProxy.insertOrUpdate(realm, area, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.areaColumnIndex, rowKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.areaColumnIndex, rowKey);
        }
        Date dueDate = object.realmGet$dueDate();
        long dueDateColumn = columnInfo.dueDateColumnIndex;
        if (dueDate != null) {
            // Dates are stored as milliseconds since the epoch taken from getTime; for example,
            // new Date(0L) stores 0.
            Table.nativeSetTimestamp(tableNativePtr, dueDateColumn, rowKey, dueDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, dueDateColumn, rowKey, false);
        }
        String uniqueId = object.realmGet$uniqueId();
        long uniqueIdColumn = columnInfo.uniqueIdColumnIndex;
        if (uniqueId != null) {
            Table.nativeSetString(tableNativePtr, uniqueIdColumn, rowKey, uniqueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, uniqueIdColumn, rowKey, false);
        }
        String tagValue = object.realmGet$tagValue();
        long tagValueColumn = columnInfo.tagValueColumnIndex;
        if (tagValue != null) {
            Table.nativeSetString(tableNativePtr, tagValueColumn, rowKey, tagValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, tagValueColumn, rowKey, false);
        }
        String workRequestId = object.realmGet$workRequestId();
        long workRequestIdColumn = columnInfo.workRequestIdColumnIndex;
        if (workRequestId != null) {
            Table.nativeSetString(tableNativePtr, workRequestIdColumn, rowKey, workRequestId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, workRequestIdColumn, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Performs the same per-object writes as insertOrUpdate for each element of objects, fetching
     * the table, native pointer and column info once for the whole batch. Each element is cast to
     * EvsaRiaCreateQueueRequest, so any other type throws ClassCastException.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(EvsaRiaCreateQueueRequest.class);
        long tableNativePtr = table.getNativePtr();
        EvsaRiaCreateQueueRequestColumnInfo columnInfo = (EvsaRiaCreateQueueRequestColumnInfo) realm.getSchema().getColumnInfo(EvsaRiaCreateQueueRequest.class);
        long pkColumnKey = columnInfo.idColumnIndex;
        while (objects.hasNext()) {
            EvsaRiaCreateQueueRequest object = (EvsaRiaCreateQueueRequest) objects.next();
            // An object already met, whether earlier in the batch or through a link while writing
            // another one, is written only once; a repeated element is skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same realm path is only recorded by its row key,
                    // not rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long rowKey;
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                rowKey = -1L;
            }
            // No match for the id means a new row is created with that primary key; otherwise the
            // found row is overwritten field by field below.
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowKey);
            String evsaRiaId = object.realmGet$evsaRiaId();
            if (evsaRiaId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.evsaRiaIdColumnIndex, rowKey, evsaRiaId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.evsaRiaIdColumnIndex, rowKey, false);
            }
            String title = object.realmGet$title();
            long titleColumn = columnInfo.titleColumnIndex;
            if (title != null) {
                Table.nativeSetString(tableNativePtr, titleColumn, rowKey, title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, titleColumn, rowKey, false);
            }
            Organization organization = object.realmGet$organization();
            if (organization != null) {
                Long linkKey = (Long) cache.get(organization);
                if (linkKey == null) {
                    linkKey = OrganizationRealmProxy.insertOrUpdate(realm, organization, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.organizationColumnIndex, rowKey, linkKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationColumnIndex, rowKey);
            }
            Project project = object.realmGet$project();
            if (project != null) {
                Long linkKey = (Long) cache.get(project);
                if (linkKey == null) {
                    linkKey = ProjectRealmProxy.insertOrUpdate(realm, project, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.projectColumnIndex, rowKey, linkKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.projectColumnIndex, rowKey);
            }
            String projectIdVal = object.realmGet$projectIdVal();
            long projectIdValColumn = columnInfo.projectIdValColumnIndex;
            if (projectIdVal != null) {
                Table.nativeSetString(tableNativePtr, projectIdValColumn, rowKey, projectIdVal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, projectIdValColumn, rowKey, false);
            }
            String status = object.realmGet$status();
            long statusColumn = columnInfo.statusColumnIndex;
            if (status != null) {
                Table.nativeSetString(tableNativePtr, statusColumn, rowKey, status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, statusColumn, rowKey, false);
            }
            Area area = object.realmGet$area();
            if (area != null) {
                Long linkKey = (Long) cache.get(area);
                if (linkKey == null) {
                    linkKey = AreaRealmProxy.insertOrUpdate(realm, area, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.areaColumnIndex, rowKey, linkKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.areaColumnIndex, rowKey);
            }
            Date dueDate = object.realmGet$dueDate();
            long dueDateColumn = columnInfo.dueDateColumnIndex;
            if (dueDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, dueDateColumn, rowKey, dueDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, dueDateColumn, rowKey, false);
            }
            String uniqueId = object.realmGet$uniqueId();
            long uniqueIdColumn = columnInfo.uniqueIdColumnIndex;
            if (uniqueId != null) {
                Table.nativeSetString(tableNativePtr, uniqueIdColumn, rowKey, uniqueId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, uniqueIdColumn, rowKey, false);
            }
            String tagValue = object.realmGet$tagValue();
            long tagValueColumn = columnInfo.tagValueColumnIndex;
            if (tagValue != null) {
                Table.nativeSetString(tableNativePtr, tagValueColumn, rowKey, tagValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, tagValueColumn, rowKey, false);
            }
            String workRequestId = object.realmGet$workRequestId();
            long workRequestIdColumn = columnInfo.workRequestIdColumnIndex;
            if (workRequestId != null) {
                Table.nativeSetString(tableNativePtr, workRequestIdColumn, rowKey, workRequestId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, workRequestIdColumn, rowKey, false);
            }
        }
    }

    /**
     * Fills columnInfo and proxyState from the object context that the creator placed on this
     * thread. It does its work once per instance, and later calls return at the first check.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (EvsaRiaCreateQueueRequestColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<EvsaRiaCreateQueueRequest>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and excluded fields copied here decide whether setters called
        // during construction write anything.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }


    @Override
    public String realmGet$id() {
        // Every getter calls checkIfValid before reading, so a read through a realm that is no
        // longer usable fails before it touches the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction the assignment is dropped, so a default value set in the model never
        // reaches the primary key column. Afterwards any call throws, because the key identifies
        // the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field and cannot be changed after created.
        throw DocumentHelper.createRealmException(
                proxyState.getRealm$realm(),
                "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$evsaRiaId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.evsaRiaIdColumnIndex);
    }

    @Override
    public void realmSet$evsaRiaId(String value) {
        // While the proxy is under construction, the value is written straight through the table
        // by object key, and only if the context accepts default values; otherwise it is ignored.
        // After construction the realm is checked and the row is written, with null stored as
        // null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.evsaRiaIdColumnIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.evsaRiaIdColumnIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.evsaRiaIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.evsaRiaIdColumnIndex, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColumnIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColumnIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.titleColumnIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColumnIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Organization realmGet$organization() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link gives null. Otherwise the linked object is fetched through the realm by the
        // key stored in the link column.
        if (proxyState.getRow$realm().isNullLink(columnInfo.organizationColumnIndex)) {
            return null;
        }
        return (Organization) proxyState.getRealm$realm().get(Organization.class, proxyState.getRow$realm().getLink(columnInfo.organizationColumnIndex), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$organization(Organization value) {
        // Under construction, a field named in the excluded fields is left alone, and an unmanaged
        // value is first copied into the realm with copyToRealm so the link can point at a row.
        // After construction, checkValidObject requires value to be a managed, valid object, and
        // unmanaged values are not copied.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("organization")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.organizationColumnIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.organizationColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.organizationColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.organizationColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public Project realmGet$project() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.projectColumnIndex)) {
            return null;
        }
        return (Project) proxyState.getRealm$realm().get(Project.class, proxyState.getRow$realm().getLink(columnInfo.projectColumnIndex), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$project(Project value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("project")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Unlike organization and area, an unmanaged project is stored with
                // copyToRealmOrUpdate, so a project whose primary key already exists updates that
                // row instead of adding one.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.projectColumnIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.projectColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.projectColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.projectColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String realmGet$projectIdVal() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.projectIdValColumnIndex);
    }

    @Override
    public void realmSet$projectIdVal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // projectIdVal is required, so null throws IllegalArgumentException in both
                // branches. During construction that happens only when defaults are accepted,
                // because the early return comes first.
                throw new IllegalArgumentException("Trying to set non-nullable field 'projectIdVal' to null.");
            }
            row.getTable().setString(columnInfo.projectIdValColumnIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'projectIdVal' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.projectIdValColumnIndex, value);
    }

    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusColumnIndex);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColumnIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.statusColumnIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusColumnIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Area realmGet$area() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.areaColumnIndex)) {
            return null;
        }
        return (Area) proxyState.getRealm$realm().get(Area.class, proxyState.getRow$realm().getLink(columnInfo.areaColumnIndex), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$area(Area value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("area")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.areaColumnIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.areaColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.areaColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.areaColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public Date realmGet$dueDate() {
        proxyState.getRealm$realm().checkIfValid();
        // isNull is checked first, so an empty column gives null instead of a Date.
        if (proxyState.getRow$realm().isNull(columnInfo.dueDateColumnIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.dueDateColumnIndex);
    }

    @Override
    public void realmSet$dueDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dueDateColumnIndex, row.getObjectKey());
            } else {
                row.getTable().setDate(columnInfo.dueDateColumnIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dueDateColumnIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dueDateColumnIndex, value);
    }

    @Override
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uniqueIdColumnIndex);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // uniqueId is required like projectIdVal, so null throws here once defaults are
                // accepted.
                throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueId' to null.");
            }
            row.getTable().setString(columnInfo.uniqueIdColumnIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.uniqueIdColumnIndex, value);
    }

    @Override
    public String realmGet$tagValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagValueColumnIndex);
    }

    @Override
    public void realmSet$tagValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // tagValue is required as well and rejects null in the same way.
                throw new IllegalArgumentException("Trying to set non-nullable field 'tagValue' to null.");
            }
            row.getTable().setString(columnInfo.tagValueColumnIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'tagValue' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.tagValueColumnIndex, value);
    }

    @Override
    public String realmGet$workRequestId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.workRequestIdColumnIndex);
    }

    @Override
    public void realmSet$workRequestId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.workRequestIdColumnIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.workRequestIdColumnIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.workRequestIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.workRequestIdColumnIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, for instance one deleted or whose realm is closed, prints as this
        // fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EvsaRiaCreateQueueRequest = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{evsaRiaId:");
        stringBuilder.append(realmGet$evsaRiaId() != null ? realmGet$evsaRiaId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organization:");
        // Links print only their type name or null, so toString never walks into linked objects.
        stringBuilder.append(realmGet$organization() != null ? "Organization" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{project:");
        stringBuilder.append(realmGet$project() != null ? "Project" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectIdVal:");
        // Required fields are appended without a null check because the schema doesn't let them
        // hold null.
        stringBuilder.append(realmGet$projectIdVal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{area:");
        stringBuilder.append(realmGet$area() != null ? "Area" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dueDate:");
        stringBuilder.append(realmGet$dueDate() != null ? realmGet$dueDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uniqueId:");
        stringBuilder.append(realmGet$uniqueId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagValue:");
        stringBuilder.append(realmGet$tagValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workRequestId:");
        stringBuilder.append(realmGet$workRequestId() != null ? realmGet$workRequestId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm path, table name and object key only, so two proxies on
        // the same row of the same file hash alike whatever their field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For key 5 this gives 5 ^ (5 >>> 32) = 5, so the
        // result is 31 * (31 * (31 * 17 + pathHash) + tableHash) + 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they share realm path, frozen state, realm version,
        // table name and object key. Field values are never compared, so rows with the same
        // content but different keys differ, and so does the same row seen at two versions.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EvsaRiaCreateQueueRequestRealmProxy aEvsaRiaCreateQueueRequest = (EvsaRiaCreateQueueRequestRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aEvsaRiaCreateQueueRequest.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEvsaRiaCreateQueueRequest.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aEvsaRiaCreateQueueRequest.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
