/*
 * Maps the InspectionDocAttachmentData model onto rows of a Realm table. The static block declares
 * the expected schema, the nested column info turns the three property names into column indices,
 * and the realmGet$/realmSet$ accessors read and write the current row through proxyState using
 * those indices. The static copyOrUpdate, insert and insertAll methods write plain objects into a
 * Realm: they create the row from the id and itemId strings, then link the document through
 * InspectionDocAttachmentMetadataRealmProxy. createDetachedCopy goes the other way and builds an
 * unmanaged object. All of these share an identity map keyed by the source object, so an object
 * reached twice maps to one row or one copy.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.InspectionDocAttachmentData;
import com.oracle.aconex.data.inspection.model.InspectionDocAttachmentMetadata;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class InspectionDocAttachmentDataProxy extends InspectionDocAttachmentData implements io.realm.internal.RealmObjectProxy {

    /**
     * Built once in the static block below; it states the table name and the three properties this
     * proxy expects to find in the schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Set by L() from the per-thread context; every accessor dereferences it, so L() must have run
     * before any get or set.
     */
    public InspectionDocAttachmentDataColumnInfo columnInfo;
    public ProxyState<InspectionDocAttachmentData> proxyState;

    static {
        // The property count 3 given to the builder matches the three calls that follow: one
        // OBJECT property pointing at InspectionDocAttachmentMetadata and two STRING properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "InspectionDocAttachmentData");
        builder.a("document", RealmFieldType.OBJECT, "InspectionDocAttachmentMetadata");
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("itemId", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    public static final class InspectionDocAttachmentDataColumnInfo extends ColumnInfo {
        public long documentIndex;
        public long idIndex;
        public long itemIdIndex;

        /**
         * Each index is looked up by property name in the "InspectionDocAttachmentData" entry of
         * the schema, so a renamed property must change both the name here and the one in the
         * static block.
         */
        public InspectionDocAttachmentDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InspectionDocAttachmentData");
            this.documentIndex = this.a("document", "document", objectSchemaInfo);
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.itemIdIndex = this.a("itemId", "itemId", objectSchemaInfo);
        }

        /**
         * Copies all three indices from src to dst; both arguments are cast to this subclass, so
         * passing a ColumnInfo for any other model throws ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InspectionDocAttachmentDataColumnInfo src = (InspectionDocAttachmentDataColumnInfo) rawSrc;
            final InspectionDocAttachmentDataColumnInfo dst = (InspectionDocAttachmentDataColumnInfo) rawDst;
            dst.documentIndex = src.documentIndex;
            dst.idIndex = src.idIndex;
            dst.itemIdIndex = src.itemIdIndex;
        }
    }

    public InspectionDocAttachmentDataProxy() {
        proxyState.c();
    }

    /**
     * Returns early when proxyState already exists, so a second call keeps the current state
     * instead of rebuilding it from whatever context the thread holds at that time.
     */
    @Override
    public final void L() {
        if (this.proxyState != null) {
            return;
        }

        // Reads the context object held per thread in BaseRealm.m; copyOrUpdate fills that context
        // with the realm and row before it creates a proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (InspectionDocAttachmentDataColumnInfo) context.c;

        this.proxyState = new ProxyState<>(this);
        this.proxyState.e = context.a;
        this.proxyState.c = context.b;
        this.proxyState.f = context.d;
        this.proxyState.g = context.e;
    }

    @Override
    public final InspectionDocAttachmentMetadata realmGet$document() {
        this.proxyState.e.d();
        // When the J check on the document column returns true, null is returned without building
        // a linked object.
        if (this.proxyState.c.J(this.columnInfo.documentIndex)) {
            return null;
        }
        return (InspectionDocAttachmentMetadata) this.proxyState.e.i(
                InspectionDocAttachmentMetadata.class,
                this.proxyState.c.o(this.columnInfo.documentIndex),
                Collections.<String>emptyList()
        );
    }

    /**
     * Has two paths chosen by proxyState.b: the first writes through the table using row keys, and
     * the second writes straight through the row after the e.d() call.
     */
    @Override
    public final void realmSet$document(InspectionDocAttachmentMetadata value) {
        Realm realm = (Realm) this.proxyState.e;
        if (this.proxyState.b) {
            // Returns with nothing written when f is false or g lists "document"; the id and
            // itemId setters check only f.
            if (!this.proxyState.f || this.proxyState.g.contains("document")) {
                return;
            }
            // A value that is not yet managed is first passed to realm.y, so the link column
            // always receives a managed object's row key.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.F(this.columnInfo.documentIndex);
            } else {
                this.proxyState.a(value);
                // Stores the document link by table, this row's key and the row key of the value's
                // own proxy state.
                row.c().G(this.columnInfo.documentIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
        } else {
            // The e.d() call comes before any write, as it does in each getter.
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.F(this.columnInfo.documentIndex);
                return;
            }
            this.proxyState.a(value);
            this.proxyState.c.e(this.columnInfo.documentIndex, ((RealmObjectProxy) value).u().c.P());
        }
    }

    @Override
    public final String realmGet$id() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.idIndex);
    }

    /**
     * Same two-path shape as realmSet$document, but a null value is written as a null string
     * instead of clearing a link.
     */
    @Override
    public final void realmSet$id(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.idIndex, row.P());
            } else {
                row.c().J(this.columnInfo.idIndex, row.P(), value);
            }
        } else {
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(this.columnInfo.idIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.idIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$itemId() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.itemIdIndex);
    }

    /**
     * Mirrors realmSet$id with itemIdIndex; keep the two in step when either changes.
     */
    @Override
    public final void realmSet$itemId(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.itemIdIndex, row.P());
            } else {
                row.c().J(this.columnInfo.itemIdIndex, row.P(), value);
            }
        } else {
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(this.columnInfo.itemIdIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.itemIdIndex, value);
            }
        }
    }

    /**
     * Returns an object already managed by a realm with the same c.c string unchanged, and throws
     * when it belongs to a realm whose b differs. Otherwise it builds a new row from the two
     * strings, wraps it in a proxy, caches that proxy under the source object and only then sets
     * the document link. The update argument is not read here.
     */
    @SuppressWarnings("cast")
    public static InspectionDocAttachmentData copyOrUpdate(Realm realm, InspectionDocAttachmentDataColumnInfo columnInfo, InspectionDocAttachmentData object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.u().e != null) {
                final BaseRealm otherRealm = cachedRealmObject.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        // The identity cache is checked first, so a source object reached again through another
        // link yields the proxy already made for it and no second row.
        BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InspectionDocAttachmentData) cachedRealmObject;
        }

        InspectionDocAttachmentData realmObject = null;

        RealmObjectProxy o = cache.get(object);
        if (o != null) {
            realmObject = (InspectionDocAttachmentData) o;
        } else {
            // Only the id and itemId strings go into the builder; the document is an object link,
            // so it is set afterwards on the finished proxy.
            Table table = realm.W(InspectionDocAttachmentData.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.t(columnInfo.idIndex, object.realmGet$id());

            builder.t(columnInfo.itemIdIndex, object.realmGet$itemId());
            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.x();
            threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            RealmSchema realmSchema = realm.n;
            // Loads the new row, its realm and its column info into the thread's context before
            // the proxy is constructed; the a() call after construction follows that order.
            threadState.b(realm, row, realmSchema.e(InspectionDocAttachmentData.class), false, Collections.<String> emptyList());
            InspectionDocAttachmentDataProxy proxy=new InspectionDocAttachmentDataProxy();
            realmObject=proxy;

            threadState.a();

            cache.put(object, proxy);

            // Finally set any object/objectlist references
            InspectionDocAttachmentMetadata documentObj = object.realmGet$document();
            if (documentObj == null) {
                proxy.realmSet$document(null);
            } else {
                // A document already copied in this same call comes back from the cache and is
                // linked as is; otherwise the metadata proxy copies it with the same cache and
                // flags.
                InspectionDocAttachmentMetadata cachedmanagedObj =
                        (InspectionDocAttachmentMetadata) cache.get(documentObj);
                if (cachedmanagedObj != null) {
                    proxy.realmSet$document(cachedmanagedObj);
                } else {
                    proxy.realmSet$document(InspectionDocAttachmentMetadataRealmProxy
                            .copyOrUpdate(realm,
                                    (InspectionDocAttachmentMetadataRealmProxy.InspectionDocAttachmentMetadataColumnInfo)realmSchema.e(InspectionDocAttachmentMetadata.class),
                                    documentObj,
                                    cache,
                                    flags));
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged copy whose linked document is copied one level deeper. The cache
     * records, for each source object, the copy and the depth at which it was reached.
     */
    public static InspectionDocAttachmentData createDetachedCopy(InspectionDocAttachmentData realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        InspectionDocAttachmentData standardRealmSchedule=null;
        // A null source yields null, so a missing document becomes a null link in the copy.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            standardRealmSchedule = new InspectionDocAttachmentData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standardRealmSchedule));
        } else {
            // Reuses the copy when the object is reached again at the same depth or deeper. When
            // it is reached closer to the root, the same copy is filled again and its recorded
            // depth lowered. For example, an entry recorded at depth 2 and reached at depth 1 is
            // refilled and recorded at depth 1.
            if (currentDepth >= cachedObject.a) {
                return (InspectionDocAttachmentData) cachedObject.b;
            }
            standardRealmSchedule = (InspectionDocAttachmentData) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        final Realm realm1 = (Realm) ((RealmObjectProxy) realmObject).u().e;
        standardRealmSchedule.realmSet$document(InspectionDocAttachmentMetadataRealmProxy.createDetachedCopy(realmObject.realmGet$document(), currentDepth+1, cache));
        standardRealmSchedule.realmSet$id((realmObject.realmGet$id()));
        standardRealmSchedule.realmSet$itemId((realmObject.realmGet$itemId()));

        return standardRealmSchedule;
    }

    /**
     * Writes one object into the table and returns its row key. An object already managed by a
     * realm with the same c.c string is not written again; its existing row key is returned.
     */
    public static long insert(Realm realm, InspectionDocAttachmentData object, HashMap<RealmModel,Long> cache){
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }

        Table table = realm.W(InspectionDocAttachmentData.class);
        long tableNativePtr = table.a_5;
        InspectionDocAttachmentDataColumnInfo columnInfo = (InspectionDocAttachmentDataColumnInfo) realm.n.e(InspectionDocAttachmentData.class);
        long nativePtr = OsObject.createRow(table);
        // The new row key is cached before the document is written, so a metadata object that
        // leads back to this object finds the key instead of inserting it again.
        cache.put(object, nativePtr);

        InspectionDocAttachmentMetadata documentObj = object.realmGet$document();
        // The document row key comes from the cache when the document was already inserted in this
        // run; otherwise the metadata proxy inserts it and returns its key.
        if (documentObj != null) {
            Long cacheDocumentObj = cache.get(documentObj);
            if (cacheDocumentObj == null) {
                cacheDocumentObj = InspectionDocAttachmentMetadataRealmProxy.insert(realm, documentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.documentIndex, nativePtr, cacheDocumentObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.documentIndex, nativePtr);
        }

        // A null id is written as an explicit null; the same holds for itemId below.
        String idName = object.realmGet$id();
        if (idName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, nativePtr, idName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, nativePtr, false);
        }

        String itemIdName = object.realmGet$itemId();
        if (itemIdName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemIdIndex, nativePtr, itemIdName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemIdIndex, nativePtr, false);
        }

        return nativePtr;
    }

    /**
     * Looks up the table, its native pointer and the column info once, then writes each object in
     * the iterator the same way insert does.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(InspectionDocAttachmentData.class);
        long tableNativePtr = table.a_5;
        InspectionDocAttachmentDataProxy.InspectionDocAttachmentDataColumnInfo columnInfo = (InspectionDocAttachmentDataProxy.InspectionDocAttachmentDataColumnInfo) realm.n.e(InspectionDocAttachmentData.class);
        InspectionDocAttachmentData object = null;
        while (objects.hasNext()) {
            object = (InspectionDocAttachmentData) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator, or was inserted earlier through a link, is written once.
            if(!cache.containsKey(object)) {
                // An object already managed by a realm with the same c.c string only has its
                // existing row key recorded in the cache; no new row is made.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                } else {
                    long nativePtr = OsObject.createRow(table);
                    cache.put(object, nativePtr);

                    InspectionDocAttachmentMetadata documentObj = object.realmGet$document();
                    if (documentObj != null) {
                        Long cacheDocumentObj = cache.get(documentObj);
                        if (cacheDocumentObj == null) {
                            cacheDocumentObj = InspectionDocAttachmentMetadataRealmProxy.insert(realm, documentObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.documentIndex, nativePtr, cacheDocumentObj, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.documentIndex, nativePtr);
                    }

                    String idName = object.realmGet$id();
                    if (idName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.idIndex, nativePtr, idName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, nativePtr, false);
                    }

                    String itemIdName = object.realmGet$itemId();
                    if (itemIdName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.itemIdIndex, nativePtr, itemIdName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.itemIdIndex, nativePtr, false);
                    }
                }

            }
        }
    }

    /**
     * The copy and insert code of this and other proxies reaches an object's realm (e) and row (c)
     * through this accessor.
     */
    @Override
    public final ProxyState<?> u() {
        return this.proxyState;
    }

    /**
     * Two proxies are equal only when they match on all of: the c.c string (null-safe), the p()
     * result, the version ID, the table name and the row key. Field values are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || InspectionDocAttachmentDataProxy.class != o.getClass()) return false;

        InspectionDocAttachmentDataProxy aInspectionDocAttachmentDataProxy = (InspectionDocAttachmentDataProxy)o;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aInspectionDocAttachmentDataProxy.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        // Matching the version ID as well means proxies for the same row read at different
        // versions compare unequal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = this.proxyState.c.c().r();
        String otherTableName = aInspectionDocAttachmentDataProxy.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.c.P() != aInspectionDocAttachmentDataProxy.proxyState.c.P()) return false;

        return true;
    }

    /**
     * Hashes the same realm string, table name and row key that equals compares, so equal proxies
     * always get equal hash codes.
     */
    @Override
    public final int hashCode() {
        String realmName = this.proxyState.e.c.c;
        String tableName = this.proxyState.c.c().r();
        long rowIndex = this.proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR of its high and low halves. For a key of 5
        // with null realm and table names: 17 gives 527, then 16337, then 16337*31+5 = 506452. A
        // key of 4294967297 folds to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * An invalid object prints as "Invalid object" before any getter runs. Otherwise, an id of a1
     * and a null itemId print as InspectionDocAttachmentData =
     * proxy[{document:null},{id:a1},{itemId:null}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InspectionDocAttachmentData = proxy[");
        stringBuilder.append("{document:");
        // The linked document is never expanded; only its type name or "null" is printed.
        stringBuilder.append(realmGet$document() != null ? "InspectionDocAttachmentMetadata" : "null");
        stringBuilder.append("},");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("},");
        stringBuilder.append("{itemId:");
        stringBuilder.append(realmGet$itemId() != null ? realmGet$itemId() : "null");
        stringBuilder.append("}]");
        return stringBuilder.toString();
    }

    /**
     * Factory used to build the column info for this model from a schema; it only delegates to the
     * constructor above.
     */
    public static InspectionDocAttachmentDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InspectionDocAttachmentDataColumnInfo(schemaInfo);
    }
}
