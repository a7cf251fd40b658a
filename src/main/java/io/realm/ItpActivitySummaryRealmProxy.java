/*
 * Maps ItpActivitySummary onto a Realm table row that holds two object links, checklistStatus and
 * attachmentStats. The static schema and the nested column info name and locate the two link
 * columns. L binds an instance to the realm, row and column info held in the thread-local
 * BaseRealm.m context. The getters and setters then go through that row. copyOrUpdate and the two
 * insert methods write plain objects into a realm, recursing into the linked classes' proxies,
 * while createDetachedCopy builds unmanaged copies. Every one of these paths shares a
 * caller-supplied HashMap keyed by source object, so an object reached more than once, or through
 * a cycle, maps to a single result.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ITPAttachmentStats;
import com.oracle.aconex.data.itp.itpModels.ItpActivitySummary;
import com.oracle.aconex.data.itp.itpModels.ItpChecklistRecordsStatus;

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

public final class ItpActivitySummaryRealmProxy extends ItpActivitySummary implements RealmObjectProxy {

    /**
     * Built once at class load: two OBJECT fields linking to the ItpChecklistRecordsStatus and
     * ITPAttachmentStats classes, with the same field names the column info looks up.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until L runs, so the accessors, toString and u all depend on L having
     * bound the instance first.
     */
    public ItpActivitySummaryColumnInfo columnInfo;
    public ProxyState<ItpActivitySummary> proxyState;

    /**
     * Holds the column index of each link, looked up by field name in the "ItpActivitySummary"
     * object schema. The count of 2 passed to super matches the two columns read here.
     */
    public static final class ItpActivitySummaryColumnInfo extends ColumnInfo {
        public long checklistStatusIndex;
        public long attachmentStatsIndex;

        public ItpActivitySummaryColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItpActivitySummary");
            this.checklistStatusIndex = this.a("checklistStatus", "checklistStatus", objectSchemaInfo);
            this.attachmentStatsIndex = this.a("attachmentStats", "attachmentStats", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final ItpActivitySummaryColumnInfo srcInfo = (ItpActivitySummaryColumnInfo) src;
            final ItpActivitySummaryColumnInfo dstInfo = (ItpActivitySummaryColumnInfo) dst;
            dstInfo.checklistStatusIndex = srcInfo.checklistStatusIndex;
            dstInfo.attachmentStatsIndex = srcInfo.attachmentStatsIndex;
        }
    }

    public ItpActivitySummaryRealmProxy() {
        this.proxyState.c();
    }

    @Override
    public final void L() {
        // The early return makes repeated calls harmless: once bound, an instance keeps its first
        // realm, row and column info.
        if (this.proxyState != null) {
            return;
        }

        // Every value is read from the current thread's context at the time of the call, so the
        // instance binds to whatever that context holds at that moment.
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (ItpActivitySummaryColumnInfo) realmThreadState.c;
        this.proxyState = new ProxyState<ItpActivitySummary>(this);
        this.proxyState.e = realmThreadState.a;
        this.proxyState.c = realmThreadState.b;
        this.proxyState.f = realmThreadState.d;
        this.proxyState.g = realmThreadState.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final ItpChecklistRecordsStatus realmGet$checklistStatus() {
        this.proxyState.e.d();
        // A true result from J on the link column returns null. Otherwise the value o gives for
        // the column goes to the realm's i, together with an empty string list, to produce the
        // linked ItpChecklistRecordsStatus.
        if (this.proxyState.c.J(this.columnInfo.checklistStatusIndex)) {
            return null;
        }
        return (ItpChecklistRecordsStatus) this.proxyState.e.i(
                        ItpChecklistRecordsStatus.class,
                        this.proxyState.c.o(this.columnInfo.checklistStatusIndex),
                        Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$checklistStatus(ItpChecklistRecordsStatus value) {
        // When proxyState.b is false, the row is written directly: F for null, or a link to the
        // value's own row. When it is true, the write happens only if proxyState.f is set and the
        // field name is absent from proxyState.g; otherwise the call does nothing.
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.F(this.columnInfo.checklistStatusIndex);
            } else {
                this.proxyState.a(value);
                // In this branch a non-null value must be a RealmObjectProxy, or the cast throws.
                // The link stores the P() of the value's own row.
                this.proxyState.c.e(this.columnInfo.checklistStatusIndex, ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }

        if (this.proxyState.f) {
            Realm realm = (Realm) this.proxyState.e;
            if (!this.proxyState.g.contains("checklistStatus")) {
                // Here an unmanaged value is first passed to realm.y, and its result is what gets
                // linked, because linking needs a value that has its own row.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.y(value);
                }

                final Row row = this.proxyState.c;
                if (value == null) {
                    row.F(this.columnInfo.checklistStatusIndex);
                } else {
                    this.proxyState.a(value);
                    // Writes through the row's table with G, addressing this object by row.P()
                    // rather than through the row itself.
                    row.c().G(this.columnInfo.checklistStatusIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
                }
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final ITPAttachmentStats realmGet$attachmentStats() {
        this.proxyState.e.d();
        // Same lookup as realmGet$checklistStatus, applied to the attachmentStats column and
        // resolved as ITPAttachmentStats.
        if (this.proxyState.c.J(this.columnInfo.attachmentStatsIndex)) {
            return null;
        }
        return (ITPAttachmentStats) this.proxyState.e.i(
                        ITPAttachmentStats.class,
                        this.proxyState.c.o(this.columnInfo.attachmentStatsIndex),
                        Collections.<String>emptyList());
    }

    @Override
    public final void realmSet$attachmentStats(ITPAttachmentStats value) {
        // Mirrors realmSet$checklistStatus: the same two branches, the same skip when
        // "attachmentStats" is listed in proxyState.g, and the same realm.y step for unmanaged
        // values.
        if (!this.proxyState.b) {
            this.proxyState.e.d();
            if (value == null) {
                this.proxyState.c.F(this.columnInfo.attachmentStatsIndex);
            } else {
                this.proxyState.a(value);
                this.proxyState.c.e(this.columnInfo.attachmentStatsIndex, ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }

        if (this.proxyState.f) {
            Realm realm = (Realm) this.proxyState.e;
            if (!this.proxyState.g.contains("attachmentStats")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.y(value);
                }

                final Row row = this.proxyState.c;
                if (value == null) {
                    row.F(this.columnInfo.attachmentStatsIndex);
                } else {
                    this.proxyState.a(value);
                    row.c().G(this.columnInfo.attachmentStatsIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
                }
            }
        }
    }

    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity of 2 matches the two fields added below. Their names must stay identical to
        // the ones ItpActivitySummaryColumnInfo looks up.
        final OsObjectSchemaInfo.Builder builder
                = new OsObjectSchemaInfo.Builder(2, "ItpActivitySummary");
        builder.a("checklistStatus", RealmFieldType.OBJECT, "ItpChecklistRecordsStatus");
        builder.a("attachmentStats", RealmFieldType.OBJECT, "ITPAttachmentStats");
        return builder.d();
    }

    public static ItpActivitySummaryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ItpActivitySummaryColumnInfo(schemaInfo);
    }

    /**
     * A non-frozen proxy whose realm is on another thread (a different b) is rejected. One whose
     * realm matches on c.c is returned unchanged. Anything else gets a new row. Unlike the linked
     * classes' copyOrUpdate, this one takes no column info and fetches it from realm.n.
     */
    public static ItpActivitySummary copyOrUpdate(Realm realm, ItpActivitySummary object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.m;
        BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // A cache hit returns the earlier copy, so an object reached twice during one copy
        // produces one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ItpActivitySummary) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        ItpActivitySummary realmObject;
        if (cachedCopy != null) {
            realmObject = (ItpActivitySummary) cachedCopy;
        } else {
            Table table = realm.W(ItpActivitySummary.class);
            // The row is created with no field values; both links are filled in afterwards through
            // the new proxy's setters.
            UncheckedRow row = new OsObjectBuilder(table, flags).x();
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            RealmSchema schema = realm.n;
            // The proxy is constructed between objectContext.b, which receives the realm, the new
            // row and this class's column info, and objectContext.a. L reads the same thread-local
            // context.
            objectContext.b(realm, row, schema.e(ItpActivitySummary.class), false, Collections.<String>emptyList());
            ItpActivitySummaryRealmProxy proxyObject = new ItpActivitySummaryRealmProxy();
            realmObject = proxyObject;
            objectContext.a();
            // The cache entry is made before the links are followed, so a cycle that leads back to
            // this object hits the lookup above instead of recursing without end.
            cache.put(object, realmObject);

            ItpChecklistRecordsStatus checklistStatusObj = object.realmGet$checklistStatus();
            if (checklistStatusObj == null) {
                proxyObject.realmSet$checklistStatus(null);
            } else {
                ItpChecklistRecordsStatus cachechecklistStatus = (ItpChecklistRecordsStatus) cache.get(checklistStatusObj);
                // A child already in the cache is linked as is. Otherwise it is copied by its own
                // proxy's copyOrUpdate, with that class's column info taken from the schema.
                proxyObject.realmSet$checklistStatus(cachechecklistStatus == null
                        ? ItpChecklistRecordsStatusRealmProxy.copyOrUpdate(realm, (ItpChecklistRecordsStatusRealmProxy.ItpChecklistRecordsStatusColumnInfo) schema.e(ItpChecklistRecordsStatus.class), checklistStatusObj, cache, flags)
                        : cachechecklistStatus);
            }

            ITPAttachmentStats attachmentStatsObj = object.realmGet$attachmentStats();
            if (attachmentStatsObj == null) {
                proxyObject.realmSet$attachmentStats(null);
            } else {
                ITPAttachmentStats cacheattachmentStats = (ITPAttachmentStats) cache.get(attachmentStatsObj);
                proxyObject.realmSet$attachmentStats(cacheattachmentStats == null
                        ? ITPAttachmentStatsRealmProxy.copyOrUpdate(realm, (ITPAttachmentStatsRealmProxy.ITPAttachmentStatsColumnInfo) schema.e(ITPAttachmentStats.class), attachmentStatsObj, cache, flags)
                        : cacheattachmentStats);
            }
        }
        return realmObject;
    }

    public static long insert(Realm realm, ItpActivitySummary object, HashMap cache) {
        // An object already managed by this realm, matched on c.c, is not written again; its
        // existing row's P() is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(ItpActivitySummary.class);
        long tableNativePtr = table.getNativePtr();
        ItpActivitySummaryColumnInfo columnInfo = (ItpActivitySummaryColumnInfo) realm.n.e(ItpActivitySummary.class);
        long rowIndex = OsObject.createRow(table);
        // Here the cache maps objects to Long row values, not to proxies as copyOrUpdate does. The
        // (Long) casts below therefore need a cache that only these insert methods have filled.
        cache.put(object, rowIndex);

        ItpChecklistRecordsStatus checklistStatusObj = object.realmGet$checklistStatus();
        if (checklistStatusObj != null) {
            Long cacheitem = (Long) cache.get(checklistStatusObj);
            if (cacheitem == null) {
                // An uncached child is inserted recursively, and that call records the child in
                // the same cache.
                cacheitem = ItpChecklistRecordsStatusRealmProxy.insert(realm, checklistStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.checklistStatusIndex, rowIndex, cacheitem, false);
        } else {
            // A null field writes an explicit empty link rather than leaving the column untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.checklistStatusIndex, rowIndex);
        }
        ITPAttachmentStats attachmentStatsObj = object.realmGet$attachmentStats();
        if (attachmentStatsObj != null) {
            Long cacheitem = (Long) cache.get(attachmentStatsObj);
            if (cacheitem == null) {
                cacheitem = ITPAttachmentStatsRealmProxy.insert(realm, attachmentStatsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.attachmentStatsIndex, rowIndex, cacheitem, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.attachmentStatsIndex, rowIndex);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator objects, HashMap cache) {
        // The table, its native pointer and the column info are fetched once for the whole batch
        // instead of once per object.
        Table table = realm.W(ItpActivitySummary.class);
        long tableNativePtr = table.getNativePtr();
        ItpActivitySummaryColumnInfo columnInfo = (ItpActivitySummaryColumnInfo) realm.n.e(ItpActivitySummary.class);
        ItpActivitySummary object = null;
        while (objects.hasNext()) {
            object = (ItpActivitySummary) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator, or an
            // object written earlier as someone's child, gets only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                    // A managed object of this realm is recorded with its existing row and gets no
                    // new row.
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                ItpChecklistRecordsStatus checklistStatusObj = object.realmGet$checklistStatus();
                if (checklistStatusObj != null) {
                    Long cacheitem = (Long) cache.get(checklistStatusObj);
                    if (cacheitem == null) {
                        cacheitem = ItpChecklistRecordsStatusRealmProxy.insert(realm, checklistStatusObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.checklistStatusIndex, rowIndex, cacheitem, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.checklistStatusIndex, rowIndex);
                }
                ITPAttachmentStats attachmentStatsObj = object.realmGet$attachmentStats();
                if (attachmentStatsObj != null) {
                    Long cacheitem = (Long) cache.get(attachmentStatsObj);
                    if (cacheitem == null) {
                        cacheitem = ITPAttachmentStatsRealmProxy.insert(realm, attachmentStatsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.attachmentStatsIndex, rowIndex, cacheitem, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.attachmentStatsIndex, rowIndex);
                }
            }
        }
    }

    public static ItpActivitySummary createDetachedCopy(ItpActivitySummary realmObject, int currentDepth, HashMap cache) {
        // A null source returns null, which is how a missing link becomes a null field in the
        // copy.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        ItpActivitySummary unmanagedObject;
        // The cache records the shallowest depth at which each object was seen. A visit at that
        // depth or deeper reuses the copy. A shallower visit lowers minDepth and copies the fields
        // again with more depth to spend. For example, an object first met at depth 3 and later at
        // depth 1 gets minDepth 1, and its links are recopied at depth 2.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ItpActivitySummary)cachedObject.object;
            }
            unmanagedObject = (ItpActivitySummary)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new ItpActivitySummary();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        ItpChecklistRecordsStatus checklistStatusObj = realmObject.realmGet$checklistStatus();
        // Each linked object is copied one level deeper than this one.
        int nextDepth = currentDepth + 1;

        // Deep copy of checklistStatus
        unmanagedObject.realmSet$checklistStatus(ItpChecklistRecordsStatusRealmProxy.createDetachedCopy(checklistStatusObj, nextDepth, cache));

        // Deep copy of attachmentStats
        unmanagedObject.realmSet$attachmentStats(ITPAttachmentStatsRealmProxy.createDetachedCopy(realmObject.realmGet$attachmentStats(), nextDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // A proxy that fails isValid prints only "Invalid object" and reads no fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ItpActivitySummary = proxy[");
        {
            stringBuilder.append("{checklistStatus:");
            // Links print only their class name, never their contents. For example, with just
            // checklistStatus set: ItpActivitySummary =
            // proxy[{checklistStatus:ItpChecklistRecordsStatus},{attachmentStats:null}].
            stringBuilder.append(realmGet$checklistStatus() != null ? "ItpChecklistRecordsStatus" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{attachmentStats:");
            stringBuilder.append(realmGet$attachmentStats() != null ? "ITPAttachmentStats" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

}
