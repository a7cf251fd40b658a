/*
 * Backs the InspectionPhotoRequest model with a row in a Realm table. The static block declares
 * the nine-property schema, a_2 resolves each property name to a column key, and the getters and
 * setters read and write those columns through the ProxyState held in b. The static helpers move
 * objects in and out of the table: a0 builds a detached copy, Z copies or updates a row and
 * returns a proxy, and b0 and c0 write rows directly through the Table natives and record row
 * keys. Rows are matched on attachmentId, the primary key column m. A caller-supplied HashMap
 * tracks objects already handled in one run, so each object is processed once.
 */
package io.realm;

import com.oracle.aconex.data.utils.queue.InspectionPhotoRequest;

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

import outline.OutlineSupport;

public final class su extends InspectionPhotoRequest implements RealmObjectProxy {
    // Expected schema of the InspectionPhotoRequest table.
    public static final OsObjectSchemaInfo c;
    // Column keys of this object's table.
    public a_2 a_5;
    // Realm, row and flags this proxy is bound to.
    public ProxyState<InspectionPhotoRequest> b;

    static {
        // The first argument, 9, matches the nine properties added below. The third flag is true
        // only for attachmentId, the column a_2 marks as primary key. The fifth flag is true only
        // for photoRequestType and isRemoved, the two properties the class exposes as primitive
        // int and boolean.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(9, "InspectionPhotoRequest");
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("inspectionId", stringType, false, false, false);
        builder.b("itemId", stringType, false, false, false);
        builder.b("fileUri", stringType, false, false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.b("status", integerType, false, false, false);
        builder.b("photoRequestType", integerType, false, false, true);
        builder.b("isRemoved", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("projectId", stringType, false, false, false);
        builder.b("areaId", stringType, false, false, false);
        builder.b("attachmentId", stringType, true, false, false);
        c = builder.d();
    }

    /**
     * Holds one column key per property, looked up by name from the schema in the constructor. b
     * copies all nine keys from one instance to another, so adding a property needs a field, a
     * lookup in the constructor and a line in b.
     */
    public static final class a_2 extends ColumnInfo {
        public long e; // inspectionId
        public long f; // itemId
        public long g; // fileUri
        public long h; // status
        public long i; // photoRequestType
        public long j; // isRemoved
        public long k; // projectId
        public long l; // areaId
        public long m; // attachmentId (primary key)

        @Override // io.realm.internal.ColumnInfo
        public final void b(ColumnInfo source, ColumnInfo target) {
            a_2 sourceInfo = (a_2) source;
            a_2 targetInfo = (a_2) target;
            targetInfo.e = sourceInfo.e;
            targetInfo.f = sourceInfo.f;
            targetInfo.g = sourceInfo.g;
            targetInfo.h = sourceInfo.h;
            targetInfo.i = sourceInfo.i;
            targetInfo.j = sourceInfo.j;
            targetInfo.k = sourceInfo.k;
            targetInfo.l = sourceInfo.l;
            targetInfo.m = sourceInfo.m;
        }

        public a_2(OsSchemaInfo schemaInfo) {
            // 9 is the column count and equals the number of lookups below.
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InspectionPhotoRequest");
            this.e = a("inspectionId", "inspectionId", objectSchemaInfo);
            this.f = a("itemId", "itemId", objectSchemaInfo);
            this.g = a("fileUri", "fileUri", objectSchemaInfo);
            this.h = a("status", "status", objectSchemaInfo);
            this.i = a("photoRequestType", "photoRequestType", objectSchemaInfo);
            this.j = a("isRemoved", "isRemoved", objectSchemaInfo);
            this.k = a("projectId", "projectId", objectSchemaInfo);
            this.l = a("areaId", "areaId", objectSchemaInfo);
            this.m = a("attachmentId", "attachmentId", objectSchemaInfo);
        }
    }

    public su() {
        this.b.c();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void L() {
        if (this.b != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a_5 = (a_2) realmObjectContext.c;
        ProxyState<InspectionPhotoRequest> proxyState = new ProxyState<>(this);
        this.b = proxyState;
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    @Override // com.oracle.aconex.data.utils.queue.InspectionPhotoRequest
    public final String realmGet$areaId() {
        this.b.e.d();
        // Each getter calls d() on the BaseRealm in b.e before touching the row, then reads the
        // column key that a_2 resolved for the property; here that is l, areaId.
        return this.b.c.K(this.a_5.l);
    }

    @Override // com.oracle.aconex.data.utils.queue.InspectionPhotoRequest
    public final String realmGet$attachmentId() {
        this.b.e.d();
        return this.b.c.K(this.a_5.m);
    }

    @Override // com.oracle.aconex.data.utils.queue.InspectionPhotoRequest
    public final String realmGet$fileUri() {
        this.b.e.d();
        return this.b.c.K(this.a_5.g);
    }

    @Override // com.oracle.aconex.data.utils.queue.InspectionPhotoRequest
    public final String realmGet$inspectionId() {
        this.b.e.d();
        return this.b.c.K(this.a_5.e);
    }

    @Override // com.oracle.aconex.data.utils.queue.InspectionPhotoRequest
    public final boolean realmGet$isRemoved() {
        this.b.e.d();
        // isRemoved has no null case, so the value from z on column j is returned directly.
        return this.b.c.z(this.a_5.j);
    }

    @Override // com.oracle.aconex.data.utils.queue.InspectionPhotoRequest
    public final String realmGet$itemId() {
        this.b.e.d();
        return this.b.c.K(this.a_5.f);
    }

    @Override // com.oracle.aconex.data.utils.queue.InspectionPhotoRequest
    public final int realmGet$photoRequestType() {
        this.b.e.d();
        // If the value read exceeds int range, the (int) cast keeps only the low 32 bits, so
        // 4294967301 (2^32 + 5) comes back as 5.
        return (int) this.b.c.A(this.a_5.i);
    }

    @Override // com.oracle.aconex.data.utils.queue.InspectionPhotoRequest
    public final String realmGet$projectId() {
        this.b.e.d();
        return this.b.c.K(this.a_5.k);
    }

    @Override // com.oracle.aconex.data.utils.queue.InspectionPhotoRequest
    public final Integer realmGet$status() {
        this.b.e.d();
        // When g on column h is true the getter returns null; otherwise it boxes the int value.
        // Callers must therefore handle a null status, unlike the primitive photoRequestType.
        if (this.b.c.g(this.a_5.h)) {
            return null;
        }
        return Integer.valueOf((int) this.b.c.A(this.a_5.h));
    }

    @Override // com.oracle.aconex.data.utils.queue.InspectionPhotoRequest
    public final void realmSet$areaId(String value) {
        ProxyState<InspectionPhotoRequest> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.l);
                return;
            } else {
                this.b.c.a(this.a_5.l, value);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.a_5.l, row.P());
            } else {
                row.c().J(this.a_5.l, row.P(), value);
            }
        }
    }

    @Override // com.oracle.aconex.data.utils.queue.InspectionPhotoRequest
    public final void realmSet$attachmentId(String value) {
        ProxyState<InspectionPhotoRequest> proxyState = this.b;
        // With b false, the primary key cannot be reassigned and the exception below is thrown.
        // With b true the value is ignored, because the key is set when the row is created in Z or
        // b0.
        if (!proxyState.b) {
            throw OutlineSupport.createException(proxyState.e, "Primary key field 'attachmentId' cannot be changed after object was created.");
        }
    }

    @Override // com.oracle.aconex.data.utils.queue.InspectionPhotoRequest
    public final void realmSet$fileUri(String value) {
        // Same two-path write as realmSet$areaId, applied to column g (fileUri).
        ProxyState<InspectionPhotoRequest> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.g);
                return;
            } else {
                this.b.c.a(this.a_5.g, value);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.a_5.g, row.P());
            } else {
                row.c().J(this.a_5.g, row.P(), value);
            }
        }
    }

    @Override // com.oracle.aconex.data.utils.queue.InspectionPhotoRequest
    public final void realmSet$inspectionId(String value) {
        // Same two-path write as realmSet$areaId, applied to column e (inspectionId).
        ProxyState<InspectionPhotoRequest> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.e);
                return;
            } else {
                this.b.c.a(this.a_5.e, value);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.a_5.e, row.P());
            } else {
                row.c().J(this.a_5.e, row.P(), value);
            }
        }
    }

    @Override // com.oracle.aconex.data.utils.queue.InspectionPhotoRequest
    public final void realmSet$isRemoved(boolean value) {
        // Booleans have no null case, so each path is a single write: v on the bound row, or D
        // through the table.
        ProxyState<InspectionPhotoRequest> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            this.b.c.v(this.a_5.j, value);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.c().D(this.a_5.j, row.P(), value);
        }
    }

    @Override // com.oracle.aconex.data.utils.queue.InspectionPhotoRequest
    public final void realmSet$itemId(String value) {
        // Same two-path write as realmSet$areaId, applied to column f (itemId).
        ProxyState<InspectionPhotoRequest> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.f);
                return;
            } else {
                this.b.c.a(this.a_5.f, value);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.a_5.f, row.P());
            } else {
                row.c().J(this.a_5.f, row.P(), value);
            }
        }
    }

    @Override // com.oracle.aconex.data.utils.queue.InspectionPhotoRequest
    public final void realmSet$photoRequestType(int value) {
        // The int is written without a null branch: f writes it on the bound row, and H writes it
        // through the table.
        ProxyState<InspectionPhotoRequest> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            this.b.c.f(this.a_5.i, value);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.c().H(this.a_5.i, row.P(), value);
        }
    }

    @Override // com.oracle.aconex.data.utils.queue.InspectionPhotoRequest
    public final void realmSet$projectId(String value) {
        // Same two-path write as realmSet$areaId, applied to column k (projectId).
        ProxyState<InspectionPhotoRequest> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.k);
                return;
            } else {
                this.b.c.a(this.a_5.k, value);
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.a_5.k, row.P());
            } else {
                row.c().J(this.a_5.k, row.P(), value);
            }
        }
    }

    @Override // com.oracle.aconex.data.utils.queue.InspectionPhotoRequest
    public final void realmSet$status(Integer value) {
        ProxyState<InspectionPhotoRequest> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.h);
                return;
            } else {
                this.b.c.f(this.a_5.h, value.intValue());
                return;
            }
        }
        if (proxyState.f) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.a_5.h, row.P());
            } else {
                row.c().H(this.a_5.h, row.P(), value.intValue());
            }
        }
    }

    @Override
    public final String toString() {
        // An invalid object returns the fixed text "Invalid object" without calling any getter.
        // Otherwise the output looks like InspectionPhotoRequest =
        // proxy[{inspectionId:A},{itemId:null},...,{attachmentId:X}], with null fields written as
        // the word null. Each nullable getter runs twice, once for the test and once for the
        // value.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return OutlineSupport.appendToString(new StringBuilder("InspectionPhotoRequest = proxy[{inspectionId:")
                .append(realmGet$inspectionId() != null ? realmGet$inspectionId() : "null").append("},{itemId:")
                .append(realmGet$itemId() != null ? realmGet$itemId() : "null").append("},{fileUri:")
                .append(realmGet$fileUri() != null ? realmGet$fileUri() : "null").append("},{status:")
                .append(realmGet$status() != null ? (Object) realmGet$status() : "null").append("},{photoRequestType:")
                .append(realmGet$photoRequestType()).append("},{isRemoved:").append(realmGet$isRemoved())
                .append("},{projectId:").append(realmGet$projectId() != null ? realmGet$projectId() : "null")
                .append("},{areaId:").append(realmGet$areaId() != null ? realmGet$areaId() : "null")
                .append("},{attachmentId:"), realmGet$attachmentId() != null ? realmGet$attachmentId() : "null", "}]");
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> u() {
        return this.b;
    }

    /**
     * Builds a plain, unmanaged InspectionPhotoRequest holding the current values of request, and
     * uses hashMap to reuse copies across calls. A cache entry records the depth at which its copy
     * was made. A later call at the same or a greater depth returns the copy as is, while a
     * smaller depth refills it and stores the new depth. For example, a copy made at depth 3 is
     * returned unchanged at depth 5, but refilled and set to depth 1 when reached at depth 1.
     */
    public static InspectionPhotoRequest a0(InspectionPhotoRequest request, int depth, HashMap hashMap) {
        InspectionPhotoRequest copy;
        // depth is an int and can never exceed Integer.MAX_VALUE, so only the null test decides; a
        // null request gives null.
        if (depth > Integer.MAX_VALUE || request == null) {
            return null;
        }
        // hashMap maps each original object to a CacheData holding a depth and the copy.
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(request);
        if (cacheData == null) {
            copy = new InspectionPhotoRequest();
            hashMap.put(request, new RealmObjectProxy.CacheData<>(depth, copy));
        } else {
            if (depth >= cacheData.a) {
                return (InspectionPhotoRequest) cacheData.b;
            }
            copy = (InspectionPhotoRequest) cacheData.b;
            cacheData.a = depth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) request).u().e;
        // The copy is created with new InspectionPhotoRequest, not su, so these calls go to the
        // base class setters rather than the proxy setters above, including the one for
        // attachmentId.
        copy.realmSet$inspectionId(request.realmGet$inspectionId());
        copy.realmSet$itemId(request.realmGet$itemId());
        copy.realmSet$fileUri(request.realmGet$fileUri());
        copy.realmSet$status(request.realmGet$status());
        copy.realmSet$photoRequestType(request.realmGet$photoRequestType());
        copy.realmSet$isRemoved(request.realmGet$isRemoved());
        copy.realmSet$projectId(request.realmGet$projectId());
        copy.realmSet$areaId(request.realmGet$areaId());
        copy.realmSet$attachmentId(request.realmGet$attachmentId());
        return copy;
    }

    /**
     * Copies request into realm and returns the managed result. A live proxy already in this realm
     * is returned as is, and one whose realm's b differs causes an exception. An object already in
     * hashMap returns its earlier proxy. With update true, the row with the same attachmentId is
     * looked up: if found, a proxy is bound to it and every column is rewritten from request; if
     * not, update is dropped and a new row is built.
     */
    public static InspectionPhotoRequest Z(Realm realm, a_2 columnInfo, InspectionPhotoRequest request, boolean update, HashMap hashMap, Set set) {
        if ((request instanceof RealmObjectProxy) && !RealmObject.isFrozen(request)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) request;
            if (realmObjectProxy.u().e != null) {
                BaseRealm baseRealm = realmObjectProxy.u().e;
                // The exception message states the rule: objects from a realm on another thread
                // cannot be copied in.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The object counts as already in the target only when both realms' c.c are equal;
                // otherwise it falls through and is copied.
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return request;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // A request already handled in this run returns its earlier proxy before any table work.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) hashMap.get(request);
        if (cachedProxy != null) {
            return (InspectionPhotoRequest) cachedProxy;
        }
        InspectionPhotoRequest result = null;
        if (update) {
            Table table = realm.W(InspectionPhotoRequest.class);
            long primaryKeyColumn = columnInfo.m;
            String attachmentId = request.realmGet$attachmentId();
            // A null primary key is searched with h and any other key with i. A result of -1 from
            // either sends the call to the insert branch.
            long rowKey = attachmentId == null ? table.h(primaryKeyColumn) : table.i(primaryKeyColumn, attachmentId);
            if (rowKey != -1) {
                try {
                    // The context is loaded before new su() and reset in the finally block, so a
                    // failure while constructing the proxy still reaches a().
                    realmObjectContext.b(realm, table.t(rowKey), columnInfo, false, Collections.emptyList());
                    result = new su();
                    hashMap.put(request, result);
                } finally {
                    realmObjectContext.a();
                }
            } else {
                // No row has this key, so the branch below inserts a new one.
                update = false;
            }
        }
        if (update) {
            Table table = realm.W(InspectionPhotoRequest.class);
            // Uses the same nine-column list as the insert branch but finishes with y() rather
            // than x(). result keeps the proxy bound above.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.t(columnInfo.e, request.realmGet$inspectionId());
            osObjectBuilder.t(columnInfo.f, request.realmGet$itemId());
            osObjectBuilder.t(columnInfo.g, request.realmGet$fileUri());
            osObjectBuilder.j(columnInfo.h, request.realmGet$status());
            osObjectBuilder.j(columnInfo.i, Integer.valueOf(request.realmGet$photoRequestType()));
            osObjectBuilder.e(columnInfo.j, Boolean.valueOf(request.realmGet$isRemoved()));
            osObjectBuilder.t(columnInfo.k, request.realmGet$projectId());
            osObjectBuilder.t(columnInfo.l, request.realmGet$areaId());
            osObjectBuilder.t(columnInfo.m, request.realmGet$attachmentId());
            osObjectBuilder.y();
        } else {
            RealmObjectProxy existingProxy = (RealmObjectProxy) hashMap.get(request);
            if (existingProxy != null) {
                result = (InspectionPhotoRequest) existingProxy;
            } else {
                Table table = realm.W(InspectionPhotoRequest.class);
                OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
                osObjectBuilder.t(columnInfo.e, request.realmGet$inspectionId());
                osObjectBuilder.t(columnInfo.f, request.realmGet$itemId());
                osObjectBuilder.t(columnInfo.g, request.realmGet$fileUri());
                osObjectBuilder.j(columnInfo.h, request.realmGet$status());
                osObjectBuilder.j(columnInfo.i, Integer.valueOf(request.realmGet$photoRequestType()));
                osObjectBuilder.e(columnInfo.j, Boolean.valueOf(request.realmGet$isRemoved()));
                osObjectBuilder.t(columnInfo.k, request.realmGet$projectId());
                osObjectBuilder.t(columnInfo.l, request.realmGet$areaId());
                osObjectBuilder.t(columnInfo.m, request.realmGet$attachmentId());
                // x() returns the new row, which the context then binds using column info fetched
                // from realm.n rather than the columnInfo argument.
                UncheckedRow row = osObjectBuilder.x();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                newObjectContext.b(realm, row, realm.n.e(InspectionPhotoRequest.class), false, Collections.emptyList());
                su proxy = new su();
                // a() follows new su() so the context is reset before the proxy is cached and the
                // next object is processed.
                newObjectContext.a();
                hashMap.put(request, proxy);
                result = proxy;
            }
        }
        return result;
    }

    /**
     * Writes request into realm without creating a proxy and returns the row key. A live proxy of
     * this realm only yields its own row key, and nothing is written. Otherwise the row is found
     * by attachmentId, or created with that key when the search gives -1, and every other column
     * is overwritten. The key column is left as found or created.
     */
    public static long b0(Realm realm, InspectionPhotoRequest request, HashMap hashMap) {
        if ((request instanceof RealmObjectProxy) && !RealmObject.isFrozen(request)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) request;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(InspectionPhotoRequest.class);
        long tablePtr = table.a_5;
        // Column keys come from the realm's cached a_2 for this class, not from the static schema.
        a_2 columnInfo = (a_2) realm.n.e(InspectionPhotoRequest.class);
        long primaryKeyColumn = columnInfo.m;
        String attachmentId = request.realmGet$attachmentId();
        long rowKey = attachmentId == null ? Table.nativeFindFirstNull(tablePtr, primaryKeyColumn) : Table.nativeFindFirstString(tablePtr, primaryKeyColumn, attachmentId);
        if (rowKey == -1) {
            rowKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, attachmentId);
        }
        // The row key is recorded in hashMap before the columns are written.
        hashMap.put(request, Long.valueOf(rowKey));
        String inspectionId = request.realmGet$inspectionId();
        long inspectionIdColumn = columnInfo.e;
        // Each nullable column takes nativeSetString or nativeSetLong when a value is present and
        // nativeSetNull otherwise. The trailing false is passed on every write.
        if (inspectionId != null) {
            Table.nativeSetString(tablePtr, inspectionIdColumn, rowKey, inspectionId, false);
        } else {
            Table.nativeSetNull(tablePtr, inspectionIdColumn, rowKey, false);
        }
        String itemId = request.realmGet$itemId();
        long itemIdColumn = columnInfo.f;
        if (itemId != null) {
            Table.nativeSetString(tablePtr, itemIdColumn, rowKey, itemId, false);
        } else {
            Table.nativeSetNull(tablePtr, itemIdColumn, rowKey, false);
        }
        String fileUri = request.realmGet$fileUri();
        long fileUriColumn = columnInfo.g;
        if (fileUri != null) {
            Table.nativeSetString(tablePtr, fileUriColumn, rowKey, fileUri, false);
        } else {
            Table.nativeSetNull(tablePtr, fileUriColumn, rowKey, false);
        }
        Number status = request.realmGet$status();
        long statusColumn = columnInfo.h;
        if (status != null) {
            Table.nativeSetLong(tablePtr, statusColumn, rowKey, status.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, statusColumn, rowKey, false);
        }
        // photoRequestType and isRemoved are primitives, so they are written without a null
        // branch.
        Table.nativeSetLong(tablePtr, columnInfo.i, rowKey, request.realmGet$photoRequestType(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.j, rowKey, request.realmGet$isRemoved(), false);
        String projectId = request.realmGet$projectId();
        long projectIdColumn = columnInfo.k;
        if (projectId != null) {
            Table.nativeSetString(tablePtr, projectIdColumn, rowKey, projectId, false);
        } else {
            Table.nativeSetNull(tablePtr, projectIdColumn, rowKey, false);
        }
        String areaId = request.realmGet$areaId();
        long areaIdColumn = columnInfo.l;
        if (areaId != null) {
            Table.nativeSetString(tablePtr, areaIdColumn, rowKey, areaId, false);
        } else {
            Table.nativeSetNull(tablePtr, areaIdColumn, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of b0. The table, its pointer and the column info are fetched once, then each
     * request from iterator is written the same way. An object already in hashMap is skipped, so a
     * duplicate in the iterator is written once, by its first occurrence. A live proxy of this
     * realm is only mapped to its row key. Results go into hashMap as request to row key, and
     * nothing is returned.
     */
    public static void c0(Realm realm, Iterator iterator, HashMap hashMap) {
        Table table = realm.W(InspectionPhotoRequest.class);
        long tablePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(InspectionPhotoRequest.class);
        // m is the attachmentId key column used for every lookup in the loop.
        long primaryKeyColumn = columnInfo.m;
        while (iterator.hasNext()) {
            InspectionPhotoRequest request = (InspectionPhotoRequest) iterator.next();
            if (!hashMap.containsKey(request)) {
                if ((request instanceof RealmObjectProxy) && !RealmObject.isFrozen(request)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) request;
                    if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                        // continue skips the column writes, so that object's row is left
                        // unchanged.
                        hashMap.put(request, Long.valueOf(realmObjectProxy.u().c.P()));
                        continue;
                    }
                }
                String attachmentId = request.realmGet$attachmentId();
                // As in b0, a -1 from the key search creates a new row keyed by attachmentId. Two
                // different requests with the same attachmentId therefore end in one row, and the
                // later one's values win.
                long rowKey = attachmentId == null ? Table.nativeFindFirstNull(tablePtr, primaryKeyColumn) : Table.nativeFindFirstString(tablePtr, primaryKeyColumn, attachmentId);
                if (rowKey == -1) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, attachmentId);
                }
                hashMap.put(request, Long.valueOf(rowKey));
                String inspectionId = request.realmGet$inspectionId();
                long inspectionIdColumn = columnInfo.e;
                if (inspectionId != null) {
                    Table.nativeSetString(tablePtr, inspectionIdColumn, rowKey, inspectionId, false);
                } else {
                    Table.nativeSetNull(tablePtr, inspectionIdColumn, rowKey, false);
                }
                String itemId = request.realmGet$itemId();
                long itemIdColumn = columnInfo.f;
                if (itemId != null) {
                    Table.nativeSetString(tablePtr, itemIdColumn, rowKey, itemId, false);
                } else {
                    Table.nativeSetNull(tablePtr, itemIdColumn, rowKey, false);
                }
                String fileUri = request.realmGet$fileUri();
                long fileUriColumn = columnInfo.g;
                if (fileUri != null) {
                    Table.nativeSetString(tablePtr, fileUriColumn, rowKey, fileUri, false);
                } else {
                    Table.nativeSetNull(tablePtr, fileUriColumn, rowKey, false);
                }
                Number status = request.realmGet$status();
                long statusColumn = columnInfo.h;
                if (status != null) {
                    Table.nativeSetLong(tablePtr, statusColumn, rowKey, status.longValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, statusColumn, rowKey, false);
                }
                Table.nativeSetLong(tablePtr, columnInfo.i, rowKey, request.realmGet$photoRequestType(), false);
                Table.nativeSetBoolean(tablePtr, columnInfo.j, rowKey, request.realmGet$isRemoved(), false);
                String projectId = request.realmGet$projectId();
                long projectIdColumn = columnInfo.k;
                if (projectId != null) {
                    Table.nativeSetString(tablePtr, projectIdColumn, rowKey, projectId, false);
                } else {
                    Table.nativeSetNull(tablePtr, projectIdColumn, rowKey, false);
                }
                String areaId = request.realmGet$areaId();
                long areaIdColumn = columnInfo.l;
                if (areaId != null) {
                    Table.nativeSetString(tablePtr, areaIdColumn, rowKey, areaId, false);
                } else {
                    Table.nativeSetNull(tablePtr, areaIdColumn, rowKey, false);
                }
            }
        }
    }
}
