/*
 * Stores SingleValueField objects, each one boolean and three strings, as rows of a Realm table,
 * and lets a proxy object read and write those columns in place. SingleValueFieldColumnInfo
 * resolves the column keys by name from the schema. The static insert, insertAll and copyOrUpdate
 * paths read those keys, and so do the accessors of each proxy. A proxy takes its realm, row and
 * column info from the thread's object context, which copyOrUpdate fills just before constructing
 * one and clears right after. createDetachedCopy goes the other way and copies the column values
 * into a plain SingleValueField.
 */
package io.realm;

import app.error.DocumentHelper;
import com.oracle.aconex.data.documents.model.savedSearch.SingleValueField;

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

public final class SingleValueFieldRealmProxy extends SingleValueField implements RealmObjectProxy {
    /**
     * Column keys this proxy uses for every read and write; injected from the object context, not
     * computed here.
     */
    public SingleValueFieldRealmProxy.SingleValueFieldColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags for this proxy; null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<SingleValueField> proxyState;
    /**
     * Built once when the class loads: type "SingleValueField" with an isExactMatch boolean column
     * and name, type and value string columns.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    public SingleValueFieldRealmProxy() {
        // Ends the construction phase, so later setter calls take the checked path that writes
        // straight to the row instead of the default-value path.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Once state is set it is never replaced, so repeated calls keep the first realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that the creating code, such as copyOrUpdate, filled in
        // before calling the constructor.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (SingleValueFieldRealmProxy.SingleValueFieldColumnInfo) objectContext.columnInfo;
        ProxyState<SingleValueField> state = new ProxyState<>(this);
        this.proxyState = state;
        state.realm = objectContext.realm;
        state.row = objectContext.row;
        state.acceptDefaultValue = objectContext.acceptDefaultValue;
        state.excludeFields = objectContext.excludeFields;
    }

    public static SingleValueFieldRealmProxy.SingleValueFieldColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new SingleValueFieldRealmProxy.SingleValueFieldColumnInfo(osSchemaInfo);
    }

    /**
     * Returns an unmanaged copy, or null for null input. hashMap maps each managed source to
     * CacheData(depth, copy), so a source reached twice maps to one copy. Example: first seen at
     * depth 3, a new copy is stored with minDepth 3; seen again at depth 5 the cached copy is
     * returned as is; seen at depth 1, minDepth drops to 1 and the fields are copied again.
     */
    public static SingleValueField createDetachedCopy(SingleValueField singleValueField, int currentDepth, HashMap hashMap) {
        SingleValueField detachedCopy;
        if (currentDepth <= Integer.MAX_VALUE && singleValueField != null) {
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(singleValueField);
            if (cacheData == null) {
                detachedCopy = new SingleValueField();
                hashMap.put(singleValueField, new RealmObjectProxy.CacheData(currentDepth, detachedCopy));
            } else if (currentDepth >= cacheData.minDepth) {
                return (SingleValueField) cacheData.object;
            } else {
                // Reached at a shallower depth than before: keep the same copy object but record
                // the new minimum depth and refill its fields.
                RealmModel cachedObject = cacheData.object;
                cacheData.minDepth = currentDepth;
                detachedCopy = (SingleValueField) cachedObject;
            }
            Realm realm = (Realm) ((RealmObjectProxy) singleValueField).realmGet$proxyState().realm;
            // Each value is read through the source's getters, so the source must still be valid
            // here; the copy holds plain values after this.
            detachedCopy.realmSet$isExactMatch(singleValueField.realmGet$isExactMatch());
            detachedCopy.realmSet$name(singleValueField.realmGet$name());
            detachedCopy.realmSet$type(singleValueField.realmGet$type());
            detachedCopy.realmSet$value(singleValueField.realmGet$value());
            return detachedCopy;
        }
        return null;
    }

    /**
     * Returns the object key of the row for this object. An unfrozen proxy already managed by a
     * realm with the same canonical path is not written again, and its existing key is returned.
     * Any other object gets a new row, and the hashMap records the object against that key as a
     * Long.
     */
    public static long insert(Realm realm, SingleValueField singleValueField, HashMap hashMap) {
        if ((singleValueField instanceof RealmObjectProxy) && !RealmObject.isFrozen(singleValueField)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) singleValueField;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(SingleValueField.class);
        long nativePtr = table.a_5;
        // Table and column keys are looked up once, then reused for every column write below.
        SingleValueFieldRealmProxy.SingleValueFieldColumnInfo singleValueFieldColumnInfo = (SingleValueFieldRealmProxy.SingleValueFieldColumnInfo) realm.schema.getColumnInfo(SingleValueField.class);
        long createRow = OsObject.createRow(table);
        // The object is mapped to its key before its columns are written.
        hashMap.put(singleValueField, Long.valueOf(createRow));
        Boolean realmGet$isExactMatch = singleValueField.realmGet$isExactMatch();
        long isExactMatchColumn = singleValueFieldColumnInfo.isExactMatchIndex;
        // A null field is written as an explicit null, not skipped, so the column of the new row
        // ends up null.
        if (realmGet$isExactMatch != null) {
            Table.nativeSetBoolean(nativePtr, isExactMatchColumn, createRow, realmGet$isExactMatch, false);
        } else {
            Table.nativeSetNull(nativePtr, isExactMatchColumn, createRow, false);
        }
        String realmGet$name = singleValueField.realmGet$name();
        long nameColumn = singleValueFieldColumnInfo.nameIndex;
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, nameColumn, createRow, realmGet$name, false);
        } else {
            Table.nativeSetNull(nativePtr, nameColumn, createRow, false);
        }
        String realmGet$type = singleValueField.realmGet$type();
        long typeColumn = singleValueFieldColumnInfo.typeIndex;
        if (realmGet$type != null) {
            Table.nativeSetString(nativePtr, typeColumn, createRow, realmGet$type, false);
        } else {
            Table.nativeSetNull(nativePtr, typeColumn, createRow, false);
        }
        String realmGet$value = singleValueField.realmGet$value();
        long valueColumn = singleValueFieldColumnInfo.valueIndex;
        if (realmGet$value != null) {
            Table.nativeSetString(nativePtr, valueColumn, createRow, realmGet$value, false);
        } else {
            Table.nativeSetNull(nativePtr, valueColumn, createRow, false);
        }
        return createRow;
    }

    /**
     * Applies the per-object logic of insert to every element, but looks up the table and column
     * keys only once. Objects already present in hashMap are skipped, so an object repeated in the
     * iterator, or one written by an earlier call that shared the map, gets no second row.
     */
    public static void insertAll(Realm realm, Iterator it, HashMap hashMap) {
        Table table = realm.getTable(SingleValueField.class);
        long nativePtr = table.a_5;
        SingleValueFieldRealmProxy.SingleValueFieldColumnInfo singleValueFieldColumnInfo = (SingleValueFieldRealmProxy.SingleValueFieldColumnInfo) realm.schema.getColumnInfo(SingleValueField.class);
        while (it.hasNext()) {
            SingleValueField singleValueField = (SingleValueField) it.next();
            if (!hashMap.containsKey(singleValueField)) {
                if ((singleValueField instanceof RealmObjectProxy) && !RealmObject.isFrozen(singleValueField)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) singleValueField;
                    if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        // A managed object from the same realm file is recorded with its existing
                        // key and not copied.
                        hashMap.put(singleValueField, Long.valueOf(realmObjectProxy.realmGet$proxyState().row.getObjectKey()));
                        continue;
                    }
                }
                // Every other object gets a fresh row, filled column by column exactly as in
                // insert.
                long createRow = OsObject.createRow(table);
                hashMap.put(singleValueField, Long.valueOf(createRow));
                Boolean realmGet$isExactMatch = singleValueField.realmGet$isExactMatch();
                long isExactMatchColumn = singleValueFieldColumnInfo.isExactMatchIndex;
                if (realmGet$isExactMatch != null) {
                    Table.nativeSetBoolean(nativePtr, isExactMatchColumn, createRow, realmGet$isExactMatch, false);
                } else {
                    Table.nativeSetNull(nativePtr, isExactMatchColumn, createRow, false);
                }
                String realmGet$name = singleValueField.realmGet$name();
                long nameColumn = singleValueFieldColumnInfo.nameIndex;
                if (realmGet$name != null) {
                    Table.nativeSetString(nativePtr, nameColumn, createRow, realmGet$name, false);
                } else {
                    Table.nativeSetNull(nativePtr, nameColumn, createRow, false);
                }
                String realmGet$type = singleValueField.realmGet$type();
                long typeColumn = singleValueFieldColumnInfo.typeIndex;
                if (realmGet$type != null) {
                    Table.nativeSetString(nativePtr, typeColumn, createRow, realmGet$type, false);
                } else {
                    Table.nativeSetNull(nativePtr, typeColumn, createRow, false);
                }
                String realmGet$value = singleValueField.realmGet$value();
                long valueColumn = singleValueFieldColumnInfo.valueIndex;
                if (realmGet$value != null) {
                    Table.nativeSetString(nativePtr, valueColumn, createRow, realmGet$value, false);
                } else {
                    Table.nativeSetNull(nativePtr, valueColumn, createRow, false);
                }
            }
        }
    }

    /**
     * Two proxies are equal only with the same canonical path, the same frozen state, the same
     * version ID, the same table name and the same object key. Example: the same row seen from a
     * live realm and from a frozen snapshot is not equal, because the frozen states differ.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SingleValueFieldRealmProxy.class != obj.getClass()) {
            return false;
        }
        SingleValueFieldRealmProxy singleValueFieldRealmProxy = (SingleValueFieldRealmProxy) obj;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm otherRealm = singleValueFieldRealmProxy.proxyState.realm;
        String path = baseRealm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Null-safe path comparison: two null paths count as equal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (baseRealm.isFrozen() != otherRealm.isFrozen() || !baseRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.proxyState.row.getTable().getName();
        String otherName = singleValueFieldRealmProxy.proxyState.row.getTable().getName();
        // Table names are compared null-safely in the same way; the object keys decide only when
        // the names match.
        if (name == null ? otherName == null : name.equals(otherName)) {
            return this.proxyState.row.getObjectKey() == singleValueFieldRealmProxy.proxyState.row.getObjectKey();
        }
        return false;
    }

    /**
     * Combines path, table name and object key with the usual multiply-by-31 scheme. Frozen state
     * and version are left out, and equal proxies still match on all three of these inputs.
     */
    @Override
    public final int hashCode() {
        ProxyState<SingleValueField> state = this.proxyState;
        BaseRealm baseRealm = state.realm;
        String path = baseRealm.configuration.canonicalPath;
        String name = state.row.getTable().getName();
        long index = this.proxyState.row.getObjectKey();
        // The key's high 32 bits are XORed into its low bits before the int cast; for key 5 the
        // high half is 0, so it adds 5.
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((index >>> 32) ^ index)));
    }

    @Override
    public final Boolean realmGet$isExactMatch() {
        // Checks the realm first, so a read on a closed realm fails here instead of touching the
        // row.
        this.proxyState.realm.checkIfValid();
        // Checked separately because getBoolean returns a primitive and cannot report a null
        // column.
        if (this.proxyState.row.isNull(this.columnInfo.isExactMatchIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.row.getBoolean(this.columnInfo.isExactMatchIndex));
    }

    @Override
    public final String realmGet$name() {
        // Same validity check as the boolean getter; the string is read straight from the row.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    @Override
    public final String realmGet$type() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.typeIndex);
    }

    @Override
    public final String realmGet$value() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.valueIndex);
    }

    /**
     * Works in two modes. After construction it checks the realm, then writes null or the value to
     * the row. During construction it writes only when acceptDefaultValue is set, going through
     * the row's table with the row's key. Otherwise the value is dropped.
     */
    @Override
    public final void realmSet$isExactMatch(Boolean bool) {
        ProxyState<SingleValueField> state = this.proxyState;
        if (!state.underConstruction) {
            state.realm.checkIfValid();
            if (bool == null) {
                this.proxyState.row.setNull(this.columnInfo.isExactMatchIndex);
            } else {
                this.proxyState.row.setBoolean(this.columnInfo.isExactMatchIndex, bool.booleanValue());
            }
        } else if (state.acceptDefaultValue) {
            Row row = state.row;
            if (bool == null) {
                row.getTable().I(this.columnInfo.isExactMatchIndex, row.getObjectKey());
            } else {
                row.getTable().D(this.columnInfo.isExactMatchIndex, row.getObjectKey(), bool);
            }
        }
    }

    /**
     * Same two-mode logic as realmSet$isExactMatch, applied to the name column.
     */
    @Override
    public final void realmSet$name(String str) {
        ProxyState<SingleValueField> state = this.proxyState;
        if (!state.underConstruction) {
            state.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.nameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.nameIndex, str);
            }
        } else if (state.acceptDefaultValue) {
            Row row = state.row;
            if (str == null) {
                row.getTable().I(this.columnInfo.nameIndex, row.getObjectKey());
            } else {
                row.getTable().J(this.columnInfo.nameIndex, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Same two-mode logic as realmSet$isExactMatch, applied to the type column.
     */
    @Override
    public final void realmSet$type(String str) {
        ProxyState<SingleValueField> state = this.proxyState;
        if (!state.underConstruction) {
            state.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.typeIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.typeIndex, str);
            }
        } else if (state.acceptDefaultValue) {
            Row row = state.row;
            if (str == null) {
                row.getTable().I(this.columnInfo.typeIndex, row.getObjectKey());
            } else {
                row.getTable().J(this.columnInfo.typeIndex, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Same two-mode logic as realmSet$isExactMatch, applied to the value column.
     */
    @Override
    public final void realmSet$value(String str) {
        ProxyState<SingleValueField> state = this.proxyState;
        if (!state.underConstruction) {
            state.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.valueIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.valueIndex, str);
            }
        } else if (state.acceptDefaultValue) {
            Row row = state.row;
            if (str == null) {
                row.getTable().I(this.columnInfo.valueIndex, row.getObjectKey());
            } else {
                row.getTable().J(this.columnInfo.valueIndex, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Renders each field as {field:value}, separated by commas, with null fields shown as "null".
     * Example: isExactMatch true, name "a", the others null gives "SingleValueField =
     * proxy[{isExactMatch:true},{name:a},{type:null},{value:" before the last step.
     */
    @Override
    public final String toString() {
        // A deleted object or a closed realm gives this fixed text instead of a read that would
        // fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = new StringBuilder("SingleValueField = proxy[{isExactMatch:");
        Boolean realmGet$isExactMatch = realmGet$isExactMatch();
        String str = "null";
        builder.append(realmGet$isExactMatch != null ? realmGet$isExactMatch() : str);
        builder.append("}");
        builder.append(",");
        builder.append("{name:");
        builder.append(realmGet$name() != null ? realmGet$name() : str);
        builder.append("}");
        builder.append(",");
        builder.append("{type:");
        builder.append(realmGet$type() != null ? realmGet$type() : str);
        builder.append("}");
        builder.append(",");
        builder.append("{value:");
        String realmGet$value = realmGet$value();
        if (realmGet$value != null) {
            str = realmGet$value();
        }
        // The value text and the closing "}]" are handed to DocumentHelper.appendTwo, which
        // produces the returned string.
        return DocumentHelper.appendTwo(builder, str, "}]");
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The type and column names here must match the names SingleValueFieldColumnInfo looks up,
        // or its column keys will not resolve.
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder(4, "SingleValueField");
        RealmFieldType realmFieldType = RealmFieldType.BOOLEAN;
        schemaInfoBuilder.b("isExactMatch", realmFieldType, false, false, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        schemaInfoBuilder.b("name", stringType, false, false, false);
        schemaInfoBuilder.b("type", stringType, false, false, false);
        schemaInfoBuilder.b("value", stringType, false, false, false);
        return schemaInfoBuilder.build();
    }

    /**
     * Other static methods reach the realm and row of a proxy through this accessor.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Returns a managed SingleValueField for the given object. If the object is already managed
     * and unfrozen by a realm on this thread with the same canonical path, it is returned
     * unchanged. A managed object from another thread's realm throws IllegalArgumentException. Any
     * other object is copied into a new row. The map caches each source with its new proxy, so one
     * source copied twice yields the same proxy.
     */
    public static SingleValueField copyOrUpdate(Realm realm, SingleValueFieldRealmProxy.SingleValueFieldColumnInfo singleValueFieldColumnInfo, SingleValueField singleValueField, Map map, Set set) {
        if ((singleValueField instanceof RealmObjectProxy) && !RealmObject.isFrozen(singleValueField)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) singleValueField;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                if (baseRealm.threadId == realm.threadId) {
                    if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        return singleValueField;
                    }
                } else {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) map.get(singleValueField);
        if (cachedRealmObject != null) {
            // A source copied earlier in this operation reuses that proxy, so no duplicate row is
            // made.
            return (SingleValueField) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) map.get(singleValueField);
        if (cachedCopy != null) {
            return (SingleValueField) cachedCopy;
        }
        Table table = realm.getTable(SingleValueField.class);
        // All four values are collected in the builder, and the row is created in one call with
        // createNewObject.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addBoolean(singleValueFieldColumnInfo.isExactMatchIndex, singleValueField.realmGet$isExactMatch());
        osObjectBuilder.addString(singleValueFieldColumnInfo.nameIndex, singleValueField.realmGet$name());
        osObjectBuilder.addString(singleValueFieldColumnInfo.typeIndex, singleValueField.realmGet$type());
        osObjectBuilder.addString(singleValueFieldColumnInfo.valueIndex, singleValueField.realmGet$value());
        UncheckedRow createNewObject = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The context must hold the realm, new row and column info before the constructor runs, so
        // the new proxy injects them; default values are off and no fields are excluded.
        objectContext.set(realm, createNewObject, realm.schema.getColumnInfo(SingleValueField.class), false, Collections.emptyList());
        SingleValueFieldRealmProxy singleValueFieldRealmProxy = new SingleValueFieldRealmProxy();
        // Cleared straight after construction so a later proxy on this thread does not pick up
        // this row.
        objectContext.clear();
        // Cached so further references to the same source return this proxy.
        map.put(singleValueField, singleValueFieldRealmProxy);
        return singleValueFieldRealmProxy;
    }

    /**
     * Holds the table column key of each of the four fields, resolved by name from the
     * "SingleValueField" object schema.
     */
    public static final class SingleValueFieldColumnInfo extends ColumnInfo {
        public long isExactMatchIndex;
        public long nameIndex;
        public long typeIndex;
        public long valueIndex;

        public SingleValueFieldColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("SingleValueField");
            // Each field uses the same name for the Java field and the stored column.
            this.isExactMatchIndex = addColumnDetails("isExactMatch", "isExactMatch", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
        }

        /**
         * Copies all four column keys from src into dst; both must be SingleValueFieldColumnInfo,
         * or the casts throw ClassCastException.
         */
        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            SingleValueFieldRealmProxy.SingleValueFieldColumnInfo source = (SingleValueFieldRealmProxy.SingleValueFieldColumnInfo) src;
            SingleValueFieldRealmProxy.SingleValueFieldColumnInfo target = (SingleValueFieldRealmProxy.SingleValueFieldColumnInfo) dst;
            target.isExactMatchIndex = source.isExactMatchIndex;
            target.nameIndex = source.nameIndex;
            target.typeIndex = source.typeIndex;
            target.valueIndex = source.valueIndex;
        }
    }
}
