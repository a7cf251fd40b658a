/*
 * Maps the DocumentDownloadWorkerData model onto a Realm table of five required string columns,
 * with dID as the primary key. The static block builds the expected schema c, and a_2 resolves
 * each property name to a column key. realm$injectObjectContext binds a proxy to the realm, row
 * and column keys held in the thread-local object context, and the realmGet$/realmSet$ accessors
 * then read and write that row through b and a_5. Static helpers copy unmanaged objects in (Z),
 * copy managed ones out (b0), and insert or update rows by primary key (c0 for one object, d0 for
 * an iterator), recording handled objects in a caller-supplied cache map.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.wroker.DocumentDownloadWorkerData;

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

/**
 * Overrides the model's accessors so that reads and writes go to a database row rather than to
 * Java fields, and adds row-based equality, hashing and printing.
 */
public final class ja_2 extends DocumentDownloadWorkerData
    implements RealmObjectProxy {

  // Expected schema of the "DocumentDownloadWorkerData" table.
  public static final OsObjectSchemaInfo c;

  // Column keys of this object's table.
  public a_2 a_5;
  /**
   * Holds the realm, row, default-value flag and excluded fields for this instance; it is null
   * until realm$injectObjectContext runs, which uses that null as its not-yet-injected marker.
   */
  public ProxyState<DocumentDownloadWorkerData> b;

  static {
    // The capacity of 5 matches the five properties added below, and the table name must match the
    // one a_2 looks up.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "DocumentDownloadWorkerData");
    // Arguments: name, type, isPrimaryKey, isIndexed, isRequired
    builder.addPersistedProperty("dID", RealmFieldType.STRING, true, false, true);
    // Only dID is flagged as primary key; this and the remaining strings are all required
    // (non-null) and unindexed.
    builder.addPersistedProperty("documentId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("uniqueWorkName", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("uuid", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("tagName", RealmFieldType.STRING, false, false, true);
    c = builder.build();
  }

  public ja_2() {
    b.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returning early makes injection idempotent, so a second call cannot rebind the proxy to a
    // different row.
    if (b != null) {
      return;
    }

    // Callers such as Z fill this thread-local context with set(...) just before constructing a
    // proxy and clear it afterwards, so binding is only correct between those two calls.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast relies on the column info registered for this table being an a_2.
    a_5 = (a_2) context.getColumnInfo();
    b = new ProxyState<DocumentDownloadWorkerData>(this);
    b.setRealm$realm(context.getRealm());
    b.setRow$realm(context.getRow());
    b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    b.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Copies an object into realm and returns a managed proxy. With update true, the row with the
   * same dID is overwritten if it exists; otherwise a new row is created. The cache maps each
   * source object to its proxy.
   */
  public static DocumentDownloadWorkerData Z(Realm realm, a_2 columnInfo, DocumentDownloadWorkerData object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      // Frozen objects skip the thread and path checks and fall through to a data copy.
      if (RealmObject.isFrozen(object)) {
        // no-op
      } else if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // Same thread and same file means the object already lives in this realm, so it is
        // returned without copying.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source object already copied earlier with this cache returns that proxy, so an object
    // passed twice yields one proxy.
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (DocumentDownloadWorkerData) cachedProxy;
    }
    DocumentDownloadWorkerData realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(DocumentDownloadWorkerData.class);
      long pkColumnIndex = columnInfo.e;
      // Example: if dID is "d1" and a row with "d1" exists, a proxy is bound to that row; NO_MATCH
      // instead turns the call into an insert.
      long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$dID());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The proxy constructor reads this context, so set must come before new ja_2(); the
          // finally clears it even if construction throws, so the next proxy on this thread does
          // not inherit this row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new ja_2();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }
    // Writes every column, including the unchanged primary key, onto the row found above;
    // realmObject is already the proxy for that row.
    if (canUpdate) {
      Table table = realm.getTable(DocumentDownloadWorkerData.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      // Add all non-"object reference" fields
      builder.addString(columnInfo.e, object.realmGet$dID());
      builder.addString(columnInfo.f, object.realmGet$documentId());
      builder.addString(columnInfo.g, object.realmGet$uniqueWorkName());
      builder.addString(columnInfo.h, object.realmGet$uuid());
      builder.addString(columnInfo.i, object.realmGet$tagName());

      builder.updateExistingObject();
    } else {
      RealmObjectProxy proxy = cache.get(object);
      if (proxy != null) {
        realmObject = (DocumentDownloadWorkerData) proxy;
      } else {
        Table table = realm.getTable(DocumentDownloadWorkerData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.e, object.realmGet$dID());
        builder.addString(columnInfo.f, object.realmGet$documentId());
        builder.addString(columnInfo.g, object.realmGet$uniqueWorkName());
        builder.addString(columnInfo.h, object.realmGet$uuid());
        builder.addString(columnInfo.i, object.realmGet$tagName());

        // The row is created with all five values at once; dID has to be supplied here because
        // realmSet$dID rejects changes on a finished object.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
        copyContext.set(realm, row, realm.getSchema().getColumnInfo(DocumentDownloadWorkerData.class), false, Collections.<String> emptyList());
        realmObject = new ja_2();
        copyContext.clear();
        cache.put(object, (RealmObjectProxy) realmObject);
      }
    }
    return realmObject;
  }

  /**
   * Resolves this table's column keys from the given schema, returning a new a_2 on each call.
   */
  public static a_2 a0(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  // Detached (unmanaged) copy of a managed object.
  public static DocumentDownloadWorkerData b0(DocumentDownloadWorkerData realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (realmObject == null) {
      return null;
    }
    // The cache stores each copy with the depth it was made at; this model has only string fields,
    // so copies are always recorded at depth 0.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    DocumentDownloadWorkerData unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new DocumentDownloadWorkerData();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (cachedObject.minDepth <= 0) {
        return (DocumentDownloadWorkerData)cachedObject.object;
      }
      unmanagedObject = (DocumentDownloadWorkerData)cachedObject.object;
      cachedObject.minDepth = 0;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Each getter reads the managed row, so the source object must still be valid on this thread;
    // the result holds plain strings and does not depend on the row afterwards.
    unmanagedObject.realmSet$dID(realmObject.realmGet$dID());
    unmanagedObject.realmSet$documentId(realmObject.realmGet$documentId());
    unmanagedObject.realmSet$uniqueWorkName(realmObject.realmGet$uniqueWorkName());
    unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
    unmanagedObject.realmSet$tagName(realmObject.realmGet$tagName());

    return unmanagedObject;
  }

  // Inserts the object or updates the row with the same primary key; returns the row key.
  public static long c0(Realm realm, DocumentDownloadWorkerData object, HashMap<RealmModel, Long> cache) {
    // An unfrozen managed object from a realm with the same path is already stored, so its object
    // key is returned without writing anything or touching the cache.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(DocumentDownloadWorkerData.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(DocumentDownloadWorkerData.class);
    long pkColumnIndex = columnInfo.e;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = object.realmGet$dID();
    // A null dID skips the search and goes straight to creating a row with a null primary key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      // Example: dID "d1" with no matching row creates a new row keyed "d1"; a later call with
      // "d1" finds that row and overwrites its four other columns.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The cache records the key before the columns are written.
    cache.put(object, rowIndex);
    String realmGet$documentId = object.realmGet$documentId();
    // Each column is written on its own; a null value writes null rather than leaving the old
    // value, so the row mirrors the object.
    if (realmGet$documentId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$documentId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$uniqueWorkName = object.realmGet$uniqueWorkName();
    if (realmGet$uniqueWorkName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$uniqueWorkName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    String realmGet$uuid = object.realmGet$uuid();
    if (realmGet$uuid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$uuid, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    String realmGet$tagName = object.realmGet$tagName();
    if (realmGet$tagName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$tagName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
    }
    // Despite its name, rowIndex holds the object key returned by the find or create call.
    return rowIndex;
  }

  // Inserts or updates every object of the iterator.
  public static void d0(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
    // The table, its native pointer and the column keys are resolved once, outside the loop, and
    // reused for every object.
    Table table = realm.getTable(DocumentDownloadWorkerData.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(DocumentDownloadWorkerData.class);
    long pkColumnIndex = columnInfo.e;
    DocumentDownloadWorkerData object = null;
    while (objects.hasNext()) {
      // The cast throws ClassCastException if the iterator yields another model type.
      object = (DocumentDownloadWorkerData) objects.next();
      // Objects already in the cache, whether from this loop or an earlier call sharing the map,
      // are skipped, so a duplicate in the iterator is written once.
      if (cache.containsKey(object)) {
        continue;
      }
      // Managed objects of this realm are only recorded with their existing key and are not
      // rewritten.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      // From here the loop body repeats c0's lookup-or-create step and column writes for a single
      // object.
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = object.realmGet$dID();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$documentId = object.realmGet$documentId();
      if (realmGet$documentId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$documentId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
      }
      String realmGet$uniqueWorkName = object.realmGet$uniqueWorkName();
      if (realmGet$uniqueWorkName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$uniqueWorkName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
      }
      String realmGet$uuid = object.realmGet$uuid();
      if (realmGet$uuid != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$uuid, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
      }
      String realmGet$tagName = object.realmGet$tagName();
      if (realmGet$tagName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$tagName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
      }
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return b;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ja_2 aDocumentDownloadWorkerData = (ja_2) o;

    BaseRealm realm = b.getRealm$realm();
    BaseRealm otherRealm = aDocumentDownloadWorkerData.b.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // The version check makes two frozen snapshots of different versions unequal, even for the
    // same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = b.getRow$realm().getTable().getName();
    String otherTableName = aDocumentDownloadWorkerData.b.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (b.getRow$realm().getObjectKey() != aDocumentDownloadWorkerData.b.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = b.getRealm$realm().getPath();
    String tableName = b.getRow$realm().getTable().getName();
    long rowIndex = b.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XOR of its halves; for example, key 0x100000002 gives 1
    // ^ 2 = 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$dID() {
    // checkIfValid throws if the realm is closed or used from the wrong thread, before the row is
    // read.
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a_5.e);
  }

  @Override
  public void realmSet$dID(String value) {
    // While the proxy is under construction, a value for the primary key is ignored because the
    // key was fixed when the row was created; afterwards any call throws, even with the same
    // value.
    if (b.isUnderConstruction()) {
      // default value of the primary key field.
      return;
    }

    b.getRealm$realm().checkIfValid();
    throw new io.realm.exceptions.RealmException("Primary key field 'dID' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$documentId() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a_5.f);
  }

  @Override
  public void realmSet$documentId(String value) {
    // During construction a value is written only if the context accepts default values; otherwise
    // the call is dropped and the row keeps its current value.
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'documentId' to null.");
      }
      // Writes through the table with true as the default-value flag, whereas the normal path
      // below writes through the row.
      row.getTable().setString(a_5.f, row.getObjectKey(), value, true);
      return;
    }

    b.getRealm$realm().checkIfValid();
    // Null is rejected because the column is declared required in the schema above.
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'documentId' to null.");
    }
    b.getRow$realm().setString(a_5.f, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$uniqueWorkName() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a_5.g);
  }

  @Override
  public void realmSet$uniqueWorkName(String value) {
    // Follows the same construction and null rules as realmSet$documentId, for column g.
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueWorkName' to null.");
      }
      row.getTable().setString(a_5.g, row.getObjectKey(), value, true);
      return;
    }

    b.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueWorkName' to null.");
    }
    b.getRow$realm().setString(a_5.g, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$uuid() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a_5.h);
  }

  @Override
  public void realmSet$uuid(String value) {
    // Follows the same construction and null rules as realmSet$documentId, for column h.
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
      }
      row.getTable().setString(a_5.h, row.getObjectKey(), value, true);
      return;
    }

    b.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
    }
    b.getRow$realm().setString(a_5.h, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$tagName() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a_5.i);
  }

  @Override
  public void realmSet$tagName(String value) {
    // Follows the same construction and null rules as realmSet$documentId, for column i.
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'tagName' to null.");
      }
      row.getTable().setString(a_5.i, row.getObjectKey(), value, true);
      return;
    }

    b.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'tagName' to null.");
    }
    b.getRow$realm().setString(a_5.i, value);
  }

  @Override
  public String toString() {
    // Returns a fixed text for an invalid object instead of reading its row; otherwise, for
    // example, values d1, 7, w, u, t print as DocumentDownloadWorkerData =
    // proxy[{dID:d1},{documentId:7},{uniqueWorkName:w},{uuid:u},{tagName:t}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("DocumentDownloadWorkerData = proxy[");
    stringBuilder.append("{dID:");
    stringBuilder.append(realmGet$dID());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{documentId:");
    stringBuilder.append(realmGet$documentId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{uniqueWorkName:");
    stringBuilder.append(realmGet$uniqueWorkName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{uuid:");
    stringBuilder.append(realmGet$uuid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tagName:");
    stringBuilder.append(realmGet$tagName());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  // Column keys: e = dID, f = documentId, g = uniqueWorkName, h = uuid, i = tagName.
  public static final class a_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;

    /**
     * super(5, true) sizes the map for five columns; each addColumnDetails call looks up a
     * property by name in the table's schema and returns its column key.
     */
    public a_2(OsSchemaInfo schemaInfo) {
      super(5, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DocumentDownloadWorkerData");
      this.e = addColumnDetails("dID", "dID", objectSchemaInfo);
      this.f = addColumnDetails("documentId", "documentId", objectSchemaInfo);
      this.g = addColumnDetails("uniqueWorkName", "uniqueWorkName", objectSchemaInfo);
      this.h = addColumnDetails("uuid", "uuid", objectSchemaInfo);
      this.i = addColumnDetails("tagName", "tagName", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
    }
  }
}
