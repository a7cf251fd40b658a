/*
 * Maps the RecentIssueDescriptions model, a string userId key plus a list of strings, onto a Realm
 * table. Each instance is backed by a row: L() fills columnInfo and proxyState from the
 * thread-local BaseRealm.m context, and the accessors reach the row through those two fields. The
 * static methods move objects into a Realm by looking up their userId. copyOrUpdate builds a
 * proxy, while insert and insertAll only write rows and return or record row indexes;
 * createDetachedCopy goes the other way and makes an unmanaged copy. The copy and insert methods
 * record what each source object became in a caller-supplied HashMap, and copyOrUpdate and
 * insertAll return or skip objects already recorded.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.RecentIssueDescriptions;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

public final class RecentIssueDescriptionsProxy extends RecentIssueDescriptions
    implements RealmObjectProxy {

  /**
   * Holds the two column indexes for this table, resolved by column name from the schema entry
   * named RecentIssueDescriptions; the 2 passed to super matches those two columns.
   */
  public static final class RecentIssueDescriptionsColumnInfo extends ColumnInfo {
    public long userIdIndex;
    public long recentDescriptionsIndex;

    public RecentIssueDescriptionsColumnInfo(OsSchemaInfo schemaInfo) {
      super(2, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RecentIssueDescriptions");
      this.userIdIndex = a("userId", "userId", objectSchemaInfo);
      this.recentDescriptionsIndex = a("recentDescriptions", "recentDescriptions", objectSchemaInfo);
    }

    /**
     * Copies both column indexes from src to dst; both arguments must be this subclass, or the
     * casts throw ClassCastException.
     */
    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RecentIssueDescriptionsColumnInfo src = (RecentIssueDescriptionsColumnInfo) rawSrc;
      final RecentIssueDescriptionsColumnInfo dst = (RecentIssueDescriptionsColumnInfo) rawDst;
      dst.userIdIndex = src.userIdIndex;
      dst.recentDescriptionsIndex = src.recentDescriptionsIndex;
    }
  }

  /**
   * Both stay null until L() runs, and every accessor below dereferences them.
   */
  public RecentIssueDescriptionsColumnInfo columnInfo;
  public ProxyState<RecentIssueDescriptions> proxyState;
  /**
   * Wrapper over the list column, built on the first realmGet$recentDescriptions call and handed
   * back unchanged on later calls.
   */
  public RealmList<String> recentDescriptionsList;

  public RecentIssueDescriptionsProxy() {
    proxyState.c();
  }

  /**
   * The null check makes every call after the first a no-op, so state once set is never replaced.
   * Column info and the four proxyState fields all come from the context BaseRealm.m holds on the
   * calling thread, so that context must describe this object when the method runs.
   */
  @Override
  public final void L() {
    if (proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
    columnInfo = (RecentIssueDescriptionsColumnInfo)threadState.c;
    proxyState = new ProxyState<RecentIssueDescriptions>(this);
    proxyState.e = threadState.a;
    proxyState.c = threadState.b;
    proxyState.f = threadState.d;
    proxyState.g = threadState.e;
  }

  /**
   * Reads the key column through the index that L() stored in columnInfo.
   */
  @Override
  public final String realmGet$userId() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.userIdIndex);
  }

  /**
   * The key can only be written while proxyState.b is set; any other call throws, because userId
   * is the column that copyOrUpdate and insert look rows up by.
   */
  @Override
  public final void realmSet$userId(String value) {
    if (proxyState.b) {
      return;
    }
    throw outline.RealmExceptions.create(proxyState.e, "Primary key field 'userId' cannot be changed after object was created.");
  }

  /**
   * After the first call, every caller gets the same RealmList instance rather than a fresh
   * wrapper.
   */
  @Override
  public final RealmList<String> realmGet$recentDescriptions() {
    proxyState.e.d();
    // use the cached value if available
    if (recentDescriptionsList != null) {
      return recentDescriptionsList;
    } else {
      OsList osList = proxyState.c.q(columnInfo.recentDescriptionsIndex, RealmFieldType.STRING_LIST);
      recentDescriptionsList = new RealmList<String>(proxyState.e, osList, String.class);
      return recentDescriptionsList;
    }
  }

  @Override
  public final void realmSet$recentDescriptions(RealmList<String> value) {
    if (proxyState.b) {
      // While under construction, only apply when default values are accepted and the field is not excluded.
      if (!proxyState.f
          || proxyState.g.contains("recentDescriptions")) {
        return;
      }
    }

    // Once the guard above is passed, the column is opened as a STRING_LIST and L() is called on
    // it before any value is written, including when value turns out to be null.
    proxyState.e.d();
    OsList links =  proxyState.c.q(columnInfo.recentDescriptionsIndex, RealmFieldType.STRING_LIST);
    links.L();
    if (value == null) {
      // A null value leaves the list empty
      return;
    }
    // Elements are written in iteration order, with null elements taking h() instead of l(); for
    // example ["a", null] makes one l("a") call followed by one h() call.
    for (String stringElement : value) {
      if (stringElement == null) {
        links.h();
      } else {
        links.l(stringElement);
      }
    }
  }

  /**
   * Prints only the list size, not its contents; a valid object with key u1 and three descriptions
   * gives RecentIssueDescriptions = proxy[{userId:u1},{recentDescriptions:RealmList<String>[3]}].
   */
  @SuppressWarnings("cast")
  @Override
  public final String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RecentIssueDescriptions = proxy[");
    stringBuilder.append("{userId:");
    stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{recentDescriptions:");
    stringBuilder.append("RealmList<String>[").append(realmGet$recentDescriptions().size()).append("]");
    stringBuilder.append("}");
    return stringBuilder.append("]").toString();
  }

  @Override
  public final ProxyState<?> u() {
    return proxyState;
  }

  /**
   * Combines the path string, table name and row index with the usual 17 and 31 multipliers.
   */
  @Override
  public final int hashCode() {
    String realmName = proxyState.e.c.c;
    String tableName = proxyState.c.c().r();
    long rowIndex = proxyState.c.P();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int; for rowIndex 4294967297 (2^32 + 1), rowIndex ^ (rowIndex
    // >>> 32) is 4294967296, which casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they agree on path string, on p(), on version ID, on table
   * name and on row index. So two proxies over the same row read at different versions compare
   * unequal, matching hashCode, which uses the path, table and row.
   */
  @SuppressWarnings("ArrayToString")
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (RecentIssueDescriptionsProxy.class != o.getClass()) return false;

    RecentIssueDescriptionsProxy aRecentIssueDescriptions = (RecentIssueDescriptionsProxy)o;

    BaseRealm otherRealm = aRecentIssueDescriptions.proxyState.e;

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
    String otherTableName = aRecentIssueDescriptions.proxyState.c.c().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.c.P() == aRecentIssueDescriptions.proxyState.c.P();
  }

  /**
   * Returns a managed RecentIssueDescriptions for object in realm, with update choosing whether an
   * existing row with the same userId is rewritten. A proxy from a realm whose b differs throws
   * IllegalArgumentException, and one whose path string equals this realm's is returned as is.
   * Otherwise the cache is checked before any table work.
   */
  public static RecentIssueDescriptions copyOrUpdate(Realm realm, RecentIssueDescriptionsColumnInfo columnInfo, RecentIssueDescriptions object, boolean update, HashMap cache, Set flags) {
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
    ThreadLocal threadLocalState = BaseRealm.m;
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocalState.get();
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (RecentIssueDescriptions) cachedRealmObject;
    }

    RecentIssueDescriptions realmObject = null;
    boolean canUpdate = update;
    // With update, the row is found by userId, using h for a null key and i otherwise; -1 means no
    // match and sends control to the create path below.
    if (canUpdate) {
      Table table = realm.W(RecentIssueDescriptions.class);
      long pkColumnIndex = columnInfo.userIdIndex;
      String value = object.realmGet$userId();
      long rowIndex;
      if (value == null) {
        rowIndex = table.h(pkColumnIndex);
      } else {
        rowIndex = table.i(pkColumnIndex, value);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The proxy is constructed between objectContext.b and objectContext.a, and the finally
          // makes sure a() runs even if construction throws.
          objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
          realmObject = new RecentIssueDescriptionsProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // A matched row is rewritten through y() with the source's key and list, and the proxy made
    // above is what gets returned.
    if (canUpdate) {
      Table table = realm.W(RecentIssueDescriptions.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.t(columnInfo.userIdIndex, object.realmGet$userId());
      builder.w(columnInfo.recentDescriptionsIndex, object.realmGet$recentDescriptions());
      builder.y();
    } else {
      // Reached without update or when the key was not found: a new row comes from x() and is
      // wrapped in a proxy built with the realm's own column info for this class.
      RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
      if (cachedCopy != null) {
        realmObject = (RecentIssueDescriptions) cachedCopy;
      } else {
        Table table = realm.W(RecentIssueDescriptions.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo.userIdIndex, object.realmGet$userId());
        builder.w(columnInfo.recentDescriptionsIndex, object.realmGet$recentDescriptions());
        UncheckedRow row = builder.x();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) threadLocalState.get();
        newObjectContext.b(realm, row, realm.n.e(RecentIssueDescriptions.class), false, Collections.emptyList());
        realmObject = new RecentIssueDescriptionsProxy();
        newObjectContext.a();
        cache.put(object, realmObject);
      }
    }
    return realmObject;
  }

  public static RecentIssueDescriptionsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RecentIssueDescriptionsColumnInfo(schemaInfo);
  }

  /**
   * Declares the two properties in the order their indexes are resolved in the column info: userId
   * as a STRING with the three flags shown, and recentDescriptions as a STRING_LIST.
   */
  public static final OsObjectSchemaInfo SCHEMA_INFO;

  static {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "RecentIssueDescriptions");
    builder.b("userId", RealmFieldType.STRING, true, false, false);
    builder.c("recentDescriptions", RealmFieldType.STRING_LIST);
    SCHEMA_INFO = builder.d();
  }

  /**
   * Builds an unmanaged copy, returning null for null input. The cache maps each source to a
   * CacheData whose a field is a depth: an entry at 0 or below is returned as it is, while one
   * above 0 is reused, set to 0 and refilled. New copies are cached at depth 0 before their fields
   * are set.
   */
  public static RecentIssueDescriptions createDetachedCopy(RecentIssueDescriptions realmObject, HashMap cache) {
    if (realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    RecentIssueDescriptions unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RecentIssueDescriptions();
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
    } else {
      int cachedDepth = cachedObject.a;
      RealmModel cachedModel = cachedObject.b;
      if (cachedDepth <= 0) {
        return (RecentIssueDescriptions) cachedModel;
      }
      unmanagedObject = (RecentIssueDescriptions) cachedModel;
      cachedObject.a = 0;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
    unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
    // The strings go into a fresh RealmList, so the copy holds its own list rather than the
    // managed one.
    unmanagedObject.realmSet$recentDescriptions(new RealmList<String>());
    unmanagedObject.realmGet$recentDescriptions().addAll(realmObject.realmGet$recentDescriptions());
    return unmanagedObject;
  }

  /**
   * Writes object's fields into a row and returns its row index without building a proxy. A proxy
   * whose realm has the same path string just yields its own row index. Otherwise the row with the
   * same userId is reused, or created when the lookup returns -1, so two objects keyed u1 are both
   * written to one row.
   */
  public static long insert(Realm realm, RecentIssueDescriptions object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if ( proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
        return proxy.u().c.P();
      }
    }
    Table table = realm.W(RecentIssueDescriptions.class);
    long tableNativePtr = table.a_5;
    RecentIssueDescriptionsColumnInfo columnInfo = (RecentIssueDescriptionsColumnInfo) realm.n.e(RecentIssueDescriptions.class);
    long pkColumnIndex = columnInfo.userIdIndex;
    String primaryKeyValue = object.realmGet$userId();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The cache value here is the row index, boxed as a Long, not a proxy as in copyOrUpdate.
    cache.put(object, rowIndex);
    OsList recentDescriptionsOsList = new OsList(table.t(rowIndex), columnInfo.recentDescriptionsIndex);
    recentDescriptionsOsList.L();
    RealmList<String> recentDescriptionsList = object.realmGet$recentDescriptions();
    if (recentDescriptionsList != null) {
      for (String recentDescriptionsItem : recentDescriptionsList) {
        if (recentDescriptionsItem == null) {
          recentDescriptionsOsList.h();
        } else {
          recentDescriptionsOsList.l(recentDescriptionsItem);
        }
      }
    }
    return rowIndex;
  }

  /**
   * Does the same per-object work as insert, with the table, column info and key index looked up
   * once before the loop. Objects already in the cache are skipped, so one that appears twice in
   * the iterator is written once. Nothing is returned; row indexes are left only in the cache.
   */
  public static void insertAll(Realm realm, Iterator objects, HashMap cache) {
    Table table = realm.W(RecentIssueDescriptions.class);
    long tableNativePtr = table.a_5;
    RecentIssueDescriptionsColumnInfo columnInfo = (RecentIssueDescriptionsColumnInfo) realm.n.e(RecentIssueDescriptions.class);
    long pkColumnIndex = columnInfo.userIdIndex;
    RecentIssueDescriptions object = null;
    while (objects.hasNext()) {
      object = (RecentIssueDescriptions) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if ( proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
            cache.put(object, proxy.u().c.P());
            continue;
          }
        }
        String primaryKeyValue = object.realmGet$userId();
        long rowIndex;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        OsList recentDescriptionsOsList = new OsList(table.t(rowIndex), columnInfo.recentDescriptionsIndex);
        recentDescriptionsOsList.L();
        RealmList<String> recentDescriptionsList = object.realmGet$recentDescriptions();
        if (recentDescriptionsList != null) {
          for (String recentDescriptionsItem : recentDescriptionsList) {
            if (recentDescriptionsItem == null) {
              recentDescriptionsOsList.h();
            } else {
              recentDescriptionsOsList.l(recentDescriptionsItem);
            }
          }
        }
      }
    }
  }

}
