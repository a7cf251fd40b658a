/*
 * Maps MailMandatoryRule objects onto a Realm table of six columns: five strings, with primaryKey
 * as the key column, and a string list named values. Each proxy gets its column indices and
 * ProxyState in L, from the context object returned by BaseRealm.m.get(). Its getters and setters
 * then go through proxyState to the bound row. The static methods have three jobs: copyOrUpdate
 * copies plain objects into a realm; insertOrUpdate and insertOrUpdateList write objects straight
 * into table rows found by primary key; createDetachedCopy turns a managed object back into an
 * unmanaged copy. Each of these static methods takes a cache keyed by the source object, so an
 * object met twice in one call is handled once. hashCode and equals compare proxies by row index,
 * table name and the realm string held in proxyState.
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.mail.models.MailMandatoryRule;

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

/**
 * Proxy subclass of MailMandatoryRule whose accessors dereference proxyState and columnInfo, so
 * both must have been filled by L before any getter or setter runs.
 */
public final class zm_2 extends MailMandatoryRule implements RealmObjectProxy {

    /**
     * Computed once at class initialisation by createExpectedObjectSchemaInfo, so all proxies
     * share one schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for the bound table, copied from the context in L; every accessor takes its
     * column index from here.
     */
    public a_2 columnInfo;
    public ProxyState<MailMandatoryRule> proxyState;
    /**
     * Built on the first realmGet$values call and kept, so later calls return the same RealmList
     * instance.
     */
    public RealmList<java.lang.String> valuesList;

    /**
     * Holds the column index of each of the six properties, each looked up by name in the
     * "MailMandatoryRule" object schema.
     */
    public static final class a_2 extends ColumnInfo {
        public long identifierIndex;
        public long valuesIndex;
        public long projectIdIndex;
        public long parentIdentifierIndex;
        public long primaryKeyIndex;
        public long mailIdIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 6 matches the number of indices this constructor fills in.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailMandatoryRule");
            this.identifierIndex = a("identifier", "identifier", objectSchemaInfo);
            this.valuesIndex = a("values", "values", objectSchemaInfo);
            this.projectIdIndex = a("projectId", "projectId", objectSchemaInfo);
            this.parentIdentifierIndex = a("parentIdentifier", "parentIdentifier", objectSchemaInfo);
            this.primaryKeyIndex = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.mailIdIndex = a("mailId", "mailId", objectSchemaInfo);
        }

        /**
         * Copies all six indices from src to dst; both arguments must be a_2 instances, or the
         * casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.identifierIndex = src.identifierIndex;
            dst.valuesIndex = src.valuesIndex;
            dst.projectIdIndex = src.projectIdIndex;
            dst.parentIdentifierIndex = src.parentIdentifierIndex;
            dst.primaryKeyIndex = src.primaryKeyIndex;
            dst.mailIdIndex = src.mailIdIndex;
        }
    }

    public zm_2() {
        proxyState.c();
    }

    /**
     * Binds this proxy once: when proxyState is already set the method returns at once, so the
     * context fields are copied only on the first call. The values are taken from the context
     * returned by BaseRealm.m.get(), and copyOrUpdate calls b on that context before each new
     * zm_2().
     */
    @Override
    public void L() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (a_2) realmThreadState.c;
        proxyState = new ProxyState<MailMandatoryRule>(this);
        proxyState.e = realmThreadState.a;
        proxyState.c = realmThreadState.b;
        proxyState.f = realmThreadState.d;
        proxyState.g = realmThreadState.e;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$identifier() {
        // proxyState.e.d() runs before every row access in this class; the value itself is read
        // with K at the column index from columnInfo.
        proxyState.e.d();
        return proxyState.c.K(columnInfo.identifierIndex);
    }

    @Override
    public void realmSet$identifier(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.identifierIndex, row.P());
            } else {
                row.c().J(columnInfo.identifierIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.identifierIndex);
            return;
        }
        proxyState.c.a(columnInfo.identifierIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$projectId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdIndex);
    }

    /**
     * Same two-path write as realmSet$identifier, here on projectIdIndex; parentIdentifier and
     * mailId below follow the identical pattern.
     */
    @Override
    public void realmSet$projectId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$parentIdentifier() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.parentIdentifierIndex);
    }

    @Override
    public void realmSet$parentIdentifier(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.parentIdentifierIndex, row.P());
            } else {
                row.c().J(columnInfo.parentIdentifierIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.parentIdentifierIndex);
            return;
        }
        proxyState.c.a(columnInfo.parentIdentifierIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$primaryKey() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.primaryKeyIndex);
    }

    @Override
    public void realmSet$primaryKey(String value) {
        // The primary key may only be set while the object is under construction
        if (!proxyState.b) {
            // The exception is built from proxyState.e, so with b unset every call throws, even
            // one that passes the current key.
            throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$mailId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.mailIdIndex);
    }

    @Override
    public void realmSet$mailId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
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

    /**
     * The first call wraps the STRING_LIST column in a RealmList and stores it in valuesList; d()
     * still runs on every call, cached or not.
     */
    @Override
    public RealmList<java.lang.String> realmGet$values() {
        proxyState.e.d();
        if (valuesList != null) {
            return valuesList;
        } else {
            OsList osList = proxyState.c.q(columnInfo.valuesIndex, RealmFieldType.STRING_LIST);
            valuesList = new RealmList<java.lang.String>(proxyState.e, osList, java.lang.String.class);
            return valuesList;
        }
    }

    @Override
    public void realmSet$values(RealmList<java.lang.String> value) {
        // While proxyState.b is set, the write is skipped if proxyState.f is unset or if
        // proxyState.g contains "values"; in every other case the list column is rewritten from
        // the argument.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("values")) {
                return;
            }
        }
        proxyState.e.d();
        OsList osList = proxyState.c.q(columnInfo.valuesIndex, RealmFieldType.STRING_LIST);
        // L is called on the stored list before anything is appended, and a null argument ends the
        // method right after that call.
        osList.L();
        if (value == null) {
            return;
        }
        // Elements are appended in iteration order: nulls with h and strings with l. So ["x",
        // null] gives l("x") then h().
        for (java.lang.String element : value) {
            if (element == null) {
                osList.h();
            } else {
                osList.l((String) element);
            }
        }
    }

    /**
     * Declares the properties in the order identifier, values, projectId, parentIdentifier,
     * primaryKey, mailId. Only primaryKey passes true as the third flag, and values is the one
     * list property, added with c instead of b.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "MailMandatoryRule");
        builder.b("identifier", RealmFieldType.STRING, false, false, false);
        builder.c("values", RealmFieldType.STRING_LIST);
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        builder.b("parentIdentifier", RealmFieldType.STRING, false, false, false);
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("mailId", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a realm object for the source by one of four routes. It returns the source itself
     * when the source is already a proxy of a realm with the same c.c string. It returns the
     * cached proxy when cache already maps the source. When update is true and a row with the same
     * primary key exists, that row is overwritten. Otherwise a new row is built from the source's
     * fields.
     */
    public static MailMandatoryRule copyOrUpdate(Realm realm, a_2 columnInfo, MailMandatoryRule object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.u().e != null) {
                final BaseRealm otherRealm = proxy.u().e;
                // Unfrozen proxies from a BaseRealm whose b differs are refused before any cache
                // or key lookup.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MailMandatoryRule) cachedRealmObject;
        }
        MailMandatoryRule realmObject = null;
        // A null key is looked up with h and a non-null one with i; -1 means no such row. In that
        // case update is turned off so the insert branch below runs instead. Example: key "r1"
        // absent gives -1, then update is false, then a new row.
        if (update) {
            Table table = realm.W(MailMandatoryRule.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            java.lang.String value = ((an_2) object).realmGet$primaryKey();
            long rowIndex;
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                update = false;
            } else {
                // The proxy is constructed between the context's b and a calls, a runs in finally
                // even when construction throws, and the new proxy is cached against the source
                // object.
                try {
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<java.lang.String> emptyList());
                    realmObject = new zm_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        if (update) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.W(MailMandatoryRule.class);
            // Every column, primaryKey included, is taken from the source, and values is passed as
            // a whole list via w. The method then returns the proxy made for the found row.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.identifierIndex, ((an_2) object).realmGet$identifier());
            builder.w(columnInfo.valuesIndex, ((an_2) object).realmGet$values());
            builder.t(columnInfo.projectIdIndex, ((an_2) object).realmGet$projectId());
            builder.t(columnInfo.parentIdentifierIndex, ((an_2) object).realmGet$parentIdentifier());
            builder.t(columnInfo.primaryKeyIndex, ((an_2) object).realmGet$primaryKey());
            builder.t(columnInfo.mailIdIndex, ((an_2) object).realmGet$mailId());
            builder.y();
        } else {
            // The cache is checked again before inserting. On a miss, the builder's x() returns
            // the new row, and a proxy is bound to it using the column info from
            // realm.m().e(MailMandatoryRule.class).
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (MailMandatoryRule) cachedCopy;
            } else {
                Table table = realm.W(MailMandatoryRule.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.identifierIndex, ((an_2) object).realmGet$identifier());
                builder.w(columnInfo.valuesIndex, ((an_2) object).realmGet$values());
                builder.t(columnInfo.projectIdIndex, ((an_2) object).realmGet$projectId());
                builder.t(columnInfo.parentIdentifierIndex, ((an_2) object).realmGet$parentIdentifier());
                builder.t(columnInfo.primaryKeyIndex, ((an_2) object).realmGet$primaryKey());
                builder.t(columnInfo.mailIdIndex, ((an_2) object).realmGet$mailId());

                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                copyContext.b(realm, row, realm.m().e(MailMandatoryRule.class), false, Collections.<java.lang.String> emptyList());
                zm_2 realmObjectCopy = new zm_2();
                copyContext.a();
                // Caching the copy against the source means a source met again in the same call
                // gets this copy, not a second row.
                cache.put(object, realmObjectCopy);
                realmObject = realmObjectCopy;
            }
        }
        return realmObject;
    }

    /**
     * Writes the source into a row without creating a proxy and returns the row index. A proxy
     * whose realm string matches this realm writes nothing and returns its own row index at once.
     */
    public static long insertOrUpdate(Realm realm, MailMandatoryRule object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(MailMandatoryRule.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(MailMandatoryRule.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        java.lang.String primaryKeyValue = ((an_2) object).realmGet$primaryKey();
        long rowIndex;
        // The row is found by primary key, null or string. When none exists, one is created with
        // the key already in place, which is why the column writes below skip primaryKey.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        java.lang.String realmGet$identifier = ((an_2) object).realmGet$identifier();
        if (realmGet$identifier != null) {
            // Each string column is set from the source, with null written as an explicit null and
            // not skipped, so an existing row loses values the source lacks.
            Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, rowIndex, false);
        }
        // The stored list gets L before the source elements are appended, nulls with h and strings
        // with l; a null source list leaves only the L call.
        OsList osList2 = new OsList(table.t(rowIndex), columnInfo.valuesIndex);
        osList2.L();
        RealmList<java.lang.String> valuesList = ((an_2) object).realmGet$values();
        if (valuesList != null) {
            for (java.lang.String valuesItem : valuesList) {
                if (valuesItem == null) {
                    osList2.h();
                } else {
                    osList2.l(valuesItem);
                }
            }
        }
        java.lang.String realmGet$projectId = ((an_2) object).realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
        }
        java.lang.String realmGet$parentIdentifier = ((an_2) object).realmGet$parentIdentifier();
        if (realmGet$parentIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIdentifierIndex, rowIndex, realmGet$parentIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIdentifierIndex, rowIndex, false);
        }
        java.lang.String realmGet$mailId = ((an_2) object).realmGet$mailId();
        if (realmGet$mailId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailIdIndex, rowIndex, realmGet$mailId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the same per-object write as insertOrUpdate to each element of an iterator, without
     * returning row indices.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        // Table, native pointer and column info are resolved once before the loop and shared by
        // every object.
        Table table = realm.W(MailMandatoryRule.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(MailMandatoryRule.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        MailMandatoryRule object = null;
        while (objects.hasNext()) {
            object = (MailMandatoryRule) objects.next();
            // Objects already in cache are skipped, so a duplicate in the iterator is written
            // once, and a same-realm proxy only records its existing row index.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                    continue;
                }
                java.lang.String primaryKeyValue = ((an_2) object).realmGet$primaryKey();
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
                java.lang.String realmGet$identifier = ((an_2) object).realmGet$identifier();
                if (realmGet$identifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, rowIndex, false);
                }
                OsList osList3 = new OsList(table.t(rowIndex), columnInfo.valuesIndex);
                osList3.L();
                RealmList<java.lang.String> valuesList = ((an_2) object).realmGet$values();
                if (valuesList != null) {
                    for (java.lang.String valuesItem : valuesList) {
                        if (valuesItem == null) {
                            osList3.h();
                        } else {
                            osList3.l(valuesItem);
                        }
                    }
                }
                java.lang.String realmGet$projectId = ((an_2) object).realmGet$projectId();
                if (realmGet$projectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
                }
                java.lang.String realmGet$parentIdentifier = ((an_2) object).realmGet$parentIdentifier();
                if (realmGet$parentIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentIdentifierIndex, rowIndex, realmGet$parentIdentifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parentIdentifierIndex, rowIndex, false);
                }
                java.lang.String realmGet$mailId = ((an_2) object).realmGet$mailId();
                if (realmGet$mailId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mailIdIndex, rowIndex, realmGet$mailId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mailIdIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Produces an unmanaged MailMandatoryRule with the same field values. The cache maps each
     * managed source to its copy and the depth the copy was made at. A null source returns null.
     */
    public static MailMandatoryRule createDetachedCopy(MailMandatoryRule realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MailMandatoryRule unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MailMandatoryRule();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is returned untouched; otherwise its
            // depth is lowered and its fields copied again. Example: cached at depth 3 and met at
            // depth 1, so a becomes 1 and the fields are rewritten; met at depth 4 instead, the
            // cached copy is returned.
            if (currentDepth >= cachedObject.a) {
                return (MailMandatoryRule)cachedObject.b;
            } else {
                unmanagedObject = (MailMandatoryRule) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        final Realm realm = (Realm)((RealmObjectProxy) realmObject).u().e;
        ((an_2) unmanagedObject).realmSet$identifier(((an_2) realmObject).realmGet$identifier());
        ((an_2) unmanagedObject).realmSet$values(new RealmList<java.lang.String>());
        ((an_2) unmanagedObject).realmGet$values().addAll(((an_2) realmObject).realmGet$values());
        ((an_2) unmanagedObject).realmSet$projectId(((an_2) realmObject).realmGet$projectId());
        ((an_2) unmanagedObject).realmSet$parentIdentifier(((an_2) realmObject).realmGet$parentIdentifier());
        ((an_2) unmanagedObject).realmSet$primaryKey(((an_2) realmObject).realmGet$primaryKey());
        ((an_2) unmanagedObject).realmSet$mailId(((an_2) realmObject).realmGet$mailId());
        // By here the copy has its own new RealmList for values, filled by addAll from the source
        // list, and each string field set from the source's getters.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid rejects this proxy. Otherwise it lists the
     * fields in schema order, with null strings as the text null and the list only as its size,
     * e.g. MailMandatoryRule = proxy[{identifier:a},{values:RealmList<String>[2]},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MailMandatoryRule = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{values:");
        stringBuilder.append("RealmList<String>[").append(realmGet$values().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentIdentifier:");
        stringBuilder.append(realmGet$parentIdentifier() != null ? realmGet$parentIdentifier() : "null");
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
     * copyOrUpdate and the insert methods read the e and c fields of this state to spot objects
     * already stored in a realm.
     */
    @Override
    public ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Mixes the realm string, the table name and the row index with the 17/31 scheme. The long row
     * index is folded as rowIndex ^ (rowIndex >>> 32), so 5 gives 5 and 4294967297 gives 0.
     * Proxies that equals accepts also match on these three values, so they hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same class and match on the realm string, the
     * p() result, the version id, the table name and the row index. The first check that fails
     * returns false.
     */
    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (zm_2.class != o.getClass()) return false;
        zm_2 aMailMandatoryRule = (zm_2)o;

        String path = proxyState.e.c.c;
        String otherPath = aMailMandatoryRule.proxyState.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.e.p() != aMailMandatoryRule.proxyState.e.p()) return false;

        // Proxies whose proxyState.e.e report different version ids are unequal even when they
        // point at the same row.
        if (!proxyState.e.e.getVersionID().equals(aMailMandatoryRule.proxyState.e.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().r();
        String otherTableName = aMailMandatoryRule.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aMailMandatoryRule.proxyState.c.P()) return false;

        return true;
    }
}
