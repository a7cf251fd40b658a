/*
 * Realm proxy for DocumentPropertiesForAttachment objects, mapping a string primary key and a list
 * of DocumentProperties onto the table described by the static schema d. Z copies or updates an
 * object into a Realm, b0 builds a detached copy, and c0 and d0 insert one or many objects. Each
 * of these recurses into f8_2 for the list elements and shares a HashMap that records what was
 * already handled, so an object met twice in one run is handled once. Instances read and write
 * through the ProxyState b, which L fills from the thread-local object context, and through the
 * column keys held in an a_2 instance.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.DocumentProperties;
import com.oracle.aconex.data.mail.models.DocumentPropertiesForAttachment;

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
import util.ListHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Overrides the DocumentPropertiesForAttachment accessors so they work on the row held in b, using
 * the column keys from a_5 rather than plain Java fields.
 */
public final class zl_2 extends DocumentPropertiesForAttachment implements RealmObjectProxy {
    /**
     * Built once at class load by the static block and declares exactly two properties, documentId
     * and drawingProperties.
     */
    public static final OsObjectSchemaInfo d;
    /**
     * Column keys for this class, assigned in L from the thread's object context; accessors use
     * a_5.e for documentId and a_5.f for drawingProperties.
     */
    public a_2 a_5;
    /**
     * Stays null until L runs, which is why L returns at once when it is already set.
     */
    public ProxyState<DocumentPropertiesForAttachment> b;
    /**
     * Managed list for drawingProperties, created on the first realmGet$drawingProperties call and
     * returned unchanged on later calls.
     */
    public RealmList<DocumentProperties> c;

    static {
        // Schema expected for DocumentPropertiesForAttachment: primary key plus one list of DocumentProperties
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(2, "DocumentPropertiesForAttachment");
        builder.b("documentId", RealmFieldType.STRING, true, false, false);
        builder.a("drawingProperties", RealmFieldType.LIST, "DocumentProperties");
        d = builder.d();
    }

    public zl_2() {
        b.c();
    }

    /**
     * Copies a source object into realm and returns the managed result; with update true and an
     * existing row holding the same documentId, it writes the source values onto that row instead.
     * map pairs source objects with managed ones for this run, and set is handed to every
     * OsObjectBuilder.
     */
    public static DocumentPropertiesForAttachment Z(Realm realm, a_2 columnInfo,
            DocumentPropertiesForAttachment documentPropertiesForAttachment, boolean update, HashMap map, Set set) {
        // An unfrozen object already managed by a realm is checked first: a different b value
        // throws, and an equal c.c value means it already lives here, so it is returned as is.
        if (documentPropertiesForAttachment instanceof RealmObjectProxy
                && !RealmObject.isFrozen(documentPropertiesForAttachment)) {
            RealmObjectProxy proxy = (RealmObjectProxy) documentPropertiesForAttachment;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return documentPropertiesForAttachment;
                }
            }
        }
        ThreadLocal threadLocalState = BaseRealm.m;
        BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) threadLocalState.get();
        // A hit means this source was copied earlier in the same run, so the earlier result is
        // returned and one source never yields two managed objects.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) map.get(documentPropertiesForAttachment);
        if (realmObjectProxy != null) {
            return (DocumentPropertiesForAttachment) realmObjectProxy;
        }
        // Shared index for the two list loops below; only one of them runs per call.
        int i = 0;
        zl_2 proxyObject = null;
        DocumentPropertiesForAttachment result;
        // Update mode searches the key column by documentId, with a null id going through h and
        // any other value through i.
        if (update) {
            Table table = realm.W(DocumentPropertiesForAttachment.class);
            long documentIdColKey = columnInfo.e;
            String documentId = documentPropertiesForAttachment.realmGet$documentId();
            long objectKey;
            if (documentId == null) {
                objectKey = table.h(documentIdColKey);
            } else {
                objectKey = table.i(documentIdColKey, documentId);
            }
            // -1 is taken as no matching row, so update is turned off and the second branch
            // inserts a new row instead.
            if (objectKey == -1L) {
                result = null;
                update = false;
            } else {
                // L copies its realm, row and column info from this thread-local context, so the
                // context is set just before the proxy is built and a() runs in finally whatever
                // happens.
                try {
                    threadState.b(realm, table.t(objectKey), columnInfo, false, Collections.emptyList());
                    proxyObject = new zl_2();
                    map.put(documentPropertiesForAttachment, proxyObject);
                } finally {
                    threadState.a();
                }
                result = proxyObject;
            }
        } else {
            result = proxyObject;
        }
        // Existing row: documentId and a rebuilt element list go into the builder, and y() is
        // called only after every value is set.
        if (update) {
            Table table = realm.W(DocumentPropertiesForAttachment.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.t(columnInfo.e, documentPropertiesForAttachment.realmGet$documentId());
            RealmList<DocumentProperties> realmList = documentPropertiesForAttachment.realmGet$drawingProperties();
            RealmList<DocumentProperties> managedList;
            long drawingPropertiesColKey;
            // A null source list is written as an empty list, so an update with no list clears the
            // stored elements.
            if (realmList != null) {
                managedList = new RealmList<>();
                for (; i < realmList.size(); i++) {
                    DocumentProperties documentProperties = realmList.get(i);
                    // Elements already copied in this run reuse their managed copy; the rest are
                    // copied through f8_2.Z with the DocumentProperties column info.
                    DocumentProperties cachedProperties = (DocumentProperties) map.get(documentProperties);
                    if (cachedProperties == null) {
                        cachedProperties = f8_2.Z(realm, (f8_2.a_2) realm.n.e(DocumentProperties.class),
                                documentProperties, map, set);
                    }
                    managedList.add(cachedProperties);
                }
                drawingPropertiesColKey = columnInfo.f;
            } else {
                drawingPropertiesColKey = columnInfo.f;
                managedList = new RealmList<>();
            }
            builder.s(drawingPropertiesColKey, managedList);
            builder.y();
        } else {
            // Insert path: the map is checked again, because the update branch may have fallen
            // through here with result still null.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(documentPropertiesForAttachment);
            if (cachedProxy != null) {
                result = (DocumentPropertiesForAttachment) cachedProxy;
            } else {
                // The row is created with only documentId; the list is filled afterwards through
                // the new proxy, whose list is backed by that row.
                Table table = realm.W(DocumentPropertiesForAttachment.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, set);
                builder.t(columnInfo.e, documentPropertiesForAttachment.realmGet$documentId());
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) threadLocalState.get();
                RealmSchema realmSchema = realm.n;
                realmThreadState.b(realm, row, realmSchema.e(DocumentPropertiesForAttachment.class), false,
                        Collections.emptyList());
                zl_2 newProxy = new zl_2();
                result = newProxy;
                realmThreadState.a();
                // Stored before the elements are copied, so any nested copy that meets this source
                // object finds it in map instead of copying it again.
                map.put(documentPropertiesForAttachment, result);
                RealmList<DocumentProperties> realmList = documentPropertiesForAttachment.realmGet$drawingProperties();
                if (realmList != null) {
                    RealmList<DocumentProperties> managedList = newProxy.realmGet$drawingProperties();
                    // Cleared first so the managed list ends with exactly the source elements, in
                    // source order.
                    managedList.clear();
                    for (; i < realmList.size(); i++) {
                        DocumentProperties documentProperties = realmList.get(i);
                        DocumentProperties cachedProperties = (DocumentProperties) map.get(documentProperties);
                        if (cachedProperties == null) {
                            cachedProperties = f8_2.Z(realm, (f8_2.a_2) realmSchema.e(DocumentProperties.class),
                                    documentProperties, map, set);
                        }
                        managedList.add(cachedProperties);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Resolves the two column keys for this class from the given schema.
     */
    public static a_2 a0(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Builds a detached copy of a managed object. map values are CacheData pairs of depth and
     * copy: the first visit stores the new copy with depth 0, and its elements are copied at depth
     * 1.
     */
    public static DocumentPropertiesForAttachment b0(DocumentPropertiesForAttachment documentPropertiesForAttachment,
            HashMap map) {
        if (documentPropertiesForAttachment == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(documentPropertiesForAttachment);
        int i = 0;
        DocumentPropertiesForAttachment unmanagedObject;
        if (cacheData == null) {
            unmanagedObject = new DocumentPropertiesForAttachment();
            map.put(documentPropertiesForAttachment, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            int minDepth = cacheData.a;
            RealmModel cachedObject = cacheData.b;
            // A cached copy at depth 0 or less is already complete and is returned; a deeper
            // cached copy is reused, set to depth 0 and filled again.
            if (minDepth <= 0) {
                return (DocumentPropertiesForAttachment) cachedObject;
            }
            unmanagedObject = (DocumentPropertiesForAttachment) cachedObject;
            cacheData.a = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) documentPropertiesForAttachment).u().e;
        unmanagedObject.realmSet$documentId(documentPropertiesForAttachment.realmGet$documentId());
        RealmList<DocumentProperties> managedList = documentPropertiesForAttachment.realmGet$drawingProperties();
        RealmList<DocumentProperties> unmanagedList = new RealmList<>();
        unmanagedObject.realmSet$drawingProperties(unmanagedList);
        int size = managedList.size();
        for (; i < size; i++) {
            // Each element is copied by f8_2.b0 at depth 1, one level below this object, sharing
            // the same map.
            unmanagedList.add(f8_2.b0(managedList.get(i), 1, map));
        }
        return unmanagedObject;
    }

    /**
     * Inserts or updates one object by primary key and returns its object key. Unlike Z, map
     * values here are Long row keys, not managed objects.
     */
    public static long c0(Realm realm, DocumentPropertiesForAttachment documentPropertiesForAttachment, HashMap map) {
        if (documentPropertiesForAttachment instanceof RealmObjectProxy
                && !RealmObject.isFrozen(documentPropertiesForAttachment)) {
            RealmObjectProxy proxy = (RealmObjectProxy) documentPropertiesForAttachment;
            // An unfrozen object managed by a realm with the same c.c value only returns its
            // existing key; nothing is written, including its list.
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(DocumentPropertiesForAttachment.class);
        long tablePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(DocumentPropertiesForAttachment.class);
        long documentIdColKey = columnInfo.e;
        String documentId = documentPropertiesForAttachment.realmGet$documentId();
        long objectKey;
        if (documentId == null) {
            objectKey = Table.nativeFindFirstNull(tablePtr, documentIdColKey);
        } else {
            objectKey = Table.nativeFindFirstString(tablePtr, documentIdColKey, documentId);
        }
        // No matching row, so a new row is created with this documentId, which may be null.
        if (objectKey == -1L) {
            objectKey = OsObject.createRowWithPrimaryKey(table, documentIdColKey, documentId);
        }
        // Recorded before the list is written, so an element that leads back to this object reuses
        // this key instead of inserting again.
        map.put(documentPropertiesForAttachment, objectKey);
        OsList osList = new OsList(table.t(objectKey), columnInfo.f);
        RealmList<DocumentProperties> realmList = documentPropertiesForAttachment.realmGet$drawingProperties();
        // Equal lengths overwrite slots in place, e.g. 3 stored and 3 source elements replace
        // indexes 0 to 2; otherwise the list is cleared and refilled, e.g. 3 stored and 5 source
        // elements give a clear then 5 appends, and a null source only clears.
        if (realmList != null && realmList.size() == osList.Z()) {
            int size = realmList.size();
            for (int i = 0; i < size; ) {
                DocumentProperties documentProperties = realmList.get(i);
                Long key = (Long) map.get(documentProperties);
                if (key == null) {
                    key = f8_2.c0(realm, documentProperties, map);
                }
                // The index advances only through the helper's return value, so the loop ends only
                // once that value reaches size.
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(key, osList, i, i, 1);
            }
        } else {
            osList.L();
            if (realmList != null) {
                for (DocumentProperties documentProperties : realmList) {
                    Long key = (Long) map.get(documentProperties);
                    if (key == null) {
                        key = f8_2.c0(realm, documentProperties, map);
                    }
                    osList.k(key);
                }
            }
        }
        return objectKey;
    }

    /**
     * Same insert-or-update as c0 for every object from the iterator, with the table, column info
     * and key column looked up once before the loop; nothing is returned.
     */
    public static void d0(Realm realm, Iterator iterator, HashMap map) {
        Table table = realm.W(DocumentPropertiesForAttachment.class);
        long tablePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(DocumentPropertiesForAttachment.class);
        long documentIdColKey = columnInfo.e;
        while (iterator.hasNext()) {
            DocumentPropertiesForAttachment documentPropertiesForAttachment =
                    (DocumentPropertiesForAttachment) iterator.next();
            // Objects already in map are skipped, so an object that appears twice is written once.
            if (map.containsKey(documentPropertiesForAttachment)) {
                continue;
            }
            if (documentPropertiesForAttachment instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(documentPropertiesForAttachment)) {
                RealmObjectProxy proxy = (RealmObjectProxy) documentPropertiesForAttachment;
                // An unfrozen object managed by a realm with the same c.c value gets its existing
                // key recorded and is not written.
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    map.put(documentPropertiesForAttachment, proxy.u().c.P());
                    continue;
                }
            }
            String documentId = documentPropertiesForAttachment.realmGet$documentId();
            long objectKey;
            if (documentId == null) {
                objectKey = Table.nativeFindFirstNull(tablePtr, documentIdColKey);
            } else {
                objectKey = Table.nativeFindFirstString(tablePtr, documentIdColKey, documentId);
            }
            if (objectKey == -1L) {
                objectKey = OsObject.createRowWithPrimaryKey(table, documentIdColKey, documentId);
            }
            map.put(documentPropertiesForAttachment, objectKey);
            OsList osList = new OsList(table.t(objectKey), columnInfo.f);
            RealmList<DocumentProperties> realmList = documentPropertiesForAttachment.realmGet$drawingProperties();
            if (realmList != null && realmList.size() == osList.Z()) {
                int size = realmList.size();
                for (int i = 0; i < size; ) {
                    DocumentProperties documentProperties = realmList.get(i);
                    Long key = (Long) map.get(documentProperties);
                    // A missing key means the element has not been inserted yet, so c0 inserts it
                    // first and its new key is used.
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(key == null
                            ? Long.valueOf(f8_2.c0(realm, documentProperties, map)) : key, osList, i, i, 1);
                }
                // Skips the clear-and-append path below once the in-place overwrite is done.
                continue;
            }
            osList.L();
            if (realmList != null) {
                for (DocumentProperties documentProperties : realmList) {
                    Long key = (Long) map.get(documentProperties);
                    if (key == null) {
                        key = f8_2.c0(realm, documentProperties, map);
                    }
                    osList.k(key);
                }
            }
        }
    }

    @Override
    public final void L() {
        if (b != null) {
            return;
        }
        BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a_5 = (a_2) threadState.c;
        ProxyState<DocumentPropertiesForAttachment> proxyState = new ProxyState<>(this);
        b = proxyState;
        proxyState.e = threadState.a;
        proxyState.c = threadState.b;
        proxyState.f = threadState.d;
        proxyState.g = threadState.e;
    }

    @Override
    public final boolean equals(Object object) {
        // Two distinct proxies are equal when they share the realm c.c value, the p() value, the
        // version ID, the table name and the object key, so they point at the same row in the same
        // version.
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class otherClass = object.getClass();
            if (zl_2.class == otherClass) {
                zl_2 other = (zl_2) object;
                BaseRealm realm = b.e;
                BaseRealm otherRealm = other.b.e;
                String path = realm.c.c;
                String otherPath = otherRealm.c.c;
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.p() != otherRealm.p()) {
                    return false;
                }
                if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                    return false;
                }
                String tableName = b.c.c().r();
                String otherTableName = other.b.c.c().r();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return b.c.P() == other.b.c.P();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProxyState<DocumentPropertiesForAttachment> proxyState = this.b;
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long objectKey = this.b.c.P();
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31
                + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public final String realmGet$documentId() {
        // b.e.d() runs before every read, as it does in each accessor here.
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public final RealmList<DocumentProperties> realmGet$drawingProperties() {
        b.e.d();
        // Returns the cached list, or wraps the OsList for column a_5.f once and keeps it in c.
        RealmList<DocumentProperties> realmList = c;
        if (realmList != null) {
            return realmList;
        }
        OsList osList = b.c.B(a_5.f);
        return c = new RealmList<>(b.e, osList, DocumentProperties.class);
    }

    @Override
    public final void realmSet$documentId(String string) {
        ProxyState<DocumentPropertiesForAttachment> proxyState = this.b;
        // Throws when the b flag is false; when it is true the call returns without storing the
        // value.
        if (!proxyState.b) {
            throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'documentId' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realmSet$drawingProperties(RealmList<DocumentProperties> realmList) {
        ProxyState<DocumentPropertiesForAttachment> proxyState = this.b;
        // When the b flag is set, the call returns if f is false or if g names drawingProperties;
        // otherwise the list may be converted before it is written.
        boolean underConstruction = proxyState.b;
        int i = 0;
        if (underConstruction) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("drawingProperties")) {
                return;
            }
            // When c() is false, each non-null unmanaged element is replaced by realm.y's result,
            // since the loops below cast every element to RealmObjectProxy.
            if (realmList != null && !realmList.c()) {
                Realm realm = (Realm) this.b.e;
                RealmList<DocumentProperties> managedList = new RealmList<>();
                for (DocumentProperties documentProperties : realmList) {
                    if (documentProperties != null && !RealmObject.isManaged(documentProperties)) {
                        documentProperties = realm.y(documentProperties);
                    }
                    managedList.add(documentProperties);
                }
                realmList = managedList;
            }
        }
        this.b.e.d();
        OsList osList = this.b.c.B(a_5.f);
        // Same rule as c0: equal lengths overwrite each slot in place, and any other length clears
        // the list before appending.
        if (realmList != null && realmList.size() == osList.Z()) {
            int size = realmList.size();
            for (int index = 0; index < size; ) {
                DocumentProperties documentProperties = realmList.get(index);
                // b.a runs on each element before its row is read through u().c.
                this.b.a(documentProperties);
                index = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) documentProperties).u().c, osList,
                        index, index, 1);
            }
        } else {
            osList.L();
            // A null list leaves the stored list cleared.
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            for (; i < size; ) {
                DocumentProperties documentProperties = realmList.get(i);
                this.b.a(documentProperties);
                i = ListHelper.addRow(((RealmObjectProxy) documentProperties).u().c, osList, i, 1);
            }
        }
    }

    @Override
    public final String toString() {
        // An object that fails isValid prints a fixed text, so no accessor is called on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // e.g. documentId "D1" with 2 elements gives "DocumentPropertiesForAttachment =
        // proxy[{documentId:D1},{drawingProperties:RealmList<DocumentProperties>[2]}]".
        return "DocumentPropertiesForAttachment = proxy[{documentId:" + (this.realmGet$documentId() != null ? this.realmGet$documentId() : "null") + "},{drawingProperties:RealmList<DocumentProperties>[" + this.realmGet$drawingProperties().size() + "]" + "}]";
    }

    @Override
    public final ProxyState<?> u() {
        return b;
    }

    /**
     * Holds the column keys e for documentId and f for drawingProperties, each looked up by name
     * in the schema entry for DocumentPropertiesForAttachment.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DocumentPropertiesForAttachment");
            e = a("documentId", "documentId", objectSchemaInfo);
            f = a("drawingProperties", "drawingProperties", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo source, ColumnInfo destination) {
            final a_2 src = (a_2) source;
            final a_2 dst = (a_2) destination;
            dst.e = src.e;
            dst.f = src.f;
        }
    }
}
