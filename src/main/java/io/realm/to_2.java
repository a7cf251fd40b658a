/*
 * Maps the ResponseRequired model onto a Realm table named "ResponseRequired" with six columns. It
 * does this through a proxy subclass whose getters and setters read and write the current row
 * instead of plain fields. The static schema c declares the columns, and a_2 resolves each
 * column's key from a live schema. The static helpers Z, c0 and d0 write objects into a realm by
 * primary key lookup, while b0 builds a detached copy. Each proxy holds one ProxyState b and one
 * a_2 a_5, which L takes from the thread-local context in BaseRealm.m. Z fills that context before
 * constructing a proxy and calls a() on it afterwards.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.ResponseRequired;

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
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import outline.Outlines;

public final class to_2 extends com.oracle.aconex.data.mail.models.ResponseRequired
  implements RealmObjectProxy {
  public static final OsObjectSchemaInfo c;
  static {
    // Declares six persisted properties under the table name "ResponseRequired"; the count passed
    // here matches the six b calls below and the six column keys a_2 resolves.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "ResponseRequired");
    builder.b("mailId" , RealmFieldType.STRING , false, false, false);
    builder.b("projectId" , RealmFieldType.STRING , false, false, false);
    builder.b("responseRequiredDate" , RealmFieldType.STRING , false, false, false);
    builder.b("responseDate" , RealmFieldType.DATE , false, false, false);
    builder.b("responseRequiredMessage" , RealmFieldType.STRING , false, false, false);
    // primaryKey is the only property given true in the first flag, and every write path below
    // finds rows through this column, held as a_2.j.
    builder.b("primaryKey" , RealmFieldType.STRING , true, false, false);
    c = builder.d();
  }

  /**
   * Column keys for this proxy's table, taken from the thread-local context in L; every accessor
   * indexes the row with them.
   */
  public a_2 a_5;
  /**
   * Proxy state whose e is the owning BaseRealm and whose c is the bound Row; its boolean flags b
   * and f choose how the setters write.
   */
  public ProxyState<com.oracle.aconex.data.mail.models.ResponseRequired> b;

  public to_2() {
    b.c();
  }

  // Copies the object into the realm; with update set, an existing row with the same primary key is overwritten.
  public static ResponseRequired Z(Realm realm, a_2 columnInfo, ResponseRequired object, boolean update, HashMap cache, Set flags) {
    // A live, unfrozen proxy whose realm has the same path is returned unchanged, while one whose
    // realm has a different b field is rejected rather than copied.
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
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
    // The cache maps source objects to proxies already made during this copy, so an object reached
    // twice yields a single proxy.
    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
    if (cachedProxy != null) {
      return (ResponseRequired) cachedProxy;
    }
    ResponseRequired realmObject = null;
    if (update) {
      Table table = realm.W(ResponseRequired.class);
      long primaryKeyColumn = columnInfo.j;
      String primaryKey = object.realmGet$primaryKey();
      long rowIndex;
      // A null key is searched as a null cell. A result of -1 means no row matches, and the copy
      // falls back to insertion. Example: key "p1" absent gives -1, update becomes false, and the
      // insert branch below runs.
      if (primaryKey == null) {
        rowIndex = table.h(primaryKeyColumn);
      } else {
        rowIndex = table.i(primaryKeyColumn, primaryKey);
      }
      if (rowIndex == -1L) {
        update = false;
      } else {
        try {
          // The context is filled with the found row before the proxy is constructed, and a() is
          // called on it in finally even if construction throws.
          objectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.emptyList());
          realmObject = new to_2();
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
      }
    }
    // Still true only when a matching row was found; the builder rewrites all six columns of that
    // row from the source object and the proxy made above is returned.
    if (update) {
      Table table = realm.W(ResponseRequired.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.t(columnInfo.e, object.realmGet$mailId());
      builder.t(columnInfo.f, object.realmGet$projectId());
      builder.t(columnInfo.g, object.realmGet$responseRequiredDate());
      builder.h(columnInfo.h, object.realmGet$responseDate());
      builder.t(columnInfo.i, object.realmGet$responseRequiredMessage());
      builder.t(columnInfo.j, object.realmGet$primaryKey());
      builder.y();
    } else {
      RealmObjectProxy existingProxy = (RealmObjectProxy) cache.get(object);
      if (existingProxy != null) {
        realmObject = (ResponseRequired) existingProxy;
      } else {
        Table table = realm.W(ResponseRequired.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(columnInfo.e, object.realmGet$mailId());
        builder.t(columnInfo.f, object.realmGet$projectId());
        builder.t(columnInfo.g, object.realmGet$responseRequiredDate());
        builder.h(columnInfo.h, object.realmGet$responseDate());
        builder.t(columnInfo.i, object.realmGet$responseRequiredMessage());
        builder.t(columnInfo.j, object.realmGet$primaryKey());
        // x() yields the new row, which is put into the context so that the proxy constructed next
        // is bound to it.
        UncheckedRow row = builder.x();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // Column info here is looked up from realm.n for the class rather than taken from the
        // columnInfo argument.
        newObjectContext.b(realm, row, realm.n.e(ResponseRequired.class), false, Collections.emptyList());
        realmObject = new to_2();
        newObjectContext.a();
        cache.put(object, realmObject);
      }
    }
    return realmObject;
  }

  public static a_2 a0(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  // Creates an unmanaged copy of the object.
  public static ResponseRequired b0(ResponseRequired realmObject, int currentDepth, HashMap cache) {
    // A null input returns null. The cache records, per source object, the depth at which its copy
    // was made.
    if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
      RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(realmObject);
      ResponseRequired unmanagedObject;
      if (cacheData == null) {
        unmanagedObject = new ResponseRequired();
        cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
      } else {
        int minDepth = cacheData.a;
        RealmModel cachedObject = cacheData.b;
        // A copy made at this depth or shallower is reused; otherwise it is refilled and its
        // recorded depth lowered. Example: a copy cached at depth 3 is refilled by a call at depth
        // 1, which stores 1, while a call at depth 5 returns it as is.
        if (currentDepth >= minDepth) {
          return (ResponseRequired) cachedObject;
        }
        unmanagedObject = (ResponseRequired) cachedObject;
        cacheData.a = currentDepth;
      }
      Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).u().e;
      // All six fields are copied by value through the source's getters, so the result reads from
      // no row afterwards.
      unmanagedObject.realmSet$mailId(realmObject.realmGet$mailId());
      unmanagedObject.realmSet$projectId(realmObject.realmGet$projectId());
      unmanagedObject.realmSet$responseRequiredDate(realmObject.realmGet$responseRequiredDate());
      unmanagedObject.realmSet$responseDate(realmObject.realmGet$responseDate());
      unmanagedObject.realmSet$responseRequiredMessage(realmObject.realmGet$responseRequiredMessage());
      unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
      return unmanagedObject;
    }
    return null;
  }

  // Inserts or updates the object's row and returns its row index.
  public static long c0(Realm realm, ResponseRequired object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A live proxy of a realm with the same path already has a row; its index is returned
      // without writing anything or touching the cache.
      if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
        return proxy.u().c.P();
      }
    }
    Table table = realm.W(ResponseRequired.class);
    long tableNativePtr = table.a_5;
    a_2 columnInfo = (a_2) realm.n.e(ResponseRequired.class);
    long primaryKeyColumn = columnInfo.j;
    String primaryKey = object.realmGet$primaryKey();
    long foundRowIndex;
    if (primaryKey == null) {
      foundRowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumn);
    } else {
      foundRowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumn, primaryKey);
    }
    // A missing key creates a new row holding that key, and a found row is reused, so repeated
    // calls with one key overwrite a single row. Example: key "p1" absent makes the find return
    // -1, and createRowWithPrimaryKey supplies the index.
    long rowIndex = foundRowIndex == -1L ? OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKey) : foundRowIndex;
    // The row index is cached, autoboxed, before any column is written.
    cache.put(object, rowIndex);
    String mailId = object.realmGet$mailId();
    long mailIdColumn = columnInfo.e;
    // Each nullable column gets either its value or an explicit null, so a null field clears
    // whatever a reused row held.
    if (mailId != null) {
      Table.nativeSetString(tableNativePtr, mailIdColumn, rowIndex, mailId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, mailIdColumn, rowIndex, false);
    }
    String projectId = object.realmGet$projectId();
    long projectIdColumn = columnInfo.f;
    if (projectId != null) {
      Table.nativeSetString(tableNativePtr, projectIdColumn, rowIndex, projectId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, projectIdColumn, rowIndex, false);
    }
    String responseRequiredDate = object.realmGet$responseRequiredDate();
    long responseRequiredDateColumn = columnInfo.g;
    if (responseRequiredDate != null) {
      Table.nativeSetString(tableNativePtr, responseRequiredDateColumn, rowIndex, responseRequiredDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, responseRequiredDateColumn, rowIndex, false);
    }
    Date responseDate = object.realmGet$responseDate();
    long responseDateColumn = columnInfo.h;
    if (responseDate != null) {
      // Dates are stored as their getTime() milliseconds.
      Table.nativeSetTimestamp(tableNativePtr, responseDateColumn, rowIndex, responseDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, responseDateColumn, rowIndex, false);
    }
    String responseRequiredMessage = object.realmGet$responseRequiredMessage();
    long responseRequiredMessageColumn = columnInfo.i;
    if (responseRequiredMessage != null) {
      Table.nativeSetString(tableNativePtr, responseRequiredMessageColumn, rowIndex, responseRequiredMessage, false);
    } else {
      Table.nativeSetNull(tableNativePtr, responseRequiredMessageColumn, rowIndex, false);
    }
    return rowIndex;
  }

  // Inserts or updates the rows of all given objects not yet in the cache.
  public static void d0(Realm realm, Iterator objects, HashMap cache) {
    // The table, its native pointer and the column keys are resolved once and reused for every
    // object in the iterator.
    Table table = realm.W(ResponseRequired.class);
    long tableNativePtr = table.a_5;
    a_2 columnInfo = (a_2) realm.n.e(ResponseRequired.class);
    long primaryKeyColumn = columnInfo.j;
    while (objects.hasNext()) {
      ResponseRequired object = (ResponseRequired) objects.next();
      // Objects already in the cache, including repeats within this iterator, are skipped, so each
      // source object is written at most once per cache.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
          // For a live proxy of the same realm path, only its existing row index is recorded.
          cache.put(object, proxy.u().c.P());
          continue;
        }
      }
      String primaryKey = object.realmGet$primaryKey();
      long rowIndex;
      if (primaryKey == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumn);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumn, primaryKey);
      }
      // Same key lookup as c0: a null key is searched as a null cell, and -1 leads to a new row
      // created with that key.
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKey);
      }
      cache.put(object, rowIndex);
      String mailId = object.realmGet$mailId();
      if (mailId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, mailId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
      }
      String projectId = object.realmGet$projectId();
      long projectIdColumn = columnInfo.f;
      if (projectId != null) {
        Table.nativeSetString(tableNativePtr, projectIdColumn, rowIndex, projectId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, projectIdColumn, rowIndex, false);
      }
      String responseRequiredDate = object.realmGet$responseRequiredDate();
      long responseRequiredDateColumn = columnInfo.g;
      if (responseRequiredDate != null) {
        Table.nativeSetString(tableNativePtr, responseRequiredDateColumn, rowIndex, responseRequiredDate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, responseRequiredDateColumn, rowIndex, false);
      }
      Date responseDate = object.realmGet$responseDate();
      long responseDateColumn = columnInfo.h;
      if (responseDate != null) {
        Table.nativeSetTimestamp(tableNativePtr, responseDateColumn, rowIndex, responseDate.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, responseDateColumn, rowIndex, false);
      }
      String responseRequiredMessage = object.realmGet$responseRequiredMessage();
      long responseRequiredMessageColumn = columnInfo.i;
      if (responseRequiredMessage != null) {
        Table.nativeSetString(tableNativePtr, responseRequiredMessageColumn, rowIndex, responseRequiredMessage, false);
      } else {
        Table.nativeSetNull(tableNativePtr, responseRequiredMessageColumn, rowIndex, false);
      }
    }
  }

  @Override
  public final void L() {
    // Once set, the state is kept, so repeated calls change nothing.
    if (this.b != null) {
      return;
    }
    // Reads the same thread-local context that Z fills around proxy construction, so the realm,
    // row, column info and flags taken here are whatever that context holds at the time of the
    // call.
    final BaseRealm.RealmObjectContext realmThreadState = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
    a_5 = (a_2) realmThreadState.c;
    b = new ProxyState<com.oracle.aconex.data.mail.models.ResponseRequired>(this);
    b.e = realmThreadState.a;
    b.c = realmThreadState.b;
    b.f = realmThreadState.d;
    b.g = realmThreadState.e;
  }

  @Override
  public final String realmGet$mailId() {
    // Calls d() on the realm before reading, as every getter in this class does.
    b.e.d();
    return b.c.K(a_5.e);
  }

  @Override
  public final void realmSet$mailId(String value) {
    // With b.b set, the write goes through the row's table by row index P() and is skipped
    // entirely unless b.f is also set. Otherwise d() is called on the realm and the row is written
    // directly, with k storing null.
    if (b.b) {
      if (!b.f) return;
      final Row row = b.c;
      if (value == null) {
        row.c().I(a_5.e, row.P());
        return;
      }
      row.c().J(a_5.e, row.P(), value);
      return;
    }

    b.e.d();
    if (value == null) {
      b.c.k(a_5.e);
      return;
    }
    b.c.a(a_5.e, value);
  }

  @Override
  public final String realmGet$projectId() {
    b.e.d();
    return b.c.K(a_5.f);
  }

  @Override
  public final void realmSet$projectId(String value) {
    if (b.b) {
      if (!b.f) return;
      final Row row = b.c;
      if (value == null) {
        row.c().I(a_5.f, row.P());
        return;
      }
      row.c().J(a_5.f, row.P(), value);
      return;
    }

    b.e.d();
    if (value == null) {
      b.c.k(a_5.f);
      return;
    }
    b.c.a(a_5.f, value);
  }

  @Override
  public final String realmGet$responseRequiredDate() {
    b.e.d();
    return b.c.K(a_5.g);
  }

  @Override
  public final void realmSet$responseRequiredDate(String value) {
    if (b.b) {
      if (!b.f) return;
      final Row row = b.c;
      if (value == null) {
        row.c().I(a_5.g, row.P());
        return;
      }
      row.c().J(a_5.g, row.P(), value);
      return;
    }

    b.e.d();
    if (value == null) {
      b.c.k(a_5.g);
      return;
    }
    b.c.a(a_5.g, value);
  }

  @Override
  public final Date realmGet$responseDate() {
    b.e.d();
    // A null cell is detected with g first and reported as null instead of being read through C.
    if (b.c.g(a_5.h)) {
      return null;
    }
    return b.c.C(a_5.h);
  }

  @Override
  public final void realmSet$responseDate(Date value) {
    // Same two write paths as the string setters, but with E and r for non-null dates.
    if (b.b) {
      if (!b.f) return;
      final Row row = b.c;
      if (value == null) {
        row.c().I(a_5.h, row.P());
        return;
      }
      row.c().E(a_5.h, row.P(), value);
      return;
    }

    b.e.d();
    if (value == null) {
      b.c.k(a_5.h);
      return;
    }
    b.c.r(a_5.h, value);
  }

  @Override
  public final String realmGet$responseRequiredMessage() {
    b.e.d();
    return b.c.K(a_5.i);
  }

  @Override
  public final void realmSet$responseRequiredMessage(String value) {
    if (b.b) {
      if (!b.f) return;
      final Row row = b.c;
      if (value == null) {
        row.c().I(a_5.i, row.P());
        return;
      }
      row.c().J(a_5.i, row.P(), value);
      return;
    }

    b.e.d();
    if (value == null) {
      b.c.k(a_5.i);
      return;
    }
    b.c.a(a_5.i, value);
  }

  @Override
  public final String realmGet$primaryKey() {
    b.e.d();
    return b.c.K(a_5.j);
  }

  @Override
  public final void realmSet$primaryKey(String value) {
    // The primary key may only be set while the object is under construction.
    if (!b.b) {
      // Even when allowed, the value is not written here; the key column is filled by the builders
      // in Z or by the native calls in c0 and d0.
      throw Outlines.createException(b.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
    }
  }

  /**
   * Holds the column keys e to j for mailId, projectId, responseRequiredDate, responseDate,
   * responseRequiredMessage and primaryKey, in that order.
   */
  public static final class a_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;

    public a_2(OsSchemaInfo schemaInfo) {
      super(6, true);
      // Each key is looked up by property name in the "ResponseRequired" entry of the given
      // schema.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ResponseRequired");
      this.e = a("mailId", "mailId", objectSchemaInfo);
      this.f = a("projectId", "projectId", objectSchemaInfo);
      this.g = a("responseRequiredDate", "responseRequiredDate", objectSchemaInfo);
      this.h = a("responseDate", "responseDate", objectSchemaInfo);
      this.i = a("responseRequiredMessage", "responseRequiredMessage", objectSchemaInfo);
      this.j = a("primaryKey", "primaryKey", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
      dst.j = src.j;
    }
  }

  @Override
  public final ProxyState<?> u() {
    return b;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    to_2 object = (to_2) o;

    // Two proxies are equal only when their realms share path, p() result and version ID, and they
    // point at the same row index in tables with the same name.
    String path = b.e.c.c;
    String otherPath = object.b.e.c.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (b.e.p() != object.b.e.p()) return false;
    if (!b.e.e.getVersionID().equals(object.b.e.e.getVersionID())) return false;

    String tableName = b.c.c().r();
    String otherTableName = object.b.c.c().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (b.c.P() != object.b.c.P()) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    String realmName = b.e.c.c;
    String tableName = b.c.c().r();
    long rowIndex = b.c.P();

    // Combines path, table name and row index, all of which equals also compares, so equal proxies
    // hash alike. The row index is folded to an int: for example 5 gives 5, while 2^32 gives 1.
    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final String toString() {
    // A proxy that is no longer valid prints "Invalid object" instead of reading its columns.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Null fields print as the text null, and the date is cast to Object so both branches of that
    // conditional share a type.
    return Outlines.concat(new StringBuilder("ResponseRequired = proxy[{mailId:")
        .append(realmGet$mailId() != null ? realmGet$mailId() : "null").append("},{projectId:")
        .append(realmGet$projectId() != null ? realmGet$projectId() : "null").append("},{responseRequiredDate:")
        .append(realmGet$responseRequiredDate() != null ? realmGet$responseRequiredDate() : "null")
        .append("},{responseDate:")
        .append(realmGet$responseDate() != null ? (Object) realmGet$responseDate() : "null")
        .append("},{responseRequiredMessage:")
        .append(realmGet$responseRequiredMessage() != null ? realmGet$responseRequiredMessage() : "null")
        .append("},{primaryKey:"), realmGet$primaryKey() != null ? realmGet$primaryKey() : "null", "}]");
  }
}
