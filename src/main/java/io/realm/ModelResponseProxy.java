/*
 * Maps the ModelResponse model onto a Realm table: each accessor reads or writes one column of the
 * row held in proxyState, and the static methods copy plain objects into the database, write them
 * straight by primary key, or copy managed rows back out as plain objects. ModelResponseColumnInfo
 * resolves the 18 column indices once per schema, and the accessors and static writers reach
 * columns only through those indices. Linked ModelPlacementResponse and ModelsMetaData objects and
 * the ModelsDocumentMetadata list are handed to their own proxies' copyOrUpdate, insertOrUpdate
 * and createDetachedCopy, sharing one cache map within a call tree. A proxy takes its columnInfo
 * and proxyState from the thread-local BaseRealm.m context, so that context is filled just before
 * a proxy is constructed and reset right after.
 */
package io.realm;

import com.oracle.aconex.data.models.model.ModelPlacementResponse;
import com.oracle.aconex.data.models.model.ModelResponse;
import com.oracle.aconex.data.models.model.ModelsDocumentMetadata;
import com.oracle.aconex.data.models.model.ModelsMetaData;

import app.error.DocumentHelper;
import helpers.OsListHelper;
import util.ObjectBuilderHelper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Managed form of a ModelResponse: it overrides each realmGet$/realmSet$ accessor of the model so
 * that reads and writes go to the row in proxyState instead of to plain Java fields.
 */
public final class ModelResponseProxy extends ModelResponse implements RealmObjectProxy {

    /**
     * Built once when the class is initialised, by createExpectedObjectSchemaInfo; it lists the 18
     * columns with their types and names the target classes of the three link columns.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds one column index per model field, looked up by name in the ModelResponse object
     * schema; the accessors and the static writers address columns only through these numbers,
     * never through the names.
     */
    public static final class ModelResponseColumnInfo extends ColumnInfo {
        public long idIndex;
        public long lastUpdatedDateIndex;
        public long displayNameIndex;
        public long modelStackBaseUrlIndex;
        public long currentRevisionIndex;
        public long projectIdIndex;
        public long isSelectedIndex;
        public long downloadStateIndex;
        public long modelIdIndex;
        public long modelPlacementResponseIndex;
        public long typeIndex;
        public long currentRevisionFilenameIndex;
        public long createdDateIndex;
        public long processingStatusIndex;
        public long watchingIndex;
        public long accessLevelIndex;
        public long modelsMetaDataIndex;
        public long documentMetaDataListIndex;

        /**
         * Each index comes from a(...) with the Java field name and the schema column name passed
         * as the same string, so these names must match the ones registered in
         * createExpectedObjectSchemaInfo.
         */
        public ModelResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // The 18 here, the 18 index fields below and the 18 given to the schema Builder all
            // agree; a new column has to be added in all three places and in the copy method b.
            super(18, true);
            // The object schema is looked up under the name ModelResponse, the same class name
            // that createExpectedObjectSchemaInfo registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ModelResponse");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.lastUpdatedDateIndex = a("lastUpdatedDate", "lastUpdatedDate", objectSchemaInfo);
            this.displayNameIndex = a("displayName", "displayName", objectSchemaInfo);
            this.modelStackBaseUrlIndex = a("modelStackBaseUrl", "modelStackBaseUrl", objectSchemaInfo);
            this.currentRevisionIndex = a("currentRevision", "currentRevision", objectSchemaInfo);
            this.projectIdIndex = a("projectId", "projectId", objectSchemaInfo);
            this.isSelectedIndex = a("isSelected", "isSelected", objectSchemaInfo);
            this.downloadStateIndex = a("downloadState", "downloadState", objectSchemaInfo);
            this.modelIdIndex = a("modelId", "modelId", objectSchemaInfo);
            this.modelPlacementResponseIndex = a("modelPlacementResponse", "modelPlacementResponse", objectSchemaInfo);
            this.typeIndex = a("type", "type", objectSchemaInfo);
            this.currentRevisionFilenameIndex = a("currentRevisionFilename", "currentRevisionFilename", objectSchemaInfo);
            this.createdDateIndex = a("createdDate", "createdDate", objectSchemaInfo);
            this.processingStatusIndex = a("processingStatus", "processingStatus", objectSchemaInfo);
            this.watchingIndex = a("watching", "watching", objectSchemaInfo);
            this.accessLevelIndex = a("accessLevel", "accessLevel", objectSchemaInfo);
            this.modelsMetaDataIndex = a("modelsMetaData", "modelsMetaData", objectSchemaInfo);
            this.documentMetaDataListIndex = a("documentMetaDataList", "documentMetaDataList", objectSchemaInfo);
        }

        /**
         * Copies each index from src to dst; both arguments are cast to ModelResponseColumnInfo,
         * so passing any other ColumnInfo subclass throws ClassCastException before anything is
         * copied.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ModelResponseColumnInfo src = (ModelResponseColumnInfo) rawSrc;
            final ModelResponseColumnInfo dst = (ModelResponseColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.lastUpdatedDateIndex = src.lastUpdatedDateIndex;
            dst.displayNameIndex = src.displayNameIndex;
            dst.modelStackBaseUrlIndex = src.modelStackBaseUrlIndex;
            dst.currentRevisionIndex = src.currentRevisionIndex;
            dst.projectIdIndex = src.projectIdIndex;
            dst.isSelectedIndex = src.isSelectedIndex;
            dst.downloadStateIndex = src.downloadStateIndex;
            dst.modelIdIndex = src.modelIdIndex;
            dst.modelPlacementResponseIndex = src.modelPlacementResponseIndex;
            dst.typeIndex = src.typeIndex;
            dst.currentRevisionFilenameIndex = src.currentRevisionFilenameIndex;
            dst.createdDateIndex = src.createdDateIndex;
            dst.processingStatusIndex = src.processingStatusIndex;
            dst.watchingIndex = src.watchingIndex;
            dst.accessLevelIndex = src.accessLevelIndex;
            dst.modelsMetaDataIndex = src.modelsMetaDataIndex;
            // All 18 indices are copied; an index field added to the class but not listed here
            // would keep the value dst already had.
            dst.documentMetaDataListIndex = src.documentMetaDataListIndex;
        }
    }

    /**
     * Column indices for this proxy's table, taken by L() from the thread-local object context.
     */
    public ModelResponseColumnInfo columnInfo;
    /**
     * Carries the realm, the row and the flags that every accessor reads; filled in by L() and
     * handed out by u().
     */
    public ProxyState<ModelResponse> proxyState;
    /**
     * Cached wrapper for the list column, built on the first call to realmGet$documentMetaDataList
     * and returned by later calls.
     */
    public RealmList<ModelsDocumentMetadata> documentMetaDataListRealmList;

    public ModelResponseProxy() {
        proxyState.c();
    }

    /**
     * Runs its setup once: a non-null proxyState means setup already happened, so repeat calls
     * return at once. Otherwise it copies columnInfo and four proxyState fields from the
     * thread-local context that copyOrUpdate fills through objectContext.b(...) right before it
     * constructs a proxy.
     */
    @Override
    public void L() {
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.m is a ThreadLocal, so the context read here is the one set on the current
        // thread by copyOrUpdate.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (ModelResponseColumnInfo) objectContext.c;
        this.proxyState = new ProxyState<ModelResponse>(this);
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    /**
     * Like every getter in this class, it calls proxyState.e.d() before touching the row, then
     * reads the string column at idIndex.
     */
    @Override
    public String realmGet$id() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.idIndex);
    }

    /**
     * The id column is the primary key that copyOrUpdate and insertOrUpdate search by. When
     * proxyState.b is false this setter always throws; when it is true the call returns without
     * writing anything.
     */
    @Override
    public void realmSet$id(String value) {
        if (!proxyState.b) {
            throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * The column may hold no value, which is why the type is the boxed Long: when c.g reports this
     * index the getter returns null, otherwise the stored long is boxed and returned.
     */
    @Override
    public Long realmGet$lastUpdatedDate() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.lastUpdatedDateIndex)) {
            return null;
        }
        return proxyState.c.A(columnInfo.lastUpdatedDateIndex);
    }

    @Override
    public void realmSet$lastUpdatedDate(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (value == null) {
                proxyState.c.c().I(columnInfo.lastUpdatedDateIndex, proxyState.c.P());
            } else {
                proxyState.c.c().H(columnInfo.lastUpdatedDateIndex, proxyState.c.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.lastUpdatedDateIndex);
        } else {
            proxyState.c.f(columnInfo.lastUpdatedDateIndex, value);
        }
    }

    @Override
    public String realmGet$displayName() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.displayNameIndex);
    }

    /**
     * Same two-path pattern as realmSet$lastUpdatedDate, with J and a as the string writes; null
     * is accepted here.
     */
    @Override
    public void realmSet$displayName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (value == null) {
                proxyState.c.c().I(columnInfo.displayNameIndex, proxyState.c.P());
            } else {
                proxyState.c.c().J(columnInfo.displayNameIndex, proxyState.c.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.displayNameIndex);
        } else {
            proxyState.c.a(columnInfo.displayNameIndex, value);
        }
    }

    /**
     * Reads the string column at modelStackBaseUrlIndex after the d() call; no null check is made
     * on the returned value.
     */
    @Override
    public String realmGet$modelStackBaseUrl() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.modelStackBaseUrlIndex);
    }

    /**
     * Unlike displayName, this column rejects null with IllegalArgumentException in both paths,
     * matching the true last flag it gets in createExpectedObjectSchemaInfo; in the second path
     * the check runs after proxyState.e.d().
     */
    @Override
    public void realmSet$modelStackBaseUrl(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'modelStackBaseUrl' to null.");
            } else {
                proxyState.c.c().J(columnInfo.modelStackBaseUrlIndex, proxyState.c.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'modelStackBaseUrl' to null.");
        }
        proxyState.c.a(columnInfo.modelStackBaseUrlIndex, value);
    }

    @Override
    public String realmGet$currentRevision() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.currentRevisionIndex);
    }

    @Override
    public void realmSet$currentRevision(String value) {

        if (proxyState.b) {
            if (!proxyState.f) return;
            if (value == null) {
                proxyState.c.c().I(columnInfo.currentRevisionIndex, proxyState.c.P());
            } else {
                proxyState.c.c().J(columnInfo.currentRevisionIndex, proxyState.c.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.currentRevisionIndex);
        } else {
            proxyState.c.a(columnInfo.currentRevisionIndex, value);
        }
    }

    @Override
    public String realmGet$projectId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdIndex);
    }

    /**
     * projectId rejects null in both paths, just like modelStackBaseUrl and downloadState; a
     * non-null string is written with J or a.
     */
    @Override
    public void realmSet$projectId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'projectId' to null.");
            } else {
                proxyState.c.c().J(columnInfo.projectIdIndex, proxyState.c.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'projectId' to null.");
        }
        proxyState.c.a(columnInfo.projectIdIndex, value);
    }

    /**
     * Primitive boolean column, read with z; no null case exists for it.
     */
    @Override
    public boolean realmGet$isSelected() {
        proxyState.e.d();
        return proxyState.c.z(columnInfo.isSelectedIndex);
    }

    /**
     * A primitive boolean needs no null branch; D writes it in the first path and v in the second.
     */
    @Override
    public void realmSet$isSelected(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            proxyState.c.c().D(columnInfo.isSelectedIndex, proxyState.c.P(), value);
            return;
        }
        proxyState.e.d();
        proxyState.c.v(columnInfo.isSelectedIndex, value);
    }

    @Override
    public String realmGet$downloadState() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.downloadStateIndex);
    }

    /**
     * downloadState rejects null in both paths; callers that have no state must pass a non-null
     * string instead.
     */
    @Override
    public void realmSet$downloadState(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'downloadState' to null.");
            } else {
                proxyState.c.c().J(columnInfo.downloadStateIndex, proxyState.c.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'downloadState' to null.");
        }
        proxyState.c.a(columnInfo.downloadStateIndex, value);
    }

    /**
     * The column is read as a long and narrowed to int, so a stored value outside int range, such
     * as 4294967297 (2^32 + 1), would come back as 1. Values written by realmSet$modelId are ints
     * widened to long, so they always read back unchanged.
     */
    @Override
    public int realmGet$modelId() {
        proxyState.e.d();
        return (int) proxyState.c.A(columnInfo.modelIdIndex);
    }

    /**
     * The int is widened to long for both write calls, so any int value, negative ones included,
     * is stored exactly.
     */
    @Override
    public void realmSet$modelId(int value) {

        if (proxyState.b) {
            if (!proxyState.f) return;
            proxyState.c.c().H(columnInfo.modelIdIndex, proxyState.c.P(), value);
            return;
        }
        proxyState.e.d();
        proxyState.c.f(columnInfo.modelIdIndex, value);
    }

    /**
     * Returns null when c.J reports no link at this column; otherwise asks proxyState.e.i for a
     * ModelPlacementResponse for the row key that c.o returns, with an empty list as the last
     * argument.
     */
    @Override
    public ModelPlacementResponse realmGet$modelPlacementResponse() {
        proxyState.e.d();
        if (proxyState.c.J(columnInfo.modelPlacementResponseIndex)) {
            return null;
        }
        return (ModelPlacementResponse) proxyState.e.i(ModelPlacementResponse.class, proxyState.c.o(columnInfo.modelPlacementResponseIndex), Collections.emptyList());
    }

    /**
     * In the proxyState.b path the setter returns early when proxyState.f is false or when
     * proxyState.g holds the field name, and a value that fails RealmObject.isManaged is replaced
     * by realm.y's result before it is linked. Both paths store the target's row key, read through
     * the target's own u().c.P().
     */
    @Override
    public void realmSet$modelPlacementResponse(ModelPlacementResponse value) {

        // The cast of proxyState.e to Realm happens before either branch, so it runs on every
        // call, including calls that return without writing.
        Realm realm = (Realm) proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (proxyState.g.contains("modelPlacementResponse")) return;
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }

            final Row row = proxyState.c;
            if (value == null) {
                row.F(columnInfo.modelPlacementResponseIndex);
            } else {
                // proxyState.a(value) runs before the link is written, in both paths, and the same
                // call is made for each element in realmSet$documentMetaDataList.
                proxyState.a(value);
                // The link goes through the row's table with this row's key and the target's key,
                // the same shape as the first path of the value setters.
                row.c().G(columnInfo.modelPlacementResponseIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.F(columnInfo.modelPlacementResponseIndex);
        } else {
            proxyState.a(value);
            proxyState.c.e(columnInfo.modelPlacementResponseIndex, ((RealmObjectProxy) value).u().c.P());
        }
    }

    /**
     * Nullable string column read with K; toString prints the text null when this returns null.
     */
    @Override
    public String realmGet$type() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (value == null) {
                proxyState.c.c().I(columnInfo.typeIndex, proxyState.c.P());
            } else {
                proxyState.c.c().J(columnInfo.typeIndex, proxyState.c.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.typeIndex);
        } else {
            proxyState.c.a(columnInfo.typeIndex, value);
        }
    }

    @Override
    public String realmGet$currentRevisionFilename() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.currentRevisionFilenameIndex);
    }

    /**
     * Same nullable string pattern as type, addressed through currentRevisionFilenameIndex.
     */
    @Override
    public void realmSet$currentRevisionFilename(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (value == null) {
                proxyState.c.c().I(columnInfo.currentRevisionFilenameIndex, proxyState.c.P());
            } else {
                proxyState.c.c().J(columnInfo.currentRevisionFilenameIndex, proxyState.c.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.currentRevisionFilenameIndex);
        } else {
            proxyState.c.a(columnInfo.currentRevisionFilenameIndex, value);
        }
    }

    /**
     * createdDate is kept as a string column, not an integer like lastUpdatedDate, so no parsing
     * happens on read.
     */
    @Override
    public String realmGet$createdDate() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.createdDateIndex);
    }

    /**
     * Nullable string column written through the same two paths as the other optional strings.
     */
    @Override
    public void realmSet$createdDate(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (value == null) {
                proxyState.c.c().I(columnInfo.createdDateIndex, proxyState.c.P());
            } else {
                proxyState.c.c().J(columnInfo.createdDateIndex, proxyState.c.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.createdDateIndex);
        } else {
            proxyState.c.a(columnInfo.createdDateIndex, value);
        }
    }

    @Override
    public String realmGet$processingStatus() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.processingStatusIndex);
    }

    @Override
    public void realmSet$processingStatus(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (value == null) {
                proxyState.c.c().I(columnInfo.processingStatusIndex, proxyState.c.P());
            } else {
                proxyState.c.c().J(columnInfo.processingStatusIndex, proxyState.c.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.processingStatusIndex);
        } else {
            proxyState.c.a(columnInfo.processingStatusIndex, value);
        }
    }

    /**
     * watching is a string column, read with K like the other text fields.
     */
    @Override
    public String realmGet$watching() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.watchingIndex);
    }

    /**
     * Same nullable string pattern as type and accessLevel.
     */
    @Override
    public void realmSet$watching(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (value == null) {
                proxyState.c.c().I(columnInfo.watchingIndex, proxyState.c.P());
            } else {
                proxyState.c.c().J(columnInfo.watchingIndex, proxyState.c.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.watchingIndex);
        } else {
            proxyState.c.a(columnInfo.watchingIndex, value);
        }
    }

    @Override
    public String realmGet$accessLevel() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.accessLevelIndex);
    }

    @Override
    public void realmSet$accessLevel(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (value == null) {
                proxyState.c.c().I(columnInfo.accessLevelIndex, proxyState.c.P());
            } else {
                proxyState.c.c().J(columnInfo.accessLevelIndex, proxyState.c.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.accessLevelIndex);
        } else {
            proxyState.c.a(columnInfo.accessLevelIndex, value);
        }
    }

    /**
     * Same as realmGet$modelPlacementResponse: null when c.J reports no link, otherwise a
     * ModelsMetaData built by proxyState.e.i from the linked row key.
     */
    @Override
    public ModelsMetaData realmGet$modelsMetaData() {
        proxyState.e.d();
        if (proxyState.c.J(columnInfo.modelsMetaDataIndex)) {
            return null;
        }
        return (ModelsMetaData) proxyState.e.i(ModelsMetaData.class, proxyState.c.o(columnInfo.modelsMetaDataIndex), Collections.emptyList());
    }

    /**
     * Same rules as realmSet$modelPlacementResponse, with modelsMetaData as the name checked in
     * proxyState.g; a value that fails RealmObject.isManaged is passed to realm.y before linking.
     */
    @Override
    public void realmSet$modelsMetaData(ModelsMetaData value) {

        Realm realm = (Realm) proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (proxyState.g.contains("modelsMetaData")) return;
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }

            final Row row = proxyState.c;
            if (value == null) {
                row.F(columnInfo.modelsMetaDataIndex);
            } else {
                proxyState.a(value);
                row.c().G(columnInfo.modelsMetaDataIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.F(columnInfo.modelsMetaDataIndex);
        } else {
            proxyState.a(value);
            proxyState.c.e(columnInfo.modelsMetaDataIndex, ((RealmObjectProxy) value).u().c.P());
        }
    }

    /**
     * The first call wraps the OsList that c.B returns in a RealmList tied to proxyState.e and
     * keeps it in documentMetaDataListRealmList, so later calls return that same instance without
     * going back to the row.
     */
    @Override
    public RealmList<ModelsDocumentMetadata> realmGet$documentMetaDataList() {
        proxyState.e.d();
        if (documentMetaDataListRealmList != null) {
            return documentMetaDataListRealmList;
        } else {
            OsList osList = proxyState.c.B(columnInfo.documentMetaDataListIndex);
            documentMetaDataListRealmList = new RealmList<ModelsDocumentMetadata>(proxyState.e, osList, ModelsDocumentMetadata.class);
            return documentMetaDataListRealmList;
        }
    }

    /**
     * Unlike the other setters, the proxyState.b path does not return after preparing the value:
     * it may rebuild the list and then falls through to the shared write below. When value.c() is
     * false, the list is copied into a new RealmList in which each element that fails
     * RealmObject.isManaged is replaced by realm.y's result; null elements are kept as they are.
     */
    @Override
    public void realmSet$documentMetaDataList(RealmList<ModelsDocumentMetadata> value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (proxyState.g.contains("documentMetaDataList")) {
                return;
            }
            if (value != null && !value.c()) {
                Realm realm = (Realm) this.proxyState.e;
                RealmList<ModelsDocumentMetadata> original = value;
                value = new RealmList<ModelsDocumentMetadata>();
                for (ModelsDocumentMetadata item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.y(item);
                    }
                    value.add(item);
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.documentMetaDataListIndex);

        // Equal lengths take the in-place branch: a stored list of 3 and a new list of 3 set
        // positions 0, 1 and 2, while a new list of 2 or 4 takes the other branch.
        if (value != null && value.size() == osList.Z()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            // The for header has no increment: i takes the value the helper returns, so the loop
            // advances only by what that return value adds.
            for (int i = 0; i < objects; ) {
                ModelsDocumentMetadata linkedObject = value.get(i);
                proxyState.a(linkedObject);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            // Otherwise insert one by one.
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            // As in the branch above, i moves on only through the value OsListHelper.addRow
            // returns, one element per pass.
            for (int i = 0; i < objects; ) {
                ModelsDocumentMetadata linkedObject = value.get(i);
                proxyState.a(linkedObject);
                i = OsListHelper.addRow(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        }
    }

    /**
     * Describes the ModelResponse table: 15 value columns through b(...) and three link columns
     * through a(...), two OBJECT links and one LIST, each naming its target class. The fields
     * given true as the last b argument are id, isSelected, modelId and the three strings whose
     * setters reject null; only id also gets true as the first flag, and it is the column the
     * static writers search by.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(18, "ModelResponse");
        builder.b("id", RealmFieldType.STRING, true, false, true);
        builder.b("lastUpdatedDate", RealmFieldType.INTEGER, false, false, false);
        builder.b("displayName", RealmFieldType.STRING, false, false, false);
        builder.b("modelStackBaseUrl", RealmFieldType.STRING, false, false, true);
        builder.b("currentRevision", RealmFieldType.STRING, false, false, false);
        builder.b("projectId", RealmFieldType.STRING, false, false, true);
        builder.b("isSelected", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("downloadState", RealmFieldType.STRING, false, false, true);
        builder.b("modelId", RealmFieldType.INTEGER, false, false, true);
        builder.a("modelPlacementResponse", RealmFieldType.OBJECT, "ModelPlacementResponse");
        builder.b("type", RealmFieldType.STRING, false, false, false);
        builder.b("currentRevisionFilename", RealmFieldType.STRING, false, false, false);
        builder.b("createdDate", RealmFieldType.STRING, false, false, false);
        builder.b("processingStatus", RealmFieldType.STRING, false, false, false);
        builder.b("watching", RealmFieldType.STRING, false, false, false);
        builder.b("accessLevel", RealmFieldType.STRING, false, false, false);
        builder.a("modelsMetaData", RealmFieldType.OBJECT, "ModelsMetaData");
        builder.a("documentMetaDataList", RealmFieldType.LIST, "ModelsDocumentMetadata");
        return builder.d();
    }

    /**
     * Builds a fresh ModelResponseColumnInfo for the given schema, so each call resolves all 18
     * indices again.
     */
    public static ModelResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelResponseColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed ModelResponse for object, trying in this order: the object itself when it
     * is an unfrozen proxy of a realm at the same path, a copy already in cache, the existing row
     * with the same id when update is true, and otherwise a new row. cache maps source objects to
     * their managed copies and is passed on to the nested copyOrUpdate calls for links and list
     * elements.
     */
    public static ModelResponse copyOrUpdate(Realm realm, ModelResponseColumnInfo columnInfo, ModelResponse object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                // Both realms must agree on b, which the message ties to the thread; a mismatch
                // throws before anything is read or written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object is already in this database, so it is returned
                // unchanged, with no copy and no cache entry.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // A hit means this source object was already copied with this cache, for example when the
        // same instance is reached twice; returning the stored copy avoids making a second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelResponse) cachedRealmObject;
        }

        ModelResponse realmObject;
        if (update) {
            Table table = realm.W(ModelResponse.class);
            // Searches the id column for object's id; -1 means no row has it, and then update is
            // switched off so the code below creates a new row instead.
            long rowKey = table.i(columnInfo.idIndex, object.realmGet$id());
            if (rowKey != -1L) {
                ModelResponseProxy managedProxy;
                try {
                    // The found row, this column info and the flags are placed in the thread-local
                    // context only around the constructor; the finally block calls
                    // objectContext.a() whether or not construction throws, pairing it with
                    // b(...).
                    objectContext.b(realm, table.t(rowKey), columnInfo, false, Collections.emptyList());
                    managedProxy = new ModelResponseProxy();
                    // The cache entry is made before any column is overwritten, so a nested copy
                    // that meets this same object again gets this proxy.
                    cache.put(object, managedProxy);
                } finally {
                    objectContext.a();
                }
                realmObject = managedProxy;
            } else {
                update = false;
                realmObject = null;
            }
        } else {
            realmObject = null;
        }

        if (update) {
            // Overwrite the existing row with the values of the given object.
            Table table = realm.W(ModelResponse.class);
            // All columns are queued on the builder and builder.y() is called only after the last
            // one; realmObject stays the proxy already made for the found row.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.idIndex, object.realmGet$id());
            builder.l(columnInfo.lastUpdatedDateIndex, object.realmGet$lastUpdatedDate());
            builder.t(columnInfo.displayNameIndex, object.realmGet$displayName());
            builder.t(columnInfo.modelStackBaseUrlIndex, object.realmGet$modelStackBaseUrl());
            builder.t(columnInfo.currentRevisionIndex, object.realmGet$currentRevision());
            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.e(columnInfo.isSelectedIndex, object.realmGet$isSelected());
            builder.t(columnInfo.downloadStateIndex, object.realmGet$downloadState());
            builder.j(columnInfo.modelIdIndex, object.realmGet$modelId());
            ModelPlacementResponse placementResponse = object.realmGet$modelPlacementResponse();
            RealmSchema schema = realm.n;
            if (placementResponse == null) {
                // A null link is passed with p(index) instead of being skipped, so the builder
                // receives an entry for each of the 18 columns.
                builder.p(columnInfo.modelPlacementResponseIndex);
            } else {
                // A placement response already copied with this cache is linked as is; otherwise
                // ModelPlacementResponseProxy.copyOrUpdate supplies the managed copy, with the
                // same cache and flags.
                ModelPlacementResponse cachedPlacementResponse = (ModelPlacementResponse) cache.get(placementResponse);
                long placementColumn = columnInfo.modelPlacementResponseIndex;
                if (cachedPlacementResponse != null) {
                    builder.q(placementColumn, cachedPlacementResponse);
                } else {
                    builder.q(placementColumn, ModelPlacementResponseProxy.copyOrUpdate(realm,
                            (ModelPlacementResponseProxy.ModelPlacementResponseColumnInfo) schema.e(ModelPlacementResponse.class),
                            placementResponse, cache, flags));
                }
            }
            builder.t(columnInfo.typeIndex, object.realmGet$type());
            builder.t(columnInfo.currentRevisionFilenameIndex, object.realmGet$currentRevisionFilename());
            builder.t(columnInfo.createdDateIndex, object.realmGet$createdDate());
            builder.t(columnInfo.processingStatusIndex, object.realmGet$processingStatus());
            builder.t(columnInfo.watchingIndex, object.realmGet$watching());
            builder.t(columnInfo.accessLevelIndex, object.realmGet$accessLevel());
            ModelsMetaData metaData = object.realmGet$modelsMetaData();
            if (metaData == null) {
                builder.p(columnInfo.modelsMetaDataIndex);
            } else {
                // Same cache-first rule as the placement link, delegating to
                // ModelsMetaDataProxy.copyOrUpdate on a miss.
                ModelsMetaData cachedMetaData = (ModelsMetaData) cache.get(metaData);
                long metaDataColumn = columnInfo.modelsMetaDataIndex;
                if (cachedMetaData != null) {
                    builder.q(metaDataColumn, cachedMetaData);
                } else {
                    builder.q(metaDataColumn, ModelsMetaDataProxy.copyOrUpdate(realm,
                            (ModelsMetaDataProxy.ModelsMetaDataColumnInfo) schema.e(ModelsMetaData.class),
                            metaData, cache, flags));
                }
            }
            RealmList<ModelsDocumentMetadata> documentMetaDataList = object.realmGet$documentMetaDataList();
            if (documentMetaDataList != null) {
                // Each element is taken from the cache or from
                // ModelsDocumentMetadataProxy.copyOrUpdate, so the list given to the builder holds
                // managed objects in source order; a null source list goes through addEmptyList
                // instead.
                RealmList<ModelsDocumentMetadata> managedList = new RealmList<>();
                for (int i = 0; i < documentMetaDataList.size(); i++) {
                    ModelsDocumentMetadata item = documentMetaDataList.get(i);
                    ModelsDocumentMetadata cacheItem = (ModelsDocumentMetadata) cache.get(item);
                    if (cacheItem == null) {
                        cacheItem = ModelsDocumentMetadataProxy.copyOrUpdate(realm,
                                (ModelsDocumentMetadataProxy.ModelsDocumentMetadataColumnInfo) schema.e(ModelsDocumentMetadata.class),
                                item, cache, flags);
                    }
                    managedList.add(cacheItem);
                }
                builder.s(columnInfo.documentMetaDataListIndex, managedList);
            } else {
                ObjectBuilderHelper.addEmptyList(builder, columnInfo.documentMetaDataListIndex);
            }
            builder.y();
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (ModelResponse) cachedCopy;
            } else {
                // Create a new row from the plain fields, then attach the linked objects.
                Table table = realm.W(ModelResponse.class);
                // Only the 15 value columns go into this builder; x() returns the new row, and the
                // two links and the list are set afterwards through the new proxy's own setters.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.idIndex, object.realmGet$id());
                builder.l(columnInfo.lastUpdatedDateIndex, object.realmGet$lastUpdatedDate());
                builder.t(columnInfo.displayNameIndex, object.realmGet$displayName());
                builder.t(columnInfo.modelStackBaseUrlIndex, object.realmGet$modelStackBaseUrl());
                builder.t(columnInfo.currentRevisionIndex, object.realmGet$currentRevision());
                builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
                builder.e(columnInfo.isSelectedIndex, object.realmGet$isSelected());
                builder.t(columnInfo.downloadStateIndex, object.realmGet$downloadState());
                builder.j(columnInfo.modelIdIndex, object.realmGet$modelId());
                builder.t(columnInfo.typeIndex, object.realmGet$type());
                builder.t(columnInfo.currentRevisionFilenameIndex, object.realmGet$currentRevisionFilename());
                builder.t(columnInfo.createdDateIndex, object.realmGet$createdDate());
                builder.t(columnInfo.processingStatusIndex, object.realmGet$processingStatus());
                builder.t(columnInfo.watchingIndex, object.realmGet$watching());
                builder.t(columnInfo.accessLevelIndex, object.realmGet$accessLevel());
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
                RealmSchema schema = realm.n;
                // The new row and the column info from realm.n.e are put in the thread-local
                // context just for the constructor, and objectContext.a() follows it.
                newObjectContext.b(realm, row, schema.e(ModelResponse.class), false, Collections.emptyList());
                ModelResponseProxy managedObject = new ModelResponseProxy();
                realmObject = managedObject;
                newObjectContext.a();
                // The new proxy is cached before its links are copied, so a link path that leads
                // back to this object finds the proxy instead of creating another row.
                cache.put(object, realmObject);
                ModelPlacementResponse placementResponse = object.realmGet$modelPlacementResponse();
                if (placementResponse == null) {
                    // Links go through realmSet$modelPlacementResponse on the new proxy, so the
                    // same null and isManaged handling applies as for any other caller of that
                    // setter.
                    managedObject.realmSet$modelPlacementResponse(null);
                } else {
                    ModelPlacementResponse cachedPlacementResponse = (ModelPlacementResponse) cache.get(placementResponse);
                    managedObject.realmSet$modelPlacementResponse(cachedPlacementResponse == null
                            ? ModelPlacementResponseProxy.copyOrUpdate(realm,
                                    (ModelPlacementResponseProxy.ModelPlacementResponseColumnInfo) schema.e(ModelPlacementResponse.class),
                                    placementResponse, cache, flags)
                            : cachedPlacementResponse);
                }
                ModelsMetaData metaData = object.realmGet$modelsMetaData();
                if (metaData == null) {
                    managedObject.realmSet$modelsMetaData(null);
                } else {
                    ModelsMetaData cachedMetaData = (ModelsMetaData) cache.get(metaData);
                    managedObject.realmSet$modelsMetaData(cachedMetaData == null
                            ? ModelsMetaDataProxy.copyOrUpdate(realm,
                                    (ModelsMetaDataProxy.ModelsMetaDataColumnInfo) schema.e(ModelsMetaData.class),
                                    metaData, cache, flags)
                            : cachedMetaData);
                }
                RealmList<ModelsDocumentMetadata> documentMetaDataList = object.realmGet$documentMetaDataList();
                if (documentMetaDataList != null) {
                    RealmList<ModelsDocumentMetadata> managedList = managedObject.realmGet$documentMetaDataList();
                    // The new row's list is cleared and then filled with managed elements in
                    // source order; a null source list leaves the list column as the new row has
                    // it.
                    managedList.clear();
                    for (int i = 0; i < documentMetaDataList.size(); i++) {
                        ModelsDocumentMetadata item = documentMetaDataList.get(i);
                        ModelsDocumentMetadata cacheItem = (ModelsDocumentMetadata) cache.get(item);
                        if (cacheItem == null) {
                            cacheItem = ModelsDocumentMetadataProxy.copyOrUpdate(realm,
                                    (ModelsDocumentMetadataProxy.ModelsDocumentMetadataColumnInfo) schema.e(ModelsDocumentMetadata.class),
                                    item, cache, flags);
                        }
                        managedList.add(cacheItem);
                    }
                }
            }
        }
        // Either the proxy for the updated existing row or the proxy for the new row, or the
        // object itself or its cached copy from the early returns.
        return realmObject;
    }

    /**
     * Builds an unmanaged ModelResponse from a managed one, reading each field through the
     * getters. cache maps each managed object to a CacheData of depth a and copy b; this object is
     * stored at depth 0, and its links and list elements are copied at depth 1 through their own
     * proxies.
     */
    public static ModelResponse createDetachedCopy(ModelResponse realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        ModelResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ModelResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            int minDepth = cachedObject.a;
            RealmModel cachedModel = cachedObject.b;
            // An entry with depth 0 or less is already a full copy and is returned unchanged; one
            // with a larger depth, such as 1, is taken over, its depth lowered to 0 and its fields
            // written again.
            if (minDepth <= 0) {
                return (ModelResponse) cachedModel;
            }
            unmanagedObject = (ModelResponse) cachedModel;
            cachedObject.a = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // When unmanagedObject comes from new ModelResponse() above, these are ModelResponse's own
        // setters, not this proxy's, so the primary-key rule in realmSet$id does not apply to
        // them.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$lastUpdatedDate(realmObject.realmGet$lastUpdatedDate());
        unmanagedObject.realmSet$displayName(realmObject.realmGet$displayName());
        unmanagedObject.realmSet$modelStackBaseUrl(realmObject.realmGet$modelStackBaseUrl());
        unmanagedObject.realmSet$currentRevision(realmObject.realmGet$currentRevision());
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$isSelected(realmObject.realmGet$isSelected());
        unmanagedObject.realmSet$downloadState(realmObject.realmGet$downloadState());
        unmanagedObject.realmSet$modelId(realmObject.realmGet$modelId());
        // Links are copied one level deeper than this object, with depth 1, and share the same
        // cache so a row reached twice yields one copy.
        unmanagedObject.realmSet$modelPlacementResponse(ModelPlacementResponseProxy.createDetachedCopy(realmObject.realmGet$modelPlacementResponse(), 1, cache));
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$currentRevisionFilename(realmObject.realmGet$currentRevisionFilename());
        unmanagedObject.realmSet$createdDate(realmObject.realmGet$createdDate());
        unmanagedObject.realmSet$processingStatus(realmObject.realmGet$processingStatus());
        unmanagedObject.realmSet$watching(realmObject.realmGet$watching());
        unmanagedObject.realmSet$accessLevel(realmObject.realmGet$accessLevel());
        unmanagedObject.realmSet$modelsMetaData(ModelsMetaDataProxy.createDetachedCopy(realmObject.realmGet$modelsMetaData(), 1, cache));
        // managedList.size() is called without a null check, so the managed list getter has to
        // return a list here.
        RealmList<ModelsDocumentMetadata> managedList = realmObject.realmGet$documentMetaDataList();
        RealmList<ModelsDocumentMetadata> unmanagedList = new RealmList<>();
        // The empty list is handed to the setter first and filled afterwards through the local
        // reference unmanagedList.
        unmanagedObject.realmSet$documentMetaDataList(unmanagedList);
        int size = managedList.size();
        for (int i = 0; i < size; i++) {
            unmanagedList.add(ModelsDocumentMetadataProxy.createDetachedCopy(managedList.get(i), 1, cache));
        }
        return unmanagedObject;
    }

    /**
     * Writes object straight into the table by primary key without building a proxy and returns
     * its row key. Here cache maps source objects to Long row keys, which is why links and list
     * elements are read from it as Long.
     */
    public static long insertOrUpdate(Realm realm, ModelResponse object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An unfrozen proxy already in a realm at this path needs no write: its own row key is
            // returned and nothing is added to cache.
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(ModelResponse.class);
        long tableNativePtr = table.a_5;
        ModelResponseColumnInfo columnInfo = (ModelResponseColumnInfo) realm.n.e(ModelResponse.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowKey;
        // A null id skips the search and goes straight to createRowWithPrimaryKey with null as the
        // key.
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            rowKey = -1L;
        }
        // -1 from the search means no row has this id; any other value is the existing row, whose
        // columns the writes below set one by one.
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The key is cached before links are followed, so any later lookup of this object in the
        // same cache gets the key instead of writing it again.
        cache.put(object, rowKey);
        Long lastUpdatedDate = object.realmGet$lastUpdatedDate();
        // A null field is written as null rather than skipped, so an existing row keeps no earlier
        // value: a stored displayName of A with null in object ends up null.
        if (lastUpdatedDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedDateIndex, rowKey, lastUpdatedDate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedDateIndex, rowKey, false);
        }
        String displayName = object.realmGet$displayName();
        if (displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowKey, displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowKey, false);
        }
        String modelStackBaseUrl = object.realmGet$modelStackBaseUrl();
        if (modelStackBaseUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelStackBaseUrlIndex, rowKey, modelStackBaseUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelStackBaseUrlIndex, rowKey, false);
        }
        String currentRevision = object.realmGet$currentRevision();
        if (currentRevision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentRevisionIndex, rowKey, currentRevision, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentRevisionIndex, rowKey, false);
        }
        String projectId = object.realmGet$projectId();
        if (projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowKey, projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowKey, false);
        }
        // Primitive fields have no null case and are written directly from the getter.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowKey, object.realmGet$isSelected(), false);
        String downloadState = object.realmGet$downloadState();
        if (downloadState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadStateIndex, rowKey, downloadState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downloadStateIndex, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.modelIdIndex, rowKey, object.realmGet$modelId(), false);
        ModelPlacementResponse placementResponse = object.realmGet$modelPlacementResponse();
        // The linked object's key comes from cache when it was written earlier with this cache,
        // otherwise from ModelPlacementResponseProxy.insertOrUpdate; a null link goes to
        // nativeNullifyLink.
        if (placementResponse != null) {
            Long cachedPlacementKey = (Long) cache.get(placementResponse);
            Long placementKey = cachedPlacementKey == null
                    ? Long.valueOf(ModelPlacementResponseProxy.insertOrUpdate(realm, placementResponse, cache)) : cachedPlacementKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.modelPlacementResponseIndex, rowKey, placementKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.modelPlacementResponseIndex, rowKey);
        }
        String type = object.realmGet$type();
        if (type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowKey, type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowKey, false);
        }
        String currentRevisionFilename = object.realmGet$currentRevisionFilename();
        if (currentRevisionFilename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentRevisionFilenameIndex, rowKey, currentRevisionFilename, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentRevisionFilenameIndex, rowKey, false);
        }
        String createdDate = object.realmGet$createdDate();
        if (createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, rowKey, createdDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateIndex, rowKey, false);
        }
        String processingStatus = object.realmGet$processingStatus();
        if (processingStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.processingStatusIndex, rowKey, processingStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.processingStatusIndex, rowKey, false);
        }
        String watching = object.realmGet$watching();
        if (watching != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.watchingIndex, rowKey, watching, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.watchingIndex, rowKey, false);
        }
        String accessLevel = object.realmGet$accessLevel();
        if (accessLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessLevelIndex, rowKey, accessLevel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accessLevelIndex, rowKey, false);
        }
        ModelsMetaData metaData = object.realmGet$modelsMetaData();
        // Same cache-first rule as the placement link, with ModelsMetaDataProxy.insertOrUpdate on
        // a miss.
        if (metaData != null) {
            Long cachedMetaDataKey = (Long) cache.get(metaData);
            Long metaDataKey = cachedMetaDataKey == null
                    ? Long.valueOf(ModelsMetaDataProxy.insertOrUpdate(realm, metaData, cache)) : cachedMetaDataKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.modelsMetaDataIndex, rowKey, metaDataKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.modelsMetaDataIndex, rowKey);
        }
        // The list column of the found or new row is opened as an OsList, and its current length
        // Z() decides which branch writes the list.
        OsList documentMetaDataOsList = new OsList(table.t(rowKey), columnInfo.documentMetaDataListIndex);
        RealmList<ModelsDocumentMetadata> documentMetaDataList = object.realmGet$documentMetaDataList();
        // With a stored list of 3 and a source list of 3, positions 0 to 2 are set; with 2 or 4,
        // or a null source list, L() runs first and each key is then passed to k in source order.
        if (documentMetaDataList != null && documentMetaDataList.size() == documentMetaDataOsList.Z()) {
            // Same length: overwrite each element in place.
            int size = documentMetaDataList.size();
            // No increment in the header: i takes the helper's return value, so the loop moves on
            // only by what that value adds.
            for (int i = 0; i < size; ) {
                ModelsDocumentMetadata item = documentMetaDataList.get(i);
                Long cacheItemKey = (Long) cache.get(item);
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemKey == null
                        ? Long.valueOf(ModelsDocumentMetadataProxy.insertOrUpdate(realm, item, cache)) : cacheItemKey,
                        documentMetaDataOsList, i, i, 1);
            }
        } else {
            documentMetaDataOsList.L();
            if (documentMetaDataList != null) {
                for (ModelsDocumentMetadata item : documentMetaDataList) {
                    Long cacheItemKey = (Long) cache.get(item);
                    if (cacheItemKey == null) {
                        cacheItemKey = ModelsDocumentMetadataProxy.insertOrUpdate(realm, item, cache);
                    }
                    documentMetaDataOsList.k(cacheItemKey);
                }
            }
        }
        // The same key is stored in cache, so a caller can also read it from there for object.
        return rowKey;
    }

    /**
     * Same per-object writes as insertOrUpdate for each object the iterator yields, with the
     * table, native pointer and column info looked up once before the loop; nothing is returned,
     * the keys are left in cache.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(ModelResponse.class);
        long tableNativePtr = table.a_5;
        ModelResponseColumnInfo columnInfo = (ModelResponseColumnInfo) realm.n.e(ModelResponse.class);
        long pkColumnKey = columnInfo.idIndex;
        while (objects.hasNext()) {
            ModelResponse object = (ModelResponse) objects.next();
            // An object already in cache was written earlier with this cache, so an instance the
            // iterator yields twice is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Unlike insertOrUpdate, a proxy already at this path is still recorded in cache
                // with its row key before being skipped.
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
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
            // A null id or a missed search both lead to a new row with this key, as in
            // insertOrUpdate.
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Cached before the links are followed, for the same reason as in insertOrUpdate.
            cache.put(object, rowKey);
            Long lastUpdatedDate = object.realmGet$lastUpdatedDate();
            if (lastUpdatedDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdatedDateIndex, rowKey, lastUpdatedDate.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedDateIndex, rowKey, false);
            }
            String displayName = object.realmGet$displayName();
            if (displayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowKey, displayName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowKey, false);
            }
            String modelStackBaseUrl = object.realmGet$modelStackBaseUrl();
            if (modelStackBaseUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelStackBaseUrlIndex, rowKey, modelStackBaseUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modelStackBaseUrlIndex, rowKey, false);
            }
            String currentRevision = object.realmGet$currentRevision();
            if (currentRevision != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currentRevisionIndex, rowKey, currentRevision, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currentRevisionIndex, rowKey, false);
            }
            String projectId = object.realmGet$projectId();
            if (projectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowKey, projectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowKey, false);
            }
            // isSelected and modelId are primitive and so always written, never nulled.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowKey, object.realmGet$isSelected(), false);
            String downloadState = object.realmGet$downloadState();
            if (downloadState != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.downloadStateIndex, rowKey, downloadState, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.downloadStateIndex, rowKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.modelIdIndex, rowKey, object.realmGet$modelId(), false);
            // Link keys come from cache first and from the linked proxy's insertOrUpdate on a
            // miss, as in insertOrUpdate.
            ModelPlacementResponse placementResponse = object.realmGet$modelPlacementResponse();
            if (placementResponse != null) {
                Long placementKey = (Long) cache.get(placementResponse);
                if (placementKey == null) {
                    placementKey = ModelPlacementResponseProxy.insertOrUpdate(realm, placementResponse, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.modelPlacementResponseIndex, rowKey, placementKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.modelPlacementResponseIndex, rowKey);
            }
            String type = object.realmGet$type();
            if (type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowKey, type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowKey, false);
            }
            String currentRevisionFilename = object.realmGet$currentRevisionFilename();
            if (currentRevisionFilename != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currentRevisionFilenameIndex, rowKey, currentRevisionFilename, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currentRevisionFilenameIndex, rowKey, false);
            }
            String createdDate = object.realmGet$createdDate();
            if (createdDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, rowKey, createdDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdDateIndex, rowKey, false);
            }
            String processingStatus = object.realmGet$processingStatus();
            if (processingStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.processingStatusIndex, rowKey, processingStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.processingStatusIndex, rowKey, false);
            }
            String watching = object.realmGet$watching();
            if (watching != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.watchingIndex, rowKey, watching, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.watchingIndex, rowKey, false);
            }
            String accessLevel = object.realmGet$accessLevel();
            if (accessLevel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accessLevelIndex, rowKey, accessLevel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accessLevelIndex, rowKey, false);
            }
            ModelsMetaData metaData = object.realmGet$modelsMetaData();
            if (metaData != null) {
                Long metaDataKey = (Long) cache.get(metaData);
                if (metaDataKey == null) {
                    metaDataKey = ModelsMetaDataProxy.insertOrUpdate(realm, metaData, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.modelsMetaDataIndex, rowKey, metaDataKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.modelsMetaDataIndex, rowKey);
            }
            // The list is rewritten per object exactly as in insertOrUpdate: in place for equal
            // lengths, otherwise through L() and k.
            OsList documentMetaDataOsList = new OsList(table.t(rowKey), columnInfo.documentMetaDataListIndex);
            RealmList<ModelsDocumentMetadata> documentMetaDataList = object.realmGet$documentMetaDataList();
            if (documentMetaDataList != null && documentMetaDataList.size() == documentMetaDataOsList.Z()) {
                // Same length: overwrite each element in place.
                int size = documentMetaDataList.size();
                for (int i = 0; i < size; ) {
                    ModelsDocumentMetadata item = documentMetaDataList.get(i);
                    Long cacheItemKey = (Long) cache.get(item);
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemKey == null
                            ? Long.valueOf(ModelsDocumentMetadataProxy.insertOrUpdate(realm, item, cache)) : cacheItemKey,
                            documentMetaDataOsList, i, i, 1);
                }
            } else {
                documentMetaDataOsList.L();
                if (documentMetaDataList != null) {
                    for (ModelsDocumentMetadata item : documentMetaDataList) {
                        Long cacheItemKey = (Long) cache.get(item);
                        if (cacheItemKey == null) {
                            cacheItemKey = ModelsDocumentMetadataProxy.insertOrUpdate(realm, item, cache);
                        }
                        documentMetaDataOsList.k(cacheItemKey);
                    }
                }
            }
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid(this) is false, before any getter runs.
     * Otherwise each field appears as {name:value}, comma-joined inside "ModelResponse =
     * proxy[...]", e.g. "ModelResponse = proxy[{id:a1},{lastUpdatedDate:null},...". Links print
     * only their class name or null, and the list prints its size, e.g.
     * RealmList<ModelsDocumentMetadata>[2].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelResponse = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdatedDate:");
        stringBuilder.append(realmGet$lastUpdatedDate() != null ? realmGet$lastUpdatedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modelStackBaseUrl:");
        stringBuilder.append(realmGet$modelStackBaseUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentRevision:");
        stringBuilder.append(realmGet$currentRevision() != null ? realmGet$currentRevision() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadState:");
        stringBuilder.append(realmGet$downloadState());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modelId:");
        stringBuilder.append(realmGet$modelId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modelPlacementResponse:");
        stringBuilder.append(realmGet$modelPlacementResponse() != null ? "ModelPlacementResponse" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentRevisionFilename:");
        stringBuilder.append(realmGet$currentRevisionFilename() != null ? realmGet$currentRevisionFilename() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdDate:");
        stringBuilder.append(realmGet$createdDate() != null ? realmGet$createdDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{processingStatus:");
        stringBuilder.append(realmGet$processingStatus() != null ? realmGet$processingStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{watching:");
        stringBuilder.append(realmGet$watching() != null ? realmGet$watching() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accessLevel:");
        stringBuilder.append(realmGet$accessLevel() != null ? realmGet$accessLevel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modelsMetaData:");
        stringBuilder.append(realmGet$modelsMetaData() != null ? "ModelsMetaData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentMetaDataList:");
        stringBuilder.append("RealmList<ModelsDocumentMetadata>[").append(realmGet$documentMetaDataList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hands out proxyState; this class reads a linked object's row key through the same call, as
     * u().c.P().
     */
    @Override
    public ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row key in the 17/31 pattern, XORing the key's two
     * 32-bit halves before the int cast: key 5 gives 5, key 4294967299 (2^32 + 3) gives 3 ^ 1 = 2.
     * Every value it uses is also compared by equals, so equal proxies always get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are ModelResponseProxy instances with the same realm
     * path, the same p() result, the same version ID, the same table name and the same row key; a
     * plain ModelResponse never equals a proxy because getClass() differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ModelResponseProxy aModelResponse = (ModelResponseProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aModelResponse.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Paths are compared null-safely: two null paths count as a match, one null and one
        // non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        // The same row read at two different version IDs compares unequal, even though hashCode
        // gives both the same value.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().r();
        String otherTableName = aModelResponse.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aModelResponse.proxyState.c.P()) return false;

        return true;
    }
}
