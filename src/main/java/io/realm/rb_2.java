/*
 * Maps CheckListTemplateDetails onto a Realm table of 19 columns, and backs each accessor of the
 * model with reads and writes on one stored row. The schema built into expectedObjectSchemaInfo
 * and the column keys resolved by the nested column-info class decide which cell each accessor and
 * static helper touches. Unmanaged objects enter the database in two ways. copyOrUpdate builds a
 * managed rb_2 and links nested objects through their own proxy classes, while the two
 * insertOrUpdate methods write cells by row key without building proxies; createDetachedCopy goes
 * the other way and yields plain objects. Each of these helpers threads a caller-supplied cache
 * map through nested calls, so an object reached twice in one graph is written or copied once.
 * Setters branch on whether the proxy is still under construction, which decides whether a value
 * is written as a default or as a normal change.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.CheckListTemplateDetails;
import com.oracle.aconex.data.inspection.model.ChecklistMetadata;
import com.oracle.aconex.data.inspection.model.ChecklistTemplateInnerCategory;
import com.oracle.aconex.data.inspection.model.Group;
import com.oracle.aconex.data.inspection.model.Item;
import com.oracle.aconex.data.inspection.model.TemplateFile;
import com.oracle.aconex.data.inspection.model.attachment.TemplateAttachment;
import com.oracle.aconex.data.projects.model.InspectionProject;

import androidx.emoji2.text.TextAndSchemaHelper;
import builders.ObjectBuilderLists;
import errors.RealmErrors;
import account.model.Organization;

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
 * Managed Realm proxy for {@link CheckListTemplateDetails}.
 */
public final class rb_2 extends CheckListTemplateDetails implements RealmObjectProxy {
    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo. The property names
     * declared there must match the names that the column-info constructor looks up, or the key
     * lookups would not find their columns.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the thread-local object context in
     * realm$injectObjectContext. Every getter and setter addresses the row through this field, so
     * it is null until injection has run.
     */
    public CheckListTemplateDetailsColumnInfo columnInfo;
    /**
     * Holds this proxy's Realm, row, accept-default-value flag and excluded field names, all
     * copied from the object context at injection. realmGet$proxyState hands it to the static
     * helpers and to other proxies, which read the row key from it when linking.
     */
    public ProxyState<CheckListTemplateDetails> proxyState;
    /**
     * Lazily built wrapper over the row's items link list, created on the first realmGet$items
     * call and returned on every later call. The groups and templateAttachments fields below
     * follow the same pattern for their own columns.
     */
    public RealmList<Item> itemsRealmList;
    public RealmList<Group> groupsRealmList;
    public RealmList<TemplateAttachment> templateAttachmentsRealmList;

    /**
     * Resolves the key of each persisted column of the CheckListTemplateDetails table, so
     * accessors can address cells by key instead of by name. An instance reaches each proxy
     * through the object context and is cast to this class in realm$injectObjectContext.
     */
    public static final class CheckListTemplateDetailsColumnInfo extends ColumnInfo {
        /**
         * Despite the Index suffix, each field holds the key that addColumnDetails returned for
         * one column. The Row, Table and OsList calls in this class take that key as their column
         * argument.
         */
        public long idIndex;
        public long titleIndex;
        public long statusIndex;
        public long descriptionIndex;
        public long versionIndex;
        public long projectIndex;
        public long organizationIndex;
        public long categoryIndex;
        public long sourceTemplateFileIndex;
        public long baseTemplateFileIndex;
        public long formDataIndex;
        public long itemsIndex;
        public long groupsIndex;
        public long metadataIndex;
        public long isPublishedIndex;
        public long isPdfFormIndex;
        public long templateAttachmentsIndex;
        public long attachmentCountIndex;
        public long totalHpCountIndex;

        /**
         * Looks up the CheckListTemplateDetails schema and records the key of each column by name.
         * The 19 passed to super equals the number of addColumnDetails calls below, so adding a
         * persisted field means changing both, as well as copy and createExpectedObjectSchemaInfo.
         */
        public CheckListTemplateDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            super(19, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CheckListTemplateDetails");
            // For every column the Java field name and the stored column name are passed as the
            // same string, so renaming a model field renames the column it resolves.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.versionIndex = addColumnDetails("version", "version", objectSchemaInfo);
            this.projectIndex = addColumnDetails("project", "project", objectSchemaInfo);
            this.organizationIndex = addColumnDetails("organization", "organization", objectSchemaInfo);
            this.categoryIndex = addColumnDetails("category", "category", objectSchemaInfo);
            this.sourceTemplateFileIndex = addColumnDetails("sourceTemplateFile", "sourceTemplateFile", objectSchemaInfo);
            this.baseTemplateFileIndex = addColumnDetails("baseTemplateFile", "baseTemplateFile", objectSchemaInfo);
            this.formDataIndex = addColumnDetails("formData", "formData", objectSchemaInfo);
            this.itemsIndex = addColumnDetails("items", "items", objectSchemaInfo);
            this.groupsIndex = addColumnDetails("groups", "groups", objectSchemaInfo);
            this.metadataIndex = addColumnDetails("metadata", "metadata", objectSchemaInfo);
            this.isPublishedIndex = addColumnDetails("isPublished", "isPublished", objectSchemaInfo);
            this.isPdfFormIndex = addColumnDetails("isPdfForm", "isPdfForm", objectSchemaInfo);
            this.templateAttachmentsIndex = addColumnDetails("templateAttachments", "templateAttachments", objectSchemaInfo);
            this.attachmentCountIndex = addColumnDetails("attachmentCount", "attachmentCount", objectSchemaInfo);
            this.totalHpCountIndex = addColumnDetails("totalHpCount", "totalHpCount", objectSchemaInfo);
        }

        /**
         * Overwrites every column key in dst with the matching key from src, field for field. A
         * column added to this class needs its own line here, or dst would keep its old key for
         * that column.
         */
        @SuppressWarnings("ArrayToString")
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a column-info object for
            // some other table.
            final CheckListTemplateDetailsColumnInfo src = (CheckListTemplateDetailsColumnInfo) rawSrc;
            final CheckListTemplateDetailsColumnInfo dst = (CheckListTemplateDetailsColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.titleIndex = src.titleIndex;
            dst.statusIndex = src.statusIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.versionIndex = src.versionIndex;
            dst.projectIndex = src.projectIndex;
            dst.organizationIndex = src.organizationIndex;
            dst.categoryIndex = src.categoryIndex;
            dst.sourceTemplateFileIndex = src.sourceTemplateFileIndex;
            dst.baseTemplateFileIndex = src.baseTemplateFileIndex;
            dst.formDataIndex = src.formDataIndex;
            dst.itemsIndex = src.itemsIndex;
            dst.groupsIndex = src.groupsIndex;
            dst.metadataIndex = src.metadataIndex;
            dst.isPublishedIndex = src.isPublishedIndex;
            dst.isPdfFormIndex = src.isPdfFormIndex;
            dst.templateAttachmentsIndex = src.templateAttachmentsIndex;
            dst.attachmentCountIndex = src.attachmentCountIndex;
            dst.totalHpCountIndex = src.totalHpCountIndex;
        }
    }

    /**
     * Declares 19 properties: nullable strings, booleans and integers stored in place, OBJECT
     * links to single rows of other tables, and LIST links to ordered sequences of rows. id is the
     * only property with the primary-key argument set to true. copyOrUpdate and both
     * insertOrUpdate methods rely on that to find an existing row.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 19 is the count of properties added below. The table name here is the one the
        // column-info constructor looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CheckListTemplateDetails", 19, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        // status is a nullable BOOLEAN column. That is why realmGet$status returns a Boolean and
        // checks isNull before reading.
        builder.addPersistedProperty("status", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        // version is an INTEGER column. The value is stored as a long, but realmGet$version
        // narrows it back to int on every read.
        builder.addPersistedProperty("version", RealmFieldType.INTEGER, false, false, false);
        // Link properties name the target table, not a Java type. A single OBJECT link points at
        // one row, and an empty link reads back as null.
        builder.addPersistedLinkProperty("project", RealmFieldType.OBJECT, "InspectionProject");
        builder.addPersistedLinkProperty("organization", RealmFieldType.OBJECT, "Organization");
        builder.addPersistedLinkProperty("category", RealmFieldType.OBJECT, "ChecklistTemplateInnerCategory");
        builder.addPersistedLinkProperty("sourceTemplateFile", RealmFieldType.OBJECT, "TemplateFile");
        // sourceTemplateFile and baseTemplateFile both target the TemplateFile table, so both
        // columns of one row may point at the same TemplateFile row.
        builder.addPersistedLinkProperty("baseTemplateFile", RealmFieldType.OBJECT, "TemplateFile");
        builder.addPersistedProperty("formData", RealmFieldType.STRING, false, false, false);
        // items, groups and templateAttachments are LIST links. Their order is kept as given, both
        // by the OsList writes in insertOrUpdate and by the list setters.
        builder.addPersistedLinkProperty("items", RealmFieldType.LIST, "Item");
        builder.addPersistedLinkProperty("groups", RealmFieldType.LIST, "Group");
        builder.addPersistedLinkProperty("metadata", RealmFieldType.OBJECT, "ChecklistMetadata");
        builder.addPersistedProperty("isPublished", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isPdfForm", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedLinkProperty("templateAttachments", RealmFieldType.LIST, "TemplateAttachment");
        builder.addPersistedProperty("attachmentCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("totalHpCount", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Marks the proxy as finished. Setters called from now on take their normal branch: they check
     * the Realm and write straight to the row, instead of taking the default-value branch.
     */
    public rb_2() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed CheckListTemplateDetails for object. It may be object itself when a Realm
     * with the same path already manages it, a proxy already in cache, the existing row with the
     * same id overwritten when update is true and such a row exists, or a new row. Nested links
     * and list elements come from the cache when present. Otherwise they go to the copyOrUpdate of
     * each linked type's proxy class, passing the same cache and flags.
     */
    public static CheckListTemplateDetails copyOrUpdate(Realm realm, CheckListTemplateDetailsColumnInfo columnInfo,
            CheckListTemplateDetails object, boolean update, HashMap cache, Set flags) {
        // A frozen object skips this shortcut and falls through to the copy path, even when it
        // comes from this same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object bound to another thread is rejected before any cache lookup or
                // write happens.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives in this Realm, so
                // it is returned unchanged and nothing is written. A managed object from a
                // different file on the same thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The thread-local context is filled only around building a proxy.
        // realm$injectObjectContext reads the Realm, row and column info for each new rb_2 from
        // it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied earlier in the same walk of the graph, so the
        // managed result from then is reused. This is also how a chain of links that loops back to
        // this object ends.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (CheckListTemplateDetails) cachedRealmObject;
        }

        boolean canUpdate;
        rb_2 realmObject;
        // With update true, the primary key picks the path. A row whose id equals object's id is
        // reused, and a null id matches the row whose id is null. With no match the method falls
        // back to creating a new row, exactly as when update is false.
        if (update) {
            Table table = realm.getTable(CheckListTemplateDetails.class);
            long pkColumnKey = columnInfo.idIndex;
            String value = object.realmGet$id();
            long objKey;
            // findFirstNull and findFirstString both return -1 when no row matches, which is the
            // value tested below.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey != -1L) {
                try {
                    // The context must be set before new rb_2() so the proxy binds to the found
                    // row. The finally clears it even if construction throws, so the next proxy
                    // built on this thread cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new rb_2();
                    // The proxy is cached before any field is written, so a nested object that
                    // links back here resolves to this proxy instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                // canUpdate records that realmObject already points at the row with the matching
                // id.
                canUpdate = true;
            } else {
                canUpdate = false;
                realmObject = null;
            }
        } else {
            canUpdate = false;
            realmObject = null;
        }

        CheckListTemplateDetails result;
        // On the update path, every column, id included, is staged in one OsObjectBuilder. The
        // staged values are applied to the existing row by the single updateExistingTopLevelObject
        // call at the end.
        if (canUpdate) {
            Table table = realm.getTable(CheckListTemplateDetails.class);
            // flags are passed unchanged to this builder and to each nested copyOrUpdate call
            // below.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, object.realmGet$id());
            builder.addString(columnInfo.titleIndex, object.realmGet$title());
            builder.addBoolean(columnInfo.statusIndex, object.realmGet$status());
            builder.addString(columnInfo.descriptionIndex, object.realmGet$description());
            builder.addInteger(columnInfo.versionIndex, object.realmGet$version());

            InspectionProject projectObj = object.realmGet$project();
            RealmSchema schema = realm.getSchema();
            // A null link is staged as null, so an update clears a project that the stored row
            // had. Each single link below follows the same rule.
            if (projectObj == null) {
                builder.addNull(columnInfo.projectIndex);
            } else {
                InspectionProject cacheProject = (InspectionProject) cache.get(projectObj);
                if (cacheProject != null) {
                    builder.addObject(columnInfo.projectIndex, cacheProject);
                } else {
                    // On the update path, nested objects are always passed update true, whatever
                    // the caller asked for. The return value of vr.copyOrUpdate is what gets
                    // linked.
                    builder.addObject(columnInfo.projectIndex, vr.copyOrUpdate(realm,
                            (vr.InspectionProjectColumnInfo) schema.getColumnInfo(InspectionProject.class), projectObj, true, cache, flags));
                }
            }

            Organization organizationObj = object.realmGet$organization();
            if (organizationObj == null) {
                builder.addNull(columnInfo.organizationIndex);
            } else {
                Organization cacheOrganization = (Organization) cache.get(organizationObj);
                if (cacheOrganization != null) {
                    builder.addObject(columnInfo.organizationIndex, cacheOrganization);
                } else {
                    // Unlike the other links, the organization goes to db_2.copyOrUpdate with no
                    // update argument, and the insert path below does the same.
                    builder.addObject(columnInfo.organizationIndex, db_2.copyOrUpdate(realm,
                            (db_2.OrganizationColumnInfo) schema.getColumnInfo(Organization.class), organizationObj, cache, flags));
                }
            }

            ChecklistTemplateInnerCategory categoryObj = object.realmGet$category();
            if (categoryObj == null) {
                builder.addNull(columnInfo.categoryIndex);
            } else {
                ChecklistTemplateInnerCategory cacheCategory = (ChecklistTemplateInnerCategory) cache.get(categoryObj);
                if (cacheCategory != null) {
                    builder.addObject(columnInfo.categoryIndex, cacheCategory);
                } else {
                    builder.addObject(columnInfo.categoryIndex, zc_2.copyOrUpdate(realm,
                            (zc_2.ChecklistTemplateInnerCategoryColumnInfo) schema.getColumnInfo(ChecklistTemplateInnerCategory.class),
                            categoryObj, true, cache, flags));
                }
            }

            TemplateFile sourceTemplateFileObj = object.realmGet$sourceTemplateFile();
            if (sourceTemplateFileObj == null) {
                builder.addNull(columnInfo.sourceTemplateFileIndex);
            } else {
                TemplateFile cacheSourceTemplateFile = (TemplateFile) cache.get(sourceTemplateFileObj);
                if (cacheSourceTemplateFile != null) {
                    builder.addObject(columnInfo.sourceTemplateFileIndex, cacheSourceTemplateFile);
                } else {
                    // Both template file links share one cache. If both fields hold the same
                    // unmanaged TemplateFile, the second lookup finds the first copy, and both
                    // columns link one row.
                    builder.addObject(columnInfo.sourceTemplateFileIndex, df_2.copyOrUpdate(realm,
                            (io.realm.TemplateFileColumnInfo) schema.getColumnInfo(TemplateFile.class), sourceTemplateFileObj, true, cache, flags));
                }
            }

            TemplateFile baseTemplateFileObj = object.realmGet$baseTemplateFile();
            if (baseTemplateFileObj == null) {
                builder.addNull(columnInfo.baseTemplateFileIndex);
            } else {
                TemplateFile cacheBaseTemplateFile = (TemplateFile) cache.get(baseTemplateFileObj);
                if (cacheBaseTemplateFile != null) {
                    builder.addObject(columnInfo.baseTemplateFileIndex, cacheBaseTemplateFile);
                } else {
                    builder.addObject(columnInfo.baseTemplateFileIndex, df_2.copyOrUpdate(realm,
                            (io.realm.TemplateFileColumnInfo) schema.getColumnInfo(TemplateFile.class), baseTemplateFileObj, true, cache, flags));
                }
            }

            builder.addString(columnInfo.formDataIndex, object.realmGet$formData());

            // Each list is rebuilt in the source order, each element taken from the cache or
            // produced by its type's copyOrUpdate, and the whole list is staged at once. A null
            // source list is passed to ObjectBuilderLists.addNullList instead.
            RealmList<Item> itemsUnmanagedList = object.realmGet$items();
            if (itemsUnmanagedList != null) {
                RealmList<Item> itemsManagedCopy = new RealmList<Item>();
                // An element that appears twice in the source list hits the cache the second time,
                // so both positions link the same managed row.
                for (int i = 0; i < itemsUnmanagedList.size(); i++) {
                    Item itemsItem = itemsUnmanagedList.get(i);
                    Item cacheItems = (Item) cache.get(itemsItem);
                    if (cacheItems == null) {
                        cacheItems = he_2.copyOrUpdate(realm, (io.realm.ItemColumnInfo) schema.getColumnInfo(Item.class),
                                itemsItem, true, cache, flags);
                    }
                    itemsManagedCopy.add(cacheItems);
                }
                builder.addObjectList(columnInfo.itemsIndex, itemsManagedCopy);
            } else {
                ObjectBuilderLists.addNullList(builder, columnInfo.itemsIndex);
            }

            RealmList<Group> groupsUnmanagedList = object.realmGet$groups();
            if (groupsUnmanagedList != null) {
                RealmList<Group> groupsManagedCopy = new RealmList<Group>();
                for (int i = 0; i < groupsUnmanagedList.size(); i++) {
                    Group groupsItem = groupsUnmanagedList.get(i);
                    Group cacheGroups = (Group) cache.get(groupsItem);
                    if (cacheGroups == null) {
                        cacheGroups = rd_2.copyOrUpdate(realm, (io.realm.GroupColumnInfo) schema.getColumnInfo(Group.class),
                                groupsItem, true, cache, flags);
                    }
                    groupsManagedCopy.add(cacheGroups);
                }
                builder.addObjectList(columnInfo.groupsIndex, groupsManagedCopy);
            } else {
                ObjectBuilderLists.addNullList(builder, columnInfo.groupsIndex);
            }

            // metadata follows the same null, cache, then copyOrUpdate order as the other single
            // links.
            ChecklistMetadata metadataObj = object.realmGet$metadata();
            if (metadataObj == null) {
                builder.addNull(columnInfo.metadataIndex);
            } else {
                ChecklistMetadata cacheMetadata = (ChecklistMetadata) cache.get(metadataObj);
                if (cacheMetadata != null) {
                    builder.addObject(columnInfo.metadataIndex, cacheMetadata);
                } else {
                    builder.addObject(columnInfo.metadataIndex, pc_2.copyOrUpdate(realm,
                            (pc_2.ChecklistMetadataColumnInfo) schema.getColumnInfo(ChecklistMetadata.class), metadataObj, true, cache, flags));
                }
            }

            builder.addBoolean(columnInfo.isPublishedIndex, object.realmGet$isPublished());
            builder.addBoolean(columnInfo.isPdfFormIndex, object.realmGet$isPdfForm());

            RealmList<TemplateAttachment> templateAttachmentsUnmanagedList = object.realmGet$templateAttachments();
            if (templateAttachmentsUnmanagedList != null) {
                RealmList<TemplateAttachment> templateAttachmentsManagedCopy = new RealmList<TemplateAttachment>();
                for (int i = 0; i < templateAttachmentsUnmanagedList.size(); i++) {
                    TemplateAttachment templateAttachmentsItem = templateAttachmentsUnmanagedList.get(i);
                    TemplateAttachment cacheTemplateAttachments = (TemplateAttachment) cache.get(templateAttachmentsItem);
                    if (cacheTemplateAttachments == null) {
                        cacheTemplateAttachments = pf_2.copyOrUpdate(realm,
                                (io.realm.TemplateAttachmentColumnInfo) schema.getColumnInfo(TemplateAttachment.class),
                                templateAttachmentsItem, true, cache, flags);
                    }
                    templateAttachmentsManagedCopy.add(cacheTemplateAttachments);
                }
                builder.addObjectList(columnInfo.templateAttachmentsIndex, templateAttachmentsManagedCopy);
            } else {
                ObjectBuilderLists.addNullList(builder, columnInfo.templateAttachmentsIndex);
            }

            builder.addInteger(columnInfo.attachmentCountIndex, object.realmGet$attachmentCount());
            builder.addInteger(columnInfo.totalHpCountIndex, object.realmGet$totalHpCount());
            // Until this call the staged values are only held by the builder. Here they are
            // written onto the row found by id.
            builder.updateExistingTopLevelObject();
            // realmObject was bound to that same row before the write, so it now reads the new
            // values and is returned.
            result = realmObject;
        } else {
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
            if (cachedObject != null) {
                result = (CheckListTemplateDetails) cachedObject;
            } else {
                // On the insert path, only the scalar columns go through the builder, and
                // createNewObject creates the row at once. Links and lists are filled afterwards
                // through the new proxy's setters.
                Table table = realm.getTable(CheckListTemplateDetails.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // id must be staged here with the other scalars, because realmSet$id refuses any
                // change once the proxy is finished.
                builder.addString(columnInfo.idIndex, object.realmGet$id());
                builder.addString(columnInfo.titleIndex, object.realmGet$title());
                builder.addBoolean(columnInfo.statusIndex, object.realmGet$status());
                builder.addString(columnInfo.descriptionIndex, object.realmGet$description());
                builder.addInteger(columnInfo.versionIndex, object.realmGet$version());
                builder.addString(columnInfo.formDataIndex, object.realmGet$formData());
                builder.addBoolean(columnInfo.isPublishedIndex, object.realmGet$isPublished());
                builder.addBoolean(columnInfo.isPdfFormIndex, object.realmGet$isPdfForm());
                builder.addInteger(columnInfo.attachmentCountIndex, object.realmGet$attachmentCount());
                builder.addInteger(columnInfo.totalHpCountIndex, object.realmGet$totalHpCount());
                // The returned row is the one the proxy below is bound to through the object
                // context.
                UncheckedRow row = builder.createNewObject();

                BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.getSchema();
                // The column info for the new proxy comes from the schema, not from the columnInfo
                // argument. The context is cleared right after the proxy is built.
                newObjectContext.set(realm, row, schema.getColumnInfo(CheckListTemplateDetails.class), false,
                        Collections.<String>emptyList());
                rb_2 managedCopy = new rb_2();
                newObjectContext.clear();
                // The new proxy is cached before any link is copied, so nested objects that link
                // back to object resolve to this row instead of creating another.
                cache.put(object, managedCopy);

                InspectionProject projectObj = object.realmGet$project();
                InspectionProject projectManaged;
                if (projectObj == null) {
                    projectManaged = null;
                } else {
                    projectManaged = (InspectionProject) cache.get(projectObj);
                    if (projectManaged == null) {
                        // On this path nested objects receive the caller's update flag unchanged.
                        // The update path above forces true instead.
                        projectManaged = vr.copyOrUpdate(realm,
                                (vr.InspectionProjectColumnInfo) schema.getColumnInfo(InspectionProject.class), projectObj, update, cache, flags);
                    }
                }
                // The proxy is already finished, so this setter takes its normal branch: it links
                // the managed value, or nullifies the link for null.
                managedCopy.realmSet$project(projectManaged);

                Organization organizationObj = object.realmGet$organization();
                Organization organizationManaged;
                if (organizationObj == null) {
                    organizationManaged = null;
                } else {
                    Organization cacheOrganization = (Organization) cache.get(organizationObj);
                    // Here too the organization is passed to db_2.copyOrUpdate without an update
                    // flag.
                    organizationManaged = cacheOrganization != null ? cacheOrganization : db_2.copyOrUpdate(realm,
                            (db_2.OrganizationColumnInfo) schema.getColumnInfo(Organization.class), organizationObj, cache, flags);
                }
                managedCopy.realmSet$organization(organizationManaged);

                ChecklistTemplateInnerCategory categoryObj = object.realmGet$category();
                ChecklistTemplateInnerCategory categoryManaged;
                if (categoryObj == null) {
                    categoryManaged = null;
                } else {
                    categoryManaged = (ChecklistTemplateInnerCategory) cache.get(categoryObj);
                    if (categoryManaged == null) {
                        categoryManaged = zc_2.copyOrUpdate(realm,
                                (zc_2.ChecklistTemplateInnerCategoryColumnInfo) schema.getColumnInfo(ChecklistTemplateInnerCategory.class),
                                categoryObj, update, cache, flags);
                    }
                }
                managedCopy.realmSet$category(categoryManaged);

                TemplateFile sourceTemplateFileObj = object.realmGet$sourceTemplateFile();
                TemplateFile sourceTemplateFileManaged;
                if (sourceTemplateFileObj == null) {
                    sourceTemplateFileManaged = null;
                } else {
                    sourceTemplateFileManaged = (TemplateFile) cache.get(sourceTemplateFileObj);
                    if (sourceTemplateFileManaged == null) {
                        sourceTemplateFileManaged = df_2.copyOrUpdate(realm,
                                (io.realm.TemplateFileColumnInfo) schema.getColumnInfo(TemplateFile.class), sourceTemplateFileObj, update, cache, flags);
                    }
                }
                managedCopy.realmSet$sourceTemplateFile(sourceTemplateFileManaged);

                TemplateFile baseTemplateFileObj = object.realmGet$baseTemplateFile();
                TemplateFile baseTemplateFileManaged;
                if (baseTemplateFileObj == null) {
                    baseTemplateFileManaged = null;
                } else {
                    baseTemplateFileManaged = (TemplateFile) cache.get(baseTemplateFileObj);
                    if (baseTemplateFileManaged == null) {
                        baseTemplateFileManaged = df_2.copyOrUpdate(realm,
                                (io.realm.TemplateFileColumnInfo) schema.getColumnInfo(TemplateFile.class), baseTemplateFileObj, update, cache, flags);
                    }
                }
                managedCopy.realmSet$baseTemplateFile(baseTemplateFileManaged);

                RealmList<Item> itemsUnmanagedList = object.realmGet$items();
                // A null source list leaves the new row's items list untouched. An empty one
                // clears it and adds nothing, so either way the list ends up empty.
                if (itemsUnmanagedList != null) {
                    // This is the lazily created RealmList over the new row. It is cleared, then
                    // refilled in source order, each add writing directly to the row.
                    RealmList<Item> itemsManagedList = managedCopy.realmGet$items();
                    itemsManagedList.clear();
                    for (int i = 0; i < itemsUnmanagedList.size(); i++) {
                        Item itemsItem = itemsUnmanagedList.get(i);
                        Item cacheItems = (Item) cache.get(itemsItem);
                        if (cacheItems == null) {
                            cacheItems = he_2.copyOrUpdate(realm, (io.realm.ItemColumnInfo) schema.getColumnInfo(Item.class),
                                    itemsItem, update, cache, flags);
                        }
                        itemsManagedList.add(cacheItems);
                    }
                }

                // groups uses the same clear-and-refill step, with elements that are missing from
                // the cache copied by rd_2.copyOrUpdate.
                RealmList<Group> groupsUnmanagedList = object.realmGet$groups();
                if (groupsUnmanagedList != null) {
                    RealmList<Group> groupsManagedList = managedCopy.realmGet$groups();
                    groupsManagedList.clear();
                    for (int i = 0; i < groupsUnmanagedList.size(); i++) {
                        Group groupsItem = groupsUnmanagedList.get(i);
                        Group cacheGroups = (Group) cache.get(groupsItem);
                        if (cacheGroups == null) {
                            cacheGroups = rd_2.copyOrUpdate(realm, (io.realm.GroupColumnInfo) schema.getColumnInfo(Group.class),
                                    groupsItem, update, cache, flags);
                        }
                        groupsManagedList.add(cacheGroups);
                    }
                }

                ChecklistMetadata metadataObj = object.realmGet$metadata();
                ChecklistMetadata metadataManaged;
                if (metadataObj == null) {
                    metadataManaged = null;
                } else {
                    metadataManaged = (ChecklistMetadata) cache.get(metadataObj);
                    if (metadataManaged == null) {
                        metadataManaged = pc_2.copyOrUpdate(realm,
                                (pc_2.ChecklistMetadataColumnInfo) schema.getColumnInfo(ChecklistMetadata.class), metadataObj, update, cache, flags);
                    }
                }
                managedCopy.realmSet$metadata(metadataManaged);

                // templateAttachments repeats the clear-and-refill step, with elements that are
                // missing from the cache copied by pf_2.copyOrUpdate.
                RealmList<TemplateAttachment> templateAttachmentsUnmanagedList = object.realmGet$templateAttachments();
                if (templateAttachmentsUnmanagedList != null) {
                    RealmList<TemplateAttachment> templateAttachmentsManagedList = managedCopy.realmGet$templateAttachments();
                    templateAttachmentsManagedList.clear();
                    for (int i = 0; i < templateAttachmentsUnmanagedList.size(); i++) {
                        TemplateAttachment templateAttachmentsItem = templateAttachmentsUnmanagedList.get(i);
                        TemplateAttachment cacheTemplateAttachments = (TemplateAttachment) cache.get(templateAttachmentsItem);
                        if (cacheTemplateAttachments == null) {
                            cacheTemplateAttachments = pf_2.copyOrUpdate(realm,
                                    (io.realm.TemplateAttachmentColumnInfo) schema.getColumnInfo(TemplateAttachment.class),
                                    templateAttachmentsItem, update, cache, flags);
                        }
                        templateAttachmentsManagedList.add(cacheTemplateAttachments);
                    }
                }
                result = managedCopy;
            }
        }
        return result;
    }

    /**
     * Wraps the column-info constructor, so the keys are resolved against whichever schema the
     * caller passes in.
     */
    public static CheckListTemplateDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CheckListTemplateDetailsColumnInfo(schemaInfo);
    }

    /**
     * Returns an unmanaged CheckListTemplateDetails holding every field read from realmObject.
     * Linked objects and list elements are copied by each linked type's createDetachedCopy with
     * depth 1. The cache maps each managed object to a CacheData that pairs the copy with a depth,
     * so an object met again is not copied twice. A null input gives null.
     */
    public static CheckListTemplateDetails createDetachedCopy(CheckListTemplateDetails realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        // Cached entries are RealmObjectProxy.CacheData wrappers, not bare copies, so the recorded
        // depth can decide below whether the earlier copy is reused as is.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        CheckListTemplateDetails unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CheckListTemplateDetails();
            // The copy is registered at depth 0 before any field is read. A link chain that comes
            // back to this object then finds this same instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            int minDepth = cachedObject.minDepth;
            RealmModel cached = cachedObject.object;
            // A cached depth of 0 or less returns the earlier copy untouched. A positive depth,
            // such as 1, keeps the same instance but refills all its fields below and lowers its
            // depth to 0.
            if (minDepth <= 0) {
                return (CheckListTemplateDetails) cached;
            }
            unmanagedObject = (CheckListTemplateDetails) cached;
            cachedObject.minDepth = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$version(realmObject.realmGet$version());
        // Single links are copied through the target type's createDetachedCopy with depth 1. The
        // organization call also passes Integer.MAX_VALUE as an extra argument.
        unmanagedObject.realmSet$project(vr.createDetachedCopy(realmObject.realmGet$project(), 1, cache));
        unmanagedObject.realmSet$organization(db_2.createDetachedCopy(realmObject.realmGet$organization(), 1, Integer.MAX_VALUE, cache));
        unmanagedObject.realmSet$category(zc_2.createDetachedCopy(realmObject.realmGet$category(), 1, cache));
        unmanagedObject.realmSet$sourceTemplateFile(df_2.createDetachedCopy(realmObject.realmGet$sourceTemplateFile(), 1, cache));
        unmanagedObject.realmSet$baseTemplateFile(df_2.createDetachedCopy(realmObject.realmGet$baseTemplateFile(), 1, cache));
        unmanagedObject.realmSet$formData(realmObject.realmGet$formData());

        // On an rb_2 the list getter never returns null, so size() can be read directly. Each copy
        // gets a fresh unmanaged RealmList even when the stored list is empty.
        RealmList<Item> managedItemsList = realmObject.realmGet$items();
        RealmList<Item> unmanagedItemsList = new RealmList<Item>();
        // The new list is attached before it is filled. A nested copy that reaches this object
        // again in the middle of the loop then sees the same list object.
        unmanagedObject.realmSet$items(unmanagedItemsList);
        int itemsSize = managedItemsList.size();
        for (int i = 0; i < itemsSize; i++) {
            unmanagedItemsList.add(he_2.createDetachedCopy(managedItemsList.get(i), 1, cache));
        }

        // groups is copied the same way, one rd_2.createDetachedCopy per element, keeping order.
        RealmList<Group> managedGroupsList = realmObject.realmGet$groups();
        RealmList<Group> unmanagedGroupsList = new RealmList<Group>();
        unmanagedObject.realmSet$groups(unmanagedGroupsList);
        int groupsSize = managedGroupsList.size();
        for (int i = 0; i < groupsSize; i++) {
            unmanagedGroupsList.add(rd_2.createDetachedCopy(managedGroupsList.get(i), 1, cache));
        }

        unmanagedObject.realmSet$metadata(pc_2.createDetachedCopy(realmObject.realmGet$metadata(), 1, cache));
        unmanagedObject.realmSet$isPublished(realmObject.realmGet$isPublished());
        unmanagedObject.realmSet$isPdfForm(realmObject.realmGet$isPdfForm());

        // templateAttachments is copied the same way, one pf_2.createDetachedCopy per element,
        // keeping order.
        RealmList<TemplateAttachment> managedTemplateAttachmentsList = realmObject.realmGet$templateAttachments();
        RealmList<TemplateAttachment> unmanagedTemplateAttachmentsList = new RealmList<TemplateAttachment>();
        unmanagedObject.realmSet$templateAttachments(unmanagedTemplateAttachmentsList);
        int templateAttachmentsSize = managedTemplateAttachmentsList.size();
        for (int i = 0; i < templateAttachmentsSize; i++) {
            unmanagedTemplateAttachmentsList.add(pf_2.createDetachedCopy(managedTemplateAttachmentsList.get(i), 1, cache));
        }

        unmanagedObject.realmSet$attachmentCount(realmObject.realmGet$attachmentCount());
        unmanagedObject.realmSet$totalHpCount(realmObject.realmGet$totalHpCount());
        return unmanagedObject;
    }

    /**
     * Writes object into realm cell by cell, without building a managed proxy, and returns its row
     * key. The row is found by id or created with that id, then every column is overwritten, so a
     * null field clears the stored value. Links and list elements use row keys found in the cache
     * as Long. Any element missing from the cache is written first by the linked type's
     * insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, CheckListTemplateDetails object, HashMap cache) {
        // A live managed object from a file with the same path is already stored, so its own row
        // key is returned and nothing is written. Frozen objects and objects from other files are
        // written like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CheckListTemplateDetails.class);
        // The native table pointer is read once and passed to every Table.native call in the rest
        // of the method.
        long tableNativePtr = table.getNativePtr();
        CheckListTemplateDetailsColumnInfo columnInfo =
                (CheckListTemplateDetailsColumnInfo) realm.getSchema().getColumnInfo(CheckListTemplateDetails.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long objKey;
        if (primaryKeyValue == null) {
            // A null id looks for the row whose id is null, so all objects with no id map to that
            // one row.
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A result of -1 means no row matched, and createRowWithPrimaryKey then adds a row holding
        // primaryKeyValue and returns its key. For example, a first save of id "A" creates the
        // row, and a later save of "A" finds it and overwrites its columns.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The key is cached before any link is followed. A nested object that points back here
        // gets this key instead of inserting again. Because entries are Long keys, the link code
        // below casts cache values to Long.
        cache.put(object, objKey);

        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            // The trailing false on each native setter marks the write as a normal value, where
            // the construction branch of the setters passes true.
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        Boolean statusValue = object.realmGet$status();
        if (statusValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, objKey, statusValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, objKey, false);
        }
        String descriptionValue = object.realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, objKey, false);
        }
        // Integer columns take a long. For example, a version of 7 is widened with longValue() and
        // stored as 7.
        Number versionValue = object.realmGet$version();
        if (versionValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, objKey, versionValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, objKey, false);
        }

        // For each single link, a cached key is reused, or else the target is written first and
        // the key it returns is linked. A null link is cleared with nativeNullifyLink, not left as
        // it was.
        InspectionProject projectObj = object.realmGet$project();
        if (projectObj != null) {
            Long cacheProject = (Long) cache.get(projectObj);
            if (cacheProject == null) {
                cacheProject = vr.insertOrUpdate(realm, projectObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.projectIndex, objKey, cacheProject, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.projectIndex, objKey);
        }
        Organization organizationObj = object.realmGet$organization();
        if (organizationObj != null) {
            Long cacheOrganization = (Long) cache.get(organizationObj);
            if (cacheOrganization == null) {
                cacheOrganization = db_2.insertOrUpdate(realm, organizationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.organizationIndex, objKey, cacheOrganization, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationIndex, objKey);
        }
        ChecklistTemplateInnerCategory categoryObj = object.realmGet$category();
        if (categoryObj != null) {
            Long cacheCategory = (Long) cache.get(categoryObj);
            if (cacheCategory == null) {
                cacheCategory = zc_2.insertOrUpdate(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryIndex, objKey, cacheCategory, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryIndex, objKey);
        }
        TemplateFile sourceTemplateFileObj = object.realmGet$sourceTemplateFile();
        if (sourceTemplateFileObj != null) {
            Long cacheSourceTemplateFile = (Long) cache.get(sourceTemplateFileObj);
            if (cacheSourceTemplateFile == null) {
                cacheSourceTemplateFile = df_2.insertOrUpdate(realm, sourceTemplateFileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sourceTemplateFileIndex, objKey, cacheSourceTemplateFile, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sourceTemplateFileIndex, objKey);
        }
        TemplateFile baseTemplateFileObj = object.realmGet$baseTemplateFile();
        if (baseTemplateFileObj != null) {
            Long cacheBaseTemplateFile = (Long) cache.get(baseTemplateFileObj);
            if (cacheBaseTemplateFile == null) {
                cacheBaseTemplateFile = df_2.insertOrUpdate(realm, baseTemplateFileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.baseTemplateFileIndex, objKey, cacheBaseTemplateFile, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.baseTemplateFileIndex, objKey);
        }
        String formDataValue = object.realmGet$formData();
        if (formDataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formDataIndex, objKey, formDataValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formDataIndex, objKey, false);
        }

        // The OsList is bound to the items column of this row. The stored list and the incoming
        // list are reconciled by size below.
        OsList itemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.itemsIndex);
        RealmList<Item> itemsList = object.realmGet$items();
        // Equal sizes let every position be overwritten in place. For example, a stored list [r1,
        // r2, r3] and three incoming items become [k1, k2, k3] at positions 0 to 2, with no remove
        // or append.
        if (itemsList != null && itemsList.size() == itemsOsList.size()) {
            int objectCount = itemsList.size();
            // The loop has no increment clause of its own. i advances only through the value TextAndSchemaHelper.setRowAndSum
            // returns, so that return must move past objectCount for the loop to end.
            for (int i = 0; i < objectCount; ) {
                Item itemsItem = itemsList.get(i);
                // A cached Long is the element's row key from an earlier write. On a miss the
                // element is written first by he_2.insertOrUpdate, and that key is used.
                Long cacheItemIndex = (Long) cache.get(itemsItem);
                // stores the row key at position i and returns the next position
                i = TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null ? Long.valueOf(he_2.insertOrUpdate(realm, itemsItem, cache)) : cacheItemIndex,
                        itemsOsList, i, i, 1);
            }
        } else {
            // A size mismatch or a null incoming list empties the stored list first. A null list
            // then leaves it empty, and otherwise elements are appended in order. For example, a
            // stored size of 5 and an incoming size of 3 give a clear, then three addRow calls.
            itemsOsList.removeAll();
            if (itemsList != null) {
                for (Item itemsItem : itemsList) {
                    Long cacheItemIndex = (Long) cache.get(itemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = he_2.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.addRow(cacheItemIndex);
                }
            }
        }

        // groups follows the same size-based reconcile as items, writing uncached elements through
        // rd_2.insertOrUpdate.
        OsList groupsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.groupsIndex);
        RealmList<Group> groupsList = object.realmGet$groups();
        if (groupsList != null && groupsList.size() == groupsOsList.size()) {
            int objectCount = groupsList.size();
            for (int i = 0; i < objectCount; ) {
                Group groupsItem = groupsList.get(i);
                Long cacheItemIndex = (Long) cache.get(groupsItem);
                i = TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null ? Long.valueOf(rd_2.insertOrUpdate(realm, groupsItem, cache)) : cacheItemIndex,
                        groupsOsList, i, i, 1);
            }
        } else {
            groupsOsList.removeAll();
            if (groupsList != null) {
                for (Group groupsItem : groupsList) {
                    Long cacheItemIndex = (Long) cache.get(groupsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = rd_2.insertOrUpdate(realm, groupsItem, cache);
                    }
                    groupsOsList.addRow(cacheItemIndex);
                }
            }
        }

        // metadata, isPublished and isPdfForm follow the same link and nullable-scalar rules as
        // the columns above.
        ChecklistMetadata metadataObj = object.realmGet$metadata();
        if (metadataObj != null) {
            Long cacheMetadata = (Long) cache.get(metadataObj);
            if (cacheMetadata == null) {
                cacheMetadata = pc_2.insertOrUpdate(realm, metadataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.metadataIndex, objKey, cacheMetadata, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.metadataIndex, objKey);
        }
        Boolean isPublishedValue = object.realmGet$isPublished();
        if (isPublishedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublishedIndex, objKey, isPublishedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPublishedIndex, objKey, false);
        }
        Boolean isPdfFormValue = object.realmGet$isPdfForm();
        if (isPdfFormValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPdfFormIndex, objKey, isPdfFormValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPdfFormIndex, objKey, false);
        }

        // templateAttachments follows the same reconcile as items, writing uncached elements
        // through pf_2.insertOrUpdate.
        OsList templateAttachmentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.templateAttachmentsIndex);
        RealmList<TemplateAttachment> templateAttachmentsList = object.realmGet$templateAttachments();
        if (templateAttachmentsList != null && templateAttachmentsList.size() == templateAttachmentsOsList.size()) {
            int objectCount = templateAttachmentsList.size();
            for (int i = 0; i < objectCount; ) {
                TemplateAttachment templateAttachmentsItem = templateAttachmentsList.get(i);
                Long cacheItemIndex = (Long) cache.get(templateAttachmentsItem);
                i = TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                        ? Long.valueOf(pf_2.insertOrUpdate(realm, templateAttachmentsItem, cache)) : cacheItemIndex,
                        templateAttachmentsOsList, i, i, 1);
            }
        } else {
            templateAttachmentsOsList.removeAll();
            if (templateAttachmentsList != null) {
                for (TemplateAttachment templateAttachmentsItem : templateAttachmentsList) {
                    Long cacheItemIndex = (Long) cache.get(templateAttachmentsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = pf_2.insertOrUpdate(realm, templateAttachmentsItem, cache);
                    }
                    templateAttachmentsOsList.addRow(cacheItemIndex);
                }
            }
        }

        // Both counts use the same nullable-integer write as version, and null clears the cell.
        Number attachmentCountValue = object.realmGet$attachmentCount();
        if (attachmentCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.attachmentCountIndex, objKey, attachmentCountValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachmentCountIndex, objKey, false);
        }
        Number totalHpCountValue = object.realmGet$totalHpCount();
        if (totalHpCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalHpCountIndex, objKey, totalHpCountValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalHpCountIndex, objKey, false);
        }
        // The same key is already in the cache, so callers linking to this object may take it from
        // either place.
        return objKey;
    }

    /**
     * Writes each element of objects the same way as the single-object insertOrUpdate, but looks
     * up the table, native pointer and column info once for the whole batch. No key is returned.
     * Each object's key is left in the cache instead.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(CheckListTemplateDetails.class);
        long tableNativePtr = table.getNativePtr();
        CheckListTemplateDetailsColumnInfo columnInfo =
                (CheckListTemplateDetailsColumnInfo) realm.getSchema().getColumnInfo(CheckListTemplateDetails.class);
        long pkColumnKey = columnInfo.idIndex;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields anything other than a
            // CheckListTemplateDetails.
            CheckListTemplateDetails object = (CheckListTemplateDetails) objects.next();
            // An object already in the cache was written earlier in this batch, or reached through
            // another object's links, so it is skipped. A duplicate in the iterator is written
            // only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live managed object of this same file only has its existing key recorded,
                    // so later links in the batch can find it, and nothing is written.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // As in the single-object method, caching the key before following links stops objects
            // that point back here from being inserted twice.
            cache.put(object, objKey);

            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
            }
            Boolean statusValue = object.realmGet$status();
            if (statusValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, objKey, statusValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, objKey, false);
            }
            String descriptionValue = object.realmGet$description();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, descriptionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, objKey, false);
            }
            Number versionValue = object.realmGet$version();
            if (versionValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, objKey, versionValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, objKey, false);
            }

            // The single links repeat the single-object rules: cached key, else insert the target
            // first, and nullify on null.
            InspectionProject projectObj = object.realmGet$project();
            if (projectObj != null) {
                Long cacheProject = (Long) cache.get(projectObj);
                if (cacheProject == null) {
                    cacheProject = vr.insertOrUpdate(realm, projectObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.projectIndex, objKey, cacheProject, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.projectIndex, objKey);
            }
            Organization organizationObj = object.realmGet$organization();
            if (organizationObj != null) {
                Long cacheOrganization = (Long) cache.get(organizationObj);
                if (cacheOrganization == null) {
                    cacheOrganization = db_2.insertOrUpdate(realm, organizationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.organizationIndex, objKey, cacheOrganization, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationIndex, objKey);
            }
            ChecklistTemplateInnerCategory categoryObj = object.realmGet$category();
            if (categoryObj != null) {
                Long cacheCategory = (Long) cache.get(categoryObj);
                if (cacheCategory == null) {
                    cacheCategory = zc_2.insertOrUpdate(realm, categoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.categoryIndex, objKey, cacheCategory, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryIndex, objKey);
            }
            TemplateFile sourceTemplateFileObj = object.realmGet$sourceTemplateFile();
            if (sourceTemplateFileObj != null) {
                Long cacheSourceTemplateFile = (Long) cache.get(sourceTemplateFileObj);
                if (cacheSourceTemplateFile == null) {
                    cacheSourceTemplateFile = df_2.insertOrUpdate(realm, sourceTemplateFileObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sourceTemplateFileIndex, objKey, cacheSourceTemplateFile, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.sourceTemplateFileIndex, objKey);
            }
            TemplateFile baseTemplateFileObj = object.realmGet$baseTemplateFile();
            if (baseTemplateFileObj != null) {
                Long cacheBaseTemplateFile = (Long) cache.get(baseTemplateFileObj);
                if (cacheBaseTemplateFile == null) {
                    cacheBaseTemplateFile = df_2.insertOrUpdate(realm, baseTemplateFileObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.baseTemplateFileIndex, objKey, cacheBaseTemplateFile, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.baseTemplateFileIndex, objKey);
            }
            String formDataValue = object.realmGet$formData();
            if (formDataValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.formDataIndex, objKey, formDataValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.formDataIndex, objKey, false);
            }

            // Each of the three lists is reconciled by size exactly as in the single-object
            // method: in place when sizes match, otherwise clear and append.
            OsList itemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.itemsIndex);
            RealmList<Item> itemsList = object.realmGet$items();
            if (itemsList != null && itemsList.size() == itemsOsList.size()) {
                int objectCount = itemsList.size();
                // As above, i advances only through the value TextAndSchemaHelper.setRowAndSum returns.
                for (int i = 0; i < objectCount; ) {
                    Item itemsItem = itemsList.get(i);
                    Long cacheItemIndex = (Long) cache.get(itemsItem);
                    i = TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null ? Long.valueOf(he_2.insertOrUpdate(realm, itemsItem, cache)) : cacheItemIndex,
                            itemsOsList, i, i, 1);
                }
            } else {
                itemsOsList.removeAll();
                if (itemsList != null) {
                    for (Item itemsItem : itemsList) {
                        Long cacheItemIndex = (Long) cache.get(itemsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = he_2.insertOrUpdate(realm, itemsItem, cache);
                        }
                        itemsOsList.addRow(cacheItemIndex);
                    }
                }
            }

            OsList groupsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.groupsIndex);
            RealmList<Group> groupsList = object.realmGet$groups();
            if (groupsList != null && groupsList.size() == groupsOsList.size()) {
                int objectCount = groupsList.size();
                for (int i = 0; i < objectCount; ) {
                    Group groupsItem = groupsList.get(i);
                    Long cacheItemIndex = (Long) cache.get(groupsItem);
                    i = TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null ? Long.valueOf(rd_2.insertOrUpdate(realm, groupsItem, cache)) : cacheItemIndex,
                            groupsOsList, i, i, 1);
                }
            } else {
                groupsOsList.removeAll();
                if (groupsList != null) {
                    for (Group groupsItem : groupsList) {
                        Long cacheItemIndex = (Long) cache.get(groupsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = rd_2.insertOrUpdate(realm, groupsItem, cache);
                        }
                        groupsOsList.addRow(cacheItemIndex);
                    }
                }
            }

            ChecklistMetadata metadataObj = object.realmGet$metadata();
            if (metadataObj != null) {
                Long cacheMetadata = (Long) cache.get(metadataObj);
                if (cacheMetadata == null) {
                    cacheMetadata = pc_2.insertOrUpdate(realm, metadataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.metadataIndex, objKey, cacheMetadata, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.metadataIndex, objKey);
            }
            Boolean isPublishedValue = object.realmGet$isPublished();
            if (isPublishedValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublishedIndex, objKey, isPublishedValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isPublishedIndex, objKey, false);
            }
            Boolean isPdfFormValue = object.realmGet$isPdfForm();
            if (isPdfFormValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPdfFormIndex, objKey, isPdfFormValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isPdfFormIndex, objKey, false);
            }

            OsList templateAttachmentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.templateAttachmentsIndex);
            RealmList<TemplateAttachment> templateAttachmentsList = object.realmGet$templateAttachments();
            if (templateAttachmentsList != null && templateAttachmentsList.size() == templateAttachmentsOsList.size()) {
                int objectCount = templateAttachmentsList.size();
                for (int i = 0; i < objectCount; ) {
                    TemplateAttachment templateAttachmentsItem = templateAttachmentsList.get(i);
                    Long cacheItemIndex = (Long) cache.get(templateAttachmentsItem);
                    i = TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                            ? Long.valueOf(pf_2.insertOrUpdate(realm, templateAttachmentsItem, cache)) : cacheItemIndex,
                            templateAttachmentsOsList, i, i, 1);
                }
            } else {
                templateAttachmentsOsList.removeAll();
                if (templateAttachmentsList != null) {
                    for (TemplateAttachment templateAttachmentsItem : templateAttachmentsList) {
                        Long cacheItemIndex = (Long) cache.get(templateAttachmentsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = pf_2.insertOrUpdate(realm, templateAttachmentsItem, cache);
                        }
                        templateAttachmentsOsList.addRow(cacheItemIndex);
                    }
                }
            }

            // The last two columns are nullable integers, written as longs or cleared.
            Number attachmentCountValue = object.realmGet$attachmentCount();
            if (attachmentCountValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.attachmentCountIndex, objKey, attachmentCountValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.attachmentCountIndex, objKey, false);
            }
            Number totalHpCountValue = object.realmGet$totalHpCount();
            if (totalHpCountValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.totalHpCountIndex, objKey, totalHpCountValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalHpCountIndex, objKey, false);
            }
        }
    }

    /**
     * Binds this proxy to the Realm, row, column info and settings held in the thread-local object
     * context, which copyOrUpdate fills just before new rb_2(). A second call returns at once, so
     * a proxy once bound never moves to another row.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The accept-default flag and the excluded field names copied from this context decide
        // what each setter's construction branch writes.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CheckListTemplateDetailsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CheckListTemplateDetails>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is touched, so a read from a closed Realm, or from another
     * thread, fails first.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * While the proxy is under construction the call is silently ignored, because id was already
     * written when the row was created.
     */
    @Override
    public final void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // The primary key cannot change once the object exists.
        throw RealmErrors.invalidChange(proxyState.getRealm$realm(), "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Under construction, the value is written only if the context accepts default values, through
     * the Table setter with the default flag true, and null becomes a null cell. Once the proxy is
     * finished, the Realm is checked and the row cell is set directly.
     */
    @Override
    public final void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    /**
     * The column is nullable, so isNull is checked first. getBoolean alone has no way to report a
     * missing value.
     */
    @Override
    @SuppressWarnings("cast")
    public final Boolean realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.statusIndex);
    }

    /**
     * This follows the title setter's two branches, storing null as a null cell and a value with
     * setBoolean.
     */
    @Override
    public final void realmSet$status(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.statusIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.statusIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * This uses the same two-branch write as title, for the description column.
     */
    @Override
    public final void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
        }
    }

    /**
     * The stored long is narrowed with an int cast, so a value outside int range wraps. For
     * example, 4294967301 reads back as 5.
     */
    @Override
    @SuppressWarnings("cast")
    public final Integer realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.versionIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.versionIndex);
    }

    /**
     * The (int) cast only unboxes the Integer. A null never reaches it, because the null case is
     * handled first in both branches.
     */
    @Override
    public final void realmSet$version(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.versionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.versionIndex, row.getObjectKey(), (int) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.versionIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.versionIndex, (int) value);
        }
    }

    /**
     * A null link returns null. Otherwise the linked row key is turned into a managed
     * InspectionProject through the Realm, with no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public final InspectionProject realmGet$project() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.projectIndex)) {
            return null;
        }
        return (InspectionProject) proxyState.getRealm$realm().get(InspectionProject.class, proxyState.getRow$realm().getLink(columnInfo.projectIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction, the write is skipped when defaults are not accepted or "project" is an
     * excluded field. An unmanaged value is first stored with copyToRealmOrUpdate so the link can
     * point at a row. Once the proxy is finished, the value must already be a valid managed
     * object, which checkValidObject enforces before setLink.
     */
    @Override
    public final void realmSet$project(InspectionProject value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("project")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.projectIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.projectIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.projectIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.projectIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public final Organization realmGet$organization() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.organizationIndex)) {
            return null;
        }
        return (Organization) proxyState.getRealm$realm().get(Organization.class, proxyState.getRow$realm().getLink(columnInfo.organizationIndex), false, Collections.<String>emptyList());
    }

    /**
     * This uses the same flow as realmSet$project, except that an unmanaged organization passed
     * during construction is stored with copyToRealm, not copyToRealmOrUpdate.
     */
    @Override
    public final void realmSet$organization(Organization value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("organization")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.organizationIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.organizationIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.organizationIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.organizationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public final ChecklistTemplateInnerCategory realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.categoryIndex)) {
            return null;
        }
        return (ChecklistTemplateInnerCategory) proxyState.getRealm$realm().get(ChecklistTemplateInnerCategory.class, proxyState.getRow$realm().getLink(columnInfo.categoryIndex), false, Collections.<String>emptyList());
    }

    /**
     * The same flow as realmSet$project applies here, with "category" as the excluded-field name
     * and copyToRealmOrUpdate for unmanaged values.
     */
    @Override
    public final void realmSet$category(ChecklistTemplateInnerCategory value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("category")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.categoryIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.categoryIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.categoryIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.categoryIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public final TemplateFile realmGet$sourceTemplateFile() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.sourceTemplateFileIndex)) {
            return null;
        }
        return (TemplateFile) proxyState.getRealm$realm().get(TemplateFile.class, proxyState.getRow$realm().getLink(columnInfo.sourceTemplateFileIndex), false, Collections.<String>emptyList());
    }

    /**
     * The same flow as realmSet$project applies here. Since both file setters use
     * copyToRealmOrUpdate, two unmanaged files with one id end on one row.
     */
    @Override
    public final void realmSet$sourceTemplateFile(TemplateFile value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sourceTemplateFile")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.sourceTemplateFileIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.sourceTemplateFileIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.sourceTemplateFileIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.sourceTemplateFileIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public final TemplateFile realmGet$baseTemplateFile() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.baseTemplateFileIndex)) {
            return null;
        }
        return (TemplateFile) proxyState.getRealm$realm().get(TemplateFile.class, proxyState.getRow$realm().getLink(columnInfo.baseTemplateFileIndex), false, Collections.<String>emptyList());
    }

    /**
     * This uses the same flow as the source file setter, for the baseTemplateFile column.
     */
    @Override
    public final void realmSet$baseTemplateFile(TemplateFile value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("baseTemplateFile")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.baseTemplateFileIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.baseTemplateFileIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.baseTemplateFileIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.baseTemplateFileIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$formData() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.formDataIndex);
    }

    /**
     * This uses the same two-branch write as title, for the formData column.
     */
    @Override
    public final void realmSet$formData(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.formDataIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.formDataIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.formDataIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.formDataIndex, value);
        }
    }

    /**
     * The RealmList is built once per proxy over the row's list and then reused, so changes made
     * through it write straight to the row. The Realm is still checked on every call, whether the
     * list is cached or not.
     */
    @Override
    @SuppressWarnings("cast")
    public final RealmList<Item> realmGet$items() {
        proxyState.getRealm$realm().checkIfValid();
        if (itemsRealmList != null) {
            return itemsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
            itemsRealmList = new RealmList<Item>(Item.class, osList, proxyState.getRealm$realm());
            return itemsRealmList;
        }
    }

    /**
     * During construction, an unmanaged list is rebuilt element by element: nulls and managed
     * items are kept, and the rest are stored with copyToRealmOrUpdate. The call then falls
     * through to the common write. That write overwrites positions in place when the sizes match,
     * and otherwise empties the list and appends. Null clears the list.
     */
    @Override
    public final void realmSet$items(RealmList<Item> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("items")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Item> original = value;
                value = new RealmList<Item>();
                for (Item item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
        // A null value counts as size 0, but the value != null test keeps null out of the in-place
        // branch even when the stored list is empty.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            final int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must be a valid managed object of this Realm before its row key is
                // written at position i.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());

            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            final int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());

            }
        }
    }

    /**
     * This caches its RealmList in groupsRealmList, just as realmGet$items does for items.
     */
    @Override
    @SuppressWarnings("cast")
    public final RealmList<Group> realmGet$groups() {
        proxyState.getRealm$realm().checkIfValid();
        if (groupsRealmList != null) {
            return groupsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.groupsIndex);
            groupsRealmList = new RealmList<Group>(Group.class, osList, proxyState.getRealm$realm());
            return groupsRealmList;
        }
    }

    /**
     * The same construction copy and size-based write as realmSet$items applies here, on the
     * groups column.
     */
    @Override
    public final void realmSet$groups(RealmList<Group> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("groups")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Group> original = value;
                value = new RealmList<Group>();
                for (Group item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.groupsIndex);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            final int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());

            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            final int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());

            }
        }
    }

    /**
     * A null link returns null. Otherwise the linked row is returned as a managed
     * ChecklistMetadata.
     */
    @Override
    @SuppressWarnings("cast")
    public final ChecklistMetadata realmGet$metadata() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.metadataIndex)) {
            return null;
        }
        return (ChecklistMetadata) proxyState.getRealm$realm().get(ChecklistMetadata.class, proxyState.getRow$realm().getLink(columnInfo.metadataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Like realmSet$organization, an unmanaged value passed during construction is stored with
     * copyToRealm.
     */
    @Override
    public final void realmSet$metadata(ChecklistMetadata value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("metadata")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.metadataIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.metadataIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.metadataIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.metadataIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Like status, this nullable Boolean is checked with isNull before getBoolean.
     */
    @Override
    @SuppressWarnings("cast")
    public final Boolean realmGet$isPublished() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isPublishedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPublishedIndex);
    }

    @Override
    public final void realmSet$isPublished(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPublishedIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isPublishedIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPublishedIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isPublishedIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Boolean realmGet$isPdfForm() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isPdfFormIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPdfFormIndex);
    }

    @Override
    public final void realmSet$isPdfForm(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPdfFormIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isPdfFormIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPdfFormIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isPdfFormIndex, value);
        }
    }

    /**
     * This caches its RealmList in templateAttachmentsRealmList, just as realmGet$items does for
     * items.
     */
    @Override
    @SuppressWarnings("cast")
    public final RealmList<TemplateAttachment> realmGet$templateAttachments() {
        proxyState.getRealm$realm().checkIfValid();
        if (templateAttachmentsRealmList != null) {
            return templateAttachmentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.templateAttachmentsIndex);
            templateAttachmentsRealmList = new RealmList<TemplateAttachment>(TemplateAttachment.class, osList, proxyState.getRealm$realm());
            return templateAttachmentsRealmList;
        }
    }

    /**
     * The same construction copy and size-based write as realmSet$items applies here, on the
     * templateAttachments column.
     */
    @Override
    public final void realmSet$templateAttachments(RealmList<TemplateAttachment> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("templateAttachments")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TemplateAttachment> original = value;
                value = new RealmList<TemplateAttachment>();
                for (TemplateAttachment item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.templateAttachmentsIndex);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            final int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());

            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            final int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());

            }
        }
    }

    /**
     * Like version, the stored long is cast to int on the way out.
     */
    @Override
    @SuppressWarnings("cast")
    public final Integer realmGet$attachmentCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.attachmentCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.attachmentCountIndex);
    }

    @Override
    public final void realmSet$attachmentCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attachmentCountIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.attachmentCountIndex, row.getObjectKey(), (int) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attachmentCountIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.attachmentCountIndex, (int) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Integer realmGet$totalHpCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalHpCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalHpCountIndex);
    }

    /**
     * This uses the same nullable-integer write as realmSet$version, for the totalHpCount column.
     */
    @Override
    public final void realmSet$totalHpCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalHpCountIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.totalHpCountIndex, row.getObjectKey(), (int) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalHpCountIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.totalHpCountIndex, (int) value);
        }
    }

    /**
     * Gives the static helpers and other proxies access to this object's Realm and row through the
     * RealmObjectProxy interface.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when both are rb_2 instances on Realms with the same path, the
     * same frozen state and the same version, pointing at one object key in tables of the same
     * name. Field values are never compared. For example, one row read from a live Realm and from
     * a frozen one compares unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An unmanaged CheckListTemplateDetails never equals a proxy, because its class is not
        // rb_2.
        if (rb_2.class != o.getClass()) return false;
        rb_2 aCheckListTemplateDetails = (rb_2)o;
        final BaseRealm otherRealm = aCheckListTemplateDetails.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of one file whose Realms sit at different database versions are unequal, even
        // for the same row.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCheckListTemplateDetails.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCheckListTemplateDetails.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the file path, table name and object key with multipliers 17 and 31. Each of these
     * is also compared by equals, so equal proxies always hash alike. The key is folded to 32 bits
     * by an XOR of its halves: key 5 gives 5, and key 4294967296 gives 1.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        // Frozen state and version are left out of the hash, so a live and a frozen proxy of one
        // row share a hash while equals still tells them apart.
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * An invalid object prints only "Invalid object". Otherwise each field appears in schema
     * order, with links shown as their type name or null and lists as their size. Each non-null
     * value is read twice through its getter.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CheckListTemplateDetails = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version() != null ? realmGet$version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{project:");
        // Linked objects are not expanded, so the output never follows links into other tables and
        // cannot loop on cyclic links.
        stringBuilder.append(realmGet$project() != null ? "InspectionProject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organization:");
        stringBuilder.append(realmGet$organization() != null ? "Organization" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? "ChecklistTemplateInnerCategory" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sourceTemplateFile:");
        stringBuilder.append(realmGet$sourceTemplateFile() != null ? "TemplateFile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baseTemplateFile:");
        stringBuilder.append(realmGet$baseTemplateFile() != null ? "TemplateFile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formData:");
        stringBuilder.append(realmGet$formData() != null ? realmGet$formData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items:");
        // A list shows only its current size, read through the lazily cached RealmList, so an
        // empty list prints as RealmList<Item>[0].
        stringBuilder.append("RealmList<Item>[").append(realmGet$items().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groups:");
        stringBuilder.append("RealmList<Group>[").append(realmGet$groups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{metadata:");
        stringBuilder.append(realmGet$metadata() != null ? "ChecklistMetadata" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPublished:");
        stringBuilder.append(realmGet$isPublished() != null ? realmGet$isPublished() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPdfForm:");
        stringBuilder.append(realmGet$isPdfForm() != null ? realmGet$isPdfForm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{templateAttachments:");
        stringBuilder.append("RealmList<TemplateAttachment>[").append(realmGet$templateAttachments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentCount:");
        stringBuilder.append(realmGet$attachmentCount() != null ? realmGet$attachmentCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalHpCount:");
        stringBuilder.append(realmGet$totalHpCount() != null ? realmGet$totalHpCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
