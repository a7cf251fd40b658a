/*
 * Proxy that stores DailyReportUserAddedOrg records in Realm rows with four columns: primaryKey,
 * projectId, orgName and orgAddedDate. The static block describes that table, a_2 resolves the
 * column keys, and the getters and setters read and write the bound row through the proxy state b.
 * Before any getter or setter is used, realm$injectObjectContext must copy the realm, row and
 * column info from the thread's BaseRealm.objectContext. Z copies a record into a Realm and
 * returns a managed proxy, b0 builds an unmanaged copy, and c0 and d0 write records straight into
 * the table by primary key.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DailyReportUserAddedOrg;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class h6_2 extends DailyReportUserAddedOrg implements RealmObjectProxy {
  /**
   * Column keys for the four persisted fields, looked up by name in the "DailyReportUserAddedOrg"
   * object schema; e is the primary key column used by Z, c0 and d0, and f, g and h hold
   * projectId, orgName and orgAddedDate.
   */
  public static final class a_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;

    public a_2(OsSchemaInfo schemaInfo) {
      // The 4 is the number of columns registered below.
      super(4, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DailyReportUserAddedOrg");
      this.e = this.addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
      this.f = this.addColumnDetails("projectId", "projectId", objectSchemaInfo);
      this.g = this.addColumnDetails("orgName", "orgName", objectSchemaInfo);
      this.h = this.addColumnDetails("orgAddedDate", "orgAddedDate", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be a_2 instances, or these casts throw ClassCastException.
      final h6_2.a_2 src = (h6_2.a_2) rawSrc;
      final h6_2.a_2 dst = (h6_2.a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
    }
  }

  /**
   * Schema for the table, built once in the static block.
   */
  public static final OsObjectSchemaInfo c;

  /**
   * Column keys used by every accessor; set by realm$injectObjectContext.
   */
  public h6_2.a_2 a_5;

  /**
   * Proxy state that holds the realm and row; it stays null until realm$injectObjectContext runs,
   * and that method uses the null check to run only once.
   */
  public ProxyState<DailyReportUserAddedOrg> b;

  static {
    // Only primaryKey is registered with the first flag set, which matches its role as the lookup
    // key elsewhere in this class; no column is marked with the last flag, and the code handles
    // null values in all four, including the primary key.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "DailyReportUserAddedOrg");
    builder.addPersistedProperty("primaryKey", RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty("projectId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("orgName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("orgAddedDate", RealmFieldType.DATE, false, false, false);
    c = builder.build();
  }

  public h6_2() {
    // Expects b to be set already by realm$injectObjectContext, so that construction ends with the
    // proxy bound to its row.
    b.setConstructionFinished();
  }

  @Override
  public final void realm$injectObjectContext() {
    if (this.b != null) {
      return;
    }
    // Reads the context that Z sets just before it calls new h6_2(), which binds this proxy to the
    // row that Z chose.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.a_5 = (h6_2.a_2) context.getColumnInfo();
    this.b = new ProxyState<DailyReportUserAddedOrg>(this);
    b.setRealm$realm(context.getRealm());
    b.setRow$realm(context.getRow());
    b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    b.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$primaryKey() {
    // Every getter first checks that the realm is still valid before it touches the row.
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a_5.e);
  }

  @Override
  public final void realmSet$primaryKey(String value) {
    // While the object is still being built, any value passed in is dropped, so the key stays the
    // one the row was created with.
    if (b.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    b.getRealm$realm().checkIfValid();
    // Once the object is built, the key can never change; the realm is checked first, so an
    // invalid realm fails there instead.
    throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$projectId() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a_5.f);
  }

  @Override
  public final void realmSet$projectId(String value) {
    if (b.isUnderConstruction()) {
      // During construction, default values from field initializers are written only when the
      // context allows them.
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = b.getRow$realm();
      if (value == null) {
        // During construction, the write goes through the row's table with the object key instead
        // of the row setters used further down.
        row.getTable().I(a_5.f, row.getObjectKey());
        return;
      }
      row.getTable().J(a_5.f, row.getObjectKey(), value);
      return;
    }

    b.getRealm$realm().checkIfValid();
    // A null value clears the column; any other value is stored as is.
    if (value == null) {
      b.getRow$realm().setNull(a_5.f);
      return;
    }
    b.getRow$realm().setString(a_5.f, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$orgName() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a_5.g);
  }

  @Override
  public final void realmSet$orgName(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().I(a_5.g, row.getObjectKey());
        return;
      }
      row.getTable().J(a_5.g, row.getObjectKey(), value);
      return;
    }

    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a_5.g);
      return;
    }
    b.getRow$realm().setString(a_5.g, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final Date realmGet$orgAddedDate() {
    b.getRealm$realm().checkIfValid();
    // A null column returns null before getDate is called.
    if (b.getRow$realm().isNull(a_5.h)) {
      return null;
    }
    return (java.util.Date) b.getRow$realm().getDate(a_5.h);
  }

  @Override
  public final void realmSet$orgAddedDate(Date value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().I(a_5.h, row.getObjectKey());
        return;
      }
      // Dates during construction take the same table path as the string columns, keyed by the
      // object key.
      row.getTable().E(a_5.h, row.getObjectKey(), value);
      return;
    }

    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a_5.h);
      return;
    }
    b.getRow$realm().setDate(a_5.h, (java.util.Date) value);
  }

  @Override
  public final ProxyState<?> realmGet$proxyState() {
    return b;
  }

  /**
   * The returned proxy belongs to realm, and cache maps each source object to its copy so that one
   * source is never copied twice. An unfrozen managed object from the same path is returned as is,
   * while one from another thread throws. When update is true and a row with the same primary key
   * exists, that row is overwritten; otherwise a new row is created.
   */
  public static DailyReportUserAddedOrg Z(Realm realm, h6_2.a_2 columnInfo, DailyReportUserAddedOrg object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // The thread check comes before the path check, so a proxy from another thread is rejected
        // even when it points to the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A live proxy that already belongs to a Realm with this path needs no copy; a frozen
        // proxy skips this block and is copied like an unmanaged object.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (DailyReportUserAddedOrg) cachedRealmObject;
    }

    DailyReportUserAddedOrg realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(DailyReportUserAddedOrg.class);
      long pkColumnIndex = columnInfo.e;
      long rowIndex = Table.NO_MATCH;
      Object value = object.realmGet$primaryKey();
      // A null primary key is looked up as a null cell, so at most one row can be matched for
      // null.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, (String) value);
      }
      if (rowIndex != Table.NO_MATCH) {
        try {
          // The context is filled so that realm$injectObjectContext binds the new proxy to the
          // found row; clearing it in finally stops a later construction on this thread from
          // picking up this row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new h6_2();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        // When no row has this key, the code falls through to create a new row.
        canUpdate = false;
      }
    }

    // Here the proxy was already made for the existing row in the block above, and the builder
    // then overwrites all four columns of that row, the primary key included.
    if (canUpdate) {
      // overwrite the existing row with the values of the given object
      Table table = realm.getTable(DailyReportUserAddedOrg.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.e, object.realmGet$primaryKey());
      builder.addString(columnInfo.f, object.realmGet$projectId());
      builder.addString(columnInfo.g, object.realmGet$orgName());
      builder.addDate(columnInfo.h, object.realmGet$orgAddedDate());

      builder.updateExistingObject();
    } else {
      // The cache is checked again, but it cannot have gained this object since the check at the
      // top.
      RealmObjectProxy cachedCopy = cache.get(object);
      if (cachedCopy != null) {
        realmObject = (DailyReportUserAddedOrg) cachedCopy;
      } else {
        // create a new row and wrap it in a managed proxy
        Table table = realm.getTable(DailyReportUserAddedOrg.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, object.realmGet$primaryKey());
        builder.addString(columnInfo.f, object.realmGet$projectId());
        builder.addString(columnInfo.g, object.realmGet$orgName());
        builder.addDate(columnInfo.h, object.realmGet$orgAddedDate());
        // The row is created with all four values at once, and only then is it wrapped in a proxy
        // through the thread's context.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
        newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(DailyReportUserAddedOrg.class), false, Collections.<String> emptyList());
        realmObject = new h6_2();
        newObjectContext.clear();
        cache.put(object, (RealmObjectProxy) realmObject);
      }
    }
    return realmObject;
  }

  public static h6_2.a_2 a0(OsSchemaInfo schemaInfo) {
    return new h6_2.a_2(schemaInfo);
  }

  public static DailyReportUserAddedOrg b0(DailyReportUserAddedOrg realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A null input returns null.
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    DailyReportUserAddedOrg unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new DailyReportUserAddedOrg();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy made at the same depth or a shallower one is reused as is. For example, a copy
      // cached at depth 3 and reached again at depth 1 gets its fields copied again, and minDepth
      // becomes 1.
      if (currentDepth >= cachedObject.minDepth) {
        return (DailyReportUserAddedOrg)cachedObject.object;
      }
      unmanagedObject = (DailyReportUserAddedOrg) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // Each field is read through the managed getters, so the source realm must be valid.
    unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
    unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
    unmanagedObject.realmSet$orgName(realmObject.realmGet$orgName());
    unmanagedObject.realmSet$orgAddedDate(realmObject.realmGet$orgAddedDate());

    return unmanagedObject;
  }

  /**
   * The result is the row's object key. A live proxy from the same path returns its own key
   * without writing anything. Any other object is matched by primary key, and if no row matches, a
   * row is created with that key. All other columns are then overwritten, and nulls clear the
   * cells.
   */
  public static long c0(Realm realm, DailyReportUserAddedOrg object, HashMap<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = ((RealmObjectProxy)object);
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(DailyReportUserAddedOrg.class);
    long tableNativePtr = table.getNativePtr();
    h6_2.a_2 columnInfo = (h6_2.a_2) realm.getSchema().getColumnInfo(DailyReportUserAddedOrg.class);
    long pkColumnIndex = columnInfo.e;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = object.realmGet$primaryKey();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The key is cached before the columns are written, so a caller can look up this object by its
    // key.
    cache.put(object, rowIndex);
    String realmGet$projectId = object.realmGet$projectId();
    if (realmGet$projectId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$projectId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$orgName = object.realmGet$orgName();
    if (realmGet$orgName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$orgName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    Date realmGet$orgAddedDate = object.realmGet$orgAddedDate();
    if (realmGet$orgAddedDate != null) {
      // Dates are stored as milliseconds from getTime.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$orgAddedDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Works like c0 for each object, but fetches the table and column info once for the whole batch,
   * and skips objects that are already in cache, so duplicates in the iterator are written only
   * once.
   */
  public static void d0(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
    Table table = realm.getTable(DailyReportUserAddedOrg.class);
    long tableNativePtr = table.getNativePtr();
    h6_2.a_2 columnInfo = (h6_2.a_2) realm.getSchema().getColumnInfo(DailyReportUserAddedOrg.class);
    long pkColumnIndex = columnInfo.e;
    DailyReportUserAddedOrg object = null;
    while (objects.hasNext()) {
      object = (DailyReportUserAddedOrg) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = ((RealmObjectProxy)object);
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A live proxy from the same path is only recorded with its existing key; its row is
            // not rewritten.
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = object.realmGet$primaryKey();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
        cache.put(object, rowIndex);
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$projectId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$orgName = object.realmGet$orgName();
        if (realmGet$orgName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$orgName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Date realmGet$orgAddedDate = object.realmGet$orgAddedDate();
        if (realmGet$orgAddedDate != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$orgAddedDate.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
      }
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // Only another h6_2 can be equal, so an unmanaged DailyReportUserAddedOrg never equals a
    // proxy.
    if (o == null || getClass() != o.getClass()) return false;

    h6_2 aDailyReportUserAddedOrg = (h6_2)o;

    BaseRealm realm = b.getRealm$realm();
    BaseRealm otherRealm = aDailyReportUserAddedOrg.b.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Two proxies are equal only when they share the file path, the frozen state, the version, the
    // table name and the object key; the same row read at two versions is not equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    if (realm.isFrozen() != otherRealm.isFrozen()) return false;

    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = b.getRow$realm().getTable().getName();
    String otherTableName = aDailyReportUserAddedOrg.b.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (b.getRow$realm().getObjectKey() != aDailyReportUserAddedOrg.b.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    // The hash uses path, table name and object key but not the version, so proxies that equals
    // tells apart can still share a hash.
    String realmName = b.getRealm$realm().getPath();
    String tableName = b.getRow$realm().getTable().getName();
    long rowIndex = b.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The XOR folds the high 32 bits of the key into the low ones; for example, key 0x100000002
    // gives 0x100000003, which is cast to 3. With null path, null table name and key 0, the result
    // is 17·31·31·31 = 506447.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final String toString() {
    // Checks validity first so that the getters below are not called on an invalid object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Gives text such as DailyReportUserAddedOrg =
    // proxy[{primaryKey:k1},{projectId:null},{orgName:X},{orgAddedDate:...}], where each null
    // field is shown as null.
    StringBuilder stringBuilder = new StringBuilder("DailyReportUserAddedOrg = proxy[");
    stringBuilder.append("{primaryKey:");
    stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{projectId:");
    stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{orgName:");
    stringBuilder.append(realmGet$orgName() != null ? realmGet$orgName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{orgAddedDate:");
    stringBuilder.append(realmGet$orgAddedDate() != null ? realmGet$orgAddedDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
