/*
 * Keeps the fields of a ChecklistDetail model in a 31-column database table, so that reads and
 * writes on an instance go to a stored row and not to Java fields. The static block declares the
 * columns, and ChecklistDetailColumnInfo turns their names into column indexes. copyOrUpdate,
 * insert and insertAll write an object graph into a Realm. They recurse into the matching classes
 * for each linked type and share one map, so any object reachable twice is written once.
 * createDetachedCopy reads a row back into a plain ChecklistDetail. The realmGet$/realmSet$
 * overrides need L() to have filled proxyState and columnInfo first.
 */
package io.realm;

import builderutil.ObjectBuilderUtil;

import com.oracle.aconex.data.auth.model.ChecklistAssignee;
import com.oracle.aconex.data.inspection.model.ChecklistDetail;
import com.oracle.aconex.data.inspection.model.ChecklistDetailArea;
import com.oracle.aconex.data.inspection.model.CreatedBy;
import com.oracle.aconex.data.inspection.model.Group;
import com.oracle.aconex.data.inspection.model.Item;
import com.oracle.aconex.data.inspection.model.TemplateFile;
import com.oracle.aconex.data.inspection.model.UpdatedBy;
import com.oracle.aconex.data.projects.model.InspectionProject;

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
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import listutil.OsListUtil;
import account.model.Organization;
import realmutil.RealmErrors;
import textutil.StringBuilderUtil;

/**
 * A subclass of the model whose overridden accessors go through proxyState and columnInfo to one
 * stored row. The static methods work on plain ChecklistDetail arguments and build or fill
 * instances of this class while they copy. Equality and hashing follow the row, not the Java
 * identity of the object.
 */
public final class hc_2 extends ChecklistDetail
        implements RealmObjectProxy {

    /**
     * Assigned only in L(), from the thread-local BaseRealm.m context. Every getter and setter
     * indexes the row with it, so it has to be set before any accessor runs.
     */
    public ChecklistDetailColumnInfo columnInfo;
    /**
     * Null until L() runs. L() returns early once this is set, so the first context an instance
     * sees is the one it keeps. u() hands out this same reference.
     */
    public ProxyState<ChecklistDetail> proxyState;
    /**
     * Lazy cache for realmGet$groups. The first call wraps the stored list and later calls return
     * the same RealmList object. Nothing in this class ever sets it back to null.
     */
    public RealmList<Group> groupsList;
    /**
     * Lazy cache for realmGet$items, filled and reused the same way as groupsList.
     */
    public RealmList<Item> itemsList;
    /**
     * Lazy cache for realmGet$assignments, filled on first read and then returned unchanged on
     * every later call.
     */
    public RealmList<ChecklistAssignee> assignmentsList;

    /**
     * Holds one long per column of the ChecklistDetail table, 31 in all. The constructor resolves
     * them by name from a schema, and b copies them from another instance. Adding a column means
     * touching the field list, the constructor, b and the static schema block together.
     */
    public static final class ChecklistDetailColumnInfo extends io.realm.internal.ColumnInfo {
        // 列索引长整型成员
        public long idIndex;
        public long checklistNumberIndex;
        public long checklistTitleIndex;
        public long checklistStatusIndex;
        public long isChecklistSharedIndex;
        public long isChecklistReadOnlyIndex;
        public long checklistDescriptionIndex;
        public long checklistPercentageCompletedIndex;
        public long templatedUrlIndex;
        public long createdAtIndex;
        public long updatedAtIndex;
        public long createdByIndex;
        public long updatedByIndex;
        public long organizationIndex;
        public long projectIndex;
        public long areaIndex;
        /**
         * One of three list columns, with itemsIndex and assignmentsIndex. Code elsewhere in the
         * class passes it to the row's B method or to an OsList, never to the scalar string or
         * boolean calls.
         */
        public long groupsIndex;
        public long itemsIndex;
        public long templateTitleIndex;
        public long templateIdIndex;
        public long formDataIndex;
        public long diffDataIndex;
        public long sourceTemplateFileIndex;
        public long baseTemplateFileIndex;
        public long areaIdIndex;
        public long createdByIdIndex;
        public long attachmentCountIndex;
        public long assignmentsIndex;
        public long canAssignIndex;
        public long canUnassignIndex;
        public long dueDateIndex;

        /**
         * The 31 passed to super matches the number of index fields below and the column count
         * given to the schema builder. Each index is looked up by passing the field name twice to
         * a, against the schema object named "ChecklistDetail".
         */
        public ChecklistDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(31, true);
            // The string has to equal the class name given to OsObjectSchemaInfo.Builder in the
            // static block, because both refer to the same table schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ChecklistDetail");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.checklistNumberIndex = this.a("checklistNumber", "checklistNumber", objectSchemaInfo);
            this.checklistTitleIndex = this.a("checklistTitle", "checklistTitle", objectSchemaInfo);
            this.checklistStatusIndex = this.a("checklistStatus", "checklistStatus", objectSchemaInfo);
            this.isChecklistSharedIndex = this.a("isChecklistShared", "isChecklistShared", objectSchemaInfo);
            this.isChecklistReadOnlyIndex = this.a("isChecklistReadOnly", "isChecklistReadOnly", objectSchemaInfo);
            this.checklistDescriptionIndex = this.a("checklistDescription", "checklistDescription", objectSchemaInfo);
            this.checklistPercentageCompletedIndex = this.a("checklistPercentageCompleted", "checklistPercentageCompleted", objectSchemaInfo);
            this.templatedUrlIndex = this.a("templatedUrl", "templatedUrl", objectSchemaInfo);
            this.createdAtIndex = this.a("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = this.a("updatedAt", "updatedAt", objectSchemaInfo);
            this.createdByIndex = this.a("createdBy", "createdBy", objectSchemaInfo);
            this.updatedByIndex = this.a("updatedBy", "updatedBy", objectSchemaInfo);
            this.organizationIndex = this.a("organization", "organization", objectSchemaInfo);
            this.projectIndex = this.a("project", "project", objectSchemaInfo);
            this.areaIndex = this.a("area", "area", objectSchemaInfo);
            this.groupsIndex = this.a("groups", "groups", objectSchemaInfo);
            this.itemsIndex = this.a("items", "items", objectSchemaInfo);
            this.templateTitleIndex = this.a("templateTitle", "templateTitle", objectSchemaInfo);
            this.templateIdIndex = this.a("templateId", "templateId", objectSchemaInfo);
            this.formDataIndex = this.a("formData", "formData", objectSchemaInfo);
            this.diffDataIndex = this.a("diffData", "diffData", objectSchemaInfo);
            this.sourceTemplateFileIndex = this.a("sourceTemplateFile", "sourceTemplateFile", objectSchemaInfo);
            this.baseTemplateFileIndex = this.a("baseTemplateFile", "baseTemplateFile", objectSchemaInfo);
            this.areaIdIndex = this.a("areaId", "areaId", objectSchemaInfo);
            this.createdByIdIndex = this.a("createdById", "createdById", objectSchemaInfo);
            this.attachmentCountIndex = this.a("attachmentCount", "attachmentCount", objectSchemaInfo);
            this.assignmentsIndex = this.a("assignments", "assignments", objectSchemaInfo);
            this.canAssignIndex = this.a("canAssign", "canAssign", objectSchemaInfo);
            this.canUnassignIndex = this.a("canUnassign", "canUnassign", objectSchemaInfo);
            this.dueDateIndex = this.a("dueDate", "dueDate", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final hc_2.ChecklistDetailColumnInfo sourceColumnInfoxo = (hc_2.ChecklistDetailColumnInfo) src;
            final hc_2.ChecklistDetailColumnInfo dstColumnInfo = (hc_2.ChecklistDetailColumnInfo) dst;
            dstColumnInfo.idIndex = sourceColumnInfoxo.idIndex;
            dstColumnInfo.checklistNumberIndex = sourceColumnInfoxo.checklistNumberIndex;
            dstColumnInfo.checklistTitleIndex = sourceColumnInfoxo.checklistTitleIndex;
            dstColumnInfo.checklistStatusIndex = sourceColumnInfoxo.checklistStatusIndex;
            dstColumnInfo.isChecklistSharedIndex = sourceColumnInfoxo.isChecklistSharedIndex;
            dstColumnInfo.isChecklistReadOnlyIndex = sourceColumnInfoxo.isChecklistReadOnlyIndex;
            dstColumnInfo.checklistDescriptionIndex = sourceColumnInfoxo.checklistDescriptionIndex;
            dstColumnInfo.checklistPercentageCompletedIndex = sourceColumnInfoxo.checklistPercentageCompletedIndex;
            dstColumnInfo.templatedUrlIndex = sourceColumnInfoxo.templatedUrlIndex;
            dstColumnInfo.createdAtIndex = sourceColumnInfoxo.createdAtIndex;
            dstColumnInfo.updatedAtIndex = sourceColumnInfoxo.updatedAtIndex;
            dstColumnInfo.createdByIndex = sourceColumnInfoxo.createdByIndex;
            dstColumnInfo.updatedByIndex = sourceColumnInfoxo.updatedByIndex;
            dstColumnInfo.organizationIndex = sourceColumnInfoxo.organizationIndex;
            dstColumnInfo.projectIndex = sourceColumnInfoxo.projectIndex;
            dstColumnInfo.areaIndex = sourceColumnInfoxo.areaIndex;
            dstColumnInfo.groupsIndex = sourceColumnInfoxo.groupsIndex;
            dstColumnInfo.itemsIndex = sourceColumnInfoxo.itemsIndex;
            dstColumnInfo.templateTitleIndex = sourceColumnInfoxo.templateTitleIndex;
            dstColumnInfo.templateIdIndex = sourceColumnInfoxo.templateIdIndex;
            dstColumnInfo.formDataIndex = sourceColumnInfoxo.formDataIndex;
            dstColumnInfo.diffDataIndex = sourceColumnInfoxo.diffDataIndex;
            dstColumnInfo.sourceTemplateFileIndex = sourceColumnInfoxo.sourceTemplateFileIndex;
            dstColumnInfo.baseTemplateFileIndex = sourceColumnInfoxo.baseTemplateFileIndex;
            dstColumnInfo.areaIdIndex = sourceColumnInfoxo.areaIdIndex;
            dstColumnInfo.createdByIdIndex = sourceColumnInfoxo.createdByIdIndex;
            dstColumnInfo.attachmentCountIndex = sourceColumnInfoxo.attachmentCountIndex;
            dstColumnInfo.assignmentsIndex = sourceColumnInfoxo.assignmentsIndex;
            dstColumnInfo.canAssignIndex = sourceColumnInfoxo.canAssignIndex;
            dstColumnInfo.canUnassignIndex = sourceColumnInfoxo.canUnassignIndex;
            dstColumnInfo.dueDateIndex = sourceColumnInfoxo.dueDateIndex;
        }
    }

    /**
     * Built once when the class loads and never reassigned. It declares the name, type and target
     * of each column in the order of the calls below.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    static {
        // The 31 must equal the number of columns added below: 21 through b and 10 through a. It
        // also matches the count the column-info constructor passes to super.
        final OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(31, "ChecklistDetail");
        // The first boolean is true only for id. That is the column copyOrUpdate, insert and
        // insertAll search by, and the one realmSet$id refuses to change.
        schemaInfoBuilder.b("id", RealmFieldType.STRING, true, false, false);
        schemaInfoBuilder.b("checklistNumber", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.b("checklistTitle", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.b("checklistStatus", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.b("isChecklistShared", RealmFieldType.BOOLEAN, false, false, false);
        schemaInfoBuilder.b("isChecklistReadOnly", RealmFieldType.BOOLEAN, false, false, false);
        schemaInfoBuilder.b("checklistDescription", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.b("checklistPercentageCompleted", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.b("templatedUrl", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.b("createdAt", RealmFieldType.DATE, false, false, false);
        schemaInfoBuilder.b("updatedAt", RealmFieldType.DATE, false, false, false);
        // Seven single-object links (createdBy, updatedBy, organization, project, area,
        // sourceTemplateFile, baseTemplateFile) and three LIST links (groups, items, assignments)
        // are declared with a target class name. Each name must match the schema name of the
        // linked model.
        schemaInfoBuilder.a("createdBy", RealmFieldType.OBJECT, "CreatedBy");
        schemaInfoBuilder.a("updatedBy", RealmFieldType.OBJECT, "UpdatedBy");
        schemaInfoBuilder.a("organization", RealmFieldType.OBJECT, "Organization");
        schemaInfoBuilder.a("project", RealmFieldType.OBJECT, "InspectionProject");
        schemaInfoBuilder.a("area", RealmFieldType.OBJECT, "ChecklistDetailArea");
        schemaInfoBuilder.a("groups", RealmFieldType.LIST, "Group");
        schemaInfoBuilder.a("items", RealmFieldType.LIST, "Item");
        // The last boolean is true only for templateTitle, templateId, formData and diffData here,
        // and for canAssign and canUnassign below. The setters for these four strings throw on
        // null, and the two flags are primitive booleans. A change to this flag has to be matched
        // in those setters.
        schemaInfoBuilder.b("templateTitle", RealmFieldType.STRING, false, false, true);
        schemaInfoBuilder.b("templateId", RealmFieldType.STRING, false, false, true);
        schemaInfoBuilder.b("formData", RealmFieldType.STRING, false, false, true);
        schemaInfoBuilder.b("diffData", RealmFieldType.STRING, false, false, true);
        schemaInfoBuilder.a("sourceTemplateFile", RealmFieldType.OBJECT, "TemplateFile");
        schemaInfoBuilder.a("baseTemplateFile", RealmFieldType.OBJECT, "TemplateFile");
        schemaInfoBuilder.b("areaId", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.b("createdById", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.b("attachmentCount", RealmFieldType.INTEGER, false, false, false);
        schemaInfoBuilder.a("assignments", RealmFieldType.LIST, "ChecklistAssignee");
        schemaInfoBuilder.b("canAssign", RealmFieldType.BOOLEAN, false, false, true);
        schemaInfoBuilder.b("canUnassign", RealmFieldType.BOOLEAN, false, false, true);
        schemaInfoBuilder.b("dueDate", RealmFieldType.DATE, false, false, false);
        // The result of d() is the finished schema, kept in the static field for the rest of the
        // process.
        schemaInfo = schemaInfoBuilder.d();
    }

    public hc_2() {
        this.proxyState.c();
    }

    /**
     * Fills proxyState and columnInfo from the thread-local context, and does nothing if
     * proxyState is already set. The context's c value is cast to ChecklistDetailColumnInfo, so a
     * context prepared for another model throws ClassCastException here.
     */
    @Override
    public final void L() {
        if(this.proxyState != null) {
            return;
        }
        // BaseRealm.m is read on the calling thread. The code that builds proxies fills this
        // context with b(...) just before the constructor runs and calls a() after it.
        final BaseRealm.RealmObjectContext realmThreadState = ((BaseRealm.RealmObjectContext)BaseRealm.m.get());
        this.columnInfo = ((hc_2.ChecklistDetailColumnInfo)realmThreadState.c);
        ProxyState<ChecklistDetail> var = this.proxyState = new ProxyState<>(this);
        // Context a becomes proxyState.e, which getters call d() on and setters cast to Realm.
        // Context b becomes proxyState.c, which the accessors use as the Row. Context d and e
        // become f and g, which the setters check before writing.
        var.e = realmThreadState.a;
        var.c = realmThreadState.b;
        var.f = realmThreadState.d;
        var.g = realmThreadState.e;
    }

    /**
     * Returns a new column-info object on every call and caches nothing. Indexes are resolved
     * again from the schema each time.
     */
    public static ChecklistDetailColumnInfo createColumnInfo(final OsSchemaInfo schemaInfo) {
        return new ChecklistDetailColumnInfo(schemaInfo);
    }

    /**
     * Returns a ChecklistDetail bound to realm for the given object. That is the object itself
     * when it already lives there, a proxy already recorded in map, an existing row rewritten when
     * update is true and its id matches, or a new row otherwise. map is shared across the whole
     * recursive copy and links each source object to its proxy. set is passed to every
     * OsObjectBuilder.
     */
    public static ChecklistDetail copyOrUpdate(final Realm realm, final ChecklistDetailColumnInfo columnInfo, final ChecklistDetail object, final boolean update, final HashMap map, final Set set) {
        // Only proxies that are not frozen are checked here. Frozen proxies and plain objects skip
        // these checks and are always copied.
        if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if(objectProxy.u().e != null) {
                final BaseRealm realm2 = objectProxy.u().e;
                // The two b values are compared by reference. When they differ the call throws,
                // with a message saying objects from Realm instances on other threads cannot be
                // copied.
                if(realm2.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the source's e.c.c string equals the target realm's, the object is returned
                // unchanged and nothing is written. Any other string lets the object be copied
                // like a plain one.
                if(realm2.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext)BaseRealm.m.get();
        // A hit means this source was already handled earlier in the same copy, so the same proxy
        // is returned. An object reached along two paths of the graph thus becomes a single row.
        final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)map.get(object);
        if(realmObjectProxy != null) {
            return ((ChecklistDetail)realmObjectProxy);
        }

        hc_2 newsinstance = null;
        // flag starts as update and is cleared when no row matches the id. An update request for
        // an id that is not stored therefore falls through to the create branch.
        boolean flag = update;
        if(update) {
            final Table table = realm.W(ChecklistDetail.class);
            final long primaryKeyColumnIndex = columnInfo.idIndex;
            final String realmGet$id = object.realmGet$id();
            long rowIndex;
            // A null id is searched with h and a non-null id with i. The result is compared with
            // -1L, which the code treats as no matching row.
            if(realmGet$id == null) {
                rowIndex = table.h(primaryKeyColumnIndex);
            }
            else {
                rowIndex = table.i(primaryKeyColumnIndex, realmGet$id);
            }
            if(rowIndex != -1L) {
                try {
                    // The proxy is built while the context holds the found row and this class's
                    // column info. The finally block makes sure a() runs even if the constructor
                    // throws.
                    realmThreadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    newsinstance = new hc_2();
                    // Registered in map before any column is written, so a linked object that
                    // points back to this source gets this proxy from map and does not recurse
                    // again.
                    map.put(object, newsinstance);
                }
                finally {
                    realmThreadState.a();
                }
            }
            else {
                flag = false;
            }
        }

        // The update branch writes every column into the found row through one builder, keyed by
        // column index. Scalars are taken as they are, links are resolved first, and y() runs once
        // at the end.
        if(flag) {
            final Table table = realm.W(ChecklistDetail.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.t(columnInfo.idIndex, object.realmGet$id());
            builder.t(columnInfo.checklistNumberIndex, object.realmGet$checklistNumber());
            builder.t(columnInfo.checklistTitleIndex, object.realmGet$checklistTitle());
            builder.t(columnInfo.checklistStatusIndex, object.realmGet$checklistStatus());
            builder.e(columnInfo.isChecklistSharedIndex, object.realmGet$isChecklistShared());
            builder.e(columnInfo.isChecklistReadOnlyIndex, object.realmGet$isChecklistReadOnly());
            builder.t(columnInfo.checklistDescriptionIndex, object.realmGet$checklistDescription());
            builder.t(columnInfo.checklistPercentageCompletedIndex, object.realmGet$checklistPercentageCompleted());
            builder.t(columnInfo.templatedUrlIndex, object.realmGet$templatedUrl());
            builder.h(columnInfo.createdAtIndex, object.realmGet$createdAt());
            builder.h(columnInfo.updatedAtIndex, object.realmGet$updatedAt());
            final CreatedBy realmGet$createdBy = object.realmGet$createdBy();
            // The schema is read once and used to get each linked class's column info through
            // e(Class). Each result is cast to that class's own ColumnInfo type.
            final RealmSchema n = realm.n;
            // Each single link follows the same three cases: a null source goes to p, a source
            // already in map is reused, and anything else is copied recursively before q stores
            // it.
            if (realmGet$createdBy == null) {
                builder.p(columnInfo.createdByIndex);
            } else {
                final CreatedBy createdBy = (CreatedBy) map.get(realmGet$createdBy);
                final long createdByIndex = columnInfo.createdByIndex;
                if (createdBy != null) {
                    builder.q(createdByIndex, createdBy);
                } else {
                    // 拷贝复制
                    builder.q(createdByIndex, ld_2.copyOrUpdate(realm, (ld_2.CreatedByColumnInfo) n.e(CreatedBy.class), realmGet$createdBy, true, map, set));
                }
            }

            final UpdatedBy realmGet$updatedBy = object.realmGet$updatedBy();
            if(realmGet$updatedBy == null) {
                builder.p(columnInfo.updatedByIndex);
            }
            else {
                final UpdatedBy updatedBy = (UpdatedBy)map.get(realmGet$updatedBy);
                if(updatedBy != null) {
                    builder.q(columnInfo.updatedByIndex, updatedBy);
                }
                else {
                    builder.q(columnInfo.updatedByIndex, ff_2.copyOrUpdate(realm, (ff_2.UpdatedByColumnInfo)n.e(UpdatedBy.class), realmGet$updatedBy, true, map, set));
                }
            }

            final Organization realmGet$organization = object.realmGet$organization();
            if(realmGet$organization == null) {
                builder.p(columnInfo.organizationIndex);
            }
            else {
                final Organization organization = (Organization)map.get(realmGet$organization);
                if(organization != null) {
                    builder.q(columnInfo.organizationIndex, organization);
                }
                else {
                    // The organization copy is called without an update argument, unlike the
                    // CreatedBy, UpdatedBy and project copies around it.
                    builder.q(columnInfo.organizationIndex, db_2.copyOrUpdate(realm, (db_2.OrganizationColumnInfo)n.e(Organization.class), realmGet$organization, map, set));
                }
            }

            final InspectionProject realmGet$project = object.realmGet$project();
            if (realmGet$project == null) {
                builder.p(columnInfo.projectIndex);
            } else {
                final InspectionProject inspectionProject = (InspectionProject) map.get(realmGet$project);
                if (inspectionProject != null) {
                    builder.q(columnInfo.projectIndex, inspectionProject);
                } else {
                    builder.q(columnInfo.projectIndex, vr.copyOrUpdate(realm, (vr.InspectionProjectColumnInfo) n.e(InspectionProject.class), realmGet$project, true, map, set));
                }
            }

            final ChecklistDetailArea realmGet$area = object.realmGet$area();
            if(realmGet$area == null) {
                builder.p(columnInfo.areaIndex);
            }
            else {
                final ChecklistDetailArea checklistDetailArea = (ChecklistDetailArea)map.get(realmGet$area);
                if(checklistDetailArea != null) {
                    builder.q(columnInfo.areaIndex, checklistDetailArea);
                }
                else {
                    // The area copy is the other call here that takes no update flag. It passes
                    // only realm, column info, the object, map and set.
                    builder.q(columnInfo.areaIndex, fc_2.copyOrUpdate(realm, (io.realm.ChecklistDetailAreaColumnInfo)n.e(ChecklistDetailArea.class), realmGet$area, map, set));
                }
            }

            // A non-null source list is rebuilt in source order, with each element swapped for its
            // proxy, and handed to s. A null source list goes to ObjectBuilderUtil.addEmptyList
            // instead. Duplicates are kept, and each position is resolved on its own.
            final RealmList<Group> realmGet$groups = object.realmGet$groups();
            if (realmGet$groups != null) {
                // 创建一个新的RealmList写入模型中
                final RealmList<Group> list = new RealmList<>();
                for (int i = 0; i < realmGet$groups.size(); ++i) {
                    final Group group = (Group) realmGet$groups.get(i);
                    final Group group2 = (Group) map.get(group);
                    Group group3;
                    if (group2 != null) {
                        group3 = group2;
                    } else {
                        // Group elements not yet in map are copied with update hard-coded to true,
                        // like the single links in this branch.
                        group3 = rd_2.copyOrUpdate(realm, (io.realm.GroupColumnInfo) n.e(Group.class), group, true, map, set);
                    }
                    list.add(group3);
                }
                builder.s(columnInfo.groupsIndex, list);
            } else {
                ObjectBuilderUtil.addEmptyList(builder, columnInfo.groupsIndex);
            }

            // Items follow the same rebuild as groups: a map hit is reused, otherwise
            // he_2.copyOrUpdate is called with update true, and a null list goes to addEmptyList.
            final RealmList<Item> realmGet$items = object.realmGet$items();
            if (realmGet$items != null) {
                final RealmList<Item> list2 = new RealmList<>();
                for (int j = 0; j < realmGet$items.size(); ++j) {
                    final Item item = (Item) realmGet$items.get(j);
                    final Item item2 = (Item) map.get(item);
                    Item item3;
                    if (item2 != null) {
                        item3 = item2;
                    } else {
                        item3 = he_2.copyOrUpdate(realm, (io.realm.ItemColumnInfo) n.e(Item.class), item, true, map, set);
                    }
                    list2.add(item3);
                }
                builder.s(columnInfo.itemsIndex, list2);
            } else {
                ObjectBuilderUtil.addEmptyList(builder, columnInfo.itemsIndex);
            }

            // These four string columns are the ones whose setters refuse null. Here the values
            // are passed to the builder without any check, so a null reaches builder.t unchanged.
            builder.t(columnInfo.templateTitleIndex, object.realmGet$templateTitle());
            builder.t(columnInfo.templateIdIndex, object.realmGet$templateId());
            builder.t(columnInfo.formDataIndex, object.realmGet$formData());
            builder.t(columnInfo.diffDataIndex, object.realmGet$diffData());
            // Both template-file links use the same df_2 copy and the same TemplateFileColumnInfo.
            // They are resolved one after the other, so if both point at one object, the second
            // can find it in map.
            final TemplateFile realmGet$sourceTemplateFile = object.realmGet$sourceTemplateFile();
            if(realmGet$sourceTemplateFile == null) {
                builder.p(columnInfo.sourceTemplateFileIndex);
            }
            else {
                final TemplateFile templateFile = (TemplateFile)map.get(realmGet$sourceTemplateFile);
                if(templateFile != null) {
                    builder.q(columnInfo.sourceTemplateFileIndex, templateFile);
                }
                else {
                    builder.q(columnInfo.sourceTemplateFileIndex, df_2.copyOrUpdate(realm, (io.realm.TemplateFileColumnInfo)n.e(TemplateFile.class), realmGet$sourceTemplateFile, true, map, set));
                }
            }

            final TemplateFile realmGet$baseTemplateFile = object.realmGet$baseTemplateFile();
            if(realmGet$baseTemplateFile == null) {
                builder.p(columnInfo.baseTemplateFileIndex);
            }
            else {
                final TemplateFile templateFile2 = (TemplateFile)map.get(realmGet$baseTemplateFile);
                if(templateFile2 != null) {
                    builder.q(columnInfo.baseTemplateFileIndex, templateFile2);
                }
                else {
                    builder.q(columnInfo.baseTemplateFileIndex, df_2.copyOrUpdate(realm, (io.realm.TemplateFileColumnInfo)n.e(TemplateFile.class), realmGet$baseTemplateFile, true, map, set));
                }
            }

            builder.t(columnInfo.areaIdIndex, object.realmGet$areaId());
            builder.t(columnInfo.createdByIdIndex, object.realmGet$createdById());
            // attachmentCount is an Integer and is passed to j as is. Whether null becomes an
            // empty value is left to the builder.
            builder.j(columnInfo.attachmentCountIndex, object.realmGet$attachmentCount());

            // The assignments list follows the same pattern as groups and items, but it checks map
            // by assigning the lookup result and copying only when that result is null.
            final RealmList<ChecklistAssignee> realmGet$assignments = object.realmGet$assignments();
            if(realmGet$assignments != null) {
                final RealmList<ChecklistAssignee> list3 = new RealmList<>();
                for (int k = 0; k < realmGet$assignments.size(); ++k) {
                    final ChecklistAssignee checklistAssignee = (ChecklistAssignee)realmGet$assignments.get(k);
                    ChecklistAssignee checklistAssignee2 = (ChecklistAssignee)map.get(checklistAssignee);
                    if(checklistAssignee2 == null) {
                        checklistAssignee2 = r3_2.copyOrUpdate(realm, (r3_2.ChecklistAssigneeColumnInfo)n.e(ChecklistAssignee.class), checklistAssignee, true, map, set);
                    }
                    list3.add(checklistAssignee2);
                }
                builder.s(columnInfo.assignmentsIndex, list3);
            }
            else {
                ObjectBuilderUtil.addEmptyList(builder, columnInfo.assignmentsIndex);
            }
            // canAssign and canUnassign come from primitive getters, so they are always written
            // and have no null case.
            builder.e(columnInfo.canAssignIndex, object.realmGet$canAssign());
            builder.e(columnInfo.canUnassignIndex, object.realmGet$canUnassign());
            builder.h(columnInfo.dueDateIndex, object.realmGet$dueDate());
            // After y() writes the row, the method returns the proxy made at the row lookup. It
            // was created before the writes and points at the row those writes went to.
            builder.y();
            return newsinstance;
        }
        else {
            // Reached when update was false or no row matched the id.
            final RealmObjectProxy cachedProxy = (RealmObjectProxy)map.get(object);
            if(cachedProxy != null) {
                return (ChecklistDetail)cachedProxy;
            }
            else {
                // 获取真实的表
                final Table table2 = realm.W(ChecklistDetail.class);
                // Only scalar columns go into this builder. Links and lists need the new row to
                // exist first, so they are set through the proxy's own setters and lists after
                // x().
                final OsObjectBuilder builder = new OsObjectBuilder(table2, set);
                builder.t(columnInfo.idIndex, object.realmGet$id());
                builder.t(columnInfo.checklistNumberIndex, object.realmGet$checklistNumber());
                builder.t(columnInfo.checklistTitleIndex, object.realmGet$checklistTitle());
                builder.t(columnInfo.checklistStatusIndex, object.realmGet$checklistStatus());
                builder.e(columnInfo.isChecklistSharedIndex, object.realmGet$isChecklistShared());
                builder.e(columnInfo.isChecklistReadOnlyIndex, object.realmGet$isChecklistReadOnly());
                builder.t(columnInfo.checklistDescriptionIndex, object.realmGet$checklistDescription());
                builder.t(columnInfo.checklistPercentageCompletedIndex, object.realmGet$checklistPercentageCompleted());
                builder.t(columnInfo.templatedUrlIndex, object.realmGet$templatedUrl());
                builder.h(columnInfo.createdAtIndex, object.realmGet$createdAt());
                builder.h(columnInfo.updatedAtIndex, object.realmGet$updatedAt());
                builder.t(columnInfo.templateTitleIndex, object.realmGet$templateTitle());
                builder.t(columnInfo.templateIdIndex, object.realmGet$templateId());
                builder.t(columnInfo.formDataIndex, object.realmGet$formData());
                builder.t(columnInfo.diffDataIndex, object.realmGet$diffData());
                builder.t(columnInfo.areaIdIndex, object.realmGet$areaId());
                builder.t(columnInfo.createdByIdIndex, object.realmGet$createdById());
                builder.j(columnInfo.attachmentCountIndex, object.realmGet$attachmentCount());
                builder.e(columnInfo.canAssignIndex, object.realmGet$canAssign());
                builder.e(columnInfo.canUnassignIndex, object.realmGet$canUnassign());
                builder.h(columnInfo.dueDateIndex, object.realmGet$dueDate());
                // 创建对象
                final UncheckedRow uncheckedRow = builder.x();
                final BaseRealm.RealmObjectContext realmThreadState2 = (BaseRealm.RealmObjectContext)BaseRealm.m.get();
                final RealmSchema n2 = realm.n;
                // The column info passed here is fetched from the schema with
                // e(ChecklistDetail.class), not taken from the columnInfo parameter. The proxy is
                // built between b(...) and a().
                realmThreadState2.b(realm, uncheckedRow, n2.e(ChecklistDetail.class), false, Collections.emptyList());
                final hc_2 checklistDetail2 = new hc_2();
                realmThreadState2.a();

                // 关系对象
                map.put(object, checklistDetail2);
                // From here the linked objects are resolved with the caller's update value. When
                // this branch was reached because no row matched, update can still be true, so
                // linked rows may be matched and rewritten even though this row is new.
                CreatedBy realmGet$createdBy2 = object.realmGet$createdBy();
                CreatedBy realmGet$createdBy3;
                if(realmGet$createdBy2 == null) {
                    realmGet$createdBy3 = null;
                }
                else {
                    realmGet$createdBy3 = (CreatedBy)map.get(realmGet$createdBy2);
                    if(realmGet$createdBy3 == null) {
                        realmGet$createdBy3 = ld_2.copyOrUpdate(realm, (ld_2.CreatedByColumnInfo)n2.e(CreatedBy.class), realmGet$createdBy2, update, map, set);
                    }
                }
                // The link goes through the proxy's own realmSet$createdBy, so that setter's
                // checks on proxyState.b, f and g decide how the value is stored.
                checklistDetail2.realmSet$createdBy(realmGet$createdBy3);
                UpdatedBy realmGet$updatedBy2 = object.realmGet$updatedBy();
                UpdatedBy realmGet$updatedBy3;
                if(realmGet$updatedBy2 == null) {
                    realmGet$updatedBy3 = null;
                }
                else {
                    realmGet$updatedBy3 = (UpdatedBy)map.get(realmGet$updatedBy2);
                    if(realmGet$updatedBy3 == null) {
                        realmGet$updatedBy3 = ff_2.copyOrUpdate(realm, (ff_2.UpdatedByColumnInfo)n2.e(UpdatedBy.class), realmGet$updatedBy2, update, map, set);
                    }
                }
                checklistDetail2.realmSet$updatedBy(realmGet$updatedBy3);
                Organization realmGet$organization2 = object.realmGet$organization();
                Organization realmGet$organization3;
                if(realmGet$organization2 == null) {
                    realmGet$organization3 = null;
                }
                else {
                    realmGet$organization3 = (Organization)map.get(realmGet$organization2);
                    if(realmGet$organization3 == null) {
                        // Organization is again copied without an update argument, matching the
                        // update branch.
                        realmGet$organization3 = db_2.copyOrUpdate(realm, (db_2.OrganizationColumnInfo)n2.e(Organization.class), realmGet$organization2, map, set);
                    }
                }
                checklistDetail2.realmSet$organization(realmGet$organization3);
                InspectionProject realmGet$project2 = object.realmGet$project();
                InspectionProject realmGet$project3;
                if(realmGet$project2 == null) {
                    realmGet$project3 = null;
                }
                else {
                    realmGet$project3 = (InspectionProject)map.get(realmGet$project2);
                    if(realmGet$project3 == null) {
                        realmGet$project3 = vr.copyOrUpdate(realm, (vr.InspectionProjectColumnInfo)n2.e(InspectionProject.class), realmGet$project2, update, map, set);
                    }
                }
                checklistDetail2.realmSet$project(realmGet$project3);
                ChecklistDetailArea realmGet$area2 = object.realmGet$area();
                ChecklistDetailArea realmGet$area3;
                if (realmGet$area2 == null) {
                    realmGet$area3 = null;
                } else {
                    realmGet$area3 = (ChecklistDetailArea) map.get(realmGet$area2);
                    if (realmGet$area3 == null) {
                        realmGet$area3 = fc_2.copyOrUpdate(realm, (io.realm.ChecklistDetailAreaColumnInfo) n2.e(ChecklistDetailArea.class), realmGet$area2, map, set);
                    }
                }
                checklistDetail2.realmSet$area(realmGet$area3);

                // A list is changed only when the source list is non-null. The new proxy's stored
                // list is cleared, then filled in source order with map hits or fresh copies. A
                // null source list leaves the new row's list untouched.
                RealmList<Group> realmGet$groups2 = object.realmGet$groups();
                if(realmGet$groups2 != null) {
                    final RealmList<Group> realmGet$groups3 = checklistDetail2.realmGet$groups();
                    realmGet$groups3.clear();
                    for (int l = 0; l < realmGet$groups2.size(); ++l) {
                        final Group group4 = (Group)realmGet$groups2.get(l);
                        final Group group5 = (Group)map.get(group4);
                        if(group5 != null) {
                            realmGet$groups3.add(group5);
                        }
                        else {
                            realmGet$groups3.add(rd_2.copyOrUpdate(realm, (io.realm.GroupColumnInfo)n2.e(Group.class), group4, update, map, set));
                        }
                    }
                }

                // Items are filled the same way as groups: clear, then one add per source element,
                // with recursion into he_2 for elements not yet in map.
                final RealmList<Item> realmGet$items2 = object.realmGet$items();
                if (realmGet$items2 != null) {
                    final RealmList<Item> realmGet$items3 = checklistDetail2.realmGet$items();
                    realmGet$items3.clear();
                    for (int l2 = 0; l2 < realmGet$items2.size(); ++l2) {
                        final Item item4 = (Item) realmGet$items2.get(l2);
                        final Item item5 = (Item) map.get(item4);
                        if (item5 != null) {
                            realmGet$items3.add(item5);
                        } else {
                            realmGet$items3.add(he_2.copyOrUpdate(realm, (io.realm.ItemColumnInfo) n2.e(Item.class), item4, update, map, set));
                        }
                    }
                }

                // Source and base template files are resolved independently. A shared TemplateFile
                // is copied once because the first copy can be found in map by the second lookup.
                TemplateFile realmGet$sourceTemplateFile2 = object.realmGet$sourceTemplateFile();
                TemplateFile realmGet$sourceTemplateFile3;
                if(realmGet$sourceTemplateFile2 == null) {
                    realmGet$sourceTemplateFile3 = null;
                }
                else {
                    realmGet$sourceTemplateFile3 = (TemplateFile)map.get(realmGet$sourceTemplateFile2);
                    if(realmGet$sourceTemplateFile3 == null) {
                        realmGet$sourceTemplateFile3 = df_2.copyOrUpdate(realm, (io.realm.TemplateFileColumnInfo)n2.e(TemplateFile.class), realmGet$sourceTemplateFile2, update, map, set);
                    }
                }
                checklistDetail2.realmSet$sourceTemplateFile(realmGet$sourceTemplateFile3);
                TemplateFile realmGet$baseTemplateFile2 = object.realmGet$baseTemplateFile();
                TemplateFile realmGet$baseTemplateFile3;
                if(realmGet$baseTemplateFile2 == null) {
                    realmGet$baseTemplateFile3 = null;
                }
                else {
                    realmGet$baseTemplateFile3 = (TemplateFile)map.get(realmGet$baseTemplateFile2);
                    if(realmGet$baseTemplateFile3 == null) {
                        realmGet$baseTemplateFile3 = df_2.copyOrUpdate(realm, (io.realm.TemplateFileColumnInfo)n2.e(TemplateFile.class), realmGet$baseTemplateFile2, update, map, set);
                    }
                }
                checklistDetail2.realmSet$baseTemplateFile(realmGet$baseTemplateFile3);
                // Assignments close the rebuild. Each element is appended in order, with the
                // caller's update flag passed to the recursive copy.
                final RealmList<ChecklistAssignee> realmGet$assignments2 = object.realmGet$assignments();
                if(realmGet$assignments2 != null) {
                    final RealmList<ChecklistAssignee> realmGet$assignments3 = checklistDetail2.realmGet$assignments();
                    realmGet$assignments3.clear();
                    for (int l3 = 0; l3 < realmGet$assignments2.size(); ++l3) {
                        final ChecklistAssignee checklistAssignee3 = (ChecklistAssignee)realmGet$assignments2.get(l3);
                        final ChecklistAssignee checklistAssignee4 = (ChecklistAssignee)map.get(checklistAssignee3);
                        ChecklistAssignee checklistAssignee5;
                        if(checklistAssignee4 != null) {
                            checklistAssignee5 = checklistAssignee4;
                        }
                        else {
                            checklistAssignee5 = r3_2.copyOrUpdate(realm, (r3_2.ChecklistAssigneeColumnInfo)n2.e(ChecklistAssignee.class), checklistAssignee3, update, map, set);
                        }
                        realmGet$assignments3.add(checklistAssignee5);
                    }
                }
                // Returns the proxy for the new row, already recorded in map, with every link and
                // list set.
                return checklistDetail2;
            }
        }
    }

    /**
     * Builds a plain ChecklistDetail from a stored one and returns null for null input. map links
     * sources to RealmObjectProxy.CacheData entries, so a source met again reuses one copy. Linked
     * objects and list elements are copied by the other classes' createDetachedCopy with 1 as the
     * next argument.
     */
    public static ChecklistDetail createDetachedCopy(final ChecklistDetail checklistDetail, final HashMap map) {
        if(checklistDetail == null) {
            return null;
        }
        final RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData)map.get(checklistDetail);
        ChecklistDetail checklistDetail2;
        if(cacheData == null) {
            checklistDetail2 = new ChecklistDetail();
            // The new copy is registered with 0 before any field is filled. A later lookup of the
            // same source in the shared map, including one made by a nested copy, finds this entry
            // and its copy.
            map.put(checklistDetail, new RealmObjectProxy.CacheData<ChecklistDetail>(0, checklistDetail2));
        }
        else {
            // A cached entry whose a is 0 or less is returned as it is. A positive a means the
            // cached copy is refilled and a is set to 0. For example, an entry holding 2 is
            // rewritten once and then returned directly on later lookups.
            if(cacheData.a <= 0) {
                return (ChecklistDetail)cacheData.b;
            }
            checklistDetail2 = (ChecklistDetail)cacheData.b;
            cacheData.a = 0;
        }
        // The argument has to implement RealmObjectProxy, or this cast throws ClassCastException.
        final Realm realm = (Realm)((RealmObjectProxy)checklistDetail).u().e;
        checklistDetail2.realmSet$id(checklistDetail.realmGet$id());
        checklistDetail2.realmSet$checklistNumber(checklistDetail.realmGet$checklistNumber());
        checklistDetail2.realmSet$checklistTitle(checklistDetail.realmGet$checklistTitle());
        checklistDetail2.realmSet$checklistStatus(checklistDetail.realmGet$checklistStatus());
        checklistDetail2.realmSet$isChecklistShared(checklistDetail.realmGet$isChecklistShared());
        checklistDetail2.realmSet$isChecklistReadOnly(checklistDetail.realmGet$isChecklistReadOnly());
        checklistDetail2.realmSet$checklistDescription(checklistDetail.realmGet$checklistDescription());
        checklistDetail2.realmSet$checklistPercentageCompleted(checklistDetail.realmGet$checklistPercentageCompleted());
        checklistDetail2.realmSet$templatedUrl(checklistDetail.realmGet$templatedUrl());
        checklistDetail2.realmSet$createdAt(checklistDetail.realmGet$createdAt());
        checklistDetail2.realmSet$updatedAt(checklistDetail.realmGet$updatedAt());
        // The CreatedBy and Organization copies take an extra Integer.MAX_VALUE argument, while
        // the UpdatedBy, project and area copies take only the value, 1 and map. The signatures
        // differ between those classes.
        checklistDetail2.realmSet$createdBy(ld_2.createDetachedCopy(checklistDetail.realmGet$createdBy(), 1, Integer.MAX_VALUE, map));

        checklistDetail2.realmSet$updatedBy(ff_2.createDetachedCopy(checklistDetail.realmGet$updatedBy(), 1, map));
        checklistDetail2.realmSet$organization(db_2.createDetachedCopy(checklistDetail.realmGet$organization(), 1, Integer.MAX_VALUE, map));
        checklistDetail2.realmSet$project(vr.createDetachedCopy(checklistDetail.realmGet$project(), 1, map));
        checklistDetail2.realmSet$area(fc_2.createDetachedCopy(checklistDetail.realmGet$area(), 1, map));

        // A new RealmList is set on the copy before it is filled. Calling size() on the source
        // list relies on the getter returning a list, which realmGet$groups here always does
        // because it creates and caches one.
        final RealmList<Group> realmGet$groups = checklistDetail.realmGet$groups();
        final RealmList<Group> realmList = new RealmList<Group>();
        checklistDetail2.realmSet$groups(realmList);
        for (int size = realmGet$groups.size(), i = 0; i < size; ++i) {
            realmList.add(rd_2.createDetachedCopy((Group) realmGet$groups.get(i), 1, map));
        }

        // Items are copied position by position into their own new list, so the copy shares no
        // list object with the stored row.
        final RealmList<Item> realmGet$items = checklistDetail.realmGet$items();
        final RealmList<Item> realmList2 = new RealmList<Item>();
        checklistDetail2.realmSet$items(realmList2);
        for (int size2 = realmGet$items.size(), j = 0; j < size2; ++j) {
            realmList2.add(he_2.createDetachedCopy((Item) realmGet$items.get(j), 1, map));
        }
        checklistDetail2.realmSet$templateTitle(checklistDetail.realmGet$templateTitle());
        checklistDetail2.realmSet$templateId(checklistDetail.realmGet$templateId());
        checklistDetail2.realmSet$formData(checklistDetail.realmGet$formData());
        checklistDetail2.realmSet$diffData(checklistDetail.realmGet$diffData());
        // Both template files go through df_2.createDetachedCopy with the same map. If both links
        // point at one stored object, they can end up sharing one plain copy.
        checklistDetail2.realmSet$sourceTemplateFile(df_2.createDetachedCopy(checklistDetail.realmGet$sourceTemplateFile(), 1, map));
        checklistDetail2.realmSet$baseTemplateFile(df_2.createDetachedCopy(checklistDetail.realmGet$baseTemplateFile(), 1, map));
        checklistDetail2.realmSet$areaId(checklistDetail.realmGet$areaId());
        checklistDetail2.realmSet$createdById(checklistDetail.realmGet$createdById());
        checklistDetail2.realmSet$attachmentCount(checklistDetail.realmGet$attachmentCount());

        // Assignments are copied last among the lists, by index, each through
        // r3_2.createDetachedCopy.
        final RealmList<ChecklistAssignee> realmGet$assignments = checklistDetail.realmGet$assignments();
        final RealmList<ChecklistAssignee> realmList3 = new RealmList<ChecklistAssignee>();
        checklistDetail2.realmSet$assignments(realmList3);
        for(int size3 = realmGet$assignments.size(), k = 0; k < size3; ++k) {
            realmList3.add(r3_2.createDetachedCopy((ChecklistAssignee)realmGet$assignments.get(k), 1, map));
        }
        checklistDetail2.realmSet$canAssign(checklistDetail.realmGet$canAssign());
        checklistDetail2.realmSet$canUnassign(checklistDetail.realmGet$canUnassign());
        checklistDetail2.realmSet$dueDate(checklistDetail.realmGet$dueDate());
        // Returns the filled plain object. Changing it later does not touch the database.
        return checklistDetail2;
    }

    // 插入模型数据到数据库
    public static long insert(Realm realm, ChecklistDetail object, HashMap map) {
        // Writes one object into realm and returns the row key its links are stored under. A proxy
        // that is not frozen, whose e is non-null and whose e.c.c string equals this realm's, is
        // not written at all: the value of its row's P() is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) &&
                ((RealmObjectProxy) object).u().e != null &&
                ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }

        // The table, its a_5 value and the column info are fetched once per call. The a_5 value is
        // the first argument of every Table.native call below.
        final Table table = realm.W(ChecklistDetail.class);
        long nativePtr = table.a_5;
        final ChecklistDetailColumnInfo checklistDetailColumnInfo = (ChecklistDetailColumnInfo) realm.n.e(ChecklistDetail.class);
        long idIndex = checklistDetailColumnInfo.idIndex;
        String realmGet$id = object.realmGet$id();

        long nativeFindFirstString;
        // The row is found by id: Table.nativeFindFirstNull for a null id and
        // Table.nativeFindFirstString otherwise. Only -1 leads to
        // OsObject.createRowWithPrimaryKey. An object whose id is already stored rewrites that row
        // instead of adding a second one.
        if (realmGet$id == null) {
            nativeFindFirstString = Table.nativeFindFirstNull(nativePtr, idIndex);
        } else {
            nativeFindFirstString = Table.nativeFindFirstString(nativePtr, idIndex, realmGet$id);
        }
        if (nativeFindFirstString == -1) {
            nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, idIndex, realmGet$id);
        }
        // 模型类对象 和 数据库Checklist表的某行 对应
        map.put(object, Long.valueOf(nativeFindFirstString));

        // The map already holds this object's row, so a nested insert that links back here gets
        // the key without recursing. Each nullable column is either written or set to null, so
        // stale values in a reused row are always replaced.
        String realmGet$checklistNumber = object.realmGet$checklistNumber();
        if (realmGet$checklistNumber != null) {
            Table.nativeSetString(nativePtr, checklistDetailColumnInfo.checklistNumberIndex, nativeFindFirstString, realmGet$checklistNumber, false);
        } else {
            Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.checklistNumberIndex, nativeFindFirstString, false);
        }

        String realmGet$checklistTitle = object.realmGet$checklistTitle();
        if (realmGet$checklistTitle != null) {
            Table.nativeSetString(nativePtr, checklistDetailColumnInfo.checklistTitleIndex, nativeFindFirstString, realmGet$checklistTitle, false);
        } else {
            Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.checklistTitleIndex, nativeFindFirstString, false);
        }

        String realmGet$checklistStatus = object.realmGet$checklistStatus();
        if (realmGet$checklistStatus != null) {
            Table.nativeSetString(nativePtr, checklistDetailColumnInfo.checklistStatusIndex, nativeFindFirstString, realmGet$checklistStatus, false);
        } else {
            Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.checklistStatusIndex, nativeFindFirstString, false);
        }

        Boolean realmGet$isChecklistShared = object.realmGet$isChecklistShared();
        if (realmGet$isChecklistShared != null) {
            Table.nativeSetBoolean(nativePtr, checklistDetailColumnInfo.isChecklistSharedIndex, nativeFindFirstString, realmGet$isChecklistShared, false);
        } else {
            Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.isChecklistSharedIndex, nativeFindFirstString, false);
        }

        Boolean realmGet$isChecklistReadOnly = object.realmGet$isChecklistReadOnly();
        if (realmGet$isChecklistReadOnly != null) {
            Table.nativeSetBoolean(nativePtr, checklistDetailColumnInfo.isChecklistReadOnlyIndex, nativeFindFirstString, realmGet$isChecklistReadOnly, false);
        } else {
            Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.isChecklistReadOnlyIndex, nativeFindFirstString, false);
        }

        String realmGet$checklistDescription = object.realmGet$checklistDescription();
        if (realmGet$checklistDescription != null) {
            Table.nativeSetString(nativePtr, checklistDetailColumnInfo.checklistDescriptionIndex, nativeFindFirstString, realmGet$checklistDescription, false);
        } else {
            Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.checklistDescriptionIndex, nativeFindFirstString, false);
        }

        String realmGet$checklistPercentageCompleted = object.realmGet$checklistPercentageCompleted();
        if (realmGet$checklistPercentageCompleted != null) {
            Table.nativeSetString(nativePtr, checklistDetailColumnInfo.checklistPercentageCompletedIndex, nativeFindFirstString, realmGet$checklistPercentageCompleted, false);
        } else {
            Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.checklistPercentageCompletedIndex, nativeFindFirstString, false);
        }

        String realmGet$templatedUrl = object.realmGet$templatedUrl();
        if (realmGet$templatedUrl != null) {
            Table.nativeSetString(nativePtr, checklistDetailColumnInfo.templatedUrlIndex, nativeFindFirstString, realmGet$templatedUrl, false);
        } else {
            Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.templatedUrlIndex, nativeFindFirstString, false);
        }

        // Dates are stored as the millisecond count from getTime. new Date(0) is written as 0, and
        // a null date becomes a null column.
        Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(nativePtr, checklistDetailColumnInfo.createdAtIndex, nativeFindFirstString, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.createdAtIndex, nativeFindFirstString, false);
        }

        Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(nativePtr, checklistDetailColumnInfo.updatedAtIndex, nativeFindFirstString, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.updatedAtIndex, nativeFindFirstString, false);
        }

        // Each single link takes the row key from map when present, or from the linked class's
        // insert otherwise. That return value is stored as the link target. A null link is cleared
        // with nativeNullifyLink.
        CreatedBy realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Long l2 = (Long) map.get(realmGet$createdBy);
            if (l2 == null) {
                l2 = Long.valueOf(ld_2.insert(realm, realmGet$createdBy, map));
            }
            Table.nativeSetLink(nativePtr, checklistDetailColumnInfo.createdByIndex, nativeFindFirstString, l2.longValue(), false);
        } else {
            Table.nativeNullifyLink(nativePtr, checklistDetailColumnInfo.createdByIndex, nativeFindFirstString);
        }

        UpdatedBy realmGet$updatedBy = object.realmGet$updatedBy();
        if (realmGet$updatedBy != null) {
            Long l3 = (Long) map.get(realmGet$updatedBy);
            if (l3 == null) {
                l3 = Long.valueOf(ff_2.insert(realm, realmGet$updatedBy, map));
            }
            Table.nativeSetLink(nativePtr, checklistDetailColumnInfo.updatedByIndex, nativeFindFirstString, l3.longValue(), false);
        } else {
            Table.nativeNullifyLink(nativePtr, checklistDetailColumnInfo.updatedByIndex, nativeFindFirstString);
        }

        final Organization organization = object.realmGet$organization();
        if(organization != null) {
            Long l = (Long)map.get(organization);
            if(l == null) {
                // db_2.insert returns a value that is boxed into the Long l, so the same unboxing
                // at nativeSetLink covers both the cached and the fresh case.
                l = db_2.insert(realm, organization, map);
            }
            Table.nativeSetLink(nativePtr, checklistDetailColumnInfo.organizationIndex, nativeFindFirstString, (long)l, false);
        }
        else {
            Table.nativeNullifyLink(nativePtr, checklistDetailColumnInfo.organizationIndex, nativeFindFirstString);
        }

        InspectionProject realmGet$project = object.realmGet$project();
        if(realmGet$project != null) {
            Long l2 = (Long)map.get(realmGet$project);
            if(l2 == null) {
                l2 = vr.insert(realm, realmGet$project, map);
            }
            Table.nativeSetLink(nativePtr, checklistDetailColumnInfo.projectIndex, nativeFindFirstString, (long)l2, false);
        }
        else {
            Table.nativeNullifyLink(nativePtr, checklistDetailColumnInfo.projectIndex, nativeFindFirstString);
        }

        ChecklistDetailArea realmGet$area = object.realmGet$area();
        if (realmGet$area != null) {
            Long l3 = (Long) map.get(realmGet$area);
            if (l3 == null) {
                l3 = Long.valueOf(fc_2.insert(realm, realmGet$area, map));
            }
            Table.nativeSetLink(nativePtr, checklistDetailColumnInfo.areaIndex, nativeFindFirstString, l3.longValue(), false);
        } else {
            Table.nativeNullifyLink(nativePtr, checklistDetailColumnInfo.areaIndex, nativeFindFirstString);
        }

        // When the incoming groups list has the same length as the stored OsList (Z()), each
        // position is handed to the helper in place. Otherwise the OsList goes through L(), and
        // each row key is passed to k in order. For example, 3 stored and 3 incoming rewrites in
        // place, while 3 stored and 2 incoming takes the second path.
        OsList osList = new OsList(table.t(nativeFindFirstString), checklistDetailColumnInfo.groupsIndex);
        RealmList<Group> realmGet$groups = object.realmGet$groups();
        if(realmGet$groups != null && realmGet$groups.size() == osList.Z()) {
            int att1 = realmGet$groups.size();
            for(int i = 0; i < att1; ) {
                Group group = (Group)realmGet$groups.get(i);
                Long l4 = (Long)map.get(group);
                // The loop index is set from the helper's return value, so the loop ends only
                // because that value grows past att1. Nested inserts run first for elements that
                // are not in map.
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l4 == null ? Long.valueOf(rd_2.insert(realm, group, map)) : l4, osList, i, i, 1);
            }
        }
        else {
            // A null groups list also takes this path. It reaches L() and then adds nothing,
            // because the loop that follows is guarded by the null check.
            osList.L();
            if(realmGet$groups != null) {
                for (final Group group: realmGet$groups){
                    Long l5 = (Long) map.get(group);
                    if (l5 == null) {
                        l5 = rd_2.insert(realm, group, map);
                    }
                    osList.k(l5.longValue());
                }
            }
        }

        // Items use the same split between same-length in-place writes and the L() and k() path,
        // with he_2.insert for elements not yet in map.
        OsList osList2 = new OsList(table.t(nativeFindFirstString), checklistDetailColumnInfo.itemsIndex);
        RealmList<Item> realmGet$items = object.realmGet$items();
        if(realmGet$items != null && realmGet$items.size() == osList2.Z()) {
            final int att2 = realmGet$items.size();
            for(int j = 0; j < att2; ) {
                final Item item = (Item)realmGet$items.get(j);
                Long l6 = (Long) map.get(item);
                j = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l6 == null ? Long.valueOf(he_2.insert(realm, item, map)) : l6, osList2, j, j, 1);
            }
        }
        else {
            osList2.L();
            if(realmGet$items != null) {
                final Iterator<Item> iterator3 = realmGet$items.iterator();
                while (iterator3.hasNext()) {
                    final Item item2 = (Item)iterator3.next();
                    Long l7 = (Long)map.get(item2);
                    if(l7 == null) {
                        l7 = he_2.insert(realm, item2, map);
                    }
                    osList2.k(l7);
                }
            }
        }

        // These four strings are written or set to null like the other columns. insert does not
        // enforce the non-null rule that their setters apply.
        String realmGet$templateTitle = object.realmGet$templateTitle();
        if(realmGet$templateTitle != null) {
            Table.nativeSetString(nativePtr, checklistDetailColumnInfo.templateTitleIndex, nativeFindFirstString, (String)realmGet$templateTitle, false);
        }
        else {
            Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.templateTitleIndex, nativeFindFirstString, false);
        }

        String realmGet$templateId = object.realmGet$templateId();
        if(realmGet$templateId != null) {
            Table.nativeSetString(nativePtr, checklistDetailColumnInfo.templateIdIndex, nativeFindFirstString, (String)realmGet$templateId, false);
        }
        else {
            Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.templateIdIndex, nativeFindFirstString, false);
        }

        String realmGet$formData = object.realmGet$formData();
        if(realmGet$formData != null) {
            Table.nativeSetString(nativePtr, checklistDetailColumnInfo.formDataIndex, nativeFindFirstString, (String)realmGet$formData, false);
        }
        else {
            Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.formDataIndex, nativeFindFirstString, false);
        }

        String realmGet$diffData = object.realmGet$diffData();
        if(realmGet$diffData != null) {
            Table.nativeSetString(nativePtr, checklistDetailColumnInfo.diffDataIndex, nativeFindFirstString, (String)realmGet$diffData, false);
        }
        else {
            Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.diffDataIndex, nativeFindFirstString, false);
        }

        // Template-file links follow the same map-then-insert order. A shared object is inserted
        // once and its key is reused by the second link.
        TemplateFile realmGet$sourceTemplateFile = object.realmGet$sourceTemplateFile();
        if(realmGet$sourceTemplateFile != null) {
            Long l8 = (Long)map.get(realmGet$sourceTemplateFile);
            if(l8 == null) {
                l8 = df_2.insert(realm, realmGet$sourceTemplateFile, map);
            }
            Table.nativeSetLink(nativePtr, checklistDetailColumnInfo.sourceTemplateFileIndex, nativeFindFirstString, (long)l8, false);
        }
        else {
            Table.nativeNullifyLink(nativePtr, checklistDetailColumnInfo.sourceTemplateFileIndex, nativeFindFirstString);
        }

        TemplateFile realmGet$baseTemplateFile = object.realmGet$baseTemplateFile();
        if(realmGet$baseTemplateFile != null) {
            Long l9 = (Long)map.get(realmGet$baseTemplateFile);
            if(l9 == null) {
                l9 = df_2.insert(realm, realmGet$baseTemplateFile, map);
            }
            Table.nativeSetLink(nativePtr, checklistDetailColumnInfo.baseTemplateFileIndex, nativeFindFirstString, (long)l9, false);
        }
        else {
            Table.nativeNullifyLink(nativePtr, checklistDetailColumnInfo.baseTemplateFileIndex, nativeFindFirstString);
        }

        String realmGet$areaId = object.realmGet$areaId();
        if(realmGet$areaId != null) {
            Table.nativeSetString(nativePtr, checklistDetailColumnInfo.areaIdIndex, nativeFindFirstString, (String)realmGet$areaId, false);
        }
        else {
            Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.areaIdIndex, nativeFindFirstString, false);
        }

        String realmGet$createdById = object.realmGet$createdById();
        if(realmGet$createdById != null) {
            Table.nativeSetString(nativePtr, checklistDetailColumnInfo.createdByIdIndex, nativeFindFirstString, (String)realmGet$createdById, false);
        }
        else {
            Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.createdByIdIndex, nativeFindFirstString, false);
        }

        // attachmentCount is read as a Number, so its longValue is written. A null value goes to
        // nativeSetNull.
        Number realmGet$attachmentCount = (Number)object.realmGet$attachmentCount();
        if(realmGet$attachmentCount != null) {
            Table.nativeSetLong(nativePtr, checklistDetailColumnInfo.attachmentCountIndex, nativeFindFirstString, realmGet$attachmentCount.longValue(), false);
        }
        else {
            Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.attachmentCountIndex, nativeFindFirstString, false);
        }

        // Assignments follow the same two-path list update as groups and items, calling
        // r3_2.insert for elements not yet in map.
        OsList osList3 = new OsList(table.t(nativeFindFirstString), checklistDetailColumnInfo.assignmentsIndex);
        RealmList<ChecklistAssignee> realmGet$assignments = object.realmGet$assignments();
        if(realmGet$assignments != null && realmGet$assignments.size() == osList3.Z()) {
            int att3 = realmGet$assignments.size();
            for(int k = 0; k < att3; ) {
                ChecklistAssignee checklistAssignee = (ChecklistAssignee)realmGet$assignments.get(k);
                Long l10 = (Long)map.get(checklistAssignee);
                k = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l10 == null ? Long.valueOf(r3_2.insert(realm, checklistAssignee, map)) : l10, osList3, k, k, 1);
            }
        }
        else {
            osList3.L();
            if(realmGet$assignments != null) {
                final Iterator<ChecklistAssignee> iterator5 = realmGet$assignments.iterator();
                while(iterator5.hasNext()) {
                    final ChecklistAssignee checklistAssignee2 = (ChecklistAssignee)iterator5.next();
                    Long l11 = (Long)map.get(checklistAssignee2);
                    if(l11 == null) {
                        l11 = r3_2.insert(realm, checklistAssignee2, map);
                    }
                    osList3.k(l11.longValue());
                }
            }
        }

        // Primitive flags are always written, so a reused row takes the incoming true or false in
        // every case.
        Table.nativeSetBoolean(nativePtr, checklistDetailColumnInfo.canAssignIndex, nativeFindFirstString, object.realmGet$canAssign(), false);
        Table.nativeSetBoolean(nativePtr, checklistDetailColumnInfo.canUnassignIndex, nativeFindFirstString, object.realmGet$canUnassign(), false);
        Date realmGet$dueDate = object.realmGet$dueDate();
        if(realmGet$dueDate != null) {
            Table.nativeSetTimestamp(nativePtr, checklistDetailColumnInfo.dueDateIndex, nativeFindFirstString, ((Date)realmGet$dueDate).getTime(), false);
        }
        else {
            Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.dueDateIndex, nativeFindFirstString, false);
        }
        // The returned row key is what a parent object stores as its link target.
        return nativeFindFirstString;
    }

    /**
     * Same column writes as insert, applied to each object from the iterator. The table, its a_5
     * value, the column info and the id index are looked up once before the loop.
     */
    public static void insertAll(final Realm realm, final Iterator iterator, final HashMap map) {
        final Table table = realm.W(ChecklistDetail.class);
        final long nativePtr = table.a_5;
        final ChecklistDetailColumnInfo checklistDetailColumnInfo = (ChecklistDetailColumnInfo)realm.n.e(ChecklistDetail.class);
        final long idIndex = checklistDetailColumnInfo.idIndex;
        while(iterator.hasNext()) {
            final ChecklistDetail checklistDetail = (ChecklistDetail)iterator.next();
            // Objects already in map are skipped. That covers duplicates in the iterator and
            // objects inserted earlier as children of other elements, so each is written once per
            // call.
            if(map.containsKey(checklistDetail)) {
                continue;
            }
            if(checklistDetail instanceof RealmObjectProxy && !RealmObject.isFrozen(checklistDetail) && ((RealmObjectProxy)checklistDetail).u().e != null && ((RealmObjectProxy)checklistDetail).u().e.c.c.equals(realm.c.c)) {
                // A proxy that is not frozen and lives in this realm (same e.c.c string) is only
                // recorded, under the value of its row's P(), and nothing is written for it.
                map.put(checklistDetail, ((RealmObjectProxy)checklistDetail).u().c.P());
            }
            else {
                final String realmGet$id = checklistDetail.realmGet$id();
                long nativeFindFirstNull;
                if(realmGet$id == null) {
                    nativeFindFirstNull = Table.nativeFindFirstNull(nativePtr, idIndex);
                }
                else {
                    nativeFindFirstNull = Table.nativeFindFirstString(nativePtr, idIndex, (String)realmGet$id);
                }
                long rowWithPrimaryKey;
                // As in insert, an id that is already stored reuses its row. Only a -1 result
                // creates a row through OsObject.createRowWithPrimaryKey.
                if((rowWithPrimaryKey = nativeFindFirstNull) == -1L) {
                    rowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, idIndex, (Object)realmGet$id);
                }
                map.put(checklistDetail, rowWithPrimaryKey);
                final String realmGet$checklistNumber = checklistDetail.realmGet$checklistNumber();
                if(realmGet$checklistNumber != null) {
                    Table.nativeSetString(nativePtr, checklistDetailColumnInfo.checklistNumberIndex, rowWithPrimaryKey, (String)realmGet$checklistNumber, false);
                }
                else {
                    Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.checklistNumberIndex, rowWithPrimaryKey, false);
                }
                final String realmGet$checklistTitle = checklistDetail.realmGet$checklistTitle();
                if(realmGet$checklistTitle != null) {
                    Table.nativeSetString(nativePtr, checklistDetailColumnInfo.checklistTitleIndex, rowWithPrimaryKey, (String)realmGet$checklistTitle, false);
                }
                else {
                    Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.checklistTitleIndex, rowWithPrimaryKey, false);
                }
                final String realmGet$checklistStatus = checklistDetail.realmGet$checklistStatus();
                if(realmGet$checklistStatus != null) {
                    Table.nativeSetString(nativePtr, checklistDetailColumnInfo.checklistStatusIndex, rowWithPrimaryKey, (String)realmGet$checklistStatus, false);
                }
                else {
                    Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.checklistStatusIndex, rowWithPrimaryKey, false);
                }
                final Boolean realmGet$isChecklistShared = checklistDetail.realmGet$isChecklistShared();
                if(realmGet$isChecklistShared != null) {
                    Table.nativeSetBoolean(nativePtr, checklistDetailColumnInfo.isChecklistSharedIndex, rowWithPrimaryKey, (boolean)realmGet$isChecklistShared, false);
                }
                else {
                    Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.isChecklistSharedIndex, rowWithPrimaryKey, false);
                }
                final Boolean realmGet$isChecklistReadOnly = checklistDetail.realmGet$isChecklistReadOnly();
                if(realmGet$isChecklistReadOnly != null) {
                    Table.nativeSetBoolean(nativePtr, checklistDetailColumnInfo.isChecklistReadOnlyIndex, rowWithPrimaryKey, (boolean)realmGet$isChecklistReadOnly, false);
                }
                else {
                    Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.isChecklistReadOnlyIndex, rowWithPrimaryKey, false);
                }
                final String realmGet$checklistDescription = checklistDetail.realmGet$checklistDescription();
                if(realmGet$checklistDescription != null) {
                    Table.nativeSetString(nativePtr, checklistDetailColumnInfo.checklistDescriptionIndex, rowWithPrimaryKey, (String)realmGet$checklistDescription, false);
                }
                else {
                    Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.checklistDescriptionIndex, rowWithPrimaryKey, false);
                }
                final String realmGet$checklistPercentageCompleted = checklistDetail.realmGet$checklistPercentageCompleted();
                if(realmGet$checklistPercentageCompleted != null) {
                    Table.nativeSetString(nativePtr, checklistDetailColumnInfo.checklistPercentageCompletedIndex, rowWithPrimaryKey, (String)realmGet$checklistPercentageCompleted, false);
                }
                else {
                    Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.checklistPercentageCompletedIndex, rowWithPrimaryKey, false);
                }
                final String realmGet$templatedUrl = checklistDetail.realmGet$templatedUrl();
                if(realmGet$templatedUrl != null) {
                    Table.nativeSetString(nativePtr, checklistDetailColumnInfo.templatedUrlIndex, rowWithPrimaryKey, (String)realmGet$templatedUrl, false);
                }
                else {
                    Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.templatedUrlIndex, rowWithPrimaryKey, false);
                }
                final Date realmGet$createdAt = checklistDetail.realmGet$createdAt();
                if(realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(nativePtr, checklistDetailColumnInfo.createdAtIndex, rowWithPrimaryKey, ((Date)realmGet$createdAt).getTime(), false);
                }
                else {
                    Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.createdAtIndex, rowWithPrimaryKey, false);
                }
                final Date realmGet$updatedAt = checklistDetail.realmGet$updatedAt();
                if(realmGet$updatedAt != null) {
                    Table.nativeSetTimestamp(nativePtr, checklistDetailColumnInfo.updatedAtIndex, rowWithPrimaryKey, ((Date)realmGet$updatedAt).getTime(), false);
                }
                else {
                    Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.updatedAtIndex, rowWithPrimaryKey, false);
                }
                final CreatedBy realmGet$createdBy = checklistDetail.realmGet$createdBy();
                // One Long named insert holds the target key for each single link in turn. Each
                // block assigns it before use, so no value carries over from one link to the next.
                Long insert;
                if(realmGet$createdBy != null) {
                    if((insert = (Long)map.get(realmGet$createdBy)) == null) {
                        insert = ld_2.insert(realm, realmGet$createdBy, map);
                    }
                    Table.nativeSetLink(nativePtr, checklistDetailColumnInfo.createdByIndex, rowWithPrimaryKey, (long)insert, false);
                }
                else {
                    Table.nativeNullifyLink(nativePtr, checklistDetailColumnInfo.createdByIndex, rowWithPrimaryKey);
                }
                final UpdatedBy realmGet$updatedBy = checklistDetail.realmGet$updatedBy();
                if(realmGet$updatedBy != null) {
                    if((insert = (Long)map.get(realmGet$updatedBy)) == null) {
                        insert = ff_2.insert(realm, realmGet$updatedBy, map);
                    }
                    Table.nativeSetLink(nativePtr, checklistDetailColumnInfo.updatedByIndex, rowWithPrimaryKey, (long)insert, false);
                }
                else {
                    Table.nativeNullifyLink(nativePtr, checklistDetailColumnInfo.updatedByIndex, rowWithPrimaryKey);
                }
                final Organization realmGet$organization = checklistDetail.realmGet$organization();
                if(realmGet$organization != null) {
                    if((insert = (Long)map.get(realmGet$organization)) == null) {
                        insert = db_2.insert(realm, realmGet$organization, map);
                    }
                    Table.nativeSetLink(nativePtr, checklistDetailColumnInfo.organizationIndex, rowWithPrimaryKey, (long)insert, false);
                }
                else {
                    Table.nativeNullifyLink(nativePtr, checklistDetailColumnInfo.organizationIndex, rowWithPrimaryKey);
                }
                final InspectionProject realmGet$project = checklistDetail.realmGet$project();
                if(realmGet$project != null) {
                    if((insert = (Long)map.get(realmGet$project)) == null) {
                        insert = vr.insert(realm, realmGet$project, map);
                    }
                    Table.nativeSetLink(nativePtr, checklistDetailColumnInfo.projectIndex, rowWithPrimaryKey, (long)insert, false);
                }
                else {
                    Table.nativeNullifyLink(nativePtr, checklistDetailColumnInfo.projectIndex, rowWithPrimaryKey);
                }
                final ChecklistDetailArea realmGet$area = checklistDetail.realmGet$area();
                if(realmGet$area != null) {
                    if((insert = (Long)map.get(realmGet$area)) == null) {
                        insert = fc_2.insert(realm, realmGet$area, map);
                    }
                    Table.nativeSetLink(nativePtr, checklistDetailColumnInfo.areaIndex, rowWithPrimaryKey, (long)insert, false);
                }
                else {
                    Table.nativeNullifyLink(nativePtr, checklistDetailColumnInfo.areaIndex, rowWithPrimaryKey);
                }
                // The test is the reverse of the one in insert but gives the same result. A null
                // or different-length list goes through L() and k(), and an equal-length list is
                // rewritten position by position through the helper.
                final OsList list = new OsList(table.t(rowWithPrimaryKey), checklistDetailColumnInfo.groupsIndex);
                final RealmList<Group> realmGet$groups = checklistDetail.realmGet$groups();
                if(realmGet$groups == null || (long)realmGet$groups.size() != list.Z()) {
                    list.L();
                    if(realmGet$groups != null) {
                        final Iterator<Group> iterator3 = realmGet$groups.iterator();
                        while(iterator3.hasNext()) {
                            final Group group = iterator3.next();
                            Long l3;
                            if((l3 = (Long)map.get(group)) == null) {
                                l3 = rd_2.insert(realm, group, map);
                            }
                            list.k((long)l3);
                        }
                    }
                }
                else {
                    for(int i = 0, size = realmGet$groups.size(); i < size; ) {
                        final Group group2 = (Group)realmGet$groups.get(i);
                        final Long l4 = (Long)map.get(group2);
                        i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l4 == null ? Long.valueOf(rd_2.insert(realm, group2, map)) : l4, list, i, i, 1);
                    }
                }
                // Items repeat the groups logic with he_2.insert for elements not yet in map.
                final OsList list2 = new OsList(table.t(rowWithPrimaryKey), checklistDetailColumnInfo.itemsIndex);
                final RealmList<Item> realmGet$items = checklistDetail.realmGet$items();
                if(realmGet$items == null || (long)realmGet$items.size() != list2.Z()) {
                    list2.L();
                    if(realmGet$items != null) {
                        final Iterator<Item> iterator5 = realmGet$items.iterator();
                        while(iterator5.hasNext()) {
                            final Item item = iterator5.next();
                            Long l5;
                            if((l5 = (Long)map.get(item)) == null) {
                                l5 = he_2.insert(realm, item, map);
                            }
                            list2.k((long)l5);
                        }
                    }
                }
                else {
                    for(int j = 0, size2 = realmGet$items.size(); j < size2; ) {
                        final Item item2 = (Item)realmGet$items.get(j);
                        final Long l6 = (Long)map.get(item2);
                        j = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l6 == null ? Long.valueOf(he_2.insert(realm, item2, map)) : l6, list2, j, j, 1);
                    }
                }
                final String realmGet$templateTitle = checklistDetail.realmGet$templateTitle();
                if(realmGet$templateTitle != null) {
                    Table.nativeSetString(nativePtr, checklistDetailColumnInfo.templateTitleIndex, rowWithPrimaryKey, (String)realmGet$templateTitle, false);
                }
                else {
                    Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.templateTitleIndex, rowWithPrimaryKey, false);
                }
                final String realmGet$templateId = checklistDetail.realmGet$templateId();
                if(realmGet$templateId != null) {
                    Table.nativeSetString(nativePtr, checklistDetailColumnInfo.templateIdIndex, rowWithPrimaryKey, (String)realmGet$templateId, false);
                }
                else {
                    Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.templateIdIndex, rowWithPrimaryKey, false);
                }
                final String realmGet$formData = checklistDetail.realmGet$formData();
                if(realmGet$formData != null) {
                    Table.nativeSetString(nativePtr, checklistDetailColumnInfo.formDataIndex, rowWithPrimaryKey, (String)realmGet$formData, false);
                }
                else {
                    Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.formDataIndex, rowWithPrimaryKey, false);
                }
                final String realmGet$diffData = checklistDetail.realmGet$diffData();
                if(realmGet$diffData != null) {
                    Table.nativeSetString(nativePtr, checklistDetailColumnInfo.diffDataIndex, rowWithPrimaryKey, (String)realmGet$diffData, false);
                }
                else {
                    Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.diffDataIndex, rowWithPrimaryKey, false);
                }
                final TemplateFile realmGet$sourceTemplateFile = checklistDetail.realmGet$sourceTemplateFile();
                if(realmGet$sourceTemplateFile != null) {
                    if((insert = (Long)map.get(realmGet$sourceTemplateFile)) == null) {
                        insert = df_2.insert(realm, realmGet$sourceTemplateFile, map);
                    }
                    Table.nativeSetLink(nativePtr, checklistDetailColumnInfo.sourceTemplateFileIndex, rowWithPrimaryKey, (long)insert, false);
                }
                else {
                    Table.nativeNullifyLink(nativePtr, checklistDetailColumnInfo.sourceTemplateFileIndex, rowWithPrimaryKey);
                }
                final TemplateFile realmGet$baseTemplateFile = checklistDetail.realmGet$baseTemplateFile();
                if(realmGet$baseTemplateFile != null) {
                    if((insert = (Long)map.get(realmGet$baseTemplateFile)) == null) {
                        insert = df_2.insert(realm, realmGet$baseTemplateFile, map);
                    }
                    Table.nativeSetLink(nativePtr, checklistDetailColumnInfo.baseTemplateFileIndex, rowWithPrimaryKey, (long)insert, false);
                }
                else {
                    Table.nativeNullifyLink(nativePtr, checklistDetailColumnInfo.baseTemplateFileIndex, rowWithPrimaryKey);
                }
                final String realmGet$areaId = checklistDetail.realmGet$areaId();
                if(realmGet$areaId != null) {
                    Table.nativeSetString(nativePtr, checklistDetailColumnInfo.areaIdIndex, rowWithPrimaryKey, (String)realmGet$areaId, false);
                }
                else {
                    Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.areaIdIndex, rowWithPrimaryKey, false);
                }
                final String realmGet$createdById = checklistDetail.realmGet$createdById();
                if(realmGet$createdById != null) {
                    Table.nativeSetString(nativePtr, checklistDetailColumnInfo.createdByIdIndex, rowWithPrimaryKey, (String)realmGet$createdById, false);
                }
                else {
                    Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.createdByIdIndex, rowWithPrimaryKey, false);
                }
                final Number realmGet$attachmentCount = (Number)checklistDetail.realmGet$attachmentCount();
                if(realmGet$attachmentCount != null) {
                    Table.nativeSetLong(nativePtr, checklistDetailColumnInfo.attachmentCountIndex, rowWithPrimaryKey, realmGet$attachmentCount.longValue(), false);
                }
                else {
                    Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.attachmentCountIndex, rowWithPrimaryKey, false);
                }
                // Assignments use the same two paths, with r3_2.insert for new elements.
                final OsList list3 = new OsList(table.t(rowWithPrimaryKey), checklistDetailColumnInfo.assignmentsIndex);
                final RealmList<ChecklistAssignee> realmGet$assignments = checklistDetail.realmGet$assignments();
                if(realmGet$assignments == null || (long)realmGet$assignments.size() != list3.Z()) {
                    list3.L();
                    if(realmGet$assignments != null) {
                        final Iterator<ChecklistAssignee> iterator7 = realmGet$assignments.iterator();
                        while(iterator7.hasNext()) {
                            final ChecklistAssignee checklistAssignee = iterator7.next();
                            Long l7;
                            if((l7 = (Long)map.get(checklistAssignee)) == null) {
                                l7 = r3_2.insert(realm, checklistAssignee, map);
                            }
                            list3.k((long)l7);
                        }
                    }
                }
                else {
                    for(int k = 0, size3 = realmGet$assignments.size(); k < size3; ) {
                        final ChecklistAssignee checklistAssignee2 = (ChecklistAssignee)realmGet$assignments.get(k);
                        final Long l8 = (Long)map.get(checklistAssignee2);
                        k = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(l8 == null ? Long.valueOf(r3_2.insert(realm, checklistAssignee2, map)) : l8, list3, k, k, 1);
                    }
                }
                // Both primitive flags are written unconditionally for every processed object.
                Table.nativeSetBoolean(nativePtr, checklistDetailColumnInfo.canAssignIndex, rowWithPrimaryKey, checklistDetail.realmGet$canAssign(), false);
                Table.nativeSetBoolean(nativePtr, checklistDetailColumnInfo.canUnassignIndex, rowWithPrimaryKey, checklistDetail.realmGet$canUnassign(), false);
                final Date realmGet$dueDate = checklistDetail.realmGet$dueDate();
                if(realmGet$dueDate != null) {
                    Table.nativeSetTimestamp(nativePtr, checklistDetailColumnInfo.dueDateIndex, rowWithPrimaryKey, ((Date)realmGet$dueDate).getTime(), false);
                }
                else {
                    Table.nativeSetNull(nativePtr, checklistDetailColumnInfo.dueDateIndex, rowWithPrimaryKey, false);
                }
            }
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if(this == o){
            return true;
        }
        if(o != null) {
            final Class<?> class1 = o.getClass();
            // An exact class match is required, so a plain ChecklistDetail never equals a proxy,
            // even when it holds the same values.
            if(hc_2.class == class1) {
                final hc_2 checklistDetailRealmProxy = (hc_2)o;
                final BaseRealm e = this.proxyState.e;
                final BaseRealm e2 = checklistDetailRealmProxy.proxyState.e;
                final String path = e.c.c;
                final String path2 = e2.c.c;
                // The strings are compared null-safely: two nulls match, and one null against one
                // non-null does not.
                if(path != null) {
                    if(!path.equals(path2)) {
                        return false;
                    }
                }
                else if(path2 != null) {
                    return false;
                }
                if(e.p() != e2.p()) {
                    return false;
                }
                // The version IDs must match too. Two proxies on the same row in realms at
                // different versions are therefore not equal.
                if(!e.e.getVersionID().equals(e2.e.getVersionID())) {
                    return false;
                }
                final String r = this.proxyState.c.c().r();
                final String r2 = checklistDetailRealmProxy.proxyState.c.c().r();
                if(r != null) {
                    if(!r.equals((Object)r2)) {
                        return false;
                    }
                }
                else if(r2 != null) {
                    return false;
                }
                // Last check: both rows must give the same P() value.
                if(this.proxyState.c.P() != checklistDetailRealmProxy.proxyState.c.P()) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        final String path = proxyState.e.c.c;
        final String r = proxyState.c.c().r();
        final long p = this.proxyState.c.P();
        final int n = 527;
        int n2;
        if(path != null) {
            n2 = path.hashCode();
        }
        else {
            n2 = 0;
        }
        int n3 = 31;
        int hashCode = (n + n2) * n3;
        if(r != null) {
            n3 = r.hashCode();
        }
        else {
            n3 = 0;
        }
        // Folds the long into an int the usual way, as p XOR (p >>> 32). Example: with both
        // strings null and p = 5, the result is (527 + 0) * 31 = 16337, then (16337 + 0) * 31 =
        // 506447, then 506447 + 5 = 506452.
        return (hashCode + n3) * 31 + (int)(p ^ p >>> 32);
    }

    @Override
    public final ChecklistDetailArea realmGet$area() {
        this.proxyState.e.d();
        if(this.proxyState.c.J(this.columnInfo.areaIndex)) {
            return null;
        }
        return (ChecklistDetailArea) this.proxyState.e.i(ChecklistDetailArea.class, this.proxyState.c.o(this.columnInfo.areaIndex), Collections.emptyList());
    }

    @Override
    public final String realmGet$areaId() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.areaIdIndex);
    }

    @Override
    public final RealmList<ChecklistAssignee> realmGet$assignments() {
        this.proxyState.e.d();
        if(this.assignmentsList != null) {
            return this.assignmentsList;
        }
        return this.assignmentsList = new RealmList<ChecklistAssignee>(this.proxyState.e, this.proxyState.c.B(this.columnInfo.assignmentsIndex), ChecklistAssignee.class);
    }

    @Override
    public final Integer realmGet$attachmentCount() {
        this.proxyState.e.d();
        if(this.proxyState.c.g(this.columnInfo.attachmentCountIndex)) {
            return null;
        }
        return (int)this.proxyState.c.A(this.columnInfo.attachmentCountIndex);
    }

    @Override
    public final TemplateFile realmGet$baseTemplateFile() {
        this.proxyState.e.d();
        if(this.proxyState.c.J(this.columnInfo.baseTemplateFileIndex)) {
            return null;
        }
        return (TemplateFile) this.proxyState.e.i(TemplateFile.class, this.proxyState.c.o(this.columnInfo.baseTemplateFileIndex), Collections.emptyList());
    }

    @Override
    public final boolean realmGet$canAssign() {
        this.proxyState.e.d();
        return this.proxyState.c.z(this.columnInfo.canAssignIndex);
    }

    @Override
    public final boolean realmGet$canUnassign() {
        this.proxyState.e.d();
        return this.proxyState.c.z(this.columnInfo.canUnassignIndex);
    }

    @Override
    public final String realmGet$checklistDescription() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.checklistDescriptionIndex);
    }

    @Override
    public final String realmGet$checklistNumber() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.checklistNumberIndex);
    }

    @Override
    public final String realmGet$checklistPercentageCompleted() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.checklistPercentageCompletedIndex);
    }

    @Override
    public final String realmGet$checklistStatus() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.checklistStatusIndex);
    }

    @Override
    public final String realmGet$checklistTitle() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.checklistTitleIndex);
    }

    @Override
    public final Date realmGet$createdAt() {
        this.proxyState.e.d();
        if(this.proxyState.c.g(this.columnInfo.createdAtIndex)) {
            return null;
        }
        return this.proxyState.c.C(this.columnInfo.createdAtIndex);
    }

    @Override
    public final CreatedBy realmGet$createdBy() {
        this.proxyState.e.d();
        if(this.proxyState.c.J(this.columnInfo.createdByIndex)) {
            return null;
        }
        return (CreatedBy) this.proxyState.e.i(CreatedBy.class, this.proxyState.c.o(this.columnInfo.createdByIndex), Collections.emptyList());
    }

    @Override
    public final String realmGet$createdById() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.createdByIdIndex);
    }

    @Override
    public final String realmGet$diffData() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.diffDataIndex);
    }

    @Override
    public final Date realmGet$dueDate() {
        this.proxyState.e.d();
        if(this.proxyState.c.g(this.columnInfo.dueDateIndex)) {
            return null;
        }
        return this.proxyState.c.C(this.columnInfo.dueDateIndex);
    }

    @Override
    public final String realmGet$formData() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.formDataIndex);
    }

    @Override
    public final RealmList<Group> realmGet$groups() {
        this.proxyState.e.d();
        if(this.groupsList != null) {
            return this.groupsList;
        }
        return this.groupsList = new RealmList<Group>(this.proxyState.e, this.proxyState.c.B(this.columnInfo.groupsIndex), Group.class);
    }

    @Override
    public final String realmGet$id() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.idIndex);
    }

    @Override
    public final Boolean realmGet$isChecklistReadOnly() {
        this.proxyState.e.d();
        if(this.proxyState.c.g(this.columnInfo.isChecklistReadOnlyIndex)) {
            return null;
        }
        return this.proxyState.c.z(this.columnInfo.isChecklistReadOnlyIndex);
    }

    @Override
    public final Boolean realmGet$isChecklistShared() {
        this.proxyState.e.d();
        if(this.proxyState.c.g(this.columnInfo.isChecklistSharedIndex)) {
            return null;
        }
        return this.proxyState.c.z(this.columnInfo.isChecklistSharedIndex);
    }

    @Override
    public final RealmList<Item> realmGet$items() {
        this.proxyState.e.d();
        if(this.itemsList != null) {
            return this.itemsList;
        }
        return this.itemsList = new RealmList<Item>(this.proxyState.e, this.proxyState.c.B(this.columnInfo.itemsIndex), Item.class);
    }

    @Override
    public final Organization realmGet$organization() {
        this.proxyState.e.d();
        if (this.proxyState.c.J(this.columnInfo.organizationIndex)) {
            return null;
        }
        return (Organization) this.proxyState.e.i(Organization.class, this.proxyState.c.o(this.columnInfo.organizationIndex), Collections.emptyList());
    }

    @Override
    public final InspectionProject realmGet$project() {
        this.proxyState.e.d();
        if(this.proxyState.c.J(this.columnInfo.projectIndex)) {
            return null;
        }
        return (InspectionProject) this.proxyState.e.i(InspectionProject.class, this.proxyState.c.o(this.columnInfo.projectIndex), Collections.emptyList());
    }

    @Override
    public final TemplateFile realmGet$sourceTemplateFile() {
        this.proxyState.e.d();
        if(this.proxyState.c.J(this.columnInfo.sourceTemplateFileIndex)) {
            return null;
        }
        return (TemplateFile) this.proxyState.e.i(TemplateFile.class, this.proxyState.c.o(this.columnInfo.sourceTemplateFileIndex), Collections.emptyList());
    }

    @Override
    public final String realmGet$templateId() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.templateIdIndex);
    }

    @Override
    public final String realmGet$templateTitle() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.templateTitleIndex);
    }

    @Override
    public final String realmGet$templatedUrl() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.templatedUrlIndex);
    }

    @Override
    public final Date realmGet$updatedAt() {
        this.proxyState.e.d();
        if(this.proxyState.c.g(this.columnInfo.updatedAtIndex)) {
            return null;
        }
        return this.proxyState.c.C(this.columnInfo.updatedAtIndex);
    }

    @Override
    public final UpdatedBy realmGet$updatedBy() {
        this.proxyState.e.d();
        if (this.proxyState.c.J(this.columnInfo.updatedByIndex)) {
            return null;
        }
        return (UpdatedBy) this.proxyState.e.i(UpdatedBy.class, this.proxyState.c.o(this.columnInfo.updatedByIndex), Collections.emptyList());
    }

    @Override
    public final void realmSet$area(final ChecklistDetailArea area) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        final BaseRealm e = proxyState.e;
        final Realm realm = (Realm)e;
        if(!proxyState.b) {
            e.d();
            if(area == null) {
                this.proxyState.c.F(this.columnInfo.areaIndex);
                return;
            }
            this.proxyState.a(area);
            this.proxyState.c.e(this.columnInfo.areaIndex, ((RealmObjectProxy)area).u().c.P());
            return;
        }
        else {
            if(!this.proxyState.f) {
                return;
            }
            if(this.proxyState.g.contains("area")) {
                return;
            }
            ChecklistDetailArea y = area;
            if(area != null) {
                final boolean managed = RealmObject.isManaged(area);
                y = area;
                if(!managed) {
                    // In the b-true path an unmanaged area is first passed through realm.y.
                    // CreatedBy and Organization also use y, while UpdatedBy, InspectionProject,
                    // TemplateFile and the list elements use z.
                    y = (ChecklistDetailArea)realm.y(area);
                }
            }
            final ProxyState<ChecklistDetail> proxyState1 = this.proxyState;
            final Row c = proxyState1.c;
            if(y == null) {
                c.F(this.columnInfo.areaIndex);
                return;
            }
            proxyState1.a(y);
            // The write in this path goes through the row's table (c.c()) with G, passing the
            // column, this row's P() and the target row's P().
            c.c().G(this.columnInfo.areaIndex, c.P(), ((RealmObjectProxy)y).u().c.P());
        }
    }

    @Override
    public final void realmSet$areaId(final String s) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        if(!proxyState.b) {
            proxyState.e.d();
            if(s == null) {
                this.proxyState.c.k(this.columnInfo.areaIdIndex);
                return;
            }
            this.proxyState.c.a(this.columnInfo.areaIdIndex, s);
        }
        else {
            if(!proxyState.f) {
                return;
            }
            final Row c = proxyState.c;
            if(s == null) {
                c.c().I(this.columnInfo.areaIdIndex, c.P());
                return;
            }
            c.c().J(this.columnInfo.areaIdIndex, c.P(), s);
        }
    }

    @Override
    public final void realmSet$assignments(RealmList<ChecklistAssignee> list) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        final boolean b = proxyState.b;
        int i = 0;
        if(b) {
            if(!proxyState.f) {
                return;
            }
            if(proxyState.g.contains("assignments")) {
                return;
            }
            if(list != null && !list.c()) {
                final Realm realm = (Realm)this.proxyState.e;
                RealmList<ChecklistAssignee> list2 = new RealmList<>();
                for (ChecklistAssignee checklistAssignee : list) {
                    if(checklistAssignee != null && !RealmObject.isManaged(checklistAssignee)) {
                        checklistAssignee = (ChecklistAssignee)realm.z(checklistAssignee);
                    }
                    list2.add(checklistAssignee);
                }
                list = list2;
            }
        }
        this.proxyState.e.d();
        final OsList b3 = this.proxyState.c.B(this.columnInfo.assignmentsIndex);
        // An incoming list the same length as the stored OsList is rewritten in place through the
        // helper. Any other length, or a null list, goes through L() and then, if non-null,
        // through OsListUtil.addRowKey one element at a time.
        if(list != null && list.size() == b3.Z()) {
            int size = list.size();
            ChecklistAssignee realmModel;
            // The loop body runs proxyState.a on each element before the update expression reads
            // that element's row. Every element must implement RealmObjectProxy here, since its
            // state is read through u().
            for(int i1 = 0; i1 < size; i1 = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy)realmModel).u().c, b3, i1, i1, 1)) {
                realmModel = list.get(i1);
                this.proxyState.a(realmModel);
            }
        }
        else {
            b3.L();
            // A null list still reaches L() before this return. Only the append loop is skipped.
            if(list == null) {
                return;
            }
            int size2 = list.size();
            ChecklistAssignee realmModel2;
            for(; i < size2; i = OsListUtil.addRowKey(((RealmObjectProxy)realmModel2).u().c, b3, i, 1)) {
                realmModel2 = list.get(i);
                this.proxyState.a(realmModel2);
            }
        }
    }

    @Override
    public final void realmSet$attachmentCount(final Integer n) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        if(!proxyState.b) {
            proxyState.e.d();
            if(n == null) {
                this.proxyState.c.k(this.columnInfo.attachmentCountIndex);
                return;
            }
            this.proxyState.c.f(this.columnInfo.attachmentCountIndex, n.intValue());
        }
        else {
            if(!proxyState.f) {
                return;
            }
            final Row c = proxyState.c;
            if(n == null) {
                c.c().I(this.columnInfo.attachmentCountIndex, c.P());
                return;
            }
            c.c().H(this.columnInfo.attachmentCountIndex, c.P(), n.intValue());
        }
    }

    @Override
    public final void realmSet$baseTemplateFile(final TemplateFile templateFile) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        final BaseRealm e = proxyState.e;
        final Realm realm = (Realm)e;
        if(!proxyState.b) {
            e.d();
            if(templateFile == null) {
                this.proxyState.c.F(this.columnInfo.baseTemplateFileIndex);
                return;
            }
            this.proxyState.a(templateFile);
            this.proxyState.c.e(this.columnInfo.baseTemplateFileIndex, ((RealmObjectProxy)templateFile).u().c.P());
            return;
        }
        else {
            if(!this.proxyState.f) {
                return;
            }
            if(this.proxyState.g.contains("baseTemplateFile")) {
                return;
            }
            TemplateFile doc = templateFile;
            if(templateFile != null) {
                final boolean managed = RealmObject.isManaged(templateFile);
                doc = templateFile;
                if(!managed) {
                    doc = (TemplateFile)realm.z(templateFile);
                }
            }
            final ProxyState<ChecklistDetail> proxyState1 = this.proxyState;
            final Row c = proxyState1.c;
            if(doc == null) {
                c.F(this.columnInfo.baseTemplateFileIndex);
                return;
            }
            proxyState1.a(doc);
            c.c().G(this.columnInfo.baseTemplateFileIndex, c.P(), ((RealmObjectProxy)doc).u().c.P());
        }
    }

    @Override
    public final void realmSet$canAssign(final boolean b) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        if(!proxyState.b) {
            proxyState.e.d();
            this.proxyState.c.v(this.columnInfo.canAssignIndex, b);
        }
        else {
            if(!proxyState.f) {
                return;
            }
            final Row c = proxyState.c;
            c.c().D(this.columnInfo.canAssignIndex, c.P(), b);
        }
    }

    @Override
    public final void realmSet$canUnassign(final boolean b) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        if(!proxyState.b) {
            proxyState.e.d();
            this.proxyState.c.v(this.columnInfo.canUnassignIndex, b);
        }
        else {
            if(!proxyState.f) {
                return;
            }
            final Row c = proxyState.c;
            c.c().D(this.columnInfo.canUnassignIndex, c.P(), b);
        }
    }

    @Override
    public final void realmSet$checklistDescription(final String s) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        if(!proxyState.b) {
            proxyState.e.d();
            if(s == null) {
                this.proxyState.c.k(this.columnInfo.checklistDescriptionIndex);
                return;
            }
            this.proxyState.c.a(this.columnInfo.checklistDescriptionIndex, s);
        }
        else {
            if(!proxyState.f) {
                return;
            }
            final Row c = proxyState.c;
            if(s == null) {
                c.c().I(this.columnInfo.checklistDescriptionIndex, c.P());
                return;
            }
            c.c().J(this.columnInfo.checklistDescriptionIndex, c.P(), s);
        }
    }

    @Override
    public final void realmSet$checklistNumber(final String s) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        if(!proxyState.b) {
            proxyState.e.d();
            if(s == null) {
                this.proxyState.c.k(this.columnInfo.checklistNumberIndex);
                return;
            }
            this.proxyState.c.a(this.columnInfo.checklistNumberIndex, s);
        }
        else {
            if(!proxyState.f) {
                return;
            }
            final Row c = proxyState.c;
            if(s == null) {
                c.c().I(this.columnInfo.checklistNumberIndex, c.P());
                return;
            }
            c.c().J(this.columnInfo.checklistNumberIndex, c.P(), s);
        }
    }

    @Override
    public final void realmSet$checklistPercentageCompleted(final String s) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        if(!proxyState.b) {
            proxyState.e.d();
            if(s == null) {
                this.proxyState.c.k(this.columnInfo.checklistPercentageCompletedIndex);
                return;
            }
            this.proxyState.c.a(this.columnInfo.checklistPercentageCompletedIndex, s);
        }
        else {
            if(!proxyState.f) {
                return;
            }
            final Row c = proxyState.c;
            if(s == null) {
                c.c().I(this.columnInfo.checklistPercentageCompletedIndex, c.P());
                return;
            }
            c.c().J(this.columnInfo.checklistPercentageCompletedIndex, c.P(), s);
        }
    }

    @Override
    public final void realmSet$checklistStatus(final String s) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        if(!proxyState.b) {
            proxyState.e.d();
            if(s == null) {
                this.proxyState.c.k(this.columnInfo.checklistStatusIndex);
                return;
            }
            this.proxyState.c.a(this.columnInfo.checklistStatusIndex, s);
        }
        else {
            if(!proxyState.f) {
                return;
            }
            final Row c = proxyState.c;
            if(s == null) {
                c.c().I(this.columnInfo.checklistStatusIndex, c.P());
                return;
            }
            c.c().J(this.columnInfo.checklistStatusIndex, c.P(), s);
        }
    }

    @Override
    public final void realmSet$checklistTitle(final String s) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        if(!proxyState.b) {
            proxyState.e.d();
            if(s == null) {
                this.proxyState.c.k(this.columnInfo.checklistTitleIndex);
                return;
            }
            this.proxyState.c.a(this.columnInfo.checklistTitleIndex, s);
        }
        else {
            if(!proxyState.f) {
                return;
            }
            final Row c = proxyState.c;
            if(s == null) {
                c.c().I(this.columnInfo.checklistTitleIndex, c.P());
                return;
            }
            c.c().J(this.columnInfo.checklistTitleIndex, c.P(), s);
        }
    }

    @Override
    public final void realmSet$createdAt(final Date date) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        if(!proxyState.b) {
            proxyState.e.d();
            if(date == null) {
                this.proxyState.c.k(this.columnInfo.createdAtIndex);
                return;
            }
            this.proxyState.c.r(this.columnInfo.createdAtIndex, date);
        }
        else {
            if(!proxyState.f) {
                return;
            }
            final Row c = proxyState.c;
            if(date == null) {
                c.c().I(this.columnInfo.createdAtIndex, c.P());
                return;
            }
            c.c().E(this.columnInfo.createdAtIndex, c.P(), date);
        }
    }

    @Override
    public final void realmSet$createdBy(final CreatedBy createdBy) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        final BaseRealm e = proxyState.e;
        final Realm realm = (Realm)e;
        if(!proxyState.b) {
            e.d();
            if(createdBy == null) {
                this.proxyState.c.F(this.columnInfo.createdByIndex);
                return;
            }
            this.proxyState.a(createdBy);
            this.proxyState.c.e(this.columnInfo.createdByIndex, ((RealmObjectProxy)createdBy).u().c.P());
            return;
        }
        else {
            if(!this.proxyState.f) {
                return;
            }
            if(this.proxyState.g.contains("createdBy")) {
                return;
            }
            CreatedBy doc = createdBy;
            if(createdBy != null) {
                final boolean managed = RealmObject.isManaged(createdBy);
                doc = createdBy;
                if(!managed) {
                    doc = (CreatedBy)realm.y(createdBy);
                }
            }
            final ProxyState<ChecklistDetail> proxyState1 = this.proxyState;
            final Row c = proxyState1.c;
            if(doc == null) {
                c.F(this.columnInfo.createdByIndex);
                return;
            }
            proxyState1.a(doc);
            c.c().G(this.columnInfo.createdByIndex, c.P(), ((RealmObjectProxy)doc).u().c.P());
        }
    }

    @Override
    public final void realmSet$createdById(final String s) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        if(!proxyState.b) {
            proxyState.e.d();
            if(s == null) {
                this.proxyState.c.k(this.columnInfo.createdByIdIndex);
                return;
            }
            this.proxyState.c.a(this.columnInfo.createdByIdIndex, s);
        }
        else {
            if(!proxyState.f) {
                return;
            }
            final Row c = proxyState.c;
            if(s == null) {
                c.c().I(this.columnInfo.createdByIdIndex, c.P());
                return;
            }
            c.c().J(this.columnInfo.createdByIdIndex, c.P(), s);
        }
    }

    @Override
    public final void realmSet$diffData(final String s) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        if(!proxyState.b) {
            proxyState.e.d();
            if(s == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'diffData' to null.");
            }
            this.proxyState.c.a(this.columnInfo.diffDataIndex, s);
        }
        else {
            if(!proxyState.f) {
                return;
            }
            final Row c = proxyState.c;
            if(s == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'diffData' to null.");
            }
            c.c().J(this.columnInfo.diffDataIndex, c.P(), s);
        }
    }

    @Override
    public final void realmSet$dueDate(final Date date) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        if(!proxyState.b) {
            proxyState.e.d();
            if(date == null) {
                this.proxyState.c.k(this.columnInfo.dueDateIndex);
                return;
            }
            this.proxyState.c.r(this.columnInfo.dueDateIndex, date);
        }
        else {
            if(!proxyState.f) {
                return;
            }
            final Row c = proxyState.c;
            if(date == null) {
                c.c().I(this.columnInfo.dueDateIndex, c.P());
                return;
            }
            c.c().E(this.columnInfo.dueDateIndex, c.P(), date);
        }
    }

    @Override
    public final void realmSet$formData(final String s) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        if(!proxyState.b) {
            proxyState.e.d();
            if(s == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'formData' to null.");
            }
            this.proxyState.c.a(this.columnInfo.formDataIndex, s);
        }
        else {
            if(!proxyState.f) {
                return;
            }
            final Row c = proxyState.c;
            if(s == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'formData' to null.");
            }
            c.c().J(this.columnInfo.formDataIndex, c.P(), s);
        }
    }

    @Override
    public final void realmSet$groups(RealmList<Group> list) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        final boolean b = proxyState.b;
        int i = 0;
        if(b) {
            if(!proxyState.f) {
                return;
            }
            if(proxyState.g.contains("groups")) {
                return;
            }
            if(list != null && !list.c()) {
                final Realm realm = (Realm)this.proxyState.e;
                RealmList<Group> list2 = new RealmList<>();
                for (Group group : list) {
                    if(group != null && !RealmObject.isManaged(group)) {
                        group = (Group)realm.z(group);
                    }
                    list2.add(group);
                }
                list = list2;
            }
        }
        this.proxyState.e.d();
        final OsList b3 = this.proxyState.c.B(this.columnInfo.groupsIndex);
        if (list != null && list.size() == b3.Z()) {
            int size = list.size();
            Group realmModel;
            for (int i1 = 0; i1 < size; i1 = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) realmModel).u().c, b3, i1, i1, 1)) {
                realmModel = list.get(i1);
                this.proxyState.a(realmModel);
            }
        }
        else {
            b3.L();
            if (list == null) {
                return;
            }
            int size2 = list.size();
            Group realmModel2;
            for (; i < size2; i = OsListUtil.addRowKey(((RealmObjectProxy) realmModel2).u().c, b3, i, 1)) {
                realmModel2 = list.get(i);
                this.proxyState.a(realmModel2);
            }
        }
    }

    @Override
    public final void realmSet$id(final String s) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        if(!proxyState.b) {
            throw RealmErrors.illegalChangeException(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realmSet$isChecklistReadOnly(final Boolean b) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        if(!proxyState.b) {
            proxyState.e.d();
            if(b == null) {
                this.proxyState.c.k(this.columnInfo.isChecklistReadOnlyIndex);
                return;
            }
            this.proxyState.c.v(this.columnInfo.isChecklistReadOnlyIndex, (boolean)b);
        }
        else {
            if(!proxyState.f) {
                return;
            }
            final Row c = proxyState.c;
            if(b == null) {
                c.c().I(this.columnInfo.isChecklistReadOnlyIndex, c.P());
                return;
            }
            c.c().D(this.columnInfo.isChecklistReadOnlyIndex, c.P(), (boolean)b);
        }
    }

    @Override
    public final void realmSet$isChecklistShared(final Boolean b) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        if(!proxyState.b) {
            proxyState.e.d();
            if(b == null) {
                this.proxyState.c.k(this.columnInfo.isChecklistSharedIndex);
                return;
            }
            this.proxyState.c.v(this.columnInfo.isChecklistSharedIndex, (boolean)b);
        }
        else {
            if(!proxyState.f) {
                return;
            }
            final Row c = proxyState.c;
            if(b == null) {
                c.c().I(this.columnInfo.isChecklistSharedIndex, c.P());
                return;
            }
            c.c().D(this.columnInfo.isChecklistSharedIndex, c.P(), (boolean)b);
        }
    }

    @Override
    public final void realmSet$items(RealmList<Item> list) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        final boolean b = proxyState.b;
        int i = 0;
        if(b) {
            if(!proxyState.f) {
                return;
            }
            if(proxyState.g.contains("items")) {
                return;
            }
            if(list != null && !list.c()) {
                final Realm realm = (Realm)this.proxyState.e;
                RealmList<Item> list2 = new RealmList<>();
                for (Item item : list) {
                    if(item != null && !RealmObject.isManaged(item)) {
                        item = (Item)realm.z(item);
                    }
                    list2.add(item);
                }
                list = list2;
            }
        }
        this.proxyState.e.d();
        final OsList b3 = this.proxyState.c.B(this.columnInfo.itemsIndex);
        if(list != null && list.size() == b3.Z()) {
            int size = list.size();
            Item realmModel;
            for(int i1 = 0; i1 < size; i1 = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy)realmModel).u().c, b3, i1, i1, 1)) {
                realmModel = list.get(i1);
                this.proxyState.a(realmModel);
            }
        }
        else {
            b3.L();
            if(list == null) {
                return;
            }
            int size2 = list.size();
            Item realmModel2;
            for(; i < size2; i = OsListUtil.addRowKey(((RealmObjectProxy)realmModel2).u().c, b3, i, 1)) {
                realmModel2 = list.get(i);
                this.proxyState.a(realmModel2);
            }
        }
    }

    @Override
    public final void realmSet$organization(final Organization organization) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        final BaseRealm e = proxyState.e;
        final Realm realm = (Realm)e;
        if(!proxyState.b) {
            e.d();
            if(organization == null) {
                this.proxyState.c.F(this.columnInfo.organizationIndex);
                return;
            }
            this.proxyState.a(organization);
            this.proxyState.c.e(this.columnInfo.organizationIndex, ((RealmObjectProxy)organization).u().c.P());
            return;
        }
        else {
            if(!this.proxyState.f) {
                return;
            }
            if(this.proxyState.g.contains("organization")) {
                return;
            }
            Organization y = organization;
            if(organization != null) {
                final boolean managed = RealmObject.isManaged(organization);
                y = organization;
                if(!managed) {
                    y = (Organization)realm.y(organization);
                }
            }
            final ProxyState<ChecklistDetail> proxyState1 = this.proxyState;
            final Row c = proxyState1.c;
            if (y == null) {
                c.F(this.columnInfo.organizationIndex);
                return;
            }
            proxyState1.a(y);
            c.c().G(this.columnInfo.organizationIndex, c.P(), ((RealmObjectProxy)y).u().c.P());
        }
    }

    @Override
    public final void realmSet$project(final InspectionProject inspectionProject) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        final BaseRealm e = proxyState.e;
        final Realm realm = (Realm)e;
        if(!proxyState.b) {
            e.d();
            if(inspectionProject == null) {
                this.proxyState.c.F(this.columnInfo.projectIndex);
                return;
            }
            this.proxyState.a(inspectionProject);
            this.proxyState.c.e(this.columnInfo.projectIndex, ((RealmObjectProxy)inspectionProject).u().c.P());
            return;
        }
        else {
            if(!this.proxyState.f) {
                return;
            }
            if(this.proxyState.g.contains("project")) {
                return;
            }
            InspectionProject doc = inspectionProject;
            if(inspectionProject != null) {
                final boolean managed = RealmObject.isManaged(inspectionProject);
                doc = inspectionProject;
                if(!managed) {
                    doc = (InspectionProject)realm.z(inspectionProject);
                }
            }
            final ProxyState<ChecklistDetail> proxyState1 = this.proxyState;
            final Row c = proxyState1.c;
            if(doc == null) {
                c.F(this.columnInfo.projectIndex);
                return;
            }
            proxyState1.a(doc);
            c.c().G(this.columnInfo.projectIndex, c.P(), ((RealmObjectProxy)doc).u().c.P());
        }
    }

    @Override
    public final void realmSet$sourceTemplateFile(final TemplateFile templateFile) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        final BaseRealm e = proxyState.e;
        final Realm realm = (Realm)e;
        if(!proxyState.b) {
            e.d();
            if(templateFile == null) {
                this.proxyState.c.F(this.columnInfo.sourceTemplateFileIndex);
                return;
            }
            this.proxyState.a(templateFile);
            this.proxyState.c.e(this.columnInfo.sourceTemplateFileIndex, ((RealmObjectProxy)templateFile).u().c.P());
            return;
        }
        else {
            if(!this.proxyState.f) {
                return;
            }
            if(this.proxyState.g.contains("sourceTemplateFile")) {
                return;
            }
            TemplateFile doc = templateFile;
            if(templateFile != null) {
                final boolean managed = RealmObject.isManaged(templateFile);
                doc = templateFile;
                if(!managed) {
                    doc = (TemplateFile)realm.z(templateFile);
                }
            }
            final ProxyState<ChecklistDetail> proxyState1 = this.proxyState;
            final Row c = proxyState1.c;
            if(doc == null) {
                c.F(this.columnInfo.sourceTemplateFileIndex);
                return;
            }
            proxyState1.a(doc);
            c.c().G(this.columnInfo.sourceTemplateFileIndex, c.P(), ((RealmObjectProxy)doc).u().c.P());
        }
    }

    @Override
    public final void realmSet$templateId(final String s) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        if(!proxyState.b) {
            proxyState.e.d();
            if(s == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'templateId' to null.");
            }
            this.proxyState.c.a(this.columnInfo.templateIdIndex, s);
        }
        else {
            if(!proxyState.f) {
                return;
            }
            final Row c = proxyState.c;
            if(s == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'templateId' to null.");
            }
            c.c().J(this.columnInfo.templateIdIndex, c.P(), s);
        }
    }

    @Override
    public final void realmSet$templateTitle(final String s) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        if(!proxyState.b) {
            proxyState.e.d();
            if(s == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'templateTitle' to null.");
            }
            this.proxyState.c.a(this.columnInfo.templateTitleIndex, s);
        }
        else {
            if(!proxyState.f) {
                return;
            }
            final Row c = proxyState.c;
            if(s == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'templateTitle' to null.");
            }
            c.c().J(this.columnInfo.templateTitleIndex, c.P(), s);
        }
    }

    @Override
    public final void realmSet$templatedUrl(final String s) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        if(!proxyState.b) {
            proxyState.e.d();
            if(s == null) {
                this.proxyState.c.k(this.columnInfo.templatedUrlIndex);
                return;
            }
            this.proxyState.c.a(this.columnInfo.templatedUrlIndex, s);
        }
        else {
            if(!proxyState.f) {
                return;
            }
            final Row c = proxyState.c;
            if(s == null) {
                c.c().I(this.columnInfo.templatedUrlIndex, c.P());
                return;
            }
            c.c().J(this.columnInfo.templatedUrlIndex, c.P(), s);
        }
    }

    @Override
    public final void realmSet$updatedAt(final Date date) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        if(!proxyState.b) {
            proxyState.e.d();
            if(date == null) {
                this.proxyState.c.k(this.columnInfo.updatedAtIndex);
                return;
            }
            this.proxyState.c.r(this.columnInfo.updatedAtIndex, date);
        }
        else {
            if(!proxyState.f) {
                return;
            }
            final Row c = proxyState.c;
            if(date == null) {
                c.c().I(this.columnInfo.updatedAtIndex, c.P());
                return;
            }
            c.c().E(this.columnInfo.updatedAtIndex, c.P(), date);
        }
    }

    @Override
    public final void realmSet$updatedBy(final UpdatedBy updatedBy) {
        final ProxyState<ChecklistDetail> proxyState = this.proxyState;
        final BaseRealm e = proxyState.e;
        final Realm realm = (Realm)e;
        if(!proxyState.b) {
            e.d();
            if(updatedBy == null) {
                this.proxyState.c.F(this.columnInfo.updatedByIndex);
                return;
            }
            this.proxyState.a(updatedBy);
            this.proxyState.c.e(this.columnInfo.updatedByIndex, ((RealmObjectProxy)updatedBy).u().c.P());
            return;
        }
        else {
            if(!this.proxyState.f) {
                return;
            }
            if(this.proxyState.g.contains("updatedBy")) {
                return;
            }

            UpdatedBy doc = updatedBy;
            if (updatedBy != null) {
                final boolean managed = RealmObject.isManaged(updatedBy);
                doc = updatedBy;
                if(!managed) {
                    doc = (UpdatedBy)realm.z(updatedBy);
                }
            }

            final ProxyState<ChecklistDetail> proxyState1 = this.proxyState;
            final Row c = proxyState1.c;
            if(doc == null) {
                c.F(this.columnInfo.updatedByIndex);
                return;
            }
            proxyState1.a(doc);
            c.c().G(this.columnInfo.updatedByIndex, c.P(), ((RealmObjectProxy)doc).u().c.P());
        }
    }

    @Override
    public final String toString() {
        // An invalid object is reported with the fixed text "Invalid object", and no getter is
        // called.
        if(!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        String realmGet$id;
        if (this.realmGet$id() != null) {
            realmGet$id = this.realmGet$id();
        }
        else {
            realmGet$id = "null";
        }
        String realmGet$checklistNumber;
        if (this.realmGet$checklistNumber() != null) {
            realmGet$checklistNumber = this.realmGet$checklistNumber();
        }
        else {
            realmGet$checklistNumber = "null";
        }
        String realmGet$checklistTitle;
        if (this.realmGet$checklistTitle() != null) {
            realmGet$checklistTitle = this.realmGet$checklistTitle();
        }
        else {
            realmGet$checklistTitle = "null";
        }
        String realmGet$checklistStatus;
        if (this.realmGet$checklistStatus() != null) {
            realmGet$checklistStatus = this.realmGet$checklistStatus();
        }
        else {
            realmGet$checklistStatus = "null";
        }
        Object realmGet$isChecklistShared;
        if (this.realmGet$isChecklistShared() != null) {
            realmGet$isChecklistShared = this.realmGet$isChecklistShared();
        }
        else {
            realmGet$isChecklistShared = "null";
        }
        Object realmGet$isChecklistReadOnly;
        if (this.realmGet$isChecklistReadOnly() != null) {
            realmGet$isChecklistReadOnly = this.realmGet$isChecklistReadOnly();
        }
        else {
            realmGet$isChecklistReadOnly = "null";
        }
        String realmGet$checklistDescription;
        if (this.realmGet$checklistDescription() != null) {
            realmGet$checklistDescription = this.realmGet$checklistDescription();
        }
        else {
            realmGet$checklistDescription = "null";
        }
        String realmGet$checklistPercentageCompleted;
        if (this.realmGet$checklistPercentageCompleted() != null) {
            realmGet$checklistPercentageCompleted = this.realmGet$checklistPercentageCompleted();
        }
        else {
            realmGet$checklistPercentageCompleted = "null";
        }
        String realmGet$templatedUrl;
        if (this.realmGet$templatedUrl() != null) {
            realmGet$templatedUrl = this.realmGet$templatedUrl();
        }
        else {
            realmGet$templatedUrl = "null";
        }
        Object realmGet$createdAt;
        if (this.realmGet$createdAt() != null) {
            realmGet$createdAt = this.realmGet$createdAt();
        }
        else {
            realmGet$createdAt = "null";
        }
        Object realmGet$updatedAt;
        if (this.realmGet$updatedAt() != null) {
            realmGet$updatedAt = this.realmGet$updatedAt();
        }
        else {
            realmGet$updatedAt = "null";
        }
        // Links are shown only as the class name of their target, or "null", never by their
        // contents.
        String s;
        if (this.realmGet$createdBy() != null) {
            s = "CreatedBy";
        }
        else {
            s = "null";
        }
        String s2;
        if (this.realmGet$updatedBy() != null) {
            s2 = "UpdatedBy";
        }
        else {
            s2 = "null";
        }
        String s3;
        if (this.realmGet$organization() != null) {
            s3 = "Organization";
        }
        else {
            s3 = "null";
        }
        String s4;
        if (this.realmGet$project() != null) {
            s4 = "InspectionProject";
        }
        else {
            s4 = "null";
        }
        String s5;
        if (this.realmGet$area() != null) {
            s5 = "ChecklistDetailArea";
        }
        else {
            s5 = "null";
        }
        final StringBuilder sb = new StringBuilder("ChecklistDetail = proxy[");
        sb.append("{id:");
        sb.append(realmGet$id);
        sb.append("}");
        sb.append(",");
        sb.append("{checklistNumber:");
        sb.append(realmGet$checklistNumber);
        sb.append("}");
        sb.append(",");
        sb.append("{checklistTitle:");
        sb.append(realmGet$checklistTitle);
        sb.append("}");
        sb.append(",");
        sb.append("{checklistStatus:");
        sb.append(realmGet$checklistStatus);
        sb.append("}");
        sb.append(",");
        sb.append("{isChecklistShared:");
        sb.append(realmGet$isChecklistShared);
        sb.append("}");
        sb.append(",");
        sb.append("{isChecklistReadOnly:");
        sb.append(realmGet$isChecklistReadOnly);
        sb.append("}");
        sb.append(",");
        sb.append("{checklistDescription:");
        sb.append(realmGet$checklistDescription);
        sb.append("}");
        sb.append(",");
        sb.append("{checklistPercentageCompleted:");
        sb.append(realmGet$checklistPercentageCompleted);
        sb.append("}");
        sb.append(",");
        sb.append("{templatedUrl:");
        sb.append(realmGet$templatedUrl);
        sb.append("}");
        sb.append(",");
        sb.append("{createdAt:");
        sb.append(realmGet$createdAt);
        sb.append("}");
        sb.append(",");
        sb.append("{updatedAt:");
        sb.append(realmGet$updatedAt);
        sb.append("}");
        sb.append(",");
        sb.append("{createdBy:");
        sb.append(s);
        sb.append("}");
        sb.append(",");
        sb.append("{updatedBy:");
        sb.append(s2);
        sb.append("}");
        sb.append(",");
        sb.append("{organization:");
        sb.append(s3);
        sb.append("}");
        sb.append(",");
        sb.append("{project:");
        sb.append(s4);
        sb.append("}");
        sb.append(",");
        sb.append("{area:");
        sb.append(s5);
        sb.append("}");
        sb.append(",");
        // Lists are shown by size only. Three stored groups print as {groups:RealmList<Group>[3]}.
        sb.append("{groups:RealmList<Group>[");
        sb.append(this.realmGet$groups().size());
        sb.append("]}");
        sb.append(",");
        sb.append("{items:RealmList<Item>[");
        sb.append(this.realmGet$items().size());
        sb.append("]}");
        sb.append(",");
        // These four strings are appended without the null substitution used above.
        // StringBuilder.append of a null String writes "null" anyway, so the output looks the
        // same.
        sb.append("{templateTitle:");
        sb.append(this.realmGet$templateTitle());
        sb.append("}");
        sb.append(",");
        sb.append("{templateId:");
        sb.append(this.realmGet$templateId());
        sb.append("}");
        sb.append(",");
        sb.append("{formData:");
        sb.append(this.realmGet$formData());
        sb.append("}");
        sb.append(",");
        sb.append("{diffData:");
        sb.append(this.realmGet$diffData());
        sb.append("}");
        sb.append(",");
        sb.append("{sourceTemplateFile:");
        String s6;
        if (this.realmGet$sourceTemplateFile() != null) {
            s6 = "TemplateFile";
        }
        else {
            s6 = "null";
        }
        sb.append(s6);
        sb.append("}");
        sb.append(",");
        sb.append("{baseTemplateFile:");
        String s7;
        if (this.realmGet$baseTemplateFile() != null) {
            s7 = "TemplateFile";
        }
        else {
            s7 = "null";
        }
        sb.append(s7);
        sb.append("}");
        sb.append(",");
        sb.append("{areaId:");
        String s8;
        if (this.realmGet$areaId() != null) {
            s8 = this.realmGet$areaId();
        }
        else {
            s8 = "null";
        }
        sb.append(s8);
        sb.append("}");
        sb.append(",");
        sb.append("{createdById:");
        String s9;
        if (this.realmGet$createdById() != null) {
            s9 = this.realmGet$createdById();
        }
        else {
            s9 = "null";
        }
        sb.append(s9);
        sb.append("}");
        sb.append(",");
        sb.append("{attachmentCount:");
        Object realmGet$attachmentCount;
        if (this.realmGet$attachmentCount() != null) {
            realmGet$attachmentCount = this.realmGet$attachmentCount();
        }
        else {
            realmGet$attachmentCount = "null";
        }
        sb.append(realmGet$attachmentCount);
        sb.append("}");
        sb.append(",");
        sb.append("{assignments:RealmList<ChecklistAssignee>[");
        sb.append(this.realmGet$assignments().size());
        sb.append("]}");
        sb.append(",");
        sb.append("{canAssign:");
        sb.append(this.realmGet$canAssign());
        sb.append("}");
        sb.append(",");
        sb.append("{canUnassign:");
        sb.append(this.realmGet$canUnassign());
        sb.append("}");
        sb.append(",");
        sb.append("{dueDate:");
        Object realmGet$dueDate;
        if (this.realmGet$dueDate() != null) {
            realmGet$dueDate = this.realmGet$dueDate();
        }
        else {
            realmGet$dueDate = "null";
        }
        // The due date, or "null", and the closing "}]" are passed to
        // StringBuilderUtil.appendAndBuild along with the builder, and its result is returned.
        return StringBuilderUtil.appendAndBuild(sb, realmGet$dueDate, "}]");
    }

    @Override
    public final ProxyState<?> u() {
        return this.proxyState;
    }
}
