/*
 * Backs the stored model for daily-report edits: this proxy reads and writes each property
 * straight on a stored row, using column keys held in a_2 and located by name in the
 * "DailyReportsEditedData" table. Instance accessors need the ProxyState b, which L() fills once
 * from the current RealmObjectContext; u() returns it, and the three list getters keep their
 * RealmList wrappers in c, d and e. Static helpers move whole object graphs: Z copies or updates
 * objects into a Realm, c0 and d0 write rows directly and return or cache row indexes, and b0
 * builds detached copies. Each helper shares one HashMap cache across its recursive calls, so an
 * object reached twice is handled once and cycles end.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DRAttachmentEdit;
import com.oracle.aconex.data.dailyReports.model.DRCommentEdit;
import com.oracle.aconex.data.dailyReports.model.DRGroupEdit;
import com.oracle.aconex.data.dailyReports.model.DRStatusEdit;
import com.oracle.aconex.data.dailyReports.model.DailyReportsEditedData;

import builders.BuilderSupport;
import common.ProxySupport;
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
import lists.ListSupport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Extends the model class so that realmGet$/realmSet$ calls act on the stored row rather than on
 * plain Java fields; Z builds instances only after the thread's RealmObjectContext has been filled
 * with the realm, row and column info.
 */
public final class j6_2 extends DailyReportsEditedData
     implements RealmObjectProxy{

    // Expected schema of the "DailyReportsEditedData" table.
    public static final OsObjectSchemaInfo f;

    // Column keys of this object's table.
    public a_2 a_5;
    /**
     * Set once by L() and returned by u(); its e is used as the BaseRealm, its c as the Row, and
     * its b, f and g choose between the two write paths in every setter.
     */
    public ProxyState<DailyReportsEditedData> b;
    // Cached managed lists.
    public RealmList<DRStatusEdit> c;
    public RealmList<DRAttachmentEdit> d;
    public RealmList<DRGroupEdit> e;

    static {
        // Eight properties are registered under the table name, and a_2 passes the same count to
        // super(8, true) and copies eight keys in b, so a new column has to be added in all three
        // places.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(8, "DailyReportsEditedData");
        // dailyReportId alone is registered with the flags (true, false, true); c0, d0 and Z all
        // use this column as the lookup key, searching it with nativeFindFirstString or table.i.
        builder.b("dailyReportId", RealmFieldType.STRING, true, false, true);
        builder.b("latestDrStatus", RealmFieldType.STRING, false, false, false);
        builder.b("originalDrStatus", RealmFieldType.STRING, false, false, false);
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        // Each list and the single link name the table they point to; DRStatusEdit,
        // DRAttachmentEdit, DRGroupEdit and DRCommentEdit rows are written through their own proxy
        // helpers further down.
        builder.a("statusEditList", RealmFieldType.LIST, "DRStatusEdit");
        builder.a("attachmentEditList", RealmFieldType.LIST, "DRAttachmentEdit");
        builder.a("groupEditList", RealmFieldType.LIST, "DRGroupEdit");
        builder.a("commentEdit", RealmFieldType.OBJECT, "DRCommentEdit");
        // The description is built once when the class loads and is held in the static final f.
        f = builder.d();
    }

    /**
     * Holds one long column key per property, resolved by name from the live schema, so the
     * accessors never look up a column by name while running.
     */
    public static final class a_2 extends ColumnInfo {
        // dailyReportId
        public long e;
        // latestDrStatus
        public long f;
        // originalDrStatus
        public long g;
        // projectId
        public long h;
        // statusEditList
        public long i;
        // attachmentEditList
        public long j;
        // groupEditList
        public long k;
        // commentEdit
        public long l;

        /**
         * Each key comes from the inherited a(...), which is given the Java field name, the column
         * name and the table's schema info; here both names are the same.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            // The 8 must equal the number of keys assigned below.
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DailyReportsEditedData");
            this.e = a("dailyReportId", "dailyReportId", objectSchemaInfo);
            this.f = a("latestDrStatus", "latestDrStatus", objectSchemaInfo);
            this.g = a("originalDrStatus", "originalDrStatus", objectSchemaInfo);
            this.h = a("projectId", "projectId", objectSchemaInfo);
            this.i = a("statusEditList", "statusEditList", objectSchemaInfo);
            this.j = a("attachmentEditList", "attachmentEditList", objectSchemaInfo);
            this.k = a("groupEditList", "groupEditList", objectSchemaInfo);
            this.l = a("commentEdit", "commentEdit", objectSchemaInfo);
        }

        @Override
        public final void b(final ColumnInfo src, final ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
        }
    }

    public j6_2() {
        this.b.c();
    }

    @Override
    public final void L() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The context's column info is cast to a_2, so the context must have been filled for this
        // table before the proxy is created.
        this.a_5 = (a_2) realmObjectContext.c;
        this.b = new ProxyState<DailyReportsEditedData>(this);
        // The four assignments copy context fields a, b, d and e into b.e, b.c, b.f and b.g; the
        // setters later read b.f and b.g.
        b.e = realmObjectContext.a;
        b.c = realmObjectContext.b;
        b.f = realmObjectContext.d;
        b.g = realmObjectContext.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$dailyReportId() {
        // Every accessor in this class calls the realm's d() before touching the row; keep that
        // order when adding columns.
        this.b.e.d();
        // K returns the column value as an Object and it is cast to String, so a null column comes
        // back as null.
        return (java.lang.String) this.b.c.K(a_5.e);
    }

    @Override
    public final void realmSet$dailyReportId(String value) {
        // No comparison with the stored key happens here, so a different value is dropped silently
        // on this path.
        if (this.b.b) {
            // Primary Key redundant setter.
            return;
        }
        // The error is built by ProxySupport.realmError from the realm and the message and thrown;
        // nothing is written.
        throw ProxySupport.realmError(this.b.e, "Primary key field 'dailyReportId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$latestDrStatus() {
        this.b.e.d();
        return (java.lang.String) this.b.c.K(a_5.f);
    }

    @Override
    public final void realmSet$latestDrStatus(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.f, row.P());
            } else {
                row.c().J(this.a_5.f, row.P(), value);
            }
        } else {
            this.b.e.d();
            // On this path null goes to k on the column and a string to a(column, value).
            if (value == null) {
                this.b.c.k(this.a_5.f);
            } else {
                this.b.c.a(this.a_5.f, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$originalDrStatus() {
        this.b.e.d();
        return (java.lang.String) this.b.c.K(a_5.g);
    }

    @Override
    public final void realmSet$originalDrStatus(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.g, row.P());
            } else {
                row.c().J(this.a_5.g, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.g);
            } else {
                this.b.c.a(this.a_5.g, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$projectId() {
        this.b.e.d();
        return (java.lang.String) this.b.c.K(a_5.h);
    }

    @Override
    public final void realmSet$projectId(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.h, row.P());
            } else {
                row.c().J(this.a_5.h, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.h);
            } else {
                this.b.c.a(this.a_5.h, value);
            }
        }
    }

    @Override
    public final RealmList<DRStatusEdit> realmGet$statusEditList() {
        this.b.e.d();
        if (c != null) {
            return c;
        }
        // Only reached while c is null; the OsList comes from the row's B for the statusEditList
        // column.
        OsList osList = this.b.c.B(this.a_5.i);
        c = new RealmList<DRStatusEdit>(this.b.e, osList, DRStatusEdit.class);
        return c;
    }

    @Override
    public final void realmSet$statusEditList(RealmList<DRStatusEdit> statusEditList) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            if (this.b.g.contains("statusEditList")) {
                return;
            }
            // When c() is false on the given list, it is copied into a new RealmList in which
            // every item that RealmObject.isManaged rejects is replaced by realm.z(item); nulls
            // and managed items keep their place, so [managed A, unmanaged B, null] becomes [A,
            // z(B), null].
            if (statusEditList != null && !statusEditList.c()) {
                final Realm realm = (Realm) this.b.e;
                final RealmList<DRStatusEdit> oldList = statusEditList;
                statusEditList = new RealmList<DRStatusEdit>();
                for (DRStatusEdit statusEdit : oldList) {
                    if (statusEdit == null || RealmObject.isManaged(statusEdit)) {
                        statusEditList.add(statusEdit);
                    } else {
                        DRStatusEdit lName = realm.z(statusEdit);
                        statusEditList.add(lName);
                    }
                }
            }
        }

        // Reached by both paths, and after any replacement above, so only items that passed
        // through realm.z or were already managed get written.
        this.b.e.d();
        OsList osList = this.b.c.B(this.a_5.i);

        // The equal-length test picks the branch: a new list of 3 against a stored Z() of 3 is
        // written position by position, while 2 against 3, or a null argument, takes the rebuild
        // branch.
        if (statusEditList != null && statusEditList.size() == osList.Z()) {
            // For lists of equal lengths, overwrite the existing list object by object.
            int objects = statusEditList.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = statusEditList.get(i);
                // Each item is handed to b.a before its row, read from u().c, is written into the
                // list; every item must therefore be a RealmObjectProxy or the cast fails.
                this.b.a(linkedObject);
                // The loop advances only by the index ConcatAndRowHelper.setRowAndSum returns.
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            // Otherwise, remove the existing list entirely and recreate it.
            osList.L();

            // A null argument ends the call here, after L() has already run on the stored list.
            if (statusEditList == null) {
                return;
            }

            int objects = statusEditList.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = statusEditList.get(i);
                this.b.a(linkedObject);
                // ListSupport.appendRow returns the next index, and the loop relies on it to move
                // forward.
                i = ListSupport.appendRow(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        }
    }

    @Override
    public final RealmList<DRAttachmentEdit> realmGet$attachmentEditList() {
        this.b.e.d();
        if (d != null) {
            return d;
        }
        OsList osList = this.b.c.B(this.a_5.j);
        d = new RealmList<DRAttachmentEdit>(this.b.e, osList, DRAttachmentEdit.class);
        return d;
    }

    @Override
    public final void realmSet$attachmentEditList(RealmList<DRAttachmentEdit> attachmentEditList) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            if (this.b.g.contains("attachmentEditList")) {
                return;
            }
            if (attachmentEditList != null && !attachmentEditList.c()) {
                final Realm realm = (Realm) this.b.e;
                final RealmList<DRAttachmentEdit> oldList = attachmentEditList;
                attachmentEditList = new RealmList<DRAttachmentEdit>();
                for (DRAttachmentEdit attachmentEdit : oldList) {
                    if (attachmentEdit == null || RealmObject.isManaged(attachmentEdit)) {
                        attachmentEditList.add(attachmentEdit);
                    } else {
                        DRAttachmentEdit lName = realm.z(attachmentEdit);
                        attachmentEditList.add(lName);
                    }
                }
            }
        }

        this.b.e.d();
        OsList osList = this.b.c.B(this.a_5.j);

        if (attachmentEditList != null && attachmentEditList.size() == osList.Z()) {
            // For lists of equal lengths, overwrite the existing list object by object.
            int objects = attachmentEditList.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = attachmentEditList.get(i);
                this.b.a(linkedObject);
                // As in realmSet$statusEditList, the index moves only by what setRowAndSum
                // returns.
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            // Otherwise, remove the existing list entirely and recreate it.
            osList.L();

            if (attachmentEditList == null) {
                return;
            }

            int objects = attachmentEditList.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = attachmentEditList.get(i);
                this.b.a(linkedObject);
                // appendRow supplies the next index; a return value that does not grow would keep
                // the loop running.
                i = ListSupport.appendRow(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        }
    }

    @Override
    public final RealmList<DRGroupEdit> realmGet$groupEditList() {
        this.b.e.d();
        if (e != null) {
            return e;
        }
        OsList osList = this.b.c.B(this.a_5.k);
        e = new RealmList<DRGroupEdit>(this.b.e, osList, DRGroupEdit.class);
        return e;
    }

    @Override
    public final void realmSet$groupEditList(RealmList<DRGroupEdit> groupEditList) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            if (this.b.g.contains("groupEditList")) {
                return;
            }
            if (groupEditList != null && !groupEditList.c()) {
                final Realm realm = (Realm) this.b.e;
                final RealmList<DRGroupEdit> oldList = groupEditList;
                groupEditList = new RealmList<DRGroupEdit>();
                for (DRGroupEdit groupEdit : oldList) {
                    if (groupEdit == null || RealmObject.isManaged(groupEdit)) {
                        groupEditList.add(groupEdit);
                    } else {
                        DRGroupEdit lName = realm.z(groupEdit);
                        groupEditList.add(lName);
                    }
                }
            }
        }

        this.b.e.d();
        OsList osList = this.b.c.B(this.a_5.k);

        if (groupEditList != null && groupEditList.size() == osList.Z()) {
            // For lists of equal lengths, overwrite the existing list object by object.
            int objects = groupEditList.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = groupEditList.get(i);
                this.b.a(linkedObject);
                // The index advances only by what setRowAndSum returns, as in the other two list
                // setters.
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            // Otherwise, remove the existing list entirely and recreate it.
            osList.L();

            if (groupEditList == null) {
                return;
            }

            int objects = groupEditList.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = groupEditList.get(i);
                this.b.a(linkedObject);
                // appendRow returns the next index to use.
                i = ListSupport.appendRow(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        }
    }

    @Override
    public final DRCommentEdit realmGet$commentEdit() {
        this.b.e.d();
        // When J reports true for the link column, null is returned and no object is built.
        if (this.b.c.J(this.a_5.l)) {
            return null;
        }
        return (DRCommentEdit) this.b.e.i(DRCommentEdit.class, this.b.c.o(this.a_5.l), Collections.<String> emptyList());
    }

    @Override
    public final void realmSet$commentEdit(DRCommentEdit value) {
        final BaseRealm realm = this.b.e;
        final Realm typedRealm = (Realm) realm;

        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            // A field named in b.g is skipped entirely, so neither a link nor a null is written.
            if (this.b.g.contains("commentEdit")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = typedRealm.z(value);
            }
            final Row row = this.b.c;
            // null goes to F on the column; otherwise the value goes to b.a and its row key
            // u().c.P() is written through the row's table with G.
            if (value == null) {
                row.F(this.a_5.l);
            } else {
                this.b.a((RealmModel) value);
                row.c().G(this.a_5.l, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
        } else {
            realm.d();
            if (value == null) {
                // On this path null also uses F, while a value is linked with e(column, target row
                // key) after b.a has seen it.
                this.b.c.F(this.a_5.l);
            } else {
                this.b.a((RealmModel) value);
                this.b.c.e(this.a_5.l, ((RealmObjectProxy) value).u().c.P());
            }
        }
    }

    /**
     * Builds the column info for this table from a schema snapshot, as a thin wrapper around the
     * a_2 constructor.
     */
    public static a_2 a0(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Builds a detached DailyReportsEditedData from a managed one; the cache maps each source to a
     * RealmObjectProxy.CacheData holding a depth and the copy, so shared or cyclic references
     * reuse the same detached object.
     */
    public static DailyReportsEditedData b0(DailyReportsEditedData realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        // The cache value is the CacheData recorded by this method or by the helpers it calls for
        // children.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        DailyReportsEditedData unmanagedObject;
        if (cachedObject == null) {
            // The copy is registered at depth 0 before any field is read, so a cycle leading back
            // to this object finds it in the cache and does not recurse forever.
            unmanagedObject = new DailyReportsEditedData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            int minDepth = cachedObject.a;
            RealmModel cachedModel = cachedObject.b;
            // An entry already at depth 0 or less is returned as it is; an entry at a greater
            // depth, such as 1 from a child call, is reused but refilled and lowered to 0.
            if (minDepth <= 0) {
                return (DailyReportsEditedData) cachedModel;
            }
            unmanagedObject = (DailyReportsEditedData) cachedModel;
            cachedObject.a = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        unmanagedObject.realmSet$dailyReportId(realmObject.realmGet$dailyReportId());
        unmanagedObject.realmSet$latestDrStatus(realmObject.realmGet$latestDrStatus());
        unmanagedObject.realmSet$originalDrStatus(realmObject.realmGet$originalDrStatus());
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());

        RealmList<DRStatusEdit> managedstatusEditListList = realmObject.realmGet$statusEditList();
        RealmList<DRStatusEdit> unmanagedstatusEditListList = new RealmList<DRStatusEdit>();
        // The new empty list is given to the copy first and then filled in source order with
        // children copied by x4_2.b0 at depth 1 through the same cache.
        unmanagedObject.realmSet$statusEditList(unmanagedstatusEditListList);
        int statusEditListSize = managedstatusEditListList.size();
        for (int i = 0; i < statusEditListSize; i++) {
            unmanagedstatusEditListList.add(x4_2.b0(managedstatusEditListList.get(i), 1, cache));
        }

        RealmList<DRAttachmentEdit> managedattachmentEditListList = realmObject.realmGet$attachmentEditList();
        RealmList<DRAttachmentEdit> unmanagedattachmentEditListList = new RealmList<DRAttachmentEdit>();
        unmanagedObject.realmSet$attachmentEditList(unmanagedattachmentEditListList);
        int attachmentEditListSize = managedattachmentEditListList.size();
        for (int i = 0; i < attachmentEditListSize; i++) {
            // Attachment edits are copied by f4_2.b0 at depth 1, sharing the cache.
            unmanagedattachmentEditListList.add(f4_2.b0(managedattachmentEditListList.get(i), 1, cache));
        }

        RealmList<DRGroupEdit> managedgroupEditListList = realmObject.realmGet$groupEditList();
        RealmList<DRGroupEdit> unmanagedgroupEditListList = new RealmList<DRGroupEdit>();
        unmanagedObject.realmSet$groupEditList(unmanagedgroupEditListList);
        int groupEditListSize = managedgroupEditListList.size();
        for (int i = 0; i < groupEditListSize; i++) {
            // Group edits are copied by n4_2.b0 at depth 1, sharing the cache.
            unmanagedgroupEditListList.add(n4_2.b0(managedgroupEditListList.get(i), 1, cache));
        }

        // The link is copied by j4_2.b0 at depth 1; a null link is passed to that helper as it is.
        unmanagedObject.realmSet$commentEdit(j4_2.b0(realmObject.realmGet$commentEdit(), 1, cache));
        return unmanagedObject;
    }

    /**
     * Writes one object and everything it references straight into the table and returns its row
     * index; the cache maps each written object to a Long row index so objects met again are
     * linked rather than written twice.
     */
    public static long c0(Realm realm, DailyReportsEditedData object, HashMap cache) {
        // An object that is a proxy, not frozen, and whose realm has the same path as this realm
        // is already stored here, so its row key is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(DailyReportsEditedData.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(DailyReportsEditedData.class);
        long pkColumnIndex = columnInfo.e;
        // -1 marks "no row yet"; it stays -1 when the key is null, because the search is skipped.
        long rowIndex = -1L;
        String primaryKeyValue = object.realmGet$dailyReportId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // With no matching row, a new row is created with the key value, a null key included; with
        // a match, that existing row is overwritten field by field below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before any list or link is followed, so a child that points back
        // to this object gets the index instead of recursing.
        cache.put(object, rowIndex);
        String realmGet$latestDrStatus = object.realmGet$latestDrStatus();
        // Each nullable string column is written as either a string or an explicit null, so old
        // values on a reused row are replaced either way.
        if (realmGet$latestDrStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$latestDrStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$originalDrStatus = object.realmGet$originalDrStatus();
        if (realmGet$originalDrStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$originalDrStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        // The list is opened on the row found or created above for column i.
        OsList osList_statusEditList = new OsList(table.t(rowIndex), columnInfo.i);
        RealmList<DRStatusEdit> realmGet$statusEditList = object.realmGet$statusEditList();
        // A null source list or one whose size differs from the stored Z() is handled by L() and
        // then k for each item's row index in source order; equal sizes are written index by index
        // in the else branch.
        if (realmGet$statusEditList == null || realmGet$statusEditList.size() != osList_statusEditList.Z()) {
            osList_statusEditList.L();
            if (realmGet$statusEditList != null) {
                for (DRStatusEdit statusEditListItem : realmGet$statusEditList) {
                    Long cacheItemIndexstatusEditList = (Long) cache.get(statusEditListItem);
                    // Items not yet in the cache are written first by x4_2.c0, which returns their
                    // row index.
                    if (cacheItemIndexstatusEditList == null) {
                        cacheItemIndexstatusEditList = x4_2.c0(realm, statusEditListItem, cache);
                    }
                    osList_statusEditList.k(cacheItemIndexstatusEditList);
                }
            }
        } else {
            int objectCount = realmGet$statusEditList.size();
            for (int i = 0; i < objectCount; ) {
                DRStatusEdit statusEditListItem = realmGet$statusEditList.get(i);
                Long cacheItemIndexstatusEditList = (Long) cache.get(statusEditListItem);
                if (cacheItemIndexstatusEditList == null) {
                    cacheItemIndexstatusEditList = x4_2.c0(realm, statusEditListItem, cache);
                }
                // The index moves only by what TextAndSchemaHelper.setRowAndSum returns, so it must return the next
                // position or the loop never ends.
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexstatusEditList, osList_statusEditList, i, i, 1);
            }
        }
        // Same list logic as statusEditList, for attachment edits through f4_2.c0.
        OsList osList_attachmentEditList = new OsList(table.t(rowIndex), columnInfo.j);
        RealmList<DRAttachmentEdit> realmGet$attachmentEditList = object.realmGet$attachmentEditList();
        if (realmGet$attachmentEditList == null || realmGet$attachmentEditList.size() != osList_attachmentEditList.Z()) {
            osList_attachmentEditList.L();
            if (realmGet$attachmentEditList != null) {
                for (DRAttachmentEdit attachmentEditListItem : realmGet$attachmentEditList) {
                    Long cacheItemIndexattachmentEditList = (Long) cache.get(attachmentEditListItem);
                    if (cacheItemIndexattachmentEditList == null) {
                        cacheItemIndexattachmentEditList = f4_2.c0(realm, attachmentEditListItem, cache);
                    }
                    osList_attachmentEditList.k(cacheItemIndexattachmentEditList);
                }
            }
        } else {
            int objectCount = realmGet$attachmentEditList.size();
            for (int i = 0; i < objectCount; ) {
                DRAttachmentEdit attachmentEditListItem = realmGet$attachmentEditList.get(i);
                Long cacheItemIndexattachmentEditList = (Long) cache.get(attachmentEditListItem);
                if (cacheItemIndexattachmentEditList == null) {
                    cacheItemIndexattachmentEditList = f4_2.c0(realm, attachmentEditListItem, cache);
                }
                // The index advances only by the value setRowAndSum returns.
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexattachmentEditList, osList_attachmentEditList, i, i, 1);
            }
        }
        // Same list logic as statusEditList, for group edits through n4_2.c0.
        OsList osList_groupEditList = new OsList(table.t(rowIndex), columnInfo.k);
        RealmList<DRGroupEdit> realmGet$groupEditList = object.realmGet$groupEditList();
        if (realmGet$groupEditList == null || realmGet$groupEditList.size() != osList_groupEditList.Z()) {
            osList_groupEditList.L();
            if (realmGet$groupEditList != null) {
                for (DRGroupEdit groupEditListItem : realmGet$groupEditList) {
                    Long cacheItemIndexgroupEditList = (Long) cache.get(groupEditListItem);
                    if (cacheItemIndexgroupEditList == null) {
                        cacheItemIndexgroupEditList = n4_2.c0(realm, groupEditListItem, cache);
                    }
                    osList_groupEditList.k(cacheItemIndexgroupEditList);
                }
            }
        } else {
            int objectCount = realmGet$groupEditList.size();
            for (int i = 0; i < objectCount; ) {
                DRGroupEdit groupEditListItem = realmGet$groupEditList.get(i);
                Long cacheItemIndexgroupEditList = (Long) cache.get(groupEditListItem);
                if (cacheItemIndexgroupEditList == null) {
                    cacheItemIndexgroupEditList = n4_2.c0(realm, groupEditListItem, cache);
                }
                // The index advances only by the value setRowAndSum returns.
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexgroupEditList, osList_groupEditList, i, i, 1);
            }
        }
        DRCommentEdit commentEditObj = object.realmGet$commentEdit();
        // A non-null comment edit is resolved to a row index, from the cache or by writing it with
        // j4_2.c0, and linked; a null one clears the link with nativeNullifyLink.
        if (commentEditObj != null) {
            Long cacheitemIndexcommentEdit = (Long) cache.get(commentEditObj);
            if (cacheitemIndexcommentEdit == null) {
                cacheitemIndexcommentEdit = j4_2.c0(realm, commentEditObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheitemIndexcommentEdit, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
        }
        // The same index is also in the cache under object, so callers can use either.
        return rowIndex;
    }

    /**
     * Batch form of c0 for many objects of this class: table, column info and key column are read
     * once, and each object not yet in the cache is written the same way c0 writes one.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(DailyReportsEditedData.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(DailyReportsEditedData.class);
        long pkColumnIndex = columnInfo.e;
        // Declared outside the loop but reassigned on every pass; nothing reads it after the loop.
        DailyReportsEditedData object = null;
        while (objects.hasNext()) {
            object = (DailyReportsEditedData) objects.next();
            // Objects already cached, for example as children of earlier items, are skipped so
            // each is written once.
            if (!cache.containsKey(object)) {
                // Objects already stored in this realm only get their row key cached, with no
                // writes, matching c0's shortcut.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                    continue;
                }
                // Key search and row creation follow c0: a null key skips the search and leads
                // straight to creating a row.
                long rowIndex = -1L;
                String primaryKeyValue = object.realmGet$dailyReportId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before lists and the link are written, so references back to this object
                // resolve to its row index.
                cache.put(object, rowIndex);
                String realmGet$latestDrStatus = object.realmGet$latestDrStatus();
                if (realmGet$latestDrStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$latestDrStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$originalDrStatus = object.realmGet$originalDrStatus();
                if (realmGet$originalDrStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$originalDrStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$projectId = object.realmGet$projectId();
                if (realmGet$projectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$projectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                // The three lists and the link below repeat c0's logic, including the size test
                // that chooses between rebuilding and index-by-index writes.
                OsList osList_statusEditList = new OsList(table.t(rowIndex), columnInfo.i);
                RealmList<DRStatusEdit> realmGet$statusEditList = object.realmGet$statusEditList();
                if (realmGet$statusEditList == null || realmGet$statusEditList.size() != osList_statusEditList.Z()) {
                    osList_statusEditList.L();
                    if (realmGet$statusEditList != null) {
                        for (DRStatusEdit statusEditListItem : realmGet$statusEditList) {
                            Long cacheItemIndexstatusEditList = (Long) cache.get(statusEditListItem);
                            if (cacheItemIndexstatusEditList == null) {
                                cacheItemIndexstatusEditList = x4_2.c0(realm, statusEditListItem, cache);
                            }
                            osList_statusEditList.k(cacheItemIndexstatusEditList);
                        }
                    }
                } else {
                    int objectCount = realmGet$statusEditList.size();
                    for (int i = 0; i < objectCount; ) {
                        DRStatusEdit statusEditListItem = realmGet$statusEditList.get(i);
                        Long cacheItemIndexstatusEditList = (Long) cache.get(statusEditListItem);
                        if (cacheItemIndexstatusEditList == null) {
                            cacheItemIndexstatusEditList = x4_2.c0(realm, statusEditListItem, cache);
                        }
                        i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexstatusEditList, osList_statusEditList, i, i, 1);
                    }
                }
                OsList osList_attachmentEditList = new OsList(table.t(rowIndex), columnInfo.j);
                RealmList<DRAttachmentEdit> realmGet$attachmentEditList = object.realmGet$attachmentEditList();
                if (realmGet$attachmentEditList == null || realmGet$attachmentEditList.size() != osList_attachmentEditList.Z()) {
                    osList_attachmentEditList.L();
                    if (realmGet$attachmentEditList != null) {
                        for (DRAttachmentEdit attachmentEditListItem : realmGet$attachmentEditList) {
                            Long cacheItemIndexattachmentEditList = (Long) cache.get(attachmentEditListItem);
                            if (cacheItemIndexattachmentEditList == null) {
                                cacheItemIndexattachmentEditList = f4_2.c0(realm, attachmentEditListItem, cache);
                            }
                            osList_attachmentEditList.k(cacheItemIndexattachmentEditList);
                        }
                    }
                } else {
                    int objectCount = realmGet$attachmentEditList.size();
                    for (int i = 0; i < objectCount; ) {
                        DRAttachmentEdit attachmentEditListItem = realmGet$attachmentEditList.get(i);
                        Long cacheItemIndexattachmentEditList = (Long) cache.get(attachmentEditListItem);
                        if (cacheItemIndexattachmentEditList == null) {
                            cacheItemIndexattachmentEditList = f4_2.c0(realm, attachmentEditListItem, cache);
                        }
                        i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexattachmentEditList, osList_attachmentEditList, i, i, 1);
                    }
                }
                OsList osList_groupEditList = new OsList(table.t(rowIndex), columnInfo.k);
                RealmList<DRGroupEdit> realmGet$groupEditList = object.realmGet$groupEditList();
                if (realmGet$groupEditList == null || realmGet$groupEditList.size() != osList_groupEditList.Z()) {
                    osList_groupEditList.L();
                    if (realmGet$groupEditList != null) {
                        for (DRGroupEdit groupEditListItem : realmGet$groupEditList) {
                            Long cacheItemIndexgroupEditList = (Long) cache.get(groupEditListItem);
                            if (cacheItemIndexgroupEditList == null) {
                                cacheItemIndexgroupEditList = n4_2.c0(realm, groupEditListItem, cache);
                            }
                            osList_groupEditList.k(cacheItemIndexgroupEditList);
                        }
                    }
                } else {
                    int objectCount = realmGet$groupEditList.size();
                    for (int i = 0; i < objectCount; ) {
                        DRGroupEdit groupEditListItem = realmGet$groupEditList.get(i);
                        Long cacheItemIndexgroupEditList = (Long) cache.get(groupEditListItem);
                        if (cacheItemIndexgroupEditList == null) {
                            cacheItemIndexgroupEditList = n4_2.c0(realm, groupEditListItem, cache);
                        }
                        // The index advances only by the value setRowAndSum returns.
                        i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexgroupEditList, osList_groupEditList, i, i, 1);
                    }
                }
                // A non-null link is resolved through the cache or j4_2.c0; a null one clears the
                // link.
                DRCommentEdit commentEditObj = object.realmGet$commentEdit();
                if (commentEditObj != null) {
                    Long cacheitemIndexcommentEdit = (Long) cache.get(commentEditObj);
                    if (cacheitemIndexcommentEdit == null) {
                        cacheitemIndexcommentEdit = j4_2.c0(realm, commentEditObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheitemIndexcommentEdit, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
                }
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class check uses getClass(), so a plain DailyReportsEditedData or another subclass
        // never equals a proxy.
        if (o == null || j6_2.class != o.getClass()) return false;

        j6_2 aDailyReportsEditedData = (j6_2)o;

        BaseRealm realm = this.b.e;
        BaseRealm otherRealm = aDailyReportsEditedData.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Paths are compared allowing null on both sides; a null path on one side only makes them
        // unequal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.p() != otherRealm.p()) return false;
        // A realm at a different version ID gives false even when path, table and row all match.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.c.c().r();
        String otherTableName = aDailyReportsEditedData.b.c.c().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Row keys from P() are compared last, after realm and table have matched.
        if (b.c.P() != aDailyReportsEditedData.b.c.P()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = this.b.e.c.c;
        String tableName = this.b.c.c().r();
        long rowIndex = this.b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row key is folded into an int by XOR of its high and low halves; a key of
        // 4294967297 gives 4294967296, which casts to 0, and a key of 5 gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An object that RealmObject.isValid rejects prints only "Invalid object" and no field is
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DailyReportsEditedData = proxy[");
        stringBuilder.append("{dailyReportId:");
        stringBuilder.append(realmGet$dailyReportId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latestDrStatus:");
        // Each getter here is called twice, once for the null test and once for the value; "null"
        // is printed for a null string.
        stringBuilder.append(realmGet$latestDrStatus() != null ? realmGet$latestDrStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalDrStatus:");
        stringBuilder.append(realmGet$originalDrStatus() != null ? realmGet$originalDrStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusEditList:");
        // For a row with two status edits this part prints
        // "{statusEditList:RealmList<DRStatusEdit>[2]}".
        stringBuilder.append("RealmList<DRStatusEdit>[").append(realmGet$statusEditList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentEditList:");
        stringBuilder.append("RealmList<DRAttachmentEdit>[").append(realmGet$attachmentEditList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupEditList:");
        stringBuilder.append("RealmList<DRGroupEdit>[").append(realmGet$groupEditList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentEdit:");
        // The builder, the link's text and the closing "}]" are passed together to
        // ProxySupport.appendToString, whose result is returned.
        return ProxySupport.appendToString(stringBuilder, realmGet$commentEdit() != null ? "DRCommentEdit" : "null", "}]");
    }

    @Override
    public final ProxyState<?> u() {
        return b;
    }

    /**
     * Copies a graph into the realm and returns a managed object; with update set and a row
     * already under the same key, that row is overwritten, otherwise a new row is built. The cache
     * maps source objects to their managed results.
     */
    public static DailyReportsEditedData Z(Realm realm, a_2 columnInfo, DailyReportsEditedData object, boolean update, HashMap cache, Set flags) {
        // A source that is a non-frozen proxy with a realm is checked first: a realm with a
        // different b throws, and one with the same path is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).u().e != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).u().e;
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.c.c.equals(realm.c.c)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already handled in this pass returns its managed result, so shared references
        // resolve to one object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (DailyReportsEditedData) cachedRealmObject;
        }

        DailyReportsEditedData realmObject = null;
        // canUpdate starts as update and stays true only when table.i finds a row for the key; -1
        // turns it false, so a new row is created instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.W(DailyReportsEditedData.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$dailyReportId();
            long rowIndex = table.i(pkColumnIndex, value);
            if (rowIndex != -1L) {
                try {
                    // The proxy is created between threadState.b(...) and threadState.a() because
                    // L() reads its realm, row and column info from that context; the finally runs
                    // a() even if construction throws.
                    threadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new j6_2();
                    // Cached before children are copied, so a child that leads back to this source
                    // gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    threadState.a();
                }
            } else {
                canUpdate = false;
            }
        }

        DailyReportsEditedData realmObjectSource = object;

        // The update path gives all eight columns to one OsObjectBuilder, with children copied
        // with update set to true, and then calls y().
        if (canUpdate) {
            OsObjectBuilder builder = new OsObjectBuilder(realm.W(DailyReportsEditedData.class), flags);
            builder.t(columnInfo.e, realmObjectSource.realmGet$dailyReportId());
            builder.t(columnInfo.f, realmObjectSource.realmGet$latestDrStatus());
            builder.t(columnInfo.g, realmObjectSource.realmGet$originalDrStatus());
            builder.t(columnInfo.h, realmObjectSource.realmGet$projectId());

            RealmList<DRStatusEdit> realmGet$statusEditList = realmObjectSource.realmGet$statusEditList();
            RealmSchema schema = realm.n;
            // A null source list goes to BuilderSupport.addEmptyList, and a non-null one is copied
            // item by item, cached items first and then x4_2.Z.
            if (realmGet$statusEditList != null) {
                RealmList<DRStatusEdit> managedstatusEditListList = new RealmList<DRStatusEdit>();
                for (int i = 0; i < realmGet$statusEditList.size(); i++) {
                    DRStatusEdit statusEditListItem = realmGet$statusEditList.get(i);
                    DRStatusEdit cachestatusEditList = (DRStatusEdit) cache.get(statusEditListItem);
                    if (cachestatusEditList != null) {
                        managedstatusEditListList.add(cachestatusEditList);
                    } else {
                        managedstatusEditListList.add(x4_2.Z(realm, (x4_2.a_2) schema.e(DRStatusEdit.class), statusEditListItem, true, cache, flags));
                    }
                }
                builder.s(columnInfo.i, managedstatusEditListList);
            } else {
                BuilderSupport.addEmptyList(builder, columnInfo.i);
            }

            RealmList<DRAttachmentEdit> realmGet$attachmentEditList = realmObjectSource.realmGet$attachmentEditList();
            if (realmGet$attachmentEditList != null) {
                RealmList<DRAttachmentEdit> managedattachmentEditListList = new RealmList<DRAttachmentEdit>();
                for (int i = 0; i < realmGet$attachmentEditList.size(); i++) {
                    DRAttachmentEdit attachmentEditListItem = realmGet$attachmentEditList.get(i);
                    DRAttachmentEdit cacheattachmentEditList = (DRAttachmentEdit) cache.get(attachmentEditListItem);
                    if (cacheattachmentEditList != null) {
                        managedattachmentEditListList.add(cacheattachmentEditList);
                    } else {
                        managedattachmentEditListList.add(f4_2.Z(realm, (f4_2.a_2) schema.e(DRAttachmentEdit.class), attachmentEditListItem, true, cache, flags));
                    }
                }
                builder.s(columnInfo.j, managedattachmentEditListList);
            } else {
                BuilderSupport.addEmptyList(builder, columnInfo.j);
            }

            RealmList<DRGroupEdit> realmGet$groupEditList = realmObjectSource.realmGet$groupEditList();
            if (realmGet$groupEditList != null) {
                RealmList<DRGroupEdit> managedgroupEditListList = new RealmList<DRGroupEdit>();
                for (int i = 0; i < realmGet$groupEditList.size(); i++) {
                    DRGroupEdit groupEditListItem = realmGet$groupEditList.get(i);
                    DRGroupEdit cachegroupEditList = (DRGroupEdit) cache.get(groupEditListItem);
                    if (cachegroupEditList != null) {
                        managedgroupEditListList.add(cachegroupEditList);
                    } else {
                        managedgroupEditListList.add(n4_2.Z(realm, (n4_2.a_2) schema.e(DRGroupEdit.class), groupEditListItem, true, cache, flags));
                    }
                }
                builder.s(columnInfo.k, managedgroupEditListList);
            } else {
                BuilderSupport.addEmptyList(builder, columnInfo.k);
            }

            DRCommentEdit realmGet$commentEditObj = realmObjectSource.realmGet$commentEdit();
            // A null comment edit goes to builder.p on the link column; otherwise the cached
            // managed object or a new copy from j4_2.Z is given to builder.q.
            if (realmGet$commentEditObj == null) {
                builder.p(columnInfo.l);
            } else {
                DRCommentEdit cachecommentEdit = (DRCommentEdit) cache.get(realmGet$commentEditObj);
                if (cachecommentEdit != null) {
                    builder.q(columnInfo.l, cachecommentEdit);
                } else {
                    builder.q(columnInfo.l, j4_2.Z(realm, (j4_2.a_2) schema.e(DRCommentEdit.class), realmGet$commentEditObj, true, cache, flags));
                }
            }

            builder.y();
            // Returns the proxy made for the row that was found; the builder wrote onto that row.
            return realmObject;
        } else {
            // We could not find the object or canUpdate is false so copy to create a new object
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(realmObjectSource);
            // Checks the cache again for the source before a new row is built.
            if (cachedCopy != null) {
                return (DailyReportsEditedData) cachedCopy;
            }

            OsObjectBuilder builder = new OsObjectBuilder(realm.W(DailyReportsEditedData.class), flags);
            builder.t(columnInfo.e, realmObjectSource.realmGet$dailyReportId());
            builder.t(columnInfo.f, realmObjectSource.realmGet$latestDrStatus());
            builder.t(columnInfo.g, realmObjectSource.realmGet$originalDrStatus());
            builder.t(columnInfo.h, realmObjectSource.realmGet$projectId());
            // Only the four string columns go into the builder before x() returns the row; lists
            // and the link are filled afterwards through the new proxy's setters.
            UncheckedRow row = builder.x();

            final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmSchema schema = realm.n;
            // The context is filled for the new row just before the proxy is constructed and reset
            // right after, as in the update path.
            context.b(realm, row, schema.e(DailyReportsEditedData.class), false, Collections.<String> emptyList());
            j6_2 realmObjectCopy = new j6_2();
            context.a();
            // The copy is cached before lists are filled, so cyclic references resolve to it
            // instead of creating a second row.
            cache.put(realmObjectSource, realmObjectCopy);

            RealmList<DRStatusEdit> realmGet$statusEditListList = realmObjectSource.realmGet$statusEditList();
            if (realmGet$statusEditListList != null) {
                RealmList<DRStatusEdit> realmGet$statusEditListRealmList = realmObjectCopy.realmGet$statusEditList();
                // The managed list is cleared before items are added, so stored entries do not
                // stay in front of the copied ones.
                realmGet$statusEditListRealmList.clear();
                for (int i = 0; i < realmGet$statusEditListList.size(); i++) {
                    DRStatusEdit statusEditListItem = realmGet$statusEditListList.get(i);
                    DRStatusEdit cachestatusEditList = (DRStatusEdit) cache.get(statusEditListItem);
                    if (cachestatusEditList != null) {
                        realmGet$statusEditListRealmList.add(cachestatusEditList);
                    } else {
                        // Children get the caller's update flag; when update is true but no row
                        // was found, a new parent row is created while its children are still
                        // copied with update set to true.
                        realmGet$statusEditListRealmList.add(x4_2.Z(realm, (x4_2.a_2) schema.e(DRStatusEdit.class), statusEditListItem, update, cache, flags));
                    }
                }
            }

            RealmList<DRAttachmentEdit> realmGet$attachmentEditListList = realmObjectSource.realmGet$attachmentEditList();
            if (realmGet$attachmentEditListList != null) {
                RealmList<DRAttachmentEdit> realmGet$attachmentEditListRealmList = realmObjectCopy.realmGet$attachmentEditList();
                realmGet$attachmentEditListRealmList.clear();
                for (int i = 0; i < realmGet$attachmentEditListList.size(); i++) {
                    DRAttachmentEdit attachmentEditListItem = realmGet$attachmentEditListList.get(i);
                    DRAttachmentEdit cacheattachmentEditList = (DRAttachmentEdit) cache.get(attachmentEditListItem);
                    if (cacheattachmentEditList != null) {
                        realmGet$attachmentEditListRealmList.add(cacheattachmentEditList);
                    } else {
                        // Attachment edits are copied the same way, through f4_2.Z with the
                        // caller's update flag.
                        realmGet$attachmentEditListRealmList.add(f4_2.Z(realm, (f4_2.a_2) schema.e(DRAttachmentEdit.class), attachmentEditListItem, update, cache, flags));
                    }
                }
            }

            RealmList<DRGroupEdit> realmGet$groupEditListList = realmObjectSource.realmGet$groupEditList();
            if (realmGet$groupEditListList != null) {
                RealmList<DRGroupEdit> realmGet$groupEditListRealmList = realmObjectCopy.realmGet$groupEditList();
                realmGet$groupEditListRealmList.clear();
                for (int i = 0; i < realmGet$groupEditListList.size(); i++) {
                    DRGroupEdit groupEditListItem = realmGet$groupEditListList.get(i);
                    DRGroupEdit cachegroupEditList = (DRGroupEdit) cache.get(groupEditListItem);
                    if (cachegroupEditList != null) {
                        realmGet$groupEditListRealmList.add(cachegroupEditList);
                    } else {
                        // Group edits are copied the same way, through n4_2.Z with the caller's
                        // update flag.
                        realmGet$groupEditListRealmList.add(n4_2.Z(realm, (n4_2.a_2) schema.e(DRGroupEdit.class), groupEditListItem, update, cache, flags));
                    }
                }
            }

            DRCommentEdit realmGet$commentEditObj = realmObjectSource.realmGet$commentEdit();
            if (realmGet$commentEditObj == null) {
                // The link goes through realmSet$commentEdit, so a null source clears it, a cached
                // target is linked directly, and an uncached one is copied first with j4_2.Z.
                realmObjectCopy.realmSet$commentEdit(null);
            } else {
                DRCommentEdit cachecommentEdit = (DRCommentEdit) cache.get(realmGet$commentEditObj);
                if (cachecommentEdit != null) {
                    realmObjectCopy.realmSet$commentEdit(cachecommentEdit);
                } else {
                    realmObjectCopy.realmSet$commentEdit(j4_2.Z(realm, (j4_2.a_2) schema.e(DRCommentEdit.class), realmGet$commentEditObj, update, cache, flags));
                }
            }

            // Returns the new proxy; its cache entry means later calls for the same source in this
            // pass return this object.
            return realmObjectCopy;
        }
    }
}
