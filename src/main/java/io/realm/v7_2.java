/*
 * Maps the DocumentCreateSchemaDtoResponse model onto a stored table with two link-list columns,
 * singleValueFields and multiValueFields. The static block declares that schema, and a_2 resolves
 * its two column keys. Each proxy instance binds to a row through the ProxyState in b, which L
 * fills once from the thread-local BaseRealm.m context. Z copies a plain object into a realm, c0
 * and d0 write one or many objects and record their row keys in a shared cache, and b0 builds a
 * detached copy while tracking depth in its cache. Each of these hands list items to h9 or p8_2
 * and reuses cache entries, so an item reached twice is looked up rather than handled again.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.DocumentCreateSchemaDtoResponse;
import com.oracle.aconex.data.documents.model.MultiValueFieldResponse;
import com.oracle.aconex.data.documents.model.SingleValueFieldResponse;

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
 * Realm proxy for {@link DocumentCreateSchemaDtoResponse}.
 */
public final class v7_2 extends DocumentCreateSchemaDtoResponse
    implements RealmObjectProxy {

    /**
     * Schema built once in the static block; both properties are lists that link to other model
     * classes by name.
     */
    public static final OsObjectSchemaInfo e;
    /**
     * Column keys for this proxy's table, taken from the thread-local context in L; the list
     * getters and setters read e and f from it.
     */
    public v7_2.a_2 a;
    /**
     * Stays null until L runs, and the null check in L keeps it from being replaced afterwards.
     */
    public ProxyState<DocumentCreateSchemaDtoResponse> b;
    /**
     * Wrapper over the stored singleValueFields list, made on the first get and returned on every
     * later get.
     */
    public RealmList<SingleValueFieldResponse> c;
    /**
     * Wrapper over the stored multiValueFields list, made on the first get and returned on every
     * later get.
     */
    public RealmList<MultiValueFieldResponse> d;

    static {
        // The count 2 matches the two list properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "DocumentCreateSchemaDtoResponse");
        RealmFieldType type = RealmFieldType.LIST;
        builder.a("singleValueFields", type, "SingleValueFieldResponse");
        builder.a("multiValueFields", type, "MultiValueFieldResponse");
        e = builder.d();
    }

    public v7_2() {
        b.c();
    }

    /**
     * Copies an object into the given realm, returning it unchanged if it already belongs to that realm.
     */
    public static DocumentCreateSchemaDtoResponse Z(Realm realm, DocumentCreateSchemaDtoResponse object,
            boolean update, HashMap cache, Set flags) {
        // Only a non-frozen proxy that is already bound to some realm can be returned as is;
        // frozen objects and plain instances fall through to a fresh copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                // The b values of the two realms must match, otherwise the copy is refused with
                // IllegalArgumentException.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same c.c string on both realms means the object already belongs to the
                // target, so no copy is made.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.m;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // The cache maps source objects to their copies; a hit returns the earlier copy, so a
        // source reached twice in one call maps to one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (DocumentCreateSchemaDtoResponse) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        DocumentCreateSchemaDtoResponse realmObject;
        if (cachedCopy != null) {
            realmObject = (DocumentCreateSchemaDtoResponse) cachedCopy;
        } else {
            Table table = realm.W(DocumentCreateSchemaDtoResponse.class);
            UncheckedRow row = new OsObjectBuilder(table, flags).x();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) threadLocal.get();
            RealmSchema schema = realm.n;
            // The context is filled with realm, row and column info before the proxy is
            // constructed, and context.a() is called right after construction, so the new proxy's
            // state comes from this row.
            context.b(realm, row, schema.e(DocumentCreateSchemaDtoResponse.class), false, Collections.emptyList());
            v7_2 proxyObject = new v7_2();
            realmObject = proxyObject;
            context.a();
            // The copy is cached before its lists are filled, so later lookups of the same source
            // object during this call return it.
            cache.put(object, realmObject);

            RealmList<SingleValueFieldResponse> singleValueFieldsList = object.realmGet$singleValueFields();
            if (singleValueFieldsList != null) {
                RealmList<SingleValueFieldResponse> singleValueFieldsRealmList = proxyObject.realmGet$singleValueFields();
                // A null source list leaves the new row's list untouched; otherwise it is cleared
                // and then filled in source order.
                singleValueFieldsRealmList.clear();
                for (int i = 0; i < singleValueFieldsList.size(); i++) {
                    SingleValueFieldResponse singleValueFieldsItem = singleValueFieldsList.get(i);
                    SingleValueFieldResponse cache_singleValueFields = (SingleValueFieldResponse) cache.get(singleValueFieldsItem);
                    if (cache_singleValueFields == null) {
                        // Items without a cached copy are copied through h9.Z with the
                        // SingleValueFieldResponse column info and the same cache and flags.
                        cache_singleValueFields = h9.Z(realm, (h9.a_2) schema.e(SingleValueFieldResponse.class), singleValueFieldsItem, cache, flags);
                    }
                    singleValueFieldsRealmList.add(cache_singleValueFields);
                }
            }

            RealmList<MultiValueFieldResponse> multiValueFieldsList = object.realmGet$multiValueFields();
            if (multiValueFieldsList != null) {
                RealmList<MultiValueFieldResponse> multiValueFieldsRealmList = proxyObject.realmGet$multiValueFields();
                multiValueFieldsRealmList.clear();
                for (int i = 0; i < multiValueFieldsList.size(); i++) {
                    MultiValueFieldResponse multiValueFieldsItem = multiValueFieldsList.get(i);
                    MultiValueFieldResponse cache_multiValueFields = (MultiValueFieldResponse) cache.get(multiValueFieldsItem);
                    if (cache_multiValueFields == null) {
                        // Unlike the single-value branch, this call also passes the update flag.
                        cache_multiValueFields = p8_2.Z(realm, (p8_2.a_2) schema.e(MultiValueFieldResponse.class), multiValueFieldsItem, update, cache, flags);
                    }
                    multiValueFieldsRealmList.add(cache_multiValueFields);
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds the column-key holder for this class from a schema snapshot; see a_2.
     */
    public static v7_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new v7_2.a_2(schemaInfo);
    }

    /**
     * Creates an unmanaged copy of a managed object.
     */
    public static DocumentCreateSchemaDtoResponse b0(DocumentCreateSchemaDtoResponse realmObject,
            int currentDepth, HashMap cache) {
        // A null source yields null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        final DocumentCreateSchemaDtoResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DocumentCreateSchemaDtoResponse();
            // Reference the Unmanaged object and the depth. If we encounter the object
            // again either as a standard RealmModel or in a RealmList, we can check
            // the depth and either return the cached object or continue the deep copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object if either the age is the same or younger.
            // Otherwise continue, but update the age.
            if (currentDepth >= cachedObject.minDepth) {
                return (DocumentCreateSchemaDtoResponse) cachedObject.object;
            }
            unmanagedObject = (DocumentCreateSchemaDtoResponse) cachedObject.object;
            // For example, an object cached at depth 1 and reached again at depth 3 returns the
            // cached copy, while reaching it at depth 0 refills the same copy and lowers minDepth
            // to 0.
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must implement RealmObjectProxy; a plain instance fails this cast with
        // ClassCastException.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;

        // Depth Integer.MAX_VALUE sets the list to null instead of copying it; any smaller depth
        // copies each item at depth plus one.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$singleValueFields(null);
        } else {
            final RealmList<SingleValueFieldResponse> managedsingleValueFieldsList = realmObject.realmGet$singleValueFields();
            final RealmList<SingleValueFieldResponse> unmanagedsingleValueFieldsList = new RealmList<SingleValueFieldResponse>();
            unmanagedObject.realmSet$singleValueFields(unmanagedsingleValueFieldsList);
            int nextDepth = currentDepth + 1;
            int size = managedsingleValueFieldsList.size();
            for (int i = 0; i < size; i++) {
                // Each item goes to h9.b0 with nextDepth and the shared cache, and its result is
                // added at the same position.
                SingleValueFieldResponse item = h9.b0(managedsingleValueFieldsList.get(i), nextDepth, cache);
                unmanagedsingleValueFieldsList.add(item);
            }
        }

        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$multiValueFields(null);
        } else {
            final RealmList<MultiValueFieldResponse> managedmultiValueFieldsList = realmObject.realmGet$multiValueFields();
            final RealmList<MultiValueFieldResponse> unmanagedmultiValueFieldsList = new RealmList<MultiValueFieldResponse>();
            unmanagedObject.realmSet$multiValueFields(unmanagedmultiValueFieldsList);
            int nextDepth = currentDepth + 1;
            int size = managedmultiValueFieldsList.size();
            for (int i = 0; i < size; i++) {
                MultiValueFieldResponse item = p8_2.b0(managedmultiValueFieldsList.get(i), nextDepth, cache);
                unmanagedmultiValueFieldsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Inserts or updates a single object and returns its row key.
     */
    public static long c0(Realm realm, DocumentCreateSchemaDtoResponse object, HashMap cache) {
        // A non-frozen proxy already in a realm with the same c.c string is not inserted again,
        // and its row's P() value is returned; unlike d0, nothing is cached in this case.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).u().e != null
            && ((RealmObjectProxy)object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy)object).u().c.P();
        }
        Table table = realm.W(DocumentCreateSchemaDtoResponse.class);
        v7_2.a_2 columnInfo = (v7_2.a_2) realm.n.e(DocumentCreateSchemaDtoResponse.class);
        // A new row is created here, and its key is cached as a Long before the lists are filled;
        // the Long casts on cache lookups below rely on this.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        OsList singleValueFieldsOsList = new OsList(table.t(rowIndex), columnInfo.e);
        RealmList<SingleValueFieldResponse> singleValueFieldsList = object.realmGet$singleValueFields();
        // The index-by-index branch runs only when the source size equals Z() of the stored list.
        // For example, 3 items against a stored list reporting 3 take it, while 3 against 0 call L
        // and pass each item to k in iteration order. A null source also takes the second branch,
        // where only L runs.
        if (singleValueFieldsList != null && singleValueFieldsList.size() == singleValueFieldsOsList.Z()) {
            int objectsCount = singleValueFieldsList.size();
            for (int i = 0; i < objectsCount; i++) {
                SingleValueFieldResponse singleValueFieldsItem = singleValueFieldsList.get(i);
                Long cacheItemIndexsingleValueFields = (Long) cache.get(singleValueFieldsItem);
                if (cacheItemIndexsingleValueFields == null) {
                    // Items without a cached key are written through h9.c0 with the same cache.
                    cacheItemIndexsingleValueFields = h9.c0(realm, singleValueFieldsItem, cache);
                }
                singleValueFieldsOsList.g(i, cacheItemIndexsingleValueFields);
            }
        } else {
            singleValueFieldsOsList.L();
            if (singleValueFieldsList != null) {
                for (SingleValueFieldResponse singleValueFieldsItem : singleValueFieldsList) {
                    Long cacheItemIndexsingleValueFields = (Long) cache.get(singleValueFieldsItem);
                    if (cacheItemIndexsingleValueFields == null) {
                        cacheItemIndexsingleValueFields = h9.c0(realm, singleValueFieldsItem, cache);
                    }
                    singleValueFieldsOsList.k(cacheItemIndexsingleValueFields);
                }
            }
        }

        // Same branching as the single-value list, against column f and through p8_2.c0.
        OsList multiValueFieldsOsList = new OsList(table.t(rowIndex), columnInfo.f);
        RealmList<MultiValueFieldResponse> multiValueFieldsList = object.realmGet$multiValueFields();
        if (multiValueFieldsList != null && multiValueFieldsList.size() == multiValueFieldsOsList.Z()) {
            int objectsCount = multiValueFieldsList.size();
            for (int i = 0; i < objectsCount; i++) {
                MultiValueFieldResponse multiValueFieldsItem = multiValueFieldsList.get(i);
                Long cacheItemIndexmultiValueFields = (Long) cache.get(multiValueFieldsItem);
                if (cacheItemIndexmultiValueFields == null) {
                    cacheItemIndexmultiValueFields = p8_2.c0(realm, multiValueFieldsItem, cache);
                }
                multiValueFieldsOsList.g(i, cacheItemIndexmultiValueFields);
            }
        } else {
            multiValueFieldsOsList.L();
            if (multiValueFieldsList != null) {
                for (MultiValueFieldResponse multiValueFieldsItem : multiValueFieldsList) {
                    Long cacheItemIndexmultiValueFields = (Long) cache.get(multiValueFieldsItem);
                    if (cacheItemIndexmultiValueFields == null) {
                        cacheItemIndexmultiValueFields = p8_2.c0(realm, multiValueFieldsItem, cache);
                    }
                    multiValueFieldsOsList.k(cacheItemIndexmultiValueFields);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Inserts or updates every object of the iterator that is not yet in the cache.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        // Table and column info are looked up once for the whole batch.
        Table table = realm.W(DocumentCreateSchemaDtoResponse.class);
        v7_2.a_2 columnInfo = (v7_2.a_2) realm.n.e(DocumentCreateSchemaDtoResponse.class);
        DocumentCreateSchemaDtoResponse object = null;
        while (objects.hasNext()) {
            object = (DocumentCreateSchemaDtoResponse) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator, or objects
            // written earlier with the same cache, produce one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // A non-frozen proxy already in this realm gets its P() value cached instead of a new
            // row, so later lookups of it resolve at once.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).u().e != null
                && ((RealmObjectProxy)object).u().e.c.c.equals(realm.c.c)) {
                cache.put(object, ((RealmObjectProxy)object).u().c.P());
                continue;
            }
            // From here each object is written exactly as in c0.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            OsList singleValueFieldsOsList = new OsList(table.t(rowIndex), columnInfo.e);
            RealmList<SingleValueFieldResponse> singleValueFieldsList = object.realmGet$singleValueFields();
            if (singleValueFieldsList != null && singleValueFieldsList.size() == singleValueFieldsOsList.Z()) {
                int objectsCount = singleValueFieldsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    SingleValueFieldResponse singleValueFieldsItem = singleValueFieldsList.get(i);
                    Long cacheItemIndexsingleValueFields = (Long) cache.get(singleValueFieldsItem);
                    if (cacheItemIndexsingleValueFields == null) {
                        cacheItemIndexsingleValueFields = h9.c0(realm, singleValueFieldsItem, cache);
                    }
                    singleValueFieldsOsList.g(i, cacheItemIndexsingleValueFields);
                }
            } else {
                singleValueFieldsOsList.L();
                if (singleValueFieldsList != null) {
                    for (SingleValueFieldResponse singleValueFieldsItem : singleValueFieldsList) {
                        Long cacheItemIndexsingleValueFields = (Long) cache.get(singleValueFieldsItem);
                        if (cacheItemIndexsingleValueFields == null) {
                            cacheItemIndexsingleValueFields = h9.c0(realm, singleValueFieldsItem, cache);
                        }
                        singleValueFieldsOsList.k(cacheItemIndexsingleValueFields);
                    }
                }
            }

            OsList multiValueFieldsOsList = new OsList(table.t(rowIndex), columnInfo.f);
            RealmList<MultiValueFieldResponse> multiValueFieldsList = object.realmGet$multiValueFields();
            if (multiValueFieldsList != null && multiValueFieldsList.size() == multiValueFieldsOsList.Z()) {
                int objectsCount = multiValueFieldsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    MultiValueFieldResponse multiValueFieldsItem = multiValueFieldsList.get(i);
                    Long cacheItemIndexmultiValueFields = (Long) cache.get(multiValueFieldsItem);
                    if (cacheItemIndexmultiValueFields == null) {
                        cacheItemIndexmultiValueFields = p8_2.c0(realm, multiValueFieldsItem, cache);
                    }
                    multiValueFieldsOsList.g(i, cacheItemIndexmultiValueFields);
                }
            } else {
                multiValueFieldsOsList.L();
                if (multiValueFieldsList != null) {
                    for (MultiValueFieldResponse multiValueFieldsItem : multiValueFieldsList) {
                        Long cacheItemIndexmultiValueFields = (Long) cache.get(multiValueFieldsItem);
                        if (cacheItemIndexmultiValueFields == null) {
                            cacheItemIndexmultiValueFields = p8_2.c0(realm, multiValueFieldsItem, cache);
                        }
                        multiValueFieldsOsList.k(cacheItemIndexmultiValueFields);
                    }
                }
            }

        }
    }

    @Override
    public final void L() {
        // Returns early once b is set, so the state is bound only on the first call.
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The thread-local context must already be filled, as Z does through context.b. Its c
        // field is cast to this class's a_2, and its a, b, d and e fields are copied into the new
        // proxy state.
        this.a = (v7_2.a_2) context.c;
        ProxyState<DocumentCreateSchemaDtoResponse> proxyState = new ProxyState<DocumentCreateSchemaDtoResponse>(this);
        this.b = proxyState;
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match is required, so a plain DocumentCreateSchemaDtoResponse never
        // equals a proxy.
        if (getClass() != o.getClass()) return false;

        v7_2 aDocumentCreateSchemaDtoResponse = (v7_2)o;

        // Two proxies are equal only when their realms share the c.c string, the p() result and
        // the version ID, and their rows share the r() table name and the P() value; list contents
        // are not compared.
        BaseRealm realm = b.e;
        BaseRealm otherRealm = aDocumentCreateSchemaDtoResponse.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.c.c().r();
        String otherTableName = aDocumentCreateSchemaDtoResponse.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.P() != aDocumentCreateSchemaDtoResponse.b.c.P()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        // Mixes the same realm string, table name and row value that equals checks, so equal
        // proxies hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by xoring its high half into its low half; for example, 5
        // stays 5, and 1L << 32 becomes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final RealmList<MultiValueFieldResponse> realmGet$multiValueFields() {
        // b.e.d() runs on every call, including calls that return the cached wrapper.
        b.e.d();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            // The wrapper is built over the OsList read from column f and kept in d for later
            // calls.
            OsList osList = b.c.B(a.f);
            d = new RealmList<MultiValueFieldResponse>(b.e, osList, MultiValueFieldResponse.class);
            return d;
        }
    }

    @Override
    public final RealmList<SingleValueFieldResponse> realmGet$singleValueFields() {
        b.e.d();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            // The wrapper is built over the OsList read from column e and kept in c for later
            // calls.
            OsList osList = b.c.B(a.e);
            c = new RealmList<SingleValueFieldResponse>(b.e, osList, SingleValueFieldResponse.class);
            return c;
        }
    }

    @Override
    public final void realmSet$multiValueFields(RealmList<MultiValueFieldResponse> value) {
        // When b.b is set, the call is ignored if b.f is false or b.g names this field. Otherwise
        // a list whose c() is false is rebuilt, with each non-null item that is not managed
        // replaced by realm.y(item).
        if (b.b) {
            if (!b.f || b.g.contains("multiValueFields")) {
                return;
            }
            if (value != null && !value.c()) {
                final Realm realm = (Realm) b.e;
                final RealmList<MultiValueFieldResponse> original = value;
                value = new RealmList<MultiValueFieldResponse>();
                for (MultiValueFieldResponse item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.y(item));
                    }
                }
            }
        }

        // Writing then mirrors c0: equal sizes overwrite index i through g, otherwise L is called
        // and the items go to k, and a null value stops right after L. Each item passes through
        // b.a before its row's P() value is read, and must be a RealmObjectProxy or the cast
        // fails.
        b.e.d();
        OsList osList = b.c.B(a.f);
        if (value != null && value.size() == osList.Z()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MultiValueFieldResponse linkedObject = value.get(i);
                b.a(linkedObject);
                osList.g(i, ((RealmObjectProxy) linkedObject).u().c.P());
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MultiValueFieldResponse linkedObject = value.get(i);
                b.a(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).u().c.P());
            }
        }
    }

    @Override
    public final void realmSet$singleValueFields(RealmList<SingleValueFieldResponse> value) {
        // Same filtering and writing as realmSet$multiValueFields, here against column e.
        if (b.b) {
            if (!b.f || b.g.contains("singleValueFields")) {
                return;
            }
            if (value != null && !value.c()) {
                final Realm realm = (Realm) b.e;
                final RealmList<SingleValueFieldResponse> original = value;
                value = new RealmList<SingleValueFieldResponse>();
                for (SingleValueFieldResponse item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.y(item));
                    }
                }
            }
        }

        b.e.d();
        OsList osList = b.c.B(a.e);
        if (value != null && value.size() == osList.Z()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SingleValueFieldResponse linkedObject = value.get(i);
                b.a(linkedObject);
                osList.g(i, ((RealmObjectProxy) linkedObject).u().c.P());
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SingleValueFieldResponse linkedObject = value.get(i);
                b.a(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).u().c.P());
            }
        }
    }

    @Override
    public final String toString() {
        // An invalid object short-circuits before any list is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DocumentCreateSchemaDtoResponse = proxy[");
        stringBuilder.append("{singleValueFields:");
        // Lists are shown only by size; for example, three single-value items and no multi-value
        // items give DocumentCreateSchemaDtoResponse =
        // proxy[{singleValueFields:RealmList<SingleValueFieldResponse>[3]},{multiValueFields:RealmList<MultiValueFieldResponse>[0]}].
        stringBuilder.append("RealmList<SingleValueFieldResponse>[").append(realmGet$singleValueFields().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multiValueFields:");
        stringBuilder.append("RealmList<MultiValueFieldResponse>[").append(realmGet$multiValueFields().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> u() {
        // Returns b, which is null until L has run.
        return b;
    }

    /**
     * Column keys of the {@code DocumentCreateSchemaDtoResponse} table.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * Key of the singleValueFields column, read by its getter and setter and by c0 and d0.
         */
        public long e;
        /**
         * Key of the multiValueFields column, read by its getter and setter and by c0 and d0.
         */
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            // The count 2 matches the two column keys resolved below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DocumentCreateSchemaDtoResponse");
            // Each key is looked up by property name in the schema entry for
            // DocumentCreateSchemaDtoResponse.
            this.e = a("singleValueFields", "singleValueFields", objectSchemaInfo);
            this.f = a("multiValueFields", "multiValueFields", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final v7_2.a_2 src = (v7_2.a_2) rawSrc;
            final v7_2.a_2 dst = (v7_2.a_2) rawDst;
            // Copies both keys from src to dst; both arguments must be a_2 instances, or the casts
            // fail.
            dst.e = src.e;
            dst.f = src.f;
        }
    }
}
