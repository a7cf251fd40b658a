/*
 * Maps an EvsariaMoveAPIDestination onto a row with a string id column and a list of Issue links,
 * and reads and writes each field through the column keys held in the nested column-info class.
 * The static block defines the two-column schema whose names that class resolves later. Z, c0 and
 * d0 copy plain objects into a realm, create rows and recurse into vg_2 for each linked Issue. A
 * shared cache maps each object already handled to its proxy or row key, so shared or cyclic links
 * are written once. b0 copies a managed object back out as an unmanaged one.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.Issue;
import com.oracle.aconex.data.dalvefen.model.EvsariaMoveAPIDestination;

import util.OsListHelper;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Proxy for EvsariaMoveAPIDestination that reads and writes a row through the column keys in
 * a_2. The static methods copy plain objects into a realm, write them as new rows, or copy them
 * back out as unmanaged objects.
 */
public final class ns extends EvsariaMoveAPIDestination
  implements io.realm.internal.n_2 {

  /**
   * Schema for the two properties, built once by the static block.
   */
  public static final OsObjectSchemaInfo d;

  /**
   * Column keys for id (e) and addedIssues (f), looked up by name in the
   * "EvsariaMoveAPIDestination" schema entry. The names must match those the static block
   * registers.
   */
  public static final class a_2 extends io.realm.internal.c_2 {
    public long e;
    public long f;

    public a_2(OsSchemaInfo schemaInfo) {
      // The 2 is the number of columns this info resolves, matching the two lookups below and the
      // builder's count in the static block.
      super(2, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EvsariaMoveAPIDestination");
      this.e = this.a("id", "id", objectSchemaInfo);
      this.f = this.a("addedIssues", "addedIssues", objectSchemaInfo);
    }

    /**
     * Copies both column keys from src into dst; both must be ns.a_2 or the casts throw
     * ClassCastException.
     */
    @Override
    public final void b(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
      final ns.a_2 src1 = (ns.a_2) src;
      final ns.a_2 dst1 = (ns.a_2) dst;
      dst1.e = src1.e;
      dst1.f = src1.f;
    }
  }

  /**
   * Column keys used by every accessor; L() sets them from the thread-local context.
   */
  public ns.a_2 a;
  /**
   * Per-object state: b.e is the realm and b.c the row, while b.b, b.f and b.g are the flags and
   * the field-name set that the setters check.
   */
  public j1_2<EvsariaMoveAPIDestination> b;
  /**
   * Cached addedIssues list, built on the first read so that later reads return the same instance.
   */
  public v1_2<Issue> c;

  public ns() {
    b.c();
  }

  // Binds this proxy to the object context of the current thread.
  @Override
  public final void L() {
    // Binding happens once; a second call keeps the existing state.
    if (this.b != null) {
      return;
    }
    // Reads the context held in the thread-local io.realm.a_2.m, which Z fills with
    // rowContext.b(...) before it builds a proxy; the realm, row, column info and two flags come
    // from it.
    final io.realm.a_2.b_2 realmThreadState = (io.realm.a_2.b_2) io.realm.a_2.m.get();
    a = (ns.a_2) realmThreadState.c;
    j1_2<EvsariaMoveAPIDestination> state = new j1_2<>(this);
    b = state;
    state.e = realmThreadState.a;
    state.c = realmThreadState.b;
    state.f = realmThreadState.d;
    state.g = realmThreadState.e;
  }

  @Override
  public final String realmGet$id() {
    // b.e.d() runs before every row access, here and in the other accessors.
    b.e.d();
    return b.c.K(a.e);
  }

  @Override
  public final void realmSet$id(String value) {
    // When b.b is set, the write happens only if b.f is also set, and it then goes through the
    // row's table by row key instead of the row accessor. Otherwise the write goes through the row
    // directly after b.e.d().
    if (b.b) {
      if (!b.f) {
        return;
      }
      final io.realm.internal.p_2 row = b.c;
      if (value == null) {
        row.c().I(a.e, row.P());
      } else {
        row.c().J(a.e, row.P(), value);
      }
      return;
    }

    b.e.d();
    if (value == null) {
      // A null id clears the column with k instead of writing a string.
      b.c.k(a.e);
      return;
    }
    b.c.a(a.e, value);
  }

  @Override
  public final v1_2<Issue> realmGet$addedIssues() {
    b.e.d();
    // use the cached value if available
    if (c != null) {
      return c;
    } else {
      // Wraps the native link list of column f in a v1_2 bound to this realm.
      OsList osList = b.c.B(a.f);
      c = new v1_2<Issue>(b.e, osList, Issue.class);
      return c;
    }
  }

  @Override
  public final void realmSet$addedIssues(v1_2<Issue> value) {
    if (b.b) {
      if (!b.f) {
        return;
      }
      // Fields named in b.g are skipped, so a call to this setter for addedIssues then changes
      // nothing.
      if (b.g.contains("addedIssues")) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.c()) {
        // Each unmanaged Issue is copied into the realm with realm.z before it is linked, while
        // null items and items already managed are added unchanged. The caller's list is left as
        // it was, and a new list collects the results.
        k1_2 realm = (k1_2) b.e;
        v1_2<Issue> original = value;
        value = new v1_2<Issue>();
        for (Issue item : original) {
          if (item != null && !f2_2.isManaged(item)) {
            item = realm.z(item);
          }
          value.add(item);
        }
      }
    }

    b.e.d();
    OsList osList = b.c.B(a.f);
    // Example: a 3-item value against a native list whose Z() is 3 overwrites positions 0 to 2; a
    // 2-item value against that list takes the other branch and appends both items.
    if (value != null && value.size() == osList.Z()) {
      // Same size: each position is overwritten in place.
      int objects = value.size();
      Issue linkedObject;
      for (int i = 0; i < objects; i = androidx.activity.ConcatAndRowHelper.setRowAndSum(((io.realm.internal.n_2) linkedObject).u().c, osList, i, i, 1)) {
        linkedObject = value.get(i);
        // Each item goes through b.a before the loop's update expression uses its row at position
        // i.
        b.a(linkedObject);
      }
    } else {
      // When the sizes differ or the value is null, osList.L() runs first; a null value then stops
      // here, and any other value is appended item by item.
      osList.L();
      if (value == null) {
        return;
      }
      int objects = value.size();
      Issue linkedObject;
      for (int i = 0; i < objects; i = OsListHelper.addRow(((io.realm.internal.n_2) linkedObject).u().c, osList, i, 1)) {
        linkedObject = value.get(i);
        b.a(linkedObject);
      }
    }
  }

  static {
    // Two properties; their names must match the lookups in a_2, the strings in toString and the
    // b.g check in the list setter.
    OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(2, "EvsariaMoveAPIDestination");
    builder.b("id", RealmFieldType.STRING, false, false, false);
    // addedIssues is a LIST of links to rows of the Issue class.
    builder.a("addedIssues", RealmFieldType.LIST, "Issue");
    d = builder.d();
  }

  public static ns.a_2 a0(OsSchemaInfo schemaInfo) {
    return new ns.a_2(schemaInfo);
  }

  // Copies an object into the given realm, reusing already copied objects from the cache.
  public static EvsariaMoveAPIDestination Z(k1_2 realm, ns.a_2 columnInfo, EvsariaMoveAPIDestination object, boolean update, HashMap cache, Set flags) {
    // A live proxy from the same realm path is returned as it is. One whose realm has a different
    // b is rejected before any row is made. Frozen objects and plain objects fall through and are
    // copied.
    if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
      io.realm.internal.n_2 realmObjectProxy = (io.realm.internal.n_2) object;
      if (realmObjectProxy.u().e != null) {
        final io.realm.a_2 otherRealm = realmObjectProxy.u().e;
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.c.c.equals(realm.c.c)) {
          return object;
        }
      }
    }
    ThreadLocal threadLocalState = io.realm.a_2.m;
    final io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) threadLocalState.get();
    // A cache hit returns the proxy already made for this object, which keeps shared and cyclic
    // references on one row.
    io.realm.internal.n_2 cachedRealmObject = (io.realm.internal.n_2) cache.get(object);
    if (cachedRealmObject != null) {
      return (EvsariaMoveAPIDestination) cachedRealmObject;
    }

    io.realm.internal.n_2 cachedCopy = (io.realm.internal.n_2) cache.get(object);
    EvsariaMoveAPIDestination realmObject;
    if (cachedCopy != null) {
      realmObject = (EvsariaMoveAPIDestination) cachedCopy;
    } else {
      Table table = realm.W(EvsariaMoveAPIDestination.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      // Only id is set through the builder; the list is filled after the proxy exists.
      builder.t(columnInfo.e, object.realmGet$id());
      UncheckedRow row = builder.x();
      final io.realm.a_2.b_2 rowContext = (io.realm.a_2.b_2) threadLocalState.get();
      j2_2 schema = realm.n;
      // Between rowContext.b(...) and rowContext.a(), the thread-local context holds the realm,
      // row and column info that the new proxy picks up.
      rowContext.b(realm, row, schema.e(EvsariaMoveAPIDestination.class), false, Collections.emptyList());
      ns proxy = new ns();
      rowContext.a();
      // The proxy is cached before the Issue list is copied, so a nested copy that reaches this
      // object again reuses it.
      cache.put(object, proxy);

      v1_2<Issue> addedIssuesList = object.realmGet$addedIssues();
      if (addedIssuesList != null) {
        v1_2<Issue> addedIssuesRealmList = proxy.realmGet$addedIssues();
        addedIssuesRealmList.clear();
        for (int i = 0; i < addedIssuesList.size(); i++) {
          Issue addedIssuesItem = addedIssuesList.get(i);
          Issue cacheaddedIssues = (Issue) cache.get(addedIssuesItem);
          if (cacheaddedIssues == null) {
            // Issues not yet cached are copied by vg_2.Z with the same update flag, cache and
            // flags.
            cacheaddedIssues = vg_2.Z(realm, (vg_2.a_2) schema.e(Issue.class), addedIssuesItem, update, cache, flags);
          }
          addedIssuesRealmList.add(cacheaddedIssues);
        }
      }
      realmObject = proxy;
    }
    return realmObject;
  }

  // Builds an unmanaged copy of the object, following links down to the given depth.
  public static EvsariaMoveAPIDestination b0(EvsariaMoveAPIDestination realmObject, int currentDepth, HashMap cache) {
    // Returns null for a null object.
    if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
      io.realm.internal.n_2.a_2 cachedObject = (io.realm.internal.n_2.a_2) cache.get(realmObject);
      EvsariaMoveAPIDestination unmanagedObject;
      // The cache records the depth at which each object was copied. Example: an object first
      // copied at depth 3 and met again at depth 1 has 1 < 3, so its fields are copied again and
      // the stored depth drops to 1. Met again at depth 4, the existing copy is returned
      // unchanged.
      if (cachedObject == null) {
        unmanagedObject = new EvsariaMoveAPIDestination();
        cache.put(realmObject, new io.realm.internal.n_2.a_2<>(currentDepth, unmanagedObject));
      } else {
        int cachedDepth = cachedObject.a;
        z1_2 cachedModel = cachedObject.b;
        if (currentDepth >= cachedDepth) {
          return (EvsariaMoveAPIDestination) cachedModel;
        }
        unmanagedObject = (EvsariaMoveAPIDestination) cachedModel;
        cachedObject.a = currentDepth;
      }
      k1_2 objectRealm = (k1_2) ((io.realm.internal.n_2) realmObject).u().e;
      unmanagedObject.realmSet$id(realmObject.realmGet$id());
      // At the maximum depth the list is set to null instead of followed. Below that depth, each
      // Issue is copied by vg_2.b0 one level deeper.
      if (currentDepth == Integer.MAX_VALUE) {
        unmanagedObject.realmSet$addedIssues(null);
      } else {
        v1_2<Issue> managedAddedIssuesList = realmObject.realmGet$addedIssues();
        v1_2<Issue> unmanagedAddedIssuesList = new v1_2<>();
        unmanagedObject.realmSet$addedIssues(unmanagedAddedIssuesList);
        int nextDepth = currentDepth + 1;
        int size = managedAddedIssuesList.size();
        for (int i = 0; i < size; i++) {
          unmanagedAddedIssuesList.add(vg_2.b0(managedAddedIssuesList.get(i), nextDepth, cache));
        }
      }
      return unmanagedObject;
    }
    return null;
  }

  // Writes the object into a new row and returns the row key.
  public static long c0(k1_2 realm, EvsariaMoveAPIDestination object, HashMap cache) {
    // A live proxy already in this realm's path needs no new row, so its existing row key is
    // returned.
    if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
      io.realm.internal.n_2 realmObjectProxy = (io.realm.internal.n_2) object;
      if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
        return realmObjectProxy.u().c.P();
      }
    }
    Table table = realm.W(EvsariaMoveAPIDestination.class);
    long tableNativePtr = table.a_5;
    ns.a_2 columnInfo = (ns.a_2) realm.n.e(EvsariaMoveAPIDestination.class);
    long rowKey = OsObject.createRow(table);
    // The row key is cached before the list is written, so a nested vg_2.c0 that reaches this
    // object again gets this key.
    cache.put(object, rowKey);
    String idValue = object.realmGet$id();
    long idColumnKey = columnInfo.e;
    // A null id is stored with nativeSetNull instead of as a string.
    if (idValue != null) {
      Table.nativeSetString(tableNativePtr, idColumnKey, rowKey, idValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, idColumnKey, rowKey, false);
    }

    // List column f of the new row. Issues already written are found in the cache by object; the
    // others are written first by vg_2.c0, and their row keys are used.
    OsList addedIssuesOsList = new OsList(table.t(rowKey), columnInfo.f);
    v1_2<Issue> addedIssuesList = object.realmGet$addedIssues();
    if (addedIssuesList != null && addedIssuesList.size() == addedIssuesOsList.Z()) {
      int size = addedIssuesList.size();
      Issue addedIssuesItem;
      Long cacheItemIndex;
      for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
          ? Long.valueOf(vg_2.c0(realm, addedIssuesItem, cache)) : cacheItemIndex, addedIssuesOsList, i, i, 1)) {
        addedIssuesItem = addedIssuesList.get(i);
        cacheItemIndex = (Long) cache.get(addedIssuesItem);
      }
    } else {
      addedIssuesOsList.L();
      if (addedIssuesList != null) {
        for (Issue addedIssuesItem : addedIssuesList) {
          Long cacheItemIndex = (Long) cache.get(addedIssuesItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = vg_2.c0(realm, addedIssuesItem, cache);
          }
          // Appends the Issue's row key to the list.
          addedIssuesOsList.k(cacheItemIndex);
        }
      }
    }
    return rowKey;
  }

  // Writes every object not yet in the cache into a new row.
  public static void d0(k1_2 realm, Iterator objects, HashMap cache) {
    // The table and column info are fetched once for the whole batch.
    Table table = realm.W(EvsariaMoveAPIDestination.class);
    long tableNativePtr = table.a_5;
    ns.a_2 columnInfo = (ns.a_2) realm.n.e(EvsariaMoveAPIDestination.class);
    while (objects.hasNext()) {
      EvsariaMoveAPIDestination object = (EvsariaMoveAPIDestination) objects.next();
      // Objects already written earlier with this cache are skipped, so duplicates in the iterator
      // produce one row.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof io.realm.internal.n_2 && !f2_2.isFrozen(object)) {
        io.realm.internal.n_2 realmObjectProxy = (io.realm.internal.n_2) object;
        // Managed objects of this realm only get their row key recorded.
        if (realmObjectProxy.u().e != null && realmObjectProxy.u().e.c.c.equals(realm.c.c)) {
          cache.put(object, realmObjectProxy.u().c.P());
          continue;
        }
      }
      long rowKey = OsObject.createRow(table);
      cache.put(object, rowKey);
      String idValue = object.realmGet$id();
      if (idValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.e, rowKey, idValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.e, rowKey, false);
      }

      OsList addedIssuesOsList = new OsList(table.t(rowKey), columnInfo.f);
      v1_2<Issue> addedIssuesList = object.realmGet$addedIssues();
      if (addedIssuesList != null && addedIssuesList.size() == addedIssuesOsList.Z()) {
        int size = addedIssuesList.size();
        Issue addedIssuesItem;
        Long cacheItemIndex;
        for (int i = 0; i < size; i = androidx.emoji2.text.TextAndSchemaHelper.setRowAndSum(cacheItemIndex == null
            ? Long.valueOf(vg_2.c0(realm, addedIssuesItem, cache)) : cacheItemIndex, addedIssuesOsList, i, i, 1)) {
          addedIssuesItem = addedIssuesList.get(i);
          cacheItemIndex = (Long) cache.get(addedIssuesItem);
        }
        // The continue skips the append path, which runs only when the sizes differ or the list is
        // null.
        continue;
      }
      addedIssuesOsList.L();
      if (addedIssuesList != null) {
        for (Issue addedIssuesItem : addedIssuesList) {
          Long cacheItemIndex = (Long) cache.get(addedIssuesItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = vg_2.c0(realm, addedIssuesItem, cache);
          }
          addedIssuesOsList.k(cacheItemIndex);
        }
      }
    }
  }

  @Override
  public final String toString() {
    // Example: id x1 with two issues prints EvsariaMoveAPIDestination =
    // proxy[{id:x1},{addedIssues:RealmList<Issue>[2]}]; a null id prints null.
    if (!f2_2.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("EvsariaMoveAPIDestination = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{addedIssues:");
    stringBuilder.append("RealmList<Issue>[").append(realmGet$addedIssues().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns the per-object state that Z, c0 and d0 use to reach another proxy's realm (e) and row
   * (c).
   */
  @Override
  public final j1_2<?> u() {
    return b;
  }

  @Override
  public final int hashCode() {
    // The hash uses the realm path, table name and row key, which equals also compares, so equal
    // proxies hash alike.
    String realmName = b.e.c.c;
    String tableName = b.c.c().r();
    long rowIndex = b.c.P();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key; for row key 5 the high half is 0, so the term adds 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Only another ns can be equal, never an unmanaged EvsariaMoveAPIDestination.
    if (this.getClass() != o.getClass()) return false;

    ns aEvsariaMoveAPIDestination = (ns) o;

    io.realm.a_2 realm = b.e;
    io.realm.a_2 otherRealm = aEvsariaMoveAPIDestination.b.e;
    String path = realm.c.c;
    String otherPath = otherRealm.c.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Besides the path, table and row key, both realms must agree on p() and on the version ID, so
    // the same row read at two versions is not equal.
    if (realm.p() != otherRealm.p()) {
      return false;
    }
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
      return false;
    }

    String tableName = b.c.c().r();
    String otherTableName = aEvsariaMoveAPIDestination.b.c.c().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (b.c.P() != aEvsariaMoveAPIDestination.b.c.P()) return false;

    return true;
  }
}
