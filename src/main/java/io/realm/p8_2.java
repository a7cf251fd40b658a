/*
 * Maps the MultiValueFieldResponse model onto a Realm table with five scalar columns and one link
 * list to selectCreateValuesResponse. The nested a_2 class resolves the column keys from the
 * schema once. Each realmGet$/realmSet$ accessor then reads or writes the bound row through the
 * instance fields a and b, which L fills from the per-thread object context. The static methods
 * move data between objects and rows: Z copies an object into a new row and returns its proxy, and
 * b0 builds an unmanaged copy of a managed one. c0 and d0 insert one or many objects by writing
 * cells straight through the native table. All four share a cache map, so an object already
 * handled in one call is reused rather than written twice.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.MultiValueFieldResponse;
import com.oracle.aconex.data.documents.model.selectCreateValuesResponse;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Proxy subclass whose accessors override the model's and go through the bound row; equals and
 * hashCode compare realm path, table name and object key rather than field values.
 */
public final class p8_2 extends MultiValueFieldResponse implements RealmObjectProxy {

  /**
   * The fields hold the column keys for the six columns, resolved by name from the schema when the
   * instance is built.
   */
  public static final class a_2 extends ColumnInfo {
    // column keys of fieldName, identifier, dataType, mandatory, modifiedFieldName and selectValues
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;

    public a_2(OsSchemaInfo schemaInfo) {
      // The count 6 must match the number of a(...) lookups below and the number of columns added
      // in the static block.
      super(6, true);
      // Looks the schema up by the table name, which must match the name given to the builder in
      // the static block.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MultiValueFieldResponse");
      this.e = a("fieldName", "fieldName", objectSchemaInfo);
      this.f = a("identifier", "identifier", objectSchemaInfo);
      this.g = a("dataType", "dataType", objectSchemaInfo);
      this.h = a("mandatory", "mandatory", objectSchemaInfo);
      this.i = a("modifiedFieldName", "modifiedFieldName", objectSchemaInfo);
      this.j = a("selectValues", "selectValues", objectSchemaInfo);
    }

    // Copies the column keys from src into dst.
    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
      // Both arguments must be a_2 instances, or the casts throw ClassCastException.
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
      dstInfo.h = srcInfo.h;
      dstInfo.i = srcInfo.i;
      dstInfo.j = srcInfo.j;
    }
  }

  // expected schema of the MultiValueFieldResponse table
  public static final OsObjectSchemaInfo d;

  // column info, proxy state and cached list of selectValues
  public a_2 a;
  public ProxyState<MultiValueFieldResponse> b;
  public RealmList<selectCreateValuesResponse> c;

  static {
    // The names and types here must agree with a_2 and with the copy methods below, so a new field
    // needs an entry in each of them.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "MultiValueFieldResponse");
    builder.b("fieldName", RealmFieldType.STRING, false, false, false);
    builder.b("identifier", RealmFieldType.STRING, false, false, false);
    builder.b("dataType", RealmFieldType.STRING, false, false, false);
    builder.b("mandatory", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("modifiedFieldName", RealmFieldType.STRING, false, false, false);
    // selectValues is added with a() as a LIST that names its target table, unlike the scalar
    // columns added with b().
    builder.a("selectValues", RealmFieldType.LIST, "selectCreateValuesResponse");
    // Built once when the class loads and shared by every instance.
    d = builder.d();
  }

  public p8_2() {
    b.c();
  }

  // Binds this proxy to the object context of the current thread.
  @Override
  public final void L() {
    // Returns early when already bound, so repeated calls keep the first state.
    if (b != null) {
      return;
    }

    // Whatever context BaseRealm.m holds on the calling thread at this moment decides the column
    // info and the four values copied into the new ProxyState.
    final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
    this.a = (a_2) realmObjectContext.c;
    ProxyState<MultiValueFieldResponse> proxyState = new ProxyState<>(this);
    this.b = proxyState;
    proxyState.e = realmObjectContext.a;
    proxyState.c = realmObjectContext.b;
    proxyState.f = realmObjectContext.d;
    proxyState.g = realmObjectContext.e;
  }

  @Override
  public final String realmGet$fieldName() {
    // Each getter calls b.e.d() before it touches the row.
    b.e.d();
    return b.c.K(a.e);
  }

  @Override
  public final void realmSet$fieldName(String value) {
    // When b.b is set, the value is dropped if b.f is false; otherwise the cell is written through
    // the row's table using the key from P(), and b.e.d() is not called. Otherwise the row is
    // written directly after b.e.d(), with null going through k.
    if (b.b) {
      if (!b.f) {
        // default value of the field is used
        return;
      }
      Row row = b.c;
      if (value == null) {
        row.c().I(a.e, row.P());
        return;
      }
      row.c().J(a.e, row.P(), value);
      return;
    }

    b.e.d();
    Row row = b.c;
    if (value == null) {
      row.k(a.e);
      return;
    }
    row.a(a.e, value);
  }

  @Override
  public final String realmGet$identifier() {
    b.e.d();
    return b.c.K(a.f);
  }

  @Override
  public final void realmSet$identifier(String value) {
    // Same two-branch write as realmSet$fieldName, on column f.
    if (b.b) {
      if (!b.f) {
        // default value of the field is used
        return;
      }
      Row row = b.c;
      if (value == null) {
        row.c().I(a.f, row.P());
        return;
      }
      row.c().J(a.f, row.P(), value);
      return;
    }

    b.e.d();
    Row row = b.c;
    if (value == null) {
      row.k(a.f);
      return;
    }
    row.a(a.f, value);
  }

  @Override
  public final String realmGet$dataType() {
    b.e.d();
    return b.c.K(a.g);
  }

  @Override
  public final void realmSet$dataType(String value) {
    // Same two-branch write as realmSet$fieldName, on column g.
    if (b.b) {
      if (!b.f) {
        // default value of the field is used
        return;
      }
      Row row = b.c;
      if (value == null) {
        row.c().I(a.g, row.P());
        return;
      }
      row.c().J(a.g, row.P(), value);
      return;
    }

    b.e.d();
    Row row = b.c;
    if (value == null) {
      row.k(a.g);
      return;
    }
    row.a(a.g, value);
  }

  @Override
  public final Boolean realmGet$mandatory() {
    b.e.d();
    // When b.c.g(a.h) is true the getter returns null without calling z, so callers must handle a
    // null Boolean.
    if (b.c.g(a.h)) {
      return null;
    }
    return b.c.z(a.h);
  }

  @Override
  public final void realmSet$mandatory(Boolean value) {
    // Same two-branch write as the string setters, but a non-null Boolean goes through D on the
    // table or v on the row.
    if (b.b) {
      if (!b.f) {
        // default value of the field is used
        return;
      }
      Row row = b.c;
      if (value == null) {
        row.c().I(a.h, row.P());
        return;
      }
      row.c().D(a.h, row.P(), value);
      return;
    }

    b.e.d();
    Row row = b.c;
    if (value == null) {
      row.k(a.h);
      return;
    }
    row.v(a.h, value);
  }

  @Override
  public final String realmGet$modifiedFieldName() {
    b.e.d();
    return b.c.K(a.i);
  }

  @Override
  public final void realmSet$modifiedFieldName(String value) {
    // Same two-branch write as realmSet$fieldName, on column i.
    if (b.b) {
      if (!b.f) {
        // default value of the field is used
        return;
      }
      Row row = b.c;
      if (value == null) {
        row.c().I(a.i, row.P());
        return;
      }
      row.c().J(a.i, row.P(), value);
      return;
    }

    b.e.d();
    Row row = b.c;
    if (value == null) {
      row.k(a.i);
      return;
    }
    row.a(a.i, value);
  }

  @Override
  public final RealmList<selectCreateValuesResponse> realmGet$selectValues() {
    b.e.d();
    // use the cached value if available
    if (c != null) {
      return c;
    } else {
      // B fetches the OsList for column j, and the RealmList wraps it together with b.e and the
      // element class.
      OsList osList = b.c.B(a.j);
      c = new RealmList<selectCreateValuesResponse>(b.e, osList, selectCreateValuesResponse.class);
      return c;
    }
  }

  @Override
  public final void realmSet$selectValues(RealmList<selectCreateValuesResponse> value) {
    // In the b.b branch the call returns without writing when b.f is false or b.g contains
    // selectValues.
    if (b.b) {
      if (!b.f) {
        return;
      }
      if (b.g.contains("selectValues")) {
        return;
      }
      // A non-null list for which c() is false is rebuilt into a new list: null and managed items
      // are kept, other items are replaced with realm.y(item). The caller's list is left
      // unchanged.
      if (value != null && !value.c()) {
        Realm realm = (Realm) b.e;
        RealmList<selectCreateValuesResponse> original = value;
        value = new RealmList<selectCreateValuesResponse>();
        for (selectCreateValuesResponse item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.y(item));
          }
        }
      }
    }

    b.e.d();
    OsList osList = b.c.B(a.j);
    // When the new list has as many items as the stored OsList reports through Z(), items are
    // written position by position; otherwise the stored list is emptied with L and each item is
    // appended with k. For example, stored 3 and new 3 takes the first path, while new 2 clears
    // and appends 2. A null value only clears the list.
    if (value != null && value.size() == osList.Z()) {
      int objects = value.size();
      for (int i = 0; i < objects; ) {
        selectCreateValuesResponse linkedObject = value.get(i);
        // Each item goes to b.a and is then cast to RealmObjectProxy to reach its row, so every
        // item must be a proxy by this point.
        b.a(linkedObject);
        // The loop has no increment of its own; i takes the value setRowAndSum returns from the
        // item's row, the list and i.
        i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
      }
    } else {
      osList.L();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        selectCreateValuesResponse linkedObject = value.get(i);
        b.a(linkedObject);
        osList.k(((RealmObjectProxy) linkedObject).u().c.P());
      }
    }
  }

  /**
   * Builds fresh column info for this table from the given schema.
   */
  public static a_2 a0(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Copies newObject into realm as a new row and returns the proxy for it. Scalar fields go
   * through an OsObjectBuilder, then the list is copied item by item.
   */
  public static MultiValueFieldResponse Z(Realm realm, a_2 columnInfo, MultiValueFieldResponse newObject,
      boolean update, HashMap cache, Set flags) {
    // Frozen objects and non-proxies skip this check and are always copied.
    if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
      RealmObjectProxy proxy = (RealmObjectProxy) newObject;
      if (proxy.u().e != null) {
        final BaseRealm otherRealm = proxy.u().e;
        // Throws IllegalArgumentException when otherRealm.b differs from realm.b; when the paths
        // in c.c match, the object is returned without copying.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.c.c.equals(realm.c.c)) {
          return newObject;
        }
      }
    }
    ThreadLocal objectContextHolder = BaseRealm.m;
    objectContextHolder.get();
    MultiValueFieldResponse realmObject;
    // A cache hit returns the proxy already made for this object, so an object met twice in one
    // copy maps to one row.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MultiValueFieldResponse) cachedRealmObject;
    } else {
      RealmObjectProxy cachedRealmObject2 = (RealmObjectProxy) cache.get(newObject);
      if (cachedRealmObject2 != null) {
        realmObject = (MultiValueFieldResponse) cachedRealmObject2;
      } else {
        Table table = realm.W(MultiValueFieldResponse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo.e, newObject.realmGet$fieldName());
        builder.t(columnInfo.f, newObject.realmGet$identifier());
        builder.t(columnInfo.g, newObject.realmGet$dataType());
        builder.e(columnInfo.h, newObject.realmGet$mandatory());
        builder.t(columnInfo.i, newObject.realmGet$modifiedFieldName());

        // The object context is given the realm, the new row and the column info by b(...) right
        // before the proxy is constructed, and a() is called on it right after; this order around
        // new p8_2() must be kept.
        UncheckedRow row = builder.x();
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        RealmSchema schema = realm.n;
        objectContext.b(realm, row, schema.e(MultiValueFieldResponse.class), false, Collections.<String>emptyList());
        p8_2 proxyObject = new p8_2();
        realmObject = proxyObject;
        objectContext.a();

        // Cached before the list is copied, so a later lookup of newObject in this same cache
        // returns this proxy.
        cache.put(newObject, realmObject);

        // A null source list leaves the new list untouched; otherwise it is cleared and refilled
        // in order, each item taken from cache or copied by ha_2.Z.
        RealmList<selectCreateValuesResponse> selectValuesList = newObject.realmGet$selectValues();
        if (selectValuesList != null) {
          RealmList<selectCreateValuesResponse> selectValuesRealmList = proxyObject.realmGet$selectValues();
          selectValuesRealmList.clear();
          for (int i = 0; i < selectValuesList.size(); i++) {
            selectCreateValuesResponse selectValuesItem = selectValuesList.get(i);
            selectCreateValuesResponse cachedselectValues = (selectCreateValuesResponse) cache.get(selectValuesItem);
            if (cachedselectValues == null) {
              cachedselectValues = ha_2.Z(realm, (ha_2.a_2) schema.e(selectCreateValuesResponse.class), selectValuesItem, cache, flags);
            }
            selectValuesRealmList.add(cachedselectValues);
          }
        }
      }
      return realmObject;
    }
  }

  /**
   * Builds an unmanaged MultiValueFieldResponse with the same values as realmObject. cache maps
   * each managed object to CacheData holding the depth it was copied at: a depth equal to or
   * larger than that returns the stored copy, and a smaller one refills it. For example, an object
   * first copied at depth 3 and met again at depth 1 is refilled, and its list is followed from
   * depth 2.
   */
  public static MultiValueFieldResponse b0(MultiValueFieldResponse realmObject, int currentDepth, HashMap cache) {
    // A null realmObject yields null.
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    // Check if object is already cached
    RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    MultiValueFieldResponse unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      RealmModel cachedModel = cachedObject.b;
      if (currentDepth >= cachedObject.a) {
        return (MultiValueFieldResponse) cachedModel;
      } else {
        unmanagedObject = (MultiValueFieldResponse) cachedModel;
        cachedObject.a = currentDepth;
      }
    } else {
      unmanagedObject = new MultiValueFieldResponse();
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
    unmanagedObject.realmSet$fieldName(realmObject.realmGet$fieldName());
    unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
    unmanagedObject.realmSet$dataType(realmObject.realmGet$dataType());
    unmanagedObject.realmSet$mandatory(realmObject.realmGet$mandatory());
    unmanagedObject.realmSet$modifiedFieldName(realmObject.realmGet$modifiedFieldName());
    // At Integer.MAX_VALUE the list is set to null rather than followed, so currentDepth + 1 below
    // cannot overflow.
    if (currentDepth == Integer.MAX_VALUE) {
      unmanagedObject.realmSet$selectValues(null);
    } else {
      RealmList<selectCreateValuesResponse> managedselectValuesList = realmObject.realmGet$selectValues();
      RealmList<selectCreateValuesResponse> unmanagedselectValuesList = new RealmList<selectCreateValuesResponse>();
      // The empty list is attached first and filled afterwards, each item copied by ha_2.b0 one
      // level deeper.
      unmanagedObject.realmSet$selectValues(unmanagedselectValuesList);
      int nextDepth = currentDepth + 1;
      int size = managedselectValuesList.size();
      for (int i = 0; i < size; i++) {
        selectCreateValuesResponse item = ha_2.b0(managedselectValuesList.get(i), nextDepth, cache);
        unmanagedselectValuesList.add(item);
      }
    }
    return unmanagedObject;
  }

  /**
   * Inserts object as a new row without building a proxy and returns its object key. A live proxy
   * whose realm has the same path returns its own key and writes nothing. Otherwise each scalar
   * column is written with the native setters, a null value going to nativeSetNull instead.
   */
  public static long c0(Realm realm, MultiValueFieldResponse object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
        return proxy.u().c.P();
      }
    }
    Table table = realm.W(MultiValueFieldResponse.class);
    long tableNativePtr = table.a_5;
    a_2 columnInfo = (a_2) realm.n.e(MultiValueFieldResponse.class);
    long objKey = OsObject.createRow(table);
    // The key is cached before the list is written, so a later lookup of object in this cache gets
    // this key instead of adding a second row.
    cache.put(object, objKey);

    String fieldNameValue = object.realmGet$fieldName();
    if (fieldNameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, fieldNameValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
    }
    String identifierValue = object.realmGet$identifier();
    if (identifierValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, identifierValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
    }
    String dataTypeValue = object.realmGet$dataType();
    if (dataTypeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, dataTypeValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
    }
    Boolean mandatoryValue = object.realmGet$mandatory();
    if (mandatoryValue != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.h, objKey, mandatoryValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
    }
    String modifiedFieldNameValue = object.realmGet$modifiedFieldName();
    if (modifiedFieldNameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, modifiedFieldNameValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
    }

    // The list is opened on the new row's link column; the same size check as in
    // realmSet$selectValues picks between writing by position and clearing then appending. Item
    // keys come from cache, or from ha_2.c0 when an item has no key yet.
    OsList selectValuesOsList = new OsList(table.t(objKey), columnInfo.j);
    RealmList<selectCreateValuesResponse> selectValuesList = object.realmGet$selectValues();
    if (selectValuesList != null && selectValuesList.size() == selectValuesOsList.Z()) {
      int objectCount = selectValuesList.size();
      for (int i = 0; i < objectCount; ) {
        selectCreateValuesResponse selectValuesItem = selectValuesList.get(i);
        Long cacheItemIndexselectValues = (Long) cache.get(selectValuesItem);
        if (cacheItemIndexselectValues == null) {
          cacheItemIndexselectValues = ha_2.c0(realm, selectValuesItem, cache);
        }
        i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexselectValues, selectValuesOsList, i, i, 1);
      }
    } else {
      selectValuesOsList.L();
      if (selectValuesList != null) {
        for (selectCreateValuesResponse selectValuesItem : selectValuesList) {
          Long cacheItemIndexselectValues = (Long) cache.get(selectValuesItem);
          if (cacheItemIndexselectValues == null) {
            cacheItemIndexselectValues = ha_2.c0(realm, selectValuesItem, cache);
          }
          selectValuesOsList.k(cacheItemIndexselectValues);
        }
      }
    }
    return objKey;
  }

  /**
   * Inserts each object from the iterator the same way as c0, but looks up the table, native
   * pointer and column info once for the whole batch. Nothing is returned; each new or reused key
   * is left in cache.
   */
  public static void d0(Realm realm, Iterator objects, HashMap cache) {
    Table table = realm.W(MultiValueFieldResponse.class);
    long tableNativePtr = table.a_5;
    a_2 columnInfo = (a_2) realm.n.e(MultiValueFieldResponse.class);
    while (objects.hasNext()) {
      // Every element must be a MultiValueFieldResponse, or the cast throws ClassCastException.
      MultiValueFieldResponse object = (MultiValueFieldResponse) objects.next();
      // Objects already in cache are skipped, so an object that appears twice in the iterator
      // yields one row.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
          // A live proxy of this realm is cached with its own key and not written again.
          cache.put(object, proxy.u().c.P());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);

      String fieldNameValue = object.realmGet$fieldName();
      if (fieldNameValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, fieldNameValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
      }
      String identifierValue = object.realmGet$identifier();
      if (identifierValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, identifierValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
      }
      String dataTypeValue = object.realmGet$dataType();
      if (dataTypeValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, dataTypeValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
      }
      Boolean mandatoryValue = object.realmGet$mandatory();
      if (mandatoryValue != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, objKey, mandatoryValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
      }
      String modifiedFieldNameValue = object.realmGet$modifiedFieldName();
      if (modifiedFieldNameValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, modifiedFieldNameValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
      }

      // The list of each object is written as in c0.
      OsList selectValuesOsList = new OsList(table.t(objKey), columnInfo.j);
      RealmList<selectCreateValuesResponse> selectValuesList = object.realmGet$selectValues();
      if (selectValuesList != null && selectValuesList.size() == selectValuesOsList.Z()) {
        int objectCount = selectValuesList.size();
        for (int i = 0; i < objectCount; ) {
          selectCreateValuesResponse selectValuesItem = selectValuesList.get(i);
          Long cacheItemIndexselectValues = (Long) cache.get(selectValuesItem);
          if (cacheItemIndexselectValues == null) {
            cacheItemIndexselectValues = ha_2.c0(realm, selectValuesItem, cache);
          }
          i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexselectValues, selectValuesOsList, i, i, 1);
        }
      } else {
        selectValuesOsList.L();
        if (selectValuesList != null) {
          for (selectCreateValuesResponse selectValuesItem : selectValuesList) {
            Long cacheItemIndexselectValues = (Long) cache.get(selectValuesItem);
            if (cacheItemIndexselectValues == null) {
              cacheItemIndexselectValues = ha_2.c0(realm, selectValuesItem, cache);
            }
            selectValuesOsList.k(cacheItemIndexselectValues);
          }
        }
      }
    }
  }

  @Override
  public final String toString() {
    // An invalid object prints a fixed text without reading its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("MultiValueFieldResponse = proxy[");
    stringBuilder.append("{fieldName:");
    stringBuilder.append(realmGet$fieldName() != null ? realmGet$fieldName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{identifier:");
    stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dataType:");
    stringBuilder.append(realmGet$dataType() != null ? realmGet$dataType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mandatory:");
    stringBuilder.append(realmGet$mandatory() != null ? realmGet$mandatory() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{modifiedFieldName:");
    stringBuilder.append(realmGet$modifiedFieldName() != null ? realmGet$modifiedFieldName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{selectValues:");
    // Only the list size is printed; reading it through realmGet$selectValues also fills the
    // cached list c.
    stringBuilder.append("RealmList<selectCreateValuesResponse>[").append(realmGet$selectValues().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * The rest of this class reads the state of linked proxies through u(), as in u().c and u().e.
   */
  @Override
  public final ProxyState<?> u() {
    return b;
  }

  @Override
  public final int hashCode() {
    // Uses the same realm path, table name and object key that equals compares, so two proxies for
    // one row hash alike. Starting at 17, each part is folded in with factor 31, and the 64-bit
    // key becomes an int by XOR of its two halves; key 5, for example, contributes 5.
    String realmName = b.e.c.c;
    String tableName = b.c.c().r();
    long rowIndex = b.c.P();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // The classes must match exactly, so a plain MultiValueFieldResponse never equals a proxy.
    if (o == null || p8_2.class != o.getClass()) return false;

    p8_2 aMultiValueFieldResponse = (p8_2) o;

    BaseRealm realm = b.e;
    BaseRealm otherRealm = aMultiValueFieldResponse.b.e;
    String path = realm.c.c;
    String otherPath = otherRealm.c.c;
    // Paths must be equal or both null.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // realm.p() and the version IDs must also match, so one row read through realms at different
    // versions compares unequal.
    if (realm.p() != otherRealm.p()) return false;
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

    String tableName = b.c.c().r();
    String otherTableName = aMultiValueFieldResponse.b.c.c().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Finally the object keys from P() are compared.
    if (b.c.P() != aMultiValueFieldResponse.b.c.P()) return false;

    return true;
  }
}
