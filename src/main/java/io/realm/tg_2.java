/*
 * Maps IssueMetaData objects onto a Realm table that has a string primary key issueId, two
 * nullable dates, and two links to User2 rows. The nested column-info class resolves each field's
 * column index once from the schema. The proxy's getters and setters read and write the row held
 * in proxyState using those indexes. Static helpers copy plain objects in (copyOrUpdate, update),
 * copy managed ones out (createDetachedCopy), or write straight to native tables (insert,
 * insertList). Each helper uses a per-call identity cache so that a referenced object is processed
 * once. Accessors depend on L having filled columnInfo and proxyState from the per-thread context,
 * which copyOrUpdate prepares just before constructing each proxy.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.IssueMetaData;
import account.model.User2;
import util.RealmHelpers;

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

public final class tg_2 extends IssueMetaData implements RealmObjectProxy {

    /**
     * Built once when the class loads, from the five property definitions in
     * createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds one column index per persisted field; the 5 passed to the superclass matches the five
     * indexes resolved below.
     */
    public static final class a_2 extends ColumnInfo {
        public long issueIdIndex;
        public long updatedAtIndex;
        public long updatedByIndex;
        public long createdAtIndex;
        public long createdByIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(5, true);
            // Each index is resolved by field name against the object schema of the IssueMetaData
            // class, so a renamed or missing column shows up here rather than in the accessors.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("IssueMetaData");
            this.issueIdIndex = a("issueId", "issueId", objectSchemaInfo);
            this.updatedAtIndex = a("updatedAt", "updatedAt", objectSchemaInfo);
            this.updatedByIndex = a("updatedBy", "updatedBy", objectSchemaInfo);
            this.createdAtIndex = a("createdAt", "createdAt", objectSchemaInfo);
            this.createdByIndex = a("createdBy", "createdBy", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.issueIdIndex = srcInfo.issueIdIndex;
            dstInfo.updatedAtIndex = srcInfo.updatedAtIndex;
            dstInfo.updatedByIndex = srcInfo.updatedByIndex;
            dstInfo.createdAtIndex = srcInfo.createdAtIndex;
            dstInfo.createdByIndex = srcInfo.createdByIndex;
        }
    }

    /**
     * Null until L runs; every accessor dereferences it without a check.
     */
    public a_2 columnInfo;
    /**
     * Carries the realm (e), the row (c) and the flags b and f, plus a name collection g, all
     * copied from the thread context in L.
     */
    public ProxyState<IssueMetaData> proxyState;

    public tg_2() {
        proxyState.c();
    }

    @Override
    public final void L() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and holds the realm, row and column info that copyOrUpdate
        // supplied just before calling the constructor. L therefore has to read it before that
        // context is reset.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (a_2) realmThreadState.c;
        this.proxyState = new ProxyState<>(this);
        proxyState.e = realmThreadState.a;
        proxyState.c = realmThreadState.b;
        proxyState.f = realmThreadState.d;
        proxyState.g = realmThreadState.e;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$issueId() {
        proxyState.e.d();
        // The key is read without a null check, so a row stored with a null key gives back null
        // here as well.
        return (java.lang.String) proxyState.c.K(columnInfo.issueIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$updatedAt() {
        proxyState.e.d();
        // When g returns true for the column, the getter returns null instead of reading a Date
        // with C.
        if (proxyState.c.g(columnInfo.updatedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.c.C(columnInfo.updatedAtIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public User2 realmGet$updatedBy() {
        proxyState.e.d();
        // A true result from J means no linked row, giving null. Otherwise the User2 is obtained
        // from the realm's i, using the target row index that o returns.
        if (proxyState.c.J(columnInfo.updatedByIndex)) {
            return null;
        }
        return (User2) proxyState.e.i(User2.class, proxyState.c.o(columnInfo.updatedByIndex), Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$createdAt() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.c.C(columnInfo.createdAtIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public User2 realmGet$createdBy() {
        proxyState.e.d();
        if (proxyState.c.J(columnInfo.createdByIndex)) {
            return null;
        }
        return (User2) proxyState.e.i(User2.class, proxyState.c.o(columnInfo.createdByIndex), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$issueId(String value) {
        // The primary key may only be set while the object is being constructed
        if (!proxyState.b) {
            throw RealmHelpers.realmException(proxyState.e, "Primary key field 'issueId' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$updatedAt(java.util.Date value) {
        // When b is set, a false f drops the write silently. Otherwise the value is written
        // through the row's table (row.c()) at the row index P(), and the d() call of the other
        // branch is skipped.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.updatedAtIndex, row.P());
                return;
            }
            row.c().E(columnInfo.updatedAtIndex, row.P(), value);
            return;
        }
        // When b is clear, the write goes directly through the row, after calling d() on the
        // realm. A null value is stored through k rather than r.
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.updatedAtIndex);
            return;
        }
        proxyState.c.r(columnInfo.updatedAtIndex, value);
    }

    @Override
    public void realmSet$updatedBy(User2 value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // Fields named in proxyState.g are left untouched in this branch, even when a value is
            // given.
            if (proxyState.g.contains("updatedBy")) {
                return;
            }
            Realm realm = (Realm) proxyState.e;
            // Only a non-null value that is not managed is passed through the realm's y, and the
            // returned object is what gets linked.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) realm).y(value);
            }

            Row row = proxyState.c;
            if (value == null) {
                row.F(columnInfo.updatedByIndex);
                return;
            }
            proxyState.a(value);
            // The link stores the row index of the target's own row, which it reaches through the
            // target's proxy state. The value must therefore be a RealmObjectProxy by this point.
            row.c().G(columnInfo.updatedByIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.F(columnInfo.updatedByIndex);
            return;
        }
        proxyState.a(value);
        // In this branch the value is not converted, so it has to be a RealmObjectProxy already
        // for the cast to succeed.
        proxyState.c.e(columnInfo.updatedByIndex, ((RealmObjectProxy) value).u().c.P());
    }

    @Override
    public void realmSet$createdAt(java.util.Date value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.createdAtIndex, row.P());
                return;
            }
            row.c().E(columnInfo.createdAtIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.createdAtIndex);
            return;
        }
        proxyState.c.r(columnInfo.createdAtIndex, value);
    }

    @Override
    public void realmSet$createdBy(User2 value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // Same sequence as realmSet$updatedBy, applied to the createdBy column and the
            // "createdBy" name in g.
            if (proxyState.g.contains("createdBy")) {
                return;
            }
            Realm realm = (Realm) proxyState.e;
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) realm).y(value);
            }

            Row row = proxyState.c;
            if (value == null) {
                row.F(columnInfo.createdByIndex);
                return;
            }
            proxyState.a(value);
            row.c().G(columnInfo.createdByIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.F(columnInfo.createdByIndex);
            return;
        }
        proxyState.a(value);
        proxyState.c.e(columnInfo.createdByIndex, ((RealmObjectProxy) value).u().c.P());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 5 matches the five properties added below. The two link properties name
        // "FiledMetaDataUser" as their target class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "IssueMetaData");
        // issueId is the only property added with a true first flag, matching its use as the
        // primary-key column in copyOrUpdate and insert.
        builder.b("issueId", RealmFieldType.STRING, true, false, false);
        builder.b("updatedAt", RealmFieldType.DATE, false, false, false);
        builder.a("updatedBy", RealmFieldType.OBJECT, "FiledMetaDataUser");
        builder.b("createdAt", RealmFieldType.DATE, false, false, false);
        builder.a("createdBy", RealmFieldType.OBJECT, "FiledMetaDataUser");
        return builder.d();
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolution happens in the a_2 constructor, so the given schema must already contain an
        // IssueMetaData object schema.
        return new a_2(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static IssueMetaData copyOrUpdate(Realm realm, a_2 columnInfo, IssueMetaData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones. Realms are matched
        // by their b value, then by path (c.c).
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.u().e;
            if (otherRealm != null) {
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // Cache hits cover an object reached twice in one call, for example as both updatedBy and
        // createdBy, so it gets one row rather than two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IssueMetaData) cachedRealmObject;
        }

        IssueMetaData realmObject = null;
        boolean canUpdate = update;
        // A null key is looked up with h and any other key with i. A result of -1 means no row
        // exists, and the code falls back to creating one.
        if (canUpdate) {
            Table table = realm.W(IssueMetaData.class);
            long pkColumnIndex = columnInfo.issueIdIndex;
            long rowIndex;
            String value = object.realmGet$issueId();
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // The context holds the found row only while the proxy is constructed. The
                    // finally block resets it even if construction throws.
                    realmThreadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new tg_2();
                    // The proxy is cached before update runs, so nested copies in the same call
                    // that meet this source object reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmThreadState.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // No existing row is updated, hence a new Realm object is created instead
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (IssueMetaData) cachedRealmObject;
            } else {
                Table table = realm.W(IssueMetaData.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // The key and both dates are staged on the builder and written together when x
                // creates the row. Links are set afterwards through the proxy, because they need
                // the row to exist.
                builder.t(columnInfo.issueIdIndex, object.realmGet$issueId());

                builder.h(columnInfo.updatedAtIndex, object.realmGet$updatedAt());
                builder.h(columnInfo.createdAtIndex, object.realmGet$createdAt());

                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                // The column info passed here is the instance registered for IssueMetaData in
                // realm.n, not the columnInfo argument.
                threadState.b(realm, row, realm.n.e(IssueMetaData.class), false, Collections.<String> emptyList());
                realmObject = new tg_2();
                threadState.a();

                // The new proxy is cached before its links are resolved. Any later encounter of
                // the same source object in this call therefore returns this row instead of
                // inserting a duplicate.
                cache.put(object, (RealmObjectProxy) realmObject);
                // Next set the object references
                User2 preExistingRealmUser;
                User2 newUser;
                // For each link, null clears it and a cached User2 proxy is reused. Otherwise the
                // User2 is copied with za_2.copyOrUpdate using the caller's update flag, then
                // assigned through the proxy setter.
                User2 user = object.realmGet$updatedBy();
                if (user == null) {
                    ((tg_2)realmObject).realmSet$updatedBy(null);
                } else {
                    preExistingRealmUser = (User2) cache.get(user);
                    if (preExistingRealmUser != null) {
                        ((tg_2)realmObject).realmSet$updatedBy(preExistingRealmUser);
                    } else {
                        newUser = za_2.copyOrUpdate(realm, (za_2.a_2) realm.n.e(User2.class), user, update, cache, flags);
                        ((tg_2)realmObject).realmSet$updatedBy(newUser);
                    }
                }

                // Same resolution as updatedBy, applied to createdBy.
                user = object.realmGet$createdBy();
                if (user == null) {
                    ((tg_2)realmObject).realmSet$createdBy(null);
                } else {
                    preExistingRealmUser = (User2) cache.get(user);
                    if (preExistingRealmUser != null) {
                        ((tg_2)realmObject).realmSet$createdBy(preExistingRealmUser);
                    } else {
                        newUser = za_2.copyOrUpdate(realm, (za_2.a_2) realm.n.e(User2.class), user, update, cache, flags);
                        ((tg_2)realmObject).realmSet$createdBy(newUser);
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Overwrites every column of the row behind realmObject with the values of newObject,
     * including null dates and null links. The builder is finished with y only after all five
     * columns have been given values.
     */
    private static IssueMetaData update(Realm realm, a_2 columnInfo, IssueMetaData realmObject, IssueMetaData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.W(IssueMetaData.class), flags);

        builder.t(columnInfo.issueIdIndex, newObject.realmGet$issueId());
        builder.h(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());

        User2 userObj = newObject.realmGet$updatedBy();
        if (userObj == null) {
            // A null link is staged with p, which replaces any link the existing row held.
            builder.p(columnInfo.updatedByIndex);
        } else {
            User2 cachedUser = (User2) cache.get(userObj);
            if (cachedUser != null) {
                builder.q(columnInfo.updatedByIndex, cachedUser);
            } else {
                za_2.a_2 userColumnInfo = (za_2.a_2) realm.n.e(User2.class);
                // Unlike the creation path in copyOrUpdate, linked users here are always copied
                // with update forced to true, whatever the caller passed.
                builder.q(columnInfo.updatedByIndex, za_2.copyOrUpdate(realm, userColumnInfo, userObj, true, cache, flags));
            }
        }
        builder.h(columnInfo.createdAtIndex, newObject.realmGet$createdAt());

        userObj = newObject.realmGet$createdBy();
        if (userObj == null) {
            builder.p(columnInfo.createdByIndex);
        } else {
            User2 cachedUser = (User2) cache.get(userObj);
            if (cachedUser != null) {
                builder.q(columnInfo.createdByIndex, cachedUser);
            } else {
                za_2.a_2 userColumnInfo = (za_2.a_2) realm.n.e(User2.class);
                builder.q(columnInfo.createdByIndex, za_2.copyOrUpdate(realm, userColumnInfo, userObj, true, cache, flags));
            }
        }

        builder.y();

        return realmObject;
    }

    @Override
    public ProxyState<?> u() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Only validity is checked first. After that every getter is called, so the usual realm
        // access rules still apply.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IssueMetaData = proxy[");
        stringBuilder.append("{issueId:");
        stringBuilder.append(realmGet$issueId() != null ? realmGet$issueId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedBy:");
        // Links are printed as the fixed text "FiledMetaDataUser" or "null" rather than being
        // followed. A fully empty row prints as IssueMetaData =
        // proxy[{issueId:null},{updatedAt:null},{updatedBy:null},{createdAt:null},{createdBy:null}].
        stringBuilder.append(realmGet$updatedBy() != null ? "FiledMetaDataUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy() != null ? "FiledMetaDataUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash identifies the stored row (realm path, table name, row index), not the field
        // values, so it stays stable while fields change.
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int. Index 5 contributes 5, while index
        // 4294967297 (0x100000001) folds to (int)0x100000000, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class must match, so a plain IssueMetaData never equals a proxy even when its
        // field values agree.
        if (getClass() != o.getClass()) return false;

        tg_2 aIssueMetaData = (tg_2)o;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aIssueMetaData.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Equality requires the same realm path, the same p() result, the same version ID, the
        // same table name and the same row index. Equal proxies therefore also get equal hash
        // codes, since hashCode uses a subset of these.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aIssueMetaData.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.c.P() != aIssueMetaData.proxyState.c.P()) return false;

        return true;
    }

    public static IssueMetaData createDetachedCopy(IssueMetaData realmObject, int maxDepth, HashMap<RealmModel, CacheData<RealmModel>> cache) {
        // A null source gives null, which is also how null links end up null in the copy.
        if (maxDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IssueMetaData unmanagedObject;
        // The cache is keyed by the managed object and stores the depth at which its copy was last
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new IssueMetaData();
            cache.put(realmObject, new CacheData<RealmModel>(maxDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (maxDepth >= cachedObject.minDepth) {
                return (IssueMetaData) cachedObject.object;
            }
            unmanagedObject = (IssueMetaData) cachedObject.object;
            cachedObject.minDepth = maxDepth;
        }

        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // unmanagedObject is a plain IssueMetaData, so the proxy's primary-key check in
        // realmSet$issueId is not involved here.
        unmanagedObject.realmSet$issueId(realmObject.realmGet$issueId());

        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());

        // Each link level raises the depth argument by one for the nested User2 copy.
        unmanagedObject.realmSet$updatedBy(za_2.createDetachedCopy(realmObject.realmGet$updatedBy(), maxDepth + 1, cache));

        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());

        unmanagedObject.realmSet$createdBy(za_2.createDetachedCopy(realmObject.realmGet$createdBy(), maxDepth + 1, cache));


        return unmanagedObject;
    }

    /**
     * Writes the object straight into native tables and returns its row index. An unfrozen proxy
     * already in a realm with the same path is not written at all, and its existing row index is
     * returned.
     */
    public static long insert(Realm realm, IssueMetaData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(IssueMetaData.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(IssueMetaData.class);
        long issueIdIndex = columnInfo.issueIdIndex;
        String primaryKeyValue = object.realmGet$issueId();
        long rowIndex;
        // A matching key reuses the existing row, so insert overwrites the row's other columns
        // rather than failing on a duplicate key. Only when no row matches is a new one created
        // with the key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, issueIdIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, issueIdIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, issueIdIndex, primaryKeyValue);
        }
        // The row index is cached before links are written, so a linked object graph that reaches
        // this object again within the call finds the index instead of inserting it twice.
        cache.put(object, rowIndex);
        java.util.Date realmGetterupdatedAtDate = object.realmGet$updatedAt();
        if (realmGetterupdatedAtDate != null) {
            // Dates are stored as the millisecond value from getTime(); a null date sets the
            // column to null.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGetterupdatedAtDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
        }

        User2 updatedBy = object.realmGet$updatedBy();
        if (updatedBy != null) {
            Long cacheItemIndiceupdatedBy = cache.get(updatedBy);
            if (cacheItemIndiceupdatedBy == null) {
                // An uncached User2 is inserted first via za_2.insert, and the link then points at
                // the row index that call returns.
                cacheItemIndiceupdatedBy = za_2.insert(realm, updatedBy, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.updatedByIndex, rowIndex, cacheItemIndiceupdatedBy, false);
        } else {
            // A null link is nullified explicitly, which clears any link left in a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.updatedByIndex, rowIndex);
        }

        java.util.Date realmGetterupdatedAtDate1 = object.realmGet$createdAt();
        if (realmGetterupdatedAtDate1 != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGetterupdatedAtDate1.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }

        User2 createdBy = object.realmGet$createdBy();
        if (createdBy != null) {
            Long cacheItemIndiceupdatedBy = cache.get(createdBy);
            if (cacheItemIndiceupdatedBy == null) {
                cacheItemIndiceupdatedBy = za_2.insert(realm, createdBy, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, rowIndex, cacheItemIndiceupdatedBy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByIndex, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Applies the insert logic to each object from the iterator. The table, native pointer and
     * column info are looked up once for the whole batch.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(IssueMetaData.class);
        long tableNativePtr = table.a_5;
        tg_2.a_2 columnInfo = (tg_2.a_2)realm.n.e(IssueMetaData.class);
        long issueIdIndex = columnInfo.issueIdIndex;
        while (objects.hasNext()) {
            IssueMetaData object = (IssueMetaData) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator, or objects
            // already inserted as links earlier in the batch, are written once.
            if(!cache.containsKey(object)){
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                        // A same-realm proxy is recorded with its own row index and left
                        // unwritten, so later links in the batch can still point at it.
                        cache.put(object, proxy.u().c.P());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$issueId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, issueIdIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, issueIdIndex, primaryKeyValue);
                }
                // Same key lookup as insert: an existing row with the key is reused and
                // overwritten, and a row is created only when the lookup returns -1.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, issueIdIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                java.util.Date realmGetterupdatedAtDate = object.realmGet$updatedAt();
                if (realmGetterupdatedAtDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGetterupdatedAtDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
                }

                User2 updatedBy = object.realmGet$updatedBy();
                if (updatedBy != null) {
                    Long cacheItemIndiceupdatedBy = cache.get(updatedBy);
                    if (cacheItemIndiceupdatedBy == null) {
                        // Linked users go through za_2.insert with the same cache, so a user
                        // shared by several objects in the batch is written once.
                        cacheItemIndiceupdatedBy = za_2.insert(realm, updatedBy, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.updatedByIndex, rowIndex, cacheItemIndiceupdatedBy, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.updatedByIndex, rowIndex);
                }

                java.util.Date realmGetterupdatedAtDate1 = object.realmGet$createdAt();
                if (realmGetterupdatedAtDate1 != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGetterupdatedAtDate1.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
                }

                User2 createdBy = object.realmGet$createdBy();
                if (createdBy != null) {
                    Long cacheItemIndiceupdatedBy = cache.get(createdBy);
                    if (cacheItemIndiceupdatedBy == null) {
                        cacheItemIndiceupdatedBy = za_2.insert(realm, createdBy, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, rowIndex, cacheItemIndiceupdatedBy, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByIndex, rowIndex);
                }

            }

        }
    }
}
