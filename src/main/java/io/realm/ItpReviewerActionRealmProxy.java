/*
 * Maps the ItpReviewerAction model onto a Realm table with six columns: a string id used as the
 * primary key, a nullable string name, and four nullable booleans. Each proxy instance holds a
 * ProxyState and a column-info object. Its getters and setters read and write the row in
 * proxyState.c through the column keys in columnInfo, not through Java fields. The static methods
 * move data between plain model objects and that table. copyOrUpdate returns managed proxies,
 * insertOrUpdate and insertOrUpdateAll write rows by primary key and return or cache object keys,
 * and createDetachedCopy copies a managed row into a new plain object. Each of them records its
 * results in a caller-supplied cache keyed by the source object.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpReviewerAction;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import support.ProxyErrors;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Realm proxy for ItpReviewerAction. Field accessors read from and write to the managed row
 * held by the proxy state instead of the object's own fields.
 */
public final class ItpReviewerActionRealmProxy extends com.oracle.aconex.data.itp.itpModels.ItpReviewerAction
        implements RealmObjectProxy {

    /**
     * Built once when the class loads. It describes the same six columns, in the same order, that
     * ItpReviewerActionColumnInfo resolves keys for.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the bound table. L() assigns this from the thread's object context, and
     * every accessor dereferences it.
     */
    public ItpReviewerActionColumnInfo columnInfo;
    /**
     * Stays null until L() fills it. L() treats a non-null value as already bound and returns
     * early.
     */
    public ProxyState<com.oracle.aconex.data.itp.itpModels.ItpReviewerAction> proxyState;

    public ItpReviewerActionRealmProxy() {
        proxyState.c();
    }

    /**
     * The first call copies the current thread's object context into a new ProxyState, and later
     * calls change nothing. copyOrUpdate passes realm, row and column info to objectContext.b just
     * before each new proxy and calls objectContext.a just after, so binding must happen while
     * those values are still present.
     */
    @Override
    public final void L() {
        if (this.proxyState != null) {
            return;
        }

        // BaseRealm.m is the ThreadLocal that copyOrUpdate also reads, so each thread sees only
        // the context it filled itself.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The cast expects the context to hold column info of this model's type. A different
        // ColumnInfo subclass would throw ClassCastException here.
        columnInfo = (ItpReviewerActionColumnInfo) objectContext.c;
        this.proxyState = new ProxyState<com.oracle.aconex.data.itp.itpModels.ItpReviewerAction>(this);
        // Four context fields are copied into the proxy state. proxyState.c is the one every
        // accessor later treats as an io.realm.internal.Row.
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    /**
     * Calls proxyState.e.d() and then reads the id column of the bound row by idIndex, the same
     * order every row-reading accessor uses.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$id() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.idIndex);
    }

    /**
     * id is the one column declared with a true first flag in the schema builder. New rows get it
     * from OsObjectBuilder in copyOrUpdate or from createRowWithPrimaryKey in insertOrUpdate, not
     * from this setter.
     */
    @Override
    public final void realmSet$id(String value) {
        // The primary key can only be set while the object is still under construction.
        if (!proxyState.b) {
            throw ProxyErrors.createException(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the name column the same way as the id getter, with nameIndex as the key.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$name() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.nameIndex);
    }

    /**
     * The branch depends on proxyState.b. When it is set, the write goes to the row's table, using
     * row.P() as the key (the same value insertOrUpdate returns as the object key). Otherwise it
     * goes through the row itself, after proxyState.e.d() has run.
     */
    @Override
    public final void realmSet$name(String value) {
        // If proxyState.f is false on this branch, the method returns and the value is dropped
        // without any write.
        if (proxyState.b) {
            if (!proxyState.f) return;
            // Object still under construction: write straight into the table.
            final io.realm.internal.Row row = proxyState.c;
            // A null clears the cell through I, and a non-null string is stored through J. For
            // example, null leads to I(nameIndex, key), while "Review" leads to J(nameIndex, key,
            // "Review").
            if (value == null) {
                row.c().I(columnInfo.nameIndex, row.P());
                return;
            }
            row.c().J(columnInfo.nameIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        // On the row path, null goes through k to clear the column and any other value goes
        // through a to store it.
        if (value == null) {
            proxyState.c.k(columnInfo.nameIndex);
            return;
        }
        proxyState.c.a(columnInfo.nameIndex, value);
    }

    /**
     * Returns a boxed Boolean so that an empty column can come back as null. g is checked before z
     * so the cast to primitive boolean only runs when there is a value, for example a stored true
     * comes back as Boolean.TRUE.
     */
    @Override
    @SuppressWarnings("cast")
    public final Boolean realmGet$deleted() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.deletedIndex)) {
            return null;
        }
        return (boolean) proxyState.c.z(columnInfo.deletedIndex);
    }

    @Override
    public final void realmSet$deleted(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            // Object still under construction: write straight into the table.
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.deletedIndex, row.P());
                return;
            }
            row.c().D(columnInfo.deletedIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.deletedIndex);
            return;
        }
        proxyState.c.v(columnInfo.deletedIndex, value);
    }

    /**
     * Works like realmGet$deleted, but on usedIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public final Boolean realmGet$used() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.usedIndex)) {
            return null;
        }
        return (boolean) proxyState.c.z(columnInfo.usedIndex);
    }

    /**
     * Works like realmSet$deleted, but writes usedIndex.
     */
    @Override
    public final void realmSet$used(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            // Object still under construction: write straight into the table.
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.usedIndex, row.P());
                return;
            }
            row.c().D(columnInfo.usedIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.usedIndex);
            return;
        }
        proxyState.c.v(columnInfo.usedIndex, value);
    }

    /**
     * Works like realmGet$deleted, but on hiddenIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public final Boolean realmGet$hidden() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.hiddenIndex)) {
            return null;
        }
        return (boolean) proxyState.c.z(columnInfo.hiddenIndex);
    }

    /**
     * Works like realmSet$deleted, but writes hiddenIndex.
     */
    @Override
    public final void realmSet$hidden(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            // Object still under construction: write straight into the table.
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.hiddenIndex, row.P());
                return;
            }
            row.c().D(columnInfo.hiddenIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.hiddenIndex);
            return;
        }
        proxyState.c.v(columnInfo.hiddenIndex, value);
    }

    /**
     * Works like realmGet$deleted, but on systemDefaultIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public final Boolean realmGet$systemDefault() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.systemDefaultIndex)) {
            return null;
        }
        return (boolean) proxyState.c.z(columnInfo.systemDefaultIndex);
    }

    /**
     * Works like realmSet$deleted, but writes systemDefaultIndex.
     */
    @Override
    public final void realmSet$systemDefault(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            // Object still under construction: write straight into the table.
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.systemDefaultIndex, row.P());
                return;
            }
            row.c().D(columnInfo.systemDefaultIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.systemDefaultIndex);
            return;
        }
        proxyState.c.v(columnInfo.systemDefaultIndex, value);
    }

    /**
     * The builder is sized for 6 fields, which matches the six b calls and the super(6, true) in
     * ItpReviewerActionColumnInfo. Adding a column means changing all three places.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class name given here is the one ItpReviewerActionColumnInfo passes to schemaInfo.a
        // to find its columns, so the two strings must stay equal.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "ItpReviewerAction");
        builder.b("id", RealmFieldType.STRING, true, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("deleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("used", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("hidden", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("systemDefault", RealmFieldType.BOOLEAN, false, false, false);
        return builder.d();
    }

    /**
     * Returns a managed object for the given source. An input that is already a live proxy in a
     * matching realm comes back unchanged. Otherwise the result comes from the cache, or from a
     * proxy bound to a found or new row. With update true and id "A" present, the row is bound and
     * all six fields are rewritten. With update true and "A" absent, the key is -1, update becomes
     * false, and a new row with id "A" is built instead.
     */
    public static ItpReviewerAction copyOrUpdate(Realm realm, ItpReviewerActionColumnInfo columnInfo, ItpReviewerAction object, boolean update, HashMap cache, Set flags) {
        // Frozen objects and plain model instances skip this check and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                // A mismatch in the b fields of the two realms is reported as an object from
                // another thread and rejected before anything is written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // If the c.c values are equal, the object is returned as is, without a copy or a
                // cache entry.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // A cache hit returns the earlier result, so a source reached twice in one copy maps to a
        // single managed object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ItpReviewerAction) cachedRealmObject;
        }
        ItpReviewerAction realmObject = null;
        if (update) {
            Table table = realm.W(ItpReviewerAction.class);
            long pkColumnKey = columnInfo.idIndex;
            String primaryKey = object.realmGet$id();
            long objectKey;
            // A null id is looked up with h and a non-null id with i. Both return -1 when no row
            // matches.
            if (primaryKey == null) {
                objectKey = table.h(pkColumnKey);
            } else {
                objectKey = table.i(pkColumnKey, primaryKey);
            }
            if (objectKey == -1L) {
                update = false;
            } else {
                // The finally block makes sure objectContext.a() follows the b(...) call even if
                // the constructor throws, so the thread's context does not keep this call's row.
                try {
                    objectContext.b(realm, table.t(objectKey), columnInfo, false, Collections.emptyList());
                    realmObject = new ItpReviewerActionRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // update is still true only when a matching row was found and already bound above. The
        // builder then writes every field, id included, and finishes with y(), not the x() used on
        // the insert path.
        if (update) {
            Table table = realm.W(ItpReviewerAction.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.idIndex, object.realmGet$id());
            builder.t(columnInfo.nameIndex, object.realmGet$name());
            builder.e(columnInfo.deletedIndex, object.realmGet$deleted());
            builder.e(columnInfo.usedIndex, object.realmGet$used());
            builder.e(columnInfo.hiddenIndex, object.realmGet$hidden());
            builder.e(columnInfo.systemDefaultIndex, object.realmGet$systemDefault());
            builder.y();
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (ItpReviewerAction) cachedCopy;
            } else {
                Table table = realm.W(ItpReviewerAction.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.idIndex, object.realmGet$id());
                builder.t(columnInfo.nameIndex, object.realmGet$name());
                builder.e(columnInfo.deletedIndex, object.realmGet$deleted());
                builder.e(columnInfo.usedIndex, object.realmGet$used());
                builder.e(columnInfo.hiddenIndex, object.realmGet$hidden());
                builder.e(columnInfo.systemDefaultIndex, object.realmGet$systemDefault());
                // x() returns the new UncheckedRow, which is then passed into the context so that
                // the proxy built next is bound to it.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
                // This path takes column info from realm.n.e for the model class, while the update
                // path passes on the columnInfo argument.
                newObjectContext.b(realm, row, realm.n.e(ItpReviewerAction.class), false, Collections.emptyList());
                realmObject = new ItpReviewerActionRealmProxy();
                newObjectContext.a();
                cache.put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Takes its keys from the given schema through the ItpReviewerActionColumnInfo constructor.
     */
    public static ItpReviewerActionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ItpReviewerActionColumnInfo(schemaInfo);
    }

    /**
     * Returns null for a null input. The cache maps each managed object to a CacheData holding a
     * depth and its plain copy. An entry cached at depth 2 is returned as is for a call at depth
     * 3. A call at depth 1 reuses that same copy, lowers the stored depth to 1, and copies the
     * fields again.
     */
    public static ItpReviewerAction createDetachedCopy(ItpReviewerAction realmObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            ItpReviewerAction unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ItpReviewerAction();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                int cachedDepth = cachedObject.a;
                RealmModel cachedModel = cachedObject.b;
                if (currentDepth >= cachedDepth) {
                    return (ItpReviewerAction) cachedModel;
                }
                unmanagedObject = (ItpReviewerAction) cachedModel;
                cachedObject.a = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
            // Copies each field from the managed getters into a new ItpReviewerAction. The setters
            // called here are the plain model's, not this proxy's.
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
            unmanagedObject.realmSet$used(realmObject.realmGet$used());
            unmanagedObject.realmSet$hidden(realmObject.realmGet$hidden());
            unmanagedObject.realmSet$systemDefault(realmObject.realmGet$systemDefault());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Returns the object key of the row written. A non-frozen proxy already in a realm with equal
     * c.c returns its own row key and writes nothing. Otherwise the row is found or created by id,
     * and every other column is written, with an explicit null where the field is null. So a
     * stored name "x" becomes null when the object's name is null.
     */
    public static long insertOrUpdate(Realm realm, ItpReviewerAction object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(ItpReviewerAction.class);
        // The static Table.native calls below take this value as the native table pointer,
        // together with column and object keys.
        long tableNativePtr = table.a_5;
        ItpReviewerActionColumnInfo columnInfo = (ItpReviewerActionColumnInfo) realm.n.e(ItpReviewerAction.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKey = object.realmGet$id();
        long foundKey;
        // A null id is looked up with nativeFindFirstNull and any other id with
        // nativeFindFirstString. Both give -1 when nothing matches.
        if (primaryKey == null) {
            foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKey);
        }
        // A new row is created with the id as its primary key only when the lookup found none.
        // Otherwise the existing row is overwritten.
        long objectKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey) : foundKey;
        // The cache maps the source object to its object key here, not to a proxy as copyOrUpdate
        // does.
        cache.put(object, objectKey);
        String name = object.realmGet$name();
        long nameColumnKey = columnInfo.nameIndex;
        if (name != null) {
            Table.nativeSetString(tableNativePtr, nameColumnKey, objectKey, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, nameColumnKey, objectKey, false);
        }
        Boolean deleted = object.realmGet$deleted();
        long deletedColumnKey = columnInfo.deletedIndex;
        if (deleted != null) {
            Table.nativeSetBoolean(tableNativePtr, deletedColumnKey, objectKey, deleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, deletedColumnKey, objectKey, false);
        }
        Boolean used = object.realmGet$used();
        long usedColumnKey = columnInfo.usedIndex;
        if (used != null) {
            Table.nativeSetBoolean(tableNativePtr, usedColumnKey, objectKey, used, false);
        } else {
            Table.nativeSetNull(tableNativePtr, usedColumnKey, objectKey, false);
        }
        Boolean hidden = object.realmGet$hidden();
        long hiddenColumnKey = columnInfo.hiddenIndex;
        if (hidden != null) {
            Table.nativeSetBoolean(tableNativePtr, hiddenColumnKey, objectKey, hidden, false);
        } else {
            Table.nativeSetNull(tableNativePtr, hiddenColumnKey, objectKey, false);
        }
        Boolean systemDefault = object.realmGet$systemDefault();
        long systemDefaultColumnKey = columnInfo.systemDefaultIndex;
        if (systemDefault != null) {
            Table.nativeSetBoolean(tableNativePtr, systemDefaultColumnKey, objectKey, systemDefault, false);
        } else {
            Table.nativeSetNull(tableNativePtr, systemDefaultColumnKey, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Runs the same per-object steps as insertOrUpdate, but fetches the table, pointer, column
     * info and primary-key column once before the loop. It records keys only in the cache and
     * returns nothing.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(ItpReviewerAction.class);
        long tableNativePtr = table.a_5;
        ItpReviewerActionColumnInfo columnInfo = (ItpReviewerActionColumnInfo) realm.n.e(ItpReviewerAction.class);
        long pkColumnKey = columnInfo.idIndex;
        while (objects.hasNext()) {
            ItpReviewerAction object = (ItpReviewerAction) objects.next();
            // An object already in the cache, from earlier in this iterator or from the caller, is
            // skipped completely. Repeated entries are therefore written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A live proxy in a realm with equal c.c gets its own row key cached and needs no
                // writes.
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            String primaryKey = object.realmGet$id();
            long objectKey;
            if (primaryKey == null) {
                objectKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objectKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKey);
            }
            if (objectKey == -1L) {
                objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey);
            }
            cache.put(object, objectKey);
            String name = object.realmGet$name();
            // After the name column, the fields are read through the same object typed as
            // ItpReviewerActionRealmProxyInterface. Both branches assign it before its first use.
            ItpReviewerActionRealmProxyInterface objectInterface;
            if (name != null) {
                long nameColumnKey = columnInfo.nameIndex;
                objectInterface = object;
                Table.nativeSetString(tableNativePtr, nameColumnKey, objectKey, name, false);
            } else {
                objectInterface = object;
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objectKey, false);
            }
            Boolean deleted = objectInterface.realmGet$deleted();
            long deletedColumnKey = columnInfo.deletedIndex;
            if (deleted != null) {
                Table.nativeSetBoolean(tableNativePtr, deletedColumnKey, objectKey, deleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, deletedColumnKey, objectKey, false);
            }
            Boolean used = objectInterface.realmGet$used();
            long usedColumnKey = columnInfo.usedIndex;
            if (used != null) {
                Table.nativeSetBoolean(tableNativePtr, usedColumnKey, objectKey, used, false);
            } else {
                Table.nativeSetNull(tableNativePtr, usedColumnKey, objectKey, false);
            }
            Boolean hidden = objectInterface.realmGet$hidden();
            long hiddenColumnKey = columnInfo.hiddenIndex;
            if (hidden != null) {
                Table.nativeSetBoolean(tableNativePtr, hiddenColumnKey, objectKey, hidden, false);
            } else {
                Table.nativeSetNull(tableNativePtr, hiddenColumnKey, objectKey, false);
            }
            Boolean systemDefault = objectInterface.realmGet$systemDefault();
            long systemDefaultColumnKey = columnInfo.systemDefaultIndex;
            if (systemDefault != null) {
                Table.nativeSetBoolean(tableNativePtr, systemDefaultColumnKey, objectKey, systemDefault, false);
                // continue skips the null write below, so only a null systemDefault reaches
                // nativeSetNull.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, systemDefaultColumnKey, objectKey, false);
        }
    }

    /**
     * Holds one column key per model field, resolved from the schema. copyOrUpdate, insertOrUpdate
     * and the accessors all read their keys from here.
     */
    public static final class ItpReviewerActionColumnInfo extends io.realm.internal.ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long deletedIndex;
        public long usedIndex;
        public long hiddenIndex;
        public long systemDefaultIndex;

        public ItpReviewerActionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 passed up matches the six key fields set below.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItpReviewerAction");
            // Each lookup passes the field name twice, and the two names are identical for every
            // column of this model.
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.deletedIndex = a("deleted", "deleted", objectSchemaInfo);
            this.usedIndex = a("used", "used", objectSchemaInfo);
            this.hiddenIndex = a("hidden", "hidden", objectSchemaInfo);
            this.systemDefaultIndex = a("systemDefault", "systemDefault", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final ItpReviewerActionColumnInfo rawSrc = (ItpReviewerActionColumnInfo) src;
            final ItpReviewerActionColumnInfo rawDst = (ItpReviewerActionColumnInfo) dst;
            rawDst.idIndex = rawSrc.idIndex;
            rawDst.nameIndex = rawSrc.nameIndex;
            rawDst.deletedIndex = rawSrc.deletedIndex;
            rawDst.usedIndex = rawSrc.usedIndex;
            rawDst.hiddenIndex = rawSrc.hiddenIndex;
            rawDst.systemDefaultIndex = rawSrc.systemDefaultIndex;
        }
    }

    /**
     * Returns the state that L() set, or null before that. The static methods read the realm and
     * row of other proxies through it.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final ProxyState<?> u(){
        return proxyState;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false. Otherwise it lists every field
     * in schema order, for example ItpReviewerAction =
     * proxy[{id:A},{name:null},{deleted:true},{used:null},{hidden:false},{systemDefault:null}].
     * Each non-null field's getter is called twice.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ItpReviewerAction");
        stringBuilder.append(" = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted() != null ? realmGet$deleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{used:");
        stringBuilder.append(realmGet$used() != null ? realmGet$used() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hidden:");
        stringBuilder.append(realmGet$hidden() != null ? realmGet$hidden() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{systemDefault:");
        stringBuilder.append(realmGet$systemDefault() != null ? realmGet$systemDefault() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
