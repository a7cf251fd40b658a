/*
 * Maps QueueRequestData onto a table row with a string primary key id and five link lists, and
 * moves such objects into, out of and within a Realm. A proxy reads its column keys and row from
 * the thread-local BaseRealm.m context in L(), so copyOrUpdate fills that context, constructs the
 * proxy and then clears it. List getters wrap each stored list once and cache the wrapper in a
 * field, while setters either rewrite stored entries by index or redo the list from the start.
 * copyOrUpdate, insertOrUpdate and insertOrUpdateAll each share one cache map through a call, so
 * an object met twice is looked up rather than written again, and createDetachedCopy builds
 * unmanaged copies through a depth-tagged cache.
 */
package io.realm;

import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest;
import com.oracle.aconex.data.utils.queue.ChecklistTemplatePdfQueueRequest;
import com.oracle.aconex.data.utils.queue.DocumentQueueRequest;
import com.oracle.aconex.data.utils.queue.IssueRequest;
import com.oracle.aconex.data.utils.queue.PinRequest;
import com.oracle.aconex.data.utils.queue.QueueRequestData;

import app.base.MediaDrmProvider;
import builders.BuilderHelper;
import errors.ErrorHelper;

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

/**
 * Proxy subclass of QueueRequestData whose accessors go to the bound row through proxyState
 * instead of Java fields; the six property names used in a_2 and in createExpectedObjectSchemaInfo
 * must stay in step, since each accessor indexes the row with a key looked up by those names.
 */
public final class av extends com.oracle.aconex.data.utils.queue.QueueRequestData
        implements RealmObjectProxy {

    /**
     * Column keys for this object's table, taken from the thread-local context in L(); every
     * getter and setter indexes the row with one of its fields.
     */
    public av.a_2 columnInfo;
    /**
     * Null until L() runs; L() uses null as its test for whether setup has happened, so it fills
     * this at most once per instance.
     */
    public ProxyState<com.oracle.aconex.data.utils.queue.QueueRequestData> proxyState;
    /**
     * Lazily built wrapper for the checklistQueueUploadRequestlist column: its getter creates it
     * on the first call and returns the same object afterwards; the four list fields below work
     * the same way for their columns, with field names that differ from the property names.
     */
    public RealmList<com.oracle.aconex.data.utils.queue.ChecklistQueueRequest> checklistRequests;
    public RealmList<com.oracle.aconex.data.utils.queue.DocumentQueueRequest> documentRequests;
    public RealmList<com.oracle.aconex.data.utils.queue.IssueRequest> issueRequests;
    public RealmList<com.oracle.aconex.data.utils.queue.ChecklistTemplatePdfQueueRequest> pdfTemplateRequests;
    public RealmList<com.oracle.aconex.data.utils.queue.PinRequest> pinRequests;

    /**
     * Holds the column key of each of the six properties, found by name in the QueueRequestData
     * object schema; the count passed to super must match the number of lookups made in the
     * constructor.
     */
    public static final class a_2 extends ColumnInfo {
        public long idIndex;
        public long documentQueueRequestListIndex;
        public long issueUploadRequestListIndex;
        public long checklistQueueUploadRequestlistIndex;
        public long pinRequestListIndex;
        public long pdfTemplateQueueRequestListIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // 6 is the number of columns registered below; adding a property means raising it and
            // adding a lookup line.
            super(6, true);
            // Both name arguments to a() are the same property name, for example "id" and "id";
            // each name must match one declared in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("QueueRequestData");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.documentQueueRequestListIndex = a("documentQueueRequestList", "documentQueueRequestList", objectSchemaInfo);
            this.issueUploadRequestListIndex = a("issueUploadRequestList", "issueUploadRequestList", objectSchemaInfo);
            this.checklistQueueUploadRequestlistIndex = a("checklistQueueUploadRequestlist", "checklistQueueUploadRequestlist", objectSchemaInfo);
            this.pinRequestListIndex = a("pinRequestList", "pinRequestList", objectSchemaInfo);
            this.pdfTemplateQueueRequestListIndex = a("pdfTemplateQueueRequestList", "pdfTemplateQueueRequestList", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src2 = (a_2) src;
            final a_2 dst2 = (a_2) dst;
            dst2.idIndex = src2.idIndex;
            dst2.documentQueueRequestListIndex = src2.documentQueueRequestListIndex;
            dst2.issueUploadRequestListIndex = src2.issueUploadRequestListIndex;
            dst2.checklistQueueUploadRequestlistIndex = src2.checklistQueueUploadRequestlistIndex;
            dst2.pinRequestListIndex = src2.pinRequestListIndex;
            dst2.pdfTemplateQueueRequestListIndex = src2.pdfTemplateQueueRequestListIndex;
        }
    }

    /**
     * Built once when the class loads and describes the expected table: one string key column and
     * five list columns.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * In copyOrUpdate each new av() is made between context.b(...) and context.a(), so the
     * thread-local context holds the row and column info this instance is meant to bind to while
     * it is constructed.
     */
    public av() {
        proxyState.c();
    }

    @Override
    @SuppressWarnings("cast")
    public final void L() {
        if (this.proxyState != null) {
            return;
        }

        // The context is held per thread, so this has to run on the same thread that filled it.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The cast assumes the context was filled with this class's column info, as copyOrUpdate
        // does with its columnInfo argument or with schema.e(QueueRequestData.class).
        this.columnInfo = (av.a_2) context.c;
        this.proxyState = new ProxyState<com.oracle.aconex.data.utils.queue.QueueRequestData>(this);
        // context.a, b, d and e go into proxyState.e, c, f and g; the getters and setters read
        // those four fields, so none may be left unset.
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    @Override
    public final String realmGet$id() {
        // Every accessor makes this call on proxyState.e before it touches the row.
        proxyState.e.d();
        return proxyState.c.K(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        if (proxyState.b) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields cannot be changed after creation.
        throw ErrorHelper.createException(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final RealmList<com.oracle.aconex.data.utils.queue.DocumentQueueRequest> realmGet$documentQueueRequestList() {
        proxyState.e.d();
        // use the cached value if available
        if (documentRequests != null) {
            return documentRequests;
        } else {
            // proxyState.c.B is given this column's key, and its OsList result is what the new
            // RealmList wraps along with the realm and the element class.
            OsList osList = proxyState.c.B(columnInfo.documentQueueRequestListIndex);
            documentRequests = new RealmList<com.oracle.aconex.data.utils.queue.DocumentQueueRequest>(proxyState.e, osList, com.oracle.aconex.data.utils.queue.DocumentQueueRequest.class);
            return documentRequests;
        }
    }

    @Override
    public final void realmSet$documentQueueRequestList(RealmList<com.oracle.aconex.data.utils.queue.DocumentQueueRequest> value) {
        if (proxyState.b) {
            // With proxyState.b set but proxyState.f false, the call is ignored entirely and the
            // column keeps what it held.
            if (!proxyState.f) {
                return;
            }

            // A property name found in proxyState.g is skipped the same way, leaving only this
            // column untouched.
            if (proxyState.g.contains("documentQueueRequestList")) {
                return;
            }

            // Only lists for which value.c() is false are rebuilt: nulls and managed items are
            // kept, and each unmanaged item is replaced by realm.z(item). Example: [managed A,
            // unmanaged B, null] becomes [A, z(B), null].
            if (value != null && !value.c()) {
                // The cast needs proxyState.e to be a Realm; any other BaseRealm would throw
                // ClassCastException here.
                Realm realm = (Realm) proxyState.e;
                RealmList<com.oracle.aconex.data.utils.queue.DocumentQueueRequest> original = value;
                // A fresh list receives the items, so the caller's original list is not modified.
                value = new RealmList<com.oracle.aconex.data.utils.queue.DocumentQueueRequest>();

                for (com.oracle.aconex.data.utils.queue.DocumentQueueRequest item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.documentQueueRequestListIndex);
        // objects counts the entries to write, with null counting as 0.
        int objects = (value == null) ? 0 : value.size();
        // Rewrite in place only when objects equals osList.Z(): three new items against Z() of 3
        // update positions 0, 1 and 2; three items against Z() of 4 go to the else branch.
        if (value != null && objects == osList.Z()) {
            //noinspection ConstantConditions
            int i = 0;
            while (i < objects) {
                RealmModel linkedObject = value.get(i);
                // Each linked object passes through proxyState.a before its row is read from
                // u().c, and the cast requires every item to be a RealmObjectProxy at this point.
                this.proxyState.a(linkedObject);
                // The counter advances to whatever setRowAndSum returns when given the item's row,
                // the list, the index twice and 1; the loop ends only once that value reaches
                // objects.
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            // osList.L() runs before the null check, so a null value still reaches this call
            // before the method returns.
            osList.L();
            if (value == null) {
                return;
            }
            int i = 0;
            while (i < objects) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                // Here i comes from addAndNotify, called with the item's row, the list, i and 1.
                i = MediaDrmProvider.addAndNotify(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        }
    }

    @Override
    public final RealmList<com.oracle.aconex.data.utils.queue.IssueRequest> realmGet$issueUploadRequestList() {
        proxyState.e.d();
        // use the cached value if available
        if (issueRequests != null) {
            return issueRequests;
        } else {
            OsList osList = proxyState.c.B(columnInfo.issueUploadRequestListIndex);
            issueRequests = new RealmList<com.oracle.aconex.data.utils.queue.IssueRequest>(proxyState.e, osList, com.oracle.aconex.data.utils.queue.IssueRequest.class);
            return issueRequests;
        }
    }

    @Override
    public final void realmSet$issueUploadRequestList(RealmList<com.oracle.aconex.data.utils.queue.IssueRequest> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            if (proxyState.g.contains("issueUploadRequestList")) {
                return;
            }

            if (value != null && !value.c()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<com.oracle.aconex.data.utils.queue.IssueRequest> original = value;
                value = new RealmList<com.oracle.aconex.data.utils.queue.IssueRequest>();

                for (com.oracle.aconex.data.utils.queue.IssueRequest item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.issueUploadRequestListIndex);
        // A null value counts as 0 and, as in the document setter, ends after osList.L().
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.Z()) {
            //noinspection ConstantConditions
            int i = 0;
            while (i < objects) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int i = 0;
            while (i < objects) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                i = MediaDrmProvider.addAndNotify(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        }
    }

    @Override
    public final RealmList<com.oracle.aconex.data.utils.queue.ChecklistQueueRequest> realmGet$checklistQueueUploadRequestlist() {
        proxyState.e.d();
        // use the cached value if available
        if (checklistRequests != null) {
            return checklistRequests;
        } else {
            OsList osList = proxyState.c.B(columnInfo.checklistQueueUploadRequestlistIndex);
            checklistRequests = new RealmList<com.oracle.aconex.data.utils.queue.ChecklistQueueRequest>(proxyState.e, osList, com.oracle.aconex.data.utils.queue.ChecklistQueueRequest.class);
            return checklistRequests;
        }
    }

    @Override
    public final void realmSet$checklistQueueUploadRequestlist(RealmList<com.oracle.aconex.data.utils.queue.ChecklistQueueRequest> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            if (proxyState.g.contains("checklistQueueUploadRequestlist")) {
                return;
            }

            if (value != null && !value.c()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<com.oracle.aconex.data.utils.queue.ChecklistQueueRequest> original = value;
                value = new RealmList<com.oracle.aconex.data.utils.queue.ChecklistQueueRequest>();

                for (com.oracle.aconex.data.utils.queue.ChecklistQueueRequest item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.checklistQueueUploadRequestlistIndex);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.Z()) {
            //noinspection ConstantConditions
            int i = 0;
            while (i < objects) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int i = 0;
            while (i < objects) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                i = MediaDrmProvider.addAndNotify(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        }
    }

    @Override
    public final RealmList<com.oracle.aconex.data.utils.queue.PinRequest> realmGet$pinRequestList() {
        proxyState.e.d();
        // use the cached value if available
        if (pinRequests != null) {
            return pinRequests;
        } else {
            OsList osList = proxyState.c.B(columnInfo.pinRequestListIndex);
            pinRequests = new RealmList<com.oracle.aconex.data.utils.queue.PinRequest>(proxyState.e, osList, com.oracle.aconex.data.utils.queue.PinRequest.class);
            return pinRequests;
        }
    }

    @Override
    public final void realmSet$pinRequestList(RealmList<com.oracle.aconex.data.utils.queue.PinRequest> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            if (proxyState.g.contains("pinRequestList")) {
                return;
            }

            if (value != null && !value.c()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<com.oracle.aconex.data.utils.queue.PinRequest> original = value;
                value = new RealmList<com.oracle.aconex.data.utils.queue.PinRequest>();

                for (com.oracle.aconex.data.utils.queue.PinRequest item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.pinRequestListIndex);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.Z()) {
            //noinspection ConstantConditions
            int i = 0;
            while (i < objects) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int i = 0;
            while (i < objects) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                i = MediaDrmProvider.addAndNotify(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        }
    }

    @Override
    public final RealmList<com.oracle.aconex.data.utils.queue.ChecklistTemplatePdfQueueRequest> realmGet$pdfTemplateQueueRequestList() {
        proxyState.e.d();
        // use the cached value if available
        if (pdfTemplateRequests != null) {
            return pdfTemplateRequests;
        } else {
            OsList osList = proxyState.c.B(columnInfo.pdfTemplateQueueRequestListIndex);
            pdfTemplateRequests = new RealmList<com.oracle.aconex.data.utils.queue.ChecklistTemplatePdfQueueRequest>(proxyState.e, osList, com.oracle.aconex.data.utils.queue.ChecklistTemplatePdfQueueRequest.class);
            return pdfTemplateRequests;
        }
    }

    @Override
    public final void realmSet$pdfTemplateQueueRequestList(RealmList<com.oracle.aconex.data.utils.queue.ChecklistTemplatePdfQueueRequest> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            if (proxyState.g.contains("pdfTemplateQueueRequestList")) {
                return;
            }

            if (value != null && !value.c()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<com.oracle.aconex.data.utils.queue.ChecklistTemplatePdfQueueRequest> original = value;
                value = new RealmList<com.oracle.aconex.data.utils.queue.ChecklistTemplatePdfQueueRequest>();

                for (com.oracle.aconex.data.utils.queue.ChecklistTemplatePdfQueueRequest item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.pdfTemplateQueueRequestListIndex);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.Z()) {
            //noinspection ConstantConditions
            int i = 0;
            while (i < objects) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int i = 0;
            while (i < objects) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                i = MediaDrmProvider.addAndNotify(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        }
    }

    /**
     * Declares the QueueRequestData table with six properties: id as STRING through builder.b with
     * three flag arguments, and five LIST columns, each naming the class of the rows it links to.
     * The 6 given to the builder equals the number of properties added, and the names must match
     * the lookups in a_2.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "QueueRequestData");
        builder.b("id", RealmFieldType.STRING, true, false, true);
        builder.a("documentQueueRequestList", RealmFieldType.LIST, "DocumentQueueRequest");
        builder.a("issueUploadRequestList", RealmFieldType.LIST, "IssueRequest");
        builder.a("checklistQueueUploadRequestlist", RealmFieldType.LIST, "ChecklistQueueRequest");
        builder.a("pinRequestList", RealmFieldType.LIST, "PinRequest");
        builder.a("pdfTemplateQueueRequestList", RealmFieldType.LIST, "ChecklistTemplatePdfQueueRequest");
        return builder.d();
    }

    /**
     * Returns a managed QueueRequestData for object in realm. Unfrozen proxies already in a realm
     * with the same path come back unchanged, and objects copied earlier in this call come from
     * cache. With update true and a row already holding the same id, that row is rewritten through
     * OsObjectBuilder; in every other case a new row is made and its five lists are filled item by
     * item, each child taken from cache or copied by its own helper.
     */
    public static com.oracle.aconex.data.utils.queue.QueueRequestData copyOrUpdate(Realm realm, av.a_2 columnInfo, com.oracle.aconex.data.utils.queue.QueueRequestData object, boolean update, HashMap cache, Set flags) {
        // Frozen proxies skip this check and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                // A differing b field between the two realms throws the exception whose message
                // names other threads, instead of copying.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // c.c is what equals calls the path; a matching path means the object already
                // lives in this Realm, so no copy is made.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.m;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // cache maps each source object to the proxy made for it in this call, so an object
        // reached twice, for example as a child of two parents, resolves to one result.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (com.oracle.aconex.data.utils.queue.QueueRequestData) cachedRealmObject;
        }

        av realmObject = null;
        boolean canUpdate;
        // With update set, the id is searched first; table.i returning -1 is taken as no row
        // holding that id.
        if (update) {
            Table table = realm.W(com.oracle.aconex.data.utils.queue.QueueRequestData.class);
            long rowIndex = table.i(columnInfo.idIndex, object.realmGet$id());
            // No matching row: canUpdate becomes false, so even with update true the object goes
            // down the path that creates a new row.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The found row and columnInfo go into the context before new av(), and
                    // context.a() runs in finally, so the context is cleared even if construction
                    // throws.
                    context.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new av();
                    // Storing the proxy before any child is copied means a later lookup of object
                    // in this call returns it instead of starting another copy.
                    cache.put(object, realmObject);
                } finally {
                    context.a();
                }
                // canUpdate is true only here: update was requested and a row with the id exists.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        com.oracle.aconex.data.utils.queue.QueueRequestData result;
        // Update path: every column is given to one builder, and a list that is null on the source
        // is written through addEmptyList instead of being left out.
        if (canUpdate) {
            // the object already exists: overwrite its row
            Table table = realm.W(com.oracle.aconex.data.utils.queue.QueueRequestData.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The id is passed again with its current value; this branch runs only when a row with
            // that id was found.
            builder.t(columnInfo.idIndex, object.realmGet$id());
            RealmList<DocumentQueueRequest> documentQueueRequestListList = object.realmGet$documentQueueRequestList();
            // schema supplies the column info each child helper needs; it is read once and reused
            // for all five lists.
            RealmSchema schema = realm.n;
            if (documentQueueRequestListList != null) {
                // A new RealmList collects the managed counterparts in source order before it is
                // handed to builder.s.
                RealmList<DocumentQueueRequest> documentQueueRequestListManagedCopy = new RealmList<DocumentQueueRequest>();
                for (int i = 0; i < documentQueueRequestListList.size(); i++) {
                    DocumentQueueRequest documentQueueRequestListItem = documentQueueRequestListList.get(i);
                    // Items already in cache reuse their result; others go to mu.copyOrUpdate with
                    // update fixed to true, whatever this call was given.
                    DocumentQueueRequest cachedocumentQueueRequestList = (DocumentQueueRequest) cache.get(documentQueueRequestListItem);
                    if (cachedocumentQueueRequestList == null) {
                        cachedocumentQueueRequestList = mu.copyOrUpdate(realm, (mu.a_2) schema.e(DocumentQueueRequest.class), documentQueueRequestListItem, true, cache, flags);
                    }
                    documentQueueRequestListManagedCopy.add(cachedocumentQueueRequestList);
                }
                builder.s(columnInfo.documentQueueRequestListIndex, documentQueueRequestListManagedCopy);
            } else {
                // A null source list is written through BuilderHelper.addEmptyList for this column
                // key.
                BuilderHelper.addEmptyList(builder, columnInfo.documentQueueRequestListIndex);
            }
            // The other four lists repeat the same pattern with their own helper, column key and
            // fixed update flag of true.
            RealmList<IssueRequest> issueUploadRequestListList = object.realmGet$issueUploadRequestList();
            if (issueUploadRequestListList != null) {
                RealmList<IssueRequest> issueUploadRequestListManagedCopy = new RealmList<IssueRequest>();
                for (int i = 0; i < issueUploadRequestListList.size(); i++) {
                    IssueRequest issueUploadRequestListItem = issueUploadRequestListList.get(i);
                    IssueRequest cacheissueUploadRequestList = (IssueRequest) cache.get(issueUploadRequestListItem);
                    if (cacheissueUploadRequestList == null) {
                        cacheissueUploadRequestList = uu.copyOrUpdate(realm, (uu.a_2) schema.e(IssueRequest.class), issueUploadRequestListItem, true, cache, flags);
                    }
                    issueUploadRequestListManagedCopy.add(cacheissueUploadRequestList);
                }
                builder.s(columnInfo.issueUploadRequestListIndex, issueUploadRequestListManagedCopy);
            } else {
                BuilderHelper.addEmptyList(builder, columnInfo.issueUploadRequestListIndex);
            }
            RealmList<ChecklistQueueRequest> checklistQueueUploadRequestlistList = object.realmGet$checklistQueueUploadRequestlist();
            if (checklistQueueUploadRequestlistList != null) {
                RealmList<ChecklistQueueRequest> checklistQueueUploadRequestlistManagedCopy = new RealmList<ChecklistQueueRequest>();
                for (int i = 0; i < checklistQueueUploadRequestlistList.size(); i++) {
                    ChecklistQueueRequest checklistQueueUploadRequestlistItem = checklistQueueUploadRequestlistList.get(i);
                    ChecklistQueueRequest cachechecklistQueueUploadRequestlist = (ChecklistQueueRequest) cache.get(checklistQueueUploadRequestlistItem);
                    if (cachechecklistQueueUploadRequestlist == null) {
                        cachechecklistQueueUploadRequestlist = gu.copyOrUpdate(realm, (gu.a_2) schema.e(ChecklistQueueRequest.class), checklistQueueUploadRequestlistItem, true, cache, flags);
                    }
                    checklistQueueUploadRequestlistManagedCopy.add(cachechecklistQueueUploadRequestlist);
                }
                builder.s(columnInfo.checklistQueueUploadRequestlistIndex, checklistQueueUploadRequestlistManagedCopy);
            } else {
                BuilderHelper.addEmptyList(builder, columnInfo.checklistQueueUploadRequestlistIndex);
            }
            RealmList<PinRequest> pinRequestListList = object.realmGet$pinRequestList();
            if (pinRequestListList != null) {
                RealmList<PinRequest> pinRequestListManagedCopy = new RealmList<PinRequest>();
                for (int i = 0; i < pinRequestListList.size(); i++) {
                    PinRequest pinRequestListItem = pinRequestListList.get(i);
                    PinRequest cachepinRequestList = (PinRequest) cache.get(pinRequestListItem);
                    if (cachepinRequestList == null) {
                        cachepinRequestList = yu.copyOrUpdate(realm, (yu.a_2) schema.e(PinRequest.class), pinRequestListItem, true, cache, flags);
                    }
                    pinRequestListManagedCopy.add(cachepinRequestList);
                }
                builder.s(columnInfo.pinRequestListIndex, pinRequestListManagedCopy);
            } else {
                BuilderHelper.addEmptyList(builder, columnInfo.pinRequestListIndex);
            }
            RealmList<ChecklistTemplatePdfQueueRequest> pdfTemplateQueueRequestListList = object.realmGet$pdfTemplateQueueRequestList();
            if (pdfTemplateQueueRequestListList != null) {
                RealmList<ChecklistTemplatePdfQueueRequest> pdfTemplateQueueRequestListManagedCopy = new RealmList<ChecklistTemplatePdfQueueRequest>();
                for (int i = 0; i < pdfTemplateQueueRequestListList.size(); i++) {
                    ChecklistTemplatePdfQueueRequest pdfTemplateQueueRequestListItem = pdfTemplateQueueRequestListList.get(i);
                    ChecklistTemplatePdfQueueRequest cachepdfTemplateQueueRequestList = (ChecklistTemplatePdfQueueRequest) cache.get(pdfTemplateQueueRequestListItem);
                    if (cachepdfTemplateQueueRequestList == null) {
                        cachepdfTemplateQueueRequestList = iu.copyOrUpdate(realm, (iu.a_2) schema.e(ChecklistTemplatePdfQueueRequest.class), pdfTemplateQueueRequestListItem, true, cache, flags);
                    }
                    pdfTemplateQueueRequestListManagedCopy.add(cachepdfTemplateQueueRequestList);
                }
                builder.s(columnInfo.pdfTemplateQueueRequestListIndex, pdfTemplateQueueRequestListManagedCopy);
            } else {
                BuilderHelper.addEmptyList(builder, columnInfo.pdfTemplateQueueRequestListIndex);
            }
            // builder.y() is called only after all six columns are added; the result is the proxy
            // made earlier for the found row.
            builder.y();
            result = realmObject;
        } else {
            // Create path: reached when update is false or no row has the id.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
            if (cachedProxy != null) {
                result = (com.oracle.aconex.data.utils.queue.QueueRequestData) cachedProxy;
            } else {
                // create a new row and copy the lists into it
                Table table = realm.W(com.oracle.aconex.data.utils.queue.QueueRequestData.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // Only the id is set before builder.x() yields the new row; the lists are written
                // afterwards through the new proxy's own getters.
                builder.t(columnInfo.idIndex, object.realmGet$id());
                UncheckedRow row = builder.x();
                // objectContext is BaseRealm.m, read again on the same thread.
                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                RealmSchema schema = realm.n;
                // The context is filled with the new row and this class's column info just before
                // new av() and cleared right after, so the proxy binds to the row just created.
                newContext.b(realm, row, schema.e(com.oracle.aconex.data.utils.queue.QueueRequestData.class), false, Collections.emptyList());
                av proxyObject = new av();
                newContext.a();
                // Registered in cache before any child is copied, so any later lookup of object in
                // this call returns this proxy.
                cache.put(object, proxyObject);
                RealmList<DocumentQueueRequest> documentQueueRequestListList = object.realmGet$documentQueueRequestList();
                if (documentQueueRequestListList != null) {
                    // The getter gives the cached wrapper over the new row's column; clear() runs
                    // first and items are then added in source order.
                    RealmList<DocumentQueueRequest> documentQueueRequestListRealmList = proxyObject.realmGet$documentQueueRequestList();
                    documentQueueRequestListRealmList.clear();
                    for (int i = 0; i < documentQueueRequestListList.size(); i++) {
                        DocumentQueueRequest documentQueueRequestListItem = documentQueueRequestListList.get(i);
                        DocumentQueueRequest cachedocumentQueueRequestList = (DocumentQueueRequest) cache.get(documentQueueRequestListItem);
                        if (cachedocumentQueueRequestList == null) {
                            // Here children receive the caller's update flag, unlike the update
                            // path, which always passes true.
                            cachedocumentQueueRequestList = mu.copyOrUpdate(realm, (mu.a_2) schema.e(DocumentQueueRequest.class), documentQueueRequestListItem, update, cache, flags);
                        }
                        documentQueueRequestListRealmList.add(cachedocumentQueueRequestList);
                    }
                }
                // The same sequence follows for the other four lists; a null source list skips its
                // block, so that column of the new row is not written.
                RealmList<IssueRequest> issueUploadRequestListList = object.realmGet$issueUploadRequestList();
                if (issueUploadRequestListList != null) {
                    RealmList<IssueRequest> issueUploadRequestListRealmList = proxyObject.realmGet$issueUploadRequestList();
                    issueUploadRequestListRealmList.clear();
                    for (int i = 0; i < issueUploadRequestListList.size(); i++) {
                        IssueRequest issueUploadRequestListItem = issueUploadRequestListList.get(i);
                        IssueRequest cacheissueUploadRequestList = (IssueRequest) cache.get(issueUploadRequestListItem);
                        if (cacheissueUploadRequestList == null) {
                            cacheissueUploadRequestList = uu.copyOrUpdate(realm, (uu.a_2) schema.e(IssueRequest.class), issueUploadRequestListItem, update, cache, flags);
                        }
                        issueUploadRequestListRealmList.add(cacheissueUploadRequestList);
                    }
                }
                RealmList<ChecklistQueueRequest> checklistQueueUploadRequestlistList = object.realmGet$checklistQueueUploadRequestlist();
                if (checklistQueueUploadRequestlistList != null) {
                    RealmList<ChecklistQueueRequest> checklistQueueUploadRequestlistRealmList = proxyObject.realmGet$checklistQueueUploadRequestlist();
                    checklistQueueUploadRequestlistRealmList.clear();
                    for (int i = 0; i < checklistQueueUploadRequestlistList.size(); i++) {
                        ChecklistQueueRequest checklistQueueUploadRequestlistItem = checklistQueueUploadRequestlistList.get(i);
                        ChecklistQueueRequest cachechecklistQueueUploadRequestlist = (ChecklistQueueRequest) cache.get(checklistQueueUploadRequestlistItem);
                        if (cachechecklistQueueUploadRequestlist == null) {
                            cachechecklistQueueUploadRequestlist = gu.copyOrUpdate(realm, (gu.a_2) schema.e(ChecklistQueueRequest.class), checklistQueueUploadRequestlistItem, update, cache, flags);
                        }
                        checklistQueueUploadRequestlistRealmList.add(cachechecklistQueueUploadRequestlist);
                    }
                }
                RealmList<PinRequest> pinRequestListList = object.realmGet$pinRequestList();
                if (pinRequestListList != null) {
                    RealmList<PinRequest> pinRequestListRealmList = proxyObject.realmGet$pinRequestList();
                    pinRequestListRealmList.clear();
                    for (int i = 0; i < pinRequestListList.size(); i++) {
                        PinRequest pinRequestListItem = pinRequestListList.get(i);
                        PinRequest cachepinRequestList = (PinRequest) cache.get(pinRequestListItem);
                        if (cachepinRequestList == null) {
                            cachepinRequestList = yu.copyOrUpdate(realm, (yu.a_2) schema.e(PinRequest.class), pinRequestListItem, update, cache, flags);
                        }
                        pinRequestListRealmList.add(cachepinRequestList);
                    }
                }
                RealmList<ChecklistTemplatePdfQueueRequest> pdfTemplateQueueRequestListList = object.realmGet$pdfTemplateQueueRequestList();
                if (pdfTemplateQueueRequestListList != null) {
                    RealmList<ChecklistTemplatePdfQueueRequest> pdfTemplateQueueRequestListRealmList = proxyObject.realmGet$pdfTemplateQueueRequestList();
                    pdfTemplateQueueRequestListRealmList.clear();
                    for (int i = 0; i < pdfTemplateQueueRequestListList.size(); i++) {
                        ChecklistTemplatePdfQueueRequest pdfTemplateQueueRequestListItem = pdfTemplateQueueRequestListList.get(i);
                        ChecklistTemplatePdfQueueRequest cachepdfTemplateQueueRequestList = (ChecklistTemplatePdfQueueRequest) cache.get(pdfTemplateQueueRequestListItem);
                        if (cachepdfTemplateQueueRequestList == null) {
                            cachepdfTemplateQueueRequestList = iu.copyOrUpdate(realm, (iu.a_2) schema.e(ChecklistTemplatePdfQueueRequest.class), pdfTemplateQueueRequestListItem, update, cache, flags);
                        }
                        pdfTemplateQueueRequestListRealmList.add(cachepdfTemplateQueueRequestList);
                    }
                }
                result = proxyObject;
            }
        }
        return result;
    }

    /**
     * Builds an unmanaged QueueRequestData from a managed one, copying id and every list item.
     * cache maps each managed object to CacheData holding a depth and its copy, and each child is
     * copied by its helper at depth 1 with the same cache, so an object shared by several lists is
     * looked up there again.
     */
    public static com.oracle.aconex.data.utils.queue.QueueRequestData createDetachedCopy(com.oracle.aconex.data.utils.queue.QueueRequestData realmObject, HashMap cache) {
        // A null input gives a null result.
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        int i = 0;
        com.oracle.aconex.data.utils.queue.QueueRequestData unmanagedObject;
        // First visit: a new unmanaged object is put in cache at depth 0 before its fields are
        // filled, so any later lookup of realmObject with this cache finds it.
        if (cachedObject == null) {
            unmanagedObject = new com.oracle.aconex.data.utils.queue.QueueRequestData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            int minDepth = cachedObject.a;
            RealmModel cached = cachedObject.b;
            // A cached entry at depth 0 or less is returned as it is; an entry at depth 1, for
            // example, is reused, set to 0 and filled again below.
            if (minDepth <= 0) {
                return (com.oracle.aconex.data.utils.queue.QueueRequestData) cached;
            }
            unmanagedObject = (com.oracle.aconex.data.utils.queue.QueueRequestData) cached;
            cachedObject.a = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // unmanagedObject is a plain QueueRequestData rather than av, so this calls the superclass
        // setter, not the throwing one in this proxy.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        RealmList<DocumentQueueRequest> manageddocumentQueueRequestListList = realmObject.realmGet$documentQueueRequestList();
        RealmList<DocumentQueueRequest> unmanageddocumentQueueRequestListList = new RealmList<DocumentQueueRequest>();
        // The empty list is attached before it is filled, so the object holds the very list that
        // receives the copies.
        unmanagedObject.realmSet$documentQueueRequestList(unmanageddocumentQueueRequestListList);
        int documentSize = manageddocumentQueueRequestListList.size();
        for (int index = 0; index < documentSize; index++) {
            // Every child is copied at depth 1, one below this object's 0, sharing the same cache.
            unmanageddocumentQueueRequestListList.add(mu.createDetachedCopy(manageddocumentQueueRequestListList.get(index), 1, cache));
        }

        RealmList<IssueRequest> managedissueUploadRequestListList = realmObject.realmGet$issueUploadRequestList();
        RealmList<IssueRequest> unmanagedissueUploadRequestListList = new RealmList<IssueRequest>();
        // Same attach-then-fill steps for the issue list, through uu.createDetachedCopy.
        unmanagedObject.realmSet$issueUploadRequestList(unmanagedissueUploadRequestListList);
        int issueSize = managedissueUploadRequestListList.size();
        for (int index = 0; index < issueSize; index++) {
            unmanagedissueUploadRequestListList.add(uu.createDetachedCopy(managedissueUploadRequestListList.get(index), 1, cache));
        }

        RealmList<ChecklistQueueRequest> managedchecklistQueueUploadRequestlistList = realmObject.realmGet$checklistQueueUploadRequestlist();
        RealmList<ChecklistQueueRequest> unmanagedchecklistQueueUploadRequestlistList = new RealmList<ChecklistQueueRequest>();
        // Same steps for the checklist list, through gu.createDetachedCopy.
        unmanagedObject.realmSet$checklistQueueUploadRequestlist(unmanagedchecklistQueueUploadRequestlistList);
        int checklistSize = managedchecklistQueueUploadRequestlistList.size();
        for (int index = 0; index < checklistSize; index++) {
            unmanagedchecklistQueueUploadRequestlistList.add(gu.createDetachedCopy(managedchecklistQueueUploadRequestlistList.get(index), 1, cache));
        }

        RealmList<PinRequest> managedpinRequestListList = realmObject.realmGet$pinRequestList();
        RealmList<PinRequest> unmanagedpinRequestListList = new RealmList<PinRequest>();
        // Same steps for the pin list, through yu.createDetachedCopy.
        unmanagedObject.realmSet$pinRequestList(unmanagedpinRequestListList);
        int pinSize = managedpinRequestListList.size();
        for (int index = 0; index < pinSize; index++) {
            unmanagedpinRequestListList.add(yu.createDetachedCopy(managedpinRequestListList.get(index), 1, cache));
        }

        RealmList<ChecklistTemplatePdfQueueRequest> managedpdfTemplateQueueRequestListList = realmObject.realmGet$pdfTemplateQueueRequestList();
        RealmList<ChecklistTemplatePdfQueueRequest> unmanagedpdfTemplateQueueRequestListList = new RealmList<ChecklistTemplatePdfQueueRequest>();
        unmanagedObject.realmSet$pdfTemplateQueueRequestList(unmanagedpdfTemplateQueueRequestListList);
        int pdfTemplateSize = managedpdfTemplateQueueRequestListList.size();
        // This loop reuses i, set to 0 at the top and unchanged until now, so it starts from the
        // first item like the loops above.
        for (; i < pdfTemplateSize; i++) {
            unmanagedpdfTemplateQueueRequestListList.add(iu.createDetachedCopy(managedpdfTemplateQueueRequestListList.get(i), 1, cache));
        }
        return unmanagedObject;
    }

    /**
     * Writes object into realm without making proxies and returns its row key. An unfrozen proxy
     * from a realm with the same path returns the P() value of its own row; otherwise the row with
     * the same id is found or created, and each of the five list columns is rewritten from the
     * source, inserting children through their helpers when cache has no key for them.
     */
    public static long insertOrUpdate(Realm realm, com.oracle.aconex.data.utils.queue.QueueRequestData object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Same path means the object already has a row in this realm, and its P() value is
            // returned as the key.
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(com.oracle.aconex.data.utils.queue.QueueRequestData.class);
        // The native table pointer is read once for the id search below.
        long tableNativePtr = table.a_5;
        av.a_2 columnInfo = (av.a_2) realm.n.e(com.oracle.aconex.data.utils.queue.QueueRequestData.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowKey;
        // A null id skips the search and goes straight to row creation with a null key.
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            rowKey = -1L;
        }
        // -1 is treated as no match and a row is created with the id; for example, an id already
        // stored reuses that row and only its lists are rewritten.
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The row key is cached before the lists are processed, so any later lookup of object in
        // this call reuses this row.
        cache.put(object, rowKey);

        OsList documentOsList = new OsList(table.t(rowKey), columnInfo.documentQueueRequestListIndex);
        RealmList<DocumentQueueRequest> documentList = object.realmGet$documentQueueRequestList();
        // i is declared here but used only by the last list loop, which therefore starts at 0.
        int i = 0;
        // When the list size equals documentOsList.Z(), entries are rewritten by index; any other
        // size, or a null list, takes the else branch.
        if (documentList != null && documentList.size() == documentOsList.Z()) {
            int size = documentList.size();
            DocumentQueueRequest request;
            Long key;
            // The body fetches request and its cached key first; the update clause then calls
            // mu.insertOrUpdate only when that key is null, and index becomes setRowAndSum's
            // return value.
            for (int index = 0; index < size; index = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(key == null
                    ? Long.valueOf(mu.insertOrUpdate(realm, request, cache)) : key, documentOsList, index, index, 1)) {
                request = documentList.get(index);
                key = (Long) cache.get(request);
            }
        } else {
            // L() runs before the null check, so a null source list still reaches it and then adds
            // nothing.
            documentOsList.L();
            if (documentList != null) {
                for (DocumentQueueRequest request : documentList) {
                    Long key = (Long) cache.get(request);
                    if (key == null) {
                        key = mu.insertOrUpdate(realm, request, cache);
                    }
                    // Each resolved key is passed to documentOsList.k in source order, inserting
                    // the child first when cache has no key for it.
                    documentOsList.k(key);
                }
            }
        }

        // Issue list: the same two paths as the document list, with uu inserting uncached
        // children.
        OsList issueOsList = new OsList(table.t(rowKey), columnInfo.issueUploadRequestListIndex);
        RealmList<IssueRequest> issueList = object.realmGet$issueUploadRequestList();
        if (issueList != null && issueList.size() == issueOsList.Z()) {
            int size = issueList.size();
            IssueRequest request;
            Long key;
            for (int index = 0; index < size; index = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(key == null
                    ? Long.valueOf(uu.insertOrUpdate(realm, request, cache)) : key, issueOsList, index, index, 1)) {
                request = issueList.get(index);
                key = (Long) cache.get(request);
            }
        } else {
            issueOsList.L();
            if (issueList != null) {
                for (IssueRequest request : issueList) {
                    Long key = (Long) cache.get(request);
                    if (key == null) {
                        key = uu.insertOrUpdate(realm, request, cache);
                    }
                    issueOsList.k(key);
                }
            }
        }

        // Checklist list: the same two paths, with gu inserting uncached children.
        OsList checklistOsList = new OsList(table.t(rowKey), columnInfo.checklistQueueUploadRequestlistIndex);
        RealmList<ChecklistQueueRequest> checklistList = object.realmGet$checklistQueueUploadRequestlist();
        if (checklistList != null && checklistList.size() == checklistOsList.Z()) {
            int size = checklistList.size();
            ChecklistQueueRequest request;
            Long key;
            for (int index = 0; index < size; index = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(key == null
                    ? Long.valueOf(gu.insertOrUpdate(realm, request, cache)) : key, checklistOsList, index, index, 1)) {
                request = checklistList.get(index);
                key = (Long) cache.get(request);
            }
        } else {
            checklistOsList.L();
            if (checklistList != null) {
                for (ChecklistQueueRequest request : checklistList) {
                    Long key = (Long) cache.get(request);
                    if (key == null) {
                        key = gu.insertOrUpdate(realm, request, cache);
                    }
                    checklistOsList.k(key);
                }
            }
        }

        // Pin list: the same two paths, with yu inserting uncached children.
        OsList pinOsList = new OsList(table.t(rowKey), columnInfo.pinRequestListIndex);
        RealmList<PinRequest> pinList = object.realmGet$pinRequestList();
        if (pinList != null && pinList.size() == pinOsList.Z()) {
            int size = pinList.size();
            PinRequest request;
            Long key;
            for (int index = 0; index < size; index = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(key == null
                    ? Long.valueOf(yu.insertOrUpdate(realm, request, cache)) : key, pinOsList, index, index, 1)) {
                request = pinList.get(index);
                key = (Long) cache.get(request);
            }
        } else {
            pinOsList.L();
            if (pinList != null) {
                for (PinRequest request : pinList) {
                    Long key = (Long) cache.get(request);
                    if (key == null) {
                        key = yu.insertOrUpdate(realm, request, cache);
                    }
                    pinOsList.k(key);
                }
            }
        }

        // PDF template list: the same two paths, with iu inserting uncached children.
        OsList pdfTemplateOsList = new OsList(table.t(rowKey), columnInfo.pdfTemplateQueueRequestListIndex);
        RealmList<ChecklistTemplatePdfQueueRequest> pdfTemplateList = object.realmGet$pdfTemplateQueueRequestList();
        if (pdfTemplateList != null && pdfTemplateList.size() == pdfTemplateOsList.Z()) {
            int size = pdfTemplateList.size();
            ChecklistTemplatePdfQueueRequest request;
            Long key;
            // Uses the i declared before the first list, still 0 at this point.
            for (; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(key == null ? Long.valueOf(iu.insertOrUpdate(realm, request, cache)) : key,
                    pdfTemplateOsList, i, i, 1)) {
                request = pdfTemplateList.get(i);
                key = (Long) cache.get(request);
            }
        } else {
            pdfTemplateOsList.L();
            if (pdfTemplateList != null) {
                for (ChecklistTemplatePdfQueueRequest request : pdfTemplateList) {
                    Long key = (Long) cache.get(request);
                    if (key == null) {
                        key = iu.insertOrUpdate(realm, request, cache);
                    }
                    pdfTemplateOsList.k(key);
                }
            }
        }
        return rowKey;
    }

    /**
     * Runs the insertOrUpdate steps for each object from the iterator, sharing one cache and
     * fetching the table, native pointer and column info once before the loop. Objects already in
     * cache are skipped, so an object listed twice is written once, and same-realm proxies are
     * only recorded with their existing row key. Nothing is returned; the row keys are left in
     * cache.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(com.oracle.aconex.data.utils.queue.QueueRequestData.class);
        long tableNativePtr = table.a_5;
        av.a_2 columnInfo = (av.a_2) realm.n.e(com.oracle.aconex.data.utils.queue.QueueRequestData.class);
        long pkColumnKey = columnInfo.idIndex;
        while (objects.hasNext()) {
            com.oracle.aconex.data.utils.queue.QueueRequestData object = (com.oracle.aconex.data.utils.queue.QueueRequestData) objects.next();
            // Skips anything already in this cache, including objects written earlier in the same
            // call.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    // The existing row's P() value is recorded so later lookups in this call find
                    // the row without writing.
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            // From here each object follows the same id search, row creation and list rewrite as
            // insertOrUpdate.
            String primaryKeyValue = object.realmGet$id();
            long rowKey;
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                rowKey = -1L;
            }
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowKey);

            OsList documentOsList = new OsList(table.t(rowKey), columnInfo.documentQueueRequestListIndex);
            RealmList<DocumentQueueRequest> documentList = object.realmGet$documentQueueRequestList();
            if (documentList != null && documentList.size() == documentOsList.Z()) {
                int size = documentList.size();
                Long key;
                // In the document and issue loops the key is resolved inside the body, so the
                // update clause only passes it to setRowAndSum; the result matches the other
                // loops.
                for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(key, documentOsList, i, i, 1)) {
                    DocumentQueueRequest request = documentList.get(i);
                    key = (Long) cache.get(request);
                    if (key == null) {
                        key = mu.insertOrUpdate(realm, request, cache);
                    }
                }
            } else {
                documentOsList.L();
                if (documentList != null) {
                    for (DocumentQueueRequest request : documentList) {
                        Long key = (Long) cache.get(request);
                        if (key == null) {
                            key = mu.insertOrUpdate(realm, request, cache);
                        }
                        documentOsList.k(key);
                    }
                }
            }

            OsList issueOsList = new OsList(table.t(rowKey), columnInfo.issueUploadRequestListIndex);
            RealmList<IssueRequest> issueList = object.realmGet$issueUploadRequestList();
            if (issueList != null && issueList.size() == issueOsList.Z()) {
                int size = issueList.size();
                Long key;
                for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(key, issueOsList, i, i, 1)) {
                    IssueRequest request = issueList.get(i);
                    key = (Long) cache.get(request);
                    if (key == null) {
                        key = uu.insertOrUpdate(realm, request, cache);
                    }
                }
            } else {
                issueOsList.L();
                if (issueList != null) {
                    for (IssueRequest request : issueList) {
                        Long key = (Long) cache.get(request);
                        if (key == null) {
                            key = uu.insertOrUpdate(realm, request, cache);
                        }
                        issueOsList.k(key);
                    }
                }
            }

            OsList checklistOsList = new OsList(table.t(rowKey), columnInfo.checklistQueueUploadRequestlistIndex);
            RealmList<ChecklistQueueRequest> checklistList = object.realmGet$checklistQueueUploadRequestlist();
            if (checklistList != null && checklistList.size() == checklistOsList.Z()) {
                int size = checklistList.size();
                ChecklistQueueRequest request;
                Long key;
                // The checklist, pin and PDF template loops resolve uncached keys in the update
                // clause, as insertOrUpdate does.
                for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(key == null
                        ? Long.valueOf(gu.insertOrUpdate(realm, request, cache)) : key, checklistOsList, i, i, 1)) {
                    request = checklistList.get(i);
                    key = (Long) cache.get(request);
                }
            } else {
                checklistOsList.L();
                if (checklistList != null) {
                    for (ChecklistQueueRequest request : checklistList) {
                        Long key = (Long) cache.get(request);
                        if (key == null) {
                            key = gu.insertOrUpdate(realm, request, cache);
                        }
                        checklistOsList.k(key);
                    }
                }
            }

            OsList pinOsList = new OsList(table.t(rowKey), columnInfo.pinRequestListIndex);
            RealmList<PinRequest> pinList = object.realmGet$pinRequestList();
            if (pinList != null && pinList.size() == pinOsList.Z()) {
                int size = pinList.size();
                PinRequest request;
                Long key;
                for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(key == null
                        ? Long.valueOf(yu.insertOrUpdate(realm, request, cache)) : key, pinOsList, i, i, 1)) {
                    request = pinList.get(i);
                    key = (Long) cache.get(request);
                }
            } else {
                pinOsList.L();
                if (pinList != null) {
                    for (PinRequest request : pinList) {
                        Long key = (Long) cache.get(request);
                        if (key == null) {
                            key = yu.insertOrUpdate(realm, request, cache);
                        }
                        pinOsList.k(key);
                    }
                }
            }

            OsList pdfTemplateOsList = new OsList(table.t(rowKey), columnInfo.pdfTemplateQueueRequestListIndex);
            RealmList<ChecklistTemplatePdfQueueRequest> pdfTemplateList = object.realmGet$pdfTemplateQueueRequestList();
            if (pdfTemplateList != null && pdfTemplateList.size() == pdfTemplateOsList.Z()) {
                int size = pdfTemplateList.size();
                ChecklistTemplatePdfQueueRequest request;
                Long key;
                for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(key == null
                        ? Long.valueOf(iu.insertOrUpdate(realm, request, cache)) : key, pdfTemplateOsList, i, i, 1)) {
                    request = pdfTemplateList.get(i);
                    key = (Long) cache.get(request);
                }
            } else {
                pdfTemplateOsList.L();
                if (pdfTemplateList != null) {
                    for (ChecklistTemplatePdfQueueRequest request : pdfTemplateList) {
                        Long key = (Long) cache.get(request);
                        if (key == null) {
                            key = iu.insertOrUpdate(realm, request, cache);
                        }
                        pdfTemplateOsList.k(key);
                    }
                }
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("QueueRequestData = proxy[");
        stringBuilder.append("{id:");
        // A null id is printed as the text null.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentQueueRequestList:");
        // Lists appear as sizes only; reading them goes through the getters, which create and
        // cache each wrapper if it does not exist yet.
        stringBuilder.append("RealmList<DocumentQueueRequest>[").append(realmGet$documentQueueRequestList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueUploadRequestList:");
        stringBuilder.append("RealmList<IssueRequest>[").append(realmGet$issueUploadRequestList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checklistQueueUploadRequestlist:");
        stringBuilder.append("RealmList<ChecklistQueueRequest>[").append(realmGet$checklistQueueUploadRequestlist().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pinRequestList:");
        stringBuilder.append("RealmList<PinRequest>[").append(realmGet$pinRequestList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pdfTemplateQueueRequestList:");
        stringBuilder.append("RealmList<ChecklistTemplatePdfQueueRequest>[").append(realmGet$pdfTemplateQueueRequestList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // rowIndex ^ (rowIndex >>> 32) folds the long the way Long.hashCode does; a key below 2^32
        // stays itself, so 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class must match, so an unmanaged QueueRequestData never equals a proxy.
        if (getClass() != o.getClass()) return false;
        av aQueueRequestData = (av) o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aQueueRequestData.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Paths are compared null-safely, and two null paths count as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Realms that differ in p() are unequal even for the same path and row.
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        // Version IDs must match, so the same row seen at two versions compares unequal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().r();
        String otherTableName = aQueueRequestData.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last: with everything above equal, the P() values alone decide.
        if (proxyState.c.P() != aQueueRequestData.proxyState.c.P()) return false;

        return true;
    }
}
