/*
 * Binds the DailyReportCreateRequest model to a Realm table. The static block declares 17
 * properties, and a_2 maps each one to a column key. Every realmGet$ and realmSet$ override reads
 * or writes the row held in the ProxyState b, using the column keys in a_5. Both fields are filled
 * by realm$injectObjectContext from the thread-local BaseRealm.m context, so it must run before
 * any accessor. The static methods copy a request into a realm as a managed proxy (Z), copy one
 * out into a plain object (b0), or insert one or many rows with native Table calls (c0, d0). Each
 * of these passes one HashMap through nested calls so that repeated references reuse one result.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DRGroup;
import com.oracle.aconex.data.dailyReports.model.DRItem;
import com.oracle.aconex.data.dailyReports.model.DROrganization;
import com.oracle.aconex.data.dailyReports.model.DailyReportCreateRequest;
import com.oracle.aconex.data.dailyReports.model.DailyReportProject;
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplateMetaData;
import com.oracle.aconex.data.dailyReports.model.TemplateForDailyReport;
import com.oracle.aconex.data.inspection.model.CreatedBy;

import helpers.RowListHelper;
import strings.StringBuilderHelper;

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

public final class d5_2 extends DailyReportCreateRequest implements RealmObjectProxy {
    /**
     * Schema for the DailyReportCreateRequest object type, built once in the static block below.
     * Its property order matches the column fields of a_2, from e to u.
     */
    public static final OsObjectSchemaInfo e;
    /**
     * Column keys for this proxy, taken from the thread-local context in
     * realm$injectObjectContext. Every getter and setter indexes the backing row with one of its
     * fields.
     */
    public d5_2.a_2 a_5;
    /**
     * Proxy state for this object. Every accessor, equals and hashCode dereference it, so it must
     * be set before any of them is called.
     */
    public ProxyState<DailyReportCreateRequest> b;
    /**
     * Cached wrapper for the items list. It is built on the first realmGet$items call and returned
     * unchanged on later calls.
     */
    public RealmList<DRItem> c;
    /**
     * Cached wrapper for the groups list, built on the first realmGet$groups call.
     */
    public RealmList<DRGroup> d;

    static {
        // The count 17 matches the calls below: ten value properties added through b, each with
        // three false flags, plus seven link or list properties added through a, which also names
        // the target object type.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(17, "DailyReportCreateRequest");
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("id", stringType, false, false, false);
        builder.b("title", stringType, false, false, false);
        builder.b("status", stringType, false, false, false);
        builder.b("description", stringType, false, false, false);
        builder.b("type", stringType, false, false, false);
        builder.b("version", RealmFieldType.INTEGER, false, false, false);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        // Link properties are declared with OBJECT and list properties with LIST, and each names
        // its target model so the schema can resolve the link.
        builder.a("project", objectType, "DailyReportProject");
        builder.a("organization", objectType, "DROrganization");
        RealmFieldType listType = RealmFieldType.LIST;
        builder.a("items", listType, "DRItem");
        builder.a("groups", listType, "DRGroup");
        builder.a("metadata", objectType, "DailyReportsTemplateMetaData");
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        builder.b("isPublished", booleanType, false, false, false);
        builder.b("isPdfForm", booleanType, false, false, false);
        builder.a("template", objectType, "TemplateForDailyReport");
        builder.b("createdAt", stringType, false, false, false);
        builder.a("createdBy", objectType, "CreatedBy");
        builder.b("reportOwner", stringType, false, false, false);
        e = builder.build();
    }

    /**
     * One column key per schema property, in the same order as the static block. For example, e is
     * id, j is version, m is items, n is groups and u is reportOwner.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;
        public long p;
        public long q;
        public long r;
        public long s;
        public long t;
        public long u;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 17 here must match the number of addColumnDetails calls below.
            super(17, true);
            // Keys are looked up by property name in the DailyReportCreateRequest schema. A
            // renamed property must change in both name arguments here and in the static block.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DailyReportCreateRequest");
            e = addColumnDetails("id", "id", objectSchemaInfo);
            f = addColumnDetails("title", "title", objectSchemaInfo);
            g = addColumnDetails("status", "status", objectSchemaInfo);
            h = addColumnDetails("description", "description", objectSchemaInfo);
            i = addColumnDetails("type", "type", objectSchemaInfo);
            j = addColumnDetails("version", "version", objectSchemaInfo);
            k = addColumnDetails("project", "project", objectSchemaInfo);
            l = addColumnDetails("organization", "organization", objectSchemaInfo);
            m = addColumnDetails("items", "items", objectSchemaInfo);
            n = addColumnDetails("groups", "groups", objectSchemaInfo);
            o = addColumnDetails("metadata", "metadata", objectSchemaInfo);
            p = addColumnDetails("isPublished", "isPublished", objectSchemaInfo);
            q = addColumnDetails("isPdfForm", "isPdfForm", objectSchemaInfo);
            r = addColumnDetails("template", "template", objectSchemaInfo);
            s = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            t = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            u = addColumnDetails("reportOwner", "reportOwner", objectSchemaInfo);
        }

        /**
         * Copies all 17 column keys field by field. Both arguments are cast to a_2, so passing any
         * other ColumnInfo subtype throws ClassCastException. A new column field must be added
         * here too, or the destination keeps its previous key for it.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final d5_2.a_2 src = (d5_2.a_2) rawSrc;
            final d5_2.a_2 dst = (d5_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
        }
    }

    /**
     * b is dereferenced at once, so it must already be non-null when this body runs. Within this
     * class, b is assigned only in realm$injectObjectContext.
     */
    public d5_2() {
        b.setConstructionFinished();
    }

    /**
     * Returns at once when b is already set, so repeated calls keep the first state. Otherwise it
     * reads the context stored in the thread-local BaseRealm.m, takes the column keys from
     * context.c, and copies context.a, b, d and e into a new ProxyState. If get returns null for
     * this thread, reading context.c throws NullPointerException.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (b != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a_5 = (d5_2.a_2) context.c;
        ProxyState state = new ProxyState<>(this);
        b = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    /**
     * Validates the owning realm before reading, so a closed or invalid realm fails here rather
     * than returning stale data. The value comes from the id column, key a_5.e.
     */
    @Override
    public final String realmGet$id() {
        b.e.checkIfValid();
        return b.c.getString(a_5.e);
    }

    @Override
    public final void realmSet$id(String value) {
        ProxyState<DailyReportCreateRequest> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.getTable().I(a_5.e, row.getObjectKey());
                return;
            }
            row.getTable().J(a_5.e, row.getObjectKey(), value);
            return;
        }
        state.e.checkIfValid();
        if (value == null) {
            this.b.c.setNull(a_5.e);
            return;
        }
        this.b.c.setString(a_5.e, value);
    }

    /**
     * Same read pattern as realmGet$id, using column key f.
     */
    @Override
    public final String realmGet$title() {
        b.e.checkIfValid();
        return b.c.getString(a_5.f);
    }

    /**
     * Same two-path write as realmSet$id, against column f.
     */
    @Override
    public final void realmSet$title(String value) {
        ProxyState<DailyReportCreateRequest> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.getTable().I(a_5.f, row.getObjectKey());
                return;
            }
            row.getTable().J(a_5.f, row.getObjectKey(), value);
            return;
        }
        state.e.checkIfValid();
        if (value == null) {
            this.b.c.setNull(a_5.f);
            return;
        }
        this.b.c.setString(a_5.f, value);
    }

    /**
     * Reads the status column, key g, after validating the realm.
     */
    @Override
    public final String realmGet$status() {
        b.e.checkIfValid();
        return b.c.getString(a_5.g);
    }

    /**
     * Same two-path write as realmSet$id, against column g.
     */
    @Override
    public final void realmSet$status(String value) {
        ProxyState<DailyReportCreateRequest> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.getTable().I(a_5.g, row.getObjectKey());
                return;
            }
            row.getTable().J(a_5.g, row.getObjectKey(), value);
            return;
        }
        state.e.checkIfValid();
        if (value == null) {
            this.b.c.setNull(a_5.g);
            return;
        }
        this.b.c.setString(a_5.g, value);
    }

    /**
     * Reads the description column, key h.
     */
    @Override
    public final String realmGet$description() {
        b.e.checkIfValid();
        return b.c.getString(a_5.h);
    }

    /**
     * Same two-path write as realmSet$id, against column h.
     */
    @Override
    public final void realmSet$description(String value) {
        ProxyState<DailyReportCreateRequest> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.getTable().I(a_5.h, row.getObjectKey());
                return;
            }
            row.getTable().J(a_5.h, row.getObjectKey(), value);
            return;
        }
        state.e.checkIfValid();
        if (value == null) {
            this.b.c.setNull(a_5.h);
            return;
        }
        this.b.c.setString(a_5.h, value);
    }

    /**
     * Reads the type column, key i.
     */
    @Override
    public final String realmGet$type() {
        b.e.checkIfValid();
        return b.c.getString(a_5.i);
    }

    /**
     * Same two-path write as realmSet$id, against column i.
     */
    @Override
    public final void realmSet$type(String value) {
        ProxyState<DailyReportCreateRequest> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.getTable().I(a_5.i, row.getObjectKey());
                return;
            }
            row.getTable().J(a_5.i, row.getObjectKey(), value);
            return;
        }
        state.e.checkIfValid();
        if (value == null) {
            this.b.c.setNull(a_5.i);
            return;
        }
        this.b.c.setString(a_5.i, value);
    }

    /**
     * A null cell yields null, not 0. A stored value is read as a long and narrowed with an int
     * cast. Values written through realmSet$version come from intValue(), so they fit in an int.
     */
    @Override
    public final Integer realmGet$version() {
        b.e.checkIfValid();
        if (b.c.isNull(a_5.j)) {
            return null;
        }
        return (int) b.c.getLong(a_5.j);
    }

    /**
     * Same two-path shape as the String setters. The non-null value is passed as value.intValue():
     * H receives it on the table path, and setLong receives it widened to long on the row path.
     */
    @Override
    public final void realmSet$version(Integer value) {
        ProxyState<DailyReportCreateRequest> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.getTable().I(a_5.j, row.getObjectKey());
                return;
            }
            row.getTable().H(a_5.j, row.getObjectKey(), value.intValue());
            return;
        }
        state.e.checkIfValid();
        ProxyState<DailyReportCreateRequest> current = this.b;
        if (value == null) {
            current.c.setNull(a_5.j);
            return;
        }
        current.c.setLong(a_5.j, value.intValue());
    }

    /**
     * A null link returns null. Otherwise the target's key from getLink is passed, with
     * DailyReportProject.class and an empty list, to i on the owning realm, and the result is cast
     * back.
     */
    @Override
    public final DailyReportProject realmGet$project() {
        this.b.e.checkIfValid();
        if (this.b.c.isNullLink(a_5.k)) {
            return null;
        }
        ProxyState<DailyReportCreateRequest> state = this.b;
        return (DailyReportProject) state.e.i(DailyReportProject.class, state.c.getLink(a_5.k), Collections.emptyList());
    }

    /**
     * On the state.b path the write is skipped when state.f is clear or when state.g contains
     * "project". An unmanaged value is first replaced by the result of realm.z, then
     * checkValidObject runs before its object key is written with G. On the other path the realm
     * is validated and the link is cleared for null, or set to the value's object key.
     */
    @Override
    public final void realmSet$project(DailyReportProject value) {
        ProxyState<DailyReportCreateRequest> state = this.b;
        BaseRealm baseRealm = state.e;
        // This cast runs before any branch, so the owning realm must be a Realm even when the
        // method returns early.
        Realm realm = (Realm) baseRealm;
        if (state.b) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("project")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }
            ProxyState<DailyReportCreateRequest> current = this.b;
            Row row = current.c;
            if (value == null) {
                row.nullifyLink(a_5.k);
                return;
            }
            current.checkValidObject(value);
            // value must be a RealmObjectProxy by the time its key is read, or this cast throws
            // ClassCastException.
            row.getTable().G(a_5.k, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().c.getObjectKey());
            return;
        }
        baseRealm.checkIfValid();
        if (value == null) {
            this.b.c.nullifyLink(a_5.k);
            return;
        }
        this.b.checkValidObject(value);
        this.b.c.setLink(a_5.k, ((RealmObjectProxy) value).realmGet$proxyState().c.getObjectKey());
    }

    /**
     * Same pattern as realmGet$project, for column l and DROrganization.
     */
    @Override
    public final DROrganization realmGet$organization() {
        this.b.e.checkIfValid();
        if (this.b.c.isNullLink(a_5.l)) {
            return null;
        }
        ProxyState<DailyReportCreateRequest> state = this.b;
        return (DROrganization) state.e.i(DROrganization.class, state.c.getLink(a_5.l), Collections.emptyList());
    }

    /**
     * Same as realmSet$project, for column l and the name "organization", except an unmanaged
     * value goes through realm.y instead of realm.z.
     */
    @Override
    public final void realmSet$organization(DROrganization value) {
        ProxyState<DailyReportCreateRequest> state = this.b;
        BaseRealm baseRealm = state.e;
        Realm realm = (Realm) baseRealm;
        if (state.b) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("organization")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            ProxyState<DailyReportCreateRequest> current = this.b;
            Row row = current.c;
            if (value == null) {
                row.nullifyLink(a_5.l);
                return;
            }
            current.checkValidObject(value);
            row.getTable().G(a_5.l, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().c.getObjectKey());
            return;
        }
        baseRealm.checkIfValid();
        if (value == null) {
            this.b.c.nullifyLink(a_5.l);
            return;
        }
        this.b.checkValidObject(value);
        this.b.c.setLink(a_5.l, ((RealmObjectProxy) value).realmGet$proxyState().c.getObjectKey());
    }

    /**
     * The realm check comes before the cache check, so an invalid realm throws even when c is
     * already set.
     */
    @Override
    public final RealmList<DRItem> realmGet$items() {
        b.e.checkIfValid();
        // use the cached value if available
        RealmList<DRItem> items = c;
        if (items != null) {
            return items;
        }
        // Reached only on the first call. The wrapper built here is stored in c and returned by
        // every later call.
        OsList osList = b.c.getModelList(a_5.m);
        return c = new RealmList<>(b.e, osList, DRItem.class);
    }

    /**
     * On the state.b path, an unmanaged list is rebuilt first. Both paths then validate the realm
     * and write the list in one of two modes, chosen by comparing sizes with the stored list.
     */
    @Override
    public final void realmSet$items(RealmList<DRItem> value) {
        ProxyState<DailyReportCreateRequest> state = this.b;
        boolean underConstruction = state.b;
        int i = 0;
        if (underConstruction) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("items")) {
                return;
            }
            // A managed list is used as is. An unmanaged one is copied into a new RealmList in
            // which each unmanaged element is replaced by realm.z's result and null elements keep
            // their place.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.b.e;
                RealmList<DRItem> managed = new RealmList<>();
                for (DRItem item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.z(item);
                    }
                    managed.add(item);
                }
                value = managed;
            }
        }
        this.b.e.checkIfValid();
        OsList osList = this.b.c.getModelList(a_5.m);
        // Equal sizes select the per-index mode: with 3 stored rows and 3 given, each index is
        // rewritten in place. With 3 stored and 2 given, or with a null value, the list is cleared
        // and refilled.
        if (value != null && value.size() == osList.size()) {
            // Update Mode
            int size = value.size();
            DRItem item;
            // The update expression runs after the body. item is fetched and passed through
            // checkValidObject before its row is handed to androidx.activity.ConcatAndRowHelper.setRowAndSum, and the index
            // advances only through that call's result.
            for (int index = 0; index < size; index = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) item).realmGet$proxyState().c,
                    osList, index, index, 1)) {
                item = value.get(index);
                this.b.checkValidObject(item);
            }
        } else {
            // Copy Mode
            osList.removeAll();
            // A null value stops here with the stored list already emptied.
            if (value == null) {
                return;
            }
            int size = value.size();
            DRItem item;
            // The counter i, declared at 0 at the top of the method, advances only through
            // RowListHelper.appendRow's return value. That call runs after checkValidObject has
            // checked the element read for the current index.
            for (; i < size; i = RowListHelper.appendRow(((RealmObjectProxy) item).realmGet$proxyState().c, osList, i, 1)) {
                item = value.get(i);
                this.b.checkValidObject(item);
            }
        }
    }

    /**
     * Mirrors realmGet$items for column n, caching the wrapper in d.
     */
    @Override
    public final RealmList<DRGroup> realmGet$groups() {
        b.e.checkIfValid();
        // use the cached value if available
        RealmList<DRGroup> groups = this.d;
        if (groups != null) {
            return groups;
        }
        OsList osList = b.c.getModelList(a_5.n);
        return this.d = new RealmList<>(b.e, osList, DRGroup.class);
    }

    /**
     * Mirrors realmSet$items for column n and the name "groups". Unmanaged groups go through
     * realm.z.
     */
    @Override
    public final void realmSet$groups(RealmList<DRGroup> value) {
        ProxyState<DailyReportCreateRequest> state = this.b;
        boolean underConstruction = state.b;
        int i = 0;
        if (underConstruction) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("groups")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.b.e;
                RealmList<DRGroup> managed = new RealmList<>();
                for (DRGroup group : value) {
                    if (group != null && !RealmObject.isManaged(group)) {
                        group = realm.z(group);
                    }
                    managed.add(group);
                }
                value = managed;
            }
        }
        this.b.e.checkIfValid();
        OsList osList = this.b.c.getModelList(a_5.n);
        // A non-null value with exactly the stored count takes this branch. An empty value against
        // an empty stored list also lands here and writes nothing.
        if (value != null && value.size() == osList.size()) {
            // Update Mode
            int size = value.size();
            DRGroup group;
            for (int index = 0; index < size; index = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) group).realmGet$proxyState().c,
                    osList, index, index, 1)) {
                group = value.get(index);
                this.b.checkValidObject(group);
            }
        } else {
            // Copy Mode
            osList.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            DRGroup group;
            // Same append loop as in realmSet$items, with i starting at 0 from its declaration.
            for (; i < size; i = RowListHelper.appendRow(((RealmObjectProxy) group).realmGet$proxyState().c, osList, i, 1)) {
                group = value.get(i);
                this.b.checkValidObject(group);
            }
        }
    }

    /**
     * Same pattern as realmGet$project, for column o and DailyReportsTemplateMetaData.
     */
    @Override
    public final DailyReportsTemplateMetaData realmGet$metadata() {
        this.b.e.checkIfValid();
        if (this.b.c.isNullLink(a_5.o)) {
            return null;
        }
        ProxyState<DailyReportCreateRequest> state = this.b;
        return (DailyReportsTemplateMetaData) state.e.i(DailyReportsTemplateMetaData.class, state.c.getLink(a_5.o),
                Collections.emptyList());
    }

    /**
     * Same pattern as realmSet$organization, for column o and the name "metadata". An unmanaged
     * value goes through realm.y.
     */
    @Override
    public final void realmSet$metadata(DailyReportsTemplateMetaData value) {
        ProxyState<DailyReportCreateRequest> state = this.b;
        BaseRealm baseRealm = state.e;
        Realm realm = (Realm) baseRealm;
        if (state.b) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("metadata")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            ProxyState<DailyReportCreateRequest> current = this.b;
            Row row = current.c;
            if (value == null) {
                row.nullifyLink(a_5.o);
                return;
            }
            current.checkValidObject(value);
            row.getTable().G(a_5.o, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().c.getObjectKey());
            return;
        }
        baseRealm.checkIfValid();
        if (value == null) {
            this.b.c.nullifyLink(a_5.o);
            return;
        }
        this.b.checkValidObject(value);
        this.b.c.setLink(a_5.o, ((RealmObjectProxy) value).realmGet$proxyState().c.getObjectKey());
    }

    /**
     * A null cell yields null instead of false. Unboxing the result without a null check throws
     * NullPointerException.
     */
    @Override
    public final Boolean realmGet$isPublished() {
        b.e.checkIfValid();
        if (b.c.isNull(a_5.p)) {
            return null;
        }
        return b.c.getBoolean(a_5.p);
    }

    /**
     * Same shape as the String setters, with D on the table path and setBoolean on the row path.
     */
    @Override
    public final void realmSet$isPublished(Boolean value) {
        ProxyState<DailyReportCreateRequest> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.getTable().I(a_5.p, row.getObjectKey());
                return;
            }
            row.getTable().D(a_5.p, row.getObjectKey(), value);
            return;
        }
        state.e.checkIfValid();
        if (value == null) {
            this.b.c.setNull(a_5.p);
            return;
        }
        this.b.c.setBoolean(a_5.p, value);
    }

    /**
     * Same as realmGet$isPublished, for column q.
     */
    @Override
    public final Boolean realmGet$isPdfForm() {
        b.e.checkIfValid();
        if (b.c.isNull(a_5.q)) {
            return null;
        }
        return b.c.getBoolean(a_5.q);
    }

    /**
     * Same as realmSet$isPublished, for column q.
     */
    @Override
    public final void realmSet$isPdfForm(Boolean value) {
        ProxyState<DailyReportCreateRequest> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.getTable().I(a_5.q, row.getObjectKey());
                return;
            }
            row.getTable().D(a_5.q, row.getObjectKey(), value);
            return;
        }
        state.e.checkIfValid();
        if (value == null) {
            this.b.c.setNull(a_5.q);
            return;
        }
        this.b.c.setBoolean(a_5.q, value);
    }

    /**
     * Same pattern as realmGet$project, for column r and TemplateForDailyReport.
     */
    @Override
    public final TemplateForDailyReport realmGet$template() {
        this.b.e.checkIfValid();
        if (this.b.c.isNullLink(a_5.r)) {
            return null;
        }
        ProxyState<DailyReportCreateRequest> state = this.b;
        return (TemplateForDailyReport) state.e.i(TemplateForDailyReport.class, state.c.getLink(a_5.r), Collections.emptyList());
    }

    /**
     * Same pattern as realmSet$project, for column r and the name "template". An unmanaged value
     * goes through realm.z.
     */
    @Override
    public final void realmSet$template(TemplateForDailyReport value) {
        ProxyState<DailyReportCreateRequest> state = this.b;
        BaseRealm baseRealm = state.e;
        Realm realm = (Realm) baseRealm;
        if (state.b) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("template")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }
            ProxyState<DailyReportCreateRequest> current = this.b;
            Row row = current.c;
            if (value == null) {
                row.nullifyLink(a_5.r);
                return;
            }
            current.checkValidObject(value);
            row.getTable().G(a_5.r, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().c.getObjectKey());
            return;
        }
        baseRealm.checkIfValid();
        if (value == null) {
            this.b.c.nullifyLink(a_5.r);
            return;
        }
        this.b.checkValidObject(value);
        this.b.c.setLink(a_5.r, ((RealmObjectProxy) value).realmGet$proxyState().c.getObjectKey());
    }

    /**
     * Reads the createdAt column, key s, as a plain string.
     */
    @Override
    public final String realmGet$createdAt() {
        b.e.checkIfValid();
        return b.c.getString(a_5.s);
    }

    /**
     * Same two-path write as realmSet$id, against column s.
     */
    @Override
    public final void realmSet$createdAt(String value) {
        ProxyState<DailyReportCreateRequest> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.getTable().I(a_5.s, row.getObjectKey());
                return;
            }
            row.getTable().J(a_5.s, row.getObjectKey(), value);
            return;
        }
        state.e.checkIfValid();
        if (value == null) {
            this.b.c.setNull(a_5.s);
            return;
        }
        this.b.c.setString(a_5.s, value);
    }

    /**
     * Same pattern as realmGet$project, for column t and CreatedBy.
     */
    @Override
    public final CreatedBy realmGet$createdBy() {
        this.b.e.checkIfValid();
        if (this.b.c.isNullLink(a_5.t)) {
            return null;
        }
        ProxyState<DailyReportCreateRequest> state = this.b;
        return (CreatedBy) state.e.i(CreatedBy.class, state.c.getLink(a_5.t), Collections.emptyList());
    }

    /**
     * Same pattern as realmSet$organization, for column t and the name "createdBy". An unmanaged
     * value goes through realm.y.
     */
    @Override
    public final void realmSet$createdBy(CreatedBy value) {
        ProxyState<DailyReportCreateRequest> state = this.b;
        BaseRealm baseRealm = state.e;
        Realm realm = (Realm) baseRealm;
        if (state.b) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("createdBy")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            ProxyState<DailyReportCreateRequest> current = this.b;
            Row row = current.c;
            if (value == null) {
                row.nullifyLink(a_5.t);
                return;
            }
            current.checkValidObject(value);
            row.getTable().G(a_5.t, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().c.getObjectKey());
            return;
        }
        baseRealm.checkIfValid();
        if (value == null) {
            this.b.c.nullifyLink(a_5.t);
            return;
        }
        this.b.checkValidObject(value);
        this.b.c.setLink(a_5.t, ((RealmObjectProxy) value).realmGet$proxyState().c.getObjectKey());
    }

    /**
     * Reads the reportOwner column, key u.
     */
    @Override
    public final String realmGet$reportOwner() {
        b.e.checkIfValid();
        return b.c.getString(a_5.u);
    }

    /**
     * Same two-path write as realmSet$id, against column u.
     */
    @Override
    public final void realmSet$reportOwner(String value) {
        ProxyState<DailyReportCreateRequest> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.getTable().I(a_5.u, row.getObjectKey());
                return;
            }
            row.getTable().J(a_5.u, row.getObjectKey(), value);
            return;
        }
        state.e.checkIfValid();
        if (value == null) {
            this.b.c.setNull(a_5.u);
            return;
        }
        this.b.c.setString(a_5.u, value);
    }

    /**
     * Copies request into realm and returns the managed result. First the ten value columns go
     * into an OsObjectBuilder and a new row is created. A d5_2 proxy is then built on that row.
     * Its links and lists are set through its own setters, each target taken from map or copied by
     * the target type's Z with the same map and flags.
     */
    public static DailyReportCreateRequest Z(Realm realm, d5_2.a_2 columnInfo, DailyReportCreateRequest request,
            boolean update, HashMap map, Set flags) {
        if (request instanceof RealmObjectProxy && !RealmObject.isFrozen(request)) {
            RealmObjectProxy requestProxy = (RealmObjectProxy) request;
            if (requestProxy.realmGet$proxyState().e != null) {
                BaseRealm otherRealm = requestProxy.realmGet$proxyState().e;
                // Two realms whose b values differ reject the copy before map is consulted.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy already in a realm with an equal c.c path is returned unchanged; no new
                // row is made.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return request;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.m;
        BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // A request already copied earlier in this pass is returned from map, so shared references
        // end up as one row.
        RealmObjectProxy cached = (RealmObjectProxy) map.get(request);
        if (cached != null) {
            return (DailyReportCreateRequest) cached;
        }
        RealmObjectProxy cachedAgain = (RealmObjectProxy) map.get(request);
        DailyReportCreateRequest result;
        if (cachedAgain != null) {
            result = (DailyReportCreateRequest) cachedAgain;
        } else {
            Table table = realm.getTable(DailyReportCreateRequest.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, request.realmGet$id());
            builder.addString(columnInfo.f, request.realmGet$title());
            builder.addString(columnInfo.g, request.realmGet$status());
            builder.addString(columnInfo.h, request.realmGet$description());
            builder.addString(columnInfo.i, request.realmGet$type());
            // Only non-link columns are added here. The seven link and list columns are filled on
            // the proxy after the row exists.
            builder.addInteger(columnInfo.j, request.realmGet$version());
            builder.addBoolean(columnInfo.p, request.realmGet$isPublished());
            builder.addBoolean(columnInfo.q, request.realmGet$isPdfForm());
            builder.addString(columnInfo.s, request.realmGet$createdAt());
            builder.addString(columnInfo.u, request.realmGet$reportOwner());
            UncheckedRow row = builder.createNewObject();
            // The context is filled with the new row just before the proxy is constructed and
            // cleared right after, so only this construction can pick it up.
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmSchema schema = realm.n;
            context.set(realm, row, schema.getColumnInfo(DailyReportCreateRequest.class), false, Collections.emptyList());
            d5_2 created = new d5_2();
            context.clear();
            // Recording created before any link is followed means a nested copy that reaches
            // request again gets created back, instead of copying it a second time.
            map.put(request, created);
            DailyReportProject project = request.realmGet$project();
            if (project == null) {
                created.realmSet$project(null);
            } else {
                DailyReportProject cachedProject = (DailyReportProject) map.get(project);
                created.realmSet$project(cachedProject == null
                        ? n5_2.Z(realm, (n5_2.a_2) schema.getColumnInfo(DailyReportProject.class), project, update, map, flags)
                        : cachedProject);
            }
            DROrganization organization = request.realmGet$organization();
            if (organization == null) {
                created.realmSet$organization(null);
            } else {
                DROrganization cachedOrganization = (DROrganization) map.get(organization);
                created.realmSet$organization(cachedOrganization == null
                        ? t4_2.Z(realm, (t4_2.a_2) schema.getColumnInfo(DROrganization.class), organization, map, flags)
                        : cachedOrganization);
            }
            RealmList items = request.realmGet$items();
            // i is reused by the groups loop. The items loop uses its own index, so i is still 0
            // when the groups loop starts.
            int i = 0;
            if (items != null) {
                RealmList<DRItem> createdItems = created.realmGet$items();
                // The new proxy's list is cleared before filling, so it holds exactly the source
                // items in source order. Each one is either the cached copy from map or a new
                // r4_2.Z copy.
                createdItems.clear();
                for (int index = 0; index < items.size(); index++) {
                    DRItem item = (DRItem) items.get(index);
                    DRItem cachedItem = (DRItem) map.get(item);
                    if (cachedItem != null) {
                        createdItems.add(cachedItem);
                    } else {
                        createdItems.add(r4_2.Z(realm, (r4_2.a_2) schema.getColumnInfo(DRItem.class), item, update, map, flags));
                    }
                }
            }
            RealmList groups = request.realmGet$groups();
            if (groups != null) {
                RealmList<DRGroup> createdGroups = created.realmGet$groups();
                createdGroups.clear();
                // Groups are copied the same way as items, starting from index 0.
                for (; i < groups.size(); i++) {
                    DRGroup group = (DRGroup) groups.get(i);
                    DRGroup cachedGroup = (DRGroup) map.get(group);
                    if (cachedGroup == null) {
                        cachedGroup = p4_2.Z(realm, (p4_2.a_2) schema.getColumnInfo(DRGroup.class), group, update, map, flags);
                    }
                    createdGroups.add(cachedGroup);
                }
            }
            DailyReportsTemplateMetaData metadata = request.realmGet$metadata();
            if (metadata == null) {
                created.realmSet$metadata(null);
            } else {
                DailyReportsTemplateMetaData cachedMetadata = (DailyReportsTemplateMetaData) map.get(metadata);
                created.realmSet$metadata(cachedMetadata == null
                        ? r6_2.Z(realm, (r6_2.a_2) schema.getColumnInfo(DailyReportsTemplateMetaData.class), metadata, map, flags)
                        : cachedMetadata);
            }
            TemplateForDailyReport template = request.realmGet$template();
            if (template == null) {
                created.realmSet$template(null);
            } else {
                TemplateForDailyReport cachedTemplate = (TemplateForDailyReport) map.get(template);
                created.realmSet$template(cachedTemplate == null
                        ? z6_2.Z(realm, (z6_2.a_2) schema.getColumnInfo(TemplateForDailyReport.class), template, update, map, flags)
                        : cachedTemplate);
            }
            CreatedBy createdBy = request.realmGet$createdBy();
            if (createdBy == null) {
                created.realmSet$createdBy(null);
            } else {
                CreatedBy cachedCreatedBy = (CreatedBy) map.get(createdBy);
                created.realmSet$createdBy(cachedCreatedBy == null
                        ? ld_2.Z(realm, (ld_2.a_2) schema.getColumnInfo(CreatedBy.class), createdBy, update, map, flags)
                        : cachedCreatedBy);
            }
            result = created;
        }
        return result;
    }

    /**
     * Builds the column key map for a schema. The schema must contain a DailyReportCreateRequest
     * object type for the a_2 constructor's lookups.
     */
    public static d5_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new d5_2.a_2(schemaInfo);
    }

    /**
     * Copies a managed request into a plain DailyReportCreateRequest, returning null for null. map
     * holds one CacheData per source object. With no entry, a new copy is recorded at depth 0
     * before any field is read, so a link back to request returns this copy. Linked objects are
     * copied by their own b0 at depth 1 with the same map.
     */
    public static DailyReportCreateRequest b0(DailyReportCreateRequest request, HashMap map) {
        if (request == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(request);
        int i = 0;
        DailyReportCreateRequest copy;
        if (cacheData == null) {
            copy = new DailyReportCreateRequest();
            map.put(request, new RealmObjectProxy.CacheData<>(0, copy));
        } else {
            int minDepth = cacheData.minDepth;
            RealmModel cachedObject = cacheData.object;
            // A cached minDepth of 0 or less returns that earlier copy untouched. A positive
            // minDepth, such as 1, falls through: the cached object is reused, its depth is
            // lowered to 0, and its fields are rewritten.
            if (minDepth <= 0) {
                return (DailyReportCreateRequest) cachedObject;
            }
            copy = (DailyReportCreateRequest) cachedObject;
            cacheData.minDepth = 0;
        }
        // request must be a RealmObjectProxy here, or this cast throws ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) request).realmGet$proxyState().e;
        copy.realmSet$id(request.realmGet$id());
        copy.realmSet$title(request.realmGet$title());
        copy.realmSet$status(request.realmGet$status());
        copy.realmSet$description(request.realmGet$description());
        copy.realmSet$type(request.realmGet$type());
        copy.realmSet$version(request.realmGet$version());
        copy.realmSet$project(n5_2.b0(request.realmGet$project(), 1, map));
        copy.realmSet$organization(t4_2.b0(request.realmGet$organization(), 1, map));
        // Each source item is copied in order through r4_2.b0 into a new list, which is handed to
        // realmSet$items before it is filled.
        RealmList items = request.realmGet$items();
        RealmList<DRItem> copiedItems = new RealmList<>();
        copy.realmSet$items(copiedItems);
        int itemCount = items.size();
        for (int index = 0; index < itemCount; index++) {
            copiedItems.add(r4_2.b0((DRItem) items.get(index), 1, map));
        }
        RealmList groups = request.realmGet$groups();
        RealmList<DRGroup> copiedGroups = new RealmList<>();
        copy.realmSet$groups(copiedGroups);
        int groupCount = groups.size();
        // i is still 0 from its declaration, so groups are copied from the first index.
        for (; i < groupCount; i++) {
            copiedGroups.add(p4_2.b0((DRGroup) groups.get(i), 1, map));
        }
        copy.realmSet$metadata(r6_2.b0(request.realmGet$metadata(), 1, map));
        copy.realmSet$isPublished(request.realmGet$isPublished());
        copy.realmSet$isPdfForm(request.realmGet$isPdfForm());
        copy.realmSet$template(z6_2.b0(request.realmGet$template(), 1, map));
        copy.realmSet$createdAt(request.realmGet$createdAt());
        // The createdBy copy call takes an extra Integer.MAX_VALUE argument alongside depth 1.
        copy.realmSet$createdBy(ld_2.b0(request.realmGet$createdBy(), 1, Integer.MAX_VALUE, map));
        copy.realmSet$reportOwner(request.realmGet$reportOwner());
        return copy;
    }

    /**
     * Writes request into realm as a new row with native Table calls and returns that row's object
     * key. A non-frozen proxy already in a realm with an equal c.c path returns its existing key,
     * and nothing is written. Each nullable column gets either its value or null. Each link or
     * list target gets a key from map, or from its type's c0, which shares map.
     */
    public static long c0(Realm realm, DailyReportCreateRequest request, HashMap map) {
        if (request instanceof RealmObjectProxy && !RealmObject.isFrozen(request)) {
            RealmObjectProxy requestProxy = (RealmObjectProxy) request;
            if (requestProxy.realmGet$proxyState().e != null && requestProxy.realmGet$proxyState().e.c.c.equals(realm.c.c)) {
                return requestProxy.realmGet$proxyState().c.getObjectKey();
            }
        }
        Table table = realm.getTable(DailyReportCreateRequest.class);
        // table.a_5 is the first argument of every native write below, together with the column
        // key and the new row key.
        long tablePtr = table.a_5;
        d5_2.a_2 columnInfo = (d5_2.a_2) realm.n.getColumnInfo(DailyReportCreateRequest.class);
        long createRow = OsObject.createRow(table);
        // Storing the key before following links lets a nested c0 that reaches request again read
        // this key from map.
        map.put(request, createRow);
        String id = request.realmGet$id();
        if (id != null) {
            Table.nativeSetString(tablePtr, columnInfo.e, createRow, id, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.e, createRow, false);
        }
        String title = request.realmGet$title();
        long titleColumn = columnInfo.f;
        if (title != null) {
            Table.nativeSetString(tablePtr, titleColumn, createRow, title, false);
        } else {
            Table.nativeSetNull(tablePtr, titleColumn, createRow, false);
        }
        String status = request.realmGet$status();
        long statusColumn = columnInfo.g;
        if (status != null) {
            Table.nativeSetString(tablePtr, statusColumn, createRow, status, false);
        } else {
            Table.nativeSetNull(tablePtr, statusColumn, createRow, false);
        }
        String description = request.realmGet$description();
        long descriptionColumn = columnInfo.h;
        if (description != null) {
            Table.nativeSetString(tablePtr, descriptionColumn, createRow, description, false);
        } else {
            Table.nativeSetNull(tablePtr, descriptionColumn, createRow, false);
        }
        String type = request.realmGet$type();
        long typeColumn = columnInfo.i;
        if (type != null) {
            Table.nativeSetString(tablePtr, typeColumn, createRow, type, false);
        } else {
            Table.nativeSetNull(tablePtr, typeColumn, createRow, false);
        }
        Number version = request.realmGet$version();
        long versionColumn = columnInfo.j;
        if (version != null) {
            // version.longValue() widens the Integer. A null version becomes a null cell rather
            // than 0.
            Table.nativeSetLong(tablePtr, versionColumn, createRow, version.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, versionColumn, createRow, false);
        }
        DailyReportProject project = request.realmGet$project();
        if (project != null) {
            Long cached = (Long) map.get(project);
            // A Long cached in map is used directly. Otherwise n5_2.c0 inserts the project and its
            // returned key is boxed.
            Long projectKey = cached == null ? Long.valueOf(n5_2.c0(realm, project, map)) : cached;
            Table.nativeSetLink(tablePtr, columnInfo.k, createRow, projectKey, false);
        } else {
            // A null project clears the link cell instead of leaving it unset.
            Table.nativeNullifyLink(tablePtr, columnInfo.k, createRow);
        }
        DROrganization organization = request.realmGet$organization();
        if (organization != null) {
            Long cached = (Long) map.get(organization);
            Long organizationKey = cached == null ? Long.valueOf(t4_2.c0(realm, organization, map)) : cached;
            Table.nativeSetLink(tablePtr, columnInfo.l, createRow, organizationKey, false);
        } else {
            Table.nativeNullifyLink(tablePtr, columnInfo.l, createRow);
        }
        long rowKey;
        // rowKey holds the same value as createRow, and every later write uses it.
        OsList itemsList = new OsList(table.getUncheckedRow(rowKey = createRow), columnInfo.m);
        RealmList items = request.realmGet$items();
        // With equal sizes, each index is set in place. Otherwise the list is emptied and each
        // item's key is appended in order. A null items list leaves it empty.
        if (items != null && items.size() == itemsList.size()) {
            int size = items.size();
            DRItem item;
            Long itemKey;
            // The update expression takes the key for the item read in the body, from map or from
            // r4_2.c0. TextAndSchemaHelper.setRowAndSum then receives it, and its result becomes
            // the next index.
            for (int index = 0; index < size; index = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(itemKey == null
                    ? Long.valueOf(r4_2.c0(realm, item, map)) : itemKey, itemsList, index, index, 1)) {
                item = (DRItem) items.get(index);
                itemKey = (Long) map.get(item);
            }
        } else {
            itemsList.removeAll();
            if (items != null) {
                for (DRItem item : (RealmList<DRItem>) items) {
                    Long itemKey = (Long) map.get(item);
                    if (itemKey == null) {
                        itemKey = r4_2.c0(realm, item, map);
                    }
                    itemsList.addRow(itemKey);
                }
            }
        }
        // A second OsList, for the groups column n, is opened on the same row.
        OsList groupsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.n);
        RealmList groups = request.realmGet$groups();
        // Same two modes as items, with keys from map or p4_2.c0.
        if (groups != null && groups.size() == groupsList.size()) {
            int size = groups.size();
            DRGroup group;
            Long groupKey;
            for (int index = 0; index < size; index = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(groupKey == null
                    ? Long.valueOf(p4_2.c0(realm, group, map)) : groupKey, groupsList, index, index, 1)) {
                group = (DRGroup) groups.get(index);
                groupKey = (Long) map.get(group);
            }
        } else {
            groupsList.removeAll();
            if (groups != null) {
                for (DRGroup group : (RealmList<DRGroup>) groups) {
                    Long groupKey = (Long) map.get(group);
                    if (groupKey == null) {
                        groupKey = p4_2.c0(realm, group, map);
                    }
                    groupsList.addRow(groupKey);
                }
            }
        }
        DailyReportsTemplateMetaData metadata = request.realmGet$metadata();
        if (metadata != null) {
            Long cached = (Long) map.get(metadata);
            Long metadataKey = cached == null ? Long.valueOf(r6_2.c0(realm, metadata, map)) : cached;
            // From here on, writes use rowKey, which equals createRow.
            Table.nativeSetLink(tablePtr, columnInfo.o, rowKey, metadataKey, false);
        } else {
            Table.nativeNullifyLink(tablePtr, columnInfo.o, rowKey);
        }
        Boolean isPublished = request.realmGet$isPublished();
        long isPublishedColumn = columnInfo.p;
        if (isPublished != null) {
            Table.nativeSetBoolean(tablePtr, isPublishedColumn, rowKey, isPublished, false);
        } else {
            Table.nativeSetNull(tablePtr, isPublishedColumn, rowKey, false);
        }
        Boolean isPdfForm = request.realmGet$isPdfForm();
        long isPdfFormColumn = columnInfo.q;
        if (isPdfForm != null) {
            Table.nativeSetBoolean(tablePtr, isPdfFormColumn, rowKey, isPdfForm, false);
        } else {
            Table.nativeSetNull(tablePtr, isPdfFormColumn, rowKey, false);
        }
        TemplateForDailyReport template = request.realmGet$template();
        if (template != null) {
            Long cached = (Long) map.get(template);
            // A cached template key is reused. Otherwise z6_2.c0 inserts the template first.
            Long templateKey = cached == null ? Long.valueOf(z6_2.c0(realm, template, map)) : cached;
            Table.nativeSetLink(tablePtr, columnInfo.r, rowKey, templateKey, false);
        } else {
            Table.nativeNullifyLink(tablePtr, columnInfo.r, rowKey);
        }
        String createdAt = request.realmGet$createdAt();
        long createdAtColumn = columnInfo.s;
        if (createdAt != null) {
            Table.nativeSetString(tablePtr, createdAtColumn, rowKey, createdAt, false);
        } else {
            Table.nativeSetNull(tablePtr, createdAtColumn, rowKey, false);
        }
        CreatedBy createdBy = request.realmGet$createdBy();
        if (createdBy != null) {
            Long cached = (Long) map.get(createdBy);
            // A cached createdBy key is reused. Otherwise ld_2.c0 inserts it first.
            Long createdByKey = cached == null ? Long.valueOf(ld_2.c0(realm, createdBy, map)) : cached;
            Table.nativeSetLink(tablePtr, columnInfo.t, rowKey, createdByKey, false);
        } else {
            Table.nativeNullifyLink(tablePtr, columnInfo.t, rowKey);
        }
        String reportOwner = request.realmGet$reportOwner();
        long reportOwnerColumn = columnInfo.u;
        if (reportOwner != null) {
            Table.nativeSetString(tablePtr, reportOwnerColumn, rowKey, reportOwner, false);
        } else {
            Table.nativeSetNull(tablePtr, reportOwnerColumn, rowKey, false);
        }
        // The key of the row created above, even when every column was null.
        return rowKey;
    }

    /**
     * Batch form of c0 over iterator. The table, table.a_5 and the column keys are fetched once,
     * then each request is written exactly as c0 would write it.
     */
    public static void d0(Realm realm, Iterator iterator, HashMap map) {
        Table table = realm.getTable(DailyReportCreateRequest.class);
        long tablePtr = table.a_5;
        d5_2.a_2 columnInfo = (d5_2.a_2) realm.n.getColumnInfo(DailyReportCreateRequest.class);
        while (iterator.hasNext()) {
            DailyReportCreateRequest request = (DailyReportCreateRequest) iterator.next();
            // Requests already in map are skipped, so a request repeated in the iterator is
            // written only once.
            if (map.containsKey(request)) {
                continue;
            }
            if (request instanceof RealmObjectProxy && !RealmObject.isFrozen(request)) {
                RealmObjectProxy requestProxy = (RealmObjectProxy) request;
                if (requestProxy.realmGet$proxyState().e != null && requestProxy.realmGet$proxyState().e.c.c.equals(realm.c.c)) {
                    // A managed request in a realm with an equal c.c path only records its
                    // existing key in map.
                    map.put(request, requestProxy.realmGet$proxyState().c.getObjectKey());
                    continue;
                }
            }
            long createRow = OsObject.createRow(table);
            // Recorded before links are followed, for the same reason as in c0.
            map.put(request, createRow);
            String id = request.realmGet$id();
            if (id != null) {
                Table.nativeSetString(tablePtr, columnInfo.e, createRow, id, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.e, createRow, false);
            }
            String title = request.realmGet$title();
            long titleColumn = columnInfo.f;
            if (title != null) {
                Table.nativeSetString(tablePtr, titleColumn, createRow, title, false);
            } else {
                Table.nativeSetNull(tablePtr, titleColumn, createRow, false);
            }
            String status = request.realmGet$status();
            long statusColumn = columnInfo.g;
            if (status != null) {
                Table.nativeSetString(tablePtr, statusColumn, createRow, status, false);
            } else {
                Table.nativeSetNull(tablePtr, statusColumn, createRow, false);
            }
            String description = request.realmGet$description();
            long descriptionColumn = columnInfo.h;
            if (description != null) {
                Table.nativeSetString(tablePtr, descriptionColumn, createRow, description, false);
            } else {
                Table.nativeSetNull(tablePtr, descriptionColumn, createRow, false);
            }
            String type = request.realmGet$type();
            long typeColumn = columnInfo.i;
            if (type != null) {
                Table.nativeSetString(tablePtr, typeColumn, createRow, type, false);
            } else {
                Table.nativeSetNull(tablePtr, typeColumn, createRow, false);
            }
            Number version = request.realmGet$version();
            long versionColumn = columnInfo.j;
            if (version != null) {
                Table.nativeSetLong(tablePtr, versionColumn, createRow, version.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, versionColumn, createRow, false);
            }
            DailyReportProject project = request.realmGet$project();
            if (project != null) {
                Long projectKey = (Long) map.get(project);
                if (projectKey == null) {
                    projectKey = n5_2.c0(realm, project, map);
                }
                Table.nativeSetLink(tablePtr, columnInfo.k, createRow, projectKey, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.k, createRow);
            }
            DROrganization organization = request.realmGet$organization();
            if (organization != null) {
                Long organizationKey = (Long) map.get(organization);
                if (organizationKey == null) {
                    organizationKey = t4_2.c0(realm, organization, map);
                }
                Table.nativeSetLink(tablePtr, columnInfo.l, createRow, organizationKey, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.l, createRow);
            }
            long rowKey;
            OsList itemsList = new OsList(table.getUncheckedRow(rowKey = createRow), columnInfo.m);
            RealmList items = request.realmGet$items();
            // Same two list modes as c0, keyed by map or r4_2.c0.
            if (items != null && items.size() == itemsList.size()) {
                int size = items.size();
                DRItem item;
                Long itemKey;
                for (int index = 0; index < size; index = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(itemKey == null
                        ? Long.valueOf(r4_2.c0(realm, item, map)) : itemKey, itemsList, index, index, 1)) {
                    item = (DRItem) items.get(index);
                    itemKey = (Long) map.get(item);
                }
            } else {
                itemsList.removeAll();
                if (items != null) {
                    for (DRItem item : (RealmList<DRItem>) items) {
                        Long itemKey = (Long) map.get(item);
                        if (itemKey == null) {
                            itemKey = r4_2.c0(realm, item, map);
                        }
                        itemsList.addRow(itemKey);
                    }
                }
            }
            OsList groupsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.n);
            RealmList groups = request.realmGet$groups();
            // Same two list modes for groups, keyed by map or p4_2.c0.
            if (groups != null && groups.size() == groupsList.size()) {
                int size = groups.size();
                DRGroup group;
                Long groupKey;
                for (int index = 0; index < size; index = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(groupKey == null
                        ? Long.valueOf(p4_2.c0(realm, group, map)) : groupKey, groupsList, index, index, 1)) {
                    group = (DRGroup) groups.get(index);
                    groupKey = (Long) map.get(group);
                }
            } else {
                groupsList.removeAll();
                if (groups != null) {
                    for (DRGroup group : (RealmList<DRGroup>) groups) {
                        Long groupKey = (Long) map.get(group);
                        if (groupKey == null) {
                            groupKey = p4_2.c0(realm, group, map);
                        }
                        groupsList.addRow(groupKey);
                    }
                }
            }
            DailyReportsTemplateMetaData metadata = request.realmGet$metadata();
            if (metadata != null) {
                Long metadataKey = (Long) map.get(metadata);
                if (metadataKey == null) {
                    metadataKey = r6_2.c0(realm, metadata, map);
                }
                Table.nativeSetLink(tablePtr, columnInfo.o, rowKey, metadataKey, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.o, rowKey);
            }
            Boolean isPublished = request.realmGet$isPublished();
            long isPublishedColumn = columnInfo.p;
            if (isPublished != null) {
                Table.nativeSetBoolean(tablePtr, isPublishedColumn, rowKey, isPublished, false);
            } else {
                Table.nativeSetNull(tablePtr, isPublishedColumn, rowKey, false);
            }
            Boolean isPdfForm = request.realmGet$isPdfForm();
            long isPdfFormColumn = columnInfo.q;
            if (isPdfForm != null) {
                Table.nativeSetBoolean(tablePtr, isPdfFormColumn, rowKey, isPdfForm, false);
            } else {
                Table.nativeSetNull(tablePtr, isPdfFormColumn, rowKey, false);
            }
            TemplateForDailyReport template = request.realmGet$template();
            if (template != null) {
                Long templateKey = (Long) map.get(template);
                if (templateKey == null) {
                    templateKey = z6_2.c0(realm, template, map);
                }
                Table.nativeSetLink(tablePtr, columnInfo.r, rowKey, templateKey, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.r, rowKey);
            }
            String createdAt = request.realmGet$createdAt();
            long createdAtColumn = columnInfo.s;
            if (createdAt != null) {
                Table.nativeSetString(tablePtr, createdAtColumn, rowKey, createdAt, false);
            } else {
                Table.nativeSetNull(tablePtr, createdAtColumn, rowKey, false);
            }
            CreatedBy createdBy = request.realmGet$createdBy();
            if (createdBy != null) {
                Long createdByKey = (Long) map.get(createdBy);
                if (createdByKey == null) {
                    createdByKey = ld_2.c0(realm, createdBy, map);
                }
                Table.nativeSetLink(tablePtr, columnInfo.t, rowKey, createdByKey, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.t, rowKey);
            }
            String reportOwner = request.realmGet$reportOwner();
            long reportOwnerColumn = columnInfo.u;
            if (reportOwner != null) {
                Table.nativeSetString(tablePtr, reportOwnerColumn, rowKey, reportOwner, false);
                // continue only ends this iteration. The null write below runs only when
                // reportOwner is null.
                continue;
            }
            Table.nativeSetNull(tablePtr, reportOwnerColumn, rowKey, false);
        }
    }

    /**
     * Two objects are equal only when both are d5_2 instances and their realms have equal c.c
     * paths, with both null also counting as equal. The realms must also have the same frozen flag
     * and equal version IDs. The rows must sit in tables with equal names and share one object
     * key. A plain model object never matches, because the class check is exact.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (d5_2.class == otherClass) {
                d5_2 other = (d5_2) o;
                BaseRealm realm = b.e;
                BaseRealm otherRealm = other.b.e;
                String path = realm.c.c;
                String otherPath = otherRealm.c.c;
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                    return false;
                }
                String tableName = b.c.getTable().r();
                String otherTableName = other.b.c.getTable().r();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return b.c.getObjectKey() == other.b.c.getObjectKey();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProxyState<DailyReportCreateRequest> state = this.b;
        String path = state.e.c.c;
        String tableName = state.c.getTable().r();
        long objectKey = this.b.c.getObjectKey();
        // Starts from 527, which is 17 times 31. With a null path, a null table name and object
        // key 5, the result is (527 * 31) * 31 + 5 = 506452. The key is folded by XOR of its
        // halves: key 0x100000002 gives 1 ^ 0x100000002, which narrows to 3.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    /**
     * Returns "Invalid object" for an invalid proxy. Otherwise linked objects print only their
     * type name or "null", and lists print only their size, so building the string never walks
     * linked rows.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return StringBuilderHelper.appendAndBuild(new StringBuilder("DailyReportCreateRequest = proxy[{id:")
                .append(realmGet$id() != null ? realmGet$id() : "null").append("},{title:")
                .append(realmGet$title() != null ? realmGet$title() : "null").append("},{status:")
                .append(realmGet$status() != null ? realmGet$status() : "null").append("},{description:")
                .append(realmGet$description() != null ? realmGet$description() : "null").append("},{type:")
                .append(realmGet$type() != null ? realmGet$type() : "null").append("},{version:")
                .append(realmGet$version() != null ? (Object) realmGet$version() : "null").append("},{project:")
                .append(realmGet$project() != null ? "DailyReportProject" : "null").append("},{organization:")
                .append(realmGet$organization() != null ? "DROrganization" : "null")
                .append("},{items:RealmList<DRItem>[").append(realmGet$items().size())
                .append("]},{groups:RealmList<DRGroup>[").append(realmGet$groups().size()).append("]},{metadata:")
                .append(realmGet$metadata() != null ? "DailyReportsTemplateMetaData" : "null").append("},{isPublished:")
                .append(realmGet$isPublished() != null ? (Object) realmGet$isPublished() : "null")
                .append("},{isPdfForm:").append(realmGet$isPdfForm() != null ? (Object) realmGet$isPdfForm() : "null")
                .append("},{template:").append(realmGet$template() != null ? "TemplateForDailyReport" : "null")
                .append("},{createdAt:").append(realmGet$createdAt() != null ? realmGet$createdAt() : "null")
                .append("},{createdBy:").append(realmGet$createdBy() != null ? "CreatedBy" : "null")
                .append("},{reportOwner:"), realmGet$reportOwner() != null ? realmGet$reportOwner() : "null", "}]");
    }

    /**
     * Returns b, which stays null until realm$injectObjectContext has run.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return b;
    }
}
