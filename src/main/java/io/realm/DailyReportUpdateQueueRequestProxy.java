/*
 * Backs a DailyReportUpdateQueueRequest stored in a Realm database by mapping its seven fields
 * (six strings and one string list) to columns of the DailyReportUpdateQueueRequest table. Static
 * methods move data in and out. copyOrUpdate creates or finds rows through OsObjectBuilder and
 * returns managed proxies, and update overwrites a row that matches on primary key. insert and
 * insertAll write columns directly and return row keys, while createDetachedCopy copies a row into
 * a plain object. A proxy gets its column indexes, Realm and row from the shared object context,
 * so that context must be set before a proxy is constructed and cleared afterwards. Field getters
 * check that the Realm is valid and then read the row, and setters skip or mark writes while the
 * object is still under construction.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportUpdateQueueRequest;

import errors.ProxyErrors;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

public final class DailyReportUpdateQueueRequestProxy extends DailyReportUpdateQueueRequest
    implements RealmObjectProxy {

  /**
   * Describes the table this class expects: seven persisted properties with their types, primary
   * key and required flags. It is built once when the class loads.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column indexes for this object's table; realm$injectObjectContext copies them from the object
   * context.
   */
  public DailyReportUpdateQueueRequestColumnInfo columnInfo;
  /**
   * Holds the Realm, row and construction flags for this proxy. Only realm$injectObjectContext
   * assigns it, so it is null until that runs.
   */
  public ProxyState<DailyReportUpdateQueueRequest> proxyState;
  /**
   * Lazily created wrapper around the native attachment list. It is reused by every later
   * realmGet$attachmentIdList call on this proxy.
   */
  public RealmList<String> attachmentIdListCache;

  public DailyReportUpdateQueueRequestProxy() {
    // Marks construction as done, so later setter calls write through to the row. Until then,
    // setters skip or mark their writes.
    proxyState.setConstructionFinished();
  }

  /**
   * Returns a managed object equal to the given one. If the object already belongs to this Realm
   * it is returned unchanged. If the object is already in cache, the cached proxy is returned.
   * When update is true and a row with the same primary key exists, that row is overwritten;
   * otherwise a new row is created. The cache maps source objects to proxies, so an object reached
   * twice in one copy yields one row.
   */
  public static DailyReportUpdateQueueRequest copyOrUpdate(Realm realm,
      DailyReportUpdateQueueRequestColumnInfo columnInfo, DailyReportUpdateQueueRequest object,
      boolean update, HashMap<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      // Frozen objects and unmanaged objects (no Realm) fall through and are copied like plain
      // data.
      if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // A live object from a Realm on another thread is rejected outright rather than copied.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // Same file and same thread means the object is already managed here, so no copy is
        // needed.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // Shared context read by realm$injectObjectContext; it must hold realm, row and columnInfo
    // while a proxy is being constructed.
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (DailyReportUpdateQueueRequest) cachedRealmObject;
    } else {
      DailyReportUpdateQueueRequest realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.getTable(DailyReportUpdateQueueRequest.class);
        long pkColumnIndex = columnInfo.primaryKeyValIndex;
        // Looks up an existing row by the string primary key. With no match, the code falls back
        // to inserting a new row.
        long rowIndex = table.findFirstString(pkColumnIndex, ((DailyReportUpdateQueueRequestRealmProxyInterface) object).realmGet$primaryKeyVal());
        if (rowIndex == Table.NO_MATCH) {
          canUpdate = false;
        } else {
          try {
            // The proxy must be constructed while the context is set, because its proxyState is
            // filled from it. The finally block clears the context even if construction throws, so
            // a stale row is never handed to a later proxy.
            objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
            realmObject = new DailyReportUpdateQueueRequestProxy();
            // The proxy is cached before update runs, so a nested reference back to this object
            // resolves to the same proxy.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.clear();
          }
        }
      }
      if (canUpdate) {
        realmObject = update(realm, columnInfo, realmObject, object, cache, flags);
      } else {
        // Reuse a proxy that is already cached for this object.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
          realmObject = (DailyReportUpdateQueueRequest) cachedProxy;
        } else {
          DailyReportUpdateQueueRequestRealmProxyInterface realmObjectSource = (DailyReportUpdateQueueRequestRealmProxyInterface) object;
          Table table = realm.getTable(DailyReportUpdateQueueRequest.class);
          // Collects every field value, including the primary key, and createNewObject then
          // inserts them as one new row.
          OsObjectBuilder builder = new OsObjectBuilder(table, flags);
          builder.addString(columnInfo.primaryKeyValIndex, realmObjectSource.realmGet$primaryKeyVal());
          builder.addString(columnInfo.workRequestIdIndex, realmObjectSource.realmGet$workRequestId());
          builder.addString(columnInfo.tagValueIndex, realmObjectSource.realmGet$tagValue());
          builder.addString(columnInfo.projectIdValIndex, realmObjectSource.realmGet$projectIdVal());
          builder.addString(columnInfo.uniqueIdIndex, realmObjectSource.realmGet$uniqueId());
          builder.addStringList(columnInfo.attachmentIdListIndex, realmObjectSource.realmGet$attachmentIdList());
          builder.addString(columnInfo.dailyReportIdIndex, realmObjectSource.realmGet$dailyReportId());
          UncheckedRow row = builder.createNewObject();
          BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
          // Column info is taken from the schema here, not from the columnInfo parameter, but both
          // describe the same table.
          newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(DailyReportUpdateQueueRequest.class), false, Collections.<String> emptyList());
          realmObject = new DailyReportUpdateQueueRequestProxy();
          // Cleared straight after construction so that the next proxy does not inherit this row.
          newObjectContext.clear();
          cache.put(object, (RealmObjectProxy) realmObject);
        }
      }
      return realmObject;
    }
  }

  @SuppressWarnings("cast")
  public static DailyReportUpdateQueueRequestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    // Reads the column indexes for this table from the given schema; the work is done by the
    // column-info constructor.
    return new DailyReportUpdateQueueRequestColumnInfo(schemaInfo);
  }

  /**
   * Copies a managed object into a new unmanaged DailyReportUpdateQueueRequest, copying the
   * attachment list element by element into a fresh RealmList. It returns null for null input. The
   * cache keys on the managed object and records the depth at which each copy was made, so
   * repeated references return one shared copy.
   */
  public static DailyReportUpdateQueueRequest createDetachedCopy(
      DailyReportUpdateQueueRequest realmObject,
      HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (realmObject == null) {
      return null;
    }

    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    DailyReportUpdateQueueRequest unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new DailyReportUpdateQueueRequest();
      // Registered at depth 0, the shallowest level, so any later encounter reuses this copy
      // unchanged.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (cachedObject.minDepth <= 0) {
        return (DailyReportUpdateQueueRequest) cachedObject.object;
      }
      unmanagedObject = (DailyReportUpdateQueueRequest) cachedObject.object;
      cachedObject.minDepth = 0;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    DailyReportUpdateQueueRequestRealmProxyInterface unmanagedCopy = (DailyReportUpdateQueueRequestRealmProxyInterface) unmanagedObject;
    DailyReportUpdateQueueRequestRealmProxyInterface realmSource = (DailyReportUpdateQueueRequestRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$primaryKeyVal(realmSource.realmGet$primaryKeyVal());
    unmanagedCopy.realmSet$workRequestId(realmSource.realmGet$workRequestId());
    unmanagedCopy.realmSet$tagValue(realmSource.realmGet$tagValue());
    unmanagedCopy.realmSet$projectIdVal(realmSource.realmGet$projectIdVal());
    unmanagedCopy.realmSet$uniqueId(realmSource.realmGet$uniqueId());
    // A fresh list is used so the copy never shares a list object with the managed source.
    unmanagedCopy.realmSet$attachmentIdList(new RealmList<String>());
    unmanagedCopy.realmGet$attachmentIdList().addAll(realmSource.realmGet$attachmentIdList());
    unmanagedCopy.realmSet$dailyReportId(realmSource.realmGet$dailyReportId());

    return unmanagedObject;
  }

  /**
   * Overwrites every column of the row that shares newObject's primary key with newObject's
   * values, then returns the existing proxy realmObject. The proxy now reads the updated row.
   */
  static DailyReportUpdateQueueRequest update(Realm realm,
      DailyReportUpdateQueueRequestColumnInfo columnInfo, DailyReportUpdateQueueRequest realmObject,
      DailyReportUpdateQueueRequest newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    DailyReportUpdateQueueRequestRealmProxyInterface realmObjectSource = (DailyReportUpdateQueueRequestRealmProxyInterface) newObject;
    Table table = realm.getTable(DailyReportUpdateQueueRequest.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The primary key is passed along with the other fields; updateExistingObject uses it to pick
    // the row to overwrite.
    builder.addString(columnInfo.primaryKeyValIndex, realmObjectSource.realmGet$primaryKeyVal());
    builder.addString(columnInfo.workRequestIdIndex, realmObjectSource.realmGet$workRequestId());
    builder.addString(columnInfo.tagValueIndex, realmObjectSource.realmGet$tagValue());
    builder.addString(columnInfo.projectIdValIndex, realmObjectSource.realmGet$projectIdVal());
    builder.addString(columnInfo.uniqueIdIndex, realmObjectSource.realmGet$uniqueId());
    builder.addStringList(columnInfo.attachmentIdListIndex, realmObjectSource.realmGet$attachmentIdList());
    builder.addString(columnInfo.dailyReportIdIndex, realmObjectSource.realmGet$dailyReportId());

    builder.updateExistingObject();
    return realmObject;
  }

  @Override
  public void realm$injectObjectContext() {
    // Runs only once per proxy; later calls keep the state that is already set.
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    this.columnInfo = (DailyReportUpdateQueueRequestColumnInfo) objectContext.getColumnInfo();
    this.proxyState = new ProxyState<DailyReportUpdateQueueRequest>(this);
    proxyState.setRealm$realm(objectContext.getRealm());
    proxyState.setRow$realm(objectContext.getRow());
    // The default-value flag and excluded fields are kept so the setters can decide, during
    // construction, whether to write a field.
    proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public static long insert(Realm realm, DailyReportUpdateQueueRequest object,
      HashMap<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(DailyReportUpdateQueueRequest.class);
    long tableNativePtr = table.getNativePtr();
    DailyReportUpdateQueueRequestColumnInfo columnInfo = (DailyReportUpdateQueueRequestColumnInfo) realm.getSchema().getColumnInfo(DailyReportUpdateQueueRequest.class);
    long primaryKeyColumnIndex = columnInfo.primaryKeyValIndex;
    String primaryKeyValue = ((DailyReportUpdateQueueRequestRealmProxyInterface) object).realmGet$primaryKeyVal();
    long rowIndex = -1;
    // With a null primary key no lookup is done, so rowIndex stays -1 and a row is created with a
    // null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
    }
    // Records the source object against its row key so callers can map objects to rows.
    cache.put(object, rowIndex);
    String realmGet$workRequestId = ((DailyReportUpdateQueueRequestRealmProxyInterface) object).realmGet$workRequestId();
    if (realmGet$workRequestId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.workRequestIdIndex, rowIndex, realmGet$workRequestId, false);
    } else {
      // A null field is written as an explicit null, so a reused row never keeps a stale value.
      Table.nativeSetNull(tableNativePtr, columnInfo.workRequestIdIndex, rowIndex, false);
    }
    String realmGet$tagValue = ((DailyReportUpdateQueueRequestRealmProxyInterface) object).realmGet$tagValue();
    if (realmGet$tagValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tagValueIndex, rowIndex, realmGet$tagValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.tagValueIndex, rowIndex, false);
    }
    String realmGet$projectIdVal = ((DailyReportUpdateQueueRequestRealmProxyInterface) object).realmGet$projectIdVal();
    if (realmGet$projectIdVal != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.projectIdValIndex, rowIndex, realmGet$projectIdVal, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.projectIdValIndex, rowIndex, false);
    }
    String realmGet$uniqueId = ((DailyReportUpdateQueueRequestRealmProxyInterface) object).realmGet$uniqueId();
    if (realmGet$uniqueId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex, realmGet$uniqueId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex, false);
    }

    OsList attachmentIdListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attachmentIdListIndex);
    // Empties the existing list first, so a reused row ends up with exactly the source list. A
    // null source list leaves the list empty.
    attachmentIdListOsList.removeAll();
    RealmList<String> attachmentIdListList = ((DailyReportUpdateQueueRequestRealmProxyInterface) object).realmGet$attachmentIdList();
    if (attachmentIdListList != null) {
      java.util.Iterator<String> attachmentIdListIterator = attachmentIdListList.iterator();
      while (attachmentIdListIterator.hasNext()) {
        String attachmentIdListItem = attachmentIdListIterator.next();
        if (attachmentIdListItem == null) {
          // Null list elements are kept as null entries, so positions match the source list.
          attachmentIdListOsList.addNull();
        } else {
          attachmentIdListOsList.addString(attachmentIdListItem);
        }
      }
    }

    String realmGet$dailyReportId = ((DailyReportUpdateQueueRequestRealmProxyInterface) object).realmGet$dailyReportId();
    if (realmGet$dailyReportId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dailyReportIdIndex, rowIndex, realmGet$dailyReportId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dailyReportIdIndex, rowIndex, false);
    }
    return rowIndex;
  }

  @SuppressWarnings("cast")
  public static void insertAll(Realm realm,
      Iterator<? extends RealmModel> objects,
      HashMap<RealmModel, Long> cache) {
    Table table = realm.getTable(DailyReportUpdateQueueRequest.class);
    long tableNativePtr = table.getNativePtr();
    DailyReportUpdateQueueRequestColumnInfo columnInfo = (DailyReportUpdateQueueRequestColumnInfo) realm.getSchema().getColumnInfo(DailyReportUpdateQueueRequest.class);
    long primaryKeyColumnIndex = columnInfo.primaryKeyValIndex;
    DailyReportUpdateQueueRequest object = null;
    while (objects.hasNext()) {
      object = (DailyReportUpdateQueueRequest) objects.next();
      // An object already in cache was written earlier in this batch or by the caller, so it is
      // skipped. Duplicates in the iterator are therefore written only once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        // An object already managed here is mapped to its existing key without being written
        // again.
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      String primaryKeyValue = ((DailyReportUpdateQueueRequestRealmProxyInterface) object).realmGet$primaryKeyVal();
      long rowIndex = -1;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$workRequestId = ((DailyReportUpdateQueueRequestRealmProxyInterface) object).realmGet$workRequestId();
      if (realmGet$workRequestId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.workRequestIdIndex, rowIndex, realmGet$workRequestId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.workRequestIdIndex, rowIndex, false);
      }
      String realmGet$tagValue = ((DailyReportUpdateQueueRequestRealmProxyInterface) object).realmGet$tagValue();
      if (realmGet$tagValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.tagValueIndex, rowIndex, realmGet$tagValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.tagValueIndex, rowIndex, false);
      }
      String realmGet$projectIdVal = ((DailyReportUpdateQueueRequestRealmProxyInterface) object).realmGet$projectIdVal();
      if (realmGet$projectIdVal != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.projectIdValIndex, rowIndex, realmGet$projectIdVal, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.projectIdValIndex, rowIndex, false);
      }
      String realmGet$uniqueId = ((DailyReportUpdateQueueRequestRealmProxyInterface) object).realmGet$uniqueId();
      if (realmGet$uniqueId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex, realmGet$uniqueId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.uniqueIdIndex, rowIndex, false);
      }

      OsList attachmentIdListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attachmentIdListIndex);
      // Clears the list before refilling it, as in insert, so each reused row ends up matching its
      // source.
      attachmentIdListOsList.removeAll();
      RealmList<String> attachmentIdListList = ((DailyReportUpdateQueueRequestRealmProxyInterface) object).realmGet$attachmentIdList();
      if (attachmentIdListList != null) {
        java.util.Iterator<String> attachmentIdListIterator = attachmentIdListList.iterator();
        while (attachmentIdListIterator.hasNext()) {
          String attachmentIdListItem = attachmentIdListIterator.next();
          if (attachmentIdListItem == null) {
            attachmentIdListOsList.addNull();
          } else {
            attachmentIdListOsList.addString(attachmentIdListItem);
          }
        }
      }

      String realmGet$dailyReportId = ((DailyReportUpdateQueueRequestRealmProxyInterface) object).realmGet$dailyReportId();
      if (realmGet$dailyReportId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.dailyReportIdIndex, rowIndex, realmGet$dailyReportId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.dailyReportIdIndex, rowIndex, false);
      }
    }
  }

  @Override
  public String realmGet$primaryKeyVal() {
    // Throws if the Realm has been closed or is otherwise unusable, before the native row is
    // touched.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryKeyValIndex);
  }

  @Override
  public void realmSet$primaryKeyVal(String value) {
    // The primary key can only be supplied while the row is being created; during construction
    // this call is a no-op.
    if (proxyState.isUnderConstruction()) {
      // the primary key is only set while the object is being created
      return;
    }
    // Any call after construction throws, so a row keeps its primary key for its whole life.
    throw ProxyErrors.create(proxyState.getRealm$realm(), "Primary key field 'primaryKeyVal' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$workRequestId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.workRequestIdIndex);
  }

  @Override
  public void realmSet$workRequestId(String value) {
    // During construction, a value is written only if default values are accepted. It is written
    // through the table with the default flag set. When defaults are not accepted, the call
    // returns without writing.
    if (proxyState.isUnderConstruction()) {
      // default value of the field was already set on model creation.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // workRequestId is the only scalar column that is optional, so it alone allows null.
      if (value == null) {
        row.getTable().setNull(columnInfo.workRequestIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.workRequestIdIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // After construction, null clears the column and any other value replaces it.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.workRequestIdIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.workRequestIdIndex, value);
  }

  @Override
  public String realmGet$tagValue() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tagValueIndex);
  }

  @Override
  public void realmSet$tagValue(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was already set on model creation.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        // tagValue is a required column, so null is rejected even during construction.
        throw new IllegalArgumentException("Trying to set non-nullable field 'tagValue' to null.");
      }
      row.getTable().setString(columnInfo.tagValueIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      // Checked after the validity check, so a closed Realm is reported before a null argument.
      throw new IllegalArgumentException("Trying to set non-nullable field 'tagValue' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.tagValueIndex, value);
  }

  @Override
  public String realmGet$projectIdVal() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.projectIdValIndex);
  }

  @Override
  public void realmSet$projectIdVal(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was already set on model creation.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        // projectIdVal is required, so null throws in both the construction and normal paths.
        throw new IllegalArgumentException("Trying to set non-nullable field 'projectIdVal' to null.");
      }
      row.getTable().setString(columnInfo.projectIdValIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'projectIdVal' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.projectIdValIndex, value);
  }

  @Override
  public String realmGet$uniqueId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
  }

  @Override
  public void realmSet$uniqueId(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was already set on model creation.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        // uniqueId is required, so null throws in both the construction and normal paths.
        throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueId' to null.");
      }
      row.getTable().setString(columnInfo.uniqueIdIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueId' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.uniqueIdIndex, value);
  }

  @Override
  public RealmList<String> realmGet$attachmentIdList() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (attachmentIdListCache != null) {
      return attachmentIdListCache;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.attachmentIdListIndex, RealmFieldType.STRING_LIST);
      attachmentIdListCache = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
      return attachmentIdListCache;
    }
  }

  @Override
  public void realmSet$attachmentIdList(RealmList<String> value) {
    // During construction the list is left alone if default values are not accepted or if
    // attachmentIdList is among the excluded fields. Otherwise the write goes through to the row.
    if (proxyState.isUnderConstruction()) {
      // default value of the field was already set on model creation.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("attachmentIdList")) {
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList attachmentIdListOsList = proxyState.getRow$realm().getValueList(columnInfo.attachmentIdListIndex, RealmFieldType.STRING_LIST);
    // Replaces the whole list: it is emptied first, then refilled in order. A null value leaves it
    // empty.
    attachmentIdListOsList.removeAll();
    if (value == null) {
      return;
    }
    java.util.Iterator<String> iterator = value.iterator();
    while (iterator.hasNext()) {
      String item = iterator.next();
      if (item == null) {
        // Null elements are allowed because the list's elements are declared not required.
        attachmentIdListOsList.addNull();
      } else {
        attachmentIdListOsList.addString(item);
      }
    }
  }

  @Override
  public String realmGet$dailyReportId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dailyReportIdIndex);
  }

  @Override
  public void realmSet$dailyReportId(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was already set on model creation.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        // dailyReportId is required, so null throws in both the construction and normal paths.
        throw new IllegalArgumentException("Trying to set non-nullable field 'dailyReportId' to null.");
      }
      row.getTable().setString(columnInfo.dailyReportIdIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'dailyReportId' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.dailyReportIdIndex, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares seven persisted properties and no computed ones, matching the seven added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DailyReportUpdateQueueRequest", 7, 0);
    // The string primary key; it is required and has no separate index.
    builder.addPersistedProperty("primaryKeyVal", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("workRequestId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("tagValue", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("projectIdVal", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("uniqueId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    // The element type is STRING_LIST, and not required means individual elements may be null.
    builder.addPersistedValueListProperty("attachmentIdList", RealmFieldType.STRING_LIST, !Property.REQUIRED);
    builder.addPersistedProperty("dailyReportId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    return builder.build();
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A deleted or closed object prints as a fixed marker instead of throwing from the getters
    // below.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("DailyReportUpdateQueueRequest = proxy[");
    stringBuilder.append("{primaryKeyVal:");
    stringBuilder.append(realmGet$primaryKeyVal());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{workRequestId:");
    // workRequestId is the only field that may be null, so it gets an explicit "null" text.
    stringBuilder.append(realmGet$workRequestId() != null ? realmGet$workRequestId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tagValue:");
    stringBuilder.append(realmGet$tagValue());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{projectIdVal:");
    stringBuilder.append(realmGet$projectIdVal());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{uniqueId:");
    stringBuilder.append(realmGet$uniqueId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{attachmentIdList:");
    // Only the list's size is printed, for example "RealmList<String>[3]" for three IDs, not its
    // elements.
    stringBuilder.append("RealmList<String>[").append(realmGet$attachmentIdList().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dailyReportId:");
    stringBuilder.append(realmGet$dailyReportId());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash combines the Realm path, table name and row key, the same identity that equals
    // compares.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits. For example, a key of 5 gives 5 ^ 0 = 5, while a key of
    // 2^32 gives 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only proxies of this exact class can be equal; an unmanaged DailyReportUpdateQueueRequest is
    // never equal to a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    DailyReportUpdateQueueRequestProxy aDailyReportUpdateQueueRequest = (DailyReportUpdateQueueRequestProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aDailyReportUpdateQueueRequest.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Two objects from the same file are also unequal if one is frozen and the other is not, or if
    // they read different versions.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aDailyReportUpdateQueueRequest.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Equal objects must refer to the same row in the same table of the same Realm file and
    // version.
    if (proxyState.getRow$realm().getObjectKey() != aDailyReportUpdateQueueRequest.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Maps each field of DailyReportUpdateQueueRequest to its column index in the current schema.
   * The copy methods let the index set be duplicated with a chosen mutability.
   */
  public static final class DailyReportUpdateQueueRequestColumnInfo extends ColumnInfo {

    public long primaryKeyValIndex;
    public long workRequestIdIndex;
    public long tagValueIndex;
    public long projectIdValIndex;
    public long uniqueIdIndex;
    public long attachmentIdListIndex;
    public long dailyReportIdIndex;

    public DailyReportUpdateQueueRequestColumnInfo(OsSchemaInfo schemaInfo) {
      // Allots room for seven columns, one per field assigned below.
      super(7, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DailyReportUpdateQueueRequest");
      // Each index is looked up by property name in the table's schema, so the order of columns in
      // the file does not matter.
      this.primaryKeyValIndex = addColumnDetails("primaryKeyVal", "primaryKeyVal", objectSchemaInfo);
      this.workRequestIdIndex = addColumnDetails("workRequestId", "workRequestId", objectSchemaInfo);
      this.tagValueIndex = addColumnDetails("tagValue", "tagValue", objectSchemaInfo);
      this.projectIdValIndex = addColumnDetails("projectIdVal", "projectIdVal", objectSchemaInfo);
      this.uniqueIdIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
      this.attachmentIdListIndex = addColumnDetails("attachmentIdList", "attachmentIdList", objectSchemaInfo);
      this.dailyReportIdIndex = addColumnDetails("dailyReportId", "dailyReportId", objectSchemaInfo);
    }

    DailyReportUpdateQueueRequestColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      // Copies all seven indexes from src; the super call handles the state kept by the base
      // class.
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new DailyReportUpdateQueueRequestColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final DailyReportUpdateQueueRequestColumnInfo src = (DailyReportUpdateQueueRequestColumnInfo) rawSrc;
      final DailyReportUpdateQueueRequestColumnInfo dst = (DailyReportUpdateQueueRequestColumnInfo) rawDst;
      dst.primaryKeyValIndex = src.primaryKeyValIndex;
      dst.workRequestIdIndex = src.workRequestIdIndex;
      dst.tagValueIndex = src.tagValueIndex;
      dst.projectIdValIndex = src.projectIdValIndex;
      dst.uniqueIdIndex = src.uniqueIdIndex;
      dst.attachmentIdListIndex = src.attachmentIdListIndex;
      dst.dailyReportIdIndex = src.dailyReportIdIndex;
    }
  }
}
