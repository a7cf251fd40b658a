/*
 * Maps SingleValueFieldResponse objects onto a Realm table with five nullable columns: four
 * strings and one boolean. The static block builds the object schema once. a_2 reads each column's
 * key from an open schema, and every row read or write goes through those keys. Z copies an object
 * into a realm through OsObjectBuilder. c0 and d0 insert with native table setters and record each
 * inserted object in a shared cache, and b0 makes an unmanaged copy. A proxy gets its realm, row
 * and column info from the thread-local object context in L, so that context must be filled before
 * L runs; the getters and setters depend on it.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.SingleValueFieldResponse;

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

public final class h9 extends SingleValueFieldResponse implements RealmObjectProxy {
    // Column keys of the SingleValueFieldResponse table: e fieldName, f identifier, g dataType, h mandatory, i modifiedFieldName
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        public a_2(OsSchemaInfo schemaInfo) {
            // Five columns, matching the five lookups below and the builder capacity of the static
            // block.
            super(5, true);
            // The class name must match the one given to OsObjectSchemaInfo.Builder in the static
            // block, or the lookup finds a different schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SingleValueFieldResponse");
            // Keys are read from the schema the realm opened rather than fixed in code, so each
            // a_2 instance holds keys valid only for that schema.
            this.e = a("fieldName", "fieldName", objectSchemaInfo);
            this.f = a("identifier", "identifier", objectSchemaInfo);
            this.g = a("dataType", "dataType", objectSchemaInfo);
            this.h = a("mandatory", "mandatory", objectSchemaInfo);
            this.i = a("modifiedFieldName", "modifiedFieldName", objectSchemaInfo);
        }

        // Copies the column keys of the first info into the second
        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            // Both infos must be a_2 instances; any other ColumnInfo subclass throws
            // ClassCastException here.
            a_2 singleValueFieldResponseColumnInfo = (a_2) columnInfo;
            a_2 singleValueFieldResponseColumnInfo2 = (a_2) columnInfo2;
            singleValueFieldResponseColumnInfo2.e = singleValueFieldResponseColumnInfo.e;
            singleValueFieldResponseColumnInfo2.f = singleValueFieldResponseColumnInfo.f;
            singleValueFieldResponseColumnInfo2.g = singleValueFieldResponseColumnInfo.g;
            singleValueFieldResponseColumnInfo2.h = singleValueFieldResponseColumnInfo.h;
            singleValueFieldResponseColumnInfo2.i = singleValueFieldResponseColumnInfo.i;
        }
    }

    // Object schema of SingleValueFieldResponse
    public static final OsObjectSchemaInfo c;
    // Column keys of this object's table
    public a_2 a_5;
    // Realm, row and construction state of this proxy
    public ProxyState<SingleValueFieldResponse> b;


    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "SingleValueFieldResponse");
        // mandatory is BOOLEAN and the other four are STRING; all five are declared with the same
        // three false flags, and every setter below accepts null for its column.
        builder.b("fieldName", RealmFieldType.STRING, false, false, false);
        builder.b("identifier", RealmFieldType.STRING, false, false, false);
        builder.b("dataType", RealmFieldType.STRING, false, false, false);
        builder.b("mandatory", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("modifiedFieldName", RealmFieldType.STRING, false, false, false);
        // Built once at class load and shared by every proxy and every realm.
        c = builder.d();
    }

    public h9() {
        b.c();
    }

    // Copies an object into the realm, or returns it as is when it already belongs to the same realm
    public static SingleValueFieldResponse Z(Realm realm, a_2 columnInfo, SingleValueFieldResponse object, HashMap<RealmModel, RealmObjectProxy> objectCache, Set flags) {
        // A plain SingleValueFieldResponse skips these checks and is always copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy existingVersion = (RealmObjectProxy) object;
            // A frozen proxy, or one with no realm in its state, falls through and is copied like
            // an unmanaged object.
            if (existingVersion.u().e != null && !RealmObject.isFrozen(object)) {
                BaseRealm otherRealm = existingVersion.u().e;
                // Differing b values throw before anything is written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same realm path: the object is already stored there, so the same instance is
                // returned and no row is created.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.m.get();
        // objectCache maps each source object to the proxy made for it, so a source met twice in
        // one copy yields a single row.
        RealmObjectProxy proxy = objectCache.get(object);
        if (proxy != null) {
            return (SingleValueFieldResponse) proxy;
        } else {
            SingleValueFieldResponse realmObject = null;
            RealmObjectProxy realmObjectProxy = objectCache.get(object);
            if (realmObjectProxy != null) {
                return (SingleValueFieldResponse) realmObjectProxy;
            } else {
                Table table = realm.W(SingleValueFieldResponse.class);
                // flags are handed to the builder unchanged.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // Values are set in the column order e, f, g, h, i; a null from a getter is passed
                // through as is.
                builder.t(columnInfo.e, object.realmGet$fieldName());
                builder.t(columnInfo.f, object.realmGet$identifier());
                builder.t(columnInfo.g, object.realmGet$dataType());
                builder.e(columnInfo.h, object.realmGet$mandatory());
                builder.t(columnInfo.i, object.realmGet$modifiedFieldName());
                UncheckedRow row = builder.x();
                BaseRealm.RealmObjectContext threadLocalContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
                // The context must hold the realm, row and column info before h9 is constructed,
                // because L reads the proxy's state from this same thread-local context.
                threadLocalContext.b(realm, row, realm.n.e(SingleValueFieldResponse.class), false, Collections.<String>emptyList());
                realmObject = new h9();
                // Cached before the context's a() call and the return, so later lookups for the
                // same source reuse this proxy.
                objectCache.put(object, (RealmObjectProxy) realmObject);
                threadLocalContext.a();
            }
            return realmObject;
        }
    }

    // Reads the column keys from the schema
    public static a_2 a0(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    // Creates an unmanaged copy of a managed object
    public static SingleValueFieldResponse b0(SingleValueFieldResponse realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input returns null.
        if ((currentDepth <= Integer.MAX_VALUE) && realmObject != null) {
            SingleValueFieldResponse unmanagedObject;
            // The cache maps a managed object to its unmanaged copy and the depth at which that
            // copy was recorded.
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            if (cachedObject == null) {
                unmanagedObject = new SingleValueFieldResponse();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
            } else {
                int minDepth = cachedObject.a;
                int maxDepth = currentDepth;

                // Met again at a smaller depth, the stored depth is lowered and the fields are
                // copied again into the same object. For example, a copy cached at depth 3 and met
                // at depth 1 has its depth set to 1 and is refilled. Met at depth 5, it is
                // returned unchanged.
                if (maxDepth < minDepth) {
                    cachedObject.a = currentDepth;
                }
                RealmModel temp = cachedObject.b;
                if (maxDepth >= minDepth) {
                    return (SingleValueFieldResponse) temp;
                }
                unmanagedObject = (SingleValueFieldResponse) temp;
            }
            // realmObject must be a RealmObjectProxy here, or this cast throws ClassCastException.
            Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
            // All five values are read through the managed getters and set on the unmanaged
            // object.
            unmanagedObject.realmSet$fieldName(realmObject.realmGet$fieldName());
            unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
            unmanagedObject.realmSet$dataType(realmObject.realmGet$dataType());
            unmanagedObject.realmSet$mandatory(realmObject.realmGet$mandatory());
            unmanagedObject.realmSet$modifiedFieldName(realmObject.realmGet$modifiedFieldName());
            return unmanagedObject;
        }
        return null;
    }

    // Inserts one object and returns its row key
    public static long c0(Realm realm, SingleValueFieldResponse object, HashMap<RealmModel, Long> cache) {
        // A non-frozen proxy of the same realm path returns the value of its row's P() without
        // inserting. Unlike d0, it also leaves the cache untouched.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm otherUnmanagedRealm = proxy.u().e;
                if (otherUnmanagedRealm.c.c.equals(realm.c.c)) {
                    return proxy.u().c.P();
                }
            }
        }
        Table table = realm.W(SingleValueFieldResponse.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(SingleValueFieldResponse.class);
        // The empty row is created and its key cached before any column is set.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$fieldName = object.realmGet$fieldName();
        // For each column, null goes to nativeSetNull and any other value to the setter for the
        // column's type; every call passes false as its last argument.
        if (realmGet$fieldName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$fieldName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$identifier = object.realmGet$identifier();
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$identifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String realmGet$dataType = object.realmGet$dataType();
        if (realmGet$dataType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$dataType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        // The Boolean is boxed, so null stays distinct from false and is stored as null.
        Boolean realmGet$mandatory = object.realmGet$mandatory();
        if (realmGet$mandatory != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.h, objKey, realmGet$mandatory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String realmGet$modifiedFieldName = object.realmGet$modifiedFieldName();
        if (realmGet$modifiedFieldName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$modifiedFieldName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        return objKey;
    }

    // Inserts every object not yet in the cache
    public static void d0(Realm realm, Iterator<? extends RealmModel> iterator, HashMap<RealmModel, Long> cache) {
        // The table and column info are fetched once and reused for every element.
        Table table = realm.W(SingleValueFieldResponse.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(SingleValueFieldResponse.class);
        while (iterator.hasNext()) {
            // Every element must be a SingleValueFieldResponse, or this cast throws
            // ClassCastException.
            SingleValueFieldResponse object = (SingleValueFieldResponse) iterator.next();
            // Objects already cached are skipped. For example, an iterator yielding A, B, A
            // creates two rows, and objects inserted by earlier calls that shared this cache are
            // not inserted again.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy existingObject = (RealmObjectProxy) object;
                if (existingObject.u().e != null) {
                    BaseRealm otherUnmanagedRealm = existingObject.u().e;
                    // A same-realm proxy has its row's P() value recorded in the cache, with no
                    // insert.
                    if (otherUnmanagedRealm.c.c.equals(realm.c.c)) {
                        cache.put(object, existingObject.u().c.P());
                        continue;
                    }
                }
            }
            // Each remaining object gets a new row and the same per-column writes as in c0.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$fieldName = object.realmGet$fieldName();
            if (realmGet$fieldName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$fieldName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            String realmGet$identifier = object.realmGet$identifier();
            if (realmGet$identifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$identifier, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String realmGet$dataType = object.realmGet$dataType();
            if (realmGet$dataType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$dataType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            Boolean realmGet$mandatory = object.realmGet$mandatory();
            if (realmGet$mandatory != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.h, objKey, realmGet$mandatory, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
            String realmGet$modifiedFieldName = object.realmGet$modifiedFieldName();
            if (realmGet$modifiedFieldName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$modifiedFieldName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }
        }
    }

	// Binds this proxy to the realm object context of the current thread
	@Override
	public final void L() {
        // Only the first call sets up state; later calls keep the existing ProxyState.
        if (this.b != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        // Column info comes from the context's c. The fields a, b, d and e of the context go to
        // the state's e, c, f and g.
        this.a_5 = (a_2) objectContext.c;
        ProxyState<SingleValueFieldResponse> proxyState = new ProxyState<SingleValueFieldResponse>(this);
        this.b = proxyState;
        proxyState.e = objectContext.a;
        this.b.c = objectContext.b;
        this.b.f = objectContext.d;
        this.b.g = objectContext.e;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other == null) {
			return false;
		}
		// The class test is exact, so a plain SingleValueFieldResponse is never equal to a proxy.
		if (h9.class != other.getClass()) {
			return false;
		}

		final h9 otherT = (h9) other;

		final BaseRealm             realm    = this.b.e;
		final BaseRealm             otherRealm              = otherT.b.e;
		// Two proxies are equal only when these all match: the realm paths (two nulls count as
		// equal), the p() results, the version IDs from each realm's e, the table names of the
		// rows, and the rows' P() values. For example, one row read from realms at different
		// versions is not equal to itself.
		final String                path         = realm.c.c;
		final String                otherPath          = otherRealm.c.c;
		if (path != null ? !path.equals(otherPath) : otherPath != null) {
			return false;
		}
		if (realm.p() != otherRealm.p()) {
			return false;
		}
		if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
			return false;
		}

		final String                     row                  = this.b.c.c().r();
		final String                     otherRow                  = otherT.b.c.c().r();
		if (row != null ? !row.equals(otherRow) : otherRow != null) {
			return false;
		}
		if (this.b.c.P() != otherT.b.c.P()) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {

		final String    realmName       = this.b.e.c.c;
		final String    rowTableName    = this.b.c.c().r();
		final long      rowIndex        = this.b.c.P();

		// Hashes only the path, table name and P() value. equals checks these and more, so equal
		// proxies always get equal hashes.
		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((rowTableName != null) ? rowTableName.hashCode() : 0);
		// Folds the 64-bit value into an int by XORing its high and low halves: 1 gives 1, and
		// 2^32 also gives 1.
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$dataType() {
        // Every getter, and each setter outside the b-flag path, calls d() on the state's realm
        // before it touches the row.
        b.e.d();
        // The value from K is cast to String, and a null passes through the cast.
        return (java.lang.String) this.b.c.K(a_5.g);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$fieldName() {
        b.e.d();
        return (java.lang.String) this.b.c.K(a_5.e);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$identifier() {
        b.e.d();
        return (java.lang.String) this.b.c.K(a_5.f);
    }

    @SuppressWarnings("cast")
    @Override
    public final Boolean realmGet$mandatory() {
        b.e.d();
        // When g(h) is true the getter returns null; otherwise it boxes the value from z.
        if (b.c.g(a_5.h)) {
            return null;
        } else {
            return (java.lang.Boolean) this.b.c.z(a_5.h);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$modifiedFieldName() {
        b.e.d();
        return (java.lang.String) this.b.c.K(a_5.i);
    }

    @Override
    public final void realmSet$dataType(String value) {
        ProxyState<SingleValueFieldResponse> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(a_5.g, row.P());
            } else {
                row.c().J(a_5.g, row.P(), value);
            }
            return;
        }
        this.b.e.d();
        if (value == null) {
            this.b.c.k(a_5.g);
            return;
        }
        this.b.c.a(a_5.g, value);
    }

    @Override
    public final void realmSet$fieldName(String value) {
        // Same two paths as realmSet$dataType, on column e.
        ProxyState<SingleValueFieldResponse> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(a_5.e, row.P());
            } else {
                row.c().J(a_5.e, row.P(), value);
            }
            return;
        }
        this.b.e.d();
        if (value == null) {
            this.b.c.k(a_5.e);
            return;
        }
        this.b.c.a(a_5.e, value);
    }

    @Override
    public final void realmSet$identifier(String value) {
        // Same two paths as realmSet$dataType, on column f.
        ProxyState<SingleValueFieldResponse> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(a_5.f, row.P());
            } else {
                row.c().J(a_5.f, row.P(), value);
            }
            return;
        }
        this.b.e.d();
        if (value == null) {
            this.b.c.k(a_5.f);
            return;
        }
        this.b.c.a(a_5.f, value);
    }

    @Override
    public final void realmSet$mandatory(Boolean value) {
        ProxyState<SingleValueFieldResponse> proxyState = this.b;
        // Same pattern, except that a non-null Boolean is written with D on the b-flag path and
        // with v otherwise.
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(a_5.h, row.P());
            } else {
                row.c().D(a_5.h, row.P(), value);
            }
            return;
        }
        this.b.e.d();
        if (value == null) {
            this.b.c.k(a_5.h);
            return;
        }
        this.b.c.v(a_5.h, value);
    }

    @Override
    public final void realmSet$modifiedFieldName(String value) {
        ProxyState<SingleValueFieldResponse> proxyState = this.b;
        // Same two paths as realmSet$dataType, on column i.
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(a_5.i, row.P());
            } else {
                row.c().J(a_5.i, row.P(), value);
            }
            return;
        }
        this.b.e.d();
        if (value == null) {
            this.b.c.k(a_5.i);
            return;
        }
        this.b.c.a(a_5.i, value);
    }

    @Override
	public final String toString() {
		// An invalid object is reported without reading any column.
		if (!RealmObject.isValid(this)) return "Invalid object";
		// Produces, for example, SingleValueFieldResponse =
		// proxy[{fieldName:a},{identifier:null},...]. A non-null value's getter is called twice:
		// once for the test and once for the append.
		StringBuilder stringBuilder = new StringBuilder("SingleValueFieldResponse = proxy[");
		{
            stringBuilder.append("{fieldName:");
			stringBuilder.append(realmGet$fieldName() != null ? realmGet$fieldName() : "null");
			stringBuilder.append("}");
			stringBuilder.append(",");
        }
        {
            stringBuilder.append("{identifier:");
			stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
			stringBuilder.append("}");
			stringBuilder.append(",");
        }
        {
            stringBuilder.append("{dataType:");
			stringBuilder.append(realmGet$dataType() != null ? realmGet$dataType() : "null");
			stringBuilder.append("}");
			stringBuilder.append(",");
        }
        {
            stringBuilder.append("{mandatory:");
			stringBuilder.append(realmGet$mandatory() != null ? realmGet$mandatory() : "null");
			stringBuilder.append("}");
			stringBuilder.append(",");
        }
        {
            stringBuilder.append("{modifiedFieldName:");
			stringBuilder.append(realmGet$modifiedFieldName() != null ? realmGet$modifiedFieldName() : "null");
			// The last entry has no trailing comma before the closing bracket.
			stringBuilder.append("}");
        }
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

    // Returns the proxy state
    @Override
    public final ProxyState<?> u() {
        // Null until L has run, since no other code assigns b.
        return b;
    }
}
