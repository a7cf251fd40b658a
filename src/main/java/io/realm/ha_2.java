/*
 * Backs the selectCreateValuesResponse model with a Realm table row, so its four fields (value,
 * id, projectFieldsSchema, autoNumberScheme) are read from and written to columns rather than Java
 * fields. A static block declares the expected schema, and ResponseColumnInfo resolves each
 * field's column index from the live schema. A proxy takes its realm, row and column info from the
 * thread's object context in realm$injectObjectContext, and every accessor depends on that having
 * happened first. The static copyOrUpdate, insertOrUpdate and insertOrUpdateList methods write
 * plain objects into a realm, and createDetachedCopy reads a managed one back into a plain object.
 * equals and hashCode identify a proxy by realm path, table name and object key.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.selectCreateValuesResponse;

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

public final class ha_2 extends selectCreateValuesResponse
        implements RealmObjectProxy {

    /**
     * Built once in the static block below. It lists the four properties in the same order
     * ResponseColumnInfo resolves them.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column indices for this proxy's table, set in realm$injectObjectContext. Every getter and
     * setter reads its index from here, so it must be set before any field access.
     */
    public ResponseColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags for this proxy. It stays null until
     * realm$injectObjectContext fills it.
     */
    public ProxyState<selectCreateValuesResponse> proxyState;

    public static final class ResponseColumnInfo extends ColumnInfo {
        public long valueColumnIndex;
        public long idColumnIndex;
        public long projectFieldsSchemaColumnIndex;
        public long autoNumberSchemeColumnIndex;

        public ResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of 4 matches the four addColumnDetails calls below. It must change if a
            // column is added or removed.
            super(4, true);
            // Looks up the schema under the same class name that the static block registers, so
            // the two strings must stay identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("selectCreateValuesResponse");
            // Each call maps a Java field name to a column name, which are the same here. It
            // returns the index that the accessors later pass to the row.
            this.valueColumnIndex = addColumnDetails("value", "value", objectSchemaInfo);
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.projectFieldsSchemaColumnIndex = addColumnDetails("projectFieldsSchema", "projectFieldsSchema", objectSchemaInfo);
            this.autoNumberSchemeColumnIndex = addColumnDetails("autoNumberScheme", "autoNumberScheme", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be ResponseColumnInfo, or the cast throws ClassCastException. A
            // new column needs its own assignment line below, or its index is never copied.
            final ha_2.ResponseColumnInfo src2 = (ha_2.ResponseColumnInfo) src;
            final ha_2.ResponseColumnInfo dst2 = (ha_2.ResponseColumnInfo) dst;
            dst2.valueColumnIndex = src2.valueColumnIndex;
            dst2.idColumnIndex = src2.idColumnIndex;
            dst2.projectFieldsSchemaColumnIndex = src2.projectFieldsSchemaColumnIndex;
            dst2.autoNumberSchemeColumnIndex = src2.autoNumberSchemeColumnIndex;
        }
    }

    public ha_2() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early so a second call keeps the context from the first. The thread-local
        // context must already hold this object's row, as copyOrUpdate arranges just before
        // calling new ha_2().
        if (proxyState != null) {
            return;
        }
        // copyOrUpdate fills this thread-local context right before constructing the proxy and
        // clears it right after. That is how a new proxy learns which row it wraps.
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        columnInfo = (ResponseColumnInfo) realmObjectContext.columnInfo;
        proxyState = new ProxyState<selectCreateValuesResponse>(this);
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @SuppressWarnings("cast")
    public String realmGet$value() {
        // checkIfValid makes the read fail on a closed realm or the wrong thread, instead of
        // returning stale data.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.valueColumnIndex);
    }

    public void realmSet$value(String value) {
        // While the object is still being constructed, the value is ignored unless
        // acceptDefaultValue is set. copyOrUpdate sets acceptDefaultValue to false, so initial
        // values from the model's constructor never overwrite the row. When the value is accepted,
        // it is written through table-level calls keyed by the row's object key.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
                final Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.valueColumnIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.valueColumnIndex, row.getObjectKey(), (String)value);
            }
            return;
        } else {
            // After construction, the realm is checked first. A null then clears the cell with
            // setNull, because setString needs a non-null value.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.valueColumnIndex);
            } else {
                proxyState.row.setString(columnInfo.valueColumnIndex, (String)value);
            }
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$id() {
        proxyState.realm.checkIfValid();
        // getLong returns a primitive and cannot carry null, so the nullable id checks the cell
        // first. Without this check, a null id would come back as 0.
        if (proxyState.row.isNull(columnInfo.idColumnIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.row.getLong(columnInfo.idColumnIndex);
    }

    public void realmSet$id(Long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
                final Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.idColumnIndex, row.getObjectKey());
            } else {
                // Unboxing with (long) is reached only after the null branch above, so it cannot
                // throw here.
                row.getTable().H(columnInfo.idColumnIndex, row.getObjectKey(), (long)value);
            }
            return;
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.idColumnIndex);
            } else {
                proxyState.row.setLong(columnInfo.idColumnIndex, (long)value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$projectFieldsSchema() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.projectFieldsSchemaColumnIndex);
    }

    public void realmSet$projectFieldsSchema(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
                final Row row = proxyState.row;
            if (value == null) {
                row.getTable().I(columnInfo.projectFieldsSchemaColumnIndex, row.getObjectKey());
            } else {
                row.getTable().J(columnInfo.projectFieldsSchemaColumnIndex, row.getObjectKey(), (String)value);
            }
            return;
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.projectFieldsSchemaColumnIndex);
            } else {
                proxyState.row.setString(columnInfo.projectFieldsSchemaColumnIndex, (String)value);
            }
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$autoNumberScheme() {
        proxyState.realm.checkIfValid();
        // autoNumberScheme is a primitive boolean and never null. It is the only property the
        // static block registers with true as its last argument.
        return (boolean) proxyState.row.getBoolean(columnInfo.autoNumberSchemeColumnIndex);
    }

    public void realmSet$autoNumberScheme(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
                final Row row = proxyState.row;
            // No null branch is needed for a primitive. Unlike the other setters, this branch
            // simply ends instead of returning early.
            row.getTable().D(columnInfo.autoNumberSchemeColumnIndex, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.autoNumberSchemeColumnIndex, (boolean)value);
        }
    }

    static {
        // The builder is sized for four properties, which matches the four calls below and the
        // count given to ResponseColumnInfo.
        final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(4, "selectCreateValuesResponse");
        builder.b("value", RealmFieldType.STRING, false, false, false);
        builder.b("id", RealmFieldType.INTEGER, false, false, false);
        builder.b("projectFieldsSchema", RealmFieldType.STRING, false, false, false);
        builder.b("autoNumberScheme", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.d();
    }

    public static ResponseColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ResponseColumnInfo(osSchemaInfo);
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static selectCreateValuesResponse copyOrUpdate(Realm realm, ha_2.ResponseColumnInfo columnInfo, selectCreateValuesResponse object, HashMap<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy belonging to another thread's realm throws an exception. A live proxy
        // already in a realm with the same canonical path is returned unchanged. Frozen objects,
        // plain objects and proxies from other files all go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            if (proxyState.realm != null) {
                final BaseRealm otherRealm = proxyState.realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object. If the same source is reached twice within one
        // copy, both references get the proxy created the first time, not a second row.
        RealmObjectProxy obj = cache.get(object);
        if (obj != null) {
            return (selectCreateValuesResponse) obj;
        }
        final RealmObjectProxy existingRealmObjectProxy = cache.get(object);
        if (existingRealmObjectProxy != null) {
            return (selectCreateValuesResponse) existingRealmObjectProxy;
        }
        final Table table = realm.getTable(selectCreateValuesResponse.class);
        // All four values are collected first, and createNewObject then inserts them as one new
        // row. The flags are passed through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.valueColumnIndex, object.realmGet$value());
        builder.addInteger(columnInfo.idColumnIndex, object.realmGet$id());
        builder.addString(columnInfo.projectFieldsSchemaColumnIndex, object.realmGet$projectFieldsSchema());
        builder.addBoolean(columnInfo.autoNumberSchemeColumnIndex, object.realmGet$autoNumberScheme());

        UncheckedRow row = builder.createNewObject();

        BaseRealm.RealmObjectContext threadState = BaseRealm.objectContext.get();
        // acceptDefaultValue is passed as false with an empty exclude list. The proxy constructed
        // next picks these up, so setters run during its construction do not touch the row.
        threadState.set(realm, row, realm.schema.getColumnInfo(selectCreateValuesResponse.class), false, Collections.<String> emptyList());
        ha_2 proxy = new ha_2();
        // The context is cleared immediately, so a later proxy construction on this thread cannot
        // pick up this row by mistake.
        threadState.clear();
        cache.put(object, proxy);
        return proxy;
    }

    /**
     * Returns the existing object key, without writing, when the object is already managed by a
     * realm at the same path. Any other object gets a new row, filled column by column through
     * static Table calls, and that row's key is returned.
     */
    public static long insertOrUpdate(Realm realm, selectCreateValuesResponse object, HashMap<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
            && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        final Table table = realm.getTable(selectCreateValuesResponse.class);
        final long tableNativePtr = table.a_5;
        final ResponseColumnInfo columnInfo = (ResponseColumnInfo) realm.schema.getColumnInfo(selectCreateValuesResponse.class);
        long rowIndex = OsObject.createRow(table);
        // The source object is mapped to its new key in the cache, so the caller can find the key
        // assigned to each object.
        cache.put(object, rowIndex);
        String realmGet$value = object.realmGet$value();
        // Each nullable column follows the same pattern: nativeSetString for a value,
        // nativeSetNull otherwise. A null string therefore ends up as a null cell, not an empty
        // one.
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColumnIndex, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueColumnIndex, rowIndex, false);
        }
        Long realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
        }
        String realmGet$projectFieldsSchema = object.realmGet$projectFieldsSchema();
        if (realmGet$projectFieldsSchema != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectFieldsSchemaColumnIndex, rowIndex, realmGet$projectFieldsSchema, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectFieldsSchemaColumnIndex, rowIndex, false);
        }
        // Written unconditionally, because a primitive boolean has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.autoNumberSchemeColumnIndex, rowIndex, object.realmGet$autoNumberScheme(), false);
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's steps to each object, looking up the table and column info once
     * before the loop. It returns nothing, so callers read the assigned keys from the cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel,Long> cache) {
        final Table table = realm.getTable(selectCreateValuesResponse.class);
        final long tableNativePtr = table.a_5;
        final ResponseColumnInfo columnInfo = (ResponseColumnInfo) realm.schema.getColumnInfo(selectCreateValuesResponse.class);
        selectCreateValuesResponse object = null;
        while (objects.hasNext()) {
            object = (selectCreateValuesResponse) objects.next();
            // Objects already in the cache are skipped, so duplicates produce one row. For
            // example, an iterator yielding A, B, A creates two rows, and the second A is skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                // A managed object in the same realm is recorded under its existing key, and no
                // new row is made for it.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$value = object.realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueColumnIndex, rowIndex, realmGet$value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueColumnIndex, rowIndex, false);
            }
            Long realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
            }
            String realmGet$projectFieldsSchema = object.realmGet$projectFieldsSchema();
            if (realmGet$projectFieldsSchema != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectFieldsSchemaColumnIndex, rowIndex, realmGet$projectFieldsSchema, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectFieldsSchemaColumnIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.autoNumberSchemeColumnIndex, rowIndex, object.realmGet$autoNumberScheme(), false);
        }
    }

    public static selectCreateValuesResponse createDetachedCopy(selectCreateValuesResponse realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source returns null. Otherwise the result is a new plain object holding copies of
        // the four fields.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        selectCreateValuesResponse unmanagedObject;
        // On first sight of a source, a new plain object is created and stored with its current
        // depth. On a later visit at the same or a deeper depth, the cached object is returned
        // unchanged. On a shallower visit, the cached object is refilled and minDepth is lowered.
        // For example: first seen at depth 3, then at 1, it is refilled and minDepth becomes 1; a
        // later visit at depth 2 then returns it as is.
        if (cachedObject == null) {
            unmanagedObject = new selectCreateValuesResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cache entry
            if (currentDepth >= cachedObject.minDepth) {
                return (selectCreateValuesResponse) cachedObject.object;
            }
            unmanagedObject = (selectCreateValuesResponse) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires realmObject to be a proxy. A plain selectCreateValuesResponse passed
        // here would throw ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$projectFieldsSchema(realmObject.realmGet$projectFieldsSchema());
        unmanagedObject.realmSet$autoNumberScheme(realmObject.realmGet$autoNumberScheme());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below run checkIfValid. Reading a deleted object or
        // one from a closed realm would fail instead of printing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, value "a", a null id, a null projectFieldsSchema and false produce:
        // selectCreateValuesResponse =
        // proxy[{value:a},{id:null},{projectFieldsSchema:null},{autoNumberScheme:false}].
        StringBuilder stringBuilder = new StringBuilder("selectCreateValuesResponse = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("value");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("projectFieldsSchema");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$projectFieldsSchema() != null ? realmGet$projectFieldsSchema() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("autoNumberScheme");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$autoNumberScheme());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses the realm path, table name and object key, which are the same fields
        // equals compares. Two proxies that are equal therefore always hash alike.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves. A key of 5
        // contributes 5, while a key of 4294967297 (2^32 + 1) contributes 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires an exact class match, so a plain selectCreateValuesResponse is never equal to a
        // proxy.
        if (getClass() != o.getClass()) return false;

        ha_2 aSelectCreateValuesResponse = (ha_2)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aSelectCreateValuesResponse.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A frozen proxy and a live one are never equal, even when they point at the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        // different Java objects may refer to the same native object only within the same version
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aSelectCreateValuesResponse.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Only after the path, frozen state, version and table all match does the object key
        // decide equality.
        long index = proxyState.row.getObjectKey();
        long otherIndex = aSelectCreateValuesResponse.proxyState.row.getObjectKey();
        return index == otherIndex;
    }


}
