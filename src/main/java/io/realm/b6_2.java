/*
 * Maps DailyReportTable objects onto a stored table of nine properties: a string id used as the
 * primary key, five more strings, a boolean, a link to one DailyReportTableHeader and a list of
 * DailyReportRow. The static block declares that schema, and the nested a_2 resolves one column
 * key per property. Every getter and setter reads or writes the row held in the proxy state
 * through those keys. L fills the proxy state and keys from the thread's object context, which Z
 * sets around each new b6_2. Z copies a graph into a realm as managed objects, b0 copies a managed
 * graph out into plain objects, and c0 and d0 write objects straight into rows by row key; each
 * passes one cache map down to z5_2 and v5_2 so shared or cyclic references are handled once.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DailyReportRow;
import com.oracle.aconex.data.dailyReports.model.DailyReportTable;
import com.oracle.aconex.data.dailyReports.model.DailyReportTableHeader;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.error.DocumentHelper;
import common.ListHelper;
import core.BuilderHelper;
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

public final class b6_2 extends DailyReportTable implements RealmObjectProxy {

    // Schema of the DailyReportTable class as this proxy expects it.
    public static final OsObjectSchemaInfo d;

    // Column keys of the DailyReportTable table.
    public b6_2.a_2 a_5;
    // State of this managed object (realm, row, construction flags).
    public ProxyState<DailyReportTable> b;
    // Cached managed list of rows.
    public RealmList<DailyReportRow> c;

    static {
        // Nine properties are declared, and that count is given to the builder; the same count is
        // passed to the a_2 superclass, so adding or removing a property means changing both
        // numbers and the key fields in a_2.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(9, "DailyReportTable");
        RealmFieldType stringType = RealmFieldType.STRING;
        // Only id gets true as its first flag; c0, d0 and Z search this column as the primary key,
        // and realmSet$id will not change it.
        builder.b("id", stringType, true, false, false);
        builder.b("groupId", stringType, false, false, false);
        builder.b("tableDescription", stringType, false, false, false);
        builder.b("tableNumber", stringType, false, false, false);
        builder.b("tableCode", stringType, false, false, false);
        // mandatory is the only property with the last flag set and the only non-string scalar;
        // the writers below set it with no null branch.
        builder.b("mandatory", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("sortBy", stringType, false, false, false);
        // The two references name their target classes as text, so these names must match the
        // schema names of the linked classes.
        builder.a("headers", RealmFieldType.OBJECT, "DailyReportTableHeader");
        builder.a("rows", RealmFieldType.LIST, "DailyReportRow");
        d = builder.d();
    }

    // Column keys, one field per persisted property.
    public static final class a_2 extends ColumnInfo {
        // id
        public long e;
        // groupId
        public long f;
        // tableDescription
        public long g;
        // tableNumber
        public long h;
        // tableCode
        public long i;
        // mandatory
        public long j;
        // sortBy
        public long k;
        // headers
        public long l;
        // rows
        public long m;

        /**
         * Each key is taken by property name from the DailyReportTable entry of the schema, and
         * each of e to m keeps the key for the property named in the comment beside it.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DailyReportTable");
            this.e = this.a("id", "id", objectSchemaInfo);
            this.f = this.a("groupId", "groupId", objectSchemaInfo);
            this.g = this.a("tableDescription", "tableDescription", objectSchemaInfo);
            this.h = this.a("tableNumber", "tableNumber", objectSchemaInfo);
            this.i = this.a("tableCode", "tableCode", objectSchemaInfo);
            this.j = this.a("mandatory", "mandatory", objectSchemaInfo);
            this.k = this.a("sortBy", "sortBy", objectSchemaInfo);
            this.l = this.a("headers", "headers", objectSchemaInfo);
            this.m = this.a("rows", "rows", objectSchemaInfo);
        }

        // Copies all column keys from src to dst.
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast to a_2, so column info of another class fails with a
            // ClassCastException before any key is copied.
            final b6_2.a_2 rawSrcColumnInfo = (b6_2.a_2) src;
            final b6_2.a_2 rawDstColumnInfo = (b6_2.a_2) dst;
            rawDstColumnInfo.e = rawSrcColumnInfo.e;
            rawDstColumnInfo.f = rawSrcColumnInfo.f;
            rawDstColumnInfo.g = rawSrcColumnInfo.g;
            rawDstColumnInfo.h = rawSrcColumnInfo.h;
            rawDstColumnInfo.i = rawSrcColumnInfo.i;
            rawDstColumnInfo.j = rawSrcColumnInfo.j;
            rawDstColumnInfo.k = rawSrcColumnInfo.k;
            rawDstColumnInfo.l = rawSrcColumnInfo.l;
            rawDstColumnInfo.m = rawSrcColumnInfo.m;
        }
    }

    public b6_2() {
        this.b.c();
    }

    // Takes the realm, row and column info for this object from the thread's object context.
    @Override
    public final void L() {
        // Returns at once when the state already exists, so a second call keeps the realm and row
        // from the first.
        if (this.b != null) {
            return;
        }
        // The context is read from BaseRealm.m; Z calls b on it with the realm, row and column
        // info before each new b6_2 and calls a after, so the proxy picks up exactly what that
        // setup put there.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The context's c entry must be the a_2 for DailyReportTable, or this cast throws.
        this.a_5 = (b6_2.a_2) realmThreadState.c;
        this.b = new ProxyState<DailyReportTable>(this);
        // Later code relies on these slots: e is the realm that every getter calls d on, c is the
        // row read and written by key, f gates writes on the setters' b-flag path, and g is
        // searched for the names headers and rows.
        this.b.e = realmThreadState.a;
        this.b.c = realmThreadState.b;
        this.b.f = realmThreadState.d;
        this.b.g = realmThreadState.e;
    }

    /**
     * Calls d on the realm before reading; the value is read with K on column e and can be null,
     * since the copy code also searches for rows with a null id.
     */
    @Override
    public final String realmGet$id() {
        this.b.e.d();
        return this.b.c.K(this.a_5.e);
    }

    /**
     * Throws when the state's b flag is clear; when it is set the call returns without touching
     * the row, so id is never written through this proxy and a row gets its id only from Z, c0 or
     * d0.
     */
    @Override
    public final void realmSet$id(String value) {
        if (!this.b.b) {
            throw DocumentHelper.createRealmException(this.b.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$groupId() {
        this.b.e.d();
        return this.b.c.K(this.a_5.f);
    }

    /**
     * Two write paths: with the state's b flag set, the write goes through the row's table using
     * the row key P and is skipped outright when f is clear; otherwise d is called on the realm
     * and the row itself is written. On both paths null takes the separate null call instead of
     * the string call, so a null clears the column.
     */
    @Override
    public final void realmSet$groupId(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            Row row = this.b.c;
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
    public final String realmGet$tableDescription() {
        this.b.e.d();
        return this.b.c.K(this.a_5.g);
    }

    /**
     * Same two paths and null handling as realmSet$groupId, on column g.
     */
    @Override
    public final void realmSet$tableDescription(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            Row row = this.b.c;
            if (value == null) {
                row.c().I(this.a_5.g, row.P());
            } else {
                row.c().J(this.a_5.g, row.P(), value);
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.k(this.a_5.g);
            } else {
                this.b.c.a(this.a_5.g, value);
            }
        }
    }

    @Override
    public final String realmGet$tableNumber() {
        this.b.e.d();
        return this.b.c.K(this.a_5.h);
    }

    /**
     * Same two paths and null handling as realmSet$groupId, on column h.
     */
    @Override
    public final void realmSet$tableNumber(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            Row row = this.b.c;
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
    public final String realmGet$tableCode() {
        this.b.e.d();
        return this.b.c.K(this.a_5.i);
    }

    /**
     * Same two paths and null handling as realmSet$groupId, on column i.
     */
    @Override
    public final void realmSet$tableCode(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            Row row = this.b.c;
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

    /**
     * Read with z on column j; unlike the string getters there is no null value to handle.
     */
    @Override
    public final boolean realmGet$mandatory() {
        this.b.e.d();
        return this.b.c.z(this.a_5.j);
    }

    /**
     * Same paths as the string setters but with no null case, since a Java boolean cannot be null;
     * the table path uses D and the row path uses v.
     */
    @Override
    public final void realmSet$mandatory(boolean value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            Row row = this.b.c;
            row.c().D(this.a_5.j, row.P(), value);
        } else {
            this.b.e.d();
            this.b.c.v(this.a_5.j, value);
        }
    }

    @Override
    public final String realmGet$sortBy() {
        this.b.e.d();
        return this.b.c.K(this.a_5.k);
    }

    /**
     * Same two paths and null handling as realmSet$groupId, on column k.
     */
    @Override
    public final void realmSet$sortBy(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            Row row = this.b.c;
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

    /**
     * A null is returned when the row's J check on column l holds. Otherwise the key read with o
     * from that column is turned into a DailyReportTableHeader through the realm, with an empty
     * list of excluded names.
     */
    @Override
    public final DailyReportTableHeader realmGet$headers() {
        this.b.e.d();
        if (this.b.c.J(this.a_5.l)) {
            return null;
        }
        return (DailyReportTableHeader) this.b.e.i(DailyReportTableHeader.class, this.b.c.o(this.a_5.l), Collections.<String>emptyList());
    }

    /**
     * On the b-flag path the call returns without writing when f is clear or when g lists headers,
     * and an unmanaged header is first replaced by what realm.z returns for it. A null header
     * clears the link with F on both paths.
     */
    @Override
    public final void realmSet$headers(DailyReportTableHeader value) {
        final Realm realm = (Realm) this.b.e;
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            if (this.b.g.contains("headers")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.z(value);
                }
            }

            final ProxyState<DailyReportTable> proxyState = this.b;
            final Row row = proxyState.c;
            if (value == null) {
                row.F(this.a_5.l);
            } else {
                // The state's a is called with the header before linking. The stored key is the
                // row key P from the header's own proxy state, so value must be a RealmObjectProxy
                // here or the cast throws.
                proxyState.a(value);
                row.c().G(this.a_5.l, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
        } else {
            this.b.e.d();
            if (value == null) {
                this.b.c.F(this.a_5.l);
            } else {
                this.b.a(value);
                this.b.c.e(this.a_5.l, ((RealmObjectProxy) value).u().c.P());
            }
        }
    }

    /**
     * The list is built once from the row's list on column m and kept in c. Later calls return
     * that same RealmList, so every caller shares one instance, while d still runs on each call.
     */
    @Override
    public final RealmList<DailyReportRow> realmGet$rows() {
        this.b.e.d();
        if (this.c != null) {
            return this.c;
        }
        OsList osList = this.b.c.B(this.a_5.m);
        this.c = new RealmList<DailyReportRow>(this.b.e, osList, DailyReportRow.class);
        return this.c;
    }

    /**
     * Unlike the scalar setters, the b-flag path here only filters and converts the input and then
     * falls through to the common write below.
     */
    @Override
    public final void realmSet$rows(RealmList<DailyReportRow> value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            if (this.b.g.contains("rows")) {
                return;
            }
            // A list whose c check fails is rebuilt: null and managed items are kept as they are,
            // and other items are replaced by what realm.y returns for them. Example: [managed A,
            // unmanaged B] becomes [A, y(B)].
            if (value != null && !value.c()) {
                final Realm realm = (Realm) this.b.e;
                final RealmList<DailyReportRow> original = value;
                value = new RealmList<DailyReportRow>();
                for (DailyReportRow item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.y(item));
                    }
                }
            }
        }

        // Both paths reach this point, so d runs even after the b-flag checks, which is not the
        // case in the other setters.
        this.b.e.d();
        OsList osList = this.b.c.B(this.a_5.m);
        // Sizes decide the strategy. Equal sizes overwrite each slot by index and keep the list
        // length; any other size, or null, clears the stored list first. Example: 3 new rows over
        // 3 stored rows are set in place at 0, 1, 2; 3 new rows over 2 stored rows clear the 2 and
        // then append 3.
        if (value != null && value.size() == osList.Z()) {
            int objects = value.size();
            // The loop has no increment of its own; i moves only by what the helper returns.
            for (int i = 0; i < objects; ) {
                DailyReportRow linkedObject = value.get(i);
                this.b.a(linkedObject);
                // Returns the next index.
                i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
            }
        } else {
            // Clear existing references
            osList.L();
            // A null list stops here with the stored list already emptied, so null and an empty
            // list leave the same stored result.
            if (value == null) {
                return;
            }
            // Replace with new objects
            int objects = value.size();
            // Each row is passed to the state's a and then appended by its row key P, in input
            // order, through ListHelper.addRow.
            for (int i = 0; i < objects; ) {
                DailyReportRow linkedObject = value.get(i);
                this.b.a(linkedObject);
                // Returns the next index.
                i = ListHelper.addRow(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
            }
        }
    }

    // Copies an object into the realm, updating the stored object with the same id when update is set.
    public static DailyReportTable Z(Realm realm, b6_2.a_2 columnInfo, DailyReportTable object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied. A live proxy whose realm has a
        // different b from the target throws, as the message about other threads states; one whose
        // realm's c.c equals the target's is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.u().e != null) {
                final BaseRealm otherRealm = objectProxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The cache maps each source object to the proxy already made for it, so an object reached
        // twice in the graph is copied once and both references end on the same stored object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DailyReportTable) cachedRealmObject;
        }

        DailyReportTable realmObject = null;
        boolean canUpdate = update;
        // With update set, the stored row is searched by id: h is used for a null id and i for a
        // string id, and -1 means no row has that id.
        if (canUpdate) {
            final Table table = realm.W(DailyReportTable.class);
            final long pkColumnIndex = columnInfo.e;
            final String value = object.realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // The found row is wrapped in a new proxy by setting the thread context just
                    // around the constructor; the finally calls a even when construction throws.
                    realmThreadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new b6_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmThreadState.a();
                }
            } else {
                // No stored row has this id, so the copy falls through to the create branch.
                // Example: update true with an absent id T9 gives a new row, not an error.
                canUpdate = false;
            }
        }

        // Every property of the source, references included, is handed to the builder keyed by
        // column and applied to the found row by y. Each reference uses the cached proxy when
        // there is one, and otherwise the linked class's Z with update forced to true.
        if (canUpdate) {
            final Table table = realm.W(DailyReportTable.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.t(columnInfo.e, object.realmGet$id());
            builder.t(columnInfo.f, object.realmGet$groupId());
            builder.t(columnInfo.g, object.realmGet$tableDescription());
            builder.t(columnInfo.h, object.realmGet$tableNumber());
            builder.t(columnInfo.i, object.realmGet$tableCode());
            builder.e(columnInfo.j, object.realmGet$mandatory());
            builder.t(columnInfo.k, object.realmGet$sortBy());

            DailyReportTableHeader headersObj = object.realmGet$headers();
            if (headersObj == null) {
                builder.p(columnInfo.l);
            } else {
                DailyReportTableHeader cacheheaders = (DailyReportTableHeader) cache.get(headersObj);
                if (cacheheaders != null) {
                    builder.q(columnInfo.l, cacheheaders);
                } else {
                    builder.q(columnInfo.l, z5_2.Z(realm, (z5_2.a_2) realm.n.e(DailyReportTableHeader.class), headersObj, true, cache, flags));
                }
            }

            // A new managed list is collected item by item, each taken from the cache or copied
            // through v5_2.Z, and given to the builder for column m as a whole.
            RealmList<DailyReportRow> rowsList = object.realmGet$rows();
            if (rowsList != null) {
                RealmList<DailyReportRow> managedRowsList = new RealmList<DailyReportRow>();
                for (int i = 0; i < rowsList.size(); i++) {
                    DailyReportRow rowsItem = rowsList.get(i);
                    DailyReportRow cacherows = (DailyReportRow) cache.get(rowsItem);
                    if (cacherows == null) {
                        cacherows = v5_2.Z(realm, (v5_2.a_2) realm.n.e(DailyReportRow.class), rowsItem, true, cache, flags);
                    }
                    managedRowsList.add(cacherows);
                }
                builder.s(columnInfo.m, managedRowsList);
            } else {
                BuilderHelper.addEmptyList(builder, columnInfo.m);
            }

            builder.y();
        } else {
            // No stored object to update, so create a new one
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (DailyReportTable) cachedRealmObject;
            } else {
                final Table table = realm.W(DailyReportTable.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.t(columnInfo.e, object.realmGet$id());
                builder.t(columnInfo.f, object.realmGet$groupId());
                builder.t(columnInfo.g, object.realmGet$tableDescription());
                builder.t(columnInfo.h, object.realmGet$tableNumber());
                builder.t(columnInfo.i, object.realmGet$tableCode());
                builder.e(columnInfo.j, object.realmGet$mandatory());
                builder.t(columnInfo.k, object.realmGet$sortBy());

                // Create the underlying object and cache it before setting any object/objectlist references
                // This will allow us to break any circular dependencies by using the object cache.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                // The context gets the new row and the DailyReportTable column info so that the
                // constructor's L picks them up, and a is called once the proxy exists.
                copyContext.b(realm, row, realm.n.e(DailyReportTable.class), false, Collections.<String> emptyList());
                b6_2 realmObjectCopy = new b6_2();
                realmObject = realmObjectCopy;
                copyContext.a();
                cache.put(object, realmObjectCopy);

                // Finally add all fields that reference other Realm Objects, either directly or through a list
                DailyReportTableHeader headersObj = object.realmGet$headers();
                if (headersObj == null) {
                    realmObjectCopy.realmSet$headers(null);
                } else {
                    DailyReportTableHeader cacheheaders = (DailyReportTableHeader) cache.get(headersObj);
                    if (cacheheaders != null) {
                        realmObjectCopy.realmSet$headers(cacheheaders);
                    } else {
                        // This branch passes the caller's update flag on to header and row copies,
                        // while the update branch always passes true.
                        realmObjectCopy.realmSet$headers(z5_2.Z(realm, (z5_2.a_2) realm.n.e(DailyReportTableHeader.class), headersObj, update, cache, flags));
                    }
                }

                RealmList<DailyReportRow> rowListList = object.realmGet$rows();
                if (rowListList != null) {
                    // The new object's own managed list is cleared and then refilled in source
                    // order, each item taken from the cache or copied through v5_2.Z.
                    RealmList<DailyReportRow> rowListRealmList = realmObjectCopy.realmGet$rows();
                    rowListRealmList.clear();
                    for (int i = 0; i < rowListList.size(); i++) {
                        DailyReportRow rowListItem = rowListList.get(i);
                        DailyReportRow cacherows = (DailyReportRow) cache.get(rowListItem);
                        if (cacherows != null) {
                            rowListRealmList.add(cacherows);
                        } else {
                            rowListRealmList.add(v5_2.Z(realm, (v5_2.a_2) realm.n.e(DailyReportRow.class), rowListItem, update, cache, flags));
                        }
                    }
                }
            }
        }

        return realmObject;
    }

    /**
     * Builds a fresh a_2 from the given schema on every call; nothing is cached here.
     */
    public static b6_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new b6_2.a_2(schemaInfo);
    }

    // Makes an unmanaged copy of the object and everything it references.
    public static DailyReportTable b0(DailyReportTable realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null object gives null. The cache keeps, per source object, the copy and the depth at
        // which it was made.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DailyReportTable unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DailyReportTable();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (DailyReportTable) cachedObject.b;
            } else {
                unmanagedObject = (DailyReportTable) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        final Realm realm = (Realm) (((RealmObjectProxy) realmObject).u().e);
        // Values go onto a plain DailyReportTable through its own setters, not this proxy's, so id
        // is copied like any other field.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$groupId(realmObject.realmGet$groupId());
        unmanagedObject.realmSet$tableDescription(realmObject.realmGet$tableDescription());
        unmanagedObject.realmSet$tableNumber(realmObject.realmGet$tableNumber());
        unmanagedObject.realmSet$tableCode(realmObject.realmGet$tableCode());
        unmanagedObject.realmSet$mandatory(realmObject.realmGet$mandatory());
        unmanagedObject.realmSet$sortBy(realmObject.realmGet$sortBy());

        // Deep copy of headers
        unmanagedObject.realmSet$headers(z5_2.b0(realmObject.realmGet$headers(), currentDepth + 1, cache));

        // Deep copy of rows
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$rows(null);
        } else {
            final RealmList<DailyReportRow> managedrowsList = realmObject.realmGet$rows();
            final RealmList<DailyReportRow> unmanagedrowsList = new RealmList<DailyReportRow>();
            unmanagedObject.realmSet$rows(unmanagedrowsList);
            int nextDepth = currentDepth + 1;
            // Each row is copied one level deeper through v5_2.b0 with the shared cache, and its
            // result, which may be null, is appended in order.
            int size = managedrowsList.size();
            for (int i = 0; i < size; i++) {
                DailyReportRow item = v5_2.b0(managedrowsList.get(i), nextDepth, cache);
                unmanagedrowsList.add(item);
            }
        }

        return unmanagedObject;
    }

    // Writes the object into its row, creating the row when no row has its id; returns the row key.
    public static long c0(Realm realm, DailyReportTable object, Map<RealmModel, Long> cache) {
        // A live proxy of the same realm path needs no write; its existing row key P is returned
        // as is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
                return objectProxy.u().c.P();
            }
        }
        // The table, its native pointer a_5 and the column info are fetched once and used by every
        // native call below.
        final Table table = realm.W(DailyReportTable.class);
        final long tableNativePtr = table.a_5;
        final b6_2.a_2 columnInfo = (b6_2.a_2) realm.n.e(DailyReportTable.class);
        final long pkColumnIndex = columnInfo.e;
        final String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        // The id lookup decides between insert and update: -1 means no row has this id, so a row
        // is created with it; otherwise the found row is overwritten field by field. Example: id
        // T1 stored at key 7 gives rowKey 7, and every column of row 7 is rewritten.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        long rowKey = rowIndex;
        if (rowIndex == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The key is cached before any link is written, so a header or row that leads back to this
        // object finds its key in the cache instead of inserting the object again.
        cache.put(object, rowKey);
        String realmGet$groupId = object.realmGet$groupId();
        // Every nullable string follows this pattern: a value is written with nativeSetString and
        // null with nativeSetNull, so a null in the object clears any value stored earlier.
        if (realmGet$groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, realmGet$groupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
        }
        String realmGet$tableDescription = object.realmGet$tableDescription();
        if (realmGet$tableDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowKey, realmGet$tableDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
        }
        String realmGet$tableNumber = object.realmGet$tableNumber();
        if (realmGet$tableNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowKey, realmGet$tableNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowKey, false);
        }
        String realmGet$tableCode = object.realmGet$tableCode();
        if (realmGet$tableCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowKey, realmGet$tableCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowKey, object.realmGet$mandatory(), false);
        String realmGet$sortBy = object.realmGet$sortBy();
        if (realmGet$sortBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowKey, realmGet$sortBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowKey, false);
        }

        DailyReportTableHeader headersObj = object.realmGet$headers();
        // A header is inserted through z5_2.c0 only when the cache has no key for it; a null
        // header removes any existing link.
        if (headersObj != null) {
            Long cacheheaders = cache.get(headersObj);
            if (cacheheaders == null) {
                cacheheaders = z5_2.c0(realm, headersObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.l, rowKey, cacheheaders, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowKey);
        }

        OsList rowOsList = new OsList(table.t(rowKey), columnInfo.m);
        RealmList<DailyReportRow> rowList = object.realmGet$rows();
        // Same size rule as realmSet$rows: equal lengths overwrite slots by index, any other
        // length clears the list and appends each key with k, and a null list leaves it empty.
        if (rowList != null && rowList.size() == rowOsList.Z()) {
            int objectCount = rowList.size();
            for (int i = 0; i < objectCount; ) {
                DailyReportRow rowItem = rowList.get(i);
                Long cacheItemIndexrows = cache.get(rowItem);
                if (cacheItemIndexrows == null) {
                    cacheItemIndexrows = v5_2.c0(realm, rowItem, cache);
                }
                // Returns the next index.
                i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexrows, rowOsList, i, i, 1);
            }
        } else {
            rowOsList.L();
            if (rowList != null) {
                for (DailyReportRow rowItem : rowList) {
                    Long cacheItemIndexrows = cache.get(rowItem);
                    if (cacheItemIndexrows == null) {
                        cacheItemIndexrows = v5_2.c0(realm, rowItem, cache);
                    }
                    rowOsList.k(cacheItemIndexrows);
                }
            }
        }

        return rowKey;
    }

    // Same as c0 for every object of the iterator.
    public static void d0(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        // The table, pointer and column info are looked up once for the whole iterator, and each
        // object then goes through the same steps as c0, inline.
        final Table table = realm.W(DailyReportTable.class);
        final long tableNativePtr = table.a_5;
        final b6_2.a_2 columnInfo = (b6_2.a_2) realm.n.e(DailyReportTable.class);
        final long pkColumnIndex = columnInfo.e;
        DailyReportTable object = null;
        while (objects.hasNext()) {
            object = (DailyReportTable) objects.next();
            // An object already in the cache is skipped, whether it was written earlier in this
            // loop or by a nested call for a link.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // A live proxy of the same realm path is only recorded with its existing row key,
                // and nothing is written for it.
                if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, objectProxy.u().c.P());
                    continue;
                }
            }
            final String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            long rowKey = rowIndex;
            if (rowIndex == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowKey);
            String realmGet$groupId = object.realmGet$groupId();
            if (realmGet$groupId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, realmGet$groupId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
            }
            String realmGet$tableDescription = object.realmGet$tableDescription();
            if (realmGet$tableDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowKey, realmGet$tableDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
            }
            String realmGet$tableNumber = object.realmGet$tableNumber();
            if (realmGet$tableNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowKey, realmGet$tableNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowKey, false);
            }
            String realmGet$tableCode = object.realmGet$tableCode();
            if (realmGet$tableCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowKey, realmGet$tableCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowKey, object.realmGet$mandatory(), false);
            String realmGet$sortBy = object.realmGet$sortBy();
            if (realmGet$sortBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowKey, realmGet$sortBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowKey, false);
            }

            // Headers and rows are handed to z5_2.c0 and v5_2.c0 with the same cache, so objects
            // shared between iterator items are written once.
            DailyReportTableHeader headersObj = object.realmGet$headers();
            if (headersObj != null) {
                Long cacheheaders = cache.get(headersObj);
                if (cacheheaders == null) {
                    cacheheaders = z5_2.c0(realm, headersObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.l, rowKey, cacheheaders, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowKey);
            }

            OsList rowOsList = new OsList(table.t(rowKey), columnInfo.m);
            RealmList<DailyReportRow> rowList = object.realmGet$rows();
            // Same size rule as in c0: equal lengths overwrite slots in place, any other length
            // clears the list and appends.
            if (rowList != null && rowList.size() == rowOsList.Z()) {
                int objectCount = rowList.size();
                for (int i = 0; i < objectCount; ) {
                    DailyReportRow rowItem = rowList.get(i);
                    Long cacheItemIndexrows = cache.get(rowItem);
                    if (cacheItemIndexrows == null) {
                        cacheItemIndexrows = v5_2.c0(realm, rowItem, cache);
                    }
                    // Returns the next index.
                    i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexrows, rowOsList, i, i, 1);
                }
            } else {
                rowOsList.L();
                if (rowList != null) {
                    for (DailyReportRow rowItem : rowList) {
                        Long cacheItemIndexrows = cache.get(rowItem);
                        if (cacheItemIndexrows == null) {
                            cacheItemIndexrows = v5_2.c0(realm, rowItem, cache);
                        }
                        rowOsList.k(cacheItemIndexrows);
                    }
                }
            }
        }
    }

    /**
     * An invalid object prints only Invalid object. Otherwise each property is printed as
     * {name:value}, with null as the text null, headers shows only its class name and rows only
     * its size, as in {headers:DailyReportTableHeader},{rows:RealmList<DailyReportRow>[3]}.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DailyReportTable = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupId:");
        stringBuilder.append(realmGet$groupId() != null ? realmGet$groupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tableDescription:");
        stringBuilder.append(realmGet$tableDescription() != null ? realmGet$tableDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tableNumber:");
        stringBuilder.append(realmGet$tableNumber() != null ? realmGet$tableNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tableCode:");
        stringBuilder.append(realmGet$tableCode() != null ? realmGet$tableCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mandatory:");
        stringBuilder.append(realmGet$mandatory());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortBy:");
        stringBuilder.append(realmGet$sortBy() != null ? realmGet$sortBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headers:");
        stringBuilder.append(realmGet$headers() != null ? "DailyReportTableHeader" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rows:");
        stringBuilder.append("RealmList<DailyReportRow>[").append(realmGet$rows().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set in L; Z, c0 and d0 read e and c through u() on other proxies to
     * compare realms and to get row keys.
     */
    @Override
    public final ProxyState<?> u() {
        return this.b;
    }
}
