/*
 * Maps SCPInstanceDetails objects onto a Realm table with two string columns, instanceNameEnum and
 * url, and serves as the managed proxy for one row of that table. The nested a_2 resolves the
 * column indexes from the schema. copyOrUpdate either binds a proxy to an existing row found by
 * instanceNameEnum and passes it to update, or builds a new row in copy. The insertOrUpdate
 * overloads write rows through native table calls without creating proxies. L binds a proxy to the
 * row held in the thread-local BaseRealm.m state, so proxies are built between
 * realmThreadState.b(...) and realmThreadState.a().
 */
package io.realm;

import com.oracle.aconex.data.lobby.models.SCPInstanceDetails;

import helpers.ProxySupport;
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

@SuppressWarnings("all")
public final class vk_2
  extends SCPInstanceDetails
  implements RealmObjectProxy {
  
  /**
   * Holds the column indexes for this table, looked up by column name in the "SCPInstanceDetails"
   * object schema; the 2 passed to super matches the two index fields.
   */
  public static final class a_2 extends ColumnInfo  {

    public long instanceNameEnumIndex;
    public long urlIndex;

    public a_2(OsSchemaInfo schemaInfo) {
      super(2, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SCPInstanceDetails");
      instanceNameEnumIndex = a("instanceNameEnum", "instanceNameEnum", objectSchemaInfo);
      urlIndex = a("url", "url", objectSchemaInfo);
    }

    /**
     * Copies both indexes from other into dst; both must be a_2 instances or the casts throw
     * ClassCastException.
     */
    @Override
    public final void b(ColumnInfo other, ColumnInfo dst) {
      final a_2 src = (a_2) other;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.instanceNameEnumIndex = src.instanceNameEnumIndex;
      dstInfo.urlIndex = src.urlIndex;
    }
  }

  /**
   * Built once when the class loads; it describes the columns the Realm file is expected to have
   * for this class.
   */
  public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  public a_2 columnInfo;
  public ProxyState<SCPInstanceDetails> proxyState;

  public vk_2() {
    proxyState.c();
  }

  /**
   * Returns at once if the proxy is already bound, so a second call cannot rebind it to another
   * row. Otherwise it takes the column info, realm and row from the thread-local state filled by
   * realmThreadState.b(...).
   */
  @Override
  public final void L() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.b_2 realmThreadState = BaseRealm.m.get();
    this.columnInfo = (a_2) realmThreadState.c;
    this.proxyState = new ProxyState<SCPInstanceDetails>(this);
    proxyState.e = realmThreadState.a;
    proxyState.c = realmThreadState.b;
    proxyState.f = realmThreadState.d;
    proxyState.g = realmThreadState.e;
  }

  @Override
  public final String realmGet$instanceNameEnum() {
    // The realm call runs before the row read in both getters; the value comes from the bound row
    // at the resolved column index.
    proxyState.e.d();
    return proxyState.c.K(columnInfo.instanceNameEnumIndex);
  }

  @Override
  public final void realmSet$instanceNameEnum(String value) {
    ProxyState<SCPInstanceDetails> proxyState = this.proxyState;
    // The primary key is never written here; once the proxy is built, changing it fails.
    if (!proxyState.b) {
      throw ProxySupport.realmError(proxyState.e, "Primary key field 'instanceNameEnum' cannot be changed after object was created.");
    }
  }

  @Override
  public final String realmGet$url() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.urlIndex);
  }

  @Override
  public final void realmSet$url(String value) {
    ProxyState<SCPInstanceDetails> proxyState = this.proxyState;

    // When proxyState.b is set, the value is written only if proxyState.f is also set, and then it
    // goes straight to the table by row index; otherwise the call returns without writing.
    if (proxyState.b) {
      if (proxyState.f) {
        Row row = proxyState.c;
        if (value == null) {
          row.c().I(columnInfo.urlIndex, row.P());
        } else {
          row.c().J(columnInfo.urlIndex, row.P(), value);
        }
      }
      return;
    }

    // On the normal path the string goes through the row, and null clears the column instead of
    // storing a value.
    proxyState.e.d();
        if (value == null) {
          proxyState.c.k(columnInfo.urlIndex);
        } else {
          proxyState.c.a(columnInfo.urlIndex, value);
        }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(2, "SCPInstanceDetails");

    // The two column definitions differ only in the third flag, which is set for instanceNameEnum,
    // the field the setter treats as the primary key.
    builder.b("instanceNameEnum", RealmFieldType.STRING, true, false, false);
    builder.b("url", RealmFieldType.STRING, false, false, false);

    return builder.d();
  }

  @SuppressWarnings("cast")
  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  public static SCPInstanceDetails copyOrUpdate(Realm realm, a_2 columnInfo, SCPInstanceDetails object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
    // A live proxy is returned unchanged only when its realm runs on the same thread and has the
    // same path; a proxy whose realm is on another thread throws instead.
    if (object instanceof RealmObjectProxy && !f2_2.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.u().e != null) {
        final BaseRealm otherRealm = proxy.u().e;
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.c.c.equals(realm.c.c)) {
          return object;
        }
      }
    }
    final BaseRealm.b_2 realmThreadState = BaseRealm.m.get();
    // The cache maps each source object to its managed result, so an object met twice in one call
    // yields the same proxy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SCPInstanceDetails) cachedRealmObject;
    }

    SCPInstanceDetails realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.W(SCPInstanceDetails.class);
      long pkColumnIndex = columnInfo.instanceNameEnumIndex;
      String value = object.realmGet$instanceNameEnum();
      long rowIndex = Table.NO_MATCH;
      // A null key is matched with the null search, any other key with the string search. For
      // example, with update true and key "A" absent, rowIndex stays NO_MATCH, canUpdate turns
      // false and the object goes to copy.
      if (value == null) {
        rowIndex = table.h(pkColumnIndex);
      } else {
        rowIndex = table.i(pkColumnIndex, value);
      }
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          realmThreadState.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new vk_2();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          realmThreadState.a();
        }
      }
    }

    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Creates a new row holding both values, binds a fresh proxy to it, and caches that proxy under
   * newObject. The column info bound to the proxy comes from realm.n.e(...), not from the
   * columnInfo argument.
   */
  private static SCPInstanceDetails copy(Realm realm, a_2 columnInfo, SCPInstanceDetails newObject, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
    RealmObjectProxy realmObjectProxy = cache.get(newObject);
    if (realmObjectProxy != null) {
      return (SCPInstanceDetails) realmObjectProxy;
    } else {
      Table table = realm.W(SCPInstanceDetails.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.t(columnInfo.instanceNameEnumIndex, newObject.realmGet$instanceNameEnum());
      builder.t(columnInfo.urlIndex, newObject.realmGet$url());
      // builder.x() yields the new row; the proxy is built only after realmThreadState.b(...) has
      // stored that row, because L reads it from there.
      UncheckedRow row = builder.x();
      BaseRealm.b_2 realmThreadState = BaseRealm.m.get();
      realmThreadState.b(realm, row, realm.n.e(SCPInstanceDetails.class), false, Collections.<String>emptyList());
      vk_2 managedCopy = new vk_2();
      realmThreadState.a();
      cache.put(newObject, managedCopy);
      return managedCopy;
    }
  }

  /**
   * Writes the values of newObject into the existing row and returns the proxy bound to it.
   */
  private static SCPInstanceDetails update(Realm realm, a_2 columnInfo, SCPInstanceDetails realmObject, SCPInstanceDetails newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
    Table table = realm.W(SCPInstanceDetails.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.t(columnInfo.instanceNameEnumIndex, newObject.realmGet$instanceNameEnum());
    builder.t(columnInfo.urlIndex, newObject.realmGet$url());
    builder.y();
    return realmObject;
  }

  /**
   * Returns null for a null object. Cached entries record the depth they were built at: if a
   * cached copy was built at depth 3 and the object is met again at depth 1, the same instance is
   * refilled and its depth set to 1; met at depth 5, it is returned unchanged.
   */
  public static SCPInstanceDetails createDetachedCopy(SCPInstanceDetails realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SCPInstanceDetails unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SCPInstanceDetails();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (SCPInstanceDetails) cachedObject.b;
      } else {
        unmanagedObject = (SCPInstanceDetails) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
    unmanagedObject.realmSet$instanceNameEnum(realmObject.realmGet$instanceNameEnum());
    unmanagedObject.realmSet$url(realmObject.realmGet$url());
    return unmanagedObject;
  }

  /**
   * Writes one object and returns its row index. A live proxy from a realm with the same path
   * returns its own row index with no write. Otherwise the row is found by instanceNameEnum, or
   * created with that key when none matches, and url is then overwritten, with null stored as
   * null.
   */
  public static long insertOrUpdate(Realm realm, SCPInstanceDetails object, HashMap<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !f2_2.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
      return ((RealmObjectProxy) object).u().c.P();
    }
    Table table = realm.W(SCPInstanceDetails.class);
    long tableNativePtr = table.a_5;
    a_2 columnInfo = (a_2) realm.n.e(SCPInstanceDetails.class);
    long pkColumnIndex = columnInfo.instanceNameEnumIndex;
    String primaryKeyValue = object.realmGet$instanceNameEnum();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }

    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }

    // The object is cached before url is written, so the cache holds its row index even if the url
    // write fails.
    cache.put(object, rowIndex);
    String realmGet$url = object.realmGet$url();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Same per-object logic as the single-object overload, but objects already in the cache are
   * skipped entirely, so each object is written at most once per shared cache. Every element must
   * be an SCPInstanceDetails, or the cast throws.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
    Table table = realm.W(SCPInstanceDetails.class);
    long tableNativePtr = table.a_5;
    a_2 columnInfo = (a_2) realm.n.e(SCPInstanceDetails.class);
    long pkColumnIndex = columnInfo.instanceNameEnumIndex;
    SCPInstanceDetails object = null;
    while (objects.hasNext()) {
      object = (SCPInstanceDetails) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !f2_2.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
          cache.put(object, ((RealmObjectProxy) object).u().c.P());
          continue;
        }
        String primaryKeyValue = object.realmGet$instanceNameEnum();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
      }
    }
  }

  @Override
  public final ProxyState<?> u() {
    return proxyState;
  }

  /**
   * Two proxies are equal only if they share the realm path, the p() result, the version ID, the
   * table name and the row index; the checks run from the cheapest to the row comparison.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    vk_2 that = (vk_2)o;

    BaseRealm realm = this.proxyState.e;
    BaseRealm otherRealm = that.proxyState.e;
    String path = realm.c.c;
    String otherPath = otherRealm.c.c;
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    if (realm.p() != otherRealm.p()) return false;
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

    String tableName = this.proxyState.c.c().r();
    String otherTableName = that.proxyState.c.c().r();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (this.proxyState.c.P() != that.proxyState.c.P()) return false;

    return true;
  }

  /**
   * Combines realm path, table name and row index with the 17/31 scheme; the row index is folded
   * to an int by XOR of its two halves, so row 5 adds 5. Proxies that are equal by equals share
   * these three inputs and so hash alike.
   */
  @Override
  public final int hashCode() {
    String realmName = proxyState.e.c.c;
    String tableName = proxyState.c.c().r();
    long rowIndex = proxyState.c.P();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * An invalid object prints "Invalid object"; otherwise the output looks like SCPInstanceDetails
   * = proxy[{instanceNameEnum:A},{url:null}], with null fields printed as the word null.
   */
  @Override
  public final String toString() {
    if (!f2_2.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SCPInstanceDetails = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("instanceNameEnum:");
    stringBuilder.append(realmGet$instanceNameEnum() != null ? realmGet$instanceNameEnum() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("url:");
    stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
