/*
 * Maps ModelLinkedDocumentsResponse objects onto a Realm table with four columns: permalink and
 * projectId strings, a nullable string primary key linkedDocumentGuId, and a link to a
 * DocumentPropertiesResponse row. copyOrUpdate, insert and insertList write unmanaged objects into
 * that table, and createDetachedCopy builds unmanaged copies from managed ones. Each of these uses
 * a shared map from the source object to its result, so an object reached twice, or through a link
 * cycle, is handled once. Instances are managed proxies whose accessors read and write the row
 * held in proxyState. That state is filled by realm$injectObjectContext from the thread's object
 * context, so callers set the context just before constructing a proxy and clear it afterwards.
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.models.model.DocumentPropertiesResponse;
import com.oracle.aconex.data.models.model.ModelLinkedDocumentsResponse;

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
 * Managed view of one table row. Getters read columns through columnInfo indices, and setters
 * behave differently while the proxy is still under construction.
 */
public final class LinkedDocumentsResponseProxy extends ModelLinkedDocumentsResponse implements RealmObjectProxy {

    /**
     * Schema this proxy expects for the table, built once in the static block below with exactly
     * four properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column indices resolved from the live schema. Assigned during realm$injectObjectContext and
     * read by every accessor.
     */
    public ModelLinkedDocumentsResponseColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags. Null until realm$injectObjectContext runs.
     */
    public ProxyState<ModelLinkedDocumentsResponse> proxyState;

    static {
        // The builder capacity of 4 matches the four properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "ModelLinkedDocumentsResponse");
        builder.addPersistedProperty("permalink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("linkedDocument", RealmFieldType.OBJECT, "DocumentPropertiesResponse");
        builder.addPersistedProperty("projectId", RealmFieldType.STRING, false, false, false);
        // The third argument marks this column as the primary key. It is not required, so null is
        // a legal key value, and the lookups below search for it with findFirstNull.
        builder.addPersistedProperty("linkedDocumentGuId", RealmFieldType.STRING, true, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Relies on proxyState having been filled from the thread's object context before this line
     * runs. After construction finishes, setters take their checked, non-construction path.
     */
    public LinkedDocumentsResponseProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed counterpart of the given object. Objects already managed by a Realm at the
     * same path come back unchanged, and objects from another thread's Realm are rejected.
     * Otherwise, with update set, a row whose key matches linkedDocumentGuId is overwritten in
     * place. If no such row exists, or update is false, a new row is created. implicitTransaction
     * caches source-to-managed results for the whole copy, and con is handed to every
     * OsObjectBuilder.
     */
    public static ModelLinkedDocumentsResponse copyOrUpdate(Realm realm, ModelLinkedDocumentsResponseColumnInfo columnInfo, ModelLinkedDocumentsResponse aModelLinkedDocumentsResponse, boolean update, HashMap implicitTransaction, Set con) {
        // Frozen objects skip this shortcut and are always copied as plain values.
        if (aModelLinkedDocumentsResponse instanceof RealmObjectProxy && !RealmObject.isFrozen(aModelLinkedDocumentsResponse)) {
            RealmObjectProxy proxy = (RealmObjectProxy) aModelLinkedDocumentsResponse;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // The thread check runs before the path comparison, so a live object from another
                // thread throws even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same canonical path means the object already lives in this Realm, so there is
                // nothing to copy.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return aModelLinkedDocumentsResponse;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A hit here means this source was already copied earlier in the same operation, for
        // example through a link back to it.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) implicitTransaction.get(aModelLinkedDocumentsResponse);
        if (cachedRealmObject != null) {
            return (ModelLinkedDocumentsResponse) cachedRealmObject;
        }
        DocumentPropertiesResponse linkedDocumentCopy = null;
        ModelLinkedDocumentsResponse result;
        if (update) {
            Table table = realm.getTable(ModelLinkedDocumentsResponse.class);
            long pkColumnIndex = columnInfo.linkedDocumentGuIdIndex;
            String guId = aModelLinkedDocumentsResponse.realmGet$linkedDocumentGuId();
            long rowIndex;
            // Null keys are looked up with findFirstNull because the key column is nullable.
            if (guId == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, guId);
            }
            // A result of -1 means no row carries this key.
            if (rowIndex != -1L) {
                LinkedDocumentsResponseProxy existingProxy;
                try {
                    // The proxy constructor reads this thread-local context, so it must be set
                    // first. The finally block clears it even if construction throws, so no stale
                    // row is left for later proxies on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    existingProxy = new LinkedDocumentsResponseProxy();
                    // Caching the existing proxy under the source lets nested copies that link
                    // back to this source reuse it.
                    implicitTransaction.put(aModelLinkedDocumentsResponse, existingProxy);
                } finally {
                    objectContext.clear();
                }
                result = existingProxy;
            } else {
                // With no matching row, update is turned off so the second block takes the create
                // branch. Example: key "g1" absent → rowIndex -1 → a new row is created.
                update = false;
                result = null;
            }
        } else {
            result = null;
        }

        if (update) {
            Table table = realm.getTable(ModelLinkedDocumentsResponse.class);
            // The builder collects every column value and writes them together in
            // updateExistingTopLevelObject.
            OsObjectBuilder builder = new OsObjectBuilder(table, con);
            builder.addString(columnInfo.permalinkIndex, aModelLinkedDocumentsResponse.realmGet$permalink());
            DocumentPropertiesResponse linkedDocument = aModelLinkedDocumentsResponse.realmGet$linkedDocument();
            if (linkedDocument == null) {
                builder.addNull(columnInfo.linkedDocumentIndex);
            } else {
                // A linked document already copied in this operation is linked directly instead of
                // being copied again.
                DocumentPropertiesResponse cachedLinkedDocument = (DocumentPropertiesResponse) implicitTransaction.get(linkedDocument);
                if (cachedLinkedDocument != null) {
                    builder.addObject(columnInfo.linkedDocumentIndex, cachedLinkedDocument);
                } else {
                    // Copies the linked document recursively with its own column info, sharing the
                    // same cache and flags.
                    builder.addObject(columnInfo.linkedDocumentIndex, DocumentPropertiesResponseRealmProxy.copyOrUpdate(realm, (DocumentPropertiesResponseRealmProxy.DocumentPropertiesResponseColumnInfo) realm.schema.getColumnInfo(DocumentPropertiesResponse.class), linkedDocument, implicitTransaction, con));
                }
            }
            builder.addString(columnInfo.projectIdIndex, aModelLinkedDocumentsResponse.realmGet$projectId());
            builder.addString(columnInfo.linkedDocumentGuIdIndex, aModelLinkedDocumentsResponse.realmGet$linkedDocumentGuId());
            // Targets the row whose key matches the source's linkedDocumentGuId, the same key
            // found by the lookup above.
            builder.updateExistingTopLevelObject();
        } else {
            // In the create branch result is still null here, so only a cache entry can
            // short-circuit the creation.
            RealmObjectProxy localLinkedDocumentsResponse = (RealmObjectProxy) implicitTransaction.get(aModelLinkedDocumentsResponse);
            if (localLinkedDocumentsResponse != null) {
                result = (ModelLinkedDocumentsResponse) localLinkedDocumentsResponse;
            } else {
                Table table = realm.getTable(ModelLinkedDocumentsResponse.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, con);
                // Only the scalar columns, including the primary key, go into the new row. The
                // link is set after the proxy exists and is cached.
                builder.addString(columnInfo.permalinkIndex, aModelLinkedDocumentsResponse.realmGet$permalink());
                builder.addString(columnInfo.projectIdIndex, aModelLinkedDocumentsResponse.realmGet$projectId());
                builder.addString(columnInfo.linkedDocumentGuIdIndex, aModelLinkedDocumentsResponse.realmGet$linkedDocumentGuId());
                UncheckedRow newRow = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                RealmSchema realmSchema = realm.schema;
                newObjectContext.set(realm, newRow, realmSchema.getColumnInfo(ModelLinkedDocumentsResponse.class), false, Collections.emptyList());
                LinkedDocumentsResponseProxy newProxy = new LinkedDocumentsResponseProxy();
                result = newProxy;
                // The context is cleared right after the proxy is built, so later constructions on
                // this thread do not pick up this row.
                newObjectContext.clear();
                // Caching before copying the linked document means a cycle leading back to this
                // source resolves to the new proxy instead of recursing forever.
                implicitTransaction.put(aModelLinkedDocumentsResponse, result);
                DocumentPropertiesResponse linkedDocument = aModelLinkedDocumentsResponse.realmGet$linkedDocument();
                if (linkedDocument != null) {
                    linkedDocumentCopy = (DocumentPropertiesResponse) implicitTransaction.get(linkedDocument);
                    if (linkedDocumentCopy == null) {
                        linkedDocumentCopy = DocumentPropertiesResponseRealmProxy.copyOrUpdate(realm, (DocumentPropertiesResponseRealmProxy.DocumentPropertiesResponseColumnInfo) realmSchema.getColumnInfo(DocumentPropertiesResponse.class), linkedDocument, implicitTransaction, con);
                    }
                }
                // Construction is finished here, so this takes the checked path: null clears the
                // link, and a non-null value must be a managed, valid object, which the copy above
                // provides.
                newProxy.realmSet$linkedDocument(linkedDocumentCopy);
            }
        }
        return result;
    }

    public static ModelLinkedDocumentsResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelLinkedDocumentsResponseColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged copy, with this object at depth 0 and its linked document at depth 1.
     * The cache maps each source to CacheData holding the shallowest depth it was filled at, plus
     * the copy. If the source is already cached at depth 0 or less, that copy is returned as is. A
     * copy cached deeper is reused and refilled at depth 0. A null source returns null.
     */
    public static ModelLinkedDocumentsResponse createDetachedCopy(ModelLinkedDocumentsResponse aModelLinkedDocumentsResponse, HashMap cache) {
        if (aModelLinkedDocumentsResponse == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(aModelLinkedDocumentsResponse);
        ModelLinkedDocumentsResponse unmanagedCopy;
        if (cachedObject == null) {
            unmanagedCopy = new ModelLinkedDocumentsResponse();
            // Registering the copy before filling its fields lets a cycle through linkedDocument
            // return this same instance.
            cache.put(aModelLinkedDocumentsResponse, new RealmObjectProxy.CacheData<>(0, unmanagedCopy));
        } else {
            int minDepth = cachedObject.minDepth;
            RealmModel cachedModel = cachedObject.object;
            if (minDepth <= 0) {
                return (ModelLinkedDocumentsResponse) cachedModel;
            }
            unmanagedCopy = (ModelLinkedDocumentsResponse) cachedModel;
            // The copy is now being filled from the top level, so its recorded depth drops to 0.
            cachedObject.minDepth = 0;
        }
        Realm sourceRealm = (Realm) ((RealmObjectProxy) aModelLinkedDocumentsResponse).realmGet$proxyState().realm;
        unmanagedCopy.realmSet$permalink(aModelLinkedDocumentsResponse.realmGet$permalink());
        // The linked document is copied one level deeper through the same cache.
        unmanagedCopy.realmSet$linkedDocument(DocumentPropertiesResponseRealmProxy.createDetachedCopy(aModelLinkedDocumentsResponse.realmGet$linkedDocument(), 1, cache));
        unmanagedCopy.realmSet$projectId(aModelLinkedDocumentsResponse.realmGet$projectId());
        unmanagedCopy.realmSet$linkedDocumentGuId(aModelLinkedDocumentsResponse.realmGet$linkedDocumentGuId());
        return unmanagedCopy;
    }

    /**
     * Writes the object straight through the native table and returns its row key. A managed
     * object already in this Realm just returns its existing key. Otherwise the row whose key
     * matches linkedDocumentGuId is reused, or a new one is created with that key, and every other
     * column is written, with nulls written explicitly. For example, if guid "g1" is already at
     * row key 7, the call returns 7 and overwrites its permalink, link and projectId. The key
     * column itself is never rewritten because it already matches.
     */
    public static long insert(Realm realm, ModelLinkedDocumentsResponse value, HashMap map) {
        if (value instanceof RealmObjectProxy && !RealmObject.isFrozen(value)) {
            RealmObjectProxy proxy = (RealmObjectProxy) value;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(ModelLinkedDocumentsResponse.class);
        long nativePtr = table.nativeTableRefPtr;
        ModelLinkedDocumentsResponseColumnInfo columnInfo = (ModelLinkedDocumentsResponseColumnInfo) realm.schema.getColumnInfo(ModelLinkedDocumentsResponse.class);
        long pkColumnIndex = columnInfo.linkedDocumentGuIdIndex;
        String guId = value.realmGet$linkedDocumentGuId();
        long foundRow;
        if (guId == null) {
            foundRow = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
        } else {
            foundRow = Table.nativeFindFirstString(nativePtr, pkColumnIndex, guId);
        }
        // -1 means no match, so a new row is created carrying the key. Otherwise the found row is
        // reused.
        long row = foundRow == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, guId) : foundRow;
        // Recording the key before following the link lets a cycle back to this value reuse the
        // row rather than inserting it again.
        map.put(value, row);
        String permalink = value.realmGet$permalink();
        long permalinkColumnIndex = columnInfo.permalinkIndex;
        if (permalink != null) {
            Table.nativeSetString(nativePtr, permalinkColumnIndex, row, permalink, false);
        } else {
            Table.nativeSetNull(nativePtr, permalinkColumnIndex, row, false);
        }

        DocumentPropertiesResponse doc = value.realmGet$linkedDocument();
        if (doc != null) {
            // A linked document inserted earlier in this batch reuses its recorded key.
            Long cachedRow = (Long) map.get(doc);
            Long linkedRow = cachedRow == null ? Long.valueOf(DocumentPropertiesResponseRealmProxy.insert(realm, doc, map)) : cachedRow;
            Table.nativeSetLink(nativePtr, columnInfo.linkedDocumentIndex, row, linkedRow, false);
        } else {
            // Clearing the link explicitly removes any old link from a reused row when the value
            // has none.
            Table.nativeNullifyLink(nativePtr, columnInfo.linkedDocumentIndex, row);
        }

        String projectId = value.realmGet$projectId();
        long projectIdColumnIndex = columnInfo.projectIdIndex;
        if (projectId != null) {
            Table.nativeSetString(nativePtr, projectIdColumnIndex, row, projectId, false);
        } else {
            Table.nativeSetNull(nativePtr, projectIdColumnIndex, row, false);
        }

        return row;
    }

    /**
     * Applies the same row logic as insert to every value from the iterator. The table, native
     * pointer and column info are resolved once for the whole batch. Row keys are reported only
     * through map, which is also how values already handled are skipped.
     */
    public static void insertList(Realm realm, Iterator it, HashMap map) {
        Table table = realm.getTable(ModelLinkedDocumentsResponse.class);
        long nativePtr = table.nativeTableRefPtr;
        ModelLinkedDocumentsResponseColumnInfo columnInfo = (ModelLinkedDocumentsResponseColumnInfo) realm.schema.getColumnInfo(ModelLinkedDocumentsResponse.class);
        long pkColumnIndex = columnInfo.linkedDocumentGuIdIndex;

        while (it.hasNext()) {
            ModelLinkedDocumentsResponse value = (ModelLinkedDocumentsResponse) it.next();
            // Skips values seen earlier, whether repeated in the iterator or already inserted
            // through another object's link.
            if (map.containsKey(value)) {
                continue;
            }
            if (value instanceof RealmObjectProxy && !RealmObject.isFrozen(value)) {
                RealmObjectProxy proxy = (RealmObjectProxy) value;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // Records the existing key of a same-Realm managed object without writing
                    // anything to its row.
                    map.put(value, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }

            String property = value.realmGet$linkedDocumentGuId();
            long linkedRowIndex;
            if (property == null) {
                linkedRowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
            } else {
                linkedRowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, property);
            }

            if (linkedRowIndex == -1L) {
                // A missing key gets a new row. The same key appearing again later in the batch
                // finds this row and overwrites it.
                linkedRowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, property);
            }

            map.put(value, linkedRowIndex);
            String permalink = value.realmGet$permalink();
            if (permalink != null) {
                Table.nativeSetString(nativePtr, columnInfo.permalinkIndex, linkedRowIndex, permalink, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.permalinkIndex, linkedRowIndex, false);
            }

            DocumentPropertiesResponse linkedDocument = value.realmGet$linkedDocument();
            if (linkedDocument != null) {
                Long linkedRow = (Long) map.get(linkedDocument);
                if (linkedRow == null) {
                    linkedRow = DocumentPropertiesResponseRealmProxy.insert(realm, linkedDocument, map);
                }

                Table.nativeSetLink(nativePtr, columnInfo.linkedDocumentIndex, linkedRowIndex, linkedRow, false);
            } else {
                Table.nativeNullifyLink(nativePtr, columnInfo.linkedDocumentIndex, linkedRowIndex);
            }

            String projectId = value.realmGet$projectId();
            long projectIdColumnIndex = columnInfo.projectIdIndex;
            if (projectId != null) {
                Table.nativeSetString(nativePtr, projectIdColumnIndex, linkedRowIndex, projectId, false);
            } else {
                Table.nativeSetNull(nativePtr, projectIdColumnIndex, linkedRowIndex, false);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ModelLinkedDocumentsResponseColumnInfo) context.columnInfo;
        ProxyState<ModelLinkedDocumentsResponse> state = new ProxyState<>(this);
        this.proxyState = state;
        state.realm = context.realm;
        state.row = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludeFields;
    }

    @Override
    public DocumentPropertiesResponse realmGet$linkedDocument() {
        // Fails before touching the row if the Realm can no longer be used from this thread.
        this.proxyState.realm.checkIfValid();
        // A null link yields null. Otherwise a new managed DocumentPropertiesResponse is fetched
        // by the linked row key on each call.
        if (this.proxyState.row.isNullLink(this.columnInfo.linkedDocumentIndex)) {
            return null;
        } else {
            Row realmModel = this.proxyState.row;
            return this.proxyState.realm.get(DocumentPropertiesResponse.class, realmModel.getLink(this.columnInfo.linkedDocumentIndex), Collections.emptyList());
        }
    }

    @Override
    public String realmGet$linkedDocumentGuId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.linkedDocumentGuIdIndex);
    }

    @Override
    public String realmGet$permalink() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.permalinkIndex);
    }

    @Override
    public String realmGet$projectId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.projectIdIndex);
    }

    @Override
    public void realmSet$linkedDocument(DocumentPropertiesResponse modelDocument) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (this.proxyState.excludeFields.contains("linkedDocument")) {
                return;
            }

            if (modelDocument != null && !RealmObject.isManaged(modelDocument)) {
                // copyToRealm is reached only on the construction path. This is the one place
                // where this setter creates rows.
                modelDocument = ((Realm) this.proxyState.realm).copyToRealm(modelDocument);
            }

            Row firstDocumentPropertiesResponse = this.proxyState.row;
            if (modelDocument == null) {
                firstDocumentPropertiesResponse.nullifyLink(this.columnInfo.linkedDocumentIndex);
            } else {
                this.proxyState.checkValidObject(modelDocument);
                // While under construction the link is written through the table by this row's key
                // rather than through the row accessor.
                Table localRealmObject = firstDocumentPropertiesResponse.getTable();
                long objKey = firstDocumentPropertiesResponse.getObjectKey();
                RealmObjectProxy documentPropertiesResponse = (RealmObjectProxy) modelDocument;
                localRealmObject.setLink(this.columnInfo.linkedDocumentIndex, objKey, documentPropertiesResponse.realmGet$proxyState().row.getObjectKey());
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (modelDocument == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.linkedDocumentIndex);
            } else {
                this.proxyState.checkValidObject(modelDocument);
                this.proxyState.row.setLink(this.columnInfo.linkedDocumentIndex, ((RealmObjectProxy) modelDocument).realmGet$proxyState().row.getObjectKey());
            }
        }

    }

    @Override
    public void realmSet$linkedDocumentGuId(String value) {
        // Changes to the key are rejected once construction is finished. During construction the
        // call is ignored, because the key was already written when the row was created.
        if (!this.proxyState.underConstruction) {
            throw DocumentHelper.createRealmException(proxyState.realm, "Primary key field \'linkedDocumentGuId\' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$permalink(String value) {
        // Unlike linkedDocument, this setter applies during construction without consulting
        // excludeFields, though it still honours acceptDefaultValue.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row sessionId = this.proxyState.row;
            if (value == null) {
                sessionId.getTable().setNull(this.columnInfo.permalinkIndex, sessionId.getObjectKey());
            } else {
                sessionId.getTable().setString(this.columnInfo.permalinkIndex, sessionId.getObjectKey(), value);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.permalinkIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.permalinkIndex, value);
            }
        }

    }

    @Override
    public void realmSet$projectId(String value) {
        // Follows the same construction and post-construction rules as realmSet$permalink, for the
        // projectId column.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row sessionId = this.proxyState.row;
            if (value == null) {
                sessionId.getTable().setNull(this.columnInfo.projectIdIndex, sessionId.getObjectKey());
            } else {
                sessionId.getTable().setString(this.columnInfo.projectIdIndex, sessionId.getObjectKey(), value);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.projectIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.projectIdIndex, value);
            }
        }

    }

    @Override
    public String toString() {
        // Returning early avoids reading columns of a deleted or closed object. The linked
        // document appears only as its type name and is not printed recursively.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return DocumentHelper.appendAndToString(new StringBuilder("ModelLinkedDocumentsResponse = proxy[{permalink:")
                .append(this.realmGet$permalink() != null ? this.realmGet$permalink() : "null").append("},{linkedDocument:")
                .append(this.realmGet$linkedDocument() != null ? "DocumentPropertiesResponse" : "null")
                .append("},{projectId:").append(this.realmGet$projectId() != null ? this.realmGet$projectId() : "null")
                .append("},{linkedDocumentGuId:"),
                this.realmGet$linkedDocumentGuId() != null ? this.realmGet$linkedDocumentGuId() : "null", "}]");
    }

    @Override
    public boolean equals(Object obj) {
        // Two proxies are equal when they point at the same row: same Realm path, same frozen
        // state, same version, same table name and same object key. Separate proxy instances for
        // one row therefore compare equal.
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (LinkedDocumentsResponseProxy.class != obj.getClass()) {
            return false;
        } else {
            LinkedDocumentsResponseProxy object = (LinkedDocumentsResponseProxy) obj;
            String path = this.proxyState.realm.configuration.canonicalPath;
            String otherPath = object.proxyState.realm.configuration.canonicalPath;
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            // A frozen and a live proxy of the same row differ, as do proxies read at different
            // versions.
            if (this.proxyState.realm.isFrozen() != object.proxyState.realm.isFrozen()) {
                return false;
            } else if (!this.proxyState.realm.sharedRealm.getVersionID().equals(object.proxyState.realm.sharedRealm.getVersionID())) {
                return false;
            } else {
                String tableName = this.proxyState.row.getTable().getName();
                String otherTableName = object.proxyState.row.getTable().getName();
                if (tableName != null) {
                    if (!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if (otherTableName != null) {
                    return false;
                }

                return this.proxyState.row.getObjectKey() != object.proxyState.row.getObjectKey() ? false : true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the Realm path, table name and object key, all of which equal proxies share.
        // Version and frozen state are left out, which keeps the hash consistent with equals. 527
        // is 17 times 31, and the key's halves are folded together: key 0x100000002 gives
        // 0x100000003, which casts to 3.
        String realmPath = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long rowKey = this.proxyState.row.getObjectKey();
        return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31 + (int) (rowKey ^ rowKey >>> 32);
    }

    /**
     * Column indices for the four properties, each looked up by name in the live schema, so they
     * do not depend on the order used in the static block.
     */
    public static final class ModelLinkedDocumentsResponseColumnInfo extends ColumnInfo {
        public long linkedDocumentIndex;
        public long linkedDocumentGuIdIndex;
        public long permalinkIndex;
        public long projectIdIndex;

        public ModelLinkedDocumentsResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the four columns registered below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelLinkedDocumentsResponse");
            this.permalinkIndex = this.addColumnDetails("permalink", "permalink", objectSchemaInfo);
            this.linkedDocumentIndex = this.addColumnDetails("linkedDocument", "linkedDocument", objectSchemaInfo);
            this.projectIdIndex = this.addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.linkedDocumentGuIdIndex = this.addColumnDetails("linkedDocumentGuId", "linkedDocumentGuId", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawTarget) {
            ModelLinkedDocumentsResponseColumnInfo source = (ModelLinkedDocumentsResponseColumnInfo) rawSource;
            ModelLinkedDocumentsResponseColumnInfo target = (ModelLinkedDocumentsResponseColumnInfo) rawTarget;
            target.permalinkIndex = source.permalinkIndex;
            target.linkedDocumentIndex = source.linkedDocumentIndex;
            target.projectIdIndex = source.projectIdIndex;
            target.linkedDocumentGuIdIndex = source.linkedDocumentGuIdIndex;
        }
    }
}
