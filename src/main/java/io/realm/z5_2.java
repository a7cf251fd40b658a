/*
 * Maps DailyReportTableHeader objects onto a stored table with six columns: code, id, description,
 * columns, sortBy and isMandatory. The static schema and the nested a_2 column-key holder describe
 * the table; an instance is a proxy whose getters and setters read and write one row through
 * proxyState once L() has filled it from the context that BaseRealm.m.get() returns. The static
 * copyOrUpdate, copy and update methods turn a given object into a managed one, looking rows up by
 * the code column, while insertOrUpdate and insertOrUpdateAll write fields straight into the table
 * by row key. An identity map passed through every static method lets shared or repeated
 * DailyReportColumn links resolve to one row, and createDetachedCopy walks the other way to build
 * unmanaged copies.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DailyReportColumn;
import com.oracle.aconex.data.dailyReports.model.DailyReportTableHeader;

import androidx.activity.ConcatAndRowHelper;
import androidx.emoji2.text.TextAndSchemaHelper;
import errors.RealmErrors;
import lists.ListRows;
import text.StringBuilders;
import app.ui.ViewModelHelper;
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
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public final class z5_2 extends DailyReportTableHeader
    implements RealmObjectProxy {

  /**
   * Schema the stored table is expected to match; built once in the static block below.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // The 6 here matches the six properties added below. code is the only property added with the
    // first flag true, and it is the column every lookup in this class uses as primary key;
    // columns is a list of links to DailyReportColumn.
    OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(6, "DailyReportTableHeader");
    builder.b("code", RealmFieldType.STRING, true, false, false);
    builder.b("id", RealmFieldType.STRING, false, false, false);
    builder.b("description", RealmFieldType.STRING, false, false, false);
    builder.a("columns", RealmFieldType.LIST, "DailyReportColumn");
    builder.b("sortBy", RealmFieldType.STRING, false, false, false);
    builder.b("isMandatory", RealmFieldType.BOOLEAN, false, false, false);
    expectedObjectSchemaInfo = builder.d();
  }

  /**
   * Holds the column key of each property, resolved by name from the schema of
   * DailyReportTableHeader; the getters, setters and static writers address cells through these
   * keys rather than names.
   */
  public static final class a_2 extends ColumnInfo {
    public long codeColKey;
    public long idColKey;
    public long descriptionColKey;
    public long columnsColKey;
    public long sortByColKey;
    public long isMandatoryColKey;

    public a_2(OsSchemaInfo schemaInfo) {
      // 6 is the number of key fields this holder fills.
      super(6, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DailyReportTableHeader");
      this.codeColKey = a("code", "code", objectSchemaInfo);
      this.idColKey = a("id", "id", objectSchemaInfo);
      this.descriptionColKey = a("description", "description", objectSchemaInfo);
      this.columnsColKey = a("columns", "columns", objectSchemaInfo);
      this.sortByColKey = a("sortBy", "sortBy", objectSchemaInfo);
      this.isMandatoryColKey = a("isMandatory", "isMandatory", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.codeColKey = src.codeColKey;
      dst.idColKey = src.idColKey;
      dst.descriptionColKey = src.descriptionColKey;
      dst.columnsColKey = src.columnsColKey;
      dst.sortByColKey = src.sortByColKey;
      dst.isMandatoryColKey = src.isMandatoryColKey;
    }
  }

  /**
   * Set by L() from the current object context; null until then.
   */
  public a_2 columnInfo;
  public ProxyState<DailyReportTableHeader> proxyState;
  /**
   * Cache for realmGet$columns, so repeated calls return one RealmList instance over the same
   * OsList.
   */
  public RealmList<DailyReportColumn> columnsRealmList;

  public z5_2() {
    proxyState.c();
  }

  /**
   * Builds a fresh a_2 from the schema; each call resolves all six keys again.
   */
  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  @Override
  public void L() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
    this.columnInfo = (a_2) context.c;
    this.proxyState = new ProxyState<DailyReportTableHeader>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  public String realmGet$code() {
    // Like every getter here, calls proxyState.e.d() before reading the row.
    proxyState.e.d();
    return proxyState.c.K(columnInfo.codeColKey);
  }

  @Override
  public void realmSet$code(String value) {
    if (!proxyState.b) {
      throw RealmErrors.create(proxyState.e, "Primary key field 'code' cannot be changed after object was created.");
    }
  }

  @Override
  public String realmGet$id() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.idColKey);
  }

  @Override
  public void realmSet$id(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        row.c().I(columnInfo.idColKey, row.P());
      } else {
        row.c().J(columnInfo.idColKey, row.P(), value);
      }
    } else {
      proxyState.e.d();
      if (value == null) {
        proxyState.c.k(columnInfo.idColKey);
      } else {
        proxyState.c.a(columnInfo.idColKey,  value);
      }
    }
  }

  @Override
  public String realmGet$description() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.descriptionColKey);
  }

  @Override
  public void realmSet$description(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        row.c().I(columnInfo.descriptionColKey, row.P());
      } else {
        row.c().J(columnInfo.descriptionColKey, row.P(), value);
      }
    } else {
      proxyState.e.d();
      if (value == null) {
        proxyState.c.k(columnInfo.descriptionColKey);
      } else {
        proxyState.c.a(columnInfo.descriptionColKey,  value);
      }
    }
  }

  @Override
  public RealmList<DailyReportColumn> realmGet$columns() {
    proxyState.e.d();
    // use the cached value if available
    if (columnsRealmList != null) {
      return columnsRealmList;
    } else {
      OsList osList = proxyState.c.B(columnInfo.columnsColKey);
      columnsRealmList = new RealmList<DailyReportColumn>(proxyState.e, osList, DailyReportColumn.class);
      return columnsRealmList;
    }
  }

  @Override
  public void realmSet$columns(RealmList<DailyReportColumn> value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }

      if (proxyState.g.contains("columns")) {
        return;
      }

      if (value != null && !value.c()) {
        final Realm realm = (Realm) proxyState.e;
        final RealmList<DailyReportColumn> original = value;
        value = new RealmList<DailyReportColumn>();
        for (DailyReportColumn item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.z(item));
          }
        }
      }
    }

    proxyState.e.d();
    OsList osList = proxyState.c.B(columnInfo.columnsColKey);
    // Example: a three-item value against a three-entry OsList overwrites positions 0 to 2 in
    // place; against a five-entry OsList it clears the list with L() and appends the three items.
    if (value != null && value.size() == osList.Z()) {
      // For lists of equal lengths, set each element directly.
      int objects = value.size();
      for (int i = 0; i < objects; ) {
        RealmModel linkedObject =  value.get(i);
        // Each item must be a RealmObjectProxy by this point, or the cast on the next line throws
        // ClassCastException.
        proxyState.a(linkedObject);
        Row linkedObjectRow = ((RealmObjectProxy) linkedObject).u().c;
        // The loop counter is set only from this helper's return value, so the loop moves on only
        // as far as the helper advances it.
        i = ConcatAndRowHelper.setRowAndSum(linkedObjectRow, osList, i, i, 1);
      }
    } else {
      // Otherwise, clear the list and add it again.
      osList.L();
      // A null value leaves the list empty after the clear above.
      if (value == null) {
          return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; ) {
        RealmModel linkedObject =  value.get(i);
        proxyState.a(linkedObject);
        Row linkedObjectRow = ((RealmObjectProxy) linkedObject).u().c;
        i = ListRows.addRow(linkedObjectRow, osList, i, 1);
      }
    }
  }

  @Override
  public String realmGet$sortBy() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.sortByColKey);
  }

  @Override
  public void realmSet$sortBy(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        row.c().I(columnInfo.sortByColKey, row.P());
      } else {
        row.c().J(columnInfo.sortByColKey, row.P(), value);
      }
    } else {
      proxyState.e.d();
      if (value == null) {
        proxyState.c.k(columnInfo.sortByColKey);
      } else {
        proxyState.c.a(columnInfo.sortByColKey,  value);
      }
    }
  }

  @Override
  public Boolean realmGet$isMandatory() {
    proxyState.e.d();
    if (proxyState.c.g(columnInfo.isMandatoryColKey)) {
      return null;
    }
    return proxyState.c.z(columnInfo.isMandatoryColKey);
  }

  @Override
  public void realmSet$isMandatory(Boolean value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        row.c().I(columnInfo.isMandatoryColKey, row.P());
      } else {
        row.c().D(columnInfo.isMandatoryColKey, row.P(), value);
      }
    } else {
      proxyState.e.d();
      if (value == null) {
        proxyState.c.k(columnInfo.isMandatoryColKey);
      } else {
        proxyState.c.v(columnInfo.isMandatoryColKey,  value);
      }
    }
  }

  /**
   * Writes every field of newObject onto the existing row through one OsObjectBuilder, then
   * returns the proxy passed as realmObject, which copyOrUpdate built for the matched row. Fields
   * are collected first and written together by builder.y().
   */
  private static DailyReportTableHeader update(Realm realm, a_2 columnInfo, DailyReportTableHeader realmObject, DailyReportTableHeader newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    final Table table = realm.W(DailyReportTableHeader.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.t(columnInfo.codeColKey, newObject.realmGet$code());
    builder.t(columnInfo.idColKey, newObject.realmGet$id());
    builder.t(columnInfo.descriptionColKey, newObject.realmGet$description());

    RealmList<DailyReportColumn> columnsList = newObject.realmGet$columns();
    if (columnsList != null) {
      RealmList<DailyReportColumn> columnsManagedCopy = new RealmList<DailyReportColumn>();
      for (int i = 0; i < columnsList.size(); i++) {
        DailyReportColumn columnsItem = columnsList.get(i);
        // The identity map is checked first so a column already copied in this call is linked, not
        // copied again; otherwise it goes to b5_2.copyOrUpdate with update forced to true.
        DailyReportColumn cachecolumns = (DailyReportColumn) cache.get(columnsItem);
        if (cachecolumns != null) {
          columnsManagedCopy.add(cachecolumns);
        } else {
          columnsManagedCopy.add(b5_2.copyOrUpdate(realm, (b5_2.a_2) realm.n.e(DailyReportColumn.class), columnsItem, true, cache, flags));
        }
      }
      builder.s(columnInfo.columnsColKey, columnsManagedCopy);
    } else {
      // A null list is not skipped: the columns key is handed to ViewModelHelper.addEmptyList
      // instead.
      ViewModelHelper.addEmptyList(builder, columnInfo.columnsColKey);
    }

    builder.t(columnInfo.sortByColKey, newObject.realmGet$sortBy());
    builder.e(columnInfo.isMandatoryColKey, newObject.realmGet$isMandatory());

    builder.y();
    return realmObject;
  }

  /**
   * Turns an object into a managed DailyReportTableHeader. A non-frozen proxy whose realm has the
   * same path is returned unchanged, and one whose realm has a different b value raises
   * IllegalArgumentException. Otherwise the identity map is tried, then, if update is set, the row
   * whose code matches; with no match it falls back to copy.
   */
  public static DailyReportTableHeader copyOrUpdate(Realm realm, a_2 columnInfo, DailyReportTableHeader object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).u().e;
      if (otherRealm != null) {
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.c.c.equals(realm.c.c)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (DailyReportTableHeader) cachedRealmObject;
    }

    DailyReportTableHeader realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.W(DailyReportTableHeader.class);
      long pkColumnKey = columnInfo.codeColKey;
      long rowIndex;
      String primaryKeyValue = object.realmGet$code();
      // A null code is looked up with h, any other with i; a result of -1 means no row matched,
      // which turns the update into a copy.
      if (primaryKeyValue == null) {
        rowIndex = table.h(pkColumnKey);
      } else {
        rowIndex = table.i(pkColumnKey, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The proxy is constructed while the context holds the found row; objectContext.a() in
          // the finally block runs even if construction throws.
          objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
          realmObject = new z5_2();
          // Cached before update runs, so later lookups of object in the same map return this
          // proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags)
        : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from newObject: scalars, including code, go into the builder and x() creates
   * the row, and the column list is filled afterwards through the new proxy.
   */
  private static DailyReportTableHeader copy(Realm realm, a_2 columnInfo, DailyReportTableHeader newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (DailyReportTableHeader) cachedRealmObject;
    }

    Table table = realm.W(DailyReportTableHeader.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.t(columnInfo.codeColKey, newObject.realmGet$code());
    builder.t(columnInfo.idColKey, newObject.realmGet$id());
    builder.t(columnInfo.descriptionColKey, newObject.realmGet$description());
    builder.t(columnInfo.sortByColKey, newObject.realmGet$sortBy());
    builder.e(columnInfo.isMandatoryColKey, newObject.realmGet$isMandatory());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    UncheckedRow row = builder.x();
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
    objectContext.b(realm, row, realm.n.e(DailyReportTableHeader.class), false, Collections.<String> emptyList());
    z5_2 realmObjectCopy = new z5_2();
    objectContext.a();
    cache.put(newObject, realmObjectCopy);

    RealmList<DailyReportColumn> columnsList = newObject.realmGet$columns();
    if (columnsList != null) {
      RealmList<DailyReportColumn> columnsManagedCopy = realmObjectCopy.realmGet$columns();
      // The fresh row's list is cleared before appending, so items appear once each in source
      // order; nested copies use the caller's update flag.
      columnsManagedCopy.clear();
      for (int i = 0; i < columnsList.size(); i++) {
        DailyReportColumn columnsItem = columnsList.get(i);
        DailyReportColumn cachecolumns = (DailyReportColumn) cache.get(columnsItem);
        if (cachecolumns != null) {
          columnsManagedCopy.add(cachecolumns);
        } else {
          columnsManagedCopy.add(b5_2.copyOrUpdate(realm, (b5_2.a_2) realm.n.e(DailyReportColumn.class), columnsItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes object into the table by row key without building proxies and returns that key. A
   * non-frozen proxy of the same realm path returns its own key unchanged. Otherwise the row is
   * found by code, or created with createRowWithPrimaryKey when the search gives -1, and every
   * other column is overwritten, null values included.
   */
  public static long insertOrUpdate(Realm realm, DailyReportTableHeader object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      if (((RealmObjectProxy)object).u().e != null && ((RealmObjectProxy)object).u().e.c.c.equals(realm.c.c)) {
        return ((RealmObjectProxy)object).u().c.P();
      }
    }
    Table table = realm.W(DailyReportTableHeader.class);
    long tableNativePtr = table.a_5;
    a_2 columnInfo = (a_2) realm.n.e(DailyReportTableHeader.class);
    long pkColumnKey = columnInfo.codeColKey;
    long rowIndex;
    String primaryKeyValue = object.realmGet$code();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    // The key is cached before the links are written, so this header already maps to its row while
    // list items are inserted with the same map.
    cache.put(object, rowIndex);

    String realmGet$id = object.realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
    }

    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
    }

    OsList columnsList = new OsList(table.t(rowIndex), columnInfo.columnsColKey);
    RealmList<DailyReportColumn> columnsRealmList = object.realmGet$columns();
    // Same rule as realmSet$columns: equal sizes overwrite in place, otherwise the list is cleared
    // and each item appended; an item missing from the map is inserted by b5_2.insertOrUpdate
    // first and the key it returns is linked.
    if (columnsRealmList != null && columnsRealmList.size() == columnsList.Z()) {
      int objectCount = columnsRealmList.size();
      for (int i = 0; i < objectCount; ) {
        DailyReportColumn columnsItem = columnsRealmList.get(i);
        Long cacheItemIndexcolumns = cache.get(columnsItem);
        if (cacheItemIndexcolumns == null) {
          cacheItemIndexcolumns = b5_2.insertOrUpdate(realm, columnsItem, cache);
        }
        i = TextAndSchemaHelper.setRowAndSum(cacheItemIndexcolumns, columnsList, i, i, 1);
      }
    } else {
      columnsList.L();
      if (columnsRealmList != null) {
        for (DailyReportColumn columnsItem : columnsRealmList) {
          Long cacheItemIndexcolumns = cache.get(columnsItem);
          if (cacheItemIndexcolumns == null) {
            cacheItemIndexcolumns = b5_2.insertOrUpdate(realm, columnsItem, cache);
          }
          columnsList.k(cacheItemIndexcolumns);
        }
      }
    }

    String realmGet$sortBy = object.realmGet$sortBy();
    if (realmGet$sortBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sortByColKey, rowIndex, realmGet$sortBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.sortByColKey, rowIndex, false);
    }

    // A null Boolean is stored as null, not false.
    Boolean realmGet$isMandatory = object.realmGet$isMandatory();
    if (realmGet$isMandatory != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryColKey, rowIndex, realmGet$isMandatory, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isMandatoryColKey, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate sharing one map across all objects. An object already in the map
   * is skipped, so a duplicate in the iterator is written once, and a same-realm proxy is recorded
   * with its own key and skipped; no keys are returned. The table, pointer and column keys are
   * fetched once before the loop.
   */
  public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
    Table table = realm.W(DailyReportTableHeader.class);
    long tableNativePtr = table.a_5;
    a_2 columnInfo = (a_2) realm.n.e(DailyReportTableHeader.class);
    long pkColumnKey = columnInfo.codeColKey;
    DailyReportTableHeader object = null;
    while (objects.hasNext()) {
      object = (DailyReportTableHeader) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        if (((RealmObjectProxy)object).u().e != null && ((RealmObjectProxy)object).u().e.c.c.equals(realm.c.c)) {
          cache.put(object, ((RealmObjectProxy)object).u().c.P());
          continue;
        }
      }
      long rowIndex;
      String primaryKeyValue = object.realmGet$code();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      cache.put(object, rowIndex);

      String realmGet$id = object.realmGet$id();
      if (realmGet$id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
      }

      String realmGet$description = object.realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
      }

      OsList columnsList = new OsList(table.t(rowIndex), columnInfo.columnsColKey);
      RealmList<DailyReportColumn> columnsRealmList = object.realmGet$columns();
      if (columnsRealmList != null && columnsRealmList.size() == columnsList.Z()) {
        int objectCount = columnsRealmList.size();
        for (int i = 0; i < objectCount; ) {
          DailyReportColumn columnsItem = columnsRealmList.get(i);
          Long cacheItemIndexcolumns = cache.get(columnsItem);
          if (cacheItemIndexcolumns == null) {
            cacheItemIndexcolumns = b5_2.insertOrUpdate(realm, columnsItem, cache);
          }
          i = TextAndSchemaHelper.setRowAndSum(cacheItemIndexcolumns, columnsList, i, i, 1);
        }
      } else {
        columnsList.L();
        if (columnsRealmList != null) {
          for (DailyReportColumn columnsItem : columnsRealmList) {
            Long cacheItemIndexcolumns = cache.get(columnsItem);
            if (cacheItemIndexcolumns == null) {
              cacheItemIndexcolumns = b5_2.insertOrUpdate(realm, columnsItem, cache);
            }
            columnsList.k(cacheItemIndexcolumns);
          }
        }
      }

      String realmGet$sortBy = object.realmGet$sortBy();
      if (realmGet$sortBy != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.sortByColKey, rowIndex, realmGet$sortBy, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.sortByColKey, rowIndex, false);
      }

      Boolean realmGet$isMandatory = object.realmGet$isMandatory();
      if (realmGet$isMandatory != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMandatoryColKey, rowIndex, realmGet$isMandatory, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isMandatoryColKey, rowIndex, false);
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed header, copying linked columns at the next depth. The
   * map records, per source object, the depth it was copied at and the copy. Example: a header
   * copied at depth 3 and later met at depth 1 is refilled at depth 1, so its columns are copied
   * at depth 2; met again at depth 4, the stored copy is returned as is.
   */
  public static DailyReportTableHeader createDetachedCopy(DailyReportTableHeader realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    DailyReportTableHeader unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new DailyReportTableHeader();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (DailyReportTableHeader) cachedObject.b;
      } else {
        unmanagedObject = (DailyReportTableHeader) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;

    unmanagedObject.realmSet$code(realmObject.realmGet$code());
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$description(realmObject.realmGet$description());

    // Deep copy of columns
    if (currentDepth == Integer.MAX_VALUE) {
      unmanagedObject.realmSet$columns(null);
    } else {
      RealmList<DailyReportColumn> managedcolumnsList = realmObject.realmGet$columns();
      RealmList<DailyReportColumn> unmanagedcolumnsList = new RealmList<DailyReportColumn>();
      unmanagedObject.realmSet$columns(unmanagedcolumnsList);
      int nextDepth = currentDepth + 1;
      int size = managedcolumnsList.size();
      for (int i = 0; i < size; i++) {
        DailyReportColumn item = b5_2.createDetachedCopy(managedcolumnsList.get(i), nextDepth, cache);
        unmanagedcolumnsList.add(item);
      }
    }

    unmanagedObject.realmSet$sortBy(realmObject.realmGet$sortBy());
    unmanagedObject.realmSet$isMandatory(realmObject.realmGet$isMandatory());

    return unmanagedObject;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("DailyReportTableHeader = proxy[");
    stringBuilder.append("{code:");
    stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{columns:");
    stringBuilder.append("RealmList<DailyReportColumn>[").append(realmGet$columns().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sortBy:");
    stringBuilder.append(realmGet$sortBy() != null ? realmGet$sortBy() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isMandatory:");
    return StringBuilders.appendAndBuild(stringBuilder, realmGet$isMandatory() != null ? realmGet$isMandatory() : "null", "}]");
  }

  @Override
  public ProxyState<?> u() {
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    z5_2 aDailyReportTableHeader = (z5_2)o;

    BaseRealm otherRealm = aDailyReportTableHeader.proxyState.e;

    String path = proxyState.e.c.c;
    String otherPath = otherRealm.c.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (proxyState.e.p() != otherRealm.p()) {
      return false;
    }
    if (!proxyState.e.e.getVersionID().equals(otherRealm.e.getVersionID())) {
      return false;
    }

    String tableName = proxyState.c.c().r();
    String otherTableName = aDailyReportTableHeader.proxyState.c.c().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.c.P() != aDailyReportTableHeader.proxyState.c.P()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.e.c.c;
    String tableName = proxyState.c.c().r();
    long rowIndex = proxyState.c.P();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by xoring its high half into the low half.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
