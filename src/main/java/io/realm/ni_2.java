/*
 * Maps the ItpActivity model onto an 18-column Realm table and acts as its managed proxy. The
 * static block declares the columns, the nested a_2 class resolves their keys, and the getters and
 * setters read and write the bound row directly. Static helpers move data in and out: Z copies or
 * updates an object into a Realm, b0 copies a managed object back out into plain objects up to a
 * depth, and c0 and d0 insert or update rows through native table calls for one object or an
 * iterator of them. Each of these helpers takes a cache map keyed by source object, so an object
 * reached twice through links is handled only once, which also ends cycles. Getters and setters
 * need b and a_5, which realm$injectObjectContext fills from the thread-local object context; Z
 * sets that context just before constructing a proxy and clears it right after.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.DocumentResponse;
import com.oracle.aconex.data.itp.itpModels.ItpActivity;
import com.oracle.aconex.data.itp.itpModels.ItpAddedRecords;
import com.oracle.aconex.data.itp.itpModels.ItpAssignee;
import com.oracle.aconex.data.itp.itpModels.ItpChecklistTemplate;
import com.oracle.aconex.data.itp.itpModels.ItpRecentTemplate;
import com.oracle.aconex.data.itp.itpModels.ItpReview;

import errors.ExceptionHelper;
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
import app.ui.ViewModelHelper;
import util.OsListHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class ni_2 extends ItpActivity
        implements RealmObjectProxy {

    /**
     * Table description built once in the static block. The names and kinds declared there must
     * match what a_2 looks up by name when it resolves column keys.
     */
    public static final OsObjectSchemaInfo m;

    /**
     * Column keys for the table this proxy reads. It is set in realm$injectObjectContext and read
     * by every getter and setter to pick the column.
     */
    public ni_2.a_2 a_5;

    /**
     * Holds the realm and row this proxy is bound to. It stays null until
     * realm$injectObjectContext runs, and that null check is what keeps the method from running
     * twice.
     */
    public ProxyState<ItpActivity> b;
    /**
     * Cached list view of inspectionTemplates. It is built on the first getter call, and every
     * later call returns the same RealmList instance.
     */
    public RealmList<ItpChecklistTemplate> c;
    /**
     * Cached list view of recentTemplate, created lazily by its getter and then reused.
     */
    public RealmList<ItpRecentTemplate> d;
    /**
     * Cached value list of permission strings, created lazily by its getter and then reused.
     */
    public RealmList<String> e;
    /**
     * Cached list view of reviews, created lazily by its getter and then reused.
     */
    public RealmList<ItpReview> f;
    /**
     * Cached list view of linkedDocuments, created lazily by its getter and then reused.
     */
    public RealmList<DocumentResponse> j;

    static {
        // The 18 passed here matches the number of property calls that follow. A property added or
        // removed below needs this count and the one in a_2 changed with it.
        OsObjectSchemaInfo.Builder builder =
                new OsObjectSchemaInfo.Builder(18, "ItpActivity");
        // activityId is the only property here with the first flag set. The rest of the class
        // treats it as the primary key: Z, c0 and d0 find rows by it, and its setter throws once
        // construction is over.
        builder.b("activityId", RealmFieldType.STRING, true, false, false);
        builder.b("sectionId", RealmFieldType.STRING, false, false, false);
        builder.b("number", RealmFieldType.STRING, false, false, false);
        builder.b("description", RealmFieldType.STRING, false, false, false);
        builder.b("status", RealmFieldType.STRING, false, false, false);
        builder.b("method", RealmFieldType.STRING, false, false, false);
        builder.b("acceptanceCriteria", RealmFieldType.STRING, false, false, false);
        builder.b("frequency", RealmFieldType.STRING, false, false, false);
        // Link properties name their target class. inspectionTemplates, recentTemplate, reviews
        // and linkedDocuments are lists of links, while assignee and addedRecords are single
        // links.
        builder.a("inspectionTemplates", RealmFieldType.LIST, "ItpChecklistTemplate");
        builder.a("recentTemplate", RealmFieldType.LIST, "ItpRecentTemplate");
        builder.a("assignee", RealmFieldType.OBJECT, "ItpAssignee");
        // permissions is the one list of plain strings rather than of linked objects. That is why
        // its getter and setter use a value list where the other lists use a model list.
        builder.c("permissions", RealmFieldType.STRING_LIST);
        builder.a("reviews", RealmFieldType.LIST, "ItpReview");
        builder.b("reference", RealmFieldType.STRING, false, false, false);
        builder.b("recordsToBeAdded", RealmFieldType.STRING, false, false, false);
        builder.b("itpId", RealmFieldType.STRING, false, false, false);
        builder.a("addedRecords", RealmFieldType.OBJECT, "ItpAddedRecords");
        builder.a("linkedDocuments", RealmFieldType.LIST, "DocumentResponse");
        // Built into m once when the class loads; nothing in this class changes it afterwards.
        m = builder.build();
    }

    /**
     * b must already be set when this runs, or the call throws a NullPointerException. Marking
     * construction finished switches every setter from its under-construction branch to the normal
     * branch, which checks the realm before writing to the row.
     */
    public ni_2() {
        b.setConstructionFinished();
    }

    /**
     * Returns a managed ItpActivity for object in realm. A live proxy already in a Realm file with
     * the same canonical path is returned as is. One from a Realm on another thread is rejected.
     * Otherwise, when update is set and a row with the same activityId exists, that row is
     * overwritten field by field and a proxy for it is returned. With no match, or with update
     * unset, a new row is created and its links are filled afterwards. Nested objects are looked
     * up in the cache first, so each source object is copied only once per call tree.
     */
    public static ItpActivity Z(Realm realm, ni_2.a_2 columnInfo, ItpActivity object, boolean update, HashMap cache, Set excludeFields) {
        // Frozen objects skip this shortcut. A frozen object from this same file is therefore
        // copied just like an unmanaged one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // The thread check comes before the path check. An object from another thread is
                // rejected even when it belongs to this same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already managed here, so no copy
                // is made.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // This thread-local context is how the realm, row and column keys reach a new proxy. It is
        // read here for the update path; the create path reads it again further down.
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) objectContext.get();
        // An object already copied earlier in this call tree, for example one reached through two
        // different links, returns the managed copy recorded at that time.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ItpActivity) cachedRealmObject;
        }

        ItpActivity realmResult = null;
        // canUpdate starts equal to update. It drops to false when no row carries the key, which
        // turns the call into an insert.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ItpActivity.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$activityId();
            long rowIndex = Table.NO_MATCH;
            // A null activityId is still treated as a key value. The lookup searches for the row
            // whose key column is null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // Table.NO_MATCH means no row has this key. Any other value is the row that will be
            // overwritten.
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The proxy takes its row and column keys from this context while it is
                    // constructed, so set must come before new ni_2(). The finally block clears
                    // the context even when construction throws, so a stale row is never handed to
                    // the next proxy built on this thread.
                    threadState.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmResult = new ni_2();
                    // The proxy is cached before any field is written. A nested object that links
                    // back to this one then finds the proxy instead of recursing again.
                    cache.put(object, realmResult);
                } finally {
                    threadState.clear();
                }
            } else {
                // No row carries this key, so control falls through to the insert path below.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with every field of the given object.
            Table table = realm.getTable(ItpActivity.class);
            // The builder collects every value and writes them to the existing row only when
            // updateExistingTopLevelObject is called. excludeFields goes both to the builder and
            // to every nested copy.
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
            // The key column is written as well. It holds the same value the row was just found
            // by.
            builder.addString(columnInfo.e, object.realmGet$activityId());
            builder.addString(columnInfo.f, object.realmGet$sectionId());
            builder.addString(columnInfo.g, object.realmGet$number());
            builder.addString(columnInfo.h, object.realmGet$description());
            builder.addString(columnInfo.i, object.realmGet$status());
            builder.addString(columnInfo.j, object.realmGet$method());
            builder.addString(columnInfo.k, object.realmGet$acceptanceCriteria());
            builder.addString(columnInfo.l, object.realmGet$frequency());

            RealmList<ItpChecklistTemplate> inspectionTemplatesList = object.realmGet$inspectionTemplates();
            // Column keys of each linked class are fetched from this schema for every nested copy
            // call below.
            RealmSchema schema = realm.schema;
            // A null source list goes to ViewModelHelper.addEmptyList for this column. Any other
            // list is rebuilt as managed objects and passed to addObjectList.
            if (inspectionTemplatesList != null) {
                // Managed elements are collected into a new list in source order before the
                // builder receives it. Each element reuses a cached copy when one exists.
                RealmList<ItpChecklistTemplate> inspectionTemplatesManagedCopy = new RealmList<ItpChecklistTemplate>();
                for (int i = 0; i < inspectionTemplatesList.size(); i++) {
                    ItpChecklistTemplate inspectionTemplatesItem = inspectionTemplatesList.get(i);
                    ItpChecklistTemplate cacheinspectionTemplates = (ItpChecklistTemplate) cache.get(inspectionTemplatesItem);
                    if (cacheinspectionTemplates == null) {
                        // Nested copies here pass true for update instead of the caller's flag.
                        // That gives the same result, because this branch is only reached when
                        // update was set.
                        cacheinspectionTemplates = xi_2.Z(realm, (xi_2.a_2) schema.getColumnInfo(ItpChecklistTemplate.class), inspectionTemplatesItem, true, cache, excludeFields);
                    }
                    inspectionTemplatesManagedCopy.add(cacheinspectionTemplates);
                }
                builder.addObjectList(columnInfo.m, inspectionTemplatesManagedCopy);
            } else {
                ViewModelHelper.addEmptyList(builder, columnInfo.m);
            }

            // Same pattern for recentTemplate: use the cached copy when there is one, otherwise
            // make a nested copy, then hand the whole list to the builder in order.
            RealmList<ItpRecentTemplate> recentTemplateList = object.realmGet$recentTemplate();
            if (recentTemplateList != null) {
                RealmList<ItpRecentTemplate> recentTemplateManagedCopy = new RealmList<ItpRecentTemplate>();
                for (int i = 0; i < recentTemplateList.size(); i++) {
                    ItpRecentTemplate recentTemplateItem = recentTemplateList.get(i);
                    ItpRecentTemplate cacherecentTemplate = (ItpRecentTemplate) cache.get(recentTemplateItem);
                    if (cacherecentTemplate == null) {
                        cacherecentTemplate = zj_2.Z(realm, (zj_2.a_2) schema.getColumnInfo(ItpRecentTemplate.class), recentTemplateItem, true, cache, excludeFields);
                    }
                    recentTemplateManagedCopy.add(cacherecentTemplate);
                }
                builder.addObjectList(columnInfo.n, recentTemplateManagedCopy);
            } else {
                ViewModelHelper.addEmptyList(builder, columnInfo.n);
            }

            // A null assignee writes a null link. Otherwise the cached managed copy, or a fresh
            // nested copy made with update true, is linked.
            ItpAssignee assigneeObj = object.realmGet$assignee();
            if (assigneeObj == null) {
                builder.addNull(columnInfo.o);
            } else {
                ItpAssignee cacheassignee = (ItpAssignee) cache.get(assigneeObj);
                if (cacheassignee != null) {
                    builder.addObject(columnInfo.o, cacheassignee);
                } else {
                    builder.addObject(columnInfo.o, ti_2.Z(realm, (ti_2.a_2) schema.getColumnInfo(ItpAssignee.class), assigneeObj, true, cache, excludeFields));
                }
            }
            // permissions holds plain strings, so the list goes to the builder as given, with no
            // per-element copy and no cache lookup.
            builder.addStringList(columnInfo.p, object.realmGet$permissions());

            // Reviews follow the same cache-or-copy rule, with a nested copy made with update true
            // when no cached copy exists.
            RealmList<ItpReview> reviewsList = object.realmGet$reviews();
            if (reviewsList != null) {
                RealmList<ItpReview> reviewsManagedCopy = new RealmList<ItpReview>();
                for (int i = 0; i < reviewsList.size(); i++) {
                    ItpReview reviewsItem = reviewsList.get(i);
                    ItpReview cachereviews = (ItpReview) cache.get(reviewsItem);
                    if (cachereviews == null) {
                        cachereviews = dk_2.Z(realm, (dk_2.a_2) schema.getColumnInfo(ItpReview.class), reviewsItem, true, cache, excludeFields);
                    }
                    reviewsManagedCopy.add(cachereviews);
                }
                builder.addObjectList(columnInfo.q, reviewsManagedCopy);
            } else {
                ViewModelHelper.addEmptyList(builder, columnInfo.q);
            }

            // These string columns do not depend on any link, so the order in which they are added
            // to the builder does not matter.
            builder.addString(columnInfo.r, object.realmGet$reference());
            builder.addString(columnInfo.s, object.realmGet$recordsToBeAdded());
            builder.addString(columnInfo.t, object.realmGet$itpId());

            // addedRecords follows the same null, cached or nested-copy choice as assignee.
            ItpAddedRecords addedRecordsObj = object.realmGet$addedRecords();
            if (addedRecordsObj == null) {
                builder.addNull(columnInfo.u);
            } else {
                ItpAddedRecords cacheaddedRecords = (ItpAddedRecords) cache.get(addedRecordsObj);
                if (cacheaddedRecords != null) {
                    builder.addObject(columnInfo.u, cacheaddedRecords);
                } else {
                    long addedRecordsColumn = columnInfo.u;
                    ri_2.a_2 columnInfoaddedRecords = (ri_2.a_2) schema.getColumnInfo(ItpAddedRecords.class);
                    builder.addObject(addedRecordsColumn, ri_2.Z(realm, addedRecordsObj, true, cache, excludeFields));
                }
            }

            // linkedDocuments are rebuilt in source order. A null source list goes to the
            // empty-list helper instead.
            RealmList<DocumentResponse> linkedDocumentsList = object.realmGet$linkedDocuments();
            if (linkedDocumentsList != null) {
                RealmList<DocumentResponse> linkedDocumentsManagedCopy = new RealmList<DocumentResponse>();
                for (int i = 0; i < linkedDocumentsList.size(); i++) {
                    DocumentResponse linkedDocumentsItem = linkedDocumentsList.get(i);
                    DocumentResponse cachelinkedDocuments = (DocumentResponse) cache.get(linkedDocumentsItem);
                    if (cachelinkedDocuments == null) {
                        cachelinkedDocuments = h8_2.Z(realm, (h8_2.a_2) schema.getColumnInfo(DocumentResponse.class), linkedDocumentsItem, true, cache, excludeFields);
                    }
                    linkedDocumentsManagedCopy.add(cachelinkedDocuments);
                }
                builder.addObjectList(columnInfo.v, linkedDocumentsManagedCopy);
            } else {
                ViewModelHelper.addEmptyList(builder, columnInfo.v);
            }

            // Writes all gathered values to the existing row in one step. realmResult was bound to
            // that row before any field was written, so it already reflects the new values.
            builder.updateExistingTopLevelObject();
            return realmResult;
        }

        RealmObjectProxy cachedNewObject = (RealmObjectProxy) cache.get(object);
        if (cachedNewObject != null) {
            return (ItpActivity) cachedNewObject;
        }

        Table table = realm.getTable(ItpActivity.class);
        // For a new row, only the scalar columns and the string list go into the builder. Link and
        // object-list columns are filled through the new proxy once the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
        // activityId has to be written here, through the builder. The key setter on the proxy
        // throws once construction is finished.
        builder.addString(columnInfo.e, object.realmGet$activityId());
        builder.addString(columnInfo.f, object.realmGet$sectionId());
        builder.addString(columnInfo.g, object.realmGet$number());
        builder.addString(columnInfo.h, object.realmGet$description());
        builder.addString(columnInfo.i, object.realmGet$status());
        builder.addString(columnInfo.j, object.realmGet$method());
        builder.addString(columnInfo.k, object.realmGet$acceptanceCriteria());
        builder.addString(columnInfo.l, object.realmGet$frequency());
        builder.addStringList(columnInfo.p, object.realmGet$permissions());
        builder.addString(columnInfo.r, object.realmGet$reference());
        builder.addString(columnInfo.s, object.realmGet$recordsToBeAdded());
        builder.addString(columnInfo.t, object.realmGet$itpId());
        // Creates the row with the values gathered so far. The returned row is what the new proxy
        // is bound to.
        UncheckedRow row = builder.createNewObject();

        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
        RealmSchema schema = realm.schema;
        // Uses the same set, construct, clear order as the update path, so the proxy is bound to
        // the row just created.
        newObjectContext.set(realm, row, schema.getColumnInfo(ItpActivity.class), false, Collections.<String> emptyList());
        ni_2 managedCopy = new ni_2();
        newObjectContext.clear();
        // The copy is cached before any link is followed. A linked object that points back here
        // then resolves to this copy, and the recursion ends.
        cache.put(object, managedCopy);

        // Links are filled in after the row exists.
        RealmList<ItpChecklistTemplate> inspectionTemplatesList = object.realmGet$inspectionTemplates();
        // A null source list leaves the new row's list untouched. A non-null list is cleared and
        // refilled in source order.
        if (inspectionTemplatesList != null) {
            RealmList<ItpChecklistTemplate> inspectionTemplatesRealmList = managedCopy.realmGet$inspectionTemplates();
            // Clearing first means the managed list ends up holding exactly the source elements,
            // in their order.
            inspectionTemplatesRealmList.clear();
            for (int i = 0; i < inspectionTemplatesList.size(); i++) {
                ItpChecklistTemplate inspectionTemplatesItem = inspectionTemplatesList.get(i);
                ItpChecklistTemplate cacheinspectionTemplates = (ItpChecklistTemplate) cache.get(inspectionTemplatesItem);
                if (cacheinspectionTemplates == null) {
                    // Here the nested copy receives the caller's update flag, which may be false.
                    // The update path, by contrast, always passes true.
                    cacheinspectionTemplates = xi_2.Z(realm, (xi_2.a_2) schema.getColumnInfo(ItpChecklistTemplate.class), inspectionTemplatesItem, update, cache, excludeFields);
                }
                inspectionTemplatesRealmList.add(cacheinspectionTemplates);
            }
        }

        // recentTemplate is filled the same way: clear, then add the cached or newly copied
        // element for each source item.
        RealmList<ItpRecentTemplate> recentTemplateList = object.realmGet$recentTemplate();
        if (recentTemplateList != null) {
            RealmList<ItpRecentTemplate> recentTemplateRealmList = managedCopy.realmGet$recentTemplate();
            recentTemplateRealmList.clear();
            for (int i = 0; i < recentTemplateList.size(); i++) {
                ItpRecentTemplate recentTemplateItem = recentTemplateList.get(i);
                ItpRecentTemplate cacherecentTemplate = (ItpRecentTemplate) cache.get(recentTemplateItem);
                if (cacherecentTemplate == null) {
                    cacherecentTemplate = zj_2.Z(realm, (zj_2.a_2) schema.getColumnInfo(ItpRecentTemplate.class), recentTemplateItem, update, cache, excludeFields);
                }
                recentTemplateRealmList.add(cacherecentTemplate);
            }
        }

        // A null source assignee stores null. Otherwise the cached copy, or a nested copy made
        // with the caller's flag, is linked.
        ItpAssignee assigneeObj = object.realmGet$assignee();
        ItpAssignee cacheassignee;
        if (assigneeObj == null) {
            cacheassignee = null;
        } else {
            cacheassignee = (ItpAssignee) cache.get(assigneeObj);
            if (cacheassignee == null) {
                cacheassignee = ti_2.Z(realm, (ti_2.a_2) schema.getColumnInfo(ItpAssignee.class), assigneeObj, update, cache, excludeFields);
            }
        }
        // Construction is already finished at this point, so the setter takes its normal branch:
        // it checks the realm and writes the link to the row.
        managedCopy.realmSet$assignee(cacheassignee);

        // Reviews are added one at a time in source order, using the cached copy when present and
        // a nested copy otherwise.
        RealmList<ItpReview> reviewsList = object.realmGet$reviews();
        if (reviewsList != null) {
            RealmList<ItpReview> reviewsRealmList = managedCopy.realmGet$reviews();
            reviewsRealmList.clear();
            for (int i = 0; i < reviewsList.size(); i++) {
                ItpReview reviewsItem = reviewsList.get(i);
                ItpReview cachereviews = (ItpReview) cache.get(reviewsItem);
                if (cachereviews != null) {
                    reviewsRealmList.add(cachereviews);
                } else {
                    reviewsRealmList.add(dk_2.Z(realm, (dk_2.a_2) schema.getColumnInfo(ItpReview.class), reviewsItem, update, cache, excludeFields));
                }
            }
        }

        // addedRecords resolves to null, a cached copy or a nested copy, and the result is then
        // stored through the proxy setter.
        ItpAddedRecords addedRecordsObj = object.realmGet$addedRecords();
        ItpAddedRecords cacheaddedRecords;
        if (addedRecordsObj == null) {
            cacheaddedRecords = null;
        } else {
            cacheaddedRecords = (ItpAddedRecords) cache.get(addedRecordsObj);
            if (cacheaddedRecords == null) {
                ri_2.a_2 columnInfoaddedRecords = (ri_2.a_2) schema.getColumnInfo(ItpAddedRecords.class);
                cacheaddedRecords = ri_2.Z(realm, addedRecordsObj, update, cache, excludeFields);
            }
        }
        managedCopy.realmSet$addedRecords(cacheaddedRecords);

        // linkedDocuments is cleared and refilled in source order, with elements copied using the
        // caller's update flag.
        RealmList<DocumentResponse> linkedDocumentsList = object.realmGet$linkedDocuments();
        if (linkedDocumentsList != null) {
            RealmList<DocumentResponse> linkedDocumentsRealmList = managedCopy.realmGet$linkedDocuments();
            linkedDocumentsRealmList.clear();
            for (int i = 0; i < linkedDocumentsList.size(); i++) {
                DocumentResponse linkedDocumentsItem = linkedDocumentsList.get(i);
                DocumentResponse cachelinkedDocuments = (DocumentResponse) cache.get(linkedDocumentsItem);
                if (cachelinkedDocuments == null) {
                    cachelinkedDocuments = h8_2.Z(realm, (h8_2.a_2) schema.getColumnInfo(DocumentResponse.class), linkedDocumentsItem, update, cache, excludeFields);
                }
                linkedDocumentsRealmList.add(cachelinkedDocuments);
            }
        }
        // Returns the new proxy, now bound to a row with every scalar, list and link written.
        return managedCopy;
    }

    /**
     * Resolves the ItpActivity column keys against the given schema. Each call builds a new a_2.
     */
    public static ni_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new ni_2.a_2(schemaInfo);
    }

    /**
     * Builds a plain ItpActivity from a managed one, following links one level deeper at each
     * step. cache maps each managed source to a record of its plain copy and the smallest depth it
     * was reached at. When a source is reached again from a shallower level, the same plain object
     * is refilled rather than replaced. When depth equals Integer.MAX_VALUE, the four object lists
     * are set to null instead of being copied.
     */
    public static ItpActivity b0(ItpActivity realmObject, int depth, HashMap cache) {
        // A null source gives null, so a missing link stays null in the copy.
        if (realmObject == null || depth > Integer.MAX_VALUE) {
            return null;
        }

        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        ItpActivity unmanagedObject;
        // Example: an object first reached at depth 3 is recorded with minDepth 3. A later visit
        // at depth 5 returns the stored copy unchanged. A visit at depth 1 refills that same
        // object and lowers minDepth to 1, so its links are followed further this time.
        if (cachedObject != null) {
            int minDepth = cachedObject.minDepth;
            RealmModel cachedModel = cachedObject.object;
            // depth limit is the same (or more)
            if (depth >= minDepth) {
                return (ItpActivity) cachedModel;
            }
            // update cache with more relaxed depth limit
            unmanagedObject = (ItpActivity) cachedModel;
            cachedObject.minDepth = depth;
        } else {
            // The new plain copy is cached before any link is followed. A cycle back to this
            // object arrives at a deeper depth and returns the copy that is still being filled, so
            // the recursion ends.
            unmanagedObject = new ItpActivity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(depth, unmanagedObject));
        }
        Realm sourceRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Scalar string fields, including the key, are copied exactly as read from the managed
        // row; nulls stay null.
        unmanagedObject.realmSet$activityId(realmObject.realmGet$activityId());
        unmanagedObject.realmSet$sectionId(realmObject.realmGet$sectionId());
        unmanagedObject.realmSet$number(realmObject.realmGet$number());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$method(realmObject.realmGet$method());
        unmanagedObject.realmSet$acceptanceCriteria(realmObject.realmGet$acceptanceCriteria());
        unmanagedObject.realmSet$frequency(realmObject.realmGet$frequency());

        // Deep copy of inspectionTemplates
        if (depth == Integer.MAX_VALUE) {
            // At this depth the list field is set to null, not to an empty list.
            unmanagedObject.realmSet$inspectionTemplates(null);
        } else {
            RealmList<ItpChecklistTemplate> managedinspectionTemplatesList = realmObject.realmGet$inspectionTemplates();
            // A fresh plain list is attached first and then filled. Each element is copied one
            // level deeper, with the same shared cache.
            RealmList<ItpChecklistTemplate> unmanagedinspectionTemplatesList = new RealmList<ItpChecklistTemplate>();
            unmanagedObject.realmSet$inspectionTemplates(unmanagedinspectionTemplatesList);
            // Example: copying at depth 0 copies each list element at depth 1.
            int nextDepth = depth + 1;
            int size = managedinspectionTemplatesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedinspectionTemplatesList.add(xi_2.b0(managedinspectionTemplatesList.get(i), nextDepth, cache));
            }
        }

        // Deep copy of recentTemplate
        if (depth == Integer.MAX_VALUE) {
            // Same depth rule for recentTemplate: at Integer.MAX_VALUE the field becomes null;
            // otherwise the elements are copied one level deeper.
            unmanagedObject.realmSet$recentTemplate(null);
        } else {
            RealmList<ItpRecentTemplate> managedrecentTemplateList = realmObject.realmGet$recentTemplate();
            RealmList<ItpRecentTemplate> unmanagedrecentTemplateList = new RealmList<ItpRecentTemplate>();
            unmanagedObject.realmSet$recentTemplate(unmanagedrecentTemplateList);
            int nextDepth = depth + 1;
            int size = managedrecentTemplateList.size();
            for (int i = 0; i < size; i++) {
                unmanagedrecentTemplateList.add(zj_2.b0(managedrecentTemplateList.get(i), nextDepth, cache));
            }
        }

        // Deep copy of assignee
        ItpAssignee assignee = realmObject.realmGet$assignee();
        // nextDepth is computed once here and reused by the assignee, reviews, addedRecords and
        // linkedDocuments copies below. assignee is copied with no Integer.MAX_VALUE check.
        int nextDepth = depth + 1;
        unmanagedObject.realmSet$assignee(ti_2.b0(assignee, nextDepth, cache));
        // permissions is copied by value into a new list, so later changes to the plain copy do
        // not reach the managed row.
        unmanagedObject.realmSet$permissions(new RealmList<String>());
        unmanagedObject.realmGet$permissions().addAll(realmObject.realmGet$permissions());

        // Deep copy of reviews
        if (depth == Integer.MAX_VALUE) {
            // Reviews follow the same depth rule as the other object lists.
            unmanagedObject.realmSet$reviews(null);
        } else {
            RealmList<ItpReview> managedreviewsList = realmObject.realmGet$reviews();
            RealmList<ItpReview> unmanagedreviewsList = new RealmList<ItpReview>();
            unmanagedObject.realmSet$reviews(unmanagedreviewsList);
            int size = managedreviewsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedreviewsList.add(dk_2.b0(managedreviewsList.get(i), nextDepth, cache));
            }
        }
        // These three string fields are plain values and are copied directly.
        unmanagedObject.realmSet$reference(realmObject.realmGet$reference());
        unmanagedObject.realmSet$recordsToBeAdded(realmObject.realmGet$recordsToBeAdded());
        unmanagedObject.realmSet$itpId(realmObject.realmGet$itpId());

        // Deep copy of addedRecords
        unmanagedObject.realmSet$addedRecords(ri_2.b0(realmObject.realmGet$addedRecords(), nextDepth, cache));

        // Deep copy of linkedDocuments
        if (depth == Integer.MAX_VALUE) {
            // linkedDocuments follows the same depth rule as the other object lists.
            unmanagedObject.realmSet$linkedDocuments(null);
        } else {
            RealmList<DocumentResponse> managedlinkedDocumentsList = realmObject.realmGet$linkedDocuments();
            RealmList<DocumentResponse> unmanagedlinkedDocumentsList = new RealmList<DocumentResponse>();
            unmanagedObject.realmSet$linkedDocuments(unmanagedlinkedDocumentsList);
            int size = managedlinkedDocumentsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedlinkedDocumentsList.add(h8_2.b0(managedlinkedDocumentsList.get(i), nextDepth, cache));
            }
        }

        // The returned object is also held in cache, so later visits can reuse it.
        return unmanagedObject;
    }

    /**
     * Writes one object into realm by its primary key without creating a proxy, and returns the
     * row index used. Otherwise the row with the same activityId is found or created and recorded
     * in cache. Then every column is overwritten from the object. Strings are set or nulled. Links
     * and lists are written by row index, and linked objects are inserted first through their own
     * helpers when they are not already cached.
     */
    public static long c0(Realm realm, ItpActivity object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null
                && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                // Shortcut: a live managed object in this same file returns its own row's P()
                // value, and none of its columns are rewritten.
                return realmObjectProxy.realmGet$proxyState().row.P();
            }
        }
        Table table = realm.getTable(ItpActivity.class);
        // The static native setters below all take this raw table pointer together with a column
        // key and a row index.
        long tableNativePtr = table.nativeTableRefPtr;
        ni_2.a_2 columnInfo = (ni_2.a_2) realm.schema.getColumnInfo(ItpActivity.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$activityId();
        long rowIndex = Table.NO_MATCH;
        // A null key is looked up as a null in the key column, the same rule Z uses.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When no row carries the key yet, a row is created with only the key set. The other
        // columns are filled in below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is recorded before links are followed. A linked object that points back
        // here gets this index from the cache, and the recursion stops.
        cache.put(object, rowIndex);
        // Each string column is either set or explicitly nulled. A null field in the object
        // therefore clears whatever value an existing row held before.
        String realmGet$sectionId = object.realmGet$sectionId();
        if (realmGet$sectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$sectionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$number = object.realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$method = object.realmGet$method();
        if (realmGet$method != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$method, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$acceptanceCriteria = object.realmGet$acceptanceCriteria();
        if (realmGet$acceptanceCriteria != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$acceptanceCriteria, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$frequency = object.realmGet$frequency();
        if (realmGet$frequency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$frequency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }

        // List columns are read as an OsList over the row. If the source list has the same length
        // as the stored one, each slot is overwritten; otherwise the stored list is emptied and
        // rebuilt.
        OsList inspectionTemplatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.m);
        RealmList<ItpChecklistTemplate> inspectionTemplatesList = object.realmGet$inspectionTemplates();
        // Example: with 3 stored items and 3 source items, slots 0, 1 and 2 are overwritten. With
        // 2 source items the list is cleared and 2 rows are appended. With a null source the list
        // is cleared and nothing is appended.
        if (inspectionTemplatesList != null && inspectionTemplatesList.size() == inspectionTemplatesOsList.size()) {
            // Same length: each row is overwritten in place; the helper returns the next index.
            int objectCount = inspectionTemplatesList.size();
            for (int i = 0; i < objectCount; ) {
                ItpChecklistTemplate inspectionTemplatesItem = inspectionTemplatesList.get(i);
                Long cacheItemIndexinspectionTemplates = (Long) cache.get(inspectionTemplatesItem);
                if (cacheItemIndexinspectionTemplates == null) {
                    // An element not yet written in this run is inserted first, so its row index
                    // exists before it is placed in the list.
                    cacheItemIndexinspectionTemplates = xi_2.c0(realm, inspectionTemplatesItem, cache);
                }
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexinspectionTemplates, inspectionTemplatesOsList, i, i, 1);
            }
        } else {
            // This branch covers both a length mismatch and a null source list. In both cases the
            // stored list is emptied first.
            inspectionTemplatesOsList.removeAll();
            if (inspectionTemplatesList != null) {
                for (ItpChecklistTemplate inspectionTemplatesItem : inspectionTemplatesList) {
                    Long cacheItemIndexinspectionTemplates = (Long) cache.get(inspectionTemplatesItem);
                    if (cacheItemIndexinspectionTemplates == null) {
                        cacheItemIndexinspectionTemplates = xi_2.c0(realm, inspectionTemplatesItem, cache);
                    }
                    inspectionTemplatesOsList.addRow(cacheItemIndexinspectionTemplates);
                }
            }
        }

        // recentTemplate follows the same rule: equal lengths overwrite slot by slot, anything
        // else clears the list and appends.
        OsList recentTemplateOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.n);
        RealmList<ItpRecentTemplate> recentTemplateList = object.realmGet$recentTemplate();
        if (recentTemplateList != null && recentTemplateList.size() == recentTemplateOsList.size()) {
            int objectCount = recentTemplateList.size();
            for (int i = 0; i < objectCount; ) {
                ItpRecentTemplate recentTemplateItem = recentTemplateList.get(i);
                Long cacheItemIndexrecentTemplate = (Long) cache.get(recentTemplateItem);
                if (cacheItemIndexrecentTemplate == null) {
                    cacheItemIndexrecentTemplate = zj_2.c0(realm, recentTemplateItem, cache);
                }
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexrecentTemplate, recentTemplateOsList, i, i, 1);
            }
        } else {
            recentTemplateOsList.removeAll();
            if (recentTemplateList != null) {
                for (ItpRecentTemplate recentTemplateItem : recentTemplateList) {
                    Long cacheItemIndexrecentTemplate = (Long) cache.get(recentTemplateItem);
                    if (cacheItemIndexrecentTemplate == null) {
                        cacheItemIndexrecentTemplate = zj_2.c0(realm, recentTemplateItem, cache);
                    }
                    recentTemplateOsList.addRow(cacheItemIndexrecentTemplate);
                }
            }
        }

        // A null assignee unlinks the column. A non-null one is inserted if it is not cached and
        // then linked by its row index.
        ItpAssignee assigneeObj = object.realmGet$assignee();
        if (assigneeObj != null) {
            Long cacheassignee = (Long) cache.get(assigneeObj);
            if (cacheassignee == null) {
                cacheassignee = ti_2.c0(realm, assigneeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, cacheassignee, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.o, rowIndex);
        }
        // Strings are always cleared and re-added; there is no same-length overwrite path. Null
        // entries are kept as nulls.
        OsList permissionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.p);
        permissionsOsList.removeAll();
        RealmList<String> permissionsList = object.realmGet$permissions();
        if (permissionsList != null) {
            for (String permissionsItem : permissionsList) {
                if (permissionsItem == null) {
                    permissionsOsList.addNull();
                } else {
                    permissionsOsList.addString(permissionsItem);
                }
            }
        }

        // Reviews use the same overwrite-or-rebuild choice, with missing rows inserted through
        // their own helper before they are linked.
        OsList reviewsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.q);
        RealmList<ItpReview> reviewsList = object.realmGet$reviews();
        if (reviewsList != null && reviewsList.size() == reviewsOsList.size()) {
            int objectCount = reviewsList.size();
            for (int i = 0; i < objectCount; ) {
                ItpReview reviewsItem = reviewsList.get(i);
                Long cacheItemIndexreviews = (Long) cache.get(reviewsItem);
                if (cacheItemIndexreviews == null) {
                    cacheItemIndexreviews = dk_2.c0(realm, reviewsItem, cache);
                }
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexreviews, reviewsOsList, i, i, 1);
            }
        } else {
            reviewsOsList.removeAll();
            if (reviewsList != null) {
                for (ItpReview reviewsItem : reviewsList) {
                    Long cacheItemIndexreviews = (Long) cache.get(reviewsItem);
                    if (cacheItemIndexreviews == null) {
                        cacheItemIndexreviews = dk_2.c0(realm, reviewsItem, cache);
                    }
                    reviewsOsList.addRow(cacheItemIndexreviews);
                }
            }
        }

        // The remaining string columns also get set-or-null treatment, so stale values in an
        // existing row are cleared.
        String realmGet$reference = object.realmGet$reference();
        if (realmGet$reference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$reference, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        String realmGet$recordsToBeAdded = object.realmGet$recordsToBeAdded();
        if (realmGet$recordsToBeAdded != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$recordsToBeAdded, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String realmGet$itpId = object.realmGet$itpId();
        if (realmGet$itpId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$itpId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }

        // addedRecords is linked by row index after it has been inserted or found in cache; null
        // unlinks it.
        ItpAddedRecords addedRecordsObj = object.realmGet$addedRecords();
        if (addedRecordsObj != null) {
            Long cacheaddedRecords = (Long) cache.get(addedRecordsObj);
            if (cacheaddedRecords == null) {
                cacheaddedRecords = ri_2.c0(realm, addedRecordsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, cacheaddedRecords, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.u, rowIndex);
        }

        // linkedDocuments is the last list column and uses the same overwrite-or-rebuild rule.
        OsList linkedDocumentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.v);
        RealmList<DocumentResponse> linkedDocumentsList = object.realmGet$linkedDocuments();
        if (linkedDocumentsList != null && linkedDocumentsList.size() == linkedDocumentsOsList.size()) {
            int objectCount = linkedDocumentsList.size();
            for (int i = 0; i < objectCount; ) {
                DocumentResponse linkedDocumentsItem = linkedDocumentsList.get(i);
                Long cacheItemIndexlinkedDocuments = (Long) cache.get(linkedDocumentsItem);
                if (cacheItemIndexlinkedDocuments == null) {
                    cacheItemIndexlinkedDocuments = h8_2.c0(realm, linkedDocumentsItem, cache);
                }
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexlinkedDocuments, linkedDocumentsOsList, i, i, 1);
            }
        } else {
            linkedDocumentsOsList.removeAll();
            if (linkedDocumentsList != null) {
                for (DocumentResponse linkedDocumentsItem : linkedDocumentsList) {
                    Long cacheItemIndexlinkedDocuments = (Long) cache.get(linkedDocumentsItem);
                    if (cacheItemIndexlinkedDocuments == null) {
                        cacheItemIndexlinkedDocuments = h8_2.c0(realm, linkedDocumentsItem, cache);
                    }
                    linkedDocumentsOsList.addRow(cacheItemIndexlinkedDocuments);
                }
            }
        }

        // Returns the row index, whether the row was found or newly created.
        return rowIndex;
    }

    /**
     * Runs the same key-based insert-or-update as c0 for each object from the iterator. The table,
     * pointer and column keys are resolved once for the whole batch. Objects already in cache are
     * skipped, so an object written earlier as a link target, or listed twice, is written only
     * once. Nothing is returned; each object's row index is left in cache instead.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(ItpActivity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ni_2.a_2 columnInfo = (ni_2.a_2) realm.schema.getColumnInfo(ItpActivity.class);
        long pkColumnIndex = columnInfo.e;
        ItpActivity object = null;
        while (objects.hasNext()) {
            object = (ItpActivity) objects.next();
            // Cached objects are skipped, which also skips repeats within the iterator, so only
            // the first occurrence is written.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().realm != null
                        && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        // A live managed object in this same file is not rewritten. Its own row's
                        // P() value goes into the cache, and the loop moves on.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().row.P());
                        continue;
                    }
                }
                // The key lookup and the create-on-miss follow the same rules as in c0, including
                // a null key being searched as null.
                String primaryKeyValue = object.realmGet$activityId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // The row index is recorded before this object's links are followed, as in c0, so
                // cycles resolve through the cache.
                cache.put(object, rowIndex);
                // String columns are set or nulled one by one, clearing stale values on rows that
                // already existed.
                String realmGet$sectionId = object.realmGet$sectionId();
                if (realmGet$sectionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$sectionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$number = object.realmGet$number();
                if (realmGet$number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$number, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$method = object.realmGet$method();
                if (realmGet$method != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$method, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$acceptanceCriteria = object.realmGet$acceptanceCriteria();
                if (realmGet$acceptanceCriteria != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$acceptanceCriteria, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                String realmGet$frequency = object.realmGet$frequency();
                if (realmGet$frequency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$frequency, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }

                // inspectionTemplates: equal lengths overwrite slot by slot, anything else empties
                // and refills the list.
                OsList inspectionTemplatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.m);
                RealmList<ItpChecklistTemplate> inspectionTemplatesList = object.realmGet$inspectionTemplates();
                if (inspectionTemplatesList != null && inspectionTemplatesList.size() == inspectionTemplatesOsList.size()) {
                    int objectCount = inspectionTemplatesList.size();
                    for (int i = 0; i < objectCount; ) {
                        ItpChecklistTemplate inspectionTemplatesItem = inspectionTemplatesList.get(i);
                        Long cacheItemIndexinspectionTemplates = (Long) cache.get(inspectionTemplatesItem);
                        if (cacheItemIndexinspectionTemplates == null) {
                            cacheItemIndexinspectionTemplates = xi_2.c0(realm, inspectionTemplatesItem, cache);
                        }
                        i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexinspectionTemplates, inspectionTemplatesOsList, i, i, 1);
                    }
                } else {
                    inspectionTemplatesOsList.removeAll();
                    if (inspectionTemplatesList != null) {
                        for (ItpChecklistTemplate inspectionTemplatesItem : inspectionTemplatesList) {
                            Long cacheItemIndexinspectionTemplates = (Long) cache.get(inspectionTemplatesItem);
                            if (cacheItemIndexinspectionTemplates == null) {
                                cacheItemIndexinspectionTemplates = xi_2.c0(realm, inspectionTemplatesItem, cache);
                            }
                            inspectionTemplatesOsList.addRow(cacheItemIndexinspectionTemplates);
                        }
                    }
                }

                // recentTemplate uses the same rule, with uncached elements inserted through their
                // own helper first.
                OsList recentTemplateOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.n);
                RealmList<ItpRecentTemplate> recentTemplateList = object.realmGet$recentTemplate();
                if (recentTemplateList != null && recentTemplateList.size() == recentTemplateOsList.size()) {
                    int objectCount = recentTemplateList.size();
                    for (int i = 0; i < objectCount; ) {
                        ItpRecentTemplate recentTemplateItem = recentTemplateList.get(i);
                        Long cacheItemIndexrecentTemplate = (Long) cache.get(recentTemplateItem);
                        if (cacheItemIndexrecentTemplate == null) {
                            cacheItemIndexrecentTemplate = zj_2.c0(realm, recentTemplateItem, cache);
                        }
                        i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexrecentTemplate, recentTemplateOsList, i, i, 1);
                    }
                } else {
                    recentTemplateOsList.removeAll();
                    if (recentTemplateList != null) {
                        for (ItpRecentTemplate recentTemplateItem : recentTemplateList) {
                            Long cacheItemIndexrecentTemplate = (Long) cache.get(recentTemplateItem);
                            if (cacheItemIndexrecentTemplate == null) {
                                cacheItemIndexrecentTemplate = zj_2.c0(realm, recentTemplateItem, cache);
                            }
                            recentTemplateOsList.addRow(cacheItemIndexrecentTemplate);
                        }
                    }
                }

                // assignee is linked by row index, or unlinked when it is null.
                ItpAssignee assigneeObj = object.realmGet$assignee();
                if (assigneeObj != null) {
                    Long cacheassignee = (Long) cache.get(assigneeObj);
                    if (cacheassignee == null) {
                        cacheassignee = ti_2.c0(realm, assigneeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, cacheassignee, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.o, rowIndex);
                }
                // permissions is always cleared and refilled, with null entries kept.
                OsList permissionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.p);
                permissionsOsList.removeAll();
                RealmList<String> permissionsList = object.realmGet$permissions();
                if (permissionsList != null) {
                    for (String permissionsItem : permissionsList) {
                        if (permissionsItem == null) {
                            permissionsOsList.addNull();
                        } else {
                            permissionsOsList.addString(permissionsItem);
                        }
                    }
                }

                // Reviews use the same overwrite-or-rebuild rule as the other object lists.
                OsList reviewsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.q);
                RealmList<ItpReview> reviewsList = object.realmGet$reviews();
                if (reviewsList != null && reviewsList.size() == reviewsOsList.size()) {
                    int objectCount = reviewsList.size();
                    for (int i = 0; i < objectCount; ) {
                        ItpReview reviewsItem = reviewsList.get(i);
                        Long cacheItemIndexreviews = (Long) cache.get(reviewsItem);
                        if (cacheItemIndexreviews == null) {
                            cacheItemIndexreviews = dk_2.c0(realm, reviewsItem, cache);
                        }
                        i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexreviews, reviewsOsList, i, i, 1);
                    }
                } else {
                    reviewsOsList.removeAll();
                    if (reviewsList != null) {
                        for (ItpReview reviewsItem : reviewsList) {
                            Long cacheItemIndexreviews = (Long) cache.get(reviewsItem);
                            if (cacheItemIndexreviews == null) {
                                cacheItemIndexreviews = dk_2.c0(realm, reviewsItem, cache);
                            }
                            reviewsOsList.addRow(cacheItemIndexreviews);
                        }
                    }
                }

                // These string columns are set or nulled exactly as in c0.
                String realmGet$reference = object.realmGet$reference();
                if (realmGet$reference != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$reference, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
                }
                String realmGet$recordsToBeAdded = object.realmGet$recordsToBeAdded();
                if (realmGet$recordsToBeAdded != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$recordsToBeAdded, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
                }
                String realmGet$itpId = object.realmGet$itpId();
                if (realmGet$itpId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$itpId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
                }

                // addedRecords is linked by row index, or unlinked when it is null.
                ItpAddedRecords addedRecordsObj = object.realmGet$addedRecords();
                if (addedRecordsObj != null) {
                    Long cacheaddedRecords = (Long) cache.get(addedRecordsObj);
                    if (cacheaddedRecords == null) {
                        cacheaddedRecords = ri_2.c0(realm, addedRecordsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, cacheaddedRecords, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.u, rowIndex);
                }

                // linkedDocuments is the last list column written for each object.
                OsList linkedDocumentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.v);
                RealmList<DocumentResponse> linkedDocumentsList = object.realmGet$linkedDocuments();
                if (linkedDocumentsList != null && linkedDocumentsList.size() == linkedDocumentsOsList.size()) {
                    int objectCount = linkedDocumentsList.size();
                    for (int i = 0; i < objectCount; ) {
                        DocumentResponse linkedDocumentsItem = linkedDocumentsList.get(i);
                        Long cacheItemIndexlinkedDocuments = (Long) cache.get(linkedDocumentsItem);
                        if (cacheItemIndexlinkedDocuments == null) {
                            cacheItemIndexlinkedDocuments = h8_2.c0(realm, linkedDocumentsItem, cache);
                        }
                        i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexlinkedDocuments, linkedDocumentsOsList, i, i, 1);
                    }
                } else {
                    linkedDocumentsOsList.removeAll();
                    if (linkedDocumentsList != null) {
                        for (DocumentResponse linkedDocumentsItem : linkedDocumentsList) {
                            Long cacheItemIndexlinkedDocuments = (Long) cache.get(linkedDocumentsItem);
                            if (cacheItemIndexlinkedDocuments == null) {
                                cacheItemIndexlinkedDocuments = h8_2.c0(realm, linkedDocumentsItem, cache);
                            }
                            linkedDocumentsOsList.addRow(cacheItemIndexlinkedDocuments);
                        }
                    }
                }

            }
        }
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs only once per proxy. A proxy that already has its state keeps it, even if the
        // context now holds another row.
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast assumes whoever set the context supplied ItpActivity column keys. Z does this
        // by passing its own a_2, or the schema's a_2 for ItpActivity.
        this.a_5 = (ni_2.a_2) realmObjectContext.columnInfo;
        ProxyState<ItpActivity> proxyState = new ProxyState<ItpActivity>(this);
        this.b = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        // acceptDefaultValue and excludeFields are copied here because every setter checks them
        // while the object is still under construction.
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality is by location, not by field values. Two proxies are equal when they share the
        // canonical path, the p() result, the shared Realm's version, the table name and the row's
        // P() value.
        if (this == o) return true;
        // An exact class match is required, so a plain ItpActivity never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ni_2 aItpActivity = (ni_2)o;

        BaseRealm realm = b.realm;
        BaseRealm otherRealm = aItpActivity.b.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // The path comparison is null-safe: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        // Proxies read at different versions are not equal, even when they point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = b.row.getTable().getName();
        String otherTableName = aItpActivity.b.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: the same row within the same table.
        if (b.row.P() != aItpActivity.b.row.P()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the path, table name and row value with the 17 and 31 scheme. It uses a subset
        // of what equals compares, so equal proxies always hash alike. Example: with both names
        // null and a row value of 5, the steps are 17, then 527, then 16337, then 31 times 16337
        // plus 5, which is 506452.
        String realmName = b.realm.configuration.canonicalPath;
        String tableName = b.row.getTable().getName();
        long rowIndex = b.row.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into 32 bits by XOR of its high and low halves, the same
        // folding Long.hashCode uses.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String realmGet$acceptanceCriteria() {
        // Every getter first checks that the realm is still usable, then reads the column straight
        // from the row. Scalar values are never cached in the proxy.
        this.b.realm.checkIfValid();
        return this.b.row.getString(a_5.k);
    }

    @Override
    public final String realmGet$activityId() {
        this.b.realm.checkIfValid();
        // Reads the key column; the value can be null, since null is accepted as a key.
        return this.b.row.getString(a_5.e);
    }

    @Override
    public final ItpAddedRecords realmGet$addedRecords() {
        // A null link returns null. Otherwise the realm's i call receives the class, the linked
        // row and an empty exclude list, and its result is cast.
        this.b.realm.checkIfValid();
        if (this.b.row.isNullLink(a_5.u)) {
            return null;
        }
        return (ItpAddedRecords) this.b.realm.i(ItpAddedRecords.class, this.b.row.getLink(a_5.u), Collections.<String>emptyList());
    }

    @Override
    public final ItpAssignee realmGet$assignee() {
        // assignee is read the same way as addedRecords: null for an empty link, otherwise the i
        // result for ItpAssignee.
        this.b.realm.checkIfValid();
        if (this.b.row.isNullLink(a_5.o)) {
            return null;
        }
        return (ItpAssignee) this.b.realm.i(ItpAssignee.class, this.b.row.getLink(a_5.o), Collections.<String>emptyList());
    }

    @Override
    public final String realmGet$description() {
        this.b.realm.checkIfValid();
        // A plain string read, with no caching.
        return this.b.row.getString(a_5.h);
    }

    @Override
    public final String realmGet$frequency() {
        this.b.realm.checkIfValid();
        // A plain string read, with no caching.
        return this.b.row.getString(a_5.l);
    }

    @Override
    public final RealmList<ItpChecklistTemplate> realmGet$inspectionTemplates() {
        // The list view is built once and kept in c. Later calls return that same instance, which
        // reads through to the row's list column.
        this.b.realm.checkIfValid();
        if (c != null) {
            return c;
        }
        OsList osList = b.row.getModelList(a_5.m);
        this.c = new RealmList<ItpChecklistTemplate>(this.b.realm, osList, ItpChecklistTemplate.class);
        return c;
    }

    @Override
    public final String realmGet$itpId() {
        this.b.realm.checkIfValid();
        // A plain string read of the itpId column.
        return this.b.row.getString(a_5.t);
    }

    @Override
    public final RealmList<DocumentResponse> realmGet$linkedDocuments() {
        this.b.realm.checkIfValid();
        // Same lazy pattern as inspectionTemplates, cached in j.
        if (j != null) {
            return j;
        }
        OsList osList = b.row.getModelList(a_5.v);
        this.j = new RealmList<DocumentResponse>(this.b.realm, osList, DocumentResponse.class);
        return j;
    }

    @Override
    public final String realmGet$method() {
        this.b.realm.checkIfValid();
        // A plain string read of the method column.
        return this.b.row.getString(a_5.j);
    }

    @Override
    public final String realmGet$number() {
        this.b.realm.checkIfValid();
        // A plain string read of the number column.
        return this.b.row.getString(a_5.g);
    }

    @Override
    public final RealmList<String> realmGet$permissions() {
        this.b.realm.checkIfValid();
        // use the cached value if available
        if (e != null) {
            return e;
        } else {
            // permissions is a value list of strings, so it is read with getValueList instead of
            // getModelList.
            OsList osList = b.row.getValueList(a_5.p, RealmFieldType.STRING_LIST);
            e = new RealmList<String>(b.realm, osList, String.class);
            return e;
        }
    }

    @Override
    public final RealmList<ItpRecentTemplate> realmGet$recentTemplate() {
        this.b.realm.checkIfValid();
        // Same lazy pattern as the other object lists, cached in d.
        if (d != null) {
            return d;
        }
        OsList osList = b.row.getModelList(a_5.n);
        this.d = new RealmList<ItpRecentTemplate>(this.b.realm, osList, ItpRecentTemplate.class);
        return d;
    }

    @Override
    public final String realmGet$recordsToBeAdded() {
        this.b.realm.checkIfValid();
        // A plain string read of the recordsToBeAdded column.
        return this.b.row.getString(a_5.s);
    }

    @Override
    public final String realmGet$reference() {
        this.b.realm.checkIfValid();
        // A plain string read of the reference column.
        return this.b.row.getString(a_5.r);
    }

    @Override
    public final RealmList<ItpReview> realmGet$reviews() {
        this.b.realm.checkIfValid();
        // Same lazy pattern as the other object lists, cached in f.
        if (f != null) {
            return f;
        }
        OsList osList = b.row.getModelList(a_5.q);
        this.f = new RealmList<ItpReview>(this.b.realm, osList, ItpReview.class);
        return f;
    }

    @Override
    public final String realmGet$sectionId() {
        this.b.realm.checkIfValid();
        // A plain string read of the sectionId column.
        return this.b.row.getString(a_5.f);
    }

    @Override
    public final String realmGet$status() {
        this.b.realm.checkIfValid();
        // A plain string read of the status column.
        return this.b.row.getString(a_5.i);
    }

    @Override
    public final void realmSet$acceptanceCriteria(String value) {
        if (b.underConstruction) {
            // default value of the field is used
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = b.row;
            if (value == null) {
                row.getTable().I(a_5.k, row.P());
            } else {
                row.getTable().J(a_5.k, row.P(), value);
            }
            return;
        }
        this.b.realm.checkIfValid();
        // After construction, a null clears the column and any other value replaces it.
        if (value == null) {
            this.b.row.setNull(a_5.k);
        } else {
            this.b.row.setString(a_5.k, value);
        }
    }

    @Override
    public final void realmSet$activityId(String value) {
        // The key may be set only during construction, and there the call does nothing. After
        // construction every call throws the exception ExceptionHelper.create builds, even one
        // passing the current value.
        if (b.underConstruction) {
            return;
        }
        throw ExceptionHelper.create(this.b.realm, "Primary key field 'activityId' cannot be changed after object was created.");
    }

    @Override
    public final void realmSet$addedRecords(ItpAddedRecords value) {
        BaseRealm baseRealm = this.b.realm;
        Realm realm = (Realm) baseRealm;
        // During construction the field is skipped when defaults are not accepted or when
        // addedRecords is excluded. An unmanaged value is first passed through the realm's y call,
        // and the link is written through the table's G call.
        if (this.b.underConstruction) {
            // default value of the field is used
            if (!this.b.acceptDefaultValue) {
                return;
            }
            if (this.b.excludeFields.contains("addedRecords")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            final Row row = this.b.row;
            if (value == null) {
                row.nullifyLink(a_5.u);
            } else {
                // checkValidObject rejects a value that is not a valid managed object of this
                // realm before its row is used.
                this.b.checkValidObject(value);
                row.getTable().G(a_5.u, row.P(), ((RealmObjectProxy) value).realmGet$proxyState().row.P());
            }
            return;
        }

        baseRealm.checkIfValid();
        // After construction, a null unlinks the column. A non-null value is validated and then
        // linked by its row's P() value.
        if (value == null) {
            this.b.row.nullifyLink(a_5.u);
            return;
        }
        this.b.checkValidObject(value);
        this.b.row.setLink(a_5.u, ((RealmObjectProxy) value).realmGet$proxyState().row.P());
    }

    @Override
    public final void realmSet$assignee(ItpAssignee value) {
        BaseRealm baseRealm = this.b.realm;
        Realm realm = (Realm) baseRealm;
        // Same construction rules as addedRecords, except that an unmanaged value goes through the
        // realm's z call.
        if (this.b.underConstruction) {
            // default value of the field is used
            if (!this.b.acceptDefaultValue) {
                return;
            }
            if (this.b.excludeFields.contains("assignee")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }
            final Row row = this.b.row;
            if (value == null) {
                row.nullifyLink(a_5.o);
            } else {
                this.b.checkValidObject(value);
                row.getTable().G(a_5.o, row.P(), ((RealmObjectProxy) value).realmGet$proxyState().row.P());
            }
            return;
        }

        baseRealm.checkIfValid();
        // After construction, a null unlinks the column. A non-null value is validated and then
        // linked.
        if (value == null) {
            this.b.row.nullifyLink(a_5.o);
            return;
        }
        this.b.checkValidObject(value);
        this.b.row.setLink(a_5.o, ((RealmObjectProxy) value).realmGet$proxyState().row.P());
    }

    @Override
    public final void realmSet$description(String value) {
        // description follows the same two-branch rule as the other string setters.
        if (b.underConstruction) {
            // default value of the field is used
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = b.row;
            if (value == null) {
                row.getTable().I(a_5.h, row.P());
            } else {
                row.getTable().J(a_5.h, row.P(), value);
            }
            return;
        }
        this.b.realm.checkIfValid();
        // A null clears the column and any other value replaces it.
        if (value == null) {
            this.b.row.setNull(a_5.h);
        } else {
            this.b.row.setString(a_5.h, value);
        }
    }

    @Override
    public final void realmSet$frequency(String value) {
        // frequency: during construction it is written through the table only when defaults are
        // accepted; afterwards it is validated and written through the row.
        if (b.underConstruction) {
            // default value of the field is used
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = b.row;
            if (value == null) {
                row.getTable().I(a_5.l, row.P());
            } else {
                row.getTable().J(a_5.l, row.P(), value);
            }
            return;
        }
        this.b.realm.checkIfValid();
        if (value == null) {
            this.b.row.setNull(a_5.l);
        } else {
            this.b.row.setString(a_5.l, value);
        }
    }

    @Override
    public final void realmSet$inspectionTemplates(RealmList<ItpChecklistTemplate> value) {
        // During construction, unmanaged elements are first converted one by one through the
        // realm's z call, while null and managed elements are kept as they are. Unlike the scalar
        // setters, this branch does not return: it falls through to the normal list write.
        if (b.underConstruction) {
            // default value of the field is used
            if (!b.acceptDefaultValue) {
                return;
            }
            if (b.excludeFields.contains("inspectionTemplates")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.b.realm;
                final RealmList<ItpChecklistTemplate> original = value;
                value = new RealmList<ItpChecklistTemplate>();
                for (ItpChecklistTemplate item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        // Reached both after construction and at the end of the construction branch, so every list
        // write checks the realm first.
        b.realm.checkIfValid();
        OsList links = b.row.getModelList(a_5.m);
        if (value != null && value.size() == links.size()) {
            // Same length: each row is overwritten in place; the helper returns the next index.
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                ItpChecklistTemplate linkedObject = value.get(i);
                // Each element is validated before it is placed at slot i. An invalid element
                // therefore stops the write partway, with the earlier slots already changed.
                b.checkValidObject(linkedObject);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, links, i, i, 1);
            }
        } else {
            // Otherwise the list is cleared and every element is added again.
            links.removeAll();
            // A null value leaves the list empty after removeAll.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                ItpChecklistTemplate linkedObject = value.get(i);
                b.checkValidObject(linkedObject);
                // OsListHelper.appendRow takes the element's row and the current index, and its
                // result becomes the next i.
                i = OsListHelper.appendRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, links, i, 1);
            }
        }
    }

    @Override
    public final void realmSet$itpId(String value) {
        // itpId: during construction it is written through the table only when defaults are
        // accepted; afterwards it is written through the row.
        if (b.underConstruction) {
            // default value of the field is used
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = b.row;
            if (value == null) {
                row.getTable().I(a_5.t, row.P());
            } else {
                row.getTable().J(a_5.t, row.P(), value);
            }
            return;
        }
        this.b.realm.checkIfValid();
        // A null clears the column and any other value replaces it.
        if (value == null) {
            this.b.row.setNull(a_5.t);
        } else {
            this.b.row.setString(a_5.t, value);
        }
    }

    @Override
    public final void realmSet$linkedDocuments(RealmList<DocumentResponse> value) {
        // Same construction rules as inspectionTemplates: skipped when defaults are refused or the
        // field is excluded, with unmanaged elements converted through z.
        if (b.underConstruction) {
            // default value of the field is used
            if (!b.acceptDefaultValue) {
                return;
            }
            if (b.excludeFields.contains("linkedDocuments")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.b.realm;
                final RealmList<DocumentResponse> original = value;
                value = new RealmList<DocumentResponse>();
                for (DocumentResponse item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        b.realm.checkIfValid();
        OsList links = b.row.getModelList(a_5.v);
        if (value != null && value.size() == links.size()) {
            // Same length: each row is overwritten in place; the helper returns the next index.
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                DocumentResponse linkedObject = value.get(i);
                // An invalid element stops the overwrite partway, just as in inspectionTemplates.
                b.checkValidObject(linkedObject);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, links, i, i, 1);
            }
        } else {
            // Otherwise the list is cleared and every element is added again.
            links.removeAll();
            // A null value leaves linkedDocuments empty.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                DocumentResponse linkedObject = value.get(i);
                b.checkValidObject(linkedObject);
                i = OsListHelper.appendRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, links, i, 1);
            }
        }
    }

    @Override
    public final void realmSet$method(String value) {
        // method: during construction it is written through the table only when defaults are
        // accepted; afterwards it is written through the row.
        if (b.underConstruction) {
            // default value of the field is used
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = b.row;
            if (value == null) {
                row.getTable().I(a_5.j, row.P());
            } else {
                row.getTable().J(a_5.j, row.P(), value);
            }
            return;
        }
        this.b.realm.checkIfValid();
        if (value == null) {
            this.b.row.setNull(a_5.j);
        } else {
            this.b.row.setString(a_5.j, value);
        }
    }

    @Override
    public final void realmSet$number(String value) {
        // number follows the same two-branch rule.
        if (b.underConstruction) {
            // default value of the field is used
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = b.row;
            if (value == null) {
                row.getTable().I(a_5.g, row.P());
            } else {
                row.getTable().J(a_5.g, row.P(), value);
            }
            return;
        }
        this.b.realm.checkIfValid();
        if (value == null) {
            this.b.row.setNull(a_5.g);
        } else {
            this.b.row.setString(a_5.g, value);
        }
    }

    @Override
    public final void realmSet$permissions(RealmList<String> value) {
        // During construction, the only checks are acceptDefaultValue and excludeFields. Strings
        // need no conversion, since they are not managed objects.
        if (b.underConstruction) {
            // default value of the field is used
            if (!b.acceptDefaultValue) {
                return;
            }
            if (b.excludeFields.contains("permissions")) {
                return;
            }
        }

        b.realm.checkIfValid();
        OsList osList = b.row.getValueList(a_5.p, RealmFieldType.STRING_LIST);
        // The stored strings are always cleared and re-added in order, with null entries kept.
        // There is no same-length overwrite path here.
        osList.removeAll();
        // A null value leaves the list empty.
        if (value == null) {
            return;
        }
        for (String permission : value) {
            if (permission == null) {
                osList.addNull();
            } else {
                osList.addString(permission);
            }
        }
    }

    @Override
    public final void realmSet$recentTemplate(RealmList<ItpRecentTemplate> value) {
        // Same construction rules as the other object lists, with unmanaged elements converted
        // through z.
        if (b.underConstruction) {
            // default value of the field is used
            if (!b.acceptDefaultValue) {
                return;
            }
            if (b.excludeFields.contains("recentTemplate")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.b.realm;
                final RealmList<ItpRecentTemplate> original = value;
                value = new RealmList<ItpRecentTemplate>();
                for (ItpRecentTemplate item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        b.realm.checkIfValid();
        OsList links = b.row.getModelList(a_5.n);
        if (value != null && value.size() == links.size()) {
            // Same length: each row is overwritten in place; the helper returns the next index.
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                ItpRecentTemplate linkedObject = value.get(i);
                // Each element is validated before its slot is overwritten.
                b.checkValidObject(linkedObject);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, links, i, i, 1);
            }
        } else {
            // Otherwise the list is cleared and every element is added again.
            links.removeAll();
            // A null value leaves recentTemplate empty.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                ItpRecentTemplate linkedObject = value.get(i);
                b.checkValidObject(linkedObject);
                i = OsListHelper.appendRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, links, i, 1);
            }
        }
    }

    @Override
    public final void realmSet$recordsToBeAdded(String value) {
        // recordsToBeAdded follows the same two-branch rule as the other string setters.
        if (b.underConstruction) {
            // default value of the field is used
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = b.row;
            if (value == null) {
                row.getTable().I(a_5.s, row.P());
            } else {
                row.getTable().J(a_5.s, row.P(), value);
            }
            return;
        }
        this.b.realm.checkIfValid();
        if (value == null) {
            this.b.row.setNull(a_5.s);
        } else {
            this.b.row.setString(a_5.s, value);
        }
    }

    @Override
    public final void realmSet$reference(String value) {
        // reference follows the same two-branch rule as the other string setters.
        if (b.underConstruction) {
            // default value of the field is used
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = b.row;
            if (value == null) {
                row.getTable().I(a_5.r, row.P());
            } else {
                row.getTable().J(a_5.r, row.P(), value);
            }
            return;
        }
        this.b.realm.checkIfValid();
        if (value == null) {
            this.b.row.setNull(a_5.r);
        } else {
            this.b.row.setString(a_5.r, value);
        }
    }

    @Override
    public final void realmSet$reviews(RealmList<ItpReview> value) {
        // Same construction rules as the other object lists, except that unmanaged elements here
        // go through the realm's y call.
        if (b.underConstruction) {
            // default value of the field is used
            if (!b.acceptDefaultValue) {
                return;
            }
            if (b.excludeFields.contains("reviews")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.b.realm;
                final RealmList<ItpReview> original = value;
                value = new RealmList<ItpReview>();
                for (ItpReview item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.y(item));
                    }
                }
            }
        }

        b.realm.checkIfValid();
        OsList links = b.row.getModelList(a_5.q);
        if (value != null && value.size() == links.size()) {
            // Same length: each row is overwritten in place; the helper returns the next index.
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                ItpReview linkedObject = value.get(i);
                // Each element is validated before its slot is overwritten.
                b.checkValidObject(linkedObject);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, links, i, i, 1);
            }
        } else {
            // Otherwise the list is cleared and every element is added again.
            links.removeAll();
            // A null value leaves reviews empty.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                ItpReview linkedObject = value.get(i);
                b.checkValidObject(linkedObject);
                i = OsListHelper.appendRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, links, i, 1);
            }
        }
    }

    @Override
    public final void realmSet$sectionId(String value) {
        // sectionId follows the same two-branch rule as the other string setters.
        if (b.underConstruction) {
            // default value of the field is used
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = b.row;
            if (value == null) {
                row.getTable().I(a_5.f, row.P());
            } else {
                row.getTable().J(a_5.f, row.P(), value);
            }
            return;
        }
        this.b.realm.checkIfValid();
        if (value == null) {
            this.b.row.setNull(a_5.f);
        } else {
            this.b.row.setString(a_5.f, value);
        }
    }

    @Override
    public final void realmSet$status(String value) {
        // status follows the same two-branch rule as the other string setters.
        if (b.underConstruction) {
            // default value of the field is used
            if (!b.acceptDefaultValue) {
                return;
            }
            final Row row = b.row;
            if (value == null) {
                row.getTable().I(a_5.i, row.P());
            } else {
                row.getTable().J(a_5.i, row.P(), value);
            }
            return;
        }
        this.b.realm.checkIfValid();
        if (value == null) {
            this.b.row.setNull(a_5.i);
        } else {
            this.b.row.setString(a_5.i, value);
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // Gives other code, such as Z, c0, d0 and the link setters, access to b, whose realm and
        // row they read.
        return b;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public final String toString() {
        // An invalid object, for example one whose row was deleted or whose realm is closed,
        // prints a fixed string instead of calling the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is printed as {name:value}. Linked objects appear only as a class name or
        // null, and lists only by size, so printing never walks the object graph.
        StringBuilder stringBuilder = new StringBuilder("ItpActivity = proxy[");
        stringBuilder.append("{activityId:");
        stringBuilder.append(realmGet$activityId() != null ? realmGet$activityId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sectionId:");
        stringBuilder.append(realmGet$sectionId() != null ? realmGet$sectionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{method:");
        stringBuilder.append(realmGet$method() != null ? realmGet$method() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acceptanceCriteria:");
        stringBuilder.append(realmGet$acceptanceCriteria() != null ? realmGet$acceptanceCriteria() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frequency:");
        stringBuilder.append(realmGet$frequency() != null ? realmGet$frequency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inspectionTemplates:");
        // Reading the list getter here also creates and caches its RealmList as a side effect.
        stringBuilder.append("RealmList<ItpChecklistTemplate>[").append(realmGet$inspectionTemplates().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recentTemplate:");
        stringBuilder.append("RealmList<ItpRecentTemplate>[").append(realmGet$recentTemplate().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignee:");
        stringBuilder.append(realmGet$assignee() != null ? "ItpAssignee" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{permissions:");
        stringBuilder.append("RealmList<String>[").append(realmGet$permissions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviews:");
        stringBuilder.append("RealmList<ItpReview>[").append(realmGet$reviews().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reference:");
        stringBuilder.append(realmGet$reference() != null ? realmGet$reference() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recordsToBeAdded:");
        stringBuilder.append(realmGet$recordsToBeAdded() != null ? realmGet$recordsToBeAdded() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itpId:");
        stringBuilder.append(realmGet$itpId() != null ? realmGet$itpId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addedRecords:");
        stringBuilder.append(realmGet$addedRecords() != null ? "ItpAddedRecords" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkedDocuments:");
        stringBuilder.append("RealmList<DocumentResponse>[").append(realmGet$linkedDocuments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Column keys of the ItpActivity table, in schema order.
    public static final class a_2 extends ColumnInfo {
        /**
         * Key of the activityId column, the one Z, c0 and d0 search when looking up a row by key.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        /**
         * Keys m, n, q and v are the four object-list columns, read with getModelList.
         */
        public long m;
        public long n;
        /**
         * Keys o and u are the single-link columns for assignee and addedRecords.
         */
        public long o;
        /**
         * Key of the permissions string list, read with getValueList.
         */
        public long p;
        public long q;
        public long r;
        public long s;
        public long t;
        public long u;
        public long v;

        /**
         * Looks up each column by name in the ItpActivity schema and keeps its key. The 18 passed
         * to super matches the number of columns registered here.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(18, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ItpActivity");
            this.e = addColumnDetails("activityId", "activityId", objectSchemaInfo);
            this.f = addColumnDetails("sectionId", "sectionId", objectSchemaInfo);
            this.g = addColumnDetails("number", "number", objectSchemaInfo);
            this.h = addColumnDetails("description", "description", objectSchemaInfo);
            this.i = addColumnDetails("status", "status", objectSchemaInfo);
            this.j = addColumnDetails("method", "method", objectSchemaInfo);
            this.k = addColumnDetails("acceptanceCriteria", "acceptanceCriteria", objectSchemaInfo);
            this.l = addColumnDetails("frequency", "frequency", objectSchemaInfo);
            this.m = addColumnDetails("inspectionTemplates", "inspectionTemplates", objectSchemaInfo);
            this.n = addColumnDetails("recentTemplate", "recentTemplate", objectSchemaInfo);
            this.o = addColumnDetails("assignee", "assignee", objectSchemaInfo);
            this.p = addColumnDetails("permissions", "permissions", objectSchemaInfo);
            this.q = addColumnDetails("reviews", "reviews", objectSchemaInfo);
            this.r = addColumnDetails("reference", "reference", objectSchemaInfo);
            this.s = addColumnDetails("recordsToBeAdded", "recordsToBeAdded", objectSchemaInfo);
            this.t = addColumnDetails("itpId", "itpId", objectSchemaInfo);
            this.u = addColumnDetails("addedRecords", "addedRecords", objectSchemaInfo);
            this.v = addColumnDetails("linkedDocuments", "linkedDocuments", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Copies all 18 keys from src to dst. Both must be a_2 instances, or these casts throw
            // ClassCastException.
            final ni_2.a_2 src_ = (ni_2.a_2) src;
            final ni_2.a_2 dst_ = (ni_2.a_2) dst;
            dst_.e = src_.e;
            dst_.f = src_.f;
            dst_.g = src_.g;
            dst_.h = src_.h;
            dst_.i = src_.i;
            dst_.j = src_.j;
            dst_.k = src_.k;
            dst_.l = src_.l;
            dst_.m = src_.m;
            dst_.n = src_.n;
            dst_.o = src_.o;
            dst_.p = src_.p;
            dst_.q = src_.q;
            dst_.r = src_.r;
            dst_.s = src_.s;
            dst_.t = src_.t;
            dst_.u = src_.u;
            dst_.v = src_.v;
        }
    }
}
