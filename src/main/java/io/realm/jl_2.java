/*
 * Connects the MailSSSingleValueField model to a Realm table of nine string columns, with
 * primaryKey as the key column. A proxy instance reads and writes its row through the ProxyState
 * in b and the column indexes in a_5, which realm$injectObjectContext copies from the context
 * object held in BaseRealm.m. The static routines move data in and out of the realm. c0 and d0
 * look up rows by primary key and write every column directly through native Table calls. Z
 * creates or overwrites a managed copy through OsObjectBuilder and binds a new proxy to the
 * resulting row. b0 copies a managed object's fields into a plain MailSSSingleValueField.
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.mail.dtos.MailSSSingleValueField;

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
import java.util.Map;
import java.util.Set;

/**
 * Subclasses the model so that every field access on a managed instance goes to the Realm row
 * instead of to fields in memory.
 */
public final class jl_2 extends MailSSSingleValueField implements RealmObjectProxy {

    /**
     * Schema for this class, built once in the static initializer and shared by every instance; it
     * lists the same nine column names that a_2 resolves.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Column indexes for this proxy's table. Every getter and setter dereferences this field, so
     * realm$injectObjectContext must have run before any of them.
     */
    public jl_2.a_2 a_5;
    /**
     * Holds the proxy's realm in e and its Row in c, plus the flags the setters test; stays null
     * until realm$injectObjectContext runs.
     */
    public ProxyState<MailSSSingleValueField> b;

    /**
     * Z constructs proxies only between its calls to the thread-local context's b(...) and a(), so
     * the context is filled while the constructor runs.
     */
    public jl_2() {
        b.c();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Makes injection idempotent: once b is set, later calls keep the existing state and
        // column info.
        if (this.b != null) {
            return;
        }

        // Reads the context from BaseRealm.m; the cast to a_2 on the next line succeeds only if
        // that context was last given this class's column info, as Z does before constructing a
        // proxy.
        final BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a_5 = (jl_2.a_2) realmThreadContext.c;

        // All four state values come from the same context object, so the realm, row and flags of
        // the new ProxyState are consistent with the column info stored just above.
        this.b = new ProxyState<>(this);
        b.e = realmThreadContext.a;
        b.c = realmThreadContext.b;
        b.f = realmThreadContext.d;
        b.g = realmThreadContext.e;
    }

    /**
     * Resolves each of the nine field names to its column index in the "MailSSSingleValueField"
     * schema. The 9 passed to super equals the number of addColumnDetails calls, so adding a field
     * means changing this count, these calls, copy and the static schema builder together.
     */
    public static final class a_2 extends ColumnInfo {

        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;

        public a_2(OsSchemaInfo osSchemaInfo) {
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("MailSSSingleValueField");
            this.e = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.f = addColumnDetails("name", "name", objectSchemaInfo);
            this.g = addColumnDetails("value", "value", objectSchemaInfo);
            this.h = addColumnDetails("type", "type", objectSchemaInfo);
            this.i = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.j = addColumnDetails("parentId", "parentId", objectSchemaInfo);
            this.k = addColumnDetails("sectionId", "sectionId", objectSchemaInfo);
            this.l = addColumnDetails("searchId", "searchId", objectSchemaInfo);
            this.m = addColumnDetails("savedSearchParentId", "savedSearchParentId", objectSchemaInfo);
        }

        /**
         * Copies all nine indexes field by field; both arguments must be a_2 instances or the
         * casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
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

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return b;
    }

    /**
     * Every getter has this shape: call d() on the proxy's realm, then read the string stored at
     * the mapped column of the row held in b.c.
     */
    @Override
    public final String realmGet$primaryKey() {
        b.e.d();
        return b.c.K(a_5.e);
    }

    /**
     * Even when b.b is true the value is discarded; the key only reaches the table through
     * createRowWithPrimaryKey in c0 and d0 or through the builder in Z.
     */
    @Override
    public final void realmSet$primaryKey(String value) {
        // The primary key may only be set while the object is under construction.
        if (b.b) {
            return;
        }
        // Any call with b.b false fails, with the same value or a different one, because the key
        // column is fixed once the row exists.
        throw DocumentHelper.createRealmException(b.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$name() {
        b.e.d();
        return b.c.K(a_5.f);
    }

    @Override
    public final void realmSet$name(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                // Writes through the table rather than through the row object, so row.c() must
                // return the table this row belongs to.
                row.c().I(a_5.f, row.P());
            } else {
                row.c().J(a_5.f, row.P(), value);
            }
            return;
        }

        // Runs the realm's d() before the write, as the getters do before a read.
        b.e.d();
        if (value == null) {
            this.b.c.k(a_5.f);
            return;
        }
        this.b.c.a(a_5.f, value);
    }

    @Override
    public final String realmGet$value() {
        b.e.d();
        return b.c.K(a_5.g);
    }

    /**
     * Same two-path pattern as realmSet$name, applied to the column in a_5.g.
     */
    @Override
    public final void realmSet$value(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.g, row.P());
            } else {
                row.c().J(a_5.g, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            this.b.c.k(a_5.g);
            return;
        }
        this.b.c.a(a_5.g, value);
    }

    @Override
    public final String realmGet$type() {
        b.e.d();
        return b.c.K(a_5.h);
    }

    /**
     * Same pattern, applied to the type column (a_5.h); null clears it rather than storing an
     * empty string.
     */
    @Override
    public final void realmSet$type(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.h, row.P());
            } else {
                row.c().J(a_5.h, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            this.b.c.k(a_5.h);
            return;
        }
        this.b.c.a(a_5.h, value);
    }

    @Override
    public final String realmGet$projectId() {
        b.e.d();
        return b.c.K(a_5.i);
    }

    /**
     * Same pattern for projectId; when b.b is true and b.f is false, the call changes nothing and
     * raises nothing.
     */
    @Override
    public final void realmSet$projectId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.i, row.P());
            } else {
                row.c().J(a_5.i, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            this.b.c.k(a_5.i);
            return;
        }
        this.b.c.a(a_5.i, value);
    }

    @Override
    public final String realmGet$parentId() {
        b.e.d();
        return b.c.K(a_5.j);
    }

    /**
     * Same pattern for parentId, column a_5.j.
     */
    @Override
    public final void realmSet$parentId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.j, row.P());
            } else {
                row.c().J(a_5.j, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            this.b.c.k(a_5.j);
            return;
        }
        this.b.c.a(a_5.j, value);
    }

    @Override
    public final String realmGet$sectionId() {
        b.e.d();
        return b.c.K(a_5.k);
    }

    /**
     * Same pattern for sectionId, column a_5.k.
     */
    @Override
    public final void realmSet$sectionId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.k, row.P());
            } else {
                row.c().J(a_5.k, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            this.b.c.k(a_5.k);
            return;
        }
        this.b.c.a(a_5.k, value);
    }

    @Override
    public final String realmGet$searchId() {
        b.e.d();
        return b.c.K(a_5.l);
    }

    /**
     * Same pattern for searchId, column a_5.l.
     */
    @Override
    public final void realmSet$searchId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.l, row.P());
            } else {
                row.c().J(a_5.l, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            this.b.c.k(a_5.l);
            return;
        }
        this.b.c.a(a_5.l, value);
    }

    @Override
    public final String realmGet$savedSearchParentId() {
        b.e.d();
        return b.c.K(a_5.m);
    }

    /**
     * Same pattern for savedSearchParentId, column a_5.m, the last of the nine columns.
     */
    @Override
    public final void realmSet$savedSearchParentId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.m, row.P());
            } else {
                row.c().J(a_5.m, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            this.b.c.k(a_5.m);
            return;
        }
        this.b.c.a(a_5.m, value);
    }

    /**
     * Builds a new index map for the given schema on each call; nothing is cached here.
     */
    public static jl_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new jl_2.a_2(schemaInfo);
    }

    static {
        // Registers nine STRING properties in the same order a_2 resolves them. Only primaryKey
        // has true in the first flag position, and it is the column that c0, d0 and Z search by.
        final OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(9, "MailSSSingleValueField" );
                    schemaInfoBuilder.b("primaryKey", RealmFieldType.STRING, true, false, false);
                    schemaInfoBuilder.b("name", RealmFieldType.STRING, false, false, false);
                    schemaInfoBuilder.b("value", RealmFieldType.STRING, false, false, false);
                    schemaInfoBuilder.b("type", RealmFieldType.STRING, false, false, false);
                    schemaInfoBuilder.b("projectId", RealmFieldType.STRING, false, false, false);
                    schemaInfoBuilder.b("parentId", RealmFieldType.STRING, false, false, false);
                    schemaInfoBuilder.b("sectionId", RealmFieldType.STRING, false, false, false);
                    schemaInfoBuilder.b("searchId", RealmFieldType.STRING, false, false, false);
                    schemaInfoBuilder.b("savedSearchParentId", RealmFieldType.STRING, false, false, false);

        // Assigned once when the class loads, so the schema in c cannot change at run time.
        c = schemaInfoBuilder.d();
    }

    /**
     * Writes one object into the realm and returns its row index. A live proxy from a realm with
     * the same path is not written at all; its existing row index is returned. Otherwise the row
     * is found by primary key, or created when the search returns -1, and all eight other columns
     * are overwritten. For example, an object with key "k1" that is absent from the table gets a
     * new row, and a null name is stored as null.
     */
    public static long c0(Realm realm, MailSSSingleValueField object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // The match is on the realm's path string, so a proxy from another Realm instance that
            // has the same path also counts as already stored.
            if (objProxy.realmGet$proxyState().e != null && objProxy.realmGet$proxyState().e.c.c.equals(realm.c.c)) {
                return objProxy.realmGet$proxyState().c.P();
            }
        }
        Table table = realm.W(MailSSSingleValueField.class);
        long tableNativePtr = table.a_5;
        jl_2.a_2 columnInfo = (jl_2.a_2) realm.n.e(MailSSSingleValueField.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex;
        // A null key is searched for as the row whose key column is null, so at most one keyless
        // row is reused.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The mapping goes into the cache before the columns are written, so callers can find the
        // row index there even for partial work.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$parentId = object.realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$parentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$sectionId = object.realmGet$sectionId();
        if (realmGet$sectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$sectionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$searchId = object.realmGet$searchId();
        if (realmGet$searchId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$searchId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$savedSearchParentId = object.realmGet$savedSearchParentId();
        if (realmGet$savedSearchParentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$savedSearchParentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of c0 that returns nothing; callers read each object's row index from cache.
     * Objects already present in cache are skipped, so an object repeated in the iterator is
     * written only at its first occurrence.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(MailSSSingleValueField.class);
        long tableNativePtr = table.a_5;
        jl_2.a_2 columnInfo = (jl_2.a_2) realm.n.e(MailSSSingleValueField.class);
        long pkColumnIndex = columnInfo.e;
        MailSSSingleValueField object = null;
        while (objects.hasNext()) {
            object = (MailSSSingleValueField) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // This check runs only after the cache check, so a live proxy already in cache keeps
            // its earlier entry.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().e != null && objProxy.realmGet$proxyState().e.c.c.equals(realm.c.c)) {
                    cache.put(object, objProxy.realmGet$proxyState().c.P());
                    continue;
                }
            }
            // The field values are read through a cast to kl_2, so every element of the iterator
            // must pass that cast or the loop throws partway through and leaves earlier rows
            // written.
            String primaryKeyValue = ((kl_2) object).realmGet$primaryKey();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = ((kl_2) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$value = ((kl_2) object).realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$type = ((kl_2) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$projectId = ((kl_2) object).realmGet$projectId();
            if (realmGet$projectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$projectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$parentId = ((kl_2) object).realmGet$parentId();
            if (realmGet$parentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$parentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$sectionId = ((kl_2) object).realmGet$sectionId();
            if (realmGet$sectionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$sectionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$searchId = ((kl_2) object).realmGet$searchId();
            if (realmGet$searchId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$searchId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$savedSearchParentId = ((kl_2) object).realmGet$savedSearchParentId();
            if (realmGet$savedSearchParentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$savedSearchParentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
        }
    }

    /**
     * Makes a plain, unattached copy of a managed object and returns null for a null input. The
     * cache maps each source object to its copy and the depth at which the copy was made, so
     * repeated references share one copy.
     */
    public static MailSSSingleValueField b0(MailSSSingleValueField realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // The cache holds CacheData values here, unlike the Long row indexes that c0 and d0 store.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        MailSSSingleValueField unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MailSSSingleValueField();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (MailSSSingleValueField) cachedObject.b;
            } else {
                unmanagedObject = (MailSSSingleValueField) cachedObject.b;
                cachedObject.a = currentDepth; // Reset the object depth
            }
        }
        // realmObject must implement RealmObjectProxy, because its proxy state is read through a
        // cast.
        Realm sourceRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
        kl_2 unmanagedCopy = (kl_2) unmanagedObject;
        kl_2 realmSource = (kl_2) realmObject;
        // All nine values are copied, null ones included, so the copy mirrors the row as it is at
        // this moment.
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$projectId(realmSource.realmGet$projectId());
        unmanagedCopy.realmSet$parentId(realmSource.realmGet$parentId());
        unmanagedCopy.realmSet$sectionId(realmSource.realmGet$sectionId());
        unmanagedCopy.realmSet$searchId(realmSource.realmGet$searchId());
        unmanagedCopy.realmSet$savedSearchParentId(realmSource.realmGet$savedSearchParentId());
        return unmanagedObject;
    }

    /**
     * Returns a managed object for realmObject, inserting it or, with update set, overwriting the
     * row that has the same primary key. A live proxy is returned as it is when its realm has the
     * same path, and rejected when the realms' b values differ. A copy already in cache is
     * returned without any write.
     */
    public static MailSSSingleValueField Z(Realm realm, jl_2.a_2 columnInfo, MailSSSingleValueField realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            RealmObjectProxy existingRealmObjectProxy = (RealmObjectProxy) realmObject;
            if (existingRealmObjectProxy.realmGet$proxyState().e != null) {
                BaseRealm otherRealm = existingRealmObjectProxy.realmGet$proxyState().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return realmObject;
                }
            }
        }
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (MailSSSingleValueField) cachedRealmObject;
        }

        MailSSSingleValueField managedObject = null;
        // When update is set but no row has this key, update becomes false and the method falls
        // through to the insert branch below.
        if (update) {
            Table table = realm.W(MailSSSingleValueField.class);
            long pkColumnIndex = columnInfo.e;
            String value = realmObject.realmGet$primaryKey();
            long rowIndex;
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    // Binds the existing row and this column info to the thread-local context just
                    // before the proxy is constructed; the finally makes a() run even if binding
                    // or construction throws.
                    realmThreadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    managedObject = new jl_2();
                    cache.put(realmObject, (RealmObjectProxy) managedObject);
                } finally {
                    realmThreadState.a();
                }
            }
        }

        // Every one of the nine columns is rewritten from realmObject through the builder and y(),
        // so a null in the source replaces any stored value.
        if (update) {
            // Write the new values into the existing row
            Table table = realm.W(MailSSSingleValueField.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, realmObject.realmGet$primaryKey());
            builder.t(columnInfo.f, realmObject.realmGet$name());
            builder.t(columnInfo.g, realmObject.realmGet$value());
            builder.t(columnInfo.h, realmObject.realmGet$type());
            builder.t(columnInfo.i, realmObject.realmGet$projectId());
            builder.t(columnInfo.j, realmObject.realmGet$parentId());
            builder.t(columnInfo.k, realmObject.realmGet$sectionId());
            builder.t(columnInfo.l, realmObject.realmGet$searchId());
            builder.t(columnInfo.m, realmObject.realmGet$savedSearchParentId());
            builder.y();
        } else {
            RealmObjectProxy cachedCopy = cache.get(realmObject);
            if (cachedCopy != null) {
                managedObject = (MailSSSingleValueField) cachedCopy;
            } else {
                // Insert path: values are collected in the builder and x() yields the new row,
                // which is then bound to a fresh proxy through the same thread-local context.
                Table table = realm.W(MailSSSingleValueField.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.t(columnInfo.e, realmObject.realmGet$primaryKey());
                builder.t(columnInfo.f, realmObject.realmGet$name());
                builder.t(columnInfo.g, realmObject.realmGet$value());
                builder.t(columnInfo.h, realmObject.realmGet$type());
                builder.t(columnInfo.i, realmObject.realmGet$projectId());
                builder.t(columnInfo.j, realmObject.realmGet$parentId());
                builder.t(columnInfo.k, realmObject.realmGet$sectionId());
                builder.t(columnInfo.l, realmObject.realmGet$searchId());
                builder.t(columnInfo.m, realmObject.realmGet$savedSearchParentId());

                // Create the underlying object and cache it
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                newObjectContext.b(realm, row, realm.m().e(MailSSSingleValueField.class), false, Collections.<String>emptyList());
                jl_2 resultProxy = new jl_2();
                newObjectContext.a();
                // Caching the proxy under the source object lets later references to the same
                // source reuse this row instead of creating another.
                cache.put(realmObject, resultProxy);
                managedObject = resultProxy;
            }
        }
        return managedObject;
    }

    /**
     * Returns "Invalid object" for a proxy that RealmObject.isValid rejects. Otherwise it lists
     * every field, for example "MailSSSingleValueField = proxy[{primaryKey:k1},{name:null},...]".
     * Null values print as the text null, and each non-null getter is called twice.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MailSSSingleValueField = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentId:");
        stringBuilder.append(realmGet$parentId() != null ? realmGet$parentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sectionId:");
        stringBuilder.append(realmGet$sectionId() != null ? realmGet$sectionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchId:");
        stringBuilder.append(realmGet$searchId() != null ? realmGet$searchId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{savedSearchParentId:");
        // The last value and the closing "}]" are passed to DocumentHelper.appendAndBuild, and its
        // result is returned as the string.
        return DocumentHelper.appendAndBuild(stringBuilder,
                realmGet$savedSearchParentId() != null ? realmGet$savedSearchParentId() : "null", "}]");
    }

    /**
     * Two proxies are equal only if they have the same class, realm path, p() result, version ID,
     * table name and row index. The same row read at two different versions is therefore unequal.
     * Both proxies must already have their context injected, because b is dereferenced.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        jl_2 aMailSSSingleValueField = (jl_2)o;

        BaseRealm realm = this.b.e;
        BaseRealm otherRealm = aMailSSSingleValueField.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.c.c().r();
        String otherTableName = aMailSSSingleValueField.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.P() != aMailSSSingleValueField.b.c.P()) return false;

        return true;
    }

    /**
     * Combines the realm path, table name and row index with the 17/31 scheme. These are a subset
     * of what equals compares, so equal proxies always hash alike. The row index is folded by
     * XORing its high 32 bits into the low ones: index 5 gives (int)(5 ^ 0) = 5.
     */
    @Override
    public final int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
