/*
 * Maps SearchMultiValueFieldResponse objects onto a table with four nullable string columns, two
 * nullable boolean columns and one list of links to SelectValuesResponse rows. The nested a_2
 * class resolves the seven column indexes once. Every getter and setter of the proxy then reaches
 * the row at those indexes through the shared proxyState. The static methods move data between
 * forms: copyOrUpdate and copy build a managed proxy from a plain object, the two insert methods
 * write rows through native table calls, and createDetachedCopy turns a managed object back into a
 * plain one. Each of them threads one cache map through its recursive calls, so an object reached
 * twice through selectValues maps to a single row or copy, and L must fill columnInfo and
 * proxyState before any accessor runs.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.SearchMultiValueFieldResponse;
import com.oracle.aconex.data.documents.model.SelectValuesResponse;

import app.base.MediaDrmProvider;
import androidx.activity.ConcatAndRowHelper;
import androidx.emoji2.text.TextAndSchemaHelper;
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

public final class z8_2 extends SearchMultiValueFieldResponse
    implements RealmObjectProxy {

  /**
   * Caches the column index of each of the seven fields, looked up by name against the
   * SearchMultiValueFieldResponse schema, so the accessors can index the row directly.
   */
  public static final class a_2 extends ColumnInfo {
    public long fieldNameColIndex;
    public long identifierColIndex;
    public long dataTypeColIndex;
    public long sortableColIndex;
    public long searchableColIndex;
    public long modifiedFieldNameColIndex;
    public long selectValuesColIndex;

    public a_2(OsSchemaInfo schemaInfo) {
      // The count of seven matches the seven properties declared in
      // createExpectedObjectSchemaInfo.
      super(7, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SearchMultiValueFieldResponse");
      this.fieldNameColIndex = a("fieldName", "fieldName", objectSchemaInfo);
      this.identifierColIndex = a("identifier", "identifier", objectSchemaInfo);
      this.dataTypeColIndex = a("dataType", "dataType", objectSchemaInfo);
      this.sortableColIndex = a("sortable", "sortable", objectSchemaInfo);
      this.searchableColIndex = a("searchable", "searchable", objectSchemaInfo);
      this.modifiedFieldNameColIndex = a("modifiedFieldName", "modifiedFieldName", objectSchemaInfo);
      this.selectValuesColIndex = a("selectValues", "selectValues", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.fieldNameColIndex = src.fieldNameColIndex;
      dst.identifierColIndex = src.identifierColIndex;
      dst.dataTypeColIndex = src.dataTypeColIndex;
      dst.sortableColIndex = src.sortableColIndex;
      dst.searchableColIndex = src.searchableColIndex;
      dst.modifiedFieldNameColIndex = src.modifiedFieldNameColIndex;
      dst.selectValuesColIndex = src.selectValuesColIndex;
    }
  }

  /**
   * Built once when the class is loaded, from createExpectedObjectSchemaInfo, and describes the
   * table layout this proxy expects.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set by L from the object context; every accessor reads its column indexes from here, so it
   * must not be null when they run.
   */
  public a_2 columnInfo;
  /**
   * Null until L runs, and L returns early once it is set, so only the first call fills it.
   */
  public ProxyState<SearchMultiValueFieldResponse> proxyState;
  /**
   * Filled on the first realmGet$selectValues call and returned on every later call, so all
   * callers share one RealmList for this object.
   */
  public RealmList<SelectValuesResponse> selectValuesCache;

  public z8_2() {
    proxyState.c();
  }

  @Override
  public final void L() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
    this.columnInfo = (a_2) context.c;
    this.proxyState = new ProxyState<SearchMultiValueFieldResponse>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  public final String realmGet$fieldName() {
    // proxyState.e.d() is called before every read and write in this class. The string is read
    // from the row at fieldNameColIndex and may be null, since the column also takes nulls, as
    // insert writes them with nativeSetNull.
    proxyState.e.d();
    return proxyState.c.K(columnInfo.fieldNameColIndex);
  }

  @Override
  public final void realmSet$fieldName(String value) {
    // With proxyState.b set, the setter writes only when proxyState.f is also set, and then goes
    // through the row's table using row.P(), the value hashCode treats as the row index, instead
    // of through the row itself; with f clear it returns without writing.
    if (proxyState.b) {
      // default value of the field is used.
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.c().I(columnInfo.fieldNameColIndex, row.P());
      } else {
        row.c().J(columnInfo.fieldNameColIndex, row.P(), value);
      }
      return;
    }

    proxyState.e.d();
    // Null and non-null values take different row calls, k and a, both keyed by fieldNameColIndex.
    if (value == null) {
      proxyState.c.k(columnInfo.fieldNameColIndex);
      return;
    }
    proxyState.c.a(columnInfo.fieldNameColIndex, value);
  }

  @Override
  public final String realmGet$identifier() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.identifierColIndex);
  }

  @Override
  public final void realmSet$identifier(String value) {
    // Same two-path pattern as realmSet$fieldName, applied to identifierColIndex.
    if (proxyState.b) {
      // default value of the field is used.
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.c().I(columnInfo.identifierColIndex, row.P());
      } else {
        row.c().J(columnInfo.identifierColIndex, row.P(), value);
      }
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.k(columnInfo.identifierColIndex);
      return;
    }
    proxyState.c.a(columnInfo.identifierColIndex, value);
  }

  @Override
  public final String realmGet$dataType() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.dataTypeColIndex);
  }

  @Override
  public final void realmSet$dataType(String value) {
    // Same two-path pattern as realmSet$fieldName, applied to dataTypeColIndex.
    if (proxyState.b) {
      // default value of the field is used.
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.c().I(columnInfo.dataTypeColIndex, row.P());
      } else {
        row.c().J(columnInfo.dataTypeColIndex, row.P(), value);
      }
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.k(columnInfo.dataTypeColIndex);
      return;
    }
    proxyState.c.a(columnInfo.dataTypeColIndex, value);
  }

  @Override
  public final Boolean realmGet$sortable() {
    proxyState.e.d();
    // The null test comes first, so a null cell is returned as null and never handed to z, whose
    // result is cast to a primitive boolean and then boxed.
    if (proxyState.c.g(columnInfo.sortableColIndex)) {
      return null;
    }
    return (boolean) proxyState.c.z(columnInfo.sortableColIndex);
  }

  @Override
  public final void realmSet$sortable(Boolean value) {
    if (proxyState.b) {
      // default value of the field is used.
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.c().I(columnInfo.sortableColIndex, row.P());
      } else {
        row.c().D(columnInfo.sortableColIndex, row.P(), value);
      }
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.k(columnInfo.sortableColIndex);
      return;
    }
    proxyState.c.v(columnInfo.sortableColIndex, value);
  }

  @Override
  public final Boolean realmGet$searchable() {
    proxyState.e.d();
    // Same null-first read as realmGet$sortable, on searchableColIndex.
    if (proxyState.c.g(columnInfo.searchableColIndex)) {
      return null;
    }
    return (boolean) proxyState.c.z(columnInfo.searchableColIndex);
  }

  @Override
  public final void realmSet$searchable(Boolean value) {
    // Same boolean pattern as realmSet$sortable, on searchableColIndex.
    if (proxyState.b) {
      // default value of the field is used.
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.c().I(columnInfo.searchableColIndex, row.P());
      } else {
        row.c().D(columnInfo.searchableColIndex, row.P(), value);
      }
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.k(columnInfo.searchableColIndex);
      return;
    }
    proxyState.c.v(columnInfo.searchableColIndex, value);
  }

  @Override
  public final String realmGet$modifiedFieldName() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.modifiedFieldNameColIndex);
  }

  @Override
  public final void realmSet$modifiedFieldName(String value) {
    // Same two-path pattern as realmSet$fieldName, applied to modifiedFieldNameColIndex.
    if (proxyState.b) {
      // default value of the field is used.
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.c().I(columnInfo.modifiedFieldNameColIndex, row.P());
      } else {
        row.c().J(columnInfo.modifiedFieldNameColIndex, row.P(), value);
      }
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.k(columnInfo.modifiedFieldNameColIndex);
      return;
    }
    proxyState.c.a(columnInfo.modifiedFieldNameColIndex, value);
  }

  @Override
  public final RealmList<SelectValuesResponse> realmGet$selectValues() {
    proxyState.e.d();
    // use the cached value if available
    if (selectValuesCache != null) {
      return selectValuesCache;
    } else {
      // The RealmList wraps the OsList that the row returns for selectValuesColIndex, together
      // with the realm and the element class; once built it is kept in selectValuesCache.
      OsList osList = proxyState.c.B(columnInfo.selectValuesColIndex);
      selectValuesCache = new RealmList<SelectValuesResponse>(proxyState.e, osList, SelectValuesResponse.class);
      return selectValuesCache;
    }
  }

  @Override
  public final void realmSet$selectValues(RealmList<SelectValuesResponse> value) {
    // In the proxyState.b path, nothing is written when f is clear or when proxyState.g contains
    // the name selectValues; copy passes an empty list for g, so that check never stops a write
    // there.
    if (proxyState.b) {
      // default value of the field is used.
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("selectValues")) {
        return;
      }
      // copy unmanaged items into the Realm before linking them
      if (value != null && !value.c()) {
        final Realm realm = (Realm) proxyState.e;
        final RealmList<SelectValuesResponse> original = value;
        value = new RealmList<SelectValuesResponse>();
        for (SelectValuesResponse item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.y(item));
          }
        }
      }
    }

    proxyState.e.d();
    OsList osList = proxyState.c.B(columnInfo.selectValuesColIndex);
    // A null value gives objects 0 and fails the equal-length test, so it falls into the else
    // branch, where the stored list is cleared and the method returns. For example, 3 stored links
    // and 3 new items overwrite each position in place, while 3 stored and 2 new clear the list
    // and append the 2.
    int objects = (value == null) ? 0 : value.size();
    // For lists of equal lengths, we need to set each element directly.
    if (value != null && objects == osList.Z()) {
      for (int i = 0; i < objects; ) {
        RealmModel linkedObject = value.get(i);
        // proxyState.a is applied to each item before its row is used; every item must be a
        // RealmObjectProxy, since the next line casts it and reads u().c.
        proxyState.a(linkedObject);
        // The helper's return value becomes the next i, so the loop ends only once that value
        // reaches objects.
        i = ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, osList, i, i, 1);
      }
    } else {
      // clear previous list relationships
      osList.L();
      // return immediately if the object is null
      if (value == null) {
        return;
      }
      // add the new links
      for (int i = 0 ; i < objects; ) {
        RealmModel linkedObject = value.get(i);
        proxyState.a(linkedObject);
        // As in the equal-length loop, the helper's return value becomes the next i.
        i = MediaDrmProvider.addRowAndAdvance(((RealmObjectProxy) linkedObject).u().c, osList, i, 1);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public final String toString() {
    // isValid is checked once up front; after that each field getter is called twice, once for the
    // null test and once for the value.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SearchMultiValueFieldResponse = proxy[");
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
    stringBuilder.append("{sortable:");
    stringBuilder.append(realmGet$sortable() != null ? realmGet$sortable() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{searchable:");
    stringBuilder.append(realmGet$searchable() != null ? realmGet$searchable() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{modifiedFieldName:");
    stringBuilder.append(realmGet$modifiedFieldName() != null ? realmGet$modifiedFieldName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{selectValues:");
    // The list prints only its size, such as RealmList<SelectValuesResponse>[3] for three links,
    // never its items.
    stringBuilder.append("RealmList<SelectValuesResponse>[").append(realmGet$selectValues().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final ProxyState<?> u() {
    return proxyState;
  }

  @Override
  public final int hashCode() {
    // Combines the realm's c.c string, the table name and the row index, which are three of the
    // values equals compares, so two proxies on the same row of the same table and path hash
    // alike.
    String realmName = proxyState.e.c.c;
    String tableName = proxyState.c.c().r();
    long rowIndex = proxyState.c.P();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long row index is folded to an int by xoring its high and low 32 bits; index 5 gives 5 ^
    // 0 = 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // Only another z8_2 can be equal; getClass is compared rather than instanceof.
    if (o == null || getClass() != o.getClass()) return false;

    z8_2 aSearchMultiValueFieldResponse = (z8_2)o;

    BaseRealm realm = proxyState.e;
    BaseRealm otherRealm = aSearchMultiValueFieldResponse.proxyState.e;
    String path = realm.c.c;
    String otherPath = otherRealm.c.c;
    // Beyond the c.c path, equal proxies need the same p() result and the same getVersionID(), so
    // proxies whose realms report different version ids are unequal even on the same table and
    // row.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.p() != otherRealm.p()) return false;
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

    String tableName = proxyState.c.c().r();
    String otherTableName = aSearchMultiValueFieldResponse.proxyState.c.c().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row indexes are compared last, after path, p(), version and table name all match.
    return proxyState.c.P() == aSearchMultiValueFieldResponse.proxyState.c.P();
  }

  @SuppressWarnings("cast")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the same seven property names that a_2 resolves: six value columns through b and
    // the selectValues link list through a, with SelectValuesResponse as the linked table.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(7, "SearchMultiValueFieldResponse");
    builder.b("fieldName", RealmFieldType.STRING, false, false, false);
    builder.b("identifier", RealmFieldType.STRING, false, false, false);
    builder.b("dataType", RealmFieldType.STRING, false, false, false);
    builder.b("sortable", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("searchable", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("modifiedFieldName", RealmFieldType.STRING, false, false, false);
    builder.a("selectValues", RealmFieldType.LIST, "SelectValuesResponse");
    return builder.d();
  }

  public static SearchMultiValueFieldResponse copyOrUpdate(Realm realm, a_2 columnInfo, SearchMultiValueFieldResponse object, boolean update, HashMap cache, Set flags) {
    // A non-frozen proxy whose realm has the same c.c path as the target is returned unchanged,
    // with no copy made.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).u().e;
      if (otherRealm != null) {
        // The b check runs before the path check, so an object whose realm has a different b
        // throws even when the paths match.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.c.c.equals(realm.c.c)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
    // An object already copied earlier with this cache returns that copy, which also lets shared
    // or repeated items map to one row.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (SearchMultiValueFieldResponse) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  private static SearchMultiValueFieldResponse copy(Realm realm, a_2 columnInfo, SearchMultiValueFieldResponse newObject, boolean update, HashMap cache, Set flags) {
    // Checks the cache again because copy is also reached without passing through copyOrUpdate's
    // check.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SearchMultiValueFieldResponse) cachedRealmObject;
    }

    Table table = realm.W(SearchMultiValueFieldResponse.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The six value fields are collected in the builder, and x() returns the new UncheckedRow; the
    // link list is written later, once a proxy for the row exists.
    builder.t(columnInfo.fieldNameColIndex, newObject.realmGet$fieldName());
    builder.t(columnInfo.identifierColIndex, newObject.realmGet$identifier());
    builder.t(columnInfo.dataTypeColIndex, newObject.realmGet$dataType());
    builder.e(columnInfo.sortableColIndex, newObject.realmGet$sortable());
    builder.e(columnInfo.searchableColIndex, newObject.realmGet$searchable());
    builder.t(columnInfo.modifiedFieldNameColIndex, newObject.realmGet$modifiedFieldName());
    UncheckedRow row = builder.x();

    // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
    RealmSchema schema = realm.n;
    // The context is filled with the realm, the new row and its column info just before the proxy
    // is constructed, since L reads them from this same context.
    objectContext.b(realm, row, schema.e(SearchMultiValueFieldResponse.class), false, Collections.emptyList());
    z8_2 realmObject = new z8_2();
    objectContext.a();
    // The proxy enters the cache before the list is copied, so any later lookup of newObject with
    // this cache returns this proxy instead of creating a second row.
    cache.put(newObject, realmObject);

    RealmList<SelectValuesResponse> selectValuesList = newObject.realmGet$selectValues();
    if (selectValuesList != null) {
      RealmList<SelectValuesResponse> selectValuesRealmList = realmObject.realmGet$selectValues();
      // The list is cleared before items are added, so the new row's list holds exactly the source
      // items in source order.
      selectValuesRealmList.clear();
      for (int i = 0; i < selectValuesList.size(); i++) {
        SelectValuesResponse selectValuesItem = selectValuesList.get(i);
        SelectValuesResponse cacheselectValues = (SelectValuesResponse) cache.get(selectValuesItem);
        if (cacheselectValues == null) {
          // Items not yet in the cache go through d9_2.copyOrUpdate with the same cache and flags.
          cacheselectValues = d9_2.copyOrUpdate(realm, (d9_2.a_2) schema.e(SelectValuesResponse.class), selectValuesItem, cache, flags);
        }
        selectValuesRealmList.add(cacheselectValues);
      }
    }

    return realmObject;
  }

  public static long insert(Realm realm, SearchMultiValueFieldResponse object, HashMap cache) {
    // Writes rows directly through native table calls without building a proxy and returns the row
    // index; a non-frozen proxy of a realm with the same c.c path returns its existing row index
    // and writes nothing.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).u().e;
      if (otherRealm != null && otherRealm.c.c.equals(realm.c.c)) {
        return ((RealmObjectProxy)object).u().c.P();
      }
    }
    Table table = realm.W(SearchMultiValueFieldResponse.class);
    long tableNativePtr = table.a_5;
    a_2 columnInfo = (a_2) realm.n.e(SearchMultiValueFieldResponse.class);
    long rowIndex = OsObject.createRow(table);
    // The cache maps objects to their row index as a Long here, not to proxies, and the list code
    // below casts the lookups back to Long.
    cache.put(object, rowIndex);
    String realmGet$fieldName = object.realmGet$fieldName();
    if (realmGet$fieldName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fieldNameColIndex, rowIndex, realmGet$fieldName, false);
    } else {
      // A null field is stored as null instead of being skipped, so every column of the new row is
      // written.
      Table.nativeSetNull(tableNativePtr, columnInfo.fieldNameColIndex, rowIndex, false);
    }
    String realmGet$identifier = object.realmGet$identifier();
    if (realmGet$identifier != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.identifierColIndex, rowIndex, realmGet$identifier, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.identifierColIndex, rowIndex, false);
    }
    String realmGet$dataType = object.realmGet$dataType();
    if (realmGet$dataType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dataTypeColIndex, rowIndex, realmGet$dataType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dataTypeColIndex, rowIndex, false);
    }
    Boolean realmGet$sortable = object.realmGet$sortable();
    if (realmGet$sortable != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.sortableColIndex, rowIndex, realmGet$sortable, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.sortableColIndex, rowIndex, false);
    }
    Boolean realmGet$searchable = object.realmGet$searchable();
    if (realmGet$searchable != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.searchableColIndex, rowIndex, realmGet$searchable, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.searchableColIndex, rowIndex, false);
    }
    String realmGet$modifiedFieldName = object.realmGet$modifiedFieldName();
    if (realmGet$modifiedFieldName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.modifiedFieldNameColIndex, rowIndex, realmGet$modifiedFieldName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.modifiedFieldNameColIndex, rowIndex, false);
    }

    // The list is opened on the row just created. When its Z() equals the source size, each
    // position is set in turn; otherwise L() is called and each item is appended with k, and a
    // null source leaves the list after L() with nothing added.
    OsList selectValuesList = new OsList(table.t(rowIndex), columnInfo.selectValuesColIndex);
    RealmList<SelectValuesResponse> selectValuesRealmList = object.realmGet$selectValues();
    if (selectValuesRealmList != null && selectValuesRealmList.size() == selectValuesList.Z()) {
      int objectCount = selectValuesRealmList.size();
      for (int i = 0; i < objectCount; ) {
        SelectValuesResponse selectValuesItem = selectValuesRealmList.get(i);
        Long cacheItemIndexselectValues = (Long) cache.get(selectValuesItem);
        if (cacheItemIndexselectValues == null) {
          // An item not yet in the cache is inserted first by d9_2.insert, which shares the cache,
          // so one item linked twice produces one row.
          cacheItemIndexselectValues = d9_2.insert(realm, selectValuesItem, cache);
        }
        // The helper's return value becomes the next i, so the loop ends only once that value
        // reaches objectCount.
        i = TextAndSchemaHelper.setRowAndSum(cacheItemIndexselectValues, selectValuesList, i, i, 1);
      }
    } else {
      selectValuesList.L();
      if (selectValuesRealmList != null) {
        for (SelectValuesResponse selectValuesItem : selectValuesRealmList) {
          Long cacheItemIndexselectValues = (Long) cache.get(selectValuesItem);
          if (cacheItemIndexselectValues == null) {
            cacheItemIndexselectValues = d9_2.insert(realm, selectValuesItem, cache);
          }
          selectValuesList.k(cacheItemIndexselectValues);
        }
      }
    }

    return rowIndex;
  }

  public static void insert(Realm realm, Iterator objects, HashMap cache) {
    // Repeats the single-object insert for each element of the iterator, but looks up the table,
    // native pointer and column info once for the whole batch and returns nothing.
    Table table = realm.W(SearchMultiValueFieldResponse.class);
    long tableNativePtr = table.a_5;
    a_2 columnInfo = (a_2) realm.n.e(SearchMultiValueFieldResponse.class);
    SearchMultiValueFieldResponse object = null;
    while (objects.hasNext()) {
      object = (SearchMultiValueFieldResponse) objects.next();
      // Objects already in the cache are skipped entirely, so an object that appears twice in the
      // iterator, or was inserted earlier as a link, gets only one row.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          final BaseRealm otherRealm = ((RealmObjectProxy)object).u().e;
          if (otherRealm != null && otherRealm.c.c.equals(realm.c.c)) {
            // A proxy of a realm with the same path records its existing row index in the cache
            // instead of getting a new row.
            cache.put(object, ((RealmObjectProxy)object).u().c.P());
            continue;
          }
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$fieldName = object.realmGet$fieldName();
        if (realmGet$fieldName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.fieldNameColIndex, rowIndex, realmGet$fieldName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.fieldNameColIndex, rowIndex, false);
        }
        String realmGet$identifier = object.realmGet$identifier();
        if (realmGet$identifier != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.identifierColIndex, rowIndex, realmGet$identifier, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.identifierColIndex, rowIndex, false);
        }
        String realmGet$dataType = object.realmGet$dataType();
        if (realmGet$dataType != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.dataTypeColIndex, rowIndex, realmGet$dataType, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.dataTypeColIndex, rowIndex, false);
        }
        Boolean realmGet$sortable = object.realmGet$sortable();
        if (realmGet$sortable != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.sortableColIndex, rowIndex, realmGet$sortable, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.sortableColIndex, rowIndex, false);
        }
        Boolean realmGet$searchable = object.realmGet$searchable();
        if (realmGet$searchable != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.searchableColIndex, rowIndex, realmGet$searchable, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.searchableColIndex, rowIndex, false);
        }
        String realmGet$modifiedFieldName = object.realmGet$modifiedFieldName();
        if (realmGet$modifiedFieldName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.modifiedFieldNameColIndex, rowIndex, realmGet$modifiedFieldName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.modifiedFieldNameColIndex, rowIndex, false);
        }

        OsList selectValuesList = new OsList(table.t(rowIndex), columnInfo.selectValuesColIndex);
        RealmList<SelectValuesResponse> selectValuesRealmList = object.realmGet$selectValues();
        if (selectValuesRealmList != null && selectValuesRealmList.size() == selectValuesList.Z()) {
          int objectCount = selectValuesRealmList.size();
          for (int i = 0; i < objectCount; ) {
            SelectValuesResponse selectValuesItem = selectValuesRealmList.get(i);
            Long cacheItemIndexselectValues = (Long) cache.get(selectValuesItem);
            if (cacheItemIndexselectValues == null) {
              cacheItemIndexselectValues = d9_2.insert(realm, selectValuesItem, cache);
            }
            i = TextAndSchemaHelper.setRowAndSum(cacheItemIndexselectValues, selectValuesList, i, i, 1);
          }
        } else {
          selectValuesList.L();
          if (selectValuesRealmList != null) {
            for (SelectValuesResponse selectValuesItem : selectValuesRealmList) {
              Long cacheItemIndexselectValues = (Long) cache.get(selectValuesItem);
              if (cacheItemIndexselectValues == null) {
                cacheItemIndexselectValues = d9_2.insert(realm, selectValuesItem, cache);
              }
              selectValuesList.k(cacheItemIndexselectValues);
            }
          }
        }

      }
    }
  }

  public static SearchMultiValueFieldResponse createDetachedCopy(SearchMultiValueFieldResponse realmObject, int currentDepth, HashMap cache) {
    // A null object gives null.
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    // The cache holds CacheData entries pairing the depth at which an object was copied (a) with
    // its plain copy (b).
    RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    SearchMultiValueFieldResponse unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (SearchMultiValueFieldResponse) cachedObject.b;
      }
      unmanagedObject = (SearchMultiValueFieldResponse) cachedObject.b;
      cachedObject.a = currentDepth;
    } else {
      unmanagedObject = new SearchMultiValueFieldResponse();
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
    unmanagedObject.realmSet$fieldName(realmObject.realmGet$fieldName());
    unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
    unmanagedObject.realmSet$dataType(realmObject.realmGet$dataType());
    unmanagedObject.realmSet$sortable(realmObject.realmGet$sortable());
    unmanagedObject.realmSet$searchable(realmObject.realmGet$searchable());
    unmanagedObject.realmSet$modifiedFieldName(realmObject.realmGet$modifiedFieldName());

    // Deep copy of selectValues
    if (currentDepth == Integer.MAX_VALUE) {
      unmanagedObject.realmSet$selectValues(null);
    } else {
      RealmList<SelectValuesResponse> managedselectValuesList = realmObject.realmGet$selectValues();
      RealmList<SelectValuesResponse> unmanagedselectValuesList = new RealmList<SelectValuesResponse>();
      // The empty list is attached before it is filled, so a recursive call that meets this object
      // through the cache at a deeper depth gets back a copy that already holds the list.
      unmanagedObject.realmSet$selectValues(unmanagedselectValuesList);
      int nextDepth = currentDepth + 1;
      int size = managedselectValuesList.size();
      for (int i = 0; i < size; i++) {
        // Each item is copied at nextDepth through d9_2.createDetachedCopy with the same cache,
        // and the results keep the source order.
        SelectValuesResponse item = d9_2.createDetachedCopy(managedselectValuesList.get(i), nextDepth, cache);
        unmanagedselectValuesList.add(item);
      }
    }

    return unmanagedObject;
  }

  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    // Resolves the seven column indexes against the given schema through the a_2 constructor,
    // which looks up the SearchMultiValueFieldResponse object schema.
    return new a_2(schemaInfo);
  }

}
