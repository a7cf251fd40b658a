/*
 * Maps MailBoxDefaultSelection objects onto rows of a table with eight columns: three strings
 * (lastSelectedMailBox, selectedMailBox, projectId) and five booleans. The static block builds the
 * table's schema, and a_2 holds the column keys found for it. Each proxy instance reads and writes
 * its row through the ProxyState in b, using the keys in a_5. Z copies an object in, either adding
 * a row or updating the one whose projectId matches. b0 copies a row back out to a plain object,
 * and c0 and d0 write one or many objects through native table calls keyed by projectId. Both b
 * and a_5 are assigned only in L(), which reads the thread-local context in BaseRealm.m, so
 * accessors depend on L() having run.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailBoxDefaultSelection;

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

import outline.ProxyOutline;

@SuppressWarnings("all")
public final class hm_2 extends MailBoxDefaultSelection implements RealmObjectProxy {

    /**
     * Holds one column key per field for the eight columns; the setters, getters and static
     * helpers index rows with these values rather than with column names.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * Field to column: e lastSelectedMailBox, f inboxIsMe, g allboxIsMe, h sentIsMe, i
         * draftIsMe, j rfiIsMe, k selectedMailBox, l projectId; l is the key column that Z, c0 and
         * d0 search by.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;

        /**
         * Keys are filled in declaration order from the given schema, with the primary key
         * projectId last, into l.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailBoxDefaultSelection");
            this.e = a("lastSelectedMailBox", "lastSelectedMailBox", objectSchemaInfo);
            this.f = a("inboxIsMe", "inboxIsMe", objectSchemaInfo);
            this.g = a("allboxIsMe", "allboxIsMe", objectSchemaInfo);
            this.h = a("sentIsMe", "sentIsMe", objectSchemaInfo);
            this.i = a("draftIsMe", "draftIsMe", objectSchemaInfo);
            this.j = a("rfiIsMe", "rfiIsMe", objectSchemaInfo);
            this.k = a("selectedMailBox", "selectedMailBox", objectSchemaInfo);
            this.l = a("projectId", "projectId", objectSchemaInfo);
        }

        /**
         * Copies all eight keys from src to dst, after which dst indexes the same columns as src;
         * both arguments must really be a_2 instances, or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final hm_2.a_2 src = (hm_2.a_2) rawSrc;
            final hm_2.a_2 dst = (hm_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
        }
    }

    /**
     * Assigned once in the static block and final afterwards, so every reader sees this one schema
     * instance.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys used by every accessor; assigned from the thread-local context in L() and null
     * until then.
     */
    public hm_2.a_2 a_5;
    /**
     * Per-object state: e holds the BaseRealm and c the row that accessors, equals and hashCode
     * read; assigned only in L(), which returns early once it is set.
     */
    public ProxyState<MailBoxDefaultSelection> b;

    // Schema expected for the MailBoxDefaultSelection table; projectId is the primary key.
    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(8, "MailBoxDefaultSelection");
        builder.b("lastSelectedMailBox", RealmFieldType.STRING, false, false, true);
        builder.b("inboxIsMe", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("allboxIsMe", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("sentIsMe", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("draftIsMe", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("rfiIsMe", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("selectedMailBox", RealmFieldType.STRING, false, false, true);
        builder.b("projectId", RealmFieldType.STRING, true, false, false);
        c = builder.d();
    }

    public hm_2() {
        b.c();
    }

    // Copies the object into the realm, updating the row with the same primary key when asked to.
    public static MailBoxDefaultSelection Z(Realm realm, hm_2.a_2 columnInfo, MailBoxDefaultSelection object,
            boolean update, HashMap cache, Set flags) {
        // An unfrozen proxy that already has a realm throws if that realm's b differs from this
        // realm's b, and is returned unchanged if both share the c.c string that equals compares
        // as the path; frozen and plain objects fall through and are copied.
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
        // The context fetched here serves the update path; the insert path fetches it again after
        // its row is built.
        ThreadLocal objectContexts = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        // cache maps each source object to the proxy already made for it during this copy, so an
        // object reached twice yields one managed copy, not two.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (MailBoxDefaultSelection) cachedProxy;
        }
        MailBoxDefaultSelection realmObject = null;
        // Update path: a null projectId is searched with the null variant, a non-null one with the
        // string variant.
        if (update) {
            Table table = realm.W(MailBoxDefaultSelection.class);
            long pkColumnKey = columnInfo.l;
            String primaryKey = object.realmGet$projectId();
            long rowKey;
            if (primaryKey == null) {
                rowKey = table.h(pkColumnKey);
            } else {
                rowKey = table.i(pkColumnKey, primaryKey);
            }
            // -1 means no row has this key, so update is cleared and the else branch below inserts
            // instead; e.g. an absent projectId "p1" gives rowKey -1 and update false.
            if (rowKey == -1L) {
                update = false;
            } else {
                // The proxy is constructed between the two calls on objectContext, and the second
                // call sits in finally so it runs even if construction throws.
                try {
                    objectContext.b(realm, table.t(rowKey), columnInfo, false, Collections.emptyList());
                    realmObject = new hm_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // A matching row was found: all eight columns are overwritten from the source, and
        // projectId is written back with the same value it was found by.
        if (update) {
            Table table = realm.W(MailBoxDefaultSelection.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$lastSelectedMailBox());
            builder.e(columnInfo.f, object.realmGet$inboxIsMe());
            builder.e(columnInfo.g, object.realmGet$allboxIsMe());
            builder.e(columnInfo.h, object.realmGet$sentIsMe());
            builder.e(columnInfo.i, object.realmGet$draftIsMe());
            builder.e(columnInfo.j, object.realmGet$rfiIsMe());
            builder.t(columnInfo.k, object.realmGet$selectedMailBox());
            builder.t(columnInfo.l, object.realmGet$projectId());
            builder.y();
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (MailBoxDefaultSelection) cachedCopy;
            } else {
                Table table = realm.W(MailBoxDefaultSelection.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, object.realmGet$lastSelectedMailBox());
                builder.e(columnInfo.f, object.realmGet$inboxIsMe());
                builder.e(columnInfo.g, object.realmGet$allboxIsMe());
                builder.e(columnInfo.h, object.realmGet$sentIsMe());
                builder.e(columnInfo.i, object.realmGet$draftIsMe());
                builder.e(columnInfo.j, object.realmGet$rfiIsMe());
                builder.t(columnInfo.k, object.realmGet$selectedMailBox());
                builder.t(columnInfo.l, object.realmGet$projectId());
                // The row returned by x() backs the new proxy; the column info passed with it
                // comes from realm.n rather than from the columnInfo argument.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                newObjectContext.b(realm, row, realm.n.e(MailBoxDefaultSelection.class), false, Collections.emptyList());
                realmObject = new hm_2();
                newObjectContext.a();
                // Recorded so any later reference to the same source object in this copy reuses
                // this proxy.
                cache.put(object, realmObject);
            }
        }
        return realmObject;
    }

    public static hm_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new hm_2.a_2(schemaInfo);
    }

    // Makes an unmanaged copy of the object.
    public static MailBoxDefaultSelection b0(MailBoxDefaultSelection realmObject, HashMap cache) {
        // A null input gives a null result.
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        MailBoxDefaultSelection unmanagedObject;
        // First visit: the fresh plain object is cached with 0 before its fields are filled, so a
        // repeat lookup of the same source returns it.
        if (cachedObject == null) {
            unmanagedObject = new MailBoxDefaultSelection();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            int depth = cachedObject.a;
            RealmModel cachedModel = cachedObject.b;
            // An entry already cached with 0 or less in a is returned as it stands; one with a
            // larger value reuses its stored object, has a reset to 0 and is filled again below.
            if (depth <= 0) {
                return (MailBoxDefaultSelection) cachedModel;
            }
            unmanagedObject = (MailBoxDefaultSelection) cachedModel;
            cachedObject.a = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // All eight columns, the primary key included, are copied through the getters onto the
        // plain object.
        unmanagedObject.realmSet$lastSelectedMailBox(realmObject.realmGet$lastSelectedMailBox());
        unmanagedObject.realmSet$inboxIsMe(realmObject.realmGet$inboxIsMe());
        unmanagedObject.realmSet$allboxIsMe(realmObject.realmGet$allboxIsMe());
        unmanagedObject.realmSet$sentIsMe(realmObject.realmGet$sentIsMe());
        unmanagedObject.realmSet$draftIsMe(realmObject.realmGet$draftIsMe());
        unmanagedObject.realmSet$rfiIsMe(realmObject.realmGet$rfiIsMe());
        unmanagedObject.realmSet$selectedMailBox(realmObject.realmGet$selectedMailBox());
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        return unmanagedObject;
    }

    // Inserts or updates a single object and returns its row key.
    public static long c0(Realm realm, MailBoxDefaultSelection object, HashMap cache) {
        // An unfrozen proxy already in this same realm is not written again; the value of P() on
        // its existing row is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(MailBoxDefaultSelection.class);
        // The native pointer and column keys are read once and reused by every native call below.
        long tableNativePtr = table.a_5;
        hm_2.a_2 columnInfo = (hm_2.a_2) realm.n.e(MailBoxDefaultSelection.class);
        long pkColumnKey = columnInfo.l;
        String primaryKey = object.realmGet$projectId();
        long nativeFindFirstNull;
        // Same key lookup as Z; on -1 a new row is created carrying primaryKey as given, null
        // included.
        if (primaryKey == null) {
            nativeFindFirstNull = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            nativeFindFirstNull = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKey);
        }
        long rowKey = nativeFindFirstNull == -1L
                ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey)
                : nativeFindFirstNull;
        // The row key is stored in cache before any column is set.
        cache.put(object, rowKey);
        // projectId is not written again, since the row was found or created with it; each string
        // gets nativeSetString or nativeSetNull depending on whether it is null, and the five
        // booleans are set directly.
        String lastSelectedMailBox = object.realmGet$lastSelectedMailBox();
        long lastSelectedColumnKey = columnInfo.e;
        if (lastSelectedMailBox != null) {
            Table.nativeSetString(tableNativePtr, lastSelectedColumnKey, rowKey, lastSelectedMailBox, false);
        } else {
            Table.nativeSetNull(tableNativePtr, lastSelectedColumnKey, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowKey, object.realmGet$inboxIsMe(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowKey, object.realmGet$allboxIsMe(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowKey, object.realmGet$sentIsMe(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowKey, object.realmGet$draftIsMe(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowKey, object.realmGet$rfiIsMe(), false);
        String selectedMailBox = object.realmGet$selectedMailBox();
        long selectedColumnKey = columnInfo.k;
        if (selectedMailBox != null) {
            Table.nativeSetString(tableNativePtr, selectedColumnKey, rowKey, selectedMailBox, false);
        } else {
            Table.nativeSetNull(tableNativePtr, selectedColumnKey, rowKey, false);
        }
        return rowKey;
    }

    // Inserts or updates every object of the iterator, recording row keys in the cache.
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        // Table pointer, column info and key column are resolved once for the whole batch.
        Table table = realm.W(MailBoxDefaultSelection.class);
        long tableNativePtr = table.a_5;
        hm_2.a_2 columnInfo = (hm_2.a_2) realm.n.e(MailBoxDefaultSelection.class);
        long pkColumnKey = columnInfo.l;
        while (objects.hasNext()) {
            MailBoxDefaultSelection object = (MailBoxDefaultSelection) objects.next();
            // Objects already in cache are skipped, so a duplicate in the iterator, or one written
            // earlier with the same cache, is handled once, at its first occurrence.
            if (cache.containsKey(object)) {
                continue;
            }
            // Same-realm unfrozen proxies only have their current row key recorded; none of their
            // columns are written.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            String primaryKey = object.realmGet$projectId();
            long nativeFindFirstNull;
            if (primaryKey == null) {
                nativeFindFirstNull = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                nativeFindFirstNull = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKey);
            }
            // Whether found or created, the variable holds the row key from here on, despite its
            // name.
            if (nativeFindFirstNull == -1L) {
                nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey);
            }
            cache.put(object, nativeFindFirstNull);
            String lastSelectedMailBox = object.realmGet$lastSelectedMailBox();
            im_2 model;
            if (lastSelectedMailBox != null) {
                long lastSelectedColumnKey = columnInfo.e;
                model = object;
                Table.nativeSetString(tableNativePtr, lastSelectedColumnKey, nativeFindFirstNull, lastSelectedMailBox, false);
            } else {
                model = object;
                Table.nativeSetNull(tableNativePtr, columnInfo.e, nativeFindFirstNull, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, nativeFindFirstNull, model.realmGet$inboxIsMe(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, nativeFindFirstNull, model.realmGet$allboxIsMe(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.h, nativeFindFirstNull, model.realmGet$sentIsMe(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.i, nativeFindFirstNull, model.realmGet$draftIsMe(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.j, nativeFindFirstNull, model.realmGet$rfiIsMe(), false);
            String selectedMailBox = model.realmGet$selectedMailBox();
            long selectedColumnKey = columnInfo.k;
            // continue skips the null write below; a null value falls through to nativeSetNull
            // instead.
            if (selectedMailBox != null) {
                Table.nativeSetString(tableNativePtr, selectedColumnKey, nativeFindFirstNull, selectedMailBox, false);
                continue;
            }
            Table.nativeSetNull(tableNativePtr, selectedColumnKey, nativeFindFirstNull, false);
        }
    }

    /**
     * Fills a_5 and b once from the thread-local context: column info from context.c, and the
     * state's e, c, f, g from context a, b, d, e. A later call returns at once because b is set,
     * so the first context seen is kept.
     */
    @Override
    public final void L() {
        if (b != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a_5 = (hm_2.a_2) context.c;
        ProxyState state = new ProxyState<>(this);
        b = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    /**
     * Equal only when both are hm_2, their realms share the c.c string, the p() value and the
     * version ID, their rows' tables share a name, and the P() row keys match; an object of any
     * other class, including a plain MailBoxDefaultSelection, is unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (hm_2.class == otherClass) {
                hm_2 other = (hm_2) o;
                BaseRealm realm = b.e;
                BaseRealm otherRealm = other.b.e;
                String path = realm.c.c;
                String otherPath = otherRealm.c.c;
                // Null-safe comparison: two null paths count as equal, one null and one non-null
                // as unequal.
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

    /**
     * Uses the path, table name and row key that equals compares, so equal proxies hash alike.
     * Example: null path and table name with row key 5 give (527*31)*31+5 = 506452, and row key
     * 0x100000002 folds to 3 through the shift and xor.
     */
    @Override
    public final int hashCode() {
        ProxyState<MailBoxDefaultSelection> state = this.b;
        String realmPath = state.e.c.c;
        String tableName = state.c.c().r();
        long objectKey = this.b.c.P();
        return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31
                + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    /**
     * Each getter calls b.e.d() first, then reads its column from the row in b.c at the key kept
     * in a_5; it fails with NullPointerException if L() has not run.
     */
    @Override
    public final boolean realmGet$allboxIsMe() {
        b.e.d();
        return b.c.z(a_5.g);
    }

    @Override
    public final boolean realmGet$draftIsMe() {
        b.e.d();
        return b.c.z(a_5.i);
    }

    @Override
    public final boolean realmGet$inboxIsMe() {
        b.e.d();
        return b.c.z(a_5.f);
    }

    @Override
    public final String realmGet$lastSelectedMailBox() {
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public final String realmGet$projectId() {
        b.e.d();
        return b.c.K(a_5.l);
    }

    @Override
    public final boolean realmGet$rfiIsMe() {
        b.e.d();
        return b.c.z(a_5.j);
    }

    @Override
    public final String realmGet$selectedMailBox() {
        b.e.d();
        return b.c.K(a_5.k);
    }

    @Override
    public final boolean realmGet$sentIsMe() {
        b.e.d();
        return b.c.z(a_5.h);
    }

    /**
     * When state.b is set, the write is skipped unless state.f is true and otherwise goes through
     * the row's table at key P(); when state.b is clear, b.e.d() runs first and the value is
     * written on the row itself.
     */
    @Override
    public final void realmSet$allboxIsMe(boolean value) {
        ProxyState<MailBoxDefaultSelection> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            row.c().D(a_5.g, row.P(), value);
            return;
        }
        state.e.d();
        this.b.c.v(a_5.g, value);
    }

    @Override
    public final void realmSet$draftIsMe(boolean value) {
        ProxyState<MailBoxDefaultSelection> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            row.c().D(a_5.i, row.P(), value);
            return;
        }
        state.e.d();
        this.b.c.v(a_5.i, value);
    }

    @Override
    public final void realmSet$inboxIsMe(boolean value) {
        ProxyState<MailBoxDefaultSelection> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            row.c().D(a_5.f, row.P(), value);
            return;
        }
        state.e.d();
        this.b.c.v(a_5.f, value);
    }

    /**
     * Null is refused in both branches, but in the first only after the f check, so a null that
     * arrives while b is set and f is clear is dropped without an exception.
     */
    @Override
    public final void realmSet$lastSelectedMailBox(String value) {
        ProxyState<MailBoxDefaultSelection> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastSelectedMailBox' to null.");
            }
            row.c().J(a_5.e, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastSelectedMailBox' to null.");
        }
        this.b.c.a(a_5.e, value);
    }

    /**
     * No branch writes projectId: it throws when state.b is clear and ignores the value when it is
     * set.
     */
    @Override
    public final void realmSet$projectId(String value) {
        ProxyState<MailBoxDefaultSelection> state = this.b;
        if (!state.b) {
            throw ProxyOutline.changeNotAllowed(state.e, "Primary key field 'projectId' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realmSet$rfiIsMe(boolean value) {
        ProxyState<MailBoxDefaultSelection> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            row.c().D(a_5.j, row.P(), value);
            return;
        }
        state.e.d();
        this.b.c.v(a_5.j, value);
    }

    /**
     * Same rule as lastSelectedMailBox: null throws IllegalArgumentException, except when state.b
     * is set and state.f is clear.
     */
    @Override
    public final void realmSet$selectedMailBox(String value) {
        ProxyState<MailBoxDefaultSelection> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectedMailBox' to null.");
            }
            row.c().J(a_5.k, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'selectedMailBox' to null.");
        }
        this.b.c.a(a_5.k, value);
    }

    @Override
    public final void realmSet$sentIsMe(boolean value) {
        ProxyState<MailBoxDefaultSelection> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            row.c().D(a_5.h, row.P(), value);
            return;
        }
        state.e.d();
        this.b.c.v(a_5.h, value);
    }

    /**
     * An invalid object prints "Invalid object" without reading its row; otherwise every column is
     * listed, a null projectId is printed as the text null, and the final "}]" closes the bracket
     * opened after proxy.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return ProxyOutline.appendAndClose(new StringBuilder("MailBoxDefaultSelection = proxy[{lastSelectedMailBox:")
                .append(realmGet$lastSelectedMailBox()).append("},{inboxIsMe:").append(realmGet$inboxIsMe())
                .append("},{allboxIsMe:").append(realmGet$allboxIsMe()).append("},{sentIsMe:")
                .append(realmGet$sentIsMe()).append("},{draftIsMe:").append(realmGet$draftIsMe()).append("},{rfiIsMe:")
                .append(realmGet$rfiIsMe()).append("},{selectedMailBox:").append(realmGet$selectedMailBox())
                .append("},{projectId:"), realmGet$projectId() != null ? realmGet$projectId() : "null", "}]");
    }

    /**
     * Z, c0 and d0 call this on other proxies to compare realms and read their row keys.
     */
    @Override
    public final ProxyState<?> u() {
        return b;
    }
}
