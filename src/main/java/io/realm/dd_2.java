/*
 * Backs a ChecklistTemplate with a stored row: the nested a_2 class resolves the 29 column indices
 * by name, the static block declares the expected 29-column schema, and the getters and setters
 * read and write the row through proxyState and columnInfo, which L() fills from the context
 * object in BaseRealm.m. The static copyOrUpdate, insert and insertOrUpdate methods move an object
 * graph into a Realm, finding the row by its id column and recursing into linked and listed
 * children through sibling proxy classes. All calls in one copy share a map from source object to
 * result, so an object reached twice is written once.
 */
package io.realm;

import account.model.Organization;

import io.realm.ObjectBuilderUtils;

import com.oracle.aconex.data.inspection.model.CheckListTemplateClientMetaData;
import com.oracle.aconex.data.inspection.model.ChecklistMetadata;
import com.oracle.aconex.data.inspection.model.ChecklistTemplate;
import com.oracle.aconex.data.inspection.model.ChecklistTemplateInnerCategory;
import com.oracle.aconex.data.inspection.model.ChecklistTemplateProject;
import com.oracle.aconex.data.inspection.model.CreatedBy;
import com.oracle.aconex.data.inspection.model.Group;
import com.oracle.aconex.data.inspection.model.Item;
import com.oracle.aconex.data.inspection.model.StartChecklistArea;
import com.oracle.aconex.data.inspection.model.TemplateFile;
import com.oracle.aconex.data.inspection.model.attachment.TemplateAttachment;

import io.realm.ErrorFormatter;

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

import lists.OsListUtils;

/**
 * Subclasses the model so a Realm-backed instance can stand in wherever a ChecklistTemplate is
 * expected. Every realmGet$ and realmSet$ method is overridden to go through the row held in
 * proxyState instead of the model's own fields. The static methods never touch an instance's
 * fields directly: they build proxies or write rows, and recursion into child objects goes through
 * the other generated classes with the same method names.
 */
public final class dd_2 extends ChecklistTemplate implements RealmObjectProxy {
    /**
     * Filled once by the static block below and never reassigned, so every proxy instance shares
     * the same declared schema of 29 columns.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Assigned in L() from the context's c field and read by every getter and setter for its
     * column indices. It stays null until L() has run, so any accessor called earlier fails on the
     * first index lookup.
     */
    public a_2 columnInfo;
    /**
     * Null until L() runs; L() returns at once when it is already set, so the first call fixes the
     * realm, row and flags for the life of the instance. The getters read proxyState.e and
     * proxyState.c, and the setters branch on proxyState.b and proxyState.f.
     */
    public ProxyState<ChecklistTemplate> proxyState;
    /**
     * Lazy cache for realmGet$items(): built on the first call from the stored list column and
     * returned as the same instance afterwards. It is not refreshed if columnInfo or the row later
     * changes.
     */
    public RealmList<Item> itemsList;
    /**
     * Same lazy caching as itemsList, for the groups column; realmGet$groups() fills it on first
     * use.
     */
    public RealmList<Group> groupsList;
    /**
     * Same lazy caching for the templateAttachments column, filled by
     * realmGet$templateAttachments().
     */
    public RealmList<TemplateAttachment> templateAttachmentsList;

    /**
     * Holds one long per persisted field, each resolved by name against the live schema, so the
     * proxy code can address columns by number instead of by string on every access. The 29 fields
     * here match the 29 passed to super() and the 29 columns the static block declares; adding a
     * field means changing all three places plus b().
     */
    public static final class a_2 extends ColumnInfo {
        public long activityIdIndex;
        public long areaIndex;
        public long attachmentCountIndex;
        public long baseTemplateFileIndex;
        public long categoryIndex;
        public long categoryNameIndex;
        public long clientMetadataIndex;
        public long createdAtIndex;
        public long createdByIndex;
        public long downloadStatusIndex;
        public long formDataIndex;
        public long groupsIndex;
        public long idIndex;
        public long isPdfFormIndex;
        public long isPublishedIndex;
        public long itemsIndex;
        public long metadataIndex;
        public long oldVersionIndex;
        public long organizationIndex;
        public long projectIndex;
        public long sourceTemplateFileIndex;
        public long statusIndex;
        public long templateAttachmentsIndex;
        public long templateDescriptionIndex;
        public long timesStampIndex;
        public long titleIndex;
        public long totalHpCountIndex;
        public long typeIndex;
        public long versionIndex;

        /**
         * Resolves each index through the inherited a(...), passing the field name twice and the
         * schema for the ChecklistTemplate class. The order of these calls has no effect on the
         * result, since each index is stored in its own named field.
         */
        public a_2(OsSchemaInfo osSchemaInfo) {
            // The first argument is the column count and must stay at 29 to match the number of
            // a(...) calls below and the static block; the true flag is passed through unchanged
            // to the superclass.
            super(29, true);
            // Looks the class up by the literal name "ChecklistTemplate", which must equal the
            // name given to the schema builder in the static block, or the indices below resolve
            // against the wrong or a missing class.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("ChecklistTemplate");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.titleIndex = a("title", "title", objectSchemaInfo);
            this.statusIndex = a("status", "status", objectSchemaInfo);
            this.typeIndex = a("type", "type", objectSchemaInfo);
            this.templateDescriptionIndex = a("templateDescription", "templateDescription", objectSchemaInfo);
            this.versionIndex = a("version", "version", objectSchemaInfo);
            this.projectIndex = a("project", "project", objectSchemaInfo);
            this.organizationIndex = a("organization", "organization", objectSchemaInfo);
            this.categoryIndex = a("category", "category", objectSchemaInfo);
            this.sourceTemplateFileIndex = a("sourceTemplateFile", "sourceTemplateFile", objectSchemaInfo);
            this.baseTemplateFileIndex = a("baseTemplateFile", "baseTemplateFile", objectSchemaInfo);
            this.formDataIndex = a("formData", "formData", objectSchemaInfo);
            this.itemsIndex = a("items", "items", objectSchemaInfo);
            this.groupsIndex = a("groups", "groups", objectSchemaInfo);
            this.metadataIndex = a("metadata", "metadata", objectSchemaInfo);
            this.isPublishedIndex = a("isPublished", "isPublished", objectSchemaInfo);
            this.isPdfFormIndex = a("isPdfForm", "isPdfForm", objectSchemaInfo);
            this.templateAttachmentsIndex = a("templateAttachments", "templateAttachments", objectSchemaInfo);
            this.attachmentCountIndex = a("attachmentCount", "attachmentCount", objectSchemaInfo);
            this.totalHpCountIndex = a("totalHpCount", "totalHpCount", objectSchemaInfo);
            this.categoryNameIndex = a("categoryName", "categoryName", objectSchemaInfo);
            this.timesStampIndex = a("timesStamp", "timesStamp", objectSchemaInfo);
            this.areaIndex = a("area", "area", objectSchemaInfo);
            this.clientMetadataIndex = a("clientMetadata", "clientMetadata", objectSchemaInfo);
            this.createdByIndex = a("createdBy", "createdBy", objectSchemaInfo);
            this.createdAtIndex = a("createdAt", "createdAt", objectSchemaInfo);
            this.downloadStatusIndex = a("downloadStatus", "downloadStatus", objectSchemaInfo);
            this.oldVersionIndex = a("oldVersion", "oldVersion", objectSchemaInfo);
            this.activityIdIndex = a("activityId", "activityId", objectSchemaInfo);
        }

        /**
         * Copies all 29 indices from the first argument into the second, field by field. Both
         * arguments are cast to a_2, so passing any other ColumnInfo subtype throws
         * ClassCastException before anything is copied. A field added to a_2 but not copied here
         * keeps its old index in the destination after this call.
         */
        @Override // io.realm.internal.ColumnInfo
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 checklistTemplateColumnInfo = (a_2) columnInfo;
            a_2 checklistTemplateColumnInfo2 = (a_2) columnInfo2;
            checklistTemplateColumnInfo2.idIndex = checklistTemplateColumnInfo.idIndex;
            checklistTemplateColumnInfo2.titleIndex = checklistTemplateColumnInfo.titleIndex;
            checklistTemplateColumnInfo2.statusIndex = checklistTemplateColumnInfo.statusIndex;
            checklistTemplateColumnInfo2.typeIndex = checklistTemplateColumnInfo.typeIndex;
            checklistTemplateColumnInfo2.templateDescriptionIndex = checklistTemplateColumnInfo.templateDescriptionIndex;
            checklistTemplateColumnInfo2.versionIndex = checklistTemplateColumnInfo.versionIndex;
            checklistTemplateColumnInfo2.projectIndex = checklistTemplateColumnInfo.projectIndex;
            checklistTemplateColumnInfo2.organizationIndex = checklistTemplateColumnInfo.organizationIndex;
            checklistTemplateColumnInfo2.categoryIndex = checklistTemplateColumnInfo.categoryIndex;
            checklistTemplateColumnInfo2.sourceTemplateFileIndex = checklistTemplateColumnInfo.sourceTemplateFileIndex;
            checklistTemplateColumnInfo2.baseTemplateFileIndex = checklistTemplateColumnInfo.baseTemplateFileIndex;
            checklistTemplateColumnInfo2.formDataIndex = checklistTemplateColumnInfo.formDataIndex;
            checklistTemplateColumnInfo2.itemsIndex = checklistTemplateColumnInfo.itemsIndex;
            checklistTemplateColumnInfo2.groupsIndex = checklistTemplateColumnInfo.groupsIndex;
            checklistTemplateColumnInfo2.metadataIndex = checklistTemplateColumnInfo.metadataIndex;
            checklistTemplateColumnInfo2.isPublishedIndex = checklistTemplateColumnInfo.isPublishedIndex;
            checklistTemplateColumnInfo2.isPdfFormIndex = checklistTemplateColumnInfo.isPdfFormIndex;
            checklistTemplateColumnInfo2.templateAttachmentsIndex = checklistTemplateColumnInfo.templateAttachmentsIndex;
            checklistTemplateColumnInfo2.attachmentCountIndex = checklistTemplateColumnInfo.attachmentCountIndex;
            checklistTemplateColumnInfo2.totalHpCountIndex = checklistTemplateColumnInfo.totalHpCountIndex;
            checklistTemplateColumnInfo2.categoryNameIndex = checklistTemplateColumnInfo.categoryNameIndex;
            checklistTemplateColumnInfo2.timesStampIndex = checklistTemplateColumnInfo.timesStampIndex;
            checklistTemplateColumnInfo2.areaIndex = checklistTemplateColumnInfo.areaIndex;
            checklistTemplateColumnInfo2.clientMetadataIndex = checklistTemplateColumnInfo.clientMetadataIndex;
            checklistTemplateColumnInfo2.createdByIndex = checklistTemplateColumnInfo.createdByIndex;
            checklistTemplateColumnInfo2.createdAtIndex = checklistTemplateColumnInfo.createdAtIndex;
            checklistTemplateColumnInfo2.downloadStatusIndex = checklistTemplateColumnInfo.downloadStatusIndex;
            checklistTemplateColumnInfo2.oldVersionIndex = checklistTemplateColumnInfo.oldVersionIndex;
            checklistTemplateColumnInfo2.activityIdIndex = checklistTemplateColumnInfo.activityIdIndex;
        }
    }

    static {
        // Declares the expected schema with two call shapes: b(...) takes a name, a field type and
        // three flags for scalar columns, while a(...) takes a name, OBJECT or LIST and the target
        // class name for links. The builder is sized for 29 entries, matching the 29 calls that
        // follow.
        OsObjectSchemaInfo.a_2 schemaBuilder = new OsObjectSchemaInfo.a_2(29, "ChecklistTemplate");
        // id is the only column whose first flag is true; it is also the column the copy and
        // insert paths search to find an existing row, and its setter rejects changes on a managed
        // object.
        schemaBuilder.b("id", RealmFieldType.STRING, true, false, false);
        schemaBuilder.b("title", RealmFieldType.STRING, false, false, false);
        schemaBuilder.b("status", RealmFieldType.STRING, false, false, false);
        schemaBuilder.b("type", RealmFieldType.STRING, false, false, false);
        schemaBuilder.b("templateDescription", RealmFieldType.STRING, false, false, false);
        schemaBuilder.b("version", RealmFieldType.INTEGER, false, false, false);
        // Seven links and three lists follow among these calls; each target name must match the
        // class name another proxy registers, or the schema cannot link the columns.
        schemaBuilder.a("project", RealmFieldType.OBJECT, "ChecklistTemplateProject");
        schemaBuilder.a("organization", RealmFieldType.OBJECT, "Organization");
        schemaBuilder.a("category", RealmFieldType.OBJECT, "ChecklistTemplateInnerCategory");
        // sourceTemplateFile and baseTemplateFile both point at TemplateFile, so the same
        // TemplateFile object can be reached through either column; the shared map in the copy
        // methods makes such an object get written once.
        schemaBuilder.a("sourceTemplateFile", RealmFieldType.OBJECT, "TemplateFile");
        schemaBuilder.a("baseTemplateFile", RealmFieldType.OBJECT, "TemplateFile");
        schemaBuilder.b("formData", RealmFieldType.STRING, false, false, false);
        // items, groups and templateAttachments are the only LIST columns; their proxies cache a
        // RealmList wrapper and the write paths handle them apart from the scalar columns.
        schemaBuilder.a("items", RealmFieldType.LIST, "Item");
        schemaBuilder.a("groups", RealmFieldType.LIST, "Group");
        schemaBuilder.a("metadata", RealmFieldType.OBJECT, "ChecklistMetadata");
        schemaBuilder.b("isPublished", RealmFieldType.BOOLEAN, false, false, false);
        schemaBuilder.b("isPdfForm", RealmFieldType.BOOLEAN, false, false, false);
        schemaBuilder.a("templateAttachments", RealmFieldType.LIST, "TemplateAttachment");
        schemaBuilder.b("attachmentCount", RealmFieldType.INTEGER, false, false, false);
        schemaBuilder.b("totalHpCount", RealmFieldType.INTEGER, false, false, false);
        schemaBuilder.b("categoryName", RealmFieldType.STRING, false, false, false);
        schemaBuilder.b("timesStamp", RealmFieldType.INTEGER, false, false, false);
        schemaBuilder.a("area", RealmFieldType.OBJECT, "StartChecklistArea");
        schemaBuilder.a("clientMetadata", RealmFieldType.OBJECT, "CheckListTemplateClientMetaData");
        schemaBuilder.a("createdBy", RealmFieldType.OBJECT, "CreatedBy");
        schemaBuilder.b("createdAt", RealmFieldType.STRING, false, false, false);
        // downloadStatus is the only column whose last flag is true, and it is also the only
        // scalar read and written as a primitive int with no null branch anywhere in this class.
        schemaBuilder.b("downloadStatus", RealmFieldType.INTEGER, false, false, true);
        schemaBuilder.b("oldVersion", RealmFieldType.INTEGER, false, false, false);
        schemaBuilder.b("activityId", RealmFieldType.STRING, false, false, false);
        // d() finishes the builder; its result is the value every instance of this class shares
        // through expectedObjectSchemaInfo.
        expectedObjectSchemaInfo = schemaBuilder.d();
    }

    public dd_2() {
        this.proxyState.c();
    }

    /**
     * Returns a managed ChecklistTemplate for the given source object. A proxy already living in
     * this same Realm comes back unchanged; an object already copied in this call tree comes back
     * from map. With update true and a row already holding the same id, the found row is rewritten
     * through OsObjectBuilder and a proxy over it is returned; otherwise a new row is created from
     * the scalar columns and the links and lists are set through the new proxy's setters. The set
     * of ImportFlag values travels unchanged into every builder and every child call.
     */
    public static ChecklistTemplate copyOrUpdate(Realm realm, a_2 checklistTemplateColumnInfo, ChecklistTemplate checklistTemplate, boolean update, HashMap<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        boolean canUpdate;
        dd_2 checklistTemplateRealmProxy;
        // Frozen objects and plain unmanaged instances skip this block, so only live proxies are
        // checked for realm ownership and for the early return.
        if ((checklistTemplate instanceof RealmObjectProxy) && !RealmObject.isFrozen(checklistTemplate)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) checklistTemplate;
            if (realmObjectProxy.u().e != null) {
                BaseRealm baseRealm = realmObjectProxy.u().e;
                // A proxy whose realm differs from the target in b makes the call throw instead of
                // copying, so a caller cannot silently move an object across these realms.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When c.c of both realms is equal the source object is returned as is: no row is
                // written and map is not touched.
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return checklistTemplate;
                }
            }
        }
        // The context object is fetched before the map check but only the update branch uses it;
        // the create branch below fetches it again.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // An object already in map has been handled earlier in this same call tree, so its proxy
        // is reused. This stops an object graph with cycles or shared children from being copied
        // twice.
        RealmObjectProxy realmObjectProxy2 = map.get(checklistTemplate);
        if (realmObjectProxy2 != null) {
            return (ChecklistTemplate) realmObjectProxy2;
        }
        // With update requested the row is looked up by id. A null id is searched with
        // h(pkColumn), a non-null id with i(pkColumn, id). For example, an id of "T-1" with no
        // matching row yields -1, so canUpdate becomes false and the method falls through to the
        // create branch.
        if (update) {
            Table table = realm.W(ChecklistTemplate.class);
            long pkColumn = checklistTemplateColumnInfo.idIndex;
            String realmGet$id = checklistTemplate.realmGet$id();
            long rowIndex = realmGet$id == null ? table.h(pkColumn) : table.i(pkColumn, realmGet$id);
            if (rowIndex != -1) {
                // The found row and columnInfo are handed to the context with b(...) before the
                // new proxy is built, and the finally block calls objectContext.a() whether
                // construction succeeds or throws, so the context is not left holding this row.
                try {
                    objectContext.b(realm, table.t(rowIndex), checklistTemplateColumnInfo, false, Collections.emptyList());
                    checklistTemplateRealmProxy = new dd_2();
                    // Registering the proxy before any child is copied lets a child that refers
                    // back to this same source object find this proxy in map instead of copying
                    // the template again.
                    map.put(checklistTemplate, checklistTemplateRealmProxy);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            } else {
                canUpdate = false;
                checklistTemplateRealmProxy = null;
            }
        } else {
            canUpdate = update;
            checklistTemplateRealmProxy = null;
        }
        // Rewrites every column of the found row, including links and lists, through one
        // OsObjectBuilder and returns the proxy built at the lookup. Child objects not yet in map
        // are copied with update hard-coded to true, so their rows are also looked up and
        // rewritten rather than duplicated.
        if (canUpdate) {
            Table table2 = realm.W(ChecklistTemplate.class);
            // The builder is created for this table with the caller's ImportFlag set; nothing
            // reaches the row until y() is called after the last column.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
            // The id is written again with its own current value, so the row found by id keeps the
            // same key value.
            osObjectBuilder.t(checklistTemplateColumnInfo.idIndex, checklistTemplate.realmGet$id());
            osObjectBuilder.t(checklistTemplateColumnInfo.titleIndex, checklistTemplate.realmGet$title());
            osObjectBuilder.t(checklistTemplateColumnInfo.statusIndex, checklistTemplate.realmGet$status());
            osObjectBuilder.t(checklistTemplateColumnInfo.typeIndex, checklistTemplate.realmGet$type());
            osObjectBuilder.t(checklistTemplateColumnInfo.templateDescriptionIndex, checklistTemplate.realmGet$templateDescription());
            osObjectBuilder.j(checklistTemplateColumnInfo.versionIndex, checklistTemplate.realmGet$version());
            ChecklistTemplateProject realmGet$project = checklistTemplate.realmGet$project();
            // A null link is sent to p with only the column index; a non-null link is sent to q
            // with either the proxy already in map or a freshly copied child.
            if (realmGet$project == null) {
                osObjectBuilder.p(checklistTemplateColumnInfo.projectIndex);
            } else {
                ChecklistTemplateProject checklistTemplateProject = (ChecklistTemplateProject) map.get(realmGet$project);
                if (checklistTemplateProject != null) {
                    osObjectBuilder.q(checklistTemplateColumnInfo.projectIndex, checklistTemplateProject);
                } else {
                    // Children pass through bd_2.copyOrUpdate with update true regardless of this
                    // method's own update argument, which only reaches this branch when it was
                    // true anyway.
                    osObjectBuilder.q(checklistTemplateColumnInfo.projectIndex, bd_2.copyOrUpdate(realm, (bd_2.a_2) realm.n.e(ChecklistTemplateProject.class), realmGet$project, true, map, set));
                }
            }
            Organization realmGet$organization = checklistTemplate.realmGet$organization();
            if (realmGet$organization == null) {
                osObjectBuilder.p(checklistTemplateColumnInfo.organizationIndex);
            } else {
                Organization organization = (Organization) map.get(realmGet$organization);
                if (organization != null) {
                    osObjectBuilder.q(checklistTemplateColumnInfo.organizationIndex, organization);
                } else {
                    // Organization uses a db_2.copyOrUpdate signature with no update flag, unlike
                    // most other link targets here.
                    osObjectBuilder.q(checklistTemplateColumnInfo.organizationIndex, db_2.copyOrUpdate(realm, (db_2.a_2) realm.n.e(Organization.class), realmGet$organization, map, set));
                }
            }
            ChecklistTemplateInnerCategory realmGet$category = checklistTemplate.realmGet$category();
            if (realmGet$category == null) {
                osObjectBuilder.p(checklistTemplateColumnInfo.categoryIndex);
            } else {
                ChecklistTemplateInnerCategory checklistTemplateInnerCategory = (ChecklistTemplateInnerCategory) map.get(realmGet$category);
                if (checklistTemplateInnerCategory != null) {
                    osObjectBuilder.q(checklistTemplateColumnInfo.categoryIndex, checklistTemplateInnerCategory);
                } else {
                    // The category child is copied through zc_2 with update true and the shared
                    // map, so a category already copied elsewhere in this call is reused instead.
                    osObjectBuilder.q(checklistTemplateColumnInfo.categoryIndex, zc_2.copyOrUpdate(realm, (zc_2.a_2) realm.n.e(ChecklistTemplateInnerCategory.class), realmGet$category, true, map, set));
                }
            }
            TemplateFile realmGet$sourceTemplateFile = checklistTemplate.realmGet$sourceTemplateFile();
            if (realmGet$sourceTemplateFile == null) {
                osObjectBuilder.p(checklistTemplateColumnInfo.sourceTemplateFileIndex);
            } else {
                TemplateFile templateFile = (TemplateFile) map.get(realmGet$sourceTemplateFile);
                if (templateFile != null) {
                    osObjectBuilder.q(checklistTemplateColumnInfo.sourceTemplateFileIndex, templateFile);
                } else {
                    // Both TemplateFile columns go through df_2.copyOrUpdate; if the same
                    // TemplateFile object sits in both columns, the second lookup in map finds the
                    // first copy.
                    osObjectBuilder.q(checklistTemplateColumnInfo.sourceTemplateFileIndex, df_2.copyOrUpdate(realm, (df_2.a_2) realm.n.e(TemplateFile.class), realmGet$sourceTemplateFile, true, map, set));
                }
            }
            TemplateFile realmGet$baseTemplateFile = checklistTemplate.realmGet$baseTemplateFile();
            if (realmGet$baseTemplateFile == null) {
                osObjectBuilder.p(checklistTemplateColumnInfo.baseTemplateFileIndex);
            } else {
                TemplateFile templateFile2 = (TemplateFile) map.get(realmGet$baseTemplateFile);
                if (templateFile2 != null) {
                    osObjectBuilder.q(checklistTemplateColumnInfo.baseTemplateFileIndex, templateFile2);
                } else {
                    osObjectBuilder.q(checklistTemplateColumnInfo.baseTemplateFileIndex, df_2.copyOrUpdate(realm, (df_2.a_2) realm.n.e(TemplateFile.class), realmGet$baseTemplateFile, true, map, set));
                }
            }
            osObjectBuilder.t(checklistTemplateColumnInfo.formDataIndex, checklistTemplate.realmGet$formData());
            // A non-null source list is rebuilt element by element into a new RealmList and passed
            // to s; a null source list goes through ObjectBuilderUtils.addEmptyList with the items
            // index instead of being skipped.
            RealmList<Item> realmGet$items = checklistTemplate.realmGet$items();
            if (realmGet$items != null) {
                RealmList realmList = new RealmList();
                // Iterating by position keeps the source order in the rebuilt list. An element
                // that appears twice in the source list is copied once and then found in map, so
                // both positions hold the same managed child.
                for (int i = 0; i < realmGet$items.size(); i++) {
                    Item item = realmGet$items.get(i);
                    Item item2 = (Item) map.get(item);
                    if (item2 != null) {
                        realmList.add(item2);
                    } else {
                        realmList.add(he_2.copyOrUpdate(realm, (he_2.a_2) realm.n.e(Item.class), item, true, map, set));
                    }
                }
                osObjectBuilder.s(checklistTemplateColumnInfo.itemsIndex, realmList);
            } else {
                ObjectBuilderUtils.addEmptyList(osObjectBuilder, checklistTemplateColumnInfo.itemsIndex);
            }
            // Groups follow the same rule as items: each element resolved through map or copied
            // with rd_2 and update true, and a null source list handled by
            // ObjectBuilderUtils.addEmptyList.
            RealmList<Group> realmGet$groups = checklistTemplate.realmGet$groups();
            if (realmGet$groups != null) {
                RealmList realmList2 = new RealmList();
                for (int i2 = 0; i2 < realmGet$groups.size(); i2++) {
                    Group group = realmGet$groups.get(i2);
                    Group group2 = (Group) map.get(group);
                    if (group2 != null) {
                        realmList2.add(group2);
                    } else {
                        realmList2.add(rd_2.copyOrUpdate(realm, (rd_2.a_2) realm.n.e(Group.class), group, true, map, set));
                    }
                }
                osObjectBuilder.s(checklistTemplateColumnInfo.groupsIndex, realmList2);
            } else {
                ObjectBuilderUtils.addEmptyList(osObjectBuilder, checklistTemplateColumnInfo.groupsIndex);
            }
            // The metadata link uses pc_2 for children that are not yet in map; a null value is
            // sent to p with only the column index.
            ChecklistMetadata realmGet$metadata = checklistTemplate.realmGet$metadata();
            if (realmGet$metadata == null) {
                osObjectBuilder.p(checklistTemplateColumnInfo.metadataIndex);
            } else {
                ChecklistMetadata checklistMetadata = (ChecklistMetadata) map.get(realmGet$metadata);
                if (checklistMetadata != null) {
                    osObjectBuilder.q(checklistTemplateColumnInfo.metadataIndex, checklistMetadata);
                } else {
                    osObjectBuilder.q(checklistTemplateColumnInfo.metadataIndex, pc_2.copyOrUpdate(realm, (pc_2.a_2) realm.n.e(ChecklistMetadata.class), realmGet$metadata, true, map, set));
                }
            }
            // The Boolean values, which may be null, go to e unconverted; the create branch below
            // passes the same getters the same way.
            osObjectBuilder.e(checklistTemplateColumnInfo.isPublishedIndex, checklistTemplate.realmGet$isPublished());
            osObjectBuilder.e(checklistTemplateColumnInfo.isPdfFormIndex, checklistTemplate.realmGet$isPdfForm());
            // Attachments are rebuilt in source order and copied through pf_2 when they are
            // missing from map; a null source list again goes to ObjectBuilderUtils.addEmptyList.
            RealmList<TemplateAttachment> realmGet$templateAttachments = checklistTemplate.realmGet$templateAttachments();
            if (realmGet$templateAttachments != null) {
                RealmList realmList3 = new RealmList();
                for (int i3 = 0; i3 < realmGet$templateAttachments.size(); i3++) {
                    TemplateAttachment templateAttachment = realmGet$templateAttachments.get(i3);
                    TemplateAttachment templateAttachment2 = (TemplateAttachment) map.get(templateAttachment);
                    if (templateAttachment2 != null) {
                        realmList3.add(templateAttachment2);
                    } else {
                        realmList3.add(pf_2.copyOrUpdate(realm, (pf_2.a_2) realm.n.e(TemplateAttachment.class), templateAttachment, true, map, set));
                    }
                }
                osObjectBuilder.s(checklistTemplateColumnInfo.templateAttachmentsIndex, realmList3);
            } else {
                ObjectBuilderUtils.addEmptyList(osObjectBuilder, checklistTemplateColumnInfo.templateAttachmentsIndex);
            }
            // attachmentCount and totalHpCount come from Integer getters and go to j, while
            // timesStamp below comes from a Long getter and goes to l.
            osObjectBuilder.j(checklistTemplateColumnInfo.attachmentCountIndex, checklistTemplate.realmGet$attachmentCount());
            osObjectBuilder.j(checklistTemplateColumnInfo.totalHpCountIndex, checklistTemplate.realmGet$totalHpCount());
            osObjectBuilder.t(checklistTemplateColumnInfo.categoryNameIndex, checklistTemplate.realmGet$categoryName());
            osObjectBuilder.l(checklistTemplateColumnInfo.timesStampIndex, checklistTemplate.realmGet$timesStamp());
            StartChecklistArea realmGet$area = checklistTemplate.realmGet$area();
            if (realmGet$area == null) {
                osObjectBuilder.p(checklistTemplateColumnInfo.areaIndex);
            } else {
                StartChecklistArea startChecklistArea = (StartChecklistArea) map.get(realmGet$area);
                if (startChecklistArea != null) {
                    osObjectBuilder.q(checklistTemplateColumnInfo.areaIndex, startChecklistArea);
                } else {
                    osObjectBuilder.q(checklistTemplateColumnInfo.areaIndex, xe_2.copyOrUpdate(realm, (xe_2.a_2) realm.n.e(StartChecklistArea.class), realmGet$area, true, map, set));
                }
            }
            CheckListTemplateClientMetaData realmGet$clientMetadata = checklistTemplate.realmGet$clientMetadata();
            if (realmGet$clientMetadata == null) {
                osObjectBuilder.p(checklistTemplateColumnInfo.clientMetadataIndex);
            } else {
                CheckListTemplateClientMetaData checkListTemplateClientMetaData = (CheckListTemplateClientMetaData) map.get(realmGet$clientMetadata);
                if (checkListTemplateClientMetaData != null) {
                    osObjectBuilder.q(checklistTemplateColumnInfo.clientMetadataIndex, checkListTemplateClientMetaData);
                } else {
                    // Client metadata, like organization, uses a copyOrUpdate signature with no
                    // update flag.
                    osObjectBuilder.q(checklistTemplateColumnInfo.clientMetadataIndex, pb_2.copyOrUpdate(realm, (pb_2.a_2) realm.n.e(CheckListTemplateClientMetaData.class), realmGet$clientMetadata, map, set));
                }
            }
            CreatedBy realmGet$createdBy = checklistTemplate.realmGet$createdBy();
            if (realmGet$createdBy == null) {
                osObjectBuilder.p(checklistTemplateColumnInfo.createdByIndex);
            } else {
                CreatedBy createdBy = (CreatedBy) map.get(realmGet$createdBy);
                if (createdBy != null) {
                    osObjectBuilder.q(checklistTemplateColumnInfo.createdByIndex, createdBy);
                } else {
                    // The createdBy child goes through ld_2 with update true and the shared map.
                    osObjectBuilder.q(checklistTemplateColumnInfo.createdByIndex, ld_2.copyOrUpdate(realm, (ld_2.a_2) realm.n.e(CreatedBy.class), realmGet$createdBy, true, map, set));
                }
            }
            osObjectBuilder.t(checklistTemplateColumnInfo.createdAtIndex, checklistTemplate.realmGet$createdAt());
            // downloadStatus is an int getter, so unlike the nullable Integer columns it can never
            // hand a null to the builder.
            osObjectBuilder.j(checklistTemplateColumnInfo.downloadStatusIndex, checklistTemplate.realmGet$downloadStatus());
            osObjectBuilder.j(checklistTemplateColumnInfo.oldVersionIndex, checklistTemplate.realmGet$oldVersion());
            osObjectBuilder.t(checklistTemplateColumnInfo.activityIdIndex, checklistTemplate.realmGet$activityId());
            // All columns must be added before y() is called; the method then returns the proxy
            // made from the found row, not an object produced by the builder.
            osObjectBuilder.y();
            return checklistTemplateRealmProxy;
        }
        RealmObjectProxy realmObjectProxy3 = map.get(checklistTemplate);
        if (realmObjectProxy3 != null) {
            return (ChecklistTemplate) realmObjectProxy3;
        }
        // Create branch: only the scalar columns are written through the builder, x() returns the
        // new row, and the links and lists are filled afterwards through the new proxy's own
        // setters.
        Table table3 = realm.W(ChecklistTemplate.class);
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table3, set);
        // The id goes into the builder with the other scalars, so the new row already carries its
        // key value before any link is set.
        osObjectBuilder2.t(checklistTemplateColumnInfo.idIndex, checklistTemplate.realmGet$id());
        osObjectBuilder2.t(checklistTemplateColumnInfo.titleIndex, checklistTemplate.realmGet$title());
        osObjectBuilder2.t(checklistTemplateColumnInfo.statusIndex, checklistTemplate.realmGet$status());
        osObjectBuilder2.t(checklistTemplateColumnInfo.typeIndex, checklistTemplate.realmGet$type());
        osObjectBuilder2.t(checklistTemplateColumnInfo.templateDescriptionIndex, checklistTemplate.realmGet$templateDescription());
        osObjectBuilder2.j(checklistTemplateColumnInfo.versionIndex, checklistTemplate.realmGet$version());
        osObjectBuilder2.t(checklistTemplateColumnInfo.formDataIndex, checklistTemplate.realmGet$formData());
        osObjectBuilder2.e(checklistTemplateColumnInfo.isPublishedIndex, checklistTemplate.realmGet$isPublished());
        osObjectBuilder2.e(checklistTemplateColumnInfo.isPdfFormIndex, checklistTemplate.realmGet$isPdfForm());
        osObjectBuilder2.j(checklistTemplateColumnInfo.attachmentCountIndex, checklistTemplate.realmGet$attachmentCount());
        osObjectBuilder2.j(checklistTemplateColumnInfo.totalHpCountIndex, checklistTemplate.realmGet$totalHpCount());
        osObjectBuilder2.t(checklistTemplateColumnInfo.categoryNameIndex, checklistTemplate.realmGet$categoryName());
        osObjectBuilder2.l(checklistTemplateColumnInfo.timesStampIndex, checklistTemplate.realmGet$timesStamp());
        osObjectBuilder2.t(checklistTemplateColumnInfo.createdAtIndex, checklistTemplate.realmGet$createdAt());
        osObjectBuilder2.j(checklistTemplateColumnInfo.downloadStatusIndex, checklistTemplate.realmGet$downloadStatus());
        osObjectBuilder2.j(checklistTemplateColumnInfo.oldVersionIndex, checklistTemplate.realmGet$oldVersion());
        osObjectBuilder2.t(checklistTemplateColumnInfo.activityIdIndex, checklistTemplate.realmGet$activityId());
        // x() yields the newly created row, which is handed straight to the context so a proxy can
        // be built over it.
        UncheckedRow row = osObjectBuilder2.x();
        BaseRealm.RealmObjectContext objectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmSchema realmSchema = realm.n;
        // Unlike the update branch, there is no try/finally here: if constructing the proxy
        // throws, objectContext2.a() below is not reached.
        objectContext2.b(realm, row, realmSchema.e(ChecklistTemplate.class), false, Collections.emptyList());
        dd_2 checklistTemplateRealmProxy3 = new dd_2();
        objectContext2.a();
        // The new proxy is placed in map before any link or list is copied, so a child that leads
        // back to this same source object resolves to this proxy instead of creating a second row.
        map.put(checklistTemplate, checklistTemplateRealmProxy3);
        ChecklistTemplateProject realmGet$project2 = checklistTemplate.realmGet$project();
        if (realmGet$project2 == null) {
            checklistTemplateRealmProxy3.realmSet$project(null);
        } else {
            ChecklistTemplateProject checklistTemplateProject2 = (ChecklistTemplateProject) map.get(realmGet$project2);
            if (checklistTemplateProject2 != null) {
                checklistTemplateRealmProxy3.realmSet$project(checklistTemplateProject2);
            } else {
                // In this branch children receive the caller's update flag rather than true, so
                // with update false each missing child is created as a new row.
                checklistTemplateRealmProxy3.realmSet$project(bd_2.copyOrUpdate(realm, (bd_2.a_2) realmSchema.e(ChecklistTemplateProject.class), realmGet$project2, update, map, set));
            }
        }
        Organization realmGet$organization2 = checklistTemplate.realmGet$organization();
        if (realmGet$organization2 == null) {
            checklistTemplateRealmProxy3.realmSet$organization(null);
        } else {
            Organization organization2 = (Organization) map.get(realmGet$organization2);
            if (organization2 != null) {
                checklistTemplateRealmProxy3.realmSet$organization(organization2);
            } else {
                // Organization children are copied without an update flag here too, matching the
                // update branch.
                checklistTemplateRealmProxy3.realmSet$organization(db_2.copyOrUpdate(realm, (db_2.a_2) realmSchema.e(Organization.class), realmGet$organization2, map, set));
            }
        }
        ChecklistTemplateInnerCategory realmGet$category2 = checklistTemplate.realmGet$category();
        if (realmGet$category2 == null) {
            checklistTemplateRealmProxy3.realmSet$category(null);
        } else {
            ChecklistTemplateInnerCategory checklistTemplateInnerCategory2 = (ChecklistTemplateInnerCategory) map.get(realmGet$category2);
            if (checklistTemplateInnerCategory2 != null) {
                checklistTemplateRealmProxy3.realmSet$category(checklistTemplateInnerCategory2);
            } else {
                checklistTemplateRealmProxy3.realmSet$category(zc_2.copyOrUpdate(realm, (zc_2.a_2) realmSchema.e(ChecklistTemplateInnerCategory.class), realmGet$category2, update, map, set));
            }
        }
        TemplateFile realmGet$sourceTemplateFile2 = checklistTemplate.realmGet$sourceTemplateFile();
        if (realmGet$sourceTemplateFile2 == null) {
            checklistTemplateRealmProxy3.realmSet$sourceTemplateFile(null);
        } else {
            TemplateFile templateFile3 = (TemplateFile) map.get(realmGet$sourceTemplateFile2);
            if (templateFile3 != null) {
                checklistTemplateRealmProxy3.realmSet$sourceTemplateFile(templateFile3);
            } else {
                checklistTemplateRealmProxy3.realmSet$sourceTemplateFile(df_2.copyOrUpdate(realm, (df_2.a_2) realmSchema.e(TemplateFile.class), realmGet$sourceTemplateFile2, update, map, set));
            }
        }
        TemplateFile realmGet$baseTemplateFile2 = checklistTemplate.realmGet$baseTemplateFile();
        if (realmGet$baseTemplateFile2 == null) {
            checklistTemplateRealmProxy3.realmSet$baseTemplateFile(null);
        } else {
            TemplateFile templateFile4 = (TemplateFile) map.get(realmGet$baseTemplateFile2);
            if (templateFile4 != null) {
                checklistTemplateRealmProxy3.realmSet$baseTemplateFile(templateFile4);
            } else {
                checklistTemplateRealmProxy3.realmSet$baseTemplateFile(df_2.copyOrUpdate(realm, (df_2.a_2) realmSchema.e(TemplateFile.class), realmGet$baseTemplateFile2, update, map, set));
            }
        }
        // A non-null source list causes the managed list to be cleared and refilled in source
        // order; a null source list leaves the managed list exactly as the new row created it.
        RealmList<Item> realmGet$items2 = checklistTemplate.realmGet$items();
        if (realmGet$items2 != null) {
            RealmList<Item> realmGet$items3 = checklistTemplateRealmProxy3.realmGet$items();
            realmGet$items3.clear();
            for (int i4 = 0; i4 < realmGet$items2.size(); i4++) {
                Item item3 = realmGet$items2.get(i4);
                Item item4 = (Item) map.get(item3);
                if (item4 != null) {
                    realmGet$items3.add(item4);
                } else {
                    // Items not already in map are copied through he_2 with the caller's update
                    // flag and added to the managed list one by one.
                    realmGet$items3.add(he_2.copyOrUpdate(realm, (he_2.a_2) realmSchema.e(Item.class), item3, update, map, set));
                }
            }
        }
        // Groups repeat the items rule: clear and refill the managed list only when the source
        // list is non-null.
        RealmList<Group> realmGet$groups2 = checklistTemplate.realmGet$groups();
        if (realmGet$groups2 != null) {
            RealmList<Group> realmGet$groups3 = checklistTemplateRealmProxy3.realmGet$groups();
            realmGet$groups3.clear();
            for (int i5 = 0; i5 < realmGet$groups2.size(); i5++) {
                Group group3 = realmGet$groups2.get(i5);
                Group group4 = (Group) map.get(group3);
                if (group4 != null) {
                    realmGet$groups3.add(group4);
                } else {
                    realmGet$groups3.add(rd_2.copyOrUpdate(realm, (rd_2.a_2) realmSchema.e(Group.class), group3, update, map, set));
                }
            }
        }
        ChecklistMetadata realmGet$metadata2 = checklistTemplate.realmGet$metadata();
        if (realmGet$metadata2 == null) {
            checklistTemplateRealmProxy3.realmSet$metadata(null);
        } else {
            ChecklistMetadata checklistMetadata3 = (ChecklistMetadata) map.get(realmGet$metadata2);
            if (checklistMetadata3 != null) {
                checklistTemplateRealmProxy3.realmSet$metadata(checklistMetadata3);
            } else {
                checklistTemplateRealmProxy3.realmSet$metadata(pc_2.copyOrUpdate(realm, (pc_2.a_2) realmSchema.e(ChecklistMetadata.class), realmGet$metadata2, update, map, set));
            }
        }
        // Attachments follow the same clear-and-refill rule, copying missing elements through
        // pf_2.
        RealmList<TemplateAttachment> realmGet$templateAttachments2 = checklistTemplate.realmGet$templateAttachments();
        if (realmGet$templateAttachments2 != null) {
            RealmList<TemplateAttachment> realmGet$templateAttachments3 = checklistTemplateRealmProxy3.realmGet$templateAttachments();
            realmGet$templateAttachments3.clear();
            for (int i6 = 0; i6 < realmGet$templateAttachments2.size(); i6++) {
                TemplateAttachment templateAttachment3 = realmGet$templateAttachments2.get(i6);
                TemplateAttachment templateAttachment4 = (TemplateAttachment) map.get(templateAttachment3);
                if (templateAttachment4 != null) {
                    realmGet$templateAttachments3.add(templateAttachment4);
                } else {
                    realmGet$templateAttachments3.add(pf_2.copyOrUpdate(realm, (pf_2.a_2) realmSchema.e(TemplateAttachment.class), templateAttachment3, update, map, set));
                }
            }
        }
        StartChecklistArea realmGet$area2 = checklistTemplate.realmGet$area();
        if (realmGet$area2 == null) {
            checklistTemplateRealmProxy3.realmSet$area(null);
        } else {
            StartChecklistArea startChecklistArea2 = (StartChecklistArea) map.get(realmGet$area2);
            if (startChecklistArea2 != null) {
                checklistTemplateRealmProxy3.realmSet$area(startChecklistArea2);
            } else {
                checklistTemplateRealmProxy3.realmSet$area(xe_2.copyOrUpdate(realm, (xe_2.a_2) realmSchema.e(StartChecklistArea.class), realmGet$area2, update, map, set));
            }
        }
        CheckListTemplateClientMetaData realmGet$clientMetadata2 = checklistTemplate.realmGet$clientMetadata();
        if (realmGet$clientMetadata2 == null) {
            checklistTemplateRealmProxy3.realmSet$clientMetadata(null);
        } else {
            CheckListTemplateClientMetaData checkListTemplateClientMetaData2 = (CheckListTemplateClientMetaData) map.get(realmGet$clientMetadata2);
            if (checkListTemplateClientMetaData2 != null) {
                checklistTemplateRealmProxy3.realmSet$clientMetadata(checkListTemplateClientMetaData2);
            } else {
                // Client metadata reaches pb_2.copyOrUpdate without an update flag, as in the
                // update branch.
                checklistTemplateRealmProxy3.realmSet$clientMetadata(pb_2.copyOrUpdate(realm, (pb_2.a_2) realmSchema.e(CheckListTemplateClientMetaData.class), realmGet$clientMetadata2, map, set));
            }
        }
        CreatedBy realmGet$createdBy2 = checklistTemplate.realmGet$createdBy();
        if (realmGet$createdBy2 == null) {
            checklistTemplateRealmProxy3.realmSet$createdBy(null);
        } else {
            CreatedBy createdBy3 = (CreatedBy) map.get(realmGet$createdBy2);
            if (createdBy3 != null) {
                checklistTemplateRealmProxy3.realmSet$createdBy(createdBy3);
            } else {
                checklistTemplateRealmProxy3.realmSet$createdBy(ld_2.copyOrUpdate(realm, (ld_2.a_2) realmSchema.e(CreatedBy.class), realmGet$createdBy2, update, map, set));
            }
        }
        // Returns the new proxy even though its links and lists were written after map.put, so
        // every reference in map and the returned value point at one object.
        return checklistTemplateRealmProxy3;
    }

    /**
     * Only wraps the a_2 constructor, so the index resolution rules of a_2 apply unchanged.
     */
    public static a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Builds an unmanaged ChecklistTemplate from a managed one, recursing into links and lists
     * with depth + 1. map holds, for each source already visited, the depth it was reached at and
     * its copy. An entry reached again at the same or a greater depth returns the stored copy
     * unchanged; one reached again at a smaller depth reuses the stored copy, records the smaller
     * depth and fills it again. For example, first reached at depth 3 and later at depth 1, the
     * second visit resets the stored depth to 1 and rewrites all fields.
     */
    public static ChecklistTemplate createDetachedCopy(ChecklistTemplate checklistTemplate, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        ChecklistTemplate checklistTemplate2;
        // A null source returns null at the end of the method, so link getters that yield null
        // become null links in the copy.
        if (currentDepth <= Integer.MAX_VALUE && checklistTemplate != null) {
            RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(checklistTemplate);
            if (cacheData == null) {
                checklistTemplate2 = new ChecklistTemplate();
                // The new copy is registered before its fields are filled, so a child that leads
                // back to this source finds the entry, whose depth is then not greater than the
                // child's, and gets this same copy back without recursing.
                map.put(checklistTemplate, new RealmObjectProxy.CacheData<>(currentDepth, checklistTemplate2));
            } else if (currentDepth >= cacheData.a) {
                return (ChecklistTemplate) cacheData.b;
            } else {
                checklistTemplate2 = (ChecklistTemplate) cacheData.b;
                cacheData.a = currentDepth;
            }
            // The source is cast to RealmObjectProxy here, so passing a plain unmanaged
            // ChecklistTemplate throws ClassCastException before any field is copied.
            Realm realm = (Realm) ((RealmObjectProxy) checklistTemplate).u().e;
            checklistTemplate2.realmSet$id(checklistTemplate.realmGet$id());
            checklistTemplate2.realmSet$title(checklistTemplate.realmGet$title());
            checklistTemplate2.realmSet$status(checklistTemplate.realmGet$status());
            checklistTemplate2.realmSet$type(checklistTemplate.realmGet$type());
            checklistTemplate2.realmSet$templateDescription(checklistTemplate.realmGet$templateDescription());
            checklistTemplate2.realmSet$version(checklistTemplate.realmGet$version());
            // Every link and list element below is copied one level deeper than this object, which
            // is the depth later visits are compared against in map.
            int nextDepth = currentDepth + 1;
            checklistTemplate2.realmSet$project(bd_2.createDetachedCopy(checklistTemplate.realmGet$project(), nextDepth, map));
            // Organization and createdBy copies take an extra Integer.MAX_VALUE argument that the
            // other child copies do not.
            checklistTemplate2.realmSet$organization(db_2.createDetachedCopy(checklistTemplate.realmGet$organization(), nextDepth, Integer.MAX_VALUE, map));
            checklistTemplate2.realmSet$category(zc_2.createDetachedCopy(checklistTemplate.realmGet$category(), nextDepth, map));
            checklistTemplate2.realmSet$sourceTemplateFile(df_2.createDetachedCopy(checklistTemplate.realmGet$sourceTemplateFile(), nextDepth, map));
            checklistTemplate2.realmSet$baseTemplateFile(df_2.createDetachedCopy(checklistTemplate.realmGet$baseTemplateFile(), nextDepth, map));
            checklistTemplate2.realmSet$formData(checklistTemplate.realmGet$formData());
            // A list is set to null only when currentDepth equals Integer.MAX_VALUE; for any other
            // depth an empty RealmList is attached to the copy first and then filled.
            if (currentDepth == Integer.MAX_VALUE) {
                checklistTemplate2.realmSet$items(null);
            } else {
                RealmList<Item> realmGet$items = checklistTemplate.realmGet$items();
                RealmList<Item> realmList = new RealmList<>();
                checklistTemplate2.realmSet$items(realmList);
                // The source list's size is read without a null check; realmGet$items() on a proxy
                // builds a list wrapper instead of returning null.
                int size = realmGet$items.size();
                for (int i3 = 0; i3 < size; i3++) {
                    // Each element is copied through he_2 at nextDepth and appended in source
                    // order, so the copy's list keeps the source order.
                    realmList.add(he_2.createDetachedCopy(realmGet$items.get(i3), nextDepth, map));
                }
            }
            if (currentDepth == Integer.MAX_VALUE) {
                checklistTemplate2.realmSet$groups(null);
            } else {
                // Groups are copied like items, each element passed to rd_2.createDetachedCopy
                // with the same map.
                RealmList<Group> realmGet$groups = checklistTemplate.realmGet$groups();
                RealmList<Group> realmList2 = new RealmList<>();
                checklistTemplate2.realmSet$groups(realmList2);
                int size2 = realmGet$groups.size();
                for (int i4 = 0; i4 < size2; i4++) {
                    realmList2.add(rd_2.createDetachedCopy(realmGet$groups.get(i4), nextDepth, map));
                }
            }
            // The metadata link is copied through pc_2; a null link comes back as null from that
            // call.
            checklistTemplate2.realmSet$metadata(pc_2.createDetachedCopy(checklistTemplate.realmGet$metadata(), nextDepth, map));
            checklistTemplate2.realmSet$isPublished(checklistTemplate.realmGet$isPublished());
            checklistTemplate2.realmSet$isPdfForm(checklistTemplate.realmGet$isPdfForm());
            if (currentDepth == Integer.MAX_VALUE) {
                checklistTemplate2.realmSet$templateAttachments(null);
            } else {
                // Attachments are copied in order through pf_2.createDetachedCopy, sharing the map
                // so an attachment reached twice is copied once.
                RealmList<TemplateAttachment> realmGet$templateAttachments = checklistTemplate.realmGet$templateAttachments();
                RealmList<TemplateAttachment> realmList3 = new RealmList<>();
                checklistTemplate2.realmSet$templateAttachments(realmList3);
                int size3 = realmGet$templateAttachments.size();
                for (int i5 = 0; i5 < size3; i5++) {
                    realmList3.add(pf_2.createDetachedCopy(realmGet$templateAttachments.get(i5), nextDepth, map));
                }
            }
            checklistTemplate2.realmSet$attachmentCount(checklistTemplate.realmGet$attachmentCount());
            checklistTemplate2.realmSet$totalHpCount(checklistTemplate.realmGet$totalHpCount());
            checklistTemplate2.realmSet$categoryName(checklistTemplate.realmGet$categoryName());
            checklistTemplate2.realmSet$timesStamp(checklistTemplate.realmGet$timesStamp());
            // area, clientMetadata and createdBy links are copied at nextDepth; only createdBy
            // gets the extra maximum-depth argument.
            checklistTemplate2.realmSet$area(xe_2.createDetachedCopy(checklistTemplate.realmGet$area(), nextDepth, map));
            checklistTemplate2.realmSet$clientMetadata(pb_2.createDetachedCopy(checklistTemplate.realmGet$clientMetadata(), nextDepth, map));
            checklistTemplate2.realmSet$createdBy(ld_2.createDetachedCopy(checklistTemplate.realmGet$createdBy(), nextDepth, Integer.MAX_VALUE, map));
            checklistTemplate2.realmSet$createdAt(checklistTemplate.realmGet$createdAt());
            // downloadStatus copies as a plain int, so the copy never holds a null for it.
            checklistTemplate2.realmSet$downloadStatus(checklistTemplate.realmGet$downloadStatus());
            checklistTemplate2.realmSet$oldVersion(checklistTemplate.realmGet$oldVersion());
            checklistTemplate2.realmSet$activityId(checklistTemplate.realmGet$activityId());
            return checklistTemplate2;
        }
        return null;
    }

    /**
     * Writes one object graph straight to the table and returns the row key of the template. A
     * proxy already living in this Realm just yields its row key. Otherwise the row is found by id
     * or created, recorded in map, then every column is written; linked children missing from map
     * are inserted first and their keys linked. Children are found by map only, so a child already
     * present in the table but not in map goes through its own insert.
     */
    public static long insert(Realm realm, ChecklistTemplate checklistTemplate, HashMap<RealmModel, Long> map) {
        long nativeFindFirstNull;
        if ((checklistTemplate instanceof RealmObjectProxy) && !RealmObject.isFrozen(checklistTemplate)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) checklistTemplate;
            // Equality of c.c between the proxy's realm and the target sends back P() of the
            // proxy's row without writing anything or touching map.
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(ChecklistTemplate.class);
        // The raw a_5 value of the table is passed to every static native call below in place of
        // the Table object itself.
        long tablePtr = table.a_5;
        a_2 checklistTemplateColumnInfo = (a_2) realm.n.e(ChecklistTemplate.class);
        long pkColumn = checklistTemplateColumnInfo.idIndex;
        String realmGet$id = checklistTemplate.realmGet$id();
        // A null id is searched with nativeFindFirstNull, a non-null id with
        // nativeFindFirstString; both results are compared with -1 in the next step.
        if (realmGet$id == null) {
            nativeFindFirstNull = Table.nativeFindFirstNull(tablePtr, pkColumn);
        } else {
            nativeFindFirstNull = Table.nativeFindFirstString(tablePtr, pkColumn, realmGet$id);
        }
        // A result of -1 means no row holds this id yet, so one is created with the id as its key
        // value; for example, inserting id "T-9" into a table without it creates a row and
        // continues with that row's key.
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumn, realmGet$id);
        }
        long objKey = nativeFindFirstNull;
        // Recording the key before any child is inserted lets a child graph that leads back to
        // this template find its key in map instead of inserting it again.
        map.put(checklistTemplate, Long.valueOf(objKey));
        String realmGet$title = checklistTemplate.realmGet$title();
        // Each nullable scalar is written with nativeSetString or nativeSetLong when present and
        // with nativeSetNull when absent, so an existing row's old value is overwritten even by
        // null.
        if (realmGet$title != null) {
            Table.nativeSetString(tablePtr, checklistTemplateColumnInfo.titleIndex, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.titleIndex, objKey, false);
        }
        String realmGet$status = checklistTemplate.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tablePtr, checklistTemplateColumnInfo.statusIndex, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.statusIndex, objKey, false);
        }
        String realmGet$type = checklistTemplate.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tablePtr, checklistTemplateColumnInfo.typeIndex, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.typeIndex, objKey, false);
        }
        String realmGet$templateDescription = checklistTemplate.realmGet$templateDescription();
        if (realmGet$templateDescription != null) {
            Table.nativeSetString(tablePtr, checklistTemplateColumnInfo.templateDescriptionIndex, objKey, realmGet$templateDescription, false);
        } else {
            Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.templateDescriptionIndex, objKey, false);
        }
        Integer realmGet$version = checklistTemplate.realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetLong(tablePtr, checklistTemplateColumnInfo.versionIndex, objKey, realmGet$version.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.versionIndex, objKey, false);
        }
        ChecklistTemplateProject realmGet$project = checklistTemplate.realmGet$project();
        if (realmGet$project != null) {
            // A child already in map reuses its key; otherwise bd_2.insert writes it first and its
            // returned key is linked. The project child is fully written before this row's link is
            // set.
            Long key = map.get(realmGet$project);
            if (key == null) {
                key = Long.valueOf(bd_2.insert(realm, realmGet$project, map));
            }
            Table.nativeSetLink(tablePtr, checklistTemplateColumnInfo.projectIndex, objKey, key.longValue(), false);
        } else {
            // A null project calls nativeNullifyLink, so an older link on a reused row is removed
            // rather than kept.
            Table.nativeNullifyLink(tablePtr, checklistTemplateColumnInfo.projectIndex, objKey);
        }
        Organization realmGet$organization = checklistTemplate.realmGet$organization();
        if (realmGet$organization != null) {
            Long key = map.get(realmGet$organization);
            if (key == null) {
                // Organization children go through db_2.insert when missing from map, the same
                // signature as the other insert calls.
                key = Long.valueOf(db_2.insert(realm, realmGet$organization, map));
            }
            Table.nativeSetLink(tablePtr, checklistTemplateColumnInfo.organizationIndex, objKey, key.longValue(), false);
        } else {
            Table.nativeNullifyLink(tablePtr, checklistTemplateColumnInfo.organizationIndex, objKey);
        }
        ChecklistTemplateInnerCategory realmGet$category = checklistTemplate.realmGet$category();
        if (realmGet$category != null) {
            Long key = map.get(realmGet$category);
            if (key == null) {
                key = Long.valueOf(zc_2.insert(realm, realmGet$category, map));
            }
            Table.nativeSetLink(tablePtr, checklistTemplateColumnInfo.categoryIndex, objKey, key.longValue(), false);
        } else {
            Table.nativeNullifyLink(tablePtr, checklistTemplateColumnInfo.categoryIndex, objKey);
        }
        TemplateFile realmGet$sourceTemplateFile = checklistTemplate.realmGet$sourceTemplateFile();
        if (realmGet$sourceTemplateFile != null) {
            Long key = map.get(realmGet$sourceTemplateFile);
            if (key == null) {
                // Both TemplateFile columns insert through df_2.insert; a file used in both
                // columns is written once and the second column reuses the key from map.
                key = Long.valueOf(df_2.insert(realm, realmGet$sourceTemplateFile, map));
            }
            Table.nativeSetLink(tablePtr, checklistTemplateColumnInfo.sourceTemplateFileIndex, objKey, key.longValue(), false);
        } else {
            Table.nativeNullifyLink(tablePtr, checklistTemplateColumnInfo.sourceTemplateFileIndex, objKey);
        }
        TemplateFile realmGet$baseTemplateFile = checklistTemplate.realmGet$baseTemplateFile();
        if (realmGet$baseTemplateFile != null) {
            Long key = map.get(realmGet$baseTemplateFile);
            if (key == null) {
                key = Long.valueOf(df_2.insert(realm, realmGet$baseTemplateFile, map));
            }
            Table.nativeSetLink(tablePtr, checklistTemplateColumnInfo.baseTemplateFileIndex, objKey, key.longValue(), false);
        } else {
            Table.nativeNullifyLink(tablePtr, checklistTemplateColumnInfo.baseTemplateFileIndex, objKey);
        }
        String realmGet$formData = checklistTemplate.realmGet$formData();
        if (realmGet$formData != null) {
            Table.nativeSetString(tablePtr, checklistTemplateColumnInfo.formDataIndex, objKey, realmGet$formData, false);
        } else {
            Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.formDataIndex, objKey, false);
        }
        // Two cases for the stored items list. If the source is null or its size differs from Z()
        // of the stored list, L() is called and then each key is passed to k in iteration order;
        // for example, 3 stored and 5 in the source take this path with 5 keys. Equal sizes, such
        // as 3 and 3, take the per-index branch below instead.
        OsList osList = new OsList(table.t(objKey), checklistTemplateColumnInfo.itemsIndex);
        RealmList<Item> realmGet$items = checklistTemplate.realmGet$items();
        // A null source list reaches L() and then adds nothing, since the loop inside runs only
        // for a non-null list.
        if (realmGet$items == null || realmGet$items.size() != osList.Z()) {
            osList.L();
            if (realmGet$items != null) {
                Iterator<Item> it = realmGet$items.iterator();
                while (it.hasNext()) {
                    Item next = it.next();
                    Long key = map.get(next);
                    if (key == null) {
                        // Missing items are inserted through he_2.insert before their key is
                        // passed to k, so the key always refers to a written row.
                        key = Long.valueOf(he_2.insert(realm, next, map));
                    }
                    osList.k(key.longValue());
                }
            }
        } else {
            int size = realmGet$items.size();
            for (int i = 0; i < size; ) {
                Item item = realmGet$items.get(i);
                Long key = map.get(item);
                if (key == null) {
                    key = Long.valueOf(he_2.insert(realm, item, map));
                }
                // This for loop has no update clause. i advances only through the value
                // TextAndSchemaHelper.setRowAndSum returns, so the loop ends only if that value grows toward size. Each
                // element's key comes from the map, or from inserting the child first.
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(key, osList, i, i, 1);
            }
        }
        // Groups use the same two cases as items: a size mismatch or null source goes through L()
        // and k, equal sizes go through the per-index helper.
        OsList osList2 = new OsList(table.t(objKey), checklistTemplateColumnInfo.groupsIndex);
        RealmList<Group> realmGet$groups = checklistTemplate.realmGet$groups();
        if (realmGet$groups == null || realmGet$groups.size() != osList2.Z()) {
            osList2.L();
            if (realmGet$groups != null) {
                Iterator<Group> it2 = realmGet$groups.iterator();
                while (it2.hasNext()) {
                    Group next2 = it2.next();
                    Long key = map.get(next2);
                    if (key == null) {
                        // Missing groups are written by rd_2.insert with the same map before being
                        // added.
                        key = Long.valueOf(rd_2.insert(realm, next2, map));
                    }
                    osList2.k(key.longValue());
                }
            }
        } else {
            int size2 = realmGet$groups.size();
            for (int i2 = 0; i2 < size2; ) {
                Group group = realmGet$groups.get(i2);
                Long key = map.get(group);
                if (key == null) {
                    key = Long.valueOf(rd_2.insert(realm, group, map));
                }
                // As in the items branch, the returned value of setRowAndSum alone moves i2
                // forward.
                i2 = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(key, osList2, i2, i2, 1);
            }
        }
        ChecklistMetadata realmGet$metadata = checklistTemplate.realmGet$metadata();
        if (realmGet$metadata != null) {
            Long key = map.get(realmGet$metadata);
            if (key == null) {
                // The metadata child is inserted through pc_2 when absent from map and then
                // linked; otherwise the link is cleared.
                key = Long.valueOf(pc_2.insert(realm, realmGet$metadata, map));
            }
            Table.nativeSetLink(tablePtr, checklistTemplateColumnInfo.metadataIndex, objKey, key.longValue(), false);
        } else {
            Table.nativeNullifyLink(tablePtr, checklistTemplateColumnInfo.metadataIndex, objKey);
        }
        Boolean realmGet$isPublished = checklistTemplate.realmGet$isPublished();
        if (realmGet$isPublished != null) {
            // Boolean columns are written with nativeSetBoolean when present and nativeSetNull
            // when the getter returns null.
            Table.nativeSetBoolean(tablePtr, checklistTemplateColumnInfo.isPublishedIndex, objKey, realmGet$isPublished.booleanValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.isPublishedIndex, objKey, false);
        }
        Boolean realmGet$isPdfForm = checklistTemplate.realmGet$isPdfForm();
        if (realmGet$isPdfForm != null) {
            Table.nativeSetBoolean(tablePtr, checklistTemplateColumnInfo.isPdfFormIndex, objKey, realmGet$isPdfForm.booleanValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.isPdfFormIndex, objKey, false);
        }
        // Attachments use the same size test against Z() as items and groups.
        OsList osList3 = new OsList(table.t(objKey), checklistTemplateColumnInfo.templateAttachmentsIndex);
        RealmList<TemplateAttachment> realmGet$templateAttachments = checklistTemplate.realmGet$templateAttachments();
        if (realmGet$templateAttachments == null || realmGet$templateAttachments.size() != osList3.Z()) {
            osList3.L();
            if (realmGet$templateAttachments != null) {
                Iterator<TemplateAttachment> it3 = realmGet$templateAttachments.iterator();
                while (it3.hasNext()) {
                    TemplateAttachment next3 = it3.next();
                    Long key = map.get(next3);
                    if (key == null) {
                        // Missing attachments are written by pf_2.insert, adding their keys to map
                        // for any later reference.
                        key = Long.valueOf(pf_2.insert(realm, next3, map));
                    }
                    osList3.k(key.longValue());
                }
            }
        } else {
            int size3 = realmGet$templateAttachments.size();
            for (int i3 = 0; i3 < size3; ) {
                TemplateAttachment templateAttachment = realmGet$templateAttachments.get(i3);
                Long key = map.get(templateAttachment);
                if (key == null) {
                    key = Long.valueOf(pf_2.insert(realm, templateAttachment, map));
                }
                // The per-index path advances i3 only through the helper's return value.
                i3 = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(key, osList3, i3, i3, 1);
            }
        }
        Integer realmGet$attachmentCount = checklistTemplate.realmGet$attachmentCount();
        if (realmGet$attachmentCount != null) {
            // Integer counts are widened with longValue() because nativeSetLong takes a long; a
            // count of 7 is written as 7L.
            Table.nativeSetLong(tablePtr, checklistTemplateColumnInfo.attachmentCountIndex, objKey, realmGet$attachmentCount.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.attachmentCountIndex, objKey, false);
        }
        Integer realmGet$totalHpCount = checklistTemplate.realmGet$totalHpCount();
        if (realmGet$totalHpCount != null) {
            Table.nativeSetLong(tablePtr, checklistTemplateColumnInfo.totalHpCountIndex, objKey, realmGet$totalHpCount.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.totalHpCountIndex, objKey, false);
        }
        String realmGet$categoryName = checklistTemplate.realmGet$categoryName();
        if (realmGet$categoryName != null) {
            Table.nativeSetString(tablePtr, checklistTemplateColumnInfo.categoryNameIndex, objKey, realmGet$categoryName, false);
        } else {
            Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.categoryNameIndex, objKey, false);
        }
        Long realmGet$timesStamp = checklistTemplate.realmGet$timesStamp();
        if (realmGet$timesStamp != null) {
            // timesStamp is already a Long, so its longValue() is written without widening.
            Table.nativeSetLong(tablePtr, checklistTemplateColumnInfo.timesStampIndex, objKey, realmGet$timesStamp.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.timesStampIndex, objKey, false);
        }
        StartChecklistArea realmGet$area = checklistTemplate.realmGet$area();
        if (realmGet$area != null) {
            Long key = map.get(realmGet$area);
            if (key == null) {
                // StartChecklistArea children go through xe_2.insert when they are not yet in map.
                key = Long.valueOf(xe_2.insert(realm, realmGet$area, map));
            }
            Table.nativeSetLink(tablePtr, checklistTemplateColumnInfo.areaIndex, objKey, key.longValue(), false);
        } else {
            Table.nativeNullifyLink(tablePtr, checklistTemplateColumnInfo.areaIndex, objKey);
        }
        CheckListTemplateClientMetaData realmGet$clientMetadata = checklistTemplate.realmGet$clientMetadata();
        if (realmGet$clientMetadata != null) {
            Long key = map.get(realmGet$clientMetadata);
            if (key == null) {
                // Client metadata children go through pb_2.insert before being linked.
                key = Long.valueOf(pb_2.insert(realm, realmGet$clientMetadata, map));
            }
            Table.nativeSetLink(tablePtr, checklistTemplateColumnInfo.clientMetadataIndex, objKey, key.longValue(), false);
        } else {
            Table.nativeNullifyLink(tablePtr, checklistTemplateColumnInfo.clientMetadataIndex, objKey);
        }
        CreatedBy realmGet$createdBy = checklistTemplate.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Long key = map.get(realmGet$createdBy);
            if (key == null) {
                // createdBy children go through ld_2.insert; a null createdBy clears the link.
                key = Long.valueOf(ld_2.insert(realm, realmGet$createdBy, map));
            }
            Table.nativeSetLink(tablePtr, checklistTemplateColumnInfo.createdByIndex, objKey, key.longValue(), false);
        } else {
            Table.nativeNullifyLink(tablePtr, checklistTemplateColumnInfo.createdByIndex, objKey);
        }
        String realmGet$createdAt = checklistTemplate.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tablePtr, checklistTemplateColumnInfo.createdAtIndex, objKey, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.createdAtIndex, objKey, false);
        }
        // downloadStatus has no null branch: the int getter's value is written as a long on every
        // call.
        Table.nativeSetLong(tablePtr, checklistTemplateColumnInfo.downloadStatusIndex, objKey, checklistTemplate.realmGet$downloadStatus(), false);
        Integer realmGet$oldVersion = checklistTemplate.realmGet$oldVersion();
        if (realmGet$oldVersion != null) {
            Table.nativeSetLong(tablePtr, checklistTemplateColumnInfo.oldVersionIndex, objKey, realmGet$oldVersion.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.oldVersionIndex, objKey, false);
        }
        String realmGet$activityId = checklistTemplate.realmGet$activityId();
        if (realmGet$activityId != null) {
            Table.nativeSetString(tablePtr, checklistTemplateColumnInfo.activityIdIndex, objKey, realmGet$activityId, false);
        } else {
            Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.activityIdIndex, objKey, false);
        }
        // Returns the key of the row that was found or created, the same value stored in map for
        // this template.
        return objKey;
    }

    /**
     * Applies the insert steps to each template from the iterator, resolving the table, its a_5
     * value and the column info once before the loop. Templates already in map are skipped, so a
     * duplicate in the iterator or one inserted earlier as a child is written once. Linked and
     * listed children are still written through the child classes' insert methods, not
     * insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, HashMap<RealmModel, Long> map) {
        long nativeFindFirstNull;
        Table table = realm.W(ChecklistTemplate.class);
        long tablePtr = table.a_5;
        a_2 checklistTemplateColumnInfo = (a_2) realm.n.e(ChecklistTemplate.class);
        long pkColumn = checklistTemplateColumnInfo.idIndex;
        while (it.hasNext()) {
            ChecklistTemplate checklistTemplate = (ChecklistTemplate) it.next();
            // containsKey rather than a null check is used, so any template already recorded in
            // map, whatever its key, is skipped.
            if (!map.containsKey(checklistTemplate)) {
                if ((checklistTemplate instanceof RealmObjectProxy) && !RealmObject.isFrozen(checklistTemplate)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) checklistTemplate;
                    // A proxy of this same Realm gets only its existing row key recorded; continue
                    // then moves to the next template without writing any column.
                    if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                        map.put(checklistTemplate, Long.valueOf(realmObjectProxy.u().c.P()));
                        continue;
                    }
                }
                String realmGet$id = checklistTemplate.realmGet$id();
                // The id lookup repeats insert: null ids use nativeFindFirstNull, others
                // nativeFindFirstString, and -1 leads to a new row keyed by the id.
                if (realmGet$id == null) {
                    nativeFindFirstNull = Table.nativeFindFirstNull(tablePtr, pkColumn);
                } else {
                    nativeFindFirstNull = Table.nativeFindFirstString(tablePtr, pkColumn, realmGet$id);
                }
                if (nativeFindFirstNull == -1) {
                    nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumn, realmGet$id);
                }
                // The key is recorded before columns and children are written, so a child leading
                // back to this template reuses the key.
                map.put(checklistTemplate, Long.valueOf(nativeFindFirstNull));
                String realmGet$title = checklistTemplate.realmGet$title();
                if (realmGet$title != null) {
                    // Every scalar is rewritten on the found row, so a null getter value clears
                    // whatever that row held before.
                    Table.nativeSetString(tablePtr, checklistTemplateColumnInfo.titleIndex, nativeFindFirstNull, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.titleIndex, nativeFindFirstNull, false);
                }
                String realmGet$status = checklistTemplate.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tablePtr, checklistTemplateColumnInfo.statusIndex, nativeFindFirstNull, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.statusIndex, nativeFindFirstNull, false);
                }
                String realmGet$type = checklistTemplate.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tablePtr, checklistTemplateColumnInfo.typeIndex, nativeFindFirstNull, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.typeIndex, nativeFindFirstNull, false);
                }
                String realmGet$templateDescription = checklistTemplate.realmGet$templateDescription();
                if (realmGet$templateDescription != null) {
                    Table.nativeSetString(tablePtr, checklistTemplateColumnInfo.templateDescriptionIndex, nativeFindFirstNull, realmGet$templateDescription, false);
                } else {
                    Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.templateDescriptionIndex, nativeFindFirstNull, false);
                }
                Integer realmGet$version = checklistTemplate.realmGet$version();
                if (realmGet$version != null) {
                    Table.nativeSetLong(tablePtr, checklistTemplateColumnInfo.versionIndex, nativeFindFirstNull, realmGet$version.longValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.versionIndex, nativeFindFirstNull, false);
                }
                ChecklistTemplateProject realmGet$project = checklistTemplate.realmGet$project();
                if (realmGet$project != null) {
                    Long key = map.get(realmGet$project);
                    if (key == null) {
                        // Linked children missing from map are written with insert, so a child
                        // already stored under the same id is handled by that child class's own
                        // lookup.
                        key = Long.valueOf(bd_2.insert(realm, realmGet$project, map));
                    }
                    Table.nativeSetLink(tablePtr, checklistTemplateColumnInfo.projectIndex, nativeFindFirstNull, key.longValue(), false);
                } else {
                    // A null link clears the column, replacing any link the reused row had.
                    Table.nativeNullifyLink(tablePtr, checklistTemplateColumnInfo.projectIndex, nativeFindFirstNull);
                }
                Organization realmGet$organization = checklistTemplate.realmGet$organization();
                if (realmGet$organization != null) {
                    Long key = map.get(realmGet$organization);
                    if (key == null) {
                        key = Long.valueOf(db_2.insert(realm, realmGet$organization, map));
                    }
                    Table.nativeSetLink(tablePtr, checklistTemplateColumnInfo.organizationIndex, nativeFindFirstNull, key.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tablePtr, checklistTemplateColumnInfo.organizationIndex, nativeFindFirstNull);
                }
                ChecklistTemplateInnerCategory realmGet$category = checklistTemplate.realmGet$category();
                if (realmGet$category != null) {
                    Long key = map.get(realmGet$category);
                    if (key == null) {
                        key = Long.valueOf(zc_2.insert(realm, realmGet$category, map));
                    }
                    Table.nativeSetLink(tablePtr, checklistTemplateColumnInfo.categoryIndex, nativeFindFirstNull, key.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tablePtr, checklistTemplateColumnInfo.categoryIndex, nativeFindFirstNull);
                }
                TemplateFile realmGet$sourceTemplateFile = checklistTemplate.realmGet$sourceTemplateFile();
                if (realmGet$sourceTemplateFile != null) {
                    Long key = map.get(realmGet$sourceTemplateFile);
                    if (key == null) {
                        key = Long.valueOf(df_2.insert(realm, realmGet$sourceTemplateFile, map));
                    }
                    Table.nativeSetLink(tablePtr, checklistTemplateColumnInfo.sourceTemplateFileIndex, nativeFindFirstNull, key.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tablePtr, checklistTemplateColumnInfo.sourceTemplateFileIndex, nativeFindFirstNull);
                }
                TemplateFile realmGet$baseTemplateFile = checklistTemplate.realmGet$baseTemplateFile();
                if (realmGet$baseTemplateFile != null) {
                    Long key = map.get(realmGet$baseTemplateFile);
                    if (key == null) {
                        key = Long.valueOf(df_2.insert(realm, realmGet$baseTemplateFile, map));
                    }
                    Table.nativeSetLink(tablePtr, checklistTemplateColumnInfo.baseTemplateFileIndex, nativeFindFirstNull, key.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tablePtr, checklistTemplateColumnInfo.baseTemplateFileIndex, nativeFindFirstNull);
                }
                String realmGet$formData = checklistTemplate.realmGet$formData();
                if (realmGet$formData != null) {
                    Table.nativeSetString(tablePtr, checklistTemplateColumnInfo.formDataIndex, nativeFindFirstNull, realmGet$formData, false);
                } else {
                    Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.formDataIndex, nativeFindFirstNull, false);
                }
                // The items list uses the same two cases as insert: size mismatch or null source
                // means L() and then k per key; equal sizes go to the per-index helper.
                OsList osList = new OsList(table.t(nativeFindFirstNull), checklistTemplateColumnInfo.itemsIndex);
                RealmList<Item> realmGet$items = checklistTemplate.realmGet$items();
                // For example, a stored list of 2 and a source list of 2 take the per-index
                // branch, while 2 and 0 take the L() branch and add nothing.
                if (realmGet$items == null || realmGet$items.size() != osList.Z()) {
                    osList.L();
                    if (realmGet$items != null) {
                        Iterator<Item> it2 = realmGet$items.iterator();
                        while (it2.hasNext()) {
                            Item next = it2.next();
                            Long key = map.get(next);
                            if (key == null) {
                                key = Long.valueOf(he_2.insert(realm, next, map));
                            }
                            osList.k(key.longValue());
                        }
                    }
                } else {
                    int size = realmGet$items.size();
                    for (int i = 0; i < size; ) {
                        Item item = realmGet$items.get(i);
                        Long key = map.get(item);
                        if (key == null) {
                            key = Long.valueOf(he_2.insert(realm, item, map));
                        }
                        // The per-index loop relies on the helper's return value to move i
                        // forward, as in insert.
                        i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(key, osList, i, i, 1);
                    }
                }
                // Groups repeat the items handling on their own column.
                OsList osList2 = new OsList(table.t(nativeFindFirstNull), checklistTemplateColumnInfo.groupsIndex);
                RealmList<Group> realmGet$groups = checklistTemplate.realmGet$groups();
                if (realmGet$groups == null || realmGet$groups.size() != osList2.Z()) {
                    osList2.L();
                    if (realmGet$groups != null) {
                        Iterator<Group> it3 = realmGet$groups.iterator();
                        while (it3.hasNext()) {
                            Group next2 = it3.next();
                            Long key = map.get(next2);
                            if (key == null) {
                                // Missing groups are inserted through rd_2.insert and recorded in
                                // map by that call.
                                key = Long.valueOf(rd_2.insert(realm, next2, map));
                            }
                            osList2.k(key.longValue());
                        }
                    }
                } else {
                    int size2 = realmGet$groups.size();
                    for (int i2 = 0; i2 < size2; ) {
                        Group group = realmGet$groups.get(i2);
                        Long key = map.get(group);
                        if (key == null) {
                            key = Long.valueOf(rd_2.insert(realm, group, map));
                        }
                        // As for items, only the helper's return value advances i2.
                        i2 = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(key, osList2, i2, i2, 1);
                    }
                }
                ChecklistMetadata realmGet$metadata = checklistTemplate.realmGet$metadata();
                if (realmGet$metadata != null) {
                    Long key = map.get(realmGet$metadata);
                    if (key == null) {
                        // The metadata link is written after its child row exists, inserting it
                        // through pc_2 when absent from map.
                        key = Long.valueOf(pc_2.insert(realm, realmGet$metadata, map));
                    }
                    Table.nativeSetLink(tablePtr, checklistTemplateColumnInfo.metadataIndex, nativeFindFirstNull, key.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tablePtr, checklistTemplateColumnInfo.metadataIndex, nativeFindFirstNull);
                }
                Boolean realmGet$isPublished = checklistTemplate.realmGet$isPublished();
                if (realmGet$isPublished != null) {
                    // isPublished and isPdfForm keep null distinct from false by writing
                    // nativeSetNull when the getter returns null.
                    Table.nativeSetBoolean(tablePtr, checklistTemplateColumnInfo.isPublishedIndex, nativeFindFirstNull, realmGet$isPublished.booleanValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.isPublishedIndex, nativeFindFirstNull, false);
                }
                Boolean realmGet$isPdfForm = checklistTemplate.realmGet$isPdfForm();
                if (realmGet$isPdfForm != null) {
                    Table.nativeSetBoolean(tablePtr, checklistTemplateColumnInfo.isPdfFormIndex, nativeFindFirstNull, realmGet$isPdfForm.booleanValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.isPdfFormIndex, nativeFindFirstNull, false);
                }
                // Attachments use the same size comparison against the stored list as the other
                // two lists.
                OsList osList3 = new OsList(table.t(nativeFindFirstNull), checklistTemplateColumnInfo.templateAttachmentsIndex);
                RealmList<TemplateAttachment> realmGet$templateAttachments = checklistTemplate.realmGet$templateAttachments();
                if (realmGet$templateAttachments == null || realmGet$templateAttachments.size() != osList3.Z()) {
                    osList3.L();
                    if (realmGet$templateAttachments != null) {
                        Iterator<TemplateAttachment> it4 = realmGet$templateAttachments.iterator();
                        while (it4.hasNext()) {
                            TemplateAttachment next3 = it4.next();
                            Long key = map.get(next3);
                            if (key == null) {
                                key = Long.valueOf(pf_2.insert(realm, next3, map));
                            }
                            osList3.k(key.longValue());
                        }
                    }
                } else {
                    int size3 = realmGet$templateAttachments.size();
                    for (int i3 = 0; i3 < size3; ) {
                        TemplateAttachment templateAttachment = realmGet$templateAttachments.get(i3);
                        Long key = map.get(templateAttachment);
                        if (key == null) {
                            key = Long.valueOf(pf_2.insert(realm, templateAttachment, map));
                        }
                        // The per-index attachment loop advances only through the helper's return
                        // value.
                        i3 = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(key, osList3, i3, i3, 1);
                    }
                }
                Integer realmGet$attachmentCount = checklistTemplate.realmGet$attachmentCount();
                if (realmGet$attachmentCount != null) {
                    // attachmentCount and totalHpCount become longs for the native call; null
                    // becomes nativeSetNull.
                    Table.nativeSetLong(tablePtr, checklistTemplateColumnInfo.attachmentCountIndex, nativeFindFirstNull, realmGet$attachmentCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.attachmentCountIndex, nativeFindFirstNull, false);
                }
                Integer realmGet$totalHpCount = checklistTemplate.realmGet$totalHpCount();
                if (realmGet$totalHpCount != null) {
                    Table.nativeSetLong(tablePtr, checklistTemplateColumnInfo.totalHpCountIndex, nativeFindFirstNull, realmGet$totalHpCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.totalHpCountIndex, nativeFindFirstNull, false);
                }
                String realmGet$categoryName = checklistTemplate.realmGet$categoryName();
                if (realmGet$categoryName != null) {
                    Table.nativeSetString(tablePtr, checklistTemplateColumnInfo.categoryNameIndex, nativeFindFirstNull, realmGet$categoryName, false);
                } else {
                    Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.categoryNameIndex, nativeFindFirstNull, false);
                }
                Long realmGet$timesStamp = checklistTemplate.realmGet$timesStamp();
                if (realmGet$timesStamp != null) {
                    // timesStamp is written as its own long value.
                    Table.nativeSetLong(tablePtr, checklistTemplateColumnInfo.timesStampIndex, nativeFindFirstNull, realmGet$timesStamp.longValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.timesStampIndex, nativeFindFirstNull, false);
                }
                StartChecklistArea realmGet$area = checklistTemplate.realmGet$area();
                if (realmGet$area != null) {
                    Long key = map.get(realmGet$area);
                    if (key == null) {
                        // Area children not in map are inserted through xe_2.insert before the
                        // link is set.
                        key = Long.valueOf(xe_2.insert(realm, realmGet$area, map));
                    }
                    Table.nativeSetLink(tablePtr, checklistTemplateColumnInfo.areaIndex, nativeFindFirstNull, key.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tablePtr, checklistTemplateColumnInfo.areaIndex, nativeFindFirstNull);
                }
                CheckListTemplateClientMetaData realmGet$clientMetadata = checklistTemplate.realmGet$clientMetadata();
                if (realmGet$clientMetadata != null) {
                    Long key = map.get(realmGet$clientMetadata);
                    if (key == null) {
                        // Client metadata children go through pb_2.insert, then the link is
                        // written.
                        key = Long.valueOf(pb_2.insert(realm, realmGet$clientMetadata, map));
                    }
                    Table.nativeSetLink(tablePtr, checklistTemplateColumnInfo.clientMetadataIndex, nativeFindFirstNull, key.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tablePtr, checklistTemplateColumnInfo.clientMetadataIndex, nativeFindFirstNull);
                }
                CreatedBy realmGet$createdBy = checklistTemplate.realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Long key = map.get(realmGet$createdBy);
                    if (key == null) {
                        // createdBy children go through ld_2.insert, then the link is written.
                        key = Long.valueOf(ld_2.insert(realm, realmGet$createdBy, map));
                    }
                    Table.nativeSetLink(tablePtr, checklistTemplateColumnInfo.createdByIndex, nativeFindFirstNull, key.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tablePtr, checklistTemplateColumnInfo.createdByIndex, nativeFindFirstNull);
                }
                String realmGet$createdAt = checklistTemplate.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tablePtr, checklistTemplateColumnInfo.createdAtIndex, nativeFindFirstNull, realmGet$createdAt, false);
                } else {
                    Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.createdAtIndex, nativeFindFirstNull, false);
                }
                // As in insert, downloadStatus is written unconditionally from the int getter.
                Table.nativeSetLong(tablePtr, checklistTemplateColumnInfo.downloadStatusIndex, nativeFindFirstNull, checklistTemplate.realmGet$downloadStatus(), false);
                Integer realmGet$oldVersion = checklistTemplate.realmGet$oldVersion();
                if (realmGet$oldVersion != null) {
                    Table.nativeSetLong(tablePtr, checklistTemplateColumnInfo.oldVersionIndex, nativeFindFirstNull, realmGet$oldVersion.longValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.oldVersionIndex, nativeFindFirstNull, false);
                }
                String realmGet$activityId = checklistTemplate.realmGet$activityId();
                if (realmGet$activityId != null) {
                    // activityId is the last column written for each template before the loop
                    // moves on.
                    Table.nativeSetString(tablePtr, checklistTemplateColumnInfo.activityIdIndex, nativeFindFirstNull, realmGet$activityId, false);
                } else {
                    Table.nativeSetNull(tablePtr, checklistTemplateColumnInfo.activityIdIndex, nativeFindFirstNull, false);
                }
            }
        }
    }

    /**
     * Sets up the proxy once from the context object in BaseRealm.m: columnInfo comes from its c,
     * and the new ProxyState takes e from a, c from b, f from d and g from e. A second call
     * returns at once because proxyState is no longer null, so values the context holds later
     * never replace the first ones. Getters and setters dereference proxyState, so this must run
     * before any of them.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final void L() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The cast to a_2 means the context must hold column info built for this class; any other
        // ColumnInfo subtype throws ClassCastException here.
        this.columnInfo = (a_2) objectContext.c;
        ProxyState<ChecklistTemplate> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    /**
     * Each getter starts with proxyState.e.d() before reading the row; string getters then return
     * K(index) as is, so a null in the row comes back as null.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final String realmGet$activityId() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.activityIdIndex);
    }

    /**
     * Link getters return null when J(index) is true; otherwise e.i(...) builds an object of the
     * linked class from o(index) with an empty list as the last argument, so each call returns a
     * newly built object for the link.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final StartChecklistArea realmGet$area() {
        this.proxyState.e.d();
        if (this.proxyState.c.J(this.columnInfo.areaIndex)) {
            return null;
        }
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        return (StartChecklistArea) proxyState.e.i(StartChecklistArea.class, proxyState.c.o(this.columnInfo.areaIndex), Collections.emptyList());
    }

    /**
     * Nullable integer getters return null when g(index) is true; otherwise A(index) is narrowed
     * with an int cast, which keeps the low 32 bits, so a stored 4294967297 reads back as 1.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final Integer realmGet$attachmentCount() {
        this.proxyState.e.d();
        if (this.proxyState.c.g(this.columnInfo.attachmentCountIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.c.A(this.columnInfo.attachmentCountIndex));
    }

    /**
     * baseTemplateFile is read like area, as a TemplateFile built from o(index) when J(index) is
     * false.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final TemplateFile realmGet$baseTemplateFile() {
        this.proxyState.e.d();
        if (this.proxyState.c.J(this.columnInfo.baseTemplateFileIndex)) {
            return null;
        }
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        return (TemplateFile) proxyState.e.i(TemplateFile.class, proxyState.c.o(this.columnInfo.baseTemplateFileIndex), Collections.emptyList());
    }

    /**
     * Category reads follow the link-getter pattern with ChecklistTemplateInnerCategory as the
     * target class.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final ChecklistTemplateInnerCategory realmGet$category() {
        this.proxyState.e.d();
        if (this.proxyState.c.J(this.columnInfo.categoryIndex)) {
            return null;
        }
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        return (ChecklistTemplateInnerCategory) proxyState.e.i(ChecklistTemplateInnerCategory.class, proxyState.c.o(this.columnInfo.categoryIndex), Collections.emptyList());
    }

    /**
     * categoryName is a plain string column read through K(index) after the d() call.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final String realmGet$categoryName() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.categoryNameIndex);
    }

    /**
     * The client metadata link returns null when J(index) reports it, and otherwise a
     * CheckListTemplateClientMetaData from e.i(...).
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final CheckListTemplateClientMetaData realmGet$clientMetadata() {
        this.proxyState.e.d();
        if (this.proxyState.c.J(this.columnInfo.clientMetadataIndex)) {
            return null;
        }
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        return (CheckListTemplateClientMetaData) proxyState.e.i(CheckListTemplateClientMetaData.class, proxyState.c.o(this.columnInfo.clientMetadataIndex), Collections.emptyList());
    }

    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final String realmGet$createdAt() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.createdAtIndex);
    }

    /**
     * createdBy follows the same link-getter steps with CreatedBy as the target.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final CreatedBy realmGet$createdBy() {
        this.proxyState.e.d();
        if (this.proxyState.c.J(this.columnInfo.createdByIndex)) {
            return null;
        }
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        return (CreatedBy) proxyState.e.i(CreatedBy.class, proxyState.c.o(this.columnInfo.createdByIndex), Collections.emptyList());
    }

    /**
     * No null check is made for downloadStatus; the value from A(index) is cast to int directly,
     * matching the primitive getter type.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final int realmGet$downloadStatus() {
        this.proxyState.e.d();
        return (int) this.proxyState.c.A(this.columnInfo.downloadStatusIndex);
    }

    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final String realmGet$formData() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.formDataIndex);
    }

    /**
     * The first call wraps B(index) in a RealmList of Group and caches it in groupsList; later
     * calls still run d() but return that same cached instance.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final RealmList<Group> realmGet$groups() {
        this.proxyState.e.d();
        RealmList<Group> realmList = this.groupsList;
        if (realmList != null) {
            return realmList;
        }
        OsList osList = this.proxyState.c.B(this.columnInfo.groupsIndex);
        RealmList<Group> realmList2 = new RealmList<>(this.proxyState.e, osList, Group.class);
        this.groupsList = realmList2;
        return realmList2;
    }

    /**
     * Reads the id column, the value the write paths use to find an existing row.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final String realmGet$id() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.idIndex);
    }

    /**
     * Boolean getters return null when g(index) is true and otherwise box z(index), so a stored
     * false comes back as Boolean.FALSE rather than null.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final Boolean realmGet$isPdfForm() {
        this.proxyState.e.d();
        if (this.proxyState.c.g(this.columnInfo.isPdfFormIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.c.z(this.columnInfo.isPdfFormIndex));
    }

    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final Boolean realmGet$isPublished() {
        this.proxyState.e.d();
        if (this.proxyState.c.g(this.columnInfo.isPublishedIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.c.z(this.columnInfo.isPublishedIndex));
    }

    /**
     * Items use the same lazy wrapper as groups; the cached list is bound to the row and realm
     * seen on the first call.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final RealmList<Item> realmGet$items() {
        this.proxyState.e.d();
        RealmList<Item> realmList = this.itemsList;
        if (realmList != null) {
            return realmList;
        }
        OsList osList = this.proxyState.c.B(this.columnInfo.itemsIndex);
        RealmList<Item> realmList2 = new RealmList<>(this.proxyState.e, osList, Item.class);
        this.itemsList = realmList2;
        return realmList2;
    }

    /**
     * Metadata is read through the link pattern with ChecklistMetadata as the target class.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final ChecklistMetadata realmGet$metadata() {
        this.proxyState.e.d();
        if (this.proxyState.c.J(this.columnInfo.metadataIndex)) {
            return null;
        }
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        return (ChecklistMetadata) proxyState.e.i(ChecklistMetadata.class, proxyState.c.o(this.columnInfo.metadataIndex), Collections.emptyList());
    }

    /**
     * oldVersion is nullable and narrowed to int the same way as version and the counts.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final Integer realmGet$oldVersion() {
        this.proxyState.e.d();
        if (this.proxyState.c.g(this.columnInfo.oldVersionIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.c.A(this.columnInfo.oldVersionIndex));
    }

    /**
     * Organization is read through the link pattern; toString() calls this only to test for null.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final Organization realmGet$organization() {
        this.proxyState.e.d();
        if (this.proxyState.c.J(this.columnInfo.organizationIndex)) {
            return null;
        }
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        return (Organization) proxyState.e.i(Organization.class, proxyState.c.o(this.columnInfo.organizationIndex), Collections.emptyList());
    }

    /**
     * The project link returns null when J(index) is true, otherwise a ChecklistTemplateProject
     * built by e.i(...).
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final ChecklistTemplateProject realmGet$project() {
        this.proxyState.e.d();
        if (this.proxyState.c.J(this.columnInfo.projectIndex)) {
            return null;
        }
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        return (ChecklistTemplateProject) proxyState.e.i(ChecklistTemplateProject.class, proxyState.c.o(this.columnInfo.projectIndex), Collections.emptyList());
    }

    /**
     * sourceTemplateFile mirrors baseTemplateFile on its own column.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final TemplateFile realmGet$sourceTemplateFile() {
        this.proxyState.e.d();
        if (this.proxyState.c.J(this.columnInfo.sourceTemplateFileIndex)) {
            return null;
        }
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        return (TemplateFile) proxyState.e.i(TemplateFile.class, proxyState.c.o(this.columnInfo.sourceTemplateFileIndex), Collections.emptyList());
    }

    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final String realmGet$status() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.statusIndex);
    }

    /**
     * Attachments are wrapped once in a RealmList of TemplateAttachment and cached in
     * templateAttachmentsList.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final RealmList<TemplateAttachment> realmGet$templateAttachments() {
        this.proxyState.e.d();
        RealmList<TemplateAttachment> realmList = this.templateAttachmentsList;
        if (realmList != null) {
            return realmList;
        }
        OsList osList = this.proxyState.c.B(this.columnInfo.templateAttachmentsIndex);
        RealmList<TemplateAttachment> realmList2 = new RealmList<>(this.proxyState.e, osList, TemplateAttachment.class);
        this.templateAttachmentsList = realmList2;
        return realmList2;
    }

    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final String realmGet$templateDescription() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.templateDescriptionIndex);
    }

    /**
     * timesStamp is the only nullable numeric getter returning Long, so no narrowing happens on
     * its value.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final Long realmGet$timesStamp() {
        this.proxyState.e.d();
        if (this.proxyState.c.g(this.columnInfo.timesStampIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.c.A(this.columnInfo.timesStampIndex));
    }

    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final String realmGet$title() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.titleIndex);
    }

    /**
     * totalHpCount is nullable and narrowed to int with the cast, like attachmentCount.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final Integer realmGet$totalHpCount() {
        this.proxyState.e.d();
        if (this.proxyState.c.g(this.columnInfo.totalHpCountIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.c.A(this.columnInfo.totalHpCountIndex));
    }

    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final String realmGet$type() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.typeIndex);
    }

    /**
     * version is nullable; null in the row returns null rather than 0.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final Integer realmGet$version() {
        this.proxyState.e.d();
        if (this.proxyState.c.g(this.columnInfo.versionIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.c.A(this.columnInfo.versionIndex));
    }

    /**
     * String setters have two paths. When proxyState.b is true the write happens only if
     * proxyState.f is also true, through the table from row.c() with the row's P() key: I(...) for
     * null, J(...) for a value; with f false the call returns without writing. When b is false,
     * e.d() runs first and then k(index) clears or a(index, value) stores.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$activityId(String str) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (str == null) {
                    row.c().I(this.columnInfo.activityIdIndex, row.P());
                    return;
                } else {
                    row.c().J(this.columnInfo.activityIdIndex, row.P(), str);
                    return;
                }
            }
            return;
        }
        proxyState.e.d();
        if (str == null) {
            this.proxyState.c.k(this.columnInfo.activityIdIndex);
        } else {
            this.proxyState.c.a(this.columnInfo.activityIdIndex, str);
        }
    }

    /**
     * Link setters with proxyState.b true return without writing when f is false or the name
     * "area" is in g. An unmanaged argument is first passed through realm.y and the result used
     * instead. Then null goes to F(index); a value is passed to proxyState2.a(...) and its key
     * written with G(...). When b is false, the realm's d() runs, then F(index) for null or a(...)
     * followed by e(index, key).
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$area(StartChecklistArea startChecklistArea) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("area")) {
                return;
            }
            if (startChecklistArea != null && !RealmObject.isManaged(startChecklistArea)) {
                // area, clientMetadata, createdBy, metadata and organization convert unmanaged
                // arguments with realm.y, while baseTemplateFile, category, project,
                // sourceTemplateFile and the list elements use realm.z.
                startChecklistArea = (StartChecklistArea) realm.y(startChecklistArea);
            }
            ProxyState<ChecklistTemplate> proxyState2 = this.proxyState;
            Row row = proxyState2.c;
            if (startChecklistArea == null) {
                row.F(this.columnInfo.areaIndex);
                return;
            } else {
                proxyState2.a(startChecklistArea);
                // The linked row's key is read through the argument's own ProxyState, so by this
                // point the argument must be a RealmObjectProxy; a value that is not one throws
                // ClassCastException on this cast.
                row.c().G(this.columnInfo.areaIndex, row.P(), ((RealmObjectProxy) startChecklistArea).u().c.P());
                return;
            }
        }
        baseRealm.d();
        if (startChecklistArea == null) {
            this.proxyState.c.F(this.columnInfo.areaIndex);
            return;
        }
        this.proxyState.a(startChecklistArea);
        // In this path an unmanaged argument is not converted first, so it reaches the
        // RealmObjectProxy cast as it was passed, and a plain model instance throws
        // ClassCastException here.
        this.proxyState.c.e(this.columnInfo.areaIndex, ((RealmObjectProxy) startChecklistArea).u().c.P());
    }

    /**
     * Integer setters follow the string setter paths with H(...) and f(index, value) in place of
     * the string calls; null still goes to I(...) or k(index).
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$attachmentCount(Integer num) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (num == null) {
                    row.c().I(this.columnInfo.attachmentCountIndex, row.P());
                    return;
                } else {
                    row.c().H(this.columnInfo.attachmentCountIndex, row.P(), num.intValue());
                    return;
                }
            }
            return;
        }
        proxyState.e.d();
        if (num == null) {
            this.proxyState.c.k(this.columnInfo.attachmentCountIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.attachmentCountIndex, num.intValue());
        }
    }

    /**
     * baseTemplateFile uses the link setter steps, checking g for "baseTemplateFile" and
     * converting unmanaged files with realm.z.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$baseTemplateFile(TemplateFile templateFile) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("baseTemplateFile")) {
                return;
            }
            if (templateFile != null && !RealmObject.isManaged(templateFile)) {
                templateFile = (TemplateFile) realm.z(templateFile);
            }
            ProxyState<ChecklistTemplate> proxyState2 = this.proxyState;
            Row row = proxyState2.c;
            if (templateFile == null) {
                row.F(this.columnInfo.baseTemplateFileIndex);
                return;
            } else {
                proxyState2.a(templateFile);
                row.c().G(this.columnInfo.baseTemplateFileIndex, row.P(), ((RealmObjectProxy) templateFile).u().c.P());
                return;
            }
        }
        baseRealm.d();
        if (templateFile == null) {
            this.proxyState.c.F(this.columnInfo.baseTemplateFileIndex);
            return;
        }
        this.proxyState.a(templateFile);
        this.proxyState.c.e(this.columnInfo.baseTemplateFileIndex, ((RealmObjectProxy) templateFile).u().c.P());
    }

    /**
     * Category assignments skip silently when g lists "category"; unmanaged categories go through
     * realm.z first.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$category(ChecklistTemplateInnerCategory checklistTemplateInnerCategory) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("category")) {
                return;
            }
            if (checklistTemplateInnerCategory != null && !RealmObject.isManaged(checklistTemplateInnerCategory)) {
                checklistTemplateInnerCategory = (ChecklistTemplateInnerCategory) realm.z(checklistTemplateInnerCategory);
            }
            ProxyState<ChecklistTemplate> proxyState2 = this.proxyState;
            Row row = proxyState2.c;
            if (checklistTemplateInnerCategory == null) {
                row.F(this.columnInfo.categoryIndex);
                return;
            } else {
                proxyState2.a(checklistTemplateInnerCategory);
                row.c().G(this.columnInfo.categoryIndex, row.P(), ((RealmObjectProxy) checklistTemplateInnerCategory).u().c.P());
                return;
            }
        }
        baseRealm.d();
        if (checklistTemplateInnerCategory == null) {
            this.proxyState.c.F(this.columnInfo.categoryIndex);
            return;
        }
        this.proxyState.a(checklistTemplateInnerCategory);
        this.proxyState.c.e(this.columnInfo.categoryIndex, ((RealmObjectProxy) checklistTemplateInnerCategory).u().c.P());
    }

    /**
     * categoryName uses the string setter paths on its own column.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$categoryName(String str) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (str == null) {
                    row.c().I(this.columnInfo.categoryNameIndex, row.P());
                    return;
                } else {
                    row.c().J(this.columnInfo.categoryNameIndex, row.P(), str);
                    return;
                }
            }
            return;
        }
        proxyState.e.d();
        if (str == null) {
            this.proxyState.c.k(this.columnInfo.categoryNameIndex);
        } else {
            this.proxyState.c.a(this.columnInfo.categoryNameIndex, str);
        }
    }

    /**
     * Client metadata is converted with realm.y when unmanaged and skipped when g lists
     * "clientMetadata".
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$clientMetadata(CheckListTemplateClientMetaData checklistTemplateClientMetaData) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("clientMetadata")) {
                return;
            }
            if (checklistTemplateClientMetaData != null && !RealmObject.isManaged(checklistTemplateClientMetaData)) {
                checklistTemplateClientMetaData = (CheckListTemplateClientMetaData) realm.y(checklistTemplateClientMetaData);
            }
            ProxyState<ChecklistTemplate> proxyState2 = this.proxyState;
            Row row = proxyState2.c;
            if (checklistTemplateClientMetaData == null) {
                row.F(this.columnInfo.clientMetadataIndex);
                return;
            } else {
                proxyState2.a(checklistTemplateClientMetaData);
                row.c().G(this.columnInfo.clientMetadataIndex, row.P(), ((RealmObjectProxy) checklistTemplateClientMetaData).u().c.P());
                return;
            }
        }
        baseRealm.d();
        if (checklistTemplateClientMetaData == null) {
            this.proxyState.c.F(this.columnInfo.clientMetadataIndex);
            return;
        }
        this.proxyState.a(checklistTemplateClientMetaData);
        this.proxyState.c.e(this.columnInfo.clientMetadataIndex, ((RealmObjectProxy) checklistTemplateClientMetaData).u().c.P());
    }

    /**
     * createdAt is stored as a string column, so it follows the string setter paths with no
     * parsing.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$createdAt(String str) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (str == null) {
                    row.c().I(this.columnInfo.createdAtIndex, row.P());
                    return;
                } else {
                    row.c().J(this.columnInfo.createdAtIndex, row.P(), str);
                    return;
                }
            }
            return;
        }
        proxyState.e.d();
        if (str == null) {
            this.proxyState.c.k(this.columnInfo.createdAtIndex);
        } else {
            this.proxyState.c.a(this.columnInfo.createdAtIndex, str);
        }
    }

    /**
     * createdBy is skipped when g contains "createdBy"; otherwise an unmanaged value is converted
     * with realm.y before linking.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$createdBy(CreatedBy createdBy) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("createdBy")) {
                return;
            }
            if (createdBy != null && !RealmObject.isManaged(createdBy)) {
                createdBy = (CreatedBy) realm.y(createdBy);
            }
            ProxyState<ChecklistTemplate> proxyState2 = this.proxyState;
            Row row = proxyState2.c;
            if (createdBy == null) {
                row.F(this.columnInfo.createdByIndex);
                return;
            } else {
                proxyState2.a(createdBy);
                row.c().G(this.columnInfo.createdByIndex, row.P(), ((RealmObjectProxy) createdBy).u().c.P());
                return;
            }
        }
        baseRealm.d();
        if (createdBy == null) {
            this.proxyState.c.F(this.columnInfo.createdByIndex);
            return;
        }
        this.proxyState.a(createdBy);
        this.proxyState.c.e(this.columnInfo.createdByIndex, ((RealmObjectProxy) createdBy).u().c.P());
    }

    /**
     * downloadStatus takes a primitive int, so neither path has a null branch: H(...) in the first
     * path and f(index, i) in the second.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$downloadStatus(int i) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                row.c().H(this.columnInfo.downloadStatusIndex, row.P(), i);
                return;
            }
            return;
        }
        proxyState.e.d();
        this.proxyState.c.f(this.columnInfo.downloadStatusIndex, i);
    }

    /**
     * formData follows the string setter paths.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$formData(String str) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (str == null) {
                    row.c().I(this.columnInfo.formDataIndex, row.P());
                    return;
                } else {
                    row.c().J(this.columnInfo.formDataIndex, row.P(), str);
                    return;
                }
            }
            return;
        }
        proxyState.e.d();
        if (str == null) {
            this.proxyState.c.k(this.columnInfo.formDataIndex);
        } else {
            this.proxyState.c.a(this.columnInfo.formDataIndex, str);
        }
    }

    /**
     * With proxyState.b true the call returns when f is false or g contains "groups". A non-null
     * list for which c() is false is rebuilt, each element that is not managed replaced with
     * realm.z(...); null elements pass through as is. Both paths then share the list-writing code
     * below, which calls proxyState.a(...) on every element before writing it.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$groups(RealmList<Group> realmList) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("groups")) {
                return;
            }
            // A list whose c() is true is used unchanged, so its elements are not converted.
            if (realmList != null && !realmList.c()) {
                Realm realm = (Realm) this.proxyState.e;
                RealmList<Group> realmList2 = new RealmList<>();
                Iterator<Group> it = realmList.iterator();
                while (it.hasNext()) {
                    Group next = it.next();
                    if (next != null && !RealmObject.isManaged(next)) {
                        next = (Group) realm.z(next);
                    }
                    realmList2.add(next);
                }
                realmList = realmList2;
            }
        }
        // d() is called even on the first path, after the list has been rebuilt.
        this.proxyState.e.d();
        OsList osList = this.proxyState.c.B(this.columnInfo.groupsIndex);
        // When the argument has the same length as the stored list, each index is handled in place
        // through ConcatAndRowHelper.setRowAndSum, whose return value is the next loop index. Any other length, and a
        // null argument, go to the L() path below.
        if (realmList != null && realmList.size() == osList.Z()) {
            int size = realmList.size();
            for (int i = 0; i < size; ) {
                Group group = realmList.get(i);
                // Each element is handed to proxyState.a(...) before its row is written, so an
                // element that a(...) rejects stops the loop at that index with earlier indices
                // already written.
                this.proxyState.a(group);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) group).u().c, osList, i, i, 1);
            }
            return;
        }
        // Reached when the sizes differ or the argument is null: L() is called on the stored list,
        // and a null argument then returns without adding anything.
        osList.L();
        if (realmList == null) {
            return;
        }
        int size2 = realmList.size();
        for (int i = 0; i < size2; ) {
            Group group2 = realmList.get(i);
            this.proxyState.a(group2);
            // Elements are added in argument order; the loop index moves forward only through the
            // value addRowAndAdvance returns.
            i = OsListUtils.addRowAndAdvance(((RealmObjectProxy) group2).u().c, osList, i, 1);
        }
    }

    /**
     * When proxyState.b is false any call throws the exception built by
     * ErrorFormatter.createRealmException with the message shown, whatever value is passed. When b
     * is true the method returns without storing anything, so the id argument is ignored.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$id(String str) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        if (!proxyState.b) {
            throw ErrorFormatter.createRealmException(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Boolean setters use D(...) in the first path and v(index, value) in the second; null still
     * goes to I(...) or k(index).
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$isPdfForm(Boolean bool) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (bool == null) {
                    row.c().I(this.columnInfo.isPdfFormIndex, row.P());
                    return;
                } else {
                    row.c().D(this.columnInfo.isPdfFormIndex, row.P(), bool.booleanValue());
                    return;
                }
            }
            return;
        }
        proxyState.e.d();
        if (bool == null) {
            this.proxyState.c.k(this.columnInfo.isPdfFormIndex);
        } else {
            this.proxyState.c.v(this.columnInfo.isPdfFormIndex, bool.booleanValue());
        }
    }

    /**
     * isPublished mirrors isPdfForm on its own column index.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$isPublished(Boolean bool) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (bool == null) {
                    row.c().I(this.columnInfo.isPublishedIndex, row.P());
                    return;
                } else {
                    row.c().D(this.columnInfo.isPublishedIndex, row.P(), bool.booleanValue());
                    return;
                }
            }
            return;
        }
        proxyState.e.d();
        if (bool == null) {
            this.proxyState.c.k(this.columnInfo.isPublishedIndex);
        } else {
            this.proxyState.c.v(this.columnInfo.isPublishedIndex, bool.booleanValue());
        }
    }

    /**
     * Items follow the same list-setting steps as groups: skip when f is false or g lists "items",
     * rebuild a list whose c() is false with realm.z for unmanaged elements, then write by index
     * when sizes match.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$items(RealmList<Item> realmList) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("items")) {
                return;
            }
            if (realmList != null && !realmList.c()) {
                Realm realm = (Realm) this.proxyState.e;
                RealmList<Item> realmList2 = new RealmList<>();
                Iterator<Item> it = realmList.iterator();
                while (it.hasNext()) {
                    Item next = it.next();
                    if (next != null && !RealmObject.isManaged(next)) {
                        next = (Item) realm.z(next);
                    }
                    realmList2.add(next);
                }
                realmList = realmList2;
            }
        }
        this.proxyState.e.d();
        OsList osList = this.proxyState.c.B(this.columnInfo.itemsIndex);
        // Equal sizes use the per-index helper, whose return value is the next index; other sizes
        // and a null list fall through to L().
        if (realmList != null && realmList.size() == osList.Z()) {
            int size = realmList.size();
            for (int i = 0; i < size; ) {
                Item item = realmList.get(i);
                this.proxyState.a(item);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) item).u().c, osList, i, i, 1);
            }
            return;
        }
        osList.L();
        if (realmList == null) {
            return;
        }
        int size2 = realmList.size();
        for (int i = 0; i < size2; ) {
            Item item2 = realmList.get(i);
            this.proxyState.a(item2);
            // After L(), items are added in argument order, each first passed to
            // proxyState.a(...).
            i = OsListUtils.addRowAndAdvance(((RealmObjectProxy) item2).u().c, osList, i, 1);
        }
    }

    /**
     * Metadata is skipped when g lists "metadata"; an unmanaged value is converted with realm.y
     * before linking.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$metadata(ChecklistMetadata checklistMetadata) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("metadata")) {
                return;
            }
            if (checklistMetadata != null && !RealmObject.isManaged(checklistMetadata)) {
                checklistMetadata = (ChecklistMetadata) realm.y(checklistMetadata);
            }
            ProxyState<ChecklistTemplate> proxyState2 = this.proxyState;
            Row row = proxyState2.c;
            if (checklistMetadata == null) {
                row.F(this.columnInfo.metadataIndex);
                return;
            } else {
                proxyState2.a(checklistMetadata);
                row.c().G(this.columnInfo.metadataIndex, row.P(), ((RealmObjectProxy) checklistMetadata).u().c.P());
                return;
            }
        }
        baseRealm.d();
        if (checklistMetadata == null) {
            this.proxyState.c.F(this.columnInfo.metadataIndex);
            return;
        }
        this.proxyState.a(checklistMetadata);
        this.proxyState.c.e(this.columnInfo.metadataIndex, ((RealmObjectProxy) checklistMetadata).u().c.P());
    }

    /**
     * oldVersion uses the integer setter paths, narrowing the Integer with intValue().
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$oldVersion(Integer num) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (num == null) {
                    row.c().I(this.columnInfo.oldVersionIndex, row.P());
                    return;
                } else {
                    row.c().H(this.columnInfo.oldVersionIndex, row.P(), num.intValue());
                    return;
                }
            }
            return;
        }
        proxyState.e.d();
        if (num == null) {
            this.proxyState.c.k(this.columnInfo.oldVersionIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.oldVersionIndex, num.intValue());
        }
    }

    /**
     * Organization links are skipped when g contains "organization"; unmanaged organizations go
     * through realm.y.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$organization(Organization organization) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("organization")) {
                return;
            }
            if (organization != null && !RealmObject.isManaged(organization)) {
                organization = (Organization) realm.y(organization);
            }
            ProxyState<ChecklistTemplate> proxyState2 = this.proxyState;
            Row row = proxyState2.c;
            if (organization == null) {
                row.F(this.columnInfo.organizationIndex);
                return;
            } else {
                proxyState2.a(organization);
                row.c().G(this.columnInfo.organizationIndex, row.P(), ((RealmObjectProxy) organization).u().c.P());
                return;
            }
        }
        baseRealm.d();
        if (organization == null) {
            this.proxyState.c.F(this.columnInfo.organizationIndex);
            return;
        }
        this.proxyState.a(organization);
        this.proxyState.c.e(this.columnInfo.organizationIndex, ((RealmObjectProxy) organization).u().c.P());
    }

    /**
     * Project links are skipped when g contains "project"; unmanaged projects go through realm.z.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$project(ChecklistTemplateProject checklistTemplateProject) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("project")) {
                return;
            }
            if (checklistTemplateProject != null && !RealmObject.isManaged(checklistTemplateProject)) {
                checklistTemplateProject = (ChecklistTemplateProject) realm.z(checklistTemplateProject);
            }
            ProxyState<ChecklistTemplate> proxyState2 = this.proxyState;
            Row row = proxyState2.c;
            if (checklistTemplateProject == null) {
                row.F(this.columnInfo.projectIndex);
                return;
            } else {
                proxyState2.a(checklistTemplateProject);
                row.c().G(this.columnInfo.projectIndex, row.P(), ((RealmObjectProxy) checklistTemplateProject).u().c.P());
                return;
            }
        }
        baseRealm.d();
        if (checklistTemplateProject == null) {
            this.proxyState.c.F(this.columnInfo.projectIndex);
            return;
        }
        this.proxyState.a(checklistTemplateProject);
        this.proxyState.c.e(this.columnInfo.projectIndex, ((RealmObjectProxy) checklistTemplateProject).u().c.P());
    }

    /**
     * sourceTemplateFile mirrors baseTemplateFile, checking g for "sourceTemplateFile" instead.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$sourceTemplateFile(TemplateFile templateFile) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("sourceTemplateFile")) {
                return;
            }
            if (templateFile != null && !RealmObject.isManaged(templateFile)) {
                templateFile = (TemplateFile) realm.z(templateFile);
            }
            ProxyState<ChecklistTemplate> proxyState2 = this.proxyState;
            Row row = proxyState2.c;
            if (templateFile == null) {
                row.F(this.columnInfo.sourceTemplateFileIndex);
                return;
            } else {
                proxyState2.a(templateFile);
                row.c().G(this.columnInfo.sourceTemplateFileIndex, row.P(), ((RealmObjectProxy) templateFile).u().c.P());
                return;
            }
        }
        baseRealm.d();
        if (templateFile == null) {
            this.proxyState.c.F(this.columnInfo.sourceTemplateFileIndex);
            return;
        }
        this.proxyState.a(templateFile);
        this.proxyState.c.e(this.columnInfo.sourceTemplateFileIndex, ((RealmObjectProxy) templateFile).u().c.P());
    }

    /**
     * status follows the string setter paths.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$status(String str) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (str == null) {
                    row.c().I(this.columnInfo.statusIndex, row.P());
                    return;
                } else {
                    row.c().J(this.columnInfo.statusIndex, row.P(), str);
                    return;
                }
            }
            return;
        }
        proxyState.e.d();
        if (str == null) {
            this.proxyState.c.k(this.columnInfo.statusIndex);
        } else {
            this.proxyState.c.a(this.columnInfo.statusIndex, str);
        }
    }

    /**
     * Attachments use the list-setting steps: skip on f false or "templateAttachments" in g,
     * rebuild a list whose c() is false, then write by index or call L() and add.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$templateAttachments(RealmList<TemplateAttachment> realmList) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("templateAttachments")) {
                return;
            }
            if (realmList != null && !realmList.c()) {
                Realm realm = (Realm) this.proxyState.e;
                RealmList<TemplateAttachment> realmList2 = new RealmList<>();
                Iterator<TemplateAttachment> it = realmList.iterator();
                while (it.hasNext()) {
                    TemplateAttachment next = it.next();
                    if (next != null && !RealmObject.isManaged(next)) {
                        next = (TemplateAttachment) realm.z(next);
                    }
                    realmList2.add(next);
                }
                realmList = realmList2;
            }
        }
        this.proxyState.e.d();
        OsList osList = this.proxyState.c.B(this.columnInfo.templateAttachmentsIndex);
        // Matching sizes write each attachment through the per-index helper, which returns the
        // next index.
        if (realmList != null && realmList.size() == osList.Z()) {
            int size = realmList.size();
            for (int i = 0; i < size; ) {
                TemplateAttachment templateAttachment = realmList.get(i);
                this.proxyState.a(templateAttachment);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) templateAttachment).u().c, osList, i, i, 1);
            }
            return;
        }
        // A null argument stops right after L(), so nothing is added.
        osList.L();
        if (realmList == null) {
            return;
        }
        int size2 = realmList.size();
        for (int i = 0; i < size2; ) {
            TemplateAttachment templateAttachment2 = realmList.get(i);
            this.proxyState.a(templateAttachment2);
            i = OsListUtils.addRowAndAdvance(((RealmObjectProxy) templateAttachment2).u().c, osList, i, 1);
        }
    }

    /**
     * templateDescription follows the string setter paths.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$templateDescription(String str) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (str == null) {
                    row.c().I(this.columnInfo.templateDescriptionIndex, row.P());
                    return;
                } else {
                    row.c().J(this.columnInfo.templateDescriptionIndex, row.P(), str);
                    return;
                }
            }
            return;
        }
        proxyState.e.d();
        if (str == null) {
            this.proxyState.c.k(this.columnInfo.templateDescriptionIndex);
        } else {
            this.proxyState.c.a(this.columnInfo.templateDescriptionIndex, str);
        }
    }

    /**
     * timesStamp passes longValue() to H(...) and f(...), so no narrowing takes place, unlike the
     * Integer setters.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$timesStamp(Long l) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (l == null) {
                    row.c().I(this.columnInfo.timesStampIndex, row.P());
                    return;
                } else {
                    row.c().H(this.columnInfo.timesStampIndex, row.P(), l.longValue());
                    return;
                }
            }
            return;
        }
        proxyState.e.d();
        if (l == null) {
            this.proxyState.c.k(this.columnInfo.timesStampIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.timesStampIndex, l.longValue());
        }
    }

    /**
     * title follows the string setter paths.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$title(String str) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (str == null) {
                    row.c().I(this.columnInfo.titleIndex, row.P());
                    return;
                } else {
                    row.c().J(this.columnInfo.titleIndex, row.P(), str);
                    return;
                }
            }
            return;
        }
        proxyState.e.d();
        if (str == null) {
            this.proxyState.c.k(this.columnInfo.titleIndex);
        } else {
            this.proxyState.c.a(this.columnInfo.titleIndex, str);
        }
    }

    /**
     * totalHpCount follows the integer setter paths with intValue().
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$totalHpCount(Integer num) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (num == null) {
                    row.c().I(this.columnInfo.totalHpCountIndex, row.P());
                    return;
                } else {
                    row.c().H(this.columnInfo.totalHpCountIndex, row.P(), num.intValue());
                    return;
                }
            }
            return;
        }
        proxyState.e.d();
        if (num == null) {
            this.proxyState.c.k(this.columnInfo.totalHpCountIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.totalHpCountIndex, num.intValue());
        }
    }

    /**
     * type follows the string setter paths.
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$type(String str) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (str == null) {
                    row.c().I(this.columnInfo.typeIndex, row.P());
                    return;
                } else {
                    row.c().J(this.columnInfo.typeIndex, row.P(), str);
                    return;
                }
            }
            return;
        }
        proxyState.e.d();
        if (str == null) {
            this.proxyState.c.k(this.columnInfo.typeIndex);
        } else {
            this.proxyState.c.a(this.columnInfo.typeIndex, str);
        }
    }

    /**
     * version follows the integer setter paths; null goes to I(...) or k(index).
     */
    @Override // com.oracle.aconex.data.inspection.model.ChecklistTemplate
    public final void realmSet$version(Integer num) {
        ProxyState<ChecklistTemplate> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (num == null) {
                    row.c().I(this.columnInfo.versionIndex, row.P());
                    return;
                } else {
                    row.c().H(this.columnInfo.versionIndex, row.P(), num.intValue());
                    return;
                }
            }
            return;
        }
        proxyState.e.d();
        if (num == null) {
            this.proxyState.c.k(this.columnInfo.versionIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.versionIndex, num.intValue());
        }
    }

    /**
     * An invalid object gives "Invalid object" without touching any getter. Otherwise each column
     * is printed in schema order as {name:value}: scalars by value or "null", links by their class
     * name when set, lists by size. For example, an object with id "A1" and null title starts
     * "ChecklistTemplate = proxy[{id:A1},{title:null}". Non-null scalars are read twice, once for
     * the test and once for the value.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("ChecklistTemplate = proxy[{id:");
        sb.append(realmGet$id() != null ? realmGet$id() : "null");
        sb.append("},{title:");
        sb.append(realmGet$title() != null ? realmGet$title() : "null");
        sb.append("},{status:");
        sb.append(realmGet$status() != null ? realmGet$status() : "null");
        sb.append("},{type:");
        sb.append(realmGet$type() != null ? realmGet$type() : "null");
        sb.append("},{templateDescription:");
        sb.append(realmGet$templateDescription() != null ? realmGet$templateDescription() : "null");
        sb.append("},{version:");
        sb.append(realmGet$version() != null ? realmGet$version() : "null");
        sb.append("},{project:");
        sb.append(realmGet$project() != null ? "ChecklistTemplateProject" : "null");
        sb.append("},{organization:");
        sb.append(realmGet$organization() != null ? "Organization" : "null");
        sb.append("},{category:");
        sb.append(realmGet$category() != null ? "ChecklistTemplateInnerCategory" : "null");
        sb.append("},{sourceTemplateFile:");
        sb.append(realmGet$sourceTemplateFile() != null ? "TemplateFile" : "null");
        sb.append("},{baseTemplateFile:");
        sb.append(realmGet$baseTemplateFile() != null ? "TemplateFile" : "null");
        sb.append("},{formData:");
        sb.append(realmGet$formData() != null ? realmGet$formData() : "null");
        sb.append("},{items:");
        // Lists show only their element count, such as RealmList<Item>[3]; realmGet$items() builds
        // the cached wrapper if it did not exist yet.
        sb.append("RealmList<Item>[");
        sb.append(realmGet$items().size());
        sb.append("]");
        sb.append("},{groups:");
        sb.append("RealmList<Group>[");
        sb.append(realmGet$groups().size());
        sb.append("]");
        sb.append("},{metadata:");
        sb.append(realmGet$metadata() != null ? "ChecklistMetadata" : "null");
        sb.append("},{isPublished:");
        sb.append(realmGet$isPublished() != null ? realmGet$isPublished() : "null");
        sb.append("},{isPdfForm:");
        sb.append(realmGet$isPdfForm() != null ? realmGet$isPdfForm() : "null");
        sb.append("},{templateAttachments:");
        sb.append("RealmList<TemplateAttachment>[");
        sb.append(realmGet$templateAttachments().size());
        sb.append("]");
        sb.append("},{attachmentCount:");
        sb.append(realmGet$attachmentCount() != null ? realmGet$attachmentCount() : "null");
        sb.append("},{totalHpCount:");
        sb.append(realmGet$totalHpCount() != null ? realmGet$totalHpCount() : "null");
        sb.append("},{categoryName:");
        sb.append(realmGet$categoryName() != null ? realmGet$categoryName() : "null");
        sb.append("},{timesStamp:");
        sb.append(realmGet$timesStamp() != null ? realmGet$timesStamp() : "null");
        sb.append("},{area:");
        sb.append(realmGet$area() != null ? "StartChecklistArea" : "null");
        sb.append("},{clientMetadata:");
        sb.append(realmGet$clientMetadata() != null ? "CheckListTemplateClientMetaData" : "null");
        sb.append("},{createdBy:");
        sb.append(realmGet$createdBy() != null ? "CreatedBy" : "null");
        sb.append("},{createdAt:");
        sb.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        sb.append("},{downloadStatus:");
        // downloadStatus is printed directly because its getter returns a primitive int.
        sb.append(realmGet$downloadStatus());
        sb.append("},{oldVersion:");
        sb.append(realmGet$oldVersion() != null ? realmGet$oldVersion() : "null");
        sb.append("},{activityId:");
        // The final activityId value and the closing "}]" are added through
        // ErrorFormatter.appendTwo, whose result is what this method returns.
        return ErrorFormatter.appendTwo(sb, realmGet$activityId() != null ? realmGet$activityId() : "null", "}]");
    }

    /**
     * Returns the ProxyState that copyOrUpdate, insert, insertOrUpdate and the setters read to
     * reach another proxy's realm and row; it is null until L() has run.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> u() {
        return this.proxyState;
    }
}
