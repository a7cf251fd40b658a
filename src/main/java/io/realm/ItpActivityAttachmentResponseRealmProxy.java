/*
 * Stores ItpActivityAttachmentResponse objects as rows of a Realm table that holds one list of
 * ItpActivityAttachment links and five nullable scalar columns. A proxy instance gets its realm,
 * row and column keys from the thread's BaseRealm.objectContext in realm$injectObjectContext, and
 * after construction each getter and setter checks that the realm is valid before it reads or
 * writes that row. The static copyOrUpdate, insert and insertAll methods write unmanaged objects
 * into a Realm, and copy builds a detached plain object. Each of them passes one caller-supplied
 * HashMap down through nested calls, so nested objects already handled are reused instead of being
 * written or copied again. Attachment elements are handed to ItpActivityAttachmentRealmProxy.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment;
import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachmentResponse;

import androidx.activity.ConcatAndRowHelper;
import androidx.emoji2.text.TextAndSchemaHelper;

import app.base.MediaDrmProvider;
import text.StringBuilderUtils;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Managed view of one row: it keeps no field values of its own, and every accessor goes through
 * proxyState.row with the column keys in columnInfo.
 */
public final class ItpActivityAttachmentResponseRealmProxy extends ItpActivityAttachmentResponse implements io.realm.internal.RealmObjectProxy {
    /**
     * Built lazily by realmGet$attachments on first use and returned on every later call, so
     * callers share one RealmList wrapper over the row's link list.
     */
    public RealmList<ItpActivityAttachment> attachmentsCache;
    /**
     * Column keys for the six properties, taken from the object context in
     * realm$injectObjectContext; accessors use it before any row access.
     */
    public ItpActivityAttachmentResponseColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; the constructor and every accessor dereference
     * it, so it must be set first.
     */
    public ProxyState<ItpActivityAttachmentResponse> proxyState;
    /**
     * Assigned once in the static block below; the table's expected layout, with six properties in
     * declaration order.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Holds the column key of each property, looked up by name from the live schema, so accessors
     * never resolve names at run time.
     */
    public static final class ItpActivityAttachmentResponseColumnInfo extends io.realm.internal.ColumnInfo {
        public long attachmentsColumn;
        public long pageNumberColumn;
        public long projectIdColumn;
        public long resultsOnPageColumn;
        public long totalPagesColumn;
        public long totalResultsColumn;

        public ItpActivityAttachmentResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // The first argument is the column count and must match the six keys assigned below.
            super(6, true);
            // The object schema is fetched by its table name, and each column key below is
            // resolved from it by property name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItpActivityAttachmentResponse");
            this.attachmentsColumn = a("attachments", "attachments", objectSchemaInfo);
            this.projectIdColumn = a("projectId", "projectId", objectSchemaInfo);
            this.resultsOnPageColumn = a("resultsOnPage", "resultsOnPage", objectSchemaInfo);
            this.pageNumberColumn = a("pageNumber", "pageNumber", objectSchemaInfo);
            this.totalResultsColumn = a("totalResults", "totalResults", objectSchemaInfo);
            this.totalPagesColumn = a("totalPages", "totalPages", objectSchemaInfo);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            ItpActivityAttachmentResponseColumnInfo src = (ItpActivityAttachmentResponseColumnInfo) rawSrc;
            ItpActivityAttachmentResponseColumnInfo dst = (ItpActivityAttachmentResponseColumnInfo) rawDst;
            dst.attachmentsColumn = src.attachmentsColumn;
            dst.projectIdColumn = src.projectIdColumn;
            dst.resultsOnPageColumn = src.resultsOnPageColumn;
            dst.pageNumberColumn = src.pageNumberColumn;
            dst.totalResultsColumn = src.totalResultsColumn;
            dst.totalPagesColumn = src.totalPagesColumn;
        }
    }

    /**
     * Only marks construction finished, which depends on proxyState having been filled in already;
     * until then the setters' underConstruction branches are in effect.
     */
    public ItpActivityAttachmentResponseRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it must be set on the same thread right before
        // construction and is cleared by the caller afterwards.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ItpActivityAttachmentResponseColumnInfo) context.c;
        ProxyState<ItpActivityAttachmentResponse> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = context.a;
        this.proxyState.row = context.b;
        this.proxyState.acceptDefaultValue = context.d;
        this.proxyState.excludeFields = context.e;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final RealmList<ItpActivityAttachment> realmGet$attachments() {
        // The validity check runs before the cached list is returned, so a closed or invalid realm
        // still fails here even when the cache exists.
        this.proxyState.realm.checkIfValid();
        RealmList<ItpActivityAttachment> realmList = this.attachmentsCache;
        if (realmList != null) {
            return realmList;
        }
        // Wraps the row's link list for attachmentsColumn together with the realm and the element
        // class.
        RealmList<ItpActivityAttachment> newList = new RealmList<>(this.proxyState.realm, this.proxyState.row.B(this.columnInfo.attachmentsColumn), ItpActivityAttachment.class);
        this.attachmentsCache = newList;
        return newList;
    }

    @Override
    public final void realmSet$attachments(RealmList<ItpActivityAttachment> realmList) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue || this.proxyState.excludeFields.contains("attachments")) {
                return;
            }
            // Conversion runs only when realmList.c() is false; otherwise the given list is used
            // as passed.
            if (realmList != null && !realmList.c()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList<ItpActivityAttachment> managedList = new RealmList<>();
                Iterator<ItpActivityAttachment> it = realmList.iterator();
                while (it.hasNext()) {
                    ItpActivityAttachment next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        managedList.add(next);
                    } else {
                        managedList.add(realm.z(next));
                    }
                }
                realmList = managedList;
            }
        }
        // From here on the path is the same for construction and normal use: validate, then
        // overwrite the stored list from realmList.
        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.B(this.columnInfo.attachmentsColumn);
        // Two cases. When the new list is null or its size differs from the stored list's Z(), the
        // stored list goes through L(), a null list stops there, and the elements are then handed
        // over by index. When the sizes match, the elements go position by position through the
        // same-size loop below.
        if (realmList == null || realmList.size() != osList.Z()) {
            osList.L();
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            ItpActivityAttachment attachment;
            // The loop index advances through the helper's return value, which is given the
            // element's row, the stored list, the current index and a step of 1. Each element must
            // be a RealmObjectProxy here, because the cast happens at that step.
            for (int i = 0; i < size; i = MediaDrmProvider.addAndNotify(((io.realm.internal.RealmObjectProxy) attachment).realmGet$proxyState().row, osList, i, 1)) {
                attachment = realmList.get(i);
                // proxyState.a is called on each element before the element's row is taken in the
                // loop update.
                this.proxyState.a(attachment);
            }
            return;
        }
        int size2 = realmList.size();
        ItpActivityAttachment sameSizeAttachment;
        // Same-size case: both the target position and the loop index are passed as i2, so element
        // i2 of realmList is paired with position i2 of the stored list.
        for (int i2 = 0; i2 < size2; i2 = ConcatAndRowHelper.setRowAndSum(((io.realm.internal.RealmObjectProxy) sameSizeAttachment).realmGet$proxyState().row, osList, i2, i2, 1)) {
            sameSizeAttachment = realmList.get(i2);
            this.proxyState.a(sameSizeAttachment);
        }
    }

    @Override
    public final String realmGet$projectId() {
        this.proxyState.realm.checkIfValid();
        // Reads the string straight from the row, so a null column comes back as null.
        return this.proxyState.row.K(this.columnInfo.projectIdColumn);
    }

    @Override
    public final void realmSet$projectId(String str) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                io.realm.internal.Row row = this.proxyState.row;
                if (str == null) {
                    row.c().I(this.columnInfo.projectIdColumn, row.P());
                    return;
                } else {
                    row.c().J(this.columnInfo.projectIdColumn, row.P(), str);
                    return;
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        // After construction null and non-null values go through different row calls, so the
        // column keeps a real null instead of a placeholder string.
        if (str == null) {
            this.proxyState.row.k(this.columnInfo.projectIdColumn);
        } else {
            this.proxyState.row.a(this.columnInfo.projectIdColumn, str);
        }
    }

    @Override
    public final Integer realmGet$resultsOnPage() {
        this.proxyState.realm.checkIfValid();
        // The null test comes first because a null column has no number to read; without it a null
        // would come back as 0.
        if (this.proxyState.row.g(this.columnInfo.resultsOnPageColumn)) {
            return null;
        }
        // The stored value is a long narrowed to int with a cast, so only values in int range come
        // back unchanged; for example 4294967297 would read back as 1.
        return Integer.valueOf((int) this.proxyState.row.A(this.columnInfo.resultsOnPageColumn));
    }

    @Override
    public final void realmSet$resultsOnPage(Integer num) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                io.realm.internal.Row row = this.proxyState.row;
                if (num == null) {
                    row.c().I(this.columnInfo.resultsOnPageColumn, row.P());
                    return;
                } else {
                    row.c().H(this.columnInfo.resultsOnPageColumn, row.P(), num.intValue());
                    return;
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (num == null) {
            this.proxyState.row.k(this.columnInfo.resultsOnPageColumn);
        } else {
            // The Integer is unboxed here, which is why the null branch above has to come first.
            this.proxyState.row.f(this.columnInfo.resultsOnPageColumn, num.intValue());
        }
    }

    @Override
    public final Integer realmGet$pageNumber() {
        // Like resultsOnPage: null when the column is null, otherwise the long narrowed to an int.
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.g(this.columnInfo.pageNumberColumn)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.A(this.columnInfo.pageNumberColumn));
    }

    @Override
    public final void realmSet$pageNumber(Integer num) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                io.realm.internal.Row row = this.proxyState.row;
                if (num == null) {
                    row.c().I(this.columnInfo.pageNumberColumn, row.P());
                    return;
                } else {
                    row.c().H(this.columnInfo.pageNumberColumn, row.P(), num.intValue());
                    return;
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (num == null) {
            this.proxyState.row.k(this.columnInfo.pageNumberColumn);
        } else {
            this.proxyState.row.f(this.columnInfo.pageNumberColumn, num.intValue());
        }
    }

    @Override
    public final Integer realmGet$totalResults() {
        // Like the other Integer getters: the null check, then the narrowing cast from the stored
        // long.
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.g(this.columnInfo.totalResultsColumn)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.A(this.columnInfo.totalResultsColumn));
    }

    @Override
    public final void realmSet$totalResults(Integer num) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                io.realm.internal.Row row = this.proxyState.row;
                if (num == null) {
                    row.c().I(this.columnInfo.totalResultsColumn, row.P());
                    return;
                } else {
                    row.c().H(this.columnInfo.totalResultsColumn, row.P(), num.intValue());
                    return;
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (num == null) {
            this.proxyState.row.k(this.columnInfo.totalResultsColumn);
        } else {
            this.proxyState.row.f(this.columnInfo.totalResultsColumn, num.intValue());
        }
    }

    @Override
    public final Integer realmGet$totalPages() {
        // Like the other Integer getters, applied to totalPagesColumn.
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.g(this.columnInfo.totalPagesColumn)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.A(this.columnInfo.totalPagesColumn));
    }

    @Override
    public final void realmSet$totalPages(Integer num) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                io.realm.internal.Row row = this.proxyState.row;
                if (num == null) {
                    row.c().I(this.columnInfo.totalPagesColumn, row.P());
                    return;
                } else {
                    row.c().H(this.columnInfo.totalPagesColumn, row.P(), num.intValue());
                    return;
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (num == null) {
            this.proxyState.row.k(this.columnInfo.totalPagesColumn);
        } else {
            this.proxyState.row.f(this.columnInfo.totalPagesColumn, num.intValue());
        }
    }

    // Schema of the "ItpActivityAttachmentResponse" table: one link list and five nullable columns
    static {
        // The capacity of 6 matches the one list property plus the five scalar properties added
        // below, in the same order the column info resolves them.
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(6, "ItpActivityAttachmentResponse");
        // The list property names its target table, ItpActivityAttachment, which must exist in the
        // same schema.
        schemaInfoBuilder.a("attachments", RealmFieldType.LIST, "ItpActivityAttachment");
        schemaInfoBuilder.b("projectId", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.b("resultsOnPage", RealmFieldType.INTEGER, false, false, false);
        schemaInfoBuilder.b("pageNumber", RealmFieldType.INTEGER, false, false, false);
        schemaInfoBuilder.b("totalResults", RealmFieldType.INTEGER, false, false, false);
        schemaInfoBuilder.b("totalPages", RealmFieldType.INTEGER, false, false, false);
        expectedObjectSchemaInfo = schemaInfoBuilder.d();
    }

    /**
     * Called with the live schema; the resulting column keys are what copyOrUpdate and insert
     * later read through realm.schema.
     */
    public static ItpActivityAttachmentResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ItpActivityAttachmentResponseColumnInfo(schemaInfo);
    }

    /**
     * Returns the argument itself when it is already an unfrozen proxy of a realm with the same
     * canonical path, and throws when that realm belongs to another thread. Otherwise it returns
     * the proxy already stored in the map for this object, or builds a new row from the scalar
     * getters and then copies the attachments.
     */
    public static ItpActivityAttachmentResponse copyOrUpdate(Realm realm, ItpActivityAttachmentResponseColumnInfo itpActivityAttachmentResponseColumnInfo, ItpActivityAttachmentResponse itpActivityAttachmentResponse, boolean update, HashMap map, Set set) {
        boolean isProxy = itpActivityAttachmentResponse instanceof io.realm.internal.RealmObjectProxy;
        if (isProxy && !RealmObject.isFrozen(itpActivityAttachmentResponse)) {
            io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) itpActivityAttachmentResponse;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when it points at the same file.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return itpActivityAttachmentResponse;
                }
            }
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The map is shared across the whole copy, so an object reached twice in one graph maps to
        // a single managed copy.
        io.realm.internal.RealmObjectProxy cachedProxy = (io.realm.internal.RealmObjectProxy) map.get(itpActivityAttachmentResponse);
        if (cachedProxy != null) {
            return (ItpActivityAttachmentResponse) cachedProxy;
        }
        io.realm.internal.RealmObjectProxy cachedCopy = (io.realm.internal.RealmObjectProxy) map.get(itpActivityAttachmentResponse);
        if (cachedCopy != null) {
            return (ItpActivityAttachmentResponse) cachedCopy;
        }
        Table table = realm.W(ItpActivityAttachmentResponse.class);
        // The builder is given the five scalar values by column key before the row exists; the
        // attachment list is filled only after the proxy is built.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.t(itpActivityAttachmentResponseColumnInfo.projectIdColumn, itpActivityAttachmentResponse.realmGet$projectId());
        osObjectBuilder.j(itpActivityAttachmentResponseColumnInfo.resultsOnPageColumn, itpActivityAttachmentResponse.realmGet$resultsOnPage());
        osObjectBuilder.j(itpActivityAttachmentResponseColumnInfo.pageNumberColumn, itpActivityAttachmentResponse.realmGet$pageNumber());
        osObjectBuilder.j(itpActivityAttachmentResponseColumnInfo.totalResultsColumn, itpActivityAttachmentResponse.realmGet$totalResults());
        osObjectBuilder.j(itpActivityAttachmentResponseColumnInfo.totalPagesColumn, itpActivityAttachmentResponse.realmGet$totalPages());
        UncheckedRow uncheckedRow = osObjectBuilder.x();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmSchema schema = realm.schema;
        // The false flag and the empty exclusion list become acceptDefaultValue and excludeFields
        // in realm$injectObjectContext, so setter calls made while the new proxy is constructed do
        // not overwrite the row just built.
        newObjectContext.set(realm, uncheckedRow, schema.e(ItpActivityAttachmentResponse.class), false, Collections.emptyList());
        ItpActivityAttachmentResponseRealmProxy itpActivityAttachmentResponseRealmProxy = new ItpActivityAttachmentResponseRealmProxy();
        // Cleared right after construction so a later proxy on this thread cannot pick up this
        // row.
        newObjectContext.clear();
        // Registered before the attachments are copied, so an attachment graph that leads back to
        // this response finds the new proxy instead of copying it again.
        map.put(itpActivityAttachmentResponse, itpActivityAttachmentResponseRealmProxy);
        RealmList<ItpActivityAttachment> attachments = itpActivityAttachmentResponse.realmGet$attachments();
        if (attachments != null) {
            RealmList<ItpActivityAttachment> proxyAttachments = itpActivityAttachmentResponseRealmProxy.realmGet$attachments();
            // The new row's list is emptied first so that only the copied elements follow, in
            // source order.
            proxyAttachments.clear();
            for (int i = 0; i < attachments.size(); i++) {
                ItpActivityAttachment itpActivityAttachment = attachments.get(i);
                // An attachment already copied earlier in this call is reused; otherwise it is
                // copied with the same update flag, map and set.
                ItpActivityAttachment cachedAttachment = (ItpActivityAttachment) map.get(itpActivityAttachment);
                if (cachedAttachment == null) {
                    cachedAttachment = ItpActivityAttachmentRealmProxy.copyOrUpdate(realm, (ItpActivityAttachmentRealmProxy.ItpActivityAttachmentColumnInfo) schema.e(ItpActivityAttachment.class), itpActivityAttachment, update, map, set);
                }
                proxyAttachments.add(cachedAttachment);
            }
        }
        return itpActivityAttachmentResponseRealmProxy;
    }

    /**
     * Builds a plain unmanaged object. The map holds CacheData entries, and an entry with minDepth
     * at or below 0 is returned as it is. An entry with a greater depth is reused and set to depth
     * 0 before it is refilled, and a new entry is stored at depth 0 before any field is copied.
     */
    public static ItpActivityAttachmentResponse copy(ItpActivityAttachmentResponse itpActivityAttachmentResponse, HashMap map) {
        if (itpActivityAttachmentResponse == null) {
            return null;
        }
        ItpActivityAttachmentResponse detachedCopy;
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cacheData = (io.realm.internal.RealmObjectProxy.CacheData<RealmModel>) map.get(itpActivityAttachmentResponse);
        if (cacheData == null) {
            detachedCopy = new ItpActivityAttachmentResponse();
            map.put(itpActivityAttachmentResponse, new io.realm.internal.RealmObjectProxy.CacheData<>(0, detachedCopy));
        } else if (cacheData.minDepth <= 0) {
            return (ItpActivityAttachmentResponse) cacheData.object;
        } else {
            detachedCopy = (ItpActivityAttachmentResponse) cacheData.object;
            cacheData.minDepth = 0;
        }
        Realm realm = (Realm) ((io.realm.internal.RealmObjectProxy) itpActivityAttachmentResponse).realmGet$proxyState().realm;
        RealmList<ItpActivityAttachment> attachments = itpActivityAttachmentResponse.realmGet$attachments();
        RealmList<ItpActivityAttachment> realmList = new RealmList<>();
        // The detached object gets a fresh plain list, and attachments are then copied into it one
        // by one.
        detachedCopy.realmSet$attachments(realmList);
        int size = attachments.size();
        for (int i = 0; i < size; i++) {
            // Each attachment is detached at depth 1 with the same map, so an attachment reached
            // from several responses is copied once and shared.
            realmList.add(ItpActivityAttachmentRealmProxy.createDetachedCopy(attachments.get(i), 1, map));
        }
        detachedCopy.realmSet$projectId(itpActivityAttachmentResponse.realmGet$projectId());
        detachedCopy.realmSet$resultsOnPage(itpActivityAttachmentResponse.realmGet$resultsOnPage());
        detachedCopy.realmSet$pageNumber(itpActivityAttachmentResponse.realmGet$pageNumber());
        detachedCopy.realmSet$totalResults(itpActivityAttachmentResponse.realmGet$totalResults());
        detachedCopy.realmSet$totalPages(itpActivityAttachmentResponse.realmGet$totalPages());
        return detachedCopy;
    }

    /**
     * Returns the row key of the written object. An unfrozen proxy from a realm with the same
     * canonical path is not written again, and its existing key is returned. Otherwise a new row
     * is created, its key is recorded in the map, then the attachment links and the five scalars
     * are written.
     */
    public static long insert(Realm realm, ItpActivityAttachmentResponse itpActivityAttachmentResponse, HashMap map) {
        if ((itpActivityAttachmentResponse instanceof io.realm.internal.RealmObjectProxy) && !RealmObject.isFrozen(itpActivityAttachmentResponse)) {
            io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) itpActivityAttachmentResponse;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.P();
            }
        }
        Table table = realm.W(ItpActivityAttachmentResponse.class);
        // Read once and reused by every native setter below.
        long tablePtr = table.a_5;
        ItpActivityAttachmentResponseColumnInfo itpActivityAttachmentResponseColumnInfo = (ItpActivityAttachmentResponseColumnInfo) realm.schema.e(ItpActivityAttachmentResponse.class);
        long createRow = OsObject.createRow(table);
        // Recorded before the attachments are written, so nested inserts that meet this same
        // object again can look up its row key in the map.
        map.put(itpActivityAttachmentResponse, Long.valueOf(createRow));
        // Wraps the link list of the newly created row.
        OsList osList = new OsList(table.t(createRow), itpActivityAttachmentResponseColumnInfo.attachmentsColumn);
        RealmList<ItpActivityAttachment> attachments = itpActivityAttachmentResponse.realmGet$attachments();
        // Same two-way choice as realmSet$attachments. The differing-size or null case goes
        // through L() and then passes each attachment's row key to k() in iteration order, while
        // the same-size case pairs attachment i with list position i.
        if (attachments == null || attachments.size() != osList.Z()) {
            osList.L();
            if (attachments != null) {
                Iterator<ItpActivityAttachment> it = attachments.iterator();
                while (it.hasNext()) {
                    ItpActivityAttachment next = it.next();
                    // An attachment already in the map reuses its row key; only an unseen one is
                    // inserted through ItpActivityAttachmentRealmProxy.insert.
                    Long l = (Long) map.get(next);
                    if (l == null) {
                        l = Long.valueOf(ItpActivityAttachmentRealmProxy.insert(realm, next, map));
                    }
                    osList.k(l.longValue());
                }
            }
        } else {
            int size = attachments.size();
            Long l2;
            // The loop index advances through the helper's return value, called with the
            // attachment's row key, the list, i as position, i as index and a step of 1.
            for (int i = 0; i < size; i = TextAndSchemaHelper.setRowAndSum(l2, osList, i, i, 1)) {
                ItpActivityAttachment itpActivityAttachment = attachments.get(i);
                l2 = (Long) map.get(itpActivityAttachment);
                if (l2 == null) {
                    l2 = Long.valueOf(ItpActivityAttachmentRealmProxy.insert(realm, itpActivityAttachment, map));
                }
            }
        }
        // Each nullable scalar follows the same rule: a non-null value is written, and null is
        // written explicitly as a null cell.
        String projectId = itpActivityAttachmentResponse.realmGet$projectId();
        if (projectId != null) {
            Table.nativeSetString(tablePtr, itpActivityAttachmentResponseColumnInfo.projectIdColumn, createRow, projectId, false);
        } else {
            Table.nativeSetNull(tablePtr, itpActivityAttachmentResponseColumnInfo.projectIdColumn, createRow, false);
        }
        Integer resultsOnPage = itpActivityAttachmentResponse.realmGet$resultsOnPage();
        long resultsOnPageColumn = itpActivityAttachmentResponseColumnInfo.resultsOnPageColumn;
        if (resultsOnPage != null) {
            // The Integer is widened to long for the native call; for example 25 is stored as 25L,
            // and the getter narrows it back.
            Table.nativeSetLong(tablePtr, resultsOnPageColumn, createRow, resultsOnPage.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, resultsOnPageColumn, createRow, false);
        }
        Integer pageNumber = itpActivityAttachmentResponse.realmGet$pageNumber();
        long pageNumberColumn = itpActivityAttachmentResponseColumnInfo.pageNumberColumn;
        if (pageNumber != null) {
            Table.nativeSetLong(tablePtr, pageNumberColumn, createRow, pageNumber.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, pageNumberColumn, createRow, false);
        }
        Integer totalResults = itpActivityAttachmentResponse.realmGet$totalResults();
        long totalResultsColumn = itpActivityAttachmentResponseColumnInfo.totalResultsColumn;
        if (totalResults != null) {
            Table.nativeSetLong(tablePtr, totalResultsColumn, createRow, totalResults.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, totalResultsColumn, createRow, false);
        }
        Integer totalPages = itpActivityAttachmentResponse.realmGet$totalPages();
        long totalPagesColumn = itpActivityAttachmentResponseColumnInfo.totalPagesColumn;
        if (totalPages != null) {
            Table.nativeSetLong(tablePtr, totalPagesColumn, createRow, totalPages.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, totalPagesColumn, createRow, false);
        }
        return createRow;
    }

    /**
     * Does the same work as insert for each object from the iterator, but looks up the table and
     * column info once for the whole batch. It skips any object already in the map, which covers
     * duplicates in the iterator and objects inserted earlier through the shared map.
     */
    public static void insertAll(Realm realm, Iterator it, HashMap map) {
        Table table = realm.W(ItpActivityAttachmentResponse.class);
        long tablePtr = table.a_5;
        ItpActivityAttachmentResponseColumnInfo itpActivityAttachmentResponseColumnInfo = (ItpActivityAttachmentResponseColumnInfo) realm.schema.e(ItpActivityAttachmentResponse.class);
        while (it.hasNext()) {
            ItpActivityAttachmentResponse itpActivityAttachmentResponse = (ItpActivityAttachmentResponse) it.next();
            if (map.containsKey(itpActivityAttachmentResponse)) {
                continue;
            }
            if ((itpActivityAttachmentResponse instanceof io.realm.internal.RealmObjectProxy) && !RealmObject.isFrozen(itpActivityAttachmentResponse)) {
                io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) itpActivityAttachmentResponse;
                // An object that is already managed in this realm file is not written again; only
                // its existing row key is recorded, so later links to it resolve.
                if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    map.put(itpActivityAttachmentResponse, Long.valueOf(realmObjectProxy.realmGet$proxyState().row.P()));
                    continue;
                }
            }
            long createRow = OsObject.createRow(table);
            // The key is recorded before the attachment links are written, for the same reason as
            // in insert.
            map.put(itpActivityAttachmentResponse, Long.valueOf(createRow));
            OsList osList = new OsList(table.t(createRow), itpActivityAttachmentResponseColumnInfo.attachmentsColumn);
            RealmList<ItpActivityAttachment> attachments = itpActivityAttachmentResponse.realmGet$attachments();
            // The same two-branch attachment handling as in insert, with map lookups before any
            // nested insert.
            if (attachments == null || attachments.size() != osList.Z()) {
                osList.L();
                if (attachments != null) {
                    Iterator<ItpActivityAttachment> attachmentIterator = attachments.iterator();
                    while (attachmentIterator.hasNext()) {
                        ItpActivityAttachment next = attachmentIterator.next();
                        Long l = (Long) map.get(next);
                        if (l == null) {
                            l = Long.valueOf(ItpActivityAttachmentRealmProxy.insert(realm, next, map));
                        }
                        osList.k(l.longValue());
                    }
                }
            } else {
                int size = attachments.size();
                Long l2;
                for (int i = 0; i < size; i = TextAndSchemaHelper.setRowAndSum(l2, osList, i, i, 1)) {
                    ItpActivityAttachment itpActivityAttachment = attachments.get(i);
                    l2 = (Long) map.get(itpActivityAttachment);
                    if (l2 == null) {
                        l2 = Long.valueOf(ItpActivityAttachmentRealmProxy.insert(realm, itpActivityAttachment, map));
                    }
                }
            }
            // The scalars are written for each new row exactly as in insert, with explicit nulls
            // for null values.
            String projectId = itpActivityAttachmentResponse.realmGet$projectId();
            if (projectId != null) {
                Table.nativeSetString(tablePtr, itpActivityAttachmentResponseColumnInfo.projectIdColumn, createRow, projectId, false);
            } else {
                Table.nativeSetNull(tablePtr, itpActivityAttachmentResponseColumnInfo.projectIdColumn, createRow, false);
            }
            Integer resultsOnPage = itpActivityAttachmentResponse.realmGet$resultsOnPage();
            long resultsOnPageColumn = itpActivityAttachmentResponseColumnInfo.resultsOnPageColumn;
            if (resultsOnPage != null) {
                Table.nativeSetLong(tablePtr, resultsOnPageColumn, createRow, resultsOnPage.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, resultsOnPageColumn, createRow, false);
            }
            Integer pageNumber = itpActivityAttachmentResponse.realmGet$pageNumber();
            long pageNumberColumn = itpActivityAttachmentResponseColumnInfo.pageNumberColumn;
            if (pageNumber != null) {
                Table.nativeSetLong(tablePtr, pageNumberColumn, createRow, pageNumber.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, pageNumberColumn, createRow, false);
            }
            Integer totalResults = itpActivityAttachmentResponse.realmGet$totalResults();
            long totalResultsColumn = itpActivityAttachmentResponseColumnInfo.totalResultsColumn;
            if (totalResults != null) {
                Table.nativeSetLong(tablePtr, totalResultsColumn, createRow, totalResults.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, totalResultsColumn, createRow, false);
            }
            Integer totalPages = itpActivityAttachmentResponse.realmGet$totalPages();
            long totalPagesColumn = itpActivityAttachmentResponseColumnInfo.totalPagesColumn;
            if (totalPages != null) {
                Table.nativeSetLong(tablePtr, totalPagesColumn, createRow, totalPages.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, totalPagesColumn, createRow, false);
            }
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("ItpActivityAttachmentResponse = proxy[");
        sb.append("{attachments:");
        sb.append("RealmList<ItpActivityAttachment>[");
        sb.append(realmGet$attachments().size());
        sb.append("]");
        sb.append("},");
        sb.append("{projectId:");
        sb.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        sb.append("},");
        sb.append("{resultsOnPage:");
        sb.append(realmGet$resultsOnPage() != null ? realmGet$resultsOnPage() : "null");
        sb.append("},");
        sb.append("{pageNumber:");
        sb.append(realmGet$pageNumber() != null ? realmGet$pageNumber() : "null");
        sb.append("},");
        sb.append("{totalResults:");
        sb.append(realmGet$totalResults() != null ? realmGet$totalResults() : "null");
        sb.append("},");
        sb.append("{totalPages:");
        // The last value and the closing text are handed to StringBuilderUtils.appendAndToString,
        // whose result is returned.
        return StringBuilderUtils.appendAndToString(sb, realmGet$totalPages() != null ? realmGet$totalPages() : "null", "}]");
    }

    @Override
    public final int hashCode() {
        String path = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.c().r();
        long objectKey = this.proxyState.row.P();
        // The 64-bit key is folded into 32 bits by XOR-ing its high and low halves; for example,
        // key 0x100000002 becomes 1 ^ 0x100000002, which is 3 once cast to int.
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ItpActivityAttachmentResponseRealmProxy.class == obj.getClass()) {
            ItpActivityAttachmentResponseRealmProxy itpActivityAttachmentResponseRealmProxy = (ItpActivityAttachmentResponseRealmProxy) obj;
            BaseRealm baseRealm = this.proxyState.realm;
            BaseRealm otherRealm = itpActivityAttachmentResponseRealmProxy.proxyState.realm;
            String path = baseRealm.configuration.canonicalPath;
            String otherPath = otherRealm.configuration.canonicalPath;
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }
            // A frozen proxy and a live proxy of the same row are not equal, and neither are two
            // proxies seen at different versions.
            if (baseRealm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            if (!baseRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName = this.proxyState.row.c().r();
            String otherTableName = itpActivityAttachmentResponseRealmProxy.proxyState.row.c().r();
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }
            // The row-key comparison is the last test, reached only after the realm and table
            // checks have passed.
            if (this.proxyState.row.P() == itpActivityAttachmentResponseRealmProxy.proxyState.row.P()) {
                return true;
            }
            return false;
        }
        return false;
    }
}
