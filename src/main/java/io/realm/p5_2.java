/*
 * Maps the DailyReport model onto a Realm table. It is a proxy subclass whose realmGet$ and
 * realmSet$ overrides read and write the columns of a bound row instead of Java fields, plus
 * static helpers that copy objects into and out of the database. The nested a_2 holds one column
 * handle per field, looked up by name from the schema, and every accessor passes the matching
 * handle to the row kept in the ProxyState b. L() has to run before any accessor, because a_5 and
 * b stay null until it fills them from the context returned by BaseRealm.m.get(). Z copies an
 * object into a realm through OsObjectBuilder, c0 and d0 write objects straight into native rows
 * found or created by multipleDailyReportPrimaryKey, and b0 builds a detached copy. Each helper
 * takes a HashMap cache so that shared or cyclic references are handled once, and each recurses
 * into the proxy classes of the linked types.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DRCreatedBy;
import com.oracle.aconex.data.dailyReports.model.DRGroup;
import com.oracle.aconex.data.dailyReports.model.DRItem;
import com.oracle.aconex.data.dailyReports.model.DROrganization;
import com.oracle.aconex.data.dailyReports.model.DRUpdatedBy;
import com.oracle.aconex.data.dailyReports.model.DailyReport;
import com.oracle.aconex.data.dailyReports.model.DailyReportOwner;
import com.oracle.aconex.data.dailyReports.model.DailyReportProject;
import com.oracle.aconex.data.dailyReports.model.NewDailyReportTemplateData;
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments;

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

import builders.ObjectBuilders;
import errors.RealmErrors;
import lists.OsListRows;
import strings.StringBuilders;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Extends DailyReport so an instance can be used wherever the model type is expected. Implements
 * RealmObjectProxy so the static helpers and other proxies reach its state through u(). None of
 * the accessor overrides calls the superclass, so once bound, every value comes from or goes to
 * the row held in b.
 */
public final class p5_2 extends DailyReport implements RealmObjectProxy {

    /**
     * Column handles for the 25 DailyReport fields, one long per field, from e
     * (multipleDailyReportPrimaryKey) to C (isCreatedInOfflineMode), in the same order as the
     * static registrations. Adding a column means adding a field here, a lookup in the
     * constructor, a copy line in b() and a registration in the static block, and updating every
     * copy helper that lists the columns.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * Handle of multipleDailyReportPrimaryKey. Z, c0 and d0 also use it as pkColumnIndex when
         * they search for an existing row, so it is the column that decides between updating and
         * inserting.
         */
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
        public long v;
        public long w;
        public long x;
        public long y;
        public long z;
        public long A;
        public long B;
        public long C;

        /**
         * Each a(name, name, objectSchemaInfo) call resolves one column of the DailyReport object
         * schema, and its result is kept in the field for that column. The spelling has to match
         * the name registered in the static block, because both refer to the same column.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            // The count 25 passed to super matches the 25 lookups below and the 25 registrations
            // given to OsObjectSchemaInfo.Builder in the static block.
            super(25, true);
            // The object schema is fetched by the table name "DailyReport", the same name the
            // static builder registers and toString prints.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DailyReport");
            this.e = a("multipleDailyReportPrimaryKey", "multipleDailyReportPrimaryKey", objectSchemaInfo);
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("dailyReportDate", "dailyReportDate", objectSchemaInfo);
            this.h = a("dailyReportStatus", "dailyReportStatus", objectSchemaInfo);
            this.i = a("description", "description", objectSchemaInfo);
            this.j = a("templateId", "templateId", objectSchemaInfo);
            this.k = a("templateTitle", "templateTitle", objectSchemaInfo);
            this.l = a("templateUrl", "templateUrl", objectSchemaInfo);
            this.m = a("createdAt", "createdAt", objectSchemaInfo);
            this.n = a("updatedAt", "updatedAt", objectSchemaInfo);
            this.o = a("createdBy", "createdBy", objectSchemaInfo);
            this.p = a("updatedBy", "updatedBy", objectSchemaInfo);
            this.q = a("organization", "organization", objectSchemaInfo);
            this.r = a("project", "project", objectSchemaInfo);
            this.s = a("groups", "groups", objectSchemaInfo);
            this.t = a("items", "items", objectSchemaInfo);
            this.u = a("attachments", "attachments", objectSchemaInfo);
            this.v = a("attachmentCount", "attachmentCount", objectSchemaInfo);
            this.w = a("reportOwner", "reportOwner", objectSchemaInfo);
            this.x = a("newDailyReportTemplateData", "newDailyReportTemplateData", objectSchemaInfo);
            this.y = a("syncStatus", "syncStatus", objectSchemaInfo);
            this.z = a("uploadSyncStatus", "uploadSyncStatus", objectSchemaInfo);
            this.A = a("type", "type", objectSchemaInfo);
            this.B = a("hasMandatoryGroups", "hasMandatoryGroups", objectSchemaInfo);
            this.C = a("isCreatedInOfflineMode", "isCreatedInOfflineMode", objectSchemaInfo);
        }

        /**
         * Copies every handle from rawSrc to rawDst, field by field. Both arguments are cast to
         * a_2 first, so a ColumnInfo of another class fails with ClassCastException before
         * anything is copied.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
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
     * Schema description of the DailyReport table. It is built once in the static initializer from
     * the 25 field registrations and is not reassigned anywhere else.
     */
    public static final OsObjectSchemaInfo f;
    /**
     * Column handles this proxy reads and writes with. It is set only in L(), from the context's c
     * field, and is null before that.
     */
    public a_2 a_5;
    /**
     * Per-object state. b.c is the Row the accessors use, b.e is the realm (cast to Realm by the
     * link and list setters and to BaseRealm in equals), and b.b, b.f and b.g steer the setters.
     * It is assigned only in L().
     */
    public ProxyState<DailyReport> b;
    /**
     * List view of the groups column, built on the first realmGet$groups() call and returned by
     * every later call. Nothing in this class resets it.
     */
    public RealmList<DRGroup> c;
    /**
     * Same lazy list view as c, for the items column handled by realmGet$items().
     */
    public RealmList<DRItem> d;
    /**
     * Same lazy list view as c, for the attachments column handled by realmGet$attachments().
     */
    public RealmList<DRAttachments> e;

    public p5_2() {
        b.c();
    }

    /**
     * Binds the proxy to its data. It reads whatever the context object holds at the moment of the
     * call, so it has to run while that context is filled for this object. In Z, the proxies are
     * constructed inside such a window, between objectContext.b(...) and objectContext.a().
     */
    @Override
    public final void L() {
        // The early return keeps a bound proxy bound. A second L() call cannot replace a_5 or b
        // with whatever the context holds at that later time.
        if (b != null) {
            return;
        }

        // The context is cast to RealmObjectContext, and its c field is cast to a_2. A context
        // carrying column info of another class therefore fails here with ClassCastException.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a_5 = (a_2) context.c;
        // b is created around this proxy before its members are filled. Its e, c, f and g then
        // take the context's a, b, d and e, in that order.
        this.b = new ProxyState<DailyReport>(this);
        b.e = context.a;
        b.c = context.b;
        b.f = context.d;
        b.g = context.e;
    }

    /**
     * String getters call b.e.d() before reading and return b.c.K for the column. Unlike the Date,
     * Integer and Boolean getters, they run no separate g() test first, so whatever K gives for an
     * empty cell is returned as it is.
     */
    @Override
    public final String realmGet$multipleDailyReportPrimaryKey() {
        b.e.d();
        return b.c.K(a_5.e);
    }

    /**
     * Never writes. When b.b is set, the call returns without any change. Otherwise every call
     * throws the error built by RealmErrors.create from b.e and the message, even a call that
     * passes the value already stored.
     */
    @Override
    public final void realmSet$multipleDailyReportPrimaryKey(String value) {
        if (b.b) {
            return;
        }
        // Primary key fields are not allowed to be changed once set
        throw RealmErrors.create(b.e, "Primary key field 'multipleDailyReportPrimaryKey' cannot be changed after object was created.");
    }

    /**
     * Reads the id column through handle a_5.f. It follows the same two steps as the primary-key
     * getter: b.e.d() first, then b.c.K.
     */
    @Override
    public final String realmGet$id() {
        b.e.d();
        return b.c.K(a_5.f);
    }

    @Override
    public final void realmSet$id(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.f, row.P());
            } else {
                row.c().J(a_5.f, row.P(),
                        value);
            }
            return;
        }

        // Only the path without b.b calls b.e.d() before writing. The b.b path above writes
        // through row.c() without it.
        b.e.d();
        if (value == null) {
            b.c.k(a_5.f);
        } else {
            b.c.a(a_5.f, value);
        }
    }

    /**
     * Reads dailyReportDate through handle a_5.g. The value is stored and returned as a String,
     * not as a Date, so no parsing happens here.
     */
    @Override
    public final String realmGet$dailyReportDate() {
        b.e.d();
        return b.c.K(a_5.g);
    }

    /**
     * Same two write paths as realmSet$id, applied to handle a_5.g.
     */
    @Override
    public final void realmSet$dailyReportDate(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.g, row.P());
            } else {
                row.c().J(a_5.g, row.P(),
                        value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.g);
        } else {
            b.c.a(a_5.g, value);
        }
    }

    /**
     * Reads dailyReportStatus through handle a_5.h, with b.e.d() before the K read.
     */
    @Override
    public final String realmGet$dailyReportStatus() {
        b.e.d();
        return b.c.K(a_5.h);
    }

    @Override
    public final void realmSet$dailyReportStatus(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.h, row.P());
            } else {
                row.c().J(a_5.h, row.P(),
                        value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.h);
        } else {
            b.c.a(a_5.h, value);
        }
    }

    /**
     * Reads description through handle a_5.i.
     */
    @Override
    public final String realmGet$description() {
        b.e.d();
        return b.c.K(a_5.i);
    }

    /**
     * Same two write paths as realmSet$id, on handle a_5.i.
     */
    @Override
    public final void realmSet$description(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.i, row.P());
            } else {
                row.c().J(a_5.i, row.P(),
                        value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.i);
        } else {
            b.c.a(a_5.i, value);
        }
    }

    /**
     * Reads templateId through handle a_5.j. It is kept as a String column, not as a link to a
     * template object.
     */
    @Override
    public final String realmGet$templateId() {
        b.e.d();
        return b.c.K(a_5.j);
    }

    /**
     * Same two write paths as realmSet$id, on handle a_5.j.
     */
    @Override
    public final void realmSet$templateId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.j, row.P());
            } else {
                row.c().J(a_5.j, row.P(),
                        value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.j);
        } else {
            b.c.a(a_5.j, value);
        }
    }

    /**
     * Reads templateTitle through handle a_5.k.
     */
    @Override
    public final String realmGet$templateTitle() {
        b.e.d();
        return b.c.K(a_5.k);
    }

    /**
     * Same two write paths as realmSet$id, on handle a_5.k.
     */
    @Override
    public final void realmSet$templateTitle(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.k, row.P());
            } else {
                row.c().J(a_5.k, row.P(),
                        value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.k);
        } else {
            b.c.a(a_5.k, value);
        }
    }

    /**
     * Reads templateUrl through handle a_5.l.
     */
    @Override
    public final String realmGet$templateUrl() {
        b.e.d();
        return b.c.K(a_5.l);
    }

    /**
     * Same two write paths as realmSet$id, on handle a_5.l.
     */
    @Override
    public final void realmSet$templateUrl(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.l, row.P());
            } else {
                row.c().J(a_5.l, row.P(),
                        value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.l);
        } else {
            b.c.a(a_5.l, value);
        }
    }

    /**
     * Tests b.c.g on the column first and returns null when it is true. C is called only
     * otherwise, so a cleared createdAt comes back as null without going through C.
     */
    @Override
    public final Date realmGet$createdAt() {
        b.e.d();
        if (b.c.g(a_5.m)) {
            return null;
        }
        return b.c.C(a_5.m);
    }

    @Override
    public final void realmSet$createdAt(Date value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.m, row.P());
            } else {
                row.c().E(a_5.m, row.P(),
                        value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.m);
        } else {
            b.c.r(a_5.m, value);
        }
    }

    /**
     * Same null test and C read as realmGet$createdAt, on handle a_5.n.
     */
    @Override
    public final Date realmGet$updatedAt() {
        b.e.d();
        if (b.c.g(a_5.n)) {
            return null;
        }
        return b.c.C(a_5.n);
    }

    /**
     * Same as realmSet$createdAt, on handle a_5.n.
     */
    @Override
    public final void realmSet$updatedAt(Date value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.n, row.P());
            } else {
                row.c().E(a_5.n, row.P(),
                        value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.n);
        } else {
            b.c.r(a_5.n, value);
        }
    }

    /**
     * A link column is read in two steps. b.c.J tests it and gives null when true; otherwise b.c.o
     * supplies the value that b.e.i resolves into a DRCreatedBy, with an empty list as the last
     * argument.
     */
    @Override
    public final DRCreatedBy realmGet$createdBy() {
        b.e.d();
        if (b.c.J(a_5.o)) {
            return null;
        }
        return (DRCreatedBy) b.e.i(DRCreatedBy.class, b.c.o(a_5.o), Collections.<String>emptyList());
    }

    /**
     * Pattern for the single-link setters. The cast of b.e to Realm happens before any branch, so
     * it applies on both paths. With b.b set, the call returns when b.f is clear or when b.g
     * contains "createdBy". Otherwise null clears the link with row.F, and any other value is
     * linked through G using the P() of the linked object's u().c. Without b.b, b.e.d() runs, null
     * clears with b.c.F, and b.c.e stores the same P() value.
     */
    @Override
    public final void realmSet$createdBy(DRCreatedBy value) {
        final Realm realm = (Realm) b.e;
        if (b.b) {
            if (!b.f) {
                return;
            }
            // b.g is checked by field name, so a b.g holding "createdBy" leaves this link exactly
            // as it was, even when value is null.
            if (b.g.contains("createdBy")) {
                return;
            }
            // A value for which RealmObject.isManaged is false is replaced by the result of
            // realm.y before linking. createdBy and organization use realm.y, while updatedBy,
            // project, reportOwner and newDailyReportTemplateData use realm.z.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }

            final Row row = b.c;
            if (value == null) {
                row.F(a_5.o);
            } else {
                // b.a sees the value before it is cast to RealmObjectProxy. The cast means only
                // proxy objects can be linked; an unmanaged value has already been swapped for
                // realm.y's result above.
                b.a(value);
                row.c().G(a_5.o, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }

        // The path taken when b.b is clear. It does not convert unmanaged values, so the value
        // reaches b.a and the RealmObjectProxy cast as passed.
        b.e.d();
        if (value == null) {
            b.c.F(a_5.o);
            return;
        }
        b.a(value);
        b.c.e(a_5.o, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Same J test and b.e.i lookup as realmGet$createdBy, resolving the a_5.p column into a
     * DRUpdatedBy.
     */
    @Override
    public final DRUpdatedBy realmGet$updatedBy() {
        b.e.d();
        if (b.c.J(a_5.p)) {
            return null;
        }
        return (DRUpdatedBy) b.e.i(DRUpdatedBy.class, b.c.o(a_5.p), Collections.<String>emptyList());
    }

    /**
     * Same as realmSet$createdBy on handle a_5.p and field name "updatedBy", except that unmanaged
     * values go through realm.z.
     */
    @Override
    public final void realmSet$updatedBy(DRUpdatedBy value) {
        final Realm realm = (Realm) b.e;
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("updatedBy")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }

            final Row row = b.c;
            if (value == null) {
                row.F(a_5.p);
            } else {
                b.a(value);
                row.c().G(a_5.p, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.F(a_5.p);
            return;
        }
        b.a(value);
        b.c.e(a_5.p, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Same J test and b.e.i lookup as realmGet$createdBy, resolving a_5.q into a DROrganization.
     */
    @Override
    public final DROrganization realmGet$organization() {
        b.e.d();
        if (b.c.J(a_5.q)) {
            return null;
        }
        return (DROrganization) b.e.i(DROrganization.class, b.c.o(a_5.q), Collections.<String>emptyList());
    }

    /**
     * Same as realmSet$createdBy on handle a_5.q, checking "organization" in b.g and converting
     * through realm.y.
     */
    @Override
    public final void realmSet$organization(DROrganization value) {
        final Realm realm = (Realm) b.e;
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("organization")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }

            final Row row = b.c;
            if (value == null) {
                row.F(a_5.q);
            } else {
                b.a(value);
                row.c().G(a_5.q, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.F(a_5.q);
            return;
        }
        b.a(value);
        b.c.e(a_5.q, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Same J test and b.e.i lookup as realmGet$createdBy, resolving a_5.r into a
     * DailyReportProject.
     */
    @Override
    public final DailyReportProject realmGet$project() {
        b.e.d();
        if (b.c.J(a_5.r)) {
            return null;
        }
        return (DailyReportProject) b.e.i(DailyReportProject.class, b.c.o(a_5.r), Collections.<String>emptyList());
    }

    /**
     * Same as realmSet$createdBy on handle a_5.r, checking "project" in b.g and converting through
     * realm.z.
     */
    @Override
    public final void realmSet$project(DailyReportProject value) {
        final Realm realm = (Realm) b.e;
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("project")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }

            final Row row = b.c;
            if (value == null) {
                row.F(a_5.r);
            } else {
                b.a(value);
                row.c().G(a_5.r, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.F(a_5.r);
            return;
        }
        b.a(value);
        b.c.e(a_5.r, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * b.e.d() runs on every call, even when c is already cached. The first call wraps the OsList
     * from b.c.B(a_5.s) in a RealmList of DRGroup and stores it in c, so every later caller gets
     * that same instance.
     */
    @Override
    public final RealmList<DRGroup> realmGet$groups() {
        b.e.d();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            OsList osList = b.c.B(a_5.s);
            c = new RealmList<DRGroup>(b.e, osList, DRGroup.class);
            return c;
        }
    }

    /**
     * Replaces the contents of the groups column. With b.b set, the call returns when b.f is clear
     * or b.g names "groups". Unlike the single-link setters, this branch does not return after
     * preparing the value; it falls through to the write code shared with the other path.
     */
    @Override
    public final void realmSet$groups(RealmList<DRGroup> value) {
        // i is used only by the while loop in the unequal-size branch. The equal-size branch
        // counts with its own index.
        int i = 0;
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("groups")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.c()) {
                Realm realm = (Realm) b.e;
                RealmList<DRGroup> original = value;
                value = new RealmList<DRGroup>();
                // Order is kept, and each element lands at its original position. For example,
                // [managed A, null, unmanaged B] becomes [A, null, realm.z(B)].
                for (DRGroup item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        // Both paths reach this point. On the b.b path, value may by now be the rebuilt list
        // rather than the caller's list.
        b.e.d();
        // The OsList is fetched fresh from b.c.B rather than taken from the cached c, so the write
        // works even when realmGet$groups() was never called.
        OsList links = b.c.B(a_5.s);
        // If the sizes are equal, the existing positions are walked in order, and the loop
        // advances only by the index that ConcatAndRowHelper.setRowAndSum returns. Any other size, or null, goes
        // through L() first, and null stops there.
        if (value != null && value.size() == links.Z()) {
            int objects = value.size();
            for (int index = 0; index < objects; ) {
                DRGroup linkedObject = value.get(index);
                // b.a runs on each element before the cast to RealmObjectProxy. The element's
                // u().c is then passed to setRowAndSum together with links and the current index.
                b.a(linkedObject);
                index = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, links, index, index, 1);
            }
        } else {
            links.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            // Each pass hands the element's u().c to OsListRows.addRow with the current i and a
            // step of 1, and the loop goes on from the index addRow returns. With three elements,
            // it stops once the returned index reaches 3.
            while (i < objects) {
                DRGroup linkedObject = value.get(i);
                b.a(linkedObject);
                i = OsListRows.addRow(((RealmObjectProxy) linkedObject).u().c, links, i, 1);
            }
        }
    }

    /**
     * Same lazy caching as realmGet$groups, using field d and handle a_5.t with element class
     * DRItem.
     */
    @Override
    public final RealmList<DRItem> realmGet$items() {
        b.e.d();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            OsList osList = b.c.B(a_5.t);
            d = new RealmList<DRItem>(b.e, osList, DRItem.class);
            return d;
        }
    }

    /**
     * Same flow as realmSet$groups on handle a_5.t: the b.f and "items" checks, the rebuild of a
     * list whose c() is false through realm.z, then either the equal-size position walk or L()
     * followed by addRow.
     */
    @Override
    public final void realmSet$items(RealmList<DRItem> value) {
        int i = 0;
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("items")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.c()) {
                Realm realm = (Realm) b.e;
                RealmList<DRItem> original = value;
                value = new RealmList<DRItem>();
                for (DRItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        // Shared write code for items. It is reached by both paths, as in realmSet$groups.
        b.e.d();
        OsList links = b.c.B(a_5.t);
        if (value != null && value.size() == links.Z()) {
            int objects = value.size();
            for (int index = 0; index < objects; ) {
                DRItem linkedObject = value.get(index);
                b.a(linkedObject);
                index = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, links, index, index, 1);
            }
        } else {
            links.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            while (i < objects) {
                DRItem linkedObject = value.get(i);
                b.a(linkedObject);
                i = OsListRows.addRow(((RealmObjectProxy) linkedObject).u().c, links, i, 1);
            }
        }
    }

    /**
     * Same lazy caching as realmGet$groups, using field e and handle a_5.u with element class
     * DRAttachments.
     */
    @Override
    public final RealmList<DRAttachments> realmGet$attachments() {
        b.e.d();
        // use the cached value if available
        if (e != null) {
            return e;
        } else {
            OsList osList = b.c.B(a_5.u);
            e = new RealmList<DRAttachments>(b.e, osList, DRAttachments.class);
            return e;
        }
    }

    /**
     * Same flow as realmSet$groups on handle a_5.u and field name "attachments", including the
     * fall-through from the b.b branch into the shared write code.
     */
    @Override
    public final void realmSet$attachments(RealmList<DRAttachments> value) {
        int i = 0;
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("attachments")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.c()) {
                Realm realm = (Realm) b.e;
                RealmList<DRAttachments> original = value;
                value = new RealmList<DRAttachments>();
                for (DRAttachments item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.z(item));
                    }
                }
            }
        }

        // Shared write code for attachments. An equal size walks positions in order; any other
        // size, or null, goes through L() first.
        b.e.d();
        OsList links = b.c.B(a_5.u);
        if (value != null && value.size() == links.Z()) {
            int objects = value.size();
            for (int index = 0; index < objects; ) {
                DRAttachments linkedObject = value.get(index);
                b.a(linkedObject);
                index = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, links, index, index, 1);
            }
        } else {
            links.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            while (i < objects) {
                DRAttachments linkedObject = value.get(i);
                b.a(linkedObject);
                i = OsListRows.addRow(((RealmObjectProxy) linkedObject).u().c, links, i, 1);
            }
        }
    }

    /**
     * Returns null when b.c.g is true for the column. Otherwise the value from b.c.A is cast to
     * int and boxed, so the result is never null once g is false.
     */
    @Override
    public final Integer realmGet$attachmentCount() {
        b.e.d();
        if (b.c.g(a_5.v)) {
            return null;
        }
        return (int) b.c.A(a_5.v);
    }

    @Override
    public final void realmSet$attachmentCount(Integer value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.v, row.P());
            } else {
                row.c().H(a_5.v, row.P(),
                        value.intValue());
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.v);
        } else {
            b.c.f(a_5.v, value.intValue());
        }
    }

    /**
     * Same J test and b.e.i lookup as realmGet$createdBy, resolving a_5.w into a DailyReportOwner.
     */
    @Override
    public final DailyReportOwner realmGet$reportOwner() {
        b.e.d();
        if (b.c.J(a_5.w)) {
            return null;
        }
        return (DailyReportOwner) b.e.i(DailyReportOwner.class, b.c.o(a_5.w), Collections.<String>emptyList());
    }

    /**
     * Same as realmSet$createdBy on handle a_5.w, checking "reportOwner" in b.g and converting
     * unmanaged values through realm.z.
     */
    @Override
    public final void realmSet$reportOwner(DailyReportOwner value) {
        final Realm realm = (Realm) b.e;
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("reportOwner")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }

            final Row row = b.c;
            if (value == null) {
                row.F(a_5.w);
            } else {
                b.a(value);
                row.c().G(a_5.w, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.F(a_5.w);
            return;
        }
        b.a(value);
        b.c.e(a_5.w, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Same J test and b.e.i lookup as realmGet$createdBy, resolving a_5.x into a
     * NewDailyReportTemplateData.
     */
    @Override
    public final NewDailyReportTemplateData realmGet$newDailyReportTemplateData() {
        b.e.d();
        if (b.c.J(a_5.x)) {
            return null;
        }
        return (NewDailyReportTemplateData) b.e.i(NewDailyReportTemplateData.class, b.c.o(a_5.x), Collections.<String>emptyList());
    }

    /**
     * Same as realmSet$createdBy on handle a_5.x, checking "newDailyReportTemplateData" in b.g and
     * converting through realm.z.
     */
    @Override
    public final void realmSet$newDailyReportTemplateData(NewDailyReportTemplateData value) {
        final Realm realm = (Realm) b.e;
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("newDailyReportTemplateData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }

            final Row row = b.c;
            if (value == null) {
                row.F(a_5.x);
            } else {
                b.a(value);
                row.c().G(a_5.x, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.F(a_5.x);
            return;
        }
        b.a(value);
        b.c.e(a_5.x, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Same g test and int cast as realmGet$attachmentCount, on handle a_5.y.
     */
    @Override
    public final Integer realmGet$syncStatus() {
        b.e.d();
        if (b.c.g(a_5.y)) {
            return null;
        }
        return (int) b.c.A(a_5.y);
    }

    @Override
    public final void realmSet$syncStatus(Integer value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.y, row.P());
            } else {
                row.c().H(a_5.y, row.P(),
                        value.intValue());
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.y);
        } else {
            b.c.f(a_5.y, value.intValue());
        }
    }

    /**
     * Same g test and int cast as realmGet$attachmentCount, on handle a_5.z.
     */
    @Override
    public final Integer realmGet$uploadSyncStatus() {
        b.e.d();
        if (b.c.g(a_5.z)) {
            return null;
        }
        return (int) b.c.A(a_5.z);
    }

    /**
     * Same as realmSet$attachmentCount on handle a_5.z.
     */
    @Override
    public final void realmSet$uploadSyncStatus(Integer value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.z, row.P());
            } else {
                row.c().H(a_5.z, row.P(),
                        value.intValue());
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.z);
        } else {
            b.c.f(a_5.z, value.intValue());
        }
    }

    /**
     * Reads type through handle a_5.A, with no g() test, like the other String getters.
     */
    @Override
    public final String realmGet$type() {
        b.e.d();
        return b.c.K(a_5.A);
    }

    /**
     * Same two write paths as realmSet$id, on handle a_5.A.
     */
    @Override
    public final void realmSet$type(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.A, row.P());
            } else {
                row.c().J(a_5.A, row.P(),
                        value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.A);
        } else {
            b.c.a(a_5.A, value);
        }
    }

    /**
     * Returns null when b.c.g is true. Otherwise it returns the result of b.c.z for handle a_5.B.
     */
    @Override
    public final Boolean realmGet$hasMandatoryGroups() {
        b.e.d();
        if (b.c.g(a_5.B)) {
            return null;
        }
        return b.c.z(a_5.B);
    }

    @Override
    public final void realmSet$hasMandatoryGroups(Boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.B, row.P());
            } else {
                row.c().D(a_5.B, row.P(),
                        value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.B);
        } else {
            b.c.v(a_5.B, value);
        }
    }

    /**
     * Same null test and z read as realmGet$hasMandatoryGroups, on handle a_5.C.
     */
    @Override
    public final Boolean realmGet$isCreatedInOfflineMode() {
        b.e.d();
        if (b.c.g(a_5.C)) {
            return null;
        }
        return b.c.z(a_5.C);
    }

    /**
     * Same as realmSet$hasMandatoryGroups, on handle a_5.C.
     */
    @Override
    public final void realmSet$isCreatedInOfflineMode(Boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.C, row.P());
            } else {
                row.c().D(a_5.C, row.P(),
                        value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.C);
        } else {
            b.c.v(a_5.C, value);
        }
    }

    static {
        // Registers the 25 columns in the same order as the a_2 fields. Plain columns go through b
        // with a field type and three flags; links and lists go through a with OBJECT or LIST and
        // the target class name as a string.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(25, "DailyReport");
        // The only registration with its first flag set to true is multipleDailyReportPrimaryKey.
        // This is also the column Z, c0 and d0 use as pkColumnIndex.
        builder.b("multipleDailyReportPrimaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("dailyReportDate", RealmFieldType.STRING, false, false, false);
        builder.b("dailyReportStatus", RealmFieldType.STRING, false, false, false);
        builder.b("description", RealmFieldType.STRING, false, false, false);
        builder.b("templateId", RealmFieldType.STRING, false, false, false);
        builder.b("templateTitle", RealmFieldType.STRING, false, false, false);
        builder.b("templateUrl", RealmFieldType.STRING, false, false, false);
        builder.b("createdAt", RealmFieldType.DATE, false, false, false);
        builder.b("updatedAt", RealmFieldType.DATE, false, false, false);
        // Four single links (createdBy, updatedBy, organization, project) are registered here.
        // reportOwner and newDailyReportTemplateData follow further down, between the Integer
        // columns.
        builder.a("createdBy", RealmFieldType.OBJECT, "DRCreatedBy");
        builder.a("updatedBy", RealmFieldType.OBJECT, "DRUpdatedBy");
        builder.a("organization", RealmFieldType.OBJECT, "DROrganization");
        builder.a("project", RealmFieldType.OBJECT, "DailyReportProject");
        builder.a("groups", RealmFieldType.LIST, "DRGroup");
        builder.a("items", RealmFieldType.LIST, "DRItem");
        builder.a("attachments", RealmFieldType.LIST, "DRAttachments");
        builder.b("attachmentCount", RealmFieldType.INTEGER, false, false, false);
        builder.a("reportOwner", RealmFieldType.OBJECT, "DailyReportOwner");
        builder.a("newDailyReportTemplateData", RealmFieldType.OBJECT, "NewDailyReportTemplateData");
        builder.b("syncStatus", RealmFieldType.INTEGER, false, false, false);
        builder.b("uploadSyncStatus", RealmFieldType.INTEGER, false, false, false);
        builder.b("type", RealmFieldType.STRING, false, false, false);
        builder.b("hasMandatoryGroups", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("isCreatedInOfflineMode", RealmFieldType.BOOLEAN, false, false, false);
        // f is assigned last, from builder.d(), after all 25 registrations.
        f = builder.d();
    }

    /**
     * Creates a fresh a_2 for the given schema. Every call looks each column up again; nothing is
     * kept between calls.
     */
    public static a_2 a0(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Copies the object into the realm; with update set, an existing row with the same primary key is overwritten.
    public static DailyReport Z(Realm realm, a_2 columnInfo, DailyReport object, boolean update,
                                HashMap cache, Set flags) {
        // A source that already is a non-frozen proxy is checked first. One whose u().e differs in
        // b from the target realm's b is rejected with IllegalArgumentException. One whose realm
        // has the same c.c string as the target is returned as it is, with no copy made. A frozen
        // proxy, or one with no realm, is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.u().e != null) {
                final BaseRealm otherRealm = cachedRealmObject.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The cache maps source objects to their managed copies for the whole run. A hit returns
        // the copy made earlier, which ends recursion through shared or cyclic links.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (DailyReport) cachedRealmObject;
        }

        // realmObject stays null unless an existing row is found. canUpdate starts as update and
        // drops to false when the key is absent, so update=true with a new key takes the insert
        // branch below.
        p5_2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.W(DailyReport.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$multipleDailyReportPrimaryKey();
            long rowIndex;
            // A null primary key is searched with h, and a non-null one with i, both on column e.
            // A result of -1 means no row holds that key.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                // The proxy is built between objectContext.b(...) and a(), and the finally
                // releases the context even if construction throws. The proxy enters the cache
                // before any column is written, so a linked object that refers back to this report
                // receives it from the cache.
                try {
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new p5_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        // Update branch. Every column, including plain ones holding null, is collected in the
        // builder and applied together by builder.y() to the row that was found.
        if (canUpdate) {
            Table table = realm.W(DailyReport.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.t(columnInfo.e, object.realmGet$multipleDailyReportPrimaryKey());
            builder.t(columnInfo.f, object.realmGet$id());
            builder.t(columnInfo.g, object.realmGet$dailyReportDate());
            builder.t(columnInfo.h, object.realmGet$dailyReportStatus());
            builder.t(columnInfo.i, object.realmGet$description());
            builder.t(columnInfo.j, object.realmGet$templateId());
            builder.t(columnInfo.k, object.realmGet$templateTitle());
            builder.t(columnInfo.l, object.realmGet$templateUrl());
            builder.h(columnInfo.m, object.realmGet$createdAt());
            builder.h(columnInfo.n, object.realmGet$updatedAt());

            // Add "object reference" fields
            DRCreatedBy createdByObj = object.realmGet$createdBy();
            // Each link follows the same rule. Null is cleared with p, a source already in the
            // cache is linked as its cached copy, and anything else is first copied by the linked
            // class's Z with update true. The organization copy through t4_2.Z takes no update
            // argument.
            if (createdByObj == null) {
                builder.p(columnInfo.o);
            } else {
                DRCreatedBy cachecreatedBy = (DRCreatedBy) cache.get(createdByObj);
                if (cachecreatedBy != null) {
                    builder.q(columnInfo.o, cachecreatedBy);
                } else {
                    builder.q(columnInfo.o, l4_2.Z(realm, (l4_2.a_2) realm.n.e(DRCreatedBy.class), createdByObj, true, cache, flags));
                }
            }

            DRUpdatedBy updatedByObj = object.realmGet$updatedBy();
            if (updatedByObj == null) {
                builder.p(columnInfo.p);
            } else {
                DRUpdatedBy cacheupdatedBy = (DRUpdatedBy) cache.get(updatedByObj);
                if (cacheupdatedBy != null) {
                    builder.q(columnInfo.p, cacheupdatedBy);
                } else {
                    builder.q(columnInfo.p, z4_2.Z(realm, (z4_2.a_2) realm.n.e(DRUpdatedBy.class), updatedByObj, true, cache, flags));
                }
            }

            DROrganization organizationObj = object.realmGet$organization();
            if (organizationObj == null) {
                builder.p(columnInfo.q);
            } else {
                DROrganization cacheorganization = (DROrganization) cache.get(organizationObj);
                if (cacheorganization != null) {
                    builder.q(columnInfo.q, cacheorganization);
                } else {
                    builder.q(columnInfo.q, t4_2.Z(realm, (t4_2.a_2) realm.n.e(DROrganization.class), organizationObj, cache, flags));
                }
            }

            DailyReportProject projectObj = object.realmGet$project();
            if (projectObj == null) {
                builder.p(columnInfo.r);
            } else {
                DailyReportProject cacheproject = (DailyReportProject) cache.get(projectObj);
                if (cacheproject != null) {
                    builder.q(columnInfo.r, cacheproject);
                } else {
                    builder.q(columnInfo.r, n5_2.Z(realm, (n5_2.a_2) realm.n.e(DailyReportProject.class), projectObj, true, cache, flags));
                }
            }

            // A non-null source list is rebuilt as a new RealmList in source order, each element
            // taken from the cache or copied by p4_2.Z, and handed to builder.s. A null list goes
            // to ObjectBuilders.addEmptyList with the column instead.
            RealmList<DRGroup> groupsList = object.realmGet$groups();
            if (groupsList != null) {
                RealmList<DRGroup> groupsManagedCopy = new RealmList<DRGroup>();
                for (int i = 0; i < groupsList.size(); i++) {
                    DRGroup groupsItem = groupsList.get(i);
                    DRGroup cachegroups = (DRGroup) cache.get(groupsItem);
                    if (cachegroups != null) {
                        groupsManagedCopy.add(cachegroups);
                    } else {
                        groupsManagedCopy.add(p4_2.Z(realm, (p4_2.a_2) realm.n.e(DRGroup.class), groupsItem, true, cache, flags));
                    }
                }
                builder.s(columnInfo.s, groupsManagedCopy);
            } else {
                ObjectBuilders.addEmptyList(builder, columnInfo.s);
            }

            RealmList<DRItem> itemsList = object.realmGet$items();
            if (itemsList != null) {
                RealmList<DRItem> itemsManagedCopy = new RealmList<DRItem>();
                for (int i = 0; i < itemsList.size(); i++) {
                    DRItem itemsItem = itemsList.get(i);
                    DRItem cacheitems = (DRItem) cache.get(itemsItem);
                    if (cacheitems != null) {
                        itemsManagedCopy.add(cacheitems);
                    } else {
                        itemsManagedCopy.add(r4_2.Z(realm, (r4_2.a_2) realm.n.e(DRItem.class), itemsItem, true, cache, flags));
                    }
                }
                builder.s(columnInfo.t, itemsManagedCopy);
            } else {
                ObjectBuilders.addEmptyList(builder, columnInfo.t);
            }

            RealmList<DRAttachments> attachmentsList = object.realmGet$attachments();
            if (attachmentsList != null) {
                RealmList<DRAttachments> attachmentsManagedCopy = new RealmList<DRAttachments>();
                for (int i = 0; i < attachmentsList.size(); i++) {
                    DRAttachments attachmentsItem = attachmentsList.get(i);
                    DRAttachments cacheattachments = (DRAttachments) cache.get(attachmentsItem);
                    if (cacheattachments != null) {
                        attachmentsManagedCopy.add(cacheattachments);
                    } else {
                        attachmentsManagedCopy.add(r7_2.Z(realm, (r7_2.a_2) realm.n.e(DRAttachments.class), attachmentsItem, true, cache, flags));
                    }
                }
                builder.s(columnInfo.u, attachmentsManagedCopy);
            } else {
                ObjectBuilders.addEmptyList(builder, columnInfo.u);
            }
            // In this branch attachmentCount is added after the lists, whereas the insert branch
            // adds it together with the other plain columns before the row exists.
            builder.j(columnInfo.v, object.realmGet$attachmentCount());

            DailyReportOwner reportOwnerObj = object.realmGet$reportOwner();
            if (reportOwnerObj == null) {
                builder.p(columnInfo.w);
            } else {
                DailyReportOwner cachereportOwner = (DailyReportOwner) cache.get(reportOwnerObj);
                if (cachereportOwner != null) {
                    builder.q(columnInfo.w, cachereportOwner);
                } else {
                    builder.q(columnInfo.w, l5_2.Z(realm, (l5_2.a_2) realm.n.e(DailyReportOwner.class), reportOwnerObj, true, cache, flags));
                }
            }

            NewDailyReportTemplateData newDailyReportTemplateDataObj = object.realmGet$newDailyReportTemplateData();
            if (newDailyReportTemplateDataObj == null) {
                builder.p(columnInfo.x);
            } else {
                NewDailyReportTemplateData cachenewDailyReportTemplateData = (NewDailyReportTemplateData) cache.get(newDailyReportTemplateDataObj);
                if (cachenewDailyReportTemplateData != null) {
                    builder.q(columnInfo.x, cachenewDailyReportTemplateData);
                } else {
                    builder.q(columnInfo.x, x6_2.Z(realm, (x6_2.a_2) realm.n.e(NewDailyReportTemplateData.class), newDailyReportTemplateDataObj, true, cache, flags));
                }
            }
            builder.j(columnInfo.y, object.realmGet$syncStatus());
            builder.j(columnInfo.z, object.realmGet$uploadSyncStatus());
            builder.t(columnInfo.A, object.realmGet$type());
            builder.e(columnInfo.B, object.realmGet$hasMandatoryGroups());
            builder.e(columnInfo.C, object.realmGet$isCreatedInOfflineMode());

            // builder.y() applies the collected values. Returning realmObject depends on the
            // lookup above having set it, which holds because this branch runs only when a row was
            // found.
            builder.y();
            return realmObject;
        } else {
            // Insert branch, also reached when update is true but no row holds the key. The cache
            // is checked once more before any row is created.
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                return (DailyReport) cachedCopy;
            }
            Table table = realm.W(DailyReport.class);
            // Only plain columns go into this builder. Links and lists are set afterwards through
            // the new proxy, once its row exists.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.t(columnInfo.e, object.realmGet$multipleDailyReportPrimaryKey());
            builder.t(columnInfo.f, object.realmGet$id());
            builder.t(columnInfo.g, object.realmGet$dailyReportDate());
            builder.t(columnInfo.h, object.realmGet$dailyReportStatus());
            builder.t(columnInfo.i, object.realmGet$description());
            builder.t(columnInfo.j, object.realmGet$templateId());
            builder.t(columnInfo.k, object.realmGet$templateTitle());
            builder.t(columnInfo.l, object.realmGet$templateUrl());
            builder.h(columnInfo.m, object.realmGet$createdAt());
            builder.h(columnInfo.n, object.realmGet$updatedAt());
            // Integer and Boolean columns join the first batch as well, so the row is created with
            // all its scalar values in one step by builder.x().
            builder.j(columnInfo.v, object.realmGet$attachmentCount());
            builder.j(columnInfo.y, object.realmGet$syncStatus());
            builder.j(columnInfo.z, object.realmGet$uploadSyncStatus());
            builder.t(columnInfo.A, object.realmGet$type());
            builder.e(columnInfo.B, object.realmGet$hasMandatoryGroups());
            builder.e(columnInfo.C, object.realmGet$isCreatedInOfflineMode());

            // Create the row and cache the new proxy before linking other objects
            UncheckedRow row = builder.x();
            BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            // The new proxy is bound with the column info the realm holds for DailyReport
            // (realm.n.e), not with the columnInfo argument used for the builder. rowContext.a()
            // follows right after construction.
            rowContext.b(realm, row, realm.n.e(DailyReport.class), false, Collections.<String> emptyList());
            p5_2 managedCopy = new p5_2();
            rowContext.a();
            // With this entry in place, a nested Z that reaches the same source object again hits
            // the cache check near the top and returns managedCopy. A report linked back from one
            // of its own items is therefore copied only once.
            cache.put(object, managedCopy);

            // Links are set through managedCopy's own setters, so they pass the same b.b, b.f and
            // b.g checks as any other write. Nested copies receive the caller's update flag,
            // whereas the update branch always passes true.
            DRCreatedBy createdByObj = object.realmGet$createdBy();
            DRCreatedBy createdByCopy;
            if (createdByObj == null) {
                createdByCopy = null;
            } else {
                createdByCopy = (DRCreatedBy) cache.get(createdByObj);
                if (createdByCopy == null) {
                    createdByCopy = l4_2.Z(realm, (l4_2.a_2) realm.n.e(DRCreatedBy.class), createdByObj, update, cache, flags);
                }
            }
            // A null createdByCopy reaches realmSet$createdBy as null, which clears the link on
            // the new row.
            managedCopy.realmSet$createdBy(createdByCopy);

            DRUpdatedBy updatedByObj = object.realmGet$updatedBy();
            DRUpdatedBy updatedByCopy;
            if (updatedByObj == null) {
                updatedByCopy = null;
            } else {
                updatedByCopy = (DRUpdatedBy) cache.get(updatedByObj);
                if (updatedByCopy == null) {
                    updatedByCopy = z4_2.Z(realm, (z4_2.a_2) realm.n.e(DRUpdatedBy.class), updatedByObj, update, cache, flags);
                }
            }
            managedCopy.realmSet$updatedBy(updatedByCopy);

            DROrganization organizationObj = object.realmGet$organization();
            DROrganization organizationCopy;
            if (organizationObj == null) {
                organizationCopy = null;
            } else {
                organizationCopy = (DROrganization) cache.get(organizationObj);
                if (organizationCopy == null) {
                    // As in the update branch, the organization copy calls t4_2.Z without an
                    // update flag.
                    organizationCopy = t4_2.Z(realm, (t4_2.a_2) realm.n.e(DROrganization.class), organizationObj, cache, flags);
                }
            }
            managedCopy.realmSet$organization(organizationCopy);

            DailyReportProject projectObj = object.realmGet$project();
            DailyReportProject projectCopy;
            if (projectObj == null) {
                projectCopy = null;
            } else {
                projectCopy = (DailyReportProject) cache.get(projectObj);
                if (projectCopy == null) {
                    projectCopy = n5_2.Z(realm, (n5_2.a_2) realm.n.e(DailyReportProject.class), projectObj, update, cache, flags);
                }
            }
            managedCopy.realmSet$project(projectCopy);

            // Lists are filled through the managed view returned by realmGet$groups(), which also
            // caches it in managedCopy.c. A null source list leaves the new row's list untouched.
            RealmList<DRGroup> groupsList = object.realmGet$groups();
            if (groupsList != null) {
                RealmList<DRGroup> groupsRealmList = managedCopy.realmGet$groups();
                // The managed list is cleared before it is filled, so it ends up holding exactly
                // the source elements in source order.
                groupsRealmList.clear();
                for (int i = 0; i < groupsList.size(); i++) {
                    DRGroup groupsItem = groupsList.get(i);
                    DRGroup cachegroups = (DRGroup) cache.get(groupsItem);
                    if (cachegroups != null) {
                        groupsRealmList.add(cachegroups);
                    } else {
                        groupsRealmList.add(p4_2.Z(realm, (p4_2.a_2) realm.n.e(DRGroup.class), groupsItem, update, cache, flags));
                    }
                }
            }

            RealmList<DRItem> itemsList = object.realmGet$items();
            if (itemsList != null) {
                RealmList<DRItem> itemsRealmList = managedCopy.realmGet$items();
                itemsRealmList.clear();
                for (int i = 0; i < itemsList.size(); i++) {
                    DRItem itemsItem = itemsList.get(i);
                    DRItem cacheitems = (DRItem) cache.get(itemsItem);
                    if (cacheitems != null) {
                        itemsRealmList.add(cacheitems);
                    } else {
                        itemsRealmList.add(r4_2.Z(realm, (r4_2.a_2) realm.n.e(DRItem.class), itemsItem, update, cache, flags));
                    }
                }
            }

            RealmList<DRAttachments> attachmentsList = object.realmGet$attachments();
            if (attachmentsList != null) {
                RealmList<DRAttachments> attachmentsRealmList = managedCopy.realmGet$attachments();
                attachmentsRealmList.clear();
                for (int i = 0; i < attachmentsList.size(); i++) {
                    DRAttachments attachmentsItem = attachmentsList.get(i);
                    DRAttachments cacheattachments = (DRAttachments) cache.get(attachmentsItem);
                    // Same result as the groups and items loops: the element is looked up, copied
                    // if missing, and then added once.
                    if (cacheattachments == null) {
                        cacheattachments = r7_2.Z(realm, (r7_2.a_2) realm.n.e(DRAttachments.class), attachmentsItem, update, cache, flags);
                    }
                    attachmentsRealmList.add(cacheattachments);
                }
            }

            // reportOwner is handled after the three lists but in the same way as the earlier
            // links: cache first, then l5_2.Z with the caller's update flag.
            DailyReportOwner reportOwnerObj = object.realmGet$reportOwner();
            DailyReportOwner reportOwnerCopy;
            if (reportOwnerObj == null) {
                reportOwnerCopy = null;
            } else {
                reportOwnerCopy = (DailyReportOwner) cache.get(reportOwnerObj);
                if (reportOwnerCopy == null) {
                    reportOwnerCopy = l5_2.Z(realm, (l5_2.a_2) realm.n.e(DailyReportOwner.class), reportOwnerObj, update, cache, flags);
                }
            }
            managedCopy.realmSet$reportOwner(reportOwnerCopy);

            NewDailyReportTemplateData newDailyReportTemplateDataObj = object.realmGet$newDailyReportTemplateData();
            NewDailyReportTemplateData newDailyReportTemplateDataCopy;
            if (newDailyReportTemplateDataObj == null) {
                newDailyReportTemplateDataCopy = null;
            } else {
                newDailyReportTemplateDataCopy = (NewDailyReportTemplateData) cache.get(newDailyReportTemplateDataObj);
                if (newDailyReportTemplateDataCopy == null) {
                    newDailyReportTemplateDataCopy = x6_2.Z(realm, (x6_2.a_2) realm.n.e(NewDailyReportTemplateData.class), newDailyReportTemplateDataObj, update, cache, flags);
                }
            }
            managedCopy.realmSet$newDailyReportTemplateData(newDailyReportTemplateDataCopy);
            // Returns the new proxy, whose plain columns were set at row creation and whose links
            // and lists were set afterwards.
            return managedCopy;
        }
    }

    /**
     * Builds an unmanaged DailyReport from a managed one, following links and lists with the depth
     * counted from currentDepth. Each cache entry is a CacheData whose a holds the depth at which
     * the copy was made and whose b holds the copy.
     */
    public static DailyReport b0(DailyReport realmObject, int currentDepth, HashMap cache) {
        // A null source, such as an unset link passed down by a parent copy, yields null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        DailyReport unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // If the object was first copied at depth 2 and is met again at depth 2 or deeper,
                // the existing copy is returned unchanged, without reading the source again.
                return (DailyReport) cachedObject.b;
            } else {
                // If the same object is met at depth 1 instead, the copy made at depth 2 is
                // reused, its recorded depth becomes 1, and every field is copied again, so its
                // links are revisited from depth 2.
                unmanagedObject = (DailyReport) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            // The cache entry is created before any field is read. A link that leads back to this
            // object therefore finds the entry and receives the copy in progress instead of
            // recursing without end.
            unmanagedObject = new DailyReport();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm sourceRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // The primary key is copied through the unmanaged object's own setter. The proxy's setter,
        // which would throw, is not involved here.
        unmanagedObject.realmSet$multipleDailyReportPrimaryKey(realmObject.realmGet$multipleDailyReportPrimaryKey());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$dailyReportDate(realmObject.realmGet$dailyReportDate());
        unmanagedObject.realmSet$dailyReportStatus(realmObject.realmGet$dailyReportStatus());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$templateId(realmObject.realmGet$templateId());
        unmanagedObject.realmSet$templateTitle(realmObject.realmGet$templateTitle());
        unmanagedObject.realmSet$templateUrl(realmObject.realmGet$templateUrl());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());

        // Deep copy of createdBy
        unmanagedObject.realmSet$createdBy(l4_2.b0(realmObject.realmGet$createdBy(), currentDepth + 1, cache));

        // Deep copy of updatedBy
        unmanagedObject.realmSet$updatedBy(z4_2.b0(realmObject.realmGet$updatedBy(), currentDepth + 1, cache));

        // Deep copy of organization
        unmanagedObject.realmSet$organization(t4_2.b0(realmObject.realmGet$organization(), currentDepth + 1, cache));

        // Deep copy of project
        unmanagedObject.realmSet$project(n5_2.b0(realmObject.realmGet$project(), currentDepth + 1, cache));

        // Deep copy of groups
        if (currentDepth == Integer.MAX_VALUE) {
            // At depth Integer.MAX_VALUE the lists are set to null instead of filled, since
            // currentDepth + 1 would wrap around to Integer.MIN_VALUE.
            unmanagedObject.realmSet$groups(null);
        } else {
            // The source list comes from realmGet$groups() on the managed object, which builds and
            // caches its list view c if needed.
            RealmList<DRGroup> managedgroupsList = realmObject.realmGet$groups();
            RealmList<DRGroup> unmanagedgroupsList = new RealmList<DRGroup>();
            // The empty list is attached to the copy before it is filled. A cycle that returns
            // this copy from the cache already sees the list object it will end up with.
            unmanagedObject.realmSet$groups(unmanagedgroupsList);
            int nextDepth = currentDepth + 1;
            int size = managedgroupsList.size();

            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper through p4_2.b0 with the same cache. An
                // element met a second time, at the same depth or deeper, is returned from the
                // cache.
                DRGroup item = p4_2.b0(managedgroupsList.get(i), nextDepth, cache);
                unmanagedgroupsList.add(item);
            }
        }

        // Deep copy of items
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$items(null);
        } else {
            RealmList<DRItem> manageditemsList = realmObject.realmGet$items();
            RealmList<DRItem> unmanageditemsList = new RealmList<DRItem>();
            unmanagedObject.realmSet$items(unmanageditemsList);
            int nextDepth = currentDepth + 1;
            int size = manageditemsList.size();

            for (int i = 0; i < size; i++) {
                DRItem item = r4_2.b0(manageditemsList.get(i), nextDepth, cache);
                unmanageditemsList.add(item);
            }
        }

        // Deep copy of attachments
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$attachments(null);
        } else {
            RealmList<DRAttachments> managedattachmentsList = realmObject.realmGet$attachments();
            RealmList<DRAttachments> unmanagedattachmentsList = new RealmList<DRAttachments>();
            unmanagedObject.realmSet$attachments(unmanagedattachmentsList);
            int nextDepth = currentDepth + 1;
            int size = managedattachmentsList.size();

            for (int i = 0; i < size; i++) {
                DRAttachments item = r7_2.b0(managedattachmentsList.get(i), nextDepth, cache);
                unmanagedattachmentsList.add(item);
            }
        }
        // attachmentCount is copied as the boxed Integer, so null stays null in the detached copy.
        unmanagedObject.realmSet$attachmentCount(realmObject.realmGet$attachmentCount());

        // Deep copy of reportOwner
        unmanagedObject.realmSet$reportOwner(l5_2.b0(realmObject.realmGet$reportOwner(), currentDepth + 1, cache));

        // Deep copy of newDailyReportTemplateData
        unmanagedObject.realmSet$newDailyReportTemplateData(x6_2.b0(realmObject.realmGet$newDailyReportTemplateData(), currentDepth + 1, cache));
        // The remaining plain values are copied last; their order does not affect the links and
        // lists copied above.
        unmanagedObject.realmSet$syncStatus(realmObject.realmGet$syncStatus());
        unmanagedObject.realmSet$uploadSyncStatus(realmObject.realmGet$uploadSyncStatus());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$hasMandatoryGroups(realmObject.realmGet$hasMandatoryGroups());
        unmanagedObject.realmSet$isCreatedInOfflineMode(realmObject.realmGet$isCreatedInOfflineMode());

        // The result has no realm of its own. Further changes to it do not reach the database
        // unless it is copied back, for example through Z.
        return unmanagedObject;
    }

    // Writes the object into its row (found or created by primary key) and returns the row key.
    public static long c0(Realm realm, DailyReport object, HashMap cache) {
        // A non-frozen proxy already stored in a realm with the same c.c string is not written
        // again. Its u().c.P() value is returned as the key, and nothing is added to the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        // Table, native pointer and column info are fetched on every call; d0 fetches them once
        // for a whole batch.
        Table table = realm.W(DailyReport.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(DailyReport.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$multipleDailyReportPrimaryKey();
        long objKey;
        // The primary key lookup decides between update and insert. A null key is searched with
        // nativeFindFirstNull and a string with nativeFindFirstString; -1 from either means no
        // row, so createRowWithPrimaryKey creates one holding the key.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The key is cached before any column or link is written. A nested c0 for a linked object
        // that points back to this report then finds this Long in the cache instead of writing the
        // report again.
        cache.put(object, objKey);

        // Every plain column is written on each call, non-null values through the typed setter and
        // null through nativeSetNull. A field that has become null therefore overwrites the value
        // stored in an existing row.
        String idValue = object.realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String dailyReportDateValue = object.realmGet$dailyReportDate();
        if (dailyReportDateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, dailyReportDateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        String dailyReportStatusValue = object.realmGet$dailyReportStatus();
        if (dailyReportStatusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, dailyReportStatusValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String descriptionValue = object.realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        String templateIdValue = object.realmGet$templateId();
        if (templateIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, templateIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        String templateTitleValue = object.realmGet$templateTitle();
        if (templateTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, templateTitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        String templateUrlValue = object.realmGet$templateUrl();
        if (templateUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, templateUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        // Dates are stored as the millisecond count from getTime(). For example, a Date built with
        // new Date(1500L) is written as 1500.
        Date createdAtValue = object.realmGet$createdAt();
        if (createdAtValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, objKey, createdAtValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
        }
        Date updatedAtValue = object.realmGet$updatedAt();
        if (updatedAtValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, objKey, updatedAtValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
        }

        // A linked object's key comes from the cache when it was written earlier in this run.
        // Otherwise it comes from the linked class's c0, which writes that object and returns its
        // key. A null link is removed with nativeNullifyLink.
        DRCreatedBy createdByObj = object.realmGet$createdBy();
        if (createdByObj != null) {
            Long cachecreatedBy = (Long) cache.get(createdByObj);
            if (cachecreatedBy == null) {
                cachecreatedBy = l4_2.c0(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.o, objKey, cachecreatedBy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.o, objKey);
        }
        DRUpdatedBy updatedByObj = object.realmGet$updatedBy();
        if (updatedByObj != null) {
            Long cacheupdatedBy = (Long) cache.get(updatedByObj);
            if (cacheupdatedBy == null) {
                cacheupdatedBy = z4_2.c0(realm, updatedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.p, objKey, cacheupdatedBy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.p, objKey);
        }
        DROrganization organizationObj = object.realmGet$organization();
        if (organizationObj != null) {
            Long cacheorganization = (Long) cache.get(organizationObj);
            if (cacheorganization == null) {
                cacheorganization = t4_2.c0(realm, organizationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.q, objKey, cacheorganization, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.q, objKey);
        }
        DailyReportProject projectObj = object.realmGet$project();
        if (projectObj != null) {
            Long cacheproject = (Long) cache.get(projectObj);
            if (cacheproject == null) {
                cacheproject = n5_2.c0(realm, projectObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.r, objKey, cacheproject, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.r, objKey);
        }

        // The OsList is opened on the row from table.t(objKey) for the groups column, the same row
        // whose columns were written above.
        OsList groupsOsList = new OsList(table.t(objKey), columnInfo.s);
        RealmList<DRGroup> groupsList = object.realmGet$groups();
        // If the sizes are equal, the list is updated position by position, and i advances only by
        // the index that TextAndSchemaHelper.setRowAndSum returns. Any other size, or a null source list, takes the L()
        // branch. A null source list adds nothing after L().
        if (groupsList != null && groupsList.size() == groupsOsList.Z()) {
            int objectCount = groupsList.size();
            for (int i = 0; i < objectCount; ) {
                DRGroup groupsItem = groupsList.get(i);
                Long cacheItemIndex = (Long) cache.get(groupsItem);
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                        ? Long.valueOf(p4_2.c0(realm, groupsItem, cache)) : cacheItemIndex, groupsOsList, i, i, 1);
            }
        } else {
            // A source of 2 over a stored list of 3 takes this branch: L() is called once, then k
            // once per source key, in source order. Uncached elements are written through p4_2.c0
            // first.
            groupsOsList.L();
            if (groupsList != null) {
                for (DRGroup groupsItem : groupsList) {
                    Long cacheItemIndex = (Long) cache.get(groupsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = p4_2.c0(realm, groupsItem, cache);
                    }
                    groupsOsList.k(cacheItemIndex);
                }
            }
        }

        // Same equal-size walk or L()-then-k rebuild as groups, for the items column, with
        // uncached elements written through r4_2.c0.
        OsList itemsOsList = new OsList(table.t(objKey), columnInfo.t);
        RealmList<DRItem> itemsList = object.realmGet$items();
        if (itemsList != null && itemsList.size() == itemsOsList.Z()) {
            int objectCount = itemsList.size();
            for (int i = 0; i < objectCount; ) {
                DRItem itemsItem = itemsList.get(i);
                Long cacheItemIndex = (Long) cache.get(itemsItem);
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                        ? Long.valueOf(r4_2.c0(realm, itemsItem, cache)) : cacheItemIndex, itemsOsList, i, i, 1);
            }
        } else {
            itemsOsList.L();
            if (itemsList != null) {
                for (DRItem itemsItem : itemsList) {
                    Long cacheItemIndex = (Long) cache.get(itemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = r4_2.c0(realm, itemsItem, cache);
                    }
                    itemsOsList.k(cacheItemIndex);
                }
            }
        }

        // Same handling as groups, for the attachments column, with uncached elements written
        // through r7_2.c0.
        OsList attachmentsOsList = new OsList(table.t(objKey), columnInfo.u);
        RealmList<DRAttachments> attachmentsList = object.realmGet$attachments();
        if (attachmentsList != null && attachmentsList.size() == attachmentsOsList.Z()) {
            int objectCount = attachmentsList.size();
            for (int i = 0; i < objectCount; ) {
                DRAttachments attachmentsItem = attachmentsList.get(i);
                Long cacheItemIndex = (Long) cache.get(attachmentsItem);
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                        ? Long.valueOf(r7_2.c0(realm, attachmentsItem, cache)) : cacheItemIndex, attachmentsOsList, i, i, 1);
            }
        } else {
            attachmentsOsList.L();
            if (attachmentsList != null) {
                for (DRAttachments attachmentsItem : attachmentsList) {
                    Long cacheItemIndex = (Long) cache.get(attachmentsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = r7_2.c0(realm, attachmentsItem, cache);
                    }
                    attachmentsOsList.k(cacheItemIndex);
                }
            }
        }

        // attachmentCount is stored with nativeSetLong from longValue(), which widens the Integer.
        // The getter narrows it back with an int cast.
        Integer attachmentCountValue = object.realmGet$attachmentCount();
        if (attachmentCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.v, objKey, attachmentCountValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, objKey, false);
        }
        // Same cache-then-c0 link rule as createdBy, here through l5_2.c0 for the report owner.
        DailyReportOwner reportOwnerObj = object.realmGet$reportOwner();
        if (reportOwnerObj != null) {
            Long cachereportOwner = (Long) cache.get(reportOwnerObj);
            if (cachereportOwner == null) {
                cachereportOwner = l5_2.c0(realm, reportOwnerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.w, objKey, cachereportOwner, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.w, objKey);
        }
        // Same link rule through x6_2.c0. A null value removes the link rather than leaving the
        // previous one in place.
        NewDailyReportTemplateData newDailyReportTemplateDataObj = object.realmGet$newDailyReportTemplateData();
        if (newDailyReportTemplateDataObj != null) {
            Long cachenewDailyReportTemplateData = (Long) cache.get(newDailyReportTemplateDataObj);
            if (cachenewDailyReportTemplateData == null) {
                cachenewDailyReportTemplateData = x6_2.c0(realm, newDailyReportTemplateDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.x, objKey, cachenewDailyReportTemplateData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.x, objKey);
        }
        // syncStatus and uploadSyncStatus follow the same widen-to-long rule as attachmentCount.
        Integer syncStatusValue = object.realmGet$syncStatus();
        if (syncStatusValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.y, objKey, syncStatusValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, objKey, false);
        }
        Integer uploadSyncStatusValue = object.realmGet$uploadSyncStatus();
        if (uploadSyncStatusValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.z, objKey, uploadSyncStatusValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.z, objKey, false);
        }
        String typeValue = object.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A, objKey, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.A, objKey, false);
        }
        // Booleans are passed to nativeSetBoolean after the null check, so a null Boolean is never
        // unboxed.
        Boolean hasMandatoryGroupsValue = object.realmGet$hasMandatoryGroups();
        if (hasMandatoryGroupsValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.B, objKey, hasMandatoryGroupsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.B, objKey, false);
        }
        Boolean isCreatedInOfflineModeValue = object.realmGet$isCreatedInOfflineMode();
        if (isCreatedInOfflineModeValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.C, objKey, isCreatedInOfflineModeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.C, objKey, false);
        }
        // The returned key is the value cached at the start, so a caller linking to this report
        // can store it directly.
        return objKey;
    }

    // Writes every object not yet in the cache into its row, found or created by primary key.
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        // Table, native pointer, column info and primary-key column are fetched once and reused
        // for every object from the iterator.
        Table table = realm.W(DailyReport.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(DailyReport.class);
        long pkColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            DailyReport object = (DailyReport) objects.next();
            // An object already in the cache is skipped and its columns are not rewritten. This
            // covers an object that appeared earlier in the iterator or came in with a prefilled
            // cache.
            if (cache.containsKey(object)) {
                continue;
            }
            // A non-frozen proxy of a realm with the same c.c string only has its P() value
            // cached. Unlike c0, which returns that value without caching it, d0 records it here.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            // From here each object goes through the same steps as c0: find or create the row by
            // primary key, cache its key, then write every column, link and list.
            String primaryKeyValue = object.realmGet$multipleDailyReportPrimaryKey();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Caching before writing the links lets a nested c0 that reaches this report again,
            // within the same batch, find the key instead of writing the report a second time.
            cache.put(object, objKey);

            String idValue = object.realmGet$id();
            if (idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String dailyReportDateValue = object.realmGet$dailyReportDate();
            if (dailyReportDateValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, dailyReportDateValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            String dailyReportStatusValue = object.realmGet$dailyReportStatus();
            if (dailyReportStatusValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, dailyReportStatusValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
            String descriptionValue = object.realmGet$description();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, descriptionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }
            String templateIdValue = object.realmGet$templateId();
            if (templateIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, templateIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
            }
            String templateTitleValue = object.realmGet$templateTitle();
            if (templateTitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, templateTitleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
            }
            String templateUrlValue = object.realmGet$templateUrl();
            if (templateUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, templateUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
            }
            Date createdAtValue = object.realmGet$createdAt();
            if (createdAtValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, objKey, createdAtValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
            }
            Date updatedAtValue = object.realmGet$updatedAt();
            if (updatedAtValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.n, objKey, updatedAtValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
            }

            // Links use the single-object c0 of each linked class, so related objects are written
            // one by one even inside this batch call.
            DRCreatedBy createdByObj = object.realmGet$createdBy();
            if (createdByObj != null) {
                Long cachecreatedBy = (Long) cache.get(createdByObj);
                if (cachecreatedBy == null) {
                    cachecreatedBy = l4_2.c0(realm, createdByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.o, objKey, cachecreatedBy, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.o, objKey);
            }
            DRUpdatedBy updatedByObj = object.realmGet$updatedBy();
            if (updatedByObj != null) {
                Long cacheupdatedBy = (Long) cache.get(updatedByObj);
                if (cacheupdatedBy == null) {
                    cacheupdatedBy = z4_2.c0(realm, updatedByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.p, objKey, cacheupdatedBy, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.p, objKey);
            }
            DROrganization organizationObj = object.realmGet$organization();
            if (organizationObj != null) {
                Long cacheorganization = (Long) cache.get(organizationObj);
                if (cacheorganization == null) {
                    cacheorganization = t4_2.c0(realm, organizationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.q, objKey, cacheorganization, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.q, objKey);
            }
            DailyReportProject projectObj = object.realmGet$project();
            if (projectObj != null) {
                Long cacheproject = (Long) cache.get(projectObj);
                if (cacheproject == null) {
                    cacheproject = n5_2.c0(realm, projectObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.r, objKey, cacheproject, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.r, objKey);
            }

            // The groups list is updated with the same rule as in c0: positions are walked in
            // place when the sizes match; otherwise L() runs, then k is called per element.
            OsList groupsOsList = new OsList(table.t(objKey), columnInfo.s);
            RealmList<DRGroup> groupsList = object.realmGet$groups();
            if (groupsList != null && groupsList.size() == groupsOsList.Z()) {
                int objectCount = groupsList.size();
                for (int i = 0; i < objectCount; ) {
                    DRGroup groupsItem = groupsList.get(i);
                    Long cacheItemIndex = (Long) cache.get(groupsItem);
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                            ? Long.valueOf(p4_2.c0(realm, groupsItem, cache)) : cacheItemIndex, groupsOsList, i, i, 1);
                }
            } else {
                groupsOsList.L();
                if (groupsList != null) {
                    for (DRGroup groupsItem : groupsList) {
                        Long cacheItemIndex = (Long) cache.get(groupsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = p4_2.c0(realm, groupsItem, cache);
                        }
                        groupsOsList.k(cacheItemIndex);
                    }
                }
            }

            // Items use the same list rule, with uncached elements written by r4_2.c0.
            OsList itemsOsList = new OsList(table.t(objKey), columnInfo.t);
            RealmList<DRItem> itemsList = object.realmGet$items();
            if (itemsList != null && itemsList.size() == itemsOsList.Z()) {
                int objectCount = itemsList.size();
                for (int i = 0; i < objectCount; ) {
                    DRItem itemsItem = itemsList.get(i);
                    Long cacheItemIndex = (Long) cache.get(itemsItem);
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                            ? Long.valueOf(r4_2.c0(realm, itemsItem, cache)) : cacheItemIndex, itemsOsList, i, i, 1);
                }
            } else {
                itemsOsList.L();
                if (itemsList != null) {
                    for (DRItem itemsItem : itemsList) {
                        Long cacheItemIndex = (Long) cache.get(itemsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = r4_2.c0(realm, itemsItem, cache);
                        }
                        itemsOsList.k(cacheItemIndex);
                    }
                }
            }

            // Attachments use the same list rule, with uncached elements written by r7_2.c0.
            OsList attachmentsOsList = new OsList(table.t(objKey), columnInfo.u);
            RealmList<DRAttachments> attachmentsList = object.realmGet$attachments();
            if (attachmentsList != null && attachmentsList.size() == attachmentsOsList.Z()) {
                int objectCount = attachmentsList.size();
                for (int i = 0; i < objectCount; ) {
                    DRAttachments attachmentsItem = attachmentsList.get(i);
                    Long cacheItemIndex = (Long) cache.get(attachmentsItem);
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
                            ? Long.valueOf(r7_2.c0(realm, attachmentsItem, cache)) : cacheItemIndex, attachmentsOsList, i, i, 1);
                }
            } else {
                attachmentsOsList.L();
                if (attachmentsList != null) {
                    for (DRAttachments attachmentsItem : attachmentsList) {
                        Long cacheItemIndex = (Long) cache.get(attachmentsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = r7_2.c0(realm, attachmentsItem, cache);
                        }
                        attachmentsOsList.k(cacheItemIndex);
                    }
                }
            }

            // The remaining scalar columns are written in the same order and with the same null
            // handling as in c0.
            Integer attachmentCountValue = object.realmGet$attachmentCount();
            if (attachmentCountValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.v, objKey, attachmentCountValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.v, objKey, false);
            }
            // reportOwner and newDailyReportTemplateData are linked with the same cache-then-c0
            // rule as the links above.
            DailyReportOwner reportOwnerObj = object.realmGet$reportOwner();
            if (reportOwnerObj != null) {
                Long cachereportOwner = (Long) cache.get(reportOwnerObj);
                if (cachereportOwner == null) {
                    cachereportOwner = l5_2.c0(realm, reportOwnerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.w, objKey, cachereportOwner, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.w, objKey);
            }
            NewDailyReportTemplateData newDailyReportTemplateDataObj = object.realmGet$newDailyReportTemplateData();
            if (newDailyReportTemplateDataObj != null) {
                Long cachenewDailyReportTemplateData = (Long) cache.get(newDailyReportTemplateDataObj);
                if (cachenewDailyReportTemplateData == null) {
                    cachenewDailyReportTemplateData = x6_2.c0(realm, newDailyReportTemplateDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.x, objKey, cachenewDailyReportTemplateData, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.x, objKey);
            }
            // As in c0, Integers are widened with longValue() before nativeSetLong.
            Integer syncStatusValue = object.realmGet$syncStatus();
            if (syncStatusValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.y, objKey, syncStatusValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.y, objKey, false);
            }
            Integer uploadSyncStatusValue = object.realmGet$uploadSyncStatus();
            if (uploadSyncStatusValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.z, objKey, uploadSyncStatusValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.z, objKey, false);
            }
            String typeValue = object.realmGet$type();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.A, objKey, typeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.A, objKey, false);
            }
            // As in c0, Booleans go through nativeSetBoolean and null through nativeSetNull.
            Boolean hasMandatoryGroupsValue = object.realmGet$hasMandatoryGroups();
            if (hasMandatoryGroupsValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.B, objKey, hasMandatoryGroupsValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.B, objKey, false);
            }
            Boolean isCreatedInOfflineModeValue = object.realmGet$isCreatedInOfflineMode();
            if (isCreatedInOfflineModeValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.C, objKey, isCreatedInOfflineModeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.C, objKey, false);
            }
        }
    }

    /**
     * An object for which RealmObject.isValid is false prints only "Invalid object". Otherwise
     * every field appears in schema order as {name:value}, joined by commas inside "DailyReport =
     * proxy[" and "]".
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DailyReport = proxy[");
        stringBuilder.append("{multipleDailyReportPrimaryKey:");
        // Each getter is called twice, once for the null test and once for the value, so each read
        // goes through b.e.d() twice. A null value prints as the text null.
        stringBuilder.append(realmGet$multipleDailyReportPrimaryKey() != null ? realmGet$multipleDailyReportPrimaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dailyReportDate:");
        stringBuilder.append(realmGet$dailyReportDate() != null ? realmGet$dailyReportDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dailyReportStatus:");
        stringBuilder.append(realmGet$dailyReportStatus() != null ? realmGet$dailyReportStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{templateId:");
        stringBuilder.append(realmGet$templateId() != null ? realmGet$templateId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{templateTitle:");
        stringBuilder.append(realmGet$templateTitle() != null ? realmGet$templateTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{templateUrl:");
        stringBuilder.append(realmGet$templateUrl() != null ? realmGet$templateUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        // Dates are appended through StringBuilder.append(Object), so they print in
        // Date.toString() form.
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        // Links print only the target class name or null, never their contents, so a cycle between
        // linked objects cannot make toString recurse.
        stringBuilder.append(realmGet$createdBy() != null ? "DRCreatedBy" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedBy:");
        stringBuilder.append(realmGet$updatedBy() != null ? "DRUpdatedBy" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organization:");
        stringBuilder.append(realmGet$organization() != null ? "DROrganization" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{project:");
        stringBuilder.append(realmGet$project() != null ? "DailyReportProject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groups:");
        // Lists print only their size, for example {groups:RealmList<DRGroup>[2]} for two groups.
        // Reading the size goes through realmGet$groups(), which builds and caches c if it did not
        // exist.
        stringBuilder.append("RealmList<DRGroup>[").append(realmGet$groups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items:");
        stringBuilder.append("RealmList<DRItem>[").append(realmGet$items().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachments:");
        stringBuilder.append("RealmList<DRAttachments>[").append(realmGet$attachments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentCount:");
        // The Integer prints in decimal, or as null when the getter returns null.
        stringBuilder.append(realmGet$attachmentCount() != null ? realmGet$attachmentCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reportOwner:");
        stringBuilder.append(realmGet$reportOwner() != null ? "DailyReportOwner" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newDailyReportTemplateData:");
        stringBuilder.append(realmGet$newDailyReportTemplateData() != null ? "NewDailyReportTemplateData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncStatus:");
        stringBuilder.append(realmGet$syncStatus() != null ? realmGet$syncStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploadSyncStatus:");
        stringBuilder.append(realmGet$uploadSyncStatus() != null ? realmGet$uploadSyncStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasMandatoryGroups:");
        stringBuilder.append(realmGet$hasMandatoryGroups() != null ? realmGet$hasMandatoryGroups() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCreatedInOfflineMode:");
        // The last value and the closing "}]" are handed to StringBuilders.appendAndBuild, and its
        // result is returned.
        return StringBuilders.appendAndBuild(stringBuilder,
                realmGet$isCreatedInOfflineMode() != null ? realmGet$isCreatedInOfflineMode() : "null", "}]");
    }

    /**
     * Returns b as it is, so the result is null until L() has run.
     */
    @Override
    public final ProxyState<?> u() {
        return b;
    }

    /**
     * Combines the realm path string b.e.c.c, the table name from b.c.c().r() and the P() value of
     * b.c. It starts at 17 and multiplies by 31 at each step, with null strings counting as 0.
     * With both strings null and a P() of 5, the result is 31*(31*(31*17)) + 5 = 506452.
     */
    @Override
    public final int hashCode() {
        // b.e.c.c is the string that equals compares as path, and that Z and c0 compare between
        // realms.
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long is folded into an int by XOR of its high and low halves. So 4294967297 (high
        // half 1, low half 1) gives 4294967296, which the int cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when path, p(), version ID, table name and P() value all match.
     * hashCode uses path, table name and P(), a subset of these, so equal proxies always hash the
     * same.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The getClass() comparison means a plain DailyReport never equals a proxy, even one
        // holding the same values.
        if (getClass() != o.getClass()) return false;
        p5_2 aDailyReport = (p5_2) o;

        BaseRealm realm = b.e;
        BaseRealm otherRealm = aDailyReport.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Null-safe comparison: two null paths count as equal, while a null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies of the same row are unequal when their realms differ in p(), or when
        // e.getVersionID() differs between the two realms.
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.c.c().r();
        String otherTableName = aDailyReport.b.c.c().r();
        // Table names are compared null-safely in the same way as paths, before the row values.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The P() value is compared last, once realm and table are known to match.
        if (b.c.P() != aDailyReport.b.c.P()) return false;

        return true;
    }
}
