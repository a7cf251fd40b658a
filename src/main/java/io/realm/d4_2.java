/*
 * Backs the User model with a row in a Realm table. The static block declares the 22-property
 * "User" schema, the nested a_2 keeps one column key per property, and each realmGet$/realmSet$
 * override reads or writes that column through the row held in the ProxyState field b. Getters
 * call d() on the realm before reading, and setters split on the state's b flag: either they write
 * through the row's table by row key, or they write straight into the row. The static Z copies a
 * User into a Realm, c0 and d0 insert or update rows by the userName key through native table
 * calls, and b0 copies a managed User back into a plain object down to a depth. All four pass a
 * shared HashMap along, so an object already handled in the same call tree is looked up rather
 * than handled again.
 */
package io.realm;

import account.model.Organization;
import app.base.MediaDrmProvider;
import app.error.DocumentHelper;
import app.ui.ViewModelHelper;

import com.oracle.aconex.data.auth.model.SessionExpiryForSso2svConfiguredUser;
import com.oracle.aconex.data.auth.model.SessionExpiryInfo;
import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.projects.model.Project;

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

public final class d4_2 extends User
        implements RealmObjectProxy {

    /**
     * Schema for the "User" object type, built once in the static block and kept for the life of
     * the class.
     */
    public static final OsObjectSchemaInfo e;
    /**
     * Column keys for this object's table, filled by L from the thread-local object context; every
     * accessor reads its column key from here, so a wrong a_2 would point every read and write at
     * wrong columns.
     */
    public d4_2.a_2 a_5;
    /**
     * Per-object state holding the BaseRealm in e and the Row in c, plus the flags the setters
     * test; it stays null until L fills it, which is why L returns early once it is set.
     */
    public ProxyState<User> b;
    /**
     * Lazily built wrapper around the "projects" OsList, created on the first realmGet$projects
     * call and returned as the same instance on later calls.
     */
    public RealmList<Project> c;
    /**
     * Lazily built wrapper around the "tempProjects" OsList, kept apart from c so the two lists
     * never share a cached instance.
     */
    public RealmList<Project> d;

    static {
        // Declares 22 properties in a fixed order; the count passed here matches the number of b
        // and a calls below and the 22 key fields in a_2.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(22, "User");
        // userName is the only property given true in the first flag; it is also the key that Z,
        // c0 and d0 use to find an existing row, and realmSet$userName refuses to change it.
        builder.b("userName", RealmFieldType.STRING, true, false, false);
        builder.b("clientToken", RealmFieldType.STRING, false, false, false);
        // Link properties go through a() with a target type name instead of the flags used for
        // scalar columns; projects and tempProjects both point at Project.
        builder.a("projects", RealmFieldType.LIST, "Project");
        builder.b("selectedProjectId", RealmFieldType.STRING, false, false, false);
        builder.b("userId", RealmFieldType.STRING, false, false, false);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("firstName", RealmFieldType.STRING, false, false, false);
        builder.b("lastName", RealmFieldType.STRING, false, false, false);
        builder.b("position", RealmFieldType.STRING, false, false, false);
        builder.b("organizationId", RealmFieldType.STRING, false, false, false);
        // The three single links name their target types here, and Z, c0, d0 and b0 each copy or
        // write these targets through the matching related class.
        builder.a("organization", RealmFieldType.OBJECT, "Organization");
        builder.b("organizationName", RealmFieldType.STRING, false, false, false);
        // The three primitive properties, isLoggedIn, dialogStatus and loginType, are the only
        // ones whose last flag is true; all string properties pass false there.
        builder.b("isLoggedIn", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("dialogStatus", RealmFieldType.INTEGER, false, false, true);
        builder.a("tempProjects", RealmFieldType.LIST, "Project");
        builder.b("emailIdForSSOLogin", RealmFieldType.STRING, false, false, false);
        builder.a("sessionExpiryInfo", RealmFieldType.OBJECT, "SessionExpiryInfo");
        builder.a("sessionExpirySso2svUserConfiguration", RealmFieldType.OBJECT, "SessionExpiryForSso2svConfiguredUser");
        builder.b("loginType", RealmFieldType.INTEGER, false, false, true);
        builder.b("tempLobbyToScpMigrationBaseUrl", RealmFieldType.STRING, false, false, false);
        builder.b("tempLobbyToScpMigrationEmailId", RealmFieldType.STRING, false, false, false);
        builder.b("tempLobbyToScpMigrationHostName", RealmFieldType.STRING, false, false, false);
        // d() produces the finished schema object that e keeps.
        e = builder.d();
    }

    /**
     * Holds one column key per User property in schema order: e is userName, f clientToken, g
     * projects, h selectedProjectId, i userId, j name, k firstName, l lastName, m position, n
     * organizationId, o organization, p organizationName, q isLoggedIn, r dialogStatus, s
     * tempProjects, t emailIdForSSOLogin, u sessionExpiryInfo, v
     * sessionExpirySso2svUserConfiguration, w loginType, and x, y, z the three migration strings.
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
        public long x;
        public long y;
        public long z;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 22 passed to the superclass equals the number of keys looked up below.
            super(22, true);
            // The keys are looked up in the "User" entry of the OsSchemaInfo passed in, not in the
            // static e, so they reflect whatever schema the caller supplies.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("User");
            this.e = this.a("userName", "userName", objectSchemaInfo);
            this.f = this.a("clientToken", "clientToken", objectSchemaInfo);
            this.g = this.a("projects", "projects", objectSchemaInfo);
            this.h = this.a("selectedProjectId", "selectedProjectId", objectSchemaInfo);
            this.i = this.a("userId", "userId", objectSchemaInfo);
            this.j = this.a("name", "name", objectSchemaInfo);
            this.k = this.a("firstName", "firstName", objectSchemaInfo);
            this.l = this.a("lastName", "lastName", objectSchemaInfo);
            this.m = this.a("position", "position", objectSchemaInfo);
            this.n = this.a("organizationId", "organizationId", objectSchemaInfo);
            this.o = this.a("organization", "organization", objectSchemaInfo);
            this.p = this.a("organizationName", "organizationName", objectSchemaInfo);
            this.q = this.a("isLoggedIn", "isLoggedIn", objectSchemaInfo);
            this.r = this.a("dialogStatus", "dialogStatus", objectSchemaInfo);
            this.s = this.a("tempProjects", "tempProjects", objectSchemaInfo);
            this.t = this.a("emailIdForSSOLogin", "emailIdForSSOLogin", objectSchemaInfo);
            this.u = this.a("sessionExpiryInfo", "sessionExpiryInfo", objectSchemaInfo);
            this.v = this.a("sessionExpirySso2svUserConfiguration", "sessionExpirySso2svUserConfiguration", objectSchemaInfo);
            this.w = this.a("loginType", "loginType", objectSchemaInfo);
            this.x = this.a("tempLobbyToScpMigrationBaseUrl", "tempLobbyToScpMigrationBaseUrl", objectSchemaInfo);
            this.y = this.a("tempLobbyToScpMigrationEmailId", "tempLobbyToScpMigrationEmailId", objectSchemaInfo);
            this.z = this.a("tempLobbyToScpMigrationHostName", "tempLobbyToScpMigrationHostName", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            d4_2.a_2 src = (d4_2.a_2) rawSrc;
            d4_2.a_2 dst = (d4_2.a_2) rawDst;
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
        }
    }

    public d4_2() {
        this.b.c();
    }

    @Override
    public final void L() {
        if (this.b != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The context's column info is cast to a_2, so the context must have been filled with this
        // class's column info, as Z does with columnInfo and with schema.e(User.class).
        this.a_5 = (d4_2.a_2) objectContext.c;
        ProxyState<User> proxyState = new ProxyState<>(this);
        this.b = proxyState;
        // Copies the realm into e and the row into c, then the values the setters later test as
        // the f flag and search as the g collection; every accessor depends on e and c being set
        // here.
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$userName() {
        // Every getter calls d() on the realm before touching the row; K then returns the string
        // stored at the userName column, which may be null since the column reads back whatever
        // was written.
        this.b.e.d();
        return this.b.c.K(this.a_5.e);
    }

    @Override
    public final void realmSet$userName(String value) {
        if (!this.b.b) {
            throw DocumentHelper.createRealmException(this.b.e, "Primary key field 'userName' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$clientToken() {
        this.b.e.d();
        return this.b.c.K(this.a_5.f);
    }

    @Override
    public final void realmSet$clientToken(String value) {
        Row row;
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.f, row.P());
            } else {
                row.c().J(this.a_5.f, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.f);
            } else {
                this.b.c.a(this.a_5.f, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final RealmList<Project> realmGet$projects() {
        // Calls d() even when the cached list is returned, so the same precondition holds on every
        // call.
        this.b.e.d();
        // Returns the cached RealmList in c when present; the first call wraps the OsList that B
        // returns for column g and stores it, so later calls return that same instance.
        if (this.c != null) {
            return this.c;
        }
        OsList osList = this.b.c.B(this.a_5.g);
        this.c = new RealmList<>(this.b.e, osList, Project.class);
        return this.c;
    }

    @Override
    public final void realmSet$projects(RealmList<Project> value) {
        int n;
        if (this.b.b) {
            if (!this.b.f) return;
            if (this.b.g.contains("projects")) return;
            // The rebuilt list takes the place of value locally, so the caller's own list object
            // is left as it was.
            if (value != null && !value.c()) {
                Realm realm = (Realm) this.b.e;
                RealmList<Project> originalList = value;
                RealmList<Project> managedList = new RealmList<>();
                for (Project project : originalList) {
                    if (project == null || RealmObject.isManaged(project)) {
                        managedList.add(project);
                    } else {
                        managedList.add(realm.z(project));
                    }
                }
                value = managedList;
            }
        }
        // From here on both flag states share the same steps: d() on the realm, then the stored
        // OsList for column g.
        this.b.e.d();
        OsList osList = this.b.c.B(this.a_5.g);
        // When the new list has the same length as the stored one, each position is overwritten in
        // place instead of clearing and re-adding; for example 3 items over a stored length of 3
        // take this loop, while 2 items over 3, or any null value, take the path below.
        if (value != null && value.size() == osList.Z()) {
            n = value.size();
            for (int i2 = 0; i2 < n; ) {
                Project linkedObject = value.get(i2);
                // a() receives each item before its row is read through u().c, in both loops; the
                // cast to RealmObjectProxy requires every item to be managed by now.
                this.b.a(linkedObject);
                // The index advances to whatever setRowAndSum returns, given the item's row, the
                // list, the index twice and a step of 1.
                i2 = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i2, i2, 1);
            }
            return;
        }
        // L() runs on the stored list before the null check, so a null value still runs it and
        // then adds nothing.
        osList.L();
        if (value == null) return;
        n = value.size();
        for (int i3 = 0; i3 < n; ) {
            Project linkedObject = value.get(i3);
            this.b.a(linkedObject);
            // Each item's row goes to addLinkedRow with the list, the index and a step of 1, and
            // the returned value becomes the next index.
            i3 = MediaDrmProvider.addLinkedRow(((RealmObjectProxy) linkedObject).u().c, osList, i3, 1);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$selectedProjectId() {
        this.b.e.d();
        // Reads the selectedProjectId string through column h after the same d() call every getter
        // makes.
        return this.b.c.K(this.a_5.h);
    }

    @Override
    public final void realmSet$selectedProjectId(String value) {
        Row row;
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            row = this.b.c;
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
    @SuppressWarnings("cast")
    public final String realmGet$userId() {
        this.b.e.d();
        // Reads the userId string through column i; nothing here ties it to userName, which stays
        // the row's lookup key.
        return this.b.c.K(this.a_5.i);
    }

    @Override
    public final void realmSet$userId(String value) {
        Row row;
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.i, row.P());
            } else {
                row.c().J(this.a_5.i, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.i);
            } else {
                this.b.c.a(this.a_5.i, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$name() {
        this.b.e.d();
        // Reads the name string through column j.
        return this.b.c.K(this.a_5.j);
    }

    @Override
    public final void realmSet$name(String value) {
        Row row;
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.j, row.P());
            } else {
                row.c().J(this.a_5.j, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.j);
            } else {
                this.b.c.a(this.a_5.j, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$firstName() {
        this.b.e.d();
        // Reads the firstName string through column k.
        return this.b.c.K(this.a_5.k);
    }

    @Override
    public final void realmSet$firstName(String value) {
        Row row;
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.k, row.P());
            } else {
                row.c().J(this.a_5.k, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.k);
            } else {
                this.b.c.a(this.a_5.k, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$lastName() {
        this.b.e.d();
        // Reads the lastName string through column l.
        return this.b.c.K(this.a_5.l);
    }

    @Override
    public final void realmSet$lastName(String value) {
        Row row;
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.l, row.P());
            } else {
                row.c().J(this.a_5.l, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.l);
            } else {
                this.b.c.a(this.a_5.l, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$position() {
        this.b.e.d();
        // Reads the position string through column m.
        return this.b.c.K(this.a_5.m);
    }

    @Override
    public final void realmSet$position(String value) {
        Row row;
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.m, row.P());
            } else {
                row.c().J(this.a_5.m, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.m);
            } else {
                this.b.c.a(this.a_5.m, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$organizationId() {
        this.b.e.d();
        // Reads the organizationId string through column n; it is a plain string column stored
        // apart from the organization link in column o, and nothing here keeps the two in step.
        return this.b.c.K(this.a_5.n);
    }

    @Override
    public final void realmSet$organizationId(String value) {
        Row row;
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.n, row.P());
            } else {
                row.c().J(this.a_5.n, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.n);
            } else {
                this.b.c.a(this.a_5.n, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Organization realmGet$organization() {
        this.b.e.d();
        // J(o) true makes this return null; otherwise the realm's i builds a typed Organization
        // from the value that o() reads from the link column, with an empty list as the last
        // argument, so each call returns a new object for the linked row.
        if (this.b.c.J(this.a_5.o)) {
            return null;
        }
        return (Organization) this.b.e.i(Organization.class, this.b.c.o(this.a_5.o), Collections.emptyList());
    }

    @Override
    public final void realmSet$organization(Organization value) {
        Row row;
        BaseRealm baseRealm = this.b.e;
        Realm realm = (Realm) baseRealm;
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            if (this.b.g.contains("organization")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            row = this.b.c;
            if (value == null) {
                row.F(this.a_5.o);
            } else {
                this.b.a(value);
                // The target's row key is read through u().c, which needs value to be a
                // RealmObjectProxy; an unmanaged value only reaches this point after realm.y has
                // replaced it.
                row.c().G(this.a_5.o, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
        } else {
            // Without the b flag no conversion happens, so value must already be managed for the
            // cast below to succeed.
            baseRealm.d();
            if (value == null) {
                this.b.c.F(this.a_5.o);
            } else {
                this.b.a(value);
                this.b.c.e(this.a_5.o, ((RealmObjectProxy) value).u().c.P());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$organizationName() {
        this.b.e.d();
        // Reads the organizationName string through column p.
        return this.b.c.K(this.a_5.p);
    }

    @Override
    public final void realmSet$organizationName(String value) {
        Row row;
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.p, row.P());
            } else {
                row.c().J(this.a_5.p, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.p);
            } else {
                this.b.c.a(this.a_5.p, value);
            }
        }
    }

    @Override
    public final boolean realmGet$isLoggedIn() {
        this.b.e.d();
        // z reads the boolean at column q; the property is declared with a true last flag, unlike
        // the string columns.
        return this.b.c.z(this.a_5.q);
    }

    @Override
    public final void realmSet$isLoggedIn(boolean value) {
        Row row;
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            row = this.b.c;
            row.c().D(this.a_5.q, row.P(), value);
        } else {
            this.b.e.d();
            this.b.c.v(this.a_5.q, value);
        }
    }

    @Override
    public final int realmGet$dialogStatus() {
        this.b.e.d();
        // A() returns a long, and the cast keeps only its low 32 bits; any value written through
        // the int setter reads back unchanged.
        return (int) this.b.c.A(this.a_5.r);
    }

    @Override
    public final void realmSet$dialogStatus(int dialogStatus) {
        Row row;
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            row = this.b.c;
            row.c().H(this.a_5.r, row.P(), dialogStatus);
        } else {
            this.b.e.d();
            this.b.c.f(this.a_5.r, dialogStatus);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final RealmList<Project> realmGet$tempProjects() {
        // Same as realmGet$projects but for column s, caching the wrapper in d.
        this.b.e.d();
        if (this.d != null) {
            return this.d;
        }
        OsList osList = this.b.c.B(this.a_5.s);
        this.d = new RealmList<>(this.b.e, osList, Project.class);
        return this.d;
    }

    @Override
    public final void realmSet$tempProjects(RealmList<Project> value) {
        int n;
        if (this.b.b) {
            if (!this.b.f) return;
            if (this.b.g.contains("tempProjects")) return;
            if (value != null && !value.c()) {
                Realm realm = (Realm) this.b.e;
                RealmList<Project> originalList = value;
                RealmList<Project> managedList = new RealmList<>();
                for (Project project : originalList) {
                    if (project == null || RealmObject.isManaged(project)) {
                        managedList.add(project);
                    } else {
                        managedList.add(realm.z(project));
                    }
                }
                value = managedList;
            }
        }
        this.b.e.d();
        OsList osList = this.b.c.B(this.a_5.s);
        // Same length rule as for projects: an equal length overwrites each position, any other
        // length or a null value runs L() and appends the items again.
        if (value != null && value.size() == osList.Z()) {
            n = value.size();
            for (int i2 = 0; i2 < n; ) {
                Project linkedObject = value.get(i2);
                this.b.a(linkedObject);
                i2 = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i2, i2, 1);
            }
            return;
        }
        osList.L();
        if (value == null) return;
        n = value.size();
        for (int i3 = 0; i3 < n; ) {
            Project linkedObject = value.get(i3);
            this.b.a(linkedObject);
            i3 = MediaDrmProvider.addLinkedRow(((RealmObjectProxy) linkedObject).u().c, osList, i3, 1);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$emailIdForSSOLogin() {
        this.b.e.d();
        // Reads the emailIdForSSOLogin string through column t.
        return this.b.c.K(this.a_5.t);
    }

    @Override
    public final void realmSet$emailIdForSSOLogin(String value) {
        Row row;
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.t, row.P());
            } else {
                row.c().J(this.a_5.t, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.t);
            } else {
                this.b.c.a(this.a_5.t, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final SessionExpiryInfo realmGet$sessionExpiryInfo() {
        this.b.e.d();
        // Same null rule as realmGet$organization: J(u) true gives null, otherwise a new
        // SessionExpiryInfo is built for the linked row on each call.
        if (this.b.c.J(this.a_5.u)) {
            return null;
        }
        return (SessionExpiryInfo) this.b.e.i(SessionExpiryInfo.class, this.b.c.o(this.a_5.u), Collections.emptyList());
    }

    @Override
    public final void realmSet$sessionExpiryInfo(SessionExpiryInfo value) {
        Row row;
        BaseRealm baseRealm = this.b.e;
        Realm realm = (Realm) baseRealm;
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            if (this.b.g.contains("sessionExpiryInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }
            row = this.b.c;
            if (value == null) {
                row.F(this.a_5.u);
            } else {
                this.b.a(value);
                // Links by the target's row key read through u().c, after a() has been given the
                // value.
                row.c().G(this.a_5.u, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
        } else {
            baseRealm.d();
            if (value == null) {
                this.b.c.F(this.a_5.u);
            } else {
                this.b.a(value);
                this.b.c.e(this.a_5.u, ((RealmObjectProxy) value).u().c.P());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final SessionExpiryForSso2svConfiguredUser realmGet$sessionExpirySso2svUserConfiguration() {
        this.b.e.d();
        // J(v) true gives null; otherwise a new SessionExpiryForSso2svConfiguredUser is built for
        // the linked row on each call.
        if (this.b.c.J(this.a_5.v)) {
            return null;
        }
        return (SessionExpiryForSso2svConfiguredUser) this.b.e.i(SessionExpiryForSso2svConfiguredUser.class, this.b.c.o(this.a_5.v), Collections.emptyList());
    }

    @Override
    public final void realmSet$sessionExpirySso2svUserConfiguration(SessionExpiryForSso2svConfiguredUser value) {
        Row row;
        BaseRealm baseRealm = this.b.e;
        Realm realm = (Realm) baseRealm;
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            if (this.b.g.contains("sessionExpirySso2svUserConfiguration")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }
            row = this.b.c;
            if (value == null) {
                row.F(this.a_5.v);
            } else {
                this.b.a(value);
                row.c().G(this.a_5.v, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
        } else {
            baseRealm.d();
            if (value == null) {
                this.b.c.F(this.a_5.v);
            } else {
                this.b.a(value);
                this.b.c.e(this.a_5.v, ((RealmObjectProxy) value).u().c.P());
            }
        }
    }

    @Override
    public final int realmGet$loginType() {
        this.b.e.d();
        // Reads column w as a long and narrows it to int, like realmGet$dialogStatus.
        return (int) this.b.c.A(this.a_5.w);
    }

    @Override
    public final void realmSet$loginType(int loginType) {
        Row row;
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            row = this.b.c;
            row.c().H(this.a_5.w, row.P(), loginType);
        } else {
            this.b.e.d();
            this.b.c.f(this.a_5.w, loginType);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$tempLobbyToScpMigrationBaseUrl() {
        this.b.e.d();
        // Reads column x, the first of the three migration strings.
        return this.b.c.K(this.a_5.x);
    }

    @Override
    public final void realmSet$tempLobbyToScpMigrationBaseUrl(String value) {
        Row row;
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.x, row.P());
            } else {
                row.c().J(this.a_5.x, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.x);
            } else {
                this.b.c.a(this.a_5.x, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$tempLobbyToScpMigrationEmailId() {
        this.b.e.d();
        // Reads column y.
        return this.b.c.K(this.a_5.y);
    }

    @Override
    public final void realmSet$tempLobbyToScpMigrationEmailId(String value) {
        Row row;
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.y, row.P());
            } else {
                row.c().J(this.a_5.y, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.y);
            } else {
                this.b.c.a(this.a_5.y, value);
            }
        }
    }

    @Override
    public final String realmGet$tempLobbyToScpMigrationHostName() {
        this.b.e.d();
        // Reads column z, the last column key in a_2.
        return this.b.c.K(this.a_5.z);
    }

    @Override
    public final void realmSet$tempLobbyToScpMigrationHostName(String tempLobbyToScpMigrationHostName) {
        Row row;
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            row = this.b.c;
            if (tempLobbyToScpMigrationHostName == null) {
                row.c().I(this.a_5.z, row.P());
            } else {
                row.c().J(this.a_5.z, row.P(), tempLobbyToScpMigrationHostName);
            }
        } else {
            this.b.e.d();
            if (tempLobbyToScpMigrationHostName == null) {
                this.b.c.k(this.a_5.z);
            } else {
                this.b.c.a(this.a_5.z, tempLobbyToScpMigrationHostName);
            }
        }
    }

    @Override
    public final ProxyState<?> u() {
        // Returns the state b; Z, c0, d0 and b0 reach other objects' realm and row through this
        // call, so it must not return null for a managed object.
        return this.b;
    }

    public static d4_2.a_2 a0(OsSchemaInfo osSchemaInfo) {
        // Builds a fresh a_2 from the given schema info; Z, c0 and d0 cast the realm's column info
        // for User to this same type.
        return new d4_2.a_2(osSchemaInfo);
    }

    /**
     * Returns a managed User for object in realm. A non-frozen object whose realm has the same
     * path c.c is returned as is, and one whose realm's b differs throws. Otherwise map is
     * consulted; with update true an existing row with the same userName is rewritten in full, and
     * when no row is found a new row is built from the scalar fields first and its lists and links
     * are then filled through the new object's setters. set goes to every builder and nested copy.
     */
    public static User Z(Realm realm, d4_2.a_2 columnInfo, User object, boolean update, HashMap map, Set set) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.u().e != null) {
                BaseRealm baseRealm = objProxy.u().e;
                // When the two realms' b values differ the copy is refused with
                // IllegalArgumentException before any row is read.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Compares the same string c.c that equals and hashCode use; a match means the
                // object already belongs here, so it is returned without copying.
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.m;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // An object already copied earlier in this call tree maps to its managed copy, which is
        // returned instead of copying it again.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) map.get(object);
        if (realmObjectProxy != null) {
            return (User) realmObjectProxy;
        }
        d4_2 existingProxy = null;
        boolean exists;
        if (update) {
            Table table = realm.W(User.class);
            long primaryKey = columnInfo.e;
            String value = object.realmGet$userName();
            // The key lookup uses h for a null userName and i for a non-null one; -1 means no row
            // has that key.
            long rowIndex = value == null ? table.h(primaryKey) : table.i(primaryKey, value);
            if (rowIndex == -1L) {
                exists = false;
            } else {
                try {
                    // The context receives this realm, the found row and columnInfo before the new
                    // object is constructed, and a() runs in finally so it is called even if
                    // construction throws.
                    realmObjectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    existingProxy = new d4_2();
                    // Recording the pair before the nested copies means any later lookup of object
                    // in map during this call returns existingProxy.
                    map.put(object, existingProxy);
                } finally {
                    realmObjectContext.a();
                }
                // exists can only become true on this branch, where update is true and a row was
                // found; every other case leaves it false.
                exists = update;
            }
        } else {
            exists = update;
        }

        User output;

        if (exists) {
            // update the existing row in place
            Table table = realm.W(User.class);
            // set is passed to the builder unchanged, and the same set also goes to each nested
            // copy below.
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.t(columnInfo.e, object.realmGet$userName());
            builder.t(columnInfo.f, object.realmGet$clientToken());

            // Builds a new list rather than editing the stored one: each item comes from map when
            // already copied, or is copied through zr.Z with update true, and s then writes the
            // whole list; a null source list is written through addEmptyList instead.
            RealmList<Project> projects = object.realmGet$projects();
            RealmSchema schema = realm.n;
            if (projects != null) {
                RealmList<Project> projectList = new RealmList<>();
                for (int i = 0; i < projects.size(); i++) {
                    Project item = projects.get(i);
                    Project cache = (Project) map.get(item);
                    if (cache != null) {
                        projectList.add(cache);
                    } else {
                        projectList.add(zr.Z(realm, (zr.a_2) schema.e(Project.class), item, true, map, set));
                    }
                }
                builder.s(columnInfo.g, projectList);
            } else {
                ViewModelHelper.addEmptyList(builder, columnInfo.g);
            }

            builder.t(columnInfo.h, object.realmGet$selectedProjectId());
            builder.t(columnInfo.i, object.realmGet$userId());
            builder.t(columnInfo.j, object.realmGet$name());
            builder.t(columnInfo.k, object.realmGet$firstName());
            builder.t(columnInfo.l, object.realmGet$lastName());
            builder.t(columnInfo.m, object.realmGet$position());
            builder.t(columnInfo.n, object.realmGet$organizationId());

            Organization organization = object.realmGet$organization();
            if (organization == null) {
                // A null link is written with p; otherwise the cached or freshly copied
                // Organization is written with q, and db_2.Z receives no update flag, unlike the
                // Project and session-expiry copies.
                builder.p(columnInfo.o);
            } else {
                Organization cache = (Organization) map.get(organization);
                if (cache != null) {
                    builder.q(columnInfo.o, cache);
                } else {
                    builder.q(columnInfo.o,
                            db_2.Z(realm, (db_2.a_2) schema.e(Organization.class), organization, map, set));
                }
            }

            builder.t(columnInfo.p, object.realmGet$organizationName());
            builder.e(columnInfo.q, object.realmGet$isLoggedIn());
            builder.j(columnInfo.r, object.realmGet$dialogStatus());

            // Same rebuild for tempProjects, written to column s; each item again comes from map
            // or from zr.Z with update true.
            RealmList<Project> tempProjects = object.realmGet$tempProjects();
            if (tempProjects != null) {
                RealmList<Project> projectList = new RealmList<>();
                for (int i = 0; i < tempProjects.size(); i++) {
                    Project item = tempProjects.get(i);
                    Project cache = (Project) map.get(item);
                    if (cache == null) {
                        cache = zr.Z(realm, (zr.a_2) schema.e(Project.class), item, true, map, set);
                    }
                    projectList.add(cache);
                }
                builder.s(columnInfo.s, projectList);
            } else {
                ViewModelHelper.addEmptyList(builder, columnInfo.s);
            }

            builder.t(columnInfo.t, object.realmGet$emailIdForSSOLogin());

            // A null sessionExpiryInfo is written with p; a non-null one takes its cached copy
            // from map, or a copy from z3_2.Z with update true.
            SessionExpiryInfo sessionExpiryInfo = object.realmGet$sessionExpiryInfo();
            if (sessionExpiryInfo == null) {
                builder.p(columnInfo.u);
            } else {
                SessionExpiryInfo cache = (SessionExpiryInfo) map.get(sessionExpiryInfo);
                if (cache != null) {
                    builder.q(columnInfo.u, cache);
                } else {
                    builder.q(columnInfo.u,
                            z3_2.Z(realm, (z3_2.a_2) schema.e(SessionExpiryInfo.class), sessionExpiryInfo, true, map, set));
                }
            }

            // Same pattern for column v, with the copy made by x3_2.Z.
            SessionExpiryForSso2svConfiguredUser sessionExpiry = object.realmGet$sessionExpirySso2svUserConfiguration();
            if (sessionExpiry == null) {
                builder.p(columnInfo.v);
            } else {
                SessionExpiryForSso2svConfiguredUser cache = (SessionExpiryForSso2svConfiguredUser) map.get(sessionExpiry);
                if (cache != null) {
                    builder.q(columnInfo.v, cache);
                } else {
                    builder.q(columnInfo.v,
                            x3_2.Z(realm, (x3_2.a_2) schema.e(SessionExpiryForSso2svConfiguredUser.class), sessionExpiry, true, map, set));
                }
            }

            builder.j(columnInfo.w, object.realmGet$loginType());
            builder.t(columnInfo.x, object.realmGet$tempLobbyToScpMigrationBaseUrl());
            builder.t(columnInfo.y, object.realmGet$tempLobbyToScpMigrationEmailId());
            builder.t(columnInfo.z, object.realmGet$tempLobbyToScpMigrationHostName());
            // y() applies every value collected above to the existing row, and output becomes the
            // object made for that row earlier.
            builder.y();
            output = existingProxy;
        } else {
            // This branch also runs when update was true but no row had the key, so nested copies
            // below may still receive update true.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(object);
            if (cachedProxy != null) {
                output = (User) cachedProxy;
            } else {
                // create a new row and copy the linked objects afterwards
                Table table = realm.W(User.class);
                // Only scalar columns go into the builder; x() creates the row and returns it, and
                // the lists and links are set afterwards through the new object.
                OsObjectBuilder builder = new OsObjectBuilder(table, set);
                builder.t(columnInfo.e, object.realmGet$userName());
                builder.t(columnInfo.f, object.realmGet$clientToken());
                builder.t(columnInfo.h, object.realmGet$selectedProjectId());
                builder.t(columnInfo.i, object.realmGet$userId());
                builder.t(columnInfo.j, object.realmGet$name());
                builder.t(columnInfo.k, object.realmGet$firstName());
                builder.t(columnInfo.l, object.realmGet$lastName());
                builder.t(columnInfo.m, object.realmGet$position());
                builder.t(columnInfo.n, object.realmGet$organizationId());
                builder.t(columnInfo.p, object.realmGet$organizationName());
                builder.e(columnInfo.q, object.realmGet$isLoggedIn());
                builder.j(columnInfo.r, object.realmGet$dialogStatus());
                builder.t(columnInfo.t, object.realmGet$emailIdForSSOLogin());
                builder.j(columnInfo.w, object.realmGet$loginType());
                builder.t(columnInfo.x, object.realmGet$tempLobbyToScpMigrationBaseUrl());
                builder.t(columnInfo.y, object.realmGet$tempLobbyToScpMigrationEmailId());
                builder.t(columnInfo.z, object.realmGet$tempLobbyToScpMigrationHostName());
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
                RealmSchema schema = realm.n;
                // Same context pattern as the update branch: the context is filled before new
                // d4_2() and a() is called right after, here using the realm's own column info for
                // User.
                context.b(realm, row, schema.e(User.class), false, Collections.emptyList());
                d4_2 targetProxy = new d4_2();
                context.a();
                // Stored before any linked object is copied, so a later lookup of object in map
                // during those nested copies returns targetProxy rather than starting a second
                // copy.
                map.put(object, targetProxy);

                RealmList<Project> projects = object.realmGet$projects();
                if (projects != null) {
                    RealmList<Project> projectList = targetProxy.realmGet$projects();
                    // The new object's list is cleared before items are added, so it ends with the
                    // source items in source order, each a cached or fresh managed copy.
                    projectList.clear();
                    for (int i = 0; i < projects.size(); i++) {
                        Project item = projects.get(i);
                        Project cache = (Project) map.get(item);
                        if (cache != null) {
                            projectList.add(cache);
                        } else {
                            // Nested Project copies receive this call's update flag rather than a
                            // fixed true.
                            projectList.add(zr.Z(realm, (zr.a_2) schema.e(Project.class), item, update, map, set));
                        }
                    }
                }

                Organization organization = object.realmGet$organization();
                Organization organizationCopy = null;
                if (organization != null) {
                    organizationCopy = (Organization) map.get(organization);
                    if (organizationCopy == null) {
                        // The copy of the Organization comes from map or from db_2.Z, without an
                        // update flag as in the update branch.
                        organizationCopy = db_2.Z(realm, (db_2.a_2) schema.e(Organization.class), organization, map, set);
                    }
                }
                // Setting through realmSet$organization runs that setter's normal path with the
                // cached or copied Organization, or clears the link when the source has none.
                targetProxy.realmSet$organization(organizationCopy);

                RealmList<Project> tempProjects = object.realmGet$tempProjects();
                if (tempProjects != null) {
                    RealmList<Project> projectList = targetProxy.realmGet$tempProjects();
                    // Cleared and refilled like projects, using the same map lookups and the same
                    // update flag.
                    projectList.clear();
                    for (int i = 0; i < tempProjects.size(); i++) {
                        Project item = tempProjects.get(i);
                        Project cache = (Project) map.get(item);
                        if (cache != null) {
                            projectList.add(cache);
                        } else {
                            projectList.add(zr.Z(realm, (zr.a_2) schema.e(Project.class), item, update, map, set));
                        }
                    }
                }

                SessionExpiryInfo sessionExpiryInfo = object.realmGet$sessionExpiryInfo();
                SessionExpiryInfo sessionExpiryInfoCopy;
                if (sessionExpiryInfo == null) {
                    sessionExpiryInfoCopy = null;
                } else {
                    sessionExpiryInfoCopy = (SessionExpiryInfo) map.get(sessionExpiryInfo);
                    if (sessionExpiryInfoCopy == null) {
                        // Copied through z3_2.Z with this call's update flag when map has no copy;
                        // a null source leaves the link null through the setter below.
                        sessionExpiryInfoCopy = z3_2.Z(realm, (z3_2.a_2) schema.e(SessionExpiryInfo.class), sessionExpiryInfo, update, map, set);
                    }
                }
                targetProxy.realmSet$sessionExpiryInfo(sessionExpiryInfoCopy);

                SessionExpiryForSso2svConfiguredUser sessionExpiry = object.realmGet$sessionExpirySso2svUserConfiguration();
                SessionExpiryForSso2svConfiguredUser sessionExpiryCopy;
                if (sessionExpiry == null) {
                    sessionExpiryCopy = null;
                } else {
                    SessionExpiryForSso2svConfiguredUser cache = (SessionExpiryForSso2svConfiguredUser) map.get(sessionExpiry);
                    // Uses the copy from map when present, otherwise a copy from x3_2.Z with this
                    // call's update flag.
                    sessionExpiryCopy = cache != null ? cache
                            : x3_2.Z(realm, (x3_2.a_2) schema.e(SessionExpiryForSso2svConfiguredUser.class), sessionExpiry, update, map, set);
                }
                targetProxy.realmSet$sessionExpirySso2svUserConfiguration(sessionExpiryCopy);

                output = targetProxy;
            }
        }
        // output is existingProxy on the update path, a copy found in map, or targetProxy for a
        // new row.
        return output;
    }

    /**
     * Writes object into realm through native table calls and returns its row key. A non-frozen
     * managed object in a realm with the same path returns its own row key without writing.
     * Otherwise the row is found by userName or created with that key, recorded in map, and every
     * column is overwritten from object; related objects are written first through their own c0
     * unless map already holds their key.
     */
    public static long c0(Realm realm, User object, HashMap map) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.u().e != null && objProxy.u().e.c.c.equals(realm.c.c)) {
                return objProxy.u().c.P();
            }
        }
        Table table = realm.W(User.class);
        // a_5 of the table is the native handle that every native call below receives.
        long tableNativePtr = table.a_5;
        // The realm's column info for User is cast to a_2, so it must have been built by this
        // class.
        d4_2.a_2 columnInfo = (d4_2.a_2) realm.n.e(User.class);
        long pkColumnIndex = columnInfo.e;

        String value = object.realmGet$userName();
        long rowIndex;
        if (value == null) {
            // A null userName is looked up with nativeFindFirstNull, so a null key finds or
            // creates a row just as a string key does.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == -1L) {
            // A missing key creates a row: for example a userName not yet in the table gives -1
            // from the lookup and then the key of the new row, which is also the value returned at
            // the end.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        // Recorded before links and lists are written, so any later lookup of object in map during
        // the nested c0 calls gets this row key.
        map.put(object, rowIndex);
        String clientToken = object.realmGet$clientToken();
        if (clientToken != null) {
            // Every string column is written on each call, and a null value is written as null, so
            // a repeated insert fully replaces the stored values instead of merging them.
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, clientToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        // Wraps the projects list column of this row; Z() gives the stored length used to choose
        // between overwriting by position and rebuilding.
        OsList osList = new OsList(table.t(rowIndex), columnInfo.g);
        RealmList<Project> projects = object.realmGet$projects();
        if (projects != null && projects.size() == osList.Z()) {
            int size = projects.size();
            for (int i = 0; i < size; ) {
                Project projectItem = projects.get(i);
                Long cacheItemIndex = (Long) map.get(projectItem);
                // Each position takes the item's row key from map, or the key returned by zr.c0;
                // the index then advances to the value setRowAndSum returns.
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null ? Long.valueOf(zr.c0(realm, projectItem, map)) : cacheItemIndex, osList, i, i, 1);
            }
        } else {
            // When the lengths differ or the source list is null, L() runs on the stored list and
            // then each item's row key is appended with k.
            osList.L();
            if (projects != null) {
                for (Project projectItem : projects) {
                    Long cacheItemIndex = (Long) map.get(projectItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = zr.c0(realm, projectItem, map);
                    }
                    osList.k(cacheItemIndex);
                }
            }
        }
        String selectedProjectId = object.realmGet$selectedProjectId();
        if (selectedProjectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, selectedProjectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String userId = object.realmGet$userId();
        if (userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String name = object.realmGet$name();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String firstName = object.realmGet$firstName();
        if (firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String lastName = object.realmGet$lastName();
        if (lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String position = object.realmGet$position();
        if (position != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, position, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String organizationId = object.realmGet$organizationId();
        if (organizationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, organizationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        Organization organization = object.realmGet$organization();
        if (organization != null) {
            Long cacheIndex = (Long) map.get(organization);
            // The related Organization's row key comes from map or from db_2.c0; a null
            // organization removes the link with nativeNullifyLink.
            Long organizationIndex = cacheIndex == null ? Long.valueOf(db_2.c0(realm, organization, map)) : cacheIndex;
            Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, organizationIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.o, rowIndex);
        }
        String organizationName = object.realmGet$organizationName();
        if (organizationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, organizationName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        // Primitive columns have no null case; the int dialogStatus widens to long for
        // nativeSetLong.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$isLoggedIn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$dialogStatus(), false);

        // Same length rule as the projects list, applied to the tempProjects column s with its own
        // OsList.
        OsList osList2 = new OsList(table.t(rowIndex), columnInfo.s);
        RealmList<Project> tempProjects = object.realmGet$tempProjects();
        if (tempProjects != null && tempProjects.size() == osList2.Z()) {
            int size2 = tempProjects.size();
            for (int i = 0; i < size2; ) {
                Project projectItem = tempProjects.get(i);
                Long cacheItemIndex = (Long) map.get(projectItem);
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null ? Long.valueOf(zr.c0(realm, projectItem, map)) : cacheItemIndex, osList2, i, i, 1);
            }
        } else {
            osList2.L();
            if (tempProjects != null) {
                for (Project projectItem : tempProjects) {
                    Long cacheItemIndex = (Long) map.get(projectItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = zr.c0(realm, projectItem, map);
                    }
                    osList2.k(cacheItemIndex);
                }
            }
        }

        String emailIdForSSOLogin = object.realmGet$emailIdForSSOLogin();
        if (emailIdForSSOLogin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, emailIdForSSOLogin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }

        SessionExpiryInfo sessionExpiryInfo = object.realmGet$sessionExpiryInfo();
        if (sessionExpiryInfo != null) {
            Long cacheIndex = (Long) map.get(sessionExpiryInfo);
            // The link target's row key comes from map or from z3_2.c0; a null value removes the
            // link.
            Long sessionExpiryInfoIndex = cacheIndex == null ? Long.valueOf(z3_2.c0(realm, sessionExpiryInfo, map)) : cacheIndex;
            Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, sessionExpiryInfoIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.u, rowIndex);
        }

        SessionExpiryForSso2svConfiguredUser sessionExpiry = object.realmGet$sessionExpirySso2svUserConfiguration();
        if (sessionExpiry != null) {
            Long cacheIndex = (Long) map.get(sessionExpiry);
            // Same for column v, with the row key from map or from x3_2.c0.
            Long sessionExpiryIndex = cacheIndex == null ? Long.valueOf(x3_2.c0(realm, sessionExpiry, map)) : cacheIndex;
            Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, sessionExpiryIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.v, rowIndex);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, object.realmGet$loginType(), false);

        String tempLobbyToScpMigrationBaseUrl = object.realmGet$tempLobbyToScpMigrationBaseUrl();
        if (tempLobbyToScpMigrationBaseUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, tempLobbyToScpMigrationBaseUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }

        String tempLobbyToScpMigrationEmailId = object.realmGet$tempLobbyToScpMigrationEmailId();
        if (tempLobbyToScpMigrationEmailId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, tempLobbyToScpMigrationEmailId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }

        String tempLobbyToScpMigrationHostName = object.realmGet$tempLobbyToScpMigrationHostName();
        if (tempLobbyToScpMigrationHostName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, tempLobbyToScpMigrationHostName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
        }
        // The returned key is the row found or created above, the same value recorded in map.
        return rowIndex;
    }

    /**
     * Performs the same writes as c0 for every User the iterator yields, using one table handle
     * and one column info for the whole loop. Objects already in map are skipped, and a non-frozen
     * managed object in a realm with the same path only records its own row key; nothing is
     * returned, so callers read row keys from map. Each element is cast to User, so any other
     * element type throws ClassCastException.
     */
    public static void d0(Realm realm, Iterator iterator, HashMap map) {
        Table table = realm.W(User.class);
        long tableNativePtr = table.a_5;
        d4_2.a_2 columnInfo = (d4_2.a_2) realm.n.e(User.class);
        long pkColumnIndex = columnInfo.e;

        while (iterator.hasNext()) {
            User object = (User) iterator.next();
            // Because objects already in map are skipped, a User met twice, or written earlier as
            // a nested object, is written only once in this loop.
            if (map.containsKey(object)) continue;
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.u().e != null && objProxy.u().e.c.c.equals(realm.c.c)) {
                    // The recorded key is the managed object's own row key P(), and none of its
                    // columns are rewritten.
                    map.put(object, objProxy.u().c.P());
                    continue;
                }
            }

            String value = object.realmGet$userName();
            long rowIndex;
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
            }
            // As in c0, a userName with no row yields -1 and a new row is created with that key.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
            }
            // Recorded before the nested writes, so a later lookup of this object in map returns
            // this row key.
            map.put(object, rowIndex);
            String clientToken = object.realmGet$clientToken();
            if (clientToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, clientToken, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }

            OsList osList = new OsList(table.t(rowIndex), columnInfo.g);
            RealmList<Project> projects = object.realmGet$projects();
            // Equal lengths overwrite each position in place; otherwise the stored list goes
            // through L() and every item's key is appended with k.
            if (projects != null && projects.size() == osList.Z()) {
                int size = projects.size();
                for (int i = 0; i < size; ) {
                    Project projectItem = projects.get(i);
                    Long cacheItemIndex = (Long) map.get(projectItem);
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null ? Long.valueOf(zr.c0(realm, projectItem, map)) : cacheItemIndex, osList, i, i, 1);
                }
            } else {
                osList.L();
                if (projects != null) {
                    for (Project projectItem : projects) {
                        Long cacheItemIndex = (Long) map.get(projectItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = zr.c0(realm, projectItem, map);
                        }
                        osList.k(cacheItemIndex);
                    }
                }
            }

            String selectedProjectId = object.realmGet$selectedProjectId();
            if (selectedProjectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, selectedProjectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }

            String userId = object.realmGet$userId();
            if (userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }

            String name = object.realmGet$name();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }

            String firstName = object.realmGet$firstName();
            if (firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, firstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }

            String lastName = object.realmGet$lastName();
            if (lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, lastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }

            String position = object.realmGet$position();
            if (position != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, position, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }

            String organizationId = object.realmGet$organizationId();
            if (organizationId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, organizationId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }

            Organization organization = object.realmGet$organization();
            if (organization != null) {
                // The Organization's row key comes from map or from db_2.c0 and is then linked; a
                // null value removes the link.
                Long organizationIndex = (Long) map.get(organization);
                if (organizationIndex == null) {
                    organizationIndex = db_2.c0(realm, organization, map);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, organizationIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.o, rowIndex);
            }

            String organizationName = object.realmGet$organizationName();
            if (organizationName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, organizationName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$isLoggedIn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, object.realmGet$dialogStatus(), false);

            OsList osList2 = new OsList(table.t(rowIndex), columnInfo.s);
            RealmList<Project> tempProjects = object.realmGet$tempProjects();
            // Same length rule for the tempProjects column s.
            if (tempProjects != null && tempProjects.size() == osList2.Z()) {
                int size = tempProjects.size();
                for (int i = 0; i < size; ) {
                    Project projectItem = tempProjects.get(i);
                    Long cacheItemIndex = (Long) map.get(projectItem);
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null ? Long.valueOf(zr.c0(realm, projectItem, map)) : cacheItemIndex, osList2, i, i, 1);
                }
            } else {
                osList2.L();
                if (tempProjects != null) {
                    for (Project projectItem : tempProjects) {
                        Long cacheItemIndex = (Long) map.get(projectItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = zr.c0(realm, projectItem, map);
                        }
                        osList2.k(cacheItemIndex);
                    }
                }
            }

            String emailIdForSSOLogin = object.realmGet$emailIdForSSOLogin();
            if (emailIdForSSOLogin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, emailIdForSSOLogin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
            }

            SessionExpiryInfo sessionExpiryInfo = object.realmGet$sessionExpiryInfo();
            if (sessionExpiryInfo != null) {
                // Keys for the two session-expiry links come from map or from z3_2.c0 and x3_2.c0;
                // a null value removes the link.
                Long sessionExpiryInfoIndex = (Long) map.get(sessionExpiryInfo);
                if (sessionExpiryInfoIndex == null) {
                    sessionExpiryInfoIndex = z3_2.c0(realm, sessionExpiryInfo, map);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, sessionExpiryInfoIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.u, rowIndex);
            }

            SessionExpiryForSso2svConfiguredUser sessionExpirySso2svUserConfiguration = object.realmGet$sessionExpirySso2svUserConfiguration();
            if (sessionExpirySso2svUserConfiguration != null) {
                Long sessionExpiryIndex = (Long) map.get(sessionExpirySso2svUserConfiguration);
                if (sessionExpiryIndex == null) {
                    sessionExpiryIndex = x3_2.c0(realm, sessionExpirySso2svUserConfiguration, map);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, sessionExpiryIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.v, rowIndex);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, object.realmGet$loginType(), false);

            String tempLobbyToScpMigrationBaseUrl = object.realmGet$tempLobbyToScpMigrationBaseUrl();
            if (tempLobbyToScpMigrationBaseUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, tempLobbyToScpMigrationBaseUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
            }

            String tempLobbyToScpMigrationEmailId = object.realmGet$tempLobbyToScpMigrationEmailId();
            if (tempLobbyToScpMigrationEmailId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, tempLobbyToScpMigrationEmailId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
            }

            String tempLobbyToScpMigrationHostName = object.realmGet$tempLobbyToScpMigrationHostName();
            if (tempLobbyToScpMigrationHostName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, tempLobbyToScpMigrationHostName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged User from a managed one, recursing into lists and links at currentDepth
     * plus one. cache maps each managed object to a CacheData holding the lowest depth it was
     * filled at and its copy, so an object reached again at an equal or greater depth reuses the
     * copy, and one reached at a lower depth is filled again so it can go deeper. A null
     * realmObject gives null.
     */
    public static User b0(User realmObject, int currentDepth, HashMap cache) {
        User unmanagedObject;
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            if (cachedObject == null) {
                // A first visit creates the plain User and records it with the current depth
                // before any field is copied, so nested calls that reach this object again find
                // the entry.
                unmanagedObject = new User();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Example: an object cached at depth 3 and met again at depth 1 has its depth
                // lowered to 1 and its copy refilled; met again at depth 3 or 4, the cached copy
                // is returned untouched.
                int minDepth = cachedObject.a;
                RealmModel cachedModel = cachedObject.b;
                if (currentDepth >= minDepth) {
                    return (User) cachedModel;
                }
                unmanagedObject = (User) cachedModel;
                cachedObject.a = currentDepth;
            }
            Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;

            unmanagedObject.realmSet$userName(realmObject.realmGet$userName());
            unmanagedObject.realmSet$clientToken(realmObject.realmGet$clientToken());

            // A list is set to null only when currentDepth is Integer.MAX_VALUE, since one more
            // level would not fit in an int; otherwise a new list is attached first and then
            // filled with copies made at the next depth.
            if (currentDepth == Integer.MAX_VALUE) {
                unmanagedObject.realmSet$projects(null);
            } else {
                RealmList<Project> projectList = realmObject.realmGet$projects();
                RealmList<Project> unmanagedList = new RealmList<>();
                unmanagedObject.realmSet$projects(unmanagedList);
                int nextDepth = currentDepth + 1;
                int size = projectList.size();
                int i = 0;
                while (i < size) {
                    // Each Project copy goes through zr.b0 with the same cache, so a Project
                    // appearing in both lists yields one shared copy where the depth rule allows
                    // it.
                    unmanagedList.add(zr.b0(projectList.get(i), nextDepth, cache));
                    ++i;
                }
            }

            unmanagedObject.realmSet$selectedProjectId(realmObject.realmGet$selectedProjectId());
            unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
            unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
            unmanagedObject.realmSet$position(realmObject.realmGet$position());
            unmanagedObject.realmSet$organizationId(realmObject.realmGet$organizationId());

            // Links recurse at currentDepth plus one; db_2.b0 also receives Integer.MAX_VALUE,
            // while the session-expiry copies take only the depth and the cache.
            unmanagedObject.realmSet$organization(db_2.b0(realmObject.realmGet$organization(), currentDepth + 1, Integer.MAX_VALUE, cache));
            unmanagedObject.realmSet$organizationName(realmObject.realmGet$organizationName());
            unmanagedObject.realmSet$isLoggedIn(realmObject.realmGet$isLoggedIn());
            unmanagedObject.realmSet$dialogStatus(realmObject.realmGet$dialogStatus());

            if (currentDepth == Integer.MAX_VALUE) {
                // Same depth rule as projects for tempProjects.
                unmanagedObject.realmSet$tempProjects(null);
            } else {
                RealmList<Project> projectList = realmObject.realmGet$tempProjects();
                RealmList<Project> unmanagedList = new RealmList<>();
                unmanagedObject.realmSet$tempProjects(unmanagedList);
                int nextDepth = currentDepth + 1;
                int size = projectList.size();
                int i = 0;
                while (i < size) {
                    unmanagedList.add(zr.b0(projectList.get(i), nextDepth, cache));
                    ++i;
                }
            }

            unmanagedObject.realmSet$emailIdForSSOLogin(realmObject.realmGet$emailIdForSSOLogin());
            // The two session-expiry links are copied through z3_2.b0 and x3_2.b0 with the same
            // cache.
            unmanagedObject.realmSet$sessionExpiryInfo(z3_2.b0(realmObject.realmGet$sessionExpiryInfo(), currentDepth + 1, cache));
            unmanagedObject.realmSet$sessionExpirySso2svUserConfiguration(x3_2.b0(realmObject.realmGet$sessionExpirySso2svUserConfiguration(), currentDepth + 1, cache));
            unmanagedObject.realmSet$loginType(realmObject.realmGet$loginType());
            unmanagedObject.realmSet$tempLobbyToScpMigrationBaseUrl(realmObject.realmGet$tempLobbyToScpMigrationBaseUrl());
            unmanagedObject.realmSet$tempLobbyToScpMigrationEmailId(realmObject.realmGet$tempLobbyToScpMigrationEmailId());
            unmanagedObject.realmSet$tempLobbyToScpMigrationHostName(realmObject.realmGet$tempLobbyToScpMigrationHostName());
            // The copy returned here is also the one stored in cache for realmObject, so later
            // calls in the same tree can return it.
            return unmanagedObject;
        }
        return null;
    }

    @Override
    public final String toString() {
        // Returns "Invalid object" when the row is no longer valid; otherwise each property
        // appears as {name:value} separated by commas, lists show only their size and links only
        // their class name or null. For example a user with userName u1, no client token and two
        // projects starts "User =
        // proxy[{userName:u1},{clientToken:null},{projects:RealmList<Project>[2]},".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("User = proxy[");
        stringBuilder.append("{userName:");
        // Each nullable string getter is called twice, once for the null test and once for the
        // value.
        stringBuilder.append(this.realmGet$userName() != null ? this.realmGet$userName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clientToken:");
        stringBuilder.append(this.realmGet$clientToken() != null ? this.realmGet$clientToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projects:");
        stringBuilder.append("RealmList<Project>[").append(this.realmGet$projects().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedProjectId:");
        stringBuilder.append(this.realmGet$selectedProjectId() != null ? this.realmGet$selectedProjectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(this.realmGet$userId() != null ? this.realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(this.realmGet$name() != null ? this.realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(this.realmGet$firstName() != null ? this.realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(this.realmGet$lastName() != null ? this.realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(this.realmGet$position() != null ? this.realmGet$position() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationId:");
        stringBuilder.append(this.realmGet$organizationId() != null ? this.realmGet$organizationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organization:");
        // A link prints only its type name, so the linked row's fields are not read here.
        stringBuilder.append(this.realmGet$organization() != null ? "Organization" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationName:");
        stringBuilder.append(this.realmGet$organizationName() != null ? this.realmGet$organizationName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLoggedIn:");
        stringBuilder.append(this.realmGet$isLoggedIn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dialogStatus:");
        stringBuilder.append(this.realmGet$dialogStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tempProjects:");
        stringBuilder.append("RealmList<Project>[").append(this.realmGet$tempProjects().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emailIdForSSOLogin:");
        stringBuilder.append(this.realmGet$emailIdForSSOLogin() != null ? this.realmGet$emailIdForSSOLogin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionExpiryInfo:");
        stringBuilder.append(this.realmGet$sessionExpiryInfo() != null ? "SessionExpiryInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionExpirySso2svUserConfiguration:");
        stringBuilder.append(this.realmGet$sessionExpirySso2svUserConfiguration() != null ? "SessionExpiryForSso2svConfiguredUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loginType:");
        stringBuilder.append(this.realmGet$loginType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tempLobbyToScpMigrationBaseUrl:");
        stringBuilder.append(this.realmGet$tempLobbyToScpMigrationBaseUrl() != null ? this.realmGet$tempLobbyToScpMigrationBaseUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tempLobbyToScpMigrationEmailId:");
        stringBuilder.append(this.realmGet$tempLobbyToScpMigrationEmailId() != null ? this.realmGet$tempLobbyToScpMigrationEmailId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tempLobbyToScpMigrationHostName:");
        // appendAndBuild adds the host name value and the closing "}]" and returns the finished
        // text.
        return DocumentHelper.appendAndBuild(stringBuilder,
                this.realmGet$tempLobbyToScpMigrationHostName() != null ? this.realmGet$tempLobbyToScpMigrationHostName() : "null",
                "}]");
    }

    @Override
    public final int hashCode() {
        // Hashes the realm string c.c, the table name r() and the row key P(), so two objects for
        // the same row of the same table in realms with the same c.c hash alike, in step with
        // equals.
        String realmName = this.b.e.c.c;
        String tableName = this.b.c.c().r();
        long rowIndex = this.b.c.P();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The row key is folded into an int by xoring its high and low halves; for example key 5
        // adds 5, while key 4294967297, whose high and low halves are both 1, adds 0.
        result = 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        d4_2 aUser = (d4_2) obj;

        BaseRealm realm = this.b.e;
        BaseRealm otherRealm = aUser.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // Both p() and the version ID must match as well, so the same row seen through realms at
        // different version IDs compares unequal even though hashCode gives the same value.
        if (realm.p() != otherRealm.p()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = this.b.c.c().r();
        String otherTableName = aUser.b.c.c().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.b.c.P() == aUser.b.c.P();
    }

}
