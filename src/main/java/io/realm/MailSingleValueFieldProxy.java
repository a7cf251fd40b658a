/*
 * Maps MailSingleValueField objects onto a Realm table of thirteen columns, one of them a list of
 * MailMandatoryRule rows, and gives managed instances getters and setters that read and write the
 * current row through proxyState and the column indices held in columnInfo. The static schema
 * block, the thirteen index fields of MailSingleValueFieldColumnInfo and its copy method all name
 * the same columns and must change together. Unmanaged objects enter storage through copyOrUpdate,
 * which builds rows with OsObjectBuilder, or through insertOrUpdate and insertOrUpdateAll, which
 * write to the table directly; createDetachedCopy goes the other way and copies a managed object
 * back into plain objects. Each of these paths checks a shared cache before each recursive call
 * into MailMandatoryRuleProxy, so a child already handled is reused from the cache.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailMandatoryRule;
import com.oracle.aconex.data.mail.models.MailSingleValueField;

import app.base.MediaDrmProvider;
import app.error.DocumentHelper;
import app.ui.ViewModelHelper;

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
 * Extends the model class so a managed instance can be passed wherever a MailSingleValueField is
 * expected, overriding every realmGet$ and realmSet$ accessor to go to the stored row instead of
 * the inherited fields.
 */
public final class MailSingleValueFieldProxy extends MailSingleValueField implements RealmObjectProxy {

    /**
     * Built once in the static initializer below; the property names it registers are the names
     * MailSingleValueFieldColumnInfo looks up.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Filled by L from the thread-local context's c field, not by the constructor; every accessor
     * reads its column index from here.
     */
    public MailSingleValueFieldColumnInfo columnInfo;
    /**
     * Null until L runs; L returns early once it is set, so the context fields are copied into it
     * at most once per instance.
     */
    public ProxyState<MailSingleValueField> proxyState;
    /**
     * Holds the RealmList handed out by realmGet$mandatoryRules, so repeated calls return the same
     * list object instead of wrapping the row's list again.
     */
    public RealmList<MailMandatoryRule> mandatoryRulesCache;

    static {
        // The 13 passed here matches the twelve b calls plus the one a call below and the count
        // given to MailSingleValueFieldColumnInfo's super call; a column added in one place has to
        // be added in all of them.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(13, "MailSingleValueField");
        builder.b("fieldName", RealmFieldType.STRING, false, false, false);
        builder.b("identifier", RealmFieldType.STRING, false, false, false);
        builder.b("dataType", RealmFieldType.STRING, false, false, false);
        builder.b("sortable", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("searchable", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("mandatoryStatus", RealmFieldType.STRING, false, false, false);
        // The only list column, linked by name to the MailMandatoryRule schema and declared
        // through a rather than b, so it takes no boolean arguments.
        builder.a("mandatoryRules", RealmFieldType.LIST, "MailMandatoryRule");
        builder.b("modifiedFieldName", RealmFieldType.STRING, false, false, false);
        // typeIdentifier is the only entry whose last boolean is true, and it is also the only
        // column that every write path sets without a null branch, since its getter returns a
        // primitive int.
        builder.b("typeIdentifier", RealmFieldType.INTEGER, false, false, true);
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        // primaryKey is the only entry whose first boolean is true; copyOrUpdate, insertOrUpdate
        // and insertOrUpdateAll search this column to choose between reusing a row and creating
        // one.
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("type", RealmFieldType.STRING, false, false, false);
        builder.b("mailId", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.d();
    }

    public MailSingleValueFieldProxy() {
        proxyState.c();
    }

    /**
     * Returns a managed MailSingleValueField for realmObject: the object itself when it is an
     * unfrozen proxy whose realm has the same c.c string as this realm, a result already in cache,
     * the proxy of an existing row with the same primary key when update is true, or the proxy of
     * a newly created row. cache maps each source object to its managed result and is passed on to
     * the nested MailMandatoryRuleProxy calls.
     */
    public static MailSingleValueField copyOrUpdate(Realm realm, MailSingleValueFieldColumnInfo columnInfo, MailSingleValueField realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check, so a frozen proxy is copied as if it were unmanaged.
        if (realmObject instanceof RealmObjectProxy
                && !RealmObject.isFrozen(realmObject)) {
            final ProxyState existingProxyState = ((RealmObjectProxy) realmObject).u();
            final BaseRealm otherRealm = existingProxyState.e;
            if (otherRealm != null) {
                // The b values of the two realms are compared with !=; a mismatch rejects the
                // source before anything is written.
                if (otherRealm.b != realm.b)  {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Equal c.c strings on both realms mean the object already belongs here, so it is
                // returned as is and no copy is made.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return realmObject;
                }
            }
        }
        BaseRealm.RealmObjectContext threadStateFromRealmObject = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // Checked before any table access so an object reached twice in one copy, for example a
        // child shared by two parents, maps to a single managed result.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (MailSingleValueField) cachedRealmObject;
        }

        MailSingleValueField realmObjectCopy = null;
        // Starts as update and is cleared when no row carries the key, which sends a requested
        // update down the create path instead.
        boolean updateExisting = update;
        if (update) {
            Table table = realm.W(MailSingleValueField.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            String value = realmObject.realmGet$primaryKey();
            long rowIndex;
            // A null key is looked up with h and a non-null key with i; a result of -1 is treated
            // as no matching row.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // The proxy is constructed between the b call and the a call on the
                    // thread-local context, and the finally block runs a even if construction
                    // throws.
                    threadStateFromRealmObject.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new MailSingleValueFieldProxy();
                    // Cached before any column is written, so recursive child copies that lead
                    // back to realmObject find this proxy instead of copying it again.
                    cache.put(realmObject, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    threadStateFromRealmObject.a();
                }
            } else {
                updateExisting = false;
            }
        }

        // Update path: every column, including the unchanged primary key, is handed to an
        // OsObjectBuilder on the same table, and the proxy created above is what gets returned.
        if (updateExisting) {
            Table table = realm.W(MailSingleValueField.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.fieldNameIndex, realmObject.realmGet$fieldName());
            builder.t(columnInfo.identifierIndex, realmObject.realmGet$identifier());
            builder.t(columnInfo.dataTypeIndex, realmObject.realmGet$dataType());
            builder.e(columnInfo.sortableIndex, realmObject.realmGet$sortable());
            builder.e(columnInfo.searchableIndex, realmObject.realmGet$searchable());
            builder.t(columnInfo.mandatoryStatusIndex, realmObject.realmGet$mandatoryStatus());

            RealmList<MailMandatoryRule> mandatoryRulesList = realmObject.realmGet$mandatoryRules();
            // The rule list is rebuilt from managed elements: cached ones are reused and the rest
            // are copied with update true, which always matches the caller's flag here because
            // this branch is only reached when update was true.
            if (mandatoryRulesList != null) {
                RealmList<MailMandatoryRule> mandatoryRulesManagedCopy = new RealmList<MailMandatoryRule>();
                for (int i = 0; i < mandatoryRulesList.size(); i++) {
                    MailMandatoryRule mandatoryRulesItem = mandatoryRulesList.get(i);
                    MailMandatoryRule cachemandatoryRules = (MailMandatoryRule) cache.get(mandatoryRulesItem);
                    if (cachemandatoryRules != null) {
                        mandatoryRulesManagedCopy.add(cachemandatoryRules);
                    } else {
                        // The child's column info comes from realm.n.e for MailMandatoryRule and
                        // is cast to that proxy's column-info type.
                        mandatoryRulesManagedCopy.add(MailMandatoryRuleProxy.copyOrUpdate(realm, (MailMandatoryRuleProxy.MailMandatoryRuleColumnInfo) realm.n.e(MailMandatoryRule.class), mandatoryRulesItem, true, cache, flags));
                    }
                }
                builder.s(columnInfo.mandatoryRulesIndex, mandatoryRulesManagedCopy);
            } else {
                // A null source list is still given to the builder for the list column through
                // ViewModelHelper.addEmptyList instead of being skipped.
                ViewModelHelper.addEmptyList(builder, columnInfo.mandatoryRulesIndex);
            }
            builder.t(columnInfo.modifiedFieldNameIndex, realmObject.realmGet$modifiedFieldName());
            builder.j(columnInfo.typeIdentifierIndex, realmObject.realmGet$typeIdentifier());
            builder.t(columnInfo.projectIdIndex, realmObject.realmGet$projectId());
            builder.t(columnInfo.primaryKeyIndex, realmObject.realmGet$primaryKey());
            builder.t(columnInfo.typeIndex, realmObject.realmGet$type());
            builder.t(columnInfo.mailIdIndex, realmObject.realmGet$mailId());
            // Called once, after the builder has received every column.
            builder.y();
            return realmObjectCopy;
        } else {
            // Create path, reached when update was false or when no row had the key.
            RealmObjectProxy cachedResult = cache.get(realmObject);
            if (cachedResult != null) {
                return (MailSingleValueField) cachedResult;
            } else {
                Table table = realm.W(MailSingleValueField.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.t(columnInfo.fieldNameIndex, realmObject.realmGet$fieldName());
                builder.t(columnInfo.identifierIndex, realmObject.realmGet$identifier());
                builder.t(columnInfo.dataTypeIndex, realmObject.realmGet$dataType());
                builder.e(columnInfo.sortableIndex, realmObject.realmGet$sortable());
                builder.e(columnInfo.searchableIndex, realmObject.realmGet$searchable());
                builder.t(columnInfo.mandatoryStatusIndex, realmObject.realmGet$mandatoryStatus());
                builder.t(columnInfo.modifiedFieldNameIndex, realmObject.realmGet$modifiedFieldName());
                builder.j(columnInfo.typeIdentifierIndex, realmObject.realmGet$typeIdentifier());
                builder.t(columnInfo.projectIdIndex, realmObject.realmGet$projectId());
                builder.t(columnInfo.primaryKeyIndex, realmObject.realmGet$primaryKey());
                builder.t(columnInfo.typeIndex, realmObject.realmGet$type());
                builder.t(columnInfo.mailIdIndex, realmObject.realmGet$mailId());

                // Create the underlying object and cache it before setting any object/objectlist references
                // This will allow us to break any circular dependencies by using the object cache.
                UncheckedRow row = builder.x();

                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                RealmSchema realmSchema = realm.n;
                // Unlike the update path, the column info for the new proxy comes from
                // realmSchema.e rather than from the columnInfo argument.
                objectContext.b(realm, row, realmSchema.e(MailSingleValueField.class), false, Collections.<String> emptyList());
                MailSingleValueFieldProxy realmObjectCopy2 = new MailSingleValueFieldProxy();
                objectContext.a();
                cache.put(realmObject, realmObjectCopy2);

                // Finally add all fields that reference other Realm Objects, either directly or through a list
                RealmList<MailMandatoryRule> mandatoryRulesList = realmObject.realmGet$mandatoryRules();
                if (mandatoryRulesList != null) {
                    // The list is taken from the new proxy, so elements go into the row's own
                    // list; clear runs first so the result holds exactly the source elements in
                    // source order.
                    RealmList<MailMandatoryRule> mandatoryRulesManagedCopy = realmObjectCopy2.realmGet$mandatoryRules();
                    mandatoryRulesManagedCopy.clear();
                    for (int i = 0; i < mandatoryRulesList.size(); i++) {
                        MailMandatoryRule mandatoryRulesItem = mandatoryRulesList.get(i);
                        MailMandatoryRule cachemandatoryRules = (MailMandatoryRule) cache.get(mandatoryRulesItem);
                        if (cachemandatoryRules != null) {
                            mandatoryRulesManagedCopy.add(cachemandatoryRules);
                        } else {
                            // Children get the caller's update flag, which can still be true here
                            // when an update found no matching row, so child rules may be updated
                            // while the parent row is created.
                            mandatoryRulesManagedCopy.add(MailMandatoryRuleProxy.copyOrUpdate(realm, (MailMandatoryRuleProxy.MailMandatoryRuleColumnInfo) realmSchema.e(MailMandatoryRule.class), mandatoryRulesItem, update, cache, flags));
                        }
                    }
                }

                return realmObjectCopy2;
            }
        }
    }

    /**
     * Receives the whole schema; MailSingleValueFieldColumnInfo picks out its own class entry from
     * it.
     */
    public static MailSingleValueFieldColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MailSingleValueFieldColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged copy of a managed object and its rule list, going one depth level deeper
     * per list. cache is keyed by the managed source and stores the depth it was copied at with
     * the copy, so an object reached through several paths yields one unmanaged instance.
     */
    public static MailSingleValueField createDetachedCopy(MailSingleValueField realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Only a null source returns null here; the depth limit is applied further down, at the
        // list.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MailSingleValueField unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MailSingleValueField();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (MailSingleValueField) cachedObject.b;
            } else {
                unmanagedObject = (MailSingleValueField) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        MailSingleValueField unmanagedCopy = unmanagedObject;
        MailSingleValueField realmSource = realmObject;
        unmanagedCopy.realmSet$fieldName(realmSource.realmGet$fieldName());
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
        unmanagedCopy.realmSet$dataType(realmSource.realmGet$dataType());
        unmanagedCopy.realmSet$sortable(realmSource.realmGet$sortable());
        unmanagedCopy.realmSet$searchable(realmSource.realmGet$searchable());
        unmanagedCopy.realmSet$mandatoryStatus(realmSource.realmGet$mandatoryStatus());

        // At Integer.MAX_VALUE the list is set to null instead of recursing, since nextDepth =
        // currentDepth + 1 would wrap to Integer.MIN_VALUE.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedCopy.realmSet$mandatoryRules(null);
        } else {
            RealmList<MailMandatoryRule> rl = realmSource.realmGet$mandatoryRules();
            // A fresh unmanaged list is installed before it is filled, so a refill at a lower
            // depth replaces the previous list rather than appending to it.
            RealmList<MailMandatoryRule> unmanagedlist = new RealmList<>();
            unmanagedCopy.realmSet$mandatoryRules(unmanagedlist);
            int nextDepth = currentDepth + 1;
            int size = rl.size();
            for (int i = 0 ; i < size ; i++) {
                // Each element goes through MailMandatoryRuleProxy.createDetachedCopy with the
                // same cache, so a rule shared by several fields becomes one unmanaged object.
                MailMandatoryRule item = MailMandatoryRuleProxy.createDetachedCopy(rl.get(i), nextDepth, cache);
                unmanagedlist.add(item);
            }
        }

        unmanagedCopy.realmSet$modifiedFieldName(realmSource.realmGet$modifiedFieldName());
        unmanagedCopy.realmSet$typeIdentifier(realmSource.realmGet$typeIdentifier());
        unmanagedCopy.realmSet$projectId(realmSource.realmGet$projectId());
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$mailId(realmSource.realmGet$mailId());

        return unmanagedObject;
    }

    /**
     * Writes object straight to the table by column index and returns its row index, creating no
     * proxy. The same cache maps each written model object, parent or rule, to its row so lists
     * can refer to rows by index.
     */
    public static long insertOrUpdate(Realm realm, MailSingleValueField object, HashMap<RealmModel, Long> cache) {
        // An unfrozen proxy already in this realm is not rewritten; its row index from P is
        // returned and it is not added to cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(MailSingleValueField.class);
        // The table handle a_5 is read once and passed to every static native call below.
        long tableNativePtr = table.a_5;
        MailSingleValueFieldColumnInfo columnInfo = (MailSingleValueFieldColumnInfo) realm.n.e(MailSingleValueField.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        long rowIndex;
        String primaryKeyValue = object.realmGet$primaryKey();
        // nativeFindFirstNull serves a null key and nativeFindFirstString any other; -1 means no
        // row matched, so a row is created carrying the key, and the primary key column is not
        // written again below.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the rule list is processed, so anything reached through the nested
        // insertOrUpdate calls that looks object up in cache finds this row.
        cache.put(object, rowIndex);

        String realmGet$fieldName = object.realmGet$fieldName();
        // Each nullable column follows this pattern: a non-null value goes through the typed
        // setter and null through nativeSetNull, so a null in the object clears whatever an
        // existing row held.
        if (realmGet$fieldName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fieldNameIndex, rowIndex, realmGet$fieldName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fieldNameIndex, rowIndex, false);
        }
        String realmGet$identifier = object.realmGet$identifier();
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, rowIndex, false);
        }
        String realmGet$dataType = object.realmGet$dataType();
        if (realmGet$dataType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, realmGet$dataType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, false);
        }
        // sortable is a boxed Boolean, so null becomes a null cell rather than false.
        Boolean realmGet$sortable = object.realmGet$sortable();
        if (realmGet$sortable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sortableIndex, rowIndex, realmGet$sortable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sortableIndex, rowIndex, false);
        }
        Boolean realmGet$searchable = object.realmGet$searchable();
        if (realmGet$searchable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.searchableIndex, rowIndex, realmGet$searchable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchableIndex, rowIndex, false);
        }
        String realmGet$mandatoryStatus = object.realmGet$mandatoryStatus();
        if (realmGet$mandatoryStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mandatoryStatusIndex, rowIndex, realmGet$mandatoryStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mandatoryStatusIndex, rowIndex, false);
        }

        // Wraps the list column of the target row so its length from Z can be compared with the
        // source list.
        OsList mandatoryRulesOsList = new OsList(table.t(rowIndex), columnInfo.mandatoryRulesIndex);
        RealmList<MailMandatoryRule> mandatoryRulesList = object.realmGet$mandatoryRules();
        // Equal lengths replace elements in place; otherwise the else branch calls L on the
        // wrapper and passes each element's row index to k, and a null source list always ends up
        // there, stopping after L.
        if (mandatoryRulesList != null && mandatoryRulesList.size() == mandatoryRulesOsList.Z()) {
            // Lists of equal length are overwritten element by element.
            int objectCount = mandatoryRulesList.size();
            // The loop has no increment clause; i advances only through the value setRowAndSum
            // returns when given i and a step of 1.
            for (int i = 0; i < objectCount; ) {
                MailMandatoryRule mandatoryRulesItem = mandatoryRulesList.get(i);
                Long cacheItemIndexmandatoryRules = cache.get(mandatoryRulesItem);
                if (cacheItemIndexmandatoryRules == null) {
                    // A rule not yet in cache is written first through
                    // MailMandatoryRuleProxy.insertOrUpdate, and its returned row index is what
                    // the list stores.
                    cacheItemIndexmandatoryRules = MailMandatoryRuleProxy.insertOrUpdate(realm, mandatoryRulesItem, cache);
                }
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexmandatoryRules, mandatoryRulesOsList, i, i, 1);
            }
        } else {
            mandatoryRulesOsList.L();
            if (mandatoryRulesList != null) {
                for (MailMandatoryRule mandatoryRulesItem : mandatoryRulesList) {
                    Long cacheItemIndexmandatoryRules = cache.get(mandatoryRulesItem);
                    if (cacheItemIndexmandatoryRules == null) {
                        cacheItemIndexmandatoryRules = MailMandatoryRuleProxy.insertOrUpdate(realm, mandatoryRulesItem, cache);
                    }
                    mandatoryRulesOsList.k(cacheItemIndexmandatoryRules);
                }
            }
        }

        String realmGet$modifiedFieldName = object.realmGet$modifiedFieldName();
        if (realmGet$modifiedFieldName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedFieldNameIndex, rowIndex, realmGet$modifiedFieldName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedFieldNameIndex, rowIndex, false);
        }
        // typeIdentifier is a primitive int, so it is written with nativeSetLong on every call and
        // has no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIdentifierIndex, rowIndex, object.realmGet$typeIdentifier(), false);
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$mailId = object.realmGet$mailId();
        if (realmGet$mailId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailIdIndex, rowIndex, realmGet$mailId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailIdIndex, rowIndex, false);
        }
        // The same row index that was stored in cache for object.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate that fetches the table handle and column info once for all
     * objects; every element must be a MailSingleValueField or the cast throws ClassCastException.
     * Objects already in cache are skipped entirely, so a duplicate in the iterator is written
     * only once.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(MailSingleValueField.class);
        long tableNativePtr = table.a_5;
        MailSingleValueFieldColumnInfo columnInfo = (MailSingleValueFieldColumnInfo) realm.n.e(MailSingleValueField.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        MailSingleValueField object = null;
        while (objects.hasNext()) {
            object = (MailSingleValueField) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                        // Unlike insertOrUpdate, a managed object already in this realm is
                        // recorded in cache with its row index, so later duplicates and list
                        // references resolve to that row.
                        cache.put(object, proxy.u().c.P());
                        continue;
                    }
                }
                long rowIndex;
                String primaryKeyValue = object.realmGet$primaryKey();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Same primary-key lookup or creation as insertOrUpdate, with the row cached
                // before any column is written.
                cache.put(object, rowIndex);
                String realmGet$fieldName = object.realmGet$fieldName();
                if (realmGet$fieldName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fieldNameIndex, rowIndex, realmGet$fieldName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fieldNameIndex, rowIndex, false);
                }
                String realmGet$identifier = object.realmGet$identifier();
                if (realmGet$identifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, rowIndex, false);
                }
                String realmGet$dataType = object.realmGet$dataType();
                if (realmGet$dataType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, realmGet$dataType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dataTypeIndex, rowIndex, false);
                }
                Boolean realmGet$sortable = object.realmGet$sortable();
                if (realmGet$sortable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.sortableIndex, rowIndex, realmGet$sortable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sortableIndex, rowIndex, false);
                }
                Boolean realmGet$searchable = object.realmGet$searchable();
                if (realmGet$searchable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.searchableIndex, rowIndex, realmGet$searchable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.searchableIndex, rowIndex, false);
                }
                String realmGet$mandatoryStatus = object.realmGet$mandatoryStatus();
                if (realmGet$mandatoryStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mandatoryStatusIndex, rowIndex, realmGet$mandatoryStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mandatoryStatusIndex, rowIndex, false);
                }

                // The rule list is reconciled as in insertOrUpdate: equal lengths replaced in
                // place, otherwise L is called and the source, when not null, is passed element by
                // element to k.
                OsList mandatoryRulesOsList = new OsList(table.t(rowIndex), columnInfo.mandatoryRulesIndex);
                RealmList<MailMandatoryRule> mandatoryRulesList = object.realmGet$mandatoryRules();
                if (mandatoryRulesList != null && mandatoryRulesList.size() == mandatoryRulesOsList.Z()) {
                    // Lists of equal length are overwritten element by element.
                    int objectCount = mandatoryRulesList.size();
                    for (int i = 0; i < objectCount; ) {
                        MailMandatoryRule mandatoryRulesItem = mandatoryRulesList.get(i);
                        Long cacheItemIndexmandatoryRules = cache.get(mandatoryRulesItem);
                        if (cacheItemIndexmandatoryRules == null) {
                            cacheItemIndexmandatoryRules = MailMandatoryRuleProxy.insertOrUpdate(realm, mandatoryRulesItem, cache);
                        }
                        // As above, i moves only by the value setRowAndSum returns.
                        i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexmandatoryRules, mandatoryRulesOsList, i, i, 1);
                    }
                } else {
                    mandatoryRulesOsList.L();
                    if (mandatoryRulesList != null) {
                        for (MailMandatoryRule mandatoryRulesItem : mandatoryRulesList) {
                            Long cacheItemIndexmandatoryRules = cache.get(mandatoryRulesItem);
                            if (cacheItemIndexmandatoryRules == null) {
                                cacheItemIndexmandatoryRules = MailMandatoryRuleProxy.insertOrUpdate(realm, mandatoryRulesItem, cache);
                            }
                            mandatoryRulesOsList.k(cacheItemIndexmandatoryRules);
                        }
                    }
                }

                String realmGet$modifiedFieldName = object.realmGet$modifiedFieldName();
                if (realmGet$modifiedFieldName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modifiedFieldNameIndex, rowIndex, realmGet$modifiedFieldName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modifiedFieldNameIndex, rowIndex, false);
                }
                // Written without a null branch because typeIdentifier is a primitive int.
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIdentifierIndex, rowIndex, object.realmGet$typeIdentifier(), false);
                String realmGet$projectId = object.realmGet$projectId();
                if (realmGet$projectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                String realmGet$mailId = object.realmGet$mailId();
                if (realmGet$mailId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mailIdIndex, rowIndex, realmGet$mailId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mailIdIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Initializes this proxy from the thread-local context in BaseRealm.m: columnInfo comes from
     * its c field, and proxyState.e, c, f and g come from its a, b, d and e fields. Every getter
     * and setter reads proxyState.e and proxyState.c, so L has to have run on the instance before
     * any accessor is used.
     */
    @Override
    @SuppressWarnings("cast")
    public void L() {
        // Once proxyState is set, later calls return here and cannot replace it with state from a
        // different context.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (MailSingleValueFieldColumnInfo) realmThreadState.c;
        proxyState = new ProxyState<MailSingleValueField>(this);
        proxyState.e = realmThreadState.a;
        proxyState.c = realmThreadState.b;
        proxyState.f = realmThreadState.d;
        proxyState.g = realmThreadState.e;
    }

    /**
     * Two proxies are equal when they share the class, the otherPath and thisPath strings from
     * their realms, the p() result, the version ID, the table name from r() and the row index from
     * P(); field values are never compared, so two rows with identical contents stay unequal.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means a plain MailSingleValueField never equals a proxy, even with the
        // same field values.
        if (o == null || getClass() != o.getClass()) return false;

        MailSingleValueFieldProxy aMailSingleValueField = (MailSingleValueFieldProxy)o;

        BaseRealm otherRealm = proxyState.e;
        BaseRealm thisRealm = aMailSingleValueField.proxyState.e;
        String otherPath = otherRealm.c.c;
        String thisPath = thisRealm.c.c;
        if (otherPath != null ? !otherPath.equals(thisPath) : thisPath != null) return false;
        if (otherRealm.p() != thisRealm.p()) return false;
        // The same row seen from realms at different version IDs compares unequal.
        if (!otherRealm.e.getVersionID().equals(thisRealm.e.getVersionID())) return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aMailSingleValueField.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aMailSingleValueField.proxyState.c.P()) return false;

        return true;
    }

    /**
     * Hashes realmName, tableName and the row index, all of which equals also compares, so equal
     * proxies share a hash. Example with both names null and row index 5: 17 becomes 527, then
     * 16337, then 31 * 16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits; for index 4294967297 the shift gives 1, the XOR
        // gives 4294967296 and the int cast gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Exposes proxyState to the static copy and insert methods, which read its e and c fields on
     * instances other than this one.
     */
    @Override
    public ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Calls proxyState.e.d() before reading, as every getter here does, and casts the value read
     * by K at dataTypeIndex to String.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$dataType() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.dataTypeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$dataType(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.dataTypeIndex, row.P());
                return;
            }
            row.c().J(columnInfo.dataTypeIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.dataTypeIndex);
            return;
        }
        proxyState.c.a(columnInfo.dataTypeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fieldName() {
        // The same pre-read call as the other getters, then K at fieldNameIndex.
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.fieldNameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$fieldName(String value) {
        if (proxyState.b) {
            // With proxyState.f false the value is discarded without an error, so the caller
            // cannot tell that nothing was written.
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.fieldNameIndex, row.P());
                return;
            }
            row.c().J(columnInfo.fieldNameIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.fieldNameIndex);
            return;
        }
        proxyState.c.a(columnInfo.fieldNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$identifier() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.identifierIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$identifier(String value) {
        // The table-level path returns straight after its write, so the proxyState.e.d() call
        // further down only runs on the row path.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.identifierIndex, row.P());
                return;
            }
            row.c().J(columnInfo.identifierIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.identifierIndex);
            return;
        }
        proxyState.c.a(columnInfo.identifierIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mailId() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.mailIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$mailId(String value) {
        // Same table and row calls as the other String columns; only the column index,
        // mailIdIndex, differs.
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
     * Returns one RealmList per proxy: the first call wraps the row's list from B together with
     * proxyState.e and the MailMandatoryRule class, and later calls return mandatoryRulesCache, so
     * every caller holds the same list object.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<MailMandatoryRule> realmGet$mandatoryRules() {
        proxyState.e.d();
        // use the cached value if available
        if (mandatoryRulesCache != null) {
            return mandatoryRulesCache;
        } else {
            OsList osList = proxyState.c.B(columnInfo.mandatoryRulesIndex);
            mandatoryRulesCache = new RealmList<MailMandatoryRule>(proxyState.e, osList, MailMandatoryRule.class);
            return mandatoryRulesCache;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$mandatoryRules(RealmList<MailMandatoryRule> value) {
        // Unlike the scalar setters, this branch does not return after handling value; it only
        // filters and converts it, then falls through to the shared write below.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // When g contains the name mandatoryRules the call does nothing.
            if (proxyState.g.contains("mandatoryRules")) {
                return;
            }
            // A list whose c() is false is replaced by a new list in which null and managed items
            // are kept and each other item is swapped for the result of realm.z, leaving the
            // caller's list unchanged.
            if (value != null && !value.c()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<MailMandatoryRule> original = value;
                value = new RealmList<MailMandatoryRule>();
                for (MailMandatoryRule item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.B(columnInfo.mandatoryRulesIndex);
        // Each item is passed to proxyState.a and then cast to RealmObjectProxy to get its row
        // from u().c, so every element reaching this point must be a proxy.
        if (value != null && value.size() == osList.Z()) {
            // For lists of equal lengths, each element is set directly.
            int objects = value.size();
            // As in insertOrUpdate, the loop has no increment; i moves by what
            // ConcatAndRowHelper.setRowAndSum returns.
            for (int i = 0; i < objects; ) {
                MailMandatoryRule item = value.get(i);
                proxyState.a(item);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) item).u().c, osList, i, i, 1);
            }
        } else {
            // Runs for a null value as well as for a length mismatch; with null the method returns
            // right after this call.
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                MailMandatoryRule item = value.get(i);
                proxyState.a(item);
                // i advances by the value MediaDrmProvider.addAndNotify returns when given i and a
                // step of 1.
                i = MediaDrmProvider.addAndNotify(((RealmObjectProxy) item).u().c, osList, i, 1);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mandatoryStatus() {
        // Reads mandatoryStatusIndex as a String after the shared pre-read call.
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.mandatoryStatusIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$mandatoryStatus(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.mandatoryStatusIndex, row.P());
                return;
            }
            row.c().J(columnInfo.mandatoryStatusIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.mandatoryStatusIndex);
            return;
        }
        proxyState.c.a(columnInfo.mandatoryStatusIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$modifiedFieldName() {
        // Same String read as the other text getters, at modifiedFieldNameIndex.
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.modifiedFieldNameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$modifiedFieldName(String value) {
        // Follows the two-path write used by every nullable String setter, targeting
        // modifiedFieldNameIndex.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.modifiedFieldNameIndex, row.P());
                return;
            }
            row.c().J(columnInfo.modifiedFieldNameIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.modifiedFieldNameIndex);
            return;
        }
        proxyState.c.a(columnInfo.modifiedFieldNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$primaryKey() {
        // Reads the key column that copyOrUpdate and the insert methods search to find an existing
        // row.
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.primaryKeyIndex);
    }

    /**
     * Throws the exception built by DocumentHelper.createRealmException when proxyState.b is
     * false; when it is true the method returns without reading value, so the stored key is never
     * changed through this setter.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$primaryKey(String value) {
        // The primary key may only be set while the object is under construction.
        if (!proxyState.b) {
            throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$projectId() {
        // String read at projectIdIndex after the shared pre-read call.
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.projectIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$projectId(String value) {
        // projectId is nullable, so both paths keep a separate null call.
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
    @SuppressWarnings("cast")
    public Boolean realmGet$searchable() {
        // Returns null when g reports true for the column and otherwise casts the result of z to
        // Boolean, so the getter can yield null, true or false.
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.searchableIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.c.z(columnInfo.searchableIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$searchable(Boolean value) {
        // Boolean values go to D on the table path and v on the row path instead of the J and a
        // used for String columns.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.searchableIndex, row.P());
                return;
            }
            row.c().D(columnInfo.searchableIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.searchableIndex);
            return;
        }
        proxyState.c.v(columnInfo.searchableIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$sortable() {
        // Same g check as realmGet$searchable, applied to sortableIndex.
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.sortableIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.c.z(columnInfo.sortableIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$sortable(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.sortableIndex, row.P());
                return;
            }
            row.c().D(columnInfo.sortableIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.sortableIndex);
            return;
        }
        proxyState.c.v(columnInfo.sortableIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        // String read at typeIndex after the shared pre-read call.
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.typeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$type(String value) {
        // Nullable String column written on the same two paths as dataType.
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
    @SuppressWarnings("cast")
    public int realmGet$typeIdentifier() {
        // Reads the column with A and narrows the result to int with a cast.
        proxyState.e.d();
        return (int) proxyState.c.A(columnInfo.typeIdentifierIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$typeIdentifier(int value) {
        // The only setter with no null case: the table path uses H and the row path f.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().H(columnInfo.typeIdentifierIndex, row.P(), value);
            return;
        }
        proxyState.e.d();
        proxyState.c.f(columnInfo.typeIdentifierIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // Returns the text Invalid object when RealmObject.isValid is false, before any getter
        // runs. Otherwise each field appears as {name:value} with null shown as the text null, and
        // the rule list only by size, for example RealmList<MailMandatoryRule>[2] for two rules.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each nullable getter is called twice, once for the null test and once for the value; the
        // last value and the closing }] are passed to DocumentHelper.appendTwo together with the
        // builder, and its result is returned.
        return DocumentHelper.appendTwo(new StringBuilder("MailSingleValueField = proxy[").append("{fieldName:")
                .append(realmGet$fieldName() != null ? realmGet$fieldName() : "null")
                .append("},").append("{identifier:")
                .append(realmGet$identifier() != null ? realmGet$identifier() : "null")
                .append("},").append("{dataType:")
                .append(realmGet$dataType() != null ? realmGet$dataType() : "null")
                .append("},").append("{sortable:")
                .append(realmGet$sortable() != null ? realmGet$sortable() : "null")
                .append("},").append("{searchable:")
                .append(realmGet$searchable() != null ? realmGet$searchable() : "null")
                .append("},").append("{mandatoryStatus:")
                .append(realmGet$mandatoryStatus() != null ? realmGet$mandatoryStatus() : "null")
                .append("},").append("{mandatoryRules:")
                .append("RealmList<MailMandatoryRule>[").append(realmGet$mandatoryRules().size()).append("]")
                .append("},").append("{modifiedFieldName:")
                .append(realmGet$modifiedFieldName() != null ? realmGet$modifiedFieldName() : "null")
                .append("},").append("{typeIdentifier:")
                .append(realmGet$typeIdentifier())
                .append("},").append("{projectId:")
                .append(realmGet$projectId() != null ? realmGet$projectId() : "null")
                .append("},").append("{primaryKey:")
                .append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null")
                .append("},").append("{type:")
                .append(realmGet$type() != null ? realmGet$type() : "null")
                .append("},").append("{mailId:"), realmGet$mailId() != null ? realmGet$mailId() : "null", "}]");
    }

    /**
     * Holds the column index of each of the thirteen properties, resolved by name from the schema;
     * the proxy reads these indices on every access and every write path.
     */
    public static final class MailSingleValueFieldColumnInfo extends io.realm.internal.ColumnInfo {
        public long fieldNameIndex;
        public long identifierIndex;
        public long dataTypeIndex;
        public long sortableIndex;
        public long searchableIndex;
        public long mandatoryStatusIndex;
        public long mandatoryRulesIndex;
        public long modifiedFieldNameIndex;
        public long typeIdentifierIndex;
        public long projectIdIndex;
        public long primaryKeyIndex;
        public long typeIndex;
        public long mailIdIndex;

        public MailSingleValueFieldColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 matches the number of index fields declared above.
            super(13, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailSingleValueField");
            // Each index is resolved through a, with the same name given twice and this class's
            // schema entry; a property renamed in the static schema block must be renamed here as
            // well.
            this.fieldNameIndex = this.a("fieldName", "fieldName", objectSchemaInfo);
            this.identifierIndex = this.a("identifier", "identifier", objectSchemaInfo);
            this.dataTypeIndex = this.a("dataType", "dataType", objectSchemaInfo);
            this.sortableIndex = this.a("sortable", "sortable", objectSchemaInfo);
            this.searchableIndex = this.a("searchable", "searchable", objectSchemaInfo);
            this.mandatoryStatusIndex = this.a("mandatoryStatus", "mandatoryStatus", objectSchemaInfo);
            this.mandatoryRulesIndex = this.a("mandatoryRules", "mandatoryRules", objectSchemaInfo);
            this.modifiedFieldNameIndex = this.a("modifiedFieldName", "modifiedFieldName", objectSchemaInfo);
            this.typeIdentifierIndex = this.a("typeIdentifier", "typeIdentifier", objectSchemaInfo);
            this.projectIdIndex = this.a("projectId", "projectId", objectSchemaInfo);
            this.primaryKeyIndex = this.a("primaryKey", "primaryKey", objectSchemaInfo);
            this.typeIndex = this.a("type", "type", objectSchemaInfo);
            this.mailIdIndex = this.a("mailId", "mailId", objectSchemaInfo);
        }

        /**
         * Copies all thirteen indices from src to dst; both must be MailSingleValueFieldColumnInfo
         * or the casts throw ClassCastException, and a field left out here keeps its old index in
         * dst.
         */
        @Override
        public final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final MailSingleValueFieldColumnInfo src2 = (MailSingleValueFieldColumnInfo) src;
            final MailSingleValueFieldColumnInfo dst2 = (MailSingleValueFieldColumnInfo) dst;
            dst2.fieldNameIndex = src2.fieldNameIndex;
            dst2.identifierIndex = src2.identifierIndex;
            dst2.dataTypeIndex = src2.dataTypeIndex;
            dst2.sortableIndex = src2.sortableIndex;
            dst2.searchableIndex = src2.searchableIndex;
            dst2.mandatoryStatusIndex = src2.mandatoryStatusIndex;
            dst2.mandatoryRulesIndex = src2.mandatoryRulesIndex;
            dst2.modifiedFieldNameIndex = src2.modifiedFieldNameIndex;
            dst2.typeIdentifierIndex = src2.typeIdentifierIndex;
            dst2.projectIdIndex = src2.projectIdIndex;
            dst2.primaryKeyIndex = src2.primaryKeyIndex;
            dst2.typeIndex = src2.typeIndex;
            dst2.mailIdIndex = src2.mailIdIndex;
        }
    }
}
