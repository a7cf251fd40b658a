/*
 * Maps the PhotoRequest model onto its native table. a_2 resolves the nine column keys, and the
 * static block declares the table schema in c. Each proxy getter and setter reads or writes the
 * Row held in b.c, using a column key from a_5; L fills a_5 and b from the thread-local context in
 * BaseRealm.m, so that context must be set before L runs. The static helpers copy data: a0 builds
 * a plain PhotoRequest from a proxy, Z creates a managed copy through OsObjectBuilder, and b0 and
 * c0 write rows directly with native setters. Each copy helper takes a HashMap cache keyed by
 * source object, so a linked AttachmentUpdateRequestDto reached twice is copied once and then
 * reused.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.AttachmentUpdateRequestDto;
import com.oracle.aconex.data.utils.queue.PhotoRequest;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Subclasses the model so that each realmGet$/realmSet$ call on a managed object goes to the
 * native row instead of to Java fields.
 */
@SuppressWarnings("all")
public  final class wu extends PhotoRequest implements RealmObjectProxy {

    /**
     * ColumnInfo (Column Indices) for the class this RealmProxy represents.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * Column keys for the nine persisted fields, in schema order from issueId (e) to
         * displayedFileName (m); the native setters in b0 and c0 pass them as column arguments.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;

        /**
         * Resolves every column key by name against the "PhotoRequest" object schema; the count 9
         * passed to super matches the nine lookups below.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PhotoRequest");
            this.e = a("issueId", "issueId", objectSchemaInfo);
            this.f = a("fileUri", "fileUri", objectSchemaInfo);
            this.g = a("status", "status", objectSchemaInfo);
            this.h = a("photoRequestType", "photoRequestType", objectSchemaInfo);
            this.i = a("details", "details", objectSchemaInfo);
            this.j = a("isRemoved", "isRemoved", objectSchemaInfo);
            this.k = a("wmRequestId", "wmRequestId", objectSchemaInfo);
            this.l = a("comment", "comment", objectSchemaInfo);
            this.m = a("displayedFileName", "displayedFileName", objectSchemaInfo);
        }

        /**
         * Copies all nine column keys from src to dst; both arguments must be a_2 instances or the
         * casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
        }
    }

    /**
     * Built once in the static block and not changed after.
     */
    public static final OsObjectSchemaInfo c;

    // Schema of the PhotoRequest table
    static {
        // The declared count 9 and the table name must match the a_2 constructor, which looks
        // columns up in a table of the same name.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(9, "PhotoRequest");
        builder.b("issueId", RealmFieldType.STRING, false, false, false);
        builder.b("fileUri", RealmFieldType.STRING, false, false, false);
        builder.b("status", RealmFieldType.INTEGER, false, false, false);
        // The final flag is true only here and on isRemoved, the two fields whose getters return
        // primitives (int and boolean); status is an Integer, so it keeps false and can hold null.
        builder.b("photoRequestType", RealmFieldType.INTEGER, false, false, true);
        // details is declared as an OBJECT link to the AttachmentUpdateRequestDto table instead of
        // a stored value.
        builder.a("details", RealmFieldType.OBJECT, "AttachmentUpdateRequestDto");
        builder.b("isRemoved", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("wmRequestId", RealmFieldType.STRING, false, false, false);
        builder.b("comment", RealmFieldType.STRING, false, false, false);
        builder.b("displayedFileName", RealmFieldType.STRING, false, false, false);
        c = builder.d();
    }

    /**
     * Stays null until L runs; each accessor reads its column key from it.
     */
    public a_2 a_5;
    /**
     * Accessors use b.c as the Row and b.e as the realm; in realmSet$details b.e is cast to Realm.
     */
    public ProxyState<PhotoRequest> b;

    public wu() {
        b.c();
    }

    /**
     * Runs once per proxy: a second call sees b already set and leaves it alone, so the state from
     * the first call persists.
     */
    @Override
    public void L() {
        if (this.b != null) {
            return;
        }

        // Reads the thread-local context filled by objectContext.b in Z; if that was not called on
        // this thread, the fields copied below are whatever the context held before.
        BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a_5 = (a_2) threadState.c;
        this.b = new ProxyState<PhotoRequest>(this);
        b.e = threadState.a;
        b.c = threadState.b;
        b.f = threadState.d;
        b.g = threadState.e;
    }

    /**
     * Calls b.e.d() before reading, the same first step as every getter and every setter's non-b.b
     * branch.
     */
    @Override
    public String realmGet$issueId() {
        b.e.d();
        return b.c.K(a_5.e);
    }

    /**
     * The string setters share two paths: with b.b set, they write through the row's table using
     * the row key from P(); otherwise they write on b.c directly.
     */
    @Override
    public void realmSet$issueId(String value) {
        // With b.b set and b.f clear, the setter returns without writing anything.
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            // A null value clears the column rather than storing a string, so the getter then
            // returns null.
            if (value == null) {
                row.c().I(a_5.e, row.P());
            } else {
                row.c().J(a_5.e, row.P(), value);
            }
            return;
        }

        // Direct path: after the b.e.d() call, null goes to k and a non-null value to a on the
        // same column.
        b.e.d();
        if (value == null) {
            b.c.k(a_5.e);
        } else {
            b.c.a(a_5.e, value);
        }
    }

    @Override
    public String realmGet$fileUri() {
        b.e.d();
        return b.c.K(a_5.f);
    }

    @Override
    public void realmSet$fileUri(String value) {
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
        } else {
            b.c.a(a_5.f, value);
        }
    }

    /**
     * status is nullable, so the getter tests for null before reading the integer.
     */
    @Override
    public Integer realmGet$status() {
        b.e.d();
        // Without this check the int read below would return a number for a null cell; returning
        // null keeps the Integer getter and setter symmetric.
        if (b.c.g(a_5.g)) {
            return null;
        }
        // The stored value is read as a long and narrowed to int, so a value outside the int range
        // wraps.
        return (int) b.c.A(a_5.g);
    }

    @Override
    public void realmSet$status(Integer value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.g, row.P());
            } else {
                row.c().H(a_5.g, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.g);
        } else {
            b.c.f(a_5.g, value);
        }
    }

    /**
     * No null check here: the schema marks this column with the final flag set, and the return
     * type is a primitive int.
     */
    @Override
    public int realmGet$photoRequestType() {
        b.e.d();
        return (int) b.c.A(a_5.h);
    }

    @Override
    public void realmSet$photoRequestType(int value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            row.c().H(a_5.h, row.P(), value);
            return;
        }

        b.e.d();
        b.c.f(a_5.h, value);
    }

    /**
     * Returns null when the link is empty; otherwise b.e.i builds a proxy for the linked row from
     * the key b.c.o returns.
     */
    @Override
    public AttachmentUpdateRequestDto realmGet$details() {
        b.e.d();
        if (b.c.J(a_5.i)) {
            return null;
        }
        return (AttachmentUpdateRequestDto) b.e.i(AttachmentUpdateRequestDto.class, b.c.o(a_5.i), Collections.<String>emptyList());
    }

    /**
     * Linking needs the target to live in the same realm, so an object that is not managed is
     * first copied in via realm.y.
     */
    @Override
    public void realmSet$details(AttachmentUpdateRequestDto value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            // When b.g contains "details", this field is skipped in the b.b path and the call has
            // no effect.
            if (b.g.contains("details")) {
                return;
            }
            // A managed value is used as it is; only an object that is not managed is copied, and
            // the copy replaces value before linking.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) b.e;
                value = realm.y(value);
            }

            Row row = b.c;
            if (value == null) {
                row.F(a_5.i);
            } else {
                // b.a checks the value before its row key is read for the link.
                b.a(value);
                // The link stores the target's row key, taken from the target proxy's own state
                // via u().c.P().
                row.c().G(a_5.i, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }

        b.e.d();
        if (value == null) {
            // A null value removes the link, matching the J test in the getter that returns null.
            b.c.F(a_5.i);
            return;
        }
        b.a(value);
        b.c.e(a_5.i, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Primitive boolean with no null check, matching its schema flag.
     */
    @Override
    public boolean realmGet$isRemoved() {
        b.e.d();
        return b.c.z(a_5.j);
    }

    @Override
    public void realmSet$isRemoved(boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            row.c().D(a_5.j, row.P(), value);
            return;
        }

        b.e.d();
        b.c.v(a_5.j, value);
    }

    @Override
    public String realmGet$wmRequestId() {
        b.e.d();
        return b.c.K(a_5.k);
    }

    @Override
    public void realmSet$wmRequestId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.k, row.P());
            } else {
                row.c().J(a_5.k, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.k);
        } else {
            b.c.a(a_5.k, value);
        }
    }

    @Override
    public String realmGet$comment() {
        b.e.d();
        return b.c.K(a_5.l);
    }

    @Override
    public void realmSet$comment(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.l, row.P());
            } else {
                row.c().J(a_5.l, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.l);
        } else {
            b.c.a(a_5.l, value);
        }
    }

    @Override
    public String realmGet$displayedFileName() {
        b.e.d();
        return b.c.K(a_5.m);
    }

    @Override
    public void realmSet$displayedFileName(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.m, row.P());
            } else {
                row.c().J(a_5.m, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.m);
        } else {
            b.c.a(a_5.m, value);
        }
    }

    /**
     * Exposes the proxy state; the copy helpers reach another object's realm and row through this
     * method.
     */
    @Override
    public ProxyState<?> u() {
        return b;
    }

    /**
     * Builds a plain PhotoRequest with the same field values; depth starts at the caller's value
     * and grows by one for details.
     */
    public static PhotoRequest a0(PhotoRequest realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }

        // The cache maps each source object to CacheData holding the depth at which it was copied
        // and the copy itself.
        RealmObjectProxy.CacheData<RealmModel> cacheData = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        PhotoRequest unmanagedObject;
        // First visit: the new copy is cached before its fields are filled, so a cycle back to
        // this object returns the unfinished copy instead of recursing forever.
        if (cacheData == null) {
            unmanagedObject = new PhotoRequest();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this object is now reached at a smaller depth
            if (currentDepth >= cacheData.a) {
                return (PhotoRequest) cacheData.b;
            }
            // Reached again at a smaller depth: for example, cached at depth 3 and now reached at
            // depth 1, the same copy is refilled and its depth set to 1 so nested links are copied
            // from the shallower level.
            unmanagedObject = (PhotoRequest) cacheData.b;
            cacheData.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        unmanagedObject.realmSet$issueId(realmObject.realmGet$issueId());
        unmanagedObject.realmSet$fileUri(realmObject.realmGet$fileUri());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$photoRequestType(realmObject.realmGet$photoRequestType());

        // Deep copy of details
        unmanagedObject.realmSet$details(rf_2.b0(realmObject.realmGet$details(), currentDepth + 1, cache));
        unmanagedObject.realmSet$isRemoved(realmObject.realmGet$isRemoved());
        unmanagedObject.realmSet$wmRequestId(realmObject.realmGet$wmRequestId());
        unmanagedObject.realmSet$comment(realmObject.realmGet$comment());
        unmanagedObject.realmSet$displayedFileName(realmObject.realmGet$displayedFileName());
        return unmanagedObject;
    }

    /**
     * Copies object into realm as a new managed row and returns its proxy, reusing cached copies
     * so shared links map to one row.
     */
    public static PhotoRequest Z(Realm realm, a_2 columnInfo, PhotoRequest object, boolean update, HashMap cache, Set flags) {
        RealmObjectProxy managedRealmModel = null;
        // Only unfrozen proxies can be returned as they are; frozen objects and plain instances
        // fall through to a fresh copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy existingRealmObjectProxy = (RealmObjectProxy) object;
            if (existingRealmObjectProxy.u().e != null) {
                final BaseRealm otherRealm = existingRealmObjectProxy.u().e;
                // Objects whose realm's b field differs from this realm's cannot be copied and
                // raise IllegalArgumentException.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // When both realms have equal c.c values, the object already belongs here and is
                // returned unchanged.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // A source object already copied during this call chain returns the same proxy instead of
        // a second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (PhotoRequest) cachedRealmObject;
        }

        managedRealmModel = (RealmObjectProxy) cache.get(object);
        if (managedRealmModel != null) {
            return (PhotoRequest) managedRealmModel;
        }
        // Scalar columns are gathered in the builder first; the link to details is set only after
        // the row exists.
        Table table = realm.W(PhotoRequest.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.t(columnInfo.e, object.realmGet$issueId());
        builder.t(columnInfo.f, object.realmGet$fileUri());
        // A null status passes through to the builder as null.
        builder.j(columnInfo.g, object.realmGet$status());
        builder.j(columnInfo.h, object.realmGet$photoRequestType());
        builder.e(columnInfo.j, object.realmGet$isRemoved());
        builder.t(columnInfo.k, object.realmGet$wmRequestId());
        builder.t(columnInfo.l, object.realmGet$comment());
        builder.t(columnInfo.m, object.realmGet$displayedFileName());

        // Create the underlying object and cache it before setting any object reference
        UncheckedRow row = builder.x();
        // The context is filled with the new row and column info so that the proxy created next
        // can read them through L.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmSchema schema = realm.n;
        ColumnInfo tableColumnInfo = schema.e(PhotoRequest.class);
        // The trailing empty list means no fields are excluded.
        objectContext.b(realm, row, tableColumnInfo, false, Collections.<String>emptyList());
        wu realmObjectCopy = new wu();

        // Clears the context after the proxy has been created, so the next object made on this
        // thread does not get this row.
        objectContext.a();
        // Caching before the link is copied lets a detail that points back to this object find it
        // and reuse this proxy.
        cache.put(object, realmObjectCopy);

        // Finally add the field that references another Realm object
        AttachmentUpdateRequestDto detailsObj = object.realmGet$details();
        // A null details leaves the link empty through the proxy's setter.
        if (detailsObj == null) {
            realmObjectCopy.realmSet$details(null);
        } else {
            // A detail already copied earlier in this call is linked as it is, without a second
            // copy.
            AttachmentUpdateRequestDto cachedDetails = (AttachmentUpdateRequestDto) cache.get(detailsObj);
            if (cachedDetails != null) {
                // Object already in cache, just insert reference
                realmObjectCopy.realmSet$details(cachedDetails);
            } else {
                // Object is not in cache, copy it recursively
                rf_2.a_2 detailsColumnInfo = (rf_2.a_2) schema.e(AttachmentUpdateRequestDto.class);
                // rf_2.Z copies the detail with its own column info, passing the shared cache and
                // flags.
                AttachmentUpdateRequestDto details1 = rf_2.Z(realm, detailsColumnInfo, detailsObj, cache, flags);
                realmObjectCopy.realmSet$details(details1);
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes object into a new row with native setters and returns the row key; it returns no
     * proxy.
     */
    public static long b0(Realm realm, PhotoRequest object, HashMap cache) {
        // An unfrozen proxy with a realm whose c.c equals this realm's c.c already has a row here,
        // so its existing row key is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
          && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(PhotoRequest.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(PhotoRequest.class);
        // The row is created first and its key cached as a Long, so links from other objects can
        // resolve it.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$issueId = object.realmGet$issueId();
        // Each nullable string writes its value or an explicit null, so a reused row keeps no
        // stale value.
        if (realmGet$issueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$issueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$fileUri = object.realmGet$fileUri();
        if (realmGet$fileUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$fileUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Integer realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        // photoRequestType is a primitive and is written without a null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$photoRequestType(), false);
        AttachmentUpdateRequestDto realmGet$details = object.realmGet$details();
        if (realmGet$details != null) {
            // The cache holds row keys as Long; on a miss, rf_2.c0 inserts the detail and returns
            // its key.
            Long cacheItemIndexDetails = (Long) cache.get(realmGet$details);
            if (cacheItemIndexDetails == null) {
                cacheItemIndexDetails = rf_2.c0(realm, realmGet$details, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheItemIndexDetails, false);
        } else {
            // A null details clears the link column.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$isRemoved(), false);
        String realmGet$wmRequestId = object.realmGet$wmRequestId();
        if (realmGet$wmRequestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$wmRequestId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$displayedFileName = object.realmGet$displayedFileName();
        if (realmGet$displayedFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$displayedFileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of b0: same row layout, with the table, pointer and column info looked up once for
     * the whole iterator.
     */
    public static void c0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(PhotoRequest.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(PhotoRequest.class);
        PhotoRequest object = null;
        while (objects.hasNext()) {
            object = (PhotoRequest) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator produce one
            // row.
            if (!cache.containsKey(object)) {
                // An unfrozen proxy whose realm has equal c.c only has its existing row key
                // recorded, and no row is created.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                  && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                    continue;
                }
                // From here each object gets a fresh row, filled exactly as in b0.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$issueId = object.realmGet$issueId();
                if (realmGet$issueId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$issueId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$fileUri = object.realmGet$fileUri();
                if (realmGet$fileUri != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$fileUri, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                Integer realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$photoRequestType(), false);
                AttachmentUpdateRequestDto realmGet$details = object.realmGet$details();
                if (realmGet$details != null) {
                    Long cacheItemIndexDetails = (Long) cache.get(realmGet$details);
                    // A detail shared by several requests is inserted on first use and then linked
                    // by its cached key.
                    if (cacheItemIndexDetails == null) {
                        cacheItemIndexDetails = rf_2.c0(realm, realmGet$details, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheItemIndexDetails, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$isRemoved(), false);
                String realmGet$wmRequestId = object.realmGet$wmRequestId();
                if (realmGet$wmRequestId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$wmRequestId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                String realmGet$comment = object.realmGet$comment();
                if (realmGet$comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$comment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                String realmGet$displayedFileName = object.realmGet$displayedFileName();
                if (realmGet$displayedFileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$displayedFileName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
            }
        }
    }

    /**
     * Lists every field in schema order; details prints only its type name, not its contents.
     */
    @Override
    public String toString() {
        // An object that RealmObject.isValid rejects prints as "Invalid object" and no getter is
        // called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PhotoRequest = proxy[");
        stringBuilder.append("{issueId:");
        stringBuilder.append(realmGet$issueId() != null ? realmGet$issueId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileUri:");
        stringBuilder.append(realmGet$fileUri() != null ? realmGet$fileUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoRequestType:");
        stringBuilder.append(realmGet$photoRequestType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{details:");
        // Only the presence of a link is shown, so printing does not walk into the linked object.
        stringBuilder.append(realmGet$details() != null ? "AttachmentUpdateRequestDto" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRemoved:");
        stringBuilder.append(realmGet$isRemoved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wmRequestId:");
        stringBuilder.append(realmGet$wmRequestId() != null ? realmGet$wmRequestId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayedFileName:");
        stringBuilder.append(realmGet$displayedFileName() != null ? realmGet$displayedFileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
