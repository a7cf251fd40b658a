/*
 * Maps the LineItemIssues model onto a Realm table with three columns: the issuesUrl string, the
 * totalResult integer and a list of links to Issue rows. The a_2 class resolves the column keys,
 * and the static schema describes the same three properties. Each proxy instance reads and writes
 * its row through the ProxyState in b and the cached column keys in a. The static methods copy
 * objects into a Realm, make unmanaged copies, or insert rows directly. They share an identity
 * cache so that repeated or cyclic references map to one row or copy.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.LineItemIssues;
import com.oracle.aconex.data.issues.issuesmodel.Issue;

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
public final class je_2 extends LineItemIssues
    implements RealmObjectProxy {

  /**
   * Holds the native column keys for the three properties, looked up by name once per schema so
   * that accessors can pass plain longs instead of names.
   */
  public static final class a_2 extends ColumnInfo {

    public long e;
    public long f;
    public long g;

    public a_2(OsSchemaInfo schemaInfo) {
      // The 3 matches the number of columns registered below and in the static schema.
      super(3, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LineItemIssues");
      e = a("issuesUrl", "issuesUrl", objectSchemaInfo);
      f = a("totalResult", "totalResult", objectSchemaInfo);
      g = a("issues", "issues", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src =
          (a_2) rawSrc;
      final a_2 dst =
          (a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
    }
  }

  public static final OsObjectSchemaInfo d;

  static {
    // Declares the table layout under the same class name and property names that a_2 looks up, so
    // the two must stay in step when a field is added or renamed.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "LineItemIssues");
    builder.b("issuesUrl", RealmFieldType.STRING, false, false, false);
    builder.b("totalResult", RealmFieldType.INTEGER, false, false, true);
    // The list column links to rows of the Issue class, so that schema must exist alongside this
    // one.
    builder.a("issues", RealmFieldType.LIST, "Issue");
    d = builder.d();
  }

  public a_2 a;
  public ProxyState<LineItemIssues> b;
  public RealmList<Issue> c;

  public je_2() {
    b.c();
  }

  @Override
  public final void L() {
    if (b != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context =
        (BaseRealm.RealmObjectContext) BaseRealm.m.get();
    a = (a_2) context.c;
    b = new ProxyState<LineItemIssues>(this);
    b.e = context.a;
    b.c = context.b;
    b.f = context.d;
    b.g = context.e;
  }

  @Override
  public final ProxyState<?> u() {
    return b;
  }

  @Override
  public final String realmGet$issuesUrl() {
    // Each accessor calls b.e.d() before touching the row, so every row access is preceded by the
    // realm's check.
    b.e.d();
    return b.c.K(a.e);
  }

  @Override
  public final void realmSet$issuesUrl(String value) {
    if (b.b) {
      // Under construction: only write when default values are accepted.
      if (!b.f) {
        return;
      }
      final Row row = b.c;
      if (value == null) {
        // During construction the write goes straight to the table by the row's key, rather than
        // through the row's own setter used in the normal path.
        row.c().I(a.e, row.P());
      } else {
        row.c().J(a.e, row.P(), value);
      }
      return;
    }
    b.e.d();
    if (value == null) {
      b.c.k(a.e);
    } else {
      b.c.a(a.e, value);
    }
  }

  @Override
  public final int realmGet$totalResult() {
    b.e.d();
    // The column holds a long; the cast keeps only the low 32 bits, so a stored 4294967301 (2^32 +
    // 5) reads back as 5.
    return (int) b.c.A(a.f);
  }

  @Override
  public final void realmSet$totalResult(int value) {
    if (b.b) {
      // Under construction: only write when default values are accepted.
      if (!b.f) {
        return;
      }
      final Row row = b.c;
      row.c().H(a.f, row.P(), value);
      return;
    }
    b.e.d();
    b.c.f(a.f, value);
  }

  @Override
  public final RealmList<Issue> realmGet$issues() {
    b.e.d();
    // use the cached value if available
    if (c != null) {
      return c;
    } else {
      OsList osList =
          b.c.B(a.g);
      c =
          new RealmList<Issue>(
              b.e,
              osList,
              Issue.class);
      return c;
    }
  }

  @Override
  public final void realmSet$issues(
      RealmList<Issue> value) {
    if (b.b) {
      // A construction-time write is dropped when defaults are not accepted, or when the field
      // name is listed in b.g.
      if (!b.f
          || b.g.contains("issues")) {
        return;
      }
      // Copy unmanaged items into the Realm before linking them.
      if (value != null && !value.c()) {
        Realm realm = (Realm) b.e;
        RealmList<Issue> original = value;
        value = new RealmList<Issue>();
        for (Issue item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.z(item));
          }
        }
      }
    }

    b.e.d();
    OsList osList = b.c.B(a.g);
    // With equal sizes each slot is overwritten by index, which avoids clearing and re-adding. For
    // example, three items over a three-element list set slots 0, 1 and 2.
    if (value != null && value.size() == osList.Z()) {
      // Same size: overwrite the linked rows in place.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel m = value.get(i);
        // Each element goes through b.a before its row key is read through the proxy cast, so
        // elements must be realm proxies at this point.
        b.a(m);
        osList.X(i, ((RealmObjectProxy) m).u().c.P());
      }
      return;
    }

    // Otherwise L() runs before the keys are appended in order; a null value stops right after it,
    // leaving the list without the old links.
    osList.L();
    if (value == null) {
      return;
    }
    int objects = value.size();
    for (int i = 0; i < objects; i++) {
      RealmModel m = value.get(i);
      b.a(m);
      osList.k(((RealmObjectProxy) m).u().c.P());
    }
  }

  // Copies an object into the given Realm, reusing already copied objects from the cache.
  public static LineItemIssues Z(Realm realm, a_2 columnInfo, LineItemIssues object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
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
    final BaseRealm.RealmObjectContext objectContext =
        (BaseRealm.RealmObjectContext) BaseRealm.m.get();
    // A hit here means this source object was already copied during the current call tree, so the
    // same managed proxy is reused instead of a second row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (LineItemIssues) cachedRealmObject;
    }

    LineItemIssues realmObject;
    RealmObjectProxy cachedObject = cache.get(object);
    if (cachedObject != null) {
      realmObject = (LineItemIssues) cachedObject;
    } else {
      Table table = realm.W(LineItemIssues.class);
      final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      // Scalar fields are staged in the builder, and x() creates the row with them in one step.
      builder.t(columnInfo.e, object.realmGet$issuesUrl());
      builder.j(columnInfo.f, object.realmGet$totalResult());

      UncheckedRow row = builder.x();
      BaseRealm.RealmObjectContext copyContext =
          (BaseRealm.RealmObjectContext) BaseRealm.m.get();
      // The context must be filled before the proxy is constructed, because L() reads it;
      // copyContext.a() follows once the proxy exists.
      copyContext.b(realm, row, realm.n.e(LineItemIssues.class), false, Collections.emptyList());
      je_2 obj = new je_2();
      copyContext.a();
      // The new proxy is cached before the issue list is walked, so an Issue that leads back to
      // this object resolves to this proxy instead of recursing again.
      cache.put(object, obj);

      RealmList<Issue> issuesList = object.realmGet$issues();
      if (issuesList != null) {
        RealmList<Issue> issuesManagedList = obj.realmGet$issues();
        issuesManagedList.clear();
        for (int i = 0; i < issuesList.size(); i++) {
          Issue issuesItem = issuesList.get(i);
          Issue cacheissues = (Issue) cache.get(issuesItem);
          if (cacheissues == null) {
            // Issues not yet in the cache are copied through vg_2.Z with the same cache and flags,
            // so shared issues are copied once.
            cacheissues = vg_2.Z(realm, (vg_2.a_2) realm.n.e(Issue.class), issuesItem, update, cache, flags);
          }
          issuesManagedList.add(cacheissues);
        }
      }
      realmObject = obj;
    }
    return realmObject;
  }

  public static a_2 a0(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  // Creates an unmanaged copy of the object and of its linked issues.
  public static LineItemIssues b0(LineItemIssues realmObject, int currentDepth, HashMap cache) {
    if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
      RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
      LineItemIssues unmanagedObject;
      if (cachedObject == null) {
        unmanagedObject = new LineItemIssues();
        cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
      } else {
        int minDepth = cachedObject.a;
        RealmModel cachedModel = cachedObject.b;
        if (currentDepth >= minDepth) {
          return (LineItemIssues) cachedModel;
        }
        unmanagedObject = (LineItemIssues) cachedModel;
        cachedObject.a = currentDepth;
      }
      Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;

      unmanagedObject.realmSet$issuesUrl(realmObject.realmGet$issuesUrl());
      unmanagedObject.realmSet$totalResult(realmObject.realmGet$totalResult());

      // At the maximum depth the issue list is set to null instead of being followed; otherwise
      // each issue is copied at depth plus one through vg_2.b0.
      if (currentDepth == Integer.MAX_VALUE) {
        unmanagedObject.realmSet$issues(null);
      } else {
        RealmList<Issue> managedissuesList = realmObject.realmGet$issues();
        RealmList<Issue> issuesList = new RealmList<Issue>();
        // The empty list is attached before it is filled, so the copy holds the same list instance
        // that the loop adds to.
        unmanagedObject.realmSet$issues(issuesList);
        int nextDepth = currentDepth + 1;
        int managedissuesItemCount = managedissuesList.size();
        for (int i = 0; i < managedissuesItemCount; i++) {
          issuesList.add(vg_2.b0(managedissuesList.get(i), nextDepth, cache));
        }
      }

      return unmanagedObject;
    }
    return null;
  }

  // Writes the object into a new row and returns its key.
  public static long c0(Realm realm, LineItemIssues object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
        return proxy.u().c.P();
      }
    }
    Table table = realm.W(LineItemIssues.class);
    long tableNativePtr = table.a_5;
    a_2 columnInfo = (a_2) realm.n.e(LineItemIssues.class);
    long objKey = OsObject.createRow(table);
    // The key is cached before the issue list is written, so a cycle through vg_2.c0 finds this
    // row instead of creating another.
    cache.put(object, objKey);
    String issuesUrl = object.realmGet$issuesUrl();
    if (issuesUrl != null) {
      // A null URL is written as an explicit null, and the integer is written as is.
      Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, issuesUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$totalResult(), false);

    OsList issuesOsList = new OsList(table.t(objKey), columnInfo.g);
    RealmList<Issue> issuesList = object.realmGet$issues();
    // The issue list follows the same rules as realmSet$issues: overwrite by index on equal sizes,
    // otherwise call L() and append. Each issue is written through vg_2.c0 unless the cache
    // already has its key.
    if (issuesList != null && issuesList.size() == issuesOsList.Z()) {
      int objects = issuesList.size();
      for (int i = 0; i < objects; i++) {
        Issue issuesItem = issuesList.get(i);
        Long cacheItemIndexissues = cache.get(issuesItem);
        if (cacheItemIndexissues == null) {
          cacheItemIndexissues = vg_2.c0(realm, issuesItem, cache);
        }
        issuesOsList.X(i, cacheItemIndexissues);
      }
    } else {
      issuesOsList.L();
      if (issuesList != null) {
        for (Issue issuesItem : issuesList) {
          Long cacheItemIndexissues = cache.get(issuesItem);
          if (cacheItemIndexissues == null) {
            cacheItemIndexissues = vg_2.c0(realm, issuesItem, cache);
          }
          issuesOsList.k(cacheItemIndexissues);
        }
      }
    }
    return objKey;
  }

  // Writes every not yet cached object into a new row.
  public static void d0(Realm realm, Iterator objects, HashMap cache) {
    Table table = realm.W(LineItemIssues.class);
    long tableNativePtr = table.a_5;
    a_2 columnInfo = (a_2) realm.n.e(LineItemIssues.class);
    while (objects.hasNext()) {
      LineItemIssues object = (LineItemIssues) objects.next();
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
      String issuesUrl = object.realmGet$issuesUrl();
      if (issuesUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, issuesUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$totalResult(), false);

      OsList issuesOsList = new OsList(table.t(objKey), columnInfo.g);
      RealmList<Issue> issuesList = object.realmGet$issues();
      if (issuesList != null && issuesList.size() == issuesOsList.Z()) {
        int objectCount = issuesList.size();
        for (int i = 0; i < objectCount; i++) {
          Issue issuesItem = issuesList.get(i);
          Long cacheItemIndexissues = (Long) cache.get(issuesItem);
          if (cacheItemIndexissues == null) {
            cacheItemIndexissues = vg_2.c0(realm, issuesItem, cache);
          }
          issuesOsList.X(i, cacheItemIndexissues);
        }
        // After the in-place overwrite the loop moves on to the next object, skipping the L() and
        // append path below.
        continue;
      }
      issuesOsList.L();
      if (issuesList != null) {
        for (Issue issuesItem : issuesList) {
          Long cacheItemIndexissues = (Long) cache.get(issuesItem);
          if (cacheItemIndexissues == null) {
            cacheItemIndexissues = vg_2.c0(realm, issuesItem, cache);
          }
          issuesOsList.k(cacheItemIndexissues);
        }
      }
    }
  }

  @Override
  public final String toString() {
    // A deleted or closed object prints a fixed text instead of reading columns that no longer
    // exist.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("LineItemIssues = proxy[");
    {
      stringBuilder.append("{issuesUrl:");
      stringBuilder.append(realmGet$issuesUrl() != null
                            ? realmGet$issuesUrl()
                            : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{totalResult:");
      stringBuilder.append(realmGet$totalResult());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{issues:");
      // Lists are shown only by their size, for example "RealmList<Issue>[2]", so printing never
      // walks the linked issues.
      stringBuilder.append("RealmList<Issue>[").append(realmGet$issues().size()).append("]");
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final int hashCode() {
    // The hash mixes the realm path, table name and row key with the usual 17/31 scheme, matching
    // the fields that equals compares.
    String realmName = b.e.c.c;
    String tableName = b.c.c().r();
    long rowIndex = b.c.P();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The XOR with the upper half folds the 64-bit key into an int, so keys that differ only above
    // bit 31 still change the hash.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // Only proxies of this exact class compare equal; an unmanaged LineItemIssues never equals a
    // proxy.
    if (o == null || getClass() != o.getClass()) return false;

    je_2 aLineItemIssues = (je_2) o;

    String path = b.e.c.c;
    String otherPath = aLineItemIssues.b.e.c.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Besides the path, both realms must agree on p() and on the version ID before rows are
    // compared, so equal rows at different versions are not equal.
    if (b.e.p() != aLineItemIssues.b.e.p()) return false;
    if (!b.e.e.getVersionID().equals(aLineItemIssues.b.e.e.getVersionID())) return false;

    String tableName = b.c.c().r();
    String otherTableName = aLineItemIssues.b.c.c().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    // The same table and row key mean the same stored object.
    if (b.c.P() != aLineItemIssues.b.c.P()) return false;

    return true;
  }

}
