/*
 * Backs TaskCountDbClass with one row of the Realm table of the same name: this subclass reads and
 * writes that row instead of Java fields. The nested a_2 holds the nine column keys, the static
 * schema c declares the nine properties, and every accessor works through the ProxyState in b and
 * the keys in a_5, both null until L assigns them. The static Z, c0 and d0 carry plain objects
 * into a Realm and match rows by projectId, while b0 goes the other way and builds plain copies.
 * Each of these four passes one HashMap through its nested calls and checks it before copying, so
 * a source already in the map is not copied again. toString, hashCode and equals read through the
 * row rather than through Java fields.
 */
package io.realm;

import com.oracle.aconex.data.tasks.models.TaskCountChecklistAssignedToSelfDbClass;
import com.oracle.aconex.data.tasks.models.TaskCountDbClass;
import com.oracle.aconex.data.tasks.models.TaskCountIssuesAssignedToSelfDbClass;
import com.oracle.aconex.data.tasks.models.TaskCountMailDbClass;
import com.oracle.aconex.data.tasks.models.TaskCountOverdueChecklistAssignedToSelfDbClass;
import com.oracle.aconex.data.tasks.models.TaskCountOverdueIssuesAssignedToSelfDbClass;
import com.oracle.aconex.data.tasks.models.TaskCountSupplierDocsDbClass;
import com.oracle.aconex.data.tasks.models.TaskCountTransmittalDbClass;

import helpers.RealmExceptions;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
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
 * Proxy class used to redirect calls on {@link TaskCountDbClass} to the underlying Realm instance.
 */
public final class st extends TaskCountDbClass implements RealmObjectProxy {

    /** Column keys of the "TaskCountDbClass" table. */
    public static final class a_2 extends ColumnInfo {
        /**
         * Column keys, one per property, in schema order: e for projectId, f to l for the seven
         * linked objects, and m for lastUpdatedTime. Every accessor and copy method below picks
         * its column through one of these.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        /**
         * Key of the lastUpdatedTime column, the only integer column; the getter reads it and the
         * setter, c0 and d0 write it as a long.
         */
        public long m;

        /**
         * Looks each key up by property name in the TaskCountDbClass entry of the schema, so the
         * names passed here must match the names declared in the static block that builds c.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            // Nine matches the nine keys filled in below.
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TaskCountDbClass");
            this.e = a("projectId", "projectId", objectSchemaInfo);
            this.f = a("mailResponse", "mailResponse", objectSchemaInfo);
            this.g = a("transmittalResponse", "transmittalResponse", objectSchemaInfo);
            this.h = a("supplierDocumentsResponse", "supplierDocumentsResponse", objectSchemaInfo);
            this.i = a("issuesAssignedToSelf", "issuesAssignedToSelf", objectSchemaInfo);
            this.j = a("overdueIssuesAssignedToSelf", "overdueIssuesAssignedToSelf", objectSchemaInfo);
            this.k = a("checklistAssignedToSelfDbClass", "checklistAssignedToSelfDbClass", objectSchemaInfo);
            this.l = a("overdueChecklistAssignedToSelfDbClass", "overdueChecklistAssignedToSelfDbClass", objectSchemaInfo);
            this.m = a("lastUpdatedTime", "lastUpdatedTime", objectSchemaInfo);
        }

        /**
         * Copies every column key from rawSrc into rawDst. Both are cast to a_2, so passing any
         * other ColumnInfo subclass throws ClassCastException. A key added to a_2 must also be
         * copied here, or dst keeps its old value for that column.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final st.a_2 src = (st.a_2) rawSrc;
            final st.a_2 dst = (st.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
        }
    }

    /**
     * Schema of TaskCountDbClass, built once in the static block: a string projectId, seven links
     * to other model classes and an integer lastUpdatedTime.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Column keys taken from the thread's object context in L; every getter and setter reads its
     * column key from here.
     */
    public st.a_2 a_5;
    /**
     * Per-object state created in L. Its e is used as the BaseRealm and its c as the Row in every
     * accessor, so any accessor called before L would dereference null.
     */
    public ProxyState<TaskCountDbClass> b;

    static {
        // Declares nine properties, the same count given to the builder here and to a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(9, "TaskCountDbClass");
        // projectId is a STRING property; Z, c0 and d0 search this column for existing rows and
        // take a separate path when the key is null.
        builder.b("projectId", RealmFieldType.STRING, true, false, false);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        // Each link property names the model class it points at; the seven classes named here are
        // the same ones Z, c0 and b0 request nested copies for on the matching field.
        builder.a("mailResponse", objectType, "TaskCountMailDbClass");
        builder.a("transmittalResponse", objectType, "TaskCountTransmittalDbClass");
        builder.a("supplierDocumentsResponse", objectType, "TaskCountSupplierDocsDbClass");
        builder.a("issuesAssignedToSelf", objectType, "TaskCountIssuesAssignedToSelfDbClass");
        builder.a("overdueIssuesAssignedToSelf", objectType, "TaskCountOverdueIssuesAssignedToSelfDbClass");
        builder.a("checklistAssignedToSelfDbClass", objectType, "TaskCountChecklistAssignedToSelfDbClass");
        builder.a("overdueChecklistAssignedToSelfDbClass", objectType, "TaskCountOverdueChecklistAssignedToSelfDbClass");
        // lastUpdatedTime is declared last as an INTEGER, matching the long getter and setter.
        builder.b("lastUpdatedTime", RealmFieldType.INTEGER, false, false, true);
        // c is final, so this is its only assignment.
        c = builder.d();
    }

    public st() {
        b.c();
    }

    /**
     * Binds this proxy to the object context held in the thread-local BaseRealm.m: the column keys
     * go to a_5, and a new ProxyState in b receives the four values of the context. The early
     * return means a second call keeps the first binding, so a proxy cannot be moved to another
     * row by calling this again.
     */
    @Override
    public final void L() {
        if (this.b != null) {
            return;
        }

        // The context comes from a ThreadLocal, so the values seen here are the ones placed for
        // the current thread; Z fills it with b(...) and empties it with a() around each new st().
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // Cast to a_2 because the context holds a general ColumnInfo; a context filled with
        // another class's column info fails here with ClassCastException.
        this.a_5 = (st.a_2) context.c;
        ProxyState<TaskCountDbClass> proxyState = new ProxyState<>(this);
        this.b = proxyState;
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Calls d on the realm before reading, as every getter here does, then returns the string the
     * row's K gives for the projectId column.
     */
    @Override
    public final String realmGet$projectId() {
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public final void realmSet$projectId(String value) {
        ProxyState<TaskCountDbClass> proxyState = this.b;
        // Throws when flag b of the proxy state is false; when it is true the value is dropped. So
        // projectId is never written through this setter, and a row keeps the key it was created
        // with in c0, d0 or the builders of Z.
        if (!proxyState.b) {
            throw RealmExceptions.create(proxyState.e, "Primary key field 'projectId' cannot be changed after object was created.");
        }
    }

    /**
     * All seven link getters have one shape: call d on the realm, return null when J is true for
     * the column, otherwise pass the model class and the value o gives for the column to the
     * realm's i and cast what comes back. This one uses column f and TaskCountMailDbClass.
     */
    @Override
    @SuppressWarnings("cast")
    public final TaskCountMailDbClass realmGet$mailResponse() {
        this.b.e.d();
        // The check runs before anything is built, so an empty link costs no object creation.
        if (this.b.c.J(a_5.f)) {
            return null;
        }
        ProxyState<TaskCountDbClass> proxyState = this.b;
        return (TaskCountMailDbClass) proxyState.e.i(TaskCountMailDbClass.class, proxyState.c.o(a_5.f), Collections.emptyList());
    }

    /**
     * All seven link setters share this two-branch shape keyed on flag b of the proxy state; this
     * one writes column f.
     */
    @Override
    public final void realmSet$mailResponse(TaskCountMailDbClass value) {
        ProxyState<TaskCountDbClass> proxyState = this.b;
        BaseRealm realm = proxyState.e;
        // Branch for b true. Nothing is written when f is false.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // A name found in the set g turns the call into a no-op for this one field, while
            // fields not named in g are still written.
            if (proxyState.g.contains("mailResponse")) {
                return;
            }
            // An unmanaged value is replaced by what the realm's z returns for it before linking;
            // a managed or null value is kept as given. The cast assumes the proxy's realm is a
            // Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).z(value);
            }
            final Row row = this.b.c;
            // A null value is handed to F for the column and the method returns without calling a.
            if (value == null) {
                row.F(a_5.f);
                return;
            }
            // a runs with the value before anything is written, so if it throws, the row is left
            // as it was.
            this.b.a(value);
            // G receives the column, this row's P() and the target's P(), the latter read from the
            // target's own proxy state through u().
            row.c().G(a_5.f, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }

        // Branch for b false: the realm's d runs before any write, and the link goes through the
        // row's e instead of the table's G.
        realm.d();
        if (value == null) {
            this.b.c.F(a_5.f);
            return;
        }
        this.b.a(value);
        this.b.c.e(a_5.f, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Same shape as the mailResponse getter, reading column g as TaskCountTransmittalDbClass.
     */
    @Override
    @SuppressWarnings("cast")
    public final TaskCountTransmittalDbClass realmGet$transmittalResponse() {
        this.b.e.d();
        if (this.b.c.J(a_5.g)) {
            return null;
        }
        ProxyState<TaskCountDbClass> proxyState = this.b;
        return (TaskCountTransmittalDbClass) proxyState.e.i(TaskCountTransmittalDbClass.class, proxyState.c.o(a_5.g), Collections.emptyList());
    }

    /**
     * Same steps as realmSet$mailResponse, writing column g and looking for the name
     * transmittalResponse in proxyState.g.
     */
    @Override
    public final void realmSet$transmittalResponse(TaskCountTransmittalDbClass value) {
        ProxyState<TaskCountDbClass> proxyState = this.b;
        BaseRealm realm = proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("transmittalResponse")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).z(value);
            }
            final Row row = this.b.c;
            if (value == null) {
                row.F(a_5.g);
                return;
            }
            this.b.a(value);
            row.c().G(a_5.g, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }

        realm.d();
        if (value == null) {
            this.b.c.F(a_5.g);
            return;
        }
        this.b.a(value);
        this.b.c.e(a_5.g, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Same shape as the mailResponse getter, reading column h as TaskCountSupplierDocsDbClass.
     */
    @Override
    @SuppressWarnings("cast")
    public final TaskCountSupplierDocsDbClass realmGet$supplierDocumentsResponse() {
        this.b.e.d();
        if (this.b.c.J(a_5.h)) {
            return null;
        }
        ProxyState<TaskCountDbClass> proxyState = this.b;
        return (TaskCountSupplierDocsDbClass) proxyState.e.i(TaskCountSupplierDocsDbClass.class, proxyState.c.o(a_5.h), Collections.emptyList());
    }

    /**
     * Same steps as realmSet$mailResponse, writing column h and looking for the name
     * supplierDocumentsResponse in proxyState.g.
     */
    @Override
    public final void realmSet$supplierDocumentsResponse(TaskCountSupplierDocsDbClass value) {
        ProxyState<TaskCountDbClass> proxyState = this.b;
        BaseRealm realm = proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("supplierDocumentsResponse")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).z(value);
            }
            final Row row = this.b.c;
            if (value == null) {
                row.F(a_5.h);
                return;
            }
            this.b.a(value);
            row.c().G(a_5.h, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }

        realm.d();
        if (value == null) {
            this.b.c.F(a_5.h);
            return;
        }
        this.b.a(value);
        this.b.c.e(a_5.h, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Same shape as the mailResponse getter, reading column i as
     * TaskCountIssuesAssignedToSelfDbClass.
     */
    @Override
    @SuppressWarnings("cast")
    public final TaskCountIssuesAssignedToSelfDbClass realmGet$issuesAssignedToSelf() {
        this.b.e.d();
        if (this.b.c.J(a_5.i)) {
            return null;
        }
        ProxyState<TaskCountDbClass> proxyState = this.b;
        return (TaskCountIssuesAssignedToSelfDbClass) proxyState.e.i(TaskCountIssuesAssignedToSelfDbClass.class, proxyState.c.o(a_5.i), Collections.emptyList());
    }

    /**
     * Same steps as realmSet$mailResponse, writing column i and looking for the name
     * issuesAssignedToSelf in proxyState.g.
     */
    @Override
    public final void realmSet$issuesAssignedToSelf(TaskCountIssuesAssignedToSelfDbClass value) {
        ProxyState<TaskCountDbClass> proxyState = this.b;
        BaseRealm realm = proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("issuesAssignedToSelf")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).z(value);
            }
            final Row row = this.b.c;
            if (value == null) {
                row.F(a_5.i);
                return;
            }
            this.b.a(value);
            row.c().G(a_5.i, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }

        realm.d();
        if (value == null) {
            this.b.c.F(a_5.i);
            return;
        }
        this.b.a(value);
        this.b.c.e(a_5.i, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Same shape as the mailResponse getter, reading column j as
     * TaskCountOverdueIssuesAssignedToSelfDbClass.
     */
    @Override
    @SuppressWarnings("cast")
    public final TaskCountOverdueIssuesAssignedToSelfDbClass realmGet$overdueIssuesAssignedToSelf() {
        this.b.e.d();
        if (this.b.c.J(a_5.j)) {
            return null;
        }
        ProxyState<TaskCountDbClass> proxyState = this.b;
        return (TaskCountOverdueIssuesAssignedToSelfDbClass) proxyState.e.i(TaskCountOverdueIssuesAssignedToSelfDbClass.class, proxyState.c.o(a_5.j), Collections.emptyList());
    }

    /**
     * Same steps as realmSet$mailResponse, writing column j and looking for the name
     * overdueIssuesAssignedToSelf in proxyState.g.
     */
    @Override
    public final void realmSet$overdueIssuesAssignedToSelf(TaskCountOverdueIssuesAssignedToSelfDbClass value) {
        ProxyState<TaskCountDbClass> proxyState = this.b;
        BaseRealm realm = proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("overdueIssuesAssignedToSelf")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).z(value);
            }
            final Row row = this.b.c;
            if (value == null) {
                row.F(a_5.j);
                return;
            }
            this.b.a(value);
            row.c().G(a_5.j, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }

        realm.d();
        if (value == null) {
            this.b.c.F(a_5.j);
            return;
        }
        this.b.a(value);
        this.b.c.e(a_5.j, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Same shape as the mailResponse getter, reading column k as
     * TaskCountChecklistAssignedToSelfDbClass.
     */
    @Override
    @SuppressWarnings("cast")
    public final TaskCountChecklistAssignedToSelfDbClass realmGet$checklistAssignedToSelfDbClass() {
        this.b.e.d();
        if (this.b.c.J(a_5.k)) {
            return null;
        }
        ProxyState<TaskCountDbClass> proxyState = this.b;
        return (TaskCountChecklistAssignedToSelfDbClass) proxyState.e.i(TaskCountChecklistAssignedToSelfDbClass.class, proxyState.c.o(a_5.k), Collections.emptyList());
    }

    /**
     * Same steps as realmSet$mailResponse, writing column k and looking for the name
     * checklistAssignedToSelfDbClass in proxyState.g.
     */
    @Override
    public final void realmSet$checklistAssignedToSelfDbClass(TaskCountChecklistAssignedToSelfDbClass value) {
        ProxyState<TaskCountDbClass> proxyState = this.b;
        BaseRealm realm = proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("checklistAssignedToSelfDbClass")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).z(value);
            }
            final Row row = this.b.c;
            if (value == null) {
                row.F(a_5.k);
                return;
            }
            this.b.a(value);
            row.c().G(a_5.k, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }

        realm.d();
        if (value == null) {
            this.b.c.F(a_5.k);
            return;
        }
        this.b.a(value);
        this.b.c.e(a_5.k, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Same shape as the mailResponse getter, reading column l as
     * TaskCountOverdueChecklistAssignedToSelfDbClass.
     */
    @Override
    @SuppressWarnings("cast")
    public final TaskCountOverdueChecklistAssignedToSelfDbClass realmGet$overdueChecklistAssignedToSelfDbClass() {
        this.b.e.d();
        if (this.b.c.J(a_5.l)) {
            return null;
        }
        ProxyState<TaskCountDbClass> proxyState = this.b;
        return (TaskCountOverdueChecklistAssignedToSelfDbClass) proxyState.e.i(TaskCountOverdueChecklistAssignedToSelfDbClass.class, proxyState.c.o(a_5.l), Collections.emptyList());
    }

    /**
     * Same steps as realmSet$mailResponse, writing column l and looking for the name
     * overdueChecklistAssignedToSelfDbClass in proxyState.g.
     */
    @Override
    public final void realmSet$overdueChecklistAssignedToSelfDbClass(TaskCountOverdueChecklistAssignedToSelfDbClass value) {
        ProxyState<TaskCountDbClass> proxyState = this.b;
        BaseRealm realm = proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("overdueChecklistAssignedToSelfDbClass")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).z(value);
            }
            final Row row = this.b.c;
            if (value == null) {
                row.F(a_5.l);
                return;
            }
            this.b.a(value);
            row.c().G(a_5.l, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }

        realm.d();
        if (value == null) {
            this.b.c.F(a_5.l);
            return;
        }
        this.b.a(value);
        this.b.c.e(a_5.l, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Reads column m through A after calling d; the return type is a primitive long, so this
     * getter never returns null.
     */
    @Override
    public final long realmGet$lastUpdatedTime() {
        b.e.d();
        return b.c.A(a_5.m);
    }

    /**
     * Same two branches as the link setters, minus the name lookup in g and the null case, since a
     * long cannot be null.
     */
    @Override
    public final void realmSet$lastUpdatedTime(long value) {
        ProxyState<TaskCountDbClass> proxyState = this.b;
        // Branch for b true: nothing is written when f is false, otherwise the table's H gets the
        // column, this row's P() and the value.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().H(a_5.m, row.P(), value);
            return;
        }

        // Branch for b false: the realm's d runs first, then the row's f writes the value.
        proxyState.e.d();
        this.b.c.f(a_5.m, value);
    }

    /**
     * Builds column keys for TaskCountDbClass from a whole-schema description; it only calls the
     * a_2 constructor.
     */
    public static st.a_2 a0(OsSchemaInfo schemaInfo) {
        return new st.a_2(schemaInfo);
    }

    /**
     * Copies a plain TaskCountDbClass into realm and returns the managed object to use in its
     * place. With update true, a row whose projectId equals the source's is rewritten in full;
     * otherwise a new row is created. cache maps source objects to the copies made so far in this
     * run, and flags is handed unchanged to the builders and to the nested copies.
     */
    public static TaskCountDbClass Z(Realm realm, st.a_2 columnInfo, TaskCountDbClass object, boolean update, HashMap cache, Set flags) {
        // A non-frozen proxy that already belongs to a realm is not copied: a realm whose b
        // differs throws IllegalArgumentException, and one with the same path string c.c returns
        // the object itself. A proxy from a realm with another path falls through and is copied
        // like a plain object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm objectRealm = proxy.u().e;
                if (objectRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (objectRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.m;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // A source copied earlier in this run returns that copy, so a source reached twice in one
        // run yields a single managed object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (TaskCountDbClass) cachedRealmObject;
        }

        boolean canUpdate;
        st realmObject;
        // Rows are searched by key only when update is true; a null projectId is searched with h
        // and a string with i, and -1 means no row. Example: update true and projectId "P1" absent
        // gives -1, so canUpdate becomes false and the object is created as new.
        if (update) {
            Table table = realm.W(TaskCountDbClass.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$projectId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                // The finally block calls a even when building the proxy fails, so a() always
                // follows the b(...) call here.
                try {
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new st();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            } else {
                canUpdate = false;
                realmObject = null;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }

        TaskCountDbClass result;
        // Update path: all nine columns are sent to the builder, nulls included, so a null link in
        // the source goes to p rather than being skipped.
        if (canUpdate) {
            // Update the existing row in place.
            Table table = realm.W(TaskCountDbClass.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // projectId is sent again on update; c0 and d0 set it only when they create a row.
            builder.t(columnInfo.e, object.realmGet$projectId());

            TaskCountMailDbClass mailResponseObj = object.realmGet$mailResponse();
            // schema supplies the column keys of each child class for the nested copies below.
            RealmSchema schema = realm.n;
            if (mailResponseObj == null) {
                builder.p(columnInfo.f);
            } else {
                // A child already in cache is linked as found; otherwise wt.Z is called with
                // update set to true whatever the caller passed, unlike the create path, which
                // forwards update.
                TaskCountMailDbClass cachemailResponse = (TaskCountMailDbClass) cache.get(mailResponseObj);
                if (cachemailResponse != null) {
                    builder.q(columnInfo.f, cachemailResponse);
                } else {
                    builder.q(columnInfo.f, wt.Z(realm, (wt.a_2) schema.e(TaskCountMailDbClass.class), mailResponseObj, true, cache, flags));
                }
            }

            TaskCountTransmittalDbClass transmittalResponseObj = object.realmGet$transmittalResponse();
            if (transmittalResponseObj == null) {
                builder.p(columnInfo.g);
            } else {
                TaskCountTransmittalDbClass cachetransmittalResponse = (TaskCountTransmittalDbClass) cache.get(transmittalResponseObj);
                if (cachetransmittalResponse != null) {
                    builder.q(columnInfo.g, cachetransmittalResponse);
                } else {
                    builder.q(columnInfo.g, eu.Z(realm, (eu.a_2) schema.e(TaskCountTransmittalDbClass.class), transmittalResponseObj, true, cache, flags));
                }
            }

            TaskCountSupplierDocsDbClass supplierDocumentsResponseObj = object.realmGet$supplierDocumentsResponse();
            if (supplierDocumentsResponseObj == null) {
                builder.p(columnInfo.h);
            } else {
                TaskCountSupplierDocsDbClass cachesupplierDocumentsResponse = (TaskCountSupplierDocsDbClass) cache.get(supplierDocumentsResponseObj);
                if (cachesupplierDocumentsResponse != null) {
                    builder.q(columnInfo.h, cachesupplierDocumentsResponse);
                } else {
                    builder.q(columnInfo.h, cu.Z(realm, (cu.a_2) schema.e(TaskCountSupplierDocsDbClass.class), supplierDocumentsResponseObj, true, cache, flags));
                }
            }

            TaskCountIssuesAssignedToSelfDbClass issuesAssignedToSelfObj = object.realmGet$issuesAssignedToSelf();
            if (issuesAssignedToSelfObj == null) {
                builder.p(columnInfo.i);
            } else {
                TaskCountIssuesAssignedToSelfDbClass cacheissuesAssignedToSelf = (TaskCountIssuesAssignedToSelfDbClass) cache.get(issuesAssignedToSelfObj);
                if (cacheissuesAssignedToSelf != null) {
                    builder.q(columnInfo.i, cacheissuesAssignedToSelf);
                } else {
                    builder.q(columnInfo.i, ut.Z(realm, (ut.a_2) schema.e(TaskCountIssuesAssignedToSelfDbClass.class), issuesAssignedToSelfObj, true, cache, flags));
                }
            }

            TaskCountOverdueIssuesAssignedToSelfDbClass overdueIssuesAssignedToSelfObj = object.realmGet$overdueIssuesAssignedToSelf();
            if (overdueIssuesAssignedToSelfObj == null) {
                builder.p(columnInfo.j);
            } else {
                TaskCountOverdueIssuesAssignedToSelfDbClass cacheoverdueIssuesAssignedToSelf = (TaskCountOverdueIssuesAssignedToSelfDbClass) cache.get(overdueIssuesAssignedToSelfObj);
                if (cacheoverdueIssuesAssignedToSelf != null) {
                    builder.q(columnInfo.j, cacheoverdueIssuesAssignedToSelf);
                } else {
                    builder.q(columnInfo.j, au.Z(realm, (au.a_2) schema.e(TaskCountOverdueIssuesAssignedToSelfDbClass.class), overdueIssuesAssignedToSelfObj, true, cache, flags));
                }
            }

            TaskCountChecklistAssignedToSelfDbClass checklistAssignedToSelfDbClassObj = object.realmGet$checklistAssignedToSelfDbClass();
            if (checklistAssignedToSelfDbClassObj == null) {
                builder.p(columnInfo.k);
            } else {
                TaskCountChecklistAssignedToSelfDbClass cachechecklistAssignedToSelfDbClass = (TaskCountChecklistAssignedToSelfDbClass) cache.get(checklistAssignedToSelfDbClassObj);
                if (cachechecklistAssignedToSelfDbClass != null) {
                    builder.q(columnInfo.k, cachechecklistAssignedToSelfDbClass);
                } else {
                    builder.q(columnInfo.k, qt.Z(realm, (qt.a_2) schema.e(TaskCountChecklistAssignedToSelfDbClass.class), checklistAssignedToSelfDbClassObj, true, cache, flags));
                }
            }

            TaskCountOverdueChecklistAssignedToSelfDbClass overdueChecklistAssignedToSelfDbClassObj = object.realmGet$overdueChecklistAssignedToSelfDbClass();
            if (overdueChecklistAssignedToSelfDbClassObj == null) {
                builder.p(columnInfo.l);
            } else {
                TaskCountOverdueChecklistAssignedToSelfDbClass cacheoverdueChecklistAssignedToSelfDbClass = (TaskCountOverdueChecklistAssignedToSelfDbClass) cache.get(overdueChecklistAssignedToSelfDbClassObj);
                if (cacheoverdueChecklistAssignedToSelfDbClass != null) {
                    builder.q(columnInfo.l, cacheoverdueChecklistAssignedToSelfDbClass);
                } else {
                    builder.q(columnInfo.l, yt.Z(realm, (yt.a_2) schema.e(TaskCountOverdueChecklistAssignedToSelfDbClass.class), overdueChecklistAssignedToSelfDbClassObj, true, cache, flags));
                }
            }

            builder.l(columnInfo.m, object.realmGet$lastUpdatedTime());
            // After y() the method returns the proxy made for the matched row earlier, not a new
            // object.
            builder.y();
            result = realmObject;
        } else {
            // Create a new row and copy the fields into it.
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                result = (TaskCountDbClass) cachedCopy;
            } else {
                Table table = realm.W(TaskCountDbClass.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // Only the two scalar columns go into the builder; x() returns the new row, and
                // the links are written afterwards through the new proxy's setters.
                builder.t(columnInfo.e, object.realmGet$projectId());
                builder.l(columnInfo.m, object.realmGet$lastUpdatedTime());
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                RealmSchema schema = realm.n;
                // The object context is filled for the new row, the proxy is built from it, and
                // a() empties the context again.
                newObjectContext.b(realm, row, schema.e(TaskCountDbClass.class), false, Collections.emptyList());
                st newRealmObject = new st();
                newObjectContext.a();
                // The new proxy is cached before any child is copied, so a nested call given the
                // same cache can already find this source mapped.
                cache.put(object, newRealmObject);

                TaskCountMailDbClass mailResponseObj = object.realmGet$mailResponse();
                TaskCountMailDbClass cachemailResponse;
                // A null link stays null, a cached child is reused, and any other child is copied
                // by wt.Z with the caller's update flag.
                if (mailResponseObj == null) {
                    cachemailResponse = null;
                } else {
                    cachemailResponse = (TaskCountMailDbClass) cache.get(mailResponseObj);
                    if (cachemailResponse == null) {
                        cachemailResponse = wt.Z(realm, (wt.a_2) schema.e(TaskCountMailDbClass.class), mailResponseObj, update, cache, flags);
                    }
                }
                // Goes through the proxy setter, so the two-branch logic above decides how the
                // link is written.
                newRealmObject.realmSet$mailResponse(cachemailResponse);

                TaskCountTransmittalDbClass transmittalResponseObj = object.realmGet$transmittalResponse();
                TaskCountTransmittalDbClass cachetransmittalResponse;
                if (transmittalResponseObj == null) {
                    cachetransmittalResponse = null;
                } else {
                    cachetransmittalResponse = (TaskCountTransmittalDbClass) cache.get(transmittalResponseObj);
                    if (cachetransmittalResponse == null) {
                        cachetransmittalResponse = eu.Z(realm, (eu.a_2) schema.e(TaskCountTransmittalDbClass.class), transmittalResponseObj, update, cache, flags);
                    }
                }
                newRealmObject.realmSet$transmittalResponse(cachetransmittalResponse);

                TaskCountSupplierDocsDbClass supplierDocumentsResponseObj = object.realmGet$supplierDocumentsResponse();
                TaskCountSupplierDocsDbClass cachesupplierDocumentsResponse;
                if (supplierDocumentsResponseObj == null) {
                    cachesupplierDocumentsResponse = null;
                } else {
                    cachesupplierDocumentsResponse = (TaskCountSupplierDocsDbClass) cache.get(supplierDocumentsResponseObj);
                    if (cachesupplierDocumentsResponse == null) {
                        cachesupplierDocumentsResponse = cu.Z(realm, (cu.a_2) schema.e(TaskCountSupplierDocsDbClass.class), supplierDocumentsResponseObj, update, cache, flags);
                    }
                }
                newRealmObject.realmSet$supplierDocumentsResponse(cachesupplierDocumentsResponse);

                TaskCountIssuesAssignedToSelfDbClass issuesAssignedToSelfObj = object.realmGet$issuesAssignedToSelf();
                TaskCountIssuesAssignedToSelfDbClass cacheissuesAssignedToSelf;
                if (issuesAssignedToSelfObj == null) {
                    cacheissuesAssignedToSelf = null;
                } else {
                    cacheissuesAssignedToSelf = (TaskCountIssuesAssignedToSelfDbClass) cache.get(issuesAssignedToSelfObj);
                    if (cacheissuesAssignedToSelf == null) {
                        cacheissuesAssignedToSelf = ut.Z(realm, (ut.a_2) schema.e(TaskCountIssuesAssignedToSelfDbClass.class), issuesAssignedToSelfObj, update, cache, flags);
                    }
                }
                newRealmObject.realmSet$issuesAssignedToSelf(cacheissuesAssignedToSelf);

                TaskCountOverdueIssuesAssignedToSelfDbClass overdueIssuesAssignedToSelfObj = object.realmGet$overdueIssuesAssignedToSelf();
                TaskCountOverdueIssuesAssignedToSelfDbClass cacheoverdueIssuesAssignedToSelf;
                if (overdueIssuesAssignedToSelfObj == null) {
                    cacheoverdueIssuesAssignedToSelf = null;
                } else {
                    cacheoverdueIssuesAssignedToSelf = (TaskCountOverdueIssuesAssignedToSelfDbClass) cache.get(overdueIssuesAssignedToSelfObj);
                    if (cacheoverdueIssuesAssignedToSelf == null) {
                        cacheoverdueIssuesAssignedToSelf = au.Z(realm, (au.a_2) schema.e(TaskCountOverdueIssuesAssignedToSelfDbClass.class), overdueIssuesAssignedToSelfObj, update, cache, flags);
                    }
                }
                newRealmObject.realmSet$overdueIssuesAssignedToSelf(cacheoverdueIssuesAssignedToSelf);

                TaskCountChecklistAssignedToSelfDbClass checklistAssignedToSelfDbClassObj = object.realmGet$checklistAssignedToSelfDbClass();
                TaskCountChecklistAssignedToSelfDbClass cachechecklistAssignedToSelfDbClass;
                if (checklistAssignedToSelfDbClassObj == null) {
                    cachechecklistAssignedToSelfDbClass = null;
                } else {
                    cachechecklistAssignedToSelfDbClass = (TaskCountChecklistAssignedToSelfDbClass) cache.get(checklistAssignedToSelfDbClassObj);
                    if (cachechecklistAssignedToSelfDbClass == null) {
                        cachechecklistAssignedToSelfDbClass = qt.Z(realm, (qt.a_2) schema.e(TaskCountChecklistAssignedToSelfDbClass.class), checklistAssignedToSelfDbClassObj, update, cache, flags);
                    }
                }
                newRealmObject.realmSet$checklistAssignedToSelfDbClass(cachechecklistAssignedToSelfDbClass);

                TaskCountOverdueChecklistAssignedToSelfDbClass overdueChecklistAssignedToSelfDbClassObj = object.realmGet$overdueChecklistAssignedToSelfDbClass();
                TaskCountOverdueChecklistAssignedToSelfDbClass cacheoverdueChecklistAssignedToSelfDbClass;
                if (overdueChecklistAssignedToSelfDbClassObj == null) {
                    cacheoverdueChecklistAssignedToSelfDbClass = null;
                } else {
                    cacheoverdueChecklistAssignedToSelfDbClass = (TaskCountOverdueChecklistAssignedToSelfDbClass) cache.get(overdueChecklistAssignedToSelfDbClassObj);
                    if (cacheoverdueChecklistAssignedToSelfDbClass == null) {
                        cacheoverdueChecklistAssignedToSelfDbClass = yt.Z(realm, (yt.a_2) schema.e(TaskCountOverdueChecklistAssignedToSelfDbClass.class), overdueChecklistAssignedToSelfDbClassObj, update, cache, flags);
                    }
                }
                // Last link written; result is the new proxy with all seven links set.
                newRealmObject.realmSet$overdueChecklistAssignedToSelfDbClass(cacheoverdueChecklistAssignedToSelfDbClass);
                result = newRealmObject;
            }
        }
        return result;
    }

    /**
     * Writes one plain object into realm by primary key and returns its row index. An object
     * already managed by a realm at the same path returns its P() and nothing is written. Unlike Z
     * it works on the native table directly, creates the row when no match exists, and stores Long
     * row indexes in cache instead of objects.
     */
    public static long c0(Realm realm, TaskCountDbClass object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        // The table pointer and column keys are fetched on every call; d0 fetches them once per
        // batch.
        Table table = realm.W(TaskCountDbClass.class);
        long tableNativePtr = table.a_5;
        st.a_2 columnInfo = (st.a_2) realm.n.e(TaskCountDbClass.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$projectId();
        long rowIndex;
        // A null projectId goes to nativeFindFirstNull, so a null key matches the first row whose
        // key is null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No match gives -1 and a row is created with the key. Example: projectId "P1" creates the
        // row on the first call, and later calls with "P1" find and rewrite that row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the children are visited, so any lookup of this object in cache during
        // those nested calls finds its row index.
        cache.put(object, rowIndex);
        TaskCountMailDbClass mailResponseObj = object.realmGet$mailResponse();
        if (mailResponseObj != null) {
            // A child's index comes from cache when present, otherwise from wt.c0, and is linked
            // with nativeSetLink.
            Long cachemailResponse = (Long) cache.get(mailResponseObj);
            if (cachemailResponse == null) {
                cachemailResponse = wt.c0(realm, mailResponseObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachemailResponse, false);
        } else {
            // A null child goes to nativeNullifyLink instead of being skipped, since a reused row
            // may already hold a link from an earlier write.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }
        TaskCountTransmittalDbClass transmittalResponseObj = object.realmGet$transmittalResponse();
        if (transmittalResponseObj != null) {
            Long cachetransmittalResponse = (Long) cache.get(transmittalResponseObj);
            if (cachetransmittalResponse == null) {
                cachetransmittalResponse = eu.b0(realm, transmittalResponseObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachetransmittalResponse, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }
        TaskCountSupplierDocsDbClass supplierDocumentsResponseObj = object.realmGet$supplierDocumentsResponse();
        if (supplierDocumentsResponseObj != null) {
            Long cachesupplierDocumentsResponse = (Long) cache.get(supplierDocumentsResponseObj);
            if (cachesupplierDocumentsResponse == null) {
                cachesupplierDocumentsResponse = cu.b0(realm, supplierDocumentsResponseObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachesupplierDocumentsResponse, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }
        TaskCountIssuesAssignedToSelfDbClass issuesAssignedToSelfObj = object.realmGet$issuesAssignedToSelf();
        if (issuesAssignedToSelfObj != null) {
            Long cacheissuesAssignedToSelf = (Long) cache.get(issuesAssignedToSelfObj);
            if (cacheissuesAssignedToSelf == null) {
                cacheissuesAssignedToSelf = ut.c0(realm, issuesAssignedToSelfObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheissuesAssignedToSelf, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
        }
        TaskCountOverdueIssuesAssignedToSelfDbClass overdueIssuesAssignedToSelfObj = object.realmGet$overdueIssuesAssignedToSelf();
        if (overdueIssuesAssignedToSelfObj != null) {
            Long cacheoverdueIssuesAssignedToSelf = (Long) cache.get(overdueIssuesAssignedToSelfObj);
            if (cacheoverdueIssuesAssignedToSelf == null) {
                cacheoverdueIssuesAssignedToSelf = au.c0(realm, overdueIssuesAssignedToSelfObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheoverdueIssuesAssignedToSelf, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }
        TaskCountChecklistAssignedToSelfDbClass checklistAssignedToSelfDbClassObj = object.realmGet$checklistAssignedToSelfDbClass();
        if (checklistAssignedToSelfDbClassObj != null) {
            Long cachechecklistAssignedToSelfDbClass = (Long) cache.get(checklistAssignedToSelfDbClassObj);
            if (cachechecklistAssignedToSelfDbClass == null) {
                cachechecklistAssignedToSelfDbClass = qt.c0(realm, checklistAssignedToSelfDbClassObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachechecklistAssignedToSelfDbClass, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
        }
        TaskCountOverdueChecklistAssignedToSelfDbClass overdueChecklistAssignedToSelfDbClassObj = object.realmGet$overdueChecklistAssignedToSelfDbClass();
        if (overdueChecklistAssignedToSelfDbClassObj != null) {
            Long cacheoverdueChecklistAssignedToSelfDbClass = (Long) cache.get(overdueChecklistAssignedToSelfDbClassObj);
            if (cacheoverdueChecklistAssignedToSelfDbClass == null) {
                cacheoverdueChecklistAssignedToSelfDbClass = yt.c0(realm, overdueChecklistAssignedToSelfDbClassObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheoverdueChecklistAssignedToSelfDbClass, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
        }
        // lastUpdatedTime is written on every call, overwriting any value already in a reused row.
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$lastUpdatedTime(), false);
        // The same index was stored in cache above, so callers can use either.
        return rowIndex;
    }

    /**
     * Batch form of c0 over an iterator of TaskCountDbClass objects: the same lookup, creation and
     * link writing for each object, but it returns nothing and leaves row indexes only in cache.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        // Table pointer and column keys are fetched once, before the loop, and shared by every
        // object.
        Table table = realm.W(TaskCountDbClass.class);
        long tableNativePtr = table.a_5;
        st.a_2 columnInfo = (st.a_2) realm.n.e(TaskCountDbClass.class);
        long pkColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            TaskCountDbClass object = (TaskCountDbClass) objects.next();
            // Objects already in cache, from earlier in the batch or from a nested call, are
            // skipped, so a source repeated in the iterator is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A non-frozen proxy of a realm at the same path is recorded with its P() and not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$projectId();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // As in c0, -1 from the search creates a row holding the key.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Stored before the links so a nested call sharing cache finds this object.
            cache.put(object, rowIndex);
            TaskCountMailDbClass mailResponseObj = object.realmGet$mailResponse();
            if (mailResponseObj != null) {
                Long cachemailResponse = (Long) cache.get(mailResponseObj);
                if (cachemailResponse == null) {
                    cachemailResponse = wt.c0(realm, mailResponseObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachemailResponse, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
            }
            TaskCountTransmittalDbClass transmittalResponseObj = object.realmGet$transmittalResponse();
            if (transmittalResponseObj != null) {
                Long cachetransmittalResponse = (Long) cache.get(transmittalResponseObj);
                if (cachetransmittalResponse == null) {
                    cachetransmittalResponse = eu.b0(realm, transmittalResponseObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachetransmittalResponse, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
            }
            TaskCountSupplierDocsDbClass supplierDocumentsResponseObj = object.realmGet$supplierDocumentsResponse();
            if (supplierDocumentsResponseObj != null) {
                Long cachesupplierDocumentsResponse = (Long) cache.get(supplierDocumentsResponseObj);
                if (cachesupplierDocumentsResponse == null) {
                    cachesupplierDocumentsResponse = cu.b0(realm, supplierDocumentsResponseObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachesupplierDocumentsResponse, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
            }
            TaskCountIssuesAssignedToSelfDbClass issuesAssignedToSelfObj = object.realmGet$issuesAssignedToSelf();
            if (issuesAssignedToSelfObj != null) {
                Long cacheissuesAssignedToSelf = (Long) cache.get(issuesAssignedToSelfObj);
                if (cacheissuesAssignedToSelf == null) {
                    cacheissuesAssignedToSelf = ut.c0(realm, issuesAssignedToSelfObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheissuesAssignedToSelf, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
            }
            TaskCountOverdueIssuesAssignedToSelfDbClass overdueIssuesAssignedToSelfObj = object.realmGet$overdueIssuesAssignedToSelf();
            if (overdueIssuesAssignedToSelfObj != null) {
                Long cacheoverdueIssuesAssignedToSelf = (Long) cache.get(overdueIssuesAssignedToSelfObj);
                if (cacheoverdueIssuesAssignedToSelf == null) {
                    cacheoverdueIssuesAssignedToSelf = au.c0(realm, overdueIssuesAssignedToSelfObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheoverdueIssuesAssignedToSelf, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
            }
            TaskCountChecklistAssignedToSelfDbClass checklistAssignedToSelfDbClassObj = object.realmGet$checklistAssignedToSelfDbClass();
            if (checklistAssignedToSelfDbClassObj != null) {
                Long cachechecklistAssignedToSelfDbClass = (Long) cache.get(checklistAssignedToSelfDbClassObj);
                if (cachechecklistAssignedToSelfDbClass == null) {
                    cachechecklistAssignedToSelfDbClass = qt.c0(realm, checklistAssignedToSelfDbClassObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachechecklistAssignedToSelfDbClass, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
            }
            TaskCountOverdueChecklistAssignedToSelfDbClass overdueChecklistAssignedToSelfDbClassObj = object.realmGet$overdueChecklistAssignedToSelfDbClass();
            if (overdueChecklistAssignedToSelfDbClassObj != null) {
                Long cacheoverdueChecklistAssignedToSelfDbClass = (Long) cache.get(overdueChecklistAssignedToSelfDbClassObj);
                if (cacheoverdueChecklistAssignedToSelfDbClass == null) {
                    cacheoverdueChecklistAssignedToSelfDbClass = yt.c0(realm, overdueChecklistAssignedToSelfDbClassObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheoverdueChecklistAssignedToSelfDbClass, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
            }
            // Last write of the loop body; for an empty iterator the body never runs, so no row is
            // looked up or created.
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$lastUpdatedTime(), false);
        }
    }

    /**
     * Builds an unmanaged TaskCountDbClass with the same values as realmObject, copying each link
     * through the b0 or a0 of the matching class with depth 1. cache maps each managed source to a
     * CacheData entry so one source gives one copy. A null input returns null before cache is
     * touched.
     */
    public static TaskCountDbClass b0(TaskCountDbClass realmObject, HashMap cache) {
        if (realmObject == null) {
            return null;
        }
        // Entries added by this method pair 0 with the copy.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        TaskCountDbClass unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TaskCountDbClass();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.a <= 0) {
                return (TaskCountDbClass) cachedObject.b;
            }
            // An entry whose a is above 0 keeps the same copy object, has a reset to 0, and has
            // every field below filled again. Example: an entry with a equal to 1 found here
            // becomes 0 and is refilled; a later visit then returns it at once.
            unmanagedObject = (TaskCountDbClass) cachedObject.b;
            cachedObject.a = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;

        // The copy is a plain TaskCountDbClass, so this is its own setter, not the proxy's, and
        // the primary key rule in realmSet$projectId does not apply.
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());

        // Deep copy of mailResponse
        unmanagedObject.realmSet$mailResponse(wt.b0(realmObject.realmGet$mailResponse(), 1, cache));

        // Deep copy of transmittalResponse
        unmanagedObject.realmSet$transmittalResponse(eu.a0(realmObject.realmGet$transmittalResponse(), 1, cache));

        // Deep copy of supplierDocumentsResponse
        unmanagedObject.realmSet$supplierDocumentsResponse(cu.a0(realmObject.realmGet$supplierDocumentsResponse(), 1, cache));

        // Deep copy of issuesAssignedToSelf
        unmanagedObject.realmSet$issuesAssignedToSelf(ut.b0(realmObject.realmGet$issuesAssignedToSelf(), 1, cache));

        // Deep copy of overdueIssuesAssignedToSelf
        unmanagedObject.realmSet$overdueIssuesAssignedToSelf(au.b0(realmObject.realmGet$overdueIssuesAssignedToSelf(), 1, cache));

        // Deep copy of checklistAssignedToSelfDbClass
        unmanagedObject.realmSet$checklistAssignedToSelfDbClass(qt.b0(realmObject.realmGet$checklistAssignedToSelfDbClass(), 1, cache));

        // Deep copy of overdueChecklistAssignedToSelfDbClass
        unmanagedObject.realmSet$overdueChecklistAssignedToSelfDbClass(yt.b0(realmObject.realmGet$overdueChecklistAssignedToSelfDbClass(), 1, cache));
        // Scalar copied last; the copy shares no object with the source apart from what the nested
        // b0 and a0 calls return.
        unmanagedObject.realmSet$lastUpdatedTime(realmObject.realmGet$lastUpdatedTime());
        return unmanagedObject;
    }

    /**
     * Prints every property, showing linked objects only as their class name or null, so the
     * string never walks into child objects. An object failing RealmObject.isValid prints "Invalid
     * object" without reading the row. Example: TaskCountDbClass =
     * proxy[{projectId:P1},{mailResponse:null},...,{lastUpdatedTime:0}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TaskCountDbClass = proxy[");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mailResponse:");
        stringBuilder.append(realmGet$mailResponse() != null ? "TaskCountMailDbClass" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transmittalResponse:");
        stringBuilder.append(realmGet$transmittalResponse() != null ? "TaskCountTransmittalDbClass" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supplierDocumentsResponse:");
        stringBuilder.append(realmGet$supplierDocumentsResponse() != null ? "TaskCountSupplierDocsDbClass" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issuesAssignedToSelf:");
        stringBuilder.append(realmGet$issuesAssignedToSelf() != null ? "TaskCountIssuesAssignedToSelfDbClass" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overdueIssuesAssignedToSelf:");
        stringBuilder.append(realmGet$overdueIssuesAssignedToSelf() != null ? "TaskCountOverdueIssuesAssignedToSelfDbClass" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checklistAssignedToSelfDbClass:");
        stringBuilder.append(realmGet$checklistAssignedToSelfDbClass() != null ? "TaskCountChecklistAssignedToSelfDbClass" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overdueChecklistAssignedToSelfDbClass:");
        stringBuilder.append(realmGet$overdueChecklistAssignedToSelfDbClass() != null ? "TaskCountOverdueChecklistAssignedToSelfDbClass" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdatedTime:");
        stringBuilder.append(realmGet$lastUpdatedTime());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes b; Z, c0, d0 and b0 read another proxy's realm and row through this method.
     */
    @Override
    public final ProxyState<?> u() {
        return b;
    }

    /**
     * Hash of realm path, table name and the row's P(), the same values equals checks, so equal
     * proxies hash alike; field values are left out, so writing a field does not change the hash.
     */
    @Override
    public final int hashCode() {
        ProxyState<TaskCountDbClass> proxyState = this.b;
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = this.b.c.P();

        // Example: null path and table name with P() equal to 5 give ((17*31+0)*31+0)*31+5 =
        // 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit value into 32 bits by XOR of its halves; for 4294967297 both halves are
        // 1, giving 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * True only for two st proxies with the same realm path, the same result from p(), the same
     * getVersionID, the same table name and the same P(); two proxies of one row seen at different
     * versions compare unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // getClass() instead of instanceof, so a plain TaskCountDbClass never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        st aTaskCountDbClass = (st) o;

        BaseRealm realm = b.e;
        BaseRealm otherRealm = aTaskCountDbClass.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Null-safe path comparison: two null paths count as equal, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        OsSharedRealm sharedRealm = realm.e;
        OsSharedRealm otherSharedRealm = otherRealm.e;
        // Versions are compared with equals, not ==, since getVersionID returns an object.
        if (!sharedRealm.getVersionID().equals(otherSharedRealm.getVersionID())) return false;

        String tableName = b.c.c().r();
        String otherTableName = aTaskCountDbClass.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check compares the two rows' P() values as longs.
        return b.c.P() == aTaskCountDbClass.b.c.P();
    }
}
