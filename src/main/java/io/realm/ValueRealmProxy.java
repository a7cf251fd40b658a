/*
 * Maps the Value model's three nullable string properties, date1, date2 and qualifier, onto a row
 * of a Realm table. A static block builds the schema the proxy expects, and ValueColumnInfo
 * resolves each property's column index from the live schema. A proxy instance reads and writes
 * its fields through the row held in its ProxyState, using those indexes. The static helpers move
 * data in and out: copyOrUpdate wraps a newly built row in a new proxy, insert and insertOrUpdate
 * write cells directly and return row indexes, and createDetachedCopy copies a managed object back
 * into a plain Value. The accessors rely on columnInfo and proxyState, which are set in
 * realm$injectObjectContext from a thread-local context staged before construction.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.savedSearch.Value;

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

public final class ValueRealmProxy extends Value implements RealmObjectProxy {

  /**
   * Schema expected for class "Value": three string properties, built once when the class loads.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // The 3 matches the three properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "Value");
    // All three properties share the STRING type, so one variable serves each call.
    RealmFieldType fieldType = RealmFieldType.STRING;
    builder.b("date1", fieldType, false, false, false);
    builder.b("date2", fieldType, false, false, false);
    builder.b("qualifier", fieldType, false, false, false);
    expectedObjectSchemaInfo = builder.d();
  }

  /**
   * Column indexes for this object's table, copied from the thread's object context in
   * realm$injectObjectContext.
   */
  public ValueColumnInfo columnInfo;
  /**
   * Holds this instance's realm, row and construction flags; accessors dereference it directly.
   */
  public ProxyState<Value> proxyState;

  public ValueRealmProxy() {
    proxyState.c();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returning early makes injection run once, so a proxy that already has state keeps its
    // original realm and row.
    if (this.proxyState != null) {
      return;
    }
    // The context is thread-local; copyOrUpdate stages it on threadState just before constructing
    // the proxy that reads it here.
    final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (ValueColumnInfo) threadState.c;
    proxyState = new ProxyState<Value>(this);
    proxyState.realm = threadState.a;
    proxyState.row = threadState.b;
    proxyState.acceptDefaultValue = threadState.d;
    proxyState.excludeFields = threadState.e;
  }

  public static ValueColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ValueColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed Value for object: a same-realm proxy comes back as is, otherwise a new row
   * is built from the object's three strings and wrapped in a new proxy. The cache maps each
   * source to its proxy, so one source yields one row per call chain.
   */
  public static Value copyOrUpdate(Realm realm, ValueColumnInfo columnInfo,
      Value object, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this check and are always copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedRealmObject = ((RealmObjectProxy) object);
      if (cachedRealmObject.realmGet$proxyState().realm != null){
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
        // When the b values of the two realms differ, the copy is refused with
        // IllegalArgumentException.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Equal c.c strings mean the object already belongs to this realm, so no copy is made.
        if (otherRealm.c.c.equals(realm.c.c)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // A source seen earlier in this copy returns the proxy created then instead of a second row.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (Value) cachedRealmObject;
    }

    Value realmObject;
    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
    if (cachedCopy != null) {
      realmObject = (Value) cachedCopy;
    } else {
      Table table = realm.W(Value.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      // Each property value is handed to the builder under its own column index.
      builder.t(columnInfo.date1Index, object.realmGet$date1());
      builder.t(columnInfo.date2Index, object.realmGet$date2());
      builder.t(columnInfo.qualifierIndex, object.realmGet$qualifier());

      UncheckedRow row = builder.x();
      // The row, column info and an empty exclude list are staged on the thread's object context,
      // which realm$injectObjectContext reads when the proxy below is constructed.
      threadState.b(realm, row, realm.n.e(Value.class), false, Collections.<String>emptyList());
      realmObject = new ValueRealmProxy();
      threadState.a();
      // Caching after construction lets later lookups of the same source return this proxy.
      cache.put(object, (RealmObjectProxy) realmObject);
    }

    return realmObject;
  }

  /**
   * Writes one object into a new row and returns its row index without creating a proxy. An
   * unfrozen proxy already in this realm returns its existing row index and writes nothing.
   */
  public static long insert(Realm realm, Value object, HashMap<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
        && ((RealmObjectProxy) object).realmGet$proxyState().realm.c.c.equals(realm.c.c)) {
      return ((RealmObjectProxy) object).realmGet$proxyState().row.P();
    }
    Table table = realm.W(Value.class);
    long tableNativePtr = table.a_5;
    ValueColumnInfo columnInfo = (ValueColumnInfo) realm.n.e(Value.class);
    long rowIndex = OsObject.createRow(table);
    // The cache records each source's row index for the caller.
    cache.put(object, rowIndex);
    String realmGet$date1 = object.realmGet$date1();
    // A null string is written as an explicit null cell rather than skipped, so all three columns
    // of the new row are set; e.g. date1 "a" and qualifier null store "a" and null.
    if (realmGet$date1 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.date1Index, rowIndex, realmGet$date1, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.date1Index, rowIndex, false);
    }
    String realmGet$date2 = object.realmGet$date2();
    if (realmGet$date2 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.date2Index, rowIndex, realmGet$date2, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.date2Index, rowIndex, false);
    }
    String realmGet$qualifier = object.realmGet$qualifier();
    if (realmGet$qualifier != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.qualifierIndex, rowIndex, realmGet$qualifier, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.qualifierIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert: walks the iterator, skips objects already in cache, records the existing
   * row index of same-realm proxies, and writes every other object into a fresh row the same way
   * insert does.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
    Table table = realm.W(Value.class);
    // The table pointer and column info are fetched once before the loop and reused for every
    // object.
    long tableNativePtr = table.a_5;
    ValueColumnInfo columnInfo = (ValueColumnInfo) realm.n.e(Value.class);
    Value object = null;
    while (objects.hasNext()) {
      object = (Value) objects.next();
      // Objects repeated in the iterator, or already written earlier with this cache, are written
      // only once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
          && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
          && ((RealmObjectProxy) object).realmGet$proxyState().realm.c.c.equals(realm.c.c)) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.P());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$date1 = object.realmGet$date1();
      if (realmGet$date1 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.date1Index, rowIndex, realmGet$date1, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.date1Index, rowIndex, false);
      }
      String realmGet$date2 = object.realmGet$date2();
      if (realmGet$date2 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.date2Index, rowIndex, realmGet$date2, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.date2Index, rowIndex, false);
      }
      String realmGet$qualifier = object.realmGet$qualifier();
      if (realmGet$qualifier != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.qualifierIndex, rowIndex, realmGet$qualifier, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.qualifierIndex, rowIndex, false);
      }
    }
  }

  /**
   * Builds an unmanaged Value holding the same three strings, or returns null for a null input.
   * The cache maps each source to its copy and the shallowest depth it was reached at.
   */
  public static Value createDetachedCopy(Value realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Value unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Value();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy made at this depth or shallower is reused unchanged; e.g. minDepth 0 and
      // currentDepth 2 returns it. At currentDepth 1 against minDepth 3, minDepth drops to 1 and
      // the same copy's fields are refilled.
      if (currentDepth >= cachedObject.minDepth) {
        return (Value) cachedObject.object;
      }
      unmanagedObject = (Value) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
    unmanagedObject.realmSet$date1(realmObject.realmGet$date1());
    unmanagedObject.realmSet$date2(realmObject.realmGet$date2());
    unmanagedObject.realmSet$qualifier(realmObject.realmGet$qualifier());
    return unmanagedObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public String realmGet$date1() {
    proxyState.realm.d();
    return proxyState.row.K(columnInfo.date1Index);
  }

  @Override
  public void realmSet$date1(String value) {
    // While under construction, writes happen only if acceptDefaultValue is set, and they go
    // through the row's table by row index.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) return;

      Row row = proxyState.row;
      if (value == null) {
        row.c().I(columnInfo.date1Index, row.P());
      } else {
        row.c().J(columnInfo.date1Index, row.P(), value);
      }
      return;
    }

    proxyState.realm.d();
    // Null and non-null values take separate row calls.
    if (value == null) {
      proxyState.row.k(columnInfo.date1Index);
      return;
    }
    proxyState.row.a(columnInfo.date1Index, value);
  }

  @Override
  public String realmGet$date2() {
    proxyState.realm.d();
    return proxyState.row.K(columnInfo.date2Index);
  }

  @Override
  public void realmSet$date2(String value) {
    // Same construction rule as realmSet$date1, applied to date2.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) return;

      Row row = proxyState.row;
      if (value == null) {
        row.c().I(columnInfo.date2Index, row.P());
      } else {
        row.c().J(columnInfo.date2Index, row.P(), value);
      }
      return;
    }

    proxyState.realm.d();
    if (value == null) {
      proxyState.row.k(columnInfo.date2Index);
      return;
    }
    proxyState.row.a(columnInfo.date2Index, value);
  }

  @Override
  public String realmGet$qualifier() {
    proxyState.realm.d();
    return proxyState.row.K(columnInfo.qualifierIndex);
  }

  @Override
  public void realmSet$qualifier(String value) {
    // Same construction rule as realmSet$date1, applied to qualifier.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) return;

      Row row = proxyState.row;
      if (value == null) {
        row.c().I(columnInfo.qualifierIndex, row.P());
      } else {
        row.c().J(columnInfo.qualifierIndex, row.P(), value);
      }
      return;
    }

    proxyState.realm.d();
    if (value == null) {
      proxyState.row.k(columnInfo.qualifierIndex);
      return;
    }
    proxyState.row.a(columnInfo.qualifierIndex, value);
  }

  /**
   * Holds the column index of each Value property as resolved from the live schema.
   */
  public static final class ValueColumnInfo extends ColumnInfo {
    public long date1Index;
    public long date2Index;
    public long qualifierIndex;

    public ValueColumnInfo(OsSchemaInfo schemaInfo) {
      // The 3 is the number of columns tracked, one per property.
      super(3, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Value");
      this.date1Index = a("date1", "date1", objectSchemaInfo);
      this.date2Index = a("date2", "date2", objectSchemaInfo);
      this.qualifierIndex = a("qualifier", "qualifier", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
      final ValueColumnInfo srcInfo = (ValueColumnInfo) src;
      final ValueColumnInfo dstInfo = (ValueColumnInfo) dst;
      dstInfo.date1Index = srcInfo.date1Index;
      dstInfo.date2Index = srcInfo.date2Index;
      dstInfo.qualifierIndex = srcInfo.qualifierIndex;
    }
  }

  @Override
  public String toString() {
    // An invalid object prints a fixed marker instead of reading its fields.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output has the form Value = proxy[{date1:a},{date2:null},{qualifier:q}], with null fields
    // shown as the word null.
    final StringBuilder stringBuilder = new StringBuilder("Value = proxy[");
    stringBuilder.append("{date1:");
    stringBuilder.append(realmGet$date1() != null ? realmGet$date1() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{date2:");
    stringBuilder.append(realmGet$date2() != null ? realmGet$date2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{qualifier:");
    stringBuilder.append(realmGet$qualifier() != null ? realmGet$qualifier() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public boolean equals(Object o) {
    // Two proxies are equal only when their c.c strings, p() results, version ids, table names and
    // row indexes all match; field values are not compared.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ValueRealmProxy aValue = (ValueRealmProxy)o;

    final BaseRealm realm = proxyState.realm;
    final BaseRealm otherRealm = aValue.proxyState.realm;
    String path = realm.c.c;
    String otherPath = otherRealm.c.c;
    // Two null strings count as equal here, as they do for the table names below.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.p() != otherRealm.p()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.row.c().r();
    String otherTableName = aValue.proxyState.row.c().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.P() != aValue.proxyState.row.P()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.realm.c.c;
    String tableName = proxyState.row.c().r();
    long rowIndex = proxyState.row.P();

    // Starts at 17 and multiplies by 31 per part, mixing the c.c string, the table name and the
    // row index, all of which equals also checks, so equal proxies hash alike.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits by XOR of its high and low halves; e.g. 5 gives 5
    // and 2^32 gives 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
