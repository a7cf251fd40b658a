/*
 * Binds ITPRequest instances to rows of the Realm table "ITPRequest", which has four nullable
 * string columns and no primary key. A proxy takes its realm, row and column keys from the
 * thread-local object context when it is built. copy sets that context, calls the constructor and
 * clears it, in that order. Because no key exists, copyOrUpdate always reaches copy, and the
 * insert helpers create a new row for every object not already managed at this realm path.
 * Accessors go through the column keys in a_2, and equality rests on realm path, frozen state,
 * version, table name and object key.
 */
package io.realm;

import com.oracle.aconex.data.utils.queue.ITPRequest;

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

public final class ou extends ITPRequest
    implements RealmObjectProxy {

  /**
   * Stores the four column keys resolved by name from the "ITPRequest" object schema. copy casts
   * both arguments to a_2, so passing another ColumnInfo type throws ClassCastException.
   */
  public static final class a_2 extends ColumnInfo {
    public long projectIdIndex;
    public long itpActivityIdIndex;
    public long areaIdIndex;
    public long itpIdIndex;

    public a_2(OsSchemaInfo schemaInfo) {
      // The count 4 matches the four addColumnDetails calls below; adding a persisted property
      // means raising it.
      super(4, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ITPRequest");
      // The returned key addresses projectId in every read, write and native set in this class.
      projectIdIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
      itpActivityIdIndex = addColumnDetails("itpActivityId", "itpActivityId", objectSchemaInfo);
      areaIdIndex = addColumnDetails("areaId", "areaId", objectSchemaInfo);
      itpIdIndex = addColumnDetails("itpId", "itpId", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.projectIdIndex = src.projectIdIndex;
      dst.itpActivityIdIndex = src.itpActivityIdIndex;
      dst.areaIdIndex = src.areaIdIndex;
      dst.itpIdIndex = src.itpIdIndex;
    }
  }

  /**
   * Filled only by realm$injectObjectContext, from the column info in the thread-local context.
   */
  public a_2 columnInfo;
  public ProxyState<ITPRequest> proxyState;

  public ou() {
    // proxyState is dereferenced here, so injection must already have happened, or this line
    // throws NullPointerException.
    proxyState.setConstructionFinished();
  }

  @Override
  public final void realm$injectObjectContext() {
    // Returning early means injection happens once; a later call cannot move the proxy to another
    // row.
    if (proxyState != null) {
      return;
    }
    // Reads the realm, row, column info, default-value flag and excluded fields that the caller
    // placed in the thread-local context just before construction.
    final BaseRealm.RealmObjectContext threadState = BaseRealm.objectContext.get();
    columnInfo = (a_2) threadState.getColumnInfo();
    proxyState = new ProxyState<ITPRequest>(this);
    proxyState.setRealm$realm(threadState.getRealm());
    proxyState.setRow$realm(threadState.getRow());
    proxyState.setAcceptDefaultValue$realm(threadState.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(threadState.getExcludeFields());
  }

  @Override
  public final String realmGet$projectId() {
    // The realm is validated before reading, so a read on an unusable realm fails here rather than
    // touching the row.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.projectIdIndex);
  }

  @Override
  public final void realmSet$projectId(String value) {
    // Under construction, a value is written only if the context accepted defaults, and it goes
    // through the table with the default flag set to true.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.projectIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.projectIdIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    // After construction the realm is validated, then null is stored with setNull and any other
    // value with setString on the bound row.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.projectIdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.projectIdIndex, value);
    }
  }

  @Override
  public final String realmGet$itpActivityId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.itpActivityIdIndex);
  }

  @Override
  public final void realmSet$itpActivityId(String value) {
    // Follows the projectId setter: writes during construction only when defaults are accepted,
    // and otherwise validates the realm first.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.itpActivityIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.itpActivityIdIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Nullable column, so a null argument clears the value instead of failing.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.itpActivityIdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.itpActivityIdIndex, value);
    }
  }

  @Override
  public final String realmGet$areaId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.areaIdIndex);
  }

  @Override
  public final void realmSet$areaId(String value) {
    // Construction-time writes depend on the accept-default flag from the injected context; once
    // construction is finished, every call writes to the row.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.areaIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.areaIdIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Null and non-null values take separate row calls, setNull and setString.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.areaIdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.areaIdIndex, value);
    }
  }

  @Override
  public final String realmGet$itpId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.itpIdIndex);
  }

  @Override
  public final void realmSet$itpId(String value) {
    // Same two-phase behaviour as the other setters: guarded default writes during construction,
    // then validated direct writes.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.itpIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.itpIdIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // itpId is nullable, so null is stored through setNull.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.itpIdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.itpIdIndex, value);
    }
  }

  static OsObjectSchemaInfo createExpectedSchemaInfo() {
    // All four properties pass false for primary key, indexed and required, so the table has no
    // key and every column accepts null.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "ITPRequest");
    // flags: primary key, indexed, required
    builder.addPersistedProperty("projectId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("itpActivityId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("areaId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("itpId", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Built once, when the class loads.
   */
  public static final OsObjectSchemaInfo schemaInfo = createExpectedSchemaInfo();

  public static ITPRequest copyOrUpdate(Realm realm, a_2 columnInfo, ITPRequest object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live managed object on the same thread and path is returned unchanged. One from another
    // thread throws. Frozen objects and objects from other paths go on to copy.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      ProxyState<?> proxyState = proxy.realmGet$proxyState();
      if (proxyState.getRealm$realm() != null) {
        BaseRealm otherRealm = proxyState.getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // This context value is not used on this path, because copy fetches its own before
    // constructing the proxy.
    final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ITPRequest) cachedRealmObject;
    }

    // With no primary key to match on, there is no update branch; an unmanaged object always
    // becomes a new row.
    return copy(realm, columnInfo, object, cache, flags);
  }

  private static ITPRequest copy(Realm realm, a_2 columnInfo, ITPRequest newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A source object already copied during this operation returns its existing proxy, so it is
    // not inserted twice.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ITPRequest) cachedRealmObject;
    }

    Table table = realm.getTable(ITPRequest.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // All four values go into the builder first, and createNewObject then inserts them as one row.
    builder.addString(columnInfo.projectIdIndex, newObject.realmGet$projectId());
    builder.addString(columnInfo.itpActivityIdIndex, newObject.realmGet$itpActivityId());
    builder.addString(columnInfo.areaIdIndex, newObject.realmGet$areaId());
    builder.addString(columnInfo.itpIdIndex, newObject.realmGet$itpId());

    UncheckedRow row = builder.createNewObject();
    final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
    // the new proxy picks up this row from the thread-local object context
    realmThreadState.set(realm, row, realm.getSchema().getColumnInfo(ITPRequest.class), false, Collections.<String> emptyList());
    // The constructor reads the row from the context, which is cleared right after so later
    // constructions do not reuse it.
    ou realmObjectCopy = new ou();
    realmThreadState.clear();
    // Caches the proxy under the unmanaged source so a repeat within the same cache map resolves
    // to this row.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Returns a row key without creating a proxy. A managed object from the same path returns its
   * existing key; any other object gets a brand-new row with all four columns written. This method
   * does not look up the cache before inserting, so each call that gets past the first check adds
   * a row.
   */
  public static long insertOrUpdate(Realm realm, ITPRequest object, HashMap<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(ITPRequest.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ITPRequest.class);
    // Without a primary key there is nothing to search by, so a row is created directly.
    long rowIndex = OsObject.createRow(table);
    // The cache maps the source object to its new row key.
    cache.put(object, rowIndex);
    String realmGet$projectId = object.realmGet$projectId();
    if (realmGet$projectId != null) {
      // The final false marks a regular write rather than a default value; null values take the
      // nativeSetNull branch.
      Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
    }
    // The same null-or-string choice is repeated for each column, so all four are always written.
    String realmGet$itpActivityId = object.realmGet$itpActivityId();
    if (realmGet$itpActivityId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.itpActivityIdIndex, rowIndex, realmGet$itpActivityId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.itpActivityIdIndex, rowIndex, false);
    }
    String realmGet$areaId = object.realmGet$areaId();
    if (realmGet$areaId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.areaIdIndex, rowIndex, realmGet$areaId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.areaIdIndex, rowIndex, false);
    }
    String realmGet$itpId = object.realmGet$itpId();
    if (realmGet$itpId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.itpIdIndex, rowIndex, realmGet$itpId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.itpIdIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate, with table and column info fetched once. Objects already in the
   * cache are skipped, so a repeated object gets one row; a managed object from the same path is
   * cached under its existing key and left unchanged.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
    Table table = realm.getTable(ITPRequest.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ITPRequest.class);
    ITPRequest object = null;
    while (objects.hasNext()) {
      object = (ITPRequest) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
              && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
              && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
        }
        // Every remaining object produces one new row, and its key is cached before the columns
        // are filled.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
        }
        // itpActivityId, areaId and itpId follow the same null-or-string pattern as projectId.
        String realmGet$itpActivityId = object.realmGet$itpActivityId();
        if (realmGet$itpActivityId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.itpActivityIdIndex, rowIndex, realmGet$itpActivityId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.itpActivityIdIndex, rowIndex, false);
        }
        String realmGet$areaId = object.realmGet$areaId();
        if (realmGet$areaId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.areaIdIndex, rowIndex, realmGet$areaId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.areaIdIndex, rowIndex, false);
        }
        String realmGet$itpId = object.realmGet$itpId();
        if (realmGet$itpId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.itpIdIndex, rowIndex, realmGet$itpId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.itpIdIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Returns an unmanaged ITPRequest, or null when the input is null. The cache keeps the smallest
   * depth at which each managed object was detached. A call at an equal or greater depth returns
   * the cached copy; a shallower call copies the fields again into that same object and lowers
   * minDepth, for example from 3 to 1.
   */
  public static ITPRequest createDetachedCopy(ITPRequest realmObject, int currentDepth, HashMap<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ITPRequest unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ITPRequest();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (ITPRequest) cachedObject.object;
      }
      unmanagedObject = (ITPRequest) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // The setters called here belong to the plain ITPRequest, not this proxy, so no context or
    // realm is involved.
    unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
    unmanagedObject.realmSet$itpActivityId(realmObject.realmGet$itpActivityId());
    unmanagedObject.realmSet$areaId(realmObject.realmGet$areaId());
    unmanagedObject.realmSet$itpId(realmObject.realmGet$itpId());
    return unmanagedObject;
  }

  @Override
  public final ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public final String toString() {
    // Getters validate the realm and would throw, so an invalid object prints a fixed text
    // instead.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output has the form ITPRequest =
    // proxy[{projectId:x},{itpActivityId:y},{areaId:z},{itpId:w}], with "null" written for absent
    // values.
    StringBuilder stringBuilder = new StringBuilder("ITPRequest = proxy[");
    stringBuilder.append("{projectId:");
    stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{itpActivityId:");
    stringBuilder.append(realmGet$itpActivityId() != null ? realmGet$itpActivityId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{areaId:");
    stringBuilder.append(realmGet$areaId() != null ? realmGet$areaId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{itpId:");
    stringBuilder.append(realmGet$itpId() != null ? realmGet$itpId() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final int hashCode() {
    // Hashes the same path, table name and object key that equals compares, so equal proxies hash
    // alike.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // XOR-ing the key's upper and lower 32 bits folds it into an int; a key of 7 contributes 7.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // Only proxies of this exact class compare equal, so an unmanaged ITPRequest never equals a
    // proxy.
    if (o == null || getClass() != o.getClass()) return false;

    ou aITPRequest = (ou)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aITPRequest.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    // Proxies over the same row still differ if their realms differ in frozen state or version.
    boolean frozen = proxyState.getRealm$realm().isFrozen();
    boolean otherFrozen = aITPRequest.proxyState.getRealm$realm().isFrozen();
    if (frozen != otherFrozen) return false;

    if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aITPRequest.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;


    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aITPRequest.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The object key is compared last, after path, frozen state, version and table name have
    // matched.
    if (proxyState.getRow$realm().getObjectKey() != aITPRequest.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

}
