/*
 * Maps ImageMetadataDBObject onto a Realm table with five columns: string id, filePath, imageType
 * and metadataId, plus a nullable integer expiryTime. Rows are found and created by id. The static
 * block builds the schema, and the column info class resolves each column's index at runtime. The
 * static copyOrUpdate, insert and insertList methods write plain objects into the table, reusing
 * rows that match by id. An instance acts as a proxy: L binds it to a row taken from BaseRealm.m,
 * after which every getter and setter goes through proxyState and columnInfo, while
 * createDetachedCopy copies a proxy's values back into a new plain object.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.ImageMetadataDBObject;

import app.dailyreports.ui.DailyReportHelpers;
import app.error.DocumentHelper;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Extends the model so it can stand in for it, overriding every realmGet$ and realmSet$ accessor
 * to work on a table row instead of plain fields.
 */
public final class ImageMetadataDBObjectProxy extends ImageMetadataDBObject implements RealmObjectProxy {

    /**
     * Built once when the class loads and holds the table name and the five columns in the order
     * they are added below.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The 5 matches the five b calls that follow. Only id passes true as the first flag, which
        // fits its use as the lookup column in copyOrUpdate and insert.
        final OsObjectSchemaInfo.Builder b = new OsObjectSchemaInfo.Builder(5, "ImageMetadataDBObject");
        final RealmFieldType t = RealmFieldType.STRING;
        b.b("id", t, true, false, false);
        b.b("filePath", t, false, false, false);
        b.b("imageType", t, false, false, false);
        b.b("metadataId", t, false, false, false);
        // expiryTime is the only INTEGER column; the other four share the STRING type held in t.
        b.b("expiryTime", RealmFieldType.INTEGER, false, false, false);
        schemaInfo = b.d();
    }

    /**
     * Holds each column's position as resolved from the schema at runtime, so accessors never
     * hard-code column numbers.
     */
    public static final class ImageMetadataDBObjectColumnInfo extends io.realm.internal.ColumnInfo {
        public long idIndex;
        public long filePathIndex;
        public long imageTypeIndex;
        public long metadataIdIndex;
        public long expiryTimeIndex;

        public ImageMetadataDBObjectColumnInfo(final OsSchemaInfo info) {
            // The 5 again matches the number of columns resolved below.
            super(5, true);
            final OsObjectSchemaInfo objectSchemaInfo = info.a("ImageMetadataDBObject");
            // Each result of a is kept in the field named after its column, and accessors pass
            // these fields to the row.
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.filePathIndex = this.a("filePath", "filePath", objectSchemaInfo);
            this.imageTypeIndex = this.a("imageType", "imageType", objectSchemaInfo);
            this.metadataIdIndex = this.a("metadataId", "metadataId", objectSchemaInfo);
            this.expiryTimeIndex = this.a("expiryTime", "expiryTime", objectSchemaInfo);
        }

        // Copies all column indices from the first column info into the second.
        @Override
        public final void b(final io.realm.internal.ColumnInfo columnInfo, final io.realm.internal.ColumnInfo instance) {
            // Both arguments are cast, so each must be this column info type or a
            // ClassCastException is thrown.
            final ImageMetadataDBObjectColumnInfo columnInfo2 = (ImageMetadataDBObjectColumnInfo)columnInfo;
            final ImageMetadataDBObjectColumnInfo columnInfo3 = (ImageMetadataDBObjectColumnInfo)instance;
            columnInfo3.idIndex = columnInfo2.idIndex;
            columnInfo3.filePathIndex = columnInfo2.filePathIndex;
            columnInfo3.imageTypeIndex = columnInfo2.imageTypeIndex;
            columnInfo3.metadataIdIndex = columnInfo2.metadataIdIndex;
            columnInfo3.expiryTimeIndex = columnInfo2.expiryTimeIndex;
        }
    }

    /**
     * Set together with proxyState by L, and both stay null until L runs.
     */
    public ImageMetadataDBObjectColumnInfo columnInfo;
    public ProxyState<ImageMetadataDBObject> proxyState;

    public ImageMetadataDBObjectProxy() {
        this.proxyState.c();
    }

    /**
     * Returns a managed object for the given one. map records sources already handled in this
     * call, so a source always yields one proxy, and set is passed to each OsObjectBuilder. With
     * update true, a row with the same id is reused and all five columns are overwritten;
     * otherwise a new row is built.
     */
    public static ImageMetadataDBObject copyOrUpdate(final Realm realm, final ImageMetadataDBObjectColumnInfo columnInfo,
            final ImageMetadataDBObject imageMetadataDBObject, final boolean update, final HashMap<RealmModel, RealmObjectProxy> map, final Set<ImportFlag> set) {
        // Objects already attached to a realm are checked first. Frozen and unattached objects
        // skip this check and are treated as plain input.
        if (imageMetadataDBObject instanceof RealmObjectProxy && !RealmObject.isFrozen(imageMetadataDBObject) && ((RealmObjectProxy)imageMetadataDBObject).u().e != null) {
            final BaseRealm objectRealm = ((RealmObjectProxy)imageMetadataDBObject).u().e;
            // The b of the two realms is compared, and a mismatch is rejected before anything is
            // written.
            if (objectRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // When the object's realm has the same c.c as the target, the object is returned
            // unchanged and no copy is made.
            if (objectRealm.c.c.equals(realm.c.c)) {
                return imageMetadataDBObject;
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.m.get();
        // A hit means this source was already copied earlier in the same call, so the earlier
        // proxy is returned and no second row is written.
        RealmObjectProxy proxy = map.get(imageMetadataDBObject);
        if (proxy != null) {
            return (ImageMetadataDBObject)proxy;
        }
        ImageMetadataDBObjectProxy imageMetadataDBObjectProxy = null;
        // The labelled block lets a failed id lookup jump out with proxy still null, falling
        // through to the create path below.
        findExisting: {
            if (update) {
                final Table table = realm.W(ImageMetadataDBObject.class);
                final long idIndex = columnInfo.idIndex;
                final String id = imageMetadataDBObject.realmGet$id();
                long i;
                // A null id is looked up with h and a non-null one with i. Either way, -1 is
                // treated as no match.
                if (id == null) {
                    i = table.h(idIndex);
                }
                else {
                    i = table.i(idIndex, id);
                }
                if (i == -1L) {
                    break findExisting;
                }
                try {
                    // The context is given the realm, the row at i and the column info before the
                    // proxy is constructed. a runs in finally, so it runs even if construction
                    // throws.
                    realmObjectContext.b(realm, table.t(i), columnInfo, false, Collections.emptyList());
                    imageMetadataDBObjectProxy = new ImageMetadataDBObjectProxy();
                    // Mapping before the update below means a later reference to the same source
                    // in this call reuses this proxy.
                    map.put(imageMetadataDBObject, imageMetadataDBObjectProxy);
                }
                finally {
                    realmObjectContext.a();
                }
                proxy = imageMetadataDBObjectProxy;
            }
            else {
                proxy = null;
            }
        }
        ImageMetadataDBObject copyOrUpdate;
        if (proxy != null) {
            copyOrUpdate = (ImageMetadataDBObject)proxy;
            // All five columns, id included, are put into a builder and y is called. Example: an
            // existing row with id x and filePath a, given a source with id x and filePath b, ends
            // with filePath b.
            if (update) {
                final Table table = realm.W(ImageMetadataDBObject.class);
                final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
                osObjectBuilder.t(columnInfo.idIndex, imageMetadataDBObject.realmGet$id());
                osObjectBuilder.t(columnInfo.filePathIndex, imageMetadataDBObject.realmGet$filePath());
                osObjectBuilder.t(columnInfo.imageTypeIndex, imageMetadataDBObject.realmGet$imageType());
                osObjectBuilder.t(columnInfo.metadataIdIndex, imageMetadataDBObject.realmGet$metadataId());
                osObjectBuilder.l(columnInfo.expiryTimeIndex, imageMetadataDBObject.realmGet$expiryTime());
                osObjectBuilder.y();
            }
        }
        else {
            // Checked again, so a source mapped since the first lookup is still reused.
            proxy = map.get(imageMetadataDBObject);
            if (proxy != null) {
                copyOrUpdate = (ImageMetadataDBObject)proxy;
            }
            else {
                final Table table = realm.W(ImageMetadataDBObject.class);
                final OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table, set);
                osObjectBuilder2.t(columnInfo.idIndex, imageMetadataDBObject.realmGet$id());
                osObjectBuilder2.t(columnInfo.filePathIndex, imageMetadataDBObject.realmGet$filePath());
                osObjectBuilder2.t(columnInfo.imageTypeIndex, imageMetadataDBObject.realmGet$imageType());
                osObjectBuilder2.t(columnInfo.metadataIdIndex, imageMetadataDBObject.realmGet$metadataId());
                osObjectBuilder2.l(columnInfo.expiryTimeIndex, imageMetadataDBObject.realmGet$expiryTime());
                final BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext)BaseRealm.m.get();
                // x is called on the builder holding all five values. Its result and this realm's
                // column info for the class, from realm.n.e, go to the context before the proxy is
                // built.
                realmObjectContext2.b(realm, osObjectBuilder2.x(), realm.n.e(ImageMetadataDBObject.class), false, Collections.emptyList());
                final ImageMetadataDBObjectProxy imageMetadataDBObjectProxy2 = new ImageMetadataDBObjectProxy();
                realmObjectContext2.a();
                // Recorded so later references to this source in the same call resolve to this
                // proxy.
                map.put(imageMetadataDBObject, imageMetadataDBObjectProxy2);
                copyOrUpdate = imageMetadataDBObjectProxy2;
            }
        }
        return copyOrUpdate;
    }

    public static ImageMetadataDBObjectColumnInfo createColumnInfo(final OsSchemaInfo osSchemaInfo) {
        return new ImageMetadataDBObjectColumnInfo(osSchemaInfo);
    }

    /**
     * Builds a plain copy. i is this object's depth in the copy, and map caches each source with
     * the depth it was copied at, so a source reached several times yields one copy. A null source
     * returns null.
     */
    public static ImageMetadataDBObject createDetachedCopy(final ImageMetadataDBObject imageMetadataDBObject, final int i, final HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        if (i <= Integer.MAX_VALUE && imageMetadataDBObject != null) {
            final RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(imageMetadataDBObject);
            ImageMetadataDBObject imageMetadataDBObject2;
            if (cacheData == null) {
                imageMetadataDBObject2 = new ImageMetadataDBObject();
                map.put(imageMetadataDBObject, new RealmObjectProxy.CacheData<RealmModel>(i, imageMetadataDBObject2));
            }
            else {
                // A copy cached at the same or a shallower depth is reused as is; a shallower
                // request refills the same instance and lowers the stored depth. Example: cached
                // at 3 and requested at 1, the fields are copied again and a becomes 1. Requested
                // at 5, the cached copy is returned untouched.
                if (i >= cacheData.a) {
                    return (ImageMetadataDBObject)cacheData.b;
                }
                imageMetadataDBObject2 = (ImageMetadataDBObject)cacheData.b;
                cacheData.a = i;
            }
            final Realm realm = (Realm)((RealmObjectProxy)imageMetadataDBObject).u().e;
            // Each of the five values is read through the source's getters and set on the copy.
            imageMetadataDBObject2.realmSet$id(imageMetadataDBObject.realmGet$id());
            imageMetadataDBObject2.realmSet$filePath(imageMetadataDBObject.realmGet$filePath());
            imageMetadataDBObject2.realmSet$imageType(imageMetadataDBObject.realmGet$imageType());
            imageMetadataDBObject2.realmSet$metadataId(imageMetadataDBObject.realmGet$metadataId());
            imageMetadataDBObject2.realmSet$expiryTime(imageMetadataDBObject.realmGet$expiryTime());
            return imageMetadataDBObject2;
        }
        return null;
    }

    /**
     * Writes one object straight into the table with native calls and returns its row key, without
     * building a proxy. map receives the row key for the source.
     */
    public static long insert(final Realm realm, final ImageMetadataDBObject imageMetadataDBObject, final HashMap<RealmModel, Long> map) {
        // An object that already belongs to this realm is not written again; its own row key, from
        // P, is returned.
        if (imageMetadataDBObject instanceof RealmObjectProxy && !RealmObject.isFrozen(imageMetadataDBObject) && ((RealmObjectProxy)imageMetadataDBObject).u().e != null && ((RealmObjectProxy)imageMetadataDBObject).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy)imageMetadataDBObject).u().c.P();
        }
        final Table table = realm.W(ImageMetadataDBObject.class);
        final long tablePtr = table.a_5;
        final ImageMetadataDBObjectColumnInfo columnInfo = (ImageMetadataDBObjectColumnInfo)realm.n.e(ImageMetadataDBObject.class);
        final long idIndex = columnInfo.idIndex;
        final String id = imageMetadataDBObject.realmGet$id();
        long foundRow;
        // The first row with this id is reused, or the first row with a null id when id is null.
        // Otherwise a row is created with the id as primary key. Example: inserting id "a" twice
        // leaves one row holding the second object's values.
        if (id == null) {
            foundRow = Table.nativeFindFirstNull(tablePtr, idIndex);
        }
        else {
            foundRow = Table.nativeFindFirstString(tablePtr, idIndex, id);
        }
        long rowKey = foundRow;
        if (foundRow == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, idIndex, id);
        }
        map.put(imageMetadataDBObject, rowKey);
        final String filePath = imageMetadataDBObject.realmGet$filePath();
        final long filePathIndex = columnInfo.filePathIndex;
        // Null values are written as null rather than skipped, so a reused row loses any earlier
        // value in that column.
        if (filePath != null) {
            Table.nativeSetString(tablePtr, filePathIndex, rowKey, filePath, false);
        }
        else {
            Table.nativeSetNull(tablePtr, filePathIndex, rowKey, false);
        }
        final String imageType = imageMetadataDBObject.realmGet$imageType();
        final long imageTypeIndex = columnInfo.imageTypeIndex;
        if (imageType != null) {
            Table.nativeSetString(tablePtr, imageTypeIndex, rowKey, imageType, false);
        }
        else {
            Table.nativeSetNull(tablePtr, imageTypeIndex, rowKey, false);
        }
        final String metadataId = imageMetadataDBObject.realmGet$metadataId();
        final long metadataIdIndex = columnInfo.metadataIdIndex;
        if (metadataId != null) {
            Table.nativeSetString(tablePtr, metadataIdIndex, rowKey, metadataId, false);
        }
        else {
            Table.nativeSetNull(tablePtr, metadataIdIndex, rowKey, false);
        }
        final Number expiryTime = imageMetadataDBObject.realmGet$expiryTime();
        final long expiryTimeIndex = columnInfo.expiryTimeIndex;
        if (expiryTime != null) {
            // The boxed Number is unboxed with longValue only after the null check.
            Table.nativeSetLong(tablePtr, expiryTimeIndex, rowKey, expiryTime.longValue(), false);
        }
        else {
            Table.nativeSetNull(tablePtr, expiryTimeIndex, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Applies the same steps as insert to each element. The table pointer and column info are
     * looked up once, before the loop.
     */
    public static void insertList(final Realm realm, final Iterator<? extends ImageMetadataDBObject> iterator, final HashMap<RealmModel, Long> map) {
        final Table table = realm.W(ImageMetadataDBObject.class);
        final long tablePtr = table.a_5;
        final ImageMetadataDBObjectColumnInfo columnInfo = (ImageMetadataDBObjectColumnInfo)realm.n.e(ImageMetadataDBObject.class);
        final long idIndex = columnInfo.idIndex;
        while (iterator.hasNext()) {
            final RealmModel realmModel = (ImageMetadataDBObject)iterator.next();
            // Sources already in map, including duplicates earlier in this iterator, are skipped,
            // so each is written once.
            if (map.containsKey(realmModel)) {
                continue;
            }
            // For objects already in this realm, only the existing row key is recorded and nothing
            // is written.
            if (realmModel instanceof RealmObjectProxy && !RealmObject.isFrozen((ImageMetadataDBObject)realmModel) && ((RealmObjectProxy)realmModel).u().e != null && ((RealmObjectProxy)realmModel).u().e.c.c.equals(realm.c.c)) {
                map.put(realmModel, ((RealmObjectProxy)realmModel).u().c.P());
            }
            else {
                final String id = ((ImageMetadataDBObject)realmModel).realmGet$id();
                long foundRow;
                if (id == null) {
                    foundRow = Table.nativeFindFirstNull(tablePtr, idIndex);
                }
                else {
                    foundRow = Table.nativeFindFirstString(tablePtr, idIndex, id);
                }
                long rowKey = foundRow;
                if (foundRow == -1L) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, idIndex, id);
                }
                map.put(realmModel, rowKey);
                final String filePath = ((ImageMetadataDBObject)realmModel).realmGet$filePath();
                final long filePathIndex = columnInfo.filePathIndex;
                if (filePath != null) {
                    Table.nativeSetString(tablePtr, filePathIndex, rowKey, filePath, false);
                }
                else {
                    Table.nativeSetNull(tablePtr, filePathIndex, rowKey, false);
                }
                final String imageType = ((ImageMetadataDBObject)realmModel).realmGet$imageType();
                final long imageTypeIndex = columnInfo.imageTypeIndex;
                if (imageType != null) {
                    Table.nativeSetString(tablePtr, imageTypeIndex, rowKey, imageType, false);
                }
                else {
                    Table.nativeSetNull(tablePtr, imageTypeIndex, rowKey, false);
                }
                final String metadataId = ((ImageMetadataDBObject)realmModel).realmGet$metadataId();
                final long metadataIdIndex = columnInfo.metadataIdIndex;
                if (metadataId != null) {
                    Table.nativeSetString(tablePtr, metadataIdIndex, rowKey, metadataId, false);
                }
                else {
                    Table.nativeSetNull(tablePtr, metadataIdIndex, rowKey, false);
                }
                final Number expiryTime = ((ImageMetadataDBObject)realmModel).realmGet$expiryTime();
                final long expiryTimeIndex = columnInfo.expiryTimeIndex;
                if (expiryTime != null) {
                    Table.nativeSetLong(tablePtr, expiryTimeIndex, rowKey, expiryTime.longValue(), false);
                }
                else {
                    Table.nativeSetNull(tablePtr, expiryTimeIndex, rowKey, false);
                }
            }
        }
    }

    // Binds this proxy to the realm, row and column info of the current thread's object context.
    @Override
    public final void L() {
        // Returns at once when already bound, so a second call never replaces the state.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.m.get();
        // The column info and all proxyState fields are copied from the one context read above.
        this.columnInfo = (ImageMetadataDBObjectColumnInfo)realmObjectContext.c;
        (this.proxyState = new ProxyState<ImageMetadataDBObject>(this)).e = realmObjectContext.a;
        this.proxyState.c = realmObjectContext.b;
        this.proxyState.f = realmObjectContext.d;
        this.proxyState.g = realmObjectContext.e;
    }

    @Override
    public final Long realmGet$expiryTime() {
        // Each getter first calls d on the realm held in proxyState.e before reading the row.
        this.proxyState.e.d();
        // expiryTime is the only nullable number here. When g returns true for its column, null is
        // returned instead of a value read with A.
        if (this.proxyState.c.g(this.columnInfo.expiryTimeIndex)) {
            return null;
        }
        return this.proxyState.c.A(this.columnInfo.expiryTimeIndex);
    }

    @Override
    public final String realmGet$filePath() {
        this.proxyState.e.d();
        // String columns are read with K alone, with no separate null check.
        return this.proxyState.c.K(this.columnInfo.filePathIndex);
    }

    @Override
    public final String realmGet$id() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.idIndex);
    }

    @Override
    public final String realmGet$imageType() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.imageTypeIndex);
    }

    @Override
    public final String realmGet$metadataId() {
        this.proxyState.e.d();
        return this.proxyState.c.K(this.columnInfo.metadataIdIndex);
    }

    @Override
    public final void realmSet$expiryTime(final Long n) {
        final ProxyState<ImageMetadataDBObject> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            final ProxyState<ImageMetadataDBObject> proxyState2 = this.proxyState;
            if (n == null) {
                proxyState2.c.k(this.columnInfo.expiryTimeIndex);
            }
            else {
                proxyState2.c.f(this.columnInfo.expiryTimeIndex, n);
            }
            return;
        }
        if (proxyState.f) {
            final Row row = proxyState.c;
            if (n == null) {
                row.c().I(this.columnInfo.expiryTimeIndex, row.P());
            }
            else {
                row.c().H(this.columnInfo.expiryTimeIndex, row.P(), n);
            }
        }
    }

    @Override
    public final void realmSet$filePath(final String s) {
        // Follows the same two paths as realmSet$expiryTime, using a for the direct string write
        // and J for the table write.
        final ProxyState<ImageMetadataDBObject> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (s == null) {
                this.proxyState.c.k(this.columnInfo.filePathIndex);
            }
            else {
                this.proxyState.c.a(this.columnInfo.filePathIndex, s);
            }
            return;
        }
        if (proxyState.f) {
            final Row row = proxyState.c;
            if (s == null) {
                row.c().I(this.columnInfo.filePathIndex, row.P());
            }
            else {
                row.c().J(this.columnInfo.filePathIndex, row.P(), s);
            }
        }
    }

    @Override
    public final void realmSet$id(final String s) {
        // Setting id throws when proxyState.b is false, and does nothing when it is true, so id
        // never changes through this proxy.
        final ProxyState<ImageMetadataDBObject> proxyState = this.proxyState;
        if (!proxyState.b) {
            throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realmSet$imageType(final String s) {
        // Follows the same two paths as realmSet$filePath, for the imageType column.
        final ProxyState<ImageMetadataDBObject> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (s == null) {
                this.proxyState.c.k(this.columnInfo.imageTypeIndex);
            }
            else {
                this.proxyState.c.a(this.columnInfo.imageTypeIndex, s);
            }
            return;
        }
        if (proxyState.f) {
            final Row row = proxyState.c;
            if (s == null) {
                row.c().I(this.columnInfo.imageTypeIndex, row.P());
            }
            else {
                row.c().J(this.columnInfo.imageTypeIndex, row.P(), s);
            }
        }
    }

    @Override
    public final void realmSet$metadataId(final String s) {
        // Follows the same two paths as realmSet$filePath, for the metadataId column.
        final ProxyState<ImageMetadataDBObject> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.d();
            if (s == null) {
                this.proxyState.c.k(this.columnInfo.metadataIdIndex);
            }
            else {
                this.proxyState.c.a(this.columnInfo.metadataIdIndex, s);
            }
            return;
        }
        if (proxyState.f) {
            final Row row = proxyState.c;
            if (s == null) {
                row.c().I(this.columnInfo.metadataIdIndex, row.P());
            }
            else {
                row.c().J(this.columnInfo.metadataIdIndex, row.P(), s);
            }
        }
    }

    @Override
    public final String toString() {
        // An object that is no longer valid prints a fixed text without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The result has the form ImageMetadataDBObject = proxy[{id:a},{filePath:null},...], with
        // each null shown as the text null. Each getter is called twice per field.
        final StringBuilder sb = new StringBuilder("ImageMetadataDBObject = proxy[");
        sb.append("{id:");
        sb.append((this.realmGet$id() != null) ? this.realmGet$id() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{filePath:");
        sb.append((this.realmGet$filePath() != null) ? this.realmGet$filePath() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{imageType:");
        sb.append((this.realmGet$imageType() != null) ? this.realmGet$imageType() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{metadataId:");
        sb.append((this.realmGet$metadataId() != null) ? this.realmGet$metadataId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{expiryTime:");
        // The expiryTime value and the closing }] are handed to DailyReportHelpers.appendAndBuild,
        // whose result is returned.
        return DailyReportHelpers.appendAndBuild(sb, (this.realmGet$expiryTime() != null) ? this.realmGet$expiryTime() : "null", "}]");
    }

    @Override
    public final ProxyState<?> u() {
        return this.proxyState;
    }
}
