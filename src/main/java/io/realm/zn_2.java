/*
 * Backs MailSelectValue with a row of the MailSelectValue table in a Realm: each
 * realmGet$/realmSet$ accessor reads or writes one column of the Row held in proxyState.c, using
 * column keys from the nested a_2 class. Static helpers move data into the realm: copyOrUpdate
 * builds rows with OsObjectBuilder and returns proxies, while insert and insertList write columns
 * through native Table calls and return or record row keys. createDetachedCopy goes the other way
 * and builds unmanaged objects. The links column is always handed to the matching static method of
 * xn_2 with the same cache, so an object reached twice maps to one row or one copy. A proxy's
 * columnInfo and proxyState are assigned only in realm$injectObjectContext, which reads the
 * thread-local context in BaseRealm.m; copyOrUpdate calls b on that context with the realm, row
 * and column info right before each new zn_2() and calls a afterwards.
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.mail.models.MailSelectValue;
import com.oracle.aconex.data.mail.models.MailSelectValueLink;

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

/**
 * Stands in for a MailSelectValue whose data lives in a Realm row; code typed against
 * MailSelectValue gets column-backed values through the overridden accessors below.
 */
public final class zn_2 extends MailSelectValue
    implements RealmObjectProxy {

  /**
   * Built once when the class loads and shared by every instance.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Taken from the context's c field by realm$injectObjectContext; every accessor reads its column
   * key from here.
   */
  public a_2 columnInfo;
  /**
   * Null until realm$injectObjectContext runs; afterwards its e field holds the BaseRealm and its
   * c field the Row that the accessors, equals and hashCode all go through.
   */
  public ProxyState<MailSelectValue> proxyState;

  public zn_2() {
    proxyState.c();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
    this.columnInfo = (a_2) threadState.c;
    this.proxyState = new ProxyState<MailSelectValue>(this);
    proxyState.e = threadState.a;
    proxyState.c = threadState.b;
    proxyState.f = threadState.d;
    proxyState.g = threadState.e;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Compares exact classes, so a plain MailSelectValue is rejected before other.proxyState is
    // read.
    if (o == null || zn_2.class != o.getClass()) return false;

    zn_2 other = (zn_2) o;

    BaseRealm localProxyState$realm = proxyState.e;
    BaseRealm otherProxyState$realm = other.proxyState.e;
    String localPath = localProxyState$realm.c.c;
    String otherPath = otherProxyState$realm.c.c;
    // Null-safe: two null paths count as equal, one null path as different.
    if (localPath != null
        ? !localPath.equals(otherPath)
        : otherPath != null) {
      return false;
    }
    if (localProxyState$realm.p() != otherProxyState$realm.p()) {
      return false;
    }
    // The same row read at two different versions is not equal.
    if (!localProxyState$realm.e.getVersionID().equals(otherProxyState$realm.e.getVersionID())) {
      return false;
    }

    String localTableName = proxyState.c.c().r();
    String otherTableName = other.proxyState.c.c().r();
    if (localTableName != null
        ? !localTableName.equals(otherTableName)
        : otherTableName != null) {
      return false;
    }

    // Row keys come from P() on each Row; a proxy on another row of the same table fails here.
    return proxyState.c.P() == other.proxyState.c.P();
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.e.c.c;
    String tableName = proxyState.c.c().r();
    long rowIndex = proxyState.c.P();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Lists nine properties, matching the 9 given to the builder here and to a_2; links is added
   * through a with its target class name, the eight strings through b, and primaryKey is the only
   * one whose first flag is true. Adding a field means changing this list, the count and a_2
   * together.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(9, "MailSelectValue");
    builder.b("id", RealmFieldType.STRING, false, false, false);
    builder.b("value", RealmFieldType.STRING, false, false, false);
    builder.a("links", RealmFieldType.OBJECT, "MailSelectValueLink");
    builder.b("defaultResponseDueDate", RealmFieldType.STRING, false, false, false);
    builder.b("primaryKey", RealmFieldType.STRING, true, false, false);
    builder.b("type", RealmFieldType.STRING, false, false, false);
    builder.b("parentIdentifier", RealmFieldType.STRING, false, false, false);
    builder.b("projectId", RealmFieldType.STRING, false, false, false);
    builder.b("mailId", RealmFieldType.STRING, false, false, false);
    return builder.d();
  }

  /**
   * Returns a managed MailSelectValue for object: object itself if it is an unfrozen proxy of a
   * realm with the same path string, the proxy already cached for it, the proxy of the row with
   * the same primary key when update is true, or a proxy on a new row. cache maps source objects
   * to proxies across this call and the nested links copy, so an object reached twice is written
   * once.
   */
  public static MailSelectValue copyOrUpdate(Realm realm, a_2 columnInfo, MailSelectValue object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().e != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().e;
        // Rejects a proxy whose realm has a different b value than this realm, before anything is
        // written.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.c.c.equals(realm.c.c)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
    // A cache hit returns the proxy made earlier in this copy without rewriting its columns.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MailSelectValue) cachedRealmObject;
    }

    // Look for an existing row with the same primary key when updating.
    boolean canUpdate;
    MailSelectValue realmObject;
    // A null key is searched with h, any other value with i, and -1 means no row. For example,
    // update true with a key not yet in the table gives -1, so canUpdate is false and a new row is
    // built below.
    if (update) {
      Table table = realm.W(MailSelectValue.class);
      long pkColumnKey = columnInfo.primaryKeyIndex;
      String primaryKeyValue = object.realmGet$primaryKey();
      long objKey;
      if (primaryKeyValue == null) {
        objKey = table.h(pkColumnKey);
      } else {
        objKey = table.i(pkColumnKey, primaryKeyValue);
      }
      if (objKey != -1L) {
        zn_2 existingProxy;
        try {
          // b is called on the context right before new zn_2(), and the finally block calls a even
          // if the constructor throws; the proxy is cached before the writes below.
          objectContext.b(realm, table.t(objKey), columnInfo, false, Collections.<String>emptyList());
          existingProxy = new zn_2();
          cache.put(object, existingProxy);
        } finally {
          objectContext.a();
        }
        realmObject = existingProxy;
        // This branch runs only when update is true, so canUpdate ends up true only when a
        // matching row exists.
        canUpdate = update;
      } else {
        canUpdate = false;
        realmObject = null;
      }
    } else {
      canUpdate = update;
      realmObject = null;
    }

    // Writes all nine columns of the found row from object, nulls included, then calls y on the
    // builder; links is set to null with p, to an already cached proxy with q, or to the result of
    // a nested xn_2.copyOrUpdate.
    if (canUpdate) {
      // Overwrite the existing row with the values of the given object.
      Table table = realm.W(MailSelectValue.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.t(columnInfo.idIndex, object.realmGet$id());
      builder.t(columnInfo.valueIndex, object.realmGet$value());
      MailSelectValueLink linksObj = object.realmGet$links();
      if (linksObj == null) {
        builder.p(columnInfo.linksIndex);
      } else {
        MailSelectValueLink cachelinks = (MailSelectValueLink) cache.get(linksObj);
        if (cachelinks != null) {
          builder.q(columnInfo.linksIndex, cachelinks);
        } else {
          // Passes true for update; canUpdate is only true when update is, so this matches the
          // caller's choice.
          builder.q(columnInfo.linksIndex, xn_2.copyOrUpdate(realm, (xn_2.a_2) realm.n.e(MailSelectValueLink.class), linksObj, true, cache, flags));
        }
      }
      builder.t(columnInfo.defaultResponseDueDateIndex, object.realmGet$defaultResponseDueDate());
      builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
      builder.t(columnInfo.typeIndex, object.realmGet$type());
      builder.t(columnInfo.parentIdentifierIndex, object.realmGet$parentIdentifier());
      builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
      builder.t(columnInfo.mailIdIndex, object.realmGet$mailId());
      builder.y();
    } else {
      // Reached both when update is false and when no row had the key.
      RealmObjectProxy cachedCopy = cache.get(object);
      if (cachedCopy != null) {
        realmObject = (MailSelectValue) cachedCopy;
      } else {
        // Create a new row and wrap it in a proxy.
        Table table = realm.W(MailSelectValue.class);
        // Only the eight string columns go into the builder; links is set after the proxy exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo.idIndex, object.realmGet$id());
        builder.t(columnInfo.valueIndex, object.realmGet$value());
        builder.t(columnInfo.defaultResponseDueDateIndex, object.realmGet$defaultResponseDueDate());
        builder.t(columnInfo.primaryKeyIndex, object.realmGet$primaryKey());
        builder.t(columnInfo.typeIndex, object.realmGet$type());
        builder.t(columnInfo.parentIdentifierIndex, object.realmGet$parentIdentifier());
        builder.t(columnInfo.projectIdIndex, object.realmGet$projectId());
        builder.t(columnInfo.mailIdIndex, object.realmGet$mailId());
        UncheckedRow row = builder.x();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // Column info is looked up from the realm here rather than taken from the columnInfo
        // argument.
        newObjectContext.b(realm, row, realm.n.e(MailSelectValue.class), false, Collections.<String>emptyList());
        zn_2 newProxy = new zn_2();
        realmObject = newProxy;
        newObjectContext.a();
        // Caching the new proxy before links is copied means the nested copy receives a cache that
        // already maps object to this proxy.
        cache.put(object, newProxy);

        MailSelectValueLink links = null;
        MailSelectValueLink linksObj = object.realmGet$links();
        if (linksObj != null) {
          links = (MailSelectValueLink) cache.get(linksObj);
          if (links == null) {
            links = xn_2.copyOrUpdate(realm, (xn_2.a_2) realm.n.e(MailSelectValueLink.class), linksObj, update, cache, flags);
          }
        }
        // Sets links through the new proxy's own setter, which clears the column when object had
        // no link.
        newProxy.realmSet$links(links);
      }
    }
    return realmObject;
  }

  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    // One a_2 per schema; its constructor resolves each column key by property name.
    return new a_2(schemaInfo);
  }

  /**
   * Writes object into the MailSelectValue table and returns its row key without building proxies.
   * A proxy of a realm with the same path string is not rewritten; its row key is returned.
   * Otherwise the row with the same primary key is reused, or created with that key, and every
   * other column is overwritten.
   */
  public static long insert(Realm realm, MailSelectValue object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.c.c.equals(realm.c.c)) {
        return proxy.realmGet$proxyState().c.P();
      }
    }
    Table table = realm.W(MailSelectValue.class);
    long tableNativePtr = table.a_5;
    a_2 columnInfo = (a_2) realm.n.e(MailSelectValue.class);
    long pkColumnKey = columnInfo.primaryKeyIndex;
    String primaryKeyValue = object.realmGet$primaryKey();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // No row has this key: createRowWithPrimaryKey is given the key, so the writes below leave
    // primaryKey alone.
    if (rowIndex == -1) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    // Here cache maps objects to Long row keys, not proxies; storing the key before links is
    // written lets the nested insert receive this object's row.
    cache.put(object, rowIndex);
    String realmGet$id = object.realmGet$id();
    // Every column is set even when null, because a reused row would otherwise keep its old value;
    // a second insert with id null clears the id written by the first.
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
    }
    String realmGet$value = object.realmGet$value();
    if (realmGet$value != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
    }

    MailSelectValueLink linksObj = object.realmGet$links();
    if (linksObj != null) {
      Long cacheLinksobj = (Long) cache.get(linksObj);
      if (cacheLinksobj == null) {
        cacheLinksobj = xn_2.insert(realm, linksObj, cache);
      }
      // The link column stores the target's row key; a null link is cleared with nativeNullifyLink
      // rather than skipped, for the same reason.
      Table.nativeSetLink(tableNativePtr, columnInfo.linksIndex, rowIndex, cacheLinksobj, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.linksIndex, rowIndex);
    }
    String realmGet$defaultResponseDueDate = object.realmGet$defaultResponseDueDate();
    if (realmGet$defaultResponseDueDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.defaultResponseDueDateIndex, rowIndex, realmGet$defaultResponseDueDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.defaultResponseDueDateIndex, rowIndex, false);
    }
    String realmGet$type = object.realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
    }
    String realmGet$parentIdentifier = object.realmGet$parentIdentifier();
    if (realmGet$parentIdentifier != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.parentIdentifierIndex, rowIndex, realmGet$parentIdentifier, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.parentIdentifierIndex, rowIndex, false);
    }
    String realmGet$projectId = object.realmGet$projectId();
    if (realmGet$projectId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
    }
    String realmGet$mailId = object.realmGet$mailId();
    if (realmGet$mailId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mailIdIndex, rowIndex, realmGet$mailId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mailIdIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Same writes as insert for each element, but the table, native pointer and column info are
   * resolved once for the whole iterator. Elements already in cache are skipped, so for [A, B, A]
   * the second A writes nothing, and an element that is a proxy of a realm with the same path
   * string only has its row key recorded.
   */
  public static void insertList(Realm realm, Iterator iterator, HashMap cache) {
    Table table = realm.W(MailSelectValue.class);
    long tableNativePtr = table.a_5;
    a_2 columnInfo = (a_2) realm.n.e(MailSelectValue.class);
    long pkColumnKey = columnInfo.primaryKeyIndex;
    MailSelectValue object = null;
    while (iterator.hasNext()) {
      object = (MailSelectValue) iterator.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.c.c.equals(realm.c.c)) {
            cache.put(object, proxy.realmGet$proxyState().c.P());
            continue;
          }
        }
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }

        MailSelectValueLink linksObj = object.realmGet$links();
        if (linksObj != null) {
          // A link target already in cache is not inserted again; its stored row key is reused.
          Long cacheLinksobj = (Long) cache.get(linksObj);
          if (cacheLinksobj == null) {
            cacheLinksobj = xn_2.insert(realm, linksObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.linksIndex, rowIndex, cacheLinksobj, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.linksIndex, rowIndex);
        }
        String realmGet$defaultResponseDueDate = object.realmGet$defaultResponseDueDate();
        if (realmGet$defaultResponseDueDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.defaultResponseDueDateIndex, rowIndex, realmGet$defaultResponseDueDate, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.defaultResponseDueDateIndex, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$parentIdentifier = object.realmGet$parentIdentifier();
        if (realmGet$parentIdentifier != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.parentIdentifierIndex, rowIndex, realmGet$parentIdentifier, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.parentIdentifierIndex, rowIndex, false);
        }
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
        }
        String realmGet$mailId = object.realmGet$mailId();
        if (realmGet$mailId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mailIdIndex, rowIndex, realmGet$mailId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.mailIdIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Builds an unmanaged MailSelectValue with the same values, copying links one level deeper
   * through xn_2.createDetachedCopy with the same cache. cache maps each managed object to a
   * CacheData of its copy and the smallest depth it was reached at; null input gives null.
   */
  public static MailSelectValue createDetachedCopy(MailSelectValue realmObject, int currentDepth, HashMap cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
    MailSelectValue unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new MailSelectValue();
      // Stored before any field is copied, so a later call for this object at the same or a
      // greater depth returns this copy at once.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy; refill it when it is now reached at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (MailSelectValue) cachedObject.object;
      } else {
        unmanagedObject = (MailSelectValue) cachedObject.object;
        // Example: first reached at depth 3, later at depth 1; the second call lowers minDepth to
        // 1 and refills the same instance, copying links at depth 2.
        cachedObject.minDepth = currentDepth;
      }
    }
    Realm realm = ((Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().e);
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$value(realmObject.realmGet$value());

    // Deep copy of links
    unmanagedObject.realmSet$links(xn_2.createDetachedCopy(realmObject.realmGet$links(), currentDepth + 1, cache));
    unmanagedObject.realmSet$defaultResponseDueDate(realmObject.realmGet$defaultResponseDueDate());
    unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
    unmanagedObject.realmSet$type(realmObject.realmGet$type());
    unmanagedObject.realmSet$parentIdentifier(realmObject.realmGet$parentIdentifier());
    unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
    unmanagedObject.realmSet$mailId(realmObject.realmGet$mailId());
    return unmanagedObject;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("MailSelectValue = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{value:");
    stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{links:");
    stringBuilder.append(realmGet$links() != null ? "MailSelectValueLink" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{defaultResponseDueDate:");
    stringBuilder.append(realmGet$defaultResponseDueDate() != null ? realmGet$defaultResponseDueDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{primaryKey:");
    stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{parentIdentifier:");
    stringBuilder.append(realmGet$parentIdentifier() != null ? realmGet$parentIdentifier() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{projectId:");
    stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mailId:");
    stringBuilder.append(realmGet$mailId() != null ? realmGet$mailId() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public String realmGet$id() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    if (proxyState.b) {
      if (proxyState.f) {
        Row row = proxyState.c;
        if (value == null) {
          row.c().I(columnInfo.idIndex, row.P());
        } else {
          row.c().J(columnInfo.idIndex, row.P(), value);
        }
      }
      return;
    }
    proxyState.e.d();
    if (value != null) {
      this.proxyState.c.a(columnInfo.idIndex, value);
    } else {
      this.proxyState.c.k(columnInfo.idIndex);
    }
  }

  @Override
  public String realmGet$value() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.valueIndex);
  }

  @Override
  public void realmSet$value(String value) {
    if (proxyState.b) {
      if (proxyState.f) {
        Row row = proxyState.c;
        if (value == null) {
          row.c().I(columnInfo.valueIndex, row.P());
        } else {
          row.c().J(columnInfo.valueIndex, row.P(), value);
        }
      }
      return;
    }
    proxyState.e.d();
    if (value != null) {
      this.proxyState.c.a(columnInfo.valueIndex, value);
    } else {
      this.proxyState.c.k(columnInfo.valueIndex);
    }
  }

  @Override
  public MailSelectValueLink realmGet$links() {
    proxyState.e.d();
    if (proxyState.c.J(columnInfo.linksIndex)) {
      return null;
    }
    return (MailSelectValueLink) proxyState.e.i(MailSelectValueLink.class, proxyState.c.o(columnInfo.linksIndex), Collections.<String>emptyList());
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$links(MailSelectValueLink value) {
    BaseRealm realm = proxyState.e;
    Realm realm$realm = (Realm) realm;
    if (proxyState.b) {
      if (proxyState.f) {
        if (proxyState.g.contains("links")) {
          return;
        }
        if (value != null && !RealmObject.isManaged(value)) {
          value = realm$realm.z(value);
        }

        Row row = proxyState.c;
        if (value == null) {
          row.F(columnInfo.linksIndex);
        } else {
          proxyState.a(value);
          row.c().G(columnInfo.linksIndex, row.P(), ((RealmObjectProxy) value).realmGet$proxyState().c.P());
        }
      }
      return;
    }

    proxyState.e.d();
    if (value == null) {
      proxyState.c.F(columnInfo.linksIndex);
    } else {
      proxyState.a(value);
      proxyState.c.e(columnInfo.linksIndex, ((RealmObjectProxy) value).realmGet$proxyState().c.P());
    }
  }

  @Override
  public String realmGet$defaultResponseDueDate() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.defaultResponseDueDateIndex);
  }

  @Override
  public void realmSet$defaultResponseDueDate(String value) {
    if (proxyState.b) {
      if (proxyState.f) {
        Row row = proxyState.c;
        if (value == null) {
          row.c().I(columnInfo.defaultResponseDueDateIndex, row.P());
        } else {
          row.c().J(columnInfo.defaultResponseDueDateIndex, row.P(), value);
        }
      }
      return;
    }
    proxyState.e.d();
    if (value != null) {
      this.proxyState.c.a(columnInfo.defaultResponseDueDateIndex, value);
    } else {
      this.proxyState.c.k(columnInfo.defaultResponseDueDateIndex);
    }
  }

  @Override
  public String realmGet$primaryKey() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.primaryKeyIndex);
  }

  @Override
  public void realmSet$primaryKey(String value) {
    if (proxyState.b) {
      // Ignored while the object is still under construction.
      return;
    }
    throw DocumentHelper.createRealmException(proxyState.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$type() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.typeIndex);
  }

  @Override
  public void realmSet$type(String value) {
    if (proxyState.b) {
      if (proxyState.f) {
        Row row = proxyState.c;
        if (value == null) {
          row.c().I(columnInfo.typeIndex, row.P());
        } else {
          row.c().J(columnInfo.typeIndex, row.P(), value);
        }
      }
      return;
    }
    proxyState.e.d();
    if (value != null) {
      this.proxyState.c.a(columnInfo.typeIndex, value);
    } else {
      this.proxyState.c.k(columnInfo.typeIndex);
    }
  }

  @Override
  public String realmGet$parentIdentifier() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.parentIdentifierIndex);
  }

  @Override
  public void realmSet$parentIdentifier(String value) {
    if (proxyState.b) {
      if (proxyState.f) {
        Row row = proxyState.c;
        if (value == null) {
          row.c().I(columnInfo.parentIdentifierIndex, row.P());
        } else {
          row.c().J(columnInfo.parentIdentifierIndex, row.P(), value);
        }
      }
      return;
    }
    proxyState.e.d();
    if (value != null) {
      this.proxyState.c.a(columnInfo.parentIdentifierIndex, value);
    } else {
      this.proxyState.c.k(columnInfo.parentIdentifierIndex);
    }
  }

  @Override
  public String realmGet$projectId() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.projectIdIndex);
  }

  @Override
  public void realmSet$projectId(String value) {
    if (proxyState.b) {
      if (proxyState.f) {
        Row row = proxyState.c;
        if (value == null) {
          row.c().I(columnInfo.projectIdIndex, row.P());
        } else {
          row.c().J(columnInfo.projectIdIndex, row.P(), value);
        }
      }
      return;
    }
    proxyState.e.d();
    if (value != null) {
      this.proxyState.c.a(columnInfo.projectIdIndex, value);
    } else {
      this.proxyState.c.k(columnInfo.projectIdIndex);
    }
  }

  @Override
  public String realmGet$mailId() {
    proxyState.e.d();
    return proxyState.c.K(columnInfo.mailIdIndex);
  }

  @Override
  public void realmSet$mailId(String value) {
    if (proxyState.b) {
      if (proxyState.f) {
        Row row = proxyState.c;
        if (value == null) {
          row.c().I(columnInfo.mailIdIndex, row.P());
        } else {
          row.c().J(columnInfo.mailIdIndex, row.P(), value);
        }
      }
      return;
    }
    proxyState.e.d();
    if (value != null) {
      this.proxyState.c.a(columnInfo.mailIdIndex, value);
    } else {
      this.proxyState.c.k(columnInfo.mailIdIndex);
    }
  }

  /**
   * Holds the live column key of each of the nine properties, looked up by name, so the accessors
   * never depend on column order; super(9, true) uses the same count as the expected schema.
   */
  public static final class a_2 extends ColumnInfo {
    public long idIndex;
    public long valueIndex;
    public long linksIndex;
    public long defaultResponseDueDateIndex;
    public long primaryKeyIndex;
    public long typeIndex;
    public long parentIdentifierIndex;
    public long projectIdIndex;
    public long mailIdIndex;

    public a_2(OsSchemaInfo schemaInfo) {
      super(9, true);
      // Reads the MailSelectValue entry of the live schema; each key below comes from a with the
      // property name given twice.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MailSelectValue");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.valueIndex = a("value", "value", objectSchemaInfo);
      this.linksIndex = a("links", "links", objectSchemaInfo);
      this.defaultResponseDueDateIndex = a("defaultResponseDueDate", "defaultResponseDueDate", objectSchemaInfo);
      this.primaryKeyIndex = a("primaryKey", "primaryKey", objectSchemaInfo);
      this.typeIndex = a("type", "type", objectSchemaInfo);
      this.parentIdentifierIndex = a("parentIdentifier", "parentIdentifier", objectSchemaInfo);
      this.projectIdIndex = a("projectId", "projectId", objectSchemaInfo);
      this.mailIdIndex = a("mailId", "mailId", objectSchemaInfo);
    }

    @Override
    public final void b(final ColumnInfo src, final ColumnInfo dst) {
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.valueIndex = srcInfo.valueIndex;
      dstInfo.linksIndex = srcInfo.linksIndex;
      dstInfo.defaultResponseDueDateIndex = srcInfo.defaultResponseDueDateIndex;
      dstInfo.primaryKeyIndex = srcInfo.primaryKeyIndex;
      dstInfo.typeIndex = srcInfo.typeIndex;
      dstInfo.parentIdentifierIndex = srcInfo.parentIdentifierIndex;
      dstInfo.projectIdIndex = srcInfo.projectIdIndex;
      dstInfo.mailIdIndex = srcInfo.mailIdIndex;
    }
  }
}
