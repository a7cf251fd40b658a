/*
 * Binds the CreateMailDbRequestForFileAttachments model to a Realm table of seven columns: a
 * string primary key, a nullable integer fileSize and five other strings. The static schema and
 * the nested column-info class name those columns, and every accessor and write path uses the
 * column keys found at runtime. Objects enter the table through copyOrUpdate, which returns a
 * managed proxy bound to a row, or through insertOrUpdate and insertOrUpdateList, which write with
 * native Table calls and return or cache row keys without building proxies. createDetachedCopy
 * works the other way, copying a managed row's values into a plain unmanaged model. Each path
 * takes a caller-owned HashMap cache keyed by the source object, and copyOrUpdate and
 * insertOrUpdateList check it first, so an object seen twice in one call is handled once.
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequestForFileAttachments;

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

public final class CreateMailDbRequestForFileAttachmentsProxy extends CreateMailDbRequestForFileAttachments implements RealmObjectProxy {

    /**
     * Column keys for this type. They are set only in realm$injectObjectContext, and every getter
     * and setter reads its key from here.
     */
    public CreateMailDbRequestForFileAttachmentsProxy.CreateMailDbRequestForFileAttachmentsColumnInfo columnInfo;
    /**
     * Ties this object to its realm and row. It stays null until realm$injectObjectContext runs.
     * The copy and insert methods read it on incoming objects to decide whether they already
     * belong to the target realm.
     */
    public ProxyState<CreateMailDbRequestForFileAttachments> proxyState;
    /**
     * Built once when the class loads and never changed afterwards. It lists the seven properties
     * this proxy expects to find in the table.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 7 passed here matches the seven b(...) calls below. Adding a property means changing
        // this count, those calls, the ColumnInfo fields and count, and every copy, insert and
        // toString path to match.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(7, "CreateMailDbRequestForFileAttachments");
        // primaryKey is the only property with true as its third argument. It is also the column
        // copyOrUpdate and insertOrUpdate search to find an existing row.
        builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.b("fileName", RealmFieldType.STRING, false, false, false);
        // fileSize is the only INTEGER column. The code elsewhere handles it as a boxed Long or
        // Number with explicit null checks, so a missing size is stored as null, not as 0.
        builder.b("fileSize", RealmFieldType.INTEGER, false, false, false);
        builder.b("fileString", RealmFieldType.STRING, false, false, false);
        builder.b("projectId", RealmFieldType.STRING, false, false, false);
        builder.b("storedFileName", RealmFieldType.STRING, false, false, false);
        builder.b("localFilePath", RealmFieldType.STRING, false, false, false);
        // The finished schema object is taken from d() on the builder once all seven properties
        // are added.
        expectedObjectSchemaInfo = builder.d();
    }

    /**
     * Holds one long key per column. They are looked up by property name from the runtime schema,
     * so they follow the file's actual layout and are not fixed offsets.
     */
    public static final class CreateMailDbRequestForFileAttachmentsColumnInfo extends ColumnInfo {
        public long primaryKeyIndex;
        public long fileNameIndex;
        public long fileSizeIndex;
        public long fileStringIndex;
        public long projectIdIndex;
        public long storedFileNameIndex;
        public long localFilePathIndex;


        /**
         * super(7, true) must agree with the seven keys assigned below. The object schema is
         * fetched by the same class name used in the static block, so a rename must change both
         * strings.
         */
        public CreateMailDbRequestForFileAttachmentsColumnInfo(OsSchemaInfo schemaInfo) {
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CreateMailDbRequestForFileAttachments");
            // Each a(...) call passes the property name twice together with the object schema, and
            // its long result is kept as that column's key.
            this.primaryKeyIndex = a("primaryKey", "primaryKey", objectSchemaInfo);
            this.fileNameIndex = a("fileName", "fileName", objectSchemaInfo);
            this.fileSizeIndex = a("fileSize", "fileSize", objectSchemaInfo);
            this.fileStringIndex = a("fileString", "fileString", objectSchemaInfo);
            this.projectIdIndex = a("projectId", "projectId", objectSchemaInfo);
            this.storedFileNameIndex = a("storedFileName", "storedFileName", objectSchemaInfo);
            this.localFilePathIndex = a("localFilePath", "localFilePath", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one in src. Both arguments must really be this
         * subclass, or the casts throw ClassCastException before anything is copied.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst){
            final CreateMailDbRequestForFileAttachmentsProxy.CreateMailDbRequestForFileAttachmentsColumnInfo src = (CreateMailDbRequestForFileAttachmentsProxy.CreateMailDbRequestForFileAttachmentsColumnInfo) rawSrc;
            final CreateMailDbRequestForFileAttachmentsProxy.CreateMailDbRequestForFileAttachmentsColumnInfo dst = (CreateMailDbRequestForFileAttachmentsProxy.CreateMailDbRequestForFileAttachmentsColumnInfo) rawDst;
            dst.primaryKeyIndex = src.primaryKeyIndex;
            dst.fileNameIndex = src.fileNameIndex;
            dst.fileSizeIndex = src.fileSizeIndex;
            dst.fileStringIndex = src.fileStringIndex;
            dst.projectIdIndex = src.projectIdIndex;
            dst.storedFileNameIndex = src.storedFileNameIndex;
            dst.localFilePathIndex = src.localFilePathIndex;
        }
    }

    public CreateMailDbRequestForFileAttachmentsProxy() {
        proxyState.c();
    }

    /**
     * Returns at once when proxyState already exists, so repeated calls keep the first binding.
     * Otherwise it builds a new ProxyState from whatever the BaseRealm.m context object holds at
     * that moment. The result depends on being called while copyOrUpdate has that context prepared
     * between its b(...) and a() calls.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The local is named columnInfo but holds the context object. Its c field is cast to this
        // proxy's column-info type, and a context prepared for another model would throw
        // ClassCastException here.
        BaseRealm.RealmObjectContext columnInfo = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (CreateMailDbRequestForFileAttachmentsProxy.CreateMailDbRequestForFileAttachmentsColumnInfo) columnInfo.c;
        this.proxyState = new ProxyState<>(this);
        proxyState.e = columnInfo.a;
        proxyState.c = columnInfo.b;
        proxyState.f = columnInfo.d;
        proxyState.g = columnInfo.e;
    }

    /**
     * Returns a managed object for the given model. A proxy from a realm with a different b field
     * is refused, one from a realm with the same c.c value is returned unchanged, and a cached
     * copy is reused. Otherwise the method writes the values to a row. With update true it first
     * looks for a row with the same primary key and overwrites it, and it inserts a new row when
     * none exists.
     */
    @SuppressWarnings("cast")
    public static CreateMailDbRequestForFileAttachments copyOrUpdate(Realm realm, CreateMailDbRequestForFileAttachmentsProxy.CreateMailDbRequestForFileAttachmentsColumnInfo columnInfo, CreateMailDbRequestForFileAttachments object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
          // Only non-frozen proxies with a non-null realm are checked. Unmanaged and frozen
          // objects always pass through to the copy steps below.
          if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().e != null
                && (((RealmObjectProxy)object).realmGet$proxyState().e).b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
          }
        // A proxy whose realm has the same c.c value as the target is already stored there, so no
        // row is written and the same instance is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (((RealmObjectProxy) object).realmGet$proxyState().e != null) && ((((RealmObjectProxy) object).realmGet$proxyState().e).c.c.equals(realm.c.c))) {
            return object;
        }
        final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // An object already copied during this operation returns its earlier result. This makes
        // repeated references map to one managed object instead of writing a second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (CreateMailDbRequestForFileAttachments) cachedRealmObject;
        }

        CreateMailDbRequestForFileAttachments realmObject = null;
         // A null primary key is searched with h and a non-null one with i. A result of -1 means
         // no row has that key. For example, primaryKey "k1" with no matching row yields -1,
         // update becomes false, and the else branch below inserts a fresh row.
         if (update) {
            Table table = realm.W(CreateMailDbRequestForFileAttachments.class);
            long pkColumnKey = columnInfo.primaryKeyIndex;
            String value = object.realmGet$primaryKey();
            long rowIndex = (value == null) ? table.h(pkColumnKey) : table.i(pkColumnKey, value);
            if (rowIndex == -1L) {
                update = false;
            } else {
                // The proxy is built between b(...) and a() on the context. The finally makes a()
                // run even when the constructor throws.
                try {
                    realmThreadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new CreateMailDbRequestForFileAttachmentsProxy();
                    // Cached before the columns are written, so a later lookup of the same source
                    // returns this proxy rather than starting another update.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmThreadState.a();
                }
             }
        }

        // Reached only when a row with the object's primary key was found. All seven columns are
        // then written from the object, including the unchanged key, and null values are passed
        // through as they are. The returned proxy is the one already bound to that row.
        if (update) {
            Table table = realm.W(CreateMailDbRequestForFileAttachments.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
                builder.t(columnInfo.fileNameIndex, object.realmGet$fileName());
                builder.l(columnInfo.fileSizeIndex, object.realmGet$fileSize());
                builder.t(columnInfo.fileStringIndex, object.realmGet$fileString());
                builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
                builder.t(columnInfo.storedFileNameIndex, object.realmGet$storedFileName());
                builder.t(columnInfo.localFilePathIndex, object.realmGet$localFilePath());

            // y() is called on the builder only after all seven values have been added.
            builder.y();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (CreateMailDbRequestForFileAttachments) cachedCopy;
            } else {
                // Not cached yet: create a new managed row and wrap it in a proxy
                Table table = realm.W(CreateMailDbRequestForFileAttachments.class);
                // Builds the new row from all seven current values. x() returns the UncheckedRow
                // that the proxy below is bound to.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
                    builder.t(columnInfo.fileNameIndex, object.realmGet$fileName());
                    builder.l(columnInfo.fileSizeIndex, object.realmGet$fileSize());
                    builder.t(columnInfo.fileStringIndex, object.realmGet$fileString());
                    builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
                    builder.t(columnInfo.storedFileNameIndex, object.realmGet$storedFileName());
                    builder.t(columnInfo.localFilePathIndex, object.realmGet$localFilePath());

                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext realmThreadState1 = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                // Column info here comes from realm.n.e for the class, not from the columnInfo
                // parameter used above.
                realmThreadState1.b(realm, row, realm.n.e(CreateMailDbRequestForFileAttachments.class), false, Collections.<String> emptyList());
                realmObject = new CreateMailDbRequestForFileAttachmentsProxy();
                realmThreadState1.a();

                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }

        return realmObject;
    }

    /**
     * Writes one object straight to the table and returns its row key without creating a proxy. A
     * non-frozen object already in a realm with the same c.c value returns its own row key, and
     * nothing is written. Otherwise the row is found by primary key or created, and each of the
     * six other columns is set, with null written for any null value. This method records the
     * object in the cache but never reads the cache first.
     */
    public static long insertOrUpdate(Realm realm, CreateMailDbRequestForFileAttachments object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && (((RealmObjectProxy) object).realmGet$proxyState().e).c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.P();
        }
        Table table = realm.W(CreateMailDbRequestForFileAttachments.class);
        // table.a_5 is passed to every native call below as the table pointer, so those calls skip
        // the Table wrapper.
        long tableNativePtr = table.a_5;
        CreateMailDbRequestForFileAttachmentsProxy.CreateMailDbRequestForFileAttachmentsColumnInfo columnInfo = (CreateMailDbRequestForFileAttachmentsProxy.CreateMailDbRequestForFileAttachmentsColumnInfo) realm.n.e(CreateMailDbRequestForFileAttachments.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row has the key. The new row is created with its primary key already set, so
        // the key column is never written again below.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache maps the source object to its row key so callers can look up where it was
        // stored.
        cache.put(object, rowIndex);
                String realmGet$fileName = object.realmGet$fileName();
                if (realmGet$fileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
                }
                // fileSize is read as a Number and stored with longValue(). For example, a size of
                // 2048 is written as 2048L, while null is written with nativeSetNull rather than
                // as 0.
                Number realmGet$fileSize = object.realmGet$fileSize();
                if (realmGet$fileSize != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeIndex, rowIndex, realmGet$fileSize.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fileSizeIndex, rowIndex, false);
                }
                String realmGet$fileString = object.realmGet$fileString();
                if (realmGet$fileString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileStringIndex, rowIndex, realmGet$fileString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fileStringIndex, rowIndex, false);
                }
                String realmGet$projectId = object.realmGet$projectId();
                if (realmGet$projectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
                }
                String realmGet$storedFileName = object.realmGet$storedFileName();
                if (realmGet$storedFileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storedFileNameIndex, rowIndex, realmGet$storedFileName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storedFileNameIndex, rowIndex, false);
                }
                String realmGet$localFilePath = object.realmGet$localFilePath();
                if (realmGet$localFilePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localFilePathIndex, rowIndex, realmGet$localFilePath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localFilePathIndex, rowIndex, false);
                }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The table, its pointer and the column info are fetched once
     * before the loop, then each object goes through the same find-or-create and column writes.
     * Objects already in the cache are skipped, so an iterator yielding the same object twice
     * writes it once. Nothing is returned, and callers read row keys from the cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(CreateMailDbRequestForFileAttachments.class);
        long tableNativePtr = table.a_5;
        CreateMailDbRequestForFileAttachmentsProxy.CreateMailDbRequestForFileAttachmentsColumnInfo columnInfo = (CreateMailDbRequestForFileAttachmentsProxy.CreateMailDbRequestForFileAttachmentsColumnInfo) realm.n.e(CreateMailDbRequestForFileAttachments.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        CreateMailDbRequestForFileAttachments object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a different model type,
            // and objects processed before that point stay written.
            object = (CreateMailDbRequestForFileAttachments) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // A proxy already stored in this realm only has its existing row key recorded, and its
            // columns are not rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && (((RealmObjectProxy) object).realmGet$proxyState().e).c.c.equals(realm.c.c)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.P());
                continue;
            }
            String primaryKeyValue = object.realmGet$primaryKey();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // As in insertOrUpdate, the key is cached before the columns are set.
            cache.put(object, rowIndex);
                    String realmGet$fileName = object.realmGet$fileName();
                    if (realmGet$fileName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
                    }
                    // The same Number-to-long conversion and null handling as the single-object
                    // path.
                    Number realmGet$fileSize = object.realmGet$fileSize();
                    if (realmGet$fileSize != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.fileSizeIndex, rowIndex, realmGet$fileSize.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.fileSizeIndex, rowIndex, false);
                    }
                    String realmGet$fileString = object.realmGet$fileString();
                    if (realmGet$fileString != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.fileStringIndex, rowIndex, realmGet$fileString, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.fileStringIndex, rowIndex, false);
                    }
                    String realmGet$projectId = object.realmGet$projectId();
                    if (realmGet$projectId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
                    }
                    String realmGet$storedFileName = object.realmGet$storedFileName();
                    if (realmGet$storedFileName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.storedFileNameIndex, rowIndex, realmGet$storedFileName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.storedFileNameIndex, rowIndex, false);
                    }
                    String realmGet$localFilePath = object.realmGet$localFilePath();
                    if (realmGet$localFilePath != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.localFilePathIndex, rowIndex, realmGet$localFilePath, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.localFilePathIndex, rowIndex, false);
                    }
        }
    }

    /**
     * Copies a managed object into a new unmanaged model and returns null for null input. The
     * cache maps each source to the depth at which it was copied and to the copy itself. A source
     * already copied at the same or a smaller depth returns that copy unchanged. One copied deeper
     * is reused: its recorded depth is lowered and its values are written again.
     */
    public static CreateMailDbRequestForFileAttachments createDetachedCopy(CreateMailDbRequestForFileAttachments realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
          return null;
        }

        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        CreateMailDbRequestForFileAttachments unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CreateMailDbRequestForFileAttachments();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a source cached at depth 3 and reached again at depth 1 gives 1 < 3, so the
            // copy is reused, its depth becomes 1 and all seven fields are rewritten. Reached at
            // depth 5 instead, the cached copy is returned as is.
            if (currentDepth >= cachedObject.a) {
                return (CreateMailDbRequestForFileAttachments) cachedObject.b;
             }
            unmanagedObject = (CreateMailDbRequestForFileAttachments) cachedObject.b;
            cachedObject.a = currentDepth;
        }

          // realmObject must be a RealmObjectProxy here, or this cast throws ClassCastException.
          Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;

                    // All seven values are read through this proxy's getters and set on the
                    // unmanaged copy, including the primary key.
                    unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
                    unmanagedObject.realmSet$fileName(realmObject.realmGet$fileName());
                    unmanagedObject.realmSet$fileSize(realmObject.realmGet$fileSize());
                    unmanagedObject.realmSet$fileString(realmObject.realmGet$fileString());
                    unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
                    unmanagedObject.realmSet$storedFileName(realmObject.realmGet$storedFileName());
                    unmanagedObject.realmSet$localFilePath(realmObject.realmGet$localFilePath());

          return unmanagedObject;
    }

    /**
     * Builds the column info from the runtime schema, as the ColumnInfo constructor does.
     */
    public static CreateMailDbRequestForFileAttachmentsProxy.CreateMailDbRequestForFileAttachmentsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CreateMailDbRequestForFileAttachmentsProxy.CreateMailDbRequestForFileAttachmentsColumnInfo(schemaInfo);
    }



    /**
     * Every getter, and the managed path of every setter, calls d() on the realm before touching
     * the row. This getter returns the string at the primary-key column from K.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$primaryKey() {
        this.proxyState.e.d();
                return this.proxyState.c.K(this.columnInfo.primaryKeyIndex);
    }

    /**
     * Never writes the key. When the proxy state's b flag is set, the call returns silently.
     * Otherwise it throws the exception built by DocumentHelper.createRealmException, so a stored
     * primary key cannot be changed through this proxy.
     */
    @Override
    public final void realmSet$primaryKey(String value) {
      if (this.proxyState.b) {
        return;
      }
            throw DocumentHelper.createRealmException(this.proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$fileName() {
        this.proxyState.e.d();
                return this.proxyState.c.K(this.columnInfo.fileNameIndex);
    }

    @Override
    public final void realmSet$fileName(String value) {
      if (this.proxyState.b) {
        if (!this.proxyState.f) {
            return;
        }

        final io.realm.internal.Row row;
        row = this.proxyState.c;
                if (value == null) {
                    row.c().I(this.columnInfo.fileNameIndex, row.P());
                 } else {
                    row.c().J(this.columnInfo.fileNameIndex, row.P(), value);
                }
    
        return;
      }
            this.proxyState.e.d();
                if (value == null) {
                    this.proxyState.c.k(this.columnInfo.fileNameIndex);
                    return;
                }

                 this.proxyState.c.a(this.columnInfo.fileNameIndex, value);
            }

    /**
     * When g reports true for the column, null is returned without calling A. A stored null size
     * therefore reads as null, not 0.
     */
    @Override
    @SuppressWarnings("cast")
    public final Long realmGet$fileSize() {
        this.proxyState.e.d();
                if (this.proxyState.c.g(this.columnInfo.fileSizeIndex)) {
                    return null;
                 }
                return this.proxyState.c.A(this.columnInfo.fileSizeIndex);
            }

    @Override
    public final void realmSet$fileSize(Long value) {
      if (this.proxyState.b) {
        if (!this.proxyState.f) {
            return;
        }

        final io.realm.internal.Row row;
        row = this.proxyState.c;
                if (value == null) {
                    row.c().I(this.columnInfo.fileSizeIndex, row.P());
                } else {
                     row.c().H(this.columnInfo.fileSizeIndex, row.P(), value);
                }
    
        return;
      }
            this.proxyState.e.d();
                if (value == null) {
                    this.proxyState.c.k(this.columnInfo.fileSizeIndex);
                } else {
                    this.proxyState.c.f(this.columnInfo.fileSizeIndex, value);
                 }
            }

    /**
     * Returns the string at the fileString column using K, after d() on the realm.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$fileString() {
        this.proxyState.e.d();
                return this.proxyState.c.K(this.columnInfo.fileStringIndex);
    }

    /**
     * Same two-path shape as realmSet$fileName, applied to the fileString column.
     */
    @Override
    public final void realmSet$fileString(String value) {
      if (this.proxyState.b) {
        if (!this.proxyState.f) {
            return;
        }

        final io.realm.internal.Row row;
        row = this.proxyState.c;
                if (value == null) {
                    row.c().I(this.columnInfo.fileStringIndex, row.P());
                 } else {
                    row.c().J(this.columnInfo.fileStringIndex, row.P(), value);
                }
    
        return;
      }
            this.proxyState.e.d();
                if (value == null) {
                    this.proxyState.c.k(this.columnInfo.fileStringIndex);
                    return;
                }

                 this.proxyState.c.a(this.columnInfo.fileStringIndex, value);
            }

    /**
     * Returns the string at the projectId column using K, after d() on the realm.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$projectId() {
        this.proxyState.e.d();
                return this.proxyState.c.K(this.columnInfo.projectIdIndex);
    }

    /**
     * Same two-path shape as realmSet$fileName, applied to the projectId column.
     */
    @Override
    public final void realmSet$projectId(String value) {
      if (this.proxyState.b) {
        if (!this.proxyState.f) {
            return;
        }

        final io.realm.internal.Row row;
        row = this.proxyState.c;
                if (value == null) {
                    row.c().I(this.columnInfo.projectIdIndex, row.P());
                 } else {
                    row.c().J(this.columnInfo.projectIdIndex, row.P(), value);
                }
    
        return;
      }
            this.proxyState.e.d();
                if (value == null) {
                    this.proxyState.c.k(this.columnInfo.projectIdIndex);
                    return;
                }

                 this.proxyState.c.a(this.columnInfo.projectIdIndex, value);
            }

    /**
     * Returns the string at the storedFileName column using K, after d() on the realm.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$storedFileName() {
        this.proxyState.e.d();
                return this.proxyState.c.K(this.columnInfo.storedFileNameIndex);
    }

    /**
     * Same two-path shape as realmSet$fileName, applied to the storedFileName column.
     */
    @Override
    public final void realmSet$storedFileName(String value) {
      if (this.proxyState.b) {
        if (!this.proxyState.f) {
            return;
        }

        final io.realm.internal.Row row;
        row = this.proxyState.c;
                if (value == null) {
                    row.c().I(this.columnInfo.storedFileNameIndex, row.P());
                 } else {
                    row.c().J(this.columnInfo.storedFileNameIndex, row.P(), value);
                }
    
        return;
      }
            this.proxyState.e.d();
                if (value == null) {
                    this.proxyState.c.k(this.columnInfo.storedFileNameIndex);
                    return;
                }

                 this.proxyState.c.a(this.columnInfo.storedFileNameIndex, value);
            }

    /**
     * Returns the string at the localFilePath column using K, after d() on the realm.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$localFilePath() {
        this.proxyState.e.d();
                return this.proxyState.c.K(this.columnInfo.localFilePathIndex);
    }

    /**
     * Same two-path shape as realmSet$fileName, applied to the localFilePath column.
     */
    @Override
    public final void realmSet$localFilePath(String value) {
      if (this.proxyState.b) {
        if (!this.proxyState.f) {
            return;
        }

        final io.realm.internal.Row row;
        row = this.proxyState.c;
                if (value == null) {
                    row.c().I(this.columnInfo.localFilePathIndex, row.P());
                 } else {
                    row.c().J(this.columnInfo.localFilePathIndex, row.P(), value);
                }
    
        return;
      }
            this.proxyState.e.d();
                if (value == null) {
                    this.proxyState.c.k(this.columnInfo.localFilePathIndex);
                    return;
                }

                 this.proxyState.c.a(this.columnInfo.localFilePathIndex, value);
            }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, so the getters are never called
     * on such a proxy. Otherwise the result looks like CreateMailDbRequestForFileAttachments =
     * proxy[{primaryKey:k1},{fileName:null},...{localFilePath:p}], with the word null written for
     * null values. Each getter is called twice, once for the null check and once for the value.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CreateMailDbRequestForFileAttachments = proxy[");
                stringBuilder.append("{");
                stringBuilder.append("primaryKey");
                stringBuilder.append(":");
                stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{");
                stringBuilder.append("fileName");
                stringBuilder.append(":");
                stringBuilder.append(realmGet$fileName() != null ? realmGet$fileName() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{");
                stringBuilder.append("fileSize");
                stringBuilder.append(":");
                // The cast to Object makes both branches share a type, so the Long goes to
                // append(Object).
                stringBuilder.append(realmGet$fileSize() != null ? (Object) realmGet$fileSize() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{");
                stringBuilder.append("fileString");
                stringBuilder.append(":");
                stringBuilder.append(realmGet$fileString() != null ? realmGet$fileString() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{");
                stringBuilder.append("projectId");
                stringBuilder.append(":");
                stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{");
                stringBuilder.append("storedFileName");
                stringBuilder.append(":");
                stringBuilder.append(realmGet$storedFileName() != null ? realmGet$storedFileName() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{");
                stringBuilder.append("localFilePath");
                stringBuilder.append(":");
        // The last value and the closing "}]" are passed to DocumentHelper.appendTwo, and its
        // result is returned as the string.
        return DocumentHelper.appendTwo(stringBuilder, realmGet$localFilePath() != null ? realmGet$localFilePath() : "null", "}]");
    }

    /**
     * Returns the field as it stands, which is null before realm$injectObjectContext has run.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm's c.c string, the table name from r() and the row key from P() using the
     * usual 17/31 pattern. Null strings count as 0. The long key is folded by XOR-ing its high and
     * low halves; for example, row key 5 adds 5. Proxies equal under equals share all three
     * inputs, so their hashes match.
     */
    @Override
    public final int hashCode() {
        String realmName = this.proxyState.e.c.c;
        String tableName = this.proxyState.c.c().r();
        long rowIndex = this.proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Requires the exact same class, then compares, in order, the realms' c.c strings, their p()
     * results, the version IDs from realm.e, the table names and finally the row keys. Two proxies
     * on the same row but with different version IDs are therefore unequal.
     */
    @Override
    public final boolean equals(Object obj) {

        if (this == obj) return true;
        if (obj == null || CreateMailDbRequestForFileAttachmentsProxy.this.getClass() != obj.getClass()) return false;
        CreateMailDbRequestForFileAttachmentsProxy aCreateMailDbRequestForFileAttachments = (CreateMailDbRequestForFileAttachmentsProxy)obj;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aCreateMailDbRequestForFileAttachments.proxyState.e;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // The reference check lets two null paths count as equal. A null on only one side fails
        // through the null test or through equals.
        if (path != otherPath) {
            if (path == null || !path.equals(otherPath)) {
                return false;
            }
        }
        // Both p() must match and the version IDs must be equal. Unlike the other checks, these
        // two values play no part in hashCode.
        if (realm.p() != otherRealm.p()
                || !realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.c.c().r();
        String otherTableName = aCreateMailDbRequestForFileAttachments.proxyState.c.c().r();
        if (tableName != otherTableName) {
            if (tableName == null || !tableName.equals(otherTableName)) {
                return false;
            }
        }
        long rowIndex = this.proxyState.c.P();
        long otherRowIndex = aCreateMailDbRequestForFileAttachments.proxyState.c.P();
        // The row key is checked last, so proxies from the same realm and table still differ when
        // they point at different rows.
        if (rowIndex != otherRowIndex) {
            return false;
        }
        return true;
    }

}
