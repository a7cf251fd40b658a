/*
 * Maps RestrictedMailField objects onto a database table with ten columns: a string primary key,
 * eight nullable strings and a string list called values. The static initializer builds that
 * schema into d, and the nested column-info class a_2 resolves each column's index from a live
 * schema. Per-field accessors read and write through the row held in the ProxyState field b, using
 * the indices in a_5, and L() fills both from the context returned by BaseRealm.m.get(). Static
 * helpers move whole objects: Z copies or updates through an OsObjectBuilder and binds a new
 * proxy, b0 copies a managed object out to a plain instance, and c0 and d0 insert or update rows
 * directly by primary key. Z, c0 and d0 all record each handled source object in a caller-supplied
 * cache map.
 */
package io.realm;

import app.error.DocumentHelper;

import com.oracle.aconex.data.mail.models.RestrictedMailField;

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

public final class vo_2 extends RestrictedMailField implements io.realm.internal.RealmObjectProxy {
  /**
   * Built once by the static initializer from the ten properties added there, in the same order
   * that a_2 reads its column indices.
   */
  public static final OsObjectSchemaInfo d;
  
  /**
   * Column indices for this table, taken from the object context in L(); every accessor reads its
   * column number from here.
   */
  public vo_2.a_2 a_5;
  
  /**
   * Holds the owning realm in b.e and the bound row in b.c; it stays null until L() assigns it,
   * and L() uses that null as its run-once guard.
   */
  public ProxyState<RestrictedMailField> b;
  /**
   * Lazily built wrapper for the values list column, created on the first realmGet$values call and
   * returned unchanged after that.
   */
  public RealmList<String> c;

  static {
    // The 10 passed here matches the ten properties added below.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(10, "RestrictedMailField");
    // Despite its name, this local is the STRING type used for every scalar column, not just the
    // key.
    final RealmFieldType primaryKey = RealmFieldType.STRING;
    // Only this column passes true as the first flag; it is the column that Z, c0 and d0 search
    // when they look up an existing row.
    builder.b("primaryKey", primaryKey, true, false, false);
    builder.b("dataType", primaryKey, false, false, false);
    builder.b("identifier", primaryKey, false, false, false);
    builder.b("label", primaryKey, false, false, false);
    builder.b("value", primaryKey, false, false, false);
    // The list column is added through c(...) with STRING_LIST rather than through the scalar
    // b(...) calls.
    builder.c("values", RealmFieldType.STRING_LIST);
    builder.b("unitQuantity", primaryKey, false, false, false);
    builder.b("unitName", primaryKey, false, false, false);
    builder.b("projectId", primaryKey, false, false, false);
    builder.b("mailId", primaryKey, false, false, false);
    d = builder.d();
  }

  public vo_2() {
    b.c();
  }

  /**
   * Binds this proxy once to whatever context BaseRealm.m.get() returns; Z fills that context with
   * realmObjectContext.b(...) before each new vo_2() and clears it with a() afterwards, so the
   * values copied here describe the row being wrapped.
   */
  @Override
  public final void L() {
    if (b != null) {
      return;
    }
    final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
    // The context's c must hold this class's a_2 column info, or the cast throws
    // ClassCastException.
    a_5 = (vo_2.a_2) realmObjectContext.c;
    b = new ProxyState<RestrictedMailField>(this);
    // Copies four context values into the new state: the realm into e, the row into c, and the
    // values d and e into f and g; g is later searched for field names in realmSet$values.
    b.e = realmObjectContext.a;
    b.c = realmObjectContext.b;
    b.f = realmObjectContext.d;
    b.g = realmObjectContext.e;
  }

  /**
   * Every getter follows this pattern: it calls d() on the owning realm, then reads its string
   * column from the bound row with K, using its own index from a_5.
   */
  @SuppressWarnings("cast")
  @Override
  public final String realmGet$primaryKey() {
    b.e.d();
    return b.c.K(a_5.e);
  }

  /**
   * Never stores a value: when b.b is false it throws the exception built by DocumentHelper, and
   * when b.b is true it returns without writing, so the key is written only by the builders in Z
   * or by createRowWithPrimaryKey in c0 and d0.
   */
  @Override
  public final void realmSet$primaryKey(String value) {
    // While under construction the default primary key value is ignored.
    if (!b.b) {
      // Primary Key value cannot be changed after object was created.
      throw DocumentHelper.createRealmException(b.e, "Primary key field 'primaryKey' cannot be changed after object was created.");
    }
  }

  @SuppressWarnings("cast")
  @Override
  public final String realmGet$dataType() {
    b.e.d();
    return b.c.K(a_5.f);
  }

  /**
   * Each string setter has two paths chosen by b.b. When b.b is true it writes only if b.f is also
   * true, going through the row's table at the index from P(); otherwise the value is dropped.
   * When b.b is false it calls d() on the realm and writes on the row itself.
   */
  @Override
  public final void realmSet$dataType(String value) {
    if (b.b) {
      if (b.f) {
        final io.realm.internal.Row row = b.c;
        if (value == null) {
          row.c().I(a_5.f, row.P());
        } else {
          row.c().J(a_5.f, row.P(), value);
        }
      }
    } else {
      b.e.d();
      if (value == null) {
        b.c.k(a_5.f);
      } else {
        b.c.a(a_5.f, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public final String realmGet$identifier() {
    b.e.d();
    return b.c.K(a_5.g);
  }

  /**
   * Same two-path write as realmSet$dataType, aimed at column a_5.g.
   */
  @Override
  public final void realmSet$identifier(String value) {
    if (b.b) {
      if (b.f) {
        final io.realm.internal.Row row = b.c;
        if (value == null) {
          row.c().I(a_5.g, row.P());
        } else {
          row.c().J(a_5.g, row.P(), value);
        }
      }
    } else {
      b.e.d();
      if (value == null) {
        b.c.k(a_5.g);
      } else {
        b.c.a(a_5.g, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public final String realmGet$label() {
    b.e.d();
    return b.c.K(a_5.h);
  }

  /**
   * Same two-path write, aimed at column a_5.h.
   */
  @Override
  public final void realmSet$label(String value) {
    if (b.b) {
      if (b.f) {
        final io.realm.internal.Row row = b.c;
        if (value == null) {
          row.c().I(a_5.h, row.P());
        } else {
          row.c().J(a_5.h, row.P(), value);
        }
      }
    } else {
      b.e.d();
      if (value == null) {
        b.c.k(a_5.h);
      } else {
        b.c.a(a_5.h, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public final String realmGet$value() {
    b.e.d();
    return b.c.K(a_5.i);
  }

  /**
   * Same two-path write, aimed at column a_5.i; the parameter shares its name with the field but
   * is only the incoming value.
   */
  @Override
  public final void realmSet$value(String value) {
    if (b.b) {
      if (b.f) {
        final io.realm.internal.Row row = b.c;
        if (value == null) {
          row.c().I(a_5.i, row.P());
        } else {
          row.c().J(a_5.i, row.P(), value);
        }
      }
    } else {
      b.e.d();
      if (value == null) {
        b.c.k(a_5.i);
      } else {
        b.c.a(a_5.i, value);
      }
    }
  }

  /**
   * The first call opens the STRING_LIST column a_5.j on the bound row and caches the wrapper in
   * c, so later calls return the same RealmList instance.
   */
  @Override
  public final RealmList<String> realmGet$values() {
    b.e.d();
    if (c != null) {
        return c;
    } else {
        final OsList osList = b.c.q(a_5.j, RealmFieldType.STRING_LIST);
        c = new RealmList<String>(b.e, osList, String.class);
        return c;
    }
  }

  /**
   * When b.b is true the list is written only if b.f is true and b.g does not contain "values".
   * Otherwise it calls d(), then L() on the column's OsList before any element is added.
   */
  @Override
  public final void realmSet$values(RealmList<String> value) {
    if (b.b) {
      if (!b.f) {
        return;
      }
      if (b.g.contains("values")) {
        return;
      }
    }
    b.e.d();
    final OsList osList = b.c.q(a_5.j, RealmFieldType.STRING_LIST);
    osList.L();
    // A null argument ends the call right after L(), with nothing appended.
    if (value == null) {
        return;
    }
    // Elements are appended in order, h() for a null entry and l(item) for a string; for example,
    // ["a", null, "b"] becomes l("a"), h(), l("b").
    for (String linkedObject : value) {
      if (linkedObject == null) {
          osList.h();
      } else {
          osList.l(linkedObject);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public final String realmGet$unitQuantity() {
    b.e.d();
    return b.c.K(a_5.k);
  }

  /**
   * Same two-path write as the other string setters, aimed at column a_5.k.
   */
  @Override
  public final void realmSet$unitQuantity(String value) {
    if (b.b) {
      if (b.f) {
        final io.realm.internal.Row row = b.c;
        if (value == null) {
          row.c().I(a_5.k, row.P());
        } else {
          row.c().J(a_5.k, row.P(), value);
        }
      }
    } else {
      b.e.d();
      if (value == null) {
        b.c.k(a_5.k);
      } else {
        b.c.a(a_5.k, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public final String realmGet$unitName() {
    b.e.d();
    return b.c.K(a_5.l);
  }

  /**
   * Same two-path write, aimed at column a_5.l.
   */
  @Override
  public final void realmSet$unitName(String value) {
    if (b.b) {
      if (b.f) {
        final io.realm.internal.Row row = b.c;
        if (value == null) {
          row.c().I(a_5.l, row.P());
        } else {
          row.c().J(a_5.l, row.P(), value);
        }
      }
    } else {
      b.e.d();
      if (value == null) {
        b.c.k(a_5.l);
      } else {
        b.c.a(a_5.l, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public final String realmGet$projectId() {
    b.e.d();
    return b.c.K(a_5.m);
  }

  /**
   * Same two-path write, aimed at column a_5.m.
   */
  @Override
  public final void realmSet$projectId(String value) {
    if (b.b) {
      if (b.f) {
        final io.realm.internal.Row row = b.c;
        if (value == null) {
          row.c().I(a_5.m, row.P());
        } else {
          row.c().J(a_5.m, row.P(), value);
        }
      }
    } else {
      b.e.d();
      if (value == null) {
        b.c.k(a_5.m);
      } else {
        b.c.a(a_5.m, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public final String realmGet$mailId() {
    b.e.d();
    return b.c.K(a_5.n);
  }

  /**
   * Same two-path write, aimed at column a_5.n.
   */
  @Override
  public final void realmSet$mailId(String value) {
    if (b.b) {
      if (b.f) {
        final io.realm.internal.Row row = b.c;
        if (value == null) {
          row.c().I(a_5.n, row.P());
        } else {
          row.c().J(a_5.n, row.P(), value);
        }
      }
    } else {
      b.e.d();
      if (value == null) {
        b.c.k(a_5.n);
      } else {
        b.c.a(a_5.n, value);
      }
    }
  }

  /**
   * Builds a fresh set of column indices from the given schema by delegating to the a_2
   * constructor.
   */
  public static vo_2.a_2 a0(OsSchemaInfo schemaInfo) {
    return new vo_2.a_2(schemaInfo);
  }

  /**
   * Holds one long column index per property, e through n, in the same order as the schema built
   * in the static initializer: e is primaryKey and j is the values list.
   */
  public static final class a_2 extends io.realm.internal.ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public long m;
    public long n;

    public a_2(OsSchemaInfo schemaInfo) {
      // The 10 is the number of columns this info tracks, matching the ten fields below.
      super(10, true);
      // Looks up the object schema by its table name, then resolves each index with a(...),
      // passing the property name twice because the field names and column names are identical
      // here.
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RestrictedMailField");
      this.e = a("primaryKey", "primaryKey", objectSchemaInfo);
      this.f = a("dataType", "dataType", objectSchemaInfo);
      this.g = a("identifier", "identifier", objectSchemaInfo);
      this.h = a("label", "label", objectSchemaInfo);
      this.i = a("value", "value", objectSchemaInfo);
      this.j = a("values", "values", objectSchemaInfo);
      this.k = a("unitQuantity", "unitQuantity", objectSchemaInfo);
      this.l = a("unitName", "unitName", objectSchemaInfo);
      this.m = a("projectId", "projectId", objectSchemaInfo);
      this.n = a("mailId", "mailId", objectSchemaInfo);
    }

    /**
     * Copies all ten indices from src into dst; both arguments must be a_2 instances, or the casts
     * throw ClassCastException.
     */
    @Override
    public final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
      final vo_2.a_2 srcInfo = (vo_2.a_2) src;
      final vo_2.a_2 dstInfo = (vo_2.a_2) dst;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
      dstInfo.h = srcInfo.h;
      dstInfo.i = srcInfo.i;
      dstInfo.j = srcInfo.j;
      dstInfo.k = srcInfo.k;
      dstInfo.l = srcInfo.l;
      dstInfo.m = srcInfo.m;
      dstInfo.n = srcInfo.n;
    }
  }

  /**
   * Returns "Invalid object" when RealmObject.isValid is false. Otherwise it prints each field in
   * schema order as {name:value}, writing "null" for null strings and only the element count for
   * the list, so a three-item list prints {values:RealmList<String>[3]}. Each non-null string is
   * read twice, once for the null test and once to append it.
   */
  @Override
  @SuppressWarnings("cast")
  public final String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RestrictedMailField = proxy[");
    stringBuilder.append("{primaryKey:");
    stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dataType:");
    stringBuilder.append(realmGet$dataType() != null ? realmGet$dataType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{identifier:");
    stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{label:");
    stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{value:");
    stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{values:");
    stringBuilder.append("RealmList<String>[").append(realmGet$values().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{unitQuantity:");
    stringBuilder.append(realmGet$unitQuantity() != null ? realmGet$unitQuantity() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{unitName:");
    stringBuilder.append(realmGet$unitName() != null ? realmGet$unitName() : "null");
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

  /**
   * Exposes the proxy state b; Z, c0 and d0 call this on other proxies to reach their realm and
   * row.
   */
  @Override
  public final ProxyState<?> u() {
    return b;
  }

  /**
   * Hashes where the object lives rather than its field values: realm name, table name and row
   * index, combined with 17 and 31. For example, with both names null and row index 5, the result
   * is 17*31*31 + 5 = 16342.
   */
  @Override
  public final int hashCode() {
    String realmName = b.e.c.c;
    String tableName = b.c.c().r();
    long rowIndex = b.c.P();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XOR-ing its high half into its low half before the
    // cast.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if they are the same class and share the realm path, the p()
   * result, the version ID, the table name and the row index; field values are never compared,
   * which keeps equality in line with hashCode.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (getClass() != o.getClass()) return false;

    vo_2 aRestrictedMailField = (vo_2)o;

    final BaseRealm ar = b.e;
    final BaseRealm otherRealm = aRestrictedMailField.b.e;
    String path = ar.c.c;
    String otherPath = otherRealm.c.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (ar.p() != otherRealm.p()) return false;
    if (!ar.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

    String tableName = b.c.c().r();
    String otherTableName = aRestrictedMailField.b.c.c().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (b.c.P() != aRestrictedMailField.b.c.P()) return false;

    return true;
  }

  /**
   * Copies object into realm and returns the resulting proxy. A managed, unfrozen source is
   * returned as it is when its realm has the same path, but an IllegalArgumentException is thrown
   * first if the two realms' b values differ. Otherwise the cache is checked; with update set, an
   * existing row is looked up by primary key and overwritten through OsObjectBuilder.y(). If no
   * row is found, a new row is built with x() and wrapped in a new proxy.
   */
  public static RestrictedMailField Z(Realm realm, vo_2.a_2 columnInfo, RestrictedMailField object, boolean update, HashMap cache, Set flags) {
    if (object instanceof io.realm.internal.RealmObjectProxy) {
        final io.realm.internal.RealmObjectProxy cachedProxy = (io.realm.internal.RealmObjectProxy) object;
        if (!RealmObject.isFrozen(object)) {
            final BaseRealm realmSource = cachedProxy.u().e;
            if (realmSource != null) {
                if (realmSource.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realmSource.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
    }
    // The cache maps source objects to proxies already made during this copy, so a source object
    // seen twice gets the same proxy back.
    io.realm.internal.RealmObjectProxy cachedProxy = (io.realm.internal.RealmObjectProxy) cache.get(object);
    if (cachedProxy != null) {
        return (RestrictedMailField) cachedProxy;
    } else {
        RestrictedMailField realmObject = null;
        if (update) {
            final Table table = realm.W(RestrictedMailField.class);
            final long pkColumnIndex = columnInfo.e;
            final String value = object.realmGet$primaryKey();
            long rowIndex;
            // A null key is searched with h and a string key with i; a result of -1 means no row
            // exists, and the call falls back to the insert path.
            rowIndex = value == null ? table.h(pkColumnIndex) : table.i(pkColumnIndex, value);
            if (rowIndex == -1) {
                update = false;
            } else {
                final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                // The finally block makes sure a() runs on the context even if building the proxy
                // throws.
                try {
                    realmObjectContext.b(realm, table.t(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new vo_2();
                    cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.a();
                }
            }
        }
        // At this point update is true only when a row with this key was found and realmObject is
        // already bound to it.
        if (update) {
            final Table table = realm.W(RestrictedMailField.class);
            final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
            osObjectBuilder.t(columnInfo.e, object.realmGet$primaryKey());
            osObjectBuilder.t(columnInfo.f, object.realmGet$dataType());
            osObjectBuilder.t(columnInfo.g, object.realmGet$identifier());
            osObjectBuilder.t(columnInfo.h, object.realmGet$label());
            osObjectBuilder.t(columnInfo.i, object.realmGet$value());
            // The list goes through w rather than t, which is used for every scalar string column.
            osObjectBuilder.w(columnInfo.j, object.realmGet$values());
            osObjectBuilder.t(columnInfo.k, object.realmGet$unitQuantity());
            osObjectBuilder.t(columnInfo.l, object.realmGet$unitName());
            osObjectBuilder.t(columnInfo.m, object.realmGet$projectId());
            osObjectBuilder.t(columnInfo.n, object.realmGet$mailId());
            osObjectBuilder.y();
            return realmObject;
        } else {
            // The cache is checked a second time before inserting, and a hit returns the proxy
            // stored there.
            cachedProxy = (io.realm.internal.RealmObjectProxy) cache.get(object);
            if (cachedProxy != null) {
                return (RestrictedMailField) cachedProxy;
            } else {
                final Table table = realm.W(RestrictedMailField.class);
                final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
                osObjectBuilder.t(columnInfo.e, object.realmGet$primaryKey());
                osObjectBuilder.t(columnInfo.f, object.realmGet$dataType());
                osObjectBuilder.t(columnInfo.g, object.realmGet$identifier());
                osObjectBuilder.t(columnInfo.h, object.realmGet$label());
                osObjectBuilder.t(columnInfo.i, object.realmGet$value());
                osObjectBuilder.w(columnInfo.j, object.realmGet$values());
                osObjectBuilder.t(columnInfo.k, object.realmGet$unitQuantity());
                osObjectBuilder.t(columnInfo.l, object.realmGet$unitName());
                osObjectBuilder.t(columnInfo.m, object.realmGet$projectId());
                osObjectBuilder.t(columnInfo.n, object.realmGet$mailId());
                // x() creates the row and returns it, and the proxy is bound to that row through
                // the context, using column info from realm.n.
                final UncheckedRow row = osObjectBuilder.x();
                final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                realmObjectContext.b(realm, row, realm.n.e(RestrictedMailField.class), false, Collections.<String>emptyList());
                realmObject = new vo_2();
                realmObjectContext.a();
                cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
                return realmObject;
            }
        }
    }
}

    /**
     * Copies a managed object into a new plain RestrictedMailField, returning null for a null
     * input. The cache maps each source to CacheData holding the depth it was reached at and its
     * copy. Reaching it again at the same or a greater depth returns the copy unchanged; reaching
     * it at a smaller depth refills that same copy and lowers the recorded depth. For example, a
     * copy cached at depth 2 is refilled when reached at depth 1, but returned as it is at depth
     * 3.
     */
    @SuppressWarnings("unchecked")
    public static RestrictedMailField b0(RestrictedMailField newObject, int currentDepth, HashMap cache) {
    if (currentDepth > Integer.MAX_VALUE || newObject == null) {
        return null;
    }
    final io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = (io.realm.internal.RealmObjectProxy.CacheData<RealmModel>) cache.get(newObject);
    final RestrictedMailField standaloneObject;
    if (cachedObject == null) {
        standaloneObject = new RestrictedMailField();
        // The copy is cached before its fields are filled.
        cache.put(newObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
        if (currentDepth >= cachedObject.a) {
            return (RestrictedMailField) cachedObject.b;
        } else {
            standaloneObject = (RestrictedMailField) cachedObject.b;
            cachedObject.a = currentDepth;
        }
    }
    final RestrictedMailField proxyRestrictedMailField = newObject;
    Realm realm = (Realm) ((io.realm.internal.RealmObjectProxy) proxyRestrictedMailField).u().e;
    standaloneObject.realmSet$primaryKey(proxyRestrictedMailField.realmGet$primaryKey());
    standaloneObject.realmSet$dataType(proxyRestrictedMailField.realmGet$dataType());
    standaloneObject.realmSet$identifier(proxyRestrictedMailField.realmGet$identifier());
    standaloneObject.realmSet$label(proxyRestrictedMailField.realmGet$label());
    standaloneObject.realmSet$value(proxyRestrictedMailField.realmGet$value());
    // The copy gets its own new RealmList, filled with addAll from the source's list, rather than
    // sharing the managed list instance.
    standaloneObject.realmSet$values(new RealmList<String>());
    standaloneObject.realmGet$values().addAll(proxyRestrictedMailField.realmGet$values());
    standaloneObject.realmSet$unitQuantity(proxyRestrictedMailField.realmGet$unitQuantity());
    standaloneObject.realmSet$unitName(proxyRestrictedMailField.realmGet$unitName());
    standaloneObject.realmSet$projectId(proxyRestrictedMailField.realmGet$projectId());
    standaloneObject.realmSet$mailId(proxyRestrictedMailField.realmGet$mailId());
    return standaloneObject;
}

    /**
     * Inserts or updates one object and returns its row index. A managed, unfrozen object whose
     * realm has the same path returns its current row without any writes. Otherwise the row is
     * found by primary key, or created with createRowWithPrimaryKey when the search gives -1, and
     * every column except the key is then written with native table calls.
     */
    public static long c0(Realm realm, RestrictedMailField object, HashMap cache) {
    if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
        io.realm.internal.RealmObjectProxy aRestrictedMailField = (io.realm.internal.RealmObjectProxy) object;
        if (aRestrictedMailField.u().e != null && aRestrictedMailField.u().e.c.c.equals(realm.c.c)) {
            return aRestrictedMailField.u().c.P();
        }
    }
        final Table table = realm.W(RestrictedMailField.class);
    final long tableNativePtr = table.a_5;
    final vo_2.a_2 columnInfo = (vo_2.a_2) realm.n.e(RestrictedMailField.class);
    long rowIndex;
    final long pkColumnIndex = columnInfo.e;
    String primaryKeyValue = object.realmGet$primaryKey();
    // Searches with nativeFindFirstNull for a null key and nativeFindFirstString otherwise, so a
    // null key can match or create a row with a null key.
    rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Unlike Z, the cache here stores the row index rather than a proxy, and it is stored before
    // any fields are written.
    cache.put(object, rowIndex);
        // Each nullable string column is set with nativeSetString when present and nativeSetNull
        // when null, with the same trailing false in every call.
        String realmGet$dataType = object.realmGet$dataType();
    if (realmGet$dataType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$dataType, false);
    } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$identifier = object.realmGet$identifier();
    if (realmGet$identifier != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$identifier, false);
    } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    String realmGet$label = object.realmGet$label();
    if (realmGet$label != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$label, false);
    } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    String realmGet$value = object.realmGet$value();
    if (realmGet$value != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$value, false);
    } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
    }
    // The list column is reached through a row object from table.t(rowIndex) and gets L() before
    // any appends; a null source list leaves it at that point.
    OsList valuesOsList = new OsList(table.t(rowIndex), columnInfo.j);
    valuesOsList.L();
    RealmList<String> valuesList = object.realmGet$values();
    if (valuesList != null) {
        for (String valuesItem : valuesList) {
            if (valuesItem == null) {
                valuesOsList.h();
            } else {
                valuesOsList.l(valuesItem);
            }
        }
    }
    String realmGet$unitQuantity = object.realmGet$unitQuantity();
    if (realmGet$unitQuantity != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$unitQuantity, false);
    } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
    }
    String realmGet$unitName = object.realmGet$unitName();
    if (realmGet$unitName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$unitName, false);
    } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
    }
    String realmGet$projectId = object.realmGet$projectId();
    if (realmGet$projectId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$projectId, false);
    } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
    }
    String realmGet$mailId = object.realmGet$mailId();
    if (realmGet$mailId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$mailId, false);
    } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
    }
    return rowIndex;
}

    /**
     * Batch form of c0: the table, its native pointer and the column info are looked up once, then
     * each object from the iterator goes through the same lookup-or-create and write steps.
     */
    public static void d0(Realm realm, Iterator iterator, HashMap cache) {
    final Table table = realm.W(RestrictedMailField.class);
    final long tableNativePtr = table.a_5;
    final vo_2.a_2 columnInfo = (vo_2.a_2) realm.n.e(RestrictedMailField.class);
    long rowIndex;
    final long pkColumnIndex = columnInfo.e;
    while (iterator.hasNext()) {
        RestrictedMailField object = (RestrictedMailField) iterator.next();
        // Any object already in the cache is skipped, so an object that appears twice in the
        // iterator is written once.
        if (cache.containsKey(object)) {
            continue;
        }
          // A managed, unfrozen object from a realm with the same path only has its current row
          // index recorded, with no writes.
          if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
              io.realm.internal.RealmObjectProxy aRestrictedMailField = (io.realm.internal.RealmObjectProxy) object;
              if (aRestrictedMailField.u().e != null && aRestrictedMailField.u().e.c.c.equals(realm.c.c)) {
                  cache.put(object, aRestrictedMailField.u().c.P());
                  continue;
              }
          }
        String primaryKeyValue = object.realmGet$primaryKey();
        // Same key lookup as in c0: a -1 result creates the row, and the index is cached before
        // the column writes below.
        rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$dataType = object.realmGet$dataType();
        if (realmGet$dataType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$dataType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$identifier = object.realmGet$identifier();
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$identifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$label = object.realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        // The list is rebuilt for each object in the same way as in c0, with L() called first and
        // then one append per element in the source's order.
        OsList valuesOsList = new OsList(table.t(rowIndex), columnInfo.j);
        valuesOsList.L();
        RealmList<String> valuesList = object.realmGet$values();
        if (valuesList != null) {
            for (String valuesItem : valuesList) {
                if (valuesItem == null) {
                    valuesOsList.h();
                } else {
                    valuesOsList.l(valuesItem);
                }
            }
        }
        String realmGet$unitQuantity = object.realmGet$unitQuantity();
        if (realmGet$unitQuantity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$unitQuantity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$unitName = object.realmGet$unitName();
        if (realmGet$unitName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$unitName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$projectId = object.realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$projectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$mailId = object.realmGet$mailId();
        if (realmGet$mailId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$mailId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
    }
}
}
