/*
 * Maps the stored EvsaRiaDetail record onto its table row. The proxy ds overrides every accessor
 * so that it reads or writes a Row through column keys held in a_2. Static methods move whole
 * objects in and out of storage: Z copies or updates through an OsObjectBuilder, c0 and d0 write
 * straight through static Table calls, and b0 builds a detached plain copy. Each takes a cache map
 * keyed by source object and passes it on to the js, dt, vs, xs and pa_2 calls made for the five
 * link fields. A ds reads its realm, row and column info from the thread's object context in L(),
 * so Z fills that context just before each new ds() and clears it right after.
 */
package io.realm;

import app.error.DocumentHelper;
import account.model.Area;
import com.oracle.aconex.data.dalvefen.model.EvsaRiaDetail;
import com.oracle.aconex.data.dalvefen.model.EvsariaCreatedBy;
import com.oracle.aconex.data.dalvefen.model.EvsariaOrganization;
import com.oracle.aconex.data.dalvefen.model.EvsariaProject;
import com.oracle.aconex.data.dalvefen.model.EvsariaUpdatedBy;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Every overridden accessor goes to b.c through a column key from a_5, so an instance works only
 * after L() has filled both fields. None of the overridden accessors reads the plain fields
 * inherited from EvsaRiaDetail.
 */
public final class ds extends EvsaRiaDetail implements RealmObjectProxy {

    /**
     * Column keys for this object's table, taken from the thread's object context in L(). Every
     * getter and setter indexes the row with one of them, for example a_5.f for number and a_5.t
     * for attachmentCount.
     */
    public a_2 a_5;
    /**
     * Holds the realm in b.e and the row in b.c, plus the values b.b, b.f and b.g that the setters
     * branch on. It is assigned only in L() and handed out by u(), which is how Z, c0 and d0 reach
     * a proxy's row key through u().c.P().
     */
    public ProxyState<EvsaRiaDetail> b;
    /**
     * Wrapper for the permissions list. It is built on the first call to realmGet$permissions and
     * returned as the same instance afterwards; realmSet$permissions writes to the stored list and
     * leaves this field as it is.
     */
    public RealmList<String> c;
    /**
     * Wrapper for the sharedOrgs list, built on the first call to realmGet$sharedOrgs and reused
     * after that; realmSet$sharedOrgs does not touch it.
     */
    public RealmList<String> d;

    /**
     * This holds one column key per EvsaRiaDetail property, e through w, in schema order. The
     * count 19 given to super must match the number of keys read below.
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
        public long v;
        public long w;

        /**
         * Looks up the EvsaRiaDetail entry once, then reads one key per property, passing each
         * name twice. The order of the assignments fixes which field holds which column, and the
         * accessors, Z, c0 and d0 all rely on that pairing. For example, t always stands for
         * attachmentCount and v for permissions.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(19, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EvsaRiaDetail");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("number", "number", objectSchemaInfo);
            this.g = a("title", "title", objectSchemaInfo);
            this.h = a("status", "status", objectSchemaInfo);
            this.i = a("shared", "shared", objectSchemaInfo);
            this.j = a("readOnly", "readOnly", objectSchemaInfo);
            this.k = a("percentCompleted", "percentCompleted", objectSchemaInfo);
            this.l = a("templateTitle", "templateTitle", objectSchemaInfo);
            this.m = a("createdAt", "createdAt", objectSchemaInfo);
            this.n = a("updatedAt", "updatedAt", objectSchemaInfo);
            this.o = a("createdBy", "createdBy", objectSchemaInfo);
            this.p = a("updatedBy", "updatedBy", objectSchemaInfo);
            this.q = a("organization", "organization", objectSchemaInfo);
            this.r = a("project", "project", objectSchemaInfo);
            this.s = a("area", "area", objectSchemaInfo);
            this.t = a("attachmentCount", "attachmentCount", objectSchemaInfo);
            this.u = a("dueDate", "dueDate", objectSchemaInfo);
            this.v = a("permissions", "permissions", objectSchemaInfo);
            this.w = a("sharedOrgs", "sharedOrgs", objectSchemaInfo);
        }

        /**
         * Copies all 19 keys from rawSrc to rawDst. Both arguments must be a_2 instances or the
         * casts throw ClassCastException. A property added to the constructor also needs an
         * assignment here, or the copy keeps the old key for it.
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
        }
    }

    /**
     * This describes the EvsaRiaDetail schema: 19 properties, the size passed to the builder. id
     * is the column used as the primary key by Z, c0 and d0. The five links name their target
     * classes by string, and permissions and sharedOrgs are string lists.
     */
    public static final OsObjectSchemaInfo e;

    static {
        // Properties are registered in the same order in which a_2 reads their keys.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(19, "EvsaRiaDetail");
        builder.b("id", RealmFieldType.STRING, true, false, false);
        builder.b("number", RealmFieldType.STRING, false, false, false);
        builder.b("title", RealmFieldType.STRING, false, false, false);
        builder.b("status", RealmFieldType.STRING, false, false, false);
        builder.b("shared", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("readOnly", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("percentCompleted", RealmFieldType.STRING, false, false, false);
        builder.b("templateTitle", RealmFieldType.STRING, false, false, false);
        builder.b("createdAt", RealmFieldType.STRING, false, false, false);
        builder.b("updatedAt", RealmFieldType.STRING, false, false, false);
        // Only the five link properties name a second class, each by its string name. These calls
        // take no further arguments, unlike the scalar registrations around them.
        builder.a("createdBy", RealmFieldType.OBJECT, "EvsariaCreatedBy");
        builder.a("updatedBy", RealmFieldType.OBJECT, "EvsariaUpdatedBy");
        builder.a("organization", RealmFieldType.OBJECT, "EvsariaOrganization");
        builder.a("project", RealmFieldType.OBJECT, "EvsariaProject");
        builder.a("area", RealmFieldType.OBJECT, "Area");
        builder.b("attachmentCount", RealmFieldType.INTEGER, false, false, false);
        // dueDate is a DATE column. The setters pass it a java.util.Date, while c0 and d0 pass the
        // millisecond value from getTime().
        builder.b("dueDate", RealmFieldType.DATE, false, false, false);
        builder.c("permissions", RealmFieldType.STRING_LIST);
        builder.c("sharedOrgs", RealmFieldType.STRING_LIST);
        e = builder.d();
    }

    /**
     * The body calls b.c() straight away, so b must already be set by the time it runs. L() is the
     * only method here that assigns b, and it returns early when b is non-null, so a value stored
     * before this body runs is kept.
     */
    public ds() {
        b.c();
    }

    /**
     * Wires the proxy to the object context that the current thread holds in the ThreadLocal
     * BaseRealm.m. a_5 takes the column info, and b gets the realm, the row and two further values
     * from that same context. Z puts a row into that context before each new ds() and clears it
     * afterwards, so a call here reads whatever the context holds at that moment.
     */
    @Override
    public void L() {
        // Returning early when b exists makes repeat calls harmless. The first context seen wins,
        // and a later call cannot move the proxy onto another row.
        if (this.b != null) {
            return;
        }

        // The context is read once and copied field by field. Nothing keeps a reference to the
        // context itself, so clearing it afterwards does not affect this proxy.
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a_5 = (a_2) realmObjectContext.c;
        this.b = new ProxyState<>(this);
        b.e = realmObjectContext.a;
        b.c = realmObjectContext.b;
        b.f = realmObjectContext.d;
        b.g = realmObjectContext.e;
    }

    /**
     * Each getter calls b.e.d() first and then reads its own column from b.c. Values therefore
     * come from storage on every call rather than from a copy kept in this object.
     */
    @Override
    public String realmGet$id() {
        b.e.d();
        return b.c.K(a_5.e);
    }

    /**
     * The id column is never written through this proxy. When b.b is set the call returns with no
     * effect whatever the value; otherwise it throws the realm exception built by DocumentHelper.
     * Z, c0 and d0 put id in only when they create a row or match one by it.
     */
    @Override
    public void realmSet$id(String value) {
        if (b.b) {
            // Primary Key
            return;
        }

        // This throws even when value equals the stored id, because no comparison is made first.
        throw DocumentHelper.createRealmException(b.e, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$number() {
        b.e.d();
        return b.c.K(a_5.f);
    }

    @Override
    public void realmSet$number(String value) {
        if (b.b) {
            // When b.f is clear the value is dropped without any exception, so the caller sees
            // neither a failure nor a change.
            if (!b.f) {
                return;
            }

            final Row row = b.c;
            if (value == null) {
                // A null clears the column instead of storing an empty string; the same choice is
                // made on the row route with k.
                row.c().I(a_5.f, row.P());
            } else {
                row.c().J(a_5.f, row.P(), value);
            }
            return;
        }

        // On this route, as in every getter, b.e.d() runs before the row is touched.
        b.e.d();
        if (value == null) {
            b.c.k(a_5.f);
            return;
        }

        b.c.a(a_5.f, value);
    }

    @Override
    public String realmGet$title() {
        b.e.d();
        return b.c.K(a_5.g);
    }

    /**
     * Same two routes as realmSet$number, on column g; a null clears the column on both routes.
     */
    @Override
    public void realmSet$title(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }

            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.g, row.P());
            } else {
                row.c().J(a_5.g, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.g);
            return;
        }

        b.c.a(a_5.g, value);
    }

    @Override
    public String realmGet$status() {
        b.e.d();
        return b.c.K(a_5.h);
    }

    /**
     * Same two routes as realmSet$number, on column h.
     */
    @Override
    public void realmSet$status(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }

            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.h, row.P());
            } else {
                row.c().J(a_5.h, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.h);
            return;
        }

        b.c.a(a_5.h, value);
    }

    /**
     * Booleans are nullable here. The g() check on column i runs before z(), so when g() reports
     * the column, null is returned and z() is never called.
     */
    @Override
    public Boolean realmGet$shared() {
        b.e.d();
        if (b.c.g(a_5.i)) {
            return null;
        }
        return b.c.z(a_5.i);
    }

    @Override
    public void realmSet$shared(Boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }

            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.i, row.P());
            } else {
                row.c().D(a_5.i, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.i);
            return;
        }

        b.c.v(a_5.i, value);
    }

    /**
     * Same null check as realmGet$shared, on column j.
     */
    @Override
    public Boolean realmGet$readOnly() {
        b.e.d();
        if (b.c.g(a_5.j)) {
            return null;
        }
        return b.c.z(a_5.j);
    }

    /**
     * Same routes as realmSet$shared, on column j.
     */
    @Override
    public void realmSet$readOnly(Boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }

            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.j, row.P());
            } else {
                row.c().D(a_5.j, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.j);
            return;
        }

        b.c.v(a_5.j, value);
    }

    @Override
    public String realmGet$percentCompleted() {
        b.e.d();
        return b.c.K(a_5.k);
    }

    /**
     * Same two routes as realmSet$number, on column k; percentCompleted is held as a string, not a
     * number.
     */
    @Override
    public void realmSet$percentCompleted(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }

            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.k, row.P());
            } else {
                row.c().J(a_5.k, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.k);
            return;
        }

        b.c.a(a_5.k, value);
    }

    @Override
    public String realmGet$templateTitle() {
        b.e.d();
        return b.c.K(a_5.l);
    }

    /**
     * Same two routes as realmSet$number, on column l.
     */
    @Override
    public void realmSet$templateTitle(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }

            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.l, row.P());
            } else {
                row.c().J(a_5.l, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.l);
            return;
        }

        b.c.a(a_5.l, value);
    }

    /**
     * createdAt is a string column; nothing here parses or checks its format.
     */
    @Override
    public String realmGet$createdAt() {
        b.e.d();
        return b.c.K(a_5.m);
    }

    /**
     * Same two routes as realmSet$number, on column m.
     */
    @Override
    public void realmSet$createdAt(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }

            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.m, row.P());
            } else {
                row.c().J(a_5.m, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.m);
            return;
        }

        b.c.a(a_5.m, value);
    }

    @Override
    public String realmGet$updatedAt() {
        b.e.d();
        return b.c.K(a_5.n);
    }

    /**
     * Same two routes as realmSet$number, on column n.
     */
    @Override
    public void realmSet$updatedAt(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }

            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.n, row.P());
            } else {
                row.c().J(a_5.n, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.n);
            return;
        }

        b.c.a(a_5.n, value);
    }

    /**
     * Link getters return null when J() reports the column. Otherwise they ask the realm b.e for
     * an EvsariaCreatedBy at the row key that o() reads from this row, with an empty list as the
     * last argument. Nothing is cached in this class, so every call goes back to b.e.i.
     */
    @Override
    public EvsariaCreatedBy realmGet$createdBy() {
        b.e.d();
        if (b.c.J(a_5.o)) {
            return null;
        }
        return (EvsariaCreatedBy) b.e.i(EvsariaCreatedBy.class, b.c.o(a_5.o), Collections.<String>emptyList());
    }

    /**
     * With b.b set, the call returns at once if b.f is clear or if b.g contains "createdBy". An
     * unmanaged value is first replaced by the result of realm.z, because its row key is later
     * read through a cast to RealmObjectProxy. Null clears the link with row.F; otherwise
     * b.a(value) runs and the table links this row to the value's row key. With b.b clear, b.e.d()
     * runs and the same clear-or-link is done on the row through F or e.
     */
    @Override
    public void realmSet$createdBy(EvsariaCreatedBy value) {
        Realm realm = (Realm) b.e;
        if (b.b) {
            if (!b.f) {
                return;
            }

            if (b.g.contains("createdBy")) {
                return;
            }
            // Only this route converts an unmanaged target. The cast below needs the object
            // returned by realm.z to be a proxy.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }

            final Row row = b.c;
            if (value == null) {
                row.F(a_5.o);
                return;
            }
            b.a(value);
            row.c().G(a_5.o, row.P(),
                ((RealmObjectProxy) value).u().c.P());
            return;
        }

        // This route does no conversion, so value must already be a proxy, since its row key is
        // read through the cast below.
        b.e.d();
        if (value == null) {
            b.c.F(a_5.o);
            return;
        }
        b.a(value);
        b.c.e(a_5.o, ((RealmObjectProxy) value).u().c.P());
    }

    @Override
    public EvsariaUpdatedBy realmGet$updatedBy() {
        b.e.d();
        if (b.c.J(a_5.p)) {
            return null;
        }
        return (EvsariaUpdatedBy) b.e.i(EvsariaUpdatedBy.class, b.c.o(a_5.p), Collections.<String>emptyList());
    }

    /**
     * Same as realmSet$createdBy, on column p and with "updatedBy" as the name checked in b.g.
     */
    @Override
    public void realmSet$updatedBy(EvsariaUpdatedBy value) {
        Realm realm = (Realm) b.e;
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
                return;
            }
            b.a(value);
            row.c().G(a_5.p, row.P(),
                ((RealmObjectProxy) value).u().c.P());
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

    @Override
    public EvsariaOrganization realmGet$organization() {
        b.e.d();
        if (b.c.J(a_5.q)) {
            return null;
        }
        return (EvsariaOrganization) b.e.i(EvsariaOrganization.class, b.c.o(a_5.q), Collections.<String>emptyList());
    }

    /**
     * Same as realmSet$createdBy, on column q and with "organization" as the name checked in b.g.
     */
    @Override
    public void realmSet$organization(EvsariaOrganization value) {
        Realm realm = (Realm) b.e;
        if (b.b) {
            if (!b.f) {
                return;
            }

            if (b.g.contains("organization")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }

            final Row row = b.c;
            if (value == null) {
                row.F(a_5.q);
                return;
            }
            b.a(value);
            row.c().G(a_5.q, row.P(),
                ((RealmObjectProxy) value).u().c.P());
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

    @Override
    public EvsariaProject realmGet$project() {
        b.e.d();
        if (b.c.J(a_5.r)) {
            return null;
        }
        return (EvsariaProject) b.e.i(EvsariaProject.class, b.c.o(a_5.r), Collections.<String>emptyList());
    }

    /**
     * Same as realmSet$createdBy, on column r and with "project" as the name checked in b.g.
     */
    @Override
    public void realmSet$project(EvsariaProject value) {
        Realm realm = (Realm) b.e;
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
                return;
            }
            b.a(value);
            row.c().G(a_5.r, row.P(),
                ((RealmObjectProxy) value).u().c.P());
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

    @Override
    public Area realmGet$area() {
        b.e.d();
        if (b.c.J(a_5.s)) {
            return null;
        }
        return (Area) b.e.i(Area.class, b.c.o(a_5.s), Collections.<String>emptyList());
    }

    /**
     * Same shape as the other link setters, on column s with "area" as the name checked, except
     * that an unmanaged Area goes through realm.y rather than realm.z.
     */
    @Override
    public void realmSet$area(Area value) {
        Realm realm = (Realm) b.e;
        if (b.b) {
            if (!b.f) {
                return;
            }

            if (b.g.contains("area")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }

            final Row row = b.c;
            if (value == null) {
                row.F(a_5.s);
                return;
            }
            b.a(value);
            row.c().G(a_5.s, row.P(),
                ((RealmObjectProxy) value).u().c.P());
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.F(a_5.s);
            return;
        }
        b.a(value);
        b.c.e(a_5.s, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * The stored value is read as a long and narrowed to int, which keeps only the low 32 bits. A
     * stored 4294967301 (2^32 + 5) would read as 5. Every value this class writes starts as an
     * Integer, so those fit.
     */
    @Override
    public Integer realmGet$attachmentCount() {
        b.e.d();
        if (b.c.g(a_5.t)) {
            return null;
        }
        return (int) b.c.A(a_5.t);
    }

    /**
     * On the table the value goes through H, and on the row through f, both as value.intValue();
     * null clears the column as in the other setters.
     */
    @Override
    public void realmSet$attachmentCount(Integer value) {
        if (b.b) {
            if (!b.f) {
                return;
            }

            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.t, row.P());
            } else {
                row.c().H(a_5.t, row.P(), value.intValue());
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.t);
            return;
        }

        b.c.f(a_5.t, value.intValue());
    }

    /**
     * C() is read only after g() shows that the column holds a value; a null column yields null
     * rather than a Date.
     */
    @Override
    public Date realmGet$dueDate() {
        b.e.d();
        if (b.c.g(a_5.u)) {
            return null;
        }
        return b.c.C(a_5.u);
    }

    /**
     * E on the table and r on the row take the Date object itself. c0 and d0 instead pass
     * getTime(), so new Date(1500) is written as 1500.
     */
    @Override
    public void realmSet$dueDate(Date value) {
        if (b.b) {
            if (!b.f) {
                return;
            }

            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.u, row.P());
            } else {
                row.c().E(a_5.u, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.u);
            return;
        }

        b.c.r(a_5.u, value);
    }

    /**
     * The wrapper is built once over the OsList that q() returns for column v and kept in c. Later
     * calls skip q() and return that same RealmList, so every caller shares one instance.
     */
    @Override
    public RealmList<String> realmGet$permissions() {
        b.e.d();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            OsList osList = b.c.q(a_5.v, RealmFieldType.STRING_LIST);
            c = new RealmList<String>(b.e, osList, String.class);
            return c;
        }
    }

    /**
     * Replaces the stored list in place. The OsList is cleared with L() and refilled in the order
     * of value, with h() for a null element and l() for a string: ["a", null, "b"] gives l("a"),
     * h(), l("b"). A null value leaves the stored list empty rather than null. With b.b set, b.f
     * must be set and "permissions" must be absent from b.g; after that check both routes share
     * the same write.
     */
    @Override
    public void realmSet$permissions(RealmList<String> value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("permissions")) {
                return;
            }
        }

        b.e.d();
        OsList osList = b.c.q(a_5.v, RealmFieldType.STRING_LIST);
        // The clear happens before the null check, so passing null still removes every stored
        // element.
        osList.L();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.h();
            } else {
                osList.l(linkedObject);
            }
        }
    }

    /**
     * Same caching as realmGet$permissions, on column w and in field d.
     */
    @Override
    public RealmList<String> realmGet$sharedOrgs() {
        b.e.d();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            OsList osList = b.c.q(a_5.w, RealmFieldType.STRING_LIST);
            d = new RealmList<String>(b.e, osList, String.class);
            return d;
        }
    }

    /**
     * Same clear-and-refill as realmSet$permissions, on column w and with "sharedOrgs" as the name
     * checked in b.g.
     */
    @Override
    public void realmSet$sharedOrgs(RealmList<String> value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("sharedOrgs")) {
                return;
            }
        }

        b.e.d();
        OsList osList = b.c.q(a_5.w, RealmFieldType.STRING_LIST);
        osList.L();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.h();
            } else {
                osList.l(linkedObject);
            }
        }
    }

    /**
     * Builds fresh column info for EvsaRiaDetail from the given schema; each call returns a new
     * a_2 holding its own copy of the keys.
     */
    public static a_2 a0(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a managed EvsaRiaDetail for object. That is either object itself, a proxy already in
     * cache, a proxy over the row matched by id when update is set, or a proxy over a newly
     * created row. cache maps source objects to the proxies made for them and is filled before any
     * link is followed. A graph that refers back to object therefore reuses the same proxy instead
     * of recursing. flags goes to every OsObjectBuilder and every nested Z.
     */
    public static EvsaRiaDetail Z(Realm realm, a_2 columnInfo, EvsaRiaDetail object, boolean update, HashMap cache, Set flags) {
        // Frozen proxies, and proxies whose b.e is null, skip these checks and are copied like
        // plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                // A proxy whose realm's b differs from realm.b is rejected before anything is
                // written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy whose realm path c.c equals the target's is returned unchanged, with no
                // copy and no cache entry.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.m;
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // Each source object is copied at most once per cache; a hit returns the earlier result
        // before any lookup is made.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (EvsaRiaDetail) cachedRealmObject;
        }
        boolean canUpdate;
        ds realmObject;
        // Only with update set does Z look for an existing row. h() handles a null id and i() a
        // string id, and the code treats -1 as no match. For example, update true with id "A1"
        // absent sends the object down the create branch, while the nested calls there still
        // receive update true.
        if (update) {
            Table table = realm.W(EvsaRiaDetail.class);
            long pkColumnIndex = columnInfo.e;
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex != -1L) {
                try {
                    // The context holds the matched row while the proxy is constructed, which is
                    // where L() reads from. The finally block clears the context even if
                    // construction throws, so the row is not left behind for the next object.
                    realmObjectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ds();
                    cache.put(object, realmObject);
                } finally {
                    realmObjectContext.a();
                }
                // canUpdate is true only when a row matched; otherwise the same call creates a row
                // instead.
                canUpdate = update;
            } else {
                canUpdate = false;
                realmObject = null;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }

        EvsaRiaDetail result;
        // The update branch gives all 19 columns, links included, to one builder. result is the
        // proxy constructed above over the matched row, which is already in cache.
        if (canUpdate) {
            // Overwrite every field of the existing row
            Table table = realm.W(EvsaRiaDetail.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$id());
            builder.t(columnInfo.f, object.realmGet$number());
            builder.t(columnInfo.g, object.realmGet$title());
            builder.t(columnInfo.h, object.realmGet$status());
            builder.e(columnInfo.i, object.realmGet$shared());
            builder.e(columnInfo.j, object.realmGet$readOnly());
            builder.t(columnInfo.k, object.realmGet$percentCompleted());
            builder.t(columnInfo.l, object.realmGet$templateTitle());
            builder.t(columnInfo.m, object.realmGet$createdAt());
            builder.t(columnInfo.n, object.realmGet$updatedAt());
            EvsariaCreatedBy createdBy = object.realmGet$createdBy();
            // Each non-null link is taken from cache when its target was already copied in this
            // call tree. Otherwise the target class's Z copies it with update passed as true. A
            // null link is handed to builder.p with only the column key.
            RealmSchema schema = realm.n;
            if (createdBy == null) {
                builder.p(columnInfo.o);
            } else {
                EvsariaCreatedBy cacheCreatedBy = (EvsariaCreatedBy) cache.get(createdBy);
                if (cacheCreatedBy != null) {
                    builder.q(columnInfo.o, cacheCreatedBy);
                } else {
                    builder.q(columnInfo.o, js.Z(realm, (js.a_2) schema.e(EvsariaCreatedBy.class), createdBy, true, cache, flags));
                }
            }
            EvsariaUpdatedBy updatedBy = object.realmGet$updatedBy();
            if (updatedBy == null) {
                builder.p(columnInfo.p);
            } else {
                EvsariaUpdatedBy cacheUpdatedBy = (EvsariaUpdatedBy) cache.get(updatedBy);
                if (cacheUpdatedBy != null) {
                    builder.q(columnInfo.p, cacheUpdatedBy);
                } else {
                    builder.q(columnInfo.p, dt.Z(realm, (dt.a_2) schema.e(EvsariaUpdatedBy.class), updatedBy, true, cache, flags));
                }
            }
            EvsariaOrganization organization = object.realmGet$organization();
            if (organization == null) {
                builder.p(columnInfo.q);
            } else {
                EvsariaOrganization cacheOrganization = (EvsariaOrganization) cache.get(organization);
                if (cacheOrganization != null) {
                    builder.q(columnInfo.q, cacheOrganization);
                } else {
                    builder.q(columnInfo.q, vs.Z(realm, (vs.a_2) schema.e(EvsariaOrganization.class), organization, true, cache, flags));
                }
            }
            EvsariaProject project = object.realmGet$project();
            if (project == null) {
                builder.p(columnInfo.r);
            } else {
                EvsariaProject cacheProject = (EvsariaProject) cache.get(project);
                if (cacheProject != null) {
                    builder.q(columnInfo.r, cacheProject);
                } else {
                    builder.q(columnInfo.r, xs.Z(realm, (xs.a_2) schema.e(EvsariaProject.class), project, true, cache, flags));
                }
            }
            Area area = object.realmGet$area();
            if (area == null) {
                builder.p(columnInfo.s);
            } else {
                Area cacheArea = (Area) cache.get(area);
                if (cacheArea != null) {
                    builder.q(columnInfo.s, cacheArea);
                } else {
                    builder.q(columnInfo.s, pa_2.Z(realm, (pa_2.a_2) schema.e(Area.class), area, true, cache, flags));
                }
            }
            builder.j(columnInfo.t, object.realmGet$attachmentCount());
            builder.h(columnInfo.u, object.realmGet$dueDate());
            // Both lists are passed whole to builder.w; c0 and d0, by contrast, clear the stored
            // list with L() and append element by element.
            builder.w(columnInfo.v, object.realmGet$permissions());
            builder.w(columnInfo.w, object.realmGet$sharedOrgs());
            // y() is applied to the builder filled above. The value returned is realmObject, not
            // anything produced by y().
            builder.y();
            result = realmObject;
        } else {
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
            if (cachedObject != null) {
                result = (EvsaRiaDetail) cachedObject;
            } else {
                // The new row is built from the 14 non-link columns first; the five links are set
                // only after the proxy exists.
                Table table = realm.W(EvsaRiaDetail.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, object.realmGet$id());
                builder.t(columnInfo.f, object.realmGet$number());
                builder.t(columnInfo.g, object.realmGet$title());
                builder.t(columnInfo.h, object.realmGet$status());
                builder.e(columnInfo.i, object.realmGet$shared());
                builder.e(columnInfo.j, object.realmGet$readOnly());
                builder.t(columnInfo.k, object.realmGet$percentCompleted());
                builder.t(columnInfo.l, object.realmGet$templateTitle());
                builder.t(columnInfo.m, object.realmGet$createdAt());
                builder.t(columnInfo.n, object.realmGet$updatedAt());
                builder.j(columnInfo.t, object.realmGet$attachmentCount());
                builder.h(columnInfo.u, object.realmGet$dueDate());
                builder.w(columnInfo.v, object.realmGet$permissions());
                builder.w(columnInfo.w, object.realmGet$sharedOrgs());
                // x() returns the UncheckedRow of the created object, and the context set below
                // points at that row.
                UncheckedRow row = builder.x();
                final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                RealmSchema schema = realm.n;
                // Here the column info comes from realm.n, not from the columnInfo argument used
                // in the update branch.
                newObjectContext.b(realm, row, schema.e(EvsaRiaDetail.class), false, Collections.<String> emptyList());
                ds managedObject = new ds();
                newObjectContext.a();
                // The new proxy enters cache before any link is followed. A target that links back
                // to object then gets this proxy from cache instead of creating a second row.
                cache.put(object, managedObject);

                // Each link target is taken from cache or copied by its class's Z with the
                // caller's update flag, then stored through the new proxy's own setter.
                EvsariaCreatedBy createdBy = object.realmGet$createdBy();
                EvsariaCreatedBy createdByObj;
                if (createdBy == null) {
                    createdByObj = null;
                } else {
                    createdByObj = (EvsariaCreatedBy) cache.get(createdBy);
                    if (createdByObj == null) {
                        createdByObj = js.Z(realm, (js.a_2) schema.e(EvsariaCreatedBy.class), createdBy, update, cache, flags);
                    }
                }
                managedObject.realmSet$createdBy(createdByObj);

                EvsariaUpdatedBy updatedBy = object.realmGet$updatedBy();
                EvsariaUpdatedBy updatedByObj;
                if (updatedBy == null) {
                    updatedByObj = null;
                } else {
                    updatedByObj = (EvsariaUpdatedBy) cache.get(updatedBy);
                    if (updatedByObj == null) {
                        updatedByObj = dt.Z(realm, (dt.a_2) schema.e(EvsariaUpdatedBy.class), updatedBy, update, cache, flags);
                    }
                }
                managedObject.realmSet$updatedBy(updatedByObj);

                EvsariaOrganization organization = object.realmGet$organization();
                EvsariaOrganization organizationObj;
                if (organization == null) {
                    organizationObj = null;
                } else {
                    organizationObj = (EvsariaOrganization) cache.get(organization);
                    if (organizationObj == null) {
                        organizationObj = vs.Z(realm, (vs.a_2) schema.e(EvsariaOrganization.class), organization, update, cache, flags);
                    }
                }
                managedObject.realmSet$organization(organizationObj);

                EvsariaProject project = object.realmGet$project();
                EvsariaProject projectRealmObj;
                if (project == null) {
                    projectRealmObj = null;
                } else {
                    projectRealmObj = (EvsariaProject) cache.get(project);
                    if (projectRealmObj == null) {
                        projectRealmObj = xs.Z(realm, (xs.a_2) schema.e(EvsariaProject.class), project, update, cache, flags);
                    }
                }
                managedObject.realmSet$project(projectRealmObj);

                Area area = object.realmGet$area();
                Area areaRealmObj;
                if (area == null) {
                    areaRealmObj = null;
                } else {
                    areaRealmObj = (Area) cache.get(area);
                    if (areaRealmObj == null) {
                        areaRealmObj = pa_2.Z(realm, (pa_2.a_2) schema.e(Area.class), area, update, cache, flags);
                    }
                }
                // area is copied through pa_2.Z and set last; result is the new proxy with all
                // five links written.
                managedObject.realmSet$area(areaRealmObj);
                result = managedObject;
            }
        }
        return result;
    }

    /**
     * Writes object to storage and returns its row key without building any proxy. A non-frozen
     * proxy already in a realm with the same path just returns its own row key. Otherwise the row
     * is found by id, or created with that id when the find returns -1, and every other column is
     * overwritten, nulls included. cache maps objects to Long row keys and is shared with the
     * nested c0 calls made for links.
     */
    public static long c0(Realm realm, EvsaRiaDetail object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(EvsaRiaDetail.class);
        // table.a_5 is given to every static Table call below as the table to write.
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(EvsaRiaDetail.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        // A null id is looked up with nativeFindFirstNull, so the first row holding a null id is
        // the one reused.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // createRowWithPrimaryKey receives the id exactly as read, null included, and its
            // result replaces -1.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row key is cached before any link is written. A link chain that comes back to object
        // stops at this entry and links to this row instead of calling c0 again.
        cache.put(object, rowIndex);
        // Each scalar column is either set or explicitly nulled, so a field left null in object
        // clears what an existing row held. An object with title null, written over a row whose
        // title was "Plan", leaves that column null.
        String realmGet$number = object.realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Boolean realmGet$shared = object.realmGet$shared();
        if (realmGet$shared != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, realmGet$shared, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Boolean realmGet$readOnly = object.realmGet$readOnly();
        if (realmGet$readOnly != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, realmGet$readOnly, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$percentCompleted = object.realmGet$percentCompleted();
        if (realmGet$percentCompleted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$percentCompleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$templateTitle = object.realmGet$templateTitle();
        if (realmGet$templateTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$templateTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        // The target's row key is taken from cache as a Long, or produced by the target class's
        // c0, and then linked. A null field unlinks with nativeNullifyLink. The cast to Long
        // relies on cache holding row keys, which is what c0 and d0 store.
        EvsariaCreatedBy realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Long cacheEvsariaCreatedBy = (Long) cache.get(realmGet$createdBy);
            if (cacheEvsariaCreatedBy == null) {
                cacheEvsariaCreatedBy = js.c0(realm, realmGet$createdBy, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, cacheEvsariaCreatedBy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.o, rowIndex);
        }
        EvsariaUpdatedBy realmGet$updatedBy = object.realmGet$updatedBy();
        if (realmGet$updatedBy != null) {
            Long cacheEvsariaUpdatedBy = (Long) cache.get(realmGet$updatedBy);
            if (cacheEvsariaUpdatedBy == null) {
                cacheEvsariaUpdatedBy = dt.c0(realm, realmGet$updatedBy, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.p, rowIndex, cacheEvsariaUpdatedBy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.p, rowIndex);
        }
        EvsariaOrganization realmGet$organization = object.realmGet$organization();
        if (realmGet$organization != null) {
            Long cacheEvsariaOrganization = (Long) cache.get(realmGet$organization);
            if (cacheEvsariaOrganization == null) {
                cacheEvsariaOrganization = vs.c0(realm, realmGet$organization, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cacheEvsariaOrganization, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowIndex);
        }
        EvsariaProject realmGet$project = object.realmGet$project();
        if (realmGet$project != null) {
            Long cacheEvsariaProject = (Long) cache.get(realmGet$project);
            if (cacheEvsariaProject == null) {
                cacheEvsariaProject = xs.c0(realm, realmGet$project, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cacheEvsariaProject, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
        }
        Area realmGet$area = object.realmGet$area();
        if (realmGet$area != null) {
            Long cacheArea = (Long) cache.get(realmGet$area);
            if (cacheArea == null) {
                cacheArea = pa_2.c0(realm, realmGet$area, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cacheArea, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
        }
        // attachmentCount is widened with longValue(), so 7 becomes 7L; realmGet$attachmentCount
        // narrows it back to int.
        Number realmGet$attachmentCount = object.realmGet$attachmentCount();
        if (realmGet$attachmentCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, realmGet$attachmentCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        Date realmGet$dueDate = object.realmGet$dueDate();
        if (realmGet$dueDate != null) {
            // Dates are stored as getTime() milliseconds, so new Date(1500) writes 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.u, rowIndex, realmGet$dueDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        // Each list is reached through a fresh OsList over table.t(rowIndex), cleared with L() and
        // refilled in order, with h() for a null element. A null list in object leaves the stored
        // list empty.
        OsList permissionsOsList = new OsList(table.t(rowIndex), columnInfo.v);
        permissionsOsList.L();
        RealmList<String> permissionsList = object.realmGet$permissions();
        if (permissionsList != null) {
            for (String permissionsItem : permissionsList) {
                if (permissionsItem == null) {
                    permissionsOsList.h();
                } else {
                    permissionsOsList.l(permissionsItem);
                }
            }
        }
        OsList sharedOrgsOsList = new OsList(table.t(rowIndex), columnInfo.w);
        sharedOrgsOsList.L();
        RealmList<String> sharedOrgsList = object.realmGet$sharedOrgs();
        if (sharedOrgsList != null) {
            for (String sharedOrgsItem : sharedOrgsList) {
                if (sharedOrgsItem == null) {
                    sharedOrgsOsList.h();
                } else {
                    sharedOrgsOsList.l(sharedOrgsItem);
                }
            }
        }
        // The key returned is the one found or created above, matching what cache now holds for
        // object.
        return rowIndex;
    }

    /**
     * Applies the c0 write to each object from the iterator, sharing one Table, pointer and column
     * info across the loop and returning nothing. Objects already in cache are skipped entirely,
     * so a duplicate in the iterator is written only once. The entry added for each object lets
     * later objects and link targets reuse its row key.
     */
    public static void d0(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.W(EvsaRiaDetail.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(EvsaRiaDetail.class);
        long pkColumnIndex = columnInfo.e;
        EvsaRiaDetail object = null;
        while (iterator.hasNext()) {
            object = (EvsaRiaDetail) iterator.next();
            // containsKey is used rather than get, so an object is skipped whatever kind of value
            // an earlier call stored for it.
            if(!cache.containsKey(object)) {
                // A managed proxy whose realm has the same path only has its own row key recorded;
                // its columns are not rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                    continue;
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before links, as in c0, so a link back to an object from this batch finds
                // its row key.
                cache.put(object, rowIndex);
                // From here each column is written as in c0: set or nulled, links resolved through
                // cache or the target's c0.
                String realmGet$number = object.realmGet$number();
                if (realmGet$number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$number, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                Boolean realmGet$shared = object.realmGet$shared();
                if (realmGet$shared != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, realmGet$shared, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                Boolean realmGet$readOnly = object.realmGet$readOnly();
                if (realmGet$readOnly != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, realmGet$readOnly, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$percentCompleted = object.realmGet$percentCompleted();
                if (realmGet$percentCompleted != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$percentCompleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                String realmGet$templateTitle = object.realmGet$templateTitle();
                if (realmGet$templateTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$templateTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                String realmGet$createdAt = object.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$createdAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                String realmGet$updatedAt = object.realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$updatedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
                EvsariaCreatedBy realmGet$createdBy = object.realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Long cacheEvsariaCreatedBy = (Long) cache.get(realmGet$createdBy);
                    if (cacheEvsariaCreatedBy == null) {
                        cacheEvsariaCreatedBy = js.c0(realm, realmGet$createdBy, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, cacheEvsariaCreatedBy, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.o, rowIndex);
                }
                EvsariaUpdatedBy realmGet$updatedBy = object.realmGet$updatedBy();
                if (realmGet$updatedBy != null) {
                    Long cacheEvsariaUpdatedBy = (Long) cache.get(realmGet$updatedBy);
                    if (cacheEvsariaUpdatedBy == null) {
                        cacheEvsariaUpdatedBy = dt.c0(realm, realmGet$updatedBy, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.p, rowIndex, cacheEvsariaUpdatedBy, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.p, rowIndex);
                }
                EvsariaOrganization realmGet$organization = object.realmGet$organization();
                if (realmGet$organization != null) {
                    Long cacheEvsariaOrganization = (Long) cache.get(realmGet$organization);
                    if (cacheEvsariaOrganization == null) {
                        cacheEvsariaOrganization = vs.c0(realm, realmGet$organization, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cacheEvsariaOrganization, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowIndex);
                }
                EvsariaProject realmGet$project = object.realmGet$project();
                if (realmGet$project != null) {
                    Long cacheEvsariaProject = (Long) cache.get(realmGet$project);
                    if (cacheEvsariaProject == null) {
                        cacheEvsariaProject = xs.c0(realm, realmGet$project, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cacheEvsariaProject, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
                }
                Area realmGet$area = object.realmGet$area();
                if (realmGet$area != null) {
                    Long cacheArea = (Long) cache.get(realmGet$area);
                    if (cacheArea == null) {
                        cacheArea = pa_2.c0(realm, realmGet$area, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cacheArea, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
                }
                Number realmGet$attachmentCount = object.realmGet$attachmentCount();
                if (realmGet$attachmentCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, realmGet$attachmentCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
                }
                Date realmGet$dueDate = object.realmGet$dueDate();
                if (realmGet$dueDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.u, rowIndex, realmGet$dueDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
                }
                // Each object gets fresh OsList instances for both lists; a null list leaves the
                // cleared list empty.
                OsList permissionsOsList = new OsList(table.t(rowIndex), columnInfo.v);
                permissionsOsList.L();
                RealmList<String> permissionsList = object.realmGet$permissions();
                if (permissionsList != null) {
                    for (String permissionsItem : permissionsList) {
                        if (permissionsItem == null) {
                            permissionsOsList.h();
                        } else {
                            permissionsOsList.l(permissionsItem);
                        }
                    }
                }
                OsList sharedOrgsOsList = new OsList(table.t(rowIndex), columnInfo.w);
                sharedOrgsOsList.L();
                RealmList<String> sharedOrgsList = object.realmGet$sharedOrgs();
                if (sharedOrgsList != null) {
                    for (String sharedOrgsItem : sharedOrgsList) {
                        if (sharedOrgsItem == null) {
                            sharedOrgsOsList.h();
                        } else {
                            sharedOrgsOsList.l(sharedOrgsItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a plain, unmanaged EvsaRiaDetail with the same values as realmObject. cache maps each
     * managed object to a CacheData wrapping its copy, so an object met twice in a graph gives one
     * copy. A copy is registered before its links are followed, which stops cycles. Links are
     * copied through the target classes' b0, with 1 as the second argument.
     */
    public static EvsaRiaDetail b0(EvsaRiaDetail realmObject, HashMap cache) {
        // A null input returns null and adds no cache entry.
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        EvsaRiaDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EvsaRiaDetail();
            // The entry is stored with 0 before any field is copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // An entry whose a is 0 or less is returned as it stands. A larger a means the cached
            // copy is reused but refilled, and a is reset to 0 first.
            if (cachedObject.a <= 0) {
                return (EvsaRiaDetail) cachedObject.b;
            }
            unmanagedObject = (EvsaRiaDetail) cachedObject.b;
            cachedObject.a = 0;
        }
        // This cast requires realmObject to be a RealmObjectProxy; a plain instance throws
        // ClassCastException here, before any field is copied.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // Deep copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // Deep copy of number
        unmanagedObject.realmSet$number(realmObject.realmGet$number());
        // Deep copy of title
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        // Deep copy of status
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        // Deep copy of shared
        unmanagedObject.realmSet$shared(realmObject.realmGet$shared());
        // Deep copy of readOnly
        unmanagedObject.realmSet$readOnly(realmObject.realmGet$readOnly());
        // Deep copy of percentCompleted
        unmanagedObject.realmSet$percentCompleted(realmObject.realmGet$percentCompleted());
        // Deep copy of templateTitle
        unmanagedObject.realmSet$templateTitle(realmObject.realmGet$templateTitle());
        // Deep copy of createdAt
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        // Deep copy of updatedAt
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        // Deep copy of createdBy
        unmanagedObject.realmSet$createdBy(js.b0(realmObject.realmGet$createdBy(), 1, cache));
        // Deep copy of updatedBy
        unmanagedObject.realmSet$updatedBy(dt.b0(realmObject.realmGet$updatedBy(), 1, cache));
        // Deep copy of organization
        unmanagedObject.realmSet$organization(vs.b0(realmObject.realmGet$organization(), 1, cache));
        // Deep copy of project
        unmanagedObject.realmSet$project(xs.b0(realmObject.realmGet$project(), 1, cache));
        // Deep copy of area
        unmanagedObject.realmSet$area(pa_2.b0(realmObject.realmGet$area(), 1, cache));
        // Deep copy of attachmentCount
        unmanagedObject.realmSet$attachmentCount(realmObject.realmGet$attachmentCount());
        // Deep copy of dueDate
        unmanagedObject.realmSet$dueDate(realmObject.realmGet$dueDate());
        // Deep copy of permissions
        unmanagedObject.realmSet$permissions(new RealmList<String>());
        // The copy gets its own new RealmList filled by addAll. Later edits to the copy's list
        // therefore act on that new list, not on the stored one.
        unmanagedObject.realmGet$permissions().addAll(realmObject.realmGet$permissions());
        // Deep copy of sharedOrgs
        unmanagedObject.realmSet$sharedOrgs(new RealmList<String>());
        // sharedOrgs is copied the same way, into a new RealmList filled by addAll.
        unmanagedObject.realmGet$sharedOrgs().addAll(realmObject.realmGet$sharedOrgs());
        return unmanagedObject;
    }

    /**
     * Gives a one-line summary such as EvsaRiaDetail = proxy[{id:A1},{number:null},...]. Links
     * show only their class name or null, and lists only their size, for example
     * RealmList<String>[3].
     */
    @Override
    public String toString() {
        // An invalid object prints "Invalid object", and no getter is called for it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EvsaRiaDetail = proxy[");
        stringBuilder.append("{id:");
        // Each getter runs twice per property, once for the null test and once for the value, so
        // each column is read twice.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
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
        stringBuilder.append("{shared:");
        stringBuilder.append(realmGet$shared() != null ? realmGet$shared() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{readOnly:");
        stringBuilder.append(realmGet$readOnly() != null ? realmGet$readOnly() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{percentCompleted:");
        stringBuilder.append(realmGet$percentCompleted() != null ? realmGet$percentCompleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{templateTitle:");
        stringBuilder.append(realmGet$templateTitle() != null ? realmGet$templateTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        // The linked object itself is not printed, so none of its fields are read.
        stringBuilder.append(realmGet$createdBy() != null ? "EvsariaCreatedBy" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedBy:");
        stringBuilder.append(realmGet$updatedBy() != null ? "EvsariaUpdatedBy" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organization:");
        stringBuilder.append(realmGet$organization() != null ? "EvsariaOrganization" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{project:");
        stringBuilder.append(realmGet$project() != null ? "EvsariaProject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{area:");
        stringBuilder.append(realmGet$area() != null ? "Area" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentCount:");
        stringBuilder.append(realmGet$attachmentCount() != null ? realmGet$attachmentCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dueDate:");
        stringBuilder.append(realmGet$dueDate() != null ? realmGet$dueDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{permissions:");
        // The size is read through realmGet$permissions, so the first call to toString also
        // creates and caches the list wrapper in c.
        stringBuilder.append("RealmList<String>[").append(realmGet$permissions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sharedOrgs:");
        stringBuilder.append("RealmList<String>[").append(realmGet$sharedOrgs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes b. Z, c0, d0 and the link setters reach another object's realm and row key through
     * this method.
     */
    @Override
    public ProxyState<?> u() {
        return b;
    }

    /**
     * Combines the realm path, the table name and the row key, each of which equals also compares,
     * so equal proxies hash alike. Field values play no part, so the hash stays the same when the
     * row's data changes.
     */
    @Override
    public int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row key is folded to int by XORing its two halves. 5 gives 5, while 4294967299 (2^32
        // + 3) gives 3 ^ 1 = 2 before being added to 31 times the running result, which starts at
        // 17.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they sit in realms with the same path, the same p() value
     * and the same version ID, in tables with the same name and at the same row key. Field values
     * are never compared, so two rows holding identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so a plain EvsaRiaDetail never equals a proxy, even when
        // it holds the same values.
        if (o == null || getClass() != o.getClass()) return false;

        ds aEvsaRiaDetail = (ds)o;

        String path = b.e.c.c;
        String otherPath = aEvsaRiaDetail.b.e.c.c;
        // The paths are compared null-safely: two null paths count as equal, and a null path
        // against a non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (b.e.p() != aEvsaRiaDetail.b.e.p()) {
            return false;
        }
        // Two proxies over the same row are not equal when their realms report different version
        // IDs.
        if (!b.e.e.getVersionID().equals(aEvsaRiaDetail.b.e.e.getVersionID())) {
            return false;
        }

        String tableName = b.c.c().r();
        String otherTableName = aEvsaRiaDetail.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Only after path, p(), version and table name all match does the row key decide the
        // result.
        if (b.c.P() != aEvsaRiaDetail.b.c.P()) return false;

        return true;
    }
}
