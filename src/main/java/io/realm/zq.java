/*
 * Realm proxy for DocumentPropertiesResponse that keeps its ten string properties in a table row
 * instead of in Java fields. The static block describes the table schema, and a_2 turns each
 * property name into a column key. L() binds an instance to the thread-local object context, after
 * which every getter and setter reaches the row through ProxyState b. The static methods Z, c0 and
 * d0 move objects into a realm and share a cache map so that each source object gets one row; b0
 * goes the other way and produces detached copies. equals and hashCode identify an instance by
 * realm path, table name and row key.
 */
package io.realm;

import com.oracle.aconex.data.models.model.DocumentPropertiesResponse;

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

import util.StringBuilders;

public final class zq extends DocumentPropertiesResponse implements RealmObjectProxy {

    /**
     * Schema of the DocumentPropertiesResponse table, built once in the static initializer from
     * the ten string properties declared there.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Column keys for this object's table, taken from the object context in L(). Every getter and
     * setter dereferences this field and b, so L() must have run before any of them is called.
     */
    public zq.a_2 a_5;
    /**
     * Links the proxy to its realm (e) and its row (c), and holds the construction flags the
     * setters test (b for under construction, f for whether defaults may be written). It stays
     * null until L() binds it, and L() uses that null as its not-yet-bound test.
     */
    public ProxyState<DocumentPropertiesResponse> b;

    public zq() {
        b.c();
    }

    /**
     * Binds the proxy at most once. If b is already set it returns at once; otherwise it copies
     * the column info and the realm, row and two flags from the thread-local BaseRealm.m context
     * into a new ProxyState. The context must already hold this object's data when this runs,
     * which Z arranges before it creates a proxy.
     */
    @Override
    public final void L() {
        if (b != null) {
            return;
        }

        // The context is per thread, so binding has to happen on the thread that filled it.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a_5 = (zq.a_2) objectContext.c;
        b = new ProxyState<>(this);
        b.e = objectContext.a;
        b.c = objectContext.b;
        b.f = objectContext.d;
        b.g = objectContext.e;
    }

    /**
     * Reads the bound row's value at id's column key (a_5.n) and casts it to String. b.e.d() is
     * called on the realm first, as in every getter and in every setter outside construction.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$id() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.n);
    }

    /**
     * Writes id to the bound row, and the other nine setters repeat this pattern on their own
     * columns. During construction the value is dropped unless b.f allows defaults, and it is then
     * written through the row's table by column key and row key. After construction, b.e.d() runs
     * first, then a null value goes through k() and a non-null one through a().
     */
    @Override
    public final void realmSet$id(String value) {
        if (b.b) {
            // While the object is under construction only default values are written, straight to the table.
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.n, row.P());
                return;
            }
            row.c().J(a_5.n, row.P(), value);
            return;
        }
        b.e.d();
        // Null is passed to its own call instead of being handed to a(), so clearing a property is
        // an explicit write.
        if (value == null) {
            b.c.k(a_5.n);
            return;
        }
        b.c.a(a_5.n, value);
    }

    /**
     * versionnumber is stored in column e, as registered in a_2.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$versionnumber() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.e);
    }

    /**
     * Same construction check and null handling as the id setter, on column e.
     */
    @Override
    public final void realmSet$versionnumber(String value) {
        if (b.b) {
            // While the object is under construction only default values are written, straight to the table.
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.e, row.P());
                return;
            }
            row.c().J(a_5.e, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.e);
            return;
        }
        b.c.a(a_5.e, value);
    }

    /**
     * documentstatus is stored in column i.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$documentstatus() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.i);
    }

    /**
     * Same pattern as the id setter, on column i.
     */
    @Override
    public final void realmSet$documentstatus(String value) {
        if (b.b) {
            // While the object is under construction only default values are written, straight to the table.
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.i, row.P());
                return;
            }
            row.c().J(a_5.i, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.i);
            return;
        }
        b.c.a(a_5.i, value);
    }

    /**
     * documenttype is stored in column j.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$documenttype() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.j);
    }

    /**
     * Same pattern as the id setter, on column j.
     */
    @Override
    public final void realmSet$documenttype(String value) {
        if (b.b) {
            // While the object is under construction only default values are written, straight to the table.
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.j, row.P());
                return;
            }
            row.c().J(a_5.j, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.j);
            return;
        }
        b.c.a(a_5.j, value);
    }

    /**
     * trackingid is stored in column f.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$trackingid() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.f);
    }

    /**
     * Same pattern as the id setter, on column f.
     */
    @Override
    public final void realmSet$trackingid(String value) {
        if (b.b) {
            // While the object is under construction only default values are written, straight to the table.
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.f, row.P());
                return;
            }
            row.c().J(a_5.f, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.f);
            return;
        }
        b.c.a(a_5.f, value);
    }

    /**
     * filename is stored in column h.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$filename() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.h);
    }

    /**
     * Same pattern as the id setter, on column h.
     */
    @Override
    public final void realmSet$filename(String value) {
        if (b.b) {
            // While the object is under construction only default values are written, straight to the table.
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.h, row.P());
                return;
            }
            row.c().J(a_5.h, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.h);
            return;
        }
        b.c.a(a_5.h, value);
    }

    /**
     * revision is stored in column k.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$revision() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.k);
    }

    /**
     * Same pattern as the id setter, on column k.
     */
    @Override
    public final void realmSet$revision(String value) {
        if (b.b) {
            // While the object is under construction only default values are written, straight to the table.
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.k, row.P());
                return;
            }
            row.c().J(a_5.k, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.k);
            return;
        }
        b.c.a(a_5.k, value);
    }

    /**
     * datemodified is stored in column g and kept as a string, not a date type.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$datemodified() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.g);
    }

    /**
     * Same pattern as the id setter, on column g.
     */
    @Override
    public final void realmSet$datemodified(String value) {
        if (b.b) {
            // While the object is under construction only default values are written, straight to the table.
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.g, row.P());
                return;
            }
            row.c().J(a_5.g, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.g);
            return;
        }
        b.c.a(a_5.g, value);
    }

    /**
     * title is stored in column l.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$title() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.l);
    }

    /**
     * Same pattern as the id setter, on column l.
     */
    @Override
    public final void realmSet$title(String value) {
        if (b.b) {
            // While the object is under construction only default values are written, straight to the table.
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.l, row.P());
                return;
            }
            row.c().J(a_5.l, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.l);
            return;
        }
        b.c.a(a_5.l, value);
    }

    /**
     * documentnumber is stored in column m.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$documentnumber() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.m);
    }

    /**
     * Same pattern as the id setter, on column m.
     */
    @Override
    public final void realmSet$documentnumber(String value) {
        if (b.b) {
            // While the object is under construction only default values are written, straight to the table.
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.m, row.P());
                return;
            }
            row.c().J(a_5.m, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.m);
            return;
        }
        b.c.a(a_5.m, value);
    }

    static {
        // Declares the ten properties in this order, each of type STRING with the same three
        // boolean flags set to false. The 10 passed to the builder equals this count, and a_2
        // registers the same names, so its column keys line up with this schema.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(10, "DocumentPropertiesResponse");
        builder.b("versionnumber", RealmFieldType.STRING, false, false, false);
        builder.b("trackingid", RealmFieldType.STRING, false, false, false);
        builder.b("datemodified", RealmFieldType.STRING, false, false, false);
        builder.b("filename", RealmFieldType.STRING, false, false, false);
        builder.b("documentstatus", RealmFieldType.STRING, false, false, false);
        builder.b("documenttype", RealmFieldType.STRING, false, false, false);
        builder.b("revision", RealmFieldType.STRING, false, false, false);
        builder.b("title", RealmFieldType.STRING, false, false, false);
        builder.b("documentnumber", RealmFieldType.STRING, false, false, false);
        builder.b("id", RealmFieldType.STRING, false, false, false);
        c = builder.d();
    }

    /**
     * Factory for the column-key holder. The schema must contain a DocumentPropertiesResponse
     * class, because a_2 looks it up by that name.
     */
    public static zq.a_2 a0(OsSchemaInfo osSchemaInfo) {
        return new zq.a_2(osSchemaInfo);
    }

    /**
     * Holds one column key per property, looked up by name: e versionnumber, f trackingid, g
     * datemodified, h filename, i documentstatus, j documenttype, k revision, l title, m
     * documentnumber, n id. Every accessor and copier in zq addresses its column through these
     * fields, so a renamed property must be changed here and in the static schema together.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;

        public a_2(OsSchemaInfo osSchemaInfo) {
            // The 10 matches the ten addColumnDetails calls below.
            super(10, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("DocumentPropertiesResponse");
            this.e = addColumnDetails("versionnumber", "versionnumber", objectSchemaInfo);
            this.f = addColumnDetails("trackingid", "trackingid", objectSchemaInfo);
            this.g = addColumnDetails("datemodified", "datemodified", objectSchemaInfo);
            this.h = addColumnDetails("filename", "filename", objectSchemaInfo);
            this.i = addColumnDetails("documentstatus", "documentstatus", objectSchemaInfo);
            this.j = addColumnDetails("documenttype", "documenttype", objectSchemaInfo);
            this.k = addColumnDetails("revision", "revision", objectSchemaInfo);
            this.l = addColumnDetails("title", "title", objectSchemaInfo);
            this.m = addColumnDetails("documentnumber", "documentnumber", objectSchemaInfo);
            this.n = addColumnDetails("id", "id", objectSchemaInfo);
        }

        /**
         * Copies all ten column keys from one a_2 to another. Both arguments must be a_2
         * instances, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final zq.a_2 src = (zq.a_2) rawSrc;
            final zq.a_2 dst = (zq.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
        }
    }

    // Copies an unmanaged object into the realm; objects already managed by this realm are returned as they are.
    public static DocumentPropertiesResponse Z(Realm realm, zq.a_2 columnInfo, DocumentPropertiesResponse object, HashMap cache, Set flags) {
        // Only unfrozen proxies are checked here; frozen proxies and plain instances fall through
        // and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                final BaseRealm otherRealm = proxy.u().e;
                // A proxy whose realm has a different b from this realm's b is rejected with
                // IllegalArgumentException instead of being copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same realm path (c.c) means the object already lives in this realm, so it is
                // returned as is instead of being duplicated. A proxy with no realm skips both
                // checks.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // The cache maps each source object to its managed copy, so an object reached twice during
        // one copy yields only one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (DocumentPropertiesResponse) cachedRealmObject;
        } else {
            DocumentPropertiesResponse realmObject;
            RealmObjectProxy copiedRealmObject = (RealmObjectProxy) cache.get(object);
            if (copiedRealmObject != null) {
                realmObject = (DocumentPropertiesResponse) copiedRealmObject;
            } else {
                // The row is built from all ten values read through the source object's getters,
                // and the caller's flags are passed to OsObjectBuilder.
                Table table = realm.W(DocumentPropertiesResponse.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, object.realmGet$versionnumber());
                builder.t(columnInfo.f, object.realmGet$trackingid());
                builder.t(columnInfo.g, object.realmGet$datemodified());
                builder.t(columnInfo.h, object.realmGet$filename());
                builder.t(columnInfo.i, object.realmGet$documentstatus());
                builder.t(columnInfo.j, object.realmGet$documenttype());
                builder.t(columnInfo.k, object.realmGet$revision());
                builder.t(columnInfo.l, object.realmGet$title());
                builder.t(columnInfo.m, object.realmGet$documentnumber());
                builder.t(columnInfo.n, object.realmGet$id());
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                // The context is filled with this realm, the new row and this class's column info
                // before the proxy is created, and a() is called on it afterward. The context
                // therefore holds this row's data while the new proxy is constructed.
                copyContext.b(realm, row, realm.n.e(DocumentPropertiesResponse.class), false, Collections.emptyList());
                realmObject = new zq();
                copyContext.a();
                // Recorded so that later lookups of the same source object return this proxy.
                cache.put(object, realmObject);
            }
            return realmObject;
        }
    }

    // Builds an unmanaged copy; a cached copy is reused unless it was made at a deeper level.
    public static DocumentPropertiesResponse b0(DocumentPropertiesResponse realmObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            // The cache maps each managed object to a CacheData that holds the depth it was copied
            // at (a) and the copy itself (b).
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            DocumentPropertiesResponse unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new DocumentPropertiesResponse();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                int cachedDepth = cachedObject.a;
                RealmModel cachedCopy = cachedObject.b;
                // Example: a copy made at depth 2 is returned unchanged when the object is reached
                // again at depth 2 or 3. If it is reached at depth 1, the same copy object is
                // reused, its recorded depth is lowered to 1, and its fields are filled in again
                // below.
                if (currentDepth >= cachedDepth) {
                    return (DocumentPropertiesResponse) cachedCopy;
                }
                unmanagedObject = (DocumentPropertiesResponse) cachedCopy;
                cachedObject.a = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
            // Each of the ten values goes from the source's getter to the unmanaged copy's setter.
            unmanagedObject.realmSet$versionnumber(realmObject.realmGet$versionnumber());
            unmanagedObject.realmSet$trackingid(realmObject.realmGet$trackingid());
            unmanagedObject.realmSet$datemodified(realmObject.realmGet$datemodified());
            unmanagedObject.realmSet$filename(realmObject.realmGet$filename());
            unmanagedObject.realmSet$documentstatus(realmObject.realmGet$documentstatus());
            unmanagedObject.realmSet$documenttype(realmObject.realmGet$documenttype());
            unmanagedObject.realmSet$revision(realmObject.realmGet$revision());
            unmanagedObject.realmSet$title(realmObject.realmGet$title());
            unmanagedObject.realmSet$documentnumber(realmObject.realmGet$documentnumber());
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            return unmanagedObject;
        }
        // Returned when realmObject is null.
        return null;
    }

    // Writes the object into a new row and returns the row key; objects already in this realm return their own key.
    public static long c0(Realm realm, DocumentPropertiesResponse object, HashMap cache) {
        // An unfrozen proxy that already lives in a realm with the same path needs no new row. Its
        // existing row key from P() is returned, and nothing is added to the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        // The table, its native pointer (field a_5) and the column keys are looked up for this
        // class before the row is created.
        Table table = realm.W(DocumentPropertiesResponse.class);
        long tableNativePtr = table.a_5;
        zq.a_2 columnInfo = (zq.a_2) realm.n.e(DocumentPropertiesResponse.class);
        long rowKey = OsObject.createRow(table);
        // The new key is cached against the source object before any field is written.
        cache.put(object, rowKey);
        // Each property is written as a string, or as null when the getter returns null, addressed
        // by native pointer, column key and row key. The final false is the same on every write.
        String versionnumber = object.realmGet$versionnumber();
        if (versionnumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowKey, versionnumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowKey, false);
        }
        String trackingid = object.realmGet$trackingid();
        if (trackingid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, trackingid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
        }
        String datemodified = object.realmGet$datemodified();
        if (datemodified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowKey, datemodified, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
        }
        String filename = object.realmGet$filename();
        if (filename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowKey, filename, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowKey, false);
        }
        String documentstatus = object.realmGet$documentstatus();
        if (documentstatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowKey, documentstatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowKey, false);
        }
        String documenttype = object.realmGet$documenttype();
        if (documenttype != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowKey, documenttype, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowKey, false);
        }
        String revision = object.realmGet$revision();
        if (revision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowKey, revision, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowKey, false);
        }
        String title = object.realmGet$title();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowKey, title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowKey, false);
        }
        String documentnumber = object.realmGet$documentnumber();
        if (documentnumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowKey, documentnumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowKey, false);
        }
        String id = object.realmGet$id();
        if (id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowKey, id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowKey, false);
        }
        // This is the key of the new row, not a position in any list.
        return rowKey;
    }

    // Writes every object not yet in the cache into a new row.
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        // The table, pointer and column-key lookups happen once, before the loop, and are reused
        // for every object.
        Table table = realm.W(DocumentPropertiesResponse.class);
        long tableNativePtr = table.a_5;
        zq.a_2 columnInfo = (zq.a_2) realm.n.e(DocumentPropertiesResponse.class);
        while (objects.hasNext()) {
            DocumentPropertiesResponse object = (DocumentPropertiesResponse) objects.next();
            // Objects already in the cache are skipped, including a repeat of one written earlier
            // from the same iterator, so each object gets at most one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Objects that already live in this realm are cached with their own row key and
                // get no new row.
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            // Row creation and caching follow the same steps as c0, and the ten fields are then
            // written the same way.
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            String versionnumber = object.realmGet$versionnumber();
            if (versionnumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowKey, versionnumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowKey, false);
            }
            String trackingid = object.realmGet$trackingid();
            if (trackingid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, trackingid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
            }
            String datemodified = object.realmGet$datemodified();
            if (datemodified != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowKey, datemodified, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
            }
            String filename = object.realmGet$filename();
            if (filename != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowKey, filename, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowKey, false);
            }
            String documentstatus = object.realmGet$documentstatus();
            if (documentstatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowKey, documentstatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowKey, false);
            }
            String documenttype = object.realmGet$documenttype();
            if (documenttype != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowKey, documenttype, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowKey, false);
            }
            String revision = object.realmGet$revision();
            if (revision != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowKey, revision, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowKey, false);
            }
            String title = object.realmGet$title();
            if (title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowKey, title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowKey, false);
            }
            String documentnumber = object.realmGet$documentnumber();
            if (documentnumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowKey, documentnumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowKey, false);
            }
            String id = object.realmGet$id();
            if (id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowKey, id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowKey, false);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // An object that fails RealmObject.isValid prints only "Invalid object" and its row is not
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output has the form DocumentPropertiesResponse =
        // proxy[{versionnumber:3},{trackingid:null},...,{id:abc}], and a null value is printed as
        // the text null.
        StringBuilder stringBuilder = new StringBuilder("DocumentPropertiesResponse = proxy[");
        stringBuilder.append("{versionnumber:");
        stringBuilder.append(realmGet$versionnumber() != null ? realmGet$versionnumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackingid:");
        stringBuilder.append(realmGet$trackingid() != null ? realmGet$trackingid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{datemodified:");
        stringBuilder.append(realmGet$datemodified() != null ? realmGet$datemodified() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filename:");
        stringBuilder.append(realmGet$filename() != null ? realmGet$filename() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentstatus:");
        stringBuilder.append(realmGet$documentstatus() != null ? realmGet$documentstatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documenttype:");
        stringBuilder.append(realmGet$documenttype() != null ? realmGet$documenttype() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{revision:");
        stringBuilder.append(realmGet$revision() != null ? realmGet$revision() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentnumber:");
        stringBuilder.append(realmGet$documentnumber() != null ? realmGet$documentnumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // The id entry and the closing "}]" are passed to StringBuilders.appendAndBuild, whose
        // result is returned as the string.
        return StringBuilders.appendAndBuild(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}]");
    }

    /**
     * Exposes the ProxyState; Z, c0 and d0 read other proxies' realm and row through this method.
     */
    @Override
    public final ProxyState<?> u() {
        return b;
    }

    /**
     * Combines realm path, table name and row key with the 17/31 scheme. equals compares all three
     * of these, so equal proxies get equal hashes.
     */
    @Override
    public final int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high half into its low half. For example,
        // key 0x100000002 becomes 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the realm path, the p() result, the version ID of
     * the realm's e, the table name and the row key. A proxy equals itself and never equals null
     * or an object of another class.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        zq aDocumentPropertiesResponse = (zq) o;

        String path = b.e.c.c;
        String otherPath = aDocumentPropertiesResponse.b.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (b.e.p() != aDocumentPropertiesResponse.b.e.p()) {
            return false;
        }

        // Proxies of the same row read at different versions are not equal.
        if (!b.e.e.getVersionID().equals(aDocumentPropertiesResponse.b.e.e.getVersionID())) {
            return false;
        }

        String tableName = b.c.c().r();
        String otherTableName = aDocumentPropertiesResponse.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.P() != aDocumentPropertiesResponse.b.c.P()) return false;

        return true;
    }
}
