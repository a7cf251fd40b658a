/*
 * Maps a StartChecklistResponse onto one row of a database table, so each model field is read from
 * and written to that row instead of Java memory. The nested column-key class resolves one long
 * key per field from the schema, and the static block builds the matching 19-property schema, with
 * scalar, link and list columns. Getters and setters index the row held in b with the keys in a,
 * and linked objects and the items list are resolved through b.e. The static methods move whole
 * object graphs between memory and storage: Z copies into a realm, b0 copies out to plain objects,
 * and c0 and d0 write rows directly. Each of them keys an identity cache by source object, so a
 * linked object reached twice, or through a cycle, is handled once. equals and hashCode compare by
 * realm path, table name and row key, not by field values.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.CreatedBy;
import com.oracle.aconex.data.inspection.model.Item;
import com.oracle.aconex.data.inspection.model.StartChecklistResponse;
import com.oracle.aconex.data.inspection.model.UpdatedBy;
import com.oracle.aconex.data.projects.model.Project;

import account.model.Area;
import account.model.Organization;
import app.base.MediaDrmProvider;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Extends the model so the proxy can be handed out wherever a StartChecklistResponse is expected.
 * Every overridden realmGet$ and realmSet$ method goes through the state in b rather than through
 * inherited fields.
 */
public final class ze_2 extends StartChecklistResponse implements io.realm.internal.n_2 {

    /**
     * Holds the column keys, one long per persisted field. Fields e through w follow schema order,
     * from id to items. A field added to the model needs a new long here, a lookup in the
     * constructor, a copy in b and a property in the static builder.
     */
    public static final class a_2 extends io.realm.internal.c_2 {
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

        public a_2(OsSchemaInfo schemaInfo) {
            // The 19 matches the number of a(...) lookups below and the capacity given to the
            // static schema builder. All three must change together when a field is added or
            // removed.
            super(19, true);
            // Looks up the schema by the class name "StartChecklistResponse", which must match the
            // name given to the static builder, or the keys below are resolved against another
            // schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("StartChecklistResponse");
            // Each lookup passes the field name twice and stores the long it returns. e is id, and
            // each following key takes the next property in the same order as the static schema,
            // ending with w for items.
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("number", "number", objectSchemaInfo);
            this.g = a("title", "title", objectSchemaInfo);
            this.h = a("status", "status", objectSchemaInfo);
            this.i = a("shared", "shared", objectSchemaInfo);
            this.j = a("readOnly", "readOnly", objectSchemaInfo);
            this.k = a("description", "description", objectSchemaInfo);
            this.l = a("percentCompleted", "percentCompleted", objectSchemaInfo);
            this.m = a("templateId", "templateId", objectSchemaInfo);
            this.n = a("templateTitle", "templateTitle", objectSchemaInfo);
            this.o = a("templateUrl", "templateUrl", objectSchemaInfo);
            this.p = a("createdAt", "createdAt", objectSchemaInfo);
            this.q = a("updatedAt", "updatedAt", objectSchemaInfo);
            this.r = a("createdBy", "createdBy", objectSchemaInfo);
            this.s = a("updatedBy", "updatedBy", objectSchemaInfo);
            this.t = a("organization", "organization", objectSchemaInfo);
            this.u = a("project", "project", objectSchemaInfo);
            this.v = a("area", "area", objectSchemaInfo);
            this.w = a("items", "items", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.c_2 columnInfo, io.realm.internal.c_2 columnInfo2) {
            ze_2.a_2 startChecklistResponseColumnInfo = (ze_2.a_2) columnInfo;
            ze_2.a_2 startChecklistResponseColumnInfo2 = (ze_2.a_2) columnInfo2;
            startChecklistResponseColumnInfo2.e = startChecklistResponseColumnInfo.e;
            startChecklistResponseColumnInfo2.f = startChecklistResponseColumnInfo.f;
            startChecklistResponseColumnInfo2.g = startChecklistResponseColumnInfo.g;
            startChecklistResponseColumnInfo2.h = startChecklistResponseColumnInfo.h;
            startChecklistResponseColumnInfo2.i = startChecklistResponseColumnInfo.i;
            startChecklistResponseColumnInfo2.j = startChecklistResponseColumnInfo.j;
            startChecklistResponseColumnInfo2.k = startChecklistResponseColumnInfo.k;
            startChecklistResponseColumnInfo2.l = startChecklistResponseColumnInfo.l;
            startChecklistResponseColumnInfo2.m = startChecklistResponseColumnInfo.m;
            startChecklistResponseColumnInfo2.n = startChecklistResponseColumnInfo.n;
            startChecklistResponseColumnInfo2.o = startChecklistResponseColumnInfo.o;
            startChecklistResponseColumnInfo2.p = startChecklistResponseColumnInfo.p;
            startChecklistResponseColumnInfo2.q = startChecklistResponseColumnInfo.q;
            startChecklistResponseColumnInfo2.r = startChecklistResponseColumnInfo.r;
            startChecklistResponseColumnInfo2.s = startChecklistResponseColumnInfo.s;
            startChecklistResponseColumnInfo2.t = startChecklistResponseColumnInfo.t;
            startChecklistResponseColumnInfo2.u = startChecklistResponseColumnInfo.u;
            startChecklistResponseColumnInfo2.v = startChecklistResponseColumnInfo.v;
            startChecklistResponseColumnInfo2.w = startChecklistResponseColumnInfo.w;
        }
    }

    /**
     * Built once when the class loads and never reassigned. It describes the same 19 properties
     * that the column-key class looks up by name.
     */
    public static final OsObjectSchemaInfo d;
    /**
     * Column keys for this proxy, taken from the thread-local context in L(). Every field accessor
     * indexes the row with them.
     */
    public ze_2.a_2 a;
    /**
     * Per-proxy state, assigned once by L(). Its c holds the row, e is read and passed on as the
     * realm, and the flags b and f plus the string set g steer the setters.
     */
    public j1_2<StartChecklistResponse> b;
    /**
     * Lazily created wrapper for the items list, returned by every later call to realmGet$items.
     */
    public v1_2<Item> c;

    static {
        // The capacity of 19 counts the 11 string, 2 boolean, 5 object-link and 1 list property
        // added below.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(19, "StartChecklistResponse");
        // One type variable is reused for all the string properties, so the order of the b(...)
        // calls alone sets their position in the schema.
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // Every scalar property is registered with the same three false flags. Only the name and
        // the column type differ between them.
        builder.b("id", realmFieldType, false, false, false);
        builder.b("number", realmFieldType, false, false, false);
        builder.b("title", realmFieldType, false, false, false);
        builder.b("status", realmFieldType, false, false, false);
        RealmFieldType realmFieldType2 = RealmFieldType.BOOLEAN;
        // shared and readOnly are the only boolean columns. Their accessors use Boolean, so null
        // can be stored and read back.
        builder.b("shared", realmFieldType2, false, false, false);
        builder.b("readOnly", realmFieldType2, false, false, false);
        builder.b("description", realmFieldType, false, false, false);
        // percentCompleted is stored as a STRING column, not a number, so callers read and write
        // it as text.
        builder.b("percentCompleted", realmFieldType, false, false, false);
        builder.b("templateId", realmFieldType, false, false, false);
        builder.b("templateTitle", realmFieldType, false, false, false);
        builder.b("templateUrl", realmFieldType, false, false, false);
        builder.b("createdAt", realmFieldType, false, false, false);
        builder.b("updatedAt", realmFieldType, false, false, false);
        RealmFieldType realmFieldType3 = RealmFieldType.OBJECT;
        // Links are declared with the target schema name as a string. "CreatedBy" and the other
        // four names must match the names under which those models register their own schemas.
        builder.a("createdBy", realmFieldType3, "CreatedBy");
        builder.a("updatedBy", realmFieldType3, "UpdatedBy");
        builder.a("organization", realmFieldType3, "Organization");
        builder.a("project", realmFieldType3, "Project");
        builder.a("area", realmFieldType3, "Area");
        // items is the only LIST property, holding links to Item rows in list order.
        builder.a("items", RealmFieldType.LIST, "Item");
        d = builder.d();
    }

    public ze_2() {
        // b has no initializer, so this call depends on b having been set before the constructor
        // body runs. A null b here throws NullPointerException.
        this.b.c();
    }

    @Override
    public final void L() {
        // The early return means only the first call sets up state. A second call keeps the
        // existing a and b untouched.
        if (this.b != null) {
            return;
        }
        // The thread-local value in io.realm.a_2.m supplies everything the proxy needs. Z fills it
        // through b(...) just before it constructs a proxy.
        io.realm.a_2.b_2 threadState = (io.realm.a_2.b_2) io.realm.a_2.m.get();
        // The cast throws ClassCastException if the context holds column keys of another model.
        this.a = (ze_2.a_2) threadState.c;
        // a is assigned before b, and b is set only after the state object exists. The four values
        // copied from the context then complete the state.
        j1_2<StartChecklistResponse> proxyState = new j1_2<>(this);
        this.b = proxyState;
        proxyState.e = threadState.a;
        proxyState.c = threadState.b;
        proxyState.f = threadState.d;
        proxyState.g = threadState.e;
    }

    @Override
    public final String realmGet$id() {
        // Every getter calls d() on b.e before touching the row. The string value then comes from
        // K with this field's column key.
        this.b.e.d();
        return this.b.c.K(this.a.e);
    }

    @Override
    public final void realmSet$id(String value) {
        // Each setter has two branches. When b.b is set, the write goes through the row's table
        // using the row key P(). When it is clear, d() runs first and the row is written directly.
        if (this.b.b) {
            // With b.b set and b.f clear, the call returns without writing, so the value passed in
            // is dropped.
            if (!this.b.f) {
                return;
            }
            // A null value goes to I(...) on the table and a non-null value goes to J(...), both
            // keyed by column e and this row's key.
            if (value == null) {
                this.b.c.c().I(this.a.e, this.b.c.P());
                return;
            } else {
                this.b.c.c().J(this.a.e, this.b.c.P(), value);
                return;
            }
        }
        // On the direct branch, null goes through k(e) and a string through a(e, value), so null
        // is stored as null rather than as an empty string.
        this.b.e.d();
        if (value == null) {
            this.b.c.k(this.a.e);
        } else {
            this.b.c.a(this.a.e, value);
        }
    }

    @Override
    public final String realmGet$number() {
        // Reads the number column; number is a string column, not a numeric one.
        this.b.e.d();
        return this.b.c.K(this.a.f);
    }

    @Override
    public final void realmSet$number(String value) {
        // Follows the same two-branch scheme as the id setter, using column key f.
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            if (value == null) {
                this.b.c.c().I(this.a.f, this.b.c.P());
                return;
            } else {
                this.b.c.c().J(this.a.f, this.b.c.P(), value);
                return;
            }
        }
        this.b.e.d();
        if (value == null) {
            this.b.c.k(this.a.f);
        } else {
            this.b.c.a(this.a.f, value);
        }
    }

    @Override
    public final String realmGet$title() {
        this.b.e.d();
        // Reads title with column key g.
        return this.b.c.K(this.a.g);
    }

    @Override
    public final void realmSet$title(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            if (value == null) {
                this.b.c.c().I(this.a.g, this.b.c.P());
                return;
            } else {
                this.b.c.c().J(this.a.g, this.b.c.P(), value);
                return;
            }
        }
        this.b.e.d();
        if (value == null) {
            this.b.c.k(this.a.g);
        } else {
            this.b.c.a(this.a.g, value);
        }
    }

    @Override
    public final String realmGet$status() {
        this.b.e.d();
        return this.b.c.K(this.a.h);
    }

    @Override
    public final void realmSet$status(String value) {
        // status is plain text here, and nothing in this setter restricts which strings may be
        // stored.
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            if (value == null) {
                this.b.c.c().I(this.a.h, this.b.c.P());
                return;
            } else {
                this.b.c.c().J(this.a.h, this.b.c.P(), value);
                return;
            }
        }
        this.b.e.d();
        if (value == null) {
            this.b.c.k(this.a.h);
        } else {
            this.b.c.a(this.a.h, value);
        }
    }

    @Override
    public final Boolean realmGet$shared() {
        this.b.e.d();
        // When g(i) reports true the getter returns null instead of reading, so a missing value
        // stays null rather than turning into false.
        if (this.b.c.g(this.a.i)) {
            return null;
        }
        return Boolean.valueOf(this.b.c.z(this.a.i));
    }

    @Override
    public final void realmSet$shared(Boolean value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            if (value == null) {
                this.b.c.c().I(this.a.i, this.b.c.P());
                return;
            } else {
                // Boolean values are unboxed before the write: D(...) on the table branch, v(...)
                // on the direct branch. Null never reaches booleanValue().
                this.b.c.c().D(this.a.i, this.b.c.P(), value.booleanValue());
                return;
            }
        }
        this.b.e.d();
        if (value == null) {
            this.b.c.k(this.a.i);
        } else {
            this.b.c.v(this.a.i, value.booleanValue());
        }
    }

    @Override
    public final Boolean realmGet$readOnly() {
        this.b.e.d();
        // Same null check as shared, using column key j.
        if (this.b.c.g(this.a.j)) {
            return null;
        }
        return Boolean.valueOf(this.b.c.z(this.a.j));
    }

    @Override
    public final void realmSet$readOnly(Boolean value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            if (value == null) {
                this.b.c.c().I(this.a.j, this.b.c.P());
                return;
            } else {
                // Mirrors the shared setter with column key j.
                this.b.c.c().D(this.a.j, this.b.c.P(), value.booleanValue());
                return;
            }
        }
        this.b.e.d();
        if (value == null) {
            this.b.c.k(this.a.j);
        } else {
            this.b.c.v(this.a.j, value.booleanValue());
        }
    }

    @Override
    public final String realmGet$description() {
        this.b.e.d();
        // Reads description through the same string path as id.
        return this.b.c.K(this.a.k);
    }

    @Override
    public final void realmSet$description(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            if (value == null) {
                this.b.c.c().I(this.a.k, this.b.c.P());
                return;
            } else {
                this.b.c.c().J(this.a.k, this.b.c.P(), value);
                return;
            }
        }
        this.b.e.d();
        if (value == null) {
            this.b.c.k(this.a.k);
        } else {
            this.b.c.a(this.a.k, value);
        }
    }

    @Override
    public final String realmGet$percentCompleted() {
        this.b.e.d();
        // Returns whatever text was stored, for example "75". The getter does no numeric parsing.
        return this.b.c.K(this.a.l);
    }

    @Override
    public final void realmSet$percentCompleted(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            if (value == null) {
                this.b.c.c().I(this.a.l, this.b.c.P());
                return;
            } else {
                // Stores the text as given. A value such as "abc" is accepted because the column
                // type is STRING.
                this.b.c.c().J(this.a.l, this.b.c.P(), value);
                return;
            }
        }
        this.b.e.d();
        if (value == null) {
            this.b.c.k(this.a.l);
        } else {
            this.b.c.a(this.a.l, value);
        }
    }

    @Override
    public final String realmGet$templateId() {
        this.b.e.d();
        // Reads templateId with key m.
        return this.b.c.K(this.a.m);
    }

    @Override
    public final void realmSet$templateId(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            if (value == null) {
                this.b.c.c().I(this.a.m, this.b.c.P());
                return;
            } else {
                this.b.c.c().J(this.a.m, this.b.c.P(), value);
                return;
            }
        }
        this.b.e.d();
        if (value == null) {
            this.b.c.k(this.a.m);
        } else {
            this.b.c.a(this.a.m, value);
        }
    }

    @Override
    public final String realmGet$templateTitle() {
        this.b.e.d();
        // Reads templateTitle with key n.
        return this.b.c.K(this.a.n);
    }

    @Override
    public final void realmSet$templateTitle(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            if (value == null) {
                this.b.c.c().I(this.a.n, this.b.c.P());
                return;
            } else {
                this.b.c.c().J(this.a.n, this.b.c.P(), value);
                return;
            }
        }
        this.b.e.d();
        if (value == null) {
            this.b.c.k(this.a.n);
        } else {
            this.b.c.a(this.a.n, value);
        }
    }

    @Override
    public final String realmGet$templateUrl() {
        this.b.e.d();
        // Reads templateUrl with key o.
        return this.b.c.K(this.a.o);
    }

    @Override
    public final void realmSet$templateUrl(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            if (value == null) {
                this.b.c.c().I(this.a.o, this.b.c.P());
                return;
            } else {
                this.b.c.c().J(this.a.o, this.b.c.P(), value);
                return;
            }
        }
        this.b.e.d();
        if (value == null) {
            this.b.c.k(this.a.o);
        } else {
            this.b.c.a(this.a.o, value);
        }
    }

    @Override
    public final String realmGet$createdAt() {
        this.b.e.d();
        // createdAt is a string column, so any date format is kept exactly as the caller wrote it.
        return this.b.c.K(this.a.p);
    }

    @Override
    public final void realmSet$createdAt(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            if (value == null) {
                this.b.c.c().I(this.a.p, this.b.c.P());
                return;
            } else {
                this.b.c.c().J(this.a.p, this.b.c.P(), value);
                return;
            }
        }
        this.b.e.d();
        if (value == null) {
            this.b.c.k(this.a.p);
        } else {
            this.b.c.a(this.a.p, value);
        }
    }

    @Override
    public final String realmGet$updatedAt() {
        this.b.e.d();
        // Reads updatedAt with key q, the last of the 13 scalar columns.
        return this.b.c.K(this.a.q);
    }

    @Override
    public final void realmSet$updatedAt(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            if (value == null) {
                this.b.c.c().I(this.a.q, this.b.c.P());
                return;
            } else {
                this.b.c.c().J(this.a.q, this.b.c.P(), value);
                return;
            }
        }
        this.b.e.d();
        if (value == null) {
            this.b.c.k(this.a.q);
        } else {
            this.b.c.a(this.a.q, value);
        }
    }

    @Override
    public final CreatedBy realmGet$createdBy() {
        this.b.e.d();
        // When J(r) reports true the link is treated as absent and null is returned. Otherwise
        // i(...) on b.e builds a CreatedBy from the row key that o(r) yields.
        if (this.b.c.J(this.a.r)) {
            return null;
        }
        j1_2<StartChecklistResponse> state = this.b;
        return (CreatedBy) state.e.i(CreatedBy.class, state.c.o(this.a.r), Collections.emptyList());
    }

    @Override
    public final void realmSet$createdBy(CreatedBy value) {
        // b.e is cast to k1_2 before any branch. A proxy whose state holds another io.realm.a_2
        // subtype throws ClassCastException here, even when value is null.
        io.realm.a_2 baseRealm = this.b.e;
        k1_2 realm = (k1_2) baseRealm;
        if (this.b.b) {
            // On the b.b branch the setter also returns when the field name appears in the set g.
            // The string must match the schema name "createdBy" exactly.
            if (!this.b.f || this.b.g.contains("createdBy")) {
                return;
            }
            // An object that f2_2.isManaged rejects is replaced by the result of realm.y(value)
            // before its row key is read. A managed value is linked as it is.
            if (value != null && !f2_2.isManaged(value)) {
                value = realm.y(value);
            }
            io.realm.internal.p_2 row = this.b.c;
            if (value == null) {
                row.F(this.a.r);
                return;
            } else {
                // b.a(value) runs before the target key is read from value.u().c, on both
                // branches. G(...) then links column r of this row to that key.
                this.b.a(value);
                row.c().G(this.a.r, row.P(), ((io.realm.internal.n_2) value).u().c.P());
                return;
            }
        }
        baseRealm.d();
        if (value == null) {
            // Null detaches the link with F(r). The linked CreatedBy row itself is not touched by
            // this call.
            this.b.c.F(this.a.r);
        } else {
            this.b.a(value);
            this.b.c.e(this.a.r, ((io.realm.internal.n_2) value).u().c.P());
        }
    }

    @Override
    public final UpdatedBy realmGet$updatedBy() {
        this.b.e.d();
        // Same absent-link check as createdBy, using column key s.
        if (this.b.c.J(this.a.s)) {
            return null;
        }
        j1_2<StartChecklistResponse> state = this.b;
        return (UpdatedBy) state.e.i(UpdatedBy.class, state.c.o(this.a.s), Collections.emptyList());
    }

    @Override
    public final void realmSet$updatedBy(UpdatedBy value) {
        io.realm.a_2 baseRealm = this.b.e;
        k1_2 realm = (k1_2) baseRealm;
        if (this.b.b) {
            if (!this.b.f || this.b.g.contains("updatedBy")) {
                return;
            }
            if (value != null && !f2_2.isManaged(value)) {
                // Unlike createdBy, updatedBy converts an unmanaged value with realm.z rather than
                // realm.y.
                value = realm.z(value);
            }
            io.realm.internal.p_2 row = this.b.c;
            if (value == null) {
                row.F(this.a.s);
                return;
            } else {
                this.b.a(value);
                row.c().G(this.a.s, row.P(), ((io.realm.internal.n_2) value).u().c.P());
                return;
            }
        }
        baseRealm.d();
        if (value == null) {
            this.b.c.F(this.a.s);
        } else {
            this.b.a(value);
            this.b.c.e(this.a.s, ((io.realm.internal.n_2) value).u().c.P());
        }
    }

    @Override
    public final Organization realmGet$organization() {
        this.b.e.d();
        // Returns null when J(t) is true; otherwise i(...) on b.e builds an Organization from the
        // row key in the link.
        if (this.b.c.J(this.a.t)) {
            return null;
        }
        j1_2<StartChecklistResponse> state = this.b;
        return (Organization) state.e.i(Organization.class, state.c.o(this.a.t), Collections.emptyList());
    }

    @Override
    public final void realmSet$organization(Organization value) {
        io.realm.a_2 baseRealm = this.b.e;
        k1_2 realm = (k1_2) baseRealm;
        if (this.b.b) {
            if (!this.b.f || this.b.g.contains("organization")) {
                return;
            }
            if (value != null && !f2_2.isManaged(value)) {
                // Organization converts an unmanaged value with realm.y, as createdBy and area do.
                value = realm.y(value);
            }
            io.realm.internal.p_2 row = this.b.c;
            if (value == null) {
                row.F(this.a.t);
                return;
            } else {
                this.b.a(value);
                row.c().G(this.a.t, row.P(), ((io.realm.internal.n_2) value).u().c.P());
                return;
            }
        }
        baseRealm.d();
        if (value == null) {
            this.b.c.F(this.a.t);
            return;
        }
        // Non-null path of the direct branch: b.a(value) runs, then column t takes the target's
        // row key.
        this.b.a(value);
        this.b.c.e(this.a.t, ((io.realm.internal.n_2) value).u().c.P());
    }

    @Override
    public final Project realmGet$project() {
        this.b.e.d();
        // Same link read as the other object fields, using key u.
        if (this.b.c.J(this.a.u)) {
            return null;
        }
        j1_2<StartChecklistResponse> state = this.b;
        return (Project) state.e.i(Project.class, state.c.o(this.a.u), Collections.emptyList());
    }

    @Override
    public final void realmSet$project(Project value) {
        io.realm.a_2 baseRealm = this.b.e;
        k1_2 realm = (k1_2) baseRealm;
        if (this.b.b) {
            if (!this.b.f || this.b.g.contains("project")) {
                return;
            }
            if (value != null && !f2_2.isManaged(value)) {
                // Project converts an unmanaged value with realm.z, as updatedBy does.
                value = realm.z(value);
            }
            io.realm.internal.p_2 row = this.b.c;
            if (value == null) {
                row.F(this.a.u);
                return;
            } else {
                this.b.a(value);
                row.c().G(this.a.u, row.P(), ((io.realm.internal.n_2) value).u().c.P());
                return;
            }
        }
        baseRealm.d();
        if (value == null) {
            this.b.c.F(this.a.u);
            return;
        }
        this.b.a(value);
        this.b.c.e(this.a.u, ((io.realm.internal.n_2) value).u().c.P());
    }

    @Override
    public final Area realmGet$area() {
        this.b.e.d();
        // Area link read with key v.
        if (this.b.c.J(this.a.v)) {
            return null;
        }
        j1_2<StartChecklistResponse> state = this.b;
        return (Area) state.e.i(Area.class, state.c.o(this.a.v), Collections.emptyList());
    }

    @Override
    public final void realmSet$area(Area value) {
        io.realm.a_2 baseRealm = this.b.e;
        k1_2 realm = (k1_2) baseRealm;
        if (this.b.b) {
            if (!this.b.f || this.b.g.contains("area")) {
                return;
            }
            if (value != null && !f2_2.isManaged(value)) {
                // Area uses realm.y for unmanaged values.
                value = realm.y(value);
            }
            io.realm.internal.p_2 row = this.b.c;
            if (value == null) {
                row.F(this.a.v);
                return;
            } else {
                this.b.a(value);
                row.c().G(this.a.v, row.P(), ((io.realm.internal.n_2) value).u().c.P());
                return;
            }
        }
        baseRealm.d();
        if (value == null) {
            this.b.c.F(this.a.v);
            return;
        }
        this.b.a(value);
        this.b.c.e(this.a.v, ((io.realm.internal.n_2) value).u().c.P());
    }

    @Override
    public final v1_2<Item> realmGet$items() {
        this.b.e.d();
        // The wrapper is created once and kept in c. Later calls return that same v1_2, so its
        // identity stays stable across calls, though d() still runs on each call.
        if (this.c != null) {
            return this.c;
        }
        // The list wrapper is bound to b.e, the OsList from column w, and Item.class.
        OsList osList = this.b.c.B(this.a.w);
        this.c = new v1_2<>(this.b.e, osList, Item.class);
        return this.c;
    }

    @Override
    public final void realmSet$items(v1_2<Item> value) {
        if (this.b.b) {
            if (!this.b.f || this.b.g.contains("items")) {
                return;
            }
            // On the b.b branch, a list for which c() is false is copied into a new v1_2, so the
            // caller's list is never modified. Each unmanaged non-null item in the copy is
            // replaced by realm.z(item); null items are kept.
            if (value != null && !value.c()) {
                k1_2 realm = (k1_2) this.b.e;
                v1_2<Item> original = value;
                value = new v1_2<>();
                for (Item item : original) {
                    if (item != null && !f2_2.isManaged(item)) {
                        item = realm.z(item);
                    }
                    value.add(item);
                }
            }
        }
        this.b.e.d();
        OsList osList = this.b.c.B(this.a.w);
        // When the new list has as many elements as osList.Z() reports, positions are written one
        // by one. For example, 3 new items against 3 stored entries use this path, but 2 against 3
        // fall through to L() and appending.
        if (value != null && value.size() == osList.Z()) {
            int size = value.size();
            // The loop index comes from the helper's return value, so the helper must return a
            // larger index each time or the loop never ends.
            for (int i = 0; i < size; ) {
                Item linkedObject = value.get(i);
                this.b.a(linkedObject);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((io.realm.internal.n_2) linkedObject).u().c, osList, i, i, 1);
            }
            return;
        }
        // Reached when value is null or the sizes differ. L() runs on the list first, and with a
        // null value nothing is appended afterwards.
        osList.L();
        if (value != null) {
            int size = value.size();
            for (int i = 0; i < size; ) {
                Item linkedObject = value.get(i);
                this.b.a(linkedObject);
                // Each item goes through b.a(...) before its row key is passed to appendRowKey,
                // whose return value advances i.
                i = MediaDrmProvider.appendRowKey(((io.realm.internal.n_2) linkedObject).u().c, osList, i, 1);
            }
        }
    }

    public static ze_2.a_2 a0(OsSchemaInfo schemaInfo) {
        // Builds a fresh set of column keys for the given schema. The static copy methods cast the
        // column info they receive to this type.
        return new ze_2.a_2(schemaInfo);
    }

    /**
     * Creates an unmanaged copy of a managed object; linked objects are copied one level deep.
     */
    public static StartChecklistResponse b0(StartChecklistResponse realmObject, HashMap cache) {
        // A null source gives a null copy, so callers copying a null link need no separate check.
        if (realmObject == null) {
            return null;
        }
        // The cache maps each source object to a pair of depth a and copy b. A copy made earlier
        // in the same call is found here instead of being created again.
        io.realm.internal.n_2.a_2 cachedObject = (io.realm.internal.n_2.a_2) cache.get(realmObject);
        StartChecklistResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StartChecklistResponse();
            // A new copy is cached with depth 0 before any field is filled in, so a link that
            // leads back to this object finds the copy instead of recursing.
            cache.put(realmObject, new io.realm.internal.n_2.a_2<>(0, unmanagedObject));
        } else {
            int cachedDepth = cachedObject.a;
            z1_2 cachedCopy = cachedObject.b;
            // A cached depth of 0 or less returns the earlier copy as it is. A higher depth, for
            // example 1, reuses that copy, resets its depth to 0 and fills it in again.
            if (cachedDepth <= 0) {
                return (StartChecklistResponse) cachedCopy;
            }
            unmanagedObject = (StartChecklistResponse) cachedCopy;
            cachedObject.a = 0;
        }
        k1_2 realm = (k1_2) ((io.realm.internal.n_2) realmObject).u().e;
        // Scalar fields are copied one by one through the getters and setters. Strings and
        // Booleans are moved by reference, not duplicated.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$number(realmObject.realmGet$number());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$shared(realmObject.realmGet$shared());
        unmanagedObject.realmSet$readOnly(realmObject.realmGet$readOnly());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$percentCompleted(realmObject.realmGet$percentCompleted());
        unmanagedObject.realmSet$templateId(realmObject.realmGet$templateId());
        unmanagedObject.realmSet$templateTitle(realmObject.realmGet$templateTitle());
        unmanagedObject.realmSet$templateUrl(realmObject.realmGet$templateUrl());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        // Each link is copied through its own model's b0 with depth 1 and the shared cache.
        // createdBy and organization also pass Integer.MAX_VALUE, which the other three calls do
        // not take.
        unmanagedObject.realmSet$createdBy(ld_2.b0(realmObject.realmGet$createdBy(), 1, Integer.MAX_VALUE, cache));
        unmanagedObject.realmSet$updatedBy(ff_2.b0(realmObject.realmGet$updatedBy(), 1, cache));
        unmanagedObject.realmSet$organization(db_2.b0(realmObject.realmGet$organization(), 1, Integer.MAX_VALUE, cache));
        unmanagedObject.realmSet$project(zr.b0(realmObject.realmGet$project(), 1, cache));
        unmanagedObject.realmSet$area(pa_2.b0(realmObject.realmGet$area(), 1, cache));
        // The new list is attached to the copy before it is filled, and items are added to it
        // afterwards.
        v1_2 managedList = realmObject.realmGet$items();
        v1_2<Item> unmanagedList = new v1_2<>();
        unmanagedObject.realmSet$items(unmanagedList);
        int size = managedList.size();
        for (int i = 0; i < size; i++) {
            // Items are copied in source order, each at depth 1 and with the same cache. A source
            // list of size 0 leaves the copy with an empty list.
            unmanagedList.add(he_2.b0((Item) managedList.get(i), 1, cache));
        }
        return unmanagedObject;
    }

    /**
     * Copies an object into the given realm, reusing copies already in the cache.
     */
    public static StartChecklistResponse Z(k1_2 realm, ze_2.a_2 columnInfo, StartChecklistResponse object, boolean update,
            HashMap cache, Set flags) {
        // Only unfrozen proxies are checked here. Frozen objects and plain model instances go on
        // to be written into this realm.
        if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
            if (proxy.u().e != null) {
                io.realm.a_2 otherRealm = proxy.u().e;
                // An object whose realm differs from this one in b throws IllegalArgumentException
                // before anything is written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already stored under the same realm path is returned unchanged, with
                // no copy made.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal threadLocalState = io.realm.a_2.m;
        io.realm.a_2.b_2 threadState = (io.realm.a_2.b_2) threadLocalState.get();
        // A source already copied in this call returns the copy that was made for it earlier.
        io.realm.internal.n_2 obj = (io.realm.internal.n_2) cache.get(object);
        if (obj != null) {
            return (StartChecklistResponse) obj;
        }
        io.realm.internal.n_2 cachedRealmObject = (io.realm.internal.n_2) cache.get(object);
        if (cachedRealmObject != null) {
            return (StartChecklistResponse) cachedRealmObject;
        }
        // Scalar fields are collected into the builder first. Strings use t(...), the two booleans
        // use e(...), and x() then creates the row with all 13 values at once.
        Table table = realm.W(StartChecklistResponse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo.e, object.realmGet$id());
        builder.t(columnInfo.f, object.realmGet$number());
        builder.t(columnInfo.g, object.realmGet$title());
        builder.t(columnInfo.h, object.realmGet$status());
        builder.e(columnInfo.i, object.realmGet$shared());
        builder.e(columnInfo.j, object.realmGet$readOnly());
        builder.t(columnInfo.k, object.realmGet$description());
        builder.t(columnInfo.l, object.realmGet$percentCompleted());
        builder.t(columnInfo.m, object.realmGet$templateId());
        builder.t(columnInfo.n, object.realmGet$templateTitle());
        builder.t(columnInfo.o, object.realmGet$templateUrl());
        builder.t(columnInfo.p, object.realmGet$createdAt());
        builder.t(columnInfo.q, object.realmGet$updatedAt());
        UncheckedRow row = builder.x();
        io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) threadLocalState.get();
        j2_2 realmObjectSchema = realm.n;
        // The proxy is constructed after b(...) has put this realm, the new row and the column
        // keys into the same thread-local context that L() reads. a() is called on the context
        // only afterwards.
        objectContext.b(realm, row, realmObjectSchema.e(StartChecklistResponse.class), false, Collections.emptyList());
        ze_2 realmObjectCopy = new ze_2();
        objectContext.a();
        // The new proxy is cached before any link is followed, so a link that leads back to object
        // resolves to this copy instead of starting another copy.
        cache.put(object, realmObjectCopy);
        CreatedBy createdByObj = object.realmGet$createdBy();
        // A null link is written as null. A linked object already in the cache is reused; any
        // other is copied through its model's Z with the same update flag, cache and flags.
        if (createdByObj == null) {
            realmObjectCopy.realmSet$createdBy(null);
        } else {
            CreatedBy cache_createdBy = (CreatedBy) cache.get(createdByObj);
            if (cache_createdBy != null) {
                realmObjectCopy.realmSet$createdBy(cache_createdBy);
            } else {
                realmObjectCopy.realmSet$createdBy(ld_2.Z(realm, (ld_2.a_2) realmObjectSchema.e(CreatedBy.class), createdByObj, update, cache, flags));
            }
        }
        UpdatedBy updatedByObj = object.realmGet$updatedBy();
        if (updatedByObj == null) {
            realmObjectCopy.realmSet$updatedBy(null);
        } else {
            UpdatedBy cache_updatedBy = (UpdatedBy) cache.get(updatedByObj);
            if (cache_updatedBy != null) {
                realmObjectCopy.realmSet$updatedBy(cache_updatedBy);
            } else {
                realmObjectCopy.realmSet$updatedBy(ff_2.Z(realm, (ff_2.a_2) realmObjectSchema.e(UpdatedBy.class), updatedByObj, update, cache, flags));
            }
        }
        Organization organizationObj = object.realmGet$organization();
        if (organizationObj == null) {
            realmObjectCopy.realmSet$organization(null);
        } else {
            Organization cache_organization = (Organization) cache.get(organizationObj);
            if (cache_organization != null) {
                realmObjectCopy.realmSet$organization(cache_organization);
            } else {
                // The Organization copy is made through db_2.Z, which receives no update argument.
                realmObjectCopy.realmSet$organization(db_2.Z(realm, (db_2.a_2) realmObjectSchema.e(Organization.class), organizationObj, cache, flags));
            }
        }
        Project projectObj = object.realmGet$project();
        if (projectObj == null) {
            realmObjectCopy.realmSet$project(null);
        } else {
            Project cache_project = (Project) cache.get(projectObj);
            if (cache_project != null) {
                realmObjectCopy.realmSet$project(cache_project);
            } else {
                realmObjectCopy.realmSet$project(zr.Z(realm, (zr.a_2) realmObjectSchema.e(Project.class), projectObj, update, cache, flags));
            }
        }
        Area areaObj = object.realmGet$area();
        if (areaObj == null) {
            realmObjectCopy.realmSet$area(null);
        } else {
            Area cache_area = (Area) cache.get(areaObj);
            if (cache_area != null) {
                realmObjectCopy.realmSet$area(cache_area);
            } else {
                realmObjectCopy.realmSet$area(pa_2.Z(realm, (pa_2.a_2) realmObjectSchema.e(Area.class), areaObj, update, cache, flags));
            }
        }
        // If the source has no list, the copy's list is left as created. Otherwise clear() runs
        // first so the copy holds exactly the source items, in order.
        v1_2 itemsList = object.realmGet$items();
        if (itemsList != null) {
            v1_2<Item> itemsRealmList = realmObjectCopy.realmGet$items();
            itemsRealmList.clear();
            for (int i = 0; i < itemsList.size(); i++) {
                Item itemsItem2 = (Item) itemsList.get(i);
                Item itemsItem = (Item) cache.get(itemsItem2);
                if (itemsItem == null) {
                    // Each Item not found in the cache is copied through he_2.Z. An Item listed
                    // twice is copied once and then reused from the cache.
                    itemsItem = he_2.Z(realm, (he_2.a_2) realmObjectSchema.e(Item.class), itemsItem2, update, cache, flags);
                }
                itemsRealmList.add(itemsItem);
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes the object into a new row and returns the row key.
     */
    public static long c0(k1_2 realm, StartChecklistResponse startChecklistResponse, HashMap map) {
        // An unfrozen proxy already stored under this realm's path is not written again; its
        // existing row key is returned.
        if (startChecklistResponse instanceof io.realm.internal.n_2 && !f2_2.isFrozen(startChecklistResponse)) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2) startChecklistResponse;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(StartChecklistResponse.class);
        // The native table pointer and column keys are read once, and every native set call below
        // uses them with the new row key.
        long tableNativePtr = table.a_5;
        ze_2.a_2 columnInfo = (ze_2.a_2) realm.n.e(StartChecklistResponse.class);
        long rowIndex = OsObject.createRow(table);
        // The row key is recorded in the map before any link is followed, so a link back to this
        // object resolves to the same row.
        map.put(startChecklistResponse, Long.valueOf(rowIndex));
        String realmGet$id = startChecklistResponse.realmGet$id();
        // Each scalar is written with nativeSetString or nativeSetBoolean, or with nativeSetNull
        // when the getter returns null. The pattern repeats for all 13 scalar columns.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$number = startChecklistResponse.realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$title = startChecklistResponse.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$status = startChecklistResponse.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Boolean realmGet$shared = startChecklistResponse.realmGet$shared();
        if (realmGet$shared != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, realmGet$shared.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Boolean realmGet$readOnly = startChecklistResponse.realmGet$readOnly();
        if (realmGet$readOnly != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, realmGet$readOnly.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$description = startChecklistResponse.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$percentCompleted = startChecklistResponse.realmGet$percentCompleted();
        if (realmGet$percentCompleted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$percentCompleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$templateId = startChecklistResponse.realmGet$templateId();
        if (realmGet$templateId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$templateId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$templateTitle = startChecklistResponse.realmGet$templateTitle();
        if (realmGet$templateTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$templateTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$templateUrl = startChecklistResponse.realmGet$templateUrl();
        if (realmGet$templateUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$templateUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$createdAt = startChecklistResponse.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String realmGet$updatedAt = startChecklistResponse.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        CreatedBy realmGet$createdBy = startChecklistResponse.realmGet$createdBy();
        // One Long variable is reused for all five links, and each link overwrites it before use.
        Long realmObjectvark_createdBy_index;
        if (realmGet$createdBy != null) {
            realmObjectvark_createdBy_index = (Long) map.get(realmGet$createdBy);
            if (realmObjectvark_createdBy_index == null) {
                // A linked object not yet in the map is written first by its model's c0, which
                // returns the row key to link to.
                realmObjectvark_createdBy_index = Long.valueOf(ld_2.c0(realm, realmGet$createdBy, map));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, realmObjectvark_createdBy_index.longValue(), false);
        } else {
            // A null link is cleared with nativeNullifyLink and no row is created for it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
        }
        UpdatedBy realmGet$updatedBy = startChecklistResponse.realmGet$updatedBy();
        if (realmGet$updatedBy != null) {
            realmObjectvark_createdBy_index = (Long) map.get(realmGet$updatedBy);
            if (realmObjectvark_createdBy_index == null) {
                realmObjectvark_createdBy_index = Long.valueOf(ff_2.c0(realm, realmGet$updatedBy, map));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, realmObjectvark_createdBy_index.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
        }
        Organization realmGet$organization = startChecklistResponse.realmGet$organization();
        if (realmGet$organization != null) {
            realmObjectvark_createdBy_index = (Long) map.get(realmGet$organization);
            if (realmObjectvark_createdBy_index == null) {
                realmObjectvark_createdBy_index = Long.valueOf(db_2.c0(realm, realmGet$organization, map));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.t, rowIndex, realmObjectvark_createdBy_index.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.t, rowIndex);
        }
        Project realmGet$project = startChecklistResponse.realmGet$project();
        if (realmGet$project != null) {
            realmObjectvark_createdBy_index = (Long) map.get(realmGet$project);
            if (realmObjectvark_createdBy_index == null) {
                realmObjectvark_createdBy_index = Long.valueOf(zr.c0(realm, realmGet$project, map));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, realmObjectvark_createdBy_index.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.u, rowIndex);
        }
        Area realmGet$area = startChecklistResponse.realmGet$area();
        if (realmGet$area != null) {
            realmObjectvark_createdBy_index = (Long) map.get(realmGet$area);
            if (realmObjectvark_createdBy_index == null) {
                realmObjectvark_createdBy_index = Long.valueOf(pa_2.c0(realm, realmGet$area, map));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, realmObjectvark_createdBy_index.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.v, rowIndex);
        }
        long rowIndex2 = rowIndex;
        // The list is opened on the row just created, at column w.
        OsList osList = new OsList(table.t(rowIndex2), columnInfo.w);
        v1_2<Item> realmGet$items = startChecklistResponse.realmGet$items();
        // If the source list is null or its size differs from osList.Z(), L() runs and every key
        // is appended with k(...). For example, 3 items against a reported size of 0 append three
        // keys.
        if (realmGet$items == null || realmGet$items.size() != osList.Z()) {
            osList.L();
            if (realmGet$items != null) {
                Iterator it = realmGet$items.iterator();
                while (it.hasNext()) {
                    Item items_item = (Item) it.next();
                    // An Item listed twice is written once. The second lookup finds its key in the
                    // map, so both positions point to the same row.
                    Long cacheItemIndex = (Long) map.get(items_item);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = Long.valueOf(he_2.c0(realm, items_item, map));
                    }
                    osList.k(cacheItemIndex.longValue());
                }
            }
        } else {
            // When the sizes match, each position goes through setRowAndSum, which also supplies
            // the next index.
            int objectCount = realmGet$items.size();
            for (int i = 0; i < objectCount; ) {
                Item items_item2 = (Item) realmGet$items.get(i);
                Long cacheItemIndex2 = (Long) map.get(items_item2);
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex2 == null
                        ? Long.valueOf(he_2.c0(realm, items_item2, map)) : cacheItemIndex2, osList, i, i, 1);
            }
        }
        return rowIndex2;
    }

    /**
     * Writes every object of the iterator that is not yet in the cache into a new row.
     */
    public static void d0(k1_2 realm, Iterator objects, HashMap map) {
        // The table, native pointer and column keys are looked up once for the whole iterator
        // rather than once per object.
        Table table = realm.W(StartChecklistResponse.class);
        long tableNativePtr = table.a_5;
        ze_2.a_2 columnInfo = (ze_2.a_2) realm.n.e(StartChecklistResponse.class);
        while (objects.hasNext()) {
            StartChecklistResponse object = (StartChecklistResponse) objects.next();
            // Objects already in the map, from earlier in this batch or from a nested c0 call, are
            // skipped, so none is written twice.
            if (map.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
                io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
                // A proxy already stored in this realm gets its existing row key recorded and is
                // not written again.
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    map.put(object, Long.valueOf(proxy.u().c.P()));
                    continue;
                }
            }
            // From here on each object is written exactly as in c0: the row is created, its key is
            // mapped, then the scalars, links and list are written.
            long rowIndex = OsObject.createRow(table);
            map.put(object, Long.valueOf(rowIndex));
            long rowIndex2 = rowIndex;
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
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
                Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, realmGet$shared.booleanValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            Boolean realmGet$readOnly = object.realmGet$readOnly();
            if (realmGet$readOnly != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, realmGet$readOnly.booleanValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$percentCompleted = object.realmGet$percentCompleted();
            if (realmGet$percentCompleted != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$percentCompleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$templateId = object.realmGet$templateId();
            if (realmGet$templateId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$templateId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            String realmGet$templateTitle = object.realmGet$templateTitle();
            if (realmGet$templateTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$templateTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            String realmGet$templateUrl = object.realmGet$templateUrl();
            if (realmGet$templateUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$templateUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            String realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$createdAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            String realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$updatedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }
            CreatedBy realmGet$createdBy = object.realmGet$createdBy();
            Long realmObjectvark_createdBy_index;
            if (realmGet$createdBy != null) {
                realmObjectvark_createdBy_index = (Long) map.get(realmGet$createdBy);
                if (realmObjectvark_createdBy_index == null) {
                    realmObjectvark_createdBy_index = Long.valueOf(ld_2.c0(realm, realmGet$createdBy, map));
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, realmObjectvark_createdBy_index.longValue(), false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
            }
            UpdatedBy realmGet$updatedBy = object.realmGet$updatedBy();
            if (realmGet$updatedBy != null) {
                realmObjectvark_createdBy_index = (Long) map.get(realmGet$updatedBy);
                if (realmObjectvark_createdBy_index == null) {
                    realmObjectvark_createdBy_index = Long.valueOf(ff_2.c0(realm, realmGet$updatedBy, map));
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, realmObjectvark_createdBy_index.longValue(), false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
            }
            Organization realmGet$organization = object.realmGet$organization();
            if (realmGet$organization != null) {
                realmObjectvark_createdBy_index = (Long) map.get(realmGet$organization);
                if (realmObjectvark_createdBy_index == null) {
                    realmObjectvark_createdBy_index = Long.valueOf(db_2.c0(realm, realmGet$organization, map));
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.t, rowIndex, realmObjectvark_createdBy_index.longValue(), false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.t, rowIndex);
            }
            Project realmGet$project = object.realmGet$project();
            if (realmGet$project != null) {
                realmObjectvark_createdBy_index = (Long) map.get(realmGet$project);
                if (realmObjectvark_createdBy_index == null) {
                    realmObjectvark_createdBy_index = Long.valueOf(zr.c0(realm, realmGet$project, map));
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, realmObjectvark_createdBy_index.longValue(), false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.u, rowIndex);
            }
            Area realmGet$area = object.realmGet$area();
            if (realmGet$area != null) {
                realmObjectvark_createdBy_index = (Long) map.get(realmGet$area);
                if (realmObjectvark_createdBy_index == null) {
                    realmObjectvark_createdBy_index = Long.valueOf(pa_2.c0(realm, realmGet$area, map));
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, realmObjectvark_createdBy_index.longValue(), false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.v, rowIndex);
            }
            long rowIndex3 = rowIndex2;
            OsList osList = new OsList(table.t(rowIndex3), columnInfo.w);
            v1_2<Item> realmGet$items = object.realmGet$items();
            // Same list rule as c0: if the sizes differ or the list is null, L() runs and the keys
            // are appended; otherwise each position is set in place.
            if (realmGet$items == null || realmGet$items.size() != osList.Z()) {
                osList.L();
                if (realmGet$items != null) {
                    Iterator it2 = realmGet$items.iterator();
                    while (it2.hasNext()) {
                        Item items_item = (Item) it2.next();
                        Long cacheItemIndex = (Long) map.get(items_item);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = Long.valueOf(he_2.c0(realm, items_item, map));
                        }
                        osList.k(cacheItemIndex.longValue());
                    }
                }
            } else {
                int objectCount = realmGet$items.size();
                for (int i = 0; i < objectCount; ) {
                    Item items_item2 = (Item) realmGet$items.get(i);
                    Long cacheItemIndex2 = (Long) map.get(items_item2);
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex2 == null
                            ? Long.valueOf(he_2.c0(realm, items_item2, map)) : cacheItemIndex2, osList, i, i, 1);
                }
            }
        }
    }

    @Override
    public final String toString() {
        // An object that f2_2.isValid rejects prints as "Invalid object" without touching any
        // column.
        if (!f2_2.isValid(this)) {
            return "Invalid object";
        }
        // Scalars print their value or "null", so the text starts like "StartChecklistResponse =
        // proxy[{id:abc},{number:null},...". Links print only their type name.
        StringBuilder stringBuilder = new StringBuilder("StartChecklistResponse = proxy[");
        stringBuilder.append("{id:");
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
        stringBuilder.append(realmGet$shared() != null ? (Object) realmGet$shared() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{readOnly:");
        stringBuilder.append(realmGet$readOnly() != null ? (Object) realmGet$readOnly() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{percentCompleted:");
        stringBuilder.append(realmGet$percentCompleted() != null ? realmGet$percentCompleted() : "null");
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
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy() != null ? "CreatedBy" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedBy:");
        stringBuilder.append(realmGet$updatedBy() != null ? "UpdatedBy" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organization:");
        stringBuilder.append(realmGet$organization() != null ? "Organization" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{project:");
        stringBuilder.append(realmGet$project() != null ? "Project" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{area:");
        stringBuilder.append(realmGet$area() != null ? "Area" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items:");
        // Prints only the list size, for example "RealmList<Item>[4]", never the items themselves.
        stringBuilder.append("RealmList<Item>[").append(realmGet$items().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final j1_2<?> u() {
        // Returns the same state object that every accessor uses, so other proxies and the static
        // methods can reach this object's row and realm.
        return this.b;
    }

    @Override
    public final int hashCode() {
        int i;
        // The hash uses the realm path, the table name and the row key only, so it stays the same
        // as long as the object stays in the same row.
        String realmName = this.b.e.c.c;
        String tableName = this.b.c.c().r();
        long rowIndex = this.b.c.P();
        if (realmName != null) {
            i = realmName.hashCode();
        } else {
            i = 0;
        }
        // 527 is 17 times 31. With a null path and a null table name, result is 527 times 31,
        // which is 16337.
        int result = ((527 + i) * 31) + (tableName != null ? tableName.hashCode() : 0);
        // The row key is folded by XOR-ing its high and low 32 bits. Continuing the example with
        // row key 5 gives 16337 times 31 plus 5, which is 506452.
        return (result * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another ze_2 can be equal, so a plain StartChecklistResponse with identical fields
        // compares unequal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ze_2 aStartChecklistResponse = (ze_2) o;
        io.realm.a_2 realm = this.b.e;
        io.realm.a_2 otherRealm = aStartChecklistResponse.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Two null paths count as equal here, and any other mismatch returns false.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // The p() results and the version IDs from getVersionID() must both match. Equal rows read
        // at different versions therefore compare unequal.
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }
        String tableName = this.b.c.c().r();
        String otherTableName = aStartChecklistResponse.b.c.c().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // After realm and table agree, equality comes down to the row key, in the same way as the
        // last term of hashCode.
        if (this.b.c.P() == aStartChecklistResponse.b.c.P()) {
            return true;
        }
        return false;
    }
}
