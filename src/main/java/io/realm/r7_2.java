/*
 * Maps DRAttachments objects onto rows of a Realm table named "DRAttachments". The static block
 * declares the 27 persisted columns, and the nested a_2 resolves the matching column keys from a
 * schema. Once L has bound an instance to a row, each realmGet$ and realmSet$ override reads or
 * writes that row instead of Java fields. The static methods move data across that boundary: Z
 * copies an object into a Realm, c0 and d0 write objects straight into the table by primary key,
 * and b0 builds detached copies. Links to DRAttachmentCreator and DRAttachmentUploadResult are
 * handed on to p7_2 and h4_2, passing the same identity cache along.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection.DRAttachmentUploadResult;
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachmentCreator;
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments;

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
import java.util.Map;
import java.util.Set;

import outline.ProxyErrors;
import util.StringBuilders;

/**
 * Proxy subclass of DRAttachments. The field b holds its ProxyState and a_5 its column keys, both
 * assigned in L. Every realmGet$ and realmSet$ override below works through b, so none of them can
 * run before the proxy is bound.
 */
public final class r7_2 extends DRAttachments implements RealmObjectProxy {
    /**
     * Table schema built once in the static block. Its 27 columns are declared in the same order
     * as the keys that a_2 resolves.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys for this proxy's table, copied from the thread-local object context in L and
     * read by every getter and setter.
     */
    public r7_2.a_2 a_5;
    /**
     * Proxy state carrying the realm (e), the row (c) and the flags b, f and g that decide which
     * write path a setter takes. It is assigned once in L.
     */
    public ProxyState<DRAttachments> b;

    static {
        // The 27 here equals the number of columns declared below and the count a_2 passes to its
        // super constructor. Adding a field therefore means changing the declarations here, a_2's
        // fields, its constructor and its copy method together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(27, "DRAttachments");
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("checklistId", stringType, false, false, false);
        // attachmentId is the only column with the second flag set. Z, c0 and d0 all find rows by
        // this column, so it serves as the primary key.
        builder.b("attachmentId", stringType, true, false, false);
        // The third flag is set on apiAttachmentId and apiRequestId, on every integer column and
        // on isSaved. Those two strings are also the only string fields whose setters throw on
        // null.
        builder.b("apiAttachmentId", stringType, false, false, true);
        builder.b("apiRequestId", stringType, false, false, true);
        builder.b("category", stringType, false, false, false);
        RealmFieldType dateType = RealmFieldType.DATE;
        builder.b("createdAt", dateType, false, false, false);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        // Link columns are declared with a and name their target class instead of taking flags.
        // createdBy and uploadStatus are the only two, and every copy and write method handles
        // them apart from the plain columns.
        builder.a("createdBy", objectType, "DRAttachmentCreator");
        builder.b("fileLink", stringType, false, false, false);
        builder.b("comments", stringType, false, false, false);
        builder.b("filename", stringType, false, false, false);
        builder.b("previewLink", stringType, false, false, false);
        builder.b("selfLink", stringType, false, false, false);
        builder.b("size", stringType, false, false, false);
        builder.b("filePath", stringType, false, false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.b("syncStatus", integerType, false, false, true);
        builder.b("avScanStatusCode", integerType, false, false, true);
        builder.b("photoSyncStatus", integerType, false, false, true);
        builder.b("isSaved", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("documentId", stringType, false, false, false);
        builder.b("userProvidedFileName", stringType, false, false, false);
        builder.a("uploadStatus", objectType, "DRAttachmentUploadResult");
        builder.b("documentAttachmentComments", stringType, false, false, false);
        builder.b("documentAttachmentUIID", stringType, false, false, false);
        builder.b("attachmentDownLoadStatus", integerType, false, false, true);
        builder.b("attachmentDownloadProgress", integerType, false, false, true);
        builder.b("previewImageFilePath", stringType, false, false, false);
        builder.b("downloadedTime", dateType, false, false, false);
        // The finished schema is kept in c for the lifetime of the class.
        c = builder.d();
    }

    public r7_2() {
        b.c();
    }

    /**
     * Copies the object into the Realm, or updates the stored row with the same primary key when
     * {@code update} is set and such a row exists.
     */
    public static DRAttachments Z(Realm realm, r7_2.a_2 columnInfo, DRAttachments attachments, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object can skip the copy. If its realm's b differs from the target's, an
        // IllegalArgumentException is thrown. If both realms share the same c.c string, the object
        // is returned unchanged. Frozen objects, unmanaged objects and objects with no realm fall
        // through and are copied.
        if (attachments instanceof RealmObjectProxy && !RealmObject.isFrozen(attachments)) {
            RealmObjectProxy managed = (RealmObjectProxy) attachments;
            if (managed.u().e != null) {
                BaseRealm otherRealm = managed.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return attachments;
                }
            }
        }
        // New proxies pick up their row through this thread-local context. The code calls b(...)
        // on it before constructing an r7_2 and calls a() afterwards, and L reads the same
        // context.
        ThreadLocal threadLocal = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // The cache maps each source object to its copy for the whole copy operation. An object
        // reached twice, or reached again through a cycle of links, therefore resolves to a single
        // copy.
        RealmObjectProxy cached = cache.get(attachments);
        if (cached != null) {
            return (DRAttachments) cached;
        }
        boolean canUpdate;
        r7_2 existingProxy;
        // With update requested, the existing row is looked up by attachmentId. A null key and a
        // string key use different table lookups, and both report -1 when no row matches.
        if (update) {
            Table table = realm.W(DRAttachments.class);
            long pkColumn = columnInfo.f;
            String primaryKey = attachments.realmGet$attachmentId();
            long rowKey;
            if (primaryKey == null) {
                rowKey = table.h(pkColumn);
            } else {
                rowKey = table.i(pkColumn, primaryKey);
            }
            if (rowKey != -1L) {
                // The try/finally makes a() follow b(...) even when constructing the proxy throws.
                // The existing-row proxy is put into the cache right away, so links that lead back
                // here reuse it.
                try {
                    objectContext.b(realm, table.t(rowKey), columnInfo, false, Collections.emptyList());
                    existingProxy = new r7_2();
                    cache.put(attachments, existingProxy);
                } finally {
                    objectContext.a();
                }
                // canUpdate ends up true only when update was requested and a row with this key
                // already exists. In every other case the object goes down the insert path.
                canUpdate = update;
            } else {
                canUpdate = false;
                existingProxy = null;
            }
        } else {
            canUpdate = update;
            existingProxy = null;
        }
        DRAttachments copied;
        // Update path: every column is written again onto the found row through OsObjectBuilder,
        // including both links and the key itself. The proxy cached during the lookup is what gets
        // returned.
        if (canUpdate) {
            Table table = realm.W(DRAttachments.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, attachments.realmGet$checklistId());
            builder.t(columnInfo.f, attachments.realmGet$attachmentId());
            builder.t(columnInfo.g, attachments.realmGet$apiAttachmentId());
            builder.t(columnInfo.h, attachments.realmGet$apiRequestId());
            builder.t(columnInfo.i, attachments.realmGet$category());
            builder.h(columnInfo.j, attachments.realmGet$createdAt());
            DRAttachmentCreator creator = attachments.realmGet$createdBy();
            RealmSchema schema = realm.n;
            // A null creator clears the link. A creator already copied in this operation reuses
            // its copy. Any other creator is copied through p7_2.Z with update fixed to true, so a
            // creator with a matching stored row is written onto that row.
            if (creator == null) {
                builder.p(columnInfo.k);
            } else {
                DRAttachmentCreator cachedCreator = (DRAttachmentCreator) cache.get(creator);
                if (cachedCreator != null) {
                    builder.q(columnInfo.k, cachedCreator);
                } else {
                    builder.q(columnInfo.k, p7_2.Z(realm, (p7_2.a_2) schema.e(DRAttachmentCreator.class), creator, true, cache, flags));
                }
            }
            builder.t(columnInfo.l, attachments.realmGet$fileLink());
            builder.t(columnInfo.m, attachments.realmGet$comments());
            builder.t(columnInfo.n, attachments.realmGet$filename());
            builder.t(columnInfo.o, attachments.realmGet$previewLink());
            builder.t(columnInfo.p, attachments.realmGet$selfLink());
            builder.t(columnInfo.q, attachments.realmGet$size());
            builder.t(columnInfo.r, attachments.realmGet$filePath());
            builder.j(columnInfo.s, attachments.realmGet$syncStatus());
            builder.j(columnInfo.t, attachments.realmGet$avScanStatusCode());
            builder.j(columnInfo.u, attachments.realmGet$photoSyncStatus());
            builder.e(columnInfo.v, attachments.realmGet$isSaved());
            builder.t(columnInfo.w, attachments.realmGet$documentId());
            builder.t(columnInfo.x, attachments.realmGet$userProvidedFileName());
            DRAttachmentUploadResult result = attachments.realmGet$uploadStatus();
            if (result == null) {
                builder.p(columnInfo.y);
            } else {
                // uploadStatus follows the same three cases as createdBy, copying through h4_2.Z
                // with update fixed to true.
                DRAttachmentUploadResult cachedResult = (DRAttachmentUploadResult) cache.get(result);
                if (cachedResult != null) {
                    builder.q(columnInfo.y, cachedResult);
                } else {
                    builder.q(columnInfo.y, h4_2.Z(realm, (h4_2.a_2) schema.e(DRAttachmentUploadResult.class), result, true, cache, flags));
                }
            }
            builder.t(columnInfo.z, attachments.realmGet$documentAttachmentComments());
            builder.t(columnInfo.A, attachments.realmGet$documentAttachmentUIID());
            builder.j(columnInfo.B, attachments.realmGet$attachmentDownLoadStatus());
            builder.j(columnInfo.C, attachments.realmGet$attachmentDownloadProgress());
            builder.t(columnInfo.D, attachments.realmGet$previewImageFilePath());
            builder.h(columnInfo.E, attachments.realmGet$downloadedTime());
            // On this path builder.y() is called and its result is unused. The returned object is
            // existingProxy, which was already bound to the row during the lookup.
            builder.y();
            copied = existingProxy;
        } else {
            // A copy already present in the cache is returned instead of inserting another row.
            RealmObjectProxy cachedCopy = cache.get(attachments);
            if (cachedCopy != null) {
                copied = (DRAttachments) cachedCopy;
            } else {
                Table table = realm.W(DRAttachments.class);
                // On insert, only the scalar columns go into the builder. The two links are set
                // afterwards through the new proxy's setters, once the row exists.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, attachments.realmGet$checklistId());
                builder.t(columnInfo.f, attachments.realmGet$attachmentId());
                builder.t(columnInfo.g, attachments.realmGet$apiAttachmentId());
                builder.t(columnInfo.h, attachments.realmGet$apiRequestId());
                builder.t(columnInfo.i, attachments.realmGet$category());
                builder.h(columnInfo.j, attachments.realmGet$createdAt());
                builder.t(columnInfo.l, attachments.realmGet$fileLink());
                builder.t(columnInfo.m, attachments.realmGet$comments());
                builder.t(columnInfo.n, attachments.realmGet$filename());
                builder.t(columnInfo.o, attachments.realmGet$previewLink());
                builder.t(columnInfo.p, attachments.realmGet$selfLink());
                builder.t(columnInfo.q, attachments.realmGet$size());
                builder.t(columnInfo.r, attachments.realmGet$filePath());
                builder.j(columnInfo.s, attachments.realmGet$syncStatus());
                builder.j(columnInfo.t, attachments.realmGet$avScanStatusCode());
                builder.j(columnInfo.u, attachments.realmGet$photoSyncStatus());
                builder.e(columnInfo.v, attachments.realmGet$isSaved());
                builder.t(columnInfo.w, attachments.realmGet$documentId());
                builder.t(columnInfo.x, attachments.realmGet$userProvidedFileName());
                builder.t(columnInfo.z, attachments.realmGet$documentAttachmentComments());
                builder.t(columnInfo.A, attachments.realmGet$documentAttachmentUIID());
                builder.j(columnInfo.B, attachments.realmGet$attachmentDownLoadStatus());
                builder.j(columnInfo.C, attachments.realmGet$attachmentDownloadProgress());
                builder.t(columnInfo.D, attachments.realmGet$previewImageFilePath());
                builder.h(columnInfo.E, attachments.realmGet$downloadedTime());
                // builder.x() returns the UncheckedRow that the new proxy is bound to next.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) threadLocal.get();
                RealmSchema schema = realm.n;
                // The context is filled with the new row and the schema's column info before the
                // proxy is constructed, so L on that proxy sees this row.
                newContext.b(realm, row, schema.e(DRAttachments.class), false, Collections.emptyList());
                r7_2 newProxy = new r7_2();
                copied = newProxy;
                newContext.a();
                // Cached before the links are copied so circular references resolve to this copy.
                ((Map) cache).put(attachments, copied);
                // On insert, linked objects are copied with the caller's update flag rather than
                // with true as on the update path. The result is stored through realmSet$createdBy
                // on the new proxy.
                DRAttachmentCreator creator = attachments.realmGet$createdBy();
                if (creator == null) {
                    newProxy.realmSet$createdBy(null);
                } else {
                    DRAttachmentCreator cachedCreator = (DRAttachmentCreator) cache.get(creator);
                    newProxy.realmSet$createdBy(cachedCreator == null
                            ? p7_2.Z(realm, (p7_2.a_2) schema.e(DRAttachmentCreator.class), creator, update, cache, flags) : cachedCreator);
                }
                // uploadStatus is linked the same way, copying through h4_2.Z when it has not been
                // copied yet.
                DRAttachmentUploadResult result = attachments.realmGet$uploadStatus();
                if (result == null) {
                    newProxy.realmSet$uploadStatus(null);
                } else {
                    DRAttachmentUploadResult cachedResult = (DRAttachmentUploadResult) cache.get(result);
                    newProxy.realmSet$uploadStatus(cachedResult == null
                            ? h4_2.Z(realm, (h4_2.a_2) schema.e(DRAttachmentUploadResult.class), result, update, cache, flags) : cachedResult);
                }
            }
        }
        // The result is either the proxy for the existing row or the proxy for the newly inserted
        // row.
        return copied;
    }

    /**
     * Builds a fresh a_2, resolving every column key by name from the given schema.
     */
    public static r7_2.a_2 a0(OsSchemaInfo info) {
        return new r7_2.a_2(info);
    }

    /**
     * Creates an unmanaged copy of the object, following links one level deeper per step.
     */
    public static DRAttachments b0(DRAttachments attachments, int depth, HashMap cache) {
        // A null source yields null. depth counts link hops from the root object being copied. The
        // cache keeps, for each source, its copy and the smallest depth at which it was reached.
        if (depth <= Integer.MAX_VALUE && attachments != null) {
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(attachments);
            DRAttachments copy;
            if (cacheData == null) {
                copy = new DRAttachments();
                // The entry is registered before any link is followed, so a cycle that leads back
                // to this object finds the entry instead of recursing without end.
                cache.put(attachments, new RealmObjectProxy.CacheData<>(depth, copy));
            } else {
                int cachedDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                // A copy made at the same or a smaller depth is returned as is. Reaching the
                // object at a smaller depth refills that same copy and records the new depth.
                // Example: first reached at depth 3, later at depth 1; 1 < 3, so the fields are
                // copied again, a becomes 1, and the links are followed at depth 2. A later visit
                // at depth 3 then returns the copy at once.
                if (depth >= cachedDepth) {
                    return (DRAttachments) cachedObject;
                }
                copy = (DRAttachments) cachedObject;
                cacheData.a = depth;
            }
            Realm realm = (Realm) ((RealmObjectProxy) attachments).u().e;
            copy.realmSet$checklistId(attachments.realmGet$checklistId());
            copy.realmSet$attachmentId(attachments.realmGet$attachmentId());
            copy.realmSet$apiAttachmentId(attachments.realmGet$apiAttachmentId());
            copy.realmSet$apiRequestId(attachments.realmGet$apiRequestId());
            copy.realmSet$category(attachments.realmGet$category());
            copy.realmSet$createdAt(attachments.realmGet$createdAt());
            DRAttachmentCreator creator = attachments.realmGet$createdBy();
            // Both links are copied one hop deeper through the linked types' own b0, using the
            // same cache.
            int nextDepth = depth + 1;
            copy.realmSet$createdBy(p7_2.b0(creator, nextDepth, cache));
            copy.realmSet$fileLink(attachments.realmGet$fileLink());
            copy.realmSet$comments(attachments.realmGet$comments());
            copy.realmSet$filename(attachments.realmGet$filename());
            copy.realmSet$previewLink(attachments.realmGet$previewLink());
            copy.realmSet$selfLink(attachments.realmGet$selfLink());
            copy.realmSet$size(attachments.realmGet$size());
            copy.realmSet$filePath(attachments.realmGet$filePath());
            copy.realmSet$syncStatus(attachments.realmGet$syncStatus());
            copy.realmSet$avScanStatusCode(attachments.realmGet$avScanStatusCode());
            copy.realmSet$photoSyncStatus(attachments.realmGet$photoSyncStatus());
            copy.realmSet$isSaved(attachments.realmGet$isSaved());
            copy.realmSet$documentId(attachments.realmGet$documentId());
            copy.realmSet$userProvidedFileName(attachments.realmGet$userProvidedFileName());
            copy.realmSet$uploadStatus(h4_2.b0(attachments.realmGet$uploadStatus(), nextDepth, cache));
            copy.realmSet$documentAttachmentComments(attachments.realmGet$documentAttachmentComments());
            copy.realmSet$documentAttachmentUIID(attachments.realmGet$documentAttachmentUIID());
            copy.realmSet$attachmentDownLoadStatus(attachments.realmGet$attachmentDownLoadStatus());
            copy.realmSet$attachmentDownloadProgress(attachments.realmGet$attachmentDownloadProgress());
            copy.realmSet$previewImageFilePath(attachments.realmGet$previewImageFilePath());
            copy.realmSet$downloadedTime(attachments.realmGet$downloadedTime());
            return copy;
        }
        return null;
    }

    /**
     * Writes the object into its table, creating the row by primary key if needed, and returns the row key.
     */
    public static long c0(Realm realm, DRAttachments attachments, Map<RealmModel, Long> cache) {
        // An object already managed by a realm with the same c.c string is not written again. Its
        // current row key, read through P(), is returned.
        if (attachments instanceof RealmObjectProxy && !RealmObject.isFrozen(attachments)) {
            RealmObjectProxy managed = (RealmObjectProxy) attachments;
            if (managed.u().e != null && managed.u().e.c.c.equals(realm.c.c)) {
                return managed.u().c.P();
            }
        }
        Table table = realm.W(DRAttachments.class);
        // Writes below go straight to the native table through Table's a_5 and the column keys
        // cached for this class. No proxy or builder is involved.
        long tableNativePtr = table.a_5;
        r7_2.a_2 columnInfo = (r7_2.a_2) realm.n.e(DRAttachments.class);
        long pkColumn = columnInfo.f;
        String primaryKey = attachments.realmGet$attachmentId();
        long nativeFindFirstNull;
        // The row is matched by attachmentId, and a null key matches a row whose key is null. On
        // -1 a new row is created with the key already set; otherwise the matched row is
        // overwritten in place. Example: writing two objects whose attachmentId is "x" one after
        // the other leaves one row holding the second object's values.
        if (primaryKey == null) {
            nativeFindFirstNull = Table.nativeFindFirstNull(tableNativePtr, pkColumn);
        } else {
            nativeFindFirstNull = Table.nativeFindFirstString(tableNativePtr, pkColumn, primaryKey);
        }
        long rowKey = nativeFindFirstNull == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumn, primaryKey) : nativeFindFirstNull;
        // The row key is cached before links are followed, so a link cycle that leads back here
        // gets this key instead of writing the object again.
        cache.put(attachments, rowKey);
        String checklistId = attachments.realmGet$checklistId();
        long checklistIdColumn = columnInfo.e;
        // Every nullable string column is either set or explicitly set to null. A null field in
        // the object therefore clears whatever an earlier write left in a reused row.
        if (checklistId != null) {
            Table.nativeSetString(tableNativePtr, checklistIdColumn, rowKey, checklistId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, checklistIdColumn, rowKey, false);
        }
        String apiAttachmentId = attachments.realmGet$apiAttachmentId();
        long apiAttachmentIdColumn = columnInfo.g;
        if (apiAttachmentId != null) {
            Table.nativeSetString(tableNativePtr, apiAttachmentIdColumn, rowKey, apiAttachmentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, apiAttachmentIdColumn, rowKey, false);
        }
        String apiRequestId = attachments.realmGet$apiRequestId();
        long apiRequestIdColumn = columnInfo.h;
        if (apiRequestId != null) {
            Table.nativeSetString(tableNativePtr, apiRequestIdColumn, rowKey, apiRequestId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, apiRequestIdColumn, rowKey, false);
        }
        String category = attachments.realmGet$category();
        long categoryColumn = columnInfo.i;
        if (category != null) {
            Table.nativeSetString(tableNativePtr, categoryColumn, rowKey, category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, categoryColumn, rowKey, false);
        }
        Date createdAt = attachments.realmGet$createdAt();
        long createdAtColumn = columnInfo.j;
        if (createdAt != null) {
            // Dates are stored as the millisecond value from Date.getTime().
            Table.nativeSetTimestamp(tableNativePtr, createdAtColumn, rowKey, createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, createdAtColumn, rowKey, false);
        }
        DRAttachmentCreator creator = attachments.realmGet$createdBy();
        // A linked creator gets its row key from the cache or by writing it through p7_2.c0 with
        // the same cache, and then the link is set. A null creator removes any existing link from
        // the row.
        if (creator != null) {
            Long cachedCreator = cache.get(creator);
            Long creatorKey = cachedCreator == null ? Long.valueOf(p7_2.c0(realm, creator, cache)) : cachedCreator;
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowKey, creatorKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowKey);
        }
        String fileLink = attachments.realmGet$fileLink();
        long fileLinkColumn = columnInfo.l;
        if (fileLink != null) {
            Table.nativeSetString(tableNativePtr, fileLinkColumn, rowKey, fileLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, fileLinkColumn, rowKey, false);
        }
        String comments = attachments.realmGet$comments();
        long commentsColumn = columnInfo.m;
        if (comments != null) {
            Table.nativeSetString(tableNativePtr, commentsColumn, rowKey, comments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, commentsColumn, rowKey, false);
        }
        String filename = attachments.realmGet$filename();
        long filenameColumn = columnInfo.n;
        if (filename != null) {
            Table.nativeSetString(tableNativePtr, filenameColumn, rowKey, filename, false);
        } else {
            Table.nativeSetNull(tableNativePtr, filenameColumn, rowKey, false);
        }
        String previewLink = attachments.realmGet$previewLink();
        long previewLinkColumn = columnInfo.o;
        if (previewLink != null) {
            Table.nativeSetString(tableNativePtr, previewLinkColumn, rowKey, previewLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, previewLinkColumn, rowKey, false);
        }
        String selfLink = attachments.realmGet$selfLink();
        long selfLinkColumn = columnInfo.p;
        if (selfLink != null) {
            Table.nativeSetString(tableNativePtr, selfLinkColumn, rowKey, selfLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, selfLinkColumn, rowKey, false);
        }
        String size = attachments.realmGet$size();
        long sizeColumn = columnInfo.q;
        if (size != null) {
            Table.nativeSetString(tableNativePtr, sizeColumn, rowKey, size, false);
        } else {
            Table.nativeSetNull(tableNativePtr, sizeColumn, rowKey, false);
        }
        String filePath = attachments.realmGet$filePath();
        long filePathColumn = columnInfo.r;
        if (filePath != null) {
            Table.nativeSetString(tableNativePtr, filePathColumn, rowKey, filePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, filePathColumn, rowKey, false);
        }
        // Integer and boolean fields are primitives in the model, so they are written
        // unconditionally. The int values are widened to long for the native call.
        Table.nativeSetLong(tableNativePtr, columnInfo.s, rowKey, attachments.realmGet$syncStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowKey, attachments.realmGet$avScanStatusCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.u, rowKey, attachments.realmGet$photoSyncStatus(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowKey, attachments.realmGet$isSaved(), false);
        String documentId = attachments.realmGet$documentId();
        long documentIdColumn = columnInfo.w;
        if (documentId != null) {
            Table.nativeSetString(tableNativePtr, documentIdColumn, rowKey, documentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, documentIdColumn, rowKey, false);
        }
        String userProvidedFileName = attachments.realmGet$userProvidedFileName();
        long userProvidedFileNameColumn = columnInfo.x;
        if (userProvidedFileName != null) {
            Table.nativeSetString(tableNativePtr, userProvidedFileNameColumn, rowKey, userProvidedFileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, userProvidedFileNameColumn, rowKey, false);
        }
        // uploadStatus is resolved the same way as createdBy, with h4_2.c0 writing an unseen
        // result.
        DRAttachmentUploadResult result = attachments.realmGet$uploadStatus();
        if (result != null) {
            Long cachedResult = cache.get(result);
            Long resultKey = cachedResult == null ? Long.valueOf(h4_2.c0(realm, result, cache)) : cachedResult;
            Table.nativeSetLink(tableNativePtr, columnInfo.y, rowKey, resultKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.y, rowKey);
        }
        String documentAttachmentComments = attachments.realmGet$documentAttachmentComments();
        long documentAttachmentCommentsColumn = columnInfo.z;
        if (documentAttachmentComments != null) {
            Table.nativeSetString(tableNativePtr, documentAttachmentCommentsColumn, rowKey, documentAttachmentComments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, documentAttachmentCommentsColumn, rowKey, false);
        }
        String documentAttachmentUIID = attachments.realmGet$documentAttachmentUIID();
        long documentAttachmentUIIDColumn = columnInfo.A;
        if (documentAttachmentUIID != null) {
            Table.nativeSetString(tableNativePtr, documentAttachmentUIIDColumn, rowKey, documentAttachmentUIID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, documentAttachmentUIIDColumn, rowKey, false);
        }
        // The two download columns are plain integers and are written unconditionally, like the
        // other status codes.
        Table.nativeSetLong(tableNativePtr, columnInfo.B, rowKey, attachments.realmGet$attachmentDownLoadStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.C, rowKey, attachments.realmGet$attachmentDownloadProgress(), false);
        String previewImageFilePath = attachments.realmGet$previewImageFilePath();
        long previewImageFilePathColumn = columnInfo.D;
        if (previewImageFilePath != null) {
            Table.nativeSetString(tableNativePtr, previewImageFilePathColumn, rowKey, previewImageFilePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, previewImageFilePathColumn, rowKey, false);
        }
        Date downloadedTime = attachments.realmGet$downloadedTime();
        long downloadedTimeColumn = columnInfo.E;
        if (downloadedTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, downloadedTimeColumn, rowKey, downloadedTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, downloadedTimeColumn, rowKey, false);
        }
        // The primary key column is not written in this method, since the row was either found by
        // that key or created with it.
        return rowKey;
    }

    /**
     * Writes every object of the iterator that is not cached yet into the table.
     */
    public static void d0(Realm realm, Iterator iterator, HashMap cache) {
        // The table pointer and column keys are fetched once for the whole batch rather than once
        // per object.
        Table table = realm.W(DRAttachments.class);
        long tableNativePtr = table.a_5;
        r7_2.a_2 columnInfo = (r7_2.a_2) realm.n.e(DRAttachments.class);
        long pkColumn = columnInfo.f;
        while (iterator.hasNext()) {
            DRAttachments attachments = (DRAttachments) iterator.next();
            // Objects already in the cache are skipped, including objects written earlier as link
            // targets of previous items. Each object is therefore written at most once per call.
            if (cache.containsKey(attachments)) {
                continue;
            }
            if (attachments instanceof RealmObjectProxy && !RealmObject.isFrozen(attachments)) {
                RealmObjectProxy managed = (RealmObjectProxy) attachments;
                // A managed object of this same realm only has its existing row key recorded, and
                // none of its columns are written.
                if (managed.u().e != null && managed.u().e.c.c.equals(realm.c.c)) {
                    cache.put(attachments, managed.u().c.P());
                    continue;
                }
            }
            String primaryKey = attachments.realmGet$attachmentId();
            long nativeFindFirstNull;
            if (primaryKey == null) {
                nativeFindFirstNull = Table.nativeFindFirstNull(tableNativePtr, pkColumn);
            } else {
                nativeFindFirstNull = Table.nativeFindFirstString(tableNativePtr, pkColumn, primaryKey);
            }
            // If no row has this attachmentId, one is created with the key set; otherwise the
            // existing row is overwritten.
            if (nativeFindFirstNull == -1L) {
                nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumn, primaryKey);
            }
            // Cached before the links are handled, for the same reason as in c0: a cycle back to
            // this object must find its key.
            cache.put(attachments, nativeFindFirstNull);
            String checklistId = attachments.realmGet$checklistId();
            if (checklistId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, nativeFindFirstNull, checklistId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, nativeFindFirstNull, false);
            }
            String apiAttachmentId = attachments.realmGet$apiAttachmentId();
            long apiAttachmentIdColumn = columnInfo.g;
            if (apiAttachmentId != null) {
                Table.nativeSetString(tableNativePtr, apiAttachmentIdColumn, nativeFindFirstNull, apiAttachmentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, apiAttachmentIdColumn, nativeFindFirstNull, false);
            }
            String apiRequestId = attachments.realmGet$apiRequestId();
            long apiRequestIdColumn = columnInfo.h;
            if (apiRequestId != null) {
                Table.nativeSetString(tableNativePtr, apiRequestIdColumn, nativeFindFirstNull, apiRequestId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, apiRequestIdColumn, nativeFindFirstNull, false);
            }
            String category = attachments.realmGet$category();
            long categoryColumn = columnInfo.i;
            if (category != null) {
                Table.nativeSetString(tableNativePtr, categoryColumn, nativeFindFirstNull, category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, categoryColumn, nativeFindFirstNull, false);
            }
            Date createdAt = attachments.realmGet$createdAt();
            long createdAtColumn = columnInfo.j;
            if (createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, createdAtColumn, nativeFindFirstNull, createdAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, createdAtColumn, nativeFindFirstNull, false);
            }
            DRAttachmentCreator creator = attachments.realmGet$createdBy();
            if (creator != null) {
                // A missing creator key is produced by p7_2.c0, which receives the same map, so
                // objects it writes are also skipped if they turn up later in the iterator.
                Long creatorKey = (Long) cache.get(creator);
                if (creatorKey == null) {
                    creatorKey = p7_2.c0(realm, creator, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.k, nativeFindFirstNull, creatorKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.k, nativeFindFirstNull);
            }
            String fileLink = attachments.realmGet$fileLink();
            long fileLinkColumn = columnInfo.l;
            if (fileLink != null) {
                Table.nativeSetString(tableNativePtr, fileLinkColumn, nativeFindFirstNull, fileLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, fileLinkColumn, nativeFindFirstNull, false);
            }
            String comments = attachments.realmGet$comments();
            long commentsColumn = columnInfo.m;
            if (comments != null) {
                Table.nativeSetString(tableNativePtr, commentsColumn, nativeFindFirstNull, comments, false);
            } else {
                Table.nativeSetNull(tableNativePtr, commentsColumn, nativeFindFirstNull, false);
            }
            String filename = attachments.realmGet$filename();
            long filenameColumn = columnInfo.n;
            if (filename != null) {
                Table.nativeSetString(tableNativePtr, filenameColumn, nativeFindFirstNull, filename, false);
            } else {
                Table.nativeSetNull(tableNativePtr, filenameColumn, nativeFindFirstNull, false);
            }
            String previewLink = attachments.realmGet$previewLink();
            long previewLinkColumn = columnInfo.o;
            if (previewLink != null) {
                Table.nativeSetString(tableNativePtr, previewLinkColumn, nativeFindFirstNull, previewLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, previewLinkColumn, nativeFindFirstNull, false);
            }
            String selfLink = attachments.realmGet$selfLink();
            long selfLinkColumn = columnInfo.p;
            if (selfLink != null) {
                Table.nativeSetString(tableNativePtr, selfLinkColumn, nativeFindFirstNull, selfLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, selfLinkColumn, nativeFindFirstNull, false);
            }
            String size = attachments.realmGet$size();
            long sizeColumn = columnInfo.q;
            if (size != null) {
                Table.nativeSetString(tableNativePtr, sizeColumn, nativeFindFirstNull, size, false);
            } else {
                Table.nativeSetNull(tableNativePtr, sizeColumn, nativeFindFirstNull, false);
            }
            String filePath = attachments.realmGet$filePath();
            long filePathColumn = columnInfo.r;
            if (filePath != null) {
                Table.nativeSetString(tableNativePtr, filePathColumn, nativeFindFirstNull, filePath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, filePathColumn, nativeFindFirstNull, false);
            }
            // Status codes and the boolean are written without null checks, because the model
            // returns primitives.
            Table.nativeSetLong(tableNativePtr, columnInfo.s, nativeFindFirstNull, attachments.realmGet$syncStatus(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.t, nativeFindFirstNull, attachments.realmGet$avScanStatusCode(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.u, nativeFindFirstNull, attachments.realmGet$photoSyncStatus(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.v, nativeFindFirstNull, attachments.realmGet$isSaved(), false);
            String documentId = attachments.realmGet$documentId();
            long documentIdColumn = columnInfo.w;
            if (documentId != null) {
                Table.nativeSetString(tableNativePtr, documentIdColumn, nativeFindFirstNull, documentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, documentIdColumn, nativeFindFirstNull, false);
            }
            String userProvidedFileName = attachments.realmGet$userProvidedFileName();
            long userProvidedFileNameColumn = columnInfo.x;
            if (userProvidedFileName != null) {
                Table.nativeSetString(tableNativePtr, userProvidedFileNameColumn, nativeFindFirstNull, userProvidedFileName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, userProvidedFileNameColumn, nativeFindFirstNull, false);
            }
            DRAttachmentUploadResult result = attachments.realmGet$uploadStatus();
            if (result != null) {
                // The upload result link is resolved from the cache or written through h4_2.c0,
                // exactly like the creator link.
                Long resultKey = (Long) cache.get(result);
                if (resultKey == null) {
                    resultKey = h4_2.c0(realm, result, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.y, nativeFindFirstNull, resultKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.y, nativeFindFirstNull);
            }
            String documentAttachmentComments = attachments.realmGet$documentAttachmentComments();
            long documentAttachmentCommentsColumn = columnInfo.z;
            if (documentAttachmentComments != null) {
                Table.nativeSetString(tableNativePtr, documentAttachmentCommentsColumn, nativeFindFirstNull, documentAttachmentComments, false);
            } else {
                Table.nativeSetNull(tableNativePtr, documentAttachmentCommentsColumn, nativeFindFirstNull, false);
            }
            String documentAttachmentUIID = attachments.realmGet$documentAttachmentUIID();
            long documentAttachmentUIIDColumn = columnInfo.A;
            if (documentAttachmentUIID != null) {
                Table.nativeSetString(tableNativePtr, documentAttachmentUIIDColumn, nativeFindFirstNull, documentAttachmentUIID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, documentAttachmentUIIDColumn, nativeFindFirstNull, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.B, nativeFindFirstNull, attachments.realmGet$attachmentDownLoadStatus(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.C, nativeFindFirstNull, attachments.realmGet$attachmentDownloadProgress(),
                    false);
            String previewImageFilePath = attachments.realmGet$previewImageFilePath();
            long previewImageFilePathColumn = columnInfo.D;
            if (previewImageFilePath != null) {
                Table.nativeSetString(tableNativePtr, previewImageFilePathColumn, nativeFindFirstNull, previewImageFilePath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, previewImageFilePathColumn, nativeFindFirstNull, false);
            }
            // The last date column is handled like createdAt, stored as milliseconds or set to
            // null.
            Date downloadedTime = attachments.realmGet$downloadedTime();
            long downloadedTimeColumn = columnInfo.E;
            if (downloadedTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, downloadedTimeColumn, nativeFindFirstNull, downloadedTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, downloadedTimeColumn, nativeFindFirstNull, false);
            }
        }
    }

    /**
     * Binds this proxy to the realm, row and column info of the current thread's object context.
     */
    @Override
    public final void L() {
        // Binding happens once; a proxy that already has state keeps it. Otherwise the realm, row
        // and column info are taken from the thread-local context that Z fills around
        // construction, together with two further values stored as f and g, which the setters
        // consult.
        if (b != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        a_5 = (r7_2.a_2) objectContext.c;
        ProxyState<DRAttachments> proxyState = new ProxyState<>(this);
        b = proxyState;
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another r7_2 can be equal; a plain DRAttachments never is. Two proxies must agree
        // on the realm's c.c string, the result of p(), the realm version ID, the table name and
        // the row key.
        if (o != null) {
            Class otherClass = o.getClass();
            if (r7_2.class == otherClass) {
                r7_2 other = (r7_2) o;
                BaseRealm realm = b.e;
                BaseRealm otherRealm = other.b.e;
                String path = realm.c.c;
                String otherPath = otherRealm.c.c;
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.p() != otherRealm.p()) {
                    return false;
                }
                // Because of the version check, the same row read at two different realm versions
                // compares unequal.
                if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                    return false;
                }
                String tableName = b.c.c().r();
                String otherTableName = other.b.c.c().r();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return b.c.P() == other.b.c.P();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProxyState<DRAttachments> state = this.b;
        String realmPath = state.e.c.c;
        String tableName = state.c.c().r();
        long rowKey = this.b.c.P();
        // The hash starts at 17 * 31 = 527 and mixes in c.c, the table name and the row key, all
        // of which equals also compares. The key is folded as (int)(key >>> 32 ^ key); for row key
        // 5 that gives 5.
        return ((527 + (realmPath != null ? realmPath.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowKey >>> 32 ^ rowKey);
    }

    @Override
    public final String realmGet$apiAttachmentId() {
        // Every getter calls b.e.d() before touching the row, and takes its column key from a_5.
        b.e.d();
        return b.c.K(a_5.g);
    }

    @Override
    public final String realmGet$apiRequestId() {
        b.e.d();
        return b.c.K(a_5.h);
    }

    @Override
    public final int realmGet$attachmentDownLoadStatus() {
        b.e.d();
        // Integer columns come back from the row as long and are narrowed by the int cast.
        return (int) b.c.A(a_5.B);
    }

    @Override
    public final int realmGet$attachmentDownloadProgress() {
        b.e.d();
        return (int) b.c.A(a_5.C);
    }

    @Override
    public final String realmGet$attachmentId() {
        b.e.d();
        // The primary key is read like any other string column.
        return b.c.K(a_5.f);
    }

    @Override
    public final int realmGet$avScanStatusCode() {
        b.e.d();
        return (int) b.c.A(a_5.t);
    }

    @Override
    public final String realmGet$category() {
        b.e.d();
        return b.c.K(a_5.i);
    }

    @Override
    public final String realmGet$checklistId() {
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public final String realmGet$comments() {
        b.e.d();
        return b.c.K(a_5.m);
    }

    @Override
    public final Date realmGet$createdAt() {
        b.e.d();
        // When b.c.g(a_5.j) is true the getter returns null, and the date is read only otherwise.
        if (b.c.g(a_5.j)) {
            return null;
        }
        return b.c.C(a_5.j);
    }

    @Override
    public final DRAttachmentCreator realmGet$createdBy() {
        this.b.e.d();
        // When J reports the link column, the getter returns null. Otherwise the target row key
        // from o is turned into a DRAttachmentCreator through the realm's i method.
        if (this.b.c.J(a_5.k)) {
            return null;
        }
        ProxyState<DRAttachments> state = this.b;
        return (DRAttachmentCreator) state.e.i(DRAttachmentCreator.class, state.c.o(a_5.k), Collections.emptyList());
    }

    @Override
    public final String realmGet$documentAttachmentComments() {
        b.e.d();
        return b.c.K(a_5.z);
    }

    @Override
    public final String realmGet$documentAttachmentUIID() {
        b.e.d();
        return b.c.K(a_5.A);
    }

    @Override
    public final String realmGet$documentId() {
        b.e.d();
        return b.c.K(a_5.w);
    }

    @Override
    public final Date realmGet$downloadedTime() {
        b.e.d();
        if (b.c.g(a_5.E)) {
            return null;
        }
        return b.c.C(a_5.E);
    }

    @Override
    public final String realmGet$fileLink() {
        b.e.d();
        return b.c.K(a_5.l);
    }

    @Override
    public final String realmGet$filePath() {
        b.e.d();
        return b.c.K(a_5.r);
    }

    @Override
    public final String realmGet$filename() {
        b.e.d();
        return b.c.K(a_5.n);
    }

    @Override
    public final boolean realmGet$isSaved() {
        b.e.d();
        // The boolean column is read directly, with no null case.
        return b.c.z(a_5.v);
    }

    @Override
    public final int realmGet$photoSyncStatus() {
        b.e.d();
        return (int) b.c.A(a_5.u);
    }

    @Override
    public final String realmGet$previewImageFilePath() {
        b.e.d();
        return b.c.K(a_5.D);
    }

    @Override
    public final String realmGet$previewLink() {
        b.e.d();
        return b.c.K(a_5.o);
    }

    @Override
    public final String realmGet$selfLink() {
        b.e.d();
        return b.c.K(a_5.p);
    }

    @Override
    public final String realmGet$size() {
        b.e.d();
        return b.c.K(a_5.q);
    }

    @Override
    public final int realmGet$syncStatus() {
        b.e.d();
        return (int) b.c.A(a_5.s);
    }

    @Override
    public final DRAttachmentUploadResult realmGet$uploadStatus() {
        this.b.e.d();
        // Same pattern as createdBy, producing a DRAttachmentUploadResult for the linked row.
        if (this.b.c.J(a_5.y)) {
            return null;
        }
        ProxyState<DRAttachments> state = this.b;
        return (DRAttachmentUploadResult) state.e.i(DRAttachmentUploadResult.class, state.c.o(a_5.y), Collections.emptyList());
    }

    @Override
    public final String realmGet$userProvidedFileName() {
        b.e.d();
        return b.c.K(a_5.x);
    }

    @Override
    public final void realmSet$apiAttachmentId(String value) {
        ProxyState<DRAttachments> state = this.b;
        // There are two write paths. When state.b is set, nothing is written unless state.f is
        // also set, and the value then goes through the row's table by row key. Otherwise b.e.d()
        // runs first and the row is written directly. This column is non-nullable, so null throws
        // on both paths.
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'apiAttachmentId' to null.");
            }
            row.c().J(a_5.g, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'apiAttachmentId' to null.");
        }
        this.b.c.a(a_5.g, value);
    }

    @Override
    public final void realmSet$apiRequestId(String value) {
        ProxyState<DRAttachments> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'apiRequestId' to null.");
            }
            row.c().J(a_5.h, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'apiRequestId' to null.");
        }
        this.b.c.a(a_5.h, value);
    }

    @Override
    public final void realmSet$attachmentDownLoadStatus(int value) {
        ProxyState<DRAttachments> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            // Integer setters take the same two paths and have no null case, since the argument is
            // a primitive int.
            row.c().H(a_5.B, row.P(), value);
            return;
        }
        state.e.d();
        this.b.c.f(a_5.B, value);
    }

    @Override
    public final void realmSet$attachmentDownloadProgress(int value) {
        ProxyState<DRAttachments> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            row.c().H(a_5.C, row.P(), value);
            return;
        }
        state.e.d();
        this.b.c.f(a_5.C, value);
    }

    @Override
    public final void realmSet$attachmentId(String value) {
        ProxyState<DRAttachments> state = this.b;
        // The primary key of a bound row cannot change. With state.b unset the call throws through
        // ProxyErrors. With it set, the call returns without writing anything.
        if (!state.b) {
            throw ProxyErrors.create(state.e, "Primary key field 'attachmentId' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realmSet$avScanStatusCode(int value) {
        ProxyState<DRAttachments> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            row.c().H(a_5.t, row.P(), value);
            return;
        }
        state.e.d();
        this.b.c.f(a_5.t, value);
    }

    @Override
    public final void realmSet$category(String value) {
        ProxyState<DRAttachments> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            // A null value stores null in the column on both paths instead of throwing, unlike
            // apiAttachmentId and apiRequestId.
            if (value == null) {
                row.c().I(a_5.i, row.P());
                return;
            }
            row.c().J(a_5.i, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.i);
            return;
        }
        this.b.c.a(a_5.i, value);
    }

    @Override
    public final void realmSet$checklistId(String value) {
        ProxyState<DRAttachments> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.e, row.P());
                return;
            }
            row.c().J(a_5.e, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.e);
            return;
        }
        this.b.c.a(a_5.e, value);
    }

    @Override
    public final void realmSet$comments(String value) {
        ProxyState<DRAttachments> state = this.b;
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

    @Override
    public final void realmSet$createdAt(Date date) {
        ProxyState<DRAttachments> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (date == null) {
                row.c().I(a_5.j, row.P());
                return;
            }
            // Dates follow the nullable-string pattern, writing the Date through E on one path and
            // r on the other.
            row.c().E(a_5.j, row.P(), date);
            return;
        }
        state.e.d();
        if (date == null) {
            this.b.c.k(a_5.j);
            return;
        }
        this.b.c.r(a_5.j, date);
    }

    @Override
    public final void realmSet$createdBy(DRAttachmentCreator creator) {
        ProxyState<DRAttachments> state = this.b;
        BaseRealm baseRealm = state.e;
        Realm realm = (Realm) baseRealm;
        if (state.b) {
            if (!state.f) {
                return;
            }
            // On this path the link is left untouched when g contains "createdBy", in addition to
            // the state.f check.
            if (state.g.contains("createdBy")) {
                return;
            }
            // An unmanaged creator is first passed to realm.y, and the object returned is the one
            // linked; a managed creator is used as given. This is needed because the link stores
            // the target's row key, read through u().c.P().
            if (creator != null && !RealmObject.isManaged(creator)) {
                creator = realm.y(creator);
            }
            ProxyState<DRAttachments> currentState = this.b;
            Row row = currentState.c;
            if (creator == null) {
                row.F(a_5.k);
                return;
            }
            // currentState.a(creator) is called before the creator's row key is read and stored in
            // the link column.
            currentState.a(creator);
            row.c().G(a_5.k, row.P(), ((RealmObjectProxy) creator).u().c.P());
            return;
        }
        // This path does not convert the creator, so the cast to RealmObjectProxy needs a managed
        // object. A null creator clears the link with F.
        baseRealm.d();
        if (creator == null) {
            this.b.c.F(a_5.k);
            return;
        }
        this.b.a(creator);
        this.b.c.e(a_5.k, ((RealmObjectProxy) creator).u().c.P());
    }

    @Override
    public final void realmSet$documentAttachmentComments(String value) {
        ProxyState<DRAttachments> state = this.b;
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
    public final void realmSet$documentAttachmentUIID(String value) {
        ProxyState<DRAttachments> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.A, row.P());
                return;
            }
            row.c().J(a_5.A, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.A);
            return;
        }
        this.b.c.a(a_5.A, value);
    }

    @Override
    public final void realmSet$documentId(String value) {
        ProxyState<DRAttachments> state = this.b;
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
    public final void realmSet$downloadedTime(Date date) {
        ProxyState<DRAttachments> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (date == null) {
                row.c().I(a_5.E, row.P());
                return;
            }
            row.c().E(a_5.E, row.P(), date);
            return;
        }
        state.e.d();
        if (date == null) {
            this.b.c.k(a_5.E);
            return;
        }
        this.b.c.r(a_5.E, date);
    }

    @Override
    public final void realmSet$fileLink(String value) {
        ProxyState<DRAttachments> state = this.b;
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
    public final void realmSet$filePath(String value) {
        ProxyState<DRAttachments> state = this.b;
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

    @Override
    public final void realmSet$filename(String value) {
        ProxyState<DRAttachments> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.n, row.P());
                return;
            }
            row.c().J(a_5.n, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.n);
            return;
        }
        this.b.c.a(a_5.n, value);
    }

    @Override
    public final void realmSet$isSaved(boolean value) {
        ProxyState<DRAttachments> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            // The boolean setter has no null case and otherwise matches the integer setters.
            row.c().D(a_5.v, row.P(), value);
            return;
        }
        state.e.d();
        this.b.c.v(a_5.v, value);
    }

    @Override
    public final void realmSet$photoSyncStatus(int value) {
        ProxyState<DRAttachments> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            row.c().H(a_5.u, row.P(), value);
            return;
        }
        state.e.d();
        this.b.c.f(a_5.u, value);
    }

    @Override
    public final void realmSet$previewImageFilePath(String value) {
        ProxyState<DRAttachments> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.D, row.P());
                return;
            }
            row.c().J(a_5.D, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.D);
            return;
        }
        this.b.c.a(a_5.D, value);
    }

    @Override
    public final void realmSet$previewLink(String value) {
        ProxyState<DRAttachments> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.o, row.P());
                return;
            }
            row.c().J(a_5.o, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.o);
            return;
        }
        this.b.c.a(a_5.o, value);
    }

    @Override
    public final void realmSet$selfLink(String value) {
        ProxyState<DRAttachments> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.p, row.P());
                return;
            }
            row.c().J(a_5.p, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.p);
            return;
        }
        this.b.c.a(a_5.p, value);
    }

    @Override
    public final void realmSet$size(String value) {
        ProxyState<DRAttachments> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.q, row.P());
                return;
            }
            row.c().J(a_5.q, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.q);
            return;
        }
        this.b.c.a(a_5.q, value);
    }

    @Override
    public final void realmSet$syncStatus(int value) {
        ProxyState<DRAttachments> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            row.c().H(a_5.s, row.P(), value);
            return;
        }
        state.e.d();
        this.b.c.f(a_5.s, value);
    }

    @Override
    public final void realmSet$uploadStatus(DRAttachmentUploadResult result) {
        ProxyState<DRAttachments> state = this.b;
        BaseRealm baseRealm = state.e;
        Realm realm = (Realm) baseRealm;
        if (state.b) {
            if (!state.f) {
                return;
            }
            // Skipped when g contains "uploadStatus". An unmanaged result goes through realm.z
            // before it is linked, as with createdBy.
            if (state.g.contains("uploadStatus")) {
                return;
            }
            if (result != null && !RealmObject.isManaged(result)) {
                result = realm.z(result);
            }
            ProxyState<DRAttachments> currentState = this.b;
            Row row = currentState.c;
            if (result == null) {
                row.F(a_5.y);
                return;
            }
            currentState.a(result);
            row.c().G(a_5.y, row.P(), ((RealmObjectProxy) result).u().c.P());
            return;
        }
        // As for createdBy, this path needs an already managed result; null clears the link.
        baseRealm.d();
        if (result == null) {
            this.b.c.F(a_5.y);
            return;
        }
        this.b.a(result);
        this.b.c.e(a_5.y, ((RealmObjectProxy) result).u().c.P());
    }

    @Override
    public final void realmSet$userProvidedFileName(String value) {
        ProxyState<DRAttachments> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.c().I(a_5.x, row.P());
                return;
            }
            row.c().J(a_5.x, row.P(), value);
            return;
        }
        state.e.d();
        if (value == null) {
            this.b.c.k(a_5.x);
            return;
        }
        this.b.c.a(a_5.x, value);
    }

    @Override
    public final String toString() {
        // A proxy whose row is no longer valid prints a fixed marker instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Link fields print only the linked type name or "null", so toString never reads the
        // linked objects' fields. apiAttachmentId and apiRequestId are appended without a null
        // check because their setters refuse null.
        return StringBuilders.finish(new StringBuilder("DRAttachments = proxy[{checklistId:")
                .append(realmGet$checklistId() != null ? realmGet$checklistId() : "null").append("},{attachmentId:")
                .append(realmGet$attachmentId() != null ? realmGet$attachmentId() : "null")
                .append("},{apiAttachmentId:").append(realmGet$apiAttachmentId()).append("},{apiRequestId:")
                .append(realmGet$apiRequestId()).append("},{category:")
                .append(realmGet$category() != null ? realmGet$category() : "null").append("},{createdAt:")
                .append(realmGet$createdAt() != null ? (Object) realmGet$createdAt() : "null").append("},{createdBy:")
                .append(realmGet$createdBy() != null ? "DRAttachmentCreator" : "null").append("},{fileLink:")
                .append(realmGet$fileLink() != null ? realmGet$fileLink() : "null").append("},{comments:")
                .append(realmGet$comments() != null ? realmGet$comments() : "null").append("},{filename:")
                .append(realmGet$filename() != null ? realmGet$filename() : "null").append("},{previewLink:")
                .append(realmGet$previewLink() != null ? realmGet$previewLink() : "null").append("},{selfLink:")
                .append(realmGet$selfLink() != null ? realmGet$selfLink() : "null").append("},{size:")
                .append(realmGet$size() != null ? realmGet$size() : "null").append("},{filePath:")
                .append(realmGet$filePath() != null ? realmGet$filePath() : "null").append("},{syncStatus:")
                .append(realmGet$syncStatus()).append("},{avScanStatusCode:").append(realmGet$avScanStatusCode())
                .append("},{photoSyncStatus:").append(realmGet$photoSyncStatus()).append("},{isSaved:")
                .append(realmGet$isSaved()).append("},{documentId:")
                .append(realmGet$documentId() != null ? realmGet$documentId() : "null")
                .append("},{userProvidedFileName:")
                .append(realmGet$userProvidedFileName() != null ? realmGet$userProvidedFileName() : "null")
                .append("},{uploadStatus:")
                .append(realmGet$uploadStatus() != null ? "DRAttachmentUploadResult" : "null")
                .append("},{documentAttachmentComments:")
                .append(realmGet$documentAttachmentComments() != null ? realmGet$documentAttachmentComments() : "null")
                .append("},{documentAttachmentUIID:")
                .append(realmGet$documentAttachmentUIID() != null ? realmGet$documentAttachmentUIID() : "null")
                .append("},{attachmentDownLoadStatus:").append(realmGet$attachmentDownLoadStatus())
                .append("},{attachmentDownloadProgress:").append(realmGet$attachmentDownloadProgress())
                .append("},{previewImageFilePath:")
                .append(realmGet$previewImageFilePath() != null ? realmGet$previewImageFilePath() : "null")
                .append("},{downloadedTime:"), realmGet$downloadedTime() != null ? realmGet$downloadedTime() : "null",
                "}]");
    }

    @Override
    public final ProxyState<?> u() {
        // Exposes the proxy state. Z, c0, d0 and b0 read another object's realm and row through
        // this method.
        return b;
    }

    /** Column keys of the DRAttachments table, one per persisted field. */
    public static final class a_2 extends ColumnInfo {
        /**
         * Keys in declaration order: e checklistId, f attachmentId, g apiAttachmentId, h
         * apiRequestId, i category, j createdAt, k createdBy, l fileLink, m comments, n filename,
         * o previewLink, p selfLink, q size, r filePath, s syncStatus, t avScanStatusCode, u
         * photoSyncStatus, v isSaved, w documentId, x userProvidedFileName, y uploadStatus, z
         * documentAttachmentComments, A documentAttachmentUIID, B attachmentDownLoadStatus, C
         * attachmentDownloadProgress, D previewImageFilePath, E downloadedTime.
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

        public a_2(OsSchemaInfo info) {
            // 27 matches the number of columns in r7_2's static schema. Each key is looked up by
            // name in the DRAttachments object schema taken from info.
            super(27, true);
            OsObjectSchemaInfo objectSchemaInfo = info.a("DRAttachments");
            e = a("checklistId", "checklistId", objectSchemaInfo);
            f = a("attachmentId", "attachmentId", objectSchemaInfo);
            g = a("apiAttachmentId", "apiAttachmentId", objectSchemaInfo);
            h = a("apiRequestId", "apiRequestId", objectSchemaInfo);
            i = a("category", "category", objectSchemaInfo);
            j = a("createdAt", "createdAt", objectSchemaInfo);
            k = a("createdBy", "createdBy", objectSchemaInfo);
            l = a("fileLink", "fileLink", objectSchemaInfo);
            m = a("comments", "comments", objectSchemaInfo);
            n = a("filename", "filename", objectSchemaInfo);
            o = a("previewLink", "previewLink", objectSchemaInfo);
            p = a("selfLink", "selfLink", objectSchemaInfo);
            q = a("size", "size", objectSchemaInfo);
            r = a("filePath", "filePath", objectSchemaInfo);
            s = a("syncStatus", "syncStatus", objectSchemaInfo);
            t = a("avScanStatusCode", "avScanStatusCode", objectSchemaInfo);
            u = a("photoSyncStatus", "photoSyncStatus", objectSchemaInfo);
            v = a("isSaved", "isSaved", objectSchemaInfo);
            w = a("documentId", "documentId", objectSchemaInfo);
            x = a("userProvidedFileName", "userProvidedFileName", objectSchemaInfo);
            y = a("uploadStatus", "uploadStatus", objectSchemaInfo);
            z = a("documentAttachmentComments", "documentAttachmentComments", objectSchemaInfo);
            A = a("documentAttachmentUIID", "documentAttachmentUIID", objectSchemaInfo);
            B = a("attachmentDownLoadStatus", "attachmentDownLoadStatus", objectSchemaInfo);
            C = a("attachmentDownloadProgress", "attachmentDownloadProgress", objectSchemaInfo);
            D = a("previewImageFilePath", "previewImageFilePath", objectSchemaInfo);
            E = a("downloadedTime", "downloadedTime", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            // Copies all 27 keys from src to dst. Both arguments must be a_2 instances, or the
            // casts throw ClassCastException. Any key added to a_2 has to be copied here as well,
            // or dst keeps its old value for that key.
            r7_2.a_2 source = (r7_2.a_2) src;
            r7_2.a_2 target = (r7_2.a_2) dst;
            target.e = source.e;
            target.f = source.f;
            target.g = source.g;
            target.h = source.h;
            target.i = source.i;
            target.j = source.j;
            target.k = source.k;
            target.l = source.l;
            target.m = source.m;
            target.n = source.n;
            target.o = source.o;
            target.p = source.p;
            target.q = source.q;
            target.r = source.r;
            target.s = source.s;
            target.t = source.t;
            target.u = source.u;
            target.v = source.v;
            target.w = source.w;
            target.x = source.x;
            target.y = source.y;
            target.z = source.z;
            target.A = source.A;
            target.B = source.B;
            target.C = source.C;
            target.D = source.D;
            target.E = source.E;
        }
    }
}
