/*
 * Binds the RegisteredDocumentAttachment model to rows of a Realm table that carries that class
 * name. The static block declares the 19 properties. Nested a_2 turns each property name into a
 * long column key, and each getter and setter reads or writes the row through those keys and the
 * state in field b. Z copies a plain object in through OsObjectBuilder, either inserting a row or
 * updating the row matched by primaryKey. c0 and d0 write the same columns with native table
 * calls, and b0 fills a new unmanaged object from a proxy. All four share a caller-supplied
 * HashMap keyed by source object.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.RegisteredDocumentAttachment;

import errors.RealmErrors;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import strings.StringBuilderHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Both a_5 and b must be set before any realmGet$ or realmSet$ method runs, because every one of
 * them dereferences both; L sets them from the context returned by io.realm.a_2.m.get().
 */
public final class ro_2 extends RegisteredDocumentAttachment
        implements io.realm.internal.n_2 {
    /**
     * Object schema built once in the static block; it lists the 19 properties in the same order
     * as the column-key fields of a_2.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys for this proxy's table, taken from the context in L; each accessor addresses its
     * column through one of these fields.
     */
    public ro_2.a_2 a_5;
    /**
     * Proxy state, created by L only when still null; its e, c, b and f fields are read by the
     * accessors, equals and hashCode.
     */
    public j1_2<RegisteredDocumentAttachment> b;

    /**
     * Holds one long column key per property, fields e through w in declaration order, so
     * accessors can address columns without looking names up. The keys come from a live
     * OsSchemaInfo, so two instances built from different schemas may hold different values.
     */
    public static final class a_2 extends io.realm.internal.c_2 {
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

        /**
         * Resolves each property name against the object schema found under
         * RegisteredDocumentAttachment, the same name the static block registers. The count 19
         * passed to super matches the number of lookups below.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(19, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RegisteredDocumentAttachment");
            this.e = this.a("confidential", "confidential", objectSchemaInfo);
            this.f = this.a("documentNo", "documentNo", objectSchemaInfo);
            this.g = this.a("documentId", "documentId", objectSchemaInfo);
            this.h = this.a("downloadUrl", "downloadUrl", objectSchemaInfo);
            this.i = this.a("fileName", "fileName", objectSchemaInfo);
            this.j = this.a("fileSize", "fileSize", objectSchemaInfo);
            this.k = this.a("revision", "revision", objectSchemaInfo);
            this.l = this.a("revisionDate", "revisionDate", objectSchemaInfo);
            this.m = this.a("status", "status", objectSchemaInfo);
            this.n = this.a("title", "title", objectSchemaInfo);
            this.o = this.a("attachmentId", "attachmentId", objectSchemaInfo);
            // Key of the primaryKey column; Z, c0 and d0 search this column to find the existing
            // row for an object.
            this.p = this.a("primaryKey", "primaryKey", objectSchemaInfo);
            this.q = this.a("projectId", "projectId", objectSchemaInfo);
            this.r = this.a("mailId", "mailId", objectSchemaInfo);
            this.s = this.a("storedFileName", "storedFileName", objectSchemaInfo);
            this.t = this.a("localFilePath", "localFilePath", objectSchemaInfo);
            this.u = this.a("lastAccessedTime", "lastAccessedTime", objectSchemaInfo);
            this.v = this.a("isDownloadedOnce", "isDownloadedOnce", objectSchemaInfo);
            this.w = this.a("avScanStatus", "avScanStatus", objectSchemaInfo);
        }

        /**
         * Copies all 19 keys from one a_2 to another. Both arguments must be ro_2.a_2 instances or
         * the casts throw ClassCastException. A property added to the constructor also needs a
         * line here, or the target keeps its old key for it.
         */
        @Override
        public final void b(io.realm.internal.c_2 sourceInfo, io.realm.internal.c_2 targetInfo) {
            ro_2.a_2 source = (ro_2.a_2)sourceInfo;
            ro_2.a_2 target = (ro_2.a_2)targetInfo;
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
        }
    }

    static {
        // The 19 passed here must equal the number of b calls below, and the name is the one a_2
        // looks up in OsSchemaInfo.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(19, "RegisteredDocumentAttachment");
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        RealmFieldType stringType = RealmFieldType.STRING;
        // Declared in the same order as the a_2 fields e to w; booleanType and stringType are
        // cached locals for the repeated types.
        builder.b("confidential", booleanType, false, false, false);
        builder.b("documentNo", stringType, false, false, false);
        builder.b("documentId", stringType, false, false, false);
        builder.b("downloadUrl", stringType, false, false, false);
        builder.b("fileName", stringType, false, false, false);
        builder.b("fileSize", RealmFieldType.INTEGER, false, false, false);
        builder.b("revision", stringType, false, false, false);
        builder.b("revisionDate", stringType, false, false, false);
        builder.b("status", stringType, false, false, false);
        builder.b("title", stringType, false, false, false);
        builder.b("attachmentId", stringType, false, false, false);
        // primaryKey is the only property with the third flag set to true, and it is the column
        // that Z, c0 and d0 search to match an existing row.
        builder.b("primaryKey", stringType, true, false, false);
        builder.b("projectId", stringType, false, false, false);
        builder.b("mailId", stringType, false, false, false);
        builder.b("storedFileName", stringType, false, false, false);
        builder.b("localFilePath", stringType, false, false, false);
        builder.b("lastAccessedTime", RealmFieldType.INTEGER, false, false, false);
        // isDownloadedOnce is the only property with the last flag true; it is also the only one
        // whose getter returns a primitive and whose writers never store null.
        builder.b("isDownloadedOnce", booleanType, false, false, true);
        builder.b("avScanStatus", RealmFieldType.INTEGER, false, false, false);
        // Built once during class initialization, so every use of c sees the same schema object.
        c = builder.d();
    }

    public ro_2() {
        super();
        this.b.c();
    }

    /**
     * Copies attachment into realm and returns the managed proxy. A non-frozen proxy already in a
     * Realm with the same path is returned unchanged, and a proxy from a Realm whose b differs
     * throws. When update is true, the row with the same primaryKey is looked up and, if found,
     * overwritten. If no row is found, or update is false, a new row is built. The cache maps each
     * source object to its proxy, and flags is passed unchanged to OsObjectBuilder.
     */
    public static RegisteredDocumentAttachment Z(k1_2 realm, ro_2.a_2 columnInfo, RegisteredDocumentAttachment attachment, boolean update, HashMap cache, Set flags) {
        // Only non-frozen objects implementing io.realm.internal.n_2 can take the shortcut; frozen
        // proxies and plain objects always go through the copy below.
        if(attachment instanceof io.realm.internal.n_2 && !f2_2.isFrozen(attachment)) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2)attachment;
            if(proxy.u().e != null) {
                io.realm.a_2 sourceRealm = proxy.u().e;
                // A mismatch in b between the source and target Realm is rejected before anything
                // is written, with the message about other threads.
                if(sourceRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Same path means the object is already stored in the target, so no copy is made
                // and the cache is left untouched.
                if(sourceRealm.c.c.equals(realm.c.c)) {
                    return attachment;
                }
            }
        }

        // Fetched once up front; only the update branch uses it to bind a matched row.
        io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2)io.realm.a_2.m.get();
        // An object already copied earlier in this operation returns its existing proxy, so an
        // object seen twice is not written twice.
        io.realm.internal.n_2 cachedProxy = (io.realm.internal.n_2)cache.get(attachment);
        if(cachedProxy != null) {
            return (RegisteredDocumentAttachment)cachedProxy;
        }

        RegisteredDocumentAttachment result = null;
        if(update) {
            Table table = realm.W(RegisteredDocumentAttachment.class);
            long primaryKeyColumnKey = columnInfo.p;
            String primaryKey = attachment.realmGet$primaryKey();
            // A null primary key is searched with h and a non-null one with i, and the code treats
            // -1 from either as no match. Example: a primaryKey of "k1" that is not yet stored
            // gives -1, so update turns false and the insert branch below runs.
            long rowKey = primaryKey == null ? table.h(primaryKeyColumnKey) : table.i(primaryKeyColumnKey, primaryKey);
            if(rowKey == -1L) {
                update = false;
            }
            else {
                // The context is filled for the found row before the proxy is made, and the
                // finally ensures a() runs even if creating the proxy throws.
                try {
                    objectContext.b(realm, table.t(rowKey), columnInfo, false, Collections.emptyList());
                    result = new ro_2();
                    // Cached before the field writes below, so the same source met again returns
                    // this proxy.
                    cache.put(attachment, result);
                }
                finally {
                    objectContext.a();
                }
            }
        }

        // Reached only when a matching row was found. All 19 values, primaryKey included, are
        // handed to the builder and applied by y.
        if(update) {
            Table table = realm.W(RegisteredDocumentAttachment.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // e takes Boolean values, t String, l Long and j Integer, matching each column's
            // declared type.
            builder.e(columnInfo.e, attachment.realmGet$confidential());
            builder.t(columnInfo.f, attachment.realmGet$documentNo());
            builder.t(columnInfo.g, attachment.realmGet$documentId());
            builder.t(columnInfo.h, attachment.realmGet$downloadUrl());
            builder.t(columnInfo.i, attachment.realmGet$fileName());
            builder.l(columnInfo.j, attachment.realmGet$fileSize());
            builder.t(columnInfo.k, attachment.realmGet$revision());
            builder.t(columnInfo.l, attachment.realmGet$revisionDate());
            builder.t(columnInfo.m, attachment.realmGet$status());
            builder.t(columnInfo.n, attachment.realmGet$title());
            builder.t(columnInfo.o, attachment.realmGet$attachmentId());
            builder.t(columnInfo.p, attachment.realmGet$primaryKey());
            builder.t(columnInfo.q, attachment.realmGet$projectId());
            builder.t(columnInfo.r, attachment.realmGet$mailId());
            builder.t(columnInfo.s, attachment.realmGet$storedFileName());
            builder.t(columnInfo.t, attachment.realmGet$localFilePath());
            builder.l(columnInfo.u, attachment.realmGet$lastAccessedTime());
            builder.e(columnInfo.v, attachment.realmGet$isDownloadedOnce());
            builder.j(columnInfo.w, attachment.realmGet$avScanStatus());
            // y applies the values; result stays the proxy made above for the matched row.
            builder.y();
        }
        else {
            io.realm.internal.n_2 existingProxy = (io.realm.internal.n_2)cache.get(attachment);
            if(existingProxy != null) {
                result = (RegisteredDocumentAttachment)existingProxy;
            }
            else {
                // Insert path: taken when update was false from the start or when the primary-key
                // search found no row.
                Table table = realm.W(RegisteredDocumentAttachment.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.e(columnInfo.e, attachment.realmGet$confidential());
                builder.t(columnInfo.f, attachment.realmGet$documentNo());
                builder.t(columnInfo.g, attachment.realmGet$documentId());
                builder.t(columnInfo.h, attachment.realmGet$downloadUrl());
                builder.t(columnInfo.i, attachment.realmGet$fileName());
                builder.l(columnInfo.j, attachment.realmGet$fileSize());
                builder.t(columnInfo.k, attachment.realmGet$revision());
                builder.t(columnInfo.l, attachment.realmGet$revisionDate());
                builder.t(columnInfo.m, attachment.realmGet$status());
                builder.t(columnInfo.n, attachment.realmGet$title());
                builder.t(columnInfo.o, attachment.realmGet$attachmentId());
                builder.t(columnInfo.p, attachment.realmGet$primaryKey());
                builder.t(columnInfo.q, attachment.realmGet$projectId());
                builder.t(columnInfo.r, attachment.realmGet$mailId());
                builder.t(columnInfo.s, attachment.realmGet$storedFileName());
                builder.t(columnInfo.t, attachment.realmGet$localFilePath());
                builder.l(columnInfo.u, attachment.realmGet$lastAccessedTime());
                builder.e(columnInfo.v, attachment.realmGet$isDownloadedOnce());
                builder.j(columnInfo.w, attachment.realmGet$avScanStatus());
                // x creates the row with all 19 values, primary key included, and returns it for
                // binding.
                UncheckedRow row = builder.x();
                io.realm.a_2.b_2 newObjectContext = (io.realm.a_2.b_2)io.realm.a_2.m.get();
                // The new row is bound with what realm.n.e returns for this class rather than with
                // the columnInfo argument, and a() follows once the proxy exists.
                newObjectContext.b(realm, row, realm.n.e(RegisteredDocumentAttachment.class), false, Collections.emptyList());
                result = new ro_2();
                newObjectContext.a();
                // Cached after the proxy is bound, so later references to attachment reuse it.
                cache.put(attachment, result);
            }
        }

        return result;
    }

    /**
     * Builds column keys from the given schema; each call resolves all 19 names again.
     */
    public static ro_2.a_2 a0(OsSchemaInfo schemaInfo) {
        return new ro_2.a_2(schemaInfo);
    }

    /**
     * Makes an unmanaged copy of source, or returns null for a null source. The depth is compared
     * with the depth recorded in the cache: a copy recorded at a depth less than or equal to this
     * one is returned unchanged, while a copy recorded deeper is refilled and its depth lowered.
     * source must implement io.realm.internal.n_2, because its u() is read.
     */
    public static RegisteredDocumentAttachment b0(RegisteredDocumentAttachment source, int depth, HashMap cache) {
        // An int depth never exceeds 2147483647, so the outcome here turns on whether source is
        // null.
        if(depth <= 2147483647 && source != null) {
            RegisteredDocumentAttachment copy = null;
            io.realm.internal.n_2.a_2 cacheData = (io.realm.internal.n_2.a_2)cache.get(source);
            if(cacheData == null) {
                copy = new RegisteredDocumentAttachment();
                // The new copy is cached with its depth before its fields are filled, so a later
                // call for the same source finds it.
                cache.put(source, new io.realm.internal.n_2.a_2<>(depth, copy));
            }
            else {
                // Example: with recorded depth 2, a call with depth 3 returns the cached copy,
                // while a call with depth 0 falls through, refills the copy and records 0.
                if(depth >= cacheData.a) {
                    return (RegisteredDocumentAttachment)cacheData.b;
                }

                copy = (RegisteredDocumentAttachment)cacheData.b;
                cacheData.a = depth;
            }

            k1_2 sourceRealm = (k1_2)((io.realm.internal.n_2)source).u().e;
            // All 19 fields are copied as values through the proxy getters into the plain
            // RegisteredDocumentAttachment.
            copy.realmSet$confidential(source.realmGet$confidential());
            copy.realmSet$documentNo(source.realmGet$documentNo());
            copy.realmSet$documentId(source.realmGet$documentId());
            copy.realmSet$downloadUrl(source.realmGet$downloadUrl());
            copy.realmSet$fileName(source.realmGet$fileName());
            copy.realmSet$fileSize(source.realmGet$fileSize());
            copy.realmSet$revision(source.realmGet$revision());
            copy.realmSet$revisionDate(source.realmGet$revisionDate());
            copy.realmSet$status(source.realmGet$status());
            copy.realmSet$title(source.realmGet$title());
            copy.realmSet$attachmentId(source.realmGet$attachmentId());
            copy.realmSet$primaryKey(source.realmGet$primaryKey());
            copy.realmSet$projectId(source.realmGet$projectId());
            copy.realmSet$mailId(source.realmGet$mailId());
            copy.realmSet$storedFileName(source.realmGet$storedFileName());
            copy.realmSet$localFilePath(source.realmGet$localFilePath());
            copy.realmSet$lastAccessedTime(source.realmGet$lastAccessedTime());
            copy.realmSet$isDownloadedOnce(source.realmGet$isDownloadedOnce());
            copy.realmSet$avScanStatus(source.realmGet$avScanStatus());
            return copy;
        }

        return null;
    }

    /**
     * Writes one object straight into the table and returns its row key. A non-frozen proxy
     * already in a Realm with the target's path returns its own row key without writing. Otherwise
     * the row with the same primaryKey is found, or created with that key, and every other column
     * is overwritten, with null stored for null values. The cache records the object's row key.
     */
    public static long c0(k1_2 realm, RegisteredDocumentAttachment attachment, HashMap cache) {
        if(attachment instanceof io.realm.internal.n_2 && !f2_2.isFrozen(attachment)) {
            io.realm.internal.n_2 proxy = (io.realm.internal.n_2)attachment;
            if(proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                // P gives the proxy's row key, the same kind of value this method returns for a
                // newly written row.
                return proxy.u().c.P();
            }
        }

        // The table, its native pointer a_5 and the column keys are all fetched from realm;
        // columnInfo comes from realm.n.e because this method takes no a_2 argument.
        Table table = realm.W(RegisteredDocumentAttachment.class);
        long tablePtr = table.a_5;
        ro_2.a_2 columnInfo = (ro_2.a_2)realm.n.e(RegisteredDocumentAttachment.class);
        long primaryKeyColumnKey = columnInfo.p;
        String primaryKey = attachment.realmGet$primaryKey();
        // Native search on the raw table pointer; -1 means no row holds that key, and null keys
        // are searched the same way.
        long foundRowKey = primaryKey == null ? Table.nativeFindFirstNull(tablePtr, primaryKeyColumnKey) : Table.nativeFindFirstString(tablePtr, primaryKeyColumnKey, primaryKey);
        // createRowWithPrimaryKey sets the key when it creates the row, which is why primaryKey is
        // absent from the column writes below.
        long rowKey = foundRowKey == -1L ? OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKey) : foundRowKey;
        // Cached before the writes and mapped to the row key, whereas Z maps each object to a
        // proxy.
        cache.put(attachment, rowKey);

        // Each nullable column takes the value when present and an explicit null otherwise, so
        // every earlier value in a reused row is replaced.
        Boolean confidential = attachment.realmGet$confidential();
        if(confidential != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.e, rowKey, confidential, false);
        }
        else {
            Table.nativeSetNull(tablePtr, columnInfo.e, rowKey, false);
        }

        String documentNo = attachment.realmGet$documentNo();
        if(documentNo != null) {
            Table.nativeSetString(tablePtr, columnInfo.f, rowKey, documentNo, false);
        }
        else {
            Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
        }

        String documentId = attachment.realmGet$documentId();
        if(documentId != null) {
            Table.nativeSetString(tablePtr, columnInfo.g, rowKey, documentId, false);
        }
        else {
            Table.nativeSetNull(tablePtr, columnInfo.g, rowKey, false);
        }

        String downloadUrl = attachment.realmGet$downloadUrl();
        if(downloadUrl != null) {
            Table.nativeSetString(tablePtr, columnInfo.h, rowKey, downloadUrl, false);
        }
        else {
            Table.nativeSetNull(tablePtr, columnInfo.h, rowKey, false);
        }

        String fileName = attachment.realmGet$fileName();
        if(fileName != null) {
            Table.nativeSetString(tablePtr, columnInfo.i, rowKey, fileName, false);
        }
        else {
            Table.nativeSetNull(tablePtr, columnInfo.i, rowKey, false);
        }

        Long fileSize = attachment.realmGet$fileSize();
        if(fileSize != null) {
            // Long columns take the unboxed value; fileSize, lastAccessedTime and avScanStatus all
            // go through nativeSetLong.
            Table.nativeSetLong(tablePtr, columnInfo.j, rowKey, fileSize.longValue(), false);
        }
        else {
            Table.nativeSetNull(tablePtr, columnInfo.j, rowKey, false);
        }

        String revision = attachment.realmGet$revision();
        if(revision != null) {
            Table.nativeSetString(tablePtr, columnInfo.k, rowKey, revision, false);
        }
        else {
            Table.nativeSetNull(tablePtr, columnInfo.k, rowKey, false);
        }

        String revisionDate = attachment.realmGet$revisionDate();
        if(revisionDate != null) {
            Table.nativeSetString(tablePtr, columnInfo.l, rowKey, revisionDate, false);
        }
        else {
            Table.nativeSetNull(tablePtr, columnInfo.l, rowKey, false);
        }

        String status = attachment.realmGet$status();
        if(status != null) {
            Table.nativeSetString(tablePtr, columnInfo.m, rowKey, status, false);
        }
        else {
            Table.nativeSetNull(tablePtr, columnInfo.m, rowKey, false);
        }

        String title = attachment.realmGet$title();
        if(title != null) {
            Table.nativeSetString(tablePtr, columnInfo.n, rowKey, title, false);
        }
        else {
            Table.nativeSetNull(tablePtr, columnInfo.n, rowKey, false);
        }

        String attachmentId = attachment.realmGet$attachmentId();
        if(attachmentId != null) {
            Table.nativeSetString(tablePtr, columnInfo.o, rowKey, attachmentId, false);
        }
        else {
            Table.nativeSetNull(tablePtr, columnInfo.o, rowKey, false);
        }

        String projectId = attachment.realmGet$projectId();
        if(projectId != null) {
            Table.nativeSetString(tablePtr, columnInfo.q, rowKey, projectId, false);
        }
        else {
            Table.nativeSetNull(tablePtr, columnInfo.q, rowKey, false);
        }

        String mailId = attachment.realmGet$mailId();
        if(mailId != null) {
            Table.nativeSetString(tablePtr, columnInfo.r, rowKey, mailId, false);
        }
        else {
            Table.nativeSetNull(tablePtr, columnInfo.r, rowKey, false);
        }

        String storedFileName = attachment.realmGet$storedFileName();
        if(storedFileName != null) {
            Table.nativeSetString(tablePtr, columnInfo.s, rowKey, storedFileName, false);
        }
        else {
            Table.nativeSetNull(tablePtr, columnInfo.s, rowKey, false);
        }

        String localFilePath = attachment.realmGet$localFilePath();
        if(localFilePath != null) {
            Table.nativeSetString(tablePtr, columnInfo.t, rowKey, localFilePath, false);
        }
        else {
            Table.nativeSetNull(tablePtr, columnInfo.t, rowKey, false);
        }

        Long lastAccessedTime = attachment.realmGet$lastAccessedTime();
        if(lastAccessedTime != null) {
            Table.nativeSetLong(tablePtr, columnInfo.u, rowKey, lastAccessedTime.longValue(), false);
        }
        else {
            Table.nativeSetNull(tablePtr, columnInfo.u, rowKey, false);
        }

        // isDownloadedOnce is a primitive, so it is written directly with no null branch.
        Table.nativeSetBoolean(tablePtr, columnInfo.v, rowKey, attachment.realmGet$isDownloadedOnce(), false);
        Integer avScanStatus = attachment.realmGet$avScanStatus();
        if(avScanStatus != null) {
            // An Integer avScanStatus is widened to long for storage; its getter narrows it back
            // with an int cast.
            Table.nativeSetLong(tablePtr, columnInfo.w, rowKey, avScanStatus.longValue(), false);
        }
        else {
            Table.nativeSetNull(tablePtr, columnInfo.w, rowKey, false);
        }

        return rowKey;
    }

    /**
     * Bulk form of c0 over an iterator, with the table, its pointer and the column keys fetched
     * once before the loop. Objects already in the cache are skipped, so an object repeated in the
     * iterator, or one written by an earlier call, is written only once. Nothing is returned; the
     * row keys end up in the cache.
     */
    public static void d0(k1_2 realm, Iterator attachments, HashMap cache) {
        Table table = realm.W(RegisteredDocumentAttachment.class);
        long tablePtr = table.a_5;
        ro_2.a_2 columnInfo = (ro_2.a_2)realm.n.e(RegisteredDocumentAttachment.class);
        long primaryKeyColumnKey = columnInfo.p;
        while(attachments.hasNext()) {
            RegisteredDocumentAttachment attachment = (RegisteredDocumentAttachment)attachments.next();
            // The cache test comes before the proxy test, so any cached object is skipped whatever
            // its kind.
            if(cache.containsKey(attachment)) {
                continue;
            }

            if(attachment instanceof io.realm.internal.n_2 && !f2_2.isFrozen(attachment)) {
                io.realm.internal.n_2 proxy = (io.realm.internal.n_2)attachment;
                if(proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    // A proxy already in this Realm is only recorded with its own row key; its
                    // columns are not rewritten.
                    cache.put(attachment, proxy.u().c.P());
                    continue;
                }
            }

            String primaryKey = attachment.realmGet$primaryKey();
            // Same lookup as c0: a missing row is created with its key, so primaryKey is not among
            // the writes below.
            long rowKey = primaryKey == null ? Table.nativeFindFirstNull(tablePtr, primaryKeyColumnKey) : Table.nativeFindFirstString(tablePtr, primaryKeyColumnKey, primaryKey);
            if(rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKey);
            }

            cache.put(attachment, rowKey);

            Boolean confidential = attachment.realmGet$confidential();
            if(confidential != null) {
                Table.nativeSetBoolean(tablePtr, columnInfo.e, rowKey, confidential, false);
            }
            else {
                Table.nativeSetNull(tablePtr, columnInfo.e, rowKey, false);
            }

            String documentNo = attachment.realmGet$documentNo();
            if(documentNo != null) {
                Table.nativeSetString(tablePtr, columnInfo.f, rowKey, documentNo, false);
            }
            else {
                Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
            }

            String documentId = attachment.realmGet$documentId();
            if(documentId != null) {
                Table.nativeSetString(tablePtr, columnInfo.g, rowKey, documentId, false);
            }
            else {
                Table.nativeSetNull(tablePtr, columnInfo.g, rowKey, false);
            }

            String downloadUrl = attachment.realmGet$downloadUrl();
            if(downloadUrl != null) {
                Table.nativeSetString(tablePtr, columnInfo.h, rowKey, downloadUrl, false);
            }
            else {
                Table.nativeSetNull(tablePtr, columnInfo.h, rowKey, false);
            }

            String fileName = attachment.realmGet$fileName();
            if(fileName != null) {
                Table.nativeSetString(tablePtr, columnInfo.i, rowKey, fileName, false);
            }
            else {
                Table.nativeSetNull(tablePtr, columnInfo.i, rowKey, false);
            }

            Long fileSize = attachment.realmGet$fileSize();
            if(fileSize != null) {
                Table.nativeSetLong(tablePtr, columnInfo.j, rowKey, fileSize.longValue(), false);
            }
            else {
                Table.nativeSetNull(tablePtr, columnInfo.j, rowKey, false);
            }

            String revision = attachment.realmGet$revision();
            if(revision != null) {
                Table.nativeSetString(tablePtr, columnInfo.k, rowKey, revision, false);
            }
            else {
                Table.nativeSetNull(tablePtr, columnInfo.k, rowKey, false);
            }

            String revisionDate = attachment.realmGet$revisionDate();
            if(revisionDate != null) {
                Table.nativeSetString(tablePtr, columnInfo.l, rowKey, revisionDate, false);
            }
            else {
                Table.nativeSetNull(tablePtr, columnInfo.l, rowKey, false);
            }

            String status = attachment.realmGet$status();
            if(status != null) {
                Table.nativeSetString(tablePtr, columnInfo.m, rowKey, status, false);
            }
            else {
                Table.nativeSetNull(tablePtr, columnInfo.m, rowKey, false);
            }

            String title = attachment.realmGet$title();
            if(title != null) {
                Table.nativeSetString(tablePtr, columnInfo.n, rowKey, title, false);
            }
            else {
                Table.nativeSetNull(tablePtr, columnInfo.n, rowKey, false);
            }

            String attachmentId = attachment.realmGet$attachmentId();
            if(attachmentId != null) {
                Table.nativeSetString(tablePtr, columnInfo.o, rowKey, attachmentId, false);
            }
            else {
                Table.nativeSetNull(tablePtr, columnInfo.o, rowKey, false);
            }

            String projectId = attachment.realmGet$projectId();
            if(projectId != null) {
                Table.nativeSetString(tablePtr, columnInfo.q, rowKey, projectId, false);
            }
            else {
                Table.nativeSetNull(tablePtr, columnInfo.q, rowKey, false);
            }

            String mailId = attachment.realmGet$mailId();
            if(mailId != null) {
                Table.nativeSetString(tablePtr, columnInfo.r, rowKey, mailId, false);
            }
            else {
                Table.nativeSetNull(tablePtr, columnInfo.r, rowKey, false);
            }

            String storedFileName = attachment.realmGet$storedFileName();
            if(storedFileName != null) {
                Table.nativeSetString(tablePtr, columnInfo.s, rowKey, storedFileName, false);
            }
            else {
                Table.nativeSetNull(tablePtr, columnInfo.s, rowKey, false);
            }

            String localFilePath = attachment.realmGet$localFilePath();
            if(localFilePath != null) {
                Table.nativeSetString(tablePtr, columnInfo.t, rowKey, localFilePath, false);
            }
            else {
                Table.nativeSetNull(tablePtr, columnInfo.t, rowKey, false);
            }

            Long lastAccessedTime = attachment.realmGet$lastAccessedTime();
            if(lastAccessedTime != null) {
                Table.nativeSetLong(tablePtr, columnInfo.u, rowKey, lastAccessedTime.longValue(), false);
            }
            else {
                Table.nativeSetNull(tablePtr, columnInfo.u, rowKey, false);
            }

            // Written unconditionally, as in c0.
            Table.nativeSetBoolean(tablePtr, columnInfo.v, rowKey, attachment.realmGet$isDownloadedOnce(), false);
            Integer avScanStatus = attachment.realmGet$avScanStatus();
            if(avScanStatus != null) {
                Table.nativeSetLong(tablePtr, columnInfo.w, rowKey, avScanStatus.longValue(), false);
            }
            else {
                Table.nativeSetNull(tablePtr, columnInfo.w, rowKey, false);
            }
        }
    }

    /**
     * Fills the proxy's state once from the context returned by io.realm.a_2.m.get(); a second
     * call returns early because b is already set. Z fills that context with objectContext.b
     * before creating each proxy and calls a() afterwards.
     */
    @Override
    public final void L() {
        if(this.b != null) {
            return;
        }

        io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2)io.realm.a_2.m.get();
        // Column keys come from the context's c, so proxies built from the same context share one
        // a_2 instance.
        this.a_5 = (ro_2.a_2)objectContext.c;
        j1_2 state = new j1_2<>(this);
        this.b = state;
        // equals, hashCode and every accessor later read state.e and state.c, which are set here.
        state.e = objectContext.a;
        state.c = objectContext.b;
        state.f = objectContext.d;
        state.g = objectContext.e;
    }

    /**
     * Two proxies are equal only when they share the realm path, the p() result, the getVersionID
     * value, the table name from r() and the row key. The path and table-name checks treat two
     * nulls as equal. Proxies of another class compare unequal even on the same row, because the
     * class is tested exactly.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(other == null || ro_2.class != other.getClass()) {
            return false;
        }

        ro_2 otherProxy = (ro_2)other;
        io.realm.a_2 thisRealm = this.b.e;
        io.realm.a_2 otherRealm = otherProxy.b.e;
        String thisPath = thisRealm.c.c;
        String otherPath = otherRealm.c.c;
        if(thisPath != null) {
            if(!thisPath.equals(otherPath)) {
                return false;
            }
        }
        else if(otherPath != null) {
            return false;
        }

        if(thisRealm.p() != otherRealm.p()) {
            return false;
        }

        // Different getVersionID results make the proxies unequal even when the path and row key
        // match.
        if(!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String thisTableName = this.b.c.c().r();
        String otherTableName = otherProxy.b.c.c().r();
        if(thisTableName != null) {
            if(!thisTableName.equals(otherTableName)) {
                return false;
            }
        }
        else if(otherTableName != null) {
            return false;
        }

        // Row keys are compared as longs only after every other test has passed.
        return this.b.c.P() == otherProxy.b.c.P();
    }

    /**
     * Combines the realm path, table name and row key; these are a subset of what equals checks,
     * so equal proxies get equal hashes. A null path or name contributes 0. Example: a null path,
     * a null name and row key 5 give ((0 + 527) * 31 + 0) * 31 + 5 = 506452.
     */
    @Override
    public final int hashCode() {
        j1_2<RegisteredDocumentAttachment> state = this.b;
        String realmPath = state.e.c.c;
        String tableName = state.c.c().r();
        long rowKey = this.b.c.P();
        int tableNameHash = 0;
        int realmPathHash = (realmPath != null) ? realmPath.hashCode() : 0;
        if(tableName != null) {
            tableNameHash = tableName.hashCode();
        }

        // The row key is folded to an int by XOR of its high and low 32 bits; row key 0x100000002
        // gives 1 ^ 2 = 3.
        return ((realmPathHash + 527) * 31 + tableNameHash) * 31 + ((int)(rowKey >>> 32 ^ rowKey));
    }

    /**
     * Every getter calls b.e.d() before reading, then reads through the row in b.c with the column
     * key from a_5.
     */
    @Override
    public final String realmGet$attachmentId() {
        this.b.e.d();
        return this.b.c.K(this.a_5.o);
    }

    /**
     * g reports a null column, which gives a null Integer; otherwise the stored long is cast to
     * int and keeps its low 32 bits, so a stored 4294967297 would read back as 1.
     */
    @Override
    public final Integer realmGet$avScanStatus() {
        this.b.e.d();
        Integer value = this.b.c.g(this.a_5.w) ? null : Integer.valueOf(((int)this.b.c.A(this.a_5.w)));
        return value;
    }

    /**
     * A null column gives null; otherwise the boolean from z is boxed.
     */
    @Override
    public final Boolean realmGet$confidential() {
        this.b.e.d();
        Boolean value = this.b.c.g(this.a_5.e) ? null : this.b.c.z(this.a_5.e);
        return value;
    }

    @Override
    public final String realmGet$documentId() {
        this.b.e.d();
        return this.b.c.K(this.a_5.g);
    }

    @Override
    public final String realmGet$documentNo() {
        this.b.e.d();
        return this.b.c.K(this.a_5.f);
    }

    @Override
    public final String realmGet$downloadUrl() {
        this.b.e.d();
        return this.b.c.K(this.a_5.h);
    }

    @Override
    public final String realmGet$fileName() {
        this.b.e.d();
        return this.b.c.K(this.a_5.i);
    }

    /**
     * A null column gives null; otherwise the full long value is returned with no narrowing.
     */
    @Override
    public final Long realmGet$fileSize() {
        this.b.e.d();
        Long value = this.b.c.g(this.a_5.j) ? null : Long.valueOf(this.b.c.A(this.a_5.j));
        return value;
    }

    /**
     * No null test is made: the column is read straight as a primitive boolean, matching c0 and
     * d0, which never store null here.
     */
    @Override
    public final boolean realmGet$isDownloadedOnce() {
        this.b.e.d();
        return this.b.c.z(this.a_5.v);
    }

    /**
     * Same null handling as fileSize, on column key u.
     */
    @Override
    public final Long realmGet$lastAccessedTime() {
        this.b.e.d();
        Long value = this.b.c.g(this.a_5.u) ? null : Long.valueOf(this.b.c.A(this.a_5.u));
        return value;
    }

    @Override
    public final String realmGet$localFilePath() {
        this.b.e.d();
        return this.b.c.K(this.a_5.t);
    }

    @Override
    public final String realmGet$mailId() {
        this.b.e.d();
        return this.b.c.K(this.a_5.r);
    }

    /**
     * Read like any string column; this column is written only when rows are built or updated
     * through OsObjectBuilder in Z or created by createRowWithPrimaryKey, because
     * realmSet$primaryKey never writes.
     */
    @Override
    public final String realmGet$primaryKey() {
        this.b.e.d();
        return this.b.c.K(this.a_5.p);
    }

    @Override
    public final String realmGet$projectId() {
        this.b.e.d();
        return this.b.c.K(this.a_5.q);
    }

    @Override
    public final String realmGet$revision() {
        this.b.e.d();
        return this.b.c.K(this.a_5.k);
    }

    @Override
    public final String realmGet$revisionDate() {
        this.b.e.d();
        return this.b.c.K(this.a_5.l);
    }

    @Override
    public final String realmGet$status() {
        this.b.e.d();
        return this.b.c.K(this.a_5.m);
    }

    @Override
    public final String realmGet$storedFileName() {
        this.b.e.d();
        return this.b.c.K(this.a_5.s);
    }

    @Override
    public final String realmGet$title() {
        this.b.e.d();
        return this.b.c.K(this.a_5.n);
    }

    @Override
    public final void realmSet$attachmentId(String value) {
        if(this.b.b) {
            if(!this.b.f) {
                return;
            }

            io.realm.internal.p_2 row = this.b.c;
            if(value == null) {
                row.c().I(this.a_5.o, row.P());
            }
            else {
                row.c().J(this.a_5.o, row.P(), value);
            }

            return;
        }

        this.b.e.d();
        if(value == null) {
            this.b.c.k(this.a_5.o);
        }
        else {
            this.b.c.a(this.a_5.o, value);
        }
    }

    @Override
    public final void realmSet$avScanStatus(Integer value) {
        if(this.b.b) {
            if(!this.b.f) {
                return;
            }

            io.realm.internal.p_2 row = this.b.c;
            if(value == null) {
                row.c().I(this.a_5.w, row.P());
            }
            else {
                row.c().H(this.a_5.w, row.P(), value.intValue());
            }

            return;
        }

        this.b.e.d();
        if(value == null) {
            this.b.c.k(this.a_5.w);
        }
        else {
            this.b.c.f(this.a_5.w, value.intValue());
        }
    }

    @Override
    public final void realmSet$confidential(Boolean value) {
        if(this.b.b) {
            if(!this.b.f) {
                return;
            }

            io.realm.internal.p_2 row = this.b.c;
            if(value == null) {
                row.c().I(this.a_5.e, row.P());
            }
            else {
                row.c().D(this.a_5.e, row.P(), value.booleanValue());
            }

            return;
        }

        this.b.e.d();
        if(value == null) {
            this.b.c.k(this.a_5.e);
        }
        else {
            this.b.c.v(this.a_5.e, value.booleanValue());
        }
    }

    /**
     * Follows the two-path rule of realmSet$attachmentId with column key g; a null stores a null
     * string.
     */
    @Override
    public final void realmSet$documentId(String value) {
        if(this.b.b) {
            if(!this.b.f) {
                return;
            }

            io.realm.internal.p_2 row = this.b.c;
            if(value == null) {
                row.c().I(this.a_5.g, row.P());
            }
            else {
                row.c().J(this.a_5.g, row.P(), value);
            }

            return;
        }

        this.b.e.d();
        if(value == null) {
            this.b.c.k(this.a_5.g);
        }
        else {
            this.b.c.a(this.a_5.g, value);
        }
    }

    /**
     * Follows the two-path rule with column key f.
     */
    @Override
    public final void realmSet$documentNo(String value) {
        if(this.b.b) {
            if(!this.b.f) {
                return;
            }

            io.realm.internal.p_2 row = this.b.c;
            if(value == null) {
                row.c().I(this.a_5.f, row.P());
            }
            else {
                row.c().J(this.a_5.f, row.P(), value);
            }

            return;
        }

        this.b.e.d();
        if(value == null) {
            this.b.c.k(this.a_5.f);
        }
        else {
            this.b.c.a(this.a_5.f, value);
        }
    }

    /**
     * Follows the two-path rule with column key h.
     */
    @Override
    public final void realmSet$downloadUrl(String value) {
        if(this.b.b) {
            if(!this.b.f) {
                return;
            }

            io.realm.internal.p_2 row = this.b.c;
            if(value == null) {
                row.c().I(this.a_5.h, row.P());
            }
            else {
                row.c().J(this.a_5.h, row.P(), value);
            }

            return;
        }

        this.b.e.d();
        if(value == null) {
            this.b.c.k(this.a_5.h);
        }
        else {
            this.b.c.a(this.a_5.h, value);
        }
    }

    /**
     * Follows the two-path rule with column key i.
     */
    @Override
    public final void realmSet$fileName(String value) {
        if(this.b.b) {
            if(!this.b.f) {
                return;
            }

            io.realm.internal.p_2 row = this.b.c;
            if(value == null) {
                row.c().I(this.a_5.i, row.P());
            }
            else {
                row.c().J(this.a_5.i, row.P(), value);
            }

            return;
        }

        this.b.e.d();
        if(value == null) {
            this.b.c.k(this.a_5.i);
        }
        else {
            this.b.c.a(this.a_5.i, value);
        }
    }

    /**
     * Long variant: H or f writes the full value, and a null is handled as in the other nullable
     * setters.
     */
    @Override
    public final void realmSet$fileSize(Long value) {
        if(this.b.b) {
            if(!this.b.f) {
                return;
            }

            io.realm.internal.p_2 row = this.b.c;
            if(value == null) {
                row.c().I(this.a_5.j, row.P());
            }
            else {
                row.c().H(this.a_5.j, row.P(), value.longValue());
            }

            return;
        }

        this.b.e.d();
        if(value == null) {
            this.b.c.k(this.a_5.j);
        }
        else {
            this.b.c.f(this.a_5.j, value.longValue());
        }
    }

    /**
     * Takes a primitive, so there is no null path; D or v writes the value. When b.b is true and
     * b.f is false, the value is dropped.
     */
    @Override
    public final void realmSet$isDownloadedOnce(boolean value) {
        if(this.b.b) {
            if(!this.b.f) {
                return;
            }

            io.realm.internal.p_2 row = this.b.c;
            row.c().D(this.a_5.v, row.P(), value);
            return;
        }

        this.b.e.d();
        this.b.c.v(this.a_5.v, value);
    }

    /**
     * Long variant on column key u, with the same handling as realmSet$fileSize.
     */
    @Override
    public final void realmSet$lastAccessedTime(Long value) {
        if(this.b.b) {
            if(!this.b.f) {
                return;
            }

            io.realm.internal.p_2 row = this.b.c;
            if(value == null) {
                row.c().I(this.a_5.u, row.P());
            }
            else {
                row.c().H(this.a_5.u, row.P(), value.longValue());
            }

            return;
        }

        this.b.e.d();
        if(value == null) {
            this.b.c.k(this.a_5.u);
        }
        else {
            this.b.c.f(this.a_5.u, value.longValue());
        }
    }

    /**
     * Follows the two-path rule with column key t.
     */
    @Override
    public final void realmSet$localFilePath(String value) {
        if(this.b.b) {
            if(!this.b.f) {
                return;
            }

            io.realm.internal.p_2 row = this.b.c;
            if(value == null) {
                row.c().I(this.a_5.t, row.P());
            }
            else {
                row.c().J(this.a_5.t, row.P(), value);
            }

            return;
        }

        this.b.e.d();
        if(value == null) {
            this.b.c.k(this.a_5.t);
        }
        else {
            this.b.c.a(this.a_5.t, value);
        }
    }

    /**
     * Follows the two-path rule with column key r.
     */
    @Override
    public final void realmSet$mailId(String value) {
        if(this.b.b) {
            if(!this.b.f) {
                return;
            }

            io.realm.internal.p_2 row = this.b.c;
            if(value == null) {
                row.c().I(this.a_5.r, row.P());
            }
            else {
                row.c().J(this.a_5.r, row.P(), value);
            }

            return;
        }

        this.b.e.d();
        if(value == null) {
            this.b.c.k(this.a_5.r);
        }
        else {
            this.b.c.a(this.a_5.r, value);
        }
    }

    /**
     * Never writes the column. Outside the b.b path it throws the exception built by
     * RealmErrors.createException; when b.b is true the call just returns and ignores the value,
     * leaving the key set when the row was created.
     */
    @Override
    public final void realmSet$primaryKey(String value) {
        if(!this.b.b) {
            throw RealmErrors.createException(this.b.e, "Primary key field \'primaryKey\' cannot be changed after object was created.");
        }
    }

    /**
     * Follows the two-path rule with column key q.
     */
    @Override
    public final void realmSet$projectId(String value) {
        if(this.b.b) {
            if(!this.b.f) {
                return;
            }

            io.realm.internal.p_2 row = this.b.c;
            if(value == null) {
                row.c().I(this.a_5.q, row.P());
            }
            else {
                row.c().J(this.a_5.q, row.P(), value);
            }

            return;
        }

        this.b.e.d();
        if(value == null) {
            this.b.c.k(this.a_5.q);
        }
        else {
            this.b.c.a(this.a_5.q, value);
        }
    }

    /**
     * Follows the two-path rule with column key k.
     */
    @Override
    public final void realmSet$revision(String value) {
        if(this.b.b) {
            if(!this.b.f) {
                return;
            }

            io.realm.internal.p_2 row = this.b.c;
            if(value == null) {
                row.c().I(this.a_5.k, row.P());
            }
            else {
                row.c().J(this.a_5.k, row.P(), value);
            }

            return;
        }

        this.b.e.d();
        if(value == null) {
            this.b.c.k(this.a_5.k);
        }
        else {
            this.b.c.a(this.a_5.k, value);
        }
    }

    /**
     * Follows the two-path rule with column key l.
     */
    @Override
    public final void realmSet$revisionDate(String value) {
        if(this.b.b) {
            if(!this.b.f) {
                return;
            }

            io.realm.internal.p_2 row = this.b.c;
            if(value == null) {
                row.c().I(this.a_5.l, row.P());
            }
            else {
                row.c().J(this.a_5.l, row.P(), value);
            }

            return;
        }

        this.b.e.d();
        if(value == null) {
            this.b.c.k(this.a_5.l);
        }
        else {
            this.b.c.a(this.a_5.l, value);
        }
    }

    /**
     * Follows the two-path rule with column key m.
     */
    @Override
    public final void realmSet$status(String value) {
        if(this.b.b) {
            if(!this.b.f) {
                return;
            }

            io.realm.internal.p_2 row = this.b.c;
            if(value == null) {
                row.c().I(this.a_5.m, row.P());
            }
            else {
                row.c().J(this.a_5.m, row.P(), value);
            }

            return;
        }

        this.b.e.d();
        if(value == null) {
            this.b.c.k(this.a_5.m);
        }
        else {
            this.b.c.a(this.a_5.m, value);
        }
    }

    /**
     * Follows the two-path rule with column key s.
     */
    @Override
    public final void realmSet$storedFileName(String value) {
        if(this.b.b) {
            if(!this.b.f) {
                return;
            }

            io.realm.internal.p_2 row = this.b.c;
            if(value == null) {
                row.c().I(this.a_5.s, row.P());
            }
            else {
                row.c().J(this.a_5.s, row.P(), value);
            }

            return;
        }

        this.b.e.d();
        if(value == null) {
            this.b.c.k(this.a_5.s);
        }
        else {
            this.b.c.a(this.a_5.s, value);
        }
    }

    /**
     * Follows the two-path rule with column key n.
     */
    @Override
    public final void realmSet$title(String value) {
        if(this.b.b) {
            if(!this.b.f) {
                return;
            }

            io.realm.internal.p_2 row = this.b.c;
            if(value == null) {
                row.c().I(this.a_5.n, row.P());
            }
            else {
                row.c().J(this.a_5.n, row.P(), value);
            }

            return;
        }

        this.b.e.d();
        if(value == null) {
            this.b.c.k(this.a_5.n);
        }
        else {
            this.b.c.a(this.a_5.n, value);
        }
    }

    /**
     * Builds proxy[{name:value},...] in property order, with the text null for null values. Each
     * nullable getter runs twice per field, once for the test and once for the value.
     */
    @Override
    public final String toString() {
        // Checked first, so no getter runs when f2_2.isValid reports the object invalid.
        if(!f2_2.isValid(this)) {
            return "Invalid object";
        }

        StringBuilder builder = new StringBuilder("RegisteredDocumentAttachment = proxy[");
        builder.append("{confidential:");
        builder.append(this.realmGet$confidential() != null ? this.realmGet$confidential() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{documentNo:");
        builder.append(this.realmGet$documentNo() != null ? this.realmGet$documentNo() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{documentId:");
        builder.append(this.realmGet$documentId() != null ? this.realmGet$documentId() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{downloadUrl:");
        builder.append(this.realmGet$downloadUrl() != null ? this.realmGet$downloadUrl() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{fileName:");
        builder.append(this.realmGet$fileName() != null ? this.realmGet$fileName() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{fileSize:");
        builder.append(this.realmGet$fileSize() != null ? this.realmGet$fileSize() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{revision:");
        builder.append(this.realmGet$revision() != null ? this.realmGet$revision() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{revisionDate:");
        builder.append(this.realmGet$revisionDate() != null ? this.realmGet$revisionDate() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{status:");
        builder.append(this.realmGet$status() != null ? this.realmGet$status() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{title:");
        builder.append(this.realmGet$title() != null ? this.realmGet$title() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{attachmentId:");
        builder.append(this.realmGet$attachmentId() != null ? this.realmGet$attachmentId() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{primaryKey:");
        builder.append(this.realmGet$primaryKey() != null ? this.realmGet$primaryKey() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{projectId:");
        builder.append(this.realmGet$projectId() != null ? this.realmGet$projectId() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{mailId:");
        builder.append(this.realmGet$mailId() != null ? this.realmGet$mailId() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{storedFileName:");
        builder.append(this.realmGet$storedFileName() != null ? this.realmGet$storedFileName() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{localFilePath:");
        builder.append(this.realmGet$localFilePath() != null ? this.realmGet$localFilePath() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{lastAccessedTime:");
        builder.append(this.realmGet$lastAccessedTime() != null ? this.realmGet$lastAccessedTime() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{isDownloadedOnce:");
        // isDownloadedOnce is appended directly because its getter returns a primitive.
        builder.append(this.realmGet$isDownloadedOnce());
        builder.append("}");
        builder.append(",");
        builder.append("{avScanStatus:");
        // The last value and the closing }] are passed with the builder to
        // StringBuilderHelper.appendAndBuild, whose String result is returned.
        return StringBuilderHelper.appendAndBuild(builder, this.realmGet$avScanStatus() != null ? this.realmGet$avScanStatus() : "null", "}]");
    }

    /**
     * Exposes the state b to static code such as Z, c0 and d0, which read e for the Realm and c
     * for the row.
     */
    @Override
    public final j1_2<?> u() {
        return this.b;
    }
}
