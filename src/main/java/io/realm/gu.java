/*
 * Maps ChecklistQueueRequest objects onto rows of a Realm table named ChecklistQueueRequest. It
 * declares a 20-column schema, resolves each column's key once into a_2, and overrides every
 * realmGet$ and realmSet$ accessor so that reads and writes go to the row held in the ProxyState b
 * rather than to Java fields. L() fills b and a_5 from the thread-local BaseRealm.m state, and the
 * accessors read both. The static Z copies an object graph into the realm as proxies, a0 builds a
 * detached unmanaged copy, and b0 and c0 write objects straight into the native table by row key.
 * All four follow links and lists through the other proxy classes' static methods, sharing one
 * HashMap cache so that an object reached twice maps to one result.
 */
package io.realm;

import builders.ObjectBuilders;
import lists.OsListRows;
import support.RealmErrors;

import com.oracle.aconex.data.auth.model.ChecklistAssignee;
import com.oracle.aconex.data.inspection.model.AttachmentDataForStartInspection;
import com.oracle.aconex.data.inspection.model.ChecklistUpdate;
import com.oracle.aconex.data.inspection.model.CreatedBy;
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest;
import com.oracle.aconex.data.utils.queue.ITPRequest;
import com.oracle.aconex.data.utils.queue.InspectionIssueComment;
import com.oracle.aconex.data.utils.queue.InspectionPhotoRequest;
import com.oracle.aconex.data.utils.queue.PhotoRequest;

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

/**
 * Extends the model class so a proxy can stand wherever a ChecklistQueueRequest is expected.
 * RealmObjectProxy's u() exposes the ProxyState, and the static copy methods read u().e and u().c
 * from it to tell which realm and which row a proxy belongs to.
 */
public final class gu extends ChecklistQueueRequest implements RealmObjectProxy {

    /**
     * Holds one long column key per persisted field, looked up by name from the live schema so
     * that accessors can address columns without string lookups. The 20 passed to super matches
     * the 20 key fields and the 20 properties declared in the static block, so a field added in
     * one place must be added in all three.
     */
    public static final class a_2 extends ColumnInfo {
        // Column keys in schema order: checklistId, checklistTemplateId, syncStatus, createdAt, createdBy,
        // requestType, requestStatus, areaId, projectId, wmRequestId, isNewChecklist, photoList, attachments,
        // inspectionPhotoItemList, updatesList, oldChecklistId, assignment, itpDetail, issueWithComments, tagValue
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

        /**
         * Resolves every key from the schema that osSchemaInfo describes, so a new a_2 carries the
         * keys of that particular schema.
         */
        public a_2(OsSchemaInfo osSchemaInfo) {
            super(20, true);
            // The class name must match the one given to the schema builder in the static block,
            // or the keys below would be looked up in a different class.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("ChecklistQueueRequest");
            // Key e is the primary-key column: Z, b0 and c0 all search for an existing row by the
            // value stored under it.
            this.e = a("checklistId", "checklistId", objectSchemaInfo);
            this.f = a("checklistTemplateId", "checklistTemplateId", objectSchemaInfo);
            this.g = a("syncStatus", "syncStatus", objectSchemaInfo);
            this.h = a("createdAt", "createdAt", objectSchemaInfo);
            this.i = a("createdBy", "createdBy", objectSchemaInfo);
            this.j = a("requestType", "requestType", objectSchemaInfo);
            this.k = a("requestStatus", "requestStatus", objectSchemaInfo);
            this.l = a("areaId", "areaId", objectSchemaInfo);
            this.m = a("projectId", "projectId", objectSchemaInfo);
            this.n = a("wmRequestId", "wmRequestId", objectSchemaInfo);
            this.o = a("isNewChecklist", "isNewChecklist", objectSchemaInfo);
            this.p = a("photoList", "photoList", objectSchemaInfo);
            this.q = a("attachments", "attachments", objectSchemaInfo);
            this.r = a("inspectionPhotoItemList", "inspectionPhotoItemList", objectSchemaInfo);
            this.s = a("updatesList", "updatesList", objectSchemaInfo);
            this.t = a("oldChecklistId", "oldChecklistId", objectSchemaInfo);
            this.u = a("assignment", "assignment", objectSchemaInfo);
            this.v = a("itpDetail", "itpDetail", objectSchemaInfo);
            this.w = a("issueWithComments", "issueWithComments", objectSchemaInfo);
            this.x = a("tagValue", "tagValue", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst. Both must really be a_2, since the casts below throw
         * ClassCastException for any other ColumnInfo. A column left out here would keep a stale
         * key in dst.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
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
        }
    }

    /**
     * Schema description built once in the static block; being final, it is never reassigned.
     */
    public static final OsObjectSchemaInfo j;
    /**
     * Column keys for this proxy, taken from the thread state's c field in L(). Every accessor
     * indexes the row with these keys, so they must be set before any accessor runs.
     */
    public a_2 a_5;
    /**
     * Holds the realm in e, the row in c and the flags the setters branch on. It stays null until
     * L() runs, and L() uses that null to tell whether it has already run.
     */
    public ProxyState<ChecklistQueueRequest> b;
    /**
     * Wrapper for the photoList column, built on the first realmGet$photoList call and then
     * returned on every later call.
     */
    public RealmList<PhotoRequest> c;
    /**
     * Wrapper for inspectionPhotoItemList, filled lazily by its getter in the same way as c.
     */
    public RealmList<InspectionPhotoRequest> d;
    /**
     * Wrapper for updatesList, filled lazily by its getter in the same way as c.
     */
    public RealmList<ChecklistUpdate> e;
    /**
     * Wrapper for issueWithComments, filled lazily by its getter in the same way as c.
     */
    public RealmList<InspectionIssueComment> f;

    static {
        // Declares 20 properties in the same order as the a_2 keys; the count passed here matches
        // the number of calls that follow.
        OsObjectSchemaInfo.a_2 schemaInfoBuilder = new OsObjectSchemaInfo.a_2(20, "ChecklistQueueRequest");
        // checklistId is the only property declared with the first flag true, and it is the column
        // that Z, b0 and c0 search by and that realmSet$checklistId refuses to change.
        schemaInfoBuilder.b("checklistId", RealmFieldType.STRING, true, false, false);
        schemaInfoBuilder.b("checklistTemplateId", RealmFieldType.STRING, false, false, false);
        // syncStatus and tagValue are the only properties with the last flag true. They are also
        // the only plain fields whose setters never store null: syncStatus is a primitive int, and
        // tagValue's setter throws on null.
        schemaInfoBuilder.b("syncStatus", RealmFieldType.INTEGER, false, false, true);
        schemaInfoBuilder.b("createdAt", RealmFieldType.STRING, false, false, false);
        // Link and list properties go through a(...) with the target class name instead of flags,
        // so each such name has to be a class present in the same schema.
        schemaInfoBuilder.a("createdBy", RealmFieldType.OBJECT, "CreatedBy");
        schemaInfoBuilder.b("requestType", RealmFieldType.INTEGER, false, false, false);
        schemaInfoBuilder.b("requestStatus", RealmFieldType.INTEGER, false, false, false);
        schemaInfoBuilder.b("areaId", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.b("projectId", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.b("wmRequestId", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.b("isNewChecklist", RealmFieldType.BOOLEAN, false, false, false);
        schemaInfoBuilder.a("photoList", RealmFieldType.LIST, "PhotoRequest");
        schemaInfoBuilder.a("attachments", RealmFieldType.OBJECT, "AttachmentDataForStartInspection");
        schemaInfoBuilder.a("inspectionPhotoItemList", RealmFieldType.LIST, "InspectionPhotoRequest");
        schemaInfoBuilder.a("updatesList", RealmFieldType.LIST, "ChecklistUpdate");
        schemaInfoBuilder.b("oldChecklistId", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.a("assignment", RealmFieldType.OBJECT, "ChecklistAssignee");
        schemaInfoBuilder.a("itpDetail", RealmFieldType.OBJECT, "ITPRequest");
        schemaInfoBuilder.a("issueWithComments", RealmFieldType.LIST, "InspectionIssueComment");
        schemaInfoBuilder.b("tagValue", RealmFieldType.STRING, false, false, true);
        j = schemaInfoBuilder.d();
    }

    /**
     * Calls c() on b, so b must already be non-null when this body runs, because nothing in this
     * constructor assigns it.
     */
    public gu() {
        b.c();
    }

    /**
     * Runs its set-up once per proxy: after the first call b is non-null and later calls return at
     * once. It copies whatever the calling thread's BaseRealm.m state holds at that moment. That
     * state therefore has to be filled first, as Z does with realmThreadState.b(...); otherwise
     * the proxy ends up bound to stale or empty values.
     */
    @Override
    public void L() {
        if (b != null) {
            return;
        }
        // ThreadLocal get() returns only the calling thread's state, so the proxy must be set up
        // on the same thread that filled it.
        final BaseRealm.b_2 realmThreadState = (BaseRealm.b_2) BaseRealm.m.get();
        this.a_5 = (a_2) realmThreadState.c;
        ProxyState<ChecklistQueueRequest> proxyState = new ProxyState<ChecklistQueueRequest>(this);
        b = proxyState;
        proxyState.e = realmThreadState.a;
        proxyState.c = realmThreadState.b;
        proxyState.f = realmThreadState.d;
        proxyState.g = realmThreadState.e;
    }

    /**
     * Reads the string straight from the row on every call, after calling d() on the owning realm.
     * Z and b0 both handle a null checklistId, so callers should expect null to be possible here.
     */
    @Override
    public String realmGet$checklistId() {
        b.e.d();
        return b.c.K(a_5.e);
    }

    /**
     * The primary key is fixed once the row exists. When b.b is false the call throws through
     * RealmErrors.forRealm. When b.b is true the value is ignored, since Z, b0 and c0 set the key
     * as the row is created.
     */
    @Override
    public void realmSet$checklistId(String value) {
        if (!b.b) {
            throw RealmErrors.forRealm(b.e,
                    "Primary key field 'checklistId' cannot be changed after object was created.");
        }
    }

    /**
     * Plain string read from column f; nothing is cached, so each call reads the row again.
     */
    @Override
    public String realmGet$checklistTemplateId() {
        b.e.d();
        return b.c.K(a_5.f);
    }

    @Override
    public void realmSet$checklistTemplateId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (value == null) {
                b.c.c().I(a_5.f, b.c.P());
            } else {
                b.c.c().J(a_5.f, b.c.P(), value);
            }
            return;
        }

        b.e.d();
        // Returns right after clearing so that the string write below never receives null.
        if (value == null) {
            b.c.k(a_5.f);
            return;
        }
        b.c.a(a_5.f, value);
    }

    /**
     * Reads syncStatus as a long through A().
     */
    @Override
    public int realmGet$syncStatus() {
        b.e.d();
        // The int cast keeps only the low 32 bits, so a stored 4294967297 would read back as 1.
        return (int) b.c.A(a_5.g);
    }

    /**
     * syncStatus is a primitive, so there is no null case: the int widens to long for H on the
     * table and for f on the row.
     */
    @Override
    public void realmSet$syncStatus(int value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            b.c.c().H(a_5.g, b.c.P(), value);
            return;
        }

        b.e.d();
        b.c.f(a_5.g, value);
    }

    /**
     * Returns the stored string as is, with no parsing or checking of its content.
     */
    @Override
    public String realmGet$createdAt() {
        b.e.d();
        return b.c.K(a_5.h);
    }

    /**
     * Mirrors realmSet$checklistTemplateId on column h, with null clearing the column in both
     * paths.
     */
    @Override
    public void realmSet$createdAt(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (value == null) {
                b.c.c().I(a_5.h, b.c.P());
            } else {
                b.c.c().J(a_5.h, b.c.P(), value);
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
     * When J on column i returns true, the getter returns null without touching the target.
     * Otherwise the realm's i() receives the target class, the link's row key from o(col) and an
     * empty list, and its result is cast to CreatedBy.
     */
    @Override
    public CreatedBy realmGet$createdBy() {
        b.e.d();
        if (b.c.J(a_5.i)) {
            return null;
        }
        return (CreatedBy) b.e.i(CreatedBy.class, b.c.o(a_5.i), Collections.<String> emptyList());
    }

    /**
     * In the b.b path the write is skipped when b.f is false or when b.g contains the name
     * createdBy. An object that RealmObject.isManaged reports as unmanaged is replaced by
     * realm.y(value) before linking. In the direct path no replacement happens, so the value must
     * already be a RealmObjectProxy for the cast that reads its row key. Both paths call
     * b.a(value) before storing the link, and null clears it with F.
     */
    @Override
    public void realmSet$createdBy(CreatedBy value) {
        // The cast to Realm runs before any branch, so b.e must be a Realm instance even when the
        // setter returns early.
        Realm realm = (Realm) b.e;
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("createdBy")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }

            final Row row = b.c;
            if (value == null) {
                row.F(a_5.i);
            } else {
                b.a(value);
                // The link stores the target's row key, read from its own ProxyState row through
                // u().c.P(), in column i of this row on the table from c().
                row.c().G(a_5.i, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }

        b.e.d();
        // A null value clears the link with F and returns, so neither b.a nor the proxy cast ever
        // sees null.
        if (value == null) {
            b.c.F(a_5.i);
            return;
        }
        b.a(value);
        b.c.e(a_5.i, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * When g on column j returns true the getter returns null, which keeps an unset value distinct
     * from 0. Otherwise the long from A() is cast to int, keeping its low 32 bits.
     */
    @Override
    public Integer realmGet$requestType() {
        b.e.d();
        if (b.c.g(a_5.j)) {
            return null;
        }
        return (int) b.c.A(a_5.j);
    }

    /**
     * Unlike realmSet$syncStatus, this setter accepts null, which clears the column. A non-null
     * Integer is unboxed and widened to long for H on the table or f on the row.
     */
    @Override
    public void realmSet$requestType(Integer value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (value == null) {
                b.c.c().I(a_5.j, b.c.P());
            } else {
                b.c.c().H(a_5.j, b.c.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.j);
        } else {
            b.c.f(a_5.j, value);
        }
    }

    /**
     * Same nullable Integer read as realmGet$requestType, on column k.
     */
    @Override
    public Integer realmGet$requestStatus() {
        b.e.d();
        if (b.c.g(a_5.k)) {
            return null;
        }
        return (int) b.c.A(a_5.k);
    }

    /**
     * Same write rules as realmSet$requestType, on column k. Keys j and k are both integer
     * columns, so swapping them would store each value in the other field with no error.
     */
    @Override
    public void realmSet$requestStatus(Integer value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (value == null) {
                b.c.c().I(a_5.k, b.c.P());
            } else {
                b.c.c().H(a_5.k, b.c.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.k);
        } else {
            b.c.f(a_5.k, value);
        }
    }

    /**
     * Nullable string read from column l; null comes back after the column has been cleared.
     */
    @Override
    public String realmGet$areaId() {
        b.e.d();
        return b.c.K(a_5.l);
    }

    /**
     * Column l follows the same two-path rule as realmSet$checklistTemplateId: null clears the
     * column, and anything else is stored as given.
     */
    @Override
    public void realmSet$areaId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (value == null) {
                b.c.c().I(a_5.l, b.c.P());
            } else {
                b.c.c().J(a_5.l, b.c.P(), value);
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
     * Nullable string read from column m, done the same way as areaId.
     */
    @Override
    public String realmGet$projectId() {
        b.e.d();
        return b.c.K(a_5.m);
    }

    /**
     * Same two-path write on column m; in the b.b path the value is silently dropped when b.f is
     * false.
     */
    @Override
    public void realmSet$projectId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (value == null) {
                b.c.c().I(a_5.m, b.c.P());
            } else {
                b.c.c().J(a_5.m, b.c.P(), value);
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

    /**
     * Nullable string read from column n.
     */
    @Override
    public String realmGet$wmRequestId() {
        b.e.d();
        return b.c.K(a_5.n);
    }

    /**
     * Same two-path write on column n, with null clearing the column rather than storing an empty
     * string.
     */
    @Override
    public void realmSet$wmRequestId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (value == null) {
                b.c.c().I(a_5.n, b.c.P());
            } else {
                b.c.c().J(a_5.n, b.c.P(), value);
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
     * Has three outcomes: null when g on column o returns true, otherwise true or false from z().
     */
    @Override
    public Boolean realmGet$isNewChecklist() {
        b.e.d();
        if (b.c.g(a_5.o)) {
            return null;
        }
        return b.c.z(a_5.o);
    }

    /**
     * Null clears the column. A Boolean is unboxed for D on the table or v on the row, so false
     * and null stay distinct once stored.
     */
    @Override
    public void realmSet$isNewChecklist(Boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (value == null) {
                b.c.c().I(a_5.o, b.c.P());
            } else {
                b.c.c().D(a_5.o, b.c.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.o);
        } else {
            b.c.v(a_5.o, value);
        }
    }

    /**
     * Builds the RealmList over the row's OsList only on the first call and caches it in c; later
     * calls return that same wrapper. d() still runs on every call, before the cache check.
     */
    @Override
    public RealmList<PhotoRequest> realmGet$photoList() {
        b.e.d();
        if (c != null) {
            return c;
        }
        OsList osList = b.c.B(a_5.p);
        c = new RealmList<PhotoRequest>(b.e, osList, PhotoRequest.class);
        return c;
    }

    /**
     * In the b.b path, after the b.f and b.g checks, a list for which c() returns false is
     * rebuilt. In the rebuilt list, each non-null item that isManaged reports as unmanaged is
     * replaced by realm.y(item), null items are kept, and the caller's own list is left unchanged.
     * Both paths then write the result into the row's OsList at column p.
     */
    @Override
    public void realmSet$photoList(RealmList<PhotoRequest> value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("photoList")) {
                return;
            }
            // Only lists for which c() returns false are rebuilt; any other list is used as given.
            if (value != null && !value.c()) {
                Realm realm = (Realm) b.e;
                RealmList<PhotoRequest> original = value;
                value = new RealmList<PhotoRequest>();
                for (PhotoRequest item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.y(item);
                    }
                    value.add(item);
                }
            }
        }

        // Both paths reach this point, because the b.b branch above only converts the list and
        // does not return.
        b.e.d();
        OsList osList = b.c.B(a_5.p);
        // Equal sizes overwrite the entries position by position; any other case goes to the
        // clear-and-append branch. For example, three items over an OsList whose Z() is 2 take the
        // else branch.
        if (value != null && value.size() == osList.Z()) {
            int objects = value.size();
            // The loop has no increment of its own: setRowAndSum's return value becomes the next
            // i, so it must return a larger index each time or the loop never ends. Each item
            // passes through b.a first and must be a RealmObjectProxy for its row to be read.
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                b.a(linkedObject);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            // Clearing first leaves the column holding exactly the new items in order, with
            // nothing kept from the old list. A null value leaves the column empty.
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                b.a(linkedObject);
                // appendRow's return value likewise drives i, so the same rule about advancing the
                // index applies.
                i = OsListRows.appendRow(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        }
    }

    /**
     * Same link read as realmGet$createdBy, on column q, returning an
     * AttachmentDataForStartInspection.
     */
    @Override
    public AttachmentDataForStartInspection realmGet$attachments() {
        b.e.d();
        if (b.c.J(a_5.q)) {
            return null;
        }
        return (AttachmentDataForStartInspection) b.e.i(AttachmentDataForStartInspection.class, b.c.o(a_5.q), Collections.<String> emptyList());
    }

    /**
     * Same rules as realmSet$createdBy on column q: skipped when b.f is false or b.g contains
     * attachments, unmanaged values replaced with realm.y, and null clearing the link.
     */
    @Override
    public void realmSet$attachments(AttachmentDataForStartInspection value) {
        Realm realm = (Realm) b.e;
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("attachments")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }

            final Row row = b.c;
            if (value == null) {
                row.F(a_5.q);
            } else {
                b.a(value);
                row.c().G(a_5.q, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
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

    /**
     * Caches its wrapper in d, built once from the OsList at column r.
     */
    @Override
    public RealmList<InspectionPhotoRequest> realmGet$inspectionPhotoItemList() {
        b.e.d();
        if (d != null) {
            return d;
        }
        OsList osList = b.c.B(a_5.r);
        d = new RealmList<InspectionPhotoRequest>(b.e, osList, InspectionPhotoRequest.class);
        return d;
    }

    /**
     * Same flow as realmSet$photoList on column r, except that unmanaged items are replaced with
     * realm.z rather than realm.y.
     */
    @Override
    public void realmSet$inspectionPhotoItemList(RealmList<InspectionPhotoRequest> value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("inspectionPhotoItemList")) {
                return;
            }
            if (value != null && !value.c()) {
                Realm realm = (Realm) b.e;
                RealmList<InspectionPhotoRequest> original = value;
                value = new RealmList<InspectionPhotoRequest>();
                for (InspectionPhotoRequest item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.z(item);
                    }
                    value.add(item);
                }
            }
        }

        b.e.d();
        OsList osList = b.c.B(a_5.r);
        if (value != null && value.size() == osList.Z()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                b.a(linkedObject);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                b.a(linkedObject);
                i = OsListRows.appendRow(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        }
    }

    /**
     * Caches its wrapper in e, built once from the OsList at column s.
     */
    @Override
    public RealmList<ChecklistUpdate> realmGet$updatesList() {
        b.e.d();
        if (e != null) {
            return e;
        }
        OsList osList = b.c.B(a_5.s);
        e = new RealmList<ChecklistUpdate>(b.e, osList, ChecklistUpdate.class);
        return e;
    }

    /**
     * Same flow as realmSet$photoList on column s, with realm.y for unmanaged items and the same
     * size-based choice between overwriting and clearing.
     */
    @Override
    public void realmSet$updatesList(RealmList<ChecklistUpdate> value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("updatesList")) {
                return;
            }
            if (value != null && !value.c()) {
                Realm realm = (Realm) b.e;
                RealmList<ChecklistUpdate> original = value;
                value = new RealmList<ChecklistUpdate>();
                for (ChecklistUpdate item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.y(item);
                    }
                    value.add(item);
                }
            }
        }

        b.e.d();
        OsList osList = b.c.B(a_5.s);
        if (value != null && value.size() == osList.Z()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                b.a(linkedObject);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                b.a(linkedObject);
                i = OsListRows.appendRow(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        }
    }

    /**
     * Column t is a plain nullable string, not the primary key, so unlike checklistId it may be
     * changed after the row exists.
     */
    @Override
    public String realmGet$oldChecklistId() {
        b.e.d();
        return b.c.K(a_5.t);
    }

    /**
     * Same two-path write as realmSet$checklistTemplateId, on column t.
     */
    @Override
    public void realmSet$oldChecklistId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (value == null) {
                b.c.c().I(a_5.t, b.c.P());
            } else {
                b.c.c().J(a_5.t, b.c.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.t);
            return;
        }
        b.c.a(a_5.t, value);
    }

    /**
     * Link read on column u; returns null when J reports true, otherwise a ChecklistAssignee built
     * by the realm's i().
     */
    @Override
    public ChecklistAssignee realmGet$assignment() {
        b.e.d();
        if (b.c.J(a_5.u)) {
            return null;
        }
        return (ChecklistAssignee) b.e.i(ChecklistAssignee.class, b.c.o(a_5.u), Collections.<String> emptyList());
    }

    /**
     * Same rules as realmSet$createdBy on column u, except that an unmanaged value is replaced
     * with realm.z.
     */
    @Override
    public void realmSet$assignment(ChecklistAssignee value) {
        Realm realm = (Realm) b.e;
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("assignment")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.z(value);
            }

            final Row row = b.c;
            if (value == null) {
                row.F(a_5.u);
            } else {
                b.a(value);
                row.c().G(a_5.u, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.F(a_5.u);
            return;
        }
        b.a(value);
        b.c.e(a_5.u, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Link read on column v, returning an ITPRequest or null.
     */
    @Override
    public ITPRequest realmGet$itpDetail() {
        b.e.d();
        if (b.c.J(a_5.v)) {
            return null;
        }
        return (ITPRequest) b.e.i(ITPRequest.class, b.c.o(a_5.v), Collections.<String> emptyList());
    }

    /**
     * Same rules as realmSet$createdBy on column v, with realm.y for unmanaged values and a skip
     * when b.g contains itpDetail.
     */
    @Override
    public void realmSet$itpDetail(ITPRequest value) {
        Realm realm = (Realm) b.e;
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("itpDetail")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }

            final Row row = b.c;
            if (value == null) {
                row.F(a_5.v);
            } else {
                b.a(value);
                row.c().G(a_5.v, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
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

    /**
     * Caches its wrapper in f, built once from the OsList at column w.
     */
    @Override
    public RealmList<InspectionIssueComment> realmGet$issueWithComments() {
        b.e.d();
        if (f != null) {
            return f;
        }
        OsList osList = b.c.B(a_5.w);
        f = new RealmList<InspectionIssueComment>(b.e, osList, InspectionIssueComment.class);
        return f;
    }

    /**
     * Same flow as realmSet$photoList on column w, with realm.z for unmanaged items.
     */
    @Override
    public void realmSet$issueWithComments(RealmList<InspectionIssueComment> value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("issueWithComments")) {
                return;
            }
            if (value != null && !value.c()) {
                Realm realm = (Realm) b.e;
                RealmList<InspectionIssueComment> original = value;
                value = new RealmList<InspectionIssueComment>();
                for (InspectionIssueComment item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.z(item);
                    }
                    value.add(item);
                }
            }
        }

        b.e.d();
        OsList osList = b.c.B(a_5.w);
        if (value != null && value.size() == osList.Z()) {
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                b.a(linkedObject);
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                b.a(linkedObject);
                i = OsListRows.appendRow(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        }
    }

    /**
     * Read like the other string columns; the setter below never stores null.
     */
    @Override
    public String realmGet$tagValue() {
        b.e.d();
        return b.c.K(a_5.x);
    }

    /**
     * The only scalar setter that rejects null: both paths throw IllegalArgumentException before
     * writing. The exception is the b.b path, which returns first when b.f is false, so a null is
     * ignored there rather than rejected.
     */
    @Override
    public void realmSet$tagValue(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tagValue' to null.");
            }
            b.c.c().J(a_5.x, b.c.P(), value);
            return;
        }

        b.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'tagValue' to null.");
        }
        b.c.a(a_5.x, value);
    }

    /**
     * Returns a realm-backed ChecklistQueueRequest for object. A proxy already in this realm comes
     * back unchanged, and one from a realm whose b differs throws. A cache entry is reused. With
     * update set and a row holding the same checklistId, a proxy for that row is made and all 20
     * columns are rewritten through an OsObjectBuilder. Otherwise a new row gets the scalar
     * columns first, and its links and lists are then set through the new proxy's setters.
     */
    public static ChecklistQueueRequest Z(Realm realm, a_2 columnInfo, ChecklistQueueRequest object, boolean update,
            HashMap cache, Set flags) {
        // Frozen objects skip this shortcut and are copied like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                // A differing b on the two realms throws instead of copying.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same identifying string as this realm (the one hashCode uses as realmName)
                // means the object is already in place, so it is returned without copying and
                // without touching the cache.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }

        ThreadLocal threadLocalState = BaseRealm.m;
        BaseRealm.b_2 realmThreadState = (BaseRealm.b_2) threadLocalState.get();
        // A cache hit means this object was already copied earlier in the same walk, which also
        // stops endless recursion when the graph loops back to it.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ChecklistQueueRequest) cachedRealmObject;
        }

        // Only updates in place when an object with the same primary key already exists
        boolean canUpdate;
        gu realmObjectCopy;
        if (update) {
            Table table = realm.W(ChecklistQueueRequest.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$checklistId();
            // A null primary key is looked up with h and a string key with i, matching the null
            // and string cases handled in b0.
            long rowIndex = (value == null) ? table.h(pkColumnIndex) : table.i(pkColumnIndex, value);
            // A result of -1 means no row matched, so canUpdate becomes false and the object is
            // inserted as new even though update was requested.
            if (rowIndex != -1L) {
                try {
                    // The five arguments line up with the thread-state fields a to e that L()
                    // copies into a proxy's ProxyState and a_5, so a proxy set up by L() at this
                    // point gets the found row. The finally block calls a() on the state even if
                    // construction throws.
                    realmThreadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new gu();
                    // Cached before any nested copy, so a nested object that links back to this
                    // one resolves to this same proxy.
                    cache.put(object, realmObjectCopy);
                } finally {
                    realmThreadState.a();
                }
                canUpdate = update;
            } else {
                canUpdate = false;
                realmObjectCopy = null;
            }
        } else {
            canUpdate = update;
            realmObjectCopy = null;
        }

        ChecklistQueueRequest result;
        if (canUpdate) {
            Table table = realm.W(ChecklistQueueRequest.class);
            // flags is handed to the builder unchanged; the same Set is also passed down to every
            // nested Z call.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // The primary key is written again with the value the row was found by, so it stays
            // the same.
            builder.t(columnInfo.e, object.realmGet$checklistId());
            builder.t(columnInfo.f, object.realmGet$checklistTemplateId());
            // j takes the int and both nullable Integers below, t takes the strings, and e takes
            // the Boolean.
            builder.j(columnInfo.g, object.realmGet$syncStatus());
            builder.t(columnInfo.h, object.realmGet$createdAt());

            // A null link is cleared with p. Otherwise a copy already in cache is linked, or the
            // nested object is copied first.
            CreatedBy createdByObj = object.realmGet$createdBy();
            if (createdByObj == null) {
                builder.p(columnInfo.i);
            } else {
                CreatedBy cachecreatedBy = (CreatedBy) cache.get(createdByObj);
                if (cachecreatedBy != null) {
                    builder.q(columnInfo.i, cachecreatedBy);
                } else {
                    // update is passed as true, so the nested copy also runs in update mode.
                    builder.q(columnInfo.i, ld_2.Z(realm, (ld_2.a_2) realm.n.e(CreatedBy.class), createdByObj, true, cache, flags));
                }
            }

            builder.j(columnInfo.j, object.realmGet$requestType());
            builder.j(columnInfo.k, object.realmGet$requestStatus());
            builder.t(columnInfo.l, object.realmGet$areaId());
            builder.t(columnInfo.m, object.realmGet$projectId());
            builder.t(columnInfo.n, object.realmGet$wmRequestId());
            builder.e(columnInfo.o, object.realmGet$isNewChecklist());

            // Each item is resolved to a cached or freshly copied object and collected in a new
            // plain RealmList, which s writes as the whole column.
            RealmList<PhotoRequest> photoListList = object.realmGet$photoList();
            if (photoListList != null) {
                RealmList<PhotoRequest> photoListRealmList = new RealmList<PhotoRequest>();
                for (int i = 0; i < photoListList.size(); i++) {
                    PhotoRequest photoListItem = photoListList.get(i);
                    PhotoRequest cachephotoList = (PhotoRequest) cache.get(photoListItem);
                    if (cachephotoList == null) {
                        cachephotoList = wu.Z(realm, (wu.a_2) realm.n.e(PhotoRequest.class), photoListItem, true, cache, flags);
                    }
                    photoListRealmList.add(cachephotoList);
                }
                builder.s(columnInfo.p, photoListRealmList);
            } else {
                // A null source list still writes an empty list, so the column is emptied rather
                // than left with its old items.
                ObjectBuilders.addEmptyList(builder, columnInfo.p);
            }

            AttachmentDataForStartInspection attachmentsObj = object.realmGet$attachments();
            if (attachmentsObj == null) {
                builder.p(columnInfo.q);
            } else {
                AttachmentDataForStartInspection cacheattachments = (AttachmentDataForStartInspection) cache.get(attachmentsObj);
                if (cacheattachments != null) {
                    builder.q(columnInfo.q, cacheattachments);
                } else {
                    nb_2.a_2 attachmentsColumnInfo = (nb_2.a_2) realm.n.e(AttachmentDataForStartInspection.class);
                    // nb_2.Z takes no column info, and it is given update as true like the other
                    // nested copies in this branch.
                    builder.q(columnInfo.q, nb_2.Z(realm, attachmentsObj, true, cache, flags));
                }
            }

            RealmList<InspectionPhotoRequest> inspectionPhotoItemListList = object.realmGet$inspectionPhotoItemList();
            if (inspectionPhotoItemListList != null) {
                RealmList<InspectionPhotoRequest> inspectionPhotoItemListRealmList = new RealmList<InspectionPhotoRequest>();
                for (int i = 0; i < inspectionPhotoItemListList.size(); i++) {
                    InspectionPhotoRequest inspectionPhotoItemListItem = inspectionPhotoItemListList.get(i);
                    InspectionPhotoRequest cacheinspectionPhotoItemList = (InspectionPhotoRequest) cache.get(inspectionPhotoItemListItem);
                    if (cacheinspectionPhotoItemList == null) {
                        cacheinspectionPhotoItemList = su.Z(realm, (su.a_2) realm.n.e(InspectionPhotoRequest.class), inspectionPhotoItemListItem, true, cache, flags);
                    }
                    inspectionPhotoItemListRealmList.add(cacheinspectionPhotoItemList);
                }
                builder.s(columnInfo.r, inspectionPhotoItemListRealmList);
            } else {
                ObjectBuilders.addEmptyList(builder, columnInfo.r);
            }

            RealmList<ChecklistUpdate> updatesListList = object.realmGet$updatesList();
            if (updatesListList != null) {
                RealmList<ChecklistUpdate> updatesListRealmList = new RealmList<ChecklistUpdate>();
                for (int i = 0; i < updatesListList.size(); i++) {
                    ChecklistUpdate updatesListItem = updatesListList.get(i);
                    ChecklistUpdate cacheupdatesList = (ChecklistUpdate) cache.get(updatesListItem);
                    if (cacheupdatesList == null) {
                        cacheupdatesList = hd_2.Z(realm, (hd_2.a_2) realm.n.e(ChecklistUpdate.class), updatesListItem, true, cache, flags);
                    }
                    updatesListRealmList.add(cacheupdatesList);
                }
                builder.s(columnInfo.s, updatesListRealmList);
            } else {
                ObjectBuilders.addEmptyList(builder, columnInfo.s);
            }

            builder.t(columnInfo.t, object.realmGet$oldChecklistId());

            ChecklistAssignee assignmentObj = object.realmGet$assignment();
            if (assignmentObj == null) {
                builder.p(columnInfo.u);
            } else {
                ChecklistAssignee cacheassignment = (ChecklistAssignee) cache.get(assignmentObj);
                if (cacheassignment != null) {
                    builder.q(columnInfo.u, cacheassignment);
                } else {
                    builder.q(columnInfo.u, r3_2.Z(realm, (r3_2.a_2) realm.n.e(ChecklistAssignee.class), assignmentObj, true, cache, flags));
                }
            }

            ITPRequest itpDetailObj = object.realmGet$itpDetail();
            if (itpDetailObj == null) {
                builder.p(columnInfo.v);
            } else {
                ITPRequest cacheitpDetail = (ITPRequest) cache.get(itpDetailObj);
                if (cacheitpDetail != null) {
                    builder.q(columnInfo.v, cacheitpDetail);
                } else {
                    // ou.Z takes no update flag, so ITPRequest objects are copied the same way
                    // whether or not this call updates.
                    builder.q(columnInfo.v, ou.Z(realm, (ou.a_2) realm.n.e(ITPRequest.class), itpDetailObj, cache, flags));
                }
            }

            RealmList<InspectionIssueComment> issueWithCommentsList = object.realmGet$issueWithComments();
            if (issueWithCommentsList != null) {
                RealmList<InspectionIssueComment> issueWithCommentsRealmList = new RealmList<InspectionIssueComment>();
                for (int i = 0; i < issueWithCommentsList.size(); i++) {
                    InspectionIssueComment issueWithCommentsItem = issueWithCommentsList.get(i);
                    InspectionIssueComment cacheissueWithComments = (InspectionIssueComment) cache.get(issueWithCommentsItem);
                    if (cacheissueWithComments == null) {
                        cacheissueWithComments = qu.Z(realm, (qu.a_2) realm.n.e(InspectionIssueComment.class), issueWithCommentsItem, true, cache, flags);
                    }
                    issueWithCommentsRealmList.add(cacheissueWithComments);
                }
                builder.s(columnInfo.w, issueWithCommentsRealmList);
            } else {
                ObjectBuilders.addEmptyList(builder, columnInfo.w);
            }

            builder.t(columnInfo.x, object.realmGet$tagValue());

            // y() is called only after every column has been handed to the builder. result is the
            // proxy created for the found row, not a new object.
            builder.y();
            result = realmObjectCopy;
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                result = (ChecklistQueueRequest) cachedCopy;
            } else {
                Table table = realm.W(ChecklistQueueRequest.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Only scalar columns go to the builder here; links and lists are filled after the
                // row exists, through the new proxy.
                builder.t(columnInfo.e, object.realmGet$checklistId());
                builder.t(columnInfo.f, object.realmGet$checklistTemplateId());
                builder.j(columnInfo.g, object.realmGet$syncStatus());
                builder.t(columnInfo.h, object.realmGet$createdAt());
                builder.j(columnInfo.j, object.realmGet$requestType());
                builder.j(columnInfo.k, object.realmGet$requestStatus());
                builder.t(columnInfo.l, object.realmGet$areaId());
                builder.t(columnInfo.m, object.realmGet$projectId());
                builder.t(columnInfo.n, object.realmGet$wmRequestId());
                builder.e(columnInfo.o, object.realmGet$isNewChecklist());
                builder.t(columnInfo.t, object.realmGet$oldChecklistId());
                builder.t(columnInfo.x, object.realmGet$tagValue());

                // x() returns the newly created row, which the proxy built below is bound to.
                UncheckedRow row = builder.x();
                BaseRealm.b_2 objectContext = (BaseRealm.b_2) threadLocalState.get();
                // Fills the thread state as in the update branch, using the column info that
                // realm.n.e returns for this class, then clears it with a() once the proxy exists.
                objectContext.b(realm, row, realm.n.e(ChecklistQueueRequest.class), false, Collections.<String> emptyList());
                gu realmObject = new gu();
                objectContext.a();
                // Stored before any link or list is copied, so a nested object that points back
                // here gets this proxy from the cache.
                cache.put(object, realmObject);

                CreatedBy createdByObj = object.realmGet$createdBy();
                CreatedBy cachecreatedBy;
                if (createdByObj == null) {
                    cachecreatedBy = null;
                } else {
                    cachecreatedBy = (CreatedBy) cache.get(createdByObj);
                    if (cachecreatedBy == null) {
                        // The original update flag is passed on. If update was true but no row
                        // matched, nested objects are still copied in update mode even though this
                        // object was inserted.
                        cachecreatedBy = ld_2.Z(realm, (ld_2.a_2) realm.n.e(CreatedBy.class), createdByObj, update, cache, flags);
                    }
                }
                // Setting through the proxy applies realmSet$createdBy's own rules; a null
                // cachecreatedBy clears the link.
                realmObject.realmSet$createdBy(cachecreatedBy);

                RealmList<PhotoRequest> photoListList = object.realmGet$photoList();
                // A null source list leaves the new row's list column as it was created.
                if (photoListList != null) {
                    // The list is taken through the getter, which also caches it in c on the new
                    // proxy, and is cleared before items are added.
                    RealmList<PhotoRequest> photoListRealmList = realmObject.realmGet$photoList();
                    photoListRealmList.clear();
                    for (int i = 0; i < photoListList.size(); i++) {
                        PhotoRequest photoListItem = photoListList.get(i);
                        PhotoRequest cachephotoList = (PhotoRequest) cache.get(photoListItem);
                        if (cachephotoList != null) {
                            photoListRealmList.add(cachephotoList);
                        } else {
                            photoListRealmList.add(wu.Z(realm, (wu.a_2) realm.n.e(PhotoRequest.class), photoListItem, update, cache, flags));
                        }
                    }
                }

                AttachmentDataForStartInspection attachmentsObj = object.realmGet$attachments();
                AttachmentDataForStartInspection cacheattachments;
                if (attachmentsObj == null) {
                    cacheattachments = null;
                } else {
                    cacheattachments = (AttachmentDataForStartInspection) cache.get(attachmentsObj);
                    if (cacheattachments == null) {
                        nb_2.a_2 attachmentsColumnInfo = (nb_2.a_2) realm.n.e(AttachmentDataForStartInspection.class);
                        cacheattachments = nb_2.Z(realm, attachmentsObj, update, cache, flags);
                    }
                }
                realmObject.realmSet$attachments(cacheattachments);

                RealmList<InspectionPhotoRequest> inspectionPhotoItemListList = object.realmGet$inspectionPhotoItemList();
                if (inspectionPhotoItemListList != null) {
                    RealmList<InspectionPhotoRequest> inspectionPhotoItemListRealmList = realmObject.realmGet$inspectionPhotoItemList();
                    inspectionPhotoItemListRealmList.clear();
                    for (int i = 0; i < inspectionPhotoItemListList.size(); i++) {
                        InspectionPhotoRequest inspectionPhotoItemListItem = inspectionPhotoItemListList.get(i);
                        InspectionPhotoRequest cacheinspectionPhotoItemList = (InspectionPhotoRequest) cache.get(inspectionPhotoItemListItem);
                        if (cacheinspectionPhotoItemList != null) {
                            inspectionPhotoItemListRealmList.add(cacheinspectionPhotoItemList);
                        } else {
                            inspectionPhotoItemListRealmList.add(su.Z(realm, (su.a_2) realm.n.e(InspectionPhotoRequest.class), inspectionPhotoItemListItem, update, cache, flags));
                        }
                    }
                }

                RealmList<ChecklistUpdate> updatesListList = object.realmGet$updatesList();
                if (updatesListList != null) {
                    RealmList<ChecklistUpdate> updatesListRealmList = realmObject.realmGet$updatesList();
                    updatesListRealmList.clear();
                    for (int i = 0; i < updatesListList.size(); i++) {
                        ChecklistUpdate updatesListItem = updatesListList.get(i);
                        ChecklistUpdate cacheupdatesList = (ChecklistUpdate) cache.get(updatesListItem);
                        if (cacheupdatesList == null) {
                            cacheupdatesList = hd_2.Z(realm, (hd_2.a_2) realm.n.e(ChecklistUpdate.class), updatesListItem, update, cache, flags);
                        }
                        updatesListRealmList.add(cacheupdatesList);
                    }
                }

                ChecklistAssignee assignmentObj = object.realmGet$assignment();
                ChecklistAssignee cacheassignment;
                if (assignmentObj == null) {
                    cacheassignment = null;
                } else {
                    cacheassignment = (ChecklistAssignee) cache.get(assignmentObj);
                    if (cacheassignment == null) {
                        cacheassignment = r3_2.Z(realm, (r3_2.a_2) realm.n.e(ChecklistAssignee.class), assignmentObj, update, cache, flags);
                    }
                }
                realmObject.realmSet$assignment(cacheassignment);

                ITPRequest itpDetailObj = object.realmGet$itpDetail();
                ITPRequest cacheitpDetail;
                if (itpDetailObj == null) {
                    cacheitpDetail = null;
                } else {
                    cacheitpDetail = (ITPRequest) cache.get(itpDetailObj);
                    if (cacheitpDetail == null) {
                        // ou.Z is again called without an update flag.
                        cacheitpDetail = ou.Z(realm, (ou.a_2) realm.n.e(ITPRequest.class), itpDetailObj, cache, flags);
                    }
                }
                realmObject.realmSet$itpDetail(cacheitpDetail);

                RealmList<InspectionIssueComment> issueWithCommentsList = object.realmGet$issueWithComments();
                if (issueWithCommentsList != null) {
                    RealmList<InspectionIssueComment> issueWithCommentsRealmList = realmObject.realmGet$issueWithComments();
                    issueWithCommentsRealmList.clear();
                    for (int i = 0; i < issueWithCommentsList.size(); i++) {
                        InspectionIssueComment issueWithCommentsItem = issueWithCommentsList.get(i);
                        InspectionIssueComment cacheissueWithComments = (InspectionIssueComment) cache.get(issueWithCommentsItem);
                        if (cacheissueWithComments == null) {
                            cacheissueWithComments = qu.Z(realm, (qu.a_2) realm.n.e(InspectionIssueComment.class), issueWithCommentsItem, update, cache, flags);
                        }
                        issueWithCommentsRealmList.add(cacheissueWithComments);
                    }
                }
                result = realmObject;
            }
        }
        return result;
    }

    /**
     * Builds an unmanaged ChecklistQueueRequest holding the values of a managed one, following
     * links and lists at depth currentDepth + 1. The cache maps each managed object to a CacheData
     * that holds the depth it was copied at (a) and its copy (b). A null input returns null.
     */
    public static ChecklistQueueRequest a0(ChecklistQueueRequest realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        ChecklistQueueRequest unmanagedObject;
        // On the first visit the empty copy is cached before its fields are filled, so a cycle
        // back to this object returns that same copy.
        if (cachedObject == null) {
            unmanagedObject = new ChecklistQueueRequest();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (ChecklistQueueRequest) cachedObject.b;
        } else {
            unmanagedObject = (ChecklistQueueRequest) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;

        unmanagedObject.realmSet$checklistId(realmObject.realmGet$checklistId());
        unmanagedObject.realmSet$checklistTemplateId(realmObject.realmGet$checklistTemplateId());
        unmanagedObject.realmSet$syncStatus(realmObject.realmGet$syncStatus());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        // Only this nested call passes a maximum depth, Integer.MAX_VALUE; the other nested copies
        // take just the depth and the cache.
        unmanagedObject.realmSet$createdBy(ld_2.b0(realmObject.realmGet$createdBy(), currentDepth + 1, Integer.MAX_VALUE, cache));
        unmanagedObject.realmSet$requestType(realmObject.realmGet$requestType());
        unmanagedObject.realmSet$requestStatus(realmObject.realmGet$requestStatus());
        unmanagedObject.realmSet$areaId(realmObject.realmGet$areaId());
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$wmRequestId(realmObject.realmGet$wmRequestId());
        unmanagedObject.realmSet$isNewChecklist(realmObject.realmGet$isNewChecklist());
        // The list is set to null only when currentDepth equals Integer.MAX_VALUE. At any smaller
        // depth a new plain list is set and then filled, so the copy never holds the managed list
        // itself.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$photoList(null);
        } else {
            RealmList<PhotoRequest> managedphotoListList = realmObject.realmGet$photoList();
            RealmList<PhotoRequest> unmanagedphotoListList = new RealmList<PhotoRequest>();
            // The empty list is attached before its items are copied, so items are added to the
            // list the copy already holds.
            unmanagedObject.realmSet$photoList(unmanagedphotoListList);
            int nextDepth = currentDepth + 1;
            int size = managedphotoListList.size();
            for (int i = 0; i < size; i++) {
                PhotoRequest item = wu.a0(managedphotoListList.get(i), nextDepth, cache);
                unmanagedphotoListList.add(item);
            }
        }
        unmanagedObject.realmSet$attachments(nb_2.b0(realmObject.realmGet$attachments(), currentDepth + 1, cache));
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$inspectionPhotoItemList(null);
        } else {
            RealmList<InspectionPhotoRequest> managedinspectionPhotoItemListList = realmObject.realmGet$inspectionPhotoItemList();
            RealmList<InspectionPhotoRequest> unmanagedinspectionPhotoItemListList = new RealmList<InspectionPhotoRequest>();
            unmanagedObject.realmSet$inspectionPhotoItemList(unmanagedinspectionPhotoItemListList);
            int nextDepth = currentDepth + 1;
            int size = managedinspectionPhotoItemListList.size();
            for (int i = 0; i < size; i++) {
                InspectionPhotoRequest item = su.a0(managedinspectionPhotoItemListList.get(i), nextDepth, cache);
                unmanagedinspectionPhotoItemListList.add(item);
            }
        }
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$updatesList(null);
        } else {
            RealmList<ChecklistUpdate> managedupdatesListList = realmObject.realmGet$updatesList();
            RealmList<ChecklistUpdate> unmanagedupdatesListList = new RealmList<ChecklistUpdate>();
            unmanagedObject.realmSet$updatesList(unmanagedupdatesListList);
            int nextDepth = currentDepth + 1;
            int size = managedupdatesListList.size();
            for (int i = 0; i < size; i++) {
                ChecklistUpdate item = hd_2.b0(managedupdatesListList.get(i), nextDepth, cache);
                unmanagedupdatesListList.add(item);
            }
        }
        unmanagedObject.realmSet$oldChecklistId(realmObject.realmGet$oldChecklistId());
        unmanagedObject.realmSet$assignment(r3_2.b0(realmObject.realmGet$assignment(), currentDepth + 1, cache));
        unmanagedObject.realmSet$itpDetail(ou.a0(realmObject.realmGet$itpDetail(), currentDepth + 1, cache));
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$issueWithComments(null);
        } else {
            RealmList<InspectionIssueComment> managedissueWithCommentsList = realmObject.realmGet$issueWithComments();
            RealmList<InspectionIssueComment> unmanagedissueWithCommentsList = new RealmList<InspectionIssueComment>();
            unmanagedObject.realmSet$issueWithComments(unmanagedissueWithCommentsList);
            int nextDepth = currentDepth + 1;
            int size = managedissueWithCommentsList.size();
            for (int i = 0; i < size; i++) {
                InspectionIssueComment item = qu.a0(managedissueWithCommentsList.get(i), nextDepth, cache);
                unmanagedissueWithCommentsList.add(item);
            }
        }
        unmanagedObject.realmSet$tagValue(realmObject.realmGet$tagValue());

        return unmanagedObject;
    }

    /**
     * Writes one object into the table directly with native setters, without building proxies, and
     * returns its row key. The row with the same checklistId is reused, or created when none
     * exists, and every column is then overwritten from the object. The cache here maps objects to
     * Long row keys rather than to proxies as in Z, so the two families of methods cannot share a
     * cache.
     */
    public static long b0(Realm realm, ChecklistQueueRequest object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                // Returns before touching the cache, so such a proxy is not recorded in it; c0, by
                // contrast, does record it.
                return proxy.u().c.P();
            }
        }

        Table table = realm.W(ChecklistQueueRequest.class);
        // The value of table.a_5 is the first argument of every native call below.
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ChecklistQueueRequest.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$checklistId();
        long rowIndex;
        if (primaryKeyValue == null) {
            // A null key is searched for as null, so at most one row with a null checklistId is
            // found and reused.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A result of -1 means not found. The new row is created with the key already set, which
        // is why checklistId is not written again below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before nested objects are written, so a nested object that links back here
        // finds this row key in the cache instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$checklistTemplateId = object.realmGet$checklistTemplateId();
        if (realmGet$checklistTemplateId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$checklistTemplateId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        // syncStatus is written as a long with no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$syncStatus(), false);
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }

        CreatedBy createdByObj = object.realmGet$createdBy();
        if (createdByObj != null) {
            Long cachecreatedBy = (Long) cache.get(createdByObj);
            if (cachecreatedBy == null) {
                // Nested objects are written through the other proxies' static methods, which
                // return their row keys; that key is then stored as the link.
                cachecreatedBy = ld_2.c0(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachecreatedBy, false);
        } else {
            // A null link is cleared, so an existing row loses any link the object no longer has.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
        }

        Integer realmGet$requestType = object.realmGet$requestType();
        if (realmGet$requestType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, realmGet$requestType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        Integer realmGet$requestStatus = object.realmGet$requestStatus();
        if (realmGet$requestStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, realmGet$requestStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$areaId = object.realmGet$areaId();
        if (realmGet$areaId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$areaId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$wmRequestId = object.realmGet$wmRequestId();
        if (realmGet$wmRequestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$wmRequestId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        Boolean realmGet$isNewChecklist = object.realmGet$isNewChecklist();
        if (realmGet$isNewChecklist != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, realmGet$isNewChecklist, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }

        // The OsList is opened on the row returned by table.t(rowIndex), so when the row already
        // existed it starts from the list currently stored.
        OsList osOsListphotoList = new OsList(table.t(rowIndex), columnInfo.p);
        RealmList<PhotoRequest> photoListList = object.realmGet$photoList();
        // Uses the same choice as the list setters: equal size overwrites each position, and
        // anything else clears with L() and appends with k. A null source list therefore empties
        // the column.
        if (photoListList != null && photoListList.size() == osOsListphotoList.Z()) {
            int objectCount = photoListList.size();
            for (int i = 0; i < objectCount; ) {
                PhotoRequest photoListItem = photoListList.get(i);
                Long cachephotoList = (Long) cache.get(photoListItem);
                if (cachephotoList == null) {
                    cachephotoList = wu.b0(realm, photoListItem, cache);
                }
                // setRowAndSum's return value is the next index; the loop has no other increment.
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cachephotoList, osOsListphotoList, i, i, 1);
            }
        } else {
            osOsListphotoList.L();
            if (photoListList != null) {
                for (PhotoRequest photoListItem : photoListList) {
                    Long cachephotoList = (Long) cache.get(photoListItem);
                    if (cachephotoList == null) {
                        cachephotoList = wu.b0(realm, photoListItem, cache);
                    }
                    osOsListphotoList.k(cachephotoList);
                }
            }
        }

        AttachmentDataForStartInspection attachmentsObj = object.realmGet$attachments();
        if (attachmentsObj != null) {
            Long cacheattachments = (Long) cache.get(attachmentsObj);
            if (cacheattachments == null) {
                cacheattachments = nb_2.c0(realm, attachmentsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cacheattachments, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowIndex);
        }

        OsList osOsListinspectionPhotoItemList = new OsList(table.t(rowIndex), columnInfo.r);
        RealmList<InspectionPhotoRequest> inspectionPhotoItemListList = object.realmGet$inspectionPhotoItemList();
        if (inspectionPhotoItemListList != null && inspectionPhotoItemListList.size() == osOsListinspectionPhotoItemList.Z()) {
            int objectCount = inspectionPhotoItemListList.size();
            for (int i = 0; i < objectCount; ) {
                InspectionPhotoRequest inspectionPhotoItemListItem = inspectionPhotoItemListList.get(i);
                Long cacheinspectionPhotoItemList = (Long) cache.get(inspectionPhotoItemListItem);
                if (cacheinspectionPhotoItemList == null) {
                    cacheinspectionPhotoItemList = su.b0(realm, inspectionPhotoItemListItem, cache);
                }
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheinspectionPhotoItemList, osOsListinspectionPhotoItemList, i, i, 1);
            }
        } else {
            osOsListinspectionPhotoItemList.L();
            if (inspectionPhotoItemListList != null) {
                for (InspectionPhotoRequest inspectionPhotoItemListItem : inspectionPhotoItemListList) {
                    Long cacheinspectionPhotoItemList = (Long) cache.get(inspectionPhotoItemListItem);
                    if (cacheinspectionPhotoItemList == null) {
                        cacheinspectionPhotoItemList = su.b0(realm, inspectionPhotoItemListItem, cache);
                    }
                    osOsListinspectionPhotoItemList.k(cacheinspectionPhotoItemList);
                }
            }
        }

        OsList osOsListupdatesList = new OsList(table.t(rowIndex), columnInfo.s);
        RealmList<ChecklistUpdate> updatesListList = object.realmGet$updatesList();
        if (updatesListList != null && updatesListList.size() == osOsListupdatesList.Z()) {
            int objectCount = updatesListList.size();
            for (int i = 0; i < objectCount; ) {
                ChecklistUpdate updatesListItem = updatesListList.get(i);
                Long cacheupdatesList = (Long) cache.get(updatesListItem);
                if (cacheupdatesList == null) {
                    cacheupdatesList = hd_2.c0(realm, updatesListItem, cache);
                }
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheupdatesList, osOsListupdatesList, i, i, 1);
            }
        } else {
            osOsListupdatesList.L();
            if (updatesListList != null) {
                for (ChecklistUpdate updatesListItem : updatesListList) {
                    Long cacheupdatesList = (Long) cache.get(updatesListItem);
                    if (cacheupdatesList == null) {
                        cacheupdatesList = hd_2.c0(realm, updatesListItem, cache);
                    }
                    osOsListupdatesList.k(cacheupdatesList);
                }
            }
        }

        String realmGet$oldChecklistId = object.realmGet$oldChecklistId();
        if (realmGet$oldChecklistId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$oldChecklistId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }

        ChecklistAssignee assignmentObj = object.realmGet$assignment();
        if (assignmentObj != null) {
            Long cacheassignment = (Long) cache.get(assignmentObj);
            if (cacheassignment == null) {
                cacheassignment = r3_2.c0(realm, assignmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, cacheassignment, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.u, rowIndex);
        }

        ITPRequest itpDetailObj = object.realmGet$itpDetail();
        if (itpDetailObj != null) {
            Long cacheitpDetail = (Long) cache.get(itpDetailObj);
            if (cacheitpDetail == null) {
                cacheitpDetail = ou.b0(realm, itpDetailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, cacheitpDetail, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.v, rowIndex);
        }

        OsList osOsListissueWithComments = new OsList(table.t(rowIndex), columnInfo.w);
        RealmList<InspectionIssueComment> issueWithCommentsList = object.realmGet$issueWithComments();
        if (issueWithCommentsList != null && issueWithCommentsList.size() == osOsListissueWithComments.Z()) {
            int objectCount = issueWithCommentsList.size();
            for (int i = 0; i < objectCount; ) {
                InspectionIssueComment issueWithCommentsItem = issueWithCommentsList.get(i);
                Long cacheissueWithComments = (Long) cache.get(issueWithCommentsItem);
                if (cacheissueWithComments == null) {
                    cacheissueWithComments = qu.b0(realm, issueWithCommentsItem, cache);
                }
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheissueWithComments, osOsListissueWithComments, i, i, 1);
            }
        } else {
            osOsListissueWithComments.L();
            if (issueWithCommentsList != null) {
                for (InspectionIssueComment issueWithCommentsItem : issueWithCommentsList) {
                    Long cacheissueWithComments = (Long) cache.get(issueWithCommentsItem);
                    if (cacheissueWithComments == null) {
                        cacheissueWithComments = qu.b0(realm, issueWithCommentsItem, cache);
                    }
                    osOsListissueWithComments.k(cacheissueWithComments);
                }
            }
        }

        String realmGet$tagValue = object.realmGet$tagValue();
        if (realmGet$tagValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$tagValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        // The returned key is the same one stored in the cache above.
        return rowIndex;
    }

    /**
     * Does what b0 does for every object the iterator yields, looking up the table, column info
     * and primary-key column once before the loop. Objects already in the cache are skipped, and
     * proxies already in this realm only have their row keys recorded. It returns nothing, so
     * callers read the resulting row keys from the cache.
     */
    public static void c0(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.W(ChecklistQueueRequest.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(ChecklistQueueRequest.class);
        long pkColumnIndex = columnInfo.e;
        while (iterator.hasNext()) {
            // The cast throws ClassCastException if the iterator yields anything other than a
            // ChecklistQueueRequest.
            ChecklistQueueRequest object = (ChecklistQueueRequest) iterator.next();
            // containsKey is used rather than a null check, so an object written earlier in the
            // same walk, for instance through a nested link, is not written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    // Unlike b0, this records the proxy's row key in the cache before moving on.
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$checklistId();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Put in the cache before nested writes, for the same cycle reason as in b0.
            cache.put(object, rowIndex);
            String realmGet$checklistTemplateId = object.realmGet$checklistTemplateId();
            if (realmGet$checklistTemplateId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$checklistTemplateId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$syncStatus(), false);
            String realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$createdAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }

            CreatedBy createdByObj = object.realmGet$createdBy();
            if (createdByObj != null) {
                Long cachecreatedBy = (Long) cache.get(createdByObj);
                if (cachecreatedBy == null) {
                    cachecreatedBy = ld_2.c0(realm, createdByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachecreatedBy, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
            }

            Integer realmGet$requestType = object.realmGet$requestType();
            if (realmGet$requestType != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, realmGet$requestType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            Integer realmGet$requestStatus = object.realmGet$requestStatus();
            if (realmGet$requestStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, realmGet$requestStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$areaId = object.realmGet$areaId();
            if (realmGet$areaId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$areaId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$projectId = object.realmGet$projectId();
            if (realmGet$projectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$projectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            String realmGet$wmRequestId = object.realmGet$wmRequestId();
            if (realmGet$wmRequestId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$wmRequestId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            Boolean realmGet$isNewChecklist = object.realmGet$isNewChecklist();
            if (realmGet$isNewChecklist != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, realmGet$isNewChecklist, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }

            // Lists are rewritten with the same size rule as in b0, on an OsList opened for this
            // iteration's row.
            OsList osOsListphotoList = new OsList(table.t(rowIndex), columnInfo.p);
            RealmList<PhotoRequest> photoListList = object.realmGet$photoList();
            if (photoListList != null && photoListList.size() == osOsListphotoList.Z()) {
                int objectCount = photoListList.size();
                for (int i = 0; i < objectCount; ) {
                    PhotoRequest photoListItem = photoListList.get(i);
                    Long cachephotoList = (Long) cache.get(photoListItem);
                    if (cachephotoList == null) {
                        cachephotoList = wu.b0(realm, photoListItem, cache);
                    }
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cachephotoList, osOsListphotoList, i, i, 1);
                }
            } else {
                osOsListphotoList.L();
                if (photoListList != null) {
                    for (PhotoRequest photoListItem : photoListList) {
                        Long cachephotoList = (Long) cache.get(photoListItem);
                        if (cachephotoList == null) {
                            cachephotoList = wu.b0(realm, photoListItem, cache);
                        }
                        osOsListphotoList.k(cachephotoList);
                    }
                }
            }

            AttachmentDataForStartInspection attachmentsObj = object.realmGet$attachments();
            if (attachmentsObj != null) {
                Long cacheattachments = (Long) cache.get(attachmentsObj);
                if (cacheattachments == null) {
                    cacheattachments = nb_2.c0(realm, attachmentsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cacheattachments, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowIndex);
            }

            OsList osOsListinspectionPhotoItemList = new OsList(table.t(rowIndex), columnInfo.r);
            RealmList<InspectionPhotoRequest> inspectionPhotoItemListList = object.realmGet$inspectionPhotoItemList();
            if (inspectionPhotoItemListList != null && inspectionPhotoItemListList.size() == osOsListinspectionPhotoItemList.Z()) {
                int objectCount = inspectionPhotoItemListList.size();
                for (int i = 0; i < objectCount; ) {
                    InspectionPhotoRequest inspectionPhotoItemListItem = inspectionPhotoItemListList.get(i);
                    Long cacheinspectionPhotoItemList = (Long) cache.get(inspectionPhotoItemListItem);
                    if (cacheinspectionPhotoItemList == null) {
                        cacheinspectionPhotoItemList = su.b0(realm, inspectionPhotoItemListItem, cache);
                    }
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheinspectionPhotoItemList, osOsListinspectionPhotoItemList, i, i, 1);
                }
            } else {
                osOsListinspectionPhotoItemList.L();
                if (inspectionPhotoItemListList != null) {
                    for (InspectionPhotoRequest inspectionPhotoItemListItem : inspectionPhotoItemListList) {
                        Long cacheinspectionPhotoItemList = (Long) cache.get(inspectionPhotoItemListItem);
                        if (cacheinspectionPhotoItemList == null) {
                            cacheinspectionPhotoItemList = su.b0(realm, inspectionPhotoItemListItem, cache);
                        }
                        osOsListinspectionPhotoItemList.k(cacheinspectionPhotoItemList);
                    }
                }
            }

            OsList osOsListupdatesList = new OsList(table.t(rowIndex), columnInfo.s);
            RealmList<ChecklistUpdate> updatesListList = object.realmGet$updatesList();
            if (updatesListList != null && updatesListList.size() == osOsListupdatesList.Z()) {
                int objectCount = updatesListList.size();
                for (int i = 0; i < objectCount; ) {
                    ChecklistUpdate updatesListItem = updatesListList.get(i);
                    Long cacheupdatesList = (Long) cache.get(updatesListItem);
                    if (cacheupdatesList == null) {
                        cacheupdatesList = hd_2.c0(realm, updatesListItem, cache);
                    }
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheupdatesList, osOsListupdatesList, i, i, 1);
                }
            } else {
                osOsListupdatesList.L();
                if (updatesListList != null) {
                    for (ChecklistUpdate updatesListItem : updatesListList) {
                        Long cacheupdatesList = (Long) cache.get(updatesListItem);
                        if (cacheupdatesList == null) {
                            cacheupdatesList = hd_2.c0(realm, updatesListItem, cache);
                        }
                        osOsListupdatesList.k(cacheupdatesList);
                    }
                }
            }

            String realmGet$oldChecklistId = object.realmGet$oldChecklistId();
            if (realmGet$oldChecklistId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$oldChecklistId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
            }

            ChecklistAssignee assignmentObj = object.realmGet$assignment();
            if (assignmentObj != null) {
                Long cacheassignment = (Long) cache.get(assignmentObj);
                if (cacheassignment == null) {
                    cacheassignment = r3_2.c0(realm, assignmentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, cacheassignment, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.u, rowIndex);
            }

            ITPRequest itpDetailObj = object.realmGet$itpDetail();
            if (itpDetailObj != null) {
                Long cacheitpDetail = (Long) cache.get(itpDetailObj);
                if (cacheitpDetail == null) {
                    cacheitpDetail = ou.b0(realm, itpDetailObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, cacheitpDetail, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.v, rowIndex);
            }

            OsList osOsListissueWithComments = new OsList(table.t(rowIndex), columnInfo.w);
            RealmList<InspectionIssueComment> issueWithCommentsList = object.realmGet$issueWithComments();
            if (issueWithCommentsList != null && issueWithCommentsList.size() == osOsListissueWithComments.Z()) {
                int objectCount = issueWithCommentsList.size();
                for (int i = 0; i < objectCount; ) {
                    InspectionIssueComment issueWithCommentsItem = issueWithCommentsList.get(i);
                    Long cacheissueWithComments = (Long) cache.get(issueWithCommentsItem);
                    if (cacheissueWithComments == null) {
                        cacheissueWithComments = qu.b0(realm, issueWithCommentsItem, cache);
                    }
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheissueWithComments, osOsListissueWithComments, i, i, 1);
                }
            } else {
                osOsListissueWithComments.L();
                if (issueWithCommentsList != null) {
                    for (InspectionIssueComment issueWithCommentsItem : issueWithCommentsList) {
                        Long cacheissueWithComments = (Long) cache.get(issueWithCommentsItem);
                        if (cacheissueWithComments == null) {
                            cacheissueWithComments = qu.b0(realm, issueWithCommentsItem, cache);
                        }
                        osOsListissueWithComments.k(cacheissueWithComments);
                    }
                }
            }

            String realmGet$tagValue = object.realmGet$tagValue();
            if (realmGet$tagValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$tagValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
            }
        }
    }

    /**
     * Returns Invalid object for a proxy that RealmObject.isValid rejects. Otherwise it lists
     * every field in schema order inside proxy[...], showing links only as the target class name
     * or null and lists as their type and size. For example, two photos give
     * {photoList:RealmList<PhotoRequest>[2]}. Each non-null field's getter is called twice, once
     * for the test and once for the value.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChecklistQueueRequest = proxy[");
        stringBuilder.append("{checklistId:");
        stringBuilder.append(realmGet$checklistId() != null ? realmGet$checklistId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checklistTemplateId:");
        stringBuilder.append(realmGet$checklistTemplateId() != null ? realmGet$checklistTemplateId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncStatus:");
        stringBuilder.append(realmGet$syncStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy() != null ? "CreatedBy" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestType:");
        stringBuilder.append(realmGet$requestType() != null ? realmGet$requestType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestStatus:");
        stringBuilder.append(realmGet$requestStatus() != null ? realmGet$requestStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{areaId:");
        stringBuilder.append(realmGet$areaId() != null ? realmGet$areaId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wmRequestId:");
        stringBuilder.append(realmGet$wmRequestId() != null ? realmGet$wmRequestId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNewChecklist:");
        stringBuilder.append(realmGet$isNewChecklist() != null ? realmGet$isNewChecklist() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoList:");
        // Calls size() on the getter's result, which builds and caches the list wrapper if no
        // earlier getter call has done so.
        stringBuilder.append("RealmList<PhotoRequest>[").append(realmGet$photoList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachments:");
        stringBuilder.append(realmGet$attachments() != null ? "AttachmentDataForStartInspection" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inspectionPhotoItemList:");
        stringBuilder.append("RealmList<InspectionPhotoRequest>[").append(realmGet$inspectionPhotoItemList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatesList:");
        stringBuilder.append("RealmList<ChecklistUpdate>[").append(realmGet$updatesList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oldChecklistId:");
        stringBuilder.append(realmGet$oldChecklistId() != null ? realmGet$oldChecklistId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignment:");
        stringBuilder.append(realmGet$assignment() != null ? "ChecklistAssignee" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itpDetail:");
        stringBuilder.append(realmGet$itpDetail() != null ? "ITPRequest" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueWithComments:");
        stringBuilder.append("RealmList<InspectionIssueComment>[").append(realmGet$issueWithComments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagValue:");
        // No null test is needed here, since StringBuilder.append of a null String writes the text
        // null.
        stringBuilder.append(realmGet$tagValue());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static methods above read u().e and u().c from proxies through this method to compare
     * realms and fetch row keys.
     */
    @Override
    public ProxyState<?> u() {
        return b;
    }

    /**
     * Combines the realm's identifying string, the string from the table's r() and the row key
     * with the usual 17 and 31 multipliers, so two proxies for the same row of the same realm hash
     * alike even when they are different Java objects. A null string adds 0, but a null b, b.e or
     * b.c throws NullPointerException.
     */
    @Override
    public int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits into the low 32 with xor before the int cast. A key of 5 adds 5,
        // while 4294967297 gives 4294967297 ^ 1 = 4294967296, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
