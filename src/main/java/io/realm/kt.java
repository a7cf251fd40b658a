/*
 * Binds ChecklistItemRealmObject to rows of the Realm table "ItemIssueChildMap", which has three
 * String columns (checklistId, groupId and the primary key itemId) and a String list,
 * childIssueIdList. Each proxy reads and writes its row through f, a ProxyState filled by
 * realm$injectObjectContext from the per-thread context in BaseRealm.m, using the column keys in
 * e, an a_2. The static methods handle whole objects: Z copies or updates an object into a Realm,
 * b0 makes an unmanaged copy, and c0 and d0 write rows found or created by itemId, recording each
 * object's row key in a cache. equals and hashCode identify a proxy by realm, table name and row
 * key.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import app.error.DocumentHelper;
import model.ChecklistItemRealmObject;

public final class kt extends ChecklistItemRealmObject implements RealmObjectProxy {
    /**
     * Schema built once in the static block; the builder is sized for four properties and exactly
     * four are added.
     */
    public static final OsObjectSchemaInfo m;
    /**
     * Column keys for this proxy's row, taken from the thread's context; every getter and setter
     * indexes the row with them.
     */
    public kt.a_2 e;
    /**
     * Proxy state: f.e is the BaseRealm and f.c the Row behind this object, while f.b, f.f and f.g
     * decide whether setters write at all.
     */
    public ProxyState<ChecklistItemRealmObject> f;
    /**
     * Built on the first realmGet$childIssueIdList call and returned unchanged by later ones.
     */
    public RealmList<String> j;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "ItemIssueChildMap");
        RealmFieldType propertyType = RealmFieldType.STRING;
        builder.b("checklistId", propertyType, false, false, false);
        builder.b("groupId", propertyType, false, false, false);
        // The first true flag makes itemId the primary key, which is why realmSet$itemId refuses
        // changes and c0, d0 and Z look rows up by itemId.
        builder.b("itemId", propertyType, true, false, false);
        // childIssueIdList is a list of plain Strings held in the row, not links to rows of
        // another table.
        builder.c("childIssueIdList", RealmFieldType.STRING_LIST);
        m = builder.d();
    }

    /**
     * Column keys of the four properties, resolved by name in the schema; e, f, g and h follow
     * schema order, so g is the itemId key.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItemIssueChildMap");
            this.e = addColumnDetails("checklistId", "checklistId", objectSchemaInfo);
            this.f = addColumnDetails("groupId", "groupId", objectSchemaInfo);
            this.g = addColumnDetails("itemId", "itemId", objectSchemaInfo);
            this.h = addColumnDetails("childIssueIdList", "childIssueIdList", objectSchemaInfo);
        }

        /**
         * Overwrites all four keys of dst with those of src; both must be a_2 instances or the
         * casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            kt.a_2 src = (kt.a_2) rawSrc;
            kt.a_2 dst = (kt.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    /**
     * The body dereferences f, so f must already be set when it runs; in Z each new kt() is made
     * while the thread's context holds the target row.
     */
    public kt() {
        this.f.c();
    }

    /**
     * Acts only while f is null, so a repeated call keeps the first state; every accessor depends
     * on e and f being set here from the context in BaseRealm.m.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.f == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            this.e = (kt.a_2) context.c;
            ProxyState<ChecklistItemRealmObject> proxyState = new ProxyState<>(this);
            this.f = proxyState;
            proxyState.e = context.a;
            proxyState.c = context.b;
            proxyState.f = context.d;
            proxyState.g = context.e;
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.f;
    }

    /**
     * Calls f.e.d() before every read, then returns the String at column e.e, which may be null
     * since the column is not required.
     */
    @Override
    public final String realmGet$checklistId() {
        this.f.e.d();
        return this.f.c.K(this.e.e);
    }

    @Override
    public final void realmSet$checklistId(String value) {
        // While f.b is true the value is written only when f.f is also true, through row.c() at
        // row key row.P(); otherwise the call does nothing and f.e.d() is never reached.
        if (this.f.b) {
            if (this.f.f) {
                Row row = this.f.c;
                if (value == null) {
                    row.c().I(this.e.e, row.P());
                    return;
                } else {
                    row.c().J(this.e.e, row.P(), value);
                    return;
                }
            }
            return;
        }
        // With f.b false, f.e.d() runs first, and null and non-null values take separate row
        // calls, k and a.
        this.f.e.d();
        if (value == null) {
            this.f.c.k(this.e.e);
        } else {
            this.f.c.a(this.e.e, value);
        }
    }

    @Override
    public final String realmGet$groupId() {
        this.f.e.d();
        return this.f.c.K(this.e.f);
    }

    /**
     * Same rules as realmSet$checklistId, applied to column e.f.
     */
    @Override
    public final void realmSet$groupId(String value) {
        if (this.f.b) {
            if (this.f.f) {
                Row row = this.f.c;
                if (value == null) {
                    row.c().I(this.e.f, row.P());
                    return;
                } else {
                    row.c().J(this.e.f, row.P(), value);
                    return;
                }
            }
            return;
        }
        this.f.e.d();
        if (value == null) {
            this.f.c.k(this.e.f);
        } else {
            this.f.c.a(this.e.f, value);
        }
    }

    @Override
    public final String realmGet$itemId() {
        this.f.e.d();
        return this.f.c.K(this.e.g);
    }

    /**
     * The value is never stored: with f.b false any call throws, and with f.b true it does
     * nothing, so itemId keeps whatever was written when the row was made.
     */
    @Override
    public final void realmSet$itemId(String value) {
        if (!this.f.b) {
            throw DocumentHelper.createRealmException(this.f.e, "Primary key field 'itemId' cannot be changed after object was created.");
        }
    }

    /**
     * The returned list stays backed by the row's OsList for column e.h, so it is not a snapshot
     * of the values.
     */
    @Override
    public final RealmList<String> realmGet$childIssueIdList() {
        this.f.e.d();
        RealmList<String> realmList = this.j;
        if (realmList != null) {
            return realmList;
        }
        OsList osList = this.f.c.q(this.e.h, RealmFieldType.STRING_LIST);
        this.j = new RealmList<>(this.f.e, osList, String.class);
        return this.j;
    }

    /**
     * Writes only when f.b is false, or when f.f is set and f.g does not name childIssueIdList.
     * The stored list is cleared first, so it ends up equal to list; null entries stay null, and a
     * null list leaves it empty.
     */
    @Override
    public final void realmSet$childIssueIdList(RealmList<String> list) {
        if (!this.f.b || (this.f.f && !this.f.g.contains("childIssueIdList"))) {
            this.f.e.d();
            OsList childIssueIdOsList = this.f.c.q(this.e.h, RealmFieldType.STRING_LIST);
            childIssueIdOsList.L();
            if (list == null) {
                return;
            }
            // Entries are appended in the iteration order of list, so the stored order matches it.
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String linkedObject = (String) it.next();
                if (linkedObject == null) {
                    childIssueIdOsList.h();
                } else {
                    childIssueIdOsList.l(linkedObject);
                }
            }
        }
    }

    /**
     * Builds a fresh a_2 by resolving the four column keys against schemaInfo.
     */
    public static kt.a_2 a0(OsSchemaInfo schemaInfo) {
        return new kt.a_2(schemaInfo);
    }

    /**
     * Returns the managed ChecklistItemRealmObject for newObject, either newObject itself, a
     * cached result, an updated existing row or a newly inserted row; set is handed unchanged to
     * each OsObjectBuilder.
     */
    public static ChecklistItemRealmObject Z(Realm realm, kt.a_2 columnInfo, ChecklistItemRealmObject newObject, boolean update, HashMap cache, Set set) {
        // A live proxy whose realm has a different b value is refused; one whose realm shares this
        // realm's c.c string is returned unchanged, so nothing is written.
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (!RealmObject.isFrozen(newObject)) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().e;
                if (otherRealm != null) {
                    if (otherRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    } else if (otherRealm.c.c.equals(realm.c.c)) {
                        return newObject;
                    }
                }
            }
        }
        ChecklistItemRealmObject realmObject = null;
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // cache maps each source object to the managed object made for it, so an object met twice
        // during one copy is written once.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChecklistItemRealmObject) cachedRealmObject;
        }
        boolean canUpdate = update;
        // With update set, the row is searched by itemId, h for a null key and i otherwise; -1
        // means no match, so the code falls back to inserting.
        if (canUpdate) {
            Table table = realm.W(ChecklistItemRealmObject.class);
            long primaryKeyColumnIndex = columnInfo.g;
            String itemId = newObject.realmGet$itemId();
            long rowIndex = itemId == null ? table.h(primaryKeyColumnIndex) : table.i(primaryKeyColumnIndex, itemId);
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // new kt() runs between b(...) and a() on the thread's context, which
                    // realm$injectObjectContext reads; the finally block makes a() run even if
                    // construction throws.
                    realmThreadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    kt obj = new kt();
                    cache.put(newObject, obj);
                    realmObject = obj;
                } finally {
                    realmThreadState.a();
                }
            }
        }
        // Update path: all four values of newObject, list included, are written whole through y();
        // for example itemId "A" found at row 5 gives a proxy on row 5 whose checklistId, groupId
        // and list become newObject's.
        if (canUpdate) {
            Table table = realm.W(ChecklistItemRealmObject.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.t(columnInfo.e, newObject.realmGet$checklistId());
            builder.t(columnInfo.f, newObject.realmGet$groupId());
            builder.t(columnInfo.g, newObject.realmGet$itemId());
            builder.w(columnInfo.h, newObject.realmGet$childIssueIdList());
            builder.y();
        } else {
            cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
            if (cachedRealmObject != null) {
                realmObject = (ChecklistItemRealmObject) cachedRealmObject;
            } else {
                // Insert path: x() returns a new row carrying all four values, primary key
                // included, and a proxy is bound to it the same way before being cached.
                Table table = realm.W(ChecklistItemRealmObject.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, set);
                builder.t(columnInfo.e, newObject.realmGet$checklistId());
                builder.t(columnInfo.f, newObject.realmGet$groupId());
                builder.t(columnInfo.g, newObject.realmGet$itemId());
                builder.w(columnInfo.h, newObject.realmGet$childIssueIdList());
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                threadState.b(realm, row, realm.n.e(ChecklistItemRealmObject.class), false, Collections.emptyList());
                kt obj2 = new kt();
                threadState.a();
                cache.put(newObject, obj2);
                realmObject = obj2;
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged ChecklistItemRealmObject holding the four values of realmObject; a null
     * input gives null.
     */
    public static ChecklistItemRealmObject b0(ChecklistItemRealmObject realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        ChecklistItemRealmObject unmanagedObject;
        // cache maps each managed object to its copy and the depth it was reached at: met again at
        // the same or a greater depth the stored copy is returned as is, met at a smaller depth
        // the same copy is refilled and its depth lowered; for example stored at depth 3, met at
        // 1, it is refilled with depth 1, and met at 4 it is returned untouched.
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(realmObject);
        if (cacheData == null) {
            unmanagedObject = new ChecklistItemRealmObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cacheData.a) {
            return (ChecklistItemRealmObject) cacheData.b;
        } else {
            unmanagedObject = (ChecklistItemRealmObject) cacheData.b;
            cacheData.a = currentDepth;
        }
        // realmObject must be a proxy here, or this cast throws ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
        ChecklistItemRealmObject unmanagedCopy = unmanagedObject;
        ChecklistItemRealmObject source = realmObject;
        unmanagedCopy.realmSet$checklistId(source.realmGet$checklistId());
        unmanagedCopy.realmSet$groupId(source.realmGet$groupId());
        unmanagedCopy.realmSet$itemId(source.realmGet$itemId());
        // The copy gets its own unmanaged RealmList filled with the same strings, so changes to
        // one list do not show in the other.
        unmanagedCopy.realmSet$childIssueIdList(new RealmList<>());
        unmanagedCopy.realmGet$childIssueIdList().addAll(source.realmGet$childIssueIdList());
        return unmanagedObject;
    }

    /**
     * Writes object into the row found or created by itemId and returns that row key; a live
     * object already in a realm with the same c.c string is left untouched and only its own row
     * key is returned.
     */
    public static long c0(Realm realm, ChecklistItemRealmObject object, HashMap cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object)) {
                BaseRealm realmProxyState = proxy.realmGet$proxyState().e;
                if (realmProxyState != null) {
                    if (realmProxyState.c.c.equals(realm.c.c)) {
                        return proxy.realmGet$proxyState().c.P();
                    }
                }
            }
        }
        Table table = realm.W(ChecklistItemRealmObject.class);
        long nativeTablePointer = table.a_5;
        kt.a_2 itemIssueChildMapColumnInfo = (kt.a_2) realm.n.e(ChecklistItemRealmObject.class);
        long primaryKeyColumnIndex = itemIssueChildMapColumnInfo.g;
        String itemId = object.realmGet$itemId();
        // A null itemId matches the first row whose key is null; with no match a row is created
        // carrying that key, null included.
        long nativeFindFirstNull = itemId == null ? Table.nativeFindFirstNull(nativeTablePointer, primaryKeyColumnIndex) : Table.nativeFindFirstString(nativeTablePointer, primaryKeyColumnIndex, itemId);
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, itemId);
        }
        // The row key is recorded before the fields are written, so cache maps object to its row
        // for the caller.
        cache.put(object, Long.valueOf(nativeFindFirstNull));
        String realmGet$checklistId = object.realmGet$checklistId();
        if (realmGet$checklistId != null) {
            // Null fields are written as explicit nulls, so a null in object overwrites what the
            // row held.
            Table.nativeSetString(nativeTablePointer, itemIssueChildMapColumnInfo.e, nativeFindFirstNull, realmGet$checklistId, false);
        } else {
            Table.nativeSetNull(nativeTablePointer, itemIssueChildMapColumnInfo.e, nativeFindFirstNull, false);
        }
        String realmGet$groupId = object.realmGet$groupId();
        if (realmGet$groupId != null) {
            Table.nativeSetString(nativeTablePointer, itemIssueChildMapColumnInfo.f, nativeFindFirstNull, realmGet$groupId, false);
        } else {
            Table.nativeSetNull(nativeTablePointer, itemIssueChildMapColumnInfo.f, nativeFindFirstNull, false);
        }
        // The list column is refilled as in realmSet$childIssueIdList: L() first, then h() for
        // each null entry and l() for each string; a null list is left after L() only.
        OsList osList = new OsList(table.t(nativeFindFirstNull), itemIssueChildMapColumnInfo.h);
        osList.L();
        RealmList<String> childIssueIdList = object.realmGet$childIssueIdList();
        if (childIssueIdList != null) {
            Iterator it = childIssueIdList.iterator();
            while (it.hasNext()) {
                String linkedObject = (String) it.next();
                if (linkedObject == null) {
                    osList.h();
                } else {
                    osList.l(linkedObject);
                }
            }
        }
        return nativeFindFirstNull;
    }

    /**
     * Repeats the writes of c0 for each object from iterator, with the table and column keys
     * fetched once before the loop; objects already in cache are skipped, so one listed twice is
     * written once.
     */
    public static void d0(Realm realm, Iterator iterator, HashMap cache) {
        Iterator it = iterator;
        Table table = realm.W(ChecklistItemRealmObject.class);
        long nativeTablePointer = table.a_5;
        kt.a_2 itemIssueChildMapColumnInfo = (kt.a_2) realm.n.e(ChecklistItemRealmObject.class);
        long primaryKeyColumnIndex = itemIssueChildMapColumnInfo.g;
        while (it.hasNext()) {
            ChecklistItemRealmObject object = (ChecklistItemRealmObject) it.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (!RealmObject.isFrozen(object)) {
                        BaseRealm realmProxyState = proxy.realmGet$proxyState().e;
                        if (realmProxyState != null) {
                            if (realmProxyState.c.c.equals(realm.c.c)) {
                                // A live object of a realm with the same c.c string is only
                                // recorded with its row key and not rewritten.
                                cache.put(object, Long.valueOf(proxy.realmGet$proxyState().c.P()));
                                continue;
                            }
                        }
                    }
                }
                String itemId = object.realmGet$itemId();
                long nativeFindFirstNull = itemId == null ? Table.nativeFindFirstNull(nativeTablePointer, primaryKeyColumnIndex) : Table.nativeFindFirstString(nativeTablePointer, primaryKeyColumnIndex, itemId);
                if (nativeFindFirstNull == -1) {
                    nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, itemId);
                }
                cache.put(object, Long.valueOf(nativeFindFirstNull));
                String realmGet$checklistId = object.realmGet$checklistId();
                if (realmGet$checklistId != null) {
                    Table.nativeSetString(nativeTablePointer, itemIssueChildMapColumnInfo.e, nativeFindFirstNull, realmGet$checklistId, false);
                } else {
                    Table.nativeSetNull(nativeTablePointer, itemIssueChildMapColumnInfo.e, nativeFindFirstNull, false);
                }
                String realmGet$groupId = object.realmGet$groupId();
                if (realmGet$groupId != null) {
                    Table.nativeSetString(nativeTablePointer, itemIssueChildMapColumnInfo.f, nativeFindFirstNull, realmGet$groupId, false);
                } else {
                    Table.nativeSetNull(nativeTablePointer, itemIssueChildMapColumnInfo.f, nativeFindFirstNull, false);
                }
                OsList osList = new OsList(table.t(nativeFindFirstNull), itemIssueChildMapColumnInfo.h);
                osList.L();
                RealmList<String> childIssueIdList = object.realmGet$childIssueIdList();
                if (childIssueIdList != null) {
                    Iterator it2 = childIssueIdList.iterator();
                    while (it2.hasNext()) {
                        String linkedObject = (String) it2.next();
                        if (linkedObject == null) {
                            osList.h();
                        } else {
                            osList.l(linkedObject);
                        }
                    }
                }
            }
        }
    }

    /**
     * Prints each column in schema order but only the size of the list; for example checklistId
     * "c1", groupId null, itemId "i1" and two list entries give ItemIssueChildMap =
     * proxy[{checklistId:c1},{groupId:null},{itemId:i1},{childIssueIdList:RealmList<String>[2]}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        boolean hasValue;
        // str holds the text "null" printed for a null checklistId or groupId, and is replaced by
        // itemId itself when that is non-null.
        String str = "null";
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ItemIssueChildMap = proxy[");
        stringBuilder.append("{checklistId:");
        if (realmGet$checklistId() != null) {
            hasValue = true;
        } else {
            hasValue = false;
        }
        String closeBrace = "}";
        String separator = ",";
        stringBuilder.append(hasValue ? realmGet$checklistId() : str);
        stringBuilder.append(closeBrace);
        stringBuilder.append(separator);
        stringBuilder.append("{groupId:");
        if (realmGet$groupId() != null) {
            hasValue = true;
        } else {
            hasValue = false;
        }
        stringBuilder.append(hasValue ? realmGet$groupId() : str);
        stringBuilder.append(closeBrace);
        stringBuilder.append(separator);
        stringBuilder.append("{itemId:");
        if (realmGet$itemId() != null) {
            hasValue = true;
        } else {
            hasValue = false;
        }
        if (hasValue) {
            str = realmGet$itemId();
        }
        stringBuilder.append(str);
        stringBuilder.append(closeBrace);
        stringBuilder.append(separator);
        stringBuilder.append("{childIssueIdList:");
        stringBuilder.append("RealmList<String>[");
        stringBuilder.append(realmGet$childIssueIdList().size());
        stringBuilder.append("]");
        stringBuilder.append(closeBrace);
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes realm c.c string, table name and row key, all of which equals also compares, so equal
     * proxies hash alike even as separate instances.
     */
    @Override
    public final int hashCode() {
        BaseRealm realm = this.f.e;
        String realmName = realm.c.c;
        String tableName = this.f.c.c().r();
        long rowIndex = this.f.c.P();
        // Starts from 17*31 = 527; the row key's high 32 bits are XORed into its low 32 before the
        // int cast, so key 5 contributes 5 and key 2^32 contributes 1.
        return ((((527 + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (rowIndex ^ (rowIndex >>> 32)));
    }

    /**
     * Two proxies are equal when they share realm c.c string (null matching null), p() result,
     * version id, table name and row key, so separate instances on one row at one version compare
     * equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        kt aItemIssueChildMap = (kt) o;
        BaseRealm realm = this.f.e;
        BaseRealm otherRealm = aItemIssueChildMap.f.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        // The same row read at two different realm versions compares unequal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }
        String tableName = this.f.c.c().r();
        String otherTableName = aItemIssueChildMap.f.c.c().r();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        return this.f.c.P() == aItemIssueChildMap.f.c.P();
    }
}
