/*
 * Maps the IssueConfig model onto a stored object type named "FieldMetaData" with eight columns:
 * one link, three link lists, two string lists, a string primary key projectId and an integer
 * dataSourceType. The static copy and the two insert methods write an unmanaged or foreign
 * IssueConfig into a Realm. They find the row by projectId and recurse into the Area, IssueType,
 * CustomField and assignee proxies, sharing one identity cache so each source object resolves to a
 * single row. createDetachedCopy goes the other way and builds plain objects from a managed one.
 * The instance getters and setters read and write the bound row through proxyState and the column
 * keys in columnInfo, which realm$injectObjectContext fills from the thread-local BaseRealm.m
 * context that copy prepares before constructing a proxy.
 */
package io.realm;

import account.model.Area;
import account.model.AssigneeOptions;
import account.model.CustomField;
import account.model.IssueConfig;
import app.ui.ViewModelHelper;
import errors.RealmErrors;
import util.RowListWriter;

import com.oracle.aconex.data.issues.issuesmodel.IssueType;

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

/**
 * Each instance is bound to one stored row. The five RealmList fields hold list wrappers built on
 * first access, so repeated getter calls return the same object.
 */
public final class FieldMetaDataRealmProxy extends IssueConfig implements RealmObjectProxy {
    /**
     * Built once when the class loads. The 8 passed to the builder matches the eight field calls
     * that follow, so adding a column means changing both.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    public FieldMetaDataColumnInfo columnInfo;
    public ProxyState<IssueConfig> proxyState;
    public RealmList<CustomField> customFieldsList;
    public RealmList<String> descriptionSuggestionsList;
    public RealmList<String> locationDetailSuggestionsList;
    public RealmList<Area> areasList;
    public RealmList<IssueType> issueTypesList;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(8, "FieldMetaData");
        builder.a("potentialAssignees", RealmFieldType.OBJECT, "PotentialAssignees");
        builder.a("areas", RealmFieldType.LIST, "Area");
        builder.c("descriptionSuggestions", RealmFieldType.STRING_LIST);
        builder.a("issueTypes", RealmFieldType.LIST, "IssueType");
        builder.c("locationDetailSuggestions", RealmFieldType.STRING_LIST);
        builder.a("customFields", RealmFieldType.LIST, "CustomField");
        // projectId is the column that copy and insert search by value and pass to
        // createRowWithPrimaryKey, which is why realmSet$projectId refuses changes after creation.
        builder.b("projectId", RealmFieldType.STRING, true, false, false);
        builder.b("dataSourceType", RealmFieldType.INTEGER, false, false, true);
        schemaInfo = builder.d();
    }

    public FieldMetaDataRealmProxy() {
        proxyState.c();
    }

    /**
     * Returns a managed IssueConfig for newObject. An object that is already a live proxy of this
     * Realm comes back unchanged, and one from a Realm on another thread is rejected. Otherwise
     * the cache, keyed by source object, is checked first, so repeated children resolve to one
     * managed instance. With update set, an existing row with the same projectId is overwritten
     * through an OsObjectBuilder. Without update, or when no such row exists, a new row is created
     * and its links are filled afterwards through the new proxy's setters.
     */
    public static IssueConfig copy(Realm realm, FieldMetaDataColumnInfo columnInfo, IssueConfig newObject, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
        // Frozen proxies skip this shortcut and are copied like unmanaged objects.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().e != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().e;
                // A mismatch in b between the two realms raises the cross-thread error. This check
                // must come before the c.c comparison, which would otherwise return the foreign
                // proxy as it is.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When both realms report the same c.c string the object already lives here, so it
                // is returned without copying.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return newObject;
                }
            }
        }
        // Both branches below and realm$injectObjectContext use this same thread-local
        // RealmObjectContext.
        ThreadLocal threadLocal = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IssueConfig) cachedRealmObject;
        } else {
            // canUpdate starts as the caller's flag and drops to false when the primary-key search
            // finds nothing, which sends the call into the create branch.
            boolean canUpdate = update;
            FieldMetaDataRealmProxy realmObject = null;
            if (canUpdate) {
                Table table = realm.W(IssueConfig.class);
                long pkColumnKey = columnInfo.projectIdIndex;
                String value = newObject.realmGet$projectId();
                long objKey;
                // A null projectId is searched with h and a non-null one with i. A result of -1
                // means no match, and that is the sentinel tested next.
                if (value == null) {
                    objKey = table.h(pkColumnKey);
                } else {
                    objKey = table.i(pkColumnKey, value);
                }
                if (objKey != -1L) {
                    // The context is filled with the found row and the column info before the
                    // proxy is constructed, because realm$injectObjectContext reads this same
                    // thread-local object. a() sits in finally, so it still runs if construction
                    // or the cache put throws.
                    try {
                        objectContext.b(realm, table.t(objKey), columnInfo, false, Collections.<String>emptyList());
                        realmObject = new FieldMetaDataRealmProxy();
                        // The proxy is cached before the builder pass, so the nested copyOrUpdate
                        // calls, which receive the same map, already see it.
                        cache.put(newObject, realmObject);
                    } finally {
                        objectContext.a();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                Table table = realm.W(IssueConfig.class);
                // In this branch every column, links and lists included, is written through this
                // builder and applied together by y() at the end.
                OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);

                AssigneeOptions potentialAssigneesValue = newObject.getPotentialAssignees();
                final RealmSchema realmSchema = realm.n;
                // A null assignee is passed to p for the link column. Otherwise a cached managed
                // copy is reused, and only an uncached one is copied, with update true in this
                // branch.
                if (potentialAssigneesValue == null) {
                    builder.p(columnInfo.potentialAssigneesIndex);
                } else {
                    AssigneeOptions cachePotentialAssignees = (AssigneeOptions) cache.get(potentialAssigneesValue);
                    if (cachePotentialAssignees != null) {
                        builder.q(columnInfo.potentialAssigneesIndex, cachePotentialAssignees);
                    } else {
                        PotentialAssigneesRealmProxy.PotentialAssigneesColumnInfo potentialAssigneesColumnInfo = (PotentialAssigneesRealmProxy.PotentialAssigneesColumnInfo) realmSchema.e(AssigneeOptions.class);
                        builder.q(columnInfo.potentialAssigneesIndex, PotentialAssigneesRealmProxy.copyOrUpdate(realm, potentialAssigneesValue, true, cache, importFlags));
                    }
                }

                // Each area is replaced by its cached managed counterpart or copied with update
                // true, keeping order. For example, a source list [a1, a2] where only a1 is cached
                // yields [cached a1, copy of a2].
                RealmList areasValue = newObject.getAreas();
                if (areasValue != null) {
                    RealmList areasCollection = new RealmList<>();
                    for (int i = 0; i < areasValue.size(); i++) {
                        Area item = (Area) areasValue.get(i);
                        Area area = (Area) cache.get(item);
                        if (area == null) {
                            area = AreaRealmProxy.copyOrUpdate(realm, (AreaRealmProxy.AreaColumnInfo) realmSchema.e(Area.class), item, true, cache, importFlags);
                        }
                        areasCollection.add(area);
                    }
                    builder.s(columnInfo.areasIndex, areasCollection);
                } else {
                    // A null source list still reaches the builder through
                    // ViewModelHelper.addEmptyList for this column. The create branch, by
                    // contrast, leaves the list alone on null.
                    ViewModelHelper.addEmptyList(builder, columnInfo.areasIndex);
                }

                // String lists go straight to w without per-element handling, here and in the
                // create branch.
                builder.w(columnInfo.descriptionSuggestionsIndex, newObject.getIssueDescSuggestions());

                RealmList issueTypesValue = newObject.getIssueTypes();
                if (issueTypesValue != null) {
                    RealmList issueTypesCollection = new RealmList<>();
                    for (int i = 0; i < issueTypesValue.size(); i++) {
                        IssueType item = (IssueType) issueTypesValue.get(i);
                        IssueType issueType = (IssueType) cache.get(item);
                        if (issueType == null) {
                            issueType = IssueTypeRealmProxy.copyOrUpdate(realm, (IssueTypeRealmProxy.IssueTypeColumnInfo) realmSchema.e(IssueType.class), item, true, cache, importFlags);
                        }
                        issueTypesCollection.add(issueType);
                    }
                    builder.s(columnInfo.issueTypesIndex, issueTypesCollection);
                } else {
                    ViewModelHelper.addEmptyList(builder, columnInfo.issueTypesIndex);
                }

                builder.w(columnInfo.locationDetailSuggestionsIndex, newObject.getIssueLocationDescSuggestions());

                RealmList customFieldsValue = newObject.realmGet$customFields();
                if (customFieldsValue != null) {
                    RealmList customFieldsCollection = new RealmList<>();
                    for (int i = 0; i < customFieldsValue.size(); i++) {
                        CustomField item = (CustomField) customFieldsValue.get(i);
                        CustomField customField = (CustomField) cache.get(item);
                        if (customField == null) {
                            customField = CustomFieldProxy.copyOrUpdate(realm, (CustomFieldProxy.CustomFieldColumnInfo) realmSchema.e(CustomField.class), item, true, cache, importFlags);
                        }
                        customFieldsCollection.add(customField);
                    }
                    builder.s(columnInfo.customFieldsIndex, customFieldsCollection);
                } else {
                    ViewModelHelper.addEmptyList(builder, columnInfo.customFieldsIndex);
                }

                // projectId is written back with the same value it was matched on, so the builder
                // carries the full set of columns.
                builder.t(columnInfo.projectIdIndex, newObject.realmGet$projectId());

                builder.j(columnInfo.dataSourceTypeIndex, newObject.realmGet$dataSourceType());

                // y() finishes the update. realmObject is the proxy built above for the found row,
                // and that proxy is what the caller gets back.
                builder.y();

                return realmObject;
            } else {
                // No existing row to update; create a new object.
                RealmObjectProxy cachedObject = cache.get(newObject);
                if (cachedObject != null) {
                    return (IssueConfig) cachedObject;
                }
                Table table = realm.W(IssueConfig.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);
                // Only scalar columns and string lists go through the builder here. x() creates
                // the row and returns it, and links are attached afterwards through the new
                // proxy's setters.
                builder.w(columnInfo.descriptionSuggestionsIndex, newObject.getIssueDescSuggestions());
                builder.w(columnInfo.locationDetailSuggestionsIndex, newObject.getIssueLocationDescSuggestions());
                builder.t(columnInfo.projectIdIndex, newObject.realmGet$projectId());
                builder.j(columnInfo.dataSourceTypeIndex, newObject.realmGet$dataSourceType());
                UncheckedRow row = builder.x();

                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
                final RealmSchema realmSchema = realm.n;
                // As in the update branch, the context is filled before the proxy is constructed
                // and a() is called once it exists.
                newObjectContext.b(realm, row, realmSchema.e(IssueConfig.class), false, Collections.<String>emptyList());
                realmObject = new FieldMetaDataRealmProxy();
                newObjectContext.a();
                // Cached before the links are processed, so nested copies that receive this map
                // already see the new proxy.
                cache.put(newObject, realmObject);

                // Unlike the update branch, nested copies here pass the caller's update flag
                // through.
                AssigneeOptions potentialAssigneesValue = newObject.getPotentialAssignees();
                AssigneeOptions managedPotentialAssignees;
                if (potentialAssigneesValue == null) {
                    managedPotentialAssignees = null;
                } else {
                    managedPotentialAssignees = (AssigneeOptions) cache.get(potentialAssigneesValue);
                    if (managedPotentialAssignees == null) {
                        PotentialAssigneesRealmProxy.PotentialAssigneesColumnInfo potentialAssigneesColumnInfo = (PotentialAssigneesRealmProxy.PotentialAssigneesColumnInfo) realmSchema.e(AssigneeOptions.class);
                        managedPotentialAssignees = PotentialAssigneesRealmProxy.copyOrUpdate(realm, potentialAssigneesValue, update, cache, importFlags);
                    }
                }
                // Goes through setPotentialAssignees, so a null value is handled by that setter's
                // own null path.
                realmObject.setPotentialAssignees(managedPotentialAssignees);

                RealmList areasValue = newObject.getAreas();
                if (areasValue != null) {
                    // getAreas returns the lazily built managed list, which is cleared and
                    // refilled in source order. A null source list leaves the new row's list
                    // untouched.
                    RealmList<Area> managedAreas = realmObject.getAreas();
                    managedAreas.clear();
                    for (int i = 0; i < areasValue.size(); i++) {
                        Area item = (Area) areasValue.get(i);
                        Area area = (Area) cache.get(item);
                        if (area == null) {
                            area = AreaRealmProxy.copyOrUpdate(realm, (AreaRealmProxy.AreaColumnInfo) realmSchema.e(Area.class), item, update, cache, importFlags);
                        }
                        managedAreas.add(area);
                    }
                }

                RealmList issueTypesValue = newObject.getIssueTypes();
                if (issueTypesValue != null) {
                    RealmList<IssueType> managedIssueTypes = realmObject.getIssueTypes();
                    managedIssueTypes.clear();
                    for (int i = 0; i < issueTypesValue.size(); i++) {
                        IssueType item = (IssueType) issueTypesValue.get(i);
                        IssueType issueType = (IssueType) cache.get(item);
                        if (issueType == null) {
                            issueType = IssueTypeRealmProxy.copyOrUpdate(realm, (IssueTypeRealmProxy.IssueTypeColumnInfo) realmSchema.e(IssueType.class), item, update, cache, importFlags);
                        }
                        managedIssueTypes.add(issueType);
                    }
                }

                // Custom fields use the realmGet$customFields accessor pair, unlike the other
                // lists, which use getX names.
                RealmList customFieldsValue = newObject.realmGet$customFields();
                if (customFieldsValue != null) {
                    RealmList<CustomField> managedCustomFields = realmObject.realmGet$customFields();
                    managedCustomFields.clear();
                    for (int i = 0; i < customFieldsValue.size(); i++) {
                        CustomField item = (CustomField) customFieldsValue.get(i);
                        CustomField customField = (CustomField) cache.get(item);
                        if (customField == null) {
                            customField = CustomFieldProxy.copyOrUpdate(realm, (CustomFieldProxy.CustomFieldColumnInfo) realmSchema.e(CustomField.class), item, update, cache, importFlags);
                        }
                        managedCustomFields.add(customField);
                    }
                }

                return realmObject;
            }
        }
    }

    /**
     * Writes object straight into the table through native calls, without creating proxies, and
     * returns its row key. A live proxy of the same Realm just returns its own key. Otherwise the
     * row with the same projectId is found, or created when -1 comes back, so the call works as an
     * upsert and every other column is rewritten. Linked objects are inserted recursively through
     * the same cache, which maps source objects to row keys.
     */
    public static long insert(Realm realm, IssueConfig object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.P();
        }
        Table table = realm.W(IssueConfig.class);
        // The native table pointer is fetched once and reused by every native call below.
        long tableNativePtr = table.a_5;
        FieldMetaDataColumnInfo columnInfo = (FieldMetaDataColumnInfo) realm.n.e(IssueConfig.class);
        long pkColumnKey = columnInfo.projectIdIndex;
        String value = object.realmGet$projectId();
        long objKey;
        if (value == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        }
        // The key is recorded before any linked object is handled, so it is already present while
        // the nested insert calls run with the same map.
        cache.put(object, objKey);

        AssigneeOptions potentialAssigneesObj = object.getPotentialAssignees();
        // A null assignee nullifies the link rather than keeping an earlier value, so re-inserting
        // an object without assignees removes the old link.
        if (potentialAssigneesObj != null) {
            Long cachePotentialAssignees = cache.get(potentialAssigneesObj);
            if (cachePotentialAssignees == null) {
                cachePotentialAssignees = PotentialAssigneesRealmProxy.insert(realm, potentialAssigneesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.potentialAssigneesIndex, objKey, cachePotentialAssignees, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.potentialAssigneesIndex, objKey);
        }

        // Link lists take one of two paths. When the source and stored lists have equal length,
        // e.g. 3 and 3, each resolved row key goes with its index to
        // TextAndSchemaHelper.setRowAndSum, whose return value becomes the next i. When the
        // lengths differ, e.g. 3 and 2, or the source list is null, L() is called on the stored
        // list first and each key is then passed to k(). A null source list stops after L().
        OsList areasOsList = new OsList(table.t(objKey), columnInfo.areasIndex);
        RealmList<Area> areasList = object.getAreas();
        if (areasList != null && areasList.size() == areasOsList.Z()) {
            int objectCount = areasList.size();
            Long areasRow;
            for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(areasRow, areasOsList, i, i, 1)) {
                Area areasItem = areasList.get(i);
                Long cacheitemIndex = cache.get(areasItem);
                // A cached key is reused. Otherwise the area is inserted now through
                // AreaRealmProxy.insert, which shares this cache.
                areasRow = cacheitemIndex == null ? AreaRealmProxy.insert(realm, areasItem, cache) : cacheitemIndex;
            }
        } else {
            areasOsList.L();
            if (areasList != null) {
                for (Area areasItem : areasList) {
                    Long cacheitemIndex = cache.get(areasItem);
                    Long areasRow = cacheitemIndex == null ? AreaRealmProxy.insert(realm, areasItem, cache) : cacheitemIndex;
                    areasOsList.k(areasRow);
                }
            }
        }

        // String lists skip the length comparison. L() is called every time, then each element
        // goes to h() when null or to l() with its value, so null entries keep their position.
        OsList descriptionSuggestionsOsList = new OsList(table.t(objKey), columnInfo.descriptionSuggestionsIndex);
        descriptionSuggestionsOsList.L();
        RealmList<String> descriptionSuggestionsList = object.getIssueDescSuggestions();
        if (descriptionSuggestionsList != null) {
            for (String descriptionSuggestionsItem : descriptionSuggestionsList) {
                if (descriptionSuggestionsItem == null) {
                    descriptionSuggestionsOsList.h();
                } else {
                    descriptionSuggestionsOsList.l(descriptionSuggestionsItem);
                }
            }
        }

        // Same two-path scheme as the areas, for issue types.
        OsList issueTypesOsList = new OsList(table.t(objKey), columnInfo.issueTypesIndex);
        RealmList<IssueType> issueTypesList = object.getIssueTypes();
        if (issueTypesList != null && issueTypesList.size() == issueTypesOsList.Z()) {
            int objectCount = issueTypesList.size();
            Long issueTypesRow;
            for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(issueTypesRow, issueTypesOsList, i, i, 1)) {
                IssueType issueTypesItem = issueTypesList.get(i);
                Long cacheitemIndex = cache.get(issueTypesItem);
                issueTypesRow = cacheitemIndex == null ? IssueTypeRealmProxy.insert(realm, issueTypesItem, cache) : cacheitemIndex;
            }
        } else {
            issueTypesOsList.L();
            if (issueTypesList != null) {
                for (IssueType issueTypesItem : issueTypesList) {
                    Long cacheitemIndex = cache.get(issueTypesItem);
                    Long issueTypesRow = cacheitemIndex == null ? IssueTypeRealmProxy.insert(realm, issueTypesItem, cache) : cacheitemIndex;
                    issueTypesOsList.k(issueTypesRow);
                }
            }
        }

        // Same handling as the description suggestions, for location detail suggestions.
        OsList locationDetailSuggestionsOsList = new OsList(table.t(objKey), columnInfo.locationDetailSuggestionsIndex);
        locationDetailSuggestionsOsList.L();
        RealmList<String> locationDetailSuggestionsList = object.getIssueLocationDescSuggestions();
        if (locationDetailSuggestionsList != null) {
            for (String locationDetailSuggestionsItem : locationDetailSuggestionsList) {
                if (locationDetailSuggestionsItem == null) {
                    locationDetailSuggestionsOsList.h();
                } else {
                    locationDetailSuggestionsOsList.l(locationDetailSuggestionsItem);
                }
            }
        }

        // Same two-path scheme for custom fields, resolved through CustomFieldProxy.insert.
        OsList customFieldsOsList = new OsList(table.t(objKey), columnInfo.customFieldsIndex);
        RealmList<CustomField> customFieldsList = object.realmGet$customFields();
        if (customFieldsList != null && customFieldsList.size() == customFieldsOsList.Z()) {
            int objectCount = customFieldsList.size();
            Long customFieldsRow;
            for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(customFieldsRow, customFieldsOsList, i, i, 1)) {
                CustomField customFieldsItem = customFieldsList.get(i);
                Long cacheitemIndex = cache.get(customFieldsItem);
                customFieldsRow = cacheitemIndex == null ? CustomFieldProxy.insert(realm, customFieldsItem, cache) : cacheitemIndex;
            }
        } else {
            customFieldsOsList.L();
            if (customFieldsList != null) {
                for (CustomField customFieldsItem : customFieldsList) {
                    Long cacheitemIndex = cache.get(customFieldsItem);
                    Long customFieldsRow = cacheitemIndex == null ? CustomFieldProxy.insert(realm, customFieldsItem, cache) : cacheitemIndex;
                    customFieldsOsList.k(customFieldsRow);
                }
            }
        }
        // projectId is not written here because the row was looked up or created with it. Only
        // dataSourceType remains after the lists.
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourceTypeIndex, objKey, object.realmGet$dataSourceType(), false);
        return objKey;
    }


    /**
     * Batch form of insert. The table, native pointer, column info and key column are resolved
     * once for all objects. An object already in the cache is skipped, so the same instance
     * appearing twice in the iterator is written once. A live proxy from this Realm only has its
     * row key recorded. Any other object goes through the same find-or-create by projectId and the
     * same column writes as the single-object insert, but no keys are returned.
     */
    public static void insert(Realm realm, Iterator<? extends IssueConfig> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(IssueConfig.class);
        long tableNativePtr = table.a_5;
        FieldMetaDataColumnInfo columnInfo = (FieldMetaDataColumnInfo) realm.n.e(IssueConfig.class);
        long pkColumnKey = columnInfo.projectIdIndex;
        IssueConfig object;
        while (objects.hasNext()) {
            // containsKey is used rather than a null check on the value, so an object recorded
            // earlier in this batch is not rewritten.
            object = objects.next(); if (!cache.containsKey(object)) {
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.c.c.equals(realm.c.c)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.P());
            } else {
                String value = object.realmGet$projectId();
                long objKey;
                if (value == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                }
                // Recorded before the links, as in the single insert, so nested calls sharing the
                // map see it.
                cache.put(object, objKey);

                AssigneeOptions potentialAssigneesObj = object.getPotentialAssignees();
                if (potentialAssigneesObj != null) {
                    Long cachePotentialAssignees = cache.get(potentialAssigneesObj);
                    if (cachePotentialAssignees == null) {
                        cachePotentialAssignees = PotentialAssigneesRealmProxy.insert(realm, potentialAssigneesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.potentialAssigneesIndex, objKey, cachePotentialAssignees, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.potentialAssigneesIndex, objKey);
                }


                // Same as the single insert: equal lengths go index by index through setRowAndSum.
                // Otherwise L() is called first and k() takes each key.
                OsList areasOsList = new OsList(table.t(objKey), columnInfo.areasIndex);
                RealmList<Area> areasList = object.getAreas();
                if (areasList != null && areasList.size() == areasOsList.Z()) {
                    int objectCount = areasList.size();
                    Long areasRow;
                    for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(areasRow, areasOsList, i, i, 1)) {
                        Area areasItem = areasList.get(i);
                        Long cacheitemIndex = cache.get(areasItem);
                        areasRow = cacheitemIndex == null ? AreaRealmProxy.insert(realm, areasItem, cache) : cacheitemIndex;
                    }
                } else {
                    areasOsList.L();
                    if (areasList != null) {
                        for (Area areasItem : areasList) {
                            Long cacheitemIndex = cache.get(areasItem);
                            Long areasRow = cacheitemIndex == null ? AreaRealmProxy.insert(realm, areasItem, cache) : cacheitemIndex;
                            areasOsList.k(areasRow);
                        }
                    }
                }

                // L() is called unconditionally, then h() or l() for each element, keeping null
                // entries in place.
                OsList descriptionSuggestionsOsList = new OsList(table.t(objKey), columnInfo.descriptionSuggestionsIndex);
                descriptionSuggestionsOsList.L();
                RealmList<String> descriptionSuggestionsList = object.getIssueDescSuggestions();
                if (descriptionSuggestionsList != null) {
                    for (String descriptionSuggestionsItem : descriptionSuggestionsList) {
                        if (descriptionSuggestionsItem == null) {
                            descriptionSuggestionsOsList.h();
                        } else {
                            descriptionSuggestionsOsList.l(descriptionSuggestionsItem);
                        }
                    }
                }

                OsList issueTypesOsList = new OsList(table.t(objKey), columnInfo.issueTypesIndex);
                RealmList<IssueType> issueTypesList = object.getIssueTypes();
                if (issueTypesList != null && issueTypesList.size() == issueTypesOsList.Z()) {
                    int objectCount = issueTypesList.size();
                    Long issueTypesRow;
                    for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(issueTypesRow, issueTypesOsList, i, i, 1)) {
                        IssueType issueTypesItem = issueTypesList.get(i);
                        Long cacheitemIndex = cache.get(issueTypesItem);
                        issueTypesRow = cacheitemIndex == null ? IssueTypeRealmProxy.insert(realm, issueTypesItem, cache) : cacheitemIndex;
                    }
                } else {
                    issueTypesOsList.L();
                    if (issueTypesList != null) {
                        for (IssueType issueTypesItem : issueTypesList) {
                            Long cacheitemIndex = cache.get(issueTypesItem);
                            Long issueTypesRow = cacheitemIndex == null ? IssueTypeRealmProxy.insert(realm, issueTypesItem, cache) : cacheitemIndex;
                            issueTypesOsList.k(issueTypesRow);
                        }
                    }
                }

                OsList locationDetailSuggestionsOsList = new OsList(table.t(objKey), columnInfo.locationDetailSuggestionsIndex);
                locationDetailSuggestionsOsList.L();
                RealmList<String> locationDetailSuggestionsList = object.getIssueLocationDescSuggestions();
                if (locationDetailSuggestionsList != null) {
                    for (String locationDetailSuggestionsItem : locationDetailSuggestionsList) {
                        if (locationDetailSuggestionsItem == null) {
                            locationDetailSuggestionsOsList.h();
                        } else {
                            locationDetailSuggestionsOsList.l(locationDetailSuggestionsItem);
                        }
                    }
                }

                OsList customFieldsOsList = new OsList(table.t(objKey), columnInfo.customFieldsIndex);
                RealmList<CustomField> customFieldsList = object.realmGet$customFields();
                if (customFieldsList != null && customFieldsList.size() == customFieldsOsList.Z()) {
                    int objectCount = customFieldsList.size();
                    Long customFieldsRow;
                    for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(customFieldsRow, customFieldsOsList, i, i, 1)) {
                        CustomField customFieldsItem = customFieldsList.get(i);
                        Long cacheitemIndex = cache.get(customFieldsItem);
                        customFieldsRow = cacheitemIndex == null ? CustomFieldProxy.insert(realm, customFieldsItem, cache) : cacheitemIndex;
                    }
                } else {
                    customFieldsOsList.L();
                    if (customFieldsList != null) {
                        for (CustomField customFieldsItem : customFieldsList) {
                            Long cacheitemIndex = cache.get(customFieldsItem);
                            Long customFieldsRow = cacheitemIndex == null ? CustomFieldProxy.insert(realm, customFieldsItem, cache) : cacheitemIndex;
                            customFieldsOsList.k(customFieldsRow);
                        }
                    }
                }
                // Written last, after every list, as in the single insert.
                Table.nativeSetLong(tableNativePtr, columnInfo.dataSourceTypeIndex, objKey, object.realmGet$dataSourceType(), false);
            }
        }
        }
    }

    /**
     * Builds an unmanaged IssueConfig from a managed one, and returns null for null input. cache
     * maps managed objects to CacheData entries. A new entry is stored with 0 and the new object
     * before any child is copied. For an existing entry, an a of 0 or less returns the stored
     * object as it is; a larger a reuses the stored object, sets a to 0 and refills every field.
     * Children are copied through their own createDetachedCopy with 1 and the same map.
     */
    public static IssueConfig createDetachedCopy(IssueConfig realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        IssueConfig unmanagedObject;
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            if (cachedObject.a <= 0) {
                return (IssueConfig) cachedObject.b;
            }
            unmanagedObject = (IssueConfig) cachedObject.b;
            cachedObject.a = 0;
        } else {
            unmanagedObject = new IssueConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
        // The assignee is copied first, and PotentialAssigneesRealmProxy.createDetachedCopy
        // receives whatever getPotentialAssignees returns, including null.
        unmanagedObject.setPotentialAssignees(PotentialAssigneesRealmProxy.createDetachedCopy(realmObject.getPotentialAssignees(), 1, cache));

        RealmList<Area> managedAreas = realmObject.getAreas();
        RealmList<Area> areasItem = new RealmList<>();
        // The new list is set on the object before it is filled, so the loop adds into the list
        // the object already holds, in managed order.
        unmanagedObject.setAreas(areasItem);
        for (int i = 0, len = managedAreas.size(); i < len; i++) {
            areasItem.add(AreaRealmProxy.createDetachedCopy(managedAreas.get(i), 1, cache));
        }

        // Each string list gets a fresh RealmList filled by addAll, so the detached object holds
        // its own list instance.
        unmanagedObject.setIssueDescSuggestions(new RealmList<String>());
        unmanagedObject.getIssueDescSuggestions().addAll(realmObject.getIssueDescSuggestions());

        RealmList<IssueType> managedIssueTypes = realmObject.getIssueTypes();
        RealmList<IssueType> issueTypesItem = new RealmList<>();
        unmanagedObject.setIssueTypes(issueTypesItem);
        for (int i = 0, len = managedIssueTypes.size(); i < len; i++) {
            issueTypesItem.add(IssueTypeRealmProxy.createDetachedCopy(managedIssueTypes.get(i), 1, cache));
        }

        unmanagedObject.setIssueLocationDescSuggestions(new RealmList<String>());
        unmanagedObject.getIssueLocationDescSuggestions().addAll(realmObject.getIssueLocationDescSuggestions());

        RealmList<CustomField> managedCustomFields = realmObject.realmGet$customFields();
        RealmList<CustomField> customFieldsItem = new RealmList<>();
        unmanagedObject.realmSet$customFields(customFieldsItem);
        for (int i = 0, len = managedCustomFields.size(); i < len; i++) {
            customFieldsItem.add(CustomFieldProxy.createDetachedCopy(managedCustomFields.get(i), 1, cache));
        }

        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$dataSourceType(realmObject.realmGet$dataSourceType());
        return unmanagedObject;
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FieldMetaData = proxy[");
        stringBuilder.append("{potentialAssignees:");
        stringBuilder.append(getPotentialAssignees() != null ? "PotentialAssignees" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{areas:");
        stringBuilder.append("RealmList<Area>[").append(getAreas().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionSuggestions:");
        stringBuilder.append("RealmList<String>[").append(getIssueDescSuggestions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueTypes:");
        stringBuilder.append("RealmList<IssueType>[").append(getIssueTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationDetailSuggestions:");
        stringBuilder.append("RealmList<String>[").append(getIssueLocationDescSuggestions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customFields:");
        stringBuilder.append("RealmList<CustomField>[").append(realmGet$customFields().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataSourceType:");
        stringBuilder.append(realmGet$dataSourceType());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (FieldMetaDataColumnInfo) context.c;
        ProxyState<IssueConfig> state = new ProxyState<>(this);
        proxyState = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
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
        if (o == null) return false;
        // Compares exact classes, so a plain IssueConfig never equals a proxy, even with the same
        // field values.
        if (this.getClass() != o.getClass()) return false;

        FieldMetaDataRealmProxy aIssueConfig = (FieldMetaDataRealmProxy)o;

        String path = proxyState.e.c.c;
        String otherPath = aIssueConfig.proxyState.e.c.c;
        if ((path != null) ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.e.p() != aIssueConfig.proxyState.e.p()) return false;
        if (!proxyState.e.e.getVersionID().equals(aIssueConfig.proxyState.e.e.getVersionID()))
            return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aIssueConfig.proxyState.c.c().r();
        if ((tableName != null) ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;
        if (proxyState.c.P() != aIssueConfig.proxyState.c.P()) return false;

        return true;
    }

    @Override
    public final AssigneeOptions getPotentialAssignees() {
        proxyState.e.d();
        if (proxyState.c.J(columnInfo.potentialAssigneesIndex)) {
            return null;
        }
        return (AssigneeOptions) proxyState.e.i(AssigneeOptions.class, proxyState.c.o(columnInfo.potentialAssigneesIndex), Collections.<String>emptyList());
    }

    @Override
    public final void setPotentialAssignees(AssigneeOptions value) {
        ProxyState<IssueConfig> state = this.proxyState;
        BaseRealm baseRealm = state.e;
        Realm realm = (Realm) baseRealm;
        if (state.b) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("potentialAssignees")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            ProxyState<IssueConfig> currentState = this.proxyState;
            Row row = currentState.c;
            if (value == null) {
                row.F(columnInfo.potentialAssigneesIndex);
                return;
            }
            currentState.a(value);
            row.c().G(columnInfo.potentialAssigneesIndex, row.P(), ((RealmObjectProxy) value).realmGet$proxyState().c.P());
            return;
        }
        baseRealm.d();
        if (value == null) {
            proxyState.c.F(columnInfo.potentialAssigneesIndex);
            return;
        }
        proxyState.a(value);
        proxyState.c.e(columnInfo.potentialAssigneesIndex, ((RealmObjectProxy) value).realmGet$proxyState().c.P());
    }

    @Override
    public final RealmList<Area> getAreas() {
        proxyState.e.d();
        RealmList<Area> areas = this.areasList;
        if (areas != null) {
            return areas;
        }
        OsList osList = proxyState.c.B(columnInfo.areasIndex);
        return this.areasList = new RealmList<>(proxyState.e, osList, Area.class);
    }

    @Override
    public final void setAreas(RealmList<Area> value) {
        ProxyState<IssueConfig> state = this.proxyState;
        if (state.b) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("areas")) {
                return;
            }
            // Unmanaged items are copied into the Realm before linking.
            if (value != null && !value.c()) {
                Realm realm = (Realm) this.proxyState.e;
                RealmList<Area> original = value;
                value = new RealmList<>();
                for (Area item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.y(item);
                    }
                    value.add(item);
                }
            }
        }
        this.proxyState.e.d();
        OsList osList = this.proxyState.c.B(columnInfo.areasIndex);
        // With equal lengths, e.g. 2 and 2, L() is not called, and each item's row goes with its
        // index to ConcatAndRowHelper.setRowAndSum. Otherwise L() is called, a null value stops
        // there, and each row goes to RowListWriter.appendRow. Both helpers' return values become
        // the next i, and each item passes through proxyState.a before its row is used.
        if (value != null && value.size() == osList.Z()) {
            int objectCount = value.size();
            Area linkedObject;
            for (int i = 0; i < objectCount; i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, osList, i, i, 1)) {
                linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            Area linkedObject;
            for (int i = 0; i < objectCount; i = RowListWriter.appendRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, osList, i, 1)) {
                linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
            }
        }
    }

    @Override
    public final RealmList<String> getIssueDescSuggestions() {
        proxyState.e.d();
        RealmList<String> suggestions = this.descriptionSuggestionsList;
        if (suggestions != null) {
            return suggestions;
        }
        OsList osList = proxyState.c.q(columnInfo.descriptionSuggestionsIndex, RealmFieldType.STRING_LIST);
        return this.descriptionSuggestionsList = new RealmList<>(proxyState.e, osList, String.class);
    }

    @Override
    public final void setIssueDescSuggestions(RealmList<String> value) {
        ProxyState<IssueConfig> state = this.proxyState;
        if (state.b) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("descriptionSuggestions")) {
                return;
            }
        }
        this.proxyState.e.d();
        OsList osList = this.proxyState.c.q(columnInfo.descriptionSuggestionsIndex, RealmFieldType.STRING_LIST);
        osList.L();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.h();
                continue;
            }
            osList.l(item);
        }
    }

    @Override
    public final RealmList<IssueType> getIssueTypes() {
        proxyState.e.d();
        RealmList<IssueType> issueTypes = this.issueTypesList;
        if (issueTypes != null) {
            return issueTypes;
        }
        OsList osList = proxyState.c.B(columnInfo.issueTypesIndex);
        return this.issueTypesList = new RealmList<>(proxyState.e, osList, IssueType.class);
    }

    @Override
    public final void setIssueTypes(RealmList<IssueType> value) {
        ProxyState<IssueConfig> state = this.proxyState;
        if (state.b) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("issueTypes")) {
                return;
            }
            // Unmanaged items are copied into the Realm before linking.
            if (value != null && !value.c()) {
                Realm realm = (Realm) this.proxyState.e;
                RealmList<IssueType> original = value;
                value = new RealmList<>();
                for (IssueType item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.y(item);
                    }
                    value.add(item);
                }
            }
        }
        this.proxyState.e.d();
        OsList osList = this.proxyState.c.B(columnInfo.issueTypesIndex);
        if (value != null && value.size() == osList.Z()) {
            int objectCount = value.size();
            IssueType linkedObject;
            for (int i = 0; i < objectCount; i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, osList, i, i, 1)) {
                linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            IssueType linkedObject;
            for (int i = 0; i < objectCount; i = RowListWriter.appendRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, osList, i, 1)) {
                linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
            }
        }
    }

    @Override
    public final RealmList<String> getIssueLocationDescSuggestions() {
        proxyState.e.d();
        RealmList<String> suggestions = this.locationDetailSuggestionsList;
        if (suggestions != null) {
            return suggestions;
        }
        OsList osList = proxyState.c.q(columnInfo.locationDetailSuggestionsIndex, RealmFieldType.STRING_LIST);
        return this.locationDetailSuggestionsList = new RealmList<>(proxyState.e, osList, String.class);
    }

    @Override
    public final void setIssueLocationDescSuggestions(RealmList<String> value) {
        ProxyState<IssueConfig> state = this.proxyState;
        if (state.b) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("locationDetailSuggestions")) {
                return;
            }
        }
        this.proxyState.e.d();
        OsList osList = this.proxyState.c.q(columnInfo.locationDetailSuggestionsIndex, RealmFieldType.STRING_LIST);
        osList.L();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.h();
                continue;
            }
            osList.l(item);
        }
    }

    @Override
    public final RealmList<CustomField> realmGet$customFields() {
        proxyState.e.d();
        RealmList<CustomField> customFields = this.customFieldsList;
        if (customFields != null) {
            return customFields;
        }
        OsList osList = proxyState.c.B(columnInfo.customFieldsIndex);
        return this.customFieldsList = new RealmList<>(proxyState.e, osList, CustomField.class);
    }

    @Override
    public final void realmSet$customFields(RealmList<CustomField> value) {
        ProxyState<IssueConfig> state = this.proxyState;
        if (state.b) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("customFields")) {
                return;
            }
            // Unmanaged items are copied into the Realm before linking.
            if (value != null && !value.c()) {
                Realm realm = (Realm) this.proxyState.e;
                RealmList<CustomField> original = value;
                value = new RealmList<>();
                for (CustomField item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.y(item);
                    }
                    value.add(item);
                }
            }
        }
        this.proxyState.e.d();
        OsList osList = this.proxyState.c.B(columnInfo.customFieldsIndex);
        if (value != null && value.size() == osList.Z()) {
            int objectCount = value.size();
            CustomField linkedObject;
            for (int i = 0; i < objectCount; i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, osList, i, i, 1)) {
                linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            CustomField linkedObject;
            for (int i = 0; i < objectCount; i = RowListWriter.appendRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, osList, i, 1)) {
                linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
            }
        }
    }

    @Override
    public final int realmGet$dataSourceType() {
        proxyState.e.d();
        return (int) proxyState.c.A(columnInfo.dataSourceTypeIndex);
    }

    @Override
    public final void realmSet$dataSourceType(int value) {
        ProxyState<IssueConfig> state = this.proxyState;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            row.c().H(columnInfo.dataSourceTypeIndex, row.P(), value);
            return;
        }
        state.e.d();
        this.proxyState.c.f(columnInfo.dataSourceTypeIndex, value);
    }

    @Override
    public final String realmGet$projectId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdIndex);
    }

    @Override
    public final void realmSet$projectId(String value) {
        // The primary key may only be set while the object is being constructed.
        ProxyState<IssueConfig> state = this.proxyState;
        if (!state.b) {
            throw RealmErrors.realmException(state.e, "Primary key field 'projectId' cannot be changed after object was created.");
        }
    }

    /**
     * The column keys are looked up by name from the stored "FieldMetaData" object schema.
     */
    public static FieldMetaDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FieldMetaDataColumnInfo(schemaInfo);
    }

    /**
     * Holds the column keys for the eight fields. Every accessor and static writer in the proxy
     * addresses the row through these keys.
     */
    public static final class FieldMetaDataColumnInfo extends ColumnInfo {
        public long potentialAssigneesIndex;
        public long areasIndex;
        public long descriptionSuggestionsIndex;
        public long issueTypesIndex;
        public long locationDetailSuggestionsIndex;
        public long customFieldsIndex;
        public long projectIdIndex;
        public long dataSourceTypeIndex;

        public FieldMetaDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 matches the number of addColumnDetails calls below.
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FieldMetaData");
            potentialAssigneesIndex = addColumnDetails("potentialAssignees", "potentialAssignees", objectSchemaInfo);
            areasIndex = addColumnDetails("areas", "areas", objectSchemaInfo);
            descriptionSuggestionsIndex = addColumnDetails("descriptionSuggestions", "descriptionSuggestions", objectSchemaInfo);
            issueTypesIndex = addColumnDetails("issueTypes", "issueTypes", objectSchemaInfo);
            locationDetailSuggestionsIndex = addColumnDetails("locationDetailSuggestions", "locationDetailSuggestions", objectSchemaInfo);
            customFieldsIndex = addColumnDetails("customFields", "customFields", objectSchemaInfo);
            projectIdIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            dataSourceTypeIndex = addColumnDetails("dataSourceType", "dataSourceType", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrcInfo, ColumnInfo rawDstInfo) {
            FieldMetaDataColumnInfo src = (FieldMetaDataColumnInfo) rawSrcInfo;
            FieldMetaDataColumnInfo dst = (FieldMetaDataColumnInfo) rawDstInfo;
            dst.potentialAssigneesIndex = src.potentialAssigneesIndex;
            dst.areasIndex = src.areasIndex;
            dst.descriptionSuggestionsIndex = src.descriptionSuggestionsIndex;
            dst.issueTypesIndex = src.issueTypesIndex;
            dst.locationDetailSuggestionsIndex = src.locationDetailSuggestionsIndex;
            dst.customFieldsIndex = src.customFieldsIndex;
            dst.projectIdIndex = src.projectIdIndex;
            dst.dataSourceTypeIndex = src.dataSourceTypeIndex;
        }
    }

}
