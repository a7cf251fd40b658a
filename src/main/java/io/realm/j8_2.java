/*
 * Realm proxy for DocumentSearchSchemaDtoResponse, a model whose only stored properties are two
 * link lists, singleValueFields and multiValueFields. The static block declares that schema, and
 * the nested a_2 resolves the two column keys from it. Z copies a source object into a Realm, b0
 * builds a detached copy, and c0 and d0 insert rows directly. Each of these walks both lists in
 * order and hands the elements to b9_2 and z8_2, sharing one HashMap keyed by source object so
 * that an object reached twice is handled once. Instance accessors go through the ProxyState b and
 * the column info a, which L fills from the thread-local BaseRealm.m context.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.DocumentSearchSchemaDtoResponse;
import com.oracle.aconex.data.documents.model.SearchMultiValueFieldResponse;
import com.oracle.aconex.data.documents.model.SearchSingleValueFieldResponse;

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
 * Managed subclass of the model: the list getters and setters are overridden to read and write the
 * stored row rather than plain fields.
 */
public final class j8_2 extends DocumentSearchSchemaDtoResponse implements RealmObjectProxy {

    /**
     * Schema description shared by all instances, built once in the static block below.
     */
    public static final OsObjectSchemaInfo e;

    /**
     * Column keys for the two lists; assigned by L from the thread-local context.
     */
    public j8_2.a_2 a;
    /**
     * Proxy state holding the Realm (e), the row (c) and the flags read by the setters; L leaves
     * it unchanged once it is non-null.
     */
    public ProxyState<DocumentSearchSchemaDtoResponse> b;
    /**
     * Wrapper for singleValueFields, built on the first get and then returned by every later get.
     */
    public RealmList<SearchSingleValueFieldResponse> c;
    /**
     * Wrapper for multiValueFields, cached the same way as c.
     */
    public RealmList<SearchMultiValueFieldResponse> d;

    static {
        // The first argument 2 matches the two properties added next; the third argument of each a
        // call names the class the list links to.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "DocumentSearchSchemaDtoResponse");
        RealmFieldType type = RealmFieldType.LIST;
        builder.a("singleValueFields", type, "SearchSingleValueFieldResponse");
        builder.a("multiValueFields", type, "SearchMultiValueFieldResponse");
        e = builder.d();
    }

    public j8_2() {
        b.c();
    }

    // Copies an object into the given Realm, reusing objects already copied in this pass
    public static DocumentSearchSchemaDtoResponse Z(Realm realm, DocumentSearchSchemaDtoResponse realmObject, boolean update,
            HashMap cache, Set flags) {
        // Only an unfrozen proxy that already has a Realm is checked: differing b fields on the
        // two Realms throw, and equal c.c strings mean the object already lives here and is
        // returned without copying.
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return realmObject;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.m;
        objectContext.get();
        // A source object already copied in this pass returns that copy, so shared children and
        // cycles are not duplicated.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (DocumentSearchSchemaDtoResponse) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(realmObject);
        DocumentSearchSchemaDtoResponse realmObjectCopy;
        if (cachedCopy != null) {
            realmObjectCopy = (DocumentSearchSchemaDtoResponse) cachedCopy;
        } else {
            Table table = realm.W(DocumentSearchSchemaDtoResponse.class);
            // A fresh row is created in the class's table, built with the given flags.
            UncheckedRow row = new OsObjectBuilder(table, flags).x();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            j2_2 schema = realm.n;
            // The constructor below runs after context.b and before context.a, so the proxy is
            // built while this thread-local context holds the Realm, the new row and the class's
            // column info, the same values L later reads from BaseRealm.m.
            context.b(realm, row, schema.e(DocumentSearchSchemaDtoResponse.class), false, Collections.emptyList());
            j8_2 proxy = new j8_2();
            realmObjectCopy = proxy;
            context.a();
            // The copy is cached before the lists are walked, so any nested copy that reaches this
            // source object again through the shared cache gets this copy instead of recursing.
            cache.put(realmObject, realmObjectCopy);

            RealmList<SearchSingleValueFieldResponse> singleValueFieldsList = realmObject.realmGet$singleValueFields();
            // A null source list leaves the target list as it is; otherwise the target is cleared
            // and refilled in source order. An element already in the cache is added as its
            // earlier copy, so a source list [x, y, x] whose x was cached after the first step
            // yields the same copy at positions 0 and 2.
            if (singleValueFieldsList != null) {
                RealmList<SearchSingleValueFieldResponse> singleValueFieldsRealmList = proxy.realmGet$singleValueFields();
                singleValueFieldsRealmList.clear();
                for (int i = 0; i < singleValueFieldsList.size(); i++) {
                    SearchSingleValueFieldResponse singleValueFieldsItem = singleValueFieldsList.get(i);
                    SearchSingleValueFieldResponse cachesingleValueFields = (SearchSingleValueFieldResponse) cache.get(singleValueFieldsItem);
                    if (cachesingleValueFields == null) {
                        // Elements not yet copied are handed to b9_2.Z with this class's Realm,
                        // the column info of SearchSingleValueFieldResponse and the same cache and
                        // flags.
                        cachesingleValueFields = b9_2.Z(realm, (b9_2.a_2) schema.e(SearchSingleValueFieldResponse.class),
                                singleValueFieldsItem, cache, flags);
                    }
                    singleValueFieldsRealmList.add(cachesingleValueFields);
                }
            }

            RealmList<SearchMultiValueFieldResponse> multiValueFieldsList = realmObject.realmGet$multiValueFields();
            if (multiValueFieldsList != null) {
                RealmList<SearchMultiValueFieldResponse> multiValueFieldsRealmList = proxy.realmGet$multiValueFields();
                multiValueFieldsRealmList.clear();
                for (int i = 0; i < multiValueFieldsList.size(); i++) {
                    SearchMultiValueFieldResponse multiValueFieldsItem = multiValueFieldsList.get(i);
                    SearchMultiValueFieldResponse cachemultiValueFields = (SearchMultiValueFieldResponse) cache.get(multiValueFieldsItem);
                    if (cachemultiValueFields == null) {
                        // Unlike the call above, the multi-value copy also receives the update
                        // flag.
                        cachemultiValueFields = z8_2.Z(realm, (z8_2.a_2) schema.e(SearchMultiValueFieldResponse.class),
                                multiValueFieldsItem, update, cache, flags);
                    }
                    multiValueFieldsRealmList.add(cachemultiValueFields);
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Resolves the column keys for this class from the given schema.
     */
    public static j8_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new j8_2.a_2(schemaInfo);
    }

    // Builds an unmanaged copy of the object and its lists
    public static DocumentSearchSchemaDtoResponse b0(DocumentSearchSchemaDtoResponse realmObject, int currentDepth,
            HashMap cache) {
        // A null input gives a null copy.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // Cache entries pair the depth at which an object was first detached (a) with its detached
        // copy (b).
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        DocumentSearchSchemaDtoResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DocumentSearchSchemaDtoResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is returned as-is; one made
            // deeper is reused but refilled from the current depth. Example: first seen at depth
            // 3, then reached at depth 1, the lists are rebuilt and a becomes 1; a later visit at
            // depth 5 returns the cached copy.
            if (currentDepth >= cachedObject.a) {
                return (DocumentSearchSchemaDtoResponse) cachedObject.b;
            }
            unmanagedObject = (DocumentSearchSchemaDtoResponse) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm sourceRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;

        // At the maximum depth the lists are set to null instead of recursing, which also keeps
        // currentDepth + 1 from overflowing: an object at depth Integer.MAX_VALUE - 1 passes
        // Integer.MAX_VALUE to its elements, and their lists become null.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$singleValueFields(null);
        } else {
            RealmList<SearchSingleValueFieldResponse> managedsingleValueFieldsList = realmObject.realmGet$singleValueFields();
            RealmList<SearchSingleValueFieldResponse> unmanagedsingleValueFieldsList = new RealmList<SearchSingleValueFieldResponse>();
            unmanagedObject.realmSet$singleValueFields(unmanagedsingleValueFieldsList);
            int nextDepth = currentDepth + 1;
            int size = managedsingleValueFieldsList.size();
            for (int i = 0; i < size; i++) {
                SearchSingleValueFieldResponse item = managedsingleValueFieldsList.get(i);
                // Each element is detached through b9_2.b0 one level deeper, sharing this cache.
                SearchSingleValueFieldResponse unmanagedItem = b9_2.b0(item, nextDepth, cache);
                unmanagedsingleValueFieldsList.add(unmanagedItem);
            }
        }

        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$multiValueFields(null);
        } else {
            RealmList<SearchMultiValueFieldResponse> managedmultiValueFieldsList = realmObject.realmGet$multiValueFields();
            RealmList<SearchMultiValueFieldResponse> unmanagedmultiValueFieldsList = new RealmList<SearchMultiValueFieldResponse>();
            unmanagedObject.realmSet$multiValueFields(unmanagedmultiValueFieldsList);
            int nextDepth = currentDepth + 1;
            int size = managedmultiValueFieldsList.size();
            for (int i = 0; i < size; i++) {
                SearchMultiValueFieldResponse item = managedmultiValueFieldsList.get(i);
                SearchMultiValueFieldResponse unmanagedItem = z8_2.b0(item, nextDepth, cache);
                unmanagedmultiValueFieldsList.add(unmanagedItem);
            }
        }

        return unmanagedObject;
    }

    // Inserts the object into the Realm and returns the key of its row
    public static long c0(Realm realm, DocumentSearchSchemaDtoResponse object, HashMap cache) {
        // An unfrozen proxy already in a Realm with the same c.c is not inserted again; the key
        // read from its row's P() is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(DocumentSearchSchemaDtoResponse.class);
        j8_2.a_2 columnInfo = (j8_2.a_2) realm.n.e(DocumentSearchSchemaDtoResponse.class);
        // The new key is cached before the lists are written, so element insertions that lead back
        // to this object reuse the key instead of creating a second row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        // Wraps the list stored in column e of the new row.
        OsList singleValueFieldsOsList = new OsList(table.t(objKey), columnInfo.e);
        RealmList<SearchSingleValueFieldResponse> singleValueFieldsList = object.realmGet$singleValueFields();
        // The first branch runs only when the input list is non-null and its size equals Z() of
        // the stored list. Its loop has no increment, so the index advances only through the value
        // setRowAndSum returns.
        if (singleValueFieldsList != null && singleValueFieldsList.size() == singleValueFieldsOsList.Z()) {
            int objects = singleValueFieldsList.size();
            for (int i = 0; i < objects; ) {
                SearchSingleValueFieldResponse singleValueFieldsItem = singleValueFieldsList.get(i);
                Long cacheItemIndex = (Long) cache.get(singleValueFieldsItem);
                if (cacheItemIndex == null) {
                    // Elements without a cached key are inserted through b9_2.c0, which supplies
                    // the key to link.
                    cacheItemIndex = b9_2.c0(realm, singleValueFieldsItem, cache);
                }
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex, singleValueFieldsOsList, i, i, 1);
            }
        } else {
            // The else branch runs osList.L() even for a null input, and then appends each
            // element's key with k in input order.
            singleValueFieldsOsList.L();
            if (singleValueFieldsList != null) {
                for (SearchSingleValueFieldResponse singleValueFieldsItem : singleValueFieldsList) {
                    Long cacheItemIndex = (Long) cache.get(singleValueFieldsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = b9_2.c0(realm, singleValueFieldsItem, cache);
                    }
                    singleValueFieldsOsList.k(cacheItemIndex);
                }
            }
        }

        // Same procedure for column f, with z8_2 handling the elements.
        OsList multiValueFieldsOsList = new OsList(table.t(objKey), columnInfo.f);
        RealmList<SearchMultiValueFieldResponse> multiValueFieldsList = object.realmGet$multiValueFields();
        if (multiValueFieldsList != null && multiValueFieldsList.size() == multiValueFieldsOsList.Z()) {
            int objects = multiValueFieldsList.size();
            for (int i = 0; i < objects; ) {
                SearchMultiValueFieldResponse multiValueFieldsItem = multiValueFieldsList.get(i);
                Long cacheItemIndex = (Long) cache.get(multiValueFieldsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = z8_2.c0(realm, multiValueFieldsItem, cache);
                }
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex, multiValueFieldsOsList, i, i, 1);
            }
        } else {
            multiValueFieldsOsList.L();
            if (multiValueFieldsList != null) {
                for (SearchMultiValueFieldResponse multiValueFieldsItem : multiValueFieldsList) {
                    Long cacheItemIndex = (Long) cache.get(multiValueFieldsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = z8_2.c0(realm, multiValueFieldsItem, cache);
                    }
                    multiValueFieldsOsList.k(cacheItemIndex);
                }
            }
        }
        return objKey;
    }

    // Inserts every object of the iterator that is not yet in the cache
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        // Table and column info are looked up once for the whole batch rather than per object.
        Table table = realm.W(DocumentSearchSchemaDtoResponse.class);
        j8_2.a_2 columnInfo = (j8_2.a_2) realm.n.e(DocumentSearchSchemaDtoResponse.class);
        while (objects.hasNext()) {
            DocumentSearchSchemaDtoResponse object = (DocumentSearchSchemaDtoResponse) objects.next();
            // An object already in the cache is skipped, so one appearing twice in the iterator,
            // or inserted earlier as a linked element, gets a single row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // An unfrozen proxy already in a Realm with the same c.c is recorded with its
                // existing row key and gets no new row.
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            // Caching the key before the lists are written lets later objects and nested elements
            // link to this row.
            cache.put(object, objKey);

            // The list handling below matches c0: positional writes when the sizes match Z(),
            // otherwise L() followed by appending keys, with uncached elements inserted through
            // b9_2.c0 or z8_2.c0.
            OsList singleValueFieldsOsList = new OsList(table.t(objKey), columnInfo.e);
            RealmList<SearchSingleValueFieldResponse> singleValueFieldsList = object.realmGet$singleValueFields();
            if (singleValueFieldsList != null && singleValueFieldsList.size() == singleValueFieldsOsList.Z()) {
                int size = singleValueFieldsList.size();
                for (int i = 0; i < size; ) {
                    SearchSingleValueFieldResponse singleValueFieldsItem = singleValueFieldsList.get(i);
                    Long cacheItemIndex = (Long) cache.get(singleValueFieldsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = b9_2.c0(realm, singleValueFieldsItem, cache);
                    }
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex, singleValueFieldsOsList, i, i, 1);
                }
            } else {
                singleValueFieldsOsList.L();
                if (singleValueFieldsList != null) {
                    for (SearchSingleValueFieldResponse singleValueFieldsItem : singleValueFieldsList) {
                        Long cacheItemIndex = (Long) cache.get(singleValueFieldsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = b9_2.c0(realm, singleValueFieldsItem, cache);
                        }
                        singleValueFieldsOsList.k(cacheItemIndex);
                    }
                }
            }

            OsList multiValueFieldsOsList = new OsList(table.t(objKey), columnInfo.f);
            RealmList<SearchMultiValueFieldResponse> multiValueFieldsList = object.realmGet$multiValueFields();
            if (multiValueFieldsList != null && multiValueFieldsList.size() == multiValueFieldsOsList.Z()) {
                int size = multiValueFieldsList.size();
                for (int i = 0; i < size; ) {
                    SearchMultiValueFieldResponse multiValueFieldsItem = multiValueFieldsList.get(i);
                    Long cacheItemIndex = (Long) cache.get(multiValueFieldsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = z8_2.c0(realm, multiValueFieldsItem, cache);
                    }
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex, multiValueFieldsOsList, i, i, 1);
                }
            } else {
                multiValueFieldsOsList.L();
                if (multiValueFieldsList != null) {
                    for (SearchMultiValueFieldResponse multiValueFieldsItem : multiValueFieldsList) {
                        Long cacheItemIndex = (Long) cache.get(multiValueFieldsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = z8_2.c0(realm, multiValueFieldsItem, cache);
                        }
                        multiValueFieldsOsList.k(cacheItemIndex);
                    }
                }
            }
        }
    }

    @Override
    public final void L() {
        // The first call copies the thread-local context into the proxy: c to a, a to b.e, b to
        // b.c, d to b.f and e to b.g.
        if (b != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a = (j8_2.a_2) realmObjectContext.c;
        b = new ProxyState<DocumentSearchSchemaDtoResponse>(this);
        b.e = realmObjectContext.a;
        b.c = realmObjectContext.b;
        b.f = realmObjectContext.d;
        b.g = realmObjectContext.e;
    }

    @Override
    public final ProxyState<?> u() {
        return b;
    }

    @Override
    @SuppressWarnings("cast")
    public final RealmList<SearchSingleValueFieldResponse> realmGet$singleValueFields() {
        // b.e.d() runs on every call, including when the cached wrapper is returned.
        b.e.d();
        if (c != null) {
            return c;
        }
        // The wrapper is built on the list read from the row's column a.e and bound to this
        // proxy's Realm.
        OsList osList = b.c.B(a.e);
        c = new RealmList<SearchSingleValueFieldResponse>(b.e, osList, SearchSingleValueFieldResponse.class);
        return c;
    }

    @Override
    @SuppressWarnings("cast")
    public final RealmList<SearchMultiValueFieldResponse> realmGet$multiValueFields() {
        // Same pattern as the single-value getter, using column a.f and field d.
        b.e.d();
        if (d != null) {
            return d;
        }
        OsList osList = b.c.B(a.f);
        d = new RealmList<SearchMultiValueFieldResponse>(b.e, osList, SearchMultiValueFieldResponse.class);
        return d;
    }

    @Override
    public final void realmSet$singleValueFields(RealmList<SearchSingleValueFieldResponse> value) {
        // When b.b is set, the call does nothing if b.f is false or b.g lists this field's name.
        if (b.b) {
            if (!b.f || b.g.contains("singleValueFields")) {
                return;
            }
            // An input list for which c() is false is rebuilt as a new list: null and managed
            // items are kept, and each other item is replaced by realm.y(item). Example: [managed
            // m, plain p] becomes [m, realm.y(p)], and the caller's list itself is left unchanged.
            if (value != null && !value.c()) {
                Realm realm = (Realm) b.e;
                RealmList<SearchSingleValueFieldResponse> original = value;
                value = new RealmList<SearchSingleValueFieldResponse>();
                for (SearchSingleValueFieldResponse item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.y(item));
                    }
                }
            }
        }

        // b.e.d() runs before the stored list is touched.
        b.e.d();
        OsList osList = b.c.B(a.e);

        // The index is advanced only by the value ConcatAndRowHelper.setRowAndSum returns; it
        // receives each element's row, not its key.
        if (value != null && value.size() == osList.Z()) {
            // Same length: replace the elements one by one
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel realstackobject = value.get(i);
                // b.a runs on each element before that element's row is read.
                b.a(realstackobject);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) realstackobject).u().c, osList, i, i, 1);
            }
        } else {
            // Otherwise clear the stored list and refill it from the input list
            osList.L();
            // A null value stops after osList.L(), so no elements are appended.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                b.a(linkedObject);
                // Each element is linked through the key read from its proxy's row with P().
                osList.k(((RealmObjectProxy) linkedObject).u().c.P());
            }
        }
    }

    @Override
    public final void realmSet$multiValueFields(RealmList<SearchMultiValueFieldResponse> value) {
        // Mirrors the single-value setter, checking the name "multiValueFields" and writing column
        // a.f.
        if (b.b) {
            if (!b.f || b.g.contains("multiValueFields")) {
                return;
            }
            // Items that are neither null nor managed are replaced by realm.y(item) in a new list.
            if (value != null && !value.c()) {
                Realm realm = (Realm) b.e;
                RealmList<SearchMultiValueFieldResponse> original = value;
                value = new RealmList<SearchMultiValueFieldResponse>();
                for (SearchMultiValueFieldResponse item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.y(item));
                    }
                }
            }
        }

        b.e.d();
        OsList osList = b.c.B(a.f);

        // In the positional branch, the value setRowAndSum returns becomes the next index.
        if (value != null && value.size() == osList.Z()) {
            // Same length: replace the elements one by one
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel realstackobject = value.get(i);
                b.a(realstackobject);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) realstackobject).u().c, osList, i, i, 1);
            }
        } else {
            // Otherwise clear the stored list and refill it from the input list
            osList.L();
            // A null value stops after the list is cleared with L().
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                b.a(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).u().c.P());
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // An object that RealmObject.isValid rejects prints "Invalid object" without reading any
        // field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Only the list sizes are printed, e.g. "DocumentSearchSchemaDtoResponse =
        // proxy[{singleValueFields:RealmList<SearchSingleValueFieldResponse>[2]},{multiValueFields:RealmList<SearchMultiValueFieldResponse>[0]}]".
        StringBuilder stringBuilder = new StringBuilder("DocumentSearchSchemaDtoResponse = proxy[");
        stringBuilder.append("{singleValueFields:");
        stringBuilder.append("RealmList<SearchSingleValueFieldResponse>[").append(realmGet$singleValueFields().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multiValueFields:");
        stringBuilder.append("RealmList<SearchMultiValueFieldResponse>[").append(realmGet$multiValueFields().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // The hash combines the string b.e.c.c, the table name and the row's P() value, all of
        // which equals also compares, so objects that are equal hash alike.
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into an int; a value below 2^32, such as 5, contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only an object of exactly this proxy class can be equal; a plain model instance never
        // is.
        if (o == null || getClass() != o.getClass()) return false;

        j8_2 aDocumentSearchSchemaDtoResponse = (j8_2) o;

        String path = b.e.c.c;
        String otherPath = aDocumentSearchSchemaDtoResponse.b.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides the path string, both Realms must agree on p() and on the version ID of their e
        // field.
        if (b.e.p() != aDocumentSearchSchemaDtoResponse.b.e.p()) return false;
        if (!b.e.e.getVersionID().equals(aDocumentSearchSchemaDtoResponse.b.e.e.getVersionID())) return false;

        String tableName = b.c.c().r();
        String otherTableName = aDocumentSearchSchemaDtoResponse.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same table with a different row value is a different object.
        if (b.c.P() != aDocumentSearchSchemaDtoResponse.b.c.P()) return false;

        return true;
    }

    @SuppressWarnings("all")
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            // The first argument 2 matches the two keys resolved below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DocumentSearchSchemaDtoResponse");
            // Each key is looked up by property name in the schema of
            // "DocumentSearchSchemaDtoResponse".
            this.e = a("singleValueFields", "singleValueFields", objectSchemaInfo);
            this.f = a("multiValueFields", "multiValueFields", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final j8_2.a_2 src1 = (j8_2.a_2) src;
            final j8_2.a_2 dst1 = (j8_2.a_2) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
        }
    }
}
