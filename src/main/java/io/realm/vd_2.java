/*
 * Maps InspectionDocAttachmentMetadata onto a Realm table with three string columns: documentId,
 * comments and fileName. Each proxy instance reads and writes those columns through the row held
 * in its ProxyState b, using the column keys in a_5. L() copies both of these from the
 * thread-local BaseRealm.m context. The static helpers Z, c0 and d0 put plain objects into a Realm
 * by creating rows, and b0 copies a managed object back into a plain one; all of them keep a cache
 * map so objects already seen reuse earlier results. The nested a_2 resolves column keys by
 * property name from the schema that the static block builds.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.InspectionDocAttachmentMetadata;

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
 * Managed Realm proxy for {@link InspectionDocAttachmentMetadata}; field access goes through the backing row.
 */
public final class vd_2 extends InspectionDocAttachmentMetadata
        implements RealmObjectProxy
{
    /**
     * Shared schema description for the class, built once in the static block; its class and
     * property names must match the ones a_2 looks up.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys for this instance, taken from the thread-local context in L(); every getter and
     * setter indexes the row with a_5.e, a_5.f or a_5.g.
     */
    public vd_2.a_2 a_5;
    /**
     * Per-instance proxy state, null until L() fills it; the accessors reach the Realm through b.e
     * and the row through b.c.
     */
    public ProxyState<InspectionDocAttachmentMetadata> b;

    static {
        // Registers the three properties in the same order as a_2 resolves them, all as
        // RealmFieldType.STRING with the same three false flags.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "InspectionDocAttachmentMetadata");
        builder.b("documentId", RealmFieldType.STRING, false, false, false);
        builder.b("comments", RealmFieldType.STRING, false, false, false);
        builder.b("fileName", RealmFieldType.STRING, false, false, false);
        c = builder.d();
    }

    public vd_2() {
        b.c();
    }

    /**
     * Sets up the proxy state once: the early return keeps the first state if L() runs again. The
     * object's realm (a), row (b), column info (c) and the two further values (d, e) all come from
     * whatever context BaseRealm.m holds at the time of the call.
     */
    @Override
    public final void L()
    {
        if (b != null)
            return;
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext)BaseRealm.m.get();
        a_5 = (vd_2.a_2)realmThreadState.c;
        b = new ProxyState(this);
        b.e = realmThreadState.a;
        b.c = realmThreadState.b;
        b.f = realmThreadState.d;
        b.g = realmThreadState.e;
    }

    /**
     * Calls b.e.d() on the realm before the read, then reads the comments column of the current
     * row through K with key a_5.f.
     */
    @Override
    public final String realmGet$comments()
    {
        b.e.d();
        return b.c.K(a_5.f);
    }

    @Override
    public final void realmSet$comments(String s)
    {
        ProxyState<InspectionDocAttachmentMetadata> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (s == null) {
                row.c().I(a_5.f, row.P());
            } else {
                row.c().J(a_5.f, row.P(), s);
            }
        }
        else {
            proxyState.e.d();
            if (s == null) {
                this.b.c.k(a_5.f);
            } else {
                this.b.c.a(a_5.f, s);
            }
        }
    }

    /**
     * Same read pattern as realmGet$comments, against the documentId column key a_5.e.
     */
    @Override
    public final String realmGet$documentId()
    {
        b.e.d();
        return b.c.K(a_5.e);
    }

    /**
     * Same two-path write as realmSet$comments, targeting column a_5.e.
     */
    @Override
    public final void realmSet$documentId(String s)
    {
        ProxyState<InspectionDocAttachmentMetadata> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (s == null) {
                row.c().I(a_5.e, row.P());
            } else {
                row.c().J(a_5.e, row.P(), s);
            }
        }
        else {
            proxyState.e.d();
            if (s == null) {
                this.b.c.k(a_5.e);
            } else {
                this.b.c.a(a_5.e, s);
            }
        }
    }

    /**
     * Same read pattern as the other getters, against the fileName column key a_5.g.
     */
    @Override
    public final String realmGet$fileName()
    {
        b.e.d();
        return b.c.K(a_5.g);
    }

    /**
     * Same two-path write as realmSet$comments, targeting column a_5.g.
     */
    @Override
    public final void realmSet$fileName(String s)
    {
        ProxyState<InspectionDocAttachmentMetadata> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (s == null) {
                row.c().I(a_5.g, row.P());
            } else {
                row.c().J(a_5.g, row.P(), s);
            }
        }
        else {
            proxyState.e.d();
            if (s == null) {
                this.b.c.k(a_5.g);
            } else {
                this.b.c.a(a_5.g, s);
            }
        }
    }

    /**
     * Copies object into realm and returns a managed proxy. An unfrozen proxy bound to a realm
     * with a different b throws; one whose realm's c.c string equals realm.c.c is returned
     * unchanged. Otherwise the cache is checked first, and on a miss a new row is built from the
     * three getters.
     */
    public static InspectionDocAttachmentMetadata Z(Realm realm, vd_2.a_2 columnInfo, InspectionDocAttachmentMetadata object,
                                                    HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm baseRealm = proxy.u().e;
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }

        // The same thread-local context that L() reads is fetched here and filled further down for
        // the new proxy.
        ThreadLocal objectContext = BaseRealm.m;
        BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) objectContext.get();
        RealmObjectProxy existingObject = (RealmObjectProxy) cache.get(object);
        if (existingObject != null) {
            return (InspectionDocAttachmentMetadata) existingObject;
        }

        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        InspectionDocAttachmentMetadata copy;
        if (cached != null) {
            copy = (InspectionDocAttachmentMetadata) cached;
        } else {
            Table table = realm.W(InspectionDocAttachmentMetadata.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$documentId());
            builder.t(columnInfo.f, object.realmGet$comments());
            builder.t(columnInfo.g, object.realmGet$fileName());
            // builder.x() yields the new row, and it is handed to the context together with the
            // realm's column info for this class.
            UncheckedRow row = builder.x();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            context.b(realm, row, realm.n.e(InspectionDocAttachmentMetadata.class), false, Collections.emptyList());
            // The constructor must run between context.b(...) and context.a(), because the new
            // proxy's L() reads its realm, row and column info from this thread-local context.
            copy = new vd_2();
            context.a();
            // Maps the source object to its new proxy, so a later Z call with the same object in
            // this cache returns that proxy instead of creating another row.
            cache.put(object, copy);
        }
        return copy;
    }

    public static vd_2.a_2 a0(OsSchemaInfo schemaInfo){
        return new vd_2.a_2(schemaInfo);
    }

    /**
     * Builds an unmanaged copy, using the cache to track the depth at which each object was
     * copied. For example, if an entry was cached at depth 2, a call at depth 3 returns the cached
     * copy unchanged, while a call at depth 1 refills that same copy and lowers its recorded depth
     * to 1. A null realmObject yields null.
     */
    public static InspectionDocAttachmentMetadata b0(InspectionDocAttachmentMetadata realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<InspectionDocAttachmentMetadata> cachedInspectionDocAttachmentMetadata =
                (RealmObjectProxy.CacheData<InspectionDocAttachmentMetadata>) cache.get(realmObject);
        InspectionDocAttachmentMetadata unmanagedObject;
        if (cachedInspectionDocAttachmentMetadata == null) {
            unmanagedObject = new InspectionDocAttachmentMetadata();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedInspectionDocAttachmentMetadata.a) {
                return cachedInspectionDocAttachmentMetadata.b;
            }
            unmanagedObject = cachedInspectionDocAttachmentMetadata.b;
            cachedInspectionDocAttachmentMetadata.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // The values are copied in schema order; the three strings are set on the copy directly,
        // with no nested objects to follow.
        unmanagedObject.realmSet$documentId(realmObject.realmGet$documentId());
        unmanagedObject.realmSet$comments(realmObject.realmGet$comments());
        unmanagedObject.realmSet$fileName(realmObject.realmGet$fileName());
        return unmanagedObject;
    }

    /**
     * Inserts one object and returns its row key. An unfrozen proxy already in this realm (same
     * c.c string) gets its row's P() value back without a new row. Otherwise it creates a row and
     * writes each field through the native setters, so a null field becomes a native null rather
     * than being skipped.
     */
    public static long c0(Realm realm, InspectionDocAttachmentMetadata object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(InspectionDocAttachmentMetadata.class);
        long tableNativePtr = table.a_5;
        vd_2.a_2 columnInfo = (vd_2.a_2) realm.n.e(InspectionDocAttachmentMetadata.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so later lookups of this object in the
        // same cache find the row even though it is filled afterwards.
        cache.put(object, objKey);
        String documentId = object.realmGet$documentId();
        if (documentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, documentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String comments = object.realmGet$comments();
        if (comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, comments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String fileName = object.realmGet$fileName();
        if (fileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, fileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of c0 over an iterator, which resolves the table pointer and column info once for
     * all objects. An object already in the cache is skipped, so a duplicate in the iterator
     * produces only one row. A managed object in this realm is recorded with its existing row's
     * P() value.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(InspectionDocAttachmentMetadata.class);
        long tableNativePtr = table.a_5;
        vd_2.a_2 columnInfo = (vd_2.a_2) realm.n.e(InspectionDocAttachmentMetadata.class);
        while (objects.hasNext()) {
            InspectionDocAttachmentMetadata object = (InspectionDocAttachmentMetadata) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this Realm keep their existing row
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String documentId = object.realmGet$documentId();
            if (documentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, documentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            String comments = object.realmGet$comments();
            if (comments != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, comments, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String fileName = object.realmGet$fileName();
            if (fileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, fileName, false);
                // continue skips the null write below, which only runs when fileName is null.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
    }

    /**
     * Two proxies are equal only when all of these match: the realms' c.c strings, p(), the
     * shared-realm version IDs, the table names from r(), and the rows' P() values. Any object of
     * another class, including an unmanaged InspectionDocAttachmentMetadata, is never equal.
     */
    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o != null) {
            Class clazz = o.getClass();
            if (vd_2.class == clazz) {
                vd_2 other = (vd_2)o;
                String s = this.b.e.c.c;
                String s1 = other.b.e.c.c;
                if (s != null) {
                    if (!s.equals(s1))
                        return false;
                } else {
                    if (s1 != null)
                        return false;
                }
                if (this.b.e.p() != other.b.e.p())
                    return false;
                if (!this.b.e.e.getVersionID().equals(other.b.e.e.getVersionID()))
                    return false;
                s = this.b.c.c().r();
                s1 = other.b.c.c().r();
                if (s != null) {
                    if (!s.equals(s1)) {
                        return false;
                    }
                } else {
                    if (s1 != null)
                        return false;
                }
                long l = this.b.c.P();
                long l2 = other.b.c.P();
                if (l != l2)
                    return false;
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Combines the same realm string, table name and row P() value that equals compares, so
        // equal proxies hash alike. The long is folded to an int, and the key is folded by XOR
        // with its upper half: for example, P() = 5 adds 5.
        long l = 17;
        String s = this.b.e.c.c;
        l = l * 31 + (s != null ? s.hashCode() : 0);
        s = this.b.c.c().r();
        l = l * 31 + (s != null ? s.hashCode() : 0);
        long l2 = this.b.c.P();
        return (int)(31L * l + (int)(l2 ^ l2 >>> 32));
    }

    @Override
    public final ProxyState<?> u() {
        return b;
    }

    /**
     * Holds the three column keys, e for documentId, f for comments and g for fileName, looked up
     * by name in the schema's InspectionDocAttachmentMetadata entry.
     */
    public static final class a_2 extends ColumnInfo
    {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.a("InspectionDocAttachmentMetadata");
            this.e = a("documentId", "documentId", osObjectSchemaInfo);
            this.f = a("comments", "comments", osObjectSchemaInfo);
            this.g = a("fileName", "fileName", osObjectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo otherColumnInfo) {
            final vd_2.a_2 src = (vd_2.a_2) columnInfo;
            final vd_2.a_2 dst = (vd_2.a_2) otherColumnInfo;

            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    @Override
    public final String toString()
    {
        // A proxy that fails RealmObject.isValid prints "Invalid object" and no getter is called.
        if (!RealmObject.isValid(this))
            return "Invalid object";
        // Builds text such as InspectionDocAttachmentMetadata =
        // proxy[{documentId:D1},{comments:null},{fileName:a.pdf}], writing null values as the word
        // null.
        StringBuilder stringbuilder = new StringBuilder("InspectionDocAttachmentMetadata");
        stringbuilder.append(" = proxy[");
        stringbuilder.append("{documentId:");
        stringbuilder.append(realmGet$documentId() == null ? "null" : realmGet$documentId());
        stringbuilder.append("}");
        stringbuilder.append(",");
        stringbuilder.append("{comments:");
        stringbuilder.append(realmGet$comments() == null ? "null" : realmGet$comments());
        stringbuilder.append("}");
        stringbuilder.append(",");
        stringbuilder.append("{fileName:");
        stringbuilder.append(realmGet$fileName() == null ? "null" : realmGet$fileName());
        stringbuilder.append("}");
        stringbuilder.append("]");
        return stringbuilder.toString();
    }

}
