/*
 * Backs the AttachmentCreatorOrganization model with a Realm row that holds three nullable string
 * columns: id, name and tradingName. The static block describes the expected table. The nested
 * column-info class finds each column's key by name in the live schema. L() binds a proxy to a
 * realm, a row and column info taken from the context returned by BaseRealm.m.get(), and the
 * getters and setters then read and write through that row. The static helpers copy plain objects
 * into a realm (copyOrUpdate, insert, insertAll) or copy managed objects back out to plain ones
 * (createDetachedCopy).
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.attachment.AttachmentCreatorOrganization;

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

public final class AttachmentCreatorOrganizationProxy extends AttachmentCreatorOrganization
    implements RealmObjectProxy {

  /**
   * Built once when the class loads, from the three string columns added in the static block
   * below.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Both fields stay null until L() fills them, and every accessor, hashCode and equals
   * dereferences them, so none of these may run on an unbound proxy.
   */
  public AttachmentCreatorOrganizationColumnInfo columnInfo;
  public ProxyState<AttachmentCreatorOrganization> proxyState;

  static {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
        3, "AttachmentCreatorOrganization");
    builder.b("id", RealmFieldType.STRING, false,
        false, false);
    builder.b("name", RealmFieldType.STRING, false,
        false, false);
    builder.b("tradingName", RealmFieldType.STRING, false,
        false, false);
    expectedObjectSchemaInfo = builder.d();
  }

  public AttachmentCreatorOrganizationProxy() {
    proxyState.c();
  }

  /**
   * Binds only once: if proxyState already exists, the method returns and the first binding stays.
   * Otherwise it takes context field c as the column info and copies context fields a, b, d and e
   * into a new state object.
   */
  @Override
  public final void L() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
    columnInfo = (AttachmentCreatorOrganizationColumnInfo) context.c;
    proxyState = new ProxyState<AttachmentCreatorOrganization>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  /**
   * Calls d() on the state's realm before reading, then returns the id column of the bound row,
   * which may be null.
   */
  @Override
  public String realmGet$id() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.c().I(columnInfo.idIndex, row.P());
        return;
      }
      row.c().J(columnInfo.idIndex, row.P(), value);
      return;
    }
    proxyState.e.d();
    if (value == null) {
      proxyState.c.k(columnInfo.idIndex);
    } else {
      proxyState.c.a(columnInfo.idIndex, value);
    }
  }

  /**
   * Same read as realmGet$id, from the name column.
   */
  @Override
  public String realmGet$name() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.nameIndex);
  }

  /**
   * Same two-path write as realmSet$id, aimed at the name column.
   */
  @Override
  public void realmSet$name(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.c().I(columnInfo.nameIndex, row.P());
        return;
      }
      row.c().J(columnInfo.nameIndex, row.P(), value);
      return;
    }
    proxyState.e.d();
    if (value == null) {
      proxyState.c.k(columnInfo.nameIndex);
    } else {
      proxyState.c.a(columnInfo.nameIndex, value);
    }
  }

  /**
   * Same read as realmGet$id, from the tradingName column.
   */
  @Override
  public String realmGet$tradingName() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.tradingNameIndex);
  }

  /**
   * Same two-path write as realmSet$id, aimed at the tradingName column.
   */
  @Override
  public void realmSet$tradingName(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.c().I(columnInfo.tradingNameIndex, row.P());
        return;
      }
      row.c().J(columnInfo.tradingNameIndex, row.P(), value);
      return;
    }
    proxyState.e.d();
    if (value == null) {
      proxyState.c.k(columnInfo.tradingNameIndex);
    } else {
      proxyState.c.a(columnInfo.tradingNameIndex, value);
    }
  }

  public static AttachmentCreatorOrganizationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new AttachmentCreatorOrganizationColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed counterpart of the object. A live proxy whose realm b differs from this
   * realm's b is refused with the thread error. A live proxy whose realm identifier string equals
   * this realm's is returned as is. Otherwise a cached copy is reused, or a new row is built from
   * the three getter values and wrapped in a new proxy that is cached against the source. A frozen
   * proxy always takes the copy path.
   */
  @SuppressWarnings("cast")
  public static AttachmentCreatorOrganization copyOrUpdate(Realm realm,
      AttachmentCreatorOrganizationColumnInfo columnInfo,
      AttachmentCreatorOrganization object, Map<RealmModel, RealmObjectProxy> cache,
      Set flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).u().e;
      if (otherRealm != null) {
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.c.c.equals(realm.c.c)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext threadLocalRealmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
    AttachmentCreatorOrganization realmObject = (AttachmentCreatorOrganization) cache.get(object);
    if (realmObject != null) {
      return realmObject;
    }

    realmObject = (AttachmentCreatorOrganization) cache.get(object);
    if (realmObject != null) {
      return realmObject;
    } else {
      Table table = realm.W(AttachmentCreatorOrganization.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.t(columnInfo.idIndex, object.realmGet$id());
      builder.t(columnInfo.nameIndex, object.realmGet$name());
      builder.t(columnInfo.tradingNameIndex, object.realmGet$tradingName());
      // The new row, the realm and the column info are placed in the context before the proxy is
      // constructed, because L() reads its binding from that context. a() is then called on the
      // context once construction is done.
      UncheckedRow uncheckedRow = builder.x();
      final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
      objectContext.b(realm
            , uncheckedRow
            , realm.n.e(AttachmentCreatorOrganization.class)
            , false
            , Collections.<String>emptyList());
      realmObject = new AttachmentCreatorOrganizationProxy();
      objectContext.a();
      cache.put(object, (RealmObjectProxy) realmObject);
      return realmObject;
    }
  }

  /**
   * Copies the three fields into a plain object, and returns null for null input. The cache
   * records the depth at which each source was copied. A request at that depth or deeper returns
   * the cached copy unchanged, while a shallower request reuses the copy, lowers its depth and
   * refills it. Example: cached at depth 2 and asked at depth 1, the test 1 >= 2 fails, so the
   * entry becomes depth 1 and the fields are copied again.
   */
  public static AttachmentCreatorOrganization createDetachedCopy(
      AttachmentCreatorOrganization realmObject, int currentDepth,
      HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AttachmentCreatorOrganization unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new AttachmentCreatorOrganization();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.a) {
        return (AttachmentCreatorOrganization) cachedObject.b;
      }
      unmanagedObject = (AttachmentCreatorOrganization) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$tradingName(realmObject.realmGet$tradingName());
    return unmanagedObject;
  }

  // Writes the object straight into its table and returns the new row key.
  public static long insert(Realm realm, AttachmentCreatorOrganization object,
      Map<RealmModel, Long> cache) {
    // A live proxy whose realm identifier matches this realm is not inserted again. Its existing
    // row key is returned, and the cache is left untouched in that case.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
        return proxy.u().c.P();
      }
    }
    Table table = realm.W(AttachmentCreatorOrganization.class);
    long tableNativePtr = table.a_5;
    AttachmentCreatorOrganizationColumnInfo columnInfo =
        (AttachmentCreatorOrganizationColumnInfo) realm.n.e(AttachmentCreatorOrganization.class);
    // The row is created and cached before any column is set. Each string column then receives
    // either its value or an explicit null, so every column of the new row is written.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String idValue = object.realmGet$id();
    if (idValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, idValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
    }
    String nameValue = object.realmGet$name();
    if (nameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, nameValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
    }
    String tradingNameValue = object.realmGet$tradingName();
    if (tradingNameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tradingNameIndex, objKey, tradingNameValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.tradingNameIndex, objKey, false);
    }
    return objKey;
  }

  /**
   * Performs the same per-object writes as insert, but resolves the table and column info once for
   * the whole batch. Objects already in the cache are skipped. A live proxy of this realm is
   * cached under its own row key and nothing is written for it.
   */
  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects,
      HashMap<RealmModel, Long> cache) {
    Table table = realm.W(AttachmentCreatorOrganization.class);
    long tableNativePtr = table.a_5;
    AttachmentCreatorOrganizationColumnInfo columnInfo =
        (AttachmentCreatorOrganizationColumnInfo) realm.n.e(AttachmentCreatorOrganization.class);
    while (objects.hasNext()) {
      AttachmentCreatorOrganization object = (AttachmentCreatorOrganization) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
          cache.put(object, proxy.u().c.P());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String idValue = object.realmGet$id();
      if (idValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, idValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
      }
      String nameValue = object.realmGet$name();
      if (nameValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, nameValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
      }
      String tradingNameValue = object.realmGet$tradingName();
      if (tradingNameValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.tradingNameIndex, objKey, tradingNameValue, false);
        // Ends the loop body once tradingName is written, so the null setter below runs only when
        // that value is null.
        continue;
      }
      Table.nativeSetNull(tableNativePtr, columnInfo.tradingNameIndex, objKey, false);
    }
  }

  /**
   * An invalid object prints as Invalid object. Otherwise each field prints in braces with null
   * spelled out, for example AttachmentCreatorOrganization =
   * proxy[{id:7},{name:null},{tradingName:X}].
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("AttachmentCreatorOrganization = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tradingName:");
    stringBuilder.append(realmGet$tradingName() != null ? realmGet$tradingName() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> u() {
    return proxyState;
  }

  /**
   * Hashes the realm identifier string, the table name and the row key, not the field values, so
   * the hash follows the row rather than its contents. The long key folds to an int by XOR of its
   * high and low halves: key 5 gives 5, and key 2^32 gives 2^32 ^ 1, which casts to 1.
   */
  @Override
  public int hashCode() {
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
   * Two proxies are equal only when they share the realm identifier, the p() result, the version
   * ID, the table name and the row key. Field values are never compared. Because of the exact
   * getClass check, a plain AttachmentCreatorOrganization never equals a proxy.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    AttachmentCreatorOrganizationProxy aAttachmentCreatorOrganization = (AttachmentCreatorOrganizationProxy)o;

    String path = proxyState.e.c.c;
    String otherPath = aAttachmentCreatorOrganization.proxyState.e.c.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (proxyState.e.p() != aAttachmentCreatorOrganization.proxyState.e.p()) {
      return false;
    }
    if (!proxyState.e.e.getVersionID().equals(aAttachmentCreatorOrganization.proxyState.e.e.getVersionID())) {
      return false;
    }

    String tableName = proxyState.c.c().r();
    String otherTableName = aAttachmentCreatorOrganization.proxyState.c.c().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.c.P() != aAttachmentCreatorOrganization.proxyState.c.P()) return false;

    return true;
  }

  /**
   * Holds the key of each field's column, found by name in the live schema. The accessors and
   * insert helpers use these keys rather than fixed positions.
   */
  public static final class AttachmentCreatorOrganizationColumnInfo extends ColumnInfo {
    public long idIndex;
    public long nameIndex;
    public long tradingNameIndex;

    public AttachmentCreatorOrganizationColumnInfo(OsSchemaInfo schemaInfo) {
      super(3, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AttachmentCreatorOrganization");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.nameIndex = a("name", "name", objectSchemaInfo);
      this.tradingNameIndex = a("tradingName", "tradingName", objectSchemaInfo);
    }

    /**
     * Copies every key from src to dst. Both arguments must be of this class, or the casts throw
     * ClassCastException. A new field needs a matching line here.
     */
    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final AttachmentCreatorOrganizationColumnInfo src = (AttachmentCreatorOrganizationColumnInfo) rawSrc;
      final AttachmentCreatorOrganizationColumnInfo dst = (AttachmentCreatorOrganizationColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.nameIndex = src.nameIndex;
      dst.tradingNameIndex = src.tradingNameIndex;
    }
  }
}
