/*
 * Backs the ChecklistAssignee model with a Realm proxy whose nested column-info type finds the
 * column key of each of the nine fields by name in the ChecklistAssignee schema, while the static
 * block declares those same nine properties, four of them object links. Every getter and setter
 * reads or writes the row held in proxyState, using keys from columnInfo; L fills both from the
 * context object returned by BaseRealm.m.get(), so accessors depend on it having run. The static
 * copyOrUpdate, insertOrUpdate and createDetachedCopy methods move objects into and out of a
 * Realm. They hand linked objects to the same-named static methods of vr, xb_2 and zb_2, and they
 * pass one cache map, keyed by source object, through the whole traversal so that a source met
 * twice yields one result.
 */
package io.realm;

import com.oracle.aconex.data.auth.model.ChecklistAssignee;
import com.oracle.aconex.data.inspection.model.ChecklistAssigneeOrganization;
import com.oracle.aconex.data.inspection.model.ChecklistAssigneeUser;
import com.oracle.aconex.data.projects.model.InspectionProject;

import app.error.DocumentHelper;

import io.realm.internal.ColumnInfo;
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

public final class r3_2 extends ChecklistAssignee implements RealmObjectProxy {
    /**
     * Holds one column key per ChecklistAssignee property, each looked up by property name. The
     * accessors and the static copy methods index rows with these values, so every field here has
     * to name a property the schema actually declares.
     */
    public static final class a_2 extends ColumnInfo {

        public long idIndex;
        public long noteIndex;
        public long projectIndex;
        public long organizationIndex;
        public long userIndex;
        public long assignedByIndex;
        public long displayIndexIndex;
        public long hasAssignmentRemovedIndex;
        public long nextIdIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 9 matches the nine column fields resolved below and the nine properties declared
            // in the static schema, so the three should stay in step when a property is added.
            super(9, true);

            // All lookups below run against the ChecklistAssignee object schema, so this name must
            // equal the one given to the static builder.
            final OsObjectSchemaInfo info =  schemaInfo.a("ChecklistAssignee");

            // Each call passes the property name twice along with the schema info and keeps the
            // returned key; the same pattern repeats for every field below.
            this.idIndex = this.a(
                "id",
                "id",
                info
            );

            this.noteIndex = this.a(
                "note",
                "note",
                info
            );

            this.projectIndex = this.a(
                "project",
                "project",
                info
            );

            this.organizationIndex = this.a(
                "organization",
                "organization",
                info
            );

            this.userIndex = this.a(
                "user",
                "user",
                info
            );

            this.assignedByIndex = this.a(
                "assignedBy",
                "assignedBy",
                info
            );

            this.displayIndexIndex = this.a(
                "displayIndex",
                "displayIndex",
                info
            );

            this.hasAssignmentRemovedIndex = this.a(
                "hasAssignmentRemoved",
                "hasAssignmentRemoved",
                info
            );

            this.nextIdIndex = this.a(
                "nextId",
                "nextId",
                info
            );
        }

        /**
         * Copies every column key from src into dst; both must be a_2 instances, or the casts
         * throw ClassCastException. A field added to a_2 must also be copied here, or dst keeps
         * its old value for it.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;

            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.noteIndex = srcInfo.noteIndex;
            dstInfo.projectIndex = srcInfo.projectIndex;
            dstInfo.organizationIndex = srcInfo.organizationIndex;
            dstInfo.userIndex = srcInfo.userIndex;
            dstInfo.assignedByIndex = srcInfo.assignedByIndex;
            dstInfo.displayIndexIndex = srcInfo.displayIndexIndex;
            dstInfo.hasAssignmentRemovedIndex = srcInfo.hasAssignmentRemovedIndex;
            dstInfo.nextIdIndex = srcInfo.nextIdIndex;
        }
    }

    /**
     * Built once, when the class is first loaded, by the static block below.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    static {
        // Declares the nine properties in the same order as the column lookups. id, note,
        // displayIndex, hasAssignmentRemoved and nextId go through b with a value type, and
        // project, organization, user and assignedBy go through a with the linked class name; user
        // and assignedBy both link to ChecklistAssigneeUser.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(9, "ChecklistAssignee");
        builder.b("id", RealmFieldType.STRING, true, false, true);
        builder.b("note", RealmFieldType.STRING, false, false, true);
        builder.a("project", RealmFieldType.OBJECT, "InspectionProject");
        builder.a("organization", RealmFieldType.OBJECT, "ChecklistAssigneeOrganization");
        builder.a("user", RealmFieldType.OBJECT, "ChecklistAssigneeUser");
        builder.a("assignedBy", RealmFieldType.OBJECT, "ChecklistAssigneeUser");
        builder.b("displayIndex", RealmFieldType.INTEGER, false, false, false);
        builder.b("hasAssignmentRemoved", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("nextId", RealmFieldType.STRING, false, false, false);

        schemaInfo = builder.d();
    }
    /**
     * Cast from the context by L and read by every accessor for its column key.
     */
    public r3_2.a_2 columnInfo;
    /**
     * Null until L runs; L returns at once when this is already set, so the context values are
     * captured only once per proxy.
     */
    public ProxyState<ChecklistAssignee> proxyState;

    public r3_2() {
        proxyState.c();
    }

    /**
     * Copies the context into a new ProxyState: threadState.a goes to e, b to c, d to f and e to
     * g, and threadState.c becomes columnInfo after a cast to a_2, which throws if the context
     * holds another ColumnInfo type. copyOrUpdate calls the context's b(...) just before new
     * r3_2() and a() just after, so a proxy built there sits between those two calls.
     */
    @Override
    public void L() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        columnInfo = (r3_2.a_2) threadState.c;
        proxyState = new ProxyState<>(this);
        proxyState.e = threadState.a;
        proxyState.c = threadState.b;
        proxyState.f = threadState.d;
        proxyState.g = threadState.e;
    }

    /**
     * Every getter follows this shape: call proxyState.e.d() first, then read this row's cell
     * through proxyState.c, using the key from columnInfo.
     */
    @Override
    public String realmGet$id() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.idIndex);
    }

    /**
     * Throws whenever proxyState.b is false, and does nothing when it is true, so this setter
     * never writes the value passed in. copyOrUpdate and insertOrUpdate set id through
     * OsObjectBuilder or createRowWithPrimaryKey instead.
     */
    @Override
    public void realmSet$id(String value) {
        if (!proxyState.b) {
            // Primary Key
            throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$note() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.noteIndex);
    }

    /**
     * Writes by one of two paths. When proxyState.b is true, the write happens only if
     * proxyState.f is also true, and it goes through the row's table with row.P() as the row key.
     * Otherwise the setter calls proxyState.e.d() and writes through the row itself. Both paths
     * reject null with IllegalArgumentException, because note is handled as non-nullable.
     */
    @Override
    public void realmSet$note(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'note' to null.");
                }
                row.c().J(columnInfo.noteIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'note' to null.");
        }
        proxyState.c.a(columnInfo.noteIndex, value);
    }

    /**
     * Returns null when J reports the link cell empty. Otherwise it passes the class, the key read
     * by o and an empty list to proxyState.e.i, and casts the result.
     */
    @Override
    public InspectionProject realmGet$project() {
        proxyState.e.d();
        if (proxyState.c.J(columnInfo.projectIndex)) {
            return null;
        }
        return (InspectionProject) proxyState.e.i(InspectionProject.class, proxyState.c.o(columnInfo.projectIndex), Collections.<String>emptyList());
    }

    /**
     * When proxyState.b and f are both true, the setter returns early if proxyState.g contains
     * "project"; null clears the link with F, and any other value is linked through the table by
     * its row key. When b is false, the link is cleared or set on the row directly. On both paths
     * proxyState.a(value) runs before the link is written.
     */
    @Override
    public void realmSet$project(InspectionProject value) {
        BaseRealm realm = proxyState.e;
        final Realm realmSource = (Realm) realm;
        if (proxyState.b) {
            if (proxyState.f) {
                if (proxyState.g.contains("project")) {
                    return;
                }
                // Only values that RealmObject.isManaged reports as unmanaged pass through
                // realmSource.z; managed values are linked as they are.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realmSource.z(value);
                }
                final Row row = proxyState.c;
                if (value == null) {
                    row.F(columnInfo.projectIndex);
                    return;
                }
                proxyState.a(value);
                // The target's row key comes from its own ProxyState through u().c.P(), so the
                // cast to RealmObjectProxy throws ClassCastException for a value that is not a
                // proxy.
                row.c().G(columnInfo.projectIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.F(columnInfo.projectIndex);
            return;
        }
        proxyState.a(value);
        proxyState.c.e(columnInfo.projectIndex, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Same read as the project link, applied to the organization column and type.
     */
    @Override
    public ChecklistAssigneeOrganization realmGet$organization() {
        proxyState.e.d();
        if (proxyState.c.J(columnInfo.organizationIndex)) {
            return null;
        }
        return (ChecklistAssigneeOrganization) proxyState.e.i(ChecklistAssigneeOrganization.class, proxyState.c.o(columnInfo.organizationIndex), Collections.<String>emptyList());
    }

    /**
     * Same two-path link write as realmSet$project, guarded here by the name "organization" in
     * proxyState.g.
     */
    @Override
    public void realmSet$organization(ChecklistAssigneeOrganization value) {
        BaseRealm realm = proxyState.e;
        final Realm realmSource = (Realm) realm;
        if (proxyState.b) {
            if (proxyState.f) {
                if (proxyState.g.contains("organization")) {
                    return;
                }
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realmSource.z(value);
                }
                final Row row = proxyState.c;
                if (value == null) {
                    row.F(columnInfo.organizationIndex);
                    return;
                }
                proxyState.a(value);
                row.c().G(columnInfo.organizationIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.F(columnInfo.organizationIndex);
            return;
        }
        proxyState.a(value);
        proxyState.c.e(columnInfo.organizationIndex, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Same link read as project, for the user column.
     */
    @Override
    public ChecklistAssigneeUser realmGet$user() {
        proxyState.e.d();
        if (proxyState.c.J(columnInfo.userIndex)) {
            return null;
        }
        return (ChecklistAssigneeUser) proxyState.e.i(ChecklistAssigneeUser.class, proxyState.c.o(columnInfo.userIndex), Collections.<String>emptyList());
    }

    /**
     * Same link write as project; the skip check on proxyState.g looks for "user".
     */
    @Override
    public void realmSet$user(ChecklistAssigneeUser value) {
        BaseRealm realm = proxyState.e;
        final Realm realmSource = (Realm) realm;
        if (proxyState.b) {
            if (proxyState.f) {
                if (proxyState.g.contains("user")) {
                    return;
                }
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realmSource.z(value);
                }
                final Row row = proxyState.c;
                if (value == null) {
                    row.F(columnInfo.userIndex);
                    return;
                }
                proxyState.a(value);
                row.c().G(columnInfo.userIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.F(columnInfo.userIndex);
            return;
        }
        proxyState.a(value);
        proxyState.c.e(columnInfo.userIndex, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Reads the assignedBy column, which also links to ChecklistAssigneeUser, so user and
     * assignedBy can return the same target.
     */
    @Override
    public ChecklistAssigneeUser realmGet$assignedBy() {
        proxyState.e.d();
        if (proxyState.c.J(columnInfo.assignedByIndex)) {
            return null;
        }
        return (ChecklistAssigneeUser) proxyState.e.i(ChecklistAssigneeUser.class, proxyState.c.o(columnInfo.assignedByIndex), Collections.<String>emptyList());
    }

    /**
     * Same link write as project, checked against "assignedBy" in proxyState.g.
     */
    @Override
    public void realmSet$assignedBy(ChecklistAssigneeUser value) {
        BaseRealm realm = proxyState.e;
        final Realm realmSource = (Realm) realm;
        if (proxyState.b) {
            if (proxyState.f) {
                if (proxyState.g.contains("assignedBy")) {
                    return;
                }
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realmSource.z(value);
                }
                final Row row = proxyState.c;
                if (value == null) {
                    row.F(columnInfo.assignedByIndex);
                    return;
                }
                proxyState.a(value);
                row.c().G(columnInfo.assignedByIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.F(columnInfo.assignedByIndex);
            return;
        }
        proxyState.a(value);
        proxyState.c.e(columnInfo.assignedByIndex, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * g reports a null cell, which gives null. Otherwise A's long result is cast to int, and that
     * keeps only the low 32 bits, so 4294967297 would read back as 1. Values written by this class
     * come from an Integer and so fit.
     */
    @Override
    public Integer realmGet$displayIndex() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.displayIndexIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.displayIndexIndex);
    }

    @Override
    public void realmSet$displayIndex(Integer value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.displayIndexIndex, row.P());
                } else {
                    row.c().H(columnInfo.displayIndexIndex, row.P(), value.intValue());
                }
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.displayIndexIndex);
        } else {
            proxyState.c.f(columnInfo.displayIndexIndex, value.intValue());
        }
    }

    /**
     * Read with z and returned as a primitive, so this column has no null case.
     */
    @Override
    public boolean realmGet$hasAssignmentRemoved() {
        proxyState.e.d();
        return proxyState.c.z(columnInfo.hasAssignmentRemovedIndex);
    }

    /**
     * Same two-path structure as the other setters, but a primitive boolean has no null check.
     */
    @Override
    public void realmSet$hasAssignmentRemoved(boolean value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                row.c().D(columnInfo.hasAssignmentRemovedIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        proxyState.c.v(columnInfo.hasAssignmentRemovedIndex, value);
    }

    /**
     * Returns the cell as K gives it, null included, because both setters and insertOrUpdate can
     * store a null nextId.
     */
    @Override
    public String realmGet$nextId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.nextIdIndex);
    }

    @Override
    public void realmSet$nextId(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.c().I(columnInfo.nextIdIndex, row.P());
                } else {
                    row.c().J(columnInfo.nextIdIndex, row.P(), value);
                }
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.nextIdIndex);
        } else {
            proxyState.c.a(columnInfo.nextIdIndex, value);
        }
    }

    /**
     * Exposes proxyState, and this file relies on the same call on other proxies, reading u().e
     * for the owning realm and u().c.P() for the row key.
     */
    @Override
    public ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Each call builds a new a_2 and looks up all nine keys again against the given schema.
     */
    public static r3_2.a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new r3_2.a_2(osSchemaInfo);
    }

    /**
     * Returns a managed ChecklistAssignee for object. A live proxy whose realm has the same c.c
     * string is returned unchanged, and one whose realm field b differs throws. With update true
     * and an existing row holding object's id, that row is overwritten through OsObjectBuilder and
     * its proxy returned; otherwise a new row is built and its links set afterwards. cache maps
     * each source to its result, so a source reached again returns the same result.
     */
    public static ChecklistAssignee copyOrUpdate(Realm realm, r3_2.a_2 columnInfo, ChecklistAssignee object, boolean update, HashMap cache, Set flags) {
        // Frozen proxies skip this shortcut and are copied as if they were plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.u().e != null) {
                final BaseRealm otherRealm = objectProxy.u().e;
                // Compared by reference; a mismatch throws IllegalArgumentException before
                // anything is written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // c.c is the same string hashCode reads as realmName; when the two are equal, the
                // object is returned without a copy.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // Catches objects already handled earlier in this traversal, including by a nested call
        // reached through a link.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ChecklistAssignee) cachedRealmObject;
        }

        ChecklistAssignee realmObject = null;
        boolean canUpdate = update;
        // The row is found by looking up object's id in the idIndex column with table.i. For
        // example, with update true and id "A7" absent, rowIndex is -1, canUpdate becomes false,
        // and the call takes the new-row branch below.
        if (canUpdate) {
            final Table table = realm.W(ChecklistAssignee.class);
            final long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            final long rowIndex = table.i(pkColumnIndex, value);
            if (rowIndex != -1L) {
                try {
                    // realmThreadState.b(...) gets the realm, the found row and columnInfo before
                    // the proxy is constructed, and the finally block calls a() whether or not
                    // construction throws.
                    realmThreadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new r3_2();
                    // Stored before any field is written, so a nested call that reaches this same
                    // source through a link gets this proxy back.
                    cache.put(object, realmObject);
                } finally {
                    realmThreadState.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Existing row: write every field of the given object over it.
            final Table table = realm.W(ChecklistAssignee.class);
            // Every column of the found row is handed to this builder, including id and the null
            // cases, before y() is called.
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.idIndex, object.realmGet$id());
            builder.t(columnInfo.noteIndex, object.realmGet$note());

            {
                // Each link is resolved the same way: null clears it with p, a result already in
                // cache is reused, and anything else is passed to the helper's copyOrUpdate with
                // update forced to true and the same cache.
                InspectionProject realmGet$project = object.realmGet$project();
                if (realmGet$project == null) {
                    builder.p(columnInfo.projectIndex);
                } else {
                    InspectionProject cacheproject = (InspectionProject) cache.get(realmGet$project);
                    if (cacheproject != null) {
                        builder.q(columnInfo.projectIndex, cacheproject);
                    } else {
                        final vr.a_2 projectColumnInfo = (vr.a_2) realm.n.e(InspectionProject.class);
                        InspectionProject projectObj = vr.copyOrUpdate(realm, projectColumnInfo, realmGet$project, true, cache, flags);
                        builder.q(columnInfo.projectIndex, projectObj);
                    }
                }
            }

            {
                // Same resolution as project, using xb_2 and its column info for
                // ChecklistAssigneeOrganization.
                ChecklistAssigneeOrganization realmGet$organization = object.realmGet$organization();
                if (realmGet$organization == null) {
                    builder.p(columnInfo.organizationIndex);
                } else {
                    ChecklistAssigneeOrganization cacheorganization = (ChecklistAssigneeOrganization) cache.get(realmGet$organization);
                    if (cacheorganization != null) {
                        builder.q(columnInfo.organizationIndex, cacheorganization);
                    } else {
                        final xb_2.a_2 organizationColumnInfo = (xb_2.a_2) realm.n.e(ChecklistAssigneeOrganization.class);
                        ChecklistAssigneeOrganization organizationObj = xb_2.copyOrUpdate(realm, organizationColumnInfo, realmGet$organization, true, cache, flags);
                        builder.q(columnInfo.organizationIndex, organizationObj);
                    }
                }
            }

            {
                // Same resolution, using zb_2 for ChecklistAssigneeUser.
                ChecklistAssigneeUser realmGet$user = object.realmGet$user();
                if (realmGet$user == null) {
                    builder.p(columnInfo.userIndex);
                } else {
                    ChecklistAssigneeUser cacheuser = (ChecklistAssigneeUser) cache.get(realmGet$user);
                    if (cacheuser != null) {
                        builder.q(columnInfo.userIndex, cacheuser);
                    } else {
                        final zb_2.a_2 userColumnInfo = (zb_2.a_2) realm.n.e(ChecklistAssigneeUser.class);
                        ChecklistAssigneeUser userObj = zb_2.copyOrUpdate(realm, userColumnInfo, realmGet$user, true, cache, flags);
                        builder.q(columnInfo.userIndex, userObj);
                    }
                }
            }

            {
                // Uses zb_2 as user does, so the same cache entry serves when user and assignedBy
                // are one object.
                ChecklistAssigneeUser realmGet$assignedBy = object.realmGet$assignedBy();
                if (realmGet$assignedBy == null) {
                    builder.p(columnInfo.assignedByIndex);
                } else {
                    ChecklistAssigneeUser cacheassignedBy = (ChecklistAssigneeUser) cache.get(realmGet$assignedBy);
                    if (cacheassignedBy != null) {
                        builder.q(columnInfo.assignedByIndex, cacheassignedBy);
                    } else {
                        final zb_2.a_2 assignedByColumnInfo = (zb_2.a_2) realm.n.e(ChecklistAssigneeUser.class);
                        ChecklistAssigneeUser assignedByObj = zb_2.copyOrUpdate(realm, assignedByColumnInfo, realmGet$assignedBy, true, cache, flags);
                        builder.q(columnInfo.assignedByIndex, assignedByObj);
                    }
                }
            }

            // displayIndex goes in as an Integer, so null reaches the builder unchanged.
            builder.j(columnInfo.displayIndexIndex, object.realmGet$displayIndex());
            builder.e(columnInfo.hasAssignmentRemovedIndex, object.realmGet$hasAssignmentRemoved());
            builder.t(columnInfo.nextIdIndex, object.realmGet$nextId());
            // y() runs only after all nine columns are handed over; realmObject, made above for
            // the found row, is the value returned.
            builder.y();
            return realmObject;
        }
        else {
            cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                return (ChecklistAssignee) cachedRealmObject;
            }

            // New row: write the plain fields first, then link the related objects through the proxy.
            final Table table = realm.W(ChecklistAssignee.class);
            // Only the value columns are given to this builder; the links are set further down
            // through realmCopy's own setters.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.idIndex, object.realmGet$id());
            builder.t(columnInfo.noteIndex, object.realmGet$note());
            builder.j(columnInfo.displayIndexIndex, object.realmGet$displayIndex());
            builder.e(columnInfo.hasAssignmentRemovedIndex, object.realmGet$hasAssignmentRemoved());
            builder.t(columnInfo.nextIdIndex, object.realmGet$nextId());

            // builder.x() returns the UncheckedRow that the new proxy is bound to in the next
            // steps.
            UncheckedRow row = builder.x();
            final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            // The column info here comes from realm.n.e, not from the columnInfo parameter. b(...)
            // is called before new r3_2() and a() after it, matching the update branch.
            objectContext.b(realm, row, realm.n.e(ChecklistAssignee.class), false, Collections.<String> emptyList());
            r3_2 realmCopy = new r3_2();
            objectContext.a();
            // Cached before the links are followed, so a cycle back to this source ends at
            // realmCopy.
            cache.put(object, realmCopy);

            // Linked objects in this branch are copied with the caller's update flag rather than a
            // forced true, and the result goes through realmSet$project on the proxy.
            InspectionProject update_project = object.realmGet$project();
            if (update_project == null) {
                realmCopy.realmSet$project(null);
            } else {
                InspectionProject cached_project = (InspectionProject) cache.get(update_project);
                realmCopy.realmSet$project(cached_project == null
                        ? vr.copyOrUpdate(realm, (vr.a_2) realm.n.e(InspectionProject.class), update_project, update, cache, flags) : cached_project);
            }

            // Same as project, through xb_2 and realmSet$organization.
            ChecklistAssigneeOrganization update_organization = object.realmGet$organization();
            if (update_organization == null) {
                realmCopy.realmSet$organization(null);
            } else {
                ChecklistAssigneeOrganization cached_organization = (ChecklistAssigneeOrganization) cache.get(update_organization);
                realmCopy.realmSet$organization(cached_organization == null
                        ? xb_2.copyOrUpdate(realm, (xb_2.a_2) realm.n.e(ChecklistAssigneeOrganization.class), update_organization, update, cache, flags) : cached_organization);
            }

            // Same as project, through zb_2 and realmSet$user.
            ChecklistAssigneeUser update_user = object.realmGet$user();
            if (update_user == null) {
                realmCopy.realmSet$user(null);
            } else {
                ChecklistAssigneeUser cached_user = (ChecklistAssigneeUser) cache.get(update_user);
                realmCopy.realmSet$user(cached_user == null
                        ? zb_2.copyOrUpdate(realm, (zb_2.a_2) realm.n.e(ChecklistAssigneeUser.class), update_user, update, cache, flags) : cached_user);
            }

            // Same as user; a target already copied for user comes back from cache.
            ChecklistAssigneeUser update_assignedBy = object.realmGet$assignedBy();
            if (update_assignedBy == null) {
                realmCopy.realmSet$assignedBy(null);
            } else {
                ChecklistAssigneeUser cached_assignedBy = (ChecklistAssigneeUser) cache.get(update_assignedBy);
                realmCopy.realmSet$assignedBy(cached_assignedBy == null
                        ? zb_2.copyOrUpdate(realm, (zb_2.a_2) realm.n.e(ChecklistAssigneeUser.class), update_assignedBy, update, cache, flags) : cached_assignedBy);
            }

            return realmCopy;
        }
    }

    /**
     * Writes object into the table through native calls and returns its row key, without building
     * a proxy. A live proxy whose realm has the same c.c string returns its own key. Otherwise the
     * row is found by id or created, its key cached as a Long, and every non-key column written,
     * nulls included, so an existing row ends up matching object.
     */
    public static long insertOrUpdate(Realm realm, ChecklistAssignee object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.u().e != null && objProxy.u().e.c.c.equals(realm.c.c)) {
                return objProxy.u().c.P();
            }
        }
        Table table = realm.W(ChecklistAssignee.class);
        long tableNativePtr = table.a_5;
        r3_2.a_2 columnInfo =  (r3_2.a_2) realm.n.e(ChecklistAssignee.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        // A null id skips the lookup, so rowIndex stays -1 and a row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        long contractObjKey = rowIndex;
        // Cached before the links are followed, so a linked object that points back here finds
        // this key rather than writing again.
        cache.put(object, rowIndex);
        String realmGet$note = object.realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, contractObjKey, realmGet$note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, contractObjKey, false);
        }
        InspectionProject realmGet$project = object.realmGet$project();
        if (realmGet$project != null) {
            // Here the cache holds Long row keys, not objects: a linked object written earlier is
            // linked by its key, and otherwise the helper's insertOrUpdate runs and its return
            // value is used.
            Long cacheproject = (Long) cache.get(realmGet$project);
            if (cacheproject == null) {
                cacheproject = vr.insertOrUpdate(realm, realmGet$project, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.projectIndex, contractObjKey, cacheproject, false);
        } else {
            // A null link is cleared, so an update also removes a link the stored row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.projectIndex, contractObjKey);
        }
        ChecklistAssigneeOrganization realmGet$organization = object.realmGet$organization();
        if (realmGet$organization != null) {
            Long cacheorganization = (Long) cache.get(realmGet$organization);
            if (cacheorganization == null) {
                cacheorganization = xb_2.insertOrUpdate(realm, realmGet$organization, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.organizationIndex, contractObjKey, cacheorganization, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationIndex, contractObjKey);
        }
        ChecklistAssigneeUser realmGet$user = object.realmGet$user();
        if (realmGet$user != null) {
            Long cacheuser = (Long) cache.get(realmGet$user);
            if (cacheuser == null) {
                cacheuser = zb_2.insertOrUpdate(realm, realmGet$user, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, contractObjKey, cacheuser, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, contractObjKey);
        }
        ChecklistAssigneeUser realmGet$assignedBy = object.realmGet$assignedBy();
        if (realmGet$assignedBy != null) {
            Long cacheassignedBy = (Long) cache.get(realmGet$assignedBy);
            if (cacheassignedBy == null) {
                cacheassignedBy = zb_2.insertOrUpdate(realm, realmGet$assignedBy, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assignedByIndex, contractObjKey, cacheassignedBy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.assignedByIndex, contractObjKey);
        }
        Integer realmGet$displayIndex = object.realmGet$displayIndex();
        if (realmGet$displayIndex != null) {
            // The Integer is widened with longValue; null writes a null cell.
            Table.nativeSetLong(tableNativePtr, columnInfo.displayIndexIndex, contractObjKey, realmGet$displayIndex.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayIndexIndex, contractObjKey, false);
        }
        boolean realmGet$hasAssignmentRemoved = object.realmGet$hasAssignmentRemoved();
        // Always written, since a primitive boolean has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAssignmentRemovedIndex, contractObjKey, realmGet$hasAssignmentRemoved, false);
        String realmGet$nextId = object.realmGet$nextId();
        if (realmGet$nextId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextIdIndex, contractObjKey, realmGet$nextId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nextIdIndex, contractObjKey, false);
        }
        return contractObjKey;
    }

    /**
     * Applies the single-object writes to each element in turn, but reads the table, native
     * pointer and column info once for the whole batch. It returns nothing, so callers get row
     * keys only through cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(ChecklistAssignee.class);
        long tableNativePtr = table.a_5;
        r3_2.a_2 columnInfo =  (r3_2.a_2) realm.n.e(ChecklistAssignee.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        ChecklistAssignee object = null;
        while (objects.hasNext()) {
            object = (ChecklistAssignee) objects.next();
            // An object already in cache, such as a repeat in the iterator or a target written as
            // a link of an earlier element, is skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.u().e != null && objProxy.u().e.c.c.equals(realm.c.c)) {
                        // A managed proxy in this realm only has its key recorded; none of its
                        // columns are written.
                        cache.put(object, objProxy.u().c.P());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                }
                long contractObjKey = rowIndex;
                cache.put(object, rowIndex);
                String realmGet$note = object.realmGet$note();
                if (realmGet$note != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, contractObjKey, realmGet$note, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, contractObjKey, false);
                }
                InspectionProject realmGet$project = object.realmGet$project();
                if (realmGet$project != null) {
                    Long cacheproject = (Long) cache.get(realmGet$project);
                    if (cacheproject == null) {
                        cacheproject = vr.insertOrUpdate(realm, realmGet$project, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.projectIndex, contractObjKey, cacheproject, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.projectIndex, contractObjKey);
                }
                ChecklistAssigneeOrganization realmGet$organization = object.realmGet$organization();
                if (realmGet$organization != null) {
                    Long cacheorganization = (Long) cache.get(realmGet$organization);
                    if (cacheorganization == null) {
                        cacheorganization = xb_2.insertOrUpdate(realm, realmGet$organization, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.organizationIndex, contractObjKey, cacheorganization, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationIndex, contractObjKey);
                }
                ChecklistAssigneeUser realmGet$user = object.realmGet$user();
                if (realmGet$user != null) {
                    Long cacheuser = (Long) cache.get(realmGet$user);
                    if (cacheuser == null) {
                        cacheuser = zb_2.insertOrUpdate(realm, realmGet$user, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, contractObjKey, cacheuser, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, contractObjKey);
                }
                ChecklistAssigneeUser realmGet$assignedBy = object.realmGet$assignedBy();
                if (realmGet$assignedBy != null) {
                    Long cacheassignedBy = (Long) cache.get(realmGet$assignedBy);
                    if (cacheassignedBy == null) {
                        cacheassignedBy = zb_2.insertOrUpdate(realm, realmGet$assignedBy, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.assignedByIndex, contractObjKey, cacheassignedBy, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.assignedByIndex, contractObjKey);
                }
                Integer realmGet$displayIndex = object.realmGet$displayIndex();
                if (realmGet$displayIndex != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.displayIndexIndex, contractObjKey, realmGet$displayIndex.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayIndexIndex, contractObjKey, false);
                }
                boolean realmGet$hasAssignmentRemoved = object.realmGet$hasAssignmentRemoved();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAssignmentRemovedIndex, contractObjKey, realmGet$hasAssignmentRemoved, false);
                String realmGet$nextId = object.realmGet$nextId();
                if (realmGet$nextId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nextIdIndex, contractObjKey, realmGet$nextId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nextIdIndex, contractObjKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ChecklistAssignee with realmObject's values and detached copies of its
     * four links at curDepth + 1. cache maps each source to CacheData holding the depth and the
     * copy. For example, a source first copied at depth 3 and met again at depth 5 returns the
     * earlier copy, while meeting it at depth 1 refills that same copy and lowers its depth to 1.
     */
    public static ChecklistAssignee createDetachedCopy(ChecklistAssignee realmObject, int curDepth, HashMap cache) {
        // A null realmObject, as when a link is empty, yields null.
        if (curDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        ChecklistAssignee unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChecklistAssignee();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(curDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (curDepth >= cachedObject.a) {
                return (ChecklistAssignee) cachedObject.b;
            }
            unmanagedObject = (ChecklistAssignee) cachedObject.b;
            cachedObject.a = curDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // unmanagedObject is a plain ChecklistAssignee, so these calls go to its own methods, not
        // to the overrides in this class.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$note(realmObject.realmGet$note());

        // Deep copy of project
        unmanagedObject.realmSet$project(vr.createDetachedCopy(realmObject.realmGet$project(), curDepth + 1, cache));

        // Deep copy of organization
        unmanagedObject.realmSet$organization(xb_2.createDetachedCopy(realmObject.realmGet$organization(), curDepth + 1, cache));

        // Deep copy of user
        unmanagedObject.realmSet$user(zb_2.createDetachedCopy(realmObject.realmGet$user(), curDepth + 1, cache));

        // Deep copy of assignedBy
        unmanagedObject.realmSet$assignedBy(zb_2.createDetachedCopy(realmObject.realmGet$assignedBy(), curDepth + 1, cache));
        // displayIndex and nextId may carry null from the source, and hasAssignmentRemoved is
        // copied as a primitive.
        unmanagedObject.realmSet$displayIndex(realmObject.realmGet$displayIndex());
        unmanagedObject.realmSet$hasAssignmentRemoved(realmObject.realmGet$hasAssignmentRemoved());
        unmanagedObject.realmSet$nextId(realmObject.realmGet$nextId());
        return unmanagedObject;
    }

    /**
     * Links print only as their class name or "null", so printing never reads a linked object's
     * fields. An object that RealmObject.isValid rejects prints "Invalid object" without touching
     * its row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChecklistAssignee = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(realmGet$note());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{project:");
        stringBuilder.append(((realmGet$project() != null) ? "InspectionProject" : "null"));
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organization:");
        stringBuilder.append(((realmGet$organization() != null) ? "ChecklistAssigneeOrganization" : "null"));
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        stringBuilder.append(((realmGet$user() != null) ? "ChecklistAssigneeUser" : "null"));
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignedBy:");
        stringBuilder.append((realmGet$assignedBy() == null) ? "null" : "ChecklistAssigneeUser");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayIndex:");
        stringBuilder.append(realmGet$displayIndex() != null ? realmGet$displayIndex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasAssignmentRemoved:");
        stringBuilder.append(realmGet$hasAssignmentRemoved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextId:");
        stringBuilder.append(realmGet$nextId() != null ? realmGet$nextId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm string read as realmName, the table name and the row key with the 17/31
     * scheme, so two proxies on the same row of a realm with the same name hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the key's high 32 bits into its low ones before the cast: key 0x100000002 gives 1
        // ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
