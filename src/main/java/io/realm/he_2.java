/*
 * Binds the Item model to a Realm table. A static block registers 31 fields, the nested a_2 holds
 * one column key per field, and each proxy reads and writes its row through the ProxyState in b
 * and the keys in a_5, both filled by L() from the thread-local context. Z copies an unmanaged
 * Item into a realm through OsObjectBuilder, b0 makes a detached copy with a depth limit, and c0
 * and d0 write one or many items straight to the table. All four recurse into linked objects and
 * share a cache, so each source object is handled once and link cycles end.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DailyReportsRange;
import com.oracle.aconex.data.inspection.model.Item;
import com.oracle.aconex.data.inspection.model.LineItemIssues;
import com.oracle.aconex.data.inspection.model.NoteForStartChecklist;
import com.oracle.aconex.data.inspection.model.Response;
import com.oracle.aconex.data.inspection.model.attachment.LorleTia;
import com.oracle.aconex.data.issues.issuesmodel.Issue;

import account.model.User2;
import builders.BuilderSupport;
import lists.ListSupport;
import support.ProxySupport;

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
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class he_2 extends Item
        implements RealmObjectProxy {

    /**
     * Static and final, so it is built once when the class loads and the same instance serves
     * every proxy and every realm; per-realm column keys live in a_2 instead.
     */
    public static final OsObjectSchemaInfo f;

    static {
        // The 31 here equals the number of entries registered below, the count passed to super in
        // a_2 and the number of keys a_2 stores. Adding or removing a field means changing all
        // three together with the accessors and the four static helpers.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(31, "Item");
        // id is the only entry whose third argument is true. Z, c0 and d0 search this column to
        // match an incoming object to an existing row, and realmSet$id never writes it.
        builder.b("id", RealmFieldType.STRING, true, false, false);
        builder.b("description", RealmFieldType.STRING, false, false, false);
        builder.b("type", RealmFieldType.STRING, false, false, false);
        builder.b("comment", RealmFieldType.STRING, false, false, false);
        // The third argument of each link entry names the target table. respondedBy targets
        // FiledMetaDataUser although its accessors use User2, and toString prints that same string
        // when the link is set.
        builder.a("respondedBy", RealmFieldType.OBJECT, "FiledMetaDataUser");
        builder.a("issue", RealmFieldType.OBJECT, "Issue");
        builder.a("lineItemIssues", RealmFieldType.OBJECT, "LineItemIssues");
        builder.b("itemNumber", RealmFieldType.STRING, false, false, false);
        // responseOptions and permissions are string lists, reached through OsList with
        // RealmFieldType.STRING_LIST in their accessors and in c0 and d0; their setters pass
        // elements one at a time rather than storing the list object.
        builder.c("responseOptions", RealmFieldType.STRING_LIST);
        builder.b("responseValue", RealmFieldType.STRING, false, false, false);
        builder.b("photoUrl", RealmFieldType.STRING, false, false, false);
        builder.b("respondedAt", RealmFieldType.DATE, false, false, false);
        builder.b("mandatory", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("response", RealmFieldType.OBJECT, "Response");
        // attachments is the only LIST entry; its elements are LorleTia rows, so copying an Item
        // also copies each attachment through nf_2 in Z, b0, c0 and d0.
        builder.a("attachments", RealmFieldType.LIST, "LorleTia");
        builder.b("groupId", RealmFieldType.STRING, false, false, false);
        builder.b("photoSyncStatus", RealmFieldType.INTEGER, false, false, false);
        builder.a("note", RealmFieldType.OBJECT, "NoteForStartChecklist");
        builder.b("lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.b("lastModifiedByOrg", RealmFieldType.STRING, false, false, false);
        builder.b("canEdit", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("idWithTemplate", RealmFieldType.STRING, false, false, false);
        builder.a("range", RealmFieldType.OBJECT, "DailyReportsRange");
        builder.b("itemCode", RealmFieldType.STRING, false, false, false);
        builder.b("dataType", RealmFieldType.STRING, false, false, false);
        builder.c("permissions", RealmFieldType.STRING_LIST);
        builder.b("totalHpCount", RealmFieldType.INTEGER, false, false, false);
        // holdPoint is the only entry whose last argument is true. It is also the only field read
        // as a primitive boolean with no null check and written with no null branch in every
        // accessor and helper here.
        builder.b("holdPoint", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("holdPointLevel", RealmFieldType.INTEGER, false, false, false);
        builder.b("locked", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("hpChangeComment", RealmFieldType.STRING, false, false, false);
        // Built after all 31 entries are added; adding an entry after this call would not reach f.
        f = builder.d();
    }

    public static final class a_2 extends ColumnInfo {

        /**
         * e is the id key; Z, c0 and d0 pass it to every search for an existing row, and
         * realmGet$id reads through it.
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
        public long D;
        public long E;
        public long F;
        public long G;
        public long H;
        public long I;

        /**
         * Looks up the Item entry in schemaInfo and stores one key per field. Each call passes the
         * field name twice, in the same order the static block registers them, and the result
         * lands in the matching letter field.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(31, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Item");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("description", "description", objectSchemaInfo);
            this.g = addColumnDetails("type", "type", objectSchemaInfo);
            this.h = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.i = addColumnDetails("respondedBy", "respondedBy", objectSchemaInfo);
            this.j = addColumnDetails("issue", "issue", objectSchemaInfo);
            this.k = addColumnDetails("lineItemIssues", "lineItemIssues", objectSchemaInfo);
            this.l = addColumnDetails("itemNumber", "itemNumber", objectSchemaInfo);
            this.m = addColumnDetails("responseOptions", "responseOptions", objectSchemaInfo);
            this.n = addColumnDetails("responseValue", "responseValue", objectSchemaInfo);
            this.o = addColumnDetails("photoUrl", "photoUrl", objectSchemaInfo);
            this.p = addColumnDetails("respondedAt", "respondedAt", objectSchemaInfo);
            this.q = addColumnDetails("mandatory", "mandatory", objectSchemaInfo);
            this.r = addColumnDetails("response", "response", objectSchemaInfo);
            this.s = addColumnDetails("attachments", "attachments", objectSchemaInfo);
            this.t = addColumnDetails("groupId", "groupId", objectSchemaInfo);
            this.u = addColumnDetails("photoSyncStatus", "photoSyncStatus", objectSchemaInfo);
            this.v = addColumnDetails("note", "note", objectSchemaInfo);
            this.w = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.x = addColumnDetails("lastModifiedByOrg", "lastModifiedByOrg", objectSchemaInfo);
            this.y = addColumnDetails("canEdit", "canEdit", objectSchemaInfo);
            this.z = addColumnDetails("idWithTemplate", "idWithTemplate", objectSchemaInfo);
            this.A = addColumnDetails("range", "range", objectSchemaInfo);
            this.B = addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
            this.C = addColumnDetails("dataType", "dataType", objectSchemaInfo);
            this.D = addColumnDetails("permissions", "permissions", objectSchemaInfo);
            this.E = addColumnDetails("totalHpCount", "totalHpCount", objectSchemaInfo);
            this.F = addColumnDetails("holdPoint", "holdPoint", objectSchemaInfo);
            this.G = addColumnDetails("holdPointLevel", "holdPointLevel", objectSchemaInfo);
            this.H = addColumnDetails("locked", "locked", objectSchemaInfo);
            this.I = addColumnDetails("hpChangeComment", "hpChangeComment", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final he_2.a_2 src = (he_2.a_2) rawSrc;
            final he_2.a_2 dst = (he_2.a_2) rawDst;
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
            dst.D = src.D;
            dst.E = src.E;
            dst.F = src.F;
            dst.G = src.G;
            dst.H = src.H;
            dst.I = src.I;
        }
    }

    /**
     * Column keys this proxy uses, taken from the context's c field in L(); every accessor indexes
     * the row through it, so it must be set before the first read or write.
     */
    public he_2.a_2 a_5;
    /**
     * ProxyState for this object. L() stores the context's a in b.e, used as a BaseRealm, its b in
     * b.c, used as a Row, and its d and e in b.f and b.g. Setters branch on b.b and b.f, and the
     * link and list setters search b.g for the field name.
     */
    public ProxyState<Item> b;
    /**
     * Cached wrapper for responseOptions; c, d and e stay null until their getters first run, and
     * each getter then keeps returning the same object.
     */
    public RealmList<String> c;
    /**
     * Cached wrapper for attachments, built on demand by realmGet$attachments from the OsList that
     * B(a_5.s) returns.
     */
    public RealmList<LorleTia> d;
    /**
     * Cached wrapper for permissions, built on demand like c but over column a_5.D.
     */
    public RealmList<String> e;

    public he_2() {
        b.c();
    }

    @Override
    public final void L() {
        if (this.b != null) {
            return;
        }
        // ThreadLocal.get returns the value stored by the calling thread, so the context must have
        // been stored on this same thread before the call.
        final BaseRealm.RealmObjectContext realmThreadLocal = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The context's c is cast to he_2.a_2, so it must carry column keys built for Item; keys
        // from another model's a_2 fail the cast here.
        this.a_5 = (he_2.a_2) realmThreadLocal.c;
        // b is assigned before its fields are copied in, and the null check above tests only b, so
        // a second call never replaces a_5 either.
        this.b = new ProxyState<Item>(this);
        // Every accessor calls b.e.d() and the link getters call b.e.i, so a context whose a is
        // null makes each of them throw NullPointerException.
        b.e = realmThreadLocal.a;
        b.c = realmThreadLocal.b;
        b.f = realmThreadLocal.d;
        b.g = realmThreadLocal.e;
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$id() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.e);
    }

    @Override
    public final void realmSet$id(String value) {
        if (!b.b) {
            // Primary Key
            throw ProxySupport.createException(b.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$description() {
        // No g check is needed before K, unlike the Boolean, Integer and Date getters, because the
        // result stays a reference type and is never unboxed.
        b.e.d();
        return (java.lang.String) b.c.K(a_5.f);
    }

    @Override
    public final void realmSet$description(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.f, row.P());
                return;
            }
            row.c().J(a_5.f, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.f);
            return;
        }
        b.c.a(a_5.f, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$type() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.g);
    }

    @Override
    public final void realmSet$type(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.g, row.P());
                return;
            }
            row.c().J(a_5.g, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.g);
            return;
        }
        b.c.a(a_5.g, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$comment() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.h);
    }

    @Override
    public final void realmSet$comment(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.h, row.P());
                return;
            }
            row.c().J(a_5.h, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.h);
            return;
        }
        b.c.a(a_5.h, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final User2 realmGet$respondedBy() {
        // When J(a_5.i) is true the getter returns null without calling b.e.i; otherwise b.e.i is
        // asked for a User2 at the key that o(a_5.i) returns, with an empty list as the last
        // argument.
        b.e.d();
        if (b.c.J(a_5.i)) {
            return null;
        }
        return b.e.i(User2.class, b.c.o(a_5.i), Collections.<String> emptyList());
    }

    @Override
    public final void realmSet$respondedBy(User2 value) {
        // The cast to Realm runs on both paths, so this setter needs b.e to be a Realm even when
        // b.b is clear and the local goes unused.
        Realm realm = (Realm) b.e;
        if (b.b) {
            if (!b.f) {
                return;
            }
            // A field named in b.g is left untouched whatever the value; the same check guards
            // every link and list setter here, but none of the scalar ones.
            if (b.g.contains("respondedBy")) {
                return;
            }
            // Only the returned object is used afterwards, since the next steps cast it to
            // RealmObjectProxy and read its row key through u().c.P().
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }

            final Row row = b.c;
            if (value == null) {
                // A null value goes to F on the row itself, not through the table's c() as the
                // scalar setters do on this path.
                row.F(a_5.i);
                return;
            }
            // b.a(value) runs before the link is written on both paths, and the linked row key
            // comes from the value's own ProxyState via u().c.P().
            b.a(value);
            row.c().G(a_5.i, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        // On this path value is not checked with isManaged and is cast straight to
        // RealmObjectProxy, so a value that is not a RealmObjectProxy throws ClassCastException.
        b.e.d();
        if (value == null) {
            b.c.F(a_5.i);
            return;
        }
        b.a(value);
        b.c.e(a_5.i, ((RealmObjectProxy) value).u().c.P());
    }

    @SuppressWarnings("cast")
    @Override
    public final Issue realmGet$issue() {
        b.e.d();
        // Same pattern as realmGet$respondedBy, on column a_5.j with Issue.class passed to b.e.i.
        if (b.c.J(a_5.j)) {
            return null;
        }
        return b.e.i(Issue.class, b.c.o(a_5.j), Collections.<String> emptyList());
    }

    @Override
    public final void realmSet$issue(Issue value) {
        Realm realm = (Realm) b.e;
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("issue")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // The result of realm.z replaces value, so the row key linked below is that of the
                // returned object, not of the argument.
                value = realm.z(value);
            }

            final Row row = b.c;
            if (value == null) {
                row.F(a_5.j);
                return;
            }
            b.a(value);
            row.c().G(a_5.j, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.F(a_5.j);
            return;
        }
        b.a(value);
        b.c.e(a_5.j, ((RealmObjectProxy) value).u().c.P());
    }

    @SuppressWarnings("cast")
    @Override
    public final LineItemIssues realmGet$lineItemIssues() {
        b.e.d();
        // Link read on a_5.k; null when J(a_5.k) is true, otherwise a LineItemIssues from b.e.i.
        if (b.c.J(a_5.k)) {
            return null;
        }
        return b.e.i(LineItemIssues.class, b.c.o(a_5.k), Collections.<String> emptyList());
    }

    @Override
    public final void realmSet$lineItemIssues(LineItemIssues value) {
        Realm realm = (Realm) b.e;
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("lineItemIssues")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }

            final Row row = b.c;
            if (value == null) {
                row.F(a_5.k);
                return;
            }
            b.a(value);
            row.c().G(a_5.k, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.F(a_5.k);
            return;
        }
        b.a(value);
        b.c.e(a_5.k, ((RealmObjectProxy) value).u().c.P());
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$itemNumber() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.l);
    }

    @Override
    public final void realmSet$itemNumber(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.l, row.P());
                return;
            }
            row.c().J(a_5.l, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.l);
            return;
        }
        b.c.a(a_5.l, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final RealmList<String> realmGet$responseOptions() {
        // The first call takes the OsList for a_5.m, requesting RealmFieldType.STRING_LIST, wraps
        // it in a RealmList bound to b.e and keeps it in c; later calls return that same wrapper
        // without asking the row again, so changes made through it are seen by every caller.
        b.e.d();
        if (c != null) {
            return c;
        } else {
            OsList osList = b.c.q(a_5.m, RealmFieldType.STRING_LIST);
            c = new RealmList<String>(b.e, osList, String.class);
            return c;
        }
    }

    @Override
    public final void realmSet$responseOptions(RealmList<String> value) {
        // Unlike the scalar setters, the b.b path writes nothing inside this block; after the b.f
        // and b.g checks it falls through to the shared code below.
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("responseOptions")) {
                return;
            }
        }

        b.e.d();
        OsList osList = b.c.q(a_5.m, RealmFieldType.STRING_LIST);
        osList.L();
        // L() is called before the null check, so a null value still reaches the stored list
        // through that call.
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

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$responseValue() {
        b.e.d();
        // Plain string read of a_5.n; the value reaches storage through realmSet$responseValue,
        // the builder in Z, or nativeSetString in c0 and d0.
        return (java.lang.String) b.c.K(a_5.n);
    }

    @Override
    public final void realmSet$responseValue(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.n, row.P());
                return;
            }
            row.c().J(a_5.n, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.n);
            return;
        }
        b.c.a(a_5.n, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$photoUrl() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.o);
    }

    @Override
    public final void realmSet$photoUrl(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.o, row.P());
                return;
            }
            row.c().J(a_5.o, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.o);
            return;
        }
        b.c.a(a_5.o, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final Date realmGet$respondedAt() {
        // g(a_5.p) decides the null case before C is called; when it is true the Date is never
        // read.
        b.e.d();
        if (b.c.g(a_5.p)) {
            return null;
        }
        return b.c.C(a_5.p);
    }

    @Override
    public final void realmSet$respondedAt(Date value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.p, row.P());
                return;
            }
            row.c().E(a_5.p, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.p);
            return;
        }
        b.c.r(a_5.p, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final Boolean realmGet$mandatory() {
        // The g check must come before z: the result of z is cast to primitive boolean, which
        // cannot hold null, so a null Boolean can only come from this early return.
        b.e.d();
        if (b.c.g(a_5.q)) {
            return null;
        }
        return (boolean) b.c.z(a_5.q);
    }

    @Override
    public final void realmSet$mandatory(Boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.q, row.P());
                return;
            }
            row.c().D(a_5.q, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.q);
            return;
        }
        b.c.v(a_5.q, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final Response realmGet$response() {
        // Link read on a_5.r; null when J reports it, otherwise b.e.i is asked for a Response at
        // the key from o(a_5.r).
        b.e.d();
        if (b.c.J(a_5.r)) {
            return null;
        }
        return b.e.i(Response.class, b.c.o(a_5.r), Collections.<String> emptyList());
    }

    @Override
    public final void realmSet$response(Response value) {
        Realm realm = (Realm) b.e;
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("response")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }

            final Row row = b.c;
            if (value == null) {
                row.F(a_5.r);
                return;
            }
            b.a(value);
            row.c().G(a_5.r, row.P(), ((RealmObjectProxy) value).u().c.P());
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

    @SuppressWarnings("cast")
    @Override
    public final RealmList<LorleTia> realmGet$attachments() {
        // The first call wraps the OsList from B(a_5.s) in a RealmList of LorleTia bound to b.e
        // and keeps it in d; unlike the string lists, B takes no RealmFieldType argument. Later
        // calls return the same d.
        b.e.d();
        if (d != null) {
            return d;
        } else {
            OsList osList = b.c.B(a_5.s);
            d = new RealmList<LorleTia>(b.e, osList, LorleTia.class);
            return d;
        }
    }

    @Override
    public final void realmSet$attachments(RealmList<LorleTia> value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("attachments")) {
                return;
            }
            // A value whose c() is true is used as it is; otherwise the copy keeps the original
            // order and any null elements, and only non-null elements isManaged rejects are
            // swapped.
            if (value != null && !value.c()) {
                Realm realm = (Realm) b.e;
                RealmList<LorleTia> managedList = new RealmList<LorleTia>();
                for (LorleTia linkedObject : value) {
                    if (linkedObject != null && !RealmObject.isManaged(linkedObject)) {
                        linkedObject = realm.z(linkedObject);
                    }
                    managedList.add(linkedObject);
                }
                value = managedList;
            }
        }

        b.e.d();
        OsList osList = b.c.B(a_5.s);
        // Sizes pick the branch: 3 elements against a stored list whose Z() is 3 take the first
        // loop, while 2 against 3, or 0 against 3, take the second. 0 against 0 takes the first
        // loop and makes no calls; a null value always takes the second, returning right after
        // L().
        if (value != null && value.size() == osList.Z()) {
            // Same length: elements are replaced in place
            int objectCount = value.size();
            LorleTia linkedObject;
            // The for loop's update clause is the helper call. It runs after each body, so it
            // receives the row of the element just fetched, the list and the index twice, and its
            // return value becomes the next index; b.a is called on each element before the helper
            // sees it.
            for (int i = 0; i < objectCount; i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList,
                    i, i, 1)) {
                linkedObject = value.get(i);
                b.a(linkedObject);
            }
        } else {
            // L() comes before the null check, so a null value still leads to L() being called on
            // the stored list.
            osList.L();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            LorleTia linkedObject;
            // Same loop shape with ListSupport.addRowAndAdvance, which receives each element's
            // row, the list and the index; its return value becomes the next index.
            for (int i = 0; i < objectCount; i = ListSupport.addRowAndAdvance(((RealmObjectProxy) linkedObject).u().c,
                    osList, i, 1)) {
                linkedObject = value.get(i);
                b.a(linkedObject);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$groupId() {
        b.e.d();
        // Plain string read of a_5.t, with no g check since the value is not unboxed.
        return (java.lang.String) b.c.K(a_5.t);
    }

    @Override
    public final void realmSet$groupId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.t, row.P());
                return;
            }
            row.c().J(a_5.t, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.t);
            return;
        }
        b.c.a(a_5.t, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final Integer realmGet$photoSyncStatus() {
        // g comes before A for the same reason as in realmGet$mandatory: the result of A is cast
        // to primitive int, so null must be decided first.
        b.e.d();
        if (b.c.g(a_5.u)) {
            return null;
        }
        return (int) b.c.A(a_5.u);
    }

    @Override
    public final void realmSet$photoSyncStatus(Integer value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.u, row.P());
                return;
            }
            row.c().H(a_5.u, row.P(), value.intValue());
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.u);
            return;
        }
        b.c.f(a_5.u, value.intValue());
    }

    @SuppressWarnings("cast")
    @Override
    public final NoteForStartChecklist realmGet$note() {
        // Link read on a_5.v, resolved with NoteForStartChecklist.class through b.e.i unless
        // J(a_5.v) is true.
        b.e.d();
        if (b.c.J(a_5.v)) {
            return null;
        }
        return b.e.i(NoteForStartChecklist.class, b.c.o(a_5.v), Collections.<String> emptyList());
    }

    @Override
    public final void realmSet$note(NoteForStartChecklist value) {
        Realm realm = (Realm) b.e;
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("note")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }

            final Row row = b.c;
            if (value == null) {
                row.F(a_5.v);
                return;
            }
            b.a(value);
            row.c().G(a_5.v, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.F(a_5.v);
            return;
        }
        b.a(value);
        b.c.e(a_5.v, ((RealmObjectProxy) value).u().c.P());
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$lastModifiedBy() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.w);
    }

    @Override
    public final void realmSet$lastModifiedBy(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.w, row.P());
                return;
            }
            row.c().J(a_5.w, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.w);
            return;
        }
        b.c.a(a_5.w, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$lastModifiedByOrg() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.x);
    }

    @Override
    public final void realmSet$lastModifiedByOrg(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.x, row.P());
                return;
            }
            row.c().J(a_5.x, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.x);
            return;
        }
        b.c.a(a_5.x, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final Boolean realmGet$canEdit() {
        // Null-first read as in realmGet$mandatory: g(a_5.y) is tested before z so the Boolean can
        // be null.
        b.e.d();
        if (b.c.g(a_5.y)) {
            return null;
        }
        return (boolean) b.c.z(a_5.y);
    }

    @Override
    public final void realmSet$canEdit(Boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.y, row.P());
                return;
            }
            row.c().D(a_5.y, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.y);
            return;
        }
        b.c.v(a_5.y, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$idWithTemplate() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.z);
    }

    @Override
    public final void realmSet$idWithTemplate(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.z, row.P());
                return;
            }
            row.c().J(a_5.z, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.z);
            return;
        }
        b.c.a(a_5.z, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final DailyReportsRange realmGet$range() {
        // Link read on a_5.A, returning a DailyReportsRange from b.e.i unless J(a_5.A) is true.
        b.e.d();
        if (b.c.J(a_5.A)) {
            return null;
        }
        return b.e.i(DailyReportsRange.class, b.c.o(a_5.A), Collections.<String> emptyList());
    }

    @Override
    public final void realmSet$range(DailyReportsRange value) {
        Realm realm = (Realm) b.e;
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("range")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }

            final Row row = b.c;
            if (value == null) {
                row.F(a_5.A);
                return;
            }
            b.a(value);
            row.c().G(a_5.A, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.F(a_5.A);
            return;
        }
        b.a(value);
        b.c.e(a_5.A, ((RealmObjectProxy) value).u().c.P());
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$itemCode() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.B);
    }

    @Override
    public final void realmSet$itemCode(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.B, row.P());
                return;
            }
            row.c().J(a_5.B, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.B);
            return;
        }
        b.c.a(a_5.B, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$dataType() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.C);
    }

    @Override
    public final void realmSet$dataType(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.C, row.P());
                return;
            }
            row.c().J(a_5.C, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.C);
            return;
        }
        b.c.a(a_5.C, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final RealmList<String> realmGet$permissions() {
        // Same lazy wrapper as realmGet$responseOptions, over a_5.D and cached in e.
        b.e.d();
        if (e != null) {
            return e;
        } else {
            OsList osList = b.c.q(a_5.D, RealmFieldType.STRING_LIST);
            e = new RealmList<String>(b.e, osList, String.class);
            return e;
        }
    }

    @Override
    public final void realmSet$permissions(RealmList<String> value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("permissions")) {
                return;
            }
        }

        b.e.d();
        OsList osList = b.c.q(a_5.D, RealmFieldType.STRING_LIST);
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

    @SuppressWarnings("cast")
    @Override
    public final Integer realmGet$totalHpCount() {
        // Null-first read as in realmGet$photoSyncStatus, on a_5.E.
        b.e.d();
        if (b.c.g(a_5.E)) {
            return null;
        }
        return (int) b.c.A(a_5.E);
    }

    @Override
    public final void realmSet$totalHpCount(Integer value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.E, row.P());
                return;
            }
            row.c().H(a_5.E, row.P(), value.intValue());
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.E);
            return;
        }
        b.c.f(a_5.E, value.intValue());
    }

    @SuppressWarnings("cast")
    @Override
    public final boolean realmGet$holdPoint() {
        b.e.d();
        return (boolean) b.c.z(a_5.F);
    }

    @Override
    public final void realmSet$holdPoint(boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            row.c().D(a_5.F, row.P(), value);
            return;
        }
        b.e.d();
        b.c.v(a_5.F, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final Integer realmGet$holdPointLevel() {
        // Null-first read as in realmGet$photoSyncStatus, on a_5.G.
        b.e.d();
        if (b.c.g(a_5.G)) {
            return null;
        }
        return (int) b.c.A(a_5.G);
    }

    @Override
    public final void realmSet$holdPointLevel(Integer value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.G, row.P());
                return;
            }
            row.c().H(a_5.G, row.P(), value.intValue());
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.G);
            return;
        }
        b.c.f(a_5.G, value.intValue());
    }

    @SuppressWarnings("cast")
    @Override
    public final Boolean realmGet$locked() {
        // Null-first read as in realmGet$mandatory, on a_5.H.
        b.e.d();
        if (b.c.g(a_5.H)) {
            return null;
        }
        return (boolean) b.c.z(a_5.H);
    }

    @Override
    public final void realmSet$locked(Boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.H, row.P());
                return;
            }
            row.c().D(a_5.H, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.H);
            return;
        }
        b.c.v(a_5.H, value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$hpChangeComment() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.I);
    }

    @Override
    public final void realmSet$hpChangeComment(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.I, row.P());
                return;
            }
            row.c().J(a_5.I, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.I);
            return;
        }
        b.c.a(a_5.I, value);
    }

    /**
     * Returns a proxy in realm for item, following linked objects. A non-frozen proxy already in
     * this realm comes back unchanged, and one whose realm has a different b is rejected. With
     * update set and a row already holding item's id, every column of that row is passed through
     * OsObjectBuilder and the existing proxy is returned; otherwise a new row is built from the
     * non-link fields and the links are then set through the new proxy's setters. cache maps each
     * source object to its proxy.
     */
    public static Item Z(Realm realm, he_2.a_2 columnInfo, Item item, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only non-frozen proxies are checked here; a frozen proxy or a plain Item goes on to be
        // copied.
        if (item instanceof RealmObjectProxy && !RealmObject.isFrozen(item)) {
            RealmObjectProxy proxy = (RealmObjectProxy) item;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                // The two realms' b fields are compared by reference; a mismatch throws
                // IllegalArgumentException before anything is written or cached.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal c.c strings mean item is returned as it is, with no copy and no cache
                // entry.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return item;
                }
            }
        }
        // The same thread-local L() reads; Z takes it once and uses it on both the update and the
        // create path.
        ThreadLocal objectContext = BaseRealm.m;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // A source object met earlier with the same cache returns its proxy at once, which stops
        // recursion when linked objects point back at item.
        RealmObjectProxy cachedProxy = cache.get(item);
        if (cachedProxy != null) {
            return (Item) cachedProxy;
        }
        boolean updateExisting;
        he_2 existingProxy;
        // Matching by id happens only when update is true; with update false the create path below
        // runs without searching.
        if (update) {
            Table table = realm.W(Item.class);
            long idColumn = columnInfo.e;
            String id = item.realmGet$id();
            long objectKey;
            // A null id is searched with h and a non-null one with i on the id column. A result of
            // -1 is taken as no match, so the object goes to the create path with updateExisting
            // false.
            if (id == null) {
                objectKey = table.h(idColumn);
            } else {
                objectKey = table.i(idColumn, id);
            }
            if (objectKey != -1L) {
                // context.b receives realm, the row from table.t(objectKey) and columnInfo just
                // before the proxy is constructed, and context.a() sits in finally, so it follows
                // context.b even when the constructor throws.
                try {
                    context.b(realm, table.t(objectKey), columnInfo, false, Collections.emptyList());
                    existingProxy = new he_2();
                    // The proxy is cached before any field is passed to the builder, so a linked
                    // object whose copy reaches item again gets this proxy at the cache check
                    // above instead of recursing.
                    cache.put(item, existingProxy);
                } finally {
                    context.a();
                }
                // On this path update is true, so updateExisting is true here.
                updateExisting = update;
            } else {
                updateExisting = false;
                existingProxy = null;
            }
        } else {
            updateExisting = update;
            existingProxy = null;
        }
        Item result;
        // All 31 columns, links included, are passed to one OsObjectBuilder, and y() is called
        // once every column has been passed.
        if (updateExisting) {
            Table table = realm.W(Item.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, item.realmGet$id());
            builder.t(columnInfo.f, item.realmGet$description());
            builder.t(columnInfo.g, item.realmGet$type());
            builder.t(columnInfo.h, item.realmGet$comment());
            User2 respondedBy = item.realmGet$respondedBy();
            // realm.n's e(Class) returns the column keys for a linked type, which are cast to that
            // type's own a_2 before each recursive call.
            j2_2 schema = realm.n;
            // Each single link takes one of three cases: null goes to p with the column key, a
            // source object already in cache is passed to q as its cached proxy, and any other
            // object is first copied by its own Z with update true, whose result goes to q.
            if (respondedBy == null) {
                builder.p(columnInfo.i);
            } else {
                User2 cachedRespondedBy = (User2) cache.get(respondedBy);
                long respondedByColumn = columnInfo.i;
                if (cachedRespondedBy != null) {
                    builder.q(respondedByColumn, cachedRespondedBy);
                } else {
                    // The recursive call shares cache and flags, so a User2 reached from several
                    // Items is copied once as long as the same cache is passed.
                    builder.q(respondedByColumn,
                            za_2.Z(realm, (za_2.a_2) schema.e(User2.class), respondedBy, true, cache, flags));
                }
            }
            Issue issue = item.realmGet$issue();
            if (issue == null) {
                builder.p(columnInfo.j);
            } else {
                Issue cachedIssue = (Issue) cache.get(issue);
                if (cachedIssue != null) {
                    builder.q(columnInfo.j, cachedIssue);
                } else {
                    builder.q(columnInfo.j, vg_2.Z(realm, (vg_2.a_2) schema.e(Issue.class), issue, true, cache, flags));
                }
            }
            LineItemIssues lineItemIssues = item.realmGet$lineItemIssues();
            if (lineItemIssues == null) {
                builder.p(columnInfo.k);
            } else {
                LineItemIssues cachedLineItemIssues = (LineItemIssues) cache.get(lineItemIssues);
                if (cachedLineItemIssues != null) {
                    builder.q(columnInfo.k, cachedLineItemIssues);
                } else {
                    builder.q(columnInfo.k, je_2.Z(realm, (je_2.a_2) schema.e(LineItemIssues.class), lineItemIssues,
                            true, cache, flags));
                }
            }
            builder.t(columnInfo.l, item.realmGet$itemNumber());
            // String lists go to w whole, on this path and on the create path alike; the builder
            // receives the RealmList the source getter returns.
            builder.w(columnInfo.m, item.realmGet$responseOptions());
            builder.t(columnInfo.n, item.realmGet$responseValue());
            builder.t(columnInfo.o, item.realmGet$photoUrl());
            builder.h(columnInfo.p, item.realmGet$respondedAt());
            // Boolean, Integer and Date values are passed boxed, null included, to e, j and h;
            // holdPoint's primitive boolean also goes to e.
            builder.e(columnInfo.q, item.realmGet$mandatory());
            Response response = item.realmGet$response();
            if (response == null) {
                builder.p(columnInfo.r);
            } else {
                Response cachedResponse = (Response) cache.get(response);
                if (cachedResponse != null) {
                    builder.q(columnInfo.r, cachedResponse);
                } else {
                    builder.q(columnInfo.r,
                            ve_2.Z(realm, (ve_2.a_2) schema.e(Response.class), response, true, cache, flags));
                }
            }
            // Each attachment is resolved through cache or nf_2.Z with update true and collected,
            // in source order, into a new RealmList that is passed to s; a null list goes to
            // BuilderSupport.writeMissingList with the column key.
            RealmList<LorleTia> attachments = item.realmGet$attachments();
            if (attachments != null) {
                RealmList<LorleTia> managedAttachments = new RealmList<>();
                for (int i = 0; i < attachments.size(); i++) {
                    LorleTia attachment = attachments.get(i);
                    LorleTia cachedAttachment = (LorleTia) cache.get(attachment);
                    if (cachedAttachment == null) {
                        cachedAttachment = nf_2.Z(realm, (nf_2.a_2) schema.e(LorleTia.class), attachment,
                                true, cache, flags);
                    }
                    managedAttachments.add(cachedAttachment);
                }
                builder.s(columnInfo.s, managedAttachments);
            } else {
                BuilderSupport.writeMissingList(builder, columnInfo.s);
            }
            builder.t(columnInfo.t, item.realmGet$groupId());
            builder.j(columnInfo.u, item.realmGet$photoSyncStatus());
            NoteForStartChecklist note = item.realmGet$note();
            if (note == null) {
                builder.p(columnInfo.v);
            } else {
                NoteForStartChecklist cachedNote = (NoteForStartChecklist) cache.get(note);
                if (cachedNote != null) {
                    builder.q(columnInfo.v, cachedNote);
                } else {
                    builder.q(columnInfo.v, le_2.Z(realm, (le_2.a_2) schema.e(NoteForStartChecklist.class), note,
                            true, cache, flags));
                }
            }
            builder.t(columnInfo.w, item.realmGet$lastModifiedBy());
            builder.t(columnInfo.x, item.realmGet$lastModifiedByOrg());
            builder.e(columnInfo.y, item.realmGet$canEdit());
            builder.t(columnInfo.z, item.realmGet$idWithTemplate());
            DailyReportsRange range = item.realmGet$range();
            if (range == null) {
                builder.p(columnInfo.A);
            } else {
                DailyReportsRange cachedRange = (DailyReportsRange) cache.get(range);
                if (cachedRange != null) {
                    builder.q(columnInfo.A, cachedRange);
                } else {
                    builder.q(columnInfo.A,
                            n6_2.Z(realm, (n6_2.a_2) schema.e(DailyReportsRange.class), range, cache, flags));
                }
            }
            builder.t(columnInfo.B, item.realmGet$itemCode());
            builder.t(columnInfo.C, item.realmGet$dataType());
            builder.w(columnInfo.D, item.realmGet$permissions());
            builder.j(columnInfo.E, item.realmGet$totalHpCount());
            builder.e(columnInfo.F, item.realmGet$holdPoint());
            builder.j(columnInfo.G, item.realmGet$holdPointLevel());
            builder.e(columnInfo.H, item.realmGet$locked());
            builder.t(columnInfo.I, item.realmGet$hpChangeComment());
            // result is the proxy that was created and cached for the found row before the builder
            // was filled.
            builder.y();
            result = existingProxy;
        } else {
            RealmObjectProxy cachedItem = cache.get(item);
            if (cachedItem != null) {
                result = (Item) cachedItem;
            } else {
                // The create path passes only the 24 non-link columns, including id and both
                // string lists, to the builder; the seven link columns are set afterwards because
                // they are written through the new proxy's setters, which need the row to exist.
                Table table = realm.W(Item.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, item.realmGet$id());
                builder.t(columnInfo.f, item.realmGet$description());
                builder.t(columnInfo.g, item.realmGet$type());
                builder.t(columnInfo.h, item.realmGet$comment());
                builder.t(columnInfo.l, item.realmGet$itemNumber());
                builder.w(columnInfo.m, item.realmGet$responseOptions());
                builder.t(columnInfo.n, item.realmGet$responseValue());
                builder.t(columnInfo.o, item.realmGet$photoUrl());
                builder.h(columnInfo.p, item.realmGet$respondedAt());
                builder.e(columnInfo.q, item.realmGet$mandatory());
                builder.t(columnInfo.t, item.realmGet$groupId());
                builder.j(columnInfo.u, item.realmGet$photoSyncStatus());
                builder.t(columnInfo.w, item.realmGet$lastModifiedBy());
                builder.t(columnInfo.x, item.realmGet$lastModifiedByOrg());
                builder.e(columnInfo.y, item.realmGet$canEdit());
                builder.t(columnInfo.z, item.realmGet$idWithTemplate());
                builder.t(columnInfo.B, item.realmGet$itemCode());
                builder.t(columnInfo.C, item.realmGet$dataType());
                builder.w(columnInfo.D, item.realmGet$permissions());
                builder.j(columnInfo.E, item.realmGet$totalHpCount());
                builder.e(columnInfo.F, item.realmGet$holdPoint());
                builder.j(columnInfo.G, item.realmGet$holdPointLevel());
                builder.e(columnInfo.H, item.realmGet$locked());
                builder.t(columnInfo.I, item.realmGet$hpChangeComment());
                // x() returns the new row, which newContext.b receives together with realm and the
                // Item column keys just before new he_2() runs.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                j2_2 schema = realm.n;
                newContext.b(realm, row, schema.e(Item.class), false, Collections.emptyList());
                he_2 newProxy = new he_2();
                newContext.a();
                // The new proxy is cached before any linked object is copied, so a cycle that
                // leads back to item ends at the cache check and links to this proxy.
                cache.put(item, newProxy);
                // Each link resolves as on the update path, but the recursive Z calls pass the
                // caller's update flag instead of true, and the result goes through the proxy's
                // own setter.
                User2 respondedBy = item.realmGet$respondedBy();
                User2 managedRespondedBy;
                if (respondedBy == null) {
                    managedRespondedBy = null;
                } else {
                    managedRespondedBy = (User2) cache.get(respondedBy);
                    if (managedRespondedBy == null) {
                        managedRespondedBy = za_2.Z(realm, (za_2.a_2) schema.e(User2.class), respondedBy, update,
                                cache, flags);
                    }
                }
                // The setter runs with whatever ProxyState the new proxy received, so its b.b, b.f
                // and b.g checks decide whether and how the link is written.
                newProxy.realmSet$respondedBy(managedRespondedBy);
                Issue issue = item.realmGet$issue();
                Issue managedIssue;
                if (issue == null) {
                    managedIssue = null;
                } else {
                    managedIssue = (Issue) cache.get(issue);
                    if (managedIssue == null) {
                        managedIssue = vg_2.Z(realm, (vg_2.a_2) schema.e(Issue.class), issue, update, cache, flags);
                    }
                }
                newProxy.realmSet$issue(managedIssue);
                LineItemIssues lineItemIssues = item.realmGet$lineItemIssues();
                LineItemIssues managedLineItemIssues;
                if (lineItemIssues == null) {
                    managedLineItemIssues = null;
                } else {
                    managedLineItemIssues = (LineItemIssues) cache.get(lineItemIssues);
                    if (managedLineItemIssues == null) {
                        managedLineItemIssues = je_2.Z(realm, (je_2.a_2) schema.e(LineItemIssues.class),
                                lineItemIssues, update, cache, flags);
                    }
                }
                newProxy.realmSet$lineItemIssues(managedLineItemIssues);
                Response response = item.realmGet$response();
                Response managedResponse;
                if (response == null) {
                    managedResponse = null;
                } else {
                    Response cachedResponse = (Response) cache.get(response);
                    managedResponse = cachedResponse != null ? cachedResponse
                            : ve_2.Z(realm, (ve_2.a_2) schema.e(Response.class), response, update, cache, flags);
                }
                newProxy.realmSet$response(managedResponse);
                RealmList<LorleTia> attachments = item.realmGet$attachments();
                if (attachments != null) {
                    // The proxy's attachment list is fetched, cleared with List.clear and refilled
                    // with each element's cached or newly copied proxy in source order; a null
                    // source list skips this step.
                    RealmList<LorleTia> managedAttachments = newProxy.realmGet$attachments();
                    managedAttachments.clear();
                    for (int i = 0; i < attachments.size(); i++) {
                        LorleTia attachment = attachments.get(i);
                        LorleTia cachedAttachment = (LorleTia) cache.get(attachment);
                        if (cachedAttachment == null) {
                            cachedAttachment = nf_2.Z(realm, (nf_2.a_2) schema.e(LorleTia.class),
                                    attachment, update, cache, flags);
                        }
                        managedAttachments.add(cachedAttachment);
                    }
                }
                NoteForStartChecklist note = item.realmGet$note();
                NoteForStartChecklist managedNote;
                if (note == null) {
                    managedNote = null;
                } else {
                    managedNote = (NoteForStartChecklist) cache.get(note);
                    if (managedNote == null) {
                        managedNote = le_2.Z(realm, (le_2.a_2) schema.e(NoteForStartChecklist.class), note, update,
                                cache, flags);
                    }
                }
                newProxy.realmSet$note(managedNote);
                DailyReportsRange range = item.realmGet$range();
                DailyReportsRange managedRange;
                if (range == null) {
                    managedRange = null;
                } else {
                    DailyReportsRange cachedRange = (DailyReportsRange) cache.get(range);
                    managedRange = cachedRange != null ? cachedRange
                            : n6_2.Z(realm, (n6_2.a_2) schema.e(DailyReportsRange.class), range, cache, flags);
                }
                newProxy.realmSet$range(managedRange);
                result = newProxy;
            }
        }
        return result;
    }

    /**
     * Builds the column keys for Item from schemaInfo; each call returns a new a_2.
     */
    public static he_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new he_2.a_2(schemaInfo);
    }

    /**
     * Copies item into a plain Item, recursing into links with depth currentDepth + 1. cache maps
     * each source to CacheData holding the depth it was copied at and the copy. An object reached
     * again at the same or a deeper level returns its existing copy; one reached at a shallower
     * level reuses the copy, records the lower depth and fills it again, so its links are redone
     * from the smaller depth. A null item yields null.
     */
    public static Item b0(Item item, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && item != null) {
            RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(item);
            Item detached;
            // Example: an item first reached at depth 3 gets a new Item and CacheData(3, copy);
            // reached again at 1 it is refilled and recorded as 1; reached at 1 or 3 after that it
            // returns the same copy untouched.
            if (cachedData == null) {
                detached = new Item();
                // The entry is stored before any field is copied, so a link cycle back to item
                // finds it at a deeper depth and returns the copy instead of recursing forever.
                cache.put(item, new RealmObjectProxy.CacheData<>(currentDepth, detached));
            } else {
                int cachedDepth = cachedData.a;
                RealmModel cachedObject = cachedData.b;
                if (currentDepth >= cachedDepth) {
                    return (Item) cachedObject;
                }
                detached = (Item) cachedObject;
                cachedData.a = currentDepth;
            }
            Realm realm = (Realm) ((RealmObjectProxy) item).u().e;
            detached.realmSet$id(item.realmGet$id());
            detached.realmSet$description(item.realmGet$description());
            detached.realmSet$type(item.realmGet$type());
            detached.realmSet$comment(item.realmGet$comment());
            User2 respondedBy = item.realmGet$respondedBy();
            // Every linked object is copied one level deeper; za_2, vg_2, je_2, ve_2, nf_2, le_2
            // and n6_2 each receive this same cache and nextDepth.
            int nextDepth = currentDepth + 1;
            detached.realmSet$respondedBy(za_2.b0(respondedBy, nextDepth, cache));
            detached.realmSet$issue(vg_2.b0(item.realmGet$issue(), nextDepth, cache));
            detached.realmSet$lineItemIssues(je_2.b0(item.realmGet$lineItemIssues(), nextDepth, cache));
            detached.realmSet$itemNumber(item.realmGet$itemNumber());
            // A fresh RealmList is set and then filled with addAll, so the copy's string list is a
            // separate list object from the source's, though the String elements are the same
            // references.
            detached.realmSet$responseOptions(new RealmList<>());
            detached.realmGet$responseOptions().addAll(item.realmGet$responseOptions());
            detached.realmSet$responseValue(item.realmGet$responseValue());
            detached.realmSet$photoUrl(item.realmGet$photoUrl());
            detached.realmSet$respondedAt(item.realmGet$respondedAt());
            detached.realmSet$mandatory(item.realmGet$mandatory());
            detached.realmSet$response(ve_2.b0(item.realmGet$response(), nextDepth, cache));
            // At depth Integer.MAX_VALUE attachments are set to null instead of being copied; at
            // any other depth a new list is set first and then filled with one detached copy per
            // source element, in order.
            if (currentDepth == Integer.MAX_VALUE) {
                detached.realmSet$attachments(null);
            } else {
                RealmList<LorleTia> attachments = item.realmGet$attachments();
                RealmList<LorleTia> detachedAttachments = new RealmList<>();
                detached.realmSet$attachments(detachedAttachments);
                int size = attachments.size();
                for (int i = 0; i < size; i++) {
                    detachedAttachments.add(nf_2.b0(attachments.get(i), nextDepth, cache));
                }
            }
            detached.realmSet$groupId(item.realmGet$groupId());
            detached.realmSet$photoSyncStatus(item.realmGet$photoSyncStatus());
            detached.realmSet$note(le_2.b0(item.realmGet$note(), nextDepth, cache));
            detached.realmSet$lastModifiedBy(item.realmGet$lastModifiedBy());
            detached.realmSet$lastModifiedByOrg(item.realmGet$lastModifiedByOrg());
            detached.realmSet$canEdit(item.realmGet$canEdit());
            detached.realmSet$idWithTemplate(item.realmGet$idWithTemplate());
            detached.realmSet$range(n6_2.b0(item.realmGet$range(), nextDepth, cache));
            detached.realmSet$itemCode(item.realmGet$itemCode());
            detached.realmSet$dataType(item.realmGet$dataType());
            // Same separate-list copy as for responseOptions, so changing the detached permissions
            // never touches the source list.
            detached.realmSet$permissions(new RealmList<>());
            detached.realmGet$permissions().addAll(item.realmGet$permissions());
            detached.realmSet$totalHpCount(item.realmGet$totalHpCount());
            detached.realmSet$holdPoint(item.realmGet$holdPoint());
            detached.realmSet$holdPointLevel(item.realmGet$holdPointLevel());
            detached.realmSet$locked(item.realmGet$locked());
            detached.realmSet$hpChangeComment(item.realmGet$hpChangeComment());
            return detached;
        }
        return null;
    }

    /**
     * Writes item's fields straight into the Item table and returns the row key used. A non-frozen
     * proxy whose realm has the same c.c string as realm returns its own row key with no write.
     * Otherwise the row with item's id is reused, or created with createRowWithPrimaryKey when the
     * search returns -1, and every column is overwritten: null fields are written as null, linked
     * objects are inserted first through their own c0 unless cache already holds their key, and
     * lists are rewritten.
     */
    public static long c0(Realm realm, Item item, Map<RealmModel, Long> cache) {
        if (item instanceof RealmObjectProxy && !RealmObject.isFrozen(item)) {
            RealmObjectProxy proxy = (RealmObjectProxy) item;
            // Unlike Z, this check does not compare the realms' b fields; a proxy whose realm has
            // a different c.c string is written as a matched or new row.
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        // The Table, its native pointer and the Item column keys are looked up once here and
        // reused for every column write below.
        Table table = realm.W(Item.class);
        long tablePtr = table.a_5;
        he_2.a_2 columnInfo = (he_2.a_2) realm.n.e(Item.class);
        long idColumn = columnInfo.e;
        String id = item.realmGet$id();
        long foundKey;
        // A null id is searched with nativeFindFirstNull, so an item without an id matches the
        // first row whose id is null, if there is one.
        if (id == null) {
            foundKey = Table.nativeFindFirstNull(tablePtr, idColumn);
        } else {
            foundKey = Table.nativeFindFirstString(tablePtr, idColumn, id);
        }
        // Example: an id not yet present gives -1, so a row is created with that id; an id found
        // at key 12 reuses row 12 and overwrites its columns.
        long rowKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, idColumn, id) : foundKey;
        // The key is cached before any link is followed, so a linked object that points back at
        // item receives this key from the cache instead of being inserted again.
        cache.put(item, rowKey);
        // Every nullable column is written on both branches; with a reused row, nativeSetNull
        // makes sure no earlier value survives when the source field is null.
        String description = item.realmGet$description();
        if (description != null) {
            Table.nativeSetString(tablePtr, columnInfo.f, rowKey, description, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
        }
        String type = item.realmGet$type();
        if (type != null) {
            Table.nativeSetString(tablePtr, columnInfo.g, rowKey, type, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.g, rowKey, false);
        }
        String comment = item.realmGet$comment();
        if (comment != null) {
            Table.nativeSetString(tablePtr, columnInfo.h, rowKey, comment, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.h, rowKey, false);
        }
        User2 respondedBy = item.realmGet$respondedBy();
        // A cached key is used as is; otherwise za_2.c0 inserts the User2 and returns its key,
        // which is boxed for nativeSetLink. A null link goes to nativeNullifyLink.
        if (respondedBy != null) {
            Long cachedKey = cache.get(respondedBy);
            Long linkKey = cachedKey == null ? Long.valueOf(za_2.c0(realm, respondedBy, cache)) : cachedKey;
            Table.nativeSetLink(tablePtr, columnInfo.i, rowKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tablePtr, columnInfo.i, rowKey);
        }
        Issue issue = item.realmGet$issue();
        if (issue != null) {
            Long cachedKey = cache.get(issue);
            Long linkKey = cachedKey == null ? Long.valueOf(vg_2.c0(realm, issue, cache)) : cachedKey;
            Table.nativeSetLink(tablePtr, columnInfo.j, rowKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tablePtr, columnInfo.j, rowKey);
        }
        LineItemIssues lineItemIssues = item.realmGet$lineItemIssues();
        if (lineItemIssues != null) {
            Long cachedKey = cache.get(lineItemIssues);
            Long linkKey = cachedKey == null ? Long.valueOf(je_2.c0(realm, lineItemIssues, cache)) : cachedKey;
            Table.nativeSetLink(tablePtr, columnInfo.k, rowKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tablePtr, columnInfo.k, rowKey);
        }
        String itemNumber = item.realmGet$itemNumber();
        if (itemNumber != null) {
            Table.nativeSetString(tablePtr, columnInfo.l, rowKey, itemNumber, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.l, rowKey, false);
        }
        // The OsList is opened on the row from table.t(rowKey); L() is called before any source
        // element is passed, null ones to h() and others to l(), and a null source list stops
        // after L().
        OsList responseOptionsList = new OsList(table.t(rowKey), columnInfo.m);
        responseOptionsList.L();
        RealmList<String> responseOptions = item.realmGet$responseOptions();
        if (responseOptions != null) {
            for (String option : responseOptions) {
                if (option == null) {
                    responseOptionsList.h();
                    continue;
                }
                responseOptionsList.l(option);
            }
        }
        String responseValue = item.realmGet$responseValue();
        if (responseValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.n, rowKey, responseValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.n, rowKey, false);
        }
        String photoUrl = item.realmGet$photoUrl();
        if (photoUrl != null) {
            Table.nativeSetString(tablePtr, columnInfo.o, rowKey, photoUrl, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.o, rowKey, false);
        }
        Date respondedAt = item.realmGet$respondedAt();
        if (respondedAt != null) {
            // The Date is written as getTime(), milliseconds since the epoch, so the stored value
            // carries no time zone.
            Table.nativeSetTimestamp(tablePtr, columnInfo.p, rowKey, respondedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.p, rowKey, false);
        }
        Boolean mandatory = item.realmGet$mandatory();
        if (mandatory != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.q, rowKey, mandatory, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.q, rowKey, false);
        }
        Response response = item.realmGet$response();
        if (response != null) {
            Long cachedKey = cache.get(response);
            Long linkKey = cachedKey == null ? Long.valueOf(ve_2.c0(realm, response, cache)) : cachedKey;
            Table.nativeSetLink(tablePtr, columnInfo.r, rowKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tablePtr, columnInfo.r, rowKey);
        }
        // Attachments take one of two branches: equal sizes run the first loop, which hands each
        // element's key to the helper in the update clause together with the list and index; other
        // sizes call L() and pass each key to k(). Each key comes from cache or, when missing,
        // from nf_2.c0, which inserts the attachment first.
        OsList attachmentsList = new OsList(table.t(rowKey), columnInfo.s);
        RealmList<LorleTia> attachments = item.realmGet$attachments();
        if (attachments != null && attachments.size() == attachmentsList.Z()) {
            int size = attachments.size();
            LorleTia attachment;
            Long attachmentKey;
            // In the update clause a null cache hit is replaced by nf_2.c0's result before the
            // helper call, and the helper's return becomes the next index; the body only fetches
            // the element and its cached key.
            for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(attachmentKey == null
                    ? Long.valueOf(nf_2.c0(realm, attachment, cache)) : attachmentKey, attachmentsList, i, i, 1)) {
                attachment = attachments.get(i);
                attachmentKey = cache.get(attachment);
            }
        } else {
            attachmentsList.L();
            if (attachments != null) {
                for (LorleTia attachment : attachments) {
                    Long attachmentKey = cache.get(attachment);
                    if (attachmentKey == null) {
                        attachmentKey = nf_2.c0(realm, attachment, cache);
                    }
                    attachmentsList.k(attachmentKey);
                }
            }
        }
        String groupId = item.realmGet$groupId();
        if (groupId != null) {
            Table.nativeSetString(tablePtr, columnInfo.t, rowKey, groupId, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.t, rowKey, false);
        }
        // Integer fields are widened with longValue() before nativeSetLong; for example 7 is
        // written as 7L.
        Number photoSyncStatus = item.realmGet$photoSyncStatus();
        if (photoSyncStatus != null) {
            Table.nativeSetLong(tablePtr, columnInfo.u, rowKey, photoSyncStatus.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.u, rowKey, false);
        }
        NoteForStartChecklist note = item.realmGet$note();
        if (note != null) {
            Long cachedKey = cache.get(note);
            Long linkKey = cachedKey == null ? Long.valueOf(le_2.c0(realm, note, cache)) : cachedKey;
            Table.nativeSetLink(tablePtr, columnInfo.v, rowKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tablePtr, columnInfo.v, rowKey);
        }
        String lastModifiedBy = item.realmGet$lastModifiedBy();
        if (lastModifiedBy != null) {
            Table.nativeSetString(tablePtr, columnInfo.w, rowKey, lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.w, rowKey, false);
        }
        String lastModifiedByOrg = item.realmGet$lastModifiedByOrg();
        if (lastModifiedByOrg != null) {
            Table.nativeSetString(tablePtr, columnInfo.x, rowKey, lastModifiedByOrg, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.x, rowKey, false);
        }
        Boolean canEdit = item.realmGet$canEdit();
        if (canEdit != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.y, rowKey, canEdit, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.y, rowKey, false);
        }
        String idWithTemplate = item.realmGet$idWithTemplate();
        if (idWithTemplate != null) {
            Table.nativeSetString(tablePtr, columnInfo.z, rowKey, idWithTemplate, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.z, rowKey, false);
        }
        DailyReportsRange range = item.realmGet$range();
        if (range != null) {
            Long cachedKey = cache.get(range);
            Long linkKey = cachedKey == null ? Long.valueOf(n6_2.c0(realm, range, cache)) : cachedKey;
            Table.nativeSetLink(tablePtr, columnInfo.A, rowKey, linkKey, false);
        } else {
            Table.nativeNullifyLink(tablePtr, columnInfo.A, rowKey);
        }
        String itemCode = item.realmGet$itemCode();
        if (itemCode != null) {
            Table.nativeSetString(tablePtr, columnInfo.B, rowKey, itemCode, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.B, rowKey, false);
        }
        String dataType = item.realmGet$dataType();
        if (dataType != null) {
            Table.nativeSetString(tablePtr, columnInfo.C, rowKey, dataType, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.C, rowKey, false);
        }
        // Same rewrite as responseOptions on column D: L() first, then h() for null elements and
        // l() for the rest.
        OsList permissionsList = new OsList(table.t(rowKey), columnInfo.D);
        permissionsList.L();
        RealmList<String> permissions = item.realmGet$permissions();
        if (permissions != null) {
            for (String permission : permissions) {
                if (permission == null) {
                    permissionsList.h();
                    continue;
                }
                permissionsList.l(permission);
            }
        }
        Number totalHpCount = item.realmGet$totalHpCount();
        if (totalHpCount != null) {
            Table.nativeSetLong(tablePtr, columnInfo.E, rowKey, totalHpCount.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.E, rowKey, false);
        }
        // holdPoint has no null branch because its getter returns a primitive boolean.
        Table.nativeSetBoolean(tablePtr, columnInfo.F, rowKey, item.realmGet$holdPoint(), false);
        Number holdPointLevel = item.realmGet$holdPointLevel();
        if (holdPointLevel != null) {
            Table.nativeSetLong(tablePtr, columnInfo.G, rowKey, holdPointLevel.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.G, rowKey, false);
        }
        Boolean locked = item.realmGet$locked();
        if (locked != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.H, rowKey, locked, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.H, rowKey, false);
        }
        String hpChangeComment = item.realmGet$hpChangeComment();
        if (hpChangeComment != null) {
            Table.nativeSetString(tablePtr, columnInfo.I, rowKey, hpChangeComment, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.I, rowKey, false);
        }
        // The returned key is also what cache now maps item to, so a caller linking to item can
        // use either.
        return rowKey;
    }

    /**
     * Batch form of c0 over an iterator of Items, with table, pointer and column keys looked up
     * once before the loop. Items already in cache are skipped, and a non-frozen proxy of the same
     * realm only has its row key cached. Every other item is matched by id or created, then
     * written column by column in the same way as c0, with links and attachments inserted through
     * the related c0 methods sharing the same cache.
     */
    public static void d0(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.W(Item.class);
        long tablePtr = table.a_5;
        he_2.a_2 columnInfo = (he_2.a_2) realm.n.e(Item.class);
        long idColumn = columnInfo.e;
        while (iterator.hasNext()) {
            Item item = (Item) iterator.next();
            // Items already in cache, whether listed earlier in the iterator or inserted as a link
            // of an earlier item, are not written again.
            if (cache.containsKey(item)) {
                continue;
            }
            if (item instanceof RealmObjectProxy && !RealmObject.isFrozen(item)) {
                RealmObjectProxy proxy = (RealmObjectProxy) item;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    // A same-realm proxy is recorded with its own row key and its columns are left
                    // untouched.
                    cache.put(item, proxy.u().c.P());
                    continue;
                }
            }
            String id = item.realmGet$id();
            long rowKey;
            if (id == null) {
                rowKey = Table.nativeFindFirstNull(tablePtr, idColumn);
            } else {
                rowKey = Table.nativeFindFirstString(tablePtr, idColumn, id);
            }
            // -1 from the search means no row has this id, so one is created; otherwise the found
            // row is overwritten in place.
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, idColumn, id);
            }
            // Cached before links are followed, as in c0, so a cycle back to this item resolves to
            // this key.
            cache.put(item, rowKey);
            String description = item.realmGet$description();
            if (description != null) {
                Table.nativeSetString(tablePtr, columnInfo.f, rowKey, description, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
            }
            String type = item.realmGet$type();
            if (type != null) {
                Table.nativeSetString(tablePtr, columnInfo.g, rowKey, type, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.g, rowKey, false);
            }
            String comment = item.realmGet$comment();
            if (comment != null) {
                Table.nativeSetString(tablePtr, columnInfo.h, rowKey, comment, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.h, rowKey, false);
            }
            User2 respondedBy = item.realmGet$respondedBy();
            if (respondedBy != null) {
                // The cast is needed because cache is a raw HashMap here; a missing key leads to
                // za_2.c0, which inserts the User2 and returns its key.
                Long linkKey = (Long) cache.get(respondedBy);
                if (linkKey == null) {
                    linkKey = za_2.c0(realm, respondedBy, cache);
                }
                Table.nativeSetLink(tablePtr, columnInfo.i, rowKey, linkKey, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.i, rowKey);
            }
            Issue issue = item.realmGet$issue();
            if (issue != null) {
                Long linkKey = (Long) cache.get(issue);
                if (linkKey == null) {
                    linkKey = vg_2.c0(realm, issue, cache);
                }
                Table.nativeSetLink(tablePtr, columnInfo.j, rowKey, linkKey, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.j, rowKey);
            }
            LineItemIssues lineItemIssues = item.realmGet$lineItemIssues();
            if (lineItemIssues != null) {
                Long linkKey = (Long) cache.get(lineItemIssues);
                if (linkKey == null) {
                    linkKey = je_2.c0(realm, lineItemIssues, cache);
                }
                Table.nativeSetLink(tablePtr, columnInfo.k, rowKey, linkKey, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.k, rowKey);
            }
            String itemNumber = item.realmGet$itemNumber();
            if (itemNumber != null) {
                Table.nativeSetString(tablePtr, columnInfo.l, rowKey, itemNumber, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.l, rowKey, false);
            }
            OsList responseOptionsList = new OsList(table.t(rowKey), columnInfo.m);
            responseOptionsList.L();
            RealmList<String> responseOptions = item.realmGet$responseOptions();
            if (responseOptions != null) {
                for (String option : responseOptions) {
                    if (option == null) {
                        responseOptionsList.h();
                        continue;
                    }
                    responseOptionsList.l(option);
                }
            }
            String responseValue = item.realmGet$responseValue();
            if (responseValue != null) {
                Table.nativeSetString(tablePtr, columnInfo.n, rowKey, responseValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.n, rowKey, false);
            }
            String photoUrl = item.realmGet$photoUrl();
            if (photoUrl != null) {
                Table.nativeSetString(tablePtr, columnInfo.o, rowKey, photoUrl, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.o, rowKey, false);
            }
            Date respondedAt = item.realmGet$respondedAt();
            if (respondedAt != null) {
                Table.nativeSetTimestamp(tablePtr, columnInfo.p, rowKey, respondedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.p, rowKey, false);
            }
            Boolean mandatory = item.realmGet$mandatory();
            if (mandatory != null) {
                Table.nativeSetBoolean(tablePtr, columnInfo.q, rowKey, mandatory, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.q, rowKey, false);
            }
            Response response = item.realmGet$response();
            if (response != null) {
                Long linkKey = (Long) cache.get(response);
                if (linkKey == null) {
                    linkKey = ve_2.c0(realm, response, cache);
                }
                Table.nativeSetLink(tablePtr, columnInfo.r, rowKey, linkKey, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.r, rowKey);
            }
            OsList attachmentsList = new OsList(table.t(rowKey), columnInfo.s);
            RealmList<LorleTia> attachments = item.realmGet$attachments();
            // Attachments take the same two branches as in c0, chosen by comparing the source size
            // with attachmentsList.Z().
            if (attachments != null && attachments.size() == attachmentsList.Z()) {
                int size = attachments.size();
                LorleTia attachment;
                Long attachmentKey;
                for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(attachmentKey == null
                        ? Long.valueOf(nf_2.c0(realm, attachment, cache)) : attachmentKey, attachmentsList, i, i, 1)) {
                    attachment = attachments.get(i);
                    attachmentKey = (Long) cache.get(attachment);
                }
            } else {
                attachmentsList.L();
                if (attachments != null) {
                    for (LorleTia attachment : attachments) {
                        Long attachmentKey = (Long) cache.get(attachment);
                        if (attachmentKey == null) {
                            attachmentKey = nf_2.c0(realm, attachment, cache);
                        }
                        attachmentsList.k(attachmentKey);
                    }
                }
            }
            String groupId = item.realmGet$groupId();
            if (groupId != null) {
                Table.nativeSetString(tablePtr, columnInfo.t, rowKey, groupId, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.t, rowKey, false);
            }
            Number photoSyncStatus = item.realmGet$photoSyncStatus();
            if (photoSyncStatus != null) {
                Table.nativeSetLong(tablePtr, columnInfo.u, rowKey, photoSyncStatus.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.u, rowKey, false);
            }
            NoteForStartChecklist note = item.realmGet$note();
            if (note != null) {
                Long linkKey = (Long) cache.get(note);
                if (linkKey == null) {
                    linkKey = le_2.c0(realm, note, cache);
                }
                Table.nativeSetLink(tablePtr, columnInfo.v, rowKey, linkKey, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.v, rowKey);
            }
            String lastModifiedBy = item.realmGet$lastModifiedBy();
            if (lastModifiedBy != null) {
                Table.nativeSetString(tablePtr, columnInfo.w, rowKey, lastModifiedBy, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.w, rowKey, false);
            }
            String lastModifiedByOrg = item.realmGet$lastModifiedByOrg();
            if (lastModifiedByOrg != null) {
                Table.nativeSetString(tablePtr, columnInfo.x, rowKey, lastModifiedByOrg, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.x, rowKey, false);
            }
            Boolean canEdit = item.realmGet$canEdit();
            if (canEdit != null) {
                Table.nativeSetBoolean(tablePtr, columnInfo.y, rowKey, canEdit, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.y, rowKey, false);
            }
            String idWithTemplate = item.realmGet$idWithTemplate();
            if (idWithTemplate != null) {
                Table.nativeSetString(tablePtr, columnInfo.z, rowKey, idWithTemplate, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.z, rowKey, false);
            }
            DailyReportsRange range = item.realmGet$range();
            if (range != null) {
                Long linkKey = (Long) cache.get(range);
                if (linkKey == null) {
                    linkKey = n6_2.c0(realm, range, cache);
                }
                Table.nativeSetLink(tablePtr, columnInfo.A, rowKey, linkKey, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.A, rowKey);
            }
            String itemCode = item.realmGet$itemCode();
            if (itemCode != null) {
                Table.nativeSetString(tablePtr, columnInfo.B, rowKey, itemCode, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.B, rowKey, false);
            }
            String dataType = item.realmGet$dataType();
            if (dataType != null) {
                Table.nativeSetString(tablePtr, columnInfo.C, rowKey, dataType, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.C, rowKey, false);
            }
            OsList permissionsList = new OsList(table.t(rowKey), columnInfo.D);
            permissionsList.L();
            RealmList<String> permissions = item.realmGet$permissions();
            if (permissions != null) {
                for (String permission : permissions) {
                    if (permission == null) {
                        permissionsList.h();
                        continue;
                    }
                    permissionsList.l(permission);
                }
            }
            Number totalHpCount = item.realmGet$totalHpCount();
            if (totalHpCount != null) {
                Table.nativeSetLong(tablePtr, columnInfo.E, rowKey, totalHpCount.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.E, rowKey, false);
            }
            // Written without a null branch, as in c0, since the getter returns a primitive
            // boolean.
            Table.nativeSetBoolean(tablePtr, columnInfo.F, rowKey, item.realmGet$holdPoint(), false);
            Number holdPointLevel = item.realmGet$holdPointLevel();
            if (holdPointLevel != null) {
                Table.nativeSetLong(tablePtr, columnInfo.G, rowKey, holdPointLevel.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.G, rowKey, false);
            }
            Boolean locked = item.realmGet$locked();
            if (locked != null) {
                Table.nativeSetBoolean(tablePtr, columnInfo.H, rowKey, locked, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.H, rowKey, false);
            }
            String hpChangeComment = item.realmGet$hpChangeComment();
            if (hpChangeComment != null) {
                Table.nativeSetString(tablePtr, columnInfo.I, rowKey, hpChangeComment, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.I, rowKey, false);
            }
        }
    }

    @Override
    public final ProxyState<?> u() {
        return b;
    }

    @Override
    public final int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key is folded to int as (int)(k ^ (k >>> 32)): key 5 contributes 5, and key
        // 4294967296 contributes 1 because its high and low halves are XORed.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return ProxySupport.appendAndBuild(new StringBuilder("Item = proxy[{id:").append(realmGet$id() != null ? realmGet$id() : "null")
                .append("},{description:").append(realmGet$description() != null ? realmGet$description() : "null")
                .append("},{type:").append(realmGet$type() != null ? realmGet$type() : "null").append("},{comment:")
                .append(realmGet$comment() != null ? realmGet$comment() : "null").append("},{respondedBy:")
                .append(realmGet$respondedBy() != null ? "FiledMetaDataUser" : "null").append("},{issue:")
                .append(realmGet$issue() != null ? "Issue" : "null").append("},{lineItemIssues:")
                .append(realmGet$lineItemIssues() != null ? "LineItemIssues" : "null").append("},{itemNumber:")
                .append(realmGet$itemNumber() != null ? realmGet$itemNumber() : "null")
                .append("},{responseOptions:RealmList<String>[").append(realmGet$responseOptions().size())
                .append("]},{responseValue:")
                .append(realmGet$responseValue() != null ? realmGet$responseValue() : "null").append("},{photoUrl:")
                .append(realmGet$photoUrl() != null ? realmGet$photoUrl() : "null").append("},{respondedAt:")
                .append(realmGet$respondedAt() != null ? (Object) realmGet$respondedAt() : "null")
                .append("},{mandatory:").append(realmGet$mandatory() != null ? (Object) realmGet$mandatory() : "null")
                .append("},{response:").append(realmGet$response() != null ? "Response" : "null")
                .append("},{attachments:RealmList<LorleTia>[").append(realmGet$attachments().size())
                .append("]},{groupId:").append(realmGet$groupId() != null ? realmGet$groupId() : "null")
                .append("},{photoSyncStatus:")
                .append(realmGet$photoSyncStatus() != null ? (Object) realmGet$photoSyncStatus() : "null")
                .append("},{note:").append(realmGet$note() != null ? "NoteForStartChecklist" : "null")
                .append("},{lastModifiedBy:")
                .append(realmGet$lastModifiedBy() != null ? realmGet$lastModifiedBy() : "null")
                .append("},{lastModifiedByOrg:")
                .append(realmGet$lastModifiedByOrg() != null ? realmGet$lastModifiedByOrg() : "null")
                .append("},{canEdit:").append(realmGet$canEdit() != null ? (Object) realmGet$canEdit() : "null")
                .append("},{idWithTemplate:")
                .append(realmGet$idWithTemplate() != null ? realmGet$idWithTemplate() : "null").append("},{range:")
                .append(realmGet$range() != null ? "DailyReportsRange" : "null").append("},{itemCode:")
                .append(realmGet$itemCode() != null ? realmGet$itemCode() : "null").append("},{dataType:")
                .append(realmGet$dataType() != null ? realmGet$dataType() : "null")
                .append("},{permissions:RealmList<String>[").append(realmGet$permissions().size())
                .append("]},{totalHpCount:")
                .append(realmGet$totalHpCount() != null ? (Object) realmGet$totalHpCount() : "null")
                .append("},{holdPoint:").append(realmGet$holdPoint()).append("},{holdPointLevel:")
                .append(realmGet$holdPointLevel() != null ? (Object) realmGet$holdPointLevel() : "null")
                .append("},{locked:").append(realmGet$locked() != null ? (Object) realmGet$locked() : "null")
                .append("},{hpChangeComment:"),
                realmGet$hpChangeComment() != null ? realmGet$hpChangeComment() : "null", "}]");
    }
}
