/*
 * Stores LocalFileAttachment objects as rows of a twelve-column Realm table named
 * LocalFileAttachment, and serves as the live proxy bound to one such row. The static initializer
 * builds the table schema, and the nested a_2 class resolves each property's column index from a
 * schema. The static helpers move data in and out: Z copies or updates an object into a Realm, b0
 * copies a managed object out to a plain one, and c0 and d0 insert one or many objects matched on
 * the primaryKey column. Z sets the thread-local object context with b(...) just before each new
 * dm_2() and calls a() afterwards, and L copies that context into the proxy's a_5 and b fields.
 * The getters and setters then reach the row through b and the column indices in a_5.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.LocalFileAttachment;

import errors.ProxyErrors;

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

public final class dm_2 extends LocalFileAttachment
        implements RealmObjectProxy {

    /**
     * Schema of the LocalFileAttachment class, built once in the static initializer and shared by
     * every instance.
     */
    public static final OsObjectSchemaInfo c;
    // Column indices of the LocalFileAttachment table
    public dm_2.a_2 a_5;
    // Realm, row and construction state of this proxy
    public ProxyState<LocalFileAttachment> b;

    static {
        // The builder is created for 12 properties, which matches the twelve b(...) calls below.
        // The third argument is true only for primaryKey, the column that Z, c0 and d0 use to find
        // rows. The fifth argument is true only for isDownloadedOnce, the one property this class
        // reads and writes as a primitive boolean with no null branch.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(12, "LocalFileAttachment");
        builder.b("attachmentId", RealmFieldType.STRING, false, false, false);
        builder.b("fileName", RealmFieldType.STRING, false, false, false);
        builder.b("fileSize", RealmFieldType.INTEGER, false, false, false);
        builder.b("downloadUrl", RealmFieldType.STRING, false, false, false);
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        builder.b("mailId", RealmFieldType.STRING, false, false, false);
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("storedFileName", RealmFieldType.STRING, false, false, false);
        builder.b("localFilePath", RealmFieldType.STRING, false, false, false);
        builder.b("lastAccessedTime", RealmFieldType.INTEGER, false, false, false);
        builder.b("isDownloadedOnce", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("avScanStatus", RealmFieldType.INTEGER, false, false, false);
        c = builder.d();
    }

    public dm_2() {
        b.c();
    }

    /**
     * Copies attachment into realm and returns one of three things: the object itself, a copy
     * already recorded in types, or a new proxy. When the object is an unfrozen proxy whose Realm
     * has a different b than realm, it throws the other-thread exception. When that Realm's path
     * realm.c.c is equal to this one, the object is returned unchanged. types maps each source
     * object to its copy, so repeated references resolve to one result. flags is passed to each
     * OsObjectBuilder.
     */
    public static LocalFileAttachment Z(Realm realm, dm_2.a_2 columnInfo, LocalFileAttachment attachment, boolean update, HashMap types, Set flags) {
        if (attachment instanceof RealmObjectProxy && !RealmObject.isFrozen(attachment)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) attachment;
            if (objectProxy.u().e != null) {
                BaseRealm otherRealm = objectProxy.u().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return attachment;
                }
            }
        }
        // Thread-local context that each new dm_2 proxy is bound through, set with b(...) before
        // construction.
        ThreadLocal objectContexts = BaseRealm.m;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        // A source already copied earlier in the same chain returns its recorded copy, and nothing
        // is written.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) types.get(attachment);
        if (cachedRealmObject != null) {
            return (LocalFileAttachment) cachedRealmObject;
        }
        LocalFileAttachment realmObject = null;
        // With update set, the primary key decides between binding to an existing row and
        // inserting a new one. A null key goes to table.h and any other key to table.i. A result
        // of -1 counts as no matching row.
        if (update) {
            Table table = realm.W(LocalFileAttachment.class);
            long pkColumnIndex = columnInfo.k;
            String value = attachment.realmGet$primaryKey();
            long rowIndex;
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                // The finally block makes objectContext.a() follow objectContext.b(...) even if
                // the proxy constructor throws.
                try {
                    objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new dm_2();
                    // Recording the proxy before the columns are written means a later lookup of
                    // the same source finds it.
                    types.put(attachment, realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                // No row matched the key, so the insert path below runs instead of the update
                // path.
                update = false;
            }
        }

        // Update path: every column, the key included, is filled from the source and applied with
        // builder.y(). No proxy is created here, so the method returns the proxy bound to the
        // matched row above.
        if (update) {
            Table table = realm.W(LocalFileAttachment.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.e, attachment.realmGet$attachmentId());
            builder.t(columnInfo.f, attachment.realmGet$fileName());
            builder.l(columnInfo.g, attachment.realmGet$fileSize());
            builder.t(columnInfo.h, attachment.realmGet$downloadUrl());
            builder.t(columnInfo.i, attachment.realmGet$projectId());
            builder.t(columnInfo.j, attachment.realmGet$mailId());
            builder.t(columnInfo.k, attachment.realmGet$primaryKey());
            builder.t(columnInfo.l, attachment.realmGet$storedFileName());
            builder.t(columnInfo.m, attachment.realmGet$localFilePath());
            builder.l(columnInfo.n, attachment.realmGet$lastAccessedTime());
            builder.e(columnInfo.o, attachment.realmGet$isDownloadedOnce());
            builder.j(columnInfo.p, attachment.realmGet$avScanStatus());
            builder.y();
        } else {
            // Insert path. types is checked again, so a copy recorded since the first check is
            // reused rather than inserted twice.
            RealmObjectProxy cachedCopy = (RealmObjectProxy) types.get(attachment);
            if (cachedCopy != null) {
                realmObject = (LocalFileAttachment) cachedCopy;
            } else {
                Table table = realm.W(LocalFileAttachment.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.t(columnInfo.e, attachment.realmGet$attachmentId());
                builder.t(columnInfo.f, attachment.realmGet$fileName());
                builder.l(columnInfo.g, attachment.realmGet$fileSize());
                builder.t(columnInfo.h, attachment.realmGet$downloadUrl());
                builder.t(columnInfo.i, attachment.realmGet$projectId());
                builder.t(columnInfo.j, attachment.realmGet$mailId());
                builder.t(columnInfo.k, attachment.realmGet$primaryKey());
                builder.t(columnInfo.l, attachment.realmGet$storedFileName());
                builder.t(columnInfo.m, attachment.realmGet$localFilePath());
                builder.l(columnInfo.n, attachment.realmGet$lastAccessedTime());
                builder.e(columnInfo.o, attachment.realmGet$isDownloadedOnce());
                builder.j(columnInfo.p, attachment.realmGet$avScanStatus());
                // builder.x() yields the new row. The row is bound using column info from
                // realm.n.e(...) rather than the columnInfo argument.
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                copyContext.b(realm, row, realm.n.e(LocalFileAttachment.class), false, Collections.<String> emptyList());
                realmObject = new dm_2();
                copyContext.a();
                types.put(attachment, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Resolves this class's column indices from osSchemaInfo by building a new a_2.
     */
    public static dm_2.a_2 a0(
            OsSchemaInfo osSchemaInfo) {
        return new dm_2.a_2(osSchemaInfo);
    }

    /**
     * Builds an unmanaged LocalFileAttachment with the same field values as realmObject, or
     * returns null for a null input. The cache maps each source to a CacheData whose a is the
     * depth it was copied at and whose b is the copy. When a cached copy was made at the same or a
     * smaller depth, it is returned as is; otherwise it is refilled and its depth lowered.
     * Example: cached at depth 3 and asked again at depth 1, 1 >= 3 fails, so the copy is refilled
     * and a becomes 1.
     */
    public static LocalFileAttachment b0(LocalFileAttachment realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        LocalFileAttachment unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.a) {
                return (LocalFileAttachment) cachedObject.b;
            }
            unmanagedObject = (LocalFileAttachment) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            // First visit: the copy is registered under its depth before any field is filled.
            unmanagedObject = new LocalFileAttachment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        // All twelve values pass through the getters and setters, so wrapper fields that are null
        // stay null in the copy.
        unmanagedObject.realmSet$attachmentId(realmObject.realmGet$attachmentId());
        unmanagedObject.realmSet$fileName(realmObject.realmGet$fileName());
        unmanagedObject.realmSet$fileSize(realmObject.realmGet$fileSize());
        unmanagedObject.realmSet$downloadUrl(realmObject.realmGet$downloadUrl());
        unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
        unmanagedObject.realmSet$mailId(realmObject.realmGet$mailId());
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$storedFileName(realmObject.realmGet$storedFileName());
        unmanagedObject.realmSet$localFilePath(realmObject.realmGet$localFilePath());
        unmanagedObject.realmSet$lastAccessedTime(realmObject.realmGet$lastAccessedTime());
        unmanagedObject.realmSet$isDownloadedOnce(realmObject.realmGet$isDownloadedOnce());
        unmanagedObject.realmSet$avScanStatus(realmObject.realmGet$avScanStatus());
        return unmanagedObject;
    }

    /**
     * Writes object into realm's table and returns the row index, also storing that index in cache
     * under object. An unfrozen proxy already bound to a Realm at the same path is not written;
     * its own row index from u().c.P() is returned instead. Otherwise the row is found or created
     * by primary key and every other column is overwritten.
     */
    public static long c0(Realm realm, LocalFileAttachment object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(LocalFileAttachment.class);
        long tableNativePtr = table.a_5;
        dm_2.a_2 columnInfo = (dm_2.a_2) realm.n.e(LocalFileAttachment.class);
        long pkColumnIndex = columnInfo.k;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex;
        // A null key is searched with nativeFindFirstNull and any other with
        // nativeFindFirstString. -1 means no row, so createRowWithPrimaryKey adds one that already
        // carries the key, and the key column is not written again below.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Each nullable column takes nativeSetString or nativeSetLong for a value and
        // nativeSetNull otherwise. A null in the object therefore clears what a matched row held.
        // Example: a row holding fileName "a.pdf", written from an object whose fileName is null,
        // ends with that column set to null.
        String realmGet$attachmentId = object.realmGet$attachmentId();
        long columnIndex = columnInfo.e;
        if (realmGet$attachmentId != null) {
            Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGet$attachmentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
        }
        String realmGet$fileName = object.realmGet$fileName();
        columnIndex = columnInfo.f;
        if (realmGet$fileName != null) {
            Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGet$fileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
        }
        // Long wrapper values are unboxed into nativeSetLong; the same holds for lastAccessedTime
        // below.
        Long realmGet$fileSize = object.realmGet$fileSize();
        columnIndex = columnInfo.g;
        if (realmGet$fileSize != null) {
            Table.nativeSetLong(tableNativePtr, columnIndex, rowIndex, realmGet$fileSize, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
        }
        String realmGet$downloadUrl = object.realmGet$downloadUrl();
        columnIndex = columnInfo.h;
        if (realmGet$downloadUrl != null) {
            Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGet$downloadUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
        }
        String realmGet$projectId = object.realmGet$projectId();
        columnIndex = columnInfo.i;
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
        }
        String realmGet$mailId = object.realmGet$mailId();
        columnIndex = columnInfo.j;
        if (realmGet$mailId != null) {
            Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGet$mailId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
        }
        String realmGet$storedFileName = object.realmGet$storedFileName();
        columnIndex = columnInfo.l;
        if (realmGet$storedFileName != null) {
            Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGet$storedFileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
        }
        String realmGet$localFilePath = object.realmGet$localFilePath();
        columnIndex = columnInfo.m;
        if (realmGet$localFilePath != null) {
            Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGet$localFilePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
        }
        Long realmGet$lastAccessedTime = object.realmGet$lastAccessedTime();
        columnIndex = columnInfo.n;
        if (realmGet$lastAccessedTime != null) {
            Table.nativeSetLong(tableNativePtr, columnIndex, rowIndex, realmGet$lastAccessedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
        }
        // isDownloadedOnce is a primitive boolean, so it is written directly with no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$isDownloadedOnce(), false);
        // The Integer avScanStatus is widened to long for nativeSetLong, the same call used for
        // the Long columns.
        Integer realmGet$avScanStatus = object.realmGet$avScanStatus();
        columnIndex = columnInfo.p;
        if (realmGet$avScanStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnIndex, rowIndex, realmGet$avScanStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of c0 over an iterator. The table pointer, column info and key column are looked
     * up once and shared by all objects. Objects already present as keys in cache are skipped, so
     * a source repeated in the iterator is written once. Nothing is returned; each row index is
     * left in cache.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(LocalFileAttachment.class);
        long tableNativePtr = table.a_5;
        dm_2.a_2 columnInfo = (dm_2.a_2) realm.n.e(LocalFileAttachment.class);
        long pkColumnIndex = columnInfo.k;
        LocalFileAttachment object = null;
        while (objects.hasNext()) {
            object = (LocalFileAttachment) objects.next();
            if(!cache.containsKey(object)) {
                // An unfrozen proxy bound to a Realm at the same path only records its existing
                // row index, and its columns are not rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                    continue;
                }
                String primaryKeyValue = object.realmGet$primaryKey();
                long rowIndex;
                // Key lookup and row creation follow c0: nativeFindFirstNull for a null key,
                // nativeFindFirstString otherwise, and createRowWithPrimaryKey on -1.
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // The column writes mirror c0, with a null value clearing the column on a reused
                // row.
                String realmGet$attachmentId = object.realmGet$attachmentId();
                if (realmGet$attachmentId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$attachmentId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$fileName = object.realmGet$fileName();
                long columnIndex = columnInfo.f;
                if (realmGet$fileName != null) {
                    Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGet$fileName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
                }
                Long realmGet$fileSize = object.realmGet$fileSize();
                columnIndex = columnInfo.g;
                if (realmGet$fileSize != null) {
                    Table.nativeSetLong(tableNativePtr, columnIndex, rowIndex, realmGet$fileSize, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
                }
                String realmGet$downloadUrl = object.realmGet$downloadUrl();
                columnIndex = columnInfo.h;
                if (realmGet$downloadUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGet$downloadUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
                }
                String realmGet$projectId = object.realmGet$projectId();
                columnIndex = columnInfo.i;
                if (realmGet$projectId != null) {
                    Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGet$projectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
                }
                String realmGet$mailId = object.realmGet$mailId();
                columnIndex = columnInfo.j;
                if (realmGet$mailId != null) {
                    Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGet$mailId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
                }
                String realmGet$storedFileName = object.realmGet$storedFileName();
                columnIndex = columnInfo.l;
                if (realmGet$storedFileName != null) {
                    Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGet$storedFileName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
                }
                String realmGet$localFilePath = object.realmGet$localFilePath();
                columnIndex = columnInfo.m;
                if (realmGet$localFilePath != null) {
                    Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGet$localFilePath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
                }
                Long realmGet$lastAccessedTime = object.realmGet$lastAccessedTime();
                columnIndex = columnInfo.n;
                if (realmGet$lastAccessedTime != null) {
                    Table.nativeSetLong(tableNativePtr, columnIndex, rowIndex, realmGet$lastAccessedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
                }
                // The primitive boolean column is written without a null check, as in c0.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$isDownloadedOnce(), false);
                Integer realmGet$avScanStatus = object.realmGet$avScanStatus();
                columnIndex = columnInfo.p;
                if (realmGet$avScanStatus != null) {
                    Table.nativeSetLong(tableNativePtr, columnIndex, rowIndex, realmGet$avScanStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Binds this proxy from the thread-local object context. It returns at once once b is set, so
     * repeated calls keep the first state. The context's c becomes the column info a_5. Its a, b,
     * d and e go into the new ProxyState's e, c, f and g. The getters read b.e and b.c, and the
     * setters also check b.b and b.f.
     */
    @Override
    @SuppressWarnings("cast")
    public final void L() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.a_5 = (dm_2.a_2) context.c;
        this.b = new ProxyState<LocalFileAttachment>(this);
        b.e = context.a;
        b.c = context.b;
        b.f = context.d;
        b.g = context.e;
    }

    /**
     * Two proxies are equal only when they are of the same class and match on five things: the
     * Realm path (two null paths count as equal), the result of p(), the version ID of the Realm's
     * e, the table name from r(), and the row index P(). The same row seen through Realm instances
     * at different versions is therefore not equal.
     */
    @Override
    @SuppressWarnings("cast")
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        dm_2 aLocalFileAttachment = (dm_2)o;

        BaseRealm realm = b.e;
        BaseRealm otherRealm = aLocalFileAttachment.b.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p() != otherRealm.p())
            return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID()))
            return false;

        String tableName = b.c.c().r();
        String otherTableName = aLocalFileAttachment.b.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.P() != aLocalFileAttachment.b.c.P())
            return false;

        return true;
    }

    /**
     * Combines the Realm path, table name and row index with the 17 and 31 multiplier scheme.
     * Every input is also compared in equals, so equal proxies hash alike. The row index is folded
     * by xoring its high 32 bits into its low 32. Example: row 5 gives 5 ^ 0 = 5.
     */
    @Override
    public final int hashCode() {
        final ProxyState<LocalFileAttachment> realmObjectProxy = b;
        String realmName = realmObjectProxy.e.c.c;
        String tableName = b.c.c().r();
        long rowIndex = b.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Each getter first calls b.e.d() and then reads the row b.c at the column index held in a_5.
     * The String getters cast the result of K directly, with no null branch of their own.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$attachmentId() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.e);
    }

    @Override
    @SuppressWarnings("cast")
    public final Integer realmGet$avScanStatus() {
        b.e.d();
        if (b.c.g(a_5.p)) {
            return null;
        }
        return (int) b.c.A(a_5.p);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$downloadUrl() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.h);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$fileName() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.f);
    }

    @Override
    @SuppressWarnings("cast")
    public final Long realmGet$fileSize() {
        b.e.d();
        if (b.c.g(a_5.g)) {
            return null;
        }
        return (long) b.c.A(a_5.g);
    }

    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$isDownloadedOnce() {
        b.e.d();
        return (boolean) b.c.z(a_5.o);
    }

    @Override
    @SuppressWarnings("cast")
    public final Long realmGet$lastAccessedTime() {
        // Null test through g, then the long from A is boxed, as for fileSize.
        b.e.d();
        if (b.c.g(a_5.n)) {
            return null;
        }
        return (long) b.c.A(a_5.n);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$localFilePath() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.m);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$mailId() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.j);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$primaryKey() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.k);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$projectId() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.i);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$storedFileName() {
        b.e.d();
        return (java.lang.String) b.c.K(a_5.l);
    }

    @Override
    public final void realmSet$attachmentId(String value) {
        // While under construction, values are only written as defaults when accepted
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.e, row.P());
            } else {
                row.c().J(a_5.e, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.e);
            return;
        }
        b.c.a(a_5.e, value);
    }

    @Override
    public final void realmSet$avScanStatus(Integer value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.p, row.P());
            } else {
                row.c().H(a_5.p, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.p);
            return;
        }
        b.c.f(a_5.p, value);
    }

    @Override
    public final void realmSet$downloadUrl(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.h, row.P());
            } else {
                row.c().J(a_5.h, row.P(), value);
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

    @Override
    public final void realmSet$fileName(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.f, row.P());
            } else {
                row.c().J(a_5.f, row.P(), value);
            }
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
    public final void realmSet$fileSize(Long value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.g, row.P());
            } else {
                row.c().H(a_5.g, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.g);
            return;
        }
        b.c.f(a_5.g, value);
    }

    @Override
    public final void realmSet$isDownloadedOnce(boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            row.c().D(a_5.o, row.P(), value);
            return;
        }

        b.e.d();
        b.c.v(a_5.o, value);
    }

    @Override
    public final void realmSet$lastAccessedTime(Long value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.n, row.P());
            } else {
                row.c().H(a_5.n, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.n);
            return;
        }
        b.c.f(a_5.n, value);
    }

    @Override
    public final void realmSet$localFilePath(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.m, row.P());
            } else {
                row.c().J(a_5.m, row.P(), value);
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

    @Override
    public final void realmSet$mailId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.j, row.P());
            } else {
                row.c().J(a_5.j, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.j);
            return;
        }
        b.c.a(a_5.j, value);
    }

    /**
     * The value argument is never stored here. The key reaches the row only through the
     * OsObjectBuilder writes in Z or through createRowWithPrimaryKey in c0 and d0. Outside
     * construction every call throws, with the exception built from the Realm in b.e.
     */
    @Override
    public final void realmSet$primaryKey(String value) {
        // The primary key can only be set while the object is being created
        if (b.b) {
            return;
        }

        throw ProxyErrors.newException(b.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    public final void realmSet$projectId(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.i, row.P());
            } else {
                row.c().J(a_5.i, row.P(), value);
            }
            return;
        }

        b.e.d();
        if (value == null) {
            b.c.k(a_5.i);
            return;
        }
        b.c.a(a_5.i, value);
    }

    @Override
    public final void realmSet$storedFileName(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row row = b.c;
            if (value == null) {
                row.c().I(a_5.l, row.P());
            } else {
                row.c().J(a_5.l, row.P(), value);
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
     * Returns "Invalid object" when RealmObject.isValid is false. Otherwise it lists all twelve
     * fields in schema order as {name:value} groups, separated by commas and wrapped as
     * LocalFileAttachment = proxy[...], with the text null for null values. Each nullable getter
     * runs twice, once for the test and once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalFileAttachment = proxy[");
        stringBuilder.append("{attachmentId:");
        stringBuilder.append(realmGet$attachmentId() != null ? realmGet$attachmentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileName:");
        stringBuilder.append(realmGet$fileName() != null ? realmGet$fileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileSize:");
        stringBuilder.append(realmGet$fileSize() != null ? realmGet$fileSize() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadUrl:");
        stringBuilder.append(realmGet$downloadUrl() != null ? realmGet$downloadUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mailId:");
        stringBuilder.append(realmGet$mailId() != null ? realmGet$mailId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storedFileName:");
        stringBuilder.append(realmGet$storedFileName() != null ? realmGet$storedFileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localFilePath:");
        stringBuilder.append(realmGet$localFilePath() != null ? realmGet$localFilePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastAccessedTime:");
        stringBuilder.append(realmGet$lastAccessedTime() != null ? realmGet$lastAccessedTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDownloadedOnce:");
        // The primitive boolean has no null form and is appended directly, giving true or false.
        stringBuilder.append(realmGet$isDownloadedOnce());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avScanStatus:");
        stringBuilder.append(realmGet$avScanStatus() != null ? realmGet$avScanStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState. The static helpers read u().e for the owning Realm and u().c for the
     * bound row.
     */
    @Override
    public final ProxyState<?> u() {
        return b;
    }

    /**
     * Column indices of the LocalFileAttachment table, one long per property. b(...) copies them
     * between two instances of this class.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * From the constructor, e to p hold the columns for attachmentId, fileName, fileSize,
         * downloadUrl, projectId, mailId, primaryKey, storedFileName, localFilePath,
         * lastAccessedTime, isDownloadedOnce and avScanStatus, in that order. k is therefore the
         * primary key column.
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

        public a_2(OsSchemaInfo schemaInfo) {
            // The superclass is given 12, the number of columns resolved below.
            super(12, true);
            // Looks up the LocalFileAttachment object schema by name and resolves each column with
            // a(...), passing the property name twice.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LocalFileAttachment");
            this.e = a("attachmentId", "attachmentId", objectSchemaInfo);
            this.f = a("fileName", "fileName", objectSchemaInfo);
            this.g = a("fileSize", "fileSize", objectSchemaInfo);
            this.h = a("downloadUrl", "downloadUrl", objectSchemaInfo);
            this.i = a("projectId", "projectId", objectSchemaInfo);
            this.j = a("mailId", "mailId", objectSchemaInfo);
            this.k = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.l = a("storedFileName", "storedFileName", objectSchemaInfo);
            this.m = a("localFilePath", "localFilePath", objectSchemaInfo);
            this.n = a("lastAccessedTime", "lastAccessedTime", objectSchemaInfo);
            this.o = a("isDownloadedOnce", "isDownloadedOnce", objectSchemaInfo);
            this.p = a("avScanStatus", "avScanStatus", objectSchemaInfo);
        }

        /**
         * Copies all twelve indices from src to dst. Both arguments are cast to a_2, so column
         * info of any other class fails here with a ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final dm_2.a_2 src = (dm_2.a_2) rawSrc;
            final dm_2.a_2 dst = (dm_2.a_2) rawDst;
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
        }
    }
}
