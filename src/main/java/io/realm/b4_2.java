/*
 * Maps the Token model onto a Realm table of nine columns, with userName as primary key, and
 * converts between managed and plain Token objects. The schema in c and the column keys in a_2 are
 * built once. Each proxy keeps those keys in a_5 and its realm and row in b. Both are filled by
 * realm$injectObjectContext from the per-thread BaseRealm.objectContext, which callers set before
 * constructing a proxy and clear afterwards. Getters check that the realm is valid and read the
 * bound row; setters take a quieter path while the object is under construction, and
 * realmSet$userName throws once construction is over. Static helpers copy a plain object into the
 * realm (Z), insert or overwrite rows by primary key through native table calls (c0, d0) and build
 * detached copies (b0), using caches keyed by source object to record what each call has already
 * produced.
 */
package io.realm;

import com.oracle.aconex.data.auth.model.Token;

import helpers.RealmErrors;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import text.StringBuilderHelpers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Extends Token so any code that expects a Token can receive a managed proxy; field access goes
 * through the realmGet$/realmSet$ methods below, which read and write the bound row instead of
 * Java fields.
 */
public final class b4_2 extends Token implements RealmObjectProxy {


    // Column keys of the "Token" table
    public static final class a_2 extends ColumnInfo {
        /**
         * Each of e through m holds one column key, in schema order: e accessToken, f tokenType, g
         * refreshToken, h clientToken, i clientTokenField, j userName (the primary key), k userId,
         * l clientTokenExpiry, m sessionExpiry.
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
         * Looks up the Token object schema by name and records one key per property; the 9 passed
         * to the superclass matches the nine addColumnDetails calls, so adding a property means
         * changing both.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Token");
            this.e = addColumnDetails("accessToken", "accessToken", objectSchemaInfo);
            this.f = addColumnDetails("tokenType", "tokenType", objectSchemaInfo);
            this.g = addColumnDetails("refreshToken", "refreshToken", objectSchemaInfo);
            this.h = addColumnDetails("clientToken", "clientToken", objectSchemaInfo);
            this.i = addColumnDetails("clientTokenField", "clientTokenField", objectSchemaInfo);
            this.j = addColumnDetails("userName", "userName", objectSchemaInfo);
            this.k = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.l = addColumnDetails("clientTokenExpiry", "clientTokenExpiry", objectSchemaInfo);
            this.m = addColumnDetails("sessionExpiry", "sessionExpiry", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be a_2 instances or these casts throw ClassCastException; all
            // nine keys are copied, so a new column needs a line here as well.
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
        }
    }

    /**
     * Table schema built once in the static block; being final it is never rebuilt, so it must
     * stay in step with a_2 and the field-by-field copy code.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys used by every getter and setter; null until realm$injectObjectContext runs.
     */
    public a_2 a_5;
    /**
     * Realm, row and construction state of this proxy; also null until injection, so accessors
     * must not run before it.
     */
    public ProxyState<Token> b;

    static {
        // The 9 here matches the nine property entries that follow, in the same order as the keys
        // in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(9, "Token");
        builder.b("accessToken", RealmFieldType.STRING, false, false, false);
        builder.b("tokenType", RealmFieldType.STRING, false, false, false);
        builder.b("refreshToken", RealmFieldType.STRING, false, false, false);
        builder.b("clientToken", RealmFieldType.STRING, false, false, false);
        builder.b("clientTokenField", RealmFieldType.STRING, false, false, false);
        // userName is the primary key
        builder.b("userName", RealmFieldType.STRING, true, false, false);
        builder.b("userId", RealmFieldType.STRING, false, false, false);
        // The two expiry columns are INTEGER and come back as nullable Long from their getters.
        builder.b("clientTokenExpiry", RealmFieldType.INTEGER, false, false, false);
        builder.b("sessionExpiry", RealmFieldType.INTEGER, false, false, false);
        c = builder.build();
    }

    /**
     * The constructor body only sets the construction-finished flag, so b must already be set when
     * it runs; before this point setters use their under-construction branch, and after it
     * realmSet$userName throws.
     */
    public b4_2() {
        b.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public final void realm$injectObjectContext() {
        // Returning early when b is set means the context is injected at most once per proxy, and
        // a later call cannot rebind it to another row.
        if (this.b != null) {
            return;
        }

        // Reads the per-thread context that Z fills just before it constructs a proxy; column
        // info, realm, row, the default-value flag and the excluded fields all come from it, so
        // the caller must set it first and clear it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a_5 = (a_2) context.getColumnInfo();
        this.b = new ProxyState<Token>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$accessToken() {
        // checkIfValid runs before every read so that an unusable realm fails here rather than at
        // the row; a null column value is returned as null.
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a_5.e);
    }

    public void realmSet$accessToken(String value) {
        // There are two paths. While the proxy is under construction, the value is written only if
        // default values are accepted, with no validity check. After construction, the realm is
        // checked and the row updated, with null stored through setNull. The other String setters
        // follow the same pattern on their own column.
        final ProxyState<Token> proxyState = this.b;

        if (proxyState.isUnderConstruction()) {
            // When the context was set not to accept defaults, assignments made during
            // construction are dropped so they cannot overwrite what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            // Null and non-null values go to different table calls, both addressed by the same
            // column key and this row.
            if (value == null) {
                row.getTable().I(a_5.e, row.P());
                return;
            }

            row.getTable().J(a_5.e, row.P(), value);
            return;
        }

        // Past construction, the realm is checked on every write, so a write on an unusable realm
        // fails before touching the row.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(a_5.e);
            return;
        }

        proxyState.getRow$realm().setString(a_5.e, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$tokenType() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a_5.f);
    }

    public void realmSet$tokenType(String value) {
        // Same two-path scheme as realmSet$accessToken, on column f.
        final ProxyState<Token> proxyState = this.b;

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().I(a_5.f, row.P());
                return;
            }

            row.getTable().J(a_5.f, row.P(), value);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(a_5.f);
            return;
        }

        proxyState.getRow$realm().setString(a_5.f, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$refreshToken() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a_5.g);
    }

    public void realmSet$refreshToken(String value) {
        // Same two-path scheme, on column g.
        final ProxyState<Token> proxyState = this.b;

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().I(a_5.g, row.P());
                return;
            }

            row.getTable().J(a_5.g, row.P(), value);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(a_5.g);
            return;
        }

        proxyState.getRow$realm().setString(a_5.g, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$clientToken() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a_5.h);
    }

    public void realmSet$clientToken(String value) {
        // Same two-path scheme, on column h.
        final ProxyState<Token> proxyState = this.b;

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().I(a_5.h, row.P());
                return;
            }

            row.getTable().J(a_5.h, row.P(), value);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(a_5.h);
            return;
        }

        proxyState.getRow$realm().setString(a_5.h, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$clientTokenField() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a_5.i);
    }

    public void realmSet$clientTokenField(String value) {
        // Same two-path scheme, on column i.
        final ProxyState<Token> proxyState = this.b;

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().I(a_5.i, row.P());
                return;
            }

            row.getTable().J(a_5.i, row.P(), value);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(a_5.i);
            return;
        }

        proxyState.getRow$realm().setString(a_5.i, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$userName() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a_5.j);
    }

    public void realmSet$userName(String value) {
        // userName is the primary key, so this setter never writes: the key is already in place
        // when the row is created, through the builder in Z or createRowWithPrimaryKey in c0, and
        // after construction any call throws the exception built by RealmErrors.
        final ProxyState<Token> proxyState = this.b;

        // ignored while the object is being constructed
        if (!proxyState.isUnderConstruction()) {
            throw RealmErrors.createException(proxyState.getRealm$realm(), "Primary key field 'userName' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$userId() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a_5.k);
    }

    public void realmSet$userId(String value) {
        // Same two-path scheme, on column k.
        final ProxyState<Token> proxyState = this.b;

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().I(a_5.k, row.P());
                return;
            }

            row.getTable().J(a_5.k, row.P(), value);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(a_5.k);
            return;
        }

        proxyState.getRow$realm().setString(a_5.k, value);
    }

    @SuppressWarnings("cast")
    public Long realmGet$clientTokenExpiry() {
        b.getRealm$realm().checkIfValid();
        // The isNull check must come first because getLong yields a primitive that cannot express
        // a missing value; a stored null gives null, and any other value is boxed, so 1700 becomes
        // Long 1700.
        if (b.getRow$realm().isNull(a_5.l)) {
            return null;
        }
        return (long) b.getRow$realm().getLong(a_5.l);
    }

    public void realmSet$clientTokenExpiry(Long value) {
        // Same two-path scheme as the String setters, but non-null values go to the table's
        // integer call during construction and to setLong afterwards; setLong unboxes the Long,
        // which is why the null case is split off first.
        final ProxyState<Token> proxyState = this.b;

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().I(a_5.l, row.P());
                return;
            }

            row.getTable().H(a_5.l, row.P(), value);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(a_5.l);
            return;
        }

        proxyState.getRow$realm().setLong(a_5.l, value);
    }

    @SuppressWarnings("cast")
    public Long realmGet$sessionExpiry() {
        b.getRealm$realm().checkIfValid();
        // Same null-first read as realmGet$clientTokenExpiry, on column m.
        if (b.getRow$realm().isNull(a_5.m)) {
            return null;
        }
        return (long) b.getRow$realm().getLong(a_5.m);
    }

    public void realmSet$sessionExpiry(Long value) {
        // Same scheme as realmSet$clientTokenExpiry, on column m.
        final ProxyState<Token> proxyState = this.b;

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().I(a_5.m, row.P());
                return;
            }

            row.getTable().H(a_5.m, row.P(), value);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(a_5.m);
            return;
        }

        proxyState.getRow$realm().setLong(a_5.m, value);
    }

    @SuppressWarnings("cast")
    public static a_2 a0(OsSchemaInfo schemaInfo) {
        // Each call returns a new a_2 whose keys are read from the given schema.
        return new a_2(schemaInfo);
    }

    // Detached (unmanaged) copy of a managed object
    public static Token b0(Token realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source gives null, with nothing cached.
        if (realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its copy plus a depth, so repeated references
        // within one copy operation share a single plain object.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Token unmanagedObject;
        // On first sight, a new Token is registered at depth 0 before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new Token();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            // A cached copy at depth 0 or less is complete and returned as is; a deeper one is
            // reused, its depth lowered to 0, and its fields refilled below.
            if (cachedObject.minDepth <= 0) {
                return (Token) cachedObject.object;
            }
            unmanagedObject = (Token) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed getter, so checkIfValid runs once per field, and
        // is then stored through Token's own setter on the plain copy.
        unmanagedObject.realmSet$accessToken(realmObject.realmGet$accessToken());
        unmanagedObject.realmSet$tokenType(realmObject.realmGet$tokenType());
        unmanagedObject.realmSet$refreshToken(realmObject.realmGet$refreshToken());
        unmanagedObject.realmSet$clientToken(realmObject.realmGet$clientToken());
        unmanagedObject.realmSet$clientTokenField(realmObject.realmGet$clientTokenField());
        unmanagedObject.realmSet$userName(realmObject.realmGet$userName());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$clientTokenExpiry(realmObject.realmGet$clientTokenExpiry());
        unmanagedObject.realmSet$sessionExpiry(realmObject.realmGet$sessionExpiry());
        return unmanagedObject;
    }

    // Copies the object into the Realm, or updates the row with the same primary key when update is set
    public static Token Z(Realm realm, a_2 columnInfo, Token object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed proxy is handled without copying: one from another thread is rejected,
        // and one from a realm at the same path is returned unchanged. Frozen objects, and objects
        // from a realm at another path, fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this operation returns the same managed object, so
        // duplicates map to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Token) cachedRealmObject;
        }

        Token realmObject = null;
        // canUpdate starts from update and drops to false when no row has this userName, so update
        // mode with a new key creates a row just as the non-update path does.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Token.class);
            long pkColumnIndex = columnInfo.j;
            Object value = object.realmGet$userName();
            long rowIndex = Table.NO_MATCH;
            // A null userName is looked up with findFirstNull, since a string search does not take
            // null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, (String) value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before the proxy is constructed because
                    // realm$injectObjectContext reads the realm, row and column info from it;
                    // false makes construction-time assignments get dropped, so they cannot
                    // overwrite the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new b4_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally, so a failure while building the proxy does not leave
                    // this row in the per-thread context for the next construction.
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.getTable(Token.class);
            // Every column, userName included, is written from the source; flags pass the caller's
            // ImportFlag choices to the builder.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, object.realmGet$accessToken());
            builder.addString(columnInfo.f, object.realmGet$tokenType());
            builder.addString(columnInfo.g, object.realmGet$refreshToken());
            builder.addString(columnInfo.h, object.realmGet$clientToken());
            builder.addString(columnInfo.i, object.realmGet$clientTokenField());
            builder.addString(columnInfo.j, object.realmGet$userName());
            builder.addString(columnInfo.k, object.realmGet$userId());
            builder.addInteger(columnInfo.l, object.realmGet$clientTokenExpiry());
            builder.addInteger(columnInfo.m, object.realmGet$sessionExpiry());
            // The proxy already created and cached above is what the method returns after this
            // write.
            builder.updateExistingObject();
        } else {
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (Token) cachedObject;
            } else {
                Table table = realm.getTable(Token.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                builder.addString(columnInfo.e, object.realmGet$accessToken());
                builder.addString(columnInfo.f, object.realmGet$tokenType());
                builder.addString(columnInfo.g, object.realmGet$refreshToken());
                builder.addString(columnInfo.h, object.realmGet$clientToken());
                builder.addString(columnInfo.i, object.realmGet$clientTokenField());
                builder.addString(columnInfo.j, object.realmGet$userName());
                builder.addString(columnInfo.k, object.realmGet$userId());
                builder.addInteger(columnInfo.l, object.realmGet$clientTokenExpiry());
                builder.addInteger(columnInfo.m, object.realmGet$sessionExpiry());

                // The row is created with all nine values at once, including userName.
                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                // This path binds the new proxy with the column info from the realm's schema, with
                // the same false flag and empty exclusion list as the update path.
                newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(Token.class), false, Collections.<String> emptyList());
                realmObject = new b4_2();
                newObjectContext.clear();
                // Cached so that later references to the same source in this operation reuse the
                // new object.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    // Inserts the object, or overwrites the row with the same primary key; returns the row key
    public static long c0(Realm realm, Token object, HashMap<RealmModel, Long> cache) {
        // A live managed object in a realm at this path is not rewritten; the method returns at
        // once with a value from its own row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().P();
        }
        Table table = realm.getTable(Token.class);
        // The native pointer lets the writes below go through static native calls, resolved once
        // for this object.
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Token.class);
        long pkColumnIndex = columnInfo.j;
        String primaryKeyValue = object.realmGet$userName();
        long rowIndex = Table.NO_MATCH;
        // The userName lookup picks the row to overwrite; null is looked up with
        // nativeFindFirstNull.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // With no match, a row is created holding only the primary key, and every other column
            // is filled below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the field writes, keyed by the source object, so callers can map each
        // object to its row key.
        cache.put(object, rowIndex);
        // Each field is written as either a value or an explicit null, so overwriting an existing
        // row clears the columns that are null in the source instead of keeping old values.
        String realmGet$accessToken = object.realmGet$accessToken();
        if (realmGet$accessToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$accessToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$tokenType = object.realmGet$tokenType();
        if (realmGet$tokenType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$tokenType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$refreshToken = object.realmGet$refreshToken();
        if (realmGet$refreshToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$refreshToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$clientToken = object.realmGet$clientToken();
        if (realmGet$clientToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$clientToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$clientTokenField = object.realmGet$clientTokenField();
        if (realmGet$clientTokenField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$clientTokenField, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        // userName (column j) is not written again here, since it was used to find or create the
        // row.
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        Long realmGet$clientTokenExpiry = object.realmGet$clientTokenExpiry();
        if (realmGet$clientTokenExpiry != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, realmGet$clientTokenExpiry, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        Long realmGet$sessionExpiry = object.realmGet$sessionExpiry();
        if (realmGet$sessionExpiry != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, realmGet$sessionExpiry, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        // Returns the row that was found or created; for example, a userName already present
        // returns that row's key after overwriting it in place.
        return rowIndex;
    }

    // Same as c0 for every object not yet in the cache
    public static void d0(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        // Table, native pointer and column keys are resolved once before the loop instead of per
        // object.
        Table table = realm.getTable(Token.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Token.class);
        long pkColumnIndex = columnInfo.j;
        Token object = null;
        while (objects.hasNext()) {
            // Each element is cast to Token, so an iterator that mixes in other model types throws
            // ClassCastException.
            object = (Token) objects.next();
            // Objects already in the cache, from an earlier call or an earlier element, are
            // skipped, so a duplicate in the iterator is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects in a realm at this path are only recorded in the cache, with
                    // a value from their own row, not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().P());
                    continue;
                }
                // From here the steps match c0: find or create the row by userName, record it in
                // the cache, then write every non-key column as a value or null.
                String primaryKeyValue = object.realmGet$userName();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$accessToken = object.realmGet$accessToken();
                if (realmGet$accessToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$accessToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$tokenType = object.realmGet$tokenType();
                if (realmGet$tokenType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$tokenType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$refreshToken = object.realmGet$refreshToken();
                if (realmGet$refreshToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$refreshToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$clientToken = object.realmGet$clientToken();
                if (realmGet$clientToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$clientToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$clientTokenField = object.realmGet$clientTokenField();
                if (realmGet$clientTokenField != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$clientTokenField, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$userId = object.realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$userId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                Long realmGet$clientTokenExpiry = object.realmGet$clientTokenExpiry();
                if (realmGet$clientTokenExpiry != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, realmGet$clientTokenExpiry, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                Long realmGet$sessionExpiry = object.realmGet$sessionExpiry();
                if (realmGet$sessionExpiry != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, realmGet$sessionExpiry, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    @Override
    public boolean equals(Object o) {
        // Proxies are equal only when they share realm path, frozen state, version and table and
        // point to the same row; a plain Token never equals a proxy because the classes must
        // match.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        b4_2 aToken = (b4_2)o;

        BaseRealm realm = b.getRealm$realm();
        BaseRealm otherRealm = aToken.b.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        // Objects at the same row but in different versions, such as frozen snapshots taken at
        // different times, compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aToken.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        long rowIndex = b.getRow$realm().P();
        long otherRowIndex = aToken.b.getRow$realm().P();
        return rowIndex == otherRowIndex;
    }

    @Override
    public int hashCode() {
        // Uses only path, table name and row, a subset of what equals compares, so equal objects
        // always hash alike; frozen state and version do not affect the hash.
        String path = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().P();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row value's two 32-bit halves are folded by XOR: 5 gives 5, while 4294967297 (2 to
        // the 32 plus 1) gives 4294967296, which casts to int 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, for example one deleted or from a closed realm, would make the
        // getters throw, so it is reported without reading any field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is rendered as {name:value} with null shown as the text null and commas
        // between fields, for example Token = proxy[{accessToken:abc},{tokenType:null},...
        StringBuilder stringBuilder = new StringBuilder("Token = proxy[");
        {
            stringBuilder.append("{accessToken:");
            // Each getter runs twice, once for the null test and once to append, so checkIfValid
            // and the row read are repeated per field.
            stringBuilder.append(realmGet$accessToken() != null ? realmGet$accessToken() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{tokenType:");
            stringBuilder.append(realmGet$tokenType() != null ? realmGet$tokenType() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{refreshToken:");
            stringBuilder.append(realmGet$refreshToken() != null ? realmGet$refreshToken() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{clientToken:");
            stringBuilder.append(realmGet$clientToken() != null ? realmGet$clientToken() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{clientTokenField:");
            stringBuilder.append(realmGet$clientTokenField() != null ? realmGet$clientTokenField() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{userName:");
            stringBuilder.append(realmGet$userName() != null ? realmGet$userName() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{userId:");
            stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{clientTokenExpiry:");
            stringBuilder.append(realmGet$clientTokenExpiry() != null ? realmGet$clientTokenExpiry() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{sessionExpiry:");
        }
        // The last field and the closing text are passed to StringBuilderHelpers.appendAndBuild,
        // whose result is the returned string.
        return StringBuilderHelpers.appendAndBuild(stringBuilder, realmGet$sessionExpiry() != null ? realmGet$sessionExpiry() : "null", "}]");
    }
}
