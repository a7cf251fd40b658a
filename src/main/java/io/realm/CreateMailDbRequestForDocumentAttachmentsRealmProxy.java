/*
 * Maps CreateMailDbRequestForDocumentAttachments objects onto a Realm table of thirteen columns: a
 * string primaryKey, eleven more string columns and one integer column, fileSize. A nested
 * column-info class holds one column key per field. The overridden getters and setters work on the
 * Row held in proxyState through those keys, calling d() on the owning BaseRealm before they touch
 * the row directly. The static methods copy objects into a Realm keyed on primaryKey
 * (copyOrUpdate, insertOrUpdate, insertOrUpdateAll) or copy a managed object out to a plain
 * instance (createDetachedCopy), each sharing a caller-supplied cache map across one operation.
 * Equality and hashing depend only on realm, table name and row key, never on field values.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequestForDocumentAttachments;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import support.ProxyHelpers;

/**
 * Every overridden accessor reads proxyState and columnInfo, so both must have been set by L()
 * before any getter or setter on a managed instance runs.
 */
public final class CreateMailDbRequestForDocumentAttachmentsRealmProxy extends CreateMailDbRequestForDocumentAttachments implements RealmObjectProxy {

    /**
     * Built by createExpectedObjectSchemaInfo when the class is initialised, so its thirteen
     * column declarations must stay in step with the column-info fields and the accessors below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until L() copies it from the thread's RealmObjectContext; every getter and setter
     * dereferences it.
     */
    public CreateMailDbRequestForDocumentAttachmentsColumnInfo columnInfo;
    /**
     * Holds the owning BaseRealm in e and the bound Row in c, as equals() and the setters show; it
     * is null until L() runs, and L() returns early once it is set.
     */
    public ProxyState<CreateMailDbRequestForDocumentAttachments> proxyState;

    /**
     * One long key per column; accessors, copyOrUpdate and the insert methods use these to address
     * cells, so a field must get its key here before any of them can reach it.
     */
    public static final class CreateMailDbRequestForDocumentAttachmentsColumnInfo extends ColumnInfo {
        public long documentNoColKey;
        public long documentIdColKey;
        public long downloadUrlColKey;
        public long attachmentIdColKey;
        public long fileNameColKey;
        public long fileSizeColKey;
        public long revisionColKey;
        public long localFilePathColKey;
        public long revisionDateColKey;
        public long titleColKey;
        public long projectIdColKey;
        public long mailIdColKey;
        public long primaryKeyColKey;

        public CreateMailDbRequestForDocumentAttachmentsColumnInfo(OsSchemaInfo schemaInfo) {
            // 13 matches the thirteen key fields assigned below; adding a column means changing
            // this count, these assignments, b(), the schema builder and every copy method
            // together.
            super(13, true);
            // All keys below are obtained against this one schema entry for the class name, so the
            // name must match the one passed to the builder in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CreateMailDbRequestForDocumentAttachments");
            this.primaryKeyColKey = this.a("primaryKey", "primaryKey", objectSchemaInfo);
            this.documentNoColKey = this.a("documentNo", "documentNo", objectSchemaInfo);
            this.documentIdColKey = this.a("documentId", "documentId", objectSchemaInfo);
            this.downloadUrlColKey = this.a("downloadUrl", "downloadUrl", objectSchemaInfo);
            this.attachmentIdColKey = this.a("attachmentId", "attachmentId", objectSchemaInfo);
            this.fileNameColKey = this.a("fileName", "fileName", objectSchemaInfo);
            this.fileSizeColKey = this.a("fileSize", "fileSize", objectSchemaInfo);
            this.revisionColKey = this.a("revision", "revision", objectSchemaInfo);
            this.localFilePathColKey = this.a("localFilePath", "localFilePath", objectSchemaInfo);
            this.revisionDateColKey = this.a("revisionDate", "revisionDate", objectSchemaInfo);
            this.titleColKey = this.a("title", "title", objectSchemaInfo);
            this.projectIdColKey = this.a("projectId", "projectId", objectSchemaInfo);
            this.mailIdColKey = this.a("mailId", "mailId", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final CreateMailDbRequestForDocumentAttachmentsColumnInfo srcInfo = (CreateMailDbRequestForDocumentAttachmentsColumnInfo) src;
            final CreateMailDbRequestForDocumentAttachmentsColumnInfo dstInfo = (CreateMailDbRequestForDocumentAttachmentsColumnInfo) dst;
            dstInfo.documentNoColKey = srcInfo.documentNoColKey;
            dstInfo.documentIdColKey = srcInfo.documentIdColKey;
            dstInfo.downloadUrlColKey = srcInfo.downloadUrlColKey;
            dstInfo.attachmentIdColKey = srcInfo.attachmentIdColKey;
            dstInfo.fileNameColKey = srcInfo.fileNameColKey;
            dstInfo.fileSizeColKey = srcInfo.fileSizeColKey;
            dstInfo.revisionColKey = srcInfo.revisionColKey;
            dstInfo.localFilePathColKey = srcInfo.localFilePathColKey;
            dstInfo.revisionDateColKey = srcInfo.revisionDateColKey;
            dstInfo.titleColKey = srcInfo.titleColKey;
            dstInfo.projectIdColKey = srcInfo.projectIdColKey;
            dstInfo.mailIdColKey = srcInfo.mailIdColKey;
            dstInfo.primaryKeyColKey = srcInfo.primaryKeyColKey;
        }
    }

    public CreateMailDbRequestForDocumentAttachmentsRealmProxy() {
        proxyState.c();
    }

    @Override
    public final void L() {
        // Without this guard a second call would rebind the proxy to whatever context the thread
        // happens to hold at that moment.
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.m is a ThreadLocal, so binding only sees values put there on the same thread.
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (CreateMailDbRequestForDocumentAttachmentsColumnInfo) realmObjectContext.c;
        this.proxyState = new ProxyState<CreateMailDbRequestForDocumentAttachments>(this);
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

    @Override
    public final String realmGet$primaryKey() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.primaryKeyColKey);
    }

    @Override
    public final void realmSet$primaryKey(String value) {
        if (proxyState.b) {
            // Values assigned while the object is being constructed are ignored.
            return;
        }
        throw ProxyHelpers.realmException(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$documentNo() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.documentNoColKey);
    }

    @Override
    public final void realmSet$documentNo(String value) {
        if (proxyState.b) {
            // When proxyState.f is false the value is dropped with no error and nothing is stored.
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.documentNoColKey, row.P());
            } else {
                row.c().J(columnInfo.documentNoColKey, row.P(), value);
            }
        } else {
            // Here the realm check runs first, so the row is never changed before d() has
            // returned.
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.documentNoColKey);
            } else {
                proxyState.c.a(columnInfo.documentNoColKey, value);
            }
        }
    }

    @Override
    public final String realmGet$documentId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.documentIdColKey);
    }

    @Override
    public final void realmSet$documentId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.documentIdColKey, row.P());
            } else {
                row.c().J(columnInfo.documentIdColKey, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.documentIdColKey);
            } else {
                proxyState.c.a(columnInfo.documentIdColKey, value);
            }
        }
    }

    @Override
    public final String realmGet$downloadUrl() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.downloadUrlColKey);
    }

    @Override
    public final void realmSet$downloadUrl(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.downloadUrlColKey, row.P());
            } else {
                row.c().J(columnInfo.downloadUrlColKey, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.downloadUrlColKey);
            } else {
                proxyState.c.a(columnInfo.downloadUrlColKey, value);
            }
        }
    }

    @Override
    public final String realmGet$attachmentId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.attachmentIdColKey);
    }

    @Override
    public final void realmSet$attachmentId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.attachmentIdColKey, row.P());
            } else {
                row.c().J(columnInfo.attachmentIdColKey, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.attachmentIdColKey);
            } else {
                proxyState.c.a(columnInfo.attachmentIdColKey, value);
            }
        }
    }

    @Override
    public final String realmGet$fileName() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.fileNameColKey);
    }

    @Override
    public final void realmSet$fileName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.fileNameColKey, row.P());
            } else {
                row.c().J(columnInfo.fileNameColKey, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.fileNameColKey);
            } else {
                proxyState.c.a(columnInfo.fileNameColKey, value);
            }
        }
    }

    @Override
    public final Long realmGet$fileSize() {
        proxyState.e.d();
        // Testing first means an empty fileSize cell comes back as null, matching how the setters
        // clear it.
        if (proxyState.c.g(columnInfo.fileSizeColKey)) {
            return null;
        }
        return proxyState.c.A(columnInfo.fileSizeColKey);
    }

    @Override
    public final void realmSet$fileSize(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.fileSizeColKey, row.P());
            } else {
                row.c().H(columnInfo.fileSizeColKey, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.fileSizeColKey);
            } else {
                proxyState.c.f(columnInfo.fileSizeColKey, value);
            }
        }
    }

    @Override
    public final String realmGet$revision() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.revisionColKey);
    }

    @Override
    public final void realmSet$revision(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.revisionColKey, row.P());
            } else {
                row.c().J(columnInfo.revisionColKey, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.revisionColKey);
            } else {
                proxyState.c.a(columnInfo.revisionColKey, value);
            }
        }
    }

    @Override
    public final String realmGet$localFilePath() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.localFilePathColKey);
    }

    @Override
    public final void realmSet$localFilePath(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.localFilePathColKey, row.P());
            } else {
                row.c().J(columnInfo.localFilePathColKey, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.localFilePathColKey);
            } else {
                proxyState.c.a(columnInfo.localFilePathColKey, value);
            }
        }
    }

    @Override
    public final String realmGet$revisionDate() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.revisionDateColKey);
    }

    @Override
    public final void realmSet$revisionDate(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.revisionDateColKey, row.P());
            } else {
                row.c().J(columnInfo.revisionDateColKey, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.revisionDateColKey);
            } else {
                proxyState.c.a(columnInfo.revisionDateColKey, value);
            }
        }
    }

    @Override
    public final String realmGet$title() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.titleColKey);
    }

    @Override
    public final void realmSet$title(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.titleColKey, row.P());
            } else {
                row.c().J(columnInfo.titleColKey, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.titleColKey);
            } else {
                proxyState.c.a(columnInfo.titleColKey, value);
            }
        }
    }

    @Override
    public final String realmGet$projectId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.projectIdColKey);
    }

    @Override
    public final void realmSet$projectId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.projectIdColKey, row.P());
            } else {
                row.c().J(columnInfo.projectIdColKey, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.projectIdColKey);
            } else {
                proxyState.c.a(columnInfo.projectIdColKey, value);
            }
        }
    }

    @Override
    public final String realmGet$mailId() {
        proxyState.e.d();
        return proxyState.c.K(columnInfo.mailIdColKey);
    }

    @Override
    public final void realmSet$mailId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.mailIdColKey, row.P());
            } else {
                row.c().J(columnInfo.mailIdColKey, row.P(), value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.mailIdColKey);
            } else {
                proxyState.c.a(columnInfo.mailIdColKey, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Capacity 13 equals the number of b(...) calls that follow, and the class name must match
        // the one used in the column-info constructor.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(13, "CreateMailDbRequestForDocumentAttachments");
        // primaryKey is added first and is the only column whose first boolean is true; the twelve
        // columns after it all pass false, false, false, and only fileSize is INTEGER.
        builder.b( "primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b( "documentNo", RealmFieldType.STRING, false, false, false);
        builder.b( "documentId", RealmFieldType.STRING, false, false, false);
        builder.b( "downloadUrl", RealmFieldType.STRING, false, false, false);
        builder.b( "attachmentId", RealmFieldType.STRING, false, false, false);
        builder.b( "fileName", RealmFieldType.STRING, false, false, false);
        builder.b( "fileSize", RealmFieldType.INTEGER, false, false, false);
        builder.b( "revision", RealmFieldType.STRING, false, false, false);
        builder.b( "localFilePath", RealmFieldType.STRING, false, false, false);
        builder.b( "revisionDate", RealmFieldType.STRING, false, false, false);
        builder.b( "title", RealmFieldType.STRING, false, false, false);
        builder.b( "projectId", RealmFieldType.STRING, false, false, false);
        builder.b( "mailId", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static CreateMailDbRequestForDocumentAttachmentsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a new column-info object from the given schema rather than reusing an
        // earlier one.
        return new CreateMailDbRequestForDocumentAttachmentsColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed counterpart of object in realm. A non-frozen proxy whose realm has the
     * same c.c value as realm is returned as is, and one whose realm has a different b value is
     * rejected. With update true, the row whose primaryKey matches is bound to a new proxy and
     * then all thirteen fields are written onto it through OsObjectBuilder. If no row matches, or
     * update is false, a new row is built from the object's fields. cache maps each source object
     * to its result, so a repeat within one operation gets the same proxy.
     */
    public static CreateMailDbRequestForDocumentAttachments copyOrUpdate(Realm realm, CreateMailDbRequestForDocumentAttachmentsColumnInfo columnInfo, CreateMailDbRequestForDocumentAttachments object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and fall through to the copy path like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.u().e;
            if (otherRealm != null) {
                // Differing b values on the two realms end the call with IllegalArgumentException
                // before any lookup or write.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Equal c.c values, which equals() treats as the realm path, mean the object
                // already lives in this Realm, so no copy is made.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final ThreadLocal threadContexts = BaseRealm.m;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadContexts.get();
        // A hit means this source object was already handled earlier in the same operation;
        // returning it keeps repeated references pointing at one row.
        final CreateMailDbRequestForDocumentAttachments outerObj = (CreateMailDbRequestForDocumentAttachments) cache.get(object);
        if (outerObj != null) {
            return outerObj;
        }
        CreateMailDbRequestForDocumentAttachments realmObject = null;
        if (update) {
            final Table table = realm.W(CreateMailDbRequestForDocumentAttachments.class);
            final long pkColumnKey = columnInfo.primaryKeyColKey;
            final long rowIndex ;
            final String value = object.realmGet$primaryKey();
            // A null primaryKey is looked up with h and a non-null one with i, so a row stored
            // with a null key can also be found and updated.
            if (value == null) {
                rowIndex = table.h(pkColumnKey);
            } else {
                rowIndex = table.i(pkColumnKey, value);
            }
            // -1 means no row has this key; update is cleared so the code below creates a new row
            // instead.
            if (rowIndex != -1L) {
                try {
                    // a() sits in finally, so it runs even if binding or constructing the proxy
                    // throws.
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new CreateMailDbRequestForDocumentAttachmentsRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                update = false;
            }
        }

        // realmObject already holds the proxy bound above; the builder receives all thirteen
        // fields, including the unchanged key, and is finished with y(), while the create branch
        // below finishes with x() and takes back a row.
        if (update) {
            Table table = realm.W(CreateMailDbRequestForDocumentAttachments.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.t(columnInfo.primaryKeyColKey, object.realmGet$primaryKey());
            builder.t(columnInfo.documentNoColKey, object.realmGet$documentNo());
            builder.t(columnInfo.documentIdColKey, object.realmGet$documentId());
            builder.t(columnInfo.downloadUrlColKey, object.realmGet$downloadUrl());
            builder.t(columnInfo.attachmentIdColKey, object.realmGet$attachmentId());
            builder.t(columnInfo.fileNameColKey, object.realmGet$fileName());
            builder.l(columnInfo.fileSizeColKey, object.realmGet$fileSize());
            builder.t(columnInfo.revisionColKey, object.realmGet$revision());
            builder.t(columnInfo.localFilePathColKey, object.realmGet$localFilePath());
            builder.t(columnInfo.revisionDateColKey, object.realmGet$revisionDate());
            builder.t(columnInfo.titleColKey, object.realmGet$title());
            builder.t(columnInfo.projectIdColKey, object.realmGet$projectId());
            builder.t(columnInfo.mailIdColKey, object.realmGet$mailId());

            builder.y();
        } else {
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (CreateMailDbRequestForDocumentAttachments) cachedRealmObject;
            } else {
                Table table = realm.W(CreateMailDbRequestForDocumentAttachments.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.t(columnInfo.primaryKeyColKey, object.realmGet$primaryKey());
                builder.t(columnInfo.documentNoColKey, object.realmGet$documentNo());
                builder.t(columnInfo.documentIdColKey, object.realmGet$documentId());
                builder.t(columnInfo.downloadUrlColKey, object.realmGet$downloadUrl());
                builder.t(columnInfo.attachmentIdColKey, object.realmGet$attachmentId());
                builder.t(columnInfo.fileNameColKey, object.realmGet$fileName());
                builder.l(columnInfo.fileSizeColKey, object.realmGet$fileSize());
                builder.t(columnInfo.revisionColKey, object.realmGet$revision());
                builder.t(columnInfo.localFilePathColKey, object.realmGet$localFilePath());
                builder.t(columnInfo.revisionDateColKey, object.realmGet$revisionDate());
                builder.t(columnInfo.titleColKey, object.realmGet$title());
                builder.t(columnInfo.projectIdColKey, object.realmGet$projectId());
                builder.t(columnInfo.mailIdColKey, object.realmGet$mailId());

                // Create the underlying object and cache it
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) threadContexts.get();
                // The column info given to the new proxy comes from realm.n for this class, not
                // from the columnInfo argument that supplied the builder keys.
                ColumnInfo parentReference = realm.n.e(CreateMailDbRequestForDocumentAttachments.class);
                copyContext.b(realm, row, parentReference, false, Collections.<String>emptyList());
                CreateMailDbRequestForDocumentAttachmentsRealmProxy realmObjectCopy = new CreateMailDbRequestForDocumentAttachmentsRealmProxy();
                realmObject = realmObjectCopy;
                copyContext.a();
                // Caching the new proxy under the source object lets later lookups in this same
                // operation reuse this row instead of inserting another.
                cache.put(object, realmObjectCopy);
            }
        }
        return realmObject;
    }

    /**
     * Copies a managed object into a new plain CreateMailDbRequestForDocumentAttachments by
     * reading all thirteen fields; a null realmObject yields null. cache records each copy with
     * the depth it was made at. A later request at the same or a greater depth returns that copy
     * unchanged, while a smaller depth refills the same instance and lowers the recorded depth.
     * Example: an entry recorded at depth 3 is returned as is for currentDepth 3 or 5, but
     * refilled for currentDepth 1.
     */
    public static CreateMailDbRequestForDocumentAttachments createDetachedCopy(CreateMailDbRequestForDocumentAttachments realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            CreateMailDbRequestForDocumentAttachments unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new CreateMailDbRequestForDocumentAttachments();
                // The entry is stored before the fields are filled, so the cache already points at
                // this instance while the copy is in progress.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                int cachedDepth = cachedObject.a;
                RealmModel cachedModel = cachedObject.b;
                // Already detached at the same or a shallower depth
                if (currentDepth >= cachedDepth) {
                    return (CreateMailDbRequestForDocumentAttachments) cachedModel;
                }
                unmanagedObject = (CreateMailDbRequestForDocumentAttachments) cachedModel;
                // After this the entry records the smaller depth, so a later request at that depth
                // or deeper returns this copy directly.
                cachedObject.a = currentDepth;
            }
            // realmObject must be a RealmObjectProxy here, or this cast throws ClassCastException.
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
            // Each value is read through realmObject's getters, so every read runs that proxy's
            // realm check against its own row.
            unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
            unmanagedObject.realmSet$documentNo(realmObject.realmGet$documentNo());
            unmanagedObject.realmSet$documentId(realmObject.realmGet$documentId());
            unmanagedObject.realmSet$downloadUrl(realmObject.realmGet$downloadUrl());
            unmanagedObject.realmSet$attachmentId(realmObject.realmGet$attachmentId());
            unmanagedObject.realmSet$fileName(realmObject.realmGet$fileName());
            unmanagedObject.realmSet$fileSize(realmObject.realmGet$fileSize());
            unmanagedObject.realmSet$revision(realmObject.realmGet$revision());
            unmanagedObject.realmSet$localFilePath(realmObject.realmGet$localFilePath());
            unmanagedObject.realmSet$revisionDate(realmObject.realmGet$revisionDate());
            unmanagedObject.realmSet$title(realmObject.realmGet$title());
            unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
            unmanagedObject.realmSet$mailId(realmObject.realmGet$mailId());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Writes object into realm by primaryKey without creating a proxy and returns the row key. A
     * non-frozen proxy whose realm has the same c.c value returns its own row key and nothing is
     * written. Otherwise the table is searched for the key, null keys included; a missing row is
     * created with that key, then each of the twelve other columns is set.
     */
    public static long insertOrUpdate(Realm realm, CreateMailDbRequestForDocumentAttachments object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(CreateMailDbRequestForDocumentAttachments.class);
        // The native table handle is read once and reused for the key lookup and every setter
        // below.
        long tableNativePtr = table.a_5;
        CreateMailDbRequestForDocumentAttachmentsColumnInfo columnInfo = (CreateMailDbRequestForDocumentAttachmentsColumnInfo) realm.n.e(CreateMailDbRequestForDocumentAttachments.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = object.realmGet$primaryKey();
        long foundKey;
        if (primaryKeyValue == null) {
            foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // -1 from the search means no match, so createRowWithPrimaryKey adds a row with
        // primaryKeyValue; otherwise the existing row key is reused and its cells are overwritten.
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
        // This method only adds to the cache and never reads it, so the caller decides whether an
        // object is passed in more than once.
        cache.put(object, objKey);
        // Every column is written on each call: a null field stores null rather than keeping the
        // old value, and a non-null string replaces it.
        String documentNoValue = object.realmGet$documentNo();
        if (documentNoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentNoColKey, objKey, documentNoValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentNoColKey, objKey, false);
        }
        String documentIdValue = object.realmGet$documentId();
        if (documentIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentIdColKey, objKey, documentIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentIdColKey, objKey, false);
        }
        String downloadUrlValue = object.realmGet$downloadUrl();
        if (downloadUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadUrlColKey, objKey, downloadUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downloadUrlColKey, objKey, false);
        }
        String attachmentIdValue = object.realmGet$attachmentId();
        if (attachmentIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentIdColKey, objKey, attachmentIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachmentIdColKey, objKey, false);
        }
        String fileNameValue = object.realmGet$fileName();
        if (fileNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameColKey, objKey, fileNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileNameColKey, objKey, false);
        }
        // fileSize is read as a Number and written with nativeSetLong through longValue(); it is
        // the only column not written as a string.
        Number fileSizeValue = object.realmGet$fileSize();
        if (fileSizeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeColKey, objKey, fileSizeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileSizeColKey, objKey, false);
        }
        String revisionValue = object.realmGet$revision();
        if (revisionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.revisionColKey, objKey, revisionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.revisionColKey, objKey, false);
        }
        String localFilePathValue = object.realmGet$localFilePath();
        if (localFilePathValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localFilePathColKey, objKey, localFilePathValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localFilePathColKey, objKey, false);
        }
        String revisionDateValue = object.realmGet$revisionDate();
        if (revisionDateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.revisionDateColKey, objKey, revisionDateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.revisionDateColKey, objKey, false);
        }
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String projectIdValue = object.realmGet$projectId();
        if (projectIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdColKey, objKey, projectIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdColKey, objKey, false);
        }
        String mailIdValue = object.realmGet$mailId();
        if (mailIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailIdColKey, objKey, mailIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailIdColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Applies the same key lookup and column writes as insertOrUpdate to each object from the
     * iterator, looking up the table, native handle and column info once for the whole batch. It
     * returns nothing, and the row key for each object is left in cache instead.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(CreateMailDbRequestForDocumentAttachments.class);
        long tableNativePtr = table.a_5;
        CreateMailDbRequestForDocumentAttachmentsColumnInfo columnInfo = (CreateMailDbRequestForDocumentAttachmentsColumnInfo) realm.n.e(CreateMailDbRequestForDocumentAttachments.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        while (objects.hasNext()) {
            CreateMailDbRequestForDocumentAttachments object = (CreateMailDbRequestForDocumentAttachments) objects.next();
            // Objects already in cache are skipped, so an object repeated in the batch, or handled
            // by an earlier call sharing this cache, is written only the first time.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A proxy already in this Realm is recorded with its own row key from P() and
                // written no further.
                if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.u().c.P());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$primaryKey();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Example: two distinct objects in one batch both with primaryKey "k" — the first
            // finds no row and creates one, the second finds that row and overwrites its cells, so
            // the later object's values remain.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            // All columns are written, null included, exactly as in insertOrUpdate.
            String documentNoValue = object.realmGet$documentNo();
            if (documentNoValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.documentNoColKey, objKey, documentNoValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.documentNoColKey, objKey, false);
            }
            String documentIdValue = object.realmGet$documentId();
            if (documentIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.documentIdColKey, objKey, documentIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.documentIdColKey, objKey, false);
            }
            String downloadUrlValue = object.realmGet$downloadUrl();
            if (downloadUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.downloadUrlColKey, objKey, downloadUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.downloadUrlColKey, objKey, false);
            }
            String attachmentIdValue = object.realmGet$attachmentId();
            if (attachmentIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.attachmentIdColKey, objKey, attachmentIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.attachmentIdColKey, objKey, false);
            }
            String fileNameValue = object.realmGet$fileName();
            if (fileNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fileNameColKey, objKey, fileNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fileNameColKey, objKey, false);
            }
            // As in insertOrUpdate, fileSize is the one column written with nativeSetLong from a
            // Number.
            Number fileSizeValue = object.realmGet$fileSize();
            if (fileSizeValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeColKey, objKey, fileSizeValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fileSizeColKey, objKey, false);
            }
            String revisionValue = object.realmGet$revision();
            if (revisionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.revisionColKey, objKey, revisionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.revisionColKey, objKey, false);
            }
            String localFilePathValue = object.realmGet$localFilePath();
            if (localFilePathValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.localFilePathColKey, objKey, localFilePathValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.localFilePathColKey, objKey, false);
            }
            String revisionDateValue = object.realmGet$revisionDate();
            if (revisionDateValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.revisionDateColKey, objKey, revisionDateValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.revisionDateColKey, objKey, false);
            }
            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            String projectIdValue = object.realmGet$projectId();
            if (projectIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectIdColKey, objKey, projectIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectIdColKey, objKey, false);
            }
            String mailIdValue = object.realmGet$mailId();
            if (mailIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mailIdColKey, objKey, mailIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mailIdColKey, objKey, false);
            }
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CreateMailDbRequestForDocumentAttachments = proxy[");
        stringBuilder.append("{primaryKey:");
        // Each getter is called twice per field, once for the null test and once for the value, so
        // each field's realm check and read run twice.
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentNo:");
        stringBuilder.append(realmGet$documentNo() != null ? realmGet$documentNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentId:");
        stringBuilder.append(realmGet$documentId() != null ? realmGet$documentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadUrl:");
        stringBuilder.append(realmGet$downloadUrl() != null ? realmGet$downloadUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentId:");
        stringBuilder.append(realmGet$attachmentId() != null ? realmGet$attachmentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileName:");
        stringBuilder.append(realmGet$fileName() != null ? realmGet$fileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileSize:");
        // fileSize is appended as a Long, so a stored 2048 prints as {fileSize:2048}.
        stringBuilder.append(realmGet$fileSize() != null ? realmGet$fileSize() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{revision:");
        stringBuilder.append(realmGet$revision() != null ? realmGet$revision() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localFilePath:");
        stringBuilder.append(realmGet$localFilePath() != null ? realmGet$localFilePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{revisionDate:");
        stringBuilder.append(realmGet$revisionDate() != null ? realmGet$revisionDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mailId:");
        stringBuilder.append(realmGet$mailId() != null ? realmGet$mailId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the high and low 32 bits folds the long row key into an int; for key 5 the high
        // half is 0, so this step adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class is compared, so a plain CreateMailDbRequestForDocumentAttachments never
        // equals a proxy, even with identical fields.
        if (this.getClass() != o.getClass()) return false;

        CreateMailDbRequestForDocumentAttachmentsRealmProxy aCreateMailDbRequestForDocumentAttachments = (CreateMailDbRequestForDocumentAttachmentsRealmProxy)o;
        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aCreateMailDbRequestForDocumentAttachments.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // The null-aware check treats two null c.c values as equal and a null against a non-null
        // value as unequal; the table name check below works the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        // Proxies for the same row taken at different version IDs compare unequal, while hashCode
        // ignores the version, which equal objects still satisfy.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.c.c().r();
        String otherTableName = aCreateMailDbRequestForDocumentAttachments.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is the last test, so two proxies match only when they address the same row
        // of the same table in the same realm.
        if (proxyState.c.P() != aCreateMailDbRequestForDocumentAttachments.proxyState.c.P()) return false;

        return true;
    }

}
