/*
 * Backs PrunableDataObject with a Realm table row: a_2 holds the keys of its four columns, d is
 * the static schema for those columns, and each instance reads and writes its row through the
 * ProxyState in b. L() builds that state from the RealmObjectContext held in the thread-local
 * BaseRealm.m, so a caller fills that context before constructing a proxy and calls a() on it
 * afterwards, as Z does. The static methods move data between plain objects and the table: Z
 * copies or updates an object and returns a proxy, b0 builds a detached copy, and c0 and d0 write
 * rows directly and record row keys. All of them pass one HashMap cache into the zf_2 calls for
 * list items, so items already in the cache are not processed again.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.ImageMetadataDBObject;
import com.oracle.aconex.data.issues.issuesmodel.PrunableDataObject;

import errors.ProxyErrors;
import links.LinkLists;
import lists.ObjectLists;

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

public final class fh_2
        extends PrunableDataObject
        implements RealmObjectProxy {

    /**
     * Column keys for the four PrunableDataObject columns, each looked up by column name in the
     * schema. The count passed to super, 4, matches the four fields e, f, g and h.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PrunableDataObject");
            this.e = a("prunableDataId", "prunableDataId", objectSchemaInfo);
            this.f = a("type", "type", objectSchemaInfo);
            this.g = a("imageType", "imageType", objectSchemaInfo);
            this.h = a("imageMetadataList", "imageMetadataList", objectSchemaInfo);
        }

        /**
         * Copies every column key from src into dst. Both arguments must be a_2 instances, or the
         * casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final fh_2.a_2 srcInfo = (fh_2.a_2) src;
            final fh_2.a_2 dstInfo = (fh_2.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
        }
    }

    /**
     * Schema for the "PrunableDataObject" table, built once when the class loads.
     */
    public static final OsObjectSchemaInfo d;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "PrunableDataObject");
        // The three string columns share this one type value, and imageMetadataList is declared as
        // a LIST column that links to ImageMetadataDBObject.
        RealmFieldType type = RealmFieldType.STRING;
        builder.b("prunableDataId", type, true, false, false);
        builder.b("type", type, false, false, false);
        builder.b("imageType", type, false, false, true);
        builder.a("imageMetadataList", RealmFieldType.LIST, "ImageMetadataDBObject");
        d = builder.d();
    }

    /**
     * Column keys taken from the object context in L(), and read by every accessor below.
     */
    public fh_2.a_2 a_5;
    /**
     * Proxy state for this instance; it stays null until L() fills it, and the accessors go
     * through it to reach the row in b.c.
     */
    public ProxyState<PrunableDataObject> b;
    /**
     * Lazily built wrapper over the link list column, kept so that repeated reads return the same
     * RealmList.
     */
    public RealmList<ImageMetadataDBObject> c;

    public fh_2() {
        b.c();
    }

    @Override
    public final void L() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a_5 = (fh_2.a_2) realmObjectContext.c;
        ProxyState<PrunableDataObject> proxyState = new ProxyState<>(this);
        b = proxyState;
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    @Override
    public String realmGet$prunableDataId() {
        // Every getter calls b.e.d() before touching the row, then reads the value stored under
        // that column's key from a_5.
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public void realmSet$prunableDataId(String value) {
        // Outside the b.b case, any call throws through ProxyErrors, because the primary key
        // cannot change once the row exists.
        if (b.b) {
            // default value of the primary key is always ignored.
            return;
        }
        throw ProxyErrors.create(b.e, "Primary key field 'prunableDataId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$type() {
        b.e.d();
        return b.c.K(a_5.f);
    }

    @Override
    public void realmSet$type(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.f, row.P());
            } else {
                row.c().J(a_5.f, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.f);
            return;
        }
        b.c.a(a_5.f, value);
    }

    @Override
    public String realmGet$imageType() {
        b.e.d();
        return b.c.K(a_5.g);
    }

    @Override
    public void realmSet$imageType(String value) {
        // Has the same two paths as realmSet$type, but this column rejects null: both paths throw
        // IllegalArgumentException before writing anything. When b.b is set and b.f is not, the
        // call returns first, so a null value is ignored rather than rejected.
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imageType' to null.");
            }
            row.c().J(a_5.g, row.P(), value);
            return;
        }

        b.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'imageType' to null.");
        }
        b.c.a(a_5.g, value);
    }

    @Override
    public RealmList<ImageMetadataDBObject> realmGet$imageMetadataList() {
        b.e.d();
        // Builds the RealmList only once, over the OsList for column h, and then returns the
        // cached c on later calls.
        if (c != null) {
            return c;
        } else {
            OsList osList = b.c.B(a_5.h);
            c = new RealmList<>(b.e, osList, ImageMetadataDBObject.class);
            return c;
        }
    }

    @Override
    public void realmSet$imageMetadataList(RealmList<ImageMetadataDBObject> value) {
        // In the b.b path the call stops when b.f is unset or when b.g names this field. If value
        // is non-null and value.c() is false, the list is rebuilt: null and managed items are kept
        // as they are, and each other item is replaced by realm.z(item). The code then falls
        // through to the same list writing used outside b.b.
        if (b.b) {
            if (!b.f) {
                return;
            }

            if (b.g.contains("imageMetadataList")) {
                return;
            }

            if (value != null && !value.c()) {
                final Realm realm = (Realm) b.e;
                final RealmList<ImageMetadataDBObject> original = value;
                value = new RealmList<>();

                for (ImageMetadataDBObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        b.e.d();
        OsList osList = b.c.B(a_5.h);
        // A null value, or one whose size differs from osList.Z(), takes the rebuild path:
        // osList.L() runs, and each item is then added in order. With equal sizes each index is
        // written in place instead. For example, three items against two stored entries rebuild
        // the list, while three against three write positions 0, 1 and 2.
        if (value == null || value.size() != osList.Z()) {
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                // Each item goes to b.a before its row is used, and is then cast to
                // RealmObjectProxy, so an item that is not a proxy by this point throws
                // ClassCastException.
                this.b.a(linkedObject);
                // appends the linked row and returns the next index
                i = LinkLists.appendRow(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        } else {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                this.b.a(linkedObject);
                // stores the linked row at index i and returns the next index
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        }

    }

    /**
     * Exposes b, so the static methods can reach an object's realm and row through u().e and
     * u().c.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> u() {
        return b;
    }

    /**
     * Copies object into realm, or updates the row that has its primary key, and returns a proxy
     * for the result. A proxy that is not frozen and already belongs to a realm is checked first.
     * If that realm's b field differs from this realm's, the call throws. If the two realms share
     * the same c.c path, the object itself is returned. An entry already in cache is returned as
     * is, so an object reached twice through links yields a single proxy.
     */
    public static PrunableDataObject Z(Realm realm, fh_2.a_2 columnInfo, PrunableDataObject object, boolean update,
            HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextLocal = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (PrunableDataObject) cachedRealmObject;
        }
        fh_2 realmObjectCopy = null;
        PrunableDataObject result;
        boolean updateExisting;
        if (update) {
            Table table = realm.W(PrunableDataObject.class);
            long pkColumnKey = columnInfo.e;
            String primaryKeyValue = object.realmGet$prunableDataId();
            long rowIndex;
            // The row is looked up by primary key, with a null key searched through h and any
            // other key through i. A result of -1 means no row holds the key, so the code goes on
            // to create a new one.
            if (primaryKeyValue == null) {
                rowIndex = table.h(pkColumnKey);
            } else {
                rowIndex = table.i(pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                result = null;
                updateExisting = false;
            } else {
                // The context is filled with the found row before the proxy is constructed,
                // because L() reads it from BaseRealm.m. The finally makes objectContext.a() run
                // on every exit, including when construction throws.
                try {
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new fh_2();
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
                result = realmObjectCopy;
                updateExisting = update;
            }
        } else {
            result = realmObjectCopy;
            updateExisting = update;
        }
        if (updateExisting) {
            Table table = realm.W(PrunableDataObject.class);
            // An update rewrites all three strings through one OsObjectBuilder. Each list item is
            // resolved through the cache or through zf_2.Z with update set to true, a null list is
            // written through ObjectLists.addNullList, and builder.y() applies the changes.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$prunableDataId());
            builder.t(columnInfo.f, object.realmGet$type());
            builder.t(columnInfo.g, object.realmGet$imageType());
            RealmList<ImageMetadataDBObject> imageMetadataListList = object.realmGet$imageMetadataList();
            if (imageMetadataListList != null) {
                RealmList<ImageMetadataDBObject> managedImageMetadataListList = new RealmList<>();
                for (int i = 0; i < imageMetadataListList.size(); i++) {
                    ImageMetadataDBObject imageMetadataListItem = imageMetadataListList.get(i);
                    ImageMetadataDBObject cacheImageMetadataList = (ImageMetadataDBObject) cache.get(imageMetadataListItem);
                    if (cacheImageMetadataList == null) {
                        cacheImageMetadataList = zf_2.Z(realm, (zf_2.a_2) realm.n.e(ImageMetadataDBObject.class), imageMetadataListItem, true, cache, flags);
                    }
                    managedImageMetadataListList.add(cacheImageMetadataList);
                }
                builder.s(columnInfo.h, managedImageMetadataListList);
            } else {
                ObjectLists.addNullList(builder, columnInfo.h);
            }
            builder.y();
        } else {
            RealmObjectProxy cachedNewObject = (RealmObjectProxy) cache.get(object);
            if (cachedNewObject != null) {
                result = (PrunableDataObject) cachedNewObject;
            } else {
                // A new row is created through builder.x(), and a proxy is bound to it the same
                // way as above. The proxy is put in the cache before the list is copied, so a list
                // item that links back to this object finds it there instead of copying it again.
                Table table = realm.W(PrunableDataObject.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, object.realmGet$prunableDataId());
                builder.t(columnInfo.f, object.realmGet$type());
                builder.t(columnInfo.g, object.realmGet$imageType());
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
                j2_2 schema = realm.n;
                newObjectContext.b(realm, row, schema.e(PrunableDataObject.class), false, Collections.emptyList());
                fh_2 proxyObject = new fh_2();
                result = proxyObject;
                newObjectContext.a();
                cache.put(object, result);
                RealmList<ImageMetadataDBObject> imageMetadataListList = object.realmGet$imageMetadataList();
                if (imageMetadataListList != null) {
                    RealmList<ImageMetadataDBObject> imageMetadataListRealmList = proxyObject.realmGet$imageMetadataList();
                    imageMetadataListRealmList.clear();
                    for (int i = 0; i < imageMetadataListList.size(); i++) {
                        ImageMetadataDBObject imageMetadataListItem = imageMetadataListList.get(i);
                        ImageMetadataDBObject cacheImageMetadataList = (ImageMetadataDBObject) cache.get(imageMetadataListItem);
                        if (cacheImageMetadataList == null) {
                            // Unlike the update path, list items here are copied with the caller's
                            // update flag.
                            cacheImageMetadataList = zf_2.Z(realm, (zf_2.a_2) schema.e(ImageMetadataDBObject.class), imageMetadataListItem, update, cache, flags);
                        }
                        imageMetadataListRealmList.add(cacheImageMetadataList);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds the column info for this table from the given schema information.
     */
    public static fh_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new fh_2.a_2(schemaInfo);
    }

    /**
     * Produces a detached PrunableDataObject with the same values. The cache maps each managed
     * object to CacheData, whose a field is checked as a depth. An entry with a at or below 0
     * returns its copy as it is. An entry above 0 reuses that copy, resets a to 0 and fills it
     * again.
     */
    public static PrunableDataObject b0(PrunableDataObject realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        PrunableDataObject standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new PrunableDataObject();
            // A new copy is registered with depth 0 before its fields are filled, so a link back
            // to this object returns this copy instead of looping.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, standaloneObject));
        } else {
            RealmModel cachedStandalone = cachedObject.b;
            if (cachedObject.a <= 0) {
                return (PrunableDataObject) cachedStandalone;
            }
            standaloneObject = (PrunableDataObject) cachedStandalone;
            cachedObject.a = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;

        standaloneObject.realmSet$prunableDataId(realmObject.realmGet$prunableDataId());
        standaloneObject.realmSet$type(realmObject.realmGet$type());
        standaloneObject.realmSet$imageType(realmObject.realmGet$imageType());
        RealmList<ImageMetadataDBObject> originalList = realmObject.realmGet$imageMetadataList();
        RealmList<ImageMetadataDBObject> standardList = new RealmList<ImageMetadataDBObject>();
        standaloneObject.realmSet$imageMetadataList(standardList);

        // List items are copied through zf_2.b0 with depth 1, one level below this object's depth
        // of 0.
        int nextDepth = 1;

        int size = originalList.size();
        for (int i = 0; i < size; i++) {
            standardList.add(zf_2.b0(originalList.get(i), nextDepth, cache));
        }
        return standaloneObject;
    }

    /**
     * Writes object into the table through native calls and returns its row key, without building
     * any proxy. An object that is not frozen and already belongs to a realm with the same c.c
     * path only has its existing row key, from P(), returned.
     */
    public static long c0(Realm realm, PrunableDataObject object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(PrunableDataObject.class);
        long tableNativePtr = table.a_5;
        fh_2.a_2 columnInfo = (fh_2.a_2) realm.n.e(PrunableDataObject.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.realmGet$prunableDataId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // When no row holds the primary key, a row is created with that key. The cache then maps
        // the object to its Long row key, whereas Z maps objects to proxies.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$type = object.realmGet$type();
        // Both string columns are written here, with null stored as null, so this path does not
        // apply the null check found in realmSet$imageType.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$imageType = object.realmGet$imageType();
        if (realmGet$imageType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$imageType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        OsList imageMetadataListOsList = new OsList(table.t(rowIndex), columnInfo.h);
        RealmList<ImageMetadataDBObject> imageMetadataListList = object.realmGet$imageMetadataList();
        // List items are resolved to row keys through the cache or through zf_2.c0. When the sizes
        // match, each index is written in place. Otherwise the list goes through L() and each key
        // is added with k; a null list stops after L().
        if (imageMetadataListList != null && imageMetadataListList.size() == imageMetadataListOsList.Z()) {
            int objectsCount = imageMetadataListList.size();
            for (int i = 0; i < objectsCount; ) {
                ImageMetadataDBObject imageMetadataListItem = imageMetadataListList.get(i);
                Long cacheItemIndeximageMetadataList = (Long) cache.get(imageMetadataListItem);
                if (cacheItemIndeximageMetadataList == null) {
                    cacheItemIndeximageMetadataList = zf_2.c0(realm, imageMetadataListItem, cache);
                }
                // stores the row key at index i and returns the next index
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndeximageMetadataList, imageMetadataListOsList, i, i, 1);
            }
        } else {
            imageMetadataListOsList.L();
            if (imageMetadataListList != null) {
                for (ImageMetadataDBObject imageMetadataListItem : imageMetadataListList) {
                    Long cacheItemIndeximageMetadataList = (Long) cache.get(imageMetadataListItem);
                    if (cacheItemIndeximageMetadataList == null) {
                        cacheItemIndeximageMetadataList = zf_2.c0(realm, imageMetadataListItem, cache);
                    }
                    imageMetadataListOsList.k(cacheItemIndeximageMetadataList);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Runs the same writes as c0 for each object the iterator yields, but returns nothing; the row
     * keys are left in cache. An object already in the cache is skipped. An object that already
     * belongs to this realm's path only has its row key recorded, and its columns are not written.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(PrunableDataObject.class);
        long tableNativePtr = table.a_5;
        fh_2.a_2 columnInfo = (fh_2.a_2) realm.n.e(PrunableDataObject.class);
        long pkColumnKey = columnInfo.e;
        PrunableDataObject object;
        while (objects.hasNext()) {
            object = (PrunableDataObject) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                cache.put(object, ((RealmObjectProxy) object).u().c.P());
                continue;
            }
            String primaryKeyValue = object.realmGet$prunableDataId();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$imageType = object.realmGet$imageType();
            if (realmGet$imageType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$imageType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            OsList imageMetadataListOsList = new OsList(table.t(rowIndex), columnInfo.h);
            RealmList<ImageMetadataDBObject> imageMetadataListList = object.realmGet$imageMetadataList();
            if (imageMetadataListList != null && imageMetadataListList.size() == imageMetadataListOsList.Z()) {
                int objectsCount = imageMetadataListList.size();
                for (int i = 0; i < objectsCount; ) {
                    ImageMetadataDBObject imageMetadataListItem = imageMetadataListList.get(i);
                    Long cacheItemIndeximageMetadataList = (Long) cache.get(imageMetadataListItem);
                    if (cacheItemIndeximageMetadataList == null) {
                        cacheItemIndeximageMetadataList = zf_2.c0(realm, imageMetadataListItem, cache);
                    }
                    // stores the row key at index i and returns the next index
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndeximageMetadataList, imageMetadataListOsList, i, i, 1);
                }
            } else {
                imageMetadataListOsList.L();
                if (imageMetadataListList != null) {
                    for (ImageMetadataDBObject imageMetadataListItem : imageMetadataListList) {
                        Long cacheItemIndeximageMetadataList = (Long) cache.get(imageMetadataListItem);
                        if (cacheItemIndeximageMetadataList == null) {
                            cacheItemIndeximageMetadataList = zf_2.c0(realm, imageMetadataListItem, cache);
                        }
                        imageMetadataListOsList.k(cacheItemIndeximageMetadataList);
                    }
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the realm path, the table name from r() and the row key, which are also values
        // that equals compares, so equal proxies get equal hashes.
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by xoring its high and low halves. For example, row
        // key 5 has a zero high half and contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Only two instances of this exact class can be equal. Both must share the realm path and
        // p(), and give equal getVersionID() results. They must also share a table name and a row
        // key, so two proxies for one row can still differ when those ID results differ.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        fh_2 aPrunableDataObject = (fh_2) o;

        BaseRealm realm = b.e;
        BaseRealm otherRealm = aPrunableDataObject.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if ((path != null ? !path.equals(otherPath) : otherPath != null)) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.c.c().r();
        String otherTableName = aPrunableDataObject.b.c.c().r();
        if ((tableName != null) ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.P() != aPrunableDataObject.b.c.P()) return false;

        return true;
    }

    @Override
    public String toString() {
        // An object that RealmObject.isValid rejects prints as "Invalid object", and none of its
        // fields are read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PrunableDataObject = proxy[");
        stringBuilder.append("{prunableDataId:");
        stringBuilder.append(realmGet$prunableDataId() != null ? realmGet$prunableDataId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageType:");
        // imageType is appended directly, and StringBuilder prints a null value as "null", the
        // same text the other fields produce for null.
        stringBuilder.append(realmGet$imageType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageMetadataList:");
        // Only the list's size is printed, for example "RealmList<ImageMetadataDBObject>[2]" for
        // two items, so the linked objects are not read.
        stringBuilder.append("RealmList<ImageMetadataDBObject>[").append(realmGet$imageMetadataList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }


}
