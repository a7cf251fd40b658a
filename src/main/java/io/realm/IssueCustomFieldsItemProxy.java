/*
 * Maps IssueCustomFieldsItem objects onto a Realm table with three nullable string columns, a
 * string-list column and a list column linking to IssueCustomFieldsUserValue rows. The static
 * block declares the expected table layout, and IssueCustomFieldsItemColumnInfo resolves each
 * column's index from the live schema. Every accessor reads or writes the proxy's row through
 * those indexes, held together with the row and realm in proxyState. copyOrUpdate, insert and
 * insertAll turn source objects into rows, hand linked user values to
 * IssueCustomFieldsUserValueRealmProxy, and share a cache keyed by source object;
 * createDetachedCopy builds unmanaged objects from rows. equals and hashCode both key on the
 * realm's c.c string, the table name and the row key.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.IssueCustomFieldsItem;
import com.oracle.aconex.data.issues.issuesmodel.IssueCustomFieldsUserValue;

import common.StringBuilderHelper;
import shared.OsListHelper;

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
import java.util.Map;
import java.util.Set;

public final class IssueCustomFieldsItemProxy extends IssueCustomFieldsItem implements RealmObjectProxy {
    /**
     * Built once in the static block and never reassigned, so every instance shares the same
     * layout description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column indexes used by every getter and setter; L() assigns them from the context's c field.
     */
    public IssueCustomFieldsItemColumnInfo columnInfo;
    /**
     * Holds the realm (e), the row (c) and the flags b and f plus the name set g that the setters
     * branch on; it must be filled before any accessor runs, or each accessor fails on null.
     */
    public ProxyState<IssueCustomFieldsItem> proxyState;
    /**
     * Wrapper over the values column, built on the first realmGet$values call and returned
     * unchanged on later calls; null until then.
     */
    public RealmList<String> values;
    /**
     * Wrapper over the userValues link column, built lazily by realmGet$userValues in the same way
     * as values.
     */
    public RealmList<IssueCustomFieldsUserValue> userValues;

    // Schema of the "IssueCustomFieldsItem" table
    static {
        // The first argument, 5, matches the five columns registered below; familyId, id and
        // familyIdValuePair share the STRING type held in type.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "IssueCustomFieldsItem");
        RealmFieldType type = RealmFieldType.STRING;
        builder.b("familyId", type, false, false, false);
        builder.b("id", type, false, false, false);
        builder.c("values", RealmFieldType.STRING_LIST);
        // Unlike the other columns, this one names a target class, so the layout also depends on
        // the IssueCustomFieldsUserValue table being in the schema.
        builder.a("userValues", RealmFieldType.LIST, "IssueCustomFieldsUserValue");
        builder.b("familyIdValuePair", type, false, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    /**
     * Keeps one long index per column of this table, so accessors can address cells without
     * looking up names each time.
     */
    public static final class IssueCustomFieldsItemColumnInfo extends ColumnInfo {
        public long familyIdIndex;
        public long familyIdValuePairIndex;
        public long idIndex;
        public long userValuesIndex;
        public long valuesIndex;

        public IssueCustomFieldsItemColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 5 is the column count and must stay in step with the five index fields and the
            // five lookups below.
            super(5, true);
            // Every index below is resolved against this one table description, so a column
            // missing from it affects that column's lookup only.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("IssueCustomFieldsItem");
            this.familyIdIndex = a("familyId", "familyId", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.valuesIndex = a("values", "values", objectSchemaInfo);
            this.userValuesIndex = a("userValues", "userValues", objectSchemaInfo);
            this.familyIdValuePairIndex = a("familyIdValuePair", "familyIdValuePair", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            IssueCustomFieldsItemColumnInfo src = (IssueCustomFieldsItemColumnInfo) columnInfo;
            IssueCustomFieldsItemColumnInfo dst = (IssueCustomFieldsItemColumnInfo) columnInfo2;
            dst.familyIdIndex = src.familyIdIndex;
            dst.idIndex = src.idIndex;
            dst.valuesIndex = src.valuesIndex;
            dst.userValuesIndex = src.userValuesIndex;
            dst.familyIdValuePairIndex = src.familyIdValuePairIndex;
        }
    }

    @Override
    public final String realmGet$familyId() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.familyIdIndex);
    }

    @Override
    public final String realmGet$familyIdValuePair() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.familyIdValuePairIndex);
    }

    @Override
    public final String realmGet$id() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.idIndex);
    }

    @Override
    public final void realmSet$familyIdValuePair(String familyIdValuePairValue) {
        if (this.proxyState.b) {
            if (this.proxyState.f) {
                Row row = this.proxyState.c;
                if (familyIdValuePairValue == null) {
                    // Null and non-null values need separate table calls, I() and J(), because J()
                    // takes the string as an extra argument.
                    row.c().I(this.columnInfo.familyIdValuePairIndex, row.P());
                } else {
                    row.c().J(this.columnInfo.familyIdValuePairIndex, row.P(), familyIdValuePairValue);
                }
            }
        } else {
            this.proxyState.e.d();
            if (familyIdValuePairValue == null) {
                this.proxyState.c.k(this.columnInfo.familyIdValuePairIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.familyIdValuePairIndex, familyIdValuePairValue);
            }
        }
    }

    @Override
    public final void realmSet$id(String idValue) {
        if (this.proxyState.b) {
            if (this.proxyState.f) {
                Row row = this.proxyState.c;
                if (idValue == null) {
                    row.c().I(this.columnInfo.idIndex, row.P());
                } else {
                    row.c().J(this.columnInfo.idIndex, row.P(), idValue);
                }
            }
        } else {
            this.proxyState.e.d();
            if (idValue == null) {
                this.proxyState.c.k(this.columnInfo.idIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.idIndex, idValue);
            }
        }
    }

    @Override
    public final RealmList<IssueCustomFieldsUserValue> realmGet$userValues() {
        this.proxyState.e.d();
        if (this.userValues != null) {
            return this.userValues;
        }
        this.userValues = new RealmList<>(this.proxyState.e, this.proxyState.c.B(this.columnInfo.userValuesIndex), IssueCustomFieldsUserValue.class);
        return this.userValues;
    }

    @Override
    public final void realmSet$userValues(RealmList<IssueCustomFieldsUserValue> realmList) {
        int i;
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            if (this.proxyState.g.contains("userValues")) {
                return;
            }
            // The element replacement is skipped for a null list and for a list whose c() is true;
            // such a list reaches the write step as it is.
            if (realmList != null && !realmList.c()) {
                Realm realm = (Realm) this.proxyState.e;
                Iterator<IssueCustomFieldsUserValue> it = realmList.iterator();
                // A fresh list receives the elements so the caller's list is left unchanged; null
                // and already managed elements are copied across as they are.
                RealmList<IssueCustomFieldsUserValue> realmList2 = new RealmList<>();
                while (it.hasNext()) {
                    IssueCustomFieldsUserValue next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        realmList2.add(next);
                    } else {
                        realmList2.add(realm.y(next));
                    }
                }
                realmList = realmList2;
            }
        }
        this.proxyState.e.d();
        OsList osList = this.proxyState.c.B(this.columnInfo.userValuesIndex);
        IssueCustomFieldsUserValue obj;
        // Two write strategies: when the incoming list is null or its size differs from the stored
        // list's Z(), L() is called on the stored list and each element is added through
        // OsListHelper.addRow. When the sizes match, each position is handled in place through
        // ConcatAndRowHelper.setRowAndSum instead.
        if (realmList == null || ((long) realmList.size()) != osList.Z()) {
            osList.L();
            if (realmList != null) {
                int size = realmList.size();
                i = 0;
                while (i < size) {
                    obj = realmList.get(i);
                    // proxyState.a is called on every element before its row is used, so each
                    // element must be a RealmObjectProxy by the time the cast below runs.
                    this.proxyState.a(obj);
                    // The loop counter is reassigned from the helper's return value, so the helper
                    // decides how far i advances after each element.
                    i = OsListHelper.addRow(((RealmObjectProxy) obj).u().c, osList, i, 1);
                }
                return;
            }
            return;
        }
        int size = realmList.size();
        i = 0;
        while (i < size) {
            obj = realmList.get(i);
            this.proxyState.a(obj);
            // The same counter rule applies here: i is whatever setRowAndSum returns, given the
            // current index twice and a step of 1.
            i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) obj).u().c, osList, i, i, 1);
        }
    }

    @Override
    public final RealmList<String> realmGet$values() {
        this.proxyState.e.d();
        if (this.values != null) {
            return this.values;
        }
        this.values = new RealmList<>(this.proxyState.e, this.proxyState.c.q(this.columnInfo.valuesIndex, RealmFieldType.STRING_LIST), String.class);
        return this.values;
    }

    @Override
    public final void realmSet$values(RealmList<String> realmList) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            if (this.proxyState.g.contains("values")) {
                return;
            }
        }
        this.proxyState.e.d();
        OsList osList = this.proxyState.c.q(this.columnInfo.valuesIndex, RealmFieldType.STRING_LIST);
        osList.L();
        if (realmList == null) {
            return;
        }
        for (String value : realmList) {
            if (value == null) {
                osList.h();
            } else {
                osList.l(value);
            }
        }
    }

    @Override
    public final void L() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            this.columnInfo = (IssueCustomFieldsItemColumnInfo) realmObjectContext.c;
            ProxyState proxyState = new ProxyState(this);
            this.proxyState = proxyState;
            proxyState.e = realmObjectContext.a;
            proxyState.c = realmObjectContext.b;
            proxyState.f = realmObjectContext.d;
            proxyState.g = realmObjectContext.e;
        }
    }

    @Override
    public final ProxyState<?> u() {
        return this.proxyState;
    }

    @Override
    public final void realmSet$familyId(String familyIdValue) {
        if (this.proxyState.b) {
            if (this.proxyState.f) {
                Row row = this.proxyState.c;
                if (familyIdValue == null) {
                    row.c().I(this.columnInfo.familyIdIndex, row.P());
                } else {
                    row.c().J(this.columnInfo.familyIdIndex, row.P(), familyIdValue);
                }
            }
        } else {
            this.proxyState.e.d();
            if (familyIdValue == null) {
                this.proxyState.c.k(this.columnInfo.familyIdIndex);
            } else {
                this.proxyState.c.a(this.columnInfo.familyIdIndex, familyIdValue);
            }
        }
    }

    public IssueCustomFieldsItemProxy() {
        this.proxyState.c();
    }

    /**
     * Objects that are proxies, not frozen and attached to a realm are checked first. A different
     * b value on the two realms throws IllegalArgumentException, and equal c.c strings return the
     * object itself. In every other case a new row is created, or a proxy already cached for this
     * source object is returned.
     */
    public static IssueCustomFieldsItem copyOrUpdate(Realm realm, IssueCustomFieldsItemColumnInfo columnInfo, IssueCustomFieldsItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (!(RealmObject.isFrozen(object) || realmObjectProxy.u().e == null)) {
                BaseRealm baseRealm = realmObjectProxy.u().e;
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        if (((RealmObjectProxy) cache.get(object)) != null) {
            return (IssueCustomFieldsItem) cache.get(object);
        }
        IssueCustomFieldsItem realmProxy = (IssueCustomFieldsItem) cache.get(object);
        if (realmProxy != null) {
            return realmProxy;
        }
        // The three strings and the values list go into the OsObjectBuilder before x() creates the
        // row, so those columns are set when the row is made; userValues is filled afterwards
        // through the new proxy.
        RealmSchema schema = realm.n;
        Table table = realm.W(IssueCustomFieldsItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo.familyIdIndex, object.realmGet$familyId());
        builder.t(columnInfo.idIndex, object.realmGet$id());
        builder.w(columnInfo.valuesIndex, object.realmGet$values());
        builder.t(columnInfo.familyIdValuePairIndex, object.realmGet$familyIdValuePair());
        UncheckedRow row = builder.x();
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // b() is called on the context before the proxy is constructed and a() right after, so the
        // construction is bracketed by that context setup.
        realmObjectContext.b(realm, row, schema.e(IssueCustomFieldsItem.class), false, Collections.emptyList());
        realmProxy = new IssueCustomFieldsItemProxy();
        realmObjectContext.a();
        // The source is cached before its children are copied, so any later lookup of it in the
        // same cache during those copies finds the new proxy.
        cache.put(object, (RealmObjectProxy) realmProxy);
        RealmList sourceUserValues = object.realmGet$userValues();
        if (sourceUserValues != null) {
            RealmList<IssueCustomFieldsUserValue> targetUserValues = realmProxy.realmGet$userValues();
            // The target list is cleared first, so the result holds exactly the source's elements
            // in source order. Each element is either reused from the cache or copied by
            // IssueCustomFieldsUserValueRealmProxy.copyOrUpdate.
            targetUserValues.clear();
            for (int i = 0; i < sourceUserValues.size(); i++) {
                IssueCustomFieldsUserValue realmProxy2;
                IssueCustomFieldsUserValue issueCustomFieldsUserValue = (IssueCustomFieldsUserValue) sourceUserValues.get(i);
                IssueCustomFieldsUserValue issueCustomFieldsUserValue2 = (IssueCustomFieldsUserValue) cache.get(issueCustomFieldsUserValue);
                if (issueCustomFieldsUserValue2 != null) {
                    realmProxy2 = issueCustomFieldsUserValue2;
                } else {
                    realmProxy2 = IssueCustomFieldsUserValueRealmProxy.copyOrUpdate(realm, (IssueCustomFieldsUserValueRealmProxy.IssueCustomFieldsUserValueColumnInfo) schema.e(IssueCustomFieldsUserValue.class), issueCustomFieldsUserValue, cache, flags);
                }
                targetUserValues.add(realmProxy2);
            }
        }
        return realmProxy;
    }

    public static IssueCustomFieldsItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IssueCustomFieldsItemColumnInfo(schemaInfo);
    }

    /**
     * Depth rule: if the source is already cached at a depth no greater than currentDepth, that
     * copy is returned. If it was cached deeper, the same object is refilled and its depth
     * lowered. For example, cached at 3 and requested at 1: the depth becomes 1 and the links are
     * copied again from depth 1. A null source gives null.
     */
    public static IssueCustomFieldsItem createDetachedCopy(IssueCustomFieldsItem realmSource, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmSource != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmSource);
            IssueCustomFieldsItem unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new IssueCustomFieldsItem();
                cache.put(realmSource, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else if (currentDepth >= cachedObject.a) {
                return (IssueCustomFieldsItem) cachedObject.b;
            } else {
                unmanagedObject = (IssueCustomFieldsItem) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            Realm realm = (Realm) ((RealmObjectProxy) realmSource).u().e;
            unmanagedObject.realmSet$familyId(realmSource.realmGet$familyId());
            unmanagedObject.realmSet$id(realmSource.realmGet$id());
            // A new list receives all values, so the detached copy does not share the source's
            // list object.
            unmanagedObject.realmSet$values(new RealmList<>());
            unmanagedObject.realmGet$values().addAll(realmSource.realmGet$values());
            // At depth Integer.MAX_VALUE the links are set to null rather than copied, which also
            // keeps nextDepth below from overflowing.
            if (currentDepth == Integer.MAX_VALUE) {
                unmanagedObject.realmSet$userValues(null);
            } else {
                RealmList sourceUserValues = realmSource.realmGet$userValues();
                RealmList<IssueCustomFieldsUserValue> realmGet$userValues = new RealmList<>();
                unmanagedObject.realmSet$userValues(realmGet$userValues);
                // Each linked user value is copied one level deeper with the same cache, so shared
                // or cyclic links resolve through the depth rule above.
                int nextDepth = currentDepth + 1;
                int size = sourceUserValues.size();
                for (int index = 0; index < size; index++) {
                    realmGet$userValues.add(IssueCustomFieldsUserValueRealmProxy.createDetachedCopy((IssueCustomFieldsUserValue) sourceUserValues.get(index), nextDepth, cache));
                }
            }
            unmanagedObject.realmSet$familyIdValuePair(realmSource.realmGet$familyIdValuePair());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Returns the existing row key when the object is a non-frozen proxy whose realm has the same
     * c.c string as the target. Otherwise it creates a row and writes all five columns through
     * static Table calls on the table's a_5 value, returning the new row key.
     */
    public static long insert(Realm realm, IssueCustomFieldsItem object, Map<RealmModel, Long> cache) {
        long pkColumnIndex;
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(IssueCustomFieldsItem.class);
        long nativePtr2 = table.a_5;
        IssueCustomFieldsItemColumnInfo columnInfo = (IssueCustomFieldsItemColumnInfo) realm.n.e(IssueCustomFieldsItem.class);
        pkColumnIndex = OsObject.createRow(table);
        // The new key is cached before any list is written, so a lookup of this object in the same
        // cache during the child inserts finds it.
        cache.put(object, Long.valueOf(pkColumnIndex));
        String realmGet$familyId = object.realmGet$familyId();
        if (realmGet$familyId != null) {
            Table.nativeSetString(nativePtr2, columnInfo.familyIdIndex, pkColumnIndex, realmGet$familyId, false);
        } else {
            Table.nativeSetNull(nativePtr2, columnInfo.familyIdIndex, pkColumnIndex, false);
        }
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(nativePtr2, columnInfo.idIndex, pkColumnIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(nativePtr2, columnInfo.idIndex, pkColumnIndex, false);
        }
        // The values list is reached through the row from table.t for the new key; L() is called
        // before any element is written, then nulls go to h() and other strings to l().
        OsList osList = new OsList(table.t(pkColumnIndex), columnInfo.valuesIndex);
        osList.L();
        RealmList realmGet$values = object.realmGet$values();
        if (realmGet$values != null) {
            Iterator it = realmGet$values.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                if (str == null) {
                    osList.h();
                } else {
                    osList.l(str);
                }
            }
        }
        OsList osList2 = new OsList(table.t(pkColumnIndex), columnInfo.userValuesIndex);
        RealmList realmGet$userValues = object.realmGet$userValues();
        // The same two strategies as realmSet$userValues: on a null source or a size mismatch with
        // Z(), L() is called and each child's row key is added with k(); on equal sizes each index
        // goes through TextAndSchemaHelper.setRowAndSum. A child missing from the cache is first
        // inserted by IssueCustomFieldsUserValueRealmProxy.insert.
        if (realmGet$userValues == null || realmGet$userValues.size() != osList2.Z()) {
            osList2.L();
            if (realmGet$userValues != null) {
                Iterator it2 = realmGet$userValues.iterator();
                while (it2.hasNext()) {
                    IssueCustomFieldsUserValue issueCustomFieldsUserValue = (IssueCustomFieldsUserValue) it2.next();
                    Long cacheIndex = cache.get(issueCustomFieldsUserValue);
                    if (cacheIndex == null) {
                        cacheIndex = Long.valueOf(IssueCustomFieldsUserValueRealmProxy.insert(realm, issueCustomFieldsUserValue, cache));
                    }
                    osList2.k(cacheIndex);
                }
            }
        } else {
            int size = realmGet$userValues.size();
            int i = 0;
            while (i < size) {
                IssueCustomFieldsUserValue issueCustomFieldsUserValue2 = (IssueCustomFieldsUserValue) realmGet$userValues.get(i);
                Long cacheIndex = cache.get(issueCustomFieldsUserValue2);
                if (cacheIndex == null) {
                    cacheIndex = Long.valueOf(IssueCustomFieldsUserValueRealmProxy.insert(realm, issueCustomFieldsUserValue2, cache));
                }
                // As in the setters, the loop index comes back from the helper, so the helper
                // controls how far it advances.
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheIndex, osList2, i, i, 1);
            }
        }
        String realmGet$familyIdValuePair = object.realmGet$familyIdValuePair();
        if (realmGet$familyIdValuePair != null) {
            Table.nativeSetString(nativePtr2, columnInfo.familyIdValuePairIndex, pkColumnIndex, realmGet$familyIdValuePair, false);
        } else {
            Table.nativeSetNull(nativePtr2, columnInfo.familyIdValuePairIndex, pkColumnIndex, false);
        }
        return pkColumnIndex;
    }

    /**
     * Batch version of insert that looks up the table, its a_5 value and the column info once for
     * all objects. An object already in the cache is skipped, so duplicates in the iterator
     * produce one row. A non-frozen proxy from a realm with the same c.c string is cached with its
     * existing key and not copied.
     */
    public static void insertAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(IssueCustomFieldsItem.class);
        long nativePtr = table.a_5;
        IssueCustomFieldsItemColumnInfo columnInfo = (IssueCustomFieldsItemColumnInfo) realm.n.e(IssueCustomFieldsItem.class);
        while (objects.hasNext()) {
            IssueCustomFieldsItem object = (IssueCustomFieldsItem) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, realmObjectProxy.u().c.P());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            // As in insert, the key is cached before the lists are written, so a lookup of this
            // object during the child inserts finds this row.
            cache.put(object, rowKey);
            String familyId = object.realmGet$familyId();
            if (familyId != null) {
                Table.nativeSetString(nativePtr, columnInfo.familyIdIndex, rowKey, familyId, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.familyIdIndex, rowKey, false);
            }
            String id = object.realmGet$id();
            if (id != null) {
                Table.nativeSetString(nativePtr, columnInfo.idIndex, rowKey, id, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.idIndex, rowKey, false);
            }
            OsList valuesList = new OsList(table.t(rowKey), columnInfo.valuesIndex);
            valuesList.L();
            RealmList sourceValues = object.realmGet$values();
            if (sourceValues != null) {
                for (String value : (RealmList<String>) sourceValues) {
                    if (value == null) {
                        valuesList.h();
                        continue;
                    }
                    valuesList.l(value);
                }
            }
            OsList userValuesList = new OsList(table.t(rowKey), columnInfo.userValuesIndex);
            RealmList sourceUserValues = object.realmGet$userValues();
            // The branch order is reversed from insert, but the behavior matches: only a non-null
            // source whose size equals Z() takes the per-index helper path, and every other case
            // calls L() and adds each child key with k().
            if (sourceUserValues != null && sourceUserValues.size() == userValuesList.Z()) {
                int size = sourceUserValues.size();
                int i = 0;
                while (i < size) {
                    IssueCustomFieldsUserValue userValue = (IssueCustomFieldsUserValue) sourceUserValues.get(i);
                    Long cacheIndex = (Long) cache.get(userValue);
                    if (cacheIndex == null) {
                        cacheIndex = Long.valueOf(IssueCustomFieldsUserValueRealmProxy.insert(realm, userValue, cache));
                    }
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheIndex, userValuesList, i, i, 1);
                }
            } else {
                userValuesList.L();
                if (sourceUserValues != null) {
                    for (IssueCustomFieldsUserValue userValue : (RealmList<IssueCustomFieldsUserValue>) sourceUserValues) {
                        Long cacheIndex = (Long) cache.get(userValue);
                        if (cacheIndex == null) {
                            cacheIndex = IssueCustomFieldsUserValueRealmProxy.insert(realm, userValue, cache);
                        }
                        userValuesList.k(cacheIndex);
                    }
                }
            }
            String familyIdValuePair = object.realmGet$familyIdValuePair();
            if (familyIdValuePair != null) {
                Table.nativeSetString(nativePtr, columnInfo.familyIdValuePairIndex, rowKey, familyIdValuePair, false);
                // continue moves to the next object; the null write below runs only when
                // familyIdValuePair is null.
                continue;
            }
            Table.nativeSetNull(nativePtr, columnInfo.familyIdValuePairIndex, rowKey, false);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && IssueCustomFieldsItemProxy.class == o.getClass()) {
            IssueCustomFieldsItemProxy other = (IssueCustomFieldsItemProxy) o;
            BaseRealm realm = this.proxyState.e;
            BaseRealm otherRealm = other.proxyState.e;
            String path = realm.c.c;
            String otherPath = otherRealm.c.c;
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            if (realm.p() != otherRealm.p()) {
                return false;
            }
            if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                return false;
            }
            String tableName = this.proxyState.c.c().r();
            String otherTableName = other.proxyState.c.c().r();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            return this.proxyState.c.P() == other.proxyState.c.P();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the c.c string, the table name and the row key, all of which equals also compares,
        // so equal proxies always hash equally. Example: with both strings null and key 5, the
        // result is (527·31)·31 + (0 ^ 5) = 506447 + 5 = 506452. The key's high 32 bits are XORed
        // into its low 32 bits before the cast.
        ProxyState<IssueCustomFieldsItem> state = this.proxyState;
        String realmPath = state.e.c.c;
        String tableName = state.c.c().r();
        long objectKey = this.proxyState.c.P();
        return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return StringBuilderHelper.appendAndBuild(new StringBuilder("IssueCustomFieldsItem = proxy[{familyId:")
                .append(realmGet$familyId() != null ? realmGet$familyId() : "null").append("},{id:")
                .append(realmGet$id() != null ? realmGet$id() : "null").append("},{values:RealmList<String>[")
                .append(realmGet$values().size()).append("]},{userValues:RealmList<IssueCustomFieldsUserValue>[")
                .append(realmGet$userValues().size()).append("]},{familyIdValuePair:"),
                realmGet$familyIdValuePair() != null ? realmGet$familyIdValuePair() : "null", "}]");
    }
}
