/*
 * Maps the DocumentResponse model onto a Realm table. The static block declares the table's 33
 * columns, the nested a_2 resolves their column keys, and the proxy instances read and write a
 * single row through those keys. Z copies an unmanaged or foreign object into a Realm, either
 * overwriting the row with the same documentId or creating a new row, while b0 goes the other way
 * and builds a detached copy down to a depth. c0 and d0 write one object or a whole iterator
 * straight through native table calls and return or cache row keys. Each of these static methods
 * shares an identity cache keyed by source object, so children already handled are reused;
 * properties elements go through f8_2 and the linkedBy link through ld_2.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.DocumentProperties;
import com.oracle.aconex.data.documents.model.DocumentResponse;
import com.oracle.aconex.data.inspection.model.CreatedBy;

import common.ProxySupport;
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
import lists.OsListSupport;
import objects.ObjectBuilderSupport;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Stands in for a managed DocumentResponse: every realmGet$/realmSet$ override goes to the backing
 * Row in the ProxyState b instead of Java fields, using the column keys held in a_5. Z and c0 use
 * documentId as the key that decides whether an existing row is reused.
 */
public final class h8_2 extends DocumentResponse implements RealmObjectProxy {

    /**
     * Holds one column key per persisted DocumentResponse field, so accessors index the row by a
     * stored long instead of looking up a name on every call. Z, c0, d0 and the accessors all read
     * these fields, so the mapping between letter and field must stay as the constructor sets it.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * Fields e through z and then A through K follow the same order as the schema in the
         * static block: e is projectId, g is documentId, v is the properties list, w is
         * syncedToServer and K is the linkedBy link.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;
        public long p;
        public long q;
        public long r;
        public long s;
        public long t;
        public long u;
        public long v;
        public long w;
        public long x;
        public long y;
        public long z;
        public long A;
        public long B;
        public long C;
        public long D;
        public long E;
        public long F;
        public long G;
        public long H;
        public long I;
        public long J;
        public long K;

        /**
         * Resolves each key from the "DocumentResponse" entry of the given schema info. The 33
         * passed to super matches the 33 fields assigned below and the 33 given to the schema
         * builder in the static block, so adding a field means changing all three.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(33, true);
            // The name here has to match the name given to the schema builder in the static block,
            // or the lookup targets a different class entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DocumentResponse");
            this.e = a("projectId", "projectId", objectSchemaInfo);
            this.f = a("trackingId", "trackingId", objectSchemaInfo);
            // g, the documentId column, is the one Z, c0 and d0 pass as the primary-key column
            // when they search for an existing row.
            this.g = a("documentId", "documentId", objectSchemaInfo);
            this.h = a("documentNumber", "documentNumber", objectSchemaInfo);
            this.i = a("title", "title", objectSchemaInfo);
            this.j = a("revision", "revision", objectSchemaInfo);
            this.k = a("discipline", "discipline", objectSchemaInfo);
            this.l = a("fileSize", "fileSize", objectSchemaInfo);
            this.m = a("fileName", "fileName", objectSchemaInfo);
            this.n = a("drawing", "drawing", objectSchemaInfo);
            this.o = a("dateModified", "dateModified", objectSchemaInfo);
            this.p = a("documentStatus", "documentStatus", objectSchemaInfo);
            this.q = a("documentType", "documentType", objectSchemaInfo);
            this.r = a("status", "status", objectSchemaInfo);
            this.s = a("lastAccessedTime", "lastAccessedTime", objectSchemaInfo);
            this.t = a("isDrawing", "isDrawing", objectSchemaInfo);
            this.u = a("isDocument", "isDocument", objectSchemaInfo);
            // v is a list column rather than a scalar. Accessors reach it through the row's B, and
            // c0 and d0 wrap it in an OsList.
            this.v = a("properties", "properties", objectSchemaInfo);
            this.w = a("syncedToServer", "syncedToServer", objectSchemaInfo);
            this.x = a("uploadError", "uploadError", objectSchemaInfo);
            this.y = a("filePath", "filePath", objectSchemaInfo);
            this.z = a("apiDocumentId", "apiDocumentId", objectSchemaInfo);
            this.A = a("avScanStatus", "avScanStatus", objectSchemaInfo);
            this.B = a("versionNumber", "versionNumber", objectSchemaInfo);
            this.C = a("confidential", "confidential", objectSchemaInfo);
            this.D = a("fileType", "fileType", objectSchemaInfo);
            this.E = a("fileCategory", "fileCategory", objectSchemaInfo);
            this.F = a("previewUrl", "previewUrl", objectSchemaInfo);
            this.G = a("thumbnailUrl", "thumbnailUrl", objectSchemaInfo);
            this.H = a("documentLinkId", "documentLinkId", objectSchemaInfo);
            this.I = a("documentLinkStatus", "documentLinkStatus", objectSchemaInfo);
            this.J = a("linkedOn", "linkedOn", objectSchemaInfo);
            // K is the link column to CreatedBy. Writers either set a row key in it or nullify it;
            // they never store a value directly.
            this.K = a("linkedBy", "linkedBy", objectSchemaInfo);
        }

        /**
         * Copies all 33 column keys from one column info to another. Both arguments are cast to
         * a_2, so passing any other ColumnInfo subclass throws ClassCastException, and a field
         * added to a_2 but left out here would keep its old key in dst.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
            dst.z = src.z;
            dst.A = src.A;
            dst.B = src.B;
            dst.C = src.C;
            dst.D = src.D;
            dst.E = src.E;
            dst.F = src.F;
            dst.G = src.G;
            dst.H = src.H;
            dst.I = src.I;
            dst.J = src.J;
            dst.K = src.K;
        }
    }

    /**
     * Schema description built once when the class loads and shared by every instance; it is final
     * and is only assigned at the end of the static block.
     */
    public static final OsObjectSchemaInfo d;
    /**
     * Column keys for this proxy. L fills this from the thread-local context, and every accessor
     * reads it.
     */
    public h8_2.a_2 a_5;
    /**
     * Proxy state that ties this object to its BaseRealm (e) and Row (c). L creates it lazily, and
     * it stays null until L has run.
     */
    public ProxyState<DocumentResponse> b;
    /**
     * Cached RealmList for the properties column. realmGet$properties creates it on first use and
     * returns the same instance afterwards.
     */
    public RealmList<DocumentProperties> c;

    static {
        // Declares 33 properties on the "DocumentResponse" class, in the same order that a_2
        // resolves its keys. b adds a scalar column with three flags, while a adds a list or link
        // column that names its target class.
        OsObjectSchemaInfo.a_2 schemaBuilder = new OsObjectSchemaInfo.a_2(33, "DocumentResponse");
        RealmFieldType stringType = RealmFieldType.STRING;
        // projectId is the only property declared with the second flag set; every other b call
        // here passes false in that position.
        schemaBuilder.b("projectId", stringType, false, true, false);
        schemaBuilder.b("trackingId", stringType, false, false, false);
        // documentId is the only property with the first flag set. The rest of the code treats it
        // as the primary key: Z, c0 and d0 search by it, and realmSet$documentId refuses changes.
        schemaBuilder.b("documentId", stringType, true, false, false);
        schemaBuilder.b("documentNumber", stringType, false, false, false);
        schemaBuilder.b("title", stringType, false, false, false);
        schemaBuilder.b("revision", stringType, false, false, false);
        schemaBuilder.b("discipline", stringType, false, false, false);
        schemaBuilder.b("fileSize", stringType, false, false, false);
        schemaBuilder.b("fileName", stringType, false, false, false);
        schemaBuilder.b("drawing", stringType, false, false, false);
        // dateModified is the only DATE column. Writers pass a java.util.Date or its getTime()
        // milliseconds, and readers map a null cell to a null Date.
        schemaBuilder.b("dateModified", RealmFieldType.DATE, false, false, false);
        schemaBuilder.b("documentStatus", stringType, false, false, false);
        schemaBuilder.b("documentType", stringType, false, false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // The third flag is set for status, lastAccessedTime, isDrawing, isDocument and
        // syncedToServer. The first four are Java primitives with no null form, and the
        // syncedToServer setter rejects null explicitly.
        schemaBuilder.b("status", integerType, false, false, true);
        schemaBuilder.b("lastAccessedTime", integerType, false, false, true);
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        schemaBuilder.b("isDrawing", booleanType, false, false, true);
        schemaBuilder.b("isDocument", booleanType, false, false, true);
        // The properties list targets the "DocumentProperties" class, whose rows f8_2 writes; that
        // class name has to exist in the same schema.
        schemaBuilder.a("properties", RealmFieldType.LIST, "DocumentProperties");
        // syncedToServer is a string with the third flag set, unlike every other string here,
        // which matches its setter throwing on null.
        schemaBuilder.b("syncedToServer", stringType, false, false, true);
        schemaBuilder.b("uploadError", stringType, false, false, false);
        schemaBuilder.b("filePath", stringType, false, false, false);
        schemaBuilder.b("apiDocumentId", stringType, false, false, false);
        schemaBuilder.b("avScanStatus", stringType, false, false, false);
        // versionNumber shares the INTEGER type with status but leaves the third flag false, so it
        // can hold null; its accessors use Integer instead of int.
        schemaBuilder.b("versionNumber", integerType, false, false, false);
        // confidential is a BOOLEAN without the third flag, so unlike isDrawing and isDocument it
        // maps to a nullable Boolean.
        schemaBuilder.b("confidential", booleanType, false, false, false);
        schemaBuilder.b("fileType", stringType, false, false, false);
        schemaBuilder.b("fileCategory", stringType, false, false, false);
        schemaBuilder.b("previewUrl", stringType, false, false, false);
        schemaBuilder.b("thumbnailUrl", stringType, false, false, false);
        schemaBuilder.b("documentLinkId", stringType, false, false, false);
        schemaBuilder.b("documentLinkStatus", stringType, false, false, false);
        schemaBuilder.b("linkedOn", stringType, false, false, false);
        // linkedBy is a single OBJECT link to "CreatedBy", whose rows ld_2 writes.
        schemaBuilder.a("linkedBy", RealmFieldType.OBJECT, "CreatedBy");
        d = schemaBuilder.d();
    }

    public h8_2() {
        b.c();
    }

    /**
     * Copies object into realm and returns the managed result. An object already managed by a
     * Realm with the same c.c string is returned as is, and an object already in cache returns its
     * cached copy. With update set, a row holding the same documentId is overwritten in place;
     * otherwise a new row is created and its list and link are filled afterwards. flags is passed
     * to every OsObjectBuilder and to the child copies.
     */
    public static DocumentResponse Z(Realm realm, h8_2.a_2 columnInfo, DocumentResponse object, boolean update,
            HashMap cache, Set flags) {
        // Only live proxies are checked here; a frozen proxy skips this block and is copied like
        // an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.u().e != null) {
                BaseRealm otherRealm = objectProxy.u().e;
                // The two realms' b values must match, or the copy fails with
                // IllegalArgumentException before anything is written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When both realms have the same c.c string the object already lives there, so it
                // is returned without copying.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        // The thread-local context is loaded with the found row before an existing row is wrapped
        // in a proxy, and cleared afterwards.
        ThreadLocal threadLocal = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // A source object seen earlier in this copy returns the proxy made for it, so shared or
        // cyclic references end up pointing to a single row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (DocumentResponse) cachedRealmObject;
        }
        boolean canUpdate;
        DocumentResponse realmObject;
        // With update requested, the row is looked up by documentId first. A null documentId goes
        // through h and any other value through i on the table.
        if (update) {
            Table table = realm.W(DocumentResponse.class);
            long pkColumn = columnInfo.g;
            String documentId = object.realmGet$documentId();
            long rowKey;
            if (documentId == null) {
                rowKey = table.h(pkColumn);
            } else {
                rowKey = table.i(pkColumn, documentId);
            }
            // A key of -1 means no row holds this documentId. In that case canUpdate drops to
            // false and a new row is created below, even though update was true.
            if (rowKey != -1L) {
                h8_2 existingProxy;
                try {
                    // The finally block calls a on the context even if wrapping the row throws, so
                    // the thread-local context is never left holding this row.
                    objectContext.b(realm, table.t(rowKey), columnInfo, false, Collections.emptyList());
                    existingProxy = new h8_2();
                    // The source is cached against the existing proxy before its children are
                    // copied, so any child that refers back to it gets this proxy.
                    cache.put(object, existingProxy);
                } finally {
                    objectContext.a();
                }
                realmObject = existingProxy;
                canUpdate = update;
            } else {
                canUpdate = false;
                realmObject = null;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }
        // Writes every column again through one builder and commits with y. Fields the source
        // leaves null are written as null too, replacing whatever the row held.
        if (canUpdate) {
            // Overwrite the existing row that has the same primary key
            Table table = realm.W(DocumentResponse.class);
            // flags travels with the builder and into every child copy, so one setting covers the
            // whole object graph.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$projectId());
            builder.t(columnInfo.f, object.realmGet$trackingId());
            builder.t(columnInfo.g, object.realmGet$documentId());
            builder.t(columnInfo.h, object.realmGet$documentNumber());
            builder.t(columnInfo.i, object.realmGet$title());
            builder.t(columnInfo.j, object.realmGet$revision());
            builder.t(columnInfo.k, object.realmGet$discipline());
            builder.t(columnInfo.l, object.realmGet$fileSize());
            builder.t(columnInfo.m, object.realmGet$fileName());
            builder.t(columnInfo.n, object.realmGet$drawing());
            // dateModified goes through h, status through j and lastAccessedTime through l: the
            // builder uses a different method per column type, and these must match the types
            // declared in the static block.
            builder.h(columnInfo.o, object.realmGet$dateModified());
            builder.t(columnInfo.p, object.realmGet$documentStatus());
            builder.t(columnInfo.q, object.realmGet$documentType());
            builder.j(columnInfo.r, object.realmGet$status());
            builder.l(columnInfo.s, object.realmGet$lastAccessedTime());
            builder.e(columnInfo.t, object.realmGet$isDrawing());
            builder.e(columnInfo.u, object.realmGet$isDocument());
            // Builds a fresh list of managed elements. An element already in cache is reused;
            // otherwise f8_2.Z copies it. Because f8_2.Z is called without an update flag,
            // existing DocumentProperties rows are not overwritten through this path.
            RealmList<DocumentProperties> propertiesList = object.realmGet$properties();
            RealmSchema schema = realm.n;
            if (propertiesList != null) {
                RealmList<DocumentProperties> managedList = new RealmList<>();
                for (int i = 0; i < propertiesList.size(); i++) {
                    DocumentProperties properties = propertiesList.get(i);
                    DocumentProperties cachedProperties = (DocumentProperties) cache.get(properties);
                    if (cachedProperties == null) {
                        cachedProperties = f8_2.Z(realm, (f8_2.a_2) schema.e(DocumentProperties.class), properties,
                                cache, flags);
                    }
                    managedList.add(cachedProperties);
                }
                // Passes the whole managed list to the builder, so the stored list ends up with
                // the source elements in source order.
                builder.s(columnInfo.v, managedList);
            } else {
                // A null source list is written as a null list entry rather than skipped, so the
                // row's old list contents are not kept.
                ObjectBuilderSupport.addNullList(builder, columnInfo.v);
            }
            builder.t(columnInfo.w, object.realmGet$syncedToServer());
            builder.t(columnInfo.x, object.realmGet$uploadError());
            builder.t(columnInfo.y, object.realmGet$filePath());
            builder.t(columnInfo.z, object.realmGet$apiDocumentId());
            builder.t(columnInfo.A, object.realmGet$avScanStatus());
            builder.j(columnInfo.B, object.realmGet$versionNumber());
            builder.e(columnInfo.C, object.realmGet$confidential());
            builder.t(columnInfo.D, object.realmGet$fileType());
            builder.t(columnInfo.E, object.realmGet$fileCategory());
            builder.t(columnInfo.F, object.realmGet$previewUrl());
            builder.t(columnInfo.G, object.realmGet$thumbnailUrl());
            builder.t(columnInfo.H, object.realmGet$documentLinkId());
            builder.t(columnInfo.I, object.realmGet$documentLinkStatus());
            builder.t(columnInfo.J, object.realmGet$linkedOn());
            CreatedBy linkedBy = object.realmGet$linkedBy();
            // A null linkedBy clears the link through p, while a non-null one is stored as a
            // managed CreatedBy through q.
            if (linkedBy == null) {
                builder.p(columnInfo.K);
            } else {
                CreatedBy cachedLinkedBy = (CreatedBy) cache.get(linkedBy);
                if (cachedLinkedBy != null) {
                    builder.q(columnInfo.K, cachedLinkedBy);
                } else {
                    // The CreatedBy copy is made with update fixed to true, so in this branch a
                    // CreatedBy row that ld_2 finds for it is overwritten.
                    builder.q(columnInfo.K, ld_2.Z(realm, (ld_2.a_2) schema.e(CreatedBy.class), linkedBy, true,
                            cache, flags));
                }
            }
            // y commits all the values gathered above to the existing row in one step.
            builder.y();
        } else {
            // This reached only when no row was overwritten. The cache is checked again because
            // copying a child may have cached this object in the meantime.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
            if (cachedProxy != null) {
                realmObject = (DocumentResponse) cachedProxy;
            } else {
                // Create a new row, then fill in the list and the link
                Table table = realm.W(DocumentResponse.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, object.realmGet$projectId());
                builder.t(columnInfo.f, object.realmGet$trackingId());
                builder.t(columnInfo.g, object.realmGet$documentId());
                builder.t(columnInfo.h, object.realmGet$documentNumber());
                builder.t(columnInfo.i, object.realmGet$title());
                builder.t(columnInfo.j, object.realmGet$revision());
                builder.t(columnInfo.k, object.realmGet$discipline());
                builder.t(columnInfo.l, object.realmGet$fileSize());
                builder.t(columnInfo.m, object.realmGet$fileName());
                builder.t(columnInfo.n, object.realmGet$drawing());
                builder.h(columnInfo.o, object.realmGet$dateModified());
                builder.t(columnInfo.p, object.realmGet$documentStatus());
                builder.t(columnInfo.q, object.realmGet$documentType());
                builder.j(columnInfo.r, object.realmGet$status());
                builder.l(columnInfo.s, object.realmGet$lastAccessedTime());
                builder.e(columnInfo.t, object.realmGet$isDrawing());
                builder.e(columnInfo.u, object.realmGet$isDocument());
                builder.t(columnInfo.w, object.realmGet$syncedToServer());
                builder.t(columnInfo.x, object.realmGet$uploadError());
                builder.t(columnInfo.y, object.realmGet$filePath());
                builder.t(columnInfo.z, object.realmGet$apiDocumentId());
                builder.t(columnInfo.A, object.realmGet$avScanStatus());
                builder.j(columnInfo.B, object.realmGet$versionNumber());
                builder.e(columnInfo.C, object.realmGet$confidential());
                builder.t(columnInfo.D, object.realmGet$fileType());
                builder.t(columnInfo.E, object.realmGet$fileCategory());
                builder.t(columnInfo.F, object.realmGet$previewUrl());
                builder.t(columnInfo.G, object.realmGet$thumbnailUrl());
                builder.t(columnInfo.H, object.realmGet$documentLinkId());
                builder.t(columnInfo.I, object.realmGet$documentLinkStatus());
                builder.t(columnInfo.J, object.realmGet$linkedOn());
                // x creates the row and returns it. documentId is already among the values, so the
                // primary key is set when the row is created.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
                RealmSchema schema = realm.n;
                // The context is loaded with the new row and this class's column info from the
                // schema, the proxy is built, and the context is cleared with a.
                newObjectContext.b(realm, row, schema.e(DocumentResponse.class), false, Collections.emptyList());
                h8_2 newProxy = new h8_2();
                realmObject = newProxy;
                newObjectContext.a();
                // The new proxy is cached before any child copy runs, so a child that refers back
                // to this object resolves to it instead of copying it again.
                cache.put(object, realmObject);
                RealmList<DocumentProperties> propertiesList = object.realmGet$properties();
                if (propertiesList != null) {
                    // The managed list of a brand-new row is cleared before the elements are
                    // added, so the stored list holds exactly the source elements.
                    RealmList<DocumentProperties> managedList = newProxy.realmGet$properties();
                    managedList.clear();
                    for (int i = 0; i < propertiesList.size(); i++) {
                        DocumentProperties properties = propertiesList.get(i);
                        DocumentProperties cachedProperties = (DocumentProperties) cache.get(properties);
                        if (cachedProperties == null) {
                            cachedProperties = f8_2.Z(realm, (f8_2.a_2) schema.e(DocumentProperties.class),
                                    properties, cache, flags);
                        }
                        managedList.add(cachedProperties);
                    }
                }
                CreatedBy linkedBy = object.realmGet$linkedBy();
                CreatedBy managedLinkedBy;
                // A null source link leaves managedLinkedBy null, and realmSet$linkedBy below then
                // clears the link column.
                if (linkedBy == null) {
                    managedLinkedBy = null;
                } else {
                    CreatedBy cachedLinkedBy = (CreatedBy) cache.get(linkedBy);
                    // Unlike the overwrite branch, the CreatedBy copy here receives the caller's
                    // update flag.
                    managedLinkedBy = cachedLinkedBy != null ? cachedLinkedBy
                            : ld_2.Z(realm, (ld_2.a_2) schema.e(CreatedBy.class), linkedBy, update, cache, flags);
                }
                // The link is written through the proxy's own setter, which applies the same rules
                // as a caller-side assignment.
                newProxy.realmSet$linkedBy(managedLinkedBy);
            }
        }
        // Holds the existing proxy after an overwrite, or the new or cached proxy otherwise.
        return realmObject;
    }

    /**
     * Builds a new a_2 for the given schema info on each call; nothing is cached here.
     */
    public static h8_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new h8_2.a_2(schemaInfo);
    }

    /**
     * Makes an unmanaged copy of realmObject. cache maps each managed object to a CacheData
     * holding the depth it was copied at and the copy itself. A null input returns null. The
     * properties elements are copied through f8_2.b0 at currentDepth + 1, and linkedBy through
     * ld_2.b0.
     */
    public static DocumentResponse b0(DocumentResponse realmObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject =
                    (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
            DocumentResponse unmanagedObject;
            // On the first visit an empty DocumentResponse is cached before its fields are filled,
            // so a reference back to this object during the copy gets the same instance.
            if (cachedObject == null) {
                unmanagedObject = new DocumentResponse();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                int cachedDepth = cachedObject.a;
                RealmModel cachedModel = cachedObject.b;
                // A copy made at the same or a smaller depth is returned unchanged. If the object
                // is first reached at depth 3 and later at depth 1, the second visit refills the
                // existing copy and records depth 1, so more of its children are copied.
                if (currentDepth >= cachedDepth) {
                    return (DocumentResponse) cachedModel;
                }
                unmanagedObject = (DocumentResponse) cachedModel;
                cachedObject.a = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
            unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
            unmanagedObject.realmSet$trackingId(realmObject.realmGet$trackingId());
            unmanagedObject.realmSet$documentId(realmObject.realmGet$documentId());
            unmanagedObject.realmSet$documentNumber(realmObject.realmGet$documentNumber());
            unmanagedObject.realmSet$title(realmObject.realmGet$title());
            unmanagedObject.realmSet$revision(realmObject.realmGet$revision());
            unmanagedObject.realmSet$discipline(realmObject.realmGet$discipline());
            unmanagedObject.realmSet$fileSize(realmObject.realmGet$fileSize());
            unmanagedObject.realmSet$fileName(realmObject.realmGet$fileName());
            unmanagedObject.realmSet$drawing(realmObject.realmGet$drawing());
            unmanagedObject.realmSet$dateModified(realmObject.realmGet$dateModified());
            unmanagedObject.realmSet$documentStatus(realmObject.realmGet$documentStatus());
            unmanagedObject.realmSet$documentType(realmObject.realmGet$documentType());
            unmanagedObject.realmSet$status(realmObject.realmGet$status());
            unmanagedObject.realmSet$lastAccessedTime(realmObject.realmGet$lastAccessedTime());
            unmanagedObject.realmSet$isDrawing(realmObject.realmGet$isDrawing());
            unmanagedObject.realmSet$isDocument(realmObject.realmGet$isDocument());
            // At the deepest allowed depth the properties list is set to null instead of copied,
            // which ends the descent through this list.
            if (currentDepth == Integer.MAX_VALUE) {
                unmanagedObject.realmSet$properties(null);
            } else {
                RealmList<DocumentProperties> managedList = realmObject.realmGet$properties();
                RealmList<DocumentProperties> unmanagedList = new RealmList<>();
                unmanagedObject.realmSet$properties(unmanagedList);
                // Each properties element is copied one level deeper; for example, elements of an
                // object copied at depth 0 are copied at depth 1.
                int nextDepth = currentDepth + 1;
                int size = managedList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedList.add(f8_2.b0(managedList.get(i), nextDepth, cache));
                }
            }
            // syncedToServer and the remaining fields are copied in the same way as the earlier
            // scalar fields, after the list.
            unmanagedObject.realmSet$syncedToServer(realmObject.realmGet$syncedToServer());
            unmanagedObject.realmSet$uploadError(realmObject.realmGet$uploadError());
            unmanagedObject.realmSet$filePath(realmObject.realmGet$filePath());
            unmanagedObject.realmSet$apiDocumentId(realmObject.realmGet$apiDocumentId());
            unmanagedObject.realmSet$avScanStatus(realmObject.realmGet$avScanStatus());
            unmanagedObject.realmSet$versionNumber(realmObject.realmGet$versionNumber());
            unmanagedObject.realmSet$confidential(realmObject.realmGet$confidential());
            unmanagedObject.realmSet$fileType(realmObject.realmGet$fileType());
            unmanagedObject.realmSet$fileCategory(realmObject.realmGet$fileCategory());
            unmanagedObject.realmSet$previewUrl(realmObject.realmGet$previewUrl());
            unmanagedObject.realmSet$thumbnailUrl(realmObject.realmGet$thumbnailUrl());
            unmanagedObject.realmSet$documentLinkId(realmObject.realmGet$documentLinkId());
            unmanagedObject.realmSet$documentLinkStatus(realmObject.realmGet$documentLinkStatus());
            unmanagedObject.realmSet$linkedOn(realmObject.realmGet$linkedOn());
            // The CreatedBy copy gets currentDepth + 1 and Integer.MAX_VALUE as its two depth
            // arguments, together with the shared cache.
            unmanagedObject.realmSet$linkedBy(ld_2.b0(realmObject.realmGet$linkedBy(), currentDepth + 1,
                    Integer.MAX_VALUE, cache));
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Writes object into realm's DocumentResponse table without building proxies, and returns the
     * row key. The row is found by documentId or created with it, and then every column is written
     * in place. cache maps source objects to row keys, and children are written through f8_2.c0
     * and ld_2.c0.
     */
    public static long c0(Realm realm, DocumentResponse object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A live proxy that already belongs to this realm (same c.c string) is not written;
            // the key that P gives for its row is returned instead.
            if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
                return objectProxy.u().c.P();
            }
        }
        Table table = realm.W(DocumentResponse.class);
        long tablePtr = table.a_5;
        h8_2.a_2 columnInfo = (h8_2.a_2) realm.n.e(DocumentResponse.class);
        long pkColumn = columnInfo.g;
        String documentId = object.realmGet$documentId();
        long foundKey;
        // A null documentId is looked up with nativeFindFirstNull and any other value with
        // nativeFindFirstString. Both return -1 when no row matches.
        if (documentId == null) {
            foundKey = Table.nativeFindFirstNull(tablePtr, pkColumn);
        } else {
            foundKey = Table.nativeFindFirstString(tablePtr, pkColumn, documentId);
        }
        // When no row matches, createRowWithPrimaryKey creates one with documentId already set;
        // otherwise the existing row is reused and overwritten.
        long rowKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumn, documentId) : foundKey;
        // The key is cached before children are written, so a child that leads back to this object
        // finds the key and does not recurse again.
        cache.put(object, rowKey);
        // Each nullable string column follows this pattern: a value is written with
        // nativeSetString, and null is written with nativeSetNull so that an old value is cleared.
        String projectId = object.realmGet$projectId();
        if (projectId != null) {
            Table.nativeSetString(tablePtr, columnInfo.e, rowKey, projectId, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.e, rowKey, false);
        }
        String trackingId = object.realmGet$trackingId();
        if (trackingId != null) {
            Table.nativeSetString(tablePtr, columnInfo.f, rowKey, trackingId, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
        }
        String documentNumber = object.realmGet$documentNumber();
        if (documentNumber != null) {
            Table.nativeSetString(tablePtr, columnInfo.h, rowKey, documentNumber, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.h, rowKey, false);
        }
        String title = object.realmGet$title();
        if (title != null) {
            Table.nativeSetString(tablePtr, columnInfo.i, rowKey, title, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.i, rowKey, false);
        }
        String revision = object.realmGet$revision();
        if (revision != null) {
            Table.nativeSetString(tablePtr, columnInfo.j, rowKey, revision, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.j, rowKey, false);
        }
        String discipline = object.realmGet$discipline();
        if (discipline != null) {
            Table.nativeSetString(tablePtr, columnInfo.k, rowKey, discipline, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.k, rowKey, false);
        }
        String fileSize = object.realmGet$fileSize();
        if (fileSize != null) {
            Table.nativeSetString(tablePtr, columnInfo.l, rowKey, fileSize, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.l, rowKey, false);
        }
        String fileName = object.realmGet$fileName();
        if (fileName != null) {
            Table.nativeSetString(tablePtr, columnInfo.m, rowKey, fileName, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.m, rowKey, false);
        }
        String drawing = object.realmGet$drawing();
        if (drawing != null) {
            Table.nativeSetString(tablePtr, columnInfo.n, rowKey, drawing, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.n, rowKey, false);
        }
        Date dateModified = object.realmGet$dateModified();
        if (dateModified != null) {
            // Dates are stored as getTime() milliseconds. For example, a Date one second after the
            // epoch is written as 1000.
            Table.nativeSetTimestamp(tablePtr, columnInfo.o, rowKey, dateModified.getTime(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.o, rowKey, false);
        }
        String documentStatus = object.realmGet$documentStatus();
        if (documentStatus != null) {
            Table.nativeSetString(tablePtr, columnInfo.p, rowKey, documentStatus, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.p, rowKey, false);
        }
        String documentType = object.realmGet$documentType();
        if (documentType != null) {
            Table.nativeSetString(tablePtr, columnInfo.q, rowKey, documentType, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.q, rowKey, false);
        }
        // status, lastAccessedTime, isDrawing and isDocument are primitives, so they are always
        // written and have no null branch.
        Table.nativeSetLong(tablePtr, columnInfo.r, rowKey, object.realmGet$status(), false);
        Table.nativeSetLong(tablePtr, columnInfo.s, rowKey, object.realmGet$lastAccessedTime(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.t, rowKey, object.realmGet$isDrawing(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.u, rowKey, object.realmGet$isDocument(), false);
        // The stored properties list of this row is wrapped in an OsList so it can be updated
        // element by element.
        OsList osList = new OsList(table.t(rowKey), columnInfo.v);
        RealmList<DocumentProperties> propertiesList = object.realmGet$properties();
        // If the incoming list's size equals osList.Z(), each slot is overwritten at its index;
        // otherwise the stored list is reset with L and refilled with k. A null incoming list
        // always takes the reset path and leaves the list empty.
        if (propertiesList != null && propertiesList.size() == osList.Z()) {
            int size = propertiesList.size();
            for (int i = 0; i < size; ) {
                DocumentProperties properties = propertiesList.get(i);
                Long cacheItemIndex = (Long) cache.get(properties);
                // Each element's row key comes from cache or from f8_2.c0, and the loop index
                // advances to whatever setRowAndSum returns.
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                        ? Long.valueOf(f8_2.c0(realm, properties, cache)) : cacheItemIndex, osList, i, i, 1);
            }
        } else {
            // The stored list is reset before any element is added, so after this branch the list
            // holds exactly the incoming elements.
            osList.L();
            if (propertiesList != null) {
                for (DocumentProperties properties : propertiesList) {
                    Long cacheItemIndex = (Long) cache.get(properties);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = f8_2.c0(realm, properties, cache);
                    }
                    osList.k(cacheItemIndex);
                }
            }
        }
        String syncedToServer = object.realmGet$syncedToServer();
        if (syncedToServer != null) {
            Table.nativeSetString(tablePtr, columnInfo.w, rowKey, syncedToServer, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.w, rowKey, false);
        }
        String uploadError = object.realmGet$uploadError();
        if (uploadError != null) {
            Table.nativeSetString(tablePtr, columnInfo.x, rowKey, uploadError, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.x, rowKey, false);
        }
        String filePath = object.realmGet$filePath();
        if (filePath != null) {
            Table.nativeSetString(tablePtr, columnInfo.y, rowKey, filePath, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.y, rowKey, false);
        }
        String apiDocumentId = object.realmGet$apiDocumentId();
        if (apiDocumentId != null) {
            Table.nativeSetString(tablePtr, columnInfo.z, rowKey, apiDocumentId, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.z, rowKey, false);
        }
        String avScanStatus = object.realmGet$avScanStatus();
        if (avScanStatus != null) {
            Table.nativeSetString(tablePtr, columnInfo.A, rowKey, avScanStatus, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.A, rowKey, false);
        }
        // versionNumber and confidential are boxed and nullable. A value is unboxed and written,
        // and null is written as a null cell.
        Integer versionNumber = object.realmGet$versionNumber();
        if (versionNumber != null) {
            Table.nativeSetLong(tablePtr, columnInfo.B, rowKey, versionNumber.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.B, rowKey, false);
        }
        Boolean confidential = object.realmGet$confidential();
        if (confidential != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.C, rowKey, confidential, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.C, rowKey, false);
        }
        String fileType = object.realmGet$fileType();
        if (fileType != null) {
            Table.nativeSetString(tablePtr, columnInfo.D, rowKey, fileType, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.D, rowKey, false);
        }
        String fileCategory = object.realmGet$fileCategory();
        if (fileCategory != null) {
            Table.nativeSetString(tablePtr, columnInfo.E, rowKey, fileCategory, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.E, rowKey, false);
        }
        String previewUrl = object.realmGet$previewUrl();
        if (previewUrl != null) {
            Table.nativeSetString(tablePtr, columnInfo.F, rowKey, previewUrl, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.F, rowKey, false);
        }
        String thumbnailUrl = object.realmGet$thumbnailUrl();
        if (thumbnailUrl != null) {
            Table.nativeSetString(tablePtr, columnInfo.G, rowKey, thumbnailUrl, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.G, rowKey, false);
        }
        String documentLinkId = object.realmGet$documentLinkId();
        if (documentLinkId != null) {
            Table.nativeSetString(tablePtr, columnInfo.H, rowKey, documentLinkId, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.H, rowKey, false);
        }
        String documentLinkStatus = object.realmGet$documentLinkStatus();
        if (documentLinkStatus != null) {
            Table.nativeSetString(tablePtr, columnInfo.I, rowKey, documentLinkStatus, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.I, rowKey, false);
        }
        String linkedOn = object.realmGet$linkedOn();
        if (linkedOn != null) {
            Table.nativeSetString(tablePtr, columnInfo.J, rowKey, linkedOn, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.J, rowKey, false);
        }
        // The CreatedBy row key comes from cache or from ld_2.c0 and is stored as a link. A null
        // linkedBy goes through nativeNullifyLink instead.
        CreatedBy linkedBy = object.realmGet$linkedBy();
        if (linkedBy != null) {
            Long cachedLinkedBy = (Long) cache.get(linkedBy);
            Long linkedByKey = cachedLinkedBy == null ? Long.valueOf(ld_2.c0(realm, linkedBy, cache)) : cachedLinkedBy;
            Table.nativeSetLink(tablePtr, columnInfo.K, rowKey, linkedByKey, false);
        } else {
            Table.nativeNullifyLink(tablePtr, columnInfo.K, rowKey);
        }
        // Returns the key of the row that was found or created, which is also the value cached for
        // object.
        return rowKey;
    }

    /**
     * Applies the same writes as c0 to every object in the iterator, but fetches the table,
     * pointer and column info once for the whole batch. Nothing is returned; each object's row key
     * is left in cache, which callers and later items can read.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(DocumentResponse.class);
        long tablePtr = table.a_5;
        h8_2.a_2 columnInfo = (h8_2.a_2) realm.n.e(DocumentResponse.class);
        long pkColumn = columnInfo.g;
        while (objects.hasNext()) {
            DocumentResponse object = (DocumentResponse) objects.next();
            // An object already in cache, because an earlier item or a child write already handled
            // it, is skipped entirely so it is not written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // A live proxy of this realm is not rewritten; its existing row key is cached so
                // that later links to it still resolve.
                if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, objectProxy.u().c.P());
                    continue;
                }
            }
            String documentId = object.realmGet$documentId();
            long rowKey;
            // The row is looked up by documentId and created with createRowWithPrimaryKey when the
            // lookup returns -1, as in c0.
            if (documentId == null) {
                rowKey = Table.nativeFindFirstNull(tablePtr, pkColumn);
            } else {
                rowKey = Table.nativeFindFirstString(tablePtr, pkColumn, documentId);
            }
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumn, documentId);
            }
            // The key is cached before this object's list and link are written, for the same
            // reason as in c0.
            cache.put(object, rowKey);
            String projectId = object.realmGet$projectId();
            if (projectId != null) {
                Table.nativeSetString(tablePtr, columnInfo.e, rowKey, projectId, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.e, rowKey, false);
            }
            String trackingId = object.realmGet$trackingId();
            if (trackingId != null) {
                Table.nativeSetString(tablePtr, columnInfo.f, rowKey, trackingId, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
            }
            String documentNumber = object.realmGet$documentNumber();
            if (documentNumber != null) {
                Table.nativeSetString(tablePtr, columnInfo.h, rowKey, documentNumber, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.h, rowKey, false);
            }
            String title = object.realmGet$title();
            if (title != null) {
                Table.nativeSetString(tablePtr, columnInfo.i, rowKey, title, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.i, rowKey, false);
            }
            String revision = object.realmGet$revision();
            if (revision != null) {
                Table.nativeSetString(tablePtr, columnInfo.j, rowKey, revision, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.j, rowKey, false);
            }
            String discipline = object.realmGet$discipline();
            if (discipline != null) {
                Table.nativeSetString(tablePtr, columnInfo.k, rowKey, discipline, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.k, rowKey, false);
            }
            String fileSize = object.realmGet$fileSize();
            if (fileSize != null) {
                Table.nativeSetString(tablePtr, columnInfo.l, rowKey, fileSize, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.l, rowKey, false);
            }
            String fileName = object.realmGet$fileName();
            if (fileName != null) {
                Table.nativeSetString(tablePtr, columnInfo.m, rowKey, fileName, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.m, rowKey, false);
            }
            String drawing = object.realmGet$drawing();
            if (drawing != null) {
                Table.nativeSetString(tablePtr, columnInfo.n, rowKey, drawing, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.n, rowKey, false);
            }
            Date dateModified = object.realmGet$dateModified();
            if (dateModified != null) {
                Table.nativeSetTimestamp(tablePtr, columnInfo.o, rowKey, dateModified.getTime(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.o, rowKey, false);
            }
            String documentStatus = object.realmGet$documentStatus();
            if (documentStatus != null) {
                Table.nativeSetString(tablePtr, columnInfo.p, rowKey, documentStatus, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.p, rowKey, false);
            }
            String documentType = object.realmGet$documentType();
            if (documentType != null) {
                Table.nativeSetString(tablePtr, columnInfo.q, rowKey, documentType, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.q, rowKey, false);
            }
            // The four primitive columns are written unconditionally, so a default 0 or false in
            // the source overwrites the stored value.
            Table.nativeSetLong(tablePtr, columnInfo.r, rowKey, object.realmGet$status(), false);
            Table.nativeSetLong(tablePtr, columnInfo.s, rowKey, object.realmGet$lastAccessedTime(), false);
            Table.nativeSetBoolean(tablePtr, columnInfo.t, rowKey, object.realmGet$isDrawing(), false);
            Table.nativeSetBoolean(tablePtr, columnInfo.u, rowKey, object.realmGet$isDocument(), false);
            // The properties list is updated in place when the sizes match and reset and refilled
            // when they do not, exactly as in c0.
            OsList osList = new OsList(table.t(rowKey), columnInfo.v);
            RealmList<DocumentProperties> propertiesList = object.realmGet$properties();
            if (propertiesList != null && propertiesList.size() == osList.Z()) {
                int size = propertiesList.size();
                for (int i = 0; i < size; ) {
                    DocumentProperties properties = propertiesList.get(i);
                    Long cacheItemIndex = (Long) cache.get(properties);
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                            ? Long.valueOf(f8_2.c0(realm, properties, cache)) : cacheItemIndex, osList, i, i, 1);
                }
            } else {
                osList.L();
                if (propertiesList != null) {
                    for (DocumentProperties properties : propertiesList) {
                        Long cacheItemIndex = (Long) cache.get(properties);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = f8_2.c0(realm, properties, cache);
                        }
                        osList.k(cacheItemIndex);
                    }
                }
            }
            String syncedToServer = object.realmGet$syncedToServer();
            if (syncedToServer != null) {
                Table.nativeSetString(tablePtr, columnInfo.w, rowKey, syncedToServer, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.w, rowKey, false);
            }
            String uploadError = object.realmGet$uploadError();
            if (uploadError != null) {
                Table.nativeSetString(tablePtr, columnInfo.x, rowKey, uploadError, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.x, rowKey, false);
            }
            String filePath = object.realmGet$filePath();
            if (filePath != null) {
                Table.nativeSetString(tablePtr, columnInfo.y, rowKey, filePath, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.y, rowKey, false);
            }
            String apiDocumentId = object.realmGet$apiDocumentId();
            if (apiDocumentId != null) {
                Table.nativeSetString(tablePtr, columnInfo.z, rowKey, apiDocumentId, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.z, rowKey, false);
            }
            String avScanStatus = object.realmGet$avScanStatus();
            if (avScanStatus != null) {
                Table.nativeSetString(tablePtr, columnInfo.A, rowKey, avScanStatus, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.A, rowKey, false);
            }
            Integer versionNumber = object.realmGet$versionNumber();
            if (versionNumber != null) {
                Table.nativeSetLong(tablePtr, columnInfo.B, rowKey, versionNumber.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.B, rowKey, false);
            }
            Boolean confidential = object.realmGet$confidential();
            if (confidential != null) {
                Table.nativeSetBoolean(tablePtr, columnInfo.C, rowKey, confidential, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.C, rowKey, false);
            }
            String fileType = object.realmGet$fileType();
            if (fileType != null) {
                Table.nativeSetString(tablePtr, columnInfo.D, rowKey, fileType, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.D, rowKey, false);
            }
            String fileCategory = object.realmGet$fileCategory();
            if (fileCategory != null) {
                Table.nativeSetString(tablePtr, columnInfo.E, rowKey, fileCategory, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.E, rowKey, false);
            }
            String previewUrl = object.realmGet$previewUrl();
            if (previewUrl != null) {
                Table.nativeSetString(tablePtr, columnInfo.F, rowKey, previewUrl, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.F, rowKey, false);
            }
            String thumbnailUrl = object.realmGet$thumbnailUrl();
            if (thumbnailUrl != null) {
                Table.nativeSetString(tablePtr, columnInfo.G, rowKey, thumbnailUrl, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.G, rowKey, false);
            }
            String documentLinkId = object.realmGet$documentLinkId();
            if (documentLinkId != null) {
                Table.nativeSetString(tablePtr, columnInfo.H, rowKey, documentLinkId, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.H, rowKey, false);
            }
            String documentLinkStatus = object.realmGet$documentLinkStatus();
            if (documentLinkStatus != null) {
                Table.nativeSetString(tablePtr, columnInfo.I, rowKey, documentLinkStatus, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.I, rowKey, false);
            }
            String linkedOn = object.realmGet$linkedOn();
            if (linkedOn != null) {
                Table.nativeSetString(tablePtr, columnInfo.J, rowKey, linkedOn, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.J, rowKey, false);
            }
            // The link key comes from cache or from ld_2.c0, and a null linkedBy nullifies the
            // link column.
            CreatedBy linkedBy = object.realmGet$linkedBy();
            if (linkedBy != null) {
                Long linkedByKey = (Long) cache.get(linkedBy);
                if (linkedByKey == null) {
                    linkedByKey = ld_2.c0(realm, linkedBy, cache);
                }
                Table.nativeSetLink(tablePtr, columnInfo.K, rowKey, linkedByKey, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.K, rowKey);
            }
        }
    }

    /**
     * Fills a_5 and b from the thread-local context. It must run while that context holds the row,
     * as Z arranges between its b and a calls on the context.
     */
    @Override
    public final void L() {
        // Once b exists, later calls return early, so the row and column info chosen the first
        // time are never replaced.
        if (this.b != null) {
            return;
        }

        // The context's c becomes the column info, and its a, b, d and e are copied into the new
        // ProxyState's e, c, f and g.
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a_5 = (h8_2.a_2) realmObjectContext.c;
        this.b = new ProxyState<DocumentResponse>(this);
        b.e = realmObjectContext.a;
        b.c = realmObjectContext.b;
        b.f = realmObjectContext.d;
        b.g = realmObjectContext.e;
    }

    @Override
    public final ProxyState<?> u() {
        return this.b;
    }

    @Override
    public final String realmGet$projectId() {
        // Every getter calls d on the owning BaseRealm before reading, then reads its own column
        // from the Row with the matching key. Strings come back through K.
        this.b.e.d();
        return this.b.c.K(this.a_5.e);
    }

    @Override
    public final void realmSet$projectId(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.e, row.P());
            } else {
                row.c().J(this.a_5.e, row.P(), value);
            }
        } else {
            // In this path null clears the cell with k and returns early; any other value is
            // written with a.
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.e);
                return;
            }
            this.b.c.a(this.a_5.e, value);
        }
    }

    @Override
    public final String realmGet$trackingId() {
        // Reads column f; the trackingId setter below follows the same two-path pattern as
        // projectId.
        this.b.e.d();
        return this.b.c.K(this.a_5.f);
    }

    @Override
    public final void realmSet$trackingId(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.f, row.P());
            } else {
                row.c().J(this.a_5.f, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.f);
                return;
            }
            this.b.c.a(this.a_5.f, value);
        }
    }

    @Override
    public final String realmGet$documentId() {
        // documentId is read like any other string, but it is the primary-key column and its
        // setter does not write.
        this.b.e.d();
        return this.b.c.K(this.a_5.g);
    }

    // documentId is the primary key; it cannot be changed once the object exists
    @Override
    public final void realmSet$documentId(String value) {
        // Throws through ProxySupport.realmException only when the state's b flag is clear; when
        // it is set, the call returns without writing anything.
        if (!b.b) {
            throw ProxySupport.realmException(b.e, "Primary key field 'documentId' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$documentNumber() {
        // documentNumber reads column h; its setter writes column h through the same two paths as
        // projectId.
        this.b.e.d();
        return this.b.c.K(this.a_5.h);
    }

    @Override
    public final void realmSet$documentNumber(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.h, row.P());
            } else {
                row.c().J(this.a_5.h, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.h);
                return;
            }
            this.b.c.a(this.a_5.h, value);
        }
    }

    @Override
    public final String realmGet$title() {
        // title lives in column i and is nullable, so its setter accepts null on both paths.
        this.b.e.d();
        return this.b.c.K(this.a_5.i);
    }

    @Override
    public final void realmSet$title(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.i, row.P());
            } else {
                row.c().J(this.a_5.i, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.i);
                return;
            }
            this.b.c.a(this.a_5.i, value);
        }
    }

    @Override
    public final String realmGet$revision() {
        // revision is read from column j with K, which can return null for an empty cell.
        this.b.e.d();
        return this.b.c.K(this.a_5.j);
    }

    @Override
    public final void realmSet$revision(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.j, row.P());
            } else {
                row.c().J(this.a_5.j, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.j);
                return;
            }
            this.b.c.a(this.a_5.j, value);
        }
    }

    @Override
    public final String realmGet$discipline() {
        // discipline is read from column k.
        this.b.e.d();
        return this.b.c.K(this.a_5.k);
    }

    @Override
    public final void realmSet$discipline(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.k, row.P());
            } else {
                row.c().J(this.a_5.k, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.k);
                return;
            }
            this.b.c.a(this.a_5.k, value);
        }
    }

    @Override
    public final String realmGet$fileSize() {
        // fileSize is stored as a string column (l), not a number, so it is passed through
        // unchanged.
        this.b.e.d();
        return this.b.c.K(this.a_5.l);
    }

    @Override
    public final void realmSet$fileSize(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.l, row.P());
            } else {
                row.c().J(this.a_5.l, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.l);
                return;
            }
            this.b.c.a(this.a_5.l, value);
        }
    }

    @Override
    public final String realmGet$fileName() {
        // fileName is read from column m.
        this.b.e.d();
        return this.b.c.K(this.a_5.m);
    }

    @Override
    public final void realmSet$fileName(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.m, row.P());
            } else {
                row.c().J(this.a_5.m, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.m);
                return;
            }
            this.b.c.a(this.a_5.m, value);
        }
    }

    @Override
    public final String realmGet$drawing() {
        // drawing is a string column (n), separate from the boolean isDrawing in column t.
        this.b.e.d();
        return this.b.c.K(this.a_5.n);
    }

    @Override
    public final void realmSet$drawing(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.n, row.P());
            } else {
                row.c().J(this.a_5.n, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.n);
                return;
            }
            this.b.c.a(this.a_5.n, value);
        }
    }

    @Override
    public final Date realmGet$dateModified() {
        this.b.e.d();
        // g is checked first so that an empty cell returns null; otherwise C reads the date from
        // column o.
        if (this.b.c.g(this.a_5.o)) {
            return null;
        }
        return this.b.c.C(this.a_5.o);
    }

    @Override
    public final void realmSet$dateModified(Date value) {
        // Dates take the same two paths as strings but use E on the table and r on the row for a
        // non-null value.
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.o, row.P());
            } else {
                row.c().E(this.a_5.o, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.o);
                return;
            }
            this.b.c.r(this.a_5.o, value);
        }
    }

    @Override
    public final String realmGet$documentStatus() {
        this.b.e.d();
        // documentStatus is read from column p.
        return this.b.c.K(this.a_5.p);
    }

    @Override
    public final void realmSet$documentStatus(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.p, row.P());
            } else {
                row.c().J(this.a_5.p, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.p);
                return;
            }
            this.b.c.a(this.a_5.p, value);
        }
    }

    @Override
    public final String realmGet$documentType() {
        this.b.e.d();
        // documentType is read from column q.
        return this.b.c.K(this.a_5.q);
    }

    @Override
    public final void realmSet$documentType(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.q, row.P());
            } else {
                row.c().J(this.a_5.q, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.q);
                return;
            }
            this.b.c.a(this.a_5.q, value);
        }
    }

    @Override
    public final int realmGet$status() {
        this.b.e.d();
        // The value is read as a long through A and narrowed to int, so a stored value outside the
        // int range would wrap.
        return (int) this.b.c.A(this.a_5.r);
    }

    @Override
    public final void realmSet$status(int value) {
        // Integers go through H on the table or f on the row. There is no null branch, because
        // status is a primitive with the third schema flag set.
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            row.c().H(this.a_5.r, row.P(), value);
        } else {
            this.b.e.d();
            this.b.c.f(this.a_5.r, value);
        }
    }

    @Override
    public final long realmGet$lastAccessedTime() {
        this.b.e.d();
        // lastAccessedTime is read with A and returned as a long without narrowing, unlike status.
        return this.b.c.A(this.a_5.s);
    }

    @Override
    public final void realmSet$lastAccessedTime(long value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            // The long is written as is through H, or through f on the row path.
            row.c().H(this.a_5.s, row.P(), value);
        } else {
            this.b.e.d();
            this.b.c.f(this.a_5.s, value);
        }
    }

    @Override
    public final boolean realmGet$isDrawing() {
        this.b.e.d();
        // Booleans are read with z on the Row.
        return this.b.c.z(this.a_5.t);
    }

    @Override
    public final void realmSet$isDrawing(boolean value) {
        // Booleans go through D on the table or v on the row, with no null branch.
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            row.c().D(this.a_5.t, row.P(), value);
        } else {
            this.b.e.d();
            this.b.c.v(this.a_5.t, value);
        }
    }

    @Override
    public final boolean realmGet$isDocument() {
        this.b.e.d();
        // isDocument is read from column u with z, the same way as isDrawing.
        return this.b.c.z(this.a_5.u);
    }

    @Override
    public final void realmSet$isDocument(boolean value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            // Same pattern as isDrawing, but the write targets column u.
            row.c().D(this.a_5.u, row.P(), value);
        } else {
            this.b.e.d();
            this.b.c.v(this.a_5.u, value);
        }
    }

    @Override
    public final RealmList<DocumentProperties> realmGet$properties() {
        this.b.e.d();

        // The first call wraps the row's OsList for column v in a RealmList and stores it in c, so
        // later calls return that same instance.
        if (this.c != null) {
            return this.c;
        }

        final OsList osList = this.b.c.B(this.a_5.v);
        this.c = new RealmList<DocumentProperties>(this.b.e,
                osList,
                DocumentProperties.class);
        return this.c;
    }

    /**
     * Replaces the stored properties list with value. A null value empties the stored list.
     */
    @Override
    public final void realmSet$properties(RealmList<DocumentProperties>  value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            // On the path where the b flag is set, the call is ignored when f is clear or when b.g
            // contains "properties".
            if (this.b.g.contains("properties")) {
                return;
            }
            // A list for which c() returns false is rebuilt. Null items and managed items are kept
            // as they are, and any other item is replaced by what y on the Realm returns for it,
            // so every non-null element is managed before it is linked.
            if (value != null && !value.c()) {
                final Realm realm = (Realm) this.b.e;
                final RealmList<DocumentProperties> original = value;
                value = new RealmList<DocumentProperties>();
                for (DocumentProperties item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        DocumentProperties realmItem = realm.y(item);
                        value.add(realmItem);
                    }
                }
            }
        }

        this.b.e.d();
        final OsList osList = this.b.c.B(this.a_5.v);

        // If value is null or its size differs from osList.Z(), the stored list is reset with L
        // first and then refilled. A null value stops right after the reset, which leaves the list
        // empty.
        if (value == null || value.size() != osList.Z()) {
            // Sizes differ: clear the list and add every element
            osList.L();
            if (value == null) {
                return;
            }
            for (int i = 0, size = value.size(); i < size; ) {
                RealmModel linkedObject = value.get(i);
                // Each element is passed to the state's a before its row key is read, on both the
                // refill path and the in-place path.
                this.b.a(linkedObject);
                // Adds the element's row to the end of the OsList, and the loop index advances to
                // whatever addRowKey returns.
                i = OsListSupport.addRowKey(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        } else {
            // Equal sizes: the stored list keeps its length, and each index is set to the incoming
            // element's row.
            for (int i = 0, size = value.size(); i < size; ) {
                RealmModel linkedObject = value.get(i);
                this.b.a(linkedObject);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        }
    }

    @Override
    public final String realmGet$syncedToServer() {
        this.b.e.d();
        // syncedToServer is read like the other strings, but the schema marks it with the third
        // flag, so the setter rejects null.
        return this.b.c.K(this.a_5.w);
    }

    @Override
    public final void realmSet$syncedToServer(String value) {
        // Both paths throw IllegalArgumentException on null before writing, and the first path
        // checks f before that, so when f is clear a null value is ignored instead of rejected.
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncedToServer' to null.");
            }
            row.c().J(this.a_5.w, row.P(), value);
        } else {
            this.b.e.d();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncedToServer' to null.");
            }
            this.b.c.a(this.a_5.w, value);
        }
    }

    @Override
    public final String realmGet$uploadError() {
        this.b.e.d();
        // uploadError is read from column x and, unlike syncedToServer, can be set to null.
        return this.b.c.K(this.a_5.x);
    }

    @Override
    public final void realmSet$uploadError(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.x, row.P());
            } else {
                row.c().J(this.a_5.x, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.x);
                return;
            }
            this.b.c.a(this.a_5.x, value);
        }
    }

    @Override
    public final String realmGet$filePath() {
        this.b.e.d();
        // filePath is read from column y.
        return this.b.c.K(this.a_5.y);
    }

    @Override
    public final void realmSet$filePath(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.y, row.P());
            } else {
                row.c().J(this.a_5.y, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.y);
                return;
            }
            this.b.c.a(this.a_5.y, value);
        }
    }

    @Override
    public final String realmGet$apiDocumentId() {
        this.b.e.d();
        // apiDocumentId is a separate nullable string in column z; it is not the primary key,
        // which is documentId.
        return this.b.c.K(this.a_5.z);
    }

    @Override
    public final void realmSet$apiDocumentId(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.z, row.P());
            } else {
                row.c().J(this.a_5.z, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.z);
                return;
            }
            this.b.c.a(this.a_5.z, value);
        }
    }

    @Override
    public final String realmGet$avScanStatus() {
        this.b.e.d();
        // avScanStatus is read from column A.
        return this.b.c.K(this.a_5.A);
    }

    @Override
    public final void realmSet$avScanStatus(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.A, row.P());
            } else {
                row.c().J(this.a_5.A, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.A);
                return;
            }
            this.b.c.a(this.a_5.A, value);
        }
    }

    @Override
    public final Integer realmGet$versionNumber() {
        this.b.e.d();
        // A null cell returns null instead of 0, otherwise the long from A is narrowed to int and
        // boxed.
        if (this.b.c.g(this.a_5.B)) {
            return null;
        }
        return (int) this.b.c.A(this.a_5.B);
    }

    @Override
    public final void realmSet$versionNumber(Integer value) {
        // A non-null Integer is unboxed with intValue before being written through H or f, and
        // null clears the cell.
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.B, row.P());
            } else {
                row.c().H(this.a_5.B, row.P(), value.intValue());
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.B);
                return;
            }
            this.b.c.f(this.a_5.B, value.intValue());
        }
    }

    @Override
    public final Boolean realmGet$confidential() {
        this.b.e.d();
        // A null cell returns null, otherwise z reads the boolean, which is boxed on return.
        if (this.b.c.g(this.a_5.C)) {
            return null;
        }
        return this.b.c.z(this.a_5.C);
    }

    @Override
    public final void realmSet$confidential(Boolean value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.C, row.P());
            } else {
                row.c().D(this.a_5.C, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.C);
                return;
            }
            this.b.c.v(this.a_5.C, value);
        }
    }

    @Override
    public final String realmGet$fileType() {
        this.b.e.d();
        // fileType is read from column D.
        return this.b.c.K(this.a_5.D);
    }

    @Override
    public final void realmSet$fileType(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.D, row.P());
            } else {
                row.c().J(this.a_5.D, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.D);
                return;
            }
            this.b.c.a(this.a_5.D, value);
        }
    }

    @Override
    public final String realmGet$fileCategory() {
        this.b.e.d();
        // fileCategory is read from column E.
        return this.b.c.K(this.a_5.E);
    }

    @Override
    public final void realmSet$fileCategory(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.E, row.P());
            } else {
                row.c().J(this.a_5.E, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.E);
                return;
            }
            this.b.c.a(this.a_5.E, value);
        }
    }

    @Override
    public final String realmGet$previewUrl() {
        this.b.e.d();
        // previewUrl is read from column F.
        return this.b.c.K(this.a_5.F);
    }

    @Override
    public final void realmSet$previewUrl(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.F, row.P());
            } else {
                row.c().J(this.a_5.F, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.F);
                return;
            }
            this.b.c.a(this.a_5.F, value);
        }
    }

    @Override
    public final String realmGet$thumbnailUrl() {
        this.b.e.d();
        // thumbnailUrl is read from column G.
        return this.b.c.K(this.a_5.G);
    }

    @Override
    public final void realmSet$thumbnailUrl(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.G, row.P());
            } else {
                row.c().J(this.a_5.G, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.G);
                return;
            }
            this.b.c.a(this.a_5.G, value);
        }
    }

    @Override
    public final String realmGet$documentLinkId() {
        this.b.e.d();
        // documentLinkId is read from column H.
        return this.b.c.K(this.a_5.H);
    }

    @Override
    public final void realmSet$documentLinkId(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.H, row.P());
            } else {
                row.c().J(this.a_5.H, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.H);
                return;
            }
            this.b.c.a(this.a_5.H, value);
        }
    }

    @Override
    public final String realmGet$documentLinkStatus() {
        this.b.e.d();
        // documentLinkStatus is read from column I.
        return this.b.c.K(this.a_5.I);
    }

    @Override
    public final void realmSet$documentLinkStatus(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.I, row.P());
            } else {
                row.c().J(this.a_5.I, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.I);
                return;
            }
            this.b.c.a(this.a_5.I, value);
        }
    }

    @Override
    public final String realmGet$linkedOn() {
        this.b.e.d();
        // linkedOn is stored as a string in column J, not as a date.
        return this.b.c.K(this.a_5.J);
    }

    @Override
    public final void realmSet$linkedOn(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.J, row.P());
            } else {
                row.c().J(this.a_5.J, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.J);
                return;
            }
            this.b.c.a(this.a_5.J, value);
        }
    }

    @Override
    public final CreatedBy realmGet$linkedBy() {
        this.b.e.d();
        // J reports an empty link, which returns null; otherwise the target row key from o is
        // turned into a CreatedBy object through i on the BaseRealm.
        if (this.b.c.J(this.a_5.K)) {
            return null;
        }
        return (CreatedBy) this.b.e.i(CreatedBy.class, this.b.c.o(this.a_5.K), Collections.emptyList());
    }

    /**
     * Sets or clears the CreatedBy link in column K. On the path where the b flag is set, the call
     * is ignored when f is clear or when b.g contains "linkedBy".
     */
    @Override
    public final void realmSet$linkedBy(CreatedBy value) {
        final BaseRealm realm = this.b.e;
        final Realm realm1 = (Realm) realm;
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            if (this.b.g.contains("linkedBy")) {
                return;
            }
            // An unmanaged CreatedBy is first passed through y on the Realm, so the link always
            // points at a row of that Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm1.y(value);
            }
            final Row row = this.b.c;
            if (value == null) {
                // null clears the link with F on the row, while a value is passed to the state's a
                // and its row key is stored through G.
                row.F(this.a_5.K);
            } else {
                this.b.a(value);
                row.c().G(this.a_5.K, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
        } else {
            // On the other path, d is called on the BaseRealm, and then the link is cleared with F
            // or set with e using the target's row key.
            realm.d();
            if (value == null) {
                this.b.c.F(this.a_5.K);
            } else {
                this.b.a(value);
                this.b.c.e(this.a_5.K, ((RealmObjectProxy) value).u().c.P());
            }
        }
    }

    /**
     * Builds a one-line dump of every field. An object that fails RealmObject.isValid returns
     * "Invalid object" instead of reading any column.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output has the form "DocumentResponse =
        // proxy[{projectId:...},{trackingId:...},...]", with the text "null" printed for null
        // fields.
        StringBuilder stringBuilder = new StringBuilder("DocumentResponse = proxy[");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackingId:");
        stringBuilder.append(realmGet$trackingId() != null ? realmGet$trackingId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentId:");
        stringBuilder.append(realmGet$documentId() != null ? realmGet$documentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentNumber:");
        stringBuilder.append(realmGet$documentNumber() != null ? realmGet$documentNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{revision:");
        stringBuilder.append(realmGet$revision() != null ? realmGet$revision() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discipline:");
        stringBuilder.append(realmGet$discipline() != null ? realmGet$discipline() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileSize:");
        stringBuilder.append(realmGet$fileSize() != null ? realmGet$fileSize() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileName:");
        stringBuilder.append(realmGet$fileName() != null ? realmGet$fileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{drawing:");
        stringBuilder.append(realmGet$drawing() != null ? realmGet$drawing() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateModified:");
        stringBuilder.append(realmGet$dateModified() != null ? realmGet$dateModified() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentStatus:");
        stringBuilder.append(realmGet$documentStatus() != null ? realmGet$documentStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentType:");
        stringBuilder.append(realmGet$documentType() != null ? realmGet$documentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastAccessedTime:");
        stringBuilder.append(realmGet$lastAccessedTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDrawing:");
        stringBuilder.append(realmGet$isDrawing());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDocument:");
        stringBuilder.append(realmGet$isDocument());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{properties:");
        // The list is shown only as its type and size, for example
        // "RealmList<DocumentProperties>[2]", and its elements are not printed.
        stringBuilder.append("RealmList<DocumentProperties>[").append(realmGet$properties().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncedToServer:");
        // syncedToServer is appended without a null check, which relies on the schema marking the
        // column with the third flag.
        stringBuilder.append(realmGet$syncedToServer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploadError:");
        stringBuilder.append(realmGet$uploadError() != null ? realmGet$uploadError() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filePath:");
        stringBuilder.append(realmGet$filePath() != null ? realmGet$filePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apiDocumentId:");
        stringBuilder.append(realmGet$apiDocumentId() != null ? realmGet$apiDocumentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avScanStatus:");
        stringBuilder.append(realmGet$avScanStatus() != null ? realmGet$avScanStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{versionNumber:");
        stringBuilder.append(realmGet$versionNumber() != null ? realmGet$versionNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confidential:");
        stringBuilder.append(realmGet$confidential() != null ? realmGet$confidential() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileType:");
        stringBuilder.append(realmGet$fileType() != null ? realmGet$fileType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileCategory:");
        stringBuilder.append(realmGet$fileCategory() != null ? realmGet$fileCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{previewUrl:");
        stringBuilder.append(realmGet$previewUrl() != null ? realmGet$previewUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailUrl:");
        stringBuilder.append(realmGet$thumbnailUrl() != null ? realmGet$thumbnailUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentLinkId:");
        stringBuilder.append(realmGet$documentLinkId() != null ? realmGet$documentLinkId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentLinkStatus:");
        stringBuilder.append(realmGet$documentLinkStatus() != null ? realmGet$documentLinkStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkedOn:");
        stringBuilder.append(realmGet$linkedOn() != null ? realmGet$linkedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkedBy:");
        // linkedBy prints only the word "CreatedBy" or "null", so the linked object's fields are
        // not read, and buildString appends it together with the closing "}]".
        return ProxySupport.buildString(stringBuilder, realmGet$linkedBy() != null ? "CreatedBy" : "null", "}]");
    }

    /**
     * Combines the realm's c.c string, the table name and the row key with the usual 17/31 scheme.
     * These are the same values equals compares, so equal proxies get equal hashes.
     */
    @Override
    public final int hashCode() {
        String realmName = this.b.e.c.c;
        String tableName = this.b.c.c().r();
        long rowIndex = this.b.c.P();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The long row key is folded to an int by XOR of its high and low halves. For example,
        // 0x100000002 XOR 0x1 gives 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class, their realms share the c.c
     * string, p result and getVersionID, and they point at the same table and row key.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        h8_2 aDocumentResponse = (h8_2) o;

        final BaseRealm otherRealm = aDocumentResponse.b.e;
        String path = this.b.e.c.c;
        String otherPath = otherRealm.c.c;
        // The c.c strings are compared in a null-safe way: two nulls count as equal, and one null
        // against a value does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (this.b.e.p() != otherRealm.p()) return false;
        // Proxies on the same row but read at different versions compare as unequal.
        if (!this.b.e.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = this.b.c.c().r();
        String otherTableName = aDocumentResponse.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key comparison comes last, after the realm and table checks, because keys are
        // only meaningful within one table.
        if (this.b.c.P() != aDocumentResponse.b.c.P()) return false;

        return true;
    }
}
