/*
 * Makes an IssueLinks stored in a Realm readable and writable through a proxy whose thumbnail and
 * full accessors follow two link columns to Link objects, instead of using Java fields. The nested
 * a_2 class finds the column indexes in the schema. L() fills proxyState and columnInfo from the
 * per-thread BaseRealm.m context before any accessor can work. copyOrUpdate and the insertOrUpdate
 * methods write a plain IssueLinks into a new row and resolve each Link through the shared cache
 * first; if the Link is not cached, they hand it to lb_2's methods. createDetachedCopy builds a
 * plain copy and passes both links on to lb_2.b0.
 */
package io.realm;

import com.oracle.aconex.data.gson.Link;
import com.oracle.aconex.data.issues.issuesmodel.IssueLinks;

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
 * Subclasses the model so it can be used wherever an IssueLinks is expected. The overridden
 * accessors use the row in proxyState.
 */
final class ng_2 extends IssueLinks
        implements RealmObjectProxy {

    /**
     * Holds the column index of the thumbnail and full link columns.
     */
    public static final class a_2 extends ColumnInfo {
        public long thumbnailIndex;
        public long fullIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 2 matches the two link index fields.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("IssueLinks");
            this.thumbnailIndex = a("thumbnail", "thumbnail", objectSchemaInfo);
            this.fullIndex = a("full", "full", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.thumbnailIndex = src.thumbnailIndex;
            dst.fullIndex = src.fullIndex;
        }
    }

    /**
     * Built once when the class loads. It describes two OBJECT properties, each linking to the
     * class named "Link".
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "IssueLinks");
        RealmFieldType type = RealmFieldType.OBJECT;
        builder.a("thumbnail", type, "Link");
        builder.a("full", type, "Link");
        expectedObjectSchemaInfo = builder.d();
    }

    public a_2 columnInfo;
    public ProxyState<IssueLinks> proxyState;

    public ng_2() {
        proxyState.c();
    }

    @Override
    public final void L() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (a_2) context.c;
        ProxyState<IssueLinks> state = new ProxyState<>(this);
        this.proxyState = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    @Override
    public final Link realmGet$thumbnail() {
        // Returns null when the row's J() reports the thumbnail column as empty. Otherwise it
        // passes the column's o() value to the realm's i() together with Link.class, and returns
        // the result.
        this.proxyState.e.d();
        if (this.proxyState.c.J(columnInfo.thumbnailIndex)) {
            return null;
        }
        ProxyState<IssueLinks> state = this.proxyState;
        return (Link) state.e.i(Link.class, state.c.o(columnInfo.thumbnailIndex), Collections.emptyList());
    }

    @Override
    public final void realmSet$thumbnail(Link value) {
        ProxyState<IssueLinks> state = this.proxyState;
        BaseRealm baseRealm = state.e;
        Realm realm = (Realm) baseRealm;
        // The build path drops the value when state.f is false or when state.g contains
        // "thumbnail". An unmanaged Link is first passed through realm.y, and the returned object
        // is the one that gets linked. A null value clears the link with F.
        if (state.b) {
            // While the object is still being built, only accepted, non-excluded values are written.
            if (!state.f) {
                return;
            }
            if (state.g.contains("thumbnail")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            ProxyState<IssueLinks> currentState = this.proxyState;
            final Row row = currentState.c;
            if (value == null) {
                row.F(columnInfo.thumbnailIndex);
                return;
            }
            // The link cell stores the target's row P() value, taken through the target's u()
            // proxy state. The target must therefore be a RealmObjectProxy by this point.
            currentState.a(value);
            row.c().G(columnInfo.thumbnailIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        // Outside the build path, the realm's d() runs before the row is changed. A null value
        // clears the link, and any other value is recorded with a() and linked by its row value.
        baseRealm.d();
        if (value == null) {
            this.proxyState.c.F(columnInfo.thumbnailIndex);
            return;
        }
        this.proxyState.a(value);
        this.proxyState.c.e(columnInfo.thumbnailIndex, ((RealmObjectProxy) value).u().c.P());
    }

    @Override
    public final Link realmGet$full() {
        // Reads the full link in the same way as realmGet$thumbnail, using the full column index.
        this.proxyState.e.d();
        if (this.proxyState.c.J(columnInfo.fullIndex)) {
            return null;
        }
        ProxyState<IssueLinks> state = this.proxyState;
        return (Link) state.e.i(Link.class, state.c.o(columnInfo.fullIndex), Collections.emptyList());
    }

    @Override
    public final void realmSet$full(Link value) {
        ProxyState<IssueLinks> state = this.proxyState;
        BaseRealm baseRealm = state.e;
        Realm realm = (Realm) baseRealm;
        // This follows the same rules as realmSet$thumbnail, except that the exclusion check looks
        // for "full" in state.g.
        if (state.b) {
            // While the object is still being built, only accepted, non-excluded values are written.
            if (!state.f) {
                return;
            }
            if (state.g.contains("full")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            ProxyState<IssueLinks> currentState = this.proxyState;
            final Row row = currentState.c;
            if (value == null) {
                row.F(columnInfo.fullIndex);
                return;
            }
            currentState.a(value);
            row.c().G(columnInfo.fullIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        baseRealm.d();
        if (value == null) {
            this.proxyState.c.F(columnInfo.fullIndex);
            return;
        }
        this.proxyState.a(value);
        this.proxyState.c.e(columnInfo.fullIndex, ((RealmObjectProxy) value).u().c.P());
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Either returns the object unchanged when it already belongs to a realm with the same c.c
     * string, or throws if its realm has a different b value. Otherwise it creates an empty row,
     * wraps it in a new proxy, and fills the two links through that proxy's setters.
     */
    public static IssueLinks copyOrUpdate(Realm realm, IssueLinks object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.u().e != null) {
                final BaseRealm otherRealm = realmObjectProxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContexts = BaseRealm.m;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        // A source object copied earlier in the same operation gets back the proxy made then, and
        // no second row is created.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (IssueLinks) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        IssueLinks realmObject;
        if (cachedCopy != null) {
            realmObject = (IssueLinks) cachedCopy;
        } else {
            Table table = realm.W(IssueLinks.class);
            UncheckedRow row = new OsObjectBuilder(table, flags).x();
            BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
            RealmSchema schema = realm.n;
            newObjectContext.b(realm, row, schema.e(IssueLinks.class), false, Collections.emptyList());
            ng_2 realmObjectCopy = new ng_2();
            realmObject = realmObjectCopy;
            newObjectContext.a();
            // The new proxy is cached before its links are set. A Link whose copy leads back to
            // this same IssueLinks therefore finds it in cache instead of creating another row.
            cache.put(object, realmObject);

            Link thumbnailObj = object.realmGet$thumbnail();
            if (thumbnailObj == null) {
                realmObjectCopy.realmSet$thumbnail(null);
            } else {
                Link cachethumbnail = (Link) cache.get(thumbnailObj);
                // A Link already copied in this operation is reused from cache. Otherwise lb_2.Z
                // is called with the Link's column info, the same cache and the same flags, and
                // its result is linked.
                realmObjectCopy.realmSet$thumbnail(cachethumbnail == null ? lb_2.Z(realm, (lb_2.a_2) schema.e(Link.class), thumbnailObj, cache, flags) : cachethumbnail);
            }

            Link fullObj = object.realmGet$full();
            if (fullObj == null) {
                realmObjectCopy.realmSet$full(null);
            } else {
                Link cachefull = (Link) cache.get(fullObj);
                // The full link is resolved the same way, so a Link shared by thumbnail and full
                // is copied only once.
                realmObjectCopy.realmSet$full(cachefull == null ? lb_2.Z(realm, (lb_2.a_2) schema.e(Link.class), fullObj, cache, flags) : cachefull);
            }
        }
        return realmObject;
    }

    /**
     * Returns the row index of the inserted IssueLinks and records it in cache as a Long. Each
     * link is resolved either from a Long already in cache or from the value lb_2.c0 returns.
     */
    public static long insertOrUpdate(Realm realm, IssueLinks object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(IssueLinks.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(IssueLinks.class);
        long rowIndex = OsObject.createRow(table);
        // The row is cached before the links are followed, so a link chain that comes back to this
        // object reuses this row.
        cache.put(object, rowIndex);
        Link thumbnailObj = object.realmGet$thumbnail();
        if (thumbnailObj != null) {
            Long cachethumbnail = (Long) cache.get(thumbnailObj);
            Long thumbnailRow = cachethumbnail == null ? Long.valueOf(lb_2.c0(realm, thumbnailObj, cache)) : cachethumbnail;
            // Writes the link cell with the target row found above. A null Link clears the cell
            // instead, through nativeNullifyLink.
            Table.nativeSetLink(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, thumbnailRow, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.thumbnailIndex, rowIndex);
        }
        Link fullObj = object.realmGet$full();
        if (fullObj != null) {
            Long cachefull = (Long) cache.get(fullObj);
            Long fullRow = cachefull == null ? Long.valueOf(lb_2.c0(realm, fullObj, cache)) : cachefull;
            Table.nativeSetLink(tableNativePtr, columnInfo.fullIndex, rowIndex, fullRow, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.fullIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Looks up the table and column info once and then inserts each object from the iterator in
     * turn. Objects already in cache, including repeats within the same iterator, are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(IssueLinks.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(IssueLinks.class);
        while (objects.hasNext()) {
            IssueLinks object = (IssueLinks) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                    // Records the existing row of an object managed by this realm, and does not
                    // insert it again.
                    cache.put(object, realmObjectProxy.u().c.P());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Link thumbnailObj = object.realmGet$thumbnail();
            if (thumbnailObj != null) {
                Long cachethumbnail = (Long) cache.get(thumbnailObj);
                if (cachethumbnail == null) {
                    // The value lb_2.c0 returns for a Link not yet in cache is linked directly
                    // here. Any later object that refers to the same Link will find it in cache.
                    cachethumbnail = lb_2.c0(realm, thumbnailObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, cachethumbnail, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.thumbnailIndex, rowIndex);
            }
            Link fullObj = object.realmGet$full();
            if (fullObj != null) {
                Long cachefull = (Long) cache.get(fullObj);
                if (cachefull == null) {
                    cachefull = lb_2.c0(realm, fullObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.fullIndex, rowIndex, cachefull, false);
                // Moves straight on to the next object, skipping the nullify call below.
                continue;
            }
            Table.nativeNullifyLink(tableNativePtr, columnInfo.fullIndex, rowIndex);
        }
    }

    /**
     * Always copies at depth 0 and returns null for a null input. An entry already cached at depth
     * 0 or less is returned without copying it again.
     */
    public static IssueLinks createDetachedCopy(IssueLinks realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        IssueLinks unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IssueLinks();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            // Reuse the cached copy unless it is now reached at a smaller depth.
            int minDepth = cachedObject.a;
            RealmModel cached = cachedObject.b;
            if (minDepth <= 0) {
                return (IssueLinks) cached;
            }
            unmanagedObject = (IssueLinks) cached;
            // A copy cached at a greater depth is reused but lowered to depth 0, and its links are
            // refreshed below.
            cachedObject.a = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;

        // Deep copy of thumbnail
        unmanagedObject.realmSet$thumbnail(lb_2.b0(realmObject.realmGet$thumbnail(), 1, cache));

        // Deep copy of full
        unmanagedObject.realmSet$full(lb_2.b0(realmObject.realmGet$full(), 1, cache));

        return unmanagedObject;
    }

    @Override
    public final String toString() {
        // Links are printed only as the word Link, not with their contents. For example, a set
        // thumbnail and a null full give "IssueLinks = proxy[{thumbnail:Link},{full:null}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IssueLinks = proxy[");
        stringBuilder.append("{thumbnail:");
        stringBuilder.append(realmGet$thumbnail() != null ? "Link" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{full:");
        stringBuilder.append(realmGet$full() != null ? "Link" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> u() {
        // Returns null until L() has run.
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // Uses the same 17/31 combination as the other proxies: the c.c string, the table name,
        // and the row's P() value folded into an int. Objects that equals() accepts therefore get
        // the same hash.
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (ng_2.class != o.getClass()) return false;

        ng_2 aIssueLinks = (ng_2) o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aIssueLinks.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().r();
        String otherTableName = aIssueLinks.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aIssueLinks.proxyState.c.P()) return false;

        return true;
    }

}
