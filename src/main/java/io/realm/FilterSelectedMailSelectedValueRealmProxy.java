/*
 * Maps the FilterSelectedMailSelectedValue model onto a table row of eight string columns, with
 * primaryKey used as the row key. The static schema declares the columns and the nested
 * column-info class resolves their indices. L fills proxyState and columnInfo from the per-thread
 * BaseRealm.m context, and every getter and setter then reads and writes through them. Static
 * helpers move data in and out: copyOrUpdate builds or reuses a proxy, createDetachedCopy fills a
 * plain instance, and insertOrUpdate and insertOrUpdateAll write straight to the table by primary
 * key. toString, hashCode and equals identify a proxy by realm path, table name and row key.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.FilterSelectedMailSelectedValue;

import app.error.DocumentHelper;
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
 * Realm proxy for {@link FilterSelectedMailSelectedValue}.
 */
public final class FilterSelectedMailSelectedValueRealmProxy extends FilterSelectedMailSelectedValue
        implements RealmObjectProxy {

    /**
     * Schema for the model's table, built once when the class loads and shared by every instance.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    static {
        // The 8 passed to the builder equals the number of b calls below. All eight columns are
        // STRING, and only primaryKey passes true as the third argument, matching its use as the
        // lookup key in copyOrUpdate and insertOrUpdate.
        OsObjectSchemaInfo.Builder builder
                = new OsObjectSchemaInfo.Builder(8, "FilterSelectedMailSelectedValue");
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("value", RealmFieldType.STRING, false, false, false);
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("type", RealmFieldType.STRING, false, false, false);
        builder.b("parentIdentifier", RealmFieldType.STRING, false, false, false);
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        builder.b("mailId", RealmFieldType.STRING, false, false, false);
        builder.b("mailBox", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.d();
    }

    /**
     * Both fields stay null until L runs, and L returns early once proxyState is set, so they are
     * filled only once per proxy.
     */
    public ProxyState<FilterSelectedMailSelectedValue> proxyState;
    public FilterSelectedMailSelectedValueColumnInfo columnInfo;

    /**
     * Holds the column index of each field for one schema, so accessors can address columns by
     * number instead of by name.
     */
    public static final class FilterSelectedMailSelectedValueColumnInfo extends io.realm.internal.ColumnInfo {
        public long idIndex;
        public long valueIndex;
        public long primaryKeyIndex;
        public long typeIndex;
        public long parentIdentifierIndex;
        public long mailIdIndex;
        public long mailBoxIndex;
        public long projectIdIndex;

        public FilterSelectedMailSelectedValueColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 matches the eight indices resolved below.
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FilterSelectedMailSelectedValue");
            // Each index is taken from the object schema looked up under the same type name the
            // static block used, with the same column names the static block declares.
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.valueIndex = a("value", "value", objectSchemaInfo);
            this.primaryKeyIndex = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.typeIndex = a("type", "type", objectSchemaInfo);
            this.parentIdentifierIndex = a("parentIdentifier", "parentIdentifier", objectSchemaInfo);
            this.projectIdIndex = a("projectId", "projectId", objectSchemaInfo);
            this.mailIdIndex = a("mailId", "mailId", objectSchemaInfo);
            this.mailBoxIndex = a("mailBox", "mailBox", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst. Both arguments are cast to this class, so passing a
         * ColumnInfo of another model type throws ClassCastException.
         */
        @Override
        public final void b(io.realm.internal.ColumnInfo rawSrc,
                              io.realm.internal.ColumnInfo rawDst) {
            final FilterSelectedMailSelectedValueColumnInfo src = (FilterSelectedMailSelectedValueColumnInfo) rawSrc;
            final FilterSelectedMailSelectedValueColumnInfo dst = (FilterSelectedMailSelectedValueColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.valueIndex = src.valueIndex;
            dst.primaryKeyIndex = src.primaryKeyIndex;
            dst.typeIndex = src.typeIndex;
            dst.parentIdentifierIndex = src.parentIdentifierIndex;
            dst.projectIdIndex = src.projectIdIndex;
            dst.mailIdIndex = src.mailIdIndex;
            dst.mailBoxIndex = src.mailBoxIndex;
        }
    }

    public FilterSelectedMailSelectedValueRealmProxy() {
        proxyState.c();
    }

    /**
     * Initialises the proxy from the current thread's BaseRealm.m context: field c supplies the
     * column info, and a, b, d and e go into proxyState.e, c, f and g. Whatever the context holds
     * when this runs is what the proxy uses, which is why copyOrUpdate calls objectContext.b
     * before constructing a proxy and objectContext.a afterwards.
     */
    @Override
    @SuppressWarnings("cast")
    public final void L() {
        // Repeat calls return here, keeping the row and column info from the first call.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext threadState = BaseRealm.m.get();
        columnInfo = (FilterSelectedMailSelectedValueColumnInfo) threadState.c;
        proxyState = new ProxyState<>(this);
        proxyState.e = threadState.a;
        proxyState.c = threadState.b;
        proxyState.f = threadState.d;
        proxyState.g = threadState.e;
    }

    /**
     * Reads the id column of the row in proxyState.c after calling proxyState.e.d(). Every getter
     * below follows the same two steps with its own column index.
     */
    @Override
    public final String realmGet$id() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.idIndex);
    }

    /**
     * Writes take one of two branches. When proxyState.b is false, the value goes straight to
     * proxyState.c, using k for null and a for a string. When it is true, the write happens only
     * if proxyState.f is set, going through the row's c() with the row key P(). With b true and f
     * false the call has no effect.
     */
    @Override
    public final void realmSet$id(String value) {
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.idIndex);
            } else {
                proxyState.c.a(columnInfo.idIndex, value);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.idIndex, row.P());
            } else {
                row.c().J(columnInfo.idIndex, row.P(), value);
            }
        }
    }

    @Override
    public final String realmGet$value() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.valueIndex);
    }

    /**
     * Same two-branch write as realmSet$id, applied to the value column, with null sent through
     * the separate null call.
     */
    @Override
    public final void realmSet$value(String value) {
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.valueIndex);
            } else {
                proxyState.c.a(columnInfo.valueIndex, value);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.valueIndex, row.P());
            } else {
                row.c().J(columnInfo.valueIndex, row.P(), value);
            }
        }
    }

    @Override
    public final String realmGet$primaryKey() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.primaryKeyIndex);
    }

    /**
     * Unlike the other setters, this one never writes. With proxyState.b false it throws the
     * exception built by DocumentHelper. With b true it returns without storing the value, even
     * when proxyState.f is set.
     */
    @Override
    public final void realmSet$primaryKey(String value) {
        // The primary key may only be set while the object is being constructed.
        if (!proxyState.b) {
            throw DocumentHelper.createRealmException(proxyState.e,
                    "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$type() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.typeIndex);
    }

    /**
     * Same two-branch write as realmSet$id, targeting typeIndex.
     */
    @Override
    public final void realmSet$type(String value) {
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.typeIndex);
            } else {
                proxyState.c.a(columnInfo.typeIndex, value);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.typeIndex, row.P());
            } else {
                row.c().J(columnInfo.typeIndex, row.P(), value);
            }
        }
    }

    @Override
    public final String realmGet$parentIdentifier() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.parentIdentifierIndex);
    }

    /**
     * Same two-branch write as realmSet$id, targeting parentIdentifierIndex.
     */
    @Override
    public final void realmSet$parentIdentifier(String value) {
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.parentIdentifierIndex);
            } else {
                proxyState.c.a(columnInfo.parentIdentifierIndex, value);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.parentIdentifierIndex, row.P());
            } else {
                row.c().J(columnInfo.parentIdentifierIndex, row.P(), value);
            }
        }
    }

    @Override
    public final String realmGet$projectId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdIndex);
    }

    /**
     * Same two-branch write as realmSet$id, targeting projectIdIndex.
     */
    @Override
    public final void realmSet$projectId(String value) {
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.projectIdIndex);
            } else {
                proxyState.c.a(columnInfo.projectIdIndex, value);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.projectIdIndex, row.P());
            } else {
                row.c().J(columnInfo.projectIdIndex, row.P(), value);
            }
        }
    }

    @Override
    public final String realmGet$mailId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.mailIdIndex);
    }

    /**
     * Same two-branch write as realmSet$id, targeting mailIdIndex.
     */
    @Override
    public final void realmSet$mailId(String value) {
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.mailIdIndex);
            } else {
                proxyState.c.a(columnInfo.mailIdIndex, value);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.mailIdIndex, row.P());
            } else {
                row.c().J(columnInfo.mailIdIndex, row.P(), value);
            }
        }
    }

    @Override
    public final String realmGet$mailBox() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.mailBoxIndex);
    }

    /**
     * Same two-branch write as realmSet$id, targeting mailBoxIndex.
     */
    @Override
    public final void realmSet$mailBox(String value) {
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.mailBoxIndex);
            } else {
                proxyState.c.a(columnInfo.mailBoxIndex, value);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.mailBoxIndex, row.P());
            } else {
                row.c().J(columnInfo.mailBoxIndex, row.P(), value);
            }
        }
    }

    /**
     * Exposes proxyState so the static helpers can reach another proxy's BaseRealm e and its Row
     * c.
     */
    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Returns a managed object for object, trying these in order. First, the object itself if it
     * is an unfrozen proxy of a realm with the same path. Next, the proxy already in cache for it.
     * Then, when update is true, the existing row with the same primaryKey. Otherwise, a newly
     * created row. Every proxy it builds is put in cache, so an object reached twice maps to one
     * proxy.
     */
    public static FilterSelectedMailSelectedValue copyOrUpdate(Realm realm, FilterSelectedMailSelectedValueColumnInfo columnInfo,
            FilterSelectedMailSelectedValue object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                // Realms whose b fields differ are rejected, and the message attributes the
                // mismatch to another thread.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An equal path in c.c means the object already lives in this realm, so it is
                // returned without copying.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // An object already in cache returns its earlier proxy, and nothing is looked up or
        // written.
        if (cachedRealmObject != null) {
            return (FilterSelectedMailSelectedValue) cachedRealmObject;
        }

        FilterSelectedMailSelectedValue realmObject = null;
        if (update) {
            Table table = realm.W(FilterSelectedMailSelectedValue.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            String primaryKeyValue = object.realmGet$primaryKey();
            long objectKey;
            // A null primary key is searched with h and a string key with i, so a null key is
            // looked up rather than rejected.
            if (primaryKeyValue == null) {
                objectKey = table.h(pkColumnIndex);
            } else {
                objectKey = table.i(pkColumnIndex, primaryKeyValue);
            }
            // -1 means no row has this key, so update is switched off and the object falls through
            // to the create branch. For example, primaryKey "k1" with update true and no "k1" row
            // gives -1 and a new row. If a "k1" row exists, a proxy for it is built here and its
            // columns are overwritten below.
            if (objectKey == -1L) {
                update = false;
            } else {
                // finally makes objectContext.a() run even if building the proxy throws, after b
                // filled the context with the found row.
                try {
                    objectContext.b(realm, table.t(objectKey), columnInfo, false, Collections.emptyList());
                    realmObject = new FilterSelectedMailSelectedValueRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // The proxy for the existing row was made and cached above and stays the return value. The
        // builder receives all eight column values, primary key included, and finishes with y().
        if (update) {
            Table table = realm.W(FilterSelectedMailSelectedValue.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.idIndex, object.realmGet$id());
            builder.t(columnInfo.valueIndex, object.realmGet$value());
            builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
            builder.t(columnInfo.typeIndex, object.realmGet$type());
            builder.t(columnInfo.parentIdentifierIndex, object.realmGet$parentIdentifier());
            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.t(columnInfo.mailIdIndex, object.realmGet$mailId());
            builder.t(columnInfo.mailBoxIndex, object.realmGet$mailBox());
            builder.y();
        } else {
            // Without update, the object is built into a new row unless cache already maps it to a
            // proxy.
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (FilterSelectedMailSelectedValue) cachedObject;
            } else {
                Table table = realm.W(FilterSelectedMailSelectedValue.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.idIndex, object.realmGet$id());
                builder.t(columnInfo.valueIndex, object.realmGet$value());
                builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
                builder.t(columnInfo.typeIndex, object.realmGet$type());
                builder.t(columnInfo.parentIdentifierIndex, object.realmGet$parentIdentifier());
                builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
                builder.t(columnInfo.mailIdIndex, object.realmGet$mailId());
                builder.t(columnInfo.mailBoxIndex, object.realmGet$mailBox());
                // x() returns the new row. It goes into the context together with the column info
                // from realm.m().e before the proxy is constructed, and the context is reset with
                // a() right after.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext context = BaseRealm.m.get();
                context.b(realm, row, realm.m().e(FilterSelectedMailSelectedValue.class), false, Collections.emptyList());
                FilterSelectedMailSelectedValueRealmProxy proxyObject = new FilterSelectedMailSelectedValueRealmProxy();
                context.a();
                cache.put(object, proxyObject);
                realmObject = proxyObject;
            }
        }
        return realmObject;
    }

    /**
     * Builds the column-index table for the given schema. The constructor finds the type in it by
     * name.
     */
    public static FilterSelectedMailSelectedValueColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FilterSelectedMailSelectedValueColumnInfo(schemaInfo);
    }

    /**
     * Copies a managed object's eight columns into a plain FilterSelectedMailSelectedValue. map
     * records each source with the depth at which it was copied, so a source met again is reused
     * rather than copied twice. A null realmObject gives null.
     */
    public static FilterSelectedMailSelectedValue createDetachedCopy(FilterSelectedMailSelectedValue realmObject, int currentDepth, HashMap map) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<FilterSelectedMailSelectedValue> cachedObject = (RealmObjectProxy.CacheData)map.get(realmObject);
        FilterSelectedMailSelectedValue unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FilterSelectedMailSelectedValue();
            map.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is returned as is. A copy made
            // deeper is refilled and its depth lowered. For example, first seen at depth 3 and now
            // at depth 1: since 1 < 3, the fields are copied again and a becomes 1.
            if (currentDepth >= cachedObject.a) {
                return cachedObject.b;
            }

            unmanagedObject = cachedObject.b;
            cachedObject.a = currentDepth;
        }

        FilterSelectedMailSelectedValue backingObject = unmanagedObject;
        FilterSelectedMailSelectedValue proxyObject = realmObject;
        Realm realm = (Realm)((RealmObjectProxy)realmObject).u().e;
        // unmanagedObject is a plain base-class instance, so these setters, including
        // realmSet$primaryKey, are the model's own and not the overrides in this proxy.
        backingObject.realmSet$id(proxyObject.realmGet$id());
        backingObject.realmSet$value(proxyObject.realmGet$value());
        backingObject.realmSet$primaryKey(proxyObject.realmGet$primaryKey());
        backingObject.realmSet$type(proxyObject.realmGet$type());
        backingObject.realmSet$parentIdentifier(proxyObject.realmGet$parentIdentifier());
        backingObject.realmSet$projectId(proxyObject.realmGet$projectId());
        backingObject.realmSet$mailId(proxyObject.realmGet$mailId());
        backingObject.realmSet$mailBox(proxyObject.realmGet$mailBox());
        return unmanagedObject;
    }

    /**
     * Writes object straight to the table and returns its row key. cache maps object to that key
     * before the columns are written.
     */
    public static long insertOrUpdate(Realm realm, FilterSelectedMailSelectedValue object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An unfrozen proxy of a realm with the same path is already stored, so only its row
            // key P() is returned and no column is written.
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(FilterSelectedMailSelectedValue.class);
        long tableNativePtr = table.a_5;
        FilterSelectedMailSelectedValueColumnInfo columnInfo =
                (FilterSelectedMailSelectedValueColumnInfo) realm.n.e(FilterSelectedMailSelectedValue.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        String primaryKeyValue = object.realmGet$primaryKey();
        long objectKey;
        // The primary key picks the row: null is searched with nativeFindFirstNull and a string
        // with nativeFindFirstString.
        if (primaryKeyValue == null) {
            objectKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objectKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When no row has the key, one is created with it. An object with a new key therefore
        // becomes a new row, and one whose key exists overwrites that row.
        if (objectKey == -1L) {
            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, objectKey);

        // The seven other columns are each written as a string, or as an explicit null when the
        // getter returns null. The primary key column is not written again, because the row was
        // found or created by that value.
        String idValue = object.realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objectKey, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objectKey, false);
        }
        String valueValue = object.realmGet$value();
        if (valueValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, objectKey, valueValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, objectKey, false);
        }
        String typeValue = object.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objectKey, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objectKey, false);
        }
        String parentIdentifierValue = object.realmGet$parentIdentifier();
        if (parentIdentifierValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIdentifierIndex, objectKey, parentIdentifierValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIdentifierIndex, objectKey, false);
        }
        String projectIdValue = object.realmGet$projectId();
        if (projectIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, objectKey, projectIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, objectKey, false);
        }
        String mailIdValue = object.realmGet$mailId();
        if (mailIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailIdIndex, objectKey, mailIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailIdIndex, objectKey, false);
        }
        String mailBoxValue = object.realmGet$mailBox();
        if (mailBoxValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailBoxIndex, objectKey, mailBoxValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailBoxIndex, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Runs the same per-object steps as insertOrUpdate, but looks up the table, its native pointer
     * and the column info once before the loop. Nothing is returned; each object's row key is left
     * in cache.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(FilterSelectedMailSelectedValue.class);
        long tableNativePtr = table.a_5;
        FilterSelectedMailSelectedValueColumnInfo columnInfo =
                (FilterSelectedMailSelectedValueColumnInfo) realm.n.e(FilterSelectedMailSelectedValue.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        while (objects.hasNext()) {
            FilterSelectedMailSelectedValue object = (FilterSelectedMailSelectedValue) objects.next();
            // Objects already in cache are skipped, so an object repeated in the iterator is
            // written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A same-realm unfrozen proxy only has its existing row key recorded, and none of
                // its columns are rewritten.
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$primaryKey();
            long objectKey;
            if (primaryKeyValue == null) {
                objectKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                objectKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A missing key creates the row, as in insertOrUpdate, and the key goes into cache
            // before the columns are written.
            if (objectKey == -1L) {
                objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, objectKey);

            // Each non-key column gets its string or an explicit null, replacing whatever a found
            // row held.
            String idValue = object.realmGet$id();
            if (idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objectKey, idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objectKey, false);
            }
            String valueValue = object.realmGet$value();
            if (valueValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, objectKey, valueValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, objectKey, false);
            }
            String typeValue = object.realmGet$type();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objectKey, typeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objectKey, false);
            }
            String parentIdentifierValue = object.realmGet$parentIdentifier();
            if (parentIdentifierValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentIdentifierIndex, objectKey, parentIdentifierValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentIdentifierIndex, objectKey, false);
            }
            String projectIdValue = object.realmGet$projectId();
            if (projectIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, objectKey, projectIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, objectKey, false);
            }
            String mailIdValue = object.realmGet$mailId();
            if (mailIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mailIdIndex, objectKey, mailIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mailIdIndex, objectKey, false);
            }
            String mailBoxValue = object.realmGet$mailBox();
            if (mailBoxValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mailBoxIndex, objectKey, mailBoxValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mailBoxIndex, objectKey, false);
            }
        }
    }

    /**
     * An invalid object yields only "Invalid object" and no column is read. Otherwise columns are
     * printed in schema order as {name:value} pairs joined by commas, with null printed as the
     * text null. For example, id "a" and no value starts as FilterSelectedMailSelectedValue =
     * proxy[{id:a},{value:null},...
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FilterSelectedMailSelectedValue = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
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
        stringBuilder.append("{parentIdentifier:");
        stringBuilder.append(realmGet$parentIdentifier() != null ? realmGet$parentIdentifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mailId:");
        stringBuilder.append(realmGet$mailId() != null ? realmGet$mailId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mailBox:");
        // The builder, the mailBox text and the closing "}]" are handed to
        // DocumentHelper.appendTwo, and its result is the returned string.
        return DocumentHelper.appendTwo(stringBuilder, realmGet$mailBox() != null ? realmGet$mailBox() : "null", "}]");
    }

    /**
     * Combines realm path, table name and row key with the 17/31 scheme, counting null strings as
     * 0. These three are also compared by equals, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key's high half is folded in by XOR before the int cast. Key 5 contributes 5, while
        // key 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are exactly this class and share realm path, the result
     * of e.p(), realm version ID, table name and row key. A plain model instance never equals a
     * proxy because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        FilterSelectedMailSelectedValueRealmProxy aFilterSelectedMailSelectedValue = (FilterSelectedMailSelectedValueRealmProxy)o;

        String path = proxyState.e.c.c;
        String otherPath = aFilterSelectedMailSelectedValue.proxyState.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.e.p() != aFilterSelectedMailSelectedValue.proxyState.e.p()) return false;

        // Equal rows read at different realm versions count as different objects.
        if (!proxyState.e.getVersionID().equals(aFilterSelectedMailSelectedValue.proxyState.e.getVersionID())) return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aFilterSelectedMailSelectedValue.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aFilterSelectedMailSelectedValue.proxyState.c.P()) return false;

        return true;
    }
}
