/*
 * Maps ChecklistTemplateRequestForStart onto a Realm table of 25 columns. The static block
 * registers the schema, nested a_2 resolves each property name to a column key, and the instance
 * accessors read and write one stored row through the ProxyState in b and the keys in a_5. Link
 * and list setters run unmanaged values through the realm before storing their row keys. Static Z
 * copies an object graph into a realm, optionally overwriting the row with the same id; c0 and d0
 * write objects straight into native tables keyed by the id column; b0 builds an unmanaged copy.
 * All four share a HashMap cache keyed by source object, so an object reached twice is handled
 * once and cycles end.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.AttachmentDataForStartInspection;
import com.oracle.aconex.data.inspection.model.CheckListTemplateClientMetaData;
import com.oracle.aconex.data.inspection.model.ChecklistMetadataForStartRequest;
import com.oracle.aconex.data.inspection.model.ChecklistTemplateInnerCategory;
import com.oracle.aconex.data.inspection.model.ChecklistTemplateProject;
import com.oracle.aconex.data.inspection.model.ChecklistTemplateRequestForStart;
import com.oracle.aconex.data.inspection.model.CreatedBy;
import com.oracle.aconex.data.inspection.model.GroupForChecklistTemplateStartRequest;
import com.oracle.aconex.data.inspection.model.ItemForStartChecklistRequest;
import com.oracle.aconex.data.inspection.model.StartChecklistArea;
import com.oracle.aconex.data.inspection.model.TemplateDataForStartInspection;
import com.oracle.aconex.data.inspection.model.TemplateFile;

import account.model.Organization;
import app.error.DocumentHelper;
import common.ListHelper;
import support.BuilderHelper;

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
 * Extends the model class so callers can treat it as a ChecklistTemplateRequestForStart, while
 * every realmGet$ and realmSet$ override here reads or writes the stored row through b and a_5
 * instead of the inherited fields.
 */
public final class fd_2 extends ChecklistTemplateRequestForStart implements RealmObjectProxy {

    /**
     * Holds one column key per property, e through C, in the same order as the static schema
     * block; each key is looked up by the property name string, so these strings must match the
     * names registered there.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * Key of the id column, which Z, c0 and d0 search to find an existing row before creating
         * one.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        /**
         * Key of the sourceTemplateFile link; k below also links to a TemplateFile row, so one
         * TemplateFile can back both links.
         */
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;
        public long p;
        /**
         * Key of the items list column, opened as an OsList by realmGet$items, realmSet$items, c0
         * and d0.
         */
        public long q;
        /**
         * Key of the groups list column, used the same way as q but for
         * GroupForChecklistTemplateStartRequest elements.
         */
        public long r;
        public long s;
        public long t;
        public long u;
        public long v;
        public long w;
        public long x;
        public long y;
        public long z;
        public long A;
        public long B;
        /**
         * Key of tempChecklistId, the last of the 25 columns.
         */
        public long C;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 25 passed here equals the number of a(...) calls below and the property count
            // given to the schema builder in the static block; adding a property means raising all
            // three together.
            super(25, true);
            // Looks up the object schema by the same class name that the static block registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ChecklistTemplateRequestForStart");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("title", "title", objectSchemaInfo);
            this.g = a("status", "status", objectSchemaInfo);
            this.h = a("templateDescription", "templateDescription", objectSchemaInfo);
            this.i = a("version", "version", objectSchemaInfo);
            this.j = a("sourceTemplateFile", "sourceTemplateFile", objectSchemaInfo);
            this.k = a("baseTemplateFile", "baseTemplateFile", objectSchemaInfo);
            this.l = a("isPublished", "isPublished", objectSchemaInfo);
            this.m = a("isPdfForm", "isPdfForm", objectSchemaInfo);
            this.n = a("project", "project", objectSchemaInfo);
            this.o = a("organization", "organization", objectSchemaInfo);
            this.p = a("category", "category", objectSchemaInfo);
            this.q = a("items", "items", objectSchemaInfo);
            this.r = a("groups", "groups", objectSchemaInfo);
            this.s = a("metadata", "metadata", objectSchemaInfo);
            this.t = a("formData", "formData", objectSchemaInfo);
            this.u = a("categoryName", "categoryName", objectSchemaInfo);
            this.v = a("timesStamp", "timesStamp", objectSchemaInfo);
            this.w = a("area", "area", objectSchemaInfo);
            this.x = a("clientMetadata", "clientMetadata", objectSchemaInfo);
            this.y = a("createdBy", "createdBy", objectSchemaInfo);
            this.z = a("createdAt", "createdAt", objectSchemaInfo);
            this.A = a("attachments", "attachments", objectSchemaInfo);
            this.B = a("template", "template", objectSchemaInfo);
            this.C = a("tempChecklistId", "tempChecklistId", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final fd_2.a_2 src = (fd_2.a_2) rawSrc;
            final fd_2.a_2 dst = (fd_2.a_2) rawDst;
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
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
            dst.z = src.z;
            dst.A = src.A;
            dst.B = src.B;
            dst.C = src.C;
        }
    }

    /**
     * Schema description built once in the static initializer, listing every property with its
     * type and, for links, its target class.
     */
    public static final OsObjectSchemaInfo e;

    /**
     * Column keys for this proxy, taken from the thread-local object context in L(); every
     * accessor indexes the row with them.
     */
    public fd_2.a_2 a_5;
    /**
     * Proxy state of this object: the realm sits in e, the Row in c, the boolean flags consulted
     * by setters in b and f, and the excluded-field-name set in g; it stays null until L() fills
     * it.
     */
    public ProxyState<ChecklistTemplateRequestForStart> b;
    /**
     * Cached RealmList over the stored items list, created on the first realmGet$items call so
     * later calls hand back the identical instance.
     */
    public RealmList<ItemForStartChecklistRequest> c;
    /**
     * Cached RealmList over the stored groups list, created on the first realmGet$groups call and
     * reused afterwards.
     */
    public RealmList<GroupForChecklistTemplateStartRequest> d;

    public fd_2() {
        b.c();
    }

    @Override
    public final void L() {
        if (b != null) {
            return;
        }
        // The context is read from the calling thread's ThreadLocal, so a context prepared on
        // another thread is not seen here.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a_5 = (fd_2.a_2) objectContext.c;
        ProxyState<ChecklistTemplateRequestForStart> proxyState = new ProxyState<>(this);
        b = proxyState;
        // Field mapping: context a becomes the realm e, context b the row c, and context d and e
        // the setter flags f and g; context c went to a_5 above.
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @Override
    public final ProxyState<?> u() {
        return b;
    }

    @Override
    public final String realmGet$id() {
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public final void realmSet$id(String value) {
        if (!b.b) {
            throw DocumentHelper.createRealmException(b.e,
                    "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$title() {
        b.e.d();
        return b.c.K(a_5.f);
    }

    @Override
    public final void realmSet$title(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.f, row.P());
            } else {
                row.c().J(a_5.f, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            // Null in this path goes to the row's k call and a non-null value to a.
            this.b.c.k(a_5.f);
        } else {
            this.b.c.a(a_5.f, value);
        }
    }

    @Override
    public final String realmGet$status() {
        b.e.d();
        return b.c.K(a_5.g);
    }

    @Override
    public final void realmSet$status(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.g, row.P());
            } else {
                row.c().J(a_5.g, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            this.b.c.k(a_5.g);
        } else {
            this.b.c.a(a_5.g, value);
        }
    }

    @Override
    public final String realmGet$templateDescription() {
        b.e.d();
        return b.c.K(a_5.h);
    }

    @Override
    public final void realmSet$templateDescription(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.h, row.P());
            } else {
                row.c().J(a_5.h, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            this.b.c.k(a_5.h);
        } else {
            this.b.c.a(a_5.h, value);
        }
    }

    @Override
    public final Integer realmGet$version() {
        b.e.d();
        if (b.c.g(a_5.i)) {
            return null;
        }
        return (int) b.c.A(a_5.i);
    }

    @Override
    public final void realmSet$version(Integer value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.i, row.P());
            } else {
                row.c().H(a_5.i, row.P(), value.intValue());
            }
            return;
        }
        b.e.d();
        if (value == null) {
            this.b.c.k(a_5.i);
        } else {
            this.b.c.f(a_5.i, value.intValue());
        }
    }

    @Override
    public final TemplateFile realmGet$sourceTemplateFile() {
        this.b.e.d();
        if (this.b.c.J(a_5.j)) {
            return null;
        }
        return this.b.e.i(TemplateFile.class, this.b.c.o(a_5.j), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$sourceTemplateFile(TemplateFile value) {
        ProxyState<ChecklistTemplateRequestForStart> proxyState = this.b;
        BaseRealm baseRealm = proxyState.e;
        // The cast to Realm runs on every call, even when the value is null or already managed, so
        // the proxy state's realm must be a Realm.
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("sourceTemplateFile")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }
            ProxyState<ChecklistTemplateRequestForStart> proxyState2 = this.b;
            Row row = proxyState2.c;
            if (value == null) {
                // Null clears the link through the row's F call and ends the method before any
                // cast.
                row.F(this.a_5.j);
                return;
            }
            // a(value) runs on the proxy state before the key is written, in this path and in the
            // later one.
            proxyState2.a(value);
            // Writes the target's row key, read through u().c.P(), into column j of this row at
            // the table level.
            row.c().G(this.a_5.j, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        baseRealm.d();
        if (value == null) {
            // Outside the b.b path a null value also clears the link with F, after the realm's d()
            // check.
            this.b.c.F(this.a_5.j);
            return;
        }
        this.b.a(value);
        // Row-level write of the target key into column j through the row's e call.
        this.b.c.e(this.a_5.j, ((RealmObjectProxy) value).u().c.P());
    }

    @Override
    public final TemplateFile realmGet$baseTemplateFile() {
        this.b.e.d();
        if (this.b.c.J(a_5.k)) {
            return null;
        }
        return this.b.e.i(TemplateFile.class, this.b.c.o(a_5.k), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$baseTemplateFile(TemplateFile value) {
        ProxyState<ChecklistTemplateRequestForStart> proxyState = this.b;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("baseTemplateFile")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }
            ProxyState<ChecklistTemplateRequestForStart> proxyState2 = this.b;
            Row row = proxyState2.c;
            if (value == null) {
                row.F(this.a_5.k);
                return;
            }
            proxyState2.a(value);
            row.c().G(this.a_5.k, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        baseRealm.d();
        if (value == null) {
            this.b.c.F(this.a_5.k);
            return;
        }
        this.b.a(value);
        this.b.c.e(this.a_5.k, ((RealmObjectProxy) value).u().c.P());
    }

    @Override
    public final Boolean realmGet$isPublished() {
        b.e.d();
        if (b.c.g(a_5.l)) {
            return null;
        }
        return b.c.z(a_5.l);
    }

    @Override
    public final void realmSet$isPublished(Boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.l, row.P());
            } else {
                row.c().D(a_5.l, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            this.b.c.k(a_5.l);
        } else {
            this.b.c.v(a_5.l, value);
        }
    }

    @Override
    public final Boolean realmGet$isPdfForm() {
        b.e.d();
        if (b.c.g(a_5.m)) {
            return null;
        }
        return b.c.z(a_5.m);
    }

    @Override
    public final void realmSet$isPdfForm(Boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.m, row.P());
            } else {
                row.c().D(a_5.m, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            this.b.c.k(a_5.m);
        } else {
            this.b.c.v(a_5.m, value);
        }
    }

    @Override
    public final ChecklistTemplateProject realmGet$project() {
        this.b.e.d();
        if (this.b.c.J(a_5.n)) {
            return null;
        }
        return this.b.e.i(ChecklistTemplateProject.class, this.b.c.o(a_5.n), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$project(ChecklistTemplateProject value) {
        ProxyState<ChecklistTemplateRequestForStart> proxyState = this.b;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("project")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }
            ProxyState<ChecklistTemplateRequestForStart> proxyState2 = this.b;
            Row row = proxyState2.c;
            if (value == null) {
                row.F(this.a_5.n);
                return;
            }
            proxyState2.a(value);
            row.c().G(this.a_5.n, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        baseRealm.d();
        if (value == null) {
            this.b.c.F(this.a_5.n);
            return;
        }
        this.b.a(value);
        this.b.c.e(this.a_5.n, ((RealmObjectProxy) value).u().c.P());
    }

    @Override
    public final Organization realmGet$organization() {
        this.b.e.d();
        if (this.b.c.J(a_5.o)) {
            return null;
        }
        return this.b.e.i(Organization.class, this.b.c.o(a_5.o), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$organization(Organization value) {
        ProxyState<ChecklistTemplateRequestForStart> proxyState = this.b;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("organization")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            ProxyState<ChecklistTemplateRequestForStart> proxyState2 = this.b;
            Row row = proxyState2.c;
            if (value == null) {
                row.F(this.a_5.o);
                return;
            }
            proxyState2.a(value);
            row.c().G(this.a_5.o, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        baseRealm.d();
        if (value == null) {
            this.b.c.F(this.a_5.o);
            return;
        }
        this.b.a(value);
        this.b.c.e(this.a_5.o, ((RealmObjectProxy) value).u().c.P());
    }

    @Override
    public final ChecklistTemplateInnerCategory realmGet$category() {
        this.b.e.d();
        if (this.b.c.J(a_5.p)) {
            return null;
        }
        return this.b.e.i(ChecklistTemplateInnerCategory.class, this.b.c.o(a_5.p), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$category(ChecklistTemplateInnerCategory value) {
        ProxyState<ChecklistTemplateRequestForStart> proxyState = this.b;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("category")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }
            ProxyState<ChecklistTemplateRequestForStart> proxyState2 = this.b;
            Row row = proxyState2.c;
            if (value == null) {
                row.F(this.a_5.p);
                return;
            }
            proxyState2.a(value);
            row.c().G(this.a_5.p, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        baseRealm.d();
        if (value == null) {
            this.b.c.F(this.a_5.p);
            return;
        }
        this.b.a(value);
        this.b.c.e(this.a_5.p, ((RealmObjectProxy) value).u().c.P());
    }

    @Override
    public final RealmList<ItemForStartChecklistRequest> realmGet$items() {
        b.e.d();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            OsList osList = b.c.B(a_5.q);
            c = new RealmList<ItemForStartChecklistRequest>(b.e, osList, ItemForStartChecklistRequest.class);
            return c;
        }
    }

    @Override
    public final void realmSet$items(RealmList<ItemForStartChecklistRequest> value) {
        ProxyState<ChecklistTemplateRequestForStart> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("items")) {
                return;
            }
            // Null elements and already managed ones are copied into the new list unchanged; only
            // unmanaged ones are converted.
            if (value != null && !value.c()) {
                Realm realm = (Realm) this.b.e;
                RealmList<ItemForStartChecklistRequest> realmList = new RealmList<ItemForStartChecklistRequest>();

                for (Iterator<ItemForStartChecklistRequest> it = value.iterator(); it.hasNext();) {
                    ItemForStartChecklistRequest item = it.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        realmList.add(item);
                    } else {
                        realmList.add(realm.y(item));
                    }
                }
                value = realmList;
            }
        }
        // This d() check runs in both paths, after any conversion above.
        this.b.e.d();
        OsList osList = this.b.c.B(a_5.q);
        int objs;
        // Example: 3 incoming elements against a stored list of 3 take this branch and write
        // positions 0, 1 and 2; 2 against 3 take the else branch.
        if (value != null && value.size() == osList.Z()) {
            // For lists of equal lengths, we need to set each element directly
            objs = value.size();
            ItemForStartChecklistRequest realmmodel;
            // i moves only by the helper's return value, so the helper has to return a larger
            // index each time for the loop to end.
            for (int i = 0; i < objs; ) {
                realmmodel = value.get(i);
                // Each element must be a RealmObjectProxy, since its row is read through u().c;
                // a(realmmodel) runs on the proxy state first.
                this.b.a(realmmodel);
                // the helper returns the next index
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) realmmodel).u().c, osList, i, i, 1);
            }
        } else {
            // Reached for a null value or a size mismatch; L() runs on the stored list before
            // anything is appended.
            osList.L();
            if (value == null) {
                // A null value stops here, after L() but before any append.
                return;
            }
            objs = value.size();
            ItemForStartChecklistRequest realmmodel;
            for (int i = 0; i < objs; ) {
                realmmodel = value.get(i);
                this.b.a(realmmodel);
                // The element's row, the list and the index go to ListHelper.addRowAndAdvance, and
                // its result becomes the next i.
                i = ListHelper.addRowAndAdvance(((RealmObjectProxy) realmmodel).u().c, osList, i, 1);
            }
        }
    }

    @Override
    public final ChecklistMetadataForStartRequest realmGet$metadata() {
        this.b.e.d();
        if (this.b.c.J(a_5.s)) {
            return null;
        }
        return this.b.e.i(ChecklistMetadataForStartRequest.class, this.b.c.o(a_5.s), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$metadata(ChecklistMetadataForStartRequest value) {
        ProxyState<ChecklistTemplateRequestForStart> proxyState = this.b;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("metadata")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            ProxyState<ChecklistTemplateRequestForStart> proxyState2 = this.b;
            Row row = proxyState2.c;
            if (value == null) {
                row.F(this.a_5.s);
                return;
            }
            proxyState2.a(value);
            row.c()
                    .G(this.a_5.s, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        baseRealm.d();
        if (value == null) {
            this.b.c.F(this.a_5.s);
            return;
        }
        this.b.a(value);
        this.b.c
                .e(this.a_5.s, ((RealmObjectProxy) value).u().c.P());
    }

    @Override
    public final String realmGet$formData() {
        b.e.d();
        return b.c.K(a_5.t);
    }

    @Override
    public final void realmSet$formData(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.t, row.P());
            } else {
                row.c().J(a_5.t, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            this.b.c.k(a_5.t);
        } else {
            this.b.c.a(a_5.t, value);
        }
    }

    @Override
    public final String realmGet$categoryName() {
        b.e.d();
        return b.c.K(a_5.u);
    }

    @Override
    public final void realmSet$categoryName(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.u, row.P());
            } else {
                row.c().J(a_5.u, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            this.b.c.k(a_5.u);
        } else {
            this.b.c.a(a_5.u, value);
        }
    }

    @Override
    public final Long realmGet$timesStamp() {
        b.e.d();
        if (b.c.g(a_5.v)) {
            return null;
        }
        return b.c.A(a_5.v);
    }

    @Override
    public final void realmSet$timesStamp(Long value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.v, row.P());
            } else {
                row.c().H(a_5.v, row.P(), value);
            }
            return;
        }
        b.e.d();
        ProxyState<ChecklistTemplateRequestForStart> proxyState = this.b;
        if (value == null) {
            proxyState.c.k(a_5.v);
        } else {
            proxyState.c.f(a_5.v, value.longValue());
        }
    }

    @Override
    public final StartChecklistArea realmGet$area() {
        this.b.e.d();
        if (this.b.c.J(a_5.w)) {
            return null;
        }
        return this.b.e.i(StartChecklistArea.class, this.b.c.o(a_5.w), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$area(StartChecklistArea value) {
        ProxyState<ChecklistTemplateRequestForStart> proxyState = this.b;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("area")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            ProxyState<ChecklistTemplateRequestForStart> proxyState2 = this.b;
            Row row = proxyState2.c;
            if (value == null) {
                row.F(this.a_5.w);
                return;
            }
            proxyState2.a(value);
            row.c().G(this.a_5.w, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        baseRealm.d();
        if (value == null) {
            this.b.c.F(this.a_5.w);
            return;
        }
        this.b.a(value);
        this.b.c
                .e(this.a_5.w, ((RealmObjectProxy) value).u().c.P());
    }

    @Override
    public final CheckListTemplateClientMetaData realmGet$clientMetadata() {
        this.b.e.d();
        if (this.b.c.J(a_5.x)) {
            return null;
        }
        return this.b.e.i(CheckListTemplateClientMetaData.class, this.b.c.o(a_5.x), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$clientMetadata(CheckListTemplateClientMetaData value) {
        ProxyState<ChecklistTemplateRequestForStart> proxyState = this.b;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("clientMetadata")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            ProxyState<ChecklistTemplateRequestForStart> proxyState2 = this.b;
            Row row = proxyState2.c;
            if (value == null) {
                row.F(this.a_5.x);
                return;
            }
            proxyState2.a(value);
            row.c().G(this.a_5.x, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        baseRealm.d();
        if (value == null) {
            this.b.c.F(this.a_5.x);
            return;
        }
        this.b.a(value);
        this.b.c
                .e(this.a_5.x, ((RealmObjectProxy) value).u().c.P());
    }

    @Override
    public final CreatedBy realmGet$createdBy() {
        this.b.e.d();
        if (this.b.c.J(a_5.y)) {
            return null;
        }
        return this.b.e.i(CreatedBy.class, this.b.c.o(a_5.y), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$createdBy(CreatedBy value) {
        ProxyState<ChecklistTemplateRequestForStart> proxyState = this.b;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("createdBy")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            ProxyState<ChecklistTemplateRequestForStart> proxyState2 = this.b;
            Row row = proxyState2.c;
            if (value == null) {
                row.F(this.a_5.y);
                return;
            }
            proxyState2.a(value);
            row.c().G(this.a_5.y, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        baseRealm.d();
        if (value == null) {
            this.b.c.F(this.a_5.y);
            return;
        }
        this.b.a(value);
        this.b.c
                .e(this.a_5.y, ((RealmObjectProxy) value).u().c.P());
    }

    @Override
    public final String realmGet$createdAt() {
        b.e.d();
        return b.c.K(a_5.z);
    }

    @Override
    public final void realmSet$createdAt(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.z, row.P());
            } else {
                row.c().J(a_5.z, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            this.b.c.k(a_5.z);
        } else {
            this.b.c.a(a_5.z, value);
        }
    }

    @Override
    public final AttachmentDataForStartInspection realmGet$attachments() {
        this.b.e.d();
        if (this.b.c.J(a_5.A)) {
            return null;
        }
        return this.b.e.i(AttachmentDataForStartInspection.class, this.b.c.o(a_5.A), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$attachments(AttachmentDataForStartInspection value) {
        ProxyState<ChecklistTemplateRequestForStart> proxyState = this.b;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("attachments")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            ProxyState<ChecklistTemplateRequestForStart> proxyState2 = this.b;
            Row row = proxyState2.c;
            if (value == null) {
                row.F(this.a_5.A);
                return;
            }
            proxyState2.a(value);
            row.c().G(this.a_5.A, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        baseRealm.d();
        if (value == null) {
            this.b.c.F(this.a_5.A);
            return;
        }
        this.b.a(value);
        this.b.c.e(this.a_5.A, ((RealmObjectProxy) value).u().c.P());
    }

    @Override
    public final TemplateDataForStartInspection realmGet$template() {
        this.b.e.d();
        if (this.b.c.J(a_5.B)) {
            return null;
        }
        return this.b.e.i(TemplateDataForStartInspection.class, this.b.c.o(a_5.B), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$template(TemplateDataForStartInspection value) {
        ProxyState<ChecklistTemplateRequestForStart> proxyState = this.b;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("template")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }
            ProxyState<ChecklistTemplateRequestForStart> proxyState2 = this.b;
            Row row = proxyState2.c;
            if (value == null) {
                row.F(this.a_5.B);
                return;
            }
            proxyState2.a(value);
            row.c()
                    .G(this.a_5.B, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        baseRealm.d();
        if (value == null) {
            this.b.c.F(this.a_5.B);
            return;
        }
        this.b.a(value);
        this.b.c
                .e(this.a_5.B, ((RealmObjectProxy) value).u().c.P());
    }

    @Override
    public final String realmGet$tempChecklistId() {
        b.e.d();
        return b.c.K(a_5.C);
    }

    @Override
    public final void realmSet$tempChecklistId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            Row row = b.c;
            if (value == null) {
                row.c().I(a_5.C, row.P());
            } else {
                row.c().J(a_5.C, row.P(), value);
            }
            return;
        }
        b.e.d();
        if (value == null) {
            this.b.c.k(a_5.C);
        } else {
            this.b.c.a(a_5.C, value);
        }
    }

    @Override
    public final RealmList<GroupForChecklistTemplateStartRequest> realmGet$groups() {
        b.e.d();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            OsList osList = b.c.B(a_5.r);
            d = new RealmList<GroupForChecklistTemplateStartRequest>(b.e, osList, GroupForChecklistTemplateStartRequest.class);
            return d;
        }
    }

    @Override
    public final void realmSet$groups(RealmList<GroupForChecklistTemplateStartRequest> value) {
        ProxyState<ChecklistTemplateRequestForStart> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("groups")) {
                return;
            }
            if (value != null && !value.c()) {
                Realm realm = (Realm) this.b.e;
                RealmList<GroupForChecklistTemplateStartRequest> realmList = new RealmList<GroupForChecklistTemplateStartRequest>();

                for (Iterator<GroupForChecklistTemplateStartRequest> it = value.iterator(); it.hasNext();) {
                    GroupForChecklistTemplateStartRequest item = it.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        realmList.add(item);
                    } else {
                        realmList.add(realm.z(item));
                    }
                }
                value = realmList;
            }
        }
        this.b.e.d();
        OsList osList = this.b.c.B(a_5.r);
        int objs;
        // Example: 4 groups against 4 stored entries overwrite indexes 0 to 3; 4 against 1 run L()
        // and append all 4.
        if (value != null && value.size() == osList.Z()) {
            // For lists of equal lengths, we need to set each element directly
            objs = value.size();
            GroupForChecklistTemplateStartRequest realmmodel;
            for (int i = 0; i < objs; ) {
                realmmodel = value.get(i);
                this.b.a(realmmodel);
                // the helper returns the next index
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) realmmodel).u().c, osList, i, i, 1);
            }
        } else {
            // Size mismatch or null value lands here; L() runs first in both cases.
            osList.L();
            if (value == null) {
                return;
            }
            objs = value.size();
            GroupForChecklistTemplateStartRequest realmmodel;
            for (int i = 0; i < objs; ) {
                realmmodel = value.get(i);
                this.b.a(realmmodel);
                // Same append helper as for items; its result is the next index.
                i = ListHelper.addRowAndAdvance(((RealmObjectProxy) realmmodel).u().c, osList, i, 1);
            }
        }
    }

    static {
        // Registers the 25 properties in the same order as a_2. Plain values use b(...) with three
        // flags, and id is the only one whose first flag is true; links and lists use a(...) with
        // the name of the target class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(25, "ChecklistTemplateRequestForStart");
        builder.b("id", RealmFieldType.STRING, true, false, false);
        builder.b("title", RealmFieldType.STRING, false, false, false);
        builder.b("status", RealmFieldType.STRING, false, false, false);
        builder.b("templateDescription", RealmFieldType.STRING, false, false, false);
        // version is an INTEGER column read back as Integer; timesStamp below uses the same column
        // type with Long accessors.
        builder.b("version", RealmFieldType.INTEGER, false, false, false);
        builder.a("sourceTemplateFile", RealmFieldType.OBJECT, "TemplateFile");
        builder.a("baseTemplateFile", RealmFieldType.OBJECT, "TemplateFile");
        builder.b("isPublished", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("isPdfForm", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("project", RealmFieldType.OBJECT, "ChecklistTemplateProject");
        builder.a("organization", RealmFieldType.OBJECT, "Organization");
        builder.a("category", RealmFieldType.OBJECT, "ChecklistTemplateInnerCategory");
        // items and groups are the only LIST columns; every other link is a single OBJECT
        // reference.
        builder.a("items", RealmFieldType.LIST, "ItemForStartChecklistRequest");
        builder.a("groups", RealmFieldType.LIST, "GroupForChecklistTemplateStartRequest");
        builder.a("metadata", RealmFieldType.OBJECT, "ChecklistMetadataForStartRequest");
        builder.b("formData", RealmFieldType.STRING, false, false, false);
        builder.b("categoryName", RealmFieldType.STRING, false, false, false);
        builder.b("timesStamp", RealmFieldType.INTEGER, false, false, false);
        builder.a("area",
                RealmFieldType.OBJECT,
                "StartChecklistArea");
        builder.a("clientMetadata", RealmFieldType.OBJECT, "CheckListTemplateClientMetaData");
        builder.a("createdBy", RealmFieldType.OBJECT, "CreatedBy");
        builder.b("createdAt", RealmFieldType.STRING, false, false, false);
        builder.a("attachments", RealmFieldType.OBJECT, "AttachmentDataForStartInspection");
        builder.a("template", RealmFieldType.OBJECT, "TemplateDataForStartInspection");
        builder.b("tempChecklistId", RealmFieldType.STRING, false, false, false);
        // The result of d() is kept in e for the lifetime of the class.
        e = builder.d();
    }

    /**
     * Creates fresh column info for the given schema; each call resolves all 25 keys again through
     * the a_2 constructor.
     */
    public static fd_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new fd_2.a_2(schemaInfo);
    }

    /**
     * Copies object into realm and returns the managed result. With update set it first looks for
     * a row with the same id and, if one exists, overwrites all its columns through one
     * OsObjectBuilder. The cache maps source objects to their managed copies and is consulted
     * before any copying, so objects reached twice, including through cycles, are copied once;
     * flags goes to each OsObjectBuilder and nested copy unchanged.
     */
    public static ChecklistTemplateRequestForStart Z(Realm realm, fd_2.a_2 columnInfo, ChecklistTemplateRequestForStart object, boolean update, HashMap cache, Set flags) {
        // A non-frozen proxy that already has a realm gets special handling: if its realm's b
        // differs from this realm's b an IllegalArgumentException is thrown, and if both realms
        // share the path c.c the object itself is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherBaseRealm = proxy.u().e;
                if (otherBaseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already stored in this realm, so nothing is copied
                // and the cache is not touched.
                if (otherBaseRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // A source already copied during this run returns its earlier copy, keeping shared and
        // cyclic references pointed at one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ChecklistTemplateRequestForStart) cachedRealmObject;
        }

        boolean canUpdate;
        fd_2 realmObject;
        if (update) {
            // Table used here only to find an existing row by id.
            Table table = realm.W(ChecklistTemplateRequestForStart.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$id();
            long rowIndex;
            // A null id is looked up with h and a non-null one with i; -1 means no row has that
            // id.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            // When a row exists, a proxy is built over it while the thread-local context is
            // prepared, and cached before any link is copied, so nested copies that lead back here
            // stop at the cache.
            if (rowIndex != -1L) {
                try {
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new fd_2();
                    cache.put(object, realmObject);
                } finally {
                    // a() sits in finally, so it runs even if building the proxy throws.
                    objectContext.a();
                }
                canUpdate = update;
            } else {
                // No row with that id: the update path is dropped and the object is created below
                // as if update were false, though nested copies still receive the caller's update
                // flag.
                canUpdate = false;
                realmObject = null;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }

        // Update path: every column, links and lists included, is collected into one builder over
        // the table and applied by y(). Nested copies here pass true, except the organization and
        // clientMetadata calls, which take no update argument.
        if (canUpdate) {
            Table table = realm.W(ChecklistTemplateRequestForStart.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // The id goes into the builder too, with the same value that located the row.
            builder.t(columnInfo.e, object.realmGet$id());
            builder.t(columnInfo.f, object.realmGet$title());
            builder.t(columnInfo.g, object.realmGet$status());
            builder.t(columnInfo.h, object.realmGet$templateDescription());
            builder.j(columnInfo.i, object.realmGet$version());

            // Column info for each linked class is fetched from the realm's schema through
            // e(Class) and cast to that class's own info type.
            RealmSchema schema = realm.n;
            {
                TemplateFile source = object.realmGet$sourceTemplateFile();
                if (source == null) {
                    // A null source link is still handed to the builder through p(...), so the
                    // column is part of the update even when empty.
                    builder.p(columnInfo.j);
                } else {
                    TemplateFile cached = (TemplateFile) cache.get(source);
                    if (cached != null) {
                        // A linked object already copied in this run is linked through its cached
                        // copy instead of being copied again.
                        builder.q(columnInfo.j, cached);
                    } else {
                        builder.q(columnInfo.j, df_2.Z(realm, (df_2.a_2) schema.e(TemplateFile.class), source, true, cache, flags));
                    }
                }
            }
            {
                TemplateFile source = object.realmGet$baseTemplateFile();
                if (source == null) {
                    builder.p(columnInfo.k);
                } else {
                    TemplateFile cached = (TemplateFile) cache.get(source);
                    if (cached != null) {
                        builder.q(columnInfo.k, cached);
                    } else {
                        builder.q(columnInfo.k, df_2.Z(realm, (df_2.a_2) schema.e(TemplateFile.class), source, true, cache, flags));
                    }
                }
            }
            builder.e(columnInfo.l, object.realmGet$isPublished());
            builder.e(columnInfo.m, object.realmGet$isPdfForm());
            {
                ChecklistTemplateProject source = object.realmGet$project();
                if (source == null) {
                    builder.p(columnInfo.n);
                } else {
                    ChecklistTemplateProject cached = (ChecklistTemplateProject) cache.get(source);
                    if (cached != null) {
                        builder.q(columnInfo.n, cached);
                    } else {
                        builder.q(columnInfo.n, bd_2.Z(realm, (bd_2.a_2) schema.e(ChecklistTemplateProject.class), source, true, cache, flags));
                    }
                }
            }
            {
                Organization source = object.realmGet$organization();
                if (source == null) {
                    builder.p(columnInfo.o);
                } else {
                    Organization cached = (Organization) cache.get(source);
                    if (cached != null) {
                        builder.q(columnInfo.o, cached);
                    } else {
                        // Organization's nested copy takes no update flag, unlike most nested
                        // calls in this block.
                        builder.q(columnInfo.o, db_2.Z(realm, (db_2.a_2) schema.e(Organization.class), source, cache, flags));
                    }
                }
            }
            {
                ChecklistTemplateInnerCategory source = object.realmGet$category();
                if (source == null) {
                    builder.p(columnInfo.p);
                } else {
                    ChecklistTemplateInnerCategory cached = (ChecklistTemplateInnerCategory) cache.get(source);
                    if (cached != null) {
                        builder.q(columnInfo.p, cached);
                    } else {
                        builder.q(columnInfo.p, zc_2.Z(realm, (zc_2.a_2) schema.e(ChecklistTemplateInnerCategory.class), source, true, cache, flags));
                    }
                }
            }
            {
                RealmList<ItemForStartChecklistRequest> source = object.realmGet$items();
                if (source != null) {
                    // Builds the new list element by element from cached or freshly copied items,
                    // keeping the source order and length, then hands the whole list to s(...).
                    RealmList<ItemForStartChecklistRequest> itemsCopy = new RealmList<ItemForStartChecklistRequest>();
                    for (int i = 0; i < source.size(); i++) {
                        ItemForStartChecklistRequest itemForStartChecklistRequest = source.get(i);
                        ItemForStartChecklistRequest item = (ItemForStartChecklistRequest) cache.get(itemForStartChecklistRequest);
                        if (item == null) {
                            item = fe_2.Z(realm, (fe_2.a_2) schema.e(ItemForStartChecklistRequest.class), itemForStartChecklistRequest, true, cache, flags);
                        }
                        itemsCopy.add(item);
                    }
                    builder.s(columnInfo.q, itemsCopy);
                } else {
                    // A null source list is passed to BuilderHelper.addEmptyList with the column
                    // key instead of going through s(...).
                    BuilderHelper.addEmptyList(builder, columnInfo.q);
                }
            }
            {
                RealmList<GroupForChecklistTemplateStartRequest> source = object.realmGet$groups();
                if (source != null) {
                    RealmList<GroupForChecklistTemplateStartRequest> groupsCopy = new RealmList<GroupForChecklistTemplateStartRequest>();
                    for (int i = 0; i < source.size(); i++) {
                        GroupForChecklistTemplateStartRequest groupForChecklistTemplateStartRequest = source.get(i);
                        GroupForChecklistTemplateStartRequest item = (GroupForChecklistTemplateStartRequest) cache.get(groupForChecklistTemplateStartRequest);
                        if (item == null) {
                            item = pd_2.Z(realm, (pd_2.a_2) schema.e(GroupForChecklistTemplateStartRequest.class), groupForChecklistTemplateStartRequest, true, cache, flags);
                        }
                        groupsCopy.add(item);
                    }
                    builder.s(columnInfo.r, groupsCopy);
                } else {
                    // Same handling for a null groups list as for items above.
                    BuilderHelper.addEmptyList(builder, columnInfo.r);
                }
            }
            {
                ChecklistMetadataForStartRequest source = object.realmGet$metadata();
                if (source == null) {
                    builder.p(columnInfo.s);
                } else {
                    ChecklistMetadataForStartRequest cached = (ChecklistMetadataForStartRequest) cache.get(source);
                    if (cached != null) {
                        builder.q(columnInfo.s, cached);
                    } else {
                        builder.q(columnInfo.s, nc_2.Z(realm, (nc_2.a_2) schema.e(ChecklistMetadataForStartRequest.class), source, true, cache, flags));
                    }
                }
            }
            builder.t(columnInfo.t, object.realmGet$formData());
            builder.t(columnInfo.u, object.realmGet$categoryName());
            builder.l(columnInfo.v, object.realmGet$timesStamp());
            {
                StartChecklistArea source = object.realmGet$area();
                if (source == null) {
                    builder.p(columnInfo.w);
                } else {
                    StartChecklistArea cached = (StartChecklistArea) cache.get(source);
                    if (cached != null) {
                        builder.q(columnInfo.w, cached);
                    } else {
                        builder.q(columnInfo.w, xe_2.Z(realm, (xe_2.a_2) schema.e(StartChecklistArea.class), source, true, cache, flags));
                    }
                }
            }
            {
                CheckListTemplateClientMetaData source = object.realmGet$clientMetadata();
                if (source == null) {
                    builder.p(columnInfo.x);
                } else {
                    CheckListTemplateClientMetaData cached = (CheckListTemplateClientMetaData) cache.get(source);
                    if (cached != null) {
                        builder.q(columnInfo.x, cached);
                    } else {
                        // clientMetadata's nested copy, like organization's, is called without an
                        // update flag.
                        builder.q(columnInfo.x, pb_2.Z(realm, (pb_2.a_2) schema.e(CheckListTemplateClientMetaData.class), source, cache, flags));
                    }
                }
            }
            {
                CreatedBy source = object.realmGet$createdBy();
                if (source == null) {
                    builder.p(columnInfo.y);
                } else {
                    CreatedBy cached = (CreatedBy) cache.get(source);
                    if (cached != null) {
                        builder.q(columnInfo.y, cached);
                    } else {
                        builder.q(columnInfo.y, ld_2.Z(realm, (ld_2.a_2) schema.e(CreatedBy.class), source, true, cache, flags));
                    }
                }
            }
            builder.t(columnInfo.z, object.realmGet$createdAt());
            {
                AttachmentDataForStartInspection source = object.realmGet$attachments();
                if (source == null) {
                    builder.p(columnInfo.A);
                } else {
                    AttachmentDataForStartInspection cached = (AttachmentDataForStartInspection) cache.get(source);
                    if (cached != null) {
                        builder.q(columnInfo.A, cached);
                    } else {
                        nb_2.a_2 attachmentsColumnInfo = (nb_2.a_2) schema.e(AttachmentDataForStartInspection.class);
                        builder.q(columnInfo.A, nb_2.Z(realm, source, true, cache, flags));
                    }
                }
            }
            {
                TemplateDataForStartInspection source = object.realmGet$template();
                if (source == null) {
                    builder.p(columnInfo.B);
                } else {
                    TemplateDataForStartInspection cached = (TemplateDataForStartInspection) cache.get(source);
                    if (cached != null) {
                        builder.q(columnInfo.B, cached);
                    } else {
                        builder.q(columnInfo.B, bf_2.Z(realm, (bf_2.a_2) schema.e(TemplateDataForStartInspection.class), source, true, cache, flags));
                    }
                }
            }
            builder.t(columnInfo.C, object.realmGet$tempChecklistId());

            // y() applies the collected values to the existing row.
            builder.y();

            // Returns the proxy built over the found row, the same instance placed in the cache.
            return realmObject;
        }

        // A copy already cached for object is returned rather than creating a second row.
        RealmObjectProxy cachedNewObject = (RealmObjectProxy) cache.get(object);
        if (cachedNewObject != null) {
            return (ChecklistTemplateRequestForStart) cachedNewObject;
        }

        Table table = realm.W(ChecklistTemplateRequestForStart.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.t(columnInfo.e, object.realmGet$id());
        // Only plain columns are set before the row exists; links and lists follow once the proxy
        // below can write them.
        builder.t(columnInfo.f, object.realmGet$title());
        builder.t(columnInfo.g, object.realmGet$status());
        builder.t(columnInfo.h, object.realmGet$templateDescription());
        builder.j(columnInfo.i, object.realmGet$version());
        builder.e(columnInfo.l, object.realmGet$isPublished());
        builder.e(columnInfo.m, object.realmGet$isPdfForm());
        builder.t(columnInfo.t, object.realmGet$formData());
        builder.t(columnInfo.u, object.realmGet$categoryName());
        builder.l(columnInfo.v, object.realmGet$timesStamp());
        builder.t(columnInfo.z, object.realmGet$createdAt());
        builder.t(columnInfo.C, object.realmGet$tempChecklistId());

        // x() yields the new UncheckedRow that the proxy below wraps.
        UncheckedRow row = builder.x();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        RealmSchema schema = realm.n;
        // The context is prepared for the new row just before new fd_2() and reset with a() right
        // after, so the proxy binds to this row.
        newObjectContext.b(realm, row, schema.e(ChecklistTemplateRequestForStart.class), false, Collections.<String>emptyList());
        fd_2 managedCopy = new fd_2();
        newObjectContext.a();
        // Caching managedCopy before any link is followed lets a nested copy that points back at
        // object reuse it instead of recursing without end.
        cache.put(object, managedCopy);

        {
            TemplateFile source = object.realmGet$sourceTemplateFile();
            TemplateFile target;
            if (source == null) {
                target = null;
            } else {
                target = (TemplateFile) cache.get(source);
                if (target == null) {
                    target = df_2.Z(realm, (df_2.a_2) schema.e(TemplateFile.class), source, update, cache, flags);
                }
            }
            // The link is written through this proxy's own setter, whose path casts target to
            // RealmObjectProxy to read its row key.
            managedCopy.realmSet$sourceTemplateFile(target);
        }
        {
            TemplateFile source = object.realmGet$baseTemplateFile();
            TemplateFile target;
            if (source == null) {
                target = null;
            } else {
                target = (TemplateFile) cache.get(source);
                if (target == null) {
                    target = df_2.Z(realm, (df_2.a_2) schema.e(TemplateFile.class), source, update, cache, flags);
                }
            }
            managedCopy.realmSet$baseTemplateFile(target);
        }
        {
            ChecklistTemplateProject source = object.realmGet$project();
            ChecklistTemplateProject target;
            if (source == null) {
                target = null;
            } else {
                target = (ChecklistTemplateProject) cache.get(source);
                if (target == null) {
                    target = bd_2.Z(realm, (bd_2.a_2) schema.e(ChecklistTemplateProject.class), source, update, cache, flags);
                }
            }
            managedCopy.realmSet$project(target);
        }
        {
            Organization source = object.realmGet$organization();
            Organization target;
            if (source == null) {
                target = null;
            } else {
                Organization cached = (Organization) cache.get(source);
                // Organization again uses the nested copy without an update argument.
                target = cached != null ? cached : db_2.Z(realm, (db_2.a_2) schema.e(Organization.class), source, cache, flags);
            }
            managedCopy.realmSet$organization(target);
        }
        {
            ChecklistTemplateInnerCategory source = object.realmGet$category();
            ChecklistTemplateInnerCategory target;
            if (source == null) {
                target = null;
            } else {
                target = (ChecklistTemplateInnerCategory) cache.get(source);
                if (target == null) {
                    target = zc_2.Z(realm, (zc_2.a_2) schema.e(ChecklistTemplateInnerCategory.class), source, update, cache, flags);
                }
            }
            managedCopy.realmSet$category(target);
        }
        {
            RealmList<ItemForStartChecklistRequest> source = object.realmGet$items();
            if (source != null) {
                // realmGet$items on the new proxy returns its RealmList over the stored list; it
                // is cleared and then refilled in source order.
                RealmList<ItemForStartChecklistRequest> itemsList = managedCopy.realmGet$items();
                itemsList.clear();
                for (int i = 0; i < source.size(); i++) {
                    ItemForStartChecklistRequest itemForStartChecklistRequest = source.get(i);
                    ItemForStartChecklistRequest item = (ItemForStartChecklistRequest) cache.get(itemForStartChecklistRequest);
                    if (item != null) {
                        itemsList.add(item);
                    } else {
                        // Each item not yet in the cache is copied with the same update flag the
                        // caller passed.
                        itemsList.add(fe_2.Z(realm, (fe_2.a_2) schema.e(ItemForStartChecklistRequest.class), itemForStartChecklistRequest, update, cache, flags));
                    }
                }
            }
        }
        {
            RealmList<GroupForChecklistTemplateStartRequest> source = object.realmGet$groups();
            if (source != null) {
                RealmList<GroupForChecklistTemplateStartRequest> groupsList = managedCopy.realmGet$groups();
                // Groups are cleared and refilled in source order just like items.
                groupsList.clear();
                for (int i = 0; i < source.size(); i++) {
                    GroupForChecklistTemplateStartRequest groupForChecklistTemplateStartRequest = source.get(i);
                    GroupForChecklistTemplateStartRequest item = (GroupForChecklistTemplateStartRequest) cache.get(groupForChecklistTemplateStartRequest);
                    if (item == null) {
                        // Missing groups are copied through pd_2.Z with the caller's update flag.
                        item = pd_2.Z(realm, (pd_2.a_2) schema.e(GroupForChecklistTemplateStartRequest.class), groupForChecklistTemplateStartRequest, update, cache, flags);
                    }
                    groupsList.add(item);
                }
            }
        }
        {
            ChecklistMetadataForStartRequest source = object.realmGet$metadata();
            ChecklistMetadataForStartRequest target;
            if (source == null) {
                target = null;
            } else {
                target = (ChecklistMetadataForStartRequest) cache.get(source);
                if (target == null) {
                    target = nc_2.Z(realm, (nc_2.a_2) schema.e(ChecklistMetadataForStartRequest.class), source, update, cache, flags);
                }
            }
            managedCopy.realmSet$metadata(target);
        }
        {
            StartChecklistArea source = object.realmGet$area();
            StartChecklistArea target;
            if (source == null) {
                target = null;
            } else {
                target = (StartChecklistArea) cache.get(source);
                if (target == null) {
                    target = xe_2.Z(realm, (xe_2.a_2) schema.e(StartChecklistArea.class), source, update, cache, flags);
                }
            }
            managedCopy.realmSet$area(target);
        }
        {
            CheckListTemplateClientMetaData source = object.realmGet$clientMetadata();
            CheckListTemplateClientMetaData target;
            if (source == null) {
                target = null;
            } else {
                CheckListTemplateClientMetaData cached = (CheckListTemplateClientMetaData) cache.get(source);
                target = cached != null ? cached
                        : pb_2.Z(realm, (pb_2.a_2) schema.e(CheckListTemplateClientMetaData.class), source, cache, flags);
            }
            // clientMetadata is linked through the setter, which converts an unmanaged value with
            // realm.y if needed.
            managedCopy.realmSet$clientMetadata(target);
        }
        {
            CreatedBy source = object.realmGet$createdBy();
            CreatedBy target;
            if (source == null) {
                target = null;
            } else {
                target = (CreatedBy) cache.get(source);
                if (target == null) {
                    target = ld_2.Z(realm, (ld_2.a_2) schema.e(CreatedBy.class), source, update, cache, flags);
                }
            }
            managedCopy.realmSet$createdBy(target);
        }
        {
            AttachmentDataForStartInspection source = object.realmGet$attachments();
            AttachmentDataForStartInspection target;
            if (source == null) {
                target = null;
            } else {
                target = (AttachmentDataForStartInspection) cache.get(source);
                if (target == null) {
                    nb_2.a_2 attachmentsColumnInfo = (nb_2.a_2) schema.e(AttachmentDataForStartInspection.class);
                    target = nb_2.Z(realm, source, update, cache, flags);
                }
            }
            managedCopy.realmSet$attachments(target);
        }
        {
            TemplateDataForStartInspection source = object.realmGet$template();
            TemplateDataForStartInspection target;
            if (source == null) {
                target = null;
            } else {
                TemplateDataForStartInspection cached = (TemplateDataForStartInspection) cache.get(source);
                target = cached != null ? cached
                        : bf_2.Z(realm, (bf_2.a_2) schema.e(TemplateDataForStartInspection.class), source, update, cache, flags);
            }
            managedCopy.realmSet$template(target);
        }
        // Returns the proxy over the newly created row, already stored in the cache.
        return managedCopy;
    }

    /**
     * Writes object straight into the table through native calls and returns its row key. A
     * non-frozen proxy stored in a realm with the same path just returns its own key. Otherwise
     * the row with a matching id is reused, or created with that id, and every column is
     * overwritten from object, nulls included; links and list elements are written recursively,
     * with the cache mapping each source object to its row key as a Long.
     */
    public static long c0(Realm realm, ChecklistTemplateRequestForStart object, HashMap cache) {
        if (object instanceof RealmObjectProxy &&
                !RealmObject.isFrozen(object) &&
                ((RealmObjectProxy) object).u().e != null &&
                ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            // Already stored in this realm: its own row key is returned and nothing is written or
            // cached.
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(ChecklistTemplateRequestForStart.class);
        // Native table pointer reused by every native setter below.
        long tableNativePtr = table.a_5;
        // Column info comes from the realm's schema here, not from a caller argument as in Z.
        fd_2.a_2 columnInfo = (fd_2.a_2) realm.n.e(ChecklistTemplateRequestForStart.class);
        long pkColumnIndex = columnInfo.e;
        String value = object.realmGet$id();
        long rowIndex;
        // A null id is searched with nativeFindFirstNull, any other with nativeFindFirstString on
        // the id column.
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // -1 means no match, so a row is created keyed by value, which may itself be null.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        // The key is cached before any link is followed, so a nested object that links back here
        // finds the key instead of recursing again.
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        // Null values are written as explicit nulls, so a reused row loses any old value that
        // object no longer has.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$templateDescription = object.realmGet$templateDescription();
        if (realmGet$templateDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$templateDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Number realmGet$version = object.realmGet$version();
        if (realmGet$version != null) {
            // The Integer is widened with longValue(); for example 7 is stored as 7L.
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmGet$version.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }

        {
            TemplateFile realmGet$sourceTemplateFile = object.realmGet$sourceTemplateFile();
            if (realmGet$sourceTemplateFile != null) {
                // Cache values in this method are Long row keys, not managed objects as in Z.
                Long aLong = (Long) cache.get(realmGet$sourceTemplateFile);
                if (aLong == null) {
                    aLong = df_2.c0(realm, realmGet$sourceTemplateFile, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, aLong, false);
            } else {
                // A null link is cleared with nativeNullifyLink, so an old link on a reused row is
                // removed.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
            }
        }
        {
            TemplateFile realmGet$baseTemplateFile = object.realmGet$baseTemplateFile();
            if (realmGet$baseTemplateFile != null) {
                Long aLong = (Long) cache.get(realmGet$baseTemplateFile);
                if (aLong == null) {
                    aLong = df_2.c0(realm, realmGet$baseTemplateFile, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, aLong, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
            }
        }
        Boolean realmGet$isPublished = object.realmGet$isPublished();
        if (realmGet$isPublished != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, realmGet$isPublished, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        Boolean realmGet$isPdfForm = object.realmGet$isPdfForm();
        if (realmGet$isPdfForm != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, realmGet$isPdfForm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }

        {
            ChecklistTemplateProject realmGet$project = object.realmGet$project();
            if (realmGet$project != null) {
                Long aLong = (Long) cache.get(realmGet$project);
                if (aLong == null) {
                    aLong = bd_2.c0(realm, realmGet$project, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, aLong, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.n, rowIndex);
            }
        }
        {
            Organization realmGet$organization = object.realmGet$organization();
            if (realmGet$organization != null) {
                Long aLong = (Long) cache.get(realmGet$organization);
                if (aLong == null) {
                    aLong = db_2.c0(realm, realmGet$organization, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, aLong, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.o, rowIndex);
            }
        }
        {
            ChecklistTemplateInnerCategory realmGet$category = object.realmGet$category();
            if (realmGet$category != null) {
                Long aLong = (Long) cache.get(realmGet$category);
                if (aLong == null) {
                    aLong = zc_2.c0(realm, realmGet$category, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.p, rowIndex, aLong, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.p, rowIndex);
            }
        }

        // Opens the items list of the row through table.t(rowIndex); its size decides between
        // overwriting by index and rebuilding.
        OsList itemsOsList = new OsList(table.t(rowIndex), columnInfo.q);
        RealmList<ItemForStartChecklistRequest> itemsList = object.realmGet$items();
        // Example: object has 2 items and the stored list has 2, so both indexes are overwritten;
        // with 0 stored, L() runs and both keys are appended with k.
        if (itemsList != null && itemsList.size() == itemsOsList.Z()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = itemsList.size();
            for (int i = 0; i < objects; ) {
                ItemForStartChecklistRequest itemForStartChecklistRequestItem = itemsList.get(i);
                // The key comes from the cache when present; otherwise fe_2.c0 runs for the
                // element and its result is boxed with Long.valueOf.
                Long aLong = (Long) cache.get(itemForStartChecklistRequestItem);
                // the helper returns the next index
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(aLong == null
                        ? Long.valueOf(fe_2.c0(realm, itemForStartChecklistRequestItem, cache)) : aLong, itemsOsList, i, i, 1);
            }
        } else {
            // Reached on a size mismatch or a null list; L() runs first, and for a null list
            // nothing is appended afterwards.
            itemsOsList.L();
            if (itemsList != null) {
                for (ItemForStartChecklistRequest itemForStartChecklistRequestItem : itemsList) {
                    Long aLong = (Long) cache.get(itemForStartChecklistRequestItem);
                    if (aLong == null) {
                        aLong = fe_2.c0(realm, itemForStartChecklistRequestItem, cache);
                    }
                    // Each element's key is passed to k in iteration order, computed by fe_2.c0
                    // when not cached.
                    itemsOsList.k(aLong);
                }
            }
        }

        // Groups list of the same row, handled exactly like items with pd_2.c0 for uncached
        // elements.
        OsList groupsOsList = new OsList(table.t(rowIndex), columnInfo.r);
        RealmList<GroupForChecklistTemplateStartRequest> groupsList = object.realmGet$groups();
        if (groupsList != null && groupsList.size() == groupsOsList.Z()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = groupsList.size();
            for (int i = 0; i < objects; ) {
                GroupForChecklistTemplateStartRequest groupForChecklistTemplateStartRequestItem = groupsList.get(i);
                Long aLong = (Long) cache.get(groupForChecklistTemplateStartRequestItem);
                // The next index again comes from the helper's return value, so the loop depends
                // on it increasing.
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(aLong == null
                        ? Long.valueOf(pd_2.c0(realm, groupForChecklistTemplateStartRequestItem, cache)) : aLong, groupsOsList, i, i, 1);
            }
        } else {
            // A null groups list still triggers L() here before the method moves on.
            groupsOsList.L();
            if (groupsList != null) {
                for (GroupForChecklistTemplateStartRequest groupForChecklistTemplateStartRequestItem : groupsList) {
                    Long aLong = (Long) cache.get(groupForChecklistTemplateStartRequestItem);
                    if (aLong == null) {
                        aLong = pd_2.c0(realm, groupForChecklistTemplateStartRequestItem, cache);
                    }
                    groupsOsList.k(aLong);
                }
            }
        }

        {
            ChecklistMetadataForStartRequest realmGet$metadata = object.realmGet$metadata();
            if (realmGet$metadata != null) {
                Long aLong = (Long) cache.get(realmGet$metadata);
                if (aLong == null) {
                    aLong = nc_2.c0(realm, realmGet$metadata, cache);
                }
                // Links metadata by the cached or freshly computed row key.
                Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, aLong, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
            }
        }
        String realmGet$formData = object.realmGet$formData();
        if (realmGet$formData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$formData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$categoryName = object.realmGet$categoryName();
        if (realmGet$categoryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$categoryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        Number realmGet$timesStamp = object.realmGet$timesStamp();
        if (realmGet$timesStamp != null) {
            // timesStamp is stored as its longValue(), with no narrowing.
            Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, realmGet$timesStamp.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }

        {
            StartChecklistArea realmGet$area = object.realmGet$area();
            if (realmGet$area != null) {
                Long aLong = (Long) cache.get(realmGet$area);
                if (aLong == null) {
                    aLong = xe_2.c0(realm, realmGet$area, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, aLong, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.w, rowIndex);
            }
        }
        {
            CheckListTemplateClientMetaData realmGet$clientMetadata = object.realmGet$clientMetadata();
            if (realmGet$clientMetadata != null) {
                Long aLong = (Long) cache.get(realmGet$clientMetadata);
                if (aLong == null) {
                    aLong = pb_2.c0(realm, realmGet$clientMetadata, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.x, rowIndex, aLong, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.x, rowIndex);
            }
        }
        {
            CreatedBy realmGet$createdBy = object.realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Long aLong = (Long) cache.get(realmGet$createdBy);
                if (aLong == null) {
                    aLong = ld_2.c0(realm, realmGet$createdBy, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.y, rowIndex, aLong, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.y, rowIndex);
            }
        }
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
        }

        {
            AttachmentDataForStartInspection realmGet$attachments = object.realmGet$attachments();
            if (realmGet$attachments != null) {
                Long aLong = (Long) cache.get(realmGet$attachments);
                if (aLong == null) {
                    aLong = nb_2.c0(realm, realmGet$attachments, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.A, rowIndex, aLong, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.A, rowIndex);
            }
        }
        {
            TemplateDataForStartInspection realmGet$template = object.realmGet$template();
            if (realmGet$template != null) {
                Long aLong = (Long) cache.get(realmGet$template);
                if (aLong == null) {
                    aLong = bf_2.c0(realm, realmGet$template, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.B, rowIndex, aLong, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.B, rowIndex);
            }
        }
        String realmGet$tempChecklistId = object.realmGet$tempChecklistId();
        if (realmGet$tempChecklistId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$tempChecklistId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
        }
        // Returns the key of the row found or created above.
        return rowIndex;
    }

    /**
     * Batch form of c0 over an iterator: table, pointer and column info are resolved once, then
     * each object gets the same columns written in the same order as c0. Objects already in cache
     * are skipped, so a duplicate in the iterator is written once; proxies stored in a realm with
     * the same path are only recorded with their own key. Nested links still go through the
     * single-object c0 of their types.
     */
    public static void d0(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.W(ChecklistTemplateRequestForStart.class);
        long tableNativePtr = table.a_5;
        fd_2.a_2 columnInfo = (fd_2.a_2) realm.n.e(ChecklistTemplateRequestForStart.class);
        long pkColumnIndex = columnInfo.e;
        // The iterator must yield ChecklistTemplateRequestForStart objects, since each one is cast
        // to that type.
        while (iterator.hasNext()) {
            ChecklistTemplateRequestForStart object = (ChecklistTemplateRequestForStart) iterator.next();
            // Skips anything processed earlier, whether in this loop or by a nested c0 call that
            // cached it.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                // Recording the existing key lets later links to this object resolve through the
                // cache without writing it again.
                cache.put(object, ((RealmObjectProxy) object).u().c.P());
                continue;
            }
            // The id lookup mirrors c0: null and non-null ids are searched with different native
            // calls.
            String value = object.realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
            }
            // Cached before links and lists are written, for the same cycle reason as in c0.
            cache.put(object, rowIndex);
            // Each plain column below is overwritten, with null written explicitly when the source
            // value is null.
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$templateDescription = object.realmGet$templateDescription();
            if (realmGet$templateDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$templateDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            Number realmGet$version = object.realmGet$version();
            if (realmGet$version != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmGet$version.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }

            {
                TemplateFile realmGet$sourceTemplateFile = object.realmGet$sourceTemplateFile();
                if (realmGet$sourceTemplateFile != null) {
                    Long aLong = (Long) cache.get(realmGet$sourceTemplateFile);
                    if (aLong == null) {
                        aLong = df_2.c0(realm, realmGet$sourceTemplateFile, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, aLong, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
                }
            }
            {
                TemplateFile realmGet$baseTemplateFile = object.realmGet$baseTemplateFile();
                if (realmGet$baseTemplateFile != null) {
                    Long aLong = (Long) cache.get(realmGet$baseTemplateFile);
                    if (aLong == null) {
                        aLong = df_2.c0(realm, realmGet$baseTemplateFile, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, aLong, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
                }
            }
            Boolean realmGet$isPublished = object.realmGet$isPublished();
            if (realmGet$isPublished != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, realmGet$isPublished, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            Boolean realmGet$isPdfForm = object.realmGet$isPdfForm();
            if (realmGet$isPdfForm != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, realmGet$isPdfForm, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }

            {
                ChecklistTemplateProject realmGet$project = object.realmGet$project();
                if (realmGet$project != null) {
                    Long aLong = (Long) cache.get(realmGet$project);
                    if (aLong == null) {
                        aLong = bd_2.c0(realm, realmGet$project, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, aLong, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.n, rowIndex);
                }
            }
            {
                Organization realmGet$organization = object.realmGet$organization();
                if (realmGet$organization != null) {
                    Long aLong = (Long) cache.get(realmGet$organization);
                    if (aLong == null) {
                        aLong = db_2.c0(realm, realmGet$organization, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, aLong, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.o, rowIndex);
                }
            }
            {
                ChecklistTemplateInnerCategory realmGet$category = object.realmGet$category();
                if (realmGet$category != null) {
                    Long aLong = (Long) cache.get(realmGet$category);
                    if (aLong == null) {
                        aLong = zc_2.c0(realm, realmGet$category, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.p, rowIndex, aLong, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.p, rowIndex);
                }
            }

            // Items list for this row; equal sizes overwrite by index, otherwise L() runs and keys
            // are appended.
            OsList oSItems = new OsList(table.t(rowIndex), columnInfo.q);
            RealmList<ItemForStartChecklistRequest> itemsList = object.realmGet$items();
            if (itemsList != null && itemsList.size() == oSItems.Z()) {
                // For lists of equal lengths, we need to set each element directly
                int objects = itemsList.size();
                for (int i = 0; i < objects; ) {
                    ItemForStartChecklistRequest itemForStartChecklistRequestItem = itemsList.get(i);
                    Long aLong = (Long) cache.get(itemForStartChecklistRequestItem);
                    // the helper returns the next index
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(aLong == null
                            ? Long.valueOf(fe_2.c0(realm, itemForStartChecklistRequestItem, cache)) : aLong, oSItems, i, i, 1);
                }
            } else {
                // The rebuild branch appends nothing when the source list is null.
                oSItems.L();
                if (itemsList != null) {
                    for (ItemForStartChecklistRequest itemForStartChecklistRequestItem : itemsList) {
                        Long aLong = (Long) cache.get(itemForStartChecklistRequestItem);
                        if (aLong == null) {
                            aLong = fe_2.c0(realm, itemForStartChecklistRequestItem, cache);
                        }
                        oSItems.k(aLong);
                    }
                }
            }

            // Groups are processed the same way, with pd_2.c0 for keys missing from the cache.
            OsList oSGroups = new OsList(table.t(rowIndex), columnInfo.r);
            RealmList<GroupForChecklistTemplateStartRequest> groupsList = object.realmGet$groups();
            if (groupsList != null && groupsList.size() == oSGroups.Z()) {
                // For lists of equal lengths, we need to set each element directly
                int objects = groupsList.size();
                for (int i = 0; i < objects; ) {
                    GroupForChecklistTemplateStartRequest groupForChecklistTemplateStartRequestItem = groupsList.get(i);
                    Long aLong = (Long) cache.get(groupForChecklistTemplateStartRequestItem);
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(aLong == null
                            ? Long.valueOf(pd_2.c0(realm, groupForChecklistTemplateStartRequestItem, cache)) : aLong, oSGroups, i, i, 1);
                }
            } else {
                // Same rebuild as for items, for the groups list.
                oSGroups.L();
                if (groupsList != null) {
                    for (GroupForChecklistTemplateStartRequest groupForChecklistTemplateStartRequestItem : groupsList) {
                        Long aLong = (Long) cache.get(groupForChecklistTemplateStartRequestItem);
                        if (aLong == null) {
                            aLong = pd_2.c0(realm, groupForChecklistTemplateStartRequestItem, cache);
                        }
                        oSGroups.k(aLong);
                    }
                }
            }

            {
                ChecklistMetadataForStartRequest realmGet$metadata = object.realmGet$metadata();
                if (realmGet$metadata != null) {
                    Long aLong = (Long) cache.get(realmGet$metadata);
                    if (aLong == null) {
                        aLong = nc_2.c0(realm, realmGet$metadata, cache);
                    }
                    // Links metadata by key, writing the nested object first if it is not cached.
                    Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, aLong, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
                }
            }
            String realmGet$formData = object.realmGet$formData();
            if (realmGet$formData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$formData, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
            }
            String realmGet$categoryName = object.realmGet$categoryName();
            if (realmGet$categoryName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$categoryName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
            }
            Number realmGet$timesStamp = object.realmGet$timesStamp();
            if (realmGet$timesStamp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, realmGet$timesStamp.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
            }

            {
                StartChecklistArea realmGet$area = object.realmGet$area();
                if (realmGet$area != null) {
                    Long aLong = (Long) cache.get(realmGet$area);
                    if (aLong == null) {
                        aLong = xe_2.c0(realm, realmGet$area, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, aLong, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.w, rowIndex);
                }
            }
            {
                CheckListTemplateClientMetaData realmGet$clientMetadata = object.realmGet$clientMetadata();
                if (realmGet$clientMetadata != null) {
                    Long aLong = (Long) cache.get(realmGet$clientMetadata);
                    if (aLong == null) {
                        aLong = pb_2.c0(realm, realmGet$clientMetadata, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.x, rowIndex, aLong, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.x, rowIndex);
                }
            }
            {
                CreatedBy realmGet$createdBy = object.realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Long aLong = (Long) cache.get(realmGet$createdBy);
                    if (aLong == null) {
                        aLong = ld_2.c0(realm, realmGet$createdBy, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.y, rowIndex, aLong, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.y, rowIndex);
                }
            }
            String realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$createdAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
            }

            {
                AttachmentDataForStartInspection realmGet$attachments = object.realmGet$attachments();
                if (realmGet$attachments != null) {
                    Long aLong = (Long) cache.get(realmGet$attachments);
                    if (aLong == null) {
                        aLong = nb_2.c0(realm, realmGet$attachments, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.A, rowIndex, aLong, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.A, rowIndex);
                }
            }
            {
                TemplateDataForStartInspection realmGet$template = object.realmGet$template();
                if (realmGet$template != null) {
                    Long aLong = (Long) cache.get(realmGet$template);
                    if (aLong == null) {
                        aLong = bf_2.c0(realm, realmGet$template, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.B, rowIndex, aLong, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.B, rowIndex);
                }
            }
            String realmGet$tempChecklistId = object.realmGet$tempChecklistId();
            if (realmGet$tempChecklistId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$tempChecklistId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged ChecklistTemplateRequestForStart holding the values of a stored one,
     * copying links and list elements through their own b0 at depth 1; organization and createdBy
     * pass an extra Integer.MAX_VALUE. The cache maps each stored object to CacheData of depth and
     * copy: a copy recorded at depth 0 or less is returned as is, one recorded deeper is reused
     * and refilled with its depth set to 0. realmObject must be a proxy, since its realm is read
     * through a RealmObjectProxy cast.
     */
    public static ChecklistTemplateRequestForStart b0(ChecklistTemplateRequestForStart realmObject, HashMap cache) {
        // A null source yields null without touching the cache.
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        ChecklistTemplateRequestForStart unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChecklistTemplateRequestForStart();
            // The empty copy is cached at depth 0 before any field is read, so a linked object
            // that leads back here gets this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            int minDepth = cachedObject.a;
            RealmModel cachedModel = cachedObject.b;
            // Example: cached at depth 0, the earlier copy is returned at once; cached at depth 2,
            // that instance is refilled below and its depth set to 0.
            if (minDepth <= 0) {
                return (ChecklistTemplateRequestForStart) cachedModel;
            }
            unmanagedObject = (ChecklistTemplateRequestForStart) cachedModel;
            // Lowering the depth to 0 marks the refilled copy as complete for any later lookup.
            cachedObject.a = 0;
        }
        // Casting to RealmObjectProxy throws ClassCastException for an unmanaged input.
        Realm realm = (Realm) (((RealmObjectProxy) realmObject).u().e);

        // unmanagedObject is a plain ChecklistTemplateRequestForStart, so these calls go to the
        // model class's setters rather than to this proxy's.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$templateDescription(realmObject.realmGet$templateDescription());
        unmanagedObject.realmSet$version(realmObject.realmGet$version());

        // Deep copy of sourceTemplateFile
        unmanagedObject.realmSet$sourceTemplateFile(df_2.b0(realmObject.realmGet$sourceTemplateFile(), 1, cache));

        // Deep copy of baseTemplateFile
        unmanagedObject.realmSet$baseTemplateFile(df_2.b0(realmObject.realmGet$baseTemplateFile(), 1, cache));
        // Boolean values are copied as boxed objects, so null stays null rather than becoming
        // false.
        unmanagedObject.realmSet$isPublished(realmObject.realmGet$isPublished());
        unmanagedObject.realmSet$isPdfForm(realmObject.realmGet$isPdfForm());

        // Deep copy of project
        unmanagedObject.realmSet$project(bd_2.b0(realmObject.realmGet$project(), 1, cache));

        // Deep copy of organization
        unmanagedObject.realmSet$organization(db_2.b0(realmObject.realmGet$organization(), 1, Integer.MAX_VALUE, cache));

        // Deep copy of category
        unmanagedObject.realmSet$category(zc_2.b0(realmObject.realmGet$category(), 1, cache));

        // The new list is attached to the copy before it is filled; elements are appended in
        // stored order, so a 3-item list yields a 3-item copy.
        RealmList<ItemForStartChecklistRequest> managedItemsList = realmObject.realmGet$items();
        RealmList<ItemForStartChecklistRequest> unmanagedItemsList = new RealmList<ItemForStartChecklistRequest>();
        unmanagedObject.realmSet$items(unmanagedItemsList);
        int itemsSize = managedItemsList.size();
        for (int i = 0; i < itemsSize; i++) {
            unmanagedItemsList.add(fe_2.b0(managedItemsList.get(i), 1, cache));
        }

        // Groups are copied the same way, each element through pd_2.b0 at depth 1.
        RealmList<GroupForChecklistTemplateStartRequest> managedGroupsList = realmObject.realmGet$groups();
        RealmList<GroupForChecklistTemplateStartRequest> unmanagedGroupsList = new RealmList<GroupForChecklistTemplateStartRequest>();
        unmanagedObject.realmSet$groups(unmanagedGroupsList);
        int groupsSize = managedGroupsList.size();
        for (int i = 0; i < groupsSize; i++) {
            unmanagedGroupsList.add(pd_2.b0(managedGroupsList.get(i), 1, cache));
        }

        // Deep copy of metadata
        unmanagedObject.realmSet$metadata(nc_2.b0(realmObject.realmGet$metadata(), 1, cache));
        // Plain strings and numbers are copied by value through the getters.
        unmanagedObject.realmSet$formData(realmObject.realmGet$formData());
        unmanagedObject.realmSet$categoryName(realmObject.realmGet$categoryName());
        unmanagedObject.realmSet$timesStamp(realmObject.realmGet$timesStamp());

        // Deep copy of area
        unmanagedObject.realmSet$area(xe_2.b0(realmObject.realmGet$area(), 1, cache));

        // Deep copy of clientMetadata
        unmanagedObject.realmSet$clientMetadata(pb_2.b0(realmObject.realmGet$clientMetadata(), 1, cache));

        // Deep copy of createdBy
        unmanagedObject.realmSet$createdBy(ld_2.b0(realmObject.realmGet$createdBy(), 1, Integer.MAX_VALUE, cache));
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());

        // Deep copy of attachments
        unmanagedObject.realmSet$attachments(nb_2.b0(realmObject.realmGet$attachments(), 1, cache));

        // Deep copy of template
        unmanagedObject.realmSet$template(bf_2.b0(realmObject.realmGet$template(), 1, cache));
        // The last plain column; every one of the 25 properties has now been set on the copy.
        unmanagedObject.realmSet$tempChecklistId(realmObject.realmGet$tempChecklistId());

        // Returns the filled copy, which stays in cache at depth 0.
        return unmanagedObject;
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChecklistTemplateRequestForStart = proxy[");


        stringBuilder.append("{");
        stringBuilder.append("id:");
        // Each getter runs twice, once for the null test and once to append, so every value is
        // read from the row twice.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("templateDescription:");
        stringBuilder.append(realmGet$templateDescription() != null ? realmGet$templateDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("version:");
        // The Object cast selects append(Object) for the Integer, with the text null as the other
        // branch.
        stringBuilder.append(realmGet$version() != null ? (Object) realmGet$version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sourceTemplateFile:");
        // Links print only their type name, so nested values never appear and cycles cannot
        // recurse.
        stringBuilder.append(realmGet$sourceTemplateFile() != null ? "TemplateFile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("baseTemplateFile:");
        stringBuilder.append(realmGet$baseTemplateFile() != null ? "TemplateFile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isPublished:");
        stringBuilder.append(realmGet$isPublished() != null ? (Object) realmGet$isPublished() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isPdfForm:");
        stringBuilder.append(realmGet$isPdfForm() != null ? (Object) realmGet$isPdfForm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("project:");
        stringBuilder.append(realmGet$project() != null ? "ChecklistTemplateProject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("organization:");
        stringBuilder.append(realmGet$organization() != null ? "Organization" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("category:");
        stringBuilder.append(realmGet$category() != null ? "ChecklistTemplateInnerCategory" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("items:");
        // Only the size of the list is shown; its elements are not printed.
        stringBuilder.append("RealmList<ItemForStartChecklistRequest>[").append(realmGet$items().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("groups:");
        stringBuilder.append("RealmList<GroupForChecklistTemplateStartRequest>[").append(realmGet$groups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("metadata:");
        stringBuilder.append(realmGet$metadata() != null ? "ChecklistMetadataForStartRequest" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("formData:");
        stringBuilder.append(realmGet$formData() != null ? realmGet$formData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("categoryName:");
        stringBuilder.append(realmGet$categoryName() != null ? realmGet$categoryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("timesStamp:");
        stringBuilder.append(realmGet$timesStamp() != null ? (Object) realmGet$timesStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("area:");
        stringBuilder.append(realmGet$area() != null ? "StartChecklistArea" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("clientMetadata:");
        stringBuilder.append(realmGet$clientMetadata() != null ? "CheckListTemplateClientMetaData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("createdBy:");
        stringBuilder.append(realmGet$createdBy() != null ? "CreatedBy" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("attachments:");
        stringBuilder.append(realmGet$attachments() != null ? "AttachmentDataForStartInspection" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("template:");
        stringBuilder.append(realmGet$template() != null ? "TemplateDataForStartInspection" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("tempChecklistId:");
        stringBuilder.append(realmGet$tempChecklistId() != null ? realmGet$tempChecklistId() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened after proxy.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves; a key below 2^32, such as 5,
        // contributes itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof means an instance of any other class, subclass
        // included, is never equal.
        if (o == null || getClass() != o.getClass()) return false;

        fd_2 aChecklistTemplateRequestForStart = (fd_2) o;

        String path = b.e.c.c;
        String otherPath = aChecklistTemplateRequestForStart.b.e.c.c;
        // Two null paths count as equal; one null and one set path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (b.e.p() != aChecklistTemplateRequestForStart.b.e.p()) return false;
        // Proxies whose realms report different getVersionID() values compare unequal even on the
        // same row.
        if (!b.e.e.getVersionID().equals(aChecklistTemplateRequestForStart.b.e.e.getVersionID())) return false;

        String tableName = b.c.c().r();
        String otherTableName = aChecklistTemplateRequestForStart.b.c.c().r();
        // Same null rule for table names as for paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row keys decide once realm and table match.
        return b.c.P() == aChecklistTemplateRequestForStart.b.c.P();
    }

}
