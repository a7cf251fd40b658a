/*
 * Proxy and table mapping for an object whose two columns are both links, so every operation here
 * resolves, sets or copies a link. Getters turn a stored link into an object through the realm's i
 * method, and setters store the target's row key, first replacing an unmanaged target by the
 * result of realm.y when b.b is set. Z, c0 and d0 create this object's row and put it in the
 * caller's cache before following either link, and hand the linked objects to ps and ns. b0 copies
 * back into plain objects, this one at depth 0 and both targets at depth 1.
 */
package io.realm;

import com.oracle.aconex.data.dalvefen.model.EvsariaMoveAPIDestination;
import com.oracle.aconex.data.dalvefen.model.EvsariaMoveAPISource;
import com.oracle.aconex.data.dalvefen.model.EvsariaMoveIssueAPIRequestResponse;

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

/**
 * Proxy for EvsariaMoveIssueAPIRequestResponse, whose two columns are links: source to
 * EvsariaMoveAPISource and destination to EvsariaMoveAPIDestination. equals and hashCode
 * compare realm path, table and row key, not field values.
 */
public final class rs extends EvsariaMoveIssueAPIRequestResponse
    implements RealmObjectProxy {

    public static final OsObjectSchemaInfo c;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "EvsariaMoveIssueAPIRequestResponse");
        builder.a("source", RealmFieldType.OBJECT, "EvsariaMoveAPISource");
        builder.a("destination", RealmFieldType.OBJECT, "EvsariaMoveAPIDestination");
        c = builder.d();
    }

    @Override
    @SuppressWarnings("cast")
    public EvsariaMoveAPISource realmGet$source() {
        b.e.d();
        // After d() on the realm, J on the row decides whether the link is empty and gives null;
        // otherwise o yields the linked row's key, which realm.i turns into an
        // EvsariaMoveAPISource.
        if (b.c.J(a_5.e)) {
            return null;
        }
        return (EvsariaMoveAPISource) b.e.i(EvsariaMoveAPISource.class, b.c.o(a_5.e), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$source(EvsariaMoveAPISource value) {
        // Cast to Realm because the b.b path calls realm.y.
        BaseRealm baseRealm = b.e;
        final Realm realm = (Realm) baseRealm;
        if (b.b) {
            // default value of the field.
            if (!b.f) {
                return;
            }

            // In the b.b path, a b.g that contains "source" makes this write a no-op; b.g is
            // loaded by L from the per-thread context, to which Z passes an empty list.
            if (b.g.contains("source")) {
                return;
            }

            // The link write below reads the target's row key through RealmObjectProxy, so an
            // unmanaged target is first replaced by the result of realm.y.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            Row row = b.c;
            // Null clears the link with F; otherwise b.a(value) runs on the target, and its row
            // key is written through the table at this row's key row.P().
            if (value == null) {
                row.F(a_5.e);
                return;
            } else {
                b.a(value);
            }
            row.c().G(a_5.e, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }

        b.e.d();
        // No conversion happens on this path, so a non-null value must already be a
        // RealmObjectProxy, or the cast below throws ClassCastException.
        if (value == null) {
            b.c.F(a_5.e);
            return;
        }
        b.a(value);
        b.c.e(a_5.e, ((RealmObjectProxy) value).u().c.P());
    }

    @Override
    @SuppressWarnings("cast")
    public EvsariaMoveAPIDestination realmGet$destination() {
        // Same resolution as realmGet$source, using column key a_5.f and class
        // EvsariaMoveAPIDestination.
        b.e.d();
        if (b.c.J(a_5.f)) {
            return null;
        }
        return (EvsariaMoveAPIDestination) b.e.i(EvsariaMoveAPIDestination.class, b.c.o(a_5.f), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$destination(EvsariaMoveAPIDestination value) {
        // Mirrors realmSet$source for column a_5.f; the b.g check looks for "destination".
        BaseRealm baseRealm = b.e;
        final Realm realm = (Realm) baseRealm;
        if (b.b) {
            // default value of the field.
            if (!b.f) {
                return;
            }

            if (b.g.contains("destination")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            Row row = b.c;
            if (value == null) {
                row.F(a_5.f);
                return;
            } else {
                b.a(value);
            }
            row.c().G(a_5.f, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.F(a_5.f);
            return;
        }
        b.a(value);
        b.c.e(a_5.f, ((RealmObjectProxy) value).u().c.P());
    }

    public static rs.a_2 a0(OsSchemaInfo schemaInfo) {
        return new rs.a_2(schemaInfo);
    }

    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EvsariaMoveIssueAPIRequestResponse");
            this.e = a("source", "source", objectSchemaInfo);
            this.f = a("destination", "destination", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final rs.a_2 src1 = (rs.a_2) src;
            final rs.a_2 dst1 = (rs.a_2) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
        }
    }

    public rs.a_2 a_5;
    public ProxyState<EvsariaMoveIssueAPIRequestResponse> b;

    public rs() {
        b.c();
    }

    @Override
    public void L() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a_5 = (rs.a_2) realmThreadState.c;
        this.b = new ProxyState<EvsariaMoveIssueAPIRequestResponse>(this);
        b.e = realmThreadState.a;
        b.c = realmThreadState.b;
        b.f = realmThreadState.d;
        b.g = realmThreadState.e;
    }

    @Override
    public ProxyState<?> u() {
        return b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        rs aEvsariaMoveIssueAPIRequestResponse = (rs)o;

        BaseRealm realm = b.e;
        BaseRealm otherRealm = aEvsariaMoveIssueAPIRequestResponse.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Null-safe: two null paths count as equal, a single null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Both realms must also agree on p() and on the version ID of their e, so two proxies of
        // the same row seen at different versions are not equal.
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.c.c().r();
        String otherTableName = aEvsariaMoveIssueAPIRequestResponse.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path, version and table equal, the same row key means the same stored object.
        if (b.c.P() != aEvsariaMoveIssueAPIRequestResponse.b.c.P()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Built only from path, table name and row key, which equal objects always share, so
        // hashes agree with equals even though version and p() are left out.
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row key is folded to 32 bits by XOR of its halves: row key 5 adds 5, and row
        // key 2^32 adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Links are shown only by target class name or null, never by content, e.g.
        // EvsariaMoveIssueAPIRequestResponse =
        // proxy[{source:EvsariaMoveAPISource},{destination:null}].
        StringBuilder stringBuilder = new StringBuilder("EvsariaMoveIssueAPIRequestResponse = proxy[");
        stringBuilder.append("{source:");
        stringBuilder.append(realmGet$source() != null ? "EvsariaMoveAPISource" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destination:");
        stringBuilder.append(realmGet$destination() != null ? "EvsariaMoveAPIDestination" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Same-path proxies are returned as is, a proxy whose realm has a different b throws
     * IllegalArgumentException, and a proxy already cached for this object is returned. update is
     * passed on only to ns.Z for the destination.
     */
    public static EvsariaMoveIssueAPIRequestResponse Z(Realm realm, EvsariaMoveIssueAPIRequestResponse unmanagedObject, boolean update, java.util.HashMap cache, java.util.Set flags) {
        BaseRealm objRealm = null;
        if (unmanagedObject instanceof RealmObjectProxy && !RealmObject.isFrozen(unmanagedObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy)unmanagedObject;
            if (proxy.u().e != null) {
                objRealm = proxy.u().e;
                if (objRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (objRealm.c.c.equals(realm.c.c)) {
                    return unmanagedObject;
                }
            }
        }
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(unmanagedObject);
        if (cachedRealmObject != null) {
            return (EvsariaMoveIssueAPIRequestResponse) cachedRealmObject;
        }

        EvsariaMoveIssueAPIRequestResponse realmObject = null;
        RealmObjectProxy cachedRow = (RealmObjectProxy) cache.get(unmanagedObject);
        if (cachedRow != null) {
            return (EvsariaMoveIssueAPIRequestResponse) cachedRow;
        }

        Table table = realm.W(EvsariaMoveIssueAPIRequestResponse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The builder receives no values, since both columns are links and are set only after the
        // proxy exists.
        UncheckedRow row = builder.x();

        BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        final RealmSchema realmSchema = realm.n;
        threadState.b(
            realm,
            row,
            realmSchema.e(EvsariaMoveIssueAPIRequestResponse.class),
            false,
            Collections.<String> emptyList());
        io.realm.rs newObject = new io.realm.rs();
        threadState.a();

        // Cached before either link is followed, so any lookup of this object in the same cache
        // while the links are copied finds this proxy.
        cache.put(unmanagedObject, newObject);
        realmObject = newObject;

        EvsariaMoveAPISource sourceObj = unmanagedObject.realmGet$source();
        if (sourceObj == null) {
            // Null goes through the proxy setter and takes its null branch.
            realmObject.realmSet$source(null);
        } else {
            // A target already in cache is linked as is; otherwise the result of ps.Z, called with
            // the same cache and flags, is linked.
            EvsariaMoveAPISource cachesource = (EvsariaMoveAPISource) cache.get(sourceObj);
            if (cachesource != null) {
                realmObject.realmSet$source(cachesource);
            } else {
                ps.a_2 sourceColumnInfo = (ps.a_2) realmSchema.e(EvsariaMoveAPISource.class);
                realmObject.realmSet$source(ps.Z(realm, sourceColumnInfo, sourceObj, cache, flags));
            }
        }

        EvsariaMoveAPIDestination destinationObj = unmanagedObject.realmGet$destination();
        if (destinationObj == null) {
            realmObject.realmSet$destination(null);
        } else {
            EvsariaMoveAPIDestination cachedestination = (EvsariaMoveAPIDestination) cache.get(destinationObj);
            if (cachedestination != null) {
                realmObject.realmSet$destination(cachedestination);
            } else {
                ns.a_2 destinationColumnInfo = (ns.a_2) realmSchema.e(EvsariaMoveAPIDestination.class);
                realmObject.realmSet$destination(ns.Z(realm, destinationColumnInfo, destinationObj, update, cache, flags));
            }
        }
        return realmObject;
    }

    /**
     * A non-frozen proxy of a realm with the same path returns its own row key and nothing is
     * written.
     */
    public static long c0(Realm realm, EvsariaMoveIssueAPIRequestResponse object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(EvsariaMoveIssueAPIRequestResponse.class);
        long tableNativePtr = table.a_5;
        rs.a_2 columnInfo = (rs.a_2) realm.n.e(EvsariaMoveIssueAPIRequestResponse.class);
        long rowIndex = OsObject.createRow(table);
        // The row key is cached before the links are written, so a lookup of this object in this
        // cache during ps.c0 or ns.c0 can find it; values here are Long row keys.
        cache.put(object, rowIndex);
        EvsariaMoveAPISource sourceObj = object.realmGet$source();
        if (sourceObj != null) {
            // A target's row key comes from cache when present, else from ps.c0 with the same
            // cache; a null target nullifies the link instead.
            Long cachesource = (Long) cache.get(sourceObj);
            if (cachesource == null) {
                cachesource = ps.c0(realm, sourceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cachesource, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
        }

        EvsariaMoveAPIDestination destinationObj = object.realmGet$destination();
        if (destinationObj != null) {
            Long cachedestination = (Long) cache.get(destinationObj);
            if (cachedestination == null) {
                cachedestination = ns.c0(realm, destinationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachedestination, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Loop form of c0: cached objects are skipped, same-path proxies only record their row key,
     * and the rest get a new row with both links set as in c0. The table pointer and column keys
     * are read once before the loop.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(EvsariaMoveIssueAPIRequestResponse.class);
        long tableNativePtr = table.a_5;
        rs.a_2 columnInfo = (rs.a_2) realm.n.e(EvsariaMoveIssueAPIRequestResponse.class);
        EvsariaMoveIssueAPIRequestResponse object = null;
        while (objects.hasNext()) {
            object = (EvsariaMoveIssueAPIRequestResponse) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            EvsariaMoveAPISource sourceObj = object.realmGet$source();
            if (sourceObj != null) {
                Long cachesource = (Long) cache.get(sourceObj);
                if (cachesource == null) {
                    cachesource = ps.c0(realm, sourceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cachesource, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
            }

            EvsariaMoveAPIDestination destinationObj = object.realmGet$destination();
            if (destinationObj != null) {
                Long cachedestination = (Long) cache.get(destinationObj);
                if (cachedestination == null) {
                    cachedestination = ns.c0(realm, destinationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachedestination, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
            }
        }
    }

    /**
     * Top-level copy at a fixed depth 0 with no depth argument; null gives null.
     */
    public static EvsariaMoveIssueAPIRequestResponse b0(EvsariaMoveIssueAPIRequestResponse newObject, HashMap cache) {
        if (newObject == null) {
            return null;
        }
        EvsariaMoveIssueAPIRequestResponse unmanagedCopy;
        // A stored depth of 0 or less means this object was already copied at the top level, so
        // that copy is returned; a greater one means it was first reached as a link, and the same
        // copy is refilled and moved to depth 0.
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(newObject);
        if (cacheData == null) {
            unmanagedCopy = new EvsariaMoveIssueAPIRequestResponse();
            cache.put(newObject, new RealmObjectProxy.CacheData<EvsariaMoveIssueAPIRequestResponse>(0, unmanagedCopy));
        } else {
            // this object is copied at depth 0, its links at depth 1
            if (cacheData.a <= 0) {
                return (EvsariaMoveIssueAPIRequestResponse) cacheData.b;
            }
            unmanagedCopy = (EvsariaMoveIssueAPIRequestResponse) cacheData.b;
            cacheData.a = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) newObject).u().e;
        // Both links are copied with the same cache, which already holds this object's CacheData.
        unmanagedCopy.realmSet$source(ps.b0(newObject.realmGet$source(), 1, cache));
        unmanagedCopy.realmSet$destination(ns.b0(newObject.realmGet$destination(), 1, cache));
        return unmanagedCopy;
    }
}
