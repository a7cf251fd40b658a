/*
 * Maps the IssueImageUploadResponse model onto a Realm table. A static block builds a schema of 13
 * properties, the nested a_2 resolves their column keys, and each instance is a proxy whose
 * realmGet$/realmSet$ methods read and write one row through its ProxyState b. A proxy gets its
 * realm, row and column keys from the object context in BaseRealm.m. Z fills that context just
 * before constructing a proxy and clears it right after, so realm$injectObjectContext must run
 * before the constructor body. Z copies an unmanaged object into a realm and returns a live proxy,
 * b0 copies a proxy out into a plain object, and c0 and d0 insert rows directly through native
 * table calls. The two User2 links, createdBy and lastModifiedBy, are passed to the matching za_2
 * method at each step, and every step shares a cache map keyed by source object, so an object
 * reached twice within one call gets one row or one copy.
 */
package io.realm;

import account.model.User2;
import com.oracle.aconex.data.issues.issuesmodel.IssueImageUploadResponse;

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
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Proxy subclass of the model: every accessor is overridden so that property access on an instance
 * goes to the row held in b. RealmObjectProxy gives other code access to that ProxyState through
 * realmGet$proxyState.
 */
public final class lg_2 extends IssueImageUploadResponse
        implements RealmObjectProxy {

    // Schema of the "IssueImageUploadResponse" class
    public static final OsObjectSchemaInfo c;

    // Column keys of this object's table
    public lg_2.a_2 a_5;
    // Realm, row and construction state of this object
    public ProxyState<IssueImageUploadResponse> b;

    /**
     * Holds the 13 column keys of the table, one long per property, each resolved by property name
     * when the object is built.
     */
    @SuppressWarnings("all")
    public static final class a_2 extends ColumnInfo {
        public long e; // attachmentId
        public long f; // attachmentName
        public long g; // issueId
        public long h; // createdBy
        public long i; // createdOn
        public long j; // lastModifiedBy
        public long k; // lastModifiedOn
        public long l; // attachmentUrl
        public long m; // issueStatus
        public long n; // thumbnailUrl
        public long o; // contentType
        public long p; // attachmentSize
        public long q; // attachmentComment

        public a_2(OsSchemaInfo schemaInfo) {
            // 13 is the number of columns registered by the addColumnDetails calls below; a
            // property added to the model needs both a new field and a new call here.
            super(13, true);
            // Every key is looked up in the "IssueImageUploadResponse" object schema, the same
            // class name the static block registers, so renaming the class means changing both
            // places.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IssueImageUploadResponse");
            this.e = addColumnDetails("attachmentId", "attachmentId", objectSchemaInfo);
            this.f = addColumnDetails("attachmentName", "attachmentName", objectSchemaInfo);
            this.g = addColumnDetails("issueId", "issueId", objectSchemaInfo);
            this.h = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.i = addColumnDetails("createdOn", "createdOn", objectSchemaInfo);
            this.j = addColumnDetails("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.k = addColumnDetails("lastModifiedOn", "lastModifiedOn", objectSchemaInfo);
            this.l = addColumnDetails("attachmentUrl", "attachmentUrl", objectSchemaInfo);
            this.m = addColumnDetails("issueStatus", "issueStatus", objectSchemaInfo);
            this.n = addColumnDetails("thumbnailUrl", "thumbnailUrl", objectSchemaInfo);
            this.o = addColumnDetails("contentType", "contentType", objectSchemaInfo);
            this.p = addColumnDetails("attachmentSize", "attachmentSize", objectSchemaInfo);
            this.q = addColumnDetails("attachmentComment", "attachmentComment", objectSchemaInfo);
        }

        @Override
        @SuppressWarnings("all")
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument is the ColumnInfo of another
            // model, so this must only be called with column infos of this class.
            final lg_2.a_2 src1 = (lg_2.a_2) src;
            final lg_2.a_2 dst1 = (lg_2.a_2) dst;
            // All 13 keys are copied, including the two link columns h and j; a field added to a_2
            // but not copied here would leave dst holding its old key.
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.i = src1.i;
            dst1.j = src1.j;
            dst1.k = src1.k;
            dst1.l = src1.l;
            dst1.m = src1.m;
            dst1.n = src1.n;
            dst1.o = src1.o;
            dst1.p = src1.p;
            dst1.q = src1.q;
        }
    }

    public lg_2() {
        // b has no initializer, so this line needs realm$injectObjectContext to have filled it
        // already; in Z, that happens from the context set just before new lg_2() and cleared just
        // after.
        b.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early once b exists, so a second call never replaces the state of a proxy that
        // already has its row.
        if (this.b != null) {
            return;
        }
        // Reads the context that Z fills with realmObjectContext.set(realm, row, columnInfo,
        // false, emptyList) right before construction; each of its fields lands in one place
        // below.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a_5 = (lg_2.a_2) objectContext.c;
        this.b = new ProxyState<IssueImageUploadResponse>(this);
        // The realm goes to b.e, the row to b.c, and the context's d and e values to b.f and b.g,
        // which the setters check; a proxy built by Z receives false and an empty list for these.
        b.e = objectContext.a;
        b.c = objectContext.b;
        b.f = objectContext.d;
        b.g = objectContext.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$attachmentId() {
        // Every getter checks the realm in b.e before touching the row. String getters return
        // getString as is, with no null check, unlike the date and link getters.
        b.e.checkIfValid();
        return (java.lang.String) b.c.getString(a_5.e);
    }

    @Override
    public final void realmSet$attachmentId(String value) {
        // Two write paths: when b.b is true the value is written to the table by object key,
        // otherwise it is written through the row after a realm check. In the first path the call
        // writes nothing when b.f is false.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.getTable().I(a_5.e, row.getObjectKey());
            } else {
                row.getTable().J(a_5.e, row.getObjectKey(), value);
            }
            return;
        }

        // Ordinary path for a managed object: the realm is checked first, then null goes to
        // setNull and any other value to setString on column e.
        b.e.checkIfValid();
        if (value == null) {
            b.c.setNull(a_5.e);
        } else {
            b.c.setString(a_5.e, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$attachmentName() {
        // Reads column f; like every string column here, it is declared nullable-free of flags in
        // the same way as attachmentId, so a missing value comes back as whatever the row stores.
        b.e.checkIfValid();
        return (java.lang.String) b.c.getString(a_5.f);
    }

    @Override
    public final void realmSet$attachmentName(String value) {
        // Same branching as realmSet$attachmentId but on column f. An empty string is stored as a
        // value; only Java null clears the column.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.getTable().I(a_5.f, row.getObjectKey());
            } else {
                row.getTable().J(a_5.f, row.getObjectKey(), value);
            }
            return;
        }

        b.e.checkIfValid();
        if (value == null) {
            b.c.setNull(a_5.f);
        } else {
            b.c.setString(a_5.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$issueId() {
        // issueId is declared STRING in the static block, so it is read and compared as text,
        // never as a number.
        b.e.checkIfValid();
        return (java.lang.String) b.c.getString(a_5.g);
    }

    @Override
    public final void realmSet$issueId(String value) {
        // Column g follows the same rule: b.b selects the table-by-key path, and in that path b.f
        // being false turns the call into a no-op.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.getTable().I(a_5.g, row.getObjectKey());
            } else {
                row.getTable().J(a_5.g, row.getObjectKey(), value);
            }
            return;
        }

        b.e.checkIfValid();
        if (value == null) {
            b.c.setNull(a_5.g);
        } else {
            b.c.setString(a_5.g, value);
        }
    }

    @Override
    public final User2 realmGet$createdBy() {
        // A link column holds an object key rather than a value. An empty link returns null before
        // getLink is read; a set link is turned into a User2 by b.e.i from the linked key, with an
        // empty field list.
        b.e.checkIfValid();
        if (b.c.isNullLink(a_5.h)) {
            return null;
        }
        return (User2) b.e.i(User2.class, b.c.getLink(a_5.h), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$createdBy(User2 value) {
        // Link setter: b is captured in a local and its realm cast to Realm, which throws
        // ClassCastException if b.e holds another BaseRealm type; the cast is what makes realm.y
        // below callable.
        ProxyState<IssueImageUploadResponse> proxyState = this.b;
        final Realm realm = (Realm) proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // Besides the b.f check, this path also returns when "createdBy" is listed in b.g, so
            // a listed field keeps whatever the row already holds.
            if (proxyState.g.contains("createdBy")) {
                return;
            }
            // A User2 that is not yet managed is first passed through realm.y, because the link
            // needs the target's object key, which is read through realmGet$proxyState and so
            // needs a proxy.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }

            final Row row = proxyState.c;
            if (value == null) {
                row.nullifyLink(a_5.h);
            } else {
                proxyState.checkValidObject(value);
                // checkValidObject is called on the value before its key is read; G then stores
                // that key in column h for this row's key.
                row.getTable().G(a_5.h, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().c.getObjectKey());
            }
            return;
        }

        // Here value must already be a managed proxy: there is no realm.y step, and the cast to
        // RealmObjectProxy below requires one.
        proxyState.e.checkIfValid();
        if (value == null) {
            proxyState.c.nullifyLink(a_5.h);
        } else {
            proxyState.checkValidObject(value);
            proxyState.c.setLink(a_5.h, ((RealmObjectProxy) value).realmGet$proxyState().c.getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Date realmGet$createdOn() {
        // Date columns are checked with isNull first and give null when empty; otherwise getDate
        // turns the stored timestamp into a Date.
        b.e.checkIfValid();
        if (b.c.isNull(a_5.i)) {
            return null;
        }
        return (java.util.Date) b.c.getDate(a_5.i);
    }

    @Override
    public final void realmSet$createdOn(Date value) {
        // Date writes mirror the string setters, with E in place of J in the table path and
        // setDate in place of setString.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.getTable().I(a_5.i, row.getObjectKey());
            } else {
                row.getTable().E(a_5.i, row.getObjectKey(), value);
            }
            return;
        }

        b.e.checkIfValid();
        if (value == null) {
            b.c.setNull(a_5.i);
        } else {
            b.c.setDate(a_5.i, value);
        }
    }

    @Override
    public final User2 realmGet$lastModifiedBy() {
        // Same link read as realmGet$createdBy, through column j; both links target User2 rows.
        b.e.checkIfValid();
        if (b.c.isNullLink(a_5.j)) {
            return null;
        }
        return (User2) b.e.i(User2.class, b.c.getLink(a_5.j), Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$lastModifiedBy(User2 value) {
        // Mirrors realmSet$createdBy on column j. The exclusion check uses the literal
        // "lastModifiedBy", so that string must match the property name in the schema.
        ProxyState<IssueImageUploadResponse> proxyState = this.b;
        final Realm realm = (Realm) proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("lastModifiedBy")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }

            final Row row = proxyState.c;
            if (value == null) {
                row.nullifyLink(a_5.j);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().G(a_5.j, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().c.getObjectKey());
            }
            return;
        }

        proxyState.e.checkIfValid();
        if (value == null) {
            proxyState.c.nullifyLink(a_5.j);
        } else {
            proxyState.checkValidObject(value);
            proxyState.c.setLink(a_5.j, ((RealmObjectProxy) value).realmGet$proxyState().c.getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Date realmGet$lastModifiedOn() {
        // Column k is the second DATE column; an empty value returns null before getDate is
        // called, as with createdOn.
        b.e.checkIfValid();
        if (b.c.isNull(a_5.k)) {
            return null;
        }
        return (java.util.Date) b.c.getDate(a_5.k);
    }

    @Override
    public final void realmSet$lastModifiedOn(Date value) {
        // Same two write paths as realmSet$createdOn, on column k; null clears the column in both.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.getTable().I(a_5.k, row.getObjectKey());
            } else {
                row.getTable().E(a_5.k, row.getObjectKey(), value);
            }
            return;
        }

        b.e.checkIfValid();
        if (value == null) {
            b.c.setNull(a_5.k);
        } else {
            b.c.setDate(a_5.k, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$attachmentUrl() {
        // Reads column l with the same validity check; the URL is stored as plain text, with no
        // format check on read or write.
        b.e.checkIfValid();
        return (java.lang.String) b.c.getString(a_5.l);
    }

    @Override
    public final void realmSet$attachmentUrl(String value) {
        // Column l uses the same b.b and b.f branching as the other string setters.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.getTable().I(a_5.l, row.getObjectKey());
            } else {
                row.getTable().J(a_5.l, row.getObjectKey(), value);
            }
            return;
        }

        b.e.checkIfValid();
        if (value == null) {
            b.c.setNull(a_5.l);
        } else {
            b.c.setString(a_5.l, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$issueStatus() {
        // issueStatus is a free STRING column, so any status value, including an empty string, is
        // stored and returned unchanged.
        b.e.checkIfValid();
        return (java.lang.String) b.c.getString(a_5.m);
    }

    @Override
    public final void realmSet$issueStatus(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.getTable().I(a_5.m, row.getObjectKey());
            } else {
                row.getTable().J(a_5.m, row.getObjectKey(), value);
            }
            return;
        }

        b.e.checkIfValid();
        if (value == null) {
            b.c.setNull(a_5.m);
        } else {
            b.c.setString(a_5.m, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$thumbnailUrl() {
        // Reads column n, the second URL-like string column, in the same way as attachmentUrl.
        b.e.checkIfValid();
        return (java.lang.String) b.c.getString(a_5.n);
    }

    @Override
    public final void realmSet$thumbnailUrl(String value) {
        // Column n follows the shared string-setter rules: no write at all when b.b is true and
        // b.f is false.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.getTable().I(a_5.n, row.getObjectKey());
            } else {
                row.getTable().J(a_5.n, row.getObjectKey(), value);
            }
            return;
        }

        b.e.checkIfValid();
        if (value == null) {
            b.c.setNull(a_5.n);
        } else {
            b.c.setString(a_5.n, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$contentType() {
        // Reads column o; the content type is kept as a plain string, with no parsing here.
        b.e.checkIfValid();
        return (java.lang.String) b.c.getString(a_5.o);
    }

    @Override
    public final void realmSet$contentType(String value) {
        // Column o follows the same two write paths as the other string setters.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.getTable().I(a_5.o, row.getObjectKey());
            } else {
                row.getTable().J(a_5.o, row.getObjectKey(), value);
            }
            return;
        }

        b.e.checkIfValid();
        if (value == null) {
            b.c.setNull(a_5.o);
        } else {
            b.c.setString(a_5.o, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$attachmentSize() {
        // attachmentSize is a STRING column, so this returns text, and a caller needing a number
        // must parse it.
        b.e.checkIfValid();
        return (java.lang.String) b.c.getString(a_5.p);
    }

    @Override
    public final void realmSet$attachmentSize(String value) {
        // Writes column p as a string; a value such as "1024" is stored as text, not as a number.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.getTable().I(a_5.p, row.getObjectKey());
            } else {
                row.getTable().J(a_5.p, row.getObjectKey(), value);
            }
            return;
        }

        b.e.checkIfValid();
        if (value == null) {
            b.c.setNull(a_5.p);
        } else {
            b.c.setString(a_5.p, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$attachmentComment() {
        // Reads column q, the last of the 13 columns registered in a_2.
        b.e.checkIfValid();
        return (java.lang.String) b.c.getString(a_5.q);
    }

    @Override
    public final void realmSet$attachmentComment(String value) {
        // Column q follows the same two write paths; Z writes this column through the builder
        // instead of through this setter.
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.getTable().I(a_5.q, row.getObjectKey());
            } else {
                row.getTable().J(a_5.q, row.getObjectKey(), value);
            }
            return;
        }

        b.e.checkIfValid();
        if (value == null) {
            b.c.setNull(a_5.q);
        } else {
            b.c.setString(a_5.q, value);
        }
    }

    static {
        // 13 is the number of properties registered below: nine STRING and two DATE properties
        // through b, and two OBJECT links through a.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(13, "IssueImageUploadResponse");
        {
            RealmFieldType fieldType = RealmFieldType.STRING;
            builder.b("attachmentId", fieldType, false, false, false);
        }
        {
            RealmFieldType fieldType = RealmFieldType.STRING;
            builder.b("attachmentName", fieldType, false, false, false);
        }
        {
            RealmFieldType fieldType = RealmFieldType.STRING;
            builder.b("issueId", fieldType, false, false, false);
        }
        {
            RealmFieldType fieldType = RealmFieldType.OBJECT;
            // Link properties take no flags, only the target class name; "FiledMetaDataUser", not
            // the Java type User2, is the class name the schema records.
            builder.a("createdBy", fieldType, "FiledMetaDataUser");
        }
        {
            RealmFieldType fieldType = RealmFieldType.DATE;
            // DATE columns are the ones the getters read with getDate and c0 fills with
            // nativeSetTimestamp.
            builder.b("createdOn", fieldType, false, false, false);
        }
        {
            RealmFieldType fieldType = RealmFieldType.OBJECT;
            builder.a("lastModifiedBy", fieldType, "FiledMetaDataUser");
        }
        {
            RealmFieldType fieldType = RealmFieldType.DATE;
            builder.b("lastModifiedOn", fieldType, false, false, false);
        }
        {
            RealmFieldType fieldType = RealmFieldType.STRING;
            builder.b("attachmentUrl", fieldType, false, false, false);
        }
        {
            RealmFieldType fieldType = RealmFieldType.STRING;
            builder.b("issueStatus", fieldType, false, false, false);
        }
        {
            RealmFieldType fieldType = RealmFieldType.STRING;
            builder.b("thumbnailUrl", fieldType, false, false, false);
        }
        {
            RealmFieldType fieldType = RealmFieldType.STRING;
            builder.b("contentType", fieldType, false, false, false);
        }
        {
            RealmFieldType fieldType = RealmFieldType.STRING;
            builder.b("attachmentSize", fieldType, false, false, false);
        }
        {
            RealmFieldType fieldType = RealmFieldType.STRING;
            builder.b("attachmentComment", fieldType, false, false, false);
        }
        // d finishes the builder; c is assigned once here and shared by every instance.
        c = builder.d();
    }

    /**
     * Each call creates a new a_2 and resolves the 13 keys against the given schemaInfo.
     */
    public static lg_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new lg_2.a_2(schemaInfo);
    }

    /**
     * Copies object into realm and returns a managed IssueImageUploadResponse. A non-frozen proxy
     * that already belongs to a realm with the same path is returned as is. One whose realm has a
     * different b throws IllegalArgumentException before anything is copied. cache maps each
     * source object to its copy.
     */
    public static IssueImageUploadResponse Z(Realm realm, lg_2.a_2 columnInfo, IssueImageUploadResponse object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().e;
            if (otherRealm != null) {
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // A source already copied during this operation returns its earlier copy, which also ends
        // recursion through links that lead back to it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IssueImageUploadResponse) cachedRealmObject;
        }

        IssueImageUploadResponse realmObject;
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (IssueImageUploadResponse) cachedRealmObject;
        } else {
            Table table = realm.getTable(IssueImageUploadResponse.class);
            // The plain columns are collected in the builder and written in one createNewObject
            // call; the link columns h and j are left out because their targets may not be in the
            // realm yet.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.e, object.realmGet$attachmentId());
            builder.addString(columnInfo.f, object.realmGet$attachmentName());
            builder.addString(columnInfo.g, object.realmGet$issueId());
            builder.addDate(columnInfo.i, object.realmGet$createdOn());
            builder.addDate(columnInfo.k, object.realmGet$lastModifiedOn());
            builder.addString(columnInfo.l, object.realmGet$attachmentUrl());
            builder.addString(columnInfo.m, object.realmGet$issueStatus());
            builder.addString(columnInfo.n, object.realmGet$thumbnailUrl());
            builder.addString(columnInfo.o, object.realmGet$contentType());
            builder.addString(columnInfo.p, object.realmGet$attachmentSize());
            builder.addString(columnInfo.q, object.realmGet$attachmentComment());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            UncheckedRow row = builder.createNewObject();
            RealmSchema schema = realm.n;
            // The context is set, the proxy constructed and the context cleared in this order. The
            // constructor reads the context through realm$injectObjectContext, and clearing right
            // after leaves this row in the context only during construction.
            realmObjectContext.set(realm, row, schema.getColumnInfo(IssueImageUploadResponse.class), false, Collections.<String>emptyList());
            lg_2 realmObjectCopy = new lg_2();
            realmObjectContext.clear();
            // The copy is cached before links are followed, so any later lookup of object during
            // the recursive za_2.Z calls finds this copy.
            cache.put(object, realmObjectCopy);

            // Finally set any object/objectlist references
            User2 createdByObj = object.realmGet$createdBy();
            // Link resolution: null clears the link, a User2 already in cache is reused, and any
            // other User2 is copied by za_2.Z with the User2 column info before it is linked. For
            // example, if both links hold the same User2 and za_2.Z caches its result as this
            // method does, the second link finds it in cache and both point at one row.
            if (createdByObj == null) {
                realmObjectCopy.realmSet$createdBy(null);
            } else {
                User2 cacheuser = (User2) cache.get(createdByObj);
                if (cacheuser != null) {
                    realmObjectCopy.realmSet$createdBy(cacheuser);
                } else {
                    realmObjectCopy.realmSet$createdBy(za_2.Z(realm, (za_2.a_2) schema.getColumnInfo(User2.class), createdByObj, update, cache, flags));
                }
            }

            User2 lastModifiedByObj = object.realmGet$lastModifiedBy();
            if (lastModifiedByObj == null) {
                realmObjectCopy.realmSet$lastModifiedBy(null);
            } else {
                User2 cacheuser = (User2) cache.get(lastModifiedByObj);
                if (cacheuser != null) {
                    realmObjectCopy.realmSet$lastModifiedBy(cacheuser);
                } else {
                    realmObjectCopy.realmSet$lastModifiedBy(za_2.Z(realm, (za_2.a_2) schema.getColumnInfo(User2.class), lastModifiedByObj, update, cache, flags));
                }
            }

            realmObject = realmObjectCopy;
        }

        return realmObject;
    }

    /**
     * Builds an unmanaged IssueImageUploadResponse holding newObject's values, with one cache of
     * CacheData entries shared across the whole graph. A null input returns null; any other input
     * must be a RealmObjectProxy, because the realm is read through that cast.
     */
    public static IssueImageUploadResponse b0(IssueImageUploadResponse newObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (newObject == null) {
            return null;
        }
        // This cast is correct because the cache only holds entries created for this type
        @SuppressWarnings("unchecked") RealmObjectProxy.CacheData<IssueImageUploadResponse> cachedObject = (RealmObjectProxy.CacheData) cache.get(newObject);
        IssueImageUploadResponse realmObject;
        if (cachedObject != null) {
            // Reuse the cached object; refill it only if it was encountered deeper down earlier.
            if (cachedObject.minDepth <= 0) {
                return cachedObject.object;
            }
            realmObject = cachedObject.object;
            cachedObject.minDepth = 0;

        } else {
            realmObject = new IssueImageUploadResponse();
            // A new entry is cached at depth 0 before the fields are copied, so a cycle back to
            // newObject returns this same instance.
            cache.put(newObject, new RealmObjectProxy.CacheData<RealmModel>(0, realmObject));
        }
        Realm realm = (Realm) ((RealmObjectProxy) newObject).realmGet$proxyState().e;

        realmObject.realmSet$attachmentId(newObject.realmGet$attachmentId());
        realmObject.realmSet$attachmentName(newObject.realmGet$attachmentName());
        realmObject.realmSet$issueId(newObject.realmGet$issueId());

        // Deep copy of createdBy
        realmObject.realmSet$createdBy(za_2.b0(newObject.realmGet$createdBy(), 1, cache));
        realmObject.realmSet$createdOn(newObject.realmGet$createdOn());

        // Deep copy of lastModifiedBy
        realmObject.realmSet$lastModifiedBy(za_2.b0(newObject.realmGet$lastModifiedBy(), 1, cache));
        realmObject.realmSet$lastModifiedOn(newObject.realmGet$lastModifiedOn());
        realmObject.realmSet$attachmentUrl(newObject.realmGet$attachmentUrl());
        realmObject.realmSet$issueStatus(newObject.realmGet$issueStatus());
        realmObject.realmSet$thumbnailUrl(newObject.realmGet$thumbnailUrl());
        realmObject.realmSet$contentType(newObject.realmGet$contentType());
        realmObject.realmSet$attachmentSize(newObject.realmGet$attachmentSize());
        realmObject.realmSet$attachmentComment(newObject.realmGet$attachmentComment());
        return realmObject;
    }

    /**
     * Writes object as a new row through native table calls and returns its object key. A
     * non-frozen proxy already in a realm with this realm's path is not written again; its
     * existing key is returned instead. Unlike Z, no builder or proxy is created.
     */
    public static long c0(Realm realm, IssueImageUploadResponse object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.c.c.equals(realm.c.c)) {
                return proxy.realmGet$proxyState().c.getObjectKey();
            }
        }
        Table table = realm.getTable(IssueImageUploadResponse.class);
        long tableNativePtr = table.a_5;
        lg_2.a_2 columnInfo = (lg_2.a_2) realm.n.getColumnInfo(IssueImageUploadResponse.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached right after createRow and before any link is followed, so a recursive
        // za_2.c0 that reaches object again can use this key.
        cache.put(object, rowIndex);
        // For each string property, a non-null value goes to nativeSetString and null to
        // nativeSetNull, so all 13 columns of the new row are written explicitly.
        String realmGet$attachmentId = object.realmGet$attachmentId();
        if (realmGet$attachmentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$attachmentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$attachmentName = object.realmGet$attachmentName();
        if (realmGet$attachmentName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$attachmentName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$issueId = object.realmGet$issueId();
        if (realmGet$issueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$issueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        User2 realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            // A User2 already in cache reuses its key; otherwise za_2.c0 is called with the same
            // cache, and its returned key is written as the link.
            Long cacheuser = cache.get(realmGet$createdBy);
            if (cacheuser == null) {
                cacheuser = za_2.c0(realm, realmGet$createdBy, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheuser, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }
        java.util.Date realmGet$createdOn = object.realmGet$createdOn();
        if (realmGet$createdOn != null) {
            // Dates are stored as getTime milliseconds; for example, new Date(1000) is written as
            // the timestamp 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$createdOn.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }

        User2 realmGet$lastModifiedBy = object.realmGet$lastModifiedBy();
        if (realmGet$lastModifiedBy != null) {
            Long cacheuser = cache.get(realmGet$lastModifiedBy);
            if (cacheuser == null) {
                cacheuser = za_2.c0(realm, realmGet$lastModifiedBy, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheuser, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }
        java.util.Date realmGet$lastModifiedOn = object.realmGet$lastModifiedOn();
        if (realmGet$lastModifiedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.k, rowIndex, realmGet$lastModifiedOn.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$attachmentUrl = object.realmGet$attachmentUrl();
        if (realmGet$attachmentUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$attachmentUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$issueStatus = object.realmGet$issueStatus();
        if (realmGet$issueStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$issueStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
        if (realmGet$thumbnailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$thumbnailUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$contentType = object.realmGet$contentType();
        if (realmGet$contentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$contentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$attachmentSize = object.realmGet$attachmentSize();
        if (realmGet$attachmentSize != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$attachmentSize, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String realmGet$attachmentComment = object.realmGet$attachmentComment();
        if (realmGet$attachmentComment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$attachmentComment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of c0 over an iterator. Objects already in cache are skipped, and same-path
     * proxies only record their existing key. Every other object gets a new row, written the same
     * way as in c0, with links resolved through cache or za_2.c0.
     */
    public static void d0(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(IssueImageUploadResponse.class);
        long tableNativePtr = table.a_5;
        lg_2.a_2 columnInfo = (lg_2.a_2) realm.n.getColumnInfo(IssueImageUploadResponse.class);
        IssueImageUploadResponse object = null;
        while (objects.hasNext()) {
            object = (IssueImageUploadResponse) objects.next();
            // This skip means that an object repeated in the iterator, or one already written as a
            // link target, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Same same-realm check as c0, but here the key is stored in cache rather than
            // returned, so later links in the batch can use it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.realmGet$proxyState().c.getObjectKey());
                    continue;
                }
            }
            // As in c0, caching the new key before reading links lets a recursive za_2.c0 find
            // this row.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$attachmentId = object.realmGet$attachmentId();
            if (realmGet$attachmentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$attachmentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$attachmentName = object.realmGet$attachmentName();
            if (realmGet$attachmentName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$attachmentName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$issueId = object.realmGet$issueId();
            if (realmGet$issueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$issueId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }

            User2 realmGet$createdBy = object.realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Long cacheuser = cache.get(realmGet$createdBy);
                if (cacheuser == null) {
                    cacheuser = za_2.c0(realm, realmGet$createdBy, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheuser, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
            }
            // Dates are written as getTime milliseconds, and null clears the column.
            java.util.Date realmGet$createdOn = object.realmGet$createdOn();
            if (realmGet$createdOn != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, rowIndex, realmGet$createdOn.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }

            User2 realmGet$lastModifiedBy = object.realmGet$lastModifiedBy();
            if (realmGet$lastModifiedBy != null) {
                Long cacheuser = cache.get(realmGet$lastModifiedBy);
                if (cacheuser == null) {
                    cacheuser = za_2.c0(realm, realmGet$lastModifiedBy, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheuser, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
            }
            java.util.Date realmGet$lastModifiedOn = object.realmGet$lastModifiedOn();
            if (realmGet$lastModifiedOn != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.k, rowIndex, realmGet$lastModifiedOn.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$attachmentUrl = object.realmGet$attachmentUrl();
            if (realmGet$attachmentUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$attachmentUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$issueStatus = object.realmGet$issueStatus();
            if (realmGet$issueStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$issueStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
            if (realmGet$thumbnailUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$thumbnailUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            String realmGet$contentType = object.realmGet$contentType();
            if (realmGet$contentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$contentType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            String realmGet$attachmentSize = object.realmGet$attachmentSize();
            if (realmGet$attachmentSize != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$attachmentSize, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            String realmGet$attachmentComment = object.realmGet$attachmentComment();
            if (realmGet$attachmentComment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$attachmentComment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }
        }
    }

    /**
     * Two proxies are equal only when they share class, realm path, frozen state, realm version,
     * table name and object key. Property values are never compared, so two rows with identical
     * contents are still unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so a plain IssueImageUploadResponse is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        lg_2 aIssueImageUploadResponse = (lg_2)o;

        BaseRealm realm = b.e;
        BaseRealm otherRealm = aIssueImageUploadResponse.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check makes the same row read at two realm versions compare unequal, for
        // example a frozen copy taken before a write and one taken after it.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = b.c.getTable().getName();
        String otherTableName = aIssueImageUploadResponse.b.c.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.getObjectKey() != aIssueImageUploadResponse.b.c.getObjectKey()) return false;

        return true;
    }

    /**
     * Hashes path, table name and object key, all of which equals also compares, so equal proxies
     * get equal hashes; frozen state and version are not hashed.
     */
    @Override
    public final int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.getTable().getName();
        long rowIndex = b.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits by XOR of its halves. With null path and table name
        // and key 5: 17 becomes 527, then 16337, then 506447 + 5 = 506452. Key 2^32+1 folds to 0,
        // because the 1 in the high half cancels the 1 in the low half.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * An invalid object prints "Invalid object" without touching the row. Otherwise every property
     * is read, and each non-null value's getter is called twice.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IssueImageUploadResponse = proxy[");
        stringBuilder.append("{attachmentId:");
        stringBuilder.append(realmGet$attachmentId() != null ? realmGet$attachmentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentName:");
        stringBuilder.append(realmGet$attachmentName() != null ? realmGet$attachmentName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueId:");
        stringBuilder.append(realmGet$issueId() != null ? realmGet$issueId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        // Only whether the link is set is shown, as the literal "FiledMetaDataUser"; the User2
        // itself is not printed.
        stringBuilder.append(realmGet$createdBy() != null ? "FiledMetaDataUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdOn:");
        stringBuilder.append(realmGet$createdOn() != null ? realmGet$createdOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModifiedBy:");
        stringBuilder.append(realmGet$lastModifiedBy() != null ? "FiledMetaDataUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModifiedOn:");
        stringBuilder.append(realmGet$lastModifiedOn() != null ? realmGet$lastModifiedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentUrl:");
        stringBuilder.append(realmGet$attachmentUrl() != null ? realmGet$attachmentUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueStatus:");
        stringBuilder.append(realmGet$issueStatus() != null ? realmGet$issueStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailUrl:");
        stringBuilder.append(realmGet$thumbnailUrl() != null ? realmGet$thumbnailUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentType:");
        stringBuilder.append(realmGet$contentType() != null ? realmGet$contentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentSize:");
        stringBuilder.append(realmGet$attachmentSize() != null ? realmGet$attachmentSize() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentComment:");
        stringBuilder.append(realmGet$attachmentComment() != null ? realmGet$attachmentComment() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns b, which Z, c0, d0 and the link setters read from other proxies to reach their realm
     * and row.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return b;
    }
}
