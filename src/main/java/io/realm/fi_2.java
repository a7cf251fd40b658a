/*
 * Proxy class for ITPLink records, which hold three nullable string columns: href, method and rel.
 * The static block describes the schema, and a_2 resolves that schema's column keys. Z, c0 and d0
 * write unmanaged objects into a Realm, using an object-to-result cache so that each source object
 * is written at most once per cache. b0 makes a detached ITPLink copy. L lazily fills the
 * ProxyState from the thread-local context, and the getters and setters route every field access
 * through that state and the keys in a_5.
 */
package io.realm;

import com.oracle.aconex.data.itp.itpModels.ITPLink;

import app.error.DocumentHelper;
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
import java.util.Set;

public final class fi_2 extends ITPLink
    implements RealmObjectProxy {
  /**
   * Schema description for ITPLink, taken from d() on a builder declared with 3 properties, all
   * STRING and all passed the same three false flags.
   */
  public static final OsObjectSchemaInfo c;
  /**
   * Column keys read by every getter and setter. L assigns them from the thread-local context's c
   * field.
   */
  public fi_2.a_2 a_5;
  /**
   * Per-proxy state, created once in L and exposed through u(). Its e, c, b and f fields drive
   * every field access below.
   */
  public ProxyState<ITPLink> b;

  static {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "ITPLink");
    RealmFieldType type = RealmFieldType.STRING;
    builder.b("href", type, false, false, false);
    builder.b("method", type, false, false, false);
    builder.b("rel", type, false, false, false);
    c = builder.d();
  }

  public fi_2() {
    this.b.c();
  }

  /**
   * Returns the existing proxy unchanged when it is not frozen, has a Realm in e, and that Realm's
   * c.c string equals this Realm's. A proxy whose Realm has a different b than this Realm is
   * rejected with the threads exception. Otherwise a new row is built from the three getters and
   * wrapped in a new fi_2.
   */
  public static ITPLink Z(
      Realm realm,
      fi_2.a_2 columnInfo,
      ITPLink object,
      HashMap cache,
      Set flags) {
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

    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
    // Source objects already copied through this same cache map return their earlier copy, so no
    // second row is created.
    RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
    if (cached != null) {
      return (ITPLink) cached;
    } else {
      RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
      ITPLink copy;
      if (cachedCopy != null) {
        copy = (ITPLink) cachedCopy;
      } else {
        Table table = realm.W(ITPLink.class);
        long hrefColumn = columnInfo.e;
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.t(hrefColumn, object.realmGet$href());
        builder.t(columnInfo.f, object.realmGet$method());
        builder.t(columnInfo.g, object.realmGet$rel());
        UncheckedRow row = builder.x();
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // The thread-local context must be populated before the proxy is constructed, because L
        // reads its c, a, b, d and e fields into the new ProxyState.
        objectContext.b(realm, row, realm.n.e(ITPLink.class), false, Collections.emptyList());
        copy = new fi_2();
        objectContext.a();
        // Caching after construction lets later lookups with the same map reuse this copy.
        cache.put(object, copy);
      }

      return copy;
    }
  }

  public static fi_2.a_2 a0(OsSchemaInfo info) {
    return new fi_2.a_2(info);
  }

  /**
   * A null object yields null. The object must be a RealmObjectProxy, or the cast below throws
   * ClassCastException. The cache's CacheData.a holds the shallowest depth seen so far. For
   * example, a first visit at depth 3 creates and fills a copy; a later visit at depth 1 refills
   * the same copy and sets a to 1; a visit at depth 2 then returns that copy untouched.
   */
  public static ITPLink b0(ITPLink object, int depth, HashMap cache) {
    if (depth <= Integer.MAX_VALUE && object != null) {
      RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(object);
      ITPLink copy;
      if (cacheData == null) {
        copy = new ITPLink();
        cache.put(object, new RealmObjectProxy.CacheData<>(depth, copy));
      } else if (depth < cacheData.a) {
        copy = (ITPLink) cacheData.b;
        cacheData.a = depth;
      } else {
        return (ITPLink) cacheData.b;
      }

      Realm objectRealm = (Realm) ((RealmObjectProxy) object).u().e;
      copy.realmSet$href(object.realmGet$href());
      copy.realmSet$method(object.realmGet$method());
      copy.realmSet$rel(object.realmGet$rel());
      return copy;
    } else {
      return null;
    }
  }

  /**
   * Returns the P() value of the existing row when the object is a non-frozen proxy of a Realm
   * with the same c.c string, writing nothing. Otherwise it creates a row, stores its key in the
   * cache before writing, and sets each column to the string or to null.
   */
  public static long c0(Realm realm, ITPLink object, HashMap cache) {
    RealmObjectProxy proxy = object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) ? (RealmObjectProxy) object : null;
    if (proxy != null && proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
      return proxy.u().c.P();
    } else {
      Table table = realm.W(ITPLink.class);
      long tablePtr = table.a_5;
      fi_2.a_2 columnInfo = (fi_2.a_2) realm.n.e(ITPLink.class);
      long rowKey = OsObject.createRow(table);
      cache.put(object, rowKey);
      String value = object.realmGet$href();
      long column = columnInfo.e;
      if (value != null) {
        Table.nativeSetString(tablePtr, column, rowKey, value, false);
      } else {
        Table.nativeSetNull(tablePtr, column, rowKey, false);
      }

      value = object.realmGet$method();
      column = columnInfo.f;
      if (value != null) {
        Table.nativeSetString(tablePtr, column, rowKey, value, false);
      } else {
        Table.nativeSetNull(tablePtr, column, rowKey, false);
      }

      value = object.realmGet$rel();
      column = columnInfo.g;
      if (value != null) {
        Table.nativeSetString(tablePtr, column, rowKey, value, false);
      } else {
        Table.nativeSetNull(tablePtr, column, rowKey, false);
      }

      return rowKey;
    }
  }

  /**
   * Same per-object work as c0 over a whole iterator, but with the table and column info looked up
   * once. Objects already present in the cache are skipped by the inner do-while, so an iterator
   * that yields the same object twice produces one row.
   */
  public static void d0(Realm realm, Iterator objects, HashMap cache) {
    Table table = realm.W(ITPLink.class);
    long tablePtr = table.a_5;
    fi_2.a_2 columnInfo = (fi_2.a_2) realm.n.e(ITPLink.class);

    while(true) {
      while(true) {
        ITPLink object;
        do {
          if (!objects.hasNext()) {
            return;
          }

          object = (ITPLink) objects.next();
        } while(cache.containsKey(object));

        RealmObjectProxy proxy = object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) ? (RealmObjectProxy) object : null;
        if (proxy != null && proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
          cache.put(object, proxy.u().c.P());
        } else {
          long rowKey = OsObject.createRow(table);
          cache.put(object, rowKey);
          String value = object.realmGet$href();
          long column = columnInfo.e;
          if (value != null) {
            Table.nativeSetString(tablePtr, column, rowKey, value, false);
          } else {
            Table.nativeSetNull(tablePtr, column, rowKey, false);
          }

          value = object.realmGet$method();
          column = columnInfo.f;
          if (value != null) {
            Table.nativeSetString(tablePtr, column, rowKey, value, false);
          } else {
            Table.nativeSetNull(tablePtr, column, rowKey, false);
          }

          value = object.realmGet$rel();
          column = columnInfo.g;
          if (value != null) {
            Table.nativeSetString(tablePtr, column, rowKey, value, false);
          } else {
            Table.nativeSetNull(tablePtr, column, rowKey, false);
          }
        }
      }
    }
  }

  @Override
  public final void L() {
    if (this.b == null) {
      BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
      this.a_5 = (fi_2.a_2) context.c;
      ProxyState state = new ProxyState<>(this);
      this.b = state;
      state.e = context.a;
      state.c = context.b;
      state.f = context.d;
      state.g = context.e;
    }

  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other != null && this.getClass() == other.getClass()) {
      fi_2 otherProxy = (fi_2) other;
      BaseRealm thisRealm = this.b.e;
      BaseRealm otherRealm = otherProxy.b.e;
      String thisPath = thisRealm.c.c;
      String otherPath = otherRealm.c.c;
      if (thisPath != null) {
        if (!thisPath.equals(otherPath)) {
          return false;
        }
      } else if (otherPath != null) {
        return false;
      }

      if (thisRealm.p() != otherRealm.p()) {
        return false;
      } else if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
        return false;
      } else {
        String thisTable = this.b.c.c().r();
        String otherTable = otherProxy.b.c.c().r();
        if (thisTable != null) {
          if (!thisTable.equals(otherTable)) {
            return false;
          }
        } else if (otherTable != null) {
          return false;
        }

        return this.b.c.P() == otherProxy.b.c.P();
      }
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    String realmPath = this.b.e.c.c;
    String tableName = this.b.c.c().r();
    long rowKey = this.b.c.P();
    int pathHash;
    if (realmPath != null) {
      pathHash = realmPath.hashCode();
    } else {
      pathHash = 0;
    }

    int tableHash = 0;
    if (tableName != null) {
      tableHash = tableName.hashCode();
    }

    // The long row value is folded to an int by XORing its high 32 bits into its low bits.
    return ((527 + pathHash) * 31 + tableHash) * 31 + (int)(rowKey >>> 32 ^ rowKey);
  }

  @Override
  public final String realmGet$href() {
    // d() on the Realm runs before every read of the column named by a_5.e.
    this.b.e.d();
    return this.b.c.K(this.a_5.e);
  }

  @Override
  public final String realmGet$method() {
    this.b.e.d();
    return this.b.c.K(this.a_5.f);
  }

  @Override
  public final String realmGet$rel() {
    this.b.e.d();
    return this.b.c.K(this.a_5.g);
  }

  @Override
  public final void realmSet$href(String value) {
    Row row;
    // When b.b is set, the write goes straight to the table by row value, and only if b.f is also
    // set. With b.b set and b.f clear, the call changes nothing.
    if (this.b.b) {
      if (this.b.f) {
        row = this.b.c;
        if (value == null) {
          row.c().I(this.a_5.e, row.P());
        } else {
          row.c().J(this.a_5.e, row.P(), value);
        }
      }
    } else {
      // The other path calls d() on the Realm first and then writes through the row: k() for null,
      // a() for a value.
      this.b.e.d();
      if (value == null) {
        this.b.c.k(this.a_5.e);
      } else {
        this.b.c.a(this.a_5.e, value);
      }
    }
  }

  @Override
  public final void realmSet$method(String value) {
    Row row;
    // Same two-path write as realmSet$href, applied to the method column key f.
    if (this.b.b) {
      if (this.b.f) {
        row = this.b.c;
        if (value == null) {
          row.c().I(this.a_5.f, row.P());
        } else {
          row.c().J(this.a_5.f, row.P(), value);
        }
      }
    } else {
      this.b.e.d();
      if (value == null) {
        this.b.c.k(this.a_5.f);
      } else {
        this.b.c.a(this.a_5.f, value);
      }
    }
  }

  @Override
  public final void realmSet$rel(String value) {
    Row row;
    // Same two-path write as realmSet$href, applied to the rel column key g.
    if (this.b.b) {
      if (this.b.f) {
        row = this.b.c;
        if (value == null) {
          row.c().I(this.a_5.g, row.P());
        } else {
          row.c().J(this.a_5.g, row.P(), value);
        }
      }
    } else {
      this.b.e.d();
      if (value == null) {
        this.b.c.k(this.a_5.g);
      } else {
        this.b.c.a(this.a_5.g, value);
      }
    }
  }

  @Override
  public final String toString() {
    // An object that fails isValid is reported as "Invalid object" without touching any column.
    // Otherwise each getter runs twice, once for the null test and once for the value. For
    // example, href "x" with the other fields null builds "ITPLink =
    // proxy[{href:x},{method:null},{rel:" before the last step.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    } else {
      String nullText = "null";
      StringBuilder builder = (new StringBuilder("ITPLink = proxy[")).append("{href:");
      String value;
      if (this.realmGet$href() != null) {
        value = this.realmGet$href();
      } else {
        value = "null";
      }

      builder = builder.append(value).append("}");
      builder.append(",");
      builder = builder.append("{method:");
      if (this.realmGet$method() != null) {
        value = this.realmGet$method();
      } else {
        value = "null";
      }

      builder = builder.append(value).append("}");
      builder.append(",");
      builder = builder.append("{rel:");
      value = nullText;
      if (this.realmGet$rel() != null) {
        value = this.realmGet$rel();
      }

      // The rel text and the closing "}]" are handed to DocumentHelper.appendTwo together with the
      // builder.
      return DocumentHelper.appendTwo(builder, value, "}]");
    }
  }

  @Override
  public final ProxyState<?> u() {
    return this.b;
  }

  // Column keys of the ITPLink table.
  public static final class a_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;

    /**
     * super is given 3 and true. Each key is resolved by name from the "ITPLink" entry of the
     * schema info.
     */
    public a_2(OsSchemaInfo schemaInfo) {
      super(3, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ITPLink");
      this.e = a("href", "href", objectSchemaInfo);
      this.f = a("method", "method", objectSchemaInfo);
      this.g = a("rel", "rel", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo source, ColumnInfo target) {
      fi_2.a_2 from = (fi_2.a_2) source;
      fi_2.a_2 to = (fi_2.a_2) target;
      to.e = from.e;
      to.f = from.f;
      to.g = from.g;
    }
  }
}
