/*
 * Maps the DRItem model onto a realm table of 28 declared properties, and lets a DRItem subclass
 * read and write its fields straight from a table row. The static block declares the property
 * schema once, and the nested column-key class resolves each property name to the column key that
 * every getter, setter and write path uses. Z copies an unmanaged item through an object builder,
 * c0 writes one item through native table calls, d0 does the same for each item of an iterator,
 * and b0 builds a detached copy. All four share a cache map keyed by source object, so an object
 * reached twice along the links is handled once and cycles end at the cached result. Links to
 * users, responses, attachments and ranges go to the matching Z, b0 or c0 of the helper class for
 * the linked type, so one call can write or copy a whole object graph.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DRItem;
import com.oracle.aconex.data.dailyReports.model.DailyReportMetaDataUser;
import com.oracle.aconex.data.dailyReports.model.DailyReportResponse;
import com.oracle.aconex.data.dailyReports.model.DailyReportsRange;
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments;

import buildersupport.BuilderSupport;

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

import listsupport.ListSupport;

import support.ProxySupport;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for {@link DRItem}.
 */
public final class r4_2 extends DRItem implements RealmObjectProxy {
    /**
     * Built once by the static block from the 28 property declarations, in the same order in which
     * the column-key class resolves its keys.
     */
    public static final OsObjectSchemaInfo f;
    /**
     * Column keys for this proxy, taken by L() from the thread-local context; every getter and
     * setter picks its column from here, so it must be set before any field is read or written.
     */
    public r4_2.a_2 a_5;
    /**
     * Per-proxy state: its c is the Row the getters read and its e is the realm whose d() runs
     * before each access. L() fills it only while it is still null, so a proxy is bound once.
     */
    public ProxyState<DRItem> b;
    /**
     * Cached wrapper for the responseOptions string list. The first getter call builds it and
     * later calls return the same RealmList.
     */
    public RealmList<String> c;
    /**
     * Cached wrapper for the attachments link list. The getter builds it on first use; the setter
     * writes through a fresh OsList and does not touch this field.
     */
    public RealmList<DRAttachments> d;
    /**
     * Cached wrapper for the permissions string list, filled lazily by its getter in the same way
     * as c.
     */
    public RealmList<String> e;

    static {
        // Properties are added in a fixed order and the declared count of 28 must match the number
        // added below; the column-key class passes the same count to its super constructor.
        OsObjectSchemaInfo.a_2 schemaBuilder = new OsObjectSchemaInfo.a_2(28, "DRItem");
        RealmFieldType stringType = RealmFieldType.STRING;
        // id is the only property declared with the first flag set. The write paths use its column
        // as the one they search and create rows by, so it behaves as the row identity.
        schemaBuilder.b("id", stringType, true, false, false);
        schemaBuilder.b("description", stringType, false, false, false);
        schemaBuilder.b("type", stringType, false, false, false);
        schemaBuilder.b("comment", stringType, false, false, false);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        // Link properties are declared through a() with the target class name rather than a flag
        // triple; respondedBy, response and range are single links, and attachments further down
        // is a list of DRAttachments.
        schemaBuilder.a("respondedBy", objectType, "DailyReportMetaDataUser");
        schemaBuilder.b("itemNumber", stringType, false, false, false);
        RealmFieldType stringListType = RealmFieldType.STRING_LIST;
        // String-list properties go through c() with only a name and type; responseOptions and
        // permissions are the two declared this way.
        schemaBuilder.c("responseOptions", stringListType);
        schemaBuilder.b("responseValue", stringType, false, false, false);
        schemaBuilder.b("photoUrl", stringType, false, false, false);
        schemaBuilder.b("respondedAt", RealmFieldType.DATE, false, false, false);
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        schemaBuilder.b("mandatory", booleanType, false, false, false);
        schemaBuilder.a("response", objectType, "DailyReportResponse");
        schemaBuilder.a("attachments", RealmFieldType.LIST, "DRAttachments");
        schemaBuilder.b("groupId", stringType, false, false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        schemaBuilder.b("photoSyncStatus", integerType, false, false, false);
        schemaBuilder.b("lastModifiedBy", stringType, false, false, false);
        schemaBuilder.b("lastModifiedByOrg", stringType, false, false, false);
        schemaBuilder.b("canEdit", booleanType, false, false, false);
        schemaBuilder.b("idWithTemplate", stringType, false, false, false);
        schemaBuilder.a("range", objectType, "DailyReportsRange");
        schemaBuilder.b("itemCode", stringType, false, false, false);
        schemaBuilder.b("dataType", stringType, false, false, false);
        schemaBuilder.c("permissions", stringListType);
        schemaBuilder.b("totalHpCount", integerType, false, false, false);
        // holdPoint is the only property with the last flag set. Its getter returns a primitive
        // boolean, and neither c0 nor d0 has a null branch for it.
        schemaBuilder.b("holdPoint", booleanType, false, false, true);
        schemaBuilder.b("holdPointLevel", integerType, false, false, false);
        schemaBuilder.b("locked", booleanType, false, false, false);
        schemaBuilder.b("hpChangeComment", stringType, false, false, false);
        // d() finishes the builder; the result is stored once, when the class is first
        // initialised.
        f = schemaBuilder.d();
    }

    public r4_2() {
        b.c();
    }

    // Copies an item into the realm, or updates the stored item with the same id when update is set.
    public static DRItem Z(Realm realm, r4_2.a_2 columnInfo, DRItem item, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only non-frozen proxies can take the early exits below; a frozen proxy or a plain DRItem
        // always goes on to the cache and copy steps.
        if (item instanceof RealmObjectProxy && !RealmObject.isFrozen(item)) {
            RealmObjectProxy proxy = (RealmObjectProxy) item;
            if (proxy.u().e != null) {
                BaseRealm otherRealm = proxy.u().e;
                // When the two realms hold different b values, IllegalArgumentException is thrown
                // before the cache is read or anything is written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When both realms report the same c.c string, the item already lives in this
                // realm and is returned unchanged, with no update even if update is set.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return item;
                }
            }
        }
        // The thread-local context is fetched once here and used to bind a proxy to a found row;
        // the insert path reads it again before binding its new row.
        ThreadLocal contextLocal = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextLocal.get();
        // A source object already handled in this call tree gets its earlier result back. This is
        // what stops cycles: the item is cached before any of its links are followed.
        RealmObjectProxy cachedProxy = cache.get(item);
        if (cachedProxy != null) {
            return (DRItem) cachedProxy;
        }
        boolean updateExisting;
        r4_2 existingProxy;
        // With update set, the row is looked up by id. A null id searches for the row whose id is
        // null, so at most one item with a null id can be matched.
        if (update) {
            Table table = realm.W(DRItem.class);
            long pkColumn = columnInfo.e;
            String primaryKey = item.realmGet$id();
            long rowKey;
            if (primaryKey == null) {
                rowKey = table.h(pkColumn);
            } else {
                rowKey = table.i(pkColumn, primaryKey);
            }
            // The search returns -1 when no row matches. Example: update is true and the id is not
            // in the table, so updateExisting becomes false and the insert path creates a new row.
            if (rowKey != -1L) {
                // The proxy is constructed while the context holds the found row; the finally
                // block makes a() run on the context even if construction throws.
                try {
                    objectContext.b(realm, table.t(rowKey), columnInfo, false, Collections.emptyList());
                    existingProxy = new r4_2();
                    // The existing proxy is cached before the links are copied, so a linked object
                    // that points back to this item resolves to this proxy instead of recursing.
                    cache.put(item, existingProxy);
                } finally {
                    objectContext.a();
                }
                updateExisting = update;
            } else {
                updateExisting = false;
                existingProxy = null;
            }
        } else {
            updateExisting = update;
            existingProxy = null;
        }
        DRItem result;
        // The update path writes every column, links included, through one builder, and resolves
        // each link first: a cached result is reused, or the linked object is copied.
        if (updateExisting) {
            Table table = realm.W(DRItem.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, item.realmGet$id());
            builder.t(columnInfo.f, item.realmGet$description());
            builder.t(columnInfo.g, item.realmGet$type());
            builder.t(columnInfo.h, item.realmGet$comment());
            DailyReportMetaDataUser user = item.realmGet$respondedBy();
            RealmSchema schema = realm.n;
            // A null link goes to the builder's p() for that column, which is how a link stored on
            // the old row is replaced when the source item has none.
            if (user == null) {
                builder.p(columnInfo.i);
            } else {
                DailyReportMetaDataUser cachedUser = (DailyReportMetaDataUser) cache.get(user);
                if (cachedUser != null) {
                    builder.q(columnInfo.i, cachedUser);
                } else {
                    // An uncached user is copied with update forced to true, using the column info
                    // the schema returns for DailyReportMetaDataUser, so the linked user is
                    // matched by its own key in the same way.
                    builder.q(columnInfo.i, h5_2.Z(realm, (h5_2.a_2) schema.e(DailyReportMetaDataUser.class), user, true, cache, flags));
                }
            }
            builder.t(columnInfo.j, item.realmGet$itemNumber());
            builder.w(columnInfo.k, item.realmGet$responseOptions());
            builder.t(columnInfo.l, item.realmGet$responseValue());
            builder.t(columnInfo.m, item.realmGet$photoUrl());
            builder.h(columnInfo.n, item.realmGet$respondedAt());
            builder.e(columnInfo.o, item.realmGet$mandatory());
            DailyReportResponse response = item.realmGet$response();
            if (response == null) {
                builder.p(columnInfo.p);
            } else {
                DailyReportResponse cachedResponse = (DailyReportResponse) cache.get(response);
                if (cachedResponse != null) {
                    builder.q(columnInfo.p, cachedResponse);
                } else {
                    builder.q(columnInfo.p, r5_2.Z(realm, (r5_2.a_2) schema.e(DailyReportResponse.class), response, true, cache, flags));
                }
            }
            RealmList<DRAttachments> attachmentList = item.realmGet$attachments();
            // Elements are resolved in source order into a new list. An attachment that appears
            // twice is copied once and then found in the cache, so the same managed object appears
            // twice. A null list goes to BuilderSupport.addNullObjectList instead.
            if (attachmentList != null) {
                RealmList<DRAttachments> copiedList = new RealmList<>();
                for (int i = 0; i < attachmentList.size(); i++) {
                    DRAttachments attachment = attachmentList.get(i);
                    DRAttachments cachedAttachment = (DRAttachments) cache.get(attachment);
                    if (cachedAttachment == null) {
                        cachedAttachment = r7_2.Z(realm, (r7_2.a_2) schema.e(DRAttachments.class), attachment, true, cache, flags);
                    }
                    copiedList.add(cachedAttachment);
                }
                builder.s(columnInfo.q, copiedList);
            } else {
                BuilderSupport.addNullObjectList(builder, columnInfo.q);
            }
            builder.t(columnInfo.r, item.realmGet$groupId());
            builder.j(columnInfo.s, item.realmGet$photoSyncStatus());
            builder.t(columnInfo.t, item.realmGet$lastModifiedBy());
            builder.t(columnInfo.u, item.realmGet$lastModifiedByOrg());
            builder.e(columnInfo.v, item.realmGet$canEdit());
            builder.t(columnInfo.w, item.realmGet$idWithTemplate());
            DailyReportsRange range = item.realmGet$range();
            if (range == null) {
                builder.p(columnInfo.x);
            } else {
                DailyReportsRange cachedRange = (DailyReportsRange) cache.get(range);
                if (cachedRange != null) {
                    builder.q(columnInfo.x, cachedRange);
                } else {
                    // The range helper's Z takes no update flag, unlike the helpers for users,
                    // responses and attachments.
                    builder.q(columnInfo.x, n6_2.Z(realm, (n6_2.a_2) schema.e(DailyReportsRange.class), range, cache, flags));
                }
            }
            builder.t(columnInfo.y, item.realmGet$itemCode());
            builder.t(columnInfo.z, item.realmGet$dataType());
            builder.w(columnInfo.A, item.realmGet$permissions());
            builder.j(columnInfo.B, item.realmGet$totalHpCount());
            builder.e(columnInfo.C, item.realmGet$holdPoint());
            builder.j(columnInfo.D, item.realmGet$holdPointLevel());
            builder.e(columnInfo.E, item.realmGet$locked());
            builder.t(columnInfo.F, item.realmGet$hpChangeComment());
            // After y() the result is the proxy created while the found row was in the context,
            // not a new object; no new proxy is built on this path.
            builder.y();
            result = existingProxy;
        } else {
            RealmObjectProxy cached = cache.get(item);
            if (cached != null) {
                result = (DRItem) cached;
            } else {
                // The insert path writes only scalar and string-list columns through the builder.
                // Links are set after the row exists, through the new proxy's own setters.
                Table table = realm.W(DRItem.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, item.realmGet$id());
                builder.t(columnInfo.f, item.realmGet$description());
                builder.t(columnInfo.g, item.realmGet$type());
                builder.t(columnInfo.h, item.realmGet$comment());
                builder.t(columnInfo.j, item.realmGet$itemNumber());
                builder.w(columnInfo.k, item.realmGet$responseOptions());
                builder.t(columnInfo.l, item.realmGet$responseValue());
                builder.t(columnInfo.m, item.realmGet$photoUrl());
                builder.h(columnInfo.n, item.realmGet$respondedAt());
                builder.e(columnInfo.o, item.realmGet$mandatory());
                builder.t(columnInfo.r, item.realmGet$groupId());
                builder.j(columnInfo.s, item.realmGet$photoSyncStatus());
                builder.t(columnInfo.t, item.realmGet$lastModifiedBy());
                builder.t(columnInfo.u, item.realmGet$lastModifiedByOrg());
                builder.e(columnInfo.v, item.realmGet$canEdit());
                builder.t(columnInfo.w, item.realmGet$idWithTemplate());
                builder.t(columnInfo.y, item.realmGet$itemCode());
                builder.t(columnInfo.z, item.realmGet$dataType());
                builder.w(columnInfo.A, item.realmGet$permissions());
                builder.j(columnInfo.B, item.realmGet$totalHpCount());
                builder.e(columnInfo.C, item.realmGet$holdPoint());
                builder.j(columnInfo.D, item.realmGet$holdPointLevel());
                builder.e(columnInfo.E, item.realmGet$locked());
                builder.t(columnInfo.F, item.realmGet$hpChangeComment());
                // x() yields the new row, which is then bound to a proxy through the context in
                // the same way as the update path.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) contextLocal.get();
                RealmSchema schema = realm.n;
                // The new proxy gets the column info the schema returns for DRItem, and a() is
                // called on the context right after construction.
                newContext.b(realm, row, schema.e(DRItem.class), false, Collections.emptyList());
                r4_2 newProxy = new r4_2();
                newContext.a();
                // Caching the new proxy before following links means a link chain that returns to
                // this item ends at this proxy.
                cache.put(item, newProxy);
                DailyReportMetaDataUser user = item.realmGet$respondedBy();
                if (user == null) {
                    newProxy.realmSet$respondedBy(null);
                } else {
                    DailyReportMetaDataUser cachedUser = (DailyReportMetaDataUser) cache.get(user);
                    if (cachedUser == null) {
                        // Here linked objects are copied with the caller's update flag; only the
                        // update path forces it to true.
                        cachedUser = h5_2.Z(realm, (h5_2.a_2) schema.e(DailyReportMetaDataUser.class), user, update, cache, flags);
                    }
                    newProxy.realmSet$respondedBy(cachedUser);
                }
                DailyReportResponse response = item.realmGet$response();
                if (response == null) {
                    newProxy.realmSet$response(null);
                } else {
                    DailyReportResponse cachedResponse = (DailyReportResponse) cache.get(response);
                    newProxy.realmSet$response(cachedResponse == null
                            ? r5_2.Z(realm, (r5_2.a_2) schema.e(DailyReportResponse.class), response, update, cache, flags) : cachedResponse);
                }
                RealmList<DRAttachments> attachmentList = item.realmGet$attachments();
                if (attachmentList != null) {
                    // The proxy's managed list is cleared before the elements are appended, so it
                    // ends with exactly the source elements in source order, duplicates included.
                    RealmList<DRAttachments> managedList = newProxy.realmGet$attachments();
                    managedList.clear();
                    for (int i = 0; i < attachmentList.size(); i++) {
                        DRAttachments attachment = attachmentList.get(i);
                        DRAttachments cachedAttachment = (DRAttachments) cache.get(attachment);
                        if (cachedAttachment == null) {
                            cachedAttachment = r7_2.Z(realm, (r7_2.a_2) schema.e(DRAttachments.class), attachment, update, cache, flags);
                        }
                        managedList.add(cachedAttachment);
                    }
                }
                DailyReportsRange range = item.realmGet$range();
                DailyReportsRange managedRange;
                if (range == null) {
                    managedRange = null;
                } else {
                    DailyReportsRange cachedRange = (DailyReportsRange) cache.get(range);
                    // A cached range is reused; otherwise the range helper copies it. A null range
                    // leaves managedRange null, and the setter then clears the link.
                    managedRange = cachedRange != null ? cachedRange
                            : n6_2.Z(realm, (n6_2.a_2) schema.e(DailyReportsRange.class), range, cache, flags);
                }
                newProxy.realmSet$range(managedRange);
                result = newProxy;
            }
        }
        return result;
    }

    /**
     * Builds the column-key table for DRItem from the given schema info; the result is the kind of
     * object Z expects as its columnInfo.
     */
    public static r4_2.a_2 a0(OsSchemaInfo info) {
        return new r4_2.a_2(info);
    }

    // Builds an unmanaged copy of the item, following links down to the given depth.
    public static DRItem b0(DRItem item, int depth, HashMap cache) {
        // A null item skips everything and yields null at the end.
        if (depth <= Integer.MAX_VALUE && item != null) {
            RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(item);
            DRItem copy;
            // On the first visit an empty DRItem is cached with its depth before its fields are
            // filled, so a link cycle back to this item returns the same copy.
            if (cachedData == null) {
                copy = new DRItem();
                cache.put(item, new RealmObjectProxy.CacheData<>(depth, copy));
            } else {
                int cachedDepth = cachedData.a;
                RealmModel cachedObject = cachedData.b;
                // On a revisit the earlier copy is returned unless the new path is shallower.
                // Example: first reached at depth 3, then at depth 1: since 1 < 3 the same object
                // is refilled, its recorded depth drops to 1, and its links are copied again at
                // depth 2.
                if (depth >= cachedDepth) {
                    return (DRItem) cachedObject;
                }
                copy = (DRItem) cachedObject;
                cachedData.a = depth;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) item).u().e;
            copy.realmSet$id(item.realmGet$id());
            copy.realmSet$description(item.realmGet$description());
            copy.realmSet$type(item.realmGet$type());
            copy.realmSet$comment(item.realmGet$comment());
            DailyReportMetaDataUser user = item.realmGet$respondedBy();
            // Every link is copied by its helper's b0 at one level deeper; in int arithmetic, a
            // depth of Integer.MAX_VALUE makes nextDepth wrap to Integer.MIN_VALUE.
            int nextDepth = depth + 1;
            copy.realmSet$respondedBy(h5_2.b0(user, nextDepth, cache));
            copy.realmSet$itemNumber(item.realmGet$itemNumber());
            // The source list's elements are added to a new RealmList, so the copy holds its own
            // list object, not the source's list.
            copy.realmSet$responseOptions(new RealmList<>());
            copy.realmGet$responseOptions().addAll(item.realmGet$responseOptions());
            copy.realmSet$responseValue(item.realmGet$responseValue());
            copy.realmSet$photoUrl(item.realmGet$photoUrl());
            copy.realmSet$respondedAt(item.realmGet$respondedAt());
            copy.realmSet$mandatory(item.realmGet$mandatory());
            copy.realmSet$response(r5_2.b0(item.realmGet$response(), nextDepth, cache));
            // At depth Integer.MAX_VALUE the attachments field is set to null; otherwise each
            // element is copied at nextDepth into a new list in source order.
            if (depth == Integer.MAX_VALUE) {
                copy.realmSet$attachments(null);
            } else {
                RealmList<DRAttachments> attachmentList = item.realmGet$attachments();
                RealmList<DRAttachments> copiedList = new RealmList<>();
                copy.realmSet$attachments(copiedList);
                int size = attachmentList.size();
                for (int i = 0; i < size; i++) {
                    copiedList.add(r7_2.b0(attachmentList.get(i), nextDepth, cache));
                }
            }
            copy.realmSet$groupId(item.realmGet$groupId());
            copy.realmSet$photoSyncStatus(item.realmGet$photoSyncStatus());
            copy.realmSet$lastModifiedBy(item.realmGet$lastModifiedBy());
            copy.realmSet$lastModifiedByOrg(item.realmGet$lastModifiedByOrg());
            copy.realmSet$canEdit(item.realmGet$canEdit());
            copy.realmSet$idWithTemplate(item.realmGet$idWithTemplate());
            copy.realmSet$range(n6_2.b0(item.realmGet$range(), nextDepth, cache));
            copy.realmSet$itemCode(item.realmGet$itemCode());
            copy.realmSet$dataType(item.realmGet$dataType());
            copy.realmSet$permissions(new RealmList<>());
            copy.realmGet$permissions().addAll(item.realmGet$permissions());
            copy.realmSet$totalHpCount(item.realmGet$totalHpCount());
            copy.realmSet$holdPoint(item.realmGet$holdPoint());
            copy.realmSet$holdPointLevel(item.realmGet$holdPointLevel());
            copy.realmSet$locked(item.realmGet$locked());
            copy.realmSet$hpChangeComment(item.realmGet$hpChangeComment());
            return copy;
        }
        return null;
    }

    // Writes the item and its links into the realm, reusing the row with the same id; returns the row key.
    public static long c0(Realm realm, DRItem item, Map<RealmModel, Long> cache) {
        // A non-frozen proxy that already belongs to this realm is not written again; its row's
        // P() value is returned, the same kind of value the cache stores.
        if (item instanceof RealmObjectProxy && !RealmObject.isFrozen(item)) {
            RealmObjectProxy proxy = (RealmObjectProxy) item;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        // The table handle a_5 and the column keys are fetched once and passed to every native
        // call below.
        Table table = realm.W(DRItem.class);
        long tablePtr = table.a_5;
        r4_2.a_2 columnInfo = (r4_2.a_2) realm.n.e(DRItem.class);
        long pkColumn = columnInfo.e;
        String primaryKey = item.realmGet$id();
        long foundRow;
        // The row is found by id, with a null id matching the row whose id is null.
        if (primaryKey == null) {
            foundRow = Table.nativeFindFirstNull(tablePtr, pkColumn);
        } else {
            foundRow = Table.nativeFindFirstString(tablePtr, pkColumn, primaryKey);
        }
        // When no row matches, one is created with the id already set, so this call inserts a new
        // item or overwrites every column of the stored one. Example: an id already in the table
        // keeps its row key and has all its other columns replaced.
        long rowKey = foundRow == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumn, primaryKey) : foundRow;
        // The row key is cached before any link is followed, so a linked object that leads back
        // here gets this key from the cache instead of writing the item again.
        cache.put(item, rowKey);
        String description = item.realmGet$description();
        // Each nullable column is written either way: a non-null value is stored, and a null on
        // the item stores null, so a field left null on the item clears what the row held.
        if (description != null) {
            Table.nativeSetString(tablePtr, columnInfo.f, rowKey, description, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
        }
        String type = item.realmGet$type();
        if (type != null) {
            Table.nativeSetString(tablePtr, columnInfo.g, rowKey, type, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.g, rowKey, false);
        }
        String comment = item.realmGet$comment();
        if (comment != null) {
            Table.nativeSetString(tablePtr, columnInfo.h, rowKey, comment, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.h, rowKey, false);
        }
        DailyReportMetaDataUser user = item.realmGet$respondedBy();
        // A linked user resolves to a cached row key or is written first by its helper's c0, whose
        // returned key is then stored in the link column; a null user nullifies the link.
        if (user != null) {
            Long cachedUserRow = cache.get(user);
            Long userRow = cachedUserRow == null ? Long.valueOf(h5_2.c0(realm, user, cache)) : cachedUserRow;
            Table.nativeSetLink(tablePtr, columnInfo.i, rowKey, userRow, false);
        } else {
            Table.nativeNullifyLink(tablePtr, columnInfo.i, rowKey);
        }
        String itemNumber = item.realmGet$itemNumber();
        if (itemNumber != null) {
            Table.nativeSetString(tablePtr, columnInfo.j, rowKey, itemNumber, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.j, rowKey, false);
        }
        // L() runs on the stored list before any element is handed over, even when the source list
        // is null. Null elements then go to h() and strings to l(), in source order.
        OsList optionRows = new OsList(table.t(rowKey), columnInfo.k);
        optionRows.L();
        RealmList<String> responseOptions = item.realmGet$responseOptions();
        if (responseOptions != null) {
            for (String option : responseOptions) {
                if (option == null) {
                    optionRows.h();
                    continue;
                }
                optionRows.l(option);
            }
        }
        String responseValue = item.realmGet$responseValue();
        if (responseValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.l, rowKey, responseValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.l, rowKey, false);
        }
        String photoUrl = item.realmGet$photoUrl();
        if (photoUrl != null) {
            Table.nativeSetString(tablePtr, columnInfo.m, rowKey, photoUrl, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.m, rowKey, false);
        }
        Date respondedAt = item.realmGet$respondedAt();
        if (respondedAt != null) {
            // Dates are stored as getTime() milliseconds; for example, new Date(0) is written as
            // 0.
            Table.nativeSetTimestamp(tablePtr, columnInfo.n, rowKey, respondedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.n, rowKey, false);
        }
        Boolean mandatory = item.realmGet$mandatory();
        if (mandatory != null) {
            // Boxed Boolean columns take the unboxed value; a null Boolean takes the null path
            // instead of being unboxed.
            Table.nativeSetBoolean(tablePtr, columnInfo.o, rowKey, mandatory, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.o, rowKey, false);
        }
        DailyReportResponse response = item.realmGet$response();
        if (response != null) {
            Long cachedResponseRow = cache.get(response);
            Long responseRow = cachedResponseRow == null ? Long.valueOf(r5_2.c0(realm, response, cache)) : cachedResponseRow;
            Table.nativeSetLink(tablePtr, columnInfo.p, rowKey, responseRow, false);
        } else {
            Table.nativeNullifyLink(tablePtr, columnInfo.p, rowKey);
        }
        OsList attachmentRows = new OsList(table.t(rowKey), columnInfo.q);
        RealmList<DRAttachments> attachments = item.realmGet$attachments();
        // When the stored list and the source have the same size, each index is handled in place:
        // the loop's update step passes the resolved row key, the list and the index to
        // TextAndSchemaHelper.setRowAndSum, whose result becomes the next index.
        if (attachments != null && attachments.size() == attachmentRows.Z()) {
            int size = attachments.size();
            DRAttachments attachment;
            Long attachmentRow;
            for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(attachmentRow == null
                    ? Long.valueOf(r7_2.c0(realm, attachment, cache)) : attachmentRow, attachmentRows, i, i, 1)) {
                // The body only fetches the element and its cached key; an uncached attachment is
                // written by its helper's c0 in the update step, before that key is used.
                attachment = attachments.get(i);
                attachmentRow = cache.get(attachment);
            }
        } else {
            // With a null source or a different size, L() runs on the stored list and each
            // resolved row key is passed to k() in source order. Example: a stored list of 2 and a
            // source of 3 take this branch.
            attachmentRows.L();
            if (attachments != null) {
                for (DRAttachments attachment : attachments) {
                    Long attachmentRow = cache.get(attachment);
                    if (attachmentRow == null) {
                        attachmentRow = r7_2.c0(realm, attachment, cache);
                    }
                    attachmentRows.k(attachmentRow);
                }
            }
        }
        String groupId = item.realmGet$groupId();
        if (groupId != null) {
            Table.nativeSetString(tablePtr, columnInfo.r, rowKey, groupId, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.r, rowKey, false);
        }
        Number photoSyncStatus = item.realmGet$photoSyncStatus();
        if (photoSyncStatus != null) {
            // Integer-valued columns are written through longValue(), so any Number the getter
            // returns is widened to a long.
            Table.nativeSetLong(tablePtr, columnInfo.s, rowKey, photoSyncStatus.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.s, rowKey, false);
        }
        String lastModifiedBy = item.realmGet$lastModifiedBy();
        if (lastModifiedBy != null) {
            Table.nativeSetString(tablePtr, columnInfo.t, rowKey, lastModifiedBy, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.t, rowKey, false);
        }
        String lastModifiedByOrg = item.realmGet$lastModifiedByOrg();
        if (lastModifiedByOrg != null) {
            Table.nativeSetString(tablePtr, columnInfo.u, rowKey, lastModifiedByOrg, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.u, rowKey, false);
        }
        Boolean canEdit = item.realmGet$canEdit();
        if (canEdit != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.v, rowKey, canEdit, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.v, rowKey, false);
        }
        String idWithTemplate = item.realmGet$idWithTemplate();
        if (idWithTemplate != null) {
            Table.nativeSetString(tablePtr, columnInfo.w, rowKey, idWithTemplate, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.w, rowKey, false);
        }
        DailyReportsRange range = item.realmGet$range();
        if (range != null) {
            Long cachedRangeRow = cache.get(range);
            Long rangeRow = cachedRangeRow == null ? Long.valueOf(n6_2.c0(realm, range, cache)) : cachedRangeRow;
            Table.nativeSetLink(tablePtr, columnInfo.x, rowKey, rangeRow, false);
        } else {
            Table.nativeNullifyLink(tablePtr, columnInfo.x, rowKey);
        }
        String itemCode = item.realmGet$itemCode();
        if (itemCode != null) {
            Table.nativeSetString(tablePtr, columnInfo.y, rowKey, itemCode, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.y, rowKey, false);
        }
        String dataType = item.realmGet$dataType();
        if (dataType != null) {
            Table.nativeSetString(tablePtr, columnInfo.z, rowKey, dataType, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.z, rowKey, false);
        }
        OsList permissionRows = new OsList(table.t(rowKey), columnInfo.A);
        permissionRows.L();
        RealmList<String> permissions = item.realmGet$permissions();
        if (permissions != null) {
            for (String permission : permissions) {
                if (permission == null) {
                    permissionRows.h();
                    continue;
                }
                permissionRows.l(permission);
            }
        }
        Number totalHpCount = item.realmGet$totalHpCount();
        if (totalHpCount != null) {
            Table.nativeSetLong(tablePtr, columnInfo.B, rowKey, totalHpCount.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.B, rowKey, false);
        }
        // holdPoint is written from the primitive getter on every call; no other column is written
        // without a null check.
        Table.nativeSetBoolean(tablePtr, columnInfo.C, rowKey, item.realmGet$holdPoint(), false);
        Number holdPointLevel = item.realmGet$holdPointLevel();
        if (holdPointLevel != null) {
            Table.nativeSetLong(tablePtr, columnInfo.D, rowKey, holdPointLevel.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.D, rowKey, false);
        }
        Boolean locked = item.realmGet$locked();
        if (locked != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.E, rowKey, locked, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.E, rowKey, false);
        }
        String hpChangeComment = item.realmGet$hpChangeComment();
        if (hpChangeComment != null) {
            Table.nativeSetString(tablePtr, columnInfo.F, rowKey, hpChangeComment, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.F, rowKey, false);
        }
        // The row key is returned so that a caller writing a parent object can store it in its
        // link column.
        return rowKey;
    }

    // Writes every item of the iterator into the realm, reusing rows with the same id.
    public static void d0(Realm realm, Iterator iterator, HashMap cache) {
        // The table, its handle and the column keys are fetched once for the whole iterator rather
        // than once per item.
        Table table = realm.W(DRItem.class);
        long tablePtr = table.a_5;
        r4_2.a_2 columnInfo = (r4_2.a_2) realm.n.e(DRItem.class);
        long pkColumn = columnInfo.e;
        while (iterator.hasNext()) {
            DRItem item = (DRItem) iterator.next();
            // An item already in the cache is skipped. An item repeated in the iterator, or one
            // already written as a link of an earlier item, is written only once.
            if (cache.containsKey(item)) {
                continue;
            }
            if (item instanceof RealmObjectProxy && !RealmObject.isFrozen(item)) {
                RealmObjectProxy proxy = (RealmObjectProxy) item;
                // A non-frozen proxy of this realm gets its own row key cached and is not written.
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(item, proxy.u().c.P());
                    continue;
                }
            }
            String primaryKey = item.realmGet$id();
            long rowKey;
            if (primaryKey == null) {
                rowKey = Table.nativeFindFirstNull(tablePtr, pkColumn);
            } else {
                rowKey = Table.nativeFindFirstString(tablePtr, pkColumn, primaryKey);
            }
            // As in c0, a missing id creates a row that already holds the id, so each item either
            // inserts or overwrites the stored row.
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumn, primaryKey);
            }
            cache.put(item, rowKey);
            // From here on each item receives the same column writes as c0, in the same order, so
            // a change to one write path has to be made in the other as well.
            String description = item.realmGet$description();
            if (description != null) {
                Table.nativeSetString(tablePtr, columnInfo.f, rowKey, description, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
            }
            String type = item.realmGet$type();
            if (type != null) {
                Table.nativeSetString(tablePtr, columnInfo.g, rowKey, type, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.g, rowKey, false);
            }
            String comment = item.realmGet$comment();
            if (comment != null) {
                Table.nativeSetString(tablePtr, columnInfo.h, rowKey, comment, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.h, rowKey, false);
            }
            DailyReportMetaDataUser user = item.realmGet$respondedBy();
            if (user != null) {
                // The cache is a raw HashMap, so row keys are cast back to Long; a linked user is
                // written by its helper's c0 when no key is cached yet.
                Long userRow = (Long) cache.get(user);
                if (userRow == null) {
                    userRow = h5_2.c0(realm, user, cache);
                }
                Table.nativeSetLink(tablePtr, columnInfo.i, rowKey, userRow, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.i, rowKey);
            }
            String itemNumber = item.realmGet$itemNumber();
            if (itemNumber != null) {
                Table.nativeSetString(tablePtr, columnInfo.j, rowKey, itemNumber, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.j, rowKey, false);
            }
            // L() runs on the stored string list first, then null elements go to h() and strings
            // to l(), as in c0.
            OsList optionRows = new OsList(table.t(rowKey), columnInfo.k);
            optionRows.L();
            RealmList<String> responseOptions = item.realmGet$responseOptions();
            if (responseOptions != null) {
                for (String option : responseOptions) {
                    if (option == null) {
                        optionRows.h();
                        continue;
                    }
                    optionRows.l(option);
                }
            }
            String responseValue = item.realmGet$responseValue();
            if (responseValue != null) {
                Table.nativeSetString(tablePtr, columnInfo.l, rowKey, responseValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.l, rowKey, false);
            }
            String photoUrl = item.realmGet$photoUrl();
            if (photoUrl != null) {
                Table.nativeSetString(tablePtr, columnInfo.m, rowKey, photoUrl, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.m, rowKey, false);
            }
            Date respondedAt = item.realmGet$respondedAt();
            if (respondedAt != null) {
                Table.nativeSetTimestamp(tablePtr, columnInfo.n, rowKey, respondedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.n, rowKey, false);
            }
            Boolean mandatory = item.realmGet$mandatory();
            if (mandatory != null) {
                Table.nativeSetBoolean(tablePtr, columnInfo.o, rowKey, mandatory, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.o, rowKey, false);
            }
            DailyReportResponse response = item.realmGet$response();
            if (response != null) {
                Long responseRow = (Long) cache.get(response);
                if (responseRow == null) {
                    responseRow = r5_2.c0(realm, response, cache);
                }
                Table.nativeSetLink(tablePtr, columnInfo.p, rowKey, responseRow, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.p, rowKey);
            }
            OsList attachmentRows = new OsList(table.t(rowKey), columnInfo.q);
            RealmList<DRAttachments> attachments = item.realmGet$attachments();
            // Equal sizes take the per-index path through TextAndSchemaHelper.setRowAndSum;
            // otherwise L() runs and every resolved row key is appended with k().
            if (attachments != null && attachments.size() == attachmentRows.Z()) {
                int size = attachments.size();
                DRAttachments attachment;
                Long attachmentRow;
                for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(attachmentRow == null
                        ? Long.valueOf(r7_2.c0(realm, attachment, cache)) : attachmentRow, attachmentRows, i, i, 1)) {
                    attachment = attachments.get(i);
                    attachmentRow = (Long) cache.get(attachment);
                }
            } else {
                attachmentRows.L();
                if (attachments != null) {
                    for (DRAttachments attachment : attachments) {
                        Long attachmentRow = (Long) cache.get(attachment);
                        if (attachmentRow == null) {
                            attachmentRow = r7_2.c0(realm, attachment, cache);
                        }
                        attachmentRows.k(attachmentRow);
                    }
                }
            }
            String groupId = item.realmGet$groupId();
            if (groupId != null) {
                Table.nativeSetString(tablePtr, columnInfo.r, rowKey, groupId, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.r, rowKey, false);
            }
            Number photoSyncStatus = item.realmGet$photoSyncStatus();
            if (photoSyncStatus != null) {
                Table.nativeSetLong(tablePtr, columnInfo.s, rowKey, photoSyncStatus.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.s, rowKey, false);
            }
            String lastModifiedBy = item.realmGet$lastModifiedBy();
            if (lastModifiedBy != null) {
                Table.nativeSetString(tablePtr, columnInfo.t, rowKey, lastModifiedBy, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.t, rowKey, false);
            }
            String lastModifiedByOrg = item.realmGet$lastModifiedByOrg();
            if (lastModifiedByOrg != null) {
                Table.nativeSetString(tablePtr, columnInfo.u, rowKey, lastModifiedByOrg, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.u, rowKey, false);
            }
            Boolean canEdit = item.realmGet$canEdit();
            if (canEdit != null) {
                Table.nativeSetBoolean(tablePtr, columnInfo.v, rowKey, canEdit, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.v, rowKey, false);
            }
            String idWithTemplate = item.realmGet$idWithTemplate();
            if (idWithTemplate != null) {
                Table.nativeSetString(tablePtr, columnInfo.w, rowKey, idWithTemplate, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.w, rowKey, false);
            }
            DailyReportsRange range = item.realmGet$range();
            if (range != null) {
                Long rangeRow = (Long) cache.get(range);
                if (rangeRow == null) {
                    rangeRow = n6_2.c0(realm, range, cache);
                }
                Table.nativeSetLink(tablePtr, columnInfo.x, rowKey, rangeRow, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.x, rowKey);
            }
            String itemCode = item.realmGet$itemCode();
            if (itemCode != null) {
                Table.nativeSetString(tablePtr, columnInfo.y, rowKey, itemCode, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.y, rowKey, false);
            }
            String dataType = item.realmGet$dataType();
            if (dataType != null) {
                Table.nativeSetString(tablePtr, columnInfo.z, rowKey, dataType, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.z, rowKey, false);
            }
            OsList permissionRows = new OsList(table.t(rowKey), columnInfo.A);
            permissionRows.L();
            RealmList<String> permissions = item.realmGet$permissions();
            if (permissions != null) {
                for (String permission : permissions) {
                    if (permission == null) {
                        permissionRows.h();
                        continue;
                    }
                    permissionRows.l(permission);
                }
            }
            Number totalHpCount = item.realmGet$totalHpCount();
            if (totalHpCount != null) {
                Table.nativeSetLong(tablePtr, columnInfo.B, rowKey, totalHpCount.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.B, rowKey, false);
            }
            // holdPoint again has no null path and is written from the primitive getter.
            Table.nativeSetBoolean(tablePtr, columnInfo.C, rowKey, item.realmGet$holdPoint(), false);
            Number holdPointLevel = item.realmGet$holdPointLevel();
            if (holdPointLevel != null) {
                Table.nativeSetLong(tablePtr, columnInfo.D, rowKey, holdPointLevel.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.D, rowKey, false);
            }
            Boolean locked = item.realmGet$locked();
            if (locked != null) {
                Table.nativeSetBoolean(tablePtr, columnInfo.E, rowKey, locked, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.E, rowKey, false);
            }
            String hpChangeComment = item.realmGet$hpChangeComment();
            if (hpChangeComment != null) {
                Table.nativeSetString(tablePtr, columnInfo.F, rowKey, hpChangeComment, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.F, rowKey, false);
            }
        }
    }

    /**
     * Binds this proxy to the values held by the thread-local context: c becomes the column keys,
     * and a new ProxyState takes its e, c, f and g from the context's a, b, d and e. If b is
     * already set it returns at once, so a second call never rebinds the proxy.
     */
    @Override
    public final void L() {
        if (b != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a_5 = (r4_2.a_2) objectContext.c;
        ProxyState<DRItem> state = new ProxyState<>(this);
        b = state;
        state.e = objectContext.a;
        state.c = objectContext.b;
        state.f = objectContext.d;
        state.g = objectContext.e;
    }

    /**
     * Combines the realm's c.c string, the table name and the row key. Example: with both strings
     * null and row key 5 the result is (527 * 31) * 31 + 5 = 506452. The key is folded as high
     * bits xor low bits, so key 4294967297 contributes (int)(1 ^ 4294967297) = 0.
     */
    @Override
    public final int hashCode() {
        ProxyState<DRItem> state = this.b;
        String realmPath = state.e.c.c;
        String tableName = state.c.c().r();
        long rowKey = this.b.c.P();
        return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowKey >>> 32 ^ rowKey);
    }

    /**
     * Every getter runs d() on the realm first. The attachments list is wrapped once from B() and
     * kept in d, so later calls return the same RealmList.
     */
    @Override
    public final RealmList<DRAttachments> realmGet$attachments() {
        b.e.d();
        RealmList<DRAttachments> attachmentList = this.d;
        if (attachmentList != null) {
            return attachmentList;
        }
        OsList list = b.c.B(a_5.q);
        return this.d = new RealmList<>(b.e, list, DRAttachments.class);
    }

    /**
     * Nullable booleans are checked with g() first: a true result gives null and otherwise z()
     * supplies the value. locked and mandatory follow the same pattern.
     */
    @Override
    public final Boolean realmGet$canEdit() {
        b.e.d();
        if (b.c.g(a_5.v)) {
            return null;
        }
        return b.c.z(a_5.v);
    }

    /**
     * String getters return K() for their column directly, so a stored null comes back as null
     * with no extra check.
     */
    @Override
    public final String realmGet$comment() {
        b.e.d();
        return b.c.K(a_5.h);
    }

    @Override
    public final String realmGet$dataType() {
        b.e.d();
        return b.c.K(a_5.z);
    }

    @Override
    public final String realmGet$description() {
        b.e.d();
        return b.c.K(a_5.f);
    }

    @Override
    public final String realmGet$groupId() {
        b.e.d();
        return b.c.K(a_5.r);
    }

    /**
     * holdPoint has no g() check and returns the primitive from z(), in line with its schema
     * declaration.
     */
    @Override
    public final boolean realmGet$holdPoint() {
        b.e.d();
        return b.c.z(a_5.C);
    }

    /**
     * The stored long from A() is narrowed with an int cast, keeping the low 32 bits: a stored
     * 4294967297 reads as 1. photoSyncStatus and totalHpCount are read the same way.
     */
    @Override
    public final Integer realmGet$holdPointLevel() {
        b.e.d();
        if (b.c.g(a_5.D)) {
            return null;
        }
        return (int) b.c.A(a_5.D);
    }

    @Override
    public final String realmGet$hpChangeComment() {
        b.e.d();
        return b.c.K(a_5.F);
    }

    @Override
    public final String realmGet$id() {
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public final String realmGet$idWithTemplate() {
        b.e.d();
        return b.c.K(a_5.w);
    }

    @Override
    public final String realmGet$itemCode() {
        b.e.d();
        return b.c.K(a_5.y);
    }

    @Override
    public final String realmGet$itemNumber() {
        b.e.d();
        return b.c.K(a_5.j);
    }

    @Override
    public final String realmGet$lastModifiedBy() {
        b.e.d();
        return b.c.K(a_5.t);
    }

    @Override
    public final String realmGet$lastModifiedByOrg() {
        b.e.d();
        return b.c.K(a_5.u);
    }

    @Override
    public final Boolean realmGet$locked() {
        b.e.d();
        if (b.c.g(a_5.E)) {
            return null;
        }
        return b.c.z(a_5.E);
    }

    @Override
    public final Boolean realmGet$mandatory() {
        b.e.d();
        if (b.c.g(a_5.o)) {
            return null;
        }
        return b.c.z(a_5.o);
    }

    /**
     * The permissions list is built once from q() with the STRING_LIST type and cached in e; the
     * getter never returns null.
     */
    @Override
    public final RealmList<String> realmGet$permissions() {
        b.e.d();
        RealmList<String> permissionList = this.e;
        if (permissionList != null) {
            return permissionList;
        }
        OsList list = b.c.q(a_5.A, RealmFieldType.STRING_LIST);
        return this.e = new RealmList<>(b.e, list, String.class);
    }

    @Override
    public final Integer realmGet$photoSyncStatus() {
        b.e.d();
        if (b.c.g(a_5.s)) {
            return null;
        }
        return (int) b.c.A(a_5.s);
    }

    @Override
    public final String realmGet$photoUrl() {
        b.e.d();
        return b.c.K(a_5.m);
    }

    /**
     * A link is read only when J() reports a value. The linked object is produced through the
     * realm's i() on each call and is not cached on the proxy, unlike the lists.
     */
    @Override
    public final DailyReportsRange realmGet$range() {
        this.b.e.d();
        if (this.b.c.J(a_5.x)) {
            return null;
        }
        ProxyState<DRItem> state = this.b;
        return (DailyReportsRange) state.e.i(DailyReportsRange.class, state.c.o(a_5.x), Collections.emptyList());
    }

    /**
     * A null date column is detected with g() and returned as null; otherwise C() gives the Date.
     */
    @Override
    public final Date realmGet$respondedAt() {
        b.e.d();
        if (b.c.g(a_5.n)) {
            return null;
        }
        return b.c.C(a_5.n);
    }

    @Override
    public final DailyReportMetaDataUser realmGet$respondedBy() {
        this.b.e.d();
        if (this.b.c.J(a_5.i)) {
            return null;
        }
        ProxyState<DRItem> state = this.b;
        return (DailyReportMetaDataUser) state.e.i(DailyReportMetaDataUser.class, state.c.o(a_5.i), Collections.emptyList());
    }

    @Override
    public final DailyReportResponse realmGet$response() {
        this.b.e.d();
        if (this.b.c.J(a_5.p)) {
            return null;
        }
        ProxyState<DRItem> state = this.b;
        return (DailyReportResponse) state.e.i(DailyReportResponse.class, state.c.o(a_5.p), Collections.emptyList());
    }

    /**
     * responseOptions is cached in c in the same way permissions is cached in e.
     */
    @Override
    public final RealmList<String> realmGet$responseOptions() {
        b.e.d();
        RealmList<String> optionList = c;
        if (optionList != null) {
            return optionList;
        }
        OsList list = b.c.q(a_5.k, RealmFieldType.STRING_LIST);
        return c = new RealmList<>(b.e, list, String.class);
    }

    @Override
    public final String realmGet$responseValue() {
        b.e.d();
        return b.c.K(a_5.l);
    }

    @Override
    public final Integer realmGet$totalHpCount() {
        b.e.d();
        if (b.c.g(a_5.B)) {
            return null;
        }
        return (int) b.c.A(a_5.B);
    }

    @Override
    public final String realmGet$type() {
        b.e.d();
        return b.c.K(a_5.g);
    }

    /**
     * When the state's b flag is set, nothing is written unless f is set and g does not name
     * attachments. An unmanaged list has each unmanaged element passed through realm.z(), while
     * managed and null elements are kept as they are.
     */
    @Override
    public final void realmSet$attachments(RealmList<DRAttachments> value) {
        ProxyState<DRItem> state = this.b;
        boolean underConstruction = state.b;
        int i = 0;
        if (underConstruction) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("attachments")) {
                return;
            }
            if (value != null && !value.c()) {
                Realm realm = (Realm) this.b.e;
                RealmList<DRAttachments> managedList = new RealmList<>();
                for (DRAttachments attachment : value) {
                    if (attachment != null && !RealmObject.isManaged(attachment)) {
                        attachment = realm.z(attachment);
                    }
                    managedList.add(attachment);
                }
                value = managedList;
            }
        }
        // From here each element is cast to RealmObjectProxy to reach its row, so outside the flag
        // branch every element must already be a proxy; any other object fails the cast.
        this.b.e.d();
        OsList list = this.b.c.B(a_5.q);
        // Equal sizes update in place: each element goes through the state's a() and its row, the
        // list and the index go to ConcatAndRowHelper.setRowAndSum, whose result is the next
        // index.
        if (value != null && value.size() == list.Z()) {
            int size = value.size();
            DRAttachments attachment;
            for (int index = 0; index < size; index = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) attachment).u().c, list,
                    index, index, 1)) {
                attachment = value.get(index);
                this.b.a(attachment);
            }
        } else {
            // Otherwise L() runs on the stored list, a null value stops there, and each element's
            // row goes through ListSupport.addRowAndAdvance in order.
            list.L();
            if (value == null) {
                return;
            }
            int size = value.size();
            DRAttachments attachment;
            for (; i < size; i = ListSupport.addRowAndAdvance(((RealmObjectProxy) attachment).u().c, list, i, 1)) {
                attachment = value.get(i);
                this.b.a(attachment);
            }
        }
    }

    /**
     * Every scalar setter follows this shape. With the state's b flag set, it writes only if f is
     * set, using the row's table and the row key from P(): I() stores null and the typed call
     * stores the value. Without the flag, it runs the realm's d() and writes through the row with
     * k() for null.
     */
    @Override
    public final void realmSet$canEdit(Boolean value) {
        ProxyState<DRItem> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.v, row.P());
                return;
            }
            row.c().D(a_5.v, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.v);
            return;
        }
        this.b.c.v(a_5.v, value);
    }

    /**
     * Strings use J() on the table in the flag branch and a() on the row otherwise; the other
     * string setters differ only in the column key.
     */
    @Override
    public final void realmSet$comment(String value) {
        ProxyState<DRItem> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.h, row.P());
                return;
            }
            row.c().J(a_5.h, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.h);
            return;
        }
        this.b.c.a(a_5.h, value);
    }

    @Override
    public final void realmSet$dataType(String value) {
        ProxyState<DRItem> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.z, row.P());
                return;
            }
            row.c().J(a_5.z, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.z);
            return;
        }
        this.b.c.a(a_5.z, value);
    }

    @Override
    public final void realmSet$description(String value) {
        ProxyState<DRItem> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.f, row.P());
                return;
            }
            row.c().J(a_5.f, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.f);
            return;
        }
        this.b.c.a(a_5.f, value);
    }

    @Override
    public final void realmSet$groupId(String value) {
        ProxyState<DRItem> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.r, row.P());
                return;
            }
            row.c().J(a_5.r, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.r);
            return;
        }
        this.b.c.a(a_5.r, value);
    }

    /**
     * holdPoint takes a primitive, so neither branch has a null path and D() or v() always
     * receives the value.
     */
    @Override
    public final void realmSet$holdPoint(boolean value) {
        ProxyState<DRItem> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            row.c().D(a_5.C, row.P(), value);
            return;
        }
        state.e.d();
        this.b.c.v(a_5.C, value);
    }

    /**
     * The Integer is unboxed with intValue() only after the null check; null goes to I() or k()
     * like the other nullable columns.
     */
    @Override
    public final void realmSet$holdPointLevel(Integer value) {
        ProxyState<DRItem> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.D, row.P());
                return;
            }
            row.c().H(a_5.D, row.P(), value.intValue());
            return;
        }
        state.e.d();
        ProxyState<DRItem> current = this.b;
        if (value == null) {
            current.c.k(a_5.D);
            return;
        }
        current.c.f(a_5.D, value.intValue());
    }

    @Override
    public final void realmSet$hpChangeComment(String value) {
        ProxyState<DRItem> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.F, row.P());
                return;
            }
            row.c().J(a_5.F, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.F);
            return;
        }
        this.b.c.a(a_5.F, value);
    }

    /**
     * With the state's b flag clear, any call throws the exception built by
     * ProxySupport.checkedRealmException. With the flag set, the value is ignored: the id column
     * is written only where rows are created, by the builder in Z and by createRowWithPrimaryKey
     * in c0 and d0.
     */
    @Override
    public final void realmSet$id(String value) {
        ProxyState<DRItem> state = this.b;
        if (!state.b) {
            throw ProxySupport.checkedRealmException(state.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realmSet$idWithTemplate(String value) {
        ProxyState<DRItem> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.w, row.P());
                return;
            }
            row.c().J(a_5.w, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.w);
            return;
        }
        this.b.c.a(a_5.w, value);
    }

    @Override
    public final void realmSet$itemCode(String value) {
        ProxyState<DRItem> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.y, row.P());
                return;
            }
            row.c().J(a_5.y, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.y);
            return;
        }
        this.b.c.a(a_5.y, value);
    }

    @Override
    public final void realmSet$itemNumber(String value) {
        ProxyState<DRItem> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.j, row.P());
                return;
            }
            row.c().J(a_5.j, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.j);
            return;
        }
        this.b.c.a(a_5.j, value);
    }

    @Override
    public final void realmSet$lastModifiedBy(String value) {
        ProxyState<DRItem> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.t, row.P());
                return;
            }
            row.c().J(a_5.t, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.t);
            return;
        }
        this.b.c.a(a_5.t, value);
    }

    @Override
    public final void realmSet$lastModifiedByOrg(String value) {
        ProxyState<DRItem> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.u, row.P());
                return;
            }
            row.c().J(a_5.u, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.u);
            return;
        }
        this.b.c.a(a_5.u, value);
    }

    @Override
    public final void realmSet$locked(Boolean value) {
        ProxyState<DRItem> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.E, row.P());
                return;
            }
            row.c().D(a_5.E, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.E);
            return;
        }
        this.b.c.v(a_5.E, value);
    }

    @Override
    public final void realmSet$mandatory(Boolean value) {
        ProxyState<DRItem> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.o, row.P());
                return;
            }
            row.c().D(a_5.o, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.o);
            return;
        }
        this.b.c.v(a_5.o, value);
    }

    /**
     * Both branches share the write below; the flag branch can only return early, when f is clear
     * or g names permissions. L() runs on the stored list even for a null value, and null elements
     * go to h() and strings to l().
     */
    @Override
    public final void realmSet$permissions(RealmList<String> value) {
        ProxyState<DRItem> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("permissions")) {
                return;
            }
        }
        this.b.e.d();
        OsList list = this.b.c.q(a_5.A, RealmFieldType.STRING_LIST);
        list.L();
        if (value == null) {
            return;
        }
        for (String permission : value) {
            if (permission == null) {
                list.h();
                continue;
            }
            list.l(permission);
        }
    }

    @Override
    public final void realmSet$photoSyncStatus(Integer value) {
        ProxyState<DRItem> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.s, row.P());
                return;
            }
            row.c().H(a_5.s, row.P(), value.intValue());
            return;
        }
        state.e.d();
        ProxyState<DRItem> current = this.b;
        if (value == null) {
            current.c.k(a_5.s);
            return;
        }
        current.c.f(a_5.s, value.intValue());
    }

    @Override
    public final void realmSet$photoUrl(String value) {
        ProxyState<DRItem> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.m, row.P());
                return;
            }
            row.c().J(a_5.m, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.m);
            return;
        }
        this.b.c.a(a_5.m, value);
    }

    /**
     * In the flag branch an unmanaged range is passed through realm.y() first; then a null value
     * goes to F() on the row, and otherwise the state's a() runs and G() stores the range row's
     * key.
     */
    @Override
    public final void realmSet$range(DailyReportsRange value) {
        ProxyState<DRItem> state = this.b;
        BaseRealm baseRealm = state.e;
        Realm realm = (Realm) baseRealm;
        if (state.b) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("range")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            ProxyState<DRItem> current = this.b;
            Row row = current.c;
            if (value == null) {
                row.F(a_5.x);
                return;
            }
            current.a(value);
            row.c().G(a_5.x, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        // Outside the flag branch the value is not converted, so it must already be a proxy for
        // the cast that reads its row key; null goes to F().
        baseRealm.d();
        if (value == null) {
            this.b.c.F(a_5.x);
            return;
        }
        this.b.a(value);
        this.b.c.e(a_5.x, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Dates use E() on the table in the flag branch and r() on the row otherwise; null goes to I()
     * or k().
     */
    @Override
    public final void realmSet$respondedAt(Date value) {
        ProxyState<DRItem> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.n, row.P());
                return;
            }
            row.c().E(a_5.n, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.n);
            return;
        }
        this.b.c.r(a_5.n, value);
    }

    /**
     * respondedBy uses the same steps as the range setter: an unmanaged value goes through
     * realm.y() in the flag branch, null goes to F(), and otherwise the linked row's key is
     * stored.
     */
    @Override
    public final void realmSet$respondedBy(DailyReportMetaDataUser value) {
        ProxyState<DRItem> state = this.b;
        BaseRealm baseRealm = state.e;
        Realm realm = (Realm) baseRealm;
        if (state.b) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("respondedBy")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            ProxyState<DRItem> current = this.b;
            Row row = current.c;
            if (value == null) {
                row.F(a_5.i);
                return;
            }
            current.a(value);
            row.c().G(a_5.i, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        baseRealm.d();
        if (value == null) {
            this.b.c.F(a_5.i);
            return;
        }
        this.b.a(value);
        this.b.c.e(a_5.i, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * response follows the same link-setter steps, with its own column key p and the field name
     * response checked against g.
     */
    @Override
    public final void realmSet$response(DailyReportResponse value) {
        ProxyState<DRItem> state = this.b;
        BaseRealm baseRealm = state.e;
        Realm realm = (Realm) baseRealm;
        if (state.b) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("response")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.y(value);
            }
            ProxyState<DRItem> current = this.b;
            Row row = current.c;
            if (value == null) {
                row.F(a_5.p);
                return;
            }
            current.a(value);
            row.c().G(a_5.p, row.P(), ((RealmObjectProxy) value).u().c.P());
            return;
        }
        baseRealm.d();
        if (value == null) {
            this.b.c.F(a_5.p);
            return;
        }
        this.b.a(value);
        this.b.c.e(a_5.p, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * responseOptions is written with the same steps as permissions, using column key k and the
     * field name responseOptions for the g check.
     */
    @Override
    public final void realmSet$responseOptions(RealmList<String> value) {
        ProxyState<DRItem> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("responseOptions")) {
                return;
            }
        }
        this.b.e.d();
        OsList list = this.b.c.q(a_5.k, RealmFieldType.STRING_LIST);
        list.L();
        if (value == null) {
            return;
        }
        for (String option : value) {
            if (option == null) {
                list.h();
                continue;
            }
            list.l(option);
        }
    }

    @Override
    public final void realmSet$responseValue(String value) {
        ProxyState<DRItem> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.l, row.P());
                return;
            }
            row.c().J(a_5.l, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.l);
            return;
        }
        this.b.c.a(a_5.l, value);
    }

    @Override
    public final void realmSet$totalHpCount(Integer value) {
        ProxyState<DRItem> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.B, row.P());
                return;
            }
            row.c().H(a_5.B, row.P(), value.intValue());
            return;
        }
        state.e.d();
        ProxyState<DRItem> current = this.b;
        if (value == null) {
            current.c.k(a_5.B);
            return;
        }
        current.c.f(a_5.B, value.intValue());
    }

    @Override
    public final void realmSet$type(String value) {
        ProxyState<DRItem> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.g, row.P());
                return;
            }
            row.c().J(a_5.g, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.g);
            return;
        }
        this.b.c.a(a_5.g, value);
    }

    /**
     * An invalid object prints only Invalid object. Otherwise links print just their type name or
     * null and lists print their size. Example: id A1 with no description begins DRItem =
     * proxy[{id:A1},{description:null}. Each non-null field is read twice, once for the test and
     * once for the text.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return ProxySupport.appendAndClose(new StringBuilder("DRItem = proxy[{id:").append(realmGet$id() != null ? realmGet$id() : "null")
                .append("},{description:").append(realmGet$description() != null ? realmGet$description() : "null")
                .append("},{type:").append(realmGet$type() != null ? realmGet$type() : "null").append("},{comment:")
                .append(realmGet$comment() != null ? realmGet$comment() : "null").append("},{respondedBy:")
                .append(realmGet$respondedBy() != null ? "DailyReportMetaDataUser" : "null").append("},{itemNumber:")
                .append(realmGet$itemNumber() != null ? realmGet$itemNumber() : "null")
                .append("},{responseOptions:RealmList<String>[").append(realmGet$responseOptions().size())
                .append("]},{responseValue:")
                .append(realmGet$responseValue() != null ? realmGet$responseValue() : "null").append("},{photoUrl:")
                .append(realmGet$photoUrl() != null ? realmGet$photoUrl() : "null").append("},{respondedAt:")
                .append(realmGet$respondedAt() != null ? (Object) realmGet$respondedAt() : "null")
                .append("},{mandatory:").append(realmGet$mandatory() != null ? (Object) realmGet$mandatory() : "null")
                .append("},{response:").append(realmGet$response() != null ? "DailyReportResponse" : "null")
                .append("},{attachments:RealmList<DRAttachments>[").append(realmGet$attachments().size())
                .append("]},{groupId:").append(realmGet$groupId() != null ? realmGet$groupId() : "null")
                .append("},{photoSyncStatus:")
                .append(realmGet$photoSyncStatus() != null ? (Object) realmGet$photoSyncStatus() : "null")
                .append("},{lastModifiedBy:")
                .append(realmGet$lastModifiedBy() != null ? realmGet$lastModifiedBy() : "null")
                .append("},{lastModifiedByOrg:")
                .append(realmGet$lastModifiedByOrg() != null ? realmGet$lastModifiedByOrg() : "null")
                .append("},{canEdit:").append(realmGet$canEdit() != null ? (Object) realmGet$canEdit() : "null")
                .append("},{idWithTemplate:")
                .append(realmGet$idWithTemplate() != null ? realmGet$idWithTemplate() : "null").append("},{range:")
                .append(realmGet$range() != null ? "DailyReportsRange" : "null").append("},{itemCode:")
                .append(realmGet$itemCode() != null ? realmGet$itemCode() : "null").append("},{dataType:")
                .append(realmGet$dataType() != null ? realmGet$dataType() : "null")
                .append("},{permissions:RealmList<String>[").append(realmGet$permissions().size())
                .append("]},{totalHpCount:")
                .append(realmGet$totalHpCount() != null ? (Object) realmGet$totalHpCount() : "null")
                .append("},{holdPoint:").append(realmGet$holdPoint()).append("},{holdPointLevel:")
                .append(realmGet$holdPointLevel() != null ? (Object) realmGet$holdPointLevel() : "null")
                .append("},{locked:").append(realmGet$locked() != null ? (Object) realmGet$locked() : "null")
                .append("},{hpChangeComment:"),
                realmGet$hpChangeComment() != null ? realmGet$hpChangeComment() : "null", "}]");
    }

    /**
     * Returns the proxy state; Z, c0, d0 and the link setters call u() on other proxies to reach
     * their realm and row.
     */
    @Override
    public final ProxyState<?> u() {
        return b;
    }

    /**
     * Column keys of the DRItem table.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * The constructor below fills these keys: e is id, f to j are description, type, comment,
         * respondedBy and itemNumber, k is responseOptions, l to q run from responseValue to
         * attachments, r to z from groupId to dataType, A is permissions, and B to F from
         * totalHpCount to hpChangeComment.
         */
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
        public long y;
        public long z;
        public long A;
        public long B;
        public long C;
        public long D;
        public long E;
        public long F;

        /**
         * The count of 28 passed to super matches the number of keys resolved below. Each key is
         * looked up by property name in the DRItem object schema, so renaming a property here
         * without renaming it in the static block breaks the lookup.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(28, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DRItem");
            e = a("id", "id", objectSchemaInfo);
            f = a("description", "description", objectSchemaInfo);
            g = a("type", "type", objectSchemaInfo);
            h = a("comment", "comment", objectSchemaInfo);
            i = a("respondedBy", "respondedBy", objectSchemaInfo);
            j = a("itemNumber", "itemNumber", objectSchemaInfo);
            k = a("responseOptions", "responseOptions", objectSchemaInfo);
            l = a("responseValue", "responseValue", objectSchemaInfo);
            m = a("photoUrl", "photoUrl", objectSchemaInfo);
            n = a("respondedAt", "respondedAt", objectSchemaInfo);
            o = a("mandatory", "mandatory", objectSchemaInfo);
            p = a("response", "response", objectSchemaInfo);
            q = a("attachments", "attachments", objectSchemaInfo);
            r = a("groupId", "groupId", objectSchemaInfo);
            s = a("photoSyncStatus", "photoSyncStatus", objectSchemaInfo);
            t = a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            u = a("lastModifiedByOrg", "lastModifiedByOrg", objectSchemaInfo);
            v = a("canEdit", "canEdit", objectSchemaInfo);
            w = a("idWithTemplate", "idWithTemplate", objectSchemaInfo);
            x = a("range", "range", objectSchemaInfo);
            y = a("itemCode", "itemCode", objectSchemaInfo);
            z = a("dataType", "dataType", objectSchemaInfo);
            A = a("permissions", "permissions", objectSchemaInfo);
            B = a("totalHpCount", "totalHpCount", objectSchemaInfo);
            C = a("holdPoint", "holdPoint", objectSchemaInfo);
            D = a("holdPointLevel", "holdPointLevel", objectSchemaInfo);
            E = a("locked", "locked", objectSchemaInfo);
            F = a("hpChangeComment", "hpChangeComment", objectSchemaInfo);
        }

        /**
         * Copies all 28 keys from source to target; both must be this class, or the casts throw
         * ClassCastException. A new column needs a line here as well as in the constructor, the
         * static block and every write path.
         */
        @Override
        public final void b(ColumnInfo source, ColumnInfo target) {
            r4_2.a_2 from = (r4_2.a_2) source;
            r4_2.a_2 to = (r4_2.a_2) target;
            to.e = from.e;
            to.f = from.f;
            to.g = from.g;
            to.h = from.h;
            to.i = from.i;
            to.j = from.j;
            to.k = from.k;
            to.l = from.l;
            to.m = from.m;
            to.n = from.n;
            to.o = from.o;
            to.p = from.p;
            to.q = from.q;
            to.r = from.r;
            to.s = from.s;
            to.t = from.t;
            to.u = from.u;
            to.v = from.v;
            to.w = from.w;
            to.x = from.x;
            to.y = from.y;
            to.z = from.z;
            to.A = from.A;
            to.B = from.B;
            to.C = from.C;
            to.D = from.D;
            to.E = from.E;
            to.F = from.F;
        }
    }
}
