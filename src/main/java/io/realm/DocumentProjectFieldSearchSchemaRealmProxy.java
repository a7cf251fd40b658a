/*
 * Binds DocumentProjectFieldSearchSchema objects to stored rows that have a string projectId
 * column and a list column of ProjectFieldSchemaDtoResponse objects. Instance accessors work on
 * the row in proxyState, using column indexes that the nested ColumnInfo resolves by class name
 * and field name. The static copyOrUpdate, copy, insert and insertList methods move objects
 * between unmanaged and stored form. Each of them passes a caller-supplied map through its
 * recursive calls into ProjectFieldSchemaDtoResponseRealmProxy, so a source object that is reached
 * twice maps to one result. insert, insertList and the update branch of copyOrUpdate look a row up
 * by projectId before creating one, so sources with equal projectId land on the same row.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.DocumentProjectFieldSearchSchema;
import com.oracle.aconex.data.documents.model.ProjectFieldSchemaDtoResponse;

import app.error.DocumentHelper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class DocumentProjectFieldSearchSchemaRealmProxy extends DocumentProjectFieldSearchSchema implements RealmObjectProxy {
    /**
     * Built once in the static initializer. It declares the same two properties, in the same order
     * of lookup, that the ColumnInfo constructor resolves by name.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Assigned in L from the shared context. Every accessor and the list setter index the row
     * through it, so it must be set before any getter or setter runs.
     */
    public DocumentProjectFieldSearchSchemaColumnInfo columnInfo;
    /**
     * Assigned only inside the list getter. Once built, later getter calls return this same
     * wrapper instead of a new one over a fresh OsList.
     */
    public RealmList<ProjectFieldSchemaDtoResponse> documentProjectFieldSchemaListRealmList;
    /**
     * Stays null until L runs. L returns early when this is already set, so the state is built at
     * most once per instance.
     */
    public ProxyState<DocumentProjectFieldSearchSchema> proxyState;

    /**
     * Holds the two column indexes. The fields are mutable so that b can overwrite them from
     * another instance of this class.
     */
    public static final class DocumentProjectFieldSearchSchemaColumnInfo extends ColumnInfo {
        public long documentProjectFieldSchemaListColumnIndex;
        public long projectIdColumnIndex;

        public DocumentProjectFieldSearchSchemaColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 2 matches the two indexes resolved below and the two properties declared
            // in the static schema builder.
            super(2, true);
            // The schema name must match the one given to OsObjectSchemaInfo.Builder in the static
            // block, or the two name lookups below run against a different object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DocumentProjectFieldSearchSchema");
            this.projectIdColumnIndex = a("projectId", "projectId", objectSchemaInfo);
            this.documentProjectFieldSchemaListColumnIndex = a("documentProjectFieldSchemaList", "documentProjectFieldSchemaList", objectSchemaInfo);
        }

        /**
         * Copies both indexes from src to dst. Both arguments are cast to this subclass, so
         * passing any other ColumnInfo type throws ClassCastException.
         */
        @Override // io.realm.internal.ColumnInfo
        public final void b(ColumnInfo src, ColumnInfo dst) {
            DocumentProjectFieldSearchSchemaColumnInfo srcInfo = (DocumentProjectFieldSearchSchemaColumnInfo) src;
            DocumentProjectFieldSearchSchemaColumnInfo dstInfo = (DocumentProjectFieldSearchSchemaColumnInfo) dst;
            dstInfo.projectIdColumnIndex = srcInfo.projectIdColumnIndex;
            dstInfo.documentProjectFieldSchemaListColumnIndex = srcInfo.documentProjectFieldSchemaListColumnIndex;
        }
    }

    /**
     * The body dereferences proxyState, so L must already have assigned it, or this throws
     * NullPointerException. copyOrUpdate fills the shared context through b(...) right before each
     * construction and calls a() right after.
     */
    public DocumentProjectFieldSearchSchemaRealmProxy() {
        this.proxyState.c();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void L() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the shared context object from BaseRealm.m. In copyOrUpdate that object was filled
        // by b(...) just before the proxy was constructed, so the values copied below come from
        // that call.
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (DocumentProjectFieldSearchSchemaColumnInfo) realmThreadState.c;
        this.proxyState = new ProxyState<>(this);
        // Four context entries are copied into the new state. The column info comes from the same
        // context, so the state and columnInfo always describe one row binding.
        this.proxyState.e = realmThreadState.a;
        this.proxyState.c = realmThreadState.b;
        this.proxyState.f = realmThreadState.d;
        this.proxyState.g = realmThreadState.e;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> u() {
        return this.proxyState;
    }

    @Override // com.oracle.aconex.data.documents.model.DocumentProjectFieldSearchSchema
    public final void realmSet$projectId(String value) {
        if (this.proxyState.b) {
            return;
        }
        throw DocumentHelper.createRealmException(this.proxyState.e, "Primary key field 'projectId' cannot be changed after object was created.");
    }

    @Override // com.oracle.aconex.data.documents.model.DocumentProjectFieldSearchSchema
    public final String realmGet$projectId() {
        // Each accessor calls e.d() before touching the row; the list setter does this at its
        // shared write step.
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.projectIdColumnIndex);
    }

    @Override // com.oracle.aconex.data.documents.model.DocumentProjectFieldSearchSchema
    public final RealmList<ProjectFieldSchemaDtoResponse> realmGet$documentProjectFieldSchemaList() {
        this.proxyState.e.d();
        if (this.documentProjectFieldSchemaListRealmList != null) {
            return this.documentProjectFieldSchemaListRealmList;
        }
        OsList osList = this.proxyState.c.B(this.columnInfo.documentProjectFieldSchemaListColumnIndex);
        this.documentProjectFieldSchemaListRealmList = new RealmList<>(this.proxyState.e, osList, ProjectFieldSchemaDtoResponse.class);
        return this.documentProjectFieldSchemaListRealmList;
    }

    @Override // com.oracle.aconex.data.documents.model.DocumentProjectFieldSearchSchema
    public final void realmSet$documentProjectFieldSchemaList(RealmList<ProjectFieldSchemaDtoResponse> value) {
        // One counter serves whichever of the two loops below runs.
        int i = 0;
        // When proxyState.b is set, nothing is written if f is false or if g names this field.
        // Only when f is true and the field is absent from g does the value go on to the write
        // step, possibly rebuilt from its elements.
        if (this.proxyState.b) {
            if (!this.proxyState.f || this.proxyState.g.contains("documentProjectFieldSchemaList")) {
                return;
            }
            // While under construction, unmanaged elements are copied into the realm first
            if (value != null && !value.c()) {
                Realm realm = (Realm) this.proxyState.e;
                RealmList realmList = new RealmList();
                Iterator<ProjectFieldSchemaDtoResponse> it = value.iterator();
                while (it.hasNext()) {
                    ProjectFieldSchemaDtoResponse next = it.next();
                    // Null and managed elements are kept as they are. All others are replaced by
                    // the result of realm.y, so the write loop below sees the replacement objects,
                    // not the caller's.
                    if (next == null || RealmObject.isManaged(next)) {
                        realmList.add(next);
                    } else {
                        realmList.add(realm.y(next));
                    }
                }
                value = realmList;
            }
        }
        // Both the construction path and the normal path end at this shared write step.
        this.proxyState.e.d();
        OsList osList = this.proxyState.c.B(this.columnInfo.documentProjectFieldSchemaListColumnIndex);
        // Two write strategies. Example: if the stored list's Z() count is 3 and value holds 3
        // items, slots 0 to 2 are overwritten in place through b. If value holds 2 items, L() runs
        // and both keys are appended through k. If value is null, L() runs and the method returns.
        if (value == null || value.size() != osList.Z()) {
            osList.L();
            if (value == null) {
                return;
            }
            int size = value.size();
            while (i < size) {
                RealmModel realmModel = (ProjectFieldSchemaDtoResponse) value.get(i);
                // Each element goes through proxyState.a before its key is read. The cast on the
                // next line requires every element to be a RealmObjectProxy.
                this.proxyState.a(realmModel);
                osList.k(((RealmObjectProxy) realmModel).u().c.P());
                i++;
            }
            return;
        }
        int size2 = value.size();
        while (i < size2) {
            RealmModel realmModel2 = (ProjectFieldSchemaDtoResponse) value.get(i);
            this.proxyState.a(realmModel2);
            osList.b(i, ((RealmObjectProxy) realmModel2).u().c.P());
            i++;
        }
    }

    /**
     * Builds a new instance on every call; nothing is cached here.
     */
    public static DocumentProjectFieldSearchSchemaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DocumentProjectFieldSearchSchemaColumnInfo(schemaInfo);
    }

    /**
     * Returns a bound proxy for object. A non-frozen proxy whose realm's c.c equals this realm's
     * is returned unchanged; one with a different b throws. A result already in map is reused.
     * With update set, a row matching projectId is rewritten in full. Otherwise a new row is built
     * from projectId and the children are then copied one at a time. Children use the same map and
     * set, so shared children are copied once.
     */
    public static DocumentProjectFieldSearchSchema copyOrUpdate(Realm realm, DocumentProjectFieldSearchSchemaColumnInfo columnInfo, DocumentProjectFieldSearchSchema object, boolean update, HashMap map, Set set) {
        boolean updateExisting;
        DocumentProjectFieldSearchSchema documentProjectFieldSearchSchema;
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) object;
            if (realmObjectProxy2.u().e != null) {
                BaseRealm baseRealm = realmObjectProxy2.u().e;
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) map.get(object);
        if (realmObjectProxy3 != null) {
            return (DocumentProjectFieldSearchSchema) realmObjectProxy3;
        }
        if (update) {
            Table table = realm.W(DocumentProjectFieldSearchSchema.class);
            long pkColumnIndex = columnInfo.projectIdColumnIndex;
            String realmGet$projectId = object.realmGet$projectId();
            // A null projectId is looked up through h and a non-null one through i. A result of -1
            // means no row, which leads to the insert branch below.
            long rowIndex = realmGet$projectId == null ? table.h(pkColumnIndex) : table.i(pkColumnIndex, realmGet$projectId);
            if (rowIndex != -1) {
                try {
                    // The context is filled with the found row just before construction, and a()
                    // sits in finally so it runs even if construction throws.
                    realmObjectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    DocumentProjectFieldSearchSchemaRealmProxy existingProxy = new DocumentProjectFieldSearchSchemaRealmProxy();
                    // The source is recorded before its children are processed. Any later map
                    // lookup of the same source in this call tree then gets this proxy instead of
                    // copying it again.
                    map.put(object, existingProxy);
                    documentProjectFieldSearchSchema = existingProxy;
                    updateExisting = true;
                } finally {
                    realmObjectContext.a();
                }
            } else {
                documentProjectFieldSearchSchema = null;
                updateExisting = false;
            }
        } else {
            // update is false on this branch, so updateExisting becomes false and the new-row path
            // below runs.
            updateExisting = update;
            documentProjectFieldSearchSchema = null;
        }
        if (updateExisting) {
            Table table2 = realm.W(DocumentProjectFieldSearchSchema.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
            osObjectBuilder.t(columnInfo.projectIdColumnIndex, object.realmGet$projectId());
            RealmList<ProjectFieldSchemaDtoResponse> realmGet$documentProjectFieldSchemaList = object.realmGet$documentProjectFieldSchemaList();
            if (realmGet$documentProjectFieldSchemaList != null) {
                RealmList realmList = new RealmList();
                int i = 0;
                while (i < realmGet$documentProjectFieldSchemaList.size()) {
                    ProjectFieldSchemaDtoResponse projectFieldSchemaDtoResponse = realmGet$documentProjectFieldSchemaList.get(i);
                    ProjectFieldSchemaDtoResponse projectFieldSchemaDtoResponse2 = (ProjectFieldSchemaDtoResponse) map.get(projectFieldSchemaDtoResponse);
                    if (projectFieldSchemaDtoResponse2 != null) {
                        realmList.add(projectFieldSchemaDtoResponse2);
                    } else {
                        // Children not yet in map are copied recursively with update always true,
                        // so matching child rows are rewritten too.
                        realmList.add(ProjectFieldSchemaDtoResponseRealmProxy.copyOrUpdate(realm, (ProjectFieldSchemaDtoResponseRealmProxy.ProjectFieldSchemaDtoResponseColumnInfo) realm.n.e(ProjectFieldSchemaDtoResponse.class), projectFieldSchemaDtoResponse, true, map, set));
                    }
                    i++;
                }
                osObjectBuilder.s(columnInfo.documentProjectFieldSchemaListColumnIndex, realmList);
            } else {
                // A null source list is written as an empty list, so an update always replaces the
                // stored list.
                osObjectBuilder.s(columnInfo.documentProjectFieldSchemaListColumnIndex, new RealmList());
            }
            // Only y() commits the builder's values; the proxy returned below was bound to the row
            // before that commit.
            osObjectBuilder.y();
            return documentProjectFieldSearchSchema;
        }
        RealmObjectProxy realmObjectProxy4 = (RealmObjectProxy) map.get(object);
        if (realmObjectProxy4 != null) {
            return (DocumentProjectFieldSearchSchema) realmObjectProxy4;
        }
        Table table3 = realm.W(DocumentProjectFieldSearchSchema.class);
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table3, set);
        osObjectBuilder2.t(columnInfo.projectIdColumnIndex, object.realmGet$projectId());
        // Only projectId goes into the row here; the list is filled afterwards through the new
        // proxy.
        UncheckedRow row = osObjectBuilder2.x();
        BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmSchema realmSchema = realm.n;
        // The schema's column info for this class is placed in the context, so L in the new proxy
        // picks it up.
        realmObjectContext2.b(realm, row, realmSchema.e(DocumentProjectFieldSearchSchema.class), false, Collections.emptyList());
        DocumentProjectFieldSearchSchemaRealmProxy documentProjectFieldSearchSchemaRealmProxy = new DocumentProjectFieldSearchSchemaRealmProxy();
        realmObjectContext2.a();
        map.put(object, documentProjectFieldSearchSchemaRealmProxy);
        RealmList<ProjectFieldSchemaDtoResponse> realmGet$documentProjectFieldSchemaList2 = object.realmGet$documentProjectFieldSchemaList();
        if (realmGet$documentProjectFieldSchemaList2 != null) {
            // Filling through the new proxy's getter writes the children into the stored list
            // column. clear() runs first so that only the source's children remain.
            RealmList<ProjectFieldSchemaDtoResponse> realmGet$documentProjectFieldSchemaList3 = documentProjectFieldSearchSchemaRealmProxy.realmGet$documentProjectFieldSchemaList();
            realmGet$documentProjectFieldSchemaList3.clear();
            for (int i2 = 0; i2 < realmGet$documentProjectFieldSchemaList2.size(); i2++) {
                ProjectFieldSchemaDtoResponse projectFieldSchemaDtoResponse3 = realmGet$documentProjectFieldSchemaList2.get(i2);
                ProjectFieldSchemaDtoResponse projectFieldSchemaDtoResponse4 = (ProjectFieldSchemaDtoResponse) map.get(projectFieldSchemaDtoResponse3);
                if (projectFieldSchemaDtoResponse4 != null) {
                    realmGet$documentProjectFieldSchemaList3.add(projectFieldSchemaDtoResponse4);
                } else {
                    // Unlike the update branch, which always passes true, this passes the caller's
                    // update flag on to each child.
                    realmGet$documentProjectFieldSchemaList3.add(ProjectFieldSchemaDtoResponseRealmProxy.copyOrUpdate(realm, (ProjectFieldSchemaDtoResponseRealmProxy.ProjectFieldSchemaDtoResponseColumnInfo) realmSchema.e(ProjectFieldSchemaDtoResponse.class), projectFieldSchemaDtoResponse3, update, map, set));
                }
            }
        }
        return documentProjectFieldSearchSchemaRealmProxy;
    }

    /**
     * Produces an unmanaged copy. cache maps each source to CacheData holding a depth and the
     * copy. A new entry is stored at depth 0, before the children are copied, so a cycle back to
     * this source returns the entry. An entry with depth above 0 is reused, reset to 0 and
     * refilled.
     */
    public static DocumentProjectFieldSearchSchema copy(DocumentProjectFieldSearchSchema object, HashMap cache) {
        DocumentProjectFieldSearchSchema documentProjectFieldSearchSchema;
        if (object == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = (RealmObjectProxy.CacheData<RealmModel>) cache.get(object);
        if (cacheData == null) {
            DocumentProjectFieldSearchSchema documentProjectFieldSearchSchema2 = new DocumentProjectFieldSearchSchema();
            cache.put(object, new RealmObjectProxy.CacheData<>(0, documentProjectFieldSearchSchema2));
            documentProjectFieldSearchSchema = documentProjectFieldSearchSchema2;
        } else if (cacheData.a <= 0) {
            // Already copied at this depth or shallower
            return (DocumentProjectFieldSearchSchema) cacheData.b;
        } else {
            documentProjectFieldSearchSchema = (DocumentProjectFieldSearchSchema) cacheData.b;
            cacheData.a = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) object).u().e;
        documentProjectFieldSearchSchema.realmSet$projectId(object.realmGet$projectId());
        RealmList<ProjectFieldSchemaDtoResponse> realmGet$documentProjectFieldSchemaList = object.realmGet$documentProjectFieldSchemaList();
        RealmList realmList = new RealmList();
        // The new list is attached to the copy first and then filled. The loop calls size() on the
        // source list, so that list must not be null.
        documentProjectFieldSearchSchema.realmSet$documentProjectFieldSchemaList(realmList);
        for (int i = 0; i < realmGet$documentProjectFieldSchemaList.size(); i++) {
            // Children are requested at depth 1, one level below this object, through the same
            // cache.
            realmList.add(ProjectFieldSchemaDtoResponseRealmProxy.createDetachedCopy(realmGet$documentProjectFieldSchemaList.get(i), 1, cache));
        }
        return documentProjectFieldSearchSchema;
    }

    /**
     * Returns the row key for object. A non-frozen proxy from this realm returns its own key at
     * once. Otherwise the row with the same projectId is reused, or created with
     * createRowWithPrimaryKey when the lookup gives -1, and its list is synced from the source.
     * Recording the key in cache before the children lets repeated or cyclic children take the
     * cached key instead of inserting again.
     */
    public static long insert(Realm realm, DocumentProjectFieldSearchSchema object, HashMap cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(DocumentProjectFieldSearchSchema.class);
        long tableNativePtr = table.a_5;
        DocumentProjectFieldSearchSchemaColumnInfo documentProjectFieldSearchSchemaColumnInfo = (DocumentProjectFieldSearchSchemaColumnInfo) realm.n.e(DocumentProjectFieldSearchSchema.class);
        long pkColumnIndex = documentProjectFieldSearchSchemaColumnInfo.projectIdColumnIndex;
        String realmGet$projectId = object.realmGet$projectId();
        long nativeFindFirstNull = realmGet$projectId == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$projectId);
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$projectId);
        }
        long objectKey = nativeFindFirstNull;
        cache.put(object, Long.valueOf(objectKey));
        OsList osList = new OsList(table.t(objectKey), documentProjectFieldSearchSchemaColumnInfo.documentProjectFieldSchemaListColumnIndex);
        RealmList<ProjectFieldSchemaDtoResponse> realmGet$documentProjectFieldSchemaList = object.realmGet$documentProjectFieldSchemaList();
        // Same two-way sync as the list setter. When the counts differ or the source list is null,
        // L() runs and keys are appended; when they match, each slot i is overwritten. Example: 4
        // stored entries and a 4-item source overwrite slots 0 to 3.
        if (realmGet$documentProjectFieldSchemaList == null || realmGet$documentProjectFieldSchemaList.size() != osList.Z()) {
            osList.L();
            if (realmGet$documentProjectFieldSchemaList != null) {
                Iterator<ProjectFieldSchemaDtoResponse> it = realmGet$documentProjectFieldSchemaList.iterator();
                while (it.hasNext()) {
                    ProjectFieldSchemaDtoResponse next = it.next();
                    // A cached key means this child was already inserted in this run, so insert is
                    // not called for it again.
                    Long l = (Long) cache.get(next);
                    if (l == null) {
                        l = Long.valueOf(ProjectFieldSchemaDtoResponseRealmProxy.insert(realm, next, cache));
                    }
                    osList.k(l.longValue());
                }
            }
        } else {
            int size = realmGet$documentProjectFieldSchemaList.size();
            for (int i = 0; i < size; i++) {
                ProjectFieldSchemaDtoResponse projectFieldSchemaDtoResponse = realmGet$documentProjectFieldSchemaList.get(i);
                Long l2 = (Long) cache.get(projectFieldSchemaDtoResponse);
                if (l2 == null) {
                    l2 = Long.valueOf(ProjectFieldSchemaDtoResponseRealmProxy.insert(realm, projectFieldSchemaDtoResponse, cache));
                }
                osList.b(i, l2.longValue());
            }
        }
        return objectKey;
    }

    /**
     * Applies the same steps as insert to each item, but looks up the table, its native pointer
     * and the column info once for the whole batch. Items already present in cache are skipped, so
     * a source that appears twice is written once. A same-realm proxy only has its existing key
     * recorded in cache.
     */
    public static void insertList(Realm realm, Iterator it, HashMap cache) {
        Table table = realm.W(DocumentProjectFieldSearchSchema.class);
        long tableNativePtr = table.a_5;
        DocumentProjectFieldSearchSchemaColumnInfo documentProjectFieldSearchSchemaColumnInfo = (DocumentProjectFieldSearchSchemaColumnInfo) realm.n.e(DocumentProjectFieldSearchSchema.class);
        long pkColumnIndex = documentProjectFieldSearchSchemaColumnInfo.projectIdColumnIndex;
        while (it.hasNext()) {
            DocumentProjectFieldSearchSchema realmModel = (DocumentProjectFieldSearchSchema) it.next();
            if (!cache.containsKey(realmModel)) {
                if ((realmModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmModel)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmModel;
                    if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                        // continue skips the row lookup and list sync, so a same-realm proxy's
                        // stored list is left as it is.
                        cache.put(realmModel, Long.valueOf(realmObjectProxy.u().c.P()));
                        continue;
                    }
                }
                String realmGet$projectId = realmModel.realmGet$projectId();
                long nativeFindFirstNull = realmGet$projectId == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$projectId);
                if (nativeFindFirstNull == -1) {
                    nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$projectId);
                }
                long objectKey = nativeFindFirstNull;
                cache.put(realmModel, Long.valueOf(objectKey));
                OsList osList = new OsList(table.t(objectKey), documentProjectFieldSearchSchemaColumnInfo.documentProjectFieldSchemaListColumnIndex);
                RealmList<ProjectFieldSchemaDtoResponse> realmGet$documentProjectFieldSchemaList = realmModel.realmGet$documentProjectFieldSchemaList();
                if (realmGet$documentProjectFieldSchemaList == null || realmGet$documentProjectFieldSchemaList.size() != osList.Z()) {
                    osList.L();
                    if (realmGet$documentProjectFieldSchemaList != null) {
                        Iterator<ProjectFieldSchemaDtoResponse> it2 = realmGet$documentProjectFieldSchemaList.iterator();
                        while (it2.hasNext()) {
                            ProjectFieldSchemaDtoResponse next = it2.next();
                            Long l = (Long) cache.get(next);
                            if (l == null) {
                                l = Long.valueOf(ProjectFieldSchemaDtoResponseRealmProxy.insert(realm, next, cache));
                            }
                            osList.k(l.longValue());
                        }
                    }
                } else {
                    int size = realmGet$documentProjectFieldSchemaList.size();
                    for (int i = 0; i < size; i++) {
                        ProjectFieldSchemaDtoResponse projectFieldSchemaDtoResponse = realmGet$documentProjectFieldSchemaList.get(i);
                        Long l2 = (Long) cache.get(projectFieldSchemaDtoResponse);
                        if (l2 == null) {
                            l2 = Long.valueOf(ProjectFieldSchemaDtoResponseRealmProxy.insert(realm, projectFieldSchemaDtoResponse, cache));
                        }
                        osList.b(i, l2.longValue());
                    }
                }
            }
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DocumentProjectFieldSearchSchemaRealmProxy documentProjectFieldSearchSchemaRealmProxy = (DocumentProjectFieldSearchSchemaRealmProxy) o;
        String str = this.proxyState.e.c.c;
        String str2 = documentProjectFieldSearchSchemaRealmProxy.proxyState.e.c.c;
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        if (this.proxyState.e.p() != documentProjectFieldSearchSchemaRealmProxy.proxyState.e.p()) {
            return false;
        }
        // Proxies of the same row taken at different version IDs compare unequal.
        if (!this.proxyState.e.e.getVersionID().equals(documentProjectFieldSearchSchemaRealmProxy.proxyState.e.e.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.c.c().r();
        String tableName2 = documentProjectFieldSearchSchemaRealmProxy.proxyState.c.c().r();
        if (tableName == null ? tableName2 != null : !tableName.equals(tableName2)) {
            return false;
        }
        return this.proxyState.c.P() == documentProjectFieldSearchSchemaRealmProxy.proxyState.c.P();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.proxyState.e.c.c;
        String tableName = this.proxyState.c.c().r();
        long objectKey = this.proxyState.c.P();
        return ((527 + (str != null ? str.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public final String toString() {
        // An object that is not valid is described without reading the row, so neither getter runs
        // on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("DocumentProjectFieldSearchSchema = proxy[");
        sb.append("{projectId:");
        // The getter is called twice. A null projectId prints as the text null.
        sb.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{documentProjectFieldSchemaList:");
        sb.append("RealmList<ProjectFieldSchemaDtoResponse>[");
        // Only the list's size is printed, not its elements. Example: projectId p1 with two
        // entries gives DocumentProjectFieldSearchSchema =
        // proxy[{projectId:p1},{documentProjectFieldSchemaList:RealmList<ProjectFieldSchemaDtoResponse>[2]}].
        sb.append(realmGet$documentProjectFieldSchemaList().size());
        sb.append("]");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    static {
        // The builder is sized for two properties, the same count that ColumnInfo passes to super.
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(2, "DocumentProjectFieldSearchSchema");
        schemaInfoBuilder.b("projectId", RealmFieldType.STRING, true, false, false);
        // The list property names ProjectFieldSchemaDtoResponse as its target, the type whose
        // proxy the static methods recurse into.
        schemaInfoBuilder.a("documentProjectFieldSchemaList", RealmFieldType.LIST, "ProjectFieldSchemaDtoResponse");
        expectedObjectSchemaInfo = schemaInfoBuilder.d();
    }
}
