/*
 * Maps IssueType objects onto a Realm table with the string columns id and name, a nullable
 * boolean enabled and a list of links to CustomField rows. The static block builds the schema
 * once, and the nested a_2 resolves each property's column key from a schema by name. L wires a
 * proxy's column keys and state from a thread-local context, and every accessor then reads or
 * writes the bound row through that state. Z, c0 and d0 bring objects into a Realm, recursing into
 * the CustomField list through the matching ra methods and sharing one cache so each source object
 * becomes one row. b0 goes the other way and builds a detached copy with depth tracking.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.IssueType;

import app.base.MediaDrmProvider;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import account.model.CustomField;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Proxy subclass of IssueType whose overridden accessors redirect field access to a database row
 * instead of the Java fields of the plain model.
 */
public final class xg_2 extends IssueType implements io.realm.internal.n_2 {
  /**
   * Schema for the IssueType table, built once in the static block and never reassigned.
   */
  public static final OsObjectSchemaInfo d;

  /**
   * Column keys for this proxy, taken from the thread-local context in L; every accessor indexes
   * the row with these keys.
   */
  public xg_2.a_2 a;

  /**
   * Per-proxy state returned by u(); L assigns it only while it is still null, so the wiring
   * happens at most once per instance.
   */
  public j1_2<IssueType> b;
  /**
   * List wrapper created on the first realmGet$customFields call and returned unchanged by every
   * later call.
   */
  public v1_2<CustomField> c;

  static {
    // Capacity 4 matches the four properties added below; adding a column means changing both this
    // count and the super call in a_2.
    OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(4, "IssueType");
    builder.b("id", RealmFieldType.STRING, false, false, true);
    builder.b("name", RealmFieldType.STRING, false, false, true);
    builder.b("enabled", RealmFieldType.BOOLEAN, false, false, false);
    // The list column links to the CustomField class, so its entries are rows of that table rather
    // than embedded values.
    builder.a("customFields", RealmFieldType.LIST, "CustomField");
    d = builder.d();
  }

  /**
   * Holds one column key per property (e id, f name, g enabled, h customFields), resolved by name
   * from the IssueType schema when constructed.
   */
  public static final class a_2 extends io.realm.internal.c_2 {
    public long e;
    public long f;
    public long g;
    public long h;

    public a_2(OsSchemaInfo schemaInfo) {
      super(4, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("IssueType");
      this.e = a("id", "id", objectSchemaInfo);
      this.f = a("name", "name", objectSchemaInfo);
      this.g = a("enabled", "enabled", objectSchemaInfo);
      this.h = a("customFields", "customFields", objectSchemaInfo);
    }

    @Override
    public final void b(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
      final xg_2.a_2 srcInfo = (xg_2.a_2) src;
      final xg_2.a_2 dstInfo = (xg_2.a_2) dst;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
      dstInfo.h = srcInfo.h;
    }
  }

  public xg_2() {
    b.c();
  }

  @Override
  public final void L() {
    if (b != null) {
      return;
    }
    // Z fills this per-thread context through context.b just before constructing a proxy, so L
    // picks up the realm, row and column info meant for that new object.
    final io.realm.a_2.b_2 realmThreadState = (io.realm.a_2.b_2) io.realm.a_2.m.get();
    this.a = (xg_2.a_2) realmThreadState.c;
    j1_2<IssueType> state = new j1_2<>(this);
    this.b = state;
    state.e = realmThreadState.a;
    state.c = realmThreadState.b;
    state.f = realmThreadState.d;
    state.g = realmThreadState.e;
  }

  @Override
  public final String realmGet$id() {
    b.e.d();
    return b.c.K(a.e);
  }

  @Override
  public final void realmSet$id(String value) {
    // When b.b is set, the write goes straight to the row's table by row key, and it is dropped
    // silently unless b.f is also set; otherwise it goes through the row. A null id throws on both
    // paths.
    if (b.b) {
      if (!b.f) {
        return;
      }
      final io.realm.internal.p_2 row = b.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      row.c().J(a.e, row.P(), value);
      return;
    }
    b.e.d();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
    }
    b.c.a(a.e, value);
  }

  @Override
  public final String realmGet$name() {
    b.e.d();
    return b.c.K(a.f);
  }

  @Override
  public final void realmSet$name(String value) {
    // Same two-path rule as realmSet$id, applied to the name column.
    if (b.b) {
      if (!b.f) {
        return;
      }
      final io.realm.internal.p_2 row = b.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      row.c().J(a.f, row.P(), value);
      return;
    }
    b.e.d();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
    }
    b.c.a(a.f, value);
  }

  @Override
  public final Boolean realmGet$enabled() {
    b.e.d();
    // The null check comes first so that an unset column reads as Java null instead of being
    // turned into false.
    if (b.c.g(a.g)) {
      return null;
    }
    return b.c.z(a.g);
  }

  @Override
  public final void realmSet$enabled(Boolean value) {
    if (b.b) {
      if (!b.f) {
        return;
      }
      final io.realm.internal.p_2 row = b.c;
      // A null value clears the column rather than storing false, keeping the three states null,
      // true and false apart.
      if (value == null) {
        row.c().I(a.g, row.P());
      } else {
        row.c().D(a.g, row.P(), value);
      }
      return;
    }
    b.e.d();
    if (value == null) {
      b.c.k(a.g);
    } else {
      b.c.v(a.g, value);
    }
  }

  @Override
  public final v1_2<CustomField> realmGet$customFields() {
    b.e.d();
    // use the cached value if available
    if (c != null) {
      return c;
    } else {
      // The OsList is bound to this row's list column, so changes made through the returned
      // wrapper act on the stored list.
      OsList osList = b.c.B(a.h);
      c = new v1_2<>(b.e, osList, CustomField.class);
      return c;
    }
  }

  @Override
  public final void realmSet$customFields(v1_2<CustomField> value) {
    if (b.b) {
      if (!b.f) {
        return;
      }
      // A property named in the set b.g is left untouched by this setter.
      if (b.g.contains("customFields")) {
        return;
      }
      // unmanaged entries are copied into the Realm first
      if (value != null && !value.c()) {
        final k1_2 realm = (k1_2) b.e;
        final v1_2<CustomField> original = value;
        // A new list is built, so the caller's list is never changed; null entries and already
        // managed entries are kept as they are.
        value = new v1_2<>();
        for (CustomField item : original) {
          if (item == null || f2_2.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.y(item));
          }
        }
      }
    }

    b.e.d();
    OsList links = b.c.B(a.h);

    // With equal sizes, entries are overwritten position by position and the list keeps its
    // length. Otherwise it is cleared and refilled. For example, 3 values over 3 stored links take
    // the first branch, while 2 values over 3 links clear the list and append 2.
    if (value != null && value.size() == links.Z()) {
      int objects = value.size();
      CustomField linkedObject;
      for (int i = 0; i < objects; i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((io.realm.internal.n_2) linkedObject).u().c, links, i, i, 1)) {
        linkedObject = value.get(i);
        b.a(linkedObject);
      }
    } else {
      links.L();
      // A null value leaves the stored list empty once the clear above has run.
      if (value == null) {
        return;
      }
      int size = value.size();
      CustomField linkedObject;
      for (int i = 0; i < size; i = MediaDrmProvider.appendRowKey(((io.realm.internal.n_2) linkedObject).u().c, links, i, 1)) {
        linkedObject = value.get(i);
        b.a(linkedObject);
      }
    }
  }

  public static xg_2.a_2 a0(OsSchemaInfo osSchemaInfo) {
    return new xg_2.a_2(osSchemaInfo);
  }

  /**
   * Copies object into realm and returns the proxy that represents it. A live proxy whose realm
   * has the same path is returned as is, and one whose realm has a different b throws. cache maps
   * each source object to its new proxy, so an object reached twice yields one row.
   */
  public static IssueType Z(k1_2 realm, xg_2.a_2 columnInfo, IssueType object, boolean update, HashMap cache, Set flags) {
    if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
      io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
      if (proxy.u().e != null) {
        final io.realm.a_2 otherRealm = proxy.u().e;
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.c.c.equals(realm.c.c)) {
          return object;
        }
      }
    }
    ThreadLocal threadState = io.realm.a_2.m;
    final io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) threadState.get();
    io.realm.internal.n_2 cachedRealmObject = (io.realm.internal.n_2) cache.get(object);
    if (cachedRealmObject != null) {
      return (IssueType) cachedRealmObject;
    }

    io.realm.internal.n_2 cachedCopy = (io.realm.internal.n_2) cache.get(object);
    IssueType realmObject;
    if (cachedCopy != null) {
      realmObject = (IssueType) cachedCopy;
    } else {
      // id, name and enabled are written together when the row is built; the list is filled
      // afterwards because that needs the proxy created for the row.
      Table table = realm.W(IssueType.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.t(columnInfo.e, object.realmGet$id());
      builder.t(columnInfo.f, object.realmGet$name());
      builder.e(columnInfo.g, object.realmGet$enabled());
      UncheckedRow row = builder.x();
      io.realm.a_2.b_2 context = (io.realm.a_2.b_2) threadState.get();
      j2_2 schema = realm.n;
      context.b(realm, row, schema.e(IssueType.class), false, Collections.emptyList());
      xg_2 proxyObject = new xg_2();
      context.a();
      // The proxy is cached before the list is copied, so any later lookup of the same source
      // object during the recursion returns it instead of making a second row.
      cache.put(object, proxyObject);

      v1_2 customFieldsList = object.realmGet$customFields();
      if (customFieldsList != null) {
        v1_2<CustomField> customFieldsRealmList = proxyObject.realmGet$customFields();
        // Clearing first means the stored list ends up holding exactly the source entries in their
        // source order.
        customFieldsRealmList.clear();
        for (int i = 0; i < customFieldsList.size(); i++) {
          CustomField item = (CustomField) customFieldsList.get(i);
          CustomField cache1 = (CustomField) cache.get(item);
          if (cache1 == null) {
            // Entries not yet in the cache are copied by ra.Z, which receives the same cache and
            // flags, so shared CustomField objects are copied once.
            cache1 = ra.Z(realm, (ra.a_2) schema.e(CustomField.class), item, update, cache, flags);
          }
          customFieldsRealmList.add(cache1);
        }
      }
      realmObject = proxyObject;
    }

    return realmObject;
  }

  /**
   * Inserts object without creating a proxy and returns its row key. A live proxy in a realm with
   * the same path just returns its existing key. Here the cache stores Long row keys, not proxies
   * as in Z.
   */
  public static long c0(k1_2 realm, IssueType object, HashMap cache) {
    if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
      io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
      if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
        return proxy.u().c.P();
      }
    }
    Table table = realm.W(IssueType.class);
    long tableNativePtr = table.a_5;
    xg_2.a_2 columnInfo = (xg_2.a_2) realm.n.e(IssueType.class);
    // The row key is cached before any field is written, so a nested insert that reaches this
    // object again reuses this row.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$id = object.realmGet$id();
    // Unlike the proxy setters, a null id is written as a null column here instead of throwing.
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    Boolean realmGet$enabled = object.realmGet$enabled();
    if (realmGet$enabled != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, realmGet$enabled, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }

    OsList customFieldsOsList = new OsList(table.t(rowIndex), columnInfo.h);
    v1_2 customFieldsList = object.realmGet$customFields();
    if (customFieldsList != null && customFieldsList.size() == customFieldsOsList.Z()) {
      int objectCount = customFieldsList.size();
      CustomField customFieldsItem;
      Long cacheItemIndexcustomFields;
      for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexcustomFields == null ? Long.valueOf(ra.c0(realm, customFieldsItem, cache)) : cacheItemIndexcustomFields, customFieldsOsList, i, i, 1)) {
        customFieldsItem = (CustomField) customFieldsList.get(i);
        cacheItemIndexcustomFields = (Long) cache.get(customFieldsItem);
      }
    } else {
      // Each entry is linked by its row key, taken from the cache or produced by inserting the
      // entry through ra.c0.
      customFieldsOsList.L();
      if (customFieldsList != null) {
        for (CustomField customFieldsItem : (v1_2<CustomField>) customFieldsList) {
          Long cacheItemIndexcustomFields = (Long) cache.get(customFieldsItem);
          if (cacheItemIndexcustomFields == null) {
            cacheItemIndexcustomFields = ra.c0(realm, customFieldsItem, cache);
          }
          customFieldsOsList.k(cacheItemIndexcustomFields);
        }
      }
    }

    return rowIndex;
  }

  /**
   * Batch form of c0 over an iterator, sharing one table and one set of column keys. Objects
   * already in the cache are skipped entirely, and same-realm proxies only record their existing
   * row key.
   */
  public static void d0(k1_2 realm, Iterator objects, HashMap cache) {
    Table table = realm.W(IssueType.class);
    long tableNativePtr = table.a_5;
    xg_2.a_2 columnInfo = (xg_2.a_2) realm.n.e(IssueType.class);
    while (objects.hasNext()) {
      IssueType object = (IssueType) objects.next();
      if (!cache.containsKey(object)) {
        if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
          io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
          if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
            cache.put(object, proxy.u().c.P());
            continue;
          }
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Boolean realmGet$enabled = object.realmGet$enabled();
        if (realmGet$enabled != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, realmGet$enabled, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        OsList customFieldsOsList = new OsList(table.t(rowIndex), columnInfo.h);
        v1_2 customFieldsList = object.realmGet$customFields();
        if (customFieldsList != null && customFieldsList.size() == customFieldsOsList.Z()) {
          int objectCount = customFieldsList.size();
          CustomField customFieldsItem;
          Long cacheItemIndexcustomFields;
          for (int i = 0; i < objectCount; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndexcustomFields == null ? Long.valueOf(ra.c0(realm, customFieldsItem, cache)) : cacheItemIndexcustomFields, customFieldsOsList, i, i, 1)) {
            customFieldsItem = (CustomField) customFieldsList.get(i);
            cacheItemIndexcustomFields = (Long) cache.get(customFieldsItem);
          }
        } else {
          customFieldsOsList.L();
          if (customFieldsList != null) {
            for (CustomField customFieldsItem : (v1_2<CustomField>) customFieldsList) {
              Long cacheItemIndexcustomFields = (Long) cache.get(customFieldsItem);
              if (cacheItemIndexcustomFields == null) {
                cacheItemIndexcustomFields = ra.c0(realm, customFieldsItem, cache);
              }
              customFieldsOsList.k(cacheItemIndexcustomFields);
            }
          }
        }

      }
    }
  }

  /**
   * Builds an unmanaged copy of realmObject. cache maps each managed object to a pair of depth and
   * copy. An object seen at depth 2 and met again at depth 3 returns the cached copy. Met at depth
   * 1, it reuses that copy, refills it and lowers the stored depth to 1.
   */
  public static IssueType b0(IssueType realmObject, int currentDepth, HashMap cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    io.realm.internal.n_2.a_2 cachedObject = (io.realm.internal.n_2.a_2) cache.get(realmObject);
    IssueType unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new IssueType();
      cache.put(realmObject, new io.realm.internal.n_2.a_2<>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (IssueType) cachedObject.b;
      }
      unmanagedObject = (IssueType) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    k1_2 realm = (k1_2) ((io.realm.internal.n_2) realmObject).u().e;
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$enabled(realmObject.realmGet$enabled());

    // Deep copy of customFields
    if (currentDepth == Integer.MAX_VALUE) {
      unmanagedObject.realmSet$customFields(null);
    } else {
      v1_2 managedcustomFieldsList = realmObject.realmGet$customFields();
      v1_2<CustomField> unmanagedcustomFieldsList = new v1_2<>();
      // The empty list is attached first and then filled, so the copy holds that same list
      // instance.
      unmanagedObject.realmSet$customFields(unmanagedcustomFieldsList);
      int nextDepth = currentDepth + 1;
      int size = managedcustomFieldsList.size();
      for (int i = 0; i < size; i++) {
        CustomField item = ra.b0((CustomField) managedcustomFieldsList.get(i), nextDepth, cache);
        unmanagedcustomFieldsList.add(item);
      }
    }

    return unmanagedObject;
  }

  @Override
  public final String toString() {
    // An invalid proxy is printed as a fixed text, without reading any field.
    if (!f2_2.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("IssueType = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{enabled:");
    stringBuilder.append(realmGet$enabled() != null ? realmGet$enabled() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customFields:");
    // Only the list size is printed, as in RealmList<CustomField>[2], never its entries.
    stringBuilder.append("RealmList<CustomField>[").append(realmGet$customFields().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final j1_2<?> u() {
    return b;
  }

  @Override
  public final int hashCode() {
    // Built from the same realm path, table name and row key that equals compares, so equal
    // proxies hash alike. The key is folded to 32 bits: a row key of 2^32+1 gives (2^32+1)^1 =
    // 2^32, which casts to 0.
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
    if (o == null || getClass() != o.getClass()) return false;

    xg_2 aIssueType = (xg_2) o;

    io.realm.a_2 realm = b.e;
    io.realm.a_2 otherRealm = aIssueType.b.e;
    String path = realm.c.c;
    String otherPath = otherRealm.c.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    if (realm.p() != otherRealm.p()) {
      return false;
    }

    // Proxies of the same row read from realm instances at different versions count as unequal.
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
      return false;
    }
    String tableName = b.c.c().r();
    String otherTableName = aIssueType.b.c.c().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (b.c.P() != aIssueType.b.c.P()) return false;

    return true;
  }

}
