/*
 * Maps a stored object with three optional columns (an integer id and two strings, value and
 * dateQualifier) onto the SelectValuesResponse model through a proxy subclass. The nested
 * column-info class looks up each field's column key by name from the schema. The proxy's getters
 * and setters read and write the Row held in its ProxyState using those keys. Static helpers write
 * unmanaged objects as new table rows, copy objects in through an OsObjectBuilder, or build
 * unmanaged snapshots, each sharing a caller-supplied HashMap cache so a source object maps to one
 * result. Equality and hashing use realm path, table name and row key, not field values.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.SelectValuesResponse;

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

public final class d9_2 extends SelectValuesResponse
        implements RealmObjectProxy {

    /**
     * Holds the column keys of the three fields, resolved once from the schema entry named
     * "SelectValuesResponse".
     */
    public static final class a_2 extends ColumnInfo {
        public long idIndex;
        public long valueIndex;
        public long dateQualifierIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The count 3 matches the three keys looked up below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SelectValuesResponse");
            // Each lookup passes the Java field name and the schema column name, which are
            // identical here.
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.valueIndex = a("value", "value", objectSchemaInfo);
            this.dateQualifierIndex = a("dateQualifier", "dateQualifier", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.valueIndex = srcInfo.valueIndex;
            dstInfo.dateQualifierIndex = srcInfo.dateQualifierIndex;
        }
    }

    /**
     * Column keys used by every getter and setter; filled together with proxyState in L().
     */
    public a_2 columnInfo;
    public ProxyState<SelectValuesResponse> proxyState;

    public d9_2() {
        proxyState.c();
    }

    /**
     * Binds the proxy on first use by copying the realm, row and other values from the
     * thread-local object context that copyOrUpdate fills before constructing a proxy. Once
     * proxyState is set, later calls return at once, so a second call cannot rebind the proxy to
     * another row.
     */
    @Override
    public final void L() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        columnInfo = (a_2) objectContext.c;
        proxyState = new ProxyState<SelectValuesResponse>(this);
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @Override public final ProxyState<?> u() { return proxyState; }
    /**
     * The row is checked for the id column first, and the getter returns null on that branch
     * instead of reading a long, which keeps a null id from turning into a number.
     */
    @Override public final Long realmGet$id() { proxyState.e.d(); return (proxyState.c.g(columnInfo.idIndex)) ? null : proxyState.c.A(columnInfo.idIndex); }
    /**
     * When the ProxyState's b flag is set the write goes through the row's table by row key, and
     * is dropped without effect if f is false. Otherwise the realm call d() runs first and the row
     * is written directly. In both paths a null value takes a separate null-writing call instead
     * of the typed setter.
     */
    @Override public final void realmSet$id(Long value) { ProxyState<SelectValuesResponse> proxyState = this.proxyState; if (proxyState.b) { if (!proxyState.f) return; Row row = proxyState.c; if (value == null) { row.c().I(columnInfo.idIndex, row.P()); } else { row.c().H(columnInfo.idIndex, row.P(), value); } return; } proxyState.e.d(); if (value == null) { this.proxyState.c.k(columnInfo.idIndex); } else { this.proxyState.c.f(columnInfo.idIndex, value); } }
    @Override public final String realmGet$value() { proxyState.e.d(); return proxyState.c.K(columnInfo.valueIndex); }
    /**
     * Same two write paths as the id setter, with the string-typed calls in place of the long
     * ones.
     */
    @Override public final void realmSet$value(String value) { ProxyState<SelectValuesResponse> proxyState = this.proxyState; if (proxyState.b) { if (!proxyState.f) return; Row row = proxyState.c; if (value == null) { row.c().I(columnInfo.valueIndex, row.P()); } else { row.c().J(columnInfo.valueIndex, row.P(), value); } return; } proxyState.e.d(); if (value == null) { this.proxyState.c.k(columnInfo.valueIndex); } else { this.proxyState.c.a(columnInfo.valueIndex, value); } }
    @Override public final String realmGet$dateQualifier() { proxyState.e.d(); return proxyState.c.K(columnInfo.dateQualifierIndex); }
    @Override public final void realmSet$dateQualifier(String value) { ProxyState<SelectValuesResponse> proxyState = this.proxyState; if (proxyState.b) { if (!proxyState.f) return; Row row = proxyState.c; if (value == null) { row.c().I(columnInfo.dateQualifierIndex, row.P()); } else { row.c().J(columnInfo.dateQualifierIndex, row.P(), value); } return; } proxyState.e.d(); if (value == null) { this.proxyState.c.k(columnInfo.dateQualifierIndex); } else { this.proxyState.c.a(columnInfo.dateQualifierIndex, value); } }

    /**
     * Schema the proxy expects, built once at class load: one integer column and two string
     * columns, in the order id, value, dateQualifier.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        OsObjectSchemaInfo.Builder _infoBuilder = new OsObjectSchemaInfo.Builder(3, "SelectValuesResponse");
        _infoBuilder.b("id", RealmFieldType.INTEGER, false, false, false);
        _infoBuilder.b("value", RealmFieldType.STRING, false, false, false);
        _infoBuilder.b("dateQualifier", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = _infoBuilder.d();
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) { return new a_2(schemaInfo); }

    /**
     * Writes each iterated object as a new row unless the cache already holds it. A live,
     * non-frozen proxy from a realm with this realm's path is not copied; its existing row key
     * goes into the cache instead. Because each handled object is cached with its row key, an
     * object repeated in the iterator is written only once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.W(SelectValuesResponse.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(SelectValuesResponse.class);
        SelectValuesResponse object = null;
        while (objects.hasNext()) {
            object = (SelectValuesResponse) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
                    cache.put(object, ((RealmObjectProxy) object).u().c.P());
                    continue;
                }
                // The row is created and cached before its columns are filled, so the cache holds
                // the key from this point.
                long index = OsObject.createRow(table);
                cache.put(object, index);
                Number realmGet$id = object.realmGet$id();
                // Each field is written either as its value or as an explicit null, so every one
                // of the three columns is set on the new row.
                if (realmGet$id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, index, realmGet$id.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, index, false);
                }
                String realmGet$value = object.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, index, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, index, false);
                }
                String realmGet$dateQualifier = object.realmGet$dateQualifier();
                if (realmGet$dateQualifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateQualifierIndex, index, realmGet$dateQualifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateQualifierIndex, index, false);
                }
            }
        }
    }

    /**
     * Single-object form of insertList that returns the row key. An object already managed by a
     * realm at this path returns its own row key and is not added to the cache. Otherwise the
     * cache is only written, not checked first, so inserting the same unmanaged object twice
     * creates two rows.
     */
    public static long insert(Realm realm, SelectValuesResponse object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).u().e != null && ((RealmObjectProxy) object).u().e.c.c.equals(realm.c.c)) {
            return ((RealmObjectProxy) object).u().c.P();
        }
        Table table = realm.W(SelectValuesResponse.class);
        long tableNativePtr = table.a_5;
        a_2 columnInfo = (a_2) realm.n.e(SelectValuesResponse.class);
        long index = OsObject.createRow(table);
        cache.put(object, index);
        Number realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, index, realmGet$id.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, index, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, index, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, index, false);
        }
        String realmGet$dateQualifier = object.realmGet$dateQualifier();
        if (realmGet$dateQualifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateQualifierIndex, index, realmGet$dateQualifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateQualifierIndex, index, false);
        }
        return index;
    }

    /**
     * Returns a managed object for the input in this realm. A non-frozen proxy whose realm differs
     * in its b field is rejected with IllegalArgumentException, and one whose realm has this
     * realm's path is returned unchanged. Frozen and unmanaged objects fall through to the copy
     * path.
     */
    public static SelectValuesResponse copyOrUpdate(Realm realm, a_2 columnInfo, SelectValuesResponse object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.u().e != null) {
                BaseRealm realm1 = proxy.u().e;
                if (realm1.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm1.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.m.get();
        // A source already copied earlier in the same cache returns that proxy instead of a second
        // row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (SelectValuesResponse) cachedRealmObject;
        }
        cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (SelectValuesResponse) cachedRealmObject;
        } else {
            Table table = realm.W(SelectValuesResponse.class);
            // The builder sets the three columns with the given import flags and creates the row
            // in one step.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.l(columnInfo.idIndex, object.realmGet$id());
            builder.t(columnInfo.valueIndex, object.realmGet$value());
            builder.t(columnInfo.dateQualifierIndex, object.realmGet$dateQualifier());
            UncheckedRow row = builder.x();
            // The new proxy picks up realm, row and column info from the thread's object context.
            BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
            // The context is filled before the constructor runs so the proxy's L() binding finds
            // this realm, row and column info.
            objectContext.b(realm, row, realm.n.e(SelectValuesResponse.class), false, Collections.<String>emptyList());
            d9_2 realmObject = new d9_2();
            objectContext.a();
            // Caching by source object makes later references to the same object in this copy
            // reuse this proxy.
            cache.put(object, realmObject);
            return realmObject;
        }
    }

    /**
     * Builds an unmanaged SelectValuesResponse holding the three field values of a managed object.
     * The cache records the depth at which each source was copied: a request at the same or a
     * greater depth returns the earlier copy, while a smaller depth refills it and lowers the
     * stored depth. For example, a copy cached at depth 2 is reused when asked at depth 3 but
     * refilled when asked at depth 1.
     */
    public static SelectValuesResponse createDetachedCopy(SelectValuesResponse realmObject, int currentDepth, HashMap<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) return null;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SelectValuesResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SelectValuesResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (SelectValuesResponse) cachedObject.b;
            }
            unmanagedObject = (SelectValuesResponse) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).u().e;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        unmanagedObject.realmSet$dateQualifier(realmObject.realmGet$dateQualifier());
        return unmanagedObject;
    }

    /**
     * Two proxies are equal when they share realm path, p() result, realm version ID, table name
     * and row key. Field values are not compared, so two rows with the same data are still
     * unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        d9_2 that = (d9_2) o;

        BaseRealm otherRealm = that.proxyState.e;
        BaseRealm baseRealm = this.proxyState.e;
        String path1 = baseRealm.c.c;
        String path2 = otherRealm.c.c;
        // The null-aware comparison treats two null paths as equal and a null against a non-null
        // path as different.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (baseRealm.p() != otherRealm.p()) return false;
        if (!baseRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName1 = this.proxyState.c.c().r();
        String tableName2 = that.proxyState.c.c().r();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (this.proxyState.c.P() != that.proxyState.c.P()) return false;

        return true;
    }

    /**
     * Combines realm path, table name and row key with the usual 17 and 31 scheme. Equal proxies
     * match on all three, so their hashes match.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.c.c;
        String tableName = proxyState.c.c().r();
        long rowIndex = proxyState.c.P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row key is folded to an int by XORing its high and low halves; a key of 5 gives
        // 5, and 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Prints each field as {name:value} inside a proxy[...] wrapper, with a null field shown as
     * the text null. An invalid object yields "Invalid object" without reading the row. For
     * example, id 7, value "A" and no qualifier print SelectValuesResponse =
     * proxy[{id:7},{value:A},{dateQualifier:null}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("SelectValuesResponse");
        stringBuilder.append(" = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateQualifier:");
        stringBuilder.append(realmGet$dateQualifier() != null ? realmGet$dateQualifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
