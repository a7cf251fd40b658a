/*
 * Maps SoltaLioParams objects onto rows of one Realm table and out again. The static block
 * declares 22 properties, and a_2 resolves their names to column keys. L() fills the ProxyState b
 * and the keys a_5 from the thread-local context in BaseRealm.m, and every realmGet$ and realmSet$
 * override reaches its row through those two fields. Z copies an unmanaged object graph in with
 * OsObjectBuilder, c0 and d0 write rows directly through native Table calls, and b0 copies a
 * managed graph back out into plain objects. In all four, a caller's HashMap is passed on to the
 * linked classes and lets a source object that is met again reuse its earlier result.
 */
package io.realm;

import builders.ObjectBuilderLists;
import com.oracle.aconex.data.mail.models.filterandsort.SoltaLioParams;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedAttributes;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedClosedOutDate;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedCustomFields;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedCustomSingleValueField;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedDueDate;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedMailType;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedProjectFields;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedReasonForIssue;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedRestrictedSingleValueField;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedSentDate;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedSingleValueBody;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedSingleValueMailNumber;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedSingleValueMailReferenceNo;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedSingleValueSubject;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedStatus;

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
import links.LinkListRows;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Proxy for SoltaLioParams. Its realmGet$/realmSet$ methods read and write the bound row instead
 * of fields on the model object. The row has 22 columns: 2 strings, 14 single links, 4 link lists,
 * then 2 more strings.
 */
public final class rp_2 extends SoltaLioParams implements RealmObjectProxy {

    // expected schema of the "SoltaLioParams" table
    public static final OsObjectSchemaInfo j;
    // column keys of this object's table
    public rp_2.a_2 a_5;
    // binds this proxy to its realm and row
    public ProxyState<SoltaLioParams> b;
    // cached list wrappers
    public RealmList<MailSelectedCustomSingleValueField> c;
    /**
     * d caches the wrapper for filterSelectedRestrictedSingleValueField, column v. Only its getter
     * assigns it. The setter writes through a fresh OsList and leaves this field as it is.
     */
    public RealmList<MailSelectedRestrictedSingleValueField> d;
    /**
     * e caches the wrapper for filterCustomFields, column w. This proxy field e has nothing to do
     * with a_5.e, which is the primaryKey column key.
     */
    public RealmList<MailSelectedCustomFields> e;
    /**
     * f caches the wrapper for filterRestrictedFields, column x, whose items are
     * MailSelectedProjectFields. It is unrelated to proxyState.f, the flag the setters test.
     */
    public RealmList<MailSelectedProjectFields> f;

    static {
        // The order of the builder calls fixes the property order, and it matches the a_2 fields e
        // through z. Adding a property therefore needs a call here, a field and a lookup in the
        // a_2 constructor, and a copy line in a_2.b. The count 22 given to the builder equals the
        // number of calls that follow. Calls to b take a string column with three flags. Calls to
        // a take an OBJECT or LIST column with the name of the target class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(22, "SoltaLioParams");
        // primaryKey is the only property whose third flag is true. realmSet$primaryKey is also
        // the only setter here that never writes, and it throws outside the b state.
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        builder.a("filterMailType", RealmFieldType.OBJECT, "MailSelectedMailType");
        builder.a("filterSelectedResonForIssue", RealmFieldType.OBJECT, "MailSelectedReasonForIssue");
        builder.a("filterSelectedStatus", RealmFieldType.OBJECT, "MailSelectedStatus");
        builder.a("filterSelectedSentDate", RealmFieldType.OBJECT, "MailSelectedSentDate");
        // The property is spelled filterSeletedDueDate here, in a_2, in its getter and setter and
        // in toString. A rename has to change every one of them together with the stored schema,
        // or the a_2 lookup will not find the name.
        builder.a("filterSeletedDueDate", RealmFieldType.OBJECT, "MailSelectedDueDate");
        builder.a("filterSelectedClosedOutDate", RealmFieldType.OBJECT, "MailSelectedClosedOutDate");
        builder.a("filterSelectedMailNumber", RealmFieldType.OBJECT, "MailSelectedSingleValueMailNumber");
        builder.a("filterSelectedMailReferenceNumber", RealmFieldType.OBJECT, "MailSelectedSingleValueMailReferenceNo");
        builder.a("filterSelectedSubject", RealmFieldType.OBJECT, "MailSelectedSingleValueSubject");
        builder.a("filterSelectedBody", RealmFieldType.OBJECT, "MailSelectedSingleValueBody");
        // Attributes 1 to 4 all link to MailSelectedAttributes and differ only in column, q, r, s
        // and t. Z, c0 and b0 handle each of the four separately but look in cache first, so one
        // object used in two of them can be met twice.
        builder.a("filterSelectedAttribute1", RealmFieldType.OBJECT, "MailSelectedAttributes");
        builder.a("filterSelectedAttribute2", RealmFieldType.OBJECT, "MailSelectedAttributes");
        builder.a("filterSelectedAttribute3", RealmFieldType.OBJECT, "MailSelectedAttributes");
        builder.a("filterSelectedAttribute4", RealmFieldType.OBJECT, "MailSelectedAttributes");
        // The four LIST columns u, v, w and x start here. Their getters wrap the stored list in a
        // RealmList kept in c, d, e or f. The fourteen OBJECT columns above have no such field and
        // are read afresh on every call.
        builder.a("filterSelectedCustomSingleValueField", RealmFieldType.LIST, "MailSelectedCustomSingleValueField");
        builder.a("filterSelectedRestrictedSingleValueField", RealmFieldType.LIST, "MailSelectedRestrictedSingleValueField");
        builder.a("filterCustomFields", RealmFieldType.LIST, "MailSelectedCustomFields");
        builder.a("filterRestrictedFields", RealmFieldType.LIST, "MailSelectedProjectFields");
        builder.b("mailBox", RealmFieldType.STRING, false, false, false);
        // source is the only property whose last flag is true. realmSet$source is the only string
        // setter that throws on null, while projectId and mailBox take null.
        builder.b("source", RealmFieldType.STRING, false, false, true);
        // j holds the schema this class declares. The a_2 constructor looks the same 22 names up
        // again in whatever OsSchemaInfo it is handed.
        j = builder.d();
    }

    /**
     * Z makes proxies only between objectContext.b(...) and objectContext.a(). For that span, the
     * thread-local context that L() reads carries the realm, row and column keys meant for the new
     * object.
     */
    public rp_2() {
        b.c();
    }

    /**
     * Binds the proxy once. If b is already set, the call returns and the first realm and row stay
     * in place. Otherwise it reads the context in BaseRealm.m and copies context.a to the realm e,
     * context.b to the row c, context.d to f and context.e to the name list g. context.c becomes
     * a_5 and has to be an a_2 for this table, or the cast fails. It must run before any accessor,
     * since all of them go through b and a_5.
     */
    @Override
    public final void L() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a_5 = (rp_2.a_2) context.c;
        ProxyState<SoltaLioParams> proxyState = new ProxyState<>(this);
        b = proxyState;
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Like every getter here, it calls d() on the realm in b.e before reading the row; keep that
     * order in new getters. The string comes from column a_5.e through K and can be null, since Z,
     * c0 and d0 each search a null key with a separate null lookup.
     */
    @Override
    public final String realmGet$primaryKey() {
        b.e.d();
        return b.c.K(a_5.e);
    }

    /**
     * There is no write path. When proxyState.b is true the value is dropped without a check.
     * Otherwise RealmErrors.newException builds the thrown exception from the realm in
     * proxyState.e. The key only gets its value when the row is made: builder.t in Z, or
     * createRowWithPrimaryKey in c0 and d0.
     */
    @Override
    public final void realmSet$primaryKey(String value) {
        ProxyState<SoltaLioParams> proxyState = this.b;
        if (proxyState.b) {
            // default value of the primary key is always ignored.
            return;
        }
        throw RealmErrors.newException(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$projectId() {
        b.e.d();
        return b.c.K(a_5.f);
    }

    @Override
    public final void realmSet$projectId(String value) {
        ProxyState<SoltaLioParams> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(a_5.f, row.P());
                return;
            }
            row.c().J(a_5.f, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            this.b.c.k(a_5.f);
            return;
        }
        this.b.c.a(a_5.f, value);
    }

    /**
     * A single link is read fresh on each call. If J on column g of the row is true, the result is
     * null. Otherwise b.e.i builds a MailSelectedMailType from the key that o returns, passing an
     * empty list as the last argument. No field keeps the result, unlike the list getters.
     */
    @Override
    public final MailSelectedMailType realmGet$filterMailType() {
        b.e.d();
        if (b.c.J(a_5.g)) {
            return null;
        }
        return (MailSelectedMailType) b.e.i(MailSelectedMailType.class, b.c.o(a_5.g), Collections.<String>emptyList());
    }

    /**
     * This shape is shared by all fourteen link setters, each with its own column and name. While
     * proxyState.b is true, it writes only if f is true and g does not contain the name. A value
     * that RealmObject.isManaged reports as unmanaged first passes through realmObj.z. Null goes
     * to row.F; otherwise b.a(value) runs and G writes the link. Outside that state the realm's
     * d() runs first, and e on the row writes the link.
     */
    @Override
    public final void realmSet$filterMailType(MailSelectedMailType value) {
        ProxyState<SoltaLioParams> proxyState = this.b;
        BaseRealm realm = proxyState.e;
        final Realm realmObj = (Realm) realm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("filterMailType")) {
                return;
            }
            // Only this path replaces an unmanaged value with the result of z. The outer path
            // below casts value to RealmObjectProxy as the caller passed it.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realmObj.z(value);
            }
            final Row row = this.b.c;
            if (value == null) {
                row.F(a_5.g);
                return;
            }
            this.b.a(value);
            // The linked key is read from the linked object's own ProxyState as u().c.P(), so
            // value must be a proxy with a row by this point. On this path, z has already produced
            // one if the value was unmanaged.
            row.c().G(a_5.g, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        // Outer path: d() on the realm comes first, as in the getters, before the row is touched.
        realm.d();
        if (value == null) {
            this.b.c.F(a_5.g);
            return;
        }
        // b.a(value) comes before the key is read on both paths. A null value never reaches it,
        // because F handles null first.
        this.b.a(value);
        this.b.c.e(a_5.g, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Same shape as realmGet$filterMailType, over column h. The property keeps the spelling
     * filterSelectedResonForIssue in the schema, in a_2, in the setter's name check and in
     * toString, and these must stay identical.
     */
    @Override
    public final MailSelectedReasonForIssue realmGet$filterSelectedResonForIssue() {
        b.e.d();
        if (b.c.J(a_5.h)) {
            return null;
        }
        return (MailSelectedReasonForIssue) b.e.i(MailSelectedReasonForIssue.class, b.c.o(a_5.h), Collections.<String>emptyList());
    }

    /**
     * Column h. The string checked against proxyState.g has to match the schema name letter for
     * letter, or placing the name in g would no longer make this setter return early.
     */
    @Override
    public final void realmSet$filterSelectedResonForIssue(MailSelectedReasonForIssue value) {
        ProxyState<SoltaLioParams> proxyState = this.b;
        BaseRealm realm = proxyState.e;
        final Realm realmObj = (Realm) realm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("filterSelectedResonForIssue")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realmObj.z(value);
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
     * Reads column i. Like every link getter, it returns null from the J check before any object
     * is built, so callers have to handle null for each of the fourteen links.
     */
    @Override
    public final MailSelectedStatus realmGet$filterSelectedStatus() {
        b.e.d();
        if (b.c.J(a_5.i)) {
            return null;
        }
        return (MailSelectedStatus) b.e.i(MailSelectedStatus.class, b.c.o(a_5.i), Collections.<String>emptyList());
    }

    /**
     * Column i, with the same steps as realmSet$filterMailType. Null goes to F on either path and
     * never reaches b.a, so b.a only ever sees non-null values.
     */
    @Override
    public final void realmSet$filterSelectedStatus(MailSelectedStatus value) {
        ProxyState<SoltaLioParams> proxyState = this.b;
        BaseRealm realm = proxyState.e;
        final Realm realmObj = (Realm) realm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("filterSelectedStatus")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realmObj.z(value);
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
     * Column j. The class passed to b.e.i and the cast on the result must name the same type,
     * MailSelectedSentDate, if either is edited.
     */
    @Override
    public final MailSelectedSentDate realmGet$filterSelectedSentDate() {
        b.e.d();
        if (b.c.J(a_5.j)) {
            return null;
        }
        return (MailSelectedSentDate) b.e.i(MailSelectedSentDate.class, b.c.o(a_5.j), Collections.<String>emptyList());
    }

    /**
     * Column j. On the b path with f false, the call returns before z can run, so an unmanaged
     * value given then stays unmanaged and is not linked.
     */
    @Override
    public final void realmSet$filterSelectedSentDate(MailSelectedSentDate value) {
        ProxyState<SoltaLioParams> proxyState = this.b;
        BaseRealm realm = proxyState.e;
        final Realm realmObj = (Realm) realm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("filterSelectedSentDate")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realmObj.z(value);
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
     * Column k, for the property spelled filterSeletedDueDate. The getter takes its column from
     * a_5.k alone, so only a_2 must agree with the schema spelling for reads to work.
     */
    @Override
    public final MailSelectedDueDate realmGet$filterSeletedDueDate() {
        b.e.d();
        if (b.c.J(a_5.k)) {
            return null;
        }
        return (MailSelectedDueDate) b.e.i(MailSelectedDueDate.class, b.c.o(a_5.k), Collections.<String>emptyList());
    }

    /**
     * Column k. As in every link setter, realmObj is cast from the realm at the top, before the
     * path is chosen, but only the b path uses it.
     */
    @Override
    public final void realmSet$filterSeletedDueDate(MailSelectedDueDate value) {
        ProxyState<SoltaLioParams> proxyState = this.b;
        BaseRealm realm = proxyState.e;
        final Realm realmObj = (Realm) realm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("filterSeletedDueDate")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realmObj.z(value);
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
     * Column l. Whenever J is false, the result is an object built by b.e.i, which gets
     * Collections.emptyList() as its last argument in every link getter here.
     */
    @Override
    public final MailSelectedClosedOutDate realmGet$filterSelectedClosedOutDate() {
        b.e.d();
        if (b.c.J(a_5.l)) {
            return null;
        }
        return (MailSelectedClosedOutDate) b.e.i(MailSelectedClosedOutDate.class, b.c.o(a_5.l), Collections.<String>emptyList());
    }

    /**
     * Column l. The outer path writes with e on the bound row. The b path goes through G on
     * row.c() with row.P(), the same pair the string setters use on that path.
     */
    @Override
    public final void realmSet$filterSelectedClosedOutDate(MailSelectedClosedOutDate value) {
        ProxyState<SoltaLioParams> proxyState = this.b;
        BaseRealm realm = proxyState.e;
        final Realm realmObj = (Realm) realm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("filterSelectedClosedOutDate")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realmObj.z(value);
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
     * Column m, typed MailSelectedSingleValueMailNumber. The class given to b.e.i decides the type
     * of the returned object, and the cast must match it.
     */
    @Override
    public final MailSelectedSingleValueMailNumber realmGet$filterSelectedMailNumber() {
        b.e.d();
        if (b.c.J(a_5.m)) {
            return null;
        }
        return (MailSelectedSingleValueMailNumber) b.e.i(MailSelectedSingleValueMailNumber.class, b.c.o(a_5.m), Collections.<String>emptyList());
    }

    /**
     * Column m. When an unmanaged value arrives while b is true, the row links to the object that
     * z returns, not to the caller's instance.
     */
    @Override
    public final void realmSet$filterSelectedMailNumber(MailSelectedSingleValueMailNumber value) {
        ProxyState<SoltaLioParams> proxyState = this.b;
        BaseRealm realm = proxyState.e;
        final Realm realmObj = (Realm) realm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("filterSelectedMailNumber")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realmObj.z(value);
            }
            final Row row = this.b.c;
            if (value == null) {
                row.F(a_5.m);
                return;
            }
            this.b.a(value);
            row.c().G(a_5.m, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        realm.d();
        if (value == null) {
            this.b.c.F(a_5.m);
            return;
        }
        this.b.a(value);
        this.b.c.e(a_5.m, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Column n. The property name ends in Number while the class ends in No. The class name is
     * used in the schema call, this cast, Z and the type of the setter's argument.
     */
    @Override
    public final MailSelectedSingleValueMailReferenceNo realmGet$filterSelectedMailReferenceNumber() {
        b.e.d();
        if (b.c.J(a_5.n)) {
            return null;
        }
        return (MailSelectedSingleValueMailReferenceNo) b.e.i(MailSelectedSingleValueMailReferenceNo.class, b.c.o(a_5.n), Collections.<String>emptyList());
    }

    /**
     * Column n, with the same steps as realmSet$filterMailType. The name in the g check is the
     * property name, filterSelectedMailReferenceNumber, not the class name.
     */
    @Override
    public final void realmSet$filterSelectedMailReferenceNumber(MailSelectedSingleValueMailReferenceNo value) {
        ProxyState<SoltaLioParams> proxyState = this.b;
        BaseRealm realm = proxyState.e;
        final Realm realmObj = (Realm) realm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("filterSelectedMailReferenceNumber")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realmObj.z(value);
            }
            final Row row = this.b.c;
            if (value == null) {
                row.F(a_5.n);
                return;
            }
            this.b.a(value);
            row.c().G(a_5.n, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        realm.d();
        if (value == null) {
            this.b.c.F(a_5.n);
            return;
        }
        this.b.a(value);
        this.b.c.e(a_5.n, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Column o, of class MailSelectedSingleValueSubject. A null link gives null, and toString
     * prints that as the text null.
     */
    @Override
    public final MailSelectedSingleValueSubject realmGet$filterSelectedSubject() {
        b.e.d();
        if (b.c.J(a_5.o)) {
            return null;
        }
        return (MailSelectedSingleValueSubject) b.e.i(MailSelectedSingleValueSubject.class, b.c.o(a_5.o), Collections.<String>emptyList());
    }

    /**
     * Column o. With b false, the realm's d() runs before the null test, so a null write still
     * goes through that call.
     */
    @Override
    public final void realmSet$filterSelectedSubject(MailSelectedSingleValueSubject value) {
        ProxyState<SoltaLioParams> proxyState = this.b;
        BaseRealm realm = proxyState.e;
        final Realm realmObj = (Realm) realm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("filterSelectedSubject")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realmObj.z(value);
            }
            final Row row = this.b.c;
            if (value == null) {
                row.F(a_5.o);
                return;
            }
            this.b.a(value);
            row.c().G(a_5.o, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        realm.d();
        if (value == null) {
            this.b.c.F(a_5.o);
            return;
        }
        this.b.a(value);
        this.b.c.e(a_5.o, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Column p, of class MailSelectedSingleValueBody. Read only after d() on b.e, like every
     * getter.
     */
    @Override
    public final MailSelectedSingleValueBody realmGet$filterSelectedBody() {
        b.e.d();
        if (b.c.J(a_5.p)) {
            return null;
        }
        return (MailSelectedSingleValueBody) b.e.i(MailSelectedSingleValueBody.class, b.c.o(a_5.p), Collections.<String>emptyList());
    }

    /**
     * Column p. With b and f true and the name absent from g, null goes straight to row.F with no
     * other call.
     */
    @Override
    public final void realmSet$filterSelectedBody(MailSelectedSingleValueBody value) {
        ProxyState<SoltaLioParams> proxyState = this.b;
        BaseRealm realm = proxyState.e;
        final Realm realmObj = (Realm) realm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("filterSelectedBody")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realmObj.z(value);
            }
            final Row row = this.b.c;
            if (value == null) {
                row.F(a_5.p);
                return;
            }
            this.b.a(value);
            row.c().G(a_5.p, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        realm.d();
        if (value == null) {
            this.b.c.F(a_5.p);
            return;
        }
        this.b.a(value);
        this.b.c.e(a_5.p, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Column q, the first of the four MailSelectedAttributes links. Each getter builds its own
     * object from its own column, even when two columns link the same row.
     */
    @Override
    public final MailSelectedAttributes realmGet$filterSelectedAttribute1() {
        b.e.d();
        if (b.c.J(a_5.q)) {
            return null;
        }
        return (MailSelectedAttributes) b.e.i(MailSelectedAttributes.class, b.c.o(a_5.q), Collections.<String>emptyList());
    }

    /**
     * Column q. Setting one attribute link leaves the other three, r, s and t, as they are, since
     * each setter touches only its own column.
     */
    @Override
    public final void realmSet$filterSelectedAttribute1(MailSelectedAttributes value) {
        ProxyState<SoltaLioParams> proxyState = this.b;
        BaseRealm realm = proxyState.e;
        final Realm realmObj = (Realm) realm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("filterSelectedAttribute1")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realmObj.z(value);
            }
            final Row row = this.b.c;
            if (value == null) {
                row.F(a_5.q);
                return;
            }
            this.b.a(value);
            row.c().G(a_5.q, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        realm.d();
        if (value == null) {
            this.b.c.F(a_5.q);
            return;
        }
        this.b.a(value);
        this.b.c.e(a_5.q, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Column r. Same class and code as the other attribute getters; only the column key differs.
     */
    @Override
    public final MailSelectedAttributes realmGet$filterSelectedAttribute2() {
        b.e.d();
        if (b.c.J(a_5.r)) {
            return null;
        }
        return (MailSelectedAttributes) b.e.i(MailSelectedAttributes.class, b.c.o(a_5.r), Collections.<String>emptyList());
    }

    /**
     * Column r. The string in the g check must name filterSelectedAttribute2, or this setter would
     * follow the check meant for another property.
     */
    @Override
    public final void realmSet$filterSelectedAttribute2(MailSelectedAttributes value) {
        ProxyState<SoltaLioParams> proxyState = this.b;
        BaseRealm realm = proxyState.e;
        final Realm realmObj = (Realm) realm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("filterSelectedAttribute2")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realmObj.z(value);
            }
            final Row row = this.b.c;
            if (value == null) {
                row.F(a_5.r);
                return;
            }
            this.b.a(value);
            row.c().G(a_5.r, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        realm.d();
        if (value == null) {
            this.b.c.F(a_5.r);
            return;
        }
        this.b.a(value);
        this.b.c.e(a_5.r, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Column s, the third attribute link, read with J, o and b.e.i like the others.
     */
    @Override
    public final MailSelectedAttributes realmGet$filterSelectedAttribute3() {
        b.e.d();
        if (b.c.J(a_5.s)) {
            return null;
        }
        return (MailSelectedAttributes) b.e.i(MailSelectedAttributes.class, b.c.o(a_5.s), Collections.<String>emptyList());
    }

    /**
     * Column s, with the same steps as realmSet$filterSelectedAttribute1 on a different column.
     */
    @Override
    public final void realmSet$filterSelectedAttribute3(MailSelectedAttributes value) {
        ProxyState<SoltaLioParams> proxyState = this.b;
        BaseRealm realm = proxyState.e;
        final Realm realmObj = (Realm) realm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("filterSelectedAttribute3")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realmObj.z(value);
            }
            final Row row = this.b.c;
            if (value == null) {
                row.F(a_5.s);
                return;
            }
            this.b.a(value);
            row.c().G(a_5.s, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        realm.d();
        if (value == null) {
            this.b.c.F(a_5.s);
            return;
        }
        this.b.a(value);
        this.b.c.e(a_5.s, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Column t, the last of the fourteen single links. The four list columns come after it in the
     * schema order.
     */
    @Override
    public final MailSelectedAttributes realmGet$filterSelectedAttribute4() {
        b.e.d();
        if (b.c.J(a_5.t)) {
            return null;
        }
        return (MailSelectedAttributes) b.e.i(MailSelectedAttributes.class, b.c.o(a_5.t), Collections.<String>emptyList());
    }

    /**
     * Column t. It is the last link setter in column order, but the order of setter calls does not
     * matter, since each writes one column.
     */
    @Override
    public final void realmSet$filterSelectedAttribute4(MailSelectedAttributes value) {
        ProxyState<SoltaLioParams> proxyState = this.b;
        BaseRealm realm = proxyState.e;
        final Realm realmObj = (Realm) realm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("filterSelectedAttribute4")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realmObj.z(value);
            }
            final Row row = this.b.c;
            if (value == null) {
                row.F(a_5.t);
                return;
            }
            this.b.a(value);
            row.c().G(a_5.t, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        realm.d();
        if (value == null) {
            this.b.c.F(a_5.t);
            return;
        }
        this.b.a(value);
        this.b.c.e(a_5.t, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * The RealmList around b.c.B(u) is built on the first call and kept in c. Later calls return
     * that same instance without calling B again, though d() on the realm still runs every time.
     * The list setter writes through its own B call and leaves c as it is.
     */
    @Override
    public final RealmList<MailSelectedCustomSingleValueField> realmGet$filterSelectedCustomSingleValueField() {
        b.e.d();
        // use the cached value if available
        if (this.c != null) {
            return this.c;
        }
        OsList osList = b.c.B(a_5.u);
        this.c = new RealmList<>(b.e, osList, MailSelectedCustomSingleValueField.class);
        return this.c;
    }

    /**
     * Unlike the link setters, the b branch does not return after its checks. When b and f are
     * true and g lacks the name, it only rebuilds value and then falls through to the shared write
     * below. A list for which c() is true is used unchanged. Otherwise a new RealmList takes each
     * item in order, with unmanaged items first passed through realmObj.z and nulls kept as null.
     */
    @Override
    public final void realmSet$filterSelectedCustomSingleValueField(RealmList<MailSelectedCustomSingleValueField> value) {
        ProxyState<SoltaLioParams> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("filterSelectedCustomSingleValueField")) {
                return;
            }
            if (value != null && !value.c()) {
                final Realm realmObj = (Realm) this.b.e;
                final RealmList<MailSelectedCustomSingleValueField> original = value;
                value = new RealmList<>();
                for (MailSelectedCustomSingleValueField item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realmObj.z(item);
                    }
                    value.add(item);
                }
            }
        }

        // The write starts with d() on the realm and a fresh OsList from B on column u. The list's
        // Z() is compared with the new size to pick between the two branches.
        this.b.e.d();
        OsList osList = this.b.c.B(a_5.u);
        // Lists of equal length are overwritten element by element.
        if (value != null && value.size() == osList.Z()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                MailSelectedCustomSingleValueField linkedObject = value.get(i);
                this.b.a(linkedObject);
                // The for header has no increment. The index moves only by the value ConcatAndRowHelper.setRowAndSum
                // returns, so it has to return the next position.
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            // When the sizes differ or value is null, L() runs on the list first, and a null value
            // ends the call there. For example, a stored list of 2 and a new list of 3 differ, so
            // this branch runs; 3 and 3 would take the branch above.
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                MailSelectedCustomSingleValueField linkedObject = value.get(i);
                this.b.a(linkedObject);
                // As in the branch above, the for header has no increment and i becomes whatever
                // addRow returns, so the loop ends only once that return reaches objects.
                i = LinkListRows.addRow(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        }
    }

    /**
     * Same caching as the other list getters: the wrapper for column v is built once and kept in
     * d.
     */
    @Override
    public final RealmList<MailSelectedRestrictedSingleValueField> realmGet$filterSelectedRestrictedSingleValueField() {
        b.e.d();
        // use the cached value if available
        if (this.d != null) {
            return this.d;
        }
        OsList osList = b.c.B(a_5.v);
        this.d = new RealmList<>(b.e, osList, MailSelectedRestrictedSingleValueField.class);
        return this.d;
    }

    /**
     * Items are converted with z, as for filterSelectedCustomSingleValueField. Only
     * filterCustomFields and filterRestrictedFields use y instead.
     */
    @Override
    public final void realmSet$filterSelectedRestrictedSingleValueField(RealmList<MailSelectedRestrictedSingleValueField> value) {
        ProxyState<SoltaLioParams> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("filterSelectedRestrictedSingleValueField")) {
                return;
            }
            if (value != null && !value.c()) {
                final Realm realmObj = (Realm) this.b.e;
                final RealmList<MailSelectedRestrictedSingleValueField> original = value;
                value = new RealmList<>();
                for (MailSelectedRestrictedSingleValueField item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realmObj.z(item);
                    }
                    value.add(item);
                }
            }
        }

        this.b.e.d();
        OsList osList = this.b.c.B(a_5.v);
        // Lists of equal length are overwritten element by element.
        if (value != null && value.size() == osList.Z()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                MailSelectedRestrictedSingleValueField linkedObject = value.get(i);
                this.b.a(linkedObject);
                // The equal-length loop depends on setRowAndSum returning the next index, as noted
                // for the first list setter.
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                MailSelectedRestrictedSingleValueField linkedObject = value.get(i);
                this.b.a(linkedObject);
                i = LinkListRows.addRow(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        }
    }

    /**
     * The wrapper for column w is kept in the proxy field e, which is distinct from the column key
     * a_5.e.
     */
    @Override
    public final RealmList<MailSelectedCustomFields> realmGet$filterCustomFields() {
        b.e.d();
        // use the cached value if available
        if (this.e != null) {
            return this.e;
        }
        OsList osList = b.c.B(a_5.w);
        this.e = new RealmList<>(b.e, osList, MailSelectedCustomFields.class);
        return this.e;
    }

    /**
     * Unmanaged items here go through realmObj.y instead of z, as in
     * realmSet$filterRestrictedFields. The rest matches
     * realmSet$filterSelectedCustomSingleValueField on column w.
     */
    @Override
    public final void realmSet$filterCustomFields(RealmList<MailSelectedCustomFields> value) {
        ProxyState<SoltaLioParams> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("filterCustomFields")) {
                return;
            }
            if (value != null && !value.c()) {
                final Realm realmObj = (Realm) this.b.e;
                final RealmList<MailSelectedCustomFields> original = value;
                value = new RealmList<>();
                for (MailSelectedCustomFields item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realmObj.y(item);
                    }
                    value.add(item);
                }
            }
        }

        this.b.e.d();
        OsList osList = this.b.c.B(a_5.w);
        // Lists of equal length are overwritten element by element.
        if (value != null && value.size() == osList.Z()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                MailSelectedCustomFields linkedObject = value.get(i);
                this.b.a(linkedObject);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            // A null value leaves only the effect of L() on column w. A non-null list of a
            // different length is written item by item with addRow.
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                MailSelectedCustomFields linkedObject = value.get(i);
                this.b.a(linkedObject);
                i = LinkListRows.addRow(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        }
    }

    /**
     * The wrapper for column x is kept in the proxy field f, which is not the flag proxyState.f.
     */
    @Override
    public final RealmList<MailSelectedProjectFields> realmGet$filterRestrictedFields() {
        b.e.d();
        // use the cached value if available
        if (this.f != null) {
            return this.f;
        }
        OsList osList = b.c.B(a_5.x);
        this.f = new RealmList<>(b.e, osList, MailSelectedProjectFields.class);
        return this.f;
    }

    /**
     * Column x, with items of class MailSelectedProjectFields converted through y. A list for
     * which c() is true skips that rebuild and is written as given.
     */
    @Override
    public final void realmSet$filterRestrictedFields(RealmList<MailSelectedProjectFields> value) {
        ProxyState<SoltaLioParams> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("filterRestrictedFields")) {
                return;
            }
            if (value != null && !value.c()) {
                final Realm realmObj = (Realm) this.b.e;
                final RealmList<MailSelectedProjectFields> original = value;
                value = new RealmList<>();
                for (MailSelectedProjectFields item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realmObj.y(item);
                    }
                    value.add(item);
                }
            }
        }

        this.b.e.d();
        OsList osList = this.b.c.B(a_5.x);
        // Lists of equal length are overwritten element by element.
        if (value != null && value.size() == osList.Z()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                MailSelectedProjectFields linkedObject = value.get(i);
                this.b.a(linkedObject);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            // Any length change, including a new empty list against a stored non-empty one, takes
            // this branch. Example: stored 2 and new 0 differ, so L() runs and no addRow call
            // follows.
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                MailSelectedProjectFields linkedObject = value.get(i);
                this.b.a(linkedObject);
                i = LinkListRows.addRow(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        }
    }

    /**
     * Reads column y with K. As with projectId, the value may be null, since the setter stores
     * null when it is given null.
     */
    @Override
    public final String realmGet$mailBox() {
        b.e.d();
        return b.c.K(a_5.y);
    }

    @Override
    public final void realmSet$mailBox(String value) {
        ProxyState<SoltaLioParams> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(a_5.y, row.P());
                return;
            }
            row.c().J(a_5.y, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            this.b.c.k(a_5.y);
            return;
        }
        this.b.c.a(a_5.y, value);
    }

    /**
     * Reads column z. toString appends this result without the null test it uses for the other
     * strings.
     */
    @Override
    public final String realmGet$source() {
        b.e.d();
        return b.c.K(a_5.z);
    }

    /**
     * Rejects null with IllegalArgumentException on both paths. On the b path the check comes only
     * after f, so with f false a null is dropped without an exception.
     */
    @Override
    public final void realmSet$source(String value) {
        ProxyState<SoltaLioParams> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'source' to null.");
            }
            row.c().J(a_5.z, row.P(), value);
            return;
        }
        proxyState.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'source' to null.");
        }
        this.b.c.a(a_5.z, value);
    }

    /**
     * Copies an unmanaged SoltaLioParams into the realm and returns the managed object. With
     * update set, it overwrites the row that already holds the same primary key. The cache maps
     * each source object to the managed object made for it, so an object reached twice through
     * links gives one row, and a cycle ends at its second visit. An object that already lives in
     * this realm comes back unchanged.
     */
    public static SoltaLioParams Z(Realm realm, rp_2.a_2 columnInfo, SoltaLioParams object, boolean update, HashMap cache, Set flags) {
        // An object already bound to a realm is handled first. If the field b differs between the
        // two realms, the copy fails, and the message ties that case to other threads. If c.c is
        // equal, the object comes back unchanged and cache is not touched. A frozen proxy, one
        // whose ProxyState has no realm, or one from a realm with equal b but different c.c goes
        // on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        // The cache is read only after the realm check, so an object from another thread throws
        // even when cache already holds it.
        ThreadLocal objectContextHolder = BaseRealm.m;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (SoltaLioParams) cachedRealmObject;
        }
        // canUpdate ends up true only when update was asked for and a row with the same key
        // exists, and then realmObject is the proxy for that row. Example: update true and key k1
        // stored gives the update branch; update true and k1 absent gives a new row; update false
        // never searches.
        boolean canUpdate;
        rp_2 realmObject;
        if (update) {
            Table table = realm.W(SoltaLioParams.class);
            long pkColumnKey = columnInfo.e;
            String primaryKeyValue = object.realmGet$primaryKey();
            long rowIndex;
            // A null key is searched with h and a string key with i. The code takes -1L from
            // either as no matching row.
            if (primaryKeyValue == null) {
                rowIndex = table.h(pkColumnKey);
            } else {
                rowIndex = table.i(pkColumnKey, primaryKeyValue);
            }
            if (rowIndex != -1L) {
                // The proxy for the found row is made while objectContext holds the realm, the row
                // from table.t and columnInfo. a() in finally runs even if that construction
                // throws. cache.put comes before any link is copied, so a chain of links that
                // leads back to this object finds this proxy and stops.
                try {
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new rp_2();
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
        SoltaLioParams result;
        // Update path: all 22 columns are set on one OsObjectBuilder made with flags, and y() is
        // called once, at the end. The result is the proxy made for the found row above.
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object.
            Table table = realm.W(SoltaLioParams.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$primaryKey());
            builder.t(columnInfo.f, object.realmGet$projectId());
            // Each link is set to null with p, taken from cache, or copied by the Z of the class
            // named in the call. Those copies always get update true, whatever the caller passed.
            // The blocks follow column order, g to t.
            MailSelectedMailType filterMailTypeObj = object.realmGet$filterMailType();
            // realm.n supplies the column keys of each linked table through e(Class), cast to the
            // a_2 of the class being called.
            RealmSchema schema = realm.n;
            if (filterMailTypeObj == null) {
                builder.p(columnInfo.g);
            } else {
                MailSelectedMailType cachefilterMailType = (MailSelectedMailType) cache.get(filterMailTypeObj);
                if (cachefilterMailType != null) {
                    builder.q(columnInfo.g, cachefilterMailType);
                } else {
                    builder.q(columnInfo.g, dq.Z(realm, (dq.a_2) schema.e(MailSelectedMailType.class), filterMailTypeObj, true, cache, flags));
                }
            }
            MailSelectedReasonForIssue filterSelectedResonForIssueObj = object.realmGet$filterSelectedResonForIssue();
            if (filterSelectedResonForIssueObj == null) {
                builder.p(columnInfo.h);
            } else {
                MailSelectedReasonForIssue cachefilterSelectedResonForIssue = (MailSelectedReasonForIssue) cache.get(filterSelectedResonForIssueObj);
                if (cachefilterSelectedResonForIssue != null) {
                    builder.q(columnInfo.h, cachefilterSelectedResonForIssue);
                } else {
                    builder.q(columnInfo.h, hq.Z(realm, (hq.a_2) schema.e(MailSelectedReasonForIssue.class), filterSelectedResonForIssueObj, true, cache, flags));
                }
            }
            MailSelectedStatus filterSelectedStatusObj = object.realmGet$filterSelectedStatus();
            if (filterSelectedStatusObj == null) {
                builder.p(columnInfo.i);
            } else {
                MailSelectedStatus cachefilterSelectedStatus = (MailSelectedStatus) cache.get(filterSelectedStatusObj);
                if (cachefilterSelectedStatus != null) {
                    builder.q(columnInfo.i, cachefilterSelectedStatus);
                } else {
                    builder.q(columnInfo.i, vq.Z(realm, (vq.a_2) schema.e(MailSelectedStatus.class), filterSelectedStatusObj, true, cache, flags));
                }
            }
            MailSelectedSentDate filterSelectedSentDateObj = object.realmGet$filterSelectedSentDate();
            if (filterSelectedSentDateObj == null) {
                builder.p(columnInfo.j);
            } else {
                MailSelectedSentDate cachefilterSelectedSentDate = (MailSelectedSentDate) cache.get(filterSelectedSentDateObj);
                if (cachefilterSelectedSentDate != null) {
                    builder.q(columnInfo.j, cachefilterSelectedSentDate);
                } else {
                    builder.q(columnInfo.j, lq.Z(realm, (lq.a_2) schema.e(MailSelectedSentDate.class), filterSelectedSentDateObj, true, cache, flags));
                }
            }
            MailSelectedDueDate filterSeletedDueDateObj = object.realmGet$filterSeletedDueDate();
            if (filterSeletedDueDateObj == null) {
                builder.p(columnInfo.k);
            } else {
                MailSelectedDueDate cachefilterSeletedDueDate = (MailSelectedDueDate) cache.get(filterSeletedDueDateObj);
                if (cachefilterSeletedDueDate != null) {
                    builder.q(columnInfo.k, cachefilterSeletedDueDate);
                } else {
                    builder.q(columnInfo.k, bq.Z(realm, (bq.a_2) schema.e(MailSelectedDueDate.class), filterSeletedDueDateObj, true, cache, flags));
                }
            }
            MailSelectedClosedOutDate filterSelectedClosedOutDateObj = object.realmGet$filterSelectedClosedOutDate();
            if (filterSelectedClosedOutDateObj == null) {
                builder.p(columnInfo.l);
            } else {
                MailSelectedClosedOutDate cachefilterSelectedClosedOutDate = (MailSelectedClosedOutDate) cache.get(filterSelectedClosedOutDateObj);
                if (cachefilterSelectedClosedOutDate != null) {
                    builder.q(columnInfo.l, cachefilterSelectedClosedOutDate);
                } else {
                    builder.q(columnInfo.l, vp_2.Z(realm, (vp_2.a_2) schema.e(MailSelectedClosedOutDate.class), filterSelectedClosedOutDateObj, true, cache, flags));
                }
            }
            MailSelectedSingleValueMailNumber filterSelectedMailNumberObj = object.realmGet$filterSelectedMailNumber();
            if (filterSelectedMailNumberObj == null) {
                builder.p(columnInfo.m);
            } else {
                MailSelectedSingleValueMailNumber cachefilterSelectedMailNumber = (MailSelectedSingleValueMailNumber) cache.get(filterSelectedMailNumberObj);
                if (cachefilterSelectedMailNumber != null) {
                    builder.q(columnInfo.m, cachefilterSelectedMailNumber);
                } else {
                    builder.q(columnInfo.m, pq.Z(realm, (pq.a_2) schema.e(MailSelectedSingleValueMailNumber.class), filterSelectedMailNumberObj, true, cache, flags));
                }
            }
            MailSelectedSingleValueMailReferenceNo filterSelectedMailReferenceNumberObj = object.realmGet$filterSelectedMailReferenceNumber();
            if (filterSelectedMailReferenceNumberObj == null) {
                builder.p(columnInfo.n);
            } else {
                MailSelectedSingleValueMailReferenceNo cachefilterSelectedMailReferenceNumber = (MailSelectedSingleValueMailReferenceNo) cache.get(filterSelectedMailReferenceNumberObj);
                if (cachefilterSelectedMailReferenceNumber != null) {
                    builder.q(columnInfo.n, cachefilterSelectedMailReferenceNumber);
                } else {
                    builder.q(columnInfo.n, rq.Z(realm, (rq.a_2) schema.e(MailSelectedSingleValueMailReferenceNo.class), filterSelectedMailReferenceNumberObj, true, cache, flags));
                }
            }
            MailSelectedSingleValueSubject filterSelectedSubjectObj = object.realmGet$filterSelectedSubject();
            if (filterSelectedSubjectObj == null) {
                builder.p(columnInfo.o);
            } else {
                MailSelectedSingleValueSubject cachefilterSelectedSubject = (MailSelectedSingleValueSubject) cache.get(filterSelectedSubjectObj);
                if (cachefilterSelectedSubject != null) {
                    builder.q(columnInfo.o, cachefilterSelectedSubject);
                } else {
                    builder.q(columnInfo.o, tq.Z(realm, (tq.a_2) schema.e(MailSelectedSingleValueSubject.class), filterSelectedSubjectObj, true, cache, flags));
                }
            }
            MailSelectedSingleValueBody filterSelectedBodyObj = object.realmGet$filterSelectedBody();
            if (filterSelectedBodyObj == null) {
                builder.p(columnInfo.p);
            } else {
                MailSelectedSingleValueBody cachefilterSelectedBody = (MailSelectedSingleValueBody) cache.get(filterSelectedBodyObj);
                if (cachefilterSelectedBody != null) {
                    builder.q(columnInfo.p, cachefilterSelectedBody);
                } else {
                    builder.q(columnInfo.p, nq.Z(realm, (nq.a_2) schema.e(MailSelectedSingleValueBody.class), filterSelectedBodyObj, true, cache, flags));
                }
            }
            // The four attribute links each look in cache before calling tp_2.Z, so an object
            // already placed there by an earlier copy is reused rather than copied again.
            MailSelectedAttributes filterSelectedAttribute1Obj = object.realmGet$filterSelectedAttribute1();
            if (filterSelectedAttribute1Obj == null) {
                builder.p(columnInfo.q);
            } else {
                MailSelectedAttributes cachefilterSelectedAttribute1 = (MailSelectedAttributes) cache.get(filterSelectedAttribute1Obj);
                if (cachefilterSelectedAttribute1 != null) {
                    builder.q(columnInfo.q, cachefilterSelectedAttribute1);
                } else {
                    builder.q(columnInfo.q, tp_2.Z(realm, (tp_2.a_2) schema.e(MailSelectedAttributes.class), filterSelectedAttribute1Obj, true, cache, flags));
                }
            }
            MailSelectedAttributes filterSelectedAttribute2Obj = object.realmGet$filterSelectedAttribute2();
            if (filterSelectedAttribute2Obj == null) {
                builder.p(columnInfo.r);
            } else {
                MailSelectedAttributes cachefilterSelectedAttribute2 = (MailSelectedAttributes) cache.get(filterSelectedAttribute2Obj);
                if (cachefilterSelectedAttribute2 != null) {
                    builder.q(columnInfo.r, cachefilterSelectedAttribute2);
                } else {
                    builder.q(columnInfo.r, tp_2.Z(realm, (tp_2.a_2) schema.e(MailSelectedAttributes.class), filterSelectedAttribute2Obj, true, cache, flags));
                }
            }
            MailSelectedAttributes filterSelectedAttribute3Obj = object.realmGet$filterSelectedAttribute3();
            if (filterSelectedAttribute3Obj == null) {
                builder.p(columnInfo.s);
            } else {
                MailSelectedAttributes cachefilterSelectedAttribute3 = (MailSelectedAttributes) cache.get(filterSelectedAttribute3Obj);
                if (cachefilterSelectedAttribute3 != null) {
                    builder.q(columnInfo.s, cachefilterSelectedAttribute3);
                } else {
                    builder.q(columnInfo.s, tp_2.Z(realm, (tp_2.a_2) schema.e(MailSelectedAttributes.class), filterSelectedAttribute3Obj, true, cache, flags));
                }
            }
            MailSelectedAttributes filterSelectedAttribute4Obj = object.realmGet$filterSelectedAttribute4();
            if (filterSelectedAttribute4Obj == null) {
                builder.p(columnInfo.t);
            } else {
                MailSelectedAttributes cachefilterSelectedAttribute4 = (MailSelectedAttributes) cache.get(filterSelectedAttribute4Obj);
                if (cachefilterSelectedAttribute4 != null) {
                    builder.q(columnInfo.t, cachefilterSelectedAttribute4);
                } else {
                    builder.q(columnInfo.t, tp_2.Z(realm, (tp_2.a_2) schema.e(MailSelectedAttributes.class), filterSelectedAttribute4Obj, true, cache, flags));
                }
            }
            // Each list is rebuilt as a new RealmList of cached or copied items in source order
            // and handed to s. A null source list goes to ObjectBuilderLists.addEmptyList instead,
            // so the column is still given to the builder.
            RealmList<MailSelectedCustomSingleValueField> filterSelectedCustomSingleValueFieldList = object.realmGet$filterSelectedCustomSingleValueField();
            if (filterSelectedCustomSingleValueFieldList != null) {
                RealmList<MailSelectedCustomSingleValueField> managedfilterSelectedCustomSingleValueFieldList = new RealmList<>();
                for (int i = 0; i < filterSelectedCustomSingleValueFieldList.size(); i++) {
                    MailSelectedCustomSingleValueField item = filterSelectedCustomSingleValueFieldList.get(i);
                    MailSelectedCustomSingleValueField cacheItem = (MailSelectedCustomSingleValueField) cache.get(item);
                    if (cacheItem == null) {
                        cacheItem = zp_2.Z(realm, (zp_2.a_2) schema.e(MailSelectedCustomSingleValueField.class), item, true, cache, flags);
                    }
                    managedfilterSelectedCustomSingleValueFieldList.add(cacheItem);
                }
                builder.s(columnInfo.u, managedfilterSelectedCustomSingleValueFieldList);
            } else {
                ObjectBuilderLists.addEmptyList(builder, columnInfo.u);
            }
            RealmList<MailSelectedRestrictedSingleValueField> filterSelectedRestrictedSingleValueFieldList = object.realmGet$filterSelectedRestrictedSingleValueField();
            if (filterSelectedRestrictedSingleValueFieldList != null) {
                RealmList<MailSelectedRestrictedSingleValueField> managedfilterSelectedRestrictedSingleValueFieldList = new RealmList<>();
                for (int i = 0; i < filterSelectedRestrictedSingleValueFieldList.size(); i++) {
                    MailSelectedRestrictedSingleValueField item = filterSelectedRestrictedSingleValueFieldList.get(i);
                    MailSelectedRestrictedSingleValueField cacheItem = (MailSelectedRestrictedSingleValueField) cache.get(item);
                    if (cacheItem == null) {
                        cacheItem = jq.Z(realm, (jq.a_2) schema.e(MailSelectedRestrictedSingleValueField.class), item, true, cache, flags);
                    }
                    managedfilterSelectedRestrictedSingleValueFieldList.add(cacheItem);
                }
                builder.s(columnInfo.v, managedfilterSelectedRestrictedSingleValueFieldList);
            } else {
                ObjectBuilderLists.addEmptyList(builder, columnInfo.v);
            }
            RealmList<MailSelectedCustomFields> filterCustomFieldsList = object.realmGet$filterCustomFields();
            if (filterCustomFieldsList != null) {
                RealmList<MailSelectedCustomFields> managedfilterCustomFieldsList = new RealmList<>();
                for (int i = 0; i < filterCustomFieldsList.size(); i++) {
                    MailSelectedCustomFields item = filterCustomFieldsList.get(i);
                    MailSelectedCustomFields cacheItem = (MailSelectedCustomFields) cache.get(item);
                    if (cacheItem == null) {
                        cacheItem = xp_2.Z(realm, (xp_2.a_2) schema.e(MailSelectedCustomFields.class), item, true, cache, flags);
                    }
                    managedfilterCustomFieldsList.add(cacheItem);
                }
                builder.s(columnInfo.w, managedfilterCustomFieldsList);
            } else {
                ObjectBuilderLists.addEmptyList(builder, columnInfo.w);
            }
            RealmList<MailSelectedProjectFields> filterRestrictedFieldsList = object.realmGet$filterRestrictedFields();
            if (filterRestrictedFieldsList != null) {
                RealmList<MailSelectedProjectFields> managedfilterRestrictedFieldsList = new RealmList<>();
                for (int i = 0; i < filterRestrictedFieldsList.size(); i++) {
                    MailSelectedProjectFields item = filterRestrictedFieldsList.get(i);
                    MailSelectedProjectFields cacheItem = (MailSelectedProjectFields) cache.get(item);
                    if (cacheItem == null) {
                        cacheItem = fq.Z(realm, (fq.a_2) schema.e(MailSelectedProjectFields.class), item, true, cache, flags);
                    }
                    managedfilterRestrictedFieldsList.add(cacheItem);
                }
                builder.s(columnInfo.x, managedfilterRestrictedFieldsList);
            } else {
                ObjectBuilderLists.addEmptyList(builder, columnInfo.x);
            }
            // The last two string columns are set after the lists, so the builder gets columns in
            // the schema order e to z.
            builder.t(columnInfo.y, object.realmGet$mailBox());
            builder.t(columnInfo.z, object.realmGet$source());
            builder.y();
            // The result is the proxy made before the builder ran, bound to the found row; cache
            // already maps object to it.
            result = realmObject;
        } else {
            // Create path, reached when update is false or no row holds the key. The cache was
            // already checked on entry, so this check finds nothing from this call.
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
            if (cachedObject != null) {
                result = (SoltaLioParams) cachedObject;
            } else {
                // Create a new row and copy the given object into it.
                Table table = realm.W(SoltaLioParams.class);
                // Only the four string columns, key included, go into the builder, and x() returns
                // the new row. Links and lists are written afterwards through the new proxy's
                // setters, after cache.put. A graph that loops back to this object therefore
                // reuses the proxy instead of making a second row.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, object.realmGet$primaryKey());
                builder.t(columnInfo.f, object.realmGet$projectId());
                builder.t(columnInfo.y, object.realmGet$mailBox());
                builder.t(columnInfo.z, object.realmGet$source());
                UncheckedRow row = builder.x();
                // The same context pattern as the update path binds the new proxy to row. Here the
                // column keys come from schema.e(SoltaLioParams.class) rather than the columnInfo
                // argument.
                final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                RealmSchema schema = realm.n;
                context.b(realm, row, schema.e(SoltaLioParams.class), false, Collections.<String>emptyList());
                rp_2 managedObject = new rp_2();
                context.a();
                cache.put(object, managedObject);
                // Linked objects missing from cache are copied with the caller's update flag,
                // unlike the update path, which always passes true. A null link still goes through
                // realmSet$filterMailType(null).
                MailSelectedMailType filterMailTypeObj = object.realmGet$filterMailType();
                if (filterMailTypeObj == null) {
                    managedObject.realmSet$filterMailType(null);
                } else {
                    MailSelectedMailType cachefilterMailType = (MailSelectedMailType) cache.get(filterMailTypeObj);
                    if (cachefilterMailType == null) {
                        cachefilterMailType = dq.Z(realm, (dq.a_2) schema.e(MailSelectedMailType.class), filterMailTypeObj, update, cache, flags);
                    }
                    managedObject.realmSet$filterMailType(cachefilterMailType);
                }
                MailSelectedReasonForIssue filterSelectedResonForIssueObj = object.realmGet$filterSelectedResonForIssue();
                if (filterSelectedResonForIssueObj == null) {
                    managedObject.realmSet$filterSelectedResonForIssue(null);
                } else {
                    MailSelectedReasonForIssue cachefilterSelectedResonForIssue = (MailSelectedReasonForIssue) cache.get(filterSelectedResonForIssueObj);
                    if (cachefilterSelectedResonForIssue == null) {
                        cachefilterSelectedResonForIssue = hq.Z(realm, (hq.a_2) schema.e(MailSelectedReasonForIssue.class), filterSelectedResonForIssueObj, update, cache, flags);
                    }
                    managedObject.realmSet$filterSelectedResonForIssue(cachefilterSelectedResonForIssue);
                }
                MailSelectedStatus filterSelectedStatusObj = object.realmGet$filterSelectedStatus();
                if (filterSelectedStatusObj == null) {
                    managedObject.realmSet$filterSelectedStatus(null);
                } else {
                    MailSelectedStatus cachefilterSelectedStatus = (MailSelectedStatus) cache.get(filterSelectedStatusObj);
                    if (cachefilterSelectedStatus == null) {
                        cachefilterSelectedStatus = vq.Z(realm, (vq.a_2) schema.e(MailSelectedStatus.class), filterSelectedStatusObj, update, cache, flags);
                    }
                    managedObject.realmSet$filterSelectedStatus(cachefilterSelectedStatus);
                }
                MailSelectedSentDate filterSelectedSentDateObj = object.realmGet$filterSelectedSentDate();
                if (filterSelectedSentDateObj == null) {
                    managedObject.realmSet$filterSelectedSentDate(null);
                } else {
                    MailSelectedSentDate cachefilterSelectedSentDate = (MailSelectedSentDate) cache.get(filterSelectedSentDateObj);
                    if (cachefilterSelectedSentDate == null) {
                        cachefilterSelectedSentDate = lq.Z(realm, (lq.a_2) schema.e(MailSelectedSentDate.class), filterSelectedSentDateObj, update, cache, flags);
                    }
                    managedObject.realmSet$filterSelectedSentDate(cachefilterSelectedSentDate);
                }
                MailSelectedDueDate filterSeletedDueDateObj = object.realmGet$filterSeletedDueDate();
                if (filterSeletedDueDateObj == null) {
                    managedObject.realmSet$filterSeletedDueDate(null);
                } else {
                    MailSelectedDueDate cachefilterSeletedDueDate = (MailSelectedDueDate) cache.get(filterSeletedDueDateObj);
                    if (cachefilterSeletedDueDate == null) {
                        cachefilterSeletedDueDate = bq.Z(realm, (bq.a_2) schema.e(MailSelectedDueDate.class), filterSeletedDueDateObj, update, cache, flags);
                    }
                    managedObject.realmSet$filterSeletedDueDate(cachefilterSeletedDueDate);
                }
                MailSelectedClosedOutDate filterSelectedClosedOutDateObj = object.realmGet$filterSelectedClosedOutDate();
                if (filterSelectedClosedOutDateObj == null) {
                    managedObject.realmSet$filterSelectedClosedOutDate(null);
                } else {
                    MailSelectedClosedOutDate cachefilterSelectedClosedOutDate = (MailSelectedClosedOutDate) cache.get(filterSelectedClosedOutDateObj);
                    if (cachefilterSelectedClosedOutDate == null) {
                        cachefilterSelectedClosedOutDate = vp_2.Z(realm, (vp_2.a_2) schema.e(MailSelectedClosedOutDate.class), filterSelectedClosedOutDateObj, update, cache, flags);
                    }
                    managedObject.realmSet$filterSelectedClosedOutDate(cachefilterSelectedClosedOutDate);
                }
                MailSelectedSingleValueMailNumber filterSelectedMailNumberObj = object.realmGet$filterSelectedMailNumber();
                if (filterSelectedMailNumberObj == null) {
                    managedObject.realmSet$filterSelectedMailNumber(null);
                } else {
                    MailSelectedSingleValueMailNumber cachefilterSelectedMailNumber = (MailSelectedSingleValueMailNumber) cache.get(filterSelectedMailNumberObj);
                    if (cachefilterSelectedMailNumber == null) {
                        cachefilterSelectedMailNumber = pq.Z(realm, (pq.a_2) schema.e(MailSelectedSingleValueMailNumber.class), filterSelectedMailNumberObj, update, cache, flags);
                    }
                    managedObject.realmSet$filterSelectedMailNumber(cachefilterSelectedMailNumber);
                }
                MailSelectedSingleValueMailReferenceNo filterSelectedMailReferenceNumberObj = object.realmGet$filterSelectedMailReferenceNumber();
                if (filterSelectedMailReferenceNumberObj == null) {
                    managedObject.realmSet$filterSelectedMailReferenceNumber(null);
                } else {
                    MailSelectedSingleValueMailReferenceNo cachefilterSelectedMailReferenceNumber = (MailSelectedSingleValueMailReferenceNo) cache.get(filterSelectedMailReferenceNumberObj);
                    if (cachefilterSelectedMailReferenceNumber == null) {
                        cachefilterSelectedMailReferenceNumber = rq.Z(realm, (rq.a_2) schema.e(MailSelectedSingleValueMailReferenceNo.class), filterSelectedMailReferenceNumberObj, update, cache, flags);
                    }
                    managedObject.realmSet$filterSelectedMailReferenceNumber(cachefilterSelectedMailReferenceNumber);
                }
                MailSelectedSingleValueSubject filterSelectedSubjectObj = object.realmGet$filterSelectedSubject();
                if (filterSelectedSubjectObj == null) {
                    managedObject.realmSet$filterSelectedSubject(null);
                } else {
                    MailSelectedSingleValueSubject cachefilterSelectedSubject = (MailSelectedSingleValueSubject) cache.get(filterSelectedSubjectObj);
                    if (cachefilterSelectedSubject == null) {
                        cachefilterSelectedSubject = tq.Z(realm, (tq.a_2) schema.e(MailSelectedSingleValueSubject.class), filterSelectedSubjectObj, update, cache, flags);
                    }
                    managedObject.realmSet$filterSelectedSubject(cachefilterSelectedSubject);
                }
                MailSelectedSingleValueBody filterSelectedBodyObj = object.realmGet$filterSelectedBody();
                if (filterSelectedBodyObj == null) {
                    managedObject.realmSet$filterSelectedBody(null);
                } else {
                    MailSelectedSingleValueBody cachefilterSelectedBody = (MailSelectedSingleValueBody) cache.get(filterSelectedBodyObj);
                    if (cachefilterSelectedBody == null) {
                        cachefilterSelectedBody = nq.Z(realm, (nq.a_2) schema.e(MailSelectedSingleValueBody.class), filterSelectedBodyObj, update, cache, flags);
                    }
                    managedObject.realmSet$filterSelectedBody(cachefilterSelectedBody);
                }
                MailSelectedAttributes filterSelectedAttribute1Obj = object.realmGet$filterSelectedAttribute1();
                if (filterSelectedAttribute1Obj == null) {
                    managedObject.realmSet$filterSelectedAttribute1(null);
                } else {
                    MailSelectedAttributes cachefilterSelectedAttribute1 = (MailSelectedAttributes) cache.get(filterSelectedAttribute1Obj);
                    if (cachefilterSelectedAttribute1 == null) {
                        cachefilterSelectedAttribute1 = tp_2.Z(realm, (tp_2.a_2) schema.e(MailSelectedAttributes.class), filterSelectedAttribute1Obj, update, cache, flags);
                    }
                    managedObject.realmSet$filterSelectedAttribute1(cachefilterSelectedAttribute1);
                }
                MailSelectedAttributes filterSelectedAttribute2Obj = object.realmGet$filterSelectedAttribute2();
                if (filterSelectedAttribute2Obj == null) {
                    managedObject.realmSet$filterSelectedAttribute2(null);
                } else {
                    MailSelectedAttributes cachefilterSelectedAttribute2 = (MailSelectedAttributes) cache.get(filterSelectedAttribute2Obj);
                    if (cachefilterSelectedAttribute2 == null) {
                        cachefilterSelectedAttribute2 = tp_2.Z(realm, (tp_2.a_2) schema.e(MailSelectedAttributes.class), filterSelectedAttribute2Obj, update, cache, flags);
                    }
                    managedObject.realmSet$filterSelectedAttribute2(cachefilterSelectedAttribute2);
                }
                MailSelectedAttributes filterSelectedAttribute3Obj = object.realmGet$filterSelectedAttribute3();
                if (filterSelectedAttribute3Obj == null) {
                    managedObject.realmSet$filterSelectedAttribute3(null);
                } else {
                    MailSelectedAttributes cachefilterSelectedAttribute3 = (MailSelectedAttributes) cache.get(filterSelectedAttribute3Obj);
                    if (cachefilterSelectedAttribute3 == null) {
                        cachefilterSelectedAttribute3 = tp_2.Z(realm, (tp_2.a_2) schema.e(MailSelectedAttributes.class), filterSelectedAttribute3Obj, update, cache, flags);
                    }
                    managedObject.realmSet$filterSelectedAttribute3(cachefilterSelectedAttribute3);
                }
                MailSelectedAttributes filterSelectedAttribute4Obj = object.realmGet$filterSelectedAttribute4();
                if (filterSelectedAttribute4Obj == null) {
                    managedObject.realmSet$filterSelectedAttribute4(null);
                } else {
                    MailSelectedAttributes cachefilterSelectedAttribute4 = (MailSelectedAttributes) cache.get(filterSelectedAttribute4Obj);
                    if (cachefilterSelectedAttribute4 == null) {
                        cachefilterSelectedAttribute4 = tp_2.Z(realm, (tp_2.a_2) schema.e(MailSelectedAttributes.class), filterSelectedAttribute4Obj, update, cache, flags);
                    }
                    managedObject.realmSet$filterSelectedAttribute4(cachefilterSelectedAttribute4);
                }
                // A null source list leaves the new row's list untouched. Otherwise the managed
                // list from the getter, now kept in the new proxy's c, is cleared and refilled
                // with cached or freshly copied items in source order.
                RealmList<MailSelectedCustomSingleValueField> filterSelectedCustomSingleValueFieldList = object.realmGet$filterSelectedCustomSingleValueField();
                if (filterSelectedCustomSingleValueFieldList != null) {
                    RealmList<MailSelectedCustomSingleValueField> filterSelectedCustomSingleValueFieldRealmList = managedObject.realmGet$filterSelectedCustomSingleValueField();
                    filterSelectedCustomSingleValueFieldRealmList.clear();
                    for (int i = 0; i < filterSelectedCustomSingleValueFieldList.size(); i++) {
                        MailSelectedCustomSingleValueField item = filterSelectedCustomSingleValueFieldList.get(i);
                        MailSelectedCustomSingleValueField cacheItem = (MailSelectedCustomSingleValueField) cache.get(item);
                        if (cacheItem == null) {
                            cacheItem = zp_2.Z(realm, (zp_2.a_2) schema.e(MailSelectedCustomSingleValueField.class), item, update, cache, flags);
                        }
                        filterSelectedCustomSingleValueFieldRealmList.add(cacheItem);
                    }
                }
                RealmList<MailSelectedRestrictedSingleValueField> filterSelectedRestrictedSingleValueFieldList = object.realmGet$filterSelectedRestrictedSingleValueField();
                if (filterSelectedRestrictedSingleValueFieldList != null) {
                    RealmList<MailSelectedRestrictedSingleValueField> filterSelectedRestrictedSingleValueFieldRealmList = managedObject.realmGet$filterSelectedRestrictedSingleValueField();
                    filterSelectedRestrictedSingleValueFieldRealmList.clear();
                    for (int i = 0; i < filterSelectedRestrictedSingleValueFieldList.size(); i++) {
                        MailSelectedRestrictedSingleValueField item = filterSelectedRestrictedSingleValueFieldList.get(i);
                        MailSelectedRestrictedSingleValueField cacheItem = (MailSelectedRestrictedSingleValueField) cache.get(item);
                        if (cacheItem == null) {
                            cacheItem = jq.Z(realm, (jq.a_2) schema.e(MailSelectedRestrictedSingleValueField.class), item, update, cache, flags);
                        }
                        filterSelectedRestrictedSingleValueFieldRealmList.add(cacheItem);
                    }
                }
                RealmList<MailSelectedCustomFields> filterCustomFieldsList = object.realmGet$filterCustomFields();
                if (filterCustomFieldsList != null) {
                    RealmList<MailSelectedCustomFields> filterCustomFieldsRealmList = managedObject.realmGet$filterCustomFields();
                    filterCustomFieldsRealmList.clear();
                    for (int i = 0; i < filterCustomFieldsList.size(); i++) {
                        MailSelectedCustomFields item = filterCustomFieldsList.get(i);
                        MailSelectedCustomFields cacheItem = (MailSelectedCustomFields) cache.get(item);
                        if (cacheItem == null) {
                            cacheItem = xp_2.Z(realm, (xp_2.a_2) schema.e(MailSelectedCustomFields.class), item, update, cache, flags);
                        }
                        filterCustomFieldsRealmList.add(cacheItem);
                    }
                }
                RealmList<MailSelectedProjectFields> filterRestrictedFieldsList = object.realmGet$filterRestrictedFields();
                if (filterRestrictedFieldsList != null) {
                    RealmList<MailSelectedProjectFields> filterRestrictedFieldsRealmList = managedObject.realmGet$filterRestrictedFields();
                    filterRestrictedFieldsRealmList.clear();
                    for (int i = 0; i < filterRestrictedFieldsList.size(); i++) {
                        MailSelectedProjectFields item = filterRestrictedFieldsList.get(i);
                        MailSelectedProjectFields cacheItem = (MailSelectedProjectFields) cache.get(item);
                        if (cacheItem == null) {
                            cacheItem = fq.Z(realm, (fq.a_2) schema.e(MailSelectedProjectFields.class), item, update, cache, flags);
                        }
                        filterRestrictedFieldsRealmList.add(cacheItem);
                    }
                }
                // managedObject already sits in cache, so a later Z call in the same run that
                // meets object returns it at the cache check.
                result = managedObject;
            }
        }
        return result;
    }

    /**
     * The only place here that builds an a_2. The other static methods get theirs from
     * realm.n.e(SoltaLioParams.class) or as an argument.
     */
    public static rp_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new rp_2.a_2(schemaInfo);
    }

    /**
     * Writes one object straight into the table and returns its row key. A non-frozen proxy whose
     * realm has this realm's c.c returns its own row key, and nothing is written. Otherwise the
     * row with the same primary key is reused, or made with createRowWithPrimaryKey, and every
     * other column is overwritten. Here cache maps source objects to Long row keys, not to proxies
     * as in Z.
     */
    public static long c0(Realm realm, SoltaLioParams object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(SoltaLioParams.class);
        long tableNativePtr = table.a_5;
        rp_2.a_2 columnInfo = (rp_2.a_2) realm.n.e(SoltaLioParams.class);
        long primaryKeyColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // -1L means no row holds the key. Example: in an empty table, key k1 gives -1L, so a row
        // with key k1 is made, and its key is cached and returned.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // The row key is cached before any link is followed, so a linked object that points back
        // here gets this key from cache. c0 never reads cache for its own object; the link blocks
        // below check cache before calling c0.
        cache.put(object, rowIndex);
        // A null projectId is written as null, so a reused row does not keep its old projectId.
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        // Each single link becomes a row key, from cache or from the c0 of the class named in the
        // call, written with nativeSetLink. A null link calls nativeNullifyLink on that column.
        MailSelectedMailType realmGet$filterMailType = object.realmGet$filterMailType();
        if (realmGet$filterMailType != null) {
            Long cacheobjfilterMailType = (Long) cache.get(realmGet$filterMailType);
            if (cacheobjfilterMailType == null) {
                cacheobjfilterMailType = dq.c0(realm, realmGet$filterMailType, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheobjfilterMailType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }
        MailSelectedReasonForIssue realmGet$filterSelectedResonForIssue = object.realmGet$filterSelectedResonForIssue();
        if (realmGet$filterSelectedResonForIssue != null) {
            Long cacheobjfilterSelectedResonForIssue = (Long) cache.get(realmGet$filterSelectedResonForIssue);
            if (cacheobjfilterSelectedResonForIssue == null) {
                cacheobjfilterSelectedResonForIssue = hq.c0(realm, realmGet$filterSelectedResonForIssue, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheobjfilterSelectedResonForIssue, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }
        MailSelectedStatus realmGet$filterSelectedStatus = object.realmGet$filterSelectedStatus();
        if (realmGet$filterSelectedStatus != null) {
            Long cacheobjfilterSelectedStatus = (Long) cache.get(realmGet$filterSelectedStatus);
            if (cacheobjfilterSelectedStatus == null) {
                cacheobjfilterSelectedStatus = vq.c0(realm, realmGet$filterSelectedStatus, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheobjfilterSelectedStatus, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
        }
        MailSelectedSentDate realmGet$filterSelectedSentDate = object.realmGet$filterSelectedSentDate();
        if (realmGet$filterSelectedSentDate != null) {
            Long cacheobjfilterSelectedSentDate = (Long) cache.get(realmGet$filterSelectedSentDate);
            if (cacheobjfilterSelectedSentDate == null) {
                cacheobjfilterSelectedSentDate = lq.c0(realm, realmGet$filterSelectedSentDate, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheobjfilterSelectedSentDate, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }
        MailSelectedDueDate realmGet$filterSeletedDueDate = object.realmGet$filterSeletedDueDate();
        if (realmGet$filterSeletedDueDate != null) {
            Long cacheobjfilterSeletedDueDate = (Long) cache.get(realmGet$filterSeletedDueDate);
            if (cacheobjfilterSeletedDueDate == null) {
                cacheobjfilterSeletedDueDate = bq.c0(realm, realmGet$filterSeletedDueDate, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheobjfilterSeletedDueDate, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
        }
        MailSelectedClosedOutDate realmGet$filterSelectedClosedOutDate = object.realmGet$filterSelectedClosedOutDate();
        if (realmGet$filterSelectedClosedOutDate != null) {
            Long cacheobjfilterSelectedClosedOutDate = (Long) cache.get(realmGet$filterSelectedClosedOutDate);
            if (cacheobjfilterSelectedClosedOutDate == null) {
                cacheobjfilterSelectedClosedOutDate = vp_2.c0(realm, realmGet$filterSelectedClosedOutDate, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheobjfilterSelectedClosedOutDate, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
        }
        MailSelectedSingleValueMailNumber realmGet$filterSelectedMailNumber = object.realmGet$filterSelectedMailNumber();
        if (realmGet$filterSelectedMailNumber != null) {
            Long cacheobjfilterSelectedMailNumber = (Long) cache.get(realmGet$filterSelectedMailNumber);
            if (cacheobjfilterSelectedMailNumber == null) {
                cacheobjfilterSelectedMailNumber = pq.c0(realm, realmGet$filterSelectedMailNumber, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheobjfilterSelectedMailNumber, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.m, rowIndex);
        }
        MailSelectedSingleValueMailReferenceNo realmGet$filterSelectedMailReferenceNumber = object.realmGet$filterSelectedMailReferenceNumber();
        if (realmGet$filterSelectedMailReferenceNumber != null) {
            Long cacheobjfilterSelectedMailReferenceNumber = (Long) cache.get(realmGet$filterSelectedMailReferenceNumber);
            if (cacheobjfilterSelectedMailReferenceNumber == null) {
                cacheobjfilterSelectedMailReferenceNumber = rq.c0(realm, realmGet$filterSelectedMailReferenceNumber, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, cacheobjfilterSelectedMailReferenceNumber, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.n, rowIndex);
        }
        MailSelectedSingleValueSubject realmGet$filterSelectedSubject = object.realmGet$filterSelectedSubject();
        if (realmGet$filterSelectedSubject != null) {
            Long cacheobjfilterSelectedSubject = (Long) cache.get(realmGet$filterSelectedSubject);
            if (cacheobjfilterSelectedSubject == null) {
                cacheobjfilterSelectedSubject = tq.c0(realm, realmGet$filterSelectedSubject, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, cacheobjfilterSelectedSubject, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.o, rowIndex);
        }
        MailSelectedSingleValueBody realmGet$filterSelectedBody = object.realmGet$filterSelectedBody();
        if (realmGet$filterSelectedBody != null) {
            Long cacheobjfilterSelectedBody = (Long) cache.get(realmGet$filterSelectedBody);
            if (cacheobjfilterSelectedBody == null) {
                cacheobjfilterSelectedBody = nq.c0(realm, realmGet$filterSelectedBody, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.p, rowIndex, cacheobjfilterSelectedBody, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.p, rowIndex);
        }
        MailSelectedAttributes realmGet$filterSelectedAttribute1 = object.realmGet$filterSelectedAttribute1();
        if (realmGet$filterSelectedAttribute1 != null) {
            Long cacheobjfilterSelectedAttribute1 = (Long) cache.get(realmGet$filterSelectedAttribute1);
            if (cacheobjfilterSelectedAttribute1 == null) {
                cacheobjfilterSelectedAttribute1 = tp_2.c0(realm, realmGet$filterSelectedAttribute1, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cacheobjfilterSelectedAttribute1, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowIndex);
        }
        MailSelectedAttributes realmGet$filterSelectedAttribute2 = object.realmGet$filterSelectedAttribute2();
        if (realmGet$filterSelectedAttribute2 != null) {
            Long cacheobjfilterSelectedAttribute2 = (Long) cache.get(realmGet$filterSelectedAttribute2);
            if (cacheobjfilterSelectedAttribute2 == null) {
                cacheobjfilterSelectedAttribute2 = tp_2.c0(realm, realmGet$filterSelectedAttribute2, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cacheobjfilterSelectedAttribute2, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
        }
        MailSelectedAttributes realmGet$filterSelectedAttribute3 = object.realmGet$filterSelectedAttribute3();
        if (realmGet$filterSelectedAttribute3 != null) {
            Long cacheobjfilterSelectedAttribute3 = (Long) cache.get(realmGet$filterSelectedAttribute3);
            if (cacheobjfilterSelectedAttribute3 == null) {
                cacheobjfilterSelectedAttribute3 = tp_2.c0(realm, realmGet$filterSelectedAttribute3, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cacheobjfilterSelectedAttribute3, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
        }
        MailSelectedAttributes realmGet$filterSelectedAttribute4 = object.realmGet$filterSelectedAttribute4();
        if (realmGet$filterSelectedAttribute4 != null) {
            Long cacheobjfilterSelectedAttribute4 = (Long) cache.get(realmGet$filterSelectedAttribute4);
            if (cacheobjfilterSelectedAttribute4 == null) {
                cacheobjfilterSelectedAttribute4 = tp_2.c0(realm, realmGet$filterSelectedAttribute4, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.t, rowIndex, cacheobjfilterSelectedAttribute4, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.t, rowIndex);
        }
        // On a reused row the list may already hold items. Equal length takes the overwrite
        // branch; any other length, or a null list, runs L() and then passes each row key to k.
        // Example: stored 3 and new 3 overwrite in place; stored 3 and new 0 run L() with no k
        // calls.
        OsList osfilterSelectedCustomSingleValueFieldList = new OsList(table.t(rowIndex), columnInfo.u);
        RealmList<MailSelectedCustomSingleValueField> realmGet$filterSelectedCustomSingleValueField = object.realmGet$filterSelectedCustomSingleValueField();
        if (realmGet$filterSelectedCustomSingleValueField != null && realmGet$filterSelectedCustomSingleValueField.size() == osfilterSelectedCustomSingleValueFieldList.Z()) {
            // Lists of equal length are overwritten element by element.
            int objects = realmGet$filterSelectedCustomSingleValueField.size();
            // The for header has no increment. The index moves only by the value TextAndSchemaHelper.setRowAndSum
            // returns, so that call has to return the next position or the loop does not end.
            for (int i = 0; i < objects; ) {
                MailSelectedCustomSingleValueField linkedObject = realmGet$filterSelectedCustomSingleValueField.get(i);
                Long cacheItemIndexlinkedObject = (Long) cache.get(linkedObject);
                // The key given is the cached Long, or zp_2.c0's result boxed with Long.valueOf
                // when the item is not cached yet.
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexlinkedObject == null ? Long.valueOf(zp_2.c0(realm, linkedObject, cache)) : cacheItemIndexlinkedObject, osfilterSelectedCustomSingleValueFieldList, i, i, 1);
            }
        } else {
            osfilterSelectedCustomSingleValueFieldList.L();
            if (realmGet$filterSelectedCustomSingleValueField != null) {
                // Items go to k in iteration order, each missing from cache first written by
                // zp_2.c0 to obtain its key.
                for (MailSelectedCustomSingleValueField linkedObject : realmGet$filterSelectedCustomSingleValueField) {
                    Long cacheItemIndexlinkedObject = (Long) cache.get(linkedObject);
                    if (cacheItemIndexlinkedObject == null) {
                        cacheItemIndexlinkedObject = zp_2.c0(realm, linkedObject, cache);
                    }
                    osfilterSelectedCustomSingleValueFieldList.k(cacheItemIndexlinkedObject);
                }
            }
        }
        OsList osfilterSelectedRestrictedSingleValueFieldList = new OsList(table.t(rowIndex), columnInfo.v);
        RealmList<MailSelectedRestrictedSingleValueField> realmGet$filterSelectedRestrictedSingleValueField = object.realmGet$filterSelectedRestrictedSingleValueField();
        if (realmGet$filterSelectedRestrictedSingleValueField != null && realmGet$filterSelectedRestrictedSingleValueField.size() == osfilterSelectedRestrictedSingleValueFieldList.Z()) {
            // Lists of equal length are overwritten element by element.
            int objects = realmGet$filterSelectedRestrictedSingleValueField.size();
            for (int i = 0; i < objects; ) {
                MailSelectedRestrictedSingleValueField linkedObject = realmGet$filterSelectedRestrictedSingleValueField.get(i);
                Long cacheItemIndexlinkedObject = (Long) cache.get(linkedObject);
                // The restricted list repeats the custom list's two branches, with jq.c0 supplying
                // keys for items that are not cached.
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexlinkedObject == null ? Long.valueOf(jq.c0(realm, linkedObject, cache)) : cacheItemIndexlinkedObject, osfilterSelectedRestrictedSingleValueFieldList, i, i, 1);
            }
        } else {
            osfilterSelectedRestrictedSingleValueFieldList.L();
            if (realmGet$filterSelectedRestrictedSingleValueField != null) {
                for (MailSelectedRestrictedSingleValueField linkedObject : realmGet$filterSelectedRestrictedSingleValueField) {
                    Long cacheItemIndexlinkedObject = (Long) cache.get(linkedObject);
                    if (cacheItemIndexlinkedObject == null) {
                        cacheItemIndexlinkedObject = jq.c0(realm, linkedObject, cache);
                    }
                    osfilterSelectedRestrictedSingleValueFieldList.k(cacheItemIndexlinkedObject);
                }
            }
        }
        OsList osfilterCustomFieldsList = new OsList(table.t(rowIndex), columnInfo.w);
        RealmList<MailSelectedCustomFields> realmGet$filterCustomFields = object.realmGet$filterCustomFields();
        if (realmGet$filterCustomFields != null && realmGet$filterCustomFields.size() == osfilterCustomFieldsList.Z()) {
            // Lists of equal length are overwritten element by element.
            int objects = realmGet$filterCustomFields.size();
            for (int i = 0; i < objects; ) {
                MailSelectedCustomFields linkedObject = realmGet$filterCustomFields.get(i);
                Long cacheItemIndexlinkedObject = (Long) cache.get(linkedObject);
                // The next list, on column w, uses xp_2.c0 in both branches for items missing from
                // cache.
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexlinkedObject == null ? Long.valueOf(xp_2.c0(realm, linkedObject, cache)) : cacheItemIndexlinkedObject, osfilterCustomFieldsList, i, i, 1);
            }
        } else {
            osfilterCustomFieldsList.L();
            if (realmGet$filterCustomFields != null) {
                for (MailSelectedCustomFields linkedObject : realmGet$filterCustomFields) {
                    Long cacheItemIndexlinkedObject = (Long) cache.get(linkedObject);
                    if (cacheItemIndexlinkedObject == null) {
                        cacheItemIndexlinkedObject = xp_2.c0(realm, linkedObject, cache);
                    }
                    osfilterCustomFieldsList.k(cacheItemIndexlinkedObject);
                }
            }
        }
        OsList osfilterRestrictedFieldsList = new OsList(table.t(rowIndex), columnInfo.x);
        RealmList<MailSelectedProjectFields> realmGet$filterRestrictedFields = object.realmGet$filterRestrictedFields();
        if (realmGet$filterRestrictedFields != null && realmGet$filterRestrictedFields.size() == osfilterRestrictedFieldsList.Z()) {
            // Lists of equal length are overwritten element by element.
            int objects = realmGet$filterRestrictedFields.size();
            for (int i = 0; i < objects; ) {
                MailSelectedProjectFields linkedObject = realmGet$filterRestrictedFields.get(i);
                Long cacheItemIndexlinkedObject = (Long) cache.get(linkedObject);
                // The last list, on column x, uses fq.c0 for items missing from cache.
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexlinkedObject == null ? Long.valueOf(fq.c0(realm, linkedObject, cache)) : cacheItemIndexlinkedObject, osfilterRestrictedFieldsList, i, i, 1);
            }
        } else {
            osfilterRestrictedFieldsList.L();
            if (realmGet$filterRestrictedFields != null) {
                for (MailSelectedProjectFields linkedObject : realmGet$filterRestrictedFields) {
                    Long cacheItemIndexlinkedObject = (Long) cache.get(linkedObject);
                    if (cacheItemIndexlinkedObject == null) {
                        cacheItemIndexlinkedObject = fq.c0(realm, linkedObject, cache);
                    }
                    osfilterRestrictedFieldsList.k(cacheItemIndexlinkedObject);
                }
            }
        }
        // mailBox is written after all four lists, and a null value goes to nativeSetNull rather
        // than leaving the column untouched.
        String realmGet$mailBox = object.realmGet$mailBox();
        if (realmGet$mailBox != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$mailBox, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }
        String realmGet$source = object.realmGet$source();
        long sourceColumnIndex = columnInfo.z;
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, sourceColumnIndex, rowIndex, realmGet$source, false);
        } else {
            Table.nativeSetNull(tableNativePtr, sourceColumnIndex, rowIndex, false);
        }
        // The returned key is the same value stored in cache for object on entry.
        return rowIndex;
    }

    /**
     * Writes many objects the way c0 writes one, with one table, native pointer and column info
     * for the whole iterator. An object already in cache is skipped, so a duplicate in the
     * iterator, or an object written earlier through a link, is written once. A non-frozen proxy
     * of this realm is only recorded with its own row key.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(SoltaLioParams.class);
        long tableNativePtr = table.a_5;
        rp_2.a_2 columnInfo = (rp_2.a_2) realm.n.e(SoltaLioParams.class);
        long primaryKeyColumnIndex = columnInfo.e;
        // Each pass finishes its object, links and lists included, before the next, so later
        // objects can find earlier ones in cache.
        while (objects.hasNext()) {
            SoltaLioParams object = (SoltaLioParams) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            // Same key search as c0, with -1L leading to createRowWithPrimaryKey. Two distinct
            // objects with one key both map to one row, and the later one's values overwrite the
            // earlier one's.
            String primaryKeyValue = object.realmGet$primaryKey();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$projectId = object.realmGet$projectId();
            if (realmGet$projectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$projectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            MailSelectedMailType realmGet$filterMailType = object.realmGet$filterMailType();
            if (realmGet$filterMailType != null) {
                Long cacheobjfilterMailType = (Long) cache.get(realmGet$filterMailType);
                if (cacheobjfilterMailType == null) {
                    cacheobjfilterMailType = dq.c0(realm, realmGet$filterMailType, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheobjfilterMailType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
            }
            MailSelectedReasonForIssue realmGet$filterSelectedResonForIssue = object.realmGet$filterSelectedResonForIssue();
            if (realmGet$filterSelectedResonForIssue != null) {
                Long cacheobjfilterSelectedResonForIssue = (Long) cache.get(realmGet$filterSelectedResonForIssue);
                if (cacheobjfilterSelectedResonForIssue == null) {
                    cacheobjfilterSelectedResonForIssue = hq.c0(realm, realmGet$filterSelectedResonForIssue, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheobjfilterSelectedResonForIssue, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
            }
            MailSelectedStatus realmGet$filterSelectedStatus = object.realmGet$filterSelectedStatus();
            if (realmGet$filterSelectedStatus != null) {
                Long cacheobjfilterSelectedStatus = (Long) cache.get(realmGet$filterSelectedStatus);
                if (cacheobjfilterSelectedStatus == null) {
                    cacheobjfilterSelectedStatus = vq.c0(realm, realmGet$filterSelectedStatus, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheobjfilterSelectedStatus, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
            }
            MailSelectedSentDate realmGet$filterSelectedSentDate = object.realmGet$filterSelectedSentDate();
            if (realmGet$filterSelectedSentDate != null) {
                Long cacheobjfilterSelectedSentDate = (Long) cache.get(realmGet$filterSelectedSentDate);
                if (cacheobjfilterSelectedSentDate == null) {
                    cacheobjfilterSelectedSentDate = lq.c0(realm, realmGet$filterSelectedSentDate, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheobjfilterSelectedSentDate, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
            }
            MailSelectedDueDate realmGet$filterSeletedDueDate = object.realmGet$filterSeletedDueDate();
            if (realmGet$filterSeletedDueDate != null) {
                Long cacheobjfilterSeletedDueDate = (Long) cache.get(realmGet$filterSeletedDueDate);
                if (cacheobjfilterSeletedDueDate == null) {
                    cacheobjfilterSeletedDueDate = bq.c0(realm, realmGet$filterSeletedDueDate, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheobjfilterSeletedDueDate, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
            }
            MailSelectedClosedOutDate realmGet$filterSelectedClosedOutDate = object.realmGet$filterSelectedClosedOutDate();
            if (realmGet$filterSelectedClosedOutDate != null) {
                Long cacheobjfilterSelectedClosedOutDate = (Long) cache.get(realmGet$filterSelectedClosedOutDate);
                if (cacheobjfilterSelectedClosedOutDate == null) {
                    cacheobjfilterSelectedClosedOutDate = vp_2.c0(realm, realmGet$filterSelectedClosedOutDate, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, cacheobjfilterSelectedClosedOutDate, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
            }
            MailSelectedSingleValueMailNumber realmGet$filterSelectedMailNumber = object.realmGet$filterSelectedMailNumber();
            if (realmGet$filterSelectedMailNumber != null) {
                Long cacheobjfilterSelectedMailNumber = (Long) cache.get(realmGet$filterSelectedMailNumber);
                if (cacheobjfilterSelectedMailNumber == null) {
                    cacheobjfilterSelectedMailNumber = pq.c0(realm, realmGet$filterSelectedMailNumber, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheobjfilterSelectedMailNumber, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.m, rowIndex);
            }
            MailSelectedSingleValueMailReferenceNo realmGet$filterSelectedMailReferenceNumber = object.realmGet$filterSelectedMailReferenceNumber();
            if (realmGet$filterSelectedMailReferenceNumber != null) {
                Long cacheobjfilterSelectedMailReferenceNumber = (Long) cache.get(realmGet$filterSelectedMailReferenceNumber);
                if (cacheobjfilterSelectedMailReferenceNumber == null) {
                    cacheobjfilterSelectedMailReferenceNumber = rq.c0(realm, realmGet$filterSelectedMailReferenceNumber, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, cacheobjfilterSelectedMailReferenceNumber, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.n, rowIndex);
            }
            MailSelectedSingleValueSubject realmGet$filterSelectedSubject = object.realmGet$filterSelectedSubject();
            if (realmGet$filterSelectedSubject != null) {
                Long cacheobjfilterSelectedSubject = (Long) cache.get(realmGet$filterSelectedSubject);
                if (cacheobjfilterSelectedSubject == null) {
                    cacheobjfilterSelectedSubject = tq.c0(realm, realmGet$filterSelectedSubject, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.o, rowIndex, cacheobjfilterSelectedSubject, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.o, rowIndex);
            }
            MailSelectedSingleValueBody realmGet$filterSelectedBody = object.realmGet$filterSelectedBody();
            if (realmGet$filterSelectedBody != null) {
                Long cacheobjfilterSelectedBody = (Long) cache.get(realmGet$filterSelectedBody);
                if (cacheobjfilterSelectedBody == null) {
                    cacheobjfilterSelectedBody = nq.c0(realm, realmGet$filterSelectedBody, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.p, rowIndex, cacheobjfilterSelectedBody, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.p, rowIndex);
            }
            MailSelectedAttributes realmGet$filterSelectedAttribute1 = object.realmGet$filterSelectedAttribute1();
            if (realmGet$filterSelectedAttribute1 != null) {
                Long cacheobjfilterSelectedAttribute1 = (Long) cache.get(realmGet$filterSelectedAttribute1);
                if (cacheobjfilterSelectedAttribute1 == null) {
                    cacheobjfilterSelectedAttribute1 = tp_2.c0(realm, realmGet$filterSelectedAttribute1, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cacheobjfilterSelectedAttribute1, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowIndex);
            }
            MailSelectedAttributes realmGet$filterSelectedAttribute2 = object.realmGet$filterSelectedAttribute2();
            if (realmGet$filterSelectedAttribute2 != null) {
                Long cacheobjfilterSelectedAttribute2 = (Long) cache.get(realmGet$filterSelectedAttribute2);
                if (cacheobjfilterSelectedAttribute2 == null) {
                    cacheobjfilterSelectedAttribute2 = tp_2.c0(realm, realmGet$filterSelectedAttribute2, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.r, rowIndex, cacheobjfilterSelectedAttribute2, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.r, rowIndex);
            }
            MailSelectedAttributes realmGet$filterSelectedAttribute3 = object.realmGet$filterSelectedAttribute3();
            if (realmGet$filterSelectedAttribute3 != null) {
                Long cacheobjfilterSelectedAttribute3 = (Long) cache.get(realmGet$filterSelectedAttribute3);
                if (cacheobjfilterSelectedAttribute3 == null) {
                    cacheobjfilterSelectedAttribute3 = tp_2.c0(realm, realmGet$filterSelectedAttribute3, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cacheobjfilterSelectedAttribute3, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
            }
            MailSelectedAttributes realmGet$filterSelectedAttribute4 = object.realmGet$filterSelectedAttribute4();
            if (realmGet$filterSelectedAttribute4 != null) {
                Long cacheobjfilterSelectedAttribute4 = (Long) cache.get(realmGet$filterSelectedAttribute4);
                if (cacheobjfilterSelectedAttribute4 == null) {
                    cacheobjfilterSelectedAttribute4 = tp_2.c0(realm, realmGet$filterSelectedAttribute4, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.t, rowIndex, cacheobjfilterSelectedAttribute4, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.t, rowIndex);
            }
            // The list logic repeats c0's. The size variable is named objectCount because objects
            // already names the Iterator parameter.
            OsList osfilterSelectedCustomSingleValueFieldList = new OsList(table.t(rowIndex), columnInfo.u);
            RealmList<MailSelectedCustomSingleValueField> realmGet$filterSelectedCustomSingleValueField = object.realmGet$filterSelectedCustomSingleValueField();
            if (realmGet$filterSelectedCustomSingleValueField != null && realmGet$filterSelectedCustomSingleValueField.size() == osfilterSelectedCustomSingleValueFieldList.Z()) {
                // Lists of equal length are overwritten element by element.
                int objectCount = realmGet$filterSelectedCustomSingleValueField.size();
                for (int i = 0; i < objectCount; ) {
                    MailSelectedCustomSingleValueField linkedObject = realmGet$filterSelectedCustomSingleValueField.get(i);
                    Long cacheItemIndexlinkedObject = (Long) cache.get(linkedObject);
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexlinkedObject == null ? Long.valueOf(zp_2.c0(realm, linkedObject, cache)) : cacheItemIndexlinkedObject, osfilterSelectedCustomSingleValueFieldList, i, i, 1);
                }
            } else {
                osfilterSelectedCustomSingleValueFieldList.L();
                if (realmGet$filterSelectedCustomSingleValueField != null) {
                    for (MailSelectedCustomSingleValueField linkedObject : realmGet$filterSelectedCustomSingleValueField) {
                        Long cacheItemIndexlinkedObject = (Long) cache.get(linkedObject);
                        if (cacheItemIndexlinkedObject == null) {
                            cacheItemIndexlinkedObject = zp_2.c0(realm, linkedObject, cache);
                        }
                        osfilterSelectedCustomSingleValueFieldList.k(cacheItemIndexlinkedObject);
                    }
                }
            }
            OsList osfilterSelectedRestrictedSingleValueFieldList = new OsList(table.t(rowIndex), columnInfo.v);
            RealmList<MailSelectedRestrictedSingleValueField> realmGet$filterSelectedRestrictedSingleValueField = object.realmGet$filterSelectedRestrictedSingleValueField();
            if (realmGet$filterSelectedRestrictedSingleValueField != null && realmGet$filterSelectedRestrictedSingleValueField.size() == osfilterSelectedRestrictedSingleValueFieldList.Z()) {
                // Lists of equal length are overwritten element by element.
                int objectCount = realmGet$filterSelectedRestrictedSingleValueField.size();
                for (int i = 0; i < objectCount; ) {
                    MailSelectedRestrictedSingleValueField linkedObject = realmGet$filterSelectedRestrictedSingleValueField.get(i);
                    Long cacheItemIndexlinkedObject = (Long) cache.get(linkedObject);
                    // As in c0, the loop relies on the index returned by
                    // TextAndSchemaHelper.setRowAndSum to move forward.
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexlinkedObject == null ? Long.valueOf(jq.c0(realm, linkedObject, cache)) : cacheItemIndexlinkedObject, osfilterSelectedRestrictedSingleValueFieldList, i, i, 1);
                }
            } else {
                osfilterSelectedRestrictedSingleValueFieldList.L();
                if (realmGet$filterSelectedRestrictedSingleValueField != null) {
                    for (MailSelectedRestrictedSingleValueField linkedObject : realmGet$filterSelectedRestrictedSingleValueField) {
                        Long cacheItemIndexlinkedObject = (Long) cache.get(linkedObject);
                        if (cacheItemIndexlinkedObject == null) {
                            cacheItemIndexlinkedObject = jq.c0(realm, linkedObject, cache);
                        }
                        osfilterSelectedRestrictedSingleValueFieldList.k(cacheItemIndexlinkedObject);
                    }
                }
            }
            OsList osfilterCustomFieldsList = new OsList(table.t(rowIndex), columnInfo.w);
            RealmList<MailSelectedCustomFields> realmGet$filterCustomFields = object.realmGet$filterCustomFields();
            if (realmGet$filterCustomFields != null && realmGet$filterCustomFields.size() == osfilterCustomFieldsList.Z()) {
                // Lists of equal length are overwritten element by element.
                int objectCount = realmGet$filterCustomFields.size();
                for (int i = 0; i < objectCount; ) {
                    MailSelectedCustomFields linkedObject = realmGet$filterCustomFields.get(i);
                    Long cacheItemIndexlinkedObject = (Long) cache.get(linkedObject);
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexlinkedObject == null ? Long.valueOf(xp_2.c0(realm, linkedObject, cache)) : cacheItemIndexlinkedObject, osfilterCustomFieldsList, i, i, 1);
                }
            } else {
                osfilterCustomFieldsList.L();
                if (realmGet$filterCustomFields != null) {
                    for (MailSelectedCustomFields linkedObject : realmGet$filterCustomFields) {
                        Long cacheItemIndexlinkedObject = (Long) cache.get(linkedObject);
                        if (cacheItemIndexlinkedObject == null) {
                            cacheItemIndexlinkedObject = xp_2.c0(realm, linkedObject, cache);
                        }
                        osfilterCustomFieldsList.k(cacheItemIndexlinkedObject);
                    }
                }
            }
            OsList osfilterRestrictedFieldsList = new OsList(table.t(rowIndex), columnInfo.x);
            RealmList<MailSelectedProjectFields> realmGet$filterRestrictedFields = object.realmGet$filterRestrictedFields();
            if (realmGet$filterRestrictedFields != null && realmGet$filterRestrictedFields.size() == osfilterRestrictedFieldsList.Z()) {
                // Lists of equal length are overwritten element by element.
                int objectCount = realmGet$filterRestrictedFields.size();
                for (int i = 0; i < objectCount; ) {
                    MailSelectedProjectFields linkedObject = realmGet$filterRestrictedFields.get(i);
                    Long cacheItemIndexlinkedObject = (Long) cache.get(linkedObject);
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexlinkedObject == null ? Long.valueOf(fq.c0(realm, linkedObject, cache)) : cacheItemIndexlinkedObject, osfilterRestrictedFieldsList, i, i, 1);
                }
            } else {
                osfilterRestrictedFieldsList.L();
                if (realmGet$filterRestrictedFields != null) {
                    for (MailSelectedProjectFields linkedObject : realmGet$filterRestrictedFields) {
                        Long cacheItemIndexlinkedObject = (Long) cache.get(linkedObject);
                        if (cacheItemIndexlinkedObject == null) {
                            cacheItemIndexlinkedObject = fq.c0(realm, linkedObject, cache);
                        }
                        osfilterRestrictedFieldsList.k(cacheItemIndexlinkedObject);
                    }
                }
            }
            // Each pass ends with the string columns. A null mailBox writes null on a row that may
            // have held a value.
            String realmGet$mailBox = object.realmGet$mailBox();
            if (realmGet$mailBox != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$mailBox, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
            }
            String realmGet$source = object.realmGet$source();
            long sourceColumnIndex = columnInfo.z;
            if (realmGet$source != null) {
                Table.nativeSetString(tableNativePtr, sourceColumnIndex, rowIndex, realmGet$source, false);
            } else {
                Table.nativeSetNull(tableNativePtr, sourceColumnIndex, rowIndex, false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object and its graph. cache maps each managed object to
     * a CacheData holding the depth it was copied at (a) and the copy (b). A revisit at the same
     * or a greater depth returns the existing copy. A revisit at a smaller depth refills that same
     * copy and stores the smaller depth. Example: reached first at depth 3, then at 1, the copy is
     * refilled and 1 stored; a third visit at 2 returns it at once.
     */
    public static SoltaLioParams b0(SoltaLioParams realmObject, int currentDepth, HashMap cache) {
        // A null realmObject gives null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        SoltaLioParams unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SoltaLioParams();
            // The copy is cached before its fields are filled. A link back to this object during
            // the copy arrives at a greater depth and returns this same, partly filled instance
            // instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (SoltaLioParams) cachedObject.b;
            }
            unmanagedObject = (SoltaLioParams) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // the source must be a managed proxy
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // unmanagedObject was made with new SoltaLioParams(), so this calls the model's own
        // setter, not the proxy override that refuses key changes.
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());

        // Deep copy of the linked objects
        MailSelectedMailType filterMailType = realmObject.realmGet$filterMailType();
        // nextDepth is one more than this object's depth and is passed to every linked object and
        // list item, so their copies are stored one level deeper in cache.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$filterMailType(dq.b0(filterMailType, nextDepth, cache));
        unmanagedObject.realmSet$filterSelectedResonForIssue(hq.b0(realmObject.realmGet$filterSelectedResonForIssue(), nextDepth, cache));
        unmanagedObject.realmSet$filterSelectedStatus(vq.b0(realmObject.realmGet$filterSelectedStatus(), nextDepth, cache));
        unmanagedObject.realmSet$filterSelectedSentDate(lq.b0(realmObject.realmGet$filterSelectedSentDate(), nextDepth, cache));
        unmanagedObject.realmSet$filterSeletedDueDate(bq.b0(realmObject.realmGet$filterSeletedDueDate(), nextDepth, cache));
        unmanagedObject.realmSet$filterSelectedClosedOutDate(vp_2.b0(realmObject.realmGet$filterSelectedClosedOutDate(), nextDepth, cache));
        unmanagedObject.realmSet$filterSelectedMailNumber(pq.b0(realmObject.realmGet$filterSelectedMailNumber(), nextDepth, cache));
        unmanagedObject.realmSet$filterSelectedMailReferenceNumber(rq.b0(realmObject.realmGet$filterSelectedMailReferenceNumber(), nextDepth, cache));
        unmanagedObject.realmSet$filterSelectedSubject(tq.b0(realmObject.realmGet$filterSelectedSubject(), nextDepth, cache));
        unmanagedObject.realmSet$filterSelectedBody(nq.b0(realmObject.realmGet$filterSelectedBody(), nextDepth, cache));
        unmanagedObject.realmSet$filterSelectedAttribute1(tp_2.b0(realmObject.realmGet$filterSelectedAttribute1(), nextDepth, cache));
        unmanagedObject.realmSet$filterSelectedAttribute2(tp_2.b0(realmObject.realmGet$filterSelectedAttribute2(), nextDepth, cache));
        unmanagedObject.realmSet$filterSelectedAttribute3(tp_2.b0(realmObject.realmGet$filterSelectedAttribute3(), nextDepth, cache));
        unmanagedObject.realmSet$filterSelectedAttribute4(tp_2.b0(realmObject.realmGet$filterSelectedAttribute4(), nextDepth, cache));

        // The four lists are set to null only at depth Integer.MAX_VALUE. At any other depth, a
        // new RealmList is set on the copy and filled item by item with copies made at nextDepth,
        // in source order.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$filterSelectedCustomSingleValueField(null);
        } else {
            RealmList<MailSelectedCustomSingleValueField> managedlistValue = realmObject.realmGet$filterSelectedCustomSingleValueField();
            RealmList<MailSelectedCustomSingleValueField> unmanagedlistValue = new RealmList<>();
            unmanagedObject.realmSet$filterSelectedCustomSingleValueField(unmanagedlistValue);

            // Deep copy of list filterSelectedCustomSingleValueField
            final int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                unmanagedlistValue.add(zp_2.b0(managedlistValue.get(i), nextDepth, cache));
            }
        }

        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$filterSelectedRestrictedSingleValueField(null);
        } else {
            RealmList<MailSelectedRestrictedSingleValueField> managedlistValue = realmObject.realmGet$filterSelectedRestrictedSingleValueField();
            RealmList<MailSelectedRestrictedSingleValueField> unmanagedlistValue = new RealmList<>();
            unmanagedObject.realmSet$filterSelectedRestrictedSingleValueField(unmanagedlistValue);

            // Deep copy of list filterSelectedRestrictedSingleValueField
            final int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                unmanagedlistValue.add(jq.b0(managedlistValue.get(i), nextDepth, cache));
            }
        }

        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$filterCustomFields(null);
        } else {
            RealmList<MailSelectedCustomFields> managedlistValue = realmObject.realmGet$filterCustomFields();
            RealmList<MailSelectedCustomFields> unmanagedlistValue = new RealmList<>();
            unmanagedObject.realmSet$filterCustomFields(unmanagedlistValue);

            // Deep copy of list filterCustomFields
            final int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                unmanagedlistValue.add(xp_2.b0(managedlistValue.get(i), nextDepth, cache));
            }
        }

        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$filterRestrictedFields(null);
        } else {
            RealmList<MailSelectedProjectFields> managedlistValue = realmObject.realmGet$filterRestrictedFields();
            RealmList<MailSelectedProjectFields> unmanagedlistValue = new RealmList<>();
            unmanagedObject.realmSet$filterRestrictedFields(unmanagedlistValue);

            // Deep copy of list filterRestrictedFields
            final int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                unmanagedlistValue.add(fq.b0(managedlistValue.get(i), nextDepth, cache));
            }
        }
        // The two string columns are copied last, after all links and lists, as the getters return
        // them.
        unmanagedObject.realmSet$mailBox(realmObject.realmGet$mailBox());
        unmanagedObject.realmSet$source(realmObject.realmGet$source());
        return unmanagedObject;
    }

    /**
     * A proxy for which RealmObject.isValid is false prints Invalid object without reading the
     * row. Otherwise links print their class name or null, and lists print only their size.
     * Example: two stored custom fields give
     * {filterCustomFields:RealmList<MailSelectedCustomFields>[2]}. Every getter runs here, so
     * their read steps, d() included, apply to toString.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SoltaLioParams = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterMailType:");
        stringBuilder.append(realmGet$filterMailType() != null ? "MailSelectedMailType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterSelectedResonForIssue:");
        stringBuilder.append(realmGet$filterSelectedResonForIssue() != null ? "MailSelectedReasonForIssue" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterSelectedStatus:");
        stringBuilder.append(realmGet$filterSelectedStatus() != null ? "MailSelectedStatus" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterSelectedSentDate:");
        stringBuilder.append(realmGet$filterSelectedSentDate() != null ? "MailSelectedSentDate" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterSeletedDueDate:");
        stringBuilder.append(realmGet$filterSeletedDueDate() != null ? "MailSelectedDueDate" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterSelectedClosedOutDate:");
        stringBuilder.append(realmGet$filterSelectedClosedOutDate() != null ? "MailSelectedClosedOutDate" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterSelectedMailNumber:");
        stringBuilder.append(realmGet$filterSelectedMailNumber() != null ? "MailSelectedSingleValueMailNumber" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterSelectedMailReferenceNumber:");
        stringBuilder.append(realmGet$filterSelectedMailReferenceNumber() != null ? "MailSelectedSingleValueMailReferenceNo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterSelectedSubject:");
        stringBuilder.append(realmGet$filterSelectedSubject() != null ? "MailSelectedSingleValueSubject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterSelectedBody:");
        stringBuilder.append(realmGet$filterSelectedBody() != null ? "MailSelectedSingleValueBody" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterSelectedAttribute1:");
        stringBuilder.append(realmGet$filterSelectedAttribute1() != null ? "MailSelectedAttributes" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterSelectedAttribute2:");
        stringBuilder.append(realmGet$filterSelectedAttribute2() != null ? "MailSelectedAttributes" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterSelectedAttribute3:");
        stringBuilder.append(realmGet$filterSelectedAttribute3() != null ? "MailSelectedAttributes" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterSelectedAttribute4:");
        stringBuilder.append(realmGet$filterSelectedAttribute4() != null ? "MailSelectedAttributes" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterSelectedCustomSingleValueField:");
        // Calling the list getters here also fills the cached wrappers c through f if they were
        // empty.
        stringBuilder.append("RealmList<MailSelectedCustomSingleValueField>[").append(realmGet$filterSelectedCustomSingleValueField().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterSelectedRestrictedSingleValueField:");
        stringBuilder.append("RealmList<MailSelectedRestrictedSingleValueField>[").append(realmGet$filterSelectedRestrictedSingleValueField().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterCustomFields:");
        stringBuilder.append("RealmList<MailSelectedCustomFields>[").append(realmGet$filterCustomFields().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filterRestrictedFields:");
        stringBuilder.append("RealmList<MailSelectedProjectFields>[").append(realmGet$filterRestrictedFields().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mailBox:");
        stringBuilder.append(realmGet$mailBox() != null ? realmGet$mailBox() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{source:");
        // source is appended without a null test. StringBuilder writes the text null for a null
        // String, so the output matches the other fields' form either way.
        stringBuilder.append(realmGet$source());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the ProxyState b. The link setters and Z read a linked proxy's row key as u().c.P()
     * through this method.
     */
    @Override
    public final ProxyState<?> u() {
        return b;
    }

    /**
     * Combines the realm's c.c string, the string from c().r() on the row, and the row key P(), in
     * that order. It starts at 17 and multiplies by 31 before each addition; a null string adds 0.
     * The long key is folded as key ^ (key >>> 32) and cast to int. Key 5 adds 5; key 4294967299
     * gives 4294967299 ^ 1 = 4294967298, whose low 32 bits are 2. The realm version that equals
     * compares is not mixed in.
     */
    @Override
    public final int hashCode() {
        ProxyState<SoltaLioParams> proxyState = this.b;
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = this.b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if both are rp_2, their realms have the same c.c and the same p()
     * result, both are at the same version, and both point at the same table and row key. An
     * unmanaged SoltaLioParams never equals a proxy, even with equal fields, and one row read at
     * two versions gives unequal proxies.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || rp_2.class != o.getClass()) return false;

        rp_2 aSoltaLioParams = (rp_2) o;

        BaseRealm realm = b.e;
        BaseRealm otherRealm = aSoltaLioParams.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // A null path on both sides counts as a match, as does a null table name on both sides
        // further down.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        // Reading the same row at two versions makes the proxies unequal here, even though
        // hashCode gives them the same value.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.c.c().r();
        String otherTableName = aSoltaLioParams.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return b.c.P() == aSoltaLioParams.b.c.P();
    }

    /**
     * Column keys of the SoltaLioParams table, one per property, looked up by property name. The
     * note after each field names its property.
     */
    public static final class a_2 extends ColumnInfo {
        public long e; // primaryKey
        public long f; // projectId
        public long g; // filterMailType
        public long h; // filterSelectedResonForIssue
        public long i; // filterSelectedStatus
        public long j; // filterSelectedSentDate
        public long k; // filterSeletedDueDate
        public long l; // filterSelectedClosedOutDate
        public long m; // filterSelectedMailNumber
        public long n; // filterSelectedMailReferenceNumber
        public long o; // filterSelectedSubject
        public long p; // filterSelectedBody
        public long q; // filterSelectedAttribute1
        public long r; // filterSelectedAttribute2
        public long s; // filterSelectedAttribute3
        public long t; // filterSelectedAttribute4
        public long u; // filterSelectedCustomSingleValueField
        public long v; // filterSelectedRestrictedSingleValueField
        public long w; // filterCustomFields
        public long x; // filterRestrictedFields
        public long y; // mailBox
        public long z; // source

        /**
         * 22 matches the property count in the static schema. Each a(...) call looks up one
         * property, by a name passed twice, in the SoltaLioParams schema taken from schemaInfo,
         * and the key it returns fills the field. A name that differs from the schema spelling
         * would break only the lookup for that property.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(22, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SoltaLioParams");
            this.e = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.f = a("projectId", "projectId", objectSchemaInfo);
            this.g = a("filterMailType", "filterMailType", objectSchemaInfo);
            this.h = a("filterSelectedResonForIssue", "filterSelectedResonForIssue", objectSchemaInfo);
            this.i = a("filterSelectedStatus", "filterSelectedStatus", objectSchemaInfo);
            this.j = a("filterSelectedSentDate", "filterSelectedSentDate", objectSchemaInfo);
            this.k = a("filterSeletedDueDate", "filterSeletedDueDate", objectSchemaInfo);
            this.l = a("filterSelectedClosedOutDate", "filterSelectedClosedOutDate", objectSchemaInfo);
            this.m = a("filterSelectedMailNumber", "filterSelectedMailNumber", objectSchemaInfo);
            this.n = a("filterSelectedMailReferenceNumber", "filterSelectedMailReferenceNumber", objectSchemaInfo);
            this.o = a("filterSelectedSubject", "filterSelectedSubject", objectSchemaInfo);
            this.p = a("filterSelectedBody", "filterSelectedBody", objectSchemaInfo);
            this.q = a("filterSelectedAttribute1", "filterSelectedAttribute1", objectSchemaInfo);
            this.r = a("filterSelectedAttribute2", "filterSelectedAttribute2", objectSchemaInfo);
            this.s = a("filterSelectedAttribute3", "filterSelectedAttribute3", objectSchemaInfo);
            this.t = a("filterSelectedAttribute4", "filterSelectedAttribute4", objectSchemaInfo);
            this.u = a("filterSelectedCustomSingleValueField", "filterSelectedCustomSingleValueField", objectSchemaInfo);
            this.v = a("filterSelectedRestrictedSingleValueField", "filterSelectedRestrictedSingleValueField", objectSchemaInfo);
            this.w = a("filterCustomFields", "filterCustomFields", objectSchemaInfo);
            this.x = a("filterRestrictedFields", "filterRestrictedFields", objectSchemaInfo);
            this.y = a("mailBox", "mailBox", objectSchemaInfo);
            this.z = a("source", "source", objectSchemaInfo);
        }

        /**
         * Copies all 22 keys from src to dst, and both must be a_2 or the casts fail. A new column
         * field needs a line here too, or dst would keep its old key for that column.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final rp_2.a_2 srcInfo = (rp_2.a_2) src;
            final rp_2.a_2 dstInfo = (rp_2.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
            dstInfo.t = srcInfo.t;
            dstInfo.u = srcInfo.u;
            dstInfo.v = srcInfo.v;
            dstInfo.w = srcInfo.w;
            dstInfo.x = srcInfo.x;
            dstInfo.y = srcInfo.y;
            dstInfo.z = srcInfo.z;
        }
    }
}
