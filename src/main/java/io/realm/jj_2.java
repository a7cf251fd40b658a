/*
 * Stores ItpManager objects in a Realm table with three string columns and one link to an
 * ItpDetails row, and serves them back through a proxy subclass whose getters and setters read and
 * write that row. expectedObjectSchemaInfo declares the table layout, a_2 resolves each field's
 * column index from the live schema, and every accessor takes its index from the columnInfo held
 * by the proxy. copyOrUpdate and both insert methods move objects into the Realm, handing the
 * linked details to zi_2, while createDetachedCopy builds plain ItpManager objects from managed
 * ones. A cache passed through each call maps a source object to its copy or row index, so an
 * object reached twice is stored once.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ItpDetails;
import com.oracle.aconex.data.itp.itpModels.ItpManager;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings("all")
public final class jj_2 extends com.oracle.aconex.data.itp.itpModels.ItpManager
    implements io.realm.internal.RealmObjectProxy {

  @SuppressWarnings("all")
  public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo;
  static {
    // The 4 matches the four properties added below; the name "ItpManager" is the same key a_2
    // looks up in the live schema.
    io.realm.internal.OsObjectSchemaInfo.Builder builder = new io.realm.internal.OsObjectSchemaInfo.Builder(4, "ItpManager");
    builder.b("assigneeId", io.realm.RealmFieldType.STRING, false, false, false);
    // Unlike the three string columns, details is declared with its target class name, making it
    // an OBJECT link to the ItpDetails table rather than a stored value.
    builder.a("details", io.realm.RealmFieldType.OBJECT, "ItpDetails");
    builder.b("type", io.realm.RealmFieldType.STRING, false, false, false);
    builder.b("managernameWithOrg", io.realm.RealmFieldType.STRING, false, false, false);
    expectedObjectSchemaInfo = builder.d();
  }

  /**
   * Both fields stay null until L fills them from the thread's object context.
   */
  public jj_2.a_2 columnInfo;
  public ProxyState<com.oracle.aconex.data.itp.itpModels.ItpManager> proxyState;

  public jj_2() {
    proxyState.c();
  }

  public static ItpManager copyOrUpdate(Realm realm, jj_2.a_2 columnInfo, ItpManager object, boolean update, HashMap cache, Set flags) {
    // An object already managed by this Realm is returned as it is
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.u().e != null) {
        BaseRealm otherRealm = proxy.u().e;
        // A Realm whose b differs from the target's is rejected outright.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // When c.c is equal the object is already in this Realm and is returned unchanged; if only
        // b matches, the code falls through and copies it.
        if (otherRealm.c.c.equals(realm.c.c)) {
          return object;
        }
      }
    }
    ThreadLocal objectContextLocal = BaseRealm.m;
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
    // A source object already copied during this call tree gets the same managed copy back instead
    // of a second row.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (ItpManager) cachedRealmObject;
    }
    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
    ItpManager realmObject;
    if (cachedCopy != null) {
      realmObject = (ItpManager) cachedCopy;
    } else {
      Table table = realm.W(ItpManager.class);
      // Only the three string columns are written through the builder; the details link is set
      // afterwards through the proxy's own setter, once the row exists.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.t(columnInfo.assigneeIdIndex, object.realmGet$assigneeId());
      builder.t(columnInfo.typeIndex, object.realmGet$type());
      builder.t(columnInfo.managernameWithOrgIndex, object.realmGet$managernameWithOrg());
      UncheckedRow row = builder.x();
      BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
      // The realm, the new row and the ItpManager column info go into the thread-local context
      // before the proxy is built, because L reads columnInfo and the proxy state fields from this
      // same context.
      newObjectContext.b(realm, row, realm.n.e(ItpManager.class), false, Collections.emptyList());
      jj_2 managedCopy = new jj_2();
      newObjectContext.a();
      // Caching before the details are copied means any later lookup of object in this cache,
      // including inside zi_2.copyOrUpdate, finds managedCopy rather than creating another row.
      cache.put(object, managedCopy);
      ItpDetails detailsObj = object.realmGet$details();
      ItpDetails detailsCopy;
      if (detailsObj == null) {
        detailsCopy = null;
      } else {
        // The details object is reused from the cache if already copied; otherwise
        // zi_2.copyOrUpdate is given the ItpDetails column info taken from realm.n.
        detailsCopy = (ItpDetails) cache.get(detailsObj);
        if (detailsCopy == null) {
          detailsCopy = zi_2.copyOrUpdate(realm, (zi_2.a_2) realm.n.e(ItpDetails.class), detailsObj, update, cache, flags);
        }
      }
      managedCopy.realmSet$details(detailsCopy);
      realmObject = managedCopy;
    }
    return realmObject;
  }

  @Override
  @SuppressWarnings("cast")
  public void L() {
    // Returns early once set up, so repeated calls keep the first row binding.
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
    // The context's c is cast to a_2, so it must be this class's column info or the cast throws
    // ClassCastException.
    final io.realm.internal.ColumnInfo columnInfo = objectContext.c;
    this.columnInfo = (jj_2.a_2) columnInfo;

    this.proxyState = new ProxyState<com.oracle.aconex.data.itp.itpModels.ItpManager>(this);

    this.proxyState.e = objectContext.a;
    this.proxyState.c = objectContext.b;
    this.proxyState.f = objectContext.d;
    this.proxyState.g = objectContext.e;
  }

  @Override
  @SuppressWarnings("cast")
  public java.lang.String realmGet$assigneeId() {
    proxyState.e.d();
    return (java.lang.String) proxyState.c.K(columnInfo.assigneeIdIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$assigneeId(java.lang.String value) {
    // The setters have two paths chosen by proxyState.b; on that path a false proxyState.f drops
    // the write silently.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }

      final io.realm.internal.Row row = proxyState.c;

      if (value == null) {
        // Here row.P() serves as the row's index, the same value insert stores in its cache for a
        // managed object.
        row.c().I(columnInfo.assigneeIdIndex, row.P());
      } else {
        row.c().J(columnInfo.assigneeIdIndex, row.P(), value);
      }
    } else {
      proxyState.e.d();

      if (value == null) {
        proxyState.c.k(columnInfo.assigneeIdIndex);
        return;
      }
      proxyState.c.a(columnInfo.assigneeIdIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public com.oracle.aconex.data.itp.itpModels.ItpDetails realmGet$details() {
    proxyState.e.d();
    // An empty link reads as null; otherwise the linked row index from o is passed with the
    // ItpDetails class to proxyState.e.i and the result is cast.
    if (proxyState.c.J(columnInfo.detailsIndex)) {
      return null;
    }
    return (com.oracle.aconex.data.itp.itpModels.ItpDetails) proxyState.e.i(com.oracle.aconex.data.itp.itpModels.ItpDetails.class, proxyState.c.o(columnInfo.detailsIndex), Collections.<String>emptyList());
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$details(com.oracle.aconex.data.itp.itpModels.ItpDetails value) {
    Realm realm = (Realm) proxyState.e;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }

      // Fields excluded from the current copy are left untouched
      if (proxyState.g.contains("details")) {
        return;
      }

      // On this path an unmanaged value is first passed through realm.y, so the link written below
      // can point at a row.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.y(value);
      }

      final io.realm.internal.Row row = proxyState.c;
      if (value == null) {
        row.F(columnInfo.detailsIndex);
      } else {
        proxyState.a(value);
        // The link stores the target's row index read through its proxy state, which is why value
        // must be a RealmObjectProxy by now.
        row.c().G(columnInfo.detailsIndex, row.P(), ((io.realm.internal.RealmObjectProxy) value).u().c.P());
      }
    } else {
      proxyState.e.d();
      if (value == null) {
        proxyState.c.F(columnInfo.detailsIndex);
        return;
      }
      proxyState.a(value);
      // No conversion happens on this path, so an unmanaged value fails the RealmObjectProxy cast.
      proxyState.c.e(columnInfo.detailsIndex, ((io.realm.internal.RealmObjectProxy) value).u().c.P());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public java.lang.String realmGet$type() {
    proxyState.e.d();
    return (java.lang.String) proxyState.c.K(columnInfo.typeIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$type(java.lang.String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }

      final io.realm.internal.Row row = proxyState.c;

      if (value == null) {
        row.c().I(columnInfo.typeIndex, row.P());
      } else {
        row.c().J(columnInfo.typeIndex, row.P(), value);
      }
    } else {
      proxyState.e.d();

      if (value == null) {
        proxyState.c.k(columnInfo.typeIndex);
        return;
      }
      proxyState.c.a(columnInfo.typeIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public java.lang.String realmGet$managernameWithOrg() {
    proxyState.e.d();
    return (java.lang.String) proxyState.c.K(columnInfo.managernameWithOrgIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$managernameWithOrg(java.lang.String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }

      final io.realm.internal.Row row = proxyState.c;

      if (value == null) {
        row.c().I(columnInfo.managernameWithOrgIndex, row.P());
      } else {
        row.c().J(columnInfo.managernameWithOrgIndex, row.P(), value);
      }
    } else {
      proxyState.e.d();

      if (value == null) {
        proxyState.c.k(columnInfo.managernameWithOrgIndex);
        return;
      }
      proxyState.c.a(columnInfo.managernameWithOrgIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String toString() {
    // An invalid object gets fixed text, so none of the getters below touch its row.
    if (!RealmObject.isValid(this)) {
        return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ItpManager = proxy[");
    stringBuilder.append("{assigneeId:");
    stringBuilder.append(realmGet$assigneeId() != null ? realmGet$assigneeId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{details:");
    // The linked object is shown only by its type name, not its fields; for assigneeId "a1" and
    // everything else null the result is ItpManager =
    // proxy[{assigneeId:a1},{details:null},{type:null},{managernameWithOrg:null}].
    stringBuilder.append(realmGet$details() != null ? "ItpDetails" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{managernameWithOrg:");
    stringBuilder.append(realmGet$managernameWithOrg() != null ? realmGet$managernameWithOrg() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> u() {
    // copyOrUpdate and insert read e and c through this to check ownership and find the row index.
    return proxyState;
  }

  public static long insert(io.realm.Realm realm, com.oracle.aconex.data.itp.itpModels.ItpManager object, HashMap cache) {
    // An object already in this Realm gets its existing row index back and nothing is written.
    if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object) && ((io.realm.internal.RealmObjectProxy)object).u().e != null && ((io.realm.internal.RealmObjectProxy)object).u().e.c.c.equals(realm.c.c)) {
      return ((io.realm.internal.RealmObjectProxy)object).u().c.P();
    }
    Table table = realm.W(com.oracle.aconex.data.itp.itpModels.ItpManager.class);
    // The native pointer in a_5 is what the static Table.native* calls below write through.
    long tableNativePtr = table.a_5;
    jj_2.a_2 columnInfo = (jj_2.a_2) realm.n.e(com.oracle.aconex.data.itp.itpModels.ItpManager.class);
    long rowIndex = OsObject.createRow(table);
    // The new row index is cached before any field is written, so a path that returns to this
    // object through details reuses the row.
    cache.put(object, rowIndex);
    String realmGet$assigneeId = object.realmGet$assigneeId();
    if (realmGet$assigneeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.assigneeIdIndex, rowIndex, realmGet$assigneeId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.assigneeIdIndex, rowIndex, false);
    }

    com.oracle.aconex.data.itp.itpModels.ItpDetails realmGet$details = object.realmGet$details();
    if (realmGet$details != null) {
      // In this cache each value is a Long row index, unlike copyOrUpdate where values are
      // proxies; a cache shared between the two would fail this cast.
      Long cacheDetails = (Long) cache.get(realmGet$details);
      if (cacheDetails == null) {
        cacheDetails = zi_2.insert(realm, realmGet$details, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.detailsIndex, rowIndex, cacheDetails, false);
    } else {
      // A null details object clears the link column rather than leaving it untouched.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.detailsIndex, rowIndex);
    }

    String realmGet$type = object.realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
    }

    String realmGet$managernameWithOrg = object.realmGet$managernameWithOrg();
    if (realmGet$managernameWithOrg != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.managernameWithOrgIndex, rowIndex, realmGet$managernameWithOrg, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.managernameWithOrgIndex, rowIndex, false);
    }
    return rowIndex;
  }

  public static void insert(io.realm.Realm realm, Iterator objects, HashMap cache) {
    // Table, pointer and column info are looked up once for the whole batch rather than per
    // object.
    Table table = realm.W(com.oracle.aconex.data.itp.itpModels.ItpManager.class);
    long tableNativePtr = table.a_5;
    jj_2.a_2 columnInfo = (jj_2.a_2) realm.n.e(com.oracle.aconex.data.itp.itpModels.ItpManager.class);
    com.oracle.aconex.data.itp.itpModels.ItpManager object = null;
    while (objects.hasNext()) {
      object = (com.oracle.aconex.data.itp.itpModels.ItpManager) objects.next();
      // Objects already cached are skipped, so for an iterator yielding m, m only the first m
      // creates a row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object) && ((io.realm.internal.RealmObjectProxy)object).u().e != null && ((io.realm.internal.RealmObjectProxy)object).u().e.c.c.equals(realm.c.c)) {
        // A managed object in this Realm records its own row index, so later links to it resolve,
        // but none of its fields are rewritten.
        cache.put(object, ((io.realm.internal.RealmObjectProxy)object).u().c.P());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$assigneeId = object.realmGet$assigneeId();
      if (realmGet$assigneeId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.assigneeIdIndex, rowIndex, realmGet$assigneeId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.assigneeIdIndex, rowIndex, false);
      }

      com.oracle.aconex.data.itp.itpModels.ItpDetails realmGet$details = object.realmGet$details();
      if (realmGet$details != null) {
        Long cacheDetails = (Long) cache.get(realmGet$details);
        if (cacheDetails == null) {
          cacheDetails = zi_2.insert(realm, realmGet$details, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.detailsIndex, rowIndex, cacheDetails, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.detailsIndex, rowIndex);
      }

      String realmGet$type = object.realmGet$type();
      if (realmGet$type != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
      }

      String realmGet$managernameWithOrg = object.realmGet$managernameWithOrg();
      if (realmGet$managernameWithOrg != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.managernameWithOrgIndex, rowIndex, realmGet$managernameWithOrg, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.managernameWithOrgIndex, rowIndex, false);
      }
    }
  }

  public static jj_2.a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
    // The ItpManager column indices are resolved from osSchemaInfo through the a_2 constructor.
    return new jj_2.a_2(osSchemaInfo);
  }

  @SuppressWarnings("cast")
  public static com.oracle.aconex.data.itp.itpModels.ItpManager createDetachedCopy(com.oracle.aconex.data.itp.itpModels.ItpManager realmObject, int currentDepth, HashMap cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
    com.oracle.aconex.data.itp.itpModels.ItpManager unmanagedObject;
    if (cachedObject != null) {
      // A copy made at the same or a lower depth is complete enough
      if (currentDepth >= cachedObject.a) {
        return (com.oracle.aconex.data.itp.itpModels.ItpManager) cachedObject.b;
      }
      // A copy first made deeper is refilled from here and its depth lowered; reached at depth 3
      // before and depth 1 now, 1 >= 3 fails, so the fields are copied again and depth becomes 1.
      unmanagedObject = (com.oracle.aconex.data.itp.itpModels.ItpManager) cachedObject.b;
      cachedObject.a = currentDepth;
    } else {
      unmanagedObject = new com.oracle.aconex.data.itp.itpModels.ItpManager();
      // Caching before recursing means a cycle back to realmObject returns this same unmanaged
      // object.
      cache.put(realmObject, new RealmObjectProxy.CacheData<com.oracle.aconex.data.itp.itpModels.ItpManager>(currentDepth, unmanagedObject));
    }
    Realm rlm = (Realm) ((io.realm.internal.RealmObjectProxy) realmObject).u().e;
    unmanagedObject.realmSet$assigneeId(realmObject.realmGet$assigneeId());
    // The linked details are copied one level deeper, sharing the same cache.
    unmanagedObject.realmSet$details(zi_2.createDetachedCopy(realmObject.realmGet$details(), currentDepth + 1, cache));
    unmanagedObject.realmSet$type(realmObject.realmGet$type());
    unmanagedObject.realmSet$managernameWithOrg(realmObject.realmGet$managernameWithOrg());
    return unmanagedObject;
  }

  /**
   * Holds one column index per field, each looked up by name in the "ItpManager" schema when
   * built.
   */
  public static final class a_2 extends io.realm.internal.ColumnInfo {
    public long assigneeIdIndex;
    public long detailsIndex;
    public long typeIndex;
    public long managernameWithOrgIndex;

    public a_2(OsSchemaInfo schemaInfo) {
      // The 4 matches the four index fields this class fills.
      super(4, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ItpManager");
      this.assigneeIdIndex = a("assigneeId", "assigneeId", objectSchemaInfo);
      this.detailsIndex = a("details", "details", objectSchemaInfo);
      this.typeIndex = a("type", "type", objectSchemaInfo);
      this.managernameWithOrgIndex = a("managernameWithOrg", "managernameWithOrg", objectSchemaInfo);
    }

    @Override
    public final void b(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
      final jj_2.a_2 src = (jj_2.a_2) rawSrc;
      final jj_2.a_2 dst = (jj_2.a_2) rawDst;
      dst.assigneeIdIndex = src.assigneeIdIndex;
      dst.detailsIndex = src.detailsIndex;
      dst.typeIndex = src.typeIndex;
      dst.managernameWithOrgIndex = src.managernameWithOrgIndex;
    }
  }
}
