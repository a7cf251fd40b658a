/*
 * Backs ItpChecklistTemplate with a Realm row: a proxy subclass whose getters and setters read and
 * write four columns (id, title, activityId, timesStamp) through a ProxyState, with column keys
 * held in the nested a_2. The static block declares the schema, a0 builds column info from it, and
 * L binds a proxy to the row and column info held in the thread's object context. Z turns an
 * object into a managed proxy, c0 and d0 write objects into the table and record their row keys,
 * and b0 goes the other way, copying a managed object into a plain one. Each write path looks up
 * the id column for an existing row before creating one.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpChecklistTemplate;

import helpers.ProxyErrors;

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

import text.StringBuilders;

public final class xi_2 extends ItpChecklistTemplate
    implements RealmObjectProxy {

    /**
     * Schema for the "ItpChecklistTemplate" table, built once in the static block below with four
     * properties.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Column keys for this proxy's row, set by L from the thread context; every getter and setter
     * reads its column key from here.
     */
    public a_2 a_5;
    /**
     * Stays null until L runs, and every accessor dereferences it, so L must run before any field
     * is read or written.
     */
    public ProxyState<ItpChecklistTemplate> b;

    static {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "ItpChecklistTemplate");
        // Only id passes true as the first flag; the setter below treats id as the primary key.
        builder.b("id", RealmFieldType.STRING, true, false, false);
        builder.b("title", RealmFieldType.STRING, false, false, false);
        builder.b("activityId", RealmFieldType.STRING, false, false, false);
        // Stored as INTEGER and exposed as a nullable Long, so the getter must tell a stored null
        // apart from a number.
        builder.b("timesStamp", RealmFieldType.INTEGER, false, false, false);
        c = builder.d();
    }

    public xi_2() {
        b.c();
    }

    // Binds this proxy to the realm, row and column info of the current thread's object context.
    @Override
    public final void L() {
        // Binding happens once; later calls keep the first realm, row and column info.
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a_5 = (a_2) realmThreadState.c;
        b = new ProxyState<ItpChecklistTemplate>(this);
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
    public String realmGet$id() {
        // b.e.d() runs before every column read or write in this class; b0 casts the same b.e to
        // Realm.
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public void realmSet$id(String value) {
        // When b.b is set the call is ignored whatever the value; otherwise every call throws,
        // even one that passes the current id.
        if (b.b) {
            // Primary Key.
            // No need to check if the value has changed as we do not allow changing an object's primary key
            return;
        }
        throw ProxyErrors.realmError(b.e, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$title() {
        b.e.d();
        return b.c.K(a_5.f);
    }

    @Override
    public void realmSet$title(String value) {
        if (b.b) {
            // While b.b is set but b.f is not, the value is dropped without error.
            if (!b.f) {
                return;
            }
            // Still under construction: write straight into the table row.
            final Row row = b.c;
            if (value == null)
                row.c().I(a_5.f, row.P());
            else
                row.c().J(a_5.f, row.P(), value);
            return;
        }
        // Normal path: null clears the cell with k, any other string is stored with a.
        b.e.d();
        if (value == null) {
            b.c.k(a_5.f);
            return;
        }
        b.c.a(a_5.f, value);
    }

    @Override
    public String realmGet$activityId() {
        b.e.d();
        return b.c.K(a_5.g);
    }

    @Override
    public void realmSet$activityId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            // Still under construction: write straight into the table row.
            final Row row = b.c;
            if (value == null)
                row.c().I(a_5.g, row.P());
            else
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

    @Override
    public Long realmGet$timesStamp() {
        b.e.d();
        // When b.c.g reports true for the timesStamp column the getter yields null instead of
        // reading the long with A.
        if (b.c.g(a_5.h)) {
            return null;
        }
        return b.c.A(a_5.h);
    }

    @Override
    public void realmSet$timesStamp(Long value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            // Still under construction: write straight into the table row.
            final Row row = b.c;
            // Same shape as the string setters, but a non-null Long is written with H.
            if (value == null)
                row.c().I(a_5.h, row.P());
            else
                row.c().H(a_5.h, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.h);
            return;
        }
        // Non-null values are stored with f; the Long unboxes here, which is safe because null
        // returned above.
        b.c.f(a_5.h, value);
    }

    public static a_2 a0(final OsSchemaInfo schemaInfo) {
        // Builds fresh column info for the schema, resolving each column key by property name.
        return new a_2(schemaInfo);
    }

    public static final class a_2 extends ColumnInfo {

        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(final OsSchemaInfo schemaInfo) {
            // Declares four columns, matching the four keys filled in below.
            super(4, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItpChecklistTemplate");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("title", "title", objectSchemaInfo);
            this.g = a("activityId", "activityId", objectSchemaInfo);
            this.h = a("timesStamp", "timesStamp", objectSchemaInfo);
        }

        @Override
        public final void b(final ColumnInfo src, final ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
        }
    }

    public static ItpChecklistTemplate b0(final ItpChecklistTemplate newObject, final int currentDepth, final HashMap cache) {
        // A null source gives a null copy.
        if (currentDepth > Integer.MAX_VALUE || newObject == null) {
            return null;
        }
        // The cache maps each source object to the depth it was copied at and its copy, so an
        // object reached twice yields one copy.
        final RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(newObject);
        ItpChecklistTemplate unmanagedObject;
        if (cacheData == null) {
            unmanagedObject = new ItpChecklistTemplate();
            cache.put(newObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        }
        else {
            // Example: cached at depth 3 and asked again at depth 3 or 5, the cached copy returns
            // as is; asked at depth 1, the copy is reused, its depth drops to 1 and its fields are
            // copied again.
            if (currentDepth >= cacheData.a) {
                return (ItpChecklistTemplate)cacheData.b;
            }
            unmanagedObject = (ItpChecklistTemplate)cacheData.b;
            cacheData.a = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) newObject).u().e;
        // Each field is read from the managed source and set on the plain copy; the values are
        // assigned directly, with no conversion.
        unmanagedObject.realmSet$id(newObject.realmGet$id());
        unmanagedObject.realmSet$title(newObject.realmGet$title());
        unmanagedObject.realmSet$activityId(newObject.realmGet$activityId());
        unmanagedObject.realmSet$timesStamp(newObject.realmGet$timesStamp());
        return unmanagedObject;
    }

    // Copies the object into the realm; with b set, a row with the same id is updated instead.
    public static ItpChecklistTemplate Z(final Realm realm, final a_2 columnInfo, final ItpChecklistTemplate obj, final boolean b, final HashMap cachedRealmObjects, final Set limitObjectsToFields) {
        // Only a live (not frozen) proxy already attached to a realm can be returned unchanged.
        if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) obj;
            if (realmObjectProxy.u().e != null) {
                final BaseRealm realm2 = realmObjectProxy.u().e;
                // An object from a realm whose b differs is rejected outright rather than copied.
                if (realm2.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the two realms' c.c compare equal the object is already in this realm and
                // is returned as is.
                if (realm2.c.c.equals(realm.c.c)) {
                    return obj;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // Returns the proxy made earlier for this same source, so shared references map to one
        // managed object.
        final RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) cachedRealmObjects.get(obj);
        if (realmObjectProxy2 != null) {
            return (ItpChecklistTemplate) realmObjectProxy2;
        }
        ItpChecklistTemplate copyFromRealm = null;
        boolean b2 = b;
        if (b2) {
            final Table table = realm.W(ItpChecklistTemplate.class);
            final long primaryKey = columnInfo.e;
            final String value = obj.realmGet$id();
            final long n;
            // A null id is looked up with h and any other id with i; -1 means no row matched and
            // switches to the insert path.
            if (value == null) {
                n = table.h(primaryKey);
            }
            else {
                n = table.i(primaryKey, value);
            }
            if (n == -1L) {
                b2 = false;
            }
            else {
                try {
                    // The proxy is built while the context holds the matched row, and a() runs in
                    // the finally block even if construction throws.
                    threadState.b(realm, table.t(n), columnInfo, false, Collections.emptyList());
                    final xi_2 proxyResult = new xi_2();
                    cachedRealmObjects.put(obj, proxyResult);
                    copyFromRealm = proxyResult;
                }
                finally {
                    threadState.a();
                }
            }
        }
        // b2 is still true only when a row with this id was found; y() then writes the fields to
        // it and the proxy bound to that row is returned.
        if (b2) {
            final Table table2 = realm.W(ItpChecklistTemplate.class);
            // limitObjectsToFields is passed to the builder on both paths.
            final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, limitObjectsToFields);
            osObjectBuilder.t(columnInfo.e, obj.realmGet$id());
            osObjectBuilder.t(columnInfo.f, obj.realmGet$title());
            osObjectBuilder.t(columnInfo.g, obj.realmGet$activityId());
            osObjectBuilder.l(columnInfo.h, obj.realmGet$timesStamp());
            osObjectBuilder.y();
        }
        else {
            // Checked again because the lookup above may have cached a proxy for obj.
            final RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) cachedRealmObjects.get(obj);
            if (realmObjectProxy3 != null) {
                copyFromRealm = (ItpChecklistTemplate) realmObjectProxy3;
            }
            else {
                final Table table3 = realm.W(ItpChecklistTemplate.class);
                final OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table3, limitObjectsToFields);
                osObjectBuilder2.t(columnInfo.e, obj.realmGet$id());
                osObjectBuilder2.t(columnInfo.f, obj.realmGet$title());
                osObjectBuilder2.t(columnInfo.g, obj.realmGet$activityId());
                osObjectBuilder2.l(columnInfo.h, obj.realmGet$timesStamp());
                // x() gives the new row, which is bound through the context using the realm's
                // column info for this class before the proxy is made.
                final UncheckedRow x = osObjectBuilder2.x();
                final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                realmThreadState.b(realm, x, realm.n.e(ItpChecklistTemplate.class), false, Collections.emptyList());
                final xi_2 realmObjectProxy4 = new xi_2();
                // Unlike the update path, a() is not in a finally here, so it is skipped if
                // construction throws.
                realmThreadState.a();
                cachedRealmObjects.put(obj, realmObjectProxy4);
                copyFromRealm = realmObjectProxy4;
            }
        }
        return copyFromRealm;
    }
    
    public static long c0(final Realm realm, final ItpChecklistTemplate obj, final HashMap cache) {
        // An attached proxy in the same realm yields its own row key and nothing is written.
        if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) obj;
            if (proxy.u().e != null) {
                final BaseRealm baseRealm = proxy.u().e;
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return proxy.u().c.P();
                }
            }
        }
        final Table table = realm.W(ItpChecklistTemplate.class);
        long nativePtr = table.a_5;
        final a_2 columnInfo = (a_2) realm.n.e(ItpChecklistTemplate.class);
        final long idIndex = columnInfo.e;
        final String value = obj.realmGet$id();
        // Example: id "A" with no matching row gives -1, and a new row with primary key "A" is
        // created; a null id matches the row whose id is null.
        final long objKey = (value != null) ? Table.nativeFindFirstString(nativePtr, idIndex, value) : Table.nativeFindFirstNull(nativePtr, idIndex);
        long n;
        if (objKey == -1L) {
            n = OsObject.createRowWithPrimaryKey(table, idIndex, value);
        }
        else {
            n = objKey;
        }
        // The key is cached before the fields are written, so callers see it even if a later write
        // fails.
        cache.put(obj, n);
        final String realmGet$title = obj.realmGet$title();
        final long titleIndex = columnInfo.f;
        // Every field is written on each call, null as an explicit null, so a matched row's old
        // values are all replaced.
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, titleIndex, n, realmGet$title, false);
        }
        else {
            Table.nativeSetNull(nativePtr, titleIndex, n, false);
        }
        final String realmGet$activityId = obj.realmGet$activityId();
        final long activityIdIndex = columnInfo.g;
        if (realmGet$activityId != null) {
            Table.nativeSetString(nativePtr, activityIdIndex, n, realmGet$activityId, false);
        }
        else {
            Table.nativeSetNull(nativePtr, activityIdIndex, n, false);
        }
        final Number realmGet$timesStamp = obj.realmGet$timesStamp();
        final long timesStampIndex = columnInfo.h;
        if (realmGet$timesStamp != null) {
            Table.nativeSetLong(nativePtr, timesStampIndex, n, realmGet$timesStamp.longValue(), false);
        }
        else {
            Table.nativeSetNull(nativePtr, timesStampIndex, n, false);
        }
        return n;
    }
    
    /**
     * Same writes as c0 for many objects, with the table, column info and id key fetched once
     * before the loop.
     */
    public static void d0(final Realm realm, final Iterator iterator, final HashMap cache) {
        final Table table = realm.W(ItpChecklistTemplate.class);
        long pointer = table.a_5;
        final a_2 columnInfo = (a_2)realm.n.e(ItpChecklistTemplate.class);
        final long idIndex = columnInfo.e;
        while (iterator.hasNext()) {
            final ItpChecklistTemplate obj = (ItpChecklistTemplate)iterator.next();
            // The cache is shared across the loop, so an object that appears twice, or was written
            // by an earlier call, is written only once.
            if (cache.containsKey(obj)) {
                continue;
            }
            if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)obj;
                if (realmObjectProxy.u().e != null) {
                    final BaseRealm realm2 = realmObjectProxy.u().e;
                    if (realm2.c.c.equals(realm.c.c)) {
                        // Same-realm proxies only record their existing row key, as in c0.
                        cache.put(obj, realmObjectProxy.u().c.P());
                        continue;
                    }
                }
            }
            final String value = obj.realmGet$id();
            long objKey;
            if (value == null) {
                objKey = Table.nativeFindFirstNull(pointer, idIndex);
            }
            else {
                objKey = Table.nativeFindFirstString(pointer, idIndex, value);
            }
            if (objKey == -1L) {
                // Lookup by id, then create when absent, so an existing row with this id is
                // updated rather than duplicated.
                objKey = OsObject.createRowWithPrimaryKey(table, idIndex, value);
            }
            cache.put(obj, objKey);
            final String realmGet$title = obj.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(pointer, columnInfo.f, objKey, realmGet$title, false);
            }
            else {
                Table.nativeSetNull(pointer, columnInfo.f, objKey, false);
            }
            final String realmGet$activityId = obj.realmGet$activityId();
            final long activityIdIndex = columnInfo.g;
            if (realmGet$activityId != null) {
                Table.nativeSetString(pointer, activityIdIndex, objKey, realmGet$activityId, false);
            }
            else {
                Table.nativeSetNull(pointer, activityIdIndex, objKey, false);
            }
            final Number realmGet$timesStamp = obj.realmGet$timesStamp();
            final long timesStampIndex = columnInfo.h;
            if (realmGet$timesStamp != null) {
                Table.nativeSetLong(pointer, timesStampIndex, objKey, realmGet$timesStamp.longValue(), false);
            }
            else {
                Table.nativeSetNull(pointer, timesStampIndex, objKey, false);
            }
        }
    }

    @Override
    public String toString() {
        // A deleted or closed object prints "Invalid object" instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: id "A" and null title give a string starting "ItpChecklistTemplate =
        // proxy[{id:A},{title:null},".
        final StringBuilder sb = new StringBuilder("ItpChecklistTemplate = proxy[");
        sb.append("{id:");
        sb.append((this.realmGet$id() != null) ? this.realmGet$id() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{title:");
        sb.append((this.realmGet$title() != null) ? this.realmGet$title() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{activityId:");
        sb.append((this.realmGet$activityId() != null) ? this.realmGet$activityId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{timesStamp:");
        // appendAndBuild receives the timesStamp text and the closing "}]" and supplies the
        // result.
        return StringBuilders.appendAndBuild(sb, (this.realmGet$timesStamp() != null) ? this.realmGet$timesStamp() : "null", "}]");
    }
    
}
