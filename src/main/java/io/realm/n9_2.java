/*
 * Binds a DateValueField model to one database row so that each accessor reads or writes a single
 * column through proxyState, using the column keys that a_2 looks up from the schema. L fills in
 * the proxy's realm, row and column info from the thread-local BaseRealm.m context, which copy
 * sets just before it builds a new proxy. copy, insert and insertList store unmanaged objects in a
 * Realm and follow the link to a Value through fa_2. They share one cache keyed by source object,
 * so a Value reached twice is written once. createDetachedCopy goes the other way and builds a
 * plain object graph, and equals and hashCode identify a proxy by realm path, table name and row
 * key.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.savedSearch.DateValueField;
import com.oracle.aconex.data.documents.model.savedSearch.Value;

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

public final class n9_2 extends DateValueField implements RealmObjectProxy {

    /**
     * Holds the column keys of the four stored properties, resolved once per schema and then
     * shared by all accessors of this class.
     */
    public static final class a_2 extends ColumnInfo {

        public long isExactMatchIndex;
        public long nameIndex;
        public long typeIndex;
        public long valueIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 4 matches the number of properties registered below and in
            // expectedObjectSchemaInfo.
            super(4, true);
            // The lookup uses the class name "DateValueField", which must match the name given to
            // the schema builder in the static block, or no columns resolve.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DateValueField");
            this.isExactMatchIndex = a("isExactMatch", "isExactMatch", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.typeIndex = a("type", "type", objectSchemaInfo);
            this.valueIndex = a("value", "value", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2)rawSrc;
            final a_2 dst = (a_2)rawDst;
            dst.isExactMatchIndex = src.isExactMatchIndex;
            dst.nameIndex = src.nameIndex;
            dst.typeIndex = src.typeIndex;
            dst.valueIndex = src.valueIndex;
        }
    }

    /**
     * Set by L from the thread-local context; every getter and setter reads its column keys from
     * here.
     */
    public a_2 columnInfo;
    /**
     * Carries the realm (e), the bound row (c), and the flags and excluded-field set that the
     * setters consult.
     */
    public ProxyState<DateValueField> proxyState;

    public n9_2() {
        proxyState.c();
    }

    @SuppressWarnings("cast")
    @Override
    public final void L() {
        // Returns early once wired, so repeated calls never replace the realm or row of a live
        // proxy.
        if (proxyState != null) {
            return;
        }
        // The context must already hold this proxy's realm, row and column info; copy fills it
        // with objectContext.b just before the constructor runs.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        this.columnInfo = (a_2) context.c;
        this.proxyState = new ProxyState<DateValueField>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public final Boolean realmGet$isExactMatch() {
        // The realm's d() runs before every read, ahead of any column access.
        proxyState.e.d();
        // A null column reads as a null Boolean rather than false, so callers can tell unset from
        // false.
        if (proxyState.c.g(columnInfo.isExactMatchIndex)) {
            return null;
        }
        return (boolean) proxyState.c.z(columnInfo.isExactMatchIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$name() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.nameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$type() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.typeIndex);
    }

    @Override
    public final Value realmGet$value() {
        proxyState.e.d();
        // J reports an empty link, which gives null instead of trying to resolve a missing target
        // row.
        if (proxyState.c.J(columnInfo.valueIndex)) {
            return null;
        }
        // Resolves the target row key stored in the link column into a Value object from the same
        // realm.
        return proxyState.e.i(Value.class, proxyState.c.o(columnInfo.valueIndex), Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public final void realmSet$isExactMatch(Boolean value) {
        // While proxyState.b is set, writes are dropped unless f is true, and go through the row's
        // table using the row key P() rather than through the row directly.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.isExactMatchIndex, row.P());
            } else {
                row.c().D(columnInfo.isExactMatchIndex, row.P(), (boolean)value);
            }
            return;
        }

        // Normal path: check the realm, then clear the column with k for null or store the unboxed
        // boolean.
        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.isExactMatchIndex);
            return;
        }
        proxyState.c.v(columnInfo.isExactMatchIndex, (boolean)value);
    }

    @Override
    @SuppressWarnings("cast")
    public final void realmSet$name(String value) {
        // Same two paths as realmSet$isExactMatch; a null name becomes a null cell, not an empty
        // string.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.nameIndex, row.P());
            } else {
                row.c().J(columnInfo.nameIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.nameIndex);
            return;
        }
        proxyState.c.a(columnInfo.nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final void realmSet$type(String value) {
        // Same pattern as realmSet$name, applied to the type column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.typeIndex, row.P());
            } else {
                row.c().J(columnInfo.typeIndex, row.P(), value);
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            proxyState.c.k(columnInfo.typeIndex);
            return;
        }
        proxyState.c.a(columnInfo.typeIndex, value);
    }

    @Override
    public final void realmSet$value(Value value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            BaseRealm realm = proxyState.e;
            // Fields listed in g are left untouched on this path, so a link named "value" in that
            // set is never written.
            if (proxyState.g.contains("value")) {
                return;
            }
            // An unmanaged Value is first copied into the realm with y, because the link can only
            // store the row key of a stored object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).y(value);
            }

            final Row row = proxyState.c;
            if (value == null) {
                row.F(columnInfo.valueIndex);
            } else {
                proxyState.a(value);
                // The link stores the target's row key, read from the target proxy's own state.
                row.c().G(columnInfo.valueIndex, row.P(), ((RealmObjectProxy) value).u().c.P());
            }
            return;
        }

        proxyState.e.d();
        if (value == null) {
            // A null Value clears the link with F instead of deleting the target row.
            proxyState.c.F(columnInfo.valueIndex);
            return;
        }
        proxyState.a(value);
        proxyState.c.e(columnInfo.valueIndex, ((RealmObjectProxy) value).u().c.P());
    }

    /**
     * Describes the table this proxy expects: one boolean, two strings and a link named "value" to
     * the "Value" class, in the order that a_2 looks them up.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "DateValueField");
        builder.b("isExactMatch", RealmFieldType.BOOLEAN, false, false, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("name", stringType, false, false, false);
        builder.b("type", stringType, false, false, false);
        builder.a("value", RealmFieldType.OBJECT, "Value");
        expectedObjectSchemaInfo = builder.d();
    }

    /**
     * Returns the argument unchanged when it is a non-frozen proxy already stored in a realm with
     * the same path, and throws when that realm's b differs from this realm's. Otherwise it writes
     * the scalar fields to a new row, wraps the row in a proxy, and copies the linked Value.
     */
    public static DateValueField copy(Realm realm, a_2 columnInfo, DateValueField object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        BaseRealm.m.get();
        // A hit means this source object was already copied in the same pass, so shared references
        // resolve to one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DateValueField) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        DateValueField realmObjectCopy;
        if (cachedCopy != null) {
            realmObjectCopy = (DateValueField) cachedCopy;
        } else {
            Table table = realm.W(DateValueField.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Only the three scalar columns go through the builder; the link is set later, once
            // the new proxy exists.
            builder.e(columnInfo.isExactMatchIndex, object.realmGet$isExactMatch());
            builder.t(columnInfo.nameIndex, object.realmGet$name());
            builder.t(columnInfo.typeIndex, object.realmGet$type());
            UncheckedRow row = builder.x();

            // The new proxy picks up its realm, row and column info from the thread-local context
            final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
            objectContext.b(realm, row, realm.n.e(DateValueField.class), false, Collections.emptyList());
            n9_2 managedCopy = new n9_2();
            realmObjectCopy = managedCopy;
            objectContext.a();
            // The copy is cached before the Value is followed, so a path that leads back to this
            // object finds the cached copy instead of copying it again.
            cache.put(object, managedCopy);

            Value valueObj = object.realmGet$value();
            Value valueCopy;
            if (valueObj == null) {
                valueCopy = null;
            } else {
                Value cacheValue = (Value) cache.get(valueObj);
                // A Value already copied in this pass is reused; otherwise fa_2.copy stores it
                // with Value's own column info and the same cache and flags.
                valueCopy = cacheValue != null ? cacheValue : fa_2.copy(realm, (fa_2.a_2) realm.n.e(Value.class), valueObj, cache, flags);
            }
            // Goes through the managed setter, which writes the link using the Value's row key.
            managedCopy.realmSet$value(valueCopy);
        }
        return realmObjectCopy;
    }

    @SuppressWarnings("cast")
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static long insert(Realm realm, DateValueField object, HashMap cache) {
        // An object already stored in a realm with this path is not written again; its existing
        // row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(DateValueField.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(DateValueField.class);
        long rowIndex = OsObject.createRow(table);
        // Recording the key before the link is written lets fa_2.insert, which shares the cache,
        // find this row if it reaches this object again.
        cache.put(object, rowIndex);
        Boolean realmGet$isExactMatch = object.realmGet$isExactMatch();
        // Each nullable column is written either with its value or with an explicit null, so every
        // column of the new row is set.
        if (realmGet$isExactMatch != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isExactMatchIndex, rowIndex, realmGet$isExactMatch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isExactMatchIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }

        Value valuealue = object.realmGet$value();
        if (valuealue != null) {
            Long cachealue = (Long) cache.get(valuealue);
            if (cachealue == null) {
                // Inserts the Value only when the cache has no row key for it; for example, two
                // fields sharing one Value produce one Value row.
                cachealue = fa_2.insert(realm, valuealue, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.valueIndex, rowIndex, cachealue, false);
        } else {
            // With no Value, the link is cleared rather than left unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.valueIndex, rowIndex);
        }
        return rowIndex;
    }

    @SuppressWarnings("cast")
    public static void insertList(Realm realm, Iterator object, HashMap cache) {
        Table table = realm.W(DateValueField.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(DateValueField.class);
        DateValueField object2 = null;
        while (object.hasNext()) {
            object2 = (DateValueField) object.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator or one
            // already inserted through a link is written once.
            if(cache.containsKey(object2)) {
                continue;
            }
            if (object2 instanceof RealmObjectProxy && !RealmObject.isFrozen(object2) && ((RealmObjectProxy) object2).u().e != null && ((RealmObjectProxy) object2).u().e.c.c.equals(realm.c.c)) {
                // An object already stored in this realm only has its row key cached, so later
                // links can point to it.
                cache.put(object2, ((RealmObjectProxy) object2).u().c.P());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object2, rowIndex);
            Boolean realmGet$isExactMatch = object2.realmGet$isExactMatch();
            if (realmGet$isExactMatch != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExactMatchIndex, rowIndex, realmGet$isExactMatch, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isExactMatchIndex, rowIndex, false);
            }
            String realmGet$name = object2.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$type = object2.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }

            Value valuealue = object2.realmGet$value();
            if (valuealue != null) {
                Long cachealue = (Long) cache.get(valuealue);
                if (cachealue == null) {
                    cachealue = fa_2.insert(realm, valuealue, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.valueIndex, rowIndex, cachealue, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.valueIndex, rowIndex);
            }
        }
    }

    @SuppressWarnings("cast")
    public static DateValueField createDetachedCopy(DateValueField realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachealue = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        DateValueField unmanagedObject;
        if (cachealue == null) {
            unmanagedObject = new DateValueField();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is returned as is. For example, an
            // object cached at depth 1 and met again at depth 3 returns its cached copy.
            if (currentDepth >= cachealue.a) {
                return (DateValueField) cachealue.b;
            }
            // Met at a shallower depth than recorded, the existing copy is refilled and its depth
            // lowered. For example, cached at 3 and met at 1, the depth becomes 1 and the fields
            // are copied again.
            unmanagedObject = (DateValueField) cachealue.b;
            cachealue.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;

        unmanagedObject.realmSet$isExactMatch(realmObject.realmGet$isExactMatch());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        // The linked Value is copied one level deeper, through the same cache.
        unmanagedObject.realmSet$value(fa_2.createDetachedCopy(realmObject.realmGet$value(), (currentDepth + 1), cache));

        return unmanagedObject;
    }
 
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (n9_2.class != obj.getClass()) return false;

        n9_2 otherObj = (n9_2)obj;
        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = otherObj.proxyState.e;

        String realmName = realm.c.c;
        String otherRealmName = otherRealm.c.c;
        // Null-safe comparison: two null realm paths count as equal.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;
        if (realm.p() != otherRealm.p()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String path = proxyState.c.c().r();
        String otherPath = otherObj.proxyState.c.c().r();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (proxyState.c.P() != otherObj.proxyState.c.P()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int; for example, key 5 gives 5 ^ 0 = 5, and key 2^32
        // gives 0 ^ 1 = 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public final String toString() {
        // An invalid object is reported before any getter runs, so no column is read from it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "DateValueField = proxy[" +
                "{isExactMatch:" +
                (realmGet$isExactMatch() != null ? realmGet$isExactMatch() : "null") +
                "}" +
                "," +
                "{name:" +
                (realmGet$name() != null ? realmGet$name() : "null") +
                "}" +
                "," +
                "{type:" +
                (realmGet$type() != null ? realmGet$type() : "null") +
                "}" +
                "," +
                "{value:" +
                (realmGet$value() != null ? "Value" : "null") +
                "}" +
                "]";
    }

    @Override
    public final ProxyState<?> u() {
        return proxyState;
    }

}
