/*
 * Binds PinRealmObject instances to rows of the Realm table "PinChildMap", which holds two
 * nullable string columns: pinId, the primary key, and childId. A proxy takes its realm, row and
 * column keys from the thread-local object context while it is being built. The static copy
 * helpers therefore set that context, call the constructor and then clear it, in that order.
 * Instance accessors read and write the row through the column keys held in a_2. Static helpers
 * move unmanaged objects into the table by pinId lookup or build unmanaged copies. Equality rests
 * on realm path, frozen state, version, table name and object key.
 */
package io.realm;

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
import model.PinRealmObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class ot extends PinRealmObject
    implements RealmObjectProxy {

  /**
   * Holds the table's column keys, looked up by property name in the schema. copy casts both
   * arguments to a_2, so passing any other ColumnInfo type throws ClassCastException.
   */
  public static final class a_2 extends ColumnInfo {
    public long pinIdIndex;
    public long childIdIndex;

    public a_2(OsSchemaInfo schemaInfo) {
      // Sized for exactly the two columns registered below; a new persisted property needs a
      // larger count here and a matching addColumnDetails call.
      super(2, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PinChildMap");
      // Each returned key is the value every getter, setter and native write passes to address the
      // column.
      pinIdIndex = addColumnDetails("pinId", "pinId", objectSchemaInfo);
      childIdIndex = addColumnDetails("childId", "childId", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.pinIdIndex = src.pinIdIndex;
      dst.childIdIndex = src.childIdIndex;
    }
  }

  /**
   * Assigned only in realm$injectObjectContext, from whatever column info the thread-local context
   * held at that moment.
   */
  public a_2 columnInfo;
  public ProxyState<PinRealmObject> proxyState;

  public ot() {
    // proxyState is dereferenced here, so the object context must already be injected; otherwise
    // this line throws NullPointerException.
    proxyState.setConstructionFinished();
  }

  @Override
  public final void realm$injectObjectContext() {
    // Returning early keeps the first injected realm and row, so a second injection cannot rebind
    // an existing proxy to another row.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext threadState = BaseRealm.objectContext.get();
    columnInfo = (a_2) threadState.getColumnInfo();
    proxyState = new ProxyState<PinRealmObject>(this);
    proxyState.setRealm$realm(threadState.getRealm());
    proxyState.setRow$realm(threadState.getRow());
    proxyState.setAcceptDefaultValue$realm(threadState.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(threadState.getExcludeFields());
  }

  @Override
  public final String realmGet$pinId() {
    // The realm is validated before every row read, so a read on an unusable realm fails there
    // instead of reaching the row.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.pinIdIndex);
  }

  @Override
  public final void realmSet$pinId(String value) {
    // While the proxy is under construction the incoming value is dropped; after that, every call
    // throws, so pinId stays fixed once the row exists.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key
    throw DocumentHelper.createRealmException(
            proxyState.getRealm$realm(), "Primary key field 'pinId' cannot be changed after object was created.");
  }

  @Override
  public final String getPinLabel() {
    // getPinLabel reads the childId column; toString prints the same value under the name childId.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.childIdIndex);
  }

  @Override
  public final void setPinLabel(String value) {
    if (proxyState.isUnderConstruction()) {
      // During construction a value is written only when the context accepted default values. The
      // table-level setters pass true to mark it as a default write.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // A null value goes through setNull because childId is declared nullable in the schema.
        row.getTable().setNull(columnInfo.childIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.childIdIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    // Outside construction the realm is validated first, then the value is written straight to the
    // bound row.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.childIdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.childIdIndex, value);
    }
  }

  static OsObjectSchemaInfo createExpectedSchemaInfo() {
    // The argument order follows the flags comment below. pinId is a primary key that is neither
    // indexed nor required, so it can hold null; childId carries no flags.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "PinChildMap");
    // flags: primary key, indexed, required
    builder.addPersistedProperty("pinId", RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty("childId", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Built once, when the class loads, from createExpectedSchemaInfo.
   */
  public static final OsObjectSchemaInfo schemaInfo = createExpectedSchemaInfo();

  public static PinRealmObject copyOrUpdate(Realm realm, a_2 columnInfo, PinRealmObject object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live managed object from the same thread and realm path is returned as it is. One from
    // another thread throws. Frozen objects and objects from another path fall through and are
    // copied.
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
    final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
    // The cache maps each source object to the proxy already produced for it during this
    // operation, so a repeated source yields the same proxy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PinRealmObject) cachedRealmObject;
    }

    PinRealmObject realmObject = null;
    boolean canUpdate = update;
    // When update is true, the row is looked up by pinId, and a null pinId matches the first row
    // whose pinId is null. Example: update is true and pinId is "a" with no matching row, so
    // canUpdate becomes false and the object is copied into a new row instead.
    if (canUpdate) {
      Table table = realm.getTable(PinRealmObject.class);
      long pkColumnIndex = columnInfo.pinIdIndex;
      String value = object.realmGet$pinId();
      long rowIndex = Table.NO_MATCH;
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The context must hold the found row when the constructor runs. The finally block
          // clears it even if construction throws, so a later new ot() cannot bind to this row.
          realmThreadState.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new ot();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          realmThreadState.clear();
        }
      }
    }

    // update writes into the row that was found; copy inserts a new one.
    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, cache, flags);
  }

  private static PinRealmObject copy(Realm realm, a_2 columnInfo, PinRealmObject newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A repeated source object returns its earlier proxy instead of inserting a second row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PinRealmObject) cachedRealmObject;
    }

    Table table = realm.getTable(PinRealmObject.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.addString(columnInfo.pinIdIndex, newObject.realmGet$pinId());
    builder.addString(columnInfo.childIdIndex, newObject.getPinLabel());

    // The builder collects both field values, then createNewObject inserts them together as one
    // row.
    UncheckedRow row = builder.createNewObject();
    final BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
    // the new proxy picks up this row from the thread-local object context
    realmThreadState.set(realm, row, realm.getSchema().getColumnInfo(PinRealmObject.class), false, Collections.<String> emptyList());
    ot realmObjectCopy = new ot();
    realmThreadState.clear();
    // The proxy is cached under the unmanaged source, so later lookups of that source reuse this
    // row.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  private static PinRealmObject update(Realm realm, a_2 columnInfo, PinRealmObject realmObject, PinRealmObject newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(PinRealmObject.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // pinId is written again with the same value it was found by; only childId can actually change
    // here.
    builder.addString(columnInfo.pinIdIndex, newObject.realmGet$pinId());
    builder.addString(columnInfo.childIdIndex, newObject.getPinLabel());

    // Overwrites the existing row's fields in place, and the proxy built in copyOrUpdate is
    // returned bound to that row.
    builder.updateExistingObject();
    return realmObject;
  }

  /**
   * Returns the object key of the written row without creating a proxy. Managed objects from the
   * same path return their existing key. Otherwise the row is found by pinId, or created with that
   * primary key when absent, and childId is then overwritten.
   */
  public static long insertOrUpdate(Realm realm, PinRealmObject object, HashMap<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(PinRealmObject.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(PinRealmObject.class);
    long pkColumnIndex = columnInfo.pinIdIndex;
    String primaryKeyValue = object.realmGet$pinId();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      // The new row already carries primaryKeyValue, so only childId has to be set afterwards.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$childId = object.getPinLabel();
    if (realmGet$childId != null) {
      // The final false marks this as a regular write, not a default value.
      Table.nativeSetString(tableNativePtr, columnInfo.childIdIndex, rowIndex, realmGet$childId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.childIdIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Applies the same per-object logic as insertOrUpdate, with table and column info fetched once
   * for the whole loop. Objects already in the cache are skipped, so an object repeated in the
   * iterator is written only once.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
    Table table = realm.getTable(PinRealmObject.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(PinRealmObject.class);
    long pkColumnIndex = columnInfo.pinIdIndex;
    PinRealmObject object = null;
    while (objects.hasNext()) {
      object = (PinRealmObject) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
              && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
              && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
        }
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$pinId();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$childId = object.getPinLabel();
        if (realmGet$childId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.childIdIndex, rowIndex, realmGet$childId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.childIdIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Returns an unmanaged copy, or null when the input is null. The cache records the shallowest
   * depth at which each managed object was copied. A visit at the same or a greater depth reuses
   * the cached copy, while a shallower visit refills its fields and lowers minDepth. Example:
   * cached at depth 2 and called at depth 1, the fields are copied again and minDepth becomes 1.
   */
  public static PinRealmObject createDetachedCopy(PinRealmObject realmObject, int currentDepth, HashMap<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PinRealmObject unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new PinRealmObject();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (PinRealmObject) cachedObject.object;
      }
      unmanagedObject = (PinRealmObject) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // The target is a plain PinRealmObject rather than this proxy, so this class's primary-key
    // exception is not reached here.
    unmanagedObject.realmSet$pinId(realmObject.realmGet$pinId());
    unmanagedObject.setPinLabel(realmObject.getPinLabel());
    return unmanagedObject;
  }

  @Override
  public final ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public final String toString() {
    // Every getter validates the realm, so validity is checked up front to return a fixed text
    // instead of throwing.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PinChildMap = proxy[");
    stringBuilder.append("{pinId:");
    stringBuilder.append(realmGet$pinId() != null ? realmGet$pinId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{childId:");
    stringBuilder.append(getPinLabel() != null ? getPinLabel() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final int hashCode() {
    // Uses the same path, table name and object key that equals compares, so objects equal under
    // equals get equal hash codes.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR-ing its two halves; a key of 5 contributes 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ot aPinChildMap = (ot)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aPinChildMap.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    // Two proxies for the same row differ if one comes from a frozen realm and the other does not,
    // or if their realms are at different versions.
    boolean frozen = proxyState.getRealm$realm().isFrozen();
    boolean otherFrozen = aPinChildMap.proxyState.getRealm$realm().isFrozen();
    if (frozen != otherFrozen) return false;

    if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aPinChildMap.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;


    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aPinChildMap.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aPinChildMap.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

}
