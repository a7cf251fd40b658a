/*
 * Maps NewDailyReportTemplateData objects onto rows of the NewDailyReportTemplateData table: a
 * proxy instance reads and writes its eight properties through the row in its state b, using the
 * column keys held in a_5. The static c describes the expected table, a_2 resolves the column keys
 * from a schema, and a0 creates that resolver. Z copies an object into a realm as a proxy or
 * refreshes the row found by templateID, c0 and d0 write objects straight to rows by row index,
 * and b0 builds a detached plain copy. All four copy routines share a caller-supplied cache keyed
 * by source object, so repeated sources are handled once and the metadata link can reuse an
 * earlier copy. L fills a_5 and b from the thread-local context io.realm.a_2.m, the same context Z
 * loads with b(...) just before each new x6_2().
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplateMetaData;
import com.oracle.aconex.data.dailyReports.model.NewDailyReportTemplateData;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.n_2;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import util.ProxyHelpers;

// Realm proxy for NewDailyReportTemplateData
public final class x6_2 extends NewDailyReportTemplateData implements n_2 {

    /**
     * Expected schema for the table, built once when the class loads; it lists the same eight
     * properties, in the same order, that a_2 resolves keys for.
     */
    public static final OsObjectSchemaInfo c = createExpectedObjectSchemaInfo();

    // column keys of this object's table
    public x6_2.a_2 a_5;
    // state of this proxy (realm, row, flags)
    public j1_2<NewDailyReportTemplateData> b;

    public x6_2() {
        b.c();
    }

    /**
     * The body runs at most once per proxy, because it returns as soon as b is set. It takes the
     * column info from context field c and the row and other state from fields a, b, d and e. It
     * must therefore run while the context holds this object's values, which Z loads with b(...)
     * before constructing a proxy and follows with a() afterwards.
     */
    @Override
    public final void L() {
        if (b != null) {
            return;
        }
        final io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) io.realm.a_2.m.get();
        this.a_5 = (x6_2.a_2) objectContext.c;
        this.b = new j1_2<>(this);
        b.e = objectContext.a;
        b.c = objectContext.b;
        b.f = objectContext.d;
        b.g = objectContext.e;
    }

    /**
     * Every getter has this shape: first b.e.d(), then a read of the column whose key is in a_5
     * from row b.c. The key fields e through l of a_2 map one to one, in schema order, onto the
     * properties.
     */
    @Override
    public final String realmGet$templateID() {
        b.e.d();
        return b.c.K(a_5.e);
    }

    /**
     * This setter never writes. When b.b is false it throws, and when b.b is true it returns, so
     * templateID only changes when a row is made: by the builders in Z, or by
     * createRowWithPrimaryKey in c0 and d0.
     */
    @Override
    public final void realmSet$templateID(String value) {
        if (!b.b) {
            // primary key value cannot be changed after object creation
            throw ProxyHelpers.createException(b.e, "Primary key field 'templateID' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$status() {
        b.e.d();
        return b.c.K(a_5.f);
    }

    @Override
    public final void realmSet$status(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final io.realm.internal.p_2 row = b.c;
            if (value == null) {
                row.c().I(a_5.f, row.P());
                return;
            }
            row.c().J(a_5.f, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.f);
            return;
        }
        b.c.a(a_5.f, value);
    }

    @Override
    public final String realmGet$description() {
        b.e.d();
        return b.c.K(a_5.g);
    }

    @Override
    public final void realmSet$description(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final io.realm.internal.p_2 row = b.c;
            if (value == null) {
                row.c().I(a_5.g, row.P());
                return;
            }
            row.c().J(a_5.g, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.g);
            return;
        }
        b.c.a(a_5.g, value);
    }

    /**
     * g is checked before z, so a null cell yields null instead of being read as a boolean by z.
     */
    @Override
    public final Boolean realmGet$isPdfForm() {
        b.e.d();
        return b.c.g(a_5.h) ? null
                : b.c.z(a_5.h);
    }

    @Override
    public final void realmSet$isPdfForm(Boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final io.realm.internal.p_2 row = b.c;
            if (value == null) {
                row.c().I(a_5.h, row.P());
                return;
            }
            row.c().D(a_5.h, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.h);
            return;
        }
        b.c.v(a_5.h, value);
    }

    @Override
    public final Boolean realmGet$isPublished() {
        b.e.d();
        return b.c.g(a_5.i) ? null
                : b.c.z(a_5.i);
    }

    @Override
    public final void realmSet$isPublished(Boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final io.realm.internal.p_2 row = b.c;
            if (value == null) {
                row.c().I(a_5.i, row.P());
                return;
            }
            row.c().D(a_5.i, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.i);
            return;
        }
        b.c.v(a_5.i, value);
    }

    /**
     * J on the link column decides whether the link is empty. Otherwise the linked row index from
     * o is passed to b.e.i with DailyReportsTemplateMetaData.class and an empty list, and the
     * object it returns is the result.
     */
    @Override
    public final DailyReportsTemplateMetaData realmGet$metadata() {
        b.e.d();
        if (b.c.J(a_5.j)) {
            return null;
        }
        return (DailyReportsTemplateMetaData) b.e.i(DailyReportsTemplateMetaData.class,
                b.c.o(a_5.j), Collections.<String>emptyList());
    }

    /**
     * Links metadata to this row. In the b.b path, the write is skipped when b.f is false or when
     * b.g contains "metadata", and an unmanaged value goes through realm.y first so that there is
     * a row to point at. Both paths call b.a(value) before storing the target's row index, and
     * clear the link with F when value is null.
     */
    @Override
    public final void realmSet$metadata(DailyReportsTemplateMetaData value) {
        final io.realm.a_2 baseRealm = b.e;
        final k1_2 realm = (k1_2) baseRealm;
        if (b.b) {
            if (!b.f) {
                return;
            }
            if (b.g.contains("metadata")) {
                return;
            }
            // unmanaged values are copied into the realm first
            if (value != null && !f2_2.isManaged(value)) {
                value = realm.y(value);
            }
            final io.realm.internal.p_2 row = b.c;
            if (value == null) {
                row.F(a_5.j);
                return;
            }
            b.a(value);
            // The link holds the target's row index, read through the target proxy's own state
            // u().c.
            row.c().G(a_5.j, row.P(), ((n_2) value).u().c.P());
            return;
        }
        baseRealm.d();
        if (value == null) {
            b.c.F(a_5.j);
            return;
        }
        b.a(value);
        b.c.e(a_5.j, ((n_2) value).u().c.P());
    }

    @Override
    public final String realmGet$version() {
        b.e.d();
        return b.c.K(a_5.k);
    }

    @Override
    public final void realmSet$version(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final io.realm.internal.p_2 row = b.c;
            if (value == null) {
                row.c().I(a_5.k, row.P());
                return;
            }
            row.c().J(a_5.k, row.P(), value);
            return;
        }
        b.e.d();
        if (value == null) {
            b.c.k(a_5.k);
            return;
        }
        b.c.a(a_5.k, value);
    }

    @Override
    public final String realmGet$templateType() {
        b.e.d();
        return b.c.K(a_5.l);
    }

    @Override
    public final void realmSet$templateType(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final io.realm.internal.p_2 row = b.c;
            if (value == null) {
                row.c().I(a_5.l, row.P());
                return;
            }
            row.c().J(a_5.l, row.P(), value);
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
     * Gives other code access to the proxy state; Z, c0, d0 and equals read fields e and c of
     * other proxies through it.
     */
    @Override
    public final j1_2<?> u() {
        return b;
    }

    /**
     * Holds one long column key per property, e through l in schema order; the super call passes
     * 8, which matches that property count.
     */
    public static final class a_2 extends io.realm.internal.c_2 {
        // templateID
        public long e;
        // status
        public long f;
        // description
        public long g;
        // isPdfForm
        public long h;
        // isPublished
        public long i;
        // metadata
        public long j;
        // version
        public long k;
        // templateType
        public long l;

        /**
         * Resolves every key by name from the NewDailyReportTemplateData entry of the schema
         * passed in, so the keys come from that schema and not from c.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(8, true);
            final OsObjectSchemaInfo info = schemaInfo
                    .a("NewDailyReportTemplateData");
            this.e = super.a("templateID", "templateID", info);
            this.f = super.a("status", "status", info);
            this.g = super.a("description", "description", info);
            this.h = super.a("isPdfForm", "isPdfForm", info);
            this.i = super.a("isPublished", "isPublished", info);
            this.j = super.a("metadata", "metadata", info);
            this.k = super.a("version", "version", info);
            this.l = super.a("templateType", "templateType", info);
        }

        /**
         * Copies all eight keys; other is only read and originalInfo is only written, so the
         * argument order decides which set is overwritten.
         */
        @Override
        public final void b(io.realm.internal.c_2 other, io.realm.internal.c_2 originalInfo) {
            final x6_2.a_2 src = (x6_2.a_2) other;
            final x6_2.a_2 dst = (x6_2.a_2) originalInfo;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
        }
    }

    /**
     * Properties must keep the names and order that a_2 reads. Only templateID passes true as its
     * first flag, and metadata is added through a as an OBJECT link to the
     * DailyReportsTemplateMetaData table, not through b like the scalars.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(
                8, "NewDailyReportTemplateData");
        builder.b("templateID", RealmFieldType.STRING, true, false, false);
        builder.b("status", RealmFieldType.STRING, false, false, false);
        builder.b("description", RealmFieldType.STRING, false, false, false);
        builder.b("isPdfForm", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("isPublished", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("metadata", RealmFieldType.OBJECT, "DailyReportsTemplateMetaData");
        builder.b("version", RealmFieldType.STRING, false, false, false);
        builder.b("templateType", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * Copies object into realm and returns the managed result. A non-frozen proxy already in a
     * realm with the same path c.c is returned unchanged, and one whose realm's b differs from
     * this realm's b throws. With update set, templateID selects an existing row: if one is found,
     * a proxy is made on it and every field, metadata included, is rewritten and finished with
     * builder.y(). If none is found, update becomes false and a new row is built and finished with
     * builder.x(). For example, update=true with templateID "T1" absent gives rowIndex -1, so the
     * insert path runs.
     */
    public static NewDailyReportTemplateData Z(k1_2 realm, x6_2.a_2 columnInfo,
                                               NewDailyReportTemplateData object, boolean update, HashMap cache, Set flags) {
        // allow object to be returned if it belongs to the current Realm
        if (object instanceof n_2 && !f2_2.isFrozen(object)) {
            final n_2 objectProxy = (n_2) object;
            if (objectProxy.u().e != null) {
                final io.realm.a_2 otherRealm = objectProxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final ThreadLocal threadLocalState = io.realm.a_2.m;
        final io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) threadLocalState.get();
        // A source already copied with this cache returns its earlier copy, which also stops a
        // loop through metadata.
        n_2 cachedRealmObject = (n_2) cache.get(object);
        if (cachedRealmObject != null) {
            return (NewDailyReportTemplateData) cachedRealmObject;
        }
        NewDailyReportTemplateData realmObject = null;
        if (update) {
            final Table table = realm.W(NewDailyReportTemplateData.class);
            final long pkColumnIndex = columnInfo.e;
            final String pk = object.realmGet$templateID();
            long rowIndex;
            // A null key is searched with h and a non-null key with i; the code treats -1 as no
            // match.
            if (pk == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, pk);
            }
            if (rowIndex != -1) {
                // The context is loaded with the found row before new x6_2(), and a() runs in
                // finally, so it still runs if constructing the proxy throws.
                try {
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new x6_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                // No row holds this key, so the call falls through to the insert path below.
                update = false;
            }
        }

        if (update) {
            final Table table = realm.W(NewDailyReportTemplateData.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, object.realmGet$templateID());
            builder.t(columnInfo.f, object.realmGet$status());
            builder.t(columnInfo.g, object.realmGet$description());
            builder.e(columnInfo.h, object.realmGet$isPdfForm());
            builder.e(columnInfo.i, object.realmGet$isPublished());

            // metadata is reused from the cache when it was copied earlier; otherwise it is copied
            // by r6_2.Z with its own column info. p stores an empty link for null.
            DailyReportsTemplateMetaData metadataObj = object.realmGet$metadata();
            if (metadataObj == null) {
                builder.p(columnInfo.j);
            } else {
                DailyReportsTemplateMetaData cachedMetadata = (DailyReportsTemplateMetaData) cache.get(metadataObj);
                if (cachedMetadata != null) {
                    builder.q(columnInfo.j, cachedMetadata);
                } else {
                    builder.q(columnInfo.j,
                            r6_2.Z(realm, (r6_2.a_2) realm.n.e(DailyReportsTemplateMetaData.class), metadataObj, cache, flags));
                }
            }

            builder.t(columnInfo.k, object.realmGet$version());
            builder.t(columnInfo.l, object.realmGet$templateType());
            // The update path ends with y, while the insert path ends with x and uses the row it
            // returns; realmObject is already the proxy built on the found row.
            builder.y();
        } else {
            n_2 cachedObject = (n_2) cache.get(object);
            if (cachedObject != null) {
                realmObject = (NewDailyReportTemplateData) cachedObject;
            } else {
                final Table table = realm.W(NewDailyReportTemplateData.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, object.realmGet$templateID());
                builder.t(columnInfo.f, object.realmGet$status());
                builder.t(columnInfo.g, object.realmGet$description());
                builder.e(columnInfo.h, object.realmGet$isPdfForm());
                builder.e(columnInfo.i, object.realmGet$isPublished());
                builder.t(columnInfo.k, object.realmGet$version());
                builder.t(columnInfo.l, object.realmGet$templateType());
                // Only the scalar columns go into the new row here; metadata is left out and set
                // afterwards through the proxy.
                UncheckedRow row = builder.x();
                final io.realm.a_2.b_2 newObjectContext = (io.realm.a_2.b_2) threadLocalState.get();
                final j2_2 schema = realm.n;
                newObjectContext.b(realm, row, schema.e(NewDailyReportTemplateData.class), false, Collections.<String> emptyList());
                x6_2 newProxy = new x6_2();
                realmObject = newProxy;
                newObjectContext.a();
                // The source is cached before metadata is copied, so a later lookup of this object
                // in the same cache, including one during that copy, finds this proxy instead of
                // making a second row.
                cache.put(object, realmObject);

                // the link is set after the new row exists
                DailyReportsTemplateMetaData metadata = null;
                DailyReportsTemplateMetaData metadataObj = object.realmGet$metadata();
                if (metadataObj != null) {
                    metadata = (DailyReportsTemplateMetaData) cache.get(metadataObj);
                    if (metadata == null) {
                        metadata = r6_2.Z(realm, (r6_2.a_2) schema.e(DailyReportsTemplateMetaData.class), metadataObj, cache, flags);
                    }
                }
                // The setter on the new proxy stores the link, and copies the value into the realm
                // first if it is still unmanaged.
                newProxy.realmSet$metadata(metadata);
            }
        }
        return realmObject;
    }

    /**
     * Called with the schema whose NewDailyReportTemplateData entry the new key set is read from.
     */
    public static x6_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new x6_2.a_2(schemaInfo);
    }

    /**
     * Builds an unmanaged NewDailyReportTemplateData holding the proxy's values, with metadata
     * copied one level deeper through r6_2.b0; a null source returns null. The cache maps each
     * source to an n_2.a_2 that records the depth of its copy (a) and the copy itself (b). A copy
     * made at the same or a shallower depth is returned as is. A copy made deeper is reused, its
     * depth is lowered and its fields are refilled. For example, a source first reached at depth 3
     * and then at depth 1: since 1 < 3, a becomes 1 and metadata is copied again starting from
     * depth 2.
     */
    public static NewDailyReportTemplateData b0(NewDailyReportTemplateData realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        n_2.a_2 cachedObject = (n_2.a_2) cache.get(realmObject);
        NewDailyReportTemplateData unmanagedIncidentSupplement;
        if (cachedObject == null) {
            unmanagedIncidentSupplement = new NewDailyReportTemplateData();
            cache.put(realmObject, new n_2.a_2<>(currentDepth, unmanagedIncidentSupplement));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (NewDailyReportTemplateData) cachedObject.b;
            }
            unmanagedIncidentSupplement = (NewDailyReportTemplateData) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final k1_2 realm = (k1_2) ((n_2) realmObject).u().e;
        unmanagedIncidentSupplement.realmSet$templateID(realmObject.realmGet$templateID());
        unmanagedIncidentSupplement.realmSet$status(realmObject.realmGet$status());
        unmanagedIncidentSupplement.realmSet$description(realmObject.realmGet$description());
        unmanagedIncidentSupplement.realmSet$isPdfForm(realmObject.realmGet$isPdfForm());
        unmanagedIncidentSupplement.realmSet$isPublished(realmObject.realmGet$isPublished());

        unmanagedIncidentSupplement.realmSet$metadata(
                r6_2.b0(
                        realmObject.realmGet$metadata(), currentDepth + 1, cache));

        unmanagedIncidentSupplement.realmSet$version(realmObject.realmGet$version());
        unmanagedIncidentSupplement.realmSet$templateType(realmObject.realmGet$templateType());

        return unmanagedIncidentSupplement;
    }

    /**
     * Writes object's fields to the row matching its templateID, creates that row if none matches,
     * and returns the row index. A non-frozen proxy already in a realm with this path is not
     * written at all; its own row index is returned. Unlike Z, it writes column by column through
     * the native table pointer a_5 and makes no proxy.
     */
    public static long c0(k1_2 realm, NewDailyReportTemplateData object, HashMap cache) {
        if (object instanceof n_2 && !f2_2.isFrozen(object) && ((n_2) object).u().e != null && ((n_2) object).u().e.c.c.equals(realm.c.c)) {
            return ((n_2) object).u().c.P();
        }
        final Table table = realm.W(NewDailyReportTemplateData.class);
        long tableNativePtr = table.a_5;
        final x6_2.a_2 columnInfo = (x6_2.a_2) realm.n.e(NewDailyReportTemplateData.class);
        final long pkColumnIndex = columnInfo.e;
        String templateID = object.realmGet$templateID();
        long rowIndex;
        if (templateID == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, templateID);
        }
        // -1 means no row has this key, so a row is created with it; a row that already exists is
        // overwritten field by field below.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, templateID);
        }
        // The row index is recorded before the link is written, so any later lookup of this object
        // in the same cache, including one during the metadata copy, gets the index. The cache
        // values here are Long row indexes, not objects as in Z.
        cache.put(object, rowIndex);

        // Every nullable column is written explicitly, with nativeSetNull for null, so an existing
        // row keeps no earlier value for a field that is now null.
        String status = object.realmGet$status();
        if (status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        String description = object.realmGet$description();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        Boolean isPdfForm = object.realmGet$isPdfForm();
        if (isPdfForm != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, isPdfForm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }

        Boolean isPublished = object.realmGet$isPublished();
        if (isPublished != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, isPublished, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }

        // Handle the metadata field
        DailyReportsTemplateMetaData metadata = object.realmGet$metadata();
        // A cached Long is the row index of metadata written earlier with this cache; otherwise
        // r6_2.c0 writes it and returns its index. A null metadata removes the link with
        // nativeNullifyLink.
        if (metadata != null) {
            Long cachedMetadata = (Long) cache.get(metadata);
            if (cachedMetadata == null) {
                cachedMetadata = r6_2.c0(realm, metadata, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachedMetadata, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }

        String version = object.realmGet$version();
        if (version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, version, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }

        String templateType = object.realmGet$templateType();
        if (templateType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, templateType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Does for each element of the iterator what c0 does for one object, but fetches the table,
     * pointer and column info only once, before the loop. An element already in the cache is
     * skipped, so a duplicate in the list is written once. A proxy already managed by this realm
     * is cached with its own row index and is not written.
     */
    public static void d0(k1_2 realm, Iterator objectList, HashMap cache) {
        final Table table = realm.W(NewDailyReportTemplateData.class);
        long tableNativePtr = table.a_5;
        final x6_2.a_2 columnInfo = (x6_2.a_2) realm.n.e(NewDailyReportTemplateData.class);
        final long pkColumnIndex = columnInfo.e;
        NewDailyReportTemplateData object;
        while (objectList.hasNext()) {
            object = (NewDailyReportTemplateData) objectList.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof n_2 && !f2_2.isFrozen(object) && ((n_2) object).u().e != null && ((n_2) object).u().e.c.c.equals(realm.c.c)) {
                cache.put(object, ((n_2) object).u().c.P());
                continue;
            }
            // Same lookup-or-create by templateID as in c0, so an element whose key matches an
            // existing row overwrites that row.
            String templateID = object.realmGet$templateID();
            long rowIndex;
            if (templateID == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, templateID);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, templateID);
            }
            cache.put(object, rowIndex);

            // Handle other fields
            String status = object.realmGet$status();
            if (status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }

            String description = object.realmGet$description();
            if (description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }

            Boolean isPdfForm = object.realmGet$isPdfForm();
            if (isPdfForm != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, isPdfForm, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }

            Boolean isPublished = object.realmGet$isPublished();
            if (isPublished != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, isPublished, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }

            // Handle the metadata field
            DailyReportsTemplateMetaData metadata = object.realmGet$metadata();
            if (metadata != null) {
                Long cachedMetadata = (Long) cache.get(metadata);
                if (cachedMetadata == null) {
                    cachedMetadata = r6_2.c0(realm, metadata, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachedMetadata, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
            }

            String version = object.realmGet$version();
            if (version != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, version, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }

            String templateType = object.realmGet$templateType();
            if (templateType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, templateType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
        }
    }

    /**
     * Combines the realm path, table name and row index with the 17/31 scheme, and folds the long
     * index by XOR of its halves, so index 5 adds 5. Proxies that equals accepts share all three
     * inputs and so hash alike; the version ID that equals also compares is not part of the hash.
     */
    @Override
    public final int hashCode() {
        String realmName = b.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only when both objects have the same class, realm path, p() value, version ID, table
     * name and row index. A plain NewDailyReportTemplateData never equals a proxy, because the
     * classes differ.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        x6_2 that = (x6_2) o;
        io.realm.a_2 realm = b.e;
        io.realm.a_2 otherRealm = that.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // Two null paths match each other, and a null path never matches a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.c.c().r();
        String otherTableName = that.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return b.c.P() == that.b.c.P();
    }


    /**
     * Returns "Invalid object" when f2_2.isValid fails, before any getter is called. metadata
     * appears only as its type name, never its fields, and a null value prints as null. The last
     * property and the closing "}]" are passed to ProxyHelpers.appendAndBuild.
     */
    @Override
    public final String toString() {
        if (!f2_2.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("NewDailyReportTemplateData = proxy[");
        stringBuilder
                .append("{templateID:")
                .append(realmGet$templateID() != null ? realmGet$templateID() : "null")
                .append("}")
                .append(",")
                .append("{status:")
                .append(realmGet$status() != null ? realmGet$status() : "null")
                .append("}")
                .append(",")
                .append("{description:")
                .append(realmGet$description() != null ? realmGet$description() : "null")
                .append("}")
                .append(",")
                .append("{isPdfForm:")
                .append(realmGet$isPdfForm() != null ? realmGet$isPdfForm() : "null")
                .append("}")
                .append(",")
                .append("{isPublished:")
                .append(realmGet$isPublished() != null ? realmGet$isPublished() : "null")
                .append("}")
                .append(",")
                .append("{metadata:")
                .append(realmGet$metadata() != null ? "DailyReportsTemplateMetaData" : "null")
                .append("}")
                .append(",")
                .append("{version:")
                .append(realmGet$version() != null ? realmGet$version() : "null")
                .append("}")
                .append(",")
                .append("{templateType:");
        return ProxyHelpers.appendAndBuild(stringBuilder,
                realmGet$templateType() != null ? realmGet$templateType() : "null", "}]");
    }

}
