/*
 * Backs the SearchSingleValueFieldResponse model with a stored row of six columns: four strings
 * and two nullable booleans. The static block declares the schema this class expects. The nested
 * column info class records the column value for each property, and every accessor reads or writes
 * through proxyState's row using those values. The static helpers move data in and out:
 * copyOrUpdate builds a new row with OsObjectBuilder and wraps it in a proxy, insert and insertAll
 * write fields straight to the table through native calls and record keys in the caller's cache,
 * and createDetachedCopy fills a plain SearchSingleValueFieldResponse from a stored one. Proxies
 * get their state from realm$injectObjectContext, which reads the shared object context that
 * copyOrUpdate fills just before constructing them.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.SearchSingleValueFieldResponse;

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

public final class b9_2 extends SearchSingleValueFieldResponse
    implements RealmObjectProxy {

    /**
     * Schema this class expects for its table, built once when the class loads: six properties,
     * four of them strings and two booleans.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column values for this proxy's properties, taken from the shared object context on
     * injection; every accessor passes one of these as its column argument.
     */
    public SearchSingleValueFieldResponseColumnInfo columnInfo;
    /**
     * Holds this proxy's BaseRealm in e and its Row in c. It stays null until
     * realm$injectObjectContext runs, so the accessors need injection to have happened first.
     */
    public ProxyState<SearchSingleValueFieldResponse> proxyState;

    static {
        // The 6 matches the six properties added below. Adding a property means raising this count
        // and adding the matching field, lookup and copy line in the column info class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "SearchSingleValueFieldResponse");
        builder.b("fieldName", RealmFieldType.STRING, false, false, false);
        builder.b("identifier", RealmFieldType.STRING, false, false, false);
        builder.b("dataType", RealmFieldType.STRING, false, false, false);
        builder.b("sortable", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("searchable", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("modifiedFieldName", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    @SuppressWarnings("all")
    public b9_2() {
        proxyState.c();
    }

    /**
     * Runs once per proxy, because a second call returns at the null check. It copies the column
     * info and four values from the current object context into a new ProxyState, so the context
     * must already be filled for this object, as copyOrUpdate does before constructing a proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext threadState = BaseRealm.objectContext.get();

        columnInfo = (SearchSingleValueFieldResponseColumnInfo) threadState.c;

        proxyState = new ProxyState<SearchSingleValueFieldResponse>(this);
        proxyState.e = threadState.a;
        proxyState.c = threadState.b;
        proxyState.f = threadState.d;
        proxyState.g = threadState.e;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fieldName() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.fieldNameIndex);
    }

    /**
     * There are two write paths. When proxyState.b is set, a write made while proxyState.f is
     * false is dropped without error; otherwise the value goes through the row's table c() at key
     * P(), with I(...) for null and J(...) for text. When b is clear, d() is called on the
     * BaseRealm first, then null goes to k(...) and text to a(...). The other setters follow the
     * same pattern.
     */
    @Override
    public void realmSet$fieldName(String value) {
        if (proxyState.b) {
            
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.fieldNameIndex, row.P());
            } else {
                row.c().J(columnInfo.fieldNameIndex, row.P(), (String) value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.fieldNameIndex);
                return;
            }
            proxyState.c.a(columnInfo.fieldNameIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$identifier() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.identifierIndex);
    }

    @Override
    public void realmSet$identifier(String value) {
        if (proxyState.b) {
            
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.identifierIndex, row.P());
            } else {
                row.c().J(columnInfo.identifierIndex, row.P(), (String) value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.identifierIndex);
                return;
            }
            proxyState.c.a(columnInfo.identifierIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dataType() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.dataTypeIndex);
    }

    @Override
    public void realmSet$dataType(String value) {
        if (proxyState.b) {
            
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.dataTypeIndex, row.P());
            } else {
                row.c().J(columnInfo.dataTypeIndex, row.P(), (String) value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.dataTypeIndex);
                return;
            }
            proxyState.c.a(columnInfo.dataTypeIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$sortable() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.sortableIndex)) {
            return null;
        }
        return (boolean) proxyState.c.z(columnInfo.sortableIndex);
    }

    /**
     * Same two paths as the string setters, but non-null values go through D(...) on the table or
     * v(...) on the row. The null check has to come before the (boolean) cast, since unboxing a
     * null Boolean throws NullPointerException.
     */
    @Override
    public void realmSet$sortable(Boolean value) {
        if (proxyState.b) {
            
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.sortableIndex, row.P());
            } else {
                row.c().D(columnInfo.sortableIndex, row.P(),  (boolean) value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.sortableIndex);
                return;
            }
            proxyState.c.v(columnInfo.sortableIndex, (boolean) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$searchable() {
        proxyState.e.d();
        if (proxyState.c.g(columnInfo.searchableIndex)) {
            return null;
        }
        return (boolean) proxyState.c.z(columnInfo.searchableIndex);
    }

    @Override
    public void realmSet$searchable(Boolean value) {
        if (proxyState.b) {
            
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.searchableIndex, row.P());
            } else {
                row.c().D(columnInfo.searchableIndex, row.P(),  (boolean) value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.searchableIndex);
                return;
            }
            proxyState.c.v(columnInfo.searchableIndex, (boolean) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$modifiedFieldName() {
        proxyState.e.d();
        return (java.lang.String) proxyState.c.K(columnInfo.modifiedFieldNameIndex);
    }

    @Override
    public void realmSet$modifiedFieldName(String value) {
        if (proxyState.b) {
            
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().I(columnInfo.modifiedFieldNameIndex, row.P());
            } else {
                row.c().J(columnInfo.modifiedFieldNameIndex, row.P(), (String) value);
            }
        } else {
            proxyState.e.d();
            if (value == null) {
                proxyState.c.k(columnInfo.modifiedFieldNameIndex);
                return;
            }
            proxyState.c.a(columnInfo.modifiedFieldNameIndex, (String) value);
        }
    }

    /**
     * Builds a new column info object, which looks up this class's six column values in
     * schemaInfo.
     */
    public static SearchSingleValueFieldResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SearchSingleValueFieldResponseColumnInfo(schemaInfo);
    }

    /**
     * Returns a stored object for the given object, reusing one where it can. A live proxy whose
     * BaseRealm c.c string matches this realm's is returned as is. One whose BaseRealm b differs
     * from this realm's throws IllegalArgumentException. An object already in cache returns its
     * earlier copy. Otherwise all six fields are written into a new row, and the new proxy is
     * cached under the source object. No existing row is searched for by field value here.
     */
    public static SearchSingleValueFieldResponse copyOrUpdate(Realm realm, SearchSingleValueFieldResponseColumnInfo columnInfo, SearchSingleValueFieldResponse object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().e != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().e;
                // This runs before the c.c comparison, so a mismatch on b throws even when the
                // strings would match.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // This is the same string that hashCode and equals compare; on a match the object
                // already belongs here and is returned unchanged.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier with this cache, so a source seen
        // twice yields only one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (SearchSingleValueFieldResponse) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        SearchSingleValueFieldResponse realmObject;
        if (cachedCopy != null) {
            realmObject = (SearchSingleValueFieldResponse) cachedCopy;
        } else {
            Table table = realm.W(SearchSingleValueFieldResponse.class);
            // Field values are read through the source's own getters, so a plain object or a proxy
            // of another realm can serve as the source.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.t(columnInfo.fieldNameIndex, object.realmGet$fieldName());
            builder.t(columnInfo.identifierIndex, object.realmGet$identifier());
            builder.t(columnInfo.dataTypeIndex, object.realmGet$dataType());
            builder.e(columnInfo.sortableIndex, object.realmGet$sortable());
            builder.e(columnInfo.searchableIndex, object.realmGet$searchable());
            builder.t(columnInfo.modifiedFieldNameIndex, object.realmGet$modifiedFieldName());

            // x() turns the collected values into a new row, and the proxy created next wraps that
            // row.
            UncheckedRow row = builder.x();
            BaseRealm.RealmObjectContext threadState = BaseRealm.objectContext.get();
            // The context receives the realm, the new row and this class's column info before the
            // constructor runs, so the new proxy can take them from the context when injected. a()
            // is called on the context right after construction.
            threadState.b(realm, row, realm.n.e(SearchSingleValueFieldResponse.class), false, Collections.<String> emptyList());
            realmObject = new b9_2();
            threadState.a();
            // Cached under the source, so later references to the same source reuse this copy.
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Copies a stored object into a new plain SearchSingleValueFieldResponse and returns null for
     * null input. The cache keeps one copy per source along with the smallest depth it was reached
     * at. For example, with a cached depth of 3, a call at depth 5 returns the cached copy
     * untouched, while a call at depth 1 refills that same copy and lowers its depth to 1.
     */
    public static SearchSingleValueFieldResponse createDetachedCopy(SearchSingleValueFieldResponse realmObject, int currentDepth, HashMap cache) {
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            SearchSingleValueFieldResponse unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new SearchSingleValueFieldResponse();
                // Registered before the fields are filled, so a later lookup of the same source
                // finds this object.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                int minDepth = cachedObject.minDepth;
                RealmModel cachedModel = cachedObject.object;
                if (currentDepth >= minDepth) {
                    return (SearchSingleValueFieldResponse) cachedModel;
                }
                unmanagedObject = (SearchSingleValueFieldResponse) cachedModel;
                cachedObject.minDepth = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
            // The copy is filled through its setters with values read through the stored object's
            // getters. All six fields are scalars, so no nested copies or depth steps happen.
            unmanagedObject.realmSet$fieldName(realmObject.realmGet$fieldName());
            unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
            unmanagedObject.realmSet$dataType(realmObject.realmGet$dataType());
            unmanagedObject.realmSet$sortable(realmObject.realmGet$sortable());
            unmanagedObject.realmSet$searchable(realmObject.realmGet$searchable());
            unmanagedObject.realmSet$modifiedFieldName(realmObject.realmGet$modifiedFieldName());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Writes the object into a new row through direct native calls and returns that row's key. A
     * live proxy of this same realm returns its existing key from P() without writing anything.
     * The key goes into cache before the fields are written, and each field is set to its value,
     * or to null when its getter returns null.
     */
    public static long insert(Realm realm, SearchSingleValueFieldResponse object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.c.c.equals(realm.c.c)) {
                return proxy.realmGet$proxyState().c.P();
            }
        }
        Table table = realm.W(SearchSingleValueFieldResponse.class);
        long tableNativePtr = table.a_5;
        SearchSingleValueFieldResponseColumnInfo columnInfo = (SearchSingleValueFieldResponseColumnInfo) realm.n.e(SearchSingleValueFieldResponse.class);
        // createRow only makes the row; each of the six columns is then written explicitly, nulls
        // included.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String fieldNameValue = object.realmGet$fieldName();
        if (fieldNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fieldNameIndex, objKey, fieldNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fieldNameIndex, objKey, false);
        }
        String identifierValue = object.realmGet$identifier();
        if (identifierValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, objKey, identifierValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, objKey, false);
        }
        String dataTypeValue = object.realmGet$dataType();
        if (dataTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataTypeIndex, objKey, dataTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataTypeIndex, objKey, false);
        }
        // Boolean columns follow the same null rule as the strings: null goes to nativeSetNull,
        // and any other value is unboxed for nativeSetBoolean.
        Boolean sortableValue = object.realmGet$sortable();
        if (sortableValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sortableIndex, objKey, sortableValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sortableIndex, objKey, false);
        }
        Boolean searchableValue = object.realmGet$searchable();
        if (searchableValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.searchableIndex, objKey, searchableValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchableIndex, objKey, false);
        }
        String modifiedFieldNameValue = object.realmGet$modifiedFieldName();
        if (modifiedFieldNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedFieldNameIndex, objKey, modifiedFieldNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedFieldNameIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Performs the same writes as insert for each object from the iterator, but fetches the table,
     * its a_5 value and the column info once for the whole loop. Objects already in cache are
     * skipped, so a source that appears twice, or was inserted by an earlier call with this cache,
     * gets only one row. Live proxies of this realm record their existing key instead of getting a
     * new row. Nothing is returned; keys are reported only through cache.
     */
    public static void insertAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.W(SearchSingleValueFieldResponse.class);
        long tableNativePtr = table.a_5;
        SearchSingleValueFieldResponseColumnInfo columnInfo = (SearchSingleValueFieldResponseColumnInfo) realm.n.e(SearchSingleValueFieldResponse.class);
        while (objects.hasNext()) {
            SearchSingleValueFieldResponse object = (SearchSingleValueFieldResponse) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.realmGet$proxyState().c.P());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            // Cached before the fields are written, as in insert.
            cache.put(object, objKey);
            String fieldNameValue = object.realmGet$fieldName();
            if (fieldNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fieldNameIndex, objKey, fieldNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fieldNameIndex, objKey, false);
            }
            String identifierValue = object.realmGet$identifier();
            if (identifierValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, objKey, identifierValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, objKey, false);
            }
            String dataTypeValue = object.realmGet$dataType();
            if (dataTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataTypeIndex, objKey, dataTypeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dataTypeIndex, objKey, false);
            }
            Boolean sortableValue = object.realmGet$sortable();
            if (sortableValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sortableIndex, objKey, sortableValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sortableIndex, objKey, false);
            }
            Boolean searchableValue = object.realmGet$searchable();
            if (searchableValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.searchableIndex, objKey, searchableValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.searchableIndex, objKey, false);
            }
            String modifiedFieldNameValue = object.realmGet$modifiedFieldName();
            if (modifiedFieldNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modifiedFieldNameIndex, objKey, modifiedFieldNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modifiedFieldNameIndex, objKey, false);
            }
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails. Otherwise it lists the six fields
     * in schema order and writes null values as the word null, e.g. SearchSingleValueFieldResponse
     * = proxy[{fieldName:a},{identifier:null},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SearchSingleValueFieldResponse = proxy[");
        stringBuilder.append("{fieldName:");
        stringBuilder.append(realmGet$fieldName() != null ? realmGet$fieldName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataType:");
        stringBuilder.append(realmGet$dataType() != null ? realmGet$dataType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortable:");
        stringBuilder.append(realmGet$sortable() != null ? realmGet$sortable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchable:");
        stringBuilder.append(realmGet$searchable() != null ? realmGet$searchable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifiedFieldName:");
        stringBuilder.append(realmGet$modifiedFieldName() != null ? realmGet$modifiedFieldName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that copyOrUpdate, insert and insertAll inspect to tell whether an object
     * already belongs to a realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the BaseRealm's c.c string, the table name from r() and the row key, not the field
     * values, so two proxies of the same row hash alike. The 64-bit key is folded by XOR of its
     * two halves. With both strings null and key 5, the result is 17*31*31*31 + 5 = 506452.
     */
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
     * Two proxies are equal only if they have the same class and agree on the BaseRealm's c.c
     * string, its p() result, its version ID, the table name and the row key; field contents are
     * not compared. Because of the version check, proxies of one row read at different versions
     * are not equal, although they share a hash code.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        b9_2 aSearchSingleValueFieldResponse = (b9_2)o;

        String path = proxyState.e.c.c;
        String otherPath = aSearchSingleValueFieldResponse.proxyState.e.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.e.p() != aSearchSingleValueFieldResponse.proxyState.e.p()) {
          return false;
        }
        if (!proxyState.e.getVersionID().equals(aSearchSingleValueFieldResponse.proxyState.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().r();
        String otherTableName = aSearchSingleValueFieldResponse.proxyState.c.c().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.P() != aSearchSingleValueFieldResponse.proxyState.c.P()) return false;

        return true;
    }

    /**
     * Maps each property of SearchSingleValueFieldResponse to the value that the accessors pass as
     * their column argument.
     */
    public static final class SearchSingleValueFieldResponseColumnInfo extends ColumnInfo {
        public long fieldNameIndex;
        public long identifierIndex;
        public long dataTypeIndex;
        public long sortableIndex;
        public long searchableIndex;
        public long modifiedFieldNameIndex;

        public SearchSingleValueFieldResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 matches the six lookups below.
            super(6, true);
            // Looks up the stored schema for the class by name. Each a(...) call then takes the
            // property name twice and stores the value it returns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SearchSingleValueFieldResponse");
            this.fieldNameIndex = a("fieldName", "fieldName", objectSchemaInfo);
            this.identifierIndex = a("identifier", "identifier", objectSchemaInfo);
            this.dataTypeIndex = a("dataType", "dataType", objectSchemaInfo);
            this.sortableIndex = a("sortable", "sortable", objectSchemaInfo);
            this.searchableIndex = a("searchable", "searchable", objectSchemaInfo);
            this.modifiedFieldNameIndex = a("modifiedFieldName", "modifiedFieldName", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final SearchSingleValueFieldResponseColumnInfo srcInfo = (SearchSingleValueFieldResponseColumnInfo) src;
            final SearchSingleValueFieldResponseColumnInfo dstInfo = (SearchSingleValueFieldResponseColumnInfo) dst;
            dstInfo.fieldNameIndex = srcInfo.fieldNameIndex;
            dstInfo.identifierIndex = srcInfo.identifierIndex;
            dstInfo.dataTypeIndex = srcInfo.dataTypeIndex;
            dstInfo.sortableIndex = srcInfo.sortableIndex;
            dstInfo.searchableIndex = srcInfo.searchableIndex;
            dstInfo.modifiedFieldNameIndex = srcInfo.modifiedFieldNameIndex;
        }
    }
}
