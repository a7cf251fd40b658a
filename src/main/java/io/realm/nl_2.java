/*
 * Maps the MailSavedSearch model onto a database table: createExpectedObjectSchemaInfo describes
 * its 29 columns, a_2 resolves their positions, and each nl_2 instance reads and writes one row
 * through proxyState and columnInfo, which L() fills from the context in BaseRealm.m. Scalar
 * getters read the row on every call, list getters wrap the row's list once and cache the wrapper,
 * and link getters return null or a linked object obtained from the realm. The static copyOrUpdate
 * and insert methods move objects into a Realm, matching rows by primaryKey when updating or
 * inserting, while createDetachedCopy builds unmanaged copies. All three take a caller-supplied
 * cache so that an object met again is taken from it.
 */
package io.realm;

import com.oracle.aconex.data.mail.dtos.MailProjectFields;
import com.oracle.aconex.data.mail.dtos.MailSSDateValueField;
import com.oracle.aconex.data.mail.dtos.MailSavedSearch;

import app.error.DocumentHelper;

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
import java.util.Map;
import java.util.Set;

/**
 * Proxy subclass of MailSavedSearch whose realmGet$ and realmSet$ overrides read and write the row
 * held in proxyState.c, at the column positions stored in columnInfo, instead of using the
 * inherited accessors; both fields must be set before any accessor runs.
 */
public final class nl_2 extends MailSavedSearch
    implements RealmObjectProxy {

    /**
     * Built once when the class is loaded, so the property order below is fixed for the whole
     * process; the a_2 constructor later resolves the same property names against the schema it is
     * given.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Registers the 29 properties of MailSavedSearch in order and returns the finished description
     * from d(). Scalar string and integer properties go through b, list properties through c, and
     * links to other model classes through a, which also takes the target class name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 29 passed here equals the number of properties registered below and the number the
        // a_2 constructor passes to super. Adding a property means changing both literals and
        // adding an a_2 field, its lines in the a_2 constructor and in the copy method b, and its
        // accessors.
        final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(29, "MailSavedSearch");
        // primaryKey is the only entry whose first flag is true; copyOrUpdate and both insert
        // methods look up existing rows by this column.
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        builder.b("sectionId", RealmFieldType.STRING, false, false, false);
        // The four attribute lists and statusList are the only STRING_LIST columns; their setters
        // store each element as text and route null elements through a separate call.
        builder.c("attribute1", RealmFieldType.STRING_LIST);
        builder.c("attribute2", RealmFieldType.STRING_LIST);
        builder.c("attribute3", RealmFieldType.STRING_LIST);
        builder.c("attribute4", RealmFieldType.STRING_LIST);
        // The class name given to each link entry must agree with the type its getter casts to:
        // closedOutDate, responseRequiredDate and sentDate all point at MailSSDateValueField.
        builder.a("closedOutDate", RealmFieldType.OBJECT, "MailSSDateValueField");
        builder.b("comments", RealmFieldType.STRING, false, false, false);
        builder.b("confidential", RealmFieldType.STRING, false, false, false);
        // correspondenceType, reasonForIssue and toStatusId are the only integer lists; their
        // setters and the insert methods widen each Integer element to long before storing it.
        builder.c("correspondenceType", RealmFieldType.INTEGER_LIST);
        builder.b("mailBox", RealmFieldType.STRING, false, false, false);
        builder.b("mailNo", RealmFieldType.STRING, false, false, false);
        // pageNo and pageSize are the only scalar INTEGER properties; their getters narrow the
        // stored long back to int, while their setters pass intValue().
        builder.b("pageNo", RealmFieldType.INTEGER, false, false, false);
        builder.b("pageSize", RealmFieldType.INTEGER, false, false, false);
        // projectFields is the single link to MailProjectFields, which the copy, insert and detach
        // paths hand to bl_2, whereas the three date links go to fl_2.
        builder.a("projectFields", RealmFieldType.OBJECT, "MailProjectFields");
        builder.c("reasonForIssue", RealmFieldType.INTEGER_LIST);
        builder.b("recipient", RealmFieldType.STRING, false, false, false);
        builder.b("referenceNumber", RealmFieldType.STRING, false, false, false);
        builder.a("responseRequiredDate", RealmFieldType.OBJECT, "MailSSDateValueField");
        builder.b("searchId", RealmFieldType.STRING, false, false, false);
        builder.b("searchName", RealmFieldType.STRING, false, false, false);
        builder.b("searchQuery", RealmFieldType.STRING, false, false, false);
        builder.a("sentDate", RealmFieldType.OBJECT, "MailSSDateValueField");
        builder.b("sortBy", RealmFieldType.STRING, false, false, false);
        builder.b("sortDirection", RealmFieldType.STRING, false, false, false);
        builder.c("statusList", RealmFieldType.STRING_LIST);
        builder.b("subject", RealmFieldType.STRING, false, false, false);
        builder.c("toStatusId", RealmFieldType.INTEGER_LIST);
        // The value returned here becomes the static schemaInfo field above.
        return builder.d();
    }

    /**
     * Holds the column position of each MailSavedSearch property so that accessors can address row
     * cells by number; a proxy reaches its instance through the columnInfo field that L() takes
     * from the object context.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * One long per property, named after the property with an Index suffix; the accessors,
         * copyOrUpdate, both insert methods and the copy method b all read these fields.
         */
        public long primaryKeyIndex;
        public long projectIdIndex;
        public long sectionIdIndex;
        public long attribute1Index;
        public long attribute2Index;
        public long attribute3Index;
        public long attribute4Index;
        public long closedOutDateIndex;
        public long commentsIndex;
        public long confidentialIndex;
        public long correspondenceTypeIndex;
        public long mailBoxIndex;
        public long mailNoIndex;
        public long pageNoIndex;
        public long pageSizeIndex;
        public long projectFieldsIndex;
        public long reasonForIssueIndex;
        public long recipientIndex;
        public long referenceNumberIndex;
        public long responseRequiredDateIndex;
        public long searchIdIndex;
        public long searchNameIndex;
        public long searchQueryIndex;
        public long sentDateIndex;
        public long sortByIndex;
        public long sortDirectionIndex;
        public long statusListIndex;
        public long subjectIndex;
        public long toStatusIdIndex;

        /**
         * Fills each of the 29 index fields from the MailSavedSearch entry of the supplied schema,
         * so the positions come from that schema rather than being fixed in this class.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            // The 29 here equals the number of index fields assigned below.
            super(29, true);
            // The lookup key is the same class name given to the schema builder above; a different
            // string would look up a different entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailSavedSearch");
            // Each call passes the property name twice and stores the returned position in the
            // matching field; later lines follow the same pattern for all 29 properties.
            this.primaryKeyIndex = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.projectIdIndex = a("projectId", "projectId", objectSchemaInfo);
            this.sectionIdIndex = a("sectionId", "sectionId", objectSchemaInfo);
            this.attribute1Index = a("attribute1", "attribute1", objectSchemaInfo);
            this.attribute2Index = a("attribute2", "attribute2", objectSchemaInfo);
            this.attribute3Index = a("attribute3", "attribute3", objectSchemaInfo);
            this.attribute4Index = a("attribute4", "attribute4", objectSchemaInfo);
            this.closedOutDateIndex = a("closedOutDate", "closedOutDate", objectSchemaInfo);
            this.commentsIndex = a("comments", "comments", objectSchemaInfo);
            this.confidentialIndex = a("confidential", "confidential", objectSchemaInfo);
            this.correspondenceTypeIndex = a("correspondenceType", "correspondenceType", objectSchemaInfo);
            this.mailBoxIndex = a("mailBox", "mailBox", objectSchemaInfo);
            this.mailNoIndex = a("mailNo", "mailNo", objectSchemaInfo);
            this.pageNoIndex = a("pageNo", "pageNo", objectSchemaInfo);
            this.pageSizeIndex = a("pageSize", "pageSize", objectSchemaInfo);
            this.projectFieldsIndex = a("projectFields", "projectFields", objectSchemaInfo);
            this.reasonForIssueIndex = a("reasonForIssue", "reasonForIssue", objectSchemaInfo);
            this.recipientIndex = a("recipient", "recipient", objectSchemaInfo);
            this.referenceNumberIndex = a("referenceNumber", "referenceNumber", objectSchemaInfo);
            this.responseRequiredDateIndex = a("responseRequiredDate", "responseRequiredDate", objectSchemaInfo);
            this.searchIdIndex = a("searchId", "searchId", objectSchemaInfo);
            this.searchNameIndex = a("searchName", "searchName", objectSchemaInfo);
            this.searchQueryIndex = a("searchQuery", "searchQuery", objectSchemaInfo);
            this.sentDateIndex = a("sentDate", "sentDate", objectSchemaInfo);
            this.sortByIndex = a("sortBy", "sortBy", objectSchemaInfo);
            this.sortDirectionIndex = a("sortDirection", "sortDirection", objectSchemaInfo);
            this.statusListIndex = a("statusList", "statusList", objectSchemaInfo);
            this.subjectIndex = a("subject", "subject", objectSchemaInfo);
            this.toStatusIdIndex = a("toStatusId", "toStatusId", objectSchemaInfo);
        }

        /**
         * Copies all 29 indices from rawSrc into rawDst and leaves rawSrc unchanged; an index left
         * out of this list would keep its old value in rawDst after the copy.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to a_2, so passing column info for another model throws
            // ClassCastException before anything is copied.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.primaryKeyIndex = src.primaryKeyIndex;
            dst.projectIdIndex = src.projectIdIndex;
            dst.sectionIdIndex = src.sectionIdIndex;
            dst.attribute1Index = src.attribute1Index;
            dst.attribute2Index = src.attribute2Index;
            dst.attribute3Index = src.attribute3Index;
            dst.attribute4Index = src.attribute4Index;
            dst.closedOutDateIndex = src.closedOutDateIndex;
            dst.commentsIndex = src.commentsIndex;
            dst.confidentialIndex = src.confidentialIndex;
            dst.correspondenceTypeIndex = src.correspondenceTypeIndex;
            dst.mailBoxIndex = src.mailBoxIndex;
            dst.mailNoIndex = src.mailNoIndex;
            dst.pageNoIndex = src.pageNoIndex;
            dst.pageSizeIndex = src.pageSizeIndex;
            dst.projectFieldsIndex = src.projectFieldsIndex;
            dst.reasonForIssueIndex = src.reasonForIssueIndex;
            dst.recipientIndex = src.recipientIndex;
            dst.referenceNumberIndex = src.referenceNumberIndex;
            dst.responseRequiredDateIndex = src.responseRequiredDateIndex;
            dst.searchIdIndex = src.searchIdIndex;
            dst.searchNameIndex = src.searchNameIndex;
            dst.searchQueryIndex = src.searchQueryIndex;
            dst.sentDateIndex = src.sentDateIndex;
            dst.sortByIndex = src.sortByIndex;
            dst.sortDirectionIndex = src.sortDirectionIndex;
            dst.statusListIndex = src.statusListIndex;
            dst.subjectIndex = src.subjectIndex;
            dst.toStatusIdIndex = src.toStatusIdIndex;
        }
    }

    /**
     * Column positions for this proxy, assigned by L(); every accessor reads its index from here,
     * so a proxy used before L() has run has no positions to read.
     */
    public a_2 columnInfo;
    /**
     * Binds this proxy to a BaseRealm (proxyState.e) and a Row (proxyState.c); L() creates it, u()
     * hands it to other code, and equals and hashCode read the realm and row through it.
     */
    public ProxyState<MailSavedSearch> proxyState;
    /**
     * Cached wrappers for the eight list properties; each stays null until its getter first runs
     * and is then returned by every later call on this proxy.
     */
    public RealmList<String> attribute1List;
    public RealmList<String> attribute2List;
    public RealmList<String> attribute3List;
    public RealmList<String> attribute4List;
    public RealmList<Integer> correspondenceTypeList;
    public RealmList<Integer> reasonForIssueList;
    public RealmList<String> statusListList;
    public RealmList<Integer> toStatusIdList;

    public nl_2() {
        proxyState.c();
    }

    /**
     * Initialises columnInfo and proxyState from the object context held in BaseRealm.m.
     */
    @Override
    public void L() {
        // Returns at once on a second call, so the proxy keeps the realm and row it was first
        // bound to even if the context has changed since.
        if (this.proxyState != null) {
            return;
        }

        // This is the same context object that copyOrUpdate hands realm, row and column info to
        // through objectContext.b before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // context.c is cast to a_2, so the context must carry MailSavedSearch column info; any
        // other column info fails here with ClassCastException.
        this.columnInfo = (a_2) context.c;
        // The new ProxyState wraps this proxy and then takes four values from the context:
        // context.a becomes the realm in e, context.b the row in c, context.d goes to f, and
        // context.e to g, the collection the list and link setters search by field name.
        this.proxyState = new ProxyState<MailSavedSearch>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Reads the key string straight from the row; proxyState.e.d() runs first, as it does in every
     * accessor in this class, before the row is touched.
     */
    @Override
    public String realmGet$primaryKey() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.primaryKeyIndex);
    }

    /**
     * The key cannot be rewritten through this proxy: the only path that does not throw is the one
     * taken while proxyState.b is true, and that path ignores value.
     */
    @Override
    public void realmSet$primaryKey(String value) {
        if (proxyState.b) {
            // default value of the primary key field.
            return;
        } else {
            // In any other state the call throws the exception built by
            // DocumentHelper.createRealmException from the realm and this message, and the row is
            // left unchanged.
            throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    /**
     * Reads projectId from the row each time; unlike the list getters, scalar getters keep no
     * cached copy in the proxy.
     */
    @Override
    public String realmGet$projectId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdIndex);
    }

    /**
     * Writes by one of two routes. While proxyState.b is true the write goes to the object
     * returned by row.c() at the row's P() position, and is skipped when proxyState.f is false;
     * otherwise it is made on the row object itself.
     */
    @Override
    public void realmSet$projectId(String value) {
        if (proxyState.b) {
            // With proxyState.b true and proxyState.f false the new value is dropped without any
            // error, so callers cannot tell from the return that nothing was stored.
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.projectIdIndex, row.P());
            } else {
                row.c().J(columnInfo.projectIdIndex, row.P(), value);
            }
            return;
        }
        // The direct route runs the same proxyState.e.d() call as the getters before modifying the
        // row.
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.projectIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.projectIdIndex, value);
    }

    /**
     * Reads sectionId at sectionIdIndex on every call, with the same d() call first.
     */
    @Override
    public String realmGet$sectionId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.sectionIdIndex);
    }

    /**
     * Same two-route write as realmSet$projectId, aimed at sectionIdIndex: with proxyState.b true
     * and proxyState.f false the call returns without writing, and a null value uses the dedicated
     * null call instead of the string writer.
     */
    @Override
    public void realmSet$sectionId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.sectionIdIndex, row.P());
            } else {
                row.c().J(columnInfo.sectionIdIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.sectionIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.sectionIdIndex, value);
    }

    /**
     * Builds a RealmList over the row's STRING_LIST column on the first call and stores it in
     * attribute1List, so later calls return the same wrapper instance; the d() call still runs on
     * every call, including cached ones.
     */
    @Override
    public RealmList<String> realmGet$attribute1() {
        proxyState.e.d();
        // use the cached value if available
        if (attribute1List != null) {
            return attribute1List;
        } else {
            // The column type passed must match the STRING_LIST registered for attribute1 in
            // createExpectedObjectSchemaInfo.
            OsList osList = proxyState.c.q(columnInfo.attribute1Index, RealmFieldType.STRING_LIST);
            attribute1List = new RealmList<String>(proxyState.e, osList, String.class);
            return attribute1List;
        }
    }

    /**
     * Replaces the stored list with the contents of value, in iteration order. On the proxyState.b
     * route the write is skipped when proxyState.f is false or when proxyState.g contains
     * "attribute1"; otherwise that route falls through to the same code as the direct route.
     */
    @Override
    public void realmSet$attribute1(RealmList<String> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // Unlike the scalar setters, the list and link setters also consult proxyState.g by
            // field name, so a name found there leaves this list untouched.
            if (proxyState.g.contains("attribute1")) {
                return;
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.q(columnInfo.attribute1Index, RealmFieldType.STRING_LIST);
        // L() is applied before the null check, so realmSet$attribute1(null) still runs it and
        // then appends nothing.
        osList.L();
        if (value == null) {
            return;
        }
        // Elements are appended one at a time: a null element goes through h() and a string
        // through l(), so a list such as ["a", null, "b"] makes the calls l, h, l in that order.
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.h();
            } else {
                osList.l(linkedObject);
            }
        }
    }

    /**
     * Same caching as realmGet$attribute1, kept in attribute2List; two calls on one proxy return
     * the identical RealmList object.
     */
    @Override
    public RealmList<String> realmGet$attribute2() {
        proxyState.e.d();
        // use the cached value if available
        if (attribute2List != null) {
            return attribute2List;
        } else {
            OsList osList = proxyState.c.q(columnInfo.attribute2Index, RealmFieldType.STRING_LIST);
            attribute2List = new RealmList<String>(proxyState.e, osList, String.class);
            return attribute2List;
        }
    }

    /**
     * Same replace-in-order write as realmSet$attribute1 for attribute2; the name checked in
     * proxyState.g is "attribute2", so each list can be excluded separately.
     */
    @Override
    public void realmSet$attribute2(RealmList<String> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("attribute2")) {
                return;
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.q(columnInfo.attribute2Index, RealmFieldType.STRING_LIST);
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
     * Wraps the attribute3 column once and caches it in attribute3List, with the type fixed to
     * String.class.
     */
    @Override
    public RealmList<String> realmGet$attribute3() {
        proxyState.e.d();
        // use the cached value if available
        if (attribute3List != null) {
            return attribute3List;
        } else {
            OsList osList = proxyState.c.q(columnInfo.attribute3Index, RealmFieldType.STRING_LIST);
            attribute3List = new RealmList<String>(proxyState.e, osList, String.class);
            return attribute3List;
        }
    }

    /**
     * Mirrors realmSet$attribute1 for attribute3: L() first, then null elements through h() and
     * strings through l(); an empty value list leaves the column with nothing appended.
     */
    @Override
    public void realmSet$attribute3(RealmList<String> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("attribute3")) {
                return;
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.q(columnInfo.attribute3Index, RealmFieldType.STRING_LIST);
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
     * Cached wrapper for attribute4 in attribute4List, built on first access only.
     */
    @Override
    public RealmList<String> realmGet$attribute4() {
        proxyState.e.d();
        // use the cached value if available
        if (attribute4List != null) {
            return attribute4List;
        } else {
            OsList osList = proxyState.c.q(columnInfo.attribute4Index, RealmFieldType.STRING_LIST);
            attribute4List = new RealmList<String>(proxyState.e, osList, String.class);
            return attribute4List;
        }
    }

    /**
     * Mirrors realmSet$attribute1 for attribute4, skipped on the proxyState.b route when
     * proxyState.g contains "attribute4".
     */
    @Override
    public void realmSet$attribute4(RealmList<String> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("attribute4")) {
                return;
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.q(columnInfo.attribute4Index, RealmFieldType.STRING_LIST);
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
     * Returns null when proxyState.c.J(closedOutDateIndex) is true; otherwise asks the realm in
     * proxyState.e, through i, for a MailSSDateValueField built from the row's o(...) value for
     * that column, with an empty string list as third argument. Nothing is cached in this proxy,
     * so i is called on every non-null read.
     */
    @Override
    public MailSSDateValueField realmGet$closedOutDate() {
        proxyState.e.d();
        if (proxyState.c.J(columnInfo.closedOutDateIndex)) {
            return null;
        }
        return (MailSSDateValueField) proxyState.e.i(MailSSDateValueField.class, proxyState.c.o(columnInfo.closedOutDateIndex), Collections.<String>emptyList());
    }

    /**
     * Links this row to the row of value, or clears the link when value is null. The realm in
     * proxyState.e is cast to Realm up front, before either route is chosen.
     */
    @Override
    public void realmSet$closedOutDate(MailSSDateValueField value) {
        BaseRealm realm = proxyState.e;
        final Realm realmSource = (Realm) realm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("closedOutDate")) {
                return;
            }
            // On the proxyState.b route an unmanaged value is first passed through realmSource.z,
            // and the result replaces value, so the link below points at the object z returns
            // rather than the caller's instance.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realmSource.z(value);
            }

            Row row = proxyState.c;
            if (value == null) {
                // Null clears the link with F on the row itself; both routes use this same call.
                row.F(columnInfo.closedOutDateIndex);
            } else {
                // proxyState.a(value) runs before the link is written on both routes; the link
                // target is the P() position of value's own row, reached through its u() proxy
                // state.
                proxyState.a(value);
                // value must be a RealmObjectProxy here, otherwise the cast throws
                // ClassCastException.
                row.c().G(columnInfo.closedOutDateIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }

        // The direct route does not pass value through z, so value must already be a proxy for the
        // cast below to succeed.
        realm.d();
        if (value == null) {
            proxyState.c.F(columnInfo.closedOutDateIndex);
            return;
        }
        proxyState.a(value);
        proxyState.c.e(columnInfo.closedOutDateIndex, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Reads comments as a single string at commentsIndex, running d() first.
     */
    @Override
    public String realmGet$comments() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.commentsIndex);
    }

    /**
     * Writes comments by the route realmSet$projectId uses; the proxyState.g name check found in
     * the list and link setters is absent here, so the proxyState.b route writes whenever
     * proxyState.f is true.
     */
    @Override
    public void realmSet$comments(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.commentsIndex, row.P());
            } else {
                row.c().J(columnInfo.commentsIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.commentsIndex);
            return;
        }
        proxyState.c.a(columnInfo.commentsIndex, value);
    }

    /**
     * Reads the confidential column, which is registered as STRING, so callers receive text rather
     * than a flag.
     */
    @Override
    public String realmGet$confidential() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.confidentialIndex);
    }

    /**
     * Same two-route write for confidential; any string, or null through the null call, is stored
     * as given with no interpretation.
     */
    @Override
    public void realmSet$confidential(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.confidentialIndex, row.P());
            } else {
                row.c().J(columnInfo.confidentialIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.confidentialIndex);
            return;
        }
        proxyState.c.a(columnInfo.confidentialIndex, value);
    }

    /**
     * Builds the INTEGER_LIST wrapper for correspondenceType once and caches it; its element type
     * is Integer.class, matching the boxed values the setter accepts.
     */
    @Override
    public RealmList<Integer> realmGet$correspondenceType() {
        proxyState.e.d();
        // use the cached value if available
        if (correspondenceTypeList != null) {
            return correspondenceTypeList;
        } else {
            OsList osList = proxyState.c.q(columnInfo.correspondenceTypeIndex, RealmFieldType.INTEGER_LIST);
            correspondenceTypeList = new RealmList<Integer>(proxyState.e, osList, Integer.class);
            return correspondenceTypeList;
        }
    }

    /**
     * Replaces correspondenceType with value's elements in order, under the same proxyState.b, f
     * and g checks as the string list setters.
     */
    @Override
    public void realmSet$correspondenceType(RealmList<Integer> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("correspondenceType")) {
                return;
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.q(columnInfo.correspondenceTypeIndex, RealmFieldType.INTEGER_LIST);
        // As with the string lists, L() runs before the null test, so a null value still reaches
        // it and then adds nothing.
        osList.L();
        if (value == null) {
            return;
        }
        for (Integer linkedObject : value) {
            if (linkedObject == null) {
                osList.h();
            } else {
                // Each Integer is widened to long for g, so 7 is stored through g(7L); null
                // elements take h() instead of being unboxed, which would throw
                // NullPointerException.
                osList.g(linkedObject.longValue());
            }
        }
    }

    /**
     * Reads mailBox from the row at mailBoxIndex.
     */
    @Override
    public String realmGet$mailBox() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.mailBoxIndex);
    }

    /**
     * Two-route write for mailBox: on the proxyState.b route the position comes from row.P() and
     * the write goes to the object returned by row.c(); on the other route proxyState.c is written
     * directly after proxyState.e.d().
     */
    @Override
    public void realmSet$mailBox(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.mailBoxIndex, row.P());
            } else {
                row.c().J(columnInfo.mailBoxIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.mailBoxIndex);
            return;
        }
        proxyState.c.a(columnInfo.mailBoxIndex, value);
    }

    /**
     * Reads mailNo as text; the column is STRING, not INTEGER.
     */
    @Override
    public String realmGet$mailNo() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.mailNoIndex);
    }

    /**
     * Because the column is STRING, a value such as "0042" is passed through unchanged rather than
     * converted to a number.
     */
    @Override
    public void realmSet$mailNo(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.mailNoIndex, row.P());
            } else {
                row.c().J(columnInfo.mailNoIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.mailNoIndex);
            return;
        }
        proxyState.c.a(columnInfo.mailNoIndex, value);
    }

    /**
     * Returns null when g reports the column for pageNo; otherwise narrows the stored long to int.
     */
    @Override
    public Integer realmGet$pageNo() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.pageNoIndex)) {
            return null;
        }
        // The int cast keeps the low 32 bits, so a stored 4294967301 (2^32 + 5) comes back as 5.
        return (int) proxyState.c.A(columnInfo.pageNoIndex);
    }

    @Override
    public void realmSet$pageNo(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.pageNoIndex, row.P());
            } else {
                // intValue() unboxes here, so value cannot be null on this line; the null case was
                // handled just above.
                row.c().H(columnInfo.pageNoIndex, row.P(), value.intValue());
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.pageNoIndex);
            return;
        }
        proxyState.c.f(columnInfo.pageNoIndex, value.intValue());
    }

    /**
     * Same null check and int narrowing as realmGet$pageNo, applied to pageSizeIndex.
     */
    @Override
    public Integer realmGet$pageSize() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.pageSizeIndex)) {
            return null;
        }
        return (int) proxyState.c.A(columnInfo.pageSizeIndex);
    }

    /**
     * Same two-route integer write as realmSet$pageNo for pageSize, skipped on the proxyState.b
     * route when proxyState.f is false.
     */
    @Override
    public void realmSet$pageSize(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.pageSizeIndex, row.P());
            } else {
                row.c().H(columnInfo.pageSizeIndex, row.P(), value.intValue());
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.pageSizeIndex);
            return;
        }
        proxyState.c.f(columnInfo.pageSizeIndex, value.intValue());
    }

    /**
     * Returns null when J reports the projectFields column; otherwise requests a MailProjectFields
     * from the realm through i, as realmGet$closedOutDate does for its date type.
     */
    @Override
    public MailProjectFields realmGet$projectFields() {
        proxyState.e.d();
        if (proxyState.c.J(columnInfo.projectFieldsIndex)) {
            return null;
        }
        return (MailProjectFields) proxyState.e.i(MailProjectFields.class, proxyState.c.o(columnInfo.projectFieldsIndex), Collections.<String>emptyList());
    }

    /**
     * Same link write as realmSet$closedOutDate for projectFields, including the proxyState.g
     * check on "projectFields" and the z conversion of an unmanaged value on the proxyState.b
     * route.
     */
    @Override
    public void realmSet$projectFields(MailProjectFields value) {
        BaseRealm realm = proxyState.e;
        final Realm realmSource = (Realm) realm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("projectFields")) {
                return;
            }
            // Only this route converts an unmanaged MailProjectFields; the direct route below
            // casts value to RealmObjectProxy as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realmSource.z(value);
            }

            Row row = proxyState.c;
            if (value == null) {
                row.F(columnInfo.projectFieldsIndex);
            } else {
                proxyState.a(value);
                row.c().G(columnInfo.projectFieldsIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }

        realm.d();
        if (value == null) {
            proxyState.c.F(columnInfo.projectFieldsIndex);
            return;
        }
        // proxyState.a(value) precedes the link write, in the same order as the other link
        // setters.
        proxyState.a(value);
        proxyState.c.e(columnInfo.projectFieldsIndex, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Cached INTEGER_LIST wrapper for reasonForIssue, created on first access and reused after
     * that.
     */
    @Override
    public RealmList<Integer> realmGet$reasonForIssue() {
        proxyState.e.d();
        // use the cached value if available
        if (reasonForIssueList != null) {
            return reasonForIssueList;
        } else {
            OsList osList = proxyState.c.q(columnInfo.reasonForIssueIndex, RealmFieldType.INTEGER_LIST);
            reasonForIssueList = new RealmList<Integer>(proxyState.e, osList, Integer.class);
            return reasonForIssueList;
        }
    }

    /**
     * Replaces reasonForIssue in order, with null elements stored through h() and others widened
     * to long for g.
     */
    @Override
    public void realmSet$reasonForIssue(RealmList<Integer> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("reasonForIssue")) {
                return;
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.q(columnInfo.reasonForIssueIndex, RealmFieldType.INTEGER_LIST);
        osList.L();
        if (value == null) {
            return;
        }
        for (Integer linkedObject : value) {
            if (linkedObject == null) {
                osList.h();
            } else {
                osList.g(linkedObject.longValue());
            }
        }
    }

    /**
     * Reads recipient as a single string; it is not a list column.
     */
    @Override
    public String realmGet$recipient() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.recipientIndex);
    }

    @Override
    public void realmSet$recipient(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.recipientIndex, row.P());
            } else {
                row.c().J(columnInfo.recipientIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.recipientIndex);
            return;
        }
        proxyState.c.a(columnInfo.recipientIndex, value);
    }

    /**
     * Reads referenceNumber at referenceNumberIndex.
     */
    @Override
    public String realmGet$referenceNumber() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.referenceNumberIndex);
    }

    /**
     * Same two-route write for referenceNumber, with proxyState.f gating the proxyState.b route.
     */
    @Override
    public void realmSet$referenceNumber(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.referenceNumberIndex, row.P());
            } else {
                row.c().J(columnInfo.referenceNumberIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.referenceNumberIndex);
            return;
        }
        proxyState.c.a(columnInfo.referenceNumberIndex, value);
    }

    /**
     * Link getter for responseRequiredDate: null when J reports the column, otherwise a
     * MailSSDateValueField obtained through i.
     */
    @Override
    public MailSSDateValueField realmGet$responseRequiredDate() {
        proxyState.e.d();
        if (proxyState.c.J(columnInfo.responseRequiredDateIndex)) {
            return null;
        }
        return (MailSSDateValueField) proxyState.e.i(MailSSDateValueField.class, proxyState.c.o(columnInfo.responseRequiredDateIndex), Collections.<String>emptyList());
    }

    /**
     * Link setter for responseRequiredDate following realmSet$closedOutDate step for step, with
     * "responseRequiredDate" as the name checked in proxyState.g.
     */
    @Override
    public void realmSet$responseRequiredDate(MailSSDateValueField value) {
        BaseRealm realm = proxyState.e;
        final Realm realmSource = (Realm) realm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("responseRequiredDate")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realmSource.z(value);
            }

            Row row = proxyState.c;
            if (value == null) {
                row.F(columnInfo.responseRequiredDateIndex);
            } else {
                proxyState.a(value);
                row.c().G(columnInfo.responseRequiredDateIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }

        realm.d();
        if (value == null) {
            proxyState.c.F(columnInfo.responseRequiredDateIndex);
            return;
        }
        proxyState.a(value);
        proxyState.c.e(columnInfo.responseRequiredDateIndex, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Reads searchId at searchIdIndex on every call.
     */
    @Override
    public String realmGet$searchId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.searchIdIndex);
    }

    /**
     * searchId is an ordinary string column and not the key, so unlike realmSet$primaryKey it can
     * be changed after the row exists.
     */
    @Override
    public void realmSet$searchId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.searchIdIndex, row.P());
            } else {
                row.c().J(columnInfo.searchIdIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.searchIdIndex);
            return;
        }
        proxyState.c.a(columnInfo.searchIdIndex, value);
    }

    /**
     * Reads searchName at searchNameIndex.
     */
    @Override
    public String realmGet$searchName() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.searchNameIndex);
    }

    /**
     * Same two-route write for searchName; a null name is stored through the null call, not as
     * empty text.
     */
    @Override
    public void realmSet$searchName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.searchNameIndex, row.P());
            } else {
                row.c().J(columnInfo.searchNameIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.searchNameIndex);
            return;
        }
        proxyState.c.a(columnInfo.searchNameIndex, value);
    }

    /**
     * Reads searchQuery as a single string at searchQueryIndex.
     */
    @Override
    public String realmGet$searchQuery() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.searchQueryIndex);
    }

    /**
     * Same two-route write for searchQuery.
     */
    @Override
    public void realmSet$searchQuery(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.searchQueryIndex, row.P());
            } else {
                row.c().J(columnInfo.searchQueryIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.searchQueryIndex);
            return;
        }
        proxyState.c.a(columnInfo.searchQueryIndex, value);
    }

    /**
     * Link getter for sentDate, built like realmGet$closedOutDate.
     */
    @Override
    public MailSSDateValueField realmGet$sentDate() {
        proxyState.e.d();
        if (proxyState.c.J(columnInfo.sentDateIndex)) {
            return null;
        }
        return (MailSSDateValueField) proxyState.e.i(MailSSDateValueField.class, proxyState.c.o(columnInfo.sentDateIndex), Collections.<String>emptyList());
    }

    /**
     * Link setter for sentDate with the same order of checks: proxyState.f, the proxyState.g name,
     * z for an unmanaged value, then proxyState.a before the link is written.
     */
    @Override
    public void realmSet$sentDate(MailSSDateValueField value) {
        BaseRealm realm = proxyState.e;
        final Realm realmSource = (Realm) realm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("sentDate")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realmSource.z(value);
            }

            Row row = proxyState.c;
            if (value == null) {
                row.F(columnInfo.sentDateIndex);
            } else {
                proxyState.a(value);
                row.c().G(columnInfo.sentDateIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }

        realm.d();
        if (value == null) {
            proxyState.c.F(columnInfo.sentDateIndex);
            return;
        }
        proxyState.a(value);
        proxyState.c.e(columnInfo.sentDateIndex, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Reads sortBy at sortByIndex.
     */
    @Override
    public String realmGet$sortBy() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.sortByIndex);
    }

    /**
     * Same two-route write for sortBy; the stored value is plain text with no check against
     * property names.
     */
    @Override
    public void realmSet$sortBy(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.sortByIndex, row.P());
            } else {
                row.c().J(columnInfo.sortByIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.sortByIndex);
            return;
        }
        proxyState.c.a(columnInfo.sortByIndex, value);
    }

    /**
     * Reads sortDirection as stored text.
     */
    @Override
    public String realmGet$sortDirection() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.sortDirectionIndex);
    }

    /**
     * Same two-route write for sortDirection; any string is accepted.
     */
    @Override
    public void realmSet$sortDirection(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.sortDirectionIndex, row.P());
            } else {
                row.c().J(columnInfo.sortDirectionIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.sortDirectionIndex);
            return;
        }
        proxyState.c.a(columnInfo.sortDirectionIndex, value);
    }

    /**
     * Cached STRING_LIST wrapper for statusList, held in statusListList.
     */
    @Override
    public RealmList<String> realmGet$statusList() {
        proxyState.e.d();
        // use the cached value if available
        if (statusListList != null) {
            return statusListList;
        } else {
            OsList osList = proxyState.c.q(columnInfo.statusListIndex, RealmFieldType.STRING_LIST);
            statusListList = new RealmList<String>(proxyState.e, osList, String.class);
            return statusListList;
        }
    }

    /**
     * Replaces statusList in order, with null elements through h() and strings through l(), under
     * the same checks as realmSet$attribute1.
     */
    @Override
    public void realmSet$statusList(RealmList<String> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("statusList")) {
                return;
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.q(columnInfo.statusListIndex, RealmFieldType.STRING_LIST);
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
     * Reads subject at subjectIndex.
     */
    @Override
    public String realmGet$subject() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.subjectIndex);
    }

    /**
     * Same two-route write for subject.
     */
    @Override
    public void realmSet$subject(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.subjectIndex, row.P());
            } else {
                row.c().J(columnInfo.subjectIndex, row.P(), value);
            }
            return;
        }
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.subjectIndex);
            return;
        }
        proxyState.c.a(columnInfo.subjectIndex, value);
    }

    /**
     * Cached INTEGER_LIST wrapper for toStatusId, built on first access.
     */
    @Override
    public RealmList<Integer> realmGet$toStatusId() {
        proxyState.e.d();
        // use the cached value if available
        if (toStatusIdList != null) {
            return toStatusIdList;
        } else {
            OsList osList = proxyState.c.q(columnInfo.toStatusIdIndex, RealmFieldType.INTEGER_LIST);
            toStatusIdList = new RealmList<Integer>(proxyState.e, osList, Integer.class);
            return toStatusIdList;
        }
    }

    /**
     * Replaces toStatusId in order, widening each Integer to long and storing null elements
     * through h().
     */
    @Override
    public void realmSet$toStatusId(RealmList<Integer> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("toStatusId")) {
                return;
            }
        }

        proxyState.e.d();
        OsList osList = proxyState.c.q(columnInfo.toStatusIdIndex, RealmFieldType.INTEGER_LIST);
        osList.L();
        if (value == null) {
            return;
        }
        for (Integer linkedObject : value) {
            if (linkedObject == null) {
                osList.h();
            } else {
                osList.g(linkedObject.longValue());
            }
        }
    }

    /**
     * Factory for a_2; the constructor resolves all 29 positions from schemaInfo.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a managed MailSavedSearch in realm for object. A proxy already attached to a realm
     * with the same c.c string is returned as is, and an object already in cache returns its
     * earlier copy. With update true and a row holding the same primaryKey, that row is rewritten
     * in one OsObjectBuilder pass; otherwise a new row is created and its links are filled
     * afterwards.
     */
    public static MailSavedSearch copyOrUpdate(Realm realm, a_2 columnInfo, MailSavedSearch object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies and unmanaged objects bypass this short cut and go on to the cache check.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).u().e;
            if (otherRealm != null) {
                // Realms whose b values differ are rejected with IllegalArgumentException before
                // anything is read from object.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When both realms have the same c.c string, the value equals() also compares,
                // object already belongs here and is returned without copying.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The cache maps source objects to their copies, so a MailSavedSearch reached twice within
        // one call tree yields a single copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MailSavedSearch) cachedRealmObject;
        }

        boolean realmObjectFound = false;
        nl_2 realmObjectSource = null;
        // Only update mode looks for an existing row; without it the method goes straight on to
        // build a new row below.
        if (update) {
            Table table = realm.W(MailSavedSearch.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            String value = object.realmGet$primaryKey();
            long index;
            // A null key is looked up with h and a non-null key with i; a result of -1 is treated
            // as no match, which leaves realmObjectFound false and sends the call to the create
            // path.
            if (value == null) {
                index = table.h(pkColumnIndex);
            } else {
                index = table.i(pkColumnIndex, value);
            }
            if (index != -1L) {
                try {
                    // objectContext receives the found row and this class's column info just
                    // before the new proxy is constructed, and objectContext.a() runs in the
                    // finally block even if construction throws.
                    objectContext.b(realm, table.t(index), columnInfo, false, Collections.<String>emptyList());
                    realmObjectSource = new nl_2();
                    // The proxy is cached against object before any field is written, so a link
                    // that leads back to object during the writes below reuses it.
                    cache.put(object, realmObjectSource);
                } finally {
                    objectContext.a();
                }
                realmObjectFound = true;
            }
        }

        if (realmObjectFound) {
            // Update the existing row with all values of the given object
            OsObjectBuilder builder = new OsObjectBuilder(realm.W(MailSavedSearch.class), flags);
            // All 29 columns are handed to the builder, primaryKey included with its unchanged
            // value; for links a null value goes through p and a present one through q.
            builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
            builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
            builder.t(columnInfo.sectionIdIndex, object.realmGet$sectionId());
            builder.w(columnInfo.attribute1Index, object.realmGet$attribute1());
            builder.w(columnInfo.attribute2Index, object.realmGet$attribute2());
            builder.w(columnInfo.attribute3Index, object.realmGet$attribute3());
            builder.w(columnInfo.attribute4Index, object.realmGet$attribute4());
            MailSSDateValueField closedOutDateObj = object.realmGet$closedOutDate();
            // schema provides, through e, the column info cast to fl_2.a_2 and bl_2.a_2 for the
            // nested copies below.
            RealmSchema schema = realm.n;
            if (closedOutDateObj == null) {
                builder.p(columnInfo.closedOutDateIndex);
            } else {
                // A linked date already copied during this call is reused from cache; otherwise
                // fl_2.copyOrUpdate copies it with update fixed at true, matching this branch.
                MailSSDateValueField cachecloseOutDate = (MailSSDateValueField) cache.get(closedOutDateObj);
                if (cachecloseOutDate != null) {
                    builder.q(columnInfo.closedOutDateIndex, cachecloseOutDate);
                } else {
                    builder.q(columnInfo.closedOutDateIndex, fl_2.copyOrUpdate(realm, (fl_2.a_2) schema.e(MailSSDateValueField.class), closedOutDateObj, true, cache, flags));
                }
            }
            builder.t(columnInfo.commentsIndex, object.realmGet$comments());
            builder.t(columnInfo.confidentialIndex, object.realmGet$confidential());
            // Integer lists go to the builder through m and string lists through w, so a list must
            // be paired with the writer for its element type.
            builder.m(columnInfo.correspondenceTypeIndex, object.realmGet$correspondenceType());
            builder.t(columnInfo.mailBoxIndex, object.realmGet$mailBox());
            builder.t(columnInfo.mailNoIndex, object.realmGet$mailNo());
            builder.j(columnInfo.pageNoIndex, object.realmGet$pageNo());
            builder.j(columnInfo.pageSizeIndex, object.realmGet$pageSize());
            MailProjectFields projectFieldsObj = object.realmGet$projectFields();
            if (projectFieldsObj == null) {
                builder.p(columnInfo.projectFieldsIndex);
            } else {
                MailProjectFields cacheprojectFields = (MailProjectFields) cache.get(projectFieldsObj);
                if (cacheprojectFields != null) {
                    builder.q(columnInfo.projectFieldsIndex, cacheprojectFields);
                } else {
                    // The project fields link is copied by bl_2.copyOrUpdate with update fixed at
                    // true when no cached copy exists.
                    builder.q(columnInfo.projectFieldsIndex, bl_2.copyOrUpdate(realm, (bl_2.a_2) schema.e(MailProjectFields.class), projectFieldsObj, true, cache, flags));
                }
            }
            builder.m(columnInfo.reasonForIssueIndex, object.realmGet$reasonForIssue());
            builder.t(columnInfo.recipientIndex, object.realmGet$recipient());
            builder.t(columnInfo.referenceNumberIndex, object.realmGet$referenceNumber());
            MailSSDateValueField responseRequiredDateObj = object.realmGet$responseRequiredDate();
            if (responseRequiredDateObj == null) {
                builder.p(columnInfo.responseRequiredDateIndex);
            } else {
                MailSSDateValueField cacheresponseRequiredDate = (MailSSDateValueField) cache.get(responseRequiredDateObj);
                if (cacheresponseRequiredDate != null) {
                    builder.q(columnInfo.responseRequiredDateIndex, cacheresponseRequiredDate);
                } else {
                    builder.q(columnInfo.responseRequiredDateIndex, fl_2.copyOrUpdate(realm, (fl_2.a_2) schema.e(MailSSDateValueField.class), responseRequiredDateObj, true, cache, flags));
                }
            }
            builder.t(columnInfo.searchIdIndex, object.realmGet$searchId());
            builder.t(columnInfo.searchNameIndex, object.realmGet$searchName());
            builder.t(columnInfo.searchQueryIndex, object.realmGet$searchQuery());
            MailSSDateValueField sentDateObj = object.realmGet$sentDate();
            if (sentDateObj == null) {
                builder.p(columnInfo.sentDateIndex);
            } else {
                MailSSDateValueField cachesentDate = (MailSSDateValueField) cache.get(sentDateObj);
                if (cachesentDate != null) {
                    builder.q(columnInfo.sentDateIndex, cachesentDate);
                } else {
                    builder.q(columnInfo.sentDateIndex, fl_2.copyOrUpdate(realm, (fl_2.a_2) schema.e(MailSSDateValueField.class), sentDateObj, true, cache, flags));
                }
            }
            builder.t(columnInfo.sortByIndex, object.realmGet$sortBy());
            builder.t(columnInfo.sortDirectionIndex, object.realmGet$sortDirection());
            builder.w(columnInfo.statusListIndex, object.realmGet$statusList());
            builder.t(columnInfo.subjectIndex, object.realmGet$subject());
            builder.m(columnInfo.toStatusIdIndex, object.realmGet$toStatusId());
            // After y() the method returns the proxy built over the found row, not object itself.
            builder.y();
            return realmObjectSource;
        }

        // Reached when update is false or when no row matched the key.
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (MailSavedSearch) realmObject;
        }

        // flags reach the builder on both the update and the create path.
        OsObjectBuilder builder = new OsObjectBuilder(realm.W(MailSavedSearch.class), flags);
        // Add all non-"object reference" fields
        builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
        builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
        builder.t(columnInfo.sectionIdIndex, object.realmGet$sectionId());
        builder.w(columnInfo.attribute1Index, object.realmGet$attribute1());
        builder.w(columnInfo.attribute2Index, object.realmGet$attribute2());
        builder.w(columnInfo.attribute3Index, object.realmGet$attribute3());
        builder.w(columnInfo.attribute4Index, object.realmGet$attribute4());
        builder.t(columnInfo.commentsIndex, object.realmGet$comments());
        builder.t(columnInfo.confidentialIndex, object.realmGet$confidential());
        builder.m(columnInfo.correspondenceTypeIndex, object.realmGet$correspondenceType());
        builder.t(columnInfo.mailBoxIndex, object.realmGet$mailBox());
        builder.t(columnInfo.mailNoIndex, object.realmGet$mailNo());
        builder.j(columnInfo.pageNoIndex, object.realmGet$pageNo());
        builder.j(columnInfo.pageSizeIndex, object.realmGet$pageSize());
        builder.m(columnInfo.reasonForIssueIndex, object.realmGet$reasonForIssue());
        builder.t(columnInfo.recipientIndex, object.realmGet$recipient());
        builder.t(columnInfo.referenceNumberIndex, object.realmGet$referenceNumber());
        builder.t(columnInfo.searchIdIndex, object.realmGet$searchId());
        builder.t(columnInfo.searchNameIndex, object.realmGet$searchName());
        builder.t(columnInfo.searchQueryIndex, object.realmGet$searchQuery());
        builder.t(columnInfo.sortByIndex, object.realmGet$sortBy());
        builder.t(columnInfo.sortDirectionIndex, object.realmGet$sortDirection());
        builder.w(columnInfo.statusListIndex, object.realmGet$statusList());
        builder.t(columnInfo.subjectIndex, object.realmGet$subject());
        builder.m(columnInfo.toStatusIdIndex, object.realmGet$toStatusId());

        // Create the underlying object and cache it before setting any object references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.x();
        RealmSchema schema = realm.n;
        // The proxy for the new row is constructed while objectContext holds realm, the new row
        // and the MailSavedSearch column info from schema; objectContext.a() follows straight
        // after.
        objectContext.b(realm, row, schema.e(MailSavedSearch.class), false, Collections.<String>emptyList());
        nl_2 realmObjectCopy = new nl_2();
        objectContext.a();
        cache.put(object, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        MailSSDateValueField closedOutDateObj = object.realmGet$closedOutDate();
        // Links are set through the new proxy's own setters; nested copies receive the caller's
        // update flag, which here is false unless update was true and no row matched.
        if (closedOutDateObj == null) {
            realmObjectCopy.realmSet$closedOutDate(null);
        } else {
            MailSSDateValueField cachecloseOutDate = (MailSSDateValueField) cache.get(closedOutDateObj);
            if (cachecloseOutDate != null) {
                realmObjectCopy.realmSet$closedOutDate(cachecloseOutDate);
            } else {
                // An uncached date is copied by fl_2.copyOrUpdate before the link is set, so the
                // linked row exists when realmSet$closedOutDate runs.
                realmObjectCopy.realmSet$closedOutDate(fl_2.copyOrUpdate(realm, (fl_2.a_2) schema.e(MailSSDateValueField.class), closedOutDateObj, update, cache, flags));
            }
        }

        MailProjectFields projectFieldsObj = object.realmGet$projectFields();
        if (projectFieldsObj == null) {
            realmObjectCopy.realmSet$projectFields(null);
        } else {
            MailProjectFields cacheprojectFields = (MailProjectFields) cache.get(projectFieldsObj);
            if (cacheprojectFields != null) {
                realmObjectCopy.realmSet$projectFields(cacheprojectFields);
            } else {
                // projectFields follows the same pattern through bl_2.copyOrUpdate.
                realmObjectCopy.realmSet$projectFields(bl_2.copyOrUpdate(realm, (bl_2.a_2) schema.e(MailProjectFields.class), projectFieldsObj, update, cache, flags));
            }
        }

        MailSSDateValueField responseRequiredDateObj = object.realmGet$responseRequiredDate();
        if (responseRequiredDateObj == null) {
            realmObjectCopy.realmSet$responseRequiredDate(null);
        } else {
            MailSSDateValueField cacheresponseRequiredDate = (MailSSDateValueField) cache.get(responseRequiredDateObj);
            if (cacheresponseRequiredDate != null) {
                realmObjectCopy.realmSet$responseRequiredDate(cacheresponseRequiredDate);
            } else {
                realmObjectCopy.realmSet$responseRequiredDate(fl_2.copyOrUpdate(realm, (fl_2.a_2) schema.e(MailSSDateValueField.class), responseRequiredDateObj, update, cache, flags));
            }
        }

        MailSSDateValueField sentDateObj = object.realmGet$sentDate();
        if (sentDateObj == null) {
            realmObjectCopy.realmSet$sentDate(null);
        } else {
            MailSSDateValueField cachesentDate = (MailSSDateValueField) cache.get(sentDateObj);
            if (cachesentDate != null) {
                realmObjectCopy.realmSet$sentDate(cachesentDate);
            } else {
                realmObjectCopy.realmSet$sentDate(fl_2.copyOrUpdate(realm, (fl_2.a_2) schema.e(MailSSDateValueField.class), sentDateObj, update, cache, flags));
            }
        }

        // The returned copy is the proxy cached above, now carrying its links.
        return realmObjectCopy;
    }

    /**
     * Writes object into realm by primary key and returns the row position, creating a row only
     * when no row has that key; inserting two objects keyed "k1" leaves one row with the second
     * object's values. Unlike copyOrUpdate it builds no proxy and records row positions (Long) in
     * cache instead of copies.
     */
    public static long insert(Realm realm, MailSavedSearch object, HashMap cache) {
        // A proxy that is not frozen and already lives in a realm with the same c.c string is not
        // rewritten; its current row position is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(MailSavedSearch.class);
        // tableNativePtr is the table's a_5 value and is passed to every static Table.native call
        // below.
        long tableNativePtr = table.a_5;
        // Column info comes from realm.n for MailSavedSearch rather than from a caller argument as
        // in copyOrUpdate.
        a_2 columnInfo = (a_2) realm.n.e(MailSavedSearch.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex;
        // As in copyOrUpdate a null key has its own lookup, and -1 means no match, which leads to
        // createRowWithPrimaryKey with the same key value.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // object is recorded with its row position before links are followed, so any later lookup
        // of object in the same cache finds that row.
        cache.put(object, rowIndex);
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            // Each scalar column is written on every call, with nativeSetNull for a null value, so
            // a reused row keeps no leftover values in these columns.
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
        }
        String realmGet$sectionId = object.realmGet$sectionId();
        if (realmGet$sectionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sectionIdIndex, rowIndex, realmGet$sectionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sectionIdIndex, rowIndex, false);
        }

        // Each list is rebuilt: an OsList is opened over the row at the column's position, L() is
        // applied, and source elements are appended, h for null and l for strings; a null source
        // list stops after L().
        OsList attributeArrayList1 = new OsList(table.t(rowIndex), columnInfo.attribute1Index);
        attributeArrayList1.L();
        RealmList<String> attribute1 = object.realmGet$attribute1();
        if (attribute1 != null) {
            for (String attribute1Item : attribute1) {
                if (attribute1Item == null) {
                    attributeArrayList1.h();
                } else {
                    attributeArrayList1.l(attribute1Item);
                }
            }
        }

        OsList attributeArrayList2 = new OsList(table.t(rowIndex), columnInfo.attribute2Index);
        attributeArrayList2.L();
        RealmList<String> attribute2 = object.realmGet$attribute2();
        if (attribute2 != null) {
            for (String attribute2Item : attribute2) {
                if (attribute2Item == null) {
                    attributeArrayList2.h();
                } else {
                    attributeArrayList2.l(attribute2Item);
                }
            }
        }

        OsList attributeArrayList3 = new OsList(table.t(rowIndex), columnInfo.attribute3Index);
        attributeArrayList3.L();
        RealmList<String> attribute3 = object.realmGet$attribute3();
        if (attribute3 != null) {
            for (String attribute3Item : attribute3) {
                if (attribute3Item == null) {
                    attributeArrayList3.h();
                } else {
                    attributeArrayList3.l(attribute3Item);
                }
            }
        }

        OsList attributeArrayList4 = new OsList(table.t(rowIndex), columnInfo.attribute4Index);
        attributeArrayList4.L();
        RealmList<String> attribute4 = object.realmGet$attribute4();
        if (attribute4 != null) {
            for (String attribute4Item : attribute4) {
                if (attribute4Item == null) {
                    attributeArrayList4.h();
                } else {
                    attributeArrayList4.l(attribute4Item);
                }
            }
        }

        MailSSDateValueField closedOutDateObj = object.realmGet$closedOutDate();
        if (closedOutDateObj != null) {
            // Link targets are looked up in cache as Long row positions; when absent, fl_2.insert
            // writes the date object and the position it returns is linked.
            Long cacheclosedOutDate = (Long) cache.get(closedOutDateObj);
            if (cacheclosedOutDate == null) {
                cacheclosedOutDate = fl_2.insert(realm, closedOutDateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.closedOutDateIndex, rowIndex, cacheclosedOutDate, false);
        } else {
            // A null link is cleared with nativeNullifyLink rather than left as it was in a reused
            // row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.closedOutDateIndex, rowIndex);
        }
        String realmGet$comments = object.realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentsIndex, rowIndex, false);
        }
        String realmGet$confidential = object.realmGet$confidential();
        if (realmGet$confidential != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.confidentialIndex, rowIndex, realmGet$confidential, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.confidentialIndex, rowIndex, false);
        }

        OsList correspondenceTypeArrayList1 = new OsList(table.t(rowIndex), columnInfo.correspondenceTypeIndex);
        correspondenceTypeArrayList1.L();
        RealmList<Integer> correspondenceType = object.realmGet$correspondenceType();
        if (correspondenceType != null) {
            for (Integer correspondenceTypeItem : correspondenceType) {
                if (correspondenceTypeItem == null) {
                    correspondenceTypeArrayList1.h();
                } else {
                    // Integer elements are widened with longValue() before g, so 42 is stored as
                    // 42L.
                    correspondenceTypeArrayList1.g(correspondenceTypeItem.longValue());
                }
            }
        }
        String realmGet$mailBox = object.realmGet$mailBox();
        if (realmGet$mailBox != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailBoxIndex, rowIndex, realmGet$mailBox, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailBoxIndex, rowIndex, false);
        }
        String realmGet$mailNo = object.realmGet$mailNo();
        if (realmGet$mailNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailNoIndex, rowIndex, realmGet$mailNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailNoIndex, rowIndex, false);
        }
        // pageNo and pageSize are stored through nativeSetLong after widening to long, the reverse
        // of the int narrowing in the getters.
        Integer realmGet$pageNo = object.realmGet$pageNo();
        if (realmGet$pageNo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pageNoIndex, rowIndex, realmGet$pageNo.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pageNoIndex, rowIndex, false);
        }
        Integer realmGet$pageSize = object.realmGet$pageSize();
        if (realmGet$pageSize != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pageSizeIndex, rowIndex, realmGet$pageSize.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pageSizeIndex, rowIndex, false);
        }

        MailProjectFields projectFieldsObj = object.realmGet$projectFields();
        if (projectFieldsObj != null) {
            Long cacheprojectFields = (Long) cache.get(projectFieldsObj);
            if (cacheprojectFields == null) {
                // An uncached project fields object is written by bl_2.insert, and its returned
                // row position is linked here.
                cacheprojectFields = bl_2.insert(realm, projectFieldsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.projectFieldsIndex, rowIndex, cacheprojectFields, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.projectFieldsIndex, rowIndex);
        }

        // reasonForIssue is rebuilt the same way as correspondenceType, with long values through
        // g.
        OsList reasonForIssueArrayList1 = new OsList(table.t(rowIndex), columnInfo.reasonForIssueIndex);
        reasonForIssueArrayList1.L();
        RealmList<Integer> reasonForIssue = object.realmGet$reasonForIssue();
        if (reasonForIssue != null) {
            for (Integer reasonForIssueItem : reasonForIssue) {
                if (reasonForIssueItem == null) {
                    reasonForIssueArrayList1.h();
                } else {
                    reasonForIssueArrayList1.g(reasonForIssueItem.longValue());
                }
            }
        }
        String realmGet$recipient = object.realmGet$recipient();
        if (realmGet$recipient != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recipientIndex, rowIndex, realmGet$recipient, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recipientIndex, rowIndex, false);
        }
        String realmGet$referenceNumber = object.realmGet$referenceNumber();
        if (realmGet$referenceNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceNumberIndex, rowIndex, realmGet$referenceNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referenceNumberIndex, rowIndex, false);
        }

        // responseRequiredDate follows the closedOutDate link pattern, sharing the same cache, so
        // one date object linked from two fields is inserted once.
        MailSSDateValueField responseRequiredDateObj = object.realmGet$responseRequiredDate();
        if (responseRequiredDateObj != null) {
            Long cacheresponseRequiredDate = (Long) cache.get(responseRequiredDateObj);
            if (cacheresponseRequiredDate == null) {
                cacheresponseRequiredDate = fl_2.insert(realm, responseRequiredDateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.responseRequiredDateIndex, rowIndex, cacheresponseRequiredDate, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.responseRequiredDateIndex, rowIndex);
        }
        String realmGet$searchId = object.realmGet$searchId();
        if (realmGet$searchId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchIdIndex, rowIndex, realmGet$searchId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchIdIndex, rowIndex, false);
        }
        String realmGet$searchName = object.realmGet$searchName();
        if (realmGet$searchName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchNameIndex, rowIndex, realmGet$searchName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchNameIndex, rowIndex, false);
        }
        String realmGet$searchQuery = object.realmGet$searchQuery();
        if (realmGet$searchQuery != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchQueryIndex, rowIndex, realmGet$searchQuery, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchQueryIndex, rowIndex, false);
        }

        // sentDate uses the same cached-position lookup and fl_2.insert fallback.
        MailSSDateValueField sentDateObj = object.realmGet$sentDate();
        if (sentDateObj != null) {
            Long cachesentDate = (Long) cache.get(sentDateObj);
            if (cachesentDate == null) {
                cachesentDate = fl_2.insert(realm, sentDateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sentDateIndex, rowIndex, cachesentDate, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sentDateIndex, rowIndex);
        }
        String realmGet$sortBy = object.realmGet$sortBy();
        if (realmGet$sortBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortByIndex, rowIndex, realmGet$sortBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sortByIndex, rowIndex, false);
        }
        String realmGet$sortDirection = object.realmGet$sortDirection();
        if (realmGet$sortDirection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortDirectionIndex, rowIndex, realmGet$sortDirection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sortDirectionIndex, rowIndex, false);
        }

        // statusList is rebuilt as a string list, with null elements through h().
        OsList statusArrayList1 = new OsList(table.t(rowIndex), columnInfo.statusListIndex);
        statusArrayList1.L();
        RealmList<String> statusList = object.realmGet$statusList();
        if (statusList != null) {
            for (String statusListItem : statusList) {
                if (statusListItem == null) {
                    statusArrayList1.h();
                } else {
                    statusArrayList1.l(statusListItem);
                }
            }
        }
        String realmGet$subject = object.realmGet$subject();
        if (realmGet$subject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, rowIndex, realmGet$subject, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subjectIndex, rowIndex, false);
        }

        // toStatusId is rebuilt as an integer list, closing the column sequence in schema order.
        OsList toStatusIdArrayList1 = new OsList(table.t(rowIndex), columnInfo.toStatusIdIndex);
        toStatusIdArrayList1.L();
        RealmList<Integer> toStatusId = object.realmGet$toStatusId();
        if (toStatusId != null) {
            for (Integer toStatusIdItem : toStatusId) {
                if (toStatusIdItem == null) {
                    toStatusIdArrayList1.h();
                } else {
                    toStatusIdArrayList1.g(toStatusIdItem.longValue());
                }
            }
        }
        // The position returned is the one stored in cache for object.
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, native pointer and column info are resolved once, then each
     * object from the iterator is written as the single-object insert does. An object already
     * present in cache is skipped, so repeating an object in the iterator writes it once, and a
     * proxy already in this realm is only recorded with its row position.
     */
    public static void insert(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(MailSavedSearch.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(MailSavedSearch.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        MailSavedSearch object;
        while (objects.hasNext()) {
            // The cast requires every element to be a MailSavedSearch; any other element throws
            // ClassCastException.
            object = (MailSavedSearch) objects.next();
            // The single-object insert has no such check; here any cached object, including one
            // recorded earlier in this loop, is passed over.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                // The managed proxy's row position is stored so that later links to it in the same
                // batch resolve without rewriting it.
                cache.put(object, ((RealmObjectProxy) object).u().c.P());
                continue;
            }
            String primaryKeyValue = object.realmGet$primaryKey();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A missing key creates a row, an existing key reuses its row, exactly as in the
            // single-object insert.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Recorded before the fields and links are written, as in the single-object insert.
            cache.put(object, rowIndex);
            String realmGet$projectId = object.realmGet$projectId();
            if (realmGet$projectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
            }
            String realmGet$sectionId = object.realmGet$sectionId();
            if (realmGet$sectionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sectionIdIndex, rowIndex, realmGet$sectionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sectionIdIndex, rowIndex, false);
            }

            // Lists are rebuilt per object: L() on a fresh OsList, then the elements appended in
            // order.
            OsList attributeArrayList1 = new OsList(table.t(rowIndex), columnInfo.attribute1Index);
            attributeArrayList1.L();
            RealmList<String> attribute1 = object.realmGet$attribute1();
            if (attribute1 != null) {
                for (String attribute1Item : attribute1) {
                    if (attribute1Item == null) {
                        attributeArrayList1.h();
                    } else {
                        attributeArrayList1.l(attribute1Item);
                    }
                }
            }

            OsList attributeArrayList2 = new OsList(table.t(rowIndex), columnInfo.attribute2Index);
            attributeArrayList2.L();
            RealmList<String> attribute2 = object.realmGet$attribute2();
            if (attribute2 != null) {
                for (String attribute2Item : attribute2) {
                    if (attribute2Item == null) {
                        attributeArrayList2.h();
                    } else {
                        attributeArrayList2.l(attribute2Item);
                    }
                }
            }

            OsList attributeArrayList3 = new OsList(table.t(rowIndex), columnInfo.attribute3Index);
            attributeArrayList3.L();
            RealmList<String> attribute3 = object.realmGet$attribute3();
            if (attribute3 != null) {
                for (String attribute3Item : attribute3) {
                    if (attribute3Item == null) {
                        attributeArrayList3.h();
                    } else {
                        attributeArrayList3.l(attribute3Item);
                    }
                }
            }

            OsList attributeArrayList4 = new OsList(table.t(rowIndex), columnInfo.attribute4Index);
            attributeArrayList4.L();
            RealmList<String> attribute4 = object.realmGet$attribute4();
            if (attribute4 != null) {
                for (String attribute4Item : attribute4) {
                    if (attribute4Item == null) {
                        attributeArrayList4.h();
                    } else {
                        attributeArrayList4.l(attribute4Item);
                    }
                }
            }

            // Link handling matches the single-object insert: cached Long position first,
            // otherwise fl_2.insert, and nativeNullifyLink for null.
            MailSSDateValueField closedOutDateObj = object.realmGet$closedOutDate();
            if (closedOutDateObj != null) {
                Long cacheclosedOutDate = (Long) cache.get(closedOutDateObj);
                if (cacheclosedOutDate == null) {
                    cacheclosedOutDate = fl_2.insert(realm, closedOutDateObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.closedOutDateIndex, rowIndex, cacheclosedOutDate, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.closedOutDateIndex, rowIndex);
            }
            String realmGet$comments = object.realmGet$comments();
            if (realmGet$comments != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentsIndex, rowIndex, false);
            }
            String realmGet$confidential = object.realmGet$confidential();
            if (realmGet$confidential != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.confidentialIndex, rowIndex, realmGet$confidential, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.confidentialIndex, rowIndex, false);
            }

            // correspondenceType elements are widened to long, null elements going through h().
            OsList correspondenceTypeArrayList1 = new OsList(table.t(rowIndex), columnInfo.correspondenceTypeIndex);
            correspondenceTypeArrayList1.L();
            RealmList<Integer> correspondenceType = object.realmGet$correspondenceType();
            if (correspondenceType != null) {
                for (Integer correspondenceTypeItem : correspondenceType) {
                    if (correspondenceTypeItem == null) {
                        correspondenceTypeArrayList1.h();
                    } else {
                        correspondenceTypeArrayList1.g(correspondenceTypeItem.longValue());
                    }
                }
            }
            String realmGet$mailBox = object.realmGet$mailBox();
            if (realmGet$mailBox != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mailBoxIndex, rowIndex, realmGet$mailBox, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mailBoxIndex, rowIndex, false);
            }
            String realmGet$mailNo = object.realmGet$mailNo();
            if (realmGet$mailNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mailNoIndex, rowIndex, realmGet$mailNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mailNoIndex, rowIndex, false);
            }
            // pageNo and pageSize are written as longs, or set to null when absent.
            Integer realmGet$pageNo = object.realmGet$pageNo();
            if (realmGet$pageNo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.pageNoIndex, rowIndex, realmGet$pageNo.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pageNoIndex, rowIndex, false);
            }
            Integer realmGet$pageSize = object.realmGet$pageSize();
            if (realmGet$pageSize != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.pageSizeIndex, rowIndex, realmGet$pageSize.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pageSizeIndex, rowIndex, false);
            }

            // projectFields goes through bl_2.insert when its position is not cached yet.
            MailProjectFields projectFieldsObj = object.realmGet$projectFields();
            if (projectFieldsObj != null) {
                Long cacheprojectFields = (Long) cache.get(projectFieldsObj);
                if (cacheprojectFields == null) {
                    cacheprojectFields = bl_2.insert(realm, projectFieldsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.projectFieldsIndex, rowIndex, cacheprojectFields, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.projectFieldsIndex, rowIndex);
            }

            // reasonForIssue rebuilt as an integer list.
            OsList reasonForIssueArrayList1 = new OsList(table.t(rowIndex), columnInfo.reasonForIssueIndex);
            reasonForIssueArrayList1.L();
            RealmList<Integer> reasonForIssue = object.realmGet$reasonForIssue();
            if (reasonForIssue != null) {
                for (Integer reasonForIssueItem : reasonForIssue) {
                    if (reasonForIssueItem == null) {
                        reasonForIssueArrayList1.h();
                    } else {
                        reasonForIssueArrayList1.g(reasonForIssueItem.longValue());
                    }
                }
            }
            String realmGet$recipient = object.realmGet$recipient();
            if (realmGet$recipient != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recipientIndex, rowIndex, realmGet$recipient, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recipientIndex, rowIndex, false);
            }
            String realmGet$referenceNumber = object.realmGet$referenceNumber();
            if (realmGet$referenceNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.referenceNumberIndex, rowIndex, realmGet$referenceNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.referenceNumberIndex, rowIndex, false);
            }

            // responseRequiredDate linked through the shared cache or a fresh fl_2.insert.
            MailSSDateValueField responseRequiredDateObj = object.realmGet$responseRequiredDate();
            if (responseRequiredDateObj != null) {
                Long cacheresponseRequiredDate = (Long) cache.get(responseRequiredDateObj);
                if (cacheresponseRequiredDate == null) {
                    cacheresponseRequiredDate = fl_2.insert(realm, responseRequiredDateObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.responseRequiredDateIndex, rowIndex, cacheresponseRequiredDate, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.responseRequiredDateIndex, rowIndex);
            }
            String realmGet$searchId = object.realmGet$searchId();
            if (realmGet$searchId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.searchIdIndex, rowIndex, realmGet$searchId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.searchIdIndex, rowIndex, false);
            }
            String realmGet$searchName = object.realmGet$searchName();
            if (realmGet$searchName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.searchNameIndex, rowIndex, realmGet$searchName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.searchNameIndex, rowIndex, false);
            }
            String realmGet$searchQuery = object.realmGet$searchQuery();
            if (realmGet$searchQuery != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.searchQueryIndex, rowIndex, realmGet$searchQuery, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.searchQueryIndex, rowIndex, false);
            }

            // sentDate linked the same way.
            MailSSDateValueField sentDateObj = object.realmGet$sentDate();
            if (sentDateObj != null) {
                Long cachesentDate = (Long) cache.get(sentDateObj);
                if (cachesentDate == null) {
                    cachesentDate = fl_2.insert(realm, sentDateObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sentDateIndex, rowIndex, cachesentDate, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.sentDateIndex, rowIndex);
            }
            String realmGet$sortBy = object.realmGet$sortBy();
            if (realmGet$sortBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sortByIndex, rowIndex, realmGet$sortBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sortByIndex, rowIndex, false);
            }
            String realmGet$sortDirection = object.realmGet$sortDirection();
            if (realmGet$sortDirection != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sortDirectionIndex, rowIndex, realmGet$sortDirection, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sortDirectionIndex, rowIndex, false);
            }

            // statusList rebuilt as a string list.
            OsList statusArrayList1 = new OsList(table.t(rowIndex), columnInfo.statusListIndex);
            statusArrayList1.L();
            RealmList<String> statusList = object.realmGet$statusList();
            if (statusList != null) {
                for (String statusListItem : statusList) {
                    if (statusListItem == null) {
                        statusArrayList1.h();
                    } else {
                        statusArrayList1.l(statusListItem);
                    }
                }
            }
            String realmGet$subject = object.realmGet$subject();
            if (realmGet$subject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, rowIndex, realmGet$subject, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subjectIndex, rowIndex, false);
            }

            // toStatusId rebuilt last, as in the single-object insert.
            OsList toStatusIdArrayList1 = new OsList(table.t(rowIndex), columnInfo.toStatusIdIndex);
            toStatusIdArrayList1.L();
            RealmList<Integer> toStatusId = object.realmGet$toStatusId();
            if (toStatusId != null) {
                for (Integer toStatusIdItem : toStatusId) {
                    if (toStatusIdItem == null) {
                        toStatusIdArrayList1.h();
                    } else {
                        toStatusIdArrayList1.g(toStatusIdItem.longValue());
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged MailSavedSearch holding the values of realmObject, copying linked
     * objects through fl_2 and bl_2 at currentDepth + 1 with the same cache. Returns null for a
     * null realmObject.
     */
    public static MailSavedSearch createDetachedCopy(MailSavedSearch realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // Each cache entry is created from the depth and the copy; its a field is compared with
        // currentDepth and its b field holds the copy that is returned or refilled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        MailSavedSearch unmanagedObject;
        if (cachedObject == null) {
            // A new copy is cached before its fields are filled, so a link that leads back to
            // realmObject finds the entry instead of starting another copy.
            unmanagedObject = new MailSavedSearch();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: first copied at depth 3 and met again at depth 1, the test 1 >= 3
                // fails, so the copy is refilled and its depth lowered to 1; met later at depth 2,
                // 2 >= 1 holds and the cached copy is returned unchanged.
                return (MailSavedSearch) cachedObject.b;
            }
            // Refilling reuses the cached instance, so references already handed out see the
            // refreshed values.
            unmanagedObject = (MailSavedSearch) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The cast requires realmObject to be a proxy; a plain MailSavedSearch throws
        // ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // unmanagedObject is a plain MailSavedSearch, not an nl_2, so the throwing
        // realmSet$primaryKey override above does not apply to it.
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$sectionId(realmObject.realmGet$sectionId());
        // Each list gets a fresh RealmList filled with addAll from the managed list, so the copy
        // holds a separate list with the elements present at copy time.
        unmanagedObject.realmSet$attribute1(new RealmList<String>());
        unmanagedObject.realmGet$attribute1().addAll(realmObject.realmGet$attribute1());
        unmanagedObject.realmSet$attribute2(new RealmList<String>());
        unmanagedObject.realmGet$attribute2().addAll(realmObject.realmGet$attribute2());
        unmanagedObject.realmSet$attribute3(new RealmList<String>());
        unmanagedObject.realmGet$attribute3().addAll(realmObject.realmGet$attribute3());
        unmanagedObject.realmSet$attribute4(new RealmList<String>());
        unmanagedObject.realmGet$attribute4().addAll(realmObject.realmGet$attribute4());
        // Links recurse with currentDepth + 1; a null link is passed to fl_2.createDetachedCopy as
        // null.
        unmanagedObject.realmSet$closedOutDate(fl_2.createDetachedCopy(realmObject.realmGet$closedOutDate(), (currentDepth + 1), cache));
        unmanagedObject.realmSet$comments(realmObject.realmGet$comments());
        unmanagedObject.realmSet$confidential(realmObject.realmGet$confidential());
        // Integer lists are copied the same way, into a new RealmList<Integer>.
        unmanagedObject.realmSet$correspondenceType(new RealmList<Integer>());
        unmanagedObject.realmGet$correspondenceType().addAll(realmObject.realmGet$correspondenceType());
        unmanagedObject.realmSet$mailBox(realmObject.realmGet$mailBox());
        unmanagedObject.realmSet$mailNo(realmObject.realmGet$mailNo());
        // pageNo and pageSize pass through as Integer, null included.
        unmanagedObject.realmSet$pageNo(realmObject.realmGet$pageNo());
        unmanagedObject.realmSet$pageSize(realmObject.realmGet$pageSize());
        // projectFields is detached through bl_2 at the next depth.
        unmanagedObject.realmSet$projectFields(bl_2.createDetachedCopy(realmObject.realmGet$projectFields(), (currentDepth + 1), cache));
        unmanagedObject.realmSet$reasonForIssue(new RealmList<Integer>());
        unmanagedObject.realmGet$reasonForIssue().addAll(realmObject.realmGet$reasonForIssue());
        unmanagedObject.realmSet$recipient(realmObject.realmGet$recipient());
        unmanagedObject.realmSet$referenceNumber(realmObject.realmGet$referenceNumber());
        unmanagedObject.realmSet$responseRequiredDate(fl_2.createDetachedCopy(realmObject.realmGet$responseRequiredDate(), (currentDepth + 1), cache));
        unmanagedObject.realmSet$searchId(realmObject.realmGet$searchId());
        unmanagedObject.realmSet$searchName(realmObject.realmGet$searchName());
        unmanagedObject.realmSet$searchQuery(realmObject.realmGet$searchQuery());
        // sentDate is the last link and is detached through fl_2 like the other dates.
        unmanagedObject.realmSet$sentDate(fl_2.createDetachedCopy(realmObject.realmGet$sentDate(), (currentDepth + 1), cache));
        unmanagedObject.realmSet$sortBy(realmObject.realmGet$sortBy());
        unmanagedObject.realmSet$sortDirection(realmObject.realmGet$sortDirection());
        unmanagedObject.realmSet$statusList(new RealmList<String>());
        unmanagedObject.realmGet$statusList().addAll(realmObject.realmGet$statusList());
        unmanagedObject.realmSet$subject(realmObject.realmGet$subject());
        unmanagedObject.realmSet$toStatusId(new RealmList<Integer>());
        unmanagedObject.realmGet$toStatusId().addAll(realmObject.realmGet$toStatusId());

        // The returned copy is also the object stored in cache for realmObject.
        return unmanagedObject;
    }

    /**
     * Renders all 29 properties in schema order inside "MailSavedSearch = proxy[...]": strings and
     * integers by value or the word null, lists as their type and size, links as the target class
     * name or null. A row with primaryKey k1 and a null projectId starts MailSavedSearch =
     * proxy[{primaryKey:k1},{projectId:null},...
     */
    @Override
    public String toString() {
        // Checked first because every getter below reads the row; an invalid proxy reports only
        // "Invalid object".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MailSavedSearch = proxy[");
        stringBuilder.append("{primaryKey:");
        // A non-null value calls its getter twice, once for the test and once for the text.
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sectionId:");
        stringBuilder.append(realmGet$sectionId() != null ? realmGet$sectionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attribute1:");
        // Lists show only a count, such as RealmList<String>[3] for three elements; the getter
        // builds and caches the wrapper if this is the first access.
        stringBuilder.append("RealmList<String>[").append(realmGet$attribute1().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attribute2:");
        stringBuilder.append("RealmList<String>[").append(realmGet$attribute2().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attribute3:");
        stringBuilder.append("RealmList<String>[").append(realmGet$attribute3().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attribute4:");
        stringBuilder.append("RealmList<String>[").append(realmGet$attribute4().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{closedOutDate:");
        // Only the target type name is printed, so the linked object's own fields are never read
        // into the text.
        stringBuilder.append(realmGet$closedOutDate() != null ? "MailSSDateValueField" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comments:");
        stringBuilder.append(realmGet$comments() != null ? realmGet$comments() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confidential:");
        stringBuilder.append(realmGet$confidential() != null ? realmGet$confidential() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{correspondenceType:");
        stringBuilder.append("RealmList<Integer>[").append(realmGet$correspondenceType().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mailBox:");
        stringBuilder.append(realmGet$mailBox() != null ? realmGet$mailBox() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mailNo:");
        stringBuilder.append(realmGet$mailNo() != null ? realmGet$mailNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageNo:");
        // pageNo is appended as its Integer value, so 2 prints as {pageNo:2}.
        stringBuilder.append(realmGet$pageNo() != null ? realmGet$pageNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageSize:");
        stringBuilder.append(realmGet$pageSize() != null ? realmGet$pageSize() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectFields:");
        stringBuilder.append(realmGet$projectFields() != null ? "MailProjectFields" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reasonForIssue:");
        stringBuilder.append("RealmList<Integer>[").append(realmGet$reasonForIssue().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipient:");
        stringBuilder.append(realmGet$recipient() != null ? realmGet$recipient() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referenceNumber:");
        stringBuilder.append(realmGet$referenceNumber() != null ? realmGet$referenceNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{responseRequiredDate:");
        stringBuilder.append(realmGet$responseRequiredDate() != null ? "MailSSDateValueField" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchId:");
        stringBuilder.append(realmGet$searchId() != null ? realmGet$searchId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchName:");
        stringBuilder.append(realmGet$searchName() != null ? realmGet$searchName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchQuery:");
        stringBuilder.append(realmGet$searchQuery() != null ? realmGet$searchQuery() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sentDate:");
        stringBuilder.append(realmGet$sentDate() != null ? "MailSSDateValueField" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortBy:");
        stringBuilder.append(realmGet$sortBy() != null ? realmGet$sortBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortDirection:");
        stringBuilder.append(realmGet$sortDirection() != null ? realmGet$sortDirection() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusList:");
        stringBuilder.append("RealmList<String>[").append(realmGet$statusList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subject:");
        stringBuilder.append(realmGet$subject() != null ? realmGet$subject() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toStatusId:");
        stringBuilder.append("RealmList<Integer>[").append(realmGet$toStatusId().size()).append("]");
        stringBuilder.append("}");
        // The closing bracket follows toStatusId with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the proxy state; copyOrUpdate, both insert methods and the link setters reach
     * another object's realm and row through this call.
     */
    @Override
    public ProxyState<?> u() {
        return proxyState;
    }

    /**
     * Combines the realm's c.c string, the table name from r() and the row position P(), which are
     * among the values equals compares, so proxies that equals matches produce the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        // Standard 17/31 combination: with both strings null and row 5 the result is 31 * (31 *
        // 17) + 5 = 16342.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high word is folded into the low one before the int cast: row 2^32 + 3 gives (2^32 +
        // 3) ^ 1 = 2^32 + 2, whose int value is 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are nl_2, their realms share the c.c string, agree on
     * p() and report the same version ID, and they point at the same table name and row position.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass() comparison means an unmanaged MailSavedSearch never equals a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        nl_2 aMailSavedSearch = (nl_2) o;

        BaseRealm otherRealm = aMailSavedSearch.proxyState.e;
        BaseRealm thisRealm = proxyState.e;
        String path1 = thisRealm.c.c;
        String path2 = otherRealm.c.c;
        // Null-safe comparison: two null strings count as equal, a single null does not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) {
            return false;
        }
        if (thisRealm.p() != otherRealm.p()) {
            return false;
        }
        // Proxies of the same row read at different versions compare unequal here, although
        // hashCode ignores the version and gives them the same hash.
        if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.c.c().r();
        String tableName2 = aMailSavedSearch.proxyState.c.c().r();
        // Table names are compared with the same null-safe rule as the realm strings.
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) {
            return false;
        }

        // The row position is compared last, after every realm and table check has passed.
        if (proxyState.c.P() != aMailSavedSearch.proxyState.c.P()) {
            return false;
        }

        return true;
    }
}
