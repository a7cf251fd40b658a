/*
 * Maps the MailMetaData model onto a Realm table with two object links, searchSchema and
 * creationSchema, and a string primary key, projectId. The static block declares the expected
 * schema, and MailMetaDataColumnInfo resolves each field's column index from the live schema.
 * realm$injectObjectContext fills columnInfo and proxyState from the thread-local context in
 * BaseRealm.m, and every accessor dereferences proxyState, so injection must come first.
 * copyOrUpdate and both insertOrUpdate overloads push objects into a Realm and recurse into the
 * linked schema proxies with a shared identity cache; createDetachedCopy copies a managed object
 * back out. Equality and hashing are keyed on a string from the owning realm, a string from the
 * row's table and the row's P() value.
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.mail.models.MailCreationSchema;
import com.oracle.aconex.data.mail.models.MailMetaData;
import com.oracle.aconex.data.mail.models.MailSearchSchema;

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

public final class MailMetaDataProxy extends MailMetaData implements RealmObjectProxy {

    /**
     * Holds one column index per field of MailMetaData; the count of 3 passed to super matches the
     * three indices resolved below from the schema entry named "MailMetaData".
     */
    public static final class MailMetaDataColumnInfo extends ColumnInfo {
        public long searchSchemaIndex;
        public long creationSchemaIndex;
        public long projectIdIndex;

        public MailMetaDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailMetaData");
            this.searchSchemaIndex = a("searchSchema", "searchSchema", objectSchemaInfo);
            this.creationSchemaIndex = a("creationSchema", "creationSchema", objectSchemaInfo);
            this.projectIdIndex = a("projectId", "projectId", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo dest) {
            final MailMetaDataColumnInfo src = (MailMetaDataColumnInfo) other;
            final MailMetaDataColumnInfo dst = (MailMetaDataColumnInfo) dest;
            dst.searchSchemaIndex = src.searchSchemaIndex;
            dst.creationSchemaIndex = src.creationSchemaIndex;
            dst.projectIdIndex = src.projectIdIndex;
        }
    }

    /**
     * Built once in the static block, listing the fields in the order searchSchema,
     * creationSchema, projectId, with each link naming its target class.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Both fields stay null until realm$injectObjectContext runs.
     */
    public MailMetaDataColumnInfo columnInfo;
    public ProxyState<MailMetaData> proxyState;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "MailMetaData");
        builder.a("searchSchema", RealmFieldType.OBJECT, "MailSearchSchema");
        builder.a("creationSchema", RealmFieldType.OBJECT, "MailCreationSchema");
        builder.b("projectId", RealmFieldType.STRING, true, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    public MailMetaDataProxy() {
        proxyState.c();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (MailMetaDataColumnInfo) realmThreadState.c;
        this.proxyState = new ProxyState<MailMetaData>(this);
        this.proxyState.e = realmThreadState.a;
        this.proxyState.c = realmThreadState.b;
        this.proxyState.f = realmThreadState.d;
        this.proxyState.g = realmThreadState.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final MailSearchSchema realmGet$searchSchema() {
        proxyState.e.d();
        if (proxyState.c.J(columnInfo.searchSchemaIndex)) {
            return null;
        }
        return (MailSearchSchema) proxyState.e.i(MailSearchSchema.class, proxyState.c.o(columnInfo.searchSchemaIndex), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$searchSchema(MailSearchSchema value) {
        Realm realm = (Realm) proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("searchSchema")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.F(columnInfo.searchSchemaIndex);
                return;
            }
            proxyState.a(value);
            // In this path the link is written through the row's table with G(column, this row's
            // key, target row's key) rather than on the row itself.
            row.c().G(columnInfo.searchSchemaIndex, row.P(), ((RealmObjectProxy) value).realmGet$proxyState().c.P());
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.F(columnInfo.searchSchemaIndex);
        } else {
            // proxyState.a(value) runs before the link is written, so if it throws, the row is
            // left unchanged.
            proxyState.a(value);
            proxyState.c.e(columnInfo.searchSchemaIndex, ((RealmObjectProxy) value).realmGet$proxyState().c.P());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final MailCreationSchema realmGet$creationSchema() {
        proxyState.e.d();
        if (proxyState.c.J(columnInfo.creationSchemaIndex)) {
            return null;
        }
        return (MailCreationSchema) proxyState.e.i(MailCreationSchema.class, proxyState.c.o(columnInfo.creationSchemaIndex), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$creationSchema(MailCreationSchema value) {
        Realm realm = (Realm) proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("creationSchema")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.F(columnInfo.creationSchemaIndex);
                return;
            }
            proxyState.a(value);
            row.c().G(columnInfo.creationSchemaIndex, row.P(), ((RealmObjectProxy) value).realmGet$proxyState().c.P());
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.F(columnInfo.creationSchemaIndex);
        } else {
            proxyState.a(value);
            proxyState.c.e(columnInfo.creationSchemaIndex, ((RealmObjectProxy) value).realmGet$proxyState().c.P());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$projectId() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.projectIdIndex);
    }

    @Override
    public final void realmSet$projectId(String value) {
        if (!proxyState.b) {
            // Primary Key
            throw DocumentHelper.realmException(proxyState.e, "Primary key field 'projectId' cannot be changed after object was created.");
        }
    }

    public static MailMetaDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MailMetaDataColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself when it is a non-frozen proxy bound to a realm whose c.c equals
     * this realm's, and throws IllegalArgumentException when the bound realm's b differs.
     * Otherwise an earlier copy in the cache is reused, so shared or cyclic graphs map to one
     * managed object. With update true, the row is looked up by projectId and overwritten if
     * found; if none is found, canUpdate drops to false and a new row is created. Example:
     * update=true and projectId "P1" with no such row gives a new row keyed "P1".
     */
    public static MailMetaData copyOrUpdate(Realm realm, MailMetaDataColumnInfo columnInfo, MailMetaData object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().e != null) {
                BaseRealm otherRealm = cachedProxy.realmGet$proxyState().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        // This thread-local context is how a row and its column info reach a new proxy, because
        // the proxy constructor takes no arguments.
        ThreadLocal objectContext = BaseRealm.m;
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MailMetaData) cachedRealmObject;
        }

        MailMetaDataProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.W(MailMetaData.class);
            long pkColumnIndex = columnInfo.projectIdIndex;
            String value = (String) object.realmGet$projectId();
            long rowIndex;
            // A null key cannot go through the string lookup i(), so it is searched with h()
            // instead.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                // The finally block clears the context even if building the proxy throws, so stale
                // state cannot reach the next proxy built on this thread.
                try {
                    realmThreadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.MailMetaDataProxy();
                    // The object is cached before its links are copied, so a child that links back
                    // to it finds this proxy instead of recursing again.
                    cache.put(object, realmObject);
                } finally {
                    realmThreadState.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Update the existing row with the new values
            Table table = realm.W(MailMetaData.class);
            // Each column of the existing row is handed to the builder: p() for a null link and
            // q() for a linked object, reusing a cached copy when there is one.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            com.oracle.aconex.data.mail.models.MailSearchSchema searchSchemaObj = object.realmGet$searchSchema();
            RealmSchema schema = realm.n;
            if (searchSchemaObj == null) {
                builder.p(columnInfo.searchSchemaIndex);
            } else {
                com.oracle.aconex.data.mail.models.MailSearchSchema cachesearchSchema = (com.oracle.aconex.data.mail.models.MailSearchSchema) cache.get(searchSchemaObj);
                if (cachesearchSchema != null) {
                    builder.q(columnInfo.searchSchemaIndex, cachesearchSchema);
                } else {
                    // Children on this path are always copied with update=true; the create path
                    // below passes the caller's update flag instead.
                    builder.q(columnInfo.searchSchemaIndex, MailSearchSchemaRealmProxy.copyOrUpdate(realm, (MailSearchSchemaRealmProxy.MailSearchSchemaColumnInfo) schema.e(MailSearchSchema.class), searchSchemaObj, true, cache, flags));
                }
            }
            com.oracle.aconex.data.mail.models.MailCreationSchema creationSchemaObj = object.realmGet$creationSchema();
            if (creationSchemaObj == null) {
                builder.p(columnInfo.creationSchemaIndex);
            } else {
                com.oracle.aconex.data.mail.models.MailCreationSchema cachecreationSchema = (com.oracle.aconex.data.mail.models.MailCreationSchema) cache.get(creationSchemaObj);
                if (cachecreationSchema != null) {
                    builder.q(columnInfo.creationSchemaIndex, cachecreationSchema);
                } else {
                    builder.q(columnInfo.creationSchemaIndex, MailCreationSchemaProxy.copyOrUpdate(realm, (MailCreationSchemaProxy.MailCreationSchemaColumnInfo) schema.e(MailCreationSchema.class), creationSchemaObj, true, cache, flags));
                }
            }
            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
            // y() is called last, only after all three columns have been given to the builder.
            builder.y();
            return realmObject;
        } else {
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                return (MailMetaData) cachedObject;
            }

            // Create a new row holding the primary key
            Table table = realm.W(MailMetaData.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
            UncheckedRow row = builder.x();
            final BaseRealm.RealmObjectContext copyState = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmSchema schema = realm.n;
            // Default values are rejected
            copyState.b(realm, row, schema.e(MailMetaData.class), false, Collections.<String> emptyList());
            // The context is cleared right after the proxy is constructed, and the proxy is cached
            // before the links so that cycles end at this object.
            MailMetaDataProxy newRealmObject = new io.realm.MailMetaDataProxy();
            copyState.a();
            cache.put(object, newRealmObject);

            com.oracle.aconex.data.mail.models.MailSearchSchema searchSchemaObj = object.realmGet$searchSchema();
            if (searchSchemaObj == null) {
                newRealmObject.realmSet$searchSchema(null);
            } else {
                com.oracle.aconex.data.mail.models.MailSearchSchema cachesearchSchema = (com.oracle.aconex.data.mail.models.MailSearchSchema) cache.get(searchSchemaObj);
                // The setter needs a managed proxy, which the child's copyOrUpdate or a cached
                // copy provides.
                newRealmObject.realmSet$searchSchema(cachesearchSchema == null
                        ? MailSearchSchemaRealmProxy.copyOrUpdate(realm, (MailSearchSchemaRealmProxy.MailSearchSchemaColumnInfo) schema.e(MailSearchSchema.class), searchSchemaObj, update, cache, flags) : cachesearchSchema);
            }
            com.oracle.aconex.data.mail.models.MailCreationSchema creationSchemaObj = object.realmGet$creationSchema();
            if (creationSchemaObj == null) {
                newRealmObject.realmSet$creationSchema(null);
            } else {
                com.oracle.aconex.data.mail.models.MailCreationSchema cachecreationSchema = (com.oracle.aconex.data.mail.models.MailCreationSchema) cache.get(creationSchemaObj);
                newRealmObject.realmSet$creationSchema(cachecreationSchema == null
                        ? MailCreationSchemaProxy.copyOrUpdate(realm, (MailCreationSchemaProxy.MailCreationSchemaColumnInfo) schema.e(MailCreationSchema.class), creationSchemaObj, update, cache, flags) : cachecreationSchema);
            }
            return newRealmObject;
        }
    }

    /**
     * Returns the row key of an object already bound to this realm without touching its links.
     * Otherwise it finds the row by projectId and creates one holding only that key when there is
     * no match. The pair object to row key goes into the cache before the links are processed, so
     * cycles end. Each link reuses a cached row key or inserts the child recursively, and a null
     * link is cleared. Example: two objects sharing one MailSearchSchema instance insert it once,
     * and the second reuses the cached key.
     */
    public static long insertOrUpdate(Realm realm, MailMetaData object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.c.c.equals(realm.c.c)) {
                return proxy.realmGet$proxyState().c.P();
            }
        }

        Table table = realm.W(MailMetaData.class);
        // a_5 is passed as the table handle to each of the static Table.native calls below.
        long tableNativePtr = table.a_5;
        MailMetaDataColumnInfo columnInfo = (MailMetaDataColumnInfo) realm.n.e(MailMetaData.class);
        long pkColumnIndex = columnInfo.projectIdIndex;
        String value = (String) object.realmGet$projectId();
        long rowIndex;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        cache.put(object, rowIndex);

        com.oracle.aconex.data.mail.models.MailSearchSchema searchSchemaObj = object.realmGet$searchSchema();
        if (searchSchemaObj != null) {
            Long cachesearchSchema = cache.get(searchSchemaObj);
            if (cachesearchSchema == null) {
                cachesearchSchema = MailSearchSchemaRealmProxy.insertOrUpdate(realm, searchSchemaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.searchSchemaIndex, rowIndex, cachesearchSchema, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.searchSchemaIndex, rowIndex);
        }
        com.oracle.aconex.data.mail.models.MailCreationSchema creationSchemaObj = object.realmGet$creationSchema();
        if (creationSchemaObj != null) {
            Long cachecreationSchema = cache.get(creationSchemaObj);
            if (cachecreationSchema == null) {
                cachecreationSchema = MailCreationSchemaProxy.insertOrUpdate(realm, creationSchemaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.creationSchemaIndex, rowIndex, cachecreationSchema, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.creationSchemaIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object logic to every element, resolving the table and column info only
     * once. Objects already in the cache are skipped, so a duplicate in the iterator is written
     * once, and proxies already in this realm only record their row key. Results are left in the
     * cache; nothing is returned.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(MailMetaData.class);
        long tableNativePtr = table.a_5;
        MailMetaDataColumnInfo columnInfo = (MailMetaDataColumnInfo) realm.n.e(MailMetaData.class);
        long pkColumnIndex = columnInfo.projectIdIndex;
        while (objects.hasNext()) {
            MailMetaData object = (MailMetaData) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.realmGet$proxyState().c.P());
                    continue;
                }
            }
            String value = (String) object.realmGet$projectId();
            long rowIndex;
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
            }
            cache.put(object, rowIndex);

            com.oracle.aconex.data.mail.models.MailSearchSchema searchSchemaObj = object.realmGet$searchSchema();
            if (searchSchemaObj != null) {
                Long cachesearchSchema = cache.get(searchSchemaObj);
                if (cachesearchSchema == null) {
                    cachesearchSchema = MailSearchSchemaRealmProxy.insertOrUpdate(realm, searchSchemaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.searchSchemaIndex, rowIndex, cachesearchSchema, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.searchSchemaIndex, rowIndex);
            }
            com.oracle.aconex.data.mail.models.MailCreationSchema creationSchemaObj = object.realmGet$creationSchema();
            if (creationSchemaObj != null) {
                Long cachecreationSchema = cache.get(creationSchemaObj);
                if (cachecreationSchema == null) {
                    cachecreationSchema = MailCreationSchemaProxy.insertOrUpdate(realm, creationSchemaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.creationSchemaIndex, rowIndex, cachecreationSchema, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.creationSchemaIndex, rowIndex);
            }
        }
    }

    /**
     * Returns null for null input. Each new copy is cached with 0 before its children are filled,
     * so cycles resolve to the same copy. A cache hit whose a is 0 or less is returned unchanged;
     * otherwise that copy is reused, a is reset to 0 and its fields are filled again. The links
     * are copied with a depth argument of 1, and the cast at the realm lookup requires realmObject
     * to be a proxy.
     */
    public static MailMetaData createDetachedCopy(MailMetaData realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MailMetaData standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            RealmModel cachedCopy = cachedObject.b;
            if (cachedObject.a <= 0) {
                return (MailMetaData) cachedCopy;
            } else {
                standaloneObject = (MailMetaData) cachedCopy;
                cachedObject.a = 0;
            }
        } else {
            standaloneObject = new MailMetaData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, standaloneObject));
        }
        MailMetaData unmanagedObject = (MailMetaData) standaloneObject;
        Realm realm$realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
        unmanagedObject.realmSet$searchSchema(MailSearchSchemaRealmProxy.createDetachedCopy(realmObject.realmGet$searchSchema(), 1, cache));
        unmanagedObject.realmSet$creationSchema(MailCreationSchemaProxy.createDetachedCopy(realmObject.realmGet$creationSchema(), 1, cache));

        // The copy is a plain MailMetaData, so this uses the model's own setter, not the
        // primary-key guard of this proxy.
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());

        return standaloneObject;
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MailMetaData = proxy[");
        stringBuilder.append("{searchSchema:");
        stringBuilder.append(realmGet$searchSchema() != null ? "MailSearchSchema" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creationSchema:");
        stringBuilder.append(realmGet$creationSchema() != null ? "MailCreationSchema" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        return DocumentHelper.appendTwo(stringBuilder, realmGet$projectId() != null ? realmGet$projectId() : "null", "}]");
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.MailMetaDataProxy aMailMetaData = (io.realm.MailMetaDataProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aMailMetaData.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aMailMetaData.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aMailMetaData.proxyState.c.P()) return false;

        return true;
    }
}
