/*
 * Backs the Links model with Realm storage: each instance reads and writes three single-object
 * links (drawings, issues, fieldMetadata), all pointing at Link rows, through a shared ProxyState
 * and a LinksColumnInfo that holds each field's column index. L() fills both from the thread-local
 * context in BaseRealm.m, so the accessors depend on it having run. Static helpers move whole
 * object graphs. createDetachedCopy builds unmanaged Links copies, copyOrUpdate creates managed
 * rows and proxies, and the insertOrUpdate overloads write rows directly by index. All of them
 * pass one HashMap cache down into LinkRealmProxy, so a Link already handled in the same call is
 * reused rather than processed again. equals, hashCode and toString work from the realm path,
 * table name and row index.
 */
package io.realm;

import com.oracle.aconex.data.auth.model.Links;
import com.oracle.aconex.data.gson.Link;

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

@SuppressWarnings("all")
public final class LinksRealmProxy extends Links
    implements RealmObjectProxy {

    /**
     * Schema expected for the Links table, built once when the class loads: three OBJECT columns,
     * each linking to Link.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for the three fields; set by L() from the thread-local context, not by the
     * constructor.
     */
    public LinksColumnInfo columnInfo;
    /**
     * Null until L() runs; because L() returns early once this is set, the state from the first
     * call stays in place.
     */
    public ProxyState<Links> proxyState;

    public LinksRealmProxy() {
        proxyState.c();
    }

    /**
     * The context object comes from the thread-local BaseRealm.m, so it must already be filled for
     * the current thread, as copyOrUpdate does with context.b before it creates a proxy.
     */
    @Override
    public void L() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (LinksColumnInfo) context.c;
        proxyState = new ProxyState<Links>(this);
        // The realm read back later as proxyState.e and the Row read as proxyState.c both come
        // from these copies of the context's fields.
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Returns null when J reports the drawings column for this row. Otherwise it asks the realm in
     * proxyState.e to build a Link from the value o reads at that column, with an empty list as
     * the last argument. d() runs on the realm before the row is touched, so every read passes
     * through it.
     */
    @SuppressWarnings("cast")
    @Override
    public Link realmGet$drawings() {
        proxyState.e.d();
        if (proxyState.c.J(columnInfo.drawingsIndex)) {
            return null;
        }
        return (Link) proxyState.e.i(Link.class, proxyState.c.o(columnInfo.drawingsIndex), Collections.<String>emptyList());
    }

    /**
     * Has two paths. When proxyState.b is set, the write is dropped unless f is set and g does not
     * contain the field name. In that path an unmanaged value is first passed to realm.y, and the
     * link is written through the row's table using both row keys. Otherwise d() runs on the realm
     * first and the link is written on the row itself. In both paths null clears the column with
     * F, and proxyState.a receives the value before it is stored.
     */
    @Override
    public void realmSet$drawings(Link value) {
        final BaseRealm baseRealm = proxyState.e;
        final Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("drawings")) {
                return;
            }
            // Only unmanaged values go through realm.y; a managed Link keeps its own row, whose
            // key is read through u().c.P() below.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }

            final Row row = proxyState.c;
            if (value == null) {
                row.F(columnInfo.drawingsIndex);
                return;
            }
            proxyState.a(value);
            // Writes through the table rather than the row, passing this row's key from P() and
            // the target's key.
            row.c().G(columnInfo.drawingsIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        baseRealm.d();
        if (value == null) {
            proxyState.c.F(columnInfo.drawingsIndex);
            return;
        }
        proxyState.a(value);
        proxyState.c.e(columnInfo.drawingsIndex, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Same pattern as the drawings getter, applied to the issues column.
     */
    @SuppressWarnings("cast")
    @Override
    public Link realmGet$issues() {
        proxyState.e.d();
        if (proxyState.c.J(columnInfo.issuesIndex)) {
            return null;
        }
        return (Link) proxyState.e.i(Link.class, proxyState.c.o(columnInfo.issuesIndex), Collections.<String>emptyList());
    }

    /**
     * Same two-path pattern as the drawings setter; the name checked against g is "issues".
     */
    @Override
    public void realmSet$issues(Link value) {
        final BaseRealm baseRealm = proxyState.e;
        final Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("issues")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }

            final Row row = proxyState.c;
            if (value == null) {
                row.F(columnInfo.issuesIndex);
                return;
            }
            proxyState.a(value);
            row.c().G(columnInfo.issuesIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        baseRealm.d();
        if (value == null) {
            proxyState.c.F(columnInfo.issuesIndex);
            return;
        }
        proxyState.a(value);
        proxyState.c.e(columnInfo.issuesIndex, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Same pattern as the drawings getter, applied to the fieldMetadata column.
     */
    @SuppressWarnings("cast")
    @Override
    public Link realmGet$fieldMetadata() {
        proxyState.e.d();
        if (proxyState.c.J(columnInfo.fieldMetadataIndex)) {
            return null;
        }
        return (Link) proxyState.e.i(Link.class, proxyState.c.o(columnInfo.fieldMetadataIndex), Collections.<String>emptyList());
    }

    /**
     * Same two-path pattern as the drawings setter; the name checked against g is "fieldMetadata".
     */
    @Override
    public void realmSet$fieldMetadata(Link value) {
        final BaseRealm baseRealm = proxyState.e;
        final Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("fieldMetadata")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }

            final Row row = proxyState.c;
            if (value == null) {
                row.F(columnInfo.fieldMetadataIndex);
                return;
            }
            proxyState.a(value);
            row.c().G(columnInfo.fieldMetadataIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        baseRealm.d();
        if (value == null) {
            proxyState.c.F(columnInfo.fieldMetadataIndex);
            return;
        }
        proxyState.a(value);
        proxyState.c.e(columnInfo.fieldMetadataIndex, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * The count 3 given to the Builder matches the three fields added below, so adding a field
     * means changing both.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "Links");
        builder.a("drawings", RealmFieldType.OBJECT, "Link");
        builder.a("issues", RealmFieldType.OBJECT, "Link");
        builder.a("fieldMetadata", RealmFieldType.OBJECT, "Link");
        return builder.d();
    }

    @SuppressWarnings("cast")
    public static LinksColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LinksColumnInfo(schemaInfo);
    }

    /**
     * Copies a managed Links into a plain Links and shares copies through cache, keyed by the
     * source object. A cached entry whose depth is 0 or less is returned as it is; a deeper entry
     * is reused, lowered to 0 and refilled. Each linked Link is copied at depth 1 with the same
     * cache, so a Link reached twice maps to one copy. Null input returns null.
     */
    public static Links createDetachedCopy(Links realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        Links unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Links();
            // The copy is registered before its links are copied, so any lookup of this source
            // during the nested copies finds this object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            int minDepth = cachedObject.a;
            RealmModel cached = cachedObject.b;
            if (minDepth <= 0) {
                return (Links) cached;
            }
            unmanagedObject = (Links) cached;
            cachedObject.a = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // Deep copy of drawings
        unmanagedObject.realmSet$drawings(LinkRealmProxy.createDetachedCopy(realmObject.realmGet$drawings(), 1, cache));

        // Deep copy of issues
        unmanagedObject.realmSet$issues(LinkRealmProxy.createDetachedCopy(realmObject.realmGet$issues(), 1, cache));

        // Deep copy of fieldMetadata
        unmanagedObject.realmSet$fieldMetadata(LinkRealmProxy.createDetachedCopy(realmObject.realmGet$fieldMetadata(), 1, cache));
        return unmanagedObject;
    }

    /**
     * Returns a managed Links in realm for object. An unfrozen proxy whose realm's b differs from
     * realm.b is rejected with the message below. One whose realm has the same path (c.c) is
     * returned unchanged. Otherwise a new row is created and a new proxy bound to it. Each link is
     * then filled from cache or through LinkRealmProxy.copyOrUpdate, and a null link is written as
     * null.
     */
    public static Links copyOrUpdate(Realm realm, Links object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).u().e != null
                && ((RealmObjectProxy) object).u().e.b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other " +
                    "threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).u().e != null
                && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return object;
        }
        final ThreadLocal objectContextHolder = BaseRealm.m;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // A source that was already copied in this call gets its earlier copy back.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Links) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        Links realmObject;
        if (cachedCopy != null) {
            realmObject = (Links) cachedCopy;
        } else {
            Table table = realm.W(Links.class);
            UncheckedRow row = new OsObjectBuilder(table, flags).x();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            RealmSchema schema = realm.n;
            // Loads the new row and the Links column info into the thread-local context that L()
            // reads, so this must happen before the proxy is constructed; a() is then called on
            // the context once the proxy exists.
            context.b(realm, row, schema.e(Links.class), false, Collections.emptyList());
            LinksRealmProxy realmObjectCopy = new LinksRealmProxy();
            realmObject = realmObjectCopy;
            context.a();
            // Cached before the links are copied, so any later lookup of this source in the same
            // cache, including during the nested copies below, returns this proxy.
            cache.put(object, realmObject);

            // For each link, null stays null, and a Link already in cache is reused. Otherwise the
            // Link is copied with its column info taken from the schema. For example, if drawings
            // and issues hold the same Link, the lookup for issues finds the copy made for
            // drawings.
            Link driawingObj = object.realmGet$drawings();
            if (driawingObj == null) {
                realmObjectCopy.realmSet$drawings(null);
            } else {
                Link cacheobject = (Link) cache.get(driawingObj);
                if (cacheobject != null) {
                    realmObjectCopy.realmSet$drawings(cacheobject);
                } else {
                    Link driawingObjCopy = LinkRealmProxy.copyOrUpdate(realm, (LinkRealmProxy.LinkColumnInfo) schema.e(Link.class), driawingObj, cache, flags);
                    realmObjectCopy.realmSet$drawings(driawingObjCopy);
                }
            }

            Link issueObj = object.realmGet$issues();
            if (issueObj == null) {
                realmObjectCopy.realmSet$issues(null);
            } else {
                Link cacheobject = (Link) cache.get(issueObj);
                if (cacheobject != null) {
                    realmObjectCopy.realmSet$issues(cacheobject);
                } else {
                    Link issueObjCopy = LinkRealmProxy.copyOrUpdate(realm, (LinkRealmProxy.LinkColumnInfo) schema.e(Link.class), issueObj, cache, flags);
                    realmObjectCopy.realmSet$issues(issueObjCopy);
                }
            }

            Link fieldMaObj = object.realmGet$fieldMetadata();
            if (fieldMaObj == null) {
                realmObjectCopy.realmSet$fieldMetadata(null);
            } else {
                Link cacheobject = (Link) cache.get(fieldMaObj);
                if (cacheobject != null) {
                    realmObjectCopy.realmSet$fieldMetadata(cacheobject);
                } else {
                    Link fieldMaObjCopy = LinkRealmProxy.copyOrUpdate(realm, (LinkRealmProxy.LinkColumnInfo) schema.e(Link.class), fieldMaObj, cache, flags);
                    realmObjectCopy.realmSet$fieldMetadata(fieldMaObjCopy);
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes object straight into the Links table and returns its row index, without building a
     * proxy. A proxy already in a realm with the same path returns its existing index and writes
     * nothing. Otherwise a new row is created, and cache maps object to that index as a Long.
     */
    public static long insertOrUpdate(Realm realm, Links object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).u().e != null
                && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(Links.class);
        long tableNativePtr = table.a_5;
        LinksColumnInfo columnInfo = (LinksColumnInfo) realm.n.e(Links.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        // For each link, a Link already in cache reuses its stored row index; otherwise
        // LinkRealmProxy.insertOrUpdate inserts it and returns one. A null link is cleared with
        // nativeNullifyLink, so the column is written in every case. For example, if all three
        // links hold the same Link, only the first lookup inserts; the other two read its index
        // from cache.
        Link driawingObj = object.realmGet$drawings();
        if (driawingObj != null) {
            Long cacheItemIndexdrawings = (Long) cache.get(driawingObj);
            if (cacheItemIndexdrawings == null) {
                cacheItemIndexdrawings = LinkRealmProxy.insertOrUpdate(realm, driawingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.drawingsIndex, rowIndex, cacheItemIndexdrawings, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.drawingsIndex, rowIndex);
        }

        Link issueObj = object.realmGet$issues();
        if (issueObj != null) {
            Long cacheItemIndexissues = (Long) cache.get(issueObj);
            if (cacheItemIndexissues == null) {
                cacheItemIndexissues = LinkRealmProxy.insertOrUpdate(realm, issueObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.issuesIndex, rowIndex, cacheItemIndexissues, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.issuesIndex, rowIndex);
        }

        Link fieldMaObj = object.realmGet$fieldMetadata();
        if (fieldMaObj != null) {
            Long cacheItemIndexfieldMetadata = (Long) cache.get(fieldMaObj);
            if (cacheItemIndexfieldMetadata == null) {
                cacheItemIndexfieldMetadata = LinkRealmProxy.insertOrUpdate(realm, fieldMaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fieldMetadataIndex, rowIndex, cacheItemIndexfieldMetadata, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.fieldMetadataIndex, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Does the same per-object work as the single insertOrUpdate, but looks up the table, its
     * pointer and the column info once for the whole iterator. Nothing is returned; each object's
     * row index is left in cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap cache) {
        Table table = realm.W(Links.class);
        long tableNativePtr = table.a_5;
        LinksColumnInfo columnInfo = (LinksColumnInfo) realm.n.e(Links.class);
        Links object = null;
        while (objects.hasNext()) {
            object = (Links) objects.next();
            // Skipping keys already in cache also collapses duplicates within the iterator: a
            // Links that appears twice gets one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A proxy from a realm with the same path only records its existing row index; no row
            // is created for it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).u().e != null
                    && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                cache.put(object, ((RealmObjectProxy) object).u().c.P());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            Link driawingObj = object.realmGet$drawings();
            if (driawingObj != null) {
                Long cacheItemIndexdrawings = (Long) cache.get(driawingObj);
                if (cacheItemIndexdrawings == null) {
                    cacheItemIndexdrawings = LinkRealmProxy.insertOrUpdate(realm, driawingObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.drawingsIndex, rowIndex, cacheItemIndexdrawings, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.drawingsIndex, rowIndex);
            }

            Link issueObj = object.realmGet$issues();
            if (issueObj != null) {
                Long cacheItemIndexissues = (Long) cache.get(issueObj);
                if (cacheItemIndexissues == null) {
                    cacheItemIndexissues = LinkRealmProxy.insertOrUpdate(realm, issueObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.issuesIndex, rowIndex, cacheItemIndexissues, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.issuesIndex, rowIndex);
            }

            Link fieldMaObj = object.realmGet$fieldMetadata();
            if (fieldMaObj != null) {
                Long cacheItemIndexfieldMetadata = (Long) cache.get(fieldMaObj);
                if (cacheItemIndexfieldMetadata == null) {
                    cacheItemIndexfieldMetadata = LinkRealmProxy.insertOrUpdate(realm, fieldMaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.fieldMetadataIndex, rowIndex, cacheItemIndexfieldMetadata, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.fieldMetadataIndex, rowIndex);
            }

        }
    }

    /**
     * The static helpers above read another proxy's realm as u().e and its row key as u().c.P()
     * through this method.
     */
    @Override
    public ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Two proxies are equal only if they share class, realm path, the result of p(), realm version
     * ID, table name and row index, checked in that order. Path and table name count as equal when
     * both are null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }

        LinksRealmProxy aLinks = (LinksRealmProxy)o;

        final BaseRealm realm = proxyState.e;
        final BaseRealm otherRealm = aLinks.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        // Proxies whose realms are at different versions are unequal even when they point at the
        // same row.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().r();
        String otherTableName = aLinks.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aLinks.proxyState.c.P()) return false;

        return true;
    }

    /**
     * Combines realm path, table name and row index with the 17/31 scheme, where a null name
     * counts as 0, so proxies that are equal on path, table and row hash alike. Folding the high
     * half in with XOR turns the long row index into an int. Example: with both names null and row
     * 5, the result is 31*(31*(31*17)) + 5 = 506452.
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
     * Shows only whether each link is set, never its contents, for example Links =
     * proxy[{drawings:Link},{issues:null},{fieldMetadata:Link}]. An invalid object yields "Invalid
     * object" without reading any column.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Links = proxy[");
        {
            stringBuilder.append("{drawings:");
            stringBuilder.append(realmGet$drawings() != null ? "Link" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{issues:");
            stringBuilder.append(realmGet$issues() != null ? "Link" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{fieldMetadata:");
            stringBuilder.append(realmGet$fieldMetadata() != null ? "Link" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column indices of the three Links fields, looked up by name in the Links schema;
     * the 3 passed to super matches those three fields.
     */
    public static final class LinksColumnInfo extends ColumnInfo {
        public long drawingsIndex;
        public long issuesIndex;
        public long fieldMetadataIndex;

        public LinksColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Links");
            this.drawingsIndex = a("drawings", "drawings", objectSchemaInfo);
            this.issuesIndex = a("issues", "issues", objectSchemaInfo);
            this.fieldMetadataIndex = a("fieldMetadata", "fieldMetadata", objectSchemaInfo);
        }

        /**
         * Copies all three indices from src to dst. Both arguments must be LinksColumnInfo, or the
         * casts throw ClassCastException, and a new field has to be copied here too.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final LinksColumnInfo srcInfo = (LinksColumnInfo) src;
            final LinksColumnInfo dstInfo = (LinksColumnInfo) dst;
            dstInfo.drawingsIndex = srcInfo.drawingsIndex;
            dstInfo.issuesIndex = srcInfo.issuesIndex;
            dstInfo.fieldMetadataIndex = srcInfo.fieldMetadataIndex;
        }
    }
}
