/*
 * Backs UserOption instances with one row holding two string columns, displayName and id, in a
 * table whose schema name is IssueCustomFieldsUserInfo. The static schema description and the
 * nested column-index holder tell the proxy where each field lives. realm$injectObjectContext
 * fills columnInfo and proxyState from the thread's BaseRealm.objectContext, and every getter and
 * setter goes through that shared state. copyOrUpdate turns an object into a proxy on a new row.
 * insertOrUpdate and insertOrUpdateList write rows directly through native table calls and return
 * or record row keys, and createDetachedCopy copies the two strings back into a plain UserOption.
 */
package io.realm;

import account.model.UserOption;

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

public final class bb_2 extends UserOption
        implements RealmObjectProxy {

    /**
     * Built once in the static block below; it lists the two STRING properties in the order
     * displayName, id under the schema name IssueCustomFieldsUserInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column indexes for this proxy's row; null until realm$injectObjectContext runs, so every
     * accessor depends on that call having happened first.
     */
    public IssueCustomFieldsUserInfoColumnInfo columnInfo;
    /**
     * Shared per-object state: e holds the BaseRealm, c holds the Row, and the booleans b and f
     * pick the write path in the setters.
     */
    public ProxyState<UserOption> proxyState;

    static {
        // The count 2 given to the builder matches the two properties added next.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "IssueCustomFieldsUserInfo");
        builder.b("displayName", RealmFieldType.STRING, false, false, false);
        builder.b("id", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    /**
     * Maps each field to its column index, looked up by property name in the schema passed in; the
     * proxy reads these indexes on every get and set.
     */
    public static final class IssueCustomFieldsUserInfoColumnInfo extends ColumnInfo {
        public long displayNameIndex;
        public long idIndex;

        public IssueCustomFieldsUserInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two addColumnDetails calls below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("IssueCustomFieldsUserInfo");
            this.displayNameIndex = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be this concrete type; any other ColumnInfo fails the cast with
            // ClassCastException before anything is copied.
            final IssueCustomFieldsUserInfoColumnInfo src = (IssueCustomFieldsUserInfoColumnInfo) rawSrc;
            final IssueCustomFieldsUserInfoColumnInfo dst = (IssueCustomFieldsUserInfoColumnInfo) rawDst;
            dst.displayNameIndex = src.displayNameIndex;
            dst.idIndex = src.idIndex;
        }
    }

    /**
     * proxyState is dereferenced directly, so it must already be assigned when this constructor
     * body runs.
     */
    public bb_2() {
        proxyState.c();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs at most once per object: a second call returns here and keeps the first realm, row
        // and column info.
        if (proxyState != null) {
            return;
        }
        // Everything comes from the thread-local context, so the caller must fill that context
        // before this runs, as copyOrUpdate does with b(...).
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (IssueCustomFieldsUserInfoColumnInfo) realmThreadState.c;
        proxyState = new ProxyState<UserOption>(this);
        proxyState.e = realmThreadState.a;
        proxyState.c = realmThreadState.b;
        proxyState.f = realmThreadState.d;
        proxyState.g = realmThreadState.e;
    }

    @Override
    public final String realmGet$displayName() {
        // The realm's d() is called before each read; the value then comes from the row at the
        // column index held in columnInfo.
        proxyState.e.d();
        return proxyState.c.K(columnInfo.displayNameIndex);
    }

    @Override
    public final void realmSet$displayName(String value) {
        // There are two write paths. While proxyState.b is true, the value goes through the row's
        // table at the row key P(), and it is dropped entirely if proxyState.f is false. Otherwise
        // the realm's d() is called and the row is written directly. On either path, a null value
        // uses a separate null-write call instead of the string call.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.displayNameIndex, row.P());
            } else {
                row.c().J(columnInfo.displayNameIndex, row.P(), value);
            }

        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.displayNameIndex);
            } else {
                proxyState.c.a(columnInfo.displayNameIndex, (String) value);
            }
        }
    }

    @Override
    public final String realmGet$id() {
        // Same read pattern as displayName, using idIndex.
        proxyState.e.d();
        return proxyState.c.K(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(String value) {
        // Mirrors realmSet$displayName with idIndex; nothing here guards id, so it stays writable
        // after the row exists.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.idIndex, row.P());
            } else {
                row.c().J(columnInfo.idIndex, row.P(), value);
            }

        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.idIndex);
            } else {
                proxyState.c.a(columnInfo.idIndex, (String) value);
            }
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The indexes are looked up under the IssueCustomFieldsUserInfo schema name in the given
     * schema.
     */
    public static IssueCustomFieldsUserInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IssueCustomFieldsUserInfoColumnInfo(schemaInfo);
    }

    public static UserOption copyOrUpdate(Realm realm, IssueCustomFieldsUserInfoColumnInfo columnInfo,
                                              UserOption object, HashMap cache, Set flags) {
        // A live, non-frozen proxy that already has a realm is rejected when that realm's b field
        // differs from this realm's, and returned unchanged when its path string c.c equals this
        // realm's. Frozen objects and plain objects fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().e != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other " +
                            "threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // cache maps each source object to the proxy already made for it during this copy, so the
        // same source reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (UserOption) cachedRealmObject;
        }

        UserOption realmObject;
        cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (UserOption) cachedRealmObject;
        } else {
            // There is no key lookup here: each call that gets this far creates a new row, so
            // copying one plain object in two separate calls with fresh caches gives two rows.
            Table table = realm.W(UserOption.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Add all non-"object reference" fields
            builder.t(columnInfo.displayNameIndex, object.realmGet$displayName());
            builder.t(columnInfo.idIndex, object.realmGet$id());
            UncheckedRow row = builder.x();
            final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The proxy is constructed between b(...) and a() on the thread's object context,
            // which is where realm$injectObjectContext reads its realm, row and column info.
            newObjectContext.b(realm, row, realm.n.e(UserOption.class), false, Collections.<String> emptyList());
            realmObject = new bb_2();
            newObjectContext.a();
            // Caching the proxy under the source object lets later references in the same copy
            // return it at the cache check above.
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Returns the key of the row holding the object's data. A non-frozen proxy whose realm path
     * matches this realm is not rewritten; its existing key P() is returned. Anything else gets a
     * new row, because nothing searches for an equal row first.
     */
    public static long insertOrUpdate(Realm realm, UserOption object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = objectProxy.realmGet$proxyState().e;
            if (otherRealm != null && otherRealm.c.c.equals(realm.c.c)) {
                return objectProxy.realmGet$proxyState().c.P();
            }
        }
        final Table table = realm.W(UserOption.class);
        final long tableNativePtr = table.a_5;
        final IssueCustomFieldsUserInfoColumnInfo columnInfo = (IssueCustomFieldsUserInfoColumnInfo) realm.n.e(UserOption.class);
        long objKey = OsObject.createRow(table);
        // In this method the cache maps objects to row keys stored as longs, while copyOrUpdate
        // stores proxies.
        cache.put(object, objKey);
        // A null getter result writes an explicit null rather than skipping the column.
        String realmGet$displayName = object.realmGet$displayName();
        {
            long columnIndex = columnInfo.displayNameIndex;
            if (realmGet$displayName != null) {
                Table.nativeSetString(tableNativePtr, columnIndex, objKey, realmGet$displayName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnIndex, objKey, false);
            }
        }
        String realmGet$id = object.realmGet$id();
        {
            long columnIndex = columnInfo.idIndex;
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnIndex, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnIndex, objKey, false);
            }
        }
        return objKey;
    }

    /**
     * The table, native pointer and column info are resolved once for the whole batch. Objects
     * already in cache are skipped, so an instance repeated in the iterator is written once.
     * Managed objects of this realm are only recorded with their key.
     */
    public static void insertOrUpdateList(Realm realm, Iterator objects, HashMap cache) {
        final Table table = realm.W(UserOption.class);
        final long tableNativePtr = table.a_5;
        final IssueCustomFieldsUserInfoColumnInfo columnInfo = (IssueCustomFieldsUserInfoColumnInfo) realm.n.e(UserOption.class);
        while (objects.hasNext()) {
            UserOption object = (UserOption) objects.next();
            if(!cache.containsKey(object)) {
                // Frozen proxies fail this test and take the write path below, getting a new row
                // like a plain object.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = objectProxy.realmGet$proxyState().e;
                    if (otherRealm != null && otherRealm.c.c.equals(realm.c.c)) {
                        cache.put(object, objectProxy.realmGet$proxyState().c.P());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$displayName = object.realmGet$displayName();
                {
                    long columnIndex = columnInfo.displayNameIndex;
                    if (realmGet$displayName != null) {
                        Table.nativeSetString(tableNativePtr, columnIndex, objKey, realmGet$displayName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnIndex, objKey, false);
                    }
                }
                String realmGet$id = object.realmGet$id();
                {
                    long columnIndex = columnInfo.idIndex;
                    if (realmGet$id != null) {
                        Table.nativeSetString(tableNativePtr, columnIndex, objKey, realmGet$id, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnIndex, objKey, false);
                    }
                }
            }
        }
    }

    /**
     * Copies the two strings into a plain UserOption and uses cache to keep one copy per managed
     * object.
     */
    public static UserOption createDetachedCopy(UserOption realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // Check the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        UserOption standaloneObject;
        // Worked case: a first visit at depth 2 stores CacheData(2, copy). A later visit at depth
        // 3 returns that copy as is, since 3 >= 2. A visit at depth 1 refills the same copy and
        // lowers the stored depth to 1.
        if (cachedObject == null) {
            standaloneObject = new UserOption();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse the cached copy, refilling it when it is now reached at a lower depth
            if (currentDepth >= cachedObject.a) {
                return (UserOption) cachedObject.b;
            } else {
                standaloneObject = (UserOption) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        final Realm realm;
        UserOption object = standaloneObject;
        UserOption proxy = realmObject;
        realm = (Realm) ((RealmObjectProxy) proxy).realmGet$proxyState().e;

        // The values are read through the source proxy's getters, so it must still be readable;
        // they are set on the plain copy created or reused above.
        object.realmSet$displayName(proxy.realmGet$displayName());
        object.realmSet$id(proxy.realmGet$id());
        return standaloneObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Example: displayName "abc" with a null id gives IssueCustomFieldsUserInfo =
        // proxy[{displayName:abc},{id:null}]; each getter is called twice per field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IssueCustomFieldsUserInfo = proxy[");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses three of the values equals compares (realm path, table name, row key), so equal
        // proxies hash alike; the version and p() are left out.
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR of its two halves: key 5 gives 5, and key
        // 4294967297 (high half 1, low half 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another bb_2 can be equal; a plain UserOption with the same values never is.
        if (o == null || getClass() != o.getClass()) return false;

        bb_2 aIssueCustomFieldsUserInfo = (bb_2)o;

        String path = proxyState.e.c.c;
        String otherPath = aIssueCustomFieldsUserInfo.proxyState.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies whose realms differ in p() or in version are unequal even when path, table and
        // key all match.
        if (proxyState.e.p() != aIssueCustomFieldsUserInfo.proxyState.e.p()) {
            return false;
        }
        if (!proxyState.e.e.getVersionID().equals(aIssueCustomFieldsUserInfo.proxyState.e.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().r();
        String otherTableName = aIssueCustomFieldsUserInfo.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test is the row key P() within the same table.
        if (proxyState.c.P() != aIssueCustomFieldsUserInfo.proxyState.c.P()) return false;

        return true;
    }
}
