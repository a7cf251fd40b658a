/*
 * Binds the MailType model to a stored table row with seven columns, whose indices
 * MailTypeColumnInfo resolves by name from the schema and every accessor passes to proxyState's
 * row. Getters and setters read or write that row instead of plain fields. The static helpers move
 * data the other way: copyOrUpdate and insert find a row by the primaryKey string column or create
 * one, then write each field, while createDetachedCopy reads every getter into a fresh MailType.
 * L() builds proxyState from the thread-local BaseRealm.objectContext, so copyOrUpdate fills that
 * context with context.b before constructing a proxy and calls context.a afterwards. equals and
 * hashCode go by realm path, table name and the row's P() value, not by field contents.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailType;

import io.realm.ErrorFormatter;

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
 * Subclasses MailType so a managed instance can be handed out wherever a MailType is expected;
 * every realmGet$/realmSet$ accessor is overridden to go through proxyState and columnInfo.
 */
public final class MailTypeRealmProxy extends MailType
    implements RealmObjectProxy {

    /**
     * Holds one long column index per persisted field, looked up by field name; every getter,
     * setter and static writer in this file addresses columns only through these values.
     */
    public static final class MailTypeColumnInfo extends ColumnInfo {
        public long idIndex;
        public long enableMailAutoDistributionIndex;
        public long restrictMailAutoDistributionIndex;
        public long projectIdIndex;
        public long primaryKeyIndex;
        public long typeIndex;
        public long mailIdIndex;

        public MailTypeColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 7 equals the number of columns looked up below, so adding a field means
            // raising it as well.
            super(7, true);
            // The "MailType" name must match the one given to the builder for
            // expectedObjectSchemaInfo, or the seven lookups run against a different object
            // schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailType");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.enableMailAutoDistributionIndex = this.a("enableMailAutoDistribution", "enableMailAutoDistribution", objectSchemaInfo);
            this.restrictMailAutoDistributionIndex = this.a("restrictMailAutoDistribution", "restrictMailAutoDistribution", objectSchemaInfo);
            this.projectIdIndex = this.a("projectId", "projectId", objectSchemaInfo);
            this.primaryKeyIndex = this.a("primaryKey", "primaryKey", objectSchemaInfo);
            this.typeIndex = this.a("type", "type", objectSchemaInfo);
            this.mailIdIndex = this.a("mailId", "mailId", objectSchemaInfo);
        }

        /**
         * Copies all seven indices from src into dst; both arguments are cast, so passing any
         * other ColumnInfo subclass fails with ClassCastException.
         */
        @Override
        @SuppressWarnings("ReferenceEquality")
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final MailTypeColumnInfo srcInfo = (MailTypeColumnInfo) src;
            final MailTypeColumnInfo dstInfo = (MailTypeColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.enableMailAutoDistributionIndex = srcInfo.enableMailAutoDistributionIndex;
            dstInfo.restrictMailAutoDistributionIndex = srcInfo.restrictMailAutoDistributionIndex;
            dstInfo.projectIdIndex = srcInfo.projectIdIndex;
            dstInfo.primaryKeyIndex = srcInfo.primaryKeyIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.mailIdIndex = srcInfo.mailIdIndex;
        }
    }

    /**
     * Built once when the class loads and never reassigned afterwards.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The builder is sized for the same seven columns, added in the same order as the index
        // lookups in MailTypeColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(7, "MailType");
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("id", stringType, false, false, false);
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        builder.b("enableMailAutoDistribution", booleanType, false, false, false);
        // restrictMailAutoDistribution differs from the others in its last flag, and it is the one
        // field handled below as a primitive boolean with no null path.
        builder.b("restrictMailAutoDistribution", booleanType, false, false, true);
        builder.b("projectId", stringType, false, false, false);
        // primaryKey is the one column whose first flag is true, and it is the column that
        // copyOrUpdate, insert and insertList search when looking for an existing row.
        builder.b("primaryKey", stringType, true, false, false);
        builder.b("type", stringType, false, false, false);
        builder.b("mailId", stringType, false, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    /**
     * Both fields stay null until L() runs, so no accessor can be used before then.
     */
    public MailTypeColumnInfo columnInfo;
    public ProxyState<MailType> proxyState;


    public MailTypeRealmProxy() {
        proxyState.c();
    }



    /**
     * Runs at most once per instance: a second call sees proxyState already set and returns. The
     * values copied are whatever the current thread's objectContext holds at call time, which is
     * why copyOrUpdate builds its proxies between context.b and context.a.
     */
    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();

        final BaseRealm.RealmObjectContext threadState = realmObjectContext;
        this.columnInfo = (MailTypeColumnInfo) threadState.c;

        proxyState = new ProxyState<MailType>(this);
        proxyState.e = threadState.a;
        proxyState.c = threadState.b;
        proxyState.f = threadState.d;
        proxyState.g = threadState.e;
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }


    @Override
    public final String realmGet$id() {
        // proxyState.e.d() runs before each read, and every getter in this class follows the same
        // order.
        proxyState.e.d();
        return proxyState.c.K(columnInfo.idIndex);
    }

    /**
     * Every String and Boolean setter has this two-branch shape. When proxyState.b is set, the
     * write goes through the row's table at row.P() and is silently dropped unless proxyState.f is
     * also set. Otherwise proxyState.e.d() runs first, then the row is written directly.
     */
    @Override
    public final void realmSet$id(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.idIndex, row.P());
                return;
            }
            row.c().J(columnInfo.idIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        // In the direct branch, null goes to k and a non-null value goes to a.
        if (value == null) {
            proxyState.c.k(columnInfo.idIndex);
            return;
        }
        proxyState.c.a(columnInfo.idIndex, value);
    }

    @Override
    public final Boolean realmGet$enableMailAutoDistribution() {
        proxyState.e.d();
        // Checking g first lets this getter return three states. A stored true or false is boxed
        // from z, and an empty column comes back as null.
        if (proxyState.c.g(columnInfo.enableMailAutoDistributionIndex)) {
            return null;
        }
        return proxyState.c.z(columnInfo.enableMailAutoDistributionIndex);
    }

    @Override
    public final void realmSet$enableMailAutoDistribution(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            // A null Boolean clears the column; any other value is written through D, the same
            // call the primitive setter below uses.
            if (value == null) {
                row.c().I(columnInfo.enableMailAutoDistributionIndex, row.P());
                return;
            }
            row.c().D(columnInfo.enableMailAutoDistributionIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.enableMailAutoDistributionIndex);
            return;
        }
        proxyState.c.v(columnInfo.enableMailAutoDistributionIndex, value);
    }

    @Override
    public final boolean realmGet$restrictMailAutoDistribution() {
        // No null check here, unlike enableMailAutoDistribution, because the return type is
        // primitive and the value is read straight from z.
        proxyState.e.d();
        return proxyState.c.z(columnInfo.restrictMailAutoDistributionIndex);
    }

    @Override
    public final void realmSet$restrictMailAutoDistribution(boolean value) {
        // There is no null branch in either path because the parameter is a primitive boolean.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().D(columnInfo.restrictMailAutoDistributionIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        proxyState.c.v(columnInfo.restrictMailAutoDistributionIndex, value);
    }

    @Override
    public final String realmGet$projectId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdIndex);
    }

    @Override
    public final void realmSet$projectId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.projectIdIndex, row.P());
                return;
            }
            row.c().J(columnInfo.projectIdIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.projectIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.projectIdIndex, value);
    }

    @Override
    public final String realmGet$primaryKey() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.primaryKeyIndex);
    }

    @Override
    public final void realmSet$primaryKey(String value) {
        // The primary key is only accepted while the object is still under construction.
        if (proxyState.b) {
            return;
        }
        // Neither branch stores the value. The key column only receives data where the row is
        // made: through OsObject.createRowWithPrimaryKey in insert and insertList, or through the
        // builder in copyOrUpdate.
        throw ErrorFormatter.createRealmException(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$type() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.typeIndex);
    }

    @Override
    public final void realmSet$type(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.typeIndex, row.P());
                return;
            }
            row.c().J(columnInfo.typeIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.typeIndex);
            return;
        }
        proxyState.c.a(columnInfo.typeIndex, value);
    }

    @Override
    public final String realmGet$mailId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.mailIdIndex);
    }

    @Override
    public final void realmSet$mailId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.mailIdIndex, row.P());
                return;
            }
            row.c().J(columnInfo.mailIdIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.mailIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.mailIdIndex, value);
    }



    /**
     * Returns a managed MailType for object. That is the object itself if it already lives in a
     * realm with the same path, a cached copy if this call graph has seen it, and otherwise a
     * proxy on a found or newly built row. With update false, the primary key is never searched
     * and a new row is always built.
     */
    @SuppressWarnings("cast")
    public static MailType copyOrUpdate(Realm realm, MailTypeColumnInfo columnInfo, MailType object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are always copied through the builder paths below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                final BaseRealm otherRealm = proxy.u().e;
                // Proxies whose realm has a different b value are rejected before any copying,
                // with the other-threads message.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Paths compare equal (realm.c.c), so the object already belongs to this realm and
                // is returned unchanged without any write.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }

        ThreadLocal<BaseRealm.RealmObjectContext> localContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = localContext.get();
        // The cache is keyed by the source object, so a source seen twice in one call graph maps
        // to the same managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MailType) cachedRealmObject;
        }

        MailType realmObject = null;
        boolean canUpdate = update;
        // Example: update is true and primaryKey is "k1". If a row holds "k1", a proxy on that row
        // is cached and canUpdate stays true. If the lookup gives Table.NO_MATCH, canUpdate
        // becomes false and the object is inserted as a new row below. A null key is searched with
        // h, and a non-null key with i.
        if (canUpdate) {
            Table table = realm.W(MailType.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            String value = ((MailTypeRealmProxyInterface) object).realmGet$primaryKey();
            long rowIndex;
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy must be constructed while the context is filled so that L() can
                    // read it; the finally block runs context.a even if construction throws.
                    context.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new MailTypeRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.W(MailType.class);
            // Update path: all seven source values, including the unchanged primaryKey, are handed
            // to the builder and applied with y(). The returned object is the proxy created during
            // the lookup.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.t(columnInfo.idIndex, ((MailTypeRealmProxyInterface) object).realmGet$id());
            builder.e(columnInfo.enableMailAutoDistributionIndex, ((MailTypeRealmProxyInterface) object).realmGet$enableMailAutoDistribution());
            builder.e(columnInfo.restrictMailAutoDistributionIndex, ((MailTypeRealmProxyInterface) object).realmGet$restrictMailAutoDistribution());
            builder.t(columnInfo.projectIdIndex, ((MailTypeRealmProxyInterface) object).realmGet$projectId());
            builder.t(columnInfo.primaryKeyIndex, ((MailTypeRealmProxyInterface) object).realmGet$primaryKey());
            builder.t(columnInfo.typeIndex, ((MailTypeRealmProxyInterface) object).realmGet$type());
            builder.t(columnInfo.mailIdIndex, ((MailTypeRealmProxyInterface) object).realmGet$mailId());

            builder.y();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (MailType) cachedCopy;
            } else {
                Table table = realm.W(MailType.class);
                // Insert path: the builder collects the same seven values, and x() produces the
                // new row that is then wrapped in a proxy.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);


                builder.t(columnInfo.idIndex, ((MailTypeRealmProxyInterface) object).realmGet$id());

                builder.e(columnInfo.enableMailAutoDistributionIndex, ((MailTypeRealmProxyInterface) object).realmGet$enableMailAutoDistribution());

                builder.e(columnInfo.restrictMailAutoDistributionIndex, ((MailTypeRealmProxyInterface) object).realmGet$restrictMailAutoDistribution());

                builder.t(columnInfo.projectIdIndex, ((MailTypeRealmProxyInterface) object).realmGet$projectId());

                builder.t(columnInfo.primaryKeyIndex, ((MailTypeRealmProxyInterface) object).realmGet$primaryKey());

                builder.t(columnInfo.typeIndex, ((MailTypeRealmProxyInterface) object).realmGet$type());

                builder.t(columnInfo.mailIdIndex, ((MailTypeRealmProxyInterface) object).realmGet$mailId());


                UncheckedRow row = builder.x();

                // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
                BaseRealm.RealmObjectContext newContext = localContext.get();
                // Here the column info comes from realm.n.e(MailType.class) rather than the
                // columnInfo argument, and the proxy is again created between b and a on the
                // thread's context.
                newContext.b(realm, row, realm.n.e(MailType.class), false, Collections.<String> emptyList());
                realmObject = new MailTypeRealmProxy();
                newContext.a();

                // Cached so that later references to the same source within this call reuse this
                // copy.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }

        return realmObject;
    }

    /**
     * Writes object's fields into this realm and returns the P() value of the row used. A
     * non-frozen proxy already stored under the same realm path is not written at all; its
     * existing value is returned. Otherwise the call acts as an upsert keyed by primaryKey: a
     * matching row has its other six columns overwritten, and a missing one is created first.
     */
    public static long insert(Realm realm, MailType object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(MailType.class);
        long tableNativePtr = table.a_5;
        MailTypeColumnInfo columnInfo = (MailTypeColumnInfo) realm.n.e(MailType.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        String primaryKeyValue = ((MailTypeRealmProxyInterface) object).realmGet$primaryKey();
        long rowIndex;
        if (primaryKeyValue == null) {
            // A null key is searched for with its own lookup, so one row with a null primaryKey
            // can be found and reused like any other key.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        long rowIndex1;
        if (rowIndex == Table.NO_MATCH) {
            rowIndex1 = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            rowIndex1 = rowIndex;
        }
        // The row is cached before its fields are written.
        cache.put(object, rowIndex1);


        // primaryKey is not written again because the row was either found by that value or
        // created with it.
        String realmGet$id = ((MailTypeRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            // Each nullable column follows this pattern: a non-null value is stored, and null is
            // written explicitly, so an update also clears columns that were set before.
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex1, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex1, false);
        }

        Boolean realmGet$enableMailAutoDistribution = ((MailTypeRealmProxyInterface) object).realmGet$enableMailAutoDistribution();
        if (realmGet$enableMailAutoDistribution != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableMailAutoDistributionIndex, rowIndex1, realmGet$enableMailAutoDistribution, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enableMailAutoDistributionIndex, rowIndex1, false);
        }

        // The primitive getter cannot return null, so this column always receives a value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.restrictMailAutoDistributionIndex, rowIndex1, ((MailTypeRealmProxyInterface) object).realmGet$restrictMailAutoDistribution(), false);

        String realmGet$projectId = ((MailTypeRealmProxyInterface) object).realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex1, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex1, false);
        }

        String realmGet$type = ((MailTypeRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex1, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex1, false);
        }

        String realmGet$mailId = ((MailTypeRealmProxyInterface) object).realmGet$mailId();
        if (realmGet$mailId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailIdIndex, rowIndex1, realmGet$mailId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailIdIndex, rowIndex1, false);
        }

        return rowIndex1;
    }

    /**
     * Applies insert's upsert to each element but resolves table, column info and key column once
     * for the whole batch. Nothing is returned; each element's row P() value ends up in cache. An
     * empty iterator writes nothing, and an element that is not a MailType fails the cast with
     * ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(MailType.class);
        long tableNativePtr = table.a_5;
        MailTypeColumnInfo columnInfo = (MailTypeColumnInfo) realm.n.e(MailType.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        MailType object = null;
        while (objects.hasNext()) {
            object = (MailType) objects.next();
            // Objects already in cache, including duplicates later in the same iterator, are
            // skipped, so each one is written once per cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // As in insert, a non-frozen proxy stored under this realm's path only has its
                // existing row value recorded.
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            String primaryKeyValue = ((MailTypeRealmProxyInterface) object).realmGet$primaryKey();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Unlike insert, the created row's value replaces rowIndex itself, and the loop then
            // writes the same columns in the same order.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            String realmGet$id = ((MailTypeRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }

            Boolean realmGet$enableMailAutoDistribution = ((MailTypeRealmProxyInterface) object).realmGet$enableMailAutoDistribution();
            if (realmGet$enableMailAutoDistribution != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableMailAutoDistributionIndex, rowIndex, realmGet$enableMailAutoDistribution, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.enableMailAutoDistributionIndex, rowIndex, false);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.restrictMailAutoDistributionIndex, rowIndex, ((MailTypeRealmProxyInterface) object).realmGet$restrictMailAutoDistribution(), false);

            String realmGet$projectId = ((MailTypeRealmProxyInterface) object).realmGet$projectId();
            if (realmGet$projectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
            }

            String realmGet$type = ((MailTypeRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }

            String realmGet$mailId = ((MailTypeRealmProxyInterface) object).realmGet$mailId();
            if (realmGet$mailId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mailIdIndex, rowIndex, realmGet$mailId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mailIdIndex, rowIndex, false);
            }

        }
    }

    /**
     * Used to produce the index holder that copyOrUpdate receives as its columnInfo argument.
     */
    public static MailTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MailTypeColumnInfo(schemaInfo);
    }

    /**
     * Builds a plain MailType holding the managed object's current values; a null realmObject
     * yields null. cache records, per source, the copy and the smallest depth it was made at.
     * Example: a source first copied at depth 2 and met again at depth 1 gets minDepth lowered to
     * 1 and its fields filled again into the same object. Met again at depth 3, the cached copy is
     * returned untouched.
     */
    @SuppressWarnings("cast")
    public static MailType createDetachedCopy(MailType realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmObjectProxy.CacheData<RealmModel> cachedObject = null;
        MailType unmanagedObject;
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        } else {
            cachedObject = cache.get(realmObject);
            if (cachedObject == null) {
                unmanagedObject = new MailType();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.minDepth) {
                    return (MailType) cachedObject.object;
                } else {
                    unmanagedObject = (MailType) cachedObject.object;
                    // Reuse cached object but with new depth.
                    cachedObject.minDepth = currentDepth;
                }
            }
        }

        // The cast succeeds only because MailType implements MailTypeRealmProxyInterface; the
        // setters called on it are MailType's own, not this proxy's.
        MailTypeRealmProxyInterface unmanagedCopy = (MailTypeRealmProxyInterface) unmanagedObject;
        MailTypeRealmProxyInterface proxy = (MailTypeRealmProxyInterface) realmObject;

        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        unmanagedCopy.realmSet$id(proxy.realmGet$id());
        unmanagedCopy.realmSet$enableMailAutoDistribution(proxy.realmGet$enableMailAutoDistribution());
        unmanagedCopy.realmSet$restrictMailAutoDistribution(proxy.realmGet$restrictMailAutoDistribution());
        unmanagedCopy.realmSet$projectId(proxy.realmGet$projectId());
        unmanagedCopy.realmSet$primaryKey(proxy.realmGet$primaryKey());
        unmanagedCopy.realmSet$type(proxy.realmGet$type());
        unmanagedCopy.realmSet$mailId(proxy.realmGet$mailId());

        return unmanagedObject;
    }

    /**
     * Yields "Invalid object" once RealmObject.isValid fails. Otherwise it lists each field as
     * {name:value} in declaration order, e.g. "MailType =
     * proxy[{id:null},{enableMailAutoDistribution:true},{restrictMailAutoDistribution:false},...]".
     * Nullable fields are read twice, once for the null test and once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MailType = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enableMailAutoDistribution:");
        stringBuilder.append(realmGet$enableMailAutoDistribution() != null ? realmGet$enableMailAutoDistribution() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{restrictMailAutoDistribution:");
        stringBuilder.append(realmGet$restrictMailAutoDistribution());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mailId:");
        stringBuilder.append(realmGet$mailId() != null ? realmGet$mailId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table name from r() and the row's P() value, the same values
     * equals compares, so proxies that are equal produce the same hash.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit value into an int by XORing its high and low halves. Example: 5 gives 5
        // ^ 0 = 5, while 4294967296 gives 0 ^ 1 = 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are of exactly this class and agree on realm path, the
     * p() result, the version ID, table name and the row's P() value. The same row seen at two
     * different versions compares unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || MailTypeRealmProxy.class != o.getClass()) return false;

        MailTypeRealmProxy aMailType = (MailTypeRealmProxy)o;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aMailType.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().r();
        String otherTableName = aMailType.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aMailType.proxyState.c.P()) return false;

        return true;
    }

}
