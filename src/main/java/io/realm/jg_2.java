/*
 * Realm proxy and storage helpers for IssueCustomFieldsUserValue records, which hold two string
 * columns, displayName and id, and no links. The static initializer declares the schema, and a_2
 * resolves the column keys that every accessor uses. Z copies an object into a managed row and
 * returns a proxy, b0 makes a detached copy, and c0 and d0 insert one or many objects and record
 * each one's row key in a map. Proxy state is filled lazily by L from a thread-local context that
 * Z prepares before it constructs a proxy.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.IssueCustomFieldsUserValue;

import app.error.DocumentHelper;
import io.realm.internal.ColumnInfo;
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
import java.util.Map;
import java.util.Set;

/**
 * Managed view of one IssueCustomFieldsUserValue row; each getter and setter is overridden to
 * reach the row through b.
 */
public final class jg_2 extends IssueCustomFieldsUserValue implements RealmObjectProxy {
    /**
     * Schema built by the static block right below.
     */
    public static final OsObjectSchemaInfo c;
    public a_2 a_5;
    /**
     * Holds the owning realm (e) and the row (c) that every accessor reads or writes.
     */
    public ProxyState<IssueCustomFieldsUserValue> b;

    public jg_2() {
        b.c();
    }

    static {
        // The count of two must match the properties declared here and the count in a_2.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(2, "IssueCustomFieldsUserValue");
        RealmFieldType type = RealmFieldType.STRING;
        builder.b("displayName", type, false, false, false);
        builder.b("id", type, false, false, false);
        c = builder.d();
    }

    /**
     * Copies an object into the realm and returns the managed proxy; the cache maps each source
     * object to its proxy so that repeats are copied once.
     */
    public static IssueCustomFieldsUserValue Z ( Realm realm, a_2 columnInfo, IssueCustomFieldsUserValue object, Map cache, Set flags )
{
      if ( object instanceof RealmObjectProxy && !RealmObject.isFrozen( object ) )
      {
          RealmObjectProxy proxy = ( RealmObjectProxy ) object;
          if ( proxy.u().e != null )
          {
              BaseRealm otherRealm = proxy.u().e;
              // A proxy from a realm whose b field differs is rejected before any row is created.
              if ( otherRealm.b != realm.b )
              {
                  throw new IllegalArgumentException( "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance." );
              }
              // An unfrozen proxy attached to a realm with the same path is returned unchanged.
              if ( otherRealm.c.c.equals( realm.c.c ) )
              {
                  return object;
              }
          }
      }
      ThreadLocal threadLocalState = BaseRealm.m;
      BaseRealm.RealmObjectContext objectContext = ( BaseRealm.RealmObjectContext ) threadLocalState.get();
      RealmObjectProxy realmobjectproxy = (RealmObjectProxy)cache.get( object );
      if ( realmobjectproxy != null ) {
          return (IssueCustomFieldsUserValue) realmobjectproxy;
      }
      IssueCustomFieldsUserValue obj;
      RealmObjectProxy cachedProxy = ( RealmObjectProxy )cache.get( object );
      if ( cachedProxy != null )
      {
          obj = ( IssueCustomFieldsUserValue ) cachedProxy;
      } else
      {
          Table table = realm.W( IssueCustomFieldsUserValue.class );
          // Both string columns are written through the builder, and x() creates the row in one
          // step.
          OsObjectBuilder osobjectbuilder = new OsObjectBuilder( table, flags );
          osobjectbuilder.t( columnInfo.e, object.realmGet$displayName() );
          osobjectbuilder.t( columnInfo.f, object.realmGet$id() );
          UncheckedRow uncheckedrow = osobjectbuilder.x();
          BaseRealm.RealmObjectContext newObjectContext = ( BaseRealm.RealmObjectContext ) threadLocalState.get();
          // The context must hold the new row before construction, because L reads it to bind the
          // proxy; a() is called right after.
          newObjectContext.b( realm, uncheckedrow, realm.n.e( IssueCustomFieldsUserValue.class ), false, Collections.emptyList() );
          obj = new jg_2();
          newObjectContext.a();
          // Storing the pair makes a later call with the same object return this proxy.
          cache.put( object, obj );
      }
      return obj;
  }

    public static a_2 a0( OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Builds an unmanaged copy; the map stores each source object with its copy and the shallowest
     * depth at which it was reached.
     */
    public static IssueCustomFieldsUserValue b0( IssueCustomFieldsUserValue realmObject, int i, HashMap hashmap ) {
        IssueCustomFieldsUserValue obj;
        if ( i > 0x7fffffff || realmObject == null) {
            obj = null;
        } else {
            RealmObjectProxy.CacheData cachedata = (RealmObjectProxy.CacheData)hashmap.get( realmObject );
            if ( cachedata == null )
            {
                obj = new IssueCustomFieldsUserValue();
                hashmap.put( realmObject, new RealmObjectProxy.CacheData( i, ( RealmModel )obj ) );
            } else
            if ( i >= cachedata.a )
            {
                return ( IssueCustomFieldsUserValue ) cachedata.b;
            } else
            {
                // Reached at a shallower depth, for example 0 after 1, the existing copy is
                // refilled and its depth is lowered so that later visits compare against 0.
                obj = ( IssueCustomFieldsUserValue ) cachedata.b;
                cachedata.a = i;
            }
            Realm realm = ( Realm ) (( RealmObjectProxy ) realmObject ).u().e;
            obj.realmSet$displayName( realmObject.realmGet$displayName() );
            obj.realmSet$id( realmObject.realmGet$id() );
        }
        return obj;
    }

    /**
     * Inserts one object and returns its row key; the key is recorded in the cache so that other
     * inserts in the same batch can link to it.
     */
    public static long c0(Realm realm, IssueCustomFieldsUserValue object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live proxy of a realm with the same path keeps its existing row, and that row key
            // is returned.
            if (proxy.u().e != null && proxy.u().e.c.c.equals(realm.c.c)) {
                return proxy.u().c.P();
            }
        }
        Table table = realm.W(IssueCustomFieldsUserValue.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(IssueCustomFieldsUserValue.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // A null value is written as an explicit null so the new row never keeps a default.
        String str = object.realmGet$displayName();
        if (str != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, str, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        str = object.realmGet$id();
        if (str != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, str, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of c0: the table and column keys are resolved once before the loop instead of for
     * each object.
     */
    public static void d0(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(IssueCustomFieldsUserValue.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(IssueCustomFieldsUserValue.class);
        while (objects.hasNext()) {
            IssueCustomFieldsUserValue object = (IssueCustomFieldsUserValue) objects.next();
            // Objects already in the cache, such as repeats in the iterator, are skipped, so each
            // object yields at most one row.
            if (!cache.containsKey(object)) {
                // A live proxy of a realm with the same path is only recorded with its existing
                // row key; nothing is written.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).u().e != null
                        && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                } else {
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    String str = object.realmGet$displayName();
                    if (str != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, str, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                    }
                    str = object.realmGet$id();
                    if (str != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, str, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Binds this proxy to the context prepared by the creating code; once b is set, later calls
     * return at once.
     */
    @Override
    public final void L() {
        if (b != null) {
            return;
        } else {
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.m.get();
            a_5 = (a_2)objectContext.c;
            b = new ProxyState(this);
            b.e = objectContext.a;
            b.c = objectContext.b;
            b.f = objectContext.d;
            b.g = objectContext.e;
            return;
        }
    }

    /**
     * Reads the string at the displayName column key for this row; d() is called on the realm
     * first.
     */
    @Override
    public final String realmGet$displayName() {
        b.e.d();
        return b.c.K(a_5.e);
    }

    @Override
    public final String realmGet$id() {
        b.e.d();
        return b.c.K(a_5.f);
    }

    /**
     * When b is false the value is written straight into this row; otherwise it goes through the
     * table by row key, and only if f is set.
     */
    @Override
    public final void realmSet$displayName(String s) {
        if (!b.b) {
            b.e.d();
            if (s == null) {
                b.c.k(a_5.e);
            } else {
                b.c.a(a_5.e, s);
            }
            return;
        }
        if (b.f) {
            io.realm.internal.Row row = b.c;
            if (s == null) {
                row.c().I(a_5.e, row.P());
            } else {
                row.c().J(a_5.e, row.P(), s);
            }
            return;
        } else {
            return;
        }
    }

    /**
     * Same three-way split as realmSet$displayName, applied to the id column.
     */
    @Override
    public final void realmSet$id(String s) {
        if (!b.b) {
            b.e.d();
            if (s == null) {
                b.c.k(a_5.f);
            } else {
                b.c.a(a_5.f, s);
            }
            return;
        }
        if (b.f) {
            io.realm.internal.Row row = b.c;
            if (s == null) {
                row.c().I(a_5.f, row.P());
            } else {
                row.c().J(a_5.f, row.P(), s);
            }
            return;
        } else {
            return;
        }
    }

    /**
     * Returns the fixed text "Invalid object" for a proxy that is no longer valid, and prints a
     * null field as the text "null".
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        String s;
        String s1;
        if (realmGet$displayName() != null)
        {
            s = realmGet$displayName();
        } else
        {
            s = "null";
        }
        StringBuilder stringbuilder = new StringBuilder("IssueCustomFieldsUserValue = proxy[{displayName:").append(s).append("},{id:");
        if (realmGet$id() != null)
        {
            s1 = realmGet$id();
        } else
        {
            s1 = "null";
        }
        return DocumentHelper.appendTwo(stringbuilder, s1, "}]");
    }

    @Override
    public final ProxyState<?> u() {
        return b;
    }

    /**
     * Maps both properties to their column keys in the open schema.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            // Two matches the properties declared in the static schema.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("IssueCustomFieldsUserValue");
            this.e = a("displayName", "displayName", objectSchemaInfo);
            this.f = a("id", "id", objectSchemaInfo);
        }

        /**
         * Copies both keys from the first argument into the second, so that an existing a_2 can
         * take on a refreshed schema in place.
         */
        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 source = (a_2) columnInfo;
            a_2 target = (a_2) columnInfo2;
            target.e = source.e;
            target.f = source.f;
        }
    }
}
