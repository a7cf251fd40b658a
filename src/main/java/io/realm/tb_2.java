/*
 * Backs a Realm-managed CheckListTemplateResponse, so each getter and setter reads or writes one
 * row of the CheckListTemplateResponse table. That table's schema is declared once in the static
 * block: a string key projectId, two object lists and two single links. The nested a_2 resolves
 * that schema to column keys. The static methods move plain objects into the Realm: Z builds or
 * updates a row through OsObjectBuilder and returns a proxy, c0 and d0 write rows through native
 * table calls and hand back or cache row keys, and b0 copies a managed object back out as an
 * unmanaged one. Each of these threads one HashMap keyed by the source object, so an object
 * reached twice maps to one row or one copy. A proxy takes its realm, row and column info from the
 * thread-local BaseRealm.objectContext, which callers set before new tb_2() and clear afterwards.
 */
package io.realm;

import androidx.activity.ConcatAndRowHelper;
import androidx.emoji2.text.TextAndSchemaHelper;
import app.base.MediaDrmProvider;
import app.error.DocumentHelper;
import account.model.AssigneeOptions;
import app.ui.ViewModelHelper;

import com.oracle.aconex.data.inspection.model.CheckListTemplateResponse;
import com.oracle.aconex.data.inspection.model.ChecklistFilterAssignee;
import com.oracle.aconex.data.inspection.model.ChecklistTemplateCategory;
import com.oracle.aconex.data.inspection.model.FilterTemplateItem;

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
 * Proxy subclass whose state lives in b and whose column keys live in a_5; both are filled by
 * realm$injectObjectContext, not by the constructor body.
 */
public final class tb_2 extends CheckListTemplateResponse implements RealmObjectProxy {

    /**
     * Realm, row and construction flags for this proxy. It is null until realm$injectObjectContext
     * runs, and equals, hashCode and every accessor dereference it.
     */
    public ProxyState<CheckListTemplateResponse> b;

    // Column keys of the CheckListTemplateResponse table
    public static final class a_2 extends ColumnInfo {

        /**
         * Column keys in schema order: e is projectId, f is templateCategories, g is
         * filterTemplates, h is checklistPotentialAssignee and i is checklistFilterAssignee.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        public a_2(OsSchemaInfo schemaInfo) {
            // The count 5 matches the five addColumnDetails calls below and the five properties
            // declared in the static schema block.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CheckListTemplateResponse");
            this.e = this.addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.f = this.addColumnDetails("templateCategories", "templateCategories", objectSchemaInfo);
            this.g = this.addColumnDetails("filterTemplates", "filterTemplates", objectSchemaInfo);
            this.h = this.addColumnDetails("checklistPotentialAssignee", "checklistPotentialAssignee", objectSchemaInfo);
            this.i = this.addColumnDetails("checklistFilterAssignee", "checklistFilterAssignee", objectSchemaInfo);
        }

        @Override  // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo source, ColumnInfo target) {
            // Both arguments must be a_2 instances or these casts throw ClassCastException. All
            // five keys are copied, so the target resolves exactly the columns the source does.
            tb_2.a_2 sourceInfo = (tb_2.a_2)source;
            tb_2.a_2 targetInfo = (tb_2.a_2)target;
            targetInfo.e = sourceInfo.e;
            targetInfo.f = sourceInfo.f;
            targetInfo.g = sourceInfo.g;
            targetInfo.h = sourceInfo.h;
            targetInfo.i = sourceInfo.i;
        }
    }

    /**
     * Live view of the filterTemplates list. realmGet$filterTemplates builds it on first use and
     * returns the same instance afterwards.
     */
    public RealmList<FilterTemplateItem> d;
    /**
     * Column keys used by every accessor to index the row. They are taken from the object context
     * during injection rather than looked up per call.
     */
    public tb_2.a_2 a_5;
    /**
     * Live view of the templateCategories list, built lazily by realmGet$templateCategories and
     * then reused.
     */
    public RealmList<ChecklistTemplateCategory> c;

    /**
     * Schema for the table, built once at class load. Its five properties and their order match
     * a_2.
     */
    public static final OsObjectSchemaInfo e;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "CheckListTemplateResponse");
        // projectId is the column that Z, c0 and d0 search with findFirstString or
        // nativeFindFirstString, and that realmSet$projectId refuses to change after construction,
        // so it serves as the row's key.
        builder.b("projectId", RealmFieldType.STRING, true, false, true);
        RealmFieldType listType = RealmFieldType.LIST;
        builder.a("templateCategories", listType, "ChecklistTemplateCategory");
        builder.a("filterTemplates", listType, "FilterTemplateItem");
        RealmFieldType objectType = RealmFieldType.OBJECT;
        // The link target is the class named PotentialAssignees, while the field and the copy code
        // use the AssigneeOptions type; toString prints the same PotentialAssignees name.
        builder.a("checklistPotentialAssignee", objectType, "PotentialAssignees");
        builder.a("checklistFilterAssignee", objectType, "ChecklistFilterAssignee");
        e = builder.build();
    }

    public tb_2() {
        super();
        // b is dereferenced here, so it must be non-null once super() returns. Every construction
        // site in this class sets BaseRealm.objectContext first and clears it after.
        ProxyState<CheckListTemplateResponse> proxyState = this.b;
        // From here on the setters skip their under-construction branch: realmSet$projectId
        // throws, and link setters write through setLink.
        proxyState.setConstructionFinished();
    }

    // Copies the object into the Realm, or updates the row that already has its primary key
    public static CheckListTemplateResponse Z(Realm realm, tb_2.a_2 columnInfo, CheckListTemplateResponse response, boolean update, HashMap cache, Set flags) {
        // A non-frozen proxy that already belongs to a Realm may need no copy. A proxy bound to
        // another thread is rejected before any row is touched.
        if(response instanceof RealmObjectProxy && !RealmObject.isFrozen(response)) {
            RealmObjectProxy proxy = (RealmObjectProxy)response;
            if(proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if(otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same canonical path means the same database file, so the object is returned
                // as it is. A different path falls through and is copied like an unmanaged object.
                if(otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return response;
                }
            }
        }

        ThreadLocal contextHolder = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)contextHolder.get();
        // An object already handled earlier in this call tree, for example one reached through a
        // list, returns the proxy made for it. That way a shared object maps to one row.
        RealmObjectProxy cachedProxy = (RealmObjectProxy)cache.get(response);
        if(cachedProxy != null) {
            return (CheckListTemplateResponse)cachedProxy;
        }
        boolean updateExisting;
        tb_2 existingProxy;
        // The key lookup only runs when update is set; without it a fresh row is created further
        // down.
        if(update) {
            Table table = realm.getTable(CheckListTemplateResponse.class);
            // findFirstString yields -1 when no row holds this projectId, which sends control to
            // the creation path.
            long rowKey = table.findFirstString(columnInfo.e, response.realmGet$projectId());
            if(rowKey != -1L) {
                try {
                    // The proxy built next picks up realm, row and column info from this context.
                    // The finally clears the context even if construction throws, so a later proxy
                    // on this thread cannot inherit this row.
                    context.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                    existingProxy = new tb_2();
                    // Caching the proxy before any field is written lets a nested copy that points
                    // back at this response reuse it instead of recursing.
                    cache.put(response, existingProxy);
                }
                finally {
                    context.clear();
                }
                // updateExisting is true only when update was asked for and a row was found.
                // Example: update=true with an unknown projectId gives updateExisting=false and a
                // new row.
                updateExisting = update;
            }
            else {
                updateExisting = false;
                existingProxy = null;
            }
        }
        else {
            updateExisting = update;
            existingProxy = null;
        }
        CheckListTemplateResponse result;
        if(updateExisting) {
            Table table = realm.getTable(CheckListTemplateResponse.class);
            // All five columns are gathered in the builder and written together by
            // updateExistingTopLevelObject. The found row is overwritten column by column,
            // including the key column with its unchanged value.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, response.realmGet$projectId());
            RealmList categories = response.realmGet$templateCategories();
            RealmSchema schema = realm.schema;
            // A null list on the source is written as an empty list, so the row loses whatever
            // elements it held.
            if(categories == null) {
                ViewModelHelper.addEmptyList(builder, columnInfo.f);
            }
            else {
                RealmList managedCategories = new RealmList<>();
                // Each element is swapped for its managed counterpart, either from the cache or
                // from a nested copy made with update=true, and list order is kept. A category
                // listed twice appears twice but is copied once.
                for(int index = 0; index < categories.size(); ++index) {
                    ChecklistTemplateCategory category = (ChecklistTemplateCategory)categories.get(index);
                    ChecklistTemplateCategory cachedCategory = (ChecklistTemplateCategory)cache.get(category);
                    if(cachedCategory == null) {
                        cachedCategory = xc_2.Z(realm, (xc_2.a_2)schema.getColumnInfo(ChecklistTemplateCategory.class), category, true, cache, flags);
                    }
                    managedCategories.add(cachedCategory);
                }
                builder.addObjectList(columnInfo.f, managedCategories);
            }
            RealmList templates = response.realmGet$filterTemplates();
            if(templates == null) {
                ViewModelHelper.addEmptyList(builder, columnInfo.g);
            }
            else {
                RealmList managedTemplates = new RealmList<>();
                for(int index = 0; index < templates.size(); ++index) {
                    FilterTemplateItem template = (FilterTemplateItem)templates.get(index);
                    FilterTemplateItem cachedTemplate = (FilterTemplateItem)cache.get(template);
                    if(cachedTemplate == null) {
                        cachedTemplate = nd_2.Z(realm, (nd_2.a_2)schema.getColumnInfo(FilterTemplateItem.class), template, cache, flags);
                    }
                    managedTemplates.add(cachedTemplate);
                }
                builder.addObjectList(columnInfo.g, managedTemplates);
            }
            AssigneeOptions potentialAssignee = response.realmGet$checklistPotentialAssignee();
            // A null link on the source clears the column instead of leaving the previous target
            // linked.
            if(potentialAssignee == null) {
                builder.addNull(columnInfo.h);
            }
            else {
                AssigneeOptions cachedPotentialAssignee = (AssigneeOptions)cache.get(potentialAssignee);
                if(cachedPotentialAssignee == null) {
                    long potentialAssigneeColumn = columnInfo.h;
                    fb_2.a_2 potentialAssigneeInfo = (fb_2.a_2)schema.getColumnInfo(AssigneeOptions.class);
                    builder.addObject(potentialAssigneeColumn, fb_2.Z(realm, potentialAssignee, true, cache, flags));
                }
                else {
                    builder.addObject(columnInfo.h, cachedPotentialAssignee);
                }
            }
            ChecklistFilterAssignee filterAssignee = response.realmGet$checklistFilterAssignee();
            if(filterAssignee == null) {
                builder.addNull(columnInfo.i);
            }
            else {
                ChecklistFilterAssignee cachedFilterAssignee = (ChecklistFilterAssignee)cache.get(filterAssignee);
                if(cachedFilterAssignee == null) {
                    builder.addObject(columnInfo.i, jc_2.Z(realm, (jc_2.a_2)schema.getColumnInfo(ChecklistFilterAssignee.class), filterAssignee, true, cache, flags));
                }
                else {
                    builder.addObject(columnInfo.i, cachedFilterAssignee);
                }
            }
            // Nothing reaches the row before this call. The proxy cached during the lookup is
            // returned and reads the new values from then on.
            builder.updateExistingTopLevelObject();
            result = existingProxy;
        }
        else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy)cache.get(response);
            if(cachedCopy != null) {
                result = (CheckListTemplateResponse)cachedCopy;
            }
            else {
                // Creation path: the row starts with only its key column, and lists and links are
                // then set through the new proxy. Its construction has already finished, so those
                // setters write directly to the row.
                Table table = realm.getTable(CheckListTemplateResponse.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.e, response.realmGet$projectId());
                // createNewObject returns the new row, which is placed in the context so the proxy
                // constructed next binds to it.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext)contextHolder.get();
                RealmSchema schema = realm.schema;
                newContext.set(realm, row, schema.getColumnInfo(CheckListTemplateResponse.class), false, Collections.emptyList());
                tb_2 proxy = new tb_2();
                newContext.clear();
                // Cached before any child is copied, so a child that links back to this response
                // resolves to this proxy.
                cache.put(response, proxy);
                RealmList categories = response.realmGet$templateCategories();
                if(categories != null) {
                    // The proxy list is a live view of the new row. It is cleared, then the
                    // managed elements are appended in source order.
                    RealmList<ChecklistTemplateCategory> proxyCategories = proxy.realmGet$templateCategories();
                    proxyCategories.clear();
                    for(int index = 0; index < categories.size(); ++index) {
                        ChecklistTemplateCategory category = (ChecklistTemplateCategory)categories.get(index);
                        ChecklistTemplateCategory cachedCategory = (ChecklistTemplateCategory)cache.get(category);
                        if(cachedCategory == null) {
                            // Nested copies receive the caller's update flag. That flag can be
                            // true here, when update was requested but no row had this projectId.
                            cachedCategory = xc_2.Z(realm, (xc_2.a_2)schema.getColumnInfo(ChecklistTemplateCategory.class), category, update, cache, flags);
                        }
                        proxyCategories.add(cachedCategory);
                    }
                }
                RealmList templates = response.realmGet$filterTemplates();
                if(templates != null) {
                    RealmList<FilterTemplateItem> proxyTemplates = proxy.realmGet$filterTemplates();
                    proxyTemplates.clear();
                    for(int index = 0; index < templates.size(); ++index) {
                        FilterTemplateItem template = (FilterTemplateItem)templates.get(index);
                        FilterTemplateItem cachedTemplate = (FilterTemplateItem)cache.get(template);
                        if(cachedTemplate == null) {
                            cachedTemplate = nd_2.Z(realm, (nd_2.a_2)schema.getColumnInfo(FilterTemplateItem.class), template, cache, flags);
                        }
                        proxyTemplates.add(cachedTemplate);
                    }
                }
                AssigneeOptions potentialAssignee = response.realmGet$checklistPotentialAssignee();
                AssigneeOptions managedPotentialAssignee;
                if(potentialAssignee == null) {
                    managedPotentialAssignee = null;
                }
                else {
                    managedPotentialAssignee = (AssigneeOptions)cache.get(potentialAssignee);
                    if(managedPotentialAssignee == null) {
                        fb_2.a_2 potentialAssigneeInfo = (fb_2.a_2)schema.getColumnInfo(AssigneeOptions.class);
                        managedPotentialAssignee = fb_2.Z(realm, potentialAssignee, update, cache, flags);
                    }
                }
                // Passing null clears the link; any other value is linked by its row.
                proxy.realmSet$checklistPotentialAssignee(managedPotentialAssignee);
                ChecklistFilterAssignee filterAssignee = response.realmGet$checklistFilterAssignee();
                ChecklistFilterAssignee managedFilterAssignee;
                if(filterAssignee == null) {
                    managedFilterAssignee = null;
                }
                else {
                    ChecklistFilterAssignee cachedFilterAssignee = (ChecklistFilterAssignee)cache.get(filterAssignee);
                    if(cachedFilterAssignee != null) {
                        managedFilterAssignee = cachedFilterAssignee;
                    }
                    else {
                        managedFilterAssignee = jc_2.Z(realm, (jc_2.a_2)schema.getColumnInfo(ChecklistFilterAssignee.class), filterAssignee, update, cache, flags);
                    }
                }
                proxy.realmSet$checklistFilterAssignee(managedFilterAssignee);
                result = proxy;
            }
        }
        return result;
    }

    /**
     * Resolves the five column keys of this class against the given schema.
     */
    public static tb_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new tb_2.a_2(schemaInfo);
    }

    // Creates an unmanaged copy of a managed object
    public static CheckListTemplateResponse b0(CheckListTemplateResponse response, HashMap cache) {
        // Null in, null out, so an optional link can be passed straight through.
        if(response == null) {
            return null;
        }
        // The cache maps a managed object to CacheData holding its copy and the depth it was
        // copied at. This method always records depth 0.
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData)cache.get(response);
        int templateIndex = 0;
        CheckListTemplateResponse copy;
        if(cacheData == null) {
            copy = new CheckListTemplateResponse();
            cache.put(response, new RealmObjectProxy.CacheData<>(0, copy));
        }
        else {
            int minDepth = cacheData.minDepth;
            RealmModel cachedObject = cacheData.object;
            // A copy already made at depth 0 is complete and is returned shared. A copy made
            // deeper, for example at depth 1 as a nested link, keeps its instance but is refilled
            // here and marked as depth 0.
            if(minDepth <= 0) {
                return (CheckListTemplateResponse)cachedObject;
            }
            copy = (CheckListTemplateResponse)cachedObject;
            cacheData.minDepth = 0;
        }
        Realm realm = (Realm)((RealmObjectProxy)response).realmGet$proxyState().realm;
        copy.realmSet$projectId(response.realmGet$projectId());
        RealmList categories = response.realmGet$templateCategories();
        // The copy receives fresh unmanaged lists, attached before filling, so the lists it holds
        // are the ones filled below.
        RealmList<ChecklistTemplateCategory> detachedCategories = new RealmList<>();
        copy.realmSet$templateCategories(detachedCategories);
        // For a tb_2 source the list getter builds the list on demand and does not return null, so
        // no null check comes before size().
        int categoryCount = categories.size();
        for(int index = 0; index < categoryCount; ++index) {
            // Children are copied at depth 1 with the same cache, so an element shared between
            // lists, or between several responses, becomes one unmanaged instance.
            detachedCategories.add(xc_2.b0(((ChecklistTemplateCategory)categories.get(index)), 1, cache));
        }
        RealmList templates = response.realmGet$filterTemplates();
        RealmList<FilterTemplateItem> detachedTemplates = new RealmList<>();
        copy.realmSet$filterTemplates(detachedTemplates);
        int templateCount = templates.size();
        for(; templateIndex < templateCount; ++templateIndex) {
            detachedTemplates.add(nd_2.b0(((FilterTemplateItem)templates.get(templateIndex)), 1, cache));
        }
        // Both links are copied at depth 1 through the same cache as the list elements.
        copy.realmSet$checklistPotentialAssignee(fb_2.b0(response.realmGet$checklistPotentialAssignee(), 1, cache));
        copy.realmSet$checklistFilterAssignee(jc_2.b0(response.realmGet$checklistFilterAssignee(), 1, cache));
        return copy;
    }

    // Writes the object to its row, creating the row when the primary key is not found
    public static long c0(Realm realm, CheckListTemplateResponse response, HashMap cache) {
        // A non-frozen proxy already in a Realm with the same canonical path is not written again;
        // its own row key is returned.
        if(response instanceof RealmObjectProxy && !RealmObject.isFrozen(response)) {
            RealmObjectProxy proxy = (RealmObjectProxy)response;
            if(proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.P();
            }
        }
        Table table = realm.getTable(CheckListTemplateResponse.class);
        long tablePtr = table.a_5;
        tb_2.a_2 columnInfo = (tb_2.a_2)realm.schema.getColumnInfo(CheckListTemplateResponse.class);
        long projectIdColumn = columnInfo.e;
        String projectId = response.realmGet$projectId();
        // A null projectId skips the search and creates a row with a null key. Otherwise an
        // existing row is reused, so writing the same key twice updates one row rather than adding
        // two.
        long foundRowKey = projectId == null ? -1L : Table.nativeFindFirstString(tablePtr, projectIdColumn, projectId);
        long rowKey = foundRowKey == -1L ? OsObject.createRowWithPrimaryKey(table, projectIdColumn, projectId) : foundRowKey;
        // Recorded before any child is written, so later lookups for this response, including
        // those from nested writes, find its key.
        cache.put(response, rowKey);
        OsList categoryList = new OsList(table.getUncheckedRow(rowKey), columnInfo.f);
        RealmList categories = response.realmGet$templateCategories();
        // When sizes differ or the source list is null, the stored list is cleared and rebuilt by
        // appending. Example: 3 stored and 2 given gives removeAll and then two addRow calls; a
        // null source leaves it empty.
        if(categories == null || categories.size() != categoryList.size()) {
            categoryList.removeAll();
            if(categories != null) {
                for(ChecklistTemplateCategory category: (RealmList<ChecklistTemplateCategory>)categories) {
                    Long categoryKey = (Long)cache.get(category);
                    if(categoryKey == null) {
                        categoryKey = xc_2.c0(realm, category, cache);
                    }
                    categoryList.addRow(categoryKey);
                }
            }
        }
        else {
            // Equal sizes skip removeAll; every position is handed to setRowAndSum with the key
            // resolved for it.
            int categoryCount = categories.size();
            ChecklistTemplateCategory category;
            Long categoryKey;
            // The body reads the cached key for the element. The update expression resolves a
            // missing key through xc_2.c0 before TextAndSchemaHelper.setRowAndSum receives it and returns the next index.
            for(int index = 0; index < categoryCount; index = TextAndSchemaHelper.setRowAndSum(categoryKey == null ? Long.valueOf(xc_2.c0(realm, category, cache)) : categoryKey, categoryList, index, index, 1)) {
                category = (ChecklistTemplateCategory)categories.get(index);
                categoryKey = (Long)cache.get(category);
            }
        }
        // The filter template list follows the same rebuild-or-reuse rule as the category list
        // above.
        OsList templateList = new OsList(table.getUncheckedRow(rowKey), columnInfo.g);
        RealmList templates = response.realmGet$filterTemplates();
        if(templates == null || templates.size() != templateList.size()) {
            templateList.removeAll();
            if(templates != null) {
                for(FilterTemplateItem template: (RealmList<FilterTemplateItem>)templates) {
                    Long templateKey = (Long)cache.get(template);
                    if(templateKey == null) {
                        templateKey = nd_2.c0(realm, template, cache);
                    }
                    templateList.addRow(templateKey);
                }
            }
        }
        else {
            int templateCount = templates.size();
            FilterTemplateItem template;
            Long templateKey;
            for(int index = 0; index < templateCount; index = TextAndSchemaHelper.setRowAndSum(templateKey == null ? Long.valueOf(nd_2.c0(realm, template, cache)) : templateKey, templateList, index, index, 1)) {
                template = (FilterTemplateItem)templates.get(index);
                templateKey = (Long)cache.get(template);
            }
        }
        AssigneeOptions potentialAssignee = response.realmGet$checklistPotentialAssignee();
        if(potentialAssignee != null) {
            Long cachedKey = (Long)cache.get(potentialAssignee);
            // On a cache miss the key comes from fb_2.c0 rather than the cache, and that key is
            // then linked.
            Long potentialAssigneeKey = cachedKey == null ? Long.valueOf(fb_2.c0(realm, potentialAssignee, cache)) : cachedKey;
            Table.nativeSetLink(tablePtr, columnInfo.h, rowKey, potentialAssigneeKey, false);
        }
        else {
            // A null link on the source clears any link the reused row held before.
            Table.nativeNullifyLink(tablePtr, columnInfo.h, rowKey);
        }
        ChecklistFilterAssignee filterAssignee = response.realmGet$checklistFilterAssignee();
        if(filterAssignee != null) {
            Long cachedKey = (Long)cache.get(filterAssignee);
            Long filterAssigneeKey = cachedKey == null ? Long.valueOf(jc_2.c0(realm, filterAssignee, cache)) : cachedKey;
            Table.nativeSetLink(tablePtr, columnInfo.i, rowKey, filterAssigneeKey, false);
        }
        else {
            Table.nativeNullifyLink(tablePtr, columnInfo.i, rowKey);
        }
        // The returned key belongs to this response's row, whether it was created or reused.
        return rowKey;
    }

    /**
     * Writes each response from the iterator the way c0 does. It fetches the table and column keys
     * once for the whole batch and records each row key in the cache instead of returning it.
     */
    public static void d0(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.getTable(CheckListTemplateResponse.class);
        long tablePtr = table.a_5;
        tb_2.a_2 columnInfo = (tb_2.a_2)realm.schema.getColumnInfo(CheckListTemplateResponse.class);
        long projectIdColumn = columnInfo.e;
        while(iterator.hasNext()) {
            CheckListTemplateResponse response = (CheckListTemplateResponse)iterator.next();
            // A response already in the cache was written earlier in this batch or as a nested
            // object, so it is skipped; a duplicate in the iterator is therefore written once.
            if(cache.containsKey(response)) {
                continue;
            }
            if(response instanceof RealmObjectProxy && !RealmObject.isFrozen(response)) {
                RealmObjectProxy proxy = (RealmObjectProxy)response;
                if(proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // A proxy from the same file is only recorded with its existing row key; its
                    // fields are not rewritten.
                    cache.put(response, proxy.realmGet$proxyState().row.P());
                    continue;
                }
            }
            String projectId = response.realmGet$projectId();
            long rowKey;
            if(projectId == null) {
                // -1 means not found, which sends a null key to row creation below.
                rowKey = -1L;
            }
            else {
                rowKey = Table.nativeFindFirstString(tablePtr, projectIdColumn, projectId);
            }
            if(rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, projectIdColumn, projectId);
            }
            cache.put(response, rowKey);
            // Lists follow the same rule as in c0: rebuild when sizes differ or the source is
            // null, otherwise reuse the stored list position by position.
            OsList categoryList = new OsList(table.getUncheckedRow(rowKey), columnInfo.f);
            RealmList categories = response.realmGet$templateCategories();
            if(categories == null || categories.size() != categoryList.size()) {
                categoryList.removeAll();
                if(categories != null) {
                    for(ChecklistTemplateCategory category: (RealmList<ChecklistTemplateCategory>)categories) {
                        Long categoryKey = (Long)cache.get(category);
                        if(categoryKey == null) {
                            categoryKey = xc_2.c0(realm, category, cache);
                        }
                        categoryList.addRow(categoryKey);
                    }
                }
            }
            else {
                int categoryCount = categories.size();
                Long categoryKey;
                // Missing keys are resolved in the body here, before TextAndSchemaHelper.setRowAndSum runs in the update
                // expression.
                for(int index = 0; index < categoryCount; index = TextAndSchemaHelper.setRowAndSum(categoryKey, categoryList, index, index, 1)) {
                    ChecklistTemplateCategory category = (ChecklistTemplateCategory)categories.get(index);
                    categoryKey = (Long)cache.get(category);
                    if(categoryKey == null) {
                        categoryKey = xc_2.c0(realm, category, cache);
                    }
                }
            }
            // The filter template list is rebuilt or reused under the same size rule as the
            // categories.
            OsList templateList = new OsList(table.getUncheckedRow(rowKey), columnInfo.g);
            RealmList templates = response.realmGet$filterTemplates();
            if(templates == null || templates.size() != templateList.size()) {
                templateList.removeAll();
                if(templates != null) {
                    for(FilterTemplateItem template: (RealmList<FilterTemplateItem>)templates) {
                        Long templateKey = (Long)cache.get(template);
                        if(templateKey == null) {
                            templateKey = nd_2.c0(realm, template, cache);
                        }
                        templateList.addRow(templateKey);
                    }
                }
            }
            else {
                int templateCount = templates.size();
                FilterTemplateItem template;
                Long templateKey;
                for(int index = 0; index < templateCount; index = TextAndSchemaHelper.setRowAndSum(templateKey == null ? Long.valueOf(nd_2.c0(realm, template, cache)) : templateKey, templateList, index, index, 1)) {
                    template = (FilterTemplateItem)templates.get(index);
                    templateKey = (Long)cache.get(template);
                }
            }
            // On a cache miss the linked object is written through fb_2.c0 and the key it returns
            // is linked; null clears the link.
            AssigneeOptions potentialAssignee = response.realmGet$checklistPotentialAssignee();
            if(potentialAssignee != null) {
                Long potentialAssigneeKey = (Long)cache.get(potentialAssignee);
                if(potentialAssigneeKey == null) {
                    potentialAssigneeKey = fb_2.c0(realm, potentialAssignee, cache);
                }
                Table.nativeSetLink(tablePtr, columnInfo.h, rowKey, potentialAssigneeKey, false);
            }
            else {
                Table.nativeNullifyLink(tablePtr, columnInfo.h, rowKey);
            }
            // The second link follows the same steps with jc_2.c0 and column i.
            ChecklistFilterAssignee filterAssignee = response.realmGet$checklistFilterAssignee();
            if(filterAssignee != null) {
                Long filterAssigneeKey = (Long)cache.get(filterAssignee);
                if(filterAssigneeKey == null) {
                    filterAssigneeKey = jc_2.c0(realm, filterAssignee, cache);
                }
                Table.nativeSetLink(tablePtr, columnInfo.i, rowKey, filterAssigneeKey, false);
            }
            else {
                Table.nativeNullifyLink(tablePtr, columnInfo.i, rowKey);
            }
        }
    }

    @Override  // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        if(this.b != null) {
            return;
        }
        // The caller must already have set this thread's context, as Z does with context.set;
        // otherwise realm, row and column info are missing.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        this.a_5 = (tb_2.a_2)context.columnInfo;
        ProxyState proxyState = new ProxyState<>(this);
        this.b = proxyState;
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue and excludeFields steer the setters only while underConstruction
        // holds.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other != null && (tb_2.class == other.getClass())) {
            tb_2 otherProxy = (tb_2)other;
            BaseRealm realm = this.b.realm;
            BaseRealm otherRealm = otherProxy.b.realm;
            String path = realm.configuration.canonicalPath;
            String otherPath = otherRealm.configuration.canonicalPath;
            if((path == null ? otherPath == null : path.equals(otherPath))) {
                // The two realms must also agree on p() before versions are compared.
                if(realm.p() != otherRealm.p()) {
                    return false;
                }
                // Proxies of one row read at different versions count as unequal.
                if(!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = this.b.row.getTable().getName();
                String otherTableName = otherProxy.b.row.getTable().getName();
                if((tableName == null ? otherTableName == null : tableName.equals(otherTableName))) {
                    // Row keys are compared last, once file, version and table name match.
                    return this.b.row.P() == otherProxy.b.row.P();
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override  // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> realmGet$proxyState() {
        return this.b;
    }

    @Override
    public final int hashCode() {
        // Combines canonical path, table name and row key, the inputs equals checks, so equal
        // proxies hash alike. Example: path and table hashes of 0 with row key 5 give
        // (527*31+0)*31+5 = 506452.
        ProxyState<CheckListTemplateResponse> proxyState = this.b;
        String path = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowKey = this.b.row.P();
        int pathHash = path == null ? 0 : path.hashCode();
        // rowKey ^ rowKey >>> 32 folds the high half into the low half before the int cast.
        // Example: a key of 2^32+3 gives (2^32+3) ^ 1 = 2^32+2, which casts to 2.
        return ((pathHash + 0x20F) * 0x1F + (tableName == null ? 0 : tableName.hashCode())) * 0x1F + ((int)(rowKey ^ rowKey >>> 0x20));
    }

    @Override  // com.oracle.aconex.data.inspection.model.CheckListTemplateResponse
    public final ChecklistFilterAssignee realmGet$checklistFilterAssignee() {
        // checkIfValid runs before every read, so a read on an unusable Realm fails before the row
        // is touched.
        this.b.realm.checkIfValid();
        // An empty link column returns null rather than a proxy.
        if(this.b.row.isNull(this.a_5.i)) {
            return null;
        }
        ProxyState<CheckListTemplateResponse> proxyState = this.b;
        return (ChecklistFilterAssignee)proxyState.realm.i(ChecklistFilterAssignee.class, proxyState.row.getLink(this.a_5.i), Collections.emptyList());
    }

    @Override  // com.oracle.aconex.data.inspection.model.CheckListTemplateResponse
    public final AssigneeOptions realmGet$checklistPotentialAssignee() {
        this.b.realm.checkIfValid();
        if(this.b.row.isNull(this.a_5.h)) {
            return null;
        }
        ProxyState<CheckListTemplateResponse> proxyState = this.b;
        return (AssigneeOptions)proxyState.realm.i(AssigneeOptions.class, proxyState.row.getLink(this.a_5.h), Collections.emptyList());
    }

    @Override  // com.oracle.aconex.data.inspection.model.CheckListTemplateResponse
    public final RealmList<FilterTemplateItem> realmGet$filterTemplates() {
        this.b.realm.checkIfValid();
        // The list is a live view of the row, so one instance cached in d serves every later call.
        RealmList<FilterTemplateItem> templates = this.d;
        if(templates != null) {
            return templates;
        }
        OsList osList = this.b.row.getModelList(this.a_5.g);
        this.d = new RealmList<>(this.b.realm, osList, FilterTemplateItem.class);
        return this.d;
    }

    @Override  // com.oracle.aconex.data.inspection.model.CheckListTemplateResponse
    public final String realmGet$projectId() {
        this.b.realm.checkIfValid();
        // projectId is read from the row on every call with no caching, so it always reflects the
        // stored value.
        return this.b.row.getString(this.a_5.e);
    }

    @Override  // com.oracle.aconex.data.inspection.model.CheckListTemplateResponse
    public final RealmList<ChecklistTemplateCategory> realmGet$templateCategories() {
        this.b.realm.checkIfValid();
        // The category list is cached in c exactly as the filter template list is cached in d.
        RealmList<ChecklistTemplateCategory> categories = this.c;
        if(categories != null) {
            return categories;
        }
        OsList osList = this.b.row.getModelList(this.a_5.f);
        this.c = new RealmList<>(this.b.realm, osList, ChecklistTemplateCategory.class);
        return this.c;
    }

    @Override  // com.oracle.aconex.data.inspection.model.CheckListTemplateResponse
    public final void realmSet$checklistFilterAssignee(ChecklistFilterAssignee value) {
        ProxyState<CheckListTemplateResponse> proxyState = this.b;
        BaseRealm baseRealm = proxyState.realm;
        Realm realm = (Realm)baseRealm;
        // During construction an unmanaged value is replaced with the result of realm.z, because
        // the link written below reads the target's proxy row key.
        if(proxyState.underConstruction) {
            // With acceptDefaultValue false, values set during construction are dropped and the
            // row keeps what the builder wrote.
            if(!proxyState.acceptDefaultValue) {
                return;
            }
            // A field named in excludeFields is likewise left untouched.
            if(proxyState.excludeFields.contains("checklistFilterAssignee")) {
                return;
            }
            if(value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }
            ProxyState<CheckListTemplateResponse> currentState = this.b;
            Row row = currentState.row;
            if(value == null) {
                row.nullifyLink(this.a_5.i);
                return;
            }
            // checkValidObject runs before any row key is read, so an invalid target fails before
            // anything is written.
            currentState.checkValidObject(value);
            row.getTable().G(this.a_5.i, row.P(), ((RealmObjectProxy)value).realmGet$proxyState().row.P());
            return;
        }
        // Outside construction no conversion happens: the value must already be managed, it is
        // checked with checkValidObject, and its proxy row key is linked with setLink.
        baseRealm.checkIfValid();
        if(value == null) {
            this.b.row.nullifyLink(this.a_5.i);
            return;
        }
        this.b.checkValidObject(value);
        this.b.row.setLink(this.a_5.i, ((RealmObjectProxy)value).realmGet$proxyState().row.P());
    }

    @Override  // com.oracle.aconex.data.inspection.model.CheckListTemplateResponse
    public final void realmSet$checklistPotentialAssignee(AssigneeOptions value) {
        ProxyState<CheckListTemplateResponse> proxyState = this.b;
        BaseRealm baseRealm = proxyState.realm;
        Realm realm = (Realm)baseRealm;
        if(proxyState.underConstruction) {
            if(!proxyState.acceptDefaultValue) {
                return;
            }
            if(proxyState.excludeFields.contains("checklistPotentialAssignee")) {
                return;
            }
            // Same construction rules as the filter assignee setter, using realm.y for an
            // unmanaged value and column h.
            if(value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            ProxyState<CheckListTemplateResponse> currentState = this.b;
            Row row = currentState.row;
            if(value == null) {
                row.nullifyLink(this.a_5.h);
                return;
            }
            currentState.checkValidObject(value);
            row.getTable().G(this.a_5.h, row.P(), ((RealmObjectProxy)value).realmGet$proxyState().row.P());
            return;
        }
        baseRealm.checkIfValid();
        if(value == null) {
            this.b.row.nullifyLink(this.a_5.h);
            return;
        }
        this.b.checkValidObject(value);
        this.b.row.setLink(this.a_5.h, ((RealmObjectProxy)value).realmGet$proxyState().row.P());
    }

    @Override  // com.oracle.aconex.data.inspection.model.CheckListTemplateResponse
    public final void realmSet$filterTemplates(RealmList<FilterTemplateItem> value) {
        ProxyState<CheckListTemplateResponse> proxyState = this.b;
        boolean underConstruction = proxyState.underConstruction;
        int addIndex = 0;
        if(underConstruction) {
            if(!proxyState.acceptDefaultValue) {
                return;
            }
            if(proxyState.excludeFields.contains("filterTemplates")) {
                return;
            }
            // An unmanaged list is copied into a new list in which every unmanaged element is
            // replaced by the result of realm.y, so each element can be read as a proxy further
            // down.
            if(value != null && !value.isManaged()) {
                Realm realm = (Realm)this.b.realm;
                RealmList<FilterTemplateItem> managedList = new RealmList<>();
                for(FilterTemplateItem template: value) {
                    if(template != null && !RealmObject.isManaged(template)) {
                        template = realm.y(template);
                    }
                    managedList.add(template);
                }
                value = managedList;
            }
        }
        // Outside construction no conversion happens, so the list must already hold managed
        // objects.
        this.b.realm.checkIfValid();
        OsList osList = this.b.row.getModelList(this.a_5.g);
        // Equal sizes keep the stored list and pass each element's row to setRowAndSum at its
        // index. Any other size, or a null list, clears the stored list first.
        if(value != null && value.size() == osList.size()) {
            int count = value.size();
            FilterTemplateItem template;
            for(int index = 0; index < count; index = ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy)template).realmGet$proxyState().row, osList, index, index, 1)) {
                template = value.get(index);
                // Each element is validated before its row is handed over in the loop update.
                this.b.checkValidObject(template);
            }
        }
        else {
            osList.removeAll();
            // A null list leaves the stored list empty after removeAll.
            if(value == null) {
                return;
            }
            int count = value.size();
            FilterTemplateItem template;
            // Elements are appended in source order; the index advances only through the value
            // addAndNotify returns.
            for(; addIndex < count; addIndex = MediaDrmProvider.addAndNotify(((RealmObjectProxy)template).realmGet$proxyState().row, osList, addIndex, 1)) {
                template = value.get(addIndex);
                this.b.checkValidObject(template);
            }
        }
    }

    @Override  // com.oracle.aconex.data.inspection.model.CheckListTemplateResponse
    public final void realmSet$projectId(String value) {
        ProxyState<CheckListTemplateResponse> proxyState = this.b;
        // The key can only be set while the proxy is under construction, and even then this setter
        // writes nothing. The key is placed by the builder or by createRowWithPrimaryKey when the
        // row is created; any later call throws.
        if(!proxyState.underConstruction) {
            throw DocumentHelper.createRealmException(proxyState.realm, "Primary key field \'projectId\' cannot be changed after object was created.");
        }
    }

    @Override  // com.oracle.aconex.data.inspection.model.CheckListTemplateResponse
    public final void realmSet$templateCategories(RealmList<ChecklistTemplateCategory> value) {
        ProxyState<CheckListTemplateResponse> proxyState = this.b;
        boolean underConstruction = proxyState.underConstruction;
        int addIndex = 0;
        if(underConstruction) {
            if(!proxyState.acceptDefaultValue) {
                return;
            }
            if(proxyState.excludeFields.contains("templateCategories")) {
                return;
            }
            // Same conversion as for filter templates, except that unmanaged categories go through
            // realm.z.
            if(value != null && !value.isManaged()) {
                Realm realm = (Realm)this.b.realm;
                RealmList<ChecklistTemplateCategory> managedList = new RealmList<>();
                for(ChecklistTemplateCategory category: value) {
                    if(category != null && !RealmObject.isManaged(category)) {
                        category = realm.z(category);
                    }
                    managedList.add(category);
                }
                value = managedList;
            }
        }
        this.b.realm.checkIfValid();
        OsList osList = this.b.row.getModelList(this.a_5.f);
        // Equal sizes reuse the stored list position by position and return early; otherwise the
        // list is cleared and refilled below.
        if(value != null && value.size() == osList.size()) {
            int count = value.size();
            ChecklistTemplateCategory category;
            for(int index = 0; index < count; index = ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy)category).realmGet$proxyState().row, osList, index, index, 1)) {
                category = value.get(index);
                this.b.checkValidObject(category);
            }
            return;
        }
        osList.removeAll();
        if(value == null) {
            return;
        }
        int count = value.size();
        ChecklistTemplateCategory category;
        // Appends in source order after validating each category; a null list returned earlier
        // with the stored list left empty.
        for(; addIndex < count; addIndex = MediaDrmProvider.addAndNotify(((RealmObjectProxy)category).realmGet$proxyState().row, osList, addIndex, 1)) {
            category = value.get(addIndex);
            this.b.checkValidObject(category);
        }
    }

    @Override
    public final String toString() {
        // A deleted or closed object prints a fixed text instead of reading its row.
        if(!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as CheckListTemplateResponse =
        // proxy[{projectId:P1},{templateCategories:RealmList<ChecklistTemplateCategory>[2]},...
        // with each field in its own braces.
        StringBuilder stringBuilder = new StringBuilder("CheckListTemplateResponse = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("projectId");
        stringBuilder.append(":");
        stringBuilder.append(this.realmGet$projectId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("templateCategories");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<ChecklistTemplateCategory>[");
        // Lists print only their size, never their elements.
        stringBuilder.append(this.realmGet$templateCategories().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("filterTemplates");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<FilterTemplateItem>[");
        stringBuilder.append(this.realmGet$filterTemplates().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("checklistPotentialAssignee");
        stringBuilder.append(":");
        // Links print only the target class name or null, never the linked object's fields.
        stringBuilder.append((this.realmGet$checklistPotentialAssignee() == null ? "null" : "PotentialAssignees"));
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("checklistFilterAssignee");
        stringBuilder.append(":");
        // The last value and the closing brackets are appended through DocumentHelper.appendTwo,
        // whose result is returned as the string.
        return DocumentHelper.appendTwo(stringBuilder, (this.realmGet$checklistFilterAssignee() == null ? "null" : "ChecklistFilterAssignee"), "}]");
    }
}
