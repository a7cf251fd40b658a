/*
 * Maps ItpDocAttachmentUploadRequest objects onto rows of a Realm table with thirteen columns,
 * keyed by the string field primaryKey. The schema built once at class load and the a_2 column
 * keys resolved from a live schema are how the accessors and the bulk writers address each column.
 * Z copies or updates an object through an OsObjectBuilder and wraps the row in a new proxy, and
 * b0 copies a managed object back into a plain instance. c0 and d0 write objects straight into the
 * table by native calls and record each object's row index in a cache. The getters and setters go
 * through the proxy state that L fills from the per-thread object context, so L must have run
 * before any field access.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpDocAttachmentUploadRequest;

import app.error.DocumentHelper;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import util.StringBuilderUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Managed subclass of ItpDocAttachmentUploadRequest: each overridden realmGet$ and realmSet$
 * method reads or writes one column of the bound row instead of a plain field.
 */
public final class bj_2 extends ItpDocAttachmentUploadRequest implements RealmObjectProxy {
   /**
    * Schema for the thirteen properties, built in the static block; its declaration order matches
    * the order in which a_2 resolves column keys.
    */
   public static final OsObjectSchemaInfo c;
   /**
    * Column keys for this proxy's table, taken from the object context in L; every accessor
    * indexes the row with one of its fields.
    */
   public bj_2.a_2 a_5;
   /**
    * Proxy state created in L; it is null until L has run.
    */
   public ProxyState<ItpDocAttachmentUploadRequest> b;

   public bj_2() {
      this.b.c();
   }

   /**
    * Copies object into realm, or, when update is true and a row with the same primary key exists,
    * writes its values onto that row; returns the managed result. cache maps each source object to
    * its result, so meeting the same source again returns the same proxy, and flags is passed to
    * every OsObjectBuilder made here.
    */
   public static ItpDocAttachmentUploadRequest Z(Realm realm, bj_2.a_2 columnInfo, ItpDocAttachmentUploadRequest object, boolean update, HashMap cache, Set flags) {
      // A live proxy attached to a realm on another thread is rejected; one whose realm compares
      // equal to this realm by c.c needs no copy and is returned as is. Frozen objects skip these
      // checks and go down the copy path.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
         RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy)object;
         if (cachedRealmObjectProxy.u().e != null) {
            BaseRealm otherRealm = cachedRealmObjectProxy.u().e;
            if (otherRealm.threadId != realm.threadId) {
               throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }

            if (otherRealm.c.c.equals(realm.c.c)) {
               return object;
            }
         }
      }

      ThreadLocal objectContext = BaseRealm.objectContext;
      BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext)objectContext.get();
      // Reuse the proxy already made for this source object, so an object reached twice in one
      // copy is written once.
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
      if (cachedRealmObject != null) {
         return (ItpDocAttachmentUploadRequest)cachedRealmObject;
      }

      ItpDocAttachmentUploadRequest realmObject = null;
      // The lookup treats a null key as a value of its own, searched with findFirstNull. Example:
      // key "A7" already stored at row 3 gives rowIndex 3 and an update; an unknown key gives -1
      // and falls back to insert.
      if (update) {
         Table table = realm.getTable(ItpDocAttachmentUploadRequest.class);
         long pkColumnIndex = columnInfo.p;
         String value = object.realmGet$primaryKey();
         long rowIndex;
         if (value == null) {
            rowIndex = table.findFirstNull(pkColumnIndex);
         } else {
            rowIndex = table.findFirstString(pkColumnIndex, value);
         }

         // -1 means no row holds this key, so the insert branch below runs instead of an update.
         if (rowIndex == -1L) {
            update = false;
         } else {
            // The context holds the found row only while the proxy is created; clearing it in
            // finally keeps the row from staying bound on this thread even if creation throws.
            try {
               realmObjectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
               realmObject = new bj_2();
               cache.put(object, realmObject);
            } finally {
               realmObjectContext.clear();
            }
         }
      }

      // Update path: all thirteen fields, the primary key included, are handed to the builder, and
      // updateExistingObject writes them onto the row matching the key.
      if (update) {
         Table table = realm.getTable(ItpDocAttachmentUploadRequest.class);
         OsObjectBuilder builder = new OsObjectBuilder(table, flags);
         builder.addString(columnInfo.e, object.realmGet$fileName());
         builder.addString(columnInfo.f, object.realmGet$fileSize());
         builder.addString(columnInfo.g, object.realmGet$documentId());
         builder.addString(columnInfo.h, object.realmGet$comment());
         builder.addString(columnInfo.i, object.realmGet$activityId());
         builder.addString(columnInfo.j, object.realmGet$attachmentId());
         builder.addString(columnInfo.k, object.realmGet$requestIdentifier());
         builder.addInteger(columnInfo.l, object.realmGet$requestType());
         builder.addInteger(columnInfo.m, object.realmGet$timeStamp());
         builder.addString(columnInfo.n, object.realmGet$itpId());
         builder.addString(columnInfo.o, object.realmGet$projectId());
         builder.addString(columnInfo.p, object.realmGet$primaryKey());
         builder.addInteger(columnInfo.q, object.realmGet$syncStatus());
         builder.updateExistingObject();
      } else {
         // Insert path, also taken when update was requested but no row had the key.
         RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy)cache.get(object);
         if (cachedRealmObjectProxy != null) {
            realmObject = (ItpDocAttachmentUploadRequest)cachedRealmObjectProxy;
         } else {
            Table table = realm.getTable(ItpDocAttachmentUploadRequest.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, object.realmGet$fileName());
            builder.addString(columnInfo.f, object.realmGet$fileSize());
            builder.addString(columnInfo.g, object.realmGet$documentId());
            builder.addString(columnInfo.h, object.realmGet$comment());
            builder.addString(columnInfo.i, object.realmGet$activityId());
            builder.addString(columnInfo.j, object.realmGet$attachmentId());
            builder.addString(columnInfo.k, object.realmGet$requestIdentifier());
            builder.addInteger(columnInfo.l, object.realmGet$requestType());
            builder.addInteger(columnInfo.m, object.realmGet$timeStamp());
            builder.addString(columnInfo.n, object.realmGet$itpId());
            builder.addString(columnInfo.o, object.realmGet$projectId());
            builder.addString(columnInfo.p, object.realmGet$primaryKey());
            builder.addInteger(columnInfo.q, object.realmGet$syncStatus());
            // createNewObject inserts the row; it is then bound through the thread's object
            // context so a proxy can be built for it, and the context is cleared straight after.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext)objectContext.get();
            newObjectContext.set(realm, row, realm.n.e(ItpDocAttachmentUploadRequest.class), false, Collections.emptyList());
            realmObject = new bj_2();
            newObjectContext.clear();
            // Recording the result lets later references to the same source object reuse this
            // proxy.
            cache.put(object, realmObject);
         }
      }

      return realmObject;
   }

   /**
    * Resolves this class's column keys from the given schema; the a_2 constructor does the
    * lookups.
    */
   public static bj_2.a_2 a0(OsSchemaInfo schemaInfo) {
      return new bj_2.a_2(schemaInfo);
   }

   /**
    * Makes an unmanaged copy of a managed object, or returns null for null. cache maps each source
    * to CacheData holding the depth it was copied at and the copy. Example: copied at depth 2,
    * then met at depth 1, the copy is reused, its depth set to 1 and its fields rewritten; met
    * again at depth 3, the copy is returned untouched.
    */
   public static ItpDocAttachmentUploadRequest b0(ItpDocAttachmentUploadRequest realmObject, int currentDepth, HashMap cache) {
      if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
         RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
         ItpDocAttachmentUploadRequest unmanagedObject;
         // First visit: the copy is registered before its fields are filled, so the cache points
         // at it from the start.
         if (cachedObject == null) {
            unmanagedObject = new ItpDocAttachmentUploadRequest();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
         } else {
            if (currentDepth >= cachedObject.a) {
               return (ItpDocAttachmentUploadRequest)cachedObject.b;
            }

            unmanagedObject = (ItpDocAttachmentUploadRequest)cachedObject.b;
            cachedObject.a = currentDepth;
         }

         Realm realm = (Realm)((RealmObjectProxy)realmObject).u().e;
         // All thirteen values are copied getter to setter, the primary key included, since a
         // plain object has no restriction on setting it.
         unmanagedObject.realmSet$fileName(realmObject.realmGet$fileName());
         unmanagedObject.realmSet$fileSize(realmObject.realmGet$fileSize());
         unmanagedObject.realmSet$documentId(realmObject.realmGet$documentId());
         unmanagedObject.realmSet$comment(realmObject.realmGet$comment());
         unmanagedObject.realmSet$activityId(realmObject.realmGet$activityId());
         unmanagedObject.realmSet$attachmentId(realmObject.realmGet$attachmentId());
         unmanagedObject.realmSet$requestIdentifier(realmObject.realmGet$requestIdentifier());
         unmanagedObject.realmSet$requestType(realmObject.realmGet$requestType());
         unmanagedObject.realmSet$timeStamp(realmObject.realmGet$timeStamp());
         unmanagedObject.realmSet$itpId(realmObject.realmGet$itpId());
         unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
         unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
         unmanagedObject.realmSet$syncStatus(realmObject.realmGet$syncStatus());
         return unmanagedObject;
      } else {
         return null;
      }
   }

   /**
    * Writes one object into the table by native calls and returns its row index. A live proxy from
    * this same realm is not rewritten and the index given by its row's P() is returned; otherwise
    * the row is found by primary key or created with it, and every other column is overwritten.
    */
   public static long c0(Realm realm, ItpDocAttachmentUploadRequest object, HashMap cache) {
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
         RealmObjectProxy objectProxy = (RealmObjectProxy)object;
         if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
            return objectProxy.u().c.P();
         }
      }

      Table table = realm.getTable(ItpDocAttachmentUploadRequest.class);
      long tableNativePtr = table.a_5;
      bj_2.a_2 columnInfo = (bj_2.a_2)realm.n.e(ItpDocAttachmentUploadRequest.class);
      long pkColumnIndex = columnInfo.p;
      String primaryKeyValue = object.realmGet$primaryKey();
      long rowIndex;
      // A null key is looked up as its own value, just as in Z.
      if (primaryKeyValue == null) {
         rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
         rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }

      // No row has this key: create one already holding it, which is why the primary key column is
      // not written again below.
      if (rowIndex == -1L) {
         rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }

      // The source object is mapped to its row index before any field is written.
      cache.put(object, rowIndex);
      // Each nullable column is either set or explicitly nulled, so nothing left in a reused row
      // survives. Example: a row holding comment "x", written from an object whose comment is
      // null, ends with comment null.
      String realmGet$fileName = object.realmGet$fileName();
      if (realmGet$fileName != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$fileName, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
      }

      String realmGet$fileSize = object.realmGet$fileSize();
      if (realmGet$fileSize != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$fileSize, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
      }

      String realmGet$documentId = object.realmGet$documentId();
      if (realmGet$documentId != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$documentId, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
      }

      String realmGet$comment = object.realmGet$comment();
      if (realmGet$comment != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$comment, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
      }

      String realmGet$activityId = object.realmGet$activityId();
      if (realmGet$activityId != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$activityId, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
      }

      String realmGet$attachmentId = object.realmGet$attachmentId();
      if (realmGet$attachmentId != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$attachmentId, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
      }

      String realmGet$requestIdentifier = object.realmGet$requestIdentifier();
      if (realmGet$requestIdentifier != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$requestIdentifier, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
      }

      Integer realmGet$requestType = object.realmGet$requestType();
      if (realmGet$requestType != null) {
         // The Integer is widened to long for the native call; requestType 4 is stored as 4L.
         Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, (long)realmGet$requestType, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
      }

      Long realmGet$timeStamp = object.realmGet$timeStamp();
      // The Long is passed as is and unboxed for the native call.
      if (realmGet$timeStamp != null) {
         Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, realmGet$timeStamp, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
      }

      String realmGet$itpId = object.realmGet$itpId();
      if (realmGet$itpId != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$itpId, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
      }

      String realmGet$projectId = object.realmGet$projectId();
      if (realmGet$projectId != null) {
         Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$projectId, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
      }

      Integer realmGet$syncStatus = object.realmGet$syncStatus();
      if (realmGet$syncStatus != null) {
         // syncStatus is widened to long the same way as requestType.
         Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, (long)realmGet$syncStatus, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
      }

      return rowIndex;
   }

   /**
    * Bulk form of c0 over an iterator: the table pointer and column info are fetched once, then
    * each object gets the same lookup, create and overwrite steps. Objects already in cache are
    * skipped, so a duplicate in the iterator is written only the first time, and an empty iterator
    * writes nothing.
    */
   public static void d0(Realm realm, Iterator objects, HashMap cache) {
      Table table = realm.getTable(ItpDocAttachmentUploadRequest.class);
      long tableNativePtr = table.a_5;
      bj_2.a_2 columnInfo = (bj_2.a_2)realm.n.e(ItpDocAttachmentUploadRequest.class);
      long pkColumnIndex = columnInfo.p;

      while(objects.hasNext()) {
         ItpDocAttachmentUploadRequest object = (ItpDocAttachmentUploadRequest)objects.next();
         if (!cache.containsKey(object)) {
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
               RealmObjectProxy objectProxy = (RealmObjectProxy)object;
               // A live proxy from this realm is only recorded with its current row index; its
               // columns are not rewritten.
               if (objectProxy.u().e != null && objectProxy.u().e.c.c.equals(realm.c.c)) {
                  cache.put(object, objectProxy.u().c.P());
                  continue;
               }
            }

            String primaryKeyValue = object.realmGet$primaryKey();
            long rowIndex;
            if (primaryKeyValue == null) {
               rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
               rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }

            if (rowIndex == -1L) {
               // New rows are created holding the key, so the loop writes only the twelve other
               // columns.
               rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }

            cache.put(object, rowIndex);
            String realmGet$fileName = object.realmGet$fileName();
            if (realmGet$fileName != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$fileName, false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }

            String realmGet$fileSize = object.realmGet$fileSize();
            if (realmGet$fileSize != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$fileSize, false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }

            String realmGet$documentId = object.realmGet$documentId();
            if (realmGet$documentId != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$documentId, false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }

            String realmGet$comment = object.realmGet$comment();
            if (realmGet$comment != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$comment, false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }

            String realmGet$activityId = object.realmGet$activityId();
            if (realmGet$activityId != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$activityId, false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }

            String realmGet$attachmentId = object.realmGet$attachmentId();
            if (realmGet$attachmentId != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$attachmentId, false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }

            String realmGet$requestIdentifier = object.realmGet$requestIdentifier();
            if (realmGet$requestIdentifier != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$requestIdentifier, false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }

            Integer realmGet$requestType = object.realmGet$requestType();
            if (realmGet$requestType != null) {
               Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, (long)realmGet$requestType, false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }

            Long realmGet$timeStamp = object.realmGet$timeStamp();
            if (realmGet$timeStamp != null) {
               Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, realmGet$timeStamp, false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }

            String realmGet$itpId = object.realmGet$itpId();
            if (realmGet$itpId != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$itpId, false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }

            String realmGet$projectId = object.realmGet$projectId();
            if (realmGet$projectId != null) {
               Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$projectId, false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }

            Integer realmGet$syncStatus = object.realmGet$syncStatus();
            if (realmGet$syncStatus != null) {
               Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, (long)realmGet$syncStatus, false);
            } else {
               Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }
         }
      }

   }

   // Binds this proxy to the object context prepared for the current thread.
   @Override
   public final void L() {
      // Runs only while no state exists; later calls keep the first state even if the thread's
      // context has since changed.
      if (this.b == null) {
         BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
         this.a_5 = (bj_2.a_2)realmObjectContext.c;
         ProxyState<ItpDocAttachmentUploadRequest> proxyState = new ProxyState<>(this);
         this.b = proxyState;
         proxyState.e = realmObjectContext.a;
         proxyState.c = realmObjectContext.b;
         proxyState.f = realmObjectContext.d;
         proxyState.g = realmObjectContext.e;
      }

   }

   @Override
   public final String realmGet$fileName() {
      // checkIfValid on the owning realm runs before every read, so the read never reaches the row
      // when the realm reports it invalid.
      this.b.e.checkIfValid();
      return this.b.c.getString(this.a_5.e);
   }

   @Override
   public final void realmSet$fileName(String value) {
      // With the b flag set, the value goes through the row's table only when the f flag is also
      // set and is dropped otherwise; without the b flag the realm is checked and the row written
      // directly. Null clears the column on both paths.
      if (this.b.b) {
         if (this.b.f) {
            Row row = this.b.c;
            if (value == null) {
               row.getTable().I(this.a_5.e, row.P());
            } else {
               row.getTable().J(this.a_5.e, row.P(), value);
            }
         }

      } else {
         this.b.e.checkIfValid();
         if (value == null) {
            this.b.c.setNull(this.a_5.e);
         } else {
            this.b.c.setString(this.a_5.e, value);
         }

      }
   }

   @Override
   public final String realmGet$fileSize() {
      // Same guarded read as fileName, on column f.
      this.b.e.checkIfValid();
      return this.b.c.getString(this.a_5.f);
   }

   @Override
   public final void realmSet$fileSize(String value) {
      // Same two-path write as realmSet$fileName, on column f.
      if (this.b.b) {
         if (this.b.f) {
            Row row = this.b.c;
            if (value == null) {
               row.getTable().I(this.a_5.f, row.P());
            } else {
               row.getTable().J(this.a_5.f, row.P(), value);
            }
         }

      } else {
         this.b.e.checkIfValid();
         if (value == null) {
            this.b.c.setNull(this.a_5.f);
         } else {
            this.b.c.setString(this.a_5.f, value);
         }

      }
   }

   @Override
   public final String realmGet$documentId() {
      this.b.e.checkIfValid();
      return this.b.c.getString(this.a_5.g);
   }

   @Override
   public final void realmSet$documentId(String value) {
      // Same two-path write, on the documentId column g.
      if (this.b.b) {
         if (this.b.f) {
            Row row = this.b.c;
            if (value == null) {
               row.getTable().I(this.a_5.g, row.P());
            } else {
               row.getTable().J(this.a_5.g, row.P(), value);
            }
         }

      } else {
         this.b.e.checkIfValid();
         if (value == null) {
            this.b.c.setNull(this.a_5.g);
         } else {
            this.b.c.setString(this.a_5.g, value);
         }

      }
   }

   @Override
   public final String realmGet$comment() {
      this.b.e.checkIfValid();
      return this.b.c.getString(this.a_5.h);
   }

   @Override
   public final void realmSet$comment(String value) {
      // Same two-path write, on the comment column h.
      if (this.b.b) {
         if (this.b.f) {
            Row row = this.b.c;
            if (value == null) {
               row.getTable().I(this.a_5.h, row.P());
            } else {
               row.getTable().J(this.a_5.h, row.P(), value);
            }
         }

      } else {
         this.b.e.checkIfValid();
         if (value == null) {
            this.b.c.setNull(this.a_5.h);
         } else {
            this.b.c.setString(this.a_5.h, value);
         }

      }
   }

   @Override
   public final String realmGet$activityId() {
      this.b.e.checkIfValid();
      return this.b.c.getString(this.a_5.i);
   }

   @Override
   public final void realmSet$activityId(String value) {
      // Same two-path write, on the activityId column i.
      if (this.b.b) {
         if (this.b.f) {
            Row row = this.b.c;
            if (value == null) {
               row.getTable().I(this.a_5.i, row.P());
            } else {
               row.getTable().J(this.a_5.i, row.P(), value);
            }
         }

      } else {
         this.b.e.checkIfValid();
         if (value == null) {
            this.b.c.setNull(this.a_5.i);
         } else {
            this.b.c.setString(this.a_5.i, value);
         }

      }
   }

   @Override
   public final String realmGet$attachmentId() {
      this.b.e.checkIfValid();
      return this.b.c.getString(this.a_5.j);
   }

   @Override
   public final void realmSet$attachmentId(String value) {
      // Same two-path write, on the attachmentId column j.
      if (this.b.b) {
         if (this.b.f) {
            Row row = this.b.c;
            if (value == null) {
               row.getTable().I(this.a_5.j, row.P());
            } else {
               row.getTable().J(this.a_5.j, row.P(), value);
            }
         }

      } else {
         this.b.e.checkIfValid();
         if (value == null) {
            this.b.c.setNull(this.a_5.j);
         } else {
            this.b.c.setString(this.a_5.j, value);
         }

      }
   }

   @Override
   public final String realmGet$requestIdentifier() {
      this.b.e.checkIfValid();
      return this.b.c.getString(this.a_5.k);
   }

   @Override
   public final void realmSet$requestIdentifier(String value) {
      // Same two-path write, on the requestIdentifier column k.
      if (this.b.b) {
         if (this.b.f) {
            Row row = this.b.c;
            if (value == null) {
               row.getTable().I(this.a_5.k, row.P());
            } else {
               row.getTable().J(this.a_5.k, row.P(), value);
            }
         }

      } else {
         this.b.e.checkIfValid();
         if (value == null) {
            this.b.c.setNull(this.a_5.k);
         } else {
            this.b.c.setString(this.a_5.k, value);
         }

      }
   }

   @Override
   public final Integer realmGet$requestType() {
      this.b.e.checkIfValid();
      // The column is stored as long and narrowed with an int cast; a null column gives null
      // rather than 0. Example: stored 7 returns Integer 7.
      return !this.b.c.isNull(this.a_5.l) ? (int)this.b.c.getLong(this.a_5.l) : null;
   }

   @Override
   public final void realmSet$requestType(Integer value) {
      // Same two paths as the string setters, but a value goes through H on the table path and
      // setLong on the direct path, widened to long.
      if (this.b.b) {
         if (this.b.f) {
            Row row = this.b.c;
            if (value == null) {
               row.getTable().I(this.a_5.l, row.P());
            } else {
               row.getTable().H(this.a_5.l, row.P(), (long)value);
            }
         }

      } else {
         this.b.e.checkIfValid();
         if (value == null) {
            this.b.c.setNull(this.a_5.l);
         } else {
            this.b.c.setLong(this.a_5.l, (long)value);
         }

      }
   }

   @Override
   public final Long realmGet$timeStamp() {
      this.b.e.checkIfValid();
      // The stored long is returned boxed; a null column gives null.
      return !this.b.c.isNull(this.a_5.m) ? this.b.c.getLong(this.a_5.m) : null;
   }

   @Override
   public final void realmSet$timeStamp(Long value) {
      // Same two paths as requestType, passing the Long without a cast.
      if (this.b.b) {
         if (this.b.f) {
            Row row = this.b.c;
            if (value == null) {
               row.getTable().I(this.a_5.m, row.P());
            } else {
               row.getTable().H(this.a_5.m, row.P(), value);
            }
         }

      } else {
         this.b.e.checkIfValid();
         if (value == null) {
            this.b.c.setNull(this.a_5.m);
         } else {
            this.b.c.setLong(this.a_5.m, value);
         }

      }
   }

   @Override
   public final String realmGet$itpId() {
      this.b.e.checkIfValid();
      return this.b.c.getString(this.a_5.n);
   }

   @Override
   public final void realmSet$itpId(String value) {
      // Same two-path write, on the itpId column n.
      if (this.b.b) {
         if (this.b.f) {
            Row row = this.b.c;
            if (value == null) {
               row.getTable().I(this.a_5.n, row.P());
            } else {
               row.getTable().J(this.a_5.n, row.P(), value);
            }
         }

      } else {
         this.b.e.checkIfValid();
         if (value == null) {
            this.b.c.setNull(this.a_5.n);
         } else {
            this.b.c.setString(this.a_5.n, value);
         }

      }
   }

   @Override
   public final String realmGet$projectId() {
      this.b.e.checkIfValid();
      return this.b.c.getString(this.a_5.o);
   }

   @Override
   public final void realmSet$projectId(String value) {
      // Same two-path write, on the projectId column o.
      if (this.b.b) {
         if (this.b.f) {
            Row row = this.b.c;
            if (value == null) {
               row.getTable().I(this.a_5.o, row.P());
            } else {
               row.getTable().J(this.a_5.o, row.P(), value);
            }
         }

      } else {
         this.b.e.checkIfValid();
         if (value == null) {
            this.b.c.setNull(this.a_5.o);
         } else {
            this.b.c.setString(this.a_5.o, value);
         }

      }
   }

   @Override
   public final String realmGet$primaryKey() {
      this.b.e.checkIfValid();
      return this.b.c.getString(this.a_5.p);
   }

   @Override
   public final void realmSet$primaryKey(String value) {
      // Changing the key of a bound object is refused with an exception; with the b flag set the
      // call returns without writing anything, so the value is ignored.
      if (!this.b.b) {
         throw DocumentHelper.createRealmException(this.b.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
      }
   }

   @Override
   public final Integer realmGet$syncStatus() {
      this.b.e.checkIfValid();
      // Narrowed to int in the same way as requestType.
      return !this.b.c.isNull(this.a_5.q) ? (int)this.b.c.getLong(this.a_5.q) : null;
   }

   @Override
   public final void realmSet$syncStatus(Integer value) {
      // Same two paths as requestType, on column q.
      if (this.b.b) {
         if (this.b.f) {
            Row row = this.b.c;
            if (value == null) {
               row.getTable().I(this.a_5.q, row.P());
            } else {
               row.getTable().H(this.a_5.q, row.P(), (long)value);
            }
         }

      } else {
         this.b.e.checkIfValid();
         if (value == null) {
            this.b.c.setNull(this.a_5.q);
         } else {
            this.b.c.setLong(this.a_5.q, (long)value);
         }

      }
   }

   @Override
   public final ProxyState<?> u() {
      // Returns the state set by L, or null before L has run.
      return this.b;
   }

   @Override
   public final String toString() {
      // An invalid object prints only "Invalid object"; otherwise every field is printed in schema
      // order, with null shown as the text null, for example ItpDocAttachmentUploadRequest =
      // proxy[{fileName:a.pdf},{fileSize:null},...].
      if (!RealmObject.isValid(this)) {
         return "Invalid object";
      } else {
         StringBuilder stringBuilder = new StringBuilder("ItpDocAttachmentUploadRequest = proxy[");
         stringBuilder.append("{fileName:");
         stringBuilder.append(this.realmGet$fileName() != null ? this.realmGet$fileName() : "null");
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{fileSize:");
         stringBuilder.append(this.realmGet$fileSize() != null ? this.realmGet$fileSize() : "null");
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{documentId:");
         stringBuilder.append(this.realmGet$documentId() != null ? this.realmGet$documentId() : "null");
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{comment:");
         stringBuilder.append(this.realmGet$comment() != null ? this.realmGet$comment() : "null");
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{activityId:");
         stringBuilder.append(this.realmGet$activityId() != null ? this.realmGet$activityId() : "null");
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{attachmentId:");
         stringBuilder.append(this.realmGet$attachmentId() != null ? this.realmGet$attachmentId() : "null");
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{requestIdentifier:");
         stringBuilder.append(this.realmGet$requestIdentifier() != null ? this.realmGet$requestIdentifier() : "null");
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{requestType:");
         stringBuilder.append(this.realmGet$requestType() != null ? (Object)this.realmGet$requestType() : "null");
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{timeStamp:");
         stringBuilder.append(this.realmGet$timeStamp() != null ? (Object)this.realmGet$timeStamp() : "null");
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{itpId:");
         stringBuilder.append(this.realmGet$itpId() != null ? this.realmGet$itpId() : "null");
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{projectId:");
         stringBuilder.append(this.realmGet$projectId() != null ? this.realmGet$projectId() : "null");
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{primaryKey:");
         stringBuilder.append(this.realmGet$primaryKey() != null ? this.realmGet$primaryKey() : "null");
         stringBuilder.append("}");
         stringBuilder.append(",");
         stringBuilder.append("{syncStatus:");
         // The last field and the closing "}]" are passed to StringBuilderUtils.appendAndBuild,
         // whose result is returned.
         return StringBuilderUtils.appendAndBuild(stringBuilder, this.realmGet$syncStatus() != null ? this.realmGet$syncStatus() : "null", "}]");
      }
   }

   static {
      // Declares 13 properties, matching the count given to the builder; only primaryKey passes
      // true as the first flag. This order is the one a_2 resolves and toString prints.
      OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(13, "ItpDocAttachmentUploadRequest");
      builder.b("fileName", RealmFieldType.STRING, false, false, false);
      builder.b("fileSize", RealmFieldType.STRING, false, false, false);
      builder.b("documentId", RealmFieldType.STRING, false, false, false);
      builder.b("comment", RealmFieldType.STRING, false, false, false);
      builder.b("activityId", RealmFieldType.STRING, false, false, false);
      builder.b("attachmentId", RealmFieldType.STRING, false, false, false);
      builder.b("requestIdentifier", RealmFieldType.STRING, false, false, false);
      builder.b("requestType", RealmFieldType.INTEGER, false, false, false);
      builder.b("timeStamp", RealmFieldType.INTEGER, false, false, false);
      builder.b("itpId", RealmFieldType.STRING, false, false, false);
      builder.b("projectId", RealmFieldType.STRING, false, false, false);
      builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
      builder.b("syncStatus", RealmFieldType.INTEGER, false, false, false);
      c = builder.d();
   }

   /**
    * Holds one column key per property, resolved by name from the schema of
    * ItpDocAttachmentUploadRequest: e for fileName through p for primaryKey and q for syncStatus,
    * in property order.
    */
   public static final class a_2 extends ColumnInfo {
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

      public a_2(OsSchemaInfo schemaInfo) {
         // 13 matches the number of keys the constructor resolves below.
         super(13, true);
         OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItpDocAttachmentUploadRequest");
         this.e = this.a("fileName", "fileName", objectSchemaInfo);
         this.f = this.a("fileSize", "fileSize", objectSchemaInfo);
         this.g = this.a("documentId", "documentId", objectSchemaInfo);
         this.h = this.a("comment", "comment", objectSchemaInfo);
         this.i = this.a("activityId", "activityId", objectSchemaInfo);
         this.j = this.a("attachmentId", "attachmentId", objectSchemaInfo);
         this.k = this.a("requestIdentifier", "requestIdentifier", objectSchemaInfo);
         this.l = this.a("requestType", "requestType", objectSchemaInfo);
         this.m = this.a("timeStamp", "timeStamp", objectSchemaInfo);
         this.n = this.a("itpId", "itpId", objectSchemaInfo);
         this.o = this.a("projectId", "projectId", objectSchemaInfo);
         this.p = this.a("primaryKey", "primaryKey", objectSchemaInfo);
         this.q = this.a("syncStatus", "syncStatus", objectSchemaInfo);
      }

      @Override
      public final void b(ColumnInfo src, ColumnInfo dst) {
         bj_2.a_2 srcInfo = (bj_2.a_2)src;
         bj_2.a_2 dstInfo = (bj_2.a_2)dst;
         dstInfo.e = srcInfo.e;
         dstInfo.f = srcInfo.f;
         dstInfo.g = srcInfo.g;
         dstInfo.h = srcInfo.h;
         dstInfo.i = srcInfo.i;
         dstInfo.j = srcInfo.j;
         dstInfo.k = srcInfo.k;
         dstInfo.l = srcInfo.l;
         dstInfo.m = srcInfo.m;
         dstInfo.n = srcInfo.n;
         dstInfo.o = srcInfo.o;
         dstInfo.p = srcInfo.p;
         dstInfo.q = srcInfo.q;
      }
   }
}
