/*
 * Maps the MailReplyMetaData model onto a Realm table with four columns: a link to MailReplySchema
 * and three string columns, one of which is the primary key. A managed instance reads and writes
 * its fields through the Row held in proxyState, using column indexes resolved once in
 * MailReplyMetaDataColumnInfo. The static methods move plain objects into the Realm and back out:
 * copyOrUpdate returns a managed proxy, insertOrUpdate and insertOrUpdateAll write rows directly
 * and return row indexes, and createDetachedCopy builds an unmanaged copy. Each of these takes an
 * identity cache keyed by the source object, which is also passed on to the matching
 * MailReplySchemaRealmProxy call for the linked object, so an object reached twice is handled
 * once.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailReplyMetaData;
import com.oracle.aconex.data.mail.models.MailReplySchema;

import helper.ProxyHelper;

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
 * Proxy subclass whose accessor overrides never call the superclass, so a managed instance keeps
 * its values in the Realm row rather than in inherited fields.
 */
public final class MailReplyMetaDataRealmProxy extends MailReplyMetaData implements RealmObjectProxy {

    /**
     * Built once in the static block below; the field count of 4 given to the builder matches the
     * four fields added.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column indexes for this proxy's table; assigned in L() from the context rather than in the
     * constructor.
     */
    public MailReplyMetaDataColumnInfo columnInfo;
    /**
     * Assigned in L(), which returns early once this is non-null, so it is bound at most once per
     * proxy.
     */
    public ProxyState<MailReplyMetaData> proxyState;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "MailReplyMetaData");
        // replySchema is the only link, targeting the MailReplySchema class; primaryKey is the
        // only string column passed true as its first flag.
        builder.a("replySchema", RealmFieldType.OBJECT, "MailReplySchema");
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("mailId", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    public MailReplyMetaDataRealmProxy() {
        proxyState.c();
    }

    /**
     * Returns a managed MailReplyMetaData for object, either the object itself, a proxy over an
     * existing row with the same primary key (when update is true), or a proxy over a newly
     * inserted row.
     */
    public static MailReplyMetaData copyOrUpdate(Realm realm, MailReplyMetaDataColumnInfo columnInfo, MailReplyMetaData object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.u().e != null) {
                BaseRealm otherRealm = objectProxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal paths mean the object already lives in this Realm, so it is returned
                // without a copy; a proxy from a Realm at another path falls through and is copied
                // like a plain object.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // A source already copied in this call chain is returned from the cache, so shared
        // references are not copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MailReplyMetaData) cachedRealmObject;
        }

        // With update set, an existing row with the same primary key is reused; if none matches,
        // canUpdate drops to false and the insert branch runs. Example: update=true and key "k1"
        // absent from the table gives rowIndex -1, so a new row is created.
        boolean canUpdate = update;
        MailReplyMetaData realmObject = null;
        if (canUpdate) {
            Table table = realm.W(MailReplyMetaData.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            String value = object.realmGet$primaryKey();
            long rowIndex;
            // A null primary key is searched as a null cell, matching the first row whose key
            // column is null.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // objectContext is filled with the realm, the matched row and columnInfo
                    // before the proxy is constructed, because L() takes its column info and proxy
                    // state from the context obtained from BaseRealm.m; the finally block runs
                    // objectContext.a() even if construction throws.
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new MailReplyMetaDataRealmProxy();
                    // Caching the proxy before any field is written lets later lookups of object
                    // during the nested schema copy find it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Overwrite the existing row that has the same primary key
            Table table = realm.W(MailReplyMetaData.class);
            // The caller's flags are handed to this builder and to every nested copy.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            MailReplySchema replySchemaObj = object.realmGet$replySchema();
            if (replySchemaObj == null) {
                builder.p(columnInfo.replySchemaIndex);
            } else {
                MailReplySchema cacheReplySchema = (MailReplySchema) cache.get(replySchemaObj);
                if (cacheReplySchema != null) {
                    builder.q(columnInfo.replySchemaIndex, cacheReplySchema);
                } else {
                    // The linked schema is copied here with update forced to true, whereas the
                    // insert branch passes the caller's update value.
                    builder.q(columnInfo.replySchemaIndex, MailReplySchemaRealmProxy.copyOrUpdate(realm, (MailReplySchemaRealmProxy.MailReplySchemaColumnInfo) realm.n.e(MailReplySchema.class), replySchemaObj, true, cache, flags));
                }
            }
            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
            builder.t(columnInfo.mailIdIndex, object.realmGet$mailId());

            builder.y();
            // The proxy bound to the matched row earlier is returned, not a new object.
            return realmObject;
        } else {
            RealmObjectProxy cachedRealmObject1 = cache.get(object);
            if (cachedRealmObject1 != null) {
                return (MailReplyMetaData) cachedRealmObject1;
            } else {
                Table table = realm.W(MailReplyMetaData.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // Only the three string columns go through the builder; the link is set afterwards
                // through realmSet$replySchema on the new proxy.
                builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
                builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
                builder.t(columnInfo.mailIdIndex, object.realmGet$mailId());

                // x() yields the new row, which is then bound to a fresh proxy through the context
                // exactly as in the update branch.
                UncheckedRow uncheckedRow = builder.x();
                objectContext.b(realm, uncheckedRow, realm.n.e(MailReplyMetaData.class), false, Collections.<String> emptyList());
                MailReplyMetaDataRealmProxy realmObjectCopy = new MailReplyMetaDataRealmProxy();
                objectContext.a();
                // Cached before the link is copied, so a lookup of object during the nested copy
                // finds this proxy.
                cache.put(object, realmObjectCopy);

                MailReplySchema replySchemaObj = object.realmGet$replySchema();
                if (replySchemaObj == null) {
                    realmObjectCopy.realmSet$replySchema(null);
                } else {
                    MailReplySchema cacheReplySchema = (MailReplySchema) cache.get(replySchemaObj);
                    if (cacheReplySchema != null) {
                        realmObjectCopy.realmSet$replySchema(cacheReplySchema);
                    } else {
                        realmObjectCopy.realmSet$replySchema(MailReplySchemaRealmProxy.copyOrUpdate(realm, (MailReplySchemaRealmProxy.MailReplySchemaColumnInfo) realm.n.e(MailReplySchema.class), replySchemaObj, update, cache, flags));
                    }
                }
                return realmObjectCopy;
            }
        }
    }

    /**
     * Each call resolves the column indexes afresh from the given schema.
     */
    public static MailReplyMetaDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MailReplyMetaDataColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged MailReplyMetaData from a managed one; null input gives null. A cache
     * entry whose a is 0 or less is returned as is; otherwise its stored copy is refilled and a is
     * set to 0. A new entry is stored with 0, and the linked MailReplySchema is copied with 1 as
     * the second argument.
     */
    public static MailReplyMetaData createDetachedCopy(MailReplyMetaData realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MailReplyMetaData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MailReplyMetaData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            if (cachedObject.a <= 0) {
                return (MailReplyMetaData) cachedObject.b;
            }
            unmanagedObject = (MailReplyMetaData) cachedObject.b;
            cachedObject.a = 0;
        }
        Realm realm$realm = (Realm) ((RealmObjectProxy) realmObject).u().e;

        unmanagedObject.realmSet$replySchema(MailReplySchemaRealmProxy.createDetachedCopy(realmObject.realmGet$replySchema(), 1, cache));
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$mailId(realmObject.realmGet$mailId());
        return unmanagedObject;
    }

    /**
     * Writes object straight into the table without building a proxy and returns its row index. A
     * non-frozen proxy from a Realm at the same path is not rewritten; its current row index is
     * returned. Otherwise the row is found by primary key or created with it, and every other
     * column is overwritten, nulls included, so old values on an existing row do not survive.
     */
    public static long insertOrUpdate(Realm realm, MailReplyMetaData object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
                return objectProxy.u().c.P();
            }
        }
        Table table = realm.W(MailReplyMetaData.class);
        long tableNativePtr = table.a_5;
        MailReplyMetaDataColumnInfo columnInfo = (MailReplyMetaDataColumnInfo) realm.n.e(MailReplyMetaData.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row holds this key; the row is created with the key already set, which is
        // why the key column is never written afterwards.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the link is followed, so later lookups of object in the shared cache reuse
        // this row.
        cache.put(object, rowIndex);

        MailReplySchema replySchemaObj = object.realmGet$replySchema();
        if (replySchemaObj != null) {
            // A schema object already written with this cache reuses its row index; otherwise it
            // is written first so its index can be linked.
            Long cacheReplySchema = cache.get(replySchemaObj);
            if (cacheReplySchema == null) {
                cacheReplySchema = MailReplySchemaRealmProxy.insertOrUpdate(realm, replySchemaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.replySchemaIndex, rowIndex, cacheReplySchema, false);
        } else {
            // A null link is cleared explicitly, so updating an existing row removes any old link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.replySchemaIndex, rowIndex);
        }
        String projectIdValue = object.realmGet$projectId();
        if (projectIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, projectIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
        }
        String mailIdValue = object.realmGet$mailId();
        if (mailIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailIdIndex, rowIndex, mailIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the same per-object steps as insertOrUpdate, but looks up the table, column info and
     * key index once for the whole iterator. Objects already in cache are skipped, so duplicates
     * in the iterator are written once; each element must be a MailReplyMetaData or the cast
     * throws ClassCastException.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(MailReplyMetaData.class);
        long tableNativePtr = table.a_5;
        MailReplyMetaDataColumnInfo columnInfo = (MailReplyMetaDataColumnInfo) realm.n.e(MailReplyMetaData.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        while (objects.hasNext()) {
            MailReplyMetaData object = (MailReplyMetaData) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
                    // A managed proxy in the same Realm only has its current row index recorded;
                    // none of its columns are rewritten.
                    cache.put(object, objectProxy.u().c.P());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$primaryKey();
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

            MailReplySchema replySchemaObj = object.realmGet$replySchema();
            if (replySchemaObj != null) {
                Long cacheReplySchema = cache.get(replySchemaObj);
                if (cacheReplySchema == null) {
                    cacheReplySchema = MailReplySchemaRealmProxy.insertOrUpdate(realm, replySchemaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.replySchemaIndex, rowIndex, cacheReplySchema, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.replySchemaIndex, rowIndex);
            }
            String projectIdValue = object.realmGet$projectId();
            if (projectIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, projectIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
            }
            String mailIdValue = object.realmGet$mailId();
            if (mailIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mailIdIndex, rowIndex, mailIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mailIdIndex, rowIndex, false);
            }
        }
    }

    @Override
    public final void L() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (MailReplyMetaDataColumnInfo) context.c;
        this.proxyState = new ProxyState<MailReplyMetaData>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final MailReplySchema realmGet$replySchema() {
        // Each getter calls proxyState.e.d() before reading; here a null link reads as null,
        // otherwise the class, the linked row index and an empty list are passed to the realm's
        // i() to obtain the linked object.
        proxyState.e.d();
        if (proxyState.c.J(columnInfo.replySchemaIndex)) {
            return null;
        }
        return (MailReplySchema) proxyState.e.i(MailReplySchema.class, proxyState.c.o(columnInfo.replySchemaIndex), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$replySchema(MailReplySchema value) {
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        // When proxyState.b is set, a write happens only if f is set and "replySchema" is absent
        // from the list g; an unmanaged value is first passed through realm.z and the result is
        // what gets linked.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("replySchema")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.z(value);
                }
            }

            final Row row = proxyState.c;
            if (value == null) {
                row.F(columnInfo.replySchemaIndex);
                return;
            }
            proxyState.a(value);
            // Sets the link on the table, addressed by this row's index and the linked object's
            // row index.
            row.c().G(columnInfo.replySchemaIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }

        // Otherwise the realm's d() is called before the row is changed.
        baseRealm.d();

        if (value == null) {
            proxyState.c.F(columnInfo.replySchemaIndex);
            return;
        }
        proxyState.a(value);
        proxyState.c.e(columnInfo.replySchemaIndex, ((RealmObjectProxy) value).u().c.P());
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
            } else {
                row.c().J(columnInfo.projectIdIndex, row.P(), value);
            }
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
        // The primary key may only be set while the object is being constructed
        if (!proxyState.b) {
            // When b is set the call does nothing with value: the key is written at row creation,
            // by the builder in copyOrUpdate or by createRowWithPrimaryKey.
            throw ProxyHelper.createException(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$mailId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.mailIdIndex);
    }

    @Override
    public final void realmSet$mailId(String value) {
        // Same paths as realmSet$projectId, applied to the mailId column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.mailIdIndex, row.P());
            } else {
                row.c().J(columnInfo.mailIdIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.mailIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.mailIdIndex, value);
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    @Override
    public final boolean equals(Object o) {
        // Proxies are equal only when Realm path, p(), version ID, table name and row index all
        // match, so two proxies for one row read at different version IDs compare unequal.
        if (this == o) return true;
        if (o == null || MailReplyMetaDataRealmProxy.class != o.getClass()) return false;

        MailReplyMetaDataRealmProxy aMailReplyMetaData = (MailReplyMetaDataRealmProxy) o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aMailReplyMetaData.proxyState.e;
        final String path = realm.c.c;
        final String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        final String tableName = proxyState.c.c().r();
        final String otherTableName = aMailReplyMetaData.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() !=
                aMailReplyMetaData.proxyState.c.P()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes path, table name and row index, a subset of what equals compares, so equal
        // proxies get equal hashes.
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits: row 5 gives 5 ^ 0 = 5, and the high half only
        // matters past 2^32 rows.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // An invalid object prints a fixed marker without reading its row; for a valid one the
        // link is shown only as its type name or "null", never expanded.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MailReplyMetaData = proxy[");
        stringBuilder.append("{replySchema:");
        stringBuilder.append(realmGet$replySchema() != null ? "MailReplySchema" : "null");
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
        stringBuilder.append("{mailId:");
        stringBuilder.append(realmGet$mailId() != null ? realmGet$mailId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds each field's column index, resolved by name from the schema once, so accessors never
     * look columns up by name.
     */
    public static final class MailReplyMetaDataColumnInfo extends ColumnInfo {

        public long replySchemaIndex;
        public long projectIdIndex;
        public long primaryKeyIndex;
        public long mailIdIndex;

        public MailReplyMetaDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the number of columns added below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailReplyMetaData");
            this.replySchemaIndex = addColumnDetails("replySchema", "replySchema", objectSchemaInfo);
            this.projectIdIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.primaryKeyIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.mailIdIndex = addColumnDetails("mailId", "mailId", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MailReplyMetaDataColumnInfo src = (MailReplyMetaDataColumnInfo) rawSrc;
            final MailReplyMetaDataColumnInfo dst = (MailReplyMetaDataColumnInfo) rawDst;
            dst.replySchemaIndex = src.replySchemaIndex;
            dst.projectIdIndex = src.projectIdIndex;
            dst.primaryKeyIndex = src.primaryKeyIndex;
            dst.mailIdIndex = src.mailIdIndex;
        }
    }
}
