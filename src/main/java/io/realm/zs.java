/*
 * Maps Evsaria objects onto rows of an "Evsaria" table in a Realm database and back. The static
 * block declares the 28-column schema, and a_2 turns those column names into the numeric keys used
 * everywhere else. Z copies a plain or foreign Evsaria into a Realm through OsObjectBuilder, b0
 * copies a managed one out to a plain Evsaria, and c0 and d0 write objects straight onto rows
 * found or created by primary key. Each of these threads a caller-supplied map through its
 * recursive calls so shared or cyclic links are handled once. Getters and setters on an instance
 * need L to have filled the proxy state b and column info a_5 first; they then read and write the
 * bound row, and the list getters cache their wrappers in c, d, e and f.
 */
package io.realm;

import builders.ObjectBuilders;

import com.oracle.aconex.data.issues.issuesmodel.Issue;
import com.oracle.aconex.data.dalvefen.model.Evsaria;
import com.oracle.aconex.data.dalvefen.model.EvsariaCreatedBy;
import com.oracle.aconex.data.dalvefen.model.EvsariaOrganization;
import com.oracle.aconex.data.dalvefen.model.EvsariaProject;
import com.oracle.aconex.data.dalvefen.model.EvsariaUpdatedBy;

import errors.RealmErrors;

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
import java.util.Set;

import lists.OsListRows;

/**
 * Overrides Evsaria's realmGet$ and realmSet$ accessors so that each read or write goes to the row
 * held in the proxy state instead of to a Java field.
 */
public final class zs extends Evsaria implements RealmObjectProxy {

    /**
     * Column keys for the 28 Evsaria columns, one long per column, all read from the "Evsaria"
     * entry of the schema. Field e holds the primary key column and is the one every lookup by key
     * uses.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        /**
         * Fields f through F take the column keys in the same order as the names looked up in the
         * constructor, so f is id, k is createdBy, n is issues, B is isNewEvsaria and F is
         * lastAccessedViaSearch.
         */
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

        public a_2(OsSchemaInfo schemaInfo) {
            // The count 28 matches the 28 lookups below and the 28 passed to the schema builder in
            // the static block, so adding a column means changing all three together along with
            // the copy method b.
            super(28, true);
            // The name "Evsaria" must match the name given to OsObjectSchemaInfo.Builder in the
            // static block, or the lookups below run against a different table's schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Evsaria");
            // Each lookup passes the same name twice, and the long it returns is the key that
            // every native read and write in this class uses for that column.
            this.e = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("attachmentCount", "attachmentCount", objectSchemaInfo);
            this.h = a("canAssign", "canAssign", objectSchemaInfo);
            this.i = a("canUnassign", "canUnassign", objectSchemaInfo);
            this.j = a("createdAt", "createdAt", objectSchemaInfo);
            this.k = a("createdBy", "createdBy", objectSchemaInfo);
            this.l = a("description", "description", objectSchemaInfo);
            this.m = a("issueIdList", "issueIdList", objectSchemaInfo);
            this.n = a("issues", "issues", objectSchemaInfo);
            this.o = a("number", "number", objectSchemaInfo);
            this.p = a("organization", "organization", objectSchemaInfo);
            this.q = a("percentCompleted", "percentCompleted", objectSchemaInfo);
            this.r = a("project", "project", objectSchemaInfo);
            this.s = a("readOnly", "readOnly", objectSchemaInfo);
            this.t = a("shared", "shared", objectSchemaInfo);
            this.u = a("status", "status", objectSchemaInfo);
            this.v = a("title", "title", objectSchemaInfo);
            this.w = a("type", "type", objectSchemaInfo);
            this.x = a("updatedAt", "updatedAt", objectSchemaInfo);
            this.y = a("updatedBy", "updatedBy", objectSchemaInfo);
            this.z = a("permissions", "permissions", objectSchemaInfo);
            this.A = a("syncStatus", "syncStatus", objectSchemaInfo);
            this.B = a("isNewEvsaria", "isNewEvsaria", objectSchemaInfo);
            this.C = a("dueDate", "dueDate", objectSchemaInfo);
            this.D = a("evsaRiaJsonString", "evsaRiaJsonString", objectSchemaInfo);
            this.E = a("sharedOrgs", "sharedOrgs", objectSchemaInfo);
            this.F = a("lastAccessedViaSearch", "lastAccessedViaSearch", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            // Both arguments are cast to a_2, so passing column info built for another class
            // throws ClassCastException before any key is copied.
            a_2 evsariaColumnInfo = (a_2) columnInfo;
            a_2 evsariaColumnInfo2 = (a_2) columnInfo2;
            // Keys flow from columnInfo to columnInfo2, and every one of the 28 fields is
            // assigned; a field left out here would keep the target's old key for that column.
            evsariaColumnInfo2.e = evsariaColumnInfo.e;
            evsariaColumnInfo2.f = evsariaColumnInfo.f;
            evsariaColumnInfo2.g = evsariaColumnInfo.g;
            evsariaColumnInfo2.h = evsariaColumnInfo.h;
            evsariaColumnInfo2.i = evsariaColumnInfo.i;
            evsariaColumnInfo2.j = evsariaColumnInfo.j;
            evsariaColumnInfo2.k = evsariaColumnInfo.k;
            evsariaColumnInfo2.l = evsariaColumnInfo.l;
            evsariaColumnInfo2.m = evsariaColumnInfo.m;
            evsariaColumnInfo2.n = evsariaColumnInfo.n;
            evsariaColumnInfo2.o = evsariaColumnInfo.o;
            evsariaColumnInfo2.p = evsariaColumnInfo.p;
            evsariaColumnInfo2.q = evsariaColumnInfo.q;
            evsariaColumnInfo2.r = evsariaColumnInfo.r;
            evsariaColumnInfo2.s = evsariaColumnInfo.s;
            evsariaColumnInfo2.t = evsariaColumnInfo.t;
            evsariaColumnInfo2.u = evsariaColumnInfo.u;
            evsariaColumnInfo2.v = evsariaColumnInfo.v;
            evsariaColumnInfo2.w = evsariaColumnInfo.w;
            evsariaColumnInfo2.x = evsariaColumnInfo.x;
            evsariaColumnInfo2.y = evsariaColumnInfo.y;
            evsariaColumnInfo2.z = evsariaColumnInfo.z;
            evsariaColumnInfo2.A = evsariaColumnInfo.A;
            evsariaColumnInfo2.B = evsariaColumnInfo.B;
            evsariaColumnInfo2.C = evsariaColumnInfo.C;
            evsariaColumnInfo2.D = evsariaColumnInfo.D;
            evsariaColumnInfo2.E = evsariaColumnInfo.E;
            evsariaColumnInfo2.F = evsariaColumnInfo.F;
        }
    }

    static {
        // Runs once when the class loads and declares each column with its type, in the same order
        // as the lookups in a_2, ending with the finished schema stored in j.
        OsObjectSchemaInfo.Builder builder =
                new OsObjectSchemaInfo.Builder(28, "Evsaria");
        // primaryKey is the only column with true in the first flag position, and it is the column
        // that Z, c0 and d0 search by when deciding whether to reuse or create a row.
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("id", RealmFieldType.STRING, false, false, false);
        builder.b("attachmentCount", RealmFieldType.INTEGER, false, false, false);
        builder.b("canAssign", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("canUnassign", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("createdAt", RealmFieldType.STRING, false, false, false);
        // Link columns go through builder.a with the target class name: four single links
        // (createdBy, organization, project, updatedBy) and one LIST of Issue.
        builder.a("createdBy", RealmFieldType.OBJECT, "EvsariaCreatedBy");
        builder.b("description", RealmFieldType.STRING, false, false, false);
        // String lists go through builder.c; issueIdList, permissions and sharedOrgs are the three
        // columns of this kind, and all three are cleared and refilled by c0 and d0.
        builder.c("issueIdList", RealmFieldType.STRING_LIST);
        builder.a("issues", RealmFieldType.LIST, "Issue");
        builder.b("number", RealmFieldType.STRING, false, false, false);
        builder.a("organization", RealmFieldType.OBJECT, "EvsariaOrganization");
        builder.b("percentCompleted", RealmFieldType.INTEGER, false, false, false);
        builder.a("project", RealmFieldType.OBJECT, "EvsariaProject");
        builder.b("readOnly", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("shared", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("status", RealmFieldType.STRING, false, false, false);
        builder.b("title", RealmFieldType.STRING, false, false, false);
        builder.b("type", RealmFieldType.STRING, false, false, false);
        builder.b("updatedAt", RealmFieldType.DATE, false, false, false);
        builder.a("updatedBy", RealmFieldType.OBJECT, "EvsariaUpdatedBy");
        builder.c("permissions", RealmFieldType.STRING_LIST);
        builder.b("syncStatus", RealmFieldType.INTEGER, false, false, false);
        // isNewEvsaria and lastAccessedViaSearch are the only columns with true as the last
        // argument. They are also the only columns whose getters are primitive and have no null
        // branch.
        builder.b("isNewEvsaria", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("dueDate", RealmFieldType.DATE, false, false, false);
        builder.b("evsaRiaJsonString", RealmFieldType.STRING, false, false, false);
        builder.c("sharedOrgs", RealmFieldType.STRING_LIST);
        builder.b("lastAccessedViaSearch", RealmFieldType.INTEGER, false, false, true);
        // j is the schema built here, static and final, so every instance shares it.
        j = builder.d();
    }

    /**
     * Column keys used by each getter and setter; L fills this from the thread's object context,
     * and the accessors assume that has already happened.
     */
    public zs.a_2 a_5;
    /**
     * Proxy state made by L: its e is the Realm and its c the bound row, as the casts in the
     * setters show, and its flags b and f pick the write path in every setter.
     */
    public ProxyState<Evsaria> b;
    /**
     * Cached wrapper for issueIdList; it stays null until the first call to realmGet$issueIdList
     * builds it.
     */
    public RealmList<String> c;
    /**
     * Cached wrapper for the issues link list, built on the first call to realmGet$issues.
     */
    public RealmList<Issue> d;
    /**
     * Cached wrapper for permissions, built on the first call to realmGet$permissions.
     */
    public RealmList<String> e;
    /**
     * Cached wrapper for sharedOrgs, built on the first call to realmGet$sharedOrgs.
     */
    public RealmList<String> f;
    public static final OsObjectSchemaInfo j;

    public zs() {
        this.b.c();
    }

    /**
     * Copies a Evsaria into this Realm, or returns an existing proxy for it. map pairs each
     * source with its proxy for the whole copy, so an object reached twice, or through a cycle,
     * ends up as one proxy. set is passed unchanged to each OsObjectBuilder and to every nested Z
     * call.
     */
    public static Evsaria Z(Realm realm, zs.a_2 evsariaColumnInfo, Evsaria evsaria, boolean update, HashMap map, Set set) {
        zs evsariaRealmProxy;
        boolean updateExisting;
        // Only a live managed proxy can be returned as is. A frozen proxy or a plain Evsaria
        // falls through and is copied like any unmanaged object.
        if ((evsaria instanceof RealmObjectProxy) && !RealmObject.isFrozen(evsaria)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) evsaria;
            // A proxy whose state carries no Realm skips both checks below and is copied like any
            // plain object.
            if (realmObjectProxy.u().e != null) {
                BaseRealm baseRealm = realmObjectProxy.u().e;
                // When the b values of the two realms differ, the method throws before anything is
                // read or written, so a half-copied graph is never left behind.
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal c.c values on both realms return the object itself, not a copy; differing
                // values fall through and the object is copied into this Realm.
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return evsaria;
                }
            }
        }
        // L reads its fields a, b, c, d and e from this same BaseRealm.m object, so b(...) fills
        // it before each new zs and a() follows.
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // Within one copy, an object already met returns its proxy at once; for example, an
        // evsaria reached both directly and through an issue is copied only once.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(evsaria);
        if (realmObjectProxy2 != null) {
            return (Evsaria) realmObjectProxy2;
        }
        // An existing row with the same primary key is only updated when one is found
        if (update) {
            Table table = realm.W(Evsaria.class);
            long pkColumnKey = evsariaColumnInfo.e;
            String realmGet$primaryKey = evsaria.realmGet$primaryKey();
            // A null primary key is searched with h and a non-null one with i; both return -1 when
            // no row holds that key.
            long rowKey = realmGet$primaryKey == null ? table.h(pkColumnKey) : table.i(pkColumnKey, realmGet$primaryKey);
            // -1 means no row with this primary key exists, so even with update requested the
            // method goes on to create a row instead.
            if (rowKey != -1) {
                try {
                    // The context gets the Realm, the existing row from t(rowKey), the column
                    // info, false and an empty list, all of which L can copy into the new proxy.
                    realmThreadState.b(realm, table.t(rowKey), evsariaColumnInfo, false, Collections.emptyList());
                    evsariaRealmProxy = new zs();
                    // The proxy is recorded before any field is written, so links leading back to
                    // this evsaria resolve to it instead of recursing.
                    map.put(evsaria, evsariaRealmProxy);
                } finally {
                    // a() sits in finally so it runs even if building the proxy throws.
                    realmThreadState.a();
                }
                updateExisting = update;
            } else {
                // Update was asked for but no row matched, so updateExisting is false and the
                // create path below runs with a fresh row.
                updateExisting = false;
                evsariaRealmProxy = null;
            }
        } else {
            // With update false, updateExisting is false as well, and the row is created without
            // searching for an existing one.
            updateExisting = update;
            evsariaRealmProxy = null;
        }
        // On the update path every column, including links and lists, is written through one
        // builder, and the proxy built at 225 is returned once y() has run.
        if (updateExisting) {
            Table table2 = realm.W(Evsaria.class);
            // set goes unchanged into the builder here, just as it does into every nested Z call.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
            osObjectBuilder.t(evsariaColumnInfo.e, evsaria.realmGet$primaryKey());
            osObjectBuilder.t(evsariaColumnInfo.f, evsaria.realmGet$id());
            osObjectBuilder.j(evsariaColumnInfo.g, evsaria.realmGet$attachmentCount());
            osObjectBuilder.e(evsariaColumnInfo.h, evsaria.realmGet$canAssign());
            osObjectBuilder.e(evsariaColumnInfo.i, evsaria.realmGet$canUnassign());
            osObjectBuilder.t(evsariaColumnInfo.j, evsaria.realmGet$createdAt());
            EvsariaCreatedBy realmGet$createdBy = evsaria.realmGet$createdBy();
            // realmSchema supplies the column info for each linked class as each nested Z call is
            // made.
            RealmSchema realmSchema = realm.n;
            // A null link is written with p(column); a non-null one takes its proxy from map when
            // present and otherwise from a nested Z call.
            if (realmGet$createdBy == null) {
                osObjectBuilder.p(evsariaColumnInfo.k);
            } else {
                EvsariaCreatedBy evsariaCreatedBy = (EvsariaCreatedBy) map.get(realmGet$createdBy);
                if (evsariaCreatedBy != null) {
                    osObjectBuilder.q(evsariaColumnInfo.k, evsariaCreatedBy);
                } else {
                    // Nested calls on this path pass true for update, so linked objects are also
                    // matched by key and updated rather than always created.
                    osObjectBuilder.q(evsariaColumnInfo.k, js.Z(realm, (js.a_2) realmSchema.e(EvsariaCreatedBy.class), realmGet$createdBy, true, map, set));
                }
            }
            osObjectBuilder.t(evsariaColumnInfo.l, evsaria.realmGet$description());
            osObjectBuilder.w(evsariaColumnInfo.m, evsaria.realmGet$issueIdList());
            // Issues are turned into proxies in source order before the list is written. For a
            // source list [A, B] where A is already in map, A's proxy is reused, B goes through
            // vg_2.Z, and s writes the two-element list.
            RealmList<Issue> realmGet$issues = evsaria.realmGet$issues();
            if (realmGet$issues != null) {
                RealmList realmList = new RealmList();
                for (int i = 0; i < realmGet$issues.size(); i++) {
                    Issue issue = (Issue) realmGet$issues.get(i);
                    Issue issue2 = (Issue) map.get(issue);
                    if (issue2 != null) {
                        realmList.add(issue2);
                    } else {
                        realmList.add(vg_2.Z(realm, (vg_2.a_2) realmSchema.e(Issue.class), issue, true, map, set));
                    }
                }
                osObjectBuilder.s(evsariaColumnInfo.n, realmList);
            } else {
                // A null issues list is written as an empty list rather than being skipped.
                ObjectBuilders.addEmptyList(osObjectBuilder, evsariaColumnInfo.n);
            }
            osObjectBuilder.t(evsariaColumnInfo.o, evsaria.realmGet$number());
            EvsariaOrganization realmGet$organization = evsaria.realmGet$organization();
            if (realmGet$organization == null) {
                osObjectBuilder.p(evsariaColumnInfo.p);
            } else {
                EvsariaOrganization evsariaOrganization = (EvsariaOrganization) map.get(realmGet$organization);
                if (evsariaOrganization != null) {
                    osObjectBuilder.q(evsariaColumnInfo.p, evsariaOrganization);
                } else {
                    osObjectBuilder.q(evsariaColumnInfo.p, vs.Z(realm, (vs.a_2) realmSchema.e(EvsariaOrganization.class), realmGet$organization, true, map, set));
                }
            }
            osObjectBuilder.j(evsariaColumnInfo.q, evsaria.realmGet$percentCompleted());
            EvsariaProject realmGet$project = evsaria.realmGet$project();
            if (realmGet$project == null) {
                osObjectBuilder.p(evsariaColumnInfo.r);
            } else {
                EvsariaProject evsariaProject = (EvsariaProject) map.get(realmGet$project);
                if (evsariaProject != null) {
                    osObjectBuilder.q(evsariaColumnInfo.r, evsariaProject);
                } else {
                    osObjectBuilder.q(evsariaColumnInfo.r, xs.Z(realm, (xs.a_2) realmSchema.e(EvsariaProject.class), realmGet$project, true, map, set));
                }
            }
            osObjectBuilder.e(evsariaColumnInfo.s, evsaria.realmGet$readOnly());
            osObjectBuilder.e(evsariaColumnInfo.t, evsaria.realmGet$shared());
            osObjectBuilder.t(evsariaColumnInfo.u, evsaria.realmGet$status());
            osObjectBuilder.t(evsariaColumnInfo.v, evsaria.realmGet$title());
            osObjectBuilder.t(evsariaColumnInfo.w, evsaria.realmGet$type());
            // Date columns go through h and long-valued Integer columns through j;
            // lastAccessedViaSearch, a primitive long, goes through l.
            osObjectBuilder.h(evsariaColumnInfo.x, evsaria.realmGet$updatedAt());
            EvsariaUpdatedBy realmGet$updatedBy = evsaria.realmGet$updatedBy();
            if (realmGet$updatedBy == null) {
                osObjectBuilder.p(evsariaColumnInfo.y);
            } else {
                EvsariaUpdatedBy evsariaUpdatedBy = (EvsariaUpdatedBy) map.get(realmGet$updatedBy);
                if (evsariaUpdatedBy != null) {
                    osObjectBuilder.q(evsariaColumnInfo.y, evsariaUpdatedBy);
                } else {
                    osObjectBuilder.q(evsariaColumnInfo.y, dt.Z(realm, (dt.a_2) realmSchema.e(EvsariaUpdatedBy.class), realmGet$updatedBy, true, map, set));
                }
            }
            osObjectBuilder.w(evsariaColumnInfo.z, evsaria.realmGet$permissions());
            osObjectBuilder.j(evsariaColumnInfo.A, evsaria.realmGet$syncStatus());
            osObjectBuilder.e(evsariaColumnInfo.B, evsaria.realmGet$isNewEvsaria());
            osObjectBuilder.h(evsariaColumnInfo.C, evsaria.realmGet$dueDate());
            osObjectBuilder.t(evsariaColumnInfo.D, evsaria.realmGet$evsaRiaJsonString());
            osObjectBuilder.w(evsariaColumnInfo.E, evsaria.realmGet$sharedOrgs());
            osObjectBuilder.l(evsariaColumnInfo.F, evsaria.realmGet$lastAccessedViaSearch());
            // y() is called after all 28 columns have been given to the builder; the proxy
            // returned is the one built before these writes.
            osObjectBuilder.y();
            return evsariaRealmProxy;
        }
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) map.get(evsaria);
        if (realmObjectProxy3 != null) {
            return (Evsaria) realmObjectProxy3;
        }
        // Plain columns are written first through the builder; the links and issues are left to
        // the proxy's setters once it has been registered in map.
        Table table3 = realm.W(Evsaria.class);
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table3, set);
        osObjectBuilder2.t(evsariaColumnInfo.e, evsaria.realmGet$primaryKey());
        osObjectBuilder2.t(evsariaColumnInfo.f, evsaria.realmGet$id());
        osObjectBuilder2.j(evsariaColumnInfo.g, evsaria.realmGet$attachmentCount());
        osObjectBuilder2.e(evsariaColumnInfo.h, evsaria.realmGet$canAssign());
        osObjectBuilder2.e(evsariaColumnInfo.i, evsaria.realmGet$canUnassign());
        osObjectBuilder2.t(evsariaColumnInfo.j, evsaria.realmGet$createdAt());
        osObjectBuilder2.t(evsariaColumnInfo.l, evsaria.realmGet$description());
        osObjectBuilder2.w(evsariaColumnInfo.m, evsaria.realmGet$issueIdList());
        osObjectBuilder2.t(evsariaColumnInfo.o, evsaria.realmGet$number());
        osObjectBuilder2.j(evsariaColumnInfo.q, evsaria.realmGet$percentCompleted());
        osObjectBuilder2.e(evsariaColumnInfo.s, evsaria.realmGet$readOnly());
        osObjectBuilder2.e(evsariaColumnInfo.t, evsaria.realmGet$shared());
        osObjectBuilder2.t(evsariaColumnInfo.u, evsaria.realmGet$status());
        osObjectBuilder2.t(evsariaColumnInfo.v, evsaria.realmGet$title());
        osObjectBuilder2.t(evsariaColumnInfo.w, evsaria.realmGet$type());
        osObjectBuilder2.h(evsariaColumnInfo.x, evsaria.realmGet$updatedAt());
        osObjectBuilder2.w(evsariaColumnInfo.z, evsaria.realmGet$permissions());
        osObjectBuilder2.j(evsariaColumnInfo.A, evsaria.realmGet$syncStatus());
        osObjectBuilder2.e(evsariaColumnInfo.B, evsaria.realmGet$isNewEvsaria());
        osObjectBuilder2.h(evsariaColumnInfo.C, evsaria.realmGet$dueDate());
        osObjectBuilder2.t(evsariaColumnInfo.D, evsaria.realmGet$evsaRiaJsonString());
        osObjectBuilder2.w(evsariaColumnInfo.E, evsaria.realmGet$sharedOrgs());
        osObjectBuilder2.l(evsariaColumnInfo.F, evsaria.realmGet$lastAccessedViaSearch());
        // x() creates the row with the plain columns and returns it; the new proxy is bound to
        // this row through the context below.
        UncheckedRow row = osObjectBuilder2.x();
        BaseRealm.RealmObjectContext realmThreadState2 = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        RealmSchema realmSchema2 = realm.n;
        // The column info comes from the schema here, while the update path uses the argument
        // passed in; both are a_2 for the Evsaria class.
        realmThreadState2.b(realm, row, realmSchema2.e(Evsaria.class), false, Collections.emptyList());
        zs evsariaRealmProxy3 = new zs();
        realmThreadState2.a();
        // The proxy is registered before any linked object is copied, so a cycle back to this
        // evsaria finds it in map.
        map.put(evsaria, evsariaRealmProxy3);
        // Links are set through the proxy's own setters, which take the managed branch because the
        // proxy is bound to a row.
        EvsariaCreatedBy realmGet$createdBy2 = evsaria.realmGet$createdBy();
        if (realmGet$createdBy2 == null) {
            evsariaRealmProxy3.realmSet$createdBy(null);
        } else {
            EvsariaCreatedBy evsariaCreatedBy2 = (EvsariaCreatedBy) map.get(realmGet$createdBy2);
            if (evsariaCreatedBy2 != null) {
                evsariaRealmProxy3.realmSet$createdBy(evsariaCreatedBy2);
            } else {
                // Nested calls on the create path pass on the caller's update flag, unlike the
                // update path, which passes true.
                evsariaRealmProxy3.realmSet$createdBy(js.Z(realm, (js.a_2) realmSchema2.e(EvsariaCreatedBy.class), realmGet$createdBy2, update, map, set));
            }
        }
        RealmList<Issue> realmGet$issues2 = evsaria.realmGet$issues();
        // A null source list leaves the new row's issues list untouched.
        if (realmGet$issues2 != null) {
            // The list is cleared before it is filled, so it ends up holding exactly the source's
            // issues in source order.
            RealmList<Issue> realmGet$issues3 = evsariaRealmProxy3.realmGet$issues();
            realmGet$issues3.clear();
            for (int i2 = 0; i2 < realmGet$issues2.size(); i2++) {
                Issue issue3 = (Issue) realmGet$issues2.get(i2);
                Issue issue4 = (Issue) map.get(issue3);
                if (issue4 != null) {
                    realmGet$issues3.add(issue4);
                } else {
                    realmGet$issues3.add(vg_2.Z(realm, (vg_2.a_2) realmSchema2.e(Issue.class), issue3, update, map, set));
                }
            }
        }
        EvsariaOrganization realmGet$organization2 = evsaria.realmGet$organization();
        if (realmGet$organization2 == null) {
            evsariaRealmProxy3.realmSet$organization(null);
        } else {
            EvsariaOrganization evsariaOrganization2 = (EvsariaOrganization) map.get(realmGet$organization2);
            if (evsariaOrganization2 != null) {
                evsariaRealmProxy3.realmSet$organization(evsariaOrganization2);
            } else {
                evsariaRealmProxy3.realmSet$organization(vs.Z(realm, (vs.a_2) realmSchema2.e(EvsariaOrganization.class), realmGet$organization2, update, map, set));
            }
        }
        EvsariaProject realmGet$project2 = evsaria.realmGet$project();
        if (realmGet$project2 == null) {
            evsariaRealmProxy3.realmSet$project(null);
        } else {
            EvsariaProject evsariaProject2 = (EvsariaProject) map.get(realmGet$project2);
            if (evsariaProject2 != null) {
                evsariaRealmProxy3.realmSet$project(evsariaProject2);
            } else {
                evsariaRealmProxy3.realmSet$project(xs.Z(realm, (xs.a_2) realmSchema2.e(EvsariaProject.class), realmGet$project2, update, map, set));
            }
        }
        EvsariaUpdatedBy realmGet$updatedBy2 = evsaria.realmGet$updatedBy();
        if (realmGet$updatedBy2 == null) {
            evsariaRealmProxy3.realmSet$updatedBy(null);
            // Each of the last two link branches returns early, so the final statement runs only
            // when updatedBy needs a nested copy.
            return evsariaRealmProxy3;
        }
        EvsariaUpdatedBy evsariaUpdatedBy2 = (EvsariaUpdatedBy) map.get(realmGet$updatedBy2);
        if (evsariaUpdatedBy2 != null) {
            evsariaRealmProxy3.realmSet$updatedBy(evsariaUpdatedBy2);
            return evsariaRealmProxy3;
        }
        evsariaRealmProxy3.realmSet$updatedBy(dt.Z(realm, (dt.a_2) realmSchema2.e(EvsariaUpdatedBy.class), realmGet$updatedBy2, update, map, set));
        return evsariaRealmProxy3;
    }

    /**
     * Builds new column info each time, reading the keys from the given schema.
     */
    public static zs.a_2 a0(OsSchemaInfo osSchemaInfo) {
        return new zs.a_2(osSchemaInfo);
    }

    /**
     * Builds an unmanaged Evsaria from a managed one. map pairs each source with a CacheData
     * entry, so shared or cyclic references resolve to a single unmanaged instance. A null source
     * returns null and leaves map unchanged.
     */
    public static Evsaria b0(Evsaria evsaria, HashMap map) {
        if (evsaria == null) {
            return null;
        }
        Evsaria obleria;
        RealmObjectProxy.CacheData<RealmModel> cacheData = (RealmObjectProxy.CacheData<RealmModel>) map.get(evsaria);
        // On a first visit the empty Evsaria is registered at depth 0 before any field is copied,
        // so a cycle back to this source returns this same instance.
        if (cacheData == null) {
            obleria = new Evsaria();
            map.put(evsaria, new RealmObjectProxy.CacheData(0, obleria));
        } else {
            // An entry with a at 0 or below has already been filled, so it is returned as it
            // stands without copying again.
            if (cacheData.a <= 0) {
                return (Evsaria) cacheData.b;
            }
            obleria = (Evsaria) cacheData.b;
            // An entry with a above 0 is reused as the target but filled again here, and its a
            // drops to 0 so later visits return it directly.
            cacheData.a = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) evsaria).u().e;
        obleria.realmSet$primaryKey(evsaria.realmGet$primaryKey());
        obleria.realmSet$id(evsaria.realmGet$id());
        obleria.realmSet$attachmentCount(evsaria.realmGet$attachmentCount());
        obleria.realmSet$canAssign(evsaria.realmGet$canAssign());
        obleria.realmSet$canUnassign(evsaria.realmGet$canUnassign());
        obleria.realmSet$createdAt(evsaria.realmGet$createdAt());
        // Linked objects are passed to the helper with 1 and the same map, so any instance they
        // share is reused across the whole graph.
        obleria.realmSet$createdBy(js.b0(evsaria.realmGet$createdBy(), 1, map));
        obleria.realmSet$description(evsaria.realmGet$description());
        // A new RealmList is set and then filled with addAll, so the plain object gets its own
        // list holding the same strings rather than the managed one.
        obleria.realmSet$issueIdList(new RealmList<String>());
        obleria.realmGet$issueIdList().addAll(evsaria.realmGet$issueIdList());
        RealmList<Issue> realmGet$issues = evsaria.realmGet$issues();
        RealmList<Issue> realmList = new RealmList<Issue>();
        obleria.realmSet$issues(realmList);
        // size is read once, and each Issue is converted and appended in source order, so
        // positions in the copy match positions in the source.
        int size = realmGet$issues.size();
        for (int i = 0; i < size; i++) {
            realmList.add(vg_2.b0(realmGet$issues.get(i), 1, map));
        }
        obleria.realmSet$number(evsaria.realmGet$number());
        obleria.realmSet$organization(vs.b0(evsaria.realmGet$organization(), 1, map));
        obleria.realmSet$percentCompleted(evsaria.realmGet$percentCompleted());
        obleria.realmSet$project(xs.b0(evsaria.realmGet$project(), 1, map));
        obleria.realmSet$readOnly(evsaria.realmGet$readOnly());
        obleria.realmSet$shared(evsaria.realmGet$shared());
        obleria.realmSet$status(evsaria.realmGet$status());
        obleria.realmSet$title(evsaria.realmGet$title());
        obleria.realmSet$type(evsaria.realmGet$type());
        obleria.realmSet$updatedAt(evsaria.realmGet$updatedAt());
        obleria.realmSet$updatedBy(dt.b0(evsaria.realmGet$updatedBy(), 1, map));
        obleria.realmSet$permissions(new RealmList<String>());
        obleria.realmGet$permissions().addAll(evsaria.realmGet$permissions());
        obleria.realmSet$syncStatus(evsaria.realmGet$syncStatus());
        obleria.realmSet$isNewEvsaria(evsaria.realmGet$isNewEvsaria());
        obleria.realmSet$dueDate(evsaria.realmGet$dueDate());
        obleria.realmSet$evsaRiaJsonString(evsaria.realmGet$evsaRiaJsonString());
        obleria.realmSet$sharedOrgs(new RealmList<String>());
        obleria.realmGet$sharedOrgs().addAll(evsaria.realmGet$sharedOrgs());
        obleria.realmSet$lastAccessedViaSearch(evsaria.realmGet$lastAccessedViaSearch());
        return obleria;
    }

    /**
     * Writes one evsaria to its row, creating the row when no row has its primary key, and
     * returns that row key. map pairs each source with its row key, so linked objects met twice
     * are written once.
     */
    public static long c0(Realm realm, Evsaria evsaria, HashMap map) {
        // Only a live proxy whose realm has the same c.c as this Realm returns its row key at
        // once; nothing is written and map is not touched.
        if ((evsaria instanceof RealmObjectProxy) && !RealmObject.isFrozen(evsaria)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) evsaria;
            if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.u().c.P();
            }
        }
        Table table = realm.W(Evsaria.class);
        long tableNativePtr = table.a_5;
        zs.a_2 evsariaColumnInfo = (zs.a_2) realm.n.e(Evsaria.class);
        long pkColumnKey = evsariaColumnInfo.e;
        String realmGet$primaryKey = evsaria.realmGet$primaryKey();
        // A null primary key is searched with nativeFindFirstNull, a non-null one with
        // nativeFindFirstString; both return -1 when no row matches.
        long nativeFindFirstNull = realmGet$primaryKey == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, realmGet$primaryKey);
        // The key chooses the row: if "K1" is not found (-1), a new row with key "K1" is created;
        // if it is found at row 7, row 7 is reused and every column below is overwritten.
        long createRowWithPrimaryKey = nativeFindFirstNull == -1 ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$primaryKey) : nativeFindFirstNull;
        // The row key is recorded before any link is followed, so a cycle back to this evsaria
        // gets this key instead of recursing.
        map.put(evsaria, Long.valueOf(createRowWithPrimaryKey));
        // Each nullable column follows one pattern: a non-null value is stored with its typed
        // setter and null is stored with nativeSetNull, so stale values on a reused row are always
        // replaced.
        String realmGet$id = evsaria.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, evsariaColumnInfo.f, createRowWithPrimaryKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.f, createRowWithPrimaryKey, false);
        }
        Integer realmGet$attachmentCount = evsaria.realmGet$attachmentCount();
        if (realmGet$attachmentCount != null) {
            Table.nativeSetLong(tableNativePtr, evsariaColumnInfo.g, createRowWithPrimaryKey, realmGet$attachmentCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.g, createRowWithPrimaryKey, false);
        }
        Boolean realmGet$canAssign = evsaria.realmGet$canAssign();
        if (realmGet$canAssign != null) {
            Table.nativeSetBoolean(tableNativePtr, evsariaColumnInfo.h, createRowWithPrimaryKey, realmGet$canAssign.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.h, createRowWithPrimaryKey, false);
        }
        Boolean realmGet$canUnassign = evsaria.realmGet$canUnassign();
        if (realmGet$canUnassign != null) {
            Table.nativeSetBoolean(tableNativePtr, evsariaColumnInfo.i, createRowWithPrimaryKey, realmGet$canUnassign.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.i, createRowWithPrimaryKey, false);
        }
        String realmGet$createdAt = evsaria.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, evsariaColumnInfo.j, createRowWithPrimaryKey, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.j, createRowWithPrimaryKey, false);
        }
        // A link takes its row key from map when the target was already written in this pass;
        // otherwise js.c0 supplies it, and that key is then set with nativeSetLink.
        EvsariaCreatedBy realmGet$createdBy = evsaria.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Long createdByKey = (Long) map.get(realmGet$createdBy);
            if (createdByKey == null) {
                createdByKey = Long.valueOf(js.c0(realm, realmGet$createdBy, map));
            }
            Table.nativeSetLink(tableNativePtr, evsariaColumnInfo.k, createRowWithPrimaryKey, createdByKey.longValue(), false);
        } else {
            // A null link is cleared with nativeNullifyLink, so a reused row loses any link it had
            // before.
            Table.nativeNullifyLink(tableNativePtr, evsariaColumnInfo.k, createRowWithPrimaryKey);
        }
        String realmGet$description = evsaria.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, evsariaColumnInfo.l, createRowWithPrimaryKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.l, createRowWithPrimaryKey, false);
        }
        // String lists are cleared with L() and then refilled; a null source list leaves the list
        // empty.
        OsList osList = new OsList(table.t(createRowWithPrimaryKey), evsariaColumnInfo.m);
        osList.L();
        RealmList<String> realmGet$issueIdList = evsaria.realmGet$issueIdList();
        if (realmGet$issueIdList != null) {
            Iterator<String> it = realmGet$issueIdList.iterator();
            while (it.hasNext()) {
                String next = it.next();
                if (next == null) {
                    // Null entries go through h() and others through l(); for ["a", null, "b"] the
                    // calls are l("a"), h(), l("b"), giving three entries.
                    osList.h();
                } else {
                    osList.l(next);
                }
            }
        }
        // Unlike the string lists, the issues list is not cleared first; the branch below depends
        // on whether its length already matches the source.
        OsList osList2 = new OsList(table.t(createRowWithPrimaryKey), evsariaColumnInfo.n);
        RealmList<Issue> realmGet$issues = evsaria.realmGet$issues();
        // Lengths are compared as longs. If the row holds 3 issues and the source 2, they differ,
        // so the list is cleared and the 2 keys appended; a null source clears the list and leaves
        // it empty.
        if (realmGet$issues == null || (long) realmGet$issues.size() != osList2.Z()) {
            osList2.L();
            if (realmGet$issues != null) {
                Iterator<Issue> it2 = realmGet$issues.iterator();
                while (it2.hasNext()) {
                    Issue next2 = it2.next();
                    Long issueKey = (Long) map.get(next2);
                    if (issueKey == null) {
                        issueKey = Long.valueOf(vg_2.c0(realm, next2, map));
                    }
                    osList2.k(issueKey.longValue());
                }
            }
        } else {
            // Each iteration gets its issue's row key from map or vg_2.c0, and i moves forward by
            // the value the helper returns.
            int size = realmGet$issues.size();
            // Same length: rows are replaced in place, the helper returns the next index
            for (int i = 0; i < size; ) {
                Issue issue = realmGet$issues.get(i);
                Long issueKey2 = (Long) map.get(issue);
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(issueKey2 == null
                        ? Long.valueOf(vg_2.c0(realm, issue, map)) : issueKey2, osList2, i, i, 1);
            }
        }
        String realmGet$number = evsaria.realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, evsariaColumnInfo.o, createRowWithPrimaryKey, realmGet$number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.o, createRowWithPrimaryKey, false);
        }
        EvsariaOrganization realmGet$organization = evsaria.realmGet$organization();
        if (realmGet$organization != null) {
            Long organizationKey = (Long) map.get(realmGet$organization);
            if (organizationKey == null) {
                organizationKey = Long.valueOf(vs.c0(realm, realmGet$organization, map));
            }
            Table.nativeSetLink(tableNativePtr, evsariaColumnInfo.p, createRowWithPrimaryKey, organizationKey.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, evsariaColumnInfo.p, createRowWithPrimaryKey);
        }
        Integer realmGet$percentCompleted = evsaria.realmGet$percentCompleted();
        if (realmGet$percentCompleted != null) {
            Table.nativeSetLong(tableNativePtr, evsariaColumnInfo.q, createRowWithPrimaryKey, realmGet$percentCompleted.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.q, createRowWithPrimaryKey, false);
        }
        EvsariaProject realmGet$project = evsaria.realmGet$project();
        if (realmGet$project != null) {
            Long projectKey = (Long) map.get(realmGet$project);
            if (projectKey == null) {
                projectKey = Long.valueOf(xs.c0(realm, realmGet$project, map));
            }
            Table.nativeSetLink(tableNativePtr, evsariaColumnInfo.r, createRowWithPrimaryKey, projectKey.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, evsariaColumnInfo.r, createRowWithPrimaryKey);
        }
        Boolean realmGet$readOnly = evsaria.realmGet$readOnly();
        if (realmGet$readOnly != null) {
            Table.nativeSetBoolean(tableNativePtr, evsariaColumnInfo.s, createRowWithPrimaryKey, realmGet$readOnly.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.s, createRowWithPrimaryKey, false);
        }
        Boolean realmGet$shared = evsaria.realmGet$shared();
        if (realmGet$shared != null) {
            Table.nativeSetBoolean(tableNativePtr, evsariaColumnInfo.t, createRowWithPrimaryKey, realmGet$shared.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.t, createRowWithPrimaryKey, false);
        }
        String realmGet$status = evsaria.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, evsariaColumnInfo.u, createRowWithPrimaryKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.u, createRowWithPrimaryKey, false);
        }
        String realmGet$title = evsaria.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, evsariaColumnInfo.v, createRowWithPrimaryKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.v, createRowWithPrimaryKey, false);
        }
        String realmGet$type = evsaria.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, evsariaColumnInfo.w, createRowWithPrimaryKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.w, createRowWithPrimaryKey, false);
        }
        Date realmGet$updatedAt = evsaria.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            // Dates are stored as the millisecond value from getTime().
            Table.nativeSetTimestamp(tableNativePtr, evsariaColumnInfo.x, createRowWithPrimaryKey, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.x, createRowWithPrimaryKey, false);
        }
        EvsariaUpdatedBy realmGet$updatedBy = evsaria.realmGet$updatedBy();
        if (realmGet$updatedBy != null) {
            Long updatedByKey = (Long) map.get(realmGet$updatedBy);
            if (updatedByKey == null) {
                updatedByKey = Long.valueOf(dt.c0(realm, realmGet$updatedBy, map));
            }
            Table.nativeSetLink(tableNativePtr, evsariaColumnInfo.y, createRowWithPrimaryKey, updatedByKey.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, evsariaColumnInfo.y, createRowWithPrimaryKey);
        }
        OsList osList3 = new OsList(table.t(createRowWithPrimaryKey), evsariaColumnInfo.z);
        osList3.L();
        RealmList<String> realmGet$permissions = evsaria.realmGet$permissions();
        if (realmGet$permissions != null) {
            Iterator<String> it3 = realmGet$permissions.iterator();
            while (it3.hasNext()) {
                String next3 = it3.next();
                if (next3 == null) {
                    osList3.h();
                } else {
                    osList3.l(next3);
                }
            }
        }
        Integer realmGet$syncStatus = evsaria.realmGet$syncStatus();
        if (realmGet$syncStatus != null) {
            Table.nativeSetLong(tableNativePtr, evsariaColumnInfo.A, createRowWithPrimaryKey, realmGet$syncStatus.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.A, createRowWithPrimaryKey, false);
        }
        // isNewEvsaria is read as a primitive boolean and written directly, so this column is
        // never set to null here.
        Table.nativeSetBoolean(tableNativePtr, evsariaColumnInfo.B, createRowWithPrimaryKey, evsaria.realmGet$isNewEvsaria(), false);
        Date realmGet$dueDate = evsaria.realmGet$dueDate();
        if (realmGet$dueDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, evsariaColumnInfo.C, createRowWithPrimaryKey, realmGet$dueDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.C, createRowWithPrimaryKey, false);
        }
        String realmGet$evsaRiaJsonString = evsaria.realmGet$evsaRiaJsonString();
        if (realmGet$evsaRiaJsonString != null) {
            Table.nativeSetString(tableNativePtr, evsariaColumnInfo.D, createRowWithPrimaryKey, realmGet$evsaRiaJsonString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.D, createRowWithPrimaryKey, false);
        }
        OsList osList4 = new OsList(table.t(createRowWithPrimaryKey), evsariaColumnInfo.E);
        osList4.L();
        RealmList<String> realmGet$sharedOrgs = evsaria.realmGet$sharedOrgs();
        if (realmGet$sharedOrgs != null) {
            Iterator<String> it4 = realmGet$sharedOrgs.iterator();
            while (it4.hasNext()) {
                String next4 = it4.next();
                if (next4 == null) {
                    osList4.h();
                } else {
                    osList4.l(next4);
                }
            }
        }
        // lastAccessedViaSearch is a primitive long and is written without a null branch, the last
        // column written.
        Table.nativeSetLong(tableNativePtr, evsariaColumnInfo.F, createRowWithPrimaryKey, evsaria.realmGet$lastAccessedViaSearch(), false);
        // The returned row key is the same value placed in map before any link was followed.
        return createRowWithPrimaryKey;
    }

    /**
     * Writes each evsaria from the iterator the same way c0 does, using one table handle and one
     * column info for the whole loop.
     */
    public static void d0(Realm realm, Iterator it, HashMap map) {
        Evsaria evsaria;
        String realmGet$primaryKey;
        // The table handle, native pointer and column info are fetched once and reused for every
        // object in the loop.
        Table table = realm.W(Evsaria.class);
        long tableNativePtr = table.a_5;
        zs.a_2 evsariaColumnInfo = (zs.a_2) realm.n.e(Evsaria.class);
        long pkColumnKey = evsariaColumnInfo.e;
        while (it.hasNext()) {
            Evsaria next = (Evsaria) it.next();
            // Objects already in map are skipped, so an evsaria first reached as a link, or listed
            // twice, is written only once.
            if (!map.containsKey(next)) {
                // Plain, frozen, realm-less objects and proxies from a realm with another c.c are
                // written; a live proxy from this Realm only has its row key recorded.
                if (!(next instanceof RealmObjectProxy) || RealmObject.isFrozen(next) ||
                        ((RealmObjectProxy) next).u().e == null ||
                        !((RealmObjectProxy) next).u().e.c.c.equals(realm.c.c)) {
                    evsaria = next;
                    realmGet$primaryKey = evsaria.realmGet$primaryKey();
                    long nativeFindFirstNull = realmGet$primaryKey == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, realmGet$primaryKey);
                    long createRowWithPrimaryKey = nativeFindFirstNull == -1 ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$primaryKey) : nativeFindFirstNull;
                    // The key is recorded before links are followed, so a link chain that leads
                    // back to this object resolves to this row without recursing.
                    map.put(evsaria, Long.valueOf(createRowWithPrimaryKey));
                    String realmGet$id = evsaria.realmGet$id();
                    if (realmGet$id != null) {
                        Table.nativeSetString(tableNativePtr, evsariaColumnInfo.f, createRowWithPrimaryKey, realmGet$id, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.f, createRowWithPrimaryKey, false);
                    }
                    Integer realmGet$attachmentCount = evsaria.realmGet$attachmentCount();
                    if (realmGet$attachmentCount != null) {
                        Table.nativeSetLong(tableNativePtr, evsariaColumnInfo.g, createRowWithPrimaryKey, realmGet$attachmentCount.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.g, createRowWithPrimaryKey, false);
                    }
                    Boolean realmGet$canAssign = evsaria.realmGet$canAssign();
                    if (realmGet$canAssign != null) {
                        Table.nativeSetBoolean(tableNativePtr, evsariaColumnInfo.h, createRowWithPrimaryKey, realmGet$canAssign.booleanValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.h, createRowWithPrimaryKey, false);
                    }
                    Boolean realmGet$canUnassign = evsaria.realmGet$canUnassign();
                    if (realmGet$canUnassign != null) {
                        Table.nativeSetBoolean(tableNativePtr, evsariaColumnInfo.i, createRowWithPrimaryKey, realmGet$canUnassign.booleanValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.i, createRowWithPrimaryKey, false);
                    }
                    String realmGet$createdAt = evsaria.realmGet$createdAt();
                    if (realmGet$createdAt != null) {
                        Table.nativeSetString(tableNativePtr, evsariaColumnInfo.j, createRowWithPrimaryKey, realmGet$createdAt, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.j, createRowWithPrimaryKey, false);
                    }
                    EvsariaCreatedBy realmGet$createdBy = evsaria.realmGet$createdBy();
                    if (realmGet$createdBy != null) {
                        Long createdByKey = (Long) map.get(realmGet$createdBy);
                        if (createdByKey == null) {
                            createdByKey = Long.valueOf(js.c0(realm, realmGet$createdBy, map));
                        }
                        Table.nativeSetLink(tableNativePtr, evsariaColumnInfo.k, createRowWithPrimaryKey, createdByKey.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, evsariaColumnInfo.k, createRowWithPrimaryKey);
                    }
                    String realmGet$description = evsaria.realmGet$description();
                    if (realmGet$description != null) {
                        Table.nativeSetString(tableNativePtr, evsariaColumnInfo.l, createRowWithPrimaryKey, realmGet$description, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.l, createRowWithPrimaryKey, false);
                    }
                    OsList osList = new OsList(table.t(createRowWithPrimaryKey), evsariaColumnInfo.m);
                    osList.L();
                    RealmList<String> realmGet$issueIdList = evsaria.realmGet$issueIdList();
                    if (realmGet$issueIdList != null) {
                        Iterator<String> it2 = realmGet$issueIdList.iterator();
                        while (it2.hasNext()) {
                            String next2 = it2.next();
                            if (next2 == null) {
                                osList.h();
                            } else {
                                osList.l(next2);
                            }
                        }
                    }
                    OsList osList2 = new OsList(table.t(createRowWithPrimaryKey), evsariaColumnInfo.n);
                    RealmList<Issue> realmGet$issues = evsaria.realmGet$issues();
                    // Same length test as in c0: a mismatch or null source clears and rebuilds the
                    // list, while equal lengths update it position by position.
                    if (realmGet$issues == null || (long) realmGet$issues.size() != osList2.Z()) {
                        osList2.L();
                        if (realmGet$issues != null) {
                            Iterator<Issue> it3 = realmGet$issues.iterator();
                            while (it3.hasNext()) {
                                Issue next3 = it3.next();
                                Long issueKey = (Long) map.get(next3);
                                if (issueKey == null) {
                                    issueKey = Long.valueOf(vg_2.c0(realm, next3, map));
                                }
                                osList2.k(issueKey.longValue());
                            }
                        }
                    } else {
                        int size = realmGet$issues.size();
                        // Same length: rows are replaced in place, the helper returns the next index
                        for (int i = 0; i < size; ) {
                            Issue issue = realmGet$issues.get(i);
                            Long issueKey2 = (Long) map.get(issue);
                            i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(issueKey2 == null
                                    ? Long.valueOf(vg_2.c0(realm, issue, map)) : issueKey2, osList2, i, i, 1);
                        }
                    }
                    String realmGet$number = evsaria.realmGet$number();
                    if (realmGet$number != null) {
                        Table.nativeSetString(tableNativePtr, evsariaColumnInfo.o, createRowWithPrimaryKey, realmGet$number, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.o, createRowWithPrimaryKey, false);
                    }
                    EvsariaOrganization realmGet$organization = evsaria.realmGet$organization();
                    if (realmGet$organization != null) {
                        Long organizationKey = (Long) map.get(realmGet$organization);
                        if (organizationKey == null) {
                            organizationKey = Long.valueOf(vs.c0(realm, realmGet$organization, map));
                        }
                        Table.nativeSetLink(tableNativePtr, evsariaColumnInfo.p, createRowWithPrimaryKey, organizationKey.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, evsariaColumnInfo.p, createRowWithPrimaryKey);
                    }
                    Integer realmGet$percentCompleted = evsaria.realmGet$percentCompleted();
                    if (realmGet$percentCompleted != null) {
                        Table.nativeSetLong(tableNativePtr, evsariaColumnInfo.q, createRowWithPrimaryKey, realmGet$percentCompleted.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.q, createRowWithPrimaryKey, false);
                    }
                    EvsariaProject realmGet$project = evsaria.realmGet$project();
                    if (realmGet$project != null) {
                        Long projectKey = (Long) map.get(realmGet$project);
                        if (projectKey == null) {
                            projectKey = Long.valueOf(xs.c0(realm, realmGet$project, map));
                        }
                        Table.nativeSetLink(tableNativePtr, evsariaColumnInfo.r, createRowWithPrimaryKey, projectKey.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, evsariaColumnInfo.r, createRowWithPrimaryKey);
                    }
                    Boolean realmGet$readOnly = evsaria.realmGet$readOnly();
                    if (realmGet$readOnly != null) {
                        Table.nativeSetBoolean(tableNativePtr, evsariaColumnInfo.s, createRowWithPrimaryKey, realmGet$readOnly.booleanValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.s, createRowWithPrimaryKey, false);
                    }
                    Boolean realmGet$shared = evsaria.realmGet$shared();
                    if (realmGet$shared != null) {
                        Table.nativeSetBoolean(tableNativePtr, evsariaColumnInfo.t, createRowWithPrimaryKey, realmGet$shared.booleanValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.t, createRowWithPrimaryKey, false);
                    }
                    String realmGet$status = evsaria.realmGet$status();
                    if (realmGet$status != null) {
                        Table.nativeSetString(tableNativePtr, evsariaColumnInfo.u, createRowWithPrimaryKey, realmGet$status, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.u, createRowWithPrimaryKey, false);
                    }
                    String realmGet$title = evsaria.realmGet$title();
                    if (realmGet$title != null) {
                        Table.nativeSetString(tableNativePtr, evsariaColumnInfo.v, createRowWithPrimaryKey, realmGet$title, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.v, createRowWithPrimaryKey, false);
                    }
                    String realmGet$type = evsaria.realmGet$type();
                    if (realmGet$type != null) {
                        Table.nativeSetString(tableNativePtr, evsariaColumnInfo.w, createRowWithPrimaryKey, realmGet$type, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.w, createRowWithPrimaryKey, false);
                    }
                    Date realmGet$updatedAt = evsaria.realmGet$updatedAt();
                    if (realmGet$updatedAt != null) {
                        Table.nativeSetTimestamp(tableNativePtr, evsariaColumnInfo.x, createRowWithPrimaryKey, realmGet$updatedAt.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.x, createRowWithPrimaryKey, false);
                    }
                    EvsariaUpdatedBy realmGet$updatedBy = evsaria.realmGet$updatedBy();
                    if (realmGet$updatedBy != null) {
                        Long updatedByKey = (Long) map.get(realmGet$updatedBy);
                        if (updatedByKey == null) {
                            updatedByKey = Long.valueOf(dt.c0(realm, realmGet$updatedBy, map));
                        }
                        Table.nativeSetLink(tableNativePtr, evsariaColumnInfo.y, createRowWithPrimaryKey, updatedByKey.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, evsariaColumnInfo.y, createRowWithPrimaryKey);
                    }
                    OsList osList3 = new OsList(table.t(createRowWithPrimaryKey), evsariaColumnInfo.z);
                    osList3.L();
                    RealmList<String> realmGet$permissions = evsaria.realmGet$permissions();
                    if (realmGet$permissions != null) {
                        Iterator<String> it4 = realmGet$permissions.iterator();
                        while (it4.hasNext()) {
                            String next4 = it4.next();
                            if (next4 == null) {
                                osList3.h();
                            } else {
                                osList3.l(next4);
                            }
                        }
                    }
                    Integer realmGet$syncStatus = evsaria.realmGet$syncStatus();
                    if (realmGet$syncStatus != null) {
                        Table.nativeSetLong(tableNativePtr, evsariaColumnInfo.A, createRowWithPrimaryKey, realmGet$syncStatus.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.A, createRowWithPrimaryKey, false);
                    }
                    // As in c0, the primitive columns isNewEvsaria and lastAccessedViaSearch are
                    // written without a null check.
                    Table.nativeSetBoolean(tableNativePtr, evsariaColumnInfo.B, createRowWithPrimaryKey, evsaria.realmGet$isNewEvsaria(), false);
                    Date realmGet$dueDate = evsaria.realmGet$dueDate();
                    if (realmGet$dueDate != null) {
                        Table.nativeSetTimestamp(tableNativePtr, evsariaColumnInfo.C, createRowWithPrimaryKey, realmGet$dueDate.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.C, createRowWithPrimaryKey, false);
                    }
                    String realmGet$evsaRiaJsonString = evsaria.realmGet$evsaRiaJsonString();
                    if (realmGet$evsaRiaJsonString != null) {
                        Table.nativeSetString(tableNativePtr, evsariaColumnInfo.D, createRowWithPrimaryKey, realmGet$evsaRiaJsonString, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, evsariaColumnInfo.D, createRowWithPrimaryKey, false);
                    }
                    OsList osList4 = new OsList(table.t(createRowWithPrimaryKey), evsariaColumnInfo.E);
                    osList4.L();
                    RealmList<String> realmGet$sharedOrgs = evsaria.realmGet$sharedOrgs();
                    if (realmGet$sharedOrgs != null) {
                        Iterator<String> it5 = realmGet$sharedOrgs.iterator();
                        while (it5.hasNext()) {
                            String next5 = it5.next();
                            if (next5 == null) {
                                osList4.h();
                            } else {
                                osList4.l(next5);
                            }
                        }
                    }
                    Table.nativeSetLong(tableNativePtr, evsariaColumnInfo.F, createRowWithPrimaryKey, evsaria.realmGet$lastAccessedViaSearch(), false);
                } else {
                    // A live proxy from this Realm is mapped to its existing row key with nothing
                    // written, so later links to it resolve through map.
                    map.put(next, Long.valueOf(((RealmObjectProxy) next).u().c.P()));
                }
            }
        }
    }

    @Override
    public void L() {
        // Once b is set, later calls return at once, so the state is built from the context only
        // once per proxy.
        if (this.b != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The context's c becomes the column info; it is the value passed as the third argument to
        // b(...) in Z.
        this.a_5 = (zs.a_2) realmThreadState.c;
        // The proxy state takes this object, then copies the context's a into e (the Realm), b
        // into c (the row), d into f and e into g (the names checked by contains in the setters).
        ProxyState<Evsaria> proxyState = new ProxyState<Evsaria>(this);
        this.b = proxyState;
        proxyState.e = realmThreadState.a;
        proxyState.c = realmThreadState.b;
        proxyState.f = realmThreadState.d;
        proxyState.g = realmThreadState.e;
    }

    @Override
    public Integer realmGet$attachmentCount() {
        // Each getter calls d() on the Realm before reading the row.
        this.b.e.d();
        // g(column) decides null; otherwise A reads a long that is cast to int, so a stored
        // 4294967301 (2^32 + 5) comes back as 5.
        if (this.b.c.g(this.a_5.g)) {
            return null;
        }
        return Integer.valueOf((int) this.b.c.A(this.a_5.g));
    }

    @Override
    public Boolean realmGet$canAssign() {
        this.b.e.d();
        if (this.b.c.g(this.a_5.h)) {
            return null;
        }
        // Boolean columns return null when g reports it, and otherwise the value from z.
        return Boolean.valueOf(this.b.c.z(this.a_5.h));
    }

    @Override
    public Boolean realmGet$canUnassign() {
        this.b.e.d();
        if (this.b.c.g(this.a_5.i)) {
            return null;
        }
        return Boolean.valueOf(this.b.c.z(this.a_5.i));
    }

    @Override
    public String realmGet$createdAt() {
        this.b.e.d();
        // String getters return K's result directly, with no separate null check here.
        return this.b.c.K(this.a_5.j);
    }

    @Override
    public EvsariaCreatedBy realmGet$createdBy() {
        this.b.e.d();
        // Links are checked with J instead of g; a null link returns null rather than an empty
        // object.
        if (this.b.c.J(this.a_5.k)) {
            return null;
        }
        // o gives the linked row's key, and the Realm's i builds the linked object of the
        // requested class from it.
        return (EvsariaCreatedBy) this.b.e.i(EvsariaCreatedBy.class, this.b.c.o(this.a_5.k), Collections.emptyList());
    }

    @Override
    public String realmGet$description() {
        this.b.e.d();
        return this.b.c.K(this.a_5.l);
    }

    @Override
    public Date realmGet$dueDate() {
        this.b.e.d();
        if (this.b.c.g(this.a_5.C)) {
            return null;
        }
        // Date columns follow the same null check and read the value through C.
        return this.b.c.C(this.a_5.C);
    }

    @Override
    public String realmGet$id() {
        this.b.e.d();
        return this.b.c.K(this.a_5.f);
    }

    @Override
    public boolean realmGet$isNewEvsaria() {
        this.b.e.d();
        // The boolean from z is returned as is, so toString prints it without a null test.
        return this.b.c.z(this.a_5.B);
    }

    @Override
    public RealmList<String> realmGet$issueIdList() {
        this.b.e.d();
        // The first call builds the wrapper and stores it in c; later calls return that same
        // wrapper, so changes made through one reference show up in the other.
        RealmList<String> realmList = this.c;
        if (realmList != null) {
            return realmList;
        }
        // Reads the string list through q with STRING_LIST, the same call the setter uses before
        // it clears the list.
        OsList osList = this.b.c.q(this.a_5.m, RealmFieldType.STRING_LIST);
        RealmList<String> realmList2 = new RealmList<>(this.b.e, osList, String.class);
        this.c = realmList2;
        return realmList2;
    }

    @Override
    public RealmList<Issue> realmGet$issues() {
        this.b.e.d();
        RealmList<Issue> realmList = this.d;
        if (realmList != null) {
            return realmList;
        }
        // The issues list is read through B rather than q, and the wrapper is cached in d.
        RealmList<Issue> realmList2 = new RealmList<>(this.b.e, this.b.c.B(this.a_5.n), Issue.class);
        this.d = realmList2;
        return realmList2;
    }

    @Override
    public long realmGet$lastAccessedViaSearch() {
        this.b.e.d();
        // Read as a long with no null check, matching the primitive return type.
        return this.b.c.A(this.a_5.F);
    }

    @Override
    public String realmGet$number() {
        this.b.e.d();
        return this.b.c.K(this.a_5.o);
    }

    @Override
    public EvsariaOrganization realmGet$organization() {
        this.b.e.d();
        if (this.b.c.J(this.a_5.p)) {
            return null;
        }
        return (EvsariaOrganization) this.b.e.i(EvsariaOrganization.class, this.b.c.o(this.a_5.p), Collections.emptyList());
    }

    @Override
    public Integer realmGet$percentCompleted() {
        this.b.e.d();
        if (this.b.c.g(this.a_5.q)) {
            return null;
        }
        return Integer.valueOf((int) this.b.c.A(this.a_5.q));
    }

    @Override
    public RealmList<String> realmGet$permissions() {
        this.b.e.d();
        RealmList<String> realmList = this.e;
        if (realmList != null) {
            return realmList;
        }
        OsList osList = this.b.c.q(this.a_5.z, RealmFieldType.STRING_LIST);
        RealmList<String> realmList2 = new RealmList<>(this.b.e, osList, String.class);
        this.e = realmList2;
        return realmList2;
    }

    @Override
    public String realmGet$primaryKey() {
        this.b.e.d();
        // Reads the key column e that the lookups in Z, c0 and d0 search by.
        return this.b.c.K(this.a_5.e);
    }

    @Override
    public EvsariaProject realmGet$project() {
        this.b.e.d();
        if (this.b.c.J(this.a_5.r)) {
            return null;
        }
        return (EvsariaProject) this.b.e.i(EvsariaProject.class, this.b.c.o(this.a_5.r), Collections.emptyList());
    }

    @Override
    public String realmGet$evsaRiaJsonString() {
        this.b.e.d();
        return this.b.c.K(this.a_5.D);
    }

    @Override
    public Boolean realmGet$readOnly() {
        this.b.e.d();
        if (this.b.c.g(this.a_5.s)) {
            return null;
        }
        return Boolean.valueOf(this.b.c.z(this.a_5.s));
    }

    @Override
    public Boolean realmGet$shared() {
        this.b.e.d();
        if (this.b.c.g(this.a_5.t)) {
            return null;
        }
        return Boolean.valueOf(this.b.c.z(this.a_5.t));
    }

    @Override
    public RealmList<String> realmGet$sharedOrgs() {
        this.b.e.d();
        RealmList<String> realmList = this.f;
        if (realmList != null) {
            return realmList;
        }
        OsList osList = this.b.c.q(this.a_5.E, RealmFieldType.STRING_LIST);
        RealmList<String> realmList2 = new RealmList<>(this.b.e, osList, String.class);
        this.f = realmList2;
        return realmList2;
    }

    @Override
    public String realmGet$status() {
        this.b.e.d();
        return this.b.c.K(this.a_5.u);
    }

    @Override
    public Integer realmGet$syncStatus() {
        this.b.e.d();
        if (this.b.c.g(this.a_5.A)) {
            return null;
        }
        return Integer.valueOf((int) this.b.c.A(this.a_5.A));
    }

    @Override
    public String realmGet$title() {
        this.b.e.d();
        return this.b.c.K(this.a_5.v);
    }

    @Override
    public String realmGet$type() {
        this.b.e.d();
        return this.b.c.K(this.a_5.w);
    }

    @Override
    public Date realmGet$updatedAt() {
        this.b.e.d();
        if (this.b.c.g(this.a_5.x)) {
            return null;
        }
        // updatedAt is read through C like dueDate, and null is returned when g reports it.
        return this.b.c.C(this.a_5.x);
    }

    @Override
    public EvsariaUpdatedBy realmGet$updatedBy() {
        this.b.e.d();
        if (this.b.c.J(this.a_5.y)) {
            return null;
        }
        // Resolves the updatedBy link the same way as createdBy, organization and project, each
        // through the Realm's i with its own class.
        return (EvsariaUpdatedBy) this.b.e.i(EvsariaUpdatedBy.class, this.b.c.o(this.a_5.y), Collections.emptyList());
    }

    @Override
    public void realmSet$attachmentCount(Integer num) {
        ProxyState<Evsaria> proxyState = this.b;
        // With b false, the value goes to the row c after the Realm's d(): null to k(column),
        // otherwise f with the int value.
        if (!proxyState.b) {
            proxyState.e.d();
            if (num == null) {
                this.b.c.k(this.a_5.g);
            } else {
                // intValue() is widened to long by f, so 42 is stored as 42L; the getter casts it
                // back to int.
                this.b.c.f(this.a_5.g, num.intValue());
            }
        } else if (proxyState.f) {
            // With b true, writes happen only when f is also true, and they go through the row's
            // table c() with the row key P(); with f false the value is dropped.
            Row row = proxyState.c;
            if (num == null) {
                row.c().I(this.a_5.g, row.P());
            } else {
                row.c().H(this.a_5.g, row.P(), num.intValue());
            }
        }
    }

    @Override
    public void realmSet$canAssign(Boolean bool) {
        ProxyState<Evsaria> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (bool == null) {
                this.b.c.k(this.a_5.h);
            } else {
                // Boolean columns use v on the row and D on the table, and null still clears the
                // column.
                this.b.c.v(this.a_5.h, bool.booleanValue());
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (bool == null) {
                row.c().I(this.a_5.h, row.P());
            } else {
                row.c().D(this.a_5.h, row.P(), bool.booleanValue());
            }
        }
    }

    @Override
    public void realmSet$canUnassign(Boolean bool) {
        ProxyState<Evsaria> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (bool == null) {
                this.b.c.k(this.a_5.i);
            } else {
                this.b.c.v(this.a_5.i, bool.booleanValue());
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (bool == null) {
                row.c().I(this.a_5.i, row.P());
            } else {
                row.c().D(this.a_5.i, row.P(), bool.booleanValue());
            }
        }
    }

    @Override
    public void realmSet$createdAt(String str) {
        ProxyState<Evsaria> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.j);
            } else {
                // String columns use a on the row and J on the table.
                this.b.c.a(this.a_5.j, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a_5.j, row.P());
            } else {
                row.c().J(this.a_5.j, row.P(), str);
            }
        }
    }

    @Override
    public void realmSet$createdBy(EvsariaCreatedBy evsariaCreatedBy) {
        ProxyState<Evsaria> proxyState = this.b;
        // realm is read before the branch but used only by the b-true path, where an unmanaged
        // target is copied in with z.
        Realm realm = (Realm) proxyState.e;
        if (!proxyState.b) {
            proxyState.e.d();
            if (evsariaCreatedBy == null) {
                // A null argument clears the link with F and returns; nothing is checked on the
                // proxy state.
                this.b.c.F(this.a_5.k);
                return;
            } else {
                // a(target) on the proxy state runs before e stores the target's row key, taken
                // from the target's own proxy state.
                this.b.a(evsariaCreatedBy);
                this.b.c.e(this.a_5.k, ((RealmObjectProxy) evsariaCreatedBy).u().c.P());
                return;
            }
        }
        ProxyState<Evsaria> proxyState2 = this.b;
        if (!proxyState2.f) {
            return;
        }
        // On the b-true path the write is skipped when g lists "createdBy", and also when f is
        // false.
        if (proxyState2.g.contains("createdBy")) {
            return;
        }
        if (evsariaCreatedBy != null && !RealmObject.isManaged(evsariaCreatedBy)) {
            // An unmanaged target is first copied into this Realm with z, and the link then points
            // at that copy, not at the object passed in.
            evsariaCreatedBy = realm.z(evsariaCreatedBy);
        }
        ProxyState<Evsaria> proxyState3 = this.b;
        Row row = proxyState3.c;
        if (evsariaCreatedBy == null) {
            row.F(this.a_5.k);
            return;
        }
        proxyState3.a(evsariaCreatedBy);
        // The table's G stores the link using this row's key P() and the target's row key.
        row.c().G(this.a_5.k, row.P(), ((RealmObjectProxy) evsariaCreatedBy).u().c.P());
    }

    @Override
    public void realmSet$description(String str) {
        ProxyState<Evsaria> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.l);
            } else {
                this.b.c.a(this.a_5.l, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a_5.l, row.P());
            } else {
                row.c().J(this.a_5.l, row.P(), str);
            }
        }
    }

    @Override
    public void realmSet$dueDate(Date date) {
        ProxyState<Evsaria> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (date == null) {
                this.b.c.k(this.a_5.C);
            } else {
                this.b.c.r(this.a_5.C, date);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (date == null) {
                row.c().I(this.a_5.C, row.P());
            } else {
                row.c().E(this.a_5.C, row.P(), date);
            }
        }
    }

    @Override
    public void realmSet$id(String str) {
        ProxyState<Evsaria> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.f);
            } else {
                this.b.c.a(this.a_5.f, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a_5.f, row.P());
            } else {
                row.c().J(this.a_5.f, row.P(), str);
            }
        }
    }

    @Override
    public void realmSet$isNewEvsaria(boolean isNewEvsaria) {
        ProxyState<Evsaria> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            // isNewEvsaria has no null branch, so both paths store the primitive directly.
            this.b.c.v(this.a_5.B, isNewEvsaria);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.c().D(this.a_5.B, row.P(), isNewEvsaria);
        }
    }

    @Override
    public void realmSet$issueIdList(RealmList<String> realmList) {
        ProxyState<Evsaria> proxyState = this.b;
        // With b true, f must be true and g must not list "issueIdList"; otherwise the method
        // returns with the list unchanged.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("issueIdList")) {
                return;
            }
        }
        this.b.e.d();
        OsList osList = this.b.c.q(this.a_5.m, RealmFieldType.STRING_LIST);
        // The list is cleared before refilling, so passing null leaves it empty rather than
        // unchanged.
        osList.L();
        if (realmList == null) {
            return;
        }
        Iterator<String> it = realmList.iterator();
        while (it.hasNext()) {
            String next = it.next();
            // Null entries are kept as null through h(), so the stored list is as long as the
            // source.
            if (next == null) {
                osList.h();
            } else {
                osList.l(next);
            }
        }
    }

    @Override
    public void realmSet$issues(RealmList<Issue> realmList) {
        ProxyState<Evsaria> proxyState = this.b;
        int i = 0;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("issues")) {
                return;
            }
            // With b true, a list for which c() is false is rebuilt: unmanaged issues are copied
            // in with z, while null and managed ones are kept as they are.
            if (realmList != null && !realmList.c()) {
                Realm realm = (Realm) this.b.e;
                RealmList<Issue> realmList2 = new RealmList<Issue>();
                Iterator<Issue> it = realmList.iterator();
                while (it.hasNext()) {
                    Issue next = it.next();
                    // For [managed X, plain Y], X is kept and Y is replaced by its copy, so the
                    // rebuilt list has the same length and order.
                    if (next == null || RealmObject.isManaged(next)) {
                        realmList2.add(next);
                    } else {
                        realmList2.add(realm.z(next));
                    }
                }
                realmList = realmList2;
            }
        }
        this.b.e.d();
        OsList osList = this.b.c.B(this.a_5.n);
        // A null list or a length mismatch clears the stored list; a null list then returns,
        // leaving it empty.
        if (realmList == null || ((long) realmList.size()) != osList.Z()) {
            osList.L();
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            // The helper appends the row and returns the next index
            while (i < size) {
                RealmModel realmModel = (RealmModel) realmList.get(i);
                this.b.a(realmModel);
                // Before each append, a(model) is called with the element, whose own row c is
                // passed to the helper; i moves by the helper's return value.
                i = OsListRows.addRowAndAdvance(((RealmObjectProxy) realmModel).u().c, osList, i, 1);
            }
            return;
        }
        // Equal lengths skip the clear, and each position is updated in place, with a(model)
        // called for each element.
        int size2 = realmList.size();
        // Same length: rows are replaced in place, the helper returns the next index
        for (int i2 = 0; i2 < size2; ) {
            RealmModel realmModel2 = (RealmModel) realmList.get(i2);
            this.b.a(realmModel2);
            i2 = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) realmModel2).u().c, osList, i2, i2, 1);
        }
    }

    @Override
    public void realmSet$lastAccessedViaSearch(long lastAccessedViaSearch) {
        ProxyState<Evsaria> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            // The primitive long goes straight to f on the row or H on the table, with no null
            // branch.
            this.b.c.f(this.a_5.F, lastAccessedViaSearch);
        } else if (proxyState.f) {
            Row row = proxyState.c;
            row.c().H(this.a_5.F, row.P(), lastAccessedViaSearch);
        }
    }

    @Override
    public void realmSet$number(String str) {
        ProxyState<Evsaria> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.o);
            } else {
                this.b.c.a(this.a_5.o, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a_5.o, row.P());
            } else {
                row.c().J(this.a_5.o, row.P(), str);
            }
        }
    }

    @Override
    public void realmSet$organization(EvsariaOrganization evsariaOrganization) {
        ProxyState<Evsaria> proxyState = this.b;
        Realm realm = (Realm) proxyState.e;
        if (!proxyState.b) {
            proxyState.e.d();
            if (evsariaOrganization == null) {
                this.b.c.F(this.a_5.p);
                return;
            } else {
                this.b.a(evsariaOrganization);
                this.b.c.e(this.a_5.p, ((RealmObjectProxy) evsariaOrganization).u().c.P());
                return;
            }
        }
        ProxyState<Evsaria> proxyState2 = this.b;
        if (!proxyState2.f) {
            return;
        }
        if (proxyState2.g.contains("organization")) {
            return;
        }
        if (evsariaOrganization != null && !RealmObject.isManaged(evsariaOrganization)) {
            evsariaOrganization = realm.z(evsariaOrganization);
        }
        ProxyState<Evsaria> proxyState3 = this.b;
        Row row = proxyState3.c;
        if (evsariaOrganization == null) {
            row.F(this.a_5.p);
            return;
        }
        proxyState3.a(evsariaOrganization);
        row.c().G(this.a_5.p, row.P(), ((RealmObjectProxy) evsariaOrganization).u().c.P());
    }

    @Override
    public void realmSet$percentCompleted(Integer num) {
        ProxyState<Evsaria> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (num == null) {
                this.b.c.k(this.a_5.q);
            } else {
                this.b.c.f(this.a_5.q, num.intValue());
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (num == null) {
                row.c().I(this.a_5.q, row.P());
            } else {
                row.c().H(this.a_5.q, row.P(), num.intValue());
            }
        }
    }

    @Override
    public void realmSet$permissions(RealmList<String> realmList) {
        ProxyState<Evsaria> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("permissions")) {
                return;
            }
        }
        this.b.e.d();
        OsList osList = this.b.c.q(this.a_5.z, RealmFieldType.STRING_LIST);
        osList.L();
        if (realmList == null) {
            return;
        }
        Iterator<String> it = realmList.iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (next == null) {
                osList.h();
            } else {
                osList.l(next);
            }
        }
    }

    @Override
    public void realmSet$primaryKey(String str) {
        ProxyState<Evsaria> proxyState = this.b;
        // With b false, any call throws, even one that passes the current key, so the key column
        // never changes through this setter.
        if (!proxyState.b) {
            // The exception is built from the Realm e and this message by RealmErrors; with b true
            // the call returns and nothing is written.
            throw RealmErrors.newException(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$project(EvsariaProject evsariaProject) {
        ProxyState<Evsaria> proxyState = this.b;
        Realm realm = (Realm) proxyState.e;
        if (!proxyState.b) {
            proxyState.e.d();
            if (evsariaProject == null) {
                this.b.c.F(this.a_5.r);
                return;
            } else {
                this.b.a(evsariaProject);
                this.b.c.e(this.a_5.r, ((RealmObjectProxy) evsariaProject).u().c.P());
                return;
            }
        }
        ProxyState<Evsaria> proxyState2 = this.b;
        if (!proxyState2.f) {
            return;
        }
        if (proxyState2.g.contains("project")) {
            return;
        }
        if (evsariaProject != null && !RealmObject.isManaged(evsariaProject)) {
            evsariaProject = realm.z(evsariaProject);
        }
        ProxyState<Evsaria> proxyState3 = this.b;
        Row row = proxyState3.c;
        if (evsariaProject == null) {
            row.F(this.a_5.r);
            return;
        }
        proxyState3.a(evsariaProject);
        // Same pattern as createdBy: an unmanaged project is copied in with z and the table's G
        // stores its row key.
        row.c().G(this.a_5.r, row.P(), ((RealmObjectProxy) evsariaProject).u().c.P());
    }

    @Override
    public void realmSet$evsaRiaJsonString(String str) {
        ProxyState<Evsaria> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.D);
            } else {
                // evsaRiaJsonString follows the plain string pattern: a on the row, J on the
                // table, and null clears it.
                this.b.c.a(this.a_5.D, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a_5.D, row.P());
            } else {
                row.c().J(this.a_5.D, row.P(), str);
            }
        }
    }

    @Override
    public void realmSet$readOnly(Boolean bool) {
        ProxyState<Evsaria> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (bool == null) {
                this.b.c.k(this.a_5.s);
            } else {
                this.b.c.v(this.a_5.s, bool.booleanValue());
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (bool == null) {
                row.c().I(this.a_5.s, row.P());
            } else {
                row.c().D(this.a_5.s, row.P(), bool.booleanValue());
            }
        }
    }

    @Override
    public void realmSet$shared(Boolean bool) {
        ProxyState<Evsaria> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (bool == null) {
                this.b.c.k(this.a_5.t);
            } else {
                this.b.c.v(this.a_5.t, bool.booleanValue());
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (bool == null) {
                row.c().I(this.a_5.t, row.P());
            } else {
                row.c().D(this.a_5.t, row.P(), bool.booleanValue());
            }
        }
    }

    @Override
    public void realmSet$sharedOrgs(RealmList<String> realmList) {
        ProxyState<Evsaria> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("sharedOrgs")) {
                return;
            }
        }
        this.b.e.d();
        OsList osList = this.b.c.q(this.a_5.E, RealmFieldType.STRING_LIST);
        osList.L();
        if (realmList == null) {
            return;
        }
        Iterator<String> it = realmList.iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (next == null) {
                osList.h();
            } else {
                osList.l(next);
            }
        }
    }

    @Override
    public void realmSet$status(String str) {
        ProxyState<Evsaria> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.u);
            } else {
                this.b.c.a(this.a_5.u, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a_5.u, row.P());
            } else {
                row.c().J(this.a_5.u, row.P(), str);
            }
        }
    }

    @Override
    public void realmSet$syncStatus(Integer num) {
        ProxyState<Evsaria> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (num == null) {
                this.b.c.k(this.a_5.A);
            } else {
                // syncStatus stores intValue() through f, and the getter casts the long back to
                // int.
                this.b.c.f(this.a_5.A, num.intValue());
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (num == null) {
                row.c().I(this.a_5.A, row.P());
            } else {
                row.c().H(this.a_5.A, row.P(), num.intValue());
            }
        }
    }

    @Override
    public void realmSet$title(String str) {
        ProxyState<Evsaria> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.v);
            } else {
                this.b.c.a(this.a_5.v, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a_5.v, row.P());
            } else {
                row.c().J(this.a_5.v, row.P(), str);
            }
        }
    }

    @Override
    public void realmSet$type(String str) {
        ProxyState<Evsaria> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (str == null) {
                this.b.c.k(this.a_5.w);
            } else {
                this.b.c.a(this.a_5.w, str);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (str == null) {
                row.c().I(this.a_5.w, row.P());
            } else {
                row.c().J(this.a_5.w, row.P(), str);
            }
        }
    }

    @Override
    public void realmSet$updatedAt(Date date) {
        ProxyState<Evsaria> proxyState = this.b;
        if (!proxyState.b) {
            proxyState.e.d();
            if (date == null) {
                this.b.c.k(this.a_5.x);
            } else {
                // Dates go through r on the row and E on the table, and null clears the column.
                this.b.c.r(this.a_5.x, date);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (date == null) {
                row.c().I(this.a_5.x, row.P());
            } else {
                row.c().E(this.a_5.x, row.P(), date);
            }
        }
    }

    @Override
    public void realmSet$updatedBy(EvsariaUpdatedBy evsariaUpdatedBy) {
        ProxyState<Evsaria> proxyState = this.b;
        Realm realm = (Realm) proxyState.e;
        if (!proxyState.b) {
            proxyState.e.d();
            if (evsariaUpdatedBy == null) {
                this.b.c.F(this.a_5.y);
                return;
            } else {
                this.b.a(evsariaUpdatedBy);
                this.b.c.e(this.a_5.y, ((RealmObjectProxy) evsariaUpdatedBy).u().c.P());
                return;
            }
        }
        ProxyState<Evsaria> proxyState2 = this.b;
        if (!proxyState2.f) {
            return;
        }
        if (proxyState2.g.contains("updatedBy")) {
            return;
        }
        // An unmanaged updatedBy is copied into this Realm before linking, and the link points to
        // the copy.
        if (evsariaUpdatedBy != null && !RealmObject.isManaged(evsariaUpdatedBy)) {
            evsariaUpdatedBy = realm.z(evsariaUpdatedBy);
        }
        ProxyState<Evsaria> proxyState3 = this.b;
        Row row = proxyState3.c;
        if (evsariaUpdatedBy == null) {
            row.F(this.a_5.y);
            return;
        }
        proxyState3.a(evsariaUpdatedBy);
        row.c().G(this.a_5.y, row.P(), ((RealmObjectProxy) evsariaUpdatedBy).u().c.P());
    }

    @Override
    public String toString() {
        // An invalid object yields the fixed text "Invalid object" and no getter runs, so no
        // column is read from a row that is no longer usable.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form "Evsaria = proxy[{primaryKey:K1},{id:null},...]" with fields in
        // schema order; non-null values are fetched twice, once to test and once to append.
        StringBuilder sb = new StringBuilder("Evsaria = proxy[");
        sb.append("{primaryKey:");
        sb.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{id:");
        sb.append(realmGet$id() != null ? realmGet$id() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{attachmentCount:");
        sb.append(realmGet$attachmentCount() != null ? realmGet$attachmentCount() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{canAssign:");
        sb.append(realmGet$canAssign() != null ? realmGet$canAssign() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{canUnassign:");
        sb.append(realmGet$canUnassign() != null ? realmGet$canUnassign() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{createdAt:");
        sb.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{createdBy:");
        // Links show only the class name or "null", so the output does not walk into linked
        // objects.
        sb.append(realmGet$createdBy() != null ? "EvsariaCreatedBy" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{description:");
        sb.append(realmGet$description() != null ? realmGet$description() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{issueIdList:");
        sb.append("RealmList<String>[");
        // Lists show only their size, such as "RealmList<String>[3]", and calling the getter here
        // builds and caches the wrapper if needed.
        sb.append(realmGet$issueIdList().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{issues:");
        sb.append("RealmList<Issue>[");
        sb.append(realmGet$issues().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{number:");
        sb.append(realmGet$number() != null ? realmGet$number() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{organization:");
        sb.append(realmGet$organization() != null ? "EvsariaOrganization" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{percentCompleted:");
        sb.append(realmGet$percentCompleted() != null ? realmGet$percentCompleted() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{project:");
        sb.append(realmGet$project() != null ? "EvsariaProject" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{readOnly:");
        sb.append(realmGet$readOnly() != null ? realmGet$readOnly() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{shared:");
        sb.append(realmGet$shared() != null ? realmGet$shared() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{status:");
        sb.append(realmGet$status() != null ? realmGet$status() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{title:");
        sb.append(realmGet$title() != null ? realmGet$title() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{type:");
        sb.append(realmGet$type() != null ? realmGet$type() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{updatedAt:");
        sb.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{updatedBy:");
        sb.append(realmGet$updatedBy() != null ? "EvsariaUpdatedBy" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{permissions:");
        sb.append("RealmList<String>[");
        sb.append(realmGet$permissions().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{syncStatus:");
        sb.append(realmGet$syncStatus() != null ? realmGet$syncStatus() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{isNewEvsaria:");
        sb.append(realmGet$isNewEvsaria());
        sb.append("}");
        sb.append(",");
        sb.append("{dueDate:");
        sb.append(realmGet$dueDate() != null ? realmGet$dueDate() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{evsaRiaJsonString:");
        sb.append(realmGet$evsaRiaJsonString() != null ? realmGet$evsaRiaJsonString() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{sharedOrgs:");
        sb.append("RealmList<String>[");
        sb.append(realmGet$sharedOrgs().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{lastAccessedViaSearch:");
        sb.append(realmGet$lastAccessedViaSearch());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public ProxyState<?> u() {
        // The state returned here is what Z, c0 and d0 read through u() to get a proxy's Realm and
        // row key.
        return this.b;
    }

    @Override
    public int hashCode() {
        // The hash uses only the c.c value of the Realm, the table name and the row key; equal
        // proxies share all three, so they always hash alike.
        String realmPath = this.b.e.c.c;
        String tableName = this.b.c.c().r();
        long rowIndex = this.b.c.P();
        // Seed 17 and multiplier 31 combine the parts, with 0 for a null string.
        int result = 17;
        result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The row key is folded to 32 bits by XOR with its upper half; for row key 5 the upper
        // half is 0, so 5 is added.
        return 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so a zs never equals a plain Evsaria, even with the same values.
        if (o == null || getClass() != o.getClass()) return false;
        zs other = (zs) o;

        BaseRealm realm = this.b.e;
        BaseRealm otherRealm = other.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // The c.c values must match, with two nulls counting as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // p() must return the same value on both realms, so proxies whose realms differ in p() are
        // unequal even for the same row.
        if (realm.p() != otherRealm.p()) return false;
        // Version IDs must match, so two proxies of the same row read at different versions are
        // unequal although their hash codes agree.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = this.b.c.c().r();
        String otherTableName = other.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last comes the row key: with the same Realm, version and table, the same row key means
        // equal.
        return this.b.c.P() == other.b.c.P();
    }
}
