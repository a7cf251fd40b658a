/*
 * Maps DailyReportsTemplate objects onto a Realm table of twenty columns keyed by the templateID
 * string, and moves them between plain Java objects and stored rows. The static block declares the
 * columns, a_2 resolves each column name to an index, and every realmGet$ and realmSet$ override
 * reads or writes one column of the row held in proxyState through those indices. copyOrUpdate,
 * insertOrUpdate and insertOrUpdateAll write a whole object graph into a Realm, matching an
 * existing row by templateID first. createDetachedCopy goes the other way and builds unmanaged
 * copies. All of these thread one cache map through their nested calls, so an object met again is
 * resolved from the cache instead of being written or copied a second time.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DRGroup;
import com.oracle.aconex.data.dailyReports.model.DRItem;
import com.oracle.aconex.data.dailyReports.model.DROrganization;
import com.oracle.aconex.data.dailyReports.model.DailyReportOwner;
import com.oracle.aconex.data.dailyReports.model.DailyReportProject;
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate;
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplateMetaData;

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

import objectbuilders.ObjectBuilderLists;
import proxyerrors.ProxyErrors;
import rowlists.RowLists;

/**
 * Stands in for a DailyReportsTemplate stored in a Realm: every realmGet$ and realmSet$ override
 * goes to the row held in proxyState instead of to Java fields, so code written against
 * DailyReportsTemplate works on stored objects too. The static methods at the end do the bulk work
 * of copying, inserting and detaching whole templates, together with the matching methods of n5_2,
 * t4_2, p4_2, r4_2, r6_2 and l5_2 for the linked classes.
 */
public final class t6_2 extends DailyReportsTemplate implements RealmObjectProxy {
    /**
     * Describes the twenty persisted properties of DailyReportsTemplate; it is built once in the
     * static block below and shared by every instance of the class.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column indices for this row's table, assigned in L() from the thread's object context; every
     * accessor reads its column index from here, so it must be set before any getter or setter
     * runs.
     */
    public a_2 columnInfo;
    /**
     * Holds the realm in e, the row in c and the values b, f and g that the setters test; L() only
     * fills it while it is still null, so an instance keeps its first binding.
     */
    public ProxyState<DailyReportsTemplate> proxyState;
    /**
     * List wrapper built on the first realmGet$groups call and kept here; later calls return this
     * same RealmList instead of building a new one over the row.
     */
    public RealmList<DRGroup> groupsList;
    /**
     * Same lazy cache as groupsList, for the items column.
     */
    public RealmList<DRItem> itemsList;
    /**
     * Lazy cache for the permissions column, which is built through q(..., STRING_LIST) rather
     * than B because the column holds strings instead of links.
     */
    public RealmList<String> permissionsList;
    /**
     * Same lazy cache as groupsList, for the reportOwners column.
     */
    public RealmList<DailyReportOwner> reportOwnersList;

    /**
     * Maps each of the twenty column names to the long index that the accessors pass to the row
     * and that the static methods pass to the native Table calls; L() takes an instance of it from
     * the thread's object context, and copyOrUpdate passes one into that context.
     */
    public static final class a_2 extends ColumnInfo {
        public long dailyReportHasCustomColumnsIndex;
        public long dailyReportTypeIndex;
        public long descriptionIndex;
        public long groupsIndex;
        public long hasMandatoryGroupsIndex;
        public long isPdfFormIndex;
        public long isPublishedIndex;
        public long itemsIndex;
        public long metadataIndex;
        public long organizationIndex;
        public long permissionsIndex;
        public long projectIndex;
        public long projectStartDateIndex;
        public long reportOwnersIndex;
        public long seedTemplateVersionIndex;
        public long statusIndex;
        public long templateIDIndex;
        public long templateTitleIndex;
        public long typeIndex;
        public long versionIndex;

        /**
         * The 20 handed to super matches the twenty a(...) calls below; each index field keeps
         * whatever a(...) returns for its column name in the DailyReportsTemplate object schema,
         * using the same class name that the static block gives the builder.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(20, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DailyReportsTemplate");
            // templateID is the column that copyOrUpdate, insertOrUpdate and insertOrUpdateAll
            // search when matching an incoming object to a row already in the table.
            this.templateIDIndex = a("templateID", "templateID", objectSchemaInfo);
            this.templateTitleIndex = a("templateTitle", "templateTitle", objectSchemaInfo);
            this.statusIndex = a("status", "status", objectSchemaInfo);
            this.descriptionIndex = a("description", "description", objectSchemaInfo);
            this.typeIndex = a("type", "type", objectSchemaInfo);
            this.versionIndex = a("version", "version", objectSchemaInfo);
            this.projectIndex = a("project", "project", objectSchemaInfo);
            this.organizationIndex = a("organization", "organization", objectSchemaInfo);
            this.groupsIndex = a("groups", "groups", objectSchemaInfo);
            this.itemsIndex = a("items", "items", objectSchemaInfo);
            this.metadataIndex = a("metadata", "metadata", objectSchemaInfo);
            this.permissionsIndex = a("permissions", "permissions", objectSchemaInfo);
            this.reportOwnersIndex = a("reportOwners", "reportOwners", objectSchemaInfo);
            this.isPublishedIndex = a("isPublished", "isPublished", objectSchemaInfo);
            this.isPdfFormIndex = a("isPdfForm", "isPdfForm", objectSchemaInfo);
            this.seedTemplateVersionIndex = a("seedTemplateVersion", "seedTemplateVersion", objectSchemaInfo);
            this.dailyReportTypeIndex = a("dailyReportType", "dailyReportType", objectSchemaInfo);
            this.projectStartDateIndex = a("projectStartDate", "projectStartDate", objectSchemaInfo);
            this.hasMandatoryGroupsIndex = a("hasMandatoryGroups", "hasMandatoryGroups", objectSchemaInfo);
            this.dailyReportHasCustomColumnsIndex = a("dailyReportHasCustomColumns", "dailyReportHasCustomColumns", objectSchemaInfo);
        }

        /**
         * Copies all twenty indices from src to dst; both arguments must be a_2 instances or the
         * casts throw ClassCastException, and a field added to a_2 without a matching line here
         * would keep its old value in dst.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            a_2 srcInfo = (a_2) src;
            a_2 dstInfo = (a_2) dst;
            dstInfo.templateIDIndex = srcInfo.templateIDIndex;
            dstInfo.templateTitleIndex = srcInfo.templateTitleIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.versionIndex = srcInfo.versionIndex;
            dstInfo.projectIndex = srcInfo.projectIndex;
            dstInfo.organizationIndex = srcInfo.organizationIndex;
            dstInfo.groupsIndex = srcInfo.groupsIndex;
            dstInfo.itemsIndex = srcInfo.itemsIndex;
            dstInfo.metadataIndex = srcInfo.metadataIndex;
            dstInfo.permissionsIndex = srcInfo.permissionsIndex;
            dstInfo.reportOwnersIndex = srcInfo.reportOwnersIndex;
            dstInfo.isPublishedIndex = srcInfo.isPublishedIndex;
            dstInfo.isPdfFormIndex = srcInfo.isPdfFormIndex;
            dstInfo.seedTemplateVersionIndex = srcInfo.seedTemplateVersionIndex;
            dstInfo.dailyReportTypeIndex = srcInfo.dailyReportTypeIndex;
            dstInfo.projectStartDateIndex = srcInfo.projectStartDateIndex;
            dstInfo.hasMandatoryGroupsIndex = srcInfo.hasMandatoryGroupsIndex;
            dstInfo.dailyReportHasCustomColumnsIndex = srcInfo.dailyReportHasCustomColumnsIndex;
        }
    }

    static {
        // The 20 here, the 20 passed to super in a_2 and the twenty builder calls below all
        // describe the same set of columns, so they change together when a property is added or
        // removed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(20, "DailyReportsTemplate");
        // templateID is the only property whose third argument is true, and it is the column the
        // rest of the class treats as the key: rows are looked up by it, and realmSet$templateID
        // refuses to change it on its direct branch.
        builder.b("templateID", RealmFieldType.STRING, true, false, false);
        builder.b("templateTitle", RealmFieldType.STRING, false, false, false);
        builder.b("status", RealmFieldType.STRING, false, false, false);
        builder.b("description", RealmFieldType.STRING, false, false, false);
        builder.b("type", RealmFieldType.STRING, false, false, false);
        // version and seedTemplateVersion are INTEGER columns; their getters read them back
        // through a narrowing cast to int, and the insert methods write them with longValue().
        builder.b("version", RealmFieldType.INTEGER, false, false, false);
        // Each link and list property names its target class by string; these are the same classes
        // that copyOrUpdate later resolves through realmSchema.e(...) when copying nested objects.
        builder.a("project", RealmFieldType.OBJECT, "DailyReportProject");
        builder.a("organization", RealmFieldType.OBJECT, "DROrganization");
        builder.a("groups", RealmFieldType.LIST, "DRGroup");
        builder.a("items", RealmFieldType.LIST, "DRItem");
        builder.a("metadata", RealmFieldType.OBJECT, "DailyReportsTemplateMetaData");
        // permissions is the only STRING_LIST column and is declared through c with no target
        // class, unlike the three object lists declared through a.
        builder.c("permissions", RealmFieldType.STRING_LIST);
        builder.a("reportOwners", RealmFieldType.LIST, "DailyReportOwner");
        builder.b("isPublished", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("isPdfForm", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("seedTemplateVersion", RealmFieldType.INTEGER, false, false, false);
        builder.b("dailyReportType", RealmFieldType.STRING, false, false, false);
        builder.b("projectStartDate", RealmFieldType.STRING, false, false, false);
        builder.b("hasMandatoryGroups", RealmFieldType.BOOLEAN, false, false, false);
        // The only property whose last argument is true; it is also the only one read and written
        // as a primitive boolean, so its getter, setter, toString, createDetachedCopy and both
        // insert methods have no null case for it.
        builder.b("dailyReportHasCustomColumns", RealmFieldType.BOOLEAN, false, false, true);
        // d() completes the builder and its result is kept in the static schemaInfo.
        schemaInfo = builder.d();
    }

    public t6_2() {
        this.proxyState.c();
    }

    /**
     * Binds this proxy to the realm, row and column info that a caller placed in the current
     * thread's object context; it returns at once if proxyState is already set, so a second call
     * leaves the first binding in place.
     */
    @Override
    public final void L() {
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.m is a ThreadLocal, so the context read here is the one filled on this thread;
        // copyOrUpdate shows the order, calling b(...) on the context before constructing a t6_2
        // and a() afterwards.
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (a_2) realmObjectContext.c;
        ProxyState<DailyReportsTemplate> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        // Context a becomes the realm (e) and context b the row (c); context d and e go to
        // proxyState f and g, which the setters read as the acceptDefaultValue flag and as a set
        // of field names whose writes are skipped.
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    @Override
    public final ProxyState<?> u() {
        return this.proxyState;
    }

    @Override
    public final String realmGet$description() {
        // Every accessor calls d() on the realm before touching the row; a new column accessor
        // keeps that call ahead of its row read, as all of these do.
        this.proxyState.e.d();
        // String getters have no null branch of their own and return whatever K gives for the
        // column.
        return this.proxyState.c.K(this.columnInfo.descriptionIndex);
    }

    @Override
    public final boolean realmGet$dailyReportHasCustomColumns() {
        // A primitive boolean, so there is no g(...) test as in the Boolean getters and z's value
        // is returned directly.
        this.proxyState.e.d();
        return this.proxyState.c.z(this.columnInfo.dailyReportHasCustomColumnsIndex);
    }

    @Override
    public final String realmGet$dailyReportType() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.dailyReportTypeIndex);
    }

    @Override
    public final RealmList<DRGroup> realmGet$groups() {
        this.proxyState.e.d();
        RealmList<DRGroup> realmList = this.groupsList;
        // Returns the cached wrapper when present, so two calls give the same RealmList instance
        // and changes made through one are seen through the other.
        if (realmList != null) {
            return realmList;
        }
        // Wraps the row's link list from B(groupsIndex) for DRGroup elements and caches it on the
        // proxy; the wrapper is built only once per proxy.
        RealmList<DRGroup> realmList2 = new RealmList<>(this.proxyState.e, this.proxyState.c.B(this.columnInfo.groupsIndex), DRGroup.class);
        this.groupsList = realmList2;
        return realmList2;
    }

    @Override
    public final Boolean realmGet$hasMandatoryGroups() {
        this.proxyState.e.d();
        // When g(index) is true the getter returns null; otherwise z reads the value and it is
        // boxed, so callers must handle a null Boolean.
        if (this.proxyState.c.g(this.columnInfo.hasMandatoryGroupsIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.c.z(this.columnInfo.hasMandatoryGroupsIndex));
    }

    @Override
    public final Boolean realmGet$isPdfForm() {
        this.proxyState.e.d();
        // Same null test as hasMandatoryGroups: null when g(index) is true, otherwise the boxed z
        // value.
        if (this.proxyState.c.g(this.columnInfo.isPdfFormIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.c.z(this.columnInfo.isPdfFormIndex));
    }

    @Override
    public final Boolean realmGet$isPublished() {
        this.proxyState.e.d();
        // Same null test as hasMandatoryGroups, for isPublished.
        if (this.proxyState.c.g(this.columnInfo.isPublishedIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.c.z(this.columnInfo.isPublishedIndex));
    }

    @Override
    public final RealmList<DRItem> realmGet$items() {
        this.proxyState.e.d();
        // Same lazy caching as realmGet$groups, for DRItem elements.
        RealmList<DRItem> realmList = this.itemsList;
        if (realmList != null) {
            return realmList;
        }
        RealmList<DRItem> realmList2 = new RealmList<>(this.proxyState.e, this.proxyState.c.B(this.columnInfo.itemsIndex), DRItem.class);
        this.itemsList = realmList2;
        return realmList2;
    }

    @Override
    public final DailyReportsTemplateMetaData realmGet$metadata() {
        this.proxyState.e.d();
        // J(index) true yields null; otherwise the linked row index from o(index) goes to the
        // realm's i(...) with DailyReportsTemplateMetaData.class, and unlike the lists nothing is
        // cached on the proxy, so each call goes through i again.
        if (this.proxyState.c.J(this.columnInfo.metadataIndex)) {
            return null;
        }
        return (DailyReportsTemplateMetaData) this.proxyState.e.i(DailyReportsTemplateMetaData.class, this.proxyState.c.o(this.columnInfo.metadataIndex), Collections.emptyList());
    }

    @Override
    public final DROrganization realmGet$organization() {
        this.proxyState.e.d();
        // Same link read as realmGet$metadata, with DROrganization as the class.
        if (this.proxyState.c.J(this.columnInfo.organizationIndex)) {
            return null;
        }
        return (DROrganization) this.proxyState.e.i(DROrganization.class, this.proxyState.c.o(this.columnInfo.organizationIndex), Collections.emptyList());
    }

    @Override
    public final RealmList<String> realmGet$permissions() {
        this.proxyState.e.d();
        RealmList<String> realmList = this.permissionsList;
        if (realmList != null) {
            return realmList;
        }
        // The column is fetched with q(index, STRING_LIST) instead of B because it holds strings,
        // not links; the wrapper is cached like the object lists.
        RealmList<String> realmList2 = new RealmList<>(this.proxyState.e, this.proxyState.c.q(this.columnInfo.permissionsIndex, RealmFieldType.STRING_LIST), String.class);
        this.permissionsList = realmList2;
        return realmList2;
    }

    @Override
    public final DailyReportProject realmGet$project() {
        this.proxyState.e.d();
        // Same link read as realmGet$metadata, with DailyReportProject as the class.
        if (this.proxyState.c.J(this.columnInfo.projectIndex)) {
            return null;
        }
        return (DailyReportProject) this.proxyState.e.i(DailyReportProject.class, this.proxyState.c.o(this.columnInfo.projectIndex), Collections.emptyList());
    }

    @Override
    public final String realmGet$projectStartDate() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.projectStartDateIndex);
    }

    @Override
    public final RealmList<DailyReportOwner> realmGet$reportOwners() {
        this.proxyState.e.d();
        RealmList<DailyReportOwner> realmList = this.reportOwnersList;
        if (realmList != null) {
            return realmList;
        }
        // Same lazy caching as realmGet$groups, for DailyReportOwner elements.
        RealmList<DailyReportOwner> realmList2 = new RealmList<>(this.proxyState.e, this.proxyState.c.B(this.columnInfo.reportOwnersIndex), DailyReportOwner.class);
        this.reportOwnersList = realmList2;
        return realmList2;
    }

    @Override
    public final Integer realmGet$seedTemplateVersion() {
        this.proxyState.e.d();
        // null when g(index) is true; otherwise A's long is narrowed to int, which keeps only the
        // low 32 bits, so a stored 4294967297 would read back as 1.
        if (this.proxyState.c.g(this.columnInfo.seedTemplateVersionIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.c.A(this.columnInfo.seedTemplateVersionIndex));
    }

    @Override
    public final String realmGet$status() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.statusIndex);
    }

    @Override
    public final String realmGet$templateID() {
        this.proxyState.e.d();
        // Reads the key column; the static copy and insert methods call this on incoming objects
        // to find the row they match.
        return this.proxyState.c.K(this.columnInfo.templateIDIndex);
    }

    @Override
    public final String realmGet$templateTitle() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.templateTitleIndex);
    }

    @Override
    public final String realmGet$type() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.typeIndex);
    }

    @Override
    public final Integer realmGet$version() {
        this.proxyState.e.d();
        // Same narrowing as seedTemplateVersion: a stored 2147483648 would come back as
        // -2147483648.
        if (this.proxyState.c.g(this.columnInfo.versionIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.c.A(this.columnInfo.versionIndex));
    }

    @Override
    public final void realmSet$description(String value) {
        ProxyState<DailyReportsTemplate> proxyState = this.proxyState;
        // Every scalar setter has this shape. When proxyState.b is false, d() runs and the value
        // goes straight to the row: null to k(index), a string to a(index, value).
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(this.columnInfo.descriptionIndex);
                return;
            } else {
                this.proxyState.c.a(this.columnInfo.descriptionIndex, value);
                return;
            }
        }
        // When b is true the value is written only if f, read here as acceptDefaultValue, is set;
        // with f false the call returns without writing and without error.
        boolean acceptDefaultValue = proxyState.f;
        if (acceptDefaultValue) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.descriptionIndex, row.P());
            } else {
                row.c().J(this.columnInfo.descriptionIndex, row.P(), value);
            }
        }
    }

    /**
     * No null case because the column is a primitive boolean; the direct branch uses v and the
     * table branch D.
     */
    @Override
    public final void realmSet$dailyReportHasCustomColumns(boolean value) {
        ProxyState<DailyReportsTemplate> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            this.proxyState.c.v(this.columnInfo.dailyReportHasCustomColumnsIndex, value);
            return;
        }
        boolean acceptDefaultValue = proxyState.f;
        if (acceptDefaultValue) {
            Row row = proxyState.c;
            row.c().D(this.columnInfo.dailyReportHasCustomColumnsIndex, row.P(), value);
        }
    }

    @Override
    public final void realmSet$dailyReportType(String value) {
        ProxyState<DailyReportsTemplate> proxyState = this.proxyState;
        // Same two-branch write as realmSet$description, for dailyReportType.
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(this.columnInfo.dailyReportTypeIndex);
                return;
            } else {
                this.proxyState.c.a(this.columnInfo.dailyReportTypeIndex, value);
                return;
            }
        }
        boolean acceptDefaultValue = proxyState.f;
        if (acceptDefaultValue) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.dailyReportTypeIndex, row.P());
            } else {
                row.c().J(this.columnInfo.dailyReportTypeIndex, row.P(), value);
            }
        }
    }

    /**
     * Replaces the whole groups list. When b is true, the call does nothing unless f is set and
     * "groups" is absent from g; in that case the incoming list may be rebuilt below before it is
     * written.
     */
    @Override
    public final void realmSet$groups(RealmList<DRGroup> value) {
        ProxyState<DailyReportsTemplate> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("groups")) {
                return;
            }
            // The list is rebuilt only when value.c() is false: a null element is kept as null, an
            // element RealmObject.isManaged reports as managed is kept as is, and any other
            // element is replaced by what realm.z returns for it.
            if (value != null && !value.c()) {
                // The cast throws ClassCastException if proxyState.e is a BaseRealm other than
                // Realm.
                Realm realm = (Realm) this.proxyState.e;
                RealmList<DRGroup> unmanagedList = new RealmList<>();
                for (DRGroup item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.z(item);
                    }
                    unmanagedList.add(item);
                }
                value = unmanagedList;
            }
        }
        // Both branches meet here; d() is called before the stored list is fetched with
        // B(groupsIndex).
        this.proxyState.e.d();
        OsList oldList = this.proxyState.c.B(this.columnInfo.groupsIndex);
        // When value.size() equals oldList.Z(), elements are written by position; each element is
        // cast to RealmObjectProxy, so on the branch where b is false every element must already
        // be a proxy or the cast throws.
        if (value != null && value.size() == oldList.Z()) {
            int objects = value.size();
            DRGroup managedObject;
            // proxyState.a(managedObject) runs on each element before its row u().c is handed to
            // ConcatAndRowHelper.setRowAndSum with the list and index, and that helper's return
            // value becomes the next i.
            for (int i = 0; i < objects; i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) managedObject).u().c, oldList, i, i, 1)) {
                managedObject = value.get(i);
                this.proxyState.a(managedObject);
            }
        } else {
            // Any other case calls L() on the stored list and stops there for a null value; for
            // example, a stored list of 3 with a new value of 3 takes the positional branch, while
            // a new value of 2 or null comes here.
            oldList.L();
            if (value == null) {
                return;
            }
            int objects2 = value.size();
            DRGroup linkedObject;
            // Elements are appended in order, with proxyState.a run on each before
            // RowLists.appendRow receives its row, and the return of appendRow becomes the next
            // index.
            for (int i2 = 0; i2 < objects2; i2 = RowLists.appendRow(((RealmObjectProxy) linkedObject).u().c, oldList, i2, 1)) {
                linkedObject = value.get(i2);
                this.proxyState.a(linkedObject);
            }
        }
    }

    @Override
    public final void realmSet$hasMandatoryGroups(Boolean value) {
        ProxyState<DailyReportsTemplate> proxyState = this.proxyState;
        // Boolean setter: null goes to k(index) or, on the table branch, to I; a value is unboxed
        // for v or D only after the null test, so null never reaches booleanValue().
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(this.columnInfo.hasMandatoryGroupsIndex);
                return;
            } else {
                this.proxyState.c.v(this.columnInfo.hasMandatoryGroupsIndex, value.booleanValue());
                return;
            }
        }
        boolean acceptDefaultValue = proxyState.f;
        if (acceptDefaultValue) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.hasMandatoryGroupsIndex, row.P());
            } else {
                row.c().D(this.columnInfo.hasMandatoryGroupsIndex, row.P(), value.booleanValue());
            }
        }
    }

    @Override
    public final void realmSet$isPdfForm(Boolean value) {
        ProxyState<DailyReportsTemplate> proxyState = this.proxyState;
        // Same null-then-unbox order as realmSet$hasMandatoryGroups, for isPdfForm.
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(this.columnInfo.isPdfFormIndex);
                return;
            } else {
                this.proxyState.c.v(this.columnInfo.isPdfFormIndex, value.booleanValue());
                return;
            }
        }
        boolean acceptDefaultValue = proxyState.f;
        if (acceptDefaultValue) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.isPdfFormIndex, row.P());
            } else {
                row.c().D(this.columnInfo.isPdfFormIndex, row.P(), value.booleanValue());
            }
        }
    }

    @Override
    public final void realmSet$isPublished(Boolean value) {
        ProxyState<DailyReportsTemplate> proxyState = this.proxyState;
        // Same null-then-unbox order as realmSet$hasMandatoryGroups, for isPublished.
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(this.columnInfo.isPublishedIndex);
                return;
            } else {
                this.proxyState.c.v(this.columnInfo.isPublishedIndex, value.booleanValue());
                return;
            }
        }
        boolean acceptDefaultValue = proxyState.f;
        if (acceptDefaultValue) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.isPublishedIndex, row.P());
            } else {
                row.c().D(this.columnInfo.isPublishedIndex, row.P(), value.booleanValue());
            }
        }
    }

    /**
     * Same flow as realmSet$groups, gated on "items" in g, with DRItem elements converted through
     * realm.z on the b-true branch.
     */
    @Override
    public final void realmSet$items(RealmList<DRItem> value) {
        ProxyState<DailyReportsTemplate> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("items")) {
                return;
            }
            if (value != null && !value.c()) {
                Realm realm = (Realm) this.proxyState.e;
                RealmList<DRItem> unmanagedList = new RealmList<>();
                for (DRItem item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.z(item);
                    }
                    unmanagedList.add(item);
                }
                value = unmanagedList;
            }
        }
        this.proxyState.e.d();
        OsList oldList = this.proxyState.c.B(this.columnInfo.itemsIndex);
        // Positional write when the sizes agree, with the next index taken from setRowAndSum's
        // return; otherwise L() and append, exactly as for groups.
        if (value != null && value.size() == oldList.Z()) {
            int objects = value.size();
            DRItem managedObject;
            for (int i = 0; i < objects; i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) managedObject).u().c, oldList, i, i, 1)) {
                managedObject = value.get(i);
                this.proxyState.a(managedObject);
            }
        } else {
            oldList.L();
            if (value == null) {
                return;
            }
            int objects2 = value.size();
            DRItem linkedObject;
            for (int i2 = 0; i2 < objects2; i2 = RowLists.appendRow(((RealmObjectProxy) linkedObject).u().c, oldList, i2, 1)) {
                linkedObject = value.get(i2);
                this.proxyState.a(linkedObject);
            }
        }
    }

    /**
     * Sets or clears the single metadata link. When b is false, d() runs first, null goes to
     * F(index), and a non-null value goes through proxyState.a and then e(index, its row index),
     * so value must already be a RealmObjectProxy or the cast throws.
     */
    @Override
    public final void realmSet$metadata(DailyReportsTemplateMetaData value) {
        ProxyState<DailyReportsTemplate> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (!proxyState.b) {
            baseRealm.d();
            if (value == null) {
                this.proxyState.c.F(this.columnInfo.metadataIndex);
                return;
            }
            this.proxyState.a(value);
            this.proxyState.c.e(this.columnInfo.metadataIndex, ((RealmObjectProxy) value).u().c.P());
            return;
        }
        // When b is true, the link is written only if f is set and "metadata" is not in g; an
        // unmanaged value is replaced by realm.y(value) before linking.
        boolean acceptDefaultValue = proxyState.f;
        if (acceptDefaultValue && !proxyState.g.contains("metadata")) {
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            ProxyState<DailyReportsTemplate> proxyState2 = this.proxyState;
            Row row = proxyState2.c;
            if (value == null) {
                // null goes to the row's F, the same call the direct branch uses; a value is
                // linked through the table's G with this row's index and the target's row index.
                row.F(this.columnInfo.metadataIndex);
            } else {
                proxyState2.a(value);
                row.c().G(this.columnInfo.metadataIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
        }
    }

    /**
     * Same link write as realmSet$metadata, for organization, also using realm.y for an unmanaged
     * value on the b-true branch.
     */
    @Override
    public final void realmSet$organization(DROrganization value) {
        ProxyState<DailyReportsTemplate> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (!proxyState.b) {
            baseRealm.d();
            if (value == null) {
                this.proxyState.c.F(this.columnInfo.organizationIndex);
                return;
            }
            this.proxyState.a(value);
            this.proxyState.c.e(this.columnInfo.organizationIndex, ((RealmObjectProxy) value).u().c.P());
            return;
        }
        boolean acceptDefaultValue = proxyState.f;
        if (acceptDefaultValue && !proxyState.g.contains("organization")) {
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            ProxyState<DailyReportsTemplate> proxyState2 = this.proxyState;
            Row row = proxyState2.c;
            if (value == null) {
                row.F(this.columnInfo.organizationIndex);
            } else {
                proxyState2.a(value);
                row.c().G(this.columnInfo.organizationIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
        }
    }

    /**
     * Unlike the object lists, there is no same-size branch and no element conversion: once the b,
     * f and g checks pass, the stored list always gets L(), and a null value stops there.
     */
    @Override
    public final void realmSet$permissions(RealmList<String> value) {
        ProxyState<DailyReportsTemplate> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("permissions")) {
                return;
            }
        }
        this.proxyState.e.d();
        OsList oldList = this.proxyState.c.q(this.columnInfo.permissionsIndex, RealmFieldType.STRING_LIST);
        oldList.L();
        if (value == null) {
            return;
        }
        // Strings are appended in order, nulls through h and the rest through l; for example ["a",
        // null, "b"] gives l("a"), h(), l("b").
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            String linkedObject = value.get(i);
            if (linkedObject == null) {
                oldList.h();
            } else {
                oldList.l(linkedObject);
            }
        }
    }

    /**
     * Same as realmSet$metadata except that an unmanaged value on the b-true branch goes through
     * realm.z, the call the list setters use, instead of y.
     */
    @Override
    public final void realmSet$project(DailyReportProject value) {
        ProxyState<DailyReportsTemplate> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (!proxyState.b) {
            baseRealm.d();
            if (value == null) {
                this.proxyState.c.F(this.columnInfo.projectIndex);
                return;
            }
            this.proxyState.a(value);
            this.proxyState.c.e(this.columnInfo.projectIndex, ((RealmObjectProxy) value).u().c.P());
            return;
        }
        boolean acceptDefaultValue = proxyState.f;
        if (acceptDefaultValue && !proxyState.g.contains("project")) {
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }
            ProxyState<DailyReportsTemplate> proxyState2 = this.proxyState;
            Row row = proxyState2.c;
            if (value == null) {
                row.F(this.columnInfo.projectIndex);
            } else {
                proxyState2.a(value);
                row.c().G(this.columnInfo.projectIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
        }
    }

    @Override
    public final void realmSet$projectStartDate(String value) {
        ProxyState<DailyReportsTemplate> proxyState = this.proxyState;
        // Same two-branch write as realmSet$description, for projectStartDate.
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(this.columnInfo.projectStartDateIndex);
                return;
            } else {
                this.proxyState.c.a(this.columnInfo.projectStartDateIndex, value);
                return;
            }
        }
        boolean acceptDefaultValue = proxyState.f;
        if (acceptDefaultValue) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.projectStartDateIndex, row.P());
            } else {
                row.c().J(this.columnInfo.projectStartDateIndex, row.P(), value);
            }
        }
    }

    /**
     * Same flow as realmSet$groups, gated on "reportOwners" in g, with DailyReportOwner elements.
     */
    @Override
    public final void realmSet$reportOwners(RealmList<DailyReportOwner> value) {
        ProxyState<DailyReportsTemplate> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("reportOwners")) {
                return;
            }
            if (value != null && !value.c()) {
                Realm realm = (Realm) this.proxyState.e;
                RealmList<DailyReportOwner> unmanagedList = new RealmList<>();
                for (DailyReportOwner item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.z(item);
                    }
                    unmanagedList.add(item);
                }
                value = unmanagedList;
            }
        }
        this.proxyState.e.d();
        OsList oldList = this.proxyState.c.B(this.columnInfo.reportOwnersIndex);
        // Positional write when value.size() equals oldList.Z(), otherwise L() and append in
        // order, as for groups.
        if (value != null && value.size() == oldList.Z()) {
            int objects = value.size();
            DailyReportOwner managedObject;
            for (int i = 0; i < objects; i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) managedObject).u().c, oldList, i, i, 1)) {
                managedObject = value.get(i);
                this.proxyState.a(managedObject);
            }
        } else {
            oldList.L();
            if (value == null) {
                return;
            }
            int objects2 = value.size();
            DailyReportOwner linkedObject;
            for (int i2 = 0; i2 < objects2; i2 = RowLists.appendRow(((RealmObjectProxy) linkedObject).u().c, oldList, i2, 1)) {
                linkedObject = value.get(i2);
                this.proxyState.a(linkedObject);
            }
        }
    }

    @Override
    public final void realmSet$seedTemplateVersion(Integer value) {
        ProxyState<DailyReportsTemplate> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(this.columnInfo.seedTemplateVersionIndex);
                return;
            } else {
                this.proxyState.c.f(this.columnInfo.seedTemplateVersionIndex, value.intValue());
                return;
            }
        }
        boolean acceptDefaultValue = proxyState.f;
        if (acceptDefaultValue) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.seedTemplateVersionIndex, row.P());
            } else {
                row.c().H(this.columnInfo.seedTemplateVersionIndex, row.P(), value.intValue());
            }
        }
    }

    @Override
    public final void realmSet$status(String value) {
        ProxyState<DailyReportsTemplate> proxyState = this.proxyState;
        // Same two-branch write as realmSet$description, for status.
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(this.columnInfo.statusIndex);
                return;
            } else {
                this.proxyState.c.a(this.columnInfo.statusIndex, value);
                return;
            }
        }
        boolean acceptDefaultValue = proxyState.f;
        if (acceptDefaultValue) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.statusIndex, row.P());
            } else {
                row.c().J(this.columnInfo.statusIndex, row.P(), value);
            }
        }
    }

    @Override
    public final void realmSet$templateID(String value) {
        ProxyState<DailyReportsTemplate> proxyState = this.proxyState;
        // On the branch where b is false the key column is never written and a realm exception is
        // thrown with the message below; when b is true the call has no effect at all.
        if (!proxyState.b) {
            throw ProxyErrors.realmException(proxyState.e, "Primary key field 'templateID' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realmSet$templateTitle(String value) {
        ProxyState<DailyReportsTemplate> proxyState = this.proxyState;
        // Same two-branch write as realmSet$description, for templateTitle.
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(this.columnInfo.templateTitleIndex);
                return;
            } else {
                this.proxyState.c.a(this.columnInfo.templateTitleIndex, value);
                return;
            }
        }
        boolean acceptDefaultValue = proxyState.f;
        if (acceptDefaultValue) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.templateTitleIndex, row.P());
            } else {
                row.c().J(this.columnInfo.templateTitleIndex, row.P(), value);
            }
        }
    }

    @Override
    public final void realmSet$type(String value) {
        ProxyState<DailyReportsTemplate> proxyState = this.proxyState;
        // Same two-branch write as realmSet$description, for type.
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(this.columnInfo.typeIndex);
                return;
            } else {
                this.proxyState.c.a(this.columnInfo.typeIndex, value);
                return;
            }
        }
        boolean acceptDefaultValue = proxyState.f;
        if (acceptDefaultValue) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.typeIndex, row.P());
            } else {
                row.c().J(this.columnInfo.typeIndex, row.P(), value);
            }
        }
    }

    @Override
    public final void realmSet$version(Integer value) {
        ProxyState<DailyReportsTemplate> proxyState = this.proxyState;
        // Same Integer write as realmSet$seedTemplateVersion, for version.
        if (!proxyState.b) {
            proxyState.e.d();
            if (value == null) {
                this.proxyState.c.k(this.columnInfo.versionIndex);
                return;
            } else {
                this.proxyState.c.f(this.columnInfo.versionIndex, value.intValue());
                return;
            }
        }
        boolean acceptDefaultValue = proxyState.f;
        if (acceptDefaultValue) {
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(this.columnInfo.versionIndex, row.P());
            } else {
                row.c().H(this.columnInfo.versionIndex, row.P(), value.intValue());
            }
        }
    }

    /**
     * Builds a fresh a_2 resolved against the given schema; each call looks up all twenty column
     * indices again.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo2) {
        return new a_2(schemaInfo2);
    }

    /**
     * Produces a one-line summary in column order: scalars show their value or "null", links show
     * only the target class name or "null", and lists show only their size, for example
     * {groups:RealmList<DRGroup>[3]}.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // An object that RealmObject.isValid rejects returns "Invalid object" before any column is
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        stringBuilder.append("DailyReportsTemplate = proxy[");
        stringBuilder.append("{templateID:");
        // Each nullable getter is called twice, once for the test and once for the value, so each
        // such column is read from the row twice.
        stringBuilder.append(realmGet$templateID() != null ? realmGet$templateID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{templateTitle:");
        stringBuilder.append(realmGet$templateTitle() != null ? realmGet$templateTitle() : "null");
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
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version() != null ? realmGet$version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{project:");
        stringBuilder.append(realmGet$project() != null ? "DailyReportProject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organization:");
        stringBuilder.append(realmGet$organization() != null ? "DROrganization" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groups:");
        stringBuilder.append("RealmList<DRGroup>[");
        stringBuilder.append(realmGet$groups().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items:");
        stringBuilder.append("RealmList<DRItem>[");
        stringBuilder.append(realmGet$items().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{metadata:");
        stringBuilder.append(realmGet$metadata() != null ? "DailyReportsTemplateMetaData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{permissions:");
        stringBuilder.append("RealmList<String>[");
        stringBuilder.append(realmGet$permissions().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reportOwners:");
        stringBuilder.append("RealmList<DailyReportOwner>[");
        stringBuilder.append(realmGet$reportOwners().size());
        stringBuilder.append("]");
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
        stringBuilder.append("{seedTemplateVersion:");
        stringBuilder.append(realmGet$seedTemplateVersion() != null ? realmGet$seedTemplateVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dailyReportType:");
        stringBuilder.append(realmGet$dailyReportType() != null ? realmGet$dailyReportType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectStartDate:");
        stringBuilder.append(realmGet$projectStartDate() != null ? realmGet$projectStartDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasMandatoryGroups:");
        stringBuilder.append(realmGet$hasMandatoryGroups() != null ? realmGet$hasMandatoryGroups() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dailyReportHasCustomColumns:");
        // Appended directly, since this column is a primitive boolean and is never null.
        stringBuilder.append(realmGet$dailyReportHasCustomColumns());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path e.c.c, the table name r() and the row index P() in the usual
     * 31-multiplier form; equals compares these same three plus more, so equal proxies always
     * produce equal hashes.
     */
    @Override
    public final int hashCode() {
        String realmName = this.proxyState.e.c.c;
        String tableName = this.proxyState.c.c().r();
        long rowIndex = this.proxyState.c.P();
        // With a null path, a null table name and row index 5: result2 = (0 + 527) * 31 = 16337,
        // result3 = 0, and the result is (0 + 16337) * 31 + 5 = 506452.
        int result2 = ((realmName != null ? realmName.hashCode() : 0) + 527) * 31;
        int result3 = tableName != null ? tableName.hashCode() : 0;
        // (rowIndex >>> 32) ^ rowIndex folds the high half of the 64-bit index into the low half
        // before the int cast, as Long.hashCode does.
        return ((result3 + result2) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    /**
     * Two proxies are equal only when the class, realm path, p() result, version ID, table name
     * and row index all match; the same reference short-circuits to true.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() is compared rather than instanceof, so a plain DailyReportsTemplate never
        // equals a proxy even when every column value matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        String path = this.proxyState.e.c.c;
        String otherPath = ((t6_2) o).proxyState.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (this.proxyState.e.p() != ((t6_2) o).proxyState.e.p()) {
            return false;
        }
        // Version IDs come from e.e.getVersionID(); two proxies on one row with different version
        // IDs are unequal, while hashCode ignores the version, which still keeps equal objects
        // hashing alike.
        if (!this.proxyState.e.e.getVersionID().equals(((t6_2) o).proxyState.e.e.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.c.c().r();
        String otherTableName = ((t6_2) o).proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        if (this.proxyState.c.P() != ((t6_2) o).proxyState.c.P()) {
            return false;
        }
        return true;
    }

    /**
     * Returns a managed DailyReportsTemplate in realm for object. A live proxy from a realm with a
     * different b is rejected, one already in this realm comes back unchanged, and a cached source
     * returns its earlier result. With update set and a row already holding the same templateID,
     * every column of that row is rewritten through one OsObjectBuilder; otherwise a new row is
     * created from the plain columns and links and lists are attached afterwards through the new
     * proxy.
     */
    public static DailyReportsTemplate copyOrUpdate(Realm realm, a_2 columnInfo, DailyReportsTemplate object, boolean update, HashMap cache, Set flags) {
        // Frozen objects skip this block and go on to the cache and copy steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose realm is null is treated like an unmanaged object and copied.
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                // A different b on the two realms throws IllegalArgumentException; the same b with
                // the same path c.c means object already belongs to this realm and is returned as
                // is.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        // The same thread-local that L() reads; both the update path and the new-row path load it
        // with a row and column info before constructing a t6_2.
        ThreadLocal objectContextHolder = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // The cache maps each source object to the result already produced during this run; a hit
        // returns that result without writing anything.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (DailyReportsTemplate) cachedRealmObject;
        }
        DailyReportsTemplate realmObject = null;
        boolean canUpdate = update;
        // With update, the key decides the target row: h(pkColumnIndex) is used for a null
        // templateID and i(pkColumnIndex, value) otherwise, and -1 means no row matched.
        if (canUpdate) {
            Table table = realm.W(DailyReportsTemplate.class);
            long pkColumnIndex = columnInfo.templateIDIndex;
            String value = object.realmGet$templateID();
            long rowIndex = value == null ? table.h(pkColumnIndex) : table.i(pkColumnIndex, value);
            if (rowIndex != -1) {
                try {
                    // b(...) places the found row and column info in the thread context for the
                    // new t6_2, and the finally block makes sure a() runs even if construction
                    // throws.
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new t6_2();
                    // The proxy is cached before any nested copy starts, so a later lookup of
                    // object in this run, including one made during a nested copy, finds it.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                // No row holds this key, so the code goes on to create a new row even though
                // update was requested.
                canUpdate = false;
            }
        }
        if (canUpdate) {
            // Existing row: overwrite all columns, including links and lists, through the builder.
            Table table = realm.W(DailyReportsTemplate.class);
            // Every one of the twenty columns, the key included, is handed to this builder, and
            // y() is called only after all of them are set.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.templateIDIndex, object.realmGet$templateID());
            builder.t(columnInfo.templateTitleIndex, object.realmGet$templateTitle());
            builder.t(columnInfo.statusIndex, object.realmGet$status());
            builder.t(columnInfo.descriptionIndex, object.realmGet$description());
            builder.t(columnInfo.typeIndex, object.realmGet$type());
            builder.j(columnInfo.versionIndex, object.realmGet$version());
            DailyReportProject projectObj = object.realmGet$project();
            // realm.n supplies each nested class's column info, which is cast to that class's own
            // a_2 type before the nested copy.
            RealmSchema realmSchema = realm.n;
            // A null project goes to p(index); a copy already in the cache is used as is;
            // otherwise n5_2.copyOrUpdate runs with update forced to true.
            if (projectObj == null) {
                builder.p(columnInfo.projectIndex);
            } else {
                DailyReportProject cachedprojectList = (DailyReportProject) cache.get(projectObj);
                if (cachedprojectList != null) {
                    builder.q(columnInfo.projectIndex, cachedprojectList);
                } else {
                    builder.q(columnInfo.projectIndex, n5_2.copyOrUpdate(realm, (n5_2.a_2) realmSchema.e(DailyReportProject.class), projectObj, true, cache, flags));
                }
            }
            DROrganization organizationObj = object.realmGet$organization();
            if (organizationObj == null) {
                builder.p(columnInfo.organizationIndex);
            } else {
                DROrganization cachedorganizationList = (DROrganization) cache.get(organizationObj);
                if (cachedorganizationList != null) {
                    builder.q(columnInfo.organizationIndex, cachedorganizationList);
                } else {
                    // Organization is copied with t4_2.copy, which takes no update flag; metadata
                    // below is handled the same way with r6_2.copy.
                    builder.q(columnInfo.organizationIndex, t4_2.copy(realm, (t4_2.a_2) realmSchema.e(DROrganization.class), organizationObj, cache, flags));
                }
            }
            RealmList<DRGroup> groupsRealmList = object.realmGet$groups();
            // Each element comes from the cache or from p4_2.copyOrUpdate with update true, is
            // collected in a new unmanaged RealmList and handed to s(index, list); a null source
            // list goes to ObjectBuilderLists.addEmptyList instead.
            if (groupsRealmList != null) {
                RealmList<DRGroup> groupsList = new RealmList<>();
                for (int i = 0; i < groupsRealmList.size(); i++) {
                    DRGroup groupsItem = groupsRealmList.get(i);
                    DRGroup cachegroups = (DRGroup) cache.get(groupsItem);
                    if (cachegroups == null) {
                        cachegroups = p4_2.copyOrUpdate(realm, (p4_2.a_2) realmSchema.e(DRGroup.class), groupsItem, true, cache, flags);
                    }
                    groupsList.add(cachegroups);
                }
                builder.s(columnInfo.groupsIndex, groupsList);
            } else {
                ObjectBuilderLists.addEmptyList(builder, columnInfo.groupsIndex);
            }
            RealmList<DRItem> itemsRealmList = object.realmGet$items();
            if (itemsRealmList != null) {
                RealmList<DRItem> itemsList = new RealmList<>();
                for (int i2 = 0; i2 < itemsRealmList.size(); i2++) {
                    DRItem itemsItem = itemsRealmList.get(i2);
                    DRItem cacheitems = (DRItem) cache.get(itemsItem);
                    if (cacheitems == null) {
                        cacheitems = r4_2.copyOrUpdate(realm, (r4_2.a_2) realmSchema.e(DRItem.class), itemsItem, true, cache, flags);
                    }
                    itemsList.add(cacheitems);
                }
                builder.s(columnInfo.itemsIndex, itemsList);
            } else {
                ObjectBuilderLists.addEmptyList(builder, columnInfo.itemsIndex);
            }
            DailyReportsTemplateMetaData metadataObj = object.realmGet$metadata();
            if (metadataObj == null) {
                builder.p(columnInfo.metadataIndex);
            } else {
                DailyReportsTemplateMetaData cachedmetadataList = (DailyReportsTemplateMetaData) cache.get(metadataObj);
                if (cachedmetadataList != null) {
                    builder.q(columnInfo.metadataIndex, cachedmetadataList);
                } else {
                    builder.q(columnInfo.metadataIndex, r6_2.copy(realm, (r6_2.a_2) realmSchema.e(DailyReportsTemplateMetaData.class), metadataObj, cache, flags));
                }
            }
            // permissions goes to w with the source list as it is, since strings need no
            // per-element copy.
            builder.w(columnInfo.permissionsIndex, object.realmGet$permissions());
            RealmList<DailyReportOwner> reportOwnersRealmList = object.realmGet$reportOwners();
            if (reportOwnersRealmList != null) {
                RealmList<DailyReportOwner> reportOwnersList = new RealmList<>();
                for (int i4 = 0; i4 < reportOwnersRealmList.size(); i4++) {
                    DailyReportOwner reportOwnersItem = reportOwnersRealmList.get(i4);
                    DailyReportOwner cachereportOwners = (DailyReportOwner) cache.get(reportOwnersItem);
                    if (cachereportOwners == null) {
                        cachereportOwners = l5_2.copyOrUpdate(realm, (l5_2.a_2) realmSchema.e(DailyReportOwner.class), reportOwnersItem, true, cache, flags);
                    }
                    reportOwnersList.add(cachereportOwners);
                }
                builder.s(columnInfo.reportOwnersIndex, reportOwnersList);
            } else {
                ObjectBuilderLists.addEmptyList(builder, columnInfo.reportOwnersIndex);
            }
            builder.e(columnInfo.isPublishedIndex, object.realmGet$isPublished());
            builder.e(columnInfo.isPdfFormIndex, object.realmGet$isPdfForm());
            builder.j(columnInfo.seedTemplateVersionIndex, object.realmGet$seedTemplateVersion());
            builder.t(columnInfo.dailyReportTypeIndex, object.realmGet$dailyReportType());
            builder.t(columnInfo.projectStartDateIndex, object.realmGet$projectStartDate());
            builder.e(columnInfo.hasMandatoryGroupsIndex, object.realmGet$hasMandatoryGroups());
            builder.e(columnInfo.dailyReportHasCustomColumnsIndex, object.realmGet$dailyReportHasCustomColumns());
            // y() runs once all columns are set; the value returned is the proxy bound to the
            // existing row, created before the builder was filled.
            builder.y();
            return realmObject;
        }
        // Returns an earlier result for object, if any, before a new row is created.
        RealmObjectProxy existingRealmObject = (RealmObjectProxy) cache.get(object);
        if (existingRealmObject != null) {
            return (DailyReportsTemplate) existingRealmObject;
        }
        // New row: write the plain columns first, then attach links and lists through the new proxy.
        Table table = realm.W(DailyReportsTemplate.class);
        // Only non-link columns go to the builder here; x() then yields the new row, and links and
        // lists are filled afterwards through the proxy so that nested copies can find this one in
        // the cache.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo.templateIDIndex, object.realmGet$templateID());
        builder.t(columnInfo.templateTitleIndex, object.realmGet$templateTitle());
        builder.t(columnInfo.statusIndex, object.realmGet$status());
        builder.t(columnInfo.descriptionIndex, object.realmGet$description());
        builder.t(columnInfo.typeIndex, object.realmGet$type());
        builder.j(columnInfo.versionIndex, object.realmGet$version());
        builder.w(columnInfo.permissionsIndex, object.realmGet$permissions());
        builder.e(columnInfo.isPublishedIndex, object.realmGet$isPublished());
        builder.e(columnInfo.isPdfFormIndex, object.realmGet$isPdfForm());
        builder.j(columnInfo.seedTemplateVersionIndex, object.realmGet$seedTemplateVersion());
        builder.t(columnInfo.dailyReportTypeIndex, object.realmGet$dailyReportType());
        builder.t(columnInfo.projectStartDateIndex, object.realmGet$projectStartDate());
        builder.e(columnInfo.hasMandatoryGroupsIndex, object.realmGet$hasMandatoryGroups());
        builder.e(columnInfo.dailyReportHasCustomColumnsIndex, object.realmGet$dailyReportHasCustomColumns());
        UncheckedRow row = builder.x();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        RealmSchema realmSchema = realm.n;
        // Binds the coming proxy to the new row with the column info from realmSchema.e(...); a()
        // runs right after construction, without the try/finally used on the update path.
        newObjectContext.b(realm, row, realmSchema.e(DailyReportsTemplate.class), false, Collections.emptyList());
        t6_2 realmObjectCopy = new t6_2();
        newObjectContext.a();
        // Cached before any link is copied, so a chain that leads back to object resolves to
        // realmObjectCopy instead of creating another row.
        cache.put(object, realmObjectCopy);
        DailyReportProject projectObj = object.realmGet$project();
        DailyReportProject projectCopy;
        if (projectObj == null) {
            projectCopy = null;
        } else {
            projectCopy = (DailyReportProject) cache.get(projectObj);
            if (projectCopy == null) {
                // Nested copies on this path pass the caller's update flag, unlike the update
                // path, which always passes true.
                projectCopy = n5_2.copyOrUpdate(realm, (n5_2.a_2) realmSchema.e(DailyReportProject.class), projectObj, update, cache, flags);
            }
        }
        // Links are set through the proxy's own setter, so a null projectCopy takes that setter's
        // null branch.
        realmObjectCopy.realmSet$project(projectCopy);
        DROrganization organizationObj = object.realmGet$organization();
        DROrganization organizationCopy;
        if (organizationObj == null) {
            organizationCopy = null;
        } else {
            DROrganization cachedorganization = (DROrganization) cache.get(organizationObj);
            organizationCopy = cachedorganization != null ? cachedorganization
                    : t4_2.copy(realm, (t4_2.a_2) realmSchema.e(DROrganization.class), organizationObj, cache, flags);
        }
        realmObjectCopy.realmSet$organization(organizationCopy);
        RealmList<DRGroup> groupsRealmList = object.realmGet$groups();
        // A null source list leaves the new row's list as it was created; otherwise the managed
        // list is taken from the copy, cleared, and filled in source order from the cache or a
        // nested copyOrUpdate.
        if (groupsRealmList != null) {
            RealmList<DRGroup> groupsList = realmObjectCopy.realmGet$groups();
            groupsList.clear();
            for (int i5 = 0; i5 < groupsRealmList.size(); i5++) {
                DRGroup groupsItem = groupsRealmList.get(i5);
                DRGroup cachegroups = (DRGroup) cache.get(groupsItem);
                if (cachegroups != null) {
                    groupsList.add(cachegroups);
                } else {
                    groupsList.add(p4_2.copyOrUpdate(realm, (p4_2.a_2) realmSchema.e(DRGroup.class), groupsItem, update, cache, flags));
                }
            }
        }
        RealmList<DRItem> itemsRealmList = object.realmGet$items();
        // Same fill as groups, with r4_2.copyOrUpdate and the caller's update flag.
        if (itemsRealmList != null) {
            RealmList<DRItem> itemsList = realmObjectCopy.realmGet$items();
            itemsList.clear();
            for (int i6 = 0; i6 < itemsRealmList.size(); i6++) {
                DRItem itemsItem = itemsRealmList.get(i6);
                DRItem cacheitems = (DRItem) cache.get(itemsItem);
                if (cacheitems != null) {
                    itemsList.add(cacheitems);
                } else {
                    itemsList.add(r4_2.copyOrUpdate(realm, (r4_2.a_2) realmSchema.e(DRItem.class), itemsItem, update, cache, flags));
                }
            }
        }
        DailyReportsTemplateMetaData metadataObj = object.realmGet$metadata();
        DailyReportsTemplateMetaData metadataCopy;
        if (metadataObj == null) {
            metadataCopy = null;
        } else {
            DailyReportsTemplateMetaData cachedmetadata = (DailyReportsTemplateMetaData) cache.get(metadataObj);
            metadataCopy = cachedmetadata != null ? cachedmetadata
                    : r6_2.copy(realm, (r6_2.a_2) realmSchema.e(DailyReportsTemplateMetaData.class), metadataObj, cache, flags);
        }
        realmObjectCopy.realmSet$metadata(metadataCopy);
        RealmList<DailyReportOwner> reportOwnersRealmList = object.realmGet$reportOwners();
        // Same fill as groups, with l5_2.copyOrUpdate and the caller's update flag.
        if (reportOwnersRealmList != null) {
            RealmList<DailyReportOwner> reportOwnersList = realmObjectCopy.realmGet$reportOwners();
            reportOwnersList.clear();
            for (int i7 = 0; i7 < reportOwnersRealmList.size(); i7++) {
                DailyReportOwner reportOwnersItem = reportOwnersRealmList.get(i7);
                DailyReportOwner cachereportOwners = (DailyReportOwner) cache.get(reportOwnersItem);
                if (cachereportOwners == null) {
                    cachereportOwners = l5_2.copyOrUpdate(realm, (l5_2.a_2) realmSchema.e(DailyReportOwner.class), reportOwnersItem, update, cache, flags);
                }
                reportOwnersList.add(cachereportOwners);
            }
        }
        // permissions was already written by the builder's w call, so the returned proxy holds
        // every column.
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged DailyReportsTemplate from a managed one, following links and lists with
     * the depth one higher each time and one shared cache; a null realmObject yields null. The
     * cache holds CacheData of depth and copy: a copy cached at an equal or smaller depth is
     * returned as is, while one cached at a greater depth is refilled in place and its depth
     * lowered.
     */
    public static DailyReportsTemplate createDetachedCopy(DailyReportsTemplate realmObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            DailyReportsTemplate unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new DailyReportsTemplate();
                // The new copy is cached before any field is filled, so a link that leads back
                // here gets this same instance instead of recursing.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                int cachedDepth = cachedObject.a;
                RealmModel cachedModel = cachedObject.b;
                // For example, a template first reached at depth 3 and later at depth 1 is
                // refilled and stored with depth 1, so its own links are then copied from depth 2;
                // reaching it again at depth 5 returns the cached copy untouched.
                if (currentDepth >= cachedDepth) {
                    return (DailyReportsTemplate) cachedModel;
                }
                unmanagedObject = (DailyReportsTemplate) cachedModel;
                cachedObject.a = currentDepth;
            }
            Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
            unmanagedObject.realmSet$templateID(realmObject.realmGet$templateID());
            unmanagedObject.realmSet$templateTitle(realmObject.realmGet$templateTitle());
            unmanagedObject.realmSet$status(realmObject.realmGet$status());
            unmanagedObject.realmSet$description(realmObject.realmGet$description());
            unmanagedObject.realmSet$type(realmObject.realmGet$type());
            unmanagedObject.realmSet$version(realmObject.realmGet$version());
            DailyReportProject project = realmObject.realmGet$project();
            // nextDepth goes to every nested createDetachedCopy; the single links are copied at
            // any depth, while each list is set to null instead when currentDepth equals
            // Integer.MAX_VALUE.
            int nextDepth = currentDepth + 1;
            unmanagedObject.realmSet$project(n5_2.createDetachedCopy(project, nextDepth, cache));
            unmanagedObject.realmSet$organization(t4_2.createDetachedCopy(realmObject.realmGet$organization(), nextDepth, cache));
            if (currentDepth == Integer.MAX_VALUE) {
                unmanagedObject.realmSet$groups(null);
            } else {
                RealmList<DRGroup> managedgroupsList = realmObject.realmGet$groups();
                RealmList<DRGroup> unmanagedgroupsList = new RealmList<>();
                // The empty unmanaged list is set on the copy before it is filled, and the
                // detached elements are then added to that same instance in source order.
                unmanagedObject.realmSet$groups(unmanagedgroupsList);
                int size = managedgroupsList.size();
                for (int i = 0; i < size; i++) {
                    unmanagedgroupsList.add(p4_2.createDetachedCopy(managedgroupsList.get(i), nextDepth, cache));
                }
            }
            if (currentDepth == Integer.MAX_VALUE) {
                unmanagedObject.realmSet$items(null);
            } else {
                RealmList<DRItem> manageditemsList = realmObject.realmGet$items();
                RealmList<DRItem> unmanageditemsList = new RealmList<>();
                unmanagedObject.realmSet$items(unmanageditemsList);
                int size2 = manageditemsList.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    unmanageditemsList.add(r4_2.createDetachedCopy(manageditemsList.get(i2), nextDepth, cache));
                }
            }
            unmanagedObject.realmSet$metadata(r6_2.createDetachedCopy(realmObject.realmGet$metadata(), nextDepth, cache));
            // permissions gets a new RealmList holding every string of the managed list through
            // addAll; strings need no depth tracking.
            unmanagedObject.realmSet$permissions(new RealmList<>());
            unmanagedObject.realmGet$permissions().addAll(realmObject.realmGet$permissions());
            if (currentDepth == Integer.MAX_VALUE) {
                unmanagedObject.realmSet$reportOwners(null);
            } else {
                RealmList<DailyReportOwner> managedreportOwnersList = realmObject.realmGet$reportOwners();
                RealmList<DailyReportOwner> unmanagedreportOwnersList = new RealmList<>();
                unmanagedObject.realmSet$reportOwners(unmanagedreportOwnersList);
                int size3 = managedreportOwnersList.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    unmanagedreportOwnersList.add(l5_2.createDetachedCopy(managedreportOwnersList.get(i3), nextDepth, cache));
                }
            }
            unmanagedObject.realmSet$isPublished(realmObject.realmGet$isPublished());
            unmanagedObject.realmSet$isPdfForm(realmObject.realmGet$isPdfForm());
            unmanagedObject.realmSet$seedTemplateVersion(realmObject.realmGet$seedTemplateVersion());
            unmanagedObject.realmSet$dailyReportType(realmObject.realmGet$dailyReportType());
            unmanagedObject.realmSet$projectStartDate(realmObject.realmGet$projectStartDate());
            unmanagedObject.realmSet$hasMandatoryGroups(realmObject.realmGet$hasMandatoryGroups());
            // Primitive boolean column, copied without a null case.
            unmanagedObject.realmSet$dailyReportHasCustomColumns(realmObject.realmGet$dailyReportHasCustomColumns());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Writes object into realm's table column by column through the static native Table calls and
     * returns its row index, without building proxies. A proxy already in this realm returns its
     * own row index and writes nothing. Otherwise the row is found by templateID or created with
     * that key, cached as a Long, and every other column is overwritten, with linked objects and
     * list elements written first through the matching class's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, DailyReportsTemplate object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(DailyReportsTemplate.class);
        // table.a_5 is the handle passed to every static native call below.
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(DailyReportsTemplate.class);
        long pkColumnIndex = columnInfo.templateIDIndex;
        String primaryKeyValue = object.realmGet$templateID();
        long foundRowIndex;
        if (primaryKeyValue == null) {
            // A null key is searched with nativeFindFirstNull and a string with
            // nativeFindFirstString; -1 from either means no row has this key.
            foundRowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundRowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // createRowWithPrimaryKey makes the row with the key already set, so the code below never
        // writes templateID.
        long rowIndex = foundRowIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundRowIndex;
        // Cached before any link is written, so a nested insertOrUpdate that reaches object again
        // can find its row index in the cache.
        cache.put(object, rowIndex);
        String templateTitle = object.realmGet$templateTitle();
        if (templateTitle != null) {
            // Each nullable column is either set or explicitly nulled, so a null on object also
            // clears an older value in an existing row.
            Table.nativeSetString(tableNativePtr, columnInfo.templateTitleIndex, rowIndex, templateTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.templateTitleIndex, rowIndex, false);
        }
        String status = object.realmGet$status();
        if (status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String description = object.realmGet$description();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String type = object.realmGet$type();
        if (type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        // version is taken as a Number and written with longValue(); null becomes a null column.
        Number version = object.realmGet$version();
        if (version != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, version.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, rowIndex, false);
        }
        // A linked project is written first through n5_2.insertOrUpdate unless the cache already
        // holds its row index, and the link then points at that index; a null project nullifies
        // the link.
        DailyReportProject projectObj = object.realmGet$project();
        if (projectObj != null) {
            Long cacheproject = (Long) cache.get(projectObj);
            if (cacheproject == null) {
                cacheproject = n5_2.insertOrUpdate(realm, projectObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.projectIndex, rowIndex, cacheproject, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.projectIndex, rowIndex);
        }
        // Same link handling as project, with t4_2.insertOrUpdate.
        DROrganization organizationObj = object.realmGet$organization();
        if (organizationObj != null) {
            Long cacheorganization = (Long) cache.get(organizationObj);
            if (cacheorganization == null) {
                cacheorganization = t4_2.insertOrUpdate(realm, organizationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.organizationIndex, rowIndex, cacheorganization, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationIndex, rowIndex);
        }
        // groupsOsList wraps the groups column of the row t(rowIndex).
        OsList groupsOsList = new OsList(table.t(rowIndex), columnInfo.groupsIndex);
        RealmList<DRGroup> groupsList = object.realmGet$groups();
        // When the source list size equals groupsOsList.Z(), elements are handled by position:
        // each element's row index comes from the cache or p4_2.insertOrUpdate and goes with i to
        // TextAndSchemaHelper.setRowAndSum, whose return value becomes the next i.
        if (groupsList != null && groupsList.size() == groupsOsList.Z()) {
            int objectCount = groupsList.size();
            DRGroup groupsItem;
            Long cacheItemIndex;
            for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                    ? Long.valueOf(p4_2.insertOrUpdate(realm, groupsItem, cache)) : cacheItemIndex, groupsOsList, i, i, 1)) {
                groupsItem = groupsList.get(i);
                cacheItemIndex = (Long) cache.get(groupsItem);
            }
        } else {
            // Otherwise the stored list gets L(), and a non-null source then has each element's
            // row index appended with k in source order; for example a stored list of 4 with a
            // source of 2 comes here, and a null source stops after L().
            groupsOsList.L();
            if (groupsList != null) {
                for (DRGroup groupsItem : groupsList) {
                    Long cacheItemIndex = (Long) cache.get(groupsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = p4_2.insertOrUpdate(realm, groupsItem, cache);
                    }
                    groupsOsList.k(cacheItemIndex);
                }
            }
        }
        OsList itemsOsList = new OsList(table.t(rowIndex), columnInfo.itemsIndex);
        RealmList<DRItem> itemsList = object.realmGet$items();
        // Same positional-or-rebuild handling as groups, with r4_2.insertOrUpdate for uncached
        // DRItem elements.
        if (itemsList != null && itemsList.size() == itemsOsList.Z()) {
            int objectCount = itemsList.size();
            DRItem itemsItem;
            Long cacheItemIndex;
            for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                    ? Long.valueOf(r4_2.insertOrUpdate(realm, itemsItem, cache)) : cacheItemIndex, itemsOsList, i, i, 1)) {
                itemsItem = itemsList.get(i);
                cacheItemIndex = (Long) cache.get(itemsItem);
            }
        } else {
            itemsOsList.L();
            if (itemsList != null) {
                for (DRItem itemsItem : itemsList) {
                    Long cacheItemIndex = (Long) cache.get(itemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = r4_2.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.k(cacheItemIndex);
                }
            }
        }
        // Same link handling as project, with r6_2.insertOrUpdate.
        DailyReportsTemplateMetaData metadataObj = object.realmGet$metadata();
        if (metadataObj != null) {
            Long cachemetadata = (Long) cache.get(metadataObj);
            if (cachemetadata == null) {
                cachemetadata = r6_2.insertOrUpdate(realm, metadataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.metadataIndex, rowIndex, cachemetadata, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.metadataIndex, rowIndex);
        }
        OsList permissionsOsList = new OsList(table.t(rowIndex), columnInfo.permissionsIndex);
        // permissions always gets L() first, then each string in order, nulls through h and the
        // rest through l; a null source list stops after L().
        permissionsOsList.L();
        RealmList<String> permissionsList = object.realmGet$permissions();
        if (permissionsList != null) {
            for (String permissionsItem : permissionsList) {
                if (permissionsItem == null) {
                    permissionsOsList.h();
                    continue;
                }
                permissionsOsList.l(permissionsItem);
            }
        }
        OsList reportOwnersOsList = new OsList(table.t(rowIndex), columnInfo.reportOwnersIndex);
        RealmList<DailyReportOwner> reportOwnersList = object.realmGet$reportOwners();
        // Same positional-or-rebuild handling as groups, with l5_2.insertOrUpdate for uncached
        // DailyReportOwner elements.
        if (reportOwnersList != null && reportOwnersList.size() == reportOwnersOsList.Z()) {
            int objectCount = reportOwnersList.size();
            DailyReportOwner reportOwnersItem;
            Long cacheItemIndex;
            for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                    ? Long.valueOf(l5_2.insertOrUpdate(realm, reportOwnersItem, cache)) : cacheItemIndex, reportOwnersOsList, i, i, 1)) {
                reportOwnersItem = reportOwnersList.get(i);
                cacheItemIndex = (Long) cache.get(reportOwnersItem);
            }
        } else {
            reportOwnersOsList.L();
            if (reportOwnersList != null) {
                for (DailyReportOwner reportOwnersItem : reportOwnersList) {
                    Long cacheItemIndex = (Long) cache.get(reportOwnersItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = l5_2.insertOrUpdate(realm, reportOwnersItem, cache);
                    }
                    reportOwnersOsList.k(cacheItemIndex);
                }
            }
        }
        // Boolean columns are unboxed into nativeSetBoolean only after the null test, so null
        // never reaches the unboxing.
        Boolean isPublished = object.realmGet$isPublished();
        if (isPublished != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublishedIndex, rowIndex, isPublished, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPublishedIndex, rowIndex, false);
        }
        Boolean isPdfForm = object.realmGet$isPdfForm();
        if (isPdfForm != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPdfFormIndex, rowIndex, isPdfForm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPdfFormIndex, rowIndex, false);
        }
        // seedTemplateVersion is written through longValue() like version, or nulled.
        Number seedTemplateVersion = object.realmGet$seedTemplateVersion();
        if (seedTemplateVersion != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.seedTemplateVersionIndex, rowIndex, seedTemplateVersion.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.seedTemplateVersionIndex, rowIndex, false);
        }
        String dailyReportType = object.realmGet$dailyReportType();
        if (dailyReportType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dailyReportTypeIndex, rowIndex, dailyReportType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dailyReportTypeIndex, rowIndex, false);
        }
        String projectStartDate = object.realmGet$projectStartDate();
        if (projectStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectStartDateIndex, rowIndex, projectStartDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectStartDateIndex, rowIndex, false);
        }
        Boolean hasMandatoryGroups = object.realmGet$hasMandatoryGroups();
        if (hasMandatoryGroups != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMandatoryGroupsIndex, rowIndex, hasMandatoryGroups, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasMandatoryGroupsIndex, rowIndex, false);
        }
        // dailyReportHasCustomColumns is primitive and written without a null test.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.dailyReportHasCustomColumnsIndex, rowIndex, object.realmGet$dailyReportHasCustomColumns(), false);
        // The returned index is the same value stored in the cache for object.
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate steps to each object from the iterator, sharing one table handle,
     * one column info and one cache across the batch; nothing is returned, and the caller reads
     * row indices from the cache if needed.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(DailyReportsTemplate.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(DailyReportsTemplate.class);
        long pkColumnIndex = columnInfo.templateIDIndex;
        while (objects.hasNext()) {
            DailyReportsTemplate object = (DailyReportsTemplate) objects.next();
            // Skips an object already in the cache, for example a duplicate earlier in the
            // iterator, so it is written at most once per batch.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    // A proxy already in this realm only has its row index cached, so later links
                    // to it in the batch resolve without a write.
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$templateID();
            long rowIndex;
            // Same key lookup as insertOrUpdate: search by templateID, create the row with that
            // key when the search gives -1, then cache the index before any link is written.
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // Scalar columns are set or explicitly nulled exactly as in insertOrUpdate.
            String templateTitle = object.realmGet$templateTitle();
            if (templateTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.templateTitleIndex, rowIndex, templateTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.templateTitleIndex, rowIndex, false);
            }
            String status = object.realmGet$status();
            if (status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
            }
            String description = object.realmGet$description();
            if (description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            String type = object.realmGet$type();
            if (type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }
            Number version = object.realmGet$version();
            if (version != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, version.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, rowIndex, false);
            }
            // Same link handling as in insertOrUpdate, writing an uncached project first through
            // n5_2.insertOrUpdate.
            DailyReportProject projectObj = object.realmGet$project();
            if (projectObj != null) {
                Long cacheproject = (Long) cache.get(projectObj);
                if (cacheproject == null) {
                    cacheproject = n5_2.insertOrUpdate(realm, projectObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.projectIndex, rowIndex, cacheproject, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.projectIndex, rowIndex);
            }
            DROrganization organizationObj = object.realmGet$organization();
            if (organizationObj != null) {
                Long cacheorganization = (Long) cache.get(organizationObj);
                if (cacheorganization == null) {
                    cacheorganization = t4_2.insertOrUpdate(realm, organizationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.organizationIndex, rowIndex, cacheorganization, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationIndex, rowIndex);
            }
            OsList groupsOsList = new OsList(table.t(rowIndex), columnInfo.groupsIndex);
            RealmList<DRGroup> groupsList = object.realmGet$groups();
            // Same positional-or-rebuild list handling as in insertOrUpdate, for groups.
            if (groupsList != null && groupsList.size() == groupsOsList.Z()) {
                int objectCount = groupsList.size();
                DRGroup groupsItem;
                Long cacheItemIndex;
                for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                        ? Long.valueOf(p4_2.insertOrUpdate(realm, groupsItem, cache)) : cacheItemIndex, groupsOsList, i, i, 1)) {
                    groupsItem = groupsList.get(i);
                    cacheItemIndex = (Long) cache.get(groupsItem);
                }
            } else {
                groupsOsList.L();
                if (groupsList != null) {
                    for (DRGroup groupsItem : groupsList) {
                        Long cacheItemIndex = (Long) cache.get(groupsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = p4_2.insertOrUpdate(realm, groupsItem, cache);
                        }
                        groupsOsList.k(cacheItemIndex);
                    }
                }
            }
            OsList itemsOsList = new OsList(table.t(rowIndex), columnInfo.itemsIndex);
            RealmList<DRItem> itemsList = object.realmGet$items();
            // Same positional-or-rebuild list handling as in insertOrUpdate, for items.
            if (itemsList != null && itemsList.size() == itemsOsList.Z()) {
                int objectCount = itemsList.size();
                DRItem itemsItem;
                Long cacheItemIndex;
                for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                        ? Long.valueOf(r4_2.insertOrUpdate(realm, itemsItem, cache)) : cacheItemIndex, itemsOsList, i, i, 1)) {
                    itemsItem = itemsList.get(i);
                    cacheItemIndex = (Long) cache.get(itemsItem);
                }
            } else {
                itemsOsList.L();
                if (itemsList != null) {
                    for (DRItem itemsItem : itemsList) {
                        Long cacheItemIndex = (Long) cache.get(itemsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = r4_2.insertOrUpdate(realm, itemsItem, cache);
                        }
                        itemsOsList.k(cacheItemIndex);
                    }
                }
            }
            DailyReportsTemplateMetaData metadataObj = object.realmGet$metadata();
            if (metadataObj != null) {
                Long cachemetadata = (Long) cache.get(metadataObj);
                if (cachemetadata == null) {
                    cachemetadata = r6_2.insertOrUpdate(realm, metadataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.metadataIndex, rowIndex, cachemetadata, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.metadataIndex, rowIndex);
            }
            OsList permissionsOsList = new OsList(table.t(rowIndex), columnInfo.permissionsIndex);
            // Same permissions rewrite as in insertOrUpdate: L() first, then each string in order.
            permissionsOsList.L();
            RealmList<String> permissionsList = object.realmGet$permissions();
            if (permissionsList != null) {
                for (String permissionsItem : permissionsList) {
                    if (permissionsItem == null) {
                        permissionsOsList.h();
                        continue;
                    }
                    permissionsOsList.l(permissionsItem);
                }
            }
            OsList reportOwnersOsList = new OsList(table.t(rowIndex), columnInfo.reportOwnersIndex);
            RealmList<DailyReportOwner> reportOwnersList = object.realmGet$reportOwners();
            // Same positional-or-rebuild list handling as in insertOrUpdate, for reportOwners.
            if (reportOwnersList != null && reportOwnersList.size() == reportOwnersOsList.Z()) {
                int objectCount = reportOwnersList.size();
                DailyReportOwner reportOwnersItem;
                Long cacheItemIndex;
                for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                        ? Long.valueOf(l5_2.insertOrUpdate(realm, reportOwnersItem, cache)) : cacheItemIndex, reportOwnersOsList, i, i, 1)) {
                    reportOwnersItem = reportOwnersList.get(i);
                    cacheItemIndex = (Long) cache.get(reportOwnersItem);
                }
            } else {
                reportOwnersOsList.L();
                if (reportOwnersList != null) {
                    for (DailyReportOwner reportOwnersItem : reportOwnersList) {
                        Long cacheItemIndex = (Long) cache.get(reportOwnersItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = l5_2.insertOrUpdate(realm, reportOwnersItem, cache);
                        }
                        reportOwnersOsList.k(cacheItemIndex);
                    }
                }
            }
            // Boolean and Integer columns follow the same null-then-write order as in
            // insertOrUpdate.
            Boolean isPublished = object.realmGet$isPublished();
            if (isPublished != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublishedIndex, rowIndex, isPublished, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isPublishedIndex, rowIndex, false);
            }
            Boolean isPdfForm = object.realmGet$isPdfForm();
            if (isPdfForm != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPdfFormIndex, rowIndex, isPdfForm, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isPdfFormIndex, rowIndex, false);
            }
            Number seedTemplateVersion = object.realmGet$seedTemplateVersion();
            if (seedTemplateVersion != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.seedTemplateVersionIndex, rowIndex, seedTemplateVersion.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.seedTemplateVersionIndex, rowIndex, false);
            }
            String dailyReportType = object.realmGet$dailyReportType();
            if (dailyReportType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dailyReportTypeIndex, rowIndex, dailyReportType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dailyReportTypeIndex, rowIndex, false);
            }
            String projectStartDate = object.realmGet$projectStartDate();
            if (projectStartDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectStartDateIndex, rowIndex, projectStartDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectStartDateIndex, rowIndex, false);
            }
            Boolean hasMandatoryGroups = object.realmGet$hasMandatoryGroups();
            if (hasMandatoryGroups != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasMandatoryGroupsIndex, rowIndex, hasMandatoryGroups, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hasMandatoryGroupsIndex, rowIndex, false);
            }
            // Primitive boolean column, written for every object without a null test.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.dailyReportHasCustomColumnsIndex, rowIndex, object.realmGet$dailyReportHasCustomColumns(), false);
        }
    }
}
