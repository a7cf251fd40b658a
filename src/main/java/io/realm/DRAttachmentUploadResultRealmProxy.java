/*
 * Backs the DRAttachmentUploadResult model with a Realm table row. A static schema declares five
 * columns, the nested ColumnInfo resolves their column keys, and the realmGet$/realmSet$ overrides
 * read and write the bound row through proxyState instead of Java fields. Each proxy takes its
 * columnInfo and proxyState in L() from the per-thread context object, so copyOrUpdate fills that
 * context before every construction. insertOrUpdate and insertOrUpdateList write plain objects
 * straight into rows found or created by attachmentId, copyOrUpdate returns managed proxies, and
 * createDetachedCopy copies a managed row back into a new unmanaged model.
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection.DRAttachmentUploadResult;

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
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public final class DRAttachmentUploadResultRealmProxy extends DRAttachmentUploadResult
  implements RealmObjectProxy{

  /**
   * Schema this proxy expects for the "DRAttachmentUploadResult" table, built once when the class
   * loads.
   */
  public static final OsObjectSchemaInfo expectedSchemaInfo;

  static {
    // The count 5 passed here matches the five b(...) calls below and the super(5, true) call in
    // the column info constructor, so adding a persisted field means changing all three places
    // together.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "DRAttachmentUploadResult");
    builder.b("attachmentId", RealmFieldType.STRING, true, false, false);
    RealmFieldType booleanType = RealmFieldType.BOOLEAN;
    builder.b("isFirstApiFailed", booleanType, false, false, true);
    builder.b("isSecondApiFailed", booleanType, false, false, true);
    builder.b("isThirdApiFailed", booleanType, false, false, true);
    builder.b("resultCode", RealmFieldType.INTEGER, false, false, true);
    expectedSchemaInfo = builder.d();
  }

  @SuppressWarnings("all")
  public static final class DRAttachmentUploadResultColumnInfo extends ColumnInfo {
    /**
     * Column keys resolved by name from the live schema; the getters, setters and native writes
     * below index the row with these rather than with fixed positions.
     */
    public long attachmentIdIndex;
    public long isFirstApiFailedIndex;
    public long isSecondApiFailedIndex;
    public long isThirdApiFailedIndex;
    public long resultCodeIndex;

    public DRAttachmentUploadResultColumnInfo(OsSchemaInfo schemaInfo) {
      super(5, true);
      // The class name looked up here must match the name given to the schema builder, or the
      // per-column lookups that follow have no object schema to read from.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DRAttachmentUploadResult");
      this.attachmentIdIndex = a("attachmentId", "attachmentId", objectSchemaInfo);
      this.isFirstApiFailedIndex = a("isFirstApiFailed", "isFirstApiFailed", objectSchemaInfo);
      this.isSecondApiFailedIndex = a("isSecondApiFailed", "isSecondApiFailed", objectSchemaInfo);
      this.isThirdApiFailedIndex = a("isThirdApiFailed", "isThirdApiFailed", objectSchemaInfo);
      this.resultCodeIndex = a("resultCode", "resultCode", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
      final DRAttachmentUploadResultColumnInfo srcInfo = (DRAttachmentUploadResultColumnInfo) src;
      final DRAttachmentUploadResultColumnInfo dstInfo = (DRAttachmentUploadResultColumnInfo) dst;
      dstInfo.attachmentIdIndex = srcInfo.attachmentIdIndex;
      dstInfo.isFirstApiFailedIndex = srcInfo.isFirstApiFailedIndex;
      dstInfo.isSecondApiFailedIndex = srcInfo.isSecondApiFailedIndex;
      dstInfo.isThirdApiFailedIndex = srcInfo.isThirdApiFailedIndex;
      dstInfo.resultCodeIndex = srcInfo.resultCodeIndex;
    }
  }

  /**
   * Filled in by L(); null until L() has run, as is proxyState.
   */
  public DRAttachmentUploadResultColumnInfo columnInfo;
  public ProxyState<DRAttachmentUploadResult> proxyState;

  public DRAttachmentUploadResultRealmProxy() {
    // Marks the construction of the proxy as finished.
    proxyState.c();
  }

  @Override
  public final void L() {
    // Binds this proxy to the object context of the current thread.
    if (proxyState != null) {
      // An early return keeps the first binding, so repeated calls never swap the row or column
      // info of an existing proxy.
      return;
    }
    // The context object is read as-is; copyOrUpdate populates it with b(...) immediately before
    // constructing a proxy, which is the only way the fields copied below refer to the intended
    // row.
    final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
    columnInfo = (DRAttachmentUploadResultColumnInfo) threadState.c;
    proxyState = new ProxyState<DRAttachmentUploadResult>(this);
    proxyState.e = threadState.a;
    proxyState.c = threadState.b;
    proxyState.f = threadState.d;
    proxyState.g = threadState.e;
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$attachmentId() {
    proxyState.e.d();
    // The key stored in attachmentIdIndex by the column info selects the string column of the
    // bound row.
    return (java.lang.String) proxyState.c.K(columnInfo.attachmentIdIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public final void realmSet$attachmentId(String value) {
    // The incoming value is ignored on both branches: the first does nothing, the second always
    // throws, so this proxy never rewrites attachmentId.
    if (proxyState.b) {
      // The primary key is written when the row is created; nothing to do here.
    } else {
      throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'attachmentId' cannot be changed after object was created.");
    }
  }

  @Override
  public final boolean realmGet$isFirstApiFailed() {
    proxyState.e.d();
    // The generated getters share one pattern: call d() on proxyState.e, then read the bound row
    // at the column key held by columnInfo.
    return (boolean) proxyState.c.z(columnInfo.isFirstApiFailedIndex);
  }

  @Override
  public final void realmSet$isFirstApiFailed(boolean value) {
    // Setters branch on proxyState.b. When it is set and proxyState.f is false the value is
    // dropped silently; when both are set the write goes through the row's table using the row key
    // from P(); otherwise it goes straight to the row.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      // Table-level write addressed by column key and row key, passing the value unchanged.
      row.c().D(columnInfo.isFirstApiFailedIndex, row.P(), value);
    } else {
      proxyState.e.d();
      proxyState.c.v(columnInfo.isFirstApiFailedIndex, value);
    }
  }

  @Override
  public final boolean realmGet$isSecondApiFailed() {
    proxyState.e.d();
    return (boolean) proxyState.c.z(columnInfo.isSecondApiFailedIndex);
  }

  @Override
  public final void realmSet$isSecondApiFailed(boolean value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      row.c().D(columnInfo.isSecondApiFailedIndex, row.P(), value);
    } else {
      proxyState.e.d();
      proxyState.c.v(columnInfo.isSecondApiFailedIndex, value);
    }
  }

  @Override
  public final boolean realmGet$isThirdApiFailed() {
    proxyState.e.d();
    return (boolean) proxyState.c.z(columnInfo.isThirdApiFailedIndex);
  }

  @Override
  public final void realmSet$isThirdApiFailed(boolean value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      row.c().D(columnInfo.isThirdApiFailedIndex, row.P(), value);
    } else {
      proxyState.e.d();
      proxyState.c.v(columnInfo.isThirdApiFailedIndex, value);
    }
  }

  @Override
  public final int realmGet$resultCode() {
    proxyState.e.d();
    // resultCode is declared INTEGER in expectedSchemaInfo while the Java accessor is int, so the
    // stored value is cast to int on the way out.
    return (int) proxyState.c.A(columnInfo.resultCodeIndex);
  }

  @Override
  public final void realmSet$resultCode(int value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      // Same two-path write as the boolean setters, using H on the table and f on the row for the
      // integer column.
      row.c().H(columnInfo.resultCodeIndex, row.P(), value);
    } else {
      proxyState.e.d();
      proxyState.c.f(columnInfo.resultCodeIndex, value);
    }
  }

  public static long insertOrUpdate(Realm realm, DRAttachmentUploadResult object, Map<RealmModel, Long> cache) {
    // A non-frozen proxy whose realm path (e.c.c) equals this realm's path already lives here, so
    // its existing row key is returned and no field is written.
    if (object instanceof RealmObjectProxy
      && !RealmObject.isFrozen(object)
      && ((RealmObjectProxy) object).u().e != null
      && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
      return ((RealmObjectProxy) object).u().c.P();
    }
    Table table = realm.W(DRAttachmentUploadResult.class);
    long tableNativePtr = table.a_5;
    DRAttachmentUploadResultColumnInfo columnInfo = (DRAttachmentUploadResultColumnInfo) realm.n.e(DRAttachmentUploadResult.class);
    String primaryKeyValue = object.realmGet$attachmentId();
    long rowIndex;
    // A null attachmentId is looked up with the null search, any other value with the string
    // search; both return -1 when no row matches.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, columnInfo.attachmentIdIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.attachmentIdIndex, primaryKeyValue);
    }
    if (rowIndex == -1) {
      // Example: inserting attachmentId "a1" into an empty table finds -1, creates a row keyed
      // "a1" and fills it; a second call with "a1" finds that row and overwrites only the four
      // non-key columns.
      rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.attachmentIdIndex, primaryKeyValue);
    }
    // The object is cached before its columns are written, recording which row key it was mapped
    // to.
    cache.put(object, rowIndex);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFirstApiFailedIndex, rowIndex, object.realmGet$isFirstApiFailed(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSecondApiFailedIndex, rowIndex, object.realmGet$isSecondApiFailed(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isThirdApiFailedIndex, rowIndex, object.realmGet$isThirdApiFailed(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.resultCodeIndex, rowIndex, object.realmGet$resultCode(), false);
    return rowIndex;
  }

  /**
   * Same lookup-or-create and column writes as insertOrUpdate, but the table pointer and column
   * info are fetched once for the whole iterator.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
    Table table = realm.W(DRAttachmentUploadResult.class);
    long tableNativePtr = table.a_5;
    DRAttachmentUploadResultColumnInfo columnInfo = (DRAttachmentUploadResultColumnInfo) realm.n.e(DRAttachmentUploadResult.class);
    long rowIndex;
    while (objects.hasNext()) {
      DRAttachmentUploadResult object = (DRAttachmentUploadResult) objects.next();
      // An object already present as a key in cache is skipped, so if it appears twice in the
      // iterator only its first occurrence is written.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).u().e != null
        && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
        // A same-realm, non-frozen proxy is recorded with its own row key and nothing is written
        // for it.
        cache.put(object, ((RealmObjectProxy) object).u().c.P());
        continue;
      }
      String primaryKeyValue = object.realmGet$attachmentId();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, columnInfo.attachmentIdIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.attachmentIdIndex, primaryKeyValue);
      }
      if (rowIndex == -1) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.attachmentIdIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isFirstApiFailedIndex, rowIndex, object.realmGet$isFirstApiFailed(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isSecondApiFailedIndex, rowIndex, object.realmGet$isSecondApiFailed(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isThirdApiFailedIndex, rowIndex, object.realmGet$isThirdApiFailed(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.resultCodeIndex, rowIndex, object.realmGet$resultCode(), false);
    }
  }

  public static DRAttachmentUploadResult createDetachedCopy(DRAttachmentUploadResult realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A null source yields null, so callers receive null rather than an empty copy.
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    DRAttachmentUploadResult unmanagedObject;
    // The cache maps a managed object to the depth at which it was copied and its unmanaged copy.
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (DRAttachmentUploadResult) cachedObject.b;
      }
      unmanagedObject = (DRAttachmentUploadResult) cachedObject.b;
      cachedObject.a = currentDepth;
    } else {
      unmanagedObject = new DRAttachmentUploadResult();
      // The new copy is cached before any field is copied into it.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
    unmanagedObject.realmSet$attachmentId(realmObject.realmGet$attachmentId());
    unmanagedObject.realmSet$isFirstApiFailed(realmObject.realmGet$isFirstApiFailed());
    unmanagedObject.realmSet$isSecondApiFailed(realmObject.realmGet$isSecondApiFailed());
    unmanagedObject.realmSet$isThirdApiFailed(realmObject.realmGet$isThirdApiFailed());
    unmanagedObject.realmSet$resultCode(realmObject.realmGet$resultCode());
    return unmanagedObject;
  }

  @SuppressWarnings("cast")
  public static DRAttachmentUploadResult copyOrUpdate(Realm realm, DRAttachmentUploadResultColumnInfo columnInfo, DRAttachmentUploadResult object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects and plain models skip this block and are always copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).u().e;
      if (otherRealm != null) {
        // A managed object whose realm has a different b value from the target realm is rejected
        // with IllegalArgumentException.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm with the same path is returned as-is, with no new
        // row and no cache entry.
        if (otherRealm.c.c.equals(realm.c.c)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    // A source object already copied during this call chain maps to the same proxy, so a repeated
    // object yields one row.
    if (cachedRealmObject != null) {
      return (DRAttachmentUploadResult) cachedRealmObject;
    }
    DRAttachmentUploadResult realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.W(DRAttachmentUploadResult.class);
      long pkColumnKey = columnInfo.attachmentIdIndex;
      String value = object.realmGet$attachmentId();
      long rowIndex;
      if (value == null) {
        // The primary key row is found with h for a null key or i for a string key; -1 sends
        // control to the create branch below.
        rowIndex = table.h(pkColumnKey);
      } else {
        rowIndex = table.i(pkColumnKey, value);
      }
      if (rowIndex == -1) {
        canUpdate = false;
      } else {
        try {
          // The proxy is constructed between b(...) and a() on the shared context so that L()
          // reads this row's values; a() sits in finally so it runs even if construction throws.
          realmThreadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new DRAttachmentUploadResultRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          realmThreadState.a();
        }
      }
    }
    if (canUpdate) {
      // Update the existing row with the values of the given object.
      Table table = realm.W(DRAttachmentUploadResult.class);
      // The builder receives every column, the key included, and the caller's import flags; y()
      // applies them to the table, and the proxy made above for the found row is what gets
      // returned.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.t(columnInfo.attachmentIdIndex, object.realmGet$attachmentId());
      builder.e(columnInfo.isFirstApiFailedIndex, object.realmGet$isFirstApiFailed());
      builder.e(columnInfo.isSecondApiFailedIndex, object.realmGet$isSecondApiFailed());
      builder.e(columnInfo.isThirdApiFailedIndex, object.realmGet$isThirdApiFailed());
      builder.j(columnInfo.resultCodeIndex, object.realmGet$resultCode());
      builder.y();
    } else {
      // Only a copy already cached for this object is reused; otherwise a fresh row is built.
      RealmObjectProxy cachedCopy = cache.get(object);
      if (cachedCopy != null) {
        realmObject = (DRAttachmentUploadResult) cachedCopy;
      } else {
        // Create a new row and wrap it in a proxy.
        Table table = realm.W(DRAttachmentUploadResult.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo.attachmentIdIndex, object.realmGet$attachmentId());
        builder.e(columnInfo.isFirstApiFailedIndex, object.realmGet$isFirstApiFailed());
        builder.e(columnInfo.isSecondApiFailedIndex, object.realmGet$isSecondApiFailed());
        builder.e(columnInfo.isThirdApiFailedIndex, object.realmGet$isThirdApiFailed());
        builder.j(columnInfo.resultCodeIndex, object.realmGet$resultCode());
        // x() yields the new row, which is then bound to a proxy through the same context pattern
        // as the update path, with column info taken from realm.m() rather than the columnInfo
        // argument.
        UncheckedRow row = builder.x();
        BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        copyContext.b(realm, row, realm.m().e(DRAttachmentUploadResult.class), false, Collections.<String>emptyList());
        DRAttachmentUploadResultRealmProxy proxy = new DRAttachmentUploadResultRealmProxy();
        copyContext.a();
        // Caching the new proxy lets later references to the same source object within this copy
        // reuse it.
        cache.put(object, proxy);
        realmObject = proxy;
      }
    }
    return realmObject;
  }

  public static DRAttachmentUploadResultColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
    return new DRAttachmentUploadResultColumnInfo(osSchemaInfo);
  }

  @Override
  public final ProxyState<?> u() {
    return proxyState;
  }

  @Override
  @SuppressWarnings("all")
  public final String toString() {
    // Validity is checked before any getter runs, so an invalid object reads no columns and
    // returns "Invalid object".
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("DRAttachmentUploadResult = proxy[");
    stringBuilder.append("{attachmentId:");
    // A null attachmentId is printed as the text "null"; example output: DRAttachmentUploadResult
    // =
    // proxy[{attachmentId:a1},{isFirstApiFailed:false},{isSecondApiFailed:false},{isThirdApiFailed:true},{resultCode:0}].
    stringBuilder.append(realmGet$attachmentId() != null ? realmGet$attachmentId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isFirstApiFailed:");
    stringBuilder.append(realmGet$isFirstApiFailed());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isSecondApiFailed:");
    stringBuilder.append(realmGet$isSecondApiFailed());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isThirdApiFailed:");
    stringBuilder.append(realmGet$isThirdApiFailed());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{resultCode:");
    stringBuilder.append(realmGet$resultCode());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // Only another proxy of this class can be equal, so a proxy never equals an unmanaged
    // DRAttachmentUploadResult, even one holding the same values.
    if (!(o instanceof DRAttachmentUploadResultRealmProxy)) return false;
    DRAttachmentUploadResultRealmProxy that = (DRAttachmentUploadResultRealmProxy)o;
    String path = proxyState.e.c.c;
    String otherPath = that.proxyState.e.c.c;
    // Equality is positional: same realm path, same p() value, same version ID, same table name
    // and same row key; field values are never compared.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (proxyState.e.p() != that.proxyState.e.p()) return false;
    if (!proxyState.e.e.getVersionID().equals(that.proxyState.e.e.getVersionID())) return false;
    String tableName = proxyState.c.c().r();
    String otherTableName = that.proxyState.c.c().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    if (proxyState.c.P() != that.proxyState.c.P()) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Built only from realm path, table name and row key, all of which equals compares, so equal
    // proxies always hash alike.
    String realmName = proxyState.e.c.c;
    String tableName = proxyState.c.c().r();
    long rowIndex = proxyState.c.P();
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row key into 32 bits by XORing its high and low halves; for row key 5 the
    // high half is 0, so it contributes 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
