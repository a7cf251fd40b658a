/*
 * Backs the ChecklistTemplateCategory entity with Realm storage: a proxy subclass whose accessors
 * read and write a nullable integer primary key id, a nullable string name and a list of
 * ChecklistTemplate links through a ProxyState tied to a row. The static schema d and the
 * column-key holder a_2 describe those three columns, and L fills a proxy's state from the
 * thread-local BaseRealm.m context, which callers set just before constructing a proxy and clear
 * afterwards. Z copies or updates an unmanaged object into a realm, c0 and d0 insert one or many
 * objects by primary key lookup, and b0 builds a detached copy down to a depth. These four share a
 * cache map so an object reached twice is handled once.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.ChecklistTemplate;
import com.oracle.aconex.data.inspection.model.ChecklistTemplateCategory;

import builders.BuilderLists;
import errors.RealmErrors;
import lists.ListRows;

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

public final class xc_2 extends ChecklistTemplateCategory
    implements RealmObjectProxy {
  /**
   * Built once at class load with exactly the three property names that a_2 looks up, so names
   * here and in a_2 must stay in step.
   */
  public static final OsObjectSchemaInfo d;

  static {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "ChecklistTemplateCategory");
    builder.b("id", RealmFieldType.INTEGER, true, false, false);
    builder.b("name", RealmFieldType.STRING, false, false, false);
    builder.a("items", RealmFieldType.LIST, "ChecklistTemplate");
    d = builder.d();
  }

  /**
   * Holds the column keys for id (e), name (f) and items (g), resolved by property name from the
   * schema, so every accessor reads columns through these keys rather than fixed positions.
   */
  public static final class a_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;

    public a_2(OsSchemaInfo schemaInfo) {
      super(3, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChecklistTemplateCategory");
      this.e = addColumnDetails("id", "id", objectSchemaInfo);
      this.f = addColumnDetails("name", "name", objectSchemaInfo);
      this.g = addColumnDetails("items", "items", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
    }
  }

  /**
   * Column keys taken from the thread-local context in L and used by every accessor.
   */
  public a_2 a_5;

  public ProxyState<ChecklistTemplateCategory> b;

  /**
   * Cached list wrapper built on first read of items and returned on later reads.
   */
  public RealmList<ChecklistTemplate> c;

  public xc_2() {
    b.c();
  }

  @Override
  public final void L() {
    if (b != null) {
      return;
    }
    final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
    a_5 = (a_2) realmThreadState.c;
    ProxyState proxyState = new ProxyState<>(this);
    b = proxyState;
    proxyState.e = realmThreadState.a;
    proxyState.c = realmThreadState.b;
    proxyState.f = realmThreadState.d;
    proxyState.g = realmThreadState.e;
  }

  @Override
  public final Integer realmGet$id() {
    b.e.d();
    // id is nullable, so a stored null comes back as null rather than 0; otherwise the stored long
    // is narrowed to int, for example 5 returns Integer 5.
    if (b.c.g(a_5.e)) {
      return null;
    }
    return (int) b.c.A(a_5.e);
  }

  @Override
  public final void realmSet$id(Integer value) {
    if (b.b) {
      // default value of the primary key is always ignored.
      return;
    }

    // This is a primary key, and it cannot be changed after the object is created.
    throw RealmErrors.createRealmException(b.e, "Primary key field "
        + "'id' cannot be changed after object was created.");
  }

  @Override
  public final String realmGet$name() {
    b.e.d();
    return b.c.K(a_5.f);
  }

  @Override
  public final void realmSet$name(String value) {
    // When b.b is set the write goes straight to the row's table by row key, and only if b.f is
    // true; otherwise the path below runs b.e.d() first and writes through the row.
    if (b.b) {
      if (!b.f) {
        return;
      }
      Row row = b.c;
      if (value == null) {
        row.c().I(a_5.f, row.P());
      } else {
        row.c().J(a_5.f, row.P(), value);
      }
      return;
    }

    b.e.d();
    // A null name is written as a null cell via k rather than as a string.
    if (value == null) {
      b.c.k(a_5.f);
      return;
    }
    b.c.setString(a_5.f, value);
  }

  @Override
  public final RealmList<ChecklistTemplate> realmGet$items() {
    b.e.d();
    // use the cached value if available
    if (c != null) {
      return c;
    } else {
      // The wrapper is created once from the row's list, so later calls return the same RealmList
      // instance.
      OsList osList = b.c.B(a_5.g);
      c = new RealmList<>(b.e, osList, ChecklistTemplate.class);
      return c;
    }
  }

  @Override
  public final void realmSet$items(RealmList<ChecklistTemplate> value) {
    // While b.b is set the call does nothing unless b.f is true and b.g does not contain "items";
    // then, if value.c() is false, a new list is built so the caller's list is not changed.
    if (b.b) {
      if (!b.f) {
        return;
      }

      if (b.g.contains("items")) {
        return;
      }
      if (value != null && !value.c()) {
        final Realm realm = (Realm) b.e;
        final RealmList<ChecklistTemplate> original = value;
        value = new RealmList<ChecklistTemplate>();
        for (ChecklistTemplate item : original) {
          ChecklistTemplate o = item;
          // Null entries and managed elements are kept as they are; only unmanaged ones are
          // replaced by realm.z's result.
          if (item != null && !RealmObject.isManaged(item)) {
            o = realm.z(item);
          }
          value.add(o);
        }
      }
    }
    b.e.d();
    OsList links = b.c.B(a_5.g);
    // For lists of equal lengths, set each element directly.
    if (value != null && value.size() == links.Z()) {
      int objects = value.size();
      ChecklistTemplate linkedObject;
      // the helper call returns the next index to visit
      for (int i = 0; i < objects; i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((RealmObjectProxy) linkedObject).u().c, links, i,
          i, 1)) {
        linkedObject = value.get(i);
        // Each element goes through checkValidObject before the update clause reads its row and
        // writes it at index i.
        b.checkValidObject(linkedObject);
      }
    } else {
      // Any other case, for example a two-item list set over a stored list of three, resets the
      // list with L; a null value then leaves it that way, otherwise each element's row is
      // appended in order.
      links.L();
      if (value == null) {
        return;
      }
      int objects = value.size();
      ChecklistTemplate linkedObject;
      // the helper call returns the next index to visit
      for (int i = 0; i < objects; i = ListRows.addRowAndAdvance(((RealmObjectProxy) linkedObject).u().c, links, i, 1)) {
        linkedObject = value.get(i);
        b.checkValidObject(linkedObject);
      }
    }
  }

  /**
   * Resolves this class's column keys from the given schema.
   */
  public static a_2 a0(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Copies object into realm, or with update true overwrites the row that has the same id. A live
   * proxy whose realm has the same path is returned unchanged, one whose realm differs in its b
   * field is rejected, and a source already in the cache returns its earlier copy.
   */
  public static ChecklistTemplateCategory Z(Realm realm,
      a_2 columnInfo, ChecklistTemplateCategory object,
      boolean update, HashMap cache, Set flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.u().e != null) {
        BaseRealm otherRealm = proxy.u().e;
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.c.c.equals(realm.c.c)) {
          return object;
        }
      }
    }
    ThreadLocal objectContextHolder = BaseRealm.m;
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (ChecklistTemplateCategory) cachedRealmObject;
    }

    // Shared by whichever list loop runs below; only one of them runs per call, so it always
    // starts at zero.
    int i = 0;
    xc_2 realmObject = null;
    ChecklistTemplateCategory result;
    boolean canUpdate;
    if (update) {
      Table table = realm.W(ChecklistTemplateCategory.class);
      long pkColumnIndex = columnInfo.e;
      Number value = object.realmGet$id();
      long rowIndex;
      // A null id is looked up through table.h and any other id through nativeFindFirstInt; -1
      // means no row holds that key.
      if (value == null) {
        rowIndex = table.h(pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstInt(table.a_5, pkColumnIndex, value.longValue());
      }
      if (rowIndex == -1L) {
        result = null;
        canUpdate = false;
      } else {
        try {
          // The context is set only around the constructor so the new proxy binds to the found
          // row, and the finally clears it even if construction throws.
          objectContext.set(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
          realmObject = new xc_2();
          // Caching before the list is copied means an element that leads back to this object gets
          // this proxy, not a second copy.
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
        result = realmObject;
        canUpdate = update;
      }
    } else {
      // Without update no lookup is made, so result stays null and canUpdate false, which sends
      // control to the copy-by-value branch.
      result = realmObject;
      canUpdate = update;
    }

    // Every field is written back through an OsObjectBuilder, and each list element not yet cached
    // is copied with update true, so linked templates are updated as well.
    if (canUpdate) {
      // Update the existing object with the values of the given one.
      Table table = realm.W(ChecklistTemplateCategory.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addInteger(columnInfo.e, object.realmGet$id());
      builder.addString(columnInfo.f, object.realmGet$name());

      RealmList<ChecklistTemplate> itemsList = object.realmGet$items();
      if (itemsList != null) {
        RealmList<ChecklistTemplate> itemsManagedCopy = new RealmList<>();
        for (; i < itemsList.size(); i++) {
          ChecklistTemplate itemsItem = itemsList.get(i);
          ChecklistTemplate cacheitems = (ChecklistTemplate) cache.get(itemsItem);
          if (cacheitems == null) {
            cacheitems = dd_2.Z(realm, (dd_2.a_2) realm.n.e(ChecklistTemplate.class), itemsItem, true, cache, flags);
          }
          itemsManagedCopy.add(cacheitems);
        }
        builder.addObjectList(columnInfo.g, itemsManagedCopy);
      } else {
        // A null source list is stored as an empty list.
        BuilderLists.addEmptyObjectList(builder, columnInfo.g);
      }

      builder.y();
    } else {
      // We could not find a local object or optimizations was turned off. Copy by value.
      cachedRealmObject = (RealmObjectProxy) cache.get(object);
      if (cachedRealmObject != null) {
        result = (ChecklistTemplateCategory) cachedRealmObject;
      } else {
        Table table = realm.W(ChecklistTemplateCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.e, object.realmGet$id());
        builder.addString(columnInfo.f, object.realmGet$name());

        // The row is created from the scalar fields only; the list is filled after the new proxy
        // is cached so recursive copies can find it.
        UncheckedRow row = builder.x();
        BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        RealmSchema schema = realm.n;
        copyContext.set(realm, row, schema.e(ChecklistTemplateCategory.class), false, Collections.emptyList());
        xc_2 realmObjectCopy = new xc_2();
        result = realmObjectCopy;
        copyContext.a();
        cache.put(object, result);

        // Finally add all fields that reference other Realm Objects, either from the cache or by recursively copying the object into the Realm.
        RealmList<ChecklistTemplate> itemsOriginalList = object.realmGet$items();
        if (itemsOriginalList != null) {
          RealmList<ChecklistTemplate> itemsRealmList = realmObjectCopy.realmGet$items();
          // Cleared first so the stored list ends up holding exactly the source elements in source
          // order.
          itemsRealmList.clear();
          for (; i < itemsOriginalList.size(); i++) {
            ChecklistTemplate itemsItem = itemsOriginalList.get(i);
            ChecklistTemplate cacheitems = (ChecklistTemplate) cache.get(itemsItem);
            if (cacheitems == null) {
              // Passes on the caller's update flag, which can be true here when no row with this
              // id existed.
              cacheitems = dd_2.Z(realm, (dd_2.a_2) schema.e(ChecklistTemplate.class), itemsItem, update, cache, flags);
            }
            itemsRealmList.add(cacheitems);
          }
        }
      }
    }
    return result;
  }

  /**
   * Inserts or overwrites one object by primary key and returns its row key without making a
   * proxy. A live proxy with the same realm path just yields its own row key; otherwise the row
   * with the same id is found or created with that key, and the row key is cached before the list
   * is written.
   */
  public static long c0(Realm realm, ChecklistTemplateCategory object,
      HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
        return proxy.u().c.P();
      }
    }
    Table table = realm.W(ChecklistTemplateCategory.class);
    long tableNativePtr = table.a_5;
    a_2 columnInfo = (a_2) realm.n.e(ChecklistTemplateCategory.class);
    long pkColumnIndex = columnInfo.e;
    long rowIndex;
    if (object.realmGet$id() == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id().intValue());
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
    }
    cache.put(object, rowIndex);
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }

    // If the source list and stored list have the same size the elements are set in place;
    // otherwise the stored list is reset and each element's row key, from the cache or from
    // dd_2.c0, is appended.
    OsList itemsOsList = new OsList(table.t(rowIndex), columnInfo.g);
    RealmList<ChecklistTemplate> itemsList = object.realmGet$items();
    if (itemsList != null && itemsList.size() == itemsOsList.Z()) {
      int objectCount = itemsList.size();
      ChecklistTemplate itemsItem;
      Long cacheItemIndexitems;
      // the helper call returns the next index to visit
      for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexitems == null
          ? Long.valueOf(dd_2.c0(realm, itemsItem, cache)) : cacheItemIndexitems, itemsOsList, i, i, 1)) {
        // The cached row key is read here; when none exists the update clause inserts the element
        // through dd_2.c0 before writing its key at index i.
        itemsItem = itemsList.get(i);
        cacheItemIndexitems = (Long) cache.get(itemsItem);
      }
    } else {
      itemsOsList.L();
      if (itemsList != null) {
        for (ChecklistTemplate itemsItem : itemsList) {
          Long cacheItemIndexitems = (Long) cache.get(itemsItem);
          if (cacheItemIndexitems == null) {
            cacheItemIndexitems = dd_2.c0(realm, itemsItem, cache);
          }
          itemsOsList.k(cacheItemIndexitems);
        }
      }
    }

    return rowIndex;
  }

  /**
   * Runs the same insert as c0 for each object from the iterator, resolving table, pointer and
   * column keys once for the batch. Objects already in the cache are skipped, nothing is returned,
   * and each object's row key is left in the cache.
   */
  public static void d0(Realm realm, Iterator objects,
      HashMap cache) {
    Table table = realm.W(ChecklistTemplateCategory.class);
    long tableNativePtr = table.a_5;
    a_2 columnInfo = (a_2) realm.n.e(ChecklistTemplateCategory.class);
    long pkColumnIndex = columnInfo.e;
    ChecklistTemplateCategory object = null;
    while (objects.hasNext()) {
      object = (ChecklistTemplateCategory) objects.next();
      if (!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          // A live proxy with the same realm path only records its existing row key and writes
          // nothing.
          if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
            cache.put(object, proxy.u().c.P());
            continue;
          }
        }
        long rowIndex;
        if (object.realmGet$id() == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id().intValue());
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        yc_2 objectInterface;
        if (realmGet$name != null) {
          long nameColumnIndex = columnInfo.f;
          objectInterface = object;
          Table.nativeSetString(tableNativePtr, nameColumnIndex, rowIndex, realmGet$name, false);
        } else {
          objectInterface = object;
          Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        OsList itemsOsList = new OsList(table.t(rowIndex), columnInfo.g);
        RealmList<ChecklistTemplate> itemsList = objectInterface.realmGet$items();
        // Same size rule as in c0: equal sizes set elements in place, anything else resets the
        // list and appends.
        if (itemsList != null && itemsList.size() == itemsOsList.Z()) {
          int objectCount = itemsList.size();
          ChecklistTemplate itemsItem;
          Long cacheItemIndexitems;
          // the helper call returns the next index to visit
          for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexitems == null
              ? Long.valueOf(dd_2.c0(realm, itemsItem, cache)) : cacheItemIndexitems, itemsOsList, i, i, 1)) {
            itemsItem = itemsList.get(i);
            cacheItemIndexitems = (Long) cache.get(itemsItem);
          }
        } else {
          itemsOsList.L();
          if (itemsList != null) {
            for (ChecklistTemplate itemsItem : itemsList) {
              Long cacheItemIndexitems = (Long) cache.get(itemsItem);
              if (cacheItemIndexitems == null) {
                cacheItemIndexitems = dd_2.c0(realm, itemsItem, cache);
              }
              itemsOsList.k(cacheItemIndexitems);
            }
          }
        }

      }
    }
  }

  /**
   * Builds a detached ChecklistTemplateCategory from a managed one, copying id and name and
   * recursing into items one level deeper per step. The cache maps each source to its copy and the
   * depth at which it was made.
   */
  public static ChecklistTemplateCategory b0(
      ChecklistTemplateCategory realmObject, int currentDepth,
      HashMap cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    ChecklistTemplateCategory unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (ChecklistTemplateCategory) cachedObject.b;
      } else {
        unmanagedObject = (ChecklistTemplateCategory) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    } else {
      unmanagedObject = new ChecklistTemplateCategory();
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());

    // Deep copy of items
    if (currentDepth == Integer.MAX_VALUE) {
      unmanagedObject.realmSet$items(null);
    } else {
      RealmList<ChecklistTemplate> managingitemsList = realmObject.realmGet$items();
      RealmList<ChecklistTemplate> unmanagingitemsList = new RealmList<ChecklistTemplate>();
      // The new list is attached before it is filled, so recursion that reaches this object again
      // through the cache sees the same list.
      unmanagedObject.realmSet$items(unmanagingitemsList);
      int nextDepth = currentDepth + 1;
      int size = managingitemsList.size();
      for (int i = 0; i < size; i++) {
        ChecklistTemplate item = dd_2.b0(managingitemsList.get(i), nextDepth, cache);
        unmanagingitemsList.add(item);
      }
    }

    return unmanagedObject;
  }

  @Override
  public final String toString() {
    // An object that fails isValid prints a fixed text instead of reading its fields.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ChecklistTemplateCategory = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? (Object) realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{items:");
    // Only the size of items is shown, not its elements.
    stringBuilder.append("RealmList<ChecklistTemplate>[").append(realmGet$items().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final ProxyState<?> u() {
    return b;
  }

  @Override
  public final int hashCode() {
    // Built from realm path, table name and row key, the same fields equals compares, so equal
    // proxies hash alike.
    String realmName = b.e.c.c;
    String tableName = b.c.c().r();
    long rowIndex = b.c.P();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folding the high 32 bits into the low ones lets row keys that differ only above bit 31 hash
    // differently.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    xc_2 aChecklistTemplateCategory = (xc_2) o;

    BaseRealm realm = b.e;
    BaseRealm otherRealm = aChecklistTemplateCategory.b.e;
    String path = realm.c.c;
    String otherPath = otherRealm.c.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    if (realm.p() != otherRealm.p()) return false;

    // Comparing version ids means the same row read at two different versions is not equal.
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
      return false;
    }

    String tableName = b.c.c().r();
    String otherTableName = aChecklistTemplateCategory.b.c.c().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return b.c.P() == aChecklistTemplateCategory.b.c.P();
  }
}
